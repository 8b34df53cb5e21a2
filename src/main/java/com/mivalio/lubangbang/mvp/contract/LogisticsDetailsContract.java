/*
 * Declares the logistics screen's two lookups. Each is a Model call returning an RxJava Observable
 * of a typed BaseResult, a View callback taking that same BaseResult type, and a Presenter method
 * with the Model's parameter list. Presenter is bound to View and Model through
 * BasePresenter<View, Model>.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.ConsultLogisticsBean;
import com.mivalio.lubangbang.bean.LogisticsBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

public interface LogisticsDetailsContract {

    interface Model extends BaseModel {

        /**
         * The order id and return id travel with the mod. The Presenter signature
         * matches this one argument for argument.
         */
        Observable<BaseResult<LogisticsBean>> logisticsDetail(String mod, String c_id, String return_id);

        /**
         * Both parameters are Strings, with mod first, and Presenter.consultLogistics repeats that
         * order.
         */
        Observable<BaseResult<ConsultLogisticsBean>> consultLogistics(String mod, String order_code);
    }

    interface View extends BaseView {

        void logisticsDetail(BaseResult<LogisticsBean> result);

        void consultLogistics(BaseResult<ConsultLogisticsBean> result);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void logisticsDetail(String mod, String c_id, String return_id);

        public abstract void consultLogistics(String mod, String order_code);
    }
}
