package com.ralnoro.workflow.engine.client.query;

/**
 * This is a simple criterion expression that can be used to query the xml
 * property sets of a WorkflowProcess.  
 *  
 */
public class WorkflowExpression extends WorkflowCriterion {

   public static final String EXPRESSION = "expression";
   private static final String EXP_TYPE = "type";
   /**
    * Type codes for expressionType; 0 marks an expression without a valid comparison, as set by
    * the no-argument constructor.
    */
   public static final int EXPRESSION_INVALID = 0;
   public static final int EXPRESSION_GE = 1;
   public static final int EXPRESSION_GT = 2;
   public static final int EXPRESSION_EQ = 3;
   public static final int EXPRESSION_LT = 4;
   public static final int EXPRESSION_LE = 5;
   public static final int EXPRESSION_LIKE = 6;
   
   /* Expression's property which will be evaluated/prefixed onto the value of this
    * expression. Available properties can be found in WorkflowQueryProperties.
    */
   private String property;
   
   /* Expression type prefixed onto the value of this object */
   private int expressionType;
   
   /* The actual value of this expression */
   private Object value;
   
   /**
    * Constructor
    */
   public WorkflowExpression() {
      // Empty strings instead of null, so equals can call property.equals and value.equals without
      // a null check.
      property = "";
      expressionType = EXPRESSION_INVALID;
      value = "";
   }
   
   /**
    * Create a workflow expression
    * @param expressionType
    * @param prop - property to evaluate in the query
    * @param value - the value to test against
    */
   public WorkflowExpression(int expressionType,
                             String prop,
                             Object value) {
      // The arguments are not checked; a null property or value makes a later equals call on this
      // object fail.
      this.expressionType = expressionType;
      this.property = prop;
      this.value = value;
   }
   
   /**
    * @return Returns the expressionType.
    */
   public int getExpressionType() {
      return expressionType;
   }
   
   /**
    * @param expressionType The expressionType to set.
    */
   public void setExpressionType(int expressionType) {
      this.expressionType = expressionType;
   }
   
   /**
    * @return Returns the property.
    */
   public String getProperty() {
      return property;
   }
   
   /**
    * @param property The property to set.
    */
   public void setProperty(String property) {
      this.property = property;
   }
   
   /**
    * @return Returns the wrapped value.
    */
   public Object getValue() {
      return value;
   }
   
   /**
    * @param value The value to set.
    */
   public void setValue(Object value) {
      this.value = value;
   }
   
   /** 
    * Check two expressions for equality
    */
   public boolean equals(Object obj) {
      if(null == obj)
         return false;
      
      if(false == (obj instanceof WorkflowExpression))
         return false;
      
      WorkflowExpression other = (WorkflowExpression) obj;
      // Reads other.property and other.value directly, so a null in the other expression also
      // fails here.
      if((other.expressionType == expressionType) &&
         other.property.equals(property) &&
         (other.value.equals(value)))
         return true;
      
      return false;
   }
}
