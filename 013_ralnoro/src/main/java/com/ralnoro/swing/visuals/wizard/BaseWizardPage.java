package com.ralnoro.swing.visuals.wizard;

import javax.swing.JPanel;

/**
 * Base page for actually doing stuff, i.e. contains no visuals but manages the
 * behavior that all pages must implement to be part of a wizard.
 */
public class BaseWizardPage extends JPanel implements WizardPageInterface {
	
	/**
	 * Specifies whether the next buttonModel should be enabled or not.
	 */
	protected boolean isNextEnabled = true;
	
	/**
	 * Specifies whether the back buttonModel should be enabled or not.
	 */
	protected boolean isBackEnabled = true;
	
	/**
	 * The wizard.
	 */
	protected Wizard wizard;
	
	/**
	 * A string describing this page.
	 */
	protected String pageInfo;
	
	/**
	 * The uri to the image.  Defaults to the wizard's default image.
	 */
	protected String image;

	/**
	 * Constructor
	 */
	public BaseWizardPage(Wizard wizard) {
		// Uses an empty description when none is supplied.
		this(wizard, "");
	} // end Constructor

	/**
	 * Constructor
	 */
	public BaseWizardPage(Wizard wizard, String pageInfo) { 
		this.wizard = wizard;
		setPageInfo(pageInfo);
		// Requires a non-null wizard, since its default image is read during construction.
		setStatusImage(wizard.getDefaultImage());
	} // end Constructor
	
	/**
	 * Get the pageInfo for this page, which is the string to display if no image is present.
	 */
	public String getPageInfo() {
		return pageInfo;
	} // end getPageInfo()
	
	/**
	 * Set the description associated with this page.
	 */
	public void setPageInfo(String description) {
		this.pageInfo = description;
	} // end setPageInfo()
	
	/**
	 * Returns whether a button is to be enabled or not.  In this base class, if the button
	 * is neither next or back, it will always return true.
	 *
	 * param String button name
	 * @return boolean true if the button is "Next" and the next boolean is set, 
	 *                 true if the button is "Back" and the back boolean is set,
	 */
	public boolean isButtonEnabled(String actionCommand) {
		// Commands are compared by equals, so an action command must be non-null; any other
		// command is always enabled.
		if (actionCommand.equals(ButtonNavigationPanel.NEXT_FINISH_COMMAND)) return isNextEnabled; 
		else 
		if (actionCommand.equals(ButtonNavigationPanel.BACK_COMMAND)) return isBackEnabled;
		else return true;
	} // end isButtonEnabled
	
	
	
	/**
	 * No-op hook; directionFlag is 1 for forward and 2 for back, as the navigation panel passes
	 * it.
	 */
	public void showPage(int directionFlag){
		
	} // end showPage(int)

	/**
	 * Returning false vetoes navigation; the base page always allows it.
	 */
	public boolean hidePage(int directionFlag){
		return true;
	} // end hidePage(int)
	
	public void cleanup(){
		
	} // end clean up. No extra cleanup defined in base class.
	
	public String getStatusImage() {
		return image;
	} // end getStatusImage()
    
	public void setStatusImage(String imageSource) {
		image = imageSource;
	} // end setStatusImage
} // end BaseWizardPage
