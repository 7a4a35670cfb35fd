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
 * The <CODE>Expression</CODE> class represents an arbitrary expression of
 * embedded expressions, variable values, operators, etc., or an individual data item.
 * 
 * <P>It provides several interfaces to read the structure of the expression, 
 * evaluate the expression for a set of data, convert it into a string, or
 * create a subexpression.
 */
public class Expression
  extends ExpressionElement
  implements ExpressionInterface
{
  /** Prevents direct instantiation */
  private Expression( final AST ast )
  {
    super( ast );
  }




  /** For internal use only. Creates a binary expression from primitives. */
  Expression( final Primitive left, final Primitive right, final int type )
  {
    // Type and text are set before the children are added; the text is the operator symbol from
    // ExpressionTokens.
    this( new CommonAST() );
    getAST().setType( type );
    getAST().setText( ExpressionTokens.getTokenString( type ) );
    //which primitive appears on the left and right depend on the operation.
    getAST().addChild( left.getAST() );
    // The second child is read back as the right expression, so the argument order sets operand
    // order.
    getAST().addChild( right.getAST() );
  }




  /** For internal use only. Creates a binary expression subexpressions. */
  Expression( final Expression left, final Expression right, final int type )
  {
    // The type maps to its operator text, e.g. 13 gives "&&".
    this( left, right, ExpressionTokens.getTokenString( type ), type );
  }




  /** For internal use only. Creates a binary expression subexpressions. */
  Expression(
      final Expression left,
      final Expression right,
      final String text,
      final int type )
  {
    // Callers may pass text that differs from the type's symbol; evaluation and serialization use
    // the node as given.
    this( new CommonAST() );
    getAST().setType( type );
    getAST().setText( text );
    //which expression appears on the left and right depend on the operation.
    getAST().addChild( left.getAST() ); // store the left side
    getAST().addChild( right.getAST() ); // and the right expression
  }




  /** For internal use only. Creates a unary expression. */
  Expression( final Expression expression, final int type )
  {
    this( new CommonAST() );
    getAST().setType( type );
    getAST().setText( ExpressionTokens.getTokenString( type ) );
    // A single child, so getRightExpression returns null for this node.
    getAST().addChild( expression.getAST() );
  }




  /**
   * Compiles an expression represented as a string into a structured
   * expression interface.
   * @param expressionString  The string representation of the expression.
   * @return a valid expression interface for the string representation of an
   *        expression.
   * @throws ParseException  If the expression string is not a valid expression.
   */
  public static ExpressionInterface compile( 
      final String expressionString ) throws ParseException
  {
    final ExpressionLexer lexer =
      new ExpressionLexer( new StringReader( expressionString ) );
    final ExpressionParser parser = new ExpressionParser( lexer );
    // Nodes are CommonAST, the same class the builder creates, so parsed and built trees mix.
    parser.setASTNodeClass( "antlr.CommonAST" );
    // Syntax errors are expected to surface here as ParseException.
    parser.parse();
    return new Expression( parser.getAST() );
  }




  public boolean evaluate( final DataVectorInterface dataVector )
    throws VariableNotFoundException,IncompatibleTypeException,EvaluateException
  {
    // The evaluator is per-instance and keeps the data vector, so concurrent evaluate calls on the
    // same Expression overwrite each other's data.
    _evaluator.setData( dataVector );
    boolean result = false;//default
    try {
      // ANTLR RecognitionException is rewrapped so callers see only the rule-processing
      // exceptions.
      result = _evaluator.evaluate( getAST() );
    } catch (RecognitionException e) {
      throw new EvaluateException(
          e,
          RB.getStringResource( "Expression.evaluate.Recognition.txt" ) );
    }
    return result;
  }




  public String getExpressionString() throws SerializationException
  {
    final ExpressionSerializer serializer = new ExpressionSerializer();
    final AST ast = getAST();
    String result = "";
    try {
      result = serializer.serializeExpression( ast );
    } catch( RecognitionException e ) {
      throw new SerializationException(
          e,
          RB.getStringResource(
              "Expression.getExpressionString.Recognition.txt" ) );
    }
    return result;
  }




  public boolean isPrimitive() { return false; }




  public boolean hasChildren() { return true; }




  private static ExpressionElementInterface createExpression( final AST ast )
  {
    ExpressionElementInterface result = null;
    
    final int type = ast.getType();
    // Chooses the wrapper from the token type, so children of operators may be primitives or
    // subexpressions.
    if( isPrimitive( type ) ) {
      result = new Primitive( ast );
    } else {
      result = new Expression( ast );
    }
    return result;
  }




  public ExpressionElementInterface getLeftExpression()
  {
    return createExpression( getLeftAST() );
  }




  private AST getLeftAST()
  {
    return getAST().getFirstChild();
  }




  public ExpressionElementInterface getRightExpression()
  {
    final AST rightAST = getRightAST();
    return rightAST == null ? null : createExpression( rightAST );
  }




  private AST getRightAST()
  {
    // Throws NullPointerException if the node has no children; built and parsed operators always
    // have at least one.
    return getAST().getFirstChild().getNextSibling();
  }




  public String getOperator()
  {
    // Returns null for token types not in ExpressionTokens' table.
    return ExpressionTokens.getTokenString( getAST().getType() );
  }




  public boolean hasRightExpression() {
    return getRightAST() != null;
  }




  public String toString()
  {
    String result;
    try {
      result = _serializer.serializeExpression( getAST() );
    } catch (RecognitionException e) {
      // toString never throws; a serialization failure becomes a formatted message instead.
      result =
          Message.format(
              RB.getStringResource( "Expression.toString.Recognition.fmt.txt" ),
              e );
    }
    return result;
  }




  public int getType() { return getAST().getType(); }




  public Set extractVariables() throws EvaluateException
  {
    Set variables = null;
    try {
      // The contents of the set are determined by the evaluator.
      variables = _evaluator.extractVariables( getAST() );
    } catch (RecognitionException e) {
      throw new EvaluateException( 
          e,
          RB.getStringResource( "Expression.extractVariable.Recognition.txt" ) );
    }
    return variables;
  }




  private ExpressionEvaluator _evaluator = new ExpressionEvaluator();
  


  private ExpressionSerializer _serializer = new ExpressionSerializer();
}
