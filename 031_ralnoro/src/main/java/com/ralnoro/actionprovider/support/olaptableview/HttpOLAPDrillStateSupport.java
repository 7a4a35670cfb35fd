package com.ralnoro.actionprovider.support.olaptableview;

import com.ralnoro.actionprovider.ActionProviderMapPool;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.Area;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.commands.olap.DrillDownMemberNameCommand;
import com.ralnoro.commands.olap.DrillToLevelCommand;
import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.entities.AttributeType;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleInterface;
import com.ralnoro.text.Message;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * HttpOLAPDrillStateSupport supports URL-based drill down actions for OLAP
 * table views. All actions that are produced by this instance are instances of
 * HttpAction.
 */
public class HttpOLAPDrillStateSupport extends BaseOLAPDrillStateSupport {

	/**
	 * HttpOLAPDrillStateSupport constructor
	 * 
	 * @param actionClass
	 *            - the class of actions that are produced by this support
	 */
	public HttpOLAPDrillStateSupport(Class actionClass) {
		super(actionClass);
		if (debug)
			System.out
					.println("HttpOLAPDrillStateSupport(): in constructor");
	}

	/**
	 * Create a new instance of the action that is of the specified actionType
	 * 
	 * @param actionType
	 *            - the action type of action to instantiate
	 * 
	 */
	public BaseAction newActionInstance(String actionType) {
		// Delegates with no action name. The name is not used when building the instance.
		return newActionInstance(null, actionType);
	}

	/**
	 * Create a new instance of the action that has the specified name and is of
	 * the specified actionType
	 * 
	 * @param actionName
	 *            - the name of the action to instantiate
	 * 
	 * @param actionType
	 *            - the action type of action to instantiate
	 * 
	 */
	public BaseAction newActionInstance(String actionName, String actionType) {
		HttpAction httpAction = null;

		// A null action class makes this method return null. The debug print above would throw
		// first when debug is on.
		Class actionClass = getActionClass();
		if (debug)
			System.out.println("Class for " + actionType + " is "
					+ actionClass.getName());
		if (actionClass != null) {
			try {
				// The action class must have a public no-arg constructor and produce an
				// HttpAction. Otherwise null is returned, or a ClassCastException is thrown.
				httpAction = (HttpAction) actionClass.newInstance();
			} catch (InstantiationException ie) {
				return null;
			} catch (IllegalAccessException iae) {
				return null;
			}
			if (debug)
				System.out.println("instantiated the action");
			// Action types are compared with == here, so only the same String instance matches.
			// Interned literals such as "DRILL_DOWN_MEMBER_ACTION" match, but a type string built
			// at runtime with equal text falls through to the null return.
			if (actionType == "DRILL_DOWN_MEMBER_ACTION") {
				httpAction.setCommand(new DrillDownMemberNameCommand(
						"Drill down member", false));
			} else if (actionType == "DRILL_TO_LEVEL_ACTION") {
				httpAction.setCommand(new DrillToLevelCommand(
						"Drill up to level", false));
			} else {
				// Only the two drill action types are supported. Any other type yields null, even
				// though the instance was already created.
				return null;
			}

			httpAction.setActionType(actionType);
			httpAction.putValue("TextAlignment", "SwingConstants.CENTER");

			// strategy to use default attributes
			defineActionAttributes(httpAction, actionType);

		}
		return httpAction;
	}

