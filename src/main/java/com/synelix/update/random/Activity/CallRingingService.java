/*
 * Service that simulates an incoming call. onCreate prepares a looping ringtone player, starts a
 * fixed vibration pattern and launches ActivityIncomingCall in a new task; onStartCommand starts
 * playback, and onDestroy stops vibration and playback and releases the player.
 */
package com.synelix.update.random.Activity;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.IBinder;
import android.os.Vibrator;
import android.util.Log;

import com.synelix.update.random.R;

public class CallRingingService extends Service {

    public Vibrator vibrator;
    public MediaPlayer mediaPlayer;

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        try {
            // A NullPointerException while creating the player from the default ringtone falls
            // back to the bundled ringtone.
            mediaPlayer = MediaPlayer.create(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
        } catch (NullPointerException e) {
            e.printStackTrace();
            mediaPlayer = MediaPlayer.create(this, R.raw.ringtone);
        }
        // No usable default ringtone: fall back to the bundled one.
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(this, R.raw.ringtone);
        }
        // Looping keeps the ring going until onDestroy stops it.
        mediaPlayer.setLooping(true);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        Log.i("Receiver", "Broadcast received: service started ");

        // Zero delay, then sixteen alternating 1000 ms vibrate and pause steps; -1 means the
        // pattern plays once, for about 16 seconds.
        long[] mVibratePattern = new long[] { 0, 1000, 1000, 1000,1000,1000,1000,1000,1000,1000,1000,1000,1000,1000,1000,1000,1000};
        vibrator.vibrate(mVibratePattern,-1);

        Intent in = new Intent(getApplicationContext(), ActivityIncomingCall.class);
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the application
        // context, not from an activity.
        in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        in.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        getApplicationContext().startActivity(in);

    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        mediaPlayer.start();
        // START_NOT_STICKY: if the process is killed, the service is not recreated.
        return START_NOT_STICKY;
    }

    @Override
    public final void onDestroy() {
        vibrator.cancel();
        mediaPlayer.stop();
        mediaPlayer.release();
        stopSelf();
        super.onDestroy();
    }

}
