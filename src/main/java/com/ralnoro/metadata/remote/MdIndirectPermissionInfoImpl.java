/*
 * Holds one node of a tree of indirect permission sources. A node records the object the
 * permission comes from, grant or deny, how it reaches the object, a condition string, and a list
 * of further sources of the same type. Building through the no-argument constructor and setters
 * reaches the same state as the full constructor. Both routes store the source list through
 * setIndirectPermissionInfo, which keeps it non-null as the interface promises.
 */
package com.ralnoro.metadata.remote;

import java.util.ArrayList;
import java.util.List;

/**
 * One source of an indirect permission, as MdAuthorizationUtilImpl builds it.
 */
public class MdIndirectPermissionInfoImpl implements MdIndirectPermissionInfo, Cloneable
{
    static final long serialVersionUID = 1L;

    protected CMetadata indirectObject;
    protected IndirectPermissionType indirectPermissionType;
    protected IndirectPermissionSource indirectPermissionSource;
    /**
     * Starts empty, but the full constructor and the setter store whatever is passed, null
     * included.
     */
    protected String indirectPermissionCondition = "";
    /**
     * Never null: the initializer, the constructor and the setter each supply an empty list when
     * none is given.
     */
    protected List<MdIndirectPermissionInfo> indirectPermissionInfo = new ArrayList<MdIndirectPermissionInfo>(0);

    /**
     * Leaves object, type and source null until their setters are called.
     */
    public MdIndirectPermissionInfoImpl()
    {
    }

    /**
     * A null list of sources is kept as an empty list.
     */
    public MdIndirectPermissionInfoImpl(CMetadata indirectObject, IndirectPermissionType type,
                                        IndirectPermissionSource source, String condition,
                                        List<MdIndirectPermissionInfo> indirectPermissionInfo)
    {
        this.indirectObject = indirectObject;
        this.indirectPermissionType = type;
        this.indirectPermissionSource = source;
        this.indirectPermissionCondition = condition;
        setIndirectPermissionInfo(indirectPermissionInfo);
    }

    public CMetadata getIndirectObject()
    {
        return indirectObject;
    }

    public void setIndirectObject(CMetadata indirectObject)
    {
        this.indirectObject = indirectObject;
    }

    public IndirectPermissionType getIndirectPermissionType()
    {
        return indirectPermissionType;
    }

    public void setIndirectPermissionType(IndirectPermissionType indirectPermissionType)
    {
        this.indirectPermissionType = indirectPermissionType;
    }

    public IndirectPermissionSource getIndirectPermissionSource()
    {
        return indirectPermissionSource;
    }

    public void setIndirectPermissionSource(IndirectPermissionSource indirectPermissionSource)
    {
        this.indirectPermissionSource = indirectPermissionSource;
    }

    public String getIndirectPermissionCondition()
    {
        return indirectPermissionCondition;
    }

    public void setIndirectPermissionCondition(String indirectPermissionCondition)
    {
        this.indirectPermissionCondition = indirectPermissionCondition;
    }

    public List<MdIndirectPermissionInfo> getIndirectPermissionInfo()
    {
        // Returns the live list, so callers can add sources to this node directly.
        return indirectPermissionInfo;
    }

    public void setIndirectPermissionInfo(List<MdIndirectPermissionInfo> indirectPermissionInfo)
    {
        this.indirectPermissionInfo = (indirectPermissionInfo != null) ? indirectPermissionInfo
                                                                       : new ArrayList<MdIndirectPermissionInfo>(0);
    }

    /**
     * The copy has its own list of sources (holding the same entries), so entries added to one do
     * not show in the other.
     */
    public Object clone()
    {
        try
        {
            // super.clone copies the fields, so the copy shares the indirect object and the
            // condition string with this node.
            MdIndirectPermissionInfoImpl copy = (MdIndirectPermissionInfoImpl)super.clone();
            copy.indirectPermissionInfo = new ArrayList<MdIndirectPermissionInfo>(indirectPermissionInfo);
            return copy;
        }
        catch (CloneNotSupportedException e)
        {
            // Not reachable in practice, since this class implements Cloneable.
            throw new InternalError(e.toString());
        }
    }
}
