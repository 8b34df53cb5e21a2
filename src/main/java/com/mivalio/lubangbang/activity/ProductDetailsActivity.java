/*
 * Shows one product's detail page: it reads a goods id from the launching intent, asks the
 * presenter for the goods detail, and fills the screen when the result comes back through
 * goodDetail. The result drives a square media banner (an optional video page first, then
 * pictures), price and spec sections whose visibility depends on role_name and the product's mod,
 * and a two-page description/spec pager. Both spec lists share productModelBeanList, and tapping a
 * row opens a bottom dialog listing that spec's attributes. Add-to-cart sends every spec with a
 * positive size to addCollect, and the share icon fetches share info and then sends a WeChat
 * mini-program message using detail and the cached bitmap bit.
 */
package com.mivalio.lubangbang.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.mivalio.lubangbang.MyApplication;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.adapter.BannerAdapter;
import com.mivalio.lubangbang.adapter.ProductDetailAdapter;
import com.mivalio.lubangbang.adapter.ProductModelAdapter;
import com.mivalio.lubangbang.adapter.SpecificationAdapter;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.AddCollectBean;
import com.mivalio.lubangbang.bean.CartNumberBean;
import com.mivalio.lubangbang.bean.GoodDetailBean;
import com.mivalio.lubangbang.bean.GoodsSpecDetailBean;
import com.mivalio.lubangbang.bean.ShareInfoBean;
import com.mivalio.lubangbang.bean.SpecInfoBean;
import com.mivalio.lubangbang.fragment.ProductDesciptionFragment;
import com.mivalio.lubangbang.fragment.ProductSpecificationsFragment;
import com.mivalio.lubangbang.mvp.contract.ProductDetailsContract;
import com.mivalio.lubangbang.mvp.model.ProductDetailsModel;
import com.mivalio.lubangbang.mvp.persenter.ProductDetailsPersenter;
import com.mivalio.lubangbang.service.BaseResult;
import com.mivalio.lubangbang.util.HzqUtils;
import com.mivalio.lubangbang.weight.ViewSwitcherHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter hands its results back through the contract callbacks below (goodDetail,
 * addCollect, userShareInfo), and the same object handles clicks for the header, tabs and bottom
 * bar in onClick.
 */
