/*
 * Lists the buyer's orders by status tab, ten per page, and carries out the row actions offered by
 * MyOrderAdapter. load() records the page and asks for the current status. orderList() replaces
 * the rows on page 1 or appends them otherwise. Row buttons are told apart by their text, and each
 * one calls a presenter method whose response goes through done(), which shows a toast and reloads
 * page 1. askReason is static and shared with the detail screen; it depends on the cancel reasons
 * that cancleReason() fetches at start.
 */
package com.mivalio.lubangbang.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.adapter.CancelReasonAdapter;
import com.mivalio.lubangbang.adapter.MyOrderAdapter;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.CancelReasonBean;
import com.mivalio.lubangbang.bean.MyOrderDeatilBean;
import com.mivalio.lubangbang.bean.MyOrderListBean;
import com.mivalio.lubangbang.mvp.contract.MyOrderContract;
import com.mivalio.lubangbang.mvp.model.MyOrderModel;
import com.mivalio.lubangbang.mvp.persenter.MyOrderPersenter;
import com.mivalio.lubangbang.service.BaseResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * The buyer's orders, one tab per status (extra "position": the tab to open, 0 all), ten a page.
 * A row opens the order; its buttons cancel with a reason, pay, confirm, confirm receipt, delete
 * or buy again, as its status allows.
 */
public class MyOrderActivity extends BaseActivity<MyOrderPersenter, MyOrderModel> implements MyOrderContract.View {
    /** Tab titles; each but "全部" is the status the list is filtered by. */
    static final String[] TABS = {"全部", "已下单", "已付款", "已完成", "已取消"};
    /**
     * Rows for the adapter and the target that click positions index into.
     */
    private final List<MyOrderDeatilBean> orders = new ArrayList<>();
    /**
     * Cancel reasons from the server, added once in initData; until they arrive, the reason dialog
     * has no choices and cannot confirm.
     */
    private final List<String> reasons = new ArrayList<>();
    private MyOrderAdapter adapter;
    private SmartRefreshLayout mRefreshLayout;
    private TabLayout mTabLayout;
    /**
     * The empty string stands for no filter, the "全部" tab.
     */
    private String status = "";
    /**
     * Page last requested; orderList reads it to tell a fresh first page from one to append.
     */
    private int page = 1;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("我的订单");
        mRefreshLayout = findViewById(R.id.refreshLayout);
        mTabLayout = findViewById(R.id.tab_layout);
        for (String title : TABS) {
            mTabLayout.addTab(mTabLayout.newTab().setText(title));
        }
        adapter = new MyOrderAdapter(R.layout.item_my_order, orders);
        RecyclerView list = findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // For example, tab 3 sends "已完成" as the status.
                status = tab.getPosition() == 0 ? "" : TABS[tab.getPosition()];
                load(1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        mRefreshLayout.setOnRefreshListener(layout -> load(1));
        // Asks for the page after the last one requested.
        mRefreshLayout.setOnLoadMoreListener(layout -> load(page + 1));
        adapter.setOnItemClickListener((a, view, position) ->
                startActivity(new Intent(this, MyOrderDetailActivity.class).putExtra("c_id", orders.get(position).getC_id())));
        adapter.setOnItemChildClickListener((a, view, position) -> {
            MyOrderDeatilBean order = orders.get(position);
            // Buttons are identified by their label text, so these strings must match exactly what
            // MyOrderAdapter writes on them; a label that matches none of them does nothing.
            switch (((TextView) view).getText().toString()) {
                case "取消订单":
                    // The cancel request waits for a reason, then sets the order to "已取消" with the
                    // reason picked.
                    askReason(this, reasons, reason -> mPresenter.orderStatus(order.getC_id(), "已取消", reason));
                    break;
                case "去支付":
                    // Payment opens with the order id and its total; on return, onRestart reloads
                    // the list.
                    startActivity(new Intent(this, PayActivity.class).putExtra("orderId", order.getC_id()).putExtra("money", order.getGoods_total_money()));
                    break;
                case "确认订单":
                    mPresenter.confirmPost(order.getC_id());
                    break;
                case "确认收货":
                    // Confirming receipt sends "已完成" as the new status.
                    mPresenter.confirmReceipt(order.getC_id(), "已完成");
                    break;
                case "删除订单":
                    // Delete is sent as the order id with the literal "删除".
                    mPresenter.deleteOrder(order.getC_id(), "删除");
                    break;
                case "再次购买":
                    mPresenter.buyAgain(order.getC_id());
                    break;
            }
        });
    }

