package MITI.expression.analyzer.parser;

import MITI.expression.analyzer.engine.MIRParserOptions;
import MITI.expression.analyzer.engine.MIRToken;
import MITI.sdk.MIRBranchingNode;
import MITI.sdk.MIRConstantNode;
import MITI.sdk.MIRDelimiterNode;
import MITI.sdk.MIRElementNamePart;
import MITI.sdk.MIRElementNode;
import MITI.sdk.MIRExpressionNode;
import MITI.sdk.MIROperationNode;
import MITI.sdk.MIROperatorNode;
import MITI.sdk.MIRPredicateNode;
import MITI.sdk.MIRQueryNode;
import MITI.sdk.MIRStatementNode;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedSet;

/**
 * Class that helps building expression nodes
 * 
 */
public class MIRParserHelper
{
	/**
	 * Adds all nodes from a list to its initial parent
	 * @param parent				the parent of the node
	 * @param node					the node to add
	 */
	public static void ADD_ALL_NODES(MIRExpressionNode parent, MIRExpressionNode node)
	{
		// Appends each node of the sibling chain to the parent in order. The next node is fetched
		// before its back link is removed, so the walk follows the original chain.
		MIRExpressionNode current = node;
		while (current != null)
		{
			ADD_TO_PARENT(parent, current, -1);
			current = current.getNextExpressionNode();
			if (current != null)
				current.removePreviousExpressionNode();
		}
	}

	/**
	 * Adds the node as a child
	 * @param parent				the parent of the node
	 * @param node					the node to add
	 * @param pos					the node position
	 */
	public static void ADD_TO_PARENT(MIRExpressionNode parent, MIRExpressionNode node, int pos)
	{
		List<MIRExpressionNode> children = null;
		if (parent instanceof MIRDelimiterNode)
		{
			children = ((MIRDelimiterNode)parent).getExpressionNodeByPosition();
			((MIRDelimiterNode)parent).addExpressionNode(node);
		}
		else if (parent instanceof MIRStatementNode)
		{
			children = ((MIRStatementNode)parent).getExpressionNodeByPosition();
			((MIRStatementNode)parent).addExpressionNode(node);
		}
		else if (parent instanceof MIRBranchingNode)
		{
			children = ((MIRBranchingNode)parent).getExpressionNodeByPosition();
			((MIRBranchingNode)parent).addExpressionNode(node);
		}
		if (parent instanceof MIROperationNode)
		{
			children = ((MIROperationNode)parent).getExpressionNodeByPosition();
			((MIROperationNode)parent).addExpressionNode(node);
		}
		// Define node position
		if (children != null)
		{
			// A negative pos appends: the position comes from the size of the children list.
			if (pos < 0)
				node.setPosition((short)children.size());
			else
			{
				node.setPosition((short)pos);
				// Update remaining nodes
				short lastPos = -1;
				for (MIRExpressionNode child : children)
				{
					// Each child at pos, and each following child whose position does not exceed
					// the previous child's updated position, moves to one past the larger of the
					// two. The shift stops at the first gap. Example: children at 0,1,2 with pos 1
					// become 0,2,3.
					if (child.getPosition() == pos || (lastPos >= pos && child.getPosition() <= lastPos))
						child.setPosition((short)(Math.max(lastPos, child.getPosition()) + 1));
					lastPos = child.getPosition();
				}
			}
		}
	}

	/**
	 * Adds the node as a child of its last sibling
	 * @param parent				the first node in the chain
	 * @param node					the node to add
	 */
	public static void ADD_TO_LAST_NODE(MIRExpressionNode parent, MIRExpressionNode node)
	{
		// Find the last node
		if (node != null)
		{
			// A null node is ignored. Otherwise parent must not be null, and the whole chain is
			// walked to reach its end.
			MIRExpressionNode last = parent;
			while (last.getNextExpressionNode() != null)
				last = last.getNextExpressionNode();
			
			// Detach the node from its previous sibling before appending it
			node.removePreviousExpressionNode();
			last.addNextExpressionNode(node);
		}
	}
	
	/**
	 * Skip predicate node if there is one
	 * @param node					the node to check or return as is
	 * @return						the expression node skipping predicate node
	 */
	public static MIRExpressionNode SKIP_PREDICATE_NODE(MIRExpressionNode node)
	{
		// Element type 118 is handled as a MIRPredicateNode. Only one level of wrapping is
		// removed.
		if (node != null && node.getElementType() == 118)
			return ((MIRPredicateNode)node).getExpressionNode();
		return node;
	}

