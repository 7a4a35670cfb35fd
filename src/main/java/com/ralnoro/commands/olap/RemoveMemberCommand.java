package com.ralnoro.commands.olap;

import com.ralnoro.iquery.metadata.business.step.olap.DataItemMemberFilter;

/**
 * Removes one member (tuple element) of a hierarchy from the table or graph: a negated member
 * filter step naming the member is added to the data item showing it, and the query is
 * refreshed.
 */
public class RemoveMemberCommand extends IsolateMemberCommand {

    public RemoveMemberCommand(String name) {
        super(name);
    }

    /**
     * @param name the text of the command
     * @param swing true for a Swing viewer, false for a web viewer
     */
    public RemoveMemberCommand(String name, boolean swing) {
        super(name, swing);
    }

    /** @return a filter leaving the member out */
    protected DataItemMemberFilter newFilter(String member) {
        // This is the same member filter the isolate command builds, but negated, so the member is
        // left out instead of kept. Execute, support and status are inherited unchanged.
        DataItemMemberFilter filter = super.newFilter(member);
        filter.setNegated(true);
        return filter;
    }
}
