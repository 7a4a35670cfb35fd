/*
 * Static helpers that find where an OLAP level sits on the axes of a result set, and then classify
 * or describe that level. The level lookups scan each axis's unique level names and return either
 * a position or the axis that holds the level. isMeasure pairs that position with the axis's
 * dimension names to ask the cube metadata whether the dimension is the measures one.
 * getAncestorAxisHeaders uses the same axis lookup and the first tuple on the axis, then queries
 * hierarchy metadata for the parent level's label. No state is kept between calls, and a caught
 * OLAPException turns into -1, null, false or an empty list.
 */
package com.ralnoro.actionprovider.util.olap;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataItemReference;
import com.ralnoro.iquery.metadata.impl.Utils;
import com.ralnoro.iquery.util.BusinessQueryOLAPUtil;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.DimensionInterface;
import com.ralnoro.storage.olap.Filter;
import com.ralnoro.storage.olap.HierarchyInterface;
import com.ralnoro.storage.olap.LevelInterface;
import com.ralnoro.storage.olap.MemberInterface;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.ResultSetMetadataInterface;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleElementType;
import com.ralnoro.storage.olap.TupleInterface;
import com.ralnoro.storage.olap.embedded.OLAPDataSet;

import java.util.ArrayList;
import java.util.List;

@SASScope("ALL")
public class OLAPActionProviderUtil {

	/**
	 * Creates a new Filter for each call, so no filter settings carry over from earlier calls.
	 */
	public static boolean isMeasure(String uniqueLvlName, OLAPDataSetInterface model, AxisInterface axis) {
		Filter filter = new Filter();
		return isMeasure(uniqueLvlName, model, axis, filter);
	}
	
	/**
	 * The caller's filter is changed in place: cube and dimension names are set on it before the
	 * metadata query, and they stay set after the call returns.
	 */
	public static boolean isMeasure(String uniqueLvlName, OLAPDataSetInterface model, AxisInterface axis, Filter filter) {
		
		if ((uniqueLvlName == null) || (model == null)) {
			return false;	
		}
		
		try {
			String cubeName = model.getCubeName();
			
			int index = getIndexOnAxis(uniqueLvlName, model, axis);
			
			String[] dimNames = axis.getDimensionNames();
			
			// Level positions and dimension names are read as parallel arrays, so the index must
			// fall inside dimNames; for example, a level at position 2 with only two dimension
			// names gives false.
			if ((cubeName == null) || (dimNames == null) || (index < 0) || (dimNames.length <= index)) {
				return false;
			}
			if (index >= 0) {
				MetadataInterface metadata = model.getDatabaseMetadata();
				if (metadata != null) {
					filter.setCubeName(cubeName);
					filter.setDimensionName(dimNames[index]);
					// Returns true as soon as any dimension that matches the cube and dimension
					// filter reports type 2.
					DimensionInterface[] dims = metadata.getDimensions(filter);
					for (int i = 0; i < dims.length; i++) {
						// type 2 marks the measures dimension
						if (dims[i].getType() == 2)
							return true;
					}
					// Metadata was available but no matching dimension had that type; a null
					// metadata falls through to the final false instead.
					return false;
				}
			}
		}
		catch(OLAPException ex) {
			return false;
		}
		return false;
	}
	
	public static boolean isMeasure(TupleElementInterface tupleElement, OLAPDataSetInterface model, AxisInterface axis) {
		Filter filter = new Filter();
		return isMeasure(tupleElement, model, axis, filter);
	}
	
	/**
	 * The result comes only from the element's TupleElementType, where MEASURE gives true; a null
	 * element or an OLAPException gives false.
	 */
	public static boolean isMeasure(TupleElementInterface tupleElement, OLAPDataSetInterface model, AxisInterface axis, Filter filter) {
		if (tupleElement != null) {
			try {
				if (tupleElement.getType() == TupleElementType.MEASURE) {
					return true;
				}
				return false;
			} catch(OLAPException ex) {
				return false;
			}
		}
		return false;
	}

	/**
	 * Returns the level's position within the first axis, in getAxes order, that lists it; the
	 * result does not say which axis that was.
	 */
	public static int getIndexOnAxis(String uniqueLevelName, OLAPDataSetInterface model) {
		
		if (uniqueLevelName == null || model == null) {
			return -1;
		}
		
		try {
            // Get the resultset metadata
			ResultSetMetadataInterface rsm = model.getResultSetMetadata();
            
            // Get all the axes
			AxisInterface[] axes = rsm.getAxes(0,-1);
            
			// find level we are looking for
			for (int i=0; i<axes.length; i++) {
				String uniqueLevelNames[] = axes[i].getUniqueLevelNames();
				for (int j=0; j<uniqueLevelNames.length; j++) {
					if (uniqueLevelName.equals(uniqueLevelNames[j]))
						return j;
				}
			}
		} catch (OLAPException oe) {
		}
		return -1;
	}
	
