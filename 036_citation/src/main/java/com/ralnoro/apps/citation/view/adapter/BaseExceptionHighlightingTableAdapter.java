/*
 * Adapts a table's conditional highlighting conditions to editable highlighting rules and writes
 * them back. populateRules takes each result-set data item's condition and turns every If in it
 * into a rule. commit groups the rules by measure into one new Condition per measure, removes the
 * conditions from all data items, then applies each group to the data item whose result-set id
 * equals the measure. A failure in commit is logged and returned in a map under
 * EXCEPTION_OCCURRED; on success the returned map is empty.
 */
package com.ralnoro.apps.citation.view.adapter;

import com.ralnoro.apps.citation.model.iq.data2.DataItemBean;
import com.ralnoro.apps.citation.model.rom2.table.CitationTable;
import com.ralnoro.apps.citation.model.rom2.table.ConditionalHighlightingManager;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.dataselectors.exceptionhighlighting.ExceptionHighlightingRuleInterface;
import com.ralnoro.report.models.conditions.Condition;
import com.ralnoro.report.models.conditions.If;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/*
 * 
 * abstract class which provides the base functionality for the 
 *       adapters used to work with the exception highlighting rules of a table.
 */
abstract class BaseExceptionHighlightingTableAdapter extends ExceptionHighlightingROM2Adapter {

	/**
	 * @param table
	 * @param sessionScopeManager
	 */
	public BaseExceptionHighlightingTableAdapter(CitationTable table, SessionScopeManager sessionScopeManager) {
		super(sessionScopeManager);
		// The table is kept as the rule context element; getTable casts it back.
		setRuleContextElement(table);
	}
	
	
	CitationTable getTable() {
		return (CitationTable)getRuleContextElement();
	}
	
	protected String getRuleContextElementSpecificFonts() {
		return getTable().getCellStyle(true).getFontName();
	}

	protected void populateRules() throws Exception  {
		// Cleared first, so repeated calls do not pile up rules.
		getRules().clear();
		try {
			ConditionalHighlightingManager chRuleManager = getTable().getConditionalHighlightingManager();
			DataItemBean dataItems[] = getRuleContextElement().getResultSetDataItems();
			for (int i = 0; i < dataItems.length; i++) {
				DataItemBean dataItem = dataItems[i];
				Condition condition = chRuleManager.getCondition(dataItem);
				// Data items that have no condition add no rules.
				if (condition != null) {
					Iterator ifIterator = condition.getIfList().iterator();
					while (ifIterator.hasNext()) {
						If romIf = (If)ifIterator.next();
						ExceptionHighlightingRuleInterface ehRule = convertIfToEHSRule(romIf);
						addRule(ehRule);
					}
				}
			}
		} catch (Exception e) {
			// The rule set is emptied before rethrowing, so a failed load leaves no partial rules.
			getRules().clear();
			throw e;
		}
	}
	
	
	public Map commit() {
		Map eventInfo = null;
		Map ruleMap = null;
		ConditionalHighlightingManager chRuleManager = getTable().getConditionalHighlightingManager();
		try {
			ruleMap  = new HashMap();
			Iterator ruleKeyIterator = getRules().keySet().iterator();
			while (ruleKeyIterator.hasNext()) {
				String ruleKey = (String)ruleKeyIterator.next();
				ExceptionHighlightingRuleInterface ehsRule = (ExceptionHighlightingRuleInterface)getRules().get(ruleKey);
				String target = ehsRule.getMeasure();
				// Example: rules r1 and r2 with measure m1 and r3 with m2 give two conditions, m1
				// holding two Ifs and m2 one.
				Condition targetCondition = (Condition)ruleMap.get(target);
				if(targetCondition == null) {
					targetCondition =  chRuleManager.newCondition();
					ruleMap.put(target,targetCondition);
				}
				If romIf = convertEHSRuleToIf(ehsRule);
				targetCondition.getIfList().add(romIf);
				// The apply scope is set again for each rule, so the last rule processed for a
				// target decides the value.
				targetCondition.getAttributeExtensions().setProperty("reportStudio:ifRuleApplyScope", ehsRule.getAssignment());				
			}
			// first remove all conditions
			DataItemBean[] dataItemBeans = getTable().getResultSetDataItems();
			// Every data item loses its condition, so items with no rules end up unhighlighted.
			for (int i = 0; i < dataItemBeans.length; i++) {
				DataItemBean dataItemBean = dataItemBeans[i];
				chRuleManager.removeCondition(dataItemBean);
			}

			// now apply new conditions
			Collection ruleMapEntries = ruleMap.entrySet();
			Iterator ruleMapEntryItor = ruleMapEntries.iterator();
			while (ruleMapEntryItor.hasNext()) {
				Map.Entry ruleMapEntry = (Map.Entry)ruleMapEntryItor.next();
				String targetKey = (String) ruleMapEntry.getKey();
				Condition condition = (Condition) ruleMapEntry.getValue();
				DataItemBean dataItem = findDataItemBeanByResultSetId(targetKey);
				chRuleManager.applyCondition(condition, dataItem);
			}
		} catch (Exception e) { //NOSONAR
			// Logged at level 20000; removals made before the failure are not undone.
			getLog().log(20000, 
					getResourceBundle().getString("exceptionHighlighting.error.setConditions.txt"), 
					e);
			eventInfo = new HashMap(1);
			eventInfo.put("EXCEPTION_OCCURRED",e);
		} finally {
			if (ruleMap != null) {
				// Only clears the map's entries; the conditions already applied stay on their data
				// items.
				ruleMap.clear();
			}
		}
		// Callers never get null: a fresh empty map signals success.
		return eventInfo == null ? new HashMap(0) : eventInfo;
	}

}
