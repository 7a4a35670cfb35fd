package com.ralnoro.contentserver.security;

import java.util.Comparator;

import javax.jcr.security.AccessControlEntry;

import org.apache.jackrabbit.core.security.authorization.AccessControlEntryImpl;
import org.apache.jackrabbit.spi.commons.name.NameConstants;

/**
 * Orders entries by the length of their node-path restriction, shorter first, so that less
 * specific paths sort before more specific ones.
 */
public class ACEPathComparator implements Comparator<AccessControlEntry> {

    /**
     * Compares its two arguments for order. Returns a
     * negative integer, zero, or a positive integer as the first argument is
     * less than, equal to, or greater than the second.
     * 
     * @param arg0
     * @param arg1
     * @return the comparison
     */
    public int compare(AccessControlEntry arg0, AccessControlEntry arg1) {
        
        // Only AccessControlEntryImpl is supported; any other entry type throws ClassCastException
        // here.
        AccessControlEntryImpl e1 = (AccessControlEntryImpl) arg0;
        AccessControlEntryImpl e2 = (AccessControlEntryImpl) arg1;
        
        try {
            if (e1.getRestriction(NameConstants.REP_NODE_PATH).getString().length() > e2.getRestriction(NameConstants.REP_NODE_PATH).getString().length())
                return 1;
            else if (e2.getRestriction(NameConstants.REP_NODE_PATH).getString().length() > e1.getRestriction(NameConstants.REP_NODE_PATH).getString().length())
                return -1;
            else
                return 0;
        } catch (Exception e) {
            // A missing restriction or any other failure makes the two entries compare equal
            // rather than throwing.
            return 0;
        }
            
    }

}
