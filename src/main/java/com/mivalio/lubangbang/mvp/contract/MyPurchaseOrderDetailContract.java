/*
 * Declares six requests: customizeDetail, cancleReason, customizeDel, customizeCancel, toEsign and
 * resendEsign. Each is a Model method returning an RxJava Observable, a same-named View method
 * taking that element type, and a Presenter method with the Model parameters. customizeDel,
 * customizeCancel and resendEsign yield raw BaseResult values.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.CustomizeDetailBean;
import com.mivalio.lubangbang.bean.ToEsignBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

import java.util.List;

public interface MyPurchaseOrderDetailContract {

    interface Model extends BaseModel {

        Observable<BaseResult<CustomizeDetailBean>>customizeDetail(String customizeIds);

        Observable<BaseResult<List<String>>>cancleReason();

        Observable<BaseResult>customizeDel(String customizeIds);

        /**
         * Both parameters are Strings, so the id must come before cancelReason, both here and in
         * Presenter.customizeCancel.
         */
        Observable<BaseResult>customizeCancel(String id,String cancelReason);

        /**
         * The five positional Strings (field, mod, order_id, page and tel) all share one type, so
         * the Presenter's identical list must keep this order. The result is typed as ToEsignBean.
         */
        Observable<BaseResult<ToEsignBean>>toEsign(String field,String mod,String order_id,
                                                                         String page, String tel);

        /**
         * This takes just the flowId and answers with an untyped BaseResult.
         */
        Observable<BaseResult>resendEsign(String flowId);

    }

    interface View extends BaseView {

        void customizeDetail(BaseResult<CustomizeDetailBean> result);

        void cancleReason(BaseResult<List<String>> result);

        void customizeDel(BaseResult result);

        void customizeCancel(BaseResult result);

        void toEsign(BaseResult<ToEsignBean> result);
        void resendEsign(BaseResult  result);

    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void customizeDetail(String customizeIds);

        public abstract void cancleReason();

        public abstract void customizeDel(String customizeIds);

        public abstract void customizeCancel(String id,String cancelReason);

        public abstract void toEsign(String field,String mod,String order_id,
                                                           String page, String tel);

        public abstract void resendEsign(String flowId);

    }
}
