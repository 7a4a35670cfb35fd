/*
 * Models one predicate with a boolean Prefix flag and a short Position, attached to a single
 * MIRPredicateNode. Both attributes go through the inherited typed attribute calls and the node
 * goes through the inherited link calls, all keyed by MIRMetaModel constants.
 */
package MITI.sdk;

/**
 * Model class MIRPredicate. Element type 52.
 */
public class MIRPredicate extends MIRObject
{
    public MIRPredicate()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRPredicate(MIRPredicate other)
    {
        super(other);
    }

    public boolean getPrefix()
    {
        return getBoolean(MIRMetaModel.A_MIRPredicate_Prefix);
    }

    public boolean setPrefix(boolean value)
    {
        return putAttribute(MIRMetaModel.A_MIRPredicate_Prefix, value);
    }

    public short getPosition()
    {
        return getShort(MIRMetaModel.A_MIRPredicate_Position);
    }

    /**
     * Position is a short, so it holds -32768 to 32767. A caller with an int must cast it, and
     * larger values wrap.
     */
    public boolean setPosition(short value)
    {
        return putAttribute(MIRMetaModel.A_MIRPredicate_Position, value);
    }

    public MIRPredicateNode getPredicateNode()
    {
        // MIRPredicateNode.addPredicate writes a different key, L_MIRPredicateNode_Predicate, from
        // the one read here.
        return (MIRPredicateNode)linkGet(MIRMetaModel.L_MIRPredicate_PredicateNode);
    }

    public boolean addPredicateNode(MIRPredicateNode value)
    {
        return linkAdd(MIRMetaModel.L_MIRPredicate_PredicateNode, value);
    }

    public boolean removePredicateNode()
    {
        return linkRemove(MIRMetaModel.L_MIRPredicate_PredicateNode);
    }
}
