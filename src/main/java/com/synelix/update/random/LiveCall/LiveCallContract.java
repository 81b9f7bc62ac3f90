package com.synelix.update.random.LiveCall;

/**
 * What a live call needs: the room (from the config answer and the signalling setting) and the
 * signalling server's join answer.
 */
public final class LiveCallContract {

    public static final class LiveCallState {
        public final boolean loopback;
        public final String roomUrl;
        public final String roomId;

        public LiveCallState(boolean loopback, String roomUrl, String roomId) {
            this.loopback = loopback;
            this.roomUrl = roomUrl;
            this.roomId = roomId;
        }
    }

    public static final class CallRequestInfo {
        public final String offerSdp;
        public final String webSocketUrl;
        public final String clientId;

        public CallRequestInfo(String offerSdp, String webSocketUrl, String clientId) {
            this.offerSdp = offerSdp;
            this.webSocketUrl = webSocketUrl;
            this.clientId = clientId;
        }
    }
}
