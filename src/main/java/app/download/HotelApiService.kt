/*
 * Declares, as a Retrofit interface, every HTTP call this client makes to its back end. The calls
 * cover table and meal actions, settings writes, statistics and report reads, talkie logs,
 * patrols, lost items, badge devices, voice and hasten analysis, login, file upload and the latest
 * app version. Each method is a suspend function. Its annotations alone set the HTTP verb, the
 * relative path and where each argument goes: query string, query map, request body or multipart
 * part. A Retrofit instance built elsewhere turns the interface into a client, and the methods
 * share no state, so they can be called in any order or at the same time. Every method returns
 * BaseResponse with a typed payload, except the PDF export, which hands back the raw response
 * stream.
 */
package app.download

import com.drataza.phone.data.HomeTableEntity
import com.drataza.phone.network.req.BadgeDeviceAddReq
import com.drataza.phone.network.req.CustomMealReq
import com.drataza.phone.network.req.HastenMealReq
import com.drataza.phone.network.req.LoginReq
import com.drataza.phone.network.req.LostItemReq
import com.drataza.phone.network.req.PatrolReq
import com.drataza.phone.network.req.SelectTableBeanReq
import com.drataza.phone.network.req.TableListBean
import com.drataza.phone.network.req.VoiceSessionFeedbackHandleReq
import com.drataza.phone.network.req.VoiceSessionUpdateTableReq
import com.drataza.phone.network.resp.BadgeDeviceResp
import com.drataza.phone.network.resp.BadgeVoiceTaskResp
import com.drataza.phone.network.resp.BaseResponse
import com.drataza.phone.network.resp.DishDistributionProfileResp
import com.drataza.phone.network.resp.DishDistributionResp
import com.drataza.phone.network.resp.DishResp
import com.drataza.phone.network.resp.GetUserResp
import com.drataza.phone.network.resp.HastenMealLogResp
import com.drataza.phone.network.resp.HastenOverviewResp
import com.drataza.phone.network.resp.HastenRecordResp
import com.drataza.phone.network.resp.HastenTopDish
import com.drataza.phone.network.resp.HotelBean
import com.drataza.phone.network.resp.HotelRecordingListResp
import com.drataza.phone.network.resp.LastVersionResp
import com.drataza.phone.network.resp.LoginResp
import com.drataza.phone.network.resp.LostItemResp
import com.drataza.phone.network.resp.OpenTablePatrolResp
import com.drataza.phone.network.resp.OrderCompleteTableResp
import com.drataza.phone.network.resp.OrderNoDetailResp
import com.drataza.phone.network.resp.OrderResp
import com.drataza.phone.network.resp.OverTimeDetailResp
import com.drataza.phone.network.resp.OverTimeDistributionProfileResp
import com.drataza.phone.network.resp.OverTimeDistributionResp
import com.drataza.phone.network.resp.OverTimeOverviewResp
import com.drataza.phone.network.resp.OverTimeRangeResp
import com.drataza.phone.network.resp.OverTimeTableDetailResp
import com.drataza.phone.network.resp.ReportOverviewResp
import com.drataza.phone.network.resp.SurveyResponse
import com.drataza.phone.network.resp.SwitchHotelResp
import com.drataza.phone.network.resp.SysConfigResp
import com.drataza.phone.network.resp.TableOperateLogResp
import com.drataza.phone.network.resp.TableResp
import com.drataza.phone.network.resp.TalkieConfigResp
import com.drataza.phone.network.resp.TalkieLogResp
import com.drataza.phone.network.resp.UploadResp
import com.drataza.phone.network.resp.UserBaseInfoResp
import com.drataza.phone.network.resp.VoiceAiAnalysisResp
import com.drataza.phone.network.resp.VoiceCategoryRankResp
import com.drataza.phone.network.resp.VoiceDishStatsResp
import com.drataza.phone.network.resp.VoiceFeedbackResp
import com.drataza.phone.network.resp.VoiceOverviewResp
import com.drataza.phone.network.resp.VoiceSessionFeedbackResp
import com.drataza.phone.network.resp.VoiceSessionResp
import com.drataza.phone.network.resp.WeekReportChartResp
import com.drataza.phone.network.resp.WeekReportResp

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming

import kotlin.jvm.JvmSuppressWildcards

@JvmSuppressWildcards
interface HotelApiService {

