/*
 * Serves inquiry creation with two lookups: orderContractInfo forwards a code to the model, and
 * appDirectSale takes no arguments. Each subscribes a BaseObserver and hands the successful typed
 * BaseResult to the view method of the same name. Errors stay with BaseObserver, and no state is
 * kept between the two.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.DirectSaleBean;
import com.mivalio.lubangbang.bean.OrderContractInfoBean;
import com.mivalio.lubangbang.mvp.contract.CreateInquiryContract;
import com.mivalio.lubangbang.service.BaseResult;

public class CreateInquiryPersenter extends CreateInquiryContract.Presenter{

    /**
     * The code string is passed unchanged, with no check for null or empty.
     */
    @Override
    public void orderContractInfo(String code) {
        mModel.orderContractInfo(code)
                .subscribe(new BaseObserver<BaseResult<OrderContractInfoBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<OrderContractInfoBean> orderContractInfoBeanBaseResult) {
                        mView.orderContractInfo(orderContractInfoBeanBaseResult);
                    }
                });
    }

    @Override
    public void appDirectSale() {
        mModel.appDirectSale()
                .subscribe(new BaseObserver<BaseResult<DirectSaleBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<DirectSaleBean> directSaleBeanBaseResult) {
                        mView.appDirectSale(directSaleBeanBaseResult);
                    }
                });
    }
}
