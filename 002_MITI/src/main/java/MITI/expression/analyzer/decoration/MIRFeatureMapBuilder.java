/*
 * Walks an expression tree and records in a feature map which features and classifiers feed the
 * result as data sources and which act as controls. traverseExpressionNode dispatches on the
 * node's element type, and most handlers recurse into children carrying two flags, data and
 * condition. Condition sub-expressions of branching, delimiter and operator nodes are always
 * visited with data off and condition on. Element nodes follow their last name part's references:
 * they recurse into referenced expression nodes or add features and classifiers to the map,
 * combining the caller's flags with the node's decor from the shared MIRDecors. Whether the map
 * already has a destination feature changes which statement clauses and references are followed.
 */
package MITI.expression.analyzer.decoration;

import MITI.expression.analyzer.MIRExpressionAnalyzerHelper;
import MITI.sdk.MIRBranchingNode;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRCondition;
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
import MITI.sdk.MIRPredicateNode;
import MITI.sdk.MIRQueryNode;
import MITI.sdk.MIRStatementNode;
import MITI.sdk.MIRStoredProcedure;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;

/**
 * Traverse an expression and add source and control features and classifiers to a feature map.
 * 
 */

public class MIRFeatureMapBuilder
{
    /**
     * Records the roles, data and/or condition, that an element or operation node has already been
     * traversed in.
     */
    private class ProcessedState
    {
        public boolean isData;
        public boolean isCondition;

        public ProcessedState(boolean isData, boolean isCondition)
        {
            this.isData = isData;
            this.isCondition = isCondition;
        }
    }

    private MIRDecors decors = null;
    private MIRFeatureMap featureMap = null;
    /**
     * Memo of visited element and operation nodes, filled before their children or references are
     * followed. A revisit with no new role returns at once. This also ends recursion when
     * references loop back to an already-marked node. It lives per builder, so separate builders
     * do not share it.
     */
    private Map<MIRExpressionNode, ProcessedState> processedElements =
        new HashMap<MIRExpressionNode, ProcessedState>();

    public MIRFeatureMapBuilder(MIRDecors decors, MIRFeatureMap featureMap)
    {
        this.decors = decors;
        this.featureMap = featureMap;
    }

    /**
     * Every statement node of the expression is visited as data and not condition. That passes the
     * statement-type gate in traverseExpressionNode, which drops statements reached with both
     * flags off.
     */
    public void traverseExpression(MIRExpression mirExpression)
    {
        for(MIRStatementNode mirNode : (SortedSet<MIRStatementNode>)(SortedSet)mirExpression.getStatementNodes())
            traverseExpressionNode((MIRExpressionNode)mirNode, true, false);
    }

    public void traverseExpression(MIRExpressionNode mirNode)
    {
        traverseExpressionNode(mirNode, true, false);
    }

    /**
     * Traverses the node as data, then climbs the statement decor parents and visits each parent's
     * output statement. The node must already have a decor, or the getDecor chain fails.
     */
    void traverseExpressionPath(MIRExpressionNode mirNode)
    {
        if(mirNode == null)
            return;

        traverseExpressionNode(mirNode, true, false);

        MIRStatementDecor mirParentDecor = decors.getDecor(mirNode).getStatementDecor().getParent();

        // Here we are traversing up to the beginning of the statement(s)
        // from the location that we started at. At each point when we
        // have a parent then we traverse that parent's output statement.
        while(mirParentDecor != null)
        {
            // Both flags are off here, so only nodes whose own decor is marked condition add
            // anything, as control features or classifiers. The call goes straight to
            // traverseStatementNode, bypassing the gate that skips statements with both flags off.
            traverseStatementNode(mirParentDecor.getOutputStatement(), false, false);
            mirParentDecor = mirParentDecor.getParent();
        }
    }