    /**
     * No path here starts with a slash, so Retrofit resolves each one against the base URL's own
     * path instead of the host root. Adding a leading slash would drop any path prefix the base
     * URL carries. Because the methods are suspend functions, a non-2xx status reaches the caller
     * as a thrown HttpException and a network failure as an IOException, so callers must catch
     * these instead of checking a return value.
     */
    @GET("app/guest/hastenMealByTable")
    suspend fun getHastenMealByTable(@Query("tableId") tableId: String): BaseResponse<Any>

    @GET("app/set/finish")
    suspend fun finishSet(@QueryMap map: Map<String, String>): BaseResponse<Any>

    @GET("app/set/getZoneList")
    suspend fun getZoneList(): BaseResponse<List<String>>

    @GET("app/guest/getTableListByZone")
    suspend fun getTableListByZone(@Query("tableZone") tableZone: String): BaseResponse<List<HomeTableEntity>>

    @GET("app/statistics/monthReportChart")
    suspend fun getMonthReportChart(): BaseResponse<WeekReportChartResp>

    @GET("app/statistics/weekReportChart")
    suspend fun getWeekReportChart(): BaseResponse<WeekReportChartResp>

    /**
     * The type value is passed through unchanged as the type query parameter. The per-table detail
     * calls below send their argument under this same key.
     */
    @GET("app/statistics/reportOverview")
    suspend fun getReportOverview(@Query("type") type: String): BaseResponse<ReportOverviewResp>

    /**
     * This is the single-day form. Its custom sibling takes a startDay/endDay range and returns
     * the same element type, so one result handler can serve both. Retrofit only URL-encodes the
     * dates; their format is whatever the caller passes.
     */
    @GET("app/statistics/overTimeDistribution")
    suspend fun getOverTimeDistribution(@Query("day") day: String): BaseResponse<List<OverTimeDistributionResp>>

    @GET("app/statistics/customOverTimeDistribution")
    suspend fun getCustomOverTimeDistribution(
        @Query("startDay") startDay: String,
        @Query("endDay") endDay: String
    ): BaseResponse<List<OverTimeDistributionResp>>

    /**
     * This mirrors the overtime distribution pair but returns per-dish entries; the custom sibling
     * below takes a start and end day instead of one day.
     */
    @GET("app/statistics/hastenMealDistribution")
    suspend fun getHastenMealDistribution(@Query("day") day: String): BaseResponse<List<DishDistributionResp>>

    @GET("app/statistics/customHastenMealDistribution")
    suspend fun getCustomHastenMealDistribution(
        @Query("startDay") startDay: String,
        @Query("endDay") endDay: String
    ): BaseResponse<List<DishDistributionResp>>

    /**
     * This narrows one day's overtime distribution to a single table through tableName. The custom
     * variant does the same over a date range.
     */
    @GET("app/statistics/overTimeDistributionDetail")
    suspend fun getOverTimeDistributionDetail(@Query("day") day: String,@Query("tableName") tableName:String): BaseResponse<List<OverTimeDistributionProfileResp>>

    @GET("app/statistics/customOverTimeDistributionDetail")
    suspend fun getCustomOverTimeDistributionDetail(
        @Query("startDay") startDay: String,
        @Query("endDay") endDay: String,
        @Query("tableName") tableName:String
    ): BaseResponse<List<OverTimeDistributionProfileResp>>

    /**
     * dishName narrows one day's hasten distribution to a single dish, in the same way tableName
     * narrows the overtime detail above.
     */
    @GET("app/statistics/hastenMealDistributionDetail")
    suspend fun getHastenMealDistributionDetail(
        @Query("day") day: String,
        @Query("dishName") dishName: String
    ): BaseResponse<List<DishDistributionProfileResp>>

    @GET("app/statistics/customHastenMealDistributionDetail")
    suspend fun getCustomHastenMealDistributionDetail(
        @Query("startDay") startDay: String,
        @Query("endDay") endDay: String,
        @Query("dishName") dishName: String
    ): BaseResponse<List<DishDistributionProfileResp>>

    @POST("app/guest/setUserTable")
    suspend fun setUserTable(@Body table: SelectTableBeanReq): BaseResponse<Any>

    @POST("app/guest/updateUserTableSort")
    suspend fun updateUserTableSort(@Body tableListBean: TableListBean): BaseResponse<Any>

