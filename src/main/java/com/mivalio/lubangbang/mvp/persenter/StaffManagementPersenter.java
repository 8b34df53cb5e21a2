package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.CusStaffBean;
import com.mivalio.lubangbang.bean.StaffManagementBean;
import com.mivalio.lubangbang.mvp.contract.StaffManagementContract;
import com.mivalio.lubangbang.service.BaseResult;

/**
 * Every method relays one model call and passes only the success result on to mView.
 */
public class StaffManagementPersenter extends StaffManagementContract.Presenter {
    @Override
    public void appListStaff(String keyword, String workType, int pageNum, int pageSize) {
        mModel.appListStaff(keyword, workType, pageNum, pageSize).subscribe(new BaseObserver<BaseResult<StaffManagementBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<StaffManagementBean> baseResult) {
                mView.appListStaff(baseResult);
            }
        });
    }

    @Override
    public void appCusStaff(String accountId) {
        mModel.appCusStaff(accountId).subscribe(new BaseObserver<BaseResult<CusStaffBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<CusStaffBean> baseResult) {
                mView.appCusStaff(baseResult);
            }
        });
    }

    @Override
    public void appChangeStaff(String oldId, String newId, String partnerId) {
        // The change, edit and on/off calls observe a raw BaseResult, so the view gets no typed
        // payload, only the response wrapper.
        mModel.appChangeStaff(oldId, newId, partnerId).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult baseResult) {
                mView.appChangeStaff(baseResult);
            }
        });
    }

    @Override
    public void appEditStaff(String status, String accountId, String partnerId) {
        // status comes first here but second in appJobonoffPartner. Both are Strings, so a swapped
        // pair compiles and is sent as is.
        mModel.appEditStaff(status, accountId, partnerId).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult baseResult) {
                mView.appEditStaff(baseResult);
            }
        });
    }

    @Override
    public void appJobonoffPartner(String accountId, String status) {
        mModel.appJobonoffPartner(accountId, status).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult baseResult) {
                mView.appJobonoffPartner(baseResult);
            }
        });
    }
}
