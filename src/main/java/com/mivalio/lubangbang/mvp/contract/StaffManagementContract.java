/*
 * Declares five staff requests: a filtered and paged list, adding by mobile number, editing,
 * changing role, and an on-or-off-job status setting. Each Model Observable's element type matches
 * the parameter of the same-named View callback, and the Presenter repeats every Model signature.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.CusStaffBean;
import com.mivalio.lubangbang.bean.StaffManagementBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

public interface StaffManagementContract {

    /**
     * Ids, roles and status are Strings throughout. appEditStaff takes role_name while
     * appChangeStaff takes role, so the two send different fields. Only the list call is paged,
     * and only appCusStaff returns a typed bean.
     */
    interface Model extends BaseModel {

        //员工列表
        Observable<BaseResult<StaffManagementBean>> appListStaff(String role,String keywords,int pageNum,int pageSize);

        //新增员工
        Observable<BaseResult<CusStaffBean>> appCusStaff(String mobile);

        //编辑员工
        Observable<BaseResult> appEditStaff( String id,String role_name,String user_name);

        //变更角色
        Observable<BaseResult> appChangeStaff(String id,String role,String user_name);

        //入离职设置
        Observable<BaseResult> appJobonoffPartner(String id,String status);

    }

    /**
     * Four callbacks take a raw BaseResult. Only appListStaff and appCusStaff receive typed
     * payloads.
     */
    interface View extends BaseView {

        //员工列表
        void appListStaff(BaseResult<StaffManagementBean> bean);

        //新增员工
        void appCusStaff(BaseResult<CusStaffBean> bean);

        //编辑员工
        void appEditStaff(BaseResult bean);

        //变更角色
        void appChangeStaff(BaseResult bean);

        //入离职设置
        void appJobonoffPartner(BaseResult bean);

    }

    /**
     * The argument order matches the Model exactly, including the id, role and user_name order in
     * appChangeStaff.
     */
    abstract class Presenter extends BasePresenter<View, Model> {

        //员工列表
        public abstract void appListStaff(String role,String keywords,int pageNum,int pageSize);

        //新增员工
        public abstract void appCusStaff(String mobile);

        //编辑员工
        public abstract void appEditStaff( String id,String role_name,String user_name);

        //变更角色
        public abstract void appChangeStaff(String id,String role,String user_name);

        //入离职设置
        public abstract void appJobonoffPartner(String id,String status);

    }
}
