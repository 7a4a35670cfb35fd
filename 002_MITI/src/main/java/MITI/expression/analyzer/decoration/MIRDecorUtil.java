/*
 * Static helpers that pick name parts and referenced elements out of element and operation nodes.
 * A part is found either by position (the last one) or by matching its source element type. The
 * reference getters return null unless the chosen part references exactly one element.
 */
package MITI.expression.analyzer.decoration;

import MITI.sdk.MIRElement;
import MITI.sdk.MIRElementNamePart;
import MITI.sdk.MIRElementNode;
import MITI.sdk.MIROperationNode;

import java.util.List;

/**
 * Some utility methods for MIRElementNode.
 * 
 */

public class MIRDecorUtil
{
    /**
     * Returns the first part whose source element type is 75, or null.
     */
    public static final MIRElementNamePart getClassifierPart(MIRElementNode mirNode)
    {
        return getElementNamePart(mirNode, (short) 75);
    }

    public static final MIRElementNamePart getFeaturePart(MIRElementNode mirNode)
    {
        return getElementNamePart(mirNode, (short) 77);
    }

    /**
     * Matches the parts' source types against the node's own destination element type.
     */
    public static final MIRElementNamePart geQualifiedPart(MIRElementNode mirNode)
    {
        return getElementNamePart(mirNode, mirNode.getDestinationElementType());
    }

    /**
     * A null node yields null. Otherwise the node needs at least one name part, because an empty
     * list makes get(-1) throw.
     */
    public static final MIRElementNamePart getLastPart(MIRElementNode mirNode)
    {
        MIRElementNamePart mirPart = null;

        if(mirNode != null)
        {
            List<MIRElementNamePart> mirParts = mirNode.getElementNamePartByPosition();
            mirPart = mirParts.get(mirParts.size() - 1);
        }

        return mirPart;
    }

    public static final MIRElementNamePart getLastPart(MIROperationNode mirOperation)
    {
        MIRElementNamePart mirPart = null;

        if(mirOperation != null)
        {
            List<MIRElementNamePart> mirParts = mirOperation.getElementNamePartByPosition();
            mirPart = mirParts.get(mirParts.size() - 1);
        }

        return mirPart;
    }

    /**
     * A part with zero references, or with two or more, yields null. Only a single reference is
     * returned.
     */
    public static final MIRElement getLastReference(MIRElementNode mirNode)
    {
        MIRElementNamePart mirPart = getLastPart(mirNode);

        return (mirPart != null && mirPart.getReferencedElementCount() == 1) ?
            mirPart.getReferencedElement(null) :
            null;
    }

    /**
     * Parts are scanned in position order and the first match wins. A null node or no match
     * returns null.
     */
    private static final MIRElementNamePart getElementNamePart(MIRElementNode mirNode,
        short sElementType)
    {
        if(mirNode != null)
            for(MIRElementNamePart mirPart : (List<MIRElementNamePart>)(List)mirNode.getElementNamePartByPosition())
                if(mirPart.getSourceElementType() == sElementType)
                    return mirPart;

        return null;
    }

    public static final MIRElement getReference(MIRElementNode mirNode, short sElementType)
    {
        MIRElementNamePart mirPart = getElementNamePart(mirNode, sElementType);

        return (mirPart != null && mirPart.getReferencedElementCount() == 1) ?
            mirPart.getReferencedElement(null) :
            null;
    }
}