    @GET("app/guest/getUserTable")
    suspend fun getUserTables(): BaseResponse<List<HomeTableEntity>>

    /**
     * The IncludedTimeout and NoTimeOut variants differ only in path and return the same
     * List<OrderResp>. The caller picks one by choosing the method, not by passing a flag.
     */
    @GET("app/statistics/orderDetailIncludedTimeout")
    suspend fun getOrderDetailIncludedTimeout(@Query("day") day: String): BaseResponse<List<OrderResp>>

    @GET("app/statistics/orderDetailNoTimeOut")
    suspend fun getOrderDetailNoTimeOut(@Query("day") day: String): BaseResponse<List<OrderResp>>

    @GET("app/statistics/customOrderDetailIncludedTimeout")
    suspend fun getCustomOrderDetailIncludedTimeout(
        @Query("startDay") startDay: String,
        @Query("endDay") endDay: String
    ): BaseResponse<List<OrderResp>>

    @GET("app/statistics/customOrderDetailNoTimeOut")
    suspend fun getCustomOrderDetailNoTimeOut(
        @Query("startDay") startDay: String,
        @Query("endDay") endDay: String
    ): BaseResponse<List<OrderResp>>

    /**
     * The argument goes out as the type query parameter, as in getReportOverview, even though the
     * Kotlin parameter is named day. Whatever value the caller passes arrives under the type key.
     */
    @GET("app/statistics/overTimeTableDetail")
    suspend fun getOverTimeTableDetail(@Query("type") day: String): BaseResponse<List<OverTimeTableDetailResp>>

    @GET("app/statistics/customerOverTimeTableDetail")
    suspend fun getCustomerOverTimeTableDetail(
        @Query("startDay") startDay: String,
        @Query("endDay") endDay: String
    ): BaseResponse<List<OverTimeTableDetailResp>>

    /**
     * The order-complete family varies only by path, along three axes: all, big or small tables;
     * with or without the NoOverTime suffix; and a single period sent as type or a customer range
     * sent as startDay and endDay. Every member returns List<OrderCompleteTableResp>, so a caller
     * can choose the endpoint and keep one result handler.
     */
    @GET("app/statistics/orderCompleteTableDetail")
    suspend fun getOrderCompleteTableDetail(@Query("type") day: String): BaseResponse<List<OrderCompleteTableResp>>

    @GET("app/statistics/customerOrderCompleteTableDetail")
    suspend fun getCustomerOrderCompleteTableDetail(@Query("startDay") startDay: String,
                                                    @Query("endDay") endDay: String
    ): BaseResponse<List<OrderCompleteTableResp>>

    @GET("app/statistics/bigTableOrderCompleteTableDetail")
    suspend fun getBigTableOrderCompleteDetail(@Query("type") day: String): BaseResponse<List<OrderCompleteTableResp>>

    @GET("app/statistics/customerBigTableOrderCompleteTableDetail")
    suspend fun getCustomerBigTableOrderCompleteDetail(@Query("startDay") startDay: String,
                                                    @Query("endDay") endDay: String
    ): BaseResponse<List<OrderCompleteTableResp>>

    @GET("app/statistics/smallTableOrderCompleteTableDetail")
    suspend fun getSmallTableOrderCompleteDetail(@Query("type") day: String): BaseResponse<List<OrderCompleteTableResp>>

    @GET("app/statistics/customerSmallTableOrderCompleteTableDetail")
    suspend fun getCustomerSmallTableOrderCompleteDetail(@Query("startDay") startDay: String,
                                                   @Query("endDay") endDay: String
    ): BaseResponse<List<OrderCompleteTableResp>>

    /**
     * Small-table detail without overtime. Like its siblings, it sends the argument under the type
     * key.
     */
    @GET("app/statistics/smallTableOrderCompleteTableDetailNoOverTime")
    suspend fun getSmallTableOrderCompleteDetailNoOverTime(@Query("type") day: String): BaseResponse<List<OrderCompleteTableResp>>

    @GET("app/statistics/customerSmallTableOrderCompleteTableDetailNoOverTime")
    suspend fun getCustomerSmallTableOrderCompleteDetailNoOverTime(@Query("startDay") startDay: String,
                                                    @Query("endDay") endDay: String
    ): BaseResponse<List<OrderCompleteTableResp>>

