/*
 * Shows a dialog that previews a food item with a title, an image, a details text and a cook name,
 * each taken from the argument bundle built by newInstance. onCreateView inflates the layout, and
 * init binds the views through Butter Knife and fills each view whose argument is present. The
 * image is loaded through GlideLoader with the host activity cast to MainActivity. The save button
 * forwards to a ReviewDialog listener that the caller supplies through setClickListener, and the
 * bindings are released in onDestroy.
 */
package com.talnelio.customer.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talnelio.customer.R;
import com.talnelio.customer.activities.MainActivity;
import com.talnelio.customer.utils.glide.GlideLoader;

/**
 * Do not forget added implements
 * setClickListener
 */

public class ImagePreview extends DialogFragment {
    /**
     * Inflated layout, kept so init can bind the annotated fields against it.
     */
    private View rootView;
    private Unbinder unbinder;
    /**
     * Copies of the bundle values, each set only when its argument is non-null.
     */
    private String title,imageUrl,description,cookFullName;
    @BindView(R.id.btn_save)
    Button btnSave;
    /**
     * Typed as ReviewDialog's listener rather than the interface nested in this class; stays null
     * until setClickListener is called.
     */
    private ReviewDialog.ReviewDialogFragmentListener listener;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.iv_food_preview)
    ImageView mHeaderCoverImage;
    @BindView(R.id.txt_details)
    TextView mTxtDetais;
    @BindView(R.id.txt_cook_name)
    TextView mTxtCookName;

    public ImagePreview() {
        // Required empty public constructor
    }

    /**
     * Called on an existing instance, but returns a separate new fragment whose arguments use the
     * keys "title", "imageUrl", "description" and "cookFullName" that init reads back.
     */
    public Fragment newInstance(String title,String imageUrl,String details,String cookName) {
        Fragment fragment=new ImagePreview();

        Bundle args=new Bundle();
        args.putString("title",title);
        args.putString("imageUrl",imageUrl);
        args.putString("description",details);
        args.putString("cookFullName",cookName);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the DialogStyle theme in onCreate, before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.DialogStyle);


    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Replaces the window's enter and exit animations with Animation_Window.
        dialog.getWindow().getAttributes().windowAnimations = R.style.Animation_Window;

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.image_review, container);
        // init must run after rootView is assigned, because it binds against it.
        init();


        return rootView;
    }


    private void init() {
        unbinder=ButterKnife.bind(this,rootView);
        // Each argument is checked separately, so a missing key leaves that view with its layout
        // default.
        if(getArguments()!=null && getArguments().getString("title")!=null){
            title=getArguments().getString("title");
            txtTitle.setText(title);
        }

        if(getArguments()!=null && getArguments().getString("imageUrl")!=null){
            imageUrl=getArguments().getString("imageUrl");
            try {
                // The cast to MainActivity sits inside the try as well, so a different host
                // activity is caught here along with loader failures.
                GlideLoader.loadCachedImage((MainActivity) getActivity(), mHeaderCoverImage, mHeaderCoverImage, null, imageUrl);
            }catch (Exception e){
                // image preview is optional; ignore loading failures
            }

        }
        if(getArguments()!=null && getArguments().getString("description")!=null){
            description=getArguments().getString("description");
            mTxtDetais.setText(description);
        }
        if(getArguments()!=null && getArguments().getString("cookFullName")!=null){
            cookFullName=getArguments().getString("cookFullName");
            mTxtCookName.setText(cookFullName);
        }
    }






    @OnClick(R.id.btn_save)
    public void onViewClicked() {

        // Sends an empty message and a rating of 0. listener is used without a null check, so
        // setClickListener must be called before the button can be pressed.
        listener.onReturnValue("",0);


    }

    public void setClickListener(ReviewDialog.ReviewDialogFragmentListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResume() {
        super.onResume();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is null when onCreateView never ran, so the check avoids unbinding nothing.
        if(unbinder!=null)
            unbinder.unbind();
    }

    /**
     * Callback that takes a message and a rating, with the same shape as the ReviewDialog listener
     * used above.
     */
    public interface ReviewDialogFragmentListener {
        void onReturnValue(String message,float rating);
    }
}
