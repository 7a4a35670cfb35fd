package com.ralnoro.actionprovider.util.olap;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.dataselectors.dataitems.OLAPTableRoles;
import com.ralnoro.dataselectors.dataitems.TableRoles;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.MetadataNotChangeableException;
import com.ralnoro.iquery.metadata.StructureOfData;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataItemActionType;
import com.ralnoro.iquery.metadata.business.DataItemReference;
import com.ralnoro.iquery.metadata.business.StructureOfDataItem;
import com.ralnoro.iquery.util.BusinessQueryOLAPUtil;
import com.ralnoro.util.RoleInterface;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Extends OLAPTableRoles for use by the OLAP action provider.
 * It maintains the data items of the Row, Column, and Slicer roles.
 */
@SASScope
public class OLAPRoles extends OLAPTableRoles {
	/**
	 * Defines the label of the column role.
	 */
	final private static String COLUMN = "Columns";

	/**
	 * Defines the label of the row role.
	 */
	final private static String ROW = "Rows";

	/**
	 * Defines the label of the slicer role.
	 */
	final private static String SLICER = "Slicer";

	/**
	 * A reference to the component's logger.
	 */
	private CommonLoggerInterface log = null;

	/**
	 * Constructs an empty OLAP representation of a business model (cube).
	 *
	 * @param bq The business query.
	 */
	public OLAPRoles(BusinessQuery bq) {

		super(bq);
		log = LoggerRepository.getLogger(this.getClass().getName(),new ServicesLogFactory());

	}

	/**
	 * Returns a List of available data items for this business query.
	 *
	 * @param businessQuery The representation of a query.
	 * @return java.util.List of available data items in this object.
	 *
	 */

	public List getAvailableDataItems(BusinessQuery businessQuery) {
		if (businessQuery != null && !businessQuery.getInputStructure().isRelational() ) {

			List dataItems = null;

			try {

				// For OLAP input the temporary roles are a new OLAPRoles with row, column and
				// slicer roles, so this instance's own roles are left untouched.
				TableRoles tableRoles = createTableRoles(businessQuery);
				updateRoleItems(businessQuery, tableRoles);

		   		/* Dimensions that are currently used in the businessQuery, ignoring the slicer. */

                RoleInterface[] roles = tableRoles.getRoles();
		   		RoleInterface[] rolesFiltered = removeSlicerRole(roles);
		   		List itemsUsed = getDimensionsUsed(rolesFiltered);

				dataItems = (List)getSwappableDataItems(itemsUsed);

				// Slicer items come from the unfiltered roles, so items sharing a dimension with a
				// slicer item are dropped even though the slicer's own dimensions were left out of
				// itemsUsed above.
				removeItemsThatShareDimensionWithItemsOnSlicerAxis(roles, dataItems);

				/* remove duplicate items */
                removeDuplicateItems(dataItems);
			}

			catch (Exception ex) {
                this.log.error(ex.getMessage(),ex);
			}

			return (dataItems);

		}

		// A null query or a relational input structure gives an empty list rather than null.
		return new ArrayList();

	}

    /**
     * Removes from dataItems, in place, every item whose dimension matches that of an item on the
     * slicer axis, unless the item itself, or a reference to it, is already on that axis. This
     * keeps two items from one dimension off the slicer.
     */
    private void removeItemsThatShareDimensionWithItemsOnSlicerAxis(RoleInterface[] roles, List dataItems) {
        //get the items on the slicer axis
        RoleInterface slicer = getSlicerRole(roles);
        // getSlicerRole returns null when no role is labelled Slicer, so this line relies on the
        // roles having been built by createTableRoles for OLAP input.
        List slicerItems = slicer.getRoleItems();
        //get the dimension names for items already on the slicer axis
        //make sure that all the items in dataItems that are going to be returned don't share any dimensions
        //with those on the slicer axis as we want to prohibit two items from the same dimension on a
        //slicer axis and this prevents that from happening
        int slicerItemCount = slicerItems.size();
        for (int i = 0 ; i < slicerItemCount; i++) {
            String dimName = getDimensionName(slicerItems.get(i));
            // Slicer items that are not DataItems, or whose dimension lookup failed, have no name
            // and filter nothing.
            if (dimName != null) {
                //remove items that are in the same dimension
                Iterator it = dataItems.iterator();
                while (it.hasNext()) {
                    DataItem di = (DataItem) it.next();
                    //keep an item that is already on the slicer axis
                    if ( !listContainsDataItemOrReferencesToDataItem(slicerItems, di)) {
                        if (dimName.equals(getDimensionName(di))) {
                            it.remove();
                        }
                    }
                }
            }
        }
    }