	/**
	 * Get output node of an expression
	 * @param exp					the expression node
	 * @return						the output expression node
	 */
	public static MIRExpressionNode GET_OUTPUT_NODE(MIRExpressionNode exp)
	{
		// exp must not be null. For an "AS" operator the right operand is returned, otherwise the
		// node itself.
		if (exp.getElementType() == 115 && exp.getName().equals("AS"))
			return ((MIROperatorNode)exp).getRightExpressionNode();
		return exp;
	}

	/**
	 * Add referenced node to an element node
	 * @param currentNode			current expression node (could be element node or query node)
	 * @param referencedNode		referenced node that is going to be added
	 */
	public static void ADD_REFERENCED_NODE(MIRExpressionNode currentNode, MIRExpressionNode referencedNode)
	{
		if (currentNode == null || referencedNode == null)
			return;

		// Get referenced expression node
		MIRExpressionNode currentExpNode = MIRParserHelper.SKIP_PREDICATE_NODE(currentNode);
		MIRExpressionNode referencedExpNode = MIRParserHelper.SKIP_PREDICATE_NODE(referencedNode);

		if (currentExpNode instanceof MIRQueryNode)
		{
			MIRStatementNode queryStmtNode = ((MIRQueryNode)currentExpNode).getQueryStatementNode();
			// A query node takes the reference only when its query statement has type 4. In every
			// other case nothing is added.
			if (queryStmtNode != null && queryStmtNode.getStatementType() == 4)
			{
				queryStmtNode.addReferencedExpressionNode(referencedExpNode);
			}
		}
		else if (currentExpNode instanceof MIRElementNode)
		{
			// Every node in the sibling chain gets the reference on its last name part. A
			// reference the part already holds is not added twice. Each node needs at least one
			// part, and the CREATE_ methods always add one.
			while (currentExpNode != null)
			{
				// Get last part of the current element node
				List<MIRElementNamePart> parts = ((MIRElementNode)currentExpNode).getElementNamePartByPosition();
				MIRElementNamePart currentPart = parts.get(parts.size() - 1);
	
				// Add the referenced element node
				if (!currentPart.containsReferencedElement(referencedExpNode))
					currentPart.addReferencedElement(referencedExpNode);
				currentExpNode = currentExpNode.getNextExpressionNode();
			}
		}
	}

	/**
	 * Sets the destination and source element types of a chain of element nodes
	 * @param node					the first node of the chain
	 * @param type					the element type to set
	 */
	public static void SET_ELEMENT_NODE_TYPE(MIRExpressionNode node, short type)
	{
		node = MIRParserHelper.SKIP_PREDICATE_NODE(node);
		while (node != null)
		{
			if (node.getElementType() == 339)
			{
				MIRElementNode classifier = ((MIRQueryNode)node).getClassifierElementNode();
				if (classifier != null)
					SET_ELEMENT_NODE_TYPE(classifier, type);
			}
			else if (node.getElementType() == 111)
			{
				((MIRElementNode)node).setDestinationElementType(type);
				// Sets the source element and function/column
				List<MIRElementNamePart> elementNames = ((MIRElementNode)node).getElementNamePartByPosition();
				// Parts are walked from last to first. The last part gets type. The part before it
				// gets 75 if type is 77, and every earlier part gets 144. Type 0 stays 0 on all
				// parts. Example: a.b.c with 77 gives c=77, b=75, a=144.
				short sourceType = type;
				for (int j = elementNames.size(); j > 0; j--)
				{
					elementNames.get(j - 1).setSourceElementType(sourceType);
					if (sourceType == 77)
						sourceType = 75;
					else if (sourceType != 0)
						sourceType = 144;
				}
			}
			node = node.getNextExpressionNode();
		}
		return;
	}

