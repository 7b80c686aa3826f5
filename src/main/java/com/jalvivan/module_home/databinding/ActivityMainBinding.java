/*
 * Looks up the container and four tab views by id and holds them in final fields for direct use.
 * inflate reads the layout and hands its root to bind, which checks the views one by one and
 * either builds the binding or throws. getRoot returns the LinearLayout that was bound.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.jalvivan.module_home.R;

/** View binding of the start screen: a page container and the bottom bar. */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tabHome;

  @NonNull
  public final TextView tabClassic;

  @NonNull
  public final TextView tabTools;

  @NonNull
  public final TextView tabMine;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container, @NonNull TextView tabHome, @NonNull TextView tabClassic, @NonNull TextView tabTools, @NonNull TextView tabMine) {
    this.rootView = rootView;
    this.container = container;
    this.tabHome = tabHome;
    this.tabClassic = tabClassic;
    this.tabTools = tabTools;
    this.tabMine = tabMine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the root is returned detached, and the caller must
    // add it, for example with setContentView(getRoot()).
    return bind(inflater.inflate(R.layout.activity_main, null, false));
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break out of this labeled block leaves id naming the
    // first missing view. For example, if tabTools is absent, the lookups stop there and the
    // exception names tabTools.
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tabHome;
      TextView tabHome = rootView.findViewById(id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tabClassic;
      TextView tabClassic = rootView.findViewById(id);
      if (tabClassic == null) {
        break missingId;
      }

      id = R.id.tabTools;
      TextView tabTools = rootView.findViewById(id);
      if (tabTools == null) {
        break missingId;
      }

      id = R.id.tabMine;
      TextView tabMine = rootView.findViewById(id);
      if (tabMine == null) {
        break missingId;
      }

      // The root is cast, so binding a root that is not a LinearLayout throws ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, container, tabHome, tabClassic, tabTools, tabMine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
