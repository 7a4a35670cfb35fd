/*
 * Rewrites the tuples of an OLAP axis so that members whose parents differ get an extra,
 * contextual ancestor element, and derives the axis header arrays from the level names it sees.
 * getTuplesWithContext walks tuple columns from right to left. For each column it gathers the
 * deepest distinct members, asks the MDX session for their ancestors with one ANCESTOR query, and
 * caches the results in the tuple reader, keyed by member name and generation. needContext decides
 * whether a column's members have differing ancestors, hasContext then rebuilds each tuple through
 * createContextTuple or createNonContextTuple, and setAxisHeaders fills the hierarchy, dimension,
 * label and unique level name arrays. The public getters read the first tuple from the axis when
 * those arrays, or the maximum depth, are still unset.
 */
package com.ralnoro.storage.olap.sasmdx;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASMDX.IMDDataSet;
import com.ralnoro.iom.SASMDX.ISession;
import com.ralnoro.models.SequentialCache;
import com.ralnoro.models.StaticCacheInterface;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.DimensionInterface;
import com.ralnoro.storage.olap.Filter;
import com.ralnoro.storage.olap.HierarchyInterface;
import com.ralnoro.storage.olap.LevelInterface;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.OLAPUtil;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleElementType;
import com.ralnoro.storage.olap.TupleInterface;
import com.ralnoro.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.omg.CORBA.IntHolder;

public class TupleCache extends SequentialCache {

    /**
     * Selects how setAxisHeaders fills the headers: 0 looks each level up in the metadata, and any
     * other value yields arrays of empty strings of the same length.
     */
    private int contextType;

    // the parent axis associated with this cache
    private AxisInterface axis;

    // The name of properties associated with level elements on this axis
    private String[][] propertyNames;

    /**
     * Cube name hint
     */
    private String cubeName;

    /**
     * Source for level lookups in setAxisHeaders; if null, it is created there from the session on
     * first need.
     */
    private MetadataInterface metadata;

    // session to work with
    private ISession _session;

    // a different handle to read tuples from the tuple cache
    private AxisCache.TupleReader tupleReader;

    // total number of TupleInterface specified on this axis,
    private int tupleCount;

    /**
     * dimNames, hierNames, axisHeaders and uniqueLevelNames are set together by setAxisHeaders,
     * all with one entry per header level; they stay null until headers are first built.
     */
    private String[] dimNames;

    private String[] hierNames;

    private String[] axisHeaders;

    private String[] uniqueLevelNames;
    
    /**
     * Number of elements per tuple after context insertion; -1 means not yet known, which makes
     * getMaximumTupleDepth read the first tuple.
     */
    private int maximumTupleDepth;
    
    /**
     * Reused buffer for the ancestor query, created in getTuplesWithContext and cleared by
     * createMDXStatement before each build.
     */
    private StringBuffer mdxStatement;

    /**
     * Generation passed to ANCESTOR in the query, and together with the member name the key of
     * cached ancestor info; getTuplesWithContext sets it to 1.
     */
    int ancestor;

    /**
     *  Constructor for the TupleCache object.
     */
    public TupleCache(StaticCacheInterface secondaryCache, int maxSize, int lookAheadSize,
            ISession session, int contextType, AxisInterface axis,
            String[][] propertyNames, MetadataInterface metadata) throws OLAPException {
        super(secondaryCache, maxSize, lookAheadSize);

        this.contextType = contextType;
        this.axis = axis;
        // The tuple count is read once here; the getters treat zero as an empty axis, and setAxis
        // does not refresh it.
        tupleCount = axis.getTupleCount();
        setPropertyNames(propertyNames);

        _session = session;
        // The secondary cache must be an AxisCache.TupleReader, since it is cast at once and later
        // holds the ancestor info and the cube name hint.
        tupleReader = (AxisCache.TupleReader) secondaryCache;

        maximumTupleDepth = -1;

        this.metadata = metadata;
    }

