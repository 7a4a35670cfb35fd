package com.ralnoro.util;

import com.ralnoro.PublicClonable;

import java.io.Serializable;

/**
 * A predicate that is the logical 'or' of two predicates.
 */
public class Or implements PredicateInterface, Serializable, PublicClonable  {

    static final long serialVersionUID = 9074553108595643121L;


    private PredicateInterface lhs;
    private PredicateInterface rhs;
    
    public Or(PredicateInterface l, PredicateInterface r) {
    	lhs = l;
    	rhs = r;
    }

    
 
    /**
     * @return the boolean 'or' of what the passed in predicates would return.
     */
    public boolean predicate(Object object) {
    	// Evaluation short-circuits: rhs is not evaluated when lhs returns true, so side effects
    	// in rhs, such as an NthPredicate count, may be skipped.
    	return (lhs.predicate(object) || rhs.predicate(object));
    }

    public Object clone() {
        try {
            // This is a shallow clone, so both operands are shared with the original.
            return super.clone(); // any new state must be re-set here
            
        } catch (CloneNotSupportedException excp) {
            return null;
        }
    }
    
}
