/*
 * Describes one insertable function and builds its text from a MessageFormat pattern whose
 * placeholders are filled with argument display names. formatSelectedText puts the selected text
 * in place of argument 0, leaving the other placeholders showing their names. The variant taking
 * selStartEnd splices that result into the full text and then calls findNewStartEnd, which moves
 * the selection onto the next argument to fill in. Names come from the argument list through
 * getArgDisplayName, which subclasses can override.
 */
package com.ralnoro.expressions.visuals;

import java.text.Format;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FunctionFormat implements FunctionFormatInterface {
    
    /**
     * All fields stay null under the no-argument constructor; the formatting methods read the
     * pattern and arguments only through the protected getters getFormatString and getArgList.
     */
    String _name = null;
    String _displayName = null;
    String _description = null;
    String _toolTip = null;
    String _formatString = null;
    List _argList = null;
    
    
    public FunctionFormat() {
        super();
    }
    
    public FunctionFormat(String name, String displayName, String description, String toolTip, String fmtString, List args) {
        super();

        _name = name;
        _displayName = displayName;
        _description = description;
        _toolTip = toolTip;
        _formatString = fmtString;
        _argList = args;
    }
    /* (non-Javadoc)
     * @see com.ralnoro.expressions.visuals.FunctionFormatInterface#getName()
     */
    public String getName() {
        return _name;
    }
    /* (non-Javadoc)
     * @see com.ralnoro.expressions.visuals.FunctionFormatInterface#getDisplayName()
     */
    public String getDisplayName() {
       return _displayName;
    }
    /* (non-Javadoc)
     * @see com.ralnoro.expressions.visuals.FunctionFormatInterface#getDescription()
     */
    public String getDescription() {
        return _description;
    }
    /* (non-Javadoc)
     * @see com.ralnoro.expressions.visuals.FunctionFormatInterface#getFormatDesc()
     */
    public String getFormatDesc() {
        // For example, pattern "ROUND({0}, {1})" with arguments "number" and "digits" gives
        // "ROUND(number, digits)".
        return MessageFormat.format(getFormatString(), getArgDisplayNames());
    }
    /* (non-Javadoc)
     * @see com.ralnoro.expressions.visuals.FunctionFormatInterface#getToolTip()
     */
    public String getToolTip() {
        return _toolTip;
    }
    
    protected String getFormatString() {
        return _formatString;
    }
    
    protected List getArgList() {
        return _argList;
    }
    
    /**
     * The default is toString; an override here changes what fills the placeholders in
     * getFormatDesc and both formatSelectedText instance methods.
     */
    protected String getArgDisplayName(Object obj) {
        return obj.toString();
    }
    
    /**
     * Keeps the list order, so element 0 fills {0}, element 1 fills {1}, and so on.
     */
    private String[] getArgDisplayNames() {
        List displayNames = new ArrayList();
        Iterator iter = getArgList().iterator();
        while (iter.hasNext()) {
            displayNames.add(getArgDisplayName(iter.next()));
        }
        return (String[]) displayNames.toArray(new String[displayNames.size()]);
    }
    /* (non-Javadoc)
     * @see com.ralnoro.expressions.visuals.FunctionFormatInterface#formatSelectedText(java.lang.String)
     */
    public String formatSelectedText(String text) {
        String[] argDisplayNames = getArgDisplayNames();
        String format = getFormatString();
        String retValue = formatSelectedText(format, argDisplayNames, text);
        return retValue;
    }
    /* (non-Javadoc)
     * @see com.ralnoro.expressions.visuals.FunctionFormatInterface#formatSelectedText(java.lang.String, int[])
     */
    public String formatSelectedText(String text, int[] selStartEnd) {
        String[] argDisplayNames = getArgDisplayNames();
        String format = getFormatString();
        String retValue = formatSelectedText(format, argDisplayNames, text, selStartEnd);
        return retValue;
    }
    
    public String toString() {
        return _displayName;
    }
    
    /**
     * Empty text falls back to argument 0's display name, and with no arguments the text is not
     * used at all. Example: pattern "ROUND({0}, {1})", names ["number","digits"] and text "a*b"
     * give "ROUND(a*b, digits)"; text "" gives "ROUND(number, digits)".
     */
    public static String formatSelectedText(String format, String[] argNames, String text) {
        // escape the {} and ' characters
        String newText = text;
        // Quote and brace characters are swapped for backspace-delimited markers before
        // formatting, and every such marker in the result is turned back afterwards.
        newText = newText.replaceAll("'", "\bx\b");
        newText = newText.replaceAll("[{]", "\by\b");
        newText = newText.replaceAll("[}]", "\bz\b");

        String[] newArgs = new String[argNames.length];
        if (newArgs.length > 0) {
            if (newText != null && newText.length() > 0) {
                newArgs[0] = newText;
            }
            else {
                newArgs[0] = argNames[0];
            }
            for (int i=1; i<newArgs.length; i++) {
                newArgs[i] = argNames[i];
            }
        }
        String retValue = MessageFormat.format(format, newArgs);
        retValue = retValue.replaceAll("\bx\b", "'");
        retValue = retValue.replaceAll("\by\b", "{");
        retValue = retValue.replaceAll("\bz\b", "}");

        return retValue;
    }
    
    /**
     * Formats the pattern again with marker arguments to locate the first placeholder still to
     * fill. Argument 0 becomes spaces as long as the selection, or a marker for index 0 when
     * nothing was selected, so the offsets match the real result. The passed range is kept when no
     * marker is found or that argument's name is empty. With no argument names, the start
     * collapses onto the end.
     */
    static void findNewStartEnd(String format, String[] argDisplayNames, int selLength, int[] selStartEnd) {
        int selStart = selStartEnd[0];
        int selEnd = selStartEnd[1];

        MessageFormat msgFormat = new MessageFormat(format);
        Format[] formats = msgFormat.getFormats();
        int cntFormats = formats.length;

        String spacer = "";
        for (int i=0; i<selLength; i++) {
            spacer += " ";
        }
        
        // mark each placeholder with its index between backspace characters
        String[] newArgs = new String[cntFormats];
        if (newArgs.length > 0) {
            if (selLength > 0) {
                newArgs[0] = spacer;
            }
            else {
                newArgs[0] = "\b0\b";
            }
            for (int i=1; i<cntFormats; i++) {
                newArgs[i] = "\b"+i+"\b";
            }
        }
        String tmp = MessageFormat.format(format, newArgs);

        // Example: pattern "ROUND({0}, {1})", names ["number","digits"], selection "a*b" at 5. The
        // first marker sits at 11, so the range becomes 16 to 22, covering "digits". With an empty
        // selection, marker 0 at 6 gives 11 to 17, covering "number".
        int i = tmp.indexOf('\b');
        if (i != -1 && i < tmp.length()-1) {
            int j = tmp.indexOf('\b', i+1);
            // The marker needs at least one digit and at least one character after it; otherwise
            // the range is left unchanged.
            if (j > i+1 && j < tmp.length()-1) {
                String sub = tmp.substring(i+1, j);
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
        
        if (argDisplayNames.length == 0) {
            selStartEnd[0] = selEnd;
        }
        else {
            selStartEnd[0] = selStart;
        }
        selStartEnd[1] = selEnd;
    }

    /**
     * Return a string with the specified function and argument formatted to replace
     * the selected text in the text field. If nothing was selected, then the selection is 
     * replaced by the first argument of the function.
     * 
     * @param format
     * @param argDisplayNames
     * @param text
     * @param selStartEnd
     */
    public static String formatSelectedText(String format, String[] argDisplayNames, String text, int[] selStartEnd) {
        int selStart = selStartEnd[0];
        int selEnd = selStartEnd[1];
        
        // [-1, -1] treats the whole text as the selection.
        if (selStart == -1) {
            selStart = 0;
        }
        if (selEnd == -1) {
            selEnd = text.length();
        }

        // get other text that should not be formatted
        String prefix = text.substring(0, selStart);
        String selection = text.substring(selStart, selEnd);
        String suffix = text.substring(selEnd);
            
        String retValue = formatSelectedText(format, argDisplayNames, selection);
        // The default range covers the whole inserted call, for example 5 to 23 for "ROUND(a*b,
        // digits)" at 5. findNewStartEnd may then narrow it to one argument.
        selEnd = selStart + retValue.length();
        selStartEnd[0] = selStart;
        selStartEnd[1] = selEnd;
        findNewStartEnd(format, argDisplayNames, selection.length(), selStartEnd);

        return prefix + retValue + suffix;
    }
}
