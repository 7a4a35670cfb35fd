package com.ralnoro.storage.olap.tree;

import com.ralnoro.storage.olap.Filter;
import com.ralnoro.storage.olap.LevelInterface;
import com.ralnoro.storage.olap.MeasureInterface;
import com.ralnoro.storage.olap.MemberInterface;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.OLAPException;

import javax.swing.tree.TreeNode;

/**
 *  This class holds a LevelInterface for population into a Swing JTree;
 *  class extends MetadataEntityTreeNode.
 */
public class LevelNode extends MetadataEntityTreeNode {

    private LevelInterface level;

    public LevelNode(LevelInterface level) {
        this(level, MetadataEntityTreeNode.DEFAULT_TREE, false);
    }


    public LevelNode(LevelInterface level, int treeType) {
        this(level, treeType, false);
    }


    public LevelNode(LevelInterface level, int treeType, boolean displayAllMember) {
        this.level  = level;
        this.userObject = level;
        setTreeType(treeType);
        setDisplayAllMember(displayAllMember);
    }


    /**
     *  This constructor requires a unique level name. It initializes the
     *  LevelInterface of the node based to the level with this name
     *  in the given cube.
     *
     * @param metadata  Metadata
     * @param cubeName  String
     * @param levelUniqueName String
     */
    public LevelNode(MetadataInterface metadata, String cubeName, String levelUniqueName) {
        this(metadata, cubeName, levelUniqueName, MetadataEntityTreeNode.DEFAULT_TREE, false);
    }

    /**
     *  This constructor requires a unique level name. It initializes the
     *  LevelInterface of the node based to the level with this name
     *  in the given cube.
     *
     * @param metadata  Metadata
     * @param cubeName  String
     * @param levelUniqueName String
     * @param treeType int 
     */
    public LevelNode(MetadataInterface metadata, String cubeName, String levelUniqueName, int treeType) {
        this(metadata, cubeName, levelUniqueName, treeType, false);
    }

    /**
     *  This constructor requires a unique level name. It initializes the
     *  LevelInterface of the node based to the level with this name
     *  in the given cube.
     *
     * @param metadata  Metadata
     * @param cubeName  String
     * @param levelUniqueName String
     * @param treeType int 
     * @param displayAllMember boolean
     */
    public LevelNode(MetadataInterface metadata, String cubeName, String levelUniqueName, int treeType, boolean displayAllMember) {
        findLevel(metadata, cubeName, levelUniqueName);
        if (level == null) createDummyNode(levelUniqueName);
        setTreeType(treeType);
        setDisplayAllMember(displayAllMember);
    }


    /**
     *  Counts the Members from the LevelInterface of the node.
     *
     *  @return int
     */
    public int getChildCount() {
        try {
            if (childCount == -1) {
                // Counts every member of the level, although populateChildren loads at most
                // threshold members.
                childCount = level.getMembers().length;
            }
        } catch (OLAPException oe) {
            return 0;
        }
        return childCount;
    }

    /**
     * Returns the child TreeNode at index childIndex, populating the
     * children first if needed.
     *
     * @param   index  an int giving the index of the node to obtain
     * @return  the TreeNode at index childIndex
     */
    @Override
    public TreeNode getChildAt(int index) {
        // populate lazily on first access
        if(!initialized) {
            // Children are loaded on first access, so a JTree can ask for a child before anything
            // has been populated.
            populateChildren();
        }
        // A missing child inside the counted range triggers a second population, for example after
        // childCount was reset to the loaded size.
        if(index >= 0 && index < childCount && super.getChildAt(index) == null) {
        	populateChildren();
        }
        return super.getChildAt(index);
    }

    /**
     *  Populates level node with children based on level interface
     */
    protected synchronized boolean populateChildren() {
        try {
            if(getChildCount() > 0) {
                // Dimension type 2 means the children are the cube's measures, not the level's
                // members.
                boolean isMeasure = (level.getHierarchy().getDimension().getType() == 2 );
                if (isMeasure) {
                    MeasureInterface[] measures = level.getCube().getMeasures();
                    // childCount becomes the number of nodes actually built, which can differ from
                    // the member count used in getChildCount.
                    childCount = measures.length;
                    for (int j=0; j<measures.length; j++) {
                        MeasureNode m = new MeasureNode(measures[j]);
                		super.insert(m,j);
                        m.setParent(this);
                        m.setThreshold(threshold);
                    }
                }
                else {
                    // Loads members starting at 0, limited by threshold, so a large level is not
                    // read in full.
                    MemberInterface[] members = level.getMembers(0, threshold);
                    childCount = members.length;
                    for (int j=0; j<members.length; j++) {
                        MemberNode m = new MemberNode(members[j], treeType, displayAllMember());
                		super.insert(m,j);
                        m.setParent(this);
                        m.setThreshold(threshold);
                    }
                }
                // Set only when there are children. An empty level stays uninitialized, so
                // getChildAt repopulates it on every call.
                initialized = true;
            }
        } catch (Exception oe) {
        }
        return initialized;
    }

    // find level
    private LevelInterface findLevel(MetadataInterface metadata, String cubeName, String uniqueName) {
    	try {
    		Filter filter = new Filter();
    		filter.setCubeName(cubeName);
    		filter.setUniqueLevelName(uniqueName);
    		level = metadata.getLevel(filter);
     	} catch (OLAPException oe) {
    	}
    	return level;
    }

}
