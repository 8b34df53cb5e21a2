/*
 * Edits a quote in one of two modes, chosen by whether the "order_consult_id" extra is present.
 * With an id, initData calls appContractSale, and its answer replaces the goods and offer money
 * and shows the inquiry's customer; the confirm button then pushes the edited customer fields
 * through appPushPurchase. Without an id, initView builds the goods from the picked materials and
 * shows the customer from the intent extras; the confirm button posts the goods and offer money as
 * JSON through appCreatePurchase. Both answers end in done, which sets RESULT_OK and closes on
 * success. The goods list is shared with the adapter and edited in place.
 */
package com.mivalio.lubangbang.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.adapter.EditQuoteAdapter;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.ContractSaleBean;
import com.mivalio.lubangbang.bean.CreateSaleOrderBean;
import com.mivalio.lubangbang.bean.GoodsSpecBean;
import com.mivalio.lubangbang.bean.SearchDeatilProduct;
import com.mivalio.lubangbang.mvp.contract.EditQuoteContract;
import com.mivalio.lubangbang.mvp.model.EditQuoteModel;
import com.mivalio.lubangbang.mvp.persenter.EditQuotePersenter;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Edits and submits a quote. For an inquiry ("order_consult_id") it loads the inquiry's customer
 * and goods and quotes them; for a new direct sale it takes the picked materials ("list_collect",
 * "offerMoney") and customer from CreateInquiryActivity, lets each line's count and price be
 * changed, and creates the sale with them.
 */
public class EditQuoteActivity extends BaseActivity<EditQuotePersenter, EditQuoteModel> implements EditQuoteContract.View {
    /**
     * This is the adapter's backing list; every change is made on this instance.
     */
    private final List<GoodsSpecBean> goods = new ArrayList<>();
    private EditQuoteAdapter adapter;
    /**
     * A null value selects direct-sale mode, and the value is read again by the confirm button and
     * by initData.
     */
    private String consultId;
    /**
     * This is the amount shown as the total and sent as "offer_money". It comes from the intent in
     * direct-sale mode and from the server in inquiry mode.
     */
    private String offerMoney;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_edit_quote;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("编辑报价");
        consultId = getIntent().getStringExtra("order_consult_id");
        RecyclerView rv = findViewById(R.id.rv_goods);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new EditQuoteAdapter(R.layout.item_edit_quote, goods);
        rv.setAdapter(adapter);
        // In direct-sale mode the data is already in the intent, so the screen is filled here and
        // initData loads nothing.
        if (consultId == null) {
            // The "list_collect" extra is cast to the picked-item list type without a check, which
            // is why the warning is suppressed on this method.
            List<SearchDeatilProduct.DataBeanX.DataBean> picked = (List<SearchDeatilProduct.DataBeanX.DataBean>) getIntent().getSerializableExtra("list_collect");
            for (SearchDeatilProduct.DataBeanX.DataBean item : picked) {
                // Each picked item becomes one line, starting at 1 with its sale price, and its
                // partner price is kept as the supply price.
                GoodsSpecBean line = new GoodsSpecBean(item.getSpec_id(), item.getTitle(), item.getSpec_title(), 1, item.getSale_price());
                line.setGood_supply_price_tax(item.getPartner_price());
                goods.add(line);
            }
            // offerMoney is read before show is called, because show prints the total from this
            // field.
            offerMoney = getIntent().getStringExtra("offerMoney");
            show(getIntent().getStringExtra("purchase_order_code"), getIntent().getStringExtra("customer_name"), getIntent().getStringExtra("customer_phone"),
                    getIntent().getStringExtra("customer_company"), getIntent().getStringExtra("customer_adress"));
        }
    }

    /**
     * Fills the code, the customer fields and the total, then redraws the goods. It is called from
     * initView in direct-sale mode and from appContractSale in inquiry mode, and offerMoney must
     * be set before the call.
     */
    private void show(String code, String name, String phone, String company, String address) {
        ((TextView) findViewById(R.id.tv_code)).setText("询单号 " + code);
        ((TextView) findViewById(R.id.et_customer_name)).setText(name);
        ((TextView) findViewById(R.id.et_customer_phone)).setText(phone);
        ((TextView) findViewById(R.id.et_customer_company)).setText(company);
        ((TextView) findViewById(R.id.et_address)).setText(address);
        ((TextView) findViewById(R.id.tv_total)).setText("报价金额 ￥" + offerMoney);
        adapter.setNewData(goods);
    }

    /**
     * Reads a field's current text with surrounding spaces removed, so the customer values are
     * sent trimmed.
     */
    private String text(int id) {
        return ((TextView) findViewById(id)).getText().toString().trim();
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // Any child click inside a row removes that row from the shared list, and
        // notifyDataSetChanged redraws the whole list.
        adapter.setOnItemChildClickListener((a, view, position) -> {
            goods.remove(position);
            a.notifyDataSetChanged();
        });
        findViewById(R.id.btn_sure).setOnClickListener(v -> {
            // Inquiry mode sends the consult id and the edited customer fields, with three null
            // arguments. The goods are not part of this request.
            if (consultId != null) {
                mPresenter.appPushPurchase(consultId, text(R.id.et_customer_name), text(R.id.et_customer_phone), text(R.id.et_customer_company),
                        null, null, null, text(R.id.et_address));
                return;
            }
            // Direct-sale mode wraps the edited lines and the amount as {"goods": [...],
            // "offer_money": ...}. It then serialises them with gson, so changed counts and prices
            // travel inside each goods object.
            Map<String, Object> lines = new HashMap<>();
            lines.put("goods", goods);
            lines.put("offer_money", offerMoney);
            mPresenter.appCreatePurchase(null, null, getIntent().getStringExtra("purchase_order_code"), gson.toJson(lines),
                    text(R.id.et_customer_name), text(R.id.et_customer_phone), text(R.id.et_customer_company), null, null, null, text(R.id.et_address));
        });
    }

    @Override
    protected void initData() {
        // Only inquiry mode has anything to fetch.
        if (consultId != null) {
            mPresenter.appContractSale(consultId);
        }
    }

    @Override
    public void appContractSale(BaseResult<ContractSaleBean> bean) {
        // On failure the toast shows the message and the goods list is left unchanged.
        if (!"200".equals(bean.getCode())) {
            ToastUtils.showShort(bean.getMsg());
            return;
        }
        ContractSaleBean sale = bean.getData();
        // The server's goods replace the current lines in the shared list before show redraws it.
        goods.clear();
        goods.addAll(sale.getGoods());
        offerMoney = sale.getOffer_money();
        show(sale.getOrder_consult_code(), sale.getCustomer_name(), sale.getCustomer_phone(), sale.getCustomer_company(), sale.getCustomer_adress());
    }

    @Override
    public void appCreatePurchase(BaseResult<CreateSaleOrderBean> bean) {
        done(bean);
    }

    @Override
    public void appPushPurchase(BaseResult<CreateSaleOrderBean> bean) {
        done(bean);
    }

    /**
     * The message is always shown. Only a "200" answer sets RESULT_OK for the caller and closes
     * the screen, so on failure the user stays on the form and can retry.
     */
    private void done(BaseResult<CreateSaleOrderBean> bean) {
        ToastUtils.showShort(bean.getMsg());
        if ("200".equals(bean.getCode())) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
