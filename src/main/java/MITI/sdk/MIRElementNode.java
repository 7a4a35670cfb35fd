/*
 * Represents a name inside an expression. It holds a byte kind, a short destination element type,
 * single links to one element and one query node, and a multi-valued link to its name parts.
 * Values go through getByte, getShort and putAttribute; links go through the inherited link
 * methods. Name parts can be read as a sorted set, as an iterator, or as a list built by
 * linkListByPosition on the same link.
 */
package MITI.sdk;

import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;

/**
 * A name in an expression, made of name parts; its kind tells how it is used and its destination element type what it names (75 a classifier, 77 a feature). Element type 111.
 */
public class MIRElementNode extends MIRExpressionNode
{
    public MIRElementNode()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRElementNode(MIRElementNode other)
    {
        super(other);
    }

    public byte getKind()
    {
        return getByte(MIRMetaModel.A_MIRElementNode_Kind);
    }

    public boolean setKind(byte value)
    {
        return putAttribute(MIRMetaModel.A_MIRElementNode_Kind, value);
    }

    /**
     * Stored as a short element type id. The values named in the class comment, 75 and 77, equal
     * MIRElementType.CLASSIFIER and MIRElementType.FEATURE.
     */
    public short getDestinationElementType()
    {
        return getShort(MIRMetaModel.A_MIRElementNode_DestinationElementType);
    }

    public boolean setDestinationElementType(short value)
    {
        return putAttribute(MIRMetaModel.A_MIRElementNode_DestinationElementType, value);
    }

    /**
     * A single-valued link read with linkGet and cast to MIRElement, so any element subclass can
     * come back. removeElement takes no argument.
     */
    public MIRElement getElement()
    {
        return (MIRElement)linkGet(MIRMetaModel.L_MIRElementNode_Element);
    }

    public boolean addElement(MIRElement value)
    {
        return linkAdd(MIRMetaModel.L_MIRElementNode_Element, value);
    }

    public boolean removeElement()
    {
        return linkRemove(MIRMetaModel.L_MIRElementNode_Element);
    }

    public MIRQueryNode getQueryNode()
    {
        return (MIRQueryNode)linkGet(MIRMetaModel.L_MIRElementNode_QueryNode);
    }

    public boolean addQueryNode(MIRQueryNode value)
    {
        return linkAdd(MIRMetaModel.L_MIRElementNode_QueryNode, value);
    }

    public boolean removeQueryNode()
    {
        return linkRemove(MIRMetaModel.L_MIRElementNode_QueryNode);
    }

    /**
     * Parts are added to a multi-valued link. getElementNameParts returns them in the sorted set's
     * order, while getElementNamePartByPosition returns them through linkListByPosition.
     */
    public boolean addElementNamePart(MIRElementNamePart value)
    {
        return linkAdd(MIRMetaModel.L_MIRElementNode_ElementNamePart, value);
    }

    public boolean removeElementNamePart(MIRElementNamePart value)
    {
        return linkRemove(MIRMetaModel.L_MIRElementNode_ElementNamePart, value);
    }

    public boolean removeElementNameParts()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRElementNode_ElementNamePart);
    }

    public boolean containsElementNamePart(MIRElementNamePart value)
    {
        return linkContains(MIRMetaModel.L_MIRElementNode_ElementNamePart, value);
    }

    public int getElementNamePartCount()
    {
        return linkCount(MIRMetaModel.L_MIRElementNode_ElementNamePart);
    }

    public SortedSet<MIRElementNamePart> getElementNameParts()
    {
        return linkSet(MIRMetaModel.L_MIRElementNode_ElementNamePart);
    }

    public Iterator<MIRElementNamePart> getElementNamePartIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRElementNode_ElementNamePart);
    }

    /**
     * Returns a List rather than the SortedSet above, built from the same ElementNamePart link.
     * Each MIRElementNamePart carries the short position attribute.
     */
    public List<MIRElementNamePart> getElementNamePartByPosition()
    {
        return linkListByPosition(MIRMetaModel.L_MIRElementNode_ElementNamePart);
    }
}
