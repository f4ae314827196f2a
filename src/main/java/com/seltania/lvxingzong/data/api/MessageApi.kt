package com.seltania.lvxingzong.data.api

import com.seltania.lvxingzong.data.di.BaseResponse

import retrofit2.http.PUT
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import check.ResponseCheck

interface MessageApi {
    /**
     * 获取站内信
     *
     * @param start  本页起始下标
     * @param limit  条目数量限制
     * @param genre  消息类型（1:好友消息, 2:系统消息）
     *
     * @return 消息列表
     */
    @GET("user/notices")
    @ResponseCheck
    suspend fun getMessages(
        @Query("start") start: Int,
        @Query("limit") limit: Int,
        @Query("genre") genre: Int,
    ): BaseResponse<List<ResMessage>>

    /**
     * 获取消息未读数
     *
     * @return 不同类型消息未读数
     * @link ResMessageCount
     */
    @GET("user/notices/unread-stats")
    @ResponseCheck
    suspend fun unreadMessageCount(): BaseResponse<ResMessageCount>

    /**
     * 设置站内信已读
     *
     * @return response
     * @link Response
     */
    @PUT("user/notices/read-states/{flag}")
    @ResponseCheck
    suspend fun readMessage(
        @Path("flag") flag: String,
    ): BaseResponse<Response>

    /**
     * 接受或拒绝好友邀请
     *
     * @param id  消息id
     * @param state 邀请状态 agreed:接受 rejected:拒绝
     *
     * @return response
     * @link Response
     */
    @PUT("user/notices/{id}/handlers/friend-apply/to/{state}")
    @ResponseCheck
    suspend fun acceptInvite(
        @Path("id") id: Int,
        @Path("state") state: String,
    ): BaseResponse<Response>

    /**
     * These constants are the only values the endpoints above expect; the server matches them by
     * exact spelling.
     */
    companion object {
        // Passed as the genre query of getMessages.
        const val GENRE_FRIEND = 1 // 好友消息
        const val GENRE_SYSTEM = 2 // 系统消息

        // Sent as the {state} path segment of acceptInvite.
        const val ACCEPT_INVITE = "agreed" // 接受
        const val REJECT_INVITE = "rejected" // 拒绝

        // Exact, case-sensitive match on operateFlag; any other value, including null, gives
        // false.
        fun isFriendApply(msg: ResMessage): Boolean = msg.operateFlag == "friendApply"

        // Sent as the {flag} path segment of readMessage.
        const val READ_FLAG_ALL = "of-all" // 全部消息已读
        const val READ_FLAG_FRIEND = "of-friend" // 好友消息已读
        const val READ_FLAG_SYSTEM = "of-system" // 系统消息已读
    }
}
