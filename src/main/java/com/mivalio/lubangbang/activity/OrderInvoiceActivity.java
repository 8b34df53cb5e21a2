/*
 * Loads up to 100 invoiceable orders in one page, lets the user tick rows or all of them, and
 * keeps a running total of the ticked amounts. Every change of ticks, and every reload, goes
 * through picked, which recomputes sum, the count text and the select-all state from the list. The
 * next button collects the ticked c_ids and passes them with sum to ModifyInvoiceActivity.
 * onRestart reloads, replacing the rows with fresh ones from the server.
 */
package com.mivalio.lubangbang.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.adapter.OrderInvoiceAdapter;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.OrderInvoiceBean;
import com.mivalio.lubangbang.mvp.contract.OrderInvoiceContract;
import com.mivalio.lubangbang.mvp.model.OrderInvoiceModel;
import com.mivalio.lubangbang.mvp.persenter.OrderInvoicePersenter;
import com.mivalio.lubangbang.service.BaseResult;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The paid orders that can still be invoiced: the user ticks some and applies for them.
 */
public class OrderInvoiceActivity extends BaseActivity<OrderInvoicePersenter, OrderInvoiceModel> implements OrderInvoiceContract.View, View.OnClickListener {
    private final List<OrderInvoiceBean.ListBean> list = new ArrayList<>();
    private OrderInvoiceAdapter adapter;
    private TextView mTvTotal;
    private View mIvAll;
    /**
     * Total of the ticked goods_total_money values, kept as BigDecimal so money adds without
     * binary rounding; only picked writes it.
     */
    private BigDecimal sum = BigDecimal.ZERO;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_order_invoice;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("可开票订单");
        mTvTotal = findViewById(R.id.tv_total);
        mIvAll = findViewById(R.id.iv_all);
        RecyclerView rv = findViewById(R.id.rv_list);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new OrderInvoiceAdapter(R.layout.item_order_invoice, list);
        rv.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        mIvAll.setOnClickListener(this);
        findViewById(R.id.btn_next).setOnClickListener(this);
        adapter.setOnItemClickListener((a, view, position) -> {
            // Flips the tick of the tapped row, then picked refreshes the total and the rows.
            list.get(position).setSelect(!list.get(position).isSelect());
            picked();
        });
    }

    @Override
    protected void initData() {
        // Fetches page 1 with 100 per page, the whole list this screen shows.
        mPresenter.partnerNonStandardList(1, 100);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        initData();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.iv_all) {
            // If every row is ticked the tap clears all ticks, otherwise it ticks every row;
            // mIvAll's selected state itself is set by picked.
            boolean all = !mIvAll.isSelected();
            for (OrderInvoiceBean.ListBean order : list) {
                order.setSelect(all);
            }
            picked();
        } else if (v.getId() == R.id.btn_next) {
            ArrayList<String> ids = new ArrayList<>();
            for (OrderInvoiceBean.ListBean order : list) {
                if (order.isSelect()) {
                    ids.add(order.getC_id());
                }
            }
            // With nothing ticked the screen stays and only a prompt shows.
            if (ids.isEmpty()) {
                ToastUtils.showShort("请选择订单");
                return;
            }
            // total_money is sum at two decimals, for example 12.5 plus 3 becomes "15.50".
            startActivity(new Intent(mActivity, ModifyInvoiceActivity.class).putExtra("c_ids", ids)
                    .putExtra("total_money", sum.setScale(2).toString()));
        }
    }

    /** Shows the ticks and the sum of the ticked orders. */
    private void picked() {
        sum = BigDecimal.ZERO;
        int n = 0;
        for (OrderInvoiceBean.ListBean order : list) {
            if (order.isSelect()) {
                // Each amount string is parsed to BigDecimal; text that is not a number throws
                // NumberFormatException.
                sum = sum.add(new BigDecimal(order.getGoods_total_money()));
                n++;
            }
        }
        // n > 0 keeps select-all off for an empty list, where 0 == size would otherwise mark it.
        mIvAll.setSelected(n > 0 && n == list.size());
        // Example: ticked amounts 10 and 5.25 show "已选2笔 ¥15.25".
        mTvTotal.setText("已选" + n + "笔 ¥" + sum.setScale(2));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void partnerNonStandardList(BaseResult<OrderInvoiceBean> result) {
        if (!"200".equals(result.getCode())) {
            ToastUtils.showShort(result.getMsg());
            return;
        }
        list.clear();
        list.addAll(result.getData().getList());
        findViewById(R.id.tv_empty).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        // picked also calls notifyDataSetChanged, the only refresh of the adapter in this screen.
        picked();
    }
}
