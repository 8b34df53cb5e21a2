/*
 * Declares the presenter, view and model for the shopping cart: loading its items, changing a
 * quantity, confirming an order and deleting items. cartNumUpdate takes cartId and num as ints,
 * while confirm and delete take a ready RequestBody that the caller builds. Only the list and
 * confirm results carry typed payloads, a list of CartList and a ConfirmOrder.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.CartList;
import com.mivalio.lubangbang.bean.ConfirmOrder;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public interface CartContract {

    abstract class Presenter extends BasePresenter<View, Model>{
        /**
         * 购物车信息
         */
        public abstract void cartList();
        /**
         * 购物车修改数量
         */
        public abstract void cartNumUpdate(int cartId,int num);
        /**
         * 提交购物车信息
         */
        public abstract void confirmOrder(RequestBody requestBody);
        /**
         * 删除购物车商品
         */
        public abstract void cartDelete(RequestBody requestBody);
    }


    interface View extends BaseView{
        void cartList(BaseResult<List<CartList>> data);

        /**
         * The quantity change and delete results are raw BaseResult, so no typed data comes back
         * from them.
         */
        void cartNumUpdate(BaseResult data);

        void confirmOrder(BaseResult<ConfirmOrder> data);

        void cartDelete(BaseResult data);

    }


    interface Model extends BaseModel{
        Observable<BaseResult<List<CartList>>> cartList();

        Observable<BaseResult> cartNumUpdate(int cartId, int num);

        Observable<BaseResult<ConfirmOrder>> confirmOrder(RequestBody requestBody);

        Observable<BaseResult> cartDelete(RequestBody requestBody);

    }
}
