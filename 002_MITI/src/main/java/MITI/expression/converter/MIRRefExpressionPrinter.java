/*
 * Prints an expression by replacing element nodes with the text of the expressions they reference,
 * recursively, using child printer instances whose flags are merged back into the parent. Each
 * element node's rendering is stored in nodeExps, so a node met again reuses the same text. A
 * child is given that entry before it recurses, which breaks cycles. Alternatives are sorted and
 * joined with the union separator, and text longer than MAX_EXP_LENGTH marks the result too
 * complex, so toString returns a fixed notice.
 */
package MITI.expression.converter;

import MITI.expression.analyzer.decoration.MIRDecorUtil;
import MITI.expression.analyzer.parser.MIRParserHelper;
import MITI.sdk.MIRElement;
import MITI.sdk.MIRElementNamePart;
import MITI.sdk.MIRElementNode;
import MITI.sdk.MIRExpressionNode;
import MITI.sdk.MIROperatorNode;
import MITI.sdk.MIRStatementNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;

public class MIRRefExpressionPrinter extends MIRExpressionConverter {
	
	/**
	 * Once a printer's buffer passes this length, that printer and every parent that merges it
	 * report the fixed notice instead of text.
	 */
	private static final int MAX_EXP_LENGTH = 32767; //maximum supported length of expressions
	
	/**
	 * Maps each element node to the child printer that rendered it. Children get a copy, and their
	 * entries are copied back after each reference is printed.
	 */
	private Map<MIRElementNode, MIRRefExpressionPrinter> nodeExps = new HashMap<>();
	private boolean expTooComplex = false;
	
	public MIRRefExpressionPrinter() {
		super(0, 0);
	}
	
	protected void clearExpression() {
		super.clearExpression();
		
		// The null check is needed because the superclass constructor calls this method before
		// this class's field initializer has run.
		if (nodeExps != null)
			nodeExps.clear();
	}
	
	public String toString() {
		if (!expTooComplex)
			return super.toString();
		
		return "### Expression is too complex ###";
	}
	
	protected String getElementName(MIRElement element) {
		return element.getName();
	}
	
	protected String formatString(String text) {
		return text.trim();
	}

	protected String getNodeText(MIRExpressionNode expressionNode) {
		// Element and delimiter nodes with no original text fall back to their name; any other
		// node with empty text adds nothing, because addText drops empty strings.
		if (expressionNode.getOriginalText().isEmpty() &&
				(expressionNode.getElementType() == 111 ||
				 expressionNode.getElementType() == 107))
			return expressionNode.getName();

		return expressionNode.getOriginalText();
	}
	
	/**
	 * Carries over only the complexity and too-complex flags; the caller appends the child's text
	 * itself.
	 */
	protected void merge(MIRRefExpressionPrinter child) {
		if (!child.isSimple())
			setComplex();

		expTooComplex |= child.expTooComplex;
	}
	
	protected MIRRefExpressionPrinter getNewExpressionPrinter() {
		MIRRefExpressionPrinter childRep = new MIRRefExpressionPrinter();
		// A child inherits followRefs but starts with an empty cache, an empty buffer and the
		// simple flag set.
		childRep.followRefs = this.followRefs;
		
		return childRep;
	}

	/**
	 * Hook for subclasses. Returning false means references that are not expression nodes add no
	 * text, which later makes the element fall back to its own name.
	 */
	protected boolean handleElement() {
		return false;
	}	
	
	protected void printOperatorNode(MIROperatorNode expressionNode) {
		if (expressionNode.getLeftExpressionNode() != null) {
			boolean refFollowed_old = followRefs;
			// The left operand follows references only when its last part does not reference the
			// right operand (after MIRParserHelper.SKIP_PREDICATE_NODE). The old value is restored
			// afterwards, so the right operand uses the caller's setting.
			followRefs = !(
					(expressionNode.getLeftExpressionNode() instanceof MIRElementNode) &&
					MIRDecorUtil.getLastPart((MIRElementNode)expressionNode.getLeftExpressionNode()).
										getReferencedElements().contains(
															MIRParserHelper.SKIP_PREDICATE_NODE(
																	expressionNode.getRightExpressionNode()))
					);
			printExpressionNode(expressionNode.getLeftExpressionNode());
			followRefs = refFollowed_old;
		}
		
		addNode(expressionNode);
		
		if (expressionNode.getRightExpressionNode() != null)
			printExpressionNode(expressionNode.getRightExpressionNode());
		
		if (expressionNode.getConditionExpressionNode() != null)
			printExpressionNode(expressionNode.getConditionExpressionNode());
	}

