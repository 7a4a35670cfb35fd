package com.ralnoro.dataselectors.dataitems;

import com.ralnoro.iquery.metadata.business.BusinessQuery;

/**
 * The roles of a crosstab's query: besides the table roles it has the "row" role, so items can
 * be put on rows, columns and the slicer.
 */
public class OLAPTableRoles extends TableRoles
{
    public OLAPTableRoles(BusinessQuery businessQuery)
    {
        super(businessQuery);
    }

    /** @return whether a role of that name can be added: "row" or a table role */
    protected boolean isValidRole(String name)
    {
        // A crosstab accepts the "row" role as well as every role a table takes.
        return "row".equals(name) || super.isValidRole(name);
    }
}
