/*
 * Shows one purchase order, loaded by appDetailPurorder and kept in order, which the sign,
 * inquire-again and contract-upload actions read from. Pushing sends the id and the trimmed remark
 * as a JSON body. The contract button starts a file pick whose result comes back in
 * onActivityResult and goes to FileUploader; its callback files the url and name against the
 * order's code. Every action answer goes through done, which toasts and reloads the order on
 * success.
 */
package com.mivalio.lubangbang.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.DetailPurorderBean;
import com.mivalio.lubangbang.bean.ToEsignBean;
import com.mivalio.lubangbang.bean.WordResultBean;
import com.mivalio.lubangbang.mvp.contract.BuyerOrderDetailContract;
import com.mivalio.lubangbang.mvp.model.BuyerOrderDetailModel;
import com.mivalio.lubangbang.mvp.persenter.BuyerOrderDetailPersenter;
import com.mivalio.lubangbang.service.BaseResult;
import com.mivalio.lubangbang.util.FileUploader;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * A purchase order ("id"): its code, states, amount and goods. It is pushed for review with a
 * remark, given its contract file (picked and uploaded) and signed online; its goods can be
 * inquired again.
 */
public class BuyerOrderDetailActivity extends BaseActivity<BuyerOrderDetailPersenter, BuyerOrderDetailModel> implements BuyerOrderDetailContract.View {
    /**
     * Request code for the contract file pick.
     */
    private static final int PICK_CONTRACT = 1;
    private String id;
    /**
     * The last loaded order; it is null until the first successful load, and the sign and again
     * buttons then pass null for the values they read from it.
     */
    private DetailPurorderBean order;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_buyer_order_detail;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("采购单详情");
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_push).setOnClickListener(v -> {
            Map<String, Object> body = new HashMap<>();
            body.put("id", id);
            body.put("remark", ((TextView) findViewById(R.id.et_remark)).getText().toString().trim());
            // The body looks like {"id":"12","remark":"text"} with the remark trimmed; key order
            // does not matter in JSON.
            mPresenter.appPushPurorder(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(body)));
        });
        findViewById(R.id.btn_contract).setOnClickListener(v -> FileUploader.pick(mActivity, PICK_CONTRACT));
        // Signs as buyer on a purorder with this id, using the phone from the loaded order.
        findViewById(R.id.btn_sign).setOnClickListener(v -> mPresenter.toEsign("buyer", "purorder", id, "1", order == null ? null : order.getTel()));
        // Inquire again uses the order's purchase id, not the order id.
        findViewById(R.id.btn_again).setOnClickListener(v -> mPresenter.appAgainPurchase(order == null ? null : order.getPurchase_id()));
    }

    @Override
    protected void initData() {
        mPresenter.appDetailPurorder(id);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result goes to FileUploader with its result code. The callback reads
        // order's code, so it needs appDetailPurorder to have filled order first.
        FileUploader.upload(this, resultCode, data, (url, name) -> mPresenter.upfileContract(url, order.getPurchase_info_code(), "purorder", name));
    }

    @Override
    public void appDetailPurorder(BaseResult<DetailPurorderBean> data) {
        if (!"200".equals(data.getCode())) {
            ToastUtils.showShort(data.getMsg());
            return;
        }
        // Kept for the button handlers and the upload callback.
        order = data.getData();
        ((TextView) findViewById(R.id.tv_code)).setText("采购单号 " + order.getPurchase_info_code());
        ((TextView) findViewById(R.id.tv_status)).setText(order.getTrade_status() + " · 审核" + order.getVerify_status() + "  " + order.getCreate_time());
        ((TextView) findViewById(R.id.tv_money)).setText("采购金额 ￥" + order.getMoney());
        ((TextView) findViewById(R.id.tv_goods)).setText(BuyerInquiryDetailsActivity.lines(order.getGoods()));
        ((TextView) findViewById(R.id.tv_contract)).setText(order.getContract_name() == null ? "未上传合同" : "合同 " + order.getContract_name());
    }

    @Override
    public void appPushPurorder(BaseResult data) {
        done(data);
    }

    @Override
    public void upfileContract(BaseResult<WordResultBean> data) {
        done(data);
    }

    @Override
    public void toEsign(BaseResult<ToEsignBean> data) {
        done(data);
    }

    @Override
    public void appAgainPurchase(BaseResult data) {
        done(data);
    }

    /**
     * The message is always toasted, and a "200" answer reloads the order so its states and
     * contract name update.
     */
    private void done(BaseResult data) {
        ToastUtils.showShort(data.getMsg());
        if ("200".equals(data.getCode())) {
            initData();
        }
    }
}
