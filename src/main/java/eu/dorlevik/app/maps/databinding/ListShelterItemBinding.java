/*
 * Binds one shelter list row: its image button and the text views for name, location and
 * elevation. inflate expands list_shelter_item, optionally adds it to a parent, and then calls
 * bind. bind looks up the four children in the order button, elevation, location, name. The first
 * one not found stops the search and is reported by resource name in a NullPointerException, so
 * the row is wrapped only when all four exist.
 */
package eu.dorlevik.app.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.dorlevik.app.maps.R;

public final class ListShelterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton shelterBtn;

  @NonNull
  public final TextView shelterElevation;

  @NonNull
  public final TextView shelterLocation;

  @NonNull
  public final TextView shelterName;

  /**
   * Private, so callers go through bind, which guarantees all four views are non-null.
   */
  private ListShelterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton shelterBtn, @NonNull TextView shelterElevation,
      @NonNull TextView shelterLocation, @NonNull TextView shelterName) {
    this.rootView = rootView;
    this.shelterBtn = shelterBtn;
    this.shelterElevation = shelterElevation;
    this.shelterLocation = shelterLocation;
    this.shelterName = shelterName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListShelterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the row is returned detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListShelterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the row, so it returns the row's own root; a given
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.list_shelter_item, parent, false);
    // When this is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListShelterItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // Worked case: if the button and elevation are found but location is not, id equals
    // R.id.shelter_location at the break, shelter_name is never looked up, and the exception names
    // shelter_location.
    missingId: {
      id = R.id.shelter_btn;
      AppCompatImageButton shelterBtn = ViewBindings.findChildViewById(rootView, id);
      if (shelterBtn == null) {
        break missingId;
      }

      id = R.id.shelter_elevation;
      TextView shelterElevation = ViewBindings.findChildViewById(rootView, id);
      if (shelterElevation == null) {
        break missingId;
      }

      id = R.id.shelter_location;
      TextView shelterLocation = ViewBindings.findChildViewById(rootView, id);
      if (shelterLocation == null) {
        break missingId;
      }

      id = R.id.shelter_name;
      TextView shelterName = ViewBindings.findChildViewById(rootView, id);
      if (shelterName == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the row root is a ConstraintLayout.
      return new ListShelterItemBinding((ConstraintLayout) rootView, shelterBtn, shelterElevation,
          shelterLocation, shelterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