    private void traverseExpressionNode(MIRExpressionNode mirNode, boolean isData,
        boolean isCondition)
    {
        if(mirNode == null)
            return;

        // Element types not listed fall through and contribute nothing.
        switch(mirNode.getElementType())
        {
            case 103:
                traverseBranchingNode((MIRBranchingNode)mirNode, isData, isCondition);
                break;

            case 104:
                traverseConstantNode((MIRConstantNode)mirNode, isData, isCondition);
                break;

            case 107:
                traverseDelimiterNode((MIRDelimiterNode)mirNode, isData, isCondition);
                break;

            case 111:
                traverseElementNode((MIRElementNode)mirNode, isData, isCondition);
                break;

            case 114:
                traverseOperationNode((MIROperationNode)mirNode, isData, isCondition);
                break;

            case 115:
                traverseOperatorNode((MIROperatorNode)mirNode, isData, isCondition);
                break;

            case 118:
                traversePredicateNode((MIRPredicateNode)mirNode, isData, isCondition);
                break;

            case 339:
                traverseQueryNode((MIRQueryNode)mirNode, isData, isCondition);
                break;

            // A nested statement is only entered when it carries a data or condition role.
            case 134:
                if(isData || isCondition)
                    traverseStatementNode((MIRStatementNode)mirNode, isData, isCondition);
                break;
        }
    }

    private void traverseBranchingNode(MIRBranchingNode mirBranching, boolean isData,
        boolean isCondition)
    {
        // The branch condition is visited before the branches. The branches keep the caller's
        // roles.
        traverseExpressionNode(mirBranching.getConditionExpressionNode(), false, true);

        for(MIRExpressionNode mirNode : (List<MIRExpressionNode>)(List)mirBranching.getExpressionNodeByPosition())
            traverseExpressionNode(mirNode, isData, isCondition);
    }

    /**
     * Constant nodes add no features or classifiers.
     */
    private void traverseConstantNode(MIRConstantNode mirConstant, boolean isData,
        boolean isCondition)
    {
        // Stubbed method
    }

    /**
     * The children are visited before the condition node, which is treated as condition only.
     */
    private void traverseDelimiterNode(MIRDelimiterNode mirDelimiter, boolean isData,
        boolean isCondition)
    {
        for(MIRExpressionNode mirNode : (List<MIRExpressionNode>)(List)mirDelimiter.getExpressionNodeByPosition())
            traverseExpressionNode(mirNode, isData, isCondition);

        traverseExpressionNode(mirDelimiter.getConditionExpressionNode(), false, true);
    }

