// Stand-in for the oopsnointernet library's pendulum dialog: a plain AlertDialog with the given texts that closes when the network is back.
package org.imaginativeworld.oopsnointernet.dialogs.pendulum;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.provider.Settings;

import androidx.lifecycle.Lifecycle;

public class NoInternetDialogPendulum {
    public final AlertDialog dialog;

    /**
     * The lifecycle argument is ignored in this stub, unlike the library, which ties the dialog
     * and its network watch to that lifecycle.
     */
    public NoInternetDialogPendulum(Activity activity, Lifecycle lifecycle, ye.a_2 properties) {
        boolean airplane = properties.m
                && Settings.Global.getInt(activity.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) == 1;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setCancelable(properties.a);
        if (airplane) {
            builder.setTitle(properties.i).setMessage(properties.j + "\n\n" + properties.k).setPositiveButton(properties.l, null);
        } else {
            builder.setTitle(properties.c).setMessage(properties.e ? properties.d + "\n\n" + properties.f : properties.d);
            if (properties.e) {
                builder.setPositiveButton(properties.g, null).setNegativeButton(properties.h, null);
            }
        }
        // The dialog is shown at once, whether or not a network is up; the library shows it only
        // when it finds no connection.
        dialog = builder.show();
        // Buttons open the settings and leave the dialog up.
        if (airplane) {
            openOnClick(activity, AlertDialog.BUTTON_POSITIVE, Settings.ACTION_AIRPLANE_MODE_SETTINGS);
        } else if (properties.e) {
            openOnClick(activity, AlertDialog.BUTTON_POSITIVE, Settings.ACTION_WIFI_SETTINGS);
            openOnClick(activity, AlertDialog.BUTTON_NEGATIVE, Settings.ACTION_DATA_ROAMING_SETTINGS);
        }
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        connectivity.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                connectivity.unregisterNetworkCallback(this);
                activity.runOnUiThread(() -> {
                    dialog.dismiss();
                    properties.b.a();
                });
            }
        });
    }

    private void openOnClick(Activity activity, int button, String action) {
        dialog.getButton(button).setOnClickListener(v -> activity.startActivity(new Intent(action)));
    }
}
