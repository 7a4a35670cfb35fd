/*
 * Holds a text with ${key} placeholders and fills them in place. Each set call rewrites the stored
 * contents, replacing every occurrence of one placeholder with a value, and toString returns the
 * current text. keySet scans the current contents, so after some set calls it lists only the keys
 * still left in the text.
 */
package com.ralnoro.workflow.util;

import java.util.HashSet;
import java.util.Set;

public class Template {
	public static final String START_TOKEN = "${";
	public static final String END_TOKEN = "}";
	protected String contents;
	
	public Template( String contents ) {
		this.contents = contents;
	}
	
	/**
	 * Builds new contents by copying the text between matches and appending value at each match;
	 * the offset jumps past each match, so inserted values are never scanned again. A null key
	 * leaves the contents unchanged and a null value removes the placeholder. For example,
	 * contents "a${x}b${x}" with set("x","1") become "a1b1".
	 */
	public void set( String key, String value ) {
		if ( null == key ) return;
		if ( null == value ) value = "";
		StringBuffer newContents = new StringBuffer();
		String target = START_TOKEN + key + END_TOKEN;
		int targetLength = target.length();
		int offset = 0;
		int targetStart;
		while ( offset < contents.length() ) {
			targetStart = contents.indexOf(target, offset);
			if ( -1 == targetStart ) {
				newContents.append(contents.substring(offset));
				break;
			}
			newContents.append(contents.substring(offset, targetStart));
			newContents.append(value);
			offset = targetStart + targetLength;
		}
		contents = newContents.toString();
	}
	
	public String toString() {
		return contents;
	}
	
    /**
     * Find keys in the template which have not yet been replaced.
     * @return Set The keys for which no values have been defined.
     */
    public Set keySet() {
        Set keySet = new HashSet();
        int off = 0;
        int contentsEnd = contents.length() - 1; // last position of any meaningful key % value
        while( off < contentsEnd )  {
            int start = contents.indexOf( START_TOKEN, off );
            if( start == -1 || start+1 >= contentsEnd ) break ;
            int end = contents.indexOf( END_TOKEN, start );
            if( end == -1 ) break ;
    
            // When another ${ opens before the closing brace, the scan restarts from that inner
            // start, so "${a${b}" yields only the key b.
            int nextStart = contents.indexOf( START_TOKEN, start+1 );
            if( nextStart != -1 && nextStart < end ) {
                off = nextStart;
                continue ;
            }
            String key = contents.substring( start+START_TOKEN.length(), end );
            keySet.add( key );
            off = end;
        }
        return keySet ;
    } 

}
