/*
 * Lists the user's invoice applications and filters them by status through a row of tabs. The
 * tapped tab's text is kept in mod and sent as the filter to the presenter's
 * partnerApplyInvoiceList. Its answer refills the list that the adapter draws, and the "all" tab
 * sends an empty filter. Data loads when the screen first shows, again each time it comes back to
 * the front, and on every tab tap. Tapping a row opens InvoiceDetailsActivity with that row's id.
 */
package com.mivalio.lubangbang.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.BillingHistoryBean;
import com.mivalio.lubangbang.mvp.contract.BillingHistoryContract;
import com.mivalio.lubangbang.mvp.model.BillingHistoryModel;
import com.mivalio.lubangbang.mvp.persenter.BillingHistoryPersenter;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's invoice applications, all or of one status; a row opens its details.
 */
public class BillingHistoryActivity extends BaseActivity<BillingHistoryPersenter, BillingHistoryModel> implements BillingHistoryContract.View, View.OnClickListener {
    /**
     * All tabs are handled alike: each gets this activity as its click listener, and a tap marks
     * only the tapped tab as selected.
     */
    private static final int[] TABS = {R.id.tv_all, R.id.tv_draft, R.id.tv_pending, R.id.tv_withdrawn};
    private final List<BillingHistoryBean.ListBean> list = new ArrayList<>();
    private BaseQuickAdapter<BillingHistoryBean.ListBean, BaseViewHolder> adapter;
    /**
     * The status filter sent with every load; an empty value means all statuses, which matches
     * tv_all being selected at start.
     */
    private String mod = "";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_billing_history;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("开票记录");
        findViewById(R.id.tv_all).setSelected(true);
        RecyclerView rv = findViewById(R.id.rv_list);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new BaseQuickAdapter<BillingHistoryBean.ListBean, BaseViewHolder>(R.layout.item_billing_history, list) {
            @Override
            protected void convert(BaseViewHolder helper, BillingHistoryBean.ListBean item) {
                // An empty payer name falls back to a placeholder text, and the time line adds the
                // order count, for example created_at followed by "  共3笔订单".
                helper.setText(R.id.tv_code, item.getApply_code()).setText(R.id.tv_status, item.getStatus())
                        .setText(R.id.tv_company, item.getPayer_name().isEmpty() ? "未选择抬头" : item.getPayer_name())
                        .setText(R.id.tv_money, "¥" + item.getTotal_money())
                        .setText(R.id.tv_time, item.getCreated_at() + "  共" + item.getOrder_num() + "笔订单");
            }
        };
        rv.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        for (int id : TABS) {
            findViewById(id).setOnClickListener(this);
        }
        // The position indexes list, the same list the adapter shows, so the row and the bean
        // match; the id is passed as a string.
        adapter.setOnItemClickListener((a, view, position) -> startActivity(new Intent(mActivity, InvoiceDetailsActivity.class)
                .putExtra("id", "" + list.get(position).getId())));
    }

    @Override
    protected void initData() {
        // Asks for page 1 with up to 100 rows; no other page is requested on this screen.
        mPresenter.partnerApplyInvoiceList(mod, 1, 100);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads on return from another screen, so changes made there show up in the list.
        initData();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
            return;
        }
        for (int id : TABS) {
            findViewById(id).setSelected(id == v.getId());
        }
        // The tapped tab's visible label becomes the filter (tapping tv_draft sends its own text),
        // while tv_all sends "".
        mod = v.getId() == R.id.tv_all ? "" : ((TextView) v).getText().toString();
        initData();
    }

    @Override
    public void partnerApplyInvoiceList(BaseResult<BillingHistoryBean> data) {
        if (!"200".equals(data.getCode())) {
            ToastUtils.showShort(data.getMsg());
            return;
        }
        list.clear();
        list.addAll(data.getData().getList());
        // The empty message shows only when a successful answer has no rows; a failed answer
        // returns above and keeps the previous rows.
        findViewById(R.id.tv_empty).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.setNewData(list);
    }
}
