package com.ralnoro.prompts.components.webapp.visuals.model;

import java.util.List;
import java.util.Locale;

/**
 * The model behind a panel of prompts on a web page: its prompts and its nested groups.
 */
public interface PromptGroupPanelModelInterface
{
    /** @return the locale the panel's prompts are shown in */
    Locale getLocale();

    /** @return the models of the group's own prompts ({@link PromptComponentModelInterface}) */
    List getPromptComponentModels();

    /** @return the models of the nested groups ({@link PromptGroupPanelModelInterface}) */
    List getSubGroupModels();
}
