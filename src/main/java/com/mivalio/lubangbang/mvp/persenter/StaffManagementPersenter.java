/*
 * Forwards five staff operations to the model: listing, a lookup by phone number, a role change,
 * an edit and a status change. Each call subscribes at once, and only the success path reaches the
 * view. The three update calls get a raw BaseResult with no typed payload. Nothing is held between
 * calls, so the presenter imposes no order on them.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.CusStaffBean;
import com.mivalio.lubangbang.bean.StaffManagementBean;
import com.mivalio.lubangbang.mvp.contract.StaffManagementContract;
import com.mivalio.lubangbang.service.BaseResult;

public class StaffManagementPersenter extends StaffManagementContract.Presenter {
    @Override
    public void appListStaff(String role, String keywords, int pageNum, int pageSize) {
        mModel.appListStaff(role, keywords, pageNum, pageSize).subscribe(new BaseObserver<BaseResult<StaffManagementBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<StaffManagementBean> baseResult) {
                mView.appListStaff(baseResult);
            }
        });
    }

    @Override
    public void appCusStaff(String tel) {
        // tel is passed as given, and the CusStaffBean result goes to the view without being kept
        // here.
        mModel.appCusStaff(tel).subscribe(new BaseObserver<BaseResult<CusStaffBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<CusStaffBean> baseResult) {
                mView.appCusStaff(baseResult);
            }
        });
    }

    @Override
    public void appChangeStaff(String id, String role, String user_name) {
        // appChangeStaff sends role while appEditStaff sends role_name, and both also send id and
        // user_name. With the raw BaseResult type, the view sees only the status wrapper.
        mModel.appChangeStaff(id, role, user_name).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult baseResult) {
                mView.appChangeStaff(baseResult);
            }
        });
    }

    @Override
    public void appEditStaff(String id, String role_name, String user_name) {
        mModel.appEditStaff(id, role_name, user_name).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult baseResult) {
                mView.appEditStaff(baseResult);
            }
        });
    }

    @Override
    public void appJobonoffPartner(String id, String status) {
        mModel.appJobonoffPartner(id, status).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult baseResult) {
                mView.appJobonoffPartner(baseResult);
            }
        });
    }
}
