package com.ralnoro.expressions.visuals;

import java.text.Format;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A function template built from a MessageFormat pattern; the selected text is placed into
 * argument {0}.
 */
public class FunctionFormat implements FunctionFormatInterface {
	String _name = null;
	String _displayName = null;
	String _description = null;
 	String _toolTip = null;
	String _formatString = null;
	List _argList = null;



	public FunctionFormat() {
    }

    /**
     * @param  name			Function Name
     * @param  displayName  	Name of the Function as it will display in JTree or JList
     * @param  description  	Other information needed by the developer to coordinate functions with editor
     * @param  toolTip		Comments
     * @param  fmtString		A Java format string like "{0}-->{1,number,integer},-->{0,number,integer}:{1,number,integer}
	 *							The {0} and {1} arguments come from argList
     * @param  argList		List of argument items for fmtString
     */
	public FunctionFormat(String name, 
			String displayName, 
			String description,
			String toolTip,
			String fmtString, 
			List argList) {
	
		this._name = name;
		this._displayName = displayName;
		this._description = description;
		this._toolTip = toolTip;
		this._formatString = fmtString;
		this._argList = argList;


    }

    /**
     * Returns the function name.
     * Examples:<br>
     * <ul>
     * <li>ntile - this will be the function name.</li>
     * <li>year - this will be the function name.</li>
     * </ul>
     * @return function name
     */
    public String getName() {
        return _name;
    }

    /**
     * Returns the function displayname.
     * This might be stylized like "NTile Function" or the "Year Function"
     * @return function displayname
     */
    public String getDisplayName() {
        return _displayName;
    }

    /**
     * Returns the function description.
     * Example: ntile(variable,##) function - an integer between 1 and ## which represents which bin this variable resides in.
     * @return function description
     */
	public String getDescription() {
        return _description;
	}

     /**
     * Returns what the format output would look like.
     * Example 1: ntile function could appear as ntile(my_variable, (1)) 
     * Example 2: year function could appear as year(my_sas_date)
     * @return format description
     */
	public String getFormatDesc() {
		// MessageFormat only fills placeholders from the argument list; placeholders past the end
		// of the list stay as literal text.
		return MessageFormat.format(getFormatString(), getArgDisplayNames());
	}

    /**
     * Returns the tooltip for the function.
     * @return tooltip for Function
     */
	public String getToolTip() {
        return _toolTip;
	}


	protected String getFormatString() {
        return this._formatString;
	}

	protected List getArgList() {
        return this._argList;
	}	

	
	protected String getArgDisplayName(Object arg ) {
		// Throws on a null argument entry.
		return arg.toString();
	}
	
    private String[] getArgDisplayNames() {
    	List displayNames = new ArrayList();
        // Throws if no argument list was set, as with the no-argument constructor.
        for (Iterator iter = getArgList().iterator(); iter.hasNext(); ) {
            displayNames.add(getArgDisplayName(iter.next()));
        }
        return (String[])displayNames.toArray(new String[displayNames.size()]);
	}
        
    /**
     *  This method takes the selected text and applies
     * 	this function format to the string.
     * 
     * @param text The raw text to determine which function format to apply.
     * @return The formatted text that should be inserted in the code text.
     */
    public String formatSelectedText(String text) {
    	String[] argDisplayNames = getArgDisplayNames();
    	String format = getFormatString();
    	String retValue = formatSelectedText(format, argDisplayNames, text);
        return retValue;
    }



    /**
     *  This method takes the selected text and applies
     * 	this function format to the string.
     * 
     * @param text The raw text to determine which function format to apply.
     * @param selStartEnd (int[]) Beginning and End offset to select the proper text
     * @return The formatted text that should be inserted in the code text.
     */
    public String formatSelectedText(String text, int[] selStartEnd) {
    	String[] argDisplayNames = getArgDisplayNames();
    	String format = getFormatString();
    	String retValue = formatSelectedText(format, argDisplayNames, text, selStartEnd);
        return retValue;
    }


    /**
     * The toString method returns the DisplayName of the
     * array element that should be displayed in a tree or list.
     *
     * @return the function display name
     */
    public String toString() {
        return this._displayName;
    }

