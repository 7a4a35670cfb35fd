/*
 * Builds a tree whose nodes are read from list entries carrying LEVEL, INDEX and display
 * attributes, and loads each node's children from the remote object only when they are first asked
 * for. A node's children are fetched with a where clause that selects the next level and the index
 * range between this node and the next node that is not its descendant: its next sibling, else its
 * uncle, else open-ended. The child count stays -1 until that load, and getNodeChildCount,
 * getNodeChild, getNodeChildren and isLeafNode all trigger it. Each new child computes its uncle
 * index from its grandparent and registers itself with its parent during construction.
 */
package com.ralnoro.sasserver.tree;

import com.ralnoro.collection.hlist.HList;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.models.StaticLevelNodeInterface;
import com.ralnoro.models.TreeNode;

public class ProgressiveLevelTreeNode extends TreeNode implements StaticLevelNodeInterface
{

    /**
     * Constructor for a node without a remote tree object
     */
    public ProgressiveLevelTreeNode(ProgressiveLevelTreeNode parent, HListInterface hlist, int childListIndex,
                                           int nodeLevel)
    {
        // Passes a null remote object, so any later child query on this node or its descendants
        // dereferences null.
        this(null, parent, hlist, childListIndex, nodeLevel);
   }
  
    public ProgressiveLevelTreeNode(LevelTreeInterface m_remoteObject, ProgressiveLevelTreeNode parent, HListInterface hlist,
                                           int childListIndex, int nodeLevel)
    {
        super();
        this.m_remoteObject = m_remoteObject;
        this.childListIndex = childListIndex;
        this.nodeLevel = nodeLevel;
        this.parent = parent;
        this.hlist = hlist;
        // -1 marks the children as not loaded yet; initChildList replaces it with the real count.
        this.childCount = -1;
        uncleIndex = 0;
       
        initTreeNode();
    }
  
    protected void initTreeNode()
    {
        HListInterface nodeList = null;
        HListInterface nvp = null;
        int numNVP = 0;
        int tidx = 0;
        String nodeName = null;
        String text = null;
        String link = null;
        String dImage = null;
        String eImage = null;
        String key = null;
        String title = null;
        String dAltImageText = null;
        String eAltImageText = null;
        String accessKey = null;
        int tabIndex = -1;
        
        // The node's own description is entry childListIndex of the list it was built from, which
        // is its parent's child list.
        nodeList = (HListInterface)hlist.getList(childListIndex);
       
        Integer intLevel = new Integer(nodeList.getString("LEVEL"));
        nodeLevel = Integer.parseInt(nodeList.getString("LEVEL"));
  
        Integer intIndex = new Integer(nodeList.getString("INDEX"));
        nodeIndex = Integer.parseInt(nodeList.getString("INDEX"));
  
        nodeName = nodeList.getString("NODENAME");
        text = nodeList.getString("TEXT");
        dImage = nodeList.getString("DEFAULTICON");
        eImage = nodeList.getString("EXPANDEDICON");
        link = nodeList.getString("LINK");
        key = nodeList.getString("KEY");
        title = nodeList.getString("TITLE");
        dAltImageText = nodeList.getString("DEFAULTIMAGEALTTEXT");
        eAltImageText = nodeList.getString("EXPANDEDIMAGEALTTEXT");
        accessKey = nodeList.getString("ACCESSKEY");
        
        if (parent == null)
        {
            setText(text);
            setURL(link);
            setName(nodeName);
            setDefaultImage(dImage);
            setExpandedImage(eImage);
            setKey(key);
            setIndex(nodeIndex);
            setLevel(nodeLevel);
            setChildListIndex(childListIndex);
            setDefaultImageAltText(dAltImageText);
            setExpandedImageAltText(eAltImageText);
            if(tabIndex!=-1)
                setTabIndex(tabIndex);
            setAccessKey(accessKey);
            setTitle(title);
            setParent(parent);
        }
        else
        {				
            setText(text);
            setName(nodeName);
            setDefaultImage(dImage);
            setExpandedImage(eImage);
            setKey(key);
            setURL(link);
            setIndex(nodeIndex);
            setLevel(nodeLevel);
            setParent(parent);
            setChildListIndex(childListIndex);
            // The uncle index is computed before the node registers with its parent, and its
            // children's queries read it later.
            setUncleIndex(findUncleIndex());          
            setDefaultImageAltText(dAltImageText);
            setExpandedImageAltText(eAltImageText);
            if(tabIndex!=-1)
                setTabIndex(tabIndex);
            setAccessKey(accessKey);
            setTitle(title);
  
            // Registers with the parent through the inherited addNodeChild, separately from the
            // parent's nodeChildren array that initChildNodes fills.
            parent.addNodeChild(this);
        }            
    }
  
    public SimpleNodeInterface getNodeChild(int childIndex)
    {
        if (getNodeChildCount() > 0)
            return getNodeChildren(childIndex, 1)[0];
        return null;
    }
  
    public void initChildNodes()
    {
        initChildList();
        // The null check builds the child array once; each child i describes itself from entry i
        // of childList at the next level.
        if(nodeChildren==null)
        {
            nodeChildren = new SimpleNodeInterface[childCount];
            for (int i = 0; i < childCount; i++)
            {			
                nodeChildren[i] = new ProgressiveLevelTreeNode(m_remoteObject, this, childList, i, nodeLevel + 1);   
            }            
        }
    }
  
