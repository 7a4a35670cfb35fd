package com.ralnoro.apps.citation.controller.action.prompts;

import org.apache.struts.action.ActionMapping;

/**
 * An action mapping that names a step of the prompt page (set in the Struts configuration with
 * <code>&lt;set-property property="promptAction" value="commit"/&gt;</code>); the step is done by
 * {@link PromptProcessorActionHandler}.
 */
public class PromptActionMapping extends ActionMapping {

    private static final long serialVersionUID = 1L;

    /**
     * Struts fills this through the public setter named after the set-property attribute; renaming
     * the setter breaks the configuration.
     */
    private String promptAction;

    /** @return the prompt page step of this mapping: commit, reset, page or draw; null for none */
    public String getPromptAction() {
        return promptAction;
    }

    public void setPromptAction(String promptAction) {
        this.promptAction = promptAction;
    }
}
