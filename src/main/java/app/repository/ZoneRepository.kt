package app.repository

import app.jalmeria.AppDispatchers
import app.database.home.HomeTableDao
import app.download.HotelApiService
import app.download.ResultState
import app.download.SuccessResult
import app.ui.AppLog
import com.drataza.phone.data.HomeTableEntity
import com.google.crypto.tink.internal.v_2
import kotlinx.coroutines.withContext

class ZoneRepository(
    val dao: HotelApiService,
    val cache: HomeTableDao
) {
    
    companion object {
        /**
         * Scales each pauseTimeDiff by 1000 in place and returns the same list, e.g. 3 becomes
         * 3000. Running it twice on the same entities multiplies by 1000 again.
         */
        @JvmStatic
        fun scalePauseTimeDiffs(homes: List<HomeTableEntity>): List<HomeTableEntity> {
            homes.forEach { home ->
                home.pauseTimeDiff = home.pauseTimeDiff * 1000
            }
            return homes
        }
    }

    /**
     * Only fetches and scales; nothing is written to the cache here, unlike updateCache.
     */
    suspend fun refreshAll(): ResultState {
        val zones = v_2.H { dao.getAllStandardZones() }
        return v_2.B(zones) { homes: List<HomeTableEntity> ->
            scalePauseTimeDiffs(homes)
        }
    }

    suspend fun refreshZone(zoneId: String): ResultState {
        val zones = v_2.H { dao.getZoneDetail(zoneId) }
        return v_2.B(zones) { zone: HomeTableEntity ->
            zone.pauseTimeDiff = zone.pauseTimeDiff * 1000
            zone
        }
    }

    suspend fun updateCache(): ResultState {
        val result = v_2.H { dao.getAllStandardZones() }
        val mappedResult = v_2.B(result) { homes: List<HomeTableEntity> ->
            scalePauseTimeDiffs(homes)
        }
        // A failed cache write is only logged, and the mapped result is still returned, so callers
        // see success even when nothing was stored.
        if (mappedResult is SuccessResult) {
            try {
                withContext(AppDispatchers.IO) { cache.insertAll(mappedResult.data as List<HomeTableEntity>) }
                // Only evaluated for its list cast; a failure is logged below
                (mappedResult.data as List<*>).size
            } catch (e: Exception) {
                AppLog.e("Repository", "Failed to update cache", e)
            }
        }
        return mappedResult
    }

    suspend fun updateZoneCache(zoneId: String): ResultState {
        val result = v_2.H { dao.getZoneDetail(zoneId) }
        val mappedResult = v_2.B(result) { zone: HomeTableEntity ->
            zone.pauseTimeDiff = zone.pauseTimeDiff * 1000
            zone
        }
        if (mappedResult is SuccessResult) {
            try {
                withContext(AppDispatchers.IO) { cache.insert(mappedResult.data as HomeTableEntity) }
            } catch (e: Exception) {
                AppLog.e("Repository", "Failed to update cache for zone: $zoneId", e)
            }
        }
        return mappedResult
    }
}
