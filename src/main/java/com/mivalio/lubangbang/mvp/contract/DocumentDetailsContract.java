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
         * Returns the same BillInfoBean as ConsultDetailContract.billInfo. The arguments here are
         * named consultId and partnerId, and all are Strings, so their order is unchecked.
         */
        Observable<BaseResult<BillInfoBean>> billInfo(String consultId, String partnerId, String userType);

    }


    interface View extends BaseView {

        void billInfo(BaseResult<BillInfoBean> bean);


    }

    abstract class Presenter extends BasePresenter<View, Model> {


        public abstract void billInfo(String consultId, String partnerId, String userType);

    }
}
