package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.BankListBean;
import com.mivalio.lubangbang.bean.WithdrawalDetailsBean;
import com.mivalio.lubangbang.mvp.contract.WithdrawalContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 提现
 */
public class WithdrawalModel implements WithdrawalContract.Model {
    /**
     * 获取银行列表
     */
    @Override
    public Observable<BaseResult<List<BankListBean>>> appBankListCapital() {
        // The bank list needs no token and comes back as a plain List with no paging.
        return ApiRetrofit.getDefault().appBankListCapital()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 申请提交
     */
    @Override
    public Observable<BaseResult> appCashOutCapital(String bank_id, String cash, String pull_type) {
        // cash is a string passed through unparsed; this class does no amount checks or
        // rounding.
        return ApiRetrofit.getDefault().appCashOutCapital(bank_id, cash, pull_type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 提现
     */
    @Override
    public Observable<BaseResult> withdraw(String money) {

        // Sends only the amount; the response is a raw BaseResult with no typed data.
        return ApiRetrofit.getDefault().withdraw(money)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 获取提现列表
     *
     * @param status   提现状态
     * @param page     当前页
     * @param pageSize 每页条数
     */
    @Override
    public Observable<BaseResult<WithdrawalDetailsBean>> appWithdrawalListCapital(String status, int page, int pageSize) {
        // status filters the list; page and pageSize are sent as given.
        return ApiRetrofit.getDefault().appWithdrawalListCapital(status, page, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
