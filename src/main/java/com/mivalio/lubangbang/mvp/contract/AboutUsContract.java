/*
 * Declares the three roles for the about-us screen. The presenter's aboutUs starts the work, the
 * model's aboutUs returns an Observable of a BaseResult holding a list of AboutUsBean, and the
 * view's aboutUs takes that same result type.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.AboutUsBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

import java.util.List;

public interface AboutUsContract {

    abstract class Presenter extends BasePresenter<View, Model>{
        /**
         * 关于我们
         */
        public abstract void aboutUs();
    }


    interface View extends BaseView{

        void aboutUs(BaseResult<List<AboutUsBean>> baseResult);
    }


    interface Model extends BaseModel{
        Observable<BaseResult<List<AboutUsBean>>> aboutUs();

    }
}
