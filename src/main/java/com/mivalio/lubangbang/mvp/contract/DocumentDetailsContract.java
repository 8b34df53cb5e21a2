/*
 * Fetches one document's bill information through billInfo. The call needs order_consult_id, mod
 * and info_id and emits a BillInfoBean result to the View's single callback.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.BillInfoBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

public interface DocumentDetailsContract {
    interface Model extends BaseModel {
        /**
         * Returns the same BillInfoBean as ConsultDetailContract.billInfo. The arguments are all
         * Strings, so their order is unchecked.
         */
        Observable<BaseResult<BillInfoBean>> billInfo(String order_consult_id, String mod, String info_id);

    }


    interface View extends BaseView {

        void billInfo(BaseResult<BillInfoBean> bean);


    }

    abstract class Presenter extends BasePresenter<View, Model> {


        /**
         * Keeps the Model's argument order: order_consult_id, then mod, then info_id.
         */
        public abstract void billInfo(String order_consult_id, String mod, String info_id);

    }
}
