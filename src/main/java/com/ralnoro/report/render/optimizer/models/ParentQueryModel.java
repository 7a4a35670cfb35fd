package com.ralnoro.report.render.optimizer.models;

import com.ralnoro.iquery.metadata.business.BusinessQuery;

/**
 * The parent query of a section: the master query, whose rows serve every query of the section,
 * and the table (library and name) its results are kept in.
 */
public class ParentQueryModel implements OptimizedQueryModelInterface
{
    private final BusinessQuery _master;
    private final String _libref;
    private final String _tableName;

    public ParentQueryModel( BusinessQuery master, String libref, String tableName )
    {
        _master = master;
        _libref = libref;
        _tableName = tableName;
    }

    public BusinessQuery getOriginalDataSelection()
    {
        return _master;
    }

    /**
     * Returns the same query as getOriginalDataSelection: the parent query is run as it stands.
     */
    public BusinessQuery getDataSelection()
    {
        return _master;
    }

    public boolean isDirty()
    {
        // Always false: it holds the master query as given and has nothing to build again.
        return false;
    }

    public String getLibref()
    {
        return _libref;
    }

    public String getTableName()
    {
        return _tableName;
    }
}
