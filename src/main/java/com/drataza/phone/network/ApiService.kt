/*
 * Declares the client's HTTP endpoints as a Retrofit interface, so Retrofit generates the
 * implementation and each method becomes one request. Every method is a suspend function. It
 * returns a BaseResponse whose type argument gives the payload the converter decodes: a list, a
 * single object, a String, a Boolean, or Any where the payload is not inspected. Paths have no
 * leading slash, so Retrofit appends each one to the base URL's path. Endpoints fall into groups
 * by path prefix: guest table and meal operations, "set" configuration writes, statistics reads,
 * patrol records, hotels, users, printing, and token handling. No method depends on another being
 * called first, as far as this interface itself requires.
 */
package com.drataza.phone.network

import com.drataza.phone.data.HomeTableEntity
import com.drataza.phone.data.PrinterConfig
import com.drataza.phone.data.PrinterConfigRequest
import com.drataza.phone.network.req.HastenMealReq
import com.drataza.phone.network.req.PatrolReq
import com.drataza.phone.network.req.SelectTableBeanReq
import com.drataza.phone.network.req.TableListBean
import com.drataza.phone.network.req.UpdateOrderRuleRequest
import com.drataza.phone.network.resp.BaseResponse
import com.drataza.phone.network.resp.DishDistributionProfileResp
import com.drataza.phone.network.resp.DishDistributionResp
import com.drataza.phone.network.resp.DishResp
import com.drataza.phone.network.resp.GetUserResp
import com.drataza.phone.network.resp.HastenMealLogResp
import com.drataza.phone.network.resp.HotelBean
import com.drataza.phone.network.resp.LastVersionResp
import com.drataza.phone.network.resp.LoginResp
import com.drataza.phone.network.resp.OpenTablePatrolResp
import com.drataza.phone.network.resp.OrderCompleteTableResp
import com.drataza.phone.network.resp.OrderResp
import com.drataza.phone.network.resp.OverTimeDistributionProfileResp
import com.drataza.phone.network.resp.OverTimeDistributionResp
import com.drataza.phone.network.resp.OverTimeTableDetailResp
import com.drataza.phone.network.resp.ReportOverviewResp
import com.drataza.phone.network.resp.SysConfigResp
import com.drataza.phone.network.resp.TableMappingResp
import com.drataza.phone.network.resp.TableOperateLogResp
import com.drataza.phone.network.resp.TableResp
import com.drataza.phone.network.resp.UserInfoResp
import com.drataza.phone.network.resp.WeekReportChartResp

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit checks each method's annotations the first time that method is invoked (unless eager
 * validation is enabled), so a malformed declaration added here fails at its first call, not at
 * creation.
 */
interface ApiService {

    /**
     * 根据惟一认证码获取用户认证信息
     */
    @GET("sso/oauth2/accessToken")
    suspend fun login(@QueryMap params: Map<String, String>): BaseResponse<LoginResp>


    /**
     * Takes no arguments, so the request has no query string; compare dishList2 below, which
     * returns the same element type but is scoped by a table id.
     */
    @GET("app/guest/dishList")
    suspend fun dishList(): BaseResponse<List<DishResp>>

    /**
     * tableId is a non-null String, so the parameter is always present in the query string.
     */
    @GET("app/guest/dishList2")
    suspend fun dishList2(@Query("tableId") tableId: String): BaseResponse<List<DishResp>>

    @GET("app/guest/getUserList")
    suspend fun getUserList(): BaseResponse<List<GetUserResp>>

    @GET("app/guest/getUserTable")
    suspend fun getUserTable(): BaseResponse<List<HomeTableEntity>>

    /**
     * Returns the same HomeTableEntity list as getUserTable and getTableList, but filtered by the
     * tableZone query value. Callers can therefore render each result with the same code.
     */
    @GET("app/guest/getTableListByZone")
    suspend fun getTableListByZone(@Query("tableZone") tableZone: String): BaseResponse<List<HomeTableEntity>>

