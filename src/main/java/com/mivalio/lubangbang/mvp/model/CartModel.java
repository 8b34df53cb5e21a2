/*
 * Wraps the cart calls: list items, change an item's quantity, delete items and confirm an order.
 * The list and quantity calls append the fixed string "app" as their last argument. Delete and
 * confirm instead take a RequestBody that the caller has built.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.CartList;
import com.mivalio.lubangbang.bean.ConfirmOrder;
import com.mivalio.lubangbang.mvp.contract.CartContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.RequestBody;

public class CartModel implements CartContract.Model {
    /**
     * The "app" literal is hard-coded, so sending another value would need a new parameter here.
     */
    @Override
    public Observable<BaseResult<List<CartList>>> cartList() {
        return ApiRetrofit.getDefault().cartList("app").observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * id and sl are forwarded with no range check, so zero or negative values reach the server as
     * given.
     */
    @Override
    public Observable<BaseResult> cartNumUpdate(int id, int sl) {
        return ApiRetrofit.getDefault().cartNumUpdate(id, sl, "app").observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> cartDelete(RequestBody requestBody) {
        return ApiRetrofit.getDefault().cartDelete(requestBody).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * Unlike delete, which gets a raw BaseResult, confirmation returns a typed ConfirmOrder bean.
     */
    @Override
    public Observable<BaseResult<ConfirmOrder>> confirmOrder(RequestBody requestBody) {
        return ApiRetrofit.getDefault().confirmOrder(requestBody).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }
}
