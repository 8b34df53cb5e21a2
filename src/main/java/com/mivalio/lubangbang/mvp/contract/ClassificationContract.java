/*
 * Defines the category-list screen's roles: the Model emits a result holding a list of
 * ClassificationBean, the View receives that same result, and the Presenter starts the request.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.ClassificationBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

import java.util.List;

public interface ClassificationContract {
    interface Model extends BaseModel {
        Observable<BaseResult<List<ClassificationBean>>> classList();
    }

    interface View extends BaseView {
        void classList(BaseResult<List<ClassificationBean>> bean);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * Takes no arguments, so the request carries no filter or paging.
         */
        public abstract void classList();
    }
}
