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
    public Observable<BaseResult> appCashOutCapital(String token, String applyAmt, String accountId) {
        // applyAmt is a string passed through unparsed; this class does no amount checks or
        // rounding.
        return ApiRetrofit.getDefault().appCashOutCapital(token, applyAmt, accountId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 提现
     */
    @Override
    public Observable<BaseResult> withdraw(String token) {

        // Sends only the token; the response is a raw BaseResult with no typed data.
        return ApiRetrofit.getDefault().withdraw(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 获取提现列表
     *
     * @param token
     * @param type     提现类型
     * @param pageNum  当前页
     */
    @Override
    public Observable<BaseResult<WithdrawalDetailsBean>> appWithdrawalListCapital(String token, int type, int pageNum) {
        // Only the page number is sent, with no page size; type selects the withdrawal kind.
        return ApiRetrofit.getDefault().appWithdrawalListCapital(token, type, pageNum)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
