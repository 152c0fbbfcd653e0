package com.safedk.android.utils;

/** Stand-in for SafeDK's logger, an ad SDK's, which is not served: logs nothing. */
public final class Logger {

	public static void d(String message) {
	}
}
