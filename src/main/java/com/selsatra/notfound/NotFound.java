package com.selsatra.notfound;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.selsatra.sh.R;

/**
 * The "nothing found" text of a list, hidden until the list is found empty.
 */
public class NotFound extends AppCompatTextView {
    public NotFound(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(R.string.common_not_found);
        setGravity(Gravity.CENTER);
        setPadding(0, 48, 0, 48);
        setVisibility(GONE);
    }

    public void setVisibilityNoFound(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }
}
