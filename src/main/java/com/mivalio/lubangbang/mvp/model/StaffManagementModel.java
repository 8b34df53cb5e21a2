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
     * @param token    验证的token
     * @param keyword  关键字搜索
     * @param page     当前页码
     * @param pageSize 每页显示多少条数据
     */
    @Override
    public Observable<BaseResult<StaffManagementBean>> appListStaff(String token, String keyword, int page, int pageSize) {

        // subscribeOn takes effect wherever it sits in the chain, so the request runs on IO;
        // observeOn only affects what follows it, so results reach the main thread.
        return ApiRetrofit.getDefault().appListStaff(token, keyword, page, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * @param token 验证的token
     */
    @Override
    public Observable<BaseResult<CusStaffBean>> appCusStaff(String token) {
        // Only the token is sent, with no paging or keyword arguments.
        return ApiRetrofit.getDefault().appCusStaff(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 禁用启用员工
     *
     * @param token     验证的token
     * @param staffId   员工id
     * @param frozenVal 冻结值
     */
    @Override
    public Observable<BaseResult> appChangeStaff(String token, String staffId, String frozenVal) {
        // frozenVal is forwarded as a string unchanged; this class does not check its value.
        return ApiRetrofit.getDefault().appChangeStaff(token, staffId, frozenVal)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 员工资料编辑
     *
     * @param token     验证的token
     * @param staffId   员工id
     * @param staffName 员工name
     */
    @Override
    public Observable<BaseResult> appEditStaff(String token, String staffId, String staffName) {
        return ApiRetrofit.getDefault().appEditStaff(token, staffId, staffName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 离职合作商
     *
     * @param token     验证的token
     * @param partnerId 合作商账户id
     */
    @Override
    public Observable<BaseResult> appJobonoffPartner(String token, String partnerId) {
        // Returns a raw BaseResult with no typed data, unlike the list calls above.
        return ApiRetrofit.getDefault().appJobonoffPartner(token, partnerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
