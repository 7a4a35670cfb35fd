package com.ralnoro.storage.olap.sasmdx;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASMDX.IMDDataSet;
import com.ralnoro.iom.SASMDX.ISession;
import com.ralnoro.models.SequentialCache;
import com.ralnoro.models.StaticCacheInterface;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.CubeInterface;
import com.ralnoro.storage.olap.DimensionInterface;
import com.ralnoro.storage.olap.Filter;
import com.ralnoro.storage.olap.HierarchyInterface;
import com.ralnoro.storage.olap.LevelInterface;
import com.ralnoro.storage.olap.MemberInterface;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.OLAPUtil;
import com.ralnoro.storage.olap.PropertyInterface;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleElementType;
import com.ralnoro.storage.olap.TupleInterface;
import com.ralnoro.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.omg.CORBA.IntHolder;

/**
 * The TupleCache class performs additional processing of axis data (supplied by a <code>TupleReader</code>) to assemble
 * tuple elements and supply required axis attributes.  A TupleCache is designed to be used by an
 * {@link com.ralnoro.storage.olap.sasmdx.Axis  Axis} object to provide axis data.
 */
@SASScope
public class TupleCache extends SequentialCache {

	/**
	 * The context (tuple contents) for a particular axis.
	 */
	private int contextType;

	/**
	 * AxisInterface that corresponds to the axis.
	 */
	private  AxisInterface axis;

	/**
	 * Array of arrays of property names, one set for each tuple element, used by the <code>Axis</code> to determine
	 * which properties to request for each tuple element.
	 */
	private  String[][] propertyNames;

	private  String cubeName;

	private  MetadataInterface metadata;

	private  OLAPDataSetInterface olapDataSet;

	/**
	 * Reference to the current IOM session to use for parent query.
	 */
	private  ISession _session;

	/**
	 * Reference to the tuple reader that provided tuple-level data.
	 */
	private  AxisCache.TupleReader tupleReader;

	/**
	 * Total number of tuple positions defined for this axis.
	 */
	private  int tupleCount;

	private String[] dimNames;
	private String[] hierNames;
	/**
	 * List of headers/names for the elements in this axis.
	 */
	private  String[] axisHeaders;


	/**
	 * An array of unique level names, one for each tuple element in the axis.
	 */
	private  String[] uniqueLevelNames;

	/**
	 * The maximum number of elements in the tuples such that all axis tuples cover all axis.
	 */
	private  int maximumTupleDepth;

	/**
	 * Constant, or base, measure string.
	 */
	private  String CONSTANT_MEASURE =  "[Measures].[&ConstMeasure]";

	/**
	 * Value for LevelDepth used when a level is a grouped measure.
	 */
	private static int GROUP_MEASURE_DEPTH = -1;

	/**
	 * Variable to hold MDX.
	 */
	private StringBuffer mdxStatement;

	/**
	 * Ancestor level used in the either a parent or grand parent query
	 */
	int ancestor;


	public TupleCache(StaticCacheInterface secondaryCache, int maxSize, int lookAheadSize, ISession _session,
			int contextType, AxisInterface axis, String[][] propertyNames, MetadataInterface metadata) throws OLAPException {

		super (secondaryCache,maxSize, lookAheadSize );

		this.contextType = contextType;
		this.axis = axis;
		this.tupleCount = axis.getTupleCount();
		this.setPropertyNames( propertyNames );
		this._session = _session;
		this.tupleReader = (AxisCache.TupleReader)secondaryCache;
		this.maximumTupleDepth = -1;
		this.metadata = metadata;
	} // End TupleCache() constructor.

	public TupleCache(StaticCacheInterface secondaryCache, int maxSize, int lookAheadSize,
			AxisInterface axis, String[][] propertyNames, OLAPDataSetInterface olapDataSet) throws OLAPException {

		super (secondaryCache,maxSize, lookAheadSize );

		this.olapDataSet = olapDataSet;
		this.contextType = olapDataSet.getContextType();
		this.axis = axis;
		this.tupleCount = axis.getTupleCount();
		this.setPropertyNames( propertyNames );
		this._session = getSession( olapDataSet );
		this.tupleReader = (AxisCache.TupleReader)secondaryCache;
		this.maximumTupleDepth = -1;
		this.metadata = olapDataSet.getDatabaseMetadata();
	} // End TupleCache() constructor.

	private ISession getSession( OLAPDataSetInterface olapDataSet ) {
		ISession _session = null;

		try {
			Object	o = olapDataSet.getConnection();

			if ( o instanceof com.ralnoro.iom.SASMDX.ISession ) {
				// Reached with k = -1 on the first pass: l-- is applied here and the loop's l++
				// revisits the same source element, which is then copied one slot to the right
				// (insertOffset is now 1). The result is one element longer, with the contextual
				// element at position i. Example: depth 2, i = 1 gives [e0, ctx, e1].
				_session = (com.ralnoro.iom.SASMDX.ISession)o;
			}
		} catch (Exception ex) {
		}

		return _session;
	} // End getSession() method.

