package com.ralnoro.apps.citation.view.beans.reportlinking;

import com.ralnoro.apps.citation.model.rom2.CitationSection;
import com.ralnoro.apps.citation.model.rom2.actions.DataItemInfo;

/**
 * Link dialog form of a text: the link the user defines is put into the text by the text editor,
 * so the form only offers the section's by-groups as values for the linked report's prompts.
 */
public class BuilderTextLinkingDialogFormBean extends BuilderReportLinkingDialogFormBean
{
    public void updateForm(CitationSection section)
    {
        setSection(section);
        // Without a section or without by-groups the form offers the empty set of data items
        // rather than null.
        setDataItems((section != null && section.getCitationByGroups() != null)
            ? extractByGroups(section) : DataItemInfo.EMPTY_DATA_ITEMS);
    }
}
