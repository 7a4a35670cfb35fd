package com.ralnoro.svcs.context.server;

/**
 * Holds the {@link Context} of this server, set once the application context has started.
 */
public final class ContextHolder {

	/**
	 * volatile so that a context set by one thread is visible to reads in every other thread.
	 */
	private static volatile Context context;

	private ContextHolder() {
	}

	/**
	 * @return the context, or null before it is set or after it is cleared
	 */
	public static Context getContext() {
		return context;
	}

	public static void setContext(Context ctx) {
		context = ctx;
	}

	public static void clearContext() {
		context = null;
	}
}
