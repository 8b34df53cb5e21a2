/*
 * Lists the user's invoice titles, lets rows be ticked and deletes the ticked ones, and opens
 * SetUpInvoiceActivity to add one. The whole list, at most 100 titles in one page, is fetched by
 * initData. That happens at start, on every restart and after each delete answer. Ticks live on
 * the beans themselves as a select flag, and each reload replaces the beans with the fetched ones.
 */
package com.mivalio.lubangbang.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.adapter.SelectInvoiceAdapter;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.UsedInvoicesBean;
import com.mivalio.lubangbang.mvp.contract.UsedInvoicesContract;
import com.mivalio.lubangbang.mvp.model.UsedInvoicesModel;
import com.mivalio.lubangbang.mvp.persenter.UsedInvoicesPersenter;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's invoice titles: listed, set up ("新增") and the ticked ones deleted.
 */
public class UsedInvoicesActivity extends BaseActivity<UsedInvoicesPersenter, UsedInvoicesModel> implements UsedInvoicesContract.View, View.OnClickListener {
    /**
     * Data of the adapter; the selections are kept on these beans.
     */
    private final List<UsedInvoicesBean.ListBean> list = new ArrayList<>();
    private SelectInvoiceAdapter adapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_used_invoices;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("发票抬头");
        ((TextView) findViewById(R.id.tv_save)).setText("新增");
        RecyclerView rv = findViewById(R.id.rv_list);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new SelectInvoiceAdapter(R.layout.item_select_invoice, list, null);
        rv.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        for (int id : new int[]{R.id.iv_back, R.id.tv_save, R.id.btn_delete}) {
            findViewById(id).setOnClickListener(this);
        }
        // A tap flips the row's select flag and redraws only that row.
        adapter.setOnItemClickListener((a, view, position) -> {
            list.get(position).setSelect(!list.get(position).isSelect());
            adapter.notifyItemChanged(position);
        });
    }

    @Override
    protected void initData() {
        // One request for page 1 with 100 rows and an empty third argument; rows beyond 100 are
        // never paged in.
        mPresenter.partnerInvoiceList(1, 100, "");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads when coming back, so a title added in SetUpInvoiceActivity appears.
        initData();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_save) {
            startActivity(new Intent(mActivity, SetUpInvoiceActivity.class));
        } else if (v.getId() == R.id.btn_delete) {
            // Stays true when no row is ticked, so the prompt shows instead of any request.
            boolean none = true;
            for (UsedInvoicesBean.ListBean title : list) {
                if (title.isSelect()) {
                    // One delete request per ticked title, by its id as a string; three ticked
                    // titles mean three requests and three reloads.
                    mPresenter.partnerDelInfo("" + title.getId());
                    none = false;
                }
            }
            if (none) {
                ToastUtils.showShort("请选择要删除的抬头");
            }
        }
    }

    @Override
    public void partnerInvoiceList(BaseResult<UsedInvoicesBean> bean) {
        if (!"200".equals(bean.getCode())) {
            ToastUtils.showShort(bean.getMsg());
            return;
        }
        // The list is replaced wholesale with the fetched beans.
        list.clear();
        list.addAll(bean.getData().getList());
        // The empty hint follows the fetched list.
        findViewById(R.id.tv_empty).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.setNewData(list);
    }

    @Override
    public void partnerDelInfo(BaseResult bean) {
        ToastUtils.showShort("200".equals(bean.getCode()) ? "删除成功" : bean.getMsg());
        // Reloads whether or not the delete succeeded.
        initData();
    }
}
