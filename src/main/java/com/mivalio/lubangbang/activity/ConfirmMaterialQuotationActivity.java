/*
 * Edits the material list picked on an earlier screen and reports it back to that screen. Every
 * way out goes through back: the back arrow, "继续添加" and the system back key return the list with
 * no amount, while "确定" first checks that the list is not empty and an amount is filled in. The
 * caller tells the two cases apart by the "type" extra.
 */
package com.mivalio.lubangbang.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.adapter.AddMaterialAdapter;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.SearchDeatilProduct;

import java.util.ArrayList;

/**
 * Confirms the picked materials ("list_collect") and the quoted amount: the cross drops a
 * material; "继续添加" goes back to the picker with the list, "确定" returns it with the amount
 * (result 13, type "finish").
 */
public class ConfirmMaterialQuotationActivity extends BaseActivity {
    private ArrayList<SearchDeatilProduct.DataBeanX.DataBean> list;
    private AddMaterialAdapter adapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_confirm_material_quotation;
    }

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.statusBarView(findViewById(R.id.view));
        mImmersionBar.init();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("确认物料");
        // The extra must be present, because the ArrayList constructor throws on null; the copy
        // keeps removals on this screen from touching the list the intent delivered.
        list = new ArrayList<>((ArrayList<SearchDeatilProduct.DataBeanX.DataBean>) getIntent().getSerializableExtra("list_collect"));
        RecyclerView rv = findViewById(R.id.rv_materials);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new AddMaterialAdapter(R.layout.item_add_materials, list);
        rv.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        // The back arrow still returns the edited list, so materials removed here stay removed on
        // the caller's side.
        findViewById(R.id.iv_back).setOnClickListener(v -> back(null));
        findViewById(R.id.tv_continue).setOnClickListener(v -> back(null));
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // The position comes from the adapter over the same list, so removing by index keeps
            // the two in step; the full refresh rebinds the rows whose positions moved.
            list.remove(position);
            a.notifyDataSetChanged();
        });
        findViewById(R.id.btn_sure).setOnClickListener(v -> {
            String money = ((EditText) findViewById(R.id.et_offer_money)).getText().toString().trim();
            // The empty list is checked before the amount, so with both missing only "请选择物资" is
            // shown.
            if (list.isEmpty()) {
                ToastUtils.showShort("请选择物资");
            } else if (money.isEmpty()) {
                ToastUtils.showShort("请输入报价金额");
            } else {
                back(money);
            }
        });
    }

    @Override
    protected void initData() {
    }

    /** Returns the list; with an amount the quote is done ("finish"). */
    private void back(String offerMoney) {
        Intent data = new Intent().putExtra("list_collect", list);
        if (offerMoney != null) {
            data.putExtra("type", "finish").putExtra("offerMoney", offerMoney);
        }
        // Result code 13 is used for both outcomes; only the "type" and "offerMoney" extras
        // differ.
        setResult(13, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        back(null);
    }
}
