/*
 * Serializable holder for one identity's permissions, with setters so that a caller can fill it in
 * step by step. The no-argument constructor leaves the identity null but starts with an empty
 * list, so getPermissionInfoList returns an empty list rather than null until a setter stores
 * something else.
 */
package com.ralnoro.metadata.remote;

import java.util.ArrayList;
import java.util.List;

/**
 * The permissions of one identity on an object.
 */
public class MdAuthorizationInfoImpl implements MdAuthorizationInfo
{
    static final long serialVersionUID = 1L;

    protected MdAuthorizationIdentityInfo identityInfo;
    protected List<MdPermissionInfo> permissionInfoList;

    public MdAuthorizationInfoImpl()
    {
        this(null, new ArrayList<MdPermissionInfo>(0));
    }

    public MdAuthorizationInfoImpl(MdAuthorizationIdentityInfo identityInfo, List<MdPermissionInfo> permissionInfoList)
    {
        this.identityInfo = identityInfo;
        // Stored as given without a copy, and a null list is accepted.
        this.permissionInfoList = permissionInfoList;
    }

    public MdAuthorizationIdentityInfo getIdentityInfo()
    {
        return identityInfo;
    }

    public void setIdentityInfo(MdAuthorizationIdentityInfo identityInfo)
    {
        this.identityInfo = identityInfo;
    }

    public List<MdPermissionInfo> getPermissionInfoList()
    {
        return permissionInfoList;
    }

    public void setPermissionInfoList(List<MdPermissionInfo> permissionInfoList)
    {
        this.permissionInfoList = permissionInfoList;
    }
}
