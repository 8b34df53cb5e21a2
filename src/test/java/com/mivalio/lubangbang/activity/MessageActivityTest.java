/*
 * Robolectric tests of the message list and its unread counts, reset in setUp by server() and
 * logout() so each test logs in afresh. The first test keeps the home screen open while a message
 * is read, then checks that both the list's counter and the home badge drop from 3 to 2 and that
 * the row turns read. The second test reads the third message and then checks that the read tab
 * holds one message and the unread tab holds two.
 */
package com.mivalio.lubangbang.activity;

import com.mivalio.lubangbang.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.mivalio.lubangbang.AppTestSupport.*;
import static com.mivalio.lubangbang.Browse.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    @Before
    public void setUp() {
        server();
        logout();
    }

    @Test
    public void readingAMessageLowersTheUnreadCountsHereAndOnHome() {
        loggedIn();
        MainActivity main = launch(MainActivity.class);
        // Home is launched first and left open, and the later wait checks its badge without
        // relaunching it.
        waitFor(() -> text(main, R.id.tv_message).equals("3"));
        MessageActivity messages = launch(MessageActivity.class);
        waitFor(() -> count(messages, R.id.rv_list) == 3 && text(messages, R.id.tv_unread_num).equals("未读 3"));
        assertEquals("活动通知", rowText(messages, R.id.rv_list, 0, R.id.tv_title));
        assertEquals("未读", rowText(messages, R.id.rv_list, 0, R.id.tv_state));

        // Tapping the top row reads it, so the list counter, the home badge and that row's state
        // must all change together.
        list(messages, R.id.rv_list).getChildAt(0).performClick();
        waitFor(() -> text(messages, R.id.tv_unread_num).equals("未读 2") && text(main, R.id.tv_message).equals("2")
                && rowText(messages, R.id.rv_list, 0, R.id.tv_state).equals("已读"));
    }

    @Test
    public void unreadAndReadTabsFilterTheList() {
        loggedIn();
        MessageActivity messages = launch(MessageActivity.class);
        waitFor(() -> count(messages, R.id.rv_list) == 3);
        // Reading the third row leaves one read message and two unread ones, which is the split
        // the tab checks below expect.
        list(messages, R.id.rv_list).getChildAt(2).performClick();
        waitFor(() -> text(messages, R.id.tv_unread_num).equals("未读 2"));
        click(messages, R.id.tv_read);
        waitFor(() -> count(messages, R.id.rv_list) == 1);
        // The one read message is the welcome message, so it was the third row that was opened
        // above.
        assertEquals("欢迎加入鲁班邦", rowText(messages, R.id.rv_list, 0, R.id.tv_title));
        click(messages, R.id.tv_unread);
        waitFor(() -> count(messages, R.id.rv_list) == 2);
    }
}
