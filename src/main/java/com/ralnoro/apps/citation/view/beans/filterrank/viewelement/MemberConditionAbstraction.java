package com.ralnoro.apps.citation.view.beans.filterrank.viewelement;

import com.ralnoro.apps.citation.view.beans.filterrank.ConditionAbstraction;

import java.util.Collections;
import java.util.List;

/**
 * A condition that keeps chosen members of an OLAP category. The unique names, labels and parent
 * paths of the members are parallel arrays; the labels and paths may be shorter.
 */
public class MemberConditionAbstraction extends ConditionAbstraction
{
    private static final long serialVersionUID = 1L;

    /**
     * One shared zero-length array stands for null, so it can be shared without anything being
     * written into it.
     */
    private static final String[] _NONE = new String[0];

    /**
     * None of the arrays is ever null, since the setters turn null into _NONE. An array passed in
     * is stored as it is, so later changes by the caller show here.
     */
    private String[] _members = _NONE;
    private String[] _memberLabels = _NONE;
    private String[] _memberParentPaths = _NONE;
    /**
     * EMPTY_LIST is immutable: adding to the list returned before any search results are set
     * throws UnsupportedOperationException.
     */
    private List _searchResults = Collections.EMPTY_LIST;

    public String[] getMembers()
    {
        return _members;
    }

    public void setMembers(String[] members)
    {
        _members = (members == null) ? _NONE : members;
    }

    public String[] getMemberLabels()
    {
        return _memberLabels;
    }

    public void setMemberLabels(String[] memberLabels)
    {
        _memberLabels = (memberLabels == null) ? _NONE : memberLabels;
    }

    public String[] getMemberParentPaths()
    {
        return _memberParentPaths;
    }

    public void setMemberParentPaths(String[] memberParentPaths)
    {
        _memberParentPaths = (memberParentPaths == null) ? _NONE : memberParentPaths;
    }

    /** @return the members (MemberInterface) the last search found */
    public List getSearchResults()
    {
        return _searchResults;
    }

    public void setSearchResults(List searchResults)
    {
        _searchResults = (searchResults == null) ? Collections.EMPTY_LIST : searchResults;
    }
}
