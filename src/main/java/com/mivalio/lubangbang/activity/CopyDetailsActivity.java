/*
 * Shows the full state of one inquiry and runs the actions of each stage. Each onResume calls
 * load, which sends four independent requests: the inquiry detail, the sales side, the quote log
 * and the sent-quote log. Their callbacks fill separate parts of the screen. The detail callback
 * also stores `detail` and, for a signed inquiry, asks for the bill. The quote log stores
 * `quoteId`. Clicks read both fields later. Every stage action reports back through done, which
 * reloads everything after a "200".
 */
package com.mivalio.lubangbang.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.adapter.InquiryFileAdapter;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.BillInfoBean;
import com.mivalio.lubangbang.bean.ConsultDetailBean;
import com.mivalio.lubangbang.bean.GoodsSpecBean;
import com.mivalio.lubangbang.bean.QuotationLoBean;
import com.mivalio.lubangbang.bean.SalConsultDetailBean;
import com.mivalio.lubangbang.bean.SaleMediaBean;
import com.mivalio.lubangbang.bean.SendQuoteLogBean;
import com.mivalio.lubangbang.mvp.contract.ConsultDetailContract;
import com.mivalio.lubangbang.mvp.model.ConsultDetailModel;
import com.mivalio.lubangbang.mvp.persenter.ConsultDetailPersenter;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The detail of an inquiry ("id"): its stage, goods, customer, files, salesperson, quotes and the
 * log of its steps, with the actions of each stage (assign, quote, re-price, cancel, quote again,
 * ask on WeChat, issue the contract).
 */
