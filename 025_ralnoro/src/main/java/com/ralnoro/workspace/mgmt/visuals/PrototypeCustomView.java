package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.visuals.util.XMLUtility;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;
import com.ralnoro.workspace.mgmt.MnemonicModel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 Wizard custom view for 'Define custom prototype' wizard.
 Used for adding prototype xml files to the Resource Templates list
 */
public class PrototypeCustomView extends WsDescriptionWizardTab
{
   private static final long serialVersionUID = 1L;
    /** Our list */
    protected JList m_list;

    /** Our supporting data */
    protected Vector m_dataList;

    /** Add push button */
    protected JButton m_addButton;

    /** Remove push button */
    protected JButton m_removeButton;

    /** Scroll pane for list */
    protected JScrollPane m_listPane;

    protected Component m_component;

    /** Prototype Context ReposId */
    protected String m_strContext;
    
    protected List m_filesList;
    
    /** valid flag */
    protected boolean m_bValid = true;

    /** The resource bundle for this class */
    private static final WAdminResource bundle = WAdminResource.getBundle(PrototypeCustomView.class);


    /**
     Public constructor
     @param strContext - Prototype Context ReposId
     */
    public PrototypeCustomView(String strContext)
    {
        super(bundle.getString("PrototypeCustomView.WizardTitle.txt"));

        m_strContext = strContext;

        _initialize();
        _layoutWidgets();
    }
    
    /**
     Method automatically invoked by the parent dialog to exchange data
     between the UI and the data model. Should be overridden by derived
     classes if they add their own data.
     @param bSaveToModel Value indicating direction of the data transfer.
     True implies transfer UI to model. False implies transfer model to UI (instantiate widgets),
     @return flag indicating if we should block activation
     */
    public boolean doDataExchange(boolean bSaveToModel)
    {
        // Each time data is loaded into the UI, m_filesList is replaced with an empty Vector.
        // Nothing is ever transferred back to the model in the other direction.
        if (!bSaveToModel)
            m_filesList = new Vector();
        
        return false;
    }
    
    /**
     Unzip a .jar or .zip file and return a vector containing all temp files which were successfully created.
     @param String file the name of the file
     @return Vector created temporary files
     */
    private Vector unzip(String file)
    {
    	Vector files = new Vector();
    	try 
    	{
    		int BUFFER = 2048;
    		
    		BufferedOutputStream dest = null;
    		FileInputStream fis = new FileInputStream(file);
    		ZipInputStream zis = new ZipInputStream(new BufferedInputStream(fis));
    		ZipEntry entry;
    		while ((entry=zis.getNextEntry()) != null) 
    		{
    			byte[] data = new byte[BUFFER];
    			if (entry.isDirectory())
    				continue;
    			// The suffix keeps the dot from the last "." in the entry's file name, for example
    			// "a/b.xml" gives ".xml". If the file name has no dot, no suffix is given.
    			String name = entry.getName().substring(entry.getName().lastIndexOf('/') + 1);
    			String suffix = name.lastIndexOf(".") == -1 ? null : name.substring(name.lastIndexOf("."));
    			// Each file entry becomes its own temp file, which is
    			// added to the result before its bytes are copied. A failure partway through
    			// therefore still returns the file that was partly written.
    			File tempFile = File.createTempFile(name, suffix);
    			files.add(tempFile);
    			FileOutputStream fos = new FileOutputStream(tempFile);
    			dest = new BufferedOutputStream(fos, BUFFER);
    			int count;
    			// The read loop ends at the close of the current entry, not at the end of the
    			// archive. The next getNextEntry call then moves on to the following entry.
    			while ((count=zis.read(data, 0, BUFFER)) != -1) 
    			{
    				dest.write(data, 0, count);
    			}
    			dest.flush();
    			dest.close();
    		}
    		zis.close();
    	}
    	catch (Exception e) 
    	{
    		e.printStackTrace();
    	}
    	return files;
    }
    
