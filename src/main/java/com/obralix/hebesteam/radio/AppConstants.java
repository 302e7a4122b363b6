/*
 * Holds the intent action strings, a log tag and app-wide mutable Boolean flags. These static
 * fields are read and written from the activity, its listeners and the phone-state callback.
 */
package com.obralix.hebesteam.radio;

public class AppConstants {
    public static String actionMain = "Action.main";
    public static String actionStartService = "Action.startService";
    public static String actionCloseService = "Action.closeService";
    public static String actionCloseNotification = "Action.closenotification";
    public static String actionExitApplication = "Action.exitapplication";
    public static String appTag = "MyRadio";

    public static Boolean isFirstRun = false;
    public static Boolean isFavoriteChanged = false;
    public static Boolean shouldRefreshAdapter = false;
    public static Boolean isCallPaused = false;
}
