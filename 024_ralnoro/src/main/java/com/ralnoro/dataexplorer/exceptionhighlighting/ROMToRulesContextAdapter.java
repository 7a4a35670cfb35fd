/*
 * Builds a rules Context from the exception-highlighting conditions stored on a report table or
 * graph. For a table it gathers the column view elements, plus the row elements in OLAP mode, and
 * reads the If list of each element's Condition. Each If is converted twice: first to a selector
 * rule, then to a Context rule that is added to the same Context being built. The graph variant
 * does the same over the graph's columns with the chart converter. Columns and rows are found
 * through the lookup helpers of RulesContextToROMAdapter.
 */
package com.ralnoro.dataexplorer.exceptionhighlighting;

import com.ralnoro.commands.dataselectors.exceptionhighlighting.ExceptionHighlightingSelectorToRulesContextAdapter;
import com.ralnoro.dataselectors.exceptionhighlighting.ExceptionHighlightingRuleInterface;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.conditions.Condition;
import com.ralnoro.report.models.conditions.If;
import com.ralnoro.report.models.graph.Column;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.table.Columns;
import com.ralnoro.report.models.table.Rows;
import com.ralnoro.report.models.table.Table;
import com.ralnoro.rpf.Context;
import com.ralnoro.rpf.RuleInterface;
import com.ralnoro.servlet.tbeans.tableview.AbstractBaseTableView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ROMToRulesContextAdapter {
	
	
	/**
	 * Columns are added before rows, so their rules reach the Context first. The Context being
	 * filled is also passed to the second converter for each If, and every If yields exactly one
	 * added rule.
	 */
	public static Context getRulesContext(Table romTable, AbstractBaseTableView abstractBaseTableView, boolean isOLAP) {
		Context returnRet = new Context();
		List elements = new ArrayList();
		
		//Get the columns first, if any
		List columns = getColumns(romTable);
		
		//now add the columns from the table to the elements.
		if ( columns != null ) {
			elements.addAll(columns);
		}
		
		// Rows only take part in OLAP mode; for relational tables only column conditions are read.
		if ( isOLAP ) {
			//Get the rows and add to elements list, if any
			List rows = getRows(romTable);
			if (rows != null) {
				elements.addAll(rows);
			}
		}
		
		if ( elements != null ) {
		
			//Now we have a list of ViewElements that contain the Rules.So Let's process them further.
			Iterator iterator = elements.iterator();
			while ( iterator.hasNext() ) {
				ViewElement currentElement = (ViewElement)iterator.next();
				Condition condition = currentElement.getCondition();
				if ( condition != null ) {
					Iterator ifIterator = condition.getIfList().iterator();
					while( ifIterator.hasNext() ) {
						If ifCond = (If)ifIterator.next();
						ExceptionHighlightingRuleInterface rule = null;
						
						// Both branches differ only in the OLAP flag passed to the converter.
						if ( isOLAP ) {
							rule = ROMToExceptionHighlightingSelectorAdapter.convertRule(ifCond, true);
						} else {
							rule = ROMToExceptionHighlightingSelectorAdapter.convertRule(ifCond, false);
						}
						
						RuleInterface rulesContextRule = ExceptionHighlightingSelectorToRulesContextAdapter.convertRule(rule, abstractBaseTableView, returnRet);
						returnRet.addRule(rulesContextRule);
					}
				}
			}
		}
		return returnRet;
	}
	
	
	/**
	 * Returns null rather than an empty list when no columns exist, so the caller's null check is
	 * what skips them.
	 */
	private static List getColumns(Table romTable) {
		//Start by getting the rules in Columns
		Columns columns = RulesContextToROMAdapter.findTableColumns(romTable);
		if( columns != null && columns.getColumnsList() != null && columns.getColumnsList().size() > 0 ) {
			return columns.getColumnsList();
		} else {
			return null;
		}
		
	}
	
	
	/**
	 * Same contract as getColumns: null when there are no rows, otherwise the row list of the
	 * lowest row group or of the table.
	 */
	private static List getRows(Table romTable) {
		Rows rows = RulesContextToROMAdapter.findTableRows(romTable);
		if( rows != null && rows.getRowsList() != null && rows.getRowsList().size() > 0 ) {
			return rows.getRowsList();
		} else {
			return null;
		}
	}
	
	
	/**
	 * Only graph columns are read, and no table view is involved, so the two-argument converter is
	 * used.
	 */
	public static Context getRulesContext(Graph romGraph, boolean isOLAP) {
		Context returnRet = new Context();
		
		if ( romGraph.getColumns() != null ) {
			List columns = romGraph.getColumns().getColumnsList();
			Iterator columnIterator = columns.iterator();
			while ( columnIterator.hasNext() ) {
				Column column = (Column)columnIterator.next();
				Condition condition = column.getCondition();
				if ( condition != null ) {
					Iterator ifIterator = condition.getIfList().iterator();
					while( ifIterator.hasNext() ) {
						If ifCond = (If)ifIterator.next();
						ExceptionHighlightingRuleInterface rule = null;
						
						if ( isOLAP ) {
							rule = ROMToExceptionHighlightingSelectorAdapter.convertRuleForChart(ifCond, true);
						} else {
							rule = ROMToExceptionHighlightingSelectorAdapter.convertRuleForChart(ifCond, false);
						}
						
						RuleInterface rulesContextRule = ExceptionHighlightingSelectorToRulesContextAdapter.convertRule(rule, returnRet);
						returnRet.addRule(rulesContextRule);
					}
				}
			}
		}
		return returnRet;
	}
}
