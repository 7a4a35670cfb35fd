package com.ralnoro.solutions.app.visuals.wizards;

import com.ralnoro.solutions.app.App;
import com.ralnoro.solutions.app.i18n.RB;
import com.ralnoro.solutions.app.visuals.util.Util;
import com.ralnoro.swing.util.SASJavaHelp;
import com.ralnoro.swing.visuals.wizard.WizardPageInterface;
import com.ralnoro.swing.visuals.wizard2.FinishAction;
import com.ralnoro.swing.visuals.wizard2.Next_FinishAction;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JSeparator;

/**
 * Base class for the application's wizards.
 **/
public abstract class Wizard extends com.ralnoro.swing.visuals.wizard2.Wizard
{
	protected App _app;
	protected String _cancelConfirm;

	private boolean _stepsDisplayedInTitle;
	private boolean _pageInfoDisplayedInTitle;
	private String _initialTitleFormat;
	private boolean _wasCancelled = false;
	
	
	/**
	 *
	 * @param app The App object
	 * @param whenToCreate when to create the pages.
	 * @see com.ralnoro.swing.visuals.wizard2.Wizard
	 */
	public Wizard(App app, int whenToCreate)
	{
		super(null, whenToCreate);
		_app = app;
		
		_stepsDisplayedInTitle = true;
		_pageInfoDisplayedInTitle = true;

		setPreferredSize(new Dimension(600, 420));

		// Set the main image to null.
		setDefaultImage(null);
		setCancelConfirmString(RB.getStringResource("Wizard.CancelPrompt.txt"));
    // make a backup copy of the current title format
    _initialTitleFormat = getTitleFormatString();
    updateTitleFormat();
	}

	public boolean isStepsDisplayedInTitle()
	{
		return _stepsDisplayedInTitle;
	}

	public void setStepsDisplayedInTitle(boolean newValue)
	{
		_stepsDisplayedInTitle = newValue;
		updateTitleFormat();
	}

	public boolean isPageInfoDisplayedInTitle()
	{
		return _pageInfoDisplayedInTitle;
	}

	public void setPageInfoDisplayedInTitle(boolean newValue)
	{
		_pageInfoDisplayedInTitle = newValue;
		updateTitleFormat();
	}

	/**
	 * Picks one of four title formats from the two flags; only the case with both flags set uses
	 * the captured initial format.
	 */
	private void updateTitleFormat()
	{
    boolean pageInfo = isPageInfoDisplayedInTitle();
    boolean steps = isStepsDisplayedInTitle();

    // use the super class definition
    if (pageInfo && steps)
    {
      setTitleFormatString(_initialTitleFormat);
    }
    else if (pageInfo)
    {
      setTitleFormatString(RB.getString("Wizard.Title.NoSteps.fmt.txt"));
    }
    else if (steps)
    {
      setTitleFormatString(RB.getString("Wizard.Title.NoPageInfo.fmt.txt"));
    }
    else
    {
      setTitleFormatString(RB.getString("Wizard.Title.NoPageInfoAndNoSteps.fmt.txt"));
    }


	}

	/**
	 * This method creates the section that contains the navigation buttons
	 */
	public void createVisuals()
	{
		// Configure mnemonics for the wizard's buttons.
		String rbBack = RB.getString("Wizard.Button.Back.txt");
		Util.configureMnemonicForAction(backAction, rbBack);
		
		String rbCancel = RB.getString("Wizard.Button.Cancel.txt");
		Util.configureMnemonicForAction(cancelAction, rbCancel);
		
		String rbHelp = RB.getString("Wizard.Button.Help.txt");
		Util.configureMnemonicForAction(helpAction, rbHelp);
		
		// create the finish and next/finish action with attached buttons
		finishAction = new SESFinishAction(this);
		SESNextFinishAction nfAction = new SESNextFinishAction(this);
		next_finishAction = nfAction;
		
		// make sure that the rest of the buttons are created
		super.createVisuals();
		// The Next/Finish button exists only after super.createVisuals, so the action is linked to
		// it here to carry the localized mnemonic.
		nfAction.setNextFinishButton(getButtonPanel().getButton("Next/Finish"));
	}

	public Wizard(App app, String wizardName, int whenToCreate)
	{
		this(app, whenToCreate);

		setWizardName(wizardName);
	}
	
	public void setPath(String[] pageNames)
	{
		super.setPath(pageNames);
		
		if(deck.getPage(deck.getFirstPageName()) instanceof IntroPage)
		{
			IntroPage intro = (IntroPage)deck.getPage(deck.getFirstPageName());	
			
			// When the intro page is skipped, the wizard jumps to the second path entry and
			// refreshes the buttons for that page.
			if( intro.isPageSkipped() && (pageNames.length > 1) && (pageNames[1] != null))
			{
				showPage(pageNames[1]);
				buttonPanel.enableButtons();
			}
		}
	}
	
	/**
	 * Saves the result of the wizard when it is finished.
	 */
	abstract protected void saveResult();

