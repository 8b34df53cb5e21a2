/*
 * Shows one product as a row of tabbed pages. It reads id, type and mod from the launching Intent.
 * It then asks the presenter for the tab entries: appQuoteGoods when type is "offer", materielInfo
 * otherwise. On a "200" reply, either callback fills titleList and mWorkOrderFragmentList in step,
 * one ProductListFragment per entry. It hands both lists to a fresh MyPagerAdapter and ties the
 * SlidingTabLayout to the ViewPager. An "addnet" EventBus message on the main thread reruns
 * initView, which repeats the request and rebuilds every page.
 */
package com.mivalio.lubangbang.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.ProductListBean;
import com.mivalio.lubangbang.fragment.ProductListFragment;
import com.mivalio.lubangbang.mvp.contract.ProductListContract;
import com.mivalio.lubangbang.mvp.model.ProductListModel;
import com.mivalio.lubangbang.mvp.persenter.ProductListPersenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductListActivity extends BaseActivity<ProductListPersenter, ProductListModel> implements View.OnClickListener, ProductListContract.View {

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
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ll_toolbar)
    LinearLayout mLlToolbar;
    @BindView(R.id.tab_receiving_layout)
    SlidingTabLayout mTabReceivingLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * Tab entries from the last "200" reply; getPageTitle reads the entry name at the same
     * position the fragment list uses, so this list and mWorkOrderFragmentList must hold the same
     * number of items.
     */
    private List<ProductListBean.DataBean> titleList = new ArrayList<>();
    private MyPagerAdapter mAdapter;
    /**
     * One fragment per entry of titleList, in the same order; getCount and getItem of
     * MyPagerAdapter read only this list.
     */
    private ArrayList<Fragment> mWorkOrderFragmentList = new ArrayList<>();


    /**
     * Intent extras read in initView and passed unchanged both to the presenter request and to
     * every ProductListFragment.
     */
    private String id;
    private String type;
    private String mod;

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.statusBarView(mView);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mTvTitle.setText("货品详情");
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        mod = getIntent().getStringExtra("mod");
        // Written as "offer".equals(type) so a missing "type" extra (null) goes to the
        // materielInfo branch instead of throwing.
        if ("offer".equals(type)){
            mPresenter.appQuoteGoods(id);
        }else{
            mPresenter.materielInfo(id,mod);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_product_list;
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

            default:
                break;
        }
    }

    /**
     * Serves pages from mWorkOrderFragmentList and their tab titles from titleList, both indexed
     * by the same position.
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

            return titleList.get(position).getName();
        }


        @Override
        public Fragment getItem(int position) {
            return mWorkOrderFragmentList.get(position);
        }
    }

    /**
     * The binder looks views up in the window's decor view, so the layout must already be in place
     * once super.onCreate returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void materielInfo(ProductListBean result) {
        String code = result.getCode();
        // Only "200" changes the screen; any other code leaves the current tabs and pages as they
        // are.
        switch (code) {
            case "200":
                // Both lists are cleared first so a repeated request (for example after "addnet")
                // replaces the pages rather than appending to them.
                titleList.clear();
                mWorkOrderFragmentList.clear();
                titleList.addAll(result.getData());
                for (int i = 0; i < titleList.size(); i++) {
                    // The first argument is the page index as a string, so three entries give
                    // fragments "0", "1" and "2", each also given id, type and mod.
                    mWorkOrderFragmentList.add(ProductListFragment.newInstance(i + "", id,type,mod));
                }
                // A new adapter is created on each reply so the ViewPager reloads its page count
                // from the rebuilt lists.
                mAdapter = new MyPagerAdapter(getSupportFragmentManager());
                mViewPager.setAdapter(mAdapter);
                //取消加载
                mViewPager.setOffscreenPageLimit(mWorkOrderFragmentList.size());


                // Called after setAdapter so the tabs are built from the adapter just set, with
                // labels taken from getPageTitle.
                mTabReceivingLayout.setViewPager(mViewPager);
                break;

            default:
                break;
        }
    }

    @Override
    public void appQuoteGoods(ProductListBean result) {
        String code = result.getCode();
        switch (code) {
            case "200":
                titleList.clear();
                mWorkOrderFragmentList.clear();
                titleList.addAll(result.getData());
                for (int i = 0; i < titleList.size(); i++) {
                    mWorkOrderFragmentList.add(ProductListFragment.newInstance(i + "", id,type,mod));
                }
                mAdapter = new MyPagerAdapter(getSupportFragmentManager());
                mViewPager.setAdapter(mAdapter);
                //取消加载
                mViewPager.setOffscreenPageLimit(mWorkOrderFragmentList.size());


                mTabReceivingLayout.setViewPager(mViewPager);
                break;

            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String message) {
        if("addnet".equals(message)){

            initView();
        }
    }
}