    @GET("app/statistics/bigTableOrderCompleteTableDetailNoOverTime")
    suspend fun getBigTableOrderCompleteDetailNoOverTime(@Query("type") day: String): BaseResponse<List<OrderCompleteTableResp>>

    @GET("app/statistics/customerBigTableOrderCompleteTableDetailNoOverTime")
    suspend fun getCustomerBigTableOrderCompleteDetailNoOverTime(@Query("startDay") startDay: String,
                                                    @Query("endDay") endDay: String
    ): BaseResponse<List<OrderCompleteTableResp>>

    @GET("app/statistics/orderCompleteTableDetailNoOverTime")
    suspend fun getOrderCompleteTableDetailNoOverTime(@Query("type") day: String): BaseResponse<List<OrderCompleteTableResp>>

    @GET("app/statistics/customerOrderCompleteTableDetailNoOverTime")
    suspend fun getCustomerOrderCompleteDetailNoOverTime(@Query("startDay") startDay: String,
                                                                @Query("endDay") endDay: String
    ): BaseResponse<List<OrderCompleteTableResp>>

    /**
     * startMeal declares a String payload, while the proceed, pause and finish calls below declare
     * Any. All four use GET with only tableId in the query string.
     */
    @GET("app/guest/startMeal")
    suspend fun startMeal(@Query("tableId") tableId: String): BaseResponse<String>

    @GET("app/guest/proceed")
    suspend fun proceedTable(@Query("tableId") tableId: String): BaseResponse<Any>

    @GET("app/guest/pause")
    suspend fun pauseTable(@Query("tableId") tableId: String): BaseResponse<Any>

    @GET("app/guest/finishMeal")
    suspend fun finishMeal(@Query("tableId") tableId: String): BaseResponse<Any>

    /**
     * This returns per-table hasten dishes; getDishListByTable below returns the same DishResp
     * type but for the table's dish list.
     */
    @GET("app/guest/hastenDishByTableId")
    suspend fun getHastenDishesByTable(@Query("tableId") tableId: String): BaseResponse<List<DishResp>>

    @GET("app/guest/getTableList")
    suspend fun getHomeTableList(): BaseResponse<List<HomeTableEntity>>

    /**
     * The caller-built map becomes the query string, so which filters are sent is decided entirely
     * where the map is filled.
     */
    @GET("app/guest/targetTableList")
    suspend fun getTargetTableList(@QueryMap map: Map<String, String>): BaseResponse<List<HomeTableEntity>>

    @GET("app/hotel/findAllHotelByUser")
    suspend fun getHotelsByUser(@Query("userId") userId: String): BaseResponse<List<HotelBean>>

    @GET("app/guest/dishList2")
    suspend fun getDishListByTable(@Query("tableId") tableId: String): BaseResponse<List<DishResp>>

    /**
     * The converter writes the map as the request body, one field per entry. Keys and values must
     * already be strings, so numbers have to be formatted by the caller.
     */
    @POST("app/guest/setTablePeopleNum")
    suspend fun setTablePeopleNum(@Body request: Map<String, String>): BaseResponse<Any>

    @POST("app/guest/setOverTimeReason")
    suspend fun setOverTimeReason(@Body request: Map<String, String>): BaseResponse<Any>

    @POST("app/guest/hastenMeal")
    suspend fun hastenMeal(@Body hastenMeal: HastenMealReq): BaseResponse<Any>

    @POST("app/guest/customMeal")
    suspend fun customMeal(@Body customMeal: CustomMealReq): BaseResponse<Any>

    @GET("app/guest/myHastenMealList")
    suspend fun getMyHastenMealList(): BaseResponse<HastenMealLogResp>

    @GET("app/guest/tableList")
    suspend fun getTableList(): BaseResponse<List<TableResp>>

    /**
     * Kotlin applies the default at the call site. Leaving tableName out still sends a tableName
     * parameter, unlike the nullable parameters further down, which Retrofit drops from the URL
     * when they are null.
     */
    @GET("app/config/findTableOperateLog")
    suspend fun findTableOperateLog(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("tableName") tableName: String = ""
    ): BaseResponse<List<TableOperateLogResp>>

    @POST("app/set/updateOverTimeContent")
    suspend fun updateOverTimeContent(@Body request: Map<String, String>): BaseResponse<Any>

