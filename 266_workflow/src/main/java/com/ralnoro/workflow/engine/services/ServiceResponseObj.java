package com.ralnoro.workflow.engine.services;

import com.ralnoro.workflow.engine.Constants;
import com.ralnoro.workflow.engine.Responses;
import com.ralnoro.workflow.util.Assert;

import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Communicates a status, and optionally, a list of return values and some
 * debugging information. The codeNumber is the most important and most
 * specific means of communication, while the text message corresponding
 * to the code is generally quite generic. The text explanation is not 
 * intended for programmatic parsing. Codes in the 200 range mean the
 * request succeeded, and return values can be obtained from the
 * {@link #getReturnValues()} map. For other codes the explanation
 * string, along with the debugInfo member (if non-null), can be used
 * to determine the reason for failure.
 */
public class ServiceResponseObj implements Serializable
{
	private static final long serialVersionUID = 1L;

	protected int codeNumber;

	protected String userMessage;

	protected String debugInfo;

	/**
	 * Raw map keyed by String name; toString casts each key to String, so any other key type makes
	 * it fail.
	 */
	protected Map returnValues = new HashMap();

	public ServiceResponseObj()
	{
	}

	public ServiceResponseObj(int code)
	{
		this.codeNumber = code;
		this.userMessage = Responses.getMessage(code);
	}

	public ServiceResponseObj(int code, String debugInfo)
	{
		this.codeNumber = code;
		this.userMessage = Responses.getMessage(code);
		this.debugInfo = debugInfo;
	}

	/**
	 * A null error leaves debugInfo as the empty string, not null.
	 */
	public ServiceResponseObj(int code, Throwable err)
	{
		StringWriter stringWriter = new StringWriter();
		if (err != null)
			err.printStackTrace(new PrintWriter(stringWriter));
		this.codeNumber = code;
		this.userMessage = Responses.getMessage(code);
		this.debugInfo = stringWriter.toString();
	}

	public ServiceResponseObj(int code, String debugInfo, Throwable err)
	{
		StringWriter stringWriter = new StringWriter();
		if (err != null)
			err.printStackTrace(new PrintWriter(stringWriter));
		this.codeNumber = code;
		this.userMessage = Responses.getMessage(code);
		// With a null debugInfo, the text begins with the word "null".
		this.debugInfo = debugInfo
				+ Constants.LINESEP + stringWriter.toString();
	}

	public void setCodeNumber(int value)
	{
		codeNumber = value;
	}

	public int getCodeNumber()
	{
		return codeNumber;
	}

	public void setMessage(String value)
	{
		userMessage = value;
	}

	public String getMessage()
	{
		return userMessage;
	}

	public void setDebugInfo(String value)
	{
		debugInfo = value;
	}

	public String getDebugInfo()
	{
		return debugInfo;
	}

	/**
	 * Returns null when the name is missing or the stored value is null; on a type mismatch it
	 * calls Assert.fail and returns null if that call comes back.
	 */
	public Object getReturnValue(String name, Class type)
	{
		Object obj = returnValues.get(name);
		if (obj == null)
		{
			return null;
		}
		else if (!type.isInstance(obj))
		{
			Assert.fail("Expected " + type.getName()
					+ ", got " + obj.getClass().getName());
			return null;
		}
		return obj;
	}

	public Map getReturnValues()
	{
		return returnValues;
	}

	public void setReturnValue(String name, Object value)
	{
		returnValues.put(name, value);
	}

    public boolean hasFailed()
    {
        // Drops the last two digits, so any code from 200 to 299 counts as success; for example
        // 207 becomes 200, which passes, and 420 becomes 400, which fails.
        return codeNumber - (codeNumber % 100) != 200;
    }
    
    /**
     * map arrays are not pretty printed.
     */
	@Override
	public String toString()
	{
		String s = codeNumber + " " + this.userMessage;
		if (returnValues.size() > 0)
		{
			Iterator i = returnValues.keySet().iterator();
			while (i.hasNext())
			{
				String key = (String) i.next();
				Object v = returnValues.get(key);
				s += Constants.LINESEP + key
						+ "=" + v;
			}
		}
		if (debugInfo != null)
			s += Constants.LINESEP + debugInfo;
		return s;

	}

	/**
	 * The outcome depends only on the exact code, not on hasFailed; for example 201 counts as
	 * success but still causes a rollback, while 420 is a failure that does not.
	 */
	public boolean shouldCauseRollback()
	{
		// codes 200, 420, 505 and 507 do not roll back; all others do

		if (getCodeNumber() == 200)
		{
			return false;
		}
		else if (getCodeNumber() == 420)
		{
			return false;
		}
		else if (getCodeNumber() == 505)
		{
			return false;
		}
		else if (getCodeNumber() == 507)
		{	
			return false;		
		}
		else
		{
			return true;
		}
	}
	
}
