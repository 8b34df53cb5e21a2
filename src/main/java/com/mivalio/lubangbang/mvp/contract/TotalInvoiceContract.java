/*
 * Declares one no-argument lookup emitting ApplyInvoiceSupplyBean. The View's callback takes
 * exactly that BaseResult, and the Presenter triggers it.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.ApplyInvoiceSupplyBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

public interface TotalInvoiceContract {
    /**
     * Takes no parameters, so nothing here selects which account's total is fetched.
     */
    interface Model extends BaseModel {

        //查询可申请发票总金额
        Observable<BaseResult<ApplyInvoiceSupplyBean>> partnerApplyInvoiceSupply();

    }

    interface View extends BaseView {

        //查询可申请发票总金额
        void partnerApplyInvoiceSupply(BaseResult<ApplyInvoiceSupplyBean> bean);


    }

    /**
     * The qualified names refer to the same nested View and Model declared above.
     */
    abstract class Presenter extends BasePresenter<TotalInvoiceContract.View, TotalInvoiceContract.Model> {

        //查询可申请发票总金额
        public abstract void partnerApplyInvoiceSupply();
    }
}
