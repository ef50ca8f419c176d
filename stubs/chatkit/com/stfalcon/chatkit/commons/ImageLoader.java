/*
 * Stand-in for ChatKit (com.github.stfalcon:chatkit), which no registry here serves: only the
 * members that the app calls, written from its callers.
 */
package com.stfalcon.chatkit.commons;

import android.widget.ImageView;

/** Loads an image url into a row's view; the payload is whatever the adapter hands on. */
public interface ImageLoader {
    void loadImage(ImageView imageView, String url, Object payload);
}
