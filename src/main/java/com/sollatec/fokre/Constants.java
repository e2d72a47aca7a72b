/*
 * Declares integer notification codes as interface constants, one per kind named by each constant;
 * the values are not contiguous, and the two rejection codes are in the thousands.
 */
package com.sollatec.fokre;

public interface Constants {

    int GCM_NOTIFY_SYSTEM = 1;
    int GCM_NOTIFY_CUSTOM = 2;
    int GCM_NOTIFY_LIKE = 3;
    int GCM_NOTIFY_COMMENT = 6;
    int GCM_NOTIFY_FOLLOWER = 7;
    int GCM_NOTIFY_PERSONAL = 8;
    int GCM_NOTIFY_MESSAGE = 9;
    int GCM_NOTIFY_COMMENT_REPLY = 10;
    int GCM_FRIEND_REQUEST_ACCEPTED = 12;
    int GCM_NOTIFY_GIFT = 14;
    int GCM_NOTIFY_PROFILE_PHOTO_REJECT = 1004;
    int GCM_NOTIFY_PROFILE_COVER_REJECT = 1008;

    int GCM_NOTIFY_IMAGE_COMMENT = 19;
    int GCM_NOTIFY_IMAGE_COMMENT_REPLY = 18;
    int GCM_NOTIFY_IMAGE_LIKE = 20;
}
