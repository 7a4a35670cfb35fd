/*
 * Orders remote file table values for sorting. Two strings are compared by a locale collator, so
 * accents and case count. Two booleans put true before false. Any other pair goes to the shared
 * generic comparator.
 */
package com.ralnoro.servlet.tbeans.remotefileselector2.html;

import com.ralnoro.util.GenericComparator;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

class DefaultRFSComparator implements Comparator
{

    private Comparator stringComparator;
    private Comparator defaultComparator;
    private Locale locale;

    public DefaultRFSComparator(Locale locale)
    {
        // Strength 2 is Collator.TERTIARY, so "file" and "File" are not equal but still sort next
        // to each other.
        stringComparator = Collator.getInstance(locale);
        ((Collator)stringComparator).setStrength(2);
	defaultComparator = GenericComparator.defaultInstance;
    }

    public int compare(Object a, Object b)
    {	
        int result = 0;
        if(a instanceof String && b instanceof String) {
            result = stringComparator.compare(a,b);
        } 
	else if(a instanceof Boolean && b instanceof Boolean)
	{
	    // Equal booleans return 0. Otherwise the one that is true sorts first: compare(TRUE,
	    // FALSE) gives -1, and compare(FALSE, TRUE) gives 1.
	    if(((Boolean)a).equals(b))
		return 0;
	    if(((Boolean)a).booleanValue())
		return -1;
	    else
		return 1;
	}
	else
	     result = defaultComparator.compare(a,b);

	return result;
    }
}
