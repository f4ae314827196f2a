/*
 * Fetches a user's stored locations for a time range through LocationApi and publishes each
 * successful result on locationFlow; it also uploads single positions. Fetch failures reach the
 * caller as exceptions, while upload failures are only printed.
 */
package app.auth

import app.common.ApiErrorFactory
import network.ApiException
import com.seltania.lvxingzong.data.api.LocationApi
import com.seltania.lvxingzong.data.api.ReqLocation
import kotlinx.coroutines.flow.MutableStateFlow
import com.seltania.lvxingzong.data.api.ResLocation

class LocationRepositoryImpl(
    private val api: LocationApi
) : LocationRepository {
    override val locationFlow = MutableStateFlow<List<ResLocation>?>(emptyList())

    @Throws(ApiException::class)
    override suspend fun fetchLocations(
        limit: Int,
        startTime: String,
        endTime: String,
        userId: String,
        experiencer: Int?
    ): List<ResLocation> {
        val response = api.getLocations(
            start = 0,
            limit = limit,
            startTime = startTime,
            endTime = endTime,
            userId = userId,
            experiencer = experiencer
        )

        // 处理业务错误码
        if (!response.isSuccess) {
            // Thrown before the emit below, so a failed fetch leaves locationFlow unchanged.
            throw ApiErrorFactory.fromResponse(response)
        }

        // 更新全局状态
        locationFlow.emit(response.data)

        // locationFlow gets the raw data, which may be null, while callers get an empty list in
        // that case.
        return response.data.orEmpty()
    }

    override suspend fun reportLocation(
        latitude: Double,
        longitude: Double,
        deviceId: String,
        dateTime: Int
    ) {
        try {
            // Coordinates are sent as strings, with longitude before latitude.
            api.reportLocation(
                ReqLocation(
                    1,
                    "$longitude",
                    "$latitude",
                    deviceId,
                    dateTime
                )
            )
        } catch (e:Exception){
            e.printStackTrace()
        }
    }

}
