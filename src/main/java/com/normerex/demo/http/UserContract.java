package com.normerex.demo.http;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.normerex.demo.framework.http.ResultData;
import com.normerex.demo.library.bean.CommentAllDataBean;
import com.normerex.demo.library.bean.EnterSuccessInfo;
import com.normerex.demo.library.bean.ListeningBookData;
import com.normerex.demo.library.bean.MessageList;
import com.normerex.demo.library.bean.OrderBean;
import com.normerex.demo.library.bean.PointGoodBean;
import com.normerex.demo.library.bean.PublishCommentDataBean;
import com.normerex.demo.library.bean.PurchaseDataList;
import com.normerex.demo.library.bean.SearchSingleDataBean;
import com.normerex.demo.library.bean.VipProductBean;
import com.normerex.demo.library.bean.WrapChapterBean;
import com.normerex.demo.library.bean.WxAccessToken;
import com.normerex.demo.library.bean.WxUserInfo;
import com.normerex.demo.library.bean.data.BookShelfBookDataBean;
import com.normerex.demo.library.bean.data.PortraitDataBean;
import com.normerex.demo.library.db.entity.VipInfoBean;
import com.normerex.demo.ui.book.collect.bean.BookCollectDataBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * <br>description - 和用户有关的接口
 */

public interface UserContract {
  /**
   * <br/>description - 用户登录
   *
   * @param params
   * @return
   */
  @FormUrlEncoded
  @POST("user/login")
  Observable<ResultData<EnterSuccessInfo>> login(@FieldMap Map<String, String> params);

  /**
   * <br/>description - 验证码登录
   * @param params
   * @return
   */
  @FormUrlEncoded
  @POST("user/login_phone_code")
  Observable<ResultData<EnterSuccessInfo>> loginForIdentifyingCode(@FieldMap Map<String, String> params);

  /**
   * <br/>description - 请求微信access token
   *
   * @param appId  微信 appId
   * @param secret 微信 appSecret
   * @param code   微信 登录凭证
   * @return
   */
  @GET("https://api.weixin.qq.com/sns/oauth2/access_token?grant_type=authorization_code")
  Observable<WxAccessToken> requestAccessToken(@Query("appid") String appId,
                                               @Query("secret") String secret,
                                               @Query("code") String code);

  /**
   * <br/>description - 请求微信用户信息 ---- 微信后台
   *
   * @param access_token 微信accessToken
   * @param openId       微信openId
   * @return
   */
  @GET("https://api.weixin.qq.com/sns/userinfo")
  Observable<WxUserInfo> requestWxUserInfo(@Query("access_token") String access_token,
                                           @Query("openid") String openId);


  /**
   * <br/>description - 第三方登陆
   *
   * @param accesstoken
   * @param type
   * @return
   */
  @FormUrlEncoded
  @POST("user/login_third_party")
  Observable<ResultData<EnterSuccessInfo>> requestLoginThirdParty(@Field("accesstoken") String accesstoken,
                                                                  @Field("type") String type,
                                                                  @Field("portrait") String portrait,
                                                                  @Field("name") String name);

  /**
   * <br/>description - 用户修改密码
   */
  @FormUrlEncoded
  @POST("user/change_password")
  Observable<ResultData<String>> passwordModify(@FieldMap Map<String, String> params);
  
  

  /**
   * <br/>description - 获取用户账户信息
   *
   * @param params
   * @return
   */
  @FormUrlEncoded
  @POST("user/info")
  Observable<ResultData<VipInfoBean>> getAccountInfo(@FieldMap Map<String, String> params);

  /**
   * <br/>description - 查询用户收藏
   *
   * @param params
   * @return
   */
  @FormUrlEncoded
  @POST("user/get_collection_want_read_list")
  Observable<ResultData<BookCollectDataBean>> getCollectionData(@FieldMap Map<String, String> params);

  /**
   * <br/>description - 查询用户发布的全部评论(我的评论)
   *
   * @param params
   * @return
   */
  @FormUrlEncoded
  @POST("data/comment_all")
  Observable<ResultData<CommentAllDataBean>> getAllCommentData(@FieldMap Map<String, String> params);

  /**
   * <br/>description - 查询听书所有章节目录
   *
   * @param tingshuId
   * @return
   */
  @FormUrlEncoded
  @POST("tingshu/get_book_all_chapter_info")
  Observable<ResultData<WrapChapterBean>> getAllOfChapterData(@Field("tingshu_id") String tingshuId);

  /**
   * <br/>description - 查询听书详情
   *
   * @param tingshuId
   * @return
   */
  @FormUrlEncoded
  @POST("tingshu/get_book_simple_info")
  Observable<ResultData<ListeningBookData>> getListeningBookData(@Field("tingshu_id") String tingshuId);


  /**
   * <br/>description - 获取用户购买记录信息
   *
   * @param params
   * @return
   */
  @FormUrlEncoded
  @POST("user/purchased_book_record")
  Observable<ResultData<PurchaseDataList>> getPurchaseData(@FieldMap Map<String, String> params);

  /**
   * <br/>description - 获取会员商品列表
   *
   * @param params
   * @return
   */
  @FormUrlEncoded
  @POST("pay/goods")
  Observable<ResultData<List<VipProductBean>>> getVipProductData(@FieldMap Map<String, String> params);

  /**
   * <br/>description - 书架书籍同步
   * @param params
   * @return
   */
  @GET("user/book_shelf_select")
  Observable<ResultData<JsonArray>> getBookShelfBooks(@QueryMap Map<String, String> params);

