/*
 * Serializable holder that pairs one identity's relation to an object with the explained
 * permissions for it. The constructor stores both references as given, and the getters hand the
 * same objects back.
 */
package com.ralnoro.metadata.remote;

import java.util.List;

/**
 * The explained permissions of one identity on an object.
 */
public class MdAuthorizationExplainedInfoImpl implements MdAuthorizationExplainedInfo
{
    static final long serialVersionUID = 1L;

    protected MdAuthorizationIdentityInfo identityInfo;
    /**
     * Not copied, so changes made through the returned list show up in this object.
     */
    protected List<MdPermissionExplainedInfo> permissionExplainedInfoList;

    public MdAuthorizationExplainedInfoImpl(MdAuthorizationIdentityInfo identityInfo,
                                            List<MdPermissionExplainedInfo> permissionExplainedInfoList)
    {
        this.identityInfo = identityInfo;
        this.permissionExplainedInfoList = permissionExplainedInfoList;
    }

    public MdAuthorizationIdentityInfo getIdentityInfo()
    {
        return identityInfo;
    }

    public List<MdPermissionExplainedInfo> getPermissionExplainedInfoList()
    {
        return permissionExplainedInfoList;
    }
}
