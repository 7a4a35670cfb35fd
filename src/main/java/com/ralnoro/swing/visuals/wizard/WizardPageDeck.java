/*
 * Keeps a wizard's pages in a CardLayout panel, using a name list for order, a map from name to
 * page, and a history stack for Back. showPage is the single way to change page. It updates the
 * history, lets the page react through its own showPage, swaps the visible card, asks the wizard
 * to refresh its buttons, and fires property changes for the current name and number.
 * getPreviousPageName and getNextPageName only compute names, which the caller passes back to
 * showPage with a direction flag.
 */
package com.ralnoro.swing.visuals.wizard;

import java.awt.CardLayout;
import java.awt.Component;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * The pages of a {@link Wizard}, one shown at a time. Pages are kept in the order they were
 * added, under their names; Next goes to the page after the current one in that order, Back to
 * the page shown before it (so pages skipped on the way forward stay skipped on the way back).
 * Page numbers count from 1. Page names are returned as the very String objects they were added
 * with, so callers may compare them with ==.
 */
public class WizardPageDeck extends JPanel {

    /** Direction flag of a move forward (Next). */
    private static final int FORWARD = 1;
    /** Direction flag of a move back (Back). */
    private static final int BACK = 2;

    /** The wizard showing this deck. */
    protected Wizard wizard;
    /** The page names, in order. */
    protected Vector pageNames = new Vector();
    /** Page name to page. */
    protected Map pageTable = new HashMap();
    /** The pages shown before the current one, oldest first. */
    protected Vector history = new Vector();
    protected String currentPageName;
    protected CardLayout cardLayout = new CardLayout();

    public WizardPageDeck(Wizard wizard) {
        this.wizard = wizard;
        setLayout(cardLayout);
    }

    /** Adds a page at the end; a page that is a Component is also added to the deck's cards. */
    public void addPage(String pageName, WizardPageInterface page) {
        // Adding an existing name first drops the old entry, so the page moves to the end of the
        // order and leaves the history.
        if (pageTable.containsKey(pageName))
            removePage(pageName);
        pageNames.addElement(pageName);
        pageTable.put(pageName, page);
        if (page instanceof Component)
            add((Component) page, pageName);
    }

    public void removePage(String pageName) {
        Object page = pageTable.remove(pageName);
        int i = pageNames.indexOf(pageName);
        if (i >= 0)
            pageNames.removeElementAt(i);
        // Every occurrence is removed, since jumps can put a page in the history more than once,
        // for example A, B, then A again, then B gives the history A, B, A.
        while (history.removeElement(pageName)) {
        }
        if (page instanceof Component)
            remove((Component) page);
        // Removing the current page leaves no current page, so getNextPageName then gives the
        // first page.
        if (pageName.equals(currentPageName))
            currentPageName = null;
    }

    public WizardPageInterface getPage(String pageName) {
        return pageName == null ? null : (WizardPageInterface) pageTable.get(pageName);
    }

    /** @return the pages, in order */
    public WizardPageInterface[] getPages() {
        WizardPageInterface[] pages = new WizardPageInterface[pageNames.size()];
        for (int i = 0; i < pages.length; i++)
            pages[i] = (WizardPageInterface) pageTable.get(pageNames.elementAt(i));
        return pages;
    }

    public String getFirstPageName() {
        return pageNames.isEmpty() ? null : (String) pageNames.firstElement();
    }

    public String getLastPageName() {
        return pageNames.isEmpty() ? null : (String) pageNames.lastElement();
    }

    public String getCurrentPageName() {
        return currentPageName;
    }

    /** @return the page shown before the current one, else the one before it in order, or null */
    public String getPreviousPageName() {
        if (!history.isEmpty())
            return (String) history.lastElement();
        int i = pageNames.indexOf(currentPageName);
        // With no history, the order decides. For example, a current page C at index 2 gives B,
        // and the first page gives null.
        return i > 0 ? (String) pageNames.elementAt(i - 1) : null;
    }

    /** @return the page after the current one in order (the first page when none is shown), or null */
    public String getNextPageName() {
        // From no page, index -1 plus one gives the first page; from the last page the result is
        // null.
        int i = currentPageName == null ? -1 : pageNames.indexOf(currentPageName);
        return i + 1 < pageNames.size() ? (String) pageNames.elementAt(i + 1) : null;
    }

    /** @return the number, from 1, of the current page, or 0 when none is shown */
    public int getCurrentPageNumber() {
        return currentPageName == null ? 0 : pageNames.indexOf(currentPageName) + 1;
    }

    public int getPageCount() {
        return pageNames.size();
    }

    /**
     * Shows a page: the page is told how it is reached (directionFlag: 1 Next, 2 Back, another
     * value a jump), becomes the current one and the wizard's buttons are set for it. Going back
     * takes the page off the history; any other move records the page left.
     */
    public void showPage(String pageName, int directionFlag) {
        WizardPageInterface page = getPage(pageName);
        if (page == null)
            return;
        // Takes the stored name instance, which keeps the == promise even when the caller passed
        // an equal copy.
        String shown = (String) pageNames.elementAt(pageNames.indexOf(pageName));
        String old = currentPageName;
        int oldNumber = getCurrentPageNumber();
        if (directionFlag == BACK) {
            // Back pops the history only when the target is its top entry. For example, after
            // pages A, B, D the history is A, B; Back to B leaves A, and Back to A empties it.
            if (!history.isEmpty() && shown.equals(history.lastElement()))
                history.removeElementAt(history.size() - 1);
        } else if (old != null && !old.equals(shown)) {
            // Forward moves and jumps push the page being left, unless that same page is shown
            // again.
            history.addElement(old);
        }
        // The page is told before currentPageName changes, so during its showPage the deck still
        // reports the old page.
        page.showPage(directionFlag);
        currentPageName = shown;
        cardLayout.show(this, shown);
        if (wizard != null)
            wizard.enableButtons();
        firePropertyChange("currentPageName", old, shown);
        // The number is read again after the change; an old value of 0 means no page was shown
        // before.
        firePropertyChange("currentPageNumber", oldNumber, getCurrentPageNumber());
    }
}
