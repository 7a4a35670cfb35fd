/*
 * Holds one named output of a statement together with the expression nodes that produce it, and
 * later turns those nodes into a feature map's sources and controls. The name, quoting and star
 * flag are fixed at construction, while the node list can grow through add. buildFeatureMap binds
 * unbound output element nodes to the map's destination feature and runs a new
 * MIRFeatureMapBuilder over each node. It then sets the map's operation text and bulk flag.
 */
package MITI.expression.analyzer.decoration;

import MITI.expression.converter.MIRRefExpressionPrinter;
import MITI.expression.traversal.ReferenceTraversal;
import MITI.sdk.MIRElement;
import MITI.sdk.MIRElementNamePart;
import MITI.sdk.MIRElementNode;
import MITI.sdk.MIRExpression;
import MITI.sdk.MIRExpressionNode;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFeatureMap;
import MITI.sdk.MIROperatorNode;
import MITI.sdk.MIRPredicateNode;
import MITI.sdk.MIRStatementNode;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedSet;

/**
 * The output portion of a MIRStatementNode which will be converted
 * to a feature element and added to a FeatureMap.
 * 
 */

public class MIRStatementOutput
{
    /**
     * Final fields, set once by whichever constructor runs.
     */
    private final String name;
    private final boolean isQuoted;
    private final boolean hasStar;

    /**
     * The nodes behind this output. Duplicates are kept, and the list is package-visible so that
     * add can read another instance's list.
     */
    final ArrayList<MIRExpressionNode> features = new ArrayList<MIRExpressionNode>();

    public MIRStatementOutput(String name, boolean isQuoted, boolean hasStar)
    {
        this.name = name;
        this.isQuoted = isQuoted;
        this.hasStar = hasStar;
    }

    public MIRStatementOutput(MIRExpressionNode expression)
    {
        MIRElementNode mirNode = null;
        // The stored node is the unwrapped output, not the expression passed in.
        MIRExpressionNode mirOutput = getOutputNode(expression);

        // If we are an element node then the name will be whatever this fragment's last name part is
        if(mirOutput.getElementType() == 111)
        {
            mirNode = (MIRElementNode)mirOutput;
            List<MIRElementNamePart> mirNameParts = mirNode.getElementNamePartByPosition();
            // Assumes the element node has at least one name part.
            MIRElementNamePart mirLastPart = mirNameParts.get(mirNode.getElementNamePartCount() - 1);
            this.name = mirLastPart.getName();
            this.isQuoted = mirLastPart.getQuoted();
            this.hasStar = initHasStar(mirNode);
        }
        else
        {
            this.name = getOutputNodeName(mirOutput);
            this.isQuoted = false;
            this.hasStar = false;
        }
        this.features.add(mirOutput);
    }

    /**
     * A last part with no references counts as a star only when its name is "*". Otherwise
     * references are checked in set order. The first MIRFeature decides the result through its
     * lineage option 256. An element-node reference keeps the result true only if the name is "*",
     * and any other reference makes it false.
     */
    private boolean initHasStar(MIRElementNode mirNode)
    {
        List<MIRElementNamePart> mirNameParts = mirNode.getElementNamePartByPosition();
        MIRElementNamePart mirLastPart = mirNameParts.get(mirNode.getElementNamePartCount() - 1);
        if(mirLastPart.getReferencedElementCount() == 0)
            return "*".equals(mirLastPart.getName());

        // This starts as true because this point is only reached when there is at least one
        // reference.
        boolean isStar = mirLastPart.getReferencedElementCount() > 0;
        for(MIRElement mirLastElement : (SortedSet<MIRElement>)(SortedSet)mirLastPart.getReferencedElements())
        {
            if(mirLastElement instanceof MIRFeature)
                return ((MIRFeature)mirLastElement).hasLineageOption(256);
            if(mirLastElement instanceof MIRElementNode)
                isStar &= "*".equals(mirLastPart.getName());
            else
                isStar = false;
        }
        return isStar;
    }

    /**
     * The name and flags are copied, and the node references are appended into a new list.
     */
    public MIRStatementOutput(MIRStatementOutput mirOutput)
    {
        this.name = mirOutput.name;
        this.isQuoted = mirOutput.isQuoted;
        this.hasStar = mirOutput.hasStar;
        this.add(mirOutput);
    }

    public String getName()
    {
        return this.name;
    }

    public boolean isQuoted()
    {
        return this.isQuoted;
    }

    public boolean hasStar()
    {
        return this.hasStar;
    }

    public void add(MIRStatementOutput mirOutput)
    {
        this.features.addAll(mirOutput.features);
    }

    /**
     * Adds each output node as a referenced element of the part, skipping nodes it already
     * references.
     */
    public void qualifyFeature(MIRElementNamePart mirPart)
    {
        for(MIRExpressionNode mirNode : this.features)
            if(mirPart.containsReferencedElement(mirNode) == false)
                mirPart.addReferencedElement(mirNode);
    }

