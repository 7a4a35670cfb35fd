/*
 * Holds a designer tree under a single root node and fills it with leaf items described by dotted
 * names. Both constructors create the root node, a tree model over it and a tree over that model,
 * in that order, and register one placeholder wizard tab. The second constructor also passes an
 * MdObjectStore to the base designer. buildTree splits a dotted name into a category path and a
 * leaf name, and hands the leaf to the base class's buildTree as a TreeItem carrying the
 * description and a bundle icon.
 */
package com.ralnoro.workspace.visuals;

import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.plugins.PluginInterface;
import com.ralnoro.visuals.Resources;
import com.ralnoro.workspace.AbstractDesigner;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.WizardTabInfo;

import javax.swing.Icon;

/**
 * A skeleton designer that exposes its tree, tree model and root node.
 */
public class PrototypeSelector extends AbstractDesigner
{
  private static final long serialVersionUID = 1L;
  protected AbstractDesigner.cAbstractDesignerRootNode m_rootNode;
  private static final WAdminResource bundle = WAdminResource.getBundle(PrototypeSelector.class);

  public PrototypeSelector(String strRootName)
  {
    super(null, null);
    // The order matters: the model wraps the root and the tree wraps the model.
    m_rootNode = new AbstractDesigner.cAbstractDesignerRootNode(strRootName, "");
    m_treeModel = new AbstractDesigner.cAbstractDesignerTreeModel(m_rootNode);
    m_tree = new AbstractDesigner.cAbstractDesignerTree(m_treeModel);
    // One placeholder tab with a literal title.
    getWizardModel().addPanel(new WizardTabInfo("blank_title", new WAPropertyTab()));
  }

  public PrototypeSelector(String strRootName, MdObjectStore store)
  {
    super(null, null, store);
    m_rootNode = new AbstractDesigner.cAbstractDesignerRootNode(strRootName, "");
    m_treeModel = new AbstractDesigner.cAbstractDesignerTreeModel(m_rootNode);
    m_tree = new AbstractDesigner.cAbstractDesignerTree(m_treeModel);
    getWizardModel().addPanel(new WizardTabInfo("blank_title", new WAPropertyTab()));
  }

  public AbstractDesigner.cAbstractDesignerTree getTree()
  {
    return m_tree;
  }
  public AbstractDesigner.cAbstractDesignerTreeModel getTreeModel()
  {
    return m_treeModel;
  }
  public AbstractDesigner.cAbstractDesignerRootNode getRootNode()
  {
    return m_rootNode;
  }
  /**
   * Adds a node named by the last dotted segment of strName, under the
   * categories named by the segments before it.
   */
  public void buildTree(String strName, String strDesc)
  {
    // Example: "a.b.c" gives node "c" under categories "a.b". With no dot, lastIndexOf returns -1,
    // so the node is the whole name and the categories stay "". "a." gives an empty node name.
    String strNodeName = strName.substring(strName.lastIndexOf(".")+1);
    String strCategories = "";
    if(strName.indexOf(".")!=-1)
      strCategories = strName.substring(0, strName.lastIndexOf("."));

    super.buildTree(m_treeModel, strCategories, m_rootNode, 
                    new TreeItem(strNodeName, strDesc, Resources.getImageIcon(bundle.getString("PrototypeSelector.TemplateImage.image"), 16)), 
                    false, false);
  }
  /**
   * Adapts a name, description and icon to PluginInterface so the base tree can hold it. The
   * lifecycle methods do nothing, and the getters return the constructor values.
   */
  protected class TreeItem implements PluginInterface
  {
    protected String m_strName;
    protected String m_strDesc;
    protected javax.swing.Icon m_icon;
    public TreeItem(String strName, String strDesc, javax.swing.Icon icon)
    {
      m_strName = strName;
      m_strDesc = strDesc;
      m_icon = icon;
    }
    public void initPlugin()
    {
    }
    public void dispose()
    {
    }
    public String getDescription()
    {
      return m_strDesc;
    }
    public Icon getIcon()
    {
      return m_icon;
    }
    public String getName()
    {
      return m_strName;
    }
  }
}
