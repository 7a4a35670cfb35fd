/*
 * Turns a MIR expression model into a flat text expression by walking its node tree recursively
 * and appending tokens to one shared buffer. Each public convertExpression entry point first
 * resets state through clearExpression. It then either emits the map's plain operation text or
 * source feature names, or prints every statement of the expression. printExpressionNode
 * dispatches each node by element type to a per-kind printer, wraps block nodes in parentheses and
 * uses a set of the nodes on the current path to stop cycles. All text goes through addText, which
 * manages spacing, and addNode also clears the simple flag for most node types. Subclasses supply
 * element names and may override text formatting, separators and the per-kind printers.
 */
package MITI.expression.converter;

import MITI.expression.analyzer.decoration.MIRDecorUtil;
import MITI.expression.functions.FunctionFormat;
import MITI.expression.functions.MIRFunctionMapping;
import MITI.messages.MIRExpressionLib.EXPLIB;
import MITI.sdk.MIRBranchingNode;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRConstantNode;
import MITI.sdk.MIRDelimiterNode;
import MITI.sdk.MIRElement;
import MITI.sdk.MIRElementNamePart;
import MITI.sdk.MIRElementNode;
import MITI.sdk.MIRExpression;
import MITI.sdk.MIRExpressionNode;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFeatureMap;
import MITI.sdk.MIROperationNode;
import MITI.sdk.MIROperatorNode;
import MITI.sdk.MIRPredicate;
import MITI.sdk.MIRPredicateNode;
import MITI.sdk.MIRQueryNode;
import MITI.sdk.MIRStatementNode;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * A base class for the converters that convert MIR expression into traditional string expression
 *
 */
public abstract class MIRExpressionConverter {
	/**
	 * Looked up by printOperationNode using the function name and argument count to choose how a
	 * call is rendered.
	 */
	private MIRFunctionMapping functions;
	/**
	 * Output buffer shared by every print method; clearExpression replaces it with a new, empty
	 * one.
	 */
	private StringBuffer exp = new StringBuffer();
	/**
	 * Starts true and is cleared by addNode for node types outside its short list; only
	 * clearExpression or setSimple turn it back on.
	 */
	private boolean simple = true;
	/**
	 * When true, printElementNode prints referenced expression nodes in place of the element's
	 * name; printStatementNode turns it on for statements with references.
	 */
	protected boolean followRefs = false;
	
	/**
	 * 
	 * @param set Shows what function set to use to produce expression (see {@link MIRFunctionMapping} fields for details)
	 * @param variant Shows what variant of the function set to use (see {@link MIRFunctionMapping} fields for details)
	 */
	public MIRExpressionConverter(
			int set,
			int variant) {
		super();
		this.functions = new MIRFunctionMapping(set, variant);
		// This is a virtual call made from the constructor, so a subclass override runs before
		// that subclass's own field initializers have run.
		clearExpression();
	}
	
	protected MIRFunctionMapping getFunctions() {
		return functions;
	}
	
	protected void clearExpression() {
		exp = new StringBuffer();
		simple = true;
		followRefs = false;
	}
	
	protected int length() {
		return exp.length();
	}
	
	public String toString() {
		return exp.toString();
	}

	/**
	 * 
	 * @return True if the traditional expression produced is simple enough to be understandable
	 */
	public boolean isSimple() {
		return simple;
	}
	
	/**
	 * Setting simplicity status to {@code true}
	 */
	public void setSimple() {
		this.simple = true;
	}
	
	/**
	 * Setting simplicity status to {@code false}
	 */
	public void setComplex() {
		this.simple = false;
	}

	/*
	 * Retrieves a traditional expression string for a give {@link MIRElement}
	 */
	protected abstract String getElementName(MIRElement element);
	
