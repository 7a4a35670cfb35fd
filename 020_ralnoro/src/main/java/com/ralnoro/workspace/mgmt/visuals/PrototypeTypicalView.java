/*
 * Shows the prototypes listed in an XML index as a selectable tree in a wizard tab, then hands the
 * chosen prototypes' XML to the parent wizard dialog. doDataExchange(false) loads the index once
 * through _loadLists. _buildData walks the DOM and adds each qualifying prototype to four parallel
 * lists and to the selector's tree. validateData requires a selected leaf, and createFinishString
 * lists the selected leaves. onNext maps each selected leaf back to a list index by its display
 * text, reads that prototype's file, puts m_strContext in place of its last "_ReposID_" marker,
 * and stores five parallel lists under wizard-data keys. onBack removes those keys again.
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
import com.ralnoro.workspace.visuals.PrototypeSelector;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * UI component used to display a list of Typical Resources detected.
 */
public class PrototypeTypicalView extends WsDescriptionWizardTab
{
    private static final long serialVersionUID = 1L;

     //widgets
    protected JTree m_tree;
    protected JScrollPane m_treePane;
    protected JButton m_selectAllButton;
    protected String m_strContext;
    /**
     * Display names of listed prototypes; entry i here lines up with entry i of m_filesList,
     * m_metadataTypeList and m_uniqueIDList, because _buildData appends to all four in one step.
     */
    protected Vector m_dataList;
    protected List m_filesList;
    protected List m_metadataTypeList;
    protected List m_uniqueIDList;

    /**
     * Set by _loadLists once the tree has been built, so later data exchanges do not parse the
     * index or add tree nodes a second time.
     */
    protected boolean m_bListsLoaded = false;
    /**
     * Owns the tree: m_tree is taken from it in _initialize, so nodes added through buildTree show
     * up in m_tree.
     */
    protected PrototypeSelector m_selector;


     //resource bundle
    protected static final WAdminResource bundle = new WAdminResource(PrototypeTypicalView.class);


     /**
     * Wizard tab to display a list of Typical Resources detected.
     * The constructor sets up the tab and lays out widgets.
     *
     * @param strContext the context
     */
    public PrototypeTypicalView(String strContext)
    {
        super(bundle.getString("PrototypeTypicalView.WizardTitle.txt"));

        m_strContext = strContext;

         // _initialize must run first, because _layoutWidgets adds m_treePane and
         // m_selectAllButton, which only exist once _initialize has created them.
         _initialize();
        _layoutWidgets();

    } //end constructor

     /**
     * This method populate Typical Resources found.
     */
   public boolean doDataExchange(boolean bSaveToModel)
    {
       // Only the load direction does any work; the selections are saved to the wizard in onNext.
       // The method returns false either way.
       if(!bSaveToModel)
       {
           try  //open prototype index file
           {
               // If building the URL throws, the error is printed, the tree stays empty and
               // m_bListsLoaded stays false, so the next load call tries again.
               URL url = XMLUtility.urlFromFile(bundle.getString("Prototype.PrototypeIndexFile.notrans"));
               _loadLists(url);
           }
           catch(IOException exc)
           {
               exc.printStackTrace();
           }
       }
        return false;
    } //end doDataExchange

    /**
     * This method validates data exchange into the UI.
     */
    @Override
    public boolean validateData()
    {
        boolean bValid = false;
        // The dialog is used as the owner of the message box shown when nothing valid is selected.
        WAWizardDialog parent = (WAWizardDialog)getTopLevelAncestor();
        // Is at least one resource template selected?
       TreePath[] pathArray = m_tree.getSelectionPaths();
       // A null selection array means nothing is selected; the loop condition guards it, so bValid
       // stays false and the message appears.
       for (int i = 0; ((pathArray != null) && (i < pathArray.length)); i++)
       {
           TreePath path = pathArray[i];
             DefaultMutableTreeNode node = (DefaultMutableTreeNode)path.getLastPathComponent();
             // Only leaves count, so selecting a category node alone does not pass the check.
             if (node.isLeaf())
             {
                 bValid = true;
                 break;
              }
       }

        if(!bValid)
        {
            JOptionPane.showMessageDialog(parent, bundle.getString("PrototypeTypicalView.NoneSelected.txt"), bundle.getString("Common.Information.txt"), JOptionPane.INFORMATION_MESSAGE);
        }
        return bValid;
    } //end validate data


