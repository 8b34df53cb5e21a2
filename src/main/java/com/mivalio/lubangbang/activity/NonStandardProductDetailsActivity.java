/*
 * Loads one material by the id extra and shows its picture, its name and a text block of brand,
 * unit, origin and one line per spec. Only consultSpce fills the screen; the other three contract
 * callbacks have empty bodies.
 */
package com.mivalio.lubangbang.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.LevelBrandBean;
import com.mivalio.lubangbang.bean.MaterialClassificationBean;
import com.mivalio.lubangbang.bean.MaterialSpecificationsBean;
import com.mivalio.lubangbang.bean.SearchDeatilProduct;
import com.mivalio.lubangbang.mvp.contract.MaterialClassificationContract;
import com.mivalio.lubangbang.mvp.model.MaterialClassificationModel;
import com.mivalio.lubangbang.mvp.persenter.MaterialClassificatioPersenter;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.List;

/**
 * A material's detail (extra "id"): picture, title, brand, unit, origin and its specs with prices.
 */
public class NonStandardProductDetailsActivity extends BaseActivity<MaterialClassificatioPersenter, MaterialClassificationModel> implements MaterialClassificationContract.View {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_non_standard_product_details;
    }

    @Override
    protected void initImmersionBar() {
        // Dark status bar text, and statusBarView sizes the layout's view to the status bar so the
        // content starts below it.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.statusBarView(findViewById(R.id.view));
        mImmersionBar.init();
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("物料详情");
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        // Passes the raw extra; a missing extra is sent as null.
        mPresenter.consultSpce(getIntent().getStringExtra("id"));
    }

    @Override
    public void consultSpce(BaseResult<MaterialSpecificationsBean> result) {
        // Any code but "200" shows the server message and leaves the views empty.
        if (!"200".equals(result.getCode())) {
            ToastUtils.showShort(result.getMsg());
            return;
        }
        MaterialSpecificationsBean m = result.getData();
        // Glide loads the media URL asynchronously into the picture view, tied to the activity's
        // lifecycle.
        Glide.with(mActivity).load(m.getMedia()).into((ImageView) findViewById(R.id.iv_picture));
        ((TextView) findViewById(R.id.tv_name)).setText(m.getTitle());
        // Builds, for example, "品牌：B\n单位：U\n产地：O\n规格：" before the spec lines are appended.
        StringBuilder text = new StringBuilder("品牌：" + m.getBrand() + "\n单位：" + m.getUnit() + "\n产地：" + m.getOrigin() + "\n规格：");
        // Iterates getSpec directly, so the bean must supply a list; an empty one leaves only the
        // 规格： header, and each spec adds a line like "title  spu  ￥price".
        for (MaterialSpecificationsBean.SpecBean spec : m.getSpec()) {
            text.append("\n").append(spec.getSpec_title()).append("  ").append(spec.getSpu()).append("  ￥").append(spec.getSale_price());
        }
        ((TextView) findViewById(R.id.tv_content)).setText(text);
    }

    @Override
    public void materialClassIfication(BaseResult<List<MaterialClassificationBean>> result) {
    }

    @Override
    public void goodsList(SearchDeatilProduct result) {
    }

    @Override
    public void appLevelBrand(LevelBrandBean result) {
    }
}
