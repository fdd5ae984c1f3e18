package com.talnelio.customer;

import android.app.Application;

/**
 * Holds the prompts that are shown once per run of the app: both start true.
 */
public class TalnelioApplication extends Application {

    private boolean showLocationSaveDialog = true;
    private boolean showMenuSaveDialog = true;

    public boolean isShowLocationSaveDialog() {
        return showLocationSaveDialog;
    }

    public void setShowLocationSaveDialog(boolean showLocationSaveDialog) {
        this.showLocationSaveDialog = showLocationSaveDialog;
    }

    public boolean isShowMenuSaveDialog() {
        return showMenuSaveDialog;
    }

    public void setShowMenuSaveDialog(boolean showMenuSaveDialog) {
        this.showMenuSaveDialog = showMenuSaveDialog;
    }
}