	/**
	 * Returns a List of swappable data items where each item is not a measure.
	 *
	 * @param itemsUsed java.util.List of dimension names that are already in use.
	 * @return java.util.List of swappable data items in this object.
	 */
	public List getSwappableDataItems(List itemsUsed) {

		if (_businessModel == null) return new ArrayList();

		// Starts from all data items of the model and strips references, non-DataItems, measures,
		// items unusable in a query, and items whose dimension is already in itemsUsed.
		List result = _businessModel.getObjects(true, DataItem.class);

		for(Iterator i = result.iterator(); i.hasNext();) {

			Object o = (Object) i.next();

			// References are dropped so that only base items are offered; a reference is created
			// later, when the item is added to a role.
			if (o instanceof DataItemReference){
			  	i.remove();
			  	continue;
			}

			if (! (o instanceof DataItem) ){
			  	i.remove();
			  	continue;
			}

			if(isMeasure((DataItem)o)){
				i.remove();
				continue;
			}

			if (! (o instanceof DataItem) ){
			  	i.remove();
			  	continue;
			}

			if(!((DataItem)o).isUsableInQuery()){
				i.remove();
				continue;
			}

			String dimName = getDimensionName(o);

			// A null dimension name is removed only if itemsUsed contains null, and
			// getDimensionsUsed never adds null.
			if ( itemsUsed.contains(dimName)) {
				i.remove();
			}

		}

		return (result);

	}

	private RoleInterface[] removeSlicerRole(RoleInterface[] roles) {

		int i=0;
		int slicerIndex = -1;
		int rolenum = roles.length;
		for (i = 0; i < rolenum; i++) {

			if (roles[i].getRoleLabel().equals(SLICER)) {
				slicerIndex = i;
				break;
			}
		}
		// Without a Slicer role the same array is returned, not a copy.
		if (slicerIndex == -1) return roles;

		int x = 0;

		// Only the first role labelled Slicer is dropped, so the new array is exactly one shorter.
		RoleInterface[] filterRoles = new RoleInterface[roles.length - 1];
		for (i = 0; i < rolenum; i++) {

			if(i != slicerIndex){
				filterRoles[x] = roles[i];
				x++;
			}
		}

		return filterRoles;
	}

    private RoleInterface getSlicerRole(RoleInterface[] roles) {
        int rolenum = roles.length;
        for (int i = 0; i < rolenum; i++) {
            if (roles[i].getRoleLabel().equals(SLICER)) {
                return roles[i];
            }
        }
        return null;
    }


	private boolean isMeasure(DataItem dataItem) {

		StructureOfDataItem d = dataItem.getStructure();

		if (d == StructureOfDataItem.STRUCTURE_MEASURE) {
			return (true);
		}

		// A column item also counts as a measure when its expression type is 2 and its usage is
		// not category.
		if (d == StructureOfDataItem.STRUCTURE_COLUMN &&
			dataItem.getExpressionType() == 2 && dataItem.getUsage() != DataItemActionType.USAGE_CATEGORY) {

			return (true);
		}

		return (false);

	}


	/**
	 * Collects distinct, non-null dimension names of the DataItems in the given roles, in order of
	 * first appearance; an item whose lookup fails is logged and skipped.
	 */
	private List getDimensionsUsed(RoleInterface[] roles) {

		ArrayList itemsUsed = new ArrayList();
		Object di;

		int rolenum = roles.length;
		for (int i = 0; i < rolenum; i++) {

			List l = roles[i].getRoleItems();
			int listnum = l.size();
			for (int j = 0; j < listnum; j++) {

				if (!(l.get(j) instanceof DataItem)) continue;
				di = (DataItem) l.get(j);

				String dimName = null;
				try {

					dimName = BusinessQueryOLAPUtil.getDimensionName(_businessModel, (DataItem)di);

					if ( (dimName != null) &&
						 (!itemsUsed.contains(dimName)) ) {

						itemsUsed.add(dimName);
					}

				}
				catch (MetadataException ex) {

					if (log.isErrorEnabled())
						log.error("Exception", ex);

				}
			}
		}

		return (itemsUsed);

	}

