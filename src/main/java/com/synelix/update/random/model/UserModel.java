/*
 * Immutable holder of a caller's image address, mobile number and user name, read through the
 * three getters; each getter returns the value as it was given, null included.
 */
package com.synelix.update.random.model;

/**
 * One caller profile of the incoming-call list.
 */
public final class UserModel {
    private final String gitImage, mobile, userName;

    public UserModel(String gitImage, String mobile, String city, String age, String userName, String id, String state) {
        this.gitImage = gitImage;
        this.mobile = mobile;
        this.userName = userName;
    }

    public String getGit_Image() {
        return gitImage;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUser_name() {
        return userName;
    }
}