	/**
	 * This method returns the confirmation to display when the wizard is canceled.
	 */
	protected String getCancelConfirmString()
	{
		return _cancelConfirm;
	}

	/**
	 * This method sets the confirmation to display when the wizard is canceled.
	 */
	protected void setCancelConfirmString(String confirm)
	{
		_cancelConfirm = confirm;
	}
	
	/**
	 * Retrieve the Application object
	 */
	public App getApp()
	{
		return _app;
	}
	
	/**
	 * Create the layout for this wizard.
	 */
	public void createLayout()
	{
		AutoSizingGridLayout layout = new AutoSizingGridLayout(3, 1);
		layout.setVgap(0);
		layout.setFillCell(true);
		layout.setUseColumnRemainder(true);
		layout.setUseRowRemainder(true);
		layout.setRemainderRow(1);
		setLayout(layout);
	}

	public com.ralnoro.swing.visuals.wizard2.WizardPageDeck createWizardPageDeck()
	{
		WizardPageDeck myDeck = new WizardPageDeck(this);
		myDeck.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		return myDeck;
	}

	/**
	 * Convenience method to determine whether the wizard contains a page
	 * with the given name.
	 * @param pageName the name of the page in question.
	 * @return true if and only if the given page is part of this wizard's deck of pages.
	 */
	public boolean containsPage(String pageName)
	{
		return ((WizardPageDeck)deck).containsPage( pageName);
	}

	/**
	 * Convenience method to determine whether the wizard contains a page
	 * component with the given name.
	 * @param pageName the name of the page from which the component was created.
	 * @return true if and only if the given page's component is part of this
	 * wizard's deck of pages.
	 */
	
	public boolean containsPageComponent(String pageName)
	{
		if (containsPage(pageName))
		{
			// A name can be registered while its page instance is not in the deck, so both the
			// name and the instance are checked.
			return (containsPage(getPage(pageName)));
		}
		else
		{
    		return false;
		}
	}

	/**
	 * Convenience method to determine whether the wizard contains a page
	 * with the given instance.
	 * @param page the page instance in question.
	 * @return true if and only if the given page is part of this wizard's deck of pages.
	 */
	
	public boolean containsPage(com.ralnoro.swing.visuals.wizard.WizardPageInterface page)
	{
  		
		if (page != null)
		{
    		return (((WizardPageDeck)deck).containsPage( page));			
		}
		else
			return false;
	}
	
	/**
	 * This method creates the status image panel that displays on the left side
	 */
	public JPanel createStatusImagePanel()
	{
		JPanel statusPanel = super.createStatusImagePanel();
		statusPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		return statusPanel;
	}

	public JComponent createSeparator()
	{
		JSeparator separator = new JSeparator(JSeparator.HORIZONTAL);
		JPanel panel = new JPanel(new BorderLayout());
		panel.add(separator, BorderLayout.CENTER);
		panel.add(Box.createVerticalStrut(5), BorderLayout.SOUTH);
		return panel;
	}


	public void cancel()
	{
		// The flag is set before the window closes so wasCancelled already reads true during close
		// and cleanup.
		_wasCancelled = true;
		closeWindow();
		cleanup();
	}

	public int displayCancelPrompt()
	{
		int retVal =
		Util.showYesNoDialog(
				this,
				getCancelConfirmString(),
				RB.getStringResource("Cancel.txt"));
		return retVal;
	}


	public boolean wasCancelled()
	{
		return _wasCancelled;
	}


	/**
	 * Returns the wizard's summary, built from the summaries of the
	 * worker pages on the wizard's path.
	 * This method should work
	 * regardless of the wizard's current state and regardless
	 * of whether there is a summary page in the wizard.
	 * @return A single string whose contents summarize the changes
	 * made by this wizard.
	 */
	public String getSummary()
	{

		StringBuffer summary = new StringBuffer();
		String[] pagePath = getPath();

		for(int i=0;i<pagePath.length;i++)
		{
			com.ralnoro.swing.visuals.wizard.WizardPageInterface page = getPage(pagePath[i]);
		
			if (page instanceof WorkerPage)
			{
				String msg = ((WorkerPage)page).getSummary();
				// Null and empty page summaries are skipped; with no worker pages the result is an
				// empty string.
				if ((msg != null) && (msg.length() != 0))
				{
					summary.append(msg.toString());
				}
			}
		}

		return summary.toString();
	}

	/**
	 * Terminates the wizard
	 */
	public void finish()
	{
		saveResult();
		closeWindow();
		cleanup();
	}
	
	/**
	 * Launches help dialog for the current page
	 */
	public void help()
	{
		com.ralnoro.swing.visuals.wizard.WizardPageInterface curPage = getPage(getCurrentPageName());
		if (curPage instanceof BasePage && ((BasePage)curPage).getHelpTopic()!= null)
		{

			SASJavaHelp sjh = getApp().getSASJavaHelp();
			sjh.setActivationWindow(Util.getParentWindow((BasePage)curPage));
			sjh.showHelp(getApp().getHelpProduct(), ((BasePage)curPage).getHelpTopic());
		}


	}
	
