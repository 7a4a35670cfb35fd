package com.ralnoro.metadata.remote;

import java.util.List;

/**
 * A permission of an access control template for one identity, with the template entries it
 * comes from (denials first). MdAuthorizationUtilImpl keeps these per identity id.
 */
class ActPermissionMapEntry
{
    /** The permission name. */
    String actPerm;
    /** The template entries granting or denying actPerm. */
    List<MdIndirectPermissionInfo> actPermInfo;
}
