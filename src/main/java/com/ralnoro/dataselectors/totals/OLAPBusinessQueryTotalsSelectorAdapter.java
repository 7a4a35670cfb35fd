package com.ralnoro.dataselectors.totals;

import com.ralnoro.iquery.metadata.business.BusinessQuery;

/**
 * The totals selector's view of the business query behind an OLAP data set: totals and subtotals
 * on both the row and the column axis.
 */
public class OLAPBusinessQueryTotalsSelectorAdapter extends BusinessQueryTotalsSelectorAdapter
        implements OLAPTotalsSelectorInterface {

    /**
     * Implementing OLAPTotalsSelectorInterface is what makes commit also write the row role.
     */
    public OLAPBusinessQueryTotalsSelectorAdapter(BusinessQuery query) {
        super(query);
    }
}