     /**
     * This method load the xml document into metadata Tree.
     */
    protected void _loadLists(URL url)
    {
         //if already called then we are done
        if(m_bListsLoaded)
            return;

        //Create a document using the given URL
        Document doc=null;
        try
        {
            doc = Workspace.getMdFactory().getOMIUtil().parseXML(url);
        }
        catch(MdException exc)
        {
            // A metadata error is shown to the user and the method returns before setting
            // m_bListsLoaded, so a later call retries the parse.
            MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
            return;
        }
        catch(RemoteException re)
       {
         // A remote error is only logged; doc stays null, no nodes are built, yet the flag below
         // is still set, so no retry follows.
         Workspace.getDefaultLogger().error("", re);
       }

        if(doc!=null)
            _buildData(doc);

        // Expands the root row so the first level of categories is visible.
        m_tree.expandRow(0);
        m_bListsLoaded=true;
   } //end _loadLists

    /**
     * Walks the DOM depth first. The document node and any element not named "Prototype" recurse
     * into their children. A "Prototype" element is handled from its attributes and its children
     * are not visited. All other node types, such as text, are ignored.
     */
    protected void _buildData(Node node)
    {
        if(node==null)
            return;

       int type = node.getNodeType();

        switch (type)
        {
            case Node.ELEMENT_NODE:
            {
                if(node.getNodeName().equals("Prototype"))
                {
                    NamedNodeMap childNodeMap = node.getAttributes();

                    //only prototypes whose file name contains _gx.xml are listed
                    String strPrototypeName = PrototypeUtil.getDisplayString(childNodeMap.getNamedItem("Name").getNodeValue());
                    String strFileName = childNodeMap.getNamedItem("FileName").getNodeValue();
                    // The filter runs before anything is appended, so skipped prototypes leave the
                    // parallel lists aligned; "a_gx.xml" is kept while "a.xml" is dropped.
                    if(strFileName.indexOf("_gx.xml") == -1) break;

                    m_dataList.add(strPrototypeName);
                    m_filesList.add(strFileName);
                    // add metadata type to parallel vector
                    String strMetadataType = childNodeMap.getNamedItem("MetadataType").getNodeValue();
                    m_metadataTypeList.add(strMetadataType);
                    Node classIDNode = childNodeMap.getNamedItem("ClassIdentifier");
                    Node engineIDNode = childNodeMap.getNamedItem("Engine");
                    Node serverClassIDNode = childNodeMap.getNamedItem("ServerClassIdentifier");
                    // Later non-empty attributes override earlier ones: ServerClassIdentifier wins
                    // over Engine, and Engine over ClassIdentifier. For example, ClassIdentifier
                    // "A" with Engine "B" and an empty ServerClassIdentifier gives "B". With none
                    // of them set, the id stays "".
                    String strUniqueID = "";
                    if(classIDNode != null && classIDNode.getNodeValue().length() > 0)
                    {
                        strUniqueID = classIDNode.getNodeValue();
                    }
                    if(engineIDNode != null)
                    {
                        if(engineIDNode.getNodeValue().length() > 0)
                        {
                            strUniqueID = engineIDNode.getNodeValue();
                        }
                        // check for DB2
                        if(strUniqueID.equals("DB2"))
                        {
                            strUniqueID = serverClassIDNode.getNodeValue();
                        }
                    }
                    if(serverClassIDNode != null && serverClassIDNode.getNodeValue().length() > 0)
                    {
                        strUniqueID = serverClassIDNode.getNodeValue();
                    }

                    m_uniqueIDList.add(strUniqueID);
                    //add resource template to tree
                    String strType = childNodeMap.getNamedItem("MetadataType").getNodeValue();
                    // Types other than the five named below keep an empty category, so the tree
                    // name starts with a dot, as in ".S.P".
                    String strCategory = "";
                    // customize category to resource type
                    if(strType.equals("ServerComponent") || strType.equals("LogicalServer") || strType.equals("ServerContext"))
                    {
                        strCategory = bundle.getString("PrototypeSelector.Category.Servers.txt");
                    }

                    if(strType.equals("SASLibrary"))
                    {
                        strCategory = bundle.getString("PrototypeSelector.Category.Libraries.txt");
                    }

                    if(strType.equals("DatabaseSchema"))
                    {
                        strCategory = bundle.getString("PrototypeSelector.Category.Schemas.txt");
                    }

                    String strSubCategory = PrototypeUtil.getDisplayString(childNodeMap.getNamedItem("UITreeCategory").getNodeValue());
                    // Dotted path Category.SubCategory.Name handed to the selector with the
                    // description; the leaf text must equal strPrototypeName, because onNext and
                    // createFinishString find the list index by matching that text.
                    String strName = strCategory + "." + strSubCategory + "." + strPrototypeName;
                    String strDesc = PrototypeUtil.getDisplayString(childNodeMap.getNamedItem("Desc").getNodeValue());
                    m_selector.buildTree(strName, strDesc);

                } //end if(node.getNodeName().equals("Prototype"))
                else
                {
                    NodeList children = node.getChildNodes();
                    if (children!=null)
                    {
                        for (int childIndex=0; childIndex<children.getLength(); ++childIndex)
                        {
                            _buildData(children.item(childIndex));
                        }
                    }
                }
                break;
            }
            case Node.DOCUMENT_NODE:
            {
                NodeList children = node.getChildNodes();
                for (int childIndex=0; childIndex<children.getLength(); ++childIndex)
                {
                    _buildData(children.item(childIndex));
                }
                break;
            }

        } //end  switch (type)
    } //end _buildData

