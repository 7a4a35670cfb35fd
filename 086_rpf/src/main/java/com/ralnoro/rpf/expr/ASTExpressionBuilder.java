package com.ralnoro.rpf.expr;

import java.util.Collections;
import java.util.List;

/**
 * The <CODE>ASTExpressionBuilder</CODE> implements the
 * <CODE>ExpressionBuilderInterface</CODE> to provide a means to create
 * expressions without the need to use a parser, such as the one offered by
 * <CODE>Expression.compile</CODE>.
 * 
 * This implementation of the expression builder is based on the parse tree
 * structure used by ANTLR. It should not be relied upon as a means to
 * access the full functionality of the <CODE>ExpressionInterface</CODE>
 * structure. Casting a returned expression as <CODE>Expression</CODE> and
 * manipulating the tree is strongly discouraged.
 * 
 * <P>
 * Most of the methods take expressions as their parameters. Thus a sample call
 * looks like:
 * 
 * <PRE>
 * builder.not( builder.and( expression1, expression2 ) )
 * </PRE>
 * 
 * Where <CODE>ExpressionInterface</CODE> objects called expression1 and
 * expression2 have been created previously. The data elements of an
 * expression, such as variables, numbers, character and missing values, are
 * created with the <CODE>new...</CODE> methods and combined with the
 * relational operators before the logical operators &&, ||, and ! are applied.
 * 
 * <P>
 * For additional information about the creation of expressions, see
 * <CODE>ExpressionBuilderInterface</CODE>.
 */
public class ASTExpressionBuilder implements ExpressionBuilderInterface
{
  /**
   * Both operands must be Expression instances, so a primitive cannot be combined with &&
   * directly; wrap it in a comparison first.
   */
  public ExpressionInterface and( final ExpressionInterface leftExpression,
      final ExpressionInterface rightExpression )
  {
    if( !(leftExpression instanceof Expression)
        || !(rightExpression instanceof Expression) ) {
      throw new IncompatibleExpressionElementsException(
          RB.getStringResource( "ASTExpressionBuilder.WrongType.txt" ) );
    }
    // Token type 13 is the && operator in ExpressionTokens.
    return new Expression( (Expression)leftExpression,
        (Expression)rightExpression,
        13 );
  }




  public ExpressionInterface or( final ExpressionInterface leftExpression,
      final ExpressionInterface rightExpression )
  {
    if( !(leftExpression instanceof Expression)
        || !(rightExpression instanceof Expression) ) {
      throw new IncompatibleExpressionElementsException(
          RB.getStringResource( "ASTExpressionBuilder.WrongType.txt" ) );
    }
    // Token type 12 is the || operator in ExpressionTokens.
    return new Expression( (Expression)leftExpression,
        (Expression)rightExpression,
        12 );
  }




  public ExpressionInterface not( final ExpressionInterface expression )
  {
    if( !(expression instanceof Expression) ) {
      throw new IncompatibleExpressionElementsException(
          RB.getStringResource( "ASTExpressionBuilder.WrongType.txt" ) );
    }
    // Token type 14 is the ! operator; the result has no right expression.
    return new Expression( (Expression)expression, 14 );
  }




  public ExpressionInterface eq(
      final PrimitiveInterface leftPrimitive,
      final PrimitiveInterface rightPrimitive )
  {
    if( !(leftPrimitive instanceof Primitive)
        || !(rightPrimitive instanceof Primitive) ) {
      throw new IncompatibleExpressionElementsException(
          RB.getStringResource( "ASTExpressionBuilder.WrongType.txt" ) );
    }
    // Token type 4 is ==; the left primitive becomes the first child of the node.
    return new Expression( (Primitive)leftPrimitive,
        (Primitive)rightPrimitive,
        4 );
  }




