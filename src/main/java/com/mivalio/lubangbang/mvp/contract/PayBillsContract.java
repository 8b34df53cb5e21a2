/*
 * Declares the contract for fetching one payment detail by order code: the Model returns an
 * Observable of BaseResult<PaydeatilBean>, the View receives that result, and the abstract
 * Presenter exposes the same one-argument request.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.PaydeatilBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

public interface PayBillsContract {

    interface View extends BaseView {

        void appPaydeatilPurorder(BaseResult<PaydeatilBean> result);
    }

    interface Model extends BaseModel {

        Observable<BaseResult<PaydeatilBean>> appPaydeatilPurorder(String orderCode);

    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void appPaydeatilPurorder(String orderCode);


    }
}