    /**
     * Selects every leaf. All nodes are fully expanded first, so every node with children shows as
     * expanded; those rows are then deselected, leaving only leaves selected.
     */
    public void onSelectAll()
    {
        // expand rows until the row count no longer changes
        int selectCount = 0;
        // Expanding rows adds new rows, so passes repeat until a pass leaves the row count
        // unchanged. Starting from 0, a tree showing 3 rows may grow to 7, and the loop ends on
        // the pass that still counts 7. An empty tree with 0 rows skips the loop.
        while(selectCount != m_tree.getRowCount())
        {
            for (int i=0; i < m_tree.getRowCount(); i++)
            {
                m_tree.expandRow(i);
            }
            selectCount = m_tree.getRowCount();
        }
        // add all selections
        for (int i=0; i < m_tree.getRowCount(); i++)
        {
            m_tree.addSelectionRow(i);

            // remove selection of non-leaves
            if (m_tree.isExpanded(i))
            {
                m_tree.removeSelectionRow(i);
            }
        }

    }


    /**
     * This method handles user's 'Next' behind the scenes.
     */
    @Override
    public void onNext()
    {
        WAWizardDialog parent = (WAWizardDialog)getTopLevelAncestor();
        // Five parallel lists: position k in each describes the same selected prototype, in
        // selection-path order.
        List xmlToAddList = new Vector();
        List xmlDataNameList = new Vector();
        List xmlFileNameList = new Vector();
        List metadataTypeList = new Vector();
        List uniqueIDList = new Vector();
        // find selected
        TreePath[] pathArray = m_tree.getSelectionPaths();

        for (int i = 0; ((pathArray != null) && (i < pathArray.length)); i++)
        {
            TreePath path = pathArray[i];
            DefaultMutableTreeNode node = (DefaultMutableTreeNode)path.getLastPathComponent();
            // The leaf text is matched against display names and the first equal entry wins, so
            // two prototypes with the same display name both resolve to the first one's file.
            if (node.isLeaf())
            {
                 int index = -1;
                 for (int j=0; j < m_dataList.size(); j++)
                 {
                     String strPrototypeName = (String)m_dataList.get(j);
                     if(strPrototypeName.equals(node.toString()))
                     {
                         index = j;
                         break;
                     }
                 }
                 if( index != -1)
                 {
                     String strPrototypeFile = (String)m_filesList.get(index);
                     if( m_filesList.contains(strPrototypeFile))
                     {
                         try
                         {
                             //open file
                             URL url = XMLUtility.urlFromFile(strPrototypeFile);
                             //build DOM document
                             Document doc=null;
                             try
                             {
                                 doc = Workspace.getMdFactory().getOMIUtil().parseXML(url);
                             }
                             catch(MdException exc)
                             {
                                 // Returning here skips every addWizardData call, so this Next
                                 // stores no lists at all, not even for prototypes already read.
                                 MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
                                 return;
                             }
                             catch(RemoteException re)
                            {
                              // A remote error is logged and likewise ends the method before any
                              // list is stored.
                              Workspace.getDefaultLogger().error("", re);
                              return;
                            }
                             //get xml text
                             String strContents = Workspace.getMdFactory().getUtil().createStringForNode(doc);
                             // replace the last _ReposID_ placeholder with the context
                             int reposIndex = strContents.lastIndexOf("_ReposID_");
                             // Only the last occurrence is replaced, and 9 is the length of
                             // "_ReposID_". For "a_ReposID_b" the index is 1, so the result is "a"
                             // + context + "b".
                             String strXML = strContents.substring(0,reposIndex) + m_strContext
                                  + strContents.substring(reposIndex + 9);
                             xmlToAddList.add(strXML);
                             xmlDataNameList.add(m_dataList.get(index));
                             xmlFileNameList.add(m_filesList.get(index));
                             metadataTypeList.add(m_metadataTypeList.get(index));
                             uniqueIDList.add(m_uniqueIDList.get(index));
                         }
                         catch(IOException exc)
                         {
                             // A file error is printed and only this prototype is left out; the
                             // remaining selections are still processed.
                             exc.printStackTrace();
                         }
                     }
                 }

            } //end if isLeaf
        } // end for pathArray
        // Stores the five lists under fixed keys for other wizard tabs to read; onBack removes the
        // same keys.
        parent.addWizardData("XMLList",xmlToAddList);
        parent.addWizardData("XMLNameList",xmlDataNameList);
        parent.addWizardData("XMLFileNameList",xmlFileNameList);
        parent.addWizardData("MetadataTypeList",metadataTypeList);
        parent.addWizardData("UniqueIDList",uniqueIDList);
    }//end onNext

