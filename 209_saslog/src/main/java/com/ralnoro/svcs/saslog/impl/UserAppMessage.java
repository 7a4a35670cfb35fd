package com.ralnoro.svcs.saslog.impl;

import com.ralnoro.codepolicy.SASScope;

/**
 * A log message containing text written by a user 
 * application.
 */
@SuppressWarnings("serial")
@SASScope
final class UserAppMessage extends AppMessage 
{
	/**
	 * Constructs a new <code>UserAppMessage</code>.
	 */
	UserAppMessage()
	{
		// Passes the message key and false to AppMessage; what the boolean controls is defined
		// there.
		super("SOLUTION_USER_MESSAGE", false);
	}
}