	/**
	 * Sets the kind of a chain of element nodes
	 * @param node					the first node of the chain
	 * @param elementType			the kind to set
	 */
	public static void SET_ELEMENT_NODE_KIND(MIRExpressionNode node, byte elementType)
	{
		while (node != null)
		{
			// Each node in the chain is unwrapped, and the walk continues from the unwrapped
			// node's next sibling.
			MIRExpressionNode exp = MIRParserHelper.SKIP_PREDICATE_NODE(node);
			if (exp.getElementType() == 339)
			{
				MIRElementNode classifier = ((MIRQueryNode)exp).getClassifierElementNode();
				if (classifier != null)
					SET_ELEMENT_NODE_KIND(classifier, elementType);
			}
			else if (exp.getElementType() == 111)
				((MIRElementNode)exp).setKind(elementType);
			node = exp.getNextExpressionNode();
		}
	}
	
	/**
	 * Increment the position of each part of the specified element node
	 * @param node					the element node to increment the position
	 */
	public static void INCREMENT_PART_POSITION(MIRElementNode node)
	{
		// Shifts every part up by one. Example: positions 0,1 become 1,2, leaving 0 unused.
		for (MIRElementNamePart part : (SortedSet<MIRElementNamePart>)(SortedSet)node.getElementNameParts())
			part.setPosition((short)(part.getPosition() + 1));
	}

	/**
	 * Add element on the right side of a UNION operation
	 * @param unionOperator				the parent union operator
	 * @param left						the left member
	 * @param right						the right member
	 */
	public static MIROperatorNode ADD_TO_UNION(MIROperatorNode unionOperator, MIRExpressionNode left, MIRExpressionNode right)
	{
		// Do we need to build a SET?
		List<MIRExpressionNode> children = new ArrayList<MIRExpressionNode>();
		children.add(left);
		// getFirstLeaf returns null unless left is an unblocked type-6 statement whose tree has a
		// leaf after the first entry of some level. In that case the union simply takes left and
		// right.
		MIRExpressionNode exp = getFirstLeaf(children);
		if (exp == null)
		{
			unionOperator.addLeftExpressionNode(left);
			unionOperator.addRightExpressionNode(right);
		}
		else
		{
			// Safe casts: a non-null leaf means left is a type-6 statement whose first child is an
			// operator. In this branch left ends up holding only unionOperator, and the original
			// top operator is returned instead of the union.
			MIRStatementNode parentStatement = (MIRStatementNode)left;
			MIROperatorNode topLevel = (MIROperatorNode)parentStatement.getExpressionNodeByPosition().get(0);
			
			// Rebuild the union structure
			parentStatement.removeExpressionNodes();
			parentStatement.addExpressionNode(unionOperator);
			// Find the parent operator to "exp"
			MIROperatorNode parentOperator;
			// Climbs from the leaf while it is the left operand of an operator, moving each time
			// to the node that holds that operator.
			do
			{
				parentOperator = exp.getLeftOfOperatorNode();
				if (parentOperator != null)
					exp = (MIRExpressionNode)parentOperator.getParent();
			}
			while (parentOperator != null && exp.getLeftOfOperatorNode() != null);
			
			MIROperatorNode parentExp = exp.getRightOfOperatorNode();
			if (parentOperator != null)
			{
				parentExp.removeRightExpressionNode();
				parentExp.addRightExpressionNode(left);
				unionOperator.addLeftExpressionNode(removeFromOperator(exp));
				unionOperator.addRightExpressionNode(right);
			}
			else if (parentExp != null)
			{
				unionOperator.addLeftExpressionNode(removeFromOperator(exp));
				unionOperator.addRightExpressionNode(right);
				parentExp.addRightExpressionNode(left);
			}
			return topLevel;
		}
		return unionOperator;
	}

	/**
	 * Post-processes an expression
	 * @param exp					the expression to post-process
	 * @param options				parsing options
	 * @return						the new flags for this expression
	 */
	public static int POSTPROCESS_EXPRESSION(MIRExpressionNode exp, MIRParserOptions options)
	{
		int expFlags = 0;
		// Applies only to language type 5. An "=" whose left operand is an element node marks the
		// left side as kind 2, links the right side to it, and returns 15. Anything else returns
		// 0.
		if (options.getLangType() == 5 && exp.getElementType() == 115 && "=".equals(exp.getName()))
		{
			MIROperatorNode operator = (MIROperatorNode)exp;
			// Handle the case that the operator is = and the left member is an element node
			if (operator.getLeftExpressionNode().getElementType() == 111)
			{
				MIRParserHelper.SET_ELEMENT_NODE_KIND(operator.getLeftExpressionNode(), (byte)2);
				MIRParserHelper.ADD_REFERENCED_NODE(operator.getLeftExpressionNode(), operator.getRightExpressionNode());
				expFlags = 15;
			}
		}
		return expFlags;
	}

