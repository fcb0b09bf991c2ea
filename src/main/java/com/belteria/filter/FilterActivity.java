/*
 * Opens a screen that only inflates the filter layout and adds no behaviour of its own.
 */
package com.belteria.filter;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.belteria.R;

public class FilterActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
    }
}
