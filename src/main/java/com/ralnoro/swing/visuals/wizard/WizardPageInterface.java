package com.ralnoro.swing.visuals.wizard;

/**
 * A page of a wizard: told when it is shown and hidden (with flags telling how, for instance the
 * direction of travel), asked whether a navigation button is enabled on it, and cleaned up when
 * the wizard ends.
 */
public interface WizardPageInterface
{
    /** @return the text describing the page, or null */
    String getPageInfo();

    /** @return true if the button with this action command is enabled while the page shows */
    boolean isButtonEnabled(String actionCommand);

    /**
     * Called before the page becomes current: 1 Next, 2 Back, any other value a jump (the wizard
     * uses 8).
     */
    void showPage(int directionFlag);

    /** @return false to refuse leaving the page */
    boolean hidePage(int directionFlag);

    /**
     * Called on Finish and Cancel, after the wizard's own hook and before its window closes.
     */
    void cleanup();

    /** @return the image shown beside the page, or null for the wizard's default */
    String getStatusImage();
}
