/*
 * Shows one customize record fetched by the id extra and offers actions that depend on its trade
 * status. initData asks the presenter for the detail. The customizeDetail callback stores it in
 * detail, fills the text views and the picture grid, and picks which of the cancel, sign, resend
 * and delete buttons show. Cancel first fetches a reason list and then posts the picked reason.
 * Sign and cancel replies both go through done, which reloads the detail on success, while a
 * successful delete closes the screen.
 */
package com.mivalio.lubangbang.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.adapter.PictureAdapter;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.CustomizeDetailBean;
import com.mivalio.lubangbang.bean.ToEsignBean;
import com.mivalio.lubangbang.mvp.contract.MyPurchaseOrderDetailContract;
import com.mivalio.lubangbang.mvp.model.MyPurchaseOrderDetailModel;
import com.mivalio.lubangbang.mvp.persenter.MyPurchaseOrderDetailPersenter;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.ArrayList;
import java.util.List;

/**
 * A custom procurement ("id"): the request, its pictures and file, its state. It is signed online
 * (and the signing request sent again), cancelled with a reason picked from the platform's list,
 * and deleted once cancelled.
 */
public class MyPurchaseOrderDetailActivity extends BaseActivity<MyPurchaseOrderDetailPersenter, MyPurchaseOrderDetailModel> implements MyPurchaseOrderDetailContract.View {
    /**
     * Backing list of the grid adapter, refilled in place on each load so the adapter and this
     * field keep the same list.
     */
    private final List<String> pictures = new ArrayList<>();
    private PictureAdapter adapter;
    private String id;
    /**
     * Last detail loaded; null until the first successful customizeDetail, so the sign and resend
     * clicks check it and send null before then.
     */
    private CustomizeDetailBean detail;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_purchase_order_detail;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("定制详情");
        id = getIntent().getStringExtra("id");
        RecyclerView rv = findViewById(R.id.rv_picture);
        // Four pictures per row.
        rv.setLayoutManager(new GridLayoutManager(mActivity, 4));
        adapter = new PictureAdapter(R.layout.item_picture, pictures);
        rv.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_cancel).setOnClickListener(v -> mPresenter.cancleReason());
        // Sign sends fixed role, kind and "1" arguments with the record id and the phone from the
        // loaded detail.
        findViewById(R.id.btn_sign).setOnClickListener(v -> mPresenter.toEsign("buyer", "customize", id, "1", detail == null ? null : detail.getTel()));
        findViewById(R.id.btn_resend).setOnClickListener(v -> mPresenter.resendEsign(detail == null ? null : detail.getFlow_id()));
        findViewById(R.id.btn_delete).setOnClickListener(v -> mPresenter.customizeDel(id));
    }

    @Override
    protected void initData() {
        mPresenter.customizeDetail(id);
    }

    private void show(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    @Override
    public void customizeDetail(BaseResult<CustomizeDetailBean> result) {
        // Only code "200" counts as success; any other reply shows the server message and leaves
        // the screen as it was.
        if (!"200".equals(result.getCode())) {
            ToastUtils.showShort(result.getMsg());
            return;
        }
        detail = result.getData();
        String status = detail.getTrade_status();
        show(R.id.tv_code, "定制单号 " + detail.getCustomize_code());
        // Example: status 已取消, reason R and time T give "已取消：R  T"; with no reason the colon part
        // is dropped.
        show(R.id.tv_status, status + (detail.getCancel_reason() == null ? "" : "：" + detail.getCancel_reason()) + "  " + detail.getCreate_time());
        show(R.id.tv_name, detail.getClass_name() + " · " + detail.getTitle() + "  " + detail.getNum() + detail.getUnit());
        show(R.id.tv_contacts, detail.getContacts() + "  " + detail.getTel() + "  " + detail.getCompany() + " " + detail.getAddress());
        show(R.id.tv_remark, detail.getRemark());
        show(R.id.tv_contract, detail.getContract_name() == null ? "未上传文件" : "文件 " + detail.getContract_name());
        pictures.clear();
        if (detail.getPictures() != null) {
            pictures.addAll(detail.getPictures());
        }
        adapter.setNewData(pictures);
        // Cancel shows for every status except 已取消 and delete only for it; sign shows only for 待报价
        // and resend only for 签署中, so any other status shows cancel alone.
        boolean cancelled = "已取消".equals(status);
        findViewById(R.id.btn_cancel).setVisibility(cancelled ? View.GONE : View.VISIBLE);
        findViewById(R.id.btn_sign).setVisibility("待报价".equals(status) ? View.VISIBLE : View.GONE);
        findViewById(R.id.btn_resend).setVisibility("签署中".equals(status) ? View.VISIBLE : View.GONE);
        findViewById(R.id.btn_delete).setVisibility(cancelled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void cancleReason(BaseResult<List<String>> result) {
        if (!"200".equals(result.getCode())) {
            ToastUtils.showShort(result.getMsg());
            return;
        }
        // The array is captured by the dialog lambda, which maps the tapped row index back to its
        // reason text.
        String[] reasons = result.getData().toArray(new String[0]);
        new AlertDialog.Builder(mActivity).setTitle("取消原因")
                .setItems(reasons, (dialog, which) -> mPresenter.customizeCancel(id, reasons[which])).show();
    }

    @Override
    public void customizeCancel(BaseResult result) {
        done(result);
    }

    @Override
    public void toEsign(BaseResult<ToEsignBean> result) {
        done(result);
    }

    @Override
    public void resendEsign(BaseResult result) {
        ToastUtils.showShort("200".equals(result.getCode()) ? "已重新发送签署" : result.getMsg());
    }

    @Override
    public void customizeDel(BaseResult result) {
        ToastUtils.showShort(result.getMsg());
        if ("200".equals(result.getCode())) {
            finish();
        }
    }

    /**
     * Shared by the cancel and sign replies: shows the server message and, on success, reloads so
     * the status and buttons update.
     */
    private void done(BaseResult result) {
        ToastUtils.showShort(result.getMsg());
        if ("200".equals(result.getCode())) {
            initData();
        }
    }
}
