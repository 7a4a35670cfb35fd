package com.ralnoro.solutions.services.messaging;

import com.ralnoro.solutions.i18n.RB;

import java.io.Serializable;

/**
 * This class is a basic name-value pair that cares for one attribute at
 * for one object. A "using" object such as an Alert can be comprised using
 * a list of AlertConditions.
 *
 */

public class AlertCondition  implements Serializable  {
  /**
   * Operator values are bit flags that can be combined. For example, LT|EQ = 5 means "less than or
   * equal", and adding NOT (8) negates the result.
   */
  public static final int LT = 1;
  public static final int GT = 1 << 1;
  public static final int EQ = 1 << 2;
  public static final int NOT = 1 << 3;

  private String attribute;
  private int operator;
  private Object value;
  /**
   * Never read here.
   */
  boolean multipleValues = false;
  boolean notOperator = false;

  /**
   * Empty constructor.
   */
  public AlertCondition() {
  }

  /**
   * The operator stays 0, so evaluate returns false for every comparison.
   */
  public AlertCondition(String attribute, Object value) {
    this.attribute = attribute;
    this.value = value;
  }

  public AlertCondition(String attribute, int operator, Object value) {
    this.attribute = attribute;
    this.operator  = operator ;
    this.value     = value;
    // notOperator is set here and also by setOperator when NOT is
    // added or removed later.
    if((this.operator & NOT) > 0 ) {
    	this.notOperator = true;
    }
  }

  public String getAttribute(){
    return attribute;
  }

  public Object getValue(){
    return value;
  }

  public void setAttribute(String att){
    this.attribute = att;
  }

  public void setValue(Object value){
    this.value = value;
  }

  /**
   * @return true only if both the attribute and value have been set; otherwise returns false
   */
  public boolean isComplete(){
        if(attribute == null){
          return false;
        }
        if(value == null){
          return false;
        }
    return true;
  }

  public int getOperator(){
    return operator  ;
  }

  public void setOperator(int operator){
    this.operator   = operator;
    this.notOperator = (operator & NOT) > 0;
  }

  /**
   * Compares a stored value against a newValue object using
   * the operator stored in this object.
   * @param newValue, the object to compare to our object. The object needs
   * to be Comparable
   * @returns the boolean evaluation of the comparison
   */
  public boolean isMatch(Object newValue) throws AlertDataException {
    int comparison = 0;
    // Null is treated as less than any value, and two nulls are equal. The comparison is newValue
    // against the stored value, so LT means newValue is less than value.
    if(newValue == null){
      if(value == null){
        comparison = 0;
      }  else  {
        comparison = -1;
      }
    }  else  {
      if(value == null){
        comparison = 1;
      }  else  {
        if (!(newValue instanceof Comparable)) {
    		throw new AlertDataException(
               RB.formatString("AlertCondition.not.comparable.txt", newValue));
        }
        try {
      	  comparison =((Comparable)newValue).compareTo(value);
        } catch (ClassCastException cce){
            // This happens when the two types cannot be compared with each other, for example a
            // String against an Integer.
            throw new AlertDataException(cce);
        }
     }
    }
    return evaluate(comparison);
  }

  /**
   * Compares what comes back from a compareTo
   * and returns the boolean value based on the rule
   * and comparison
   * @param comparison
   * @return boolean
   */
  protected boolean evaluate(int comparison){
    boolean evaluation = false;
    // Only the sign of the result is used, so compareTo results of any size work.
    if (comparison < 0){
      evaluation = ((operator   & LT) > 0);
    }  else if(comparison == 0) {
      evaluation =  ((operator  & EQ) > 0);
    }  else {
      evaluation = ((operator  & GT) > 0);
    }
    if(notOperator){
      evaluation = !evaluation;
    }
    return(evaluation);
  }

  public String toString(){
    StringBuffer strBuf = new StringBuffer();
    strBuf.append(new StringBuffer().append("attribute: ").append(this.attribute).append("\n").toString());
	strBuf.append(new StringBuffer().append("operator: ").append(this.operator).append("\n").toString());
	strBuf.append(new StringBuffer().append("value: ").append(this.value).append("\n").toString());
	strBuf.append(new StringBuffer().append("not: ").append(this.notOperator).append("\n").toString());
	return(strBuf.toString());
  }

}
