/*
 * Carries a status code and message that Gson fills from error bodies.
 */
package com.belteria.application;

public class Errors {
    private int statusCode;
    private String message;

    public int status() {
        return statusCode;
    }

    public String message() {
        return message;
    }
}
