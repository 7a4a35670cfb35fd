package com.ralnoro.storage.olap.tree;

import com.ralnoro.storage.olap.CubeInterface;
import com.ralnoro.storage.olap.DimensionInterface;
import com.ralnoro.storage.olap.Filter;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.OLAPException;

/**
 *  This class holds a CubeInterface for population into a Swing JTree;
 *  class extends MetadataEntityTreeNode.
 */
public class CubeNode extends MetadataEntityTreeNode {

    private CubeInterface cube;

    public CubeNode() {
    }

    public CubeNode(CubeInterface cube) {
        this(cube,MetadataEntityTreeNode.DEFAULT_TREE,false);
    }

    public CubeNode(CubeInterface cube, int treeType) {
        this(cube,treeType,false);
    }

    public CubeNode(CubeInterface cube, int treeType, boolean displayAllMember ) {
        // init runs before the cube is stored, so nothing it resets can overwrite the cube or
        // userObject.
        super.init();
        this.cube = cube;
        this.userObject = cube;
        super.setTreeType(treeType);
        super.setDisplayAllMember(displayAllMember);
    }

    /**
     *  This constructor requires a unique cube name. It initializes the
     *  CubeInterface of the node based to the cube with this name.
     *
     * @param metadata  MetadataInterface
     * @param cubeName  String
     */
    public CubeNode(MetadataInterface metadata, String cubeName) {
        this(metadata, cubeName,MetadataEntityTreeNode.DEFAULT_TREE, false);
    }
    /**
     *  This constructor requires a unique cube name and a treeType mode. It initializes the
     *  CubeInterface of the node based to the cube with this name.
     *
     * @param metadata  MetadataInterface
     * @param cubeName  String
     * @param treeType  int
     */
    public CubeNode(MetadataInterface metadata, String cubeName, int treeType) {
        this(metadata, cubeName, treeType, false);
    }

    /**
     *  This constructor requires a unique cube name, a treeType mode and the
     *  display all member flag. It initializes the CubeInterface of the node
     *  based to the cube with this name.
     *
     * @param metadata  MetadataInterface
     * @param cubeName  String
     * @param treeType  int
     * @param displayAllMember boolean
     */

    public CubeNode(MetadataInterface metadata, String cubeName, int treeType, boolean displayAllMember) {
        super.init();
        // If the lookup fails or finds nothing, a placeholder named after the cube stands in. The
        // cube field then stays null.
        if (findCube(metadata, cubeName) == null) createDummyNode(cubeName);
        super.setTreeType(treeType);
        super.setDisplayAllMember(displayAllMember);
    }

    public String toString() {
        try {
            // When no cube was found, the placeholder name set by createDummyNode is shown
            // instead.
            return (cube!=null) ? cube.getName() : name;
        } catch (OLAPException oe) {
        	return null;
        }
    }

    /**
     *  Counts the dimensions from the CubeInterface of the node.
     *
     *  @return int
     */
    public int getChildCount() {
        try {
            if (childCount == -1) {
                // The dimension count is cached after the first success. A null cube throws
                // NullPointerException here, which this catch does not handle.
                childCount = cube.getDimensions().length;
            }
        } catch (OLAPException oe) {
            return 0;
        }

        return childCount;
    }

    /**
     *  Populates a cube node with children dimension nodes
     */
    protected synchronized boolean populateChildren() {
        try {
            if(getChildCount()>0) {
                DimensionInterface[] dimensions = cube.getDimensions();
                // Recounted from the fresh array so the cached count matches the nodes actually
                // inserted.
                childCount = dimensions.length;
                for (int j=0; j<dimensions.length; j++) {
                    DimensionNode d = new DimensionNode(dimensions[j], treeType, displayAllMember());
            		super.insert(d,j);
                    d.setParent(this);
                    // Child nodes inherit this node's threshold, tree type and all-member setting,
                    // so these settings carry down the whole tree.
                    d.setThreshold(threshold);
                }
            }
            // Any exception is swallowed, leaving initialized false so population can be tried
            // again on a later call.
            initialized = true;
        } catch (Exception oe) {
        }
        return initialized;
    }

    // find cube and keep it
    private CubeInterface findCube(MetadataInterface metadata, String cubeName) {
    	try {
    		Filter filter = new Filter();
    		filter.setCubeName(cubeName);
    		// Stores the result in the field as a side effect. The return value only tells the
    		// constructor whether the cube was found.
    		cube = metadata.getCube(filter);
     	} catch (OLAPException oe) {
    	}
    	return cube;
    }
 
}