    /*
	 * Create and populate with the roles.
	 */
	private static TableRoles createTableRoles(BusinessQuery businessQuery)
		throws MetadataException {

		TableRoles tmpRoles = null;

		try {

			StructureOfData sod = businessQuery.getInputStructure();


			if ( sod.isOLAP() ) {

				tmpRoles = new OLAPRoles(businessQuery);
				((OLAPTableRoles)tmpRoles).addRole("row", ROW, ROW, 1, 0);
				((OLAPTableRoles)tmpRoles).addRole("column", COLUMN, COLUMN, 1, 0);
				((OLAPTableRoles)tmpRoles).addRole("slicer", SLICER, SLICER, 1, 0);

			} else {

				tmpRoles = new TableRoles(businessQuery);
				tmpRoles.setQueryType("group");
				tmpRoles.addRole("column", COLUMN, COLUMN, 1, 0);

			}

		}
		catch (Exception x) {

		}

		return tmpRoles;

	}


	/*
	 * Update the current roles with new role items.
	 */
	private static void updateRoleItems(BusinessQuery bq, TableRoles tmpRoles) {

		if (bq == null || tmpRoles == null) throw new IllegalArgumentException("Null arguments invalid.");


		RoleInterface[] tmpTableRoles = tmpRoles.getRoles();
		List rolesList = null;

		try {

			int tmpTableRolesLength = tmpTableRoles.length;
			for (int i = 0; i < tmpTableRolesLength; i++) {

				tmpTableRoles[i].removeAllRoleItems();

				// rolesList is not reset on each pass, so a role whose name matches none of these
				// branches is given the previous role's items.
				if (tmpTableRoles[i].getRoleName().equalsIgnoreCase("column")) {
					rolesList = bq.getResultItems(com.ralnoro.iquery.metadata.business.Role.COLUMN);
				}
				else if (tmpTableRoles[i].getRoleName().equalsIgnoreCase("row")) {
					rolesList = bq.getResultItems(com.ralnoro.iquery.metadata.business.Role.ROW);
				}
				else if (tmpTableRoles[i].getRoleName().equalsIgnoreCase("slicer")) {
					// The slicer role is filled from the BACKGROUND result items.
					rolesList = bq.getResultItems(com.ralnoro.iquery.metadata.business.Role.BACKGROUND);
				}

				if (rolesList == null) continue;

				tmpTableRoles[i].addRoleItems(rolesList);
			}

		}
		catch (MetadataException x) {
			// getResultItems and addRoleItems may throw a MetadataException;
			// it is ignored
		}

	}

	/*
     * Returns the dimension name for the given item.
     * @param tmpDataItem The data item of interest.
	 * @return A String containing the dimension name, or null if the item is not a DataItem
     */
	private String getDimensionName(Object tmpDataItem) {

		String tmpDisplayName = null;

		if (tmpDataItem instanceof DataItem) {
			try {
				tmpDisplayName = com.ralnoro.iquery.util.BusinessQueryOLAPUtil.getDimensionName(_businessModel, ((DataItem)tmpDataItem));
			}
			catch (MetadataException ex) {
				log.error(ex.getMessage(), ex);
			}
		}

		return (tmpDisplayName);

	}


	/**
	 * Adds a role to the roles list.
	 *
	 * @param roleName      the unique name of this role
	 * @param roleLabel     the non-unique label of this role which may be null.
	 *                      If the roleLabel is null the roleName becomes the label.
	 * @param roleDesc      a description of the role.
	 * @param minNumItems   the minimum number of role items this role must contain.
	 * @param maxNumItems   the maximum number of role items this role may contain.
	 *
	 * @exception IllegalArgumentException if the roleName is null or is not a valid role.
	 * @exception IllegalStateException if the roleName already exists.
	 */
	@Override
	public void addRole(String roleName, String roleLabel,
							  String roleDesc, int minNumItems, int maxNumItems) {

		if (roleName == null) {
			throw new IllegalArgumentException(com.ralnoro.dataselectors.dataitems.RB.getStringResource("TableRoles.", "nullRoleName.txt", getLocale()));
		}
		if (roleLabel == null) {
			roleLabel = roleName;
		}
		if (roleDesc == null) {
			roleDesc = roleLabel;
		}

		// The checks run in order: a null name, an invalid role type, then a duplicate name and
		// label.
		if (isValidRole(roleName)) {

			RoleInterface tmpRole = getRole(roleName, roleLabel);

			if (tmpRole == null) {

				try {
					// The inner Role is created so that role items are added through its
					// addRoleItem override.
					OLAPRoles.Role role = new OLAPRoles.Role(roleName, roleLabel, roleDesc, minNumItems, maxNumItems);
					getRolesList().add(role);
				} catch(Exception ex) {
					log.error(ex.getMessage(), ex);
				}
			}
			else {
				throw new IllegalStateException(com.ralnoro.dataselectors.dataitems.RB.getStringResource("TableRoles.", "duplicateRole.txt", getLocale()));
			}
		}
		else {
			throw new IllegalArgumentException(com.ralnoro.dataselectors.dataitems.RB.getStringResource("TableRoles.", "invalidRoleType.txt", getLocale()));
		}

	}

