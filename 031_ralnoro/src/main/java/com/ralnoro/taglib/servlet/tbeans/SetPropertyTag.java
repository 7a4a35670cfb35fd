package com.ralnoro.taglib.servlet.tbeans;

import com.ralnoro.beans.Util;
import com.ralnoro.servlet.tbeans.BaseTransformation;
import com.ralnoro.taglib.BaseBodyTag;
import com.ralnoro.util.transforms.BaseTransforms;
import com.ralnoro.util.transforms.TransformException;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.Tag;

/**
 * Sets one property of the parent tag's wrapped object from this tag's trimmed body text. Must be
 * nested directly in a BaseBodyTag.
 */
public class SetPropertyTag extends BodyTagSupport {

    //////////////////////
    // Local data
    //////////////////////

    /** Property to set*/
    private String property;

    /** Parent tag */
    private BaseBodyTag parentObject;


    /////////////////////////////////////////////////////////////////////////
    // public methods
    /////////////////////////////////////////////////////////////////////////

   ////////////////////////////////////////////////////////
   //    METHOD --- doStartTag
   ////////////////////////////////////////////////////////
   public int doStartTag() throws JspException {

      /* Get parent object */
      try {
          Tag tempTag = getParent();
          if (tempTag != null ) {
              // A parent that is not a BaseBodyTag fails the cast and is reported as a
              // JspException. With no parent, parentObject stays null and doAfterBody will fail.
              parentObject = (BaseBodyTag)tempTag;
          }
      } catch (Exception e) {
          throw new JspException(e.toString());
      }


      return (super.doStartTag());
   }

   ////////////////////////////////////////////////////////
   //   METHOD --- doAfterBody
   ////////////////////////////////////////////////////////
   public int doAfterBody() throws JspException {

       // Passes false to the parent's getWrappedObject and reads the body once; leading and
       // trailing whitespace is removed before the value is applied.
       Object wrappedObject = parentObject.getWrappedObject(false);
       String value = getBodyContent().getString().trim();


       try {
           // Do special handling for BaseTransformations
           if (wrappedObject instanceof BaseTransformation) {
               BaseTransformation bt = ((BaseTransformation)wrappedObject);
               if (property != null) {
                   // if property is set set the property
                   String tempProperty = bt.getObjectDataProperty();
                   // The object data property is switched only for this one call and then put
                   // back, so the transformation's own setting is not changed for later use.
                   bt.setObjectDataProperty(property);
                   bt.setObjectData(value);
                   bt.setObjectDataProperty(tempProperty);
               } else {
                   // else set the object data
                   bt.setObjectData(value);
               }
               // A BaseTransformation is handled entirely here and never reaches the reflective
               // setter below.
               return SKIP_BODY;
           }
       } catch (Exception e) {

           // Failures are printed and then the reflective path is tried, so the page keeps
           // rendering.
           e.printStackTrace();
       }


       try {
           // A null property name or an unknown property ends in an exception that is only
           // printed; the tag never fails the page for a bad property.
           setProperty(wrappedObject, property, value);
       } catch (Exception e) {

           e.printStackTrace();
       }

       return SKIP_BODY;
   }

    /**
     * Sets the property of the target object with the given value
     * using the BaseTransforms object if necessary.
     *
     * @param target         the target object instance
     * @param propertyName   the property to set
     * @param propertyValue  the value to set the property to
     *
     * @return      boolean -   indicates whether setProperty()
     *                          returned successfully
     */
    private static boolean setProperty(Object target, String propertyName,
                                        Object propertyValue)
            throws TransformException, IllegalArgumentException,
            IllegalAccessException,
            InvocationTargetException
    {
        /* Get the property descriptor */
        PropertyDescriptor propDes = Util.getPropertyDescriptor(
                                                    target.getClass(),
                                                    propertyName);

        /* Get the property class type */
        Class propertyType = propDes.getPropertyType();

        /* Transform propertyValue to type recognizable by wrapped Object */
        Object transformedValue =
                BaseTransforms.defaultInstance.transform(
                                    propertyValue, propertyType);

        /* Call the setter method with the transformed value */
        propDes.getWriteMethod().invoke(target, new Object[] {transformedValue});

        /* Assume all is well if no exceptions thrown */
        return true;
    }


    /////////////////////////////////////////////////////////////////////////
    // Attribute Accessors
    /////////////////////////////////////////////////////////////////////////
    public String getProperty(){
        return property;
    }

    public void setProperty(String property){
        this.property = property;
    }
}