    @GET("app/guest/tableList")
    suspend fun tableList(): BaseResponse<List<TableResp>>

    @GET("app/guest/targetTableList")
    suspend fun targetTableList(@QueryMap params: Map<String, String>): BaseResponse<List<HomeTableEntity>>

    /**
     * All three filters are non-null and are always sent together; the date format is not fixed
     * here and must match what the server parses.
     */
    @GET("app/config/findTableOperateLog")
    suspend fun findTableOperateLog(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("tableName") tableName: String,
    ): BaseResponse<List<TableOperateLogResp>>

    @GET("app/guest/getTableList")
    suspend fun getTableList(): BaseResponse<List<HomeTableEntity>>

    /**
     * An action sent as GET: the map's entries become query parameters rather than a body, so the
     * caller supplies the keys.
     */
    @GET("app/guest/changeTable")
    suspend fun changeTable(@QueryMap params: Map<String, String>): BaseResponse<Any>

    /**
     * pause and proceed take the same single tableId parameter and return an unread payload; only
     * the path distinguishes them.
     */
    @GET("app/guest/pause")
    suspend fun pause(@Query("tableId") tableId: String): BaseResponse<Any>

    @GET("app/guest/proceed")
    suspend fun proceed(@Query("tableId") tableId: String): BaseResponse<Any>

    /**
     * Unlike the Map-based writes, the body here is a typed request object. Renaming its
     * properties changes the serialized field names unless the converter maps them explicitly.
     */
    @POST("app/guest/setUserTable")
    suspend fun setUserTable(@Body req: SelectTableBeanReq): BaseResponse<Any>

    @GET("app/guest/finishMeal")
    suspend fun finishMeal(@Query("tableId") tableId: String): BaseResponse<Any>

    /**
     * Returns a String payload, unlike finishMeal just above, whose payload is typed Any and not
     * decoded into a specific class.
     */
    @GET("app/guest/startMeal")
    suspend fun startMeal(@Query("tableId") tableId: String): BaseResponse<String>

    @GET("app/order/getOrderDishList")
    suspend fun getOrderDishList(@Query("tableId") tableId: String): BaseResponse<List<DishResp>>

    /**
     * Posts a PatrolReq body and returns a String payload; the request type and the
     * OpenTablePatrolResp read back by the queries below are different classes.
     */
    @POST("table/patrol/add")
    suspend fun addPatrol(@Body params: PatrolReq): BaseResponse<String>

    @GET("table/patrol/getByHotelCode")
    suspend fun getByHotelCode(@Query("hotelCode") hotelCode: String): BaseResponse<List<OpenTablePatrolResp>>

    /**
     * Same path as getByHotelCode; the only difference is that tableName and dishName are added as
     * extra query parameters.
     */
    @GET("table/patrol/getByHotelCode")
    suspend fun getByHotelCodeWithSearch(
        @Query("hotelCode") hotelCode: String,
        @Query("tableName") tableName: String,
        @Query("dishName") dishName: String,
    ): BaseResponse<List<OpenTablePatrolResp>>

    /**
     * Fetches a single record by id, returning one object rather than a list.
     */
    @GET("table/patrol/detail")
    suspend fun patrolDetail(@Query("id") id: String): BaseResponse<OpenTablePatrolResp>

    /**
     * Each MultipartBody.Part in the list is added to the multipart body as built by the caller,
     * so each part must carry its own name and content type. The response is a list of strings,
     * one position per returned value.
     */
    @Multipart
    @POST("json/sys/file/upload")// 直接包含完整路径
    suspend fun upload(
        @Part files: List<MultipartBody.Part>
    ): BaseResponse<List<String>>

    /**
     * Deletion here is a GET with the id in the query string; compare deleteZone, which posts a
     * map body instead.
     */
    @GET("app/set/deleteTable")
    suspend fun deleteTable(@Query("tableId") tableId: String): BaseResponse<Any>

