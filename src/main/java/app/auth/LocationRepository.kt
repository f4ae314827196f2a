package app.auth

import com.seltania.lvxingzong.data.api.ResLocation
import kotlinx.coroutines.flow.Flow

typealias KPLocation = ResLocation

/** Locations on the server: reporting this device's, querying a track; implemented by LocationRepositoryImpl. */
interface LocationRepository {
    val locationFlow: Flow<List<KPLocation>?>

    suspend fun fetchLocations(limit: Int, startTime: String, endTime: String, userId: String, experiencer: Int?): List<KPLocation>

    suspend fun reportLocation(latitude: Double, longitude: Double, deviceId: String, dateTime: Int)
}
