/*
 * Declares two no-argument lookups, each emitting a typed BaseResult to the same-named View
 * callback. The Presenter declares one trigger for each.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.BasenumPurorderBean;
import com.mivalio.lubangbang.bean.SlaePlatformBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

public interface WorkContract {

    /**
     * Neither request takes parameters, so what they fetch is not chosen by arguments here.
     */
    interface Model extends BaseModel {

        Observable<BaseResult<BasenumPurorderBean>> appBasenumPurorder();

        Observable<BaseResult<SlaePlatformBean>> slaePlatform();
    }

    /**
     * Each callback takes exactly the type its Model Observable emits.
     */
    interface View extends BaseView {

        void appBasenumPurorder(BaseResult<BasenumPurorderBean> bean);

        void slaePlatform(BaseResult<SlaePlatformBean> bean);

    }

    /**
     * Both abstract methods take no arguments, like the Model calls they mirror.
     */
    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void appBasenumPurorder();

        public abstract void slaePlatform();

    }
}
