package com.ralnoro.util.transforms;

import com.ralnoro.collection.AssociationListInterface;
import com.ralnoro.collection.StaticDictionaryInterface;
import com.ralnoro.collection.StringCollection;
import com.ralnoro.lang.DoubleData;
import com.ralnoro.lang.FloatData;
import com.ralnoro.util.StringComparator;
import com.ralnoro.util.Strings;
import com.ralnoro.util.Util;

import java.util.Enumeration;

/**
 * Converts a <CODE>StaticDictionaryInterface</CODE>, typically a 
 * <CODE>Dictionary</CODE>,  object into a <CODE>String</CODE> representation.
 * <P> This converter formats the output in the 
 * "key1=value1delimiterkey2=value2delimiter..." format, where the translated 
 * value of each element in the collection is delimited by the delimiter 
 * character. For strings only, if any characters in any element of the 
 * container are the separator or delimiter characters, or otherwise need 
 * quoting when used as unquoted text, that string is quoted.
 * @see com.ralnoro.util.Util#getListDelimiterChar
 */

public class StaticDictionaryInterfaceToStringTransform
    implements TransformInputOutputInterface
{
    static final long serialVersionUID = 2836053506599852798L;

    private char delimiter;
    private char separator;
    private boolean alwaysQuote;
    
    protected static char defaultDelimiterChar() {
    	return Util.getListDelimiterChar();
    }

    public static final StaticDictionaryInterfaceToStringTransform defaultInstance = 
    	new StaticDictionaryInterfaceToStringTransform();

	public StaticDictionaryInterfaceToStringTransform() {
		this(defaultDelimiterChar(), '=', true);
	}

    public StaticDictionaryInterfaceToStringTransform(char delimiter, char separator, boolean alwaysQuote) {
        this.delimiter = delimiter;
        this.separator = separator;
        this.alwaysQuote = alwaysQuote;
    }

    /**
     * Converts a dictionary to a string of key/value pairs, sorted in
     * ascending order. Each key and value is quoted as defined above.
     */
     
    public Object transform(Object object) {

		// A null dictionary yields the literal text null, and any other non-dictionary input fails
		// the cast.
		if (object == null) return "null";

        StaticDictionaryInterface dictionary = 
			(StaticDictionaryInterface)object;
        StringCollection items = new StringCollection();
        
		// Create first a string representation for each element in the container and
        // collect them into a string collection which we then sort.
        
        for(Enumeration key = dictionary.getKeys(); key.hasMoreElements(); ) {
        	Object keyObject = key.nextElement();
        	Object value = dictionary.get(keyObject);
        	// Each pair is formatted before sorting, so the order follows the quoted text, with a
        	// key's quotes and separator included, rather than the raw keys.
        	items.add(quote(keyObject) + separator + quote(value));
        } 
        	
		// Sort the string collection into ascending order.        
        
		StringComparator comparator = new StringComparator();			
		// Sorting makes the output independent of the dictionary's key enumeration order.
		items.sort(comparator);

        StringBuffer buffer = new StringBuffer(256);

		// iterate the collection inserting delimiters as appropriate between and
		// appending the strings from before in the required order.
		
		for (int i = 0, len = items.count(); i < len; i++) {
			if (i > 0) buffer.append(delimiter);
			buffer.append(items.getString(i));
		}       

        return buffer.toString();
    }
    
    /**
     * Association lists keep their own order; nothing is sorted here, unlike the dictionary form.
     */
    public Object transform(final AssociationListInterface alist) {
    	
    	if (alist == null) return "null";

        StringBuffer buffer = new StringBuffer(256);
        int len = alist.count(); 
        for (int i = 0; i < len; i++) {
        	Object keyObject = alist.getKey(i);
        	Object value = alist.get(i);
			if (i > 0) buffer.append(delimiter);
        	buffer.append(quote(keyObject) + separator + quote(value));
        } 

        return buffer.toString();
    }

    protected String quote(final Object item) {

		if (item == null) return "null";

   		// The string "null" is quoted so it cannot be read back as a null entry.
   		if ("null".equals(item)) {
        	return "\"null\"";
    	}

   		if (item instanceof String) {
       		String s = (String)item;
       		// Both the delimiter and the separator force quoting, so a value like a=b is not split
       		// into a second key.
       		boolean quote = (s.indexOf(delimiter) > -1) || (s.indexOf(separator) > -1) || 
       			Strings.needsQuoting(s);
       		return (quote || alwaysQuote) ? Strings.quote(s) : s;
   		}
   		
        if (item instanceof Double) {
           	return DoubleData.toString(((Double)item).doubleValue());
        }

        if (item instanceof Float) {
           	return FloatData.toString(((Float)item).floatValue());
        }
           	
        return item.toString();            
    }



	public Class getInputClass(){ return (StaticDictionaryInterfaceToStringTransform.
		staticDictionaryInterfaceClass == null ? StaticDictionaryInterfaceToStringTransform.
		 staticDictionaryInterfaceClass = loadClass("com.ralnoro.collection.StaticDictionaryInterface") : StaticDictionaryInterfaceToStringTransform.
		 staticDictionaryInterfaceClass);} 


	public Class getOutputClass(){return (StaticDictionaryInterfaceToStringTransform.stringClass==null?
		StaticDictionaryInterfaceToStringTransform.stringClass =
		loadClass("java.lang.String"):StaticDictionaryInterfaceToStringTransform.stringClass
		);} 

	/**
	 * Turns a missing class into an unchecked error, so the cached class lookups need no checked
	 * exception at the call sites.
	 */
	static Class loadClass(String s) { try { return Class.forName(s); } catch (ClassNotFoundException classnotfoundexception) { throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(classnotfoundexception); } }
	static Class  staticDictionaryInterfaceClass,stringClass;

}
