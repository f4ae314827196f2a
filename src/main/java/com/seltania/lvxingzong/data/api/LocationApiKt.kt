/*
 * Top-level map platform codes 1, 2 and 3, exposed to Java through the LocationApiKt class.
 */
@file:JvmName("LocationApiKt")

package com.seltania.lvxingzong.data.api

const val MAP_PLATFORM_BD = 1
const val MAP_PLATFORM_TX = 2
const val MAP_PLATFORM_GD = 3