    /**
     * A Map<String, Any> body lets numeric or boolean values keep their own types when the
     * converter writes them, instead of being forced to strings as in the String-map calls.
     */
    @POST("app/set/updateOverTime")
    suspend fun updateOverTime(@Body request: Map<String, Any>): BaseResponse<Any>

    @GET("app/guest/dishList")
    suspend fun getDishList(): BaseResponse<List<DishResp>>

    @GET("app/user/getUserBaseInfo")
    suspend fun getUserBaseInfo(): BaseResponse<UserBaseInfoResp>

    /**
     * The user id goes out in the query string of a GET; the response declares no typed payload.
     */
    @GET("app/user/deletePerson")
    suspend fun deletePerson(@Query("userId") userId: String): BaseResponse<Any>

    @POST("app/user/updatePerson")
    suspend fun updatePerson(@Body request: Map<String, String>): BaseResponse<Any>

    @POST("app/user/addPerson")
    suspend fun addPerson(@Body request: Map<String, String>): BaseResponse<Any>

    @POST("app/set/addTable")
    suspend fun addTable(@Body request: Map<String, String>): BaseResponse<Any>

    @POST("app/set/updateTable")
    suspend fun updateTable(@Body request: Map<String, String>): BaseResponse<Any>

    /**
     * Table and dish deletes take their id as a query parameter on GET, whereas deleteZone below
     * sends a body over POST.
     */
    @GET("app/set/deleteTable")
    suspend fun deleteTable(@Query("tableId") tableId: String): BaseResponse<Any>

    @POST("app/set/addDish")
    suspend fun addDish(@Body request: Map<String, String>): BaseResponse<Any>

    @POST("app/set/updateDish")
    suspend fun updateDish(@Body request: Map<String, String>): BaseResponse<Any>

    @GET("app/set/deleteDish")
    suspend fun deleteDish(@Query("dishId") dishId: String): BaseResponse<Any>

    @POST("app/set/addZone")
    suspend fun addZone(@Body request: Map<String, String>): BaseResponse<Any>

    @POST("app/set/updateZone")
    suspend fun updateZone(@Body request: Map<String, String>): BaseResponse<Any>

    /**
     * Unlike the table and dish deletes, this takes a map body, so the zone is identified by
     * whatever fields the caller puts in the map.
     */
    @POST("app/set/deleteZone")
    suspend fun deleteZone(@Body request: Map<String, String>): BaseResponse<Any>

    @GET("app/set/findSysConfigByTenantId")
    suspend fun findSysConfig(): BaseResponse<SysConfigResp>

    @POST("app/set/updateConfigValue")
    suspend fun updateConfigValue(@Body request: Map<String, String>):BaseResponse<Any>

    /**
     * updateRateTime, updateAlertTime and updateRepeatCount take Map<String, Any> bodies, so their
     * values may be numbers, while the neighbouring settings calls accept only strings.
     */
    @POST("app/set/updateRateTime")
    suspend fun updateRateTime(@Body request: Map<String, Any>):BaseResponse<Any>

    @POST("app/set/updateAlertTime")
    suspend fun updateAlertTime(@Body request: Map<String, Any>):BaseResponse<Any>

    @POST("app/set/updateRepeatCount")
    suspend fun updateRepeatCount(@Body request: Map<String, Any>):BaseResponse<Any>

    @POST("app/set/updateAlerted1Switch")
    suspend fun updateAlerted1Switch(@Body request: Map<String, String>):BaseResponse<Any>

    @POST("app/set/updateAlerted1Content")
    suspend fun updateAlerted1Content(@Body request: Map<String, String>):BaseResponse<Any>

    @POST("app/set/setFinishTableSpeech")
    suspend fun setFinishTableSpeech(@Body request: Map<String, String>):BaseResponse<Any>

    @POST("app/set/setAddMealTime")
    suspend fun setAddMealTime(@Body request: Map<String, String>):BaseResponse<Any>

    @POST("app/set/isOpenZone")
    suspend fun updateZoneOpen(@Body request: Map<String, String>):BaseResponse<Any>

    /**
     * Custom slots two to five each have both an open switch and a Short call at their own paths.
     * Slot one has only the open switch here. All of them take the same String-map body.
     */
    @POST("app/set/isOpenCustom1")
    suspend fun updateCustom1Open(@Body request: Map<String, String>):BaseResponse<Any>

    @POST("app/set/isOpenCustom2")
    suspend fun updateCustom2Open(@Body request: Map<String, String>):BaseResponse<Any>

