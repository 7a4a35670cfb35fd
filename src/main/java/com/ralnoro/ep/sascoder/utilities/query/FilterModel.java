package com.ralnoro.ep.sascoder.utilities.query;

import java.util.List;

/**
 * One filter of a query: a column compared by an operator (such as "eq", "between", "inlist")
 * with another column or with values, each value flagged as literal or not; "between" also has
 * an upper bound, a value or a column. The boolean operator joins it to the filters before it.
 */
public class FilterModel
{
   /**
    * valueIsLiteral is read by position alongside values. Both lists are kept as passed, not
    * copied, so later changes by the caller show here.
    */
   public FilterModel(ColumnReferenceModel leftColumn,String operator,List values,List<Boolean> valueIsLiteral,
         ColumnReferenceModel rightColumn,Object upperValue,boolean upperValueIsLiteral,
         ColumnReferenceModel upperRightColumn,BooleanOperator bool)
   {
      _leftColumn = leftColumn;
      _operator = operator;
      _valueList = values;
      _valueIsLiteralList = valueIsLiteral;
      _rightColumn = rightColumn;
      _upperValue = upperValue;
      _upperValueIsLiteral = upperValueIsLiteral;
      _upperRightColumn = upperRightColumn;
      _bool = bool;
   }

   public ColumnReferenceModel getLeftColumn() { return _leftColumn; }
   public String getOperator() { return _operator; }
   /** The values compared with, or null. */
   public List getValueList() { return _valueList; }
   public List<Boolean> getValueIsLiteralList() { return _valueIsLiteralList; }
   /** The column compared with, or null when values are. */
   public ColumnReferenceModel getRightColumn() { return _rightColumn; }
   /**
    * The upper value and upperRightColumn only matter for "between". One of the two gives the
    * upper bound.
    */
   public Object getUpperValue() { return _upperValue; }
   public boolean getUpperValueIsLiteral() { return _upperValueIsLiteral; }
   public ColumnReferenceModel getUpperRightColumn() { return _upperRightColumn; }
   /**
    * This joins the filter to the result of all the filters before it.
    */
   public BooleanOperator getBool() { return _bool; }

   private ColumnReferenceModel _leftColumn;
   private String _operator;
   private List _valueList;
   private List<Boolean> _valueIsLiteralList;
   private ColumnReferenceModel _rightColumn;
   private Object _upperValue;
   private boolean _upperValueIsLiteral;
   private ColumnReferenceModel _upperRightColumn;
   private BooleanOperator _bool;
}
