package com.ralnoro.swing.visuals.olaptableview;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.Filter;
import com.ralnoro.storage.olap.HierarchyInterface;
import com.ralnoro.storage.olap.LevelInterface;
import com.ralnoro.storage.olap.MemberInterface;
import com.ralnoro.storage.olap.MemberLevelComparator;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.OLAPUtil;
import com.ralnoro.storage.olap.ResultSetMetadataInterface;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleElementType;
import com.ralnoro.storage.olap.TupleInterface;
import com.ralnoro.storage.olap.embedded.OLAPDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * A utility class to provide the axes drill state for a query result set.
 */

@SASScope("ALL")
public class OLAPDrillStateUtil {

	/**
	 * Constant used to indicate that no dimensions are included in the drill state information.
	 */
	public static final int NONE = 0;

	/**
	 * Constant used to indicate that dimensions that may be drilled are included in the drill state information.
	 */
	public static final int DIMENSION = 1;

	/**
	 * Constant used to indicate that hierarchies that may be drilled are included in the drill state information.
	 */
	public static final int HIERARCHY = 2;


	/**
	 * This method returns a list containing the axes drill state for a
	 * specified result set. Each entry of the list is the ancestor information
	 * of one drilled dimension element, as returned by
	 * {@link #getAncestorInfo(TupleElementInterface, OLAPDataSetInterface, boolean)}.
	 *
	 * @param dataSet an OLAPDataSetInterface. If <code>null</code> this method
	 *        returns an empty list.
	 * @param includeDimAll indicates if Dimension [All] element should be
	 *        included
	 * @return a list containing the axes drilled state for a specified result
	 *         set
	 */	
	public static List getOLAPDrillStateInfo(OLAPDataSetInterface dataSet, boolean includeDimAll) {
		return getOLAPDrillStateInfo(dataSet, includeDimAll, false);
	}
	
	/**
	 * This method returns a list containing the axes drill state for a
	 * specified result set. Each entry of the list is the ancestor information
	 * of one drilled dimension element, as returned by
	 * {@link #getAncestorInfo(TupleElementInterface, OLAPDataSetInterface, boolean)}.
	 *
	 * @param dataSet an OLAPDataSetInterface. If <code>null</code> this method
	 *        returns an empty list.
	 * @param includeDimAll indicates if Dimension [All] element should be
	 *        included
	 * @param useCacheTuples indicates if cache tuples should be used
	 * @return a list containing the axes drilled state for a specified result
	 *         set
	 */
	public static List getOLAPDrillStateInfo(OLAPDataSetInterface dataSet, boolean includeDimAll, boolean useCacheTuples) {

		// With a null, embedded or relational data set each axis adds nothing, so the result is an
		// empty list, never null.
		List allAxesDrillInfo = new ArrayList();

		// Process rows axis.
		List drilledDimensionElements = getDrilledDimensionElements(1, dataSet, includeDimAll, useCacheTuples);
		// Rows are processed before columns, so row-axis drill entries always come first in the
		// returned list.
		getAxisDrillStateInfo(dataSet, drilledDimensionElements, includeDimAll, allAxesDrillInfo);

		// Process columns axis.
		drilledDimensionElements = getDrilledDimensionElements(0, dataSet, includeDimAll, useCacheTuples);
		getAxisDrillStateInfo(dataSet, drilledDimensionElements, includeDimAll, allAxesDrillInfo);

		return allAxesDrillInfo;
	}

