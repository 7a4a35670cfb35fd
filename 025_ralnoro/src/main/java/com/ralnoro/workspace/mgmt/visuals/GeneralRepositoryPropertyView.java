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
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

/**
 * The m_type value 0 marks creation of a new repository, the only case where doDataExchange
 * changes the name field.
 */
public class GeneralRepositoryPropertyView extends WsDescriptionWizardTab 
{
   // Wizard tab for the general properties (name and description) of a
   // repository.

   private static final long serialVersionUID = 1L;
   
   // Type code
   protected int m_type;

   // GUI components.
   protected WATextArea   m_titleText;
   protected JLabel       m_iconLabel; 
   protected JLabel       m_nameLabel;
   protected JTextField   m_nameText;
   protected JLabel       m_descLabel;
   protected WATextArea   m_descText;
   protected JScrollPane  m_descPane;
   protected JSeparator   m_separator;

   protected WAGeneralPanel m_panel;

   protected IOMI m_omiConnection;
   

   // Message Bundle
   private static final WAdminResource bundle = WAdminResource
         .getBundle(GeneralRepositoryPropertyView.class);
   
   
   
   
   public GeneralRepositoryPropertyView(IOMI omiConnection, int type) 
   {
      // Call super.
      super(bundle
            .getString("NewReposWizard.GeneralRepositoryPropertyView.Help.txt"));
     
      // Store given parameters.
      m_type = type;
      m_omiConnection = omiConnection;

      // Initialize and layout widgets.
      _initialize();
      _layoutWidgets();
   }
   
   
   /**
    * doDataExchange is called when data needs to be transfered to or from the
    * var model.  When loading into the view for type 0, the default foundation
    * name is filled into the Name component if the Repository type is Foundation,
    * and removed again for other types.
    * 
    * @return Boolean value informing the caller if the data transfer was succesful.
    */
   public boolean doDataExchange(boolean bSaveToModel) 
   {
      // Load varmodel to view
      if (!bSaveToModel && m_type == 0) 
      {
         // Retrieve the repository type from the wizard data
         WAWizardDialog wizard = (WAWizardDialog) this.getTopLevelAncestor();
         // Expects the wizard to already hold a non-null "Type" string; a null value would throw
         // in the comparisons below.
         String reposType = (String) wizard.getWizardData ("Type");
        
         
         // Check if the screen has not been filled out yet
         JTextComponent nameField = m_panel.getNameComponent();
         String name = nameField.getText();
         
         // If it is foundation and the name is empty
         if (reposType.equalsIgnoreCase( "FOUNDATION" ) && 
               (name.length() == 0 || name == null))
         {
            nameField.setText (bundle.getString(
               "NewReposWizard.NewReposTypeTab.Foundation.defaultvalue.txt"));
         }
         // Delete previous foundation name that was set to the project or custom names
         else if (!reposType.equalsIgnoreCase( "FOUNDATION" ) &&
                  name.equals (bundle.getString(
                     "NewReposWizard.NewReposTypeTab.Foundation.defaultvalue.txt")))
         {
            nameField.setText ("");
         }
      }
      return true;
   }

   
   /**
    * This method will validate the panel data.
    * This includes validating that a repository name has been entered and that it
    * is unique.  The MdFactory of the Workspace is used for the uniqueness check.
    * 
    *  @return true if data is okay and false otherwise.
    */
   public boolean validateData() 
   {
      String name = m_panel.getNameComponent().getText();   
      
      // Check that the component is not blank
      if (name == null || name.trim().length() == 0)
      {
         MessageUtil.displayMessage(
            bundle.getString(
               "NewReposWizard.GeneralRepositoryPropertyView.Error.NoName.txt"),
            bundle.getString(
               "NewReposWizard.ValidationError.Title.txt"),
            0);
         return false;
      }
      else
      {
         // Verify that the repository name is unique and thus valid
         WAWizardDialog wizard = (WAWizardDialog) this.getTopLevelAncestor();
         String reposType = (String) wizard.getWizardData( "Type" );
         // Uniqueness is checked against the repository type chosen earlier in the wizard.
         boolean valid = RepositoryUtil.validateRepositoryName( 
               Workspace.getMdFactory(), name, reposType );

         if ( !valid )
         {
            MessageUtil.displayMessage( 
               bundle.formatString(
                     "NewReposWizard.GeneralRepositoryPropertyView.Error.NonUniqueName.txt", name ),
               bundle.getString( "NewReposWizard.ValidationError.Title.txt" ),
               0 );
            return false;
         }
         
      }
      
      // The data is possibly valid
      setConditionState( "NEXT" );
      return true;
   }
   

