package com.selsatra.links.components;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.Locale;

/**
 * The kinds of the files that the links and chats show.
 */
public class MimeTypes {
    private static final int ICON_SIZE = 64;

    /** An icon of the file's kind, by its extension: a square of the kind's colour. */
    public static Bitmap getIconUrlByExtensionBitmap(Context context, String path) {
        String extension = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        int color;
        switch (extension) {
            case "zip":
            case "rar":
                color = Color.rgb(121, 85, 72);
                break;
            case "mp3":
            case "mp4":
                color = Color.rgb(142, 36, 170);
                break;
            case "pdf":
            case "doc":
            case "docx":
            case "txt":
                color = Color.rgb(21, 101, 192);
                break;
            default:
                color = Color.rgb(117, 117, 117);
        }
        Bitmap icon = Bitmap.createBitmap(ICON_SIZE, ICON_SIZE, Bitmap.Config.ARGB_8888);
        icon.eraseColor(color);
        return icon;
    }
}
