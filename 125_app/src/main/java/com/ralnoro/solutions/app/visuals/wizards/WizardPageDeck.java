package com.ralnoro.solutions.app.visuals.wizards;

import com.ralnoro.swing.visuals.wizard.WizardPageInterface;

import java.awt.Component;

public class WizardPageDeck extends com.ralnoro.swing.visuals.wizard2.WizardPageDeck
{
    public WizardPageDeck(Wizard wizard)
	{
        super(wizard);
	}

    /**
	 * Convenience method for determining whether this deck contains a page
	 * with the given name.
	 * @param pageName the name of the page in question.
	 * @return true if and only if the given page is part of the deck of pages.
	 */
	 public boolean containsPage(String pageName)
	 {
	 	return pageTable.containsKey(pageName);
	 }

	/**
	 * Convenience method to determine whether the wizard contains a page
	 * with the given instance.
	 * @param page the page instance in question.
	 * @return true if and only if the given page is part of this wizard's deck of pages.
	 */
	
	public boolean containsPage(com.ralnoro.swing.visuals.wizard.WizardPageInterface page)
	{
    	return (pageTable.containsValue( page));		
	}

	/**
	 * This method replaces the appendPath method in the base wizardPageDeck class.
	 * Instead of assuming that xxx pages are to be inserted after the current page and 
	 * adding that page to the visual deck. 
	 * It uses the path list to identify which pages are already in the deck, and which
	 * pages are yet to be added to the deck.
	 * Essentially this pairs out all the bogus pages that have been added to the deck and
	 * adds the exact pages needed.
	 * 
	 */
	public void appendPath(String[] pageNames)
	{

//  Calculate the number of pages to be removed from the visual deck.  Subtract the index of the 
//  current page from the index of the last page in the path.  This value represents 
//  the number of pages that have been "appended" to the path.
        int tailSize = path.isEmpty() ? 0 : path.indexOf(path.lastElement()) - path.indexOf(currentPageName);

        for(int i=0;i<tailSize;i++)
        {
			String name = (String)path.lastElement();
			
			// Only pages in the deck's table have a component to remove; the name is taken off the
			// path either way.
			if(containsPage(name))
			{
				WizardPageInterface page = getPage(name);
				if(page != null)
					remove((Component)page);
			}

//            remove the page from the path
            path.removeElement(name);
        }

//  Call the original super.append to add the new page to the visual container.
        super.appendPath(pageNames);
	}
	
}
