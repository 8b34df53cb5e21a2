/*
 * Shows one quote and acts on it, using the same layout as QuoteDetailsActivity and calling its
 * static show and share to fill the views and build the WeChat card. initData fetches the quote by
 * the "id" extra, and appQuoteDetail keeps it in quote and fills the screen. Sending or creating a
 * sale order reloads the quote on success. Sharing first asks the presenter for the sharer's ids.
 */
package com.mivalio.lubangbang.activity;

import android.content.Intent;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.CreateSaleOrderBean;
import com.mivalio.lubangbang.bean.QuoteDetailsBean;
import com.mivalio.lubangbang.bean.ShareInfoBean;
import com.mivalio.lubangbang.mvp.contract.QuotationDetailsContract;
import com.mivalio.lubangbang.mvp.model.QuotationDetailsModel;
import com.mivalio.lubangbang.mvp.persenter.QuotationDetailsPersenter;
import com.mivalio.lubangbang.service.BaseResult;

/**
 * A quote ("id"): its code, customer, amount, state and goods; it is sent to the customer, turned
 * into a sale order (the contract), or shared to WeChat.
 */
public class QuotationDetailsActivity extends BaseActivity<QuotationDetailsPersenter, QuotationDetailsModel> implements QuotationDetailsContract.View {
    private String id;
    /**
     * Null until the first detail load succeeds. Sharing is refused while it is null.
     */
    private QuoteDetailsBean quote;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_quote_details;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("报价单详情");
        ((TextView) findViewById(R.id.tv_save)).setText("分享");
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // The share button only fetches the sharer's info; the card itself is built when
        // userShareInfo answers.
        findViewById(R.id.tv_save).setOnClickListener(v -> mPresenter.userShareInfo());
        findViewById(R.id.btn_send).setOnClickListener(v -> mPresenter.appSendQuote(id));
        findViewById(R.id.btn_contract).setOnClickListener(v -> mPresenter.appCreateSaleOrder(id));
        findViewById(R.id.tv_goods).setOnClickListener(v -> startActivity(new Intent(mActivity, ProductListActivity.class).putExtra("id", id).putExtra("type", "offer")));
    }

    @Override
    protected void initData() {
        mPresenter.appQuoteDetail(id);
    }

    @Override
    public void appQuoteDetail(BaseResult<QuoteDetailsBean> result) {
        if (!"200".equals(result.getCode())) {
            ToastUtils.showShort(result.getMsg());
            return;
        }
        quote = result.getData();
        QuoteDetailsActivity.show(this, quote);
    }

    @Override
    public void appSendQuote(BaseResult result) {
        done(result);
    }

    @Override
    public void appCreateSaleOrder(BaseResult<CreateSaleOrderBean> result) {
        // done runs first, so the quote is refetched and then the new sale order's detail opens on
        // top, using the id from the reply.
        done(result);
        if ("200".equals(result.getCode())) {
            startActivity(new Intent(mActivity, SalesOrderDetailsActivity.class).putExtra("id", result.getData().getId()));
        }
    }

    /**
     * Toasts the server message in every case and refetches the quote only on code "200", so the
     * shown state follows the action.
     */
    private void done(BaseResult result) {
        ToastUtils.showShort(result.getMsg());
        if ("200".equals(result.getCode())) {
            initData();
        }
    }

    /** Shares the quote as a WeChat mini program page of the sharing shop. */
    @Override
    public void userShareInfo(BaseResult<ShareInfoBean> result) {
        // If the share is tapped before the quote has loaded, this branch is taken even with a
        // success code, and the toast then shows that reply's own message.
        if (!"200".equals(result.getCode()) || quote == null) {
            ToastUtils.showShort(result.getMsg());
            return;
        }
        QuoteDetailsActivity.share(id, quote, result.getData());
    }
}
