/*
 * Builds tree nodes over a shared list of parsed rows, each carrying LEVEL, INDEX and display
 * columns. The constructor copies one row into the node through initTreeNode. Children are found
 * only on request, by scanning forward from the node's row until a row at the same or a smaller
 * level. getNodeChildCount rescans on every call, initChildNodes builds and caches the direct
 * children once, and getNodeChildren and getNodeChild copy slices of that cache. Any of these
 * accessors can therefore build the next level of nodes.
 */
package com.ralnoro.sasserver.tree;

import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.models.StaticLevelNodeInterface;
import com.ralnoro.models.TreeNode;

/**
 * LevelTreeNode is a node in a level tree. Each node is built from one row
 * of a parsed SAS data set; the row's LEVEL column decides which following
 * rows are the node's children.
 */
public class LevelTreeNode extends TreeNode implements StaticLevelNodeInterface
{

	/**
	 * Depth passed in by the caller; the child scans compare each row's LEVEL with this value, not
	 * with nLevel, even when the row's own LEVEL column differs.
	 */
	protected int level;
	/**
	 * 1-based position of this node's row in hlist, hence getList(index - 1) and scans starting at
	 * index + 1.
	 */
	protected int index;

	/**
	 * Parsed LEVEL and INDEX columns of the row, returned by getLevel and getIndex and kept apart
	 * from level and index.
	 */
	protected int nLevel;
	protected int nIndex;
	protected String nKey;

    /**
     * The same list object is passed to every child, so all nodes of one tree read one row list.
     */
    protected HListInterface hlist;
	/**
	 * Null until initChildNodes runs; afterwards sized to the child count seen at that moment and
	 * never rebuilt.
	 */
	protected SimpleNodeInterface nodeChildren[];
	protected TreeNode parent;
    protected boolean visible;


	/**
	 * Creates a node from the row at the given 1-based index of the list.
     *
     * @param parent parent node, or null for the root of the tree
     * @param hlist a "Parsed" SAS Data Set
     * @param index into SAS Data Set
     * @param level of the tree
	 */
    public LevelTreeNode(TreeNode parent, HListInterface hlist, int index, int level) {
            this.hlist = hlist;
            this.index = index;
            this.level = level;
            this.parent = parent;
            initTreeNode();
	}



    protected void initTreeNode() {
            HListInterface nvp = null;
            HListInterface nextItem = null;
            int numNVP = 0;
            int rlevel = 0;
            int tidx = 0;
            String sValue = null;
            String dValue = null;
            String amper = null;
            String nodeName = null;
            String text= null;
            String link = null;
            String dImage = null;
            String eImage = null;
            String itemName = null;
            String key=null;
            TreeNode node=null;
            HListInterface list;
            int itemIndex;
            int itemLevel;


                // LEVEL and INDEX are parsed with new Integer, so a missing or non-numeric value
                // throws NumberFormatException and construction fails.
                list = hlist.getList(index - 1);
                itemLevel = (new Integer(list.getString("LEVEL"))).intValue();
                itemIndex = (new Integer(list.getString("INDEX"))).intValue();

                    nodeName = list.getString("NODENAME");
                    text = list.getString("TEXT");
                    dImage = list.getString("DEFAULTICON");
                    eImage = list.getString("EXPANDEDICON");
                    link = list.getString("LINK");
                    key = list.getString("KEY");
                    
                if (parent == null) // topmost
            {
                setText(text);
                setURL(link);
                setName(nodeName);
                setDefaultImage(dImage);
                setExpandedImage(eImage);
                setKey(key);
                setIndex(itemIndex);
                setLevel(itemLevel);
            }
            else // sub node
            {
                
                setText(text);
                setName(nodeName);
                setDefaultImage(dImage);
                setExpandedImage(eImage);
                setKey(key);
                setURL(link);
                setIndex(itemIndex);
                setLevel(itemLevel);
                parent.addNodeChild(node);

            }
        }

    /**
     * Returns the direct child at 0-based position index through a one-item slice; a leaf or a
     * position at or past the child count gives null.
     */
    public SimpleNodeInterface getNodeChild(int index) {
             if (getNodeChildCount() > 0) {
            return getNodeChildren(index, 1)[0];
            }
            return null;
        }



