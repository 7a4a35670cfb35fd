package MITI.expression.traversal;

import MITI.expression.analyzer.decoration.MIRDecor;
import MITI.expression.analyzer.decoration.MIRDecorUtil;
import MITI.expression.analyzer.decoration.MIRDecors;
import MITI.sdk.MIRElement;
import MITI.sdk.MIRElementNamePart;
import MITI.sdk.MIRElementNode;
import MITI.sdk.MIRExpressionNode;
import MITI.sdk.MIROperationNode;
import MITI.sdk.MIROperatorNode;
import MITI.sdk.MIRStatementNode;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.Stack;

/**
 * Class used to traverse the expression and change the sourceNamePart references by their source elements. As a brief
 * overview of the process, whenever a branch that corresponds to a SQL subquery is found, the method to process it
 * will collect the references found in that subquery, change the references and remove them from the original
 * source name part.
 * We don't considered when two objects with the same name are found in different parts of the expression (i.e.
 * when a subquery depends on another subquery) or in which ordering to perform the replacements. The final effect we
 * aim with the transformation is to convert a sourceNamePart that is a collection of references to different elements
 * that are not interesting for the lineage (subqueries and their columns) into a more succinct reference which
 * only relate columns of child branches.
 */
public class ReferenceTraversal extends ExpressionTraversal {

    /**
     * Condition value meaning any name matches; it is also the value compared by match and the
     * outer join checks.
     */
    private static final String ANY_OBJECT = "*"; // Special case

    // Input parameters and objects
    private Set<MIRExpressionNode> processedNodes = new HashSet<>();

    // Object where the results are stored
    private Stack<String> conditions = new Stack<>();
    private Stack<List<MIRElement>> results = new Stack<>();
    private MIRDecors decors;

    /**
     * Entry point; a new instance per call, so the processed set and the stacks never carry over
     * between expressions.
     */
    public static void traverse(final MIRExpressionNode node, final MIRDecors decors) {
        new ReferenceTraversal(decors).traverseExpressionNode(node);
    }

    /**
     * Create a object wich traverse an expression tree in order to tigthening the links between queries and its
     * referenced elements.
     * @param decors Decorations of the expression nodes
     */
    private ReferenceTraversal(final MIRDecors decors) {
        this.decors = decors;
    }

    @Override
    protected void traverseExpressionNode(final MIRExpressionNode expressionNode) {
        // Set.add returns false for a node already seen, so each node is visited at most once per
        // traversal, including null, which is visited once and then returns.
        if (processedNodes.add(expressionNode)) {
            super.traverseExpressionNode(expressionNode);
        }
    }

    /**
     * When traversing a statement node, we need to decide which part of its subexpressions need to be visited
     * following the decoration. I.e. when a statement node is included in a subquery, we shall only visit
     * its select body, since the references to the other elements included in the query do not belong to this branch.
     * @param statementNode
     */
    @Override
    protected void traverseStatementNode(final MIRStatementNode statementNode) {
        // Inside an any-object scope the whole statement is a result and its children are not
        // visited.
        if (!conditions.isEmpty() && ANY_OBJECT.equals(conditions.peek())) { // Inside of a expression node collection, all elements are interesting
            results.peek().add(statementNode);
        } else {
            for (final MIRExpressionNode expressionNode : (List<MIRExpressionNode>) (List) statementNode.getExpressionNodeByPosition()) {
                MIRDecor decor = decors.getDecor(expressionNode);
                // Undecorated children are skipped as well as those decorated as conditions.
                if (decor != null && !decor.isCondition()) { // TODO It seems ok on simple cases, but further investigation is need
                    traverseExpressionNode(expressionNode);
                }
            }
        }
    }

