/*
 * Decorates a parsed expression tree: it walks every statement, attaches a decor to each
 * expression node, and resolves element names against variables, features and classifiers through
 * the analyzer. It then turns the resolved statement outputs into classifier and feature maps. run
 * first calls decorateExpression, which uses decorateExpressionNode to dispatch on element type to
 * one decorate method per node kind. Those methods recurse with an ExpressionNodeArguments value
 * that carries the data, condition and output flags, an expected output count and an expected
 * element type. Shared state lives in decors (one decor per node, whose presence marks the node as
 * visited), variables (a scope pushed and popped per statement and per IF branch) and analyzer
 * (lookups, the failure flag and the current classifier map). Feature maps are built only after
 * decoration succeeds, because processStatement and its variants read the outputs held by the
 * statement decors.
 */
package MITI.expression.analyzer.decoration;

import MITI.MIRException;
import MITI.expression.analyzer.LookupOptions;
import MITI.expression.analyzer.MIRExpressionAnalyzer;
import MITI.expression.analyzer.MIRExpressionAnalyzerHelper;
import MITI.expression.analyzer.engine.MIRParserOptions;
import MITI.expression.analyzer.parser.MIRParserHelper;
import MITI.expression.converter.MIRRefExpressionPrinter;
import MITI.expression.datatypes.MIRExpressionDataType;
import MITI.expression.datatypes.MIRExpressionDataTypeInfo;
import MITI.expression.functions.FunctionImplementation;
import MITI.expression.traversal.Operation;
import MITI.expression.traversal.ReferenceTraversal;
import MITI.sdk.MIRArgument;
import MITI.sdk.MIRBaseTypeList;
import MITI.sdk.MIRBranchingNode;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRClassType;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRConstantNode;
import MITI.sdk.MIRDataSet;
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
import MITI.sdk.MIRType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;

/**
  * This class is used to decorate the MIRExpression object.
  */

public class MIRDecoration {
  /**
   * Immutable bundle holding the context a node is decorated in. Every recursive call builds a
   * fresh instance instead of changing the parent's, so a flag set for one child never reaches its
   * siblings. isData and isCondition also seed the decor created for the node, and isOutput marks
   * nodes whose classifier may be looked up as a destination.
   */
  private static class ExpressionNodeArguments {
    final boolean isData;
    final boolean isCondition;
    final boolean isOutput;
    /**
     * Number of columns that a lone star in a select list expands to. decorateQueryNode sets it
     * from the size of its feature list, statement type 1 narrows it, and processStarNode receives
     * it through decorateDelimiterNode, building that many unnamed feature nodes when it is above
     * zero.
     */
    final int expectedOutputs;
    /**
     * Destination element type that decorateElementNode gives to element nodes whose destination
     * type is still 0. It comes from a built-in function's per-argument element type and is passed
     * on through branching, operator and predicate nodes.
     */
    final short expectedElementType;

    /**
     * Passes 0 as the expected element type, the same value decorateElementNode tests for an unset
     * destination type, so nodes reached through this form get their type from the later
     * variable-or-feature fallback.
     */
    ExpressionNodeArguments(boolean isData, boolean isCondition,
      boolean isOutput, int expectedOutputs) {
      this(isData, isCondition, isOutput, expectedOutputs, (short)0);
    }

    ExpressionNodeArguments(boolean isData, boolean isCondition,
      boolean isOutput, int expectedOutputs, short expectedElementType) {
      this.isData = isData;
      this.isCondition = isCondition;
      this.isOutput = isOutput;
      this.expectedOutputs = expectedOutputs;
      this.expectedElementType = expectedElementType;
    }
  }

  /**
    * Reference to the MIRExpressionAnalyzer.
    */
  MIRExpressionAnalyzer analyzer = null;

  /**
    * Reference to the variables
    */
  MIRVariables variables = null;

  /**
    * The decors
    */
  MIRDecors decors = new MIRDecors();

  /**
    * Reference to the MIRParserOptions.
    */
  MIRParserOptions options = null;

  /**
   * The analyzer is shared with the caller and answers every lookup below. MIRVariables is built
   * from the same parser options, and decorateElementNode reads parameter aliases back through
   * variables.getOptions().
   */
  public MIRDecoration(MIRParserOptions options, MIRExpressionAnalyzer analyzer) {
    this.analyzer = analyzer;
    this.variables = new MIRVariables(options);
    this.options = options;
  }

  /**
    * Convert the MIRExpression object into a decorated MIRExpression object.<br>
    *
    * @param expression MIRExpression object to convert.
    */
  public void run(MIRExpression expression) throws MIRException {
    // A missing expression, or one without statements, is neither decorated nor mapped.
    if (expression == null || expression.getStatementNodeCount() == 0) {
      return;
    }

    // At the top level, statements are data, not conditions and not outputs; each statement node
    // then sets flags per clause in decorateStatementNode.
    decorateExpression (expression, true, false, false);

    // Feature maps are built only from a fully decorated tree. After a failure
    // decorateExpressionNode has already stopped descending, so the statement decors may be
    // incomplete and are not read.
    if (analyzer.hasFailed()) {
      return;
    }

    // A classifier map takes precedence; the feature-map branch below runs only when the
    // expression has none.
    if (expression.getClassifierMap() != null) {
      // In multi-statement mode, every classifier map collected by Operation.getCms is filled
      // first. Next the expression's own map receives routine outputs, and for a multi-statement
      // query each top-level statement of type 1 or 6 is processed against that same map.
      if (analyzer.isMultiStatement()) {
        for (MIRClassifierMap clsMap : Operation.getCms(expression, true)) {
          processClassifierMap (clsMap);
        }

        processOperationClassifierMap (expression.getClassifierMap());

        if (analyzer.isMultiStatementQuery()) {
          processQueryClassifierMap (expression.getClassifierMap());
        }
      } else {
        // A single statement maps the columns of its output statement straight onto the map's
        // destination classifier.
        processClassifierMap (expression.getClassifierMap());
      }
    } else if (expression.getFeatureMap() != null) {
      // Without a classifier map, the builder walks the decorated tree through the shared decors
      // and fills the expression's feature map directly.
      new MIRFeatureMapBuilder(decors, expression.getFeatureMap()).traverseExpression(expression);
    }
  }

  /**
   * Only top-level statements of type 1 or 6 in the map's own expression are used, each through
   * its decor's output statement, so several statements can add feature maps to one destination
   * classifier.
   */
  private void processQueryClassifierMap (MIRClassifierMap classifierMap) throws MIRException {
    for (MIRStatementNode statementNode : (List<MIRStatementNode>)(List)classifierMap.getExpression().getStatementNodeByPosition()) {
      if (statementNode.getStatementType() != 1 &&
          statementNode.getStatementType() != 6) {
        continue;
      }

      processStatement (getDecor(statementNode).getStatementDecor().getOutputStatement(), classifierMap);
    }
  }

  /**
   * Builds feature maps for the outputs of a routine definition, and only when the output
   * statement has type 5 and a FUNCTION or PROCEDURE clause. For each output whose first feature
   * is an element node, it finds the destination feature and creates a feature map on that
   * feature's own classifier map. That map is filled from the parameter expressions that reference
   * the node. An AS clause that is itself a statement is then processed against the map passed in.
   */
  private void processOperationClassifierMap (MIRClassifierMap classifierMap) throws MIRException {
    /* It will be the select, delete ,... statement. */
    MIRStatementNode statementNode = getOutputStatement(classifierMap.getExpression());
    MIRStatementDecor statementDecor = getDecor(statementNode).getStatementDecor();

    final int outputCount = statementDecor.getOutputCount();

    if (statementNode.getStatementType() != 5 || (
        statementNode.getExpressionNode("FUNCTION") == null &&
        statementNode.getExpressionNode("PROCEDURE") == null)) {
      return;
    }

    for (int i = 0; i < outputCount; i ++) {
      MIRStatementOutput stOutput = statementDecor.getOutput(i);

      // Only the first feature of each output is examined; an output whose first feature is not an
      // element node (type 111 in the dispatch switch) gets no feature map here.
      MIRExpressionNode expressionNode = stOutput.features.get(0);

      if (expressionNode.getElementType() != 111) {
        continue;
      }

      MIRElementNamePart elementNamePart = MIRDecorUtil.getLastPart((MIRElementNode)expressionNode);

      // The destination is the first MIRFeature, in sorted-set order, among the references of the
      // node's last name part.
      MIRFeature dstFeature = null;
      for (MIRElement element : (SortedSet<MIRElement>)(SortedSet)elementNamePart.getReferencedElements()) {
        if (element instanceof MIRFeature) {
          dstFeature = (MIRFeature) element;
          break;
        }
      }

      // The fallback searches the map's destination classifier. Because i+1 is passed as the
      // position base, the lookup asks for position i+1 whether or not it is position based. The
      // result is attached to the node so that later passes see it as resolved.
      if (dstFeature == null) {
        /* The reference may fail for ambiguous features.  Find it against the destination */
        dstFeature = analyzer.getDstFeature(classifierMap.getDestinationClassifier(),
          computeOptions (statementDecor, i, i+1));
        ((MIRElementNode)expressionNode).addElement(dstFeature);
      }

      // The new feature map goes to the classifier map whose destination is the feature's
      // classifier, which need not be the map passed in; a feature whose classifier is no map's
      // destination is skipped.
      if (dstFeature == null ||
          dstFeature.getClassifier().getDestinationOfClassifierMap() == null) {
        continue;
      }

      MIRFeatureMap featureMap = new MIRFeatureMap();
      featureMap.addDestinationFeature(dstFeature);
      dstFeature.getClassifier().getDestinationOfClassifierMap().addFeatureMap(featureMap);

      // Each routine output gets its own expression holding one statement of type 4, and the
      // element node is registered as referenced by that statement, which ties the node to the new
      // map's expression.
      MIRExpression expression = new MIRExpression();
      MIRStatementNode tempStatement = new MIRStatementNode();
      tempStatement.setStatementType(4);
      expression.addStatementNode(tempStatement);
      featureMap.addExpression (expression);

      expressionNode.addReferencedByStatementNode(tempStatement);

      // Each name part that references the output node is a use of the parameter. Its argument
      // expression is traversed into the feature map, and the map's printed text becomes its
      // operation only when the printer reports a non-simple expression.
      for (MIRElementNamePart elementPart : (SortedSet<MIRElementNamePart>)(SortedSet)expressionNode.getReferencedByElementNameParts()) {
        MIRExpressionNode argumentNode = getReferenceForOperationParameter (expressionNode, elementPart);

        ReferenceTraversal.traverse(argumentNode, decors);
        if (argumentNode != null) {
          /* Build an expression statement for the function parameter */
          MIRFeatureMapBuilder fleiter = new MIRFeatureMapBuilder(decors, featureMap);
          fleiter.traverseExpression(argumentNode);
        }

        /* Convert the expression to a string. */
        MIRRefExpressionPrinter printer = new MIRRefExpressionPrinter();
        // The printer converts the whole feature map, so when several name parts reference the
        // node, the last non-simple text is the operation that remains.
        String exprStr = printer.convertExpression(featureMap);

        if (!printer.isSimple())
          featureMap.setOperation(exprStr);
      }

      /* Remove it for the meaningless source features. */
      if (featureMap.getSourceFeatureCount() == 0 &&
          featureMap.getControlFeatureCount() == 0 &&
          featureMap.getOperation().isEmpty()) {
        // A map left with no sources, no controls and an empty operation carries no lineage and is
        // removed again.
        featureMap.delete();
      }
    }

    // An AS clause that is a statement node is processed against the same classifier map, so its
    // outputs are mapped as well.
    MIRExpressionNode asNode = statementNode.getExpressionNode("AS");
    if (asNode != null && asNode.getElementType() == 134) {
      processStatement ((MIRStatementNode)asNode, classifierMap);
    }
  }

  /**
   * Breadth-first search that starts at the name part's element node. Element nodes with
   * destination type 75 are never returned; they are replaced in the queue by the references of
   * their last name part. The first other expression node that is not startIndex is the argument.
   * Elements that are not expression nodes are dropped, and null is returned when the queue
   * empties.
   */
  private MIRExpressionNode getReferenceForOperationParameter (MIRExpressionNode startIndex, MIRElementNamePart elementPart) {
    /* Find it by traversing the expression. */
    final List<MIRElement> queue = new LinkedList<>(Arrays.asList(elementPart.getElementNode()));

    while (!queue.isEmpty()) {
      MIRElement element = queue.remove(0);
      if (element instanceof MIRElementNode && ((MIRElementNode)element).getDestinationElementType() == 75) {
        queue.addAll(MIRDecorUtil.getLastPart((MIRElementNode)element).getReferencedElements());
        continue;
      }

      if (element != startIndex && element instanceof MIRExpressionNode) {
        return (MIRExpressionNode)element;
      }
    }

    return null;
  }

  /**
   * Takes the statement with the highest position and returns its decor's output statement, so the
   * expression's last statement defines the columns. The expression must hold at least one
   * statement node, since get(-1) on a List throws IndexOutOfBoundsException.
   */
  private MIRStatementNode getOutputStatement(MIRExpression expression) {
    final int statementNodeCount = expression.getStatementNodeCount();
    MIRStatementNode lastStatementNode = (MIRStatementNode)expression.getStatementNodeByPosition().get(statementNodeCount-1);

    MIRDecor decor = getDecor(lastStatementNode);
    return decor.getStatementDecor().getOutputStatement();
  }

  /**
   * Maps without an expression are skipped; otherwise the expression's last statement supplies the
   * outputs.
   */
  private void processClassifierMap (MIRClassifierMap classifierMap) throws MIRException {
    /* Get the statement node. */
    MIRExpression expression = classifierMap.getExpression();
    if (expression == null) {
      return;
    }

    MIRStatementNode statementNode = getOutputStatement(expression);
    processStatement(statementNode, classifierMap);
  }

  /**
   * Returns true when any given decor, or any ancestor reached through getParent, has hasCondition
   * set. The processed set ends a walk at an ancestor already visited from another decor, so
   * shared parents are checked once.
   */
  private boolean hasCondition(Set<MIRStatementDecor> statementDecors) {
    Set<MIRStatementDecor> processed = new HashSet<>();
    for (MIRStatementDecor statementDecor : statementDecors) {
      while (statementDecor != null && processed.add(statementDecor)) {
        if (statementDecor.hasCondition) {
          return true;
        }
        statementDecor = statementDecor.getParent();
      }
    }
    return false;
  }

  /**
   * Adding is idempotent: a null map, a null feature or a feature already listed changes nothing.
   * Each new source feature also makes its classifier a source of the map's classifier map,
   * keeping both levels in step.
   */
  private void addSourceFeature (MIRFeatureMap featureMap, MIRFeature feature) {
    if (featureMap == null || feature == null || featureMap.containsSourceFeature (feature)) {
      return;
    }

    featureMap.addSourceFeature (feature);

    /* Make sure the classifier map contains a reference */
    addSourceClassifier (featureMap.getClassifierMap(), feature.getClassifier());
  }