	/**
	 * Create an element node from an expression token
	 * @param token					the token to transform
	 * @return						a new element node
	 */
	public static MIRElementNode CREATE_ELEMENT_NODE(MIRToken token)
	{
		// The element is quoted only when the token code is 388. A null token gives an element
		// with one unnamed part.
		if (token != null)
			return CREATE_ELEMENT_NODE(token.getText(), token.getOriginalText(), token.getCode() == 388);
		// If token is null, create an empty element node
		return CREATE_ELEMENT_NODE(null, null, false);
	}

	/**
	 * Create an element node from a name and original text
	 * @param name					name to set in operation node
	 * @param originalText			original text of the element node
	 * @param bracketed				set bracket flag
	 * @return						a new element node
	 */
	public static MIRElementNode CREATE_ELEMENT_NODE(String name, String originalText, boolean bracketed)
	{
		MIRElementNode elementNode = new MIRElementNode();
		
		// Create a default group
		MIRElementNamePart elementNamePart = new MIRElementNamePart();
		elementNode.addElementNamePart(elementNamePart);
		
		// Original text and the quoted flag are set only when a name is given. Quoted also
		// requires original text.
		if (name != null)
		{
			elementNode.setName(name);
			elementNamePart.setName(name);
			if (originalText != null)
			{
				elementNode.setOriginalText(originalText);
				elementNamePart.setQuoted(bracketed);
			}
		}
		return elementNode;
	}

	/**
	 * Create an element node from an existing node
	 * @param component				the component element to make the new element node
	 * @return						a new element node
	 */
	public static MIRElementNode CONVERTTO_ELEMENT_NODE(MIRExpressionNode component)
	{
		MIRElementNode elementNode = new MIRElementNode();
		
		// Create a default group
		MIRElementNamePart elementNamePart = new MIRElementNamePart();
		elementNode.addElementNamePart(elementNamePart);
		
		if (component != null)
		{
			elementNode.setName(component.getName());
			elementNode.setOriginalText(component.getOriginalText());
			elementNamePart.setName(component.getName());
		}
		return elementNode;
	}

	/**
	 * Create an operation node from an existing node
	 * @param component				the component element to make the new element node
	 * @return						a new element node
	 */
	public static MIROperationNode CREATE_OPERATION_NODE(MIRElementNode component)
	{
		MIROperationNode operation = new MIROperationNode();
		operation.setFrom(component);
		// Set name parts
		List<MIRElementNamePart> temp = component.getElementNamePartByPosition();
		// Parts are copied, so the operation node and component never share part objects.
		for (MIRElementNamePart part : temp)
			operation.addElementNamePart(new MIRElementNamePart(part));
		return operation;
	}

	/**
	 * Create an operation node from a token
	 * @param token					the token to transform
	 * @return						a new element node
	 */
	public static MIROperationNode CREATE_OPERATION_NODE(MIRToken token)
	{
		// A null token gives an empty name and no original text.
		return CREATE_OPERATION_NODE(token, token != null ? token.getText() : "");
	}

	/**
	 * Create an operation node from a token
	 * @param token					the token to transform
	 * @param name					name to set in operation node
	 * @return						a new element node
	 */
	public static MIROperationNode CREATE_OPERATION_NODE(MIRToken token, String name)
	{
		MIROperationNode operationNode = new MIROperationNode();
		
		// Create a default group
		MIRElementNamePart elementNamePart = new MIRElementNamePart();
		operationNode.addElementNamePart(elementNamePart);

		// Set the name
		operationNode.setName(name);
		elementNamePart.setName(name);
		if (token != null)
		{
			operationNode.setOriginalText(token.getOriginalText());
			// The part is quoted only when the token code is 270.
			elementNamePart.setQuoted(token.getCode() == 270);
		}
		return operationNode;
	}

	/**
	 * Create a delimiter node from a name and an original text
	 * @param name					name of the delimiter
	 * @param originalText			original text
	 * @return						a new delimiter node
	 */
	public static MIRDelimiterNode CREATE_DELIMITER_NODE(String name, String originalText)
	{
		MIRDelimiterNode delimiterNode = new MIRDelimiterNode();
		
		delimiterNode.setName(name);
		delimiterNode.setOriginalText(originalText);
		return delimiterNode;
	}

