package com.ralnoro.dataselectors.filters;

import java.util.List;

/** A tree model of OLAP members that can give the path of nodes down to a member. */
public interface OLAPMemberTreePathFactoryInterface
{
    /**
     * @param memberName the unique name of the member
     * @return the tree nodes from the root down to the member's node
     * @throws FilterException if the member is not in the tree
     */
    List getTreePathNodeList(String memberName) throws FilterException;

    /** As {@link #getTreePathNodeList(String)}, for the member a filter value holds. */
    List getTreePathNodeList(FilterValueInterface value) throws FilterException;
}
