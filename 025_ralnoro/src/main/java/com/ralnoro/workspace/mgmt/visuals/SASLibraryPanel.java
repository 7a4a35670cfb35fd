/*
 * Builds and drives a wizard tab that edits a library metadata object: its libref, its engine, an
 * optional WebDAV server, and the Directory objects assigned to it as paths through a dual list.
 * moveDataToView loads values from the library and its prototype. The prototype's default engine
 * decides whether an engine combo and WebDAV rows appear; the panel is then laid out again and the
 * path lists are filled through onEnableDAV. validateData checks the fields, and setViewProperties
 * writes them back, copying or removing Directory objects in the library's object store; it runs
 * on next, on back, from moveDataToStore for type 1, and when WebDAV is ticked. Three shared lists
 * track directories loaded from the repository, created here, and removed here, so every list
 * rebuild can tell them apart. Path add, edit and delete go either through simple path dialogs or,
 * with WebDAV on, through a temporary PropertiesPropertyView driven by the prototype's association
 * configuration.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.AssociationProperty;
import com.ralnoro.metadata.remote.AttributeProperty;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.DeployedDataPackage;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.PrototypeProperty;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.swing.visuals.dualselector.DualListSelector;
import com.ralnoro.util.UsageVersion;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAComboBox;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;
import com.ralnoro.workspace.mgmt.MnemonicModel;
import com.ralnoro.workspace.mgmt.SortUtil;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.ListModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Exposes the tab hooks populateStore, moveDataToView, validateData, moveDataToStore, onNext,
 * onBack and createFinishString, each of which reads or writes the library held in m_library
 * rather than keeping a separate copy of the values.
 */
public class SASLibraryPanel extends WsDescriptionWizardTab
{
   /**
    * Wrapper built in the constructor around the repository id, the library and its object store;
    * every handler reaches the library object, its store, its context and its prototype through
    * it.
    */
   private Library m_library;

   /**
    * Library prototype, read from wizard data or fetched on demand; its Engine attribute property
    * supplies the engine choices and default, and its UsingPackages association configures the
    * generated path dialogs.
    */
   private Prototype m_libraryPrototype;
   /**
    * Prototype of the chosen server component, set by onServerChanged; the generated New, Edit and
    * Delete flows use it instead of the library prototype when WebDAV is ticked and a real server
    * is selected.
    */
   private Prototype m_serverPrototype;

   /**
    * Flag from the constructor: with 0 the library prototype is read from the enclosing wizard's
    * data, with 1 it is fetched through the library wrapper and moveDataToStore writes the view
    * back.
    */
   private int m_type;

   private JLabel m_lblLibref;
   private WATextField m_txtLibref;

   /**
    * The engine is shown either as a combo of choices, when the default engine is BASE, or as a
    * text field; layoutWidgets adds only one of the two, depending on m_bShowDAV.
    */
   private JLabel m_lblEngine;
   private WAComboBox m_cbxEngine;
   private WATextField m_txtEngine;

   /**
    * Checkbox and server combo are laid out only when m_bShowDAV is set; the combo starts with a
    * placeholder string, and handlers compare against that string or test for a ServerComponent to
    * decide whether a server is chosen.
    */
   private JCheckBox m_chkEnableDAV;
   private JLabel m_lblServer;
   private WAComboBox m_cbxServer;

   private JLabel m_lblPath;
   /**
    * Dual list whose source side holds available Directory objects and whose target side holds
    * those assigned to the library; handlers rebuild both models wholesale instead of editing them
    * in place.
    */
   private DualListSelector m_lstPath;
   private JButton m_btnNew, m_btnEdit, m_btnDelete;
   /**
    * Last widget that validateData sent focus to, handed out by getDefaultFocusComponent.
    */
   protected Component m_defaultFocusComponent;

   /**
    * Directories found in the repository with the library path role, loaded once in initialize;
    * onEnableDAV offers them, together with newDirectoryList, as available paths.
    */
   private List globalDirectoryList;
   /**
    * Directories passed to removeDir; onEnableDAV still lists these although they sit in the
    * store's deleted-object map, while other deleted directories are hidden.
    */
   private List scheduledToBeDeletedDirectoryList;
   /**
    * Directory objects created by this panel in onNew and setViewProperties, merged into the
    * available list by onEnableDAV.
    */
   private List newDirectoryList;

   /**
    * Set by moveDataToView when the default engine is BASE; it decides which engine widget is laid
    * out, whether the WebDAV rows appear, and where validateData sends focus for a missing engine.
    */
   private boolean m_bShowDAV = false;
   /**
    * Default value of the prototype's Engine attribute, empty until moveDataToView runs. It is
    * compared with BASE to pick the engine widgets, and when non-blank it makes paths required and
    * adds the library properties to the finish text.
    */
   private String m_strDefaultEngine = "";

   private static final long serialVersionUID = -5377087641438303451L;

   /**
    * Class object cached in a static field and resolved by classForName on first use, so the
    * resource bundle below is keyed by this class.
    */
   static Class sasLibraryPanelClass;

   protected static final WAdminResource bundle = new WAdminResource(sasLibraryPanelClass == null ? (sasLibraryPanelClass = classForName("com.ralnoro.workspace.mgmt.visuals.SASLibraryPanel")) : sasLibraryPanelClass);

   /**
    * A RemoteException while wrapping the library is only logged, and m_library then stays null.
    * initialize creates the widgets before layoutWidgets places them; this first layout never
    * includes the WebDAV rows, because m_bShowDAV starts false.
    */
   public SASLibraryPanel(SASLibrary library, String reposID, int type)
   {
      try
      {
         m_library = new Library(reposID, library, (MdObjectStore) library.getObjectStore());
      }
      catch (RemoteException exc)
      {
         Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
      }

      m_type = type;

      initialize();
      layoutWidgets();
   }

   /**
    * For type 0 this does nothing; onNext and onBack write the same values for every type.
    */
   public void moveDataToStore()
   {
      if (m_type == 1)
      {
         setViewProperties();
      }
   }

   /**
    * Resolves m_libraryPrototype before the view is filled: type 0 reads it from the wizard data
    * key DeployedDataPackagePrototype, and type 1 fetches it through the library wrapper. The cast
    * requires the top-level ancestor to be a WAWizardDialog.
    */
   public void populateStore()
   {
      if (m_type == 0)
      {
         WAWizardDialog parent = (WAWizardDialog) getTopLevelAncestor();
         m_libraryPrototype = (Prototype) parent.getWizardData("DeployedDataPackagePrototype");
      }

      if (m_type == 1)
      {
         try
         {
            // Fetched only while still null, so later calls keep the first prototype.
            if (m_libraryPrototype == null)
               m_libraryPrototype = m_library.getDeployedDataPackagePrototype(getTopLevelAncestor());
         }
         catch (MdException exc)
         {
            exc.printStackTrace();
         }
         catch (RemoteException re)
         {
            Workspace.getDefaultLogger().error("", re);
         }
      }
   }

