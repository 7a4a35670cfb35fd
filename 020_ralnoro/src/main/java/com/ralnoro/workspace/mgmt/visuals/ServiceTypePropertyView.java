/*
 * Shows and edits the properties of a server's service type through a nested
 * PropertiesPropertyView. Each load (doDataExchange(false)) picks a service type prototype, then
 * rebuilds the whole panel. When m_type is 0 the prototype comes from wizard data; when it is 1 it
 * comes from the server's first existing service type. _layoutWidgets creates m_view, so
 * validateData and onNext need a load first. onNext copies the edited values into m_serviceType
 * and publishes it as wizard data under ServiceType, and onBack removes that entry again.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.AssociationProperty;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.ServiceType;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Vector;

import javax.swing.JPanel;

public class ServiceTypePropertyView
   extends WAPropertyTab
{
   private static final long  serialVersionUID = 1L;

   /**
    * Supplies the deployed component in type 1, and the store and context used to create the
    * service type in type 0.
    */
   protected Server m_server;
   /**
    * The object the nested view edits: in type 0 a newly created object replaces it on every
    * layout; in type 1 it is the server's first service type.
    */
   protected ServiceType m_serviceType;
   /**
    * 0 reads the prototype from the wizard, shows a title and creates a new ServiceType; 1 reads
    * both from the server. Any other value takes neither branch and leaves the prototype unset.
    */
   protected int m_type;
   /**
    * Used by the nested view for its fields, and set on m_serviceType in onNext.
    */
   protected Prototype m_serviceTypePrototype;
   protected WATextArea m_titleText;
   protected PropertiesPropertyView m_view;

   private static final WAdminResource bundle = WAdminResource.getBundle(ServiceTypePropertyView.class);

   /**
    * Only the title is built here. For type 0 the prototype comes from the enclosing wizard
    * dialog, which getTopLevelAncestor can only reach once the tab is attached, so the content
    * waits for the first load.
    */
   public ServiceTypePropertyView(Server server, int type)
   {
      m_server = server;
      m_type   = type;

      _initialize();
   }

   /**
    * Only loading does work; a save request does nothing, and every call returns false.
    */
   public boolean doDataExchange(boolean bSaveToModel)
   {
      if (!bSaveToModel)
      {
         if (m_type == 0)
         {
            // read the service type prototype of the deployed component in full depth
            WAWizardDialog parent = (WAWizardDialog)getTopLevelAncestor();
            // The wizard must have stored the deployed component's prototype under this key before
            // the page is loaded.
            Prototype deployedComponentPrototype = (Prototype)parent.getWizardData("DeployedComponentPrototype");

            try
            {
               List associationsList = deployedComponentPrototype.getAssociations();

               for (int i=0; i<associationsList.size(); i++)
               {
                  AssociationProperty property = (AssociationProperty)associationsList.get(i);

                  // break leaves only the inner loop, so if a second association were also named
                  // ServiceTypes, its match would replace the first.
                  if (property.getAssociationName().equals("ServiceTypes"))
                  {
                     List serviceTypesPrototypesList = property.getAssociatedPrototypes();

                     for (int j=0; j<serviceTypesPrototypesList.size(); j++)
                     {
                        Prototype serviceTypePrototype = (Prototype)serviceTypesPrototypesList.get(j);

                        // Reference comparison: skips the deployed component's own prototype and
                        // takes the first other entry.
                        if (serviceTypePrototype != deployedComponentPrototype)
                        {
                           String   strTemplate = bundle.getString("Prototype.Template.All.notrans");
                           int      flags       = 268;

                           // Replaces the list entry with what getMetadataAllDepths returns for
                           // it, using the bundle's template and fixed flags.
                           m_serviceTypePrototype = (Prototype)Workspace.getMdFactory().getOMIUtil().getMetadataAllDepths(serviceTypePrototype, new Vector(), new Vector(), strTemplate, flags);

                           break;
                        }
                     }
                  }
               }
            }
            catch (MdException exc)
            {
               // The error is reported and loading goes on; m_serviceTypePrototype keeps its
               // previous value, which is null on the first load.
               MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
            }
            catch (RemoteException re)
            {
               Workspace.getDefaultLogger().error("", re);
            }
         }

         if (m_type == 1)
         {
            try
            {
               // Needs at least one service type on the deployed component; only the first is
               // shown and edited.
               m_serviceType = (ServiceType)m_server.getDeployedComponent().getServiceTypes().get(0);
               m_serviceTypePrototype = (Prototype)m_serviceType.getUsingPrototype();
            }
            catch (MdException exc)
            {
               MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
            }
            catch (RemoteException re)
            {
               Workspace.getDefaultLogger().error("", re);
            }
         }

         // Rebuilding from scratch drops the previous title and view, so the panel reflects the
         // prototype just read.
         removeAll();
         _layoutWidgets();
         revalidate();
      }

      return false;
   }

   /**
    * Delegates to the nested view, so a prior load must have built m_view.
    */
   public boolean validateData()
   {
      return m_view.validateData();
   }

   /**
    * Writes the view's values into m_serviceType, attaches the prototype and hands the object to
    * later wizard pages under ServiceType.
    */
   public void onNext()
   {
      try
      {
         WAWizardDialog parent = (WAWizardDialog)getTopLevelAncestor();
         
         m_view.setViewProperties();

         m_serviceType.setUsingPrototype(m_serviceTypePrototype);

         parent.addWizardData("ServiceType", m_serviceType);
      }
      catch (MdException exc)
      {
         MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
      }
      catch (RemoteException re)
      {
         Workspace.getDefaultLogger().error("", re);
      }
   }

   /**
    * Undoes onNext's entry, so moving forward again publishes a fresh one.
    */
   public void onBack()
   {
      WAWizardDialog parent = (WAWizardDialog)getTopLevelAncestor();

      parent.removeWizardData("ServiceType");
   }

   /**
    * Only type 0 gets a title; for other types m_titleText stays null, and _layoutWidgets adds it
    * only for type 0.
    */
   protected void _initialize()
   {
      setName(bundle.getString("ServiceTypePropertyView.TabName.txt"));

      if (m_type == 0)
      {
         m_titleText = new WATextArea(bundle.getString("ServiceTypePropertyView.WizardTitle.txt"));
         m_titleText.setEditable(false);
         m_titleText.setLineWrap(true);
         m_titleText.setWrapStyleWord(true);
         m_titleText.setBorder(null);
         // With no border and the panel's background, the read-only text area reads as a wrapped
         // label.
         m_titleText.setBackground(getBackground());

      }
   }

   /**
    * Rows run top to bottom: in type 0 the title is at gridy 0 and the view at 1, otherwise the
    * view is at 0. An eater panel takes the last row.
    */
   protected void _layoutWidgets()
   {
      try
      {
         GridBagConstraints   gbc = null;
         GridBagLayout        gridBagLayout = new GridBagLayout();

         setLayout(gridBagLayout);

         int gridy = 0;

         if (m_type == 0)
         {
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = gridy;
            gbc.weightx = 1.0;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.gridwidth = GridBagConstraints.REMAINDER;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(12, 12, 0, 12);
            gridBagLayout.setConstraints(m_titleText, gbc);
            add(m_titleText);

            gridy += 1;
         }

         PropertyGroup group = null;

         try
         {
            // If this read fails, group stays null and is passed to the view as it is.
            group = m_serviceTypePrototype.getPrimaryPropertyGroup();
         }
         catch (MdException exc)
         {
            MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
         }
         catch (RemoteException re)
         {
            Workspace.getDefaultLogger().error("", re);
         }

         // In type 0 a new ServiceType is created on every layout, in the server's store and with
         // the server context minus its first nine characters. A RemoteException here jumps to the
         // outer catch before m_view is built.
         if (m_type == 0)
         {
            // create the ServiceType object for the new server
            m_serviceType = (ServiceType)Workspace.getMdFactory().createComplexMetadataObject(m_server.getStore(), 
                                                                                              null, 
                                                                                              "ServiceType", 
                                                                                              "ServiceType", 
                                                                                              m_server.getContext().substring(9));
         }

         // The view gets the prototype along with the group and mode; its doDataExchange(false)
         // then fills its fields from m_serviceType.
         m_view = new PropertiesPropertyView(m_serviceType, group, m_type, m_serviceTypePrototype);

         m_view.doDataExchange(false);

         gbc = new GridBagConstraints();
         gbc.gridx = 0;
         gbc.gridy = gridy;
         gbc.weightx = 1.0;
         gbc.fill = GridBagConstraints.HORIZONTAL;
         gbc.gridwidth = GridBagConstraints.REMAINDER;
         // The left inset is 0 here, against the title's 12.
         gbc.insets = new Insets(12, 0, 0, 12);
         gridBagLayout.setConstraints(m_view, gbc);
         add(m_view);

         gridy += 1;

         // this eater panel takes up the remaining space when the dialog is resized
         JPanel eaterPanel = new JPanel();

         gbc = new GridBagConstraints();
         gbc.gridx = 0;
         gbc.gridy = gridy;
         gbc.weightx = 1.0;
         // Only the eater panel has vertical weight, so extra height goes below the view instead
         // of stretching it.
         gbc.weighty = 1.0;
         gbc.fill = GridBagConstraints.BOTH;
         gbc.gridwidth = GridBagConstraints.REMAINDER;
         gbc.gridheight = GridBagConstraints.REMAINDER;
         gridBagLayout.setConstraints(eaterPanel, gbc);
         add(eaterPanel);
      }
      catch (java.rmi.RemoteException re)
      {
         Workspace.handleRemoteException(re);
      }
   }
}
