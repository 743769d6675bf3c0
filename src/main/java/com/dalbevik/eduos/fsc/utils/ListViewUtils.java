/*
 * Sizes a ListView or GridView to the full height of all its items so it can sit inside a
 * scrolling parent without scrolling itself. Each method builds every row through the adapter,
 * measures it, adds the divider or spacing gaps and an extra pixel amount, and writes the sum into
 * the view's current layout params. Both need an adapter set first and do nothing when it is null.
 */
package com.dalbevik.eduos.fsc.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 放在 ScrollView 中的 ListView / GridView 按全部子项设定高度，使其完整显示而不自行滚动。
 */
public class ListViewUtils {

    /**
     * ListView 高度 = 各行高度之和 + 分隔线 + extra（px）
     */
    public static void setListViewBasedOnChildren(ListView listView, int extra) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView makes the adapter create a new view, and measure(0, 0) is
            // UNSPECIFIED in both directions, so each row reports its natural height.
            View item = adapter.getView(i, null, listView);
            item.measure(0, 0);
            totalHeight += item.getMeasuredHeight();
        }
        // Gaps appear only between rows: 5 rows with a 2px divider add 8px, and an empty list adds
        // none.
        int dividers = listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + dividers + extra;
        listView.setLayoutParams(params);
    }

    /**
     * GridView 高度 = 各行（取每行第一项的高度）之和 + 行间距 + extra（px）
     */
    public static void setGridViewBasedOnChildren(GridView gridView, int extra) {
        ListAdapter adapter = gridView.getAdapter();
        if (adapter == null) {
            return;
        }
        int columns = Math.max(gridView.getNumColumns(), 1);
        int count = adapter.getCount();
        // Ceiling division: 7 items in 3 columns give 3 rows, and items 0, 3 and 6 are measured as
        // the row heights.
        int rows = (count + columns - 1) / columns;
        int totalHeight = 0;
        for (int row = 0; row < rows; row++) {
            View item = adapter.getView(row * columns, null, gridView);
            item.measure(0, 0);
            totalHeight += item.getMeasuredHeight();
        }
        int spacing = gridView.getVerticalSpacing() * Math.max(rows - 1, 0);
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        params.height = totalHeight + spacing + extra;
        gridView.setLayoutParams(params);
    }
}
