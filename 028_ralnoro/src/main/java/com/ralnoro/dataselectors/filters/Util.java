package com.ralnoro.dataselectors.filters;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Static helpers that flatten a filter logic tree into an ordered list of maps, one map per leaf,
 * and then render that list as HTML or plain text. The map keys below are the contract between
 * getExpressionInfo and the two string builders, so renaming a key changes what both builders
 * read.
 */
public class Util {
	
	public static final String 
		RB_KEY = "Util.";
			
	/**
	 * These fields are public and not final, so any caller can reassign them, and the change
	 * affects every later rendering in the same JVM. The line separator is read once, when the
	 * class is initialised.
	 */
	public static String 
		HTML_NBSP = "&nbsp;",
		HTML_BREAK = "<br/>",
		HTML_LEFT_PARENTHESIS = "(", 
		HTML_RIGHT_PARENTHESIS = ")", 
		
		TEXT_SPACE = " ", 
		TEXT_NEWLINE = System.getProperty ("line.separator"),
		TEXT_LEFT_PARENTHESIS = "(", 
		TEXT_RIGHT_PARENTHESIS = ")"; 
	
	/**
	 * Any format value other than HTML is rendered as plain text; the string builders never check
	 * for TEXT explicitly.
	 */
	public static final int 
		HTML = 0, 
		TEXT = 1;
		
