/*
 * Reads the extras once in initData and asks the presenter for the trace list and, for consult
 * orders, for the sender and consignee. The presenter answers through logisticsDetail and
 * consultLogistics, which fill the header views and refill the trace list the adapter is built on.
 * The two answers are handled independently, so either may arrive first.
 */
package com.mivalio.lubangbang.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.ConsultLogisticsBean;
import com.mivalio.lubangbang.bean.LogisticsBean;
import com.mivalio.lubangbang.mvp.contract.LogisticsDetailsContract;
import com.mivalio.lubangbang.mvp.model.LogisticsDetailsModel;
import com.mivalio.lubangbang.mvp.persenter.LogisticsDetailsPersenter;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.ArrayList;
import java.util.List;

/**
 * A shipment's courier, number, state and traces. Extras: "mod" with "c_id" and "return_id" (an
 * after-sales request sent back), or with "order_code" (a consult order, whose sender and
 * consignee show too).
 */
public class LogisticsDetailsActivity extends BaseActivity<LogisticsDetailsPersenter, LogisticsDetailsModel> implements LogisticsDetailsContract.View {
    /**
     * Backs the adapter for the screen's whole life; each successful answer replaces its contents.
     */
    private final List<LogisticsBean.ListBean> traces = new ArrayList<>();
    private BaseQuickAdapter<LogisticsBean.ListBean, BaseViewHolder> adapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_logistics_details;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("物流详情");
        // Each trace row shows the trace text and its time, in the order the server sends them.
        adapter = new BaseQuickAdapter<LogisticsBean.ListBean, BaseViewHolder>(R.layout.item_logistics, traces) {
            @Override
            protected void convert(BaseViewHolder helper, LogisticsBean.ListBean item) {
                helper.setText(R.id.tv_context, item.getContext()).setText(R.id.tv_time, item.getTime());
            }
        };
        RecyclerView list = findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        String mod = getIntent().getStringExtra("mod");
        String orderCode = getIntent().getStringExtra("order_code");
        // Only consult orders carry order_code, so only they get the extra sender and consignee
        // request.
        if (orderCode != null) {
            mPresenter.consultLogistics(mod, orderCode);
        }
        // The id sent is order_code when present, else c_id; getStringExtra gives null for an
        // absent extra, so return_id is null for consult orders.
        mPresenter.logisticsDetail(mod, orderCode != null ? orderCode : getIntent().getStringExtra("c_id"), getIntent().getStringExtra("return_id"));
    }

    @Override
    public void logisticsDetail(BaseResult<LogisticsBean> result) {
        // Success is the string code "200"; any other code shows the server's message and leaves
        // the header and list as they were.
        if (!"200".equals(result.getCode())) {
            ToastUtils.showShort(result.getMsg());
            return;
        }
        ((TextView) findViewById(R.id.tv_express_name)).setText("物流公司：" + result.getData().getExpress_name());
        ((TextView) findViewById(R.id.tv_logistics_no)).setText("物流单号：" + result.getData().getLogistics_no());
        ((TextView) findViewById(R.id.tv_state)).setText(result.getData().getState());
        // Clearing before adding drops the old traces, so a repeated answer does not duplicate
        // rows; setNewData then receives the same list the adapter already holds.
        traces.clear();
        traces.addAll(result.getData().getList());
        adapter.setNewData(traces);
    }

    @Override
    public void consultLogistics(BaseResult<ConsultLogisticsBean> result) {
        // A failed answer is ignored, and the contacts line stays as the layout sets it.
        if ("200".equals(result.getCode())) {
            ConsultLogisticsBean sent = result.getData();
            ((TextView) findViewById(R.id.tv_contacts)).setText("发货人：" + sent.getLogistics_customer() + "  收货人：" + sent.getContacts_name() + " " + sent.getContacts_tel());
        }
    }
}