    /**
     * For the Map-bodied POSTs from here on, the converter serializes the map as the request body,
     * so field names and values are whatever the caller puts in the map.
     */
    @POST("app/set/updateTable")
    suspend fun updateTable(@Body params: Map<String, String>): BaseResponse<Any>

    @POST("app/set/addTable")
    suspend fun addTable(@Body params: Map<String, String>): BaseResponse<Any>

    /**
     * updateTableMapping and addTableMapping share the same body shape (a string map); only the
     * path tells the server whether to update or insert.
     */
    @POST("app/set/updateTableMapping")
    suspend fun updateTableMapping(@Body params: Map<String, String>): BaseResponse<Any>

    @POST("app/set/addTableMapping")
    suspend fun addTableMapping(@Body params: Map<String, String>): BaseResponse<Any>

    @GET("app/set/getTableMappings")
    suspend fun getTableMappings(): BaseResponse<List<TableMappingResp>>

    @GET("app/set/deleteTableMapping")
    suspend fun deleteTableMapping(@Query("id") id: String): BaseResponse<Any>

    /**
     * Like deleteTable, the id goes in the query string under the parameter name dishId.
     */
    @GET("app/set/deleteDish")
    suspend fun deleteDish(@Query("dishId") dishId: String): BaseResponse<Any>

    @POST("app/set/updateDish")
    suspend fun updateDish(@Body params: Map<String, String>): BaseResponse<Any>

    @POST("app/set/addDish")
    suspend fun addDish(@Body params: Map<String, String>): BaseResponse<Any>

    /**
     * A GET whose parameters come entirely from the caller's map.
     */
    @GET("app/guest/sendMessage")
    suspend fun sendMessage(@QueryMap params: Map<String, String>): BaseResponse<Any>

    /**
     * This run of "set" endpoints each posts a one-off string map to its own path. Each takes a
     * Map<String, String>, so every value, including numbers and switches, must be converted to
     * text first.
     */
    @POST("app/set/setFinishTableSpeech")
    suspend fun setFinishTableSpeech(@Body params: Map<String, String>): BaseResponse<Any>


    @POST("app/set/startMealContent")
    suspend fun startMealContent(@Body params: Map<String, String>): BaseResponse<Any>


    @POST("app/set/custom2Short")
    suspend fun custom2Short(@Body params: Map<String, String>): BaseResponse<Any>


    @POST("app/set/custom3Short")
    suspend fun custom3Short(@Body params: Map<String, String>): BaseResponse<Any>

    /**
     * The only rule update in this group that uses a typed request object (UpdateOrderRuleRequest)
     * instead of a string map.
     */
    @POST("app/set/updateOrderRule")
    suspend fun updateOrderRule(@Body params: UpdateOrderRuleRequest): BaseResponse<Any>


    @POST("app/set/setAddMealTime")
    suspend fun setAddMealTime(@Body params: Map<String, String>): BaseResponse<Any>


    @POST("app/set/updateAlerted1Content")
    suspend fun updateAlerted1Content(@Body params: Map<String, String>): BaseResponse<Any>


    @POST("app/set/updateAlertTime")
    suspend fun updateAlertTime(@Body params: Map<String, String>): BaseResponse<Any>


    @POST("app/set/updateRepeatCount")
    suspend fun updateRepeatCount(@Body params: Map<String, String>): BaseResponse<Any>


    @POST("app/set/updateRateTime")
    suspend fun updateRateTime(@Body params: Map<String, String>): BaseResponse<Any>


    @POST("app/set/updateOverTime")
    suspend fun updateOverTime(@Body params: Map<String, String>): BaseResponse<Any>


    @POST("app/set/updateOverTimeContent")
    suspend fun updateOverTimeContent(@Body params: Map<String, String>): BaseResponse<Any>

    @POST("app/set/updateAlerted1Switch")
    suspend fun updateAlerted1Switch(@Body params: Map<String, String>): BaseResponse<Any>

    @POST("app/set/updateConfigValue")
    suspend fun updateConfigValue(@Body params: Map<String, String>): BaseResponse<Any>

