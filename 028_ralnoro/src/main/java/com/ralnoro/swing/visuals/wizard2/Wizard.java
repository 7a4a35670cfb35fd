package com.ralnoro.swing.visuals.wizard2;

import com.ralnoro.beans.Util;
import com.ralnoro.swing.visuals.ImageView;
import com.ralnoro.swing.visuals.wizard.WizardPageInterface;
import com.ralnoro.text.Message;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Color;
import java.awt.Container;
import java.awt.Window;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;

/**
 *  A tool designed to lead a user through completing a task an organized way.
 */
public class Wizard extends JPanel implements PropertyChangeListener {
    // Basename for Wizard resources in the Properties file.
    public static final String RB_KEY = "Wizard.";

    /**
     * All actions are built before createVisuals because the button panel reads them through the
     * getters.
     */
    protected BackAction backAction;
    protected FinishAction finishAction;
    protected Next_FinishAction next_finishAction;
    protected CancelAction cancelAction;
    protected HelpAction helpAction;

    // A boolean indicating whether the view should be closed when the user clicks the Cancel button.
    protected boolean closeWindowOnCancel = true;

    // A boolean indicating whether the user should be prompted to confirm cancel actions.
    protected boolean promptOnClose = true;

    // Flags for when to create a page in a <code>WizardPageDeck</code>.
    // When a page is shown.
    public static final int CREATE_WHEN_SHOWN = 1;
    // In advance
    public static final int CREATE_IN_ADVANCE = 2;

    protected int whenToCreatePage;

    // The <code>ImageView</code> used to show the wizard associated with a given <code>WizardPageInterface</code>.
    protected ImageView imageView;

    // String pointing to the current image used by the <code>ImageView</code>.
    protected String currentImageSource;

    // The default image to use for a page if no images are specified in the constructor for the <code>WizardPageInterface</code>.
    protected String defaultImage;

    // The name of the wizard.
    protected String wizardName;

    // The <code>WizardPageDeck</code> used to hold the pages of the <code>Wizard</code>.
    protected WizardPageDeck deck;

    // The <code>ButtonNavigationPanel</code> used to hold the Next/Back/Finish/... buttons for this <code>Wizard</code>.
    protected ButtonNavigationPanel buttonPanel;

    // A <code>Message.format()</code> format <code>String</code> for the format of the title for the <code>Wizard</code>. Supports four parameters, formatted in this order:
    // wizardName
    // pageNumber
    // pageCount
    // pageInfo
    protected String titleFormatString;

    // The <code>JPanel</code> that stores imageView
    protected JPanel statusImagePanel;

    // The <code>JPanel</code> that stores statusImagePanel and deck
    protected JPanel deckAndImagePanel;

    /**
     *  Constructs a default <code>Wizard</code> with no pages.
     */
    public Wizard() {
        this( null, CREATE_IN_ADVANCE );
    }

    /**
     *  Constructs a <code>Wizard</code> with the specified name and no pages.
     */
    public Wizard( String wizardName ) {
        this( wizardName, CREATE_IN_ADVANCE );
    }

