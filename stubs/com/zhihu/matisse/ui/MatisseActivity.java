// Stands in for Matisse's picker screen: a grid of the device's MediaStore images (and a camera tile) to pick from; returns the Uris picked.
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MatisseActivity extends Activity {

    private static final int REQUEST_CAPTURE = 1;
    private static final Uri IMAGES = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

    private final List<Uri> images = new ArrayList<>();
    private final ArrayList<Uri> selected = new ArrayList<>();
    private SelectionCreator spec;
    private BaseAdapter adapter;
    private Button apply;
    private Uri captureUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        spec = SelectionCreator.spec;
        if (spec.themeId != 0) setTheme(spec.themeId);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(spec.orientation);
        loadImages();
        int width = getResources().getDisplayMetrics().widthPixels;
        int columns = spec.gridExpectedSize > 0 ? Math.max(1, width / spec.gridExpectedSize) : 3;
        int cell = width / columns;
        int offset = spec.capture ? 1 : 0;
        GridView grid = new GridView(this);
        grid.setNumColumns(columns);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return images.size() + offset;
            }

            @Override
            public Object getItem(int position) {
                return position < offset ? null : images.get(position - offset);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                FrameLayout frame = (FrameLayout) convertView;
                if (frame == null) {
                    frame = new FrameLayout(MatisseActivity.this);
                    frame.setLayoutParams(new AbsListView.LayoutParams(cell, cell));
                    ImageView image = new ImageView(MatisseActivity.this);
                    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    frame.addView(image, new FrameLayout.LayoutParams(cell, cell));
                    TextView badge = new TextView(MatisseActivity.this);
                    badge.setBackgroundColor(0xFF1E88E5);
                    badge.setTextColor(0xFFFFFFFF);
                    badge.setPadding(12, 4, 12, 4);
                    frame.addView(badge, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
                }
                ImageView image = (ImageView) frame.getChildAt(0);
                TextView badge = (TextView) frame.getChildAt(1);
                Uri uri = (Uri) getItem(position);
                if (uri == null) {
                    image.setImageResource(android.R.drawable.ic_menu_camera);
                    image.setScaleType(ImageView.ScaleType.CENTER);
                    badge.setVisibility(View.GONE);
                } else {
                    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    spec.imageEngine.loadThumbnail(MatisseActivity.this, (int) (cell * spec.thumbnailScale), null, image, uri);
                    int index = selected.indexOf(uri);
                    badge.setVisibility(index < 0 ? View.GONE : View.VISIBLE);
                    badge.setText(spec.countable ? String.valueOf(index + 1) : "✓");
                }
                return frame;
            }
        };
        grid.setAdapter(adapter);
        // Matisse itself, once maxSelectable is reached, keeps the earlier picks and refuses a new
        // one with a message.
        grid.setOnItemClickListener((parent, view, position, id) -> {
            Uri uri = (Uri) adapter.getItem(position);
            if (uri == null) {
                capture();
            } else if (!selected.remove(uri)) {
                // When full, the earliest pick gives way.
                if (selected.size() >= spec.maxSelectable) selected.remove(0);
                selected.add(uri);
            }
            refresh();
        });
        apply = new Button(this);
        apply.setOnClickListener(v -> finishWith(selected));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(apply);
        setContentView(root);
        refresh();
    }

    /**
     * All matching images go into one grid, newest first; Matisse also groups them into albums the
     * user can switch between.
     */
    private void loadImages() {
        List<String> mimeTypes = new ArrayList<>();
        for (MimeType type : spec.mimeTypes) mimeTypes.add(type.mimeTypeName);
        String selection = MediaStore.Images.Media.MIME_TYPE + " IN (" + TextUtils.join(",", Collections.nCopies(mimeTypes.size(), "?")) + ")";
        try (Cursor cursor = getContentResolver().query(IMAGES, new String[]{MediaStore.Images.Media._ID}, selection,
                mimeTypes.toArray(new String[0]), MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                images.add(ContentUris.withAppendedId(IMAGES, cursor.getLong(0)));
            }
        }
    }

    private void refresh() {
        apply.setText("确定(" + selected.size() + ")");
        apply.setEnabled(!selected.isEmpty());
        adapter.notifyDataSetChanged();
    }

    /** The camera writes the photo into a new MediaStore image, which becomes the pick. */
    private void capture() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(this, "没有可用的相机", Toast.LENGTH_SHORT).show();
            return;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // captureStrategy is not read: the photo goes into a new MediaStore row, where Matisse
        // writes a file and shares it through the FileProvider authority the strategy names.
        captureUri = getContentResolver().insert(IMAGES, values);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri).addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE || captureUri == null) return;
        if (resultCode == RESULT_OK) {
            finishWith(Collections.singletonList(captureUri));
        } else {
            getContentResolver().delete(captureUri, null, null);
        }
    }

    private void finishWith(List<Uri> uris) {
        // Only the Uris go back; Matisse also puts the file paths in the result, under the extra
        // that Matisse.obtainPathResult reads.
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, new ArrayList<>(uris)));
        finish();
    }
}
