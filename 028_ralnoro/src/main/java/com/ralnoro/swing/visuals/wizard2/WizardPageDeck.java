package com.ralnoro.swing.visuals.wizard2;

import com.ralnoro.swing.visuals.wizard.WizardPageInterface;
import com.ralnoro.text.Message;

import java.awt.CardLayout;
import java.awt.Component;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.swing.JPanel;

/**
* A Swing component that handles navigation throughout a wizard.
*/
public class WizardPageDeck extends JPanel
    {
    /**
     * Prefix for the resource keys of this class's exception messages.
     */
    public static final String RB_KEY = "WizardPageDeck.";

    /**
     * Ordered page names the user steps through; a name appears at most once when added by
     * appendPath, while addToPath does not check for duplicates.
     */
    protected Vector path;
    /**
     * Page name to page; a null value means the page is created on demand when whenToCreatePage is
     * 1.
     */
    protected Map pageTable;
    /**
     * Names already shown once, so that flag 4 (first display) is passed only on the first
     * showing.
     */
    protected Vector pageShownList;
    protected String currentPageName;
    protected CardLayout cardLayout;
    protected Wizard wizard;

    public WizardPageDeck(Wizard wizard)
        {
        this.wizard = wizard;
        path = new Vector();
        pageTable = new HashMap();
        pageShownList = new Vector();
        cardLayout = new CardLayout();
        setLayout(cardLayout);
        }

    /**
    * Returns the name of the first page on the path.
    *
    * @return  The name of the first page, which is the first on the path, or
    * null if there is no path to traverse.
    * @see #getLastPageName
    **/
    public String getFirstPageName()
        {
        if (path.isEmpty())
            {
            return null;
            }
        else
            {
            return (String)path.firstElement();
            }
        }

    /**
    * Returns the name of the last page on the path.
    *
    * @return  The name of the last page, which is the last on the path, or
    * null if there is no path to traverse.
    * @see #getFirstPageName
    **/
    public String getLastPageName()
        {
        if (path.isEmpty())
            {
            return null;
            }
        else
            {
            return (String)path.lastElement();
            }
        }

    /**
    * Returns the name of the previous page on the path.
    *
    * @return  The name of the previous page, or null if there is no previous
    * page, i.e. the current page is the first page on the path.
    * @see #getCurrentPageName
    * @see #getNextPageName
    * @see #appendPath
    * @see #addPage
    **/
    public String getPreviousPageName()
        {
        // Throws NoSuchElementException when the path is empty. If currentPageName is not on the
        // path, the index is -1 and elementAt(-2) throws.
        int indexOfCurrentPage = path.indexOf(currentPageName);
        if (indexOfCurrentPage == (path.indexOf(path.firstElement())))
            {
            return null;
            }
        else
            {
            return (String)path.elementAt(indexOfCurrentPage - 1);
            }
        }

    /**
    * Returns the name of the next page on the path.
    *
    * @return  The name of the next page, or null if there is no next page,
    * i.e. the current page is the last page on the path.
    * @see #getCurrentPageName
    * @see #getPreviousPageName
    * @see #appendPath
    * @see #addPage
    **/
    public String getNextPageName()
        {
        // Throws NoSuchElementException when the path is empty. If currentPageName is not on the
        // path, this returns the first page (index -1 + 1).
        int indexOfCurrentPage = path.indexOf(currentPageName);
        if (indexOfCurrentPage == (path.indexOf(path.lastElement())))
            {
            return null;
            }
        else
            {
            return (String)path.elementAt(indexOfCurrentPage + 1);
            }
        }

    /**
    * Returns the name of the current page.
    *
    * @return  Name of the current page.
    * @see #showPage
    **/
    public String getCurrentPageName()
        {
        return currentPageName;
        }

    /**
    * Displays a page.
    *
    * @param pageName   Name of page to display.
    * @param displayFlags  Flags indicating how or why the page is to be displayed.
    * @exception IllegalArgumentException If <code>pageName</code> does not exist in
    *            the current path.
    * @see #getCurrentPageName
    * @see #appendPath
    * @see #addPage
    **/
    public void showPage(String pageName, int displayFlags)
        {
        if (path.contains(pageName))
            {
            // flag 8: the page being left is hidden first
            if (((displayFlags & 8) != 0)&&
                (currentPageName != null))
                {
                ((WizardPageInterface)pageTable.get(currentPageName)).hidePage
                    (displayFlags);
                }
            // Set before the page is created or added, so getCurrentPageNumber in the event below
            // already reports the new page.
            currentPageName = pageName;
            // mode 1: pages are created when first shown
            if (wizard.whenToCreatePage == 1)
                {
                WizardPageInterface thisPage =
                    (WizardPageInterface)pageTable.get(pageName);
                // A page is looked up by name first, so createNamedPage runs only once per name
                // unless the page is removed.
                if (thisPage == null)
                    {
                    thisPage = wizard.createNamedPage(pageName);
                    pageTable.put(pageName, thisPage);
                    }
                if (thisPage != null)
                    {
                    boolean componentExists = false;
                    Component[] components = getComponents();
                    // The page may already be in the deck from an earlier showing; adding it twice
                    // under the same card name is avoided.
                    for (int ii = 0; ii < components.length; ii++)
                        {
                        if (components[ii] == thisPage)
                            {
                            componentExists = true;
                            break;
                            }
                        }
                    if (!componentExists)
                        {
                        String[] newpages = { pageName };
                        addPagesToDeck(newpages);
                        }
                    }
                }
            // Old value is null, so listeners always get the event, even when the number has not
            // changed.
            firePropertyChange("currentPageNumber", null,
                new Integer(getCurrentPageNumber()));
            WizardPageInterface newPage =
                (WizardPageInterface)pageTable.get(pageName);
            // Assumes the page exists in pageTable; a name on the path with no page and no
            // creation mode gives a NullPointerException here.
            if (!pageShownList.contains(pageName))
                {
                // flag 4 marks the first display of the page
                newPage.showPage(displayFlags | 4);
                pageShownList.addElement(pageName);
                }
            else
                {
                newPage.showPage(displayFlags);
                }
            // Image and buttons are refreshed before the card is flipped, so they match the new
            // page when it becomes visible.
            wizard.setImage(newPage.getStatusImage());
            wizard.enableButtons();
            cardLayout.show(this, pageName);
            }
        else
            {
            String msg = com.ralnoro.text.Message.format(
                RB.getStringResource(RB_KEY, "showPage.ex.txt"), pageName);
            throw new IllegalArgumentException(msg);
            }
        }

 /**
  * Only the path is emptied; pages stay in the deck and in pageTable, and currentPageName is kept.
  */
 public void clearPath()
        {
        path.removeAllElements();
        }

    /**
    * Appends a series of pages to the path.
    *
    * @param additional   Names of pages to append to the path.
    * @exception IllegalStateException If <i>additional</i> is <code>null</code>.
    * @see #getCurrentPageName
    **/
    public void addToPath(String[] additional)
        {
        if (additional != null)
            {
            for (int i = 0; i < additional.length; i++)
                {
                // Unlike appendPath, no duplicate check is made here and nothing after the current
                // page is removed.
                path.addElement(additional[i]);
                }
            firePropertyChange("pageCount", null, new Integer(getPageCount()));
            // mode 2: pages are added to the deck when placed on the path
            if (wizard.whenToCreatePage == 2)
                {
                addPagesToDeck(additional);
                }
            }
        else
            {
            throw new IllegalStateException(
                RB.getStringResource(RB_KEY, "addToPath.ex.txt"));
            }
        }

    /**
     * Each name must already be in pageTable, or getPage throws; a null page there gives a failing
     * add.
     */
    protected void addPagesToDeck(String[] newPages)
        {
        for (int i = 0; i < newPages.length; i++)
            {
            add((Component)getPage(newPages[i]), newPages[i]);
            }
        }

    /**
    * Appends a series of pages to the current page.
    *
    * @param additional   Names of pages to append to the current page.
    * @exception IllegalStateException If <i>additional</i> is <code>null</code>.
    * @see #getCurrentPageName
    **/
    public void appendPath(String[] additional)
        {
        if (additional != null)
            {
            // Count of pages after the current one. Example: path A,B,C,D with current B gives 3 -
            // 1 = 2, so C and D are dropped before the new names are added.
            int elementsToRemove = path.isEmpty() ? 0 :
                (path.indexOf(path.lastElement())) -
                (path.indexOf(currentPageName));
            for (int i = 0; i < elementsToRemove; i++)
                {
                String nameToRemove = (String)path.lastElement();
                WizardPageInterface pageToRemove = getPage(nameToRemove);
                if (pageToRemove != null)
                    {
                    remove((Component)pageToRemove);
                    }
                // Only the path entry and the component go; the page stays in pageTable so it can
                // be shown again later.
                path.removeElement(nameToRemove);
                }
            for (int i = 0; i < additional.length; i++)
                {
                // A duplicate name throws part way through, after earlier names are already on the
                // path and the tail has already been removed.
                if (!path.contains(additional[i]))
                    {
                    path.addElement(additional[i]);
                    }
                else
                    {
                    String msg = com.ralnoro.text.Message.format(
                        RB.getStringResource(RB_KEY, "appendPath2.ex.txt"),
                        additional[i]);
                    throw new IllegalStateException(msg);
                    }
                }
            firePropertyChange("pageCount", null, new Integer(getPageCount()));
            if (wizard.whenToCreatePage == 2)
                {
                addPagesToDeck(additional);
                }
            wizard.buttonPanel.enableButtons();
            }
        else
            {
            throw new IllegalStateException(
                RB.getStringResource(RB_KEY, "appendPath.ex.txt"));
            }
        }

    /**
    * Adds a page to the wizard.
    *
    * @param pageName   Name to use to identify this page.
    * @param page   The page to be displayed when this name is used in a
    *               showPage() call..
    * @exception IllegalArgumentException If there is already a page with this name.
    * @see #removePage
    **/
    public void addPage(String pageName, WizardPageInterface page)
        {
        // A name may be registered with a null page, to be created later; the same non-null page
        // object cannot be registered under two names.
        if (!pageTable.containsKey(pageName) &&
            ((page == null) || !pageTable.containsValue(page)))
            {
            pageTable.put(pageName, page);
            }
        else
            {
            if (pageTable.containsKey(pageName))
                {
                String msg;
                msg = RB.getStringResource(RB_KEY, "addPage.ex.txt");
                msg = com.ralnoro.text.Message.format(msg, pageName);
                throw new IllegalArgumentException(msg);
                }
            else if ((page != null) && pageTable.containsValue(page))
                {
                String msg = RB.getStringResource(RB_KEY, "addPage2.ex.txt");
                throw new IllegalArgumentException(msg);
                }
            }
        }

    /**
    * Removes a page from the wizard.
    *
    * @param pageToRemove   Name of page to remove..
    * @exception IllegalArgumentException If the page is in the <i>path</i>.
    * If you want to remove this page, you must also remove other pages
    * that depend on its presence.
    * @see #addPage
    **/
    public void removePage(String pageToRemove)
        {
        // Pages on the path cannot be removed, since navigation would then reach a missing page.
        if (!path.contains(pageToRemove))
            {
            WizardPageInterface page = getPage(pageToRemove);
            if (page != null)
                {
                remove((Component)page);
                }
            if (pageTable.containsKey(pageToRemove))
                {
                pageTable.remove(pageToRemove);
                }
            // Forgetting the shown state means a page added again under this name gets the
            // first-display flag again.
            pageShownList.removeElement(pageToRemove);
            }
        else
            {
            String msg = RB.getStringResource(RB_KEY, "removePage.ex.txt");
            msg = com.ralnoro.text.Message.format(msg, pageToRemove);
            throw new IllegalArgumentException(msg);
            }
        }

    /**
    * Returns the name of a page.
    *
    * @param page   The page whose name is to be obtained.
    * @return   Name associated with <i>page</i> passed to showPage().
    * @exception IllegalArgumentException If <i>page</i> is not one of the added pages.
    **/
    public String getPageName(WizardPageInterface page)
        {
        // Matching is by identity (==), while containsValue uses equals; a page that is equal but
        // not the same object falls through to the exception.
        if (pageTable.containsValue(page))
            {
            Iterator iter = pageTable.entrySet().iterator();
            while (iter.hasNext())
                {
                Map.Entry entry = (Map.Entry)iter.next();
                if (entry.getValue() == page)
                    {
                    return (String)entry.getKey();
                    }
                }
            }
        String msg = RB.getStringResource(RB_KEY, "getPageName.ex.txt");
        msg = com.ralnoro.text.Message.format(msg, page);
        throw new IllegalArgumentException(msg);
        }

    /**
    * Gets a page, given its name.
    *
    * @param pageName   The page's name.
    * @return The page associated with the <i>pageName</i>
    * @exception IllegalArgumentException If no page was added under <i>pageName</i>.
    **/
    public WizardPageInterface getPage(String pageName)
        {
        WizardPageInterface result = null;
        // A name registered with a null page returns null rather than throwing; only an unknown
        // name throws.
        if (pageTable.containsKey(pageName))
            {
            Object pageObject = pageTable.get(pageName);
            if (pageObject != null)
                {
                result = (WizardPageInterface)pageObject;
                }
            }
        else
            {
            String msg = RB.getStringResource(RB_KEY, "getPage.ex.txt");
            msg = com.ralnoro.text.Message.format(msg, pageName);
            throw new IllegalArgumentException(msg);
            }
        return result;
        }

    /**
    * Gets the pages.
    *
    * @return All pages added to the deck.
    **/
    public WizardPageInterface[] getPages()
        {
        // Sized for all entries, but null pages are skipped, so trailing slots stay null when some
        // pages are not created yet.
        WizardPageInterface[] result = new WizardPageInterface[pageTable.size()];
        int count = 0;
        Iterator iter = pageTable.values().iterator();
        while (iter.hasNext())
            {
            Object pageObject = iter.next();
            if (pageObject instanceof WizardPageInterface)
                {
                result[count++] = (WizardPageInterface)pageObject;
                }
            }
        return result;
        }

    /**
    * Returns the page number of the current page.
    *
    * @return The page number.
    * @see #getCurrentPageName
    **/
    public int getCurrentPageNumber()
        {
        // -1 when no page is current; otherwise 1-based, so the first page is 1. A current name
        // not on the path gives 0.
        int result = -1;
        if (currentPageName != null)
            {
            int index = (path.indexOf(currentPageName)) + 1;
            result = index;
            }
        return result;
        }

    /**
    * Returns the page count.
    *
    * @return The count of pages in the path.
    **/
    public int getPageCount()
        {
        return path.size();
        }

    /**
    * Gets the path, which is all the pages that will be traversed by clicking
    * all the Next buttons on the displayed pages.
    *
    * @return  Names of pages in the path, ordered from first to last.
    * @see #getFirstPageName
    * @see #getNextPageName
    * @see #getLastPageName
    * @see #appendPath
    **/
    public String[] getPath()
        {
        // A copy, so callers cannot change the path through the returned array.
        String[] result = new String[path.size()];
        path.copyInto(result);
        return result;
        }
    }
