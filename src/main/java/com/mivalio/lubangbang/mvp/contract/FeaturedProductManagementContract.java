package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.PreferGoodsBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

public interface FeaturedProductManagementContract {

    /**
     * Delete and status edit take only the goods id String and return an untyped BaseResult.
     * The list call pages by pageNum and pageSize.
     */
    interface Model extends BaseModel {
        //删除
        Observable<BaseResult> gxbGoodDel(String id);

        Observable<BaseResult> gxbGoodEditStatus(String id);

        Observable<BaseResult<PreferGoodsBean>> gxbPreferGoods(String status, String title, int pageNum, int pageSize);
    }


    interface View extends BaseView {

        void gxbGoodDel(BaseResult bean);

        void gxbGoodEditStatus(BaseResult bean);

        void gxbPreferGoods(BaseResult<PreferGoodsBean> bean);

    }

    abstract class Presenter extends BasePresenter<View, Model> {


        public abstract void gxbGoodDel(String id);

        public abstract void gxbGoodEditStatus(String id);

        public abstract void gxbPreferGoods(String status, String title, int pageNum, int pageSize);
    }
}
