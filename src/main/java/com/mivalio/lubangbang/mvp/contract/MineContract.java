/*
 * Declares three no-argument requests for the account screen: unread message count, user info and
 * a ScantlRecordBean record. Each is a Model method returning an RxJava Observable of a typed
 * BaseResult, a View callback taking that same type, and a Presenter trigger. Because none take
 * arguments, the Presenter methods differ from the Model ones only in returning void.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.MessageUnreadNumBean;
import com.mivalio.lubangbang.bean.ScantlRecordBean;
import com.mivalio.lubangbang.bean.UserInfoBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

public interface MineContract {

    interface Model extends BaseModel {

        Observable<BaseResult<MessageUnreadNumBean>> messageUnreadNum();

        Observable<BaseResult<UserInfoBean>> userInfo();

        Observable<BaseResult<ScantlRecordBean>> scantlRecord();
    }

    interface View extends BaseView {

        void messageUnreadNum(BaseResult<MessageUnreadNumBean> result);

        void userInfo(BaseResult<UserInfoBean> result);

        void scantlRecord(BaseResult<ScantlRecordBean> result);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void messageUnreadNum();

        public abstract void userInfo();

        public abstract void scantlRecord();

    }
}
