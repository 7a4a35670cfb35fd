package com.ralnoro.dataexplorer;

import com.ralnoro.dataselectors.dataitems.BusinessModelTreeModelFactory;
import com.ralnoro.dataselectors.dataitems.DataItemTreeNodeInfo;
import com.ralnoro.dataselectors.dataitems.OLAPTableRoles;
import com.ralnoro.dataselectors.dataitems.TableRoles;
import com.ralnoro.iquery.metadata.InvalidIDException;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataItemReference;
import com.ralnoro.iquery.metadata.business.StructureOfDataItem;
import com.ralnoro.iquery.metadata.impl.Utils;
import com.ralnoro.iquery.util.BusinessQueryOLAPUtil;
import com.ralnoro.servlet.util.ComponentPropertyManager;
import com.ralnoro.swing.visuals.dataselectors.dataitems.DisabledNode;
import com.ralnoro.util.RoleInterface;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;
import com.ralnoro.util.transforms.TransformException;
import com.ralnoro.util.transforms.TransformInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;

/**
 *  This class implements behavior for the OLAP Roles model.
 */
public class OLAPRoles extends OLAPTableRoles {

	/**
	 * Category labels assigned to each selected item node in getSelectedModelNode; DIMENSIONS is
	 * never assigned there, and dimension items are filed under HIERARCHIES.
	 */
	public static final String HIERARCHIES = "Hierarchies";
	public static final String LEVELS = "Levels";
	public static final String MEASURES = "Measures";
	public static final String DIMENSIONS = "Dimensions";
	public static final String COLUMNS = "Columns";
	private CommonLoggerInterface log = null;
	/**
	 * Static, so setComponentPropertyManager on any instance changes the image names used by every
	 * instance and by the static getSelectedModelNode.
	 */
	private static ComponentPropertyManager cpm = null;

	/**
	 * Construct an instance of OLAPRoles.
	 */
	public OLAPRoles(BusinessQuery businessQuery) {
		super(businessQuery);
		log = LoggerRepository.getLogger(this.getClass().getName(), new ServicesLogFactory());
	}

	/**
	 * Get a tree model for the available roles.
	 */
	public TreeModel getAvailableTreeModel(final TransformInterface transform, final String selectedRole) {
		return getAvailableTreeModel(transform, selectedRole, null);
	}

	/**
	 * Get a tree model for the available roles. If the rootName parameter is present, it
	 * groups the items into this root.
	 */
	public TreeModel getAvailableTreeModel(final TransformInterface transform, final String selectedRole, final String rootName) {

		RoleInterface[] rolesUsed = getRoles();

		ArrayList resultItems = null;
		List availableItems = null;

		List allItems = Utils.filterObjects(_businessModel, true, DataItem.class);
		allItems = removeNotUsableItems(allItems);

		/*
		 * Replace items referenced by the roles with their base items, and drop the base item
		 * of any calculated item reference.
		 */
		allItems = resetReferenceItems(allItems);

		int count = rolesUsed.length;

		for (int i = 0; i < count; i++) {

			// The role is matched by name or label, ignoring case; if none matches, availableItems
			// stays null and is passed on as such.
			if (rolesUsed[i].getRoleName().equalsIgnoreCase(selectedRole) || rolesUsed[i].getRoleLabel().equalsIgnoreCase(selectedRole)) {
				availableItems = rolesUsed[i].getAvailableRoleItems();
				break;
			}
		}
		// Only the first call records the original item list; later calls leave it unchanged even
		// if the business model has changed since.
		if (originalItemList == null) {
			setOriginalItemList(allItems);
		}
		// Duplicates are removed only after the role's available items have been picked, so
		// availableItems may still be null here.
		availableItems = removeDuplicateItems(availableItems);

		final TreeModel tm = BusinessModelTreeModelFactory.getTreeModel(allItems, availableItems, transform, false, getLocale(), rootName,iMap);

		return tm;
	}

