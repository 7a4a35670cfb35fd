package com.ralnoro.rpf;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * The default implementation of ContextInterface. This implementation is
 * just a collection of rules with no advanced features such as indexing
 * rules to speed them up.
 */
public class Context implements ContextInterface
{
    /**
     * Get a collection of RuleInterfaces contained in this collection.
     * @return Collection of RuleInterfaces
     */
    public Collection getRules()
    {return Collections.unmodifiableCollection(_rules);}

    /**
     * Does this context contain any rules?
     * @return true if there are no rules
     */
    public boolean isEmpty()
    {return _rules.isEmpty();}

    /**
     * Add a rule to this context.
     * @param rule the RuleInterface
     */
    public void addRule(RuleInterface rule)
    {
        // Duplicates are ignored, so adding the same rule twice leaves one entry; equality is
        // decided by the rule's equals method.
        if (!_rules.contains(rule))
            _rules.add(rule);}

    /**
     * Remove a rule from this context.
     * @param rule the RuleInterface.
     */
    public void remove(RuleInterface rule)
    {
        // Removing a rule that is not present is treated as an error rather than a silent no-op,
        // matching the interface contract.
        boolean success = _rules.remove(rule);
        if (!success)
            throw new NoSuchElementException(RB.getStringResource(
                    "Context.remove.NoSuchElementException.txt"));}
    /**
     * A LinkedList keeps insertion order, so rules are handed to the engine in the order they were
     * added.
     */
    private List _rules = new LinkedList();
}
