/*
 * Runs the home tab: a banner, scene, hot-deal and hot-class lists, a home goods grid, an
 * unread-message badge, sales figures for a chosen period and a paged two-column list of a shop's
 * goods filtered to local or all goods. initView fires the presenter requests, and the presenter
 * answers through the HomeContract.View callbacks here, each of which switches on the reply's code
 * string. The goods list needs its calls in order: gxbShopDetail's reply sets shopId and only then
 * requests page 1, and the refresh, load-more and tab handlers share page, local and gxbGoodList
 * with the goodsList callback. A Tencent location listener, replaced on each InitLocation call,
 * writes the city to the address bar and to SpUtils, and EventBus strings switch the offline view
 * and reload the badge.
 */
package com.mivalio.lubangbang.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.activity.ClassificationActivity;
import com.mivalio.lubangbang.activity.LoginActivity;
import com.mivalio.lubangbang.activity.MessageActivity;
import com.mivalio.lubangbang.activity.ProductDetailsNewActivity;
import com.mivalio.lubangbang.activity.ProductAreaActivity;
import com.mivalio.lubangbang.activity.SearchActivity;
import com.mivalio.lubangbang.activity.SearchDetailNewActivity;
import com.mivalio.lubangbang.activity.SupplierListActivity;
import com.mivalio.lubangbang.adapter.HomeCategoriesProductAdapter;
import com.mivalio.lubangbang.adapter.HomeProductAdapter;
import com.mivalio.lubangbang.adapter.HomeProductLocalAdapter;
import com.mivalio.lubangbang.adapter.HotDealsAdapter;
import com.mivalio.lubangbang.adapter.PopularCategoriesAdapter;
import com.mivalio.lubangbang.base.BaseLazyFragment;
import com.mivalio.lubangbang.bean.GetMediaListBean;
import com.mivalio.lubangbang.bean.GxbGoodListBean;
import com.mivalio.lubangbang.bean.GxbShopDetailBean;
import com.mivalio.lubangbang.bean.HomeProductBean;
import com.mivalio.lubangbang.bean.MessageUnreadNumBean;
import com.mivalio.lubangbang.bean.MobileHomeBean;
import com.mivalio.lubangbang.bean.ProductTypeBean;
import com.mivalio.lubangbang.bean.SuperScantlRecordBean;
import com.mivalio.lubangbang.mvp.contract.HomeContract;
import com.mivalio.lubangbang.mvp.model.HomeModel;
import com.mivalio.lubangbang.mvp.persenter.HomePresenter;
import com.mivalio.lubangbang.service.BaseResult;
import com.mivalio.lubangbang.service.Config;
import com.mivalio.lubangbang.util.GlideImageLoader;
import com.mivalio.lubangbang.util.SpUtils;
import com.mivalio.lubangbang.util.TextUtil;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves both as the click listener for every header, zone and tab view and as the HomeContract
 * view that the presenter calls back with server replies.
 */
