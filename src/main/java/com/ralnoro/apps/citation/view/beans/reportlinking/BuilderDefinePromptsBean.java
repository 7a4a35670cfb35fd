package com.ralnoro.apps.citation.view.beans.reportlinking;

import java.util.ArrayList;
import java.util.List;

import org.apache.struts.action.ActionForm;
import org.apache.struts.util.LabelValueBean;

/**
 * Form bean of the dialog that maps the data items of a link's source to the prompts of the
 * target report: the target (report location and section) and the prompt sets (one per section
 * of the target) whose rules the user edits.
 */
public class BuilderDefinePromptsBean extends ActionForm
{
    private String _linkDestination;
    private String _targetReportSectionId;
    /**
     * Never null: the setter replaces null with an empty array.
     */
    private LabelValueBean[] _sectionLabelValues = new LabelValueBean[0];
    /**
     * Final, so it is cleared and refilled but never replaced. Indexes follow the order of
     * addMappablePromptSet.
     */
    private final List _promptSets = new ArrayList();

    /** @return the location of the target report */
    public String getLinkDestination()
    {
        return _linkDestination;
    }

    public void setLinkDestination(String linkDestination)
    {
        _linkDestination = linkDestination;
    }

    /** @return the identifier of the target section, or null for the report's first */
    public String getTargetReportSectionId()
    {
        return _targetReportSectionId;
    }

    public void setTargetReportSectionId(String targetReportSectionId)
    {
        _targetReportSectionId = targetReportSectionId;
    }

    /** @return the sections of the target report (label, identifier) */
    public LabelValueBean[] getSectionLabelValues()
    {
        return _sectionLabelValues;
    }

    public void setSectionLabelValues(LabelValueBean[] sectionLabelValues)
    {
        _sectionLabelValues = (sectionLabelValues == null) ? new LabelValueBean[0] : sectionLabelValues;
    }

    public void clearMappablePromptSets()
    {
        _promptSets.clear();
    }

    public void addMappablePromptSet(PromptSet promptSet)
    {
        // Duplicates and null are accepted unchecked.
        _promptSets.add(promptSet);
    }

    public int getPromptSetCount()
    {
        return _promptSets.size();
    }

    public PromptSet getPromptSet(int index)
    {
        // The index must lie in 0..getPromptSetCount()-1, else the list throws
        // IndexOutOfBoundsException.
        return (PromptSet)_promptSets.get(index);
    }
}