  /**
   * Adds the classifier as a source of the map at most once; null arguments are ignored.
   */
  private void addSourceClassifier (MIRClassifierMap classifierMap, MIRClassifier classifier) {
    if (classifierMap == null || classifier == null ||
        classifierMap.containsSourceClassifier (classifier)) {
      return;
    }

    classifierMap.addSourceClassifier (classifier);
  }

  /**
   * Fills a classifier map from one decorated statement. Each output is matched to a destination
   * feature, a feature map is reused or created for it and filled from the output's sources, and
   * the destination's type is written back onto the output. Any condition on the statement or its
   * ancestors then becomes an extra map aimed at the destination's condition feature. Finally,
   * maps without a destination or without content are deleted.
   */
  private void processStatement (MIRStatementNode statementNode, MIRClassifierMap classifierMap) throws MIRException {
    if (classifierMap == null || classifierMap.getDestinationClassifier() == null) {
      return;
    }

    MIRClassifier dstClassifier = classifierMap.getDestinationClassifier();
    MIRStatementDecor statementDecor = getDecor(statementNode).getStatementDecor();

    // Position numbering for position-based lookups starts at 1, or at 6 for statement type 32. It
    // advances only after a position-based lookup, so outputs matched by name use no position.
    int positionBase = 1;
    if (statementNode.getStatementType() == 32) {
      positionBase = 6;
    }

    final int outputCount = statementDecor.getOutputCount();

    for (int i = 0; i < outputCount; i++) {
      MIRStatementOutput stOutput = statementDecor.getOutput(i);
      // Example with base 1 and three outputs where only the first and third are generated. The
      // first asks for position 1 and moves the base to 2. The second is name based and carries
      // index+1, which is 2. The third asks for position 2 and moves the base to 3.
      LookupOptions lookupOptions = computeOptions (statementDecor, i, positionBase);
      if (lookupOptions.isPositionBased()) {
        positionBase++;
      }

      MIRFeature dstFeature = analyzer.getDstFeature(dstClassifier, lookupOptions);
      if (dstFeature == null) {
        continue;
      }

      // A destination feature that is already mapped keeps its feature map only when that map
      // belongs to this classifier map; a map from another classifier map is left untouched and a
      // new one is made.
      MIRFeatureMap featureMap = dstFeature.getDestinationOfFeatureMap();

      if (featureMap != null && featureMap.getClassifierMap() != classifierMap) {
        /* The classifier map has changed, build a new feature map. */
        featureMap = null;
      }

      // The output's references are resolved through the shared decors before its sources are
      // copied into the feature map below.
      stOutput.resolveReferences(decors);

      // A new map gets the destination feature and the output index as its position, and is
      // attached to this classifier map.
      if (featureMap == null) {
        featureMap = new MIRFeatureMap();
        featureMap.addDestinationFeature(dstFeature);
        featureMap.setPosition((short)i);
        classifierMap.addFeatureMap(featureMap);
      }

      // The analyzer decides whether constant expressions are recorded, and that choice is passed
      // to the builder.
      stOutput.buildFeatureMap (decors, featureMap, analyzer.captureConstantExpressions());

      // The destination feature's type, converted through its logical name with length and scale,
      // is serialized onto the output. Example: a destination of length 10 and scale 2 yields a
      // data type carrying 10 and 2.
      MIRType mirType = dstFeature.getType();
      if (mirType != null) {
        String type = MIRBaseTypeList.getLogicalName(mirType.getDataType());
        MIRExpressionDataType dataType =
          new MIRExpressionDataType(MIRExpressionDataTypeInfo.fromName(type), mirType.getLength(), mirType.getScale());
        stOutput.setDataType(dataType.serialize());
      }
    }

    // A statement without separate output statement decors uses its own decor, so the condition
    // check and the traversal below have at least one decor to work on.
    Set<MIRStatementDecor> statementDecors = statementDecor.getOutputStatementDecors();
    if (statementDecors.size() == 0) {
      statementDecors.add(statementDecor);
    }
    // The condition map starts without a destination, and each decor's output statement path is
    // traversed into it, collecting source and control features.
    if (hasCondition(statementDecors)) {
      MIRFeatureMap featureMap = new MIRFeatureMap();
      classifierMap.addFeatureMap (featureMap);

      for (MIRStatementDecor decor : statementDecors) {
        MIRFeatureMapBuilder fleiter = new MIRFeatureMapBuilder(decors, featureMap);
        fleiter.traverseExpressionPath (decor.getOutputStatement());
      }

      // Control features are moved one by one into the sources, skipping any already present, so
      // the condition map ends with sources only. Taking the first element each time avoids
      // iterating a set while it changes.
      while (featureMap.getControlFeatureCount() > 0) {
        MIRFeature control = (MIRFeature)featureMap.getControlFeatures().first();
        featureMap.removeControlFeature (control);
        if (!featureMap.containsSourceFeature (control)) {
          featureMap.addSourceFeature (control);
        }
      }

      // When sources exist, the destination's condition feature receives them. If no map targets
      // that feature yet, this map becomes its map. Otherwise the sources move into the existing
      // map through addSourceFeature, which also registers their classifiers, and this map is left
      // empty.
      if (featureMap.getSourceFeatureCount() != 0) {
        MIRFeature condition = analyzer.getDstCondition(dstClassifier);
        if (condition != null) {
          if (condition.getDestinationOfFeatureMap() == null) {
            featureMap.addDestinationFeature (condition);
          } else {
            while (featureMap.getSourceFeatureCount() > 0) {
              MIRFeature source = (MIRFeature)featureMap.getSourceFeatures().first();
              featureMap.removeSourceFeature(source);

              if (!condition.getDestinationOfFeatureMap().containsSourceFeature (source)) {
                addSourceFeature (condition.getDestinationOfFeatureMap(), source);
              }
            }
          }
        }
      }
    }

    /* Delete the references that have void */
    List<MIRFeatureMap> list = new ArrayList<>();
    // Sweep: a feature map without a destination feature, or without sources, controls and
    // operation text, is deleted. This also removes a condition map that found no condition
    // feature or handed its sources on. Deletions are collected first so the set being iterated
    // does not change during the loop.
    for (MIRFeatureMap featureMap : (SortedSet<MIRFeatureMap>)(SortedSet)classifierMap.getFeatureMaps()) {
      if (featureMap.getDestinationFeature() != null &&
          (featureMap.getSourceFeatureCount() != 0 ||
           featureMap.getControlFeatureCount() != 0 ||
           !featureMap.getOperation().isEmpty())) {
        continue;
      }

      list.add(featureMap);
    }

    for (MIRFeatureMap featureMap : list) {
        featureMap.delete();
    }
  }

  /**
   * Decorates each statement in position order. analyzer.startStatement runs before each one, and
   * every statement starts with expected outputs 0 and expected element type 0.
   */
  private void decorateExpression (MIRExpression expression, boolean isData, boolean isCondition, boolean isOutput) {
    for (MIRStatementNode statementNode : (List<MIRStatementNode>)(List)expression.getStatementNodeByPosition()) {
      analyzer.startStatement (statementNode);
      decorateExpressionNode (statementNode,
        new ExpressionNodeArguments(isData, isCondition, isOutput, 0));
    }
  }

  private void decorateExpressionNode (MIRExpressionNode expressionNode, ExpressionNodeArguments arguments) {
    if (expressionNode == null) {
      return;
    }

    // A node that already has a decor is skipped, so each node is decorated once even when
    // references or the rewrites below reach it again. After an analyzer failure the walk stops
    // descending.
    if (decors.hasDecor(expressionNode) || analyzer.hasFailed()) {
      return;
    }

    // The decor is created here, before dispatch, so it records this call's data and condition
    // flags; the getDecor(node) calls inside the decorate methods then find it instead of building
    // one with the default flags.
    getDecor (expressionNode, arguments.isData, arguments.isCondition);

    // Dispatches on element type, and each cast relies on the code matching the node class. Types
    // not listed get only the decor made above; constants reach an empty method with the same
    // result.
    switch (expressionNode.getElementType()) {
      case 104:
        decorateConstantNode((MIRConstantNode)expressionNode, arguments);
        break;
      case 111:
        decorateElementNode((MIRElementNode)expressionNode, arguments);
        break;
      case 115:
        decorateOperatorNode((MIROperatorNode)expressionNode, arguments);
        break;
      case 118:
        decoratePredicateNode((MIRPredicateNode)expressionNode, arguments);
        break;
      case 107:
        decorateDelimiterNode((MIRDelimiterNode)expressionNode, arguments);
        break;
      case 103:
        decorateBranchingNode((MIRBranchingNode)expressionNode, arguments);
        break;
      case 134:
        decorateStatementNode((MIRStatementNode)expressionNode, arguments);
        break;
      case 114:
        decorateOperationNode((MIROperationNode)expressionNode, arguments);
        break;
      case 339:
        decorateQueryNode((MIRQueryNode)expressionNode, arguments);
        break;
    }
  }

  /**
   * The condition is decorated as a condition only, not as data, while the branches keep the
   * caller's flags and expected element type. The node's data type is then the combination of its
   * branches' types from getDataType, written only when the analyzer applies data types.
   */
  private void decorateBranchingNode (MIRBranchingNode branchingNode, ExpressionNodeArguments arguments) {
    decorateExpressionNode (branchingNode.getConditionExpressionNode(),
      new ExpressionNodeArguments(false, true /* isCondition */, arguments.isOutput, 0));
    for (MIRExpressionNode child : (List<MIRExpressionNode>)(List)branchingNode.getExpressionNodeByPosition()) {
      decorateExpressionNode(child,
        new ExpressionNodeArguments(arguments.isData, arguments.isCondition,
          arguments.isOutput, 0, arguments.expectedElementType));
    }

    MIRExpressionDataType dataType = getDataType(branchingNode);
    if (analyzer.getApplyDataTypes() && dataType != null) {
      branchingNode.setDataType(dataType.serialize());
    }
  }

  /**
   * Constants need no lookups; the decor built in decorateExpressionNode is all they receive.
   */
  private void decorateConstantNode (MIRConstantNode node, ExpressionNodeArguments arguments) {
  }

  private void decorateDelimiterNode (MIRDelimiterNode delimiterNode, ExpressionNodeArguments arguments) {

    // A delimiter named "*" is expanded before its children are visited, so the feature nodes that
    // processStarNode adds to it are decorated by the loop below.
    if (delimiterNode.getName().equals("*")) {
      processStarNode (delimiterNode, arguments.expectedOutputs);
    }

    // THEN and ELSE delimiters under statement type 19 push a branch in variables, passing true
    // for ELSE. The push and pop bracket exactly the loop over the children.
    boolean isIf = false;
    {
      MIRDecor decor = getDecor (delimiterNode);
      isIf = decor.getStatementDecor().getStatementType() == 19;
      isIf &= delimiterNode.getName().equals("THEN") || delimiterNode.getName().equals("ELSE");
    }

    if (isIf) {
      variables.pushBranch(delimiterNode.getName().equals("ELSE"));
    }
    for (MIRExpressionNode child : (List<MIRExpressionNode>)(List)delimiterNode.getExpressionNodeByPosition()) {
      decorateExpressionNode(child, arguments);
    }
    if (isIf) {
      variables.popBranch();
    }

    // The delimiter's own condition is decorated last, as a condition only, with the caller's
    // output flag.
    decorateExpressionNode (delimiterNode.getConditionExpressionNode(),
      new ExpressionNodeArguments(false, true /* isCondition */, arguments.isOutput, 0));
  }

  /**
   * Reads the routine name from the output statement's second child, cast to a delimiter, whose
   * first child is the name element. The output statement must already have that shape, because
   * the casts and get calls are unchecked.
   */
  private String getRoutineName (MIRStatementDecor statementDecor) {
    /* This call assumes that the output statement has been previously validated */
    MIRDelimiterNode callRoutine = (MIRDelimiterNode)statementDecor.getOutputStatement().getExpressionNodeByPosition().get(1);
    MIRElementNode callName = (MIRElementNode)callRoutine.getExpressionNodeByPosition().get(0);
    return callName.getName();
  }