   public void onNext() 
   {   
      // Place the Name and Description strings into the wizard data model
      WAWizardDialog wizard = (WAWizardDialog) this.getTopLevelAncestor();   
      // replaceWizardData stores the values under the keys that createFinishString reads back.
      wizard.replaceWizardData( "Name", m_panel.getNameComponent().getText() );     
      wizard.replaceWizardData( "Description", m_panel.getDescriptionComponent().getText() );
   }
     

   protected void _initialize() 
   {
      // Name and Help.
      setName(bundle.getString("GeneralPropertyView.TabName.txt"));

      // Create a WAGeneralPanel without a BeanContext.
      m_panel =  new WAGeneralPanel(null, false, false, false);

      // Change tool tip text.
      m_panel.getNameComponent().setToolTipText(bundle
            .getString("NewReposWizard.GeneralRepositoryPropertyView.Name.tooltip.txt"));
      m_panel.getDescriptionComponent().setToolTipText(bundle
            .getString("NewReposWizard.GeneralRepositoryPropertyView.Desc.tooltip.txt"));
   }
   

   /**
    * Creates the string that will be used in the display of the finish
    * screen of the wizard: the repository type, name and description.
    * 
    * @return the string to be displayed on the finish screen.
    */
   public String createFinishString()
   {
      WAWizardDialog wizard = (WAWizardDialog) this.getTopLevelAncestor();
      StringBuffer finishString = new StringBuffer("");
      
      // TYPE
      finishString.append( bundle.getString (
         "NewReposWizard.Type.txt" ) + "\n" + "   " );
      String reposType = (String) wizard.getWizardData ( "Type" );
      
      // A type other than the three known ones adds no label, leaving an empty line under the type
      // heading.
      if ( reposType.equalsIgnoreCase( "FOUNDATION" ) )
      {
         finishString.append( MnemonicModel.getDisplayLabel ( bundle.getString(
            "NewReposWizard.NewReposTypeTab.Foundation.txt" ) ) );
      }
      else if ( reposType.equalsIgnoreCase( "CUSTOM" ) )
      {
         finishString.append( MnemonicModel.getDisplayLabel ( bundle.getString(
         "NewReposWizard.NewReposTypeTab.Custom.txt" ) ) );
      }
      else if ( reposType.equalsIgnoreCase( "PROJECT" ) )
      {
         finishString.append( MnemonicModel.getDisplayLabel ( bundle.getString(
         "NewReposWizard.NewReposTypeTab.Project.txt" ) ) );
      }
      finishString.append( "\n\n" );

      // REPOSITORY NAME
      finishString.append( bundle.getString (
         "NewReposWizard.RepositoryName.txt" ) + "\n" + "   " );
      finishString.append( ( String ) wizard.getWizardData ( "Name" ) );
      finishString.append( "\n\n" );
      
      // Description
      String description = ( String ) wizard.getWizardData ( "Description" );
      // The description section is left out only when the value is null; an empty description
      // still prints its heading.
      if ( description != null )
      {
         finishString.append( bundle.getString (
                 "NewReposWizard.Description.txt" ) + "\n" + "   " );
         finishString.append( description );
         finishString.append( "\n\n" );
      }
      return finishString.toString();
   }


   
   /**
    * Layout widgets.
    */
   protected void _layoutWidgets()
   {
      GridBagLayout gridBagLayout = new GridBagLayout();
      setLayout(gridBagLayout);
      GridBagConstraints gridBagConstraints;
   
      //
      //   Add body panel.
      //
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.gridx = 0;
      gridBagConstraints.gridy = 0;
      gridBagConstraints.fill = GridBagConstraints.BOTH;
      gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
      gridBagConstraints.weightx = 1.0;
      gridBagConstraints.weighty = 1.0;
      gridBagLayout.setConstraints(m_panel, gridBagConstraints);
      this.add(m_panel);
   }
}
