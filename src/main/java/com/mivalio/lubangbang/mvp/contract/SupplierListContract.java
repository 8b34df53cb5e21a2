/*
 * Declares one paged supplier list request filtered by name. The View callback receives the same
 * BaseResult<SuppilerListBean> the Model emits, and the Presenter mirrors its arguments.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.SuppilerListBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

public interface SupplierListContract {
    /**
     * The name filter comes first, then pageNum and pageSize.
     */
    interface Model extends BaseModel {

        //供应商列表
        Observable<BaseResult<SuppilerListBean>> suppilerList(String name,int pageNum,int pageSize);

    }

    interface View extends BaseView {

        //供应商列表
        void  suppilerList(BaseResult<SuppilerListBean> bean);
    }

    /**
     * Takes the same three arguments as Model.suppilerList, in the same order.
     */
    abstract class Presenter extends BasePresenter<View, Model> {

        //供应商列表
        public abstract void  suppilerList(String name,int pageNum,int pageSize);
    }
}
