package com.ralnoro.prompts;

/**
 * Definitions that are in transition that we want to assign IDs to
 * require this interface to change the idea without having fear that
 * creator of the ID will be able to change it.
 *
 */
public interface MutableIdentifiablePromptInterface extends IdentifiablePromptInterface
{
    /**
     * This method is reserved for the use of setting IDs onto
     * PromptDefinition instances that are in transition.  (For example those
     * that are under development at ReportStudio.) This behavior outside of
     * those exceptional cases is not tolerated.  This method is not intended to
     * be used as a general set accessor.
     * 
     * @param promptID
     */
    public void setPromptID(String promptID);
}
