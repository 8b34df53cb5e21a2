/*
 * Lists the records returned for the order_code extra and opens a dialog for a record when one of
 * its child views is tapped. initData requests the list once; partnerChangeOrder replaces the
 * shared list and toggles an empty-state view. The dialog reads the record at the tapped position
 * in list, the same list the adapter shows.
 */
package com.mivalio.lubangbang.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.adapter.OrderChangeRecordAdapter;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.OrderChangeRecordBean;
import com.mivalio.lubangbang.mvp.contract.OrderChangeRecordContract;
import com.mivalio.lubangbang.mvp.model.OrderChangeRecordModel;
import com.mivalio.lubangbang.mvp.persenter.OrderChangeRecordPersenter;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The change record of an invoice application ("order_code"), newest first; a record's document
 * opens as a dialog.
 */
public class OrderChangeRecordActivity extends BaseActivity<OrderChangeRecordPersenter, OrderChangeRecordModel> implements OrderChangeRecordContract.View {
    /**
     * Shared with the adapter; cleared and refilled on each reply rather than replaced.
     */
    private final List<OrderChangeRecordBean> list = new ArrayList<>();
    private OrderChangeRecordAdapter adapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_order_change_record;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("变更记录");
        RecyclerView rv = findViewById(R.id.rv_list);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new OrderChangeRecordAdapter(R.layout.item_order_change_record, list);
        rv.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // Fires for child views the adapter registers for clicks, not for the row itself; position
        // indexes list.
        adapter.setOnItemChildClickListener((a, view, position) -> {
            OrderChangeRecordBean record = list.get(position);
            // The message lists info, then 变更前：¥before, 变更后：¥after, the time and the sign status,
            // one per line.
            new AlertDialog.Builder(mActivity).setTitle(record.getFile_name())
                    .setMessage(record.getInfo() + "\n变更前：¥" + record.getBefore_price() + "\n变更后：¥" + record.getAfter_price()
                            + "\n时间：" + record.getCreate_time() + "\n状态：" + record.getEsgin_status())
                    .setPositiveButton("确定", null).show();
        });
    }

    @Override
    protected void initData() {
        mPresenter.partnerChangeOrder(getIntent().getStringExtra("order_code"));
    }

    @Override
    public void partnerChangeOrder(BaseResult<List<OrderChangeRecordBean>> result) {
        if (!"200".equals(result.getCode())) {
            ToastUtils.showShort(result.getMsg());
            return;
        }
        list.clear();
        list.addAll(result.getData());
        // The empty view shows only when the server returned zero records.
        findViewById(R.id.tv_empty).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.setNewData(list);
    }
}
