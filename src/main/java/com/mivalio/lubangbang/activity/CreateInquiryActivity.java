/*
 * Gathers what a new direct-sale inquiry needs before EditQuoteActivity takes over. initData asks
 * the presenter for a new purchase order code and, when "order_consult_id" is given, for that
 * inquiry's customer, whose fields are then prefilled; both answers come back through the two View
 * callbacks. Materials and the quoted amount come back from AddMaterialActivity through
 * onActivityResult. The confirm button hands code, materials, amount and the four customer fields
 * to EditQuoteActivity. A RESULT_OK from either started screen closes this one too.
 */
package com.mivalio.lubangbang.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.adapter.CreateInquiryAdapter;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.DirectSaleBean;
import com.mivalio.lubangbang.bean.OrderContractInfoBean;
import com.mivalio.lubangbang.bean.SearchDeatilProduct;
import com.mivalio.lubangbang.mvp.contract.CreateInquiryContract;
import com.mivalio.lubangbang.mvp.model.CreateInquiryModel;
import com.mivalio.lubangbang.mvp.persenter.CreateInquiryPersenter;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.ArrayList;

/**
 * Starts a direct sale: its new code, the customer (taken from an earlier inquiry when
 * "order_consult_id" is given) and the materials with the quoted amount, picked in the material
 * picker; the next step edits and submits them.
 */
public class CreateInquiryActivity extends BaseActivity<CreateInquiryPersenter, CreateInquiryModel> implements CreateInquiryContract.View {
    /**
     * Request code for both the material picker and EditQuoteActivity; onActivityResult tells
     * their answers apart only by result code.
     */
    private static final int PICK = 12;
    /**
     * The adapter is given this list, and it is refilled in place, so the adapter and the
     * "list_collect" extra see the same list object.
     */
    private final ArrayList<SearchDeatilProduct.DataBeanX.DataBean> picked = new ArrayList<>();
    private CreateInquiryAdapter adapter;
    /**
     * Null until appDirectSale answers with code "200"; the confirm button sends whatever it holds
     * at that moment.
     */
    private String code;
    /**
     * Null until the material picker returns; it is set together with the picked list.
     */
    private String offerMoney;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_create_inquiry;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("新建直销询单");
        RecyclerView rv = findViewById(R.id.rv_materials);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new CreateInquiryAdapter(R.layout.item_create_inquiry, picked);
        rv.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_add_material).setOnClickListener(v ->
                startActivityForResult(new Intent(mActivity, AddMaterialActivity.class).putExtra("local", "1"), PICK));
        findViewById(R.id.btn_sure).setOnClickListener(v -> startActivityForResult(new Intent(mActivity, EditQuoteActivity.class)
                .putExtra("purchase_order_code", code).putExtra("list_collect", picked).putExtra("offerMoney", offerMoney)
                .putExtra("customer_name", text(R.id.et_customer_name)).putExtra("customer_phone", text(R.id.et_customer_phone))
                .putExtra("customer_company", text(R.id.et_customer_company)).putExtra("customer_adress", text(R.id.et_address)), PICK));
    }

    /**
     * Trimmed text of a TextView, so surrounding spaces in the customer inputs are not sent on.
     */
    private String text(int id) {
        return ((TextView) findViewById(id)).getText().toString().trim();
    }

    @Override
    protected void initData() {
        mPresenter.appDirectSale();
        if (getIntent().getStringExtra("order_consult_id") != null) {
            mPresenter.orderContractInfo(getIntent().getStringExtra("order_consult_id"));
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK means the next step finished, so this screen is done as well.
        if (resultCode == RESULT_OK) {
            finish();
        } else if (resultCode == 13 && data != null) {
            picked.clear();
            picked.addAll((ArrayList<SearchDeatilProduct.DataBeanX.DataBean>) data.getSerializableExtra("list_collect"));
            adapter.setNewData(picked);
            offerMoney = data.getStringExtra("offerMoney");
            ((TextView) findViewById(R.id.tv_offer_money)).setText("报价金额 ￥" + offerMoney);
        }
    }

    @Override
    public void orderContractInfo(BaseResult<OrderContractInfoBean> bean) {
        // On any other code the prefill is skipped silently and the fields keep what the user
        // typed.
        if ("200".equals(bean.getCode())) {
            OrderContractInfoBean info = bean.getData();
            ((TextView) findViewById(R.id.et_customer_name)).setText(info.getCustomer_name());
            ((TextView) findViewById(R.id.et_customer_phone)).setText(info.getCustomer_phone());
            ((TextView) findViewById(R.id.et_customer_company)).setText(info.getCustomer_company());
            ((TextView) findViewById(R.id.et_address)).setText(info.getCustomer_adress());
        }
    }

    @Override
    public void appDirectSale(BaseResult<DirectSaleBean> bean) {
        // Only a "200" answer sets code; otherwise the server message is shown and code stays as
        // it was.
        if ("200".equals(bean.getCode())) {
            code = bean.getData().getPurchase_order_code();
            ((TextView) findViewById(R.id.tv_code)).setText("询单号 " + code);
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
    }
}
