package com.ralnoro.metadata.remote;

import java.util.List;

/**
 * A permission together with the reasons for it: for an ACT or INDIRECT permission, the entries
 * (templates, groups, parent objects) it comes from.
 */
public interface MdPermissionExplainedInfo extends MdPermissionInfo
{
    /**
     * @return where the permission comes from, denials first; null when the permission was not
     *         explained (an explicit one).
     */
    public List<MdIndirectPermissionInfo> getIndirectPermissionInfo();
}
