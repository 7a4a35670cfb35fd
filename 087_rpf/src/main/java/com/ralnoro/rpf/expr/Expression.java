package com.ralnoro.rpf.expr;

import antlr.CommonAST;
import antlr.RecognitionException;
import antlr.collections.AST;

import com.ralnoro.rpf.data.DataVectorInterface;
import com.ralnoro.rpf.data.IncompatibleTypeException;
import com.ralnoro.rpf.data.VariableNotFoundException;
import com.ralnoro.rpf.exception.ParseException;
import com.ralnoro.rpf.expr.parser.ExpressionEvaluator;
import com.ralnoro.rpf.expr.parser.ExpressionLexer;
import com.ralnoro.rpf.expr.parser.ExpressionParser;
import com.ralnoro.rpf.expr.parser.ExpressionSerializer;
import com.ralnoro.text.Message;

import java.io.StringReader;
import java.util.Set;

/**
 * An expression is defined by a boolean expression whose truth value can be
 * checked, via the {@link #evaluate(DataVectorInterface)} method, against a data vector.
 */
public class Expression
    extends ExpressionElement
    implements ExpressionInterface
{
    /**
     * Each instance has its own evaluator and the data is set on it before each run, so concurrent
     * evaluate calls on one instance share that state.
     */
    private ExpressionEvaluator     _evaluator = new ExpressionEvaluator();

    private ExpressionSerializer    _serializer = new ExpressionSerializer();

    private Expression(AST ast)
    {
        super(ast);
    }

    /**
     * Constructor to create an expression from two primitives.
     *
     * @param left
     *            the left primitive
     * @param right
     *            the right primitive
     * @param type
     *            the type of comparison to make between the two primitives (see
     *            {@link ExpressionTokens}).
     */
    Expression(Primitive left, Primitive right, int type)
    {
        // Operands' AST nodes are attached, not copied, so the new tree shares nodes with the
        // operands.
        this (new CommonAST());
        getAST().setType(type);
        getAST().setText(ExpressionTokens.getTokenString(type));
        getAST().addChild(left.getAST());
        getAST().addChild(right.getAST());
    }

    /**
     * Constructor to create an expression from two other expressions.
     *
     * @param left
     *            the left expression
     * @param right
     *            the right expression
     * @param type
     *            the type of comparison to make between the two primitives (see
     *            {@link ExpressionTokens}).
     */
    Expression(Expression left, Expression right, int type)
    {
        this(left, right, ExpressionTokens.getTokenString(type), type);
    }

    /**
     * This lets the caller pick the node text separately from the token type.
     */
    Expression(Expression left, Expression right, String text, int type)
    {
        this (new CommonAST());
        getAST().setType(type);
        getAST().setText(text);
        getAST().addChild(left.getAST());
        getAST().addChild(right.getAST());
    }

    Expression(Expression expression, int type)
    {
        this(new CommonAST());
        getAST().setType(type);
        getAST().setText(ExpressionTokens.getTokenString(type));
        getAST().addChild(expression.getAST());
    }

    /**
     * Creates an ExpressionInterface object from its string representation.
     *
     * @param expressionString
     *            the expression to parse
     * @return the parsed expression
     * @throws ParseException
     *             if the string is not a valid expression
     */
    public static ExpressionInterface compile(String expressionString)
            throws ParseException
    {
        // The tree comes only from the parser; setting CommonAST makes parsed nodes match the ones
        // the constructors build.
        ExpressionLexer lexer = new ExpressionLexer(new StringReader(
                expressionString));
        ExpressionParser parser = new ExpressionParser(lexer);
        parser.setASTNodeClass("antlr.CommonAST"); //$NON-NLS-1$
        parser.parse();
        return new Expression(parser.getAST());
    }

    /**
     * Evaluates this expression against a data vector.
     *
     * @param dataVector
     *            the data vector containing each of the variables required by
     *            the expression.
     * @return <code>true</code> if the expression is true for that data
     *         vector. <code>false</code> otherwise.
     * @throws VariableNotFoundException
     *             thrown if a variable present in the expression does not
     *             belong to the supplied dataVector
     * @throws IncompatibleTypeException
     *             thrown if a comparison between two data vector values is done
     *             on incompatible data types (e.g. string <=> double).
     * @throws EvaluateException
     *             thrown if an error occurred during the evaluation
     */
    public boolean evaluate(DataVectorInterface dataVector)
            throws VariableNotFoundException, IncompatibleTypeException,
            EvaluateException
    {
        // The data must be set before evaluating, since the evaluator reads it while walking the
        // tree.
        _evaluator.setData(dataVector);
        boolean result = false;
        try
        {
            result = _evaluator.evaluate(getAST());
        }
        catch (RecognitionException e)
        {
            throw new EvaluateException(e, RB.getStringResource("Expression.evaluate.Recognition.txt")); //$NON-NLS-1$
        }
        return result;
    }

    public String getExpressionString() throws SerializationException
    {
        // Unlike toString, this uses a fresh serializer and reports failures as an exception, not
        // as text.
        ExpressionSerializer serializer = new ExpressionSerializer();
        AST ast = getAST();
        String result = ""; //$NON-NLS-1$
        try
        {
            result = serializer.serializeExpression(ast);
        }
        catch (RecognitionException e)
        {
            throw new SerializationException(e, RB.getStringResource("Expression.getExpressionString.Recognition.txt")); //$NON-NLS-1$
        }
        return result;
    }

    public boolean isPrimitive()
    {
        return false;
    }

    public boolean hasChildren()
    {
        return true;
    }

    /**
     * The child type decides the wrapper: primitive token types give a Primitive, and everything
     * else gives an Expression.
     */
    private static ExpressionElementInterface createExpression(AST ast)
    {
        ExpressionElementInterface result = null;
        int type = ast.getType();
        if(ExpressionElement.isPrimitive(type))
            result = new Primitive(ast);
        else
            result = new Expression(ast);
        return result;
    }

    public ExpressionElementInterface getLeftExpression()
    {
        return createExpression(getLeftAST());
    }

    private AST getLeftAST()
    {
        return getAST().getFirstChild();
    }

    public ExpressionElementInterface getRightExpression()
    {
        return createExpression(getRightAST());
    }

    /**
     * For unary nodes the first child has no sibling, so this returns null; getRightExpression
     * then throws NullPointerException. Check hasRightExpression first.
     */
    private AST getRightAST()
    {
        return getAST().getFirstChild().getNextSibling();
    }

    public String getOperator()
    {
        return ExpressionTokens.getTokenString(getAST().getType());
    }

    public boolean hasRightExpression()
    {
        return getRightAST() != null;
    }

    /**
     * Serialization errors are turned into a formatted message, so toString never throws a
     * RecognitionException.
     */
    public String toString()
    {
        String result = null;
        try
        {
            result = _serializer.serializeExpression(getAST());
        }
        catch (RecognitionException e)
        {
            result = Message.format(
                    RB.getStringResource("Expression.toString.Recognition.fmt.txt"), //$NON-NLS-1$
                    e);
        }
        return result;
    }

    public int getType()
    {
        return getAST().getType();
    }

    public Set extractVariables() throws EvaluateException
    {
        Set variables = null;
        try
        {
            variables = _evaluator.extractVariables(getAST());
        }
        catch (RecognitionException e)
        {
            throw new EvaluateException(e, RB.getStringResource("Expression.extractVariable.Recognition.txt")); //$NON-NLS-1$
        }

        return variables;
    }
}
