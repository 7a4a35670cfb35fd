/*
 * Gives every model element a set of common string attributes, a lineage option bit field and
 * several multi-valued links: to used parameters, element maps on both the client and supplier
 * sides, property values, name parts, operation nodes and element nodes. Attribute accessors go
 * through the inherited getString, getInt and putAttribute, keyed by MIRMetaModel constants. Link
 * accessors go through the inherited link methods, so each link group offers the same add, remove,
 * remove-all, contains, count, sorted-set and iterator calls. The three lineage option helpers
 * read the whole int and write it back, so they change only the bits they name. getRootModel
 * climbs the parent chain from this element.
 */
package MITI.sdk;

import java.util.Iterator;
import java.util.SortedSet;

/**
 * An object of the model that has a native ID and type, a description and a comment, and can carry property values and lineage options. Element type 0.
 */
public abstract class MIRElement extends MIRObject
{
    /**
     * Protected because the class is abstract; objects are created through subclasses such as
     * MIRElementMap.
     */
    protected MIRElement()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    protected MIRElement(MIRElement other)
    {
        super(other);
    }

    /** True if all the bits of the option are set in the lineage options. */
    public boolean hasLineageOption(int option)
    {
        // Tests that every bit is set, not just any bit. With options 0b0110 and option 0b0010,
        // the mask gives 0b0010, which equals the option, so the result is true. With option
        // 0b0011 the mask gives 0b0010, so the result is false. An option of 0 always reports
        // true.
        return (getLineageOptions() & option) == option;
    }

    public boolean setLineageOption(int option)
    {
        // Read-modify-write through setLineageOptions: OR sets the option's bits and keeps the
        // others, so 0b0100 | 0b0001 gives 0b0101. Setting bits that are already on writes the
        // same value back.
        return setLineageOptions(getLineageOptions() | option);
    }

    public boolean unsetLineageOption(int option)
    {
        // Clears only the option's bits by ANDing with their complement, so 0b0101 & ~0b0001 gives
        // 0b0100. Clearing bits that are already off leaves the value unchanged.
        return setLineageOptions(getLineageOptions() & ~option);
    }

    /**
     * The model this element is in: the element itself when it is a model, else the nearest
     * model among its owners (a model held by a content is not in the directory that holds the
     * content), or null.
     */
    public MIRModel getRootModel()
    {
        // The depth counter stops the climb after 1000 objects, so the loop ends even if getParent
        // links formed a cycle. Past that limit, or at the top of the chain without a model, the
        // method returns null.
        int depth = 0;
        // The walk starts at this object, so a model returns itself. The first MIRModel met on the
        // way up is returned, not the topmost one.
        for (MIRObject o = this; o != null && depth < 1000; o = o.getParent(), depth++)
            if (o instanceof MIRModel)
                return (MIRModel)o;
        return null;
    }

    public String getNativeId()
    {
        return getString(MIRMetaModel.A_MIRElement_NativeId);
    }

    public boolean setNativeId(String value)
    {
        return putAttribute(MIRMetaModel.A_MIRElement_NativeId, value);
    }

    public String getNativeType()
    {
        return getString(MIRMetaModel.A_MIRElement_NativeType);
    }

    public boolean setNativeType(String value)
    {
        return putAttribute(MIRMetaModel.A_MIRElement_NativeType, value);
    }

    public String getDescription()
    {
        return getString(MIRMetaModel.A_MIRElement_Description);
    }

    public boolean setDescription(String value)
    {
        return putAttribute(MIRMetaModel.A_MIRElement_Description, value);
    }

    public String getComment()
    {
        return getString(MIRMetaModel.A_MIRElement_Comment);
    }

    public boolean setComment(String value)
    {
        return putAttribute(MIRMetaModel.A_MIRElement_Comment, value);
    }

    public int getLineageOptions()
    {
        // The lineage options live in this single int attribute; hasLineageOption,
        // setLineageOption and unsetLineageOption all combine single options into it through this
        // getter and the setter below.
        return getInt(MIRMetaModel.A_MIRElement_LineageOptions);
    }

    public boolean setLineageOptions(int value)
    {
        return putAttribute(MIRMetaModel.A_MIRElement_LineageOptions, value);
    }

    public boolean addUsesUsedParameter(MIRUsedParameter value)
    {
        return linkAdd(MIRMetaModel.L_MIRElement_UsesUsedParameter, value);
    }

    public boolean removeUsesUsedParameter(MIRUsedParameter value)
    {
        return linkRemove(MIRMetaModel.L_MIRElement_UsesUsedParameter, value);
    }

