/*
 * Shows the properties of a metadata object in a PropertiesPropertyView and saves them back. The
 * object is either the Root passed in or a new object built from the Prototype in the given
 * context. Every constructor ends in _init, which stores its arguments and calls _initialize.
 * _initialize creates the object when none was given, moves its entry in the shared properties
 * table onto it, builds the view and takes the help product and topic from the prototype's primary
 * property group. doDataExchange hands the exchange to the view and, when saving, writes the
 * object with updateMetadataAll. Before that write it asks for confirmation if the object is an
 * AuthenticationDomain and the repository type is not FOUNDATION.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.AuthenticationDomain;
import com.ralnoro.metadata.remote.Extension;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsRepositoryUtil;
import com.ralnoro.workspace.mgmt.MnemonicModel;

import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Frame;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.swing.JOptionPane;

/**
 * Dialog for displaying the properties of a passed-in Root object, or of a
 * new metadata object created from a Prototype.
 */
public class PrototypePropertiesDialog extends WAStandardDialog
{   
    //
    // Data members.
    //
    protected Root m_root;
    /**
     * Context string for the object. When a new object is created, its first nine characters are
     * dropped before it is passed to createComplexMetadataObject. The full string is passed to
     * getRepositoryType.
     */
    protected String m_strContext;
    protected MdObjectStore m_objectStore;
    protected Prototype m_prototype;
    /**
     * Keys are Root objects. _initialize moves the value stored under an object of the same
     * metadata type onto the newly created object.
     */
    protected Hashtable m_propertiesTable;
    
    /**
     * Stays null if _initialize fails before building the view. doDataExchange and validateData
     * then return false.
     */
    protected PropertiesPropertyView m_view;
    
    //
    // Resources for the current locale.
    //
    private final static WAdminResource bundle = WAdminResource.getBundle(PrototypePropertiesDialog.class);

    private static final long serialVersionUID = 4357753887254396374L;

    //
    // Constructor
    //
    public PrototypePropertiesDialog(Frame owner, MdObjectStore objectStore, String strContext, Prototype prototype, String title)
    {
        // Overloads pass null for whatever they do not supply. A null object makes _initialize
        // create a new one from the prototype.
        this(owner, objectStore, strContext, prototype, title, null, null);
    }

    public PrototypePropertiesDialog(Frame owner, MdObjectStore objectStore, String strContext, Prototype prototype, String title, Root oObject)
    {
        this(owner, objectStore, strContext, prototype, title, null, oObject);
    }
    public PrototypePropertiesDialog(Frame owner, MdObjectStore objectStore, String strContext, Prototype prototype, String title, Hashtable propertiesTable)
    {
        this(owner, objectStore, strContext, prototype, title, propertiesTable, null);
    }
        /**
         * Passes true to the superclass for a modal dialog. Dialog-owned overloads end in the
         * matching constructor below.
         */
        public PrototypePropertiesDialog(Frame owner, MdObjectStore objectStore, String strContext, Prototype prototype, String title, Hashtable propertiesTable, Root oObject)
        {
            super(owner, title, true);

            _init(objectStore, strContext, prototype, propertiesTable, oObject);
        }

    public PrototypePropertiesDialog(Dialog parent, MdObjectStore objectStore, String strContext, Prototype prototype, String title)
    {
        this(parent, objectStore, strContext, prototype, title, null, null);
    }

    public PrototypePropertiesDialog(Dialog parent, MdObjectStore objectStore, String strContext, Prototype prototype, String title, Root oObject)
    {
        this(parent, objectStore, strContext, prototype, title, null, oObject);
    }

    public PrototypePropertiesDialog(Dialog parent, MdObjectStore objectStore, String strContext, Prototype prototype, String title, Hashtable propertiesTable)
    {
        this(parent, objectStore, strContext, prototype, title, propertiesTable, null);
    }

    public PrototypePropertiesDialog(Dialog parent, MdObjectStore objectStore, String strContext, Prototype prototype, String title, Hashtable propertiesTable, Root oObject)
    {
        super(parent, title, true);

        _init(objectStore, strContext, prototype, propertiesTable, oObject);
        
    }

    /**
     * Fields must be set before _initialize runs, because it reads all of them.
     */
    protected void _init(MdObjectStore objectStore, String strContext, Prototype prototype, Hashtable propertiesTable, Root oObject)
    {
        m_objectStore = objectStore;
        m_strContext = strContext;
        m_prototype = prototype;
        m_propertiesTable = propertiesTable;
        m_root = oObject;
        _initialize();
    }

