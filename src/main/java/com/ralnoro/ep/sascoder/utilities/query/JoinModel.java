package com.ralnoro.ep.sascoder.utilities.query;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A join of two tables of a query (by their ids), of a type such as "inner" or "left", on the
 * pairs of columns of its criteria, which must all be equal.
 */
public class JoinModel
{
   public JoinModel(String leftTableId,String rightTableId,String joinType)
   {
      _leftTableId = leftTableId;
      _rightTableId = rightTableId;
      _joinType = joinType;
   }

   public String getLeftTableId() { return _leftTableId; }
   public String getRightTableId() { return _rightTableId; }

   /**
    * The join type in the form the query generator takes: upper case, ending in " JOIN"
    * ("left" gives "LEFT JOIN", "FULL JOIN" stays as it is).
    */
   public String getJoinType()
   {
      if(null == _joinType)
         return null;
      // The type is trimmed and upper-cased in the English locale. A null type stays null.
      String type = _joinType.trim().toUpperCase(Locale.ENGLISH);
      // The check comes after upper-casing, so "left join" stays "LEFT JOIN" and does not get a
      // second JOIN.
      if(!type.endsWith("JOIN"))
         type = type + " JOIN";
      return type;
   }

   /**
    * This returns the live list, and criteria are added through it.
    */
   public List<JoinCriteriaModel> getCriteriaList() { return _criteriaList; }

   private String _leftTableId;
   private String _rightTableId;
   private String _joinType;
   private List<JoinCriteriaModel> _criteriaList = new ArrayList<JoinCriteriaModel>();
}
