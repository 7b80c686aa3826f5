/*
 * Binds the protocol screen's layout. inflate creates it with no parent, and bind looks up the
 * action bar and progress web view by id and wraps them together with the root.
 */
package com.jalvivan.libbasecoreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.widget.MyActionBar;
import com.jalvivan.libbasecoreui.widget.ProgressWebview;

/** View binding of the protocol pages. */
public final class ActivityPrivacyV2WebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final ProgressWebview webView;

  private ActivityPrivacyV2WebBinding(@NonNull LinearLayout rootView, @NonNull MyActionBar myActionBar, @NonNull ProgressWebview webView) {
    this.rootView = rootView;
    this.myActionBar = myActionBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyV2WebBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the root itself, as PrivacyWebActivity does with
    // setContentView.
    return bind(inflater.inflate(R.layout.activity_privacy_v2_web, null, false));
  }

  @NonNull
  public static ActivityPrivacyV2WebBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first; a failed lookup breaks out of this block, and the throw
    // below names that id's resource.
    missingId: {
      id = R.id.myActionBar;
      MyActionBar myActionBar = rootView.findViewById(id);
      if (myActionBar == null) {
        break missingId;
      }

      id = R.id.webView;
      ProgressWebview webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityPrivacyV2WebBinding((LinearLayout) rootView, myActionBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
