package com.ralnoro.models;

import com.ralnoro.util.PredicateInterface;
import com.ralnoro.util.Util;

import java.lang.reflect.Method;

/**
 * Matches the tree node whose expanded text equals the given text, for instance to find a node
 * with TreeView.getNodeView(PredicateInterface). The node is a NodeInterface, or any object with a
 * public getNodeExpandedText() (as the NodeView that shows a node). Leading and trailing spaces of
 * the node's text are ignored.
 */
public class NodeExpandedTextPredicate implements PredicateInterface
{
    private final String expandedText;

    /**
     * @param expandedText the expanded text of the node to match
     */
    public NodeExpandedTextPredicate(String expandedText)
    {
        this.expandedText = expandedText;
    }

    public boolean predicate(Object object)
    {
        String text;
        // NodeInterface is checked first; a null object is no match, and any other object is read
        // by reflection.
        if (object instanceof NodeInterface)
            text = ((NodeInterface) object).getNodeExpandedText();
        else if (object == null)
            return false;
        else
        {
            try
            {
                // getMethod finds only a public method with no parameters. Any return type other
                // than String is no match rather than a cast failure.
                Method m = object.getClass().getMethod("getNodeExpandedText");
                if (m.getReturnType() != String.class)
                    return false;
                text = (String) m.invoke(object);
            }
            catch (NoSuchMethodException e)
            {
                return false;
            }
            catch (Exception e)
            {
                // Any other failure, such as the getter throwing, is an error rather than a
                // non-match.
                throw new IllegalStateException("getNodeExpandedText failed: " + e);
            }
        }
        // Only the node's text is trimmed, so an expandedText with outer spaces never matches a
        // non-null text.
        if (text != null)
            text = text.trim();
        return Util.equal(text, expandedText);
    }
}
