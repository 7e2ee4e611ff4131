/*
 * Owns the single database file: it creates the events table on first open and inserts one
 * introductory event per category title in TYPES. Callers reach it only through the static db
 * accessor. That accessor keeps one helper tied to DashboardActivity's shared context and builds a
 * new one when that context changes. The query methods filter by type or by a bookmark value of
 * "1" and hand the open cursor to the caller to close.
 */
package com.brivefen.pictr;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.text.ParseException;

/**
 * The app's local SQLite database of events, created and seeded on first use.
 */
public class LocalUtil extends SQLiteOpenHelper {

    /**
     * The order matters: each entry's index decides its seeded date and whether it is bookmarked.
     */
    private static final String[] TYPES = {"Computer Short Forms", "Computer Shortcut",
            "Microsoft Word Crash Course", "Java Programming Crash Course", "PHP Crash Course",
            "ASP.NET Crash Course", "C Language Programming Crash Course", "Phythan Crash Course"};

    private static LocalUtil helper;

    private final Context context;

    private LocalUtil(Context context) {
        super(context, "pictr.db", null, 1);
        this.context = context;
    }

    static SQLiteDatabase db() {
        Context context = DashboardActivity.getContext();
        // Contexts are compared by identity, so any different context object gets a fresh helper.
        if (helper == null || helper.context != context) {
            helper = new LocalUtil(context);
        }
        return helper.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE events (id INTEGER PRIMARY KEY AUTOINCREMENT, type TEXT, title TEXT,"
                + " description TEXT, date TEXT, time TEXT, bookmark TEXT)");
        // Indexes 0 and 1, Computer Short Forms and Computer Shortcut, are seeded with bookmark
        // "1", so a fresh database has two bookmarked events and the rest get "0".
        for (int i = 0; i < TYPES.length; i++) {
            db.execSQL("INSERT INTO events (type, title, description, date, time, bookmark)"
                    + " VALUES (?, ?, ?, ?, ?, ?)", new Object[]{TYPES[i], "Introduction",
                    "First lesson of " + TYPES[i], "2027-01-" + (10 + i), "10:00", i < 2 ? "1" : "0"});
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The events of the type, or null when it has none. */
    public static Cursor getEventByType(String type) {
        Cursor cursor = db().rawQuery("SELECT * FROM events WHERE type = ?", new String[]{type});
        // An empty result is turned into null so callers test one condition; the unused cursor is
        // closed here.
        if (cursor.getCount() > 0) {
            return cursor;
        }
        cursor.close();
        return null;
    }

    public static Cursor getEventByBookmark() throws ParseException {
        // Unlike getEventByType, this returns the cursor even when it is empty.
        return db().rawQuery("SELECT * FROM events WHERE bookmark = ?", new String[]{"1"});
    }
}
