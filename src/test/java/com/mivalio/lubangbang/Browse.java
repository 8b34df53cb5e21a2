package com.mivalio.lubangbang;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

import static com.mivalio.lubangbang.AppTestSupport.server;
import static com.mivalio.lubangbang.server.StubServer.row;

/** Steps shared by the browsing tests (home, search, areas, suppliers, messages). */
public final class Browse {
    private Browse() {
    }

    /** Opens a shop in this city for the account of this phone, as the shop screens would. */
    public static Map<String, Object> openShop(String phone, String city) {
        Map<String, Object> user = server().first("users", u -> u.get("phone").equals(phone));
        return server().insert("shops", row("user_id", user.get("id"), "name", "鲁班建材", "city", city));
    }

    /** The list of this id, laid out so its rows can be read. */
    public static RecyclerView list(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    public static int count(Activity activity, int id) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) activity.findViewById(id)).getAdapter();
        return adapter == null ? -1 : adapter.getItemCount();
    }

    /** The text of a view in a row of a list. */
    public static String rowText(Activity activity, int listId, int row, int id) {
        return ((TextView) list(activity, listId).getChildAt(row).findViewById(id)).getText().toString();
    }
}
