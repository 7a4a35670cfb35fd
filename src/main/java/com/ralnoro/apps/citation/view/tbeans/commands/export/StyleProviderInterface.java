package com.ralnoro.apps.citation.view.tbeans.commands.export;

/**
 * Gives an export of report data the style rules of the report it comes from, so the exported
 * page (HTML) looks like the report.
 */
public interface StyleProviderInterface
{
    /** @return the style rules (CSS text), or null when there are none */
    String getStyleDefinitions();
}