    /**
     * Stores the property names, leaving out the total properties.
     * @param baseProperties
     */
    private void setPropertyNames(String[][] baseProperties)
    {
        // Row j keeps the names of column j in order, dropping each name whose upper-cased form
        // contains AxisCache.TOTAL_PROPERTY_KEY; the kept count per row sets the stride used to
        // read the query results in needContext and hasContext.
        propertyNames = new String[baseProperties.length][];
        for (int j=0; j<baseProperties.length; j++) {
            propertyNames[j] = new String[baseProperties.length];
            ArrayList filteredNames = new ArrayList();
            for (int i=0; i<baseProperties[j].length; i++) {
                if (baseProperties[j][i].toUpperCase().indexOf(AxisCache.TOTAL_PROPERTY_KEY) < 0)
                    filteredNames.add(baseProperties[j][i]);
            }
            propertyNames[j] = (String[])filteredNames.toArray(new String[0]);
        }
    }
    
    /**
     * Returns a new array, but its tuple and element objects are shared with the input and may be
     * changed in place (spans, element indexes, owning tuple).
     */
    TupleInterface[] getTuplesWithContext(Object[] tuples) throws OLAPException {
        ancestor = 1;
        TupleInterface[] currentTuples = new TupleInterface[tuples.length];
        //NEED SOME MORE WORK FOR ASSIGNING BASED ON THE TYPE OF THE ELEMENTS OF THE TUPLE BEING PROCESSED
        if (tuples != null && tuples.length > 0) {
            // Each entry must implement TupleInterface, or the copy fails with an
            // ArrayStoreException.
            System.arraycopy(tuples, 0, currentTuples, 0, currentTuples.length);

            int tupleDepth = 0;
            boolean contextNeeded = false;
            boolean isContextDefined = false;
            boolean anyContextDefined = false;

            // The axis must be an Axis, because the column count comes from its tuple depth rather
            // than from any single tuple.
            tupleDepth = ((Axis) axis).getTupleDepth();

            List uniqueLevelHeaders = new ArrayList();
            // Without a session of its own, a temporary one is opened from the metadata and closed
            // again at the end of a normal run.
            ISession _nsession = _session;
            if(_nsession == null) {
                _nsession = RemoteMetadata.createSession(metadata);
            }
            List elementList = new ArrayList();
            mdxStatement = new StringBuffer();

            // Total and subtotal elements are set aside here and placed into the header list by
            // processTotals once all columns are scanned.
            List totalList = new ArrayList();

            /* For each tuple level in the tuple, lookup the ancestor members.
             * Assume the first column has the highest number mandatory elements.
             * Go from right to left to ensure that optional elements are considered
             * before mandatory ones. This approach does not completely eliminate uneccessary calls
             * to analysis only. Best used with mandatory elements positioned to the left and
             * optional elements positioned to the right.
             */
            for(int i = tupleDepth - 1; i >= 0; i--) {
                // Per-column state is reset; when a context element is inserted the same index is
                // visited again, so the new ancestor is itself checked for a differing parent.
                contextNeeded = false;
                isContextDefined = false;
                boolean isSameParent = true;
                elementList.clear();
                // Both start at 0, so a member can only enter elementList by being deeper than 0;
                // depth-0 members join only after a negative depth has lowered minLDepth.
                int maxDepth = 0;
                int minLDepth = 0;
                for(int j=0; j< currentTuples.length; j++) {
                	// If the previous element is contextual then we likely have some boundary
                	//     issues. Need to look into this.
                    if( (i > 0) && currentTuples[j].getElement(i-1).isContextual()) {
                        continue;
                    }
                    TupleElementInterface element = currentTuples[j].getElement(i);
                    String levelName = element.getUniqueLevelName();
                    if(element.getType() == TupleElementType.TOTAL || element.getType() == TupleElementType.SUBTOTAL) {
                        // Prepending while columns run right to left leaves totals of lower
                        // columns ahead of those of higher columns.
                        totalList.add(0, element);
                        continue;
                    }

                    if(!uniqueLevelHeaders.contains(levelName)) {
                        // Prepending while walking right to left leaves the level names with the
                        // leftmost column first.
                        uniqueLevelHeaders.add(0, levelName);
                    }
                    int levelDepth = element.getLevelDepth();
                    if(levelDepth < minLDepth) {
                        minLDepth = levelDepth;
                    }
                    /**
                     * Add only those members to elementList which have not been added before
                     * and also have highest level depth as the current "maxDepth"
                     * i.e. if the first element of elementList has depth 3 then no other element
                     * with depth lesser than 3 will be added to the elementList
                     */
                    if(levelDepth == maxDepth) {
                        // A member at the current deepest level is added once, and for tuples
                        // after the first only when it starts a new run (not continued) or is
                        // contextual, so spanned repeats do not enlarge the query.
                        if( (elemBelongsTo(elementList, element.getName()) < 0) && 
                             (levelDepth > minLDepth) && (j == 0 || ( j > 0 && (!element.isContinued() ||element.isContextual())) )) {
                            elementList.add(element);
                        }
                    } else if(levelDepth > maxDepth) {
                        // A deeper member discards everything gathered so far, so the query only
                        // asks for ancestors of the deepest level seen in this column.
                        elementList.clear();
                        elementList.add(element);
                    }

                    if((levelDepth >= 0) && (levelDepth < maxDepth) && isSameParent) {
                        isSameParent = false;
                    }
                    maxDepth = Math.max(levelDepth, maxDepth);
                }//end for j

               // Members whose ancestor at this generation is already cached are dropped; the loop
               // runs over an array copy so the list can shrink during it.
               TupleElementInterface[] al = (TupleElementInterface[])elementList.toArray(new TupleElementInterface[0]);
               for(int l=0; l<al.length; l++) {
                   if(tupleReader.getAncestorInfo(al[l].getName(), ancestor) != null) {
                       elementList.remove(al[l]);
                   }
               }
               String[] axisTupleProperties = null;
               if(elementList.size() >= 1) {
                   // axisTupleProperties stays null when every member's ancestor was already
                   // cached.
                   axisTupleProperties =  executeParentQuery(_nsession, elementList);
               }

               // Context is built only when needContext finds that the members of this column do
               // not share one known ancestor.
               contextNeeded = needContext(currentTuples, i, axisTupleProperties,elementList,maxDepth);
               if(contextNeeded) {
                   isContextDefined = hasContext(i, currentTuples, axisTupleProperties, elementList,maxDepth);
                   if(isContextDefined) {
                       anyContextDefined = isContextDefined;
                   }
               }
               if(isContextDefined) {
                   // Cancels the loop's decrement so the same index, now holding the inserted
                   // ancestor, is processed again.
                   i++;
               }           
            }// end for i
            
            if(!totalList.isEmpty()) {
                processTotals(totalList, uniqueLevelHeaders, currentTuples);
            }
            
            
            // Headers are built on the first call that sees level names, and rebuilt whenever
            // context elements changed the tuple layout.
            if((uniqueLevelHeaders.size() > 0 && axisHeaders == null) || anyContextDefined ) {
                // For axis number -1 the first tuple is passed, so setAxisHeaders can mark its
                // elements as measure or unspecified.
                if (axis.getAxisNumber() == -1)
                    setAxisHeaders(uniqueLevelHeaders, currentTuples[0]);
                else
                    setAxisHeaders(uniqueLevelHeaders, null);
            }                                     
           // Only a session opened above is closed; the caller's session is left open.
           if(_nsession != _session) RemoteMetadata.closeSession(_nsession);
           return currentTuples;           
       }
       return currentTuples;
    }

