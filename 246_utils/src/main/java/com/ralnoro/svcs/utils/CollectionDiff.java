package com.ralnoro.svcs.utils;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Compares two Collections of objects and finds the objects that have been added 
 * and the objects that have been removed.
 * 
 * This class considers 2 objects as equal if the <code>.equals()</code> method 
 * returns <code>true</code>.
 * 
 * @param <T> The object type evaluated by this <code>CollectionDiff</code>
 */
public class CollectionDiff<T> {
    
    private Collection<T> additions;
    private Collection<T> removals;
    private Collection<T> existing;
    
    private Collection<T> firstCollection;
    private Collection<T> secondCollection;
    
    /**
     * Instantiate a <code>CollectionDiff</code> instance and invoke 
     * {@link #compare()} to compare the <code>firstCollection</code> with 
     * the <code>secondCollection</code>.
     * 
     * @param firstCollection The source list or baseline list to compare.
     * @param secondCollection The colleciton to compare against.
     */
    public CollectionDiff(Collection<T> firstCollection, Collection<T> secondCollection) {
        this.firstCollection = firstCollection;
        this.secondCollection = secondCollection;
        compare();
    }
    
    /**
     * Instantiate a <code>CollectionDiff</code> instance without collections; 
     * no comparison is performed.
     */
    public CollectionDiff() { }
    
    /**
     * Compare the first collection with the second collection, collecting the added 
     * elements, the removed elements and the elements contained in both.
     */
    public void compare() {
        // Each call replaces the result collections with fresh lists, so a re-run after changing
        // the inputs never mixes in earlier results.
        additions = new ArrayList<T>();
        removals = new ArrayList<T>();
        existing = new ArrayList<T>();
        
        // Both inputs null or empty leaves all three results empty but non-null, so hasChanges()
        // is false rather than throwing.
        if ((firstCollection == null || firstCollection.isEmpty()) && 
                (secondCollection == null || secondCollection.isEmpty())) {
            return;
        }
        
        // find the removed elements
        if (firstCollection != null) {
            if (secondCollection == null) {  // if secondCollection == null, all first elements have been removed
                removals.addAll(firstCollection);
            } else {
                // Duplicates are kept: an element appearing twice in the first collection and
                // absent from the second is reported twice in removals. Each contains() call may
                // scan the whole second collection, so an ArrayList input costs first size times
                // second size.
                for (T t : firstCollection) {  // otherwise find those elements that exist in the first collection, but not in the second
                    if (secondCollection.contains(t)) {
                        existing.add(t);
                    } else {
                        removals.add(t);
                    }
                }
            }
        }
        
        // find the added elements
        if (secondCollection != null) {
            if (firstCollection == null) {  // if firstCollection == null, all second elements have been added
                additions.addAll(secondCollection);
            } else {
                // Elements present in both collections were already recorded in existing by the
                // pass above, so this pass only collects additions.
                for (T t : secondCollection) {  // otherwise find those elements that exist in the second collection, but not in the first
                    if (!firstCollection.contains(t)) {
                        additions.add(t);
                    }
                }
            }
        }
    }

    /**
     * @return the firstCollection
     */
    public Collection<T> getFirstCollection() {
        return firstCollection;
    }

    /**
     * @return the secondCollection
     */
    public Collection<T> getSecondCollection() {
        return secondCollection;
    }
    
    /**
     * @return the additions
     */
    public Collection<T> getAdditions() {
        return additions;
    }

    /**
     * @return the removals
     */
    public Collection<T> getRemovals() {
        return removals;
    }

    /**
     * @return the existing
     */
    public Collection<T> getExisting() {
        return existing;
    }
    
    /**
     * @return <code>true</code> if this <code>CollectionDiff</code> contains any additions 
     * or removals
     */
    public boolean hasChanges() {
        // This throws NullPointerException if compare() has not run yet, for example after the
        // no-argument constructor, because the result collections are still null.
        return additions.size() > 0 || removals.size() > 0;
    }

}
