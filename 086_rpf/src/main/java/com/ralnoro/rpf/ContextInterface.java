package com.ralnoro.rpf;

import java.util.Collection;

/**
 * This provides a container for rules. The implementation of this
 * interface is responsible for keeping up with the rules in the context.
 */
public interface ContextInterface
{
    /**
     * Get the rules associated with this context.
     * @return a Collection of RuleInterface objects
     */
    Collection getRules();

    /**
     * Add a rule to this context.
     * @param rule the RuleInterface
     */
    void addRule(RuleInterface rule);

    /**
     * Does this context contain any rules?
     * @return true if there are no rules
     */
    boolean isEmpty();

    /**
     * Remove a rule from this context.
     * @param rule the RuleInterface.
     * @throws NoSuchElementException if there was no rule to be removed
     */
    void remove(RuleInterface rule);
}