    /**
     * @param totalList
     * @param uniqueLevelHeaders
     * @param currentTuples
     * @throws OLAPException
     */
    private void processTotals(List totalList, List uniqueLevelHeaders, TupleInterface[] currentTuples) throws OLAPException {
        // A level without a header is inserted at the total's column index only if every tuple
        // long enough to reach that column holds a total or subtotal there; a level whose header
        // sits left of that index is moved to it. Example: headers [A, B, C] and a total of level
        // A at index 2 remove A and re-add it, giving [B, C, A].
        int cnt = totalList.size();
        for(int listIndex=0; listIndex<cnt; listIndex++) {
            TupleElementInterface totalElement =(TupleElementInterface)totalList.get(listIndex);
            String levelName = totalElement.getUniqueLevelName();
            int index = totalElement.getTupleElementIndex();

            if(!uniqueLevelHeaders.contains(levelName)) {
                int tupleIndex;
                for(tupleIndex = 0; tupleIndex<currentTuples.length; tupleIndex++) {
                    // Tuples shorter than the column are ignored; a regular member at that column
                    // stops the scan, leaving tupleIndex below the length.
                    if( currentTuples[tupleIndex].getTupleDepth() > index ) {
                        TupleElementInterface elem = currentTuples[tupleIndex].getElement(index);
                        if ( (elem.getType() != TupleElementType.SUBTOTAL) 
                             && (elem.getType() != TupleElementType.TOTAL) ) {
                            break;
                        }
                    }
                } 
                if(tupleIndex == currentTuples.length) {
                     uniqueLevelHeaders.add(index, levelName);
                }
            } else { //uniqueLevelHeaders contains levelName
                int levelIndex = uniqueLevelHeaders.indexOf(levelName);
                if(index > levelIndex) {
                    uniqueLevelHeaders.remove(levelIndex);
                    uniqueLevelHeaders.add(index, levelName);
                }
            }
        } //end for list
    }
    