	/**
	 * Define all attributes for this action. We do it here on the ActionSupport
	 * side because it is the ActionSupport calling the UrlCommandTranslator and
	 * generating the URL. The URLCommandTranslator may only define some
	 * attributes that the developer needs in this situation.
	 * 
	 * @param action - the action to define the attributes on
	 * @param actionType - the action type of the action
	 * @return the given action, or null if none was given
	 */
	protected BaseAction defineActionAttributes(BaseAction action,
			String actionType) {

		// Any failure while defining attributes is swallowed, and the action is returned with
		// whatever attributes were defined before the failure.
		if (action != null) {
			action.setActionType(actionType);

			try {
				if (actionType == "DRILL_DOWN_MEMBER_ACTION"
						|| actionType == "DRILL_TO_LEVEL_ACTION") {

					// Each attribute is set to null first so that its descriptor exists before it
					// is fetched and configured below.
					action.setAttribute("model", null);
					AttributeDescriptorInterface model = action
							.getAttributeDescriptor("model");
					model.setType(new AttributeType(
							"DRILLSTATE_MODEL_INTERFACE",
							"com.ralnoro.storage.olap.OLAPDataSetInterface"));
					model.setVisible(false);

					// The name attribute depends on the type. Drill down takes a member name and
					// drill to level takes a level name, matching the keys put by
					// getActionScopeAttributeMap.
					String label1 = actionType == "DRILL_DOWN_MEMBER_ACTION" ? "uniqueMemberName"
							: "uniqueLevelName";
					action.setAttribute(label1, null);
					AttributeDescriptorInterface m_uniqueMemberName = action
							.getAttributeDescriptor(label1);
					m_uniqueMemberName.setVisible(true);

					action.setAttribute("tupleElementIndex", null);
					AttributeDescriptorInterface m_tupleElementIndex = action
							.getAttributeDescriptor("tupleElementIndex");
					m_tupleElementIndex.setVisible(true);
					m_tupleElementIndex.setModifiable(true);
					// The index attributes are not encoded, since they are plain numbers written
					// straight into the URL.
					m_tupleElementIndex.setSupplementalProperty("ENCODE", Boolean.FALSE);

					action.setAttribute("tupleIndex", null);
					AttributeDescriptorInterface m_tupleIndex = action
							.getAttributeDescriptor("tupleIndex");
					m_tupleIndex.setVisible(true);
					m_tupleIndex.setSupplementalProperty("ENCODE", Boolean.FALSE);

					
					action.setAttribute("axisIndex", null);
					AttributeDescriptorInterface m_axisIndex = action.getAttributeDescriptor("axisIndex");
					m_axisIndex.setVisible(true);
					m_axisIndex.setSupplementalProperty("ENCODE", Boolean.FALSE);

					action.setAttribute("Name", null);
					action.setAttribute("ShortDescription", null);

					AttributeDescriptorInterface m_link = action
							.getAttributeDescriptor("link");
					// The link is marked dynamic so that it can be rebuilt per area or action.
					// getAreaScopeAttributeMap and getActionScopeAttributeMap both set it to FALSE
					// to disable it.
					m_link.setSupplementalProperty("DYNAMIC", Boolean.TRUE);
					m_link.setSupplementalProperty("ENCODE", Boolean.FALSE);
				}

			} catch (Exception err) {

			}
		}
		return action;
	}

	/**
	 * This method returns the scope provided with areas. For the drill state
	 * area it holds the model and the indexes of the tuple element.
	 * 
	 * @param actionSupportFilter
	 *            - the filter describing the area
	 * @return the attribute map
	 * 
	 */
	protected Map getAreaScopeAttributeMap(ActionSupportFilter actionSupportFilter) {

		Map attributeMap = ActionProviderMapPool.getMap();

		try {
			// Only the drill state area contributes attributes. Other areas get an empty pooled
			// map.
			if (actionSupportFilter.getAreaType().equals("DRILL_STATE_AREA")) {
				attributeMap.put("model", actionSupportFilter.getAttribute("model"));

				TupleElementInterface tupleElement = (TupleElementInterface) actionSupportFilter
						.getAttribute("tupleElement");
				// Indexes are stored as strings so they can go straight into the URL without
				// encoding.
				attributeMap.put("tupleElementIndex", String
						.valueOf(tupleElement.getTupleElementIndex()));

				TupleInterface tuple = tupleElement.getTuple();
				attributeMap.put("tupleIndex", String.valueOf(tuple
						.getTupleIndex()));

				attributeMap.put("axisIndex", String.valueOf(tuple.getAxis()
						.getAxisNumber()));

				// disable the link when the element is not navigatable
				boolean navigatable = isNavigatable(actionSupportFilter
						.getAttribute("model"), tupleElement);
				if (!navigatable) {
					attributeMap.put("link", Boolean.FALSE);
				}
			}
		} catch (OLAPException err) {

		}
		// An OLAPException leaves the map holding only the entries put before the failure.
		return attributeMap;
	}