    /**
    Method automatically invoked by the parent dialog when the 'Next'
    button is pressed. This is the typical place to perform any validation
    of the data on the current tab. If data validation is successful,
    this method should return true. If the data validation fails, this
    method should return false, after posting any appropriate error message.
    UI controls capable of changing focus should not be used in this method.
    The derived class should override this method.
        @return flag indicating if data is valid
     */
    public boolean validateData()
    {
    	// Validation rebuilds all five wizard lists from scratch. They are published to the parent
    	// only when every entry has produced XML. An empty list, a metadata parse failure or any
    	// invalid template returns false and publishes nothing.
    	m_bValid = true;
        WAWizardDialog parent = (WAWizardDialog) getTopLevelAncestor ();

		if (m_dataList.size() == 0)
        {
            MessageUtil.displayMessage(bundle.getString ("PrototypeCustomView.NoResourceTemplates.txt"),
                                       bundle.getString ("Common.Information.txt"), JOptionPane.INFORMATION_MESSAGE);
            m_bValid = false;
            return m_bValid;
        }
        
		List xmlToAddList       = new Vector ();
        List xmlFileNameList    = new Vector ();
        List invalidTemplatesList = new Vector ();
        List localeList         = new Vector ();
        List metadataTypeList   = new Vector ();
        List uniqueIDList       = new Vector ();
        
        // The lists are filled in step, one entry per template, with the exception of localeList,
        // metadataTypeList and uniqueIDList. Those three depend on the content of each document,
        // so their indices need not line up with xmlToAddList.
        for (int i = 0; i < m_dataList.size(); i++)
        {
        	Vector propertyBundleFiles = new Vector();
            String strPrototype = (String)m_dataList.get(i);
            
            if (strPrototype.endsWith(".jar") || strPrototype.endsWith(".zip"))
            {
            	try
				{
            		Vector files = unzip(strPrototype);
            		
	            	// If the archive holds several .xml entries, only the last one in entry order
	            	// is used as the prototype. Every .properties entry is gathered into
	            	// propertyBundleFiles.
	            	for (int j=0; j<files.size(); j++)
	            	{
	            		File tempFile = (File)files.get(j);
	            		//if prototype xml file found set strPrototype to the absolute path
	            		if (tempFile.getName().endsWith(".xml"))
	            		{
	            			strPrototype = tempFile.getAbsolutePath();
	            		}
	            		//if 1 or more properties bundle file found, add them to the vector
			        	if (tempFile.getName().endsWith(".properties"))
		            	{
			        		propertyBundleFiles.add(tempFile.getAbsolutePath());
		            	}
	            	}
				}
				catch (Exception ex)
				{
					ex.printStackTrace();
				}
            }
        	
        	//Save off the xml file name so that it can be used 
            //on the completed view
            xmlFileNameList.add(strPrototype);
            
            // From this point strPrototype may be the path of the extracted temp xml rather than
            // the archive that was chosen. The invalid list and xmlFileNameList record whichever
            // path is current at that moment.
            try 
            {
            	URL url = XMLUtility.urlFromFile (strPrototype);
                
                Document doc = null;
                try
                {
                    doc = Workspace.getMdFactory().getOMIUtil().parseXML(url);
                }
                catch (MdException exc)
                {
                    MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
                    m_bValid = false;
                    return m_bValid;
                }
                catch (RemoteException re)
                {
                    Workspace.getDefaultLogger().error("", re);
                }
                
                //if there is at least one .properties file, add the node to the Notes element
                //if there is no Notes element in the xml you must add a Notes element
                if(propertyBundleFiles.size() > 0)
                {
                	NodeList prototypeNodes = doc.getElementsByTagName("Prototype");
                    
                    for(int k = 0; k < prototypeNodes.getLength(); k++)
                    {
                    	Element prototypeNode = (Element)prototypeNodes.item(k);
                    	// getElementsByTagName searches every descendant, not only direct
                    	// children. The first Notes element found anywhere under this Prototype is
                    	// reused. A new Notes element is appended only when none exists.
                    	NodeList noteNodes = prototypeNode.getElementsByTagName("Notes");
                    	Node noteNode = null;
                    	//If there is no Notes element
                    	if(noteNodes.getLength() == 0)
                    	{
                    		noteNode = doc.createElement("Notes");	
                    		prototypeNode.appendChild(noteNode);	
                    	}
                    	else //use the existing Notes element
                    	{
                    		noteNode = (Node)noteNodes.item(0);
                    	}
                    	                    	                    	
                    	try
						{
	                    	for (int j=0; j<propertyBundleFiles.size(); j++)
		            		{
	                    		PrototypeUtil.addPropertyBundleNode(propertyBundleFiles.get(j).toString(), doc, noteNode);
		            		}
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}
                    }
                }
                            	

                // _buildData runs before the document is serialised, because _buildExtensionData
                // rewrites Locale values in place. The string passed on therefore already carries
                // "Generic" locales.
                _buildData(doc, localeList, metadataTypeList, uniqueIDList);
                
                String strContents = Workspace.getMdFactory().getUtil().createStringForNode(doc);
                
                // The placeholder "_ReposID_" is 9 characters long, so reposIndex + 9 resumes just
                // after it. Only the last occurrence is replaced with the context id, and any
                // earlier ones stay as they are. A document with no placeholder is treated as an
                // invalid prototype and ends up on the invalid list.
                int reposIndex = strContents.lastIndexOf("_ReposID_");
                if (reposIndex == -1)
                	//this is an invalid prototype
                	invalidTemplatesList.add(strPrototype);
                else
                {
	                String strXML = strContents.substring(0, reposIndex) +
	                			    m_strContext + 
	                			    strContents.substring(reposIndex + 9);
	                
	                xmlToAddList.add(strXML);
                }
            }
            catch (IOException exc)
            {
                exc.printStackTrace();
            }
        }
        
		//If a prototype is invalid the import will be aborted.
        //Provide a message for the invalid prototypes and remove
        //them from the list of resource templates.
        if (invalidTemplatesList.size() > 0)
        {
        	String strInvalid = bundle.getString("PrototypeCustomView.InvalidResourceTemplates.txt") + "\n\n";
        	for (int tempIndex=0; tempIndex<invalidTemplatesList.size(); tempIndex++)
        	{
        		String strTemplate = (String)invalidTemplatesList.get(tempIndex);
        		strInvalid += strTemplate + "\n";
        		//re-synchronize resource template list with the invalid list
        		m_dataList.remove(strTemplate);
        	}
        	
        	MessageUtil.displayMessage(strInvalid, 
        				bundle.getString("Common.Error.txt"), 
        				JOptionPane.ERROR_MESSAGE);
        	
        	//set the new resource templates list and return false
        	m_list.setListData(m_dataList);
        	m_bValid = false;
        	return false;
        }
        
        parent.addWizardData ("XMLList",          xmlToAddList);
        parent.addWizardData ("XMLNameList",      xmlFileNameList);
        parent.addWizardData ("LocaleList",       localeList);
        parent.addWizardData ("MetadataTypeList", metadataTypeList);
        parent.addWizardData ("UniqueIDList",     uniqueIDList);

        return (m_bValid);
    }
    