    /**
     * 
     * @param _session
     * @param tupleElementList
     * @return
     * @throws OLAPException
     */
    private String[] executeParentQuery(ISession _session, List tupleElementList) throws OLAPException
    {
        // Builds the ANCESTOR query into the shared buffer, then reads the column axis of the
        // result into one flat string array with an empty property inclusion mask.
        createMDXStatement(tupleElementList);
        StringSeqHolder axisTupleProps = new StringSeqHolder();
       
        if((mdxStatement != null) && mdxStatement.length() > 0)
        {
            IntHolder _numAxes = new IntHolder();
            IMDDataSet _mdDataSetContext = null;
            try {
                try {
                    // If the query fails, the holder is returned without any read having filled
                    // it, so callers must accept a result that may be unset.
                    _mdDataSetContext =  _session.MDXQuery(mdxStatement.toString(), _numAxes);
                } catch (Exception ex) {
                    return axisTupleProps.value;
                }
                int nAxes = _numAxes.value;
                int[] firstTuple = new int[nAxes];
                int[] maxTuples = new int[nAxes];

                boolean[] tuplePropInclusionMask = new boolean[0];

                LongSeqHolder axisNumRead = new LongSeqHolder();

                // Only axis 0 carries the ancestor members, because the query places them ON
                // COLUMNS; it gets a limit of -1 and the other axes a limit of 0, all starting at
                // tuple 0.
                for(int k = 0; k < nAxes; k++) {
                    if(k == 0) {
                        firstTuple[k] = 0;
		        maxTuples[k] = -1;
	            }
                    else {
                        firstTuple[k] = 0;
                        maxTuples[k] = 0;
                    }
                }//end for nAxes
                try {
                    // For each member in query order, the holder gets its unique name, label,
                    // level unique name, level depth and display info, followed by one value per
                    // property; needContext and hasContext read it with that stride.
                    _mdDataSetContext.ReadTuples(firstTuple, maxTuples, tuplePropInclusionMask, axisTupleProps, axisNumRead);
                } catch(Exception ex) {
                  return axisTupleProps.value;
                }
            } finally {
                // The data set is closed even when reading fails; a GenericError on close is
                // dropped so it cannot replace the result.
                try {
                    if(_mdDataSetContext != null)
                        _mdDataSetContext.Close();
                } catch( GenericError ge ) {
                   //ignore
                }
            }             
        }
        return axisTupleProps.value;  
    }

