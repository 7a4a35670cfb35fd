package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.AuthenticationDomain;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsRepositoryUtil;
import com.ralnoro.workspace.mgmt.MnemonicModel;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * This class is a dialog to create or edit an AuthenticationDomain
 * metadata object.
 */
public class AuthenticationDomainDialog extends WAStandardDialog
{
   protected Component           m_component;

   protected MdObjectStore       m_objectStore;
   protected String              m_strContext;
   protected AuthenticationDomain       m_domain;
   protected List                m_domainList;

   protected int                 m_mode = NEW;
   public static final int       NEW = 0;
   public static final int       EDIT = 1;

   protected JLabel              m_nameLabel;
   protected JTextField          m_nameText;
   protected JLabel              m_descLabel;
   protected JTextField          m_descText;

   private static final WAdminResource   bundle = WAdminResource.getBundle(AuthenticationDomainDialog.class);
   private static final long     serialVersionUID = 1L;

   public AuthenticationDomainDialog(Frame parent, MdObjectStore objectStore, String strContext)
   {
      this(parent, objectStore, strContext, null, null);
   }

   public AuthenticationDomainDialog(Dialog parent, MdObjectStore objectStore, String strContext)
   {
      super(parent, bundle.getString("AuthenticationDomainDialog.Title.txt"), true);

      m_component = parent;
      m_objectStore = objectStore;
      m_strContext = strContext;
      m_mode = NEW;

      _initialize();
      _layoutWidgets();
   }

   public AuthenticationDomainDialog(Frame parent, MdObjectStore objectStore, String strContext, AuthenticationDomain domain, List domainList)
   {
      super(parent, bundle.getString("AuthenticationDomainDialog.Title.txt"), true);

      m_component = parent;
      m_objectStore = objectStore;
      m_strContext = strContext;
      m_domainList = domainList;
      m_domain = domain;
      m_mode = (m_domain == null) ? NEW : EDIT;

      _initialize();
      _layoutWidgets();
   }

   /**
    * This method overrides WAStandardDialog and is responsible for
    * making the connection between the underlying model and the
    * on screen controls.
    *
    * @param bSaveToModel Data transfer direction. True = save off UI. False = Init UI
    * @return success or failure
    */
   protected boolean doDataExchange(boolean bSaveToModel)
   {
      if (bSaveToModel)
      {
         // The mode is fixed at construction, so NEW always creates a new object here and EDIT
         // always updates the one passed in.
         if (m_mode == NEW)
            return createDomain();
         else
         if (m_mode == EDIT)
         {
            try
            {
               //Update the name and description and write the metadata
               m_domain.setName(m_nameText.getText().trim());
               m_domain.setDesc(m_descText.getText().trim());

               // Nothing is written to the metadata server until this call, and a failure here is
               // only logged, so the dialog reports failure without showing the user a message.
               m_domain.updateMetadataAll();

               return true;
            }
            catch (RemoteException exc)
            {
               Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
               return false;
            }
            catch (MdException exc)
            {
               Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
               return false;
            }
         }
      }
      else
      {
         //Get the list of authentication domain objects in this repository,
         //so we can check for duplicate names when the new name is
         //entered and OK is pressed.
         if (m_domainList == null)
         {
            try
            {
               //Query flags for the metadata subset request
               int flags = 8456;
               m_domainList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(
                     m_objectStore, m_strContext, "AuthenticationDomain", flags, "");
            }
            catch (MdException exc)
            {
               // A read failure stops initialization, so the dialog should not be shown with an
               // empty list, which would skip the duplicate check.
               MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
               return false;
            }
            catch (RemoteException exc)
            {
               Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
               return false;
            }
         }

         //If in EDIT mode, fill out the name and description fields.
         if (m_mode == EDIT)
         {
            try
            {
               m_nameText.setText(m_domain.getName());
               m_descText.setText(m_domain.getDesc());
            }
            catch (RemoteException exc)
            {
               Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
               return false;
            }
         }
      }

      return true;
   }

