/*
 * Loads the base of a quote for the inquiry named by "order_consult_id" and shows its code with
 * trade status, customer, offered amount and goods. initData sends the one request, and
 * appDirectQuoteBase fills the views or shows the server message. The confirm button only passes
 * the inquiry id on to EditQuoteActivity, and a RESULT_OK from there closes this screen.
 */
package com.mivalio.lubangbang.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.adapter.EditMaterialAdapter;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.DirectQuoteBaseBean;
import com.mivalio.lubangbang.bean.GoodsSpecBean;
import com.mivalio.lubangbang.mvp.contract.CreateQuotationContract;
import com.mivalio.lubangbang.mvp.model.CreateQuotationModel;
import com.mivalio.lubangbang.mvp.persenter.CreateQuotationPersenter;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.ArrayList;
import java.util.List;

/**
 * What a quote of an inquiry ("order_consult_id") starts from: its code, customer, goods and
 * amount; "去报价" goes on to edit and submit the quote.
 */
public class CreateQuotationActivity extends BaseActivity<CreateQuotationPersenter, CreateQuotationModel> implements CreateQuotationContract.View {
    /**
     * Backing list of the adapter, refilled in place by appDirectQuoteBase.
     */
    private final List<GoodsSpecBean> goods = new ArrayList<>();
    private EditMaterialAdapter adapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_create_quotation;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("创建报价");
        RecyclerView rv = findViewById(R.id.rv_goods);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new EditMaterialAdapter(R.layout.item_edit_material, goods, "quote", role_name);
        rv.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // Only the inquiry id is passed on; nothing loaded here goes into the intent.
        findViewById(R.id.btn_sure).setOnClickListener(v -> startActivityForResult(new Intent(mActivity, EditQuoteActivity.class)
                .putExtra("order_consult_id", getIntent().getStringExtra("order_consult_id")), 12));
    }

    @Override
    protected void initData() {
        mPresenter.appDirectQuoteBase(getIntent().getStringExtra("order_consult_id"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request's RESULT_OK closes the screen; the request code is not checked.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void appDirectQuoteBase(BaseResult<DirectQuoteBaseBean> bean) {
        // On failure the views keep their layout defaults and only the message is shown.
        if (!"200".equals(bean.getCode())) {
            ToastUtils.showShort(bean.getMsg());
            return;
        }
        DirectQuoteBaseBean base = bean.getData();
        ((TextView) findViewById(R.id.tv_code)).setText("询单号 " + base.getOrder_consult_code() + "  " + base.getTrade_status());
        ((TextView) findViewById(R.id.tv_customer)).setText("客户 " + base.getCustomer_name());
        ((TextView) findViewById(R.id.tv_offer_money)).setText("报价金额 ￥" + base.getOffer_money());
        // Cleared first so a reload shows the server's goods only, without duplicates.
        goods.clear();
        goods.addAll(base.getGoods());
        adapter.setNewData(goods);
    }
}
