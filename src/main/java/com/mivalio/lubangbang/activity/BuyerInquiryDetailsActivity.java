/*
 * Shows one purchase inquiry in two stages. appBeforeDetailPurchase loads the inquiry as it was
 * submitted and sets which action buttons its trade status allows. When the status means the
 * inquiry is priced, it also requests appAfterDetailPurchase, which overwrites the money and goods
 * with the priced figures and shows the order button if a purchase order exists. The four actions
 * (take, cancel, re-price, inquire again) all end in done, which toasts the answer and, on
 * success, reloads from the first stage.
 */
package com.mivalio.lubangbang.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.AfterDetailPurchaseBean;
import com.mivalio.lubangbang.bean.DetailPurchaseBean;
import com.mivalio.lubangbang.bean.GoodsSpecBean;
import com.mivalio.lubangbang.mvp.contract.BuyerInquiryDetailsContract;
import com.mivalio.lubangbang.mvp.model.BuyerInquiryDetailsModel;
import com.mivalio.lubangbang.mvp.persenter.BuyerInquiryDetailsPersenter;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.List;

/**
 * A purchase inquiry ("id"): as sent for review, then as the platform priced it. It is taken
 * (priced), re-priced, cancelled or inquired again; a priced one opens its purchase order.
 */
public class BuyerInquiryDetailsActivity extends BaseActivity<BuyerInquiryDetailsPersenter, BuyerInquiryDetailsModel> implements BuyerInquiryDetailsContract.View {
    /**
     * id comes from the intent; purorderId is set only by the priced-stage answer.
     */
    private String id, purorderId;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_buyer_inquiry_details;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("询价详情");
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_cancel).setOnClickListener(v -> mPresenter.appCancelPurchase(id));
        findViewById(R.id.btn_take).setOnClickListener(v -> mPresenter.takePurchase(id));
        findViewById(R.id.btn_reset).setOnClickListener(v -> mPresenter.appPurResetPrice(id));
        findViewById(R.id.btn_again).setOnClickListener(v -> mPresenter.appAgainPurchase(id));
        // This button is visible only after appAfterDetailPurchase has found a non-null
        // purorderId, so the extra is set whenever it can be clicked.
        findViewById(R.id.btn_order).setOnClickListener(v -> startActivity(new Intent(mActivity, BuyerOrderDetailActivity.class).putExtra("id", purorderId)));
    }

    @Override
    protected void initData() {
        mPresenter.appBeforeDetailPurchase(id);
    }

    private void show(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    /** One line a goods line: name, spec, count, and the platform's unit price once priced. */
    static String lines(List<GoodsSpecBean> goods) {
        // Static and package-visible; BuyerOrderDetailActivity also calls it for its goods. An
        // empty goods list gives "".
        StringBuilder text = new StringBuilder();
        for (GoodsSpecBean good : goods) {
            // A newline goes only between entries, so there is no leading or trailing break, and
            // the price suffix appears only when it is non-null, e.g. "Bolt M6 ×10 ￥2.5".
            text.append(text.length() == 0 ? "" : "\n").append(good.getTitle()).append(" ").append(good.getSpec_title()).append(" ×").append(good.getSize())
                    .append(good.getGood_supply_price_tax() == null ? "" : " ￥" + good.getGood_supply_price_tax());
        }
        return text.toString();
    }

    @Override
    public void appBeforeDetailPurchase(BaseResult<DetailPurchaseBean> data) {
        if (!"200".equals(data.getCode())) {
            ToastUtils.showShort(data.getMsg());
            return;
        }
        DetailPurchaseBean p = data.getData();
        String status = p.getTrade_status();
        show(R.id.tv_code, "询价单号 " + p.getPurchase_code());
        show(R.id.tv_status, status + "  " + p.getCreate_time());
        show(R.id.tv_customer, "客户 " + p.getCustomer_name());
        show(R.id.tv_money, "销售报价 ￥" + p.getOffer_money());
        show(R.id.tv_goods, lines(p.getGoods()));
        // Only these two statuses trigger the second, priced request.
        boolean priced = "已报价".equals(status) || "已下单".equals(status);
        // Buttons by status: "待审核" shows take and cancel; "已报价" shows cancel and re-price; "已取消"
        // and "已下单" show inquire again; any other status shows none of the four.
        findViewById(R.id.btn_take).setVisibility("待审核".equals(status) ? View.VISIBLE : View.GONE);
        findViewById(R.id.btn_cancel).setVisibility("待审核".equals(status) || "已报价".equals(status) ? View.VISIBLE : View.GONE);
        findViewById(R.id.btn_reset).setVisibility("已报价".equals(status) ? View.VISIBLE : View.GONE);
        findViewById(R.id.btn_again).setVisibility("已取消".equals(status) || "已下单".equals(status) ? View.VISIBLE : View.GONE);
        // Hidden on every first-stage load, and only the priced answer can show it again; for an
        // unpriced status that request is never made.
        findViewById(R.id.btn_order).setVisibility(View.GONE);
        if (priced) {
            mPresenter.appAfterDetailPurchase(id);
        }
    }

    @Override
    public void appAfterDetailPurchase(BaseResult<AfterDetailPurchaseBean> data) {
        if (!"200".equals(data.getCode())) {
            ToastUtils.showShort(data.getMsg());
            return;
        }
        AfterDetailPurchaseBean p = data.getData();
        purorderId = p.getPurorder_id();
        // Replaces the first stage's money text with both the sale offer and the purchase price.
        show(R.id.tv_money, "销售报价 ￥" + p.getOffer_money() + "  采购价 ￥" + p.getPurchase_money());
        show(R.id.tv_goods, lines(p.getGoods()));
        findViewById(R.id.btn_order).setVisibility(purorderId == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public void appCancelPurchase(BaseResult data) {
        done(data);
    }

    @Override
    public void appPurResetPrice(BaseResult data) {
        done(data);
    }

    @Override
    public void appAgainPurchase(BaseResult data) {
        done(data);
    }

    @Override
    public void takePurchase(BaseResult data) {
        done(data);
    }

    /**
     * Shared by the four actions. The message is always toasted, and on "200" the whole screen
     * reloads so the buttons follow the new status.
     */
    private void done(BaseResult data) {
        ToastUtils.showShort(data.getMsg());
        if ("200".equals(data.getCode())) {
            initData();
        }
    }
}
