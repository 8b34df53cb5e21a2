/*
 * Runs the store management hub screen: it titles the toolbar, listens for taps on the back icon
 * and six menu rows, and opens the matching screen for each row. The merchant information row
 * picks its destination from the inherited shopStep and shopStatus values, or shows a toast while
 * review is pending. A main-thread EventBus handler reacts to string messages, resetting the title
 * on "addnet" and closing the screen on "submit".
 */
package com.mivalio.lubangbang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoreManagementActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.icon_search)
    ImageView mIconSearch;
    @BindView(R.id.icon_search2)
    ImageView mIconSearch2;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ll_toolbar)
    LinearLayout mLlToolbar;
    @BindView(R.id.ll_store_information)
    LinearLayout mLlStoreInformation;
    @BindView(R.id.ll_product_category)
    LinearLayout mLlProductCategory;
    @BindView(R.id.ll_self_operated_products)
    LinearLayout mLlSelfOperatedProducts;
    @BindView(R.id.ll_featured_products)
    LinearLayout mLlFeaturedProducts;
    @BindView(R.id.ll_store_order)
    LinearLayout mLlStoreOrder;
    @BindView(R.id.ll_merchant_information)
    LinearLayout mLlMerchantInformation;


    /**
     * Only used for the store information row, where an extra must be attached before the screen
     * is started.
     */
    private Intent intent;

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        //深色透明
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        // ImmersionBar sizes mView to stand in for the status bar area.
        mImmersionBar.statusBarView(mView);
        //当属性为false的时候只有当使用EditText焦点不被覆盖,加上软键盘显示或隐藏状态改变的监听器；
        //当属性为true的时候Activity界面整个都会被顶上去的,此时不需要设置软件盘显示或隐藏状态的监听器；
        mImmersionBar.keyboardEnable(true);
        // The settings above take effect only once init() applies them.
        mImmersionBar.init();
    }


    @Override
    protected void initView() {
        // "店铺管理" means store management; initView is also re-run by the "addnet" event, which only
        // resets this text.
        mTvTitle.setText("店铺管理");
    }


    @Override
    protected void setListener() {
        // One listener handles the back icon and every row; onClick tells them apart by view id.
        mIvBack.setOnClickListener(this);
        mLlStoreInformation.setOnClickListener(this);
        mLlProductCategory.setOnClickListener(this);
        mLlSelfOperatedProducts.setOnClickListener(this);
        mLlFeaturedProducts.setOnClickListener(this);
        mLlStoreOrder.setOnClickListener(this);
        mLlMerchantInformation.setOnClickListener(this);
    }


    @Override
    protected void initData() {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_store_information:
                intent = new Intent(mActivity, StoreInformationActivity.class);
                // Sends the string "edit" under the key "type" to StoreInformationActivity.
                intent.putExtra("type", "edit");
                startActivity(intent);
                break;
            case R.id.ll_product_category:
                startActivity(new Intent(mActivity, ProductCategoryActivity.class));
                break;
            case R.id.ll_self_operated_products:
                startActivity(new Intent(mActivity, ProductManagementActivity.class));
                break;
            case R.id.ll_featured_products:
                startActivity(new Intent(mActivity, FeaturedProductManagementActivity.class));
                break;
            case R.id.ll_store_order:
                startActivity(new Intent(mActivity, ShopOrderListActivity.class));
                break;
            case R.id.ll_merchant_information:
                // shopStep is checked before shopStatus: for example, step "1" with status "已完成"
                // (completed) still opens step two, while a step that is neither "0" nor "1" with
                // status "已驳回" (rejected) restarts at step one.
                if ("0".equals(shopStep)) {
                    startActivity(new Intent(mActivity, CreateBusinessOneActivity.class));
                } else if ("1".equals(shopStep)) {
                    startActivity(new Intent(mActivity, CreateBusinessTwoActivity.class));
                } else if ("已驳回".equals(shopStatus)) {
                    startActivity(new Intent(mActivity, CreateBusinessOneActivity.class));
                } else if ("已完成".equals(shopStatus)) {
                    startActivity(new Intent(mActivity, MerchantInformationActivity.class));
                } else {
                    ToastUtils.showShort("商户审核中，暂不能编辑");
                }
                break;
            default:
                break;
        }
    }


    @Override
    protected int setLayoutId() {
        // The layout named here must contain every id the binding class looks up, or binding
        // throws.
        return R.layout.activity_store_management;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through StoreManagementActivity_ViewBinding using the decor
        // view; before this they are null.
        ButterKnife.bind(this);
    }

    //接收参数
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String message) {
        if ("addnet".equals(message)) {
            initView();
        } else if ("submit".equals(message)) {
            // A saved merchant account closes the hub; the other screens' events ("add",
            // "pay0".., "file:..") are not for it.
            finish();
        }
    }
}
