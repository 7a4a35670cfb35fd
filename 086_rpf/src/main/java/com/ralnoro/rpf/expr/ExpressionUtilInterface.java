package com.ralnoro.rpf.expr;

import com.ralnoro.rpf.data.Variable;

import java.util.List;

/**
 * <CODE>ExpressionUtilInterface</CODE> provides a convenient means to extract elements
 * of a (<i>primitive</i>) ExpressionElementInterface. getLevels will return an empty List if there
 * are no Levels. Because the ExpressionElementInterface does not allow manipulation of its
 * elements, the usefulness of this class may not be readily apparent.
 */
public interface ExpressionUtilInterface{

  /**
   * Throws unless the element is a plain variable.
   */
  Variable getVariable( final ExpressionElementInterface expressionElt );
  

  /**
   * Returns Level objects, or an empty list when the variable has none.
   */
  List getLevels( final ExpressionElementInterface expressionElt );


  /**
   * Throws unless the element is a formatted variable.
   */
  Variable getFormattedVariable( final ExpressionElementInterface expressionElt );
}