  /**
   * Resolves one element node. It handles routine parameters of statement type 5, variables,
   * features, the destination classifiers of output statements and plain sources, and then copies
   * a data type from the resolved feature or node.
   */
  private void decorateElementNode (MIRElementNode elementNode, ExpressionNodeArguments arguments) {
    // Nodes that are neither in a data context nor in a condition context are not resolved at all.
    if (!arguments.isData && !arguments.isCondition) {
      return;
    }

    // An unset destination type (0) takes the type the caller expects, such as a built-in function
    // argument's element type.
    if (elementNode.getDestinationElementType() == 0) {
      MIRParserHelper.SET_ELEMENT_NODE_TYPE(elementNode, arguments.expectedElementType);
    }

    MIRElementNamePart elementNamePart = MIRDecorUtil.getLastPart(elementNode);
    MIRDecor elementDecor = getDecor (elementNode);
    MIRStatementDecor statementDecor = elementDecor.getStatementDecor();

    // An element with destination type 24 inside statement type 5 is handled as a routine
    // parameter. Its source elements are added to the last name part without duplicates, and it is
    // declared in variables as an argument of the routine found by getRoutineName. Its decor is
    // then marked as a variable.
    if (statementDecor.getStatementType() == 5 &&
        elementNode.getDestinationElementType() == 24) {
      Set<MIRClassifier> referencedElements = new LinkedHashSet<>();
      Collection<MIRElement> elements = new LinkedHashSet<>();
      analyzer.getSrcElements (elementNode, referencedElements, elements);

      for (MIRElement element : elements) {
        if (element != null && !elementNamePart.containsReferencedElement(element)) {
          elementNamePart.addReferencedElement(element);
        }
      }

      // Kinds 2 and 3 are also registered as output element nodes of the statement decor.
      if (elementNode.getKind() == 2 ||
          elementNode.getKind() == 3) {
        statementDecor.addOutputElementNode (elementNode);
      }

      // A parameter alias is looked up by the node's position in the parser options. When one
      // exists it replaces both the node name and its last name part, and variables.handle is then
      // called with the renamed node.
      String newName = variables.getOptions().getParameterAlias(elementNode.getPosition());
      String bTypeName = getRoutineName (statementDecor);

      variables.declareArgument(elementNode, bTypeName);
      elementDecor.isVariable = true;

      if (newName != null) {
        /* Apply the parameter alias. */
        elementNode.setName(newName);
        elementNamePart.setName(newName);

        variables.handle(elementNode);
      }
    } else if (!elementDecor.isGenerated(elementNode)) {
      /* Handle array variables */
      if (elementNode.getDestinationElementType() == 0 &&
          statementDecor.getStatementType() == 12) {
        /* Convert the destination element node. */
        MIRType mirType = analyzer.getDataType (elementNode.getDataType());
        // Within statement type 12, an untyped node whose declared data type resolves to SQL_ARRAY
        // or to a class type gets destination type 75 before the lookups below.
        if (mirType != null &&
            ("SQL_ARRAY".equals(mirType.getDataType()) ||
             (Object)mirType instanceof MIRClassType)) {
          MIRParserHelper.SET_ELEMENT_NODE_TYPE(elementNode, (short)75);
        }
      }

      /*
       * Try to find out if the name of the element is an existing feature.  If so,
       * use the feature instead of searching for a variable.
       */
      boolean variableFirst = false;
      // In statement type 1, a single-part kind-3 element with destination type 77 that names a
      // feature of any qualifying classifier sets variableFirst. That flag stops the node from
      // being read as a variable below; the qualifiers come from the statement decor.
      if (elementDecor.getStatementDecor().getStatementType() == 1 &&
          elementNode.getKind() == 3 &&
          elementNode.getDestinationElementType() == 77 &&
          elementNode.getElementNamePartCount() == 1) {
        Set<MIRClassifier> classifiers = new LinkedHashSet<>();
        statementDecor.buildQualifierList(elementNode, classifiers, false);

        /* Loop through the classifiers and search the feature. */
        for (MIRClassifier classifier : classifiers) {
          MIRFeature feature = classifier.getFeature(elementNamePart.getName());
          if (feature != null) {
            variableFirst = true;
            break;
          }
        }
      }

      // isAliased holds only for database type 1, when the node is the right operand of an AS
      // operator and its name matches an argument of the classifier map's database operation under
      // the analyzer's collation mode. Such a name is not taken as a variable either.
      boolean isAliased = analyzer.getDatabaseType() == 1 &&
        elementNode.getRightOfOperatorNode() != null &&
        "AS".equals(elementNode.getRightOfOperatorNode().getName()) &&
        analyzer.getClassifierMap() != null &&
        analyzer.getClassifierMap().getDatabaseOperation() != null &&
        MIRExpressionAnalyzerHelper.getItem(elementNamePart.getName(), elementNamePart.getQuoted(),
          analyzer.getClassifierMap().getDatabaseOperation().getArguments(),
          analyzer.getCollationMode()) != null;

      // Because && short-circuits, variables.handle is called only when neither flag is set, and
      // its result decides isVariable.
      elementDecor.isVariable = !variableFirst && !isAliased && variables.handle(elementNode);

      // A kind-2 element that is not a variable but names a feature of the database operation's
      // associated class is declared global in variables, and the result of that call becomes
      // isVariable.
      if (!elementDecor.isVariable && elementNode.getKind() == 2 &&
          analyzer.getClassifierMap() != null && analyzer.getClassifierMap().getDatabaseOperation() != null) {
        MIRClass dbClass = analyzer.getClassifierMap().getDatabaseOperation().getAssociatedClass();
        if (dbClass != null) {
          if (MIRExpressionAnalyzerHelper.getItem(elementNode.getName(),
              elementNamePart.getQuoted(), dbClass.getFeatures(), analyzer.getCollationMode()) != null) {
            /* Output argument. */
            elementDecor.isVariable = variables.declareGlobal (elementNode);
          }
        }
      }

      // A destination type that is still unset is decided now: a variable takes its variable's
      // type through setDestinationElementType, and anything else becomes type 77.
      if (elementNode.getDestinationElementType() == 0) {
        if (elementDecor.isVariable) {
          setDestinationElementType (elementNode);
        } else {
          /* Assume that this is a feature. */
          MIRParserHelper.SET_ELEMENT_NODE_TYPE (elementNode, (short)77);
        }
      }
    }

    // Only unresolved nodes are qualified. Nodes of destination type 77 are also looked up as
    // features, and the features found go to resolveQualifiedStars, so a reference through a star
    // can be swapped for a concrete select column.
    if (elementNamePart.getReferencedElementCount() == 0) {
      statementDecor.qualifyClassifier(elementNode, variables, false);
      if (elementNode.getDestinationElementType() == 77) {
        /* Now handle Star nodes with classifier qualification. */
        List<MIRElement> features = statementDecor.qualifyFeature (elementNode, arguments.isOutput, variables);
        resolveQualifiedStars (elementNode, statementDecor, features);
      }
    }

    // Kinds 2 and 3 are recorded as element nodes of the statement decor whichever branch above
    // ran.
    if (elementNode.getKind() == 2 ||
        elementNode.getKind() == 3) {
      statementDecor.addElementNode (elementNode);
    }

    // && binds tighter than ||, so destination type 66 makes an output element on its own, while
    // types 75 and 209 also need a node that is not a variable and an output context.
    boolean outputElement = !elementDecor.isVariable && arguments.isOutput &&
        (elementNode.getDestinationElementType() == 75 ||
         elementNode.getDestinationElementType() == 209) ||
        elementNode.getDestinationElementType() == 66;

    if (outputElement) {
      boolean outputStatement;
      // Only the listed statement types look up a destination. Type 27 does so when there is no
      // classifier map or no operation on it, or when the map has a DI model.
      switch(statementDecor.getStatementType()) {
        case 2:
        case 3:
        case 5:
        case 8:
        case 13:
        case 18:
        case 21:
        case 29:
        case 32:
          outputStatement = true;
          break;
        case 27:
          outputStatement = analyzer.getClassifierMap() == null ||
              analyzer.getClassifierMap().getOperation() == null ||
              analyzer.getClassifierMap().getDiModel () != null;
          break;
        default:
          outputStatement = false;
          break;
      }

      if (outputStatement) {
        byte kind = elementNode.getKind();

        // For a resolved node, the chain of last references is followed through element nodes.
        // Example: node A refers to node B, which refers to a classifier; the loop stops on the
        // classifier and keeps B, which replaces A when it is not a variable. The name part is
        // then re-read from the node kept.
        if (elementNamePart.getReferencedElementCount() != 0) {
          /* Find the top of the object. */
          MIRElement object = MIRDecorUtil.getLastReference(elementNode);
          MIRElementNode objectNode = null;
          while (object != null && object.getElementType() == 111) {
            objectNode = (MIRElementNode)object;
            object = MIRDecorUtil.getLastReference(objectNode);
          }

          if (objectNode != null && !getDecor(objectNode).isVariable) {
            elementNode = objectNode;
          }

          elementNamePart = MIRDecorUtil.getLastPart(elementNode);
        }

        MIRClassifier destinationClassifier = null;

        // In multi-statement mode the analyzer chooses the output classifier map, using the node's
        // qualifiers and its kind.
        if (analyzer.isMultiStatement()) {
          /* Complex operation. */
          Set<MIRClassifier> classifiers = new LinkedHashSet<>();
          statementDecor.buildQualifierList(elementNode, classifiers, false);

          MIRClassifierMap classifierMap = analyzer.getOutput (elementNode, classifiers, kind);
          if (classifierMap != null) {
            MIRClassifier dstClassifier = classifierMap.getDestinationClassifier();

            /* Add this operation to the classifier map. */
            destinationClassifier = dstClassifier;

            // The chosen map gets a new expression whose single type-4 statement references this
            // output statement, and the statement's original text becomes the map's operation.
            MIRStatementNode statement = new MIRStatementNode();
            statement.setStatementType(4);
            statement.addReferencedExpressionNode (statementDecor.getOutputStatement());

            MIRExpression expression = new MIRExpression();
            expression.addStatementNode (statement);

            classifierMap.addExpression (expression);

            String originalText = analyzer.getOriginalText(statementDecor.getOutputStatement());
            classifierMap.setOperation (originalText);
          }
        } else {
          /* Lookup the destination object directly. */
          analyzer.setDstClassifier (elementNode);
          // In single-statement mode setDstClassifier runs first, so the current classifier map's
          // destination reflects this node before it is read.
          destinationClassifier = analyzer.getClassifierMap().getDestinationClassifier();
        }

        // The destination classifier becomes the node's element when the node has none. For
        // statement types 3, 8, 2, 18 and 29 it is also added, once, as a reference of the last
        // name part.
        if (destinationClassifier != null) {
          /* Destination classifier found */
          if (elementNode.getElement() == null) {
            elementNode.addElement (destinationClassifier);
          }
          if (statementDecor.getStatementType() == 3 ||
              statementDecor.getStatementType() == 8 ||
              statementDecor.getStatementType() == 2 ||
              statementDecor.getStatementType() == 18 ||
              statementDecor.getStatementType() == 29) {
            /* Output destination element.  This should be the last name part */
            elementNamePart = MIRDecorUtil.getLastPart(elementNode);
            if (!elementNamePart.containsReferencedElement(destinationClassifier)) {
              elementNamePart.addReferencedElement(destinationClassifier);
            }
          }
        }
      }
    } else if ((!elementDecor.isVariable || elementNode.getElementNamePartCount() > 1) &&
        elementNode.getKind() != 2 &&
        elementNamePart.getReferencedElementCount() == 0 &&
        (!elementNamePart.getName().equals("*") || statementDecor.generatedFeatures.contains(elementNode))) {

      // Source lookup runs for unresolved nodes not of kind 2 that are not variables or have
      // several name parts. A bare "*" takes part only when the statement decor generated it.
      Set<MIRClassifier> classifiers = new LinkedHashSet<>();
      Collection<MIRElement> elements = new LinkedHashSet<>();

      statementDecor.buildQualifierList(elementNode, classifiers, false);
      // A variable with qualifying classifiers is still looked up, so a qualified name that goes
      // through a variable can resolve. processSrcElements then attaches the results or, with
      // regex columns, expands the node.
      if (!elementDecor.isVariable || !classifiers.isEmpty()) {
        analyzer.getSrcElements(new LookupOptions(elementNode,
          statementDecor.generatedFeatures.contains(elementNode)), classifiers, elements);

        processSrcElements(elementNode, elements, arguments.isData, arguments.isCondition, arguments.isOutput);
      }

      // Statement type 16 also feeds the classifier map. A kind-3 node first sets the destination.
      // Then each found element that is an instance of type 75 becomes a source classifier, and
      // for a kind-3 node the first such element becomes the destination when the map has none
      // yet.
      if (statementDecor.getStatementType() == 16) {
        if (elementNode.getKind() == 3) {
          analyzer.setDstClassifier (elementNode);
        }

        if (analyzer.getClassifierMap() != null) {
          /* Add the source tables to the classifier. */
          for (MIRElement element : elements) {
            if (element == null || !element.isInstanceOf((short)75)) {
              continue;
            }

            MIRClassifier classifier = (MIRClassifier)element;
            if (!analyzer.getClassifierMap().containsSourceClassifier (classifier)) {
              analyzer.getClassifierMap().addSourceClassifier(classifier);
            }

            if (elementNode.getKind() != 3 ||
                analyzer.getClassifierMap().getDestinationClassifier() != null) {

              continue;
            }
            analyzer.getClassifierMap().addDestinationClassifier (classifier);
          }
        }
      }
    }

    // When data types are applied and the node has none, the type is copied from the first
    // reference; for a feature it is serialized from the feature type's logical name, length and
    // scale.
    if (analyzer.getApplyDataTypes() && elementNode.getDataType().isEmpty() &&
        elementNamePart.getReferencedElementCount() > 0) {
      MIRElement referencedElement = (MIRElement)elementNamePart.getReferencedElements().first();
      if (referencedElement.isInstanceOf((short)77)) {
        MIRFeature feature = (MIRFeature)referencedElement;
        if (feature.getType() != null) {
          String type = MIRBaseTypeList.getLogicalName(feature.getType().getDataType());
          MIRExpressionDataType dataType =
            new MIRExpressionDataType(MIRExpressionDataTypeInfo.fromName(type),
              feature.getType().getLength(), feature.getType().getScale());
          elementNode.setDataType(dataType.serialize());
        }
      } else if (referencedElement.isInstanceOf((short)113)) {
        // An element of type 113 passes its expression node's data type string on unchanged.
        elementNode.setDataType(((MIRExpressionNode)referencedElement).getDataType());
      }
    }
  }