	/**
	 * Create a delimiter node from a name and an original text
	 * @param name					name of the delimiter
	 * @param originalText			original text
	 * @return						a new delimiter node
	 */
	public static MIRDelimiterNode CREATE_DELIMITER_NODE(String name, String originalText, String delimiter)
	{
		MIRDelimiterNode delimiterNode = CREATE_DELIMITER_NODE(name, originalText);
		delimiterNode.setDelimiter(delimiter);
		return delimiterNode;
	}

	/**
	 * Create a delimiter node from a name and an original text
	 * @param name					name of the delimiter
	 * @param originalText			original text
	 * @return						a new delimiter node
	 */
	public static MIRDelimiterNode CREATE_DELIMITER_NODE(String name, String originalText, String delimiter, boolean block)
	{
		MIRDelimiterNode delimiterNode = CREATE_DELIMITER_NODE(name, originalText, delimiter);
		delimiterNode.setBlock(block);
		return delimiterNode;
	}

	/**
	 * Create an operator node from a name and an original text
	 * @param name					name of the operator
	 * @param originalText			original text
	 * @return						a new operator node
	 */
	public static MIROperatorNode CREATE_OPERATOR_NODE(String name, String originalText)
	{
		MIROperatorNode operatorNode = new MIROperatorNode();
		
		operatorNode.setName(name);
		operatorNode.setOriginalText(originalText);
		return operatorNode;
	}

	/**
	 * Create an operator node from a name and an original text
	 * @param name					name of the operator
	 * @param originalText			original text
	 * @return						a new operator node
	 */
	public static MIROperatorNode CREATE_OPERATOR_NODE(String name, String originalText, MIRExpressionNode left, MIRExpressionNode right)
	{
		// Create operator node
		MIROperatorNode aliasOpNode = CREATE_OPERATOR_NODE(name, originalText);
		aliasOpNode.addLeftExpressionNode(left);
		aliasOpNode.addRightExpressionNode(right);
		return aliasOpNode;
	}

	/**
	 * Create a query node
	 * @param classifier			the specified classifier (may be null)
	 * @param feature				the specified feature delimiter (may be null)
	 * @param statement				the specified query statement (may be null)
	 * @return						a new query node
	 */
	public static MIRQueryNode CREATE_QUERY_NODE(MIRElementNode classifier, MIRDelimiterNode feature, MIRStatementNode statement)
	{
		// Create the query node
		MIRQueryNode queryNode = new MIRQueryNode();
		if (classifier != null)
			queryNode.addClassifierElementNode(classifier);
		if (feature != null)
			queryNode.addFeatureDelimiterNode(feature);
		if (statement != null)
			queryNode.addQueryStatementNode(statement);
		return queryNode;
	}

	/**
	 * Create a statement node of the given type
	 * @param type					type of the statement
	 * @return						a new statement node
	 */
	public static MIRStatementNode CREATE_STATEMENT_NODE(int type)
	{
		// Create the statement node
		MIRStatementNode statementNode = new MIRStatementNode();
		statementNode.setStatementType(type);
		return statementNode;
	}

	/**
	 * Create a constant node from a token
	 * @param token					token to copy
	 * @return						a new constant node
	 */
	public static MIRConstantNode CREATE_CONSTANT_NODE(MIRToken token)
	{
		MIRConstantNode constantNode = new MIRConstantNode();
		// token must not be null.
		constantNode.setName(token.getText());
		constantNode.setOriginalText(token.getOriginalText());
		return constantNode;
	}

	/**
	 * Create a constant node from an element node
	 * @param node					element node to copy
	 * @return						a new constant node
	 */
	public static MIRConstantNode CREATE_CONSTANT_NODE(MIRElementNode node)
	{
		MIRConstantNode constantNode = new MIRConstantNode();
		constantNode.setName(node.getName());
		constantNode.setOriginalText(node.getOriginalText());
		return constantNode;
	}

	/**
	 * Create a constant node from name and original text
	 * @param name					name of the node
	 * @param originalText			original text of the node
	 * @return						a new constant node
	 */
	public static MIRConstantNode CREATE_CONSTANT_NODE(String name, String originalText)
	{
		MIRConstantNode constantNode = new MIRConstantNode();
		constantNode.setName(name);
		constantNode.setOriginalText(originalText);
		return constantNode;
	}

