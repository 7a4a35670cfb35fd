/*
 * Defines a Variable subtype that adds no state and no bean properties. Its bean info carries an
 * empty metadata array, and equality is Variable's comparison restricted to other
 * IndependentVariable instances.
 */
package com.ralnoro.graphics.chart.bean;

import com.ralnoro.beans.ExtendedBeanInfo;

public class IndependentVariable extends Variable {

   static final long serialVersionUID = -9008068901389446397L;
   public static final String RB_KEY = "IndependentVariable.";

    public static ExtendedBeanInfo getExtendedBeanInfo(){
      String[][][] propertyMetadata = new String[0][][] ;
      ExtendedBeanInfo ebi = new ExtendedBeanInfo();
      ebi.defaultInputPropertyName = "";
      ebi.defaultOutputPropertyName = "";
      ebi.propertyMetadata = propertyMetadata;
      return ebi;
      }

    public IndependentVariable() {
    }

    public IndependentVariable(String name, String userLabel) {
        super(name, userLabel);
    }

    /** Check for equality with another Object by value.
    */
    public boolean equals(Object obj) {
        if(obj == this) return true;
        else if(obj instanceof IndependentVariable) {
            IndependentVariable other = (IndependentVariable)obj;
            return super.equals(obj);
        } else return false;
    }
}
