/*
 * Base of the expression tree wrappers. Each element holds one AST node, fixed at construction,
 * which subclasses read and extend through the package-private getAST.
 */
package com.ralnoro.rpf.expr;

import antlr.collections.AST;

public abstract class ExpressionElement
        implements ExpressionElementInterface
{
    private final AST _ast;

    ExpressionElement(AST ast)
    {
        _ast = ast;
    }

    AST getAST()
    {
        return _ast;
    }

    public abstract String getExpressionString() throws SerializationException;

    public abstract boolean isPrimitive();

    public abstract boolean hasChildren();

    public String toStringTree()
    {
        return getAST().toStringTree();
    }

    // Numeric, variable, string, formatted variable and missing token types
    static boolean isPrimitive(int type)
    {
        // Expression uses this to decide whether a child node is wrapped as a Primitive or as an
        // Expression.
        return (type == 15
                || type == 18
                || type == 21
                || type == 17
                || type == 16);
    }

    public abstract int getType();

}