    /**
     * Visit an operation node following the usual training structure adding the node to the results if
     * the last name part of the label matches the last name part of the name expression. Otherwise, traverse its
     * name parts trying to find references to other expressions that require to be analyzed (only the case of
     * collections are interesting since in the other case the object is supposed to be exported using another
     * plugin...).
     * @param operationNode
     */
    @Override
    protected void traverseOperationNode(final MIROperationNode operationNode) {
        // Inside an any-object scope the arguments are not visited; the node itself is still
        // tested against the name below.
        if (conditions.isEmpty() || !ANY_OBJECT.equals(conditions.peek())) {
            super.traverseOperationNode(operationNode);
        }

        // Evaluate if the last part of the name expression matches for "*" and, if this is the case, add the referenced
        // element to the result list
        if (match(MIRDecorUtil.getLastPart(operationNode))) {
            results.peek().add(operationNode);
        } else {
            traverseElementNameParts(operationNode.getElementNamePartByPosition());
        }
    }

    /**
     * Before entering a comparison operator, check if one of its branches is a outer join (+) in which case we will
     * select the other branch as the interesting one for the extracted lineage. On the other hand if the left or the
     * right expressions are a call to the asterisk operator treat both equally, i.e. we expect any occurrence being
     * interesting.
     * @param operatorNode
     */
    @Override
    protected void traverseOperatorNode(final MIROperatorNode operatorNode) {
        // A kind 2 element on one side picks a single side to visit; inside an any-object scope
        // the other side is chosen, otherwise the marked side itself.
        if (operatorNode.getLeftExpressionNode() instanceof MIRElementNode
                && ((MIRElementNode) operatorNode.getLeftExpressionNode()).getKind() == 2) {
            // Process just the core branch of the operator
            if (!conditions.isEmpty() && ANY_OBJECT.equals(conditions.peek())) { // We are inside a collection, the core is the right expression
                traverseExpressionNode(operatorNode.getRightExpressionNode());
            } else { // We are not inside a collection, the core is the left expression
                traverseExpressionNode(operatorNode.getLeftExpressionNode());
            }
        } else if (operatorNode.getRightExpressionNode() instanceof MIRElementNode
                && ((MIRElementNode) operatorNode.getRightExpressionNode()).getKind() == 2) {
            // Process just the core branch of the operator
            if (!conditions.isEmpty() && ANY_OBJECT.equals(conditions.peek())) { // We are inside a collection, the core is the left expression
                traverseExpressionNode(operatorNode.getLeftExpressionNode());
            } else { // We are not inside a collection, the core is the right expression
                traverseExpressionNode(operatorNode.getRightExpressionNode());
            }
        } else { // We are not processing an outer join
            if (!conditions.isEmpty() && ANY_OBJECT.equals(conditions.peek())) { // We are inside a collection branch which matches any requested element name
                // Always true after the check on the line above.
                if (ANY_OBJECT.equals(conditions.peek())) { // Important for the case the element node is a collection expression that is not decorated
                    results.peek().add(operatorNode);
                }
            } else { // Outside a collection branch which matches any, use the default collection traversal for the operator
                super.traverseOperatorNode(operatorNode);
            }
        }

    }

    /**
     * Visit an element node following the usual training structure adding the node to the results if
     * the last name part of the label matches the last name part of the name expression. Otherwise, traverse its
     * name parts trying to find references to other expressions that require to be analyzed (only the case of
     * collections are interesting since in the other case the object is supposed to be exported using another
     * plugin...).
     * @param elementNode
     */
    @Override
    protected void traverseElementNode(final MIRElementNode elementNode) {
        // The base method does nothing; the call keeps the override chain intact.
        super.traverseElementNode(elementNode);

        // Evaluate if the last part of the name expression matches for "*"
        if (match(MIRDecorUtil.getLastPart(elementNode))) {
            results.peek().add(elementNode);
        } else {
            traverseElementNameParts(elementNode.getElementNamePartByPosition());
        }
    }

