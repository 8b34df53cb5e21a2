/*
 * Relays four model requests for the order confirmation flow to the view. Each call subscribes a
 * BaseObserver and forwards only its success value to the view method of the same name.
 * createOrder and confirmOrder send a caller-built okhttp RequestBody unchanged, so the body's
 * content and media type are the caller's job. No state is held between calls, so each call sends
 * a new request.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.AboutUsBean;
import com.mivalio.lubangbang.bean.AddressDetailBean;
import com.mivalio.lubangbang.bean.ConfirmOrder;
import com.mivalio.lubangbang.bean.CreateOrder;
import com.mivalio.lubangbang.mvp.contract.ConfirmOrderContract;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.List;

import okhttp3.RequestBody;

public class ConfirmOrderPersenter extends ConfirmOrderContract.Presenter {

    @Override
    public void aboutUs() {
        mModel.aboutUs()
                .subscribe(new BaseObserver<BaseResult<List<AboutUsBean>>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<List<AboutUsBean>> listBaseResult) {
                        mView.aboutUs(listBaseResult);
                    }
                });
    }

    /**
     * Unlike the other calls here, the observer is typed on AddressDetailBean itself rather than
     * on a BaseResult, so the view receives that bean directly with no wrapper.
     */
    @Override
    public void addressInfo() {
        mModel.addressInfo()
                .subscribe(new BaseObserver<AddressDetailBean>() {
                    @Override
                    protected void onHandleSuccess(AddressDetailBean addressDetailBeanBaseResult) {
                        mView.addressInfo(addressDetailBeanBaseResult);
                    }
                });
    }

    /**
     * The body is neither read nor checked here; an empty or malformed body reaches the model as
     * is.
     */
    @Override
    public void createOrder(RequestBody body) {
        mModel.createOrder(body)
                .subscribe(new BaseObserver<BaseResult<CreateOrder>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<CreateOrder> orderBaseResult) {
                        mView.createOrder(orderBaseResult);
                    }
                });
    }

    @Override
    public void confirmOrder(RequestBody body) {
        mModel.confirmOrder(body)
                .subscribe(new BaseObserver<BaseResult<ConfirmOrder>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<ConfirmOrder> confirmOrderBaseResult) {
                        mView.confirmOrder(confirmOrderBaseResult);
                    }
                });
    }


}