	public static final String 
		FILTER_ITEM_MAP_ENTRY = "Text",
		LOGICAL_CONDITION_MAP_ENTRY = "Cond",
		NESTING_MAP_ENTRY = "Nest",	
		LOGICAL_NODE_MAP_ENTRY = "Node";	
	
	
	/**
	 * Converts a specified range of filter expression elements in a list to a formatted
	 * string.  The specified logic tree's filter expression information is provided 
	 * through the list elements that reside at certain list positions.  An example is
	 * the return value of {@link Util#getExpressionInfo(SimpleFilterLogicTreeInterface, int)}. This
	 * method considers the entire range of elements if the specified element range boundaries 
	 * include the minimum and maximum range of the list.
	 * 
	 * @param expressionInfo Filter expression information indexed by position order.
	 * @param format Flag that indicates the format, hypertext markup language (HTML) or
	 * plain text, used for the conversion model.
	 * @param firstElement Index of first list element to format.
	 * @param lastElement Index of last list element to format.
	 * @return Formatted string of a range of list elements.
	 */
	public static String getFormattedExpressionString(List expressionInfo, int format, int firstElement, int lastElement) {
		if (expressionInfo == null)
			return "";
		StringBuffer fes = new StringBuffer();
		String spaceIndicator = TEXT_SPACE,
				  newlineIndicator = TEXT_NEWLINE;
		if (format == HTML) {
			spaceIndicator = HTML_NBSP;
			newlineIndicator = HTML_BREAK;
		}
		
		// The range is clamped into [0, max] and swapped if reversed. A negative lastElement means
		// "through the end": with 5 entries, (-3, -1) becomes 0..4. If the list is empty, max is
		// -1, both bounds clamp to -1, and the get call below throws an exception.
		int max = expressionInfo.size()-1,
			firstI = firstElement, 
			lastI = lastElement;
		if (firstI < 0)
			firstI = 0;
		if (firstI > max)
			firstI = max;
		if (lastI < 0)
			lastI = max;
		if (lastI > max)
			lastI = max;
		if (firstI > lastI) {
			int temp = firstI;
			firstI = lastI;
			lastI = temp;
		}
		Map expressionItem;
		
		// Try to step back to the beginning of the logical subgroup.
		if (((Integer)((Map)expressionInfo.get(firstI)).get(NESTING_MAP_ENTRY)).intValue() > 0) {
			while (firstI > 0) {
				firstI--;
				expressionItem = (Map)expressionInfo.get(firstI);
				if (((Integer)expressionItem.get(NESTING_MAP_ENTRY)).intValue() == 0) {
					// Far enough back in list
					firstI++;
					break;
				}
			}
		}
		// Try to move forward list elements to end of logical subgroup.
		if (((Integer)((Map)expressionInfo.get(lastI)).get(NESTING_MAP_ENTRY)).intValue() > 0) {
			while (lastI < max) {
				lastI++;
				expressionItem = (Map)expressionInfo.get(lastI);
				if (((Integer)expressionItem.get(NESTING_MAP_ENTRY)).intValue() == 0) {
					// Far enough forward in list
					lastI--;
					break;					
				}
			}
		}
		
		// Build...
		if (firstI != lastI) {
			int adjNestValue = 0, newNestValue, upperAdjNestValue;
			// Each item is indented by the smaller of its own nest level and the previous item's
			// level, using two space units per level. With levels 0, 1, 1, the second item gets no
			// indent and the third gets two units.
			for(int i=firstI; i<lastI; i++) {
				expressionItem = (Map) expressionInfo.get (i);
				newNestValue = ((Integer)expressionItem.get(NESTING_MAP_ENTRY)).intValue();
				upperAdjNestValue = newNestValue>adjNestValue?adjNestValue:newNestValue;
				for (int j=0; j<upperAdjNestValue; j++) {
					fes.append(spaceIndicator);
					fes.append(spaceIndicator);
				}
				fes.append((String)expressionItem.get(FILTER_ITEM_MAP_ENTRY));
				fes.append(newlineIndicator);
				
				// This test is always true within the loop bounds, so every item except the last
				// is followed by its condition line. The condition is indented by the smaller of
				// this item's level and the next item's level.
				if (i <= lastI-1) {
					int rightAdjNestVal = ((Integer)((Map)expressionInfo.get(i+1)).get(NESTING_MAP_ENTRY)).intValue();	
					int indentLvl = newNestValue>rightAdjNestVal?rightAdjNestVal:newNestValue;
					for (int k=0; k<indentLvl; k++) {
						fes.append(spaceIndicator);
						fes.append(spaceIndicator);
					}
					fes.append((String)expressionItem.get(LOGICAL_CONDITION_MAP_ENTRY));
					fes.append(newlineIndicator);
				}
				
				adjNestValue = newNestValue;
			}
			// The last item gets no condition line, so the output does not end with a dangling AND
			// or OR.
			expressionItem = (Map) expressionInfo.get (lastI);
			newNestValue = ((Integer)expressionItem.get(NESTING_MAP_ENTRY)).intValue();			
			upperAdjNestValue = newNestValue>adjNestValue?adjNestValue:newNestValue;
			for (int j=0; j<upperAdjNestValue; j++) {
				fes.append(spaceIndicator);
				fes.append(spaceIndicator);
			}			
			fes.append((String)expressionItem.get(FILTER_ITEM_MAP_ENTRY));		
		} else {
			expressionItem = (Map) expressionInfo.get(firstI);
			fes.append((String)expressionItem.get(FILTER_ITEM_MAP_ENTRY));		
		}
		return fes.toString();
	}
	
	
	/**
	 * Formats a range of the expression of a logic tree in the given locale, as
	 * {@link Util#getFormattedExpressionString(List, int, int, int)} does for its expression
	 * information; an empty tree gives "".
	 */
	public static String getFormattedExpressionString(SimpleFilterLogicTreeInterface logicTree, Locale locale, int format, int firstElement, int lastElement) {
		List expressionInfo = getExpressionInfo(logicTree, format, locale);
		if (expressionInfo == null || expressionInfo.isEmpty())
			return "";
		return getFormattedExpressionString(expressionInfo, format, firstElement, lastElement);
	}
	
	
	/** 
	 * Generates a verbalized filter expression string that describes a specified logic tree.
	 * The user can specify the format of the filter expression string, hypertext markup 
	 * language (HTML) or plain text.
	 * 
	 * @param logicTree Logic tree at the root of which the expression text characterizes 
	 * a filter clause.
	 * @param format Flag that indicates the format, HTML or plain text, used for the expression.
	 * @param locale The locale for which the contents of the filter clause expression is determined.
	 * If no locale is specified, the default locale is used.
	 * @return String representing the contents of the filter clause expression.
	 */
	public static String getExpressionString(SimpleFilterLogicTreeInterface logicTree, int format, Locale locale) {
		List expressionInfo = getExpressionInfo (logicTree, format, locale);
		if (expressionInfo == null)
			return "";
		StringBuffer expressionStringBuffer = new StringBuffer();
		String spaceIndicator = TEXT_SPACE;
		if (format == HTML) {
			spaceIndicator = HTML_NBSP;
		}
		int listSize = expressionInfo.size();
		Map mapInfo;
		// This builds a single-line form: text, condition, text, and so on, with no indentation.
		// The final entry is appended without its condition. An empty list would fail on index
		// listSize-1, but the tree walk always adds at least one entry when the root is non-null.
		for(int i=0; i<listSize-1; i++) {
			mapInfo = (Map) expressionInfo.get(i);		
			expressionStringBuffer.append(new StringBuffer().append(mapInfo.get(FILTER_ITEM_MAP_ENTRY)).append(spaceIndicator).append((String)mapInfo.get(LOGICAL_CONDITION_MAP_ENTRY)).append(spaceIndicator).toString());
		}
		expressionStringBuffer.append(((Map) expressionInfo.get (listSize-1)).get(FILTER_ITEM_MAP_ENTRY));
		return expressionStringBuffer.toString();
	}
	
	
	/** 
	 * Generates a verbalized filter expression string that describes a specified logic tree.
	 * The user can specify the format of the filter expression string, hypertext markup 
	 * language (HTML) or plain text.  No locale is supplied, so the default locale is used.
	 * 
	 * @param logicTree Logic tree at the root of which the expression text characterizes 
	 * a filter clause.
	 * @param format Flag that indicates the format, HTML or plain text, used for the expression.
	 * @return String representing the contents of the filter clause expression.
	 */
	public static String getExpressionString(SimpleFilterLogicTreeInterface logicTree, int format) {
		return getExpressionString(logicTree, format, null);
	}
		
	
	/**
	 * Generates a filter expression that describes the specified logic tree. The user can
	 * specify the format of the filter expression string, hypertext markup language (HTML) 
	 * or plain text. For each node in the filter expression, a Map collection object is 
	 * created to represent the node and its corresponding qualities.  The following
	 * node qualities can be represented:
	 * <ul>
	 * <li>The text that describes the node</li>
	 * <li>The logical condition model for the text (AND/OR/ or no condition)</li>
	 * <li>The nesting level for the text (used for indenting lines)</li>
	 * <li>The filter item and the test node it represents</li>
	 * </ul>
	 * These node qualities can be accessed by retrieving the Map object found at the
	 * given position of the List. The following Map keys are provided to access the 
	 * node qualities: {@link Util#FILTER_ITEM_MAP_ENTRY}, 
	 * {@link Util#LOGICAL_CONDITION_MAP_ENTRY}, {@link Util#NESTING_MAP_ENTRY}, 
	 * {@link Util#LOGICAL_NODE_MAP_ENTRY}.
	 * 
	 * @param logicTree Logic tree whose Map representation of its node qualities
	 * is returned in a List collection.
	 * @param format Flag that indicates the format, HTML or plain text, used for the expression.
	 * @param locale The locale for which the contents of the filter clause expression is determined.
	 * If no locale is specified, the default locale is used.
	 * @return List collection representation of a filter expression.
	 * @see java.util.List
	 * @see java.util.Map
	 */
	public static List getExpressionInfo(SimpleFilterLogicTreeInterface logicTree, int format, Locale locale) {
		if (logicTree == null)
			return null;
		if (logicTree.getRoot() == null)
			return null;

		// The labels for NOT, AND and OR are localized through the resource bundle using the
		// "Util." prefix. A null locale means the bundle's default locale.
		String notConditionString = RB.getStringResource(RB_KEY, "Negate.Condition.aka.NOT.Label.txt", locale),
				andConditionString = RB.getStringResource (RB_KEY, "Boolean.AND.Label.txt", locale),
		        orConditionString = RB.getStringResource(RB_KEY, "Boolean.OR.Label.txt", locale),
	        	spaceIndicator,
			    newlineIndicator,
	        	leftParenthesisIndicator,
	        	rightParenthesisIndicator;		
		if (format == HTML) {
			spaceIndicator = HTML_NBSP;
			newlineIndicator = HTML_BREAK;
			leftParenthesisIndicator = HTML_LEFT_PARENTHESIS;
			rightParenthesisIndicator = HTML_RIGHT_PARENTHESIS;
		} else {	// TEXT
			spaceIndicator = TEXT_SPACE;
			newlineIndicator = TEXT_NEWLINE;	
			leftParenthesisIndicator = TEXT_LEFT_PARENTHESIS;
			rightParenthesisIndicator = TEXT_RIGHT_PARENTHESIS;				
		}
		return getExpressionInfo(logicTree, spaceIndicator, newlineIndicator, leftParenthesisIndicator, rightParenthesisIndicator,
							        notConditionString, andConditionString, orConditionString);
	}
	
	
	/**
	 * Generates a filter expression that describes the specified logic tree. The user can
	 * specify the format of the filter expression string, hypertext markup language (HTML) 
	 * or plain text. For each node in the filter expression, a Map collection object is 
	 * created to represent the node and its corresponding qualities.  The following
	 * node qualities can be represented:
	 * <ul>
	 * <li>The text that describes the node</li>
	 * <li>The logical condition model for the text (AND/OR/ or no condition)</li>
	 * <li>The nesting level for the text (used for indenting lines)</li>
	 * <li>The filter item and the test node it represents</li>
	 * </ul>
	 * These node qualities can be accessed by retrieving the Map object found at the
	 * given position of the List. The following Map keys are provided to access the 
	 * node qualities: {@link Util#FILTER_ITEM_MAP_ENTRY}, 
	 * {@link Util#LOGICAL_CONDITION_MAP_ENTRY}, {@link Util#NESTING_MAP_ENTRY}, 
	 * {@link Util#LOGICAL_NODE_MAP_ENTRY}. No specific locale is supplied, so the default
	 * locale is used. 
	 * 
	 * @param logicTree Logic tree whose Map representation of its node qualities
	 * is returned in a List collection.
	 * @param format Flag that indicates the format, HTML or plain text, used for the expression.
	 * @return List collection representation of a filter expression.
	 * @see java.util.List
	 * @see java.util.Map
	 */	
	public static List getExpressionInfo(SimpleFilterLogicTreeInterface logicTree, int format) {
		return getExpressionInfo(logicTree, format, null);
	}

