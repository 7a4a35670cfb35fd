/*
 * Lets a wizard user collect prototype template files (.xml files, or .jar and .zip archives) in a
 * list, then turns them into XML strings for the wizard. onAdd and onRemove edit the m_dataList
 * vector that feeds the JList, and the static searchPath remembers the last chooser directory
 * across instances. validateData unpacks archives to temp files and parses each template through
 * the workspace metadata factory. It attaches property bundles to Notes elements, walks the DOM to
 * gather metadata types, locales and ids, and replaces the repository marker with the context
 * string. It then publishes five lists to the parent WAWizardDialog, and onBack removes them
 * again.
 */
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

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Represents the view for the prototype custom property tab. This view is used in the context
 * of customizing prototypes.
 */
public class PrototypeCustomView extends WsDescriptionWizardTab {

    // Serializable version identifier.
    private static final long serialVersionUID = 1L;

    protected JList m_list;
    /**
     * Holds the file paths the user chose, in the order added and without duplicates. It is handed
     * to m_list on every refresh.
     */
    protected Vector m_dataList;

    protected JButton m_addButton;
    protected JButton m_removeButton;
    protected JScrollPane m_listPane;
    protected Component m_component;
    /**
     * The text that replaces the last _ReposID_ marker in each template during validateData.
     */
    protected String m_strContext;
    /**
     * Reset to a new empty Vector whenever doDataExchange loads into the view.
     */
    protected List m_filesList;

    /**
     * Holds the result of the latest validateData run and is reset to true at its start.
     */
    protected boolean m_bValid = true;
    /**
     * Static, so the last chooser directory is shared by every instance for the life of the JVM.
     * It is null until the first onAdd.
     */
    protected static String searchPath = null;

    // Resource bundle
    private static final WAdminResource bundle =
        WAdminResource.getBundle(PrototypeCustomView.class);