   /**
    * Create the domain with the name and description entered.
    */
   private boolean createDomain()
   {
      try
      {
         //Warn the user that the AuthenticationDomain needs to be in the foundation
         //repository... and ask if they want to continue to create the metadata object.
         //If they say no, don't create the metadata object.
         String strReposType = WsRepositoryUtil.getRepositoryType(Workspace.getMdFactory(), m_strContext);
         // The repository type is compared without regard to case, and any type other than
         // FOUNDATION triggers the warning.
         if (strReposType.equalsIgnoreCase("FOUNDATION") == false)
         {
            Object[] options = {
                  MnemonicModel.getLabelWithoutMnemonic(bundle.getString("Common.Yes.txt")),
                  MnemonicModel.getLabelWithoutMnemonic(bundle.getString("Common.No.txt"))};

            String strMessage = bundle.getString("AuthenticationDomainDialog.DomainInFoundationMessage.txt");
            String strTitle = MnemonicModel.getLabelWithoutMnemonic(bundle.getString("Common.Warning.txt"));

            // No is the default button, so pressing Enter on the warning cancels creation.
            int returnValue = JOptionPane.showOptionDialog(this, strMessage, strTitle, JOptionPane.DEFAULT_OPTION,
                  JOptionPane.WARNING_MESSAGE, null, options, options[1]);

            //If No was clicked, just return and don't create the metadata object.
            if (returnValue != JOptionPane.YES_OPTION)
               return false;
         }

         // The context string is cut after its first nine characters to give the value passed
         // here. A context shorter than nine characters would throw
         // StringIndexOutOfBoundsException.
         m_domain = (AuthenticationDomain)Workspace.getMdFactory().createComplexMetadataObject(
               m_objectStore, null, m_nameText.getText().trim(), "AuthenticationDomain", m_strContext.substring(9));
         m_domain.setDesc(m_descText.getText().trim());

         // The description is set before this single write, so the object is created on the server
         // with both name and description at once.
         m_domain.updateMetadataAll();

         return true;
      }
      catch (MdException exc)
      {
         // Metadata failures are shown to the user, while remote failures are only logged.
         MessageUtil.displayMetadataExceptionMessage(exc, "Writing");
         return false;
      }
      catch (RemoteException exc)
      {
         Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
         return false;
      }
   }

   /**
    * This method overrides WAStandardDialog and allows for data validation
    * before the model is updated with data from the UI.
    *
    * @return success or failure
    */
   protected boolean validateData()
   {
      try
      {
         //Validate the entered name.
         if (m_nameText.getText().trim().length() == 0)
         {
            JOptionPane.showMessageDialog(
                  m_component,
                  bundle.getString("GeneralPropertyView.NameFieldRequired.txt"),
                  bundle.getString("Common.RequiredField.txt"),
                  JOptionPane.ERROR_MESSAGE);
            return false;
         }

         //If the name in the text field is the same as the current name of the domain
         //we don't have to check for name uniqueness.
         //But if the new name is different than the old name let's ask for
         //confirmation before renaming.
         if (m_mode == EDIT && m_domain.getName().equalsIgnoreCase(m_nameText.getText().trim()))
            return true;
         else if(m_mode == EDIT){
             String prompt = bundle.getString("AuthenticationDomainDialog.ConfirmationPrompt.txt");
             String msgTitle = bundle.getString("AuthenticationDomainDialog.ConfirmationTitle.txt");
             int response = MessageUtil.displayMessage(prompt, msgTitle, JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_OPTION);
             // Only an explicit No cancels the rename; any other response continues to the
             // uniqueness check.
             if(response == JOptionPane.NO_OPTION)  return false;
         }

         //Check the entered name against the names of the existing AuthenticationDomain
         //objects in this repository(m_domainList) for uniqueness.
         for (int i = 0; i < m_domainList.size(); i++)
         {
            AuthenticationDomain domain = (AuthenticationDomain)m_domainList.get(i);

            //Reject a duplicate name.
            if (domain.getName().equalsIgnoreCase(m_nameText.getText().trim()))
            {
               JOptionPane.showMessageDialog(
                     m_component,
                     bundle.getString("AuthenticationDomainDialog.NameExistsError.txt"),
                     bundle.getString("Common.Error.txt"),
                     JOptionPane.ERROR_MESSAGE);
               return false;
            }
         }
      }
      catch (RemoteException exc)
      {
         Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
         return false;
      }

      return true;
   }

