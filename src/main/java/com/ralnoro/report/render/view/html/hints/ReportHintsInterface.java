package com.ralnoro.report.render.view.html.hints;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.render.view.html.adapters.AbstractTransformationBeanAdapter;

/**
 * The change hints of a report, kept by the application and applied by the HTML view to the
 * adapters of the changed elements.
 */
public interface ReportHintsInterface
{
    /** @return true if the view may apply hints instead of rebuilding */
    boolean isEnabled();

    /** @return the hint recorded for the element, or null */
    ReportElementChangeHintInterface getChangeHint(ReportElement reportElement);

    /** @return true while some hint is not yet processed */
    boolean hasUnprocessedRenderingHints();

    /**
     * Applies the hints of the adapter's element to the adapter.
     *
     * @throws HintsNotProcessedException if they cannot be applied
     */
    void processAdapter(AbstractTransformationBeanAdapter transformationBeanAdapter)
        throws HintsNotProcessedException;
}
