package com.ralnoro.expressions.visuals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.Icon;

/**
 * A class representing a single operation.  Uses the OperationInterface to
 * return information about the Operation.
 *
 */
public class Operation implements OperationInterface
{
	public static final String RB_KEY = "Operation.";
  	String _operationLabel =
  		RB.getStringResource( RB_KEY, "OperationLabel.txt");

	String _formatString = null;
	String _name = null;
	String _symbol = null;
	String _toolTip = null;
	String _displayName = null;
	Icon _imageIcon = null;
	List _argList = null;
	static String dummyArg = RB.getStringResource( RB_KEY, "OperationDefaultArgText.txt");

	//when args are not defined on this operation use a default list
	static String [] dummyArgs = { dummyArg, dummyArg, dummyArg, dummyArg, dummyArg,
										  dummyArg, dummyArg, dummyArg, dummyArg, dummyArg };


	/**
	 * Constructor which takes the name, displayname, symbol tooltip and format string
	 * to use for this operation.
	 * @param name The unique name of this operation.
	 * @param displayName The human readable name for this operation.
	 * @param symbol The short name for this operation.
	 * @param toolTip The tooltip for this operation.
	 * @param fmtString The format string showing how to use the operations arguments.
	 */
	public Operation(String name, String displayName, String symbol, String toolTip,
			String fmtString)
	{
		// The cast selects the Icon constructor, since a bare null would fit both the Icon and the
		// List overloads.
		this(name, displayName, symbol, toolTip, fmtString, (Icon)null);
	}

	public Operation(String name, String displayName, String symbol, String toolTip,
		String fmtString, Icon imageIcon)
	{
		// Arrays.asList wraps the one static dummyArgs array. The list is fixed-size, so add and
		// remove throw UnsupportedOperationException, and set() would change the defaults of every
		// Operation built this way.
		this(name, displayName, symbol, toolTip, fmtString,
			Arrays.asList(dummyArgs), imageIcon);
	}

	public Operation(String name, String displayName, String symbol, String toolTip,
			String fmtString, java.util.List argList)
	{
		this(name, displayName, symbol, toolTip, fmtString, argList, null);
	}


	public Operation(String name, String displayName, String symbol, String toolTip,
			String fmtString, java.util.List argList, Icon imageIcon)
	{
		_name = name;
		_symbol = symbol;
		_toolTip = toolTip;
		_displayName = displayName;
		_formatString = fmtString;
		_imageIcon = imageIcon;
		// The list is stored, not copied, so later changes by the caller show up in getArgList and
		// in formatting.
		_argList = argList;
	}

	public String getName()
	{
		return _name;
	}

	public String getDisplayName()
	{
		return _displayName;
	}

	public String getSymbol()
	{
		return _symbol;
	}

	public String getToolTip()
	{
		return _toolTip;
	}

	/**
	 * Return null for default image
	 */
	public Icon getImageIcon()
	{
		return _imageIcon;
	}

	public java.util.List getArgList()
	{
		return _argList;
	}

	public String toString()
	{
		// The result reads "<label>: <symbol>", and a null symbol prints as "null".
		String result = _operationLabel;

		result += ": ";
		result += getSymbol();
		return result;
	}

	/**
	 * Formats the text using this operation's format string and argument display names.
	 * @param text
	 * @return the formatted text
	 */
	public String formatSelectedText(String text)
	{
		String[] argDisplayNames = getArgDisplayNames();
		String retValue =
				FunctionFormat.formatSelectedText( _formatString, argDisplayNames, text);

		return retValue;
	}

  	/**
     * Formats the text using this operation's format string and argument display names,
     * taking the given selection start and end into account.
     * @param text
     * @return newly formatedText
     */
  	public String formatSelectedText(String text, int [] selStartEnd)
  	{
    	String[] argDisplayNames = getArgDisplayNames();
        String retValue =
        	FunctionFormat.formatSelectedText( _formatString, argDisplayNames, text, selStartEnd);

        return retValue;
  	}

  	private String [] getArgDisplayNames()
  	{
    	// Display names come out in argument-list order. A null argument list throws
    	// NullPointerException, as does a null element unless getArgDisplayName is overridden.
    	java.util.List displayNames = new ArrayList();
    	java.util.Iterator iter = getArgList().iterator();

    	while(iter.hasNext())
    	{
      		 displayNames.add(getArgDisplayName( iter.next() ));
    	}

    	return (String[])displayNames.toArray( new String[ displayNames.size() ]);
  	}

  	/**
  	 * Subclasses override this to show something other than toString(). obj is not checked for
  	 * null.
  	 */
  	protected String getArgDisplayName(Object obj)
  	{
  		return obj.toString();
  	}

}
