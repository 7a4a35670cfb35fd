package com.ralnoro.apps.citation.view.contentgeneration.report;

/**
 * The outcome of generating a report's page for the viewer.
 */
public interface PageContentsInterface
{
    /** Execution status: the page was generated. */
    int PAGE_GENERATED = 1;

    /** Execution status: the generation was cancelled. */
    int PAGE_CANCELLED = 3;

    /** @return how the page's generation ended: {@link #PAGE_GENERATED} or {@link #PAGE_CANCELLED} */
    int getPageExecutionStatus();
}
