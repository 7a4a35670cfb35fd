package com.ralnoro.services.discovery;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * This class is used to store a set of IDs. The class is package protected to ensure private use of the interface.
 */
final class Passport implements PassportInterface, Serializable {
    private static final long serialVersionUID = 6100860063523013459L;

    /**
     * Hash set of discovery service ids.
     */
    private final Set _passport = new HashSet(5);

    /**
     * Removes all IDs from the passport.
     */
    public void clear() {
        _passport.clear();

    }

    /**
     * Returns true if the discovery service ID matches one of this agent's IDs. The passport is left unchanged.
     * 
     * @param discoveryServiceId
     *            java.lang.String The discoveryServiceId to match.
     * @return boolean <CODE>true</CODE> if the discoveryServiceId matches one of this agent's IDs. <CODE>false</CODE> if
     *         this agent's ID has not been specified or the values are not the same.
     */
    public boolean containsId(String discoveryServiceId) {
        final boolean containsId = containsId(discoveryServiceId, false);
        return containsId;

    }

    /**
     * Returns true if the ID exists. If the ID is null, then false is returned.
     * 
     * @param discoveryServiceId
     *            java.lang.String The discoveryServiceId to match.
     * @param stampPassport
     *            boolean <CODE>true</CODE> indicates that the passed ID should be added to the passport. <CODE>false</CODE>
     *            indicates to leave the passport unchanged.
     * @return boolean <CODE>true</CODE> if the discoveryServiceId matches one of this agent's IDs. <CODE>false</CODE> if
     *         this agent's ID has not been specified or the values are not the same. The return value reflects the state of
     *         the passport before the ID is added.
     */
    public boolean containsId(String discoveryServiceId, boolean stampPassport) {
        // A null ID is never stored, because addId drops it, so this returns false for null.
        final boolean containsId = _passport.contains(discoveryServiceId);

        // The return value is taken before stamping, so the first stamping call returns false and
        // later calls return true.
        if (stampPassport && !containsId) {
            addId(discoveryServiceId);
        }

        return containsId;
    }

    /**
     * Adds the specified ID to the passport.
     * 
     * @param discoveryServiceId
     *            java.lang.String The discoveryServiceId to add.
     */
    public void addId(String discoveryServiceId) {

        // Null IDs are dropped silently and never enter the set.
        if (discoveryServiceId != null) {
            _passport.add(discoveryServiceId);
        }

    }

    /**
     * Removes the specified ID from the passport.
     * 
     * @param discoveryServiceId
     *            java.lang.String The discoveryServiceId to match.
     */
    public void removeId(String discoveryServiceId) {
        if (discoveryServiceId != null) {
            _passport.remove(discoveryServiceId);
        }
    }

}
