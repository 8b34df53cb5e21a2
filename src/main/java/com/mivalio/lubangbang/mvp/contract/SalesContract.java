/*
 * Declares the contract for two paged partner contract lists, one for purchases and one for sales,
 * both filtered by trade_status and keywords. The two Model calls share a signature and the
 * payload type BaseResult<SalesContractBean>, so the View tells them apart by which callback
 * fires. The abstract Presenter mirrors both.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.SalesContractBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

public interface SalesContract {

    interface View extends BaseView {

        void  appContractPurPartner(BaseResult<SalesContractBean> result);
        void  appContractSalePartner(BaseResult<SalesContractBean> result);

    }

    interface Model extends BaseModel {
        /**
         * trade_status and keywords filter; page and pageSize page, in that order.
         */
        Observable<BaseResult<SalesContractBean>>  appContractPurPartner(String trade_status, String keywords, int page , int pageSize);
        /**
         * Takes the same parameters as appContractPurPartner, with page before pageSize.
         */
        Observable<BaseResult<SalesContractBean>>  appContractSalePartner(String trade_status, String keywords, int page , int pageSize);

    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void  appContractPurPartner(String trade_status, String keywords, int page , int pageSize);
        public abstract void  appContractSalePartner(String trade_status, String keywords, int page , int pageSize);

    }
}
