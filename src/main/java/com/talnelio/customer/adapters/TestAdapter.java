/*
 * Shows a list of strings, one item_text row each, with the string placed in the row's tv_name
 * TextView.
 */
package com.talnelio.customer.adapters;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talnelio.customer.R;

import java.util.List;

public class TestAdapter extends RecyclerView.Adapter<TestAdapter.MyviewHolder> {
    /**
     * Held by reference and must not be null, since getItemCount calls size on it; the adapter
     * never calls a notify method, so the owner must notify after changing the list.
     */
    private List<String> strings;

    public TestAdapter(List<String> strings) {
        this.strings = strings;
    }

    public class MyviewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public MyviewHolder(View itemView) {
            super(itemView);
            // Looked up once per inflated row, so each bind only sets the text.
            title = (TextView) itemView.findViewById(R.id.tv_name);

        }
    }

    @NonNull
    @Override
    public MyviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_text, parent, false);

        return new MyviewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyviewHolder holder, int position) {

        String string = strings.get(position);
        holder.title.setText(string);
    }

    @Override
    public int getItemCount() {
        return strings.size();
    }
}
