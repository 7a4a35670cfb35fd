/*
 * Wizard tab that creates or edits a library metadata object: its libref, its engine, an optional
 * WebDAV server and the directories it uses as paths. The constructor wraps the library in a
 * Library helper, builds the widgets and lays them out. moveDataToView then loads the prototype,
 * fills the engine choices, picks the engine layout, lays the panel out again and calls
 * onEnableDAV to fill the dual path list. setViewProperties writes the widgets back into the
 * library and reconciles its Directory associations; onNext, onBack, moveDataToStore (edit only)
 * and onEnableDAV call it. The three directory lists carry state between these calls: one holds
 * the candidates, one the directories created here, and one those removed from the store.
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
 * This panel is used to create or edit a SASLibrary
 * metadata object.
 */
public class SASLibraryPanel extends WsDescriptionWizardTab
{

    /**
     * Wrapper around the library being created or edited. Methods reach the underlying SASLibrary
     * through getDeployedDataPackage, and its object store, including the deleted-objects map,
     * through getStore.
     */
    private Library m_library; // virtual object representing the actual metadata
    /**
     * Set in populateStore or moveDataToView. In create mode it is read from the wizard data each
     * time; in edit mode it is fetched from m_library once and then reused while it is non-null.
     */
    private Prototype m_libraryPrototype; // metadata describing a Library's properties
    /**
     * Filled by onServerChanged for the selected server. When the DAV box is checked and a
     * ServerComponent is selected, onNewDialogGenerated, onEditDialogGenerated and onDelete use it
     * in place of m_libraryPrototype.
     */
    private Prototype m_serverPrototype;  // metadata describing the selected server's properties
    /**
     * The code tests 0 for create and 1 for edit. It is also passed unchanged to every
     * PropertiesPropertyView built here.
     */
    private int m_type; // create or edit

    private JLabel m_lblLibref;
    private WATextField m_txtLibref;
    private JLabel m_lblEngine;
    private WAComboBox m_cbxEngine;
    private WATextField m_txtEngine;
    /**
     * Its state decides which directories the path list shows: the WebDAV directories of the
     * selected server, or the library path directories. It also routes New and Edit to the
     * prototype-driven dialogs and disables Edit and Delete.
     */
    private JCheckBox m_chkEnableDAV;
    private JLabel m_lblServer;
    /**
     * The first item is the localized "select one" String and the rest come from the server query.
     * The code spots the placeholder by testing instanceof String and comparing it to the bundle
     * text.
     */
    private WAComboBox m_cbxServer;
    private JLabel m_lblPath;
    /**
     * The source model holds the available directories. The target model holds the directories
     * assigned to the library, and setViewProperties writes that set into the library's
     * UsingPackages.
     */
    private DualListSelector m_lstPath;  
    private JButton m_btnNew;
    private JButton m_btnEdit;
    private JButton m_btnDelete;
    
    /** Temporarily store focus component */
    protected Component m_defaultFocusComponent;
    
    /**
     * Loaded once in initialize by populateDirectoryList. It is the pool of candidate path
     * directories that onEnableDAV offers when the DAV box is unchecked.
     */
    private List globalDirectoryList; 
    /**
     * Every directory that removeDir detached from the store. onEnableDAV keeps a directory that
     * the store marks as deleted in the candidate pool only when it is listed here.
     */
    private List scheduledToBeDeletedDirectoryList;
    /**
     * Directory objects created by onNew and setViewProperties. onEnableDAV adds them to the
     * candidate pool next to globalDirectoryList, so they stay visible after the DAV box is
     * toggled.
     */
    private List newDirectoryList;
    /**
     * Set to true only by moveDataToView, when the default engine is BASE. layoutWidgets then
     * shows the engine combo box, the DAV check box and the server row instead of the engine text
     * field.
     */
    private boolean m_bShowDAV;
    /**
     * Default value of the prototype's Engine attribute, empty until moveDataToView finds it. It
     * picks the combo-box or text-field layout and, when non-empty, makes validateData require a
     * path and makes createFinishString list the extra properties.
     */
    private String m_strDefaultEngine;
    
    private static final long serialVersionUID = -5377087641438303451L;
    /**
     * Localized text source keyed by this class. It is shared by all instances and used for
     * labels, messages, the placeholder and the directory role and name values.
     */
    protected static final WAdminResource bundle =
        new WAdminResource(SASLibraryPanel.class);

    /**
     * Constructs the SASLibraryPanel.
     * 
     * @param  library  physical object to be created or edited
     * @param  reposID  repository identifier where the SASLibrary should live
     * @param  type     create or edit
     */
    public SASLibraryPanel(
            SASLibrary library, String reposID, int type            
            )
    {
        
        // Reset before initialize and layoutWidgets so that the first layout shows the engine text
        // field. moveDataToView lays the panel out again once the default engine is known.
        m_bShowDAV = false;
        m_strDefaultEngine = "";        
        try
        {
            // The library's object store is cast to MdObjectStore. A RemoteException here is only
            // logged.
            m_library = new Library(reposID, library, (MdObjectStore) library.getObjectStore());
        }
        catch (RemoteException exc)
        {
            Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
        }

        m_type = type;

        // initialize must run before layoutWidgets, because layoutWidgets adds the widget fields
        // that initialize creates.
        initialize();
        layoutWidgets();

    }

    /** Populate any stores before the next panel is shown. */
    public void moveDataToStore() 
    {
        //In edit mode, move the values of the view into the library
        if ( m_type == 1 )
        {
            // In edit mode the current widget values are pushed into the library so that later
            // panels read them. In create mode nothing is written here.
            setViewProperties();
        }
    }

    /** Populate any stores in preparation for other panels to read data. */
    public void populateStore()
    {
        //Get handle to prototype
        if (m_type == 0)
        {
            // The cast requires the top-level ancestor to be a WAWizardDialog. The prototype is
            // the object stored under the key DeployedDataPackagePrototype.
            WAWizardDialog parent = (WAWizardDialog) getTopLevelAncestor();
            m_libraryPrototype = (Prototype)parent.getWizardData("DeployedDataPackagePrototype");
        }
        if ( m_type == 1 )
        {
            try
            {
                if ( m_libraryPrototype == null )
                {
                    // Fetched only while nothing is cached. An MdException is printed to standard
                    // error and a RemoteException is logged, so the prototype can stay null.
                    m_libraryPrototype = m_library.getDeployedDataPackagePrototype(getTopLevelAncestor());
                }
            }
            catch (MdException exc)
            {
                exc.printStackTrace();
            }
            catch ( RemoteException re )
            {
                Workspace.getDefaultLogger().error("", re);
            }
        }
    }

