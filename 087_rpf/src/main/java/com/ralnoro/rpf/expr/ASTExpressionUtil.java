/*
 * Turns variable primitive nodes back into data-layer Variable and Level objects. Each method
 * first checks the node type, 18 for a plain variable and 17 for a formatted one, and then checks
 * that the element is a Primitive, since only that class exposes its AST.
 */
package com.ralnoro.rpf.expr;

import antlr.collections.AST;

import com.ralnoro.rpf.data.Level;
import com.ralnoro.rpf.data.Variable;

import java.util.ArrayList;
import java.util.List;

public class ASTExpressionUtil
    implements ExpressionUtilInterface
{
    ASTExpressionUtil()
    {
    }

    public com.ralnoro.rpf.data.Variable getVariable(ExpressionElementInterface expressionElt)
    {
        if(expressionElt.getType() != 18)
            throw new RuntimeException(RB.getStringResource("ASTExpressionUtil.NotAVariable.txt"));
        if(!(expressionElt instanceof Primitive))
        {
            throw new IncompatibleExpressionElementsException(RB.getStringResource("ASTExpressionUtil.WrongType.txt"));
        } else
        {
            Primitive varNode = (Primitive)expressionElt;
            // Only the node text, the variable name, is used here; any level children are read by
            // getLevels instead.
            return new Variable(varNode.getAST().getText());
        }
    }

    public List getLevels(ExpressionElementInterface expressionElt)
    {
        // Accepts both kinds of node. For a formatted node the levels hang below its single child,
        // the wrapped plain variable, so the walk starts one level deeper.
        if(expressionElt.getType() != 18 && expressionElt.getType() != 17)
            throw new RuntimeException(RB.getStringResource("ASTExpressionUtil.NotAVariable.txt"));
        if(!(expressionElt instanceof Primitive))
            throw new IncompatibleExpressionElementsException(RB.getStringResource("ASTExpressionUtil.WrongType.txt"));
        List result = new ArrayList();
        Primitive varNode = (Primitive)expressionElt;
        AST levelNode = varNode.getAST().getFirstChild();
        if(varNode.getType() == 17)
            levelNode = varNode.getAST().getFirstChild().getFirstChild();
        for(; levelNode != null; levelNode = levelNode.getNextSibling())
        {
            // Each level node's three children are read by position, in the order dimension,
            // hierarchy, level, as Primitive builds them.
            String dimension = levelNode.getFirstChild().getText();
            String hierarchy = levelNode.getFirstChild().getNextSibling().getText();
            String level = levelNode.getFirstChild().getNextSibling().getNextSibling().getText();
            result.add(new Level(dimension, hierarchy, level));
        }

        return result;
    }

    public Variable getFormattedVariable(ExpressionElementInterface expressionElt)
    {
        if(expressionElt.getType() != 17)
            throw new RuntimeException(RB.getStringResource("ASTExpressionUtil.NotAVariable.txt"));
        if(!(expressionElt instanceof Primitive))
        {
            throw new IncompatibleExpressionElementsException(RB.getStringResource("ASTExpressionUtil.WrongType.txt"));
        } else
        {
            Primitive varNode = (Primitive)expressionElt;
            // The name comes from the wrapped variable child, and true is passed as the Variable's
            // second argument to set it apart from getVariable's result.
            return new Variable(varNode.getAST().getFirstChild().getText(), true);
        }
    }
}
