/*
 * Finds images by walking external storage up to four folder levels deep and matching the .jpg,
 * .jpeg, .png and .webp extensions, where the library queries the device's media store and shows
 * thumbnails. The user ticks names in a list. Only when Done is tapped are ticked files over the
 * size limit dropped and the remaining count checked against the maximum.
 */
package com.dmcbig.mediapicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.dmcbig.mediapicker.entity.Media;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the dmcbig media picker's PickerActivity, which no registry serves: lists the image
 * files on the device's storage, lets the user tick up to "max_select_count" of them no larger than
 * "max_select_size", and returns them as "select_result" (ArrayList of Media) with result code
 * 19901026, as the library does.
 */
public class PickerActivity extends Activity {
    public static final int RESULT_CODE = 19901026;
    private final List<File> images = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int maxCount = getIntent().getIntExtra("max_select_count", 40);
        long maxSize = getIntent().getLongExtra("max_select_size", Long.MAX_VALUE);
        collect(Environment.getExternalStorageDirectory(), 4);
        List<String> names = new ArrayList<>();
        for (File image : images) {
            names.add(image.getName());
        }
        ListView list = new ListView(this);
        list.setId(android.R.id.list);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        Button done = new Button(this);
        done.setId(android.R.id.button1);
        done.setText("完成");
        done.setOnClickListener(v -> {
            ArrayList<Media> picked = new ArrayList<>();
            for (int i = 0; i < images.size(); i++) {
                if (list.isItemChecked(i) && images.get(i).length() <= maxSize) {
                    picked.add(new Media(images.get(i).getAbsolutePath(), images.get(i).length()));
                }
            }
            if (picked.size() > maxCount) {
                Toast.makeText(this, "最多选择" + maxCount + "张", Toast.LENGTH_SHORT).show();
                return;
            }
            setResult(RESULT_CODE, new Intent().putParcelableArrayListExtra("select_result", picked));
            finish();
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(done);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    private void collect(File dir, int depth) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName().toLowerCase(Locale.ROOT);
            if (file.isDirectory() && depth > 0) {
                collect(file, depth - 1);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".webp")) {
                images.add(file);
            }
        }
    }
}
