/*
 * Declares one no-argument request: Model.appWithdrawalCapital returns an RxJava Observable of
 * BaseResult<WithdrawalCapitalBean>, the same-named View method receives that result, and
 * Presenter, tied to both through BasePresenter<View, Model>, exposes the trigger.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.WithdrawalCapitalBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

public interface MoneyManagementContract {

    interface Model extends BaseModel {

        Observable<BaseResult<WithdrawalCapitalBean>>appWithdrawalCapital();
    }

    interface View extends BaseView {

        void appWithdrawalCapital(BaseResult<WithdrawalCapitalBean>result);
    }
    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void appWithdrawalCapital();
    }
}
