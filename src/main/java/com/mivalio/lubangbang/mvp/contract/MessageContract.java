/*
 * Declares three message requests (unread count, paged list and mark-read). Each is a Model method
 * returning an RxJava Observable, a View method taking the same BaseResult type, and a Presenter
 * method with the Model's parameters. messageUnreadNum has the same signatures as its counterpart
 * in MineContract.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.MessageUnreadNumBean;
import com.mivalio.lubangbang.bean.ReminderMessageBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

public interface MessageContract {

    interface Model extends BaseModel {

        Observable<BaseResult<MessageUnreadNumBean>> messageUnreadNum();

        /**
         * Paging is two ints plus an is_read String. The Presenter takes the same three in the same
         * order.
         */
        Observable<BaseResult<ReminderMessageBean>> messageList(int pageNum, int pageSize,String  is_read);

        /**
         * Marking a message read is keyed by a single msgCode and yields a raw BaseResult, so
         * View.messageRead gets no typed payload.
         */
        Observable<BaseResult> messageRead(String msgCode);

    }

    interface View extends BaseView {

        void messageUnreadNum(BaseResult<MessageUnreadNumBean> result);

        void messageList(BaseResult<ReminderMessageBean> result);

        void messageRead(BaseResult result);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void messageUnreadNum();

        public abstract void messageList(int pageNum, int pageSize ,String  is_read);

        public abstract void messageRead(String msgCode);
    }
}
