/*
 * Declares the Model, View and Presenter roles for a product search in which each query comes in
 * two forms. One form takes separate arguments. The other, named with a trailing 2, takes a
 * caller-built okhttp RequestBody. Both forms of a query emit the same bean type, LevelBrandBean
 * or SearchProductBean, and neither is wrapped in BaseResult. The Presenter mirrors all four Model
 * methods.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.LevelBrandBean;
import com.mivalio.lubangbang.bean.SearchProductBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public interface SearchDetailNewContract {

    interface Model extends BaseModel {

        Observable<LevelBrandBean> appLevelBrand(String lev_one, String lev_two);

        /**
         * The caller builds and encodes the body, so its fields are not checked at this layer.
         */
        Observable<LevelBrandBean> appLevelBrand2(RequestBody body);

        /**
         * label_id is the only list parameter. pageNum and pageSize are ints; all other filters are
         * strings.
         */
        Observable<SearchProductBean> goodsSpecList(String title, String brand, String spu, String class_ids, String price_sort, String minPrice, String maxPrice, String class_id, String mod, String classify_id, String scene_id, List<String> label_id, int pageNum, int pageSize);

        /**
         * This is the body-based form of goodsSpecList. It emits the same SearchProductBean, so
         * either form can feed the same display code.
         */
        Observable<SearchProductBean> goodsSpecList2(RequestBody body);

    }

    interface View extends BaseView {

        void appLevelBrand(LevelBrandBean bean);

        /**
         * Has its own callback even though its type matches appLevelBrand, so the View can tell
         * which form of the request answered.
         */
        void appLevelBrand2(LevelBrandBean bean);

        void goodsSpecList(SearchProductBean bean);

        void goodsSpecList2(SearchProductBean bean);

    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void appLevelBrand(String lev_one, String lev_two);

        public abstract void appLevelBrand2(RequestBody body);

        /**
         * Takes the same fourteen arguments as Model.goodsSpecList, in the same order.
         */
        public abstract void goodsSpecList(String title, String brand, String spu, String class_ids, String price_sort, String minPrice, String maxPrice, String class_id, String mod, String classify_id, String scene_id, List<String> label_id, int pageNum, int pageSize);

        public abstract void goodsSpecList2(RequestBody body);

    }
}
