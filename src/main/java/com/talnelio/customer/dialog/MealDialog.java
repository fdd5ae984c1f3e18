/*
 * Lets the user pick a meal time from a spinner and saves the chosen entry's cloud id to the
 * session. onCreateView opens the Room helper and runs init, which loads session and token data
 * and reads the optional param argument. It then fills the spinner from cached meal times or, when
 * the cache is empty, from the server via getAllMealTime, which stores the reply in the database
 * before showing it. Pressing save records the selection and notifies the OnCancelListener.
 * Destroying the view unbinds and disposes the request, and notifies the listener when the dialog
 * is not being removed.
 */
package com.talnelio.customer.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talnelio.customer.R;
import com.talnelio.customer.adapters.CustomSpinnerAdapter;
import com.talnelio.customer.base.BaseDialogFragment;
import com.talnelio.customer.db.AppDbHelperRoom;
import com.talnelio.customer.db.room.entity.MealTimeEntity;
import com.talnelio.customer.fragments.HomeFragment;
import com.talnelio.customer.pojo.model.MealTimes;
import com.talnelio.customer.pojo.response.MealTimeRespons;
import com.talnelio.customer.preferences.SessionManager;
import com.talnelio.customer.preferences.TokenManager;
import com.talnelio.customer.utils.enums.MenuType;
import com.talnelio.customer.webservices.TalnelioService;
import com.talnelio.customer.webservices.TalnelioServiceFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Do not forget added implements
 * setClickListener
 */

