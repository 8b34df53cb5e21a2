/*
 * Shows one goods spec's details. initData turns the "id" extra into an int and asks the presenter
 * for that spec. The answer comes back through goodsSpecDetail, which fills the picture and the
 * labelled text views. The contract's other callbacks are left empty, so this screen reacts to
 * none of them.
 */
package com.mivalio.lubangbang.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.CartNumberBean;
import com.mivalio.lubangbang.bean.GoodDetailBean;
import com.mivalio.lubangbang.bean.GoodsSpecDetailBean;
import com.mivalio.lubangbang.bean.ShareInfoBean;
import com.mivalio.lubangbang.mvp.contract.ProductDetailsContract;
import com.mivalio.lubangbang.mvp.model.ProductDetailsModel;
import com.mivalio.lubangbang.mvp.persenter.ProductDetailsPersenter;
import com.mivalio.lubangbang.service.BaseResult;
import com.mivalio.lubangbang.util.TextUtil;

/**
 * The detail of one goods spec (extra "id" = spec id), as the product rows open it: picture,
 * name, prices, spec, brand, model and origin.
 */
public class ProductDetailsNewActivity extends BaseActivity<ProductDetailsPersenter, ProductDetailsModel> implements ProductDetailsContract.View {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_product_details_new;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("商品详情");
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        // Integer.parseInt throws when the extra is missing or is not a whole number: "12" gives
        // 12, but "" or "12a" stops the screen here.
        mPresenter.goodsSpecDetail(Integer.parseInt(getIntent().getStringExtra("id")));
    }

    @Override
    public void goodsSpecDetail(BaseResult<GoodsSpecDetailBean> result) {
        // The code is compared as a string, so any answer other than "200" only shows its message
        // as a toast and leaves the views as the layout set them.
        if (!"200".equals(result.getCode())) {
            ToastUtils.showShort(result.getMsg());
            return;
        }
        GoodsSpecDetailBean spec = result.getData();
        // When the picture cannot be loaded, Glide shows error_pic in its place.
        Glide.with(this).load(spec.getMedia()).apply(new RequestOptions().error(R.mipmap.error_pic))
                .into((ImageView) findViewById(R.id.iv_product));
        show(R.id.tv_product_name, spec.getTitle());
        show(R.id.tv_price, "¥" + spec.getSale_price() + "/" + spec.getUnit());
        // The partner price is masked as "***" unless shopId is set, and an empty string counts as
        // unset.
        show(R.id.tv_partner_price, shopId == null || shopId.isEmpty() ? "合伙人价 ***" : "合伙人价 ¥" + spec.getPartner_price());
        show(R.id.tv_spec, "规格  " + spec.getSpec_title());
        show(R.id.tv_brand, "品牌  " + spec.getBrand());
        show(R.id.tv_spu, "型号  " + spec.getSpu());
        show(R.id.tv_origin, "产地  " + spec.getOrigin());
    }

    /**
     * Every label goes through TextUtil.isTextCharacter before it is set, so each field shown here
     * gets the same treatment.
     */
    private void show(int id, String text) {
        ((TextView) findViewById(id)).setText(TextUtil.isTextCharacter(text));
    }

    /**
     * Left empty: the screen implements the whole contract but acts on none of these four answers.
     */
    @Override
    public void addCollect(BaseResult result) {
    }

    @Override
    public void cartNumber(BaseResult<CartNumberBean> result) {
    }

    @Override
    public void goodDetail(BaseResult<GoodDetailBean> result) {
    }

    @Override
    public void userShareInfo(BaseResult<ShareInfoBean> result) {
    }
}
