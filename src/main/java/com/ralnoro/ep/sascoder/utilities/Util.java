package com.ralnoro.ep.sascoder.utilities;

import java.security.SecureRandom;

import com.ralnoro.ep.sascoder.session.RemoteSession;

/**
 * Small helpers shared across the services, and the session of the current request thread.
 */
public class Util {

	/**
	 * A pooled request thread keeps its session until clearCurrentSession removes it.
	 */
	private static final ThreadLocal<RemoteSession> s_CurrentSession = new ThreadLocal<RemoteSession>();
	private static final SecureRandom s_Random = new SecureRandom();
	private static final String LOWER = "abcdefghijklmnopqrstuvwxyz0123456789";
	private static final String MIXED = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

	private Util() {
	}

	/** The session the current thread works for, or null. */
	public static RemoteSession getCurrentSession() {
		return s_CurrentSession.get();
	}

	/** Makes the session the one the current thread works for. */
	public static void setCurrentSession(RemoteSession session) {
		s_CurrentSession.set(session);
	}

	public static void clearCurrentSession() {
		s_CurrentSession.remove();
	}

	/** The text, or "" for null. */
	public static String getSafeString(String s) {
		return s == null ? "" : s;
	}

	/**
	 * A random key of the given length, of lower-case letters and digits, or of letters of both
	 * cases and digits when mixedCase (keys used as folder names stay lower case).
	 */
	public static String getUniqueKey(int length, boolean mixedCase) {
		String chars = mixedCase ? MIXED : LOWER;
		StringBuilder sb = new StringBuilder(length);
		for (int i = 0; i < length; i++)
			sb.append(chars.charAt(s_Random.nextInt(chars.length())));
		return sb.toString();
	}

	/** The stack trace, one frame a line. */
	public static String convertStackTraceToString(StackTraceElement[] trace) {
		StringBuilder sb = new StringBuilder();
		if (trace != null)
			for (StackTraceElement e : trace)
				sb.append("\tat ").append(e).append('\n');
		return sb.toString();
	}
}
