/*
 * Base for this package's wizard pages. Both constructors call the abstract createGUI, and the
 * two-argument form sets the page info first. The Next and Back setters store their flag and ask
 * the wizard to refresh its buttons only when the wizard already contains this page.
 */
package com.ralnoro.solutions.app.visuals.wizards;

import com.ralnoro.swing.visuals.wizard2.BaseWizardPage;

public abstract class BasePage extends BaseWizardPage {

  private String _helpTopic;
  
  /**
   * BasePage
   * 
   * @param wizard
   */
  public BasePage(Wizard wizard) {
    super(wizard);

    // Runs inside the constructor, so subclass field initializers have not yet run while createGUI
    // executes.
    createGUI();
  }

  /**
   * BasePage
   * 
   * @param wizard
   * @param pageInfo
   */
  public BasePage(Wizard wizard, String pageInfo) {
    super(wizard);

    setPageInfo(pageInfo);

    createGUI();
  }

  public Wizard getWizard() {
    return (Wizard)wizard;
  }

  protected abstract void createGUI();

  /**
   * setNextEnabled
   * 
   * @param enabled
   */
  public void setNextEnabled(boolean enabled) {
    isNextEnabled = enabled;
    
    // A page the wizard does not contain only records the flag, with no button refresh.
    if (getWizard().containsPage(this))
      getWizard().enableButtons();
  }

  /**
   * setBackEnabled
   * 
   * @param enabled
   */
  public void setBackEnabled(boolean enabled) {
    isBackEnabled = enabled;

    if (getWizard().containsPage(this))
      getWizard().enableButtons();
  }

  public final String getHelpTopic() {
    return _helpTopic;
  }

  public void setHelpTopic(String newValue) {
    // Compares references, so equal but distinct strings are still assigned; the result is the
    // same either way.
    if (_helpTopic == newValue)
      return;

    _helpTopic = newValue;
  }
}