  /**
   * Decorates a call. Every argument is first wrapped as an "=" operator that pairs a generated
   * parameter node with the value. The name is then matched to a built-in function by name and
   * argument count. Built-ins get flags per argument, a return type and a return length; any other
   * name is looked up as a routine, whose parameters decide which arguments are outputs.
   */
  private void decorateOperationNode (MIROperationNode operationNode, ExpressionNodeArguments arguments) {
    MIRDecor decor = getDecor (operationNode);
    // When variables.use accepts the node, only its children are decorated, with the caller's
    // flags, and none of the rewriting below takes place.
    decor.isVariable = variables.use(operationNode);

    if (decor.isVariable) {
      /* Handle the arguments. */
      for (MIRExpressionNode expressionNode : (List<MIRExpressionNode>)(List)operationNode.getExpressionNodeByPosition()) {
        decorateExpressionNode(expressionNode,
          new ExpressionNodeArguments(arguments.isData, arguments.isCondition, arguments.isOutput, 0));
      }
      return;
    }

    MIRStatementDecor statementDecor = decor.getStatementDecor();

    /* Check the functions. */
    List<MIRExpressionNode> expressions = operationNode.getExpressionNodeByPosition();
    // The child list is taken before removal, and each child is re-added wrapped, so afterwards
    // every child is a MIROperatorNode. The casts to MIROperatorNode further down depend on this.
    operationNode.removeExpressionNodes();

    for (short i = 0; i < expressions.size(); i++) {
      MIROperatorNode operatorNode = null;
      MIRExpressionNode child = expressions.get(i);

      // An existing "=" child is kept as a named parameter only when the parser options support
      // named parameters. Otherwise even "a = b" becomes the value of a generated parameter.
      // Example: f(x, y) becomes two wrappers with empty-named left nodes, both wrapper and left
      // node at positions 0 and 1.
      if (child instanceof MIROperatorNode &&
          "=".equals(child.getName()) &&
          options.supportNamedParameters()) {
        operatorNode = (MIROperatorNode)child;
      } else {
        MIRElementNode left = statementDecor.buildFeatureNode (null, "", false, null);
        operatorNode = new MIROperatorNode();
        operatorNode.setName("=");
        operatorNode.addLeftExpressionNode (left);
        operatorNode.addRightExpressionNode (child);

        left.setPosition (i);
        operatorNode.setPosition (i);
      }

      operationNode.addExpressionNode (operatorNode);
    }

    /* Process the arguments. */
    final int argumentsCount = operationNode.getExpressionNodeCount();

    // Wrapping does not change the number of children, so overloads are told apart by the original
    // arity.
    FunctionImplementation implementation = analyzer.getFunctions().getImplementation(
      operationNode.getName(), argumentsCount);

    if (implementation != null) {
      /* This is a function call. */
      operationNode.setName(implementation.getMirName());

      // The built-in's MIR name replaces both the node name and the last element name part,
      // keeping the two the same.
      List<MIRElementNamePart> elementNames = operationNode.getElementNamePartByPosition();
      elementNames.get(elementNames.size()-1).setName(operationNode.getName());

      analyzer.setBuiltinOperation(operationNode);

      MIRExpressionDataType returnType = null;
      List<MIRExpressionNode> expressionNodes = operationNode.getExpressionNodeByPosition();
      for (int i = 0; i < operationNode.getExpressionNodeCount(); i++) {
        MIROperatorNode operatorNode = (MIROperatorNode)expressionNodes.get(i);

        /* Named arguments are allowed. */
        MIRParserHelper.ADD_REFERENCED_NODE(operatorNode.getLeftExpressionNode(),
            operatorNode.getRightExpressionNode());

        // An argument is data only when the call is data and the function declares a data argument
        // there. It is a condition when declared so, or when the call is a condition and the
        // argument is a data argument. Before this, the left parameter node is linked to the value
        // through ADD_REFERENCED_NODE.
        boolean isData2 = arguments.isData && implementation.isDataArgument(i);
        boolean isCondition2 = implementation.isConditionArgument(i) ||
          (arguments.isCondition && implementation.isDataArgument(i));

        decorateExpressionNode (operatorNode,
          new ExpressionNodeArguments(isData2, isCondition2, arguments.isOutput, 0,
            implementation.getArgumentElementType(i)));
        // The return type comes from arguments flagged as return-type arguments. For a cast, the
        // right node's name is resolved as a type name with its length and scale. Otherwise the
        // flagged arguments' data types are folded together by MIRExpressionDataType.convert,
        // starting from null.
        if (implementation.isReturnTypeArgument(i)) {
          if (analyzer.getFunctions().isCast(implementation.getName(), argumentsCount)) {
            MIRType arg1 = analyzer.getDataType(operatorNode.getRightExpressionNode().getName());
            if (arg1 != null) {
              String type = MIRBaseTypeList.getLogicalName(arg1.getDataType());
              returnType = new MIRExpressionDataType(MIRExpressionDataTypeInfo.fromName(type),
                arg1.getLength(), arg1.getScale());
            }
          } else {
            returnType = MIRExpressionDataType.convert(returnType,
              MIRExpressionDataType.deserialize(operatorNode.getDataType()), null);
          }
        }
      }

      // When data types are applied, the implementation's declared return type is the fallback. A
      // type other than TYPE_UNDEFINED takes the length from getFunctionReturnLength when that
      // yields a value, and is stored on the node.
      if (analyzer.getApplyDataTypes()) {
        if (returnType == null) {
          returnType = MIRExpressionDataType.deserialize(implementation.getReturnType());
        }

        if (returnType != null && returnType.getInfo() != MIRExpressionDataTypeInfo.TYPE_UNDEFINED) {
          Integer returnLength = getFunctionReturnLength(implementation, operationNode);
          if (returnLength != null) {
            returnType.setLength(returnLength);
          }
          operationNode.setDataType(returnType.serialize());
        }
      }

      // Lookup functions also reference the source elements the analyzer finds for the call.
      if (implementation.isLookupFunction()) {
        List<MIRElement> referencedElements = new ArrayList<>();
        analyzer.getSrcElements (operationNode, referencedElements);

        for (MIRElement referencedElement : referencedElements) {
          operationNode.addReferencedElement(referencedElement);
        }
      }
    } else {
      // An unknown name is reported to the analyzer and resolved as a routine. Every element found
      // is added to the node's references and is scanned below for MIRStoredProcedure instances.
      analyzer.setUnknownOperation(operationNode);
      List<MIRElement> referencedElements = new ArrayList<>();
      analyzer.getSrcElements (operationNode, referencedElements);

      for (MIRElement referencedElement : referencedElements) {
        operationNode.addReferencedElement(referencedElement);
      }

      if (operationNode.getReferencedElementCount() == 0) {
      }

      // In statement type 11, a call whose parent is the output statement is that statement's
      // output.
      boolean callExec = decor.getStatementDecor().getStatementType() == 11;

      if (callExec && operationNode.getParent() == decor.getStatementDecor().getOutputStatement ()) {
        /* Find the output classifier. */
        MIRClassifier dstClassifier = null;
        // In multi-statement mode the analyzer picks the output classifier map. The map gets a
        // type-4 statement that references the output statement, plus the original text as its
        // operation, and its destination is added, once, to the node's last name part.
        if (analyzer.isMultiStatement()) {
          /* Complex operation. */
          Set<MIRClassifier> classifiers = new LinkedHashSet<>();
          statementDecor.buildQualifierList(operationNode, classifiers);

          MIRClassifierMap classifierMap = analyzer.getOutput (operationNode, classifiers);
          if (classifierMap != null) {
            dstClassifier = classifierMap.getDestinationClassifier();

            /* Add this operation to the classifier map. */
            MIRStatementNode statement = new MIRStatementNode();
            statement.setStatementType (4);
            statement.addReferencedExpressionNode (statementDecor.getOutputStatement());

            MIRExpression expression = new MIRExpression();
            expression.addStatementNode (statement);

            classifierMap.addExpression (expression);

            String originalText = analyzer.getOriginalText(statementDecor.getOutputStatement());
            classifierMap.setOperation(originalText);
          }
        }

        if (dstClassifier != null) {
          /* Destination classifier found */

          MIRElementNamePart elementNamePart = MIRDecorUtil.getLastPart(operationNode);
          if (!elementNamePart.containsReferencedElement(dstClassifier)) {
            elementNamePart.addReferencedElement(dstClassifier);
          }
        }
      }

      // Collects the wrapper operators whose parameters are outputs; this is decided before any
      // argument is decorated.
      Set<MIROperatorNode> input = new HashSet<>();

      /* Handle the arguments. */
      for (MIRExpressionNode expressionNode : (List<MIRExpressionNode>)(List)operationNode.getExpressionNodeByPosition()) {
        MIROperatorNode odNode = (MIROperatorNode)expressionNode;
        MIRArgument arg = null;

        // A generated parameter node is matched to a stored procedure argument by position, any
        // other by name. When several stored procedures were found, later ones overwrite earlier
        // matches, and a position beyond the argument count gives no match.
        if (odNode.getLeftExpressionNode() instanceof MIRElementNode) {
          if (decor.isGenerated((MIRElementNode)odNode.getLeftExpressionNode())) {
            for (MIRElement routine : referencedElements) {
              if ((Object)routine instanceof MIRStoredProcedure) {
                if (((MIRStoredProcedure)(Object)routine).getArgumentCount() > odNode.getLeftExpressionNode().getPosition()) {
                  arg = (MIRArgument)((MIRStoredProcedure)(Object)routine).getArgumentByPosition()
                    .get(odNode.getLeftExpressionNode().getPosition());
                }
              }
            }
          } else {
            /* Try to find it by name */
            for (MIRElement routine : referencedElements) {
              if ((Object)routine instanceof MIRStoredProcedure) {
                arg = ((MIRStoredProcedure)(Object)routine).getArgument(odNode.getLeftExpressionNode().getName());
              }
            }
          }
        }

        /* Named arguments are allowed. */
        MIRParserHelper.ADD_REFERENCED_NODE(odNode.getLeftExpressionNode(),
            odNode.getRightExpressionNode());

        // && binds tighter than ||. A parameter is an output when its value is a predicate with an
        // OUTPUT predicate, or when the matched argument has kind 2 or 3. For outputs the
        // reference is added in the opposite direction too, and the value node is set to kind 2
        // before it is decorated.
        if (odNode.getRightExpressionNode() instanceof MIRPredicateNode &&
            ((MIRPredicateNode)odNode.getRightExpressionNode()).getPredicate("OUTPUT") != null ||
            arg != null && (arg.getKind() == 2 ||
                arg.getKind() == 3)) {
          /* This is an output node. */
          input.add(odNode);

          /* Fix the references */
          MIRParserHelper.ADD_REFERENCED_NODE(odNode.getRightExpressionNode(),
            odNode.getLeftExpressionNode());
          MIRParserHelper.SET_ELEMENT_NODE_KIND(odNode.getRightExpressionNode(),
            (byte)2);
        }
      }

      // Arguments are decorated only after all references are in place.
      for (MIRExpressionNode expressionNode : (List<MIRExpressionNode>)(List)operationNode.getExpressionNodeByPosition()) {
        decorateExpressionNode(expressionNode,
          new ExpressionNodeArguments(arguments.isData, arguments.isCondition, arguments.isOutput, 0));

        // For output parameters of a call outside statement type 11, the parameter node is
        // resolved against the parameter data sets of the stored procedures found. The results
        // join its last name part, skipping nulls and duplicates.
        if (input.contains(expressionNode)) {
          MIROperatorNode odNode = (MIROperatorNode)expressionNode;

          MIRElementNode elementNode = (MIRElementNode)odNode.getLeftExpressionNode();

          MIRDecor odDecor = getDecor(elementNode);
          boolean isGenerated = odDecor.isGenerated(elementNode);

          MIRElementNamePart elementNamePart = MIRDecorUtil.getLastPart(elementNode);
          LookupOptions options = new LookupOptions(elementNode, isGenerated);
          List<MIRClassifier> objects = new LinkedList<>();

          for (MIRElement routine : referencedElements) {
            if (!((Object)routine instanceof MIRStoredProcedure)) {
              continue;
            }

            MIRDataSet dataSet = ((MIRStoredProcedure)(Object)routine).getParametersDataSet();
            if (dataSet != null) {
              objects.add(dataSet);
            }
          }

          if (objects.isEmpty() || callExec) {
            /* The procedure or function hasn't a valid parameter object. */
            continue;
          }

          List<MIRElement> referencedElements2 = new ArrayList<>();
          analyzer.getSrcElements (options, objects, referencedElements2);

          for (MIRElement referencedElement : referencedElements2) {
            if (referencedElement == null ||
                elementNamePart.containsReferencedElement(referencedElement)) {
              continue;
            }

            elementNamePart.addReferencedElement(referencedElement);
          }
        }
      }
    }
  }

  /**
   * Decorates both operands and the optional condition. When data types are applied and none is
   * set yet, it also derives a result type from the operand types and the operator name.
   */
  private void decorateOperatorNode (MIROperatorNode operatorNode, ExpressionNodeArguments arguments) {
    // When the left operand is a kind-2 element, the right side is decorated before the left, so
    // the value resolves first. Both get expected outputs 0 and keep the expected element type.
    if (operatorNode.getLeftExpressionNode() != null &&
        operatorNode.getLeftExpressionNode().getElementType() == 111 &&
        ((MIRElementNode)operatorNode.getLeftExpressionNode()).getKind() == 2) {
      decorateExpressionNode (operatorNode.getRightExpressionNode(),
          new ExpressionNodeArguments(arguments.isData, arguments.isCondition, arguments.isOutput,
            0, arguments.expectedElementType));
      decorateExpressionNode (operatorNode.getLeftExpressionNode(),
          new ExpressionNodeArguments(arguments.isData, arguments.isCondition, arguments.isOutput,
            0, arguments.expectedElementType));
    } else {
      // A dot whose left side is a call accepted by variables.use and whose right side is a
      // one-part element is folded into the right element. That element becomes type 77 and gets a
      // new first name part named after the left node and referencing it. Example: left g(...) and
      // right c give one element with parts g and c.
      if (".".equals(operatorNode.getName()) &&
          operatorNode.getRightExpressionNode() instanceof MIRElementNode &&
          ((MIRElementNode)operatorNode.getRightExpressionNode()).getElementNamePartCount() == 1 &&
          operatorNode.getLeftExpressionNode() instanceof MIROperationNode &&
          variables.use((MIROperationNode)operatorNode.getLeftExpressionNode())) {

        /* Convert this expression to one element node. */
        MIRElementNode elem = (MIRElementNode)operatorNode.getRightExpressionNode();
        elem.setDestinationElementType((short)77);

        MIRElementNamePart head = new MIRElementNamePart();
        head.setName(operatorNode.getLeftExpressionNode().getName());
        head.addReferencedElement(operatorNode.getLeftExpressionNode());

        List<MIRElementNamePart> parts = new LinkedList<>();
        parts.add(head);
        parts.addAll(elem.getElementNamePartByPosition());

        // Parts are removed and re-added with positions taken from the running part count, so they
        // are numbered 0, 1 and so on in list order, with the new head first.
        elem.removeElementNameParts();

        for (MIRElementNamePart part : parts) {
          part.setPosition((short)elem.getElementNamePartCount());
          elem.addElementNamePart (part);
        }
      }

      decorateExpressionNode (operatorNode.getLeftExpressionNode(), arguments);

      boolean processRight = true;
      MIRStatementNode stNode = operatorNode.getStatementNode();
      // The left operand was decorated first. Under statement type 6, the right operand of EXCEPT
      // is decorated as a condition only and not as output, keeping the expected outputs; every
      // other right operand gets the caller's arguments unchanged.
      if (stNode != null && stNode.getStatementType() == 6 &&
          operatorNode.getName().equals("EXCEPT")) {
        processRight = false;
        decorateExpressionNode (operatorNode.getRightExpressionNode(),
          new ExpressionNodeArguments(false, true /* isCondition */, false,
            arguments.expectedOutputs, arguments.expectedElementType));
      }
      if (processRight) {
        decorateExpressionNode (operatorNode.getRightExpressionNode(), arguments);
      }
    }

    // The operator's own condition node is decorated as a condition only, after both operands.
    decorateExpressionNode (operatorNode.getConditionExpressionNode(),
      new ExpressionNodeArguments(false, true /* isCondition */, arguments.isOutput, 0, arguments.expectedElementType));

    // A data type already present is kept. A missing operand contributes null to convert.
    if (analyzer.getApplyDataTypes() && operatorNode.getDataType().isEmpty()) {
      MIRExpressionDataType arg1 = (operatorNode.getLeftExpressionNode() != null) ?
        MIRExpressionDataType.deserialize(operatorNode.getLeftExpressionNode().getDataType())
        : null;
      MIRExpressionDataType arg2 = (operatorNode.getRightExpressionNode() != null) ?
        MIRExpressionDataType.deserialize(operatorNode.getRightExpressionNode().getDataType())
        : null;

      MIRExpressionDataType result =
        MIRExpressionDataType.convert(arg1, arg2, operatorNode.getName());
      if (result != null) {
        operatorNode.setDataType(result.serialize());
      }
    }
  }

  /**
   * Forwards to the predicate's single operand with the caller's flags and expected element type,
   * resetting expected outputs to 0.
   */
  private void decoratePredicateNode (MIRPredicateNode predicateNode, ExpressionNodeArguments arguments) {
    decorateExpressionNode (predicateNode.getExpressionNode(),
      new ExpressionNodeArguments(arguments.isData, arguments.isCondition, arguments.isOutput, 0, arguments.expectedElementType));
  }

  /**
   * Decorates the classifier element, then the query statement, and copies features into the
   * feature delimiter from the classifier's last reference and from the statement. Only then is
   * the delimiter decorated, so its star nodes see those features.
   */
  private void decorateQueryNode (MIRQueryNode queryNode, ExpressionNodeArguments arguments) {
    MIRElementNode classifierNode = queryNode.getClassifierElementNode();
    MIRDelimiterNode delimiterNode = queryNode.getFeatureDelimiterNode();
    MIRStatementNode statementNode = queryNode.getQueryStatementNode();

    // The classifier keeps the caller's output flag but is never a condition.
    decorateExpressionNode (classifierNode, new ExpressionNodeArguments(true, false, arguments.isOutput, 0));
    // The query statement is told how many feature columns are listed, so a lone star inside it
    // expands to that many columns.
    if (statementNode != null) {
      decorateExpressionNode (statementNode, new ExpressionNodeArguments(true,
        false, false, delimiterNode.getExpressionNodeCount()));
    }

    MIRDecor decor = getDecor (queryNode);
    MIRStatementDecor statementDecor = decor.getStatementDecor();

    MIRElement parent;
    // The classifier's last reference may be another element node or a different query node; the
    // identity test stops a query from propagating into itself.
    if (null != (parent = MIRDecorUtil.getLastReference(classifierNode))) {
      if (parent.getElementType() == 111) {
        statementDecor.propagateFeatures((MIRElementNode)parent, delimiterNode,
          null /* qualifier */, false);
      } else if (parent.getElementType() == 339 && parent != queryNode ) {
        statementDecor.propagateFeatures((MIRQueryNode)parent, delimiterNode,
          null /* qualifier */, true);
      }
    }

    // Features of the statement are propagated after those of the classifier.
    statementDecor.propagateFeatures(statementNode, delimiterNode,
      null /* qualifier */, true);

    /* Propagate any star nodes. */
    decorateExpressionNode (delimiterNode, new ExpressionNodeArguments(true, false, false, 0));
  }

