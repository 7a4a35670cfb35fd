package com.ralnoro.rpf.expr;

import com.ralnoro.rpf.exception.ParseException;

/**
 * New implementations of the <CODE>ExpressionElementInterface</CODE> must provide this factory
 * to create an instance of the <CODE>ExpressionBuilderInterface</CODE>for the
 * expression builder interface. Refer to <CODE>ExpressionBuilderInterface</CODE> for specifics about
 * using a specific expression builder.
 */
public final class ExpressionBuilderFactory
{
  private ExpressionBuilderFactory(){
    // not instantiable
  }



  /**
   * One shared builder instance serves all callers; it holds no state.
   */
  private static ExpressionBuilderInterface expressionBuilder = new ASTExpressionBuilder();



  /** returns an instance of a factory class for building expressions
   * @return an instance of ExpressionBuilderInterface
   */
  public static ExpressionBuilderInterface getExpressionBuilder(){
    return expressionBuilder;
  }




  /**
   * Shared utility instance; the constructor is package-private, so this factory is the way to
   * obtain it.
   */
  private static ExpressionUtilInterface expressionUtil = new ASTExpressionUtil();




  /** returns an instance of a utility class for extracting expression elements
   * @return an instance of ExpressionUtilInterface
   */
  public static ExpressionUtilInterface getExpressionUtil(){
    return expressionUtil;
  }




  /**
   * Creates a new expression using the expression string passed into the method. 
   * @throws ParseException  if the string is invalid according to the grammar
   */
  public static ExpressionInterface createExpression( final String input ) 
      throws ParseException
  {
    // Same as Expression.compile; the result is always an Expression.
    return Expression.compile( input );
  }
}
