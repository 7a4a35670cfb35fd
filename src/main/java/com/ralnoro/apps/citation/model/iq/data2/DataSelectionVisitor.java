package com.ralnoro.apps.citation.model.iq.data2;

import com.ralnoro.iquery.metadata.business.DataSelection;

/** Is shown each query of a tree of queries in turn. */
public interface DataSelectionVisitor
{
    /**
     * No checked exception is declared, so an implementation cannot throw a checked exception out
     * of a visit.
     */
    void visit(DataSelection dataSelection);
}
