package com.ralnoro.svcs.batch.rest;

import com.ralnoro.svcs.batch.rest.model.EnvironmentContext;

/**
 * Keeps the environment context of the current thread, read by {@link ServiceExecutor}.
 */
public final class EnvironmentContextHolder
{
	/**
	 * Each thread sees only the context it set; threads without one get null.
	 */
	private static final ThreadLocal<EnvironmentContext> CONTEXT = new ThreadLocal<EnvironmentContext>();

	private EnvironmentContextHolder()
	{
	}

	public static void set(EnvironmentContext context)
	{
		// Null removes the entry, so a reused thread keeps no previous context.
		if (context == null)
			CONTEXT.remove();
		else
			CONTEXT.set(context);
	}

	public static EnvironmentContext get()
	{
		return CONTEXT.get();
	}
}
