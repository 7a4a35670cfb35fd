package com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage;

/**
 * Details of a failed object creation, carried by CreateObjectFailed and
 * CreateObjectFailedLogon: the error message and the context it arose in.
 */
public final class msgStruct implements org.omg.CORBA.portable.IDLEntity
{
	/**
	 * The error message text.
	 */
	public String msg = null;
	/**
	 * Further lines of context for the error (for example the server's own messages).
	 */
	public String[] context = null;

	/**
	 * Leaves both fields null; set them before write, which sends a null context as an empty
	 * sequence.
	 */
	public msgStruct()
	{
	}

	public msgStruct(String msg, String[] context)
	{
		this.msg = msg;
		this.context = context;
	}

	/**
	 * The message followed by each context line, so the exceptions' getMessage shows both.
	 */
	public String toString()
	{
		// Example: msg "Not found" with context {"a", "b"} gives "Not found (a; b)". An empty or
		// null context adds no parentheses, and a null msg prints as "null".
		StringBuffer b = new StringBuffer();
		b.append(msg);
		if (context != null)
		{
			for (int i = 0; i < context.length; i++)
			{
				b.append(i == 0 ? " (" : "; ").append(context[i]);
			}
			if (context.length > 0)
			{
				b.append(')');
			}
		}
		return b.toString();
	}
} // class msgStruct
