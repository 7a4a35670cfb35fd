/*
 * Static helpers that convert between client wire types and IOM types and wrap exceptions into
 * client fault holders. The private constructor keeps the class from being instantiated.
 */
package com.ralnoro.svcs.streaming.impl;

import com.ralnoro.iom.SAS.StreamOpenMode;
import com.ralnoro.svcs.streaming.client.GeneralServiceExceptionHolder;
import com.ralnoro.svcs.streaming.client.UnsupportedOperationExceptionHolder;
import com.ralnoro.svcs.streaming.client.types.ArrayOfBooleansType;
import com.ralnoro.svcs.streaming.client.types.ArrayOfIntsType;
import com.ralnoro.svcs.streaming.client.types.ArrayOfStringsType;
import com.ralnoro.svcs.streaming.client.types.ExceptionType;
import com.ralnoro.svcs.streaming.client.types.StreamOpenModeType;

import java.util.Arrays;

public class Utilities
{
	private Utilities()
	{
	}

	/**
	 * A null message falls back to the exception's own message. The exception's stack trace is
	 * copied onto the holder, so traces show where the failure arose, but the exception itself is
	 * not attached as a cause.
	 */
	public static GeneralServiceExceptionHolder exceptionToGSEH(Exception e, String message)
	{
		ExceptionType et = new ExceptionType();
		et.setMessage(message == null ? e.getMessage() : message);
		GeneralServiceExceptionHolder exception = new GeneralServiceExceptionHolder(et);
		exception.setStackTrace(e.getStackTrace());
		return exception;
	}

	public static UnsupportedOperationExceptionHolder exceptionToUOE(Exception e, String message)
	{
		ExceptionType et = new ExceptionType();
		et.setMessage(message == null ? e.getMessage() : message);
		UnsupportedOperationExceptionHolder exception = new UnsupportedOperationExceptionHolder(et);
		exception.setStackTrace(e.getStackTrace());
		return exception;
	}

	public static ArrayOfStringsType ToArrayOfStringsType(String[] val)
	{
		ArrayOfStringsType ret = new ArrayOfStringsType();
		// Appends to the list from getItem; a null array makes Arrays.asList throw
		// NullPointerException.
		ret.getItem().addAll(Arrays.asList(val));
		return ret;
	}

	public static ArrayOfIntsType ToArrayOfIntsType(int[] val)
	{
		ArrayOfIntsType ret = new ArrayOfIntsType();
		// Each int is boxed as it is added.
		for (int i : val)
		{
			ret.getItem().add(i);
		}
		return ret;
	}

	public static boolean[] ToArray(ArrayOfBooleansType aob)
	{
		boolean[] ret = new boolean[aob.getItem().size()];
		for (int i = 0; i < ret.length; i++)
		{
			// Each element is unboxed, so a null element throws NullPointerException.
			ret[i] = aob.getItem().get(i);
		}
		return ret;
	}

	public static String[] ToArray(ArrayOfStringsType aos)
	{
		// The array is sized to the list, so toArray fills and returns this same array.
		String[] arr = new String[aos.getItem().size()];
		return aos.getItem().toArray(arr);
	}

	public static StreamOpenMode convertStreamOpenMode(StreamOpenModeType from)
	{
		// Each of the four client modes maps to one IOM mode; the default catches any other value,
		// and a null argument throws NullPointerException at the switch.
		switch (from)
		{
			case APPEND:
				return StreamOpenMode.StreamOpenModeForAppending;
			case READ:
				return StreamOpenMode.StreamOpenModeForReading;
			case UPDATE:
				return StreamOpenMode.StreamOpenModeForUpdating;
			case WRITE:
				return StreamOpenMode.StreamOpenModeForWriting;
			default:
				throw new IllegalArgumentException(from.toString());
		}
	}
}