    /**
     Walk the Document and collect Node data.
     @param node the current node
     @param localeList a List of Extension locale strings we encounter
     @param metadataTypeList a List of metadata type strings we encounter
     @param uniqueIDList a List of Extension uniqueID strings we encounter
     */
    protected void _buildData(Node node, List localeList, 
    		                  List metadataTypeList, List uniqueIDList)
    {
        if (node == null) return;

        int type = node.getNodeType();
        switch (type)
        {
            // Traverse document
            case Node.DOCUMENT_NODE:
            {
                NodeList children = node.getChildNodes();
                for (int childIndex = 0 ; childIndex < children.getLength() ; childIndex++)
                    _buildData(children.item(childIndex), localeList, metadataTypeList, uniqueIDList);
                break;
            }

            // Traverse all elements looking for prototype nodes
            case Node.ELEMENT_NODE:
            {
                NamedNodeMap childNodeMap = node.getAttributes();

                if (node.getNodeName ().equals ("Prototype"))
                {
                    String strMetadataType = childNodeMap.getNamedItem("MetadataType").getNodeValue ();
                    
                    if (strMetadataType.equals ("ServerContext") ||
                        strMetadataType.equals ("ServerComponent") ||
                        strMetadataType.equals ("SASLibrary") ||
                        strMetadataType.equals ("DatabaseSchema"))
                    {
                        metadataTypeList.add(strMetadataType);

                        _buildExtensionData (node, localeList, uniqueIDList);
                        _buildAttributePropertyData(node, uniqueIDList);
                    }
                }
                else
                {
                    NodeList children = node.getChildNodes();
                    if (children != null)
                    {
                        for (int childIndex = 0 ; childIndex < children.getLength() ; childIndex++)
                            _buildData(children.item(childIndex), localeList, metadataTypeList, uniqueIDList);
                    }
                }
                break;
            }

            default:
            {
                break;
            }
        }
    }

