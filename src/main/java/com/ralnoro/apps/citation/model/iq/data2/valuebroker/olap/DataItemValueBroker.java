/*
 * Searches the members of the OLAP hierarchy behind a data item for labels that match criteria.
 * doSearch resolves the item's root ancestor to a cube name and a hierarchy unique name. It then
 * asks the agent for members in blocks of 500 and keeps matches until it has 1000, or a block
 * comes back empty or short. newFilterAgent builds an agent that reads those blocks from OLAP
 * metadata.
 */
package com.ralnoro.apps.citation.model.iq.data2.valuebroker.olap;

import com.ralnoro.apps.citation.model.iq.data2.DataItemWrapper;
import com.ralnoro.apps.citation.model.iq.data2.valuebroker.SearchResults;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;
import com.ralnoro.iquery.metadata.physical.OlapItem;
import com.ralnoro.iquery.util.BusinessQueryOLAPUtil;
import com.ralnoro.storage.olap.Filter;
import com.ralnoro.storage.olap.MemberInterface;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.OLAPException;

import java.util.ArrayList;
import java.util.List;

/** Finds the members of an OLAP category data item whose labels match a search. */
public class DataItemValueBroker
{
    /** How many members are read from the OLAP server at a time. */
    private static final int _BLOCK_SIZE = 500;

    /** The most members a search returns. */
    private static final int _MAX_RESULTS = 1000;

    private final DataItem _dataItem;
    /**
     * The only source of members; doSearch calls it once per block.
     */
    private final OLAPFilteringAgentInterface _agent;
    /** @param session the session the search is made for */
    public DataItemValueBroker(DataItem dataItem, OLAPFilteringAgentInterface agent, SessionScopeManager session)
    {
        _dataItem = dataItem;
        _agent = agent;
    }

    /** An agent that reads members through the given OLAP metadata. */
    public static OLAPFilteringAgentInterface newFilterAgent(final MetadataInterface metadata)
    {
        return new OLAPFilteringAgentInterface()
        {
            public MemberInterface[] getMembers(String cubeName, String uniqueHierarchyName, int index, int count)
                throws OLAPException
            {
                // The check is made on each call, so a null metadata fails only when a search
                // runs, and then as an OLAPException.
                if (metadata == null)
                {
                    throw new OLAPException("No OLAP metadata to read members from.");
                }
                Filter filter = new Filter();
                filter.setCubeName(cubeName);
                filter.setUniqueHierarchyName(uniqueHierarchyName);
                return metadata.getMembers(filter, index, count);
            }
        };
    }

    /** The members (MemberInterface) of the data item's hierarchy whose labels match. */
    public SearchResults doSearch(OLAPSearchCriteria criteria) throws MetadataException, OLAPException
    {
        // A missing root, or a root whose expression is not an OlapItem, ends in
        // IllegalArgumentException before any member is read.
        DataItem root = DataItemWrapper.getRootAncestor(_dataItem);
        ExpressionInterface expr = (root == null) ? null : root.getExpression();
        if (!(expr instanceof OlapItem))
        {
            throw new IllegalArgumentException("Only the members of an OLAP category can be searched.");
        }
        String cubeName = BusinessQueryOLAPUtil.getCubeName(root.getBusinessModel(), root);
        String hierarchy = ((OlapItem) expr).getUniqueName();
        List found = new ArrayList();
        // index steps 0, 500, 1000 and so on. With 1,200 members the blocks hold 500, 500 and 200,
        // and the short third block ends the loop after three calls.
        for (int index = 0; found.size() < _MAX_RESULTS; index += _BLOCK_SIZE)
        {
            MemberInterface[] members = _agent.getMembers(cubeName, hierarchy, index, _BLOCK_SIZE);
            // A null or empty block is taken as the end of the hierarchy.
            if (members == null || members.length == 0)
            {
                break;
            }
            // The limit is checked per member, so a block can be cut part way. With 990 found and
            // 30 matches in the next block, only 10 are added.
            for (int i = 0; i < members.length && found.size() < _MAX_RESULTS; i++)
            {
                if (criteria.matches(members[i].getLabel()))
                {
                    found.add(members[i]);
                }
            }
            // A short block is the last one, so no further call is made that could only return
            // nothing.
            if (members.length < _BLOCK_SIZE)
            {
                break;
            }
        }
        return new SearchResults(found);
    }
}
