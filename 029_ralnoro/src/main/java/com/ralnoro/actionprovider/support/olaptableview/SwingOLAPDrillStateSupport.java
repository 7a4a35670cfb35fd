package com.ralnoro.actionprovider.support.olaptableview;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.Area;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.commands.olap.DrillDownLevelCommand;
import com.ralnoro.commands.olap.DrillDownMemberNameCommand;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.swing.visuals.tableview.actions.TableViewAction;
import com.ralnoro.text.Message;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  This class contains the default actions for the DRILL_STATE_AREA.
 */
@SASScope("ALL")
public class SwingOLAPDrillStateSupport extends BaseOLAPDrillStateSupport {

	/**
	 *  Constructs the action provider support for the DRILL_STATE_AREA.
	 *  @param actionClass action class
	 */
	public SwingOLAPDrillStateSupport(Class actionClass) {
		super(actionClass);
	}

	/**
	 * Creates a new action class for a drill action without an area type.
	 *
	 *  @param actionType the action type
	 *  @return An action class for implementing the requested action
	 */
	public BaseAction newActionInstance(String actionType) {
		// Delegates with a null area. The area is not consulted when building drill actions.
		return newActionInstance(null, actionType);
	}

	/**
	 *  Creates a new action class for the given action type and area.
	 *  @param areaType the action area
	 *  @param actionType the action type
	 *  @return An action class for implementing the requested action
	 */
	@Override
	public BaseAction newActionInstance(String areaType, String actionType) {
		BaseAction ba = null;
		Class _actionClass = getActionClass();

		if ( _actionClass != null ) {

			try {
				// TableViewAction is instantiated directly; the class from getActionClass only
				// gates whether any action is created. If instantiation fails, null is returned.
				ba = (BaseAction) TableViewAction.class.newInstance();
			} catch (InstantiationException ie) {return null;}
			  catch (IllegalAccessException iae) {return null;}

			ba.putValue("model", null);
			ba.putValue("tupleElement", null);
			// Matched by reference against the literal, like the checks below. Both drill types
			// start with placeholder values that the scope attribute maps fill in per menu entry.
			if(actionType == "DRILL_DOWN_MEMBER_ACTION") {
				ba.setCommand(new DrillDownMemberNameCommand("Drill down member", true));
				ba.putValue("Name", "Drill Down Member");
				ba.putValue("ShortDescription", null);
				ba.putValue("uniqueMemberName", null);
				ba.putValue("dataItem", null);
				ba.putValue("link", Boolean.TRUE);
			}
			else if (actionType == "DRILL_TO_LEVEL_ACTION") {
				ba.setCommand(new DrillDownLevelCommand("Drill down level", true));
				ba.putValue("Name", "Drill down Level");
				ba.putValue("ShortDescription", null);
				ba.putValue("uniqueLevelName", null);
				ba.putValue("dataItem", null);
				ba.putValue("link", Boolean.TRUE);
			// else, for protection, return null.
			} else return null;

			ba.setActionType(actionType); 
		}
		return ba;
	}

	/**
	 *  Creates the AreaTypeScope AttributeMap.
	 *  @param af the action filter
	 *  @return areaTypeScope attribute map
	 */
	protected Map getAreaScopeAttributeMap(ActionSupportFilter af) {
		Map areaScopeAttributeMap = new HashMap();
		String areaType = af.getAreaType();
		
		// Throws if the filter has no area type. Any area other than "DRILL_STATE_AREA" gets an
		// empty map.
		if(areaType.equals(
			"DRILL_STATE_AREA")) {	
			areaScopeAttributeMap.put(
				"model", 
				af.getAttribute("model"));
			TupleElementInterface tupleElement =
				(TupleElementInterface) af.getAttribute(
					"tupleElement");
			areaScopeAttributeMap.put(
				"tupleElement", tupleElement);
			areaScopeAttributeMap.put(
				"dataItem",
				af.getAttribute("dataItem"));

			// If tuple is not navigatable, don't allow drilling
			boolean isNavigatable = 
				isNavigatable(
					af.getAttribute("model"), 
					tupleElement);
			// Only a non-navigable tuple adds "link"; otherwise the key is absent, not TRUE.
			if (!isNavigatable) {
				areaScopeAttributeMap.put(
					"link", Boolean.FALSE);
				}	
			}
		return areaScopeAttributeMap;	
		}
		
