/*
 * Fetches home table entries from the API and multiplies each entry's pauseTimeDiff by 1000 on
 * success; the update methods also write that list into the local table on the IO dispatcher. They
 * return the fetched result whether or not the write worked, and log write failures. API failures
 * are passed through unchanged.
 */
package app.repository

import app.database.home.HomeTableDao
import app.database.home.HomeTableInsertCallable
import app.download.SafeApiCall
import app.download.HotelApiService
import app.download.ResultState
import app.download.SuccessResult
import app.ui.AppLog
import com.drataza.phone.data.HomeTableEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ZoneRepository(
    val dao: HotelApiService,
    val cache: HomeTableDao
) {
    
    companion object {
        @JvmStatic
        fun scalePauseTimeDiffs(homes: List<HomeTableEntity>): List<HomeTableEntity> {
            // Changes the entities in place and returns the same list, e.g. 5 becomes 5000; a list
            // passed in twice would be scaled twice.
            homes.forEach { home ->
                home.pauseTimeDiff = home.pauseTimeDiff * 1000
            }
            return homes
        }
    }

    suspend fun refreshAll(): ResultState<List<HomeTableEntity>> {
        val zones = SafeApiCall { dao.getHomeTableList() }.execute()
        // A success with null data becomes an empty list; any other result is returned as it is.
        return if (zones is SuccessResult) SuccessResult(scalePauseTimeDiffs(zones.data ?: emptyList())) else zones
    }

    suspend fun refreshZone(zoneId: String): ResultState<List<HomeTableEntity>> {
        val zones = SafeApiCall { dao.getTableListByZone(zoneId) }.execute()
        return if (zones is SuccessResult) SuccessResult(scalePauseTimeDiffs(zones.data ?: emptyList())) else zones
    }

    suspend fun updateCache(): ResultState<List<HomeTableEntity>> {
        val mappedResult = refreshAll()
        if (mappedResult is SuccessResult) {
            try {
                // Write errors are caught, so the caller still gets the fetched data.
                withContext(Dispatchers.IO) { HomeTableInsertCallable(cache, mappedResult.data as List<HomeTableEntity>).call() }
                // Only evaluated for its list cast; a failure is logged below
                (mappedResult.data as List<*>).size
            } catch (e: Exception) {
                AppLog.e("Repository", "Failed to update cache", e)
            }
        }
        return mappedResult
    }

    suspend fun updateZoneCache(zoneId: String): ResultState<List<HomeTableEntity>> {
        val mappedResult = refreshZone(zoneId)
        if (mappedResult is SuccessResult) {
            try {
                withContext(Dispatchers.IO) { HomeTableInsertCallable(cache, mappedResult.data as List<HomeTableEntity>).call() }
            } catch (e: Exception) {
                AppLog.e("Repository", "Failed to update cache for zone: $zoneId", e)
            }
        }
        return mappedResult
    }
}
