/*
 * Error screen whose retry button, wired through ErrorActivity_ViewBinding, starts SplashActivity
 * and finishes this activity so the error screen is not left on the back stack.
 */
package com.talnelio.customer.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnelio.customer.R;

public class ErrorActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_retry)
    public void reTry() {
        startActivity(new Intent(this, SplashActivity.class));
        finish();
    }

}
