package com.ralnoro.util;

import com.ralnoro.PublicClonable;

import java.io.Serializable;

/**
 * A predicate that negates another predicate.
 */
public class Not implements PredicateInterface, Serializable, PublicClonable {

    static final long serialVersionUID = 4976023119196846929L;
    private PredicateInterface predicate;

    /**
     * Creates a new predicate that negates the passed in predicate.
     * @param pred nonnull object. 
     */
    public Not(PredicateInterface pred) {
        predicate = pred;
    }
 
    /**
     * @return the boolean reverse of what the passed in predicate would return.
     */
    public boolean predicate(Object object) {
        // With a null predicate this throws NullPointerException. The wrapped result is inverted,
        // so a throwing predicate propagates its exception.
        return !predicate.predicate(object); 
    }
    
    public Object clone() {
        try {
            // This is a shallow clone, so the copy shares the wrapped predicate instance.
            return super.clone(); // any new state must be re-set here
            
        } catch (CloneNotSupportedException excp) {
            return null;
        }
    }

}
