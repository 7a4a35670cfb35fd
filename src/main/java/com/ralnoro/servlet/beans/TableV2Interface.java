package com.ralnoro.servlet.beans;

import java.io.IOException;

/**
 * A table bean that can also tell the number of rows of a model that does
 * not know it beforehand, once it has read to the end.
 */
public interface TableV2Interface extends TableInterface, TransformationV2Interface {

    /** The number of rows known so far; the true count once it is verified. */
    long getVerifiedRowCount() throws IOException;

    /** Whether the end of the model has been reached, so the row count is known. */
    boolean isRowCountVerified();
}