  public ExpressionInterface lt(
      final PrimitiveInterface leftExpression,
      final PrimitiveInterface rightExpression )
  {
    // Unlike the other comparisons this does no instanceof check, so a foreign PrimitiveInterface
    // fails with ClassCastException instead of IncompatibleExpressionElementsException. Token type
    // 5 is <.
    return new Expression( (Primitive)leftExpression,
        (Primitive)rightExpression,
        5 );
  }




  public ExpressionInterface le(
      final PrimitiveInterface leftPrimitive,
      final PrimitiveInterface rightPrimitive )
  {
    if( !(leftPrimitive instanceof Primitive)
        || !(rightPrimitive instanceof Primitive) ) {
      throw new IncompatibleExpressionElementsException(
          RB.getStringResource( "ASTExpressionBuilder.WrongType.txt" ) );
    }
    // Token type 6 is <=.
    return new Expression( (Primitive)leftPrimitive,
        (Primitive)rightPrimitive,
        6 );
  }




  public ExpressionInterface gt(
      final PrimitiveInterface leftPrimitive,
      final PrimitiveInterface rightPrimitive )
  {
    if( !(leftPrimitive instanceof Primitive)
        || !(rightPrimitive instanceof Primitive) ) {
      throw new IncompatibleExpressionElementsException(
          RB.getStringResource( "ASTExpressionBuilder.WrongType.txt" ) );
    }
    // Token type 7 is >.
    return new Expression( (Primitive)leftPrimitive,
        (Primitive)rightPrimitive,
        7 );
  }




  public ExpressionInterface ge(
      final PrimitiveInterface leftPrimitive,
      final PrimitiveInterface rightPrimitive )
  {
    if( !(leftPrimitive instanceof Primitive)
        || !(rightPrimitive instanceof Primitive) ) {
      throw new IncompatibleExpressionElementsException(
          RB.getStringResource( "ASTExpressionBuilder.WrongType.txt" ) );
    }
    // Token type 8 is >=.
    return new Expression( (Primitive)leftPrimitive,
        (Primitive)rightPrimitive,
        8 );
  }




  public ExpressionInterface ne(
      final PrimitiveInterface leftPrimitive,
      final PrimitiveInterface rightPrimitive )
  {
    if( !(leftPrimitive instanceof Primitive)
        || !(rightPrimitive instanceof Primitive) ) {
      throw new IncompatibleExpressionElementsException(
          RB.getStringResource( "ASTExpressionBuilder.WrongType.txt" ) );
    }
    // Token type 9 is !=.
    return new Expression( (Primitive)leftPrimitive,
        (Primitive)rightPrimitive,
        9 );
  }




  public ExpressionInterface paren( final ExpressionInterface expression )
  {
    if( !(expression instanceof Expression) ) {
      throw new IncompatibleExpressionElementsException(
          RB.getStringResource( "ASTExpressionBuilder.WrongType.txt" ) );
    }
    // Only the left parenthesis node is built; its single child is the wrapped expression.
    return new Expression( (Expression)expression,
        10
        /* left parenthesis token type */
        );
  }




  public PrimitiveInterface newVariable( final String variableName )
  {
    // An empty list gives a variable node with no level children.
    return Primitive.createVariable( variableName, Collections.EMPTY_LIST );
  }




  public PrimitiveInterface newVariable(
      final String variableName,
      final List levels )
  {
    return Primitive.createVariable( variableName, levels );
  }




  public PrimitiveInterface newFormattedVariable(
      final String variableName,
      final List levels )
  {
    // The result is a type-17 wrapper node whose only child is the type-18 variable node.
    return Primitive.createFormattedVariable( variableName, levels );
  }




  public PrimitiveInterface newFormattedVariable( final String variableName )
  {
    return Primitive.createFormattedVariable(
        variableName,
        Collections.EMPTY_LIST );
  }




  public PrimitiveInterface newNumber( final double value )
  {
    return Primitive.createNumber( value );
  }




  public PrimitiveInterface newCharacter( final String value )
  {
    return Primitive.createCharacterValue( value );
  }




  public PrimitiveInterface newMissing()
  {
    return Primitive.createMissingValue();
  }
}
