package com.ralnoro.util;

import com.ralnoro.text.Message;

import java.io.Serializable;

/**
 * A predicate that returns true after finding the nth object that matches
 * a given predicate.
 */
public class NthPredicate implements PredicateInterface, Serializable {

    static final long serialVersionUID = 8190633528549619082L;
    
    public static final String RB_KEY = "NthPredicate.";

    
    
    
    private PredicateInterface predicate;
    /**
     * This count is mutable state: one instance gives different answers for the same object over
     * time, and it is not safe to share across threads or searches without calling reset.
     */
    private int                count;     // Number of matches so far
    private int                n;         // Value to match
    private boolean            exactly;   // Match only the nth time

    /**
     * Creates a new instance that returns true for the nth object that matches
     * the given predicate. Subsequent matches return false.
     * 
     * @param p
     *            the predicate to match.
     * @param n1
     *            the value to match.
     */
    public NthPredicate(PredicateInterface p, int n1) {

        // By default only the nth match returns true.
        this(p, n1, true);
    }

    /**
     * Creates a new instance that matches on the nth object that matches
     * the given predicate. If afterNth is false, all subsequent object after
     * the nth object matching p also return true. Otherwise, only the nth
     * object matches the predicate.
     * 
     * @param p
     *            the predicate to match.
     * @param n1
     *            the value to match.
     * @param afterNth
     *            true means only the nth object matches the predicate. False
     *            means that all subsequent objects after the nth object
     *            match the predicate.
     */
    public NthPredicate(PredicateInterface p, int n1, boolean afterNth) {

        setPredicate(p);
        setN(n1);
        // The flag is stored as "exactly": true means only the nth match returns true, false means
        // the nth match and every later one do.
        exactly = afterNth;
    }

    /**
     * @return retuns true on matching objects. If exactly==true, after the
     *         critical nth object has been found, all subsequent objects return
     *         false.
     * @see com.ralnoro.util.NthPredicate#NthPredicate(PredicateInterface,int,boolean)
     */
    public boolean predicate(Object object) {

        if (predicate.predicate(object)) {
            // Only objects that match increment the count. With n 2 and exactly true, the matches
            // return false, true, false, false and so on.
            count++;

            return (exactly) ? (count == n) : (count >= n);
        }

        return false;
    }

    /**
     * Resets the count to how it was at construction.
     */
    public void reset() {

        count = 0;
    }

    /**
     * @return the number of values that have returned true since
     * initialized or reset
     */
    public int getCount() {

        return count;
    }

    /**
     * @return nth one that has been set.
     */
    public int getN() {

        return n;
    }

    /**
     * Sets the number of the match to look for; must be 1 or greater.
     */
    public void setN(int n1) {

        if (n1 < 1) {
            // n is always at least 1, so a count of 0 never matches.
            throw new IllegalArgumentException(Message.format(RB.getStringResource(
                    RB_KEY, "lessThanOne.ex.txt"), new Integer(n1)));
        }

        n = n1;
    }

    /**
     * @return the predicate being compared to.
     */
    public PredicateInterface getPredicate() {

        return predicate;
    }

    /**
     * Sets the predicate that this predicate is being compared to.
     */
    public void setPredicate(PredicateInterface p) {

        if (p == null) {
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY,
                    "nullPredicate.ex.txt"));
        }

        predicate = p;
    }
}
