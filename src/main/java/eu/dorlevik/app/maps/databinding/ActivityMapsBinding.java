/*
 * Gives typed access to the activity_maps layout and its one required button. Either inflate
 * overload builds the view tree and passes its root to bind, which finds the button by id and
 * wraps it together with the root.
 */
package eu.dorlevik.app.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.dorlevik.app.maps.R;

public final class ActivityMapsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton sheltersBtn;

  /**
   * Private, so every instance comes from bind after the button has been found.
   */
  private ActivityMapsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton sheltersBtn) {
    this.rootView = rootView;
    this.sheltersBtn = sheltersBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent;
    // a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_maps, parent, false);
    // When this is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.sheltersBtn;
      AppCompatButton sheltersBtn = ViewBindings.findChildViewById(rootView, id);
      if (sheltersBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityMapsBinding((ConstraintLayout) rootView, sheltersBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