	/**
	 * This method returns a list containing the pertinent information on a given
	 * tuple element.
	 * @param tupleElement the tuple element whose ancestors are looked up.
	 * <p>
	 * @param dataSet an OLAPDataSetInterface. If <code>null</code> this method
	 *        returns an empty list.
	 * @param includeDimAll indicates if Dimension [All] element should be
	 *        included
	 * @return a list of ancestors for a given member ( tuple element name).
	 */
	public static List getAncestorInfo(TupleElementInterface tupleElement, OLAPDataSetInterface dataSet, 
			boolean includeDimAll) {
		boolean dimensionAll = includeDimAll;
		
		// Entry order after the loop below: dimension label, hierarchy label, [All] flag, ancestor
		// labels, ancestor unique names, the element, includeDimAll.
		List memberAncestorInfo = new ArrayList(7);

		if ((dataSet == null) || (tupleElement == null)) {
			return memberAncestorInfo;
		}


		// The embedded OLAPDataSet yields no ancestor info; the same exclusion recurs in every
		// method here.
		if (dataSet instanceof OLAPDataSet) {
			return memberAncestorInfo;
		}
		
		try {

			MetadataInterface metaCache = dataSet.getDatabaseMetadata();
			String cubeName = dataSet.getCubeName();

			if ((cubeName == null) || (metaCache == null)) {
				return memberAncestorInfo;
			}

			Filter filter = new Filter();
			filter.setTreeOperator(Filter.ANCESTORS_TREE_OPERATOR | Filter.SELF_TREE_OPERATOR);
			filter.setUniqueMemberName(tupleElement.getName());
			filter.setCubeName(cubeName);

			// Get ancestor and self.
			if (dataSet instanceof BusinessQueryProviderInterface) {
				BusinessQuery bq = ((BusinessQueryProviderInterface) dataSet).getBusinessQuery();
				// Relational input has no member hierarchy to query, so no drill state is reported
				// for it.
				if ((bq == null) || bq.getInputStructure().isRelational()) {
					return memberAncestorInfo;
				}
			}			
			// The filter asks for ancestors plus the member itself, so a top-level member returns
			// one entry and ancestorLevel is 0.
			MemberInterface[] ancestorMembers = metaCache.getMembers(filter, 0, -1);

			// Sorting by level puts the root first and the member itself last; the loop stops
			// before the last entry, so only true ancestors are listed.
			Arrays.sort(ancestorMembers, MemberLevelComparator.defaultInstance);

			int ancestorLevel = ancestorMembers.length - 1;

			// Fewer than two members means nothing above the element, so the empty list signals
			// "not drilled".
			if (ancestorLevel < 1) {
				return memberAncestorInfo;
			}
			
			List memberAncestors = new ArrayList();
			List memberAncestorsUniqueNames = new ArrayList();

			// Pad the start of this with the dimension label and hierarchy label.
			//(First level in hierarchy is dimension and second level in
			// hierarchy is hierarchy)

			memberAncestorInfo.add(Boolean.FALSE); // "Dimension [All] or Hierarchy [All]"
			memberAncestorInfo.add(memberAncestors);
			memberAncestorInfo.add(memberAncestorsUniqueNames);
			memberAncestorInfo.add(tupleElement);
			// Index 0 starts as FALSE and is set to TRUE only when an [All] level is found and
			// includeDimAll is set.
			memberAncestorInfo.add(new Boolean(includeDimAll));

			for (int i = 0; i < ancestorLevel; i++) {
				//collect information for members in list.
				if (i == 0) {

					LevelInterface level = ancestorMembers[i].getLevel();
					boolean dimensionDepth = OLAPUtil.isAllLevel(level);

					// ancestorLevel >= 1 guarantees the array holds at least two members, so index
					// i + 1 exists here.
					if (dimensionDepth && includeDimAll) {
						HierarchyInterface hierarchy = level.getHierarchy();
						memberAncestors.add(hierarchy.getLabel());
						memberAncestorsUniqueNames.add(level.getUniqueName());
						memberAncestorInfo.set(0, Boolean.TRUE);

						// Add label of this member and the unique name of the next
						// level down (i+1).
						LevelInterface nextlevel = ancestorMembers[i + 1].getLevel();
						memberAncestors.add(ancestorMembers[i].getLabel());
						memberAncestorsUniqueNames.add(nextlevel.getUniqueName());

					} else if (dimensionDepth && !includeDimAll && (ancestorMembers.length > 2)) {// for dimension
						//Make sure there are more than 2 members in member
						// array.
						LevelInterface nextlevel = ancestorMembers[i + 1].getLevel();
						HierarchyInterface next_hierarchy = nextlevel.getHierarchy();
						memberAncestors.add(next_hierarchy.getLabel());
						memberAncestorsUniqueNames.add(nextlevel.getUniqueName());
						memberAncestorInfo.set(0, Boolean.FALSE);

					} else if (!dimensionDepth) {
						HierarchyInterface hierarchy = level.getHierarchy();
						memberAncestors.add(hierarchy.getLabel());

						// Without an [All] level the second hierarchy level is used; if the
						// hierarchy has one level no unique name is added, so the two lists differ
						// in length.
						LevelInterface[] levels = hierarchy.getLevels();
						if (levels.length > 1) {
							String tempUniqueName = levels[1].getUniqueName();
							memberAncestorsUniqueNames.add(tempUniqueName);
						}

						memberAncestorInfo.set(0, Boolean.FALSE);

						memberAncestors.add(ancestorMembers[i].getLabel());
						memberAncestorsUniqueNames.add(ancestorMembers[i].getUniqueName());
					}

					// put the dimension and hierarchy labels at the beginning
					HierarchyInterface hierarchy = level.getHierarchy();
					String hierarchyLabel = hierarchy.getLabel();
					String dimensionLabel = hierarchy.getDimension().getLabel();				
					// Inserting at 0 twice leaves the dimension label first and the hierarchy
					// label second, shifting the flag to index 2.
					memberAncestorInfo.add(0, hierarchyLabel);
					memberAncestorInfo.add(0, dimensionLabel);				

				} else {
					// for both dimension & hierarchy:
					memberAncestors.add(ancestorMembers[i].getLabel());
					memberAncestorsUniqueNames.add(ancestorMembers[i].getUniqueName());					
				}
				
			}

		} catch (OLAPException e) {
			return memberAncestorInfo;
		}

		return memberAncestorInfo;
	}
	