public class MealDialog extends BaseDialogFragment {

    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.sp_meal)
    Spinner mSpMeal;
    private View view;
    private Unbinder unbinder;
    private MenuType menuType= MenuType.NONE;
    private OnCancelListener listener;
    public SessionManager sessionManager;
    public HashMap<String,String> sessionHashMap;
    public TokenManager tokenManager;
    public HashMap<String,String> tokenHashMap;
    private String param;
    /**
     * Spinner positions map by index onto this list, and onViewClicked relies on that when it
     * reads the selected entry.
     */
    private List<MealTimeEntity> mealTimes=new ArrayList<>();
    /**
     * Names shown in the spinner, built in the same order as mealTimes.
     */
    private ArrayList<String> mealTimesName=new ArrayList<>();
    AppDbHelperRoom appDbHelperRoom;
    /**
     * The pending server request, disposed in onDestroyView so its callbacks do not touch a
     * destroyed view.
     */
    private Disposable disposable;

    public MealDialog() {
        // Required empty public constructor
    }

    /**
     * Called on an existing instance, but returns a new MealDialog carrying the text under
     * "param".
     */
    public Fragment newInstance(String parm1) {
        Fragment fragment=new MealDialog();
        Bundle args=new Bundle();
        args.putString("param",parm1);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.DialogStyle);

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Replaces the window's animations with Animation_Window.
        dialog.getWindow().getAttributes().windowAnimations = R.style.Animation_Window;

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.item_save_menu_type, container);
        // Created before init because setMealSpinnerData reads the cached meal times through it.
        appDbHelperRoom=new AppDbHelperRoom(getContext());
        init();
        return view;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Adds the fragment by hand and commits allowing state loss, so showing it after the
            // host saved its state does not throw. Any IllegalStateException still raised is
            // logged rather than passed up.
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            Log.d("MealDialog", "Exception", e);
        }
    }

    private void init() {
        unbinder = ButterKnife.bind(this, view);
        sessionManager = new SessionManager(getActivity());
        sessionHashMap = sessionManager.getUserDetails();
        tokenManager = new TokenManager(getActivity());
        // The access_token entry from this map authorizes the meal request in getAllMealTime.
        tokenHashMap = tokenManager.getToken();
        if(getArguments()!=null && getArguments().getString("param")!=null){
            param=getArguments().getString("param");
        }

        setMealSpinnerData();

    }


    @OnClick(R.id.btn_save)
    public void onViewClicked() {
        try {

            // The selected position indexes mealTimes, so position 2 stores the third entity's
            // cloud id. With nothing loaded, the position is -1 and get throws, and the catch
            // shows "Please wait". The id is stored before the listener call, so a failure in the
            // listener still leaves it saved.
            sessionManager.setMealId(String.valueOf(mealTimes.get(mSpMeal.getSelectedItemPosition()).getCloudId()));
            listener.onCancelListener();
            new HomeFragment();
        }catch (Exception e){
            Toast.makeText(getContext(),"Please wait",Toast.LENGTH_LONG).show();
        }

    }

    private void saveMenu(){
        switch (menuType){
            default:
                break;
        }
    }

    public void setClickListener(OnCancelListener listener) {
        this.listener = listener;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(unbinder!=null)
             unbinder.unbind();
        // Cancels an unfinished meal request along with the view.
        if(disposable!=null)
             disposable.dispose();
        // Notifies when the view goes with its host, not when the dialog is removed (as the
        // listener does after a save), with no null check, so setClickListener must be called
        // before the dialog is shown.
        if(!isRemoving())
            listener.onCancelListener();
    }

    public interface OnCancelListener {
        void onCancelListener();
    }

    /**
     * The item-selected callbacks do nothing; the choice is read only when save is pressed.
     */
    private void setMealSpinnerData(){
        final CustomSpinnerAdapter customAdapter = new CustomSpinnerAdapter(getContext());
        mSpMeal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // use cached meal times when available, otherwise fetch them from the server
        mealTimes=appDbHelperRoom.getAllMealTimeEntity();
        // Names are appended in list order, so spinner position i shows mealTimes entry i.
        if(mealTimes.size()>0){
            for(MealTimeEntity mealTimeEntity:mealTimes){
                mealTimesName.add(mealTimeEntity.getName());
            }
            mSpMeal.setAdapter(customAdapter.getSpinnerAdapter(mealTimesName));
        }else {
            getAllMealTime(customAdapter);
        }







    }

    public void getAllMealTime(final CustomSpinnerAdapter customAdapter) {
        // Shows the base class's progress dialog, which both the success and error paths hide
        // again.
        showProgressDialog(false, false, "", "meal loading");

        TalnelioService  service=TalnelioServiceFactory.createService(TalnelioService.class);
        // The request runs on an io thread and delivers on the main thread, so the callbacks may
        // update the spinner.
        disposable=service.getAllMeal(tokenHashMap.get("access_token"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.getMessage();
                        hideProgressDialog();
                    }
                })
                .subscribe(new Consumer<MealTimeRespons>() {
                    @Override
                    public void accept(MealTimeRespons mealTimeRespons) throws Exception {
                        hideProgressDialog();
                        MealTimeEntity mealTimeEntity;
                        // A null or empty data list leaves the spinner without an adapter.
                        if (mealTimeRespons.getData() != null) {
                            if (mealTimeRespons.getData().size() > 0) {
                                for (MealTimes mealTimes : mealTimeRespons.getData()) {
                                    mealTimeEntity=new MealTimeEntity();
                                    mealTimeEntity.setCloudId(mealTimes.getmId());
                                    mealTimeEntity.setName(mealTimes.getmName());
                                    mealTimeEntity.setStartTime(mealTimes.getmStartTime());
                                    mealTimeEntity.setEndTime(mealTimes.getmEndTime());
                                    mealTimeEntity.setDdeliveryStartTime(mealTimes.getDeliveryStartTime());
                                    // The loop variable shadows the field, so the qualified name
                                    // is needed to append to the field list.
                                    MealDialog.this.mealTimes.add(mealTimeEntity);
                                }
                                // Inside the callback mealTimes is the field again, so the whole
                                // fetched list is cached in one insert.
                                appDbHelperRoom.insertMealTimeEntity(mealTimes);
                                // Names are read back from the database rather than from the field
                                // list. The index lookup in onViewClicked therefore assumes the
                                // database returns entries in the order they were added.
                                for(MealTimeEntity mealTimeEntity1:appDbHelperRoom.getAllMealTimeEntity()){
                                    MealDialog.this.mealTimesName.add(mealTimeEntity1.getName());
                                }
                                MealDialog.this.mSpMeal.setAdapter(customAdapter.getSpinnerAdapter(mealTimesName));
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.getMessage();
                        hideProgressDialog();
                    }
                });
    }
}
