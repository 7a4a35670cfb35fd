/*
 * Extends expression nodes with three single-valued links: an element node for the classifier, a
 * delimiter node for its feature list, and a statement node for the query. Each link has a
 * get/add/remove trio that delegates to inherited link calls with MIRMetaModel keys. The class
 * adds no fields and no computed values.
 */
package MITI.sdk;

/**
 * A query target of a statement: the classifier, its feature list and the query filling it. Element type 339.
 */
public class MIRQueryNode extends MIRExpressionNode
{
    public MIRQueryNode()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRQueryNode(MIRQueryNode other)
    {
        super(other);
    }

    public MIRElementNode getClassifierElementNode()
    {
        // The cast requires the link to hold a MIRElementNode, and another type fails with
        // ClassCastException.
        return (MIRElementNode)linkGet(MIRMetaModel.L_MIRQueryNode_ClassifierElementNode);
    }

    public boolean addClassifierElementNode(MIRElementNode value)
    {
        return linkAdd(MIRMetaModel.L_MIRQueryNode_ClassifierElementNode, value);
    }

    public boolean removeClassifierElementNode()
    {
        return linkRemove(MIRMetaModel.L_MIRQueryNode_ClassifierElementNode);
    }

    public MIRDelimiterNode getFeatureDelimiterNode()
    {
        return (MIRDelimiterNode)linkGet(MIRMetaModel.L_MIRQueryNode_FeatureDelimiterNode);
    }

    public boolean addFeatureDelimiterNode(MIRDelimiterNode value)
    {
        return linkAdd(MIRMetaModel.L_MIRQueryNode_FeatureDelimiterNode, value);
    }

    public boolean removeFeatureDelimiterNode()
    {
        return linkRemove(MIRMetaModel.L_MIRQueryNode_FeatureDelimiterNode);
    }

    public MIRStatementNode getQueryStatementNode()
    {
        // The link is typed as MIRStatementNode, not the broader MIRExpressionNode this class
        // itself extends.
        return (MIRStatementNode)linkGet(MIRMetaModel.L_MIRQueryNode_QueryStatementNode);
    }

    public boolean addQueryStatementNode(MIRStatementNode value)
    {
        return linkAdd(MIRMetaModel.L_MIRQueryNode_QueryStatementNode, value);
    }

    public boolean removeQueryStatementNode()
    {
        return linkRemove(MIRMetaModel.L_MIRQueryNode_QueryStatementNode);
    }
}
