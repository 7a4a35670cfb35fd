package com.ralnoro.dataselectors;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * A data selector shown in a web page: the selector servlet writes it into
 * the dialog it serves and, when the dialog closes, sends the browser back to
 * the page the selector was opened from.
 */
public interface HttpDataSelectorInterface extends DataSelectorInterface
{
    /**
     * Whether the selector is currently shown, as set by setVisible.
     */
    boolean isVisible();

    /** Writes the selector's markup. */
    void write(PrintWriter writer) throws IOException;

    /** The URI of the page the selector was opened from. */
    String getReferringURI();
}
