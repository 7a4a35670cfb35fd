package com.ralnoro.services.information.rules;

import com.ralnoro.antlr.CommonAST;
import com.ralnoro.antlr.RecognitionException;
import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * Evaluates the tree of a rule expression (built by {@link ExpressionParser}) against one object,
 * through the object's evaluator: each comparison <code>path = value</code> is
 * <code>evaluator.evaluate(path, value)</code>, <code>path != value</code> its negation; and, or
 * and not combine the results, and and or stop at the first operand that decides them.
 */
public class ExpressionTreeWalker
{
    private final EvaluatorInterface _evaluator;

    public ExpressionTreeWalker(EvaluatorInterface evaluator)
    {
        _evaluator = evaluator;
    }

    /**
     * @param tree the parse tree
     * @return true if the object passes the expression
     * @throws RecognitionException if the tree is not one the parser builds
     * @throws RemoteException if the evaluator's call fails
     * @throws ServiceException if the evaluator fails, or there is none
     */
    public boolean expr(CommonAST tree) throws RecognitionException, RemoteException, ServiceException
    {
        // A null tree, such as getAST() after a failed parse, is an error and not false.
        if (tree == null)
            throw new RecognitionException("empty expression");
        CommonAST child = tree.getFirstChild();
        switch (tree.getType())
        {
            case ExpressionLexer.AND:
                // and stops at the first false operand and or at the first true one, so the
                // evaluator is not called for later operands.
                for (; child != null; child = child.getNextSibling())
                    if (!expr(child))
                        return false;
                return true;
            case ExpressionLexer.OR:
                for (; child != null; child = child.getNextSibling())
                    if (expr(child))
                        return true;
                return false;
            case ExpressionLexer.NOT:
                // A not node without a child reaches expr(null) and fails as an empty expression.
                return !expr(child);
            case ExpressionLexer.EQ:
            case ExpressionLexer.NE:
                // Only the first two children are read: the path, then the value.
                if (child == null || child.getNextSibling() == null)
                    throw new RecognitionException("comparison without path or value: " + tree.getText());
                // A null evaluator fails at the first comparison reached, not at construction.
                if (_evaluator == null)
                    throw new ServiceException("no evaluator to test " + child.getText());
                boolean result = _evaluator.evaluate(child.getText(), child.getNextSibling().getText());
                // NE inverts the evaluator's answer; the evaluator is never asked anything other
                // than equality.
                return tree.getType() == ExpressionLexer.EQ ? result : !result;
            default:
                throw new RecognitionException("unexpected node " + tree.getText());
        }
    }
}