    /**
     * Sends a request for one table identified by tableId; compare hastenMeal further down, which
     * posts a HastenMealReq body.
     */
    @GET("app/guest/hastenMealByTable")
    suspend fun hastenMealByTable(@Query("tableId") tableId: String): BaseResponse<Any>

    /**
     * The Kotlin name differs from the path (myHastenMealList); only the path string decides the
     * endpoint. It returns a single HastenMealLogResp, not a list.
     */
    @GET("app/guest/myHastenMealList")
    suspend fun hastenMealList(): BaseResponse<HastenMealLogResp>

    /**
     * The type query value selects the reporting period on the server; the accepted values are not
     * listed here.
     */
    @GET("app/statistics/reportOverview")
    suspend fun reportOverview(@Query("type") type: String): BaseResponse<ReportOverviewResp>

    /**
     * The custom/customer statistics methods take a startDay and endDay range. Their counterparts
     * without that prefix take a single day, a type, or nothing at all.
     */
    @GET("app/statistics/customerDayReport")
    suspend fun customerDayReport(
        @Query("startDay") startDay: String,
        @Query("endDay") endDay: String,
    ): BaseResponse<ReportOverviewResp>

    /**
     * Returns the same WeekReportChartResp type as weekReportChart and monthReportChart, so one
     * chart model serves fixed and custom ranges.
     */
    @GET("app/statistics/customerDayReportChart")
    suspend fun customerDayReportChart(
        @Query("startDay") startDay: String,
        @Query("endDay") endDay: String,
    ): BaseResponse<WeekReportChartResp>

    /**
     * Paired with customOrderDetailNoTimeOut further down: same range parameters and result type,
     * different path.
     */
    @GET("app/statistics/customOrderDetailIncludedTimeout")
    suspend fun customOrderDetailIncludedTimeout(
        @Query("startDay") startDay: String,
        @Query("endDay") endDay: String,
    ): BaseResponse<List<OrderResp>>

    @GET("app/statistics/customOverTimeDistribution")
    suspend fun customOverTimeDistribution(
        @Query("startDay") startDay: String,
        @Query("endDay") endDay: String,
    ): BaseResponse<List<OverTimeDistributionResp>>

    @GET("app/statistics/customOverTimeDistributionDetail")
    suspend fun customOverTimeDistributionDetail(
        @Query("startDay") startDay: String,
        @Query("endDay") endDay: String,
        @Query("tableName") tableName: String,
    ): BaseResponse<List<OverTimeDistributionProfileResp>>

    /**
     * Returns per-table detail for the range; the single-period counterpart overTimeTableDetail
     * takes a type instead of dates.
     */
    @GET("app/statistics/customerOverTimeTableDetail")
    suspend fun customerOverTimeTableDetail(
        @Query("startDay") startDay: String,
        @Query("endDay") endDay: String,
    ): BaseResponse<List<OverTimeTableDetailResp>>


    /**
     * Takes no parameters, so the range is chosen by the server; monthReportChart works the same
     * way.
     */
    @GET("app/statistics/weekReportChart")
    suspend fun weekReportChart(): BaseResponse<WeekReportChartResp>

    /**
     * The Kotlin parameter is called startDay, but Retrofit sends only the annotation's name, so
     * the query string carries day=<value>.
     */
    @GET("app/statistics/orderDetailIncludedTimeout")
    suspend fun orderDetailIncludedTimeout(@Query("day") startDay: String): BaseResponse<List<OrderResp>>

    /**
     * Same parameter and result type as orderDetailIncludedTimeout; only the path differs.
     */
    @GET("app/statistics/orderDetailNoTimeOut")
    suspend fun orderDetailNoTimeOut(@Query("day") startDay: String): BaseResponse<List<OrderResp>>

    @GET("app/statistics/hastenMealDistribution")
    suspend fun hastenMealDistribution(@Query("day") startDay: String): BaseResponse<List<DishDistributionResp>>

