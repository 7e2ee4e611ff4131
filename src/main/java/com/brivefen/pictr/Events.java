/*
 * Immutable holder for one events row, filled by EventShowActivity from a cursor and read field by
 * field by MyAdapter.
 */
package com.brivefen.pictr;

/**
 * One event row of the events table, in its column order.
 */
public class Events {

    final int id;
    /**
     * bookmark keeps the stored text "1" or "0", not a boolean.
     */
    final String type, title, description, date, time, bookmark;

    public Events(int id, String type, String title, String description, String date, String time,
                  String bookmark) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.description = description;
        this.date = date;
        this.time = time;
        this.bookmark = bookmark;
    }
}
