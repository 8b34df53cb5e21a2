/*
 * Shows one quote with actions to send it, create a sale order from it and share it, plus a link
 * to its goods. initData asks the presenter for the quote by the "id" extra, and appQuoteDetail
 * stores it and fills the views through show. Send and create-sale-order replies go through done,
 * which reloads the quote on success. The share button first fetches the sharer's partner and user
 * ids, and userShareInfo passes them with the loaded quote to share. show and share are static so
 * QuotationDetailsActivity, on the same layout, reuses them.
 */
package com.mivalio.lubangbang.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.mivalio.lubangbang.MyApplication;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.CreateSaleOrderBean;
import com.mivalio.lubangbang.bean.QuoteDetailsBean;
import com.mivalio.lubangbang.bean.ShareInfoBean;
import com.mivalio.lubangbang.mvp.contract.QuoteDetailsContract;
import com.mivalio.lubangbang.mvp.model.QuoteDetailsModel;
import com.mivalio.lubangbang.mvp.persenter.QuoteDetailsPersenter;
import com.mivalio.lubangbang.service.BaseResult;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

/**
 * A quote ("id"): its code, customer, amount, state and goods; it is sent to the customer, turned
 * into a sale order (the contract), or shared to WeChat.
 */
public class QuoteDetailsActivity extends BaseActivity<QuoteDetailsPersenter, QuoteDetailsModel> implements QuoteDetailsContract.View {
    private String id;
    /**
     * Set by each successful detail load and read when sharing; null before the first one.
     */
    private QuoteDetailsBean quote;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_quote_details;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("报价详情");
        ((TextView) findViewById(R.id.tv_save)).setText("分享");
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_save).setOnClickListener(v -> mPresenter.userShareInfo());
        findViewById(R.id.btn_send).setOnClickListener(v -> mPresenter.appSendQuote(id));
        findViewById(R.id.btn_contract).setOnClickListener(v -> mPresenter.appCreateSaleOrder(id));
        // Opens the goods screen with this quote's id and type "offer".
        findViewById(R.id.tv_goods).setOnClickListener(v -> startActivity(new Intent(mActivity, ProductListActivity.class).putExtra("id", id).putExtra("type", "offer")));
    }

    @Override
    protected void initData() {
        // Also called from done after a successful action, so the views are refilled with the
        // server's new state.
        mPresenter.appQuoteDetail(id);
    }

    @Override
    public void appQuoteDetail(BaseResult<QuoteDetailsBean> result) {
        if (!"200".equals(result.getCode())) {
            ToastUtils.showShort(result.getMsg());
            return;
        }
        quote = result.getData();
        show(this, quote);
    }

    /** Shows a quote on this screen's layout (QuotationDetailsActivity shares it). */
    static void show(Activity screen, QuoteDetailsBean quote) {
        ((TextView) screen.findViewById(R.id.tv_code)).setText("报价单号 " + quote.getQuote_code());
        ((TextView) screen.findViewById(R.id.tv_customer)).setText("客户 " + quote.getCustomer_name() + "  " + quote.getCustomer_phone());
        ((TextView) screen.findViewById(R.id.tv_money)).setText("报价金额 ￥" + quote.getOffer_money());
        ((TextView) screen.findViewById(R.id.tv_status)).setText(quote.getStatus() + "  " + quote.getCreate_time());
        ((TextView) screen.findViewById(R.id.tv_goods)).setText("查看货品（" + quote.getGoods().size() + "种） ›");
    }

    @Override
    public void appSendQuote(BaseResult result) {
        done(result);
    }

    @Override
    public void appCreateSaleOrder(BaseResult<CreateSaleOrderBean> result) {
        done(result);
        if ("200".equals(result.getCode())) {
            // Reached after done has already started a reload. The new order's id comes from the
            // reply, and its detail screen opens over this one.
            startActivity(new Intent(mActivity, SalesOrderDetailsActivity.class).putExtra("id", result.getData().getId()));
        }
    }

    private void done(BaseResult result) {
        ToastUtils.showShort(result.getMsg());
        if ("200".equals(result.getCode())) {
            initData();
        }
    }

    /** Shares the quote as a WeChat mini program page of the sharing shop. */
    @Override
    public void userShareInfo(BaseResult<ShareInfoBean> result) {
        // Sharing needs both the sharer's ids and a loaded quote. A tap made before the detail
        // arrived ends here with only a toast.
        if (!"200".equals(result.getCode()) || quote == null) {
            ToastUtils.showShort(result.getMsg());
            return;
        }
        share(id, quote, result.getData());
    }

    /**
     * Builds a mini program card whose path carries the quote id and the sharer's partner and user
     * ids as query parameters. For example, id "12", partner 3 and user 7 give
     * pages/quote/quote?id=12&partner_id=3&user_id=7.
     */
    static void share(String id, QuoteDetailsBean quote, ShareInfoBean sharer) {
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = "http://www.qq.com";
        // The release type makes the card open the published mini program rather than a
        // development or trial build.
        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        miniProgram.userName = "YOUR_MINI_PROGRAM_ID";
        miniProgram.path = "pages/quote/quote?id=" + id + "&partner_id=" + sharer.getPartner_id() + "&user_id=" + sharer.getUser_id();
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        // The chat card shows the quote code as its title and the amount as its description.
        msg.title = "报价单 " + quote.getQuote_code();
        msg.description = "报价金额 ￥" + quote.getOffer_money();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        // WXSceneSession sends the card into a chat, not to Moments or favourites.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        // Sent through the app-wide API object held by MyApplication. The boolean sendReq returns
        // is ignored, so nothing here reacts to a failed hand-off.
        MyApplication.api.sendReq(req);
    }
}
