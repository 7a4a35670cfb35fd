package com.ralnoro.apps.citation.view.beans.reportlinking;

import com.ralnoro.apps.citation.model.iq.data2.DataItemBean;
import com.ralnoro.apps.citation.model.rom2.CitationReportException;
import com.ralnoro.apps.citation.model.rom2.CitationSection;
import com.ralnoro.apps.citation.model.rom2.CitationVisualElement;
import com.ralnoro.apps.citation.model.rom2.actions.DataItemInfo;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.report.models.actions.AbstractAction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Link dialog form of a report element that holds one link: the form shows the element's link,
 * and the values of the element's data items and of its section's by-groups may feed the
 * prompts of the linked report.
 */
public abstract class AbstractElementLinkingDialogFormBean extends BuilderReportLinkingDialogFormBean
{
    /** @return the element's link, or null when it has none */
    protected abstract AbstractAction getElementAction();

    /** Sets the element's link; null removes it. */
    protected abstract void setElementAction(AbstractAction action) throws CitationReportException;

    /** Shows the link of the element, which sits in the section. */
    protected void updateFormFromElement(CitationVisualElement element, CitationSection section)
    {
        setSection(section);
        // Subclasses must know their element before calling this method, because getElementAction
        // reads it.
        AbstractAction action = getElementAction();
        setLinked(action != null);
        if (action != null)
            readAction(action);
        // The element's result-set items come first, then the section's by-groups; with a null
        // element only the by-groups are offered.
        List items = new ArrayList();
        if (element != null)
        {
            L10N l10n = L10N.getThreadL10N();
            DataItemBean[] beans = element.getResultSetDataItems();
            // A null bean array counts as no items.
            for (int i = 0; beans != null && i < beans.length; i++)
            {
                DataItemInfo info = new DataItemInfo(beans[i].getLabel(), beans[i].getResultSetId(),
                    getEffectiveDataIdForLinkSource());
                // The display name is built from the info's label and id, so it is set after
                // construction.
                info.setDisplayName(DataItemInfo.createDisplayName(info, false, l10n));
                info.setDataItem(beans[i].getDataItem());
                items.add(info);
            }
        }
        if (section != null && section.getCitationByGroups() != null)
            items.addAll(Arrays.asList(extractByGroups(section)));
        // An array is always set, empty when neither the element nor the section gives items.
        setDataItems((DataItemInfo[])items.toArray(new DataItemInfo[items.size()]));
    }

    /** Puts the form's link on the element, or takes the element's link off when unlinked. */
    public void updateModel() throws CitationReportException
    {
        // When unlinked, null is passed, which removes the element's link.
        setElementAction(isLinked() ? createAction() : null);
    }
}
