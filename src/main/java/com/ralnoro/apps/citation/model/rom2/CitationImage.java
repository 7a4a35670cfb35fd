package com.ralnoro.apps.citation.model.rom2;

import com.ralnoro.apps.citation.model.iq.data2.AbstractDataSelectionModel;
import com.ralnoro.apps.citation.model.iq.data2.DataItemBean;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.report.models.layout.GriddedConstraint;

import java.util.List;
import com.ralnoro.report.models.Image;

/**
 * An image placed in a section, shown from an image file, optionally with a link action.
 */
public class CitationImage extends CitationVisualElement {

    /** A new image for the section, not yet showing a file. */
    public CitationImage(CitationSection section) {
        super(section);
        setROMElement(new Image());
        // A new image takes the alignment of its section.
        setAlignment(section.getAlignment());
    }

    /** Wraps an image of the section's report model. */
    public CitationImage(Image image, CitationSection section) {
        super(section);
        setROMElement(image);
        // The image's constraint must be a GriddedConstraint or null, else the cast throws
        // ClassCastException.
        setGriddedConstraint((GriddedConstraint) image.getConstraint());
    }

    public Image getImage() {
        return (Image) getROMElement();
    }

    /** @return the location of the image file */
    public String getFile() {
        return getImage().getFile();
    }

    public void setFile(String file) {
        getImage().setFile(file);
        // A new file counts as a structure change, so the renderer draws the image again.
        noteChange(1);
    }

    public String getAlternateText() {
        return getImage().getAlternateText();
    }

    public void setAlternateText(String text) {
        getImage().setAlternateText(text);
        noteChange(1);
    }

    /** The element shows no data, so it never needs a data model. */
    public AbstractDataSelectionModel newDataModel(BusinessModel dataSource) throws CitationReportException {
        return null;
    }

    /**
     * An image never shows a data item.
     */
    public boolean isVisible(DataItemBean dataItem) {
        return false;
    }

    public boolean isComplete() {
        // Always complete: there are no data roles to fill.
        return true;
    }

    /** Nothing to fill in: the element has no data roles. */
    public void complete(int completionType, List items) throws CitationReportException {
    }

    /**
     * No data, so there is nothing to remove, highlight or synchronize here or below.
     */
    public void removeOrphanedInformation() throws CitationReportException {
    }

    protected void removeExceptionHighlighting() throws CitationReportException {
    }

    protected void synchronize(DataSelection parentDS) throws CitationReportException {
    }

    protected void unsynchronize(DataSelection ds) throws CitationReportException {
    }

    public void hideGroupBreakItems() throws CitationReportException {
    }
}
