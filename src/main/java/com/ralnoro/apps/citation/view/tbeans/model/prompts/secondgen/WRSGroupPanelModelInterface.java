package com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen;

import com.ralnoro.prompts.components.webapp.visuals.model.PromptGroupPanelModelInterface;

/**
 * A group of prompt models ({@link WRSPromptComponentModelInterface}) with nested groups, as shown
 * on the prompt pages.
 */
public interface WRSGroupPanelModelInterface extends PromptGroupPanelModelInterface
{
    String getLabel();

    void setLabel(String label);

    /**
     * Accepts only WRS groups, so the sub-group can take part in filterContents and close.
     */
    void addSubGroupModel(WRSGroupPanelModelInterface subGroup);

    /** Removes the prompts that are not to be shown and the groups left empty. */
    void filterContents();

    /** Closes the group's prompt models and sub-groups. */
    void close();
}
