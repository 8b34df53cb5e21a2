/*
 * Shows one sale or purchase contract and records the user's decision on it. The `sale` flag, read
 * once from the intent, picks which detail request and which agree or refuse request is sent. Both
 * detail callbacks fill the same header through show, but only the sale detail fills the goods
 * list. Each decision callback goes through changed, which reloads the contract after a "200" so
 * the new status appears.
 */
package com.mivalio.lubangbang.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.adapter.SaleOrderDatailAdapter;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.DetailPurorderBean;
import com.mivalio.lubangbang.bean.DetailsaleBean;
import com.mivalio.lubangbang.mvp.contract.ContractDetailsContract;
import com.mivalio.lubangbang.mvp.model.ContractDetailsModel;
import com.mivalio.lubangbang.mvp.persenter.ContractDetailsPersenter;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The review of one contract (extras "id", and "type": "sale" for a sale order, else a purchase
 * order): what it is for, then agreed, or refused with a reason.
 */
public class ContractDetailsActivity extends BaseActivity<ContractDetailsPersenter, ContractDetailsModel> implements ContractDetailsContract.View, View.OnClickListener {
    /**
     * Only filled from a sale detail; a purchase detail leaves the list as it was.
     */
    private final List<DetailsaleBean.GoodsBean> goods = new ArrayList<>();
    private SaleOrderDatailAdapter adapter;
    private String id;
    /**
     * True only when "type" is exactly "sale"; any other value, or none, means a purchase order.
     */
    private boolean sale;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_contract_details;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("合同详情");
        id = getIntent().getStringExtra("id");
        sale = "sale".equals(getIntent().getStringExtra("type"));
        RecyclerView rv = findViewById(R.id.rv_goods);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new SaleOrderDatailAdapter(R.layout.item_sale_order_detail, goods);
        rv.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_agree).setOnClickListener(this);
        findViewById(R.id.btn_refuse).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        load();
    }

    private void load() {
        // The same `id` is sent to whichever endpoint matches the contract kind.
        if (sale) {
            mPresenter.appDetailsale(id);
        } else {
            mPresenter.appDetailPurorder(id);
        }
    }

    @Override
    public void onClick(View v) {
        // The remark is read on every click but only the refuse requests send it.
        String remark = ((EditText) findViewById(R.id.et_remark)).getText().toString().trim();
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.btn_agree && sale) {
            mPresenter.appAgreeSalePartner(id);
        } else if (v.getId() == R.id.btn_agree) {
            mPresenter.appAgreePurPartner(id);
        } else if (sale) {
            mPresenter.appRefuseSalePartner(id, remark);
        } else {
            mPresenter.appRefusePurPartner(id, remark);
        }
    }

    /**
     * The fields shared by both kinds of contract; a null remark clears the refusal line instead
     * of printing "null".
     */
    private void show(String code, String status, String remark, String who, String money) {
        ((TextView) findViewById(R.id.tv_code)).setText("合同编号：" + code);
        ((TextView) findViewById(R.id.tv_status)).setText(status);
        ((TextView) findViewById(R.id.tv_remark)).setText(remark == null ? "" : "拒绝理由：" + remark);
        ((TextView) findViewById(R.id.tv_customer)).setText(who);
        ((TextView) findViewById(R.id.tv_money)).setText("金额：￥" + money);
    }

    @Override
    public void appDetailsale(BaseResult<DetailsaleBean> bean) {
        if (!"200".equals(bean.getCode())) {
            ToastUtils.showShort(bean.getMsg());
            return;
        }
        DetailsaleBean detail = bean.getData();
        // For a sale, the status line joins the verify and trade states, for example "已审核 · 待发货";
        // a purchase shows only its verify state.
        show(detail.getSale_info_code(), detail.getVerify_status() + " · " + detail.getTrade_status(), detail.getRemark(), "客户：" + detail.getCustomer_name(), detail.getMoney());
        goods.clear();
        goods.addAll(detail.getGoods());
        adapter.setNewData(goods);
    }

    @Override
    public void appDetailPurorder(BaseResult<DetailPurorderBean> bean) {
        if (!"200".equals(bean.getCode())) {
            ToastUtils.showShort(bean.getMsg());
            return;
        }
        DetailPurorderBean detail = bean.getData();
        show(detail.getPurchase_info_code(), detail.getVerify_status(), detail.getRemark(), "供应商：" + detail.getShop_name(), detail.getMoney());
    }

    @Override
    public void appRefuseSalePartner(BaseResult bean) {
        changed(bean);
    }

    @Override
    public void appAgreeSalePartner(BaseResult bean) {
        changed(bean);
    }

    @Override
    public void appRefusePurPartner(BaseResult bean) {
        changed(bean);
    }

    @Override
    public void appAgreePurPartner(BaseResult bean) {
        changed(bean);
    }

    /** After a decision the contract is read again from the server. */
    private void changed(BaseResult result) {
        // The server message is shown whether the decision succeeded or not; only a "200" reloads
        // the contract.
        ToastUtils.showShort(result.getMsg());
        if ("200".equals(result.getCode())) {
            load();
        }
    }
}
