package com.ralnoro.storage.olap.tree;

import com.ralnoro.storage.olap.DimensionInterface;
import com.ralnoro.storage.olap.Filter;
import com.ralnoro.storage.olap.HierarchyInterface;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.OLAPException;

/**
 *  This class holds a DimensionInterface for population into a Swing JTree;
 *  class extends MetadataEntityTreeNode.
 */
public class DimensionNode extends MetadataEntityTreeNode {

    private DimensionInterface dimension;

    public DimensionNode(DimensionInterface dimension) {
        this(dimension,MetadataEntityTreeNode.DEFAULT_TREE,false);
    }

    public DimensionNode(DimensionInterface dimension, int treeType) {
        this(dimension,treeType, false);
    }
    public DimensionNode(DimensionInterface dimension, int treeType, boolean displayAllMember ) {
        // The dimension is stored before init, so init must not clear dimension or userObject.
        this.dimension  = dimension;
        this.userObject = dimension;
        super.init();
        setTreeType(treeType);
        setDisplayAllMember(displayAllMember);
    }

    /**
     *  This constructor requires a unique dimension name. It initializes the
     *  DimensionInterface of the node based to the dimension with this name
     *  in the given cube.
     *
     * @param metadata  MetadataInterface
     * @param cubeName  String
     * @param dimensionUniqueName String
     */
    public DimensionNode(MetadataInterface metadata, String cubeName, String dimensionUniqueName) {
        this(metadata, cubeName, dimensionUniqueName, MetadataEntityTreeNode.DEFAULT_TREE, false);
    }

    /**
     *  This constructor requires a unique dimension name. It initializes the
     *  DimensionInterface of the node based to the dimension with this name
     *  in the given cube.
     *
     * @param metadata  MetadataInterface
     * @param cubeName  String
     * @param dimensionUniqueName String
     * @param treeType  int
     */
    public DimensionNode(MetadataInterface metadata, String cubeName, String dimensionUniqueName, int treeType) {
        this(metadata, cubeName, dimensionUniqueName, treeType, false);
    }


    /**
     *  This constructor requires a unique dimension name. It initializes the
     *  DimensionInterface of the node based to the dimension with this name
     *  in the given cube.
     *
     * @param metadata  MetadataInterface
     * @param cubeName  String
     * @param dimensionUniqueName String
     * @param treeType  int
     * @param displayAllMember boolean
     */
    public DimensionNode(MetadataInterface metadata, String cubeName, String dimensionUniqueName, int treeType, boolean displayAllMember) {
        super.init();
        // A placeholder named after the unique dimension name replaces a dimension that was not
        // found or could not be looked up.
        if (findDimension(metadata, cubeName, dimensionUniqueName) == null) createDummyNode(dimensionUniqueName);
        setTreeType(treeType);
        setDisplayAllMember(displayAllMember);
    }


    /**
     *  Counts the Hierarchies from the DimensionInterface of the node.
     *
     *  @return int
     */
    public int getChildCount() {
        try {
            if (childCount == -1) {
                // The hierarchy count is cached once read. A failed read returns 0 without
                // caching, so it is retried later.
                childCount = dimension.getHierarchies().length;
            }
        } catch (OLAPException oe) {
            return 0;
        }

        return childCount;
    }

    /**
     *  Populates a dimension node with children hierarchy nodes
     */
    protected synchronized boolean populateChildren() {
        try {
            if(getChildCount()>0) {
                HierarchyInterface[] hierarchies =  dimension.getHierarchies();
                // Resets the count to the array length, so the count and the inserted nodes agree.
                childCount = hierarchies.length;
                for (int j=0; j<hierarchies.length; j++) {
                    HierarchyNode  h = new HierarchyNode(hierarchies[j], treeType, displayAllMember());
            		super.insert(h,j);
                    h.setParent(this);
                    h.setThreshold(threshold);
                }
            }
            initialized = true;
        } catch (Exception oe) {
        }
        return initialized;
    }


    // find dimension and keep it
    private DimensionInterface findDimension(MetadataInterface metadata, String cubeName, String uniqueName) {
    	try {
    		Filter filter = new Filter();
    		filter.setCubeName(cubeName);
    		filter.setUniqueDimensionName(uniqueName);
    		// Assigns the field as a side effect. An OLAPException leaves the field null, and the
    		// constructor then makes a placeholder node.
    		dimension = metadata.getDimension(filter);
        } catch (OLAPException oe) {
        }
    	return dimension;
    }    
}
