package com.ralnoro.apps.citation.model.rom2.bygroups;

import com.ralnoro.apps.citation.model.iq.data2.DataItemBean;
import com.ralnoro.apps.citation.model.iq.data2.DataUtils;
import com.ralnoro.apps.citation.model.rom2.CitationReport;
import com.ralnoro.apps.citation.model.rom2.CitationReportElement;
import com.ralnoro.apps.citation.model.rom2.CitationSection;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.report.models.ByGroupSection;

/**
 * One group break level of a section: the section is repeated for each value of the level's data
 * item.
 */
public class CitationByGroup extends CitationReportElement {

    private final CitationSection _section;

    private final DataItem _dataItem;

    CitationByGroup(CitationSection section, ByGroupSection byGroupSection, DataItem dataItem) {
        _section = section;
        _dataItem = dataItem;
        // The by-group section is this element's model element.
        setROMElement(byGroupSection);
    }

    public ByGroupSection getByGroupSection() {
        return (ByGroupSection) getROMElement();
    }

    /** @return the id of the data item the section is grouped by */
    public String getVariable() {
        return getByGroupSection().getVariable();
    }

    /**
     * @return true if the bean is the group break item itself, or refers to it
     */
    public boolean isReferencedBy(DataItemBean candidate) {
        if (candidate == null)
            return false;
        // A match by id works even when the level's item is no longer in the data.
        if (getVariable() != null && getVariable().equals(candidate.getInterModelId()))
            return true;
        // When the level's item was not found, only the id match above applies.
        return _dataItem != null && candidate.getDataItem() != null
            && DataUtils.isIndirectReferenceTo(candidate.getDataItem(), _dataItem);
    }

    public CitationReport getReport() {
        return _section.getReport();
    }

    /** A group break level has no alignment of its own: it takes its section's. */
    public void setAlignment(String alignment) {
    }

    public String getAlignment() {
        // The alignment always comes from the section, since setAlignment stores nothing.
        return _section.getAlignment();
    }
}
