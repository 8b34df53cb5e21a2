/*
 * Covers one inquiry's detail screen. Two detail loads key on consultId and return different
 * beans, the two log calls key on tid, and billInfo needs three identifiers. Five calls emit a raw
 * BaseResult with no payload type, so their View callbacks can read only the wrapper itself. The
 * Presenter repeats each Model signature without the return type, and each View callback takes the
 * type its call emits.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.BillInfoBean;
import com.mivalio.lubangbang.bean.ConsultDetailBean;
import com.mivalio.lubangbang.bean.QuotationLoBean;
import com.mivalio.lubangbang.bean.SalConsultDetailBean;
import com.mivalio.lubangbang.bean.SendQuoteLogBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

import java.util.List;

public interface ConsultDetailContract {//询单详情

    interface Model extends BaseModel {

        /**
         * docConsultDetail and salConsultDetail take the same kind of consultId but emit different
         * beans, ConsultDetailBean and SalConsultDetailBean, so each has its own View callback.
         */
        Observable<BaseResult<ConsultDetailBean>> docConsultDetail(String consultId);

        Observable<BaseResult<SalConsultDetailBean>> salConsultDetail(String consultId);

        Observable<BaseResult<List<SendQuoteLogBean>>> appSendQuoteLog(String tid);

        /**
         * All three arguments are Strings, so swapping any two still compiles.
         */
        Observable<BaseResult<BillInfoBean>> billInfo(String order_consult_id, String mod, String info_id);

        /**
         * Keyed on tId rather than consultId, and its raw BaseResult carries no typed detail for
         * the View.
         */
        Observable<BaseResult> quoteDetail(String tId);

        Observable<BaseResult<List<QuotationLoBean>>> appQuotationLog(String tid);

        /**
         * This and the three calls after it take only consultId and emit a raw BaseResult, so a
         * caller tells their results apart only by which callback receives them.
         */
        Observable<BaseResult> appResetPrice(String consultId);

        Observable<BaseResult> appAskWechat(String consultId);

        Observable<BaseResult> appCancelSale(String consultId);

        Observable<BaseResult> appQuoteAgainSale(String consultId);
    }

    interface View extends BaseView {

        void docConsultDetail(BaseResult<ConsultDetailBean> bean);

        void salConsultDetail(BaseResult<SalConsultDetailBean> bean);

        void appSendQuoteLog(BaseResult<List<SendQuoteLogBean>> bean);

        void billInfo(BaseResult<BillInfoBean> bean);

        void quoteDetail(BaseResult bean);

        void appQuotationLog(BaseResult<List<QuotationLoBean>> bean);

        void appResetPrice(BaseResult bean);//发询后重新报价

        void appAskWechat(BaseResult bean);//发询后询问微信

        void appCancelSale(BaseResult bean);//直销取消

        void appQuoteAgainSale(BaseResult bean);//直销自动报价


    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void docConsultDetail(String consultId);

        public abstract void salConsultDetail(String consultId);

        public abstract void appSendQuoteLog(String tid);

        public abstract void billInfo(String order_consult_id, String mod, String info_id);

        public abstract void quoteDetail(String tId);

        public abstract void appQuotationLog(String tid);

        public abstract void appResetPrice(String consultId);

        public abstract void appAskWechat(String consultId);

        public abstract void appCancelSale(String consultId);

        public abstract void appQuoteAgainSale(String consultId);

    }
}