	/**
	 * Enables navigation buttons in the wizard
	 */
	public void enableButtons()
	{
		// Buttons are updated only when the current page's component is in the deck, which keeps
		// them unchanged while the path is being rebuilt.
		if(containsPageComponent(getCurrentPageName()))
			super.enableButtons();
	}

    public String[] getPathRemaining()
    {
        String currentPageName = getCurrentPageName();
        String[] path = getPath();
        int i;
        // If the current page is not in the path, i ends at path.length and the result is empty;
        // otherwise it holds the pages after the current one, e.g. path A,B,C with current B gives
        // C.
        for (i = 0; i < path.length; i++)
        {
            if (path[i].equals(currentPageName))
            {
                ++i;
                break;
            }
        }
        String[] newPath = new String[path.length - i];
        System.arraycopy(path, i, newPath, 0, newPath.length);        
        
        return (newPath);  
    }
    
    public void removePageFromPathRemaining(String pageName)
    {
        //this can only be used to remove a page that comes after the current page
        String[] path = getPathRemaining();
        ArrayList list = new ArrayList(Arrays.asList(path));
        if (list.remove(pageName)) 
        { 
            // Replaces everything after the current page with the remaining path minus the first
            // match of pageName.
            String[] newPath = (String[])list.toArray(new String[path.length-1]); 
            appendPath(newPath); 
        }
    }
    
    public void restorePageToPathRemaining(String pageName, String precedingPageName)
    {
        //this is useful when pageName was earlier removed but now we want to put it back
        //in in the same position relative to another page (precedingPageName)
        String[] path = getPathRemaining();
        ArrayList list = new ArrayList(Arrays.asList(path));
        if (!list.contains(pageName)) 
        {
            // If precedingPageName is absent, indexOf returns -1 and the page is put at the front
            // of the remaining path.
            list.add(list.indexOf(precedingPageName) + 1, pageName);
            String[] newPath = (String[])list.toArray(new String[path.length+1]); 
            appendPath(newPath); 
        }
    }
    
	/**
	 * Finish Action class for the wizard.
	 **/
	class SESFinishAction extends FinishAction
	{
		public SESFinishAction(Wizard wizard)
		{
			super(wizard);
			// Since this class replaces the default finishAction, need to
			// configure its menmonic here.
			String rbFinish = RB.getString("Wizard.Button.Finish.txt");
			Util.configureMnemonicForAction(this, rbFinish);
		}

		public void actionPerformed(ActionEvent event)
		{
			super.actionPerformed(event);
			wizard.finish();
		}
	}

	class SESNextFinishAction extends Next_FinishAction
	{
		private final String REAL_NEXT   = com.ralnoro.swing.visuals.wizard2.RB.getStringResource("ButtonNavigationPanel.", "next.txt");
		private final String REAL_FINISH = com.ralnoro.swing.visuals.wizard2.RB.getStringResource("ButtonNavigationPanel.", "finish.txt");
		private final String I18N_NEXT   = RB.getString("Wizard.Button.Next.txt");
		private final String I18N_FINISH = RB.getString("Wizard.Button.Finish.txt");
     
     private JButton _nextFinishButton;
     private String _curText;
     
		public SESNextFinishAction(Wizard wizard)
		{
			super(wizard);
			configureMnemonicForAction(I18N_NEXT);
		}

       public void setNextFinishButton(JButton button)
       {
          _nextFinishButton = button;
          com.ralnoro.swing.visuals.util.Util.configureMnemonicForButton(_nextFinishButton, _curText);
       }
     
		/**
		 * The superclass sets the raw Next or Finish label; these are swapped for the localized
		 * text with its mnemonic. The == comparison holds only when the same string instances are
		 * passed in.
		 */
		public void putValue(String key, Object value)
		{
			if(key.equals(Action.NAME))
			{
				if(value == REAL_NEXT)
				{
					configureMnemonicForAction(I18N_NEXT);
				}
				else if(value == REAL_FINISH)
				{
					configureMnemonicForAction(I18N_FINISH);
				}
				else
				{
					super.putValue(key, value);
				}
			}
			else
			{
				super.putValue(key, value);
			}
		}

		/**
		 * Stores the text so a button attached later through setNextFinishButton gets the same
		 * mnemonic.
		 */
		private void configureMnemonicForAction(String text)
		{
           _curText = text;
           String s = com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic(text);
           super.putValue(Action.NAME, s);

           int index = com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonicIndex(text);
           // The mnemonic key and index are set only when the text marks a mnemonic; otherwise
           // earlier values stay.
           if (index > -1)
           {
               int mnemonic = com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonic(text);
               super.putValue(Action.MNEMONIC_KEY, new Integer(mnemonic));
               super.putValue("MnemonicIndex", new Integer(index));
           }
           if (null != _nextFinishButton)
              com.ralnoro.swing.visuals.util.Util.configureMnemonicForButton(_nextFinishButton, text);
		}
	}
}
