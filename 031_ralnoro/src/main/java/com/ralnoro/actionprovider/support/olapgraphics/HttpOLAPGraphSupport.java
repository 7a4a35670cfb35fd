/*
 * Supplies the actions offered on an OLAP graph: drill down, drill up, expand, collapse, and
 * ascending or descending sort, plus three click-for-options actions for categorization values,
 * categorization labels and analysis labels. createDefaultActions builds each action through
 * newActionInstance, which instantiates the configured action class and attaches a command and
 * display values. It then calls defineActionAttributes to declare the attributes the action reads
 * later. createDefaultActions also sets an action order list for each of the three areas and
 * registers the defaults per area. At request time, getAreaScopeAttributeMap copies the model and
 * either the clicked tuple element's position or a unique level name out of the filter, and
 * getActionScopeAttributeMap adds per-action labels such as the drill-up target level. The private
 * static helpers use the data set's metadata to find a level's axis, its depth and its parent
 * level's label.
 */
package com.ralnoro.actionprovider.support.olapgraphics;

import com.ralnoro.actionprovider.ActionOrderList;
import com.ralnoro.actionprovider.ActionProviderMapPool;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.Area;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.support.olaptableview.RB;
import com.ralnoro.commands.olap.CollapseCommand;
import com.ralnoro.commands.olap.DrillDownCommand;
import com.ralnoro.commands.olap.DrillUpCommand;
import com.ralnoro.commands.olap.ExpandCommand;
import com.ralnoro.commands.olap.SortCommand;
import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.Filter;
import com.ralnoro.storage.olap.LevelInterface;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleInterface;
import com.ralnoro.storage.olap.embedded.OLAPDataSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HttpOLAPGraphSupport extends BaseOLAPGraphSupport {

	static final String RB_KEY = "HttpOLAPGraphSupport.";

	/**
	 * Action types for the option actions shown when a categorization value, categorization label
	 * or analysis label is clicked; newActionInstance compares types with ==, so callers pass
	 * these constants or literals with the same text.
	 */
	public static final String CATEGORIZATION_VALUE_ACTION = "CATEGORIZATION_VALUE_ACTION";
	public static final String CATEGORIZATION_LABEL_ACTION = "CATEGORIZATION_LABEL_ACTION";
	public static final String ANALYSIS_LABEL_ACTION = "ANALYSIS_LABEL_ACTION";

	/**
	 * Besides passing javaClass to the base class, registers DATA_VALUE_AREA as an area type.
	 */
	public HttpOLAPGraphSupport (Class javaClass) {
		super (javaClass);
		this.addAreaType( "DATA_VALUE_AREA" );
	}


	/**
	 * Declares, with null values, the attributes an action reads at run time, chosen by action
	 * type and area. Drill down, expand and collapse, and sorts on analysis labels, act on a
	 * clicked tuple element: they get a hidden model and a hidden tupleElement, both typed by
	 * interface name, plus visible element, tuple and axis indexes. Drill up and sorts on other
	 * areas act on a level: a hidden model and a visible uniqueLevelName. A null action comes back
	 * as null, and any exception leaves the action partly declared.
	 */
	protected BaseAction defineActionAttributes (BaseAction theAction, String theActionType, String theAreaType) {
		if (theAction != null) {
			theAction.setActionType (theActionType);

			// Sort types take this branch only when the area type is ANALYSIS_LABEL_AREA (compared
			// with ==); the same sorts on any other area fall to the level-based branch below.
			if (theActionType.equals ("DRILL_DOWN_ACTION") || theActionType.equals ("EXPAND_ACTION") || theActionType.equals ("COLLAPSE_ACTION") ||
				(theAreaType == "ANALYSIS_LABEL_AREA" && (theActionType.equals ("ASCENDING_SORT_ACTION") || theActionType.equals ("DESCENDING_SORT_ACTION")))) {
				try {
					theAction.setAttribute ("model", null);

					AttributeDescriptorInterface modelAD = theAction.getAttributeDescriptor ("model");
					modelAD.setType (BaseAction.getAttributeTypeFactory().createAttributeType (null, 2000, OLAPDataSetInterface.class.getName()));
					modelAD.setVisible (false);

					theAction.setAttribute ("tupleElementIndex", null);
					theAction.getAttributeDescriptor("tupleElementIndex").setVisible (true);

					theAction.setAttribute ("tupleElement", null);

					AttributeDescriptorInterface tupleElementAD = theAction.getAttributeDescriptor ("tupleElement");
					tupleElementAD.setType (BaseAction.getAttributeTypeFactory().createAttributeType (null, 2000, TupleElementInterface.class.getName()));
					tupleElementAD.setVisible (false);

					theAction.setAttribute ("tupleIndex", null);
					theAction.getAttributeDescriptor("tupleIndex").setVisible (true);

					theAction.setAttribute ("axisIndex", null);
					theAction.getAttributeDescriptor("axisIndex").setVisible (true);

				} catch (Exception e) {
				}
			} else if (theActionType.equals ("DRILL_UP_ACTION") || theActionType.equals ("ASCENDING_SORT_ACTION") || theActionType.equals ("DESCENDING_SORT_ACTION")) {
				try {
					theAction.setAttribute ("model", null);

					AttributeDescriptorInterface modelAD = theAction.getAttributeDescriptor ("model");
					modelAD.setType (BaseAction.getAttributeTypeFactory().createAttributeType (null, 2000, OLAPDataSetInterface.class.getName()));
					modelAD.setVisible (false);

					theAction.setAttribute ("uniqueLevelName", null);
					theAction.getAttributeDescriptor("uniqueLevelName").setVisible (true);
				} catch (Exception e) {
				}
			}
		}

		return (theAction);
	}


	/**
	 * With no area type, sort actions get sort category 200 and keep their default
	 * ShortDescription, as for a categorization label.
	 */
	public BaseAction newActionInstance (String theType) {
		return (this.newActionInstance (null, theType));
	}


	/**
	 * Instantiates the class from getActionClass, then sets its command and display values by
	 * type. It returns null if instantiation fails or the type matches none of the branches. Both
	 * theType and theAreaType are compared with ==, so they must be the constants or string
	 * literals used here.
	 */
	public BaseAction newActionInstance (String theAreaType, String theType) {
		HttpAction aA = null;

		Class c = this.getActionClass();

		if (debug)
			System.out.println ("Class for " + theType + " is " + c.getName());

		if (c != null) {
				try {
					aA = (HttpAction)c.newInstance();
				} catch (InstantiationException e) {
					return (null);
				} catch (IllegalAccessException e) {
					return (null);
				}

			if (debug)
				System.out.println ("instantiated the action");

			if (theType == "DRILL_DOWN_ACTION") {
				// Command texts for drill, expand, collapse and sort come from the table view
				// bundle under BaseOLAPTableViewSupport keys, not from this class's own keys.
				String command = RB.getStringResource ("BaseOLAPTableViewSupport.", "drillDown.txt", this.getLocale());
				DrillDownCommand dddc = new DrillDownCommand (command, false);
				aA.setCommand (dddc);

				aA.putValue ("SmallIconName", "drill-down-default.gif");
				aA.putValue ("RolloverIconName", "drill-down-rollover.gif");
				aA.putValue ("ShortDescription", command);
				aA.putValue ("AlternateText", RB.getStringResource ("BaseOLAPTableViewSupport.", "drillDownMember.txt", this.getLocale()));
				
			} else if (theType == "DRILL_UP_ACTION") {
				// Drill up shows the upToLabel text as its name, while the command itself is built
				// from the drillUp text.
				String command  = RB.getStringResource ("BaseOLAPTableViewSupport.", "upToLabel.txt", this.getLocale());
				DrillUpCommand ducc = new DrillUpCommand (RB.getStringResource ("BaseOLAPTableViewSupport.", "drillUp.txt", this.getLocale()), false);
				aA.setCommand (ducc);

				aA.putValue ("Name", command);

			} else if (theType == "EXPAND_ACTION") {
				String command = RB.getStringResource ("BaseOLAPTableViewSupport.", "expand.txt", this.getLocale());
				ExpandCommand ec = new ExpandCommand (command, false);
				aA.setCommand (ec);
				aA.putValue ("ShortDescription", command);
				// Unlike drill down, expand and collapse set the ShortDescription descriptor's
				// DYNAMIC property to FALSE.
				aA.getAttributeDescriptor ("ShortDescription").setSupplementalProperty ("DYNAMIC", Boolean.FALSE);
				aA.putValue ("AlternateText", RB.getStringResource ("BaseOLAPTableViewSupport.", "expandMember.txt", this.getLocale()));

			} else if (theType == "COLLAPSE_ACTION") {
				String command = RB.getStringResource ("BaseOLAPTableViewSupport.", "collapse.txt", this.getLocale());
				CollapseCommand cc = new CollapseCommand (command, false);
				aA.setCommand (cc);
				aA.putValue ("ShortDescription", command);
				aA.getAttributeDescriptor ("ShortDescription").setSupplementalProperty ("DYNAMIC", Boolean.FALSE);
				aA.putValue ("AlternateText", RB.getStringResource ("BaseOLAPTableViewSupport.", "collapseMember.txt", this.getLocale()));

			} else if (theType == CATEGORIZATION_VALUE_ACTION) {
				String clickForOptions = RB.getStringResource ("BaseOLAPTableViewSupport.", "clickForOptions.txt", this.getLocale());
				// The name is the placeholder %areaValue; getAreaScopeAttributeMap supplies an
				// areaValue entry holding the clicked element's label.
				aA.putValue ("Name", "%areaValue");
				aA.putValue ("ShortDescription", clickForOptions);
				aA.setLink (false);

			} else if (theType == CATEGORIZATION_LABEL_ACTION) {
				aA.putValue ("Name", "%areaValue");
				aA.putValue ("ShortDescription", RB.getStringResource ("BaseOLAPTableViewSupport.", "clickForOptions.txt", this.getLocale()));
				aA.setLink (false);

			} else if (theType == ANALYSIS_LABEL_ACTION) {
				aA.putValue ("Name", "%areaValue");
				aA.putValue ("ShortDescription", RB.getStringResource ("BaseOLAPTableViewSupport.", "clickForOptions.txt", this.getLocale()));
				aA.setLink (false);

			} else if (theType == "ASCENDING_SORT_ACTION") {
				// Ascending uses sort type 2, and descending uses 3. Category 100 applies to
				// analysis labels and 200 to every other area; for example, createDefaultActions
				// calling with CATEGORIZATION_LABEL_AREA yields category 200.
				String command  = RB.getStringResource ("BaseOLAPTableViewSupport.", "sortAscending.txt", this.getLocale());
				SortCommand sc = new SortCommand (command, true);
				sc.setSortType (2);
				if( theAreaType == "ANALYSIS_LABEL_AREA")
				{
					sc.setSortCategory (100);
				} else
				{
					sc.setSortCategory (200);
				}
				aA.setReturnStatus (56);
				aA.setCommand (sc);

				aA.putValue ("Name", command);
				if( theAreaType == "ANALYSIS_LABEL_AREA")
				{
					// Only analysis-label sorts replace the tooltip, using the sortAscendingBy
					// text from the graphics bundle rather than the table view bundle imported
					// above.
					aA.putValue( "ShortDescription", com.ralnoro.actionprovider.support.graphics.RB.getStringResource ("HttpGraphSupport.", "sortAscendingBy.txt", this.getLocale()));
				}
			} else if (theType == "DESCENDING_SORT_ACTION") {
				String command  = RB.getStringResource ("BaseOLAPTableViewSupport.", "sortDescending.txt", this.getLocale());
				SortCommand sc = new SortCommand (command, true);
				sc.setSortType (3);
				if( theAreaType == "ANALYSIS_LABEL_AREA")
				{
					sc.setSortCategory (100);
				} else
				{
					sc.setSortCategory (200);
				}
				aA.setReturnStatus (56);
				aA.setCommand (sc);

				aA.putValue ("Name", command);
				if( theAreaType == "ANALYSIS_LABEL_AREA")
				{
					// Same as the ascending case: only analysis-label sorts take the
					// sortDescendingBy tooltip from the graphics bundle.
					aA.putValue( "ShortDescription", com.ralnoro.actionprovider.support.graphics.RB.getStringResource ("HttpGraphSupport.", "sortDescendingBy.txt", this.getLocale()));
				}
			} else
				return (null);

			// Each type that matched a branch then gets its action type, right text alignment, and
			// its attribute declarations from defineActionAttributes.
			aA.setActionType (theType);
			aA.putValue ("TextAlignment", "SwingConstants.RIGHT");

			aA = (HttpAction)this.defineActionAttributes (aA, theType, theAreaType);
		}

		return (aA);
	}


	/**
	 * After the base defaults, creates the three option actions and an order list for each label
	 * or value area that names its option action and sub-actions, then registers the defaults per
	 * area. Sort actions are built separately for each area because the area type decides their
	 * sort category and tooltip.
	 */
	protected void createDefaultActions() {
		super.createDefaultActions();

		BaseAction categorizationLabel = this.newActionInstance ("CATEGORIZATION_LABEL_AREA", CATEGORIZATION_LABEL_ACTION);
		BaseAction categorizationValue = this.newActionInstance ("CATEGORIZATION_VALUE_AREA", CATEGORIZATION_VALUE_ACTION);
		BaseAction analysisLabel = this.newActionInstance ("ANALYSIS_LABEL_AREA", ANALYSIS_LABEL_ACTION);

		ActionOrderList ol = new ActionOrderList( "ROOT_NAME", 1);
		ol.setActionType (CATEGORIZATION_VALUE_ACTION);
		ol.add ("EXPAND_ACTION");
		ol.add ("COLLAPSE_ACTION");
		ol.add ("DRILL_DOWN_ACTION");
		this.setActionOrderList (ol, null, "CATEGORIZATION_VALUE_AREA");

		ol = new ActionOrderList( "ROOT_NAME", 3);
		ol.setActionType (CATEGORIZATION_LABEL_ACTION);
		ol.add ("DRILL_UP_ACTION");
		ol.add ("ASCENDING_SORT_ACTION");
		ol.add ("DESCENDING_SORT_ACTION");
		this.setActionOrderList (ol, null, "CATEGORIZATION_LABEL_AREA");

		ol = new ActionOrderList( "ROOT_NAME", 3);
		ol.setActionType (ANALYSIS_LABEL_ACTION);
		ol.add ("ASCENDING_SORT_ACTION");
		ol.add ("DESCENDING_SORT_ACTION");
		this.setActionOrderList (ol, null, "ANALYSIS_LABEL_AREA");

		BaseAction drillDownAction = this.newActionInstance ("CATEGORIZATION_VALUE_AREA", "DRILL_DOWN_ACTION");
		BaseAction expandAction = this.newActionInstance ("CATEGORIZATION_VALUE_AREA", "EXPAND_ACTION");
		BaseAction collapseAction = this.newActionInstance ("CATEGORIZATION_VALUE_AREA", "COLLAPSE_ACTION");

		this.addDefaultAction (categorizationValue, "CATEGORIZATION_VALUE_AREA");
		this.addDefaultAction (expandAction, "CATEGORIZATION_VALUE_AREA");
		this.addDefaultAction (collapseAction, "CATEGORIZATION_VALUE_AREA");
		this.addDefaultAction (drillDownAction, "CATEGORIZATION_VALUE_AREA");

		BaseAction drillUpAction = this.newActionInstance ("CATEGORIZATION_LABEL_AREA", "DRILL_UP_ACTION");
		BaseAction aSortAction = this.newActionInstance ("CATEGORIZATION_LABEL_AREA", "ASCENDING_SORT_ACTION");
		BaseAction dSortAction = this.newActionInstance ("CATEGORIZATION_LABEL_AREA", "DESCENDING_SORT_ACTION");

		this.addDefaultAction (categorizationLabel, "CATEGORIZATION_LABEL_AREA");
		this.addDefaultAction (drillUpAction, "CATEGORIZATION_LABEL_AREA");
		this.addDefaultAction (aSortAction, "CATEGORIZATION_LABEL_AREA");
		this.addDefaultAction (dSortAction, "CATEGORIZATION_LABEL_AREA");


		// Fresh sort instances for the analysis label area, with category 100 and the "sort by"
		// tooltips, distinct from the categorization label ones registered above.
		aSortAction = this.newActionInstance ("ANALYSIS_LABEL_AREA", "ASCENDING_SORT_ACTION");
		dSortAction = this.newActionInstance ("ANALYSIS_LABEL_AREA", "DESCENDING_SORT_ACTION");

		this.addDefaultAction (analysisLabel, "ANALYSIS_LABEL_AREA");
		this.addDefaultAction (aSortAction, "ANALYSIS_LABEL_AREA");
		this.addDefaultAction (dSortAction, "ANALYSIS_LABEL_AREA");


	}


	/**
	 * Fills attributes for the clicked area, but only for the three label or value areas; other
	 * areas get an empty map. Without a uniqueLevelName, the filter's tupleElement supplies its
	 * label and, as strings, its index, its tuple's index and its axis number. For example,
	 * element 2 of tuple 5 on axis 0 gives "2", "5" and "0". An OLAPException keeps whatever
	 * entries were added before it.
	 */
	protected Map getAreaScopeAttributeMap (ActionSupportFilter asFilter) {
		HashMap h = new HashMap();
		String areaType = asFilter.getAreaType();

		if (areaType.equals ("CATEGORIZATION_VALUE_AREA") || areaType.equals ("CATEGORIZATION_LABEL_AREA") || areaType.equals ("ANALYSIS_LABEL_AREA")) {
			try {
				h.put ("model", asFilter.getAttribute ("model"));

				String ulName = (String)asFilter.getAttribute ("uniqueLevelName");

				if (ulName == null) {

					TupleElementInterface tei = (TupleElementInterface)asFilter.getAttribute ("tupleElement");

					h.put ("areaValue", tei.getLabel());
					h.put ("tupleElementIndex", String.valueOf(tei.getTupleElementIndex()));

					TupleInterface t = tei.getTuple();
					h.put ("tupleElement", tei);
					h.put ("tupleIndex", String.valueOf(t.getTupleIndex()));

					h.put ("axisIndex", String.valueOf(t.getAxis().getAxisNumber()));
				} else
					h.put ("uniqueLevelName", asFilter.getAttribute ("uniqueLevelName"));

			} catch (OLAPException e) {
			}
		}

		return (h);
	}


	/**
	 * Takes a map from ActionProviderMapPool and adds per-action values: drillUpLevel for drill
	 * up, and tupleLabel, the clicked element's label, for drill down, expand and collapse.
	 */
	protected Map getActionScopeAttributeMap (String theActionType, ActionSupportFilter asFilter) {
		HashMap h = ActionProviderMapPool.getMap();

		if (theActionType == "DRILL_UP_ACTION") {
			String ulName = (String)asFilter.getAttribute ("uniqueLevelName");
			if (ulName != null) {
				OLAPDataSetInterface model = (OLAPDataSetInterface)asFilter.getAttribute ("model");

				String label = null;
				// getAncestorAxisHeaders holds at most the parent level's label, so for depth d
				// the index d-1 fits only when d is 1; otherwise the first entry is used. For
				// example, depth 2 gives index 1 and list size 1, so label is entry 0. An empty
				// list leaves drillUpLevel null.
				List lList = HttpOLAPGraphSupport.getAncestorAxisHeaders (ulName, model);
				int index = HttpOLAPGraphSupport.getLevelDepth (ulName, model) - 1;

				 if (lList != null) {
					 if (lList.size() > index && index >= 0)
						 label = (String)lList.get (index);
					 else if (lList.size() > 0)
						 label = (String)lList.get (0);
				 }

				h.put ("drillUpLevel", label);
			}
		} else if (theActionType.equals ("DRILL_DOWN_ACTION") || theActionType.equals ("EXPAND_ACTION") || theActionType.equals ("COLLAPSE_ACTION")) {
			TupleElementInterface tei = (TupleElementInterface)asFilter.getAttribute ("tupleElement");
			if (tei != null) {
				try {
					h.put ("tupleLabel", tei.getLabel());
				} catch (OLAPException e) {
				}
			}
		}

		return (h);
	}


	/**
	 * Returns the base class's status unchanged.
	 */
	protected int getActionStatus (BaseAction theAction, ActionSupportFilter asFilter) {
		int actionStatus = super.getActionStatus (theAction, asFilter);

		asFilter.getAreaType();

		return (actionStatus);
	}


	protected boolean isConverted() {
		return (true);
	}


	protected BaseAction setActionAttributes (BaseAction theAction, ActionSupportFilter asFilter) {
		return (theAction);
	}


	/**
	 * Accepts every area for every filter.
	 */
	protected boolean validArea (Area theArea, ActionSupportFilter asFilter) {
		return (true);
	}


	/**
	 * Returns the 0-based position of ulName among the unique level names of the axis that holds
	 * it. It returns -1 if either argument is null, no axis has the name, or metadata access
	 * fails. For example, names [Year, Quarter, Month] with ulName Quarter give 1.
	 */
	private static int getLevelDepth (String ulName, OLAPDataSetInterface model) {
		int level = -1;

		if (ulName != null && model != null) {
			try {
				AxisInterface axis = getLevelAxis (model, ulName);

				if (axis != null) {
					String[] ulNames = axis.getUniqueLevelNames();

					if (ulNames != null) {
						for (int i = 0; i < ulNames.length; ++i) {

							if (ulNames[i].equals (ulName)) {
								level = i;
								break;
							}
						}
					}
				}
			} catch (OLAPException e) {}
		}

		return (level);
	}


	/**
	 * Returns a list with the label of the level directly above ulName in its hierarchy. The list
	 * is empty for null arguments, the embedded OLAPDataSet model, a missing cube name or
	 * metadata, a business query provider with no query or a relational input structure, a top
	 * level, or an OLAPException.
	 */
	private static List getAncestorAxisHeaders (String ulName, OLAPDataSetInterface model) {
		List lList = new ArrayList();

		if (model != null && ulName != null && !(model instanceof OLAPDataSet)) {
			try {
				MetadataInterface mi = model.getDatabaseMetadata();
				String cn = model.getCubeName();

				if (cn != null && mi != null) {

					if (model instanceof BusinessQueryProviderInterface) {

						BusinessQuery bq = ((BusinessQueryProviderInterface)model).getBusinessQuery();

						if (bq != null) {
							if (bq.getInputStructure().isRelational())
								return (lList);
						} else
							return (lList);
					}

					Filter f = new Filter();
					f.setCubeName (cn);
					f.setUniqueLevelName (ulName);

					// Only the first level matching the cube and unique level name filter is used
					// to find the hierarchy.
					LevelInterface[] levels = mi.getLevels (f);
					LevelInterface[] hierarchyLevels = levels[0].getHierarchy().getLevels();

					int levelPlace = -1;

					// find the level's 0-based index within its hierarchy
					for (int i = 0; i < hierarchyLevels.length; i++) {
						if (hierarchyLevels[i].getUniqueName().equals (levels[0].getUniqueName()))
							levelPlace = i;
					}

					// if the level is found and the levelPlace is not the top level of the dimension
					if (levelPlace > 0 && levelPlace < hierarchyLevels.length)
						lList.add (hierarchyLevels[levelPlace - 1].getLabel());
				}
			} catch (OLAPException e) {}
		}

		return (lList);
	}


	/**
	 * Scans the result axes from getAxes(0, -1) in order and returns the first whose unique level
	 * names include ulName. It returns null for a null name, no match or an OLAPException.
	 */
	private static AxisInterface getLevelAxis (OLAPDataSetInterface model, String ulName) {
		try {

			int level = -1;
			AxisInterface[] axes = null;

			if (ulName != null) {
				axes = model.getResultSetMetadata().getAxes (0, -1);

				for (int i = 0; i < axes.length; i++) {

					String[] ulNames = axes[i].getUniqueLevelNames();
					for (int j = 0; j < ulNames.length; j++) {

						if (ulName.equals (ulNames[j])) {
							level = j;
							break;
						}
					}

					// we found the right level
					if (level >= 0)
						return (axes[i]);
				}
			}
		} catch (OLAPException e) {}

		return (null);
	}


	/**
	 * Extends the base map with short suffix codes for this class's option actions and for the
	 * drill, expand, collapse and sort types; each put replaces any base entry with the same key.
	 */
	protected Map initializeShortActionTypeMap() {
		Map h = super.initializeShortActionTypeMap();

		h.put (ANALYSIS_LABEL_ACTION, "_AL");
		h.put (CATEGORIZATION_LABEL_ACTION, "_CL");
		h.put (CATEGORIZATION_VALUE_ACTION, "_CV");

		h.put ("ASCENDING_SORT_ACTION", "_AS");
		h.put ("DESCENDING_SORT_ACTION", "_DS");
		h.put ("DRILL_DOWN_ACTION", "_DD");
		h.put ("DRILL_UP_ACTION", "_DU");
		h.put ("EXPAND_ACTION", "_EXP");
		h.put ("COLLAPSE_ACTION", "_COL");

		return (h);
	}
}