	private void  setPropertyNames( String[][] baseProperties ) {
		String[][] propertyNames = new String[baseProperties.length][];

		for (int j = 0; j < baseProperties.length; j++) {

			// This sizing is replaced below by the filtered array, so each row's final length is
			// its own filtered count.
			propertyNames[j] = new String[baseProperties.length];

			ArrayList names = new ArrayList();
			for (int i = 0; i < baseProperties[j].length; i++) {
				// Total and group property keys are removed, so the property count used for result
				// offsets does not include them.
				if(baseProperties[j][i].toUpperCase().indexOf(AxisCache.TOTAL_PROPERTY_KEY) < 0
						&& baseProperties[j][i].toUpperCase().indexOf(AxisCache.GROUP_PROPERTY_KEY) < 0
						) {
					names.add(baseProperties[j][i]);
				}
			}
			propertyNames[j] = (String[]) names.toArray( new String[]{} );
		}

		this.propertyNames = propertyNames;
	} // End setPropertyNames() method.

	TupleInterface[] getTuplesWithContext(Object[] tuples) throws OLAPException {
		ancestor = 1;
		TupleInterface[] currentTuples = new TupleInterface[tuples.length];

		// The array is allocated above with tuples.length, so a null tuples fails before this
		// check. Only an empty array skips the processing.
		if (tuples!=null && tuples.length>0) {

			// This works on a copy so the caller's array is not changed. Each context insert
			// replaces an entry with a new, longer tuple.
			System.arraycopy(tuples,0,currentTuples,0,currentTuples.length);
			boolean isContextDefined = false;
			boolean anyContextDefined = false;

			int tupleDepth = (((Axis)axis).getTupleDepth());
			List uniqueLevelHeaders = new ArrayList();
			ISession localSession = _session;

			if ( localSession == null ) {
				// A session made here is closed at the end of this method; a _session given by
				// the caller is left open.
				localSession = RemoteMetadata.createSession( metadata );
			}

			//List to hold tuple elements that use parent queries to get their properties.
			List elementList = new ArrayList();

			// MDX statement for the parent query
			mdxStatement = new StringBuffer();

			//Hold total tuple elements so that we can process totals at the end
			//when setting the uniqueLevelHeaders java List.
			List totalList = new ArrayList();

			//Loop through each tuple element position, last to first.
			for (int i=tupleDepth-1; i>=0; i--) {

				isContextDefined = false;
				//Assume the intial value is the same parent.
				boolean isSameParent = true;

				//Clear before processing a new element in the tuple.
				elementList.clear();

				int maxDepth = 0;
				int minLDepth = 0;
				boolean gmp = false;

				//Loop through the tuples for a given tuple position while gathering information.
				for (int j=0; j<currentTuples.length; j++) {

					//Skip this element if the parent is contextual.
					if ((i>0 && currentTuples[j].getElement(i-1).isContextual())) {
						// When the previous position is already contextual, this tuple was handled
						// in an earlier pass and is not a candidate here.
						continue;
					}

					TupleElementInterface element = currentTuples[j].getElement(i);
					String levelName = element.getUniqueLevelName();
					if (!gmp && element.getType() == TupleElementType.GROUP) {
						processGroupedMeasures(currentTuples, i, uniqueLevelHeaders, levelName);
						gmp = true;

					} else if (element.getType() == TupleElementType.TOTAL
							|| element.getType() == TupleElementType.SUBTOTAL) {

						//Put the totals onto a java List.  These will be processed after the processing of all tuples is completed
						//to correct the order of the uniqueLevelHeaders.
						totalList.add(0, element);
					} else {

						//add the name of the level to the levels list for the axis unless it is already there
						if ( !uniqueLevelHeaders.contains(levelName)) {
							uniqueLevelHeaders.add(0, levelName);
						}

							int levelDepth = element.getLevelDepth();

							// minLDepth starts at 0, so it only drops for negative depths, such as
							// the grouped measure depth of -1.
							minLDepth = (levelDepth < minLDepth) ?levelDepth : minLDepth;

							// Only elements at the deepest level seen so far are collected for the
							// parent query. A deeper element replaces the list, and equal-depth
							// elements are added once by name. Continued elements are skipped
							// unless contextual.
							if ( levelDepth == maxDepth ) {
								if ( elemBelongsTo( elementList, element.getName() ) < 0
										&& (levelDepth > minLDepth)
										&& (j == 0 || (j > 0 && (!element.isContinued() || element.isContextual()))) ) {
									elementList.add( element );
								}
							} else if ( levelDepth > maxDepth ) {
								//Clear the java List because this depth is greater and those elements are no long valid candidates.
								elementList.clear();
								elementList.add(element);
							}

							//A shallower element means the elements at this position do not share one parent.
							if (levelDepth >= 0 && levelDepth < maxDepth && isSameParent) {
								isSameParent = false;
							}

							maxDepth = Math.max(levelDepth, maxDepth);

					}
				} // End for loop over the tuples.

				TupleElementInterface[] elementArray = (TupleElementInterface[]) elementList.toArray(new TupleElementInterface[0] );

				//Elements whose ancestor is already cached need no parent query.
				for( int elementIndex = 0; elementIndex < elementArray.length; elementIndex++ ) {
					// This walks a snapshot array because elementList is changed while looping. An
					// element whose ancestor is already cached is dropped from the query.
					if( tupleReader.getAncestorInfo(elementArray[elementIndex].getName(), ancestor) != null)  {
						elementList.remove( elementArray[elementIndex] );
					}
				}

				//Declare the property information array from parent query
				String[] axisTupleProperties = null;

				//Only execute a query when the elementList has elements.
				if (elementList.size() >= 1) {
					axisTupleProperties = executeParentQuery(localSession, elementList);
				}

				//only process tuple items that are not the same and are are not total measures
				if( needContext(currentTuples, i, axisTupleProperties, elementList, maxDepth) ) {
					//Determine if a context is to be defined for the axis so we can reset uniqueLevelHeaders because its
					//structure has changed.
					isContextDefined = hasContext(i, currentTuples, axisTupleProperties,
							elementList, maxDepth);

					//Keep track of if a context has been defined at any point for this method.
					//This will be used later to populate a value for the levels only when when
					//a context is specifically defined.
					if (isContextDefined) {
						anyContextDefined = isContextDefined;
					}
				}

				//A contextual element was inserted at this position, so revisit the shifted element.
				if (isContextDefined) {
					// Undoes the loop's decrement so the same position i is visited again; after
					// an insert it holds the original element shifted right, which may need its
					// own context. ancestor stays fixed, so each insert asks for the next level up
					// from the new element.
					i++;
				}

			} // End main for loop over the tuple element positions.

			// Process Total and SubTotal
			if (!totalList.isEmpty() ) {
				processTotals(totalList, uniqueLevelHeaders, currentTuples);
			}

			// Headers are rebuilt on the first call, or whenever a context element changed the
			// tuple structure in this call.
			if( uniqueLevelHeaders.size() > 0 && axisHeaders == null  || anyContextDefined ) {
				if (axis.getAxisNumber() == -1) {
					// Only for axis number -1 does the first tuple have its element types reset
					// from dimension types.
					setAxisHeaders(uniqueLevelHeaders, currentTuples[0]);
				} else {
					setAxisHeaders(uniqueLevelHeaders, null);
				}
			}
			if ( localSession != _session ) {
				RemoteMetadata.closeSession( localSession );
			}

		} //End if tuples null or length==0 condition

		return currentTuples;

	} // End getTuplesWithContext() method.