    /**
     * Drops every used-parameter link in one call and returns linkRemoveAll's boolean. The other
     * link groups pair a plural remove with their single-value remove in the same way.
     */
    public boolean removeUsesUsedParameters()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRElement_UsesUsedParameter);
    }

    public boolean containsUsesUsedParameter(MIRUsedParameter value)
    {
        return linkContains(MIRMetaModel.L_MIRElement_UsesUsedParameter, value);
    }

    public int getUsesUsedParameterCount()
    {
        return linkCount(MIRMetaModel.L_MIRElement_UsesUsedParameter);
    }

    /**
     * Returned as a SortedSet, so iteration follows that set's ordering. The name lookup below
     * scans in that order and takes the first match.
     */
    public SortedSet<MIRUsedParameter> getUsesUsedParameters()
    {
        return linkSet(MIRMetaModel.L_MIRElement_UsesUsedParameter);
    }

    public Iterator<MIRUsedParameter> getUsesUsedParameterIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRElement_UsesUsedParameter);
    }

    /** The first UsesUsedParameter with the given name, or the first one for a null name. */
    public MIRUsedParameter getUsesUsedParameter(String name)
    {
        // Linear scan. A null name returns the first parameter, or null when there are none. Names
        // are compared with equals, so matching is case sensitive. A parameter whose own name is
        // null never matches a non-null name, because name.equals(null) is false.
        for (MIRUsedParameter value : getUsesUsedParameters())
            if (name == null || name.equals(value.getName()))
                return value;
        return null;
    }

    /**
     * An element can take part in several element maps. This group is kept under
     * L_MIRElement_ClientOfElementMap, apart from the supplier-side group below.
     */
    public boolean addClientOfElementMap(MIRElementMap value)
    {
        return linkAdd(MIRMetaModel.L_MIRElement_ClientOfElementMap, value);
    }

    public boolean removeClientOfElementMap(MIRElementMap value)
    {
        return linkRemove(MIRMetaModel.L_MIRElement_ClientOfElementMap, value);
    }

    public boolean removeClientOfElementMaps()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRElement_ClientOfElementMap);
    }

    public boolean containsClientOfElementMap(MIRElementMap value)
    {
        return linkContains(MIRMetaModel.L_MIRElement_ClientOfElementMap, value);
    }

    public int getClientOfElementMapCount()
    {
        return linkCount(MIRMetaModel.L_MIRElement_ClientOfElementMap);
    }

    public SortedSet<MIRElementMap> getClientOfElementMaps()
    {
        return linkSet(MIRMetaModel.L_MIRElement_ClientOfElementMap);
    }

    public Iterator<MIRElementMap> getClientOfElementMapIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRElement_ClientOfElementMap);
    }

    /**
     * Same calls as the client-side group, differing only in the link constant
     * L_MIRElement_SupplierOfElementMap.
     */
    public boolean addSupplierOfElementMap(MIRElementMap value)
    {
        return linkAdd(MIRMetaModel.L_MIRElement_SupplierOfElementMap, value);
    }

    public boolean removeSupplierOfElementMap(MIRElementMap value)
    {
        return linkRemove(MIRMetaModel.L_MIRElement_SupplierOfElementMap, value);
    }

    public boolean removeSupplierOfElementMaps()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRElement_SupplierOfElementMap);
    }

    public boolean containsSupplierOfElementMap(MIRElementMap value)
    {
        return linkContains(MIRMetaModel.L_MIRElement_SupplierOfElementMap, value);
    }

    public int getSupplierOfElementMapCount()
    {
        return linkCount(MIRMetaModel.L_MIRElement_SupplierOfElementMap);
    }

    public SortedSet<MIRElementMap> getSupplierOfElementMaps()
    {
        return linkSet(MIRMetaModel.L_MIRElement_SupplierOfElementMap);
    }

    public Iterator<MIRElementMap> getSupplierOfElementMapIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRElement_SupplierOfElementMap);
    }

    /**
     * Property values are the second link group here that also has a by-name lookup, next to the
     * used parameters.
     */
    public boolean addPropertyValue(MIRPropertyValue value)
    {
        return linkAdd(MIRMetaModel.L_MIRElement_PropertyValue, value);
    }

    public boolean removePropertyValue(MIRPropertyValue value)
    {
        return linkRemove(MIRMetaModel.L_MIRElement_PropertyValue, value);
    }

    public boolean removePropertyValues()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRElement_PropertyValue);
    }

    public boolean containsPropertyValue(MIRPropertyValue value)
    {
        return linkContains(MIRMetaModel.L_MIRElement_PropertyValue, value);
    }

    public int getPropertyValueCount()
    {
        return linkCount(MIRMetaModel.L_MIRElement_PropertyValue);
    }

    public SortedSet<MIRPropertyValue> getPropertyValues()
    {
        return linkSet(MIRMetaModel.L_MIRElement_PropertyValue);
    }

    public Iterator<MIRPropertyValue> getPropertyValueIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRElement_PropertyValue);
    }

    /** The first PropertyValue with the given name, or the first one for a null name. */
    public MIRPropertyValue getPropertyValue(String name)
    {
        // Same first-match rule as getUsesUsedParameter. A null name returns the first property
        // value; an empty set or no equal name returns null.
        for (MIRPropertyValue value : getPropertyValues())
            if (name == null || name.equals(value.getName()))
                return value;
        return null;
    }

    /**
     * These name-part links, like the operation-node and element-node groups below, have no lookup
     * by name. Callers scan the set or the iterator instead.
     */
    public boolean addReferencedByElementNamePart(MIRElementNamePart value)
    {
        return linkAdd(MIRMetaModel.L_MIRElement_ReferencedByElementNamePart, value);
    }

    public boolean removeReferencedByElementNamePart(MIRElementNamePart value)
    {
        return linkRemove(MIRMetaModel.L_MIRElement_ReferencedByElementNamePart, value);
    }

    public boolean removeReferencedByElementNameParts()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRElement_ReferencedByElementNamePart);
    }

    public boolean containsReferencedByElementNamePart(MIRElementNamePart value)
    {
        return linkContains(MIRMetaModel.L_MIRElement_ReferencedByElementNamePart, value);
    }

    public int getReferencedByElementNamePartCount()
    {
        return linkCount(MIRMetaModel.L_MIRElement_ReferencedByElementNamePart);
    }

    public SortedSet<MIRElementNamePart> getReferencedByElementNameParts()
    {
        return linkSet(MIRMetaModel.L_MIRElement_ReferencedByElementNamePart);
    }

    public Iterator<MIRElementNamePart> getReferencedByElementNamePartIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRElement_ReferencedByElementNamePart);
    }

    /**
     * The operation-node group follows the same add, remove, contains, count, set and iterator
     * pattern, under its own link constant.
     */
    public boolean addReferencedByOperationNode(MIROperationNode value)
    {
        return linkAdd(MIRMetaModel.L_MIRElement_ReferencedByOperationNode, value);
    }

    public boolean removeReferencedByOperationNode(MIROperationNode value)
    {
        return linkRemove(MIRMetaModel.L_MIRElement_ReferencedByOperationNode, value);
    }

    public boolean removeReferencedByOperationNodes()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRElement_ReferencedByOperationNode);
    }

    public boolean containsReferencedByOperationNode(MIROperationNode value)
    {
        return linkContains(MIRMetaModel.L_MIRElement_ReferencedByOperationNode, value);
    }

    public int getReferencedByOperationNodeCount()
    {
        return linkCount(MIRMetaModel.L_MIRElement_ReferencedByOperationNode);
    }

    public SortedSet<MIROperationNode> getReferencedByOperationNodes()
    {
        return linkSet(MIRMetaModel.L_MIRElement_ReferencedByOperationNode);
    }

    public Iterator<MIROperationNode> getReferencedByOperationNodeIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRElement_ReferencedByOperationNode);
    }

    /**
     * Element nodes are also kept as a multi-valued link here, while MIRElementNode reads its
     * element back as a single linkGet value.
     */
    public boolean addElementNode(MIRElementNode value)
    {
        return linkAdd(MIRMetaModel.L_MIRElement_ElementNode, value);
    }

    public boolean removeElementNode(MIRElementNode value)
    {
        return linkRemove(MIRMetaModel.L_MIRElement_ElementNode, value);
    }

    public boolean removeElementNodes()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRElement_ElementNode);
    }

    public boolean containsElementNode(MIRElementNode value)
    {
        return linkContains(MIRMetaModel.L_MIRElement_ElementNode, value);
    }

    public int getElementNodeCount()
    {
        return linkCount(MIRMetaModel.L_MIRElement_ElementNode);
    }

    public SortedSet<MIRElementNode> getElementNodes()
    {
        return linkSet(MIRMetaModel.L_MIRElement_ElementNode);
    }

    public Iterator<MIRElementNode> getElementNodeIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRElement_ElementNode);
    }
}
