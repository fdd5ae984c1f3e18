/*
 * Builds ArrayAdapters for spinners whose drop-down rows are striped: odd positions (1, 3, 5…) are
 * tinted and even ones, including 0, are white. There are three variants: one with the app's own
 * item layouts and black drop-down text, one on framework layouts for a String array, and one on
 * framework layouts for a list that does the striping inline.
 */
package com.talnelio.customer.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.talnelio.customer.R;

import java.util.ArrayList;

public class CustomSpinnerAdapter {

    /**
     * Context used to inflate each adapter's views; it is held for the lifetime of this object.
     */
    private Context context;

    public CustomSpinnerAdapter(Context context) {

        this.context = context;
    }

    public ArrayAdapter<String> getSpinnerAdapter(ArrayList<String> strings) {
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(context, R.layout.simple_spinner_item, strings) {

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                // Text colour is forced only in this variant; the other two keep the layout's own
                // colour.
                tv.setTextColor(Color.BLACK);

                // The background is set on every call because drop-down views are recycled between
                // positions.
                SetItemBackground(position, tv);

                return view;
            }
        };

        spinnerAdapter.setDropDownViewResource(R.layout.spinner_drop_down_item);

        return spinnerAdapter;
    }

    public ArrayAdapter<String> getSpinnerAdapter(String[] strings) {
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, strings) {

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;

                SetItemBackground(position, tv);

                return view;
            }
        };

        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        return spinnerAdapter;
    }

    public ArrayAdapter<String> getSpinerAdapterWithoutFirstItemBackground(ArrayList<String> strings) {
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, strings) {

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;

                // Same striping as SetItemBackground, written inline, so row 0 is still white
                // despite the method name.
                if (position % 2 == 1) {
                    tv.setBackgroundColor(Color.parseColor("#F1F8E9"));
                } else {
                    tv.setBackgroundColor(Color.parseColor("#ffffff"));
                }

                return view;
            }
        };

        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        return spinnerAdapter;
    }

    private void SetItemBackground(int position, TextView tv) {
        // position % 2 == 1 picks odd rows; for example position 3 gets the tint and position 4
        // gets white.
        if (position % 2 == 1) {
            tv.setBackgroundColor(Color.parseColor("#F1F8E9"));
        } else {
            tv.setBackgroundColor(Color.parseColor("#ffffff"));
        }
    }

}
