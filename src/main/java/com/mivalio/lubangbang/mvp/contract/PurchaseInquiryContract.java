/*
 * Declares the contract for a paged purchase inquiry list filtered by trade_status and keywords.
 * The Model returns an Observable of BaseResult<ListPurchaseBean>, the View receives it through
 * appListPurchase, and the abstract Presenter exposes the same four-argument request.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.ListPurchaseBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

public interface PurchaseInquiryContract {

    interface View extends BaseView {

        void appListPurchase(BaseResult<ListPurchaseBean> result);
    }

    interface Model extends BaseModel {

        /**
         * Filters by trade_status and keywords; page and pageSize page the result, passed in that
         * order.
         */
        Observable<BaseResult<ListPurchaseBean>> appListPurchase(String trade_status, String keywords, int page , int pageSize);

    }

    abstract class Presenter extends BasePresenter<View, Model> {

        /**
         * Keeps page before pageSize, unlike SalesManagementContract, which puts pageSize first.
         */
        public abstract void appListPurchase(String trade_status, String keywords, int page , int pageSize);


    }
}