	/**
	 * This method returns a list containing the pertinent information on a given
	 * tuple element axis headers.
	 * @param tupleElement is a tupleElement.
	 * <p>
	 * @param dataSet an OLAPDataSetInterface. If <code>null</code> this method
	 *        returns an empty list.
	 * @return a list of ancestors headers for a given member ( tuple element name).
	 */
	public static List getAncestorAxisHeaders(TupleElementInterface tupleElement, OLAPDataSetInterface dataSet) {

		List memberAncestorHeaders = new ArrayList();
		

		if ((dataSet == null) || (tupleElement == null)) {
			return memberAncestorHeaders;
		}

		if (dataSet instanceof OLAPDataSet) {
			return memberAncestorHeaders;
		}
		
		try {

			MetadataInterface metaCache = dataSet.getDatabaseMetadata();
			String cubeName = dataSet.getCubeName();

			if ((cubeName == null) || (metaCache == null)) {
				return memberAncestorHeaders;
			}

			if (dataSet instanceof BusinessQueryProviderInterface) {
				BusinessQuery bq = ((BusinessQueryProviderInterface) dataSet).getBusinessQuery();
				if ((bq == null) || bq.getInputStructure().isRelational()) {
					return memberAncestorHeaders;
				}
			}			
			
			//using tuple information to set up filter
			Filter filter = new Filter();
			String uniqueLevelName = tupleElement.getUniqueLevelName();
			int depth = tupleElement.getLevelDepth();


			filter.setCubeName(cubeName);
			filter.setUniqueLevelName(uniqueLevelName);	
			LevelInterface[] levels = metaCache.getLevels(filter);			
			// An empty levels array here would throw ArrayIndexOutOfBoundsException, which the
			// OLAPException handler does not catch.
			HierarchyInterface hierarchy = levels[0].getHierarchy();
			LevelInterface[] hierarchylevelInterface = hierarchy.getLevels();

			// The header is the label of the level above the element; depth 0 or a depth beyond
			// the hierarchy gives no header.
			if ((depth > 0) && (depth < hierarchylevelInterface.length)) {
					memberAncestorHeaders.add(hierarchylevelInterface[depth-1].getLabel());					
			} 

		} catch (OLAPException e) {
			return memberAncestorHeaders;
		}
		return memberAncestorHeaders;
	}	

	
	private static void getAxisDrillStateInfo(OLAPDataSetInterface dataSet, List drilledElements, boolean includeDimAll, List allAxesDrillInfo) {

		if ((dataSet == null) || (drilledElements == null) || (allAxesDrillInfo == null)) {
			return;
		}
		
		if (dataSet instanceof OLAPDataSet) {
			return;
		}		

		Iterator iter = drilledElements.iterator();

		while (iter.hasNext()) {
			TupleElementInterface element = (TupleElementInterface) iter.next();
			List axisDrillInfo = getAncestorInfo(element, dataSet, includeDimAll);
			
			// Elements with no ancestors are left out rather than added as empty entries.
			if (!axisDrillInfo.isEmpty()) {
				allAxesDrillInfo.add(axisDrillInfo);
			}

		}

		return;
	}

