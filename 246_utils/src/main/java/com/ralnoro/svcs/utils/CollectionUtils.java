package com.ralnoro.svcs.utils;

import com.ralnoro.svcs.common.client.Identifiable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Collection utilities.
 */
public abstract class CollectionUtils {
 
    /**
     * Retrieve an element from a Collection by comparing the elements using the 
     * {@link Object#equals(Object)} method.
     * 
     * @param <T> The Collection type
     * @param collection The collection to search
     * @param target The object to search for
     * @return The object found in the <code>collection</code> or <code>null</code> if the
     * <code>target</code> was not found.
     */
    public static <T> T get(Collection<T> collection, T target) {
        // Elements are compared as t.equals(target), so a null element throws NullPointerException
        // and a null target is never matched.
        for (T t : collection) {
            if (t.equals(target)) {
                return t;
            }
        }
        return null;
    }
    
    /**
     * Convenience method to return a {@link Set} instance constructed from the 
     * elements in the given array of objects.
     */
    public static <T> Set<T> asSet(T ... a) {
        if (a == null) {
            throw new NullPointerException();
        }
        // The set is sized to the array length, so duplicates collapse without growing it. For
        // example, asSet("a", "a", "b") gives a set of size 2.
        Set<T> s = new HashSet<T>(a.length);
        for (int i = 0; i < a.length; i++) {
            s.add(a[i]);
        }
        return s;
    }
    
    /**
     * Returns true if the collection contains an identifiable with the same object type and identifier.
     * 
     * @param c The collection to search
     * @param i The identifiable to search for
     * @return true if the collection contains an identifiable with the same object type and identifier
     */
    public static boolean contains(Collection<? extends Identifiable> c, Identifiable i) {
        for (Identifiable ci : c) {
            // Two identifiables match when both object type and identifier are equal, whatever
            // their own equals() says. A null object type or identifier on an element throws
            // NullPointerException.
            if (ci.getObjectType().equals(i.getObjectType()) && 
                    ci.getIdentifier().equals(i.getIdentifier())) {
            	return true;
            }
        }
        return false;
    }
    
    /**
     * Return true if the collection contains all identifiables with the same object types and identifiers.
     * 
     * @param c The collection to search
     * @param target The identifiables to search for
     * @return true if the collection contains all identifiables with the same object types and identifiers
     */
    public static boolean containsAll(Collection<? extends Identifiable> c, Collection<? extends Identifiable> target) {
        // An empty target returns true. The check is a nested scan costing c size times target
        // size.
        for (Identifiable t : target) {
        	boolean found = false;
        	 for (Identifiable ci : c) {
        		 if (ci.getObjectType().equals(t.getObjectType()) && ci.getIdentifier().equals(t.getIdentifier())) {
        			 found = true;
        			 break;
        		 }
        	 }
        	 if (!found) {
        		 return false;
        	 }
        }
        return true;
    }
    
    
    /**
     * Removes an identifiable from the collection if the collection contains an identifiable with 
     * the same object type and identifier.  Otherwise, no action is performed on the collection.
     * 
     * @param c The collection to remove the identifiable from
     * @param i The identifiable to remove
     * @return true if an identifiable was removed.
     */
    public static boolean remove(Collection<? extends Identifiable> c, Identifiable i) {
        for (Identifiable ci : c) {
            if (ci.getObjectType().equals(i.getObjectType()) && 
                    ci.getIdentifier().equals(i.getIdentifier())) {
                // Returning right after the remove keeps the for-each iterator from being advanced
                // past a structural change. Only the first match is removed, and c.remove() uses
                // the collection's own equals() to find it.
                c.remove(ci);
                return true;
            }
        }
        return false;
    }
    
    /**
     * Removes every identifiable from the collection that has the same object type and 
     * identifier as one of the identifiables to remove.
     * 
     * @param c The collection to remove the identifiables from
     * @param toRemove The identifiables to remove
     * @return true if any identifiable was removed
     */
    public static boolean removeAll(Collection<? extends Identifiable> c, Collection<? extends Identifiable> toRemove) {
        boolean changed = false;
        // The loop walks a copy so that removing from c does not disturb the iteration. Every
        // element of c matching any entry in toRemove is removed.
        List<Identifiable> master = new ArrayList<>(c);
        for (Identifiable m : master) {
            for (Identifiable i : toRemove) {
                if (m.getObjectType().equals(i.getObjectType()) && 
                        m.getIdentifier().equals(i.getIdentifier())) {
                    c.remove(m);
                    changed = true;
                }
            }
        }
        return changed;
    }
    
}
