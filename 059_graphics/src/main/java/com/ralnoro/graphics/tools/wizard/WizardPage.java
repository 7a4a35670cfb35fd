package com.ralnoro.graphics.tools.wizard;

import java.util.ResourceBundle;

import javax.swing.JPanel;

/**
 * This class will identify a page in a Wizard use GraphWizard to delegate in
 * order for each page to communicate with one another
 */
public abstract class WizardPage extends JPanel {

    /**
     * Pages are created by reflection with no arguments, so the wizard, id and bundle are set
     * through setters afterwards.
     */
    protected GraphWizard wizard = null; // /< parent wizard

    protected String id = null; // /< ID of the page

    protected ResourceBundle rb = null; // /< Resource bundle for internationalization

    /**
     * WizardPage should have no arg design, so we have to set resourceBundle as well Called before add it to a GraphWizard 
     * (or a GraphWizard will include it automatically)
     *
     *
     * @param rb
     *            resource bundle
     */
    public void setResourceBundle(ResourceBundle rb) {
        this.rb = rb;
    }

    /**
     * Set the GraphWizard, should only be called internally
     *
     * Method: setWizard
     *
     * @param wiz
     */
    public void setWizard(GraphWizard wiz) {
        wizard = wiz;
    }

    /**
     * Return the ID of the Page
     *
     * Method: getID
     *
     * @return the ID
     */
    final public String getID() {
        return id;
    }

    /**
     * Set the ID of the Page, multiple page can not have the same ID
     *
     * Method: setId
     *
     * @param idIn
     */
    public void setId(String idIn) {
        id = idIn;
    }

    /**
     * This method initialize the GUI, and is called before the page is shown
     *
     * Method: init
     */
    public void init() {
        // build GUI
    }

    /*
     * Method: display
     */
    protected void display() {
        // called when the page becomes the current page
    }

    /**
     * This method is called before it's changed into the next page, client can
     * veto by return a boolean
     *
     * Method: forward
     *
     * @return true for o.k
     */
    public boolean forward() {
        return true;
    }

    /**
     * This method is called when the wizard finishes
     *
     * Method: finish
     *
     * @return true for o.k
     */
    public boolean finish() {
        return true;
    }

    /**
     * This method is called before it's changed into the previous page, client
     * can veto by return a boolean
     *
     * Method: back
     *
     * @return true for o.k
     */
    public boolean back() {
        return true;
    }

    /**
     *
     * When Cancel button is clicked, will call this, the Cancel button will
     * always be there
     *
     *
     * @return true, if OK, otherwise, return false
     */
    public boolean cancel() {
        return true;
    }

    /**
     * Cleanup, called in the END
     *
     * Method: cleanup
     */
    public void cleanup() {
        // clean up
    }

    public boolean hasFinish() {
        return true;
    }

    public boolean hasNext() {
        return true;
    }

    public boolean canProceed() {
        return true;
    }

    public boolean canBackward() {
        return true;
    }

    public boolean canFinish() {
        return true;
    }

    protected String getDescription() {
        return " ";
    }

    public String toString() {
        return getDescription();
    }

    public String getTitle() {
        return "";
    }

    /**
     * Allows the Wizard page to reset itself to inital settings
     */
    public void reset() {
        // do nothing for now
    }
}