	/****************************************************************************
     * This class is a subclass of TableRoles.Role.
     * It represents an individual role and all the roleItems that belong to the role.
	 *****************************************************************************/
	@SASScope
	protected class Role extends TableRoles.Role {

		public Role(String name, String label, String description, int minRoleItemCount, int maxRoleItemCount)  {
			super(name, label, description, minRoleItemCount, maxRoleItemCount);
		}

		/**
         * Adds a role item to this role. Unless the item is in the business model's
         * last added objects, in all its objects and not yet in this role, a data item
         * reference to it is created, added and put into the data item map.
         * @param roleItem Generally a DataItem object
         * @param availableRoleItems The items that may be added; if null, the role's
         *      available items are used.
		 * @exception IllegalArgumentException roleItem not contained in available list.
         */
        public void addRoleItem(Object roleItem, List availableRoleItems) {
			// Adds roleItem itself only when it is in the model's non-recursive objects and the
			// recursive ones and not yet in this role. Otherwise a new reference to it is created,
			// registered with the model and the data item map, and added instead.
			Map _dataItemMap = OLAPRoles.this.getDataItemMap();
			RoleInterface roles[];
			int numroles;
			boolean b, c;
			List l2, l3;
			DataItemReference tmpItem;

			if (availableRoleItems == null) availableRoleItems = this.getAvailableRoleItems();

			roles = OLAPRoles.this.getRoles();
			numroles = roles.length;
			l2 = _businessModel.getObjects(false, DataItem.class);
			l3 = _businessModel.getObjects(true, DataItem.class);

			b = false;
			c = availableRoleItems.contains(roleItem);

			if (c) {

				try {

					b = listContainsDataItemOrReferencesToDataItem(l2, roleItem);
					c = listContainsDataItemOrReferencesToDataItem(l3, roleItem);

					if ( b && c && !_roleItems.contains(roleItem) ) {

						// c is always true here, since it is part of the enclosing condition.
						if (c) {
							_roleItems.add(roleItem);
						}

						return;
					}

					// Needs roleItem to be a DataItem, or a ClassCastException is raised.
					tmpItem = _businessModel.newDataItemReference((DataItem) roleItem);
					dataItemRefList.add(tmpItem);
					_roleItems.add(tmpItem);
					_businessModel.addBusinessItem(tmpItem);
					_dataItemMap.put(tmpItem.getID(), tmpItem);
				}
				catch (MetadataNotChangeableException ex) {
					log.error(ex.getMessage(), ex);
				}
				catch (MetadataException ex) {
					log.error(ex.getMessage(), ex);
				}
			}
			else
				throw new IllegalArgumentException(com.ralnoro.dataselectors.dataitems.RB.getStringResource("TableRoles.", "itemNotAvailable.txt", OLAPRoles.this.getLocale()));
		 }
	}

	/**
	 * Matches by identity, either the item itself or a DataItemReference whose base item is that
	 * item; equals is not used. Every element must be a DataItem or a ClassCastException is
	 * raised.
	 */
	private boolean listContainsDataItemOrReferencesToDataItem(List l, Object di) {

		if (l == null || di == null) return false;

		int leng = l.size();

		for (int i=0; i<leng; i++) {

            DataItem listDi = (DataItem)l.get(i);
			if (listDi == di) {
				return true;
			}

			if ( (listDi instanceof DataItemReference) && (((DataItemReference)listDi).getBaseDataItem() == di) ) {

				return true;
			}

		}

		return false;

	}

}
