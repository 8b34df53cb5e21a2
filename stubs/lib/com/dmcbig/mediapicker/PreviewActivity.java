/*
 * Shows each passed-in file by name in a list with every row ticked. finish is overridden, so any
 * way out, whether Done or back, sets only the still-ticked files as the result with code 1990.
 */
package com.dmcbig.mediapicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.dmcbig.mediapicker.entity.Media;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the dmcbig media picker's PreviewActivity, which no registry serves: shows the
 * picked files of "pre_raw_List", all ticked; the user unticks those to drop. Done and back both
 * return the ticked ones as "select_result" with result code 1990, as the library does.
 */
public class PreviewActivity extends Activity {
    public static final int RESULT_CODE = 1990;
    private ArrayList<Media> media;
    private ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        media = getIntent().getParcelableArrayListExtra("pre_raw_List");
        if (media == null) {
            media = new ArrayList<>();
        }
        List<String> names = new ArrayList<>();
        for (Media item : media) {
            names.add(new File(item.path).getName());
        }
        list = new ListView(this);
        list.setId(android.R.id.list);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        for (int i = 0; i < media.size(); i++) {
            list.setItemChecked(i, true);
        }
        Button done = new Button(this);
        done.setId(android.R.id.button1);
        done.setText("完成");
        done.setOnClickListener(v -> finish());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(done);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    @Override
    public void finish() {
        ArrayList<Media> kept = new ArrayList<>();
        for (int i = 0; i < media.size(); i++) {
            if (list.isItemChecked(i)) {
                kept.add(media.get(i));
            }
        }
        setResult(RESULT_CODE, new Intent().putParcelableArrayListExtra("select_result", kept));
        super.finish();
    }
}
