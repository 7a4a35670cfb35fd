/*
 * One side of a MIRJoin: a boolean Left attribute marks the side, and single-valued links point to
 * the join and to a classifier. Getters cast linkGet's result, add and remove wrap the inherited
 * link helpers, and setLeft stores the flag through putAttribute.
 */
package MITI.sdk;

/**
 * Model class MIRJoinRole. Element type 26.
 */
public class MIRJoinRole extends MIRModelObject
{
    public MIRJoinRole()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRJoinRole(MIRJoinRole other)
    {
        super(other);
    }

    /**
     * The flag has only two states, so the roles of a join are told apart by it alone; nothing
     * here stops two roles of one join from both being left.
     */
    public boolean getLeft()
    {
        return getBoolean(MIRMetaModel.A_MIRJoinRole_Left);
    }

    public boolean setLeft(boolean value)
    {
        return putAttribute(MIRMetaModel.A_MIRJoinRole_Left, value);
    }

    public MIRJoin getJoin()
    {
        return (MIRJoin)linkGet(MIRMetaModel.L_MIRJoinRole_Join);
    }

    public boolean addJoin(MIRJoin value)
    {
        return linkAdd(MIRMetaModel.L_MIRJoinRole_Join, value);
    }

    public boolean removeJoin()
    {
        return linkRemove(MIRMetaModel.L_MIRJoinRole_Join);
    }

    public MIRClassifier getClassifier()
    {
        return (MIRClassifier)linkGet(MIRMetaModel.L_MIRJoinRole_Classifier);
    }

    public boolean addClassifier(MIRClassifier value)
    {
        return linkAdd(MIRMetaModel.L_MIRJoinRole_Classifier, value);
    }

    public boolean removeClassifier()
    {
        return linkRemove(MIRMetaModel.L_MIRJoinRole_Classifier);
    }
}
