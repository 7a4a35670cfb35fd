/*
 * Gives typed, null-free access to the results of a worklist query, which are held as keyed return
 * values on the WorkflowResponse. WorklistQuery.parseReturnValues stores four of them: the process
 * list, title map, definition id map and definition label map. The operand, operand value and
 * current status values are maps with one entry per process id. Each getter looks its value up and
 * returns a new empty collection when nothing is stored.
 */
package com.ralnoro.workflow.engine.requests;

import com.ralnoro.workflow.engine.WorkflowResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class WorklistQueryResponse extends WorkflowResponse {
	private static final long serialVersionUID = 1599554753684435209L;

	/**
	 * The getters below look values up by literal strings equal to these constants, so renaming a
	 * key means changing both places.
	 */
	public static final String PROCESS_LIST = "processList";
	

	public static final String TITLES_MAP = "titles";

	public static final String DEF_IDS_MAP = "defIds";

	public static final String DEF_LABELS_MAP = "defLabels";

	public static final String OPERAND_MAP = "operands";

	public static final String CURRENT_STATUS_MAP = "currentStatus";
	
	public static final String OPERAND_VALUES_MAP = "operandValues";

	public WorklistQueryResponse() {
	}

	public WorklistQueryResponse(int returnCode) {
		super(returnCode);
	}

	public WorklistQueryResponse(int returnCode, String messages) {
		super(returnCode, messages);
	}

	public WorklistQueryResponse(int returnCode, String messages,
			Throwable exception) {
		super(returnCode, messages, exception);
	}

	public WorklistQueryResponse(int returnCode, Throwable exception) {
		super(returnCode, exception);
	}

	/**
	 * An absent titles value yields a new empty map, so callers can iterate without a null check;
	 * adding to that map does not store it in the response.
	 */
	public Map getTitles() {
		Map titles = (Map) getReturnValue("titles", Map.class);
		if( titles == null ) {
			titles = new HashMap(0);
		}
		return titles;
	}

	public Map getDefLabels() {
		Map defLabels = (Map) getReturnValue("defLabels", Map.class);
		if( defLabels == null ) {
			defLabels = new HashMap(0);
		}
		return defLabels;
	}

	public List getProcessList() {
		List p = (List) getReturnValue("processList", List.class);
		if( p == null ) {
			p = new ArrayList(0);
		}
		return p;
	}

	/**
	 * Two-level lookup: the operands value maps a process id to a Set. A missing map, unknown id
	 * or null entry all give an empty set, so getOperands("p1") with no operands stored returns an
	 * empty set.
	 */
	public Set getOperands(String procId) {
		Map operandMap = (Map) getReturnValue("operands", Map.class);
		Set operands = operandMap == null ? null : (Set) operandMap.get(procId);
		if( operands == null ) {
			operands = new HashSet(0);
		}
		return operands;
	}
	
	/**
	 * Same fallback as getOperands, except that each process id maps to a Map of operand values.
	 */
	public Map getOperandValues(String procId) {
		Map operandValuesMap = (Map) getReturnValue("operandValues", Map.class);
		Map values = operandValuesMap == null ? null : (Map) operandValuesMap.get(procId);
		if( values == null ) {
			values = new HashMap();
		}
		return values;
	}

	/**
	 * Same fallback as getOperands, applied to the currentStatus map, whose entries are Sets.
	 */
	public Set getCurrentStatuses(String procId) {
		Map operandMap = (Map) getReturnValue("currentStatus", Map.class);
		Set statuses = operandMap == null ? null : (Set) operandMap.get(procId);
		if( statuses == null ) {
			statuses = new HashSet(0);
		}
		return statuses;
	}
}
