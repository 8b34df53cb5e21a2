/*
 * The cart screen: cartList fills list, and each bean carries its own tick flag, which survives
 * reloads by matching ids. Ticking a line flips its flag and redraws through show. A quantity
 * change from the adapter calls cartNumUpdate, and both update and delete answers trigger a fresh
 * cartList whatever their result. Settle sends the ticked ids to confirmOrder and, on success,
 * opens ConfirmOrderActivity with the ids as a JSON array.
 */
package com.mivalio.lubangbang.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.adapter.CartAdapter;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.CartList;
import com.mivalio.lubangbang.bean.ConfirmOrder;
import com.mivalio.lubangbang.mvp.contract.CartContract;
import com.mivalio.lubangbang.mvp.model.CartModel;
import com.mivalio.lubangbang.mvp.persenter.CartPersenter;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The cart: its lines with a tick and a quantity stepper, the total of the ticked lines, delete
 * and settle the ticked lines (confirm_order, then the checkout with them).
 */
public class CartActivity extends BaseActivity<CartPersenter, CartModel> implements CartContract.View {
    private final List<CartList> list = new ArrayList<>();
    /**
     * A reused buffer that chosen() refills; a caller that needs the ids after a later chosen()
     * call must copy it, as cartList does.
     */
    private final List<Integer> chosen = new ArrayList<>();
    private CartAdapter adapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_cart;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("购物车");
        RecyclerView rv = findViewById(R.id.rv_cart);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // The stepper callback sends the line id and its new count; cartNumUpdate then reloads the
        // list.
        adapter = new CartAdapter(R.layout.item_cart, list, (item, num) -> mPresenter.cartNumUpdate(item.getId(), num));
        rv.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // A child click on a row toggles that line's tick, then the total is recomputed.
        adapter.setOnItemChildClickListener((a, view, position) -> {
            list.get(position).setSelect(!list.get(position).isSelect());
            show();
        });
        findViewById(R.id.tv_delete).setOnClickListener(v -> mPresenter.cartDelete(body(chosen())));
        findViewById(R.id.btn_settle).setOnClickListener(v -> mPresenter.confirmOrder(body(chosen())));
    }

    @Override
    protected void initData() {
        mPresenter.cartList();
    }

    /** The ids of the ticked lines. */
    private List<Integer> chosen() {
        chosen.clear();
        for (CartList item : list) {
            if (item.isSelect()) {
                chosen.add(item.getId());
            }
        }
        return chosen;
    }

    private RequestBody body(List<Integer> ids) {
        // Ids 3 and 7 give {"cart_ids":[3,7]}; no ticked lines give {"cart_ids":[]}.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{\"cart_ids\":" + gson.toJson(ids) + "}");
    }

    /** Redraws the lines and the total of the ticked ones. */
    private void show() {
        // Sums the parsed money of ticked lines only, e.g. "12.50" and "3" show 合计：￥15.50.
        double total = 0;
        for (CartList item : list) {
            total += item.isSelect() ? Double.parseDouble(item.getMoney()) : 0;
        }
        adapter.setNewData(list);
        ((TextView) findViewById(R.id.tv_total)).setText(String.format("合计：￥%.2f", total));
        findViewById(R.id.tv_empty).setVisibility(list.isEmpty() ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    @Override
    public void cartList(BaseResult<List<CartList>> data) {
        if (!"200".equals(data.getCode())) {
            ToastUtils.showShort(data.getMsg());
            return;
        }
        // Copies the ticked ids before clearing so the new beans can be re-ticked by id; a line no
        // longer returned simply drops out.
        List<Integer> ticked = new ArrayList<>(chosen());
        list.clear();
        list.addAll(data.getData());
        for (CartList item : list) {
            item.setSelect(ticked.contains(item.getId()));
        }
        show();
    }

    @Override
    public void cartNumUpdate(BaseResult data) {
        if (!"200".equals(data.getCode())) {
            ToastUtils.showShort(data.getMsg());
        }
        // Reloads even after a failure, so the line shows the server's count.
        mPresenter.cartList();
    }

    @Override
    public void confirmOrder(BaseResult<ConfirmOrder> data) {
        if (!"200".equals(data.getCode())) {
            ToastUtils.showShort(data.getMsg());
            return;
        }
        // The ids are read again from the current ticks when the answer arrives.
        startActivity(new Intent(this, ConfirmOrderActivity.class).putExtra("cart_ids", gson.toJson(chosen())));
    }

    @Override
    public void cartDelete(BaseResult data) {
        if (!"200".equals(data.getCode())) {
            ToastUtils.showShort(data.getMsg());
        }
        mPresenter.cartList();
    }
}
