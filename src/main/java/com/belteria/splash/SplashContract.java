/*
 * Declares no methods, so it places no requirement on anything implementing it.
 */
package com.belteria.splash;

public interface SplashContract {

}
