/*
 * Declares supplier product search as Model, View and Presenter layers that share each operation's
 * name: a filtered, paged product search and a brand lookup by two category levels. The
 * Presenter's void methods take the Model's parameters unchanged, and each View callback takes the
 * type the Model emits.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.LevelBrandBean;
import com.mivalio.lubangbang.bean.SearchProductBean;

import io.reactivex.Observable;

/**
 * Supplier product search contract. Both calls return their bean bare (no BaseResult), and the
 * View receives that bean directly. Parameter names are the ApiService form keys.
 */
public interface SupplierProductsContract {

    interface Model extends BaseModel {

        /**
         * Takes fourteen parameters by position: twelve filter Strings, then page and pageSize as
         * ints. The price bounds are Strings too, so the caller supplies them already formatted as
         * text.
         */
        Observable<SearchProductBean> supplierProducts(String title, String brand, String spu, String class_ids, String price_sort,
                                                       String minPrice, String maxPrice, String class_id, String mod, String classify_id,
                                                       String is_customized, String supplier_id, int page, int pageSize);

        /**
         * Both level arguments and supplier_id are Strings, passed by position in that order.
         */
        Observable<LevelBrandBean> appLevelBrand(String lev_one, String lev_two, String supplier_id);
    }

    interface View extends BaseView {

        void supplierProducts(SearchProductBean result);

        void appLevelBrand(LevelBrandBean result);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void supplierProducts(String title, String brand, String spu, String class_ids, String price_sort,
                                              String minPrice, String maxPrice, String class_id, String mod, String classify_id,
                                              String is_customized, String supplier_id, int page, int pageSize);

        public abstract void appLevelBrand(String lev_one, String lev_two, String supplier_id);
    }
}
