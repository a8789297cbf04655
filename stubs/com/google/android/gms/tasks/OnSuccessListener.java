package com.google.android.gms.tasks;

/** Stand-in for Play services' Task listener: hears the result. */
public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
