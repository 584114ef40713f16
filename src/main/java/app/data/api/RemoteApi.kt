/*
 * Declares the backend's HTTP endpoints as suspend functions, and Retrofit generates their
 * implementation. Each annotation fixes the verb and a path relative to the base URL, and the
 * @Body, @Path and @Query parameters fill in the request. Most calls return Result<T>, so the
 * Retrofit instance needs a call adapter that wraps replies in it. getTransactions,
 * getTrackResponse and getTrackGroupResponse return retrofit2.Response instead, which exposes the
 * status and headers. The block after getVideos repeats paths already declared above under other
 * names.
 */
package app.data.api

import boxes.BoxUnitRequest
import com.google.gson.JsonObject
import app.heatmap.model.HeatMapPoint
import app.heatmap.model.HeatMapRequest
import app.data.result.Result
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import ru.fennenia.skif.model.ApproveCodeRequest
import ru.fennenia.skif.model.AskApproveCodeRequest
import ru.fennenia.skif.model.ChangePasswordRequest
import ru.fennenia.skif.model.Command
import ru.fennenia.skif.model.CommandTemplatesListResponse
import ru.fennenia.skif.model.CommandsListResponse
import ru.fennenia.skif.model.ComplexField
import ru.fennenia.skif.model.FieldsListRequest
import ru.fennenia.skif.model.GeoZone
import ru.fennenia.skif.model.GetTransactionsRequest
import ru.fennenia.skif.model.GetTransactionsResponse
import ru.fennenia.skif.model.InviteRequest
import ru.fennenia.skif.model.LoginRequest
import ru.fennenia.skif.model.MonitoringExtra
import ru.fennenia.skif.model.MonitoringExtraRequest
import ru.fennenia.skif.model.PatchUnitRequest
import ru.fennenia.skif.model.PointRequest
import ru.fennenia.skif.model.PostCommandsRequest
import ru.fennenia.skif.model.RecoveryRequest
import ru.fennenia.skif.model.ReportRequest
import ru.fennenia.skif.model.ReportResponse
import ru.fennenia.skif.model.ReportTemplate
import ru.fennenia.skif.model.SupportRequest
import ru.fennenia.skif.model.TerminalsListRequest
import ru.fennenia.skif.model.TerminalsListResponse
import ru.fennenia.skif.model.TrackRequest
import ru.fennenia.skif.model.TrackResponse
import ru.fennenia.skif.model.UnitFromServer
import ru.fennenia.skif.model.UnitVideo
import ru.fennenia.skif.model.UnitsGroupsListResponse
import ru.fennenia.skif.model.UnitsListResponse
import ru.fennenia.skif.model.UpdatePropsRequest
import ru.fennenia.skif.model.User
import ru.fennenia.skif.model.UserPhotoData
import ru.fennenia.skif.model.VideosRequest

/**
 * The paths have no leading slash, so Retrofit resolves each one against the base URL's path,
 * which must end in a slash; a base ending in api/ plus login gives api/login.
 */
interface RemoteApi {

    @POST("login")
    suspend fun login(@Body loginRequest: LoginRequest): Result<Unit>

    @GET("me")
    suspend fun getMe(): Result<User>

    /**
     * Retrofit URL-encodes id into the {id} segment, so changeCompany("7") posts to
     * company/change/7 with no body.
     */
    @POST("company/change/{id}")
    suspend fun changeCompany(@Path("id") id: String): Result<Unit>

    @POST("terminals/list")
    suspend fun getTerminalsList(@Body body: TerminalsListRequest): Result<TerminalsListResponse>

    @POST("unitsgroup/list")
    suspend fun getUnitsGroupsList(@Body listRequest: FieldsListRequest): Result<UnitsGroupsListResponse>

    /**
     * ids goes out as one query value, so getUnit("42") requests units?ids=42, and the reply is
     * parsed as a single UnitFromServer.
     */
    @GET("units")
    suspend fun getUnit(@Query("ids") ids: String): Result<UnitFromServer>

    @POST("units/list")
    suspend fun getFindedUnit(@Body listRequest: FieldsListRequest): Result<UnitsListResponse>

    @GET("properties/{property}")
    suspend fun getProperties(@Path("property") property: String): Result<List<ComplexField>>

    @POST("commands_templates/list")
    suspend fun getCommandTemplatesList(): Result<CommandTemplatesListResponse>

    @GET("dictionaries/{type}")
    suspend fun getDictionary(@Path("type") type: String): Result<List<ComplexField>>

    /**
     * idUnit fills the path while the converter serializes PatchUnitRequest as the body, and the
     * reply is parsed as a UnitFromServer.
     */
    @PATCH("units/{id}")
    suspend fun updateUnit(
        @Path("id") idUnit: String,
        @Body body: PatchUnitRequest
    ): Result<UnitFromServer>

    @POST("commands/list")
    suspend fun getCommandsList(): Result<CommandsListResponse>

    @GET("commands")
    suspend fun getCommand(@Query("ids") id: String): Result<Command>

    @PUT("logout")
    suspend fun logout(): Result<Unit>

    @PUT("me")
    suspend fun updateProfile(@Body props: UpdatePropsRequest): Result<User>

    @GET("finance")
    suspend fun getServices(@Query("body") body: String): Result<ReportResponse>

    @PUT("change_my_password")
    suspend fun changePassword(@Body changePasswordRequest: ChangePasswordRequest): Result<Unit>