	/**
	 * Create a constant node from a name
	 * @param name					name of the node
	 * @return						a new constant node
	 */
	public static MIRConstantNode CREATE_CONSTANT_NODE(String name)
	{
		MIRConstantNode constantNode = new MIRConstantNode();
		constantNode.setName(name);
		return constantNode;
	}

	/**
	 * Merge 2 element nodes into the first one
	 * @param n1					the first element node
	 * @param n2					the second element node
	 */
	public static void MERGE(MIRElementNode n1, MIRElementNode n2)
	{
		// Names and original texts are joined with no separator. A null on either side becomes the
		// text "null".
		n1.setName(n1.getName() + n2.getName());
		n1.setOriginalText(n1.getOriginalText() + n2.getOriginalText());
		// Now get all parts and adds their position
		short partCount = (short)n1.getElementNamePartCount();
		while (n2.getElementNamePartCount() > 0)
		{
			MIRElementNamePart part = (MIRElementNamePart)n2.getElementNamePartByPosition().get(0);
			n2.removeElementNamePart(part);
			part.setPosition((short)(partCount + part.getPosition()));
			n1.addElementNamePart(part);
		}
	}

	/**
	 * Trim an element node's end
	 * @param node					the element node to reduce
	 * @param parts					number of parts to keep (from the beginning)
	 */
	public static void TRIM(MIRElementNode node, int parts)
	{
		// Nothing changes when the node already has parts or fewer parts. Otherwise the name is
		// rebuilt from the kept parts joined by '.', for example a.b.c kept at 2 gives "a.b".
		// Original text and part positions are unchanged, and keeping 0 parts leaves an empty
		// name.
		if (node.getElementNamePartCount() <= parts)
			return;
		// Remove extra parts
		StringBuilder newName = new StringBuilder();
		List<MIRElementNamePart> tmpParts = node.getElementNamePartByPosition();
		node.removeElementNameParts();
		int count = 0;
		for (MIRElementNamePart namePart : tmpParts)
		{
			if (count >= parts)
				break;
			if (count++ > 0)
				newName.append('.');
			newName.append(namePart.getName());
			node.addElementNamePart(namePart);
		}
		node.setName(newName.toString());
	}

	/**
	 * Find the first leaf of a set operation
	 * @param statements			statements
	 * @return						the first leaf
	 */
	private static MIRExpressionNode getFirstLeaf(List<MIRExpressionNode> statements)
	{
		List<MIRExpressionNode> children = new ArrayList<MIRExpressionNode>();
		for (int i = 0; i < statements.size(); i++)
		{
			MIRExpressionNode candidate = statements.get(i);
			// At each level, a non-set or blocked first entry returns null. A later one is
			// returned as the leaf. If every entry is a set statement, the search descends to the
			// operands of all of them in order.
			if (!(candidate instanceof MIRStatementNode) || ((MIRStatementNode)candidate).getStatementType() != 6 || ((MIRStatementNode)candidate).getBlock())
				return i == 0 ? null : candidate;
			// Go to both sides of the set operator
			MIROperatorNode op = (MIROperatorNode)((MIRStatementNode)candidate).getExpressionNodeByPosition().get(0);
			children.add(op.getLeftExpressionNode());
			children.add(op.getRightExpressionNode());
		}
		return getFirstLeaf(children);
	}

	/**
	 * Remove an expression from an operator node
	 * @param exp					the expression to remove
	 * @return						the same expression detached from its operators
	 */
	private static MIRExpressionNode removeFromOperator(MIRExpressionNode exp)
	{
		// Clears both operator links so the node can be reattached as an operand of the union.
		exp.removeLeftOfOperatorNode();
		exp.removeRightOfOperatorNode();
		return exp;
	}

	/**
	 * Returns the first child of a statement
	 * @param statement				the statement to return the child
	 * @return						the first child
	 */
	public static MIRExpressionNode GET_FIRST_CHILD(MIRStatementNode statement)
	{
		// List.get(0) throws IndexOutOfBoundsException when the statement has no children.
		return (MIRExpressionNode)statement.getExpressionNodeByPosition().get(0);
	}

	/**
	 * Return a positional SQL name
	 * @return						the SQL text
	 */
	public static String GET_POSITIONAL()
	{
		return "POSITIONAL";
	}
}
