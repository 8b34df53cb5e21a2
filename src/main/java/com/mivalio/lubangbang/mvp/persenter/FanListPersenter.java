package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.FanList;
import com.mivalio.lubangbang.bean.GxbCustomerBean;
import com.mivalio.lubangbang.mvp.contract.FanListContract;
import com.mivalio.lubangbang.service.BaseResult;

/**
 * Presenter for the fan and customer lists, plus editing notes and aliases on those entries.
 */
public class FanListPersenter extends FanListContract.Presenter {

    /**
     * Argument order differs from gxbCustomer: page is last here but third there. Check each call
     * site against its own signature.
     */
    @Override
    public void roleFans(String data, String uid, int slect, int page) {
        mModel.roleFans(data, uid, slect, page).subscribe(new BaseObserver<BaseResult<FanList>>() {
            @Override
            protected void onHandleSuccess(BaseResult<FanList> listBaseResult) {
                mView.roleFans(listBaseResult);
            }
        });
    }

    /**
     * editUserNote and gxbCustomerAlias return a raw BaseResult, so only success and the base
     * fields reach the view.
     */
    @Override
    public void editUserNote(String recentUserId, String recentUserName) {
        mModel.editUserNote(recentUserId, recentUserName).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult baseResult) {
                mView.editUserNote(baseResult);
            }
        });
    }

    @Override
    public void gxbCustomer(String data, String id, int page, int type) {
        mModel.gxbCustomer(data, id, page, type).subscribe(new BaseObserver<BaseResult<GxbCustomerBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<GxbCustomerBean> gxbCustomerBeanBaseResult) {
                mView.gxbCustomer(gxbCustomerBeanBaseResult);
            }
        });
    }

    @Override
    public void gxbCustomerAlias(String toUserId, String remarks) {
        mModel.gxbCustomerAlias(toUserId, remarks).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult baseResult) {
                mView.gxbCustomerAlias(baseResult);
            }
        });
    }
}
