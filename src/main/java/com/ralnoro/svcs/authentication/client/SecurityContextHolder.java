package com.ralnoro.svcs.authentication.client;

/**
 * Holds the {@link SecurityContext} of the user the current thread works for.
 */
public final class SecurityContextHolder {

	/**
	 * Each thread has its own value, so a context left on a pooled thread would be seen by the
	 * next task that runs on it.
	 */
	private static final ThreadLocal<SecurityContext> CONTEXT = new ThreadLocal<SecurityContext>();

	private SecurityContextHolder() {
	}

	/**
	 * @return the current thread's context, or null when none is set
	 */
	public static SecurityContext getSecurityContext() {
		return CONTEXT.get();
	}

	/**
	 * @param context the context for the current thread; null clears it
	 */
	public static void setSecurityContext(SecurityContext context) {
		if (context == null) {
			// remove drops the thread's entry entirely instead of storing null.
			CONTEXT.remove();
		} else {
			CONTEXT.set(context);
		}
	}

	/**
	 * Removes the current thread's context, as a pooled thread must before its next task.
	 */
	public static void clear() {
		CONTEXT.remove();
	}
}
