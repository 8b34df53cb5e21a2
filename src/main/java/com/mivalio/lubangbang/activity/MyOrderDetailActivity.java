/*
 * Shows one order and runs the same actions on it as the order list. onResume reads the order each
 * time the screen shows. orderDetail fills the fields and labels the two action buttons from
 * MyOrderAdapter.actions(status). Clicks are routed by a button's current text, so the same two
 * views carry different actions depending on the status. Action responses read the order again
 * through done(), except delete, which closes the screen on success.
 */
package com.mivalio.lubangbang.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.adapter.MyOrderAdapter;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.MyOrderDeatilBean;
import com.mivalio.lubangbang.mvp.contract.MyOrderDetailContract;
import com.mivalio.lubangbang.mvp.model.MyOrderDetailModel;
import com.mivalio.lubangbang.mvp.persenter.MyOrderDetailPersenter;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.ArrayList;
import java.util.List;

/**
 * One of the buyer's orders (extra "c_id"): status, consignee, lines, total, number, time and
 * payment, with the actions its status allows (as in the list), paying an unpaid one, and an
 * after-sales request for a paid or received one.
 */
public class MyOrderDetailActivity extends BaseActivity<MyOrderDetailPersenter, MyOrderDetailModel> implements MyOrderDetailContract.View, View.OnClickListener {
    /**
     * Cancel reasons for askReason, fetched once in initData.
     */
    private final List<String> reasons = new ArrayList<>();
    private String cId;
    /**
     * Null until the first successful read, and onClick ignores actions until then.
     */
    private MyOrderDeatilBean detail;
    /**
     * The left and right buttons take their labels from the order's status; the after-sales button
     * and the total have fixed roles.
     */
    private TextView mTvLeft, mTvRight, mTvAfterSale, mTvTotalMoney;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_order_detail;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("订单详情");
        cId = getIntent().getStringExtra("c_id");
        mTvLeft = findViewById(R.id.tv_left);
        mTvRight = findViewById(R.id.tv_right);
        mTvAfterSale = findViewById(R.id.tv_after_sale);
        mTvTotalMoney = findViewById(R.id.tv_total_money);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        mTvLeft.setOnClickListener(this);
        mTvRight.setOnClickListener(this);
        mTvAfterSale.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        mPresenter.cancleReason();
    }

    /** Shown (again, back from paying or an after-sales request): the order as it is now. */
    @Override
    protected void onResume() {
        super.onResume();
        // Reading here rather than in initData re-fetches the order on every return, for example
        // after paying or after an after-sales request.
        mPresenter.orderDetail(cId);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
            return;
        }
        // Until the order is loaded the buttons carry no label from actions(), so every click
        // except back is ignored.
        if (detail == null) {
            return;
        }
        // The after-sales button is matched by view rather than by text, because its label never
        // changes.
        if (v == mTvAfterSale) {
            startActivity(new Intent(this, ApplyForAfterSalesActivity.class).putExtra("c_id", cId));
            return;
        }
        // Labels come from MyOrderAdapter.actions, so these cases must match its strings; a label
        // that matches none of them does nothing.
        switch (((TextView) v).getText().toString()) {
            case "取消订单":
                MyOrderActivity.askReason(this, reasons, reason -> mPresenter.orderStatus(cId, "已取消", reason));
                break;
            case "去支付":
                startActivity(new Intent(this, PayActivity.class).putExtra("orderId", cId).putExtra("money", detail.getGoods_total_money()));
                break;
            case "确认订单":
                mPresenter.confirmPost(cId);
                break;
            case "确认收货":
                mPresenter.confirmReceipt(cId, "已完成");
                break;
            case "删除订单":
                mPresenter.deleteOrder(cId, "删除");
                break;
            case "再次购买":
                mPresenter.buyAgain(cId);
                break;
        }
    }

    @Override
    public void orderDetail(BaseResult<MyOrderDeatilBean> result) {
        if (!"200".equals(result.getCode())) {
            ToastUtils.showShort(result.getMsg());
            return;
        }
        detail = result.getData();
        String status = detail.getTrade_status();
        // Entries 0 and 1 fill the left and right buttons, and a null entry hides its button.
        String[] actions = MyOrderAdapter.actions(status);
        ((TextView) findViewById(R.id.tv_state)).setText(status);
        TextView reason = findViewById(R.id.tv_cancel_reason);
        reason.setText("取消原因：" + detail.getCancel_reason());
        // The cancel-reason line shows only when the reason is not null.
        reason.setVisibility(detail.getCancel_reason() == null ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.tv_name)).setText(detail.getContacts() + "  " + detail.getTel());
        ((TextView) findViewById(R.id.tv_address)).setText(detail.getProvince() + detail.getCity() + detail.getCounty() + detail.getAdress());
        ((TextView) findViewById(R.id.tv_shop_name)).setText(detail.getShop_name());
        MyOrderAdapter.showLines(this, findViewById(R.id.ell_product), detail.getOrder_detail());
        mTvTotalMoney.setText("合计：￥" + detail.getGoods_total_money());
        ((TextView) findViewById(R.id.tv_order_number)).setText("订单编号：" + detail.getC_id());
        ((TextView) findViewById(R.id.tv_order_time)).setText("下单时间：" + detail.getCreated_at());
        ((TextView) findViewById(R.id.tv_payment_method)).setText("支付方式：" + (detail.getPay_type() == null || detail.getPay_type().isEmpty() ? "未支付" : detail.getPay_type()));
        ((TextView) findViewById(R.id.tv_order_notes)).setText("备注：" + (detail.getRemark() == null ? "" : detail.getRemark()));
        mTvLeft.setText(actions[0]);
        mTvLeft.setVisibility(actions[0] == null ? View.GONE : View.VISIBLE);
        mTvRight.setText(actions[1]);
        mTvRight.setVisibility(actions[1] == null ? View.GONE : View.VISIBLE);
        // An after-sales request is offered only for "已付款" or "已完成".
        mTvAfterSale.setVisibility("已付款".equals(status) || "已完成".equals(status) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void cancleReason(BaseResult<List<String>> result) {
        if ("200".equals(result.getCode())) {
            // Reasons are added only on success; on failure the cancel dialog has no choices and
            // there is no message.
            reasons.addAll(result.getData());
        }
    }

    /** An action's outcome shown and the order read again. */
    private void done(BaseResult result, String success) {
        ToastUtils.showShort("200".equals(result.getCode()) ? success : result.getMsg());
        // The order is read again whether or not the action succeeded, so the buttons follow its
        // current status.
        mPresenter.orderDetail(cId);
    }

    @Override
    public void orderStatus(BaseResult result) {
        done(result, "取消成功");
    }

    @Override
    public void confirmPost(BaseResult result) {
        done(result, "确认成功");
    }

    @Override
    public void confirmReceipt(BaseResult result) {
        done(result, "确认收货成功");
    }

    /** A deleted order is gone from the buyer's list, so its screen closes. */
    @Override
    public void deleteOrder(BaseResult result) {
        // On failure the screen stays open and shows the server's message.
        if ("200".equals(result.getCode())) {
            ToastUtils.showShort("删除成功");
            finish();
        } else {
            ToastUtils.showShort(result.getMsg());
        }
    }

    @Override
    public void buyAgain(BaseResult result) {
        done(result, "已加入购物车");
    }
}