    /** Read data from store to populate the view. */
    public void moveDataToView() 
    {
        try
        {
            // create
            if (m_type == 0)
            {
                // Create mode takes the prototype from the wizard data every time the view is
                // shown, the same way populateStore does.
                WAWizardDialog parent = (WAWizardDialog) getTopLevelAncestor();
                m_libraryPrototype =
                    (Prototype) parent.getWizardData("DeployedDataPackagePrototype");
            }

            // edit
            if ( m_type == 1 &&
                  m_libraryPrototype == null )
            {
                // The edit path calls the two-argument overload with true, and only while no
                // prototype is cached.
                m_libraryPrototype = m_library.getDeployedDataPackagePrototype(
                        getTopLevelAncestor(), true);
            }

            // The libref field always shows the library's stored libref, whatever mode the panel
            // is in.
            m_txtLibref.setText(((SASLibrary)m_library.getDeployedDataPackage()).getLibref());

            // Scans the prototype properties for the first attribute property named Engine,
            // compared without regard to case. The loop stops at that property whether or not it
            // has a stored configuration.
            List prototypePropertiesList = m_libraryPrototype.getPrototypeProperties();

            for (int ppIndex = 0; ppIndex < prototypePropertiesList.size(); ++ppIndex)
            {
                PrototypeProperty pp = (PrototypeProperty) prototypePropertiesList.get(ppIndex);

                if (pp instanceof AttributeProperty)
                {
                    AttributeProperty ap = (AttributeProperty) pp;
                    if (ap.getPropertyName().equalsIgnoreCase("Engine"))
                    {
                        // engine combo box
                        m_strDefaultEngine = ap.getDefaultValue();
                        // The allowed engines come from the XML stored on the owning type of the
                        // Engine property. getEngines collects the name attribute of each Value
                        // element in document order, and the combo's items are replaced with that
                        // list. If there is no TextStore, the combo keeps its earlier items.
                        PropertyType type = ap.getOwningType();
                        TextStore text = (TextStore)type.getStoredConfiguration();
                        if (text != null)
                        {
                            String strStoredText = text.getStoredText();
                            Document doc =
                                Workspace.getMdFactory().getOMIUtil().parseXML(strStoredText);
                            List engineList = new Vector();
                            getEngines(doc, engineList);
                            m_cbxEngine.removeAllItems();
                            m_cbxEngine.addItems(engineList);
                        }
                        break;
                    }
                }
            }

            // A BASE default selects the combo-box layout with DAV support. Any other default,
            // including the empty string, selects the text-field layout in the else branch.
            if (m_strDefaultEngine.equalsIgnoreCase("BASE"))
            {
                m_bShowDAV = true;
                m_cbxEngine.setSelectedItem(
                        ((SASLibrary)m_library.getDeployedDataPackage()).getEngine());

                // server combo box
                m_cbxServer.removeAllItems();
                // The placeholder is added first, so index 0 is never a server. validateData,
                // onEnableDAV and onServerChanged all treat this String as "no server chosen".
                m_cbxServer.addItem(bundle.getString("Common.SelectOne.txt"));
                // The options are a template, which asks for each server's DataPackages and each
                // Directory's Properties, plus an XMLSELECT filter. The filter keeps objects with
                // a fixed ClassIdentifier that have a data-package Directory holding a
                // SupportsWebDAV property whose DefaultValue is 1.
                String strTemplate =
                    "<TEMPLATES><ServerComponent><DataPackages/></ServerComponent>";
                strTemplate += "<Directory><Properties/></Directory></TEMPLATES>";
                String strSelect =
                    "<XMLSELECT search=\"*[@ClassIdentifier='DAC0D7F0-10DA-11D6-8816-AA0004006D06']"; //$NON-NLS-1$
                strSelect += "[DataPackages/Directory/Properties/Property[@PropertyName='SupportsWebDAV' AND @DefaultValue='1']]\"/>"; //$NON-NLS-1$
                
                String strOptions = strTemplate + strSelect;
                // Passed unchanged to getMetadataObjectsSubset; populateDirectoryList passes the
                // same value.
                int flags = 8604;

                List webDAVServersList = Workspace.getMdFactory().getOMIUtil().
                    getMetadataObjectsSubset(
                            m_library.getDeployedDataPackage().getObjectStore(),
                            m_library.getContext(), "ServerComponent", flags, strOptions); //$NON-NLS-1$
                m_cbxServer.addItems(webDAVServersList);

                // server combo box (if WebDAV enabled), and path list
                List usingPackagesList =
                    ((SASLibrary)m_library.getDeployedDataPackage()).getUsingPackages();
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
                                DeployedComponent dc =
                                    (DeployedComponent) deployedComponentsList.get(dcIndex);
                                if (dc instanceof ServerComponent)
                                {
                                    // Selecting a server fires the combo's item listener, so
                                    // onServerChanged runs here before the check box is set.
                                    m_cbxServer.setSelectedItem(dc);
                                    m_chkEnableDAV.setSelected(true);
                                    bServerSelected = true;
                                    break;
                                }
                            }
                            if (bServerSelected) break;
                        }
                    }
                }
            }
            
            else
            {
                // Text-field layout: the field shows the library's engine, or the default engine
                // when the library's engine is empty.
                String strEngine = ((SASLibrary)m_library.getDeployedDataPackage()).getEngine();
                if ( strEngine.length() == 0 )
                {
                    strEngine = m_strDefaultEngine;
                }
                m_txtEngine.setText(strEngine);
                // The field starts disabled in initialize and is enabled only when there is no
                // default engine. With default "V9" and library engine "", the field shows V9 and
                // cannot be changed. With default "" and library engine "", the field is empty and
                // editable.
                if ( m_strDefaultEngine.trim().length() == 0 )
                {
                    m_txtEngine.setEnabled(true);
                }
            }

            // m_bShowDAV may have changed, and that decides which engine widget and which rows
            // exist. The panel is cleared, laid out again from scratch and revalidated so the new
            // layout takes effect.
            removeAll();
            layoutWidgets();
            revalidate();
        }
        catch (MdException exc)
        {
            // Metadata errors are shown to the user with the "Accessing" context. Remote errors
            // are only logged.
            MessageUtil.displayMetadataExceptionMessage(exc,"Accessing"); //$NON-NLS-1$
        }
        catch ( RemoteException re )
        {
            Workspace.getDefaultLogger().error("", re);
        }

        // Runs after the try block even when it failed. Changing the check box from code does not
        // fire its action listener, so this explicit call is what fills the path lists to match
        // the box.
        onEnableDAV();
    }
    
    /**
     * Returns true as soon as the directory has any property named SupportsWebDAV, compared
     * without regard to case, whatever the property's value. Returns false when there is no such
     * property or when reading the properties fails; the error is shown or logged.
     */
    private boolean supportsWebDAV(Directory directory)
    {
        boolean bSupportsWebDAV = false;
        
        try
        {
            List propertiesList = directory.getProperties();
            for (int propIndex = 0; propIndex < propertiesList.size(); propIndex++)
            {
                Property property =
                    (Property) propertiesList.get(propIndex);
                if (property.getPropertyName().equalsIgnoreCase("SupportsWebDAV")) //$NON-NLS-1$
                {
                    bSupportsWebDAV = true;
                    break;
                }
            }
        }
        catch (MdException exc)
        {
            MessageUtil.displayMetadataExceptionMessage(exc, "Accessing"); //$NON-NLS-1$
        }
        catch ( RemoteException re )
        {
            Workspace.getDefaultLogger().error("", re); //$NON-NLS-1$
        }
        
        return bSupportsWebDAV;
    }
    
    /**
     * Same scan as supportsWebDAV, but for a property named HttpServerBasePath. The result
     * separates WebDAV directories from plain library paths: onEnableDAV hides them,
     * onServerChanged shows only them, and setViewProperties never passes them to removeDir.
     */
    private boolean isHTTPBasePath(Directory directory)
    {
        boolean bIsHTTPBasePath = false;
        
        try
        {
            List propertiesList = directory.getProperties();
            for (int propIndex = 0; propIndex < propertiesList.size(); propIndex++)
            {
                Property property =
                    (Property) propertiesList.get(propIndex);
                if (property.getPropertyName().equalsIgnoreCase("HttpServerBasePath")) //$NON-NLS-1$
                {
                    bIsHTTPBasePath = true;
                    break;
                }
            }
        }
        catch (MdException exc)
        {
            MessageUtil.displayMetadataExceptionMessage(exc, "Accessing"); //$NON-NLS-1$
        }
        catch ( RemoteException re )
        {
            Workspace.getDefaultLogger().error("", re); //$NON-NLS-1$
        }
        
        return bIsHTTPBasePath;
    }
    
    /**
     * Recursive DOM walk that appends engine names to engineList. A document node recurses into
     * each child. An element named Value contributes its name attribute and is not descended into.
     * Any other element recurses into its children, and all other node types are ignored. For
     * example <E><Value name="X"/><G><Value name="Y"/></G></E> gives [X, Y].
     */
    private void getEngines(Node node, List engineList)
    {
        int nodeType = node.getNodeType();
        switch (nodeType)
        {
            case Node.DOCUMENT_NODE:
                // recurse on each child
                NodeList children = node.getChildNodes();
                for ( int childIndex = 0; childIndex < children.getLength(); childIndex++ )
                {
                    getEngines(children.item(childIndex), engineList);
                }
                break;
            case Node.ELEMENT_NODE:
                if (node.getNodeName().equals("Value")) { //$NON-NLS-1$
                    NamedNodeMap childNodeMap = node.getAttributes();
                    String item = childNodeMap.getNamedItem("name").getNodeValue(); //$NON-NLS-1$
                    engineList.add(item);
                }
                else
                {
                    children = node.getChildNodes();
                    if (children != null)
                    {
                        for ( int childIndex = 0; childIndex < children.getLength(); childIndex++ )
                        {
                            getEngines(children.item(childIndex), engineList);
                        }
                    }
                }
        }
    
    } // end getEngines

    /**
     * Verify the data in the panel.
     * @return true if data is valid, false otherwise
     */
    public boolean validateData()
    {
        // The checks run in a fixed order and the method returns at the first failure. Each
        // failure shows a message and moves focus, through setDefaultFocusComponent, to the widget
        // the user has to fix.
        boolean bValidated = true;

        // The checks use the trimmed text while the field keeps the raw text. setViewProperties
        // also trims before storing, so " MYLIB " passes and is saved as MYLIB.
        String strLibrefValue = m_txtLibref.getText();
        //Never allow empty librefs
        if (strLibrefValue.trim().length() == 0) //$NON-NLS-1$
        {
            bValidated = false;
            String strMessage = bundle.getString("SASLibraryPanel.Libref.Required.txt");  //$NON-NLS-1$
            String strTitle = bundle.getString("Common.RequiredField.txt");  //$NON-NLS-1$
            MessageUtil.displayMessage(strMessage, strTitle, JOptionPane.ERROR_MESSAGE);
            setDefaultFocusComponent(m_txtLibref);
            return bValidated;
        }

        // At most 8 characters after trimming. "MYLIBRARY" has 9 and is rejected, even though the
        // field's own limit comes from getLibrefMaxLength.
        if ( strLibrefValue.trim().length() > 8)
        {
            bValidated = false;
            String strMessage = bundle.getString(
                    "PropertiesPropertyView.Libref.EightCharsOrLess.txt");
            String strTitle = bundle.getString(
                    "PropertiesPropertyView.Libref.Title.txt");
            MessageUtil.displayMessage(strMessage, strTitle,
                    JOptionPane.ERROR_MESSAGE);
            setDefaultFocusComponent(m_txtLibref);
            return bValidated;
        }
        // Indexing element 0 is fine here because the empty case returned above. The first
        // character must be a letter or an underscore, so "1LIB" fails at this point.
        char[] valueCharArray = strLibrefValue.trim().toCharArray();
        if (_isLibrefChar(valueCharArray[0], true) == false)
        {
            bValidated = false;
            String strMessage = bundle.getString(
                    "PropertiesPropertyView.Libref.FirstCharacter.txt");
            String strTitle = bundle.getString(
                    "PropertiesPropertyView.Libref.Title.txt");
            MessageUtil.displayMessage(strMessage, strTitle,
                                       JOptionPane.ERROR_MESSAGE);
            setDefaultFocusComponent(m_txtLibref);
            return bValidated;
        }
        
        // Each character is tested for spaces before the general character rule, so "MY LIB" gets
        // the no-spaces message rather than the invalid-character one. After trimming, only inner
        // spaces are left to find.
        for (int charIndex = 0; charIndex < valueCharArray.length; charIndex++)
        {
            char valueChar = valueCharArray[charIndex];
            if (Character.isSpaceChar(valueChar))
            {
                bValidated = false;
                String strMessage = bundle.getString(
                        "PropertiesPropertyView.Libref.NoSpaces.txt");
                String strTitle = bundle.getString(
                        "PropertiesPropertyView.Libref.Title.txt");
                MessageUtil.displayMessage(strMessage, strTitle,
                                            JOptionPane.ERROR_MESSAGE);
                setDefaultFocusComponent(m_txtLibref);
                return bValidated;
            }

            // Index 0 is tested again with the looser rule. It has already passed the stricter
            // first-character rule, so this cannot fail for it.
            if (_isLibrefChar(valueChar, false) == false)
            {
                bValidated = false;
                String strMessage = bundle.getString(
                    "PropertiesPropertyView.Libref.RestOfCharacters.txt");
                String strTitle = bundle.getString(
                    "PropertiesPropertyView.Libref.Title.txt");
                MessageUtil.displayMessage(strMessage, strTitle,
                                           JOptionPane.ERROR_MESSAGE);
                setDefaultFocusComponent(m_txtLibref);
                return bValidated;
            }
        }

        //if no engine(s) exist
        if (m_cbxEngine.getSelectedItem() == null &&
            m_txtEngine.getText().trim().length() == 0)            
        {
            // This failure needs both engine widgets to be empty: no combo selection and a blank
            // text field. Both widgets are checked whatever the layout, and focus goes to the one
            // that is shown.
            bValidated = false;
            String strMessage = bundle.getString(
                    "SASLibraryPanel.Engine.Required.txt");  //$NON-NLS-1$
            String strTitle = bundle.getString(
                    "Common.RequiredField.txt");  //$NON-NLS-1$
            MessageUtil.displayMessage(strMessage, strTitle, 
                                       JOptionPane.ERROR_MESSAGE);
            if (m_bShowDAV)
            {
                setDefaultFocusComponent(m_cbxEngine);
            }
            else
            {
                setDefaultFocusComponent(m_txtEngine);
            }
            return bValidated;
        }
            
        // A server is required only when the DAV box is checked and the placeholder String is
        // still selected.
        if (m_chkEnableDAV.isSelected() && 
            m_cbxServer.getSelectedItem() instanceof String &&
            ((String)m_cbxServer.getSelectedItem()).equals(bundle.getString("Common.SelectOne.txt"))) //$NON-NLS-1$
        {
            bValidated = false;
            String strMessage = bundle.getString(
                    "SASLibraryPanel.Server.Required.txt");  //$NON-NLS-1$
            String strTitle = bundle.getString(
                    "Common.RequiredField.txt");  //$NON-NLS-1$
            MessageUtil.displayMessage(strMessage, strTitle, 
                                       JOptionPane.ERROR_MESSAGE);
            setDefaultFocusComponent(m_cbxServer);
            return bValidated;
        }
        
        // A path is required only when the prototype supplied a default engine. Focus goes to the
        // available list if it has items to move; otherwise it goes to New so the user can create
        // one.
        if (m_strDefaultEngine.length() > 0 &&
            m_lstPath.getTargetModel().getSize() == 0 )
        {
            bValidated = false;
            String strMessage = bundle.getString(
                    "SASLibraryPanel.Path.Required.txt");  //$NON-NLS-1$
            String strTitle = bundle.getString(
                    "Common.RequiredField.txt");  //$NON-NLS-1$
            MessageUtil.displayMessage (strMessage, strTitle, 
                                        JOptionPane.ERROR_MESSAGE);
            if (m_lstPath.getModel().getSize()>0)
            {
                setDefaultFocusComponent(m_lstPath.getSourceComponent());                    
            }
            else
            {
                setDefaultFocusComponent(m_btnNew);
            }
            return bValidated;
        }
            
        return bValidated;
    }
    
    /**
     * Sets values of the user input into the view.
     */
    public void setViewProperties()
    {
        // Writes the view into the SASLibrary: the trimmed libref, the engine, the public type
        // Library and usage version 1.0. It then rebuilds the library's UsingPackages from the
        // target list, creating and removing Directory objects as needed.
        try
        {
            ( (SASLibrary) m_library.getDeployedDataPackage() ).setLibref( m_txtLibref.getText().trim() );
            // The BASE layout takes the engine from the combo selection, cast to String, because
            // the combo holds the names that getEngines collected. Any other layout takes the
            // trimmed text field.
            if (m_strDefaultEngine.equalsIgnoreCase("BASE"))
            {
                ( (SASLibrary) m_library.getDeployedDataPackage() ).setEngine( ( String ) m_cbxEngine.getSelectedItem() );
            }
            else
            {
                ( (SASLibrary) m_library.getDeployedDataPackage() ).setEngine( m_txtEngine.getText().trim() );
            }
            ( (SASLibrary) m_library.getDeployedDataPackage() ).setPublicType("Library");
            ( (SASLibrary) m_library.getDeployedDataPackage() ).setUsageVersion(
                       new UsageVersion(1, 0).encode());
                       
            // populate a Vector containing the data currently in the sourceList
            Vector sourceDataList = new Vector();
            // Both list models are copied into Vectors first, because the loop below replaces the
            // target model while it walks the target entries.
            ListModel sourceListModel = m_lstPath.getModel();
            for (int sIndex=0; sIndex < sourceListModel.getSize(); sIndex++) 
            {
                sourceDataList.add(sourceListModel.getElementAt(sIndex));
            }      
            
            // populate a Vector containing the data currently in the targetList
            Vector targetDataList = new Vector();
            ListModel targetListModel = m_lstPath.getTargetModel();
            for (int tIndex=0; tIndex < targetListModel.getSize(); tIndex++) 
            {
                targetDataList.add(targetListModel.getElementAt(tIndex));
            }
            
            // This copy of the current associations is needed because the live list is cleared and
            // refilled below. It is also the reference for which directories are newly targeted
            // and which were dropped.
            List previousLibraryUsingPackagesList = new Vector(
                    ( (SASLibrary) m_library.getDeployedDataPackage() ).getUsingPackages() );
            List pathsToBeAssignedToLibraryList = new Vector(1);
            // The store's deleted objects, keyed by FQID, decide below whether a directory can be
            // kept as it is.
            Map deletedObjectsMap = m_library.getStore().getDeletedObjects();
            //keep newly created and editable Directories
            for ( int tdIndex = 0; tdIndex < targetDataList.size(); tdIndex++ )
            {
                // A directory that was already assigned is kept unchanged. A newly targeted
                // directory is kept as it is when the DAV box is checked or when its id contains
                // '$' (the ids removeDir treats as not yet stored), unless the store marks it
                // deleted. Every other newly targeted directory is replaced by a fresh Directory
                // object that has the same name, the library-path role and usage version 1.0.
                Directory dir = ( Directory )targetDataList.get( tdIndex );
                boolean bExclude = false;
                
                if ( !previousLibraryUsingPackagesList.contains( dir ) )
                {
                    if ( m_chkEnableDAV.isSelected() &&!deletedObjectsMap.containsKey (dir.getFQID()) )
                    {
                        bExclude = true;
                    }
                    if ( dir.getId().indexOf('$') != -1 &&!deletedObjectsMap.containsKey (dir.getFQID()))
                    {
                        bExclude = true;
                    }
                    if ( !bExclude )
                    {
                        Directory newDir = ( Directory ) Workspace.getMdFactory().
                           createComplexMetadataObject(
                                      m_library.getStore(), 
                                      (MdStore) null, 
                                      bundle.getString("SASLibraryPanel.DirectoryObject.PathObjectName.notrans"), 
                                      "Directory", //$NON-NLS-1$
                                      m_library.getDeployedDataPackage().getRepositoryID() );
                        String dirName = dir.getDirectoryName();
                        newDir.setDirectoryName( dirName );
                        newDir.setDirectoryRole(bundle.getString("SASLibraryPanel.DirectoryObject.LibraryPathDirectoryRole.notrans"));
                        newDir.setUsageVersion(new UsageVersion(1,0).encode());
                        Workspace.getDefaultLogger().debug("setDirectoryName '" + dirName +
                                "'" + " performed on new Directory ('" + newDir + "', " +
                                newDir.getFQID() + ")");                
                        // The replacement is recorded so that onEnableDAV keeps offering it. It is
                        // then inserted at tdIndex, and remove(dir) drops the original, which now
                        // sits one place later. The list keeps its size, and the loop's next index
                        // is the following entry.
                        newDirectoryList.add( newDir );
                        targetDataList.add(tdIndex, newDir );
                        targetDataList.remove( dir );
                        dir = newDir; // now replace the Directory by its new version
                        //update Target controls
                        DefaultListModel targetModel = new DefaultListModel();
                        // The target model is rebuilt after each replacement so that the list
                        // shows the new object. The stale local model reference is cleared.
                        for (int index = 0; index < targetDataList.size(); index++) 
                        {
                            targetModel.add(index, targetDataList.get(index));
                        }
                        targetListModel = null;
                        m_lstPath.setTargetModel(targetModel);
                    }
                }
                // Every target entry, whether replaced or not, is assigned in target order.
                // Targets [a, b] become the library's new UsingPackages [a, b'] when only b needed
                // a copy.
                pathsToBeAssignedToLibraryList.add( dir );
                Workspace.getDefaultLogger().debug("assigned Directory '" +
                        MetadataObjectCellRenderer.getDisplayName( dir ) + "'"
                        + " ('" + dir + "', " + dir.getFQID() + ") to library '" + m_library.getDeployedDataPackage().getName() + "'" );
            }

            //remove removed Directories
            for ( int otdIndex = 0; otdIndex < previousLibraryUsingPackagesList.size(); otdIndex++ )
            {
                // Previously assigned directories that are no longer in the target list are
                // removed from the store, except those carrying HttpServerBasePath.
                Directory dir = (Directory) previousLibraryUsingPackagesList.get( otdIndex );
                if (!targetDataList.contains( dir) && !isHTTPBasePath(dir))
                {
                    removeDir( dir );
                }
            }
            ( (SASLibrary) m_library.getDeployedDataPackage() ).getUsingPackages().removeAllElements();
            ( (SASLibrary) m_library.getDeployedDataPackage() ).getUsingPackages().addAll(pathsToBeAssignedToLibraryList);

            //Cleanup
            for ( int sdIndex=0; sdIndex < sourceDataList.size(); sdIndex++ )
            {
                // The association now holds exactly the target list. Any directory left in the
                // available list whose id contains '$' is removed from the store, because it is no
                // longer referenced.
                Directory dir = (Directory) sourceDataList.get( sdIndex );
                if ( dir.getId().indexOf('$') != -1 ) 
                {
                    removeDir( dir );
                }
            }

        }
        catch ( RemoteException rex )
        {
            String msg = rex.getLocalizedMessage();
            Workspace.getDefaultLogger().error(msg);
            MessageUtil.displayMessage(msg, JOptionPane.ERROR_MESSAGE);
        }
        catch ( MdException mdex )
        {
            //Display error message
            Workspace.getDefaultLogger().error(mdex.getLocalizedMessage());
            MessageUtil.displayMetadataExceptionMessage(mdex,"Accessing"); //$NON-NLS-1$
        }
    }

    public void onNext()
    {
        // Moving forward saves the view into the library.
        setViewProperties();
    }

    public void onBack()
    {
        // Moving back also saves the view, so edits survive navigation in both directions.
        setViewProperties();
    }

    /** Returns a String displaying the Library data to the user. */
    public String createFinishString()
    {
        // Builds a multi-line summary in which each section is a label line followed by
        // tab-indented values, for example "Libref\n\tMYLIB\n". Values come from the library
        // object, so they reflect the last setViewProperties call. On an error, the text built so
        // far is returned.
        String strFinish = ""; //$NON-NLS-1$
        try
        {
            // The library is cast to SASLibrary here to reach its libref and engine.
            SASLibrary library = ( SASLibrary ) m_library.getDeployedDataPackage();
            //Libref
            strFinish = bundle.getString("SASLibraryPanel.Libref.txt") + "\n\t" +  //$NON-NLS-1$ //$NON-NLS-2$
                            library.getLibref() + "\n"; //$NON-NLS-1$
            //Engine
            strFinish += bundle.getString("SASLibraryPanel.Engine.txt") + "\n\t" +  //$NON-NLS-1$ //$NON-NLS-2$
                         library.getEngine() + "\n"; //$NON-NLS-1$
            //Server, if any
            if (m_chkEnableDAV.isSelected() && m_cbxServer.getSelectedItem() instanceof ServerComponent)
            {
                // The server line appears only when the box is checked and a real ServerComponent,
                // not the placeholder, is selected.
                strFinish += bundle.getString("SASLibraryPanel.Server.txt") + "\n\t" +  //$NON-NLS-1$ //$NON-NLS-2$
                             MetadataObjectCellRenderer.getDisplayName((ServerComponent)m_cbxServer.getSelectedItem()) + "\n"; //$NON-NLS-1$
            }
            //Path(s), if any
            List usingPackagesList = library.getUsingPackages();
            // Paths are joined with ",\n\t" and the last one ends in "\n". Paths a and b give
            // "label\n\ta,\n\tb\n". With no paths the whole section is omitted.
            if ( usingPackagesList.size() > 0 )
            {
                strFinish += bundle.getString("SASLibraryPanel.Path.txt") + "\n\t"; //$NON-NLS-1$ //$NON-NLS-2$
                for ( int upIndex = 0; upIndex < usingPackagesList.size(); upIndex++ )
                {
                    Directory dir = ( Directory ) usingPackagesList.get(upIndex);
                    strFinish += MetadataObjectCellRenderer.getDisplayName( dir );

                    if ( upIndex < usingPackagesList.size()-1 )
                    {
                        strFinish += ",\n\t"; //$NON-NLS-1$
                    }
                    else
                    {
                        strFinish += "\n"; //$NON-NLS-1$
                    }
                }
            }
            //Other properties, if any
            if (m_strDefaultEngine.trim().length() > 0)
            {
                // Only when a default engine exists, each library property is listed as a
                // formatted label line with its default value on the next, tab-indented line.
                List propertiesList = library.getProperties();
                for ( int propIndex = 0; propIndex < propertiesList.size(); propIndex++ )
                {
                    Property property = (Property) propertiesList.get( propIndex );
                    strFinish += bundle.formatString(
                            "PropertiesPropertyView.LabelColon.fmt", //$NON-NLS-1$
                            PrototypeUtil.getDisplayString(property.getName())) + "\n\t"; //$NON-NLS-1$
                    strFinish += property.getDefaultValue() + "\n"; //$NON-NLS-1$
                }
            }
        }
        catch (MdException exc) 
        {
            MessageUtil.displayMetadataExceptionMessage(exc,"Accessing"); //$NON-NLS-1$
        }
        catch ( RemoteException re )
        {
            Workspace.getDefaultLogger().error("", re);
        }
        
        return strFinish;
    } // end createFinishString

    protected void onEnableDAV()
    {
        // The server combo follows the check box, and New starts enabled; the branches below may
        // disable it again.
        m_cbxServer.setEnabled(m_chkEnableDAV.isSelected());
        m_btnNew.setEnabled(true);
        if (m_chkEnableDAV.isSelected())
        {
            // The view is saved first so that the current target list reaches UsingPackages, which
            // both branches read back. Without this step, toggling the box would lose the
            // assignments the user has not yet saved.
            setViewProperties();
            if (m_cbxServer.getSelectedItem() instanceof String &&
                ((String)m_cbxServer.getSelectedItem()).equals(bundle.getString("Common.SelectOne.txt"))) //$NON-NLS-1$
            {
                // With no server chosen, both lists are emptied and New stays disabled until a
                // server is picked.
                DefaultListModel sourceModel = new DefaultListModel();
                m_lstPath.setModel(sourceModel);

                DefaultListModel targetModel = new DefaultListModel();
                m_lstPath.setTargetModel(targetModel);

                m_btnNew.setEnabled(false);
            }
            else
            {
                // With a server selected, onServerChanged rebuilds both lists from that server's
                // directories.
                onServerChanged();
            }
        }
        else
        {
            // Unchecked branch: the target list starts from the library's current UsingPackages.
            // The candidate pool is the loaded directories plus those created by this panel.
            List sourceDataList = new Vector();
            List targetDataList = new Vector();
            try
            {  
                List currentDirectories = ( (SASLibrary) m_library.getDeployedDataPackage() ).getUsingPackages();
                for (int currIndex=0; currIndex < currentDirectories.size(); currIndex++)
                {
                    targetDataList.add( currentDirectories.get( currIndex ) );
                }
                List directoriesList = new Vector (globalDirectoryList);
                directoriesList.addAll(newDirectoryList);
                Map deletedObjectsMap = m_library.getStore().getDeletedObjects();
                 for (int dirIndex=0; dirIndex < directoriesList.size(); dirIndex++)
                 {
                     Directory directory = (Directory) directoriesList.get(dirIndex);
                     // A directory that the store marks deleted is dropped from the pool, unless
                     // removeDir scheduled it. Removing it and stepping the index back keeps the
                     // loop on the element that moved into its place.
                     if ( deletedObjectsMap.containsKey (directory.getFQID()))
                     {
                         if (!scheduledToBeDeletedDirectoryList.contains(directory))
                         {
                            directoriesList.remove(directory);
                            dirIndex--;
                            continue;
                         }
                     }
                     // skip existing Directory
                     if (!sourceDataList.contains(directory) && 
                         !targetDataList.contains(directory))
                     {
                         // Each remaining directory is offered once and only if it is not already
                         // assigned; both checks use list membership.
                         sourceDataList.add(directory);
                     }
                 }
                 // WebDAV base-path directories are hidden from the target list in this mode;
                 // onServerChanged shows only those.
                 for (int tIndex=0; tIndex < targetDataList.size(); tIndex++) 
                 {
                     Directory dir = (Directory) targetDataList.get(tIndex);
                     if (isHTTPBasePath(dir))
                     {
                         targetDataList.remove(dir);
                         tIndex--;
                     }
                 }

                 // Removes duplicates by display name. A candidate whose name already appears
                 // earlier in the source list, or anywhere in the target list, is removed. If the
                 // target shows "/data" and two other pool objects also show "/data", neither one
                 // is offered.
                 List targetNameList = new Vector();
                 for (int t=0; t < targetDataList.size(); t++) 
                 {
                     targetNameList.add(MetadataObjectCellRenderer.getDisplayName((Directory)targetDataList.get(t)));
                 }
                 
                 List sourceNameList = new Vector();
                 for (int i=0; i < sourceDataList.size(); ++i) 
                 {
                     Directory dir = (Directory) sourceDataList.get(i);
                     String displayName = MetadataObjectCellRenderer.getDisplayName(dir);
                     if (!sourceNameList.contains(displayName) &&
                         !targetNameList.contains(displayName))
                     {
                         sourceNameList.add(displayName);
                     }
                     else
                     {
                         sourceDataList.remove(i);
                         i--;
                     }
             }
            }
            catch ( RemoteException rex )
            {
                    String msg = rex.getLocalizedMessage();
                    Workspace.getDefaultLogger().error(msg);
                    MessageUtil.displayMessage(msg, JOptionPane.ERROR_MESSAGE);
            }
            catch ( MdException mdex )
            {
                    //Display error message
                    Workspace.getDefaultLogger().error(mdex.getLocalizedMessage());
                    MessageUtil.displayMetadataExceptionMessage(mdex,"Reading"); //$NON-NLS-1$
            }
            // sortAscending may return null, and the unsorted list is then kept.
            List sortedSourceDataList = SortUtil.sortAscending(sourceDataList); // sort items alphabetically
            if (sortedSourceDataList != null) sourceDataList = sortedSourceDataList;               

            // Both models are rebuilt from scratch and installed, replacing whatever the list
            // showed before.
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

    protected void onServerChanged()
    {
        // Returns at once when the combo is empty or shows the placeholder. The listener fires on
        // both deselect and select events, so this method can run more than once for a single
        // change.
        if (m_cbxServer.getModel().getSize() == 0) return;
        if (m_cbxServer.getSelectedItem() instanceof String &&    
            ((String)m_cbxServer.getSelectedItem()).equals(bundle.getString("Common.SelectOne.txt"))) //$NON-NLS-1$
        {
            return;
        }
        // Both lists are cleared and New is disabled before the prototype is read. If the read
        // fails, the lists stay empty and New stays off.
        DefaultListModel sourceModel = new DefaultListModel();
        m_lstPath.setModel(sourceModel);  
        List sourceDataList = new Vector();

        DefaultListModel targetModel = new DefaultListModel();
        m_lstPath.setTargetModel(targetModel);
        List targetDataList = new Vector();

        // New stays disabled until the server's prototype is read. Paths for it are then added
        // through onNewDialogGenerated().
        m_btnNew.setEnabled(false);
            
        // The selection is used as a ServerComponent, and a Server wrapper is built around it from
        // the library's store and context.
        ServerComponent serverComponent = (ServerComponent)m_cbxServer.getSelectedItem(); 
        Server server = new Server(m_library.getStore(), m_library.getContext(), serverComponent); 
        try
        {
            // New becomes usable only after the server prototype has loaded, because the DAV New
            // dialog uses m_serverPrototype.
            m_serverPrototype = server.getDeployedComponentPrototype(getTopLevelAncestor());               
            m_btnNew.setEnabled(true);
            try
            {
                // The target list starts with the library's current UsingPackages. An MdException
                // here is shown, and the method goes on with whatever was collected.
                List currentDirectories = ( (SASLibrary) m_library.getDeployedDataPackage() ).getUsingPackages();
                for (int currIndex=0; currIndex < currentDirectories.size(); currIndex++)
                {
                    targetDataList.add( currentDirectories.get( currIndex ) );
                }
            }
            catch (MdException mdex)
            {
                MessageUtil.displayMetadataExceptionMessage(mdex,"Accessing"); //$NON-NLS-1$
            }
            
            // serverComponent.getDataPackages has some directories
            List dataPackagesList = serverComponent.getDataPackages();
            // Each of the server's data packages that is a Directory with a SupportsWebDAV
            // property is offered. It goes to the target list instead when the library already
            // uses it.
            for (int dpIndex = 0; dpIndex < dataPackagesList.size(); dpIndex++)
            {
                DeployedDataPackage ddp = (DeployedDataPackage) dataPackagesList.get(dpIndex);
                if (ddp instanceof Directory)
                {
                    Directory directory = (Directory) ddp;
                    if (supportsWebDAV(directory))
                    {
                        // skip existing Directory
                        if (!sourceDataList.contains(directory))
                        {
                            sourceDataList.add(directory);
                        }                        
                        if (( (SASLibrary) m_library.getDeployedDataPackage() ).getUsingPackages().contains(directory))
                        {
                            sourceDataList.remove(directory);
                            if (!targetDataList.contains(directory))
                            {
                                targetDataList.add(directory);
                            }
                        }
                    }
                }
            }
            
            // The target list then keeps only HttpServerBasePath directories, the reverse of the
            // filter in onEnableDAV. If the library uses plain path A and WebDAV directory D, only
            // D is shown.
            for (int tIndex=0; tIndex < targetDataList.size(); tIndex++) 
            {
                Directory dir = (Directory) targetDataList.get(tIndex);
                if (!isHTTPBasePath(dir))
                {
                    targetDataList.remove(dir);
                    tIndex--;
                }
            }
            // Sorting falls back to the unsorted list when the result is null; then both models
            // are rebuilt.
            List sortedSourceDataList = SortUtil.sortAscending(sourceDataList); // sort items alphabetically
            if (sortedSourceDataList != null) sourceDataList = sortedSourceDataList;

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
            MessageUtil.displayMetadataExceptionMessage(exc,"Accessing"); //$NON-NLS-1$
        }
        catch ( RemoteException re )
        {
            Workspace.getDefaultLogger().error("", re);
        }
        
    }

    protected void onListSelectionChanged()
    {
        //enable Edit and Delete according to the current selection
        Object[] selectedValuesArray = new Object[0];
        // When items are selected in both lists, the target selection wins because it is read
        // second. If an ArrayIndexOutOfBoundsException is thrown, the array keeps its last
        // assigned value.
        JList sourceList  = (JList) m_lstPath.getSourceComponent();
        JList targetList = (JList) m_lstPath.getTargetComponent();         
        ListModel sourceListModel = m_lstPath.getModel();
        ListModel targetListModel = m_lstPath.getTargetModel();        
        int sourceIndex = sourceList.getSelectedIndex();
        int targetIndex = targetList.getSelectedIndex();
        try
        {
            if (sourceIndex != -1 && sourceListModel.getSize() > 0) 
            {
                selectedValuesArray = sourceList.getSelectedValues();
            }
            if (targetIndex != -1 && targetListModel.getSize() > 0) 
            {
                selectedValuesArray = targetList.getSelectedValues();
            }
        }
        catch (ArrayIndexOutOfBoundsException exc)
        {}
        // Edit needs exactly one selected item and Delete at least one, and both stay disabled
        // while the DAV box is checked.
        m_btnEdit.setEnabled(selectedValuesArray.length == 1 && !m_chkEnableDAV.isSelected());
        m_btnDelete.setEnabled(selectedValuesArray.length >= 1 && !m_chkEnableDAV.isSelected());
    }

    protected void onNew()
    {
        // Opens the path dialog for the library and reads its return value right after show(); the
        // value 1 means the user chose to add.
        NewLibraryPathDialog dialog =
            new NewLibraryPathDialog( (Dialog) getTopLevelAncestor(),
                                      m_library );

        dialog.show();

        // user selected ADD
        if (dialog.getReturnValue() == 1)
        {
            // Both models are copied so that the new paths can be compared against everything
            // currently listed.
            ListModel sourceListModel = m_lstPath.getModel();
            List sourceDataList = new Vector();
            for (int i = 0; i < sourceListModel.getSize(); i++)
            {
                Object object = sourceListModel.getElementAt(i);
                sourceDataList.add( object );
            }
            
            ListModel targetListModel = m_lstPath.getTargetModel();
            List targetDataList = new Vector();
            for (int i = 0; i < targetListModel.getSize(); i++)
            {
                Object object = targetListModel.getElementAt(i);
                targetDataList.add( object );
            }
            
            List newPathList = dialog.getPaths();
            for (int count = 0; count < newPathList.size(); count++)
            {
                String newPath = (String) newPathList.get(count);
                boolean found = false;
                int i = 0;            
                while (i<sourceDataList.size())
                {
                    Root root = (Root)sourceDataList.get(i);
                    // A new path is rejected, with a warning, when an available item's display
                    // name equals it without regard to case. The existing item is then selected
                    // and scrolled into view. "/DATA" collides with "/data".
                    String strRootName = MetadataObjectCellRenderer.getDisplayName(root);
                    if ( strRootName.equalsIgnoreCase(newPath) )
                    {
                        MessageUtil.displayMessage(
                                bundle.formatString(
                                        "SASLibraryPanel.ItemNotAdded.fmt.txt", //$NON-NLS-1$
                                        newPath),
                                        bundle.getString(
                                                "SASLibraryPanel.ItemNotAddedTitle.txt"), //$NON-NLS-1$
                                        JOptionPane.WARNING_MESSAGE);
                        JList list = (JList) m_lstPath.getSourceComponent();
                        list.setSelectedValue( root, true );
                        found = true;
                        break;
                    }
                    else { i++; }
                }

                if (!found)
                {
                    // If no available item matches, the assigned items are checked the same way.
                    for (int i1 = 0; i1 < targetDataList.size(); i1++)
                    {
                        Root root = (Root)targetDataList.get(i1);
                        String strRootName = MetadataObjectCellRenderer.getDisplayName(root);
                        if (strRootName.equalsIgnoreCase(newPath))
                        {
                            MessageUtil.displayMessage(
                                    bundle.formatString(
                                            "SASLibraryPanel.ItemNotAdded.fmt.txt",
                                            newPath),
                                            bundle.getString(
                                                "SASLibraryPanel.ItemNotAddedTitle.txt"),
                                                JOptionPane.WARNING_MESSAGE);
                            JList list = (JList) m_lstPath.getTargetComponent();
                            list.setSelectedValue( root, true );
                            found = true;
                            break;
                        }
                    }
                }

                if (!found)
                {
                    // With no collision, a new Directory object with the library-path role is
                    // created in the library's store. It is added to the target list and to
                    // newDirectoryList, and the target model is rebuilt. Later paths in the same
                    // batch are also compared against these additions.
                    try
                    {
                        Directory newDir = ( Directory ) Workspace.getMdFactory().
                            createComplexMetadataObject(
                                    m_library.getStore(), 
                                    (MdStore) null, 
                                    bundle.getString("SASLibraryPanel.DirectoryObject.PathObjectName.notrans"), 
                                    "Directory", //$NON-NLS-1$
                                    m_library.getDeployedDataPackage().getRepositoryID() );                        
                        newDir.setDirectoryName( newPath );
                        Workspace.getDefaultLogger().debug("setDirectoryName '" + newPath +
                                "'" + " performed on new Directory ('" + newDir + "', " +
                                newDir.getFQID() + ")");
                        newDir.setDirectoryRole(bundle.getString("SASLibraryPanel.DirectoryObject.LibraryPathDirectoryRole.notrans"));
                        targetDataList.add( newDir );
                        newDirectoryList.add( newDir );
                        //targetControls are the only ones that need updating
                        DefaultListModel targetModel = new DefaultListModel();
                        for (int index = 0; index < targetDataList.size(); index++) 
                        {
                            targetModel.add(index, targetDataList.get(index));
                        }  
                        m_lstPath.setTargetModel(targetModel);          
                    }
                    catch (RemoteException re)
                    {
                        String msg = re.getLocalizedMessage();
                        Workspace.getDefaultLogger().error(msg);
                        MessageUtil.displayMessage(msg, JOptionPane.ERROR_MESSAGE);
                    }
                }
            }
        }
    }

    protected void onNewDialogGenerated()
    {
        // Non-DAV mode uses the library prototype and its UsingPackages association. A checked box
        // with a real server switches to the server prototype and its DataPackages association.
        Prototype prototype = m_libraryPrototype;
        String strAssociationName = "UsingPackages"; //$NON-NLS-1$
        // WebDAV directories belong to the selected server
        if (m_chkEnableDAV.isSelected() && m_cbxServer.getSelectedItem() instanceof ServerComponent)
        {
            prototype = m_serverPrototype;
            strAssociationName = "DataPackages"; //$NON-NLS-1$
        }
        try
        {
            PropertyGroup group = prototype.getPrimaryPropertyGroup();

            // Iterate through Properties for this type of complex object.
            List prototypePropertiesList = prototype.getPrototypeProperties();
            // Only the first association property whose name matches, without regard to case, is
            // used, and the method returns after it. If none matches, nothing happens.
            for (int ppIndex = 0; ppIndex < prototypePropertiesList.size(); ++ppIndex)
            {
                PrototypeProperty pp = (PrototypeProperty) prototypePropertiesList.get(ppIndex);

                if (pp instanceof AssociationProperty)
                {
                    AssociationProperty ap = (AssociationProperty) pp;
                    if (ap.getAssociationName().equalsIgnoreCase(strAssociationName))
                    {
                        // The association's stored XML gets the SupportsWebDAV override inserted
                        // under ClassParameters before it is passed to the dialog.
                        String strStoredText =
                            ((TextStore) ap.getStoredConfiguration()).getStoredText();
                        // add overriding "SupportsWebDAV" property in temporary input parameter XML.
                        strStoredText = addOverridingProperties(strStoredText, "ClassParameters");
                        
                        List scList = ap.getCustomizers();

                        PropertiesPropertyView view =
                            new PropertiesPropertyView(
                                    m_library.getDeployedDataPackage(),
                                    group, m_type, prototype );

                        // The view is added to this panel only while its onNew dialog runs against
                        // m_lstPath, and is removed right after.
                        add( view );

                        // Show the Dialog allowing the user to customize the property.
                        view.onNew( m_lstPath, ap, strStoredText, scList, m_library.getDeployedDataPackage(), view );

                        remove( view );

                        return;
                    }
                }
            }
        }
        catch (MdException exc)
        {
            MessageUtil.displayMetadataExceptionMessage(exc,"Accessing"); //$NON-NLS-1$
        }
        catch ( RemoteException re )
        {
            Workspace.getDefaultLogger().error("", re);
        }
    }

    protected void onEdit()
    {
        JList sourceList  = (JList) m_lstPath.getSourceComponent();
        JList targetList = (JList) m_lstPath.getTargetComponent();
        ListModel sourceListModel = m_lstPath.getModel();
        ListModel targetListModel = m_lstPath.getTargetModel();
        Directory dir = null;
        // The target selection overrides the source selection, matching onListSelectionChanged.
        // With no selection nothing happens.
        if (sourceList.getSelectedIndex() != -1 && sourceListModel.getSize() > 0) 
        {
            dir = (Directory) sourceList.getSelectedValue();
        }
        if (targetList.getSelectedIndex() != -1 && targetListModel.getSize() > 0) 
        {
            dir = (Directory) targetList.getSelectedValue();
        }
        
        if ( dir != null )    
        {
            try
            {
                Directory directory = null;
                // deleted objects are not read again from the server
                Map deletedObjectsMap =  m_library.getStore().getDeletedObjects();
                // A directory the store marks deleted is used as it is. Any other directory is
                // read again from the server with its UsedByPackages and Files, and the flags
                // value is passed unchanged.
                if ( deletedObjectsMap.containsKey(dir.getFQID()) ) 
                {
                    directory = dir;
                }
                else
                {
                    directory = dir;
            
                    String strTemplate =
                            "<TEMPLATES><Directory><UsedByPackages/><Files/></Directory></TEMPLATES>";
                    int flags = 24845;
                    directory = (Directory) Workspace.
                        getMdFactory().
                        getOMIUtil().
                        getMetadataAllDepths( directory,
                                              new Vector(),
                                              new Vector(),
                                              strTemplate,
                                              flags );
                }
                // The user is asked to confirm when the directory is used by one other package, by
                // more than one package, or holds File objects. A directory used only by this
                // library and holding no files is edited without a prompt.
                int numPackages = directory.getUsedByPackages().size();

                //if 1 package using the directory and it's not the one we have open 
                //or more than one package using the directory 
                //or there are File objects
                //prompt first
                if (
                    (numPackages == 1 && !((SASLibrary)directory.getUsedByPackages().get(0)).getFQID().equals(m_library.getDeployedDataPackage().getFQID()) ) ||
                    numPackages > 1 ||
                    directory.getFiles().size() > 0
                   )
                {
                    // The buttons show localized Yes and No without mnemonics, and No is the
                    // default. Only Yes, index 0 (equal to YES_OPTION), lets the edit go on.
                    Object[] options =
                        {
                            MnemonicModel.getLabelWithoutMnemonic(    
                                bundle.getString("Common.Yes.txt")),
                            MnemonicModel.getLabelWithoutMnemonic(    
                                bundle.getString("Common.No.txt"))
                        };
                    String strMessage = bundle.getString(
                        "PropertiesPropertyView.EditWarning.txt");
                    String strTitle = bundle.getString("Common.Warning.txt");
                    int returnValue =
                      JOptionPane.showOptionDialog(getTopLevelAncestor(),
                                                   strMessage,
                                                   strTitle,
                                                   JOptionPane.DEFAULT_OPTION,
                                                   JOptionPane.WARNING_MESSAGE,
                                                   null,
                                                   options,
                                                   options[1]);
                    if (returnValue != JOptionPane.YES_OPTION)
                    {
                        return;
                    }
                }                
                // The old path comes from the selected list object, not from the copy read again
                // from the server.
                String path = ( (Directory) dir ).getDirectoryName();

                EditLibraryPathDialog dialog =
                    new EditLibraryPathDialog( (Dialog) getTopLevelAncestor(), path );

                dialog.show();

                if (dialog.getReturnValue() == 1)
                {
                    // A new path that equals the old one without regard to case ends the edit.
                    // Renaming "/Data" to "/data" changes nothing.
                    String newPath = dialog.getPath();

                    // if path is identical to original one, get out
                    if (newPath.equalsIgnoreCase(path)) return;

                    // The new path is rejected when any item in either list has the same display
                    // name, without regard to case.
                    List dataList = new Vector();
                    for (int i = 0; i < sourceListModel.getSize(); i++)
                    {
                        Object object = sourceListModel.getElementAt(i);
                        dataList.add( object );
                    }
                    
                    for (int i = 0; i < targetListModel.getSize(); i++)
                    {
                        Object object = targetListModel.getElementAt(i);
                        dataList.add( object );
                    }
                    for (int i = 0; i < dataList.size(); i++)
                    {
                        Root root = (Root)dataList.get(i);
                        String strRootName = MetadataObjectCellRenderer.getDisplayName(root);
                        if ( strRootName.equalsIgnoreCase(newPath) )
                        {
                            MessageUtil.displayMessage(
                                bundle.formatString("SASLibraryPanel.ItemNotAdded.fmt.txt", newPath), //$NON-NLS-1$
                                bundle.getString("SASLibraryPanel.ItemNotAddedTitle.txt"), //$NON-NLS-1$
                                JOptionPane.WARNING_MESSAGE);
                            return;
                        }
                    }

                    ((Directory) dir).setDirectoryName( newPath );
                    Workspace.getDefaultLogger().debug("setDirectoryName '" + newPath +
                            "'" + " performed on existing Directory ('" + dir + "', " +
                            dir.getFQID() + ")");

                    // The selected object has been renamed in place, and the models still hold it,
                    // so repainting and revalidating is enough to show the new name.
                    m_lstPath.repaint();
                    m_lstPath.invalidate();
                    m_lstPath.revalidate();
                }
            }
            catch ( MdException mdex )
            {
                Workspace.getDefaultLogger().error(mdex.getLocalizedMessage());
                MessageUtil.displayMetadataExceptionMessage(mdex,"Reading"); //$NON-NLS-1$
            }
            catch (  RemoteException re )
            {
                String msg = re.getLocalizedMessage();
                Workspace.getDefaultLogger().error(msg);
                MessageUtil.displayMessage(msg, JOptionPane.ERROR_MESSAGE);
            }
        }
    }

    protected void onEditDialogGenerated()
    {
        // Same prototype and association choice as onNewDialogGenerated.
        Prototype prototype = m_libraryPrototype;
        String strAssociationName = "UsingPackages"; //$NON-NLS-1$
        // WebDAV directories belong to the selected server
        if (m_chkEnableDAV.isSelected() && m_cbxServer.getSelectedItem() instanceof ServerComponent)
        {
            prototype = m_serverPrototype;
            strAssociationName = "DataPackages"; //$NON-NLS-1$
        }
        try
        {
            PropertyGroup group = prototype.getPrimaryPropertyGroup();

            // Iterate through Properties for this type of complex object.
            List prototypePropertiesList = prototype.getPrototypeProperties();
            for (int ppIndex = 0; ppIndex < prototypePropertiesList.size(); ++ppIndex)
            {
                PrototypeProperty pp = (PrototypeProperty) prototypePropertiesList.get(ppIndex);

                if (pp instanceof AssociationProperty)
                {
                    AssociationProperty ap = (AssociationProperty) pp;
                    if (ap.getAssociationName().equalsIgnoreCase(strAssociationName))
                    {
                        // The override is inserted under EditClassParameters, where addNode puts
                        // it just before the last element child.
                        String strStoredText =
                            ((TextStore) ap.getStoredConfiguration()).getStoredText();
                        // add overriding "SupportsWebDAV" property in temporary input parameter XML.
                        strStoredText = addOverridingProperties(strStoredText, "EditClassParameters");

                        List scList = ap.getCustomizers();

                        PropertiesPropertyView view =
                            new PropertiesPropertyView(
                                    m_library.getDeployedDataPackage(),
                                    group, m_type, prototype );

                        // As with New, the view lives in this panel only while its onEdit dialog
                        // works on m_lstPath.
                        add( view );

                        // Show the Dialog allowing the user to customize the property.
                        view.onEdit( m_lstPath, ap, strStoredText, scList, view );

                        remove( view );

                        return;
                    }
                }
            }
        }
        catch (MdException exc)
        {
            MessageUtil.displayMetadataExceptionMessage(exc,"Accessing"); //$NON-NLS-1$
        }
        catch ( RemoteException re )
        {
            Workspace.getDefaultLogger().error("", re);
        }
    }

    protected void onDelete()
    {
        Prototype prototype = m_libraryPrototype;
        // Deletion uses the same prototype choice, but no association or stored XML.
        if (m_chkEnableDAV.isSelected() && m_cbxServer.getSelectedItem() instanceof ServerComponent)
        {
            prototype = m_serverPrototype;
        }
        
        try
        {
            PropertyGroup group = prototype.getPrimaryPropertyGroup();

            PropertiesPropertyView view =
                new PropertiesPropertyView(
                        m_library.getDeployedDataPackage(),
                        group, m_type, prototype );

            add( view );

            // The transient view carries out the deletion on m_lstPath and is removed from the
            // panel afterwards.
            view.onDelete( m_lstPath, view );

            remove( view );
        }
        catch (MdException exc)
        {
            MessageUtil.displayMetadataExceptionMessage(exc,"Accessing"); //$NON-NLS-1$
        }
        catch ( RemoteException re )
        {
            Workspace.getDefaultLogger().error("", re);
        }
    }

    protected void onAdvanced()
    {

        try
        {
            PropertyGroup group = m_libraryPrototype.getPrimaryPropertyGroup();

            // show only subgroups of group containing ONLY advanced properties
            List subgroupsList = group.getSubpropertyGroups();
            // Drops each subgroup that is not made up entirely of expert properties. Stepping the
            // index back after a removal keeps the element that moved into its place.
            for (int sgIndex = 0; sgIndex < subgroupsList.size(); sgIndex++)
            {
                PropertyGroup subgroup = (PropertyGroup) subgroupsList.get(sgIndex);
                if (!PrototypeUtil.isGroupEntirelyExpert(subgroup))
                {
                    subgroupsList.remove(subgroup);
                    sgIndex--;
                }
            }            

            PropertiesPropertyView view =
                new PropertiesPropertyView(
                        m_library.getDeployedDataPackage(),
                        group, m_type, m_libraryPrototype );

            add( view );
			
            // The view's advanced dialog gets the filtered subgroup list, while the view itself is
            // built with the whole primary group.
            view.onAdvanced( subgroupsList );
			
            remove( view );

        }
        catch (MdException exc)
        {
            MessageUtil.displayMetadataExceptionMessage(exc,"Accessing"); //$NON-NLS-1$
        }
        catch ( RemoteException re )
        {
            Workspace.getDefaultLogger().error("", re);
        }
    }

    /**
     * Returns the default focus component.
     */
    public Component getDefaultFocusComponent()
    {
        return m_defaultFocusComponent;
    }

    /**
     * Set the default focus component.
     */
    public void setDefaultFocusComponent( Component component )
    {
        // Besides recording the component, this also asks it for focus at once, which is how
        // validateData moves the user to the failing field.
        m_defaultFocusComponent = component;
        component.requestFocusInWindow();
    }
    
    private boolean _isLibrefChar( char ch, boolean bIsFirstChar )
    {
        //first character may only be [A-Za-z_]
        //non-first character may only be [A-Za-z0-9_]
        String strChar = String.valueOf( ch );
        // The character is turned into the first byte of its encoding in the platform default
        // charset, and that byte is tested against ASCII ranges. 'a' gives 97 and is accepted. '9'
        // is rejected as a first character and accepted later. In a UTF-8 default charset, a
        // non-ASCII character gives a negative lead byte and matches no range.
        Byte byteChar = new Byte(strChar.getBytes()[0]);
        int asciiValue = byteChar.intValue();
        boolean bIsLibrefChar = false;
        if (asciiValue >= 65 && asciiValue <= 90) //A->Z
        {
            bIsLibrefChar = true;
        }
        else if (asciiValue >= 97 && asciiValue <= 122) //a->z
        {
            bIsLibrefChar = true;
        }
        else if (asciiValue == 95) //_
        {
            bIsLibrefChar = true;
        }
        else if (asciiValue >= 48 && asciiValue <= 57 && bIsFirstChar == false) //0->9
        {
            bIsLibrefChar = true;
        }
        
        return bIsLibrefChar;
    }
    
    
    private String addOverridingProperties(String strStoredText, String strElementName)
    {
        String strAppendedText = strStoredText;
        
        // transform the xml string into a XML Node Document
        Document doc;
        // The override Parm declares the Directory type's SupportsWebDAV property as not
        // updateable with default 1. It is parsed as a separate document, imported, inserted and
        // the result serialized back. On an error the original text is returned unchanged.
        try
        {
            doc = Workspace.getMdFactory().getOMIUtil().parseXML(strStoredText);
            String strNodeText = "<Parm Name=\"_Properties_\" >";
            strNodeText += "<MetadataType>";
            strNodeText += "<Type Name=\"Directory\" >";
            strNodeText += "<Properties>";
            strNodeText += "<Property PropertyName=\"SupportsWebDAV\" IsUpdateable=\"0\" DefaultValue=\"1\" />";
            strNodeText += "</Properties>";
            strNodeText += "</Type>";
            strNodeText += "</MetadataType>";
            strNodeText += "</Parm>";
            Document newDoc = Workspace.getMdFactory().getOMIUtil().parseXML(strNodeText);
            Element element = newDoc.getDocumentElement();
            // A node from another document must be imported before insertion; otherwise the DOM
            // rejects it with a wrong-document error. The deep import copies the whole Parm
            // subtree.
            Node node = doc.importNode(element, true);
            addNode(doc, node, strElementName);
            
            // put back the Node document into a String
            strAppendedText = Workspace.getMdFactory().getUtil().createStringForNode(doc);
        }
        catch (MdException exc)
        {
            MessageUtil.displayMetadataExceptionMessage(exc,"Accessing"); //$NON-NLS-1$
        }
        catch ( RemoteException re )
        {
            Workspace.getDefaultLogger().error("", re);
        }
        
        return strAppendedText;
    }
    
    /**
     * Walks the DOM and inserts nodeToAdd into each element whose name matches without regard to
     * case, without descending into a match. ClassParameters appends it as the last child.
     * EditClassParameters detaches the last element child, appends the node and re-appends the
     * detached one, so children [A, B] become [A, new, B].
     */
    private void addNode(Node node, Node nodeToAdd, String strElementName)
    {
        int nodeType = node.getNodeType();
        switch (nodeType)
        {
            case Node.DOCUMENT_NODE:
                // recurse on each child
                NodeList children = node.getChildNodes();
                for ( int childIndex = 0; childIndex < children.getLength(); childIndex++ )
                {
                    addNode(children.item(childIndex), nodeToAdd, strElementName);
                }
                break;
            case Node.ELEMENT_NODE:
                if (node.getNodeName().equalsIgnoreCase(strElementName) )
                {
                    if (strElementName.equalsIgnoreCase("ClassParameters"))
                    {                        
                        // add new node as last child
                        node.appendChild(nodeToAdd);
                    }
                    else if (strElementName.equalsIgnoreCase("EditClassParameters"))
                    {                        
                        //remove and store the last element
                        Node removedNode = null;
                        // Scans backwards for the last element child, skipping trailing text or
                        // comment nodes. If there is none, the new node simply becomes the only
                        // appended child.
                        NodeList childNodeList = node.getChildNodes();
                        for ( int childNodeIndex = childNodeList.getLength()-1; childNodeIndex >= 0; childNodeIndex-- )
                        {
                            Node childNode = (Node)childNodeList.item( childNodeIndex );
                            if (childNode.getNodeType() == Node.ELEMENT_NODE)
                            {
                                removedNode = node.removeChild(childNode);
                                break;
                            }
                        }
                        
                        // add new node as last child
                        node.appendChild(nodeToAdd);
                        
                        //replace the last element
                        if (removedNode != null)
                        {
                            // Only one node was imported. If several elements match, appendChild
                            // moves it each time, and it ends up under the last match visited.
                            node.appendChild(removedNode);
                        }
                    }
                }
                else
                {
                    // recurse on all children
                    children = node.getChildNodes();
                    if (children != null)
                    {
                        for ( int childIndex = 0; childIndex < children.getLength(); childIndex++ )
                        {
                            addNode(children.item(childIndex), nodeToAdd, strElementName);
                        }
                    }
                }
        }    
    } // end addNode
    
    private List populateDirectoryList()
    {
        List dirList = new Vector();
        
        //fetch all Directory objects with the library path DirectoryRole
        try
        {
            // Queries every Directory whose DirectoryRole equals the localized library-path role,
            // with its UsedByPackages and Files. If the query fails, an empty Vector is returned.
            String strTemplate =
                "<TEMPLATES><Directory><UsedByPackages/><Files/></Directory></TEMPLATES>"; //$NON-NLS-1$
            String strSelect =
                "<XMLSELECT search=\"*[@DirectoryRole='" +
                bundle.getString("SASLibraryPanel.DirectoryObject.LibraryPathDirectoryRole.notrans") +
                "']\"/>"; //$NON-NLS-1$
            String strOptions = strTemplate + strSelect;
            int flags = 8604;

            dirList = Workspace.getMdFactory().getOMIUtil().
                getMetadataObjectsSubset(
                        m_library.getDeployedDataPackage().getObjectStore(),
                        m_library.getContext(), "Directory", flags, strOptions); //$NON-NLS-1$    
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
            MessageUtil.displayMetadataExceptionMessage(mdex,"Reading"); //$NON-NLS-1$
        }
        return dirList; 
    }

    private void removeDir( Directory dir )
    {
        try
        {
            // Directories whose id contains '$' are not yet stored. The Directory, each property,
            // each property's owning type and that type's stored configuration are collected and
            // removed in one call.
            MdObjectStore oStore = (MdObjectStore) m_library.getDeployedDataPackage().getObjectStore();
            if ( dir.getId().indexOf( '$' ) != -1 )
            {
                // not yet stored: remove the Directory, its properties and their types
                List objectsToRemoveList = new Vector();
                objectsToRemoveList.add(dir);
                List propList = dir.getProperties();
                for ( int propIndex = 0; propIndex < propList.size(); propIndex++ )
                {
                    Property prop = (Property)propList.get(propIndex);
                    objectsToRemoveList.add(prop);
                    PropertyType propType = prop.getOwningType();
                    if (propType != null)
                    {
                        objectsToRemoveList.add(propType);
                        TextStore propTypeText = (TextStore)propType.getStoredConfiguration();
                        if ( propTypeText != null )
                        {
                            objectsToRemoveList.add(propTypeText);
                        }
                    }
                }
                oStore.removeObjectsFromStore(objectsToRemoveList);
                Workspace.getDefaultLogger().debug("removed Directory '" +
                        MetadataObjectCellRenderer.getDisplayName( dir ) + "'" +
                        " ('" + dir + "', " + dir.getFQID() + ") and its properties from objectStore" );
            }
            else
            {
                // stored: remove through a template
                String strTemplate =
                    "<TEMPLATES><" + dir.getCMetadataType() + "><Properties/></" + dir.getCMetadataType() + ">";
                // For a stored directory, the template names its metadata type with Properties,
                // plus each property's customizers, extensions, owning type and stored
                // configuration. The store removes the whole graph along with it.
                strTemplate += "<Property><Customizers/><Extensions/><OwningType/><StoredConfiguration/></Property><PropertyType><StoredConfiguration/></PropertyType></TEMPLATES>";
                oStore.removeObjectFromStore( dir, strTemplate );
                Workspace.getDefaultLogger().debug("removed Directory '" +
                        MetadataObjectCellRenderer.getDisplayName( dir ) + "'" +
                        " ('" + dir + "', " + dir.getFQID() + ") and its properties from objectStore" );
            }
            // Recorded only when removal did not throw. onEnableDAV uses the list to keep these
            // directories in the candidate pool although the store marks them deleted.
            scheduledToBeDeletedDirectoryList.add(dir);
        }
        catch ( MdException mdex )
        {
            Workspace.getDefaultLogger().error(mdex.getLocalizedMessage());
        }
        catch ( RemoteException rex )
        {
            Workspace.getDefaultLogger().error(rex.getLocalizedMessage());
        }
    }


    protected void initialize()
    {
        try
        {
            // Builds every widget, wires the listeners and loads the directory pool. A
            // RemoteException goes to Workspace.handleRemoteException.
            m_lblLibref = new JLabel(bundle.getString("SASLibraryPanel.Libref.txt")); //$NON-NLS-1$
            m_txtLibref = new WATextField();
            m_lblLibref.setLabelFor(m_txtLibref);
            // The field's character limit comes from the library. validateData separately enforces
            // the 8-character rule.
            m_txtLibref.setMaxCharacters(((SASLibrary)m_library.getDeployedDataPackage()).getLibrefMaxLength());
            
            m_lblEngine = new JLabel(bundle.getString("SASLibraryPanel.Engine.txt")); //$NON-NLS-1$
            m_txtEngine = new WATextField();
            // The engine text field starts disabled; moveDataToView enables it only when the
            // prototype has no default engine.
            m_txtEngine.setEnabled(false);
            m_cbxEngine = new WAComboBox();

            m_chkEnableDAV = new JCheckBox(bundle.getString("SASLibraryPanel.EnableDAV.txt")); //$NON-NLS-1$
            m_chkEnableDAV.setSelected(false);
            // The action listener fires on user clicks, not on setSelected calls from code. That
            // is why moveDataToView calls onEnableDAV itself.
            m_chkEnableDAV.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent event) {
                        onEnableDAV();
                    }
                }
            );

            m_lblServer = new JLabel(bundle.getString("SASLibraryPanel.Server.txt")); //$NON-NLS-1$
            m_cbxServer = new WAComboBox();
            m_lblServer.setLabelFor(m_cbxServer);
            m_cbxServer.setRenderer(new MetadataObjectCellRenderer());
            // Item events fire for both the deselected and the selected item, so onServerChanged
            // can run twice per change; its early returns absorb the placeholder case.
            m_cbxServer.addItemListener(
                new ItemListener() {
                    public void itemStateChanged(ItemEvent event) {
                        onServerChanged();
                    }
                }
            );

            m_lblPath = new JLabel(bundle.getString("SASLibraryPanel.Path.txt")); //$NON-NLS-1$
            m_lstPath = new DualListSelector();
            // The next statements fix the height of each list cell to the line height of the
            // panel's font, so the lists do not measure every cell.
            m_lblPath.setLabelFor(m_lstPath);
            ((JList) m_lstPath.getSourceComponent()).setFixedCellHeight(
                    getFontMetrics(getFont()).getHeight());

            ((JList) m_lstPath.getTargetComponent()).setFixedCellHeight(
                    getFontMetrics(getFont()).getHeight());

            m_lstPath.setSourceCellRenderer(new MetadataObjectCellRenderer());
            m_lstPath.setTargetCellRenderer(new MetadataObjectCellRenderer());

            m_lstPath.setSourceLabel(
                bundle.getString("PropertiesPropertyView.Label.AvailableItems.txt")); //$NON-NLS-1$
            m_lstPath.setTargetLabel(
                bundle.getString("PropertiesPropertyView.Label.SelectedItems.txt")); //$NON-NLS-1$

            m_lstPath.getSourceComponent().getAccessibleContext().setAccessibleName(
                bundle.getString(
                    "SASLibraryPanel.Label.AvailableItemsAccessibilityLabel.txt")); //$NON-NLS-1$                
            
            m_lstPath.getTargetComponent().getAccessibleContext().setAccessibleName(
                bundle.getString(
                    "SASLibraryPanel.Label.SelectedItemsAccessibilityLabel.txt")); //$NON-NLS-1$
            
            ((JList) m_lstPath.getSourceComponent()).addListSelectionListener(
                new ListSelectionListener() {
                    // A selection change in either list updates the Edit and Delete buttons.
                    public void valueChanged(ListSelectionEvent event) {
                        onListSelectionChanged();
                    }
                }
            );

            ((JList) m_lstPath.getTargetComponent()).addListSelectionListener(
                new ListSelectionListener() {
                    public void valueChanged(ListSelectionEvent event) {
                        onListSelectionChanged();
                    }
                }
            );      

            m_lstPath.setTargetControlsVisible(true);        

            // Preferred and minimum size of the dual list: 250 wide and 7 * 17 + 3 = 122 high.
            Dimension newDim = new Dimension( 250, 7 * 17 + 3 );

            m_lstPath.setPreferredSize(newDim);
            m_lstPath.setMinimumSize(newDim);

            m_btnNew = new JButton();
            MnemonicModel.
                setButtonTextAndMnemonic(m_btnNew,
                                         bundle.getString("Common.New....txt"));
            // New starts disabled; onEnableDAV and onServerChanged enable it when it can be used.
            m_btnNew.setEnabled( false );
            m_btnNew.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent event)
                    {
                        // When the box is checked, New uses the prototype-driven dialog. Otherwise
                        // it uses the simple path dialog.
                        if (m_chkEnableDAV.isSelected())
                        {
                            onNewDialogGenerated();
                        }
                        else
                        {
                            onNew();                            
                        }
                    }
                }
            );
            
            m_btnEdit = new JButton(bundle.getString("Common.Edit....txt")); //$NON-NLS-1$
            m_btnEdit.setEnabled( false );
            m_btnEdit.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent event) {
                        if (m_chkEnableDAV.isSelected())
                        {
                            onEditDialogGenerated();                            
                        }
                        else
                        {
                            onEdit();
                        }
                    }
                }
            );

            m_btnDelete = new JButton( MnemonicModel.getLabelWithoutMnemonic(
                        bundle.getString("Common.Delete.txt")) ); //$NON-NLS-1$
            m_btnDelete.setEnabled( false );
            m_btnDelete.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent event) {
                        onDelete();
                    }
                }
            );
            
            // The pool is loaded once for each panel. The two tracking lists start empty, and the
            // handlers that read them depend on this point having been reached.
            globalDirectoryList = populateDirectoryList();                
            newDirectoryList = new Vector();          
            scheduledToBeDeletedDirectoryList  = new Vector();          
            
        }
        catch (RemoteException ex)
        {
            Workspace.handleRemoteException(ex);
        }
    }

    protected void layoutWidgets()
    {
        // Two-column grid, with labels in column 0 and editors in column 1 taking the extra width.
        // Called from the constructor and again by moveDataToView after removeAll, so it must add
        // every component itself.
        GridBagLayout gridBagLayout = new GridBagLayout();
        setLayout(gridBagLayout);

        int gridy = 0;
        GridBagConstraints gbc = new GridBagConstraints();

        //Libref
        gbc.gridx = 0;
        // gridy advances once per row, so rows stay consecutive with or without the DAV rows: the
        // path row is row 4 with them and row 2 without.
        gbc.gridy = gridy;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(6, 12, 0, 0);
        gridBagLayout.setConstraints(m_lblLibref, gbc);
        add(m_lblLibref);

        gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = gridy;
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(6, 12, 0, 12);
        gridBagLayout.setConstraints(m_txtLibref, gbc);
        add(m_txtLibref);

        gridy++;
        
        //Engine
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
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(12, 12, 0, 12);
        
        // The engine row shows the combo box in the BASE layout and the text field otherwise; the
        // label is pointed at whichever is shown.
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

        // The check box spans the whole row. The server label has a deeper left inset, 27 instead
        // of 12, which sets it under the box.
        if (m_bShowDAV)
        {
            //Enable DAV checkbox
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = gridy;
            gbc.gridwidth = GridBagConstraints.REMAINDER;
            gbc.weightx = 1.0;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(20, 12, 0, 12);
            gridBagLayout.setConstraints(m_chkEnableDAV, gbc);
            add(m_chkEnableDAV);

            gridy++;

            //Servers
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = gridy;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.insets = new Insets(6, 27, 0, 0);
            gridBagLayout.setConstraints(m_lblServer, gbc);
            add(m_lblServer);

            gbc = new GridBagConstraints();
            gbc.gridx = 1;
            gbc.gridy = gridy;
            gbc.weightx = 1.0;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(6, 12, 0, 12);
            gridBagLayout.setConstraints(m_cbxServer, gbc);
            add(m_cbxServer);

            gridy++;
        }
         
        //Paths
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
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.insets = new Insets(20, 12, 0, 12);
        gridBagLayout.setConstraints(m_lstPath, gbc);
        add(m_lstPath);

        gridy++;

        //New, Edit and Delete buttons
        JPanel buttonPanel = new JPanel();
        // One row of three equal cells with 5-pixel gaps, so New, Edit and Delete share the same
        // width.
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

        //empty panel eats up extra space
        JPanel eaterPanel = new JPanel();
        // The filler takes all spare space with weight 1 in both directions and spans the
        // remaining cells, which keeps the other rows at the top.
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
        
    
} // end SASLibraryPanel
