/*
 * Declares one paged purchase order list request. Model.customizeList returns an RxJava Observable
 * of BaseResult<CustomizeListBean>, View.customizeList takes that result, and Presenter repeats
 * the Model parameters.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.CustomizeListBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

public interface MyPurchaseOrderContract {

    interface Model extends BaseModel {

        /**
         * Here pageSize comes before page, the reverse of the other paged contracts.
         */
        Observable<BaseResult<CustomizeListBean>> customizeList(String trade_status, String keyword, int pageSize, int page);
    }

    interface View extends BaseView {

        void customizeList(BaseResult<CustomizeListBean> result);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void customizeList(String trade_status, String keyword, int pageSize, int page);
    }
}