    /**
     * Range version of hastenMealDistribution, returning the same DishDistributionResp list.
     */
    @GET("app/statistics/customHastenMealDistribution")
    suspend fun customHastenMealDistribution(
        @Query("startDay") startDay: String,
        @Query("endDay") endDay: String,
    ): BaseResponse<List<DishDistributionResp>>

    @GET("app/statistics/hastenMealDistributionDetail")
    suspend fun hastenMealDistributionDetail(
        @Query("day") startDay: String,
        @Query("dishName") tableName: String,
    ): BaseResponse<List<DishDistributionProfileResp>>

    @GET("app/statistics/customHastenMealDistributionDetail")
    suspend fun customHastenMealDistributionDetail(
        @Query("startDay") startDay: String,
        @Query("endDay") endDay: String,
        @Query("dishName") dishName: String,
    ): BaseResponse<List<DishDistributionProfileResp>>

    /**
     * Single-day version; the detail call below adds a tableName filter on top of the same day
     * parameter.
     */
    @GET("app/statistics/overTimeDistribution")
    suspend fun overTimeDistribution(@Query("day") startDay: String): BaseResponse<List<OverTimeDistributionResp>>

    @GET("app/statistics/overTimeDistributionDetail")
    suspend fun overTimeDistributionDetail(
        @Query("day") startDay: String,
        @Query("tableName") tableName: String,
    ): BaseResponse<List<OverTimeDistributionProfileResp>>

    @GET("app/statistics/overTimeTableDetail")
    suspend fun overTimeTableDetail(@Query("type") type: String): BaseResponse<List<OverTimeTableDetailResp>>

    /**
     * The six methods from here down share one shape: a type query parameter and a list of
     * OrderCompleteTableResp. They split by table group (all, big, small) and by whether the
     * result is a NoOverTime variant.
     */
    @GET("app/statistics/orderCompleteTableDetail")
    suspend fun orderCompleteTableDetail(@Query("type") type: String): BaseResponse<List<OrderCompleteTableResp>>

    @GET("app/statistics/orderCompleteTableDetailNoOverTime")
    suspend fun orderCompleteTableDetailNoOverTime(@Query("type") type: String): BaseResponse<List<OrderCompleteTableResp>>

    @GET("app/statistics/bigTableOrderCompleteTableDetail")
    suspend fun bigTableOrderCompleteTableDetail(@Query("type") type: String): BaseResponse<List<OrderCompleteTableResp>>

    @GET("app/statistics/bigTableOrderCompleteTableDetailNoOverTime")
    suspend fun bigTableOrderCompleteTableDetailNoOverTime(@Query("type") type: String): BaseResponse<List<OrderCompleteTableResp>>

    @GET("app/statistics/smallTableOrderCompleteTableDetail")
    suspend fun smallTableOrderCompleteTableDetail(@Query("type") type: String): BaseResponse<List<OrderCompleteTableResp>>

    @GET("app/statistics/smallTableOrderCompleteTableDetailNoOverTime")
    suspend fun smallTableOrderCompleteTableDetailNoOverTime(@Query("type") type: String): BaseResponse<List<OrderCompleteTableResp>>

    /**
     * The customer* methods from here down mirror the type-based group above, with a
     * startDay/endDay range in place of type.
     */
    @GET("app/statistics/customerBigTableOrderCompleteTableDetail")
    suspend fun customerBigTableOrderCompleteTableDetail(
        @Query("startDay") startDay: String,
        @Query("endDay") endDay: String,
    ): BaseResponse<List<OrderCompleteTableResp>>

    @GET("app/statistics/customerBigTableOrderCompleteTableDetailNoOverTime")
    suspend fun customerBigTableOrderCompleteTableDetailNoOverTime(
        @Query("startDay") startDay: String,
        @Query("endDay") endDay: String,
    ): BaseResponse<List<OrderCompleteTableResp>>

