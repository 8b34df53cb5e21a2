package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.ConsultLogisticsBean;
import com.mivalio.lubangbang.bean.LogisticsBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

/**
 * The two lookups have separate View callbacks. The View receives each result on its own, and
 * nothing ties the two together.
 */
public interface LogisticsDetailsContract {

    interface Model extends BaseModel {

        /**
         * The express name and mobile travel with the order number. The Presenter signature
         * matches this one argument for argument.
         */
        Observable<BaseResult<LogisticsBean>> logisticsDetail(String logisticsOrderNo, String expressName, String expressMobile);

        Observable<BaseResult<ConsultLogisticsBean>> consultLogistics(String customNo, String expressSource);
    }

    interface View extends BaseView {

        void logisticsDetail(BaseResult<LogisticsBean> result);

        void consultLogistics(BaseResult<ConsultLogisticsBean> result);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void logisticsDetail(String logisticsOrderNo, String expressName, String expressMobile);

        public abstract void consultLogistics(String customNo, String expressSource);
    }
}
