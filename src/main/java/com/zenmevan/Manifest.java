package com.zenmevan;

/**
 * Names of the app-private permissions, kept as string constants so code can refer to them without
 * typos.
 */
public final class Manifest {
  /**
   * Each value is prefixed with the application id so that it cannot clash with another app's
   * permission of the same name.
   */
  public static final class permission {
    /**
     * Internal permission protecting receiving push notifications
     * between apps using the same named permission
     */
    public static final String C2D_MESSAGE = "com.zenmevan.permission.C2D_MESSAGE";

    /**
     * Internal permission protecting receiving UA message between apps using the same named permission
     */
    public static final String UA_DATA = "com.zenmevan.permission.UA_DATA";
  
    /**
     * Permission to register for Amazon push messages.
     */
    public static final String RECEIVE_ADM_MESSAGE = "com.zenmevan.permission.RECEIVE_ADM_MESSAGE";  
  }
}