    @GET("app/statistics/customerSmallTableOrderCompleteTableDetail")
    suspend fun customerSmallTableOrderCompleteTableDetail(
        @Query("startDay") startDay: String,
        @Query("endDay") endDay: String,
    ): BaseResponse<List<OrderCompleteTableResp>>

    @GET("app/statistics/customerSmallTableOrderCompleteTableDetailNoOverTime")
    suspend fun customerSmallTableOrderCompleteTableDetailNoOverTime(
        @Query("startDay") startDay: String,
        @Query("endDay") endDay: String,
    ): BaseResponse<List<OrderCompleteTableResp>>

    @GET("app/statistics/customerOrderCompleteTableDetail")
    suspend fun customerOrderCompleteTableDetail(
        @Query("startDay") startDay: String,
        @Query("endDay") endDay: String,
    ): BaseResponse<List<OrderCompleteTableResp>>

    @GET("app/statistics/customerOrderCompleteTableDetailNoOverTime")
    suspend fun customerOrderCompleteTableDetailNoOverTime(
        @Query("startDay") startDay: String,
        @Query("endDay") endDay: String,
    ): BaseResponse<List<OrderCompleteTableResp>>

    /**
     * Like weekReportChart, takes no parameters and decodes into WeekReportChartResp.
     */
    @GET("app/statistics/monthReportChart")
    suspend fun monthReportChart(): BaseResponse<WeekReportChartResp>

    @GET("app/statistics/customOrderDetailNoTimeOut")
    suspend fun customOrderDetailNoTimeOut(
        @Query("startDay") startDay: String,
        @Query("endDay") endDay: String,
    ): BaseResponse<List<OrderResp>>

    /**
     * Zone writes post a string map body, so the zone is identified by whatever key the caller
     * puts in the map.
     */
    @POST("app/set/deleteZone")
    suspend fun deleteZone(@Body params: Map<String, String>): BaseResponse<Any>

    @POST("app/set/updateZone")
    suspend fun updateZone(@Body params: Map<String, String>): BaseResponse<Any>

    /**
     * A GET whose parameters come entirely from the caller's map.
     */
    @GET("app/guest/customMeal")
    suspend fun customMeal(@QueryMap params: Map<String, String>): BaseResponse<Any>

    @POST("app/set/addZone")
    suspend fun addZone(@Body params: Map<String, String>): BaseResponse<Any>

    /**
     * Zones come back as plain strings rather than objects, so a zone is identified by its text.
     */
    @GET("app/set/getZoneList")
    suspend fun getZoneList(): BaseResponse<List<String>>

    @POST("app/set/updateCashName")
    suspend fun updateCashName(@Body params: Map<String, String>): BaseResponse<Any>

    /**
     * Despite the set/ prefix this is a GET, so the map's entries go into the query string, not a
     * body.
     */
    @GET("app/set/finish")
    suspend fun setFinish(@QueryMap params: Map<String, String>): BaseResponse<Any>

    @POST("app/set/updateCustom")
    suspend fun updateCustom(@Body params: Map<String, String>): BaseResponse<Any>

    /**
     * The four isOpen* endpoints each post a string map, so any switch value must be sent as text.
     */
    @POST("app/set/isOpenZone")
    suspend fun setOpenZone(@Body params: Map<String, String>): BaseResponse<Any>

    @POST("app/set/isOpenCustom2")
    suspend fun setOpenCustom2(@Body params: Map<String, String>): BaseResponse<Any>

    @POST("app/set/isOpenCustom1")
    suspend fun setOpenCustom1(@Body params: Map<String, String>): BaseResponse<Any>

    @POST("app/set/isOpenCustom3")
    suspend fun setOpenCustom3(@Body params: Map<String, String>): BaseResponse<Any>

    @POST("app/guest/setOverTimeReason")
    suspend fun setOverTimeReason(@Body params: Map<String, String>): BaseResponse<Any>

    /**
     * Posts a typed TableListBean body; the order in which the caller lists items inside it is
     * what gets sent.
     */
    @POST("app/guest/updateUserTableSort")
    suspend fun updateUserTableSort(@Body params: TableListBean): BaseResponse<Any>

