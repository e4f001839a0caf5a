/*
 * Declares the backend's HTTP endpoints as a Retrofit service. Each suspend function maps to one
 * relative path and resolves to a BaseResponse wrapping that endpoint's payload type. Arguments
 * reach the server in three ways: @Query parameters are appended to GET URLs, @Body objects are
 * serialized by the configured converter, and @FormUrlEncoded methods send each @Field as a
 * url-encoded form pair, with Booleans and Ints written in their string forms. The two AI analysis
 * calls use @Headers to attach a ResetConnectTimeout header with value 60, which Retrofit adds to
 * those requests as written. unlockName's map value type carries @JvmSuppressWildcards so that
 * Retrofit sees Map<String, Object> rather than the wildcard type Kotlin would otherwise emit for
 * Map's covariant value parameter.
 */
package com.bratemex.provider.api

import com.bratemex.data.AiContentBean
import com.bratemex.data.GlobalModel
import com.bratemex.data.LoginBean
import com.bratemex.data.LoginRequest
import com.bratemex.data.NameCustomizeBean
import com.bratemex.data.NameDetailsDto
import com.bratemex.data.NamePoetryModel
import com.bratemex.data.NameRequestBean
import com.bratemex.data.NameTabBean
import com.bratemex.data.OrderModel
import com.bratemex.data.PayBean
import com.bratemex.data.PayPackageModel
import com.bratemex.data.PoetryEntity
import com.bratemex.data.PoetryTagEntity
import com.bratemex.data.RequestPayBean
import com.bratemex.data.UpdateBean
import com.bratemex.provider.BaseResponse

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime. For these suspend functions it enqueues the call,
 * suspends the caller and resumes with the converted body. A non-2xx status is thrown as
 * retrofit2.HttpException, and network or conversion failures are thrown as they are; these are
 * the throwables that ExceptionHandler.handleException sorts. The BaseResponse wrapper is returned
 * untouched, so whatever status it carries is not inspected here.
 */
interface API {

    /**
     * 检查更新
     */
    @GET("checkUpdate")
    suspend fun checkUpdate(): BaseResponse<UpdateBean>

    /**
     * 页面配置
     */
    @GET("getGlobalSet")
    suspend fun getGlobalSet(@Query("type") type: Int): BaseResponse<GlobalModel>


    /**
     * 首次登录
     *
     * @params request 用户唯一标识符
     * @return
     */
    @POST("v1/login")
    suspend fun login(@Body request: LoginRequest?): BaseResponse<LoginBean>

    /**
     * 游客登录
     *
     * @params request 用户唯一标识符
     * @return
     */
    @POST("v1/temporaryLogin")
    suspend fun temporaryLogin(@Body request: LoginRequest?): BaseResponse<LoginBean>

    /**
     * 获取用户信息
     *
     * @return
     */
    @GET("v1/getUserInfo")
    suspend fun getUserInfo(): BaseResponse<LoginBean>


    /**
     * 获取支付套餐
     */
    @GET("v1/getPayList")
    suspend fun getPayList(): BaseResponse<List<PayPackageModel>>

    /**
     * 获取订单列表
     * @param type 订单类型
     */
    @GET("v1/getOrder")
    suspend fun getOrder(@Query("orderType") type: Int): BaseResponse<List<OrderModel>>

    /**
     * 创建订单
     *
     * @param body
     * @return
     */
    @POST("v1/appPayVip")
    suspend fun appPayVip(@Body body: RequestPayBean): BaseResponse<PayBean>

    /**
     * 上报设备异常，如root，模拟器等
     */
    @FormUrlEncoded
    @POST("v1/deviceException")
    suspend fun deviceException(
        @Field("isRoot") root: Boolean,
        @Field("isEmulator") isEmulator: Boolean,
    ): BaseResponse<PayBean>

    /**
     * 上报用户测试的名字信息
     */
    @FormUrlEncoded
    @POST("v1/addUserTestName")
    suspend fun addUserTestName(
        @Field("surname") surname: String,
        @Field("givenName") givenName: String,
        @Field("gender") gender: Int,
        @Field("birthTimestamp") birthTimestamp: String,
        @Field("city") city: String,
    ): BaseResponse<PayBean>

    /**
     * 定制取名下单
     *
     * @param body
     * @return
     */
    @POST("v1/expertOrder")
    suspend fun expertOrder(@Body body: NameCustomizeBean): BaseResponse<PayBean>


    /**
     * NameRequestBean is the JSON body here and also in similarNameList, nameDetails and
     * nameCollect, so a field added to that class is sent by all four. This endpoint alone sits
     * under the v2 prefix, yet it returns the same List<NameTabBean> shape as similarNameList.
     */
    @POST("v2/nameList")
    suspend fun nameList(@Body nameRequestBean: NameRequestBean): BaseResponse<List<NameTabBean>>