	boolean processGroupedMeasures(TupleInterface[] currentTuples, int i, List uniqueLevelHeaders, String levelName) throws OLAPException {
		HashMap prop = new HashMap(5);
		boolean isContextDefined = false;
		int size = currentTuples.length;
		for (int j = 0; j < size; j++) {
			TupleElementInterface te = currentTuples[j].getElement(i);
			Map properties = te.getProperties();
			if (properties != null && !properties.isEmpty()) {
				int cnt = properties.size();
				// The inner iterator walks every entry once, and this outer loop ends after that
				// first walk. Each entry with a value inserts one more context
				// element at position i.
				for (int k = 0; k < cnt; k++) {
					Set entrySet = properties.entrySet();
					Iterator iter = entrySet.iterator();
					while (iter.hasNext()) {
						Map.Entry entry = (Map.Entry) iter.next();
						String name = (String) entry.getKey();
						String value = (String) entry.getValue();
						prop.clear();
						if (value != null && value.length() > 0) {
							prop.put("MemberUniqueName", value); // key returned by SAS
							prop.put("MemberLabel", parseName(value));
							prop.put("LevelUniqueName", name);
							prop.put("LevelDepth", Integer.toString(GROUP_MEASURE_DEPTH));
							prop.put("DisplayInfo", "0");
							// The grouped measure is inserted as a contextual GROUP element at
							// depth -1, labelled with the last bracketed part of its unique name.
							currentTuples[j] = createContextTuple(i, currentTuples[j], prop, true);
							isContextDefined = true;
							// Headers are only taken from the first tuple, and are prepended so
							// the order follows the tuple positions.
							if (j == 0) {
								// add the level uniquename to the levels list for the axis unless it is already there
								if(levelName != null && !uniqueLevelHeaders.contains(levelName)) 
									uniqueLevelHeaders.add(0, levelName);
								if (!uniqueLevelHeaders.contains(name))
									uniqueLevelHeaders.add(0, name);	
							}
						} else {
							// if grouped measure and no children.
							if (te.getType() == TupleElementType.GROUP) {
				
								Tuple rTuple = new Tuple(currentTuples[j].getAxis() , currentTuples[j].getTupleIndex());
				
								TupleElementInterface[] ct = currentTuples[j].getElements(0,-1);

								TupleElementInterface[] newElements = new TupleElementInterface[ct.length];

								System.arraycopy(ct, 0, newElements, 0, ct.length);

								for (int l = 0; l < ct.length; l++) {
									if (l == i) {
										// A group with no children is rebuilt as a MEASURE element
										// that spans two positions. The other elements keep their
										// identity.
										newElements[i] = new TupleElement(rTuple, te.getTupleElementIndex(), 
												te.getName(), te.getLabel(), te.getUniqueLevelName(), 
												Integer.toString(te.getLevelDepth()), "0", null, TupleElementType.MEASURE );
										((TupleElement)newElements[i]).setChildCount(te.getChildCount());
										((TupleElement)newElements[i]).setContextual(te.isContextual());
										((TupleElement)newElements[i]).setDrilledDown(te.isDrilledDown());
										((TupleElement)newElements[i]).setContinued(te.isContinued());
										((TupleElement)newElements[i]).setSpan(2);
										((TupleElement)newElements[i]).setSpanDepth(2);
									}
								}
				
								rTuple.setElements(newElements);
								rTuple.setTupleDepth(newElements.length);
								currentTuples[j] = rTuple;
								if(j==0 && levelName != null && !uniqueLevelHeaders.contains(levelName)) {
									uniqueLevelHeaders.add(0, levelName);
								}
							}
						}
					}
					break;
				}
			}
		}
				
		return isContextDefined;

	} // End processGroupedMeasures() method.

