package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.AllsalerPartnerBean;
import com.mivalio.lubangbang.bean.StatisticsBean;
import com.mivalio.lubangbang.mvp.contract.StatisticsContract;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.List;

/**
 * Methods here only relay to mModel, and only the success result reaches mView.
 */
public class StatisticsPersenter extends StatisticsContract.Presenter {
    @Override
    public void appStaticsSale(String brandId, String categoryId, String selfLifterId, String partnerId, String type, String orderBy, String minSaleNum, String maxSaleNum, int pageNum, int pageSize) {
        // The sale and purchase-order requests take the same ten arguments; only the model call
        // and view callback differ. minSaleNum and maxSaleNum stay Strings, with no parsing or
        // range check here.
        mModel.appStaticsSale(brandId, categoryId,selfLifterId,partnerId,type,orderBy,minSaleNum,maxSaleNum,pageNum, pageSize).subscribe(new BaseObserver<BaseResult<StatisticsBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<StatisticsBean> baseResult) {
                mView.appStaticsSale(baseResult);
            }
        });
    }

    @Override
    public void appStaticsPurorder(String brandId, String categoryId, String selfLifterId, String partnerId, String type, String orderBy, String minSaleNum, String maxSaleNum, int pageNum, int pageSize) {
        mModel.appStaticsPurorder(brandId, categoryId,selfLifterId,partnerId,type,orderBy,minSaleNum,maxSaleNum,pageNum, pageSize).subscribe(new BaseObserver<BaseResult<StatisticsBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<StatisticsBean> baseResult) {
                mView.appStaticsPurorder(baseResult);
            }
        });
    }

    @Override
    public void appAllsalerPartner() {
        mModel.appAllsalerPartner().subscribe(new BaseObserver<BaseResult<List<AllsalerPartnerBean>>>() {
            @Override
            protected void onHandleSuccess(BaseResult<List<AllsalerPartnerBean>> baseResult) {
                mView.appAllsalerPartner(baseResult);
            }
        });
    }

    @Override
    public void appAllpurPartner() {
        // Both partner lists arrive as List<AllsalerPartnerBean>, so the purchase list reuses the
        // sale bean type.
        mModel.appAllpurPartner().subscribe(new BaseObserver<BaseResult<List<AllsalerPartnerBean>>>() {
            @Override
            protected void onHandleSuccess(BaseResult<List<AllsalerPartnerBean>> baseResult) {
                mView.appAllpurPartner(baseResult);
            }
        });
    }
}
