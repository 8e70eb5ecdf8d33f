/*
 * Stand-in for the image selector library's ImageSelectorActivity: lists the pictures (jpg, jpeg,
 * png, gif, webp, bmp; newest first) in the folder named by the system property
 * szgcams.pictures, by default the shared Pictures folder of external storage, after the paths
 * already chosen. A tap ticks or unticks a picture (single choice returns at once); the title
 * bar's button confirms: the caller's path list is refilled with the choice and the same paths
 * go back under EXTRA_RESULT with RESULT_OK. Back returns RESULT_CANCELED and changes nothing.
 * Must be declared in the app's manifest.
 */
package com.yancy.imageselector;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

public class ImageSelectorActivity extends Activity {
    public static final String EXTRA_RESULT = "select_result";

    private ImageConfig config;
    private final List<String> images = new ArrayList<String>();
    private final LinkedHashSet<String> chosen = new LinkedHashSet<String>();
    private Button submit;
    private int max;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = ImageSelector.config;
        max = config.mutiSelect ? config.maxSize : 1;
        chosen.addAll(config.pathList);
        images.addAll(config.pathList);
        // No camera entry is ever added, even when showCamera was set. The library puts a camera
        // item at the head of its list when asked.
        for (File f : listPictures())
            if (!images.contains(f.getAbsolutePath()))
                images.add(f.getAbsolutePath());
        if (Build.VERSION.SDK_INT >= 21)
            getWindow().setStatusBarColor(config.steepToolBarColor);

        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(config.titleBgColor);
        TextView title = new TextView(this);
        title.setText("图片");
        title.setTextColor(config.titleTextColor);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        submit = new Button(this);
        submit.setTextColor(config.titleSubmitTextColor);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithChoice();
            }
        });
        bar.addView(submit);

        final PictureAdapter adapter = new PictureAdapter();
        // Pictures are shown as a plain list of rows, each with a small thumbnail and a tick box
        // labelled with the file name. The library shows a grid of thumbnails with folder choice
        // and preview.
        ListView list = new ListView(this);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = images.get(position);
                if (!config.mutiSelect) {
                    chosen.clear();
                    chosen.add(path);
                    finishWithChoice();
                    return;
                }
                if (!chosen.remove(path)) {
                    if (chosen.size() >= max) {
                        Toast.makeText(ImageSelectorActivity.this, "最多只能选择" + max + "张图片",
                                Toast.LENGTH_SHORT).show();
                        return;
                    }
                    chosen.add(path);
                }
                adapter.notifyDataSetChanged();
                showCount();
            }
        });

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        showCount();
    }

    private File[] listPictures() {
        String folder = System.getProperty("szgcams.pictures");
        File dir = folder != null ? new File(folder)
                : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File[] files = dir.listFiles();
        if (files == null)
            return new File[0];
        List<File> pictures = new ArrayList<File>();
        for (File f : files)
            if (f.isFile() && f.getName().toLowerCase(Locale.US).matches(".*\\.(jpe?g|png|gif|webp|bmp)"))
                pictures.add(f);
        File[] sorted = pictures.toArray(new File[0]);
        Arrays.sort(sorted, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        return sorted;
    }

    private void showCount() {
        submit.setText("完成(" + chosen.size() + "/" + max + ")");
    }

    private void finishWithChoice() {
        config.pathList.clear();
        config.pathList.addAll(chosen);
        Intent data = new Intent();
        data.putStringArrayListExtra(EXTRA_RESULT, new ArrayList<String>(chosen));
        setResult(RESULT_OK, data);
        finish();
    }

    private class PictureAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout row = (LinearLayout) convertView;
            if (row == null) {
                row = new LinearLayout(ImageSelectorActivity.this);
                int size = (int) (64 * getResources().getDisplayMetrics().density);
                ImageView thumb = new ImageView(ImageSelectorActivity.this);
                thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
                row.addView(thumb, new LinearLayout.LayoutParams(size, size));
                CheckBox box = new CheckBox(ImageSelectorActivity.this);
                box.setClickable(false);
                box.setFocusable(false);
                row.addView(box);
            }
            String path = images.get(position);
            config.loader.displayImage(ImageSelectorActivity.this, path, (ImageView) row.getChildAt(0));
            CheckBox box = (CheckBox) row.getChildAt(1);
            box.setText(new File(path).getName());
            box.setChecked(chosen.contains(path));
            return row;
        }
    }
}
