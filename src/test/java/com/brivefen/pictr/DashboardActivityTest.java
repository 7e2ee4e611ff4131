/*
 * Robolectric tests that drive the dashboard through its pager, menu and database, then follow the
 * intents it fires into the event and bookmark screens. Each test starts from a fresh activity
 * with night mode forced off. Each relies on the seeded database: one introductory event per
 * category, the first two bookmarked. Helpers read page titles straight from the pager's
 * fragments, click menu items by title and insert extra rows through LocalUtil.db, so counts can
 * be predicted.
 */
package com.brivefen.pictr;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

    private ActivityController<DashboardActivity> controller;
    private DashboardActivity dashboard;
    private ViewPager pager;

    @Before
    public void start() {
        // Night mode is process-wide static state, so it is reset before each test; otherwise the
        // toggle in one test would change the colours another expects.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        // setup runs the activity through create, start, resume and visible, so the pager's views
        // exist before the lookup below.
        controller = Robolectric.buildActivity(DashboardActivity.class).setup();
        dashboard = controller.get();
        pager = (ViewPager) dashboard.findViewById(R.id.pager);
    }

    @Test
    public void swipeColoursPagesByNightModeSetFromMenu() {
        // Colours are checked on the pager's parent, the view whose background the test expects to
        // change with the page.
        View root = (View) pager.getParent();
        assertEquals("Computer Short Forms", title(0).getText().toString());
        assertEquals(color(R.color.colorMidCyan), ((ColorDrawable) root.getBackground()).getColor());

        // Position 7 is the last entry of TYPES, Phythan Crash Course, so pager positions match
        // TYPES indexes.
        pager.setCurrentItem(7);
        assertEquals("Phythan Crash Course", title(7).getText().toString());
        assertEquals(color(R.color.colorMidLime), ((ColorDrawable) root.getBackground()).getColor());

        // Moving to 6 and then 7 after the toggle makes two fresh page selections, so each dark
        // colour is checked after the mode change.
        clickMenu("Night mode");
        pager.setCurrentItem(6);
        assertEquals(color(R.color.colorDCyan), ((ColorDrawable) root.getBackground()).getColor());
        pager.setCurrentItem(7);
        assertEquals(color(R.color.colorDLime), ((ColorDrawable) root.getBackground()).getColor());
    }

    @Test
    public void recreatedPagerShowsAndOpensEachPageByPosition() {
        pager.setCurrentItem(1);
        // Recreation restores the pager from saved state instead of through onCreate's replace.
        // Three titles are expected because the pager keeps current page 1 and its neighbours 0
        // and 2 attached.
        dashboard = controller.recreate().get();
        assertEquals(Arrays.asList("Computer Short Forms", "Computer Shortcut", "Microsoft Word Crash Course"), shownTitles());
        title(1).performClick();
        // The restored page 1 must still carry its own type in the Event extra.
        assertEquals("Computer Shortcut", shadowOf(dashboard).getNextStartedActivity().getStringExtra("Event"));
    }

    @Test
    public void pagerShowsItsPagesAgainWhenItsFragmentComesBack() {
        FragmentManager manager = dashboard.getSupportFragmentManager();
        // Replacing the pager with a blank fragment and popping back rebuilds its view; with
        // current item 0, only pages 0 and 1 are attached.
        manager.beginTransaction().replace(android.R.id.content, new Fragment()).addToBackStack(null).commit();
        manager.executePendingTransactions();
        manager.popBackStackImmediate();
        assertEquals(Arrays.asList("Computer Short Forms", "Computer Shortcut"), shownTitles());
    }

    @Test
    public void tappingTitleOpensEventListOfItsType() {
        // One added Computer Shortcut row plus its seeded introduction gives the two items counted
        // below; the PHP row must not appear.
        addEvent("Computer Shortcut", "0");
        addEvent("PHP Crash Course", "0");
        pager.setCurrentItem(1);
        title(1).performClick();
        Intent started = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(EventShowActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Computer Shortcut", started.getStringExtra("Event"));

        // Building the activity from the captured intent carries the Event extra as a real launch
        // would.
        EventShowActivity events = Robolectric.buildActivity(EventShowActivity.class, started).setup().get();
        assertEquals("Computer Shortcut", ((Toolbar) events.findViewById(R.id.my_toolbar)).getTitle());
        RecyclerView list = (RecyclerView) events.findViewById(R.id.my_recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        // The first row is expected to be the seeded Introduction, ahead of the added row.
        assertEquals("Introduction", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        // android.R.id.home is the up button, whose handling finishes the screen.
        shadowOf(events).clickMenuItem(android.R.id.home);
        assertTrue(events.isFinishing());
    }

    @Test
    public void tappingTitleOfEmptiedTypeOpensNothing() {
        // Deleting the only row of the first type makes getEventByType return null, and tapping
        // that page must then start nothing.
        LocalUtil.db().delete("events", "type = ?", new String[]{"Computer Short Forms"});
        title(0).performClick();
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }

    @Test
    public void bookmarksMenuListsBookmarkedEventsAndUpReturns() {
        // The two seeded bookmarks plus this row make the three expected below; the row added with
        // "0" is left out.
        addEvent("PHP Crash Course", "1");
        addEvent("PHP Crash Course", "0");
        clickMenu("Bookmarks");
        Intent started = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(BookmarkActivity.class.getName(), started.getComponent().getClassName());

        BookmarkActivity bookmarks = Robolectric.buildActivity(BookmarkActivity.class, started).setup().get();
        RecyclerView list = (RecyclerView) bookmarks.findViewById(R.id.my_recycler_view);
        assertEquals(3, list.getAdapter().getItemCount());
        shadowOf(bookmarks).clickMenuItem(android.R.id.home);
        // The up intent is read from the application's record of started activities, since the
        // bookmarks screen, not the dashboard, starts it.
        started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), started.getComponent().getClassName());
    }

    private List<String> shownTitles() {
        // Looked up again because recreation replaces the activity and its views.
        pager = (ViewPager) dashboard.findViewById(R.id.pager);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            shown.add(((TextView) pager.getChildAt(i).findViewById(R.id.textView1)).getText().toString());
        }
        // Sorting makes the comparison independent of the order in which the pager attached its
        // children.
        Collections.sort(shown);
        return shown;
    }

    private TextView title(int position) {
        // instantiateItem returns the fragment already attached at that position, so this reads
        // the live page rather than a new one.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, position);
        return (TextView) page.getView().findViewById(R.id.textView1);
    }

    private int color(int id) {
        return ContextCompat.getColor(dashboard, id);
    }

    private void clickMenu(String title) {
        // The menu lives on the AppCompat action bar toolbar, so items are found there and passed
        // straight to onOptionsItemSelected rather than clicked in the view.
        Menu menu = ((Toolbar) dashboard.findViewById(android.support.v7.appcompat.R.id.action_bar)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (title.equals(menu.getItem(i).getTitle().toString())) {
                dashboard.onOptionsItemSelected(menu.getItem(i));
            }
        }
    }

    /**
     * Added rows are titled Added, so they stay distinguishable from the seeded Introduction rows.
     */
    private static void addEvent(String type, String bookmark) {
        LocalUtil.db().execSQL("INSERT INTO events (type, title, description, date, time, bookmark)"
                + " VALUES (?, 'Added', 'An added event', '2027-02-01', '09:00', ?)", new Object[]{type, bookmark});
    }
}