  /**
   * Decorates each statement type's clauses in dependency order, giving each clause its own output
   * and condition flags and wiring references between clauses before they are decorated. Every
   * branch reaches the common tail. The tail computes the output features, looks up outputs for a
   * parent statement, propagates, and pops the variable scope pushed at the start.
   */
  private void decorateStatementNode (MIRStatementNode statementNode, ExpressionNodeArguments arguments) {
    MIRDecor decor = getDecor (statementNode);
    MIRStatementDecor statementDecor = decor.getStatementDecor();

    // Pushed once here and popped at the end; no branch returns early, so the scope stays balanced
    // unless an exception escapes.
    variables.pushStatement(statementNode);

    final int statementType = statementNode.getStatementType();

    // Statement type 1: the input clauses USING, WITH, FROM and EXPAND ON are decorated first as
    // non-outputs, so the sources they bring in exist when SELECT is resolved.
    if (statementType == 1) {
      ExpressionNodeArguments inputArgs = new ExpressionNodeArguments(arguments.isData,
        arguments.isCondition, false /* isOutput */, 0);

      MIRExpressionNode usingNode = statementNode.getExpressionNode("USING");
      decorateExpressionNode (usingNode, inputArgs);
      MIRExpressionNode withNode = statementNode.getExpressionNode("WITH");
      decorateExpressionNode (withNode, inputArgs);
      MIRExpressionNode fromNode = statementNode.getExpressionNode("FROM");
      decorateExpressionNode (fromNode, inputArgs);
      MIRExpressionNode expandOnNode = statementNode.getExpressionNode("EXPAND ON");
      decorateExpressionNode (expandOnNode, inputArgs);

      MIRExpressionNode selectNode = statementNode.getExpressionNode("SELECT");
      MIRDelimiterNode selectForNode = (MIRDelimiterNode)statementNode.getExpressionNode("FOR");

      // With a FOR clause, its first node is made to reference every select item; the cast of
      // SELECT to a delimiter needs that clause to be present.
      if (selectForNode != null) {
        final SortedSet<MIRExpressionNode> selectNodes = ((MIRDelimiterNode)selectNode).getExpressionNodes();
        final MIRExpressionNode forNode =
          (MIRExpressionNode)selectForNode.getExpressionNodes().first();

        for (MIRExpressionNode item : selectNodes) {
          MIRParserHelper.ADD_REFERENCED_NODE (forNode, item);
        }
      }

      // weak is the star expansion count passed to SELECT. Items not named "*" are counted, and
      // when exactly one item is a star it gets the expected outputs minus the named items;
      // otherwise it gets 0. Example: 5 expected and "a, *, b" give markCount 2 and weak 3.
      int weak = arguments.expectedOutputs;
      if (weak > 0) {
        /* Check that we have the number of arguments. */
        int markCount = 0;

        final SortedSet<MIRExpressionNode> selectNodes = ((MIRDelimiterNode)selectNode).getExpressionNodes();
        for (MIRExpressionNode item : selectNodes) {
          if ("*".equals(item.getName())) {
            continue;
          }

          markCount++;
        }

        if (selectNodes.size() - markCount == 1) {
          weak = arguments.expectedOutputs - markCount;
        } else {
          weak = 0;
        }
      }

      decorateExpressionNode (selectNode,
        new ExpressionNodeArguments(arguments.isData, arguments.isCondition,
          false /* isOutput */, weak));
      decorateExpressionNode (selectForNode,
        new ExpressionNodeArguments(arguments.isData, arguments.isCondition,
          false /* isOutput */, 1));

      // Ordinal GROUP BY entries are replaced. An integer constant n with 1 <= n <= select size
      // becomes a type-77 element node with the same name and position that references the n-th
      // select item. Example: GROUP BY 2 with three select items links to the second item.
      // Constants that fail to parse or fall outside that range stay.
      MIRDelimiterNode groupByNode =
        (MIRDelimiterNode)statementNode.getExpressionNode("GROUP BY");
      if (groupByNode != null) {
        List<MIRExpressionNode> groupBy = groupByNode.getExpressionNodeByPosition();
        List<MIRExpressionNode> select = ((MIRDelimiterNode)selectNode).getExpressionNodeByPosition();

        for (MIRExpressionNode node : groupBy) {
          if (!(node instanceof MIRConstantNode) ||
              !MIRExpressionDataTypeInfo.TYPE_INTEGER.getName().equals(((MIRConstantNode)node).getDataType())) {
            continue;
          }

          int positionUp = 0;

          try {
            positionUp = Integer.valueOf(node.getName());
          } catch (NumberFormatException ex2) {
            continue;
          }

          if (positionUp <= 0 || select.size() < positionUp) {
            continue;
          }

          MIRExpressionNode positionNode = select.get(positionUp-1);
          if (positionNode == null) {
            continue;
          }

          MIRElementNode elementNode =
            MIRParserHelper.CREATE_ELEMENT_NODE(null);

          elementNode.setName(node.getName());
          MIRDecorUtil.getLastPart(elementNode).setName(elementNode.getName());
          elementNode.setPosition(node.getPosition());

          MIRParserHelper.SET_ELEMENT_NODE_TYPE(elementNode, (short)77);

          MIRParserHelper.ADD_REFERENCED_NODE(elementNode, positionNode);

          groupByNode.removeExpressionNode(node);

          groupByNode.addExpressionNode(elementNode);
        }
      }

      // Every remaining clause is decorated as a condition, not as data, and ORDER BY and HAVING
      // are also outputs. Clauses already decorated, such as FOR, are skipped by the visited
      // check; GROUP BY is decorated here.
      final Iterator<MIRExpressionNode> expressions = statementNode.getExpressionNodeByPosition().iterator();
      while (expressions.hasNext()) {
        MIRExpressionNode node = expressions.next();

        if (node == withNode || node == selectNode ||
            node == fromNode || node == usingNode ||
            node == expandOnNode) {
          /* Node is already processed */
          continue;
        }

        boolean output = node.getName().equals("ORDER BY") ||
          node.getName().equals("HAVING");

        decorateExpressionNode (node, new ExpressionNodeArguments(false, true, output, 0));
      }
    } else if (statementType == 18) {
      // Statement type 18: INTO is decorated as output first. Its first entry, or that entry's
      // right side when it is an operator, is the target that the merge branches will reference.
      MIRExpressionNode intoNodeExpr = statementNode.getExpressionNode("INTO");
      decorateExpressionNode (intoNodeExpr,
        new ExpressionNodeArguments(arguments.isData, arguments.isCondition, true, 0));

      MIRExpressionNode destinationNode =
        (MIRExpressionNode)((MIRDelimiterNode)intoNodeExpr).getExpressionNodeByPosition().get(0);
      if (destinationNode instanceof MIROperatorNode) {
        destinationNode = ((MIROperatorNode)destinationNode).getRightExpressionNode();
      }

      MIRExpressionNode usingNode = statementNode.getExpressionNode("USING");
      decorateExpressionNode (usingNode,
        new ExpressionNodeArguments(arguments.isData, arguments.isCondition, false, 0));

      MIRExpressionNode selectNode =
        (MIRExpressionNode)((MIRDelimiterNode)usingNode).getExpressionNodeByPosition().get(0);
      if (selectNode instanceof MIROperatorNode) {
        selectNode = ((MIROperatorNode)selectNode).getRightExpressionNode();
      }

      // Each MERGE branch's first child is a sub-statement, and references are wired before MERGE
      // is decorated. Type 2 links its INTO query's classifier to the target and the query
      // statement's first node to the source. Type 3 links the first FROM entry to the source and
      // the first UPDATE entry to the target. Type 8 links the first FROM entry inside DELETE to
      // the target.
      MIRBranchingNode mergeNode = (MIRBranchingNode)statementNode.getExpressionNode("MERGE");
      for (MIRExpressionNode item : (SortedSet<MIRExpressionNode>)(SortedSet)mergeNode.getExpressionNodes()) {
        MIRStatementNode subStNode =
          (MIRStatementNode)((MIRBranchingNode)item).getExpressionNodeByPosition().get(0);

        switch (subStNode.getStatementType()) {
          case 2: {
            MIRQueryNode query = (MIRQueryNode)((MIRDelimiterNode)subStNode.getExpressionNode("INTO")).
              getExpressionNodeByPosition().get(0);

            addReferencedNode (query.getClassifierElementNode(), destinationNode);
            addReferencedNode ((MIRExpressionNode)query.getQueryStatementNode().getExpressionNodeByPosition().get(0),
              selectNode);
            break;
          }
          case 3: {
            MIRExpressionNode dst = (MIRExpressionNode)
              ((MIRDelimiterNode)subStNode.getExpressionNode("FROM")).
                getExpressionNodeByPosition().get(0);
            MIRExpressionNode src = (MIRExpressionNode)
              ((MIRDelimiterNode)subStNode.getExpressionNode("UPDATE")).
                getExpressionNodeByPosition().get(0);

            addReferencedNode (dst, selectNode);
            addReferencedNode (src, destinationNode);
            break;
          }
          case 8: {
            MIRDelimiterNode delimiterNode = (MIRDelimiterNode)subStNode.getExpressionNode("DELETE");
            MIRDelimiterNode delimiterNode2 = (MIRDelimiterNode)delimiterNode.getExpressionNode("FROM");

            MIRExpressionNode dst = (MIRExpressionNode)delimiterNode2.getExpressionNodeByPosition().get(0);

            addReferencedNode (dst, destinationNode);
            break;
          }
        }
      }

      // MERGE is decorated last, as output.
      decorateExpressionNode (mergeNode,
        new ExpressionNodeArguments(arguments.isData, arguments.isCondition, true, 0));
    } else if (statementType == 3) {
      // Statement type 3: USING, WITH and FROM are inputs, UPDATE is the only output clause, and
      // SET is an input. Every other clause is a condition, with ORDER BY and HAVING as outputs.
      decorateExpressionNode (statementNode.getExpressionNode("USING"),
        new ExpressionNodeArguments(arguments.isData, arguments.isCondition, false, 0));
      decorateExpressionNode (statementNode.getExpressionNode("WITH"),
        new ExpressionNodeArguments(arguments.isData, arguments.isCondition, false, 0));

      MIRExpressionNode fromNode = statementNode.getExpressionNode("FROM");
      decorateExpressionNode (fromNode,
        new ExpressionNodeArguments(arguments.isData, arguments.isCondition, false, 0));

      MIRExpressionNode updateNode = statementNode.getExpressionNode("UPDATE");
      decorateExpressionNode (updateNode,
        new ExpressionNodeArguments(arguments.isData, arguments.isCondition, true, 0));

      MIRExpressionNode setNode = statementNode.getExpressionNode("SET");
      decorateExpressionNode (setNode,
        new ExpressionNodeArguments(arguments.isData, arguments.isCondition, false, 0));

      final Iterator<MIRExpressionNode> expressions = statementNode.getExpressionNodeByPosition().iterator();
      while (expressions.hasNext()) {
        MIRExpressionNode node = expressions.next();

        if (node == updateNode || node == fromNode || node == setNode) {
          /* Node is already processed */
          continue;
        }

        boolean output = node.getName().equals("ORDER BY") ||
          node.getName().equals("HAVING");

        decorateExpressionNode (node, new ExpressionNodeArguments(false, true, output, 0));
      }
    } else if (statementType == 8) {
      // Statement type 8 follows the same pattern, with DELETE as the output clause.
      decorateExpressionNode (statementNode.getExpressionNode("USING"),
        new ExpressionNodeArguments(arguments.isData, arguments.isCondition, false, 0));
      MIRExpressionNode fromNode = statementNode.getExpressionNode("FROM");
      decorateExpressionNode (fromNode,
        new ExpressionNodeArguments(arguments.isData, arguments.isCondition, false, 0));
      MIRExpressionNode deleteNode = statementNode.getExpressionNode("DELETE");
      decorateExpressionNode (deleteNode,
        new ExpressionNodeArguments(arguments.isData, arguments.isCondition, true, 0));

      final Iterator<MIRExpressionNode> expressions = statementNode.getExpressionNodeByPosition().iterator();
      while (expressions.hasNext()) {
        MIRExpressionNode node = expressions.next();

        if (node == deleteNode || node == fromNode) {
          /* Node is already processed */
          continue;
        }

        boolean output = node.getName().equals("ORDER BY") ||
          node.getName().equals("HAVING");

        decorateExpressionNode (node, new ExpressionNodeArguments(false, true, output, 0));
      }
    } else if (statementType == 10) {
      // Statement type 10: every IN entry references every SELECT and FOR entry before the three
      // clauses are decorated as data.
      decorateExpressionNode (statementNode.getExpressionNode("FROM"), new ExpressionNodeArguments(true, false, false, 0));

      MIRDelimiterNode selectNode = (MIRDelimiterNode)statementNode.getExpressionNode("SELECT");
      MIRDelimiterNode overNode = (MIRDelimiterNode)statementNode.getExpressionNode("FOR");
      MIRDelimiterNode inNode = (MIRDelimiterNode)statementNode.getExpressionNode("IN");

      for (MIRExpressionNode n : (SortedSet<MIRExpressionNode>)(SortedSet)inNode.getExpressionNodes()) {
        for (MIRExpressionNode s : (SortedSet<MIRExpressionNode>)(SortedSet)selectNode.getExpressionNodes()) {
          MIRParserHelper.ADD_REFERENCED_NODE (n, s);
        }
        for (MIRExpressionNode o : (SortedSet<MIRExpressionNode>)(SortedSet)overNode.getExpressionNodes()) {
          MIRParserHelper.ADD_REFERENCED_NODE (n, o);
        }
      }

      decorateExpressionNode (selectNode, new ExpressionNodeArguments(true, false, false, 0));
      decorateExpressionNode (overNode, new ExpressionNodeArguments(true, false, false, 0));
      decorateExpressionNode (inNode, new ExpressionNodeArguments(true, false, false, 0));
    } else if (statementType == 28) {
      decorateExpressionNode (statementNode.getExpressionNode("FROM"), new ExpressionNodeArguments(true, false, false, 0));

      MIRDelimiterNode selectNode = (MIRDelimiterNode)statementNode.getExpressionNode("SELECT");
      MIRDelimiterNode overNode = (MIRDelimiterNode)statementNode.getExpressionNode("FOR");
      MIRDelimiterNode inNode = (MIRDelimiterNode)statementNode.getExpressionNode("IN");

      // Statement type 28 wires the opposite way: every SELECT and FOR entry references every IN
      // entry.
      for (MIRExpressionNode s : (SortedSet<MIRExpressionNode>)(SortedSet)selectNode.getExpressionNodes()) {
        for (MIRExpressionNode n : (SortedSet<MIRExpressionNode>)(SortedSet)inNode.getExpressionNodes()) {
          MIRParserHelper.ADD_REFERENCED_NODE (s, n);
        }
      }
      for (MIRExpressionNode o : (SortedSet<MIRExpressionNode>)(SortedSet)overNode.getExpressionNodes()) {
        for (MIRExpressionNode n : (SortedSet<MIRExpressionNode>)(SortedSet)inNode.getExpressionNodes()) {
          MIRParserHelper.ADD_REFERENCED_NODE (o, n);
        }
      }

      decorateExpressionNode (selectNode, new ExpressionNodeArguments(true, false, false, 0));
      decorateExpressionNode (overNode, new ExpressionNodeArguments(true, false, false, 0));
      decorateExpressionNode (inNode, new ExpressionNodeArguments(true, false, false, 0));
    } else if (statementType == 6) {
      // Statement type 6: WITH is decorated first, and the first child must be an operator node.
      MIRExpressionNode withNode = statementNode.getExpressionNode("WITH");
      decorateExpressionNode (withNode,
        new ExpressionNodeArguments(arguments.isData, arguments.isCondition, false, 0));

      final MIROperatorNode operatorNode = (MIROperatorNode)statementNode.getExpressionNodeByPosition().get(0);
      MIRStatementNode selectedNode = null;

      // Walks down the right operands until selectedNode is the first right operand that is not a
      // statement of type 6, continuing each step from the first child of the nested type-6
      // statement. Example: if the right operand is type 6 and its first child's right operand is
      // type 1, the walk ends on that type-1 statement.
      for (MIROperatorNode i = operatorNode;
          i != null && (selectedNode = (MIRStatementNode)i.getRightExpressionNode()) != null &&
          selectedNode.getStatementType() == 6;
          i = (MIROperatorNode)selectedNode.getExpressionNodeByPosition().get(0));

      // An ORDER BY in that last operand, when its block flag is not set, is detached and appended
      // as this statement's last clause, so it is decorated with the outer clauses below.
      if (selectedNode != null && !selectedNode.getBlock()) {
        MIRExpressionNode orderByNode = selectedNode.getExpressionNode("ORDER BY");
        if (orderByNode != null) {
          orderByNode.removeStatementNode();
          MIRParserHelper.ADD_TO_PARENT (statementNode, orderByNode, -1 /* last */);
        }
      }

      // The operator chain receives the caller's expected outputs, so stars in its operands can
      // expand.
      decorateExpressionNode (operatorNode,
        new ExpressionNodeArguments(arguments.isData, arguments.isCondition, false, arguments.expectedOutputs));

      for (MIRExpressionNode node : (List<MIRExpressionNode>)(List)statementNode.getExpressionNodeByPosition()) {
        if (node == operatorNode || node == withNode) {
          /* Node is already processed */
          continue;
        }

        final boolean output = node.getName().equals("ORDER BY") ||
          node.getName().equals("HAVING");

        decorateExpressionNode (node, new ExpressionNodeArguments(false, true, output, 0));
      }
    } else if (statementType == 5 || statementType == 13) {
      /* Search for the "LOCATION" statement and add a query node. */
      MIRExpressionNode locationNode = statementNode.getExpressionNode("LOCATION");
      // Statement types 5 and 13: a LOCATION clause with a TABLE query node becomes a data source.
      // If the query has no statement, LOCATION moves into a new type-9 statement with a "*"
      // delimiter holding a type-77 element, and that statement becomes the query's. Otherwise
      // TABLE is decorated as output, a new unnamed delimiter in LOCATION gets a kind-3 feature
      // node per query feature, and the query's features are propagated into it.
      if (locationNode != null) {
        MIRDelimiterNode tableNode = (MIRDelimiterNode)statementNode.getExpressionNode("TABLE");
        MIRExpressionNode tableExpressionNode = null;
        if (tableNode != null && (tableExpressionNode = (MIRExpressionNode)tableNode.getExpressionNodeByPosition().get(0)) instanceof MIRQueryNode) {
          MIRQueryNode queryNode = (MIRQueryNode)tableExpressionNode;
          if (queryNode.getQueryStatementNode() == null) {
            /* Create a query. */
            MIRStatementNode selectNode = new MIRStatementNode();
            selectNode.setStatementType(9);
            statementNode.removeExpressionNode(locationNode);
            MIRParserHelper.ADD_ALL_NODES(selectNode, locationNode);

            MIRDelimiterNode delimiterNode = MIRParserHelper.CREATE_DELIMITER_NODE("*", "");
            MIRElementNode elementNode = MIRParserHelper.CREATE_ELEMENT_NODE(null);
            MIRParserHelper.SET_ELEMENT_NODE_TYPE(elementNode, (short)77);

            MIRParserHelper.ADD_ALL_NODES(delimiterNode, elementNode);
            MIRParserHelper.ADD_ALL_NODES(selectNode, delimiterNode);
            queryNode.addQueryStatementNode(selectNode);
          } else {
            MIRDelimiterNode newFeatureDelimiter =
              MIRParserHelper.CREATE_DELIMITER_NODE("", "");

            /* Add a feature delimiter to the location node. */
            MIRParserHelper.ADD_ALL_NODES(locationNode, newFeatureDelimiter);
            decorateExpressionNode (tableNode, new ExpressionNodeArguments(arguments.isData,
              arguments.isCondition, true /* output */, 0));

            for (MIRExpressionNode node : (List<MIRExpressionNode>)(List)queryNode.getFeatureDelimiterNode().getExpressionNodeByPosition()) {
              MIRStatementOutput sto = new MIRStatementOutput(node);
              statementDecor.buildFeatureNode(newFeatureDelimiter, sto.getName(), sto.isQuoted(),
                (MIRElementNode)((MIRDelimiterNode)locationNode).getExpressionNodeByPosition().get(0)).setKind((byte)3);
            }

            /* Copy the features from the query node */
            statementDecor.propagateFeatures(newFeatureDelimiter,
              queryNode.getFeatureDelimiterNode(), null /* qualifier */, true);
          }
        }
      }

      // Every child is then decorated, with TABLE, VIEW, PROCEDURE and RECORD as outputs; in the
      // second case above TABLE was already decorated and is skipped.
      for (MIRExpressionNode node : (List<MIRExpressionNode>)(List)statementNode.getExpressionNodeByPosition()) {
        boolean output = node.getName().equals("TABLE") || node.getName().equals("VIEW") ||
          node.getName().equals("PROCEDURE") || node.getName().equals("RECORD");

        decorateExpressionNode (node, new ExpressionNodeArguments(arguments.isData, arguments.isCondition, output, 0));
      }
    } else if (statementType == 29) {
      /* Build the destination. */
      MIRDelimiterNode destinationNode = (MIRDelimiterNode)statementNode.getExpressionNode("RENAME");
      // Statement type 29: the TABLE element is taken only when TABLE holds exactly one entry.
      // With RENAME present, that element is switched to kind 1 and RENAME is the output clause;
      // without it, TABLE is the output.
      MIRDelimiterNode sourceNode = (MIRDelimiterNode)statementNode.getExpressionNode("TABLE");
      MIRElementNode sourceName = (sourceNode.getExpressionNodeCount() == 1) ?
        (MIRElementNode)sourceNode.getExpressionNodeByPosition().get(0) : null;

      MIRDelimiterNode sourceNodeEx = destinationNode;
      if (sourceNodeEx == null) {
        sourceNodeEx = sourceNode;
      } else {
        MIRParserHelper.SET_ELEMENT_NODE_KIND(sourceName, (byte)1);
      }

      for (MIRExpressionNode node : (List<MIRExpressionNode>)(List)statementNode.getExpressionNodeByPosition()) {
        decorateExpressionNode (node,
          new ExpressionNodeArguments(arguments.isData, arguments.isCondition,
            (node == sourceNodeEx), 0));
      }

      // After decoration, a one-entry RENAME hands the classifiers referenced by source and
      // target, found with code 75, to analyzer.move.
      if (destinationNode != null && destinationNode.getExpressionNodeCount() == 1) {
        MIRElementNode destinationName =
          (MIRElementNode)destinationNode.getExpressionNodeByPosition().get(0);

        MIRClassifier srcClassifier = (MIRClassifier)MIRDecorUtil.getReference(sourceName,
          (short)75);

        if (srcClassifier != null) {
          MIRClassifier dstClassifier = (MIRClassifier)MIRDecorUtil.getReference(destinationName,
            (short)75);

          analyzer.move(srcClassifier, dstClassifier);
        }
      }
    } else if (statementType == 33) {
      // Statement type 33: for a REMOVE clause with exactly one entry, source elements are looked
      // up through the analyzer; no child is decorated in this branch.
      MIRDelimiterNode destinationNode = (MIRDelimiterNode)statementNode.getExpressionNode("REMOVE");
      if (destinationNode != null) {
        MIRElementNode destinationName = (destinationNode.getExpressionNodeCount() == 1) ?
          (MIRElementNode)destinationNode.getExpressionNodeByPosition().get(0) : null;

        if (destinationName != null) {
          Set<MIRClassifier> referencedElements = new LinkedHashSet<>();
          Collection<MIRElement> elements = new LinkedHashSet<>();

          analyzer.getSrcElements (destinationName, referencedElements, elements);
        }
      }
    } else if (statementType == 26) {
      // Statement type 26: FROM is decorated first. Each child statement's query is reached
      // through its second child, a delimiter, and gets a FROM clause with a kind-3 type-75
      // element if it lacks one. The first entry of that clause references the output node of the
      // outer FROM's first entry.
      MIRExpressionNode fromNode = statementNode.getExpressionNode("FROM");
      decorateExpressionNode (fromNode,
        new ExpressionNodeArguments(arguments.isData, arguments.isCondition, false, 0));
      MIRDelimiterNode fromDelimiter = (MIRDelimiterNode)fromNode;

      for (MIRExpressionNode node : (List<MIRExpressionNode>)(List)statementNode.getExpressionNodeByPosition()) {
        if (node instanceof MIRStatementNode) {
          MIRDelimiterNode queryDelimiter =
            (MIRDelimiterNode)((MIRStatementNode)node).getExpressionNodeByPosition().get(1);
          MIRStatementNode queryStatementNode =
            ((MIRQueryNode)queryDelimiter.getExpressionNodeByPosition().get(0)).getQueryStatementNode();

          MIRDelimiterNode queryFromNode = (MIRDelimiterNode)queryStatementNode.getExpressionNode("FROM");
          if (queryFromNode == null) {
            /* Build a FROM clause for the query. */
            queryFromNode = new MIRDelimiterNode();
            queryFromNode.setName("FROM");
            queryFromNode.setOriginalText("FROM");
            queryFromNode.setBlock(true);
            queryFromNode.setDelimiter(",");
            MIRParserHelper.ADD_ALL_NODES(queryStatementNode, queryFromNode);

            MIRElementNode classifierNode = MIRParserHelper.CREATE_ELEMENT_NODE(null);
            MIRParserHelper.SET_ELEMENT_NODE_KIND(classifierNode, (byte)3);
            MIRParserHelper.SET_ELEMENT_NODE_TYPE(classifierNode, (short)75);
            MIRParserHelper.ADD_ALL_NODES(queryFromNode, classifierNode);
          }

          addReferencedNode ((MIRElementNode)queryFromNode.getExpressionNodeByPosition().get(0),
            MIRParserHelper.GET_OUTPUT_NODE((MIRExpressionNode)fromDelimiter.getExpressionNodeByPosition().get(0)));
        }

        decorateExpressionNode (node,
          new ExpressionNodeArguments(arguments.isData, arguments.isCondition, false, 0));
      }
    } else if (statementType == 2) {
      // Statement type 2: USING is decorated first, then every child, with INTO and PARTITION as
      // outputs.
      decorateExpressionNode (statementNode.getExpressionNode("USING"),
        new ExpressionNodeArguments(arguments.isData, arguments.isCondition, false, 0));

      MIRDelimiterNode intoNode = (MIRDelimiterNode)statementNode.getExpressionNode("INTO");
      MIRDelimiterNode insertNode = (MIRDelimiterNode)statementNode.getExpressionNode("PARTITION");

      for (MIRExpressionNode node : (List<MIRExpressionNode>)(List)statementNode.getExpressionNodeByPosition()) {
        boolean output = node == intoNode || node == insertNode;
        decorateExpressionNode (node, new ExpressionNodeArguments(arguments.isData, arguments.isCondition, output, 0));
      }

      /* Rename the generated outputs after the partition features. */
      if (insertNode != null && !containsStarFeature(statementDecor.generatedFeatures)) {
        // When PARTITION names columns and no generated feature is a star, the trailing generated
        // outputs are renamed after the partition columns. offset is the number of partition
        // element nodes. The last offset outputs are removed in order, re-added under the
        // partition names, and the matching trailing features of the INTO query are renamed as
        // well.
        List<MIRExpressionNode> elementNodes = new ArrayList<>();
        for (MIRExpressionNode node : (List<MIRExpressionNode>)(List)insertNode.getExpressionNodeByPosition()) {
          if (node instanceof MIRElementNode) {
            elementNodes.add(node);
          }
        }

        if (!elementNodes.isEmpty() && intoNode.getExpressionNodeByPosition().get(0) instanceof MIRQueryNode) {
          List<MIRExpressionNode> list =
            ((MIRQueryNode)intoNode.getExpressionNodeByPosition().get(0)).getFeatureDelimiterNode().
              getExpressionNodeByPosition ();

          if (!statementDecor.generatedFeatures.isEmpty()) {
            int offset = elementNodes.size();
            List<MIRStatementOutput> list2 = new ArrayList<>();
            // Example with generated features a, b, c and d and partition columns p and q. The
            // first loop removes output index 2 (c), then index 2 of the shortened list (d). The
            // second loop drops c and d from generatedFeatures, adds outputs p and q holding them,
            // and renames the INTO query's last two features to p and q.
            for (int i = 0; i < offset; i++) {
              if (!statementDecor.generatedFeatures.get(statementDecor.generatedFeatures.size()-offset+i).getName().equals("*")) {
                MIRStatementOutput statementOutput = statementDecor.removeOutput(statementDecor.getOutputCount()-offset+i);
                list2.add (statementOutput);
              }
            }

            for (int i = 0; i < offset; i++) {
              /* Check the name of the feature. */
              MIRElementNode partitionNameNode = statementDecor.generatedFeatures.get(statementDecor.generatedFeatures.size()-offset+i);

              if (partitionNameNode.getName().equals("*")) {
                continue;
              }

              statementDecor.generatedFeatures.remove(partitionNameNode);

              MIRExpressionNode insertNameNode = elementNodes.get (i);
              MIRStatementOutput statementOutput = new MIRStatementOutput(insertNameNode);

              String name = statementOutput.getName();
              boolean quoted = statementOutput.isQuoted();
              boolean star = statementOutput.hasStar();

              statementOutput = new MIRStatementOutput (name, quoted, star);
              statementOutput.add(list2.get(i));

              statementDecor.addStatementOutput(statementOutput);

              /* Rename the insert features */
              MIRExpressionNode selectInto = list.get(list.size()-offset+i);
              MIRDecorUtil.getLastPart((MIRElementNode)selectInto).setName(name);
              selectInto.setName(name);
            }
          }
        }
      }
    } else if (statementType == 21) {
      // Statement type 21: the first child is a generated statement, decorated as input. The
      // element node whose decor belongs to it and that references its run statement's destination
      // classifier is recorded as an element node here.
      MIRStatementNode generatedStatement = (MIRStatementNode)statementNode.getExpressionNodeByPosition().get(0);
      decorateExpressionNode (generatedStatement,
        new ExpressionNodeArguments(arguments.isData, arguments.isCondition, false, 0));
      statementDecor.addElementNode(getDestinationElementNode(generatedStatement));

      // OUTPUT is decorated as input. With INTO present, OUTPUT's features are propagated into the
      // INTO query's features before INTO is decorated as output.
      MIRExpressionNode returnValueNode = statementNode.getExpressionNode("OUTPUT");
      decorateExpressionNode (returnValueNode,
        new ExpressionNodeArguments(arguments.isData, arguments.isCondition, false, 0));

      MIRExpressionNode intoNode = statementNode.getExpressionNode("INTO");
      if (intoNode != null) {
        MIRQueryNode query = (MIRQueryNode)((MIRDelimiterNode)intoNode).getExpressionNodeByPosition().get(0);

        statementDecor.propagateFeatures((MIRDelimiterNode)returnValueNode,
          query.getFeatureDelimiterNode(), null, true);

        decorateExpressionNode (intoNode,
          new ExpressionNodeArguments(arguments.isData, arguments.isCondition, true, 0));
      }
    } else if (statementType == 32) {
      // Statement type 32: each INTO clause is decorated as output and then receives features from
      // this statement's first child, a delimiter, into its query's feature list; other clauses
      // are inputs.
      for (MIRExpressionNode node : (List<MIRExpressionNode>)(List)statementNode.getExpressionNodeByPosition()) {
        if ("INTO".equals(node.getName())) {
          decorateExpressionNode (node,
            new ExpressionNodeArguments(arguments.isData, arguments.isCondition, true, 0));

          MIRQueryNode query = (MIRQueryNode)((MIRDelimiterNode)node).getExpressionNodeByPosition().get(0);
          statementDecor.propagateFeatures(query.getFeatureDelimiterNode(),
            (MIRDelimiterNode)statementNode.getExpressionNodeByPosition().get(0), null, true);
          continue;
        }

        decorateExpressionNode (node,
          new ExpressionNodeArguments(arguments.isData, arguments.isCondition, false, 0));
      }
    } else if (statementType == 22) {
      // Statement type 22: FOR is decorated first. When its first entry is an operator with a
      // delimiter on the left, features of the right operand, either a statement or an element
      // node, are propagated into that delimiter, and the other clauses follow.
      MIRDelimiterNode forNode = (MIRDelimiterNode)statementNode.getExpressionNode("FOR");
      decorateExpressionNode (forNode,
        new ExpressionNodeArguments(arguments.isData, arguments.isCondition, false, 0));

      MIRExpressionNode firstNode = (MIRExpressionNode)forNode.getExpressionNodeByPosition().get(0);
      if (firstNode != null && firstNode instanceof MIROperatorNode &&
          ((MIROperatorNode)firstNode).getLeftExpressionNode() instanceof MIRDelimiterNode) {
        MIRExpressionNode rightNode = ((MIROperatorNode)firstNode).getRightExpressionNode();
        MIRExpressionNode leftNode = ((MIROperatorNode)firstNode).getLeftExpressionNode();

        if (leftNode instanceof MIRDelimiterNode) {
          if (rightNode instanceof MIRStatementNode) {
            statementDecor.propagateFeatures((MIRStatementNode)rightNode,
              (MIRDelimiterNode)leftNode, null, true);
          } else if (rightNode instanceof MIRElementNode) {
            statementDecor.propagateFeatures((MIRElementNode)rightNode,
              (MIRDelimiterNode)leftNode, null, true);
          }
        }
      }

      for (MIRExpressionNode node : (List<MIRExpressionNode>)(List)statementNode.getExpressionNodeByPosition()) {
        if (node != forNode) {
          decorateExpressionNode (node,
            new ExpressionNodeArguments(arguments.isData, arguments.isCondition, false, 0));
        }
      }
    } else if (statementType == 15) {
      // Statement type 15 with INTO as the second child: the source is typed and decorated first,
      // then each INTO entry is typed. A single target references the source directly, and a
      // statement source propagates its features. INTO is decorated last.
      List<MIRExpressionNode> nodes = statementNode.getExpressionNodeByPosition();

      if (nodes.size() > 1 && "INTO".equals(nodes.get(1).getName())) {
        MIRDelimiterNode intoNode = (MIRDelimiterNode)nodes.get(1);
        MIRExpressionNode sourceNode = nodes.get(0);

        if (sourceNode.getElementType() == 111) {
          setDestinationElementType ((MIRElementNode)sourceNode);
        }

        decorateExpressionNode (sourceNode,
          new ExpressionNodeArguments(arguments.isData, arguments.isCondition, false, 0));

        for (MIRExpressionNode node : (List<MIRExpressionNode>)(List)intoNode.getExpressionNodeByPosition()) {
          setDestinationElementType ((MIRElementNode)node);
        }

        if (intoNode.getExpressionNodeCount() == 1) {
          MIRParserHelper.ADD_REFERENCED_NODE((MIRExpressionNode)intoNode.getExpressionNodeByPosition().get(0),
            sourceNode);
        } else if (sourceNode.getElementType() == 134) {
          statementDecor.propagateFeatures((MIRStatementNode)sourceNode, intoNode, null, true);
        } else if (sourceNode.getElementType() == 111 &&
            !statementDecor.propagateFeatures((MIRElementNode)sourceNode, intoNode, null, true) &&
            ((MIRElementNode)sourceNode).getDestinationElementType() == 75 &&
            "FETCH".equalsIgnoreCase(statementNode.getName())) {
          // Reached only when propagateFeatures returned false for an element source of type 75
          // under a FETCH statement; every INTO target then references the source. The propagate
          // call itself runs for every element source, because it comes before the type and FETCH
          // tests.
          for (MIRExpressionNode node : (List<MIRExpressionNode>)(List)intoNode.getExpressionNodeByPosition()) {
            MIRParserHelper.ADD_REFERENCED_NODE(node, sourceNode);
          }
        }

        decorateExpressionNode (intoNode,
          new ExpressionNodeArguments(arguments.isData, arguments.isCondition, false, 0));
      } else {
        // Without INTO, the left operand of each operator child is typed through
        // setDestinationElementType before that child is decorated.
        for (int i = 0; i < nodes.size(); i++) {
          MIRExpressionNode node = nodes.get(i);
          MIRExpressionNode leftNode;

          if (node instanceof MIROperatorNode &&
              (leftNode = ((MIROperatorNode)node).getLeftExpressionNode()) instanceof MIRElementNode) {
            setDestinationElementType ((MIRElementNode)leftNode);
          }

          decorateExpressionNode (node,
            new ExpressionNodeArguments(arguments.isData, arguments.isCondition, false, 0));
        }
      }
    } else if (statementType == 14) {
      // Statement type 14 with one child: the nearest ancestor decor of type 5 is found. If its
      // RETURN clause starts with a query whose classifier names a known variable, an element node
      // with that variable's name is appended as a second child and typed. With several children,
      // only the last one is typed, and only when it is an element node.
      if (statementNode.getExpressionNodeCount() > 0) {
        if (statementNode.getExpressionNodeCount() == 1) {
          /* Use the variable returned by the enclosing routine. */
          MIRStatementDecor parentDecor;
          for (parentDecor = statementDecor.getParent();
              parentDecor != null && parentDecor.getStatementType() != 5;
              parentDecor = parentDecor.getParent());

          if (parentDecor != null) {
            MIRDelimiterNode returnNode =
              (MIRDelimiterNode)parentDecor.getOutputStatement().getExpressionNode("RETURN");

            if (returnNode != null && returnNode.getExpressionNodeCount() > 0) {
              MIRExpressionNode firstNode = (MIRExpressionNode)returnNode.getExpressionNodeByPosition().get(0);

              if (firstNode instanceof MIRQueryNode) {
                MIRElementNode variable = variables.get(((MIRQueryNode)firstNode).getClassifierElementNode());

                if (variable != null) {
                  MIRElementNode returnedNode = MIRParserHelper.CREATE_ELEMENT_NODE(null);
                  ((MIRElementNamePart)returnedNode.getElementNamePartByPosition().get(0)).setName(variable.getName());
                  returnedNode.setName(variable.getName());

                  MIRParserHelper.ADD_ALL_NODES(statementNode, returnedNode);
                  setDestinationElementType (returnedNode);
                }
              }
            }
          }
        } else {
          MIRExpressionNode lastNode = (MIRExpressionNode)statementNode.getExpressionNodeByPosition()
            .get(statementNode.getExpressionNodeCount() - 1);

          if (lastNode.getElementType() == 111) {
            setDestinationElementType ((MIRElementNode)lastNode);
          }
        }
      }

      // All children, including an appended one, are then decorated as inputs.
      for (MIRExpressionNode node : (List<MIRExpressionNode>)(List)statementNode.getExpressionNodeByPosition()) {
        decorateExpressionNode (node,
          new ExpressionNodeArguments(arguments.isData, arguments.isCondition, false, 0));
      }
    } else if (statementType == 9) {
      // Statement type 9: WHERE clauses become conditions, and the caller's expected outputs go to
      // every child, so a star can expand as decorateQueryNode asked.
      for (MIRExpressionNode node : (List<MIRExpressionNode>)(List)statementNode.getExpressionNodeByPosition()) {
        boolean condition = arguments.isCondition || node.getName().equals("WHERE");

        decorateExpressionNode (node,
          new ExpressionNodeArguments(arguments.isData, condition, false, arguments.expectedOutputs));
      }
    } else {
      // Any other statement type decorates its children as inputs with the caller's flags.
      for (MIRExpressionNode node : (List<MIRExpressionNode>)(List)statementNode.getExpressionNodeByPosition()) {
        decorateExpressionNode (node,
          new ExpressionNodeArguments(arguments.isData, arguments.isCondition, false, 0));
      }
    }

    // Output features are computed only after every clause is decorated.
    statementDecor.computeOutputFeatures();

    // A statement referenced by a parent statement that has an expression has its outputs looked
    // up in the parent's destination classifier, numbered by position the same way as in
    // processStatement; the features found are not kept here.
    final MIRStatementNode parentStatementNode = statementNode.getReferencedByStatementNode();
    if (parentStatementNode != null && parentStatementNode.getExpression () != null) {
      MIRClassifier parentDst =
        parentStatementNode.getExpression().getClassifierMap().getDestinationClassifier();

      int positionBase = 1;

      for (int i = 0; i < statementDecor.getOutputCount(); i++) {
        LookupOptions lookupOptions = computeOptions (statementDecor, i, positionBase);
        if (lookupOptions.isPositionBased()) {
          positionBase++;
        }

        analyzer.getDstFeature(parentDst, lookupOptions);
      }
    }

    // Propagation uses this statement's condition flag and happens before the variable scope is
    // popped.
    statementDecor.propagate(arguments.isCondition);

    variables.popStatement();
  }

