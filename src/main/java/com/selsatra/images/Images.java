package com.selsatra.images;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;
import java.util.Locale;

import io.reactivex.Single;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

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

    private static final int THUMB_SIZE = 200;

    /** Whether the path names an image, by its extension. */
    public static boolean isImage(String path) {
        String name = path.toLowerCase(Locale.ROOT);
        return name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".gif") || name.endsWith(".webp");
    }

    /**
     * The file as an upload's part "file" (null when it can't be read) and its thumbnail as part
     * "thumb": the image scaled down, else the icon.
     */
    public static Single<FilePart> getMultipartBodyFile(Context context, String path, Bitmap icon) {
        return Single.fromCallable(() -> {
            File file = new File(path);
            MultipartBody.Part part = file.canRead()
                    ? MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file))
                    : null;
            Bitmap image = isImage(path) ? BitmapFactory.decodeFile(path) : null;
            Bitmap thumb = image == null ? icon : Bitmap.createScaledBitmap(image, THUMB_SIZE,
                    Math.max(1, image.getHeight() * THUMB_SIZE / image.getWidth()), true);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            thumb.compress(Bitmap.CompressFormat.PNG, 100, png);
            return new FilePart(part, MultipartBody.Part.createFormData("thumb", "thumb.png",
                    RequestBody.create(MediaType.parse("image/png"), png.toByteArray())));
        });
    }

    /** A file's upload parts. */
    public static class FilePart {
        private final MultipartBody.Part file;
        private final MultipartBody.Part thumb;

        FilePart(MultipartBody.Part file, MultipartBody.Part thumb) {
            this.file = file;
            this.thumb = thumb;
        }

        public MultipartBody.Part getFile() {
            return file;
        }

        public MultipartBody.Part getThumb() {
            return thumb;
        }
    }
}
