package com.ralnoro.apps.citation.model.rom2;

import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.iquery.metadata.business.InformationMap;
import com.ralnoro.report.models.Section;

/**
 * Finds where the data of a report section comes from.
 */
public final class DataInfoHandler {

    private DataInfoHandler() {
    }

    /**
     * @return the information map the section's data selection is built on
     * @throws CitationReportException if the section has no data, or its data is not built on an
     *         information map
     */
    public static InformationMap getDataSource(Section section) throws CitationReportException {
        DataSelection selection;
        try {
            // A section without data gives no selection and ends in the exception below.
            selection = section.getData() == null ? null : BaseReport.getDataSelection(section.getData());
        } catch (MetadataException e) {
            throw new CitationReportException(e, "The data of section " + section.getName() + " cannot be read");
        }
        BusinessModel model = selection == null ? null : selection.getBusinessModel();
        // Walks up to the first information map: the parent model first, then the base model.
        while (model != null && !(model instanceof InformationMap)) {
            BusinessModel parent = model.getParentBusinessModel();
            // A model that is its own base ends the walk, with no information map found.
            model = parent != null ? parent : model.getBaseModel() == model ? null : model.getBaseModel();
        }
        if (model == null)
            throw new CitationReportException("Section " + section.getName() + " has no information map as data source");
        return (InformationMap) model;
    }
}
