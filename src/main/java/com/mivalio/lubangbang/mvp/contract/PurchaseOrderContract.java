/*
 * Declares the contract for a paged purchase order list filtered by trade_status and keywords. The
 * Model returns an Observable of BaseResult<ListPurorderBean>, which reaches the View through
 * appListPurorder, and the abstract Presenter mirrors the Model signature.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.ListPurorderBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

public interface PurchaseOrderContract {

    interface View extends BaseView {

        void appListPurorder(BaseResult<ListPurorderBean> result);
    }

    interface Model extends BaseModel {

        /**
         * Argument order is trade_status, keywords, page, pageSize.
         */
        Observable<BaseResult<ListPurorderBean>> appListPurorder(String trade_status, String keywords,  int page , int pageSize);

    }

    abstract class Presenter extends BasePresenter<View, Model> {

        /**
         * Both paging values are plain int, so swapping page and pageSize still compiles.
         */
        public abstract void appListPurorder(String trade_status, String keywords,  int page , int pageSize);


    }
}
