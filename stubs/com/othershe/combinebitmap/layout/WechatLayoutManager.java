// Stands in for CombineBitmap's WechatLayoutManager: lays up to nine covers out as a centred grid, the short row on top.
package com.othershe.combinebitmap.layout;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

public class WechatLayoutManager {

    public Bitmap combineBitmap(int size, int gap, Bitmap[] bitmaps) {
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // The background is always this grey here; CombineBitmap's own layout manager paints the
        // gap colour set on its builder.
        canvas.drawColor(Color.rgb(0xDD, 0xDD, 0xDD));
        int count = bitmaps.length;
        if (count == 0) return result;
        int columns = count == 1 ? 1 : count <= 4 ? 2 : 3;
        int rows = (count + columns - 1) / columns;
        int cell = (size - gap * (columns + 1)) / columns;
        int top = (size - rows * cell - (rows - 1) * gap) / 2;
        int firstRow = count - (rows - 1) * columns;
        for (int i = 0; i < count; i++) {
            int row = i < firstRow ? 0 : 1 + (i - firstRow) / columns;
            int inRow = row == 0 ? firstRow : columns;
            int column = row == 0 ? i : (i - firstRow) % columns;
            int left = (size - inRow * cell - (inRow - 1) * gap) / 2 + column * (cell + gap);
            int y = top + row * (cell + gap);
            if (bitmaps[i] != null) canvas.drawBitmap(bitmaps[i], null, new Rect(left, y, left + cell, y + cell), null);
        }
        return result;
    }
}
