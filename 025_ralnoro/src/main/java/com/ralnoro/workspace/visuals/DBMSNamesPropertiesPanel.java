/*
 * Edits two yes/no flags for DBMS names, case sensitivity and special characters, through two
 * checkboxes, and holds them as "Y"/"N" strings for a metadata object or for the global defaults.
 * doDataExchange drives the flow. Loading calls populateStore (skipped for a SAS table) to read
 * the flags from the metadata object, falling back to the global values, then moveDataToView sets
 * the checkboxes. Saving calls moveDataToStore, which reads the checkboxes, writes a property set
 * when metadata is present and, for a global panel, updates the global values. Selecting special
 * characters forces case sensitivity on and locks the case checkbox.
 */
package com.ralnoro.workspace.visuals;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.workspace.DBMSNamesPropertyHandler;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsAbstractAction;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

import javax.swing.JCheckBox;

/*
 * This class is the DBMS Names properties panel.
 */
public class DBMSNamesPropertiesPanel extends WAPanel
{
  private static final long serialVersionUID = 1L;

  private static WAdminResource bundle =
    WAdminResource.getBundle(DBMSNamesPropertiesPanel.class);

  protected Root m_oMetadata;
	
	protected JCheckBox m_ckbCase;
	protected JCheckBox m_ckbSpecChar;

	/**
	 * Case and SpecChar hold "Y" or "N" once filled; they stay null until populateStore,
	 * validateData or moveDataToStore sets them, and the getters report null as "N".
	 */
	protected String Case = null;
	protected String SpecChar = null;
	
	/**
	 * When true the panel shows both boxes cleared and read-only, skips populateStore, and saves
	 * "N" for both flags.
	 */
	protected boolean m_isSASTable;
	/**
	 * When true, moveDataToStore also copies the checkbox state into the global values through
	 * setGlobal.
	 */
	protected boolean m_Global;
	protected WsAbstractAction m_actCase;
	protected WsAbstractAction m_actSpecChar;


  public DBMSNamesPropertiesPanel()
  {
    this(null,false,false);
  }
  
  public DBMSNamesPropertiesPanel(Root Meta)
  {
    this(Meta,false,false);
  }
  
  public DBMSNamesPropertiesPanel(Root Meta,boolean bisSASTable)
  {
    this(Meta,bisSASTable,false);
  }
  
  /**
   * All other constructors delegate here with false for each missing flag; widgets and actions are
   * built only after the flags are stored.
   */
  public DBMSNamesPropertiesPanel(Root Meta,boolean bisSASTable,boolean bGlobal)
  {
    m_oMetadata = Meta;
    m_isSASTable = bisSASTable;
    m_Global = bGlobal;
    initialize();
    layoutWidgets();
    setHelpTopic("DBMSNamesProperties_panel");
  }
  
  /**
   * Special characters imply case sensitivity, so Case is overridden after being read. For
   * example, special characters checked and case unchecked gives Case "Y" and SpecChar "Y". The
   * method always returns true.
   */
  public boolean validateData()
  {           
    if (m_ckbCase.isSelected())
      Case = "Y";
    else
      Case = "N";
      
    if (m_ckbSpecChar.isSelected())
    {
      SpecChar = "Y";
      Case = "Y";
    }
    else
      SpecChar = "N";

    return true;
  }
  
  public boolean doDataExchange(boolean bSaveToModel)throws MdException, RemoteException
  {
    if (bSaveToModel)
      moveDataToStore();
    else
    {
      if (!m_isSASTable)
        populateStore();
      // Listening is switched off so that the checkbox changes made by moveDataToView are not
      // recorded as user edits.
      setListeningForChanges(false);
      moveDataToView();
      setListeningForChanges(true);
    }

    return true;
  }
  
