package com.ralnoro.apps.citation.view.beans.reportlinking;

import com.ralnoro.apps.citation.model.rom2.CitationReportException;
import com.ralnoro.apps.citation.model.rom2.CitationSection;
import com.ralnoro.apps.citation.model.rom2.actions.ActionHelper;
import com.ralnoro.apps.citation.model.rom2.actions.DataItemInfo;
import com.ralnoro.apps.citation.model.rom2.bygroups.CitationByGroups;
import com.ralnoro.report.models.ByGroupSection;
import com.ralnoro.report.models.actions.AbstractAction;

/**
 * Link dialog form of a by-group of a section: the link is followed from the by-group's value
 * in the section's heading. The by-group is the one whose identifier is the selected string, or
 * the section's first by-group when none is selected.
 */
public class BuilderByGroupLinkingDialogFormBean extends BuilderReportLinkingDialogFormBean
{
    private String _selectedString;

    /** @return the identifier of the by-group the link belongs to, or null for the first */
    public String getSelectedString()
    {
        return _selectedString;
    }

    public void setSelectedString(String selectedString)
    {
        _selectedString = selectedString;
    }

    private ByGroupSection _byGroup()
    {
        CitationSection section = getSection();
        CitationByGroups byGroups = (section == null) ? null : section.getCitationByGroups();
        // With no section, no by-groups or a count of zero there is no by-group. updateForm then
        // shows the form unlinked, and updateModel changes nothing.
        if (byGroups == null || byGroups.getByGroupCount() < 1)
            return null;
        if (_selectedString != null)
        {
            // An identifier that matches no by-group falls back to the first by-group instead of
            // null.
            ByGroupSection selected = byGroups.getByGroup(_selectedString);
            if (selected != null)
                return selected;
        }
        return byGroups.getByGroup(0);
    }

    public void updateForm(CitationSection section)
    {
        setSection(section);
        // Only null is checked here; by-groups with a count of zero still go through
        // extractByGroups.
        boolean hasByGroups = section != null && section.getCitationByGroups() != null;
        setDataItems(hasByGroups ? extractByGroups(section) : DataItemInfo.EMPTY_DATA_ITEMS);
        // This must come after setSection, because _byGroup reads the section.
        ByGroupSection byGroup = _byGroup();
        AbstractAction action = (byGroup == null) ? null : byGroup.getAction();
        setLinked(action != null);
        if (action != null)
            readAction(action);
    }

    /** Puts the form's link on the by-group, or takes the by-group's link off when unlinked. */
    public void updateModel() throws CitationReportException
    {
        ByGroupSection byGroup = _byGroup();
        // Without a by-group there is nothing to link, so this returns without an error.
        if (byGroup == null)
            return;
        AbstractAction old = byGroup.getAction();
        // When unlinked and no link is present, there is nothing to delete.
        if (isLinked())
            ActionHelper.updateAction(createAction(), byGroup, true);
        else if (old != null)
            ActionHelper.deleteAction(byGroup, old);
    }
}