    private void traverseElementNode(MIRElementNode mirNode, boolean isData, boolean isCondition)
    {
        // Example: a node first seen as (data, not condition) and now reached as (data, condition)
        // fails the early-return test. isData becomes false and isCondition stays true, so only
        // the missing condition role is traversed, and the stored state becomes (true, true).
        ProcessedState prevState = processedElements.get(mirNode);

        // We need to check if we have processed this node before and if we have we need to
        // determine if we actually have all the information from having processed it
        // before or if we still need to gathering additional information
        if(prevState != null)
        {
            // Check if we need to process this any further
            if((prevState.isData || !isData) &&
                (prevState.isCondition || !isCondition))
                return;

            if(isData)
                isData = !prevState.isData;
            if(isCondition)
                isCondition = !prevState.isCondition;

            if(isData)
                prevState.isData = true;
            if(isCondition)
                prevState.isCondition = true;
        }
        else
            prevState = new ProcessedState(isData, isCondition);

        processedElements.put(mirNode, prevState);

        // Only destination element types 77 and 24 are resolved further. Other element nodes are
        // still marked processed above but add nothing.
        if(mirNode.getDestinationElementType() == 77 ||
            mirNode.getDestinationElementType() == 24)
        {
            MIRDecor mirDecor = decors.getDecor(mirNode);
            MIRElementNamePart mirPart = MIRDecorUtil.getLastPart(mirNode);

            // With no destination feature, kind 2 nodes inside statements of types 5, 2, 3, 8 or 9
            // stop here, after being marked processed.
            if(featureMap.getDestinationFeature() == null &&
                mirNode.getKind() == 2)
            {
                int statementType = mirDecor.getStatementDecor().getStatementType();
                if((statementType == 5) ||
                    (statementType == 2) ||
                    (statementType == 3) ||
                    (statementType == 8) ||
                    (statementType == 9))
                    return;
            }

            MIRElement mirElement = mirNode.getElement();
            // In a condition role, a kind 2 node bound directly to an element of type 77 is added
            // as a control feature, together with its classifier, without following its name
            // part's references.
            if(isCondition &&
                mirNode.getKind() == 2 &&
                mirElement != null &&
                mirElement.isInstanceOf((short) 77))
            {
                MIRFeature mirFeature = (MIRFeature)mirElement;

                if(featureMap.containsControlFeature(mirFeature) == false)
                {
                    featureMap.addControlFeature(mirFeature);
                    if(featureMap.getClassifierMap().containsControlClassifier(
                        mirFeature.getClassifier()) == false)
                    {
                        featureMap.getClassifierMap().addControlClassifier(
                            mirFeature.getClassifier());
                    }
                }
            }
            else
            {
                // Candidates come from the last name part. The node's decor is assumed to exist,
                // since its flags and statement decor are read below.
                List<MIRElement> mirElements = new LinkedList<MIRElement>();

                // With a destination feature, prefer the referenced element nodes of
                // destination type 24 and kind 2 or 3 that have not been processed yet
                // and whose last name part is not the one referencing the destination
                // feature.
                if(featureMap.getDestinationFeature() != null)
                    for(MIRElement mirElementRef : (SortedSet<MIRElement>)(SortedSet)mirPart.getReferencedElements())
                    {
                        if(mirElementRef instanceof MIRElementNode)
                        {
                            MIRElementNode mirExistingNode = (MIRElementNode)mirElementRef;
                            if(mirExistingNode.getDestinationElementType() == 24 &&
                                (mirExistingNode.getKind() == 2 ||
                                    mirExistingNode.getKind() == 3))
                                if(processedElements.containsKey(mirExistingNode) == false &&
                                    (featureMap.getDestinationFeature().getReferencedByElementNamePartCount() == 0 ||
                                        featureMap.getDestinationFeature().getReferencedByElementNamePartIterator().next() !=
                                            MIRDecorUtil.getLastPart(mirExistingNode)))
                                mirElements.add(mirElementRef);
                            }
                    }

                // When filtering leaves nothing, or no destination feature is set, every
                // referenced element is used.
                if(mirElements.isEmpty())
                    mirElements.addAll(mirPart.getReferencedElements());

                // Referenced expression nodes are traversed further. Other references
                // are skipped when the node is of kind 2 and its destination type is not 24.

                for(MIRElement mirElementRef : mirElements)
                {
                    // The data role survives only if both the caller and this node's decor are
                    // data. Condition spreads if either is. Example: caller (data, not condition)
                    // with a condition-only decor recurses as (not data, condition).
                    if(mirElementRef.isInstanceOf((short) 113) == true)
                        traverseExpressionNode((MIRExpressionNode)mirElementRef,
                            isData && mirDecor.isData(),
                            isCondition || mirDecor.isCondition());
                    else if(mirNode.getKind() != 2 ||
                        mirNode.getDestinationElementType() == 24)
                    {
                        // A classifier is added as a source, or else as a control, never both in
                        // one visit.
                        if(mirElementRef.isInstanceOf((short) 75) == true)
                        {
                            MIRClassifier mirClassifier = (MIRClassifier)mirElementRef;
                            if(isData && mirDecor.isData() == true)
                            {
                                if(featureMap.getClassifierMap().containsSourceClassifier(
                                    mirClassifier) == false)
                                {
                                    featureMap.getClassifierMap().addSourceClassifier(
                                        mirClassifier);
                                }
                            }
                            else if((isCondition || mirDecor.isCondition()) &&
                                featureMap.getClassifierMap().containsControlClassifier(
                                    mirClassifier) == false)
                            {
                                featureMap.getClassifierMap().addControlClassifier(
                                    mirClassifier);
                            }
                        }
                        else if(mirElementRef.isInstanceOf((short) 77) == true &&
                            mirElementRef != featureMap.getDestinationFeature())
                        {
                            // isNew turns true only when the feature's classifier is newly added
                            // to the source or control classifier map, not merely when the feature
                            // is new.
                            boolean isNew = false;
                            MIRFeature mirFeature = (MIRFeature)mirElementRef;

                            if(isData &&
                                mirDecor.isData() == true &&
                                featureMap.containsSourceFeature(mirFeature) == false)
                            {
                                featureMap.addSourceFeature(mirFeature);
                                if(featureMap.getClassifierMap().containsSourceClassifier
                                    (mirFeature.getClassifier()) == false)
                                {
                                    featureMap.getClassifierMap().addSourceClassifier
                                        (mirFeature.getClassifier());
                                    isNew = true;
                                }
                            }
                            if((isCondition || mirDecor.isCondition()) &&
                                featureMap.containsControlFeature(mirFeature) == false)
                            {
                                featureMap.addControlFeature(mirFeature);
                                if(featureMap.getClassifierMap().containsControlClassifier(
                                    mirFeature.getClassifier()) == false)
                                {
                                    featureMap.getClassifierMap().addControlClassifier(
                                        mirFeature.getClassifier());
                                    isNew = true;
                                }
                            }

                            // Qualifier elements of this node are gathered from its statement
                            // decor. Each one is passed to getClassifier along with the classifier
                            // map, and the return value is not used.
                            if(isNew == true)
                            {
                                Set<MIRElement> mirQualifierElements = new LinkedHashSet<MIRElement>();
                                mirDecor.getStatementDecor().buildQualifierList(mirNode,
                                    mirQualifierElements, true);
                                for(MIRElement mirQualifier : mirQualifierElements)
                                    MIRExpressionAnalyzerHelper.getClassifier(mirQualifier,
                                        featureMap.getClassifierMap(), true);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The revisit check works the same way as in traverseElementNode: only roles not yet covered
     * are passed down.
     */
    private void traverseOperationNode(MIROperationNode mirOperation, boolean isData,
        boolean isCondition)
    {
        ProcessedState prevState = processedElements.get(mirOperation);

        // We need to check if we have processed this node before and if we have we need to
        // determine if we actually have all the information from having processed it
        // before or if we still need to gathering additional information
        if(prevState != null)
        {
            // Check if we need to process this any further
            if((prevState.isData || !isData) &&
                (prevState.isCondition || !isCondition))
                return;

            if(isData)
                isData = !prevState.isData;
            if(isCondition)
                isCondition = !prevState.isCondition;

            if(isData)
                prevState.isData = true;
            if(isCondition)
                prevState.isCondition = true;
        }
        else
            prevState = new ProcessedState(isData, isCondition);

        processedElements.put(mirOperation, prevState);

        // Operands are visited first with the narrowed roles.
        for(MIRExpressionNode mirNode : (List<MIRExpressionNode>)(List)mirOperation.getExpressionNodeByPosition())
            traverseExpressionNode(mirNode, isData, isCondition);

        // Referenced classifiers and features become sources whatever the role flags are, even on
        // a visit with both flags off.
        for(MIRElement mirElement : (SortedSet<MIRElement>)(SortedSet)mirOperation.getReferencedElements())
            if(mirElement.isInstanceOf((short) 75) == true)
            {
                MIRClassifier mirClassifier = (MIRClassifier)mirElement;
                if(featureMap.getClassifierMap().containsSourceClassifier(mirClassifier) == false)
                    featureMap.getClassifierMap().addSourceClassifier(mirClassifier);
            }
            else if(mirElement.isInstanceOf((short) 77) == true)
            {
                MIRFeature mirFeature = (MIRFeature)mirElement;
                if(featureMap.containsSourceFeature(mirFeature) == false)
                {
                    featureMap.addSourceFeature(mirFeature);
                    if(featureMap.getClassifierMap().containsSourceClassifier
                        (mirFeature.getClassifier()) == false)
                        featureMap.getClassifierMap().addSourceClassifier
                            (mirFeature.getClassifier());
                }
            }
            else if(mirElement.isInstanceOf((short) 67) == true)
            {
                // For a type 67 reference, every feature of its result data set that is not a
                // MIRCondition is added as a source along with its classifier, and then the data
                // set classifier itself. A null result data set adds nothing.
                MIRStoredProcedure mirProc = (MIRStoredProcedure)mirElement;
                MIRClassifier mirClassifier =(MIRClassifier)mirProc.getResultDataSet();
                if(mirClassifier != null)
                    for(MIRFeature mirFeature : (SortedSet<MIRFeature>)(SortedSet)mirClassifier.getFeatures())
                        if(mirFeature instanceof MIRCondition == false &&
                        featureMap.containsSourceFeature(mirFeature) == false)
                        {
                            featureMap.addSourceFeature(mirFeature);
                            if(featureMap.getClassifierMap().containsSourceClassifier
                                (mirFeature.getClassifier()) == false)
                                featureMap.getClassifierMap().addSourceClassifier
                                    (mirFeature.getClassifier());
                        }
                if(mirClassifier != null &&
                    featureMap.getClassifierMap().containsSourceClassifier(mirClassifier) == false)
                    featureMap.getClassifierMap().addSourceClassifier(mirClassifier);
            }
            else if(mirElement.isInstanceOf((short) 113) == true)
                traverseExpressionNode((MIRExpressionNode)mirElement, isData, isCondition);
    }

    /**
     * Left and right operands keep the caller's roles. The operator's condition node is condition
     * only.
     */
    private void traverseOperatorNode(MIROperatorNode mirOperator, boolean isData, boolean isCondition)
    {
        traverseExpressionNode(mirOperator.getLeftExpressionNode(), isData, isCondition);
        traverseExpressionNode(mirOperator.getRightExpressionNode(), isData, isCondition);
        traverseExpressionNode(mirOperator.getConditionExpressionNode(), false, true);
    }

    private void traversePredicateNode(MIRPredicateNode mirPredicate, boolean isData, boolean isCondition)
    {
        traverseExpressionNode(mirPredicate.getExpressionNode(), isData, isCondition);
    }

    /**
     * The feature delimiter is only followed when a destination feature is set. The query
     * statement is still subject to the statement gate.
     */
    private void traverseQueryNode(MIRQueryNode mirQuery, boolean isData, boolean isCondition)
    {
        traverseExpressionNode(mirQuery.getClassifierElementNode(), isData, isCondition);
        if(featureMap.getDestinationFeature() != null)
            traverseExpressionNode(mirQuery.getFeatureDelimiterNode(), isData, isCondition);
        traverseExpressionNode(mirQuery.getQueryStatementNode(), isData, isCondition);
    }

    private void traverseStatementNode(MIRStatementNode mirStatement, boolean isData, boolean isCondition)
    {
        // i tracks each child's position so the last child can be recognised. With three children,
        // i is 2 on the last, matching getExpressionNodeCount() - 1.
        int    i = -1;

        for(MIRExpressionNode mirNode : (List<MIRExpressionNode>)(List)mirStatement.getExpressionNodeByPosition())
        {
            i++;

            // Children are skipped in these cases. Without a destination feature: SELECT or EXPAND
            // ON in type 1; every child of type 15; SET in type 3; USING in types 8 or 3; the last
            // child of type 9; and "*" in type 17. The type 1, type 9 and type 17 skips apply only
            // when neither the statement decor nor the caller is in a condition role. With a
            // destination feature, only WITH in type 1 is skipped. The statement decor is read
            // only once a name or position has matched.
            if((featureMap.getDestinationFeature() == null &&
                (((mirStatement.getStatementType() == 1) &&
                    (mirNode.getName().equals("SELECT") || mirNode.getName().equals("EXPAND ON")) &&
                    (decors.getDecor(mirStatement).isCondition() == false && isCondition == false)) ||
                (mirStatement.getStatementType() == 15) ||
                    ((mirStatement.getStatementType() == 3) &&
                        mirNode.getName().equals("SET")) ||
                    ((mirStatement.getStatementType() == 8 ||
                        mirStatement.getStatementType() == 3) &&
                        mirNode.getName().equals("USING")) ||
                    ((mirStatement.getStatementType() == 9) &&
                        (i == mirStatement.getExpressionNodeCount() - 1)  &&
                        (decors.getDecor(mirStatement).isCondition() == false && isCondition == false)) ||
                    ((mirStatement.getStatementType() == 17) &&
                        (mirNode.getName().equals("*")) &&
                        (decors.getDecor(mirStatement).isCondition() == false && isCondition == false))) ||
                    (featureMap.getDestinationFeature() != null &&
                        (mirStatement.getStatementType() == 1) &&
                        (mirNode.getName().equals("WITH")))))
                continue;

            traverseExpressionNode(mirNode, isData, isCondition);
        }
    }
}
