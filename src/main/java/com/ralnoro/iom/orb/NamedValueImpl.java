package com.ralnoro.iom.orb;

import org.omg.CORBA.Any;
import org.omg.CORBA.NamedValue;

/**
 * A named argument or result of a request: its name (null for an unnamed entry), its value and
 * its direction flag (ARG_IN, ARG_OUT or ARG_INOUT).
 */
public final class NamedValueImpl extends NamedValue
{
	/**
	 * The value Any is kept as the same object, so changes made to it later show through value().
	 */
	protected NamedValueImpl(String name, Any value, int flags)
	{
		_name = name;
		_value = value;
		_flags = flags;
	}

	public String name()
	{
		return _name;
	}

	public Any value()
	{
		return _value;
	}

	public int flags()
	{
		return _flags;
	}

	private String _name;
	private Any _value;
	private int _flags;
}
