package com.ralnoro.workspace.mgmt.visuals;
import com.ralnoro.metadata.remote.ConfiguredComponent;
import com.ralnoro.metadata.remote.Extension;
import com.ralnoro.metadata.remote.Login;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyDialog;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.mgmt.LoginSearchModel;
import com.ralnoro.workspace.mgmt.SortUtil;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

import org.w3c.dom.Document;

/**
 * Property tab that lays out the properties of a property group and hosts
 * the group views shown in the advanced and options dialogs.
 */
public class PropertiesPropertyView extends WAPropertyTab
{
    protected Root m_root;
    protected PropertyGroup m_group;
    protected static int m_type;
    protected int m_mode;

    protected JScrollPane m_scrollPane;
    protected WAPropertyTab m_primaryCustomView;

    protected List m_pairList;
    protected List m_toggleButtonsList;

    protected List m_propertiesViewList;
    
    protected List m_simpleCustomViewList;
    protected List m_advancedCustomViewList;
    protected Hashtable m_visitedGroupViewTable;
    protected List m_assocPropertyCompList;
    protected List m_propertyNameValueList;
    protected List m_advancedGroupsList;
    protected List m_optionsGroupsList;
    protected Hashtable m_propertiesTable;
    protected Prototype m_prototype;

    protected List m_loginList; //logins offered in the login combo box
    private Login m_currentLogin; //the currently selected login

    /**
     * This inner class is a convenience wrapper to allow us to pass primitive
     * booleans by reference.
     */
    protected static class BooleanObject
    {
        protected boolean m_bState = false;
    
        public BooleanObject(boolean bState)
        {
            m_bState = bState;
        }
    
        public boolean getValue()
        {
            return m_bState;
        }
        
        public void setValue(boolean bState)
        {
            m_bState = bState;
        }
    }

    /**
     * This method responds to the More Logins choice. It displays the 
     * Login Search dialogue modally and adds the result to the combobox.
     * @param evt the ItemListener event
     */
    protected void onMoreLogins(ItemEvent evt)
    {
        try
        {
            // Only respond if this was not a deselection notice

            if (evt.getStateChange() != ItemEvent.SELECTED)
                return;

            /** Get the JComboBox*/
            JComboBox loginChoice = (JComboBox)evt.getSource();
            
            // Login entries are Login objects, so only String items, "None" or "More Logins", get
            // past this check.
            Object obj = evt.getItem();
            if (obj instanceof String)
            {
                String strObj = (String)obj;
                
                // Only respond to the "More Logins..." choice

                if (strObj.equalsIgnoreCase(bundle.getString("LoginSearchPanel.MoreLogins.txt")))
                {
                    LoginSearchModel model = new LoginSearchModel(
                        Workspace.getWorkspace().getCMRHandle(),
                        (MdObjectStore)m_root.getObjectStore(),
                        _getContext());

                    // Pass the current login's user ID to the model
                    if (m_currentLogin != null)
                    {
                        model.setUserID(m_currentLogin.getUserID());
                    }
                    
                    // Setup the LoginSearchPanel

                    LoginSearchPanel panel = new LoginSearchPanel(model);

                    // Setup the containing dialogue
                    
                    Container parent = getTopLevelAncestor();
                    WAStandardDialog dialog = null;
                    if (parent instanceof JFrame)
                    {
                        dialog = new WAStandardDialog((JFrame)parent);
                    }
                    if (parent instanceof Dialog)
                    {
                        dialog = new WAStandardDialog((Dialog)parent);
                    }        

                    // The dialog stays null when the top-level ancestor is neither a JFrame nor a
                    // Dialog, and this call then throws NullPointerException.
                    dialog.setModal(true);
                    dialog.setTitle(bundle.getString("LoginSearchPanel.Title.txt"));
                    dialog.setMainPanel(panel);
                    // Because the dialog is modal, show() blocks until the user closes it, so the
                    // return value and the model's results can be read straight after.
                    dialog.show();

                    // What to do with the result?
                    if (dialog.getReturnValue() == 1)
                    {
                        // If the user clicked OK, use the first result

                        List resultsList = model.getResults();
                        // Of several search results only the first is used; an empty result list
                        // leaves the combo on "More Logins".
                        if (resultsList.size() > 0)
                        {
                            // Add the item 

                            Login resultLogin = (Login)resultsList.get(0);
                            if (resultLogin != m_currentLogin && !m_loginList.contains(resultLogin))
                            {
                                // Only add a login the list doesn't already hold; the combo is
                                // then rebuilt from m_loginList so it keeps "None" first and "More
                                // Logins" last.
                                m_loginList.add(resultLogin);
                                populateLogins(loginChoice);
                            }

                            // Select the item in the combo

                            loginChoice.setSelectedItem(resultLogin);
                        }
                    }
                    else {
                        // A non-OK close moves the selection off "More Logins", so choosing it
                        // again fires a new SELECTED event.
                        if (m_currentLogin != null)
                        {
                            // Revert back to the current value
                            loginChoice.setSelectedItem(m_currentLogin);
                        }
                        else 
                        {
                            
                            // Should return to the "None" choice
                            loginChoice.setSelectedIndex(0);
                        }
                    }

                    // The model is disposed whichever way the dialog was closed.
                    model.dispose();
                    model = null;
                }
            }
        }
        catch (RemoteException ex)
        {
            Workspace.handleRemoteException(ex);
        }
    }