    /**
     * Builds the direct-child nodes once and caches them. A non-null nodeChildren means this has
     * already run. The scan starts at the row after this node and stops at the first row whose
     * level is at or below this node's level, or once the array is full.
     */
    public void initChildNodes() 
    {
        int childCounter = 0;
        int hlistCount, searchIndex;
        
        if(nodeChildren != null)
            return;

        // Sizing by getNodeChildCount is what makes the full-array check below end the scan; a
        // leaf gets an empty array, which still marks the children as built.
        nodeChildren = new SimpleNodeInterface[getNodeChildCount()];
           
            HListInterface subList;
            int itemLevel;
            childCounter = 0;
            int chidIndex = 0;

            hlistCount = hlist.count();
            // Example: rows with levels 1,2,3,2,1 and this node at row 1, level 1. Row 2 becomes
            // child 0, row 3 is skipped as a grandchild, row 4 becomes child 1, and row 5 ends the
            // scan.
            searchIndex = index + 1;

        LOOP:
            {
                for (; searchIndex <= hlistCount; searchIndex++) {
                    subList = hlist.getList(searchIndex - 1);
                    itemLevel = (new Integer(subList.getString("LEVEL"))).intValue();

                    int tmplvl = level + 1;

                    if (itemLevel <= level) {
                        break LOOP;
                    } else if (itemLevel <= tmplvl) {
                            
                            // Only rows at level + 1 reach this point; they are stored in
                            // the array in order.
                            nodeChildren[childCounter - chidIndex] = new LevelTreeNode(this, hlist, searchIndex, level+1);
                                childCounter++;
                                
                                if ((childCounter - chidIndex) == getNodeChildCount()) {
                                    break LOOP;
                                }
                    
                    } 
                }
            }

           }


    /**
     * Returns exactly numberOfItems slots holding cached children fromIndex, fromIndex + 1, and so
     * on; slots after the last child stay null. With three children, fromIndex 1 and numberOfItems
     * 5 give children 1 and 2 in slots 0 and 1 and null in slots 2 to 4. Keep fromIndex at least 0
     * and numberOfItems at least 1, or the copy can index outside the arrays.
     */
    public SimpleNodeInterface[] getNodeChildren(int fromIndex, int numberOfItems) 
    {
            int childCounter = 0;
            int hlistCount, searchIndex;

            initChildNodes();

            SimpleNodeInterface usersnode[] = new SimpleNodeInterface[numberOfItems];
            HListInterface subList;
            int itemLevel;
            childCounter = 0;
            int chidIndex = fromIndex;

            hlistCount = hlist.count();
            searchIndex = index + 1;

        LOOP:
            {
                for (; searchIndex <= hlistCount; searchIndex++) {
                    subList = hlist.getList(searchIndex - 1);
                    itemLevel = (new Integer(subList.getString("LEVEL"))).intValue();
                
                    int tmplvl = level + 1;

                    if (itemLevel <= level) {
                        break LOOP;
                    } else if (itemLevel <= tmplvl) {
                    
                        // childCounter numbers the direct children as the scan meets them, and
                        // chidIndex is the matching position in nodeChildren, so children before
                        // fromIndex are counted but not copied.
                        if ((fromIndex <= childCounter)
                                && (usersnode[(childCounter - fromIndex)]==null)) {
                            System.arraycopy(nodeChildren, chidIndex, usersnode,
                                    childCounter - fromIndex, 1);
                                chidIndex++;
                        }
                        childCounter++;
                    
                        if ((childCounter - fromIndex) == numberOfItems) {
                                break LOOP;
                    }
                    }
                }
            }

            return usersnode;
    }


    public boolean isLeafNode()
    {
            return getNodeChildCount() == 0;
    }

    /**
     * Rows deeper than level + 1 are passed over, and the first row at this node's level or
     * smaller ends the count; a node on the last row returns 0.
     */
    public int getNodeChildCount() {
        HListInterface list;
            int itemLevel;
            int count = 0;

            LOOP: {
                for (int i = index + 1, cnt = hlist.count(); i <= cnt; ++i) {
                    list = hlist.getList(i - 1);
                    itemLevel = (new Integer(list.getString("LEVEL"))).intValue();

                    if (itemLevel <= level)
                        break LOOP;

                    if (itemLevel == (level + 1))
                        count++;
                }
            }

            return count;
    }

    /**
     * Stores the row's INDEX column value, not the row position held in index.
     */
    public void setIndex(int _index) {
        this.nIndex = _index;
    }

    public int getIndex()
    { return nIndex; }


    public void setLevel(int _level)
    {this.nLevel = _level;}

    public int getLevel()
    {return nLevel;}
    
    public void setKey(String key)
    {this.nKey = key;}

    /**
     * The cell-style key and the node key are one value, so setting either one changes both
     * getters.
     */
    public void setNodeCellStyleKey(String key)
    {setKey(key);}
    
    public String getKey()
    {return nKey;}

    public String getNodeCellStyleKey()
    {return getKey();}
    
    
}
