package com.ralnoro.workspace;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JScrollPane;

/**
 * A modal message dialog with a "do not show again" check box. The check box state is stored in the app defaults
 * file under the given key; when that property is false the dialog is not shown unless the stored setting is
 * ignored.
 * <p/>
 * By default only the OK button is visible; the cancelable variants also show the Cancel button.
 **/

public class WsCheckToIgnoreDialog extends WAStandardDialog
{
  private static final long serialVersionUID = 1L;

  private static WAdminResource m_bundle = WAdminResource.getBundle(WsCheckToIgnoreDialog.class);

  protected String m_sMessageText;
  protected String m_sKey;
  protected String m_sCkbText;
  protected String m_sCkbMnemonic;
  protected String m_sCkbToolTip;
  protected boolean m_bSetCheckBoxInfo = false;
  protected static WsCheckToIgnoreDialog s_dlgCheckBoxMessage;

  /**
   * Constructs a modal CheckBox Dialog owned by the workspace, showing the title string
   * passed in, a CheckBox with the check box text provided from resource bundle,
   * and a text message containing sMessageText.
   *
   * @param frmOwner      the parent frame (not used; the workspace is the owner).
   * @param sTitle        the title of the dialog.
   * @param sMessageText  The message to display in the dialog when shown.
   * @param sKey		     The key for the app defaults file
   */
  public WsCheckToIgnoreDialog(Frame frmOwner, String sTitle, String sMessageText, String sKey)
  {
	  // The frame argument is ignored; the workspace always owns the dialog so it stays modal to
	  // the main window.
	  super(Workspace.getWorkspace(), sTitle, true);
		m_sMessageText = sMessageText;
		m_sKey = sKey;
		setResizable(true);
		// Only OK is shown by default; the cancelable static variants turn Cancel back on after
		// construction.
		setCancelButtonVisible(false);
		setHelpButtonVisible(false);
  }
  
  /**
   * Constructs a modal CheckBox Dialog owned by the workspace, showing the title string
   * passed in, a CheckBox with the check box text provided,
   * and a text message containing sMessage.
   *
   * @param frOwner    the parent frame (not used; the workspace is the owner).
   * @param sTitle     the title of the dialog.
   * @param sMessage   The message to display in the dialog when shown.
   * @param sKey		  The key for the app defaults file
   * @param sCkbText   The text displayed on check box
   * @param sCkbMnemonic The mnemonic of the text
   * @param sCkbToolTip  The tool tip text for the checkbox
   */
  public WsCheckToIgnoreDialog(Frame frOwner, String sTitle, String sMessage, String sKey,
    String sCkbText, String sCkbMnemonic, String sCkbToolTip)
  {
	  this(frOwner, sTitle, sMessage, sKey);
		m_sCkbText = sCkbText;
		m_sCkbMnemonic = sCkbMnemonic;
		m_sCkbToolTip = sCkbToolTip;
		// This flag picks, in cMainPanel.initialize, between the custom check box text and the
		// bundle text, and it is set only after the four-argument constructor has run.
		m_bSetCheckBoxInfo = true;
  }

  /**
   * Initializes the dialog's components.
   **/
  
  protected void initialize()
  {
    super.initialize();

    setMainPanel(createMainPanel());
  }

  /**
   * Creates the main panel of the dialog. Called from initialize.
   **/
  protected WAPanel createMainPanel()
  {
    return new cMainPanel();
  }

  /**
   * Put up a CheckBox Dialog with an OK button
   * @param bSelfHandleToNotShowAgain   If true, the dialog is shown regardless of the stored setting
   * @param sTitle                      The title of the dialog
   * @param sMessageText                The message to display in the dialog when shown
   * @param sKey                        The key for the app default file
   */
	public static void showCheckToIgnoreDialog(boolean bSelfHandleToNotShowAgain, String sTitle, String sMessageText, String sKey)
	{
		if(!bSelfHandleToNotShowAgain)
		{
			WorkspaceFile AppDefs = Workspace.getWorkspace().getAppDefaultsFile();
		  // An absent key defaults to true, so the dialog is shown the first time any key is used.
		  if(!AppDefs.getPropertyBoolean(sKey, true))
		  	return;
		}
		
		// The new dialog replaces the shared static field; a later call overwrites it, so the
		// return value must be read right after doShow, as the cancelable variants do.
		s_dlgCheckBoxMessage = new WsCheckToIgnoreDialog(null, sTitle, sMessageText, sKey);
		s_dlgCheckBoxMessage.doShow(bSelfHandleToNotShowAgain);
	}
  
