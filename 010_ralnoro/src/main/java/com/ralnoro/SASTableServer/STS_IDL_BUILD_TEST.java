package com.ralnoro.SASTableServer;

/**
 * IDL build test constant.
 */

public interface STS_IDL_BUILD_TEST
{
	/**
	 * Fixed at -999; callers compare against this exact value.
	 */
	public static final int value = -999;

}
