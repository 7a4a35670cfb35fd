/*
 * Copies the source exception-highlighting rule of each rule in a context back into a selector,
 * the reverse of the context-building adapter.
 */
package com.ralnoro.commands.dataselectors.exceptionhighlighting;

import com.ralnoro.dataselectors.exceptionhighlighting.ExceptionHighlightingSelectorInterface;
import com.ralnoro.rpf.Context;

import java.util.Collection;
import java.util.Iterator;

public class RulesContextToExceptionHighlightingSelectorAdapter
{
    /**
     * Adds to ehs in place and returns it; every rule in c must be a RuleExtension, or the cast
     * fails.
     */
    public static ExceptionHighlightingSelectorInterface addRules(ExceptionHighlightingSelectorInterface ehs, Context c)
    {
        Collection rules = c.getRules();
        Iterator it = rules.iterator();
        while (it.hasNext())
        {
           RuleExtension rule = (RuleExtension) it.next();
           ehs.addRule(rule.getExceptionHighlightingRule());
        }
        return(ehs);
    }
}