public class HomeFragment extends BaseLazyFragment<HomePresenter, HomeModel> implements View.OnClickListener, HomeContract.View {
    /**
     * Passed with the location permission request in checkPermission.
     */
    private static final int MY_PERMISSION_REQUEST_CODE = 10000;//标识权限申请回调码
    /**
     * Bundle key under which newInstance stores param1 and onCreate reads it back into mParam1.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Set true by initView and cleared by the first location callback after it, so currentCity and
     * locateProcess are worked out once per initView while the address text keeps updating.
     */
    private boolean isNeedFresh;//是否需要刷新定位
    /** The location listener registered last; it is taken off before the next one and with the view. */
    private MyLocationListener listener;
    /**
     * The located city with its last character dropped, e.g. a city string of three characters
     * leaves the first two.
     */
    private String currentCity;
    /**
     * Changed only inside the isNeedFresh gate of the location callback.
     */
    private int locateProcess = 1; //判断定位城市的执行程度，1为首次加载，2为定位园成功，3为定位失败
    @BindView(R.id.iv_empty)
    ImageView mIvEmpty;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;
    private String mParam1;
    @BindView(R.id.ll_message)
    RelativeLayout mLlMessage;
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.ll_address)
    LinearLayout mLlAddress;
    @BindView(R.id.banner_home)
    Banner mBannerHome;
    @BindView(R.id.tv_message)
    TextView mTvMessage;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_product_type)
    RecyclerView mRvProductType;
    @BindView(R.id.rv_home_product)
    RecyclerView mRvHomeProduct;
    @BindView(R.id.rv_product)
    RecyclerView mRvProduct;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.tv_local_product)
    TextView mTvLocalProduct;
    @BindView(R.id.tv_all_product)
    TextView mTvAllProduct;
    @BindView(R.id.dd5)
    ImageView mDd5;
    @BindView(R.id.seekBar)
    SeekBar mSeekBar;
    @BindView(R.id.ll_explosion)
    LinearLayout mLlExplosion;
    @BindView(R.id.ll_selling)
    LinearLayout mLlSelling;
    @BindView(R.id.ll_discount)
    LinearLayout mLlDiscount;
    @BindView(R.id.ll_custom_made)
    LinearLayout mLlCustomMade;
    @BindView(R.id.tv_fans)
    TextView mTvFans;
    @BindView(R.id.tv_order)
    TextView mTvOrder;
    @BindView(R.id.tv_buy)
    TextView mTvBuy;
    @BindView(R.id.tv_income)
    TextView mTvIncome;
    @BindView(R.id.tv_all)
    TextView mTvAll;
    @BindView(R.id.tv_yesterday)
    TextView mTvYesterday;
    @BindView(R.id.tv_today)
    TextView mTvToday;
    @BindView(R.id.tv_seven)
    TextView mTvSeven;
    @BindView(R.id.tv_month)
    TextView mTvMonth;
    private Intent intent;
    private HomeProductLocalAdapter homeProductLocalAdapter;
    /**
     * One-based page of the shop goods list; set back to 1 on refresh, tab switch, shop detail
     * reply and onVisible, raised by load more and lowered again when a goodsList reply is not
     * 200.
     */
    private int page = 1;
    /**
     * Comes from the gxbShopDetail reply as text; until that reply arrives it is null, and a tab
     * click sends goodsList with that null.
     */
    private String shopId;
    /**
     * "2" for the local goods tab and "1" for the all goods tab; initView starts on "2".
     */
    private String local;
    /**
     * The very list handed to homeProductLocalAdapter, so clearing it and notifying empties the
     * grid, and item clicks read the spec id from it by position.
     */
    private List<GxbGoodListBean.DataBeanX.DataBean> gxbGoodList = new ArrayList<>();
    /**
     * Period code last chosen on the statistics tabs; initView sends it to superScantlRecord so a
     * rerun keeps the same period.
     */
    private String type = "0";

    /**
     * Stores both strings in the arguments Bundle, where they survive the fragment being
     * recreated.
     */
    public static HomeFragment newInstance(String param1, String param2) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        // The 0.2f is the alpha the comment describes for devices that cannot darken the status
        // bar font.
        mImmersionBar.statusBarDarkFont(true, 0.2f); //原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，否则不执行透明度
        mImmersionBar.statusBarView(mView); //解决状态栏和布局重叠问题
        mImmersionBar.keyboardEnable(true);  //解决软键盘与底部输入框冲突问题
        mImmersionBar.init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is created without newInstance, so mParam1 stays
        // null then.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    protected void initData() {
        //加载完成时滚动内容显示新数据
        mRefreshLayout.setEnableScrollContentWhenLoaded(true);
        //越界回弹
        mRefreshLayout.setEnableOverScrollBounce(true);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The goods list is not requested here; the gxbShopDetail reply below sets page to
                // 1 and requests it once shopId is known.
                page = 1;
                mPresenter.getMediaList();
                // Clearing before the reply empties the grid at once, so stale goods from the
                // other tab or old data do not stay on screen during the reload.
                gxbGoodList.clear();
                homeProductLocalAdapter.notifyDataSetChanged();
                page = 1;
                mPresenter.gxbShopDetail();
                // The spinner ends after one second on a timer, not when the replies arrive.
                refreshLayout.finishRefresh(1000);//延迟1000毫秒结束刷新
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is advanced before the request and put back if the reply is not 200.
                page++;
                Config.v = "2";
                // Ten goods per page with the current shop and filter; since page is now above 1,
                // the reply is appended to gxbGoodList instead of replacing it.
                mPresenter.goodsList(shopId, local, page, 10);
                refreshLayout.finishLoadMore(1000);//延迟1000毫秒结束加载
            }
        });

        // The adapter is bound to gxbGoodList itself, which is why the handlers below can clear
        // the list and call notifyDataSetChanged.
        homeProductLocalAdapter = new HomeProductLocalAdapter(R.layout.item_home_product, gxbGoodList);
        mRvProduct.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mRvProduct.setAdapter(homeProductLocalAdapter);
        homeProductLocalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mActivity, ProductDetailsNewActivity.class);
                // Appending "" turns the spec id into a string extra, so a null id is sent as
                // "null".
                intent.putExtra("id", gxbGoodList.get(position).getSpec_id() + "");
                startActivity(intent);
            }
        });
    }

    /**
     * Also rerun by the empty-view click and the "addnet" event, where it undoes what the "net"
     * event hid; location is started directly and then again through checkPermission when both
     * permissions are already granted.
     */
    @Override
    protected void initView() {
        InitLocation();
        checkPermission();
        // Highlights the all-period tab, while the request below sends whatever period is stored
        // in type.
        tabSelected(mTvAll);
        local = "2";
        mTvLocalProduct.setSelected(true);
        // These three lines reverse the offline state set by the "net" event.
        mLlEmpty.setVisibility(View.GONE);
        mRefreshLayout.setVisibility(View.VISIBLE);
        mLlSearch.setEnabled(true);
        mPresenter.getMediaList();
        mPresenter.gxbShopDetail();
        mPresenter.homeGoodsClass();
        mPresenter.mobileHome();
        // Home goods are fetched only here, first page of ten; refresh does not request them
        // again.
        mPresenter.homeGoods(1, 10);
        mPresenter.messageUnreadNum();
        mPresenter.superScantlRecord(type);
        isNeedFresh = true;
        mRvHomeProduct.setFocusable(false);
    }

    /**
     * Clears all five period tabs and then selects the given view, so exactly one of them ends
     * selected when the argument is one of the five.
     */
    private void tabSelected(TextView textView) {
        mTvAll.setSelected(false);
        mTvToday.setSelected(false);
        mTvYesterday.setSelected(false);
        mTvSeven.setSelected(false);
        mTvMonth.setSelected(false);
        textView.setSelected(true);
    }

    @Override
    protected void setListener() {
        mLlAddress.setOnClickListener(this);
        mLlSearch.setOnClickListener(this);
        mLlMessage.setOnClickListener(this);
        mIvEmpty.setOnClickListener(this);
        mLlExplosion.setOnClickListener(this);
        mLlSelling.setOnClickListener(this);
        mLlDiscount.setOnClickListener(this);
        mLlCustomMade.setOnClickListener(this);
        mTvAll.setOnClickListener(this);
        mTvYesterday.setOnClickListener(this);
        mTvToday.setOnClickListener(this);
        mTvSeven.setOnClickListener(this);
        mTvMonth.setOnClickListener(this);
        mTvLocalProduct.setOnClickListener(this);
        mTvAllProduct.setOnClickListener(this);
        // tv_classification has no bound field, so it is looked up from the fragment's root view.
        getView().findViewById(R.id.tv_classification).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_empty:
                // The empty view's retry reloads everything by running initView again.
                initView();
                break;
            case R.id.ll_address:
                // The toast appears as soon as updates are registered, not when a location arrives.
                if (InitLocation()) {
                    ToastUtils.showShort("定位成功");
                }
                break;
            case R.id.ll_message:
                startActivity(new Intent(mActivity, MessageActivity.class));
                break;
            case R.id.ll_search:
                startActivity(new Intent(mActivity, SearchActivity.class));
                break;
            case R.id.tv_classification:
                startActivity(new Intent(mActivity, ClassificationActivity.class));
                break;
            // The three zones list the goods of a promotion: 1 爆品, 2 热销, 3 特价.
            case R.id.ll_explosion:
                startActivity(new Intent(mActivity, ProductAreaActivity.class).putExtra("type", "1").putExtra("title", "爆品专区"));
                break;
            case R.id.ll_selling:
                startActivity(new Intent(mActivity, ProductAreaActivity.class).putExtra("type", "2").putExtra("title", "热销专区"));
                break;
            case R.id.ll_discount:
                startActivity(new Intent(mActivity, ProductAreaActivity.class).putExtra("type", "3").putExtra("title", "特价专区"));
                break;
            // Opens the supplier list without extras, unlike the three promotion zones above.
            case R.id.ll_custom_made:
                startActivity(new Intent(mActivity, SupplierListActivity.class));
                break;
            // Each period tab highlights itself, stores its code in type for later initView runs
            // and requests the statistics for that code.
            case R.id.tv_month:
                tabSelected(mTvMonth);
                type = "4";
                mPresenter.superScantlRecord("4");//0:全部  1:今日   2：昨日   3：最近七天  4：近一个月
                break;
            case R.id.tv_seven:
                tabSelected(mTvSeven);
                type = "3";
                mPresenter.superScantlRecord("3");//0:全部  1:今日   2：昨日   3：最近七天  4：近一个月
                break;
            case R.id.tv_today:
                tabSelected(mTvToday);
                type = "1";
                mPresenter.superScantlRecord("1");//0:全部  1:今日   2：昨日   3：最近七天  4：近一个月
                break;
            case R.id.tv_yesterday:
                tabSelected(mTvYesterday);
                type = "2";
                mPresenter.superScantlRecord("2");//0:全部  1:今日   2：昨日   3：最近七天  4：近一个月
                break;
            case R.id.tv_all:
                tabSelected(mTvAll);
                type = "0";
                mPresenter.superScantlRecord("0");//0:全部  1:今日   2：昨日   3：最近七天  4：近一个月
                break;
            // Both goods tabs swap the filter, empty the grid and restart at page 1 with the
            // current shopId; the goodsList reply then fills the list anew.
            case R.id.tv_local_product:
                mTvAllProduct.setSelected(false);
                mTvLocalProduct.setSelected(true);
                local = "2";
                gxbGoodList.clear();
                homeProductLocalAdapter.notifyDataSetChanged();
                page = 1;
                Config.v = "2";
                mPresenter.goodsList(shopId, local, page, 10);
                break;
            case R.id.tv_all_product:
                mTvAllProduct.setSelected(true);
                mTvLocalProduct.setSelected(false);
                local = "1";
                gxbGoodList.clear();
                homeProductLocalAdapter.notifyDataSetChanged();
                page = 1;
                Config.v = "2";
                mPresenter.goodsList(shopId, local, page, 10);
                break;
        }
    }

    /**
     * 可见时刷新数据
     */
    @Override
    protected void onVisible() {
        // The presenter is null before the fragment is set up, and the return keeps refresh from
        // running then.
        super.onVisible();
        if (mPresenter == null) {
            return;
        }
        page = 1;
        getLoginMsg();
        // autoRefresh runs the refresh listener from initData, which reloads the banner and,
        // through the shop detail reply, the goods list.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void getMediaList(BaseResult<List<GetMediaListBean>> baseResult) {
        switch (baseResult.getCode()) {
            case "200":
                try {
                    //解析成功
                    InitLocation();
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < baseResult.getData().size(); i++) {
                        list.add(baseResult.getData().get(i).getImg());
                    }
                    //使用图片加载框架Glide加载图片
                    mBannerHome.setImageLoader(new GlideImageLoader());
                    //传入要轮询的List对象
                    mBannerHome.setImages(list);
                    //设置样式
                    mBannerHome.setBannerStyle(1);
                    //设置小圆点位置
                    mBannerHome.setIndicatorGravity(6);
                    //开始轮询
                    mBannerHome.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                ToastUtils.showShort(baseResult.getMsg());
                break;
        }
    }

    @Override
    public void homeGoodsClass(BaseResult<List<ProductTypeBean>> baseResult) {
        // Codes 200 and 404 leave the screen unchanged; only 405 acts, by logging the user out.
        switch (baseResult.getCode()) {
            case "200":
                //解析成功
                break;
            case "405":
                //重新登录
                SpUtils.putBoolean(mActivity, "isLogin", false);
                spUtils.put("adminToken", "");
                SpUtils.putString(mActivity, "token", null);
                ActivityUtils.finishAllActivities();
                startActivity(new Intent(mActivity, LoginActivity.class));
                break;
            case "404":
                //暂无数据
                break;
            default:
                ToastUtils.showShort(baseResult.getMsg());
                break;
        }
    }

    @Override
    public void homeGoods(BaseResult<HomeProductBean> baseResult) {
        switch (baseResult.getCode()) {
            case "200":
                //解析成功
                mRvHomeProduct.setLayoutManager(new GridLayoutManager(mActivity, 2));
                mRvHomeProduct.setAdapter(openSpecs(new HomeProductAdapter(R.layout.item_home_goods, baseResult.getData().getData(), role_name), HomeProductBean.DataBean::getSpec_id));
                break;
            case "404":
                //暂无数据
                mRefreshLayout.finishLoadMoreWithNoMoreData();
                break;
            default:
                ToastUtils.showShort(baseResult.getMsg());
                break;
        }
    }

    @Override
    public void messageUnreadNum(BaseResult<MessageUnreadNumBean> baseResult) {
        switch (baseResult.getCode()) {
            case "200":
                //解析成功
                if (baseResult.getData().getUnread_num() == 0) {
                    mTvMessage.setVisibility(View.GONE);
                } else {
                    mTvMessage.setVisibility(View.VISIBLE);
                    mTvMessage.setText(baseResult.getData().getUnread_num() + "");
                }
                break;
            default:
                ToastUtils.showShort(baseResult.getMsg());
                break;
        }
    }

    @Override
    public void mobileHome(BaseResult<MobileHomeBean> baseResult) {
        switch (baseResult.getCode()) {
            // Only code 200 is matched: the scenes with their labels, the hot deals and the hot class.
            case "200":
                //解析成功
                MobileHomeBean home = baseResult.getData();
                mRvProductType.setLayoutManager(new LinearLayoutManager(mActivity));
                // Each scene row shows the scene with its labels, built with the current role
                // name.
                PopularCategoriesAdapter scenes = new PopularCategoriesAdapter(R.layout.item_popular_categories, home.getScene(), role_name);
                // The scene picture opens the goods of the scene.
                scenes.setOnItemChildClickListener((adapter, view, position) -> startActivity(new Intent(mActivity, SearchDetailNewActivity.class)
                        .putExtra("scene_id", home.getScene().get(position).getId()).putExtra("title", home.getScene().get(position).getName())));
                mRvProductType.setAdapter(scenes);
                // The hot-deal and hot-class lists have no bound fields and are looked up from the
                // root view on each reply.
                RecyclerView rvHotDeals = getView().findViewById(R.id.rv_hot_deals);
                // Hot deals scroll sideways in one row, while hot-class goods use a two-column
                // grid.
                rvHotDeals.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
                rvHotDeals.setAdapter(openSpecs(new HotDealsAdapter(R.layout.item_hot_deals, home.getHot_goods(), role_name), MobileHomeBean.HotGoodsBean::getSpec_id));
                RecyclerView rvHotClass = getView().findViewById(R.id.rv_hot_class);
                rvHotClass.setLayoutManager(new GridLayoutManager(mActivity, 2));
                rvHotClass.setAdapter(openSpecs(new HomeCategoriesProductAdapter(R.layout.item_hot_class_product, home.getHot_class().getGoods(), role_name),
                        MobileHomeBean.HotClassBean.GoodsBean::getSpec_id));
                break;
        }
    }

    /** Makes a row of the adapter open its spec's detail, as the rv_product rows do. */
    private <T, A extends BaseQuickAdapter<T, ?>> A openSpecs(A adapter, Function<T, String> specId) {
        // getItem reads the adapter's current data at click time, so the click follows any later
        // data change; the id is sent as text, with a null id becoming "null".
        adapter.setOnItemClickListener((a, view, position) -> startActivity(new Intent(mActivity, ProductDetailsNewActivity.class)
                .putExtra("id", specId.apply(adapter.getItem(position)) + "")));
        return adapter;
    }

    @Override
    public void superScantlRecord(BaseResult<SuperScantlRecordBean> baseResult) {
        switch (baseResult.getCode()) {
            case "200":
                //解析成功
                mTvFans.setText(baseResult.getData().getAllFans());
                mTvBuy.setText(baseResult.getData().getAllOrders());
                mTvOrder.setText(TextUtil.num2thousand00(baseResult.getData().getAllOrdersMoney()));
                mTvIncome.setText(TextUtil.num2thousand00(baseResult.getData().getAllProfit()));
                break;
            default:
                ToastUtils.showShort(baseResult.getMsg());
                break;
        }
    }

    @Override
    public void gxbShopDetail(BaseResult<GxbShopDetailBean> baseResult) {
        switch (baseResult.getCode()) {
            case "200":
                //解析成功
                shopId = baseResult.getData().getId() + "";
                gxbGoodList.clear();
                homeProductLocalAdapter.notifyDataSetChanged();
                page = 1;
                Config.v = "2";
                mPresenter.goodsList(shopId, local, page, 10);
                break;
            default:
                break;
        }
    }

    @Override
    public void goodsList(GxbGoodListBean baseResult) {
        switch (baseResult.getCode()) {
            case "200":
                //解析成功
                try {
                    Config.v = "0";
                    if (page == 1) {
                        gxbGoodList.clear();
                    }
                    gxbGoodList.addAll(baseResult.getData().getData());
                    // setNewData receives the same gxbGoodList the adapter already holds, so it
                    // serves as a full redraw of the grid.
                    homeProductLocalAdapter.setNewData(gxbGoodList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                // Undoes the increment from load more so the same page is asked for next time; a
                // failed page 1 leaves page at 0, and the next load more asks for page 1 again,
                // which clears and refills the list.
                page--;
                ToastUtils.showShort(baseResult.getMsg());
                break;
        }
    }

    /**
     * Sets the banner height to one third of the screen width, e.g. a 1080 pixel wide screen gives
     * a 360 pixel high banner.
     */
    private void setBannerHeight(Banner banner) {
        Point outSize = new Point();
        mActivity.getWindowManager().getDefaultDisplay().getSize(outSize);
        //获取布局管理器
        ViewGroup.LayoutParams params = banner.getLayoutParams();
        //给布局管理器的高度重新赋值
        params.height = outSize.x * 1 / 3;
        //设置布局管理器
        banner.setLayoutParams(params);
    }

    /**
     * 动态检查权限  执行定位
     */
    public void checkPermission() {
        // Both permissions are requested together if either one is missing; when both are held,
        // location starts straight away.
        String[] permissions = new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        };

        //先判断有没有权限 ，没有就在这里进行权限的申请
        if (!checkPermissionAllGranted(permissions)) {
            ActivityCompat.requestPermissions(mActivity, permissions, MY_PERMISSION_REQUEST_CODE);
        } else {
            //说明权限已经申请了
            InitLocation();
        }
    }

    /**
     * 检查权限
     *
     * @param permissions
     * @return
     */
    private boolean checkPermissionAllGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 定位（包括，位置更改和定位）
     */
    private boolean InitLocation() {
        // The manager comes from the Tencent SDK as a shared instance for this context, which is
        // why onDestroyView can fetch it again to unregister.
        TencentLocationManager locationManager = TencentLocationManager.getInstance(mActivity);
        TencentLocationRequest request = TencentLocationRequest.create();   //创建一个定位请求对象
        request.setInterval(60 * 1000);                      //设置更新间隔为60s
        request.setRequestLevel(4);//设置定位等级为地点名称
        request.setAllowGPS(true);//设置允许使用GPS
        request.setAllowDirection(true); //设置需要方向信息
        request.setIndoorLocationMode(true); //设置室内定位模式为允许
        // Each call builds a new request and a new listener in place of the last one. It is reached
        // from initView, the address click, checkPermission and every successful banner load. A
        // non-zero return means the updates could not be registered.
        locationManager.removeUpdates(listener);
        listener = new MyLocationListener();
        // Registration uses the request built above, so the updates come roughly every sixty
        // seconds with GPS, direction and indoor mode allowed.
        int error = locationManager.requestLocationUpdates(request, listener);
        if (error != 0) {
            mTvAddress.setText("定位失败");
        }
        return error == 0;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        TencentLocationManager.getInstance(mActivity).removeUpdates(listener);
    }

    /**
     * 定位监听器
     */
    public class MyLocationListener implements TencentLocationListener {
        @Override
        public void onLocationChanged(TencentLocation location, int error, String reason) {
            Log.e("info", "city = " + location.getCity());
            try {
                //可以得到国家  省份  城市
                mTvAddress.setText(location.getCity());

                SpUtils.putString(mActivity, "province", location.getProvince());
                SpUtils.putString(mActivity, "city", location.getCity());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Only the first callback after initView gets past this point.
            if (!isNeedFresh) {
                return;
            }
            isNeedFresh = false;
            if (location.getCity() == null) {
                locateProcess = 3;
                //定位失败！
            } else {
                // Drops the last character of the city name; an empty city string would give
                // substring(0, -1), which throws outside the try block.
                currentCity = location.getCity().substring(0, location.getCity().length() - 1);
                locateProcess = 2;
            }
        }

        @Override
        public void onStatusUpdate(String name, int status, String desc) {
        }
    }

    //处理回调结果
    @Override
    @SuppressLint("NewApi")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 12 && resultCode == 13) {
            String area = data.getStringExtra("area");
            mTvAddress.setText(area);
        }
    }

    /**
     * "net" swaps the page for the empty view and disables search. "addnet" reruns initView, which
     * restores both. "read" (a message was read) reloads the unread badge.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        // Runs on the main thread because of the subscription mode, so the views can be changed
        // directly; strings other than these three do nothing.
        switch (event) {
            case "read":
                mPresenter.messageUnreadNum();
                break;
            case "net":
                mLlEmpty.setVisibility(View.VISIBLE);
                mRefreshLayout.setVisibility(View.GONE);
                mLlSearch.setEnabled(false);
                break;
            case "addnet":
                initView();
                break;
        }
    }
}
