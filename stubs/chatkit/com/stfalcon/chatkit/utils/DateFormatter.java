/*
 * Stand-in for ChatKit (com.github.stfalcon:chatkit): the dates that the lists show.
 */
package com.stfalcon.chatkit.utils;

import java.util.Date;

public final class DateFormatter {
    private DateFormatter() {
    }

    /** Turns a message's date into the text a list shows. */
    public interface Formatter {
        String format(Date date);
    }
}
