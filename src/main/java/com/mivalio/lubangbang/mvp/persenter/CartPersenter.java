/*
 * Backs the shopping cart: it lists items, changes one item's quantity, deletes items and confirms
 * an order. Each action is one model call whose success result is passed straight to the view.
 * Nothing is cached here, so the view must call cartList again after a change to get fresh data.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.CartList;
import com.mivalio.lubangbang.bean.ConfirmOrder;
import com.mivalio.lubangbang.mvp.contract.CartContract;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.List;

import okhttp3.RequestBody;

public class CartPersenter extends CartContract.Presenter {
    @Override
    public void cartList() {
        mModel.cartList()
                .subscribe(new BaseObserver<BaseResult<List<CartList>>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<List<CartList>> t) {
                        mView.cartList(t);
                    }
                });
    }

    @Override
    public void cartNumUpdate(int cart_id, int quantity) {
        // cart_id and quantity are ints passed as is. A zero or negative quantity is not rejected
        // in this class.
        mModel.cartNumUpdate(cart_id, quantity)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult t) {
                        mView.cartNumUpdate(t);
                    }
                });

    }

    @Override
    public void cartDelete(RequestBody body) {
        // The caller builds the body, and deletion and order confirmation each take one.
        mModel.cartDelete(body)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult t) {
                        mView.cartDelete(t);
                    }
                });

    }

    @Override
    public void confirmOrder(RequestBody body) {
        // Only confirmOrder and cartList return typed data here, and the view receives a
        // ConfirmOrder inside BaseResult.
        mModel.confirmOrder(body)
                .subscribe(new BaseObserver<BaseResult<ConfirmOrder>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<ConfirmOrder> t) {
                        mView.confirmOrder(t);
                    }
                });
    }
}
