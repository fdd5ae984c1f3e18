package android.viewbinding;

import android.view.View;

/**
 * Stand-in for the viewbinding library's ViewBinding (not served from the Maven registry), which data
 * binding's ViewDataBinding implements: its one method.
 */
public interface ViewBinding {
    View getRoot();
}