  /**
   * Put up a CheckBox Dialog with an OK button
   * @param bSelfHandleToNotShowAgain   If true, the dialog is shown regardless of the stored setting
   * @param sTitle                      The title of the dialog
   * @param sMessageText                The message to display in the dialog when shown
   * @param sKey                        The key for the app default file
   * @param sCkbText                    The text displayed on check box
   * @param sCkbMnemonic                The mnemonic of the text
   * @param sCkbToolTip                 The tool tip text for the checkbox
   */
	public static void showCheckToIgnoreDialog(boolean bSelfHandleToNotShowAgain, String sTitle, String sMessageText, String sKey,
		                     String sCkbText, String sCkbMnemonic, String sCkbToolTip)
	{
		if(!bSelfHandleToNotShowAgain)
		{
			WorkspaceFile AppDefs = Workspace.getWorkspace().getAppDefaultsFile();
		  if(!AppDefs.getPropertyBoolean(sKey, true))
		  	return;
		}
		
		s_dlgCheckBoxMessage = new WsCheckToIgnoreDialog(null, sTitle, sMessageText, sKey, sCkbText, sCkbMnemonic, sCkbToolTip);
		s_dlgCheckBoxMessage.doShow(bSelfHandleToNotShowAgain);
	}

  /**
   * Put up a CheckBox Dialog with OK and Cancel buttons
   * @param bSelfHandleToNotShowAgain   If true, the dialog is shown regardless of the stored setting
   * @param sTitle                      The title of the dialog
   * @param sMessageText                The message to display in the dialog when shown
   * @param sKey                        The key for the app default file
   * @return                            the dialog's return value, or -1 if the dialog is not shown
   */
	public static int showCancelableCheckToIgnoreDialog(boolean bSelfHandleToNotShowAgain, String sTitle, String sMessageText, String sKey)
	{
		if(!bSelfHandleToNotShowAgain)
		{
			WorkspaceFile AppDefs = Workspace.getWorkspace().getAppDefaultsFile();
		  // -1 tells the caller the dialog was suppressed by the stored setting rather than
		  // dismissed by the user.
		  if(!AppDefs.getPropertyBoolean(sKey, true))
		  	return -1;
		}
		
		s_dlgCheckBoxMessage = new WsCheckToIgnoreDialog(null, sTitle, sMessageText, sKey);
		s_dlgCheckBoxMessage.setCancelButtonVisible(true);
		s_dlgCheckBoxMessage.doShow(bSelfHandleToNotShowAgain);

		// If the dialog was suppressed in doShow this still reads the return value of a dialog
		// that was never shown; the static check above normally returns -1 before getting here.
		return s_dlgCheckBoxMessage.getReturnValue();
	}
	
  /**
   * Put up a CheckBox Dialog with OK and Cancel buttons
   * @param bSelfHandleToNotShowAgain   If true, the dialog is shown regardless of the stored setting
   * @param sTitle                      The title of the dialog
   * @param sMessageText                The message to display in the dialog when shown
   * @param sKey                        The key for the app default file
   * @param sCkbText                    The text displayed on check box
   * @param sCkbMnemonic                The mnemonic of the text
   * @param sCkbToolTip                 The tool tip text for the checkbox
   * @return                            the dialog's return value, or -1 if the dialog is not shown
   */
	public static int showCancelableCheckToIgnoreDialog(boolean bSelfHandleToNotShowAgain, String sTitle, String sMessageText, String sKey,
		                     String sCkbText, String sCkbMnemonic, String sCkbToolTip)
	{
		if(!bSelfHandleToNotShowAgain)
		{
			WorkspaceFile AppDefs = Workspace.getWorkspace().getAppDefaultsFile();
		  if(!AppDefs.getPropertyBoolean(sKey, true))
		  	return -1;
		}
		
		s_dlgCheckBoxMessage = new WsCheckToIgnoreDialog(null, sTitle, sMessageText, sKey, sCkbText, sCkbMnemonic, sCkbToolTip);
		s_dlgCheckBoxMessage.setCancelButtonVisible(true);
		s_dlgCheckBoxMessage.doShow(bSelfHandleToNotShowAgain);
		
		return s_dlgCheckBoxMessage.getReturnValue();
	}
  
  /**
   * Display the dialog with text for the message.
   *
   * @param bSelfHandleToNotShowAgain   If true, the dialog is shown regardless of the stored setting
   **/  
  public void doShow(boolean bSelfHandleToNotShowAgain)
  {
  	if(!bSelfHandleToNotShowAgain)
  	{
  	  WorkspaceFile AppDefs = Workspace.getWorkspace().getAppDefaultsFile();
		  // The key is checked a second time at show time, so a caller that constructs the dialog
		  // directly and calls doShow(false) still gets nothing when the stored value is false.
		  if(!AppDefs.getPropertyBoolean(m_sKey, true))
		  	return;
  	}
  	
    show();
  }
  
