package com.synelix.update.random.LiveCall;

import com.synelix.update.random.R;

/** Shows a call in a local (loopback) room, where no signalling server is used. */
public final class ConnectCallRunnable implements Runnable {
    public final CallLiveActivity activity;
    public final LiveCallContract.CallRequestInfo request;

    public ConnectCallRunnable(CallLiveActivity activity, LiveCallContract.CallRequestInfo request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public final void run() {
        activity.showState(activity.getString(R.string.live_local_room, request.clientId));
    }
}
