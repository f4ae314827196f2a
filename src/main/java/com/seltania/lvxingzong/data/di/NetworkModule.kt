package com.seltania.lvxingzong.data.di

import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import config.ApiConfig

@InstallIn(SingletonComponent::class)
object NetworkModule {
    /**
     * Always ends in "/api/"; a baseUrl of "b" gives "b/api/".
     */
    val apiBaseUrl = ApiConfig.baseUrl + "/api/"

    // The Retrofit base URL, read as a static field by SwitchingProvider.
    @JvmField
    val BASE_URL = apiBaseUrl
}
