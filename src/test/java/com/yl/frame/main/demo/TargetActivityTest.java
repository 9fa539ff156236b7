/*
 * Robolectric tests that start TargetActivity and read back every row of its list through
 * TargetLauncher.rows, which scrolls to collect them all.
 */
package com.yl.frame.main.demo;

import static org.junit.Assert.assertEquals;

import com.yl.frame.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TargetActivityTest {

    /**
     * setup() runs the activity's creation, so any field set on the controller's activity
     * beforehand shapes the list.
     */
    private static List<String> shownRows(ActivityController<TargetActivity> controller) {
        return TargetLauncher.rows(controller.setup().get().findViewById(R.id.recy_data));
    }

    @Test
    public void startShowsEveryGroupWithItsEntries() {
        List<String> rows = shownRows(Robolectric.buildActivity(TargetActivity.class));

        assertEquals(184, rows.size());
        assertEquals(Arrays.asList("通用", "外部链接\t1", "内部h5\t8"), rows.subList(0, 3));
        assertEquals("诗词飞花令(益智B001)\t14006", rows.get(183));
    }

    @Test
    public void entriesAreGroupedByTheTextInTheirFirstBrackets() {
        ActivityController<TargetActivity> controller = Robolectric.buildActivity(TargetActivity.class);
        // Set before setup, so this text replaces the default data.
        controller.get().dataText = "甲(A)\t1\n乙\t2\n丙(A2)(A)\t3\n丁(A)\t4";

        // Groups follow first appearance: 甲 opens A, 乙 has no brackets and falls into 通用, and 丙
        // goes to A2, its first bracket.
        assertEquals(Arrays.asList("A", "甲(A)\t1", "丁(A)\t4", "通用", "乙\t2", "A2", "丙(A2)(A)\t3"),
                shownRows(controller));
    }
}
