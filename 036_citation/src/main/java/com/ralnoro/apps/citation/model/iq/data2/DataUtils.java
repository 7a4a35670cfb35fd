package com.ralnoro.apps.citation.model.iq.data2;

import com.ralnoro.apps.citation.model.iq.data2.filterrank.FilterRankException;
import com.ralnoro.apps.citation.model.iq.data2.filterrank.FilterRankUtil;
import com.ralnoro.apps.citation.model.iq.data2.section.RelationalFilterManager;
import com.ralnoro.apps.citation.model.rom2.CitationReport;
import com.ralnoro.apps.citation.model.rom2.CitationSection;
import com.ralnoro.apps.citation.model.rom2.CitationVisualElement;
import com.ralnoro.apps.citation.model.security.InformationMapSecurity;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.iquery.metadata.InvalidIDException;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessItem;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.BusinessModelObject;
import com.ralnoro.iquery.metadata.business.BusinessModelResourceReferencer;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.BusinessQueryActionType;
import com.ralnoro.iquery.metadata.business.BusinessQueryProperty;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataItemActionType;
import com.ralnoro.iquery.metadata.business.DataItemReference;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.iquery.metadata.business.FilterItem;
import com.ralnoro.iquery.metadata.business.InformationMap;
import com.ralnoro.iquery.metadata.business.LookThroughDataSelection;
import com.ralnoro.iquery.metadata.business.ModelItemWithIdentity;
import com.ralnoro.iquery.metadata.business.Prompt;
import com.ralnoro.iquery.metadata.business.Role;
import com.ralnoro.iquery.metadata.business.SelectedItem;
import com.ralnoro.iquery.metadata.business.impl.AbstractModelItem;
import com.ralnoro.iquery.metadata.business.step.StepInterface;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;
import com.ralnoro.iquery.metadata.impl.Utils;
import com.ralnoro.iquery.metadata.physical.Column;
import com.ralnoro.iquery.metadata.physical.Cube;
import com.ralnoro.iquery.metadata.physical.Table;
import com.ralnoro.iquery.metadata.serverprop.formats.SASFormatAttributes;
import com.ralnoro.iquery.metadata.serverprop.formats.SASFormatDescription;
import com.ralnoro.iquery.metadata.serverprop.formats.SASFormatDescriptionUtil;
import com.ralnoro.iquery.util.BusinessQueryOLAPUtil;
import com.ralnoro.report.models.DataViewElement;
import com.ralnoro.report.models.Section;
import com.ralnoro.util.ListFactory;
import com.ralnoro.util.PredicateInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Utilities for model data-related work.
 */
public class DataUtils {

	public static final int RETURN_FORMATTED_AND_UNFORMATTED = 0;
	public static final int RETURN_FORMATTED_ONLY = 1;
	public static final int RETURN_UNFORMATTED_ONLY = 2;

	public static final String AGGREGATION_AVERAGE = "Avg";
	public static final String AGGREGATION_SUM = "Sum";
	public static final String AGGREGATION_MIN = "Min";
	public static final String AGGREGATION_MAX = "Max";
	public static final String AGGREGATION_COUNT = "Count";
	public static final String AGGREGATION_COUNT_DISTINCT = "CountDistinct";
	public static final String AGGREGATION_AVG_DISTINCT = "AvgDistinct";
	
	/**
	 * Retrieves what this class considers to be the 'inter-model' (inter-business-model) unique identifier of a
	 * {@link com.ralnoro.iquery.metadata.business.ModelItemWithIdentity}.
	 *
	 * @param modelItem A <code>ModelItemWithIdentity</code> for which to return the inter-model ID
	 * @return The ID of the model item, or an empty string if the ID cannot be retrieved.
	 */
	public static String getInterModelID(final ModelItemWithIdentity modelItem) {
		try {
			return modelItem.getID();
		} catch (MetadataException mExc) {
			// A failed ID read is logged and the empty string is returned instead of propagating.
			_getClassLog().log(30000, mExc);
		}
		return "";
	}
	
	static Log _getClassLog() {
		return SessionScopeManager.getLogWOSession(DataUtils.class);
	}

	/////  d a t a  i t e m  u t i l s

	/**
	 * Retrieves the public DataItem instances of the specified collection of DataItemBean instances.
	 * @param dataItemBeans Collection of DataItemBean instances.
	 * @return Collection of the DataItem instances of the specified DataItemBean instances, or null if
	 * 		the supplied collection is null.
	 */
	static Collection toDataItems(Collection dataItemBeans) {
		
		// A null input gives null, while an empty input gives an empty list.
		if (dataItemBeans == null) {
			return null;
		}
		
		List out = new ArrayList (dataItemBeans.size());
		DataItemBean dib;
		DataItem di;
		Iterator dibItor = dataItemBeans.iterator();
		while (dibItor.hasNext()) {
			dib = (DataItemBean) dibItor.next();
			di = dib.getDataItem();
			out.add (di);
		}
		
		return out;
		
	} // end toDataItems(Collection)
	/**
	 * Utility - removes relative time items from a collection of DataItemBeans.
	 *
	 * @param dataItems Data item beans collection from which relative time items will be removed.
	 *
	 * @return List of removed Data Item beans
	 */
	public static List removeRelativeTimeItems (Collection dataItems) {
		
		final List deletedItems;

		// Remove relative time item columns.
		List temp = null;
		DataItemBean dib;
		for (Iterator itor = dataItems.iterator(); itor.hasNext();) {
			dib = (DataItemBean) itor.next();
			if (dib.isRelativeTimeItem()) {
				itor.remove();
				temp = CommonUtils.nonNull (temp);
				temp.add (dib);
			}
		}

		// The result is never null: an empty list comes back when nothing was removed. The
		// matching items are also removed from the input collection itself.
		deletedItems = CommonUtils.nonNull (temp, 0);

		return deletedItems;

	} // end removeRelativeTimeItems

	/**
	 * Utility - retrieves the <code>BusinessItem</code> present in the specified business model for the
	 * specified inter-model ID and interface type.
	 * @param businessModel	Business model in which to look for the businessItem.
	 * @param id			A valid inter-model ID (unique across business models) of an item.
	 * @param itemType		Class type of the business item to match for.
	 * @return				The <code>BusinessItem</code> that matches the specified inter-model ID and
	 * 					   	business item class, or null if none is found.
	 */
	public static BusinessItem findBusinessItemByInterModelId(
			final BusinessModel businessModel, final String id, final Class itemType
		) {

		// The type is checked again with isInstance, so stray objects from getObjects are skipped.
		// Items that do not support IDs are passed over.
		final List candidates = businessModel.getObjects(false, itemType);
		if (candidates != null) {
			BusinessItem candidate;
			String candidateId;
			for (Iterator ciItor = candidates.iterator(); ciItor.hasNext();) {
				candidate = (BusinessItem) ciItor.next();
				if (itemType.isInstance (candidate)) {
					try {
						candidateId = candidate.getID();
						// Comparison is null-aware, so a null id matches a candidate whose ID is
						// null.
						if (CommonUtils.equalsConsiderNull(id, candidateId)) {
							return candidate;
						}
					} catch (InvalidIDException idExc) {
						// id not supported by candidate - ignore.
					}
				}
			}
		}

		return null;

	} // end findBusinessItemByInterModelId(BusinessModel, String, Class)

	/**
	 * Simple convenience utility to determine if a business model is OLAP.
	 * @param businessModel Business model to check.
	 * @return Whether or not the business model supplied is OLAP.
	 */
	public static boolean isOLAP(final BusinessModel businessModel) {
		if (businessModel == null) {
			return false;
		} else {
			return businessModel.getStructure().isOLAP();
		}
	}

	/**
	 * Compares two roles for equality.
	 * @param role1
	 * @param role2
	 * @return Whether or not the specified roles are considered equal
	 */
	public static boolean equals(Role role1, Role role2) {
		if (role1 == role2) {
			return true;
		} else if (role1 == null || role2 == null) {
			return false;
		} else {
			return CommonUtils.equalsConsiderNull(role1.getPersistentForm(), role2.getPersistentForm());
		}
	}

	/**
	 * Compares two Action Types for equality.
	 * @param actionType1
	 * @param actionType2
	 * @return Whether or not the specified actionTypes are considered equal
	 */
	public static boolean equals(DataItemActionType actionType1, DataItemActionType actionType2) {
		if (actionType1 == actionType2) {
			return true;
		} else if (actionType1 == null || actionType2 == null) {
			return false;
		} else {
			return CommonUtils.equalsConsiderNull(actionType1.getPersistentForm(), actionType2.getPersistentForm());
		}
	}

	/**
	 * Utility - checks to see if the supplied dependency should be counted as a resource of the specified dependent object.
	 *
	 * @param dependentCandidate Object with potential resource dependency on the supplied object.
	 * @param dependency Potential resource on which the <i>dependentCandidate</i> is dependent.
	 */
	public static boolean isResourceDependentOn(
			BusinessModelResourceReferencer dependentCandidate, Object dependency
		) {

		final Class dependencyClass = dependency.getClass();
		// Search over all resource features of the candidate:
		final List classDependencies = dependentCandidate.getResources(dependencyClass, 65535);

		return (classDependencies != null && classDependencies.contains(dependency));

	} // end isResourceDependentOn()

	/**
	 * Utility - checks to see if any of the supplied objects is the supplied dependency or has it as
	 * a resource dependency.
	 *
	 * @param candidateDependents Objects that might have a dependency on the supplied dependency.
	 * @param dependency Potential dependency on which the other parameters might be dependent.
	 * @return Whether or not the specified dependency is one of or a dependency of any of
	 * the specified <b>candidateDependents</b>. If the candidates are empty or the dependency is null - or if
	 * no matches are made, then false is returned.
	 */
	public static boolean hasDependency (
			final Collection candidateDependents, final Object dependency
		) {

		if (CommonUtils.isEmpty (candidateDependents)) {
			return false;
		} else if (dependency == null) {
			return false;
		}

		// The dependency itself is in the list of candidates:
		if (candidateDependents.contains(dependency)) {
			return true;
		}

		BusinessModelResourceReferencer resourceReferencer;
		for (final Iterator cItor = candidateDependents.iterator(); cItor.hasNext();) {
			// Every candidate must be a BusinessModelResourceReferencer, or the cast fails.
			resourceReferencer = (BusinessModelResourceReferencer) cItor.next();
			if (isResourceDependentOn(resourceReferencer, dependency)) {
				return true;
			}
		}

		return false;

	} // end hasDependency()