    @POST("app/guest/setTablePeopleNum")
    suspend fun setTablePeopleNum(@Body params: Map<String, String>): BaseResponse<Any>

    /**
     * Takes no parameters; the tenant is not passed in the request, so the server must determine
     * it from the request context.
     */
    @GET("app/set/findSysConfigByTenantId")
    suspend fun findSysConfigByTenantId(): BaseResponse<SysConfigResp>

    /**
     * Returns dishes as DishResp, the same type as dishList and getOrderDishList, so the same
     * rendering applies.
     */
    @GET("app/guest/hastenDishByTableId")
    suspend fun hastenDishByTableId(@Query("tableId") tableId: String): BaseResponse<List<DishResp>>

    /**
     * hastenMeal and hastenMealSendMessage post the same HastenMealReq body type to different
     * paths.
     */
    @POST("app/guest/hastenMeal")
    suspend fun hastenMeal(@Body params: HastenMealReq): BaseResponse<Any>


    @POST("app/guest/hastenMealSendMessage")
    suspend fun hastenMealSendMessage(@Body params: HastenMealReq): BaseResponse<Any>

    /**
     * A GET whose parameters come entirely from the caller's map.
     */
    @GET("app/guest/dishFinishSendMessage")
    suspend fun dishFinishSendMessage(@QueryMap params: Map<String, String>): BaseResponse<Any>

    /**
     * 根据当前登录用户所属租户，查询所拥有的酒店
     */
    @GET("app/hotel/findAllHotelByUser")
    suspend fun findAllHotelByUser(@Query("userId") userId: String): BaseResponse<List<HotelBean>>

    /**
     * Posts a string map; the keys identifying the hotel are chosen by the caller.
     */
    @POST("app/hotel/updateUserCurrentHotel")
    suspend fun updateUserCurrentHotel(@Body params: Map<String, String>): BaseResponse<Any>

    /**
     * Takes no parameters, so the user must be determined from the request itself, not from a
     * query or body.
     */
    @GET("app/user/info")
    suspend fun userInfo(): BaseResponse<UserInfoResp>

    @POST("app/user/updatePerson")
    suspend fun updatePerson(@Body params: Map<String, String>): BaseResponse<Any>

    @POST("app/user/addPerson")
    suspend fun addPerson(@Body params: Map<String, String>): BaseResponse<Any>

    /**
     * Removes a person with a GET, passing userId in the query string; adding and updating a
     * person use POST with a map body instead.
     */
    @GET("app/user/deletePerson")
    suspend fun deletePerson(@Query("userId") userId: String): BaseResponse<Any>


    /**
     * 退出登录，通知后台让token失效
     */
    @POST("sso/oauth2/revokeToken")
    suspend fun revokeToken(@Body params: Map<String, String>): BaseResponse<Any>


    @GET("json/apk/getPhoneLastVersion")
    suspend fun getPadLastVersion(): BaseResponse<LastVersionResp>


    /**
     * The only method here whose payload is Boolean; the path is spelled resetUerPassword, and
     * that string is what gets sent.
     */
    @POST("app/guest/resetUerPassword")
    suspend fun resetUerPassword(@Body params: Map<String, String>): BaseResponse<Boolean>


    /**
     * 家客（guest）手机（Phone）-PC(pc)-云平台(yunpc)
     */
    @GET("json/apk/getPhoneLastVersion")
    suspend fun getPhoneLastVersion(): BaseResponse<LastVersionResp>

    /**
     * 获取打印机配置
     */
    @GET("print/base-config/getByHotelCode")
    suspend fun getPrinterConfig(
        @Query("hotelCode") hotelCode: String
    ): BaseResponse<PrinterConfig>


    /**
     * 保存打印机配置
     */
    @POST("print/base-config/add")
    suspend fun savePrinterConfig(
        @Body config: PrinterConfigRequest
    ): BaseResponse<Unit>

}
