/*
 * Declares one no-argument request: Model.qrCode returns an RxJava Observable of
 * BaseResult<QrCodeBean>, View.qrCode takes that result, and Presenter, bound to both by
 * BasePresenter<View, Model>, exposes qrCode().
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.QrCodeBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

public interface MemberCodeContract {

    interface Model extends BaseModel {

        Observable<BaseResult<QrCodeBean>> qrCode();
    }

    interface View extends BaseView {

        void qrCode(BaseResult<QrCodeBean> result);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void qrCode();
    }
}
