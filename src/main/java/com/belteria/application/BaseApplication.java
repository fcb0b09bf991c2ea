/*
 * Application class whose getAppEnvironment always returns AppEnvironment.SANDBOX.
 */
package com.belteria.application;

import android.app.Application;

import com.belteria.confirm_order.AppEnvironment;

public class BaseApplication extends Application {

    public AppEnvironment getAppEnvironment() {
        return AppEnvironment.SANDBOX;
    }
}