	/**
	 * Provides a traditional expression string for an expression associated with given classifier map
	 * 
	 * @param classifierMap
	 * @return String containing given classifier map in a traditional way
	 */
	public final String convertExpression(MIRClassifierMap classifierMap) {
		// Resets the buffer, the simple flag and followRefs, so one converter instance can be
		// reused for many maps.
		clearExpression();
		MIRExpression expression = classifierMap.getExpression();
		
		if (expression == null) {
			addText(classifierMap.getOperation());
		}
		else {
			printExpression(expression);
		}
		
		return toString();
	}

	/**
	 * Provides a traditional expression string for an expression associated with given feature map
	 * 
	 * @param featureMap
	 * @return String containing given feature map in a traditional way
	 */
	public final String convertExpression(MIRFeatureMap featureMap) {
		clearExpression();
		MIRExpression expression = featureMap.getExpression();

		if (expression == null) {
			// An empty operation with one source feature prints that feature's name. Two source
			// features print as "A = B" only when the destination feature and its classifier have
			// the tested element types. Any other case leaves the result empty.
			if (featureMap.getOperation().isEmpty()) {
				MIRFeature feature = featureMap.getDestinationFeature();

				if (featureMap.getSourceFeatureCount() == 1) {
					addElement(featureMap.getSourceFeature(null));
				}
				else if (
						featureMap.getSourceFeatureCount() == 2 &&
						feature.getElementType() == 84 &&
						feature.getClassifier() != null &&
						feature.getClassifier().getElementType() == 92) {
					Iterator<MIRFeature> it = featureMap.getSourceFeatureIterator();
					addElement((MIRElement)it.next());
					addText("=");
					addElement((MIRElement)it.next());
				}
			}
			else {
				addText(featureMap.getOperation());
			}
		}
		else {
			printExpression(expression);
		}
		
		return toString();
	}
	
	protected void printExpression(MIRExpression expression) {
		// Statements are printed in position order; with the default separator, statements "a" and
		// "b" give "a\nb", because delimiters get no added space.
		List<MIRStatementNode> statements = expression.getStatementNodeByPosition();
		
		for (int i = 0; i < statements.size(); i++) {
			if (i != 0)
				addDelimiter(getStatementSeparator());
			
			printExpressionNode(statements.get(i));
		}
	}
	
	/**
	 * Holds only the nodes on the current recursion path, not every node ever printed. A node met
	 * again while still on the path is a loop: it is logged and skipped. Removing each node on
	 * exit lets a shared subtree print in several sibling positions.
	 */
	Set<MIRExpressionNode> processedNodes = new HashSet<>();
	protected void printExpressionNode(MIRExpressionNode expressionNode) {
		if(!processedNodes.add(expressionNode)) {
			EXPLIB.WRN_EXPRESSION_TREE_LOOP.log();
			return;
		}
		
		// addDelimiter adds no space, so one is written by hand before "(" unless the buffer is
		// empty or already ends in "(", e.g. "a AND" then a block gives "a AND (…)".
		if (expressionNode.getBlock()) {
			if (exp.length() > 0 && exp.charAt(exp.length() - 1) != '(')
				addText(" ", false);
			
			addDelimiter("(");
		}
		
		// Each case casts to the node class that matches its element type; a type with no case
		// prints nothing, apart from parentheses if it is a block.
		switch (expressionNode.getElementType()) {
		case 103:
			printBranchingNode((MIRBranchingNode)expressionNode);
			break;
		case 104:
			printConstantNode((MIRConstantNode)expressionNode);
			break;
		case 107:
			printDelimiterNode((MIRDelimiterNode)expressionNode);
			break;
		case 111:
			printElementNode((MIRElementNode)expressionNode);
			break;
		case 114:
			printOperationNode((MIROperationNode)expressionNode);
			break;
		case 115:
			printOperatorNode((MIROperatorNode)expressionNode);
			break;
		case 118:
			printPredicateNode((MIRPredicateNode)expressionNode);
			break;
		case 339:
			printQueryNode((MIRQueryNode)expressionNode);
			break;
		case 134:
			printStatementNode((MIRStatementNode)expressionNode);
			break;
		}
		
		if (expressionNode.getBlock())
			addDelimiter(")");
		
		// Taken off the path so later, non-nested visits to this node print normally.
		processedNodes.remove(expressionNode);
	}
	
