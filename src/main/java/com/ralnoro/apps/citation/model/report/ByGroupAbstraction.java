package com.ralnoro.apps.citation.model.report;

import java.util.ArrayList;
import java.util.List;

/**
 * One by-group page of a section while its table of contents is built: the labels of its
 * by-group values, outermost first, and the page it leads to. Groups are chained to the group
 * before them, so a label a group lacks can be taken from the one before.
 */
final class ByGroupAbstraction
{
    private final ReportTarget _target;
    private final List<String> _names = new ArrayList<String>();
    /**
     * This is null for the first group of a chain.
     */
    private ByGroupAbstraction _previous;
    private TOCEntry _entry;

    ByGroupAbstraction(final ReportTarget target)
    {
        _target = target;
    }

    void addName(final String name)
    {
        _names.add(name);
    }

    /**
     * Chains this group after the given one.
     *
     * @return this group, the new end of the chain
     */
    ByGroupAbstraction link(final ByGroupAbstraction previous)
    {
        _previous = previous;
        return this;
    }

    /**
     * From the first group of the chain on, replaces each missing (null) label by the label at the
     * same depth of the group before, or by an empty label if there is none.
     */
    void processMissingNames()
    {
        final List<ByGroupAbstraction> chain = new ArrayList<ByGroupAbstraction>();
        // Walking back from this group and inserting at the front puts the chain in order, from
        // the first group to this one.
        for (ByGroupAbstraction g = this; null != g; g = g._previous)
        {
            chain.add(0, g);
        }
        ByGroupAbstraction before = null;
        for (final ByGroupAbstraction g : chain)
        {
            for (int i = 0; i < g._names.size(); ++i)
            {
                if (null == g._names.get(i))
                {
                    // Earlier groups are filled first, so a missing label carries forward through
                    // a run of groups. For example, [A, B] then [null, C] then [null, D] becomes
                    // [A, C] then [A, D]. A missing label in the first group becomes "".
                    final boolean known = null != before && i < before._names.size();
                    g._names.set(i, known ? before._names.get(i) : "");
                }
            }
            before = g;
        }
    }

    String[] getNames()
    {
        return _names.toArray(new String[_names.size()]);
    }

    /** @return the page entry of this group, labelled with its innermost by-group value */
    TOCEntry getEntry()
    {
        // The entry is made on the first call and kept. Labels changed afterwards, for example by
        // processMissingNames, do not relabel it.
        if (null == _entry)
        {
            // A group without labels gets an empty label.
            final String name = _names.isEmpty() ? "" : _names.get(_names.size() - 1);
            _entry = new TOCEntry(name, _target);
        }
        return _entry;
    }
}
