/*
 * Clicks a Find-tab entry whose item model has exactly the given title and returns the screen it
 * opens. Anything else fails with an AssertionError.
 */
package com.dalbevik.eduos.fsc.activity;

import android.app.Activity;
import android.widget.ListView;

import com.dalbevik.eduos.fsc.AppHarness;
import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.fragments.FindFragment;
import com.dalbevik.eduos.fsc.model.ListViewItemModel;

/** 发现页：按标题点一个入口，跟到它打开的页面 */
final class FindTab {

    private FindTab() {
    }

    static <T extends Activity> T open(AppHarness app, String title, Class<T> screen) {
        ListView list = (ListView) FindFragment.getInstance().getView().findViewById(R.id.main_find_list);
        for (int i = 0; i < list.getCount(); i++) {
            // Matching uses the adapter item's title, not the row's drawn text.
            if (title.equals(((ListViewItemModel) list.getItemAtPosition(i)).getTitle())) {
                list.performItemClick(null, i, i);
                return app.next(screen);
            }
        }
        throw new AssertionError("no entry " + title + " on the Find tab");
    }
}