    public void buildFeatureMap(MIRDecors mirDecors, MIRFeatureMap mirFeatureMap, boolean bSimpleConversion)
    {
        MIRFeature mirFeature = mirFeatureMap.getDestinationFeature();
        MIRExpression mirExpression = mirFeatureMap.getExpression();
        // A map without an expression gets a new one holding a single statement of type 4. Below,
        // the first statement is the one that collects the referenced output nodes.
        if (mirExpression == null) {
            mirExpression = new MIRExpression();

            MIRStatementNode mirStatement = new MIRStatementNode();
            mirStatement.setStatementType(4);
            mirExpression.addStatementNode(mirStatement);

            mirFeatureMap.addExpression(mirExpression);
        }
        MIRStatementNode mirStatement = (MIRStatementNode)mirExpression.getStatementNodes().first();

        // Traverse all of the output features in order to determine the source features
        // needed to use in the FeatureMap
        for(MIRExpressionNode mirFeatureNode : this.features)
        {
            MIRExpressionNode mirFeatureElement = this.getOutputNode(mirFeatureNode);
            if(mirFeatureElement.getElementType() == 111)
            {
                MIRElementNode mirFeatureName = (MIRElementNode)mirFeatureElement;
                // An element output already bound to an element is skipped entirely: it is not
                // traversed and not referenced by the statement.
                if(mirFeatureName.getElement() == null)
                    mirFeatureName.addElement(mirFeature);
                else
                    continue;
            }
            // Each node gets a fresh builder, so the visited-node memo is not shared across
            // outputs. Duplicates in the map are avoided by its own contains checks.
            MIRFeatureMapBuilder traversal = new MIRFeatureMapBuilder(mirDecors, mirFeatureMap);
            traversal.traverseExpression(mirFeatureNode);
            mirStatement.addReferencedExpressionNode(mirFeatureNode);
        }

        // Operation text is only considered when the classifier map's expression has exactly one
        // statement, and only if simple conversion was requested or at least one source or control
        // feature was found. It is stored only if the printer reports a non-simple result or
        // simple conversion was requested.
        if(mirFeatureMap.getClassifierMap().getExpression().getStatementNodeCount() == 1 &&
            (bSimpleConversion || (mirFeatureMap.getSourceFeatureCount() +
                mirFeatureMap.getControlFeatureCount()) > 0))
        {
            MIRRefExpressionPrinter refPrinter = new MIRRefExpressionPrinter();
            String operation = refPrinter.convertExpression(mirFeatureMap);
            if(refPrinter.isSimple() == false || bSimpleConversion == true)
                mirFeatureMap.setOperation(operation);
        }

        // Set the bulk flag of a feature map to be true if any of the attached features
        // are marked as bulk.
        boolean isBulk =
            mirFeatureMap.getDestinationFeature().hasLineageOption(256);
        // The map is bulk if lineage option 256 is set on the destination feature or on any source
        // feature.
        for(MIRFeature mirSource : (SortedSet<MIRFeature>)(SortedSet)mirFeatureMap.getSourceFeatures())
            if(mirSource.hasLineageOption(256))
            {
                isBulk = true;
                break;
            }

        mirFeatureMap.setBulk(isBulk);
    }

    /**
     * Peels wrappers repeatedly. A predicate yields its inner expression, "x AS y" yields y, and
     * "a = b" yields a. So a predicate wrapping "x AS y" ends at y.
     */
    private MIRExpressionNode getOutputNode(MIRExpressionNode mirNode)
    {
        if(mirNode.getElementType() == 118)
            return this.getOutputNode(((MIRPredicateNode)mirNode).getExpressionNode());
        else if((mirNode.getElementType() == 115) &&
            (mirNode.getName().equals("AS")))
            return this.getOutputNode(((MIROperatorNode)mirNode).getRightExpressionNode());
        else if((mirNode.getElementType() == 115) &&
            (mirNode.getName().equals("=")))
            return this.getOutputNode(((MIROperatorNode)mirNode).getLeftExpressionNode());
        return mirNode;
    }

    /**
     * For an OVER operator the name is taken from its left operand.
     */
    private String getOutputNodeName(MIRExpressionNode mirOutput)
    {
        if((mirOutput.getElementType() == 115) &&
            (mirOutput.getName().equals("OVER")))
            return ((MIROperatorNode)mirOutput).getLeftExpressionNode().getName();
        return mirOutput.getName();
    }

    /**
     * Only nodes whose data type is empty receive the given type. Existing types are kept.
     */
    public void setDataType(String dataType)
    {
        for(MIRExpressionNode mirFeature : this.features)
            if(mirFeature.getDataType().isEmpty())
                mirFeature.setDataType(dataType);
    }

    /**
     * Runs ReferenceTraversal over each output node with the same decors.
     */
    public void resolveReferences(MIRDecors mirDecors)
    {
        for(MIRExpressionNode mirFeature : this.features)
            ReferenceTraversal.traverse(mirFeature, mirDecors);
    }
}
