/*
 * Shows a list built from the rows that LocalUtil.getEventByBookmark returns. onCreate copies each
 * row into an Events object and gives the list to MyAdapter in a vertical RecyclerView. The
 * toolbar's Up button goes back to DashboardActivity.
 */
package com.brivefen.pictr;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import java.text.ParseException;
import java.util.ArrayList;

public class BookmarkActivity extends AppCompatActivity {

    private ArrayList<Events> items;
    private Toolbar toolbar;

    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;

    private int year, month, date;

    private RecyclerView.LayoutManager mLayoutManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eventshow);

        toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        toolbar.setTitle("Bookmarks ");
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mRecyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);

        items = new ArrayList<>();

        // This stays null if the query throws ParseException. That exception is only printed, so
        // the screen then shows an empty list.
        Cursor firstTimeCursor = null;
        try {
            firstTimeCursor = LocalUtil.getEventByBookmark();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // first time cursor get data from db
        if (firstTimeCursor != null) {

            if (firstTimeCursor.moveToFirst()) {
                do {
                    // Columns are read by position: column 0 as an int, and columns 1 to 6 as
                    // strings, passed in that order. If the query's column order changes, values
                    // go into the wrong Events fields.
                    items.add(new Events(firstTimeCursor.getInt(0), firstTimeCursor.getString(1)
                            , firstTimeCursor.getString(2), firstTimeCursor.getString(3), firstTimeCursor.getString(4)
                            , firstTimeCursor.getString(5), firstTimeCursor.getString(6)
                    ));
                } while (firstTimeCursor.moveToNext());
            }
            // The cursor is closed after every row has been read into items. The adapter works
            // only from the list.
            firstTimeCursor.close();
        } else {
            System.out.println("UTSAV Cursor is NULL");
        }

        // An adapter is set even when items is empty, so the screen shows an empty list instead of
        // failing.
        mAdapter = new MyAdapter(items);

        mRecyclerView.setAdapter(mAdapter);
        // The layout manager uses DashboardActivity's static context, not this activity.
        mLayoutManager = new LinearLayoutManager(DashboardActivity.getContext());
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(mLayoutManager);


    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home: {
                Intent intent = new Intent(DashboardActivity.getContext(), DashboardActivity.class);
                // The intent is started through DashboardActivity's static context, not through
                // this activity, and carries FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                DashboardActivity.getContext().startActivity(intent);
                return true;
            }

            default:
                // Any item other than Up goes to the default handling.
                return super.onOptionsItemSelected(item);
        }
    }
}
