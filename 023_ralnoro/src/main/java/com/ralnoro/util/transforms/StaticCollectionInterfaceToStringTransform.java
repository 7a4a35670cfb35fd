/*
 * Renders a StaticCollectionInterface as one line of text by walking its items enumeration and
 * joining each item's text with the delimiter character. Strings may be quoted, Double and Float
 * go through the library's number formatters, and any other item uses its toString().
 */
package com.ralnoro.util.transforms;

import com.ralnoro.collection.StaticCollectionInterface;
import com.ralnoro.lang.DoubleData;
import com.ralnoro.lang.FloatData;
import com.ralnoro.util.Strings;
import com.ralnoro.util.Util;

import java.util.Enumeration;

/**
 * Converts a <CODE>StaticCollectionInterface</CODE> object into a 
 * <CODE>String</CODE> representation. The output format delimits objects 
 * by the delimiter character.
 * @see com.ralnoro.util.Util#getListDelimiterChar
 *
 */

public class StaticCollectionInterfaceToStringTransform implements TransformInterface {
    static final long serialVersionUID = 2088989163438011867L;

    char delimiter;
    private boolean alwaysQuote;
    
    protected static char defaultDelimiterChar() {
    	return Util.getListDelimiterChar();
    }

    public static final StaticCollectionInterfaceToStringTransform defaultInstance = 
    	new StaticCollectionInterfaceToStringTransform();

	public StaticCollectionInterfaceToStringTransform() {
		// The no-argument form uses the library-wide list delimiter and quotes every string.
		this(defaultDelimiterChar(), true);
	}

    public StaticCollectionInterfaceToStringTransform(char delimiter, boolean alwaysQuote) {
        this.delimiter = delimiter;
        this.alwaysQuote = alwaysQuote;
    }

    public Object transform(Object object) {

		// A null input yields the four-character text null rather than an exception; any other
		// input that is not a collection fails the cast below with ClassCastException.
		if (object == null) return "null";

		StaticCollectionInterface collection = (StaticCollectionInterface)object; 		        
        StringBuffer buffer = new StringBuffer(256);

        // Append string representation of each element into this collection with
        // appropriate delimiters and quoting.

        boolean needDelimiter = false;
        for(Enumeration objects = collection.getItems(); objects.hasMoreElements(); ) {
           	Object item = objects.nextElement();

            // The delimiter goes before every item but the first, so a single item gets no
            // delimiter and an empty collection gives an empty string.
            if (needDelimiter) buffer.append(delimiter);
            needDelimiter = true;
            
            if (item == null) {
        		buffer.append("null");
        		continue;
            }

            // Quoting the string "null" keeps it apart from the unquoted null written for a
            // missing item.
            if ("null".equals(item)) {
            	buffer.append("\"null\"");
            	continue;
            }
            
            if (item instanceof String) {
            	String s = (String)item;
            	// Strings holding the delimiter or flagged by Strings.needsQuoting are quoted even
            	// when alwaysQuote is false; alwaysQuote adds quoting for all other strings.
            	boolean quote = (s.indexOf(delimiter) > -1) || Strings.needsQuoting(s);
        		if (quote || alwaysQuote) {
        			buffer.append(Strings.quote(s));
        		}
        		else {
        			buffer.append(s);
        		}
       	   		continue;
            }
           	
           	if (item instanceof Double) {
           		double value = ((Double)item).doubleValue();
           		buffer.append(DoubleData.toString(value));
           		continue;
            }

           	if (item instanceof Float) {
           		float value = ((Float)item).floatValue();
           		buffer.append(FloatData.toString(value));
           		continue;
            }
           	
           	buffer.append(item.toString());            
        }       

        return buffer.toString();
    }
}
