package com.ralnoro.ssn;

/**
 * A wizard page that wants to hear of the wizard's events on it: added to the wizard, and left
 * with Back.
 */
public interface WizardCallbackIface {

    /** Called once after the page is added to the wizard. */
    void initializePanel();

    /** Called when the user leaves the page with Back, going to the page backPanelID. */
    void backEvent(String backPanelID);
}