   /**
    * Repeats the prototype lookup of populateStore, with an extra true argument in the type 1
    * fetch. It then fills the libref, the engine and the WebDAV state, rebuilds the layout for the
    * chosen engine widgets, and lets onEnableDAV fill the path lists.
    */
   public void moveDataToView()
   {
      try
      {
         if (m_type == 0)
         {
            WAWizardDialog parent = (WAWizardDialog) getTopLevelAncestor();
            m_libraryPrototype = (Prototype) parent.getWizardData("DeployedDataPackagePrototype");
         }

         if (m_type == 1 && m_libraryPrototype == null)
         {
            m_libraryPrototype = m_library.getDeployedDataPackagePrototype(getTopLevelAncestor(), true);
         }

         //get libref
         m_txtLibref.setText(((SASLibrary) m_library.getDeployedDataPackage()).getLibref());

         // Scans the prototype's properties for the first AttributeProperty named Engine in any
         // case; the loop breaks after it, so later Engine properties are ignored.
         List prototypePropertiesList = m_libraryPrototype.getPrototypeProperties();

         //get engine
         for (int ppIndex = 0; ppIndex < prototypePropertiesList.size(); ppIndex++)
         {
            PrototypeProperty pp = (PrototypeProperty) prototypePropertiesList.get(ppIndex);

            if (pp instanceof AttributeProperty)
            {
               AttributeProperty ap = (AttributeProperty) pp;
               if (ap.getPropertyName().equalsIgnoreCase("Engine"))
               {
                  m_strDefaultEngine = ap.getDefaultValue();

                  // The stored configuration of the property's owning type is cast to TextStore;
                  // when it is null, the combo gets no engine choices, but the default value is
                  // still taken.
                  PropertyType type = ap.getOwningType();

                  TextStore text = (TextStore) type.getStoredConfiguration();
                  if (text != null)
                  {
                     String strStoredText = text.getStoredText();
                     Document doc = Workspace.getMdFactory().getOMIUtil().parseXML(strStoredText);

                     // Engine names are collected in document order, so Value elements named V1
                     // then V2 put V1 first in the combo.
                     List engineList = new Vector();
                     getEngines(doc, engineList);
                     m_cbxEngine.addItems(engineList);
                  }

                  break;
               }
            }
         }

         // A default engine of BASE in any case switches to the combo and the WebDAV rows; any
         // other default, including an empty one, keeps the text field.
         if (m_strDefaultEngine.equalsIgnoreCase("BASE"))
         {
            m_bShowDAV = true;

            m_cbxEngine.setSelectedItem(((SASLibrary) m_library.getDeployedDataPackage()).getEngine());

            //get servers that have WebDAV-enabled directories
            m_cbxServer.removeAllItems();
            // The localized placeholder goes in ahead of the server list; validateData,
            // onEnableDAV and onServerChanged compare the selection with this same string.
            m_cbxServer.addItem(bundle.getString("Common.SelectOne.txt"));

            // The template asks for each server's DataPackages and each Directory's Properties;
            // the select keeps server components of one class identifier that own a data-package
            // Directory whose SupportsWebDAV property defaults to 1.
            String strTemplate = "<TEMPLATES><ServerComponent><DataPackages/></ServerComponent><Directory><Properties/></Directory></TEMPLATES>";
            String strSelect = "<XMLSELECT search=\"*[@ClassIdentifier='DAC0D7F0-10DA-11D6-8816-AA0004006D06'][DataPackages/Directory/Properties/Property[@PropertyName='SupportsWebDAV' AND @DefaultValue='1']]\"/>";
            String strOptions = strTemplate + strSelect;
            int flags = 8604;

            List webDAVServersList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(m_library.getDeployedDataPackage().getObjectStore(), m_library.getContext(), "ServerComponent", flags, strOptions);
            m_cbxServer.addItems(webDAVServersList);

            // Preselects the server of the first used Directory that has a SupportsWebDAV property
            // and a ServerComponent among its deployed components, and ticks the checkbox;
            // bServerSelected ends the outer loop after that first match.
            List usingPackagesList = ((SASLibrary) m_library.getDeployedDataPackage()).getUsingPackages();
            for (int packIndex = 0; packIndex < usingPackagesList.size(); packIndex++)
            {
               DeployedDataPackage ddp = (DeployedDataPackage) usingPackagesList.get(packIndex);

               if (ddp instanceof Directory)
               {
                  Directory directory = (Directory) ddp;

                  if (supportsWebDAV(directory))
                  {
                     boolean bServerSelected = false;

                     List deployedComponentsList = directory.getDeployedComponents();
                     for (int dcIndex = 0; dcIndex < deployedComponentsList.size(); dcIndex++)
                     {
                        DeployedComponent dc = (DeployedComponent) deployedComponentsList.get(dcIndex);

                        if (dc instanceof ServerComponent)
                        {
                           m_cbxServer.setSelectedItem(dc);
                           m_chkEnableDAV.setSelected(true);

                           bServerSelected = true;

                           break;
                        }
                     }

                     if (bServerSelected)
                        break;
                  }
               }
            }
         }
         else
         {
            // The library's own engine wins, and an empty one falls back to the prototype default.
            // The field keeps the disabled state set in initialize unless the default is blank, so
            // a fixed default is shown but cannot be typed over.
            String strEngine = ((SASLibrary) m_library.getDeployedDataPackage()).getEngine();
            if (strEngine.length() == 0)
               strEngine = m_strDefaultEngine;
            m_txtEngine.setText(strEngine);
            if (m_strDefaultEngine.trim().length() == 0)
            {
               m_txtEngine.setEnabled(true);
            }
         }

         // The engine widget and the WebDAV rows depend on m_bShowDAV, which may have just
         // changed, so the panel is emptied and laid out again.
         removeAll();
         layoutWidgets();
         revalidate();
      }
      catch (MdException exc)
      {
         MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
      }
      catch (RemoteException re)
      {
         Workspace.getDefaultLogger().error("", re);
      }

      // Runs outside the try block, so the path lists are filled even after a read failure; if the
      // checkbox was ticked above, onEnableDAV also writes the view back through
      // setViewProperties.
      onEnableDAV();
   }

