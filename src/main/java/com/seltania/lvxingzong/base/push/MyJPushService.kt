/*
 * Subclass of JPush's JCommonService that adds no behaviour of its own.
 */
package com.seltania.lvxingzong.base.push

import cn.jpush.android.service.JCommonService

class MyJPushService : JCommonService()