	/**
	 * This method returns a AttributeMap with attribute specific to each action
	 * type.
	 * 
	 * @param actionType
	 *            - the action type
	 * @param actionSupportFilter
	 *            - the filter describing the action
	 * @return the attribute map
	 * 
	 */
	protected Map getActionScopeAttributeMap(String actionType,
			ActionSupportFilter actionSupportFilter) {

		Map attributeMap = ActionProviderMapPool.getMap();

		try {
			if (actionType == "DRILL_DOWN_MEMBER_ACTION"
					|| actionType == "DRILL_TO_LEVEL_ACTION") {

				int actionIndex = actionSupportFilter.getActionIndex();
				List uniqueNames = (List) actionSupportFilter
						.getAttribute("drillStateUniqueNames");
				List labels = (List) actionSupportFilter
						.getAttribute("drillStateLabels");
				// These casts assume the filter always supplies both Boolean flags. A missing one
				// throws, and the catch then returns whatever map has been filled so far.
				boolean isAllLevel = ((Boolean) actionSupportFilter
						.getAttribute("isAllLevel")).booleanValue();
				boolean includeAllLevel = ((Boolean) actionSupportFilter
						.getAttribute("includeAllLevel")).booleanValue();
				String label = null;
				if (actionType == "DRILL_DOWN_MEMBER_ACTION") {
					int maxIdx = -1;
					// With the all level present, the lists carry one extra leading entry, so the
					// drill-down member sits one place further on. For example, actionIndex 0
					// reads element 1.
					int drilldownActionIdx = isAllLevel ? actionIndex + 1
							: actionIndex;
					label = (String) labels.get(drilldownActionIdx);
					String memberName = (String) uniqueNames.get(drilldownActionIdx);
					attributeMap.put("uniqueMemberName", memberName);
					// maxIdx is the last action index that still has a deeper member. With 4
					// labels it is 3, or 2 when the all level is both included and current. At
					// that index the link is turned off.
					maxIdx = includeAllLevel && isAllLevel ? labels.size() - 2
							: labels.size() - 1;
					if (maxIdx == actionIndex) {
						attributeMap.put("link", Boolean.FALSE);
					}
				} else {
					// Drill-to-level reads the entry one place before actionIndex. Action index 1
					// therefore uses element 0, and action index 0 would throw, which the catch
					// below swallows.
					label = (String) labels.get(actionIndex - 1);
					String levelName = (String) uniqueNames.get(actionIndex - 1);
					attributeMap.put("uniqueLevelName", levelName);
					// With the all level current and only two labels, action 2 has nowhere to
					// drill up to, so its link is disabled.
					if (isAllLevel && actionIndex == 2 && labels.size() == 2) {
						attributeMap.put("link", Boolean.FALSE);
					}
				}
				attributeMap.put("Name", label);
				// A tooltip is added only while the link is still enabled. Disabled entries carry
				// just their name.
				if (!attributeMap.containsKey("link")) {
					attributeMap
							.put("ShortDescription",
									Message
											.format(
													RB
															.getStringResource(
																	"BaseOLAPDrillStateSupport.",
																	"upToToolTip.txt",
																	getLocale()),
													label));
				}
			}
		} catch (Exception err) {

		}

		return attributeMap;
	}

	/**
	 * Every area is accepted.
	 * 
	 * @param area
	 *            - the area to check
	 * @param actionSupportFilter
	 *            - parameters to check to see whether this is an acceptable
	 *            area
	 * @return always true
	 */
	protected boolean validArea(Area area,
			ActionSupportFilter actionSupportFilter) {

		// Every area is accepted, so filtering depends entirely on the action type checks.
		return true;
	}

	/**
	 * initialize the unique short names for each action. These are only
	 * meaningful relative to this HTTP support implementation, in order to make
	 * unique action IDs.
	 * 
	 */
	protected Map initializeShortActionTypeMap() {
		Map map = super.initializeShortActionTypeMap();
		// These suffixes keep action IDs unique across the two drill types. They are added on top
		// of the map from the superclass.
		map.put("DRILL_DOWN_MEMBER_ACTION", "_DDM");
		map.put("DRILL_TO_LEVEL_ACTION", "_DTL");
		return map;
	}
}
