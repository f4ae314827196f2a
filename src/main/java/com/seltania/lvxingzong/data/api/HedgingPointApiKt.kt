package com.seltania.lvxingzong.data.api
