package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.PromotionListBean;
import com.mivalio.lubangbang.bean.VisitorListBean;
import com.mivalio.lubangbang.mvp.contract.VisitorListContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VisitorListModel implements VisitorListContract.Model {
    @Override
    public Observable<BaseResult<VisitorListBean>> promoteVisitor(String token, String id, String pageSize, int pageNum, int type) {
        // pageSize is a String and pageNum an int here, passed before it; type is forwarded
        // unchanged.
        return ApiRetrofit.getDefault().promoteVisitor(token,id,pageSize,pageNum,type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<PromotionListBean>> promoteList(String token, int pageNum, int type) {
        // Takes a page number but no page size, so no size is sent from here.
        return ApiRetrofit.getDefault().promoteList(token,pageNum,type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
