package com.ralnoro.util;

import java.io.Serializable;
import java.util.Enumeration;

/**
 * A predicate that returns true for objects that match on a specified prefix.
 */
public class PrefixPredicate implements PredicateInterface, StringPredicateInterface, Serializable {


   static final long serialVersionUID = -7258935290920315127L;	

	/**
	 * The prefix to check for.
	 */
    private String prefix;


    /**
     * Creates a new instance that matches objects with the given prefix.
     * @param prefix the prefix for object to match.
     */
    public PrefixPredicate(String prefix) {
        // A null prefix is stored as is; predicate then throws NullPointerException for any
        // non-null input.
        this.prefix = prefix;
    }


    /**
     * @return true if object.toString() starts with prefix.
     */
    public boolean predicate(Object object) {

        if (object == null) {
            return false;
        }

        // Any object is matched by its toString form, so a number or a bean can be matched too.
        return object.toString().startsWith(prefix);
    }

	/**
	 * @return true if string starts with prefix.
	 */
    public boolean predicate(String string) {

        if (string == null) {
            return false;
        }
        return string.startsWith(prefix);
    }
	
	

    /**
     * Sets this instance to look for the given prefix.
     * @param newPrefix the prefix to match.
     */
    public void setPrefix(String newPrefix) {

        prefix = newPrefix;
    }


    /**
     * @return the prefix being matched.
     */
    public String getPrefix() {
        return prefix;
    }


    
    /** 
     * Iterates thru the enumeration object looking for an object that is the prefix.
     * Finds the first occurrence, starting at the specified position. 
     *
     * @param enumer   the Enumeration to search.
     * @param start     the position in the enumeration to start searching from. Must be 0 or greater.
     * @return the first 0 based position that has an element that is a prefix. Returns -1 if there is no such element.
     */
    public int findItemByPrefix( Enumeration enumer, int start) {
        // A negative start or a null enumeration returns -1 without consuming anything.
        if (start >= 0 && enumer != null) {
            int i = 0;

            while (enumer.hasMoreElements()) {
                Object o = enumer.nextElement();
                // Elements before start are still read, since an Enumeration cannot skip. The
                // enumeration is left partly consumed after a match.
                if (i >= start && predicate(o)) {
                    return i;
                }
                i++;
            }
        }
        return -1;
    }
    
    /** 
     * Iterates thru the collection looking for an object that is a prefix.
     * Finds the first occurrence, starting at the specified position. 
     *
     * @param collection   the collection to search.
     * @param start     the position in the collection to start searching from. Must be 0 or greater.
     * @return the first 0 based position that has an element that is a prefix. Returns -1 if there is no such element.
     */
    public int findItemByPrefix( IndexedGetInterface collection, int start) {
        if (start >= 0 && collection != null) {
            // The count is read once, so the collection must not change size during the search.
            int count = collection.count();

            // A start beyond the count simply finds nothing.
            for (int i = start; i < count; i++) {
                Object o = collection.get(i);
                if (predicate(o)) {
                    return i;
                }
            }
        }
        return -1;
    }
    

}