	protected void printBranchingNode(MIRBranchingNode expressionNode) {
		// Prints the node's own text first, then its condition if any, then its child nodes in
		// position order, each spaced by addText.
		addNode(expressionNode);
		
		if (expressionNode.getConditionExpressionNode() != null)
			printExpressionNode(expressionNode.getConditionExpressionNode());
		
		List<MIRExpressionNode> expressions = expressionNode.getExpressionNodeByPosition();
		
		for (int i = 0; i < expressions.size(); i++)
			printExpressionNode(expressions.get(i));
	}
	
	protected void printConstantNode(MIRConstantNode expressionNode) {
		addNode(expressionNode);
	}
	
	protected void printDelimiterNode(MIRDelimiterNode expressionNode) {
		addNode(expressionNode);
		
		//something like "keyword = *"
		if (expressionNode.getName().equals("*") && expressionNode.getDelimiter().equals(","))
			return;
		
		// Children are joined by the node's own delimiter string, with no space added before it,
		// and the condition node, if any, comes last.
		List<MIRExpressionNode> expressions = expressionNode.getExpressionNodeByPosition();
		
		for (int i = 0; i < expressions.size(); i++) {
			if (i != 0)
				addDelimiter(expressionNode.getDelimiter());
		
			printExpressionNode(expressions.get(i));
		}
		
		if (expressionNode.getConditionExpressionNode() != null)
			printExpressionNode(expressionNode.getConditionExpressionNode());
	}
	
	protected void printElementNode(MIRElementNode expressionNode) {
		List<MIRElementNamePart> parts = expressionNode.getElementNamePartByPosition();
		// Only the last name part's references are used, so the list must hold at least one part.
		MIRElementNamePart lastPart = parts.get(parts.size() - 1);
		int refCount = lastPart.getReferencedElementCount();
		
		if (refCount > 0) {
			Iterator<MIRElement> it = lastPart.getReferencedElementIterator();
			
			// References that are this node's own query node are skipped. With followRefs on, each
			// reference of the tested type is printed in place and joined by the union separator.
			// The first reference that does not qualify ends the loop: the node prints its own
			// text when it has several references or that reference is of the tested type,
			// otherwise the referenced element's name.
			for (int i = 0; i < refCount; i++) {
				MIRElement element = (MIRElement)it.next();
				
				if (element == expressionNode.getQueryNode())
					continue;
				
				if (!followRefs || !element.isInstanceOf((short) 113)) {
					if (refCount > 1 || element.isInstanceOf((short) 113)) {
						addNode(expressionNode);
						return;
					}
					else {
						addElement(element);
						return;
					}
				}
				
				if (i != 0)
					addDelimiter(getUnionSeparator());
				
				printExpressionNode((MIRExpressionNode)element);
			}
		}
		else
			addNode(expressionNode);
	}

