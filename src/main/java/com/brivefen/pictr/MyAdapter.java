/*
 * Binds a list of Events to RecyclerView rows. Each row view is inflated from event_row, and its
 * four text views are looked up once into a ViewHolder. Binding then only copies the event's
 * title, description, date and time into them. The list is held as passed, so later changes to it
 * show only after the adapter is notified.
 */
package com.brivefen.pictr;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows one row per event: its title, description, date and time.
 */
public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

    private final ArrayList<Events> items;

    /**
     * Caching the views here avoids a findViewById on every bind as rows are recycled.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title, description, date, time;

        ViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            description = (TextView) view.findViewById(R.id.description);
            date = (TextView) view.findViewById(R.id.date);
            time = (TextView) view.findViewById(R.id.time);
        }
    }

    public MyAdapter(ArrayList<Events> items) {
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params resolve.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.event_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Events event = items.get(position);
        holder.title.setText(event.title);
        holder.description.setText(event.description);
        holder.date.setText(event.date);
        holder.time.setText(event.time);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
