package com.ralnoro.services.information;

import com.ralnoro.services.ServiceException;

import java.io.Serializable;

/**
 * <CODE>ItemAlreadyExistsException</CODE> signifies that the request resource
 * already exists and therefore creation cannot occur.
 */
public class ItemAlreadyExistsException
extends ServiceException
implements Serializable
{
	/**
	 * Creates an <CODE>ItemAlreadyExistsException</CODE> with the given text.
	 *
	 * @param text the describing text
	 */
	public ItemAlreadyExistsException(String text)
	{
		// Both constructors pass straight to ServiceException, so message and cause handling
		// follow that class.
		super(text);
	}
	
	/**
	 * Creates an <CODE>ItemAlreadyExistsException</CODE> with the given text.
	 *
	 * @param cause the detailed cause of the error
	 * @param text the describing text
	 */
	public ItemAlreadyExistsException(Throwable cause, String text)
	{
		// Note the argument order is cause first, then text, unlike the common Throwable
		// convention.
		super(cause, text);
	}

	/** Support serialization. */
	private static final long serialVersionUID = -7939482299026431540L;
}
