/*
 * Declares a stream of fetched locations, a query by user, time range and count, and reporting one
 * fix for a device.
 */
package app.auth

import com.seltania.lvxingzong.data.api.ResLocation
import kotlinx.coroutines.flow.Flow

/** Locations on the server: reporting this device's, querying a track; implemented by LocationRepositoryImpl. */
interface LocationRepository {
    val locationFlow: Flow<List<ResLocation>?>

    suspend fun fetchLocations(limit: Int, startTime: String, endTime: String, userId: String, experiencer: Int?): List<ResLocation>

    suspend fun reportLocation(latitude: Double, longitude: Double, deviceId: String, dateTime: Int)
}
