/*
 * Attaches a CommonDialog to its layout. The title and subtitle TextViews go into its fields, and
 * the yes and no buttons are both stored as fields and wired to exitDialog and closeDialog. unbind
 * clears all of these and detaches both listeners, and it fails on a second call.
 */
package com.talnelio.customer.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelio.customer.R;

public class CommonDialog_ViewBinding implements Unbinder {
  private CommonDialog target;

  private View view7f09005a;

  private View view7f09002b;

  @UiThread
  public CommonDialog_ViewBinding(CommonDialog target, View source) {
    this.target = target;

    View view;
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'mTxtTitle'", TextView.class);
    target.mTxtSubTitle = Utils.findRequiredViewAsType(source, R.id.txtSubtitle, "field 'mTxtSubTitle'", TextView.class);
    // One lookup serves both the field and the click handler; castView then checks that the found
    // view is a Button.
    view = Utils.findRequiredView(source, R.id.btn_yes, "field 'mBtnyes' and method 'exitDialog'");
    target.mBtnyes = Utils.castView(view, R.id.btn_yes, "field 'mBtnyes'", Button.class);
    view7f09005a = view;
    // Debounced, so rapid repeat taps do not call exitDialog several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exitDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no, "field 'mBtnNo' and method 'closeDialog'");
    target.mBtnNo = Utils.castView(view, R.id.btn_no, "field 'mBtnNo'", Button.class);
    view7f09002b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonDialog target = this.target;
    // Stops a second unbind from dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtTitle = null;
    target.mTxtSubTitle = null;
    target.mBtnyes = null;
    target.mBtnNo = null;

    // Removing the listeners stops the buttons from calling into the dialog after it is released.
    view7f09005a.setOnClickListener(null);
    view7f09005a = null;
    view7f09002b.setOnClickListener(null);
    view7f09002b = null;
  }
}
