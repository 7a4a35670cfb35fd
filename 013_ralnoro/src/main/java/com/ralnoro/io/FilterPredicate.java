/*
 * Accepts files for a listing by name pattern while letting every directory through.
 */
package com.ralnoro.io;

import com.ralnoro.util.PredicateInterface;
import com.ralnoro.util.Strings;

import java.io.Serializable;

class FilterPredicate implements PredicateInterface, Serializable {

	static final long serialVersionUID = 61853731570024031L;
    private String filter;

    /**
     * A non-String argument leaves filter null, and then predicate rejects everything.
     */
    public FilterPredicate(Object filterName) {
        if (filterName instanceof String) {
            filter = (String) filterName;
        }
    }

    /**
     * Objects that are not java.io.File instances return false. For plain files, Strings.match
     * checks the name against the pattern.
     */
    public boolean predicate(Object f) {
        if (f instanceof java.io.File && filter != null) {
            if ( ! ((File)f).isDirectory()) {
                return Strings.match(((File) f).getName(), filter, true, '\'');
            } else {
                // directories always pass the filter
                return true;
            }
        } else {
            return false;
        }
    }

    public String toString() {
        return filter;
    }
}
