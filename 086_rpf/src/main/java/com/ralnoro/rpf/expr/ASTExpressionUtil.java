package com.ralnoro.rpf.expr;

import antlr.collections.AST;

import com.ralnoro.rpf.data.Level;
import com.ralnoro.rpf.data.Variable;

import java.util.ArrayList;
import java.util.List;

/**
 * <CODE>ASTExpressionUtil</CODE> provides a convenient means to extract elements
 * of a (<i>primitive</i>) ExpressionElementInterface. getLevels will return an empty List if there
 * are no Levels. Because the ExpressionElementInterface does not allow manipulation of its
 * elements, the usefulness of this class may not be readily apparent.
 */
public class ASTExpressionUtil implements ExpressionUtilInterface
{
  ASTExpressionUtil(){
    /* package */
  }


  
  
  public Variable getVariable( final ExpressionElementInterface expressionElt )
  {
    // Only plain variables (type 18) are accepted; a formatted variable must go through
    // getFormattedVariable.
    if( expressionElt.getType() != 18 ) {
      throw new RuntimeException( RB.getStringResource(
          "ASTExpressionUtil.NotAVariable.txt" ) );
      
    }
    if( !(expressionElt instanceof Primitive) ) {
      throw new IncompatibleExpressionElementsException( RB.getStringResource(
          "ASTExpressionUtil.WrongType.txt" ) );
    }
    final Primitive varNode = (Primitive)expressionElt;
    // The node text is the variable name, so the result is an unformatted Variable.
    return new Variable( varNode.getAST().getText() );
  }
  


  public List getLevels( final ExpressionElementInterface expressionElt )
  {
    // Accepts plain (18) and formatted (17) variables; any other type throws.
    if( expressionElt.getType() != 18
        && expressionElt.getType() != 17) {
      throw new RuntimeException( RB.getStringResource(
          "ASTExpressionUtil.NotAVariable.txt" ) );
      
    }
    if( !(expressionElt instanceof Primitive) ) {
      throw new IncompatibleExpressionElementsException( RB.getStringResource(
          "ASTExpressionUtil.WrongType.txt" ) );
    }
    final List result = new ArrayList();
    
    final Primitive varNode = (Primitive)expressionElt;
    AST levelNode = varNode.getAST().getFirstChild();
    // a formatted variable wraps the variable node, whose children are the levels
    if( varNode.getType() == 17 ) {
      levelNode = varNode.getAST().getFirstChild().getFirstChild();
    }
    while( levelNode != null ) {
      // Each level node must have three children in order: dimension, hierarchy, level, as
      // Primitive builds them; fewer children throw NullPointerException.
      final String dimension = levelNode.getFirstChild().getText();
      final String hierarchy =
          levelNode.getFirstChild().getNextSibling().getText();
      final String level = 
          levelNode.getFirstChild().getNextSibling().getNextSibling().getText();
      result.add( new Level( dimension, hierarchy, level ) );
      levelNode = levelNode.getNextSibling();
    }
    // Empty when the variable has no levels.
    return result;
  }




  public Variable getFormattedVariable(
      final ExpressionElementInterface expressionElt )
  {
    if( expressionElt.getType() != 17) {
      throw new RuntimeException( RB.getStringResource(
          "ASTExpressionUtil.NotAVariable.txt" ) );
    }
    if( !(expressionElt instanceof Primitive) ) {
      throw new IncompatibleExpressionElementsException( RB.getStringResource(
          "ASTExpressionUtil.WrongType.txt" ) );
    }
    final Primitive varNode = (Primitive)expressionElt;
    // The name comes from the wrapped child node; the returned Variable is marked formatted.
    return new Variable(
        varNode.getAST().getFirstChild().getText(), true );
  }
}
