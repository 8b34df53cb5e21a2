/*
 * Relays consultation and quotation actions from the view to the model and returns each successful
 * result to the view method with the same name. Six methods are keyed by a requestId, three by a
 * quoteId, and billInfo takes three ids. Every call subscribes a fresh BaseObserver that overrides
 * only onHandleSuccess, so errors are handled by BaseObserver. Nothing is cached, so repeated
 * calls send repeated requests.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.BillInfoBean;
import com.mivalio.lubangbang.bean.ConsultDetailBean;
import com.mivalio.lubangbang.bean.QuotationLoBean;
import com.mivalio.lubangbang.bean.SalConsultDetailBean;
import com.mivalio.lubangbang.bean.SendQuoteLogBean;
import com.mivalio.lubangbang.mvp.contract.ConsultDetailContract;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.List;

public class ConsultDetailPersenter extends ConsultDetailContract.Presenter {


    /**
     * docConsultDetail and salConsultDetail take the same requestId but return different bean
     * types, so the view must handle each in its own callback.
     */
    @Override
    public void docConsultDetail(String requestId) {
        mModel.docConsultDetail(requestId)
                .subscribe(new BaseObserver<BaseResult<ConsultDetailBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<ConsultDetailBean> consultDetailBeanBaseResult) {
                        mView.docConsultDetail(consultDetailBeanBaseResult);
                    }
                });
    }

    @Override
    public void salConsultDetail(String requestId) {
        mModel.salConsultDetail(requestId)
                .subscribe(new BaseObserver<BaseResult<SalConsultDetailBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<SalConsultDetailBean> salConsultDetailBeanBaseResult) {
                        mView.salConsultDetail(salConsultDetailBeanBaseResult);
                    }
                });
    }

    /**
     * This call and the next two use the raw BaseResult, so the view gets no typed payload and
     * must read the wrapper itself.
     */
    @Override
    public void appCancelSale(String requestId) {
        mModel.appCancelSale(requestId)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult baseResult) {
                        mView.appCancelSale(baseResult);
                    }
                });
    }

    @Override
    public void appQuoteAgainSale(String requestId) {
        mModel.appQuoteAgainSale(requestId)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult baseResult) {
                        mView.appQuoteAgainSale(baseResult);
                    }
                });
    }

    @Override
    public void appAskWechat(String requestId) {
        mModel.appAskWechat(requestId)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult baseResult) {
                        mView.appAskWechat(baseResult);
                    }
                });
    }

    /**
     * Returns a List of QuotationLoBean; an empty list is passed to the view as is.
     */
    @Override
    public void appQuotationLog(String requestId) {
        mModel.appQuotationLog(requestId)
                .subscribe(new BaseObserver<BaseResult<List<QuotationLoBean>>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<List<QuotationLoBean>> listBaseResult) {
                        mView.appQuotationLog(listBaseResult);
                    }
                });
    }

    /**
     * Keyed by quoteId rather than requestId. Both are Strings, so passing a request id here still
     * compiles.
     */
    @Override
    public void quoteDetail(String quoteId) {

        mModel.quoteDetail(quoteId)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult baseResult) {
                        mView.quoteDetail(baseResult);
                    }
                });
    }

    /**
     * Takes a quoteId like quoteDetail, but the reply is a typed List of SendQuoteLogBean rather
     * than a raw BaseResult.
     */
    @Override
    public void appSendQuoteLog(String quoteId) {

        mModel.appSendQuoteLog(quoteId)
                .subscribe(new BaseObserver<BaseResult<List<SendQuoteLogBean>>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<List<SendQuoteLogBean>> listBaseResult) {
                        mView.appSendQuoteLog(listBaseResult);
                    }
                });
    }

    /**
     * Sends only the quoteId; the raw BaseResult reply is forwarded to the view without
     * inspection.
     */
    @Override
    public void appResetPrice(String quoteId) {
        mModel.appResetPrice(quoteId)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult baseResult) {
                        mView.appResetPrice(baseResult);
                    }
                });
    }

    /**
     * order_consult_id is passed as a String, as are mod and info_id. The order must match the
     * model's parameters, because a swap still compiles.
     */
    @Override
    public void billInfo(String order_consult_id, String mod, String info_id) {

        mModel.billInfo(order_consult_id,mod,info_id)
                .subscribe(new BaseObserver<BaseResult<BillInfoBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<BillInfoBean> billInfoBeanBaseResult) {
                        mView.billInfo(billInfoBeanBaseResult);
                    }
                });
    }
}
