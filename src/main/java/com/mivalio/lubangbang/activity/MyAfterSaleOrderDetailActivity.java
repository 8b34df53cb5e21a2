/*
 * Shows one after-sales request and lets the buyer cancel it or report the return shipment.
 * initData asks the presenter for the request and for the list of couriers. refundOrderDetail
 * fills the screen and decides which controls show, and expressCompany fills the list that the
 * courier picker offers. Cancel and deliver responses read the request again, so the screen
 * follows its new status. The courier picked in the dialog is kept in company until delivery is
 * submitted.
 */
package com.mivalio.lubangbang.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.adapter.MyOrderAdapter;
import com.mivalio.lubangbang.adapter.PictureAdapter;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.ExpressCompanyBean;
import com.mivalio.lubangbang.bean.RefundOrderDetailBean;
import com.mivalio.lubangbang.mvp.contract.MyAfterSaleOrderDetailContract;
import com.mivalio.lubangbang.mvp.model.MyAfterSaleOrderDetailModel;
import com.mivalio.lubangbang.mvp.persenter.MyAfterSaleOrderDetailPersenter;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.ArrayList;
import java.util.List;

/**
 * One after-sales request (extra "return_id"): status, order, reason, description, pictures and
 * money, and where the goods go back to. While it waits for them the buyer can cancel it or send
 * them back with a courier and number; once sent, they show here and the logistics open.
 */
public class MyAfterSaleOrderDetailActivity extends BaseActivity<MyAfterSaleOrderDetailPersenter, MyAfterSaleOrderDetailModel> implements MyAfterSaleOrderDetailContract.View, View.OnClickListener {
    /**
     * Picture URLs for the four-column grid; the list is refilled on each detail response.
     */
    private final List<String> pictures = new ArrayList<>();
    /**
     * Couriers offered by the picker; the list stays empty until expressCompany succeeds, and
     * until then the dialog has no items.
     */
    private final List<ExpressCompanyBean> companies = new ArrayList<>();
    private PictureAdapter pictureAdapter;
    /**
     * Last request read; it is null until the first successful response, and the logistics link
     * reads its order number.
     */
    private RefundOrderDetailBean detail;
    /**
     * Courier chosen in the dialog; it stays null until the user picks one.
     */
    private ExpressCompanyBean company;
    private String returnId;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_after_sale_order_detail;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("售后详情");
        returnId = getIntent().getStringExtra("return_id");
        pictureAdapter = new PictureAdapter(R.layout.item_picture, pictures);
        RecyclerView rvPicture = findViewById(R.id.rv_picture);
        rvPicture.setLayoutManager(new GridLayoutManager(this, 4));
        rvPicture.setAdapter(pictureAdapter);
    }

    @Override
    protected void setListener() {
        // One listener serves all five controls, and onClick dispatches on the view id.
        for (int id : new int[]{R.id.iv_back, R.id.tv_express_company, R.id.btn_deliver, R.id.tv_cancel, R.id.tv_logistics}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    protected void initData() {
        // Both requests go out together and neither depends on the other, so their answers may
        // arrive in either order.
        mPresenter.refundOrderDetail(returnId);
        mPresenter.expressCompany();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_express_company:
                // Names are copied in list order, so the dialog's index "which" maps straight back
                // into companies.
                String[] names = new String[companies.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = companies.get(i).getName();
                }
                new AlertDialog.Builder(this).setTitle("物流公司").setItems(names, (dialog, which) -> {
                    company = companies.get(which);
                    ((TextView) v).setText(company.getName());
                }).show();
                break;
            case R.id.btn_deliver:
                // With no courier picked, the name and id are sent as null. The tracking number is
                // sent as typed, and the last argument is an empty list.
                mPresenter.refundOrderDeliver(returnId, company == null ? null : company.getName(), company == null ? null : company.getId(),
                        ((EditText) findViewById(R.id.et_logistics_no)).getText().toString(), new ArrayList<>());
                break;
            case R.id.tv_cancel:
                mPresenter.cancelRefundOrder(returnId);
                break;
            case R.id.tv_logistics:
                // Logistics open in "refund" mode and receive both the order number and the
                // request id.
                startActivity(new Intent(this, LogisticsDetailsActivity.class).putExtra("mod", "refund")
                        .putExtra("c_id", detail.getC_id()).putExtra("return_id", returnId));
                break;
        }
    }

    @Override
    public void refundOrderDetail(BaseResult<RefundOrderDetailBean> result) {
        if (!"200".equals(result.getCode())) {
            ToastUtils.showShort(result.getMsg());
            return;
        }
        detail = result.getData();
        // The deliver form and the cancel link show only while the status is "待寄回".
        boolean waiting = "待寄回".equals(detail.getRefund_status());
        ((TextView) findViewById(R.id.tv_state)).setText(detail.getRefund_status());
        ((TextView) findViewById(R.id.tv_order_number)).setText("订单编号：" + detail.getC_id());
        ((TextView) findViewById(R.id.tv_reason)).setText("售后原因：" + detail.getReason());
        ((TextView) findViewById(R.id.tv_remark)).setText(detail.getRemark());
        ((TextView) findViewById(R.id.tv_money)).setText("退款金额：￥" + detail.getRefund_money());
        ((TextView) findViewById(R.id.tv_address)).setText("寄回地址：" + detail.getShop_name() + " " + detail.getReturn_address());
        TextView express = findViewById(R.id.tv_express);
        express.setText("寄回物流：" + detail.getExpress_name() + " " + detail.getLogistics_no());
        // The return-shipment line, and the logistics link below, show only once a tracking number
        // exists (is not null).
        express.setVisibility(detail.getLogistics_no() == null ? View.GONE : View.VISIBLE);
        // Pictures are replaced rather than appended, because the detail is read again after every
        // action.
        pictures.clear();
        pictures.addAll(detail.getImgs());
        pictureAdapter.notifyDataSetChanged();
        MyOrderAdapter.showLines(this, findViewById(R.id.ell_product), detail.getOrder_detail());
        findViewById(R.id.ll_deliver).setVisibility(waiting ? View.VISIBLE : View.GONE);
        findViewById(R.id.tv_cancel).setVisibility(waiting ? View.VISIBLE : View.GONE);
        findViewById(R.id.tv_logistics).setVisibility(detail.getLogistics_no() == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public void cancelRefundOrder(BaseResult result) {
        ToastUtils.showShort("200".equals(result.getCode()) ? "已取消申请" : result.getMsg());
        // Re-reading after a cancel hides the deliver form and cancel link once the status is no
        // longer "待寄回".
        mPresenter.refundOrderDetail(returnId);
    }

    @Override
    public void expressCompany(BaseResult<List<ExpressCompanyBean>> result) {
        if ("200".equals(result.getCode())) {
            // Couriers are added only on success; on failure the list is left as it was, with no
            // message.
            companies.addAll(result.getData());
        }
    }

    @Override
    public void refundOrderDeliver(BaseResult result) {
        ToastUtils.showShort("200".equals(result.getCode()) ? "提交成功" : result.getMsg());
        // The tracking line and logistics link appear on this re-read once the server holds the
        // number.
        mPresenter.refundOrderDetail(returnId);
    }
}
