package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.DistributionBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

public interface DistributionContract {
    interface Model extends BaseModel {

        /**
         * Paging is passed as int pageNum and pageSize. The result is a single DistributionBean,
         * not a list.
         */
        Observable<BaseResult<DistributionBean>> appSalerList(String userId, int pageNum, int
                pageSize);

        /**
         * userId, salerId and customerId are all Strings, so a swapped argument still compiles.
         */
        Observable<BaseResult> appDistribution(String userId, String salerId, String
                customerId);


    }

    interface View extends BaseView {

        void appSalerList(BaseResult<DistributionBean> bean);

        void appDistribution(BaseResult bean);

    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void appSalerList(String userId, int pageNum, int pageSize);

        public abstract void appDistribution(String userId, String salerId, String customerId);

    }
}
