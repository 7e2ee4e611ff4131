/*
 * Builds the dashboard under Robolectric, then prints the pager's current position with the first
 * title text found in the pager. It then prints each action-bar menu item title. It only prints;
 * nothing is asserted.
 */
package com.brivefen.pictr;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app here, under Robolectric as its host, and prints what its first screen shows:
 * mvn -q test -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() {
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        // findViewById on the pager returns the first matching title among its attached pages, not
        // necessarily the current page's.
        System.out.println("Page " + pager.getCurrentItem() + ": "
                + ((TextView) pager.findViewById(R.id.textView1)).getText());
        Menu menu = ((Toolbar) activity.findViewById(android.support.v7.appcompat.R.id.action_bar)).getMenu();
        // Items print in the order onCreateOptionsMenu adds them, Bookmarks then Night mode.
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("Menu: " + menu.getItem(i).getTitle());
        }
    }
}
