// Stand-in for WeekCalendar (noman.weekcalendar), which no registry here serves: a strip of the
// seven days of a week, Sunday first; a tapped day goes to the listener.
package noman.weekcalendar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class WeekCalendar extends LinearLayout {
    public interface OnDateClickListener {
        void onDateClick(Calendar date);
    }

    private OnDateClickListener listener;

    public WeekCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setSelectedDate(Calendar.getInstance());
    }

    public void setOnDateClickListener(OnDateClickListener listener) {
        this.listener = listener;
    }

    /** Shows the week of the date. */
    public void setSelectedDate(Calendar date) {
        removeAllViews();
        Calendar day = (Calendar) date.clone();
        day.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - day.get(Calendar.DAY_OF_WEEK));
        for (int i = 0; i < 7; i++) {
            Calendar tapped = (Calendar) day.clone();
            TextView view = new TextView(getContext());
            view.setText(new SimpleDateFormat("EEE\nd", Locale.ENGLISH).format(tapped.getTime()));
            view.setGravity(Gravity.CENTER);
            // small enough that a day's name keeps to its line in a narrow strip
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onDateClick(tapped);
                }
            });
            addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
    }
}
