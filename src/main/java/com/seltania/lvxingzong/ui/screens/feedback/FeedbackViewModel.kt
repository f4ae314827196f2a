/*
 * Posts the user's feedback text in one request. A reply marked failed becomes an exception, so
 * callers can treat a normal return as sent.
 */
package com.seltania.lvxingzong.ui.screens.feedback

import androidx.lifecycle.ViewModel
import com.seltania.lvxingzong.data.api.FeedbackApi
import com.seltania.lvxingzong.data.api.ReqFeedback
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import network.ApiException
import util.createApiException

/**
 * 意见反馈
 */
@HiltViewModel
class FeedbackViewModel @Inject constructor(
    private val feedbackApi: FeedbackApi,
) : ViewModel() {

    @Throws(ApiException::class)
    suspend fun feedback(content: String) {
        val response = feedbackApi.feedback(ReqFeedback(content))
        if (!response.isSuccess) throw createApiException(response)
    }
}
