package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.PreferGoodsBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

public interface FeaturedProductManagementContract {

    /**
     * Delete and status edit take only the String named userId and return an untyped BaseResult.
     * The list call pages by pageNum and pageSize.
     */
    interface Model extends BaseModel {
        //删除
        Observable<BaseResult> gxbGoodDel(String userId);

        Observable<BaseResult> gxbGoodEditStatus(String userId);

        Observable<BaseResult<PreferGoodsBean>> gxbPreferGoods(String userId, String keyword, int pageNum, int pageSize);
    }


    interface View extends BaseView {

        void gxbGoodDel(BaseResult bean);

        void gxbGoodEditStatus(BaseResult bean);

        void gxbPreferGoods(BaseResult<PreferGoodsBean> bean);

    }

    abstract class Presenter extends BasePresenter<View, Model> {


        public abstract void gxbGoodDel(String userId);

        public abstract void gxbGoodEditStatus(String userId);

        public abstract void gxbPreferGoods(String userId, String keyword, int pageNum, int pageSize);
    }
}
