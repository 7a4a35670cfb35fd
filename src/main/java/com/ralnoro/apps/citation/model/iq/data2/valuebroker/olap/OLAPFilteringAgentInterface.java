package com.ralnoro.apps.citation.model.iq.data2.valuebroker.olap;

import com.ralnoro.storage.olap.MemberInterface;
import com.ralnoro.storage.olap.OLAPException;

/** Reads the members of an OLAP hierarchy a search looks among. */
public interface OLAPFilteringAgentInterface
{
    /**
     * The members of the hierarchy, from <code>index</code>, at most <code>count</code> of them;
     * fewer (or none) at the end.
     */
    MemberInterface[] getMembers(String cubeName, String uniqueHierarchyName, int index, int count)
        throws OLAPException;
}
