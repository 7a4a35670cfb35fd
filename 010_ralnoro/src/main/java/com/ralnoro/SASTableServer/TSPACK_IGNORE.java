package com.ralnoro.SASTableServer;

/**
 * Table server package constant TSPACK_IGNORE.
 */

public interface TSPACK_IGNORE
{
	/**
	 * Fixed at -41; callers compare against this exact value.
	 */
	public static final int value = -41;

}
