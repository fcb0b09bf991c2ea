package com.belteria.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Sets the screen's layout as the content view, binds its views, then calls load().
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected abstract int getActivityLayout();

    protected abstract void load();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getActivityLayout());
        ButterKnife.bind(this);
        load();
    }
}