    @POST("app/set/custom2Short")
    suspend fun updateCustom2Short(@Body request: Map<String, String>):BaseResponse<Any>

    @POST("app/set/isOpenCustom3")
    suspend fun updateCustom3Open(@Body request: Map<String, String>):BaseResponse<Any>

    @POST("app/set/custom3Short")
    suspend fun updateCustom3Short(@Body request: Map<String, String>):BaseResponse<Any>

    @POST("app/set/isOpenCustom4")
    suspend fun updateCustom4Open(@Body request: Map<String, String>):BaseResponse<Any>

    @POST("app/set/custom4Short")
    suspend fun updateCustom4Short(@Body request: Map<String, String>):BaseResponse<Any>

    @POST("app/set/isOpenCustom5")
    suspend fun updateCustom5Open(@Body request: Map<String, String>):BaseResponse<Any>

    @POST("app/set/custom5Short")
    suspend fun updateCustom5Short(@Body request: Map<String, String>):BaseResponse<Any>

    @POST("app/set/updateCustom")
    suspend fun updateCustom(@Body request: Map<String, String>):BaseResponse<Any>

    @POST("app/set/startMealContent")
    suspend fun startMealContent(@Body request: Map<String, String>):BaseResponse<Any>

    @POST("app/set/updateCashName")
    suspend fun updateCashName(@Body request: Map<String, String>):BaseResponse<Any>

    /**
     * The table change is sent as GET query parameters built from the map, not as a body. Key
     * names come entirely from the caller.
     */
    @GET("app/guest/changeTable")
    suspend fun changeTable(@QueryMap request: Map<String, String>):BaseResponse<Any>

    /**
     * Retrofit percent-encodes the text, spaces and non-ASCII characters included. Because the
     * message travels in the URL, its length adds directly to the request line.
     */
    @GET("app/guest/customTextMessage")
    suspend fun sendCustomTextMessage(
        @Query("customTextMessage") text: String
    ): BaseResponse<Any>

    @GET("app/guest/getUserList")
    suspend fun getUserList(): BaseResponse<List<GetUserResp>>

    /**
     * Login and token revocation sit under the sso prefix instead of app, but they resolve against
     * the same base URL as every other call. The LoginReq body is serialized by the configured
     * converter.
     */
    @POST("sso/oauth2/accessToken")
    suspend fun requestAccessToken(@Body request: LoginReq): BaseResponse<LoginResp>

    @POST("sso/oauth2/revokeToken")
    suspend fun revokeToken(@Body request: Map<String, String>): BaseResponse<Any>

    /**
     * This switches the user's current hotel and returns a SwitchHotelResp payload, unlike most
     * POST calls here, which declare Any.
     */
    @POST("app/hotel/updateUserCurrentHotel")
    suspend fun updateUserCurrentHotel(@Body request: Map<String, String>): BaseResponse<SwitchHotelResp>

    /**
     * The payload is typed Boolean, so the caller can read the reset outcome from the response
     * data as well as from the envelope.
     */
    @POST("app/guest/resetUerPassword")
    suspend fun resetUserPassword(@Body request: Map<String, Any>): BaseResponse<Boolean>

    /**
     * This takes no hotel argument; the request carries no hotel code from this interface.
     */
    @GET("app/talkieConfigByHotelCode")
    suspend fun getTalkieConfigByHotel(): BaseResponse<List<TalkieConfigResp>>

    /**
     * The three talkie log reads take no date parameter; the day is chosen by path alone: today,
     * yesterday and the day before yesterday.
     */
    @GET("app/talkie/findAllNowDateData")
    suspend fun findTalkieNowData(): BaseResponse<List<TalkieLogResp>>

    @GET("app/talkie/findAllDayBeforeYesterdayData")
    suspend fun findTalkieDataBeforeYesterday(): BaseResponse<List<TalkieLogResp>>

    @GET("app/talkie/findAllYesterdayData")
    suspend fun findTalkieYesterdayData(): BaseResponse<List<TalkieLogResp>>

    @POST("app/talkieConfig/updateByCode")
    suspend fun updateTalkieConfigByCode(@Body request: Map<String, String>): BaseResponse<Any>

    /**
     * Adding a patrol returns a String payload. The detail and delete calls below take an id under
     * the query key id.
     */
    @POST("table/patrol/add")
    suspend fun addTablePatrol(@Body request: PatrolReq): BaseResponse<String>

