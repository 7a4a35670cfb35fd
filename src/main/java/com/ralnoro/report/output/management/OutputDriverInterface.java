package com.ralnoro.report.output.management;

import com.ralnoro.report.output.management.batch.BatchDirective;
import com.ralnoro.report.output.management.bursting.BurstDirective;
import com.ralnoro.report.render.ReportCancelledException;

/**
 * Makes the output of one metadata item as a directive asks: the batch output of a report, or
 * the pieces of a distribution.
 */
public interface OutputDriverInterface
{
    /** Blocks until the output is made. */
    void generateOutput(BatchDirective directive)
        throws OutputManagementException, ReportCancelledException;

    /** Blocks until the distribution is done (or, for a test run, checked). */
    void generateOutput(BurstDirective directive)
        throws OutputManagementException, ReportCancelledException;
}
