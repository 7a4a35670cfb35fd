package com.ralnoro.tools.maint.mit.view;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * One page of the maintenance tool's wizard (Wizard): its component, its header texts, whether it
 * is shown, which page follows, and what it does on the wizard's Back, Next and Cancel.
 */
public interface WizardPanelIface {

    /** The page's component. */
    JPanel getPanel();

    /** The title shown above the page. */
    String getHeader();

    /** The line shown under the title. */
    String getHeaderDesc();

    /** Called once before the page is first shown. */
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

    /** Called when the user leaves the page with Back. */
    void backEvent();

    /** Whether the page keeps the wizard's height rather than growing it. */
    boolean staticHeight();

    /** The question asked when the user cancels on this page; null to cancel without asking. */
    String getCancelMsg();

    /** Whether the page lets the user cancel now. */
    boolean onCancel();

    /** The user answered no to the cancel question. */
    void cancelCancelled();

    /** The help topic of the page; null for none. */
    String getHelpTopic();
}
