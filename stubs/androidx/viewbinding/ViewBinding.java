package androidx.viewbinding;

import android.view.View;

/** Stand-in for androidx.viewbinding: a layout's binding, with its root view. */
public interface ViewBinding {
    View getRoot();
}
