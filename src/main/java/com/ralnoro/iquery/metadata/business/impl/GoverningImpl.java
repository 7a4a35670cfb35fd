/*
 * Holds a business model's limit on the output rows of a query, which starts at 0 and can never be
 * set below 0.
 */
package com.ralnoro.iquery.metadata.business.impl;

import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.Governing;

/**
 * The rule limiting the rows a query returns.
 */
public class GoverningImpl extends AbstractModelItem implements Governing {

    private static final long serialVersionUID = 1L;

    private int _outputObservations;

    public GoverningImpl(BusinessModel model) {
        super(model);
    }

    public int getOutputObservations() {
        return _outputObservations;
    }

    /**
     * @throws IllegalArgumentException for a negative number
     */
    public void setOutputObservations(int rows) {
        // Zero passes this check; a negative value is refused and leaves the earlier limit in
        // place.
        if (rows < 0) {
            throw new IllegalArgumentException("Negative row limit " + rows);
        }
        _outputObservations = rows;
    }
}