    @GET("table/patrol/detail")
    suspend fun getPatrolDetail(@Query("id") patrolId: String): BaseResponse<OpenTablePatrolResp>

    /**
     * patrolType is the only filter sent; no hotel code is passed here, unlike
     * getLostItemsByHotel.
     */
    @GET("table/patrol/getByHotelCode")
    suspend fun getPatrolsByHotel(@Query("patrolType") patrolType: String): BaseResponse<List<OpenTablePatrolResp>>

    /**
     * DELETE carries the id in the query string and sends no body.
     */
    @DELETE("table/patrol/delete")
    suspend fun deletePatrol(@Query("id") patrolId: String): BaseResponse<Any>

    /**
     * Here the hotel code is passed explicitly as a query parameter, whereas the patrol and survey
     * reads send none.
     */
    @GET("api/lostItem/getByHotelCode")
    suspend fun getLostItemsByHotel(@Query("hotelCode") hotelCode: String): BaseResponse<List<LostItemResp>>

    @GET("api/lostItem/detail")
    suspend fun getLostItemDetail(@Query("id") id: String): BaseResponse<LostItemResp>

    @POST("api/lostItem/add")
    suspend fun addLostItem(@Body body: LostItemReq): BaseResponse<String>

    /**
     * This is a POST with only a query parameter, so the request has no body and the id travels in
     * the URL.
     */
    @POST("api/lostItem/complete")
    suspend fun completeLostItem(@Query("id") id: String): BaseResponse<Any>

    @GET("api/hotelSurveyResponse/hotelCode")
    suspend fun getHotelSurveyResponses(): BaseResponse<List<SurveyResponse>>

    /**
     * The customer day report pair takes a start and end day and reuses the chart and overview
     * response types of the fixed-period reports above.
     */
    @GET("app/statistics/customerDayReportChart")
    suspend fun getCustomerDayReportChart(
        @Query("startDay") startDay: String,
        @Query("endDay") endDay: String
    ): BaseResponse<WeekReportChartResp>

    @GET("app/statistics/customerDayReport")
    suspend fun getCustomerDayReport(
        @Query("startDay") startDay: String,
        @Query("endDay") endDay: String
    ): BaseResponse<ReportOverviewResp>

    /**
     * This path sits under the json prefix but still resolves against the same base URL; the hotel
     * code is sent explicitly.
     */
    @GET("json/hotelRecording/findByHotelCode")
    suspend fun findHotelRecordingByHotel(@Query("hotelCode") hotelCode: String): BaseResponse<HotelRecordingListResp>

    @Multipart
    @POST("app/upload")
    suspend fun uploadFile(@Part file: MultipartBody.Part): BaseResponse<List<UploadResp>>

    /**
     * Takes no arguments, so the server alone decides which version record comes back.
     */
    @GET("json/apk/getPhoneLastVersion")
    suspend fun getLastAppVersion(): BaseResponse<LastVersionResp>

    /**
     * One order number can yield several entries, since the payload is a list.
     */
    @GET("api/data-analysis/order/getByOrderNo")
    suspend fun getOrderByOrderNo(@Query("orderNo") orderNo: String): BaseResponse<List<OrderNoDetailResp>>

    @GET("api/badge4g/device/list")
    suspend fun getBadgeDevices(@Query("hotelCode") hotelCode: String): BaseResponse<List<BadgeDeviceResp>>

    /**
     * The new device's id comes back as a Long, which matches the Long id deleteBadgeDevice takes.
     */
    @POST("api/badge4g/device/add")
    suspend fun addBadgeDevice(@Body body: BadgeDeviceAddReq): BaseResponse<Long>

    /**
     * Retrofit converts the Long id to its decimal string in the query, and the POST has no body.
     */
    @POST("api/badge4g/device/delete")
    suspend fun deleteBadgeDevice(@Query("id") id: Long): BaseResponse<Any>

    /**
     * Voice tasks are looked up by userName, not by hotel code like the device list.
     */
    @GET("api/badge4g/task/list")
    suspend fun getBadgeVoiceTasks(@Query("userName") userName: String): BaseResponse<List<BadgeVoiceTaskResp>>

    @GET("api/data-analysis/voice/overview")
    suspend fun getVoiceOverview(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ): BaseResponse<VoiceOverviewResp>

