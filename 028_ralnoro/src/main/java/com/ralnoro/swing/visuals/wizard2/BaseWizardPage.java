package com.ralnoro.swing.visuals.wizard2;

import com.ralnoro.swing.visuals.wizard.WizardPageInterface;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JPanel;

/**
 *  A page for use in creating a <code>Wizard</code>. This class also implements the <code>WizardPageInterface</code> interface.
 */
public class BaseWizardPage extends JPanel implements WizardPageInterface {
    // A boolean indicating whether this page can go forward.
    protected boolean isNextEnabled = true;

    // A boolean indicating whether this page can go backward.
    protected boolean isBackEnabled = true;

    // The <code>Wizard</code> that owns this page.
    protected Wizard wizard;

    // The information about this page.
    protected String pageInfo;

    // The status image for this page.
    protected String image;

    /**
     * State for buttons other than Next/Finish and Back, keyed by action command; a command with
     * no entry counts as enabled.
     */
    private Map buttonStateMap;

    /**
     *  Constructs a <code>BaseWizardPage</code> with the specified <code>Wizard</code>.
     */
    public BaseWizardPage( Wizard wizard ) {
        // An empty page info is used, so getTitle never formats a null info for this page.
        this( wizard, "" );
    }

    /**
     *  Constructs a <code>BaseWizardPage</code> with the specified <code>Wizard</code> and page info.
     */
    public BaseWizardPage( Wizard wizard, String pageInfo ) {
        this.wizard = wizard;
        setPageInfo( pageInfo );
        // Reads the wizard's default image, so the wizard must be non-null and set its default
        // image first.
        setStatusImage( wizard.getDefaultImage() );
        // Init the button state map
        buttonStateMap = new HashMap();
    }

    /**
     *  Returns the descriptive information about this page.
     */
    public String getPageInfo() {
        return pageInfo;
    }

    /**
     *  Sets the page information about this page.
     */
    public void setPageInfo( String pageInfo ) {
        this.pageInfo = pageInfo;
    }

    /**
     *  Returns <code>true</code> if the button specified by the <b>buttonName</b> parameter should be enabled.
     */
    public boolean isButtonEnabled( String buttonName ) {
        // Next/Finish and Back have dedicated flags; throws NullPointerException on a null button
        // name.
        if ( buttonName.equals( ButtonNavigationPanel.NEXT_FINISH_COMMAND ) )
            return isNextEnabled;
        else if ( buttonName.equals( ButtonNavigationPanel.BACK_COMMAND ) )
            return isBackEnabled;
        else {
            // Unknown buttons default to enabled, so a page only records the buttons it wants to
            // disable.
            if ( buttonStateMap.containsKey( buttonName ) )
                return ((Boolean)buttonStateMap.get( buttonName )).booleanValue();
            else
                return true;
        }
    }

    /**
     *  Controls the enabled state of the button specified by the <b>buttonName</b> parameter.
     */
    public void setButtonEnabled( String buttonName, boolean value ) {
        if ( buttonName.equals( ButtonNavigationPanel.NEXT_FINISH_COMMAND ) )
            this.isNextEnabled = value;
        else if ( buttonName.equals( ButtonNavigationPanel.BACK_COMMAND ) )
            this.isBackEnabled = value;
        else {
            // Stored as Boolean because the raw map holds objects; isButtonEnabled unboxes it
            // again.
            Boolean newValue = (value ? Boolean.TRUE : Boolean.FALSE );
            buttonStateMap.put( buttonName, newValue );
        }
    }

    /**
     * Shows the page. This method is called when you go to the page. Under the WizardPageInterface,
     * the phrase "hiding a page" refers to the moving away from the page. Therefore, this method is
     * sometimes called "showing a page." If you extend this class, override this method to do things
     * you want to do when moving to a page, like updating or fetching data to populate the fields on the page.
     * Overriding this method is optional.
     */
    public void showPage( int direction ) {
    }

    /**
     * Hides the page. This method is called when you move away from the page.
     * Under the WizardPageInterface, the phrase "showing a page" refers to the moving to the page.
     * Therefore, this method is sometimes called "hiding a page."
     * If you extend this class, override this method to do things you want to do when
     * moving away from the page, like validating user input. Overriding this method is optional.
     *
     *  @return This method should return <code>true</code> if it is valid to go to the next page, and <code>false</code> if it is not valid.
     */
    public boolean hidePage( int direction ) {
        // The default always allows leaving the page in either direction.
        return true;
    }

    /**
     * Cleans up the page. This method is called when the Wizard cleans up its pages.
     * If you extend this class, override this method to do things you want to do during
     * the cleanup. Overriding this method is optional.
     */
    public void cleanup() {
    }

    /**
     *  Returns the information about the image being displayed by this page.
     */
    public String getStatusImage() {
        return image;
    }

    /**
     *  Sets the information about the image being displayed by this page.
     */
    public void setStatusImage( String image ) {
        this.image = image;
    }
}
