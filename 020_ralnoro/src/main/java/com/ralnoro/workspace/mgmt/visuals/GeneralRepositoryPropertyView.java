/*
 * Wizard tab that gathers the name and description for a new repository through a WAGeneralPanel.
 * It reads the repository type chosen elsewhere in the wizard from wizard data "Type".
 * doDataExchange inserts or clears a default Foundation name when data is loaded. validateData
 * requires a non-blank name that is unique among repositories of that type. onNext copies the name
 * and description into wizard data, and createFinishString reads the type, name and description
 * back from there. The tab's top-level ancestor must be a WAWizardDialog, because every wizard
 * access casts it.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;
import com.ralnoro.workspace.mgmt.MnemonicModel;
import com.ralnoro.workspace.mgmt.RepositoryUtil;
import com.ralnoro.workspace.visuals.WAGeneralPanel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

public class GeneralRepositoryPropertyView  extends WsDescriptionWizardTab
{
 //////////////////////////////////////////////////////////////////////////////
 // STATIC DATA
 //////////////////////////////////////////////////////////////////////////////

 private static final long serialVersionUID = 1L;

 //////////////////////////////////////////////////////////////////////////////
 // INSTANCE DATA
 //////////////////////////////////////////////////////////////////////////////
 protected int          m_type;

 protected WATextArea    m_titleText;
 protected JLabel       m_iconLabel;

 protected JLabel       m_nameLabel;
 protected JTextField   m_nameText;

 protected JLabel       m_descLabel;
 protected WATextArea    m_descText;
 protected JScrollPane  m_descPane;

 protected JSeparator   m_separator;
 
 /**
  * Holds the name and description components that validation, onNext and the default-name logic
  * all read.
  */
 protected WAGeneralPanel m_panel;

 protected IOMI        m_omiConnection;

 private static final WAdminResource bundle =
   WAdminResource.getBundle(GeneralRepositoryPropertyView.class);

 //////////////////////////////////////////////////////////////////////////////
 // CONSTRUCTOR
 //////////////////////////////////////////////////////////////////////////////

 /**
  * Constructor.
  */
 public GeneralRepositoryPropertyView(IOMI omiConnection, int type)
 {
   // The help text is handed to the superclass constructor.
   super(bundle.getString("NewReposWizard.GeneralRepositoryPropertyView.Help.txt"));
   
   // Only a type of 0 turns on the default-name handling in doDataExchange.
   m_type = type;
   m_omiConnection = omiConnection;

   // Initialize.
   _initialize();

 
   // Layout Widgets
   _layoutWidgets();
 }

 /**
  * do extra exchange
  */
 public boolean doDataExchange(boolean bSaveToModel)
 {
   //default name, but clear it again if the type selection changes
   if (!bSaveToModel && m_type==0)
   {
      // The repository type comes from wizard data written by another tab, so this runs only once
      // the tab sits inside the wizard dialog.
      WAWizardDialog wizard = (WAWizardDialog) getTopLevelAncestor();
        
      //get repository type and name
      String reposType = (String)wizard.getWizardData("Type");        
      JTextComponent nameField = m_panel.getNameComponent();
      String name = nameField.getText();
        
      // The type is compared ignoring case. For example, type "FOUNDATION" with an empty name
      // fills in the default name; a later switch to "CUSTOM" while that default is still present
      // clears it, because the name check is exact.
      if (reposType.equalsIgnoreCase("FOUNDATION") && (name.length() == 0 || name == null))
      {
        //type is foundation, name is blank so set default
        nameField.setText(bundle.getString(
              "NewReposWizard.NewReposTypeTab.Foundation.defaultvalue.txt"));
      }
      else if (!reposType.equalsIgnoreCase("FOUNDATION") && (name.equals(bundle.getString(
              "NewReposWizard.NewReposTypeTab.Foundation.defaultvalue.txt"))))
      {
        //type is not foundation but name is default, so delete it
        nameField.setText("");
      }  
   }
   
   // Always reports success, since nothing here can fail validation.
   return true;
 }
  //////////////////////////////////////////////////////////////////////////////
  // VALIDATION
  //////////////////////////////////////////////////////////////////////////////
  
  /**
   * Determine if the data is valid.
   */
  public boolean validateData()
  {
    //name
    JTextComponent nameField = m_panel.getNameComponent();
    String name = nameField.getText();
    // Rejects a name that is empty or only whitespace; the untrimmed text is what gets checked for
    // uniqueness below.
    if (name == null || name.trim().length() == 0)
    {
      //blank name is not allowed
      MessageUtil.displayMessage(bundle.getString(
        "NewReposWizard.GeneralRepositoryPropertyView.Error.NoName.txt"),
        bundle.getString(
        "NewReposWizard.ValidationError.Title.txt"),
        JOptionPane.ERROR_MESSAGE);
        
      return false;
    }
    
    WAWizardDialog wizard = (WAWizardDialog) getTopLevelAncestor();
        
    //get repository type
    String reposType = (String)wizard.getWizardData("Type");
        
    //name must be unique among repositories of that type
    boolean valid = RepositoryUtil.validateRepositoryName(
                      Workspace.getMdFactory(), name, reposType);
    // Uniqueness is checked within the selected repository type only.
    if (!valid)
    {
      //name is not unique
      MessageUtil.displayMessage(bundle.formatString(
      "NewReposWizard.GeneralRepositoryPropertyView.Error.NonUniqueName.txt",
       name),  
       bundle.getString(
       "NewReposWizard.ValidationError.Title.txt"), 
       JOptionPane.ERROR_MESSAGE);
       
      return false;
    }
    
    //enable the next button
    setConditionState("NEXT");
    
    //description is not validated here (can be blank/empty)
    
    return true;
  }  
    
    
  /**
   * Stores the field texts without trimming, replacing any earlier values, so going back and
   * forward overwrites what createFinishString will show.
   */
  public void onNext()
  {
    //we've clicked next - so save values to wizard store
    WAWizardDialog wizard = (WAWizardDialog) getTopLevelAncestor();
    wizard.replaceWizardData("Name", m_panel.getNameComponent().getText());          
    wizard.replaceWizardData("Description", m_panel.getDescriptionComponent().getText());
  }
      
  //////////////////////////////////////////////////////////////////////////////
  // INITIALIZE
  //////////////////////////////////////////////////////////////////////////////
 
  /**
   * Initialize the view.
   */
  protected void _initialize()
  {
    // Set the name.
    setName(bundle.getString("GeneralPropertyView.TabName.txt"));
    

    // Now create the General Panel.
    m_panel = new WAGeneralPanel(null, false, false, false);
    
    //set tooltips on name and description
    m_panel.getNameComponent().setToolTipText(bundle.getString(
                  "NewReposWizard.GeneralRepositoryPropertyView.Name.tooltip.txt"));
    // Tooltips are set on the panel's own components, which the panel creates in its constructor.
    m_panel.getDescriptionComponent().setToolTipText(bundle.getString(
                  "NewReposWizard.GeneralRepositoryPropertyView.Desc.tooltip.txt"));
  }


  /**
   * Create the finish string for this view.
   */
  public String createFinishString()
  {      
    //get names for appropriate repository type
    WAWizardDialog wizard = (WAWizardDialog) getTopLevelAncestor();
    StringBuffer finishString = new StringBuffer(""); 

    //create finish panel info from wizard store
    //type
    finishString.append(bundle.getString("NewReposWizard.Type.txt")
      + "\n" + "   ");          
    String reposType = (String)wizard.getWizardData("Type");
    // The type is compared ignoring case; a type other than FOUNDATION, CUSTOM or PROJECT leaves
    // the label followed by an empty line.
    if (reposType.equalsIgnoreCase("FOUNDATION"))
    {
      finishString.append(MnemonicModel.getDisplayLabel(
        bundle.getString("NewReposWizard.NewReposTypeTab.Foundation.txt")));
    }
    else if (reposType.equalsIgnoreCase("CUSTOM"))
    {
        finishString.append(MnemonicModel.getDisplayLabel(
          bundle.getString("NewReposWizard.NewReposTypeTab.Custom.txt")));
    }        
    else if (reposType.equalsIgnoreCase("PROJECT"))
    {
        finishString.append(MnemonicModel.getDisplayLabel(
          bundle.getString("NewReposWizard.NewReposTypeTab.Project.txt")));
    }                        
        
    finishString.append("\n\n");
    
    //name
    finishString.append(bundle.getString("NewReposWizard.RepositoryName.txt")
      + "\n" + "   ");          
    // Reads the name saved by onNext rather than the live field, so onNext must have run for the
    // summary to be current.
    finishString.append((String)wizard.getWizardData("Name"));
    finishString.append("\n\n");
    
    String description = (String)wizard.getWizardData("Description");      
    // Only a missing value is skipped; an empty description saved by onNext still produces a
    // Description section.
    if (description != null)
    {
        //description
      finishString.append(bundle.getString("NewReposWizard.Description.txt") 
        + "\n" + "   ");
      finishString.append(description);   
      finishString.append("\n\n");
    }

    return finishString.toString();
  }
  //////////////////////////////////////////////////////////////////////////////
  // LAYOUT
  //////////////////////////////////////////////////////////////////////////////

  /**
   * Layout the widgets.
   */
  protected void _layoutWidgets()
  {
    // Create a layout manager.
    GridBagLayout gridBagLayout = new GridBagLayout();
    setLayout(gridBagLayout);

    //--------------------------------------------------------------------------
    // Row: Panel
    //--------------------------------------------------------------------------
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.anchor = GridBagConstraints.NORTHEAST;
    gbc.weightx = 1;
    gbc.weighty = 1;
    gridBagLayout.setConstraints(m_panel, gbc);
    // The general panel is the tab's only child and fills it in both directions.
    add(m_panel);
  }
  
}
