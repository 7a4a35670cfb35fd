/*
 * Renders a StringListInterface as one line of text. Each element, cast to String, is joined to
 * the next by the delimiter and quoted when it contains the delimiter, when Strings.needsQuoting
 * flags it, or whenever alwaysQuote is set. It also reports StringListInterface and String as its
 * input and output classes, loading each Class once and caching it in a static field.
 */
package com.ralnoro.util.transforms;

import com.ralnoro.collection.StringListInterface;
import com.ralnoro.util.Strings;
import com.ralnoro.util.Util;

import java.util.Enumeration;

/**
 * Converts a <CODE>StringListInterface</CODE> object into a 
 * <CODE>String</CODE> representation. The output format delimits objects 
 * by the delimiter character.
 * @see com.ralnoro.util.Util#getListDelimiterChar
 *
 */

public class StringListInterfaceToStringTransform
	implements TransformInputOutputInterface
{
    static final long serialVersionUID = 2088989163438011867L;

    private char delimiter;
    private boolean alwaysQuote;
    
    protected static char defaultDelimiterChar() {
    	return Util.getListDelimiterChar();
    }

    public static final StringListInterfaceToStringTransform defaultInstance = 
    	new StringListInterfaceToStringTransform();

	public StringListInterfaceToStringTransform() {
		// Defaults to the library-wide list delimiter and quoting of every element.
		this(defaultDelimiterChar(), true);
	}

    public StringListInterfaceToStringTransform(char delimiter, boolean alwaysQuote) {
        this.delimiter = delimiter;
        this.alwaysQuote = alwaysQuote;
    }

    public Object transform(Object object) {

		// A null list gives the text null; any input that is not a StringListInterface fails the
		// cast with ClassCastException.
		if (object == null) return "null";

        StringListInterface strings = (StringListInterface)object;        
        StringBuffer buffer = new StringBuffer(256);

        boolean not_first = false;
        for(Enumeration items = strings.getItems(); items.hasMoreElements(); ) {        	
        	// An element that is not a String fails this cast with ClassCastException.
        	String item = (String)items.nextElement();

            // Delimiters go only between elements, so an empty list yields an empty string, and a
            // list of x and y yields x, the delimiter, then y, each quoted by default.
            if (not_first) buffer.append(delimiter);
            not_first = true;
            
            if (item == null) {
        		buffer.append("null");
        		continue;
            }

            // The string "null" is written quoted so it reads differently from a null element.
            if ("null".equals(item)) {
            	buffer.append("\"null\"");
            	continue;
            }
        	boolean quote = (item.indexOf(delimiter) > -1) || Strings.needsQuoting(item); 
        	if (quote || alwaysQuote) {
        		buffer.append(Strings.quote(item));
        	}
        	else {
        		buffer.append(item);
        	}
        }       
        return buffer.toString();
    }

	public Class getInputClass(){ return (StringListInterfaceToStringTransform.
		stringListInterfaceClass == null ? StringListInterfaceToStringTransform.
		 stringListInterfaceClass = loadClass("com.ralnoro.collection.StringListInterface") : StringListInterfaceToStringTransform.
		 stringListInterfaceClass);} 


	public Class getOutputClass(){return (StringListInterfaceToStringTransform.stringClass==null?
		StringListInterfaceToStringTransform.stringClass =
		loadClass("java.lang.String"):StringListInterfaceToStringTransform.stringClass
		);} 

	static Class loadClass(String s) { try { return Class.forName(s); } catch (ClassNotFoundException classnotfoundexception) { throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(classnotfoundexception); } }
	static Class  stringListInterfaceClass,stringClass;
    
}