  /**
   * <br/>description - 书架书籍排序提交
   * @param params
   * @return
   */
  @GET("user/book_shelf_sort")
  Observable<ResultData<JsonArray>> getBookShelfBooksSort(@QueryMap Map<String, String> params);
  /**
   * <br/>description - 获取站内消息
   *
   * @param token
   * @param type
   * @return
   */
  @FormUrlEncoded
  @POST("message")
  Observable<ResultData<MessageList>> getMessage(@Field("token") String token,
                                                 @Field("page") int page,
                                                 @Field("type") int type);

  /**
   * <br/>description - 获取小说广场列表信息
   * @param params
   * @return
   */
  @FormUrlEncoded
  @POST("book/get_book_list_info")
  Observable<ResultData<SearchSingleDataBean>> getNovelData(@FieldMap Map<String, String> params);
 /**
   * <br/>description - 创建订单
   *
   * @param userid
   * @param buy_type    购买类型
   * @param goods_id    商品id
   * @return
   */
  @FormUrlEncoded
  @POST("pay/order")
  Observable<ResultData<OrderBean>> createOrder(@Field("token") String token,
                                                @Field("userid") int userid,
                                                @Field("buy_type") int buy_type,
                                                @Field("goods_id") String goods_id);

  /**
   * <br/>description - 查询订单状态
   *
   * @param order_id    订单id
   * @return
   */
  @FormUrlEncoded
  @POST("pay/orderstatus")
  Observable<ResultData<JsonObject>> orderStatus(@Field("token") String token,
                                                 @Field("order_id") String order_id);


  /**
   * <br/>description - 用户更新头像
   *
   * @param part  图片
   * @return
   */
  @Multipart
  @POST("user/updata_avatar")
  Observable<ResultData<PortraitDataBean>> putUserPortrait(@Query("token") String token,
                                                           @Part MultipartBody.Part part);


  /**
   * <br/>description - 发布评论
   *
   * @param params
   * @return
   */
  @FormUrlEncoded
  @POST("user/put_comment")
  Observable<ResultData<PublishCommentDataBean>> publishComment(@FieldMap Map<String, String> params);


  /**
   * <br/>description - 提交点赞信息
   *
   * @param params
   * @return
   */
  @FormUrlEncoded
  @POST("user/put_comment_good")
  Observable<ResultData<PointGoodBean>> clickLike(@FieldMap Map<String, String> params);

  /**
   * <br/>description - 忘记密码
   *
   * @param params
   * @return
   */
  @FormUrlEncoded
  @POST("user/password/reset")
  Observable<ResultData> findPassWord(@FieldMap Map<String, String> params);
  /**
   * <br/>description - 发送手机验证码
   *
   * @param params
   * @return
   */
  @GET("user/send/phone_message")
  Observable<ResultData> setPhoneMessage(@QueryMap Map<String, String> params);
  /**
   * <br/>description - 提交用户编辑
   *
   * @param params
   * @return
   */
  @FormUrlEncoded
  @POST("user/edit/data")
  Observable<ResultData> sendEditData(@FieldMap Map<String, String> params);


  /**
   * <br/>description - 更新书架分组名
   * @param params
   * @return
   */
  @POST("user/book_shelf_updata_group_name")
  Observable<ResultData<BookShelfBookDataBean>> updateBookShelfBook(@QueryMap Map<String, String> params);
  /**
   * <br/>description - 删除书架书籍
   * @param token
   * @param data_id
   * @param type
   * @return
   */
  @POST("user/book_shelf_del")
  Observable<ResultData<JsonArray>> delBookShelfBook(@Query("token") String token,
                                                     @Query("data_id") String data_id,
                                                     @Query("type") String type);
  /**
   * <br/>description - 合并书籍
   * @param token
   * @param data_id
   * @param type
   * @param group_name
   * @return
   */
  @POST("user/book_shelf_merge")
  Observable<ResultData<JsonArray>> mergeBookShelfBook(@Query("token") String token,
                                      @Query("data_id") String data_id,
                                      @Query("type") String type,
                                      @Query("group_name") String group_name);
  /**
   * <br/>description - 移除书籍
   * @param token
   * @param data_id
   * @param type
   * @return
   */
  @POST("user/book_shelf_move")
  Observable<ResultData<JsonArray>> moveBookShelfBook(@Query("token") String token,
                                      @Query("data_id") String data_id,
                                      @Query("type") String type);

  /**
   * <br/>description - 用户提交意见
   *
   * @return
   */
  @FormUrlEncoded
  @POST("complaints")
  Observable<ResultData> sendSuggestionData(@FieldMap Map<String, String> params);

  /**
   * <br/>description - 用户验证码登录验证
   *
   * @param params
   * @return
   */
  @FormUrlEncoded
  @POST("user/verify_phone_message")
  Observable<ResultData> verifyCode(@FieldMap Map<String, String> params);

  /**
   * <br/>description - 注册提交
   *
   * @param params
   * @return
   */
  @FormUrlEncoded
  @POST("user/register")
  Observable<ResultData<EnterSuccessInfo>> register(@FieldMap Map<String, String> params);

  /**
   * <br/>description - 提交用户想读信息
   *
   * @param params
   * @return
   */
  @FormUrlEncoded
  @POST("user/put_user_wish_record")
  Observable<ResultData> putUserWishReadBook(@FieldMap Map<String, String> params);

  /**
   * <br/>description - 提交活动领取
   *
   * @return
   */
  @FormUrlEncoded
  @POST("activity/put_receive")
  Observable<JsonObject> putReceive(@Field("token") String token, @Field("id") int id);


}
