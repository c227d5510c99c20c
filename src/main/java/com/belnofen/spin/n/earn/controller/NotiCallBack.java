/*
 * Single-method callback that receives a boolean flag and a notification time string.
 */
package com.belnofen.spin.n.earn.controller;

public interface NotiCallBack {
    void onNoti(boolean insideNotification, String notificationTime);
}
