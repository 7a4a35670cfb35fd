package com.ralnoro.report.render.models.navigation;

/**
 * The sections of a report.
 */
public interface SectionNavigationInterface
{
    /**
     * Page navigation uses section indexes from 0 to this count minus one.
     */
    int getSectionCount();
}
