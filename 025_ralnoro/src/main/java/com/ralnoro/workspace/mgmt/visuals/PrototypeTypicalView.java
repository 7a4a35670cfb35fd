/*
 * Lets the user pick one or more prototype templates from a tree and passes the chosen prototypes'
 * XML to the wizard. When loading, doDataExchange reads an index XML file. _buildData turns each
 * Prototype element of that file into a tree entry through PrototypeSelector and into one entry in
 * each of four parallel lists. validateData requires at least one selected leaf. onNext matches
 * each selected leaf to the lists by display name, reads its file, substitutes the context for the
 * _ReposID_ token and publishes five lists as wizard data; onBack removes those same five entries.
 * createFinishString summarises the same selection as text.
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
import javax.swing.ScrollPaneConstants;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PrototypeTypicalView extends WsDescriptionWizardTab
{  
  //----------------------------------------------------------------------------
  //                        Static Data Members
  //----------------------------------------------------------------------------
	  private static final long serialVersionUID = 1L;
  //----------------------------------------------------------------------------
  //                              Data members
  //----------------------------------------------------------------------------
  protected JTree m_tree;
  protected JScrollPane m_treePane;
  protected JButton m_selectAllButton;

  /**
   * This is the text substituted for the _ReposID_ token in each prototype's XML in onNext.
   */
  protected String m_strContext;
  /**
   * These are parallel lists: entry i of m_dataList, m_filesList, m_metadataTypeList and
   * m_uniqueIDList describes the same prototype, because _buildData appends to all four together.
   */
  protected Vector m_dataList;
  protected List m_filesList;
  protected List m_metadataTypeList;
  protected List m_uniqueIDList;
  /**
   * This is set after the first load that does not end in an MdException, so re-entering the page
   * neither parses the index again nor appends duplicate list entries.
   */
  protected boolean m_bListsLoaded = false;
  protected PrototypeSelector m_selector;

  //----------------------------------------------------------------------------
  //                                 Statics
  //----------------------------------------------------------------------------
  protected static final WAdminResource bundle = new WAdminResource(PrototypeTypicalView.class);

  //--------------------------------------------------------------------------
  // Methods
  //--------------------------------------------------------------------------

  //---CONSTRUCTORS
  public PrototypeTypicalView(String strContext)
  {
    super(bundle.getString("PrototypeTypicalView.WizardTitle.txt"));
    m_strContext = strContext;
    _initialize();
    _layoutWidgets();
  }

  //---WizardPage METHODS
  public boolean doDataExchange(boolean bSaveToModel)
  {
    // Only loading does any work; the selection is read straight from the tree in onNext and
    // createFinishString, so saving has nothing to write.
    if(!bSaveToModel)
    {
      try
      {
        URL url = XMLUtility.urlFromFile(bundle.getString("Prototype.PrototypeIndexFile.notrans"));
        _loadLists(url);
      }
      catch(IOException exc)
      {
        // If the index file cannot be opened, the error is only printed; the lists stay unmarked
        // as loaded, so the next load tries again.
        exc.printStackTrace();
      }
    }
    return false;
  }
  public boolean validateData()
  {
    boolean bValid = false;
    WAWizardDialog parent = (WAWizardDialog)this.getTopLevelAncestor();
    
    //check if something was selected
    TreePath[] pathArray = m_tree.getSelectionPaths();
    // The null check covers an empty selection, where getSelectionPaths returns null and the loop
    // never runs.
    for(int i = 0; pathArray != null && i < pathArray.length; ++i)
    {
      TreePath path = pathArray[i];
      DefaultMutableTreeNode node = (DefaultMutableTreeNode)path.getLastPathComponent();
      
      // Only leaves count, so selecting nothing but category nodes is treated as selecting
      // nothing.
      if(node.isLeaf())
      {
        bValid = true;
        break;
      }
    }
    
    // The parent wizard dialog owns the message box that tells the user why validation failed.
    if(!bValid)
    {
      //report that nothing was selected
      JOptionPane.showMessageDialog(parent, bundle.getString("PrototypeTypicalView.NoneSelected.txt"), bundle.getString("Common.Information.txt"), JOptionPane.INFORMATION_MESSAGE);
    }

    return bValid;
  }

  //----------------------------------------------------------------------------
  // Data exchange helpers
  //----------------------------------------------------------------------------
  protected void _loadLists(URL url)
  {
    Document doc = null;
    //if the lists are already loaded, don't reload them
    if(m_bListsLoaded)
    {
      return;
    }

    try
    {
      doc = Workspace.getMdFactory().getOMIUtil().parseXML(url);
    }
    catch(MdException exc)
    {
      // Returning here skips setting m_bListsLoaded, so a later load tries again.
      MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
      return;
    }
    catch (RemoteException re)
    {
      // A RemoteException leaves doc null: nothing is built, yet the root is still expanded and
      // the lists are marked loaded.
      Workspace.getDefaultLogger().error("", re);
    }

    if(doc != null)
    {
      _buildData(doc);
    }
    
    //expand the root node
    m_tree.expandRow(0);
    m_bListsLoaded = true;
  }
  
  /**
   * Walks the DOM depth first. Only document and element nodes are handled; text, comments and
   * other node types fall through the switch and are ignored.
   */
  protected void _buildData(Node node)
	{
		if(node == null)
		{
			return;
		}
		int type;
		type = node.getNodeType();
    switch (type)
    {
      case Node.DOCUMENT_NODE:
        {
				  Node childNode = null;
				  NodeList children = node.getChildNodes();
				  for (int childIndex = 0; childIndex < children.getLength(); childIndex++)
				  {
					  childNode = children.item(childIndex);
            this._buildData(childNode);
				  }
			    break;
        }
  			case Node.ELEMENT_NODE:
				  	{
              String strNodeName = node.getNodeName();
              // A Prototype element ends the descent: its attributes are read and its children are
              // not visited.
              if(strNodeName.equals("Prototype"))
              {
					  		NamedNodeMap childNodeMap = node.getAttributes();
                String strPrototypeName = PrototypeUtil.getDisplayString(childNodeMap.getNamedItem("Name").getNodeValue());
                String strFileName = childNodeMap.getNamedItem("FileName").getNodeValue();
                //only the _gx prototypes are used
                if(strFileName.indexOf("_gx.xml") == -1)
                  break;  
                
                // The _gx filter above runs before any list is touched, so a skipped prototype
                // leaves the four parallel lists aligned.
                m_dataList.add(strPrototypeName);
                m_filesList.add(strFileName);
                String strMetadataType = childNodeMap.getNamedItem("MetadataType").getNodeValue();
                m_metadataTypeList.add(strMetadataType);
                
                Node classIDNode = childNodeMap.getNamedItem("ClassIdentifier");
                Node engineIDNode = childNodeMap.getNamedItem("Engine");
                Node serverClassIDNode = childNodeMap.getNamedItem("ServerClassIdentifier");
                
                // Later values win: a non-empty ClassIdentifier, then a non-empty Engine, then a
                // non-empty ServerClassIdentifier; an Engine of DB2 also switches to the server
                // class identifier. For example, ClassIdentifier A and Engine B with no
                // ServerClassIdentifier give B, and adding ServerClassIdentifier C gives C. If
                // none of these is present, the ID stays an empty string.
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
                  if(strUniqueID.equals("DB2"))
                  {
                    //DB2 is identified by its server class identifier
                    strUniqueID = serverClassIDNode.getNodeValue();
                  }
                }
                if(serverClassIDNode != null && serverClassIDNode.getNodeValue().length() > 0)
                {
                  strUniqueID = serverClassIDNode.getNodeValue();
                }
                m_uniqueIDList.add(strUniqueID);
                
                String strType = childNodeMap.getNamedItem("MetadataType").getNodeValue();
                // Three server metadata types map to the Servers category text, SASLibrary to
                // Libraries and DatabaseSchema to Schemas; any other type leaves the category
                // empty.
                String strCategory = "";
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
                // This builds a dot-joined path for the selector: category C, subcategory S and
                // prototype N give C.S.N, and an unmapped type gives .S.N.
                String strName = strCategory + "." + strSubCategory +"." + strPrototypeName;
                String strDesc = PrototypeUtil.getDisplayString(childNodeMap.getNamedItem("Desc").getNodeValue());
                
                m_selector.buildTree(strName, strDesc);
              }
              else
              {
					  		Node childNode = null;
					  		NodeList children = node.getChildNodes();
					  		// Other elements, such as the index root, act as containers, so their
					  		// children are walked recursively.
					  		if (children != null)
					  		{
						  		for (int childIndex = 0; childIndex < children.getLength(); childIndex++)
						  		{
							  		childNode = children.item(childIndex);
							  		this._buildData(childNode);
						  		}
					  		}
              }					  
					  break;
				  	}
    }
  }

  //---ACTION METHODS
  public void onSelectAll()
  {
    // Expanding a row can reveal new rows, so expansion repeats until a full pass leaves the row
    // count unchanged; at that point every node is expanded.
    for(int rowCount = 0; rowCount != m_tree.getRowCount();)
    {
      for(int i = 0; i < m_tree.getRowCount(); ++i)
      {
        m_tree.expandRow(i);
      }
      rowCount = m_tree.getRowCount();
    }
    
    // Each row is selected, then deselected again if it is expanded. After full expansion that
    // leaves the unexpanded rows, the leaves, which are what validateData and onNext look for.
    for(int i = 0; i < m_tree.getRowCount(); ++i)
    {
      m_tree.addSelectionRow(i);
      if(m_tree.isExpanded(i))
        m_tree.removeSelectionRow(i);
    }
  }
  
  public void onNext()
  {
    int index;
    WAWizardDialog parent = (WAWizardDialog)getTopLevelAncestor();
    String xmlToAdd;
    
    // These five lists are built in step, with one entry per matched selected leaf, in the order
    // getSelectionPaths returns.
    List xmlToAddList = new Vector();
    List xmlDataNameList = new Vector();
    List xmlFileNameList = new Vector();
    List metadataTypeList = new Vector();
    List uniqueIDList = new Vector();
    TreePath[] pathArray = m_tree.getSelectionPaths();
    for(int i = 0; pathArray != null && i < pathArray.length; ++i)
    {
      TreePath path = pathArray[i];
      DefaultMutableTreeNode node = (DefaultMutableTreeNode)path.getLastPathComponent();
      
      if(node.isLeaf())
      {
        // Leaves are matched to the parallel lists by display text. The first entry with that name
        // wins, so duplicate prototype names all resolve to the first one.
        index = -1;
        
        //compare the name of this tree node to values in the list
        for(int j = 0; j < m_dataList.size(); ++j)
        {
          String strPrototypeName = (String)m_dataList.get(j);
          if(strPrototypeName.equals(node.toString()))
          {
            index = j;
            break;
          }
        }
        
        //if the data has not been found, skip it
        if(index == -1)
        {
          // A leaf with no matching list entry has no file to read and is left out of all five
          // lists.
          continue;
        }
        
        String strPrototypeFile = (String)m_filesList.get(index);

        //check to see whether an xml file exists in the list
        if(m_filesList.contains(strPrototypeFile))
        {
          // The four name lists gain this entry before the file is read.
          xmlDataNameList.add(m_dataList.get(index));
          xmlFileNameList.add(m_filesList.get(index));
          metadataTypeList.add(m_metadataTypeList.get(index));
          uniqueIDList.add(m_uniqueIDList.get(index));

          //load the XML from the file
          try
          {
            URL url = XMLUtility.urlFromFile(strPrototypeFile);
            Document doc = null;
            try
            {
              doc = Workspace.getMdFactory().getOMIUtil().parseXML(url);
            }
            catch(MdException exc)
            {
              MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
              // Returning here skips the addWizardData calls, so none of the five lists reaches
              // the wizard when a prototype cannot be parsed.
              return;
            }
            catch (RemoteException re)
            {
              Workspace.getDefaultLogger().error("", re);
            }
            String strContents = Workspace.getMdFactory().getUtil().createStringForNode(doc);
            
            //hack to set the reposID
            int reposIndex = strContents.lastIndexOf("_ReposID_");
            // This replaces the last _ReposID_ token with the context, and 9 is the token's
            // length. For example, a_ReposID_b with context X becomes aXb.
            xmlToAdd = strContents.substring(0, reposIndex) + m_strContext + strContents.substring(reposIndex + 9);
            
            xmlToAddList.add(xmlToAdd);
          }
          catch(IOException exc)
          {
            exc.printStackTrace();
          }
        }
      }
    }

    // These five keys carry the selection to later wizard pages, and onBack removes the same keys.
    parent.addWizardData("XMLList", xmlToAddList);
    parent.addWizardData("XMLNameList", xmlDataNameList);
    parent.addWizardData("XMLFileNameList", xmlFileNameList);
    parent.addWizardData("MetadataTypeList", metadataTypeList);
    parent.addWizardData("UniqueIDList", uniqueIDList);
  }
  public void onBack()
  {
    WAWizardDialog parent = (WAWizardDialog)getTopLevelAncestor();
    // Removes exactly the keys that onNext adds, so stepping back leaves none of this page's lists
    // behind.
    parent.removeWizardData("XMLList");
    parent.removeWizardData("XMLNameList");
    parent.removeWizardData("XMLFileNameList");
    parent.removeWizardData("MetadataTypeList");
    parent.removeWizardData("UniqueIDList");
  }
  
  public String createFinishString()
  {
    int index;
    // The result is a header line, then one tab-indented line per selected leaf, matched as in
    // onNext. For example, leaves A and B give the header, then a tab and A, then a tab and B,
    // each followed by a newline.
    String strFinish = bundle.getString("PrototypeFinishView.ResourceTemplateTitle.txt") + "\n";
    
    TreePath[] pathArray = m_tree.getSelectionPaths();
    for(int i = 0; pathArray != null && i < pathArray.length; ++i)
    {
      TreePath path = pathArray[i];
      DefaultMutableTreeNode node = (DefaultMutableTreeNode)path.getLastPathComponent();
      
      if(node.isLeaf())
      {
        index = -1;
        
        //compare the name of this tree node to values in the list
        for(int j = 0; j < m_dataList.size(); ++j)
        {
          String strPrototypeName = (String)m_dataList.get(j);
          if(strPrototypeName.equals(node.toString()))
          {
            index = j;
            break;
          }
        }
        
        //if the data has not been found, skip it
        if(index == -1)
        {
          continue;
        }
        
        String strPrototypeFile = (String)m_filesList.get(index);

        //check to see whether an xml file exists in the list
        if(m_filesList.contains(strPrototypeFile))
        {
          strFinish += "\t" + (String)m_dataList.get(index) + "\n";
        }
      }
    }
     
    return strFinish;
  }
  
  protected void _initialize()
  {
    this.setName(bundle.getString("PrototypeTypicalView.TabName.txt"));

    // The lists must exist before the first load, when _buildData appends to them.
    m_filesList = new Vector();
    m_dataList = new Vector();
    m_metadataTypeList = new Vector();
    m_uniqueIDList = new Vector();

    m_selector = new PrototypeSelector(bundle.getString("PrototypeSelector.Category.ResourceTemplates.txt"));
    
    m_tree = m_selector.getTree();
    // Discontiguous selection lets the user pick several prototypes at once, including from
    // different categories.
    m_tree.getSelectionModel().setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
    m_treePane = new JScrollPane(m_tree, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    m_treePane.setBorder(BorderFactory.createLoweredBevelBorder());
    // Setting both the minimum and preferred size to 315 by 235 stops the grid layout from
    // shrinking the tree below that size when space is short.
    m_treePane.setMinimumSize(new Dimension(315, 235));
    m_treePane.setPreferredSize(new Dimension(315, 235));
    
    m_selectAllButton = new JButton(bundle.getString("PrototypeTypicalView.SelectAll.txt"));
    MnemonicModel.setButtonTextAndMnemonic(m_selectAllButton, bundle.getString("PrototypeTypicalView.SelectAll.txt"));
    m_selectAllButton.setToolTipText(bundle.getString("PrototypeTypicalView.SelectAllTooltip"));
    m_selectAllButton.addActionListener
    (
      new ActionListener()
      {
        public void actionPerformed(ActionEvent event)
        {
          onSelectAll();
        }
      }
    );
  }
  
  protected void _layoutWidgets()
  {
    GridBagLayout gridBagLayout = new GridBagLayout();
    setLayout(gridBagLayout);
    int gridy = 0;
    
    //Tree
    GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = gridy;
		gbc.weightx = 1.0;
		// The tree fills the width but has no vertical weight, so its height comes from its
		// preferred size.
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(0, 0, 0, 0);
		gridBagLayout.setConstraints(m_treePane, gbc);
		this.add(m_treePane);

    gridy++;

    //SelectAll button
    gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = gridy;
		// EAST right-aligns the button under the tree.
		gbc.anchor = GridBagConstraints.EAST;
		gbc.insets = new Insets(5, 0, 0, 0);
		gridBagLayout.setConstraints(m_selectAllButton, gbc);
		this.add(m_selectAllButton);
    
    gridy++;
    
    //Panel to take up slack space
    JPanel eaterPanel = new JPanel();
    gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = gridy;
		gbc.weightx = 1.0;
    // Only the filler has vertical weight, so spare height collects below the button rather than
    // stretching the tree.
    gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
    gbc.gridwidth = GridBagConstraints.REMAINDER; //end row
    gbc.gridheight = GridBagConstraints.REMAINDER; //end column
		gridBagLayout.setConstraints(eaterPanel, gbc);
		this.add(eaterPanel);
  }
}