	/**
	 * As {@link Util#getExpressionInfo(SimpleFilterLogicTreeInterface, int, Locale)}; when
	 * indentedText is true each Map also holds, under "VirText", the node text indented by two
	 * space indicators per nesting level, for lists that show one node per line.
	 */
	public static List getExpressionInfo(SimpleFilterLogicTreeInterface logicTree, int format, Locale locale, boolean indentedText) {
		List expressionInfo = getExpressionInfo(logicTree, format, locale);
		if (expressionInfo != null && indentedText) {
			String spaceIndicator = format == HTML ? HTML_NBSP : TEXT_SPACE;
			for (int i = 0; i < expressionInfo.size(); i++) {
				Map nodeInfo = (Map) expressionInfo.get(i);
				StringBuffer text = new StringBuffer();
				for (int j = ((Integer) nodeInfo.get(NESTING_MAP_ENTRY)).intValue(); j > 0; j--)
					text.append(spaceIndicator).append(spaceIndicator);
				text.append(nodeInfo.get(FILTER_ITEM_MAP_ENTRY));
				nodeInfo.put("VirText", text.toString());
			}
		}
		return expressionInfo;
	}
		
	
	/**
	 * Generates a filter expression that describes the specified logic tree. The user can
	 * specify a new line indicator, space indicator, left and right parentheses indicator, and 
	 * condition operator indicators for the representation of the filter expression string. 
	 * For each node in the filter expression, a Map collection object is 
	 * created to represent the node and its corresponding qualities.  The following
	 * node qualities can be represented:
	 * <ul>
	 * <li>The text that describes the node</li>
	 * <li>The logical condition model for the text (AND/OR/ or no condition)</li>
	 * <li>The nesting level for the text (used for indenting lines)</li>
	 * <li>The filter item and the test node it represents</li>
	 * </ul>
	 * These node qualities can be accessed by retrieving the Map object found at the
	 * given position of the List. The following Map keys are provided to access the 
	 * node qualities: {@link Util#FILTER_ITEM_MAP_ENTRY}, 
	 * {@link Util#LOGICAL_CONDITION_MAP_ENTRY}, {@link Util#NESTING_MAP_ENTRY}, 
	 * {@link Util#LOGICAL_NODE_MAP_ENTRY}.
	 * 
	 * @param logicTree Logic tree whose Map representation of its node qualities
	 * is returned in a List collection.
	 * @param spaceIndicator Flag that indicates what to use as a space character in the expression.
	 * @param newlineIndicator New line character sequence
	 * @param leftParenthesisIndicator Flag that indicates what to use as a left parenthesis 
	 * in the expression.
	 * @param rightParenthesisIndicator Flag that indicates what to use as a right parenthesis 
	 * in the expression.
	 * @param notConditionIndicator Flag that indicates what to use as the NOT in the grouping 
	 * to describe the condition.
	 * @param andConditionIndicator Flag that indicates what to use as the AND in the grouping 
	 * to describe the condition.
	 * @param orConditionIndicator Flag that indicates what to use as the OR in the grouping
	 * to describe the condition.
	 * @return List collection representation of a filter expression.
	 * @see java.util.List
	 * @see java.util.Map
	 */		
	public static List getExpressionInfo(SimpleFilterLogicTreeInterface logicTree, String spaceIndicator, 
											String newlineIndicator, String leftParenthesisIndicator, String rightParenthesisIndicator,
											 String notConditionIndicator, String andConditionIndicator, String orConditionIndicator) {
		if (logicTree == null)
			return null;
		if (logicTree.getRoot() == null)
			return null;
		
		// The walk starts at nest level 0 with an empty prefix and suffix. The root's left-most
		// leaf therefore carries no opening text.
		List expressionInfo = new ArrayList();
		formatTree(expressionInfo, 
					logicTree.getRoot(), 
						0,	
							"",	
								"", 
									spaceIndicator,	newlineIndicator,
									leftParenthesisIndicator, rightParenthesisIndicator,
										notConditionIndicator, andConditionIndicator, orConditionIndicator);
		return expressionInfo;
	}	
	
	
	/**
	 * Creates a map of filter expression node qualities. The qualities of the node 
	 * are the textual representation, the nesting level of the node, the logical 
	 * condition, and the node itself.  The filter expression text is surrounded by a prefix and a
	 * suffix.
	 * 
	 * @param nestLevel Nesting level of filter expression node.
	 * @param prefix Prefix to prepend to the filter expression text.
	 * @param filterLogicTestNode Filter expression node whose details are used to help create 
	 * the Map structure that will contain node-specific data.
	 * @param suffix Suffix to append to the filter expression text.
	 * @return Map containing the text of the filter expression node, the nesting level, an empty
	 * characterization of the logical condition, and the corresponding logical tree node. 
	 */	
	private static Map formatNode(int nestLevel, String prefix, FilterLogicTestNodeInterface filterLogicTestNode, String suffix) {
		// The text is prefix + node.toString() + suffix. The prefix and suffix carry any NOT and
		// parenthesis markers inherited from the ancestors. The condition is left empty here;
		// formatTree fills it in later on whichever entry ends a left branch.
		StringBuffer filterItemText = new StringBuffer();
		filterItemText.append(prefix);
		filterItemText.append(filterLogicTestNode.toString());
		filterItemText.append(suffix);		
		Map nodeInfo = new HashMap(5);
		nodeInfo.put(Util.FILTER_ITEM_MAP_ENTRY, filterItemText.toString());
		nodeInfo.put(Util.NESTING_MAP_ENTRY, new Integer(nestLevel));
		nodeInfo.put(Util.LOGICAL_CONDITION_MAP_ENTRY, "");
		nodeInfo.put(Util.LOGICAL_NODE_MAP_ENTRY, filterLogicTestNode);
		return nodeInfo;
	}
	
	
	/**
	 * Recursively formats tree/logic in search of nodes that can be represented by text.
	 * To format the text, the logical node is checked for negation.  The logical test
	 * node, if it exists, is formatted with the given prefix and suffix and 
	 * added to the provided list structure.
	 * @param logicTree List collection representation of a filter expression.
	 * @param logicNode Logical tree node to be formatted.
	 * @param nestLevel Indentation level
	 * @param prefixText Prefix to prepend to textual representation of test node.
	 * @param suffixText Suffix to append to textual representation of test node.
	 * @param spaceIndicator Flag that indicates what to use in placing a space 
	 * between the elements of the filter expression.
	 * @param newlineIndicator Flag that indicates what to use in placing a newline 
	 * break between the elements of the filter expression.
	 * @param leftParenthesisIndicator Flag that indicates what to use as a left parenthesis 
	 * in the expression.
	 * @param rightParenthesisIndicator Flag that indicates what to use as a right parenthesis 
	 * in the expression.
	 * @param notConditionIndicator Flag that indicates what to use as the NOT in the 
	 * grouping to describe the condition.
	 * @param andConditionIndicator Flag that indicates what to use as the AND in the 
	 * grouping to describe the condition.
	 * @param orConditionIndicator Flag that indicates what to use as the OR in the 
	 * grouping  to describe the condition.
	 * @return None
	 */	
	private static void formatTree(List logicTree, SimpleFilterLogicTreeNodeInterface logicNode, int nestLevel, String prefixText, String suffixText, String spaceIndicator, String newlineIndicator, String leftParenthesisIndicator, String rightParenthesisIndicator, String notConditionIndicator, String andConditionIndicator, String orConditionIndicator) {
		if (logicNode == null) {
			// A null subtree still produces an entry. Its node is null, so the toString call in
			// formatNode throws an exception. This keeps callers from silently dropping a branch.
			logicTree.add(formatNode(nestLevel, prefixText, null, suffixText));
		} else {		
			FilterLogicTestNodeInterface logicalTestNode = logicNode.getTestNode();
			boolean isNegated = logicNode.isNegated();
						
			if (logicalTestNode != null) {				
				logicTree.add(formatNode(nestLevel, prefixText, logicalTestNode, suffixText));		
				
			} else {
				StringBuffer leftPrefix = new StringBuffer(),
								leftSuffix = new StringBuffer();
				int leftNestLevel = nestLevel;
				leftPrefix.append(prefixText);
				leftSuffix.append(suffixText);
				
				// For a negated group, the opening "NOT (" goes onto the prefix of the group's
				// first leaf, and " )" is inserted ahead of any inherited closers on the suffix.
				// This keeps the nesting order of the closing markers correct.
				if (isNegated) {
					// add the negation condition straight away
					leftPrefix.append(notConditionIndicator);
					leftPrefix.append(spaceIndicator);
					leftPrefix.append(leftParenthesisIndicator);
					leftPrefix.append(spaceIndicator);	
					
					leftSuffix.insert(0, rightParenthesisIndicator);
					leftSuffix.insert(0, spaceIndicator);
				} 
				
				String logicalCondition = logicNode.getLogicalCondition();
				SimpleFilterLogicTreeNodeInterface leftBranch = logicNode.getLeftChild(),
													  rightBranch = logicNode.getRightChild(),
													  parent = logicNode.getParent();						
				if (logicalCondition == null) {
					// No logical condition on this node; a negated node already
					//  carries its parentheses in the prefix and suffix above.
					if (leftBranch != null) {
						formatTree(logicTree, 
									  leftBranch, 
									  	leftNestLevel, 
											leftPrefix.toString(), 
												leftSuffix.toString(),	
													spaceIndicator, newlineIndicator,
														leftParenthesisIndicator, rightParenthesisIndicator,
														 	notConditionIndicator, andConditionIndicator, orConditionIndicator);
					}
					
					if (rightBranch != null) {
						if (!isNegated) {
							// Wrap the right branch in parentheses unless the
							//  negation has already added them.
							leftPrefix.append(leftParenthesisIndicator);
							leftPrefix.append(spaceIndicator);
							leftSuffix.insert(0, rightParenthesisIndicator);							
							leftSuffix.insert(0, spaceIndicator);
						}
						
						// Without a logical condition, the right branch is indented one level
						// deeper than the left branch and shares the same accumulated prefix and
						// suffix.
						leftNestLevel++;
						formatTree(logicTree, 
									  rightBranch, 
									  	leftNestLevel, 
									  		leftPrefix.toString(), 
									  			leftSuffix.toString(),
												spaceIndicator, newlineIndicator,
													leftParenthesisIndicator, rightParenthesisIndicator,
														  notConditionIndicator, andConditionIndicator, orConditionIndicator);
					}
					
				} else {					
					// Get to bottom left
					if (isNegated) {
						// If parent's left child is itself in addition
						//  to being negated, have to add nest layer
						//  to account for extra parentheses from negation
						if (parent != null) {
							// A negated node that is its parent's left child adds an extra nest
							// level for the parentheses that the negation introduces.
							if (parent.getLeftChild() == logicNode) {
								leftNestLevel++;
							}
						}
					} 
					// The left branch receives an empty suffix, because closing markers belong
					// only to the last leaf of the whole group, which is reached through the right
					// branch.
					formatTree(logicTree, 
								  leftBranch, 
								  	leftNestLevel, 
								  		leftPrefix.toString(), 
								  			"",									
												spaceIndicator, newlineIndicator,
								  					leftParenthesisIndicator, rightParenthesisIndicator,
													 	 	notConditionIndicator, andConditionIndicator, orConditionIndicator);		
					
					// Attach the logical condition to the last entry of the left branch
					Map nodeInfo = (Map) logicTree.get(logicTree.size()-1);
					if (SimpleFilterLogicTreeInterface.AND.equals(logicalCondition)) {
						nodeInfo.put(LOGICAL_CONDITION_MAP_ENTRY, andConditionIndicator);
					} else if (SimpleFilterLogicTreeInterface.OR.equals(logicalCondition)) {
						nodeInfo.put(LOGICAL_CONDITION_MAP_ENTRY, orConditionIndicator);						
					}
					
					StringBuffer rightPrefix = new StringBuffer();		
					// Wrap a right branch that is a subgroup in parentheses, unless it is a
					//  negated branch without a logical condition.
					if (rightBranch != null && rightBranch.getTestNode() == null
						&& (rightBranch.getLogicalCondition() != null || (!rightBranch.isNegated()))) {
						rightPrefix.append(leftParenthesisIndicator);
						rightPrefix.append(spaceIndicator);
						
						leftSuffix.insert(0, rightParenthesisIndicator);
						leftSuffix.insert(0, spaceIndicator);
						
						leftNestLevel++;						
					}
					formatTree(logicTree, 
								  rightBranch, 
								  	leftNestLevel, 
								  		rightPrefix.toString(), 
								  			leftSuffix.toString(),
							  					spaceIndicator, newlineIndicator,
							  							leftParenthesisIndicator, rightParenthesisIndicator,
														 	notConditionIndicator, andConditionIndicator, orConditionIndicator);						
				}
			}
		}
	}
}