	/**
	 *  Creates the ActionTypeScope AttributeMap.
	 *  @param actionType the action type
	 *  @param af the action filter
	 *  @return actionTypeScope attribute map
	 */
	protected Map getActionScopeAttributeMap(String actionType, 
			ActionSupportFilter af) {
		
		/* NOTE: drillStateUniqueNames and drillStateLabels typically, but not 
		 * always, have a corresponding member.  That is, "all" may not have a 
		 * name, or a device like Everything may have a name but no label. 
		 * Also, there is no protection here against indices that are out of 
		 * range of the drill state.
		 *
		 * Note also that ordinality of indices in the action is the reverse of 
		 * order in drillState members.  The menu is always most-detailed-to-
		 * least-detailed, while drillState is always least-detailed-to-most-
		 * detailed.
		 */
		   
		// The actionTypeScope derived from af
		Map actionTypeScopeAttributeMap = new HashMap();
		
		// Any exception inside this block is swallowed. The map is returned with whatever entries
		// were put before it was thrown. A missing "isAllLevel" or "includeAllLevel" attribute
		// fails on unboxing, and an index outside the drill state lists fails on get. Either way,
		// a partial or empty map comes back instead of an error.
		try {

			// actionType is compared by reference, so only the interned literal constants match. A
			// caller passing an equal string built at runtime gets an empty map.
			if (actionType == "DRILL_DOWN_MEMBER_ACTION"
					|| actionType == "DRILL_TO_LEVEL_ACTION") {

				int currentDrillActionIndex = af.getActionIndex();
				List drillStateUniqueNames = 
					(List) af.getAttribute(
						"drillStateUniqueNames");
				List drillStateLabels = 
					(List)af.getAttribute(
						"drillStateLabels");
				boolean isAllLevelCase = ((Boolean) af.getAttribute(
					"isAllLevel")).booleanValue();
				boolean showAllLevelCase = ((Boolean) af.getAttribute(
					"includeAllLevel")).booleanValue();

				String label = null;
				if (actionType == "DRILL_DOWN_MEMBER_ACTION") {
					int memberIndex = -1;
					// Menu index counts from the most detailed end, but the lists are indexed here
					// without reversing. With the "ALL" level present, action index 0 reads list
					// element 1.
					if (isAllLevelCase)
						// Adjust array indices to account for "ALL" level being in array
						// but not involved in menu creation because it has no members.
						memberIndex = currentDrillActionIndex + 1;
					else  // (!isAllLevelCase)
						memberIndex = currentDrillActionIndex;
					label = (String)drillStateLabels.get(memberIndex);
					actionTypeScopeAttributeMap.put(
						"uniqueMemberName",
						(String) drillStateUniqueNames.get(memberIndex));
					// If drilled to lowest level (one up from leaf, 
					// since leaf can't be drilled) don't let drilling to leaf
					int drillMemberCount = -1;
					// Example: five labels with the "ALL" level present and shown gives a count of
					// 3. Action index 3 then gets "link" set to FALSE, so that entry cannot drill
					// further.
					if (isAllLevelCase && showAllLevelCase)
						// Adjust for number of valid members your level can drill to.  Subtract 2 
						// ("All" level and lowest drillable level) from total of (n + 1) elements.
						drillMemberCount = drillStateLabels.size() - 2;
					else  // (!isAllLevelCase | !showAllLevelCase) 
						// Adjust for number of valid members your level can drill to.  Subtract 1 
						// ([lowest] drillable level) from total of (n + 1) elements.
						drillMemberCount = drillStateLabels.size() - 1;
					// Only the exact match disables the link. An index beyond the count is left
					// linked.
					if (drillMemberCount == currentDrillActionIndex)
						actionTypeScopeAttributeMap.put(
							"link", Boolean.FALSE);
					}
				else { // actionType == "DRILL_TO_LEVEL_ACTION"
					// Subtract 1 from index because "Go to level" is one below "go to member".
					label = (String) drillStateLabels.get(currentDrillActionIndex - 1);
					actionTypeScopeAttributeMap.put(
						"uniqueLevelName",
						(String)drillStateUniqueNames.get(currentDrillActionIndex - 1));
					// This covers only the case of an "ALL" level plus one other level at action
					// index 2. There, "link" is set to FALSE.
					if (isAllLevelCase  
						&& currentDrillActionIndex == 2 
						&& drillStateLabels.size() == 2)
							actionTypeScopeAttributeMap.put("link", Boolean.FALSE);
					}

				// Set name
				actionTypeScopeAttributeMap.put("Name", label);
				
				// Set description
				if (!actionTypeScopeAttributeMap.containsKey("link")) {
					String description = Message.format(
						RB.getStringResource("BaseOLAPDrillStateSupport.", "upToToolTip.txt"), label);
					actionTypeScopeAttributeMap.put("ShortDescription", description);
					}
				}
			} catch (Exception e) {}
		return actionTypeScopeAttributeMap;
	}

	/**
	 *  Return TRUE always.
	 *
	 *  @return This always returns TRUE
	 */
	protected boolean isConverted() {
		// This support reports itself as converted unconditionally.
		return true;
	}

	/**
	 *  Sets the extra process specific action attributes.  
	 *  Overridden here because there is no post-processing needed.
	 *
	 *  @param ba the action
	 *  @param af the action filter
	 *  @return the action unchanged.
	 */
	protected BaseAction setActionAttributes(BaseAction ba, ActionSupportFilter af) {
		// Attributes come entirely from the scope maps, so the action is returned as is.
		return ba;
	}

	/**
	 *  Don't need to be smart about this at the area level.
	 *
	 *  @param area AOLAP drill state area identification
	 *  @param filter Filter identifying the constraint attributes
	 *  @return true always at the area level.
	 */
	protected boolean validArea(Area area, ActionSupportFilter filter) {
		// Per-entry checks happen in the action scope map, not at area level.
		return true;
	}
}
