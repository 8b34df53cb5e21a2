/*
 * Has the same four calls and forwarding as QuotationDetailsPersenter but is bound to
 * QuoteDetailsContract, so its mModel and mView are that contract's types. Each method passes its
 * argument to the model call of the same name and sends the wrapped result to the view method of
 * the same name. No state is kept between calls.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.CreateSaleOrderBean;
import com.mivalio.lubangbang.bean.QuoteDetailsBean;
import com.mivalio.lubangbang.bean.ShareInfoBean;
import com.mivalio.lubangbang.mvp.contract.QuoteDetailsContract;
import com.mivalio.lubangbang.service.BaseResult;

public class QuoteDetailsPersenter extends QuoteDetailsContract.Presenter {
    @Override
    public void appQuoteDetail(String quoteId) {
        // quoteId goes to the model unchanged. This class adds no null or empty check.
        mModel.appQuoteDetail(quoteId).subscribe(new BaseObserver<BaseResult<QuoteDetailsBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<QuoteDetailsBean> baseResult) {
                mView.appQuoteDetail(baseResult);
            }
        });
    }

    @Override
    public void appSendQuote(String quoteId) {
        // Uses a raw BaseResult observer, so any payload the response may carry is not typed for
        // the view.
        mModel.appSendQuote(quoteId).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult baseResult) {
                mView.appSendQuote(baseResult);
            }
        });
    }

    @Override
    public void appCreateSaleOrder(String quoteId) {
        // The CreateSaleOrderBean reaches the view inside its BaseResult wrapper.
        mModel.appCreateSaleOrder(quoteId).subscribe(new BaseObserver<BaseResult<CreateSaleOrderBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<CreateSaleOrderBean> baseResult) {
                mView.appCreateSaleOrder(baseResult);
            }
        });
    }

    @Override
    public void userShareInfo() {
        // Takes no arguments. Only success is handled here; other outcomes go through
        // BaseObserver.
        mModel.userShareInfo().subscribe(new BaseObserver<BaseResult<ShareInfoBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<ShareInfoBean> baseResult) {
                mView.userShareInfo(baseResult);
            }
        });
    }
}
