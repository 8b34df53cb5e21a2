/*
 * Lists up to 50 shop orders filtered by a status row and a period row, both built by options,
 * which OrderRevenueActivity reuses. Either pick updates status or today and calls load, as do
 * initData, onRestart and a successful amount change. Each order card's child views copy its
 * number to the clipboard, open a dialog to change its amount, or open OrderDetailActivity.
 */
package com.mivalio.lubangbang.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.adapter.OrderAdapter;
import com.mivalio.lubangbang.adapter.OrderManagementAdapter;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.OrderBean;
import com.mivalio.lubangbang.bean.OrderManagementBean;
import com.mivalio.lubangbang.mvp.contract.OrderManagementContract;
import com.mivalio.lubangbang.mvp.model.OrderManagementModel;
import com.mivalio.lubangbang.mvp.persenter.OrderManagementPersenter;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntConsumer;

/**
 * The shop's orders by status and period. A row's number can be copied, its amount changed, and
 * the row opens the order.
 */
public class OrderManagementActivity extends BaseActivity<OrderManagementPersenter, OrderManagementModel> implements OrderManagementContract.View {
    /**
     * Package-private so OrderRevenueActivity shares the same labels; the picked position, not the
     * label, is sent as today, so the order of entries sets the filter.
     */
    static final String[] PERIODS = {"全部", "今天", "昨天", "近7天", "近30天"};
    /**
     * Index 0 means no filter and is sent as an empty string; the other entries are sent as their
     * label text.
     */
    private static final String[] STATUSES = {"全部", "已下单", "已付款", "已取消"};
    private final List<OrderBean.DataBean> list = new ArrayList<>();
    private OrderAdapter adapter;
    /**
     * Empty string means all statuses, matching the first option that options marks at start.
     */
    private String status = "";
    /**
     * Period index as text; "0" matches 全部, the option marked at start.
     */
    private String today = "0";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_order_management;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("订单管理");
        options(mActivity, findViewById(R.id.rv_status), STATUSES, at -> {
            // Example: tapping position 2 sets status to "已付款".
            status = at == 0 ? "" : STATUSES[at];
            load();
        });
        options(mActivity, findViewById(R.id.rv_period), PERIODS, at -> {
            // Example: 近7天 at position 3 sends "3".
            today = "" + at;
            load();
        });
        RecyclerView rv = findViewById(R.id.rv_order);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new OrderAdapter(R.layout.item_order, list, role_name);
        rv.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // Any child click other than copy and submit opens the detail.
        adapter.setOnItemChildClickListener((a, view, position) -> {
            OrderBean.DataBean order = list.get(position);
            if (view.getId() == R.id.tv_copy) {
                ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("c_id", order.getC_id()));
                ToastUtils.showShort("已复制");
            } else if (view.getId() == R.id.tv_submit) {
                EditText money = new EditText(mActivity);
                // Digits with a decimal point only.
                money.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                // Prefilled with the current amount so the user edits rather than retypes it.
                money.setText(order.getGoods_total_money());
                new AlertDialog.Builder(mActivity).setTitle("修改订单金额").setView(money)
                        .setPositiveButton("确定", (d, which) -> mPresenter.partnerSetOrdermoney(money.getText().toString().trim(), order.getC_id()))
                        .setNegativeButton("取消", null).show();
            } else {
                startActivity(new Intent(mActivity, OrderDetailActivity.class).putExtra("list_id", order.getC_id()));
            }
        });
    }

    @Override
    protected void initData() {
        load();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        load();
    }

    private void load() {
        // Two empty string arguments, then page 1 with 50 per page; status and today carry the
        // filters.
        mPresenter.appOrderList(status, today, "", "", 1, 50);
    }

    /** A row of options, the first picked; picking one marks it and hands on its position. */
    static void options(Activity activity, RecyclerView rv, String[] labels, IntConsumer picked) {
        List<OrderManagementBean> options = new ArrayList<>();
        for (String label : labels) {
            // options.isEmpty() is true only while adding the first label, so exactly one option
            // starts marked.
            options.add(new OrderManagementBean(label, options.isEmpty()));
        }
        rv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        OrderManagementAdapter adapter = new OrderManagementAdapter(R.layout.item_option, options);
        adapter.setOnItemClickListener((a, view, position) -> {
            // Marks the tapped option and unmarks the rest so one stays marked at a time.
            for (int i = 0; i < options.size(); i++) {
                options.get(i).setSelect(i == position);
            }
            a.notifyDataSetChanged();
            // Called on every tap, even on the option already marked, so callers reload each time.
            picked.accept(position);
        });
        rv.setAdapter(adapter);
    }

    @Override
    public void appOrderList(BaseResult<OrderBean> result) {
        if ("200".equals(result.getCode())) {
            // Refilled in place so the adapter keeps sharing this list.
            list.clear();
            list.addAll(result.getData().getData());
            adapter.setNewData(list);
        } else {
            ToastUtils.showShort(result.getMsg());
        }
    }

    @Override
    public void partnerSetOrdermoney(BaseResult result) {
        ToastUtils.showShort(result.getMsg());
        if ("200".equals(result.getCode())) {
            load();
        }
    }
}
