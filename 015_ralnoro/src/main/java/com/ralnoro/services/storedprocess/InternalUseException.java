package com.ralnoro.services.storedprocess;

/** InternalUseException is a package-private exception carrying a type code and an optional message.
 * The (String message) constructor uses the type Generic_CallerDoesntDistinguish.
 */
class InternalUseException extends Exception
{
	/**
	 * The type codes let callers tell session-map failures apart without parsing the message.
	 */
	static final int
		Generic_CallerDoesntDistinguish = 0,
		SessionMap_SessionAssociatedWithDifferentUserContext = 1,
		SessionMap_SessionNotFound = 2;

	final int _type;
	final String _message;

	InternalUseException( int type)
	{
		_type = type;
		// Message stays null when only a type is given.
		_message = null;
	}

	InternalUseException(String message)
	{
		_type = Generic_CallerDoesntDistinguish;
		_message = message;
	}

	InternalUseException( int type, String message )
	{
		_type = type;
		_message = message;
	}


}
