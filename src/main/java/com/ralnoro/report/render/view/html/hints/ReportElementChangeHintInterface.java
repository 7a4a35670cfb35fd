package com.ralnoro.report.render.view.html.hints;

/**
 * Tells the HTML view what changed in one report element since it was last rendered.
 */
public interface ReportElementChangeHintInterface
{
    /** @return true if the element's style changed, so its cached style must be written again */
    boolean hasStyleChanged();

    /** @return true once the view has applied this hint */
    boolean isProcessed();
}
