/*
 * Ties a quote-details screen to its model: each method hands its argument to the model call of
 * the same name, subscribes, and passes the whole BaseResult to the view method of the same name.
 * The class holds no state of its own. mModel and mView come from
 * QuotationDetailsContract.Presenter, and both must be set before any call here, since each method
 * dereferences them.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.CreateSaleOrderBean;
import com.mivalio.lubangbang.bean.QuoteDetailsBean;
import com.mivalio.lubangbang.bean.ShareInfoBean;
import com.mivalio.lubangbang.mvp.contract.QuotationDetailsContract;
import com.mivalio.lubangbang.service.BaseResult;

public class QuotationDetailsPersenter extends QuotationDetailsContract.Presenter {
    @Override
    public void appQuoteDetail(String quoteId) {
        // The observer is typed to BaseResult<QuoteDetailsBean>, so the view gets the wrapper and
        // must take the payload out itself. Only onHandleSuccess is overridden here, so every
        // other outcome is left to BaseObserver.
        mModel.appQuoteDetail(quoteId).subscribe(new BaseObserver<BaseResult<QuoteDetailsBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<QuoteDetailsBean> baseResult) {
                mView.appQuoteDetail(baseResult);
            }
        });
    }

    @Override
    public void appSendQuote(String quoteId) {
        // The raw BaseResult carries no typed payload, so the view can read only the wrapper's own
        // fields.
        mModel.appSendQuote(quoteId).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult baseResult) {
                mView.appSendQuote(baseResult);
            }
        });
    }

    @Override
    public void appCreateSaleOrder(String quoteId) {
        // A CreateSaleOrderBean comes back inside the result, and the view gets it still wrapped.
        mModel.appCreateSaleOrder(quoteId).subscribe(new BaseObserver<BaseResult<CreateSaleOrderBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<CreateSaleOrderBean> baseResult) {
                mView.appCreateSaleOrder(baseResult);
            }
        });
    }

    @Override
    public void userShareInfo() {
        // Needs no quote id, so the request depends only on the model.
        mModel.userShareInfo().subscribe(new BaseObserver<BaseResult<ShareInfoBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<ShareInfoBean> baseResult) {
                mView.userShareInfo(baseResult);
            }
        });
    }
}
