package com.ralnoro.rpf;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * A collection of rules for a particular drill level
 *
 */
public class Context implements ContextInterface {

    /**
     * Rules keep insertion order; addRule keeps them unique by equals, so a rule is held at most
     * once.
     */
    private List _rules = new LinkedList();
    /**
     * Constructor
     */
    public Context() {
        super();
    }
    
    /**
     * Gets the collection of rules defined for this context.
     * 
     * @return the rules
     */
    public Collection getRules() {
        // Callers get a read-only view, so all changes go through addRule and remove, but later
        // changes show through the view.
        return Collections.unmodifiableCollection(_rules);
    }
    
    /**
     * Returns true if there are no rules in this context.
     */
    public boolean isEmpty() {
        return _rules.isEmpty();
    }

    /**
     * Adds a rule to this Context. If the rule is already in this Context, its
     * ignored.
     * 
     * @param rule
     *            the rule
     */
    public void addRule(RuleInterface rule) {
        // The contains check is a linear scan, so adding n rules costs quadratic time.
        if (!_rules.contains(rule)) {
            _rules.add(rule);
        }
    }
    
    /**
     * Removes the rule from the context. Throws NoSuchElementException
     * if the element is not in the context.
     * 
     * @param rule The rule to remove. 
     */
    public void remove(RuleInterface rule) {
        // Only the first equal rule is removed; since addRule never stores duplicates, that is the
        // only one.
        boolean success = _rules.remove(rule);
        if (!success)
            throw new NoSuchElementException(RB
                    .getStringResource("Context.remove.NoSuchElementException.txt"));
    }
}