  /**
   * Rewrites a qualified feature reference that resolved to star nodes. With more than one
   * qualifying classifier, star references are simply dropped. Otherwise star references are
   * followed through their own references until unresolved stars remain. Each such star in a
   * type-1 statement gets a matching SELECT column, which the feature part then references.
   */
  private void resolveQualifiedStars (MIRElementNode elementNode, MIRStatementDecor statementDecor, List<MIRElement> oSources) {
    MIRElementNamePart elementNamePart = MIRDecorUtil.getFeaturePart(elementNode);
    if (elementNamePart == null || elementNamePart.getReferencedElementCount() == 0) {
      return;
    }

    Set<MIRClassifier> classifiers = new LinkedHashSet<>();
    statementDecor.buildQualifierList (elementNode, classifiers, false);

    if (classifiers.size() > 1) {
      /* Remove the star nodes */
      for (MIRElement refElement : new LinkedList<MIRElement>(elementNamePart.getReferencedElements())) {
        if (refElement instanceof MIRElementNode &&
            "*".equals(MIRDecorUtil.getFeaturePart((MIRElementNode)refElement).getName())) {
          elementNamePart.removeReferencedElement(refElement);
        }
      }

      /* Don't resolve the star nodes */
      return;
    }

    List<MIRElementNode> starToTreat = new LinkedList<>();
    List<MIRElement> pendingElements = new LinkedList<MIRElement>(elementNamePart.getReferencedElements());

    // Worklist: a star node that already references something is replaced by its references, a
    // star node without references is collected, and anything else is ignored.
    for (MIRElement refElement; !pendingElements.isEmpty();) {
      refElement = pendingElements.remove(0);

      if (!(refElement instanceof MIRElementNode) ||
          !"*".equals(MIRDecorUtil.getFeaturePart((MIRElementNode)refElement).getName())) {
        /* Non-star node */
        continue;
      }

      MIRElementNode refElementNode = (MIRElementNode)refElement;
      MIRElementNamePart refElementNamePart =
        MIRDecorUtil.getFeaturePart(refElementNode);
      if (refElementNamePart.getReferencedElementCount() > 0) {
        pendingElements.addAll(refElementNamePart.getReferencedElements());
        continue;
      }

      starToTreat.add (refElementNode);
    }

    // The first feature returned by qualifyFeature is compared below with each star node.
    MIRElement srcReference =
      (oSources != null && !oSources.isEmpty()) ? oSources.get(0) : null;

    // Existing references are cleared only when a star is to be treated, since they are rebuilt
    // from select columns.
    if (!starToTreat.isEmpty()) {
      /* Reset the references as we found an alias for the star node. */
      elementNamePart.removeReferencedElements();
    }

    for (MIRElementNode refElementNode : starToTreat) {
      MIRDecor refElementDecor = getDecor(refElementNode);
      MIRStatementDecor refStatementDecor = refElementDecor.getStatementDecor();

      if (refStatementDecor.getStatementType() == 1) {
        /* For a select statement, iterate the output. */
        MIRDelimiterNode output =
          (MIRDelimiterNode)refStatementDecor.getOutputStatement().getExpressionNode("SELECT");
        MIRExpressionNode featureNode = output.getExpressionNode(elementNamePart.getName());
        // A SELECT column with the feature part's name is reused. Otherwise a feature node is
        // built in SELECT, qualified by the star node, decorated as data and registered as an
        // output.
        if (featureNode == null) {
          /* Create the feature node */
          featureNode = refStatementDecor.buildFeatureNode(output,
            elementNamePart.getName(), elementNamePart.getQuoted(), refElementNode);

          // When the star node is the first source returned by qualifyFeature, the built column is
          // taken out of generatedFeatures.
          if (srcReference == refElementNode) {
            /* Rebuilt node */
            refStatementDecor.generatedFeatures.remove(featureNode);
          }
          decorateExpressionNode (featureNode,
            new ExpressionNodeArguments(true /* isData */, false, false, 0));
          refStatementDecor.addOutputElementNode((MIRElementNode)featureNode);
        }
        elementNamePart.addReferencedElement(featureNode);
      }
    }
  }

