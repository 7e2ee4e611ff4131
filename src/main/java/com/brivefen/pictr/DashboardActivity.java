/*
 * Hosts the category pager as the whole content view and adds two plain menu items: a link to the
 * bookmarks list and a checkable toggle that writes AppCompat's process-wide default night mode.
 * The static context field is the shared handle LocalUtil.db opens the database with.
 */
package com.brivefen.pictr;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.view.Menu;
import android.view.MenuItem;

/**
 * The launcher screen: shows the category pager (BottomFragment) and a menu with the bookmarks
 * screen and the night-mode setting that BottomFragment reads on each page selected.
 */
public class DashboardActivity extends AppCompatActivity {

    /**
     * Assigned by PictrApplication.onCreate and read through getContext.
     */
    static Context context;

    /**
     * Kept so onOptionsItemSelected can tell the bookmarks item apart by identity, because both
     * items are added without ids.
     */
    private MenuItem bookmarks;

    public static Context getContext() {
        return context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the fragment manager restores the existing pager itself;
        // replacing it again would discard the restored one and its page position.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new BottomFragment()).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        bookmarks = menu.add("Bookmarks");
        // Checked unless the default is exactly MODE_NIGHT_NO, so any other default mode also
        // shows as checked.
        menu.add("Night mode").setCheckable(true)
                .setChecked(AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_NO);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item == bookmarks) {
            startActivity(new Intent(this, BookmarkActivity.class));
        } else if (item.isCheckable()) {
            item.setChecked(!item.isChecked());
            AppCompatDelegate.setDefaultNightMode(item.isChecked()
                    ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
