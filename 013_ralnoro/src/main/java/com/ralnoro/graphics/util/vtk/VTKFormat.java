package com.ralnoro.graphics.util.vtk;

import java.text.FieldPosition;
import java.text.Format;
import java.text.MessageFormat;
import java.text.ParseException;

/**
 * This class <b> VTKFormat </b> wraps the java MessageFormat class.
 * Sometimes there is need to use the message format mechanism to format strings.
 */
public class VTKFormat
{

	// fields ------------------------------------
	/** internal holder of the format */
	private MessageFormat mf;
	/** internal Buffer for writing out the string */
	private StringBuffer buffer = new StringBuffer(32);
	/** field position reused for every format call */
	private FieldPosition position = new FieldPosition(0);

	
	// constructors ------------------------------
	/**
	 * constructs an instance of VTKFormat.
	 *
	 * The default behavior is to have a pattern of "{0}"
	 */
	public VTKFormat() { mf = new MessageFormat("{0}"); }

	/**
	 * constructs an instance of VTKFormat.
	 *
	 * The given string must be a properly formatted messageformat string
	 *
	 * @param pattern The string used to format all values
	 */
	public VTKFormat(String pattern)
	{
		mf = new MessageFormat(pattern);
	}

	/**
	 * constructs an instance of VTKFormat.
	 *
	 * The given string must be a properly formatted messageformat string
	 *
	 * @param pattern  The string used to format all values
	 * @param formats  The formats to use on the strings
	 *
	 * @see MessageFormat#setFormats(java.text.Format[])
	 */
	public VTKFormat(String pattern, Format[] formats)
	{
		mf = new MessageFormat(pattern);
		// Formats are applied after the pattern is parsed, because they are matched to its
		// argument slots.
		setFormats(formats);
	}

	/**
	 * constructs an instance of VTKFormat.
	 *
	 * This constructor creates a Pattern of {0}
	 *
	 * @param format The format to use on the strings
	 *
	 * @see MessageFormat#setFormat(int, java.text.Format)
	 */
	public VTKFormat(Format format)
	{
		mf = new MessageFormat("{0}");
		// Slot 0 exists because the pattern is "{0}"; the format applies to the single argument.
		setFormat(0, format);
	}


	// public methods -------------------------------
	/**
	* This method lets you easily and efficiently format a string using a MessageFormat.
	* Objects will be formated and appended to pattern.
	*
	* There are no special messageFormats associated with this method.
	* If a pattern is not given, "{0}" is used.
	*/
	static public String format(Object argument, String pattern)
	{
		// A null pattern falls back to "{0}", which prints the argument alone.
		if ( pattern == null )
			pattern = new String("{0}");
		
		String result;
		Object[] arg = { argument };
		result = MessageFormat.format(pattern, arg);
	
		return(result);
	}

	/**
	* This method lets you easily and efficiently format a string using a MessageFormat.
	* Objects will be formated and appended to pattern.
	*
	* There are no special messageFormats associated with this method.
	*
	* If a pattern is not given, then one will be created with each successive object
	* being placed "next to" the prior object. ("{0} {1} {2} ")
	*/
	static public String format(Object[] arguments, String pattern)
	{
		String result;
		
		if ( pattern == null )
		{
			// The default pattern puts each argument after the prior one with a trailing space;
			// three arguments give "{0} {1} {2} ". An empty array gives an empty pattern and so an
			// empty result.
			StringBuffer def = new StringBuffer();
			// A null arguments array fails here with NullPointerException when the pattern is
			// null.
			for (int i=0; i<arguments.length; i++)
			{
				def.append('{');
				def.append(i);
				def.append('}');
				def.append(' ');
			}
			result = MessageFormat.format(def.toString(), arguments);
		}
		else
		{
			result = MessageFormat.format(pattern, arguments);
		}
		return(result);
	}

	/**
	 * Formats a string using the current format patterns and formats
	 *
	 * @see java.text.MessageFormat#format(Object[], StringBuffer, FieldPosition)
	 * @see java.text.MessageFormat#applyPattern
	 */
	public String format(Object argument)
	{
		Object[] arg = {argument};
		// The buffer is cleared first, otherwise each result would carry the text of every earlier
		// call.
		this.buffer.setLength(0);
		// The shared buffer and FieldPosition make this method unsuitable for concurrent calls on
		// one instance; the returned String is a copy, so reuse of the buffer does not change
		// earlier results.
		return(mf.format(arg, this.buffer, this.position).toString());
	}

	/**
	 * Formats a string using the current format patterns and formats
	 *
	 * @see java.text.MessageFormat#format(Object[], StringBuffer, FieldPosition)
	 * @see java.text.MessageFormat#applyPattern
	 */
	public String format(Object[] arguments)
	{
		// Cleared before each call for the same reason as the single-argument form.
		this.buffer.setLength(0);
		return(mf.format(arguments, this.buffer, this.position).toString());
	}

	/** informats a string using the current MessageFormat
	 */
	public Object informat(String text) throws ParseException
	{
		// Throws ParseException when the text does not match the current pattern.
		return(mf.parseObject(text));
	}

	/**
	 * Override the format of the current format pattern
	 *
	 * @see java.text.MessageFormat#applyPattern
	 */
	public void setPattern(String pattern)
	{
		// An invalid pattern throws IllegalArgumentException from MessageFormat and leaves the
		// earlier formats to be replaced by the new parse.
		mf.applyPattern( pattern );
	}

	/**
	 * return the current pattern
	 *
	 * @see java.text.MessageFormat#toPattern
	 */
	public String getPattern()
	{
		return(mf.toPattern());
	}

	
	/**
	 * Allows you to query the formats that it is using to format the strings.
	 * 
	 * @see java.text.MessageFormat#getFormats
	 */
	public Format[] getFormats()
	{
		return(mf.getFormats());
	}

	
	/**
	 * Allows you set a particular fomat for the variable at index
	 * 
	 * @see java.text.MessageFormat#setFormat(int ,Format)
	 */
	 public void setFormat(int variableIndex, Format format)
	{
		mf.setFormat(variableIndex, format);
	}
	

	/**
	 * sets the list of formats associated with this format
	 *
	 * @see java.text.MessageFormat#setFormats
	 */
	public void setFormats(Format[] formats)
	{
		mf.setFormats( formats );
	}

	/**
	 * returns the pattern in string form
	 *
	 * @see java.text.MessageFormat#toPattern()
	 */
	public String toString()
	{
		return ( mf.toPattern() );
	}

}
