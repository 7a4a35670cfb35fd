package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.MdException;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.rmi.RemoteException;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.KeyStroke;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;

/**
 * WAStandardInternalFrame is a class derived from the WAInternalFrame which
 * implements an Internal Frame with the standard buttons; "OK", "Apply",
 * "Cancel" and "Help".  You can add a main panel which will be the center focus
 * of the Internal Frame and functions like OK and Apply will cause the
 * corresponding actions on the main panel.  WAStandardInternalFrame provides
 * the ability to handle scenarios where you may need to prompt the user to save
 * changes.  Adding change listeners to you main panel allows the change marker
 * (*) to appear in the title of the internal frame.
 */
public class WAStandardInternalFrame
  extends WAInternalFrame
  implements ActionListener
{
  private static final long serialVersionUID = 1L;

  /**
   * Return code from getReturnValue() indicating the user clicked on
   * the <I>OK</I> button.
   */
  public static final int OK  = 1;

  /**
   * Return code from getReturnValue() indicating the user clicked on
   * the <I>Cancel</I> button.
   */
  public static final int CANCEL = 2;

  /**
   * When an Internal Frame's content is edited this property is fired.
   * Property fired UI listeners and controls that might want to update thier
   * state or appearance.
   */
  protected static final String DATA_CHANGED_PROPERTY = "DataChanged";

  /** resource bundle for localized strings */
  private static final WAdminResource bundle =
    WAdminResource.getBundle(WAStandardInternalFrame.class);

  /** Property name used in the user's preferences to control whether messages
      asking about discarding changes should be displayed or not. */
  public static final String DataChangedPromptProperty = "PromptAboutDataChanged";

  /** When set the "Do not show this message again." option is available */
  private static boolean s_bDoNotShowMessageCheckBoxVisible = true;
  
  /**
   * Set to <code>true<code>to allow the checkbox "Do not show this message again." 
   * on pop-up message, <code>false<code> to prevent it from displaying.
   */
  public static void setDoNotShowMessageCheckBoxVisible(boolean bVisible) {
	  s_bDoNotShowMessageCheckBoxVisible = bVisible;
	  return;
  }
  
  /**
   * @return <code>true<code> if the checkbox "Do not show this message again." 
   * will be displayed.
   */
  public static boolean isDoNotShowMessageCheckBoxVisible() {
	  return s_bDoNotShowMessageCheckBoxVisible;
  }
  
  /**
   * Sets the workspace preference about whether or not to show the "Discard Changes" message
   */
  private static void setUserPreferenceToShowTheDiscardChangesMessage(boolean bShow) {
    WAStandardDialog.setUserPreferenceToShowTheDiscardChangesMessage(bShow);
  }
  
  /**
   * @return true if the user preference of whether to show the "Discard Changes" message box is true.
   */
  private static boolean isUserPreferenceToShowTheDiscardChangesMessage() {
    return WAStandardDialog.isUserPreferenceToShowTheDiscardChangesMessage();
  }

  /** Title without the data changed and read-only indicators */
  protected String m_sRealTitle;

  /** Help topic used when the main panel provides none */
  protected String m_sHelpTopic;

  /** Help product used when the main panel provides none */
  protected String m_sHelpProduct;

  /** Indicates whether the button panel is visible for this dialog */
  private boolean m_bButtonsPanelVisible;

  /** Tracks whether we have been initialized */
  protected boolean m_bInitialized = false;

  /**
   * Return code reported by getReturnValue().
   *
   * @see #OK
   * @see #CANCEL
   */
  protected int m_eReturnValue;

  /** Tracks whether the data in the view tab has changed */
  protected boolean m_bDataChanged;

  /** Indicates whether the View Info Tab *OK* button should be visible */
  private boolean m_bOKButtonVisible;

  /**
   * Indicates whether the View Info Tab *Cancel* button should be visible
   */
  private boolean m_bCancelButtonVisible;
  /**
   * Indicates whether the View Info Tab *Apply*  button should be visible
   */
  private boolean m_bApplyButtonVisible;
  /**
   * Indicates whether the View Info Tab *Help*  button should be visible
   */
  private boolean m_bHelpButtonVisible;

  /**
   * Indicates whether the View Info Tab *Close*  button should be visible
   */
  private boolean m_bCloseButtonVisible;

  /** OK button action */
  private Action m_actOK;

  /** Cancel button action */
  private Action m_actCancel;

  /** Apply button action */
  private WsAbstractAction m_actApply;

  /** Help button action */
  private Action m_actHelp;

  /** Button panel */
  protected JPanel m_pnlButtons;

  /** OK button that indicates the View Info tab data should be accepted */
  protected JButton m_btnOk;

  /**
   * Cancel button that indicates the View Info tab data should be ingored
   */
  protected JButton m_btnCancel;

  /** Close button that indicates the View Info tab should be closed */
  protected JButton m_btnClose;

  /**
   * Apply button that indicates the related functionality data should be
   * saved
   */
  protected JButton m_btnApply;

  /** Help button that indicates the View Info tab help should be shown */
  protected JButton m_btnHelp;

  /**
   * The main panel contains all of the controls specific to this view type
   * (e.g. Metadata Browser, Graph, Table).  The controls displayed in this
   * panel might themselves be simple or composed of more complex widgets.
   */
  protected WAPanel m_pnlMain;
  /**
   * The key handler added to the components of the main and button panels.
   */
  protected cKeyHandler m_KeyHandler;

  /** Watches for changes of the data changed property of this frame */
  protected PropertyChangeListener m_lsnrDataChanged;

  /** Watches for changes to the data in the main panel */
  protected PropertyChangeListener m_lsnrPanelDataChanged;

  /**
   * InputMap used for dialog.  Maps key strokes to actions.
   */
  protected InputMap m_mapInput;

  /** key map for a tab editor */
  private ActionMap m_mapAction;

  /**
   * Constructs a titled WAStandardInternalFrame without a main panel
   */
  public WAStandardInternalFrame( String sTitle )
  {
    this( sTitle, null );
  }

  /**
   * Constructs a titled WAStandardInternalFrame
   *
   * @param sTitle  Title for internal frame
   * @param pnlMain Main panel, or null
   */
  public WAStandardInternalFrame( String sTitle, WAPanel pnlMain )
  {
    super( sTitle, true, true, true, true );

    // By default all buttons except Close are shown.
    setButtonsPanelVisible(true);
    setOKButtonVisible(true);
    setCancelButtonVisible(true);
    setCloseButtonVisible(false);
    setApplyButtonVisible(true);
    setHelpButtonVisible(true);

    m_KeyHandler = createKeyListener();
    m_lsnrDataChanged = new cDataChangedListener();
    m_lsnrPanelDataChanged = new cPanelDataChangedListener();
    // The frame listens to its own data-changed property, so Apply and the title update whoever
    // calls setDataChanged.
    addPropertyChangeListener( DATA_CHANGED_PROPERTY, m_lsnrDataChanged );

    setBackground( SystemColor.control );
    setTitle(sTitle);

    if ( pnlMain != null ){
      // The panel is attached only after the listeners and key handler exist, because setMainPanel
      // registers them on it.
      setMainPanel(pnlMain);
    }
  }

  /**
   * Returns the undo manager associated with the main panel
   */
  public WAUndoManager getWAUndoManager()
  {
    // This requires a main panel to have been set.
    return m_pnlMain.getWAUndoManager();
  }

  /**
   * Returns a constant indicating which option (OK or Cancel) the user
   * used to close the View Info tab.
   *
   * @return OK if the user closed the dialog using the OK button.  <br>
   *         CANCEL if the user closed the dialog with the Cancel button or
   *         dismissed it using the "x" in the title bar.
   */
  public int getReturnValue()
  {
    return m_eReturnValue;
  }

  /**
   * Sets the main panel of the internal frame.  The main panel is the center
   * focus of the internal frame.  Functions like OK and Apply will cause the
   * coresponding action.
   */
  public void setMainPanel( WAPanel pnlMain )
  {
    // The old panel is fully detached before the new one is attached: its listener, its key
    // handlers, its place in the content pane and the added border.
    if ( m_pnlMain != null ){
      // Remove this change listener
      m_pnlMain.removePropertyChangeListener( DATA_CHANGED_PROPERTY, m_lsnrPanelDataChanged );
      removeKeyListeners( m_pnlMain, m_KeyHandler );
      getContentPane().remove( m_pnlMain );
      restoreMainPanelBorder();
    }

    m_pnlMain = pnlMain;
    if ( m_pnlMain != null ){
      // Add the main panel to the content pane and focus system
      getContentPane().add(m_pnlMain, BorderLayout.CENTER);
      addKeyListeners(m_pnlMain, m_KeyHandler);
      m_pnlMain.addPropertyChangeListener( DATA_CHANGED_PROPERTY, m_lsnrPanelDataChanged );
      // A new panel takes the frame's current editable state, so swapping panels does not reset
      // read-only mode.
      m_pnlMain.setEditable( m_bEditable );
      // The border margin depends on button-panel visibility at the time the panel is set.
      // Changing that visibility later does not resize the margin.
      createMainPanelBorder();
    }
  }

  /**
   * Returns the panel set using setMainPanel
   */
  public WAPanel getMainPanel()
  {
    return m_pnlMain;
  }

  public void setTitle( String sTitle )
  {
    // The unadorned title is kept so indicators can be re-added without accumulating.
    m_sRealTitle = sTitle;
    refreshTitle();
  }

  /**
   * Sets the corresponding data type title and appends the change and read-only
   * indicators if appropriate.
   */
  protected void refreshTitle()
  {
    // The title has the form real title, space, changed indicator, then space, read-only
    // indicator. Each part is present only when it applies.
    String sChange = isDataChanged()
                   ? " " + bundle.getString( "Common.DataChangedIndicator.txt" )
                   : "";
    String sBrowse = !isEditable()
                   ? " " + bundle.getString( "Common.ReadOnlyIndicator.txt" )
                   : "";
    super.setTitle( m_sRealTitle + sChange + sBrowse );
  }

  /**
   * Sets whether the derived WAStandardInternalFrame and all of it's
   * components is editable
   */
  public void setEditable( boolean bEditable )
  {
    // In read-only mode OK and Apply are hidden. The buttons panel is rebuilt only after
    // initialize has created it.
    super.setEditable( bEditable );

    // Show the ok and apply buttons only when editable
    setOKButtonVisible( bEditable );
    setApplyButtonVisible( bEditable );
    if ( m_pnlMain != null ){
      m_pnlMain.setEditable( bEditable );
    }
    if (m_pnlButtons != null){
      updateButtonsPanel();
    }
    if (m_actApply != null){
      // Apply stays disabled in read-only mode even if data is marked changed.
      m_actApply.setEnabled(bEditable && isDataChanged());
    }
    refreshTitle();
  }

  public ClassLoader getHelpClassLoader()
  {
    return m_pnlMain != null ? m_pnlMain.getHelpClassLoader() : null;
  }

  /**
   * Sets the the help topic to be active when the user presses the help
   * button
   *
   * @param sHelpTopic  Help topic to be opened
   */
  public void setHelpTopic( String sHelpTopic )
  {
    m_sHelpTopic = sHelpTopic;
  }

  /**
   * Returns the help topic set for this dialog
   *
   * @return Help topic or null if no help topic set
   */
  public String getHelpTopic()
  {
    String sHelpTopic = null;

    // The main panel's help topic wins. The frame's own topic is used only when the panel has none
    // or there is no panel.
    if( m_pnlMain != null )
      sHelpTopic = m_pnlMain.getHelpTopic();
    if ( sHelpTopic == null ){
      sHelpTopic = m_sHelpTopic;
    }
    return sHelpTopic;
  }

  /**
   * Sets the help product to be active when the user presses the help button.
   * The main panel's help product takes precedence over this one.
   *
   * @param sHelpProduct  Help product to be opened
   */
  public void setHelpProduct( String sHelpProduct )
  {
    m_sHelpProduct = sHelpProduct;
  }

  /**
   * Returns the help product set for this dialog.
   *
   * @return Help product or null if no help product set
   */
  public String getHelpProduct()
  {
    String sHelpProduct = null;
    // Help product falls back the same way as the help topic.
    if( m_pnlMain != null )
      sHelpProduct = m_pnlMain.getHelpProduct();
    if ( sHelpProduct == null ){
      sHelpProduct = m_sHelpProduct;
    }
    return sHelpProduct;
  }

  /**
   * Indicates whether the contents of the View Info Tab has been
   * edited.
   *
   * @param bDataChanged Indicates whether the View Info Tab has been
   *                     modified
   * @see cDataChangedListener
   */
  public void setDataChanged( boolean bDataChanged )
  {
    // An event fires only on an actual change. Repeated calls with the same value do not refresh
    // the title or the Apply state.
    if ( m_bDataChanged != bDataChanged ){
      boolean bOld = m_bDataChanged;
      m_bDataChanged = bDataChanged;
      // Fire a property change event because the data or title
      // has changed
      firePropertyChange( DATA_CHANGED_PROPERTY, bOld, bDataChanged );
    }
  }

  /**
   * Returns whether the view info has changed.
   *
   * @return Whether the view info has changed.
   */
  public boolean isDataChanged()
  {
    return m_bDataChanged;
  }

  /**
   * Sets the visibility of the button panel for this dialog
   */
  public void setButtonsPanelVisible( boolean bVisible )
  {
    m_bButtonsPanelVisible = bVisible;
  }

  /**
   * @return True if the button panel for this dialog is visible.
   */
  public boolean isButtonsPanelVisible()
  {
    return m_bButtonsPanelVisible;
  }

  /**
   * Returns whether the View Info Tab <I>OK</I> button should be visible.
   * The <I>OK</I> button appears in the lower right corner of the View Info
   * Tab.
   *
   * @return Whether the <I>OK</I> button is visible.
   */
  public boolean isOKButtonVisible()
  {
    return m_bOKButtonVisible;
  }

  /**
   * Sets whether the <I>OK</I> button should be visible.
   *
   * @param visible Indicates whether the <I>OK</I> should be visible
   */
  public void setOKButtonVisible( boolean visible )
  {
    m_bOKButtonVisible = visible;
  }

  /**
   * Returns whether the View Info Tab <I>Cancel</I> button should be
   * visible.  The <I>Cancel</I> button appears in the lower right corner of
   * the View Info Tab.
   *
   * @return Whether the <I>Cancel</I> button is visible.
   */
  public boolean isCancelButtonVisible()
  {
    return m_bCancelButtonVisible;
  }

  /**
   * Sets whether the <I>Cancel</I> button should be visible.
   *
   * @param visible Indicates whether the <I>Cancel</I> should be visible
   */
  public void setCancelButtonVisible( boolean visible )
  {
    m_bCancelButtonVisible = visible;
  }

  /**
   * Returns whether the View Info Tab <I>Close</I> button should be
   * visible.  The <I>Close</I> button appears in the lower right corner of
   * the View Info Tab.
   *
   * @return Whether the <I>Close</I> button is visible.
   */
  public boolean isCloseButtonVisible()
  {
    return m_bCloseButtonVisible;
  }

  /**
   * Sets whether the <I>Close</I> button should be visible.
   *
   * @param visible Indicates whether the <I>Close</I> should be visible
   */
  public void setCloseButtonVisible( boolean visible )
  {
    m_bCloseButtonVisible = visible;
  }

  /**
   * Returns whether the View Info Tab <I>Apply</I> button should be
   * visible.  The <I>Apply</I> button appears in the lower right corner of
   * the View Info Tab.
   *
   * @return Whether the <I>Apply</I> button is visible.
   */
  public boolean isApplyButtonVisible()
  {
    return m_bApplyButtonVisible;
  }

  /**
   * Sets whether the <I>Apply</I> button should be visible.
   *
   * @param visible Indicates whether the <I>Apply</I> should be visible
   */
  public void setApplyButtonVisible( boolean visible )
  {
    m_bApplyButtonVisible = visible;
  }

  /**
   * Returns whether the View Info Tab <I>Help</I> button should be
   * visible.  The <I>Help</I> button appears in the lower right corner of
   * the View Info Tab.
   *
   * @return Whether the <I>Help</I> button is visible.
   */
  public boolean isHelpButtonVisible()
  {
    return m_bHelpButtonVisible;
  }

  /**
   * Sets whether the <I>Help</I> button should be visible.
   *
   * @param visible Indicates whether the <I>Help</I> should be visible
   */
  public void setHelpButtonVisible( boolean visible )
  {
    m_bHelpButtonVisible = visible;
  }

  /**
   * Returns the default focus component of the main panel, or else of the
   * button panel.  Otherwise, use this (itself).
   */
  public Component getDefaultFocusComponent()
  {
    Component cmp = null;
    if( m_pnlMain != null )
      cmp = CustomLayoutFocusTraversalPolicy.getDefaultFocusComponent( m_pnlMain );
    if( cmp == null && m_pnlButtons != null )
      cmp = CustomLayoutFocusTraversalPolicy.getDefaultFocusComponent( m_pnlButtons );
    return cmp != null ? cmp : this;
  }

  /**
   * Initializes and lays out the controls on first use, then packs the
   * internal frame.
   */
  public void pack()
  {
    // initialize and layoutWidgets run only on the first pack. Later packs, including the one in
    // every show(), only resize the frame.
    if ( !m_bInitialized ){
      initialize();
      layoutWidgets();
      m_bInitialized = true;
    }
    super.pack();
  }

  /**
   * Packs the Internal Frame if necessary, "show()"s it and gives the default
   * focus component the focus
   */
  public void show()
  {
    // show() depends on pack to create the buttons before onShow loads the data. onShow moves
    // model data into the view each time the frame is shown.
    pack();
    onShow();
    super.show();
    // Set the real default button as the default button
    WARootPane root = (WARootPane)getRootPane();
    root.setDefaultButton( root.getRealDefaultButton() );
    // This never receives null: getDefaultFocusComponent falls back to the frame itself.
    getDefaultFocusComponent().requestFocus();
  }

  public void moveToFront()
  {
    super.moveToFront();
    // Set the real default button as the default button
    WARootPane root = (WARootPane)getRootPane();
    root.setDefaultButton( root.getRealDefaultButton() );
  }

  /**
   *  Adds an empty border to the Main Panel.
   *
   */
  protected void createMainPanelBorder()
  {
    // The empty margin is 4 pixels when the button panel is shown and 3 otherwise. With buttons,
    // every side of the main panel gets 4 pixels outside its own border.
    int width = isButtonsPanelVisible() ? 4 : 3;
    Border brdrOuter = BorderFactory.createEmptyBorder( width, width, width, width );
    Border brdrInner = m_pnlMain.getBorder();
    // Wrapping keeps the panel's existing border as the inner border, so restoreMainPanelBorder
    // can unwrap it.
    m_pnlMain.setBorder( BorderFactory.createCompoundBorder( brdrOuter, brdrInner ) );
  }

  /**
   *  Removes the empty border added to the Main Panel.
   *
   */
  protected void restoreMainPanelBorder()
  {
    // This expects the border to still be the CompoundBorder made by createMainPanelBorder. A
    // panel whose border was replaced after it was added would fail this cast.
    CompoundBorder brdrCompound = (CompoundBorder) m_pnlMain.getBorder();
    m_pnlMain.setBorder( brdrCompound.getInsideBorder() );
  }

  /**
   * Handles the events of the OK, Cancel, Apply and Help buttons
   */
  public void actionPerformed(ActionEvent e)
  {
    Object src = e.getSource();

    // Buttons are matched by identity. Any other event source is ignored.
    if (src == m_btnOk)
    {
      if (onOK()){
        close();
      }
    }
    else if (src == m_btnCancel)
    {
      // Clean up and leave
      close();
    }
    else if (src == m_btnApply)
    {
      onApply();
    }
    else if (src == m_btnHelp)
    {
      // Show the help topic
      onHelp();
    }
  }

  /**
   * Performs any processing before the dialog is shown.  Uses doDataExchange
   * to move the data to the screen.
   */
  protected void onShow()
  {
    // Move the data to the view.
    doDataExchange( false );
  }

  /**
   * Called when the View Info tab <I>OK</I> button is pressed.  Saves the
   * panel's contents to the model and if successful sets the return value of
   * the tab appropriately.
   *
   * @return <B>true</B> - If dialog contents are valid.  <br>
   *         <B>false</B> - If dialog contents are inValid.
   */
  protected boolean onOK()
  {
    // The panel may refuse first. Validation and the save run only after canClose agrees.
    if ( (m_pnlMain != null) && !m_pnlMain.canClose() ){
      return false;
    }
    // validateData short-circuits, so invalid data is never written to the model. The return value
    // is set only after both steps succeed.
    if ( !validateData() || !doDataExchange( true ) ){
      return false;
    }
    m_eReturnValue = OK;

    if ( m_pnlMain != null){
      m_pnlMain.onParentOK();
    }
    return true;
  }

  /**
   * Called when the internal frame is about to be closed.  Sets the
   * return value of the tab appropriately, asks about unsaved changes if
   * needed, and returns whether the dialog can close.
   *
   * @return <B>true</B> - If the dialog can be closed.  <br>
   *         <B>false</B> - If the dialog still requires user interaction.
   */
  protected boolean onCancel()
  {
    // A read-only frame closes without asking about changes or consulting canClose, because
    // nothing could have been edited.
    if ( !isEditable() ){
      // Clean up and leave if the dialog is read-only
      m_eReturnValue = CANCEL;

      if ( m_pnlMain != null ){
        m_pnlMain.onParentCancel();
      }
      return true;
    }

    if ( (m_pnlMain != null) &&
               !m_pnlMain.canClose() ){
        return false;
    }
    
    // If the data has changed and prompting is requested, then show the save changes prompt.
    if ( isUserPreferenceToShowTheDiscardChangesMessage() )
    {
      if ( isDataChanged() )
      {
        int eAnswer = showDiscardChangesMessage();
        if ( eAnswer == JOptionPane.YES_OPTION ){
          // Choosing Yes saves through onOK. If validation or the data exchange fails, onOK
          // returns false, the close is vetoed and the frame stays open with its data.
          return onOK();
        }else{
          // Only No falls through to discard the changes. Cancel, and closing the prompt window,
          // both keep the frame open.
          if ( (eAnswer == JOptionPane.CANCEL_OPTION) ||
             (eAnswer == JOptionPane.CLOSED_OPTION) ){
            return false;
          }
        }
      }
    }
    m_eReturnValue = CANCEL;

    if ( m_pnlMain != null ){
      m_pnlMain.onParentCancel();
    }
    return true;
  }

  /**
   * Asks the user whether the changes should be saved and returns the answer.
   * @return YES_OPTION if the changes should be saved.  <br>
   *  		NO_OPTION if the changes should be discarded. <br>
   * 		  CANCEL_OPTION if the dialog should remain open. <br>
   * 		  CLOSED_OPTION if the dialog should remain open.
   */
  private int showDiscardChangesMessage()
  {
    // Format the message.
    String sMessage = bundle.formatString( "WAStandardInternalFrame.SaveChanges.Message.fmt", m_sRealTitle );

	int eAnswer;
	// When the checkbox is offered, the user's choice is stored whatever the answer was, even when
	// the user chooses Cancel.
	if (isDoNotShowMessageCheckBoxVisible()){
	JCheckBox ckbDoNotShow = WsUIUtilities.createCheckBox(
	    bundle, "WAStandardInternalFrame.SaveChanges.DoNotShow.CheckBox", 1 );
	Object[] oaMessage = { sMessage, " ", ckbDoNotShow };

	// The prompt is centred on the workspace window, not on this frame.
	eAnswer = JOptionPane.showConfirmDialog(
	  Workspace.getWorkspace(),
	  oaMessage,
	  this.m_sRealTitle,
	  JOptionPane.YES_NO_CANCEL_OPTION,
	  JOptionPane.WARNING_MESSAGE );

	  // Store the user's preference in the workspace preferences.
	  setUserPreferenceToShowTheDiscardChangesMessage( !ckbDoNotShow.isSelected() );
	} else {
	eAnswer = JOptionPane.showConfirmDialog(
	  Workspace.getWorkspace(),
	  sMessage,
	  this.m_sRealTitle,
	  JOptionPane.YES_NO_CANCEL_OPTION,
	  JOptionPane.WARNING_MESSAGE );
	}
	return eAnswer;
  }

  /**
   * Allow the user to apply changes while the dialog is open.
   */
  protected boolean onApply()
  {
    // Apply keeps the frame open. It clears the changed flag after the exchange, which disables
    // Apply again and removes the change indicator.
    if ( validateData() ){
      if ( !doDataExchange(true) ){
        return false;
      }
      setDataChanged(false);

      if ( m_pnlMain != null ){
        m_pnlMain.onParentApply();
      }
      return true;
    }
    return false;
  }

  /** Brings up the help for the panel */
  protected void onHelp()
  {
    Workspace.getWorkspace().showHelp( getHelpProduct(),
        getHelpTopic(), Workspace.getWorkspace(), getHelpClassLoader() );
  }

  /**
   * Retrieves the original information from for the DomainModel
   * and displays it on the screen.
   */
  public void refresh()
  {
    if ( m_pnlMain != null ){
      // Retrieve the data from the server
      try {
        m_pnlMain.refresh();
        setDataChanged( false );
      } catch ( MdException e ){
        MessageUtil.displayMetadataExceptionMessage( e, "Accessing" );
      } catch( RemoteException re ){
        Workspace.handleRemoteException( re );
      }
    }
 }

  /**
   * Validates the view info data.  If the validation fails, the return
   * value is not set and an error message is displayed to the user.
   * Re-implement to perfrom and type specific validation.
   *
   * @return <B>true</B> - data is valid  <br>
   *         <B>false</B> - data is inValid
   */
  protected boolean validateData()
  {
    if ( m_pnlMain != null ){
      return  m_pnlMain.validateData();
    }
    return true;
  }

  /**
   * Exchanges the data between the model and the tab. Re-implement to perform
   * any appropriate data exchange.
   *
   * @param bSaveToModel
   * @return false if the data could not be exchanged
   */
  protected boolean doDataExchange( boolean bSaveToModel )
  {
    // A WsNewView saves itself. The main panel's moveDataToStore is skipped and true is returned,
    // so onOK and onApply treat the save as successful.
    if ( bSaveToModel && getView() instanceof WsNewView ){
      ((WsNewView)getView()).save();
      return true;
    }

    // With no main panel there is nothing to exchange, and the result is true.
    if ( m_pnlMain != null ){
      try {
        //  If data is coming from the model then populate the store
        if ( !bSaveToModel ){
          m_pnlMain.populateStore();
          m_pnlMain.moveDataToView();
        } else {
          m_pnlMain.moveDataToStore();
        }
     } catch(MdException e){
       // Don't report the trap for pressing ok in a modal dialog if invalid
       if( !e.getMessage().equalsIgnoreCase( "Undisplayable" ) )
         MessageUtil.displayMetadataExceptionMessage( e, "Accessing" );
       return false;
     } catch(RemoteException re) {
       Workspace.handleRemoteException( re );
       return false;
     }
    }
    return true;
  }

  /**
   * Creates the rootPane for the dialog.  Allows implementation of dialogs
   * that use the DialogButton widget.
   *
   */
  protected JRootPane createRootPane()
  {
    return new WARootPane();
  }

  /**
   * Creates the actions and buttons of the internal frame.  The controls are
   * NOT sized or located.  This occurs in the layoutWidgets method.
   */
  protected void initialize()
  {
    addVetoableChangeListener( new VetoableChangeListener()
    {
      // This is the single gate for closing. It runs whenever the frame's "closed" property is
      // about to change.
      public void vetoableChange( PropertyChangeEvent e )
      throws PropertyVetoException
      {
        String sProperty = e.getPropertyName();
        if ( sProperty.equals( "closed" ) ){
          boolean bOld = ((Boolean)e.getOldValue()).booleanValue();
          boolean bNew = ((Boolean)e.getNewValue()).booleanValue();

          // Only react when the frame is about to be closed
          if(!bOld && bNew){
            // When onCancel returns false, the veto keeps the frame open. That happens when the
            // panel refuses to close, the user cancels the prompt, or a save chosen from the
            // prompt fails.
            if( !onCancel() ){
              throw new PropertyVetoException( "close cancelled", e );
            }
          }
        }
      }
    });
    m_actOK = createOKAction();
    m_actCancel = createCancelAction();
    m_actApply = createApplyAction();
    m_actHelp = createHelpAction();

    m_pnlButtons = new JPanel();
    // The actions must be created first, because each button takes its text and mnemonic from its
    // action.
    m_btnOk = new JButton(m_actOK);
    m_btnCancel = new JButton(m_actCancel);
    m_btnClose = new JButton( m_actClose );
    m_btnApply = new JButton( m_actApply );
    m_btnHelp = new JButton( m_actHelp );

    // Set names for use in unit tests.
    m_btnOk.setName( "OK" );
    m_btnCancel.setName( "Cancel" );
    m_btnApply.setName( "Apply" );
    m_btnHelp.setName( "Help" );

    // Map Escape and F1 to the cancel and help actions.
    updateInputMap();
    updateActionMap();

    // Disable the Apply Button until data changes
    m_actApply.setEnabled( false );
  }

  /**
   * Lays out the dialog.  Note that the true size of all components should
   * be used, even if they are resizable,
   * as this is the size the component will get if the dialog is resized to
   * the pack for the dialog.  See <I>initialize</I> to see the order in which
   * the controls were created.
   *
   */
  protected void layoutWidgets()
  {
    // The buttons get no top margin and a 4-pixel margin on the other sides.
    m_pnlButtons.setBorder( BorderFactory.createEmptyBorder( 0, 4, 4, 4 ) );

    Container paneContents = getContentPane();
    if ( m_pnlMain != null ){
      // Add the main panel to the content pane and focus system
      paneContents.add( m_pnlMain, BorderLayout.CENTER );
    }
    if ( isButtonsPanelVisible() ){
      updateButtonsPanel();

      // The buttons' panel always gets a right-aligned flow layout
      JPanel pnlRightAligned = new JPanel( new FlowLayout( FlowLayout.RIGHT, 0, 0 ) );
      pnlRightAligned.add( m_pnlButtons );

      // Add the buttons panel to the content pane and focus system
      paneContents.add( pnlRightAligned, BorderLayout.SOUTH );
    }

    // Set the button panel's first component correctly (null if not setup).
    if ( m_pnlMain != null ){
      // Tabbing past the panel's last control moves to the first focusable button. That is null
      // when the buttons panel was not set up.
      m_pnlMain.setNextFocusableComponentOnLastFocusableComponent(
            CustomLayoutFocusTraversalPolicy.getDefaultFocusComponent( m_pnlButtons ) );
    }
  }

  /**
   * Updates the Button panel according to the settings of the individual button
   * visibility properties.
   */
  protected void updateButtonsPanel()
  {
    // Ensure that the key listeners are properly processed when the
    // contents of the panel has changed.
    removeKeyListeners( m_pnlButtons, m_KeyHandler );

    m_pnlButtons.removeAll();

    // With one fixed row, GridLayout ignores the column count. All five buttons can share the row,
    // each sized to the widest button, with a 5-pixel gap.
    m_pnlButtons.setLayout( new GridLayout( 1, 4, 5, 0 ) );
    // Add the buttons in the order they should appear left to right
    if ( isOKButtonVisible() ){
      m_pnlButtons.add( m_btnOk );
    }
    if ( isCancelButtonVisible() ){
      m_pnlButtons.add( m_btnCancel );
    }
    if ( isCloseButtonVisible() ){
      m_pnlButtons.add( m_btnClose );
    }
    if ( isApplyButtonVisible() ){
      m_pnlButtons.add( m_btnApply );
    }
    if ( isHelpButtonVisible() ){
      m_pnlButtons.add( m_btnHelp );
    }

    //The default button to the appropriate button
    if ( isOKButtonVisible() ){
      ((WARootPane)getRootPane()).setRealDefaultButton( m_btnOk );
    }else{
      if ( isCloseButtonVisible() ){
        ((WARootPane)getRootPane()).setRealDefaultButton( m_btnClose );
      }else{
          ((WARootPane)getRootPane()).setRealDefaultButton(m_btnCancel );
        }
    }

    // Ensure that the key listeners are properly processed when the
    // contents of the panel has changed.
    addKeyListeners(m_pnlButtons, m_KeyHandler);
  }

  /**
   * Saves the main panel's settings, disposes the internal frame and releases
   * the key handler, the main panel and the key bindings.
   */
  public void dispose()
  {
    if( m_pnlMain != null )
    {
      try
      {
        // Panel clean-up failures are logged, not rethrown, so the frame is still disposed.
        m_pnlMain.saveSettingsAndCleanUp();
      }
      catch( Exception ex )
      {
        Workspace.getDefaultLogger().error("Exception during main panel clean up", ex);
      }
    }
    // Settings are saved before super.dispose, while the panel is still in place. References are
    // cleared only afterwards.
    super.dispose();

    // Release the key handler
    m_KeyHandler = null;

    // Clean up main panel
    m_pnlMain = null;

    cleanupInputMap();
    cleanupActionMap();
  }

  /**
   * Maps the Escape and F1 keys to the cancel and help actions.
   */
  protected void updateInputMap()
  {
    // The bindings are put on the layered pane's map for when a descendant has focus. Escape and
    // F1 therefore work from any focused control in the frame.
    m_mapInput = this.getLayeredPane().getInputMap( JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT );
    // Assign Escape to be equivalent with the Cancel action
    // (Don't assign Enter to be equivalent to OK because the default
    // key map for Enter already assigned to the OK button).
    m_mapInput.put( KeyStroke.getKeyStroke( KeyEvent.VK_ESCAPE, 0 ), "cancel" );
    m_mapInput.put( KeyStroke.getKeyStroke( KeyEvent.VK_F1, 0 ), "help" );
  }

  /**
   * Registers the cancel and help actions in the action map.
   */
  private void updateActionMap()
  {
    m_mapAction = this.getLayeredPane().getActionMap();
    // The keys "cancel" and "help" must match the names put in the input map.
    m_mapAction.put( "cancel", m_actCancel );
    m_mapAction.put( "help", m_actHelp );
  }

  /**
   * Removes the key bindings from the input map of the internal frame.
   */
  protected void cleanupInputMap()
  {
    if( m_mapInput != null )
    {
      // The same keystrokes that were registered are removed. A null map means initialize never
      // ran.
      m_mapInput.remove( KeyStroke.getKeyStroke( KeyEvent.VK_ESCAPE, 0 ) );
      m_mapInput.remove( KeyStroke.getKeyStroke( KeyEvent.VK_F1, 0 ) );
    }
  }

  /**
   * Removes the action map handlers from the internal frame.
   */
  private void cleanupActionMap()
  {
    if( m_mapAction != null )
    {
      m_mapAction.remove( "cancel" );
      m_mapAction.remove( "help" );
    }
  }

  /**
   * Enables/disables user workspace UI components according
   * to whether this is the active tab.
   *
   * @param bActive Indication whether this tab is the currently active tab.
   */
  public void updateWorkspaceUIComponents(boolean bActive)
  {
    // Enable/disable the user interface widgets.
    super.updateWorkspaceUIComponents(bActive);

    if ( m_pnlMain != null ){
      m_pnlMain.updateWorkspaceUIComponents(bActive);
    }
    // Enable/disable any actions.
    m_actApply.setActive( bActive );
  }

  /**
   * Creates the key handler for the components of the frame.
   */
  protected cKeyHandler createKeyListener()
  {
    return new cKeyHandler();
  }

  /**
   * Adds the key handler to all components of the container and their
   * children.
   */
  protected void addKeyListeners( Container container, cKeyHandler keyHandler )
  {
    // This walks the whole component tree recursively, so controls nested at any depth get the
    // handler.
    Component[] aComps = container.getComponents();
    int nComps = aComps.length;
    for( int iComp = 0; iComp < nComps; iComp++ ){

      aComps[iComp].addKeyListener( keyHandler );
      // Handle the container's children.
      if( aComps[iComp] instanceof Container ){
        addKeyListeners( (Container)aComps[iComp], keyHandler );
      }
    }
  }

  /**
   * Removes the key handler from all components of the specified container.
   */
  protected void removeKeyListeners( Container container, cKeyHandler keyHandler )
  {
    Component[] aComps = container.getComponents();
    int nComps = aComps.length;
    for( int iComp = 0; iComp < nComps; iComp++ ){

      // Removal walks the same tree, so it only reaches components still present in the container.
      aComps[iComp].removeKeyListener( keyHandler );
      // Handle the container's children.
      if( aComps[iComp] instanceof Container ){
        removeKeyListeners( (Container)aComps[iComp], keyHandler );
      }
    }
  }

  /** Create the (default) OK action */
  private Action createOKAction(){return new OKAction();}

  /** Create the (default) Cancel action */
  private Action createCancelAction(){return new CancelAction();}

  /** Create the (default) Close action */
  protected WsAbstractAction createCloseAction(){return new CloseAction();}

  /** Create the (default) Apply action */
  private WsAbstractAction createApplyAction(){return new ApplyAction();}

  /** Create the (default) Help action */
  private Action createHelpAction(){return new cHelpAction();}

  protected class cHelpAction extends AbstractAction
  {
    private static final long serialVersionUID = 1L;

    public cHelpAction()
    {
      putValue( NAME, bundle.getString( "Common.Help.txt" ) );
      putValue( MNEMONIC_KEY,
        new Integer( bundle.getString( "Common.Help.mnem" ).charAt( 0 ) ) );
    }

    public void actionPerformed( ActionEvent e )
    {
      onHelp();
    }
  }

  private class ApplyAction extends WsAbstractAction
  {
    private static final long serialVersionUID = 1L;

    public ApplyAction()
    {
      putValue(NAME, bundle.getString( "Common.Apply.txt" ) );
      putValue( MNEMONIC_KEY,
        new Integer( bundle.getString( "Common.Apply.mnem" ).charAt(0) ) );
    }
    public void actionPerformed( ActionEvent ev )
    {
      onApply();
    }
  }

  private class CloseAction extends WsAbstractAction
  {
    private static final long serialVersionUID = 1L;

    public CloseAction()
    {
      setText(bundle.getString("Common.Close.txt"));
      setMenuSupportId("close");
    }
    public void actionPerformed(ActionEvent ev)
    {
      // Close takes the same vetoable path as the title-bar close, so unsaved changes are still
      // checked.
      close();
    }
  }

  private class CancelAction extends AbstractAction
  {
    private static final long serialVersionUID = 1L;

    public CancelAction()
    {
      putValue(NAME, bundle.getString( "Common.Cancel.txt" ) );
    }
    public void actionPerformed(ActionEvent ev)
    {
      // Cancel just requests a close. The discard prompt and return value are handled by onCancel
      // through the veto listener.
      close();
    }
  }

  private class OKAction extends AbstractAction
  {
    private static final long serialVersionUID = 1L;

    public OKAction()
    {
      putValue(NAME, bundle.getString( "Common.OK.txt" ) );
    }
    public void actionPerformed(ActionEvent ev)
    {
      // The frame closes only if onOK succeeded.
      if (onOK())
      {
        close();
      }
    }
  }

  protected class cPanelDataChangedListener
    implements PropertyChangeListener
  {
    public void propertyChange( PropertyChangeEvent e )
    {
      setDataChanged( ((Boolean)e.getNewValue()).booleanValue() );
    }
  }

  /**
   * This is watchs for the DATA_CHANGED_PROPERTY property.
   *
   */
  protected class cDataChangedListener
    implements PropertyChangeListener
  {
    public void propertyChange( PropertyChangeEvent e )
    {
      // Enable/disble Apply Button
      boolean bEnable = ( ((Boolean)e.getNewValue()).booleanValue() && isEditable() );
      if ( m_actApply != null ){
         m_actApply.setEnabled( bEnable );
      }
      // Update the title to show that the data changed
      refreshTitle();
    }
  }

  protected class cKeyHandler
    extends KeyAdapter
  {
    public cKeyHandler()
    {
      super();
    }

    /**
     * Pressed keys are ignored. Subclasses can supply their own handler through createKeyListener.
     */
    public void keyPressed( KeyEvent e )
    {
    }
  }
}
