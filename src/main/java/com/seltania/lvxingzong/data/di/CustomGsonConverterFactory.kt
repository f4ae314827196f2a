/*
 * Wraps Gson's Retrofit converters. Requests go straight to Gson, while replies are parsed by Gson
 * first and then optionally checked. The check is chosen per API method when Retrofit asks for
 * that method's converter, so adding or removing ResponseCheck changes behaviour without touching
 * callers.
 */
package com.seltania.lvxingzong.data.di

import check.ResponseCheck
import com.google.gson.Gson
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import util.createApiException

/**
 * Gson both ways. A reply is parsed into the declared type (the [BaseResponse] envelope) and handed
 * back as is, so callers check `isSuccess` themselves; only when the API method carries
 * [ResponseCheck] does a failed reply raise the app's
 * ApiException here, and so does a reply without `data` unless `throwWhenEmpty` is false.
 */
class CustomGsonConverterFactory(gson: Gson) : Converter.Factory() {
    private val gson = GsonConverterFactory.create(gson)

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // Returning null when Gson declines lets Retrofit try the next converter factory.
        val parse = gson.responseBodyConverter(type, annotations, retrofit) ?: return null
        // Retrofit passes the method's annotations here.
        val check = annotations.filterIsInstance<ResponseCheck>().firstOrNull() ?: return parse
        // Only BaseResponse replies are checked; any other declared type passes through unchanged
        // even with ResponseCheck.
        return Converter<ResponseBody, Any?> { body ->
            val reply = parse.convert(body)
            if (reply is BaseResponse<*>) {
                // A successful reply with null data throws when throwWhenEmpty is true, the
                // default, but is returned when it is false.
                if (!reply.isSuccess || (check.throwWhenEmpty && reply.data == null)) {
                    // The exception leaves convert, so Retrofit reports it as the call's failure.
                    throw createApiException(reply)
                }
            }
            reply
        }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? =
        gson.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
}