    /**
     * Constructor.
     * 
     * @param strContext the context that replaces the repository marker in the templates.
     */
    public PrototypeCustomView(String strContext) {
        super(bundle.getString("PrototypeCustomView.WizardTitle.txt"));

        m_strContext = strContext;

        // Creates the list and buttons that _layoutWidgets then places; calling the two in the
        // other order would add null components.
        _initialize();
        _layoutWidgets();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.workspace.WAPropertyTab#doDataExchange(boolean)
     */
    public boolean doDataExchange(boolean bSaveToModel) {
        // Only the load direction does anything: it starts a fresh m_filesList. Both directions
        // return false.
        if (!bSaveToModel) {
            m_filesList = new Vector();
        }
        return false;
    }

    /**
     * Extracts every entry of a jar or zip file into a temporary file.
     * 
     * @param file the name of the jar or zip file to read in.
     * @return the list of extracted temporary files.
     */
    private Vector unzip(String file) {
        // Temp files are collected as they are created, so after a failure the caller still gets
        // the ones made before it.
        Vector files = new Vector();
        try {
            BufferedOutputStream dest = null;

            // Buffer size in bytes, used both for reads and for the output stream's buffer.
            int BUFFER = 2048;
            FileInputStream fis = new FileInputStream(file);
            java.util.zip.ZipInputStream zis =
                new java.util.zip.ZipInputStream(new BufferedInputStream(fis));

            java.util.zip.ZipEntry entry;

            // getNextEntry returns null after the last entry. Each call positions the stream at
            // the start of the next entry's data.
            while ((entry = zis.getNextEntry()) != null) {
                // Create a temp file for every entry.

                if (entry.isDirectory()) {
                    // Directory entries carry no data and get no temp file.
                    continue;
                }
                byte data[] = new byte[BUFFER];
                // Folder parts of the entry name are dropped; a name without a dot gets no suffix.
                String name = entry.getName().substring(
                    Math.max(entry.getName().lastIndexOf('/'), entry.getName().lastIndexOf('\\')) + 1);
                // Example: entry "conf/server.xml" gives name "server.xml" and suffix ".xml", and
                // "README" gives suffix "". A base name shorter than three characters makes
                // createTempFile throw IllegalArgumentException, which the catch below turns into
                // a printed trace and the end of extraction.
                String suffix = name.lastIndexOf(".") == -1 ? "" : name.substring(name.lastIndexOf("."));
                // The entry's base name is the temp file prefix and its extension the suffix, so
                // ".xml" and ".properties" endings survive for the checks in validateData.
                File tempFile = File.createTempFile(name, suffix);

                // The file is listed before its data is copied, so a temp file whose copy fails is
                // still returned to the caller.
                files.add(tempFile);
                FileOutputStream fos = new FileOutputStream(tempFile);

                dest = new BufferedOutputStream(fos, BUFFER);
                int count;

                // read returns -1 at the end of the current entry, not the end of the archive, so
                // this loop copies exactly one entry.
                while ((count = zis.read(data, 0, BUFFER)) != -1) {
                    dest.write(data, 0, count);
                }
                // Each entry's stream is closed before the next entry opens a new temp file.
                dest.flush();
                dest.close();
            }
            zis.close();
        } catch (Exception e) {
            // Any failure is printed, and the files gathered so far are returned; the caller gets
            // no other sign of the error.
            e.printStackTrace();
        }

        return files;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.workspace.WAPropertyTab#validateData()
     */
    public boolean validateData() {
        // Reset first so that a failure from an earlier run does not carry over.
        m_bValid = true;

        // The top-level ancestor must be the wizard dialog. It is only used at the end to publish
        // the results.
        WAWizardDialog parent = (WAWizardDialog)this.getTopLevelAncestor();

        // With no templates chosen, the user is told and validation fails before anything is
        // parsed.
        if (m_dataList.size() == 0) {
            MessageUtil.displayMessage(
                bundle.getString("PrototypeCustomView.NoResourceTemplates.txt"),
                bundle.getString("Common.Information.txt"),
                1);
            m_bValid = false;

            return m_bValid;
        }

        // xmlToAddList gets one marker-replaced XML string per valid template, and xmlFileNameList
        // gets one path per template tried. The other three lists gather values from every
        // template's DOM in walk order.
        List xmlToAddList = new Vector();
        List xmlFileNameList = new Vector();
        List invalidTemplatesList = new Vector();
        List localeList = new Vector();
        List metadataTypeList = new Vector();
        List uniqueIDList = new Vector();

        for (int i = 0; i < m_dataList.size(); i++) {

            // A new list for each template, so bundles from one archive are attached only to that
            // archive's XML.
            Vector propertyBundleFiles = new Vector();
            String strPrototype = (String)m_dataList.get(i);
            // For an archive, each .xml entry replaces the path, so an archive with several XML
            // entries uses only the last one. An archive with no XML entry leaves its own path to
            // be parsed.
            if (strPrototype.endsWith(".jar") || strPrototype.endsWith(".zip")) {
                // Need to read in the jar file to grab the xml file.
                try {
                    Vector files = unzip(strPrototype);
                    for (int j = 0; j < files.size(); j++) {
                        File tempFile = (File)files.get(j);
                        if (tempFile.getName().endsWith(".xml")) {
                            strPrototype = tempFile.getAbsolutePath();
                        }
                        if (tempFile.getName().endsWith(".properties")) {
                            propertyBundleFiles.add(tempFile.getAbsolutePath());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Recorded before parsing, so a template that later hits an IOException still appears
            // in this list.
            xmlFileNameList.add(strPrototype);
            try {

                URL url = XMLUtility.urlFromFile(strPrototype);

                // Build a document.
                Document doc = null;
                try {
                    // On RemoteException the error is logged and reported, and validation stops.
                    doc = Workspace.getMdFactory().getOMIUtil().parseXML(url);
                } catch (MdException exc) {
                    // A metadata error is shown to the user and ends validation at once. Later
                    // templates are not processed and nothing is published.
                    MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
                    m_bValid = false;
                    return m_bValid;
                } catch (RemoteException re) {
                    Workspace.getDefaultLogger().error("", re);
                    MessageUtil.displayMessage(re.toString(),
                        bundle.getString("Common.Error.txt"),
                        0);
                    m_bValid = false;
                    return m_bValid;
                }
                // Bundles exist only for archive templates that held .properties entries.
                if (propertyBundleFiles.size() > 0) {
                    // Every Prototype element in the document receives the bundles, not just the
                    // first one.
                    NodeList prototypeNodes = doc.getElementsByTagName("Prototype");
                    Element prototypeNode;
                    for (int k = 0; k < prototypeNodes.getLength(); k++) {
                        prototypeNode = (Element)prototypeNodes.item(k);

                        NodeList noteNodes = prototypeNode.getElementsByTagName("Notes");
                        Node noteNode = null;
                        // A Prototype without Notes gets an empty one appended, so there is always
                        // a node to attach bundles to. When there are several, the first in
                        // document order at any depth is used.
                        if (noteNodes.getLength() == 0) {
                            noteNode = doc.createElement("Notes");
                            prototypeNode.appendChild(noteNode);
                        } else {
                            noteNode = noteNodes.item(0);
                        }

                        // A failure on one bundle is printed and skips the remaining bundles for
                        // this Prototype only; the next Prototype is still processed.
                        try {
                            for (int j = 0; j < propertyBundleFiles.size(); j++) {

                                // Attach each property bundle to the Notes node.
                                PrototypeUtil.addPropertyBundleNode(propertyBundleFiles.get(j).toString(), doc, noteNode);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                // This must run before the document is turned into a string, because
                // _buildExtensionData rewrites Locale values in the DOM and those changes must
                // appear in strContents.
                _buildData(doc, localeList, metadataTypeList, uniqueIDList);

                String strContents = Workspace.getMdFactory().getUtil().createStringForNode(doc);

                // Templates without the repository marker are invalid.
                int reposIndex = strContents.lastIndexOf("_ReposID_");

                // Templates without the marker are collected and reported after the loop rather
                // than failing at once.
                if (reposIndex == -1) {
                    invalidTemplatesList.add(strPrototype);
                } else {
                    // Replace the marker with the context.
                    String strXML =
                        strContents.substring(0, reposIndex) + m_strContext
                            + strContents.substring(reposIndex + 9);

                    // Example: with context "CTX", text ending in Id="_ReposID_"/> becomes
                    // Id="CTX"/>. The 9 skipped characters are the marker's length, and only the
                    // last occurrence is replaced because lastIndexOf finds it.
                    xmlToAddList.add(strXML);
                }
            } catch (IOException exc) {
                // An IOException is printed and the loop moves to the next template; validation
                // does not fail because of it.
                exc.printStackTrace();
            }
        }

        // Any invalid template fails the whole page, and nothing is published, not even for the
        // valid templates.
        if (invalidTemplatesList.size() > 0) {
            String strInvalid =
                bundle.getString("PrototypeCustomView.InvalidResourceTemplates.txt") + "\n\n";

            for (int tempIndex = 0; tempIndex < invalidTemplatesList.size(); tempIndex++) {
                String strTemplate = (String)invalidTemplatesList.get(tempIndex);
                strInvalid += (strTemplate + "\n");

                // Invalid paths are dropped from the list so the user can go on with the rest
                // after the message.
                m_dataList.remove(strTemplate);
            }
            // Let them know that the invalid templates are taken out of the list.
            MessageUtil.displayMessage(strInvalid,
                bundle.getString("Common.Error.txt"),
                0);

            // Refreshes the JList from the trimmed vector.
            m_list.setListData(m_dataList);
            m_bValid = false;
            return false;
        }

        // Published only when every template passed; onBack removes these same five keys.
        parent.addWizardData("XMLList", xmlToAddList);
        parent.addWizardData("XMLNameList", xmlFileNameList);
        parent.addWizardData("LocaleList", localeList);
        parent.addWizardData("MetadataTypeList", metadataTypeList);
        parent.addWizardData("UniqueIDList", uniqueIDList);

        return m_bValid;
    }

    /**
     * Builds the data for the document.
     * 
     * @param node the node to examine
     * @param localeList the list of locales for the XML document.
     * @param metadataTypeList the list of metadata types for the XML document.
     * @param uniqueIDList the list of unique ids for the XML document.
     */
    protected void _buildData(Node node, List localeList, List metadataTypeList, List uniqueIDList) {
        // A recursive walk down from the document. Text, comment and other non-element nodes fall
        // through the switch and are ignored.
        if (node == null) {
            return;
        }

        int type = node.getNodeType();

        switch (type) {
            case Node.ELEMENT_NODE: {
                NamedNodeMap childNodeMap = node.getAttributes();
                // A Prototype element ends this descent. Its children are searched only by the two
                // helpers below, and only when its type is one of the four listed.
                if (node.getNodeName().equals("Prototype")) {
                    // Every Prototype must carry a MetadataType attribute, since getNamedItem
                    // returns null when it is absent and getNodeValue is called on the result.
                    String strMetadataType =
                        childNodeMap.getNamedItem("MetadataType").getNodeValue();
                    if (strMetadataType.equals("ServerContext")
                        || strMetadataType.equals("ServerComponent")
                        || strMetadataType.equals("SASLibrary")
                        || strMetadataType.equals("DatabaseSchema")) {
                        // One entry is added for each qualifying Prototype, before its locales and
                        // ids are gathered.
                        metadataTypeList.add(strMetadataType);
                        _buildExtensionData(node, localeList, uniqueIDList);
                        _buildAttributePropertyData(node, uniqueIDList);
                    }

                } else {

                    NodeList children = node.getChildNodes();
                    if (children != null) {
                        for (int childIndex = 0; childIndex < children.getLength(); childIndex++) {
                            _buildData(children.item(childIndex),
                                localeList,
                                metadataTypeList,
                                uniqueIDList);
                        }
                    }
                }
                break;
            }
            // The Document node has no attributes, so this case only recurses into its children.
            case Node.DOCUMENT_NODE: {
                NodeList children = node.getChildNodes();
                for (int childIndex = 0; childIndex < children.getLength(); childIndex++) {
                    _buildData(children.item(childIndex), localeList, metadataTypeList, uniqueIDList);
                }
                break;
            }
        }
    }

    /**
     * Builds the data for the document.
     * 
     * @param node the node to examine
     * @param localeList the list of locales for the XML document.
     * @param uniqueIDList the list of unique ids for the XML document.
     */
    protected void _buildExtensionData(Node node, List localeList, List uniqueIDList) {
        if (node == null) {
            return;
        }

        int type = node.getNodeType();

        switch (type) {
            case Node.ELEMENT_NODE: {
                NamedNodeMap childNodeMap = node.getAttributes();
                // Extension elements are leaves for this walk, and all other elements are searched
                // through.
                if (node.getNodeName().equals("Extension")) {
                    String strName = childNodeMap.getNamedItem("Name").getNodeValue();
                    if (strName.equals("Locale")) {
                        // The Value attribute is rewritten to Generic in the DOM itself, so the
                        // serialized template carries the new value. Each Locale extension adds
                        // its own Generic entry, so the list can hold repeats.
                        childNodeMap.getNamedItem("Value").setNodeValue("Generic");
                        localeList.add("Generic");
                    }
                    if (strName.equals("ServerClassIdentifier")) {
                        String strValue = childNodeMap.getNamedItem("Value").getNodeValue();
                        // The Value attribute is recorded as found; it must be present.
                        uniqueIDList.add(strValue);
                    }
                } else {

                    NodeList children = node.getChildNodes();
                    if (children != null) {
                        for (int childIndex = 0; childIndex < children.getLength(); childIndex++) {
                            _buildExtensionData(children.item(childIndex),
                                localeList,
                                uniqueIDList);
                        }
                    }
                }
                break;
            }
            case Node.DOCUMENT_NODE: {
                NodeList children = node.getChildNodes();
                for (int childIndex = 0; childIndex < children.getLength(); childIndex++) {
                    _buildExtensionData(children.item(childIndex), localeList, uniqueIDList);
                }
                break;
            }
        }
    }

    /**
     * Builds the data for the document.
     * 
     * @param node the node to examine
     * @param uniqueIDList the list of unique ids for the XML document.
     */
    protected void _buildAttributePropertyData(Node node, List uniqueIDList) {
        if (node == null) {
            return;
        }

        int type = node.getNodeType();

        switch (type) {
            case Node.ELEMENT_NODE: {
                NamedNodeMap childNodeMap = node.getAttributes();
                // Only AttributeProperty elements whose PropertyName is ClassIdentifier or Engine
                // contribute. Each adds its DefaultValue to the same list that holds
                // ServerClassIdentifier values.
                if (node.getNodeName().equals("AttributeProperty")) {
                    String strPropertyName =
                        childNodeMap.getNamedItem("PropertyName").getNodeValue();
                    if (strPropertyName.equals("ClassIdentifier")
                        || strPropertyName.equals("Engine")) {
                        String strDefaultValue =
                            childNodeMap.getNamedItem("DefaultValue").getNodeValue();
                        uniqueIDList.add(strDefaultValue);
                    }
                } else {

                    NodeList children = node.getChildNodes();
                    if (children != null) {
                        for (int childIndex = 0; childIndex < children.getLength(); childIndex++) {
                            _buildAttributePropertyData(children.item(childIndex), uniqueIDList);
                        }
                    }
                }
                break;
            }
            case Node.DOCUMENT_NODE: {
                NodeList children = node.getChildNodes();
                for (int childIndex = 0; childIndex < children.getLength(); childIndex++) {
                    _buildAttributePropertyData(children.item(childIndex), uniqueIDList);
                }
                break;
            }
        }
    }

    /**
     * Handler for selection changes in the list of selected items.
     */
    public void onListSelectionChanged() {
        // Remove is enabled only while at least one row is selected.
        m_removeButton.setEnabled(!m_list.isSelectionEmpty());
    }

    /**
     * Handler for adding items to the list.
     */
    public void onAdd() {
        Component parent = this.getTopLevelAncestor();

        // Get the resource template
        if (searchPath == null) {
            searchPath = System.getProperty("user.dir");
        }

        JFileChooser chooser = new JFileChooser(searchPath);
        
        chooser.setApproveButtonText(MnemonicModel.getLabelWithoutMnemonic(bundle.getString("Common.OK.txt")));

        chooser.setDialogTitle(bundle.getString("PrototypeCustomView.DialogTitle.Add.txt"));

        // A null button text keeps the approve text set above.
        int returnType = chooser.showDialog(parent, null);

        String strFile = null;
        if (returnType == JFileChooser.APPROVE_OPTION) {
            File selectedFile = chooser.getSelectedFile();
            if (selectedFile != null) {
                // The directory is remembered only when a file is approved, so cancelling keeps
                // the previous one.
                searchPath = chooser.getCurrentDirectory().getPath();
                strFile = selectedFile.getPath();
            }
        }

        if (strFile == null) {
            return;
        }

        // The check on the path ending is case-sensitive, so "a.XML" is rejected.
        if (!strFile.endsWith(".xml") && !strFile.endsWith(".jar") && !strFile.endsWith(".zip")) {
            MessageUtil.displayMessage(bundle.getString("PrototypeCustomView.NonXMLFile.txt"),
                bundle.getString("Common.Error.txt"),
                0);
            return;

        }

        // Adding the same path twice leaves a single entry.
        if (!m_dataList.contains(strFile)) {
            m_dataList.add(strFile);
        }

        // setListData rebuilds the list model from the vector, which shows the new entry.
        m_list.setListData(m_dataList);
    }

    /**
     * Handler for removing items from the list.
     */
    public void onRemove() {
        // All selected paths are removed. Since onAdd keeps paths unique, removing the first equal
        // element removes the only one.
        Object[] selectedArray = m_list.getSelectedValues();
        String strSelected;
        for (int i = 0; i < selectedArray.length; i++) {
            strSelected = (String)selectedArray[i];
            m_dataList.remove(strSelected);
        }

        m_list.setListData(m_dataList);

        // setListData replaces the model, which clears the selection, so this call disables Remove
        // again.
        onListSelectionChanged();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.workspace.WAWizardTab#onNext()
     */
    public void onNext() {

    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.workspace.WAWizardTab#onBack()
     */
    public void onBack() {
        // Drops the five entries validateData published, so the next forward pass starts from a
        // fresh set.
        WAWizardDialog parent = (WAWizardDialog)this.getTopLevelAncestor();
        parent.removeWizardData("XMLList");
        parent.removeWizardData("XMLNameList");
        parent.removeWizardData("LocaleList");
        parent.removeWizardData("MetadataTypeList");
        parent.removeWizardData("UniqueIDList");
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.workspace.WsDescriptionWizardTab#createFinishString()
     */
    public String createFinishString() {
        // Example: two templates give the title line followed by "\t/a.xml\n\t/b.jar\n", one
        // tab-indented line per path in list order.
        String strFinish = bundle.getString("PrototypeFinishView.ResourceTemplateTitle.txt") + "\n";

        for (int i = 0; i < m_dataList.size(); i++) {
            strFinish += ("\t" + (String)m_dataList.get(i) + "\n");
        }

        return strFinish;
    }

    /**
     * Initializes the widgets for this view.
     */
    protected void _initialize() {
        this.setName(bundle.getString("PrototypeCustomView.TabName.txt"));
        // Created before the JList and given to it as the list data.
        m_dataList = new Vector();
        m_list = new JList(m_dataList);
        m_list.setToolTipText(bundle.getString("PrototypeCustomView.ListTooltip"));
        // Several ranges may be selected at once, and onRemove removes them all.
        m_list.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

        m_list.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent ev) {
                onListSelectionChanged();
            }
        });

        m_listPane =
            new JScrollPane(m_list,
                ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        m_listPane.setBorder(BorderFactory.createLoweredBevelBorder());
        // Fixed preferred size; because its weighty is 0 in the layout, the pane keeps this
        // height.
        m_listPane.setPreferredSize(new Dimension(315, 175));

        m_addButton =
            new JButton(bundle.getString("PrototypeCustomView.Add.txt"));

        MnemonicModel.setButtonTextAndMnemonic(m_addButton, bundle.getString("PrototypeCustomView.Add.txt"));
        m_addButton.setToolTipText(bundle.getString("PrototypeCustomView.AddTooltip"));
        m_addButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                onAdd();
            }
        });

        m_removeButton =
            new JButton(bundle.getString("PrototypeCustomView.Remove.txt"));

        MnemonicModel.setButtonTextAndMnemonic(m_removeButton, bundle.getString("PrototypeCustomView.Remove.txt"));
        m_removeButton.setToolTipText(bundle.getString("PrototypeCustomView.RemoveTooltip"));
        // Disabled until a selection exists; onListSelectionChanged switches it.
        m_removeButton.setEnabled(false);
        m_removeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                onRemove();
            }
        });
    }

    /**
     * Layout the widgets for this view.
     */
    protected void _layoutWidgets() {
        GridBagLayout gridBagLayout = new GridBagLayout();
        this.setLayout(gridBagLayout);

        int gridy = 0;
        // Add the scroll pane with listed properties.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = gridy;
        gbc.weightx = 1.0;
        // Fills horizontally only, so its height stays at the preferred 175 pixels.
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(0, 0, 0, 0);
        gridBagLayout.setConstraints(m_listPane, gbc);
        this.add(m_listPane);

        gridy++;

        JPanel buttonPanel = new JPanel();
        // Two equal-width buttons, 5 pixels apart.
        buttonPanel.setLayout(new GridLayout(1, 2, 5, 0));
        buttonPanel.add(m_addButton);
        buttonPanel.add(m_removeButton);

        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = gridy;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        // With no fill, the buttons keep their preferred size against the right edge.
        gbc.anchor = GridBagConstraints.EAST;
        gbc.insets = new Insets(5, 0, 0, 0);
        gridBagLayout.setConstraints(buttonPanel, gbc);
        this.add(buttonPanel);

        gridy++;

        // This filler takes all extra vertical space, keeping the list and buttons at the top.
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
        this.add(eaterPanel);
    }
}
