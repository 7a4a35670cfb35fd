/*
 * Works out, for one parsed statement node, which classifiers and features it uses and which
 * output columns it produces, and links element name parts to the elements they refer to. It holds
 * per-statement state that computeOutputFeatures, processStatementNode and propagate fill in: the
 * classifiers, the ordered outputs and the feature nodes it builds itself. Other statement decors
 * are reached through the shared MIRDecors lookup, so child, parent and sub-query statements read
 * and change each other's outputs and generated features. qualifyClassifier and qualifyFeature
 * resolve name parts against these lists. The propagateFeatures overloads map a source's outputs
 * onto a destination delimiter, by name when it is empty and by position for inserts.
 */
package MITI.expression.analyzer.decoration;

import MITI.expression.analyzer.engine.MIRParserOptions;
import MITI.sdk.MIRBranchingNode;
import MITI.sdk.MIRDelimiterNode;
import MITI.sdk.MIRElement;
import MITI.sdk.MIRElementNamePart;
import MITI.sdk.MIRElementNode;
import MITI.sdk.MIRExpressionNode;
import MITI.sdk.MIRObject;
import MITI.sdk.MIROperationNode;
import MITI.sdk.MIROperatorNode;
import MITI.sdk.MIRQueryNode;
import MITI.sdk.MIRStatementNode;
import MITI.sdk.MIRStoredProcedure;
import MITI.sdk.MIRSynonym;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.Stack;

/**
 * Each instance belongs to exactly one MIRStatementNode, and all cross-statement lookups go
 * through the shared decors map instead of keeping direct links.
 */
public class MIRStatementDecor {

	/**
	 * Shared lookup from any expression node to its decor; used to reach the decors of child,
	 * parent and referenced statements.
	 */
	private MIRDecors decors = null;
	private MIRStatementNode statement = null;
	/**
	 * Element nodes whose destination type addElementNode puts in the classifier group; searched
	 * by qualifyClassifier, qualifyFeature and the statement branch of buildQualifierList.
	 */
	private ArrayList<MIRElementNode> classifiers = new ArrayList<MIRElementNode>();
	/**
	 * Element nodes of destination type 77, the type that buildFeatureNode and qualifyClassifier
	 * give to feature parts.
	 */
	private ArrayList<MIRElementNode> features = new ArrayList<MIRElementNode>();
	/**
	 * Ordered outputs of the statement; positions matter because inserts and star expansion pair
	 * outputs with columns by index.
	 */
	private ArrayList<MIRStatementOutput> outputFeatures = new ArrayList<MIRStatementOutput>();
	/**
	 * Feature nodes built by buildFeatureNode or taken over from child statements; hasStar uses
	 * membership here to ignore stars the statement created itself.
	 */
	ArrayList<MIRElementNode> generatedFeatures = new ArrayList<MIRElementNode>();
	/**
	 * Only ever ORed in from child statements by propagate; nothing in this class sets it to true
	 * directly.
	 */
	boolean hasCondition;


	/**
	 * Collects the statement decors that own the features of every output, in first-seen order and
	 * without duplicates because of the LinkedHashSet.
	 */
	Set<MIRStatementDecor> getOutputStatementDecors()
	{
		Set<MIRStatementDecor> set = new LinkedHashSet<MIRStatementDecor>();
		for(MIRStatementOutput so : outputFeatures)
		{
			for(MIRExpressionNode expressionNode : so.features)
			{
				MIRStatementDecor childStatementDecor = decors.getDecor(expressionNode).getStatementDecor();
				set.add(childStatementDecor);
			}
		}
		return set;
	}
	/**
	 * Only stores the references; outputs stay empty until computeOutputFeatures,
	 * addOutputElementNode or a child's propagate fills them.
	 */
	public MIRStatementDecor(MIRDecors decors, MIRStatementNode statement)
	{
		this.decors = decors;
		this.statement = statement;
	}