	/**
	 * Logs, at info level, each base item that appears more than once in the list, counting
	 * references to it as duplicates.
	 */
	private void logDup(final List list) {

		Iterator iter = list.iterator();

		HashMap map = new HashMap(10);

		List itemList = null;

		Object item;

		while (iter.hasNext()) {

			item = (DataItem) iter.next();

			// References are grouped under their base item, so a base and its references share one
			// list.
			if (item instanceof DataItemReference) {
				/*
				 * Make a mapping to the parent of the Reference(DataItem) so that the parent will
				 * always be added first then its other references. If the other references
				 * encountered first, mapping to the parent+its references will be done which is
				 * not what we need.
				 */
				DataItem parentitem = ((DataItemReference) item).getBaseDataItem();
				itemList = (List) map.get(parentitem);
				if (null == itemList) {
					itemList = new ArrayList();
					map.put(parentitem, itemList);
				}
			} else {
				itemList = (List) map.get(item);
				if (null == itemList) {
					itemList = new ArrayList();
					map.put(item, itemList);
				}
			}

			if (!itemList.contains(item)) {
				itemList.add(item);
			}
		}

		DataItem parentItem;
		iter = map.keySet().iterator();
		while (iter.hasNext()) {
			item = iter.next();
			itemList = (List) map.get(item);
			// A list of one holds only the item itself, so there is nothing to report.
			if (null == itemList || itemList.size() < 2) {
				continue;
			}

			parentItem = (DataItem) item;
			// Failures while reading the ID or result set ID are ignored, because this method only
			// logs.
			try {
				if (log.isInfoEnabled())
					log.info("Business Data Item with ID = " + parentItem.getID() + ", ResultSetID = " + parentItem.getResultSetID() + ", has " + (itemList.size() - 1) + " duplicates");
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Builds a copy of the list with no duplicates, where any item equal to a reference held by a
	 * role is replaced by that reference's base item. Then every base item of a calculated
	 * reference is removed, so only the reference stays visible.
	 */
	private List resetReferenceItems(final List listofitems) {
		List newItemList = new ArrayList();
		RoleInterface[] rolesUsed = getRoles();

		List roleDataItemRefList = null;
		List calcItemReferences = new ArrayList();
		List allReferences = new ArrayList();
		int count = rolesUsed.length;
		for (int i = 0; i < count; i++) {
			roleDataItemRefList = ((TableRoles.Role) rolesUsed[i]).getDataItemReferenceList();
			allReferences.addAll(roleDataItemRefList);
		}
		for (int j = 0; j < listofitems.size(); j++) {
			Object thisitem = listofitems.get(j);
			// contains and indexOf use equals, so the first matching reference across all roles
			// decides which base item is used.
			if (allReferences.contains(thisitem)) {

				//need to get the reference
				DataItemReference thisref = (DataItemReference) allReferences.get(allReferences.indexOf(thisitem));
				//get baseDataItem for thisitem
				DataItem refbaseItem = thisref.getBaseDataItem();
				thisitem = refbaseItem;
			}
			// thisitem can still be a reference here, either because it was never a role reference
			// or because the base item is itself a reference.
			if (thisitem instanceof DataItemReference) {
				if ((((DataItem) thisitem)).isCalculatedItem())
					calcItemReferences.add(thisitem);
			}
			if (!newItemList.contains(thisitem))
				newItemList.add(thisitem);
		}

		//now check the list for any calculated items, if one is found,
		//remove the baseDataItem from the list
		for (int j = 0; j < calcItemReferences.size(); j++) {
			// This runs after the whole list is built, so base items are removed whatever their
			// position relative to the calculated reference.
			Object baseitem = ((DataItemReference) calcItemReferences.get(j)).getBaseDataItem();
			if (newItemList.contains(baseitem))
				newItemList.remove(baseitem);
		}

		return newItemList;
	}

	/**
	 * Returns null when oldNode is null, when the transform fails, or when the transform yields
	 * something that is not a DefaultMutableTreeNode. With a null transform, oldNode is returned
	 * unchanged.
	 */
	private synchronized static DefaultMutableTreeNode _transformNode(final TransformInterface transform, final DisabledNode oldNode) {
		DefaultMutableTreeNode aconverted;
		if (oldNode == null) {
			return null;
		}
		Object node = (Object) oldNode;

		if (transform != null) {
			try {
				node = transform.transform((Object) oldNode);
			} catch (TransformException e) {
				return null;
			}
		}
		if (node instanceof DefaultMutableTreeNode) {
			aconverted = (DefaultMutableTreeNode) node;
		} else {
			return null;
		}
		return aconverted;
	}

	private synchronized static DefaultMutableTreeNode _newBranch(final TransformInterface transform, final String label) {

		// Builds a branch node whose ID, label and description are all the given label.
		DataItemTreeNodeInfo branchNodeInfo = new DataItemTreeNodeInfo(label, label, label, true, true);
		DisabledNode node = new DisabledNode(branchNodeInfo);
		return _transformNode(transform, node);
	}

	/**
	 * Returns a list of business items from the business model that are available for this role.
	 * Items already on this role are not included in the list.
	 */
	@Override
	protected List/* <Object> */getAvailableRoleItems(final RoleInterface role) {

		// The "filter" role gets its candidates from getRoleItems(true); all other roles use
		// getRoleItems(false).
		boolean isFilterRole = "filter".equals(role.getRoleName());
		List allRoleItems = getRoleItems(isFilterRole);

		ArrayList availableRoleItems = new ArrayList();

		List currentRoleItems = role.getRoleItems();

		// if the role has a max count (not 0) and if the current
		// item count is == to the max count, then just return the 
		// empty list immediately. No need to process the roles
		if ((role.getMaxRoleItemCount() != 0) && (currentRoleItems.size() == role.getMaxRoleItemCount()))
			return availableRoleItems;

		RoleInterface[] roles = getRoles();

		int count = roles.length;

		// Items already on any role are removed, and for references so is their base item, so an
		// item appears on at most one role.
		for (int i = 0; i < count; i++) {

			List roleItems = roles[i].getRoleItems();
			int count2 = roleItems.size();

			for (int j = 0; j < count2; j++) {

				Object thisitem = roleItems.get(j);
				if (thisitem instanceof DataItemReference) {
					DataItem thisbaseitem = ((DataItemReference) thisitem).getBaseDataItem();
					if (allRoleItems.contains(thisbaseitem))
						allRoleItems.remove(thisbaseitem);
				}
				if (allRoleItems.contains(thisitem))
					allRoleItems.remove(thisitem);
			}
		}

		ArrayList measureInformation = new ArrayList();

		List dimensionsUsed = getDimensionsUsed(roles, measureInformation);
		// measureInformation is either empty or holds exactly [role, dimension name], as filled by
		// getDimensionsUsed.
		if (measureInformation.size() > 0) {
			RoleInterface measureRole = (RoleInterface) measureInformation.get(0);
			String measureDimensionName = (String) measureInformation.get(1);
			// Compared by identity: this applies only when the role being queried is the one
			// holding the first measure item, and never to "slicer". dimensionsUsed is not read
			// after this point.
			if ((measureRole == role) && (!("slicer".equals(role.getRoleName())))) {
				dimensionsUsed.remove(measureDimensionName);

				// measure role: drop the items already on this role

				List roleItems = role.getRoleItems();

				int count1 = roleItems.size();
				for (int i = 0; i < count1; i++) {
					//just remove this item
					allRoleItems.remove(roleItems.get(i));
				}
			}

		}

		// The result is copied into a new list so that callers never hold the list returned by
		// getRoleItems.
		int count1 = allRoleItems.size();
		for (int i = 0; i < count1; i++) {
			Object item = allRoleItems.get(i);
			availableRoleItems.add(allRoleItems.get(i));
		}

		return availableRoleItems;
	}

	/**
	 * Returns null for non-DataItem objects, and also when the dimension lookup fails; such
	 * failures are logged.
	 */
	private String getDimensionName(final Object obj) {
		String dimensionName = null;
		if (obj instanceof DataItem) {
			DataItem di = (DataItem) obj;
			String expression = String.valueOf(di.getExpression());
			try {
				dimensionName = BusinessQueryOLAPUtil.getDimensionName(_businessModel, di);
			} catch (MetadataException ex) {
				if (log.isErrorEnabled())
					log.error("Exception", ex);
			}

		}

		return dimensionName;
	}

	/**
	 * Collects the dimension names used by the items of all roles. The first role holding an
	 * item of the measure dimension is added to measuresInformation, followed by that
	 * dimension's name.
	 */
	private List getDimensionsUsed(final RoleInterface[] roles, final List measuresInformation) {
		ArrayList dimensions = new ArrayList();

		int count = roles.length;

		for (int i = 0; i < count; i++) {
			List roleItems = roles[i].getRoleItems();

			int count2 = roleItems.size();

			for (int j = 0; j < count2; j++) {
				// Items that are not DataItems are skipped.
				if (!(roleItems.get(j) instanceof DataItem)) {
					continue;
				}
				DataItem di = (DataItem) roleItems.get(j);
				String expression = String.valueOf(di.getExpression());
				String dimension = null;
				try {
					dimension = BusinessQueryOLAPUtil.getDimensionName(_businessModel, di);
					// Only the first role to hold a measure-dimension item is recorded, because
					// the size check stops any later additions.
					if ((dimension != null) && (measuresInformation.size() == 0) && BusinessQueryOLAPUtil.isInMeasureDimension(_businessModel, di)) {
						measuresInformation.add(roles[i]);// - role
						measuresInformation.add(dimension); //dimension Name
					}
				} catch (MetadataException ex) {
					if (log.isErrorEnabled())
						log.error("Exception", ex);

				}
				// Names are kept in first-seen order with no repeats; items whose dimension lookup
				// fails add nothing.
				if ((dimension != null) && !dimensions.contains(dimension)) {
					dimensions.add(dimension);
				}
			}
		}
		return dimensions;
	}

	/**
	 * Displays the selected items in a tree rather than as a list.
	 */
	public TreeModel getSelectedTreeModel(final TransformInterface transform, final String selectedRole) {
		DataItemTreeNodeInfo rootinfo = new DataItemTreeNodeInfo("selected_rootnode", "selected_rootnode", "selected_rootnode");

		DefaultMutableTreeNode selectedRootNode = new DisabledNode(rootinfo);
		if (transform != null) {
			try {
				// If the transform fails, the untransformed DisabledNode stays as the root.
				selectedRootNode = (DefaultMutableTreeNode) transform.transform((Object) selectedRootNode);
			} catch (TransformException e) {
				if (log.isErrorEnabled())
					log.error("Exception", e);
			}
		}

		RoleInterface[] availableRoles = getRoles();
		int numRoles = availableRoles.length;
		String roleLabel = null;
		String roleName = null;

		List selectedItems = null;

		for (int i = 0; i < numRoles; i++) {
			roleLabel = availableRoles[i].getRoleLabel();
			roleName = availableRoles[i].getRoleName();
			selectedItems = availableRoles[i].getRoleItems();

			DefaultMutableTreeNode rolenode = (DefaultMutableTreeNode) getSelectedModelNode(roleLabel, roleName, selectedItems, transform, selectedRole);
			rolenode.setAllowsChildren(true);
			// With several roles, each role gets its own branch. With a single role, its items are
			// attached directly to the root.
			if (numRoles > 1)
				selectedRootNode.add(rolenode);
			else {
				// adding a child moves it out of rolenode, so index 0 is always the next one
				int numberOfChildren = rolenode.getChildCount();
				int itemctr = 0;
				// add() reparents a child and removes it from rolenode, so index 0 is always the
				// next child still to move.
				for (int j = 0; j < numberOfChildren; j++) {
					selectedRootNode.add((DefaultMutableTreeNode) rolenode.getChildAt(0));
				}
			}
		}

		DefaultTreeModel selectedModel = new DefaultTreeModel(selectedRootNode);
		// Nodes with allowsChildren false are shown as leaves even when empty, which is why role
		// nodes set it to true.
		selectedModel.setAsksAllowsChildren(true);
		return selectedModel;
	}

	/**
	 * Returns the DefaultMutableTreeNode model tree node for the selected item on the table item
	 * roles explorer
	 * 
	 * @param selectedRole
	 *            the role label or name from which the item was selected.
	 * @param selectedItems
	 *            the item being selected (list of objects, could be just one) in the transformer
	 *            objects.
	 * @param transform
	 *            the transform applied to each created node, may be null.
	 */
	public synchronized static TreeNode getSelectedModelNode(final String roleLabel, final String roleName, final List selectedItems, final TransformInterface transform, final String selectedRole) {

		int numItems = selectedItems.size();
		DataItemTreeNodeInfo rootinfo = new DataItemTreeNodeInfo(roleName, roleLabel, roleLabel);

		rootinfo.setExpanded(true);

		DefaultMutableTreeNode rolenode = new DisabledNode(rootinfo);
		// getSelectedTreeModel later sets allowsChildren to true on this node; it stays false only
		// for other callers.
		rolenode.setAllowsChildren(false);

		if (transform != null) {
			// A failed transform makes rolenode null, and adding items to it then throws a
			// NullPointerException.
			rolenode = _transformNode(transform, (DisabledNode) rolenode);
		}

		DefaultMutableTreeNode newNode = null;

		for (int j = 0; j < numItems; j++) {

			DataItem thisitem = (DataItem) selectedItems.get(j);
			String thisid = null;
			try {
				// If the ID cannot be read, thisid stays null and the node is still built.
				thisid = thisitem.getID();
			} catch (InvalidIDException e) {
				CommonLoggerInterface log = LoggerRepository.getLogger(OLAPRoles.class.getName(), new ServicesLogFactory());
				if (log.isErrorEnabled())
					log.error("Exception", e);

			}

			DataItemTreeNodeInfo iteminfo = new DataItemTreeNodeInfo(thisid, thisitem.getLabel(), thisitem.getLabel());

			StructureOfDataItem sodi = thisitem.getStructure();
			String structure = sodi.toString();

			String category = null;

			if (sodi.equals(StructureOfDataItem.STRUCTURE_HIERARCHY)) {
				category = HIERARCHIES;
				iteminfo.setDefaultImage("OLAPHierarchy.gif");
				iteminfo.setDisabledImage("OLAPHierarchy_disabled.gif");
				// Hard-coded image names apply only when no property manager has been set;
				// otherwise the manager's names replace them.
				if (null != cpm) {
					iteminfo.setDefaultImage(cpm.getImageName("OLAP_Hierarchy"));
					iteminfo.setDisabledImage(cpm.getImageName("OLAP_Hierarchy_disabled"));
				}
			} else if (sodi.equals(StructureOfDataItem.STRUCTURE_DIMENSION)) {
				category = HIERARCHIES;
				iteminfo.setDefaultImage("OLAPDimension.gif");
				iteminfo.setDisabledImage("OLAPDimension_disabled.gif");
				if (null != cpm) {
					iteminfo.setDefaultImage(cpm.getImageName("OLAP_Dimension"));
					iteminfo.setDisabledImage(cpm.getImageName("OLAP_Dimension_disabled"));
				}
			} else if (sodi.equals(StructureOfDataItem.STRUCTURE_LEVEL)) {
				category = LEVELS;
				iteminfo.setDefaultImage("OLAPLevel.gif");
				iteminfo.setDisabledImage("OLAPLevel_disabled.gif");
				if (null != cpm) {
					iteminfo.setDefaultImage(cpm.getImageName("OLAP_Level"));
					iteminfo.setDisabledImage(cpm.getImageName("OLAP_Level_disabled"));
				}
			} else if (sodi.equals(StructureOfDataItem.STRUCTURE_MEASURE)) {
				category = MEASURES;
				iteminfo.setDefaultImage("OLAPMeasure.gif");
				iteminfo.setDisabledImage("OLAPMeasure_disabled.gif");
				if (null != cpm) {
					iteminfo.setDefaultImage(cpm.getImageName("OLAP_Measure"));
					iteminfo.setDisabledImage(cpm.getImageName("OLAP_Measure_disabled"));
				}
			} else if (sodi.equals(StructureOfDataItem.STRUCTURE_COLUMN)) {
				category = COLUMNS;
				iteminfo.setDefaultImage("CategoryItemType.gif");
				iteminfo.setDisabledImage("CategoryItemType_disabled.gif");
				if (null != cpm) {
					iteminfo.setDefaultImage(cpm.getImageName("Category_Item_Type"));
					iteminfo.setDisabledImage(cpm.getImageName("Category_Item_Type_disabled"));
				}
			}

			iteminfo.setCategory(category);
			iteminfo.setItemDescription(thisitem.getDescription());
			iteminfo.setEnabled(true);

			newNode = new DisabledNode(iteminfo);
			newNode.setAllowsChildren(false);

			if (transform != null) {
				newNode = _transformNode(transform, (DisabledNode) newNode);
				// The transform may return a new node, so allowsChildren is set again on the
				// result.
				newNode.setAllowsChildren(false);
			}

			rolenode.add(newNode);
		}
		return rolenode;
	}

	public void setComponentPropertyManager(final ComponentPropertyManager cpm) {
		OLAPRoles.cpm = cpm;
	}
}