   /**
    * Get the AuthenticationDomain which was created or edited.
    *
    * @return  AuthenticationDomain
    */
   public AuthenticationDomain getAuthenticationDomain()
   {
      return m_domain;
   }

   /**
    * Get the metadata object associated with this dialog.
    *
    * @see     com.ralnoro.metadata.remote.Root
    * @return  metadata object
    */
   public Root getMetadataObject()
   {
      // This returns the same object as getAuthenticationDomain, seen through the Root type, and
      // is null in NEW mode before a successful create.
      return m_domain;
   }

   /**
    * This method initializes the dialog UI objects
    * and loads any necessary resources.
    */
   protected void _initialize ()
   {
      //Set the help product
      setHelpProduct("templatedata");

      //Set the solution help topic
      if (m_mode == NEW)
         setHelpTopic("new_authdomain");
      else if (m_mode == EDIT)
         setHelpTopic("edit_authdomain");

      //Create the name widgets
      m_nameLabel = new JLabel(bundle.getString("AuthenticationDomainDialog.Name.txt"));
      // The width is 25 columns for the initial size only; the layout stretches it horizontally.
      m_nameText = new JTextField(25);

      //Add the description widgets
      m_descLabel = new JLabel(bundle.getString("AuthenticationDomainDialog.Description.txt"));
      m_descText = new JTextField(25);

      setResizable(true);
   }

   /**
    * This method lays out the dialog UI objects.
    */
   protected void _layoutWidgets()
   {
      JPanel panel = new JPanel();
      GridBagLayout gridBagLayout = new GridBagLayout();
      panel.setLayout(gridBagLayout);

      int gridy = 0;
      GridBagConstraints gbc;

      // Name label
      gbc = new GridBagConstraints();
      gbc.gridx  = 0;
      gbc.gridy  = gridy;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.insets = new java.awt.Insets(12, 12, 0, 0);
      gridBagLayout.setConstraints(m_nameLabel, gbc);
      panel.add(m_nameLabel);

      // Name text
      gbc = new GridBagConstraints();
      gbc.gridx  = 1;
      gbc.gridy  = gridy;
      gbc.weightx = 1.0;
      gbc.anchor  = GridBagConstraints.WEST;
      gbc.fill    = GridBagConstraints.HORIZONTAL;
      gbc.insets  = new java.awt.Insets(12, 12, 0, 12);
      gridBagLayout.setConstraints(m_nameText, gbc);
      panel.add(m_nameText);

      gridy++;

      // Description label
      gbc = new GridBagConstraints();
      gbc.gridx  = 0;
      gbc.gridy  = gridy;
      gbc.anchor = GridBagConstraints.WEST;
      // The bottom inset of 12 on the last row gives the lower margin of the panel.
      gbc.insets = new java.awt.Insets(12, 12, 12, 0);
      gridBagLayout.setConstraints(m_descLabel, gbc);
      panel.add(m_descLabel);

      // Description text
      gbc = new GridBagConstraints();
      gbc.gridx  = 1;
      gbc.gridy  = gridy;
      gbc.weightx = 1.0;
      gbc.anchor  = GridBagConstraints.WEST;
      gbc.fill    = GridBagConstraints.HORIZONTAL;
      gbc.insets  = new java.awt.Insets(12, 12, 12, 12);
      gridBagLayout.setConstraints(m_descText, gbc);
      panel.add(m_descText);

      getContentPane().add(panel);
   }
}