  /**
   * True when any node is named "*"; an empty list gives false.
   */
  private boolean containsStarFeature (ArrayList<MIRElementNode> nodes) {
    for (int i = 0; i < nodes.size(); i++) {
      if (nodes.get(i).getName().equals("*")) {
        return true;
      }
    }
    return false;
  }

  /**
   * Attaches looked-up source elements to an element node. count covers features without lineage
   * option 1. With more than one and regex-column support, the node is deleted and replaced in its
   * delimiter by one decorated feature node per element, and count is returned; a node without a
   * delimiter is left as is. Otherwise all non-null elements join the last name part without
   * duplicates, and 0 is returned.
   */
  private int processSrcElements (MIRElementNode elm, Collection<MIRElement> elements, boolean isData, boolean isCondition, boolean isOutput) {
    /* Every call must have a 1:1 mapping between elm and source element unless
     * wildcards or lineage features are used. */
    int count = 0;
    for (MIRElement element : elements) {
      if (!(element instanceof MIRFeature) || (((MIRFeature)element).hasLineageOption(1))) {
        continue;
      }
      count++;
    }

    if (count > 1 && analyzer.supportRegexColumns()) {
      /* Process the previous element node */
      MIRDecor decor = getDecor(elm);
      MIRStatementDecor statementDecor = decor.getStatementDecor();

      int position = elm.getPosition();
      MIRDelimiterNode list =  elm.getDelimiterNode();

      if (list == null) {
        return count;
      }

      elm.delete();

      // Example: a node at position 3 matching x, y and z becomes nodes x, y and z at positions 3,
      // 4 and 5, with later siblings moved up by setPosition.
      for (MIRElement element : elements) {
        elm = statementDecor.buildFeatureNode (list, element.getName(), false, null);
        setPosition (elm, position++);

        MIRElementNamePart elementNamePart = MIRDecorUtil.getLastPart(elm);
        elementNamePart.addReferencedElement(element);

        decorateExpressionNode (elm,
          new ExpressionNodeArguments(isData, isCondition, isOutput, 0));
      }
    } else {
      count = 0;

      for (MIRElement element : elements) {
        MIRElementNamePart elementNamePart = MIRDecorUtil.getLastPart(elm);
        if (element != null && !elementNamePart.containsReferencedElement(element)) {
          elementNamePart.addReferencedElement(element);
        }
      }
    }

    return count;
  }

