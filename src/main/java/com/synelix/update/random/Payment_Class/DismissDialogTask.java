package com.synelix.update.random.Payment_Class;

import ads.LoadingDialogHelper;

public final  class DismissDialogTask implements Runnable {
    @Override
    public void run() {
        LoadingDialogHelper progressDialog = ng_OfferActivity.progressDialog;
        if(progressDialog != null) {
            try {
                progressDialog.loadingDialog.dismiss();
            } catch (Exception ignored) {
            }

            ng_OfferActivity.progressDialog = null;
        }
    }
}
