/*
 * Declares the contract for a paged, filterable list of activity goods. The Model takes type,
 * title and price_sort plus page and pageSize and returns an Observable of
 * BaseResult<GoodsActivityListBean>, which the View receives; the abstract Presenter repeats that
 * signature.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.GoodsActivityListBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

public interface ProductAreaContract {

    interface View extends BaseView {
        void goodsActivityList(BaseResult<GoodsActivityListBean> result);
    }

    interface Model extends BaseModel {
        Observable<BaseResult<GoodsActivityListBean>> goodsActivityList(String type,String title,String price_sort,int page,int pageSize);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void goodsActivityList(String type,String title,String price_sort,int page,int pageSize);

    }
}
