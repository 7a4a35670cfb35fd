/*
 * Mutable, serializable pairing of one identity with its permissions on an object; setters can
 * replace either part after creation.
 */
package com.ralnoro.metadata.remote;

import java.io.Serializable;
import java.util.List;

/**
 * The permissions of one identity on an object.
 */
public interface MdAuthorizationInfo extends Serializable
{
    public MdAuthorizationIdentityInfo getIdentityInfo();

    public void setIdentityInfo(MdAuthorizationIdentityInfo identityInfo);

    public List<MdPermissionInfo> getPermissionInfoList();

    public void setPermissionInfoList(List<MdPermissionInfo> permissionInfoList);
}
