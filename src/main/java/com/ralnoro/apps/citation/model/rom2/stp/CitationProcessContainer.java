package com.ralnoro.apps.citation.model.rom2.stp;

import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.rom2.CitationReportException;
import com.ralnoro.apps.citation.model.rom2.CitationSection;
import com.ralnoro.apps.citation.model.rom2.CitationVisualElement;
import com.ralnoro.apps.citation.model.iq.data2.AbstractDataSelectionModel;
import com.ralnoro.apps.citation.model.iq.data2.DataItemBean;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.report.models.layout.GriddedConstraint;

import java.util.List;
import com.ralnoro.report.models.SASProcessContainer;

/**
 * A place in a section where the output of a stored process is shown.
 */
public class CitationProcessContainer extends CitationVisualElement {

    /** The container type of a stored process. */
    static final String STORED_PROCESS = "StoredProcess";

    /** A new container for the section, running no stored process yet. */
    public CitationProcessContainer(CitationSection section) {
        super(section);
        // The report model element is created here, typed as a stored process container, and
        // wrapped before any setter of this class can reach it.
        SASProcessContainer container = new SASProcessContainer();
        container.setType(STORED_PROCESS);
        setROMElement(container);
        // Takes the section's alignment so the new container lines up with its section.
        setAlignment(section.getAlignment());
    }

    /** Wraps a container of the section's report model. */
    public CitationProcessContainer(SASProcessContainer container, CitationSection section) {
        super(section);
        setROMElement(container);
        // The cast requires a gridded constraint; another kind throws ClassCastException, while a
        // null constraint passes the cast.
        setGriddedConstraint((GriddedConstraint) container.getConstraint());
    }

    public SASProcessContainer getProcessContainer() {
        // Both constructors set a SASProcessContainer as the report model element, so this cast
        // holds.
        return (SASProcessContainer) getROMElement();
    }

    /** Names the stored process to run; null leaves the container without one. */
    public void setStoredProcess(CitationUrl storedProcess) {
        // The URL is stored in its string form, and null clears the file.
        getProcessContainer().setFile(storedProcess == null ? null : storedProcess.toString());
        noteChange(1);
    }

    /** Sets the label shown for the container. */
    public void setLabel(String label) {
        getProcessContainer().setName(label);
        noteChange(1);
    }

    /** The element shows no data, so it never needs a data model. */
    public AbstractDataSelectionModel newDataModel(BusinessModel dataSource) throws CitationReportException {
        return null;
    }

    public boolean isVisible(DataItemBean dataItem) {
        // A container that shows no data has no visible data item.
        return false;
    }

    public boolean isComplete() {
        // Always complete, because there are no roles to fill.
        return true;
    }

    /** Nothing to fill in: the element has no data roles. */
    public void complete(int completionType, List items) throws CitationReportException {
    }

    public void removeOrphanedInformation() throws CitationReportException {
    }

    protected void removeExceptionHighlighting() throws CitationReportException {
    }

    /**
     * These do nothing: the container holds no data selection, data items or highlighting.
     */
    protected void synchronize(DataSelection parentDS) throws CitationReportException {
    }

    protected void unsynchronize(DataSelection ds) throws CitationReportException {
    }

    public void hideGroupBreakItems() throws CitationReportException {
    }
}
