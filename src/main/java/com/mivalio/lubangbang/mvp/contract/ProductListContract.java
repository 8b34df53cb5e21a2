/*
 * Declares the contract for loading a product list either by materialId and type or by a quote id.
 * Unlike the other contracts here, the Model returns an Observable of a bare ProductListBean, not
 * wrapped in BaseResult, and the View receives that bean directly.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.ProductListBean;

import io.reactivex.Observable;

public interface ProductListContract {

    interface View extends BaseView {

        void materielInfo(ProductListBean result);
        void appQuoteGoods(ProductListBean result);
    }

    interface Model extends BaseModel {

        Observable<ProductListBean> materielInfo(String materialId,String type);
        Observable<ProductListBean> appQuoteGoods(String id);



    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void materielInfo(String materialId,String type);
        public abstract void appQuoteGoods(String id);


    }
}
