// Sign-in stand-in for the Play services tasks API in this project: called when a Task is done.
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
