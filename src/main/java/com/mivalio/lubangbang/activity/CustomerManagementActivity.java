/*
 * Lists the shop's customer figures as name and number rows and routes each row to its list.
 * roleCustomer fills the rows from the presenter's answer. initData runs on creation and again in
 * onRestart, so the numbers are fresh after coming back from a list or from adding a customer.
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
import com.mivalio.lubangbang.bean.RoleCustomerBean;
import com.mivalio.lubangbang.mvp.contract.CustomerManagementContract;
import com.mivalio.lubangbang.mvp.model.CustomerManagementModel;
import com.mivalio.lubangbang.mvp.persenter.CustomerManagementPersenter;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The shop's customer figures (all fans, today's fans, customers, visitors); each row opens its
 * list (FanListActivity with "type" 0/1/2, VisitorListActivity), and a customer is added here.
 */
public class CustomerManagementActivity extends BaseActivity<CustomerManagementPersenter, CustomerManagementModel> implements CustomerManagementContract.View {
    /**
     * Adapter's backing list; the item click reads the row's type from it by position.
     */
    private final List<RoleCustomerBean> figures = new ArrayList<>();
    private BaseQuickAdapter<RoleCustomerBean, BaseViewHolder> adapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_customer_management;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("客户管理");
        // Reuses the message row layout: the figure's name as title, its number in the state
        // field.
        adapter = new BaseQuickAdapter<RoleCustomerBean, BaseViewHolder>(R.layout.item_message, figures) {
            @Override
            protected void convert(BaseViewHolder helper, RoleCustomerBean item) {
                helper.setText(R.id.tv_title, item.getName()).setText(R.id.tv_state, item.getNum());
            }
        };
        RecyclerView list = findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // Without a "customer" extra, CustomerInformationActivity opens in add mode.
        findViewById(R.id.btn_add).setOnClickListener(v -> startActivity(new Intent(this, CustomerInformationActivity.class)));
        adapter.setOnItemClickListener((a, view, position) -> {
            String type = figures.get(position).getType();
            // Type "3" opens the visitor list, which gets no extra; any other type is passed on as
            // "type" to FanListActivity.
            startActivity("3".equals(type) ? new Intent(this, VisitorListActivity.class)
                    : new Intent(this, FanListActivity.class).putExtra("type", type));
        });
    }

    @Override
    protected void initData() {
        mPresenter.roleCustomer();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        initData();
    }

    @Override
    public void roleCustomer(BaseResult<List<RoleCustomerBean>> bean) {
        if ("200".equals(bean.getCode())) {
            // Replaced, not appended, so a reload does not duplicate rows.
            figures.clear();
            figures.addAll(bean.getData());
            adapter.setNewData(figures);
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
    }
}