    /**
     Walk the Document and collect Extension data.
     @param node the current node
     @param localeList a List of Extension locale strings we encounter
     */
    protected void _buildExtensionData(Node node, List localeList, List uniqueIDList)
    {
        if (node == null) return;

        int type = node.getNodeType();
        switch (type)
        {
            // Traverse document
            case Node.DOCUMENT_NODE:
            {
                NodeList children = node.getChildNodes();
                for (int childIndex = 0 ; childIndex < children.getLength() ; childIndex++)
                    _buildExtensionData(children.item(childIndex), localeList, uniqueIDList);
                break;
            }

            // Traverse all elements looking for Extension nodes
            case Node.ELEMENT_NODE:
            {
                NamedNodeMap childNodeMap = node.getAttributes();

                if (node.getNodeName ().equals ("Extension"))
                {
                    String strName = childNodeMap.getNamedItem ("Name").getNodeValue ();
                    if (strName.equals ("Locale"))
                    {
                        childNodeMap.getNamedItem ("Value").setNodeValue ("Generic");
                        localeList.add("Generic");
                    }

                    if (strName.equals ("ServerClassIdentifier"))
                    {
                        String strValue = childNodeMap.getNamedItem ("Value").getNodeValue ();
                        uniqueIDList.add(strValue);
                    }
                }
                else
                {
                    NodeList children = node.getChildNodes();
                    if (children != null)
                    {
                        for (int childIndex = 0 ; childIndex < children.getLength() ; childIndex++)
                            _buildExtensionData(children.item(childIndex), localeList, uniqueIDList);
                    }
                }
                break;
            }

            default:
            {
                break;
            }
        }
    }

    /**
     Walk the Document and collect AttributeProperty data.
     @param node the current node
     @param uniqueIDList a List of Extension uniqueID strings we encounter
     */
    protected void _buildAttributePropertyData(Node node, List uniqueIDList)
    {
        if (node == null) return;

        int type = node.getNodeType();
        switch (type)
        {
            // Traverse document
            case Node.DOCUMENT_NODE:
            {
                NodeList children = node.getChildNodes();
                for (int childIndex = 0 ; childIndex < children.getLength() ; childIndex++)
                    _buildAttributePropertyData(children.item(childIndex), uniqueIDList);
                break;
            }

            // Traverse all elements looking for AttributeProperty nodes
            case Node.ELEMENT_NODE:
            {
                NamedNodeMap childNodeMap = node.getAttributes();

                if (node.getNodeName ().equals ("AttributeProperty"))
                {
                    String strPropertyName = childNodeMap.getNamedItem ("PropertyName").getNodeValue ();
                    if (strPropertyName.equals ("ClassIdentifier") || strPropertyName.equals ("Engine"))
                    {
                        String strDefaultValue = childNodeMap.getNamedItem ("DefaultValue").getNodeValue ();
                        uniqueIDList.add(strDefaultValue);
                    }
                }
                else
                {
                    NodeList children = node.getChildNodes();
                    if (children != null)
                    {
                        for (int childIndex = 0 ; childIndex < children.getLength() ; childIndex++)
                            _buildAttributePropertyData(children.item(childIndex), uniqueIDList);
                    }
                }
                break;
            }

            default:
            {
                break;
            }
        }
    }

//
// Overriden WizardTab methods
//

/**
 Method automatically invoked by the parent dialog when the user presses the
 'Next' button. This is the typical place to perform tab specific initialization
 for the next tab in sequence. For example, if there are dependencies on what
 is displayed on the 'Next' tab based on what the user selected on the current
 tab, this method should do any appropriate initialization. When this functionality
 is required, thetab class should override this method.
 */
    public void onNext ()
    {
    }

/**
 Method automatically invoked by the parent dialog when the user presses the
 'Back' button. This is the typical place to back out any functionality performed
 in the onNext () method. When this functionality is required, the tab class
 should override this method.
 */
    public void onBack ()
    {
        // This clears the keys that validateData published, so that going Back and then Next again
        // starts from a fresh set of data.
        WAWizardDialog parent = (WAWizardDialog) getTopLevelAncestor ();
        
        parent.removeWizardData ("XMLList");
        parent.removeWizardData("XMLNameList");
        parent.removeWizardData("LocaleList");
        parent.removeWizardData("MetadataTypeList");
        parent.removeWizardData("UniqueIDList");
    }

    public String createFinishString() 
    {
        String strFinish = bundle.getString("PrototypeFinishView.ResourceTemplateTitle.txt") + "\n";
        for (int i = 0 ; i < m_dataList.size() ; i++)
        {
            strFinish += "\t" + (String)m_dataList.get (i) + "\n";
        }
        return strFinish;            
    }

//
//    Pushbutton event handling methods
//

    /** Called when list changes selection */
    public void onListSelectionChanged()
    {
        // Remove is enabled only while at least one entry is selected.
        m_removeButton.setEnabled(!m_list.isSelectionEmpty());     
    }

