/*
 * Holds the app's custom C2D_MESSAGE permission name as a string constant.
 */
package com.zaldenor.youtubered;

public final class Manifest {
	
  public static final class permission {
	  public static final String C2D_MESSAGE = "com.zaldenor.youtubered.permission.C2D_MESSAGE";
  }
}
