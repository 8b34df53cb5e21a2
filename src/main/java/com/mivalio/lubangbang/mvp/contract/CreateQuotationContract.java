/*
 * Fetches base data for creating a quotation from one id. The Model emits a DirectQuoteBaseBean
 * result, which the View's single callback accepts as is.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.DirectQuoteBaseBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

public interface CreateQuotationContract {
    interface Model extends BaseModel {

        Observable<BaseResult<DirectQuoteBaseBean>> appDirectQuoteBase(String id);

    }

    interface View extends BaseView {

        void appDirectQuoteBase(BaseResult<DirectQuoteBaseBean> Bean);

    }

    abstract class Presenter extends BasePresenter<View, Model> {


        /**
         * The only Presenter request, taking the same id the Model call needs.
         */
        public abstract void appDirectQuoteBase(String id);

    }
}