	/**
	 * This method returns drilled dimension elements for an axis. It does this by
	 * analyzing the spanning TupleElements for the drilled dimensions.
	 * @param axisType is an integer representing an axis.
	 * @param model is a dataSet.
	 * @param includeDimAll is true if the dimension [All] element is included
	 * @param useCachedTuples is true if the cached tuples are used
	 * @return a list of TupleElementInterface representing drilled dimension elements.
	 */
	@SASScope
	public static List getDrilledDimensionElements(int axisType, OLAPDataSetInterface model, boolean includeDimAll, boolean useCachedTuples) {

		HashMap dimensionToRepresentativeElement = new HashMap();

		if ((model != null) && !(model instanceof OLAPDataSet)) {
			try {

				ResultSetMetadataInterface md = model.getResultSetMetadata();
				AxisInterface[] axes = md.getAxes(axisType, 1);

				if ((axes == null) || (axes.length == 0)) {
					return new ArrayList();
				}

				//get first axis from list of axes
				AxisInterface axis = axes[0];

				TupleInterface[] tuples = null;

				if (useCachedTuples) {
					// These negative bounds select the cached tuples instead of the full 0 to -1
					// range.
					tuples = axis.getTuples(-12, -18);
				} else {
					tuples = axis.getTuples(0, -1);
				}

				int depth = axis.getMaximumTupleDepth();
				String[] dimensionNames = axis.getDimensionNames();

				// i walks dimension positions within the tuple; dimensionNames is indexed by the
				// same position.
				for (int i = 0; i < depth; i++) {
					Object[] tupleElements = OLAPUtil.getTupleElementsForLevel(i, tuples);

					for (int j = 0; j < tupleElements.length; j++) {
						TupleElementInterface element = (TupleElementInterface) tupleElements[j];
						int elementLevelDepth = element.getLevelDepth();
						String dimension = dimensionNames[i];

						// Level depth 0 is the [All] level and is skipped unless includeDimAll is
						// set.
						if (includeDimAll || (elementLevelDepth != 0)) { //[All] ==
							// 0
							TupleElementInterface storedElement = (TupleElementInterface) dimensionToRepresentativeElement
									.get(dimension);

							// keep the element with the smallest level depth for each
							// dimension, ignoring totals and subtotals
							if ((!dimensionToRepresentativeElement.containsKey(dimension) || (elementLevelDepth < storedElement
									.getLevelDepth())) && (element.getType() != TupleElementType.TOTAL) &&
									(element.getType() != TupleElementType.SUBTOTAL)) {

								dimensionToRepresentativeElement.put(dimension, element);
							}

							//skip spanned members
							int span = element.getSpan();

							// A spanning element covers the next span - 1 positions, so i jumps
							// past them and the inner loop ends.
							if (span > 1) {

								if ((element.getType() == TupleElementType.TOTAL) ||
										(element.getType() == TupleElementType.SUBTOTAL)) {
									int end = element.getTupleElementIndex();
									TupleInterface tuple = element.getTuple();

									// A total whose next position has span 0 does not really cover
									// it, so scanning continues at this position instead of
									// skipping.
									if (((end + 1) < tuple.getTupleDepth()) && (tuple.getElement(end + 1).getSpan() == 0)) {
										continue;
									}
								}

								i = i + span - 1;

								break;
							}
						}
					}
				}
			} catch (Exception ole) {
				return new ArrayList();
			}
		}

		// One representative per dimension; HashMap order means no fixed order among dimensions.
		return new ArrayList(dimensionToRepresentativeElement.values());
	}


}
