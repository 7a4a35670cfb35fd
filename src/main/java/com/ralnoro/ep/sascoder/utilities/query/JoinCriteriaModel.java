package com.ralnoro.ep.sascoder.utilities.query;

/**
 * One pair of columns of a join that must be equal: a column of the join's left table and one of
 * its right table.
 */
public class JoinCriteriaModel
{
   /**
    * The join supplies the table ids for the two keys. With a null join, both key getters throw
    * NullPointerException.
    */
   public JoinCriteriaModel(JoinModel join,String leftColumnName,String rightColumnName)
   {
      _join = join;
      _leftColumnName = leftColumnName;
      _rightColumnName = rightColumnName;
   }

   public String getLeftColumnName() { return _leftColumnName; }
   public String getRightColumnName() { return _rightColumnName; }

   /** The lookup key of the left column (see {@link ColumnReferenceModel#getKey()}). */
   public String getLeftColumnKey() { return ColumnReferenceModel.getKey(_join.getLeftTableId(),_leftColumnName); }

   /** The lookup key of the right column. */
   public String getRightColumnKey() { return ColumnReferenceModel.getKey(_join.getRightTableId(),_rightColumnName); }

   /**
    * The keys are built on each call from the join's table ids.
    */
   private JoinModel _join;
   private String _leftColumnName;
   private String _rightColumnName;
}
