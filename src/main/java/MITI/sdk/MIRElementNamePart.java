/*
 * Describes one part of a name: a short position, a quoted flag and a short source element type,
 * plus a multi-valued link to referenced elements and a single link to an element node. Attributes
 * go through getShort, getBoolean and putAttribute; links go through the inherited link methods.
 * MIRElementNode adds parts through its own ElementNamePart link and offers them by position
 * through getElementNamePartByPosition.
 */
package MITI.sdk;

import java.util.Iterator;
import java.util.SortedSet;

/**
 * One part of a dotted name, with the elements it was resolved to. Element type 112.
 */
public class MIRElementNamePart extends MIRObject
{
    public MIRElementNamePart()
    {
    }

    /** A new name part with the attribute values of another one (not its links). */
    public MIRElementNamePart(MIRElementNamePart other)
    {
        super(other);
    }

    public short getPosition()
    {
        return getShort(MIRMetaModel.A_MIRElementNamePart_Position);
    }

    public boolean setPosition(short value)
    {
        return putAttribute(MIRMetaModel.A_MIRElementNamePart_Position, value);
    }

    /**
     * A boolean attribute read through getBoolean. The getter uses the get prefix, not is.
     */
    public boolean getQuoted()
    {
        return getBoolean(MIRMetaModel.A_MIRElementNamePart_Quoted);
    }

    public boolean setQuoted(boolean value)
    {
        return putAttribute(MIRMetaModel.A_MIRElementNamePart_Quoted, value);
    }

    /**
     * Kept as a short, the same type MIRElementType uses for its ids and that
     * MIRElementType.getName takes.
     */
    public short getSourceElementType()
    {
        return getShort(MIRMetaModel.A_MIRElementNamePart_SourceElementType);
    }

    public boolean setSourceElementType(short value)
    {
        return putAttribute(MIRMetaModel.A_MIRElementNamePart_SourceElementType, value);
    }

    /**
     * A part can point at several elements. The by-name lookup below returns only the first one in
     * the sorted set's order.
     */
    public boolean addReferencedElement(MIRElement value)
    {
        return linkAdd(MIRMetaModel.L_MIRElementNamePart_ReferencedElement, value);
    }

    public boolean removeReferencedElement(MIRElement value)
    {
        return linkRemove(MIRMetaModel.L_MIRElementNamePart_ReferencedElement, value);
    }

    public boolean removeReferencedElements()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRElementNamePart_ReferencedElement);
    }

    public boolean containsReferencedElement(MIRElement value)
    {
        return linkContains(MIRMetaModel.L_MIRElementNamePart_ReferencedElement, value);
    }

    public int getReferencedElementCount()
    {
        return linkCount(MIRMetaModel.L_MIRElementNamePart_ReferencedElement);
    }

    public SortedSet<MIRElement> getReferencedElements()
    {
        return linkSet(MIRMetaModel.L_MIRElementNamePart_ReferencedElement);
    }

    public Iterator<MIRElement> getReferencedElementIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRElementNamePart_ReferencedElement);
    }

    /** The first ReferencedElement with the given name, or the first one for a null name. */
    public MIRElement getReferencedElement(String name)
    {
        // Compares with equals, so names are case sensitive. A null name returns the first
        // referenced element; an empty set or no match gives null.
        for (MIRElement value : getReferencedElements())
            if (name == null || name.equals(value.getName()))
                return value;
        return null;
    }

    /**
     * A single link, read as one object with linkGet and cast to MIRElementNode. That is why
     * removeElementNode takes no argument.
     */
    public MIRElementNode getElementNode()
    {
        return (MIRElementNode)linkGet(MIRMetaModel.L_MIRElementNamePart_ElementNode);
    }

    public boolean addElementNode(MIRElementNode value)
    {
        return linkAdd(MIRMetaModel.L_MIRElementNamePart_ElementNode, value);
    }

    public boolean removeElementNode()
    {
        return linkRemove(MIRMetaModel.L_MIRElementNamePart_ElementNode);
    }
}