public class ProductDetailsActivity extends BaseActivity<ProductDetailsPersenter, ProductDetailsModel> implements View.OnClickListener, ProductDetailsContract.View {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.appbarlayout)
    AppBarLayout mAppbarlayout;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.icon_search)
    ImageView mIconSearch;
    @BindView(R.id.icon_search2)
    ImageView mIconSearch2;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.ll_toolbar)
    LinearLayout mLlToolbar;
    @BindView(R.id.cdl)
    CoordinatorLayout mCdl;
    @BindView(R.id.tv_product_name)
    TextView mTvProductName;
    @BindView(R.id.tv_min_supply)
    TextView mTvMinSupply;
    @BindView(R.id.tv_max_supply)
    TextView mTvMaxSupply;
    @BindView(R.id.ll_money)
    LinearLayout mLlMoney;
    @BindView(R.id.ll_supply)
    LinearLayout mLlSupply;
    @BindView(R.id.tv_product_brand)
    TextView mTvProductBrand;
    @BindView(R.id.tv_unit)
    TextView mTvUnit;
    @BindView(R.id.tv_profit)
    TextView mTvProfit;
    @BindView(R.id.ll_parent)
    LinearLayout mLlParent;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_product_desciption)
    TextView mTvProductDesciption;
    @BindView(R.id.tv_specifications)
    TextView mTvSpecifications;
    @BindView(R.id.tv_packaging_parameters)
    TextView mTvPackagingParameters;
    @BindView(R.id.tv_guarantee_statement)
    TextView mTvGuaranteeStatement;
    @BindView(R.id.tv_product_model)
    TextView mTvProductModel;
    @BindView(R.id.rv_product_model)
    RecyclerView mRvProductModel;
    @BindView(R.id.ll_max_supply)
    LinearLayout mLlMaxSupply;
    @BindView(R.id.ll_all_models)
    LinearLayout mLlAllModels;
    @BindView(R.id.rv_specification)
    RecyclerView mRvSpecification;
    @BindView(R.id.ll_specification)
    LinearLayout mLlSpecification;
    @BindView(R.id.viewPager_product)
    ViewPager mViewPagerProduct;
    @BindView(R.id.tv_add_cart)
    TextView mTvAddCart;
    @BindView(R.id.tv_go_cart)
    TextView mTvGoCart;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.iv_mod)
    ImageView mIvMod;
    @BindView(R.id.ll_sale)
    LinearLayout mLlSale;
    @BindView(R.id.tv_money_start)
    TextView mTvMoneyStart;
    @BindView(R.id.tv_money_end)
    TextView mTvMoneyEnd;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.frame_ad)
    FrameLayout mFrameAd;
    @BindView(R.id.tv_profit_list)
    TextView mTvProfitList;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.del)
    LinearLayout mDel;
    @BindView(R.id.del2)
    LinearLayout mDel2;
    /**
     * Dot indicator under the banner, built in initviewpager from mDel with chosen and unchosen
     * drawables. setBannerview tells it the page count, and the page listener moves the current
     * dot.
     */
    private ViewSwitcherHelper mViewSwitchHelper;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    private ProductModelAdapter productModelAdapter;
    private ProductDetailAdapter productDetailAdapter;
    private SpecificationAdapter specificationAdapter;
    /**
     * One list is shared by both spec adapters, so a size changed through one adapter is what
     * add-to-cart reads. Each successful load clears and refills it.
     */
    private List<GoodDetailBean.GoodsSpecBean> productModelBeanList = new ArrayList<>();
    /**
     * Attributes of the spec row tapped last. The dialog adapter is built on this same list, so it
     * is cleared and refilled before each showProduct.
     */
    private List<GoodDetailBean.GoodsSpecBean.SpecAttrBean> productDetailList = new ArrayList<>();
    /**
     * Pages of mViewPagerProduct (description, then specifications). It is rebuilt on each
     * successful load and read by MyAdapter.
     */
    private ArrayList<Fragment> mFragments;
    private List<View> mViewlist = new ArrayList<>();
    /**
     * Taken from the intent extra "id" and parsed to int for the request. A missing or non-numeric
     * value throws inside initView's try, and no request is sent.
     */
    private String id;
    /**
     * Stays null until the first successful load. The share click checks it because userShareInfo
     * reads its id and title.
     */
    private GoodDetailBean detail;
    private List<SpecInfoBean> specInfoBeanList = new ArrayList<>();
    /**
     * Banner URLs in display order. The video URL, if present, sits at index 0 ahead of the
     * pictures.
     */
    private List<String> images;
    /**
     * Player on the last video page built. It is non-null only when a video page exists, and
     * onDestroy uses that to decide whether to release videos.
     */
    private JzvdStd videoplayer;
    /**
     * Share thumbnail taken from the first picture. It is null before the picture loads or after
     * the load fails, and the share message then goes out without thumbData.
     */
    private Bitmap bit;
    private RequestBody body;
    /**
     * Most recent spec dialog. Every close button dismisses whichever dialog is stored here, and
     * each showProduct replaces it.
     */
    private AlertDialog dialog;

    @Override
    protected void initImmersionBar() {
        // The status bar uses dark icons, mView serves as the status bar spacer, and keyboard
        // handling is enabled before init applies the settings.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.statusBarView(mView);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    @Override
    protected void initData() {
        // Both adapters get role_name and the same productModelBeanList. Both row taps end in
        // showProduct for that position, so the two lists open the same dialog.
        productModelAdapter = new ProductModelAdapter(R.layout.item_product_model, productModelBeanList, role_name);
        mRvProductModel.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvProductModel.setAdapter(productModelAdapter);
        productModelAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_model:
                    case R.id.tv_specification_model:
                        // Clearing first keeps attributes from an earlier tap out of the dialog.
                        // For example, tapping row 2 leaves only row 2's getSpec_attr entries.
                        productDetailList.clear();
                        productDetailList.addAll(productModelBeanList.get(position).getSpec_attr());
                        showProduct(position);
                        break;
                }
            }
        });
        specificationAdapter = new SpecificationAdapter(R.layout.item_product_specification, productModelBeanList, role_name);
        mRvSpecification.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvSpecification.setAdapter(specificationAdapter);
        specificationAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_title:
                        productDetailList.clear();
                        productDetailList.addAll(productModelBeanList.get(position).getSpec_attr());
                        showProduct(position);
                        break;
                }
            }
        });
        // The tab highlight follows onPageScrolled, so it changes during a drag as well as after a
        // tab tap.
        mViewPagerProduct.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (position == 0) {
                    tabSelected(mTvProductDesciption);
                } else if (position == 1) {
                    tabSelected(mTvSpecifications);
                } else if (position == 2) {
                    tabSelected(mTvGuaranteeStatement);
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Builds a bottom sheet for one spec: its media picture (default_pic on error), its spu as the
     * name, its sale price, and the productDetailList attributes. The caller must fill
     * productDetailList first.
     */
    private void showProduct(int position) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_product_details, null);
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView tv_money = view.findViewById(R.id.tv_money);
        ImageView iv_pricture = view.findViewById(R.id.iv_pricture);
        RequestOptions error = new RequestOptions().error(R.mipmap.default_pic);
        Glide.with(mActivity).load(productModelBeanList.get(position).getMedia()).apply(error).into(iv_pricture);
        tv_name.setText(productModelBeanList.get(position).getSpu());
        tv_money.setText(productModelBeanList.get(position).getSale_price());
        RecyclerView rv_product_detail;
        rv_product_detail = view.findViewById(R.id.rv_product_detail);
        Button btn_close = view.findViewById(R.id.btn_close);
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // A new adapter is created each time over the same productDetailList, so the dialog shows
        // the list as it stands now.
        productDetailAdapter = new ProductDetailAdapter(R.layout.item_product_details, productDetailList);
        rv_product_detail.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_product_detail.setAdapter(productDetailAdapter);
        dialog = new AlertDialog.Builder(mActivity).setView(view).create();
        dialog.show();
        // The window is adjusted after show() so the dialog sits at the bottom at full width. The
        // no-argument ColorDrawable has color 0, which is transparent, so the dialog's default
        // background is replaced.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable());
    }

    @Override
    protected void initView() {
        try {
            // This method also runs again from the "addnet" event, so each run resets the header,
            // re-creates the banner listener and sends a new detail request.
            mTvTitle.setText("产品详情");
            mIconSearch2.setImageResource(R.mipmap.fenxiang);
            id = getIntent().getStringExtra("id");
            initviewpager();
            // The progress indicator is hidden in goodDetail, in both the success and the error
            // path.
            showProgress();
            mPresenter.goodDetail(Integer.parseInt(id));
            // The profit list is shown only for the "合伙人" and "总经理" roles and is hidden for every
            // other role_name.
            if ("合伙人".equals(role_name) || "总经理".equals(role_name)) {
                mTvProfitList.setVisibility(View.VISIBLE);
            } else {
                mTvProfitList.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initviewpager() {
        // This must run before goodDetail calls setBannerview, which uses mViewSwitchHelper.
        mViewSwitchHelper = new ViewSwitcherHelper(mActivity, mDel, getResources().getDrawable(R.mipmap.view_choose), getResources().getDrawable(R.mipmap.view_unchoose));
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mViewSwitchHelper.setCurrent(position);
                // Page 0 is the video page when a video exists. Leaving it pauses playback and
                // coming back resumes it.
                if (position == 0) {
                    Jzvd.goOnPlayOnResume();
                } else {
                    Jzvd.goOnPlayOnPause();
                }
                // The counter is 1-based. For example, position 2 with 5 entries shows "3/5".
                mTvNumber.setText(position + 1 + "/" + images.size());
                mTvNumber.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void setListener() {
        // Every view here routes to onClick below, which picks the action by view id.
        mTvPackagingParameters.setOnClickListener(this);
        mTvProductDesciption.setOnClickListener(this);
        mTvSpecifications.setOnClickListener(this);
        mTvGuaranteeStatement.setOnClickListener(this);
        mIvBack.setOnClickListener(this);
        mIconSearch2.setOnClickListener(this);
        mTvAddCart.setOnClickListener(this);
        mTvGoCart.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // A tab tap selects its label and moves the pager. The pager's own listener then keeps
            // the label in step on swipes.
            case R.id.tv_product_desciption:
                tabSelected(mTvProductDesciption);
                mViewPagerProduct.setCurrentItem(0);
                break;
            case R.id.tv_specifications:
                tabSelected(mTvSpecifications);
                mViewPagerProduct.setCurrentItem(1);
                break;
            case R.id.tv_add_cart:
                // The cart list is rebuilt on each tap, and only specs with a positive size are
                // included. For sizes [0, 3, 1], two entries are sent: the second spec with 3 and
                // the third with 1.
                specInfoBeanList.clear();
                for (int i = 0; i < productModelBeanList.size(); i++) {
                    if (productModelBeanList.get(i).getSize() > 0) {
                        specInfoBeanList.add(new SpecInfoBean(productModelBeanList.get(i).getSpec_id(), productModelBeanList.get(i).getSize()));
                    }
                }
                // With nothing chosen, a toast is shown, and no progress indicator or request
                // follows.
                if (specInfoBeanList.size() == 0) {
                    ToastUtils.showShort("请添加商品");
                    return;
                }
                showProgress();
                Gson gson = new Gson();
                // The spec list is turned into a JSON string first and handed to setSpec_info, and
                // the whole AddCollectBean with type 2 is then serialized as the request body.
                String specInfo = gson.toJson(specInfoBeanList);
                AddCollectBean addCollectBean = new AddCollectBean();
                addCollectBean.setSpec_info(specInfo);
                addCollectBean.setType(2);
                String json = gson.toJson(addCollectBean);
                // This local body is the one sent; it is created as UTF-8 JSON.
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                mPresenter.addCollect(body);
                break;
            case R.id.tv_go_cart:
                startActivity(new Intent(mActivity, CartActivity.class));
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.icon_search2:
                // A tap before the detail has loaded does nothing.
                if (detail != null) {
                    mPresenter.userShareInfo();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding attaches every @BindView field to the views of this activity's layout. Until it
        // runs, those fields are null.
        ButterKnife.bind(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_product_details;
    }

    /**
     * All four tab labels are cleared before one is set, so only one label shows as selected.
     */
    private void tabSelected(TextView textView) {
        mTvProductDesciption.setSelected(false);
        mTvSpecifications.setSelected(false);
        mTvPackagingParameters.setSelected(false);
        mTvGuaranteeStatement.setSelected(false);
        textView.setSelected(true);
    }

    /**
     * On success, the media list is assembled first, then the banner, sections, prices, specs and
     * pager are filled. Any exception in that block is printed, and the remaining steps are
     * skipped.
     */
    @Override
    public void goodDetail(BaseResult<GoodDetailBean> goodDetailBeanBaseResult) {
        // "200" is the only success code. Any other code shows the server message and hides the
        // progress.
        String code = goodDetailBeanBaseResult.getCode();
        switch (code) {
            case "200":
                try {
                    detail = goodDetailBeanBaseResult.getData();
                    images = new ArrayList<>();
                    // An empty video string counts as no video. For example, a video plus 3
                    // pictures gives images of size 4, with the video at index 0.
                    if (detail.getMedia_files().getVideo() != null && !"".equals(detail.getMedia_files().getVideo())) {
                        images.add(detail.getMedia_files().getVideo());
                    }
                    if (goodDetailBeanBaseResult.getData().getMedia_files().getImg() != null) {
                        for (int i = 0; i < goodDetailBeanBaseResult.getData().getMedia_files().getImg().size(); i++) {
                            images.add(goodDetailBeanBaseResult.getData().getMedia_files().getImg().get(i));
                        }
                    }
                    // The height is set before the pages are added, so the banner is square from
                    // its first layout.
                    setBannerHeight(mViewPager);
                    setBannerview(images, detail.getMedia_files().getVideo());
                    // For the "非标品" mod, the sale and parent sections are hidden and the mIvMod
                    // marker is shown. The role branch below can still override mLlParent.
                    if ("非标品".equals(detail.getMod())) {
                        mLlSale.setVisibility(View.GONE);
                        mLlParent.setVisibility(View.GONE);
                        mIvMod.setVisibility(View.VISIBLE);
                    } else {
                        mLlSale.setVisibility(View.VISIBLE);
                        mLlParent.setVisibility(View.VISIBLE);
                        mIvMod.setVisibility(View.GONE);
                    }
                    // "销售员" and "合伙人" see the all-models list with min/max price and no bottom
                    // cart bar. Every other role sees the gyl price range and the bottom bar, and
                    // for those roles the mod picks between the models list and the spec list.
                    if ("销售员".equals(role_name)) {
                        mLlAllModels.setVisibility(View.VISIBLE);
                        mLlSpecification.setVisibility(View.GONE);
                        mTvMoneyStart.setText(detail.getMin_price());
                        mTvMoneyEnd.setText(detail.getMax_price());
                        // For "销售员", the parent section is always hidden, overriding the mod-based
                        // choice made above.
                        mLlParent.setVisibility(View.GONE);
                        mLlBottom.setVisibility(View.GONE);
                        mViewPagerProduct.setBottom(0);
                    } else if ("合伙人".equals(role_name)) {
                        mLlAllModels.setVisibility(View.VISIBLE);
                        mLlSpecification.setVisibility(View.GONE);
                        mTvMoneyStart.setText(detail.getMin_price());
                        mTvMoneyEnd.setText(detail.getMax_price());
                        mLlBottom.setVisibility(View.GONE);
                        mViewPagerProduct.setBottom(0);
                        if ("非标品".equals(detail.getMod())) {
                            mLlParent.setVisibility(View.GONE);
                        } else {
                            mLlParent.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mLlAllModels.setVisibility(View.GONE);
                        mLlSpecification.setVisibility(View.VISIBLE);
                        mTvMoneyStart.setText(detail.getMin_gyl_price());
                        mTvMoneyEnd.setText(detail.getMax_gyl_price());
                        if ("非标品".equals(detail.getMod())) {
                            mLlParent.setVisibility(View.GONE);
                            mLlAllModels.setVisibility(View.VISIBLE);
                            mLlSpecification.setVisibility(View.GONE);
                        } else {
                            mLlParent.setVisibility(View.VISIBLE);
                            mLlAllModels.setVisibility(View.GONE);
                            mLlSpecification.setVisibility(View.VISIBLE);
                        }
                        mLlBottom.setVisibility(View.VISIBLE);
                        // The pager gets a 150 px bottom margin so it is not covered by the bottom
                        // bar. The cast needs a LinearLayout parent; any other parent throws, and
                        // the catch below skips the rest of the fill.
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mViewPagerProduct.getLayoutParams();
                        layoutParams.setMargins(0, 0, 0, 150);
                        mViewPagerProduct.setLayoutParams(layoutParams);
                    }
                    mTvProductName.setText(detail.getTitle());
                    mTvProductBrand.setText("品牌 " + detail.getBrand());
                    mTvUnit.setText("单位 " + detail.getUnit());
                    // The maximum profit is shown with two decimals using the default locale, so
                    // 12.5 becomes "12.50".
                    mTvProfit.setText(String.format("%.2f", detail.getMax_profit()));
                    mTvMinSupply.setText(detail.getMin_price());
                    mTvMaxSupply.setText(detail.getMax_price());

                    // Every successful load, including the reload triggered by the "addnet"
                    // event, replaces the specs already present.
                    productModelBeanList.clear();
                    productModelBeanList.addAll(detail.getGoods_spec_new());
                    productModelAdapter.setNewData(productModelBeanList);
                    specificationAdapter.setNewData(productModelBeanList);
                    mTvAddress.setText(detail.getOrigin());
                    // New fragments and a new adapter are made on each load, so a reload shows the
                    // new description and specs.
                    mFragments = new ArrayList<>();
                    mFragments.add(ProductDesciptionFragment.newInstance(detail.getDescribe(), detail.getEnsure_describe()));
                    mFragments.add(ProductSpecificationsFragment.newInstance(detail.getGoods_spec_new(), ""));
                    mViewPagerProduct.setCurrentItem(0);
                    mViewPagerProduct.setAdapter(new MyAdapter(getSupportFragmentManager()));
                    // A limit of 5 covers both pages, so neither fragment is destroyed while the
                    // user swipes between them.
                    mViewPagerProduct.setOffscreenPageLimit(5);
                    mTvProductDesciption.setSelected(true);
                    hideProgress();

                    // 加载第一张图片，用作分享缩略图
                    Glide.with(mActivity).asBitmap().load(goodDetailBeanBaseResult.getData().getMedia_files().getImg().get(0)).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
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
            default:
                // The server message is shown, and nothing on the screen is changed.
                ToastUtils.showShort(goodDetailBeanBaseResult.getMsg());
                hideProgress();
                break;
        }
    }

    /**
     * Required by the contract; this screen does not use the result.
     */
    @Override
    public void goodsSpecDetail(BaseResult<GoodsSpecDetailBean> goodsSpecDetailBeanBaseResult) {

    }

    /**
     * Required by the contract; this screen does not use the result.
     */
    @Override
    public void cartNumber(BaseResult<CartNumberBean> cartNumberBeanBaseResult) {

    }

    @Override
    public void addCollect(BaseResult baseResult) {
        String code = baseResult.getCode();
        switch (code) {
            case "200":
                // After a successful add, every size is reset to 0, so a second tap reports
                // nothing to add instead of sending the same specs again.
                for (int i = 0; i < productModelBeanList.size(); i++) {
                    productModelBeanList.get(i).setSize(0);
                }
                specificationAdapter.notifyDataSetChanged();
                ToastUtils.showShort("加入成功");
                hideProgress();
                break;
            default:
                ToastUtils.showShort(baseResult.getMsg());
                hideProgress();
                break;
        }
    }

    @Override
    public void userShareInfo(BaseResult<ShareInfoBean> userBaseResult) {
        String code = userBaseResult.getCode();
        switch (code) {
            case "200":
                // The message opens the release mini-program on the goods page, with the sharer's
                // user and partner ids and this goods id as query values.
                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.webpageUrl = "http://www.qq.com";
                miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版

                miniProgramObj.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID";     // 小程序原始id
                // The values are joined without escaping. User 7, partner 3 and goods 15 give
                // "packageA/pages/home/goodsDetail?share_user_id=7&share_partner_id=3&id=15".
                miniProgramObj.path = "packageA/pages/home/goodsDetail?" + "share_user_id=" + userBaseResult.getData().getUser_id()
                        + "&" + "share_partner_id=" + userBaseResult.getData().getPartner_id()
                        + "&" + "id=" + detail.getId();            // 小程序页面路径

                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                msg.title = detail.getTitle();                    // 小程序消息title
                msg.description = "小程序消息Desc";               // 小程序消息desc

                // The cover is scaled to exactly 250×200 whatever the picture's aspect ratio, with
                // filtering on, and then converted to bytes by HzqUtils.
                if (bit != null) {
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(bit, 250, 200, true);
                    msg.thumbData = HzqUtils.bmpToByteArray(thumbBmp);  // 小程序消息封面图片
                }

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.message = msg;
                // WXSceneSession sends the message to a chat session.
                req.scene = SendMessageToWX.Req.WXSceneSession;          // 会话

                // The request goes through the application-wide api held on MyApplication.
                MyApplication.api.sendReq(req);
                break;
            default:
                // Only the server message is shown; nothing is sent.
                ToastUtils.showShort(userBaseResult.getMsg());
                break;
        }
    }

    /**
     * The adapter reads mFragments on each call, so it serves whatever list the field holds at
     * that moment.
     */
    private class MyAdapter extends FragmentPagerAdapter {

        MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }

    private void setBannerHeight(ViewPager viewPager) {
        Display display = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        ViewGroup.LayoutParams lp = viewPager.getLayoutParams();
        // The height equals the screen width, which makes the banner square. A 1080 px wide screen
        // gives a 1080 px tall banner.
        lp.height = point.x * 1 / 1;
        viewPager.setLayoutParams(lp);
    }

    /**
     * When a video is present, images.get(0) is the video URL. Page 0 becomes the player, and its
     * poster is images.get(1), the first picture, if there is one. Pages go into a new mViewlist,
     * so a reload replaces them and the adapter already attached keeps its own list.
     */
    private void setBannerview(List<String> images, String video) {
        mViewlist = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            // Only index 0 can become the player, and only when a non-empty video was given. This
            // matches goodDetail placing the video first.
            if (video != null && !"".equals(video) && i == 0) {
                View inflate = LayoutInflater.from(this).inflate(R.layout.view_guide_video, null);
                videoplayer = inflate.findViewById(R.id.videoplayer);
                videoplayer.setUp(video, "");
                // The poster is loaded only when at least one picture follows the video URL.
                if (images.size() > 1) {
                    Glide.with(mActivity).load(images.get(1)).into(videoplayer.posterImageView);
                }
                mViewlist.add(inflate);
            } else {
                View inflate = LayoutInflater.from(this).inflate(R.layout.view_guide_two, null);
                ImageView iv_center = inflate.findViewById(R.id.iv_center);
                Glide.with(mActivity).load(images.get(i)).into(iv_center);
                mViewlist.add(inflate);
                // A final copy of i is captured for the click handler. The index counts the video
                // URL too, so with a video the first picture opens at position 1.
                int finalI = i;
                iv_center.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            Intent intent = new Intent(mActivity, PhotosViewActivity.class);
                            // The whole images list is passed to the viewer, including the video
                            // URL when there is one.
                            intent.putExtra("photo_list", (Serializable) images);
                            intent.putExtra("photo_position", finalI);
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
            // These steps run on every pass of the loop, so after the last pass the adapter, dot
            // count and "1/n" counter cover the full list. With an empty images list, none of them
            // run.
            mViewPager.setAdapter(new BannerAdapter(mViewlist));
            mViewSwitchHelper.setViewSwitcherTip(mViewlist.size(), 0);
            mTvNumber.setText("1/" + images.size());
            mTvNumber.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the video path with an empty header map and returns the nearest sync frame at
     * 1,000,000 µs, which is 1 second. If the duration metadata is null, parseLong throws
     * NumberFormatException before any frame is read.
     */
    private Bitmap getImage(String videoPath) throws java.io.IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(videoPath, new HashMap());
        Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        // 获取第1秒处的画面
        Bitmap bitmap = retriever.getFrameAtTime(1000 * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        // The retriever is released only on the normal path. An exception thrown above leaves it
        // unreleased.
        retriever.release();
        return bitmap;
    }

    @Override
    protected void onDestroy() {
        // All Jzvd players are released only when a video page was built. super.onDestroy runs
        // inside the same try, so a failure in either step is printed and not rethrown.
        try {
            if (videoplayer != null) {
                JzvdStd.releaseAllVideos();
            }
            super.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The subscriber runs on the main thread, which initView needs because it touches views. Only
     * the "addnet" message triggers a reload; every other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String message) {
        if ("addnet".equals(message)) {
            initView();
        }
    }
}
