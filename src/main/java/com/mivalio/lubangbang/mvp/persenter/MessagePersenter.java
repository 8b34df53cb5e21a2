/*
 * Relays three message requests to the view: a paged list filtered by is_read, marking one message
 * as read, and the unread count. Each method subscribes a BaseObserver to the model's stream and
 * forwards the whole BaseResult from onHandleSuccess to the view method of the same name. Only the
 * success path is overridden, so any other outcome is left to BaseObserver. No state is kept, so
 * the calls are independent and may run in any order.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.MessageUnreadNumBean;
import com.mivalio.lubangbang.bean.ReminderMessageBean;
import com.mivalio.lubangbang.mvp.contract.MessageContract;
import com.mivalio.lubangbang.service.BaseResult;

public class MessagePersenter extends MessageContract.Presenter {
    @Override
    public void messageList(int page, int pageSize, String is_read) {
        // The model takes page, pageSize, is_read in that order. page and pageSize are both int,
        // so swapping them would still compile.
        mModel.messageList(page, pageSize,is_read)
                .subscribe(new BaseObserver<BaseResult<ReminderMessageBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<ReminderMessageBean> data) {
                        mView.messageList(data);
                    }
                });
    }

    @Override
    public void messageRead(String messageId) {
        // The result has no typed payload, so the view gets only the plain BaseResult to tell
        // whether the read mark succeeded.
        mModel.messageRead(messageId)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult data) {
                        mView.messageRead(data);
                    }
                });
    }

    @Override
    public void messageUnreadNum() {
        mModel.messageUnreadNum()
                .subscribe(new BaseObserver<BaseResult<MessageUnreadNumBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<MessageUnreadNumBean> data) {
                        mView.messageUnreadNum(data);
                    }
                });
    }
}
