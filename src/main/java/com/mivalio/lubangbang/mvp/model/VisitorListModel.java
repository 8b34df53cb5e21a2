/*
 * Fetches two paged, keyword-filtered lists through the shared Retrofit service: visitors within a
 * begin and end time, and promotions. Work runs on the io scheduler and results arrive on the
 * Android main thread.
 */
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
    public Observable<BaseResult<VisitorListBean>> promoteVisitor(String keyword, String begin_time, String end_time, int pageNum, int page) {
        // begin_time and end_time are Strings, passed before the two paging ints unchanged.
        return ApiRetrofit.getDefault().promoteVisitor(keyword,begin_time,end_time,pageNum,page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<PromotionListBean>> promoteList(String keyword, int pageNum, int page) {
        // pageNum and page keep their order from the parameter list into the service call, as in
        // promoteVisitor, so callers pass them in the same positions for both methods.
        return ApiRetrofit.getDefault().promoteList(keyword,pageNum,page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
