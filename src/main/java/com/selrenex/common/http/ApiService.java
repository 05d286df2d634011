package com.selrenex.common.http;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * 关于 baseUrl 须知
 * 如果在 Retrofit 中声明的 baseUrl 没有斜线 "/",则方法中必须配置 @Url   方法中有 @Url 则 baseUrl 随便填, 反之可以不写 @Url 但是 baseUrl 必须后面加 "/"
 */
public interface ApiService {
    //============================基础接口==========================================//

    /**
     * 发送验证码
     */
    @GET
    Observable<ResponseBody> sendLoginCode(@Url String url);

    /**
     * 注册/重置密码检测邮箱和手机号
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> mailOrPhone(
            @Url String url,
            @Field("param") String param
    );

    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> resetPwd(
            @Url String url,
            @Field("userName") String userName,
            @Field("password") String password,
            @Field("param") String param,
            @Field("code") String code
    );

    /**
     * 邮箱注册
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> registerEmail(
            @Url String url,
            @Field("appId") String appId,
            @Field("appIdSecurity") String appIdSecurity,
            @Field("userName") String userName,
            @Field("pwd") String pwd,
            @Field("email") String email,
            @Field("code") String code
    );

    /**
     * 手机注册
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> registerMobile(
            @Url String url,
            @Field("appId") String appId,
            @Field("appIdSecurity") String appIdSecurity,
            @Field("userName") String userName,
            @Field("pwd") String pwd,
            @Field("mobile") String mobile,
            @Field("code") String code
    );

    /**
     * 登录/登录找回密码/换绑登录或绑定手机（邮箱）
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> transitAuthCheck(
            @Url String url,
            @Field("appId") String appId,
            @Field("appIdSecurity") String appIdSecurity,
            @Field("devtype") String devtype,
            @Field("logintype") String logintype,
            @Field("userName") String userName,
            @Field("pwd") String pwd,
            @Field("mobile") String mobile,
            @Field("email") String email,
            @Field("code") String code,
            @Field("vxcode") String vxcode
    );

    /**
     * 登录发送验证码
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> loginSendCode(
            @Url String url,
            @Field("param") String param,
            @Field("appId") String appId,
            @Field("appIdSecurity") String appIdSecurity
    );

    /**
     * 刷新token
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> refreshUserMod(
            @Url String url,
            @Field("appId") String appId,
            @Field("appIdSecurity") String appIdSecurity,
            @Field("devtype") String devtype,
            @Field("userName") String userName,
            @Field("token") String token
    );

    /**
     * 提交请求体，接受 gzip 压缩响应
     */
    @Headers("Accept-Encoding:gzip")
    @POST
    Observable<ResponseBody> postDiff(
            @Url String url,
            @Body RequestBody body
    );

    /**
     * 注销登录
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> transitAuthLogout(
            @Url String url,
            @Field("appId") String appId,
            @Field("appIdSecurity") String appIdSecurity,
            @Field("devtype") String devtype,
            @Field("userName") String userName,
            @Field("token") String token
    );


    //============================账号接口=================================//

    /**
     * 检测是不是android且版本最新
     */
    @GET
    Observable<ResponseBody> deviceVersion(
            @Url String url,
            @Query("userName") String userName,
            @Query("devtype") String devtype,
            @Query("token") String token,
            @Query("deviceType") String deviceType
    );

    /**
     * 修改微信
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> modifyWechat(
            @Url String url,
            @Field("userName") String userName,
            @Field("devtype") String devtype,
            @Field("token") String token,
            @Field("weCode") String weCode
    );

    /**
     * 修改主管理员
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> modifyAdmin(
            @Url String url,
            @Field("userName") String userName,
            @Field("devtype") String devtype,
            @Field("token") String token,
            @Field("boxName") String boxName,
            @Field("admin") String admin
    );

    /**
     * 修改头像
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> modifyAvatar(
            @Url String url,
            @Field("userName") String userName,
            @Field("devtype") String devtype,
            @Field("token") String token,
            @Field("avatar") String avatar
    );

    /**
     * 修改昵称
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> modifyNick(
            @Url String url,
            @Field("userName") String userName,
            @Field("devtype") String devtype,
            @Field("token") String token,
            @Field("nickName") String nickName
    );

    /**
     * 修改空间的昵称
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> modifyBoxRosterNick(
            @Url String url,
            @Field("userName") String userName,
            @Field("devtype") String devtype,
            @Field("token") String token,
            @Field("boxName") String boxName,
            @Field("nick") String nick
    );

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> modifyPwd(
            @Url String url,
            @Field("userName") String userName,
            @Field("param") String param,
            @Field("password") String password,
            @Field("code") String code,
            @Field("devtype") String devtype,
            @Field("token") String token
    );

    /**
     * 修改邮箱
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> modifyMail(
            @Url String url,
            @Field("userName") String userName,
            @Field("devtype") String devtype,
            @Field("token") String token,
            @Field("mail") String mail
    );

    /**
     * 修改手机
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> modifyMobile(
            @Url String url,
            @Field("userName") String userName,
            @Field("mobile") String mobile,
            @Field("mobileCode") String mobileCode,
            @Field("devtype") String devtype,
            @Field("token") String token
    );

    /**
     * 发送盒子设备信息
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> sendDeviceBoxInfo(
            @Url String url,
            @Field("userName") String userName,
            @Field("devtype") String devtype,
            @Field("token") String token,
            @Field("deviceId") String deviceId,
            @Field("objectName") String objectName,
            @Field("deviceOS") String deviceOS,
            @Field("appVersion") String appVersion,
            @Field("deviceName") String deviceName,
            @Field("driveModel") String driveModel,
            @Field("tatolSpace") String tatolSpace,
            @Field("availableSpace") String availableSpace,
            @Field("networkConnection") String networkConnection,
            @Field("velocity") String velocity,
            @Field("total") String total
    );

    /**
     * 发送用户设备信息
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> sendDeviceUserInfo(
            @Url String url,
            @Field("userName") String userName,
            @Field("devtype") String devtype,
            @Field("token") String token,
            @Field("deviceId") String deviceId,
            @Field("objectName") String objectName,
            @Field("deviceOS") String deviceOS,
            @Field("appVersion") String appVersion,
            @Field("deviceName") String deviceName
    );

    /**
     * 发送磁盘信息
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> sendDiskInfo(
            @Url String url,
            @Field("userName") String userName,
            @Field("devtype") String devtype,
            @Field("token") String token,
            @Field("boxName") String boxName,
            @Field("totalSpace") String totalSpace,
            @Field("diskType") String diskType,
            @Field("usedSpace") String usedSpace,
            @Field("usedPercent") String usedPercent
    );
    //===========================空间接口=============================//

    /**
     * 修改发件箱状态
     */
    @GET
    Observable<ResponseBody> modifyStateByType(
            @Url String url,
            @Query("userName") String userName,
            @Query("devtype") String devtype,
            @Query("token") String token,
            @Query("boxName") String boxName,
            @Query("type") String type
    );

