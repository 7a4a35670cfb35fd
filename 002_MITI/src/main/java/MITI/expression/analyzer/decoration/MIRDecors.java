package MITI.expression.analyzer.decoration;

import MITI.sdk.MIRExpressionNode;
import MITI.sdk.MIRObject;
import MITI.sdk.MIRStatementNode;

import java.util.Map;
import java.util.TreeMap;

/**
 * An attribute bearing object which can be attached to any
 * MIRObject which requires extra data, but the MIRObject does not
 * implement the data bearing properties.  This is a helper object
 * to help analyze an expression.
 * 
 */

public final class MIRDecors
{
    private Map<MIRObject, MIRDecor> decors = new TreeMap<MIRObject, MIRDecor>();

    boolean hasDecor(MIRExpressionNode expression)
    {
        return decors.containsKey(expression);
    }

    public MIRDecor getDecor(MIRExpressionNode expression)
    {
        return decors.get(expression);
    }

    /**
     * Decorations must be built top-down. A non-statement node takes its parent's statement
     * decoration, so the parent must already be decorated or this dereferences null. Building
     * again for the same node replaces the earlier decoration.
     */
    MIRDecor buildDecor(MIRExpressionNode expression, boolean data, boolean condition)
    {
        MIRStatementDecor statementDecor = null;

        // Type 134 nodes open a new statement decoration. Every other node shares the one of its
        // enclosing statement.
        if(expression.getElementType() == 134)
            statementDecor = new MIRStatementDecor(this, (MIRStatementNode)expression);
        else
        {
            MIRDecor parentDecor = decors.get(expression.getParent());
            statementDecor = parentDecor.getStatementDecor();
        }
        MIRDecor decor = new MIRDecor(statementDecor, data, condition);
        decors.put(expression, decor);
        return decor;
    }
}