	private void processTotals(List totalList, List uniqueLevelHeaders, TupleInterface[] currentTuples) throws OLAPException{
		int cnt = totalList.size();
		for (int listIndex = 0; listIndex < cnt; listIndex++) {
			TupleElementInterface totalElement = (TupleElementInterface)totalList.get(listIndex);
			String levelName = totalElement.getUniqueLevelName();
			int index = totalElement.getTupleElementIndex();

			if (!uniqueLevelHeaders.contains(levelName)) {
				int tupleIndex = 0;
				for (tupleIndex = 0; tupleIndex < currentTuples.length; tupleIndex++) {
					// A level is only added for a total when every tuple that reaches this index
					// has a total or subtotal there; a single ordinary element leaves it out.
					if (index < currentTuples[tupleIndex].getTupleDepth()) {
						TupleElementInterface elem =
							currentTuples[tupleIndex].getElement(index);
						if (elem.getType() != TupleElementType.SUBTOTAL && elem.getType() != TupleElementType.TOTAL) {
							break;
						}
					}
				}
				if (tupleIndex == currentTuples.length) {
					uniqueLevelHeaders.add(index, levelName);
				}
			} else {
				int levelIndex = uniqueLevelHeaders.indexOf(levelName);
				// An existing header is moved right to the total's element index when it sits too
				// far left.
				if(index > levelIndex){
					uniqueLevelHeaders.remove(levelIndex);
					uniqueLevelHeaders.add(index, levelName);
				}
			}
		}
	} // End processTotals() method.

	private String[] executeParentQuery( ISession _session, List elementList  ) throws OLAPException {
		createMDXStatement(elementList);
		StringSeqHolder axisTupleProps = new StringSeqHolder();
		//Only run a parent query if there is a statement.
		if(mdxStatement!=null && mdxStatement.length()>0) {

			IntHolder numAxes = new IntHolder();

			IMDDataSet mdDataSet = null;

			try{

				try {
					mdDataSet = _session.MDXQuery(mdxStatement.toString(), numAxes);
				} catch (Exception ex) {
					return axisTupleProps.value;
				}

				//Set the max and first tuples for each axis the query returned.
				int nAxes = numAxes.value;
				int[] firstTuple = new int[nAxes];
				int[] maxTuples = new int[nAxes];
				boolean[] tuplePropInclusionMask = new boolean[] {};

				LongSeqHolder axisNumRead = new LongSeqHolder();

				for (int k = 0; k < nAxes; k++) {
					// Only the second axis (rows, holding the ancestors) is read in full. Columns
					// hold just the constant measure and are skipped.
					if (k==1) {
						//Read all tuples of the second axis.
						firstTuple[k] = 0;
						maxTuples[k] = -1;
					} else {
						//No tuples are read from the other axes.
						firstTuple[k] = 0;
						maxTuples[k] = 0;
					}
				}

				try{

					mdDataSet.ReadTuples(firstTuple,maxTuples,tuplePropInclusionMask,axisTupleProps,axisNumRead);

				} catch (Exception ex) {
				}

			} finally {
				// The data set is always closed, even when reading fails.
				try{
					if(mdDataSet!=null) {
						mdDataSet.Close();
					}
				} catch (GenericError ge) {
					//Not much to do here.  The method failed.
				}
			}
		}
		return axisTupleProps.value;
	} // End executeParentQuery() method.

	private boolean needContext( TupleInterface[] currentTuples, int i, String[] axisTupleProperties, List elementList,
			int maxDepth ) throws OLAPException {

		int axisTuplePropsOffset = 0;
		int offset = 0;
		String savedMemberUniqueName = null;
		String memberUniqueName = null;
		TupleElementInterface savedElement = null;

		int u=0;
		boolean isTotal = false;
		for (; u<currentTuples.length; u++) {
			TupleElementInterface currentElement = currentTuples[u].getElement(i);
			if (currentElement.getType() == TupleElementType.TOTAL || currentElement.getType() == TupleElementType.SUBTOTAL) {
				isTotal = true;
				continue;
			}
			Map cachedProp = null;
			String currentElementName = currentElement.getName();

			//Find out if this member is in the elementList List.
			offset = elemBelongsTo( elementList, currentElementName );

			int currentDepth = currentElement.getLevelDepth();
			if (currentDepth>=0 && offset>=0 && axisTupleProperties!=null) {
				//depthOffset is the number of sequential properties after 0 that
				//belong to reads of one tuple from the property array.
				axisTuplePropsOffset = (5+propertyNames[i].length)*offset;
				memberUniqueName = axisTupleProperties[axisTuplePropsOffset];
				savedElement = currentElement;
				//If the tuple element is at a certain depth and it wasnt one of the elements used to produce
				//a parent query then look up its cached ancestor.
			} else if (currentDepth>=0) {

				cachedProp = tupleReader.getAncestorInfo(currentElement.getName(), ancestor);
				if(cachedProp != null) {
					memberUniqueName = (String) cachedProp.get( "MemberUniqueName");
				} else if (currentElement.isContinued() && currentDepth == maxDepth) {
					//continued leaf elements should be the same with ancestor
					if( savedElement != null ) {
						cachedProp = tupleReader.getAncestorInfo(savedElement.getName(),ancestor);
						if(cachedProp != null) {
							memberUniqueName = (String) cachedProp.get( "MemberUniqueName");
						}
					}
				} else {
					memberUniqueName = null;
				}
			} else {
				memberUniqueName = null;
			}

			if (savedMemberUniqueName==null) {
				savedMemberUniqueName = memberUniqueName;
			}

			// The first resolved name becomes the reference, and every later tuple must match it.
			// A null name also ends the scan.
			if ( memberUniqueName==null || !savedMemberUniqueName.equals(memberUniqueName) ) {
				//There is a change in member values so break out of here
				break;
			}
		}

		// No context is needed only when every tuple was visited and all resolved to one ancestor,
		// or a total was seen. Any tuple with an unknown or different ancestor ends the loop early
		// and forces hasContext.
		if (u==currentTuples.length && (isTotal || Util.equal( savedMemberUniqueName, memberUniqueName)) ) {
			return false;
		} else {
			return true;
		}
	} // End needContext() method.