   /**
    * Returns true as soon as the directory has a property named SupportsWebDAV in any case; the
    * property's value is not read, and a read failure reports the error and yields false.
    */
   private boolean supportsWebDAV(Directory directory)
   {
      boolean bSupportsWebDAV = false;

      try
      {
         List propertiesList = directory.getProperties();
         for (int propIndex = 0; propIndex < propertiesList.size(); propIndex++)
         {
            Property property = (Property) propertiesList.get(propIndex);
            if (property.getPropertyName().equalsIgnoreCase("SupportsWebDAV"))
            {
               bSupportsWebDAV = true;
               break;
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

      return bSupportsWebDAV;
   }

   /**
    * Returns true when the directory has a property named HttpServerBasePath in any case.
    * onEnableDAV drops such directories from the plain target list, onServerChanged keeps only
    * these in its target, and setViewProperties never passes them to removeDir.
    */
   private boolean isHTTPBasePath(Directory directory)
   {
      boolean bIsHTTPBasePath = false;

      try
      {
         List propertiesList = directory.getProperties();
         for (int propIndex = 0; propIndex < propertiesList.size(); propIndex++)
         {
            Property property = (Property) propertiesList.get(propIndex);
            if (property.getPropertyName().equalsIgnoreCase("HttpServerBasePath"))
            {
               bIsHTTPBasePath = true;
               break;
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

      return bIsHTTPBasePath;
   }

   /**
    * Depth-first walk that appends the name attribute of every Value element. The document node
    * and all non-Value elements recurse into their children; text, comment and other node types
    * are ignored. Children of a Value element are not searched, and each Value element is expected
    * to carry a name attribute.
    */
   private void getEngines(Node node, List engineList)
   {
      int nodeType = node.getNodeType();

      switch (nodeType)
      {
      case Node.DOCUMENT_NODE:
         NodeList children = node.getChildNodes();
         for (int childIndex = 0; childIndex < children.getLength(); childIndex++)
         {
            getEngines(children.item(childIndex), engineList);
         }
         break;

      case Node.ELEMENT_NODE:
         if (node.getNodeName().equals("Value"))
         {
            NamedNodeMap childNodeMap = node.getAttributes();
            String item = childNodeMap.getNamedItem("name").getNodeValue();
            engineList.add(item);
         }
         else
         {
            NodeList children2 = node.getChildNodes();
            if (children2 != null)
            {
               for (int childIndex2 = 0; childIndex2 < children2.getLength(); childIndex2++)
               {
                  getEngines(children2.item(childIndex2), engineList);
               }
            }
         }
         break;
      }
   }

   /**
    * Checks run in a fixed order: on the first failure the method shows its message, moves focus
    * to the widget at fault and returns false. It returns true only when every check passes.
    */
   public boolean validateData()
   {
      boolean bValidated = true;

      String strMessage;
      String strTitle;

      String strLibrefValue = m_txtLibref.getText();

      // The libref rules work on the trimmed text: '  mylib  ' trims to 5 characters and passes,
      // while a 10-character name fails the length check of at most 8.
      if (strLibrefValue.trim().length() == 0)
      {
         bValidated = false;

         strMessage = bundle.getString("SASLibraryPanel.Libref.Required.txt");
         strTitle = bundle.getString("Common.RequiredField.txt");
         MessageUtil.displayMessage(strMessage, strTitle, JOptionPane.ERROR_MESSAGE);
         setDefaultFocusComponent(m_txtLibref);

         return bValidated;
      }
      else if (strLibrefValue.trim().length() > 8)
      {
         bValidated = false;
         strMessage = bundle.getString("PropertiesPropertyView.Libref.EightCharsOrLess.txt");
         strTitle = bundle.getString("PropertiesPropertyView.Libref.Title.txt");
         MessageUtil.displayMessage(strMessage, strTitle, JOptionPane.ERROR_MESSAGE);
         setDefaultFocusComponent(m_txtLibref);

         return bValidated;
      }

      // The first character may be a letter or an underscore but not a digit, so '1data' fails
      // here while '_data' passes.
      char[] valueCharArray = strLibrefValue.trim().toCharArray();

      if (!_isLibrefChar(valueCharArray[0], true))
      {
         bValidated = false;
         strMessage = bundle.getString("PropertiesPropertyView.Libref.FirstCharacter.txt");
         strTitle = bundle.getString("PropertiesPropertyView.Libref.Title.txt");
         MessageUtil.displayMessage(strMessage, strTitle, JOptionPane.ERROR_MESSAGE);
         setDefaultFocusComponent(m_txtLibref);

         return bValidated;
      }

      // Every character is checked again, including the first. An embedded space, as in 'my lib',
      // gives the no-spaces message before the character-class test runs, while 'my-lib' fails the
      // character-class test.
      for (int charIndex = 0; charIndex < valueCharArray.length; charIndex++)
      {
         char valueChar = valueCharArray[charIndex];
         if (Character.isSpaceChar(valueChar))
         {
            bValidated = false;
            strMessage = bundle.getString("PropertiesPropertyView.Libref.NoSpaces.txt");
            strTitle = bundle.getString("PropertiesPropertyView.Libref.Title.txt");
            MessageUtil.displayMessage(strMessage, strTitle, JOptionPane.ERROR_MESSAGE);
            setDefaultFocusComponent(m_txtLibref);

            return bValidated;
         }

         if (!_isLibrefChar(valueChar, false))
         {
            bValidated = false;
            strMessage = bundle.getString("PropertiesPropertyView.Libref.RestOfCharacters.txt");
            strTitle = bundle.getString("PropertiesPropertyView.Libref.Title.txt");
            MessageUtil.displayMessage(strMessage, strTitle, JOptionPane.ERROR_MESSAGE);
            setDefaultFocusComponent(m_txtLibref);

            return bValidated;
         }
      }

      // The engine counts as missing only when the combo has no selection and the text field is
      // blank; focus goes to whichever engine widget is laid out.
      if (m_cbxEngine.getSelectedItem() == null && m_txtEngine.getText().trim().length() == 0)
      {
         bValidated = false;

         strMessage = bundle.getString("SASLibraryPanel.Engine.Required.txt");
         strTitle = bundle.getString("Common.RequiredField.txt");
         MessageUtil.displayMessage(strMessage, strTitle, JOptionPane.ERROR_MESSAGE);
         if (m_bShowDAV)
            setDefaultFocusComponent(m_cbxEngine);
         else
            setDefaultFocusComponent(m_txtEngine);

         return bValidated;
      }
      else if (m_chkEnableDAV.isSelected() && m_cbxServer.getSelectedItem() instanceof String && (((String) m_cbxServer.getSelectedItem()).equals(bundle.getString("Common.SelectOne.txt"))))
      {
         // With WebDAV ticked, a selection still equal to the placeholder string means no server
         // was picked.
         bValidated = false;

         strMessage = bundle.getString("SASLibraryPanel.Server.Required.txt");
         strTitle = bundle.getString("Common.RequiredField.txt");
         MessageUtil.displayMessage(strMessage, strTitle, JOptionPane.ERROR_MESSAGE);
         setDefaultFocusComponent(m_cbxServer);

         return bValidated;
      }
      else if (m_strDefaultEngine.length() > 0 && m_lstPath.getTargetModel().getSize() == 0)
      {
         // Paths are required only when the prototype has a non-empty default engine. Focus goes
         // to the available list when it has entries, or else to New so a path can be created.
         bValidated = false;

         strMessage = bundle.getString("SASLibraryPanel.Path.Required.txt");
         strTitle = bundle.getString("Common.RequiredField.txt");
         MessageUtil.displayMessage(strMessage, strTitle, JOptionPane.ERROR_MESSAGE);
         if (m_lstPath.getModel().getSize() > 0)
            setDefaultFocusComponent(m_lstPath.getSourceComponent());
         else
            setDefaultFocusComponent(m_btnNew);

         return bValidated;
      }

      return bValidated;
   }

   /**
    * Writes the libref, engine, public type and usage version 1.0 to the library, then reconciles
    * its UsingPackages with the target list. Chosen directories may be swapped for fresh copies,
    * dropped ones are removed from the store, and available entries whose id contains '$' are
    * removed as well.
    */
   public void setViewProperties()
   {
      // The libref is stored trimmed. The engine comes from the widget that is laid out: the
      // combo's selection when the default is BASE, otherwise the trimmed text field.
      try
      {
         //set libref
         ((SASLibrary) m_library.getDeployedDataPackage()).setLibref(m_txtLibref.getText().trim());

         //set engine
         if (m_strDefaultEngine.equalsIgnoreCase("BASE"))
            ((SASLibrary) m_library.getDeployedDataPackage()).setEngine((String) m_cbxEngine.getSelectedItem());
         else
            ((SASLibrary) m_library.getDeployedDataPackage()).setEngine(m_txtEngine.getText().trim());

         //set public type
         ((SASLibrary) m_library.getDeployedDataPackage()).setPublicType("Library");

         //set usage version
         ((SASLibrary) m_library.getDeployedDataPackage()).setUsageVersion(new UsageVersion(1, 0).encode());

         //set paths

         Vector sourceDataList = new Vector();
         // Both sides are copied into plain vectors first, because the loop below replaces target
         // entries and installs new target models.
         ListModel sourceListModel = m_lstPath.getModel();
         for (int sIndex = 0; sIndex < sourceListModel.getSize(); sIndex++)
         {
            sourceDataList.add(sourceListModel.getElementAt(sIndex));
         }
         Vector targetDataList = new Vector();
         ListModel targetListModel = m_lstPath.getTargetModel();
         for (int tIndex = 0; tIndex < targetListModel.getSize(); tIndex++)
         {
            targetDataList.add(targetListModel.getElementAt(tIndex));
         }

         // Snapshot of the assignment before this call, copied because the live list is cleared
         // and refilled further down.
         List previousLibraryUsingPackagesList = new Vector(((SASLibrary) m_library.getDeployedDataPackage()).getUsingPackages());

         List pathsToBeAssignedToLibraryList = new Vector(1);

         Map deletedObjectsMap = m_library.getStore().getDeletedObjects();

         for (int tdIndex = 0; tdIndex < targetDataList.size(); tdIndex++)
         {
            Directory dir = (Directory) targetDataList.get(tdIndex);

            // A fresh Directory replaces a target entry that the library did not use before only
            // when both hold: WebDAV is off or the entry is in the deleted map, and its id has no
            // '$' or it is in the deleted map. With WebDAV on, an entry outside the deleted map is
            // assigned as it is.
            if (!previousLibraryUsingPackagesList.contains(dir) && ((!m_chkEnableDAV.isSelected()) || (deletedObjectsMap.containsKey(dir.getFQID()))) && ((dir.getId().indexOf('$') == -1) || (deletedObjectsMap.containsKey(dir.getFQID()))))
            {
               // The copy takes the old directory name, the library path role and usage version
               // 1.0, and is recorded in newDirectoryList so onEnableDAV lists it later.
               Directory newDir = (Directory) Workspace.getMdFactory().createComplexMetadataObject(m_library.getStore(), (MdStore) null, bundle.getString("SASLibraryPanel.DirectoryObject.PathObjectName.notrans"), "Directory", m_library.getDeployedDataPackage().getRepositoryID());
               String dirName = dir.getDirectoryName();
               newDir.setDirectoryName(dirName);
               newDir.setDirectoryRole(bundle.getString("SASLibraryPanel.DirectoryObject.LibraryPathDirectoryRole.notrans"));
               newDir.setUsageVersion(new UsageVersion(1, 0).encode());

               Workspace.getDefaultLogger().debug("setDirectoryName '" + dirName + "' performed on new Directory ('" + newDir + "', " + newDir.getFQID() + ")");

               newDirectoryList.add(newDir);

               // Swaps the copy into the same position. For [A, B, C] with B at index 1, inserting
               // N gives [A, N, B, C] and removing B gives [A, N, C], so the loop continues with
               // C.
               targetDataList.add(tdIndex, newDir);
               targetDataList.remove(dir);

               dir = newDir;

               // The target model is rebuilt so the dual list holds the copy rather than the
               // original object.
               DefaultListModel targetModel = new DefaultListModel();
               for (int index = 0; index < targetDataList.size(); index++)
               {
                  targetModel.add(index, targetDataList.get(index));
               }
               targetListModel = null;

               // explicitly set the target model for the list
               m_lstPath.setTargetModel(targetModel);
            }

            // Every target entry, copied or not, ends up in the new assignment in target-list
            // order.
            pathsToBeAssignedToLibraryList.add(dir);

            Workspace.getDefaultLogger().debug("assigned Directory '" + MetadataObjectCellRenderer.getDisplayName(dir) + "' ('" + dir + "', " + dir.getFQID() + ") to library '" + m_library.getDeployedDataPackage().getName() + "'");
         }

         // Directories the library used before but no longer targets are removed from the store,
         // except those with an HttpServerBasePath property, which only leave the assignment.
         for (int otdIndex = 0; otdIndex < previousLibraryUsingPackagesList.size(); otdIndex++)
         {
            Directory dir = (Directory) previousLibraryUsingPackagesList.get(otdIndex);

            if (!targetDataList.contains(dir) && (!isHTTPBasePath(dir)))
               removeDir(dir);
         }

         ((SASLibrary) m_library.getDeployedDataPackage()).getUsingPackages().removeAllElements();
         ((SASLibrary) m_library.getDeployedDataPackage()).getUsingPackages().addAll(pathsToBeAssignedToLibraryList);

         // Runs after the assignment is replaced; available entries with a '$' in their id are not
         // assigned, so they are removed from the store, and removeDir records each one.
         for (int sdIndex = 0; sdIndex < sourceDataList.size(); sdIndex++)
         {
            Directory dir = (Directory) sourceDataList.get(sdIndex);

            if (dir.getId().indexOf('$') != -1)
               removeDir(dir);
         }
      }
      catch (RemoteException rex)
      {
         // A failure midway leaves in place the steps already done, such as the libref and engine
         // writes or the directories already removed.
         String msg = rex.getLocalizedMessage();
         Workspace.getDefaultLogger().error(msg);
         MessageUtil.displayMessage(msg, JOptionPane.ERROR_MESSAGE);
      }
      catch (MdException mdex)
      {
         Workspace.getDefaultLogger().error(mdex.getLocalizedMessage());
         MessageUtil.displayMetadataExceptionMessage(mdex, "Accessing");
      }
   }

   /**
    * Both onNext and onBack write the view into the library, so leaving the tab in either
    * direction keeps the edits.
    */
   public void onNext()
   {
      setViewProperties();
   }

   public void onBack()
   {
      setViewProperties();
   }

   /**
    * Builds the summary from the library object rather than from the widgets, so it reflects the
    * last setViewProperties call. Each section is a label line followed by a tab-indented value;
    * on a read failure the text built so far is returned.
    */
   public String createFinishString()
   {
      String strFinish = "";

      try
      {
         SASLibrary library = (SASLibrary) m_library.getDeployedDataPackage();

         //add libref
         strFinish = bundle.getString("SASLibraryPanel.Libref.txt") + "\n\t" + library.getLibref() + "\n";

         //add engine
         strFinish += bundle.getString("SASLibraryPanel.Engine.txt") + "\n\t" + library.getEngine() + "\n";

         //add server
         if (m_chkEnableDAV.isSelected() && m_cbxServer.getSelectedItem() instanceof ServerComponent)
            strFinish += bundle.getString("SASLibraryPanel.Server.txt") + "\n\t" + MetadataObjectCellRenderer.getDisplayName((ServerComponent) m_cbxServer.getSelectedItem()) + "\n";

         //add paths
         List usingPackagesList = library.getUsingPackages();
         // Paths are joined by a comma and newline-tab: two directories displayed as /a and /b
         // give the label, then '\n\t/a,\n\t/b\n'. With no paths the section is left out.
         if (usingPackagesList.size() > 0)
         {
            strFinish += bundle.getString("SASLibraryPanel.Path.txt") + "\n\t";
            for (int upIndex = 0; upIndex < usingPackagesList.size(); upIndex++)
            {
               Directory dir = (Directory) usingPackagesList.get(upIndex);

               strFinish += MetadataObjectCellRenderer.getDisplayName(dir);
               if (upIndex < (usingPackagesList.size() - 1))
                  strFinish += ",\n\t";
               else
                  strFinish += "\n";
            }
         }

         //add library properties
         if (m_strDefaultEngine.trim().length() > 0)
         {
            // Library properties are listed only when the prototype has a non-blank default
            // engine, each as a formatted label with the property's default value.
            List propertiesList = library.getProperties();
            for (int propIndex = 0; propIndex < propertiesList.size(); propIndex++)
            {
               Property property = (Property) propertiesList.get(propIndex);
               strFinish += bundle.formatString("PropertiesPropertyView.LabelColon.fmt", PrototypeUtil.getDisplayString(property.getName())) + "\n\t";
               strFinish += property.getDefaultValue() + "\n";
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

      return strFinish;
   }

   /**
    * Refills the path lists to match the checkbox and enables the server combo only while it is
    * ticked. When ticked, the view is written back first, and the lists then either clear or come
    * from onServerChanged. When unticked, the assigned directories form the target, and repository
    * plus panel-created directories form the available list.
    */
   protected void onEnableDAV()
   {
      m_cbxServer.setEnabled(m_chkEnableDAV.isSelected());
      m_btnNew.setEnabled(true);

      if (m_chkEnableDAV.isSelected())
      {
         //set libref and engine
         setViewProperties();

         // With the placeholder still selected, both sides are emptied and New stays disabled
         // until onServerChanged fetches a server prototype.
         if (m_cbxServer.getSelectedItem() instanceof String && (((String) m_cbxServer.getSelectedItem()).equals(bundle.getString("Common.SelectOne.txt"))))
         {
            DefaultListModel sourceModel = new DefaultListModel();
            m_lstPath.setModel(sourceModel);

            DefaultListModel targetModel = new DefaultListModel();
            m_lstPath.setTargetModel(targetModel);

            m_btnNew.setEnabled(false);
         }
         else
         {
            onServerChanged();
         }
      }
      else
      {
         List sourceDataList = new Vector();
         List targetDataList = new Vector();

         try
         {
            List currentDirectories = ((SASLibrary) m_library.getDeployedDataPackage()).getUsingPackages();
            for (int currIndex = 0; currIndex < currentDirectories.size(); currIndex++)
            {
               targetDataList.add(currentDirectories.get(currIndex));
            }

            // Candidates are the repository directories plus those created here. Entries in the
            // deleted map are hidden unless this panel scheduled them for deletion, and anything
            // already in either list is skipped.
            List directoriesList = new Vector(globalDirectoryList);
            directoriesList.addAll(newDirectoryList);

            Map deletedObjectsMap = m_library.getStore().getDeletedObjects();

            for (int dirIndex = 0; dirIndex < directoriesList.size(); dirIndex++)
            {
               Directory directory = (Directory) directoriesList.get(dirIndex);

               if ((deletedObjectsMap.containsKey(directory.getFQID())) && (!scheduledToBeDeletedDirectoryList.contains(directory)))
               {
                  // Removing the current element shifts the rest left, so the index steps back to
                  // avoid skipping the next one; the loops below use the same pattern.
                  directoriesList.remove(directory);
                  dirIndex--;

                  continue;
               }

               if ((!sourceDataList.contains(directory)) && (!targetDataList.contains(directory)))
               {
                  sourceDataList.add(directory);
               }
            }

            // Directories with an HttpServerBasePath property are kept out of the plain target
            // list; onServerChanged shows only those.
            for (int tIndex = 0; tIndex < targetDataList.size(); tIndex++)
            {
               Directory dir = (Directory) targetDataList.get(tIndex);

               if (isHTTPBasePath(dir))
               {
                  targetDataList.remove(dir);
                  tIndex--;
               }
            }

            // Available entries whose display name matches a target entry or an earlier available
            // entry are dropped, so each name appears once; two directories both displayed as
            // /data leave only the first.
            List targetNameList = new Vector();
            for (int targetNameIndex = 0; targetNameIndex < targetDataList.size(); targetNameIndex++)
            {
               targetNameList.add(MetadataObjectCellRenderer.getDisplayName((Directory) targetDataList.get(targetNameIndex)));
            }
            List sourceNameList = new Vector();
            for (int i = 0; i < sourceDataList.size(); i++)
            {
               Directory dir = (Directory) sourceDataList.get(i);
               String displayName = MetadataObjectCellRenderer.getDisplayName(dir);
               if ((sourceNameList.contains(displayName)) || (targetNameList.contains(displayName)))
               {
                  sourceDataList.remove(i);
                  i--;
               }
               else
               {
                  sourceNameList.add(displayName);
               }
            }
         }
         catch (RemoteException rex)
         {
            String msg = rex.getLocalizedMessage();
            Workspace.getDefaultLogger().error(msg);
            MessageUtil.displayMessage(msg, JOptionPane.ERROR_MESSAGE);
         }
         catch (MdException mdex)
         {
            Workspace.getDefaultLogger().error(mdex.getLocalizedMessage());
            MessageUtil.displayMetadataExceptionMessage(mdex, "Reading");
         }

         //sort the available paths
         List sortedSourceDataList = SortUtil.sortAscending(sourceDataList);
         // A null result from SortUtil keeps the unsorted order.
         if (sortedSourceDataList != null)
            sourceDataList = sortedSourceDataList;

         // Fresh models replace the old ones on both sides, built in list order.
         DefaultListModel sourceModel = new DefaultListModel();
         for (int index = 0; index < sourceDataList.size(); index++)
         {
            sourceModel.add(index, sourceDataList.get(index));
         }
         m_lstPath.setModel(sourceModel);

         DefaultListModel targetModel = new DefaultListModel();
         for (int index = 0; index < targetDataList.size(); index++)
         {
            targetModel.add(index, targetDataList.get(index));
         }
         m_lstPath.setTargetModel(targetModel);
      }
   }

   /**
    * Lists the chosen server's WebDAV directories: those the library already uses go to the
    * target, and the rest go to the available list. Returns at once when the combo is empty or
    * shows the placeholder; the server combo's item listener calls this on every item event.
    */
   protected void onServerChanged()
   {
      if (m_cbxServer.getModel().getSize() == 0 || (m_cbxServer.getSelectedItem() instanceof String && (((String) m_cbxServer.getSelectedItem()).equals(bundle.getString("Common.SelectOne.txt")))))
         return;

      // Both sides are cleared and New is disabled before the server prototype is fetched, so a
      // failed fetch leaves empty lists and New turned off.
      DefaultListModel sourceModel = new DefaultListModel();
      m_lstPath.setModel(sourceModel);
      List sourceDataList = new Vector();

      DefaultListModel targetModel = new DefaultListModel();
      m_lstPath.setTargetModel(targetModel);
      List targetDataList = new Vector();

      m_btnNew.setEnabled(false);

      ServerComponent serverComponent = (ServerComponent) m_cbxServer.getSelectedItem();

      // set the server component
      Server server = new Server(m_library.getStore(), m_library.getContext(), serverComponent);

      try
      {
         // get the deployed component prototype
         m_serverPrototype = server.getDeployedComponentPrototype(getTopLevelAncestor());
         m_btnNew.setEnabled(true);

         // A failure while reading the current assignment is reported, but the server's
         // directories are still listed.
         try
         {
            List currentDirectories = ((SASLibrary) m_library.getDeployedDataPackage()).getUsingPackages();
            for (int currIndex = 0; currIndex < currentDirectories.size(); currIndex++)
            {
               targetDataList.add(currentDirectories.get(currIndex));
            }
         }
         catch (MdException mdex)
         {
            MessageUtil.displayMetadataExceptionMessage(mdex, "Accessing");
         }

         List dataPackagesList = serverComponent.getDataPackages();
         for (int dpIndex = 0; dpIndex < dataPackagesList.size(); dpIndex++)
         {
            DeployedDataPackage ddp = (DeployedDataPackage) dataPackagesList.get(dpIndex);

            if (ddp instanceof Directory)
            {
               Directory directory = (Directory) ddp;

               // A directory qualifies when it has a SupportsWebDAV property; if the library
               // already uses it, it moves from the available side to the target.
               if (supportsWebDAV(directory))
               {
                  if (!sourceDataList.contains(directory))
                     sourceDataList.add(directory);
                  if ((((SASLibrary) m_library.getDeployedDataPackage()).getUsingPackages()).contains(directory))
                  {
                     sourceDataList.remove(directory);
                     if (!targetDataList.contains(directory))
                        targetDataList.add(directory);
                  }
               }
            }
         }

         // The target keeps only directories with an HttpServerBasePath property, the opposite of
         // the filter in onEnableDAV, so assigned paths without it are hidden while WebDAV is on.
         for (int tIndex = 0; tIndex < targetDataList.size(); tIndex++)
         {
            Directory dir = (Directory) targetDataList.get(tIndex);

            if (!isHTTPBasePath(dir))
            {
               targetDataList.remove(dir);
               tIndex--;
            }
         }

         //sort the available paths
         List sortedSourceDataList = SortUtil.sortAscending(sourceDataList);
         if (sortedSourceDataList != null)
            sourceDataList = sortedSourceDataList;

         sourceModel = new DefaultListModel();
         for (int index = 0; index < sourceDataList.size(); index++)
         {
            sourceModel.add(index, sourceDataList.get(index));
         }
         m_lstPath.setModel(sourceModel);

         targetModel = new DefaultListModel();
         for (int index = 0; index < targetDataList.size(); index++)
         {
            targetModel.add(index, targetDataList.get(index));
         }
         m_lstPath.setTargetModel(targetModel);
      }
      catch (MdException exc)
      {
         MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
      }
      catch (RemoteException re)
      {
         Workspace.getDefaultLogger().error("", re);
      }
   }

   /**
    * Takes the target list's selection when it has one, and otherwise the source list's. Edit
    * needs exactly one selected item and Delete at least one, and both stay disabled while WebDAV
    * is ticked.
    */
   protected void onListSelectionChanged()
   {
      Object[] selectedValuesArray = new Object[0];

      JList sourceList = (JList) m_lstPath.getSourceComponent();
      JList targetList = (JList) m_lstPath.getTargetComponent();

      ListModel sourceListModel = m_lstPath.getModel();
      ListModel targetListModel = m_lstPath.getTargetModel();

      int sourceIndex = sourceList.getSelectedIndex();
      int targetIndex = targetList.getSelectedIndex();

      try
      {
         if (sourceIndex != -1 && sourceListModel.getSize() > 0)
            selectedValuesArray = sourceList.getSelectedValues();
         if (targetIndex != -1 && targetListModel.getSize() > 0)
            selectedValuesArray = targetList.getSelectedValues();
      }
      catch (ArrayIndexOutOfBoundsException exc)
      {
      }

      m_btnEdit.setEnabled(selectedValuesArray.length == 1 && !m_chkEnableDAV.isSelected());
      m_btnDelete.setEnabled(selectedValuesArray.length >= 1 && !m_chkEnableDAV.isSelected());
   }

   /**
    * Adds the paths typed into NewLibraryPathDialog, which is accepted when it returns 1, to the
    * target list as new Directory objects. Each path is compared, ignoring case, with the display
    * names in the available list and then the target list; a match shows a warning and selects the
    * existing entry instead.
    */
   protected void onNew()
   {
      NewLibraryPathDialog dialog = new NewLibraryPathDialog((Dialog) getTopLevelAncestor(), m_library);
      dialog.show();
      if (dialog.getReturnValue() == 1)
      {
         ListModel sourceListModel = m_lstPath.getModel();
         List sourceDataList = new Vector();
         for (int i = 0; i < sourceListModel.getSize(); i++)
         {
            Object object = sourceListModel.getElementAt(i);
            sourceDataList.add(object);
         }

         ListModel targetListModel = m_lstPath.getTargetModel();
         List targetDataList = new Vector();
         for (int i = 0; i < targetListModel.getSize(); i++)
         {
            Object object = targetListModel.getElementAt(i);
            targetDataList.add(object);
         }

         List newPathList = dialog.getPaths();
         int count = 0;
         while (count < newPathList.size())
         {
            boolean found = false;
            String newPath = (String) newPathList.get(count);
            Root root;
            String strRootName;

            // Typing /Data when the available list shows /data selects that entry and adds nothing
            // for that path.
            for (int i = 0; i < sourceDataList.size(); i++)
            {
               root = (Root) sourceDataList.get(i);
               strRootName = MetadataObjectCellRenderer.getDisplayName(root);
               if (strRootName.equalsIgnoreCase(newPath))
               {
                  MessageUtil.displayMessage(bundle.formatString("SASLibraryPanel.ItemNotAdded.fmt.txt", newPath), bundle.getString("SASLibraryPanel.ItemNotAddedTitle.txt"), JOptionPane.WARNING_MESSAGE);
                  JList list = (JList) m_lstPath.getSourceComponent();
                  list.setSelectedValue(root, true);
                  found = true;
                  break;
               }
            }

            if (!found)
            {
               // New directories are appended to targetDataList, so each later path in the same
               // batch is also compared with the entries added before it.
               for (int targetIndex = 0; targetIndex < targetDataList.size(); targetIndex++)
               {
                  root = (Root) targetDataList.get(targetIndex);
                  strRootName = MetadataObjectCellRenderer.getDisplayName(root);
                  if (strRootName.equalsIgnoreCase(newPath))
                  {
                     MessageUtil.displayMessage(bundle.formatString("SASLibraryPanel.ItemNotAdded.fmt.txt", newPath), bundle.getString("SASLibraryPanel.ItemNotAddedTitle.txt"), JOptionPane.WARNING_MESSAGE);
                     JList list = (JList) m_lstPath.getTargetComponent();
                     list.setSelectedValue(root, true);
                     found = true;
                     break;
                  }
               }
            }

            if (!found)
            {
               try
               {
                  // The new directory gets the typed name and the library path role, and is
                  // tracked in newDirectoryList so onEnableDAV offers it later.
                  Directory newDir = (Directory) Workspace.getMdFactory().createComplexMetadataObject(m_library.getStore(), (MdStore) null, bundle.getString("SASLibraryPanel.DirectoryObject.PathObjectName.notrans"), "Directory", m_library.getDeployedDataPackage().getRepositoryID());
                  newDir.setDirectoryName(newPath);

                  Workspace.getDefaultLogger().debug("setDirectoryName '" + newPath + "' performed on new Directory ('" + newDir + "', " + newDir.getFQID() + ")");

                  newDir.setDirectoryRole(bundle.getString("SASLibraryPanel.DirectoryObject.LibraryPathDirectoryRole.notrans"));

                  targetDataList.add(newDir);
                  newDirectoryList.add(newDir);

                  // The target model is rebuilt after each addition, so the list shows every path
                  // added so far.
                  DefaultListModel targetModel = new DefaultListModel();
                  for (int index = 0; index < targetDataList.size(); index++)
                  {
                     targetModel.add(index, targetDataList.get(index));
                  }

                  // explicitly set the target model for the list
                  m_lstPath.setTargetModel(targetModel);
               }
               catch (RemoteException re)
               {
                  String msg = re.getLocalizedMessage();
                  Workspace.getDefaultLogger().error(msg);
                  MessageUtil.displayMessage(msg, JOptionPane.ERROR_MESSAGE);
               }
            }
            count++;
         }
      }
   }

   /**
    * Runs New while WebDAV is ticked. With a real server chosen it uses the server prototype and
    * its DataPackages association, otherwise the library prototype and UsingPackages. The
    * SupportsWebDAV override goes into the association's stored configuration under
    * ClassParameters. A temporary PropertiesPropertyView, added to this panel only for the call,
    * then runs its own New flow on the dual list.
    */
   protected void onNewDialogGenerated()
   {
      Prototype prototype = m_libraryPrototype;
      String strAssociationName = "UsingPackages";

      if (m_chkEnableDAV.isSelected() && m_cbxServer.getSelectedItem() instanceof ServerComponent)
      {
         prototype = m_serverPrototype;
         strAssociationName = "DataPackages";
      }

      try
      {
         PropertyGroup group = prototype.getPrimaryPropertyGroup();
         List prototypePropertiesList = prototype.getPrototypeProperties();
         for (int ppIndex = 0; ppIndex < prototypePropertiesList.size(); ppIndex++)
         {
            PrototypeProperty pp = (PrototypeProperty) prototypePropertiesList.get(ppIndex);

            if (pp instanceof AssociationProperty)
            {
               AssociationProperty ap = (AssociationProperty) pp;
               if (ap.getAssociationName().equalsIgnoreCase(strAssociationName))
               {
                  // The cast requires the association's stored configuration to be a TextStore.
                  String strStoredText = ((TextStore) ap.getStoredConfiguration()).getStoredText();
                  strStoredText = addOverridingProperties(strStoredText, "ClassParameters");

                  List scList = ap.getCustomizers();
                  PropertiesPropertyView view = new PropertiesPropertyView(m_library.getDeployedDataPackage(), group, m_type, prototype);
                  add(view);

                  view.onNew(m_lstPath, ap, strStoredText, scList, m_library.getDeployedDataPackage(), view);
                  remove(view);
                  break;
               }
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
   }

   /**
    * Renames the selected directory through EditLibraryPathDialog; when both lists have a
    * selection, the target selection wins.
    */
   protected void onEdit()
   {
      JList sourceList = (JList) m_lstPath.getSourceComponent();
      JList targetList = (JList) m_lstPath.getTargetComponent();

      ListModel sourceListModel = m_lstPath.getModel();
      ListModel targetListModel = m_lstPath.getTargetModel();

      Directory dir = null;

      if (sourceList.getSelectedIndex() != -1 && sourceListModel.getSize() > 0)
         dir = (Directory) sourceList.getSelectedValue();
      if (targetList.getSelectedIndex() != -1 && targetListModel.getSize() > 0)
         dir = (Directory) targetList.getSelectedValue();

      if (dir != null)
      {
         try
         {
            Directory directory = null;

            Map deletedObjectsMap = m_library.getStore().getDeletedObjects();
            // A directory in the deleted map is used as it is; any other is loaded again with its
            // UsedByPackages and Files so sharing can be checked.
            if (deletedObjectsMap.containsKey(dir.getFQID()))
            {
               directory = dir;
            }
            else
            {
               directory = dir;
               String strTemplate = "<TEMPLATES><Directory><UsedByPackages/><Files/></Directory></TEMPLATES>";
               int flags = 24845;
               directory = (Directory) Workspace.getMdFactory().getOMIUtil().getMetadataAllDepths(directory, new Vector(), new Vector(), strTemplate, flags);
            }

            int numPackages = directory.getUsedByPackages().size();

            // Warns when the directory is used by one package other than this library, by more
            // than one package, or holds files. Only the Yes option, index 0, continues; No or
            // closing the dialog aborts. A directory used only by this library and holding no
            // files is edited without asking.
            if ((numPackages == 1 && !((SASLibrary) directory.getUsedByPackages().get(0)).getFQID().equals(m_library.getDeployedDataPackage().getFQID())) || (numPackages > 1) || (directory.getFiles().size() > 0))
            {
               Object[] options =
               {
                  MnemonicModel.getLabelWithoutMnemonic(bundle.getString("Common.Yes.txt")), MnemonicModel.getLabelWithoutMnemonic(bundle.getString("Common.No.txt"))
               };

               String strMessage = bundle.getString("PropertiesPropertyView.EditWarning.txt");
               String strTitle = bundle.getString("Common.Warning.txt");

               int returnValue = JOptionPane.showOptionDialog(getTopLevelAncestor(), strMessage, strTitle, JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE, null, options, options[1]);
               if (returnValue != 0)
                  return;
            }

            String path = dir.getDirectoryName();
            EditLibraryPathDialog dialog = new EditLibraryPathDialog((Dialog) getTopLevelAncestor(), path);
            dialog.show();
            if (dialog.getReturnValue() == 1)
            {
               String newPath = dialog.getPath();
               // An unchanged path returns without renaming, and so does one that differs only in
               // case, such as /data changed to /Data.
               if (newPath.equalsIgnoreCase(path))
                  return;

               List dataList = new Vector();
               for (int i = 0; i < sourceListModel.getSize(); i++)
               {
                  Object object = sourceListModel.getElementAt(i);
                  dataList.add(object);
               }
               for (int i = 0; i < targetListModel.getSize(); i++)
               {
                  Object object = targetListModel.getElementAt(i);
                  dataList.add(object);
               }

               Root root;
               String strRootName;
               // The new path is rejected when it matches any display name in either list,
               // ignoring case.
               for (int i = 0; i < dataList.size(); i++)
               {
                  root = (Root) dataList.get(i);
                  strRootName = MetadataObjectCellRenderer.getDisplayName(root);
                  if (strRootName.equalsIgnoreCase(newPath))
                  {
                     MessageUtil.displayMessage(bundle.formatString("SASLibraryPanel.ItemNotAdded.fmt.txt", newPath), bundle.getString("SASLibraryPanel.ItemNotAddedTitle.txt"), JOptionPane.WARNING_MESSAGE);
                     return;
                  }
               }

               // The rename is applied to the object held in the list, not to the reloaded copy,
               // so a repaint shows the new name without rebuilding the models.
               dir.setDirectoryName(newPath);

               Workspace.getDefaultLogger().debug("setDirectoryName '" + newPath + "' performed on existing Directory ('" + dir + "', " + dir.getFQID() + ")");

               // repaint the list box
               m_lstPath.repaint();
               m_lstPath.invalidate();
               m_lstPath.revalidate();
            }
         }
         catch (MdException mdex)
         {
            Workspace.getDefaultLogger().error(mdex.getLocalizedMessage());
            MessageUtil.displayMetadataExceptionMessage(mdex, "Reading");
         }
         catch (RemoteException re)
         {
            String msg = re.getLocalizedMessage();
            Workspace.getDefaultLogger().error(msg);
            MessageUtil.displayMessage(msg, JOptionPane.ERROR_MESSAGE);
         }
      }
   }

   /**
    * Chooses the prototype and association the same way as onNewDialogGenerated, but the override
    * goes under EditClassParameters and the temporary view runs its Edit flow.
    */
   protected void onEditDialogGenerated()
   {
      Prototype prototype = m_libraryPrototype;
      String strAssociationName = "UsingPackages";

      if (m_chkEnableDAV.isSelected() && m_cbxServer.getSelectedItem() instanceof ServerComponent)
      {
         prototype = m_serverPrototype;
         strAssociationName = "DataPackages";
      }

      try
      {
         PropertyGroup group = prototype.getPrimaryPropertyGroup();
         List prototypePropertiesList = prototype.getPrototypeProperties();
         for (int ppIndex = 0; ppIndex < prototypePropertiesList.size(); ppIndex++)
         {
            PrototypeProperty pp = (PrototypeProperty) prototypePropertiesList.get(ppIndex);

            if (pp instanceof AssociationProperty)
            {
               AssociationProperty ap = (AssociationProperty) pp;
               if (ap.getAssociationName().equalsIgnoreCase(strAssociationName))
               {
                  String strStoredText = ((TextStore) ap.getStoredConfiguration()).getStoredText();
                  strStoredText = addOverridingProperties(strStoredText, "EditClassParameters");

                  List scList = ap.getCustomizers();
                  PropertiesPropertyView view = new PropertiesPropertyView(m_library.getDeployedDataPackage(), group, m_type, prototype);
                  add(view);

                  view.onEdit(m_lstPath, ap, strStoredText, scList, view);
                  remove(view);
                  break;
               }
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
   }

   /**
    * Hands deletion of the selected entries to a temporary PropertiesPropertyView. The view is
    * built from the server prototype when WebDAV is ticked with a real server selected, and from
    * the library prototype otherwise.
    */
   protected void onDelete()
   {
      Prototype prototype = m_libraryPrototype;

      if (m_chkEnableDAV.isSelected() && m_cbxServer.getSelectedItem() instanceof ServerComponent)
      {
         prototype = m_serverPrototype;
      }

      try
      {
         PropertyGroup group = prototype.getPrimaryPropertyGroup();
         PropertiesPropertyView view = new PropertiesPropertyView(m_library.getDeployedDataPackage(), group, m_type, prototype);
         add(view);

         view.onDelete(m_lstPath, view);
         remove(view);
      }
      catch (MdException exc)
      {
         MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
      }
      catch (RemoteException re)
      {
         Workspace.getDefaultLogger().error("", re);
      }
   }

   /**
    * Shows the library's expert settings: subgroups of the primary property group that are not
    * entirely expert are removed from the subgroup list, and the rest go to a temporary
    * PropertiesPropertyView.
    */
   protected void onAdvanced()
   {
      try
      {
         PropertyGroup group = m_libraryPrototype.getPrimaryPropertyGroup();

         List subgroupsList = group.getSubpropertyGroups();
         for (int sgIndex = 0; sgIndex < subgroupsList.size(); sgIndex++)
         {
            PropertyGroup subgroup = (PropertyGroup) subgroupsList.get(sgIndex);
            if (!PrototypeUtil.isGroupEntirelyExpert(subgroup))
            {
               // Stepping the index back after a removal keeps the next subgroup from being
               // skipped.
               subgroupsList.remove(subgroup);
               sgIndex--;
            }
         }

         PropertiesPropertyView view = new PropertiesPropertyView(m_library.getDeployedDataPackage(), group, m_type, m_libraryPrototype);
         add(view);

         view.onAdvanced(subgroupsList);
         remove(view);
      }
      catch (MdException exc)
      {
         MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
      }
      catch (RemoteException re)
      {
         Workspace.getDefaultLogger().error("", re);
      }
   }

   public Component getDefaultFocusComponent()
   {
      return m_defaultFocusComponent;
   }

   /**
    * Records the component for getDefaultFocusComponent and asks for focus at once, so the
    * component must not be null.
    */
   public void setDefaultFocusComponent(Component component)
   {
      m_defaultFocusComponent = component;
      component.requestFocusInWindow();
   }

   /**
    * Accepts ASCII letters A to Z and a to z and the underscore in any position, and digits 0 to 9
    * only when not first. The test reads the first byte of the character encoded in the platform
    * default charset. With UTF-8, é starts with byte 0xC3, which reads as -61 and is rejected.
    */
   private boolean _isLibrefChar(char ch, boolean bIsFirstChar)
   {
      String strChar = String.valueOf(ch);
      Byte byteChar = new Byte(strChar.getBytes()[0]);
      int asciiValue = byteChar.intValue();

      boolean bIsLibrefChar = false;

      if (asciiValue >= 65 && asciiValue <= 90)
         bIsLibrefChar = true;
      else if (asciiValue >= 97 && asciiValue <= 122)
         bIsLibrefChar = true;
      else if (asciiValue == 95)
         bIsLibrefChar = true;
      else if (asciiValue >= 48 && asciiValue <= 57 && !bIsFirstChar)
         bIsLibrefChar = true;

      return bIsLibrefChar;
   }

   /**
    * Returns the stored configuration XML with an extra Parm named _Properties_, placed by addNode
    * under the element named strElementName. The Parm declares a Directory property SupportsWebDAV
    * that is not updateable and defaults to 1. On a parse or serialisation failure the error is
    * reported and the input text is returned unchanged.
    */
   private String addOverridingProperties(String strStoredText, String strElementName)
   {
      String strAppendedText = strStoredText;

      try
      {
         Document doc = Workspace.getMdFactory().getOMIUtil().parseXML(strStoredText);

         String strNodeText = "<Parm Name=\"_Properties_\" "
                 + "><MetadataType><Type Name=\"Directory\" "
                 + "><Properties><Property PropertyName=\"SupportsWebDAV\" "
                 + "IsUpdateable=\"0\" DefaultValue=\"1\" /></Properties></Type></MetadataType></Parm>";
         Document newDoc = Workspace.getMdFactory().getOMIUtil().parseXML(strNodeText);
         Element element = newDoc.getDocumentElement();

         // importNode copies the new element into the target document, since DOM refuses to append
         // a node owned by another document.
         Node node = doc.importNode(element, true);

         addNode(doc, node, strElementName);

         strAppendedText = Workspace.getMdFactory().getUtil().createStringForNode(doc);
      }
      catch (MdException exc)
      {
         MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
      }
      catch (RemoteException re)
      {
         Workspace.getDefaultLogger().error("", re);
      }

      return strAppendedText;
   }

   /**
    * Recursively finds elements whose name equals strElementName, ignoring case, without
    * descending into a match. For ClassParameters the node is appended last; for
    * EditClassParameters it goes just before the last element child, so children P1, P2 become P1,
    * Parm, P2. The same node object serves every match, and DOM appendChild moves a node already
    * in the tree, so it ends up under the last match.
    */
   private void addNode(Node node, Node nodeToAdd, String strElementName)
   {
      int nodeType = node.getNodeType();

      switch (nodeType)
      {
      case Node.DOCUMENT_NODE:
         NodeList children = node.getChildNodes();
         for (int childIndex = 0; childIndex < children.getLength(); childIndex++)
         {
            addNode(children.item(childIndex), nodeToAdd, strElementName);
         }
         break;

      case Node.ELEMENT_NODE:
         if (node.getNodeName().equalsIgnoreCase(strElementName))
         {
            if (strElementName.equalsIgnoreCase("ClassParameters"))
            {
               node.appendChild(nodeToAdd);
            }
            else if (strElementName.equalsIgnoreCase("EditClassParameters"))
            {
               Node removedNode = null;

               NodeList childNodeList = node.getChildNodes();
               // Walks backwards to find the last element child, skipping trailing text or
               // whitespace nodes.
               for (int childNodeIndex = childNodeList.getLength() - 1; childNodeIndex >= 0; childNodeIndex--)
               {
                  Node childNode = (Node) childNodeList.item(childNodeIndex);
                  if (childNode.getNodeType() == Node.ELEMENT_NODE)
                  {
                     removedNode = node.removeChild(childNode);
                     break;
                  }
               }

               node.appendChild(nodeToAdd);

               // When there was no element child, the appended node simply becomes the only
               // element child.
               if (removedNode != null)
                  node.appendChild(removedNode);
            }
         }
         else
         {
            NodeList children2 = node.getChildNodes();
            if (children2 != null)
            {
               for (int childIndex = 0; childIndex < children2.getLength(); childIndex++)
               {
                  addNode(children2.item(childIndex), nodeToAdd, strElementName);
               }
            }
         }
         break;
      }
   }

   /**
    * Queries every Directory whose DirectoryRole equals the localized library path role, together
    * with its UsedByPackages and Files. On failure the error is shown and the empty list created
    * above is returned.
    */
   private List populateDirectoryList()
   {
      List dirList = new Vector();

      try
      {
         String strTemplate = "<TEMPLATES><Directory><UsedByPackages/><Files/></Directory></TEMPLATES>";
         String strSelect = "<XMLSELECT search=\"*[@DirectoryRole='" + bundle.getString("SASLibraryPanel.DirectoryObject.LibraryPathDirectoryRole.notrans") + "']\"/>";
         String strOptions = strTemplate + strSelect;
         int flags = 8604;

         dirList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(m_library.getDeployedDataPackage().getObjectStore(), m_library.getContext(), "Directory", flags, strOptions);
      }
      catch (RemoteException rex)
      {
         String msg = rex.getLocalizedMessage();
         Workspace.getDefaultLogger().error(msg);
         MessageUtil.displayMessage(msg, JOptionPane.ERROR_MESSAGE);
      }
      catch (MdException mdex)
      {
         Workspace.getDefaultLogger().error(mdex.getLocalizedMessage());
         MessageUtil.displayMetadataExceptionMessage(mdex, "Reading");
      }

      return dirList;
   }

   /**
    * Removes a directory from the library's object store and records it in
    * scheduledToBeDeletedDirectoryList. For an id containing '$', the directory is removed as one
    * list together with each of its properties, their owning types and those types' stored
    * configuration. Any other id is removed by a single call with a template. Failures are only
    * logged, and the directory is then not recorded.
    */
   private void removeDir(Directory dir)
   {
      try
      {
         MdObjectStore oStore = (MdObjectStore) m_library.getDeployedDataPackage().getObjectStore();

         if (dir.getId().indexOf('$') != -1)
         {
            List objectsToRemoveList = new Vector();
            objectsToRemoveList.add(dir);

            List propList = dir.getProperties();
            for (int propIndex = 0; propIndex < propList.size(); propIndex++)
            {
               Property prop = (Property) propList.get(propIndex);
               objectsToRemoveList.add(prop);

               PropertyType propType = prop.getOwningType();
               if (propType != null)
               {
                  objectsToRemoveList.add(propType);

                  TextStore propTypeText = (TextStore) propType.getStoredConfiguration();
                  if (propTypeText != null)
                  {
                     objectsToRemoveList.add(propTypeText);
                  }
               }
            }

            oStore.removeObjectsFromStore(objectsToRemoveList);
            Workspace.getDefaultLogger().debug("removed Directory '" + MetadataObjectCellRenderer.getDisplayName(dir) + "' " + "('" + dir + "', " + dir.getFQID() + ") and its properties from objectStore");
         }
         else
         {
            // The template is built from the directory's own metadata type name. It covers the
            // directory's Properties, each Property's customizers, extensions, owning type and
            // stored configuration, and each PropertyType's stored configuration.
            String strTemplate = "<TEMPLATES><" + dir.getCMetadataType() + "><Properties/></" + dir.getCMetadataType() + "><Property><Customizers/><Extensions/><OwningType/><StoredConfiguration/></Property><PropertyType><StoredConfiguration/></PropertyType></TEMPLATES>";
            oStore.removeObjectFromStore(dir, strTemplate);
            Workspace.getDefaultLogger().debug("removed Directory '" + MetadataObjectCellRenderer.getDisplayName(dir) + "' " + "('" + dir + "', " + dir.getFQID() + ") and its properties from objectStore");
         }

         scheduledToBeDeletedDirectoryList.add(dir);
      }
      catch (MdException mdex)
      {
         Workspace.getDefaultLogger().error(mdex.getLocalizedMessage());
      }
      catch (RemoteException rex)
      {
         Workspace.getDefaultLogger().error(rex.getLocalizedMessage());
      }
   }

   /**
    * Creates the widgets and wires their listeners before any data is loaded, so the buttons start
    * disabled and the engine text field starts read-only. It also loads the repository directories
    * and creates the empty tracking lists that the handlers share.
    */
   protected void initialize()
   {
      try
      {
         m_lblLibref = new JLabel(bundle.getString("SASLibraryPanel.Libref.txt"));
         m_txtLibref = new WATextField();
         m_lblLibref.setLabelFor(m_txtLibref);
         // The libref field's character limit comes from the library object, alongside the length
         // check of at most 8 in validateData.
         m_txtLibref.setMaxCharacters(((SASLibrary) m_library.getDeployedDataPackage()).getLibrefMaxLength());

         m_lblEngine = new JLabel(bundle.getString("SASLibraryPanel.Engine.txt"));
         m_txtEngine = new WATextField();
         m_txtEngine.setEnabled(false);
         m_cbxEngine = new WAComboBox();

         m_chkEnableDAV = new JCheckBox(bundle.getString("SASLibraryPanel.EnableDAV.txt"));
         m_chkEnableDAV.setSelected(false);
         m_chkEnableDAV.addActionListener(new ActionListener()
         {
            public void actionPerformed(ActionEvent event)
            {
               onEnableDAV();
            }
         });

         m_lblServer = new JLabel(bundle.getString("SASLibraryPanel.Server.txt"));
         m_cbxServer = new WAComboBox();
         m_lblServer.setLabelFor(m_cbxServer);
         m_cbxServer.setRenderer(new MetadataObjectCellRenderer());
         // Every item event of the server combo, selection and deselection alike, calls
         // onServerChanged.
         m_cbxServer.addItemListener(new ItemListener()
         {
            public void itemStateChanged(ItemEvent event)
            {
               onServerChanged();
            }
         });

         m_lblPath = new JLabel(bundle.getString("SASLibraryPanel.Path.txt"));
         m_lstPath = new DualListSelector();
         m_lblPath.setLabelFor(m_lstPath);
         ((JList) m_lstPath.getSourceComponent()).setFixedCellHeight(getFontMetrics(getFont()).getHeight());
         ((JList) m_lstPath.getTargetComponent()).setFixedCellHeight(getFontMetrics(getFont()).getHeight());
         m_lstPath.setSourceCellRenderer(new MetadataObjectCellRenderer());
         m_lstPath.setTargetCellRenderer(new MetadataObjectCellRenderer());
         m_lstPath.setSourceLabel(bundle.getString("PropertiesPropertyView.Label.AvailableItems.txt"));
         m_lstPath.setTargetLabel(bundle.getString("PropertiesPropertyView.Label.SelectedItems.txt"));
         m_lstPath.getSourceComponent().getAccessibleContext().setAccessibleName(bundle.getString("SASLibraryPanel.Label.AvailableItemsAccessibilityLabel.txt"));
         m_lstPath.getTargetComponent().getAccessibleContext().setAccessibleName(bundle.getString("SASLibraryPanel.Label.SelectedItemsAccessibilityLabel.txt"));
         ((JList) m_lstPath.getSourceComponent()).addListSelectionListener(new ListSelectionListener()
         {
            public void valueChanged(ListSelectionEvent event)
            {
               onListSelectionChanged();
            }
         });
         ((JList) m_lstPath.getTargetComponent()).addListSelectionListener(new ListSelectionListener()
         {
            public void valueChanged(ListSelectionEvent event)
            {
               onListSelectionChanged();
            }
         });
         m_lstPath.setTargetControlsVisible(true);
         // Preferred and minimum size are both 250 by 122 pixels, so the grid bag does not shrink
         // the dual list below that.
         Dimension newDim = new Dimension(250, 122);
         m_lstPath.setPreferredSize(newDim);
         m_lstPath.setMinimumSize(newDim);

         m_btnNew = new JButton();
         MnemonicModel.setButtonTextAndMnemonic(m_btnNew, bundle.getString("Common.New....txt"));
         m_btnNew.setEnabled(false);
         // New opens the prototype-driven dialog while WebDAV is ticked and the plain path dialog
         // otherwise; Edit below branches the same way.
         m_btnNew.addActionListener(new ActionListener()
         {
            public void actionPerformed(ActionEvent event)
            {
               if (m_chkEnableDAV.isSelected())
               {
                  onNewDialogGenerated();
               }
               else
               {
                  onNew();
               }
            }
         });

         m_btnEdit = new JButton(bundle.getString("Common.Edit....txt"));
         m_btnEdit.setEnabled(false);
         m_btnEdit.addActionListener(new ActionListener()
         {
            public void actionPerformed(ActionEvent event)
            {
               if (m_chkEnableDAV.isSelected())
               {
                  onEditDialogGenerated();
               }
               else
               {
                  onEdit();
               }
            }
         });

         m_btnDelete = new JButton(MnemonicModel.getLabelWithoutMnemonic(bundle.getString("Common.Delete.txt")));
         m_btnDelete.setEnabled(false);
         m_btnDelete.addActionListener(new ActionListener()
         {
            public void actionPerformed(ActionEvent event)
            {
               onDelete();
            }
         });

         // Repository directories are fetched once here, and onEnableDAV reuses this list on each
         // refresh.
         globalDirectoryList = populateDirectoryList();
         newDirectoryList = new Vector();
         scheduledToBeDeletedDirectoryList = new Vector();

      }
      catch (RemoteException ex)
      {
         Workspace.handleRemoteException(ex);
      }
   }

   /**
    * Lays the panel out as a two-column grid bag, with labels on the left and stretching fields on
    * the right. Rows are libref, engine, then the WebDAV checkbox and server row only when
    * m_bShowDAV is set, then paths, the New/Edit/Delete row, and a filler.
    */
   protected void layoutWidgets()
   {
      GridBagLayout gridBagLayout = new GridBagLayout();
      setLayout(gridBagLayout);
      int gridy = 0;
      GridBagConstraints gbc;

      gbc = new GridBagConstraints();
      gbc.gridx = 0;
      gbc.gridy = gridy;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.insets = new Insets(6, 12, 0, 0);
      gridBagLayout.setConstraints(m_lblLibref, gbc);
      add(m_lblLibref);

      gbc = new GridBagConstraints();
      gbc.gridx = 1;
      gbc.gridy = gridy;
      gbc.weightx = 1;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.insets = new Insets(6, 12, 0, 12);
      gridBagLayout.setConstraints(m_txtLibref, gbc);
      add(m_txtLibref);
      gridy++;

      gbc = new GridBagConstraints();
      gbc.gridx = 0;
      gbc.gridy = gridy;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.insets = new Insets(12, 12, 0, 0);
      gridBagLayout.setConstraints(m_lblEngine, gbc);
      add(m_lblEngine);

      gbc = new GridBagConstraints();
      gbc.gridx = 1;
      gbc.gridy = gridy;
      gbc.weightx = 1;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.insets = new Insets(12, 12, 0, 12);
      // Only the engine widget that matches m_bShowDAV is added, and the label is pointed at it
      // for accessibility.
      if (m_bShowDAV)
      {
         gridBagLayout.setConstraints(m_cbxEngine, gbc);
         add(m_cbxEngine);
         m_lblEngine.setLabelFor(m_cbxEngine);
      }
      else
      {
         gridBagLayout.setConstraints(m_txtEngine, gbc);
         add(m_txtEngine);
         m_lblEngine.setLabelFor(m_txtEngine);
      }
      gridy++;

      if (m_bShowDAV)
      {
         gbc = new GridBagConstraints();
         gbc.gridx = 0;
         gbc.gridy = gridy;
         gbc.gridwidth = GridBagConstraints.REMAINDER;
         gbc.weightx = 1;
         gbc.fill = GridBagConstraints.HORIZONTAL;
         gbc.insets = new Insets(20, 12, 0, 12);
         gridBagLayout.setConstraints(m_chkEnableDAV, gbc);
         add(m_chkEnableDAV);
         gridy++;

         gbc = new GridBagConstraints();
         gbc.gridx = 0;
         gbc.gridy = gridy;
         gbc.anchor = GridBagConstraints.WEST;
         // The server label is indented 27 pixels against 12 for the other labels, which sets it
         // in under the checkbox.
         gbc.insets = new Insets(6, 27, 0, 0);
         gridBagLayout.setConstraints(m_lblServer, gbc);
         add(m_lblServer);

         gbc = new GridBagConstraints();
         gbc.gridx = 1;
         gbc.gridy = gridy;
         gbc.weightx = 1;
         gbc.fill = GridBagConstraints.HORIZONTAL;
         gbc.insets = new Insets(6, 12, 0, 12);
         gridBagLayout.setConstraints(m_cbxServer, gbc);
         add(m_cbxServer);
         gridy++;
      }

      gbc = new GridBagConstraints();
      gbc.gridx = 0;
      gbc.gridy = gridy;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.insets = new Insets(20, 12, 0, 0);
      gridBagLayout.setConstraints(m_lblPath, gbc);
      add(m_lblPath);

      gbc = new GridBagConstraints();
      gbc.gridx = 1;
      gbc.gridy = gridy;
      gbc.weightx = 1;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.insets = new Insets(20, 12, 0, 12);
      gridBagLayout.setConstraints(m_lstPath, gbc);
      add(m_lstPath);
      gridy++;

      JPanel buttonPanel = new JPanel();
      // One row of three equal-width cells with 5-pixel gaps holds the path buttons.
      buttonPanel.setLayout(new GridLayout(1, 3, 5, 0));
      buttonPanel.add(m_btnNew);
      buttonPanel.add(m_btnEdit);
      buttonPanel.add(m_btnDelete);

      gbc = new GridBagConstraints();
      gbc.gridx = 1;
      gbc.gridy = gridy;
      gbc.anchor = GridBagConstraints.NORTH;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.insets = new Insets(12, 12, 0, 12);
      gridBagLayout.setConstraints(buttonPanel, gbc);
      add(buttonPanel);
      gridy++;

      // create a panel which will eat up any extra space
      JPanel eaterPanel = new JPanel();
      // The filler takes all remaining weight in both directions, so the rows above stay packed at
      // the top.
      gbc = new GridBagConstraints();
      gbc.gridx = 0;
      gbc.gridy = gridy;
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.gridheight = GridBagConstraints.REMAINDER;
      gridBagLayout.setConstraints(eaterPanel, gbc);
      add(eaterPanel);
   }

   /**
    * Loads the named class; a missing class is rethrown as NoClassDefFoundError carrying the
    * original exception as its cause.
    */
   static Class classForName(String className)
   {
      try
      {
         return Class.forName(className);
      }
      catch (ClassNotFoundException ex)
      {
         throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
      }
   }
}
