/*
 * Checks out the cart lines named in "cart_ids". On start, two requests are sent: one for the
 * default address and one that prices the cart lines. Their answers fill the address block and the
 * goods with their totals. The `address` field set by addressInfo is read again when the order is
 * submitted. When the address screen returns, the default address is fetched again. A successful
 * create hands the new order id and amount to the payment screen and closes this one.
 */
package com.mivalio.lubangbang.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.adapter.CartAdapter;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.AboutUsBean;
import com.mivalio.lubangbang.bean.AddressDetailBean;
import com.mivalio.lubangbang.bean.CartList;
import com.mivalio.lubangbang.bean.ConfirmOrder;
import com.mivalio.lubangbang.bean.CreateOrder;
import com.mivalio.lubangbang.mvp.contract.ConfirmOrderContract;
import com.mivalio.lubangbang.mvp.model.ConfirmOrderModel;
import com.mivalio.lubangbang.mvp.persenter.ConfirmOrderPersenter;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The checkout of the cart lines in "cart_ids" (a JSON array): the default address, the lines and
 * their totals, a remark; the address opens the addresses, whose default it reads again on return;
 * submitting creates the order and opens its payment.
 */
public class ConfirmOrderActivity extends BaseActivity<ConfirmOrderPersenter, ConfirmOrderModel> implements ConfirmOrderContract.View {
    private final List<CartList> list = new ArrayList<>();
    private CartAdapter adapter;
    /**
     * Raw JSON array text, such as [3,5], that is pasted unquoted into every request body.
     */
    private String cartIds;
    /**
     * The last default address from the server; null means none, and the submit body then carries
     * "address_id":null.
     */
    private AddressDetailBean.DataBean address;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("确认订单");
        cartIds = getIntent().getStringExtra("cart_ids");
        RecyclerView rv = findViewById(R.id.rv_goods);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets null as its third argument; it is only used to list the lines here.
        adapter = new CartAdapter(R.layout.item_confirm_goods, list, null);
        rv.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        View.OnClickListener pickAddress = v -> startActivityForResult(new Intent(this, AddressActivity.class), 1);
        findViewById(R.id.tv_no_address).setOnClickListener(pickAddress);
        findViewById(R.id.ll_address).setOnClickListener(pickAddress);
        // Built from the current state at tap time; for example, cart_ids [3,5], address id 7 and
        // remark 快 give {"cart_ids":[3,5],"address_id":7,"remark":"快"}. The remark goes through
        // gson.toJson, so it arrives as a quoted and escaped JSON string.
        findViewById(R.id.btn_submit).setOnClickListener(v -> mPresenter.createOrder(body("{\"cart_ids\":" + cartIds
                + ",\"address_id\":" + (address == null ? null : address.getId())
                + ",\"remark\":" + gson.toJson(((TextView) findViewById(R.id.et_remark)).getText().toString()) + "}")));
    }

    @Override
    protected void initData() {
        mPresenter.addressInfo();
        // Both requests go out at once and are answered by separate callbacks, so the address
        // block and the goods can appear in either order.
        mPresenter.confirmOrder(body("{\"cart_ids\":" + cartIds + "}"));
    }

    /** Back from the addresses: the default one may have changed. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request and result codes are not checked, so any return from a started activity
        // reloads the address.
        mPresenter.addressInfo();
    }

    /**
     * Every request body from this screen is sent as UTF-8 JSON.
     */
    private static RequestBody body(String json) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    @Override
    public void aboutUs(BaseResult<List<AboutUsBean>> result) {
    }

    @Override
    public void addressInfo(AddressDetailBean bean) {
        // The response code is not checked here; a missing address simply shows the "no address"
        // view.
        address = bean.getData();
        // Exactly one of the two address views is visible, and both open the address screen.
        findViewById(R.id.tv_no_address).setVisibility(address == null ? View.VISIBLE : View.GONE);
        findViewById(R.id.ll_address).setVisibility(address == null ? View.GONE : View.VISIBLE);
        if (address != null) {
            ((TextView) findViewById(R.id.tv_name)).setText(address.getContacts() + "  " + address.getTel());
            ((TextView) findViewById(R.id.tv_address)).setText(address.getProvince() + address.getCity() + address.getCounty() + address.getAdress());
        }
    }

    @Override
    public void confirmOrder(BaseResult<ConfirmOrder> result) {
        // A failed pricing shows the server message and leaves the previous lines and totals on
        // screen.
        if (!"200".equals(result.getCode())) {
            ToastUtils.showShort(result.getMsg());
            return;
        }
        list.clear();
        list.addAll(result.getData().getGoods());
        adapter.setNewData(list);
        ((TextView) findViewById(R.id.tv_total_num)).setText("共" + result.getData().getTotal_num() + "件");
        ((TextView) findViewById(R.id.tv_total_money)).setText("￥" + result.getData().getTotal_money());
    }

    @Override
    public void createOrder(BaseResult<CreateOrder> result) {
        if (!"200".equals(result.getCode())) {
            ToastUtils.showShort(result.getMsg());
            return;
        }
        startActivity(new Intent(this, PayActivity.class).putExtra("orderId", result.getData().getOrder_id())
                .putExtra("money", result.getData().getMoney()));
        // Finishing here means backing out of payment does not return to this already-submitted
        // checkout.
        finish();
    }
}
