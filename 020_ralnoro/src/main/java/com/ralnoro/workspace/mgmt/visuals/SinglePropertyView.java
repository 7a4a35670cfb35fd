/*
 * Wraps one PropertiesPropertyView for a metadata object (m_root) and its prototype, and passes
 * the wizard lifecycle calls on to it. The constructor stores the mode and texts and builds a
 * title for mode 0. Each load (doDataExchange(false)) rebuilds the layout, creating a new nested
 * view from the prototype's primary property group, then fills it. The help product and topic come
 * from extensions on that group. m_root and m_prototype must be set before the first load.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.Extension;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.Workspace;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class SinglePropertyView extends WAPropertyTab
{
   private static final long  serialVersionUID = 1L;

   protected Root               m_root;
   protected Prototype          m_prototype;
   /**
    * 0 adds the top title and takes initial values from the wizard's Properties table; 1 writes
    * the view's values back on save.
    */
   protected int                m_type;
   protected String             m_strViewName;
   protected String             m_strTopTitle;
   protected WATextArea         m_titleText;
   protected PropertiesPropertyView m_view;

   /**
    * Only stores the texts and builds the title; the nested view is created on the first load.
    */
   public SinglePropertyView(int type, String strViewName, String strTopTitle)
   {
      m_type        = type;
      m_strViewName = strViewName;
      m_strTopTitle = strTopTitle;

      _initialize();
   }

   public boolean doDataExchange(boolean bSaveToModel)
   {
      // Saving writes to the model only in type 1; for other types the call does nothing.
      if (bSaveToModel)
      {
         if (m_type == 1)
         {
            _setViewProperties();
         }
      }
      else
      {
         removeAll();

         _layoutWidgets();
         revalidate();

         // m_view is declared as PropertiesPropertyView, so this instanceof only checks for null.
         // The same guard protects the delegating methods below.
         if (m_view instanceof PropertiesPropertyView)
         {
            m_view.doDataExchange(false);
         }
      }

      return false;
   }

   /**
    * Unlike the guarded methods, this one and createFinishString need a view built by an earlier
    * load.
    */
   public boolean validateData()
   {
      return m_view.validateData();
   }

   /**
    * The error is reported with the Saving context and swallowed, so doDataExchange still returns
    * false.
    */
   protected void _setViewProperties()
   {
      try
      {
         m_view.setViewProperties();
      }
      catch (MdException exc)
      {
         MessageUtil.displayMetadataExceptionMessage(exc, "Saving");
      }
      catch (RemoteException re)
      {
         Workspace.getDefaultLogger().error("", re);
      }
   }

   public void onNext()
   {
      if (m_view instanceof PropertiesPropertyView)
      {
         m_view.onNext();
      }
   }

   public void onBack()
   {
      if (m_view instanceof PropertiesPropertyView)
      {
         m_view.onBack();
      }
   }

   public String createFinishString()
   {
      return m_view.createFinishString();
   }

   /**
    * Returns null until a load has built the view.
    */
   public Component getDefaultFocusComponent()
   {
      Component comp = null;

      if (m_view instanceof PropertiesPropertyView)
         comp = m_view.getDefaultFocusComponent();

      return comp;
   }

   public void saveSettingsAndCleanUp()
   {
      if (m_view instanceof PropertiesPropertyView)
         m_view.saveSettingsAndCleanUp();
   }

   protected void _initialize()
   {
      setName(m_strViewName);

      if (m_type == 0)
      {
         m_titleText = new WATextArea(m_strTopTitle);
         m_titleText.setEditable(false);
         m_titleText.setLineWrap(true);
         m_titleText.setWrapStyleWord(true);
         m_titleText.setBorder(null);
         m_titleText.setBackground(getBackground());
      }
   }

   /**
    * The title sits at gridy 0 in type 0, with the view on the next row. The view itself has
    * weighty 1.0 and fills both ways, so it takes the spare space and needs no eater panel.
    */
   protected void _layoutWidgets()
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
         // A failed read leaves group null; the view is still built, and the help loop below then
         // sees an empty list.
         group = m_prototype.getPrimaryPropertyGroup();
      }
      catch (MdException exc)
      {
         MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
      }
      catch (RemoteException re)
      {
         Workspace.getDefaultLogger().error("", re);
      }

      Hashtable propertiesTable = null;

      // Only type 0 takes initial values from the enclosing wizard, which must hold a Hashtable
      // under Properties; other types pass null.
      if (m_type == 0)
      {
         WAWizardDialog parent = (WAWizardDialog)getTopLevelAncestor();
         propertiesTable = (Hashtable)parent.getWizardData("Properties");
      }

      m_view = new PropertiesPropertyView(m_root, group, m_type, propertiesTable, m_prototype);
      
      // look for the help properties and set these to the top level view
      try
      {
         // If group is null because the read above failed, there are no extensions to read.
         List   extensionList = (group != null) ? group.getExtensions() : new ArrayList();

         for (int extIndex=0; extIndex<extensionList.size(); extIndex++)
         {
            Extension   extension = (Extension)extensionList.get(extIndex);
            
            // Names match regardless of case; if a name occurs more than once, the last one read
            // sets the value.
            if (extension.getName().equalsIgnoreCase("HelpSet"))
            {
               String strHelpSet = extension.getValue();
               
               setHelpProduct(strHelpSet);
            }
            
            if (extension.getName().equalsIgnoreCase("HelpTopicSimple"))
            {
               String strHelpTopic = extension.getValue();
               
               setHelpTopic(strHelpTopic);
            }
         }
      }
      catch (MdException exc)
      {
         MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
      }
      catch (RemoteException re)
      {
         Workspace.getDefaultLogger().error("", re);
      }
      
      gbc = new GridBagConstraints();
      gbc.gridx = 0;
      gbc.gridy = gridy;
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.insets = new Insets(12, 0, 0, 12);
      gridBagLayout.setConstraints(m_view, gbc);
      add(m_view);
   }
}