public class CopyDetailsActivity extends BaseActivity<ConsultDetailPersenter, ConsultDetailModel> implements ConsultDetailContract.View, View.OnClickListener {
    /**
     * Positions match the five step images in order, so a status's index here is the step to
     * highlight.
     */
    private static final List<String> STAGES = Arrays.asList("待分配", "待报价", "已报价", "已签约", "已取消");
    View mView, mViewLine2, mViewLine3, mViewLine1, mViewLine4, mViewLine5, mViewLine6, mViewLine7, mViewLine8;
    ImageView mIvBack, mIconSearch, mIvRightsProtection1, mIvRightsProtection2, mIvRightsProtection3, mIvRightsProtection4, mIvRightsProtection5, mIvCall, mIconSearch2;
    TextView mTvTitle, mTvSave, mTvName1, mTvUploadFiles, mTvName2, mTvPendingOrder, mTvName3, mTvPendingDeclaration, mTvName4, mTvSigned, mTvName5, mTvCompleted, mTvName, mTvType, mTvDescription, mTvCustomerName, mTvCustomerPhone, mTvSubmissionTime, mTvConfirmOrder, mTvAnnex, mTvTime, mTvContent, mTvWechat, mTvQuotationTime, mTvQuotation, mTvDirectQuoter, mTvDistribution;
    Toolbar mToolbar;
    LinearLayout mLlToolbar, mLlAnnex, mLlCall, mLlWechat, mLlBottom, mLlWechatCall, mLlQuotation, mLlBottomPartent;
    RecyclerView mRvCopyDetail;
    private final List<SaleMediaBean> media = new ArrayList<>();
    /**
     * Lists the inquiry's files from `media`, which each detail response refills.
     */
    private InquiryFileAdapter adapter;
    /**
     * The inquiry id from the intent; every request and every screen opened from here is keyed by
     * it.
     */
    private String id;
    /**
     * Null until the first successful detail arrives; the call and distribution clicks check it.
     */
    private ConsultDetailBean detail;
    /**
     * Id of the latest quote, or null when there is none, so the quotation row does nothing until
     * one exists.
     */
    private String quoteId;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_copy_details;
    }

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.statusBarView(mView);
        mImmersionBar.init();
    }

    @Override
    protected void initView() {
        mTvTitle.setText("询单详情");
        mTvSave.setText("再来一单");
        id = getIntent().getStringExtra("id");
        mRvCopyDetail.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new InquiryFileAdapter(R.layout.item_inquiry_file, media);
        mRvCopyDetail.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        for (View v : new View[]{mIvBack, mTvSave, mTvDistribution, mTvDirectQuoter, mTvConfirmOrder, mLlWechat, mLlCall, mLlAnnex, mLlQuotation, mTvDescription,
                findViewById(R.id.tv_reset_price), findViewById(R.id.tv_cancel), findViewById(R.id.tv_quote_again)}) {
            v.setOnClickListener(this);
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the screen after returning from distribution,
        // quoting or the other screens opened from here.
        load();
    }

    private void load() {
        mPresenter.docConsultDetail(id);
        mPresenter.salConsultDetail(id);
        mPresenter.appQuotationLog(id);
        mPresenter.appSendQuoteLog(id);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_back) {
            finish();
        } else if (viewId == R.id.tv_distribution) {
            startActivity(new Intent(mActivity, DistributionActivity.class).putExtra("order_consult_id", id)
                    .putExtra("again", detail != null && !"待分配".equals(detail.getTrade_status()) ? "1" : "0"));
        } else if (viewId == R.id.tv_direct_quoter) {
            startActivity(new Intent(mActivity, CreateQuotationActivity.class).putExtra("order_consult_id", id));
        } else if (viewId == R.id.tv_confirm_order) {
            // The confirm button sends a request instead of opening a screen; its result goes
            // through done and reloads the page.
            mPresenter.quoteDetail(id);
        } else if (viewId == R.id.ll_wechat) {
            mPresenter.appAskWechat(id);
        } else if (viewId == R.id.tv_reset_price) {
            mPresenter.appResetPrice(id);
        } else if (viewId == R.id.tv_cancel) {
            mPresenter.appCancelSale(id);
        } else if (viewId == R.id.tv_quote_again) {
            mPresenter.appQuoteAgainSale(id);
        } else if (viewId == R.id.ll_call && detail != null) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + detail.getCustomer_phone())));
        } else if (viewId == R.id.ll_annex) {
            startActivity(new Intent(mActivity, DocumentDetailsActivity.class).putExtra("order_consult_id", id));
        } else if (viewId == R.id.ll_quotation && quoteId != null) {
            startActivity(new Intent(mActivity, QuotationDetailsActivity.class).putExtra("id", quoteId));
        } else if (viewId == R.id.tv_save) {
            startActivity(new Intent(mActivity, CreateInquiryActivity.class).putExtra("order_consult_id", id));
        } else if (viewId == R.id.tv_description) {
            startActivity(new Intent(mActivity, ProductListActivity.class).putExtra("id", id).putExtra("mod", "consult"));
        }
    }

    @Override
    public void docConsultDetail(BaseResult<ConsultDetailBean> bean) {
        if (!"200".equals(bean.getCode())) {
            ToastUtils.showShort(bean.getMsg());
            return;
        }
        detail = bean.getData();
        // "待修改" is shown on the same step as "已报价"; for example "已签约" gives index 3 and highlights
        // the fourth image, while a status not in STAGES gives -1 and highlights none.
        int stage = STAGES.indexOf("待修改".equals(detail.getTrade_status()) ? "已报价" : detail.getTrade_status());
        ImageView[] steps = {mIvRightsProtection1, mIvRightsProtection2, mIvRightsProtection3, mIvRightsProtection4, mIvRightsProtection5};
        for (int i = 0; i < steps.length; i++) {
            steps[i].setSelected(i == stage);
        }
        mTvName.setText(detail.getOrder_consult_code());
        mTvType.setText(detail.getMod() + " · " + detail.getTrade_status());
        // Total pieces over all goods; for example, sizes 2 and 3 show "2种物料，共5件 ›".
        int count = 0;
        for (GoodsSpecBean good : detail.getGoods()) {
            count += good.getSize();
        }
        mTvDescription.setText(detail.getGoods().size() + "种物料，共" + count + "件 ›");
        mTvCustomerName.setText(detail.getCustomer_name());
        mTvCustomerPhone.setText(detail.getCustomer_phone());
        mTvSubmissionTime.setText("提交时间 " + detail.getCreate_time());
        media.clear();
        if (detail.getMedia() != null) {
            media.addAll(detail.getMedia());
        }
        adapter.setNewData(media);
        StringBuilder log = new StringBuilder();
        for (ConsultDetailBean.LogBean line : detail.getLogs()) {
            log.append(line.getCreate_time()).append("  ").append(line.getContent()).append('\n');
            // Overwritten on each pass, so it ends with the time of the last log entry; with no
            // logs the earlier text stays.
            mTvTime.setText("最近操作 " + line.getCreate_time());
        }
        // trim drops the newline after the last entry.
        mTvContent.setText(log.toString().trim());
        if ("已签约".equals(detail.getTrade_status())) {
            // The bill is only requested for a signed inquiry, so the bill line keeps its old text
            // in every other stage.
            mPresenter.billInfo(id, detail.getMod(), null);
        }
    }

    @Override
    public void salConsultDetail(BaseResult<SalConsultDetailBean> bean) {
        if ("200".equals(bean.getCode())) {
            SalConsultDetailBean sale = bean.getData();
            // With no salesperson assigned, "未分派" is shown instead of null.
            mTvDirectQuoter.setText("销售员：" + (sale.getSaler_name() == null ? "未分派" : sale.getSaler_name()) + "   去报价 ›");
            // A quote count of 0 shows "暂无报价" and clears the price; otherwise the count, the quote
            // time and the offer amount are shown.
            mTvQuotationTime.setText(sale.getQuote_num() == 0 ? "暂无报价" : "报价" + sale.getQuote_num() + "次  " + sale.getQuotation_time());
            mTvQuotation.setText(sale.getQuote_num() == 0 ? "" : "￥" + sale.getOffer_money());
        }
    }

    @Override
    public void appSendQuoteLog(BaseResult<List<SendQuoteLogBean>> bean) {
        if ("200".equals(bean.getCode())) {
            // The count is just the number of entries in the sent-quote log.
            mTvWechat.setText("微信询问客户（已发送报价" + bean.getData().size() + "次）");
        }
    }

    @Override
    public void billInfo(BaseResult<BillInfoBean> bean) {
        if ("200".equals(bean.getCode())) {
            mTvAnnex.setText("单据详情：" + bean.getData().getSale_info_code());
        }
    }

    @Override
    public void appQuotationLog(BaseResult<List<QuotationLoBean>> bean) {
        if ("200".equals(bean.getCode())) {
            List<QuotationLoBean> quotes = bean.getData();
            // The last entry of the log is taken as the latest quote; for example, with three
            // entries the third one's id is opened.
            quoteId = quotes.isEmpty() ? null : quotes.get(quotes.size() - 1).getId();
        }
    }

    @Override
    public void quoteDetail(BaseResult bean) {
        done(bean);
    }

    @Override
    public void appResetPrice(BaseResult bean) {
        done(bean);
    }

    @Override
    public void appAskWechat(BaseResult bean) {
        done(bean);
    }

    @Override
    public void appCancelSale(BaseResult bean) {
        done(bean);
    }

    @Override
    public void appQuoteAgainSale(BaseResult bean) {
        done(bean);
    }

    /** After an action the detail is read again. */
    private void done(BaseResult bean) {
        // The message is shown for success and failure alike; only a "200" reloads all four parts.
        ToastUtils.showShort(bean.getMsg());
        if ("200".equals(bean.getCode())) {
            load();
        }
    }
}