	protected void printElementNode(MIRElementNode expressionNode) {
		MIRRefExpressionPrinter expressionPrinter = nodeExps.get(expressionNode);
		
		if (expressionPrinter == null) {
			expressionPrinter = getNewExpressionPrinter();
			
			// Starts from this printer's too-complex state, so once the limit is hit, every later
			// element falls back to its own text.
			expressionPrinter.expTooComplex |= this.expTooComplex;
			
			List<MIRElementNamePart> parts = expressionNode.getElementNamePartByPosition();
			MIRElementNamePart lastPart = parts.get(expressionNode.getElementNamePartCount() - 1);
			int refCount = lastPart.getReferencedElementCount();
			
			if (followRefs && refCount > 0) {
				ArrayList<String> elements = new ArrayList<String>();
				
				for (MIRElement element : (SortedSet<MIRElement>) (SortedSet) lastPart.getReferencedElements()) {
					MIRRefExpressionPrinter childPrinter = getNewExpressionPrinter();
					
					if (element == expressionNode.getQueryNode())
						continue;
					
					if (element.isInstanceOf((short) 113)) {
						// The child gets this node mapped to its still-empty printer, so a path
						// that leads back here prints that empty text instead of recursing without
						// end.
						childPrinter.nodeExps.putAll(nodeExps);
						childPrinter.nodeExps.put(expressionNode, expressionPrinter); //prevent loops
						childPrinter.printExpressionNode((MIRExpressionNode)element);

						if (!childPrinter.isSimple())
							expressionPrinter.setComplex();
						
						String expStr = childPrinter.toString();
						
						if (!expStr.isEmpty())
							elements.add(expStr);
					}
					else if (handleElement()) {
						childPrinter.addElement(element);
						String expStr = childPrinter.toString();
						
						if (!expStr.isEmpty())
							elements.add(expStr);
					}
					
					expressionPrinter.merge(childPrinter);
					nodeExps.putAll(childPrinter.nodeExps);
				}
	
				// The node prints its own text if the limit was hit or any reference gave no text.
				// Otherwise the texts are sorted and joined: "b+c" and "a" become "a; b+c", since
				// addText puts a space after ';'.
				if (expressionPrinter.expTooComplex ||
					lastPart.getReferencedElementCount() != elements.size())
					expressionPrinter.addNode(expressionNode);
				else {
					Collections.sort(elements);
					
					Iterator<String> it = elements.iterator();
					
					while (it.hasNext()) {
						expressionPrinter.addText(it.next());
						
						if (it.hasNext())
							expressionPrinter.addDelimiter(getUnionSeparator());
					}
				}
			}
			else {
				expressionPrinter.addNode(expressionNode);
			}
			
			expressionPrinter.expTooComplex |= (expressionPrinter.length() > MAX_EXP_LENGTH);
			
			// Cached only after the length check, so the next time this node appears, the stored
			// text and flags are reused as they are.
			nodeExps.put(expressionNode, expressionPrinter);
		}

		// Runs for both new and cached renderings, so every occurrence passes its flags up to this
		// printer.
		merge(expressionPrinter);
		addText(expressionPrinter.toString());
	}		

	protected void printStatementNode(MIRStatementNode expressionNode) {
		// Turns followRefs on for every statement, even one with no references, and nothing turns
		// it back off. Each reference is printed by its own child printer, not resolved through
		// getRefNode. The results are then sorted and joined by the union separator.
		followRefs = true;
		
		if (expressionNode.getReferencedExpressionNodeCount() > 0) {
			ArrayList<String> expressions = new ArrayList<String>();

			for (MIRExpressionNode ref : (SortedSet<MIRExpressionNode>) (SortedSet) expressionNode.getReferencedExpressionNodes()) {
				MIRRefExpressionPrinter childPrinter = getNewExpressionPrinter();
				childPrinter.printExpressionNode(ref);
				expressions.add(childPrinter.toString());
				merge(childPrinter);
			}
		
			Collections.sort(expressions);
			Iterator<String> it = expressions.iterator();
			
			while(it.hasNext()) {
				addText(it.next());
				
				if (it.hasNext())
					addDelimiter(getUnionSeparator());
			}
		}
		else
			super.printStatementNode(expressionNode);
	}
}
