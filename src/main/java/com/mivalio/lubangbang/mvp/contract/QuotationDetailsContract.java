/*
 * Declares the contract for a quote detail screen keyed by a String id: loading the quote, sending
 * it, creating a sale order from it, and loading share info. The detail, the created sale order
 * and the share info come back as typed payloads, while sending returns a raw BaseResult. The
 * abstract Presenter mirrors each Model call.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.CreateSaleOrderBean;
import com.mivalio.lubangbang.bean.QuoteDetailsBean;
import com.mivalio.lubangbang.bean.ShareInfoBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

/**
 * Its members match QuoteDetailsContract name for name, yet the two are distinct types, so an
 * implementation of one does not satisfy the other.
 */
public interface QuotationDetailsContract {

    interface View extends BaseView {

        void appQuoteDetail(BaseResult<QuoteDetailsBean> result);
        void appSendQuote(BaseResult result);
        void appCreateSaleOrder(BaseResult<CreateSaleOrderBean> result);
        void userShareInfo(BaseResult<ShareInfoBean> result);

    }

    interface Model extends BaseModel {

        Observable<BaseResult<QuoteDetailsBean>> appQuoteDetail(String id);
        Observable<BaseResult> appSendQuote(String id);
        Observable<BaseResult<CreateSaleOrderBean>> appCreateSaleOrder(String id);
        Observable<BaseResult<ShareInfoBean>> userShareInfo();



    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void appQuoteDetail(String id);
        public abstract void appSendQuote(String id);
        public abstract void appCreateSaleOrder(String id);
        public abstract void userShareInfo();



    }
}