    public void onAdd()
    {
        Component parent = getTopLevelAncestor ();

        // Ask the user for a file name
        JFileChooser chooser = new JFileChooser(System.getProperty("user.dir"));
        chooser.setApproveButtonText(MnemonicModel.getLabelWithoutMnemonic (bundle.getString ("Common.OK.txt")));
        chooser.setDialogTitle(bundle.getString("PrototypeCustomView.DialogTitle.Add.txt"));
        int returnType = chooser.showDialog(parent, null);

        // If the user did not select a file, we are done
        String strFile = null;
        if (returnType == JFileChooser.APPROVE_OPTION)
        {
            File selectedFile = chooser.getSelectedFile();
            if (selectedFile != null)
                strFile = selectedFile.getPath();
        }
        if (strFile == null) return;
        
        if (!strFile.endsWith(".xml") && !strFile.endsWith(".jar") && !strFile.endsWith(".zip"))
        {
        	MessageUtil.displayMessage(bundle.getString("PrototypeCustomView.NonXMLFile.txt"), 
        							   bundle.getString("Common.Error.txt"),
        							   JOptionPane.ERROR_MESSAGE);
        	return;
        }
        
        //only add the selected file if it is currently not in the list
        if (!m_dataList.contains(strFile))
        {
        	m_dataList.add(strFile);
        }
        
        m_list.setListData(m_dataList);
    }
    
    public void onRemove()
    {
        Object[] selectedArray = m_list.getSelectedValues ();
        
        // Entries are removed by value. Since onAdd never adds the same path twice, each selected
        // path appears only once.
        for (int i = 0 ; i < selectedArray.length ; i++)
        {
            String strSelected = (String)selectedArray[i];
            m_dataList.remove (strSelected);
        }
        
        m_list.setListData(m_dataList);
        
        onListSelectionChanged();
    }

//
//    Private helper methods
//

/**
 * Initializes the dialog fields.
 */
    protected void _initialize()
    {
        setName (bundle.getString("PrototypeCustomView.TabName.txt"));

        // The list of stuff
        m_dataList = new Vector ();
        m_list = new JList(m_dataList);
        m_list.setToolTipText(bundle.getString("PrototypeCustomView.ListTooltip"));
        m_list.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        m_list.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) { onListSelectionChanged(); }});

        // Scroll pane for the list
        m_listPane = new JScrollPane(m_list,
                                     JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                                     JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        m_listPane.setBorder(BorderFactory.createLoweredBevelBorder());
        m_listPane.setPreferredSize(new Dimension(315, 175));

        // Add push button
        m_addButton = new JButton(bundle.getString("PrototypeCustomView.Add.txt"));
        MnemonicModel.setButtonTextAndMnemonic (m_addButton,
                                           bundle.getString("PrototypeCustomView.Add.txt"));
        m_addButton.setToolTipText(bundle.getString("PrototypeCustomView.AddTooltip"));
        m_addButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) { onAdd(); }});

        // Remove push button
        m_removeButton = new JButton(bundle.getString("PrototypeCustomView.Remove.txt"));
        MnemonicModel.setButtonTextAndMnemonic (m_removeButton,
                                           bundle.getString("PrototypeCustomView.Remove.txt"));
        m_removeButton.setToolTipText(bundle.getString("PrototypeCustomView.RemoveTooltip"));
        m_removeButton.setEnabled(false);
        m_removeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) { onRemove(); }});
    }

/**
 * Lays out the tab.
 */
    protected void _layoutWidgets()
    {
        // Layout the dialog
        GridBagLayout gridBagLayout = new GridBagLayout();
        setLayout(gridBagLayout);

        // Establish where we are in the grid
        int gridy = 0;

        // Scrolled list
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = gridy;
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets (0, 0, 0, 0);
        gridBagLayout.setConstraints(m_listPane, gbc);
        add(m_listPane);
        gridy++;

        // 2 push buttons
        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new GridLayout(1, 2, 5, 0));
        buttonPanel.add(m_addButton);
        buttonPanel.add(m_removeButton);

        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = gridy;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.anchor = GridBagConstraints.EAST;
        gbc.insets = new Insets (5, 0, 0, 0);
        gridBagLayout.setConstraints(buttonPanel, gbc);
        add (buttonPanel);
        gridy++;

        // Eater panel to that any extra space is distributed to the listbox
        JPanel eaterPanel = new JPanel();
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = gridy;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.gridheight = GridBagConstraints.REMAINDER;
        gridBagLayout.setConstraints(eaterPanel, gbc);
        add (eaterPanel);
    }
}