    public static String formatSelectedText(
        String format,
        String[] argNames,
        String text) {
        
    	String newText = text;
    	
        // Mask characters that MessageFormat treats specially
        newText = newText.replaceAll("'","\bx\b");            
        newText = newText.replaceAll("[{]","\by\b");
        newText = newText.replaceAll("[}]","\bz\b");

        String[] newArgs = new String[argNames.length];
        
        if (newArgs.length > 0){
            // An empty selection falls back to the first argument's display name as a placeholder.
            if ((newText != null) && (newText.length() > 0)){
                newArgs[0] = newText;
            }else{
                newArgs[0] = argNames[0];
            }
            for (int i = 1; i < newArgs.length; i++) {
                newArgs[i] = argNames[i];
            }
        }
        String retValue = MessageFormat.format(format, newArgs);

        retValue = retValue.replaceAll("\bx\b","'");            
        retValue = retValue.replaceAll("\by\b","{");
        retValue = retValue.replaceAll("\bz\b","}");

        return retValue;
    }



    static void findNewStartEnd(
        String format,
        String[] argDisplayNames, int selLength, int[] selStartEnd) {
        int selStart = selStartEnd[0];
        int selEnd = selStartEnd[1];
        MessageFormat msgFormat = new MessageFormat(format);
        Format[] formats = msgFormat.getFormats();
        int cntFormats = formats.length;

        // The spacer has the selection's length, so it takes the same room in the output as the
        // real text would.
        String spacer = "";
        for (int i = 0; i < selLength; i++) {
            spacer += " ";
        }

        String[] newArgs = new String[cntFormats];
        if (newArgs.length > 0){
            if (selLength > 0) {
                newArgs[0] = spacer;
            }else{
                // With no selection, backspace markers are used to locate the argument.
                newArgs[0] = "\b0\b";
            }
            for (int i = 1; i < cntFormats; i++) {
                newArgs[i] = "\b" + i+ "\b";
            }
        }
                    
        // Use the spacer Length to find the selection start
        String tmp = MessageFormat.format(format, newArgs);

        // Finds the first backspace (char 8) pair, parses the argument number between them, and
        // selects that argument's display name at that position.
        int i = tmp.indexOf(8);
        if ((i != (-1))&&(i < tmp.length() - 1)) {
            int j = tmp.indexOf(8, i + 1);
            if  ((j > i + 1)&&(j < tmp.length() - 1)){
              String sub = tmp.substring(i + 1, j);
              // Throws NumberFormatException if the pair does not enclose a number.
              int argIndex = Integer.parseInt(sub);
              if (argIndex < argDisplayNames.length) {
                  String argString = argDisplayNames[argIndex];
                  if (argString.length() > 0) {
                      selStart = selStartEnd[0] + i;
                      selEnd = selStart + argString.length();
                  }
              }
            }
        }
		// With no arguments, the selection collapses to a caret at its end.
		if (argDisplayNames.length == 0){
			selStartEnd[0] = selEnd;
		}else{        
        	selStartEnd[0] = selStart;
		}
        selStartEnd[1] = selEnd;
    }


    public static String formatSelectedText(
        String format,
        String[] argDisplayNames,
        String text, 
        int[] selStartEnd) {
        
        // Both offsets are relative to text, and -1 stands for the start or end of the text.
        int selStart = selStartEnd[0];
        int selEnd = selStartEnd[1];      
        if (selStart == -1) {
            selStart = 0;
        }
        if (selEnd == -1) {
            selEnd = text.length(); 
        }
        String prefix = text.substring(0, selStart);
        String selection = text.substring(selStart, selEnd);
        String suffix = text.substring(selEnd);
        String retValue = formatSelectedText(format, argDisplayNames, selection); 

        // Selects the whole formatted insert by default; findNewStartEnd can narrow this to the
        // placeholder.
        selEnd = selStart + retValue.length();
        selStartEnd[0] = selStart;
        selStartEnd[1] = selEnd;
          
        findNewStartEnd(format,argDisplayNames, selection.length(), selStartEnd);

        retValue = prefix + retValue + suffix;
        return retValue;
    }

}
