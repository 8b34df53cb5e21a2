/*
 * Declares the Model, View and Presenter roles for a search flow: hot searches, the lev_one and
 * lev_two brand lookup, a filtered and paged goods list, and the user's search log with a clear
 * call. Each Model Observable's element type matches the parameter of the same-named View
 * callback. The Presenter mirrors each Model method's arguments.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.HotSearchBean;
import com.mivalio.lubangbang.bean.LevelBrandBean;
import com.mivalio.lubangbang.bean.SearchDeatilProduct;
import com.mivalio.lubangbang.bean.SearchHot;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

import java.util.List;

public interface SearchContract {

    interface Model extends BaseModel {

        Observable<BaseResult<HotSearchBean>> appHotSearch();

        /**
         * Emits a LevelBrandBean directly rather than wrapping it in BaseResult, unlike
         * appHotSearch, userSearchLog and userSearchClear.
         */
        Observable<LevelBrandBean> appLevelBrand(String lev_one, String lev_two);

        /**
         * Ten String filters come first, prices included, then two ints for paging. The result is
         * a SearchDeatilProduct that is not wrapped in BaseResult.
         */
        Observable<SearchDeatilProduct> goodsList(String title, String brand, String spu, String class_ids, String price_sort, String minPrice, String maxPrice, String class_id, String mod, String classify_id, int pageNum, int count);

        Observable<BaseResult<List<SearchHot>>> userSearchLog();

        /**
         * Returns a raw BaseResult with no typed payload.
         */
        Observable<BaseResult> userSearchClear();

    }

    interface View extends BaseView {

        void appHotSearch(BaseResult<HotSearchBean> bean);

        /**
         * Receives the unwrapped bean, matching Model.appLevelBrand.
         */
        void appLevelBrand(LevelBrandBean bean);

        void goodsList(SearchDeatilProduct bean);

        void userSearchLog(BaseResult<List<SearchHot>> bean);

        void userSearchClear(BaseResult bean);

    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void appHotSearch();

        public abstract void appLevelBrand(String lev_one, String lev_two);

        /**
         * Takes the same twelve values as Model.goodsList, in the same order.
         */
        public abstract void goodsList(String title, String brand, String spu, String class_ids, String price_sort, String minPrice, String maxPrice, String class_id, String mod, String classify_id, int pageNum, int pageSize);

        public abstract void userSearchLog();

        public abstract void userSearchClear();

    }
}
