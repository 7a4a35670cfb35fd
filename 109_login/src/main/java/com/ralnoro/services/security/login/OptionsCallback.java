/*
 * A Callback holding a key that is fixed when built and a value that can be replaced afterwards.
 */
package com.ralnoro.services.security.login;

import javax.security.auth.callback.Callback;

public class OptionsCallback implements Callback
{
	private String _key;
	private Object _value;

	public OptionsCallback (String key, Object value)
	{
		_key = key;
		_value = value;
	}
	
	/**
	 * Starts with a null value, to be filled in through setValue.
	 */
	public OptionsCallback (String key)
	{
		this(key, null);
	}
	
	public String getKey()
	{
		return _key;
	}
	
	public void setValue(Object value)
	{
		_value = value;
	}
		
	public Object getValue()
	{
		return _value;
	}
}
