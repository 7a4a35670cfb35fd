package com.ralnoro.metadata.remote;

import java.io.Serializable;
import java.util.List;

/**
 * The permissions of one identity on an object, each with the reasons for it.
 */
public interface MdAuthorizationExplainedInfo extends Serializable
{
    public MdAuthorizationIdentityInfo getIdentityInfo();

    /**
     * One entry per permission, each carrying the reasons for it.
     */
    public List<MdPermissionExplainedInfo> getPermissionExplainedInfoList();
}