    /**
     * This method handle 'back' behind the scenes.
     */
    @Override
    public void onBack()
    {
        // Clears what onNext stored, so returning to this tab leaves no stale selections in the
        // wizard data.
        WAWizardDialog parent = (WAWizardDialog)getTopLevelAncestor();
        parent.removeWizardData("XMLList");
        parent.removeWizardData("XMLNameList");
        parent.removeWizardData("XMLFileNameList");
        parent.removeWizardData("MetadataTypeList");
        parent.removeWizardData("UniqueIDList");
    }//end onBack

    /**
     * Client tabs need to provide a finish string describing changes.
     * This string is then displayed to the user for verification.
     */
    @Override
    public String createFinishString()
    {
        // Builds a title line followed by one tab-indented line for each selected leaf that
        // matches a display name, e.g. "Title\n\tA\n\tB\n".
        String strFinish = bundle.getString("PrototypeFinishView.ResourceTemplateTitle.txt") + "\n";
        // find selected
        TreePath[] pathArray = m_tree.getSelectionPaths();

        for (int i = 0; ((pathArray != null) && (i < pathArray.length)); i++)
        {
            TreePath path = pathArray[i];
             DefaultMutableTreeNode node = (DefaultMutableTreeNode)path.getLastPathComponent();
             if (node.isLeaf())
             {
                  int index = -1;
                  for (int j=0; j < m_dataList.size(); j++)
                  {
                      String strPrototypeName = (String)m_dataList.get(j);
                      if(strPrototypeName.equals(node.toString()))
                      {
                          index = j;
                          break;
                      }
                  }
                  if( index != -1)
                  {
                      String strPrototypeFile = (String)m_filesList.get(index);
                      if( m_filesList.contains(strPrototypeFile))
                      {
                          strFinish += "\t" + (String)m_dataList.get(index) + "\n";
                      }
                  }
             }
        }
        return strFinish;
    } //end createFinishString

