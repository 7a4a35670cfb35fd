package com.ralnoro.report.render;

/**
 * Lets a long operation (rendering, a query) be cancelled from another thread: the operation
 * polls {@link #isCancelled()} or {@link #throwIfCancelled()}; anyone may {@link #initiateCancel()}.
 */
public interface CancellationInterface
{
    /** True once the operation was asked to stop. */
    boolean isCancelled();

    /** Throws when the operation was asked to stop. */
    void throwIfCancelled() throws ReportCancelledException;

    /** Asks the operation to stop. */
    void initiateCancel();
}