    /**
     * Traverse the given name parts checking if it is a collection of elements and traverse each
     * element looking for branches with interesting elements.
     * @param elementNameParts
     */
    private void traverseElementNameParts(List<MIRElementNamePart> elementNameParts) {
        // Only the last name part, and for the FROM case the one before it, are inspected; an
        // empty list does nothing.
        if (!elementNameParts.isEmpty()) {
            MIRElementNamePart last = elementNameParts.get(elementNameParts.size() - 1);
            if (last.getReferencedElementCount() > 0) { // Element name part is an expression collection
                // When we are not inside a collection branch, delay the processing of those element collections that
                // are objects built by definition inside a SELECT clause of an already processed subquery expression
                // node. Currently, this means a MIRElementNode whose element is an attribute or a MIRStatementNode.
                List<MIRElement> referenceElementOfAnonymousObjects = new LinkedList<>();
                // Prepare list for the new result list
                for (MIRElement e : (SortedSet<MIRElement>) (SortedSet) last.getReferencedElements()) {
                    // Referenced elements that are not expression nodes are ignored.
                    if (e instanceof MIRExpressionNode) {
                        // Check if the element has to be added to delay
                        if (conditions.isEmpty() &&
                                last.getSourceElementType() == 77
                                && ((e instanceof MIRElementNode
                                && ((MIRElementNode)e).getDestinationElementType() == 75)
                                || e instanceof MIRStatementNode)) {
                            // These are walked after the loop so the direct references are
                            // processed before the any-object scopes open.
                            referenceElementOfAnonymousObjects.add(e);
                        } else { // This case just goes over the element as usual
                            traverseExpressionNode((MIRExpressionNode)e);
                        }
                    }
                }
                // Process delayed elements
                for (MIRElement e : referenceElementOfAnonymousObjects) {
                    // Each deferred element gets its own scope, so pop replaces just that one
                    // reference with what was found.
                    push(ANY_OBJECT); // Any object is ok to follow lineage to attributes of the anonymous object
                    traverseExpressionNode((MIRExpressionNode) e);
                    pop(last, e);
                }
            } else if (elementNameParts.size() > 1) { // Not an anonymous element, but may be a reference to an element defined in a FROM subexpression
                MIRElementNamePart sourceElement = elementNameParts.get(elementNameParts.size() - 2);
                if (sourceElement.getReferencedElementCount() > 0) { // The element is an anonymous element, traverse sublineage
                    // The scope condition is the column name, so match only collects nodes whose
                    // name equals it, with types 77 and 0, or the type 24 kind 1 case.
                    push(last.getName());
                    for (MIRElement e : (SortedSet<MIRElement>) (SortedSet) sourceElement.getReferencedElements()) {
                        if (e instanceof MIRExpressionNode) {
                            traverseExpressionNode((MIRExpressionNode)e);
                        }
                    }
                    // A null element makes pop drop every reference of the last name part before
                    // adding the collected ones.
                    pop(last, null);
                }
            }
        }
    }

    private void push(String expression) {
        conditions.push(expression);
        results.push(new LinkedList<>());
    }

    /**
     * When nothing was collected the references stay as they are; otherwise the old reference, or
     * all of them, is replaced by the collected nodes with duplicates skipped.
     */
    private void pop(MIRElementNamePart last, MIRElement element) {
        conditions.pop();

        List<MIRElement> delayedResults = results.pop();
        if (delayedResults.size() > 0) {
            if (element == null) {
                last.removeReferencedElements();
            } else {
                last.removeReferencedElement(element);
            }
            for (MIRElement elem : delayedResults) {
                if (!last.containsReferencedElement(elem)) {
                    last.addReferencedElement(elem);
                }
            }
        }
    }

    /**
     * Check if the current expression node has to be listed in the results.
     * @param namePart
     */
    private boolean match(final MIRElementNamePart namePart) {
        // Outside any scope nothing is collected, which keeps results.peek() from being reached on
        // an empty stack.
        if (conditions.isEmpty()) {
            return false;
        }

        // Type 24 with element node kind 1 matches regardless of the current condition.
        if (namePart.getSourceElementType() == 24
                && namePart.getElementNode().getKind() == 1) {
            return true;
        } else {
            return ( namePart.getSourceElementType() == 77
                    || namePart.getSourceElementType() == 0)
                    && (conditions.peek().equals(ANY_OBJECT)
                    || conditions.peek().equals(namePart.getName()));
        }
    }

}
