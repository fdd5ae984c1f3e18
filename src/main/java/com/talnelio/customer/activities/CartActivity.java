/*
 * Cart screen whose onCreate only inflates activity_cart. Its @BindView fields for the hint,
 * total, payment-method area, footer, food list and confirm button stay null until a
 * CartActivity_ViewBinding is constructed for it. The cart item list starts empty but never null.
 */
package com.talnelio.customer.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.talnelio.customer.R;
import com.talnelio.customer.adapters.CartContentListAdapter;
import com.talnelio.customer.base.BaseActivity;
import com.talnelio.customer.database.db.CartDB;
import com.talnelio.customer.pojo.model.CartFoodMenu;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class CartActivity extends BaseActivity {

    private CompositeDisposable disposable;


    @BindView(R.id.txtHint)
    TextView mTxtHint;
    @BindView(R.id.txt_total)
    TextView mTxtTotal;
    @BindView(R.id.ll_payment_method)
    LinearLayout mLayoutPaymentMethod;
    @BindView(R.id.layout_footer)
    RelativeLayout mLayoutFooter;
    @BindView(R.id.recycler_food_list)
    RecyclerView mRecyclerFoodList;
    @BindView(R.id.btn_confirm)
    Button mConfirm;
    /**
     * Starts as an empty list, so reading it before any assignment gives no NullPointerException.
     */
    private List<CartFoodMenu> cartFoodMenuList = new ArrayList<>();
    private Unbinder unbinder;
    private CartContentListAdapter cartContentListAdapter ;
    private CartDB cartDB;
    private int deliveryBusinessZoneId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart);
    }
}
