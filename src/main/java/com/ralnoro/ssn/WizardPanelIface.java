package com.ralnoro.ssn;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * One page of the deployment wizard (Wizard): its component, its header texts, whether it is
 * shown, which page follows, what it does on Back, Next and Cancel, and how it reads and writes
 * its answers in a response file when the wizard runs quietly or records.
 */
public interface WizardPanelIface {

    /** The page's component. */
    JPanel getPanel();

    /** The title shown above the page. */
    String getHeader();

    /** The line shown under the title. */
    String getHeaderDesc();

    /** Called once after the page is added to the wizard. */
    void initializePanel();

    /** Whether the page is shown at all; a page that is not is passed over. */
    boolean displayPanel();

    /** Called each time before the page is shown, with the wizard showing it. */
    void preShowUpdates(Wizard wizardFramework);

    /** The component to have the focus when the page is shown; null for none. */
    JComponent initialFocus();

    /** Whether the page's input allows going on (Next). */
    boolean validateData();

    /** The id of the page that follows; null when this page is the last. */
    String getNextPanelID();

    /** Called when the user leaves the page with Back, going to the page backPanelID. */
    void backEvent(String backPanelID);

    /** Whether the page keeps the wizard's height rather than growing it. */
    boolean staticHeight();

    /** The question asked when the user cancels on this page; null to cancel without asking. */
    String getCancelMsg();

    /** The help topic of the page; null for none. */
    String getHelpTopic();

    /** Processes the page without showing it, from the response file; whether its data is valid. */
    boolean silentEvent();

    /** The page's answers as response file lines ("KEY=value", '#' comments); null for none. */
    String[] responseData();
}