    /**
     *  Constructs a <code>Wizard</code> with the specified name and the specified
     *  method for page instantiation.
     */
    public Wizard( String wizardName, int whenToCreatePage ) {
        backAction = new BackAction( this );
        finishAction = new FinishAction( this );
        next_finishAction = new Next_FinishAction( this );
        cancelAction = new CancelAction( this );
        helpAction = new HelpAction( this );

        this.whenToCreatePage = whenToCreatePage;

        // Set before createVisuals and setImage, which both depend on the default image.
        setDefaultImage( "res/WizardImage.gif" );

        createVisuals();
        setImage( getDefaultImage() );

        setWizardName( wizardName );
        setTitleFormatString( RB.getStringResource ( RB_KEY, "titleFormatString.txt" ) );

        // Listen to the page number and the page count of the view
        // so when they change, the title can be updated.
        Util.addPropertyChangeListener( deck, this );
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

    public FinishAction getFinishAction() {
        return finishAction;
    }

    public BackAction getBackAction() {
        return backAction;
    }

    public void createLayout() {
        AutoSizingGridLayout layout = new AutoSizingGridLayout(3,1);
        layout.setVgap( 5 );
        layout.setFillCell( true );
        layout.setUseColumnRemainder( true );
        layout.setUseRowRemainder( true );
        // Row 1, the deck and image area, takes the leftover height; the separator and buttons
        // keep their preferred size.
        layout.setRemainderRow( 1 );
        this.setLayout( layout );
    }

    /**
     *  Creates the visuals for this panel. Subclasses should override this method if they wish to create a different layout.
     */
    public void createVisuals() {
        this.createLayout();

        // Creates statusImagePanel
        statusImagePanel = createStatusImagePanel();

        // Creates the imageView and adds it to statusImagePanel.
        imageView = createWizardImageView();
        statusImagePanel.add( imageView );

        // Creates WizardPageDeck
        deck = createWizardPageDeck();

        // Packs both in a single JPanel.
        deckAndImagePanel = new JPanel();
        AutoSizingGridLayout deckAndImageLayout = new AutoSizingGridLayout(1,0);
        deckAndImageLayout.setFillCell( true );
        deckAndImageLayout.setUseColumnRemainder( true );
        deckAndImageLayout.setUseRowRemainder( true );
        deckAndImagePanel.setLayout( deckAndImageLayout );
        deckAndImagePanel.add(statusImagePanel);
        deckAndImagePanel.add(deck);

        add( deckAndImagePanel );

        add( createSeparator() );

        buttonPanel = createButtonPanel();
        add( buttonPanel );
    }

    /**
     *  Sets a String used to format the title for this <code>Wizard</code>.The <code>Wizard</code> passes in four parameters when formatting the <code>String</code>:

     * wizardName
     * pageNumber
     * pageCount
     * pageInfo
     */
    public void setTitleFormatString( String titleFormatString ) {
        String oldTitleFormatString;

        oldTitleFormatString = this.titleFormatString;
        // When the old value is null the change always fires, even if the new value is also null.
        if ( oldTitleFormatString == null || !oldTitleFormatString.equals( titleFormatString ) ) {
            this.titleFormatString = titleFormatString;
            firePropertyChange( "titleFormatString", oldTitleFormatString, this.titleFormatString );
            // null means "re read the title
            firePropertyChange( "title", null, getTitle() );
        }
    }

    /**
     *  Returns the <code>String</code> that is used when formatting the title for the <code>Wizard</code>.
     */
    public String getTitleFormatString() {
        return titleFormatString;
    }

    /**
     *  Sets the <code>Wizard</code> name.
     */
    public void setWizardName( String wizardName ) {
        String oldWizardName = this.wizardName;
        if ( oldWizardName == null || !oldWizardName.equals( wizardName ) ) {
            this.wizardName = wizardName;
            firePropertyChange( "wizardName", oldWizardName, this.wizardName );
            // null means "re read the title
            firePropertyChange( "title", null, getTitle() );
        }
    }

    /**
     *  returns the name of the <code>Wizard</code>.
     */
    public String getWizardName() {
        return wizardName;
    }

    /**
     *  Adds the specified page with the specified name and appends it to the path.
     */
    public void addPage( String pageName, WizardPageInterface page ) {
        deck.addPage(pageName, page);
        // Every added page is also appended to the path.
        deck.addToPath(new String[] {pageName});

        // The first page is shown, which refreshes the buttons; later pages only refresh buttons
        // because Next/Finish may change.
        if (getPath().length == 1)
            showPage( pageName );
        else
            buttonPanel.enableButtons();
    }

    /**
     *  Adds a page with the specified name. The page is created now if <b>whenToCreatePage</b> is <code>CREATE_IN_ADVANCE</code>.
     */
    public void addPage( String pageName ) {
        if (whenToCreatePage == CREATE_IN_ADVANCE)
            addPage(pageName, createNamedPage(pageName) );
        else
            addPage(pageName, null);
    }

    public void addPages( String[] pageNames ) {
        for ( int i = 0; i < pageNames.length; i++ ) {
            addPage( pageNames[i] );
        }
    }

    /**
     *  Removes the specified page.
     */
    public void removePage( String pageName ) {
        deck.removePage( pageName );
    }

    /**
     * Creates a <code>WizardPageInterface</code> using the specified name.
     * The default implementation throws an <code>IllegalStateException</code>.
     * <P>
     * Subclasses should implement this method to provide meaningful names for pages created along the way.
     */
    public WizardPageInterface createNamedPage( String pageName ) {
        throw new IllegalStateException(RB.getStringResource(RB_KEY, "createNamedPage.ex.txt"));
    }

    /**
     *  Sets the path of the <code>Wizard</code>.
     */
    public void setPath( String[] pagePath ) {
        deck.clearPath();
        // Replaces the path wholesale; the first page is shown only when the new path isn't empty.
        deck.addToPath( pagePath );

        String firstPageName = deck.getFirstPageName();
        if ( firstPageName != null ) {
            showPage( firstPageName );
            buttonPanel.enableButtons();
        }

        // null means "re read the title
        this.firePropertyChange( "title", null, getTitle() );
    }

    /**
     *  Appends the specified path to the existing path.
     */
    public void appendPath( String[]pagePath ) {
        deck.appendPath( pagePath );
    }

    /**
     *  Returns the path of the <code>Wizard</code>.
     */
    public String[] getPath() {
        return deck.getPath();
    }

    /**
     *  Handles button click commands.
     */
    public void handleButtonCommand( String buttonName ) {
        if ( buttonName.equals( ButtonNavigationPanel.HELP_COMMAND ) ) {
            help();
        }
        else if ( buttonName.equals( ButtonNavigationPanel.CANCEL_COMMAND ) ) {
            if (closeWindowOnCancel)
                closeWindow();
            cancel();
        }
        else if ( buttonName.equals( ButtonNavigationPanel.NEXT_FINISH_COMMAND ) ) {
            finish();
        }
    }

    /**
     *  Enables and disables the buttons based on the <code>enabled</code> flags of the pages.
     */
    public void enableButtons() {
        buttonPanel.enableButtons();
    }

    /**
     * <P>Overriding this method allows subclasses to provide assistance to the users. This
     *  method provides no default behavior. </P><P>It is called when the user clicks
     *  the Help button.</P>
     */
    public void help() {
    }

    /**
     * <P>Overriding this method allows subclasses to provide assistance to the users. This
     * method provides no default behavior. </P>
     * <P>This method is called when the user clicks the Cancel button.</P>
     */
    public void cancel() {
    }

    /**
     * Displays a warning to the user that asks whether he or she wants to cancel their actions.
     */
    public int displayCancelPrompt() {
        return JOptionPane.showConfirmDialog( this,
                                                     RB.getStringResource(RB_KEY, "cancelQuestion.txt"),
                                                     RB.getStringResource(RB_KEY, "cancelMessageTitle.txt"),
                                                     JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE );
    }

    /**
     * Closes the window that is currently displaying this <code>Wizard</code>.
     */
    public void closeWindow(){
        Container c = getParent();

        // Search to find the window that contains the accessible panel
        while( !(c instanceof Window) && c != null ) {
            c = c.getParent();
        }
        if (c instanceof Window)
            ((Window)c).dispose();
    }

    /**
     * <P>Overriding this method allows subclasses to provide assistance to the users. This
     * method provides no default behavior. </P>
     * <P>This method is the event to cause the wizard to do whatever work it has done,
     * and to either close or notify anyone it has completed. </P>
     */
    public void finish() {
    }

    /**
     *  Calls cleanup on each of the pages.
     */
    protected void cleanup() {
        WizardPageInterface[] allPages = deck.getPages();

        for ( int i = 0; i < allPages.length; i++ ) {
            if (allPages[i] != null)
                allPages[i].cleanup();
        }
    }

    /**
     *  Displays the information for the specified page.
     */
    public void showPage( String pageName ) {
        // 8 is passed as the direction when jumping to a named page, unlike Back's 2 and Next's 1.
        deck.showPage( pageName, 8 );
    }

    /**
     *  Returns the name for the specified page.
     */
    public String getPageName( WizardPageInterface page ) {
        return deck.getPageName( page );
    }

    /**
     *  Returns the <code>WizardPage</code> with the specified name.
     */
    public WizardPageInterface getPage( String pageName ) {
        return deck.getPage( pageName );
    }

    /**
     *  Returns the name of the current page.
     */
    public String getCurrentPageName() {
        return deck.getCurrentPageName();
    }

    /**
     *  Returns the title of the current page.
     */
    public String getTitle() {
        // We may not be ready to advertise this yet.
        if ( getCurrentPageName() != null ) {
            WizardPageInterface page = getPage( getCurrentPageName() );

            // The arguments follow the order set in titleFormatString: name, page number, page
            // count and page info.
            return Message.format( getTitleFormatString(),
                getWizardName(),
                new Integer( deck.getCurrentPageNumber() ),
                new Integer( deck.getPageCount() ),
                page.getPageInfo() );
        }
        return null;
    }

    /**
     *  Returns the default image the <code>Wizard</code> uses if the <code>WizardPageInterface</code> does not have a status image.
     */
    public String getDefaultImage() {
        return defaultImage;
    }

    /**
     * Sets the default image the <code>Wizard</code> uses if the <code>WizardPageInterface</code> does not have a status image.
     */
    public void setDefaultImage( String image ) {
        this.defaultImage = image;
    }

    /**
     *  Returns the URL to the current image.
     */
    public String getCurrentImageSource(){
        return currentImageSource;
    }

    /**
     *  Sets the image to show on the imageView.
     */
    public void setImage ( String image ) {
        statusImagePanel.removeAll();
        if (image != null) {
            // Reference comparison, so an equal but distinct string reloads the image.
            if (currentImageSource != image){
                currentImageSource = image;
                imageView.setSource( currentImageSource );
            }
            // A null image leaves the panel empty and keeps the last source in currentImageSource.
            statusImagePanel.add( imageView );
        }
        statusImagePanel.revalidate();
        statusImagePanel.repaint();
    }

    /**
     *  Creates the <code>ButtonNavigationPanel</code> hosted by this <code>Wizard</code>.
     */
    public ButtonNavigationPanel createButtonPanel() {
        ButtonNavigationPanel buttonPanel = new ButtonNavigationPanel(deck);
        buttonPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 5, 0));

