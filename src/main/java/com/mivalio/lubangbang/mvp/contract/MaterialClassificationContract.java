/*
 * Declares four material-browsing requests as matched Model, View and Presenter methods. Each
 * Model call returns an RxJava Observable whose element type is what the same-named View callback
 * accepts, and each Presenter method repeats the Model parameters. Two of the four, goodsList and
 * appLevelBrand, emit their beans without a BaseResult wrapper.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.LevelBrandBean;
import com.mivalio.lubangbang.bean.MaterialClassificationBean;
import com.mivalio.lubangbang.bean.MaterialSpecificationsBean;
import com.mivalio.lubangbang.bean.SearchDeatilProduct;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

import java.util.List;

public interface MaterialClassificationContract {

    interface Model extends BaseModel {

        Observable<BaseResult<List<MaterialClassificationBean>>> materialClassIfication(String keywords);

        /**
         * Eleven String filters come before the two int paging values. Because the Strings are
         * positional and share one type, Presenter.goodsList and its callers must pass them in
         * exactly this order, or the wrong filter is sent with no compile error.
         */
        Observable<SearchDeatilProduct> goodsList(String title, String brand, String spu, String class_ids,
                                                  String price_sort, String minPrice, String maxPrice, String class_id,
                                                  String mod, String shop_id, String local, int pageNum, int pageSize);
        Observable<BaseResult<MaterialSpecificationsBean>> consultSpce(String goodsNo);
        Observable<LevelBrandBean>appLevelBrand(String lev_one, String lev_two);
    }

    interface View extends BaseView {

        void materialClassIfication(BaseResult<List<MaterialClassificationBean>> result);

        void goodsList(SearchDeatilProduct result);

        void consultSpce(BaseResult<MaterialSpecificationsBean> result);

        void appLevelBrand(LevelBrandBean result);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void materialClassIfication(String keywords);

        public abstract void goodsList(String title, String brand, String spu, String class_ids,
                                       String price_sort, String minPrice, String maxPrice, String class_id,
                                       String mod, String shop_id, String local, int pageNum, int pageSize);

        public abstract void consultSpce(String goodsNo);
        public abstract void appLevelBrand(String lev_one, String lev_two);
    }
}
