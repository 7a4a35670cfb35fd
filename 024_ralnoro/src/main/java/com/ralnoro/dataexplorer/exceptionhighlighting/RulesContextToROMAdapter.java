/*
 * Writes the rules of a Context back into a report model as conditions. For a table, rules are
 * grouped by their measure, and each group becomes one Condition whose If entries carry the rule
 * expression, an inline style and an optional nested image or text. The Condition is attached to
 * the column, or failing that the row, whose variable equals the measure, and it is appended to
 * the report's Conditions list. For a graph, only the first rule is used and the graph's columns
 * are replaced by a single column tied to that condition. The lookup helpers are package-visible
 * and are shared with ROMToRulesContextAdapter.
 */
package com.ralnoro.dataexplorer.exceptionhighlighting;

import com.ralnoro.commands.dataselectors.exceptionhighlighting.RuleExtension;
import com.ralnoro.dataselectors.exceptionhighlighting.ExceptionHighlightingRuleInterface;
import com.ralnoro.report.models.Image;
import com.ralnoro.report.models.Style;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.VisualElement;
import com.ralnoro.report.models.conditions.Condition;
import com.ralnoro.report.models.conditions.Conditions;
import com.ralnoro.report.models.conditions.If;
import com.ralnoro.report.models.graph.Column;
import com.ralnoro.report.models.graph.Columns;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.table.ColumnGroup;
import com.ralnoro.report.models.table.Row;
import com.ralnoro.report.models.table.RowGroup;
import com.ralnoro.report.models.table.Rows;
import com.ralnoro.report.models.table.Table;
import com.ralnoro.report.models.text.Text;
import com.ralnoro.rpf.Context;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class RulesContextToROMAdapter {
	
	/**
	 * Visual elements that are neither tables nor graphs are left untouched.
	 */
	public static void applyRules(Context context, VisualElement visualElement) {
		if ( visualElement instanceof Table ) {
			RulesContextToROMAdapter.applyRules(context, (Table)visualElement);
		} else if ( visualElement instanceof Graph ) {
			RulesContextToROMAdapter.applyRules(context, (Graph)visualElement);
		}
	}
	
	public static void applyRules(Context context, Table table) {
		if ( context == null || table == null) return;
		
		Collection rulesList = context.getRules();
		List conditionsList = new ArrayList();
		
		// For the given Table and Context, build the list of ROM Conditions.
		// Then set the Conditions on the ROM
		
		// First group the rules by the Target.
		// Each table target can have zero or more rules.
		HashMap targets = new HashMap();
		// Every rule must be a RuleExtension, or the cast fails. Rules A(Sales), B(Profit),
		// C(Sales) group as Sales:[A,C] and Profit:[B], so order is kept within a group. Groups
		// are visited in HashMap order, not insertion order.
		Iterator rulesIterator = rulesList.iterator();
		while ( rulesIterator.hasNext() ) {
			RuleExtension rule = (RuleExtension) rulesIterator.next();
			ExceptionHighlightingRuleInterface ehsRule = rule.getExceptionHighlightingRule();
			String rome = ehsRule.getMeasure();
			ArrayList list = (ArrayList) targets.get(rome);
			if ( list == null ) {
				list = new ArrayList();
				targets.put(rome, list);
			}
			list.add(ehsRule);
		}
		
		// Create ROM conditions and assign to the tableview 
		Iterator rulesMapIter = targets.keySet().iterator();
		while ( rulesMapIter.hasNext() ) {
			String target = (String)rulesMapIter.next();
			
			// Create the Condition
			Condition condition = new Condition();
			
			String conditionID = null;
			
			// Get the rules list for the target and create the If rules
			ArrayList list = (ArrayList) targets.get(target);
			Iterator ruleIter = list.iterator();
			while ( ruleIter.hasNext() ) {
				ExceptionHighlightingRuleInterface rule = (ExceptionHighlightingRuleInterface) ruleIter.next();
				If ifRule = convertEHSRuleToIf(rule);
				// The first rule in a group with a non-null id names the condition. Sales rules
				// with ids r1 and r2 give the name Sales_r1.
				if ( conditionID == null ) {
					conditionID = rule.getId();
				}
				condition.getIfList().add(ifRule);
			}
			
			// initialize name of condition
			if ( conditionID == null ) {
				conditionID = "" + System.currentTimeMillis();
			}
			condition.setName(target + "_" + conditionID);
			
			conditionsList.add(condition);
			
			// Set 'target' with 'condition'
			ViewElement targetElement = findViewElement(table, target);
			if ( targetElement != null ) {
				targetElement.setCondition(condition);
			}
			
		}
		
		// now add the conditions to ROM
		try {
			Conditions romConditions = table.getSASReport().getConditions();
			// The Conditions container is created on demand so that the append on the next step
			// has a list to add to.
			if ( romConditions == null ) {
				table.getSASReport().setConditions(new Conditions());
			} 
			
			table.getSASReport().getConditions().getConditionList().addAll(conditionsList);
		} catch (Exception e) {
			CommonLoggerInterface cLogger = LoggerRepository.getLogger(RulesContextToROMAdapter.class.getName(), new ServicesLogFactory());
			if( cLogger.isErrorEnabled() ) {
				cLogger.error("Exception", e);
			}
		}
		
	}
	
	
	
	public static void applyRules(Context context, Graph graph) {
		if ( context == null || graph == null) return;
		
		// For the given Chart and Context. Get the ROME from the first Rule in the Context.
		// Then Build the ROM Conditions.
		// Then Create ROM Columns list containing single ROME. Update graph's Column list
		
		List conditionsList = new ArrayList();
		
		// Only the first rule the collection's iterator yields is used; any others in the Context
		// are ignored for charts.
		ExceptionHighlightingRuleInterface ehsRule = null;
		if ( context.getRules().size() > 0 ) {
			RuleExtension rule = (RuleExtension)context.getRules().iterator().next();
			ehsRule = rule.getExceptionHighlightingRule();
		}
		
		if ( ehsRule != null ) {
		    // Create a ROM Condition
			Condition condition = new Condition();
			
			// Chart conditions get only a name and a test. No style or nested element is built
			// here, unlike the table path.
			If ifRule = new If();
			ifRule.setName(ehsRule.getId());
			ifRule.setTest(ehsRule.getExpression());
			condition.getIfList().add(ifRule);
			
			// initialize name of condition
			condition.setName(ehsRule.getMeasure() + "_" + ehsRule.getId());
			
			conditionsList.add(condition);
			

			// Any existing graph columns are replaced by one column whose name and variable are
			// the measure, linked to the condition through its name.
			Columns cols = new Columns();
			Column column = new Column();
			column.setName(ehsRule.getMeasure());
			column.setConditionName(condition.getName());
			column.setVariable(ehsRule.getMeasure());
			cols.getColumnsList().add(column);
			graph.setColumns(cols);
			
			// now add the conditions to ROM
			
			Conditions romConditions = graph.getSASReport().getConditions();
			if ( romConditions == null ) {
				graph.getSASReport().setConditions(new Conditions());
			} 
			
			graph.getSASReport().getConditions().getConditionList().addAll(conditionsList);
			
		} else {
			// An empty Context clears the graph's columns instead of leaving stale ones.
			graph.setColumns(new Columns());
		}
	}
	
	/**
	 * Each string property is skipped when it is null, empty or the literal DEFAULT, so the
	 * renderer keeps its own value. The three boolean flags always write one of two values, so
	 * fontWeight, fontStyle and textDecoration are always present.
	 */
	private static If convertEHSRuleToIf(ExceptionHighlightingRuleInterface rule) {
		If ifRule = new If();
		ifRule.setName(rule.getId());	
		ifRule.setTest(rule.getExpression());

		Style style = new Style();

		if( rule.getFillColor() != null && !rule.getFillColor().equals("DEFAULT") && !"".equals(rule.getFillColor()) )
			style.putProperty("backgroundColor", rule.getFillColor() );
		
		if( rule.getFontSize() != null && !rule.getFontSize().equals("DEFAULT") && !"".equals(rule.getFontSize()) )
			style.putProperty("fontSize", rule.getFontSize() );
		
		if( rule.getFont() != null && !rule.getFont().equals("DEFAULT") && !"".equals(rule.getFont()) )
			style.putProperty("fontFamily", rule.getFont() );
		
		if( rule.getFontColor() != null && !rule.getFontColor().equals("DEFAULT") && !"".equals(rule.getFontColor()) )
			style.putProperty("color", rule.getFontColor() );
		
		if ( rule.isBold() ) 
			style.putProperty("fontWeight", "bold");
		else 
			style.putProperty("fontWeight", "normal");
		
		if ( rule.isItalic() ) 
			style.putProperty("fontStyle", "italic");
		else 
			style.putProperty("fontStyle", "normal");
		
		if ( rule.isUnderline() ) 
			style.putProperty("textDecoration", "underline");
		else 
			style.putProperty("textDecoration", "none");
		
		ifRule.setInlineStyle(style);

		// LEFT maps to left and RIGHT to right; any other position means replace. The position
		// string is read whenever an image or text is added.
		if ( rule.isAddImage() || rule.isAddText() ) {
			ifRule.setnestedElementAlign("yes");
			if ( rule.getImageTextPosition().equals("LEFT") )
				ifRule.setnestedElementPosition("left");
			else if ( rule.getImageTextPosition().equals("RIGHT") )
				ifRule.setnestedElementPosition("right");
			else
				ifRule.setnestedElementPosition("replace");
		}
		
		if ( rule.isAddImage() ) {
			Image image = new Image();
			image.setFile(rule.getImage());
			ifRule.setVisualElement(image);
		}
		
		// When both image and text are requested, the text is set after the image, so it is the
		// last element passed to the If.
		if ( rule.isAddText() ) {
			Text text = new Text(rule.getText());
			
			Style textStyle = new Style();
			if( rule.getTextFontSize() != null && !rule.getTextFontSize().equals("DEFAULT") && !"".equals(rule.getTextFontSize()) )
				textStyle.putProperty("fontSize", String.valueOf(rule.getTextFontSize()) );
			
			if( rule.getTextFont() != null && !rule.getTextFont().equals("DEFAULT") && !"".equals(rule.getTextFont()) )
				textStyle.putProperty("fontFamily", rule.getTextFont() );
			
			if( rule.getTextFontColor() != null && !rule.getTextFontColor().equals("DEFAULT") && !"".equals(rule.getTextFontColor()) )
				textStyle.putProperty("color", rule.getTextFontColor() );
			
			if ( rule.isTextBold() ) 
				textStyle.putProperty("fontWeight", "bold");
			else 
				textStyle.putProperty("fontWeight", "normal");
			
			if ( rule.isTextItalic() ) 
				textStyle.putProperty("fontStyle", "italic");
			else 
				textStyle.putProperty("fontStyle", "normal");
			
			if ( rule.isTextUnderline() ) 
				textStyle.putProperty("textDecoration", "underline");
			else 
				textStyle.putProperty("textDecoration", "none");
			
			text.setInlineStyle(textStyle);
			ifRule.setVisualElement(text);
		}
		
		return ifRule;
	}
	
	
	/**
	 * Columns are searched first; rows are only checked when no column variable matches.
	 */
	private static ViewElement findViewElement(Table table, String resultSetID) {
		
		ViewElement view = null;
		
		// Check the columns
		view = (ViewElement)findTableColumn(table, resultSetID);
		if ( view == null ) {
			// Check the rows
			view = (ViewElement)findTableRow(table, resultSetID);
		}
		
		return view;
	}
	
	/**
	 * The loop does not stop at the first match, so when several columns share the variable the
	 * last one wins. This differs from findTableRow, which stops at its first match.
	 */
	static com.ralnoro.report.models.table.Column findTableColumn(Table table, String resultSetID) {
		
		com.ralnoro.report.models.table.Column retColumn = null;
		
		com.ralnoro.report.models.table.Columns columns = findTableColumns(table);
		
		if( columns != null ) {
		
			if ( columns.getColumnsList() != null && !columns.getColumnsList().isEmpty() ) {
				Iterator itr = columns.getColumnsList().iterator();
				com.ralnoro.report.models.table.Column column = null;

				while (itr.hasNext()) {
					column = (com.ralnoro.report.models.table.Column) itr.next();
					if (resultSetID.equals(column.getVariable())) {
						retColumn = column;
					}
				}
			}
		
		}

		return retColumn;
	}
	
	static Row findTableRow(Table table, String resultSetID) {
		Row retRow = null;
		
		Rows rows = findTableRows(table);
		
		if( rows != null ) {
		
			if ( rows.getRowsList() != null && !rows.getRowsList().isEmpty() ) {
				Iterator rowItor = rows.getRowsList().iterator();
				Row row = null;

				while (rowItor.hasNext()) {
					Object rowCandidate = rowItor.next();
					// Row lists may hold entries that are not Row objects; those are skipped
					// rather than cast.
					if ( rowCandidate instanceof Row ) {
						row = (Row) rowCandidate;
						if (resultSetID.equals(row.getVariable())) {
							retRow = row;
							break;
						}
					}
				}
			}
		}
		return retRow;
		
	}
	
	/**
	 * Descends through the first group at each level until a group has no subgroups. For example,
	 * table groups [G1,G2], G1 holding [G1a] and G1a holding none, return G1a's columns. Sibling
	 * groups such as G2 are never visited. With no groups, the table's own columns are used.
	 */
	static com.ralnoro.report.models.table.Columns findTableColumns(Table table) {
		com.ralnoro.report.models.table.Columns columnCollection = null;

		if ( table != null ) {
			List columnsGroupList = table.getColumnGroups();
			ColumnGroup columnsGroup = null;
			
			// How many column groups do we have in this table.
			// It is possible there is more than one column group
			// and this allows us to try to just get the lowest
			// column group in the hierarchy.
			while(    columnsGroupList != null 
				   && !columnsGroupList.isEmpty() ){
				columnsGroup = (ColumnGroup) columnsGroupList.get(0);
				columnsGroupList = columnsGroup.getColumnGroups();
			}

			if ( columnsGroup != null ) {
				columnCollection = columnsGroup.getColumns();

			} else {
				columnCollection = table.getColumns();
			}

		}

		return columnCollection;
	}
	
	/**
	 * Uses the same descent as findTableColumns, following the first row group at each level and
	 * falling back to the table's rows when there are no groups.
	 */
	static Rows findTableRows(Table table) {
		Rows rows = null;

		if ( table != null ) {
			List rowGroupList = table.getRowGroups();
			RowGroup rowGroup = null;
			// How many row groups are there.
			while(	  rowGroupList != null
					&& !rowGroupList.isEmpty() ){
				rowGroup = (RowGroup) rowGroupList.get(0);
				rowGroupList = rowGroup.getRowGroups();
			}

			if ( rowGroup != null ) {
				rows = rowGroup.getRows();

			} else {
				rows = table.getRows();
			}

		}
		return rows;
	}
	
}
