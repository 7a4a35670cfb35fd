/*
 * Static conversion helpers that move mediation objects to and from their JAXB types, all built
 * through one shared ObjectFactory. The map helpers translate key/value item lists in both
 * directions. Process states and object kinds are mapped between int codes and names or enum
 * values. Conditions and changes are dispatched on their concrete subtype to that subtype's own
 * converter, or, in the other direction, on whichever JAXB choice field is set.
 */
package com.ralnoro.workflow.engine.mediation;

import com.ralnoro.workflow.engine.WorkflowObjectId;
import com.ralnoro.workflow.types.jaxb.ChangeType;
import com.ralnoro.workflow.types.jaxb.ConditionType;
import com.ralnoro.workflow.types.jaxb.ConjunctionType;
import com.ralnoro.workflow.types.jaxb.DisjunctionType;
import com.ralnoro.workflow.types.jaxb.InversionType;
import com.ralnoro.workflow.types.jaxb.MapItemType;
import com.ralnoro.workflow.types.jaxb.MapType;
import com.ralnoro.workflow.types.jaxb.ObjectFactory;
import com.ralnoro.workflow.types.jaxb.ObjectReferenceType;
import com.ralnoro.workflow.types.jaxb.ObjectType;
import com.ralnoro.workflow.types.jaxb.ProcessHasStatusType;
import com.ralnoro.workflow.types.jaxb.ProcessStateEqualsType;
import com.ralnoro.workflow.types.jaxb.StateType;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public class Util {

	/**
	 * Each item becomes one HashMap entry. If a key appears more than once, the later item's value
	 * overwrites the earlier one.
	 */
	public static Map convertToMap(MapType pMap) {
		Map map = new HashMap();
		Iterator<MapItemType> it = pMap.getItem().iterator();
		while (it.hasNext()) {
			MapItemType mapItem = it.next();
			map.put(mapItem.getKey(), mapItem.getValue());
		}
		return map;
	}

	/**
	 * Drains the iterator into a HashSet of WorkflowObjectIds, so the result has no defined order.
	 */
	public static Collection getObjectIdSet(Iterator<ObjectReferenceType> it) {
		Collection ids = new HashSet();
		while (it.hasNext()) {
			ObjectReferenceType objRef = it.next();
			ids.add(new WorkflowObjectId(objRef));
		}

		return ids;
	}

	/**
	 * Matching is exact and case-sensitive: "unstarted" gives 1, "started" 2, "finished" 3 and
	 * "aborted" 4. Any other name, for example "Started", gives 0.
	 */
	public static int convertToProcessState(StateType stateType) {
		String state = stateType.getStateName();
		if (state.equals("unstarted")) {
			return 1;
		} else if (state.equals("started")) {
			return 2;
		} else if (state.equals("finished")) {
			return 3;
		} else if (state.equals("aborted")) {
			return 4;
		}
		// unknown state name
		return 0;
	}

	public static ObjectReferenceType getObjectReference(
			WorkflowObjectId workflowId) {
		// Only the id is copied into the reference.
		ObjectReferenceType objRef = Util.getJaxbObjectFactory()
				.createObjectReferenceType();
		objRef.setId(workflowId.getId());
		return objRef;
	}

	/**
	 * This is the inverse of convertToProcessState. A code outside 1 to 4, such as 0, yields a
	 * StateType whose name is never set.
	 */
	public static StateType convertToStateType(int state) {
		StateType sc = jaxbObjectFactory.createStateType();
		switch (state) {
		case 4:
			sc.setStateName("aborted");
			break;
		case 3:
			sc.setStateName("finished");
			break;
		case 2:
			sc.setStateName("started");
			break;
		case 1:
			sc.setStateName("unstarted");
			break;
		}
		return sc;
	}

	public static ObjectType convertToObjectType(int type) {
		// OBJECT is the default, so any code other than 3, 4, 5 or 6 maps to OBJECT. For example,
		// both 7 and 99 give OBJECT.
		ObjectType objType = ObjectType.OBJECT;
		switch (type) {
		case 3:
			objType = ObjectType.PROCESS;
			break;
		case 7:
			objType = ObjectType.OBJECT;
			break;
		case 4:
			objType = ObjectType.OPERAND;
			break;
		case 6:
			objType = ObjectType.POLICY;
			break;
		case 5:
			objType = ObjectType.STATUS;
			break;
		}
		return objType;
	}

	private static final ObjectFactory jaxbObjectFactory = new ObjectFactory();

	public static ObjectFactory getJaxbObjectFactory() {
		return jaxbObjectFactory;
	}

	/**
	 * Keys and values are cast to String. Items are appended in the map's iteration order, which a
	 * HashMap does not fix.
	 */
	public static MapType convertToMapType(Map attributes) {
		MapType mapType = getJaxbObjectFactory().createMapType();

		for (Iterator it = attributes.keySet().iterator(); it.hasNext();) {
			String key = (String) it.next();
			String value = (String) attributes.get(key);

			MapItemType mapItem = jaxbObjectFactory.createMapItemType();
			mapItem.setKey(key);
			mapItem.setValue(value);
			mapType.getItem().add(mapItem);
		}
		return mapType;
	}

	/**
	 * Only the first matching subtype sets a field. A condition of any other type, or null, yields
	 * an empty ConditionType.
	 */
	public static ConditionType convertToConditionType(ProcessCondition condition) {
		ConditionType conditionType = jaxbObjectFactory.createConditionType();

		if (condition instanceof ProcessHasStatusCondition) {
			ProcessHasStatusType phs = ((ProcessHasStatusCondition) condition)
					.toProcessHasStatusType();
			conditionType.setProcessHasStatus(phs);
		} else if (condition instanceof ProcessStateEqualsCondition) {
			ProcessStateEqualsType pse = ((ProcessStateEqualsCondition) condition)
					.toProcessStateEqualsType();
			conditionType.setProcessStateEquals(pse);
		} else if (condition instanceof ProcessConditionInversion) {
			InversionType inv = ((ProcessConditionInversion) condition)
					.toInversionType();
			conditionType.setInversion(inv);
		} else if (condition instanceof ProcessConditionConjunction) {
			ConjunctionType conj = ((ProcessConditionConjunction) condition)
					.toConjunctionType();
			conditionType.setConjunction(conj);
		} else if (condition instanceof ProcessConditionDisjunction) {
			DisjunctionType disj = ((ProcessConditionDisjunction) condition)
					.toDisjunctionType();
			conditionType.setDisjunction(disj);
		}
		return conditionType;
	}

	/**
	 * The choice fields are checked in a fixed order (conjunction, disjunction, inversion,
	 * has-status, state-equals), and the first one set wins. If none is set, the result is null.
	 */
	public static ProcessCondition convertToCondition(ConditionType condition) {
		ProcessCondition processCondition = null;
		if (null != condition.getConjunction()) {
			processCondition = new ProcessConditionConjunction(condition
					.getConjunction());
		} else if (null != condition.getDisjunction()) {
			processCondition = new ProcessConditionDisjunction(condition
					.getDisjunction());
		} else if (null != condition.getInversion()) {
			processCondition = new ProcessConditionInversion(condition
					.getInversion());
		} else if (null != condition.getProcessHasStatus()) {
			processCondition = new ProcessHasStatusCondition(condition
					.getProcessHasStatus());
		} else if (null != condition.getProcessStateEquals()) {
			processCondition = new ProcessStateEqualsCondition(condition
					.getProcessStateEquals());
		}
		return processCondition;
	}

	/**
	 * Follows the same dispatch pattern for changes. An unrecognised change type yields a
	 * ChangeType with no field set.
	 */
	public static ChangeType convertToChangeType(ProcessChange resultingChange) {
		ChangeType ch = jaxbObjectFactory.createChangeType();
		if (resultingChange instanceof ProcessStateChange) {
			ch
					.setStateChange(((ProcessStateChange) resultingChange)
							.toStateChangeType());
		} else if (resultingChange instanceof ProcessStatusAddition) {
			ch
					.setStatusAddition(((ProcessStatusAddition) resultingChange)
							.toStatusAdditionType());
		} else if (resultingChange instanceof ProcessStatusRemoval) {
			ch
					.setStatusRemoval(((ProcessStatusRemoval) resultingChange)
							.toStatusRemovalType());
		}
		return ch;
	}
}
