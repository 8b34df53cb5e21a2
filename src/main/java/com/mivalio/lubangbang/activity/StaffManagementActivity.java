/*
 * Lists the shop's staff page by page in a pull-to-refresh list, filtered by the role tab and the
 * search text. It also lets the user add, edit, re-role and switch staff members on or off duty.
 * Every listing goes through load(page), which records the page and asks for ten rows with the
 * current role and search text. appListStaff replaces the rows when page is 1 and appends them
 * otherwise. Each add, edit, role change or duty switch shows the server's message and reloads
 * from page 1.
 */
package com.mivalio.lubangbang.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.CusStaffBean;
import com.mivalio.lubangbang.bean.StaffManagementBean;
import com.mivalio.lubangbang.mvp.contract.StaffManagementContract;
import com.mivalio.lubangbang.mvp.model.StaffManagementModel;
import com.mivalio.lubangbang.mvp.persenter.StaffManagementPersenter;
import com.mivalio.lubangbang.service.BaseResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The shop's staff, all or by role (1 销售员, 2 采购员), searched by name or phone, ten a page. A
 * staff member is added by the phone of an account; tapping a row edits the name or changes the
 * role, and the state on the row switches the member on or off duty.
 */
public class StaffManagementActivity extends BaseActivity<StaffManagementPersenter, StaffManagementModel> implements StaffManagementContract.View, View.OnClickListener {
    /**
     * Rows shown by the adapter; cleared when a page-1 reply arrives and extended by later pages.
     */
    private final List<StaffManagementBean.DataBean> staff = new ArrayList<>();
    private BaseQuickAdapter<StaffManagementBean.DataBean, BaseViewHolder> adapter;
    private SmartRefreshLayout mRefreshLayout;
    private TextView mTvAll, mTvSale, mTvBuyer;
    private EditText mEtSearch, mEtPhone;
    /**
     * Role filter: "" for all, "1" for salespeople, "2" for buyers, set by the tabs.
     */
    private String role = "";
    /**
     * Last page requested; appListStaff reads it to choose between replacing and appending the
     * rows.
     */
    private int page = 1;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_search_list;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("员工管理");
        mEtSearch = findViewById(R.id.et_search);
        mEtSearch.setHint("搜索姓名或手机号");
        mEtPhone = findViewById(R.id.et_phone);
        mTvAll = findViewById(R.id.tv_tab_one);
        mTvSale = findViewById(R.id.tv_tab_two);
        mTvBuyer = findViewById(R.id.tv_tab_three);
        mTvAll.setText("全部");
        mTvSale.setText("销售员");
        mTvBuyer.setText("采购员");
        mTvAll.setSelected(true);
        findViewById(R.id.ll_tabs).setVisibility(View.VISIBLE);
        findViewById(R.id.ll_add).setVisibility(View.VISIBLE);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        adapter = new BaseQuickAdapter<StaffManagementBean.DataBean, BaseViewHolder>(R.layout.item_message, staff) {
            @Override
            protected void convert(BaseViewHolder helper, StaffManagementBean.DataBean item) {
                // A status of "1" shows 在职; any other value shows 离职.
                helper.setText(R.id.tv_title, item.getUser_name())
                        .setText(R.id.tv_content, item.getRole_name())
                        .setText(R.id.tv_time, item.getTel())
                        .setText(R.id.tv_state, "1".equals(item.getStatus()) ? "在职" : "离职")
                        .addOnClickListener(R.id.tv_state);
            }
        };
        RecyclerView list = findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        for (View v : new View[]{findViewById(R.id.iv_back), findViewById(R.id.tv_search), findViewById(R.id.btn_add), mTvAll, mTvSale, mTvBuyer}) {
            v.setOnClickListener(this);
        }
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            load(1);
            // The refresh header closes after one second whether or not the reply has arrived.
            refreshLayout.finishRefresh(1000);
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Asks for the page after the last one requested.
            load(page + 1);
            refreshLayout.finishLoadMore(1000);
        });
        adapter.setOnItemChildClickListener((a, view, position) -> {
            StaffManagementBean.DataBean item = staff.get(position);
            // Sends the opposite status: "1" becomes "0", and any other value becomes "1".
            mPresenter.appJobonoffPartner(item.getId(), "1".equals(item.getStatus()) ? "0" : "1");
        });
        adapter.setOnItemClickListener((a, view, position) -> edit(staff.get(position)));
    }

    /** Name and role of one member: save the name, or change the role to the other one. */
    private void edit(StaffManagementBean.DataBean item) {
        EditText name = new EditText(this);
        name.setText(item.getUser_name());
        // The role toggles only between "1" and "2"; any role other than "1" becomes "1".
        String other = "1".equals(item.getRole()) ? "2" : "1";
        new AlertDialog.Builder(this).setTitle("编辑员工").setView(name)
                .setPositiveButton("保存", (d, w) -> mPresenter.appEditStaff(item.getId(), item.getRole_name(), name.getText().toString().trim()))
                .setNeutralButton("1".equals(other) ? "改为销售员" : "改为采购员", (d, w) -> mPresenter.appChangeStaff(item.getId(), other, name.getText().toString().trim()))
                .setNegativeButton("取消", null).show();
    }

    @Override
    protected void initData() {
        load(1);
    }

    private void load(int page) {
        this.page = page;
        if (page == 1) {
            // On page 1 the refresh header is closed at once.
            mRefreshLayout.finishRefresh(0);
        }
        // Asks for ten rows a page; the total in the reply decides when loading more stops.
        mPresenter.appListStaff(role, mEtSearch.getText().toString().trim(), page, 10);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                return;
            case R.id.btn_add:
                mPresenter.appCusStaff(mEtPhone.getText().toString().trim());
                return;
            case R.id.tv_tab_one:
            case R.id.tv_tab_two:
            case R.id.tv_tab_three:
                // A tab sets the role filter and its selection, then leaves the switch to reload.
                // Back and add return early instead.
                role = v == mTvSale ? "1" : v == mTvBuyer ? "2" : "";
                mTvAll.setSelected(v == mTvAll);
                mTvSale.setSelected(v == mTvSale);
                mTvBuyer.setSelected(v == mTvBuyer);
                break;
        }
        // Reached by the three tabs and by the search button, which has no case of its own, so a
        // search reloads page 1 with the current text.
        load(1);
    }

    @Override
    public void appListStaff(BaseResult<StaffManagementBean> bean) {
        if (!"200".equals(bean.getCode())) {
            ToastUtils.showShort(bean.getMsg());
            return;
        }
        // A page-1 reply replaces the rows instead of adding to them.
        if (page == 1) {
            staff.clear();
        }
        staff.addAll(bean.getData().getData());
        adapter.setNewData(staff);
        findViewById(R.id.tv_empty).setVisibility(staff.isEmpty() ? View.VISIBLE : View.GONE);
        // Stops load-more once the rows reach the total; for example, with a total of 23, pages of
        // 10, 10 and 3 reach it on page 3.
        if (staff.size() >= bean.getData().getTotal()) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void appCusStaff(BaseResult<CusStaffBean> bean) {
        if ("200".equals(bean.getCode())) {
            ToastUtils.showShort("已添加" + bean.getData().getRole_name() + " " + bean.getData().getUser_name());
            // The phone field is cleared only on success; the list reloads either way.
            mEtPhone.setText("");
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
        load(1);
    }

    @Override
    public void appEditStaff(BaseResult bean) {
        changed(bean);
    }

    @Override
    public void appChangeStaff(BaseResult bean) {
        changed(bean);
    }

    @Override
    public void appJobonoffPartner(BaseResult bean) {
        changed(bean);
    }

    private void changed(BaseResult bean) {
        ToastUtils.showShort(bean.getMsg());
        load(1);
    }
}
