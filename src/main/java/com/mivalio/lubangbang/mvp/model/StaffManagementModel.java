package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.CusStaffBean;
import com.mivalio.lubangbang.bean.StaffManagementBean;
import com.mivalio.lubangbang.mvp.contract.StaffManagementContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 员工管理
 */
public class StaffManagementModel implements StaffManagementContract.Model {
    /**
     * 获取员工列表
     *
     * @param role     角色
     * @param keyword  关键字搜索
     * @param page     当前页码
     * @param pageSize 每页显示多少条数据
     */
    @Override
    public Observable<BaseResult<StaffManagementBean>> appListStaff(String role, String keyword, int page, int pageSize) {

        // subscribeOn takes effect wherever it sits in the chain, so the request runs on IO;
        // observeOn only affects what follows it, so results reach the main thread.
        return ApiRetrofit.getDefault().appListStaff(role, keyword, page, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * @param tel 手机号
     */
    @Override
    public Observable<BaseResult<CusStaffBean>> appCusStaff(String tel) {
        // Only the phone number is sent, with no paging or keyword arguments.
        return ApiRetrofit.getDefault().appCusStaff(tel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 变更角色
     *
     * @param id        员工id
     * @param role      角色
     * @param user_name 员工name
     */
    @Override
    public Observable<BaseResult> appChangeStaff(String id, String role, String user_name) {
        // role is forwarded as a string unchanged; this class does not check its value.
        return ApiRetrofit.getDefault().appChangeStaff(id, role, user_name)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 员工资料编辑
     *
     * @param id        员工id
     * @param role_name 角色名
     * @param user_name 员工name
     */
    @Override
    public Observable<BaseResult> appEditStaff(String id, String role_name, String user_name) {
        return ApiRetrofit.getDefault().appEditStaff(id, role_name, user_name)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 离职合作商
     *
     * @param id     员工id
     * @param status 入离职状态
     */
    @Override
    public Observable<BaseResult> appJobonoffPartner(String id, String status) {
        // Returns a raw BaseResult with no typed data, unlike the list calls above.
        return ApiRetrofit.getDefault().appJobonoffPartner(id, status)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