    @Override
    protected void initData() {
        // Reasons are fetched once, alongside the first list request.
        mPresenter.cancleReason();
        int position = getIntent().getIntExtra("position", 0);
        // Tab 0 is already selected once the tabs are added, so selecting it again would reach
        // only the empty onTabReselected; that is why it loads directly. Any other position
        // selects its tab, and the tab listener loads.
        if (position == 0) {
            load(1);
        } else {
            mTabLayout.getTabAt(position).select();
        }
    }

    /** Back from an order (it may have changed there): the first page anew. */
    @Override
    protected void onRestart() {
        super.onRestart();
        load(1);
    }

    private void load(int page) {
        this.page = page;
        mPresenter.orderList(status, page, 10);
    }

    /**
     * The bottom dialog of cancel reasons (one to pick); the picked one is handed on, and
     * nothing is sent without one.
     */
    static void askReason(Activity activity, List<String> reasons, Consumer<String> picked) {
        // Fresh beans are built on each call, all unselected, so a new dialog starts with no pick.
        List<CancelReasonBean> beans = new ArrayList<>();
        for (String reason : reasons) {
            beans.add(new CancelReasonBean(reason, false));
        }
        View view = View.inflate(activity, R.layout.dialog_cancel_reason, null);
        RecyclerView rvReason = view.findViewById(R.id.rv_reason);
        CancelReasonAdapter adapter = new CancelReasonAdapter(R.layout.item_cancel_reason, beans);
        rvReason.setLayoutManager(new GridLayoutManager(activity, 2));
        rvReason.setAdapter(adapter);
        // Single choice: a tap marks that reason and clears every other one, compared by identity.
        adapter.setOnItemChildClickListener((a, v, position) -> {
            for (CancelReasonBean bean : beans) {
                bean.setSelect(bean == beans.get(position));
            }
            adapter.notifyDataSetChanged();
        });
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).create();
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
        // Confirming hands over the first selected reason and closes the dialog; with none
        // selected, it shows a toast and stays open.
        view.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            for (CancelReasonBean bean : beans) {
                if (bean.isSelect()) {
                    picked.accept(bean.getReason());
                    dialog.dismiss();
                    return;
                }
            }
            ToastUtils.showShort("请选择取消理由");
        });
        dialog.show();
        // The window attributes are set after show(); the dialog sits at the bottom at full width
        // with a plain background.
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(attributes);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
    }

    @Override
    public void orderList(BaseResult<MyOrderListBean> result) {
        // Both indicators stop before the result is checked, so a failed response does not leave a
        // spinner running.
        mRefreshLayout.finishRefresh(0);
        mRefreshLayout.finishLoadMore(0);
        if (!"200".equals(result.getCode())) {
            ToastUtils.showShort(result.getMsg());
            return;
        }
        if (page == 1) {
            orders.clear();
        }
        // On page 1 the rows were cleared just above, so this replaces the list; on later pages it
        // appends.
        orders.addAll(result.getData().getData());
        adapter.setNewData(orders);
        findViewById(R.id.tv_empty).setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
        // Once the rows held reach the server's total, load-more is shut off; with a total of 10,
        // it stops after the first page.
        if (orders.size() >= result.getData().getTotal()) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void cancleReason(BaseResult<List<String>> result) {
        if ("200".equals(result.getCode())) {
            // Reasons are added only on success; on failure the dialog stays empty and there is no
            // message.
            reasons.addAll(result.getData());
        }
    }

    /** Every action answers the same way: its outcome shown, the list reloaded. */
    private void done(BaseResult result, String success) {
        // The list is reloaded from page 1 whether or not the action succeeded, so each row's
        // status and buttons are current.
        ToastUtils.showShort("200".equals(result.getCode()) ? success : result.getMsg());
        load(1);
    }

    @Override
    public void orderStatus(BaseResult result) {
        done(result, "取消成功");
    }

    @Override
    public void confirmReceipt(BaseResult result) {
        done(result, "确认收货成功");
    }

    @Override
    public void confirmPost(BaseResult result) {
        done(result, "确认成功");
    }

    @Override
    public void buyAgain(BaseResult result) {
        done(result, "已加入购物车");
    }

    @Override
    public void deleteOrder(BaseResult result) {
        done(result, "删除成功");
    }
}
