package com.ralnoro.swing.visuals.wizard;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Window;

import javax.swing.JPanel;

/**
 * A wizard: a deck of pages shown one at a time over a row of Back, Next/Finish, Cancel and Help
 * buttons. The button panel moves between the pages; the commands it does not handle itself
 * (Finish on the last page, Cancel, Help) come to {@link #handleButtonCommand}, which calls
 * {@link #finish}, {@link #cancel} or {@link #help} for a subclass to do the work. Cancel and
 * Finish also close the window holding the wizard.
 */
public class Wizard extends JPanel {

    protected BackAction backAction;
    protected FinishAction finishAction;
    protected Next_FinishAction next_finishAction;
    protected CancelAction cancelAction;
    protected HelpAction helpAction;

    /** The image shown beside a page that names none of its own. */
    protected String defaultImage;

    protected WizardPageDeck deck;
    protected ButtonNavigationPanel buttonPanel;

    public Wizard() {
        backAction = new BackAction(this);
        finishAction = new FinishAction(this);
        next_finishAction = new Next_FinishAction(this);
        cancelAction = new CancelAction(this);
        helpAction = new HelpAction(this);

        setLayout(new BorderLayout(0, 5));
        deck = new WizardPageDeck(this);
        add(deck, BorderLayout.CENTER);
        buttonPanel = new ButtonNavigationPanel(deck);
        add(buttonPanel, BorderLayout.SOUTH);
    }

    public BackAction getBackAction() {
        return backAction;
    }

    public FinishAction getFinishAction() {
        return finishAction;
    }

    public Next_FinishAction getNext_FinishAction() {
        return next_finishAction;
    }

    public CancelAction getCancelAction() {
        return cancelAction;
    }

    public HelpAction getHelpAction() {
        return helpAction;
    }

    public String getDefaultImage() {
        return defaultImage;
    }

    public void setDefaultImage(String defaultImage) {
        this.defaultImage = defaultImage;
    }

    /** Adds a page at the end; the first page added is shown at once. */
    public void addPage(String pageName, WizardPageInterface page) {
        deck.addPage(pageName, page);
        // The deck has no current page until the first is shown; re-adding the current page's name
        // clears it too, so that page is shown again.
        if (deck.getCurrentPageName() == null)
            deck.showPage(pageName, 8);
    }

    /** Shows the named page directly (direction flag 8, a jump). */
    public void showPage(String pageName) {
        deck.showPage(pageName, 8);
    }

    /** Sets the buttons for the current page. */
    public void enableButtons() {
        // Null while the constructor runs, before the panel is made, since the deck already holds
        // this wizard and calls back here.
        if (buttonPanel != null)
            buttonPanel.enableButtons();
    }

    /** Carries out a button command the button panel passed on. */
    public void handleButtonCommand(String command) {
        // Help leaves the wizard open; unknown commands do nothing.
        if (ButtonNavigationPanel.HELP_COMMAND.equals(command)) {
            help();
        } else if (ButtonNavigationPanel.CANCEL_COMMAND.equals(command)) {
            // The subclass hook runs first, then the pages' cleanup, then the window closes, so
            // the hook runs before any page is cleaned up.
            cancel();
            cleanup();
            closeWindow();
        } else if (ButtonNavigationPanel.NEXT_FINISH_COMMAND.equals(command)
                || ButtonNavigationPanel.FINISH_COMMAND.equals(command)) {
            // Next/Finish comes here only when the button panel does not handle it itself, that is
            // on the last page.
            finish();
            cleanup();
            closeWindow();
        }
    }

    /** Called for Help; does nothing here. */
    public void help() {
    }

    /** Called for Cancel, before the window closes; does nothing here. */
    public void cancel() {
    }

    /** Called for Finish, before the window closes; does nothing here. */
    public void finish() {
    }

    /** Lets every page clean up. */
    protected void cleanup() {
        WizardPageInterface[] pages = deck.getPages();
        // Null page entries are skipped.
        for (int i = 0; i < pages.length; i++)
            if (pages[i] != null)
                pages[i].cleanup();
    }

    /** Disposes the window holding this wizard, if any. */
    public void closeWindow() {
        Container c = getParent();
        // The nearest enclosing Window is disposed; a wizard outside any window does nothing.
        while (c != null && !(c instanceof Window))
            c = c.getParent();
        if (c != null)
            ((Window) c).dispose();
    }
}
