/*
 * Manages the shop's product categories. initData fetches the list through the presenter, and
 * gxbShopClass replaces the shared list and hands it to the adapter. Adding uses the name box,
 * renaming uses an edit box in a dialog, and deleting asks for confirmation first. All three
 * replies go through changed, which toasts the server message and re-fetches the list on success.
 * The dialog field holds whichever dialog was shown last.
 */
package com.mivalio.lubangbang.activity;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.adapter.ProductCategoryAdapter;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.ProductCategoryBean;
import com.mivalio.lubangbang.mvp.contract.ProductCategoryContract;
import com.mivalio.lubangbang.mvp.model.ProductCategoryModel;
import com.mivalio.lubangbang.mvp.persenter.ProductCategoryPersenter;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The shop's product categories: listed, added, renamed and deleted.
 */
public class ProductCategoryActivity extends BaseActivity<ProductCategoryPersenter, ProductCategoryModel> implements ProductCategoryContract.View, View.OnClickListener {
    /**
     * Shared with the adapter and indexed by row position in the child-click listener, so it must
     * stay in step with the adapter's data.
     */
    private final List<ProductCategoryBean.ListBean> list = new ArrayList<>();
    private ProductCategoryAdapter adapter;
    private EditText mEtName;
    /**
     * The delete prompt's buttons dismiss through this field, so it must still point at that
     * prompt when they are tapped.
     */
    private AlertDialog dialog;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_product_category;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("商品分类");
        mEtName = findViewById(R.id.et_name);
        RecyclerView rv = findViewById(R.id.rv_category);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new ProductCategoryAdapter(R.layout.item_product_category, list);
        rv.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_add).setOnClickListener(this);
        // Only the edit and delete icons inside a row react; other taps on the row do nothing
        // here.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            ProductCategoryBean.ListBean item = list.get(position);
            if (view.getId() == R.id.iv_edit) {
                rename(item);
            } else if (view.getId() == R.id.iv_delete) {
                confirmDelete(item);
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter.gxbShopClass();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.btn_add) {
            // Sends the trimmed name box; the box is cleared only after the server confirms the
            // add.
            mPresenter.gxbShopClassAdd(mEtName.getText().toString().trim());
        }
    }

    private void rename(ProductCategoryBean.ListBean item) {
        EditText name = new EditText(mActivity);
        name.setText(item.getGood_class_name());
        // The confirm button sends the trimmed new name and the category id as a string. The
        // cancel button has a null listener, so it only closes the dialog.
        dialog = new AlertDialog.Builder(mActivity).setTitle("修改分类名称").setView(name)
                .setPositiveButton("确定", (d, which) -> mPresenter.gxbShopClassEdit(name.getText().toString().trim(), "" + item.getId()))
                .setNegativeButton("取消", null).show();
    }

    private void confirmDelete(ProductCategoryBean.ListBean item) {
        // Inflated with a null parent because the dialog supplies its own container. The layout's
        // title, content and button texts are overwritten below.
        View prompt = LayoutInflater.from(mActivity).inflate(R.layout.dialog_prompt, null);
        ((TextView) prompt.findViewById(R.id.tv_title)).setText("提示");
        ((TextView) prompt.findViewById(R.id.tv_content)).setText("是否确定删除分类“" + item.getGood_class_name() + "”");
        TextView cancel = prompt.findViewById(R.id.tv_cancel);
        TextView sure = prompt.findViewById(R.id.tv_sure);
        cancel.setText("否");
        sure.setText("是");
        cancel.setOnClickListener(v -> dialog.dismiss());
        // The delete request goes out before the dialog closes. The list itself changes only after
        // a successful reply triggers a re-fetch.
        sure.setOnClickListener(v -> {
            mPresenter.gxbShopClassDel("" + item.getId());
            dialog.dismiss();
        });
        dialog = new AlertDialog.Builder(mActivity).setView(prompt).create();
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // A match-parent width and an empty ColorDrawable background let the prompt layout span
        // the window width with its own background.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable());
    }

    @Override
    public void gxbShopClass(BaseResult<ProductCategoryBean> result) {
        if ("200".equals(result.getCode())) {
            list.clear();
            // Replaces rather than merges, so after any change the screen shows exactly the
            // server's current list.
            list.addAll(result.getData().getList());
            adapter.setNewData(list);
        } else {
            ToastUtils.showShort(result.getMsg());
        }
    }

    @Override
    public void gxbShopClassAdd(BaseResult result) {
        changed(result);
        // On failure the typed name stays in the box so it can be corrected and sent again.
        if ("200".equals(result.getCode())) {
            mEtName.setText("");
        }
    }

    @Override
    public void gxbShopClassDel(BaseResult result) {
        changed(result);
    }

    @Override
    public void gxbShopClassEdit(BaseResult result) {
        changed(result);
    }

    /** After a change the list is read again from the server. */
    private void changed(BaseResult result) {
        // Unlike the list fetch, the server message is toasted on success as well as on failure.
        ToastUtils.showShort(result.getMsg());
        if ("200".equals(result.getCode())) {
            mPresenter.gxbShopClass();
        }
    }
}
