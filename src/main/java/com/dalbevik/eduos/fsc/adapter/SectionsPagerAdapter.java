/*
 * Supplies a four-page tabbed pager. getItem maps each page index to the chat, find, contacts or
 * more fragment, each obtained through that fragment's getInstance method. getCount fixes the page
 * total at four, and getPageTitle turns the first three indexes into upper-cased titles from
 * string resources. The Context passed to the constructor is kept only to resolve those titles.
 */
package com.dalbevik.eduos.fsc.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.fragments.BaseFragment;
import com.dalbevik.eduos.fsc.fragments.ChatFragment;
import com.dalbevik.eduos.fsc.fragments.ContactsFragment;
import com.dalbevik.eduos.fsc.fragments.FindFragment;
import com.dalbevik.eduos.fsc.fragments.MoreFragment;

import java.util.Locale;

public class SectionsPagerAdapter extends FragmentPagerAdapter {
    private Context context;
    public SectionsPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }
    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment = null;
        // Shifts the zero-based pager index to 1–4 before matching, so position 0 yields the chat
        // fragment and position 3 the more fragment; any index outside 0–3 leaves fragment null.
        int pos = position+1;
        switch(pos){
            case 1:
                fragment = ChatFragment.getInstance();
                break;
            case 2:
                fragment = FindFragment.getInstance();
                break;
            case 3:
                fragment = ContactsFragment.getInstance();
                break;
            case 4:
                fragment = MoreFragment.getInstance();
                break;
        }
        return fragment;
    }
    @Override
    public int getCount() {
        return 4;
    }
    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and re-instantiate every page whenever
        // notifyDataSetChanged is called, instead of keeping pages by position.
        return POSITION_NONE;
    }
    @Override
    public CharSequence getPageTitle(int position) {
        Locale l = Locale.getDefault();
        String str = null;
        // Titles are upper-cased with the default locale; positions other than 0–2, including the
        // fourth page, return null.
        switch (position) {
            case 0:
                str = this.context.getString(R.string.section_chat).toUpperCase(l);
                break;
            case 1:
                str = this.context.getString(R.string.section_find).toUpperCase(l);
                break;
            case 2:
                str = this.context.getString(R.string.section_contacts).toUpperCase(l);
                break;
        }
        return str;
    }
}
