package com.ralnoro.apps.citation.model.iq.data2.filterrank;

/** A member of an OLAP hierarchy as a member filter names it. */
public class OlapMember
{
    private final String _uniqueName;
    private final String _label;
    private final String[] _ancestorLabels;

    public OlapMember(String uniqueName, String label, String[] ancestorLabels)
    {
        _uniqueName = uniqueName;
        _label = label;
        // Null becomes an empty array. A given array is stored and returned with no copy, so
        // changes to it show through.
        _ancestorLabels = (ancestorLabels == null) ? new String[0] : ancestorLabels;
    }

    /** The member's unique name, e.g. <code>[Time].[2004].[Q1]</code>. */
    public String getUniqueName()
    {
        return _uniqueName;
    }

    public String getLabel()
    {
        return _label;
    }

    /** The labels of the member's ancestors, outermost first. */
    public String[] getAncestorLabels()
    {
        return _ancestorLabels;
    }
}