    public boolean doDataExchange(boolean saveToModel)
    {
        if(m_view == null)
            return false;
        // The wait cursor is reset on both exits after this point: the declined-confirmation
        // return and the normal return.
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        boolean returnValue = m_view.doDataExchange(saveToModel);
        if(saveToModel == true)
        {
            if(m_root instanceof AuthenticationDomain)
            {
                String strReposType = WsRepositoryUtil.getRepositoryType(Workspace.getWorkspace().getCMRHandle(), m_strContext);
                // Only non-FOUNDATION repositories prompt; with FOUNDATION the update proceeds
                // without asking.
                if(strReposType.equalsIgnoreCase("FOUNDATION") == false)
                {
                    //
                    // Ask the user if this is really what they want to do.
                    //
                    Object [] options = {MnemonicModel.getLabelWithoutMnemonic(bundle.getString("Common.Yes.txt")), MnemonicModel.getLabelWithoutMnemonic(bundle.getString("Common.No.txt"))};
               
                    String strMessage = bundle.getString("AuthenticationDomainDialog.DomainInFoundationMessage.txt");
                    String strTitle = MnemonicModel.getLabelWithoutMnemonic(bundle.getString("Common.Warning.txt"));
                    // options[1] ("No") is the default button. Only index 0 ("Yes") continues.
                    // Closing the prompt returns JOptionPane.CLOSED_OPTION (-1), which also leads
                    // to the early false return.
                    int retValue = JOptionPane.showOptionDialog(this, strMessage, strTitle, JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE, null, options, options[1]);
                    if(retValue != 0) //It was not "Yes"
                    {
                        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                        return false;
                    }       
                }
            }
            try
            {
                // Write errors are shown or logged here. The method still returns the result of
                // the view's own exchange.
                m_root.updateMetadataAll();
            }
            catch (MdException exc)
            {
               MessageUtil.displayMetadataExceptionMessage(exc, "Writing");
            }
            catch (RemoteException re)
            {
                Workspace.getDefaultLogger().error("", re);
            }
        }
        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        return returnValue;
    }

    public boolean validateData()
    {
        // Without a view nothing can be validated, so the result is false.
        return m_view != null && m_view.validateData();
    }

    public Root getMetadataObject()
    {
         // When no object was passed in, this is the object _initialize created.
         return m_root;
    }
    
    protected void _initialize()
    {
        try
        {
            if(m_root == null)
            {
                // m_strContext must have at least nine characters or substring throws
                // StringIndexOutOfBoundsException. For example, a twelve-character context passes
                // on only its last three characters.
                m_root = (Root)Workspace.getMdFactory().createComplexMetadataObject(m_objectStore, null, "", m_prototype.getMetadataType(), m_strContext.substring(9));
                
                //
                // Remove other objects of the same type from the table.
                //
                Object value = null;
                
                // Each key whose metadata type matches the new object's type, ignoring case, is
                // removed and its value remembered. For example, {oldObj -> props} with a matching
                // type becomes {m_root -> props}. With no match, value stays null and nothing is
                // added.
                if(m_propertiesTable != null)
                {
                    Enumeration e = m_propertiesTable.keys();
                    while(e.hasMoreElements())
                    {
                        Root key = (Root)e.nextElement();
                        
                        //
                        // Look for a match by metadata type.
                        //
                        if(key.getCMetadataType().equalsIgnoreCase(m_root.getCMetadataType()))
                        {
                            value = m_propertiesTable.remove(key);
                            
                            //
                            // If the object was an temporary instance and
                            // the object is no longer needed, remove it 
                            // from memory.
                            //
                            if(key.getFQID().indexOf('$') != -1)
                            {
                                List objectsToRemoveList = new Vector();
                                objectsToRemoveList.add(key);
                                try
                                {
                                    ((MdObjectStore)key.getObjectStore()).removeObjectsFromStore(objectsToRemoveList);
                                    break;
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
                        }
                    }
            
                    if(value != null)
                        m_propertiesTable.put(m_root, value);
                }
            }
            
            //
            // Get the primary group for the prototype.
            //
            PropertyGroup group = null;
            try
            {
                group = m_prototype.getPrimaryPropertyGroup();
            }
            catch (MdException exc)
            {
                MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
            }
            catch (RemoteException re)
            {
                Workspace.getDefaultLogger().error("", re);
            }
            
            //
            // Check to see if the group is an expert group.
            //
            boolean expertMode = false; 
            try
            {
                // A true result selects view mode 1 and the HelpTopicAdvanced extension. A false
                // result selects mode 0 and HelpTopicSimple.
                expertMode = PrototypeUtil.isGroupEntirelyExpert(group);
            }
            catch (MdException exc)
            {
                MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
            }
            catch (RemoteException re)
            {
                Workspace.getDefaultLogger().error("", re);
            }
            // Pass in PropertyGroup to PropertiesPropertyView
            m_view = new PropertiesPropertyView(m_root, group, 0, expertMode ? 1 : 0, m_propertiesTable, m_prototype);
            // The view built on the line above becomes the dialog's content.
            setMainPanel(m_view);
            
            //
            // Iterate through the extensions and look for the help product
            // and help topic.
            //
            try
            {
                // Each matching extension overwrites the previous setting, so the last HelpSet and
                // the last matching topic in list order take effect.
                List extensionList = group.getExtensions();
                for(int extIndex = 0; extIndex < extensionList.size(); extIndex++)
                {
                    Extension extension = (Extension)extensionList.get(extIndex);
                    if(extension.getName().equalsIgnoreCase("HelpSet"))
                    {
                       String strHelpSet = extension.getValue();
                        setHelpProduct(strHelpSet);
                    }
                    if(extension.getName().equalsIgnoreCase(expertMode ? "HelpTopicAdvanced" : "HelpTopicSimple"))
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
        }
        catch (RemoteException re)
        {
            // A RemoteException from creating the object or reading metadata types ends
            // _initialize at this point. It is only logged, and m_view may remain null.
            Workspace.getDefaultLogger().error("", re);
        }
    }
}