    @GET("api/data-analysis/voice/sessions")
    suspend fun getVoiceSessions(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("sentiment") sentiment: String? = null
    ): BaseResponse<List<VoiceSessionResp>>

    /**
     * Both filters are optional and independent; a null categoryId is omitted, and a set one is
     * sent as its decimal string.
     */
    @GET("api/data-analysis/voice/feedbacks")
    suspend fun getVoiceFeedbacks(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("sentiment") sentiment: String? = null,
        @Query("categoryId") categoryId: Long? = null
    ): BaseResponse<List<VoiceFeedbackResp>>

    /**
     * A null handleStatus is left out of the query, so the list is not filtered by handling state.
     */
    @GET("api/data-analysis/voice/session-feedback/list")
    suspend fun getVoiceSessionFeedbacks(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("handleStatus") handleStatus: String? = null
    ): BaseResponse<List<VoiceSessionFeedbackResp>>

    /**
     * The handled feedback comes back as a VoiceSessionFeedbackResp, so the caller can replace its
     * local row with the returned one.
     */
    @POST("api/data-analysis/voice/session-feedback/handle")
    suspend fun handleVoiceSessionFeedback(
        @Body body: VoiceSessionFeedbackHandleReq
    ): BaseResponse<VoiceSessionFeedbackResp>

    /**
     * The payload is declared nullable (Any?), so response data may be absent without the declared
     * type being broken.
     */
    @POST("api/ai-recording/session/updateTable")
    suspend fun updateVoiceSessionTable(
        @Body body: VoiceSessionUpdateTableReq
    ): BaseResponse<Any?>

    @GET("api/data-analysis/voice/category-rank")
    suspend fun getVoiceCategoryRank(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ): BaseResponse<List<VoiceCategoryRankResp>>

    /**
     * This has the same parameters and return type as getVoiceCategoryRank; only the path differs.
     */
    @GET("api/data-analysis/voice/positive-category-rank")
    suspend fun getPositiveCategoryRank(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ): BaseResponse<List<VoiceCategoryRankResp>>

    @GET("api/data-analysis/voice/dish-stats")
    suspend fun getVoiceDishStats(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ): BaseResponse<VoiceDishStatsResp>

    /**
     * Like the other voice analysis reads, this takes an inclusive-named start and end date pair
     * passed through unchanged as query strings.
     */
    @GET("api/data-analysis/voice/ai-analysis")
    suspend fun getVoiceAiAnalysis(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ): BaseResponse<VoiceAiAnalysisResp>

    /**
     * The hasten overview and list below take the same date pair, so a screen can fetch both with
     * one range.
     */
    @GET("api/data-analysis/hasten/overview")
    suspend fun getHastenOverview(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ): BaseResponse<HastenOverviewResp>

    /**
     * All three parameters default to null and are dropped when null. A caller can send a single
     * date, a start and end range, both or none, and the server sees only the ones given.
     */
    @GET("api/data-analysis/frequent-hasten-dishes")
    suspend fun getFrequentHastenDishes(
        @Query("date") date: String? = null,
        @Query("startDate") startDate: String? = null,
        @Query("endDate") endDate: String? = null
    ): BaseResponse<List<HastenTopDish>>

    @GET("api/data-analysis/hasten/list")
    suspend fun getHastenList(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ): BaseResponse<List<HastenRecordResp>>

    @GET("api/data-analysis/overtime/overview")
    suspend fun getOvertimeOverview(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ): BaseResponse<OverTimeOverviewResp>

    /**
     * The overtime list returns range entries; a single record's detail is fetched separately by
     * id through getOvertimeById.
     */
    @GET("api/data-analysis/overtime/list")
    suspend fun getOvertimeList(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ): BaseResponse<List<OverTimeRangeResp>>

    /**
     * The id is a String here, unlike the Long ids of the badge device calls.
     */
    @GET("api/data-analysis/overtime/getById")
    suspend fun getOvertimeById(
        @Query("id") id: String
    ): BaseResponse<OverTimeDetailResp>

    /**
     * Takes no arguments; which report is latest is decided by the server.
     */
    @GET("api/data-analysis/week-report/getLatest")
    suspend fun getLatestWeekReport(): BaseResponse<WeekReportResp>
    @Streaming
    @GET("api/data-analysis/daily-report/exportPdf")
    suspend fun exportDailyReportPdf(@Query("date") date: String): ResponseBody
}