    /**
     * Local utility that initializes widgets.
     */
    protected void _initialize()
    {
        setName(bundle.getString("PrototypeTypicalView.TabName.txt"));
        m_filesList = new Vector();
        m_dataList = new Vector();
        m_metadataTypeList = new Vector();
        m_uniqueIDList = new Vector();

        // The bundle string becomes the selector's root label; all nodes from _buildData go below
        // it.
        m_selector = new  PrototypeSelector(bundle.getString("PrototypeSelector.Category.ResourceTemplates.txt"));
        m_tree = m_selector.getTree();

        // set tree selection models
        m_tree.getSelectionModel().setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);

        //create scroller for tree
        m_treePane = new JScrollPane(m_tree,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        m_treePane.setBorder(BorderFactory.createLoweredBevelBorder());

        // pick dimensions for desired layout size
        Dimension dim = new Dimension(315,235);
        m_treePane.setMinimumSize(dim);
        m_treePane.setPreferredSize(dim);

        //select all button
        m_selectAllButton = new JButton(bundle.getString("PrototypeTypicalView.SelectAll.txt"));
        // Sets the button text again, this time with its keyboard mnemonic taken from the same
        // bundle string.
        MnemonicModel.setButtonTextAndMnemonic(m_selectAllButton, bundle.getString("PrototypeTypicalView.SelectAll.txt"));
        m_selectAllButton.setToolTipText(bundle.getString("PrototypeTypicalView.SelectAllTooltip"));
        m_selectAllButton.addActionListener
        (
                new ActionListener()
                {
                    public void actionPerformed(ActionEvent event)
                    {
                        // Routes the button press to onSelectAll, which expands the whole tree and
                        // selects its leaves.
                        onSelectAll();
                    }
                }
        );

    }//end _initialize

    /**
     * Local utility that lays out the widgets.
     */
    protected void _layoutWidgets()
    {
        // One column with three rows: the tree stretched across the width, the button aligned
        // right below it, and a filler panel that takes the leftover space.
        GridBagLayout gridBagLayout = new GridBagLayout();
        setLayout(gridBagLayout);

        GridBagConstraints gbConstraints;
        int gridy = 0;

        //tree
        gbConstraints = new GridBagConstraints();
        gbConstraints.gridx = 0;
        gbConstraints.gridy = gridy;
        gbConstraints.weightx = 1.0;
        gbConstraints.fill = GridBagConstraints.HORIZONTAL;
        gbConstraints.insets = new Insets(0, 0, 0, 0);
        gridBagLayout.setConstraints(m_treePane,gbConstraints);
        add(m_treePane);
        gridy++;

        //selectall button
         gbConstraints = new GridBagConstraints();
        gbConstraints.gridx = 0;
        gbConstraints.gridy = gridy;
        gbConstraints.anchor = GridBagConstraints.EAST;
        gbConstraints.insets = new Insets(5, 0, 0, 0);
        gridBagLayout.setConstraints(m_selectAllButton,gbConstraints);
        add(m_selectAllButton);
        gridy++;

        //eater panel, eats left over space
        JPanel eaterPanel = new JPanel();
        gbConstraints = new GridBagConstraints();
        gbConstraints.gridx = 0;
        gbConstraints.gridy = gridy;
        gbConstraints.weightx = 1.0;
        gbConstraints.weighty = 1.0;
        gbConstraints.fill = GridBagConstraints.BOTH;
        gbConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gbConstraints.gridheight = GridBagConstraints.REMAINDER;
        gridBagLayout.setConstraints(eaterPanel,gbConstraints);
        add(eaterPanel);
    } //end _layoutWidgets
} //end PrototypeTypicalView class
