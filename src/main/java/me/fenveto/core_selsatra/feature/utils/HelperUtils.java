package me.fenveto.core_selsatra.feature.utils;

import android.content.Context;

import me.fenveto.core_selsatra.R;

/**
 * Small helpers shared by the features.
 */
public class HelperUtils {
    /** The scheme of the app's own links, "<key>://chat/12"; lower case. */
    public static String getDeeplinkingKey(Context context) {
        return context.getString(R.string.deeplinking_key);
    }
}