    /**
     * 修改最近通知消息状态
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> modifyMesState(
            @Url String url,
            @Field("userName") String userName,
            @Field("devtype") String devtype,
            @Field("token") String token,
            @Field("mid") String mid
    );

    /**
     * 取消订阅
     */
    @GET
    Observable<ResponseBody> unsubscribe(@Url String url);

    /**
     * 获取用户订阅列表
     */
    @GET
    Observable<ResponseBody> boxRoster(
            @Url String url,
            @Query("userName") String userName,
            @Query("devtype") String devtype,
            @Query("token") String token,
            @Query("boxName") String boxName
    );

    /**
     * 【创建】订阅分享空间
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> createRoster(
            @Url String url,
            @Field("userName") String userName,
            @Field("devtype") String devtype,
            @Field("token") String token,
            @Field("boxName") String boxName,
            @Field("invitationCode") String invitationCode
    );

    /**
     * 【修改】订阅分享空间
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> modifybox(
            @Url String url,
            @Field("userName") String userName,
            @Field("devtype") String devtype,
            @Field("token") String token,
            @Field("boxName") String boxName,
            @Field("invitationCode") String invitationCode
    );

    /**
     * 【解绑】订阅分享空间
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> removeRoster(
            @Url String url,
            @Field("userName") String userName,
            @Field("devtype") String devtype,
            @Field("token") String token,
            @Field("targetUser") String targetUser,
            @Field("targetBox") String targetBox
    );

    /**
     * 修改分享列表的分享设置
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> changeShared(
            @Url String url,
            @Field("userName") String userName,
            @Field("devtype") String devtype,
            @Field("token") String token,
            @Field("boxName") String boxName,
            @Field("share") String share
    );

    /**
     * 检测分享空间是否存在
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> checkUser(
            @Url String url,
            @Field("userName") String userName
    );

    /**
     * 注销订阅分享空间
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> userCancel(
            @Url String url,
            @Field("param") String param,
            @Field("devtype") String devtype,
            @Field("token") String token,
            @Field("boxName") String boxName
    );

    //===================消息接口=========================//

    /**
     * 订阅最近通知消息
     */
    @GET
    Observable<ResponseBody> userMessages(
            @Url String url,
            @Query("userName") String userName,
            @Query("devtype") String devtype,
            @Query("token") String token,
            @Query("type") String type,
            @Query("pageNo") String pageNo,
            @Query("pageSize") String pageSize
    );

    /**
     * 订阅最近通知消息（按空间）
     */
    @GET
    Observable<ResponseBody> userMessages(
            @Url String url,
            @Query("userName") String userName,
            @Query("devtype") String devtype,
            @Query("token") String token,
            @Query("boxName") String boxName,
            @Query("type") String type,
            @Query("pageNo") String pageNo,
            @Query("pageSize") String pageSize
    );

    /**
     * 获取用户发件箱未读状态
     */
    @GET
    Observable<ResponseBody> unreadMessage(
            @Url String url,
            @Query("userName") String userName,
            @Query("devtype") String devtype,
            @Query("token") String token,
            @Query("boxName") String boxName,
            @Query("type") String type
    );

    /**
     * 删除消息
     */
    @GET
    Observable<ResponseBody> deleteMessage(
            @Url String url,
            @Query("userName") String userName,
            @Query("devtype") String devtype,
            @Query("token") String token,
            @Query("mid") String mid
    );

    /**
     * 获取user 的Mqtt 连接密码
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> mqttToken(
            @Url String url,
            @Field("userName") String userName,
            @Field("version") String version,
            @Field("code") String code
    );

    /**
     * 上传请求体
     */

    @POST
    Observable<ResponseBody> postBody(
            @Url String url,
            @Body RequestBody body
    );

    /**
     * 上传文件
     */

    @POST
    Observable<ResponseBody> postUpLoadFile(
            @Url String url,
            @Body RequestBody body
    );
    //===============================三方（百度云）============================//

    /**
     * 新建文件夹
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> baiduNewFolder(
            @Url String url,
            @Field("path") String path,
            @Field("isdir") String isdir
    );

    //===============================我的ip接口============================//
    /**
     * 获取外网IP
     */
    @GET
    Observable<ResponseBody> getMyIp(@Url String url);

    /**
     * 下载文件
     */
    @GET
    Call<ResponseBody> downloadFile(@Url String url);

    /**
     * Get 方法
     */
    @GET
    Observable<ResponseBody> get(@Url String url);
}
