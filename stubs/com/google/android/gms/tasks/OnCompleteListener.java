package com.google.android.gms.tasks;

/** Stand-in for Play services' Task listener: hears the finished task. */
public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
