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
         * Paging is passed as int pageSize and page. The result is a single DistributionBean,
         * not a list.
         */
        Observable<BaseResult<DistributionBean>> appSalerList(String phone, int pageSize, int
                page);

        /**
         * order_consult_id, sale_id and again are all Strings, so a swapped argument compiles.
         */
        Observable<BaseResult> appDistribution(String order_consult_id, String sale_id, String
                again);


    }

    interface View extends BaseView {

        void appSalerList(BaseResult<DistributionBean> bean);

        void appDistribution(BaseResult bean);

    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void appSalerList(String phone, int pageSize, int page);

        public abstract void appDistribution(String order_consult_id, String sale_id, String again);

    }
}
