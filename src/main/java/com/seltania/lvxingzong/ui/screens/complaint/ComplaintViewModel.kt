/*
 * Two network steps for a complaint: uploadPicture sends one image as a multipart part and yields
 * its URL, and complaint posts the text with the collected URLs. Callers must gather every
 * picture's URL before calling complaint. Both throw when a reply is marked failed.
 */
package com.seltania.lvxingzong.ui.screens.complaint

import androidx.lifecycle.ViewModel
import com.seltania.lvxingzong.data.api.FeedbackApi
import com.seltania.lvxingzong.data.api.FileApi
import com.seltania.lvxingzong.data.api.ReqComplaint
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import network.ApiException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import util.createApiException
import java.io.File

/**
 * 监督投诉: each picture is uploaded as it is picked; the complaint goes out with their URLs.
 */
@HiltViewModel
class ComplaintViewModel @Inject constructor(
    private val feedbackApi: FeedbackApi,
    private val fileApi: FileApi,
) : ViewModel() {

    /** Uploads one picture and returns its URL. */
    @Throws(ApiException::class)
    suspend fun uploadPicture(file: File): String {
        val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
        val response = fileApi.upload("pictures", "articles", part)
        if (!response.isSuccess) throw createApiException(response)
        return response.data.url
    }

    @Throws(ApiException::class)
    suspend fun complaint(reason: String, content: String, contact: String, pictures: List<String>) {
        // pictures is sent as given, so an empty list posts a complaint with no pictures.
        val response = feedbackApi.complaint(ReqComplaint(reason, content, contact, pictures))
        if (!response.isSuccess) throw createApiException(response)
    }
}
