/*
 * Serves two paged lists and their edit actions. roleFans pages fans filtered by nickname and
 * today, and editUserNote sets a note by id. gxbCustomer pages customers by name and type, and
 * gxbCustomerAlias sets an alias for a user id. All four calls pass their arguments unchanged to
 * ApiRetrofit.getDefault(), run on the io scheduler and deliver on the Android main thread.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.FanList;
import com.mivalio.lubangbang.bean.GxbCustomerBean;
import com.mivalio.lubangbang.mvp.contract.FanListContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FanListModel implements FanListContract.Model{
    /**
     * page comes before pageSize here, so roleFans(name, today, 1, 20) asks for page 1 of size 20.
     * DistributionModel.appSalerList takes pageSize first. Neither int is range-checked.
     */
    @Override
    public Observable<BaseResult<FanList>> roleFans(String nickname, String today, int page, int pageSize) {
        return ApiRetrofit.getDefault().roleFans(nickname, today, page, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult> editUserNote(String id, String note) {
        return ApiRetrofit.getDefault().editUserNote(id, note)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<GxbCustomerBean>> gxbCustomer(String name, String type, int page, int pageSize) {
        // Pages the same way as roleFans. type is a string filter passed through unchanged.
        return ApiRetrofit.getDefault().gxbCustomer(name, type, page, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * alias_name is passed before user_id. Both are strings, so a swap still compiles.
     */
    @Override
    public Observable<BaseResult> gxbCustomerAlias(String alias_name, String user_id) {
        return ApiRetrofit.getDefault().gxbCustomerAlias(alias_name, user_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