	/**
	 * Returns whether or not the specified data selection includes a data item with the same label (case sensitive)
	 * as the specified <code>DataItem</code>.
	 * @param dataSelection
	 * @param dataItem
	 * @return Whether or not the specified data selection includes a data item with the same label (case sensitive)
	 * as the specified <code>DataItem</code>.
	 */
	public static boolean containsDataItemWithLabel(
			final DataSelection dataSelection, final DataItem dataItem
		) {
		final String targetLabel = dataItem.getLabel();
		DataItem di;
		final List resultItems = dataSelection.getResultItems();
		// The label match is case sensitive. A result item with a null label throws.
		for (int index = resultItems.size() - 1; index >= 0; index--) {
			di = (DataItem) resultItems.get(index);
			if (di.getLabel().equals(targetLabel)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Determines if the specified collection of DataItemBeans has a time dimension.
	 * @param items 	collection of data items,
	 * @return 			true if a time dimension is found.
	 */
	public static boolean containsTimeDimension( final Collection items ) {
		for (Iterator iter = items.iterator(); iter.hasNext();) {
			DataItemBean dib = (DataItemBean) iter.next();
			if (dib.isTimeDimension()) {
				return true;
			}
		}
		return false;
	}
    
	/**
	 * Finds the first occurrence of a <code>DataItemBean</code> that matches the supplied intermodel ID.
	 *
	 * @param dataItemBeans List of <code>DataItemBean</code>s to search in.
	 * @param id            Internal ID of the <code>DataItemBean</code> to search for.
	 * @return The <code>DataItemBean</code> having the supplied ID, or null if none is found.
	 */	
	public static final DataItemWrapper findDataItemBean(final List dataItemBeans, final String id){
	    DataItemWrapper retval = null;
	    if (dataItemBeans == null){
	        return retval;
	    }
	    // The list is locked so that a concurrent writer also synchronizing on it cannot change it
	    // mid-scan. A null id throws.
	    synchronized(dataItemBeans){
		    Iterator dibIt = dataItemBeans.iterator();
		    DataItemWrapper dib;
		    String curId;
		    while (dibIt.hasNext()){
		        dib = (DataItemWrapper) dibIt.next();
		        curId = dib.getInterModelId();
		        if (id.equals(curId)){
		            retval = dib;
		            break;
		        }
		    }
	    }
	    return retval;
	}

	/**
	 * Finds the first occurrence of a <code>DataItemBean</code> that matches the supplied id.
	 *
	 * @param dataItemBeans List of <code>DataItemBean</code>s to search in.
	 * @param id            ID of the <code>DataItemBean</code> to search for.
	 * @return The <code>DataItemBean</code> having the supplied ID, or null if none is found.
	 */	
	 public static final DataItemBean findDataItemBean(final DataItemBean[] dataItemBeans, final String id){
		if (dataItemBeans == null) {
			return null;
		}
		for (int i = 0; i < dataItemBeans.length; i++){
			DataItemBean dib = dataItemBeans[i];
			if (id.equals(dib.getInterModelId())){
				return dib;
			}
		}
		return null;
	 }
	 
	 /**
	  * Finds the first occurrence of a <code>DataItemBean</code> whose data item is the supplied data item.
	  *
	  * @param dataItemBean List of <code>DataItemBean</code>s to search in.
	  * @param dataItem      data item to be searched for.
	  * @return The <code>DataItemBean</code> having the matching data item, or null if none is found.
	  */	
	 	 public static final DataItemBean findDataItemBean(final DataItemBean[] dataItemBean, final DataItem dataItem){
	 		if (dataItemBean == null) {
	 			return null;
	 		}
	 		for (int i = 0; i < dataItemBean.length; i++){
	 			DataItem di = dataItemBean[i].getDataItem();
	 			// Matches by identity of the wrapped data item, not by equality.
	 			if (di == dataItem){
	 				return dataItemBean[i];
	 			}
	 		}
	 		return null;
	 }
	 
	 static public DataItemBean findParentDataItemBean(final CitationSection section, final DataItemBean childDataItem){
		 DataItemBean[] parentItems = section.getDataModel().getResultSetDataItems();
		 
		 DataItem rootDataItem = DataItemWrapper.getRootDataSelectionAncestor(childDataItem.getDataItem());
		 
	     return DataUtils.findDataItemBean (parentItems,rootDataItem);
	}
	 
	 /**
	  * Finds the result item of the visual element whose parent item in the section is the supplied bean.
	  * @param parentBean Parent item in the section's data model.
	  * @param ve Visual element whose result items are searched.
	  * @return The child item of <i>parentBean</i>, or null if none is found.
	  */
	 static public DataItemBean findChildItem( DataItemBean parentBean, CitationVisualElement ve){
	     
		 DataItemBean[] resultItems = ve.getResultSetDataItems();
	     
	     int num = resultItems.length;
	     for (int q=0; q<num; q++){
	     	DataItemBean veChildItem = resultItems[q];
	    	// Each child's parent is resolved through the section that owns the visual element,
	    	// and the first child whose parent is identical to parentBean is returned.
	    	DataItemBean veChildItemParent = DataUtils.findParentDataItemBean(ve.getSection(),veChildItem);
	     
	    	if (veChildItemParent == parentBean) {
	    		return veChildItem;
	    	}	
	     }
	     
	     return null;
		
	}
       
	/**
	 * Finds the first <code>DataItemBean</code> in the collection whose data item is the supplied data item.
	 * Elements that are not DataItemBeans are skipped.
	 *
	 * @param dataItemBeans Collection of <code>DataItemBean</code>s to search in.
	 * @param dataItem      <code>DataItem</code> to search for.
	 * @return The <code>DataItemBean</code> having the supplied data item, or null if none is found.
	 */	
	 public static final DataItemBean findDataItemBean(final Collection dataItemBeans, final DataItem dataItem){
		if (dataItemBeans == null) {
			return null;
		}
		DataItemBean dib;
		Iterator dibItor = dataItemBeans.iterator();
		while (dibItor.hasNext()){
			Object dibCandidate = dibItor.next();
			if( dibCandidate instanceof DataItemBean){
				dib = (DataItemBean)dibCandidate;
				if (dib.getDataItem() == dataItem){
					return dib;
				}
			}
		} 

		return null;
	 }
	 
	 /**
	  * Tries to find a DataItemBean in the supplied list that indirectly refers
	  * to the supplied item.
	  *
	  * @param referredToItem DataItemBean that might be referred to by a DataItemBean in <i>searchItems</i>
	  * @param searchItems List containing DataItemBeans to search for indirect references.
	  * @return First DataItemBean in <i>searchItems</i> that refers to the supplied <i>referredToItem</i>.
	  */
	 public static final DataItemBean findIndirectReferenceTo (
			 final DataItemWrapper referredToItem, final List searchItems
		 ) {
		 DataItemBean candidate;
		 Iterator searchItemsItor = searchItems.iterator();
		 while (searchItemsItor.hasNext()) {
			 candidate = (DataItemBean) searchItemsItor.next();
			 if (candidate.isIndirectReferenceTo (referredToItem)) {
				 return candidate;
			 }
		 }
		 return null;
	 }

	/**
	 * @return True if <i>referenceCandidate</i> directly or indirectly refers to
	 * the <i>referencedItem</i> data item.
	 *
	 * @param referenceCandidate Possible data item reference to <i>referencedItem</i>.
	 * @param referencedItem Possible data item referenced by <i>referenceCandidate</i>.
	 *
	 * @see DataItemBean#isIndirectReferenceTo
	 */
	public static boolean isIndirectReferenceTo (
			final DataItem referenceCandidate, final DataItem referencedItem
		) {

		// A plain data item is never counted as referring to anything, not even to itself.
		if (! (referenceCandidate instanceof DataItemReference)) {
			return false;
		}
		boolean retval = false;
		// Follow the chain of references down to their base items:
		DataItem baseItem;
		DataItem tempRefCandidate = referenceCandidate;
		while (tempRefCandidate instanceof DataItemReference) {
			baseItem = ((DataItemReference) tempRefCandidate).getBaseDataItem();
			// Stops at the first base item identical to the target, compared by reference. The
			// walk ends when a base item is not a reference. A null base also ends it, because
			// instanceof is false for null.
			if (baseItem == referencedItem) {
				retval = true;
				break;
			}
			tempRefCandidate = baseItem;
		}

		return retval;
	} // end isIndirectReferenceTo()

	/**
	 * @param dataItem
	 * @param referenceContainer
	 * @return List of DataItemReference instances that refer to the specified <i>dataItem</i>
	 * that are located in the <code>referenceContainer</code>.
	 */
	public static List findReferencesTo(
			final DataItem dataItem, final BusinessModel referenceContainer
		) {

		final List outList = new ArrayList (2);

		// Find direct and indirect references:
		List candidateRefs = referenceContainer.getObjects(false, DataItemReference.class);
		DataItem refCandidate;
		for (final Iterator candidateRefsItor = candidateRefs.iterator(); candidateRefsItor.hasNext();) {
			refCandidate = (DataItem) candidateRefsItor.next();
			if (DataUtils.isIndirectReferenceTo (refCandidate, dataItem)) {
				outList.add (refCandidate);
			}
		}

		return outList;

	} // end findReferencesTo()

	/**
	 * Uses <code>findReferencesTo(DataItem, BusinessModel)</code> to get all references from within
	 * a business model for a base data item, and returns the first match found.
	 *
	 * @param dataItem Base data item to search from.
	 * @param referenceContainer Business model in which references are searched.
	 * @return First DataItemReference found over the base item that is internal to the specified model. May be null.
	 */
	public static DataItem findSingleReferenceTo(
			final DataItem dataItem, final BusinessModel referenceContainer
		) {
		DataItem retval = null;
		List refs = findReferencesTo (dataItem, referenceContainer);
		if (! refs.isEmpty()) {
			retval = (DataItem) refs.get(0);
		}
		return retval;
	}

	/**
	 * Returns the <code>DataItemReference</code> whose root data selection ancestor has the specified
	 * ID and which belongs to the specified <code>DataSelection</code>.
	 * @param parentID ID of a <code>DataItem</code> for which a child <code>DataItemReference</code>
	 *          is desired.
	 * @param dataSelection DataSelection to search in.
	 * @return DataItemReference pointing to the parent item. Will be null if not found.
	 */
	public static DataItemReference getChildDataItem(
			final String parentID, final DataSelection dataSelection
		) {
		List dirList = null;
		DataItemReference dir;
		DataItemReference child = null;
		if (dataSelection == null || CommonUtils.isEmptyOrWhiteSpace (parentID)) {
			return child;
		}
		dirList = dataSelection.getObjects(false, DataItemReference.class);
		if (dirList == null) {
			return child;
		}
		DataItem root = null;
		for (final Iterator dirIt = dirList.iterator(); dirIt.hasNext();) {
			dir = (DataItemReference) dirIt.next();
			try {
				root = DataItemBean.getRootDataSelectionAncestor(dir);
				// The root ancestor is compared by ID, and the first reference whose root matches
				// is returned. A reference whose ID cannot be read is logged and skipped, and the
				// search goes on.
				if (!parentID.equals (root.getID())) {
					continue;
				}
				// It is the parent:
				child = dir;
				break;
			} catch (final InvalidIDException ide) {
				_getClassLog().log (40000, "getBaseDataItem() failed when getting child using parent ID", ide);
			}
		} // end each DataItemReference loop
		return child;
	} // end getChildDataItem()
	/**
	* Retrieves a list of <code>DataItemReferences</code> of the specified <code>DataItem</code>.
	* @param dataSelection Business Model to scan for <code>DataItemReferences</code> to the
	* <code>referencedItem</code>.
	* @param referencedItem Item for which 'look through' instances are to be located.
	* @param referenceIdToLocate Intermodel reference ID used to try to locate item. May be null.
	* @return List of <code>DataItemReferences</code> of the <code>referencedItem</code>. The List
	* may be empty but will not be null.
	*/
	public static List getDataItemReferences(
			final DataSelection dataSelection, final DataItem referencedItem,
			final String referenceIdToLocate
		) {
		List outList;
		List dirList = dataSelection.getObjects(false, DataItemReference.class);
		if (dirList != null) {
			final Iterator diIterator = dirList.iterator();
			final boolean filterOnID = CommonUtils.isNotEmpty (referenceIdToLocate);
			DataItemReference currentRef;
			outList = new ArrayList (1);
			while (diIterator.hasNext()) {
				currentRef = (DataItemReference) diIterator.next();
				try {
					if (currentRef.getBaseDataItem() == referencedItem) {
						// With an ID given, at most one reference is returned: the first over the
						// base item whose ID equals it. Without an ID, every reference over the
						// base item is collected. A reference with no readable ID is skipped.
						if (filterOnID) {
							if (currentRef.getID().equals (referenceIdToLocate)) {
								outList.add (currentRef);
								break;
							}
						} else {
							outList.add (currentRef);
						}
					}
				} catch (final InvalidIDException ide) {
					// Ignore - reference has no ID
				}
			}
		} else {
			outList = new ArrayList (0);
		}
		return outList;
	} // end getDataItemReferences()
	
	/**
	* Retrieves the <code>DataItem</code> having the specified result set ID from the query's business model.
	* @param resultSetID Result set ID of the data item to find.
	* @param bq Query whose business model is searched.
	* @return The matching <code>DataItem</code>, or null if the ID is empty or no item matches.
	*/
	public static DataItem getDataItem(
			final String resultSetID, final BusinessQuery bq
		) {
		if (CommonUtils.isEmptyOrWhiteSpace (resultSetID)) {
			return null;
		}
		final BusinessModel bm = bq.getBusinessModel();
		DataItem di;
		List dirList = bm.getObjects(false, DataItem.class);
		// Scans from the end, so the last item with the ID wins if there are duplicates.
		for (int i = dirList.size() - 1; i >= 0; i--) {
			di = (DataItem) dirList.get(i);
			if (resultSetID.equals (di.getResultSetID())) {
				return di;
			}
		}
		return null;
	} // end getDataItem()
	
	/**
	 * Finds the BusinessItem having the specified intermodel ID in the supplied collection.
	 * @param targetId ID of BusinessItem to find.
	 * @param businessItems Collection of BusinessItems in which to search for the specified target ID.
	 * 		Note: if the supplied collection is a <i>live</i> Collection, care must be taken to
	 *      not have the collection modified while in this code.
	 * @return BusinessItem having the target ID, or null if not found.
	 */
	public static BusinessItem findBusinessItemByInterModelId(
			final String targetId, final List businessItems
		) {
		BusinessItem retval = null;
		// The lock guards against modification only by writers that synchronize on this same list.
		// Any exception while reading an ID is treated as a missing ID.
		synchronized (businessItems) {
			BusinessItem busItem;
			for (final Iterator busItemItor = businessItems.iterator(); busItemItor.hasNext();) {
				busItem = (BusinessItem) busItemItor.next();
				try {
					if (targetId.equals (busItem.getID())) {
						retval = busItem;
						break;
					}
				} catch (final Exception exc) {
					// Ignore: the object did not have an ID, continue search.
				}
			}
		}
		return retval;
	} // end findBusinessItemByInterModelId()

	/**
	 * Finds the DataItem having the specified result set ID in the supplied collection.
	 * @param targetId ID of DataItem to find.
	 * @param dataItems Collection of DataItems in which to search for the specified target ID.
	 * 		Note: if the supplied collection is a <i>live</i> Collection, care must be taken to
	 *      not have the collection modified while in this code.
	 * @return DataItem having the target ID, or null if not found.
	 */
	public static DataItem findDataItemByResultSetId(
			final String targetId, final List dataItems
		) {

		DataItem retval = null;
		synchronized (dataItems) {
			DataItem dataItem;
			for (final Iterator dataItemItor = dataItems.iterator(); dataItemItor.hasNext();) {
				dataItem = (DataItem) dataItemItor.next();
				if (targetId.equals (dataItem.getResultSetID())) {
					retval = dataItem;
					break;
				}
			}
		}
		return retval;

	} // end findDataItemByResultSetId()

	/**
	 * Finds the DataItemBean having the specified result set ID in the supplied array.
	 * @param targetId ID of DataItem to find.
	 * @param dataItemBeans DataItemBeans in which to search for the specified target ID.
	 * @return DataItemBean having the target ID, or null if not found.
	 */
	public static DataItemBean findDataItemBeanByResultSetId(
			final String targetId, final DataItemBean[] dataItemBeans
		) {
		if (dataItemBeans == null) {
			return null;
		}
		// The array is wrapped, not copied, so locking in the delegate applies to a list no other
		// code holds.
		return findDataItemBeanByResultSetId (targetId, Arrays.asList (dataItemBeans));
	}
	
	/**
	 * Finds the DataItemBean having the specified result set ID in the supplied collection.
	 * @param targetId ID of DataItem to find.
	 * @param dataItemBeans Collection of DataItemBeans in which to search for the specified target ID.
	 * 		Note: if the supplied collection is a <i>live</i> Collection, care must be taken to
	 *      not have the collection modified while in this code.
	 * @return DataItemBean having the target ID, or null if not found.
	 */
	public static DataItemBean findDataItemBeanByResultSetId(
			final String targetId, final List dataItemBeans
		) {

		DataItemBean retval = null;
		synchronized (dataItemBeans) {
			DataItemBean dataItem;
			for (final Iterator dataItemItor = dataItemBeans.iterator(); dataItemItor.hasNext();) {
				dataItem = (DataItemBean) dataItemItor.next();
				if (targetId.equals (dataItem.getDataItem().getResultSetID())) {
					retval = dataItem;
					break;
				}
			}
		}
		return retval;

	} // end findDataItemBeanByResultSetId()

	public static boolean isSortSet(DataItem dataItem) {

		final DataItemActionType sAction = dataItem.getSortDirection();

		if (sAction == DataItemActionType.SORT_NONE) {
			return false;
		}

		// OLAP items count only hierarchical sorts and relational items only flat sorts. A
		// direction other than NONE still returns false when neither matching action is supported.
		if (dataItem.getStructure().isOLAP()) {
			return dataItem.isActionSupported (DataItemActionType.SORT_HIERARCHICAL_ASCENDING) || dataItem.isActionSupported (DataItemActionType.SORT_HIERARCHICAL_DESCENDING);
		} else {
			return dataItem.isActionSupported (DataItemActionType.SORT_ASCENDING) || dataItem.isActionSupported (DataItemActionType.SORT_DESCENDING);
		}
	}

	public static boolean canSort(DataItem dataItem) {
		if (dataItem.getStructure().isOLAP()) {
			// Sorting needs NONE plus both directions of the kind that matches the item's
			// structure.
			return dataItem.isActionSupported(DataItemActionType.SORT_NONE) && dataItem.isActionSupported (DataItemActionType.SORT_HIERARCHICAL_ASCENDING) && dataItem.isActionSupported (DataItemActionType.SORT_HIERARCHICAL_DESCENDING);
		} else {
			return dataItem.isActionSupported(DataItemActionType.SORT_NONE) && dataItem.isActionSupported (DataItemActionType.SORT_ASCENDING) && dataItem.isActionSupported (DataItemActionType.SORT_DESCENDING);
		}
	}
	
	public static void sortDataItemsByLabel( final List dilist, final Locale locale ){
		Collections.sort( dilist, new DataItemComparator( locale ) );
	}

	private static final class DataItemComparator implements Comparator {
	    
		private Locale _locale;
	    private Comparator _delegate;

	    DataItemComparator(
	    		final Locale locale
	            ) {
	         super();
	         _locale = locale;
	         _delegate = L10N.getL10N( _locale ).getStringComparator();
	    }
	    
		public int compare( final Object object1, final Object object2 ) {
			final DataItem d1 = (DataItem)object1;
			final DataItem d2 = (DataItem)object2;

	        // The labels are compared with the locale's string comparator, not by natural String
	        // order.
	        return _delegate.compare( d1.getLabel(), d2.getLabel() );
	    }
	}

	/**
	 * Utility - clears the result items of the specified look-through data selection.
	 */
	public static void clearResultItems(
			final LookThroughDataSelection ltds
		) throws DataSelectionException {
		try {
			// The result items are replaced with an empty list, and a metadata failure becomes
			// error code 25.
			ltds.setResultItems (Collections.EMPTY_LIST);
		} catch (final MetadataException me) {
			throw new DataSelectionException (
					25, me, "Failed to clear result items."
				);
		}
		return;
	}
	
	/**
	* Determine the Items that are in the oldList, but no longer in the newList.
	* @param newList new list of items
	* @param oldList old list of items
	* @return list of removed DataItems
	*/
	public static List determineRemovedBusinessItems(
			final List newList, final List oldList
		) {
		
		final List removedItems = new ArrayList (oldList != null ? oldList.size() : 0);
		Map newRiMap = new HashMap();
	
		DataItem newDi;
		if (newList != null) {
			for (final Iterator newRis = newList.iterator(); newRis.hasNext();) {
				newDi = (DataItem) newRis.next();
				newRiMap.put(newDi.getIntraModelID(), newDi);
			}
		}
	
		DataItem oldDi;
		if (oldList != null) {
			for (final Iterator oldRis = oldList.iterator(); oldRis.hasNext();) {
				oldDi = (DataItem) oldRis.next();
				// Items are matched by intra-model ID, not by identity. An old item whose ID
				// appears anywhere in the new list is kept, and duplicate IDs in the new list
				// collapse into one map key.
				if (! newRiMap.containsKey(oldDi.getIntraModelID())) {
					removedItems.add(oldDi);
				}
			}
		}
	
		newRiMap.clear();
		newRiMap = null;
	
		// The result is read-only, and it is never null even when both lists are null.
		return Collections.unmodifiableList(removedItems);
	
	} // end determineRemovedBusinessItems()
	
	
	/**
	 * Removes filters from a query: the filter and ranking steps of its result items, its column and row
	 * conditions, its applied filters and the filter items of its business model, and finally any
	 * orphaned cascade rules.
	 *
	 * @param query Business query on which to perform filter removal.
	 */
	public static void purgeFilters(BusinessQuery query) throws DataSelectionException {
		try {
			// Remove Result Item steps:
			DataItem ri;
			for (final Iterator riItor = query.getResultItems().iterator(); riItor.hasNext();) {
				ri = (DataItem) riItor.next();
				removeFilterAndRankingSteps(ri);
			}
			// Remove Data Selection Column / axis items:
			StepInterface dsColStep;
			final Iterator dsColConditionSteps = FilterRankUtil.getColumnConditions(query).iterator();
			while (dsColConditionSteps.hasNext()) {
				final List dsColSteps = query.getSteps (Role.COLUMN);
				if (dsColSteps == null) {
					// If the column axis has no steps, the remaining column conditions are skipped
					// rather than failing on a null list.
					break;  
				}
				dsColStep = (StepInterface) dsColConditionSteps.next();
				// Indices are recomputed from a fresh getSteps(Role.COLUMN) on every pass, since
				// each removal shifts the later steps. A cached list would give stale indices
				// after the first removal.
				query.removeStep (dsColSteps.indexOf (dsColStep), Role.COLUMN);
			}
			// Remove Data Selection Row / axis items:
			StepInterface dsRowStep;
			final Iterator dsRowConditionSteps = FilterRankUtil.getRowConditions (query).iterator();
			while (dsRowConditionSteps.hasNext()) {
				final List dsRowSteps = query.getSteps (Role.ROW);
				if (dsRowSteps == null) {
					break;  
				}
				dsRowStep = (StepInterface) dsRowConditionSteps.next();
				query.removeStep (dsRowSteps.indexOf (dsRowStep), Role.ROW);
			}
			
			FilterItem filter;
			final BusinessModel busModel = query.getBusinessModel();
			final List filters = busModel.getObjects(false, FilterItem.class);
			// Clear the applied filters list:
			if (! CommonUtils.isEmpty (query.getFilters())) {
				// The applied filters are cleared before any filter is removed from the model, so
				// the query never refers to a filter that is no longer there.
				query.setFilters (Collections.EMPTY_LIST);
			}
			// Remove the filters from the business model:
			final Iterator fItor = filters.iterator();
			while (fItor.hasNext()) {
				filter = (FilterItem) fItor.next();
				removeFilterItemAsBusinessItem (filter, busModel);
			}
			// Clean cascade ranking rules:
			FilterRankUtil.cleanupOrphanedCascadeRules (query);
		} catch (final DataSelectionException dsExc) {
			// DataSelectionException is rethrown as is; any other exception is wrapped with a
			// localized message.
			throw dsExc;
		} catch (final Exception exc) {
			throw new DataSelectionException (
							25, exc, L10N.getThreadL10N().processFormat (
									"wrs.model.rom.failToRemoveUnusedFilter.fmt.txt", exc
								)
						);
		}
		return;
	} // end purgeFilters (BusinessQuery)

	/**
	 * @param query
	 * @return True if there are any filters applied to or present in the query
	 */
	public static boolean hasFilters( BusinessQuery query ) {
		if( query == null){
			return false;
		}	
		// Check to see if there are any Filters applied to any of the dataItems
		for( Iterator riItor = query.getResultItems().iterator(); riItor.hasNext(); ){
			DataItem ri = (DataItem) riItor.next();
			if( FilterRankUtil.getFilterSteps( ri ).size() > 0 ){
				return true;
			}
		}
		// Check the axis conditions
		if( FilterRankUtil.hasColumnCondition( query )){
			return true;
		}
		if( FilterRankUtil.hasRowCondition( query )){
			return true;
		}
		
		if ( !CommonUtils.isEmpty (query.getFilters()) ){
			return true;
		}
		
		final BusinessModel busModel = query.getBusinessModel();
		final List filters = busModel.getObjects(false, FilterItem.class);
		
		final Iterator fItor = filters.iterator();
		// Any FilterItem in the model counts, even one not applied to the query.
		if (fItor.hasNext()) {
			return true;
		}
		
		return false;
	}

	/**
	 * Removes the supplied <code>FilterItem</code> as a <code>BusinessItem</code> from the business model.
	 * This method also removes prompts directly referenced by the <code>FilterItem</code>
	 * if the prompt exists directly in the same business model.
	 *
	 * <p> Nothing is removed if the filter does not belong directly to the supplied business model.
	 *
	 * @param filter FilterItem to remove.
	 * @param busModel Business Model from which the filter is to be removed.
	 */
	public static void removeFilterItemAsBusinessItem(
			final FilterItem filter, final BusinessModel busModel
		) throws DataSelectionException {
		
		try {
			// Remove if it was directly added to the bm
			if (filter.getBusinessModel() == busModel) {
				// Remove any prompts hooked to the filter first:
				_purgePrompts(busModel, filter);
				busModel.removeBusinessItem (filter);
			}
		} catch (final MetadataException exc) {
			throw new DataSelectionException(25, exc);
		}
		return;
	}

	/**
	 * Removes Prompts associated with <code>FilterItems</code> in the same <code>
	 * BusinessModel</code> as the <code>FilterItem</code> itself. This is a helper
	 * method.
	 */
	private static void _purgePrompts(
			final BusinessModel busModel, final FilterItem filter
		) throws MetadataException {

		// Get the prompts directly referenced by the filter:
		final List filterPrompts = FilterRankUtil.getDirectlyReferencedNativeIQPrompts(filter);
		Prompt prompt;
		for (final Iterator promptItor = filterPrompts.iterator(); promptItor.hasNext();) {
			prompt = (Prompt) promptItor.next();
			// A prompt shared from another model is kept; only this model's own prompts are
			// removed.
			if (prompt.getBusinessModel() == busModel) {
				busModel.removeBusinessItem (prompt);
			}
		}

	}

	/**
	 * Purges filter and ranking conditions for specified <code>DataItems</code> in a
	 * query and any dependent column or row conditions along
	 * with <code>FilterItems</code> depending on those <code>DataItems</code>.
	 *
	 * @param query
	 *            <code>BusinessQuery</code> for which filters, rankings, and dependent
	 *            items are to be purged.
	 * @param dataItemList
	 *            <code>List</code> of <code>DataItems</code> to be purged; if this
	 *            parameter is <b>null</b>, nothing is done.
	 */
	public static void purgeFilterAndRankings(
			final BusinessQuery query, final List dataItemList
		) throws DataSelectionException {
		
		if (dataItemList == null) {
			return;
		}
		// The four cleanups run per item in this order: the item's own steps, then column and row
		// conditions, then steps on other items that depend on it. Applied filters and model
		// filters are handled only after every item is done.
		final BusinessModel queryBm = query.getBusinessModel();
	
		// Wipes the rank conditions for each data item,
		DataItem di;
		Iterator diIter = dataItemList.iterator();
		while (diIter.hasNext()) {
			di = (DataItem) diIter.next();
			removeFilterAndRankingSteps(di);
			_purgeDependentColumnConditions(query, di);
			_purgeDependentRowConditions(query, di);
			_purgeDependentDataItemSteps(query, di);
		}
	
		// Cleanup applied filters, if necessary,
		final List origAppliedFilters = query.getFilters();
		try {
			FilterItem fi;
			if (!CommonUtils.isEmpty (origAppliedFilters)) {
				FilterItem collapsedFi;
				Map collapsedReplacements = null;
				for (final Iterator collapsedItor = origAppliedFilters.iterator();
						collapsedItor.hasNext();) {
					fi = (FilterItem) collapsedItor.next();
					collapsedFi = RelationalFilterManager.collapseAndUnregister
							(fi, dataItemList, queryBm);
					// The map is keyed only by filters that collapsing changed; an unchanged
					// filter keeps its place in the list. The map is created lazily, so an
					// unchanged list needs no allocation.
					if (fi != collapsedFi) {
						if (collapsedReplacements == null) {
							collapsedReplacements = new HashMap();
						}
						collapsedReplacements.put (fi, collapsedFi);
					}
				}
				// The replacements are applied to a copy, so the original applied filter list can
				// be compared afterwards. setFilters runs only when the contents differ. A null
				// replacement just drops the filter, and a replacement already in the list is not
				// added twice.
				final List collapsedAppliedFilters = ListFactory.newList (origAppliedFilters);
				if (collapsedReplacements != null) {
					final Iterator crKeyItor = collapsedReplacements.keySet().iterator();
					Object fToReplace;
					Object replacement;
					while (crKeyItor.hasNext()) {
						fToReplace = crKeyItor.next();
						collapsedAppliedFilters.remove (fToReplace);
						replacement = collapsedReplacements.get (fToReplace);
						if (replacement != null
								&& !collapsedAppliedFilters.contains (replacement)) {
							collapsedAppliedFilters.add (replacement);
						}
					}
				}
				if (!collapsedAppliedFilters.equals (origAppliedFilters)) {
					query.setFilters (collapsedAppliedFilters);
				}
			}
		} catch (final FilterRankException me) {
			throw new DataSelectionException(25, me, null);
		} catch (final MetadataException me) {
			throw new DataSelectionException(25, me, null);
		}
	
		// Cleanup Business Model FilterItem entities based on the purged data items:
		DataItem fir;
		for (final Iterator diItor2 = dataItemList.iterator(); diItor2.hasNext();) {
			fir = (DataItem) diItor2.next();
			try {
				List diFiltersToRmv;
				diFiltersToRmv = queryBm.getObjectsBasedOn (fir, FilterItem.class);
				if (diFiltersToRmv != null) {
					for (final Iterator fis = diFiltersToRmv.iterator(); fis.hasNext();) {
						final FilterItem filterToRmv = (FilterItem) fis.next();
						removeFilterItemAsBusinessItem (filterToRmv, queryBm);
					}
				}
			} catch (final MetadataException me) {
				// A MetadataException here aborts the whole purge. Items earlier in the list stay
				// purged.
				final String msg = "Data Item [ " + fir.getLabel()
						+ "] must not have been created by the supplied DataSelection.";
				throw new DataSelectionException(25, me, msg);
			}
		}
	
		// Cleanup any cascade rule intertwinings that might be dangling:
		try {
			// Cascade rules are cleaned last, after all steps and filters that they could point to
			// are gone.
			FilterRankUtil.cleanupOrphanedCascadeRules (query);
		} catch (final FilterRankException me) {
			throw new DataSelectionException(25, me, null);
		}

		return;

	} // end purgeFilterAndRankings (BusinessQuery, List)

	/**
	 * Removes all column conditions from a query's axes that depend on a specified
	 * dependency <code>DataItem</code> used by the caller.
	 *
	 * @param query
	 *            <code>BusinessQuery</code> from which dependent column conditions
	 *            are to be purged.
	 * @param di
	 *            <code>DataItem</code> for which column conditions dependent on
	 *            will be removed from the query's column axis.
	 */
	private static void _purgeDependentColumnConditions(
			final BusinessQuery query, final DataItem di
		) throws DataSelectionException {

		try {
			StepInterface dsColStep;
			final List diColConditions = FilterRankUtil.getDependentColumnConditions (di, query);
			for (final Iterator diColConditionsItor = diColConditions.iterator(); diColConditionsItor.hasNext();) {
				final List dsColSteps = query.getSteps(Role.COLUMN);
				if (dsColSteps == null) {
					return;
				}
				dsColStep = (StepInterface) diColConditionsItor.next();
				// The step list is fetched again on each pass because removeStep shifts positions.
				// If the axis has no steps left (getSteps returns null), the method returns early
				// and the remaining conditions are not removed.
				query.removeStep (dsColSteps.indexOf (dsColStep), Role.COLUMN);
			}
		} catch (final MetadataException me) {
			throw new DataSelectionException(25, me, null);
		}
		return;

	}
	
	/**
	 * Removes all row conditions from a query's axes that depend on a specified
	 * dependency <code>DataItem</code> used by the caller.
	 *
	 * @param query
	 *            <code>BusinessQuery</code> from which dependent row conditions
	 *            are to be purged.
	 * @param di
	 *            <code>DataItem</code> for which row conditions dependent on
	 *            will be removed from the query's row axis.
	 */
	private static void _purgeDependentRowConditions(
			final BusinessQuery query, final DataItem di
		) throws DataSelectionException {
		
		try {
			StepInterface dsRowStep;
			final List diRowConditions = FilterRankUtil.getDependentRowConditions (di, query);
			for (final Iterator diRowConditionsItor = diRowConditions.iterator(); diRowConditionsItor.hasNext();) {
				final List dsRowSteps = query.getSteps(Role.ROW);
				if (dsRowSteps == null) {
					return;
				}
				dsRowStep = (StepInterface) diRowConditionsItor.next();
				query.removeStep (dsRowSteps.indexOf (dsRowStep), Role.ROW);
			}
		} catch (final MetadataException me) {
			throw new DataSelectionException(25, me, null);
		}
		return;
	} // _purgeDependentRowConditions (BusinessQuery, DataItem)
	
	/**
	 * Removes all intra dataitem ranking / filtering steps dependent upon the supplied dependency item,
	 * over the data items of the query's business model and its result items.
	 *
	 * @param query Query in which a look at the items with steps to remove is desired.
	 * @param dependencyItem Item to use as the dependency checker. All steps in Query that refer to
	 * 		this item are to be removed.
	 */
	private static void _purgeDependentDataItemSteps(
			BusinessQuery query, DataItem dependencyItem
		) throws DataSelectionException {
		
		try {
			// The second query is made with true, unlike the other lookups in this class, which
			// pass false. Result items not already in that list are added, so steps on them are
			// also cleaned. Duplicates are skipped by contains, so no item is processed twice.
			final List queryDataItems = query.getBusinessModel().getObjects(true, DataItem.class);
			final List queryResultItems = query.getResultItems();
			for (final Iterator qriItor = queryResultItems.iterator(); qriItor.hasNext();) {
				final Object qri = qriItor.next();
				if (! queryDataItems.contains (qri)) {
					queryDataItems.add (qri);
				}
			}
			DataItem queryDataItem;
			for (final Iterator qdiItor = queryDataItems.iterator(); qdiItor.hasNext();) {
				queryDataItem = (DataItem) qdiItor.next();
				FilterRankUtil.removeStepsDependentOnItem (queryDataItem, dependencyItem);
			}
		} catch (final FilterRankException fre) {
			throw new DataSelectionException(25, fre, null);
		}
	}
	
	/**
	 * Removes <i>every</i> measure-based filter item from the specified query's applied filters
	 * <u>and</u> as a <code>BusinessItem</code> (with its Prompts) from the query's
	 * business model.
	 *
	 * @param query Query in which measure-based filter items are to be removed.
	 */
	public static void purgeMeasureBasedFilterItems(
			final BusinessQuery query
		) throws DataSelectionException {
		
		final BusinessModel businessModel = query.getBusinessModel();
		final List filtersToPurge = new ArrayList();
		final List filterRemovalCandidates = businessModel.getObjects(false, FilterItem.class);
		// Collect the measure based items:
		if (filterRemovalCandidates != null) {
			FilterItem filterItem;
			for (final Iterator fis = filterRemovalCandidates.iterator(); fis.hasNext();) {
				filterItem = (FilterItem) fis.next();
				if (FilterRankUtil.isMeasureBased (filterItem)) {
					filtersToPurge.add (filterItem);
				}
			}
		}
	
		try {
			FilterItem filterToRmv;
			final List appliedFiltersB4Removal = query.getFilters();
			// Remove measure based filters from the applied filters:
			if (appliedFiltersB4Removal != null) {
				final List updatedFilterList = new ArrayList (appliedFiltersB4Removal.size());
				FilterItem currOldFilter;
				for (final Iterator oldAppliedFilters = appliedFiltersB4Removal.iterator(); oldAppliedFilters.hasNext();) {
					currOldFilter = (FilterItem) oldAppliedFilters.next();
					// A filter is dropped if it was collected from the model or is itself measure
					// based. That also covers applied filters that do not sit in this model's
					// FilterItem list. setFilters runs only when at least one filter was dropped.
					if (filtersToPurge.contains (currOldFilter)
							|| FilterRankUtil.isMeasureBased (currOldFilter)) {
						continue;
					} else {
						updatedFilterList.add (currOldFilter);
					}
				}
				if (updatedFilterList.size() != appliedFiltersB4Removal.size()) {
					query.setFilters (updatedFilterList);
				}
			}
			for (final Iterator ftps = filtersToPurge.iterator(); ftps.hasNext();) {
				filterToRmv = (FilterItem) ftps.next();
				removeFilterItemAsBusinessItem (filterToRmv, businessModel);
			}
		} catch (final MetadataException me) {
			throw new DataSelectionException(25, me, null);
		}
	}

	/**
	 * Purges the sort options of the specified data items from the supplied data selection: removes them
	 * from the sort order precedence, clears their sort directions and clears sort criteria that
	 * contain any of them.
	 *
	 * @param dataSelection Data selection to purge of sorts.
	 * @param dataItems The <code>DataItems</code> whose sorts are purged.
	 */
	public static void purgeSorts(
			final DataSelection dataSelection, final Collection dataItems
		) throws DataSelectionException {
		final List sortPriorityItems = dataSelection.getSortOrderPrecedence();
		// Remove the specified dataItems from the sort precedence
		final int ogSortPrioritySize = sortPriorityItems.size();
		// The original size is taken before removeAll, so the setter below runs only when
		// something was actually removed. The precedence list is changed in place before it is set
		// back on the selection.
		sortPriorityItems.removeAll (dataItems);

		// Clear sort direction for all DataItem/DataItemReferences specified in the
		// dataItems collection
		DataItem dataItem;
		for (final Iterator diItor = dataItems.iterator(); diItor.hasNext();) {
			dataItem = (DataItem) diItor.next();
			try {
				clearSortDirection(dataItem, false);
			} catch (final MetadataException me) {
				throw new DataSelectionException(25, me, null);
			}
		}
		
		// Set s-o-p if size of list has changed
		try {
			final int newSortPrioritySize = sortPriorityItems.size();
			if (newSortPrioritySize != ogSortPrioritySize) {
				dataSelection.setSortOrderPrecedence(sortPriorityItems);
			}
		} catch (final MetadataException me) {
			throw new DataSelectionException(25, me, null);
		}		
		
		// Cleans up the sort criteria
		removeOrphanedSortCriteria( dataItems, dataSelection, Role.COLUMN );
		removeOrphanedSortCriteria( dataItems, dataSelection, Role.ROW );
	}
	
	/**
	 * Clears the sort criteria of a role in a data selection if they contain any of the supplied items.
	 * 
	 * @param dataItemList List of items used by the data selection
	 * @param ds Data Selection that used the items
	 * @param role Role of the current action, Role.COLUMN or Role.ROW
	 */
	private static void removeOrphanedSortCriteria( Collection dataItemList, DataSelection ds, Role role )
	{
		List sortCriteria = ds.getSortCriteria( role );
		if (sortCriteria != null) {
			for (int n = 0, num = sortCriteria.size(); n < num; n++ ) {
				Object obj = sortCriteria.get( n );
				if( dataItemList.contains( obj ) ){
					// A single matching item clears the whole criteria list for this role, not
					// only that item. The loop then stops. If setting the criteria fails, the
					// failure is swallowed and the sort direction is left as it was.
					sortCriteria.clear();
					try {
						ds.setSortCriteria( sortCriteria, role );
						if( ds.isActionSupported( BusinessQueryActionType.SORT_NONE )) {
							ds.setSortDirection( BusinessQueryActionType.SORT_NONE, role);
						}
					} catch( MetadataException me ){
						break;
					}	
					break;
				}	
			}
		}
	}

	/**
	 * Purges all currently specified sort options from the specified query.
	 *
	 * @param query
	 *            <b>BusinessQuery</b> for which sort specifications are to be
	 *            purged.
	 * @return true if there were sorts applied in the query else return false
	 */
	public static boolean purgeSorts(BusinessQuery query) throws DataSelectionException {

		boolean rval = false;

		// Remove items that are in the query's 'Sort order precedence' property:
		final List sopItems = query.getEffectiveSortOrderPrecedence();
			
		if (!CommonUtils.isEmpty(sopItems)) {
		
			try {
				if (query.isActionSupported(BusinessQueryActionType.SORT_ORDER_PRECEDENCE)) {
					// The precedence is cleared before the directions are reset. sopItems is the
					// effective list fetched beforehand, so the loop still sees the items that
					// were sorted. Look-through selections also reset their own precedence.
					query.setSortOrderPrecedence(Collections.EMPTY_LIST);
					if (query instanceof LookThroughDataSelection) {
						((LookThroughDataSelection) query).resetSortOrderPrecedence();
					}
				}
			} catch (final MetadataException me) {
				throw new DataSelectionException(25, me, null);
			}

			final int ogSortPrioritySize = sopItems.size();
			DataItem sopItem;
			// Each item in the precedence list has its direction set to SORT_NONE without
			// resetting the look-through sort. The result is true whenever any precedence item
			// existed.
			for (int n = ogSortPrioritySize - 1; n >= 0; n--) {
				sopItem = (DataItem) sopItems.get(n);
				try {
					clearSortDirection(sopItem, false);
				} catch (final MetadataException me) {
					throw new DataSelectionException(25, me, null);
				}
			}

			rval = true;
		}

		try {
			// Check if Sort role is supported, else skip role.
			if ( query.isActionSupported( BusinessQueryActionType.SORT_NONE )) {
				// Now strip SortDirections from Query
				if (query.getSortDirection(Role.COLUMN) != BusinessQueryActionType.SORT_NONE) {
					query.setSortDirection(BusinessQueryActionType.SORT_NONE, Role.COLUMN);
					rval = true;
				}
				if (query.getSortDirection(Role.ROW) != BusinessQueryActionType.SORT_NONE) {
					query.setSortDirection(BusinessQueryActionType.SORT_NONE, Role.ROW);
					rval = true;
				}
			}
			
			// Cleans up the sort criteria
			if( query.isActionSupported( BusinessQueryActionType.SORT_CRITERIA )) {
				final List colSortCriteria = query.getSortCriteria( Role.COLUMN );
				if( !CommonUtils.isEmpty( colSortCriteria )) {
					query.setSortCriteria( Collections.EMPTY_LIST, Role.COLUMN );
					rval = true;
				}
				final List rowSortCriteria = query.getSortCriteria( Role.ROW );
				if( !CommonUtils.isEmpty( rowSortCriteria )) {
					query.setSortCriteria( Collections.EMPTY_LIST, Role.ROW );
					rval = true;
				}
			}
		} catch (final MetadataException me) {
			throw new DataSelectionException( 25, me, null );
		}

		return rval;
	} // end purgeSorts(BusinessQuery)

	/**
	 * Simple test for sort specifications (<code>SortOrderPrecedence</code>, sort
	 * directions and sort criteria).
	 *
	 * @param dataSelection
	 *            <b>DataSelection</b> for which sort specifications are to be
	 *            checked for.
	 * @return true if the data selection has Sort Order Precedence items outside the hidden role,
	 *         a sort direction other than NONE on the Columns or Rows axis, or sort criteria.
	 */
	public static boolean hasSorts(DataSelection dataSelection) {
		if( dataSelection == null ){
			return false;
		}
		
		final Role hiddenRole = AbstractDataSelectionModel.getHiddenRole( dataSelection );
		final List sopItems = dataSelection.getEffectiveSortOrderPrecedence();
		// Look for sorted items that are not hidden:
		for (Iterator it = sopItems.iterator(); it.hasNext(); ) {
			DataItem di = (DataItem) it.next();
			try {
				final Role role = dataSelection.getResultItemRole( di );
				// Items whose role is hidden, or whose role cannot be read, do not count as
				// sorted.
				if( equals( role, hiddenRole ) ){
					continue;
				} else {
					return true;
				}
			} catch( MetadataException me ) {
				continue;
			}
		}
		
		// Check Sort Direction, if action supported.
		if( dataSelection.isActionSupported( BusinessQueryActionType.SORT_NONE )){
			// The axis sort directions are checked only when SORT_NONE is supported; otherwise
			// they are ignored.
			if (dataSelection.getSortDirection(Role.COLUMN) != BusinessQueryActionType.SORT_NONE) {
				return true;
			}
			if (dataSelection.getSortDirection(Role.ROW) != BusinessQueryActionType.SORT_NONE) {
				return true;
			}
		}
		
        // Check Sort Criteria
		if( dataSelection.isActionSupported( BusinessQueryActionType.SORT_CRITERIA )) {
			final List colSortCriteria = dataSelection.getSortCriteria( Role.COLUMN );
			if( colSortCriteria != null && !colSortCriteria.isEmpty() ){
				return true;
			}
			final List rowSortCriteria = dataSelection.getSortCriteria( Role.ROW );
			if( rowSortCriteria != null && !rowSortCriteria.isEmpty() ){
				return true;
			}
		}

		return false;
	}
	
	/**
	 * @param dataSelection DataSelection to scan for data items with percentage derivations.
	 * @return True if the <code>dataSelection</code> has any <code>DataItems</code> with 
	 * 		percent-of-total semantics.
	 * @see DataItemWrapper#isPercentOfTotal(DataItem)
	 */
	public static boolean hasPercentageItems(final DataSelection dataSelection) {
		if (dataSelection == null) {
			return false;
		}
		final List dis = dataSelection.getResultItems();
		DataItem di;
		for (final Iterator it = dis.iterator(); it.hasNext(); ) {
			di = (DataItem) it.next();
			if (DataItemWrapper.isPercentOfTotal (di)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Clears sort direction for a <code>DataItem</code> or <code>DataItemReference</code>.
	 *
	 * @param dataItem <code>DataItem</code> or <code>DataItemReference</code> for which the
	 * 			<code>SORT_NONE</code> action is to be set.
	 * @param resetLookThroughIfRef If <i>dataItem</i> is a <code>DataItemReference</code>
	 * 			and this parameter is <code>true</code>, <code>DataItemReference.resetSortDirection()</code>
	 * 			is also called.
	 */
	public static void clearSortDirection(
			final DataItem dataItem, final boolean resetLookThroughIfRef
		) throws MetadataException {
		// Unresolved items, and items that do not support SORT_NONE, are left as they are with no
		// error.
		if (! DataItemWrapper.isUnresolved (dataItem)
				&& dataItem.isActionSupported (DataItemActionType.SORT_NONE)) {
			dataItem.setSortDirection (DataItemActionType.SORT_NONE);
			// The look-through sort is reset only when the caller asks and the item is a
			// reference.
			if (resetLookThroughIfRef && dataItem instanceof DataItemReference) {
				((DataItemReference) dataItem).resetSortDirection();
			}
		}
	}

	public static void removeFilterAndRankingSteps(final DataItem dataItem) {
		final List diSteps = dataItem.getSteps();
		final List diConditionSteps = FilterRankUtil.getFilterSteps(dataItem);
		StepInterface conditionStep;
		// Steps are removed from the last to the first, so earlier indices in the item's step list
		// stay valid. Each index is still looked up with indexOf on the list taken before the
		// loop.
		for (int i = diConditionSteps.size() - 1; i >= 0; i--) { 
			conditionStep = (StepInterface) diConditionSteps.get(i);
			dataItem.removeStep (diSteps.indexOf (conditionStep));
		}
	}
	
	/**
	 * Copies the IDs of parent items to the data item references of the supplied
	 * <code>DataSelection</code> whose base items belong to its parent business model.
	 *
	 * @param ds
	 *            Data selection having business items that might refer to
	 *            business items from a parent business model.
	 */
	public static void copyParentItemIds(DataSelection ds)
			throws DataSelectionException {
		final BusinessModel dsParent = ds.getParentBusinessModel();
		final List businessItems = ds.getObjects(false,
				DataItemReference.class);
		int numBusinessItems = businessItems.size();
		for (int n = 0; n < numBusinessItems; n++) {
			DataItemReference ref = (DataItemReference) businessItems.get(n);
			// Only align IDs for references whose base is in the parent model:
			if (ref.getBaseDataItem().getBusinessModel() == dsParent) {
				_copyParentItemIds(ref);
			}
		}
	}
	
	/**
	 * Helper method for <code>copyParentItemIds()</code> that does the actual
	 * update to a specific data item reference.
	 */
	private static void _copyParentItemIds(final DataItemReference ref)
			throws DataSelectionException {
		final DataItem parentItem;
		final String id;
		final String resultSetID;
		try {
			parentItem = ref.getBaseDataItem();
			id = parentItem.getIntraModelID();
			resultSetID = parentItem.getResultSetID();
			// Copy both the intra-model ID and the result set ID of the parent:
			ref.setIntraModelID(id);
			// Both IDs are copied, so the reference matches its parent both inside the model and
			// in the result set.
			ref.setResultSetID(resultSetID);
		} catch (MetadataException mExc) {
			throw new DataSelectionException(25, mExc);
		}
	} // end _copyParentItemIds (DataItemReference)
	
	/**
	 * Returns the SelectedItem for the specified <code>DataItem</code> or null if
	 * one is not found
	 *
	 * @param dataItem
	 *            A <code>DataItem</code>
	 * @param businessQuery
	 *            business query to search for the item in
	 */
	public static SelectedItem getSelectedItem(
			DataItem dataItem, BusinessQuery businessQuery
		) {

		final List selectedItems = businessQuery.getSelectedItems();
		if (selectedItems != null) {
			SelectedItem selectedItem;
			for (final Iterator siItor = selectedItems.iterator(); siItor.hasNext();) {
				selectedItem = (SelectedItem) siItor.next();
				if (selectedItem.getItem() == dataItem) {
					return selectedItem;
				}
			}
		}
		return null;
	} // end getSelectedItem()


	/**
	 * Returns the SelectedItem for the specified <code>DataItem</code>
	 * or null if one is not found
	 *
	 * @param dataItem 	A <code>DataItem</code> to search for.
	 * @param selectedItems Collection of selected items to search in to find the DataItem.
	 */
	public static SelectedItem findSelectedItem(DataItem dataItem, 
			final Collection selectedItems) {

		if (! CommonUtils.isEmpty(selectedItems) ) {
			SelectedItem selectedItem;
			for (final Iterator siItor = selectedItems.iterator(); siItor.hasNext();) {
				selectedItem = (SelectedItem) siItor.next();
				if (selectedItem.getItem() == dataItem) {
					return selectedItem;
					}
				}
			}
		return null;
	}
	
	/**
	 * Utility - returns true if <b>both</b> the specified <code>BusinessModelObject</code>
	 * instances belong to the <i>same</i> business model.
	 *
	 * @param obj1
	 * @param obj2
	 * @return True or false depending on whether or not both <code>BusinessModelObject
	 *         </code> instances are from the same business model.
	 */
	public static boolean fromSameBusinessModel(
			final BusinessModelObject obj1, final BusinessModelObject obj2
		) {
		return obj1.getBusinessModel() == obj2.getBusinessModel();
	}

	/**
	 * Retrieves a sublist of measures present in a collection of <code>DataItemBean
	 * </code>s, or null if there are none.
	 */
	public static List getMeasures(List dataItemBeans) {
		List measures = null;
		DataItemBean dib;
		synchronized (dataItemBeans) {
			for (final Iterator diItor = dataItemBeans.iterator(); diItor.hasNext();) {
				dib = (DataItemBean) diItor.next();
				if (dib.isMeasure()) {
					measures = CommonUtils.nonNull(measures);
					measures.add(dib);
				}
			}
		}
		// The result is null, not empty, when there are no measures. The list is locked while it
		// is scanned.
		return measures;
	}

	public static boolean hasMeasure(List dataItems) {
		if (CommonUtils.isNotEmpty(dataItems)) {
			DataItem di;
			for (final Iterator diItor = dataItems.iterator(); diItor.hasNext();) {
				di = (DataItem) diItor.next();
				if (DataItemBean.isMeasure(di)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Retrieves a sublist of items, depending on the methods inputs.
	 *
	 * @param dataItems
	 *            Data items to filter on.
	 * @param includeMeasures
	 *            Whether measures should be included in the output list.
	 * @param includeNonMeasures
	 *            Whether non-measures should be included in the output list.
	 * @return Sublist of items present in the supplied collection. This method locks on the
	 * input collection while filtering.
	 */
	public static List filterDataItems(List dataItems, boolean includeMeasures,
			boolean includeNonMeasures) {
		if (includeMeasures && includeNonMeasures) {
			// With both flags the input list itself is returned, not a copy. With neither flag the
			// result is null. Otherwise the result is null when nothing matches, never an empty
			// list.
			return dataItems;
		} else if (!includeMeasures && !includeNonMeasures) {
			return null;
		}
		// At this point, exactly one of includeMeasures and includeNonMeasures is
		// true.
		List outItems = null;
		synchronized (dataItems) {
			DataItem di;
			boolean isMeasure;
			boolean includeItem;
			for (final Iterator diItor = dataItems.iterator(); diItor.hasNext();) {
				di = (DataItem) diItor.next();
				isMeasure = DataItemBean.isMeasure(di);
				includeItem = isMeasure ? includeMeasures : includeNonMeasures;
				if (includeItem) {
					outItems = CommonUtils.nonNull(outItems);
					outItems.add(di);
				}
			}
		}
		return outItems;
	} // end filterDataItems()

	/**
	 * Retrieves a sublist of data items from a collection of DataItems that are
	 * not measures.
	 */
	public List getNonMeasureDataItems(List dataItems) {
		List outItems = null;
		synchronized (dataItems) {
			DataItem di;
			for (final Iterator diItor = dataItems.iterator(); diItor.hasNext();) {
				di = (DataItem) diItor.next();
				if (!DataItemBean.isMeasure(di)) {
					outItems = CommonUtils.nonNull(outItems);
					outItems.add(di);
				}
			}
		}
		return outItems;
	}

	/**
	 * Retrieves a sublist of result items in a data selection that are measures.
	 */
    public static List getMeasures(
    		final DataSelection dataSelection
    	) {
		List measures = null;
		final List dataItems = dataSelection.getResultItems();
		synchronized (dataItems) {
			DataItem di;
			for (final Iterator diItor = dataItems.iterator(); diItor.hasNext();) {
				di = (DataItem) diItor.next();
				if (DataItemBean.isMeasure(di)) {
					measures = CommonUtils.nonNull(measures);
					measures.add(di);
				}
			}
		}
		return measures;
	}
    
    /**
     * Uses <code>Utils.addResource</code> to find the referenced resources of a model item
     * of type <i>targetClass</i>.
     * 
     * @param searchItem Item on which a search for dependencies is desired.
     * @param targetClass Resource class for which to search for.
     * @param searchFlags Flags used to perform the search.
     * @return Collection of resources that match the supplied search parameters.
     */
    public static Collection getReferencedItems(
    		final AbstractModelItem searchItem, final Class targetClass, int searchFlags
		) {
    	final List outList = new ArrayList();
    	Utils.addResource (outList, searchItem, targetClass, searchFlags);
    	return outList;
    }
    
    /**
	 * Retrieves a DataItemBean present in the supplied collection, using a label to match the DataItem.
	 * Measures are matched by their label, categories by their dimension name.
	 * 
	 * @param dataItemLabel
	 * 		label to match to find the DataItem.
	 * @param dataItemBeans
	 * 		collection of DataItemBeans that is to be examined.
	 * @param bm
	 * 		business model used to resolve dimension names.
	 * @return 
	 * 		the DataItemBean that matches the supplied label.
	 * 		-OR- 
	 * 		null if no item matches.
	 */	
		public static DataItemBean getDIBUsingLabel( final String dataItemLabel, final List dataItemBeans, final BusinessModel bm ) {
			for( int i = 0; i < dataItemBeans.size(); i++ ) {
				DataItemBean dib = (DataItemBean)dataItemBeans.get(i);
				
				// Measures match on their label. Categories match on the dimension name in OLAP
				// models and on their label otherwise.
				if( dib.isMeasure() && dataItemLabel.equals( dib.getLabel() )) {
					// handles measure case
					return (DataItemBean)dataItemBeans.get(i);
				} else if( dib.isCategory() && dataItemLabel.equals( getDimensionName( dib, bm ))) {
					// handles the case of a category
					return (DataItemBean)dataItemBeans.get(i);
				}
			}
	        return null;
		}
		
		public static String getDimensionName( DataItemBean dib, BusinessModel bm ) {
			String label = dib.getLabel();
			try {
				// The label is kept when the model is not OLAP or the dimension lookup fails.
				if ( isOLAP ( bm )) {
					label = BusinessQueryOLAPUtil.getDimensionName( bm, dib.getDataItem());
				}		
			} catch ( MetadataException me ) {
				// fall back to the label
			}
			return label;
		}
		
	/**
	 * Simple utility method to determine if a BusinessQuery has dual result set
	 *  formatting / behavior configured
	 * 
	 * @param query
	 * @return boolean
	 */
	public static boolean hasDualResultSetConfiguration( BusinessQuery query ) {
		
		Collection dataItems = query.getResultItems();
		if( CommonUtils.isEmpty ( dataItems ) ) {
			return false;
		}
		
		for( Iterator diItor = dataItems.iterator(); diItor.hasNext(); ) {
			
			DataItem dataItem = (DataItem) diItor.next();
			if( !isDualDataConfigured( dataItem, query )) {
				return false;
			}
		}
		
		return !query.getQueryProperty( BusinessQueryProperty.RETURN_UNFORMATTED_DATA );
	}
	
	/**
	 * Answers whether or not the property of return formatted and unformatted results is enabled.
	 * @param selectedItem	<code>SelectedItem</code> contains the information needed
	 * 						to  answer this question.
	 * @return		'flag' if enabled.
	 */
	private static boolean isDualDataConfigured( SelectedItem selectedItem ) {
		
		// Format type 1 is the value that _turnOnDualResultSets writes.
		return selectedItem.getFormatType() == 1;
	}
	
	/**
	 * Answers whether or not the property of return formatted and unformatted results is enabled.
	 * @param dataItem		<code>DataItem</code> to reference the <code>SelectedItem</code>.
	 * @param query			query in which the <code>SelectedItem</code> is searched.
	 * @return 			true if the property is enabled.
	 */
	private static boolean isDualDataConfigured( DataItem dataItem,
												 BusinessQuery query ) {
		
		SelectedItem selectedItem = getSelectedItem( dataItem, query );
        if (selectedItem != null) {
			return isDualDataConfigured(selectedItem);
		}
		return false;
	}

	/**
	 * Establish WYSIWYG behavior when the user has set formatting for dual result set application.
	 * @param query BusinessQuery to be setup for dual result set operation.
	 * @throws DataSelectionException
	 */
	public static void establishBestFitDataReturnType( BusinessQuery query ) throws DataSelectionException {

		// Only perform this logic on a Relational Data Source
		if( isOLAP( query.getBusinessModel())) {
			return;
		}
		
		// value can be RETURN_UNFORMATTED_ONLY or RETURN_FORMATTED_AND_UNFORMATTED
		if( hasFormattedDataItem( query )) {
			establishDualDataConfiguration( query );
		} else {
			// establish unformatted data only
			establishTypeOfReturnData( query, RETURN_UNFORMATTED_ONLY );
		}
	}

	/**
	 * This determines whether or not the user has set a format on any of 
	 * the data items found in a query.
	 * @param query BusinessQuery to search for formatted data items.
	 * @return boolean true if format(s) were found, otherwise false
	 */
	public static boolean hasFormattedDataItem( BusinessQuery query ) {

		Collection selectedItems = query.getSelectedItems();
		if( CommonUtils.isNotEmpty ( selectedItems )) {
		
			Iterator siItor = selectedItems.iterator();
			while( siItor.hasNext()) {
				SelectedItem sItem = (SelectedItem)siItor.next();

				DataItem dItem = sItem.getItem();
				// Only selected items whose data item has a non-empty format count. Selected items
				// with no data item are skipped.
				if( dItem != null && CommonUtils.isNotEmpty ( dItem.getFormat() )){
					return true;
				}
			}
		}
		return false; 
	}

	/**
	 * Simply configures the return behavior of the query to return
	 *  formatted and unformatted data.
	 * 
	 * @param query
	 * @throws DataSelectionException
	 */
	public static void establishDualDataConfiguration( BusinessQuery query ) 
				throws DataSelectionException {
		establishTypeOfReturnData( query, RETURN_FORMATTED_AND_UNFORMATTED );				
	}

	/**
	 * Configures the return behavior of the query according to the return type
	 *  (one of the RETURN_ constants). Does nothing for OLAP queries.
	 * 
	 * @param query
	 * @param returnType
	 * @throws DataSelectionException
	 */
	public static void establishTypeOfReturnData( BusinessQuery query, int returnType ) 
				throws DataSelectionException {
		
		// Only perform this logic on a Relational Data Source
		if( isOLAP( query.getBusinessModel())) {
			return;
		}
		
		// Format type 1 on each selected item goes with dual results and 0 with a single type. Any
		// other returnType value does nothing.
		switch( returnType ) {
		case RETURN_FORMATTED_AND_UNFORMATTED:
			// turn on formatted & unformatted data
			_turnOnDualResultSets( query );
			break;
			
		case RETURN_FORMATTED_ONLY:
		case RETURN_UNFORMATTED_ONLY:
			// turn on unformatted or formatted data
			_turnOnSingleTypeOfReturnData( query, returnType );
			break;
		}
	}

	/**
	 * This configures a query to return both formatted and unformatted data
	 * as well as specify that the user want both sets of data
	 * 
	 * @param query
	 * @throws DataSelectionException
	 */
	private static void _turnOnDualResultSets( BusinessQuery query ) 
												throws DataSelectionException {
		Collection resultItems = query.getSelectedItems();
		if( !CommonUtils.isEmpty( resultItems ) ) {		
			Iterator riItor = resultItems.iterator();
			while( riItor.hasNext()) {				
				SelectedItem selectedItem = (SelectedItem) riItor.next();
				selectedItem.setFormatType( 1 );
			}
		}
		try {
			// false here lets the formatted set be returned alongside the unformatted one,
			// matching the check in hasDualResultSetConfiguration.
			query.setQueryProperty( BusinessQueryProperty.RETURN_UNFORMATTED_DATA, false);
		} catch (MetadataException me) {
				throw new DataSelectionException(25, me);					
		}
	}

	/**
	 * This configures a query to return only one type of data, either formatted
	 * or unformatted.
	 * 
	 * @param query 		  Query to setup for single result set operation.
	 * @param returnType Type of data to return, formatted or unformatted.
	 * @throws DataSelectionException
	 */
	private static void _turnOnSingleTypeOfReturnData( BusinessQuery query, 
											int returnType ) throws DataSelectionException {
		Collection resultItems = query.getSelectedItems();
		if( !CommonUtils.isEmpty( resultItems )) {
			
			Iterator riItor = resultItems.iterator();
			while( riItor.hasNext()) {
				SelectedItem selectedItem = (SelectedItem) riItor.next();
				selectedItem.setFormatType( 0 );
			}
		}
		try {
			// The property is true only for unformatted-only; formatted-only sets it false.
			final boolean unformattedOnly = returnType == RETURN_UNFORMATTED_ONLY;
			query.setQueryProperty( BusinessQueryProperty.RETURN_UNFORMATTED_DATA, unformattedOnly );
		} catch (MetadataException me) {
				throw new DataSelectionException(25, me);					
		}
	}
	
	/**
	 * Convenience method for retrieving the information map exposing
	 * the specified model object (or a <b>null</b> if the object has no dependency
	 * on an information map).
	 *
	 * @param modelItem
	 *            Model object for which exposing information map is desired.
	 * @return The information map which has the supplied object as a dependency.
	 */
	public static InformationMap getInformationMapDependency(BusinessModelObject modelItem) {
		final BusinessModel busModel = modelItem.getBusinessModel();
		return getInformationMap( busModel );
	}
	
	/**
	 * Retrieves the closest ancestor, or <i>current</i>, business model that matches
	 * an arbitrary predicate.
	 *
	 * @param modelObject Object contained by a model for which business model ancestor qualification
	 * is desired.
	 * @param predicate Predicate object to invoke on each ancestor model, beginning with the model
	 * that directly contains <i>modelObject</i> (i.e., modelObject.getBusinessModel()).
	 *
	 * @return Ancestor business model for which <i>predicate</i> returns true. Will be null if
	 * none of the supplied model's ancestors meet the predicate test.
	 */
	public static BusinessModel getAncestorOrEmbeddingBusinessModel (
				final BusinessModelObject modelObject,
				final PredicateInterface predicate
			) {
		final BusinessModel model = modelObject.getBusinessModel();
		return getAncestorOrCurrentBusinessModel (model, predicate);
	}
	
	/**
	 * Traverses a model ancestry and applies a predicate test to a <code>BusinessModel</code>
	 * and all of its ancestor (i.e., getParentBusinessModel()) models, returning the first occurence of a model
	 * for which <code>predicate.predicate(BusinessModel)</code> returns true.
	 *
	 * @param model Starting model in which the traversal occurs - the current model.
	 * @param predicate Predicate that can be applied to a BusinessModel.
	 * @return Closest model that matches the specified predicate, or null.
	 */
	public static BusinessModel getAncestorOrCurrentBusinessModel (
				BusinessModel model, final PredicateInterface predicate
			) {

		// The walk goes up through getParentBusinessModel, starting with the model itself.
		for (; model != null; model = model.getParentBusinessModel()) {
			if (predicate.predicate (model)) {
				return model;
			}
		}
		return null;

	}
	
	/**
	 * Returns <code>true</code> if the specified <code>modelItem</code> is not part of
	 * an information map or if its information map is secure.
	 * @param modelItem The model item for which the secure check is to be made.
	 * @param smgr Session Scope Manager to use for the security check.
	 * @return true if the <code>modelItem</code> is not part of an information map or
	 * 		its information map is secure, false otherwise.
	 */
	public static boolean isInformationMapOfDataItemSecure(
				final BusinessModelObject modelItem, final SessionScopeManager smgr
			) {
		// Items with no information map count as secure; otherwise the map's own security setting
		// decides.
		boolean retVal = true;
		
		// Check that the data item is part of an information map
		InformationMap map = getInformationMapDependency(modelItem);
		if(map != null){
			// Check that the information map is set as secure
			InformationMapSecurity mapSecurity = InformationMapSecurity.getInstance(smgr);
			return mapSecurity.isInformationMapSecure(map, smgr);
		}
		return retVal;
	}
	
	/**
	 * Determines whether or not group breaks can be edited for a supplied section.
	 *
	 * @return Whether or not group break editing should be supported: false if group breaks are not
	 * 		allowed, true if the section has a by group, otherwise true if there are at least two
	 * 		non-HTML categories, or one non-HTML category among at least two categories.
	 */
	public static boolean isGroupBreakEditingEnabled (CitationSection section) {
		if (section != null) {
			// Disallowing group breaks wins over a by-group, so the order of these two checks
			// matters.
			if (! section.isGroupBreakAllowed()) {
				return false;
			}
			if (section.hasByGroup()) {
				return true;
			}

			final DataItemBean[] items = section.getResultSetDataItems();

			if (CommonUtils.isEmpty (items)) {
				return false;
			}

			// HTML web link categories are counted separately:
			int numCategories = 0;
			int numNonHTMLcategories = 0;
			DataItemBean dib;
			for (int i = 0; i < items.length; i++) {
				dib = items[i];
				if (dib.isCategory()) {
					numCategories++;
					if (! dib.isHTMLWebLinkEnabled()) {
						numNonHTMLcategories++;
					}
				}
			} // end items loop

			// Editing is enabled when there are two or more non-HTML categories. It is also
			// enabled when there is exactly one non-HTML category plus at least one HTML-link
			// category. For example, one plain category with one link category gives true, while
			// one plain category alone gives false.
			if (numNonHTMLcategories > 1) {
				return true;
			} else if (numNonHTMLcategories == 1 && numCategories > 1) {
				return true;
			}
		}

		return false;

	} // end isGroupBreakEditingEnabled()

	/**
	 * Counts the number of non-HTML categories present in a collection of <code>DataItemBeans</code>.
	 *
	 * @param dataItems List of <code>DataItemBeans</code> to look through for (non-HTML) categories.
	 */
	public static int countNonHTMLCategories (final DataItemBean[] dataItems) {
		if (CommonUtils.isEmpty (dataItems)) {
			return 0;
		}
		int numNonHTMLcategories = 0;
		DataItemBean dib;
		for (int i = 0; i < dataItems.length; i++) {
			dib = dataItems[i];
			if (dib.isCategory() && ! dib.isHTMLWebLinkEnabled()) {
				numNonHTMLcategories++;
			}
		}
		return numNonHTMLcategories;
	}

	/**
	 * The order of this array is the order callers receive.
	 */
	private static String[] _aggregationTypes = { AGGREGATION_AVERAGE, AGGREGATION_SUM, AGGREGATION_MIN, AGGREGATION_MAX, AGGREGATION_COUNT };
	/**
	 *	@return The aggregation types
	 */
	public static String[] getAggregationTypes() {
		// The shared array is returned, so callers' changes affect every later caller.
		// COUNT_DISTINCT and AVG_DISTINCT are not included.
		return _aggregationTypes;
	}
	
	public static final String CATEGORY_GROUP = "group";
	public static final String CATEGORY_DISTINCT = "distinct";
	private static String[] _categoryTypes = {CATEGORY_GROUP, CATEGORY_DISTINCT}; 
	public static String[] getCategoryTypes(){
		return _categoryTypes;
	}

	/**
	 * Returns a boolean that indicates if the <code>dataItem</code> is a physical column.
	 * @param dataItem item to be tested.
	 * @return boolean indicating the type of <code>dataItem</code>.
	 */
	public static boolean isPhysicalColumn (final DataItem dataItem) {
		return (_getPhysicalColumn(dataItem) != null);
	}

	/**
	 * Retrieves the physical column behind a relational item.
	 *
	 * @param dataItem
	 *            A relational item from which to extract the column.
	 * @return The physical column of the supplied item, or null if one cannot be
	 *         extracted.
	 */
	private static Column _getPhysicalColumn (DataItem dataItem) {
		if (dataItem == null || DataItemWrapper.isOLAP(dataItem)) {
			return null;
		}
		// References are followed down to their base item. OLAP items and non-column expressions
		// give null.
		if (dataItem instanceof DataItemReference) {
			return _getPhysicalColumn(((DataItemReference) dataItem).getBaseDataItem());
		}
		ExpressionInterface expression = dataItem.getExpression();
		if (expression instanceof Column) {
			return (Column) expression;
		}
		return null;
	}
	
	/**
	 * @param dataItem
	 * @return Non-empty physical column name, or null if none is present
	 */
	public static String getPhysicalColumnName( final DataItem dataItem ) throws DataSelectionException {
	    try {
            final Column qc = _getPhysicalColumn( dataItem );
            if( qc == null ){
                return null;
            }
            final String id = qc.getDbmsName();
            // The DBMS name is preferred, and the SAS name is used only when the DBMS name is
            // empty.
            return CommonUtils.isEmpty( id ) ? qc.getSasName() : id;
		} catch( MetadataException exc ) {
			throw new DataSelectionException( 25, exc );
		}
	}
	
	//////// information map utilities
	
	/**
	 * Convenience method for retrieving an information map from a business query.
	 * @param query
	 * @return Information map or null
	 */
	public static InformationMap getInformationMap( final BusinessQuery query ){
		return getInformationMap( query.getBusinessModel() );
	}
	
	/**
	 * Iterates over the base models looking for an information map.
	 * @param businessModel
	 * @return Information map or null
	 */
	public static InformationMap getInformationMap( final BusinessModel businessModel ){
		// This follows getBaseModel, not the parent chain used by
		// getAncestorOrCurrentBusinessModel.
		for( BusinessModel bm = businessModel; bm != null; bm = bm.getBaseModel() ){
			if( bm instanceof InformationMap){
				return (InformationMap)bm;
			}
		}
		return null;
	}
	
	//////// column utilities
	
	/**
	 * Tries to determine whether or not a column represents a measure:
	 *
	 * @param column
	 *            Column to test
	 * @return Whether or not the underlying column is measure
	 */
	public static boolean isMeasure(final Column column) {
		// Unresolved columns are never measures.
		if (column.isUnresolved()) {
			return false;
		}
		int expressionType = column.getExpressionType();
		try {
			// Only expression type 2 columns can be measures. Foreign and unique keys are excluded
			// even when they are numeric.
			if (2 != expressionType || column.isForeignKey()
					|| column.isUniqueKey()) {
				return false;
			}
			
			// Date, time and datetime formatted columns are not measures:
			String format = column.getSasFormat();
			SASFormatAttributes formatAttrs = null;
			// A null or empty SAS format skips the format test, so the column stays a measure
			// candidate. Any exception from the column or format lookup makes the answer false.
			if (format != null && format.length() > 0) {
				formatAttrs = SASFormatDescriptionUtil.getFormatAttributes(format);
			}
			if (formatAttrs != null) {
				SASFormatDescription formatDescription = SASFormatDescriptionUtil
						.getFormatDescription(formatAttrs.getBaseFormatName());
				if (formatDescription != null
						&& (formatDescription.isDate() || formatDescription.isTime() || formatDescription
							.isDateTime())) {
					return false;
				}
			}
		} catch (Exception me) {
			// Can't invoke on this column
			return false;
		}
		// Only expression type 2 gets this far, so this final check always passes here. The real
		// gates are the type check, the key checks and the date/time format test above.
		return 4 != expressionType
				&& 5 != expressionType
				&& 6 != expressionType;
	}

	/**
	 * Answer the Top level business model
	 * @param dve
	 * @return A top level business model
	 * @throws MetadataException
	 */
	public static BusinessModel getTopBusinessModel( DataViewElement dve ) throws MetadataException {
		return dve.getTopBusinessModel();
	}

	/**
	 * Answer the Top level business model of the section's data
	 * @param section
	 * @return A top level business model, or null when the section has no query
	 * @throws MetadataException
	 */
	public static BusinessModel getTopBusinessModel( Section section ) throws MetadataException {
		final BusinessQuery query = CitationReport.getBusinessQuery( section.getData() );
		return query == null ? null : query.getBusinessModel().getBaseModel();
	}

	/**
	 * Answer the source label of the data view element
	 * @param dve The DataViewElement to query
	 * @return A label String to identify the source of a DataSelection
	 */
	public static String getDataSourceLabel( DataViewElement dve ) throws MetadataException {
		return dve.getDataSourceLabel();
	}
	
	/**
	 * Answer the source description of the data view element
	 * @param dve The DataViewElement to query
	 * @return A description String that describes the source of the DataSelection
	 */
	public static String getDataSourceDescription( DataViewElement dve ) throws MetadataException {
		return dve.getDataSourceDescription();
	}
	
	/**
	 * Answer the Cube representation for the provided BusinessModel
	 * @deprecated use {@link com.ralnoro.report.models.util.DataUtils#getCube(BusinessModel)} instead
	 * @param bm
	 * @return The cube of the business model
	 */
	@Deprecated
	public static Cube getCube( BusinessModel bm ) {
		return com.ralnoro.report.models.util.DataUtils.getCube( bm );
	}
	
	/**
	 * Answer the basic Table representation for the provided BusinessModel
	 * @param bm The BusinessModel to query.
	 * @return A com.ralnoro.iquery.metadata.physical.Table instance that represents the physical source.
	 */
	public static Table getPhysicalTable( BusinessModel bm ) {
		return com.ralnoro.report.models.util.DataUtils.getPhysicalTable( bm );
	}

}