	public int getStatementType()
	{
		return statement.getStatementType();
	}
	/**
	 * Sorts a node by destination type: 23, 66, 75 and 209 go to the classifiers, 77 to the
	 * features, and null or any other type is ignored.
	 */
	public void addElementNode(MIRElementNode elementNode)
	{
		if(elementNode == null) return;
		switch(elementNode.getDestinationElementType())
		{
		case 23:
		case 66:
		case 75:
		case 209:
			classifiers.add(elementNode);
			break;
		case 77:
			features.add(elementNode);
			break;
		}
	}
	/**
	 * Outputs added here before computeOutputFeatures runs stop that method from deriving any
	 * outputs, because it returns as soon as the list is not empty.
	 */
	public void addOutputElementNode(MIRElementNode elementNode)
	{
		MIRStatementOutput so = new MIRStatementOutput(elementNode);
		outputFeatures.add(so);
	}
	/**
	 * Follows statements of type 4 whose first referenced expression is itself a statement,
	 * recursing until it reaches a statement that is not of that form; otherwise this statement is
	 * returned.
	 */
	public MIRStatementNode getOutputStatement()
	{
		if(statement.getStatementType() == 4)
		{
			MIRExpressionNode expressionNode = (MIRExpressionNode)statement.getReferencedExpressionNodes().first();
			if(expressionNode != null && expressionNode.getElementType() == 134)
			{
				MIRStatementDecor childStatementDecor = decors.getDecor(expressionNode).getStatementDecor();
				return childStatementDecor.getOutputStatement();
			}
		}
		return statement;
	}
	/**
	 * Derives the outputs from the statement's own expression tree, with one branch per statement
	 * type that chooses which delimiter or child node supplies the columns. Work already done by
	 * child decors is reused through processStatementNode and processDelimiterNode.
	 */
	public void computeOutputFeatures()
	{
		// Makes the method run once only: a second call, or a call after outputs were added by
		// hand or by a child's propagate, changes nothing.
		if(outputFeatures.isEmpty() == false) return;
		int statementType = statement.getStatementType();
		if(statementType == 1)
		{
			// The FOR delimiter takes precedence; SELECT is used only when there is no FOR node.
			MIRDelimiterNode delimiterNode = (MIRDelimiterNode)statement.getExpressionNode("FOR");
			if(delimiterNode != null)
				this.processDelimiterNode(delimiterNode);
			else
				this.processDelimiterNode((MIRDelimiterNode)statement.getExpressionNode("SELECT"));
		}
		else if(statementType == 6)
		{
			// Type 6 joins two operands of its first operator; each operand that is a statement
			// node merges its outputs positionally into this one, left first, so the right side's
			// outputs stack onto the same positions.
			MIROperatorNode operatorNode = (MIROperatorNode)statement.getExpressionNodeByPosition().get(0);
			MIRExpressionNode expressionNode = operatorNode.getLeftExpressionNode();
			if(expressionNode.getElementType() == 134)
			{
				MIRStatementNode childStatement = (MIRStatementNode)expressionNode;
				processStatementNode(childStatement);
			}
			expressionNode = operatorNode.getRightExpressionNode();
			if(expressionNode.getElementType() == 134)
			{
				MIRStatementNode childStatement = (MIRStatementNode)expressionNode;
				processStatementNode(childStatement);
			}
		}
		else if(statementType == 5)
		{
			// The second node names the kind of object; only TABLE, VIEW and RECORD contribute its
			// columns, and a RETURN delimiter, if present, adds more after them.
			MIRDelimiterNode keywordNode = (MIRDelimiterNode)statement.getExpressionNodeByPosition().get(1);
			if(keywordNode.getName().equals("TABLE") || keywordNode.getName().equals("VIEW") || keywordNode.getName().equals("RECORD")) {
				this.processDelimiterNode(keywordNode);
			}
			MIRExpressionNode returnContainer = statement.getExpressionNode("RETURN");
			if(returnContainer != null)
				this.processDelimiterNode( (MIRDelimiterNode) returnContainer);
		}
		else if(statementType == 2)
		{
			// Type 2 takes its outputs from the INTO delimiter, and a missing INTO node is ignored
			// by processDelimiterNode.
			this.processDelimiterNode((MIRDelimiterNode)statement.getExpressionNode("INTO"));
		}
		else if(statementType == 3)
		{
			this.processDelimiterNode((MIRDelimiterNode)statement.getExpressionNode("SET"));
		}
		else if(statementType == 9)
		{
			// Type 9 uses its last expression node, which must be a delimiter for this cast to
			// hold.
			this.processDelimiterNode((MIRDelimiterNode)statement.getExpressionNodeByPosition().get(statement.getExpressionNodeCount() - 1));
		}
		else if(statementType == 10)
		{
			// Copies the outputs of the sub-query in FROM (the left operand when the first node is
			// an operator), then adds the columns of the IN delimiter.
			MIRDelimiterNode keywordNode = (MIRDelimiterNode)statement.getExpressionNode("FROM");
			MIRExpressionNode expressionNode = keywordNode.getExpressionNodeByPosition().get(0);
			if(expressionNode instanceof MIROperatorNode)
			{
				expressionNode = ((MIROperatorNode)expressionNode).getLeftExpressionNode();
			}
			if(expressionNode instanceof MIRStatementNode)
			{
				MIRStatementNode childStatement = (MIRStatementNode)expressionNode;
				MIRStatementDecor statementDecor = decors.getDecor(childStatement).getStatementDecor();
				for(int j =0 ; j < statementDecor.getOutputCount(); j++)
				{
					MIRStatementOutput so = statementDecor.getOutput(j);

					boolean isReferenced = false;
					// add only if it is not part of output propagation of sub-query
					for(MIRExpressionNode feature: so.features)
					{
						// A feature already referenced by a name part counts as being carried
						// through from the sub-query, so the whole output is left out.
						if(feature.getReferencedByElementNamePartCount() > 0)
						{
							isReferenced = true;
							break;
						}									
					}
					if(isReferenced == false)
					{
						outputFeatures.add(new MIRStatementOutput(so));
					}
				}
			}
			keywordNode = (MIRDelimiterNode)statement.getExpressionNode("IN");
			this.processDelimiterNode(keywordNode);
		}
		else if(statementType == 28)
		{
			// Same sub-query copy as type 10, followed by the SELECT and then the FOR delimiters
			// instead of IN.
			MIRDelimiterNode keywordNode = (MIRDelimiterNode)statement.getExpressionNode("FROM");

			MIRExpressionNode expressionNode = keywordNode.getExpressionNodeByPosition().get(0);
			if(expressionNode instanceof MIROperatorNode)
			{
				expressionNode = ((MIROperatorNode)expressionNode).getLeftExpressionNode();
			}
			if(expressionNode instanceof MIRStatementNode)
			{
				MIRStatementNode childStatement = (MIRStatementNode)expressionNode;
				MIRStatementDecor statementDecor = decors.getDecor(childStatement).getStatementDecor();
				for(int j =0 ; j < statementDecor.getOutputCount(); j++)
				{
					MIRStatementOutput so = statementDecor.getOutput(j);

					boolean isReferenced = false;
					// add only if it is not part of output propagation of sub-query
					for(MIRExpressionNode feature: so.features)
					{
						if(feature.getReferencedByElementNamePartCount() > 0)
						{
							isReferenced = true;
							break;
						}									
					}
					if(isReferenced == false)
					{
						outputFeatures.add(new MIRStatementOutput(so));
					}
				}
			}
			keywordNode = (MIRDelimiterNode)statement.getExpressionNode("SELECT");
			this.processDelimiterNode(keywordNode);
			keywordNode = (MIRDelimiterNode)statement.getExpressionNode("FOR");
			this.processDelimiterNode(keywordNode);
		}
		else if(statementType == 4)
		{
			// Every referenced expression becomes its own output, in the sorted order of the set.
			SortedSet<MIRExpressionNode> referencedExpressions = statement.getReferencedExpressionNodes();
			for(MIRExpressionNode expressionNode : referencedExpressions)
			{
				MIRStatementOutput so = new MIRStatementOutput(expressionNode);
				outputFeatures.add(so);
			}
		}
		else if(statementType == 14)
		{
			// Only the last node counts: a statement of type 1 or 6 merges its outputs, an element
			// node is resolved by processElementNode, and operator, operation or type 104 nodes
			// become a single output each.
			MIRExpressionNode expressionNode = statement.getExpressionNodeByPosition().get(statement.getExpressionNodeCount()-1);
			if( expressionNode.getElementType() == 134 && ( 
					( (MIRStatementNode) expressionNode ).getStatementType() == 1 ||
					( (MIRStatementNode) expressionNode ).getStatementType() == 6 ) ) {
				MIRStatementNode childStatement = (MIRStatementNode)expressionNode;
				processStatementNode(childStatement);
			}
			else if( expressionNode.getElementType() == 111){
				this.processElementNode( (MIRElementNode) expressionNode );
			}
			else if( expressionNode.getElementType() == 115 || 
					expressionNode.getElementType() == 104 ||
					expressionNode.getElementType() == 114){
				MIRStatementOutput so = new MIRStatementOutput(expressionNode);
				outputFeatures.add(so);
			}
		}
		else if(statementType == 17)
		{
			// The third node is taken as the output list unless it is the INTO keyword, in which
			// case there are no outputs.
			List<MIRExpressionNode> expressionNodes = this.statement.getExpressionNodeByPosition();
			if(expressionNodes.get(2).getName().equals("INTO") == false)
				this.processDelimiterNode((MIRDelimiterNode)expressionNodes.get(2));
		}
		else if(statementType == 18)
		{
			// the outputs of the first statement of each branch are merged by name
			MIRBranchingNode branchingNode = (MIRBranchingNode)statement.getExpressionNode("MERGE");
			for(MIRExpressionNode branchNode : branchingNode.getExpressionNodeByPosition())
			{
				// Each branch node's first child must be a statement; matching names merge into
				// one output, so two branches both producing a column of the same name give a
				// single output holding both features.
				processStatementNodeByName((MIRStatementNode)((MIRBranchingNode)branchNode).getExpressionNodeByPosition().get(0));
			}
		}
		else if(statementType == 21)
		{
			// Types 21 and 32 both read the last expression node, which is cast to a delimiter.
			processDelimiterNode((MIRDelimiterNode)statement.getExpressionNodeByPosition().get(statement.getExpressionNodeCount() - 1));
		}
		else if (statementType == 32) {
			processDelimiterNode((MIRDelimiterNode)statement.getExpressionNodeByPosition().get(statement.getExpressionNodeCount()-1));
		} else if (statementType == 23 || statementType == 24 ) {
			// Types 23 and 24 have outputs only when a second node exists; a statement with one
			// node gets none.
			if (statement.getExpressionNodeCount() > 1)
				processDelimiterNode((MIRDelimiterNode)statement.getExpressionNodeByPosition().get(1));
		} else if (statementType == 20) {
			
			// Only operation and element nodes become outputs; all other node kinds among the
			// direct children are skipped.
			for(MIRExpressionNode expressionNode : statement.getExpressionNodeByPosition())
	 		{
	 			if(expressionNode instanceof MIROperationNode == false && expressionNode instanceof MIRElementNode == false)
	 				continue;
	 			
	 			MIRStatementOutput so = new MIRStatementOutput(expressionNode);
				outputFeatures.add(so);
	 		}
		} else if(statementType == 11){
			// Looks at each node's right side (the node itself when it is not an operator). Only
			// operations that already reference an element contribute; each of their children
			// becomes an output, and for "=" children the left side is used.
			for(MIRExpressionNode expressionNode : statement.getExpressionNodeByPosition())
	 		{
		 		MIRExpressionNode rightExpressionNode = expressionNode;
	 			if(expressionNode instanceof MIROperatorNode)
	 			{
			 		rightExpressionNode = ((MIROperatorNode)expressionNode).getRightExpressionNode();
	 			}
					
		 		if(rightExpressionNode instanceof MIROperationNode)
		 		{
		 			if(((MIROperationNode)rightExpressionNode).getReferencedElementCount() > 0)
		 			{
		 				for(MIRExpressionNode childExpressionNode : ((MIROperationNode)rightExpressionNode).getExpressionNodeByPosition())
		 				{
			 				MIRStatementOutput so = null;
		 					if(childExpressionNode instanceof MIROperatorNode
		 							&& "=".equals(childExpressionNode.getName()))
		 					{
				 				so = new MIRStatementOutput(((MIROperatorNode)childExpressionNode).getLeftExpressionNode());			 							
			 				}
		 					else
		 					{
		 						so = new MIRStatementOutput(childExpressionNode);
		 					}
			 				outputFeatures.add(so);
		 				}
		 			}
		 		}
	 		}
		}
	}
	/**
	 * Finds and records the classifier for a feature name such as sch.tab.col. The first loop
	 * walks back from the last part to the last part of source type 75; if that part already has a
	 * reference the name is treated as done and null is returned. The second loop keeps the
	 * classifier with the most name parts whose trailing parts all equal the name's trailing parts
	 * under the parser's name comparison.
	 */
	public MIRElementNode qualifyClassifier(MIRElementNode featureNode, MIRVariables variables, boolean checkExpressionOnly)
	{
		List<MIRElementNamePart> nameParts = featureNode.getElementNamePartByPosition();
		int namePartsCount = nameParts.size();
		// find the last classifier part; stop if it is already qualified.
		while(namePartsCount > 0)
		{
			MIRElementNamePart currentPart = nameParts.get(namePartsCount - 1);
			if(currentPart.getSourceElementType() != 75)
			{
				namePartsCount--;
				continue;
			}
			// No type-75 part at all leaves namePartsCount at zero, so the matching loop below is
			// skipped and only the single-classifier fallback can apply.
			if(currentPart.getReferencedElementCount() > 0) return null;
			break;
		}
		MIRElementNode classifierNode = null;
		while(namePartsCount > 0)
		{
			for(MIRElementNode currentClassifier : classifiers)
			{
				// A candidate is tried only if it has more name parts than the current best, so
				// the longest qualifying match wins.
				if(classifierNode != null && classifierNode.getElementNamePartCount() >= currentClassifier.getElementNamePartCount())
					continue;
				List<MIRElementNamePart> currentClassifierNameParts = currentClassifier.getElementNamePartByPosition();
				int currentClassifierNameCount = currentClassifierNameParts.size();

				int shortNameCount = Math.min(namePartsCount, currentClassifierNameCount);
				int j = 0;
				// Compares from the end: for sch.tab against classifier tab, only one pair is
				// compared and it matches, while classifier sch.tab compares two pairs and wins
				// because it is longer.
				for(j = 0; j < shortNameCount; j++)
				{
					MIRElementNamePart currentPart = nameParts.get(namePartsCount - 1 - j);
					MIRElementNamePart classifierPart = currentClassifierNameParts.get(currentClassifierNameCount - 1 - j);
					if(variables.getOptions().compareNames(currentPart.getName(), currentPart.getQuoted(), 
							classifierPart.getName(), classifierPart.getQuoted()) == false) break;
				}
				if(j == shortNameCount)
				{
					classifierNode = currentClassifier;
				}
			}
			// With one part left and no listed classifier, a variable of that name is tried, and
			// the feature node itself is rejected so a name cannot qualify itself.
			if(classifierNode == null && namePartsCount == 1)
			{
				classifierNode = variables.get(nameParts.get(namePartsCount - 1));
				if(classifierNode == featureNode) classifierNode = null;
			}
			if(classifierNode != null) break;
			// Only feature nodes may drop a trailing part and retry; for other nodes one failed
			// pass ends the search.
			if(featureNode.getDestinationElementType() == 77) 
				namePartsCount--;
			else
				break;
		}
		// the name part at namePartsCount-1 becomes the classifier, the trailing parts become features
		if(classifierNode != null){
			// Example: sch(75), tab(75), col(77) with a match at namePartsCount 2 makes tab the
			// classifier part that refers to the match and marks col, and any later part, as type
			// 77.
			MIRElementNamePart oldFeaturePart = nameParts.get(namePartsCount - 1);
			// change classifier definition
			oldFeaturePart.setSourceElementType((short)75);
			// add classifier/dataset/... to namepartElementNode as refered element.
			if(oldFeaturePart.containsReferencedElement(classifierNode) == false)
				oldFeaturePart.addReferencedElement(classifierNode);
			// change trailing definition as feature.
			for(int i=namePartsCount;i < nameParts.size(); i++){
				nameParts.get(i).setSourceElementType((short)77);
			}
		}
		else if((checkExpressionOnly || statement.getExpression() != null) && classifiers.size() == 1)
		{
			classifierNode = classifiers.get(0);
		}
		return classifierNode;
	}
	/**
	 * Resolves a feature name to the elements it can mean and records them on its feature part. A
	 * one-part name in expression-only mode is first looked up among this statement's outputs.
	 * Otherwise the feature's own classifier reference is searched, and if there is none, every
	 * classifier of the statement, with all hits put into one list.
	 */
	public List<MIRElement> qualifyFeature(MIRElementNode fNode, boolean checkExpressionOnly, MIRVariables variables)
	{
		List<MIRElement> referencedFeatures = new LinkedList<MIRElement>();
		MIRElementNamePart featurePart = MIRDecorUtil.getFeaturePart(fNode);
		// Nodes of destination type 0 fall back to the last name part when no feature part is
		// found.
		if(featurePart == null && fNode.getDestinationElementType() == 0
				) {
			// fall back to the leaf part
			featurePart = MIRDecorUtil.getLastPart(fNode);
		}
		if(checkExpressionOnly && fNode.getElementNamePartCount() == 1)
		{
			// Makes sure the outputs exist before they are looked up by name; the call does
			// nothing if they are already there.
			computeOutputFeatures();
			MIRStatementOutput so = getOutput(featurePart.getName(), featurePart.getQuoted(), variables.getOptions());
			if(so != null)
			{
				so.qualifyFeature(featurePart);
				referencedFeatures.addAll(so.features);
				return referencedFeatures;
			}
		}
		MIRElement currentClassifier = MIRDecorUtil.getReference(fNode, (short)75);
		// A classifier reference that is not an element node (type 111) gives an empty result
		// here, not a search of the statement's classifiers.
		if(currentClassifier != null)
		{
			if(currentClassifier.getElementType() == 111)
				referencedFeatures.addAll(qualifyFeature(featurePart, (MIRElementNode)currentClassifier, variables.getOptions()));
		}
		else
		{
			for(MIRElementNode currentDataset : classifiers)
			{
				referencedFeatures.addAll(qualifyFeature(featurePart, currentDataset, variables.getOptions()));
			}
		}
		return referencedFeatures;
	}
	/**
	 * Picks what to collect and where to start: the left operand of a "." operator, or a feature's
	 * classifier reference, is searched for type 75. A node with neither kind of static reference
	 * has the whole statement searched instead, and the type switches to 144 when the node is not
	 * a feature.
	 */
	public <T extends MIRElement> void buildQualifierList(MIRElementNode elementNode, Set<T> hsElements, boolean shouldQualifyProcedure)
	{
		if(elementNode == null) return;
		MIRElement staticReference = null;
		short elementType = 75;
		if(elementNode.getRightOfOperatorNode() != null && ".".equals(elementNode.getRightOfOperatorNode().getName()))
		{
			staticReference = elementNode.getRightOfOperatorNode().getLeftExpressionNode();
		}
		else if(elementNode.getDestinationElementType() == 77)
		{
			staticReference = MIRDecorUtil.getReference(elementNode, (short)75);
		}
		else
		{
			elementType = 144;
		}
		if(staticReference != null)
			buildQualifierList(elementType, staticReference, hsElements, shouldQualifyProcedure);
		else
			buildQualifierList(elementType, this.statement, hsElements, shouldQualifyProcedure);
	}
	/**
	 * Operation nodes always collect type 144 elements from the whole statement; the node itself
	 * serves only as a null check.
	 */
	public <T extends MIRElement> void buildQualifierList(MIROperationNode operationNode, Set<T> hsElements)
	{
		if(operationNode == null) return;
		buildQualifierList((short)144, this.statement, hsElements, false);
	}
	/**
	 * Passes this statement's outputs and condition flag up to the parent decor, depending on both
	 * statement types. The isReduced flag suppresses only the output merge, never the condition.
	 * Top-level statements, whose parent is not an expression node, do nothing.
	 */
	public void propagate(boolean isReduced)
	{
		MIRStatementDecor parent = getParent();
		if(parent == null) return;
		switch(statement.getStatementType())
		{
		case 0:
		case 7:
		case 14:
		case 19:
			// Types 0, 7, 14 and 19 pass up only into parents of type 0, 7 or 19, and the
			// condition flag only when they produced at least one output.
			if(parent.getStatementType() != 0 && parent.getStatementType() != 19
					 && parent.getStatementType() != 7) break;
			if(isReduced == false)
				parent.processStatementNode(statement);
			if(this.getOutputCount() > 0)
				parent.hasCondition |= this.hasCondition;
			break;
		case 1:
		case 6:
		case 9:
		case 17:
			// With a parent of type 1, 6, 2 or 5 only the condition flag is passed up. Other
			// parents must be of type 7, 0, 19 or 14 and this statement must have outputs;
			// otherwise nothing is passed.
			if(parent.getStatementType() != 1 && parent.getStatementType() != 6 && parent.getStatementType() != 2 && parent.getStatementType() != 5)
			{
				// Precedence makes this "parent not in {7,0,19,14} OR no outputs", so either alone
				// stops the propagation.
				if(parent.getStatementType() != 7
						 && parent.getStatementType() != 0
						 && parent.getStatementType() != 19
						 && parent.getStatementType() != 14
						 || this.getOutputCount() <= 0) break;
				parent.hasCondition |= this.hasCondition;
				if(isReduced == false)
					parent.processStatementNode(statement);
			}
			else
			{
				parent.hasCondition |= this.hasCondition;
			}
			break;
		case 10:
			// Type 10 passes only its condition flag, and only into a parent of type 1.
			if(parent.getStatementType() == 1)
			{
				parent.hasCondition |= this.hasCondition;
			}
			break;
		}
	}
	/**
	 * Returns null when the statement's parent is missing or is not an expression node, which ends
	 * the upward walks in propagate and propagateFeatures.
	 */
	MIRStatementDecor getParent()
	{
		MIRStatementDecor parent = null;
		MIRObject parentElement = statement.getParent();
		if(parentElement != null && parentElement instanceof MIRExpressionNode)
		{
			parent = decors.getDecor((MIRExpressionNode) parentElement).getStatementDecor();
		}
		return parent;
	}
	public boolean propagateFeatures(MIRElementNode featureNodeWithClassifier, MIRDelimiterNode outputFeatures, MIRElementNode classifier, boolean isInsertStatement)
	{
		// Starts the walk with an empty visited set, so cycles are caught within a single call
		// only.
		return propagateFeaturesInternal(featureNodeWithClassifier, outputFeatures, classifier, isInsertStatement, new HashSet<MIRExpressionNode>());
	}
	/**
	 * @param featureNodeWithClassifier the input element node that needs to be propagated to output features.
	 * @param outputFeatures container where all features(leaf-parts from featureNodeWithClassifier) are added.
	 * @param referencedClassifier the dataset to which the output features of outputFeatures are belong.
	 * @param isInsertStatement indicates if we intend to propagate the input as output.
	 */
	public boolean propagateFeaturesInternal(MIRElementNode featureNodeWithClassifier, MIRDelimiterNode outputFeatures, MIRElementNode referencedClassifier, boolean isInsertStatement, Set<MIRExpressionNode> hsProcessedEntityFeatureNodes)
	{
		// The Set.add result doubles as the visited check: a node seen before returns false at
		// once, which stops cycles among referencing element nodes.
		boolean succeeded = false;
		// prevent SOE, break circular validation
		if(featureNodeWithClassifier == null || hsProcessedEntityFeatureNodes.add(featureNodeWithClassifier) == false) 
			return succeeded;

		MIRElementNamePart leafPart = MIRDecorUtil.getLastPart(featureNodeWithClassifier);
		// Follows every reference of the leaf part and reports success if any branch links
		// something. Feature nodes (type 77) are linked onto the leaf of every output feature,
		// other element nodes are followed recursively, and query or statement references go to
		// the matching overload.
		for(MIRElement referencedElement : leafPart.getReferencedElements())
		{
			if(referencedElement == null)
				continue;
			if(referencedElement.getElementType() == 111)
			{
				MIRElementNode newFeatureNodeWithClassifier = (MIRElementNode)referencedElement;
				if(newFeatureNodeWithClassifier.getDestinationElementType() == 77){
					for(MIRExpressionNode expressionNode: outputFeatures.getExpressionNodes())
					{
						MIRElementNamePart currentLeafPart = MIRDecorUtil.getLastPart((MIRElementNode)expressionNode); 
						currentLeafPart.addReferencedElement(newFeatureNodeWithClassifier);
						succeeded = true;
					}
				}
				else{
					succeeded |= propagateFeaturesInternal(newFeatureNodeWithClassifier, outputFeatures, referencedClassifier, isInsertStatement, hsProcessedEntityFeatureNodes);
				}
			}
			else if(referencedElement.getElementType() == 339)
			{
				succeeded |= propagateFeatures((MIRQueryNode)referencedElement, outputFeatures, referencedClassifier, isInsertStatement);
			}
			else if(referencedElement.getElementType() == 134)
			{
				succeeded |= propagateFeatures((MIRStatementNode)referencedElement, outputFeatures, referencedClassifier, isInsertStatement);
			}
		}
		return succeeded;
	}
	/**
	 * If the output delimiter is still empty, one feature node is built per query column and its
	 * leaf refers to that column. If it already has columns and this is an insert, columns are
	 * paired by position and pairing stops at the shorter list. It returns true for any non-null
	 * query.
	 */
	public boolean propagateFeatures(MIRQueryNode qNode, MIRDelimiterNode outputFeatures, MIRElementNode referencedDataset, boolean isInsertStatement)
	{
		if(qNode == null) return false;

		if(outputFeatures.getExpressionNodeCount() == 0)
		{
			for(MIRExpressionNode expressionNode : qNode.getFeatureDelimiterNode().getExpressionNodeByPosition())
			{
				MIRElementNode featureNodeWithClassifier = buildFeatureNode(outputFeatures, expressionNode.getName(), false, referencedDataset);
				MIRElementNamePart leafPart = MIRDecorUtil.getLastPart(featureNodeWithClassifier);
				leafPart.addReferencedElement(expressionNode);
			}
		}
		else if(isInsertStatement) // Insert <destination-table>(<features-of-destination>) Select <features-select>
		{
			Iterator<MIRExpressionNode>featureNodeIterator = outputFeatures.getExpressionNodeByPosition().iterator();
			for(MIRExpressionNode featureNode : qNode.getFeatureDelimiterNode().getExpressionNodeByPosition())
			{
				if(featureNodeIterator.hasNext() == false)
					break;
				// destination column name
				MIRExpressionNode featureNodeWithClassifier = featureNodeIterator.next();
				// add source column name as referenced element(feature)
				MIRDecorUtil.getLastPart((MIRElementNode)featureNodeWithClassifier).addReferencedElement(featureNode);
			}
		}
		return true;
	}
	/**
	 * Maps a child statement's outputs onto the output delimiter. An empty delimiter gets one
	 * built feature per non-star output and keeps star outputs aside; an insert then pairs child
	 * outputs with destination columns in order.
	 */
	public boolean propagateFeatures(MIRStatementNode childStatement, MIRDelimiterNode outputFeatures, MIRElementNode referencedEntity, boolean isInsertStatement)
	{
		if(childStatement == null) return false;
		MIRStatementDecor childStatementDecor = decors.getDecor(childStatement).getStatementDecor();

		// A type 4 child is replaced by the statement its getOutputStatement resolves to, so the
		// outputs come from the real producer.
		if(childStatement.getStatementType() == 4)
		{
			MIRStatementNode childOutputStatement = childStatementDecor.getOutputStatement();
			if(childOutputStatement != childStatement)
			{
				childStatement = childOutputStatement;
				childStatementDecor = decors.getDecor(childStatement).getStatementDecor();
			}
		}

		// get parent statement of this statement (who is use for propagation),
		MIRStatementDecor parentStatement = this;
		// Skips any chain of type 6 ancestors, so the checks below look at the first ancestor that
		// is not of type 6, or at null.
		for(;;)
		{
			parentStatement = parentStatement.getParent();
			if(parentStatement == null || parentStatement.getStatementType() != 6)
				break;
		}
		Set<MIRStatementOutput> soSet = new LinkedHashSet<MIRStatementOutput>();
		if(outputFeatures.getExpressionNodeCount() == 0)
		{
			for(MIRStatementOutput so : childStatementDecor.outputFeatures)
			{
				// Star outputs are built as ordinary features only when that ancestor is of type
				// 1; otherwise they are held back in soSet.
				if(hasStar(so, childStatementDecor) == false 
						|| (parentStatement != null && parentStatement.getStatementType() == 1)
						)
				{
					MIRElementNode featureNodeWithClassifier = buildFeatureNode(outputFeatures, so.getName(), so.isQuoted(), referencedEntity);
					// Kind 2 marks destination columns of an insert and kind 3 everything else,
					// overriding the 3 that buildFeatureNode sets.
					featureNodeWithClassifier.setKind(isInsertStatement ? (byte)2 : (byte)3);
					so.qualifyFeature(MIRDecorUtil.getLastPart(featureNodeWithClassifier));
				}
				else
					soSet.add(so);
			}
		}
		MIRStatementDecor parentOfParentStatement = parentStatement != null ? parentStatement.getParent() : null;
		// A single held-back star becomes one "*" feature, but only under a grandparent that
		// exists and is not of type 4 or 7; with two or more stars none is built.
		if(outputFeatures.getExpressionNodeCount() == 0 && soSet.size() == 1 
				&& ( parentOfParentStatement != null && parentOfParentStatement.getStatementType() != 4 
				&& parentOfParentStatement.getStatementType() != 7 )
				)
		{
			MIRElementNode starFeatureNode = buildFeatureNode(outputFeatures, "*", false, referencedEntity);
			// Removing the new star from generatedFeatures means hasStar in a parent treats it as
			// a real star instead of one this statement made up.
			this.generatedFeatures.remove(starFeatureNode);
			starFeatureNode.setKind(isInsertStatement ? (byte)2 : (byte)3);
			for(MIRStatementOutput so : soSet)
			{
				so.qualifyFeature(MIRDecorUtil.getLastPart(starFeatureNode));
			}
		}
		if(isInsertStatement && childStatementDecor.outputFeatures.size() > 0)
		{
			// map values of outputFeatures destination columns to columns of childStatementOutputFeatures order in DB.
			Iterator<MIRStatementOutput>it = childStatementDecor.outputFeatures.iterator();
			// Walks child outputs and destination columns together. A star output in soSet moves
			// to the next output without using a column, and a null output after the child list
			// runs out still uses up the remaining columns.
			MIRStatementOutput so = it.next();
			Iterator<MIRExpressionNode> featureNodeIterator = outputFeatures.getExpressionNodeByPosition().iterator();
			while(featureNodeIterator.hasNext())
			{
				// star outputs are skipped without consuming a destination column
				if(soSet.contains(so) == false)
				{
					MIRExpressionNode featureNodeWithClassifier = featureNodeIterator.next();
					if(so != null && featureNodeWithClassifier instanceof MIRElementNode)
						so.qualifyFeature(MIRDecorUtil.getLastPart((MIRElementNode)featureNodeWithClassifier));
					// For child types 20 and 4 the current output is not advanced, so it is
					// applied to every remaining destination column.
					if(childStatement.getStatementType() == 20 ||
							childStatement.getStatementType() == 4)
						continue;
				}
				so = it.hasNext() ? it.next() : null;
			}
		}
		return true;
	}
	/**
	 * Same scheme as the query overload, using a delimiter's nodes as the source.
	 * containsReferencedElement stops the insert pass from adding a second link when the first
	 * pass has just built the features from the same nodes.
	 */
	public boolean propagateFeatures(MIRDelimiterNode delimiterNode, MIRDelimiterNode outputFeatures, MIRElementNode referencedEntity, boolean isInsertStatement)
	{
		if(delimiterNode == null) return false;
		if(outputFeatures.getExpressionNodeCount() == 0)
		{
			for(MIRExpressionNode inStructureExp : delimiterNode.getExpressionNodeByPosition())
			{
				MIRStatementOutput so = new MIRStatementOutput(inStructureExp);
				MIRElementNode featureNodeWithClassifier = buildFeatureNode(outputFeatures, so.getName(), so.isQuoted(), referencedEntity);
				featureNodeWithClassifier.setKind(isInsertStatement ? (byte)2 : (byte)3);
				MIRElementNamePart leafPart = MIRDecorUtil.getLastPart(featureNodeWithClassifier);
				if(leafPart.containsReferencedElement(inStructureExp) == false)
				{
					leafPart.addReferencedElement(inStructureExp);
				}
			}
		}
		if(isInsertStatement)
		{
			for(int j=0, size=outputFeatures.getExpressionNodeCount(); j < size; j++)
			{
				if(j < delimiterNode.getExpressionNodeCount())
				{
					MIRElementNode featureNodeWithClassifier = (MIRElementNode)outputFeatures.getExpressionNodeByPosition().get(j);
					MIRElementNamePart leafPart = MIRDecorUtil.getLastPart(featureNodeWithClassifier);
					MIRExpressionNode inStructureExp = delimiterNode.getExpressionNodeByPosition().get(j);
					if(leafPart.containsReferencedElement(inStructureExp) == false)
					{
						leafPart.addReferencedElement(inStructureExp);
					}
				}
			}
		}
		return true;
	}
	/**
	 * Builds a feature node that repeats the dataset's non-feature name parts and their
	 * references, then appends the feature name as the last part. Example: a dataset sch.tab.x
	 * with x of type 77 gives sch, tab and featureName at part position 2.
	 */
	public MIRElementNode buildFeatureNode(MIRDelimiterNode outputFeatures, String featureName, boolean quoted, MIRElementNode dataset)
	{
		MIRElementNode featureNode = new MIRElementNode();
		featureNode.setName(featureName);
		featureNode.setDestinationElementType((short)77);
		featureNode.setKind((byte)3);
		if(dataset != null)
		{
			// add name parts of classifier parts (skip feature part)
			for(MIRElementNamePart cn : dataset.getElementNameParts())
			{
				if(cn.getSourceElementType() == 77) continue;
				// create new name part
				MIRElementNamePart classifierNamePart = new MIRElementNamePart(cn);
				// point to same referenced element
				featureNode.addElementNamePart(classifierNamePart);
				for(MIRElement referencedClassifier : cn.getReferencedElements())
				{
					classifierNamePart.addReferencedElement(referencedClassifier);
				}
			}
		}
		MIRElementNamePart namePart = new MIRElementNamePart();
		namePart.setName(featureName);
		namePart.setQuoted(quoted);
		namePart.setSourceElementType((short)77);
		namePart.setPosition((short)featureNode.getElementNamePartCount());
		featureNode.addElementNamePart(namePart);
		// The node position is its index among the nodes this decor generated, not its position in
		// the delimiter.
		featureNode.setPosition((short)generatedFeatures.size());
		// fill outputFeatures too.
		if(outputFeatures != null) outputFeatures.addExpressionNode(featureNode);
		generatedFeatures.add(featureNode);
		return featureNode;
	}
	public int getOutputCount(){
		return outputFeatures.size();
	}
	/**
	 * An index out of range returns null instead of throwing.
	 */
	public MIRStatementOutput getOutput(int position){
		if(position < 0 || position >= outputFeatures.size()) return null;
		return outputFeatures.get(position);
	}
	public void addStatementOutput(MIRStatementOutput outputFeature){
		outputFeatures.add(outputFeature);
	}
	MIRStatementOutput removeOutput(int position) {
		return outputFeatures.remove(position);
	}
	/**
	 * Turns each node of a delimiter into outputs: "=" operators give their left side and "."
	 * operators their right side. Star delimiters and query nodes are opened up recursively, and
	 * in type 9 statements classifier-type element nodes are resolved through processElementNode.
	 */
	private void processDelimiterNode(MIRDelimiterNode delimiterNode)
	{
		if(delimiterNode == null) return;
		for(MIRExpressionNode expressionNode : delimiterNode.getExpressionNodeByPosition())
		{
			if(expressionNode.getElementType() == 115)
			{
				if(expressionNode.getName().equals("="))
				{
					expressionNode = ((MIROperatorNode)expressionNode).getLeftExpressionNode();
				}
				else if(expressionNode.getName().equals("."))
				{
					expressionNode = ((MIROperatorNode)expressionNode).getRightExpressionNode();
				}
				// a declared variable ends the output feature list
				if(this.getStatementType() == 1) {
					MIRDecor decor = this.decors.getDecor(expressionNode);
					if (decor.isVariable)
						return;
				}
			}

			if(expressionNode.getElementType() == 107 && expressionNode.getName().equals("*"))
			{
				MIRDelimiterNode childDelimiterNode = (MIRDelimiterNode)expressionNode;
				processDelimiterNode(childDelimiterNode);
			}
			else if(expressionNode.getElementType() == 339)
			{
				MIRQueryNode qNode = (MIRQueryNode)expressionNode;
				processQueryNode(qNode);
			}
			else{
				if(this.getStatementType() == 9 && 
						expressionNode instanceof MIRElementNode && 
						((MIRElementNode)expressionNode).getDestinationElementType() == 75){
					this.processElementNode((MIRElementNode)expressionNode);
				}
				else
				{
					MIRStatementOutput so = new MIRStatementOutput(expressionNode);
					outputFeatures.add(so);
				}
			}
		}
	}
	private void processQueryNode(MIRQueryNode queryNode)
	{
		if(queryNode == null) return;
		// A query adds one output per entry in its feature delimiter, so it is opened up like a
		// nested select list.
		processDelimiterNode(queryNode.getFeatureDelimiterNode());
	}
	/**
	 * Merges a child statement's outputs into this one by position. If the child has exactly one
	 * star output and this statement already has more outputs, the star is added to enough of them
	 * to cover the surplus; two or more stars switch that expansion off.
	 */
	private void processStatementNode(MIRStatementNode childStatement)
	{
		if(childStatement == null) return;
		MIRStatementDecor childStatementDecor = decors.getDecor(childStatement).getStatementDecor();
		int starFeatureIndex = -1;
		for(int j =0 ; j < childStatementDecor.outputFeatures.size(); j++)
		{
			if(hasStar(childStatementDecor.getOutput(j), childStatementDecor) == false)
				continue;
			if(starFeatureIndex != -1) {
				starFeatureIndex = -1;
				break;
			}
			starFeatureIndex = j;
		}
		// Example: 5 current outputs, 3 child outputs with the star at index 1. Index 0 goes into
		// output 0, the star goes into outputs 1, 2 and 3 (offset grows to 2), and index 2 goes
		// into output 4.
		int offset = 0;
		for(int j =0 ; j < childStatementDecor.outputFeatures.size(); j++)
		{
			MIRStatementOutput so = childStatementDecor.outputFeatures.get(j);
			if(j < outputFeatures.size())
			{
				// expand offset if we encounter star
				if(j == starFeatureIndex) // there is only one star node.
				{
					// the star absorbs the surplus output features of the current statement
					while(offset < outputFeatures.size() - childStatementDecor.outputFeatures.size())
					{
						outputFeatures.get(j + offset).add(so);
						offset++;
					}
				}
				outputFeatures.get(j + offset).add(so);
			}
			else{
				// Child outputs beyond the current list are appended as copies rather than merged.
				outputFeatures.add(new MIRStatementOutput(so));
			}
		}
		// add child-statement-generated-outputfeatures(star features) to generated feature list of the current statement.
		generatedFeatures.addAll(childStatementDecor.generatedFeatures);
	}
	/**
	 * Merges a child statement's outputs by name instead of position, keyed on getName() exactly
	 * rather than through the parser's name comparison.
	 */
	private void processStatementNodeByName(MIRStatementNode childStatement)
	{
		if(childStatement == null) return;
		MIRDecor decor = decors.getDecor(childStatement);
		if(decor == null) return;
		MIRStatementDecor childStatementDecor = decor.getStatementDecor();
		Map<String, MIRStatementOutput> map = new HashMap<String, MIRStatementOutput>();
		for(MIRStatementOutput so : outputFeatures)
		{
			map.put(so.getName(), so);
		}
		for(MIRStatementOutput childSo : childStatementDecor.outputFeatures)
		{
			// outputs holding generated features are copied as separate outputs
			boolean match = false;
			for( MIRExpressionNode unnamedFeature : childSo.features){
				// Any generated feature of the child is taken over into this statement's generated
				// list, and its output is copied as a separate entry, never merged by name.
				if(childStatementDecor.generatedFeatures.contains(unnamedFeature))
				{
					generatedFeatures.add((MIRElementNode) unnamedFeature);
					match = true;
				}
			}
			if(match){
				MIRStatementOutput copy_so = new MIRStatementOutput(childSo);
				outputFeatures.add(copy_so);
				continue;
			}
			MIRStatementOutput so = map.get(childSo.getName());
			if(so == null)
			{
				so = new MIRStatementOutput(childSo);
				map.put(so.getName(), so);
				outputFeatures.add(so);
			}
			else
			{
				// Later outputs with the same name are added into the first one, so one merged
				// output holds the features of all of them.
				so.add(childSo);
			}
		}
	}
	/**
	 * Features become outputs directly. Classifier-type nodes are followed through their last
	 * reference to an element node (recursively), a query or a statement; an operator reference,
	 * or a node of type 104, makes the node itself an output. Other nodes are ignored.
	 */
	private void processElementNode(MIRElementNode elementNode)
	{
		if(elementNode == null) return;
		if(elementNode.getDestinationElementType() == 77)
		{
			outputFeatures.add(new MIRStatementOutput(elementNode));
		}
		else if(elementNode.getDestinationElementType() == 75)
		{
			MIRElement reference = MIRDecorUtil.getLastReference(elementNode);
			if(reference != null)
			{
				if(reference.getElementType() == 111)
				{
					this.processElementNode( (MIRElementNode) reference);
				}else if (reference.getElementType() == 339) {
					this.processQueryNode((MIRQueryNode)reference);
				} else if(reference.getElementType() == 134){
					this.processStatementNode((MIRStatementNode)reference);
				}
				else if( reference.getElementType() == 115 ||
						(elementNode.getElementType() == 104)
						)
					outputFeatures.add(new MIRStatementOutput(elementNode));
			}
		}
	}
	/**
	 * Walks a chain of references from the classifier, recording the feature part's matches on the
	 * way. The stack acts as a path, with each pass looking only at the top element.
	 */
	private List<MIRElement> qualifyFeature(MIRElementNamePart featurePart, MIRElementNode classifierNode, MIRParserOptions parserOptions)
	{
		List<MIRElement> referencedFeatures = new LinkedList<MIRElement>();
		if(featurePart == null) return referencedFeatures;
		Stack<MIRElement> elementStack = new Stack<MIRElement>();
		elementStack.push(classifierNode);
		// continues only while each pass pushes a further element
		for(int j = 0; elementStack.size() > j++ && elementStack.peek() != null ;)
		{
			MIRElement element = elementStack.peek();
			if(element.getElementType() == 111)
			{
				// An element node moves to its type 75 reference, else its 23 reference, else its
				// 24 reference; if all three are missing, null is pushed and the walk stops.
				MIRElement reference = MIRDecorUtil.getReference((MIRElementNode)element, (short)75);
				if(reference == null) {
					reference = MIRDecorUtil.getReference((MIRElementNode)element, (short)23);
				}
				if(reference == null) {
					reference = MIRDecorUtil.getReference((MIRElementNode)element, (short)24);
				}
				elementStack.push(reference);
			}
			else if (element.getElementType() == 114)
			{
				MIROperationNode opNode = (MIROperationNode)element;
				// With zero or several referenced elements nothing is pushed, so the walk ends at
				// this operation.
				if (opNode.getReferencedElementCount() == 1) {
					// only a single referenced element is followed
					elementStack.push(opNode.getReferencedElementIterator().next());
				}
			} else if (element.getElementType() == 339)
			{
				MIRQueryNode queryNode = (MIRQueryNode)element;
				// check if query-node was not pushed already
				// prevent duplicate decoration
				if(elementStack.size() > 1 && elementStack.get(elementStack.size() - 2).getParent() != element)
					elementStack.push(queryNode.getClassifierElementNode());
				MIRDelimiterNode fromDelimiter = queryNode.getFeatureDelimiterNode();
				if(fromDelimiter != null)
				{
					for(MIRExpressionNode featureNodeWithClassifier : fromDelimiter.getExpressionNodes())
					{
						// quoting is taken from the last name part of the source column
						boolean currentQuoted = featureNodeWithClassifier instanceof MIRElementNode ? 
								MIRDecorUtil.getLastPart((MIRElementNode) featureNodeWithClassifier).getQuoted() : false;
						// Only the first column whose name matches under the parser's comparison
						// is taken, and it is linked only if the part does not refer to it
						// already.
						if(parserOptions.compareNames(featurePart.getName(), featurePart.getQuoted(), 
								featureNodeWithClassifier.getName(), currentQuoted) == false) continue;
						if(featurePart.containsReferencedElement(featureNodeWithClassifier) == false)
						{
							featurePart.addReferencedElement(featureNodeWithClassifier);
							referencedFeatures.add(featureNodeWithClassifier);
						}
						break;
					}
					if(referencedFeatures.isEmpty())
					{
						// Without a named match, the query's "*" column, if any, stands in for the
						// feature.
						MIRExpressionNode expressionNode = fromDelimiter.getExpressionNode("*");
						if(expressionNode != null && featurePart.containsReferencedElement(expressionNode) == false)
						{
							featurePart.addReferencedElement(expressionNode);
							referencedFeatures.add(expressionNode);
						}
					}
					// Last try when the part still refers to nothing: names are compared with
					// quoting ignored on both sides.
					if(featurePart.getReferencedElementCount() == 0)
					{
						for(MIRExpressionNode featureNodeWithClassifier : fromDelimiter.getExpressionNodes())
						{
							if(parserOptions.compareNames(featurePart.getName(), false, 
									featureNodeWithClassifier.getName(), false) == false) continue;
							if(featurePart.containsReferencedElement(featureNodeWithClassifier) == false)
							{
								featurePart.addReferencedElement(featureNodeWithClassifier);
								referencedFeatures.add(featureNodeWithClassifier);
							}
							break;
						}
					}
				}
			}
			else if(element.getElementType() == 134)
			{
				MIRStatementNode statement = (MIRStatementNode)element;
				MIRStatementDecor statementDecor = decors.getDecor(statement).getStatementDecor();
				// A statement answers with its output of that name, or else its first output that
				// counts as a star. The walk stops here because nothing is pushed.
				MIRStatementOutput so = statementDecor.getOutput(featurePart.getName(), featurePart.getQuoted(), parserOptions);
				if(so == null)
				{
					for(MIRStatementOutput currentSO : statementDecor.outputFeatures)
					{
						if(hasStar(currentSO, statementDecor))
						{
							so = currentSO;
							break;
						}
					}
				}
				if(so != null)
				{
					so.qualifyFeature(featurePart);
					referencedFeatures.addAll(so.features);			
				}
			}
			else if(element.getElementType() == 105 && featurePart.containsReferencedElement(element) == false)
			{
				featurePart.addReferencedElement(element);
				referencedFeatures.add(element);
			}
		}
		return referencedFeatures;
	}
	/**
	 * Two passes so that a match respecting quotes wins over an earlier output that matches only
	 * when quotes are ignored.
	 */
	private MIRStatementOutput getOutput(String featureName, boolean quoted, MIRParserOptions parserOptions)
	{
		for(MIRStatementOutput so : outputFeatures)
		{
			if(parserOptions.compareNames(so.getName(), so.isQuoted(), featureName, quoted))
				return so;
		}
		for(MIRStatementOutput so : outputFeatures)
		{
			// fall back to comparing the names as unquoted
			if(parserOptions.compareNames(so.getName(), false, featureName, false))
				return so;
		}
		return null;
	}
	/**
	 * Collects, recursively, the elements that satisfy isInstanceOf(elementType) by following
	 * element-node references, operation references, and the classifiers of referenced statements.
	 * The unchecked casts assume the caller's set accepts every element that passes these checks.
	 */
	@SuppressWarnings("unchecked")
	<T extends MIRElement> void buildQualifierList(short elementType, MIRElement element, Set<T> hsElements, boolean shouldQualifyProcedure)
	{
		if(element == null) return;
		if(element.getElementType() == 111)
		{
			MIRElementNamePart lastPart = MIRDecorUtil.getLastPart((MIRElementNode)element);
			if(lastPart != null)
			{
				for(MIRElement referencedElement : lastPart.getReferencedElements())
				{
					buildQualifierList(elementType, referencedElement, hsElements, shouldQualifyProcedure);
				}
			}
		}
		else if(element.getElementType() == 114)
		{
			for(MIRElement referencedElement : ((MIROperationNode)element).getReferencedElements())
			{
				// referenced element of stored procedure is not "Resultset",  therefore we need to get the ResultSet of it.
				if(referencedElement instanceof MIRStoredProcedure && elementType == 75)
					referencedElement = ((MIRStoredProcedure)referencedElement).getResultDataSet();
				buildQualifierList(elementType, referencedElement, hsElements, shouldQualifyProcedure);
			}
		}
		else if(element.getElementType() == 134)
		{
			MIRStatementNode childStatement = (MIRStatementNode)element;
			MIRStatementDecor childStatementDecor = decors.getDecor(childStatement).getStatementDecor();
			for(MIRElement childStatementClassifier : childStatementDecor.classifiers)
			{
				buildQualifierList(elementType, childStatementClassifier, hsElements, shouldQualifyProcedure);
			}
		}	
		else if (element.getElementType() == 49) {
			boolean isDeferred = false;
			// Synonyms (type 49) are kept as they are when procedures should be qualified and
			// classifiers are sought; otherwise the walk continues into the object the synonym
			// stands for.
			if (shouldQualifyProcedure && elementType == 75) {
				isDeferred = true;
			}

			if(isDeferred) {
				hsElements.add((T)element);
			} else {
				buildQualifierList(elementType, ((MIRSynonym)element).getModelObject(), hsElements, shouldQualifyProcedure);
			}
		} else {
			if(element.isInstanceOf(elementType)){
				hsElements.add((T)element);
			}
		}
	}
	/**
	 * An output counts as a star only if it says so and its first feature was not generated by the
	 * statement it comes from; an output with no features still counts when its own check says so.
	 */
	private boolean hasStar(MIRStatementOutput statementOutput, MIRStatementDecor referencedStatement){
		return statementOutput.hasStar()
				// a star generated by the referenced statement itself does not count
				&& (statementOutput.features.isEmpty() || referencedStatement.generatedFeatures.contains(statementOutput.features.get(0)) == false)
		;
	}
}
