/*
 * Loads and pages one status tab of the shop's orders through gxbOrderList, holding the rows in a
 * list shared with ShopOrderAdapter. tradeStatus is fixed from the tab title in initView, while
 * payType changes when a "pay" string arrives on the EventBus. A refresh, becoming visible or such
 * an event restarts from page 1, and load-more asks for page + 1. The page field records the last
 * page requested, so the answer knows whether to replace or append.
 */
package com.mivalio.lubangbang.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.activity.ShopOrderDetailActivity;
import com.mivalio.lubangbang.adapter.ShopOrderAdapter;
import com.mivalio.lubangbang.base.BaseLazyFragment;
import com.mivalio.lubangbang.bean.GxbOrderListBean;
import com.mivalio.lubangbang.bean.OrderSaveBean;
import com.mivalio.lubangbang.bean.OrderTotalBean;
import com.mivalio.lubangbang.mvp.contract.ShopOrderListContract;
import com.mivalio.lubangbang.mvp.model.ShopOrderListModel;
import com.mivalio.lubangbang.mvp.persenter.ShopOrderListPersenter;
import com.mivalio.lubangbang.service.BaseResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * One status tab of the shop's orders (its title is the status; "全部" all), filtered by the payment
 * type the order screen posts ("pay0" all, "pay1" online, "pay2" offline), paged by 10. A row
 * opens the order; its copy button copies the order number.
 */
public class ShopOrderListFragment extends BaseLazyFragment<ShopOrderListPersenter, ShopOrderListModel> implements ShopOrderListContract.View {
    private final List<GxbOrderListBean.DataBean> list = new ArrayList<>();
    private ShopOrderAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private String tradeStatus;
    /**
     * Starts at "0", the same value a "pay0" event sets.
     */
    private String payType = "0";
    /**
     * Page last requested; set before each request and read by gxbOrderList.
     */
    private int page = 1;

    public static ShopOrderListFragment newInstance(String param1, String param2) {
        ShopOrderListFragment fragment = new ShopOrderListFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_shop_order_list;
    }

    @Override
    protected void initView() {
        String title = getArguments().getString("param1");
        // The all tab sends an empty status; any other title is sent as the status itself.
        tradeStatus = "全部".equals(title) ? "" : title;
        refreshLayout = getView().findViewById(R.id.refreshLayout);
        RecyclerView rv = getView().findViewById(R.id.rv_order);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new ShopOrderAdapter(R.layout.item_shop_order, list);
        rv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {
        refreshLayout.setOnRefreshListener(layout -> load(1));
        refreshLayout.setOnLoadMoreListener(layout -> load(page + 1));
        adapter.setOnItemClickListener((a, view, position) ->
                startActivity(new Intent(mActivity, ShopOrderDetailActivity.class).putExtra("id", list.get(position).getC_id())));
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // The clip holds the order's c_id with an empty label. The same c_id is the "id" extra
            // that a row tap sends to ShopOrderDetailActivity.
            if (view.getId() == R.id.tv_copy) {
                ((ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE))
                        .setPrimaryClip(ClipData.newPlainText("", list.get(position).getC_id()));
                ToastUtils.showShort("复制成功");
            }
        });
    }

    /** Shown again (also back from an order): the first page anew. */
    @Override
    protected void onVisible() {
        if (mPresenter != null) {
            load(1);
        }
    }

    private void load(int page) {
        // The parameter shadows the field, hence this.page. Storing it first lets gxbOrderList
        // tell a first page from a later one; the page size is 10.
        this.page = page;
        mPresenter.gxbOrderList(tradeStatus, payType, page, 10);
    }

    @Override
    public void gxbOrderList(BaseResult<GxbOrderListBean> result) {
        // Both indicators are stopped with no delay, whichever action started the load. This
        // happens before the code check, so a failed answer also ends the spinner.
        refreshLayout.finishRefresh(0);
        refreshLayout.finishLoadMore(0);
        if (!"200".equals(result.getCode())) {
            ToastUtils.showShort(result.getMsg());
            return;
        }
        // Page 1 replaces the rows and later pages append; page 3, for example, adds up to 10 rows
        // after the 20 already shown.
        if (page == 1) {
            list.clear();
        }
        list.addAll(result.getData().getData());
        adapter.setNewData(list);
    }

    @Override
    public void gxbOrderSave(BaseResult<OrderSaveBean> result) {
    }

    @Override
    public void gxbOrderTotal(BaseResult<OrderTotalBean> result) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String message) {
        // Only four-character strings starting with "pay" count. "pay2" sets payType to "2" and
        // reloads page 1, while "payment" or a bare "pay" is ignored.
        if (message.startsWith("pay") && message.length() == 4) {
            payType = message.substring(3);
            load(1);
        }
    }
}