	public static int getIndexOnAxis(TupleElementInterface tupleElement) {
		int index = -1;
		try {
			TupleInterface tuple = tupleElement.getTuple();
			// Compares the element against every element of its own tuple, from 0 up to the tuple
			// depth.
			index = getIndexOnAxis(tupleElement, tuple.getElements(0, tuple.getTupleDepth()));
		}catch (OLAPException oe) {
		}
		return index;
	}

	/**
	 * The result is an offset made by adding the spans of all elements before the first label
	 * match; with spans 1, 3, 2 and a match at y=2, index = 0+1+3 = 4. It is -1 when no label
	 * matches.
	 */
	public static int getIndexOnAxis(TupleElementInterface tupleElement, TupleElementInterface[] tupleElements) {
		
		int index = -1;
		try {
			
            // Locate the level index on the axe 
			int sss = 0;
			for(int y = 0; y < tupleElements.length; y++) {
				if(y == 0) {
					sss = 0;
				} else {
					sss = sss + tupleElements[y-1].getSpan();
				}
				if (tupleElements[y].getLabel().equals(tupleElement.getLabel())) {
					index = sss;
					break;
				}
			}
		}catch (OLAPException oe) {
		}
		return index;
	}

	/**
	 * Same lookup as the two-argument form, but limited to the given axis.
	 */
	public static int getIndexOnAxis(String uniqueLevelName, OLAPDataSetInterface model, AxisInterface axis) {
		
		if (uniqueLevelName == null || model == null || axis == null) {
			return -1;
		}
		
		try {
			// find level we are looking for
			String uniqueLevelNames[] = axis.getUniqueLevelNames();
				
			for (int j=0; j<uniqueLevelNames.length; j++) {
				if (uniqueLevelName.equals(uniqueLevelNames[j]))
					return j;
			}
		} catch (OLAPException oe) {
		}
		return -1;
	}

	/**
	 * The list holds at most one label, the parent level's. It stays empty for embedded
	 * OLAPDataSet models, for relational business queries, and when the level is on no axis.
	 */
	public static List getAncestorAxisHeaders(String uniqueLvlName, OLAPDataSetInterface model) {
		List ancestorLabels = new ArrayList();		
		if ((model == null) || (uniqueLvlName == null) || (model instanceof OLAPDataSet) ) {
			return ancestorLabels;
		}
		
		try {
			MetadataInterface metadata = model.getDatabaseMetadata();
			String cubeName = model.getCubeName();
			
			if ((cubeName == null) || (metadata == null)) {
				return ancestorLabels;
			}
			if (model instanceof BusinessQueryProviderInterface) {				
				BusinessQuery bq = ((BusinessQueryProviderInterface)model).getBusinessQuery();
				if ( (bq==null) || bq.getInputStructure().isRelational() ) {
					return ancestorLabels;
				}
								
			}
						
			AxisInterface axis = getLevelAxis(model, uniqueLvlName);
			if (axis == null) {
				return ancestorLabels;
			}
			String uniqueName = null;
			String dimName = null;
			String hierName = null;

			String[] levelNames = axis.getUniqueLevelNames();
			String[] dimNames = axis.getDimensionNames();

			// The dimension and hierarchy names are taken at the level's own position in the
			// parallel axis arrays.
			for (int i=0;i<levelNames.length;i++) {
				if (levelNames[i].equals(uniqueLvlName)) {
					dimName = dimNames[i];
					hierName = axis.getHierarchyNames()[i];
					break;
				}
			}				
			
			if (axis != null) {
				TupleInterface[] tuples = axis.getTuples(0,1);
				if (tuples != null && tuples.length > 0) {
					TupleElementInterface[] elements = tuples[0].getElements(0, -1);
					
					// Walks the first tuple from its last element backwards, skipping contextual
					// elements. The first element whose level is on this axis and in the same
					// dimension supplies the member name. An element in another dimension ends
					// only the inner search, so the scan goes on.
					for (int i = elements.length-1; i >= 0;i--) {
						if (!elements[i].isContextual()) {
							String levelName = elements[i].getUniqueLevelName();
							for (int j=0; j<levelNames.length; j++) {
							    if (levelNames[j].equals(levelName)) {  		
							    	if (dimName.equals(dimNames[j])) {
							    		uniqueName = elements[i].getName();
							    		// ends the outer loop
							    		i = 0;
							    	}							    	
							    	break;
							    }
							}
						}
					}
				}
			}
					
			Filter filter 	= new Filter();
			filter.setCubeName(cubeName);
			filter.setDimensionName(dimName);
			filter.setUniqueMemberName(uniqueName);
			filter.setUniqueHierarchyName(hierName);
			HierarchyInterface[] hiers = metadata.getHierarchies(filter);
			// For hierarchy structures 2 and 3, the parent is fetched as a member through the
			// parent tree operator. For other structures, the level's depth indexes into the
			// hierarchy's level list.
			int structure = hiers[0].getStructure();
			if ((structure == 2) || (structure == 3)) {
				filter.setTreeOperator(Filter.PARENT_TREE_OPERATOR);
				MemberInterface[] parents = metadata.getMembers(filter,0,1);
				if (parents.length > 0) {
					ancestorLabels.add(parents[0].getLevel().getLabel());
				}
				return ancestorLabels;
			}
			//pick immediate parent from hierarchy
			filter.setUniqueLevelName(uniqueLvlName);
			LevelInterface[] levels = metadata.getLevels(filter);
			int depth = levels[0].getDepth();
	        LevelInterface[] dimLevels = levels[0].getHierarchy().getLevels();
	        // Depth 0, the top level, has no parent and adds nothing. Depth 3 in a five-level
	        // hierarchy adds the label of dimLevels[2].
	        if(depth > 0 && depth < dimLevels.length) {
		        ancestorLabels.add(dimLevels[depth-1].getLabel());
	        }
	        return ancestorLabels;
		} catch (OLAPException e) {
			
		}	
		return ancestorLabels;
	}
	