    /**
     * This is the same PUT me as updateProfile, but the converter serializes the map's string
     * pairs as the body, so no request class is needed.
     */
    @PUT("me")
    suspend fun updateMe(@Body map: Map<String, String>): Result<User>

    @POST("support")
    suspend fun supportRequest(@Body body: SupportRequest): Result<Unit>

    /**
     * The reply stays an untyped JsonObject, so callers read its members by name.
     */
    @POST("point")
    suspend fun sendPoint(@Body body: PointRequest): Result<JsonObject>

    @POST("ask_approve_code_voice")
    suspend fun askApproveCodeByCall(@Body body: AskApproveCodeRequest): Result<Unit>

    @POST("commands_bulk")
    suspend fun postCommands(@Body body: PostCommandsRequest): Result<List<Command>>

    @POST("ask_approve_code")
    suspend fun askApproveCode(@Body body: AskApproveCodeRequest): Result<Unit>

    @POST("approve_code")
    suspend fun approveCode(@Body body: ApproveCodeRequest): Result<Unit>

    @POST("recovery")
    suspend fun recovery(@Body loginRequest: RecoveryRequest): Result<Unit>

    @POST("report")
    suspend fun getReportsInfo(@Body reportRequest: ReportRequest): Result<ReportResponse>

    @GET("report_templates")
    suspend fun getReportTemplates(): Result<List<ReportTemplate>>

    @POST("fasttracks")
    suspend fun getTrack(@Body trackRequest: TrackRequest): Result<TrackResponse>

    @POST("fasttracks_group")
    suspend fun getTrackGroup(@Body trackRequest: TrackRequest): Result<List<TrackResponse>>

    /**
     * ResponseBody bypasses the converter and yields the raw file bytes, and the caller must read
     * and close it to release the connection.
     */
    @POST("report_excel")
    suspend fun getExcelReport(@Body body: ReportRequest): Result<ResponseBody>

    @POST("report_pdf")
    suspend fun getPdfReport(@Body body: ReportRequest): Result<ResponseBody>

    @POST("report_word")
    suspend fun getWordReport(@Body body: ReportRequest): Result<ResponseBody>

    @Multipart
    @POST("users/photos")
    suspend fun uploadUserPhoto(@Part file: MultipartBody.Part): Result<List<UserPhotoData>>

    /**
     * Returning Response means a non-2xx status does not throw, so the caller checks isSuccessful
     * and reads body() or errorBody() itself.
     */
    @POST("bill_transactions")
    suspend fun getTransactions(@Body body: GetTransactionsRequest): Response<GetTransactionsResponse>

    @POST("company/invite")
    suspend fun invite(@Body request: InviteRequest): Result<Unit>

    @POST("monitoring_extra")
    suspend fun getMonitoringExtra(@Body body: MonitoringExtraRequest): Result<List<MonitoringExtra>>

    @GET("geozones")
    suspend fun getGeozones(): Result<List<GeoZone>>

    /**
     * This shares its path with getGeozones but filters by ids and parses one GeoZone, declared
     * nullable, so callers must handle a missing value.
     */
    @GET("geozones")
    suspend fun getGeoZone(@Query("ids") ids: String): Result<GeoZone?>

    @POST("heat_maps")
    suspend fun getHeatMap(@Body body: HeatMapRequest): Result<List<HeatMapPoint>>

    @POST("bill_create_order")
    suspend fun createOrder(@Body body: JsonObject): Result<JsonObject>

    @POST("boxes/create_unit")
    suspend fun createBoxUnit(@Body body: BoxUnitRequest): Result<Unit>

    @POST("videos")
    suspend fun getVideos(@Body body: VideosRequest): Result<List<UnitVideo>>

    /*
     * The same endpoints under the names the repositories call them by.
     */

    @POST("terminals/list")
    suspend fun getTerminals(@Body body: TerminalsListRequest): Result<TerminalsListResponse>

    @POST("units/list")
    suspend fun getUnits(@Body listRequest: FieldsListRequest): Result<UnitsListResponse>

    @POST("unitsgroup/list")
    suspend fun getUnitsGroups(@Body listRequest: FieldsListRequest): Result<UnitsGroupsListResponse>

    @GET("geozones")
    suspend fun getGeoZones(): Result<List<GeoZone>>

    @PUT("me")
    suspend fun updateProps(@Body props: UpdatePropsRequest): Result<User>

    /**
     * This overloads updateProfile above, and Kotlin tells the two apart by parameter type,
     * UpdatePropsRequest versus Map.
     */
    @PUT("me")
    suspend fun updateProfile(@Body map: Map<String, String>): Result<User>

    @Multipart
    @POST("users/photos")
    suspend fun uploadAvatar(@Part file: MultipartBody.Part): Result<List<UserPhotoData>>

    @POST("bill_create_order")
    suspend fun selectCompany(@Body body: JsonObject): Result<JsonObject>

    @POST("company/invite")
    suspend fun changeEmail(@Body request: InviteRequest): Result<Unit>

    @POST("boxes/create_unit")
    suspend fun sendBoxUnit(@Body body: BoxUnitRequest): Result<Unit>

    /**
     * This is the raw Response twin of getTrack, for callers that need the HTTP status, headers or
     * error body.
     */
    @POST("fasttracks")
    suspend fun getTrackResponse(@Body trackRequest: TrackRequest): Response<TrackResponse>

    @POST("fasttracks_group")
    suspend fun getTrackGroupResponse(@Body trackRequest: TrackRequest): Response<List<TrackResponse>>

}