    /**
     * 
     * @param currentTuples
     * @param i
     * @param axisTupleProperties
     * @param elementList
     * @return
     * @throws OLAPException
     */
    private boolean needContext(TupleInterface[] currentTuples, int i, String[] axisTupleProperties, List elementList, int maxDepth) throws OLAPException {
        // Returns false only when the scan passes every tuple and either the column held a total
        // or the last ancestor name matched the first one. A member's ancestor name comes from the
        // query result, from the cache, or, for a continued member at the deepest level, from the
        // cache entry of the last member taken from the query.
        int axisTuplePropsOffset = 0;
        int offset = 0;
        String savedMemberUniqueName = null;
        String memberUniqueName = null; 
        TupleElementInterface savedElement = null;
        int u=0;
        boolean isTotal = false;
        for(u=0; u<currentTuples.length; u++) {
            TupleElementInterface currentElement = currentTuples[u].getElement(i);
            if(currentElement.getType() == TupleElementType.TOTAL
                    || currentElement.getType() == TupleElementType.SUBTOTAL) {
                isTotal = true;
                continue;
            }
            Map cachedProp = null;
            String currentElementName = currentElement.getName();
            offset = elemBelongsTo(elementList, currentElementName);
            int currentDepth = currentElement.getLevelDepth();
            if(currentDepth >= 0 && offset >= 0 && axisTupleProperties != null) {
                // Example: with 2 properties per member the stride is 7, so the member at position
                // 3 in elementList starts at index 21, where its ancestor's unique name sits.
                axisTuplePropsOffset = (5 + propertyNames[i].length)*offset;
                memberUniqueName = axisTupleProperties[axisTuplePropsOffset];
                savedElement = currentElement;
            } 
            else if(currentDepth >= 0) {
                cachedProp = tupleReader.getAncestorInfo(currentElement.getName(), ancestor); 
                if(cachedProp != null) {
                    memberUniqueName = (String)cachedProp.get("MemberUniqueName");
                }
                else if(currentElement.isContinued() && (currentDepth == maxDepth) ) {
                    if(savedElement != null) {
                        cachedProp = tupleReader.getAncestorInfo(savedElement.getName(), ancestor);
                        if(cachedProp != null) {
                            memberUniqueName = (String)cachedProp.get("MemberUniqueName");
                        }
                    }
                }
                else {
                    memberUniqueName = null;
                }
            }
            else {
                memberUniqueName = null;
            }

            // The first non-total element sets the reference name. A null ancestor name ends the
            // scan, and so does any differing name; for example, ancestors [X].[1], [X].[1],
            // [X].[2] stop at the third tuple and make context needed.
            if(savedMemberUniqueName == null) {
                 savedMemberUniqueName = memberUniqueName;
            }

            if(memberUniqueName != null && savedMemberUniqueName.equals(memberUniqueName)) {
                continue;
            } else {
                break;
            }
        }//end for u
        if(u == currentTuples.length && (isTotal || Util.equal(savedMemberUniqueName, memberUniqueName))) {
            return false;
        }
        return true;
    }