    /**
     * Returns the INDEX of the node after the parent at the parent's level; for example, if the
     * parent is child 2 of the grandparent and child 3 has index 40, the result is 40. If the
     * parent is the last child, the parent's own uncle index is inherited. Levels 1 and 2 always
     * get 0.
     */
    protected int findUncleIndex()
    {
        int uIndex = 0;
        if ((getLevel() > 2) && getUncleIndex() == 0)
        {
            ProgressiveLevelTreeNode grandParent = parent.getParent();
            SimpleNodeInterface uncle = null;
            
            if (grandParent.getNodeChildCount() > (parent.getChildListIndex()+1))
            {
                uncle = grandParent.getNodeChild(parent.getChildListIndex()+1);
                uIndex = ((ProgressiveLevelTreeNode)uncle).getIndex();
            }
            else
            {
                uIndex = parent.getUncleIndex();
            }
         }
         return uIndex;
    }
  
    /**
     * Sets childList and childCount. sIndex is the INDEX of this node's next sibling, or 0 if
     * there is none.
     */
    protected void initChildList()
    {
        ProgressiveLevelTreeNode sibling = null;
        int sIndex = 0;
        if ((parent != null) && (parent.getNodeChildCount() > (getChildListIndex()+1)))
        {
            sibling = (ProgressiveLevelTreeNode) parent.getNodeChild(getChildListIndex()+1);
            sIndex = ((ProgressiveLevelTreeNode)sibling).getIndex();
        }
        // When this node's index is exactly one past sIndex and not 1, no query is made and the
        // node gets an empty child list.
        if ((getIndex() == sIndex + 1) && (getIndex() != 1))
        {
                HList temp = new HList();
            childList = temp;
            childCount = 0;
        }
        else if(childCount==-1)
        {					
            // Example: a level 2 node with index 5 whose next sibling has index 12 queries "level
            // = 3 and index < 12 and index > 5". With no next sibling but an uncle at 30 the
            // clause becomes "index < 30 and index > 5"; with neither, only "index > 5".
            int newlevel = nodeLevel + 1;
            
            // A level 1 node takes every level 2 node as its child, with no index bounds.
            if(nodeLevel == 1)
            {
                m_remoteObject.setWhere("level = " + newlevel);
            }
            else if ((parent != null) && (parent.getNodeChildCount() != (getChildListIndex()+1)))
            m_remoteObject.setWhere("level = " + newlevel + " and index < " + sIndex  + " and index > " + getIndex());  
            else if (getUncleIndex() != 0)
                m_remoteObject.setWhere("level = " + newlevel + " and index < " + getUncleIndex()  + " and index > " + getIndex());  
            else
                m_remoteObject.setWhere("level = " + newlevel + " and index > " + getIndex());	
                                          
            childList = m_remoteObject._getTreeNodes();
            childCount = childList.count();
        }
        
    }
  
    /**
     * Loads the children if needed; System.arraycopy throws IndexOutOfBoundsException when
     * childIndex + count exceeds the child count.
     */
    public SimpleNodeInterface[] getNodeChildren(int childIndex, int count)
    {                
        initChildNodes();
        SimpleNodeInterface[] children = new SimpleNodeInterface[count];
        System.arraycopy(nodeChildren, childIndex, children, 0, count);
        return children;
    }  
    
    public boolean isLeafNode()
    {
        // Asking whether a node is a leaf can itself run the remote query.
        return (getNodeChildCount() == 0);
    }
  
    public int getNodeChildCount()
    {
        if(childCount==-1)
        initChildNodes();
        return childCount;
    }
  
    public void setIndex(int nodeIndex)
    {this.nodeIndex = nodeIndex;}
    
    public int getIndex()
    {return nodeIndex;}
    
    public void setLevel(int nodeLevel)
    {this.nodeLevel = nodeLevel;}
  
    public int getLevel()
    {return nodeLevel;}
    
    public void setParent(ProgressiveLevelTreeNode parent)
    {this.parent = parent;}
  
    public ProgressiveLevelTreeNode getParent()
    {return parent;}
  
    public void setUncleIndex(int uncleIndex)
    {this.uncleIndex = uncleIndex;}
  
    public int getUncleIndex()
    {return uncleIndex;}
    
    public void setChildListIndex(int childListIndex)
    {this.childListIndex = childListIndex;}
  
    public int getChildListIndex()
    {return childListIndex;}
   
    public void setKey(String nodeKey)
    {this.nodeKey = nodeKey;}
    
    public void setNodeCellStyleKey(String key)
    {setKey(key);}
    
    public String getKey()
    {return nodeKey;}
    
    public String getNodeCellStyleKey()
    {return getKey();}
    
    /**
     * -1 until the children are loaded, then the number of entries in childList.
     */
    protected int childCount;
    protected int childListIndex;
    /**
     * INDEX of the node that bounds this node's descendants when no sibling follows it, or 0 when
     * there is none.
     */
    protected int uncleIndex;
    protected int nodeIndex;
    protected int nodeLevel;
    protected String nodeKey;
    /**
     * Entries returned by the remote query; each child reads its description from this list.
     */
    protected HListInterface childList;
    /**
     * The list this node's own description was read from.
     */
    protected HListInterface hlist;
    protected LevelTreeInterface m_remoteObject;
    protected ProgressiveLevelTreeNode parent;
    protected boolean visible;
    
    /**
     * Child nodes in childList order, created on first access.
     */
    protected com.ralnoro.models.SimpleNodeInterface nodeChildren[] = null;
}
