/*
 * Sends one code to the model's appDirectQuoteBase request and, on success, gives the resulting
 * BaseResult of DirectQuoteBaseBean to the view unchanged. The class keeps no state, leaves
 * failures to BaseObserver, and does not check the code for null or empty.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.DirectQuoteBaseBean;
import com.mivalio.lubangbang.mvp.contract.CreateQuotationContract;
import com.mivalio.lubangbang.service.BaseResult;

public class CreateQuotationPersenter extends CreateQuotationContract.Presenter {

    @Override
    public void appDirectQuoteBase(String code) {
        mModel.appDirectQuoteBase(code)
                .subscribe(new BaseObserver<BaseResult<DirectQuoteBaseBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<DirectQuoteBaseBean> directQuoteBaseBeanBaseResult) {
                        mView.appDirectQuoteBase(directQuoteBaseBeanBaseResult);
                    }
                });
    }
}