  public void populateStore()throws MdException, RemoteException
  {
    // Returns at once after a previous call has reached setStorePopulated(true), so values already
    // loaded are not read again.
    if (isStorePopulated())
        return;
    
    if (m_oMetadata != null)
    {
    	Case = DBMSNamesPropertyHandler.getCasePropertyValue(m_oMetadata);
    	// An empty value falls back to the global value.
    	if ("".equals(Case))
    	{
    		Case = DBMSNamesPropertyHandler.getGlobalCaseValue();
    	}
        
    	SpecChar = DBMSNamesPropertyHandler.getSpecCharPropertyValue(m_oMetadata);
    	if ("".equals(SpecChar))
    	{
    		SpecChar = DBMSNamesPropertyHandler.getGlobalSpecCharValue();
    	}
    }
    else
    {
        // local Global panel needs to default
            // based on whether or not the parent is a wizard
            Case = DBMSNamesPropertyHandler.getGlobalCaseValue();
            // getTopLevelAncestor gives null while the panel is not yet in a window; the
            // instanceof test then fails and SpecChar keeps the global value.
            Container toplevelobject = (Container) this.getTopLevelAncestor();

            // use the value stored in the DBMSNamesPropertyHandler
            SpecChar = DBMSNamesPropertyHandler.getGlobalSpecCharValue();
            if (toplevelobject instanceof WAWizardDialog) {

                WAWizardDialog myParent = (WAWizardDialog) this.getTopLevelAncestor();
                // unless the engine type is SASIOIME
                if  (myParent != null &&
                    myParent.getWizardData("ENGINETYPE") != null &&
                    ((String)myParent.getWizardData("ENGINETYPE")).equalsIgnoreCase("SASIOIME"))
                   {
                      SpecChar = "Y";
                   }
                else
                   {
                        SpecChar = DBMSNamesPropertyHandler.getGlobalSpecCharValue();
                   }
            }
    }
    
    setStorePopulated(true);
  }
  
  public void moveDataToView()
  {
    if (!m_isSASTable)
    {
      // In this branch SpecChar, and Case when special characters are off, must already be filled
      // by populateStore, or the equals calls throw NullPointerException.
      boolean bSpecChar = SpecChar.equals("Y");
      m_ckbSpecChar.setSelected(bSpecChar);
      if (bSpecChar)
      {
        m_ckbCase.setSelected(true);
        // The case box is locked while special characters are chosen, which matches what
        // cSpecCharAction does on a click.
        m_actCase.setEnabled(false);
      }
      else
      {
        // setEditable re-enables the case action only while the special-characters box is
        // unchecked, which it is on this path.
        setEditable(true);
        m_ckbCase.setSelected(Case.equals("Y"));
      }
    }
    else
    {
    	m_ckbSpecChar.setSelected(false);
    	m_ckbCase.setSelected(false);
    	setEditable(false);
    }
  }
  
  public void moveDataToStore() throws MdException, RemoteException
  {
    if (m_isSASTable)
    {
        Case = "N";
        SpecChar = "N";
    }
    else
    {
      // The checkbox state is taken as is, so an enabled case box left unchecked saves "N".
      Case = (m_ckbCase.isSelected() ? "Y" : "N");
      SpecChar = (m_ckbSpecChar.isSelected() ? "Y" : "N");
    }
    
    // With no metadata object, as in a global panel, nothing is written to an object and only
    // setGlobal can keep the values.
    if (m_oMetadata != null)
    {
    	DBMSNamesPropertyHandler.createDBMSNamesPropertySet(m_oMetadata,Case,SpecChar);
    }
    if  (m_Global) 
    	{
    	setGlobal();
    	}
    setDataChanged(false);
  }
  
  public void setEditable(boolean bEditable)
  {
    super.setEditable(bEditable);

    // The special-characters action always follows bEditable, but the case action is turned on
    // only when special characters are off.
    m_actSpecChar.setEnabled(bEditable);
    if (bEditable)
    {
      if (!m_ckbSpecChar.isSelected())  // only enable if sp.char is not selected
        m_actCase.setEnabled(bEditable);
    }
    else
      m_actCase.setEnabled(bEditable);
  }
  
  public void setGlobal()
  // If special characters are selected (SpecChar = Y) then our global settings
  // should be saved as checked
  // if special characters are unchecked (SpecChar != Y) then the global settings
  // will be whatever the user sets them to
  {
	if (m_ckbSpecChar.isSelected())
	{
		DBMSNamesPropertyHandler.setGlobalSpecCharValue("Y");
		DBMSNamesPropertyHandler.setGlobalCaseValue("Y");
	}
    else
    {
    	// Otherwise the global case-sensitive setting follows the
        // case checkbox.
    	DBMSNamesPropertyHandler.setGlobalSpecCharValue("N");
    	if (m_ckbCase.isSelected())
			DBMSNamesPropertyHandler.setGlobalCaseValue("Y");
    	else
    		DBMSNamesPropertyHandler.setGlobalCaseValue("N");
    }
  }
  