  /**
   * The main panel of the dialog is a simple message plus the Do not show again check box
   **/
  protected class cMainPanel extends WAPanel
  {
    private static final long serialVersionUID = 1L;

    protected WATextArea m_fullText;
    protected JScrollPane m_fullTextPane;
    protected JCheckBox  m_ckbDisable;

    public cMainPanel()
    {
      // Components are created before layout because layoutWidgets adds m_fullText and
      // m_ckbDisable, which would be null otherwise.
      initialize();
      layoutWidgets();
    }

    protected void initialize()
    {
      m_fullText = new WATextArea(10, 40);
      // behavior 1: the message text is for display only
      m_fullText.setBehavior(1);
      m_fullText.setLineWrap(true);
      m_fullText.setWrapStyleWord(true);
      m_fullText.setBorder(BorderFactory.createEmptyBorder(3, 3, 3, 3));
      // Without custom info the check box label, mnemonic and tool tip come from the resource
      // bundle key "WsCheckToIgnoreDialog.Disable".
      if(!m_bSetCheckBoxInfo)
        m_ckbDisable = WsUIUtilities.createCheckBox(m_bundle, "WsCheckToIgnoreDialog.Disable");
      else
      {
      	cCheckBoxAction actDoNotShow = new cCheckBoxAction();
        actDoNotShow.setText(m_sCkbText);
        // Only the first character of the mnemonic string is used; an empty string throws
        // StringIndexOutOfBoundsException, and a null mnemonic throws NullPointerException, so the
        // cancelable and custom-text variants need at least one character here.
        actDoNotShow.setMnemonic(m_sCkbMnemonic.charAt(0));
        actDoNotShow.setToolTipText(m_sCkbToolTip);
        m_ckbDisable = WsUIUtilities.createCheckBox(actDoNotShow);
      }
    }
    
    protected class cCheckBoxAction extends WsAbstractToggleAction
		{
			private static final long serialVersionUID = 1L;

			public cCheckBoxAction()
			{
			}

			/**
			 * Toggling has no immediate effect; the state is written only when doDataExchange
			 * saves to the model, so cancelling may still store it depending on how the base
			 * dialog exchanges data.
			 */
			public void actionPerformed(ActionEvent ae)
			{
				// Do nothing; the check box state is saved by doDataExchange
			}
		}

    protected void layoutWidgets()
    {
      setLayout(new GridBagLayout());

      // The message area takes all extra space (weights 1.0, fill BOTH) so resizing grows the
      // text, while the check box stays at its preferred size on the west edge.
      add(m_fullText,
          new GridBagConstraints(0, 0,
                                 1, 1,
                                 1.0, 1.0,
                                 GridBagConstraints.NORTH, GridBagConstraints.BOTH,
                                 new Insets(0,0,0,0),
                                 0, 0));

      add(m_ckbDisable,
          new GridBagConstraints(0, 1,
                                 1, 1,
                                 0.0, 0.0,
                                 GridBagConstraints.WEST,
                                 GridBagConstraints.NONE,
                                 new Insets(5,0,0,0),
                                 0, 0));
    }

    public boolean doDataExchange(boolean bSaveToModel)
    {
      if (bSaveToModel)
      {
        moveDataToStore();
      }
      else
      {
        moveDataToView();
      }
      // Always reports success, because neither direction of the exchange has anything to reject.
      return true;
    }
    /**
     * Loads the message text, and the check box state from the app defaults file.
     **/
    public void moveDataToView()
    {
    	m_fullText.setText(m_sMessageText);
    	
    	WorkspaceFile appDefs = Workspace.getWorkspace().getAppDefaultsFile();
    	
    	// Inversely set, i.e. 'Do NOT show this message box again' check box state 
    	// becomes false if corresponding property value in AppDefs is true
      m_ckbDisable.setSelected(!appDefs.getPropertyBoolean(m_sKey, true));
    }

    public void moveDataToStore()
    {
    	WorkspaceFile appDefs = Workspace.getWorkspace().getAppDefaultsFile();
     
      // If checked 'Do NOT show this message box again' then the property
      // value in AppDefs will be marked as 'false'
      appDefs.setPropertyBoolean(m_sKey, !m_ckbDisable.isSelected());
    }

    public boolean validateData()
    {
    	// Nothing to validate; any check box state is acceptable.
    	return true;
    }
  }
}