    /**
     * Fills @c choice with "None", the sorted logins of m_loginList and the
     * "More Logins" choice.
     * @param choice ComboBox to fill
     * @returns a List of the choices available
     */
    private List populateLogins(JComboBox choice)
    {
        // The returned list holds the same entries as the combo in the same order, so callers
        // without a combo (choice null) still get the choices.
        List returnValues = new Vector();
        if (choice != null)
        {
            choice.removeAllItems();
        }

        // Add the default None Selected Login 
        returnValues.add(new String("None"));
        if (choice != null)
        {
            choice.addItem(new String("None"));
        }        

        /** Sort logins */
        m_loginList = SortUtil.sortAscending(m_loginList);
        // SortUtil's result replaces m_loginList, so later adds go to the sorted list; the null
        // check covers a null result.
        if (m_loginList != null) 
        {   
            for (int i = 0; i < m_loginList.size(); i++) 
            {
                Login login = (Login)m_loginList.get(i);
                // Add to the result list this List info
                returnValues.add(login);                    
                if (choice != null)
                {
                    choice.addItem(login);                    
                }                        
            }
        }

        // Add a quick way to use the LoginSearchPanel

        returnValues.add(new String(bundle.getString("LoginSearchPanel.MoreLogins.txt")));   
        // The "More Logins" text here must match the string onMoreLogins compares against, or
        // picking it does nothing.
        if (choice != null)
        {
            choice.addItem(new String(bundle.getString("LoginSearchPanel.MoreLogins.txt")));         
        }

        return returnValues;
    }

    protected void _initialize()
    {
    }