	/**
	 * Returns the index of the tuple element with the given name in the list, or -1 if there is none.
	 */
	private int elemBelongsTo(List elementList, String name) throws OLAPException {
		if( elementList!=null && !elementList.isEmpty() ) {
			int cnt = elementList.size();
			for (int i = 0; i < cnt; i++) {
				if (name.equals(((TupleElementInterface) elementList.get(i)).getName()) ) {
					return i;
				}
			}
		}

		return -1;
	} // End elemBelongsTo() method.

	private boolean hasContext( int i, TupleInterface[] currentTuples, String[] axisTupleProperties, List elementList,
			int maxDepth ) throws OLAPException {

		int axisTuplePropsOffset = 0;  	//offset in numbers
		boolean isContextDefined = false;
		TupleElementInterface savedElement = null;

		//Loop through the tuples for a given tuple position while making use of the gathered information.
		for (int k=0; k<currentTuples.length; k++) {

			boolean found = false;
			Map cachedProp = null;
			TupleElementInterface currentElement = currentTuples[k].getElement(i);
			String currentElementName = currentElement.getName();

			//Find out if this member is in the elementList List.
			int offset = elemBelongsTo( elementList, currentElementName );

			int currentDepth = currentElement.getLevelDepth();
			//Found parent information so go ahead and assign cachedProperties.
			if ( currentDepth>0 && offset>=0 && axisTupleProperties!=null && currentDepth == maxDepth) {
				//Do the work to assign the properties.
				axisTuplePropsOffset = (5+propertyNames[i].length)*offset;
				HashMap prop = new HashMap( 5);

				//Fill the prop HashMap object with member specific information.
				prop.put("MemberUniqueName", axisTupleProperties[axisTuplePropsOffset]);
				prop.put("MemberLabel", axisTupleProperties[axisTuplePropsOffset+1]);
				prop.put("LevelUniqueName", axisTupleProperties[axisTuplePropsOffset+2]);
				prop.put("LevelDepth", axisTupleProperties[axisTuplePropsOffset+3]);
				prop.put("DisplayInfo", axisTupleProperties[axisTuplePropsOffset+4]);

				// Buildup the property array.
				Map properties = new LinkedHashMap( propertyNames[i].length );

				for ( int k1 = 0; k1 < propertyNames[i].length; k1++ ) {
					properties.put( propertyNames[i][k1], axisTupleProperties[axisTuplePropsOffset + 5 + k1] );
				}

				prop.put("Properties", properties );

				//Cache the ancestor properties for this element.
				tupleReader.setAncestorInfo( currentElement.getName(), ancestor, prop );


				cachedProp = prop;
				found = true;
				savedElement = currentElement;
			} else if (currentDepth > 0) {
				cachedProp = tupleReader.getAncestorInfo( currentElement.getName(), ancestor);
				if (cachedProp != null) {
					found = true;
				} else if ( currentElement.isContinued() && (currentDepth == maxDepth) && (savedElement != null)) {
					//continued leaf elements on row axis should be same with ancestor
					cachedProp = tupleReader.getAncestorInfo(savedElement.getName(), ancestor);
					if (cachedProp != null) {
						tupleReader.setAncestorInfo(currentElement.getName(), ancestor, cachedProp);
						found = true;
					}
				}
			}

			/* If properties are found */
			if (found) {

				currentTuples[k] = createContextTuple(i, currentTuples[k], cachedProp, false);
				//Set isContextDefined to true so that the level information can be
				//set for te axis.
				isContextDefined = true;
			} else {
				currentTuples[k] = createNonContextTuple(i, currentTuples[k]);
				// The chain of continued elements is broken, so a later continued element cannot
				// borrow this ancestor.
				savedElement = null;
			}
		} // End for loop that assigns the respective tuple information from parent query or tuple level cache.

		return isContextDefined;
	} // End hasContext() method.

