package com.yl.frame.app;

import android.app.Activity;
import android.os.Bundle;

/**
 * The base of the app's screens: sets the layout that intiLayout() names, then lets the screen
 * fill it in initData().
 */
public abstract class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(intiLayout());
        initData();
    }

    protected abstract int intiLayout();

    protected abstract void initData();
}
