package com.ralnoro.prompts;

import com.ralnoro.util.Util;

import java.io.Serializable;

/**
 * If the validity of any object (test case) is based on multiple
 * data members, each of these data members should be tested in turn.
 * If the data member is known to be an invalid value, an object of this
 * type should be instantiated and added (as the List::add(Entry entry)
 * operation is implemented.)
 */
public class ValidationEntry implements Serializable {
	
	private static final long serialVersionUID = 2804291787789677275L;
	/**
	 * Both fields are set only in the constructor, and both take part in equals and hashCode.
	 */
	private long errorCode;
	private String message;

	/**
	 * Use this constructor to instantiate a ValidationEntry object specifying what type
	 * of error should be associated with this entry and what human readable string should
	 * be associated with this entry in case the actual message could ever be useful.
	 * @param errorCode
	 * @param message
	 */
	public ValidationEntry(
		long errorCode,
		String message)
	{
		this.errorCode = errorCode;
		this.message = message;
	}

	public String getMessage()
	{
		return message;
	}

	public long getErrorCode()
	{
		return errorCode;
	}


	public String toString()
		{
		// This returns the message, which may be null.
		return getMessage();
		}

	public int hashCode()
		{
		int code = 0;
		// The hash is the sum of the code's Long hash and the message hash, with a null message
		// adding 0. For example, code 5 with a null message gives 5. Entries that are equal have
		// the same code and message, so they hash alike.
		code += new Long(getErrorCode()).hashCode();

		if (getMessage() != null)
			code += getMessage().hashCode();

		return code;
		}

	public boolean equals(Object otherValue)
		{
		// instanceof rejects null and other types. A subclass instance can still equal a base
		// instance.
		if (otherValue instanceof ValidationEntry)
			{
			ValidationEntry otherItem = (ValidationEntry) otherValue;

			if (getErrorCode() != otherItem.getErrorCode())
				return false;

			// Messages are compared with Util.equal rather than equals, so a null message does not
			// throw here.
			if (!Util.equal(getMessage(), otherItem.getMessage()))
				return false;

			return true;
			}

		return false;
		}
}