    protected void _layoutWidgets()
    {
        JPanel panel;
        GridBagLayout gridBagLayout;
        GridBagConstraints gbc;

        //initialize members
        m_pairList = new Vector();
        m_assocPropertyCompList = new Vector();
        m_toggleButtonsList = new Vector();  
        m_optionsGroupsList = new Vector();
        m_propertiesViewList = new Vector();
        m_simpleCustomViewList = new Vector();
        m_advancedCustomViewList = new Vector();
        m_visitedGroupViewTable = new Hashtable();
        m_propertyNameValueList = new Vector();
        m_loginList = new Vector();
        m_advancedGroupsList = new Vector();

        //create panel to hold the whole tab's layout
        panel = new JPanel();
        gridBagLayout = new GridBagLayout();
        gbc = new GridBagConstraints();
        panel.setLayout(gridBagLayout);

        int gridy = 0;

        try
        {
            // A group with a customizer is drawn wholly by its group view; its description and
            // plain property rows are not laid out here.
            if (PrototypeUtil.containsCustomizer(m_group) == true)
            {
                WAPropertyTab view = _getGroupView(m_group, getTopLevelAncestor(), m_mode);
                if (view != null)
                {
                    gbc = new GridBagConstraints();
                    gbc.gridx = 0;
                    gbc.gridy = gridy;
                    gbc.weightx = 1.0;
                    gbc.fill = GridBagConstraints.HORIZONTAL;
                    gbc.gridwidth = GridBagConstraints.REMAINDER;
                        
                    gridBagLayout.setConstraints(view, gbc); 
                    panel.add(view);
                    gridy++;
                }
                else 
                {
                    //add message indicating that the customizer cannot be loaded
                    JPanel errorPanel = new JPanel();
                    errorPanel.add(new JLabel(bundle.getString("Common.UnableToShowProperties.ViewLog.txt")));
                    // The customizer failure goes only to standard output with a timestamp; the
                    // user just sees the "view log" message.
                    System.out.println(bundle.formatString("PropertiesPropertyView.CannotLoadCustomizer.LogMessage.fmt.txt", new Date(System.currentTimeMillis())));
                    panel.add(errorPanel);
                    gridy++;
                }

            }
            else
            {
                //add panel for top description, only for type 0 views
                String groupDesc = PrototypeUtil.getDisplayString(m_group.getDesc(), m_prototype);
                // m_type is static, so the type set by the last view built applies to every
                // instance, including this one.
                if (m_type == 0)
                {
                    WATextArea titleText = new WATextArea(groupDesc);
                    titleText.setEditable(false);
                    titleText.setLineWrap(true);
                    titleText.setWrapStyleWord(true);
                    titleText.setBorder(null);
                    titleText.setBackground(getBackground());
                    gbc = new GridBagConstraints();
                    gbc.gridx = 0;
                    gbc.gridy = gridy;
                    gbc.weightx = 1.0;
                    gbc.fill = GridBagConstraints.HORIZONTAL;
                    gbc.gridwidth = GridBagConstraints.REMAINDER;
                    
                    //adjust insets to look better
                    gbc.insets = new Insets(12,12,0,12);
                    gridBagLayout.setConstraints(titleText, gbc); 
                    // The constraints are set before the empty check, but an empty or null
                    // description adds no component and uses no grid row.
                    if (groupDesc != null && groupDesc.equals("") == false)
                    {
                        panel.add(titleText);
                        gridy++;
                    }
                }

                /** layout the properties column and add properties to it */
                _layoutPropertiesInGroup(m_group, panel, gridBagLayout, gbc, gridy);
            }
        }
        catch (MdException exc)
        {
            // On a metadata or remote failure the layout stops, but the filler panel and scroll
            // pane below are still added so the tab shows.
            MessageUtil.displayMetadataExceptionMessage(exc, "Accessing"); 
        }
        catch (RemoteException re)
        {
            Workspace.getDefaultLogger().error("", re);
        }


        //add filler panel that takes up the remaining space
        JPanel eaterPanel = new JPanel();
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = gridy;
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.gridheight = GridBagConstraints.REMAINDER;
        gridBagLayout.setConstraints(eaterPanel, gbc);
        panel.add(eaterPanel);

        // The whole panel scrolls both ways as needed and the scroll pane fills the tab.
        m_scrollPane = new JScrollPane(panel,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        m_scrollPane.setBorder(null);

        //add scrollpane to tab
        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        setLayout(gbl);
        c.gridx = 0;
        c.gridy = 0;
        c.weightx = 1;
        c.weighty = 1;
        c.fill = GridBagConstraints.BOTH;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.gridheight = GridBagConstraints.REMAINDER;
        gbl.setConstraints(m_scrollPane, c);
        add(m_scrollPane);

    }

    /**
    * Shows the given groups in a modal advanced options dialog, one tab per group.
    */
    public void onAdvanced(List groupList)
    {
        //create property sheet
        Component parent = getTopLevelAncestor();
        WAPropertyDialog dialog = null;
        // Same parent rule as onMoreLogins: any other ancestor leaves dialog null and the next
        // line throws.
        if(parent instanceof Frame)
        {
            dialog = new WAPropertyDialog((Frame)parent, bundle.getString("Common.AdvancedOptionsTitle.txt"), true);
        }
        else if(parent instanceof Dialog)
        {
            dialog = new WAPropertyDialog((Dialog)parent, bundle.getString("Common.AdvancedOptionsTitle.txt"), true);
        }

        dialog.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
           
        //get helpset extension from primary, which allows all subsequent groupView dialogues to share the same helpset
        try
        {
            // The help set comes from the primary group, not from each group in the list, so all
            // tabs share one help product.
            PropertyGroup primaryGroup = PrototypeUtil.getPrimaryPropertyGroup(m_group);
            List primaryExtensionList = primaryGroup.getExtensions();
            for (int pExtIndex = 0; pExtIndex < primaryExtensionList.size(); pExtIndex++)
            {
                Extension primaryExtension = (Extension)primaryExtensionList.get(pExtIndex);
                // Only the first "HelpSet" extension is used, matched without regard to case.
                if (primaryExtension.getName().equalsIgnoreCase("HelpSet") == true)
                {
                    String strHelpSet = primaryExtension.getValue();
                    dialog.setHelpProduct(strHelpSet);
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

        //create a group view for every group in the list
        WAPropertyTab view;
        // Each view is built (and recorded in the view lists by _getGroupView) before the dialog
        // is shown, even if it is then cancelled.
        WAPropertyTab[] array = new WAPropertyTab[groupList.size()];
        for (int i = 0; i < groupList.size(); i++)
        {
            PropertyGroup group = ((PropertyGroup)groupList.get(i));

            // Views in this dialog are always made in mode 1, whatever mode this tab uses.
            view = _getGroupView(group, dialog, 1);
            
               //get helpset extension for the tabs before adding the view
            try
            {
                List extensionList = group.getExtensions();
                for (int extIndex = 0; extIndex < extensionList.size(); extIndex++)
                {
                    Extension extension = (Extension)extensionList.get(extIndex);
                    // In mode 1 the advanced help topic is used; "HelpTopicSimple" is ignored
                    // here.
                    if (extension.getName().equalsIgnoreCase("HelpTopicAdvanced") == true)
                    {
                        String strHelpTopic = extension.getValue();
                        // If _getGroupView returned null (no customizer could be created) this
                        // call throws NullPointerException.
                        view.setHelpTopic(strHelpTopic);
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
            
            array[i] = view;
        }

        // A single view becomes the whole dialog with no tab strip; two or more get one tab each,
        // named by the display string of the view's name.
        if (array.length == 1)
        {
            //set the dialog contents to be the one and only group view
            dialog.setMainPanel(array[0]);
        }
        else
        {
            //add the views as tabs
            for (int i = 0; i < array.length; i++)
            {
                dialog.addTab(PrototypeUtil.getDisplayString(array[i].getName(),m_prototype),array[i]);
            }
        }

        //don't show the dialog if there are no views to display in it
        if (array.length == 0)
        {
            return;
        }

        //on cancel, remove the created views from their lists
        dialog.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        dialog.pack();
        dialog.show();
        // A return value of 2 is treated as cancel; views built for a cancelled dialog are taken
        // off the lists so they are not kept.
        if (dialog.getReturnValue() == 2)
        {
            for (int i = 0; i < array.length; i++)
            {
                view = (WAPropertyTab)array[i];
                if (view instanceof PropertiesPropertyView)
                {
                    PropertiesPropertyView groupView = (PropertiesPropertyView)view;
                    // The check is on this tab's hashtable, not on the group view's, so a
                    // cancelled plain view is dropped only while this tab's table is empty.
                    if (getHashtable() != null)
                    {
                        if (getHashtable().size() == 0)
                        {
                            m_propertiesViewList.remove(groupView);
                        }
                    }
                }
                else
                {
                    // Customizer views are dropped from the advanced list only; one recorded as
                    // primary or simple stays where _getGroupView put it.
                    m_advancedCustomViewList.remove(view);
                }
            }
        }

    }

   
    /**
    * Shows the given group in a modal options dialog titled with the group's name.
    */
    public void onOptions(PropertyGroup group, int mode)
    {
        try
        {
            //create property sheet
            Component parent = getTopLevelAncestor();
            WAPropertyDialog dialog = null;
            //note : there is always a single, unique group being hosted inside the options dialog,
            //so the dialog's title must be the name of that group.
            if(parent instanceof Frame)
            {
                // The title always names the group, since this dialog always holds exactly one
                // group.
                dialog = new WAPropertyDialog((Frame)parent, bundle.formatString("PropertiesPropertyView.GroupOptionsTitle.fmt.txt", PrototypeUtil.getDisplayString(group.getName(),m_prototype)), true);
            }
            else if(parent instanceof Dialog)
            {
                dialog = new WAPropertyDialog((Dialog)parent, bundle.formatString("PropertiesPropertyView.GroupOptionsTitle.fmt.txt", PrototypeUtil.getDisplayString(group.getName(),m_prototype)), true);
            }

            dialog.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
               
            //get helpset extension from primary group, which allows the helpset to be set once for the dialogue
            try
            {
                PropertyGroup primaryGroup = PrototypeUtil.getPrimaryPropertyGroup(group);
                List primaryExtensionList = primaryGroup.getExtensions();
                for (int pExtIndex = 0; pExtIndex < primaryExtensionList.size(); pExtIndex++)
                {
                    Extension primaryExtension = (Extension)primaryExtensionList.get(pExtIndex);
                    if (primaryExtension.getName().equalsIgnoreCase("HelpSet") == true)
                    {
                        String strHelpSet = primaryExtension.getValue();
                        dialog.setHelpProduct(strHelpSet);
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

            //create the group view for the group
            WAPropertyTab view = _getGroupView(group, dialog, mode);
            
            //get helpset extension for the panel before adding the view
            try
            {
                List extensionList = group.getExtensions();
                for (int extIndex = 0; extIndex < extensionList.size(); extIndex++)
                {
                    Extension extension = (Extension)extensionList.get(extIndex);
                    // Mode 0 takes the simple help topic and any other mode the advanced one; the
                    // first case-insensitive match wins.
                    if (extension.getName().equalsIgnoreCase(mode == 0 ? "HelpTopicSimple" : "HelpTopicAdvanced") == true)
                    {
                        String strHelpTopic = extension.getValue();
                        view.setHelpTopic(strHelpTopic);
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
            
            //set the dialog panel to be the one = the requested groupView
            dialog.setMainPanel(view);
            
            //show dialog
            dialog.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            dialog.pack();
            dialog.show();
            
            //if cancel is pressed, remove the auto-added groupview from the appropriate list
            if (dialog.getReturnValue() == 2)
            {
                if (view instanceof PropertiesPropertyView)
                {
                    PropertiesPropertyView groupView = (PropertiesPropertyView)view;
                    if (getHashtable() != null)
                    {
                        if (getHashtable().size() == 0)
                        {
                            //if cancel pressed, delete from list of property views
                            m_propertiesViewList.remove(groupView);
                        }
                    }
                }
                else
                {
                    m_advancedCustomViewList.remove(view);
                }
            }
        }
        catch (RemoteException ex)
        {
            Workspace.handleRemoteException(ex);
        }
    }

    /**
    * Instantiates GroupView which will properly draw the given group.
    * Also builds any needed parmList and passes it to the customizer.
    */
    private WAPropertyTab _getGroupView(PropertyGroup group, Component parent, int mode)
    {
        WAPropertyTab view = null;

        try
        {
            List customizerList = group.getCustomizers();

            // Groups with customizers become customizer views; all others get a nested
            // PropertiesPropertyView of type 1.
            if (customizerList.size() > 0)
            {
                // With no "ClassParameters" property the empty string is parsed as the
                // configuration.
                String strConfigXML = "";

                List propertiesList = group.getProperties();
                for (int propIndex = 0; propIndex < propertiesList.size(); propIndex++)
                {
                    Property property = (Property)propertiesList.get(propIndex);
                    // The first property named exactly "ClassParameters" (case sensitive) supplies
                    // the configuration text.
                    if (property.getPropertyName().equals("ClassParameters") == true)
                    {
                        TextStore text = (TextStore)property.getStoredConfiguration();
                        strConfigXML = text.getStoredText();
                        break;
                    }
                }

                // The configuration XML is parsed once and shared by every customizer tried below.
                Document doc = Workspace.getMdFactory().getOMIUtil().parseXML(strConfigXML);
                List classParmList = new Vector();
                /** Build up the classParmList structure that we can pass to the customizer. */
                _buildData(doc, classParmList, group, parent, null, m_root, new BooleanObject(false));

                // Customizers are tried in list order; the first that gives a non-null instance is
                // used and the rest are not tried.
                for (int cIndex = 0; cIndex < customizerList.size(); cIndex++)
                {
                    // use the first customizer that can be instantiated
                    ConfiguredComponent cc = (ConfiguredComponent)customizerList.get(cIndex);
                    view = (WAPropertyTab)_getClassParmInstance(cc, classParmList);
                    if (view != null)
                    {
                        //group has been visited before, so remove it from the appropriate list
                        WAPropertyTab visitedView = (WAPropertyTab)m_visitedGroupViewTable.get(group);
                        if (visitedView != null)
                        {
                            m_advancedCustomViewList.remove(visitedView);
                        }
                                 
                        //marks this as having been visited
                        m_visitedGroupViewTable.put(group,view);
                        /** 
                          * Record this customizer as the primary view, or add it to the
                          * simple or advanced list.
                          */
                        if (PrototypeUtil.isPrimaryPropertyGroup(group) == true)
                        {
                            m_primaryCustomView = view;
                            return view;
                        }
                        else if (PrototypeUtil.isGroupEntirelyExpert(group) == false)
                        {
                            m_simpleCustomViewList.add(view);
                            return view;
                        }
                        else
                        {
                            m_advancedCustomViewList.add(view);
                            return view;
                        }
                
                    }
                }
            }
            else
            {
                // The nested view shares this tab's property table and prototype, so edits made in
                // it reach the same table.
                view = new PropertiesPropertyView(m_root, group, 1, mode, m_propertiesTable, m_prototype);
                
                //group has been visited before, so remove it from the appropriate list
                WAPropertyTab visitedView = (WAPropertyTab)m_visitedGroupViewTable.get(group);
                if (visitedView != null)
                {
                    // Any earlier view of the group is removed before the new one is added, so
                    // each group appears once in m_propertiesViewList.
                    m_propertiesViewList.remove(visitedView);
                }
                
                m_visitedGroupViewTable.put(group,view);
                m_propertiesViewList.add(view);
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
       
        // Null comes back when every customizer fails or when a metadata or remote error was
        // caught.
        return view;
    }

}
