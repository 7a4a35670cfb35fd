package com.ralnoro.graphics.util.gtk;

/**
 * Identifies a selected axis part by type and label index.
 */
public class AxisDetail extends SelectDetail {
   public static final int DETAIL_TYPE_LABEL = 0;
   public static final int DETAIL_TYPE_TICK = 1;
   public static final int DETAIL_TYPE_TITLE = 2;
   public static final int DETAIL_TYPE_LINE = 3;
   public static final int DETAIL_TYPE_TITLE_MARKER = 4;
   public static final int DETAIL_TYPE_SECONDARY_LABEL = 5;

   /**
   * The index of the label for a label
   */
   private int labelIndex = 0;

   private int type;
   public AxisDetail() 
   {
   }

   public void setLabelIndex( int labelIndex)
   {
      this.labelIndex = labelIndex;
   }
   public int getLabelIndex()
   {
      return labelIndex;
   }
   public int getType() {
      return type;
   }
   public void setType(int type) {
      this.type = type;
   }

   public void computeDetails() {
   }

   /**
    * Equality uses only type and label index; hashCode uses the same two, so equal details hash
    * alike.
    */
   public boolean equals(Object o) {
      if (! (o instanceof AxisDetail)) {
         return false;
      }

      final AxisDetail axisDetail = (AxisDetail) o;

      boolean rc = type == axisDetail.type;
      rc = rc && labelIndex == axisDetail.labelIndex;

      return rc;
   }

   public int hashCode() {
      return 31 * type + labelIndex;
   }
}
