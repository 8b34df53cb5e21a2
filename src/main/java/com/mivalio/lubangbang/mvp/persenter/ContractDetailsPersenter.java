/*
 * Handles two parallel sets of three calls, one on the Sale-named model methods and one on the
 * Pur-named ones. Each set has a detail fetch, an agree call, and a refuse call that takes a
 * message. Every method passes its arguments to the model in the same order, subscribes a
 * BaseObserver and forwards only the success result to the view method with the same name. Agree
 * and refuse calls get the raw BaseResult back, while detail fetches get a typed bean. No state is
 * kept, so the order of calls is up to the view.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.DetailPurorderBean;
import com.mivalio.lubangbang.bean.DetailsaleBean;
import com.mivalio.lubangbang.mvp.contract.ContractDetailsContract;
import com.mivalio.lubangbang.service.BaseResult;

public class ContractDetailsPersenter extends ContractDetailsContract.Presenter{

    /**
     * The detail fetch carries a typed DetailsaleBean, unlike the agree and refuse replies that
     * follow.
     */
    @Override
    public void appDetailsale(String requestId) {
        mModel.appDetailsale(requestId)
                .subscribe(new BaseObserver<BaseResult<DetailsaleBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<DetailsaleBean> detailsaleBeanBaseResult) {
                        mView.appDetailsale(detailsaleBeanBaseResult);
                    }
                });
    }

    @Override
    public void appAgreeSalePartner(String requestId) {
        mModel.appAgreeSalePartner(requestId)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult baseResult) {
                        mView.appAgreeSalePartner(baseResult);
                    }
                });
    }

    /**
     * requestId comes before refuseMsg. Both are Strings, so swapping them compiles but sends the
     * message as the id. The message is not checked for null or empty here.
     */
    @Override
    public void appRefuseSalePartner(String requestId, String refuseMsg) {
        mModel.appRefuseSalePartner(requestId,refuseMsg)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult baseResult) {
                        mView.appRefuseSalePartner(baseResult);
                    }
                });
    }

    @Override
    public void appDetailPurorder(String requestId) {
        mModel.appDetailPurorder(requestId)
                .subscribe(new BaseObserver<BaseResult<DetailPurorderBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<DetailPurorderBean> detailPurorderBeanBaseResult) {
                        mView.appDetailPurorder(detailPurorderBeanBaseResult);
                    }
                });
    }

    /**
     * Mirrors appAgreeSalePartner with the same single requestId, but calls the Pur-named model
     * and view methods.
     */
    @Override
    public void appAgreePurPartner(String requestId) {
        mModel.appAgreePurPartner(requestId)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult baseResult) {
                        mView.appAgreePurPartner(baseResult);
                    }
                });
    }

    /**
     * Mirrors appRefuseSalePartner with the same argument order, but calls the Pur-named model and
     * view methods.
     */
    @Override
    public void appRefusePurPartner(String requestId, String refuseMsg) {
        mModel.appRefusePurPartner(requestId,refuseMsg)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult baseResult) {
                        mView.appRefusePurPartner(baseResult);
                    }
                });
    }

}
