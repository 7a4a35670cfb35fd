package com.ralnoro.apps.citation.model.rom2.usagerole;

import com.ralnoro.apps.citation.model.iq.data2.DataItemBean;

/**
 * A visual element whose data items each play one of the element's roles.
 */
public interface DataItemBeanRoleProvider {

    /** @return the role the item plays now, or null if it plays none */
    UsageRole getUsageRole(DataItemBean dataItem);

    /**
     * The items of each role as they stand now, in assignment order.
     */
    RoleAssignments getCurrentRoleAssignments();

    /**
     * The roles this element offers its items.
     */
    RoleAssignmentRules getRoleAssignmentRules();
}