  public void setSASTable(boolean bisSASTable)
  {
      m_isSASTable = bisSASTable;
  }
  
  /**
   * Both getters return "N" before any value has been loaded or chosen.
   */
  public String getCaseValue()   {return (Case == null)?("N"):(Case);}	
  public String getSpecCharValue()   {return (SpecChar == null)?("N"):(SpecChar);}

  /* set the Panel visible status*/
	/**
	 * @param bVisible the new visible value of the panel fields
	 */
	public void setPanelVisible( boolean bVisible )
		{
		m_ckbSpecChar.setVisible(bVisible);
		m_ckbCase.setVisible(bVisible);
		}
  /* setPanelClear sets the Panel to its default values*/

	/**
	 * @param bClear not used; the panel is always cleared
	 */
	public void setPanelClear( boolean bClear )
		{
		m_ckbSpecChar.setSelected(false);
		m_ckbCase.setSelected(false);
		}
  
  protected  void initialize()
  {
    createActions();

    // The actions are created first because each checkbox takes its label and enabled state from
    // its action.
    m_ckbCase = new JCheckBox(m_actCase);
    m_ckbSpecChar = new JCheckBox(m_actSpecChar);
    
    // register checkboxes for listening
    listenForDataChangesTo(m_ckbCase);
    listenForDataChangesTo(m_ckbSpecChar);
  }
  
  protected void createActions()
  {
    m_actCase = createCaseAction();
    m_actSpecChar = createSpecCharAction();
  }
  
  protected WsAbstractAction createCaseAction()
  {
    return new cCaseAction();
  }
  
  protected WsAbstractAction createSpecCharAction()
  {
    return new cSpecCharAction();
  }
  
  protected void layoutWidgets()
  {
    setLayout(new BorderLayout());
    
    add(m_ckbCase,BorderLayout.NORTH);
    add(m_ckbSpecChar,BorderLayout.SOUTH);
  }
  
  /**
   * Has an empty actionPerformed: the checkbox toggles its own selection, and the action supplies
   * only the bundle text and the enabled state.
   */
  protected class cCaseAction extends WsAbstractAction
  {
    
    private static final long serialVersionUID = 1L;

    public cCaseAction()
    {
      super(DBMSNamesPropertiesPanel.bundle,
            "DBMSNamesProperties.Case",
            false);
    }
    
    
    public void actionPerformed(ActionEvent e)
    {
    }
  }
  
  protected class cSpecCharAction extends WsAbstractAction
  {
    
    private static final long serialVersionUID = 1L;

    public cSpecCharAction()
    {
      super(DBMSNamesPropertiesPanel.bundle,
            "DBMSNamesProperties.SpecChar",
            false);
    }
    
    
    /**
     * Runs after the checkbox has toggled, so isSelected gives the new state. Checking it ticks
     * and locks the case box; unchecking unlocks it but leaves it ticked.
     */
    public void actionPerformed(ActionEvent e)
    {
      // special characters imply case sensitivity
      if (m_ckbSpecChar.isSelected())
      {
        m_ckbCase.setSelected(true);
        m_actCase.setEnabled(false);
      }
      else
        m_actCase.setEnabled(true);
    }
  }
  
  
  /**
   * Loads the flags and shows them when called as a wizard step. Metadata and remote errors are
   * reported to the user through MessageUtil and Workspace rather than thrown.
   */
  public void onNext()
  {
        try
        {
            populateStore();

            moveDataToView();
        }catch (MdException e)
        {
            MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
        }catch(RemoteException re)
        {
            Workspace.handleRemoteException(re);
        }
  }

  /** implement the method to set the metadata object used by this panel.*/
  public void setMetadataObject(Root metadata)
  {
      m_oMetadata = metadata;
  }

    
}
