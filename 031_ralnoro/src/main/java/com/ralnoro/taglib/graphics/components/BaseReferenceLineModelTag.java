/*
 * Configures a ReferenceLineModel from JSP tag attributes: position, label, drawing in front,
 * label placement and visibility. doStartTag defaults the wrapped class to ReferenceLineModel.
 * applyAttributes casts the wrapped object and copies each attribute that was given, turning
 * placement names into the model's numeric codes. The fields are cleared only on reset, but the
 * model reference is cleared on every initialize.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.ReferenceLineModel;
import com.ralnoro.taglib.BaseBodyTag;

import javax.servlet.jsp.JspException;

public class BaseReferenceLineModelTag extends BaseBodyTag {

      private Double position;
      private String label;
      private Boolean inFront;
      private String labelPlacement;
      private Boolean visible;
      
      /**
       * The model being configured, taken from the wrapped object in applyAttributes.
       */
      private ReferenceLineModel underlyingObject;

      protected void initialize(boolean reset) {
        super.initialize(reset);
        if (reset) {
			position = null;
          label = null;
          inFront = null;
          labelPlacement = null;
          visible = null;
        }
        underlyingObject = null;
      }

      public Boolean isInFront() {
        return inFront;
      }

      public String getLabel() {
        return label;
      }

      /**
       * The value and position attributes share the position field, so if a page sets both, the
       * setter the container calls last wins.
       */
      public Double getValue() {
        return position;
      }

      public void setInFront(Boolean inFront) {
        this.inFront = inFront;
      }

      public void setLabel(String label) {
        this.label = label;
      }

      /**
       * Writes the same field as setPosition.
       */
      public void setValue(Double value) {
    	  position  = value;
      }

      public String getLabelPlacement()
      {
        return labelPlacement;
      }

      public void setLabelPlacement(String labelPlacement)
      {
        this.labelPlacement = labelPlacement;
      }

      public Double getPosition()
      {
        return position;
      }

      public void setPosition(Double position)
      {
        this.position = position;
      }

      public Boolean isVisible()
      {
        return visible;
      }

      public void setVisible(Boolean visible)
      {
        this.visible = visible;
      }

      protected void applyAttributes()
        throws JspException
      {
        super.applyAttributes();
        underlyingObject = (ReferenceLineModel)getWrappedObject();
        // Every field is unboxed or passed on only inside its null check, so an omitted attribute
        // never overrides the model.
        if (position != null) {
          underlyingObject.setPosition(position.doubleValue());
        }
        if (label != null) {
          underlyingObject.setLabel(label);
        }
        if (inFront != null) {
          underlyingObject.setInFront(inFront.booleanValue());
        }
        // map placement names to the model's placement codes
        if (labelPlacement != null)
        {
          // Names are matched without regard to case. An unrecognized name sets no placement, and
          // the model keeps its own.
          if (labelPlacement.equalsIgnoreCase("InsideLow")) {
            underlyingObject.setLabelPlacement(11311);
          } else if (labelPlacement.equalsIgnoreCase("Outside")) {
            underlyingObject.setLabelPlacement(11302);
          } else if (labelPlacement.equalsIgnoreCase("InsideHigh")) {
            underlyingObject.setLabelPlacement(11309);
          } else if (labelPlacement.equalsIgnoreCase("Inside")) {
            underlyingObject.setLabelPlacement(11301);
          }
        }

        if (visible != null)
        {
          underlyingObject.setVisible(visible.booleanValue());
        }
      }

      public int doStartTag()
        throws JspException
      {
        if (getWrappedClassName() == null) {
          setWrappedClassName("com.ralnoro.graphics.components.ReferenceLineModel");
        }
        super.doStartTag();

        // Returns 2 and ignores the superclass result.
        return 2;
      }
}