    /**
     * This call has the same request body and result type as nameList and differs only in its
     * path, so at the type level the two are interchangeable and the server alone decides which
     * names come back.
     */
    @POST("v1/similarNameList")
    suspend fun similarNameList(@Body nameRequestBean: NameRequestBean): BaseResponse<List<NameTabBean>>

    /**
     * This call reuses the list request body but answers with a single NameDetailsDto, the same
     * detail type that addPoetryName returns.
     */
    @POST("v1/nameDetails")
    suspend fun nameDetails(@Body nameRequestBean: NameRequestBean): BaseResponse<NameDetailsDto>

    /**
     * A null content or contact is left out of the form rather than sent as an empty value.
     */
    @POST("v1/addFeedback")
    @FormUrlEncoded
    suspend fun addFeedback(
        @Field("content") content: String?,
        @Field("contact") contact: String?,
    ): BaseResponse<Any>

    /**
     * 注销
     *
     * @return
     */
    @GET("v1/logoff")
    suspend fun logoff(): BaseResponse<Any>

    /**
     * 获取诗词标签列表
     *
     * @return
     */
    @GET("v1/getTagList")
    suspend fun getTagList(): BaseResponse<List<PoetryTagEntity>>


    /**
     * 根据标签获取诗词列表
     *
     * @param tag  标签
     * @param page 页码
     * @return
     */
    @FormUrlEncoded
    @POST("v1/getPoetryByTag")
    suspend fun getPoetryByTag(
        @Field("tag") tag: String,
        @Field("page") page: Int,
    ): BaseResponse<List<PoetryEntity>>

    /**
     * 根据关键词搜索诗词列表
     *
     * @param keyword  关键词
     * @param page 页码
     * @return
     */
    @FormUrlEncoded
    @POST("v1/searchForKeyWord")
    suspend fun searchForKeyWord(
        @Field("keyword") keyword: String = "",
        @Field("page") page: Int,
    ): BaseResponse<List<PoetryEntity>>

    /**
     * 根据作者获取诗词列表
     *
     * @param authorId  作者id
     * @param pageNum 页码
     * @return
     */
    @FormUrlEncoded
    @POST("v1/poetryList")
    suspend fun poetryList(
        @Field("authorId") authorId: Int,
        @Field("pageNum") pageNum: Int,
    ): BaseResponse<List<PoetryEntity>>


    /**
     * 获取诗词详情
     *
     * @param poetryId  诗词id
     * @return
     */
    @FormUrlEncoded
    @POST("v1/poetryDetails")
    suspend fun poetryDetails(
        @Field("poetryId") poetryId: Int,
    ): BaseResponse<PoetryEntity>


    /**
     * 添加收藏名字
     *
     * @param nameRequestBean
     * @return
     */
    @POST("v1/nameCollect")
    suspend fun nameCollect(@Body nameRequestBean: NameRequestBean): BaseResponse<Any>

    /**
     * 删除收藏名字
     *
     * @param nameTabBean
     * @return
     */
    @POST("v1/deleteCollect")
    suspend fun deleteCollect(@Body nameTabBean: NameTabBean): BaseResponse<Any>


    /**
     * 获取收藏名字列表
     *
     * @return
     */
    @GET("v1/collectList")
    suspend fun collectList(): BaseResponse<List<NameTabBean>>

    /**
     * 添加诗情岁月取名数据
     *
     * @param namePoetryModel
     * @return
     */
    @POST("v1/addPoetryName")
    suspend fun addPoetryName(@Body namePoetryModel: NamePoetryModel): BaseResponse<NameDetailsDto>

    /**
     * 获取诗情岁月取名列表
     *
     * @return
     */
    @GET("v1/getPoetryNameList")
    suspend fun getPoetryNameList(@Query("page") page: Int): BaseResponse<List<NamePoetryModel>>

    /**
     * 解锁诗情岁月取名 字
     *
     * @param body
     * @return
     */
    @POST("v1/unlockName")
    suspend fun unlockName(@Body body: Map<String, @JvmSuppressWildcards Any>): BaseResponse<PayBean>

    /**
     * 获取ai名字解析
     *
     * @param userName
     * @return
     */
    @Headers("ResetConnectTimeout:60")
    @POST("v1/aiNameAnalysis")
    @FormUrlEncoded
    suspend fun aiNameAnalysis(@Field("userName") userName: String): BaseResponse<AiContentBean>

    /**
     * 获取ai八字解析
     *
     * @param bz
     * @return
     */
    @Headers("ResetConnectTimeout:60")
    @POST("v1/aiBirthday")
    @FormUrlEncoded
    suspend fun aiBirthday(
        @Field("bz") bz: String,
        @Field("gender") gender: String?,
    ): BaseResponse<AiContentBean>
}
