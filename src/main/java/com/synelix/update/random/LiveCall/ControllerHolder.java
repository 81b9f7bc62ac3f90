/*
 * Holds one LiveCallController in a final field that LiveCallConnectTask reads.
 */
package com.synelix.update.random.LiveCall;

public final class ControllerHolder {
    public final LiveCallController controller;

    public ControllerHolder(LiveCallController controller) {
        this.controller = controller;
    }
}
