/*
 * A ViewPager that declines touch input while it has no child views on the first page. It also
 * reports a touch as unhandled instead of letting an IndexOutOfBoundsException from the base
 * pager's handling escape.
 */
package com.galralia.calories.designsystem.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class BTFViewPager extends ViewPager {
    public BTFViewPager(final Context context) {
        super(context);
    }

    public BTFViewPager(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent ev) {
        try {
            // With no pages laid out there is nothing to drag, so returning false leaves the event
            // to other views.
            if (getCurrentItem() == 0 && getChildCount() == 0) {
                return false;
            }
            return super.onTouchEvent(ev);
        }catch (IndexOutOfBoundsException e){
            // The exception is logged and the event is treated as not consumed.
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        try {
            // The same check guards interception, so an empty pager never takes events away from
            // its parent.
            if (getCurrentItem() == 0 && getChildCount() == 0) {
                return false;
            }
            return super.onInterceptTouchEvent(ev);
        }catch (IndexOutOfBoundsException e){
            e.printStackTrace();
            return false;
        }
    }
}