        return buttonPanel;
    }

    /**
     *  Gets the <code>ButtonNavigationPanel</code> hosted by this <code>Wizard</code>.
     */
    public ButtonNavigationPanel getButtonPanel() {
        return buttonPanel;
    }

    /**
     *  Creates the <code>JSeparator</code> that goes between the buttons and the cards.
     */
    public JComponent createSeparator() {
        return new JSeparator( JSeparator.HORIZONTAL );
    }

    /**
     *  Creates the <code>WizardPageDeck</code> used to display the cards.
     */
    public WizardPageDeck createWizardPageDeck() {
        WizardPageDeck deck = new WizardPageDeck( this );
        deck.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

        return deck;
    }

    /**
     *  Creates the <code>JPanel</code> that stores imageView.
     */
    public JPanel createStatusImagePanel() {
        JPanel statusImagePanel = new JPanel();
        AutoSizingGridLayout statusImageLayout = new AutoSizingGridLayout();
        statusImageLayout.setFillCell( true );
        statusImageLayout.setUseRowRemainder( true );
        statusImagePanel.setLayout( statusImageLayout );

        // Pad the borders of the ImageView.
        statusImagePanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

        return statusImagePanel;
    }

    public JPanel getStatusImagePanel(){
        return statusImagePanel;
    }

    /**
     *  Listens to changes in the <code>WizardPageDeck</code>, to recalculate the title when its page number changes.
     */
    public void propertyChange( PropertyChangeEvent evt ) {
        String prop = evt.getPropertyName();
        if( evt.getSource() == deck && (prop.equals( "currentPageNumber" ) || prop.equals( "pageCount" )) ){
            // null means "re read the title
            this.firePropertyChange( "title", null, getTitle() );
        }
    }

    protected ImageView createWizardImageView() {
        // ImageView is not added to Wizard.statusImagePanel at this
        // time.
        WizardImageView imageView = new WizardImageView();
        // Relative image paths such as the default "res/WizardImage.gif" resolve against this
        // class.
        imageView.setRelativeSourceClass( com.ralnoro.visuals.AutoSizingGridLayout.class );
        imageView.setOpaque( false );
        imageView.setBackground( Color.black );
        return imageView;
    }

    /**
     *  Sets if the Wizard should close the window when the Cancel button is clicked.
     */
    public void setCloseWindowOnCancel( boolean value ) {
        this.closeWindowOnCancel = value;
    }

    /**
     *  Gets if the Wizard should close the window when the Cancel button is clicked.
     */
    public boolean getCloseWindowOnCancel() {
        return closeWindowOnCancel;
    }

    /**
     *  Sets if the Wizard should prompt the end user when the Cancel button is clicked,
     *  asking them if they really want to cancel. Default is true.
     */
    public void setPromptOnClose( boolean value ) {
        this.promptOnClose = value;
    }

    /**
     *  Gets if the Wizard should prompt the end user when the Cancel button is clicked,
     *  asking them if they really want to cancel.
     */
    public boolean getPromptOnClose() {
        return promptOnClose;
    }

    /**
     *  Creates <code>JDialog</code> and returns it. The <code>Wizard</code> is installed in
     *  the dialog. Users call this method to show the <code>Wizard</code> as a dialog.
     */
    public static WizardDialog getWizardDialog( JFrame frame, Wizard wizard ) {
        // If the caller passes in null for the frame, then create one ourselves.
        if ( frame == null )
            frame = new JFrame();

        return new WizardDialog( frame , wizard );
    }

    /**
     *  Creates (if null is passed in for the frame) a <code>JFrame</code>, attaches a <code>JDialog</code> to
     * the <code>JFrame</code>, installs the <code>Wizard</code> in the <code>JDialog</code>,
     * and shows it. Users call this method to show the <code>Wizard</code> as a dialog.
     */
    public static void showWizardDialog( JFrame frame, Wizard wizard ) {
        WizardDialog dialog = getWizardDialog( frame, wizard );
        dialog.pack();
        dialog.setLocationRelativeTo( frame );
        // show() blocks here only if the dialog is modal.
        dialog.show();
    }

}
