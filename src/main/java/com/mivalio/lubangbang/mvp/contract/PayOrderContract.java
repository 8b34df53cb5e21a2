/*
 * Declares the contract for a payment screen with three separate requests: submitting a payment
 * with bank account details, listing banks in pages, and a second payment call taking a cert code,
 * channel, amount and URL. Each Model call returns an Observable of a BaseResult whose payload
 * matches the View callback of the same name. The abstract Presenter copies the Model signatures.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.BankBean;
import com.mivalio.lubangbang.bean.ChinaPayBean;
import com.mivalio.lubangbang.bean.PaySubmitBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

public interface PayOrderContract {

    interface View extends BaseView {

        void paySubmit(BaseResult<PaySubmitBean> result);

        void getBankList(BaseResult<BankBean> result);

        void chinaPay(BaseResult<ChinaPayBean> result);
    }

    interface Model extends BaseModel {

        /**
         * Nine positional Strings, with money passed as text; the Presenter must keep this order,
         * since the types cannot catch a swap.
         */
        Observable<BaseResult<PaySubmitBean>> paySubmit(String orderCode, String applyNo, String money, String code, String openBank,String openName,String accNo,String phone,String mobile);

        Observable<BaseResult<BankBean>> getBankList(int start, int pageSize);

        Observable<BaseResult<ChinaPayBean>> chinaPay(String certCode, String channel, String money, String merUrl);

    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void paySubmit(String orderCode, String applyNo, String money, String code, String openBank,String openName,String accNo,String phone,String mobile);

        public abstract void getBankList(int start, int pageSize);

        public abstract void chinaPay(String certCode, String channel, String money, String merUrl);

    }
}
