package com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen;

import com.ralnoro.apps.citation.model.prompts.sas.PromptedItemInterface;

/**
 * Builds the group models of a prompted session item.
 */
public interface GroupModelFactoryInterface
{
    /** @return a new group without prompts */
    WRSGroupPanelModelInterface newGroup();

    /** @return a group holding a prompt model for each prompt of the item */
    WRSGroupPanelModelInterface createGroupModel(PromptedItemInterface promptedItem) throws Exception;
}