	/**
	 * The value returned is the level's position among the unique level names of its axis, not a
	 * depth read from the hierarchy; for example, the third level on the axis gives 2.
	 */
	public static int getLevelDepth(String uniqueLvlName, OLAPDataSetInterface model) {
		int depth = -1;
		if ((uniqueLvlName == null) || (model == null)) {
			return depth;
		}
		try {
			AxisInterface axis = getLevelAxis(model, uniqueLvlName);
			if (axis != null) {
				String[] lvls = axis.getUniqueLevelNames();
				if (lvls != null) {
					for (int i=0; i < lvls.length; i++) {
						if (lvls[i].equals(uniqueLvlName)) {
							return i;
						}
					}
				}
			}
		} catch (OLAPException oe) {
			
		}
		return depth;
	}
	
	/**
	 * Returns the first axis whose level names include the given name, or null if the name is
	 * null, not found, or the lookup throws.
	 */
	public static AxisInterface getLevelAxis(OLAPDataSetInterface model, String uniqueLevelName) {
		try {
            // Get the resultset metadata
			int levelIndex = -1;
			if (uniqueLevelName != null) {
				ResultSetMetadataInterface rsm = model.getResultSetMetadata();
	    
	            // Get all the axes
				AxisInterface[] axes = rsm.getAxes(0,-1);
	    
				// find level we are looking for
				for (int i=0; i<axes.length; i++) {
					String uniqueLevelNames[] = axes[i].getUniqueLevelNames();
					for (int j=0; j<uniqueLevelNames.length; j++) {
						if (uniqueLevelName.equals(uniqueLevelNames[j])) {
							levelIndex = j;
							break;
						}
					}
					// levelIndex is only set on a match, so the first axis that contains the level
					// ends the search.
					if (levelIndex >= 0) {
						return axes[i];
					}
				}
			}
		} catch (OLAPException oe) {
		}
		return null;
	}
	
    @SASScope 
    public static List getAvailableItemsInSameDimension(BusinessQuery bq, DataItem dataItem) {
    	List availableItemsInSameDimension = new ArrayList();
		if ((dataItem == null) || (bq == null) || (bq.getInputStructure().isRelational())) {
			return availableItemsInSameDimension;
		}
	    try {
	    	String dataItemDimensionName = BusinessQueryOLAPUtil.getDimensionName(bq.getBusinessModel(), dataItem);
	    	List allDataItems = Utils.filterObjects(bq.getBusinessModel(), true, DataItem.class);
	    	int numDataItems = allDataItems.size();
	    	for (int i = 0; i < numDataItems; i++) {
	    		DataItem item = (DataItem) allDataItems.get(i);
	    		// Skips the item itself and any DataItemReference that points to it, so aliases of
	    		// the same item are not offered.
	    		if (dataItem.equals(item) || (item instanceof DataItemReference && dataItem.equals(((DataItemReference)item).getBaseDataItem()))) {
	    			continue;
	    		}
	    		String itemDimensionName = BusinessQueryOLAPUtil.getDimensionName(bq.getBusinessModel(), item);
	    		if (dataItemDimensionName.equals(itemDimensionName))
	    			availableItemsInSameDimension.add(item);
	    	}
    	} catch (MetadataException mde) {
    		
    	}
    	// A MetadataException ends the scan early, and the items gathered up to that point are
    	// still returned.
    	return availableItemsInSameDimension;
    }

}