    /**
     * 
     * @param elementList
     * @param name
     * @return
     * @throws OLAPException
     */
    private int elemBelongsTo(List elementList, String name) throws OLAPException{
        // Linear search by member name that returns the first matching position, or -1 for a null
        // or empty list; the position also selects the member's block in the query results.
        if(elementList != null && !elementList.isEmpty())  {
            int cnt = elementList.size();
            for(int i=0; i<cnt; i++) {
                if( name.equals(((TupleElementInterface)elementList.get(i)).getName()) ) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * 
     * @param i
     * @param currentTuples
     * @param axisTupleProperties
     * @param elementList
     * @return
     * @throws OLAPException
     */
    private boolean hasContext (int i, TupleInterface[] currentTuples, String[] axisTupleProperties, List elementList, int maxDepth) throws OLAPException{
        // Rebuilds every tuple of the column. A deepest-level member that was in the query has its
        // ancestor data unpacked into a map and cached under its own name; other members use a
        // cached ancestor, and a continued deepest member borrows the last such member's entry.
        // Tuples with an ancestor get a context element at index i; the others have their spans
        // reset to 1.
        int axisTuplePropsOffset = 0;
        boolean isContextDefined = false;
        TupleElementInterface savedElement = null;
        for(int k=0; k<currentTuples.length; k++) {
            boolean found = false;
            Map cachedProp = null;        
            TupleElementInterface currentElement = currentTuples[k].getElement(i);
            String currentElementName = currentElement.getName();
            int offset = elemBelongsTo(elementList, currentElementName);
            int currentDepth = currentElement.getLevelDepth();
            // Unlike needContext, members at depth 0 never get context here, and query results are
            // used only for members at maxDepth.
            if(currentDepth > 0 && offset >= 0 && axisTupleProperties != null
                             && (currentDepth == maxDepth) ) {
                axisTuplePropsOffset = (5+propertyNames[i].length)*offset;
                // These keys are the ones createContextTuple reads and needContext looks up
                // through the cache.
                HashMap prop = new HashMap(5);
                prop.put("MemberUniqueName", axisTupleProperties[axisTuplePropsOffset]);
                prop.put("MemberLabel", axisTupleProperties[axisTuplePropsOffset+1]);
                prop.put("LevelUniqueName", axisTupleProperties[axisTuplePropsOffset+2]);
                prop.put("LevelDepth", axisTupleProperties[axisTuplePropsOffset+3]);
                prop.put("DisplayInfo", axisTupleProperties[axisTuplePropsOffset+4]);
                // LinkedHashMap keeps the property values in propertyNames order, the same order
                // the values have in the query result.
                Map properties = new LinkedHashMap(propertyNames[i].length);
                for(int k1=0; k1<propertyNames[i].length; k1++) {
                    properties.put(propertyNames[i][k1],axisTupleProperties[axisTuplePropsOffset+5 + k1]);
                }
                prop.put("Properties", properties);
                tupleReader.setAncestorInfo(currentElement.getName(), ancestor, prop);
                cachedProp = prop;
                savedElement = currentElement; 
                found = true;
            } else if(currentDepth > 0) {
                cachedProp = tupleReader.getAncestorInfo(currentElement.getName(), ancestor); 
                if(cachedProp != null) {
                    found = true;
                }
                else if(currentElement.isContinued() && (currentDepth == maxDepth) ) {
                    if(savedElement != null) {
                        cachedProp = tupleReader.getAncestorInfo(savedElement.getName(), ancestor); 
                        if(cachedProp != null) {
                            // Caching under the continued member's own name lets later calls find
                            // it directly, without the preceding member.
                            tupleReader.setAncestorInfo(currentElement.getName(), ancestor, cachedProp);
                            found = true;
                        }
                    }
                }
            }

            if(found) {
                currentTuples[k] = createContextTuple(i, currentTuples[k], cachedProp);
                isContextDefined = true;
            } else {
                currentTuples[k] = createNonContextTuple(i, currentTuples[k]);
                // A tuple without context ends the run, so the next continued member cannot borrow
                // from a member before it.
                savedElement = null;
            }
        }//end for k
        return isContextDefined;
    }

    /**
     * 
     * @param i
     * @param currentTuple
     * @param prop
     * @return
     * @throws OLAPException
     */
    private TupleInterface createContextTuple(int i, TupleInterface currentTuple, Map prop) throws OLAPException{
        // Builds a tuple one element longer, with a contextual element made from prop at index i
        // and the original elements from i onward shifted right; the existing element objects are
        // re-indexed and moved to the new tuple in place. Example: [a, b, c] with i = 1 becomes
        // [a, ancestor, b, c].
        Tuple rTuple = new Tuple(currentTuple.getAxis(), currentTuple.getTupleIndex()); 
        int tupleDepth = currentTuple.getTupleDepth();
        TupleElementInterface[] newElements = new TupleElementInterface[tupleDepth+1];
        int insertOffset = 0;
        for(int l=0; l<tupleDepth; l++) {
            TupleElementInterface ce = currentTuple.getElement(l);
            if((l+insertOffset) != i) {
                newElements[l+insertOffset] = ce;
                ((TupleElement)newElements[l+insertOffset]).setTupleElementIndex(l+insertOffset);
                ((TupleElement)newElements[l+insertOffset]).setTuple(rTuple);
            } else {
                newElements[l] = new TupleElement(
                                                rTuple,
                                                i,
                                                (String)prop.get("MemberUniqueName"),
                                                (String)prop.get("MemberLabel"),
                                                (String)prop.get("LevelUniqueName"),
                                                (String)prop.get("LevelDepth"),
                                                (String)prop.get("DisplayInfo"),
                                                (Map)prop.get("Properties")
                                                );
                // Stepping l back and raising insertOffset places the same original element one
                // slot further right on the next pass; after that, l + insertOffset never equals i
                // again, so only one element is inserted.
                l--;
                ((TupleElement)newElements[l+1]).setContextual(true);
                insertOffset++;
            }
        }
        rTuple.setElements(newElements);
        rTuple.setTupleDepth(newElements.length);
        // The axis-wide depth follows the last rebuilt tuple.
        maximumTupleDepth = newElements.length;
        return rTuple;
    }

    /**
     * 
     * @param i
     * @param currentTuple
     * @return
     * @throws OLAPException
     */
    private TupleInterface createNonContextTuple(int i, TupleInterface currentTuple) throws OLAPException{
        // Keeps the tuple's layout and resets each element's span to 1, changing the given
        // elements in place and returning the same tuple.
        int tupleDepth = currentTuple.getTupleDepth();
        for(int l=0; l<tupleDepth; l++) {
            TupleElementInterface ce = currentTuple.getElement(l);
            ((TupleElement)ce).setSpan(1);
        }
        return currentTuple;
    }

    /**
     * 
     * @param elementList
     * @throws OLAPException
     */
    private void createMDXStatement(List elementList) throws OLAPException {
        // For members [X].[a] and [X].[b], no properties and cube C, this produces SELECT
        // {ANCESTOR( [X].[a], 1),ANCESTOR( [X].[b], 1)}  ON COLUMNS FROM [C]; names are appended
        // unchanged, so they must already be valid MDX member expressions.
        mdxStatement.delete(0, mdxStatement.length());
        if(elementList.size() > 0) {
            // The cube name is taken from the tuple reader's hint once and kept for later queries
            // and header lookups.
            if (cubeName == null)
                cubeName = tupleReader.getCubeNameHint();
            mdxStatement.append("SELECT {");
            Iterator iterator = elementList.iterator();            
            Iterator iter2 = elementList.iterator();
            while ( iterator.hasNext() ) {
                String name = ((TupleElementInterface)iterator.next()).getName();
                mdxStatement.append("ANCESTOR( ");
                mdxStatement.append(name);
                mdxStatement.append(", ");
                mdxStatement.append(ancestor);
                mdxStatement.append("),");
            }
            // Every appended ancestor ends with a comma, so this branch runs whenever the list is
            // non-empty and finishes the statement.
            if(mdxStatement.charAt(mdxStatement.length() - 1) == ',' ) {
                mdxStatement.deleteCharAt(mdxStatement.length() -1);
                mdxStatement.append("} ");
                // DIMENSION PROPERTIES come only from the keys of the first member's property map,
                // joined with commas.
                TupleElement element =(TupleElement)iter2.next();
                Map m = element.getProperties();
                String propName = "";
                if (m != null && !m.isEmpty() ) {
                    Iterator i =  m.keySet().iterator();
                    while(i.hasNext()) {
                        propName = propName+i.next();
                        if(i.hasNext()) {
                            propName = propName +", ";
                        }
                    }
                }
                if(propName.length() > 0){
                    mdxStatement.append("DIMENSION PROPERTIES ");
                    mdxStatement.append(propName);
                }
                mdxStatement.append(" ON COLUMNS ");
               
                mdxStatement.append("FROM ");
                mdxStatement.append("[");
                mdxStatement.append(cubeName);
                mdxStatement.append("]");    
            }
        }
    }

    /**
     * 
     * @param levelNamesList
     * @param tuple
     * @throws OLAPException
     */
    void setAxisHeaders(List levelNamesList, TupleInterface tuple) throws OLAPException {
       
        // A null list clears only axisHeaders; the other header arrays keep their values.
        if(levelNamesList == null) {
            axisHeaders = null;
            return;
        }
       
        int cnt = levelNamesList.size();       
        List levelsList = new ArrayList(cnt);
        String[][] headersList = new String[4][cnt];
        axisHeaders = new String[cnt];
        uniqueLevelNames = new String[cnt];
                
        if( contextType == 0) {
            /* get information associated with each of the levels in the headers.
             * This is used to display the tuple elements on client cube views.
             */
            Filter levelFilter = new Filter();
            if(cubeName == null) {
                cubeName = tupleReader.getCubeNameHint();
            }
            if(cubeName != null) {
                levelFilter.setCubeName(cubeName);
            }

            // Each level is inserted one slot further left for every already-placed, deeper level
            // of the same hierarchy, so the levels of one hierarchy end up ordered by depth.
            // Example: Month at depth 2 and then Year at depth 1 give [Year, Month].
            for(int m=0; m< cnt; m++) {
                String levelUName = (String)levelNamesList.get(m);
                levelFilter.setUniqueLevelName(levelUName);
                if(metadata == null) {
                    metadata = new Metadata(_session);
                }
                LevelInterface level = null;

                // metadata must be a Metadata instance here, and the lookup must return a level,
                // because its hierarchy is read straight away.
                level = ((Metadata)metadata).getLevel(levelFilter);
                
                int insertIndex = levelsList.size();
                for(int i=levelsList.size()-1; i>=0; i--){
                    LevelInterface tempL = (LevelInterface) levelsList.get(i);
                    if( (level.getHierarchy().getUniqueName())
                         .equals(tempL.getHierarchy().getUniqueName())
                         && (level.getDepth() < tempL.getDepth()) ) {
                        insertIndex -= 1;
                    }
                }//end for
                levelsList.add(insertIndex, level);
            }//end for all levelNames

            int size = levelsList.size();
            // The rows of headersList are hierarchy unique name, dimension name, level label and
            // level unique name, each indexed by header position.
            for(int k = 0; k<size; k++) {
                Level l = (Level) levelsList.get(k);
                HierarchyInterface hier = l.getHierarchy();
                headersList[0][k] = hier.getUniqueName();
                DimensionInterface dim = hier.getDimension();
                if (tuple != null) {
                    // A dimension of type 2 marks the element at that position of the given tuple
                    // as a measure; every other type sets it to unspecified.
                    if (dim.getType() == 2)
                        ((TupleElement)tuple.getElements(k,1)[0]).setType(TupleElementType.MEASURE);
                    else 
                        ((TupleElement)tuple.getElements(k,1)[0]).setType(TupleElementType.UNSPECIFIED);
                } 
                headersList[1][k] = dim.getName();
                headersList[2][k] = l.getLabel();
                headersList[3][k] = l.getUniqueName();
            }//end for generate 2d ordered list
        } else {
            // For non-zero context types the arrays are filled with empty strings, so their length
            // still matches the level count.
            for(int i=0; i<headersList.length; i++)
                Arrays.fill(headersList[i], "");
        }
        
        hierNames = headersList[0];
        dimNames = headersList[1];
        axisHeaders = headersList[2];
        uniqueLevelNames = headersList[3];
        // The depth becomes the header count, and a later context insertion can replace it.
        maximumTupleDepth = headersList[0].length;
    }

    public int getMaximumTupleDepth() throws OLAPException{
        // An empty axis reports depth 0 without reading anything; an unknown depth of -1 triggers
        // a read of the first tuple, which is expected to fill the depth through the context or
        // header steps.
        if(tupleCount == 0) {
            maximumTupleDepth = 0;
        }
        if(maximumTupleDepth == -1) {
            axis.getTuples(0,1);
        }
        return maximumTupleDepth;
    }

    void setMaximumTupleDepth(int depth) {
        maximumTupleDepth = depth;
    }

    /**
     * Each getter reads the first tuple once while its array is null on a non-empty axis, and
     * returns the shared empty array when the axis is empty or nothing was set; otherwise it
     * returns the cached array itself.
     */
    public String[] getUniqueLevelNames() throws OLAPException {
        if( (uniqueLevelNames == null) && (tupleCount > 0) ) {
            axis.getTuples(0,1);
        }
        return (uniqueLevelNames == null || tupleCount == 0) ? OLAPUtil.EMPTY_STRING_ARRAY : (String[])uniqueLevelNames;
    }

    public String[] getAxisHeaders() throws OLAPException {
        if( (axisHeaders == null) && (tupleCount > 0)) {
            axis.getTuples(0,1); // to set axis headers
        }
        return (axisHeaders == null || tupleCount == 0) ? OLAPUtil.EMPTY_STRING_ARRAY : (String[])axisHeaders;
    }

    public String[] getDimensionNames() throws OLAPException {
        if( (dimNames == null) && (tupleCount > 0)) {
            axis.getTuples(0,1); // to set dim names
        }
        return (dimNames == null || tupleCount == 0) ? OLAPUtil.EMPTY_STRING_ARRAY : (String[])dimNames;
    }

    public String[] getHierarchyNames() throws OLAPException {
        if( (hierNames == null) && (tupleCount > 0)) {
            axis.getTuples(0,1); // to set hierarchy names
        }
        return (hierNames == null || tupleCount == 0) ? OLAPUtil.EMPTY_STRING_ARRAY : (String[])hierNames;
    }
    
    /**
     * Replaces the axis for later calls; tupleCount and any headers already built still come from
     * the axis used before.
     */
    public void setAxis(AxisInterface axis) {
    	this.axis = axis;
    }
}
