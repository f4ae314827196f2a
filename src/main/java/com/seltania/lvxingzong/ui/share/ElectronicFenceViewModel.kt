/*
 * Wraps the hedging-point and location-search API calls for the electronic fence screens. Every
 * method calls one endpoint and throws the ApiException built from the response when it is not
 * successful. Otherwise the method returns the response's data or nothing. The class holds no
 * state of its own, so calls may come in any order.
 */
package com.seltania.lvxingzong.ui.share

import androidx.lifecycle.ViewModel
import com.seltania.lvxingzong.data.api.HedgingPointApi
import com.seltania.lvxingzong.data.api.ReqCreateUserHedgingPoint
import com.seltania.lvxingzong.data.api.ReqRiskTargets
import com.seltania.lvxingzong.data.api.ResHedgingPoint
import com.seltania.lvxingzong.data.api.SystemApi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import network.ApiException
import util.createApiException

@HiltViewModel
class ElectronicFenceViewModel @Inject constructor(
    private val hedgingPointApi: HedgingPointApi,
    private val systemApi: SystemApi
) : ViewModel() {

    /**
     * 保存安全点（新建或编辑）
     */
    suspend fun saveHedgingPoint(
        id: String?,
        userId: String,
        request: ReqCreateUserHedgingPoint
    ) {
        val response = hedgingPointApi.run {
            // A null or empty id means a new point, created under userId. Any other id updates
            // that point, and userId is not used.
            if (id.isNullOrEmpty()) {
                createUserHedgingPoint(userId, request)
            } else {
                updateHedgingPoint(id, request)
            }
        }
        if (!response.isSuccess) throw createApiException(response)
    }

    /**
     * 删除安全点
     */
    suspend fun deleteHedgingPoint(
        hedgingPointId: String
    ) {
        val response = hedgingPointApi.deleteHedgingPoint(hedgingPointId)
        if (!response.isSuccess) throw createApiException(response)
    }

    suspend fun findHedgingPointById(
        userId: String,
        id: String
    ): ResHedgingPoint? {
        val response = hedgingPointApi.getUserHedgingPoints(
            userId
        )
        if (!response.isSuccess) throw createApiException(response)
        // Fetches the user's whole list and compares ids as strings: id "12" matches a point whose
        // id is 12. Returns null when nothing matches, and the first match when several do.
        return response.data.find { id == it.id.toString() }
    }

    /**
     * 拉取用户安全点
     */
    suspend fun getUserHedgingPoints(
        userId: String
    ) = hedgingPointApi.getUserHedgingPoints(userId).let { response ->
        if (!response.isSuccess) throw createApiException(response)
        response.data
    }


    suspend fun getRiskTargets(
        hedgingPointId: String
    ) = hedgingPointApi.getRickTargets(hedgingPointId).let { response ->
        if (!response.isSuccess) throw createApiException(response)
        response.data
    }


    suspend fun searchLocations(
        keyword: String,
        region: String
    ) = systemApi.searchLocations(region, keyword).let { response ->
        if (!response.isSuccess) throw createApiException(response)
        response.data
    }

    suspend fun updateRiskTargets(hedgingPointId: String, request: ReqRiskTargets) {
        val response = hedgingPointApi.updateRickTargets(hedgingPointId, request)
        if (!response.isSuccess) throw createApiException(response)
    }

}
