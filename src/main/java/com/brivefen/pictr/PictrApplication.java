/*
 * Runs before any activity, so DashboardActivity.context holds the application object even when
 * the process starts straight into another screen.
 */
package com.brivefen.pictr;

import android.app.Application;

/**
 * Sets DashboardActivity's context when the process starts, so that a screen the system restores
 * without the dashboard, such as the bookmarks, still reaches the database.
 */
public class PictrApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        DashboardActivity.context = this;
    }
}