  /**
   * Puts the node at the given position and moves later siblings up just enough to keep positions
   * distinct. A counter starts at position and rises by one per sibling at or after it, and a
   * sibling moves only when the counter passes it. Example: siblings at 1, 2 and 5 with the node
   * placed at 1 end at 2, 3 and 5.
   */
  private void setPosition (MIRElementNode node, int position) {
    MIRDelimiterNode owner = node.getDelimiterNode();
    node.setPosition ((short)position);

    List<MIRExpressionNode> children = owner.getExpressionNodeByPosition();
    int nextFree = position;

    for (MIRExpressionNode item : children) {
      if (item.getPosition() < position || item == node) {
        continue;
      }

      if (++nextFree > item.getPosition()) {
        /* Reorder the items */
        item.setPosition((short)nextFree);
      }
    }
  }

  /**
   * Links target to source. When the target is an element node with a null or empty name, the node
   * and its empty last name part take the source's name.
   */
  private void addReferencedNode (MIRExpressionNode trg, MIRExpressionNode tsrc) {
    MIRParserHelper.ADD_REFERENCED_NODE(trg, tsrc);

    /* Normalise the target name. */
    if (trg instanceof MIRElementNode && (trg.getName() == null || trg.getName().isEmpty())) {
      trg.setName (tsrc.getName());

      MIRElementNamePart namePart = MIRDecorUtil.getLastPart((MIRElementNode)trg);
      if (namePart != null && (namePart.getName() == null || namePart.getName().isEmpty())) {
        namePart.setName(tsrc.getName());
      }
    }
  }

  /**
   * Typed nodes are left alone. An untyped node copies its variable's destination type, but gets
   * 77 when there is no variable, when the node is its own variable, or when the variable has type
   * 24.
   */
  private void setDestinationElementType (MIRElementNode elementNode) {
    if (elementNode.getDestinationElementType() != 0) {
      return;
    }

    MIRElementNode variable = variables.get(elementNode);

    if (variable == null || variable == elementNode || variable.getDestinationElementType() == 24) {
      /* Assume that the variable is a feature. */
      MIRParserHelper.SET_ELEMENT_NODE_TYPE(elementNode, (short)77);
    } else {
      MIRParserHelper.SET_ELEMENT_NODE_TYPE(elementNode, variable.getDestinationElementType());
    }
  }

  /**
   * Builds the lookup for one output: its name, data type, position, quoted flag and star flag.
   * For statement types 2, 18, 32 and 11, the lookup is position based when any feature of the
   * output is an element node its decor marks as generated; the position is then positionBase,
   * otherwise index+1.
   */
  private LookupOptions computeOptions (MIRStatementDecor statementDecor, int index, int positionBase) {
    MIRStatementOutput statementOutput = statementDecor.getOutput(index);

    boolean byPosition = false;
    if (statementDecor.getStatementType() == 2 ||
        statementDecor.getStatementType() == 18 ||
        statementDecor.getStatementType() == 32 ||
        statementDecor.getStatementType() == 11) {
      for (MIRExpressionNode expressionNode : statementOutput.features) {
        /* This is a by position replacement only if the output features
         * have been automatically formed from the input statement. */
        if (expressionNode.getElementType() == 111 &&
            getDecor(expressionNode).isGenerated((MIRElementNode)expressionNode)) {
          byPosition = true;
          break;
        }
      }
    }

    // When data types are applied, the first non-empty data type among the element-node features
    // is used; otherwise the type stays empty.
    String dataType = "";
    if (analyzer.getApplyDataTypes()) {
      for (MIRExpressionNode expressionNode : statementOutput.features) {
        if (expressionNode.getElementType() == 111 &&
            dataType.isEmpty()) {
          dataType = expressionNode.getDataType();
        }
      }
    }
    return new LookupOptions(statementOutput.getName(), dataType,
        (byPosition) ? positionBase : index + 1, byPosition,
        statementOutput.isQuoted(), statementOutput.hasStar());
  }

  /**
   * Returns the element node whose name part references the destination classifier of the
   * statement that runs this one and whose decor belongs to this statement; returns null when
   * there is no run statement or no match.
   */
  private MIRElementNode getDestinationElementNode (MIRStatementNode statementNode) {
    MIRStatementDecor statementDecor = getDecor(statementNode).getStatementDecor();
    MIRStatementNode runStatement =  statementNode.getReferencedByStatementNode();

    if (runStatement == null) {
      return null;
    }

    for (MIRElementNamePart elementNamePart :
        (SortedSet<MIRElementNamePart>)(SortedSet)runStatement.getExpression().getClassifierMap().getDestinationClassifier().getReferencedByElementNameParts()) {
      MIRDecor decor = getDecor (elementNamePart.getElementNode());
      if (decor.getStatementDecor() == statementDecor) {
        return elementNamePart.getElementNode();
      }
    }

    return null;
  }

  /**
   * Expands a delimiter whose only child is a "*" element. The star is detached, qualified, and
   * first linked to existing features through propagateFeatures. Failing that, a positive
   * outputType builds that many unnamed feature nodes, while 0 builds one node per star candidate
   * of the qualifying classifiers. The star is deleted at the end unless it was re-attached.
   */
  private void processStarNode (MIRDelimiterNode parent, int outputType) {
    // Any other child count is left for normal decoration.
    if (parent.getExpressionNodeCount() != 1) {
      return;
    }

    MIRElementNode elmNode =
      (MIRElementNode)parent.getExpressionNodes().first();

    /* Normalise the delimiter node. */
    elmNode.removeDelimiterNode();

    MIRDecor eDecor = getDecor(parent);
    MIRStatementDecor sDecor = eDecor.getStatementDecor();

    /* Handle stars with qualification. */
    MIRElementNode lastNode = sDecor.qualifyClassifier (elmNode, variables, true);

    /* Link the star nodes */
    if (sDecor.propagateFeatures(lastNode, parent /* delimiter */, elmNode /* qualifier */, false)) {
      // Propagation succeeded; the detached star is deleted unless propagateFeatures re-attached
      // it.
      if (elmNode.getDelimiterNode() == null) {
        elmNode.delete();
      }
      return;
    }

    Set<MIRClassifier> classifiers = new LinkedHashSet<>();
    sDecor.buildQualifierList (elmNode, classifiers, false);

    // Example: outputType 3 builds three unnamed feature nodes at positions 0, 1 and 2, qualified
    // by the node the qualification returned.
    if (outputType > 0) {
      for (int i = 0; i < outputType; i++) {
        MIRExpressionNode fieldNodeCls = sDecor.buildFeatureNode (parent, "", false, lastNode);
        fieldNodeCls.setPosition ((short)i);
      }
    } else {
      // An empty qualifier list leaves tableQualifierFound true; a single classifier the analyzer
      // does not define makes it false, and the list is then emptied.
      boolean tableQualifierFound = true;

      for (MIRClassifier classifier : classifiers) {
        if (!analyzer.isClassifierDefined(classifier)) {
          tableQualifierFound = false;
          break;
        }
      }

      if (!tableQualifierFound) {
        classifiers.clear();

        if (analyzer.getClassifierMap() != null) {
          /* Determine if we can apply the column generator. */
          MIRStatementDecor parentDecor = sDecor;
          // The do-while starts at the parent, so sDecor itself is never tested, and ancestors of
          // type 6 are skipped.
          do {
            parentDecor = parentDecor.getParent();
          } while (parentDecor != null && parentDecor.getStatementType() == 6);

          // A type-1 ancestor gets the star put back as the delimiter's child. Otherwise, when the
          // delimiter has no parent delimiter or that parent has exactly one child, the map's
          // destination classifier supplies the columns.
          if (parentDecor != null &&
              parentDecor.getStatementType() == 1) {
            parent.addExpressionNode(elmNode);
          } else if (parent.getDelimiterNode() == null ||
              parent.getDelimiterNode().getExpressionNodeCount() == 1) {
            /* Use the destination classifier. */
            classifiers.add (analyzer.getClassifierMap().getDestinationClassifier ());
          }
        }
      }

      for (MIRClassifier classifier : classifiers) {
        for (MIRFeature feature : (List<MIRFeature>)(List)classifier.getFeatureByPosition()) {
          // Each feature the analyzer accepts as a candidate becomes a feature node named by its
          // physical name, or by its name when that is empty; lineage option 4096 sets the quoted
          // flag.
          if (!analyzer.isStarCandidate(feature, tableQualifierFound)) {
            continue;
          }

          String starName = feature.getPhysicalName();
          if (starName.isEmpty()) {
            starName = feature.getName();
          }

          sDecor.buildFeatureNode(parent, starName,
            feature.hasLineageOption(4096), elmNode);
        }
      }
    }

    if (elmNode.getDelimiterNode() == null) {
      elmNode.delete();
    }
  }

  /**
   * The default flags, data true and condition false, only matter when the decor does not exist
   * yet.
   */
  private MIRDecor getDecor (MIRExpressionNode expression) {
    return getDecor(expression, true /* isData */, false /* isCondition */);
  }

  /**
   * Returns the existing decor or builds one. Flags apply only at creation, so the first caller
   * decides them, which is why decorateExpressionNode creates the decor before dispatch.
   */
  private MIRDecor getDecor (MIRExpressionNode expression, boolean isData, boolean isCondition) {
    MIRDecor decor = decors.getDecor(expression);
    if (decor == null) {
      decor = decors.buildDecor(expression, isData, isCondition);
    }
    return decor;
  }

  /**
   * Returns the node's own serialized data type when one is set. Otherwise it folds the children
   * of branching (103) and delimiter (107) nodes with convert, starting from null. It uses the
   * SELECT clause's type for statement type 1 and the "*" clause's type for type 17, and returns
   * null in all other cases.
   */
  private MIRExpressionDataType getDataType (MIRExpressionNode expression) {
    if (expression == null) {
      return null;
    }

    if (!expression.getDataType().isEmpty()) {
      return MIRExpressionDataType.deserialize(expression.getDataType());
    }

    /* Combine the data types of the children. */

    MIRExpressionDataType dataType = null;
    List<MIRExpressionNode> expressions = null;

    if (expression.getElementType() == 103) {
      expressions = ((MIRBranchingNode)expression).getExpressionNodeByPosition();
    } else if (expression.getElementType() == 107) {
      expressions = ((MIRDelimiterNode)expression).getExpressionNodeByPosition();
    } else if (expression.getElementType() == 134 &&
        ((MIRStatementNode)expression).getStatementType() == 1) {
      dataType = getDataType(((MIRStatementNode)expression).getExpressionNode("SELECT"));
    } else if (expression.getElementType() == 134 &&
               ((MIRStatementNode)expression).getStatementType() == 17) {
      dataType = getDataType(((MIRStatementNode)expression).getExpressionNode("*"));
    }

    if (expressions != null) {
      for (MIRExpressionNode expr : expressions) {
        dataType = MIRExpressionDataType.convert(dataType, getDataType(expr), null);
      }
    }

    return dataType;
  }

  /**
   * Computes a function's result length from the implementation's pattern: terms separated by "+",
   * each either $n (the length of argument n, counted from 1) or an integer constant. It returns
   * null when there is no pattern or no node, when a referenced argument has no length, or when
   * two terms are not joined by "+".
   */
  private Integer getFunctionReturnLength(FunctionImplementation fi, MIROperationNode operationNode) {
    Integer result = null;

    if (fi == null || fi.getReturnLength().isEmpty() || operationNode == null) {
      return result;
    }

    // idx is the current offset in the pattern, used to check that the character after a term is
    // "+". Example: "$1+10" with a first argument of length 20. The first term sets the result to
    // 20 and idx to 2; the second finds "+" at offset 2, adds 10 and leaves idx at 5, so the
    // result is 30.
    int idx = 0;
    List<MIRExpressionNode> args = operationNode.getExpressionNodeByPosition();
    /* Single $1 $2 or advanced $1+10 by current implementation.  Length '$1$2' is invalid. */
    String[] parts = fi.getReturnLength().split("[\\+]");
    int length;

    for (int i = 0; i < parts.length; i++) {
      String part = parts[i];
      /* Each entry may be a single element (i.e. $1) or a constant. */
      if (part.startsWith("$")) {
        /* A single argument */
        int pIndex = Integer.valueOf(part.substring(1));

        // Argument lengths are read from the wrapper "=" operators, whose data types
        // decorateOperatorNode derived from both sides.
        MIRExpressionDataType dataType = MIRExpressionDataType.deserialize(args.get(pIndex-1).getDataType());
        if (dataType == null || !dataType.hasLength()) {
          return null;
        }

        length = dataType.getLength();
      } else {
        length = Integer.valueOf(part);
      }

      if (result == null) {
        result = length;
      } else if ("+".equals(fi.getReturnLength().substring(idx, idx+1))) {
        result += length;
        idx++;
      } else {
        /* Undefined */
        return null;
      }

      idx += part.length();
    }

    return result;
  }
}
