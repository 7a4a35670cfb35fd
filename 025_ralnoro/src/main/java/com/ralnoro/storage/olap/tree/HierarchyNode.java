package com.ralnoro.storage.olap.tree;

import com.ralnoro.storage.olap.Filter;
import com.ralnoro.storage.olap.HierarchyInterface;
import com.ralnoro.storage.olap.LevelInterface;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.util.log.LoggerRepository;

/**
 *  This class holds a HierarchyInterface for population into a Swing JTree;
 *  class extends MetadataEntityTreeNode.
 */
public class HierarchyNode extends MetadataEntityTreeNode {

    private HierarchyInterface hierarchy;

    public HierarchyNode(HierarchyInterface hierarchy) {
        this(hierarchy, MetadataEntityTreeNode.DEFAULT_TREE, false);
    }

    public HierarchyNode(HierarchyInterface hierarchy, int treeType) {
        this(hierarchy, treeType, false);
    }
    public HierarchyNode(HierarchyInterface hierarchy, int treeType, boolean displayAllMember) {
        // Unlike the cube and dimension nodes, no init call is made here.
        this.hierarchy  = hierarchy;
        this.userObject = hierarchy;
        setTreeType(treeType);
        setDisplayAllMember(displayAllMember);
    }

    /**
     *  This constructor requires a unique hierarchy name. It initializes the
     *  HierarchyInterface of the node based to the hierarchy with this name
     *  in the given cube.
     *
     * @param metadata  Metadata
     * @param cubeName  String
     * @param hierarchyUniqueName String
     */
    public HierarchyNode(MetadataInterface metadata, String cubeName, String hierarchyUniqueName) {
        this(metadata, cubeName, hierarchyUniqueName, MetadataEntityTreeNode.DEFAULT_TREE, false);
    }

    /**
     *  This constructor requires a unique hierarchy name. It initializes the
     *  HierarchyInterface of the node based to the hierarchy with this name
     *  in the given cube.
     *
     * @param metadata  Metadata
     * @param cubeName  String
     * @param hierarchyUniqueName String
     * @param treeType int 
     */
    public HierarchyNode(MetadataInterface metadata, String cubeName, String hierarchyUniqueName, int treeType) {
        this(metadata, cubeName, hierarchyUniqueName, treeType, false);
    }


    /**
     *  This constructor requires a unique hierarchy name. It initializes the
     *  HierarchyInterface of the node based to the hierarchy with this name
     *  in the given cube.
     *
     * @param metadata  Metadata
     * @param cubeName  String
     * @param hierarchyUniqueName String
     * @param treeType int 
     * @param displayAllMember boolean
     */
    public HierarchyNode(MetadataInterface metadata, String cubeName, String hierarchyUniqueName, int treeType, boolean displayAllMember) {
        // findHierarchy sets the field itself; a lookup error is logged and leaves the field null.
        findHierarchy(metadata, cubeName, hierarchyUniqueName);
        if (hierarchy == null) createDummyNode(hierarchyUniqueName);
        setTreeType(treeType);
        setDisplayAllMember(displayAllMember);
     }

    /**
     *  Counts the Levels from the HierarchyInterface of the node.
     *  The "All" level is skipped unless it is displayed or the dimension
     *  is of type 2; in a member tree there is a single child.
     *
     *  @return int
     */
    public int getChildCount() {
        try {
            if (childCount == -1) {
                childCount = hierarchy.getLevels().length;
                // Dimension type 2 keeps all its levels. Otherwise the first level is dropped
                // unless all members are displayed, matching how populateLevelChildren starts at
                // index 1.
                if (childCount>0 && !displayAllMember() && hierarchy.getDimension().getType() != 2) {
                    childCount -=1;
                }
                // This test holds when treeType has no bits beyond MEMBER_TREE; such a tree shows
                // one child, the first level shown.
                if ((childCount > 0) && ((treeType & MetadataEntityTreeNode.MEMBER_TREE) == treeType)) {
                    childCount = 1;
                }
            }
        } catch (OLAPException e) {
            LoggerRepository.getLogger(HierarchyNode.class.getPackage().getName(), null)
                .error(e.getMessage(), e);
            return 0;
        }

        return childCount;
    }

    /**
     *  Populates a hierarchy node with children level nodes
     */
    public synchronized boolean populateChildren() {
    	// Uses the same MEMBER_TREE test as getChildCount, so the one-child count matches
    	// populateMemberChildren.
    	if ((treeType & MetadataEntityTreeNode.MEMBER_TREE) == treeType) {
    		return populateMemberChildren();
    	} else {
    		return populateLevelChildren();
    	}
    }

    private boolean populateLevelChildren() {
        try {
            if(getChildCount()>0) {
                LevelInterface[] levels =  hierarchy.getLevels();
                int j=0;
                int k = 0;
                if (!displayAllMember() && hierarchy.getDimension().getType() != 2) {
                    // Resets childCount to match the one level skipped below. The loop index j
                    // starts at 1 while the insert position k starts at 0.
                    childCount = levels.length-1;
                    j=1;
                }
                for (; j<levels.length; j++) {
                    LevelNode  l = new LevelNode(levels[j], treeType, displayAllMember());
                    super.insert(l,k++);
                    l.setParent(this);
                    l.setThreshold(threshold);
                }
            }
            initialized = true;
        } catch (Exception e) {
            LoggerRepository.getLogger(HierarchyNode.class.getPackage().getName(), null)
            .error(e.getMessage(), e);
        }
        return initialized;
    }
    
    private boolean populateMemberChildren() {
        try {
            if(getChildCount()>0) {
                LevelInterface[] levels =  hierarchy.getLevels();
                childCount = 1;
                // Picks the same first visible level that getChildCount counted. levels[1] needs
                // at least two levels; with only one, childCount is 0 and this line is not
                // reached.
                LevelInterface level = (!displayAllMember() && hierarchy.getDimension().getType() != 2) ? levels[1] : levels[0];      
                LevelNode l = new LevelNode(level, treeType, displayAllMember());
                super.insert(l,0);
                l.setParent(this);
                l.setThreshold(threshold);
            }
            initialized = true;
        } catch (Exception e) {
            LoggerRepository.getLogger(HierarchyNode.class.getPackage().getName(), null)
            .error(e.getMessage(), e);
        }
        return initialized;
    }


    //find hierarchy and keep it
    private HierarchyInterface findHierarchy(MetadataInterface metadata, String cubeName, String uniqueName) {
    	try {
    		Filter filter = new Filter();
    		filter.setCubeName(cubeName);
    		filter.setUniqueHierarchyName(uniqueName);
    		hierarchy =  metadata.getHierarchy(filter);
    	} catch (OLAPException e) {
    		LoggerRepository.getLogger(HierarchyNode.class.getPackage().getName(), null)
            .error(e.getMessage(), e);
    	}
    	return hierarchy;
    }


}
