/*
 * Finds the tvServerDesc and tvServerQQ text views and the ProgressWebview in an inflated customer
 * service layout and holds them for the screen. inflate builds the layout without a parent and
 * then runs bind.
 */
package com.jalvivan.libbasecoreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.widget.ProgressWebview;

/** View binding of the customer service screen. */
public final class ActivityCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvServerDesc;

  @NonNull
  public final TextView tvServerQQ;

  @NonNull
  public final ProgressWebview webView;

  private ActivityCustomerServiceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvServerDesc, @NonNull TextView tvServerQQ, @NonNull ProgressWebview webView) {
    this.rootView = rootView;
    this.tvServerDesc = tvServerDesc;
    this.tvServerQQ = tvServerQQ;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root is not added anywhere, so the caller
    // must place it itself.
    return bind(inflater.inflate(R.layout.activity_customer_service, null, false));
  }

  @NonNull
  public static ActivityCustomerServiceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first. Breaking out on the first missing view leaves that id in
    // place, so the error names exactly that view, for example the webView id when only it is
    // absent.
    missingId: {
      id = R.id.tvServerDesc;
      TextView tvServerDesc = rootView.findViewById(id);
      if (tvServerDesc == null) {
        break missingId;
      }

      id = R.id.tvServerQQ;
      TextView tvServerQQ = rootView.findViewById(id);
      if (tvServerQQ == null) {
        break missingId;
      }

      id = R.id.webView;
      ProgressWebview webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here with a
      // ClassCastException.
      return new ActivityCustomerServiceBinding((LinearLayout) rootView, tvServerDesc, tvServerQQ, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
