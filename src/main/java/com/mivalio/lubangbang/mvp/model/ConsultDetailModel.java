/*
 * Wraps the consultation-detail endpoints: detail beans for a document or a sale, quotation and
 * sent-quote logs, bill info, and sale actions such as cancel, quote again, appAskWechat and reset
 * price. Each method passes its id strings unchanged to the matching ApiRetrofit.getDefault()
 * call. It returns that Observable subscribed on the io scheduler and observed on the Android main
 * thread. The class holds no state, so it imposes no order of calls.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.BillInfoBean;
import com.mivalio.lubangbang.bean.ConsultDetailBean;
import com.mivalio.lubangbang.bean.QuotationLoBean;
import com.mivalio.lubangbang.bean.SalConsultDetailBean;
import com.mivalio.lubangbang.bean.SendQuoteLogBean;
import com.mivalio.lubangbang.mvp.contract.ConsultDetailContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ConsultDetailModel implements ConsultDetailContract.Model{
    @Override
    public Observable<BaseResult<ConsultDetailBean>> docConsultDetail(String docId) {
        // docConsultDetail is keyed by a document id and salConsultDetail by a sale id. Both are
        // plain strings, so passing the wrong kind of id still compiles.
        return ApiRetrofit.getDefault().docConsultDetail(docId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<SalConsultDetailBean>> salConsultDetail(String saleId) {
        return ApiRetrofit.getDefault().salConsultDetail(saleId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> appCancelSale(String saleId) {
        // appCancelSale, appQuoteAgainSale, appAskWechat, quoteDetail and appResetPrice return a
        // raw BaseResult, so callers get no typed payload, only what BaseResult itself carries.
        return ApiRetrofit.getDefault().appCancelSale(saleId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> appQuoteAgainSale(String id) {
        return ApiRetrofit.getDefault().appQuoteAgainSale(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> appAskWechat(String id) {
        return ApiRetrofit.getDefault().appAskWechat(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * appQuotationLog and appSendQuoteLog emit a List inside BaseResult. An empty or null list is
     * passed through as received, with no mapping or filtering at this layer.
     */
    @Override
    public Observable<BaseResult<List<QuotationLoBean>>> appQuotationLog(String id) {
        return ApiRetrofit.getDefault().appQuotationLog(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> quoteDetail(String id) {
        return ApiRetrofit.getDefault().quoteDetail(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<List<SendQuoteLogBean>>> appSendQuoteLog(String id) {
        return ApiRetrofit.getDefault().appSendQuoteLog(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> appResetPrice(String id) {
        return ApiRetrofit.getDefault().appResetPrice(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<BillInfoBean>> billInfo(String order_consult_id, String mod, String info_id) {
        // Arguments are passed by position as order_consult_id, mod, info_id. Any swap compiles,
        // since all three are strings. DocumentDetailsModel has the same call, so keep the two in
        // step.
        return ApiRetrofit.getDefault().billInfo(order_consult_id, mod, info_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
