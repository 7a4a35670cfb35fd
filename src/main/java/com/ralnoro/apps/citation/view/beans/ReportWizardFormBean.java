package com.ralnoro.apps.citation.view.beans;

import com.ralnoro.apps.citation.model.iq.data2.DataItemBean;
import com.ralnoro.apps.citation.model.rom2.CitationSection;
import com.ralnoro.apps.citation.view.beans.report.AbstractDataSelectionForm;

/**
 * Form bean of the report wizard, which builds a new report's section from the data the user
 * selects.
 */
public class ReportWizardFormBean extends AbstractDataSelectionForm
{
    /** @return true while the section shows no element with data */
    public boolean isViewEmpty()
    {
        CitationSection section = getSection();
        // True when there is no section, when it has no element, or when none of its elements has
        // data. Any one of these is enough.
        return section == null || section.getVisualElementCount() < 1 || !section.isVisualElementsWithData();
    }

    /** @return true when an element of the section shows the data item */
    public boolean isDataItemInUse(DataItemBean dib)
    {
        CitationSection section = getSection();
        return section != null && section.isDataItemInUse(dib);
    }
}