	protected void printOperationNode(MIROperationNode expressionNode) {
		List<MIRExpressionNode> expressions = expressionNode.getExpressionNodeByPosition();

		// A null or default format gives call syntax: the node text, or the mapping's
		// implementation name, then "(" and the arguments joined by ",". addText's spacing makes
		// two arguments come out as "f(a, b)".
		FunctionFormat format = functions.getFormat(expressionNode.getName(), expressions.size());

		if (format == null || format.isDefaultFormat()) {
			if (format == null)
				addNode(expressionNode);
			else
				addText(format.getImplName());
			
			addDelimiter("(");
			
			for (int i = 0; i < expressions.size(); i++) {
				if (i != 0)
					addDelimiter(",");
				
				printExpressionNode(expressions.get(i));
			}
			
			addDelimiter(")");
		}
		else {
			// Each '$' must be followed by one digit n, which is replaced by the n-th argument
			// (1-based); '\060' is the character '0', so "$2" gives index 2 - 1 = 1. The text
			// between placeholders is emitted as it is, and the rest of the template after the
			// last placeholder is emitted at the end.
			String formatString = format.getFormat();
			int pos = formatString.indexOf('$');
			
			while (pos != -1) {
				addText(formatString.substring(0, pos));
				
				MIRExpressionNode expressionNode2 = expressions.get(formatString.charAt(pos + 1) - '\060' - 1);
				
				if (expressionNode2 != null)
					printExpressionNode(expressionNode2);
				
				formatString = formatString.substring(pos + 2);
				pos = formatString.indexOf('$');
			}
			
			addText(formatString);
		}
	}

	protected void printOperatorNode(MIROperatorNode expressionNode) {
		// Output order is left operand, operator text, right operand, then condition. An operand
		// that is an element node whose last reference is the other operand prints only its own
		// node text, so that subexpression is not printed twice.
		if (expressionNode.getLeftExpressionNode() != null) {
			//check if the operator has the same operand twice
			if (expressionNode.getLeftExpressionNode() instanceof MIRElementNode &&
				MIRDecorUtil.getLastReference((MIRElementNode)expressionNode.getLeftExpressionNode()) == expressionNode.getRightExpressionNode()) {
				
				addNode(expressionNode.getLeftExpressionNode());
			}
			else
				printExpressionNode(expressionNode.getLeftExpressionNode());
		}
		
		addNode(expressionNode);
		
		if (expressionNode.getRightExpressionNode() != null) {
			//check if the operator has the same operand twice
			if (expressionNode.getRightExpressionNode() instanceof MIRElementNode &&
					MIRDecorUtil.getLastReference((MIRElementNode)expressionNode.getRightExpressionNode()) == expressionNode.getLeftExpressionNode()) {
					
					addNode(expressionNode.getRightExpressionNode());
				}
			else
				printExpressionNode(expressionNode.getRightExpressionNode());
		}
		
		if (expressionNode.getConditionExpressionNode() != null)
			printExpressionNode(expressionNode.getConditionExpressionNode());
	}

	protected void printPredicateNode(MIRPredicateNode expressionNode) {
		// Prefix predicate names go before the inner expression and all the others after it, each
		// group in position order.
		List<MIRPredicate> predicates = expressionNode.getPredicateByPosition();

		for (int i = 0; i < predicates.size(); i++) {
			MIRPredicate predicate = predicates.get(i);
		
			if (predicate.getPrefix())
				addText(predicate.getName());
		}

		if (expressionNode.getExpressionNode() != null)
			printExpressionNode(expressionNode.getExpressionNode());
		
		for (int i = 0; i < predicates.size(); i++) {
			MIRPredicate predicate = predicates.get(i);
		
			if (!predicate.getPrefix())
				addText(predicate.getName());
		}
	}

	protected void printQueryNode(MIRQueryNode expressionNode) {
		// Order is classifier element, feature delimiter, the query's own text, then its
		// statement; any part that is null is left out.
		if (expressionNode.getClassifierElementNode() != null)
			printExpressionNode(expressionNode.getClassifierElementNode());
		
		if (expressionNode.getFeatureDelimiterNode() != null)
			printExpressionNode(expressionNode.getFeatureDelimiterNode());

		addNode(expressionNode);
		
		if (expressionNode.getQueryStatementNode() != null)
			printExpressionNode(expressionNode.getQueryStatementNode());
	}

