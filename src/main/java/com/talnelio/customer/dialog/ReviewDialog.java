/*
 * Dialog that collects a comment and, unless the rating mode is "no_rating", a star rating.
 * newInstance stores the type and rating mode in the fragment arguments. onCreateView reads them
 * to choose the title and whether to show the rating bar. Submit passes the comment and the rating
 * to the listener, while Cancel closes the dialog.
 */
package com.talnelio.customer.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.talnelio.customer.R;

/**
 * Asks for a comment, and a rating unless the rating mode is "no_rating"; submit hands both to the
 * listener.
 */
public class ReviewDialog extends DialogFragment {

    public interface ReviewDialogFragmentListener {
        /**
         * rating is the RatingBar's value as it stands, even when the bar is hidden.
         */
        void onReturnValue(String message, float rating);
    }

    private ReviewDialogFragmentListener listener;

    /**
     * Builds a separate dialog and leaves this one untouched; the values travel in arguments,
     * which survive the fragment being recreated.
     */
    public Fragment newInstance(String type, String ratingMode) {
        ReviewDialog f = new ReviewDialog();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("ratingMode", ratingMode);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, so it is in place before the dialog and its view are built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_review, container, false);
        TextView tvTitle = rootView.findViewById(R.id.tv_title);
        EditText editComment = rootView.findViewById(R.id.edit_comment);
        RatingBar ratingBar = rootView.findViewById(R.id.rating_bar);

        // Any type other than "complain", including a missing one, gets the review title.
        boolean complain = "complain".equals(getArguments().getString("type"));
        tvTitle.setText(complain ? R.string.title_complain : R.string.title_review);
        if ("no_rating".equals(getArguments().getString("ratingMode"))) {
            // The bar is only hidden; submit still reads its rating, which is then whatever the
            // bar holds untouched.
            ratingBar.setVisibility(View.GONE);
        }
        rootView.findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        // Submit does not dismiss the dialog; closing it is left to the listener.
        rootView.findViewById(R.id.btn_submit).setOnClickListener(v -> {
            if (listener != null) {
                listener.onReturnValue(editComment.getText().toString(), ratingBar.getRating());
            }
        });
        return rootView;
    }

    /**
     * The listener lives only in this field, so after the fragment is recreated, submit does
     * nothing until a listener is set again.
     */
    public void setClickListener(ReviewDialogFragmentListener listener) {
        this.listener = listener;
    }
}
