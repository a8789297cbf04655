/*
 * Wraps the activity_shelters layout and exposes its progress bar and shelter RecyclerView. Either
 * inflate overload inflates the layout without letting the inflater attach it, optionally adds it
 * to a parent, and passes the root to bind. bind looks up both children by id and throws a
 * NullPointerException naming the first one it cannot find.
 */
package eu.dorlevik.app.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.dorlevik.app.maps.R;

public final class ActivitySheltersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView sheltersList;

  /**
   * Private, so instances come only from bind after both children are found.
   */
  private ActivitySheltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView sheltersList) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.sheltersList = sheltersList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySheltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySheltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shelters, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySheltersBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Lookups run in this order, so only the first missing view is named. If the progress bar is
      // found but the list is not, id still holds R.id.sheltersList when the block is left, and
      // the message ends with that resource name in package:id/entry form.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sheltersList;
      RecyclerView sheltersList = ViewBindings.findChildViewById(rootView, id);
      if (sheltersList == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ActivitySheltersBinding((ConstraintLayout) rootView, progressBar, sheltersList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
