/*
 * Shows the signed-in user's shop and its product tabs. initView asks the presenter for the shop
 * detail. It runs on each onVisible once the presenter exists, and again when an "add" string
 * arrives through Event. The answer comes back in gxbShopDetail, which fills the header views,
 * caches shop fields with SpUtils, and rebuilds the tab titles and page fragments that
 * MyPagerAdapter reads. The loaded detail and a cover bitmap fetched in the background stay in
 * fields so that a later share click can build the mini-program message. Pressing enter in the
 * search box posts "key" plus the query text on the default EventBus.
 */
package com.mivalio.lubangbang.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.mivalio.lubangbang.MyApplication;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.activity.StoreInformationActivity;
import com.mivalio.lubangbang.activity.StoreManagementActivity;
import com.mivalio.lubangbang.base.BaseLazyFragment;
import com.mivalio.lubangbang.bean.GxbShopDetailBean;
import com.mivalio.lubangbang.bean.ProductManagementBean;
import com.mivalio.lubangbang.mvp.contract.ShopContract;
import com.mivalio.lubangbang.mvp.model.ShopModel;
import com.mivalio.lubangbang.mvp.persenter.ShopPersenter;
import com.mivalio.lubangbang.service.BaseResult;
import com.mivalio.lubangbang.util.HzqUtils;
import com.mivalio.lubangbang.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopFragment extends BaseLazyFragment<ShopPersenter, ShopModel> implements View.OnClickListener, ShopContract.View {
    /**
     * Reused by both StoreInformationActivity launches in onClick; each click overwrites it with a
     * fresh Intent.
     */
    private Intent intent;
    /**
     * Null until a "200" response arrives; the share branch of onClick returns early while it is
     * null.
     */
    private GxbShopDetailBean detail;//店铺基本信息
    /**
     * Set asynchronously by the Glide target at the end of gxbShopDetail, so it may still hold an
     * earlier cover or null when share is tapped.
     */
    private Bitmap bit;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_shop;
    }

    @Override
    protected void initData() {
    }

    /**
     * Both strings go into the arguments Bundle, but onCreate reads back only param1.
     */
    public static ShopFragment newInstance(String param1, String param2) {
        ShopFragment fragment = new ShopFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    protected void initImmersionBar() {
        // The status bar uses dark text, mView serves as the status-bar view, and keyboard
        // handling is enabled; init() applies all these settings.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.statusBarView(mView);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    @Override
    protected void initView() {
        // Only starts the request; views change later, when the presenter calls back
        // gxbShopDetail.
        mPresenter.gxbShopDetail();
    }

    @Override
    protected void setListener() {
        mLlSupplier.setOnClickListener(this);
        mIconAdd.setOnClickListener(this);
        mIvStoreManage.setOnClickListener(this);
        mIvGo.setOnClickListener(this);
        mIconShare.setOnClickListener(this);
        mEtSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Matching only ACTION_DOWN makes one enter press act once instead of also firing
                // on key-up. Returning false lets the key event continue to the default handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    ((InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(mActivity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // An empty box still posts the bare string "key". This fragment's own Event
                    // handler reacts only to "add", so it ignores these posts.
                    EventBus.getDefault().post("key" + mEtSearch.getText().toString());
                }
                return false;
            }

        });
    }

    @Override
    public void onClick(View v) {
        // The manage icon and the add icon open the same screen. The supplier row and iv_go differ
        // only in the "type" extra, "edit" versus "add".
        switch (v.getId()) {
            case R.id.iv_store_manage:
            case R.id.icon_add://店铺管理
                startActivity(new Intent(mActivity, StoreManagementActivity.class));
                break;
            case R.id.ll_supplier://店铺详情
                intent = new Intent(mActivity, StoreInformationActivity.class);
                intent.putExtra("type", "edit");
                startActivity(intent);
                break;
            case R.id.iv_go:
                intent = new Intent(mActivity, StoreInformationActivity.class);
                intent.putExtra("type", "add");
                startActivity(intent);
                break;
            case R.id.icon_share:
                // No shop has been loaded yet: there is nothing to share.
                if (detail == null) {
                    break;
                }
                WXMiniProgramObject miniProgram = new WXMiniProgramObject();
                miniProgram.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
                miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                miniProgram.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
                // The shop id goes into the page query; for example, id 42 gives
                // "pages/index/index?shop_id=42".
                miniProgram.path = "pages/index/index?shop_id=" + detail.getId();  //小程序页面路径
                WXMediaMessage msg = new WXMediaMessage(miniProgram);
                msg.title = detail.getName();                    // 小程序消息title
                msg.description = "小程序消息Desc";               // 小程序消息desc
                // 封面图加载失败时 bit 为 null，此时不设置封面
                if (bit != null) {
                    // Scales to exactly 250x200 with filtering, ignoring the cover's aspect ratio,
                    // before converting it to bytes for thumbData.
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(bit, 250, 200, true);
                    msg.thumbData = HzqUtils.bmpToByteArray(thumbBmp);  // 小程序消息封面图片
                }

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneSession;   // 分享到会话
                // Sent through the shared api held statically on MyApplication.
                MyApplication.api.sendReq(req);
                break;
        }
    }

    /**
     * 动态修改轮播图高度
     */
    private void setBannerHeight(ImageView banner) {
        // Sets the banner height to 9/16 of the display width using integer division; for example,
        // a width of 1080 gives 9720 / 16 = 607.
        Point outSize = new Point();
        mActivity.getWindowManager().getDefaultDisplay().getSize(outSize);
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        //修改它的高度
        layoutParams.height = outSize.x * 9 / 16;
        banner.setLayoutParams(layoutParams);
    }

    /**
     * 店铺基本信息
     */
    @Override
    public void gxbShopDetail(BaseResult<GxbShopDetailBean> data) {
        // "200" means a shop exists and is rendered, "100" means no shop and the cache is cleared,
        // and any other code only shows the server message.
        switch (data.getCode()) {
            case "200":
                try {
                    mLlEmpty.setVisibility(View.GONE);
                    detail = data.getData();
                    // The "" + prefix turns a null field into the text "null" rather than storing
                    // null.
                    SpUtils.putString(mActivity, "shopId", "" + detail.getId());
                    SpUtils.putString(mActivity, "shopStep", "" + detail.getStep());
                    SpUtils.putString(mActivity, "shopStatus", "" + detail.getStatus());
                    SpUtils.putString(mActivity, "shopType", "" + detail.getSubject_type());
                    SpUtils.putString(mActivity, "audit_detail", "" + detail.getAudit_detail());
                    // The rejection reason is shown only for that exact status string; any other
                    // status hides the reason view.
                    if ("已驳回".equals(detail.getStatus())) {
                        mTvReason.setVisibility(View.VISIBLE);
                        mTvReason.setText("您的商户申请被驳回，请尽快重新提交，驳回原因：" + detail.getAudit_detail());
                    } else {
                        mTvReason.setVisibility(View.GONE);
                    }
                    // The avatar is circle-cropped, while the banner below loads the cover image
                    // uncropped.
                    Glide.with(mActivity).load(detail.getHead_img()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(mIvShopAvator);
                    Glide.with(mActivity).load(detail.getCover_img()).into(mIvBanner);
                    setBannerHeight(mIvBanner);
                    mTvShopName.setText(detail.getName());
                    mTvPhone.setText(detail.getPhone());
                    // Province, city, area and street are joined with no separators.
                    mTvAddress.setText(detail.getProvince() + detail.getCity() + detail.getArea() + detail.getAddress());
                    try {
                        // An empty class list hides search, tabs and pager and shows mIvProduct. A
                        // null list throws into the inner catch, which leaves visibility unchanged
                        // and still loads the cover bitmap.
                        if (detail.getGxb_shop_good_class().size() > 0) {
                            // Both lists are cleared and refilled together so that title i always
                            // belongs to fragment i, since the adapter reads them by the same
                            // position.
                            mTitleDataList.clear();
                            mWorkOrderFragmentList.clear();
                            mTitleDataList.add("全部");
                            for (int i = 0; i < detail.getGxb_shop_good_class().size(); i++) {
                                mTitleDataList.add(detail.getGxb_shop_good_class().get(i).getGood_class_name());
                            }
                            // Position 0 is the "全部" page with class id "0"; position i ≥ 1 uses
                            // the id of class i-1. For example, classes A(id 7) and B(id 9) give
                            // titles [全部, A, B] with ids "0", "7", "9".
                            for (int i = 0; i < mTitleDataList.size(); i++) {
                                if (i == 0) {
                                    mWorkOrderFragmentList.add(StoreProductsFragment.newInstance(mTitleDataList.get(i), "0"));
                                } else {
                                    mWorkOrderFragmentList.add(StoreProductsFragment.newInstance(mTitleDataList.get(i), "" + detail.getGxb_shop_good_class().get(i - 1).getId()));
                                }
                            }
                            // A new adapter on the child fragment manager is created each refresh;
                            // pages are keyed by class id, so a page is reused only for its own class.
                            mAdapter = new MyPagerAdapter(getChildFragmentManager());
                            mViewPager.setAdapter(mAdapter);
                            // A limit equal to the page count keeps every tab's fragment alive
                            // instead of recreating pages on swipe.
                            mViewPager.setOffscreenPageLimit(mWorkOrderFragmentList.size());
                            mTabReceivingLayout.setViewPager(mViewPager);
                            mIvProduct.setVisibility(View.GONE);
                            mLlSearch.setVisibility(View.VISIBLE);
                            mLlTab.setVisibility(View.VISIBLE);
                            mViewPager.setVisibility(View.VISIBLE);
                        } else {
                            mLlSearch.setVisibility(View.GONE);
                            mLlTab.setVisibility(View.GONE);
                            mViewPager.setVisibility(View.GONE);
                            mIvProduct.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A second load of the same cover, this time as a Bitmap, is kept only for the
                    // share thumbnail.
                    Glide.with(mActivity)
                            .asBitmap()
                            .load(detail.getCover_img())
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    bit = resource;
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    bit = null;
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "100":
                mLlEmpty.setVisibility(View.VISIBLE);
                // Writing null for each key clears what a previous "200" response cached.
                SpUtils.putString(mActivity, "shopId", null);
                SpUtils.putString(mActivity, "shopStep", null);
                SpUtils.putString(mActivity, "shopStatus", null);
                SpUtils.putString(mActivity, "shopType", null);
                SpUtils.putString(mActivity, "audit_detail", null);
                break;
            default:
                ToastUtils.showShort(data.getMsg());
                break;
        }
    }
    @Override
    public void gxbSelfGoods(BaseResult<ProductManagementBean> data) {

    }

    private String mParam1;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.iv_go)
    ImageView mIvGo;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.iv_shop_avator)
    ImageView mIvShopAvator;
    @BindView(R.id.tv_shop_name)
    TextView mTvShopName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.ll_supplier)
    LinearLayout mLlSupplier;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.icon_share)
    ImageView mIconShare;
    @BindView(R.id.icon_add)
    ImageView mIconAdd;
    @BindView(R.id.rv_classification)
    RecyclerView mRvClassification;
    @BindView(R.id.ll_classification)
    LinearLayout mLlClassification;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    @BindView(R.id.tab_receiving_layout)
    SlidingTabLayout mTabReceivingLayout;
    @BindView(R.id.ll_tab)
    LinearLayout mLlTab;
    @BindView(R.id.tv_reason)
    TextView mTvReason;
    @BindView(R.id.appbarlayout)
    AppBarLayout mAppbarlayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.iv_product)
    ImageView mIvProduct;
    @BindView(R.id.cdl)
    CoordinatorLayout mCdl;
    @BindView(R.id.iv_banner)
    ImageView mIvBanner;
    @BindView(R.id.iv_store_manage)
    ImageView mIvStoreManage;

    /**
     * Tab titles, index-aligned with mWorkOrderFragmentList; both are rebuilt in gxbShopDetail.
     */
    private List<String> mTitleDataList = new ArrayList<>();//tab名称列表
    private ArrayList<Fragment> mWorkOrderFragmentList = new ArrayList<>();
    private MyPagerAdapter mAdapter;

    /**
     * Reads the two lists live, so it reports whatever they hold at the moment the pager queries
     * it.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mWorkOrderFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitleDataList.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return mWorkOrderFragmentList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Parses the page fragment's "param2" argument as a long, giving 0 for the first tab.
            // A missing or non-numeric value throws here.
            return Long.parseLong(mWorkOrderFragmentList.get(position).getArguments().getString("param2"));
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        if (mPresenter == null) {
            return;
        }
        getLoginMsg();//获取登录信息
        initView();
    }

    /**
     * Runs on the main thread, and only the exact string "add" triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String message) {
        if ("add".equals(message)) {
            getLoginMsg();//获取登录信息
            initView();
        }
    }
}
