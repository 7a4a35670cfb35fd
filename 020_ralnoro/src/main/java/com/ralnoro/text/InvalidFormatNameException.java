/*
 * An InvalidFormatException that also records the base format name that was rejected.
 */
package com.ralnoro.text;

import com.ralnoro.codepolicy.SASScope;

/**
* InvalidFormatException caused by a invalid names.
*/
@SASScope
public class InvalidFormatNameException extends  InvalidFormatException
{
	public InvalidFormatNameException(String errMsg, String baseFormatName)
	{
		super(errMsg);
		setBaseFormatName(baseFormatName);
	}
}