	private TupleInterface createContextTuple(int i, TupleInterface currentTuple, Map prop, boolean isGroupElement) throws OLAPException {
		Tuple rTuple = new Tuple( currentTuple.getAxis(), currentTuple.getTupleIndex() );

		int tupleDepth =  currentTuple.getTupleDepth();
		TupleElementInterface[] newElements = new TupleElementInterface[tupleDepth+1];

		int insertOffset = 0;

		for (int l = 0; l < tupleDepth; l++) {
			TupleElementInterface ce = currentTuple.getElement(l);

			if( (l+insertOffset) == i ) {

				newElements[l] = new TupleElement(rTuple, i, (String) prop.get("MemberUniqueName"),
						(String) prop.get("MemberLabel"), (String) prop.get("LevelUniqueName"),
						(String) prop.get("LevelDepth"), (String) prop.get("DisplayInfo"), (Map) prop.get("Properties"));

				((TupleElement)newElements[l--]).setContextual(true);
				if (isGroupElement ) {
					//set the type of this Element as Group.
					((TupleElement)newElements[l+1]).setType(TupleElementType.GROUP);
				}
				insertOffset++;
	
			} else {
				newElements[l+insertOffset] = ce;
				((TupleElement)newElements[l+insertOffset]).setTupleElementIndex(l+insertOffset);
				// A non-contextual GROUP element right after a contextual one is turned into a
				// plain MEASURE copy.
				if ( ((TupleElement)newElements[l+insertOffset]).getType() == TupleElementType.GROUP
						&& !((TupleElement)newElements[l+insertOffset]).isContextual()
						&& (l+insertOffset) > 0
						&& ((TupleElement)newElements[l+insertOffset-1]).isContextual()) {
					newElements[l+insertOffset] = new TupleElement(rTuple, l+insertOffset, ce.getName(),
							ce.getLabel(), ce.getUniqueLevelName(), Integer.toString(ce.getLevelDepth()),
							"0", null);
				
					((TupleElement)newElements[l+insertOffset]).setType(TupleElementType.MEASURE);
				}
		
				((TupleElement)newElements[l+insertOffset]).setTuple(rTuple);
			}
		}

		rTuple.setElements( newElements );
		rTuple.setTupleDepth( newElements.length );

		// The last context tuple built decides the reported maximum depth.
		maximumTupleDepth = newElements.length;
		return rTuple;
	} // End createContextTuple() method.

	private TupleInterface createNonContextTuple(int i, TupleInterface currentTuple) throws OLAPException {
		int tupleDepth =  currentTuple.getTupleDepth();

		for (int l = 0; l < tupleDepth; l++) {
			TupleElementInterface ce = currentTuple.getElement(l);
			if (ce.getType()!=TupleElementType.MEASURE) {
				//Non-measure elements span a single position.
				((TupleElement)ce).setSpan(1);
			}
		}
		return currentTuple;
	} // End createNonContextTuple() method.

	private void createMDXStatement( List elementList ) throws OLAPException {

		// The shared buffer is cleared first, so leftovers from an earlier position never leak
		// into this query.
		mdxStatement.delete(0,mdxStatement.length());

		if ( elementList.size() > 0 ) {

			if (cubeName==null) {
				cubeName = tupleReader.getCubeNameHint();
			}

			mdxStatement.append("WITH MEMBER ");
			mdxStatement.append( CONSTANT_MEASURE );
			// A calculated constant measure gives the query a column without touching real
			// measures.
			mdxStatement.append(" AS '2' ");
			mdxStatement.append("SELECT {");
			String name;

			Iterator iterator = elementList.iterator();
			Iterator iter2 = elementList.iterator();
			while ( iterator.hasNext() ) {
				name = ((TupleElementInterface)iterator.next()).getName();

				mdxStatement.append("ANCESTOR( ");
				mdxStatement.append(name);
				mdxStatement.append(", ");
				mdxStatement.append(ancestor);
				mdxStatement.append(")");
				mdxStatement.append(",");
			}

			int lastCharIndex = mdxStatement.length()-1;
			//Take out the last comma in the set expression.
			if( mdxStatement.charAt(lastCharIndex)==',' ) {
				mdxStatement.deleteCharAt(lastCharIndex);
				//Put the new column only onto the query.
				mdxStatement.append("} ");

				// Dimension properties come from the first element only, and every ancestor row
				// uses that list. Group keys are left out.
				TupleElement element = (TupleElement) iter2.next();
				Map m = element.getProperties();
				String propName = "";
				if (m != null && !m.isEmpty()  ) {
					Iterator i = m.keySet().iterator();
					while (i.hasNext()) {
						String pn = (String) i.next();
						if(pn.indexOf(AxisCache.GROUP_PROPERTY_KEY ) < 0 ) {
						 	propName = propName + pn;					 
							// hasNext looks at the raw key set, so a filtered group key in last
							// place can leave a trailing ", ".
							if (i.hasNext()) {
							 	propName = propName + ", ";
							}
						}
					}
				}

				if (propName.length() > 0) {
					mdxStatement.append("DIMENSION PROPERTIES ");
					mdxStatement.append(propName);
				}
				mdxStatement.append(" ON ROWS ");

				// Set the columns positions.
				mdxStatement.append(", ");
				mdxStatement.append( CONSTANT_MEASURE );
				mdxStatement.append(" ON COLUMNS ");
				mdxStatement.append("FROM ");
				mdxStatement.append("[");
				mdxStatement.append(cubeName);
				mdxStatement.append("]");
			}
		}

		// The query id is appended even when the buffer is empty. executeParentQuery will then
		// still run a query made of the id alone.
		if( mdxStatement != null && olapDataSet != null && olapDataSet instanceof OLAPDataSet ) {
			String id = ( (OLAPDataSet)olapDataSet).getQueryId();

			if( id != null ) {
				mdxStatement.append( id );
			}
		}
	} // End createMDXStatement() method.

