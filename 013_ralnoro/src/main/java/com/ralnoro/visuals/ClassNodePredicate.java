/*
 * Tests whether a tree NodeView's expanded text equals a stored class name, comparing the two
 * through Util.equal.
 */
package com.ralnoro.visuals;

import com.ralnoro.util.PredicateInterface;
import com.ralnoro.util.Util;

class ClassNodePredicate implements PredicateInterface
{
    protected String className;

    public ClassNodePredicate(String className)
    {
        this.className = className;
    }

    public boolean predicate(Object o)
    {
        // Any object that is not a NodeView fails this cast with a ClassCastException.
        NodeView n = (NodeView) o;
        String nodeClass = n.getNodeExpandedText();
        if (Util.equal(nodeClass, className))
        {
            return true;
        }
        return false;

    }
}
