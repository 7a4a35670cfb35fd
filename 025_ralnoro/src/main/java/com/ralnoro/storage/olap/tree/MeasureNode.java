package com.ralnoro.storage.olap.tree;

import com.ralnoro.storage.olap.Filter;
import com.ralnoro.storage.olap.MeasureInterface;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.OLAPException;

/**
 *  This class holds a MeasureInterface for population into a Swing JTree;
 *  class extends MetadataEntityTreeNode.
 */
public class MeasureNode extends MetadataEntityTreeNode {

    private MeasureInterface measure;

    public MeasureNode() {
        childCount = 0;
    }

    public MeasureNode(MeasureInterface measure) {
        this.measure  = measure;
        this.userObject = measure;
        childCount = 0;
    }
    /**
     *  This constructor requires a unique measure name. It initializes the
     *  MeasureInterface of the node based to the measure with this name
     *  in the given cube.
     *
     * @param metadata  Metadata
     * @param cubeName  String
     * @param measureUniqueName String
     */
    public MeasureNode(MetadataInterface metadata, String cubeName, String measureUniqueName) {
        // Despite its name, this method looks up a measure and stores it in the measure field.
        findLevel(metadata, cubeName, measureUniqueName);
        if (measure == null) createDummyNode(measureUniqueName);
        childCount = 0;
    }


    public int getChildCount() {
        return childCount;
    }

    /**
     * Always a leaf, so a JTree never tries to expand a measure.
     */
    public boolean isLeaf() {
        return true;
    }

    /*
     * (non-Javadoc)
     * @see com.ralnoro.storage.olap.tree.MetadataEntityTreeNode#populateChildren()
     */
    protected synchronized boolean populateChildren() {
        // A measure has no children, so population reports success without building anything.
        return true; 
    }
    
      // find measure and keep it
    private MeasureInterface findLevel(MetadataInterface metadata, String cubeName, String uniqueName) {
    	try {
    		Filter filter = new Filter();
    		filter.setCubeName(cubeName);
    		filter.setUniqueMeasureName(uniqueName);
    		measure = metadata.getMeasure(filter);
     	} catch (OLAPException oe) {
    	}
    	return measure;
    }    
}
