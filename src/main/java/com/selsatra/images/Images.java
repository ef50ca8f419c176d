package com.selsatra.images;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.util.List;

/**
 * Image helpers.
 */
public class Images {
    /**
     * Glues 1 to 4 bitmaps into one square of the first one's width: one fills it, two share it
     * side by side, three put the first on the left half and the others on the right quarters,
     * four take a quarter each.
     */
    public static Bitmap gluing(List<Bitmap> bitmaps) {
        int size = bitmaps.get(0).getWidth();
        int half = size / 2;
        Rect[][] layouts = {
                {new Rect(0, 0, size, size)},
                {new Rect(0, 0, half, size), new Rect(half, 0, size, size)},
                {new Rect(0, 0, half, size), new Rect(half, 0, size, half), new Rect(half, half, size, size)},
                {new Rect(0, 0, half, half), new Rect(half, 0, size, half), new Rect(0, half, half, size), new Rect(half, half, size, size)}};
        Rect[] layout = layouts[Math.min(bitmaps.size(), 4) - 1];
        Bitmap glued = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(glued);
        for (int i = 0; i < layout.length; i++) {
            canvas.drawBitmap(bitmaps.get(i), null, layout[i], null);
        }
        return glued;
    }
}
