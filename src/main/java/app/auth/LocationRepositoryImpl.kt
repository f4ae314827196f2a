package app.auth

import app.common.ApiErrorFactory
import app.error.ApiError
import com.seltania.lvxingzong.data.api.LocationApi
import com.seltania.lvxingzong.data.api.ReqLocation
import kotlinx.coroutines.flow.MutableStateFlow

class LocationRepositoryImpl(
    private val api: LocationApi
) : LocationRepository {
    override val locationFlow = MutableStateFlow<List<KPLocation>?>(emptyList())

    @Throws(ApiError::class)
    override suspend fun fetchLocations(
        locationId:Int,
        deviceId: String,
        startTime: String,
        endTime: String,
        num: Int?
    ): List<KPLocation>? {
        // The caller's locationId is sent as userId, and the locationId field is always 0.
        val response = api.getLocations(
            start = 0,
            limit = locationId,
            startTime = startTime,
            endTime = endTime,
            userId = deviceId,
            experiencer = num
        )

        // 处理业务错误码
        if (!response.isSuccess) {
            // On a business failure the flow is not updated and keeps its previous list.
            throw ApiErrorFactory.fromResponse(response)
        }

        // 更新全局状态
        locationFlow.emit(response.data)

        return response.data
    }

    override suspend fun reportLocation(
        latitude: Double,
        longitude: Double,
        deviceId: String,
        dateTime: Int
    ) {
        // Failures are only printed, so the caller cannot tell whether the report went through.
        try {
            // Longitude is passed before latitude, both as Double.toString text.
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