	void setAxisHeaders(List levelNamesList, TupleInterface tuple) throws OLAPException {

		if( levelNamesList==null ) {
			this.axisHeaders = null;

			return;
		}

		int cnt = levelNamesList.size();

		List levelsList = new ArrayList( cnt );
		String[][] headersList = new String[4][cnt];
		axisHeaders = new String[cnt];
		uniqueLevelNames = new String[cnt];

		// Level metadata is only looked up for context type 0. Any other type gives empty strings
		// for every header.
		if( contextType == 0) {
			Filter levelFilter = new Filter();
			if( cubeName == null ) {
				cubeName = tupleReader.getCubeNameHint();
			}
			if( cubeName != null ) {
				levelFilter.setCubeName( cubeName );
			}

			for (int levelIndex = 0; levelIndex < cnt; levelIndex++) {
				String levelUName = (String) levelNamesList.get(levelIndex);
				levelFilter.setUniqueLevelName(levelUName);
				/* The metadata object is created lazily from the session when needed. */
				if(metadata == null ) {
					metadata = new Metadata(_session);
				}
				LevelInterface level = null;

				level = ((Metadata)metadata).getLevel(levelFilter);

				int size = levelsList.size();
				// A level not found in metadata is taken as a grouped measure name. It is paired
				// with the next level as a GroupLevel one depth higher. A not-found level at the
				// last index passes null on to getLevel(...).getHierarchy(), which fails.
				if (level == null && levelIndex+1 < cnt) {
					//then try the next upper level
					String name = levelUName;
					levelIndex++;
					levelUName = (String) levelNamesList.get(levelIndex);
					levelFilter.setUniqueLevelName(levelUName);
					level = ((Metadata)metadata).getLevel(levelFilter);
					//add a group level to the list
					if (level != null) {
						LevelInterface groupLevel = new GroupLevel(name, name, level.getDepth()-1, level.getHierarchy());
						levelsList.add(levelIndex-1, groupLevel);
						levelsList.add(levelIndex, level);
						continue;
					}
				}

				int insertIndex = levelsList.size();
				// Levels are ordered within a hierarchy by depth: the new level moves before each
				// existing level of the same hierarchy that is deeper.
				for (int i = levelsList.size()-1; i >= 0; i--) {
					LevelInterface existingLevel = (LevelInterface) levelsList.get(i);
					if (level.getHierarchy().getUniqueName().equals(
							existingLevel.getHierarchy().getUniqueName())) {
						if ( level.getDepth() < existingLevel.getDepth()) {
							insertIndex--;

						}
					}
				}

				levelsList.add(insertIndex, level);

			}

			int size = levelsList.size();
			for (int k = 0; k < size; k++) {
				LevelInterface headerLevel = (LevelInterface) levelsList.get(k);
				HierarchyInterface hier = headerLevel.getHierarchy();
				headersList[0][k] = hier.getUniqueName(); // hiearchy unique name
				DimensionInterface dim = hier.getDimension();
				if( tuple != null ) {
					if( dim.getType() == 2 ) {
						((TupleElement) tuple.getElements(k, 1)[0]).setType(TupleElementType.MEASURE);
					} else {
						((TupleElement) tuple.getElements(k, 1)[0]).setType(TupleElementType.UNSPECIFIED);
					}
				}
				headersList[1][k] = dim.getName(); // dimension name
				headersList[2][k] = headerLevel.getLabel(); // level name (label - short name)
				headersList[3][k] = headerLevel.getUniqueName(); // level uniquename

		
			}
		} else {
			
			for (int i = 0; i < headersList.length; i++) {
				Arrays.fill(headersList[i], "");			
				
			}
	}

		hierNames = headersList[0];
		dimNames = headersList[1];
		axisHeaders = headersList[2];
		uniqueLevelNames = headersList[3];

		// The maximum depth is reset to the header count, replacing any value from
		// createContextTuple.
		maximumTupleDepth = headersList[0].length;

	} //End setAxisHeaders() method.

	/**
	 * Returns the maximum depth of tuples (maximum number of members in a tuple), such that all
	 * tuples on the axis cover all levels in the axis.  For example, if most tuples on ROWS
	 * have four members but one tuple has its fourth position set to <code>ALL</code> rather
	 * than None, it returns 4.
	**/
	public int getMaximumTupleDepth() throws OLAPException {
		if (tupleCount==0) {
			maximumTupleDepth=0;
		}

		// -1 means not yet computed. Fetching the first tuple runs the context pass that sets the
		// value.
		if (maximumTupleDepth==-1) {
			axis.getTuples(0,1);
		}

		return maximumTupleDepth;
	}

	void setMaximumTupleDepth(int depth) {
		maximumTupleDepth = depth;
	}


	/**
	 * Returns a list of the unique level names for the axis, one for each tuple element in the axis, or an
	 * empty list if there are no tuples on the axis.
	**/
	public String[] getUniqueLevelNames() throws OLAPException {
		// These getters fetch one tuple to fill the header arrays lazily. An axis with no tuples
		// always gives an empty array.
		if (uniqueLevelNames==null && tupleCount>0) {
			axis.getTuples(0,1);
		}

		return (uniqueLevelNames != null && tupleCount != 0) ? uniqueLevelNames : OLAPUtil.EMPTY_STRING_ARRAY;
	}

	/**
	 * Returns a list of element names for the axis, or an empty list if there are no tuples.
	 * NB. This is not the same names that are returned by the level.getLabel() or
	 * hierarchy.getLabel() methods. This is simply the display label/name for
	 * the correspondent axis position.
	**/

	public String[] getAxisHeaders() throws OLAPException {
		if (axisHeaders==null && tupleCount>0) {
			axis.getTuples(0,1);
		}

		return (axisHeaders != null && tupleCount != 0) ? axisHeaders : OLAPUtil.EMPTY_STRING_ARRAY;
	}


