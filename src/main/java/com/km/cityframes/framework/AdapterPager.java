/*
 * Feeds a ViewPager one CustomPager per FrameInfo. The pager asks getCount for the page total,
 * calls instantiateItem to build and attach a page, calls destroyItem to detach it, and calls
 * isViewFromObject to match an attached view to the key it was given.
 */
package com.km.cityframes.framework;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.km.cityframes.CustomPager;

import java.util.List;

/**
 * One CustomPager page per frame, in the order of the list.
 */
public class AdapterPager extends PagerAdapter {

    private final Context mContext;
    /**
     * The caller's list is kept by reference, so later changes to it change what getCount reports.
     */
    private final List<FrameInfo> mList;

    public AdapterPager(Context context, List<FrameInfo> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object instantiateItem(View container, int position) {
        // A fresh view is built on every call; nothing is kept for reuse after destroyItem.
        CustomPager page = new CustomPager(mContext);
        page.setImageResource(mList.get(position).getFrameId());
        ((ViewPager) container).addView(page);
        // The page view doubles as the key object, which is why isViewFromObject compares by
        // identity.
        return page;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
