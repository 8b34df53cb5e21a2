/*
 * Declares one paged request. Model.appBilllistPurorder takes an orderNo String, then pageNum and
 * pageSize, and returns an RxJava Observable of BaseResult<MyBillBean>, which
 * View.appBilllistPurorder receives; Presenter repeats the Model parameters.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.MyBillBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

public interface MyBillContract {

    interface Model extends BaseModel {

        Observable<BaseResult<MyBillBean>> appBilllistPurorder(String orderNo, int pageNum, int pageSize);
    }

    interface View extends BaseView {

        void appBilllistPurorder(BaseResult<MyBillBean> result);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void appBilllistPurorder(String orderNo, int pageNum, int pageSize);
    }
}
