/*
 * Wraps one expression node together with a collection of predicates. Because this class is itself
 * a MIRExpressionNode, one predicate node can wrap another. The single expression is a to-one link
 * and the predicates are a to-many link, both driven by inherited link calls with MIRMetaModel
 * keys. Predicates can be read as a SortedSet, an iterator, a List from linkListByPosition, or by
 * name through a first-match scan of the sorted set.
 */
package MITI.sdk;

import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;

/**
 * An expression qualified by predicates. Element type 118.
 */
public class MIRPredicateNode extends MIRExpressionNode
{
    public MIRPredicateNode()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRPredicateNode(MIRPredicateNode other)
    {
        super(other);
    }

    public MIRExpressionNode getExpressionNode()
    {
        return (MIRExpressionNode)linkGet(MIRMetaModel.L_MIRPredicateNode_ExpressionNode);
    }

    public boolean addExpressionNode(MIRExpressionNode value)
    {
        return linkAdd(MIRMetaModel.L_MIRPredicateNode_ExpressionNode, value);
    }

    public boolean removeExpressionNode()
    {
        return linkRemove(MIRMetaModel.L_MIRPredicateNode_ExpressionNode);
    }

    public boolean addPredicate(MIRPredicate value)
    {
        return linkAdd(MIRMetaModel.L_MIRPredicateNode_Predicate, value);
    }

    public boolean removePredicate(MIRPredicate value)
    {
        return linkRemove(MIRMetaModel.L_MIRPredicateNode_Predicate, value);
    }

    public boolean removePredicates()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRPredicateNode_Predicate);
    }

    public boolean containsPredicate(MIRPredicate value)
    {
        return linkContains(MIRMetaModel.L_MIRPredicateNode_Predicate, value);
    }

    public int getPredicateCount()
    {
        return linkCount(MIRMetaModel.L_MIRPredicateNode_Predicate);
    }

    public SortedSet<MIRPredicate> getPredicates()
    {
        return linkSet(MIRMetaModel.L_MIRPredicateNode_Predicate);
    }

    public Iterator<MIRPredicate> getPredicateIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRPredicateNode_Predicate);
    }

    public List<MIRPredicate> getPredicateByPosition()
    {
        // This is the only accessor here that returns a List instead of a SortedSet. It calls
        // linkListByPosition rather than linkSet, and each MIRPredicate carries a short Position
        // attribute.
        return linkListByPosition(MIRMetaModel.L_MIRPredicateNode_Predicate);
    }

    /** The first Predicate with the given name, or the first one for a null name. */
    public MIRPredicate getPredicate(String name)
    {
        // Returns the first match in sorted-set order, and a null name returns the first
        // predicate. A predicate whose getName() is null never matches a given name. No match, or
        // no predicates at all, gives null.
        for (MIRPredicate value : getPredicates())
            if (name == null || name.equals(value.getName()))
                return value;
        return null;
    }
}
