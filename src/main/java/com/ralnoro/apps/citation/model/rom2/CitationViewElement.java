package com.ralnoro.apps.citation.model.rom2;

import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.VisualElement;

import java.beans.PropertyChangeEvent;
import java.util.List;

/**
 * Base of the wrappers of elements shown inside a section: its visual elements, header and footer.
 */
public abstract class CitationViewElement extends CitationReportElement {

    private final CitationSection _section;

    protected CitationViewElement(CitationSection section) {
        _section = section;
    }

    /**
     * Puts a ROM visual element into the section's ROM container of visual elements.
     */
    public static void addVisualElement(VisualElement visualElement, CitationSection section) {
        // The check keeps an element from being added twice; contains compares with equals.
        List container = section.getAuthoritativeROMVisualElements();
        if (!container.contains(visualElement))
            container.add(visualElement);
    }

    public CitationSection getSection() {
        return _section;
    }

    public CitationReport getReport() {
        // An element without a section has no report, so report-based lookups give null.
        return _section == null ? null : _section.getReport();
    }

    /**
     * @return the text style the element shows when none of its own is set: the effective style of
     *         its model element
     */
    public CitationStyle getDefaultStyle() {
        Object rom = getROMElement();
        // An element whose model is not a view element gets all-null defaults; the foreground
        // color is read from "color".
        return CitationStyle.getStyle(rom instanceof ViewElement ? calculateEffectiveStyle((ViewElement) rom) : null, "color");
    }

    /** Called when the data of the element's section changed. */
    public abstract void onSectionDataChange(PropertyChangeEvent event);
}
