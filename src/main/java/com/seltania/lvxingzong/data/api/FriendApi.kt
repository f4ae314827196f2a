/*
 * Retrofit friend endpoints: list friends, find people by phone, invite someone or add a friend by
 * code, and rename, flag, hide the location of, or delete one friend by its Int id. Every call is
 * marked DefaultConfig.
 */
package com.seltania.lvxingzong.data.api

import com.seltania.lvxingzong.data.di.BaseResponse

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import netconfig.DefaultConfig

interface FriendApi {
    @DefaultConfig
    @GET("user/friends?limit=200")
    suspend fun getFriends(): BaseResponse<List<ResFriend>>

    @DefaultConfig
    @GET("user/systems/persons")
    suspend fun searchPerson(@Query("phone") phone: String): BaseResponse<List<ResSearchPersonResult>>

    @DefaultConfig
    @POST("user/friends/invitees/{mobile}")
    suspend fun invite(@Path("mobile") mobile: String): BaseResponse<Response>

    @DefaultConfig
    @POST("user/friends/inviters/{code}")
    suspend fun addFriendByCode(@Path("code") friendCode: String): BaseResponse<Response>

    @DefaultConfig
    @PUT("user/friends/{id}/names/to/{name}")
    suspend fun remarkFriend(@Path("id") friendId: Int, @Path("name") name: String): BaseResponse<Response>

    @DefaultConfig
    @PUT("user/friends/{id}/contact-genres/to/{genre}")
    suspend fun setEmergencyContact(@Path("id") friendId: Int, @Path("genre") genre: String): BaseResponse<Response>

    @DefaultConfig
    @DELETE("user/friends/{id}")
    suspend fun deleteFriend(@Path("id") friendId: Int): BaseResponse<Response>

    @DefaultConfig
    @PUT("user/friends/{id}/locations/to/{flag}")
    suspend fun toggleHideLocation(@Path("id") friendId: Int, @Path("flag") flag: String): BaseResponse<Response>

    /**
     * Both {genre} and {flag} are plain Strings, so nothing here forces these constants to be used
     * or stops them from being swapped between the two calls.
     */
    companion object {
        const val FLAG_HIDE = "hidden"
        const val FLAG_SHOW = "visible"
        const val FLAG_EMERGENCY = "emergency"
        const val FLAG_COMMON = "common"
    }
}
