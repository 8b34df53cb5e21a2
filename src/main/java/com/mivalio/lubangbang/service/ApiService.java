/*
 * Declares the app's server endpoints as a Retrofit interface. Each method names a path relative
 * to the base URL and says how its arguments travel: URL query for GET, form fields for
 * form-encoded POST, or a body the caller has built. It also names the type the response is
 * converted into, wrapped as an RxJava Observable. Results arrive either as BaseResult with a
 * typed payload, as a bare BaseResult, or, for a few product, brand, address and phone calls,
 * directly as a bean with no wrapper. Several paths serve more than one method (goods_spec_list,
 * order_status, app_level_brand, app_create_sale_order, consult_logistics), which differ only in
 * the fields or verb they use. Arguments are positional and many neighbours share a type, so
 * callers must pass them in the declared order.
 */
package com.mivalio.lubangbang.service;

import com.mivalio.lubangbang.bean.AboutUsBean;
import com.mivalio.lubangbang.bean.AddAccountBean;
import com.mivalio.lubangbang.bean.AddressDetailBean;
import com.mivalio.lubangbang.bean.AddressListBean;
import com.mivalio.lubangbang.bean.AfterDetailPurchaseBean;
import com.mivalio.lubangbang.bean.AllsalerPartnerBean;
import com.mivalio.lubangbang.bean.AppUserBankBean;
import com.mivalio.lubangbang.bean.ApplyInvoiceSupplyBean;
import com.mivalio.lubangbang.bean.BankBean;
import com.mivalio.lubangbang.bean.BankCapitalBean;
import com.mivalio.lubangbang.bean.BankListBean;
import com.mivalio.lubangbang.bean.BankOverallBean;
import com.mivalio.lubangbang.bean.BasenumPurorderBean;
import com.mivalio.lubangbang.bean.BillInfoBean;
import com.mivalio.lubangbang.bean.BillingHistoryBean;
import com.mivalio.lubangbang.bean.CartList;
import com.mivalio.lubangbang.bean.CartNumberBean;
import com.mivalio.lubangbang.bean.ChinaPayBean;
import com.mivalio.lubangbang.bean.ClassificationBean;
import com.mivalio.lubangbang.bean.ConfirmOrder;
import com.mivalio.lubangbang.bean.ConsultDetailBean;
import com.mivalio.lubangbang.bean.ConsultLogisticsBean;
import com.mivalio.lubangbang.bean.ContractSaleBean;
import com.mivalio.lubangbang.bean.CreateMaterielBean;
import com.mivalio.lubangbang.bean.CreateOrder;
import com.mivalio.lubangbang.bean.CreateSaleOrderBean;
import com.mivalio.lubangbang.bean.CusStaffBean;
import com.mivalio.lubangbang.bean.CustomizeBaseBean;
import com.mivalio.lubangbang.bean.CustomizeCreate;
import com.mivalio.lubangbang.bean.CustomizeDetailBean;
import com.mivalio.lubangbang.bean.CustomizeListBean;
import com.mivalio.lubangbang.bean.DetailPurchaseBean;
import com.mivalio.lubangbang.bean.DetailPurorderBean;
import com.mivalio.lubangbang.bean.DetailsaleBean;
import com.mivalio.lubangbang.bean.DirectQuoteBaseBean;
import com.mivalio.lubangbang.bean.DirectSaleBean;
import com.mivalio.lubangbang.bean.DistributionBean;
import com.mivalio.lubangbang.bean.EsignPartnerBean;
import com.mivalio.lubangbang.bean.ExpressCompanyBean;
import com.mivalio.lubangbang.bean.FanList;
import com.mivalio.lubangbang.bean.GetMediaListBean;
import com.mivalio.lubangbang.bean.GetPhoneBean;
import com.mivalio.lubangbang.bean.GoodDetailBean;
import com.mivalio.lubangbang.bean.GoodsActivityListBean;
import com.mivalio.lubangbang.bean.GoodsSpecDetailBean;
import com.mivalio.lubangbang.bean.GxbCustomerBean;
import com.mivalio.lubangbang.bean.GxbGoodListBean;
import com.mivalio.lubangbang.bean.GxbOrderDetailBean;
import com.mivalio.lubangbang.bean.GxbOrderListBean;
import com.mivalio.lubangbang.bean.GxbShopDetailBean;
import com.mivalio.lubangbang.bean.HomeProductBean;
import com.mivalio.lubangbang.bean.HotSearchBean;
import com.mivalio.lubangbang.bean.IdentityBean;
import com.mivalio.lubangbang.bean.InquiryManagementBean;
import com.mivalio.lubangbang.bean.InvoiceDetailStandardBean;
import com.mivalio.lubangbang.bean.InvoiceDetailsBean;
import com.mivalio.lubangbang.bean.LevelBrandBean;
import com.mivalio.lubangbang.bean.ListPurchaseBean;
import com.mivalio.lubangbang.bean.ListPurorderBean;
import com.mivalio.lubangbang.bean.ListSaleBean;
import com.mivalio.lubangbang.bean.LocalPhoneBean;
import com.mivalio.lubangbang.bean.Login;
import com.mivalio.lubangbang.bean.LogisticsBean;
import com.mivalio.lubangbang.bean.MaterialClassificationBean;
import com.mivalio.lubangbang.bean.MaterialSpecificationsBean;
import com.mivalio.lubangbang.bean.MessageUnreadNumBean;
import com.mivalio.lubangbang.bean.MobileHomeBean;
import com.mivalio.lubangbang.bean.MyBillBean;
import com.mivalio.lubangbang.bean.MyOrderDeatilBean;
import com.mivalio.lubangbang.bean.MyOrderListBean;
import com.mivalio.lubangbang.bean.OrderBean;
import com.mivalio.lubangbang.bean.OrderChangeRecordBean;
import com.mivalio.lubangbang.bean.OrderContractInfoBean;
import com.mivalio.lubangbang.bean.OrderDetailBean;
import com.mivalio.lubangbang.bean.OrderInvoiceBean;
import com.mivalio.lubangbang.bean.OrderListBean;
import com.mivalio.lubangbang.bean.OrderRevenueBean;
import com.mivalio.lubangbang.bean.OrderSaveBean;
import com.mivalio.lubangbang.bean.OrderTotalBean;
import com.mivalio.lubangbang.bean.PaySubmitBean;
import com.mivalio.lubangbang.bean.PaydeatilBean;
import com.mivalio.lubangbang.bean.PreferGoodsBean;
import com.mivalio.lubangbang.bean.ProductCategoryBean;
import com.mivalio.lubangbang.bean.ProductListBean;
import com.mivalio.lubangbang.bean.ProductManagementBean;
import com.mivalio.lubangbang.bean.ProductTypeBean;
import com.mivalio.lubangbang.bean.PromotionListBean;
import com.mivalio.lubangbang.bean.QrCodeBean;
import com.mivalio.lubangbang.bean.QuotationLoBean;
import com.mivalio.lubangbang.bean.QuoteDetailsBean;
import com.mivalio.lubangbang.bean.RefundInfoBean;
import com.mivalio.lubangbang.bean.RefundOrderDetailBean;
import com.mivalio.lubangbang.bean.RefundOrderListBean;
import com.mivalio.lubangbang.bean.ReminderMessageBean;
import com.mivalio.lubangbang.bean.RoleCustomerBean;
import com.mivalio.lubangbang.bean.RoleInfoBean;
import com.mivalio.lubangbang.bean.RoleLoginBean;
import com.mivalio.lubangbang.bean.SalConsultDetailBean;
import com.mivalio.lubangbang.bean.SalesContractBean;
import com.mivalio.lubangbang.bean.ScantlRecordBean;
import com.mivalio.lubangbang.bean.SearchDeatilProduct;
import com.mivalio.lubangbang.bean.SearchHot;
import com.mivalio.lubangbang.bean.SearchProductBean;
import com.mivalio.lubangbang.bean.SelfGoodsDetailBean;
import com.mivalio.lubangbang.bean.SendQuoteLogBean;
import com.mivalio.lubangbang.bean.ShareInfoBean;
import com.mivalio.lubangbang.bean.SlaePlatformBean;
import com.mivalio.lubangbang.bean.StaffManagementBean;
import com.mivalio.lubangbang.bean.StatisticsBean;
import com.mivalio.lubangbang.bean.SuperListBean;
import com.mivalio.lubangbang.bean.SuperScantlRecordBean;
import com.mivalio.lubangbang.bean.SuppilerListBean;
import com.mivalio.lubangbang.bean.ToEsignBean;
import com.mivalio.lubangbang.bean.UsedInvoicesBean;
import com.mivalio.lubangbang.bean.UserInfoBean;
import com.mivalio.lubangbang.bean.VisitorListBean;
import com.mivalio.lubangbang.bean.WithdrawalCapitalBean;
import com.mivalio.lubangbang.bean.WithdrawalDetailsBean;
import com.mivalio.lubangbang.bean.WordResultBean;
import com.mivalio.lubangbang.bean.WxBankListBean;
import com.mivalio.lubangbang.bean.WxBusinessBankBean;
import com.mivalio.lubangbang.bean.WxSubjectBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("super_register")
    Observable<BaseResult> superRegister(@Field("phone") String phone,
                                         @Field("phoneCode") String phoneCode,
                                         @Field("pwd") String pwd,
                                         @Field("nickname") String nickname,
                                         @Field("province") String province,
                                         @Field("city") String city,
                                         @Field("district") String district);

    /**
     * 轮播图
     */
    @GET("get_media_list/app_home/banners")
    Observable<BaseResult<List<GetMediaListBean>>> getMediaList();

    /**
     * 验证码
     */
    @GET("send-sms-code")
    Observable<BaseResult> sendSmsCode(@Query("phone") String phone,
                                       @Query("type") String type);

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("login")
    Observable<BaseResult<Login>> login(@Field("loginType") String loginType,
                                        @Field("loginApp") String loginApp,
                                        @Field("name") String name,
                                        @Field("password") String password,
                                        @Field("phone") String phone,
                                        @Field("phoneCode") String phoneCode);

    /**
     * 退出登录
     */
    @GET("logout")
    Observable<BaseResult<Login>> logout(@Query("token") String token);

    /**
     * 首页商品列表
     */
    @FormUrlEncoded
    @POST("app_goods_newlist")
    Observable<BaseResult<HomeProductBean>> homeGoods(@Field("page") int page,
                                                      @Field("pageNums") int pageNums);

    /**
     * app移动端首页
     */
    @GET("mobile_home")
    Observable<BaseResult<MobileHomeBean>> mobileHome();

    /**
     * 同行进入
     */
    @FormUrlEncoded
    @POST("role_list")
    Observable<BaseResult<List<IdentityBean>>> roleList(@Field("login_status") String login_status);

    /**
     * 切换我的身份(进入同行)
     */
    @FormUrlEncoded
    @POST("role_login")
    Observable<BaseResult<RoleLoginBean>> roleLogin(@Field("role_name") String role_name,
                                                    @Field("belong_user_id") String belong_user_id,
                                                    @Field("reg_id") String reg_id,
                                                    @Field("login_status") String login_status);

    /**
     * 同行列表
     */
    @POST("role_super_list")
    Observable<BaseResult<SuperListBean>> roleSuperList();

    /**
     * 同行登录
     */
    @FormUrlEncoded
    @POST("role_super_login")
    Observable<BaseResult<RoleLoginBean>> roleSuperLogin(@Field("id") String id);

    /**
     * 身份信息
     */
    @GET("role_info")
    Observable<BaseResult<RoleInfoBean>> roleInfo();

    //修改手机号
    @FormUrlEncoded
    @POST("role_reset_phone")
    Observable<BaseResult> roleResetPhone(@Field("password") String password,
                                          @Field("code") String code,
                                          @Field("new_phone") String new_phone,
                                          @Field("old_phone") String old_phone);

    //重置密码
    @FormUrlEncoded
    @POST("role_reset_pwd")
    Observable<BaseResult> roleResetPwd(@Field("password") String password,
                                        @Field("phoneCode") String phoneCode,
                                        @Field("phone") String phone,
                                        @Field("name") String name);

    //身份精准搜索
    @FormUrlEncoded
    @POST("goods_spec_list")
    Observable<SearchDeatilProduct> goodsList(@Field("title") String title,
                                              @Field("brand") String brand,
                                              @Field("spu") String spu,
                                              @Field("class_ids") String class_ids,
                                              @Field("price_sort") String price_sort,
                                              @Field("minPrice") String minPrice,
                                              @Field("maxPrice") String maxPrice,
                                              @Field("class_id") String class_id,
                                              @Field("mod") String mod,
                                              @Field("classify_id") String classify_id,
                                              @Field("shop_id") String shop_id,
                                              @Field("local") String local,
                                              @Field("page") int page,
                                              @Field("pageNums") int pageNums);

    /**
     * Hits the same goods_spec_list path as goodsList but sends only shop_id, local, page and
     * pageNums. The filters goodsList carries (title, brand, price range, classes) are absent from
     * the form rather than sent empty. The body is converted straight into GxbGoodListBean with no
     * BaseResult wrapper, so this endpoint's response must fit that shape. A null shop_id or local
     * drops that field, while both ints always go out; e.g. goodsList2(null, null, 1, 10) posts
     * just page=1&pageNums=10. goodsSpecList calls the same path with pageSize instead of
     * pageNums.
     */
    @FormUrlEncoded
    @POST("goods_spec_list")
    Observable<GxbGoodListBean> goodsList2(@Field("shop_id") String shop_id,
                                           @Field("local") String local,
                                           @Field("page") int page,
                                           @Field("pageNums") int pageNums);


    //热门搜索
    @GET("app_hot_search")
    Observable<BaseResult<HotSearchBean>> appHotSearch();

    //商品详情
    @FormUrlEncoded
    @POST("good_detail")
    Observable<BaseResult<GoodDetailBean>> goodDetail(@Field("id") int id);

    //商品规格详情
    @FormUrlEncoded
    @POST("goods_spec_detail")
    Observable<BaseResult<GoodsSpecDetailBean>> goodsSpecDetail(@Field("spec_id") int spec_id);

    //活动商品列表
    @GET("goods_activity_list")
    Observable<BaseResult<GoodsActivityListBean>> goodsActivityList(@Query("type") String type,
                                                                    @Query("title") String title,
                                                                    @Query("price_sort") String price_sort,
                                                                    @Query("page") int page,
                                                                    @Query("pageSize") int pageSize);

    //产品商品分类
    @GET("get_goods_class_list")
    Observable<BaseResult<List<ClassificationBean>>> classList();

    //收藏
    @POST("add_collect")
    Observable<BaseResult> addCollect(@Body RequestBody requestBody);

    //批量删除购物车
    @POST("cart_delete")
    Observable<BaseResult> cartDelete(@Body RequestBody requestBody);

    //购物车数量
    @POST("cart_number")
    Observable<BaseResult<CartNumberBean>> cartNumber();

    //消息未读数量
    @POST("message_unread_num")
    Observable<BaseResult<MessageUnreadNumBean>> messageUnreadNum();

    //购物车列表
    @FormUrlEncoded
    @POST("cart_list")
    Observable<BaseResult<List<CartList>>> cartList(@Field("from") String from);

    //购物车商品增数减数
    @FormUrlEncoded
    @POST("cart_num_update")
    Observable<BaseResult> cartNumUpdate(@Field("cart_id") int cart_id,
                                         @Field("num") int num,
                                         @Field("from") String from);

    //获取推荐列表
    @FormUrlEncoded
    @POST("promote_list")
    Observable<BaseResult<PromotionListBean>> promoteList(@Field("keyword") String keyword,
                                                          @Field("pageNum") int pageNum,
                                                          @Field("page") int page);

    /**
     * 获取二维码
     */
    @GET("gxb_qr_code")
    Observable<BaseResult<QrCodeBean>> qrCode();

    /**
     * 扫我的二维码记录
     */
    @FormUrlEncoded
    @POST("scantl_record")
    Observable<BaseResult<ScantlRecordBean>> scantlRecord(@Field("origin") String origin);

    /**
     * 掌柜台扫码记录
     */
    @GET("gxb_scantl_record")
    Observable<BaseResult<ScantlRecordBean>> gxbScantlRecord();

    /**
     * 超级会员扫码记录
     */
    @GET("super_scantl_record")
    Observable<BaseResult<SuperScantlRecordBean>> superScantlRecord(@Query("type") String type);

    /**
     * 确认订单
     */
    @POST("confirm_order")
    Observable<BaseResult<ConfirmOrder>> confirmOrder(@Body RequestBody body);

    /**
     * 支付
     */
    @FormUrlEncoded
    @POST("china_pay")
    Observable<BaseResult<ChinaPayBean>> chinaPay(@Field("order_id") String order_id,
                                                  @Field("order_type") String order_type,
                                                  @Field("type") String type,
                                                  @Field("pay_type") String pay_type);

    /**
     * 创建订单
     */
    @POST("create_order")
    Observable<BaseResult<CreateOrder>> createOrder(@Body RequestBody body);

    /**
     * 查看物流
     */
    @FormUrlEncoded
    @POST("logisticsDetail")
    Observable<BaseResult<LogisticsBean>> logisticsDetail(@Field("mod") String mod,
                                                          @Field("c_id") String c_id,
                                                          @Field("return_id") String return_id);

    /**
     * 申请售后退货要传的参数
     */
    @FormUrlEncoded
    @POST("app_refund_info")
    Observable<BaseResult<RefundInfoBean>> refundInfo(@Field("c_id") String cid);

    /**
     * Sends a RequestBody the caller has already built, so Retrofit applies no converter and no
     * form encoding. The content type, keys and encoding all come from that body. Only a bare
     * BaseResult is declared, so any data the server returns beyond what BaseResult models is not
     * typed. Each subscription posts the body again, so a retry operator added by the caller would
     * submit the refund request a second time.
     */
    @POST("createRefund")
    Observable<BaseResult> createRefund(@Body RequestBody requestBody);

    /**
     * 订单确认收货
     */
    @FormUrlEncoded
    @POST("order_status")
    Observable<BaseResult> confirmReceipt(@Field("c_id") String cId, @Field("status") String status);

    //删除订单
    @FormUrlEncoded
    @POST("order_status")
    Observable<BaseResult> deleteOrder(@Field("c_id") String c_id, @Field("status") String status);

    //取消订单
    @FormUrlEncoded
    @POST("order_status")
    Observable<BaseResult> orderStatus(@Field("c_id") String c_id
            , @Field("status") String status
            , @Field("reason") String reason);

    /**
     * 再次购买
     */
    @FormUrlEncoded
    @POST("buy_again")
    Observable<BaseResult> buyAgain(@Field("c_id") String cId);

    //我的订单列表
    @FormUrlEncoded
    @POST("order_list")
    Observable<BaseResult<MyOrderListBean>> orderList(@Field("status") String status,
                                                      @Field("origin") String origin,
                                                      @Field("page") int page,
                                                      @Field("pageSize") int pageSize);

    //我的订单详情
    @FormUrlEncoded
    @POST("order_detail")
    Observable<BaseResult<MyOrderDeatilBean>> orderDetail(@Field("c_id") String c_id);


    //定制首页
    @GET("customize_base")
    Observable<BaseResult<CustomizeBaseBean>> customizeBase();

    //定制信息 填写数据提交
    @POST("customize_create")
    Observable<BaseResult<CustomizeCreate>> customizeCreate(@Body RequestBody requestBody);

    //定制信息列表
    @FormUrlEncoded
    @POST("customize_list")
    Observable<BaseResult<CustomizeListBean>> customizeList(@Field("trade_status") String trade_status,
                                                            @Field("keyword") String keyword,
                                                            @Field("pageSize") int pageSize,
                                                            @Field("page") int page);

    //定制信息详情
    @GET("customize_detail")
    Observable<BaseResult<CustomizeDetailBean>> customizeDetail(@Query("id") String id);

    //定制信息删除
    @GET("customize_del")
    Observable<BaseResult> customizeDel(@Query("id") String id);

    //取消定制信息
    @FormUrlEncoded
    @POST("customize_cancel")
    Observable<BaseResult> customizeCancel(@Field("id") String id,
                                           @Field("reason") String reason);

    //我的-新增收货地址
    @FormUrlEncoded
    @POST("add_address")
    Observable<BaseResult> addAddress(@Field("contacts") String contacts,
                                      @Field("tel") String tel,
                                      @Field("province") String province,
                                      @Field("city") String city,
                                      @Field("county") String county,
                                      @Field("adress") String adress,
                                      @Field("adress_default") String adress_default);

    //我的-删除收货地址
    @FormUrlEncoded
    @POST("del_address")
    Observable<BaseResult> delAddress(@Field("id") String id);

    //我的-编辑收货地址
    @FormUrlEncoded
    @POST("update_address")
    Observable<BaseResult> updateAddressList(@Field("id") String id,
                                             @Field("contacts") String contacts,
                                             @Field("tel") String tel,
                                             @Field("province") String province,
                                             @Field("city") String city,
                                             @Field("county") String county,
                                             @Field("adress") String adress,
                                             @Field("adress_default") String adress_default);

    //地址列表
    @POST("address_list")
    Observable<BaseResult<List<AddressListBean>>> addressList();

    //修改基本信息
    @FormUrlEncoded
    @POST("updateUser")
    Observable<BaseResult> updateUser(@Field("mail") String mail,
                                      @Field("nickname") String nickname,
                                      @Field("sex") String sex,
                                      @Field("avatar") String avatar,
                                      @Field("true_name") String true_name,
                                      @Field("province") String province,
                                      @Field("city") String city,
                                      @Field("county") String county,
                                      @Field("address") String address);

    //获取基本信息
    @FormUrlEncoded
    @POST("userInfo")
    Observable<BaseResult<UserInfoBean>> userInfo(@Field("origin") String origin);

    //获取可开发票订单列表
    @FormUrlEncoded
    @POST("partner_apply_invoice_list")
    Observable<BaseResult<BillingHistoryBean>> partnerApplyInvoiceList(@Field("mod") String mod,
                                                                       @Field("page") int page,
                                                                       @Field("pageNums") int pageNums);

    //填写开票信息
    @FormUrlEncoded
    @POST("partner_add_invoice_info")
    Observable<BaseResult> partnerAddInvoiceInfo(@Field("payer_type") String payer_type,
                                                 @Field("payer_mod") String payer_mod,
                                                 @Field("payer_name") String payer_name,
                                                 @Field("payer_register_no") String payer_register_no,
                                                 @Field("payer_address") String payer_address,
                                                 @Field("payer_phone") String payer_phone,
                                                 @Field("payer_bank") String payer_bank,
                                                 @Field("payer_account") String payer_account,
                                                 @Field("invoice_type") String invoice_type);

    //开票信息操作（编辑、撤销申请）
    @FormUrlEncoded
    @POST("partner_edit_invoice_info")
    Observable<BaseResult> partnerEditInvoiceInfo(@Field("email") String email,
                                                  @Field("remark") String remark,
                                                  @Field("select_type") String select_type,
                                                  @Field("payer_name") String payer_name,
                                                  @Field("payer_address") String payer_address,
                                                  @Field("payer_phone") String payer_phone,
                                                  @Field("payer_bank") String payer_bank,
                                                  @Field("payer_account") String payer_account,
                                                  @Field("payer_type") String payer_type,
                                                  @Field("total_money") String total_money,
                                                  @Field("apply_id") String apply_id,
                                                  @Field("payer_register_no") String payer_register_no);

    //开票信息详情
    @FormUrlEncoded
    @POST("partner_apply_invoice_details")
    Observable<BaseResult<InvoiceDetailsBean>> partnerApplyInvoiceDetails(@Field("id") String id);

    //开票记录
    @FormUrlEncoded
    @POST("partner_invoice_list")
    Observable<BaseResult<UsedInvoicesBean>> partnerInvoiceList(@Field("page") int page,
                                                                @Field("pageNums") int pageNums,
                                                                @Field("type") String type);

    //开票申请单订单列表
    @FormUrlEncoded
    @POST("partner_invoice_order_list")
    Observable<BaseResult<OrderListBean>> partnerInvoiceOrderList(@Field("apply_id") String apply_id,
                                                                  @Field("page") int page,
                                                                  @Field("pageNums") int pageNums);

    //查看非标准开票订单列表
    @FormUrlEncoded
    @POST("partner_non_standard_list")
    Observable<BaseResult<OrderInvoiceBean>> partnerNonStandardList(@Field("page") int page,
                                                                    @Field("pageNums") int pageNums);

    //订单流水变更记录
    @FormUrlEncoded
    @POST("partner-change_order")
    Observable<BaseResult<List<OrderChangeRecordBean>>> partnerChangeOrder(@Field("order_code") String order_code);

    //设置开票订单金额
    @FormUrlEncoded
    @POST("partner-set-ordermoney")
    Observable<BaseResult> partnerSetOrdermoney(@Field("set_money") String set_money,
                                                @Field("c_id") String c_id);

    //删除非标准开票信息
    @FormUrlEncoded
    @POST("partner_del_info")
    Observable<BaseResult> partnerDelInfo(@Field("apply_id") String apply_id);

    //订单转为补充开票申请
    @FormUrlEncoded
    @POST("partner_toupdate_apply_order")
    Observable<BaseResult> partnerToupdateApplyOrder(@Field("apply_id") String apply_id);

    //设置开票信息
    @FormUrlEncoded
    @POST("partner_set_myinvoice_info")
    Observable<BaseResult> partnerSetMyinvoiceInfo(@Field("apply_id") String apply_id,
                                                   @Field("e_mail") String e_mail);

    //申请开票-订单补充 查看订单和产品列表
    @FormUrlEncoded
    @POST("partner-apply_invoice_modproductDetails")
    Observable<BaseResult<InvoiceDetailStandardBean>> partnerApplyInvoiceModproductDetails(@Field("id") String id,
                                                                                           @Field("c_id") String c_id);

    //申请开票-删除补充订单
    @FormUrlEncoded
    @POST("partner-apply_invoice_delmodorder")
    Observable<BaseResult> partnerApplyInvoiceDelmodorder(@Field("id") String id);

    //取消原因
    @POST("cancle_reason")
    Observable<BaseResult<List<String>>> cancleReason();

    //确认订单并填写信息
    @FormUrlEncoded
    @POST("confirm_post")
    Observable<BaseResult> confirmPost(@Field("c_id") String id);

    //咨询研发列表
    @FormUrlEncoded
    @POST("consult_list")
    Observable<BaseResult<InquiryManagementBean>> consultList(@Field("trade_status") String trade_status,
                                                              @Field("keywords") String keywords,
                                                              @Field("pageSize") int pageSize,
                                                              @Field("page") int page);

    //咨询研发订单详情
    @FormUrlEncoded
    @POST("doc_consult_detail")
    Observable<BaseResult<ConsultDetailBean>> docConsultDetail(@Field("id") String id);

    //研发销售端详情
    @FormUrlEncoded
    @POST("sal_consult_detail")
    Observable<BaseResult<SalConsultDetailBean>> salConsultDetail(@Field("id") String id);

    //编辑客户咨询收货人信息
    @FormUrlEncoded
    @POST("consult_logistics")
    Observable<BaseResult> consultLogistics(@Field("mod") String mod,
                                            @Field("type") String type,
                                            @Field("order_code") String order_code,
                                            @Field("express_id") String express_id,
                                            @Field("logistics_no") String logistics_no,
                                            @Field("logistics_customer") String logistics_customer,
                                            @Field("contacts_name") String contacts_name,
                                            @Field("contacts_tel") String contacts_tel);

    //客户咨询获取地址
    @GET("consult_logistics")
    Observable<BaseResult<ConsultLogisticsBean>> consultLogistic(@Query("mod") String mod,
                                                                 @Query("order_code") String order_code);

    //研发咨询履约
    @FormUrlEncoded
    @POST("bill_info")
    Observable<BaseResult<BillInfoBean>> billInfo(@Field("order_consult_id") String order_consult_id,
                                                  @Field("mod") String mod,
                                                  @Field("info_id") String info_id);

    //获取快递公司列表
    @GET("get_express_company")
    Observable<BaseResult<List<ExpressCompanyBean>>> getExpressCompany();

    //物料分类
    @GET("material_class_ification")
    Observable<BaseResult<List<MaterialClassificationBean>>> materialClassIfication(@Query("keywords") String keywords);

    //物料规格
    @GET("consult_spce")
    Observable<BaseResult<MaterialSpecificationsBean>> consultSpce(@Query("id") String id);

    //创建物料
    @FormUrlEncoded
    @POST("create_materiel")
    Observable<BaseResult<CreateMaterielBean>> createMateriel(@Field("goods_name") String goods_name,
                                                              @Field("goods_spu") String goods_spu,
                                                              @Field("goods_art") String goods_art,
                                                              @Field("class_ids") String class_ids,
                                                              @Field("good_material") String good_material,
                                                              @Field("goods_unit") String goods_unit,
                                                              @Field("good_supply_price") String good_supply_price,
                                                              @Field("good_supply_price_tax") String good_supply_price_tax,
                                                              @Field("good_is_gift") String good_is_gift,
                                                              @Field("good_tax") String good_tax,
                                                              @Field("good_sell_total_money") String good_sell_total_money,
                                                              @Field("good_sell_total_money_tax") String good_sell_total_money_tax,
                                                              @Field("good_complete_time") String good_complete_time,
                                                              @Field("good_amount") String good_amount,
                                                              @Field("good_stock_org") String good_stock_org,
                                                              @Field("wind_up_org") String wind_up_org,
                                                              @Field("cargo_type") String cargo_type);

    /**
     * 物料信息
     */
    @FormUrlEncoded
    @POST("materiel_info")
    Observable<ProductListBean> materielInfo(@Field("id") String id,
                                             @Field("type") String type);

    /**
     * 上传合同
     */
    @FormUrlEncoded
    @POST("upfile_contract")
    Observable<BaseResult<WordResultBean>> upfileContract(@Field("file") String file,
                                                          @Field("order_code") String order_code,
                                                          @Field("mod") String mod,
                                                          @Field("file_name") String file_name);

    /**
     * 发起线上签署
     */
    @FormUrlEncoded
    @POST("to_esign")
    Observable<BaseResult<ToEsignBean>> toEsign(@Field("field") String field,
                                                @Field("mod") String mod,
                                                @Field("order_id") String order_id,
                                                @Field("page") String page,
                                                @Field("tel") String tel);

    /**
     * 重新发起签署
     */
    @FormUrlEncoded
    @POST("resend_esign")
    Observable<BaseResult> resendEsign(@Field("flowId") String flowId);

    /**
     * 新增开票信息
     */
    @GET("partner-apply_invoice_supply")
    Observable<BaseResult<ApplyInvoiceSupplyBean>> partnerApplyInvoiceSupply();

    /**
     * 获取地址
     */
    @POST("new_address_info")
    Observable<AddressDetailBean> addressInfo();

    /**
     * 保存地址
     */
    @FormUrlEncoded
    @POST("updateAddress")
    Observable<BaseResult> updateAddress(@Field("province") String province,
                                         @Field("city") String city,
                                         @Field("county") String county,
                                         @Field("adress") String adress);

    /**
     * 产品商品列表
     */
    @FormUrlEncoded
    @POST("goods_spec_list")
    Observable<SearchProductBean> goodsSpecList(@Field("title") String title,
                                                @Field("brand") String brand,
                                                @Field("spu") String spu,
                                                @Field("class_ids") String class_ids,
                                                @Field("price_sort") String price_sort,
                                                @Field("minPrice") String minPrice,
                                                @Field("maxPrice") String maxPrice,
                                                @Field("class_id") String class_id,
                                                @Field("mod") String mod,
                                                @Field("classify_id") String classify_id,
                                                @Field("scene_id") String scene_id,
                                                @Field("label_id") List<String> label_id,
                                                @Field("page") int page,
                                                @Field("pageSize") int pageSize);

    /**
     * Body variant of goodsSpecList on the same goods_spec_list path. Instead of fourteen fixed
     * form fields, the caller hands in a prebuilt RequestBody, so filters can be added or left out
     * freely, with encoding and content type taken from that body. The response is converted into
     * SearchProductBean exactly as for goodsSpecList, so both variants depend on the same response
     * shape. Retrofit does not inspect the body, so a misspelt key is sent unchanged.
     */
    @POST("goods_spec_list")
    Observable<SearchProductBean> goodsSpecList2(@Body RequestBody requestBody);

    /**
     * 掌柜台 客户资料铺
     */
    @FormUrlEncoded
    @POST("gxb_customer")
    Observable<BaseResult<GxbCustomerBean>> gxbCustomer(@Field("name") String name,
                                                        @Field("type") String type,
                                                        @Field("page") int page,
                                                        @Field("pageSize") int pageSize);

    /**
     * Posts a note name for one user as two form fields, user_id and note_name. A null note_name
     * removes the field from the form instead of sending it empty; an empty string is still sent
     * as note_name with no value. gxbCustomerAlias also posts a user_id with a name, but under
     * alias_name and to a different path, so the two calls are not interchangeable.
     */
    @FormUrlEncoded
    @POST("edit_user_note")
    Observable<BaseResult> editUserNote(@Field("user_id") String user_id,
                                        @Field("note_name") String note_name);

    /**
     * 搜索历史
     */
    @GET("user-search-log")
    Observable<BaseResult<List<SearchHot>>> userSearchLog();

    //清空搜索记录
    @GET("user-search-clear")
    Observable<BaseResult> userSearchClear();

    /**
     * 获取本机手机号
     */
    @FormUrlEncoded
    @POST("get_local_phone")
    Observable<LocalPhoneBean> getLocalPhone(@Field("token") String token,
                                             @Field("appid") String appid);

    /**
     * 商家入驻申请
     */
    @FormUrlEncoded
    @POST("app_suppiler_apply")
    Observable<BaseResult> appSuppilerApply(@Field("user_name") String user_name,
                                            @Field("contact") String contact,
                                            @Field("phone") String phone,
                                            @Field("type") String type,
                                            @Field("phoneCode") String phoneCode);

    /**
     * 供应商入住列表
     */
    @FormUrlEncoded
    @POST("suppiler_list")
    Observable<BaseResult<SuppilerListBean>> suppilerList(@Field("keyword") String keyword,
                                                          @Field("pageSize") int pageSize,
                                                          @Field("page") int page);

    /**
     * 获取自身商品列表
     *
     * @param status    1的审核成功
     * @param title     商品名称
     * @param sort_type 1排序，2品牌 ，3分类
     * @param sort      排序按什么1价格，2收藏，3创建时间
     * @param mod       排序方式01/02/03
     * @param class_id  排序分类id
     */
    @GET("gxb_self_goods")
    Observable<BaseResult<ProductManagementBean>> gxbSelfGoods(@Query("status") String status,
                                                               @Query("title") String title,
                                                               @Query("sort_type") String sort_type,
                                                               @Query("sort") String sort,
                                                               @Query("mod") String mod,
                                                               @Query("class_id") String class_id,
                                                               @Query("page") int page,
                                                               @Query("pageSize") int pageSize);


    /**
     * Creates a self-listed goods entry from a caller-built RequestBody. No form encoding or
     * converter is applied, so the body's content type and keys are entirely the caller's. The
     * declared response is a bare BaseResult, so nothing in the typed result hands back an
     * identifier for the new entry. Showing it afterwards takes a separate gxbSelfGoods list call
     * or a detail call.
     */
    @POST("gxb_self_goods_add")
    Observable<BaseResult> gxbSelfGoodsAdd(@Body RequestBody requestBody);

    /**
     * Loads one self-listed goods entry by id, sent as the id query parameter, and converts the
     * payload into SelfGoodsDetailBean inside BaseResult. A null id drops the parameter, so the
     * request still reaches gxb_self_goods_detail, with no id, instead of failing on the client.
     */
    @GET("gxb_self_goods_detail")
    Observable<BaseResult<SelfGoodsDetailBean>> gxbSelfGoodsDetail(@Query("id") String id);

    /**
     * Edits a self-listed goods entry with a caller-built RequestBody, mirroring gxbSelfGoodsAdd.
     * The method has no separate id parameter, so whatever identifies the entry must be placed
     * inside that body by the caller. Add and edit post to different paths, so the two methods
     * cannot be swapped even when the bodies look alike.
     */
    @POST("gxb_self_goods_edit")
    Observable<BaseResult> gxbSelfGoodsEdit(@Body RequestBody requestBody);

    /**
     * 优选商品列表
     */
    @GET("gxb_prefer_goods")
    Observable<BaseResult<PreferGoodsBean>> gxbPreferGoods(@Query("status") String status,
                                                           @Query("title") String title,
                                                           @Query("page") int page,
                                                           @Query("pageSize") int pageSize);

    /**
     * 添加优选商品
     */
    @POST("gxb_prefer_goods_add")
    Observable<BaseResult> gxbPreferGoodsAdd(@Body RequestBody requestBody);

    /**
     * 新建店铺
     */
    @FormUrlEncoded
    @POST("gxb_shop_add")
    Observable<BaseResult> gxbShopAdd(@Field("name") String name,
                                      @Field("head_img") String head_img,
                                      @Field("cover_img") String cover_img,
                                      @Field("phone") String phone,
                                      @Field("province") String province,
                                      @Field("city") String city,
                                      @Field("area") String area,
                                      @Field("address") String address,
                                      @Field("sale_phone") String sale_phone);

    /**
     * 店铺详情
     */
    @GET("gxb_shop_detail")
    Observable<BaseResult<GxbShopDetailBean>> gxbShopDetail();

    /**
     * 店铺修改
     *
     * @param id          店铺修改 编辑的id
     */
    @FormUrlEncoded
    @POST("gxb_shop_edit")
    Observable<BaseResult> gxbShopEdit(@Field("name") String name,
                                       @Field("head_img") String head_img,
                                       @Field("cover_img") String cover_img,
                                       @Field("phone") String phone,
                                       @Field("province") String province,
                                       @Field("city") String city,
                                       @Field("area") String area,
                                       @Field("address") String address,
                                       @Field("id") String id,
                                       @Field("wx_sub_mchid") String wx_sub_mchid);

    /**
     * 店铺分类
     */
    @GET("gxb_shop_class")
    Observable<BaseResult<ProductCategoryBean>> gxbShopClass();

    /**
     * 店铺分类新建
     */
    @FormUrlEncoded
    @POST("gxb_shop_class_add")
    Observable<BaseResult> gxbShopClassAdd(@Field("name") String name);

    /**
     * 店铺分类删除
     */
    @GET("gxb_shop_class_del")
    Observable<BaseResult> gxbShopClassDel(@Query("id") String id);

    /**
     * 店铺分类编辑
     */
    @FormUrlEncoded
    @POST("gxb_shop_class_edit")
    Observable<BaseResult> gxbShopClassEdit(@Field("name") String name,
                                            @Field("id") String id);

    /**
     * 获取掌柜台订单列表
     */
    @GET("gxb_order_list")
    Observable<BaseResult<GxbOrderListBean>> gxbOrderList(@Query("trade_status") String trade_status,
                                                          @Query("pay_type") String pay_type,
                                                          @Query("page") int page,
                                                          @Query("pageSize") int pageSize);

    /**
     * 掌柜台订单统计
     */
    @GET("gxb_order_total")
    Observable<BaseResult<OrderTotalBean>> gxbOrderTotal(@Query("trade_status") String trade_status,
                                                         @Query("pay_type") String pay_type);

    /**
     * 按条件导出掌柜台订单
     * trade_status
     * 订单状态 0：待付款 1：已付款 2：已申请退款 -1：已取消订单
     */
    @FormUrlEncoded
    @POST("gxb_order_save")
    Observable<BaseResult<OrderSaveBean>> gxbOrderSave(@Field("trade_status") String trade_status,
                                                       @Field("start_time") String start_time,
                                                       @Field("end_time") String end_time);

    /**
     * 掌柜台订单详情
     * c_id
     */
    @GET("api_gxb_order_detail")
    Observable<BaseResult<GxbOrderDetailBean>> apiGxbOrderDetail(@Query("c_id") String c_id);

    /**
     * 掌柜台取消订单
     */
    @FormUrlEncoded
    @POST("gxb_order_cancel")
    Observable<BaseResult> gxbOrderCancel(@Field("c_id") String c_id,
                                          @Field("reason") String reason);

    /**
     * 掌柜台订单支付查询
     */
    @FormUrlEncoded
    @POST("gxb_order_query_pay")
    Observable<BaseResult> gxbOrderQueryPay(@Field("c_id") String c_id);

    /**
     * 掌柜台商品删除
     * id
     */
    @GET("gxb_good_del")
    Observable<BaseResult> gxbGoodDel(@Query("id") String id);

    /**
     * 掌柜台商品上下架
     * id
     */
    @GET("gxb_good_edit_status")
    Observable<BaseResult> gxbGoodEditStatus(@Query("id") String id);

    /**
     * 掌柜台商家资质
     * 获取供应商资质信息
     */
    @POST("gxb_wx_subject")
    Observable<BaseResult<WxSubjectBean>> gxbWxSubject();

    /**
     * 修改客户备注
     * alias_name 客户名
     * user_id
     */
    @FormUrlEncoded
    @POST("gxb_customer_alias")
    Observable<BaseResult> gxbCustomerAlias(@Field("alias_name") String alias_name,
                                            @Field("user_id") String user_id);

    /**
     * 掌柜台获取银行列表
     */
    @GET("gxb_wx_bank_list")
    Observable<BaseResult<List<WxBankListBean>>> gxbWxBankList();

    /**
     * 掌柜台新建商家资质
     */
    @FormUrlEncoded
    @POST("gxb_wx_add_subject")
    Observable<BaseResult> gxbWxAddSubject(@Field("subject_type") String subject_type,
                                           @Field("license_copy") String license_copy,
                                           @Field("license_number") String license_number,
                                           @Field("merchant_name") String merchant_name,
                                           @Field("legal_person") String legal_person,
                                           @Field("id_card_copy") String id_card_copy,
                                           @Field("id_card_national") String id_card_national,
                                           @Field("id_card_number") String id_card_number,
                                           @Field("card_period_begin") String card_period_begin,
                                           @Field("card_period_end") String card_period_end,
                                           @Field("legal_mail") String legal_mail,
                                           @Field("legal_phone") String legal_phone,
                                           @Field("license_copy_url") String license_copy_url,
                                           @Field("id_card_copy_url") String id_card_copy_url,
                                           @Field("id_card_national_url") String id_card_national_url);

    /**
     * 掌柜台编辑商家资质
     */
    @FormUrlEncoded
    @POST("gxb_wx_edit_subject")
    Observable<BaseResult> gxbWxEditSubject(@Field("subject_type") String subject_type,
                                            @Field("license_copy") String license_copy,
                                            @Field("license_number") String license_number,
                                            @Field("merchant_name") String merchant_name,
                                            @Field("legal_person") String legal_person,
                                            @Field("id_card_copy") String id_card_copy,
                                            @Field("id_card_national") String id_card_national,
                                            @Field("id_card_number") String id_card_number,
                                            @Field("card_period_begin") String card_period_begin,
                                            @Field("card_period_end") String card_period_end,
                                            @Field("legal_mail") String legal_mail,
                                            @Field("legal_phone") String legal_phone,
                                            @Field("license_copy_url") String license_copy_url,
                                            @Field("id_card_copy_url") String id_card_copy_url,
                                            @Field("id_card_national_url") String id_card_national_url);

    //get_bank_list
    @FormUrlEncoded
    @POST("get_bank_list")
    Observable<BaseResult<BankBean>> getBankList(@Field("page") int page,
                                                 @Field("pageNums") int pageNums);

    /**
     * 掌柜台获取商家账户
     */
    @POST("gxb_wx_business_bank")
    Observable<BaseResult<WxBusinessBankBean>> gxbWxBusinessBank();

    /**
     * 掌柜台新建商家账户
     */
    @POST("gxb_wx_business_bank_add")
    Observable<BaseResult> gxbWxBusinessBankAdd(@Body RequestBody requestBody);

    /**
     * 掌柜台编辑商家账户
     */
    @POST("gxb_wx_business_bank_edit")
    Observable<BaseResult> gxbWxBusinessBankEdit(@Body RequestBody requestBody);

    /**
     * 账户注册
     */
    @FormUrlEncoded
    @POST("gxb_register")
    Observable<BaseResult> gxbRegister(@Field("phone") String phone, @Field("phoneCode") String phoneCode, @Field("pwd") String pwd);

    //首页商品分类
    @POST("home_goodsClass")
    Observable<BaseResult<List<ProductTypeBean>>> homeGoodsClass();

    //移动端商品分类
    @POST("mobile_goodsClass")
    Observable<BaseResult<List<ProductTypeBean>>> homeGoodsClass2();

    /**
     * 采购单基础数据
     */
    @GET("app_basenum_purorder")
    Observable<BaseResult<BasenumPurorderBean>> appBasenumPurorder();

    //采购单列表
    @GET("app_list_purorder")
    Observable<BaseResult<ListPurorderBean>> appListPurorder(@Query("trade_status") String trade_status
            , @Query("keywords") String keywords
            , @Query("page") int page
            , @Query("pageSize") int pageSize);

    //账单列表
    @GET("app_billlist_purorder")
    Observable<BaseResult<MyBillBean>> appBilllistPurorder(@Query("keywords") String keywords
            , @Query("page") int page
            , @Query("pageSize") int pageSize);

    /**
     * Fetches one purchase order's detail by id as a query parameter, converted into
     * DetailPurorderBean inside BaseResult. appPaydeatilPurorder next to it also sends a single id
     * query parameter, to a different path with a different payload type. Showing both the detail
     * and the payment view therefore takes two independent requests.
     */
    @GET("app_detail_purorder")
    Observable<BaseResult<DetailPurorderBean>> appDetailPurorder(@Query("id") String id);

    //查看支付
    @GET("app_paydeatil_purorder")
    Observable<BaseResult<PaydeatilBean>> appPaydeatilPurorder(@Query("id") String id);

    //获取商品数据
    @GET("app_quote_goods")
    Observable<ProductListBean> appQuoteGoods(@Query("id") String id);

    //报价详情
    @GET("app_quote_detail")
    Observable<BaseResult<QuoteDetailsBean>> appQuoteDetail(@Query("id") String id);

    //获取采购商品列表
    @GET("app_list_purchase")
    Observable<BaseResult<ListPurchaseBean>> appListPurchase(@Query("trade_status") String trade_status
            , @Query("keywords") String keywords
            , @Query("page") int page
            , @Query("pageSize") int pageSize);

    // 开具合同
    @FormUrlEncoded
    @POST("app_create_sale_order")
    Observable<BaseResult<CreateSaleOrderBean>> appCreateSaleOrder(@Field("id") String id);

    //查看销售详情
    @GET("app_detail_sale")
    Observable<BaseResult<DetailsaleBean>> appDetailsale(@Query("id") String id);

    //开具合同
    @GET("app_Contract_sale")
    Observable<BaseResult<ContractSaleBean>> appContractSale(@Query("order_consult_id") String id);

    //合同信息
    @GET("order_contract_info")
    Observable<BaseResult<OrderContractInfoBean>> orderContractInfo(@Query("order_consult_id") String order_consult_id);

    //直接销售采购报价
    @GET("app_direct_quote_base")
    Observable<BaseResult<DirectQuoteBaseBean>> appDirectQuoteBase(@Query("order_consult_id") String id);

    //直销销售-开采购合同
    @FormUrlEncoded
    @POST("app_create_purchase")
    Observable<BaseResult<CreateSaleOrderBean>> appCreatePurchase(@Field("order_contract_id") String order_contract_id
            , @Field("order_consult_id") String order_consult_id
            , @Field("purchase_order_code") String purchase_order_code
            , @Field("purchase_info_code") String purchase_info_code
            , @Field("customer_name") String customer_name
            , @Field("customer_phone") String customer_phone
            , @Field("customer_company") String customer_company
            , @Field("customer_province") String customer_province
            , @Field("customer_city") String customer_city
            , @Field("customer_area") String customer_area
            , @Field("customer_adress") String customer_adress);

    //提交账单
    @POST("app_verify_sale")
    Observable<BaseResult> appVerifySale(@Body RequestBody body);

    //采购重新调价
    @GET("app_pur_reset_price")
    Observable<BaseResult> appPurResetPrice(@Query("order_contract_id") String order_contract_id);

    //直接销售采购报价-直销销售-开采购合同
    @GET("app_direct_sale")
    Observable<BaseResult<DirectSaleBean>> appDirectSale();

    /**
     * 直接销售流转-分派订单
     */
    @FormUrlEncoded
    @POST("app_distribution")
    Observable<BaseResult> appDistribution(@Field("order_consult_id") String order_consult_id
            , @Field("sale_id") String sale_id
            , @Field("again") String again);

    /**
     * 合作方启用/停用
     */
    @GET("app_jobonoff_partner")
    Observable<BaseResult> appJobonoffPartner(@Query("id") String id
            , @Query("status") String status);

    //报价记录
    @GET("app_quotation_log")
    Observable<BaseResult<List<QuotationLoBean>>> appQuotationLog(@Query("order_consult_id") String order_consult_id);

    //垫付合同
    @GET("app_esign_partner")
    Observable<BaseResult<EsignPartnerBean>> appEsignPartner();

    //承接合同
    @GET("app_contract_sale_partner")
    Observable<BaseResult<SalesContractBean>> appContractSalePartner(@Query("trade_status") String trade_status
            , @Query("keywords") String keywords
            , @Query("page") int page
            , @Query("pageSize") int pageSize);

    //取消销售
    @GET("app_cancel_sale")
    Observable<BaseResult> appCancelSale(@Query("id") String id);

    //承接合同
    @GET("app_contract_pur_partner")
    Observable<BaseResult<SalesContractBean>> appContractPurPartner(@Query("trade_status") String trade_status
            , @Query("keywords") String keywords
            , @Query("page") int page
            , @Query("pageSize") int pageSize);

    /**
     * Reads a purchase record's detail by id through a GET, converted into
     * AfterDetailPurchaseBean. appBeforeDetailPurchase queries app_before_detail_purchase with the
     * same single id parameter but returns DetailPurchaseBean. The two payloads are distinct
     * types, so one response cannot be parsed with the other method's bean.
     */
    @GET("app_after_detail_purchase")
    Observable<BaseResult<AfterDetailPurchaseBean>> appAfterDetailPurchase(@Query("id") String id);

    //流转管理
    @GET("app_list_sale")
    Observable<BaseResult<ListSaleBean>> appListSale(@Query("trade_status") String trade_status
            , @Query("keywords") String keywords
            , @Query("pageSize") int pageSize
            , @Query("page") int page);

    /**
     * Sends a GET to app_quote_again_sale with only an id and declares no payload type, so the
     * outcome can be read only from the BaseResult fields. Each subscription repeats the request,
     * so subscribing twice asks for the repeat quote twice.
     */
    @GET("app_quote_again_sale")
    Observable<BaseResult> appQuoteAgainSale(@Query("id") String id);

    // 获取手机号
    @FormUrlEncoded
    @POST("app_get_phone")
    Observable<BaseResult<GetPhoneBean>> appGetPhone(@Field("name") String name);

    // 报价流转-开些采购报价
    @FormUrlEncoded
    @POST("app_push_purchase")
    Observable<BaseResult<CreateSaleOrderBean>> appPushPurchase(@Field("id") String id
            , @Field("customer_name") String customer_name
            , @Field("customer_phone") String customer_phone
            , @Field("customer_company") String customer_company
            , @Field("customer_province") String customer_province
            , @Field("customer_city") String customer_city
            , @Field("customer_area") String customer_area
            , @Field("customer_adress") String customer_adress);



    /**
     * Passes the id to app_sale_del as a URL query parameter on a GET and declares only a bare
     * BaseResult. With a null id Retrofit leaves the parameter out, so the server receives the
     * bare path rather than the client rejecting the call. Callers have to check for a missing id
     * themselves.
     */
    @GET("app_sale_del")
    Observable<BaseResult> appSaleDel(@Query("id") String id);

    //添加新采购商
    @GET("add_account")
    Observable<BaseResult<AddAccountBean>> addAccount(@Query("name") String name
            , @Query("card_id") String card_id
            , @Query("phone") String phone);

    //重新采购
    @GET("app_again_purchase")
    Observable<BaseResult> appAgainPurchase(@Query("id") String id);

    //采购商审核拒绝
    @GET("app_refuse_pur_partner")
    Observable<BaseResult> appRefusePurPartner(@Query("id") String id
            , @Query("remark") String remark);
    //销售商审核拒绝
    @GET("app_refuse_sale_partner")
    Observable<BaseResult> appRefuseSalePartner(@Query("id") String id
            , @Query("remark") String remark);

    //取消采购
    @GET("app_cancel_purchase")
    Observable<BaseResult> appCancelPurchase(@Query("id") String id);

    //添加新销售商
    @GET("add_company_account")
    Observable<BaseResult<AddAccountBean>> addCompanyAccount(@Query("company_name") String company_name
            , @Query("licensecode") String licensecode
            , @Query("name") String name
            , @Query("card_id") String card_id);

    //所有采购商
    @GET("app_allpur_partner")
    Observable<BaseResult<List<AllsalerPartnerBean>>> appAllpurPartner();

    //所有销售商
    @GET("app_allsaler_partner")
    Observable<BaseResult<List<AllsalerPartnerBean>>> appAllsalerPartner();

    //解绑合作方
    @GET("app_unbund_partner")
    Observable<BaseResult> appUnbundPartner();

    //采购流转-待审核
    @GET("app_before_detail_purchase")
    Observable<BaseResult<DetailPurchaseBean>> appBeforeDetailPurchase(@Query("id") String id);

    //同意申报
    @GET("app_agree_pur_partner")
    Observable<BaseResult> appAgreePurPartner(@Query("id") String id);

    //同意申报
    @GET("app_agree_sale_partner")
    Observable<BaseResult> appAgreeSalePartner(@Query("id") String id);

    //刷新审核
    @GET("app_take_purchase")
    Observable<BaseResult> takePurchase(@Query("id") String id);

    //提交采购单
    @POST("app_push_purorder")
    Observable<BaseResult> appPushPurorder(@Body RequestBody body);

    //订单详情
    @FormUrlEncoded
    @POST("app_order_detail")
    Observable<BaseResult<OrderDetailBean>> appOrderDetail(@Field("list_id") String list_id);

    //采购流转-刷新审核
    @GET("app_push_sale")
    Observable<BaseResult> appPushSale(@Query("id") String id);

    //用户银行卡
    @GET("app_user_bank")
    Observable<BaseResult<AppUserBankBean>> appUserBank();

    //编辑银行卡
    @FormUrlEncoded
    @POST("app_set_bank_capital")
    Observable<BaseResult> appSetBankCapital(@Field("id") String id,
                                             @Field("bank_account_name") String bank_account_name,
                                             @Field("user_tel") String user_tel,
                                             @Field("bank_name") String bank_name,
                                             @Field("bank_card_no") String bank_card_no,
                                             @Field("bank_branch_name") String bank_branch_name,
                                             @Field("is_default") String is_default,
                                             @Field("bank_code") String bank_code,
                                             @Field("bank_card_type") String bank_card_type,
                                             @Field("bank_line_no") String bank_line_no,
                                             @Field("bank_proy") String bank_proy,
                                             @Field("bank_city") String bank_city);

    //添加银行卡
    @FormUrlEncoded
    @POST("app_add_bank_capital")
    Observable<BaseResult> appAddBankCapital(@Field("bank_account_name") String bank_account_name,
                                             @Field("user_tel") String user_tel,
                                             @Field("bank_name") String bank_name,
                                             @Field("bank_card_no") String bank_card_no,
                                             @Field("bank_branch_name") String bank_branch_name,
                                             @Field("is_default") String is_default,
                                             @Field("bank_code") String bank_code,
                                             @Field("bank_card_type") String bank_card_type,
                                             @Field("bank_line_no") String bank_line_no,
                                             @Field("bank_proy") String bank_proy,
                                             @Field("bank_city") String bank_city);

    /**
     * 银行列表
     */
    @GET("app_bank_list_capital")
    Observable<BaseResult<List<BankListBean>>> appBankListCapital();

    /**
     * 银行统一接口
     */
    @FormUrlEncoded
    @POST("add_bank_overall")
    Observable<BaseResult<BankOverallBean>> addBankOverall(@Field("bankCard") String bankCard,
                                                           @Field("phone") String phone,
                                                           @Field("name") String name,
                                                           @Field("idCard") String idCard,
                                                           @Field("frontCertImg") String frontCertImg,
                                                           @Field("backCertImg") String backCertImg);

    /**
     * 供应商银行卡列表
     */
    @GET("app_sel_bank_capital")
    Observable<BaseResult<List<BankCapitalBean>>> appSelBankCapital(@Query("keywords") String keywords);

    /**
     * 经办人信息获取-经办人信息获取
     */
    @GET("app_cus_staff")
    Observable<BaseResult<CusStaffBean>> appCusStaff(@Query("tel") String tel);

    /**
     * 员工列表
     */
    @GET("app_list_staff")
    Observable<BaseResult<StaffManagementBean>> appListStaff(@Query("role") String role
            , @Query("keywords") String keywords
            , @Query("page") int page
            , @Query("pageSize") int pageSize);

    /**
     * 编辑员工
     */
    @FormUrlEncoded
    @POST("app_edit_staff")
    Observable<BaseResult> appEditStaff(@Field("id") String id,
                                        @Field("role_name") String role_name,
                                        @Field("user_name") String user_name);

    /**
     * 修改员工
     */
    @GET("app_change_staff")
    Observable<BaseResult> appChangeStaff(@Query("id") String id
            , @Query("role") String role
            , @Query("user_name") String user_name);

    /**
     * 提现资金的详情
     * 收益总和
     */
    @GET("app_withdrawal_capital")
    Observable<BaseResult<WithdrawalCapitalBean>> appWithdrawalCapital();

    /**
     * 提现资金的详情详情
     * 列表
     */
    @GET("app_withdrawal_list_capital")
    Observable<BaseResult<WithdrawalDetailsBean>> appWithdrawalListCapital(@Query("status") String status
            , @Query("page") int page
            , @Query("pageSize") int pageSize);

    /**
     * 提现资金
     */
    @GET("app_cash_out_capital")
    Observable<BaseResult> appCashOutCapital(@Query("bank_id") String bank_id
            , @Query("cash") String cash
            , @Query("pull_type") String pull_type);

    /**
     * 业务员扫码记录
     */
    @GET("app_scantl_staff")
    Observable<BaseResult<OrderRevenueBean>> appScantlStaff(@Query("user_id") String user_id
            , @Query("today") String today
            , @Query("min_time") String min_time
            , @Query("max_time") String max_time
            , @Query("page") int page
            , @Query("pageSize") int pageSize);

    /**
     * 业务员收益
     */
    @GET("app_profit_staff")
    Observable<BaseResult<OrderRevenueBean>> appProfitStaff(@Query("today") String today
            , @Query("min_time") String min_time
            , @Query("max_time") String max_time
            , @Query("page") int page
            , @Query("pageSize") int pageSize);

    /**
     * 业务员非扫码记录
     */
    @GET("app_norscantl_staff")
    Observable<BaseResult<OrderRevenueBean>> appNorscantlStaff(@Query("user_id") String user_id
            , @Query("today") String today
            , @Query("min_time") String min_time
            , @Query("max_time") String max_time
            , @Query("page") int page
            , @Query("pageSize") int pageSize);

    /**
     * 数据统计-采购
     */
    @GET("app_statics_purorder")
    Observable<BaseResult<StatisticsBean>> appStaticsPurorder(@Query("min_time") String min_time
            , @Query("max_time") String max_time
            , @Query("month") String month
            , @Query("min_profit_money") String min_profit_money
            , @Query("max_profit_money") String max_profit_money
            , @Query("min_total_money") String min_total_money
            , @Query("max_total_money") String max_total_money
            , @Query("get_saler") String get_saler
            , @Query("page") int page
            , @Query("pageSize") int pageSize);

    /**
     * 新增客户
     */
    @FormUrlEncoded
    @POST("app_add_customer_partner")
    Observable<BaseResult> appAddCustomerPartner(@Field("true_name") String true_name
            , @Field("tel") String tel
            , @Field("company") String company
            , @Field("province") String province
            , @Field("city") String city
            , @Field("county") String county
            , @Field("adress") String adress);

    /**
     * 编辑客户
     */
    @FormUrlEncoded
    @POST("app_edit_customer_partner")
    Observable<BaseResult> appEditCustomerPartner(@Field("user_id") String user_id
            , @Field("true_name") String true_name
            , @Field("tel") String tel
            , @Field("company") String company
            , @Field("province") String province
            , @Field("city") String city
            , @Field("county") String county
            , @Field("adress") String adress);

    /**
     * 数据统计-销售
     */
    @GET("app_statics_sale")
    Observable<BaseResult<StatisticsBean>> appStaticsSale(@Query("min_time") String min_time
            , @Query("max_time") String max_time
            , @Query("month") String month
            , @Query("min_profit_money") String min_profit_money
            , @Query("max_profit_money") String max_profit_money
            , @Query("min_total_money") String min_total_money
            , @Query("max_total_money") String max_total_money
            , @Query("get_saler") String get_saler
            , @Query("page") int page
            , @Query("pageSize") int pageSize);

    /**
     * 发送报价
     */
    @GET("app_send_quote")
    Observable<BaseResult> appSendQuote(@Query("id") String id);

    /**
     * 发送报价记录
     */
    @GET("app_send_quote_log")
    Observable<BaseResult<List<SendQuoteLogBean>>> appSendQuoteLog(@Query("order_consult_id") String id);

    /**
     * 微信询价
     */
    @GET("app_ask_wechat")
    Observable<BaseResult> appAskWechat(@Query("order_consult_id") String id);


    /**
     * 重新调价
     */
    @GET("app_reset_price")
    Observable<BaseResult> appResetPrice(@Query("order_consult_id") String id);


    /**
     * 智能推荐渠道
     */
    @POST("slae_platform")
    Observable<BaseResult<SlaePlatformBean>> slaePlatform();

    /**
     * 物流公司
     * expressCompany
     */
    @GET("expressCompany")
    Observable<BaseResult<List<ExpressCompanyBean>>> expressCompany();

    /**
     * 获取系统消息列表
     *
     * @param is_read 是否已读 1：已读  0：未读
     */
    @FormUrlEncoded
    @POST("message_list")
    Observable<BaseResult<ReminderMessageBean>> messageList(@Field("page") int page
            , @Field("pageSize") int pageSize
            , @Field("is_read") String is_read);

    /**
     * 消息标记已读
     */
    @FormUrlEncoded
    @POST("message_read")
    Observable<BaseResult> messageRead(@Field("id") String id);

    /**
     * 保存合同信息
     */
    @FormUrlEncoded
    @POST("app_create_sale_order")
    Observable<BaseResult> quoteDetail(@Field("order_consult_id") String id);

    /**
     * 获取我的粉丝
     *
     * @param nickname 用户昵称搜索
     * @param today    客户新增情况 0：累计  1：今日新增
     */
    @GET("role_fans")
    Observable<BaseResult<FanList>> roleFans(@Query("nickname") String nickname,
                                             @Query("today") String today,
                                             @Query("page") int page,
                                             @Query("pageSize") int pageSize);

    /**
     * 订单列表
     */
    @FormUrlEncoded
    @POST("app_orders_list")
    Observable<BaseResult<OrderBean>> appOrderList(@Field("trade_status") String trade_status
            , @Field("today") String today
            , @Field("start_time") String start_time
            , @Field("stop_time") String stop_time
            , @Field("page") int page
            , @Field("pageSize") int pageSize);

    /**
     * 获取客户资源列表
     *
     * @param phone 租户手机号
     */
    @GET("app_saler_list")
    Observable<BaseResult<DistributionBean>> appSalerList(@Query("tel") String phone
            , @Query("pageSize") int pageSize
            , @Query("page") int page);

    /**
     * 获取用户批量数及累计马力数
     */
    @POST("role_customer")
    Observable<BaseResult<List<RoleCustomerBean>>> roleCustomer();

    /**
     * 供应商商品列表
     */
    @FormUrlEncoded
    @POST("goods_spec_list")
    Observable<SearchProductBean> supplierProducts(@Field("title") String title,
                                                   @Field("brand") String brand,
                                                   @Field("spu") String spu,
                                                   @Field("class_ids") String class_ids,
                                                   @Field("price_sort") String price_sort,
                                                   @Field("minPrice") String minPrice,
                                                   @Field("maxPrice") String maxPrice,
                                                   @Field("class_id") String class_id,
                                                   @Field("mod") String mod,
                                                   @Field("classify_id") String classify_id,
                                                   @Field("is_customized") String is_customized,
                                                   @Field("supplier_id") String supplier_id,
                                                   @Field("page") int page,
                                                   @Field("pageSize") int pageSize);

    /**
     * 分级品牌
     */
    @FormUrlEncoded
    @POST("app_level_brand")
    Observable<LevelBrandBean> appLevelBrand(@Field("lev_one") String lev_one,
                                             @Field("lev_two") String lev_two);

    /**
     * Body variant of appLevelBrand on the same app_level_brand path. The caller supplies a ready
     * RequestBody, so fields beyond lev_one and lev_two can be sent without a new signature, with
     * encoding and content type taken from that body. Like the two form-encoded variants, the
     * response is converted directly into LevelBrandBean without the BaseResult wrapper.
     */
    @POST("app_level_brand")
    Observable<LevelBrandBean> appLevelBrand2(@Body RequestBody requestBody);

    /**
     * Form-encoded variant of appLevelBrand that adds supplier_id to lev_one and lev_two. Any of
     * the three left null is omitted from the form, so appLevelBrand3(a, b, null) produces the
     * same request as appLevelBrand(a, b). The response is again parsed straight into
     * LevelBrandBean with no BaseResult wrapper.
     */
    @FormUrlEncoded
    @POST("app_level_brand")
    Observable<LevelBrandBean> appLevelBrand3(@Field("lev_one") String lev_one,
                                              @Field("lev_two") String lev_two,
                                              @Field("supplier_id") String supplier_id);

    /**
     * Posts a visitor search with keyword and a begin_time/end_time range as plain strings. No
     * date format is checked here, so the server receives whatever the caller formatted. The ints
     * go pageNum then page, the same order as promoteList: promoteVisitor(k, b, e, 20, 1) sends
     * pageNum=20 and page=1, and reversing them still compiles. A null string drops its field, so
     * leaving out a bound means passing null for it.
     */
    @FormUrlEncoded
    @POST("promote_visitor")
    Observable<BaseResult<VisitorListBean>> promoteVisitor(@Field("keyword") String keyword,
                                                           @Field("begin_time") String begin_time,
                                                           @Field("end_time") String end_time,
                                                           @Field("pageNum") int pageNum,
                                                           @Field("page") int page);

    /**
     * 用户分享信息
     * 分享
     */
    @GET("user_share_info")
    Observable<BaseResult<ShareInfoBean>> userShareInfo();

    @POST("about_us")
    Observable<BaseResult<List<AboutUsBean>>> aboutUs();

    /**
     * Lists refund orders filtered by refund_status, with paging sent as page and pageNum, all
     * three in the URL query. Both ints are always present, while a null refund_status drops the
     * filter from the URL. For example, refundOrderList(null, 1, 10) requests
     * refund_order_list?page=1&pageNum=10.
     */
    @GET("refund_order_list")
    Observable<BaseResult<RefundOrderListBean>> refundOrderList(@Query("refund_status") String refund_status,
                                                                @Query("page") int page,
                                                                @Query("pageNum") int pageNum);

    /**
     * Fetches one refund order by return_id, the same key that cancelRefundOrder and
     * refundOrderDeliver take. logisticsDetail also sends return_id, alongside mod and c_id. The
     * payload is typed as RefundOrderDetailBean inside BaseResult, and a null return_id sends the
     * request with no key at all.
     */
    @GET("refund_order_detail")
    Observable<BaseResult<RefundOrderDetailBean>> refundOrderDetail(@Query("return_id") String return_id);

    /**
     * Cancels a refund order through a GET carrying return_id in the query and returns a bare
     * BaseResult. Subscribing twice sends the cancel twice, and what the second one does is
     * decided by the server.
     */
    @GET("cancel_refund_order")
    Observable<BaseResult> cancelRefundOrder(@Query("return_id") String return_id);

    /**
     * Posts return-shipping details for a refund order. The Java parameter logisticsNo is sent
     * under the form name logistics_no, so renaming the parameter changes nothing on the wire,
     * while editing the annotation would. The List<String> logistics_cert_imgs is expanded into
     * one field per element: two entries yield logistics_cert_imgs=a&logistics_cert_imgs=b. An
     * empty or null list contributes no field, and null elements are skipped.
     */
    @FormUrlEncoded
    @POST("refund_order_deliver")
    Observable<BaseResult> refundOrderDeliver(@Field("return_id") String return_id,
                                              @Field("logistics_customer") String logistics_customer,
                                              @Field("express_id") String express_id,
                                              @Field("logistics_no") String logisticsNo,
                                              @Field("logistics_cert_imgs") List<String> logistics_cert_imgs);

    /**
     * Posts a payment submission as nine string form fields, money included. The amount's
     * formatting and precision are whatever string the caller builds, and no numeric check happens
     * here. order_id, order_type, type and pay_type use the same field names that chinaPay posts
     * to china_pay. This call goes to a different path and also sends bank_code, money, remark,
     * bank_card_no and bank_account_name. Any null argument is dropped from the form, and the
     * payload is typed as PaySubmitBean inside BaseResult.
     */
    @FormUrlEncoded
    @POST("pay_submit")
    Observable<BaseResult<PaySubmitBean>> paySubmit(@Field("order_id") String order_id,
                                                    @Field("type") String type,
                                                    @Field("bank_code") String bank_code,
                                                    @Field("order_type") String order_type,
                                                    @Field("pay_type") String pay_type,
                                                    @Field("money") String money,
                                                    @Field("remark") String remark,
                                                    @Field("bank_card_no") String bank_card_no,
                                                    @Field("bank_account_name") String bank_account_name);

    /**
     * 提现
     */
    @FormUrlEncoded
    @POST("withdraw")
    Observable<BaseResult> withdraw(@Field("money") String money);
}