	protected void printStatementNode(MIRStatementNode expressionNode) {
		// A statement with references prints only those references, each resolved through
		// getRefNode and joined by the union separator; its own text and children are skipped.
		// followRefs stays on for the rest of the conversion because nothing here restores it.
		boolean refFollowed = false;
		
		if (expressionNode.getReferencedExpressionNodeCount() > 0) {
			followRefs = true;
			refFollowed = true;
			List expressionNodes = new ArrayList<>();
			expressionNodes.addAll(expressionNode.getReferencedExpressionNodes());
			
			for (int i = 0; i < expressionNodes.size(); i++) {
				if (i != 0)
					addDelimiter(getUnionSeparator());

				printExpressionNode(getRefNode((MIRExpressionNode)expressionNodes.get(i)));
			}
		}
		
		if (!refFollowed) {
			addNode(expressionNode);
			
			List<MIRExpressionNode> expressions = expressionNode.getExpressionNodeByPosition();

			for (int i = 0; i < expressions.size(); i++)
				printExpressionNode(expressions.get(i));
		}
	}

	//if given expression node is an element node whose last part references exactly one expression node,
	//then return the referenced node, otherwise - return original expression node
	private MIRExpressionNode getRefNode(MIRExpressionNode expressionNode) {
		if (expressionNode.getElementType() == 111) {
			MIRElementNode elementNode = (MIRElementNode)expressionNode;
			
			if (elementNode.getKind() == 2) {
				List<MIRElementNamePart> parts = elementNode.getElementNamePartByPosition();
				MIRElementNamePart lastPart = parts.get(parts.size() - 1);
				
				if (lastPart.getReferencedElementCount() == 1) {
					MIRElement refElement = lastPart.getReferencedElement(null);
					
					if (refElement.isInstanceOf((short) 113))
						return (MIRExpressionNode)refElement;
				}
			}
		}
		
		return expressionNode;
	}

	protected String formatString(String s) {
		return s;
	}
	
	protected String getNodeText(MIRExpressionNode expressionNode) {
		// Node types handled in the switch as constant and operation nodes print their original
		// source text; every other node prints its name.
		if (expressionNode.getElementType() == 104 ||
			expressionNode.getElementType() == 114)
			return expressionNode.getOriginalText();
		
		return expressionNode.getName();
	}
	
	protected void addElement(MIRElement element) {
		addText(getElementName(element), true);
	}
	
	protected void addNode(MIRExpressionNode expressionNode) {
		// Once cleared, the flag stays false for the rest of the conversion, even if later nodes
		// are of the allowed types.
		if (simple) {
			short type = expressionNode.getElementType();
			
			if (type != 104 &&
				type != 111 &&
				type != 117)
				simple = false;
		}
			
		addText(formatString(getNodeText(expressionNode)), true);
	}
	
	protected void addDelimiter(String delimiter) {
		addText(formatString(delimiter), false);
	}
	
	protected void addText(String text) {
		addText(formatString(text), true);
	}
	
	/**
	 * Empty text is dropped. When space is true, one space goes in first unless the buffer is
	 * empty or ends in '(', '.' or whitespace: "a" then "b" gives "a b", and "x." then "y" gives
	 * "x.y". Delimiters pass false, so "f" then "(" gives "f(".
	 */
	private void addText(String text, boolean space) {
		if (text.isEmpty())
			return;
		
		if (space && exp.length() > 0) {
			char firstCh = exp.charAt(exp.length() - 1);
			
			if (firstCh != '(' &&
				firstCh != '.' &&
				firstCh != ' ' &&
				firstCh != '\t' &&
				firstCh != '\r' &&
				firstCh != '\n') {
				exp.append(' ');
			}
		}
		
		exp.append(text);
	}
	
	/**
	 * 
	 * @return String that separates expression statements
	 */
	protected String getStatementSeparator() {
		// Default that subclasses may override; printExpression places it between statements.
		return "\n";
	}

	/**
	 * 
	 * @return String that separates union parts
	 */
	protected String getUnionSeparator() {
		// Default that subclasses may override; it joins the several referenced alternatives
		// printed for one element or statement.
		return ";";
	}
}
