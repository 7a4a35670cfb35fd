package com.ralnoro.svcs.identity.client;

import com.ralnoro.commons.restsupport.query.QueryOptions;

/**
 * Paging and sorting of a list of group members or memberships.
 */
public class MembershipOptions extends QueryOptions {
    /**
     * Adds nothing to QueryOptions; it only types the options for membership lists.
     */
    private static final long serialVersionUID = 1L;
}
