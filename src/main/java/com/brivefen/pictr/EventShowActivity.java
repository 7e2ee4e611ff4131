/*
 * Reads the event type from the launching intent and shows it as the toolbar title. It loads every
 * matching row through LocalUtil into Events objects and hands that list to MyAdapter in a
 * vertical RecyclerView. Up navigation just finishes the screen.
 */
package com.brivefen.pictr;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import java.util.ArrayList;

/**
 * Lists the events of the type given in the "Event" extra, under a title bar named after it.
 */
public class EventShowActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eventshow);

        String type = getIntent().getStringExtra("Event");
        Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        toolbar.setTitle(type);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ArrayList<Events> items = new ArrayList<>();
        // getEventByType returns null rather than an empty cursor when no row matches. The check
        // below then leaves the list empty instead of dereferencing null.
        Cursor cursor = LocalUtil.getEventByType(type);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Column indexes follow the table's creation order under SELECT *: id, type,
                // title, description, date, time, bookmark.
                items.add(new Events(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
                        cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6)));
            }
            cursor.close();
        }

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new MyAdapter(items));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Finishing returns to whichever screen started this one, rather than to a fixed parent.
        finish();
        return true;
    }
}
