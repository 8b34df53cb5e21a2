/*
 * Declares the contract for two paged sales lists filtered by trade_status and keywords. One
 * returns BaseResult<InquiryManagementBean> through consultList, and the other returns
 * BaseResult<ListSaleBean> through appListSale. The abstract Presenter mirrors both Model
 * signatures.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.InquiryManagementBean;
import com.mivalio.lubangbang.bean.ListSaleBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

public interface SalesManagementContract {

    interface View extends BaseView {

        void consultList(BaseResult<InquiryManagementBean> result);
        void appListSale(BaseResult<ListSaleBean> result);

    }

    interface Model extends BaseModel {

        /**
         * Arguments go trade_status, keywords, pageSize, then page.
         */
        Observable<BaseResult<InquiryManagementBean>> consultList(String trade_status, String keywords, int pageSize , int page);
        Observable<BaseResult<ListSaleBean>> appListSale(String trade_status, String keywords, int pageSize , int page);

    }

    abstract class Presenter extends BasePresenter<View, Model> {

        /**
         * Keeps pageSize before page, as the Model does, which is the reverse of most other paged
         * contracts here; consultList(status, keywords, 10, 1) asks for page 1 with 10 items.
         */
        public abstract void consultList(String trade_status, String keywords, int pageSize , int page);
        public abstract void appListSale(String trade_status, String keywords, int pageSize , int page);


    }
}
