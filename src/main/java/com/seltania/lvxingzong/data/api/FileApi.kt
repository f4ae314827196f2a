/*
 * Multipart upload of one file part, returning ResFile. Genre and business are plain Strings;
 * FileGenre and FileBusiness hold matching type strings, but nothing ties those enums to this
 * call.
 */
package com.seltania.lvxingzong.data.api

import com.seltania.lvxingzong.data.di.BaseResponse

import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

import okhttp3.MultipartBody

import netconfig.DefaultConfig

interface FileApi {
    @DefaultConfig
    @Multipart
    @POST("file/by-simple/{genre}/{business}")
    suspend fun upload(
        @Path("genre") genre: String,
        @Path("business") business: String,
        @Part file: MultipartBody.Part
    ): BaseResponse<ResFile>
}