	public String[] getDimensionNames() throws OLAPException {
		if (dimNames==null && tupleCount>0) {
			axis.getTuples(0,1);
		}
		return (dimNames != null && tupleCount != 0) ? dimNames : OLAPUtil.EMPTY_STRING_ARRAY;
	}

	/**
	 * Returns a list of the unique hierarchy names for the axis, one for each tuple element in the axis, or an
	 * empty list if there are no tuples on the axis.
	 * @throws OLAPException
	 */

	public String[] getHierarchyNames() throws OLAPException {
		if (hierNames==null && tupleCount>0) {
			axis.getTuples(0,1);
		}
		return (hierNames != null && tupleCount!=0) ? hierNames : OLAPUtil.EMPTY_STRING_ARRAY;
	}

	public void setAxis(AxisInterface axis) {
		this.axis = axis;
	}

	/**
	 * Parse the [Country].[USA].[California] name and return California.
	 * This is used to get Measurement element name for grouped measures.
	 */
	private String parseName(String uniqueName) {
		String label = uniqueName;
		int lastClosingIndex = uniqueName.lastIndexOf("]");
		
		if (lastClosingIndex < 0) {
			return label;
		} else {
			int lastOpenIndex = uniqueName.lastIndexOf("[");
			if (lastOpenIndex < 0) {
				return label; // unexepected condition - should not occur
			}
			// Example: "[Country].[USA].[California]" gives "California". A name with no brackets
			// is returned unchanged.
			label = uniqueName.substring(lastOpenIndex+1, lastClosingIndex);
		}
		
		return label;
		
	} // End parseName() method.
	
	class GroupLevel implements LevelInterface {
		
			String uniqueName;
			String label;
			int depth;
			HierarchyInterface hierarchy;
		
			public GroupLevel(String label, String uniqueName, int depth, HierarchyInterface hierarchy) {
				this.label = parseName(label);
				this.uniqueName = uniqueName;
				this.depth = depth;
				this.hierarchy = hierarchy;
			}

			/* (non-Javadoc)
			 * @see com.ralnoro.storage.olap.LevelInterface#getCube()
			 */
			public CubeInterface getCube() throws OLAPException {
				return hierarchy.getCube();
			}

			/* (non-Javadoc)
			 * @see com.ralnoro.storage.olap.LevelInterface#getDepth()
			 */
			public int getDepth() throws OLAPException {
				return depth;
			}

			/* (non-Javadoc)
			 * @see com.ralnoro.storage.olap.LevelInterface#getFilter()
			 */
			public Filter getFilter() throws OLAPException {
				return null;
			}

			/* (non-Javadoc)
			 * @see com.ralnoro.storage.olap.LevelInterface#getHierarchy()
			 */
			public HierarchyInterface getHierarchy() throws OLAPException {
				return hierarchy;
			}

			/* (non-Javadoc)
			 * @see com.ralnoro.storage.olap.LevelInterface#getMemberCount()
			 */
			public int getMemberCount() throws OLAPException {
				return 0;
			}

			/* (non-Javadoc)
			 * @see com.ralnoro.storage.olap.LevelInterface#getMembers(int, int)
			 */
			public MemberInterface[] getMembers(int index, int count) throws OLAPException {
				return null;
			}

			/* (non-Javadoc)
			 * @see com.ralnoro.storage.olap.LevelInterface#getMembers()
			 */
			public MemberInterface[] getMembers() throws OLAPException {
				return null;
			}

			/* (non-Javadoc)
			 * @see com.ralnoro.storage.olap.LevelInterface#getProperties()
			 */
			public PropertyInterface[] getProperties() throws OLAPException {
				return null;
			}

			/* (non-Javadoc)
			 * @see com.ralnoro.storage.olap.LevelInterface#getType()
			 */
			public int getType() throws OLAPException {
				// This fixed type code is what marks this level as a group level.
				return 32768;
			}

			/* (non-Javadoc)
			 * @see com.ralnoro.storage.olap.MetadataElementInterface#getCreationDateTime()
			 */
			public Date getCreationDateTime() throws OLAPException {
				return null;
			}

			/* (non-Javadoc)
			 * @see com.ralnoro.storage.olap.MetadataElementInterface#getDescription()
			 */
			public String getDescription() throws OLAPException {
				return null;
			}

			/* (non-Javadoc)
			 * @see com.ralnoro.storage.olap.MetadataElementInterface#getLabel()
			 */
			public String getLabel() throws OLAPException {
				return label;
			}

			/* (non-Javadoc)
			 * @see com.ralnoro.storage.olap.MetadataElementInterface#getMetadata()
			 */
			public MetadataInterface getMetadata() throws OLAPException {
				return null;
			}

			/* (non-Javadoc)
			 * @see com.ralnoro.storage.olap.MetadataElementInterface#getName()
			 */
			public String getName() throws OLAPException {
				return label;
			}

			/* (non-Javadoc)
			 * @see com.ralnoro.storage.olap.MetadataElementInterface#getUniqueName()
			 */
			public String getUniqueName() throws OLAPException {
				return uniqueName;
			}

			/* (non-Javadoc)
			 * @see com.ralnoro.storage.olap.MetadataElementInterface#getUpdateDateTime()
			 */
			public Date getUpdateDateTime() throws OLAPException {
				return null;
			}

	} // End GroupLevel class.

} // End TupleCache class.
