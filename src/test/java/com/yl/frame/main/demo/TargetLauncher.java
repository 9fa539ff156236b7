package com.yl.frame.main.demo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yl.frame.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's start: runs TargetActivity in Robolectric, its host, and prints one line for each row
 * that the screen's list shows, scrolling down to its end. Run it with
 * {@code mvn -q test -Dtest=TargetLauncher}.
 */
@RunWith(RobolectricTestRunner.class)
public class TargetLauncher {

    @Test
    public void start() {
        TargetActivity activity = Robolectric.buildActivity(TargetActivity.class).setup().get();
        for (String row : rows(activity.findViewById(R.id.recy_data))) {
            System.out.println(row);
        }
    }

    // The text of each row the list shows, a screen at a time: a header's title, or an entry's
    // title and id joined by a tab
    static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        int count = list.getAdapter().getItemCount();
        for (int page = 0; rows.size() < count && page <= count; page++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (list.getChildAdapterPosition(row) == rows.size()) {
                    rows.add(text(row));
                }
            }
            list.scrollBy(0, list.getHeight());
        }
        return rows;
    }

    private static String text(View row) {
        if (row instanceof TextView) {
            return ((TextView) row).getText().toString();
        }
        ViewGroup group = (ViewGroup) row;
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < group.getChildCount(); i++) {
            text.append(i == 0 ? "" : "\t").append(text(group.getChildAt(i)));
        }
        return text.toString();
    }
}
