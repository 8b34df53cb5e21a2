/*
 * Declares two paged lists, one by keyword and one by keyword within begin and end times. Each
 * Model Observable feeds the same-named View callback, and the Presenter mirrors the arguments.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.PromotionListBean;
import com.mivalio.lubangbang.bean.VisitorListBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

public interface VisitorListContract {

    /**
     * Both calls end with two ints, pageNum then one named page. All filters, times included, are
     * Strings.
     */
    interface Model extends BaseModel {

        //推广列表
        Observable<BaseResult<PromotionListBean>> promoteList(String keyword, int pageNum,int page);

        //访客统计列表
        Observable<BaseResult<VisitorListBean>> promoteVisitor(String keyword, String begin_time, String end_time,int pageNum,int page);

    }

    /**
     * Each callback receives a distinct bean type, PromotionListBean or VisitorListBean.
     */
    interface View extends BaseView {

        //推广列表
        void promoteList(BaseResult<PromotionListBean> bean);

        //访客统计列表
        void promoteVisitor(BaseResult<VisitorListBean> bean);

    }

    /**
     * The argument order matches the Model, including the trailing pageNum and page ints.
     */
    abstract class Presenter extends BasePresenter<View, Model> {

        //推广列表
        public abstract void promoteList(String keyword, int pageNum,int page);

        //访客统计列表
        public abstract void promoteVisitor(String keyword, String begin_time, String end_time,int pageNum,int page);

    }
}
