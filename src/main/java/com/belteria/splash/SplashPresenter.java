/*
 * Empty class with no fields, constructors or methods of its own.
 */
package com.belteria.splash;

public class SplashPresenter {

}
