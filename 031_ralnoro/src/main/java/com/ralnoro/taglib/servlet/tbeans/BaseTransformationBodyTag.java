package com.ralnoro.taglib.servlet.tbeans;

import com.ralnoro.lang.ObjectDataInterface;
import com.ralnoro.servlet.tbeans.RenderableInterface;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.util.ClientInfo;
import com.ralnoro.taglib.BaseBodyTag;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;

/**
 * A base body tag class that adds support for the output-related tag
 * attributes, <i>prolog</i>, <i>epilog</i>, <i>render</i>, <i>renderType</i>,
 * <i>customAttributes</i>, and <i>objectDataProperty</i>, over and above the
 * attributes supported by <code>BaseBodyTag</code>.
 */
public abstract class BaseTransformationBodyTag
      extends BaseBodyTag
{
   private String epilog;
   private String name;
   private String prolog;
   private String renderType;
   private String customAttributes;
   private String objectDataProperty;
   /**
    * Defaults to true, so output is written unless render is set to false.
    */
   private boolean render = true;

   /**
    * Set the value used as custom attributes by this tag. When set, it is
    * passed on to this tag's TBeans object.
    *
    * @param customAttributes a string value to be used by this tag
    */
   public void setCustomAttributes(String customAttributes) {

      this.customAttributes = customAttributes;
   }

   /**
    * Set the <i>epilog</i> string value used by this tag.
    *
    * @param epilog an arbitrary string value
    */
   public void setEpilog(String epilog) {

      this.epilog = epilog;
   }

   /**
    * Set the <i>name</i> string value used by this tag.
    * A non-empty name is set on this tag's TBeans object.
    *
    * @param name an arbitrary string value
    */
   public void setName(String name) {

      this.name = name;
   }

   /**
    * Set the <i>prolog</i> string value used by this tag.
    *
    * @param prolog an arbitrary string value
    */
   public void setProlog(String prolog) {

      this.prolog = prolog;
   }

   /**
    * Set the <i>render</i> boolean value to indicate whether
    * to render the current body tag.
    * A value of <code>false</code> keeps {@link #doEndTag()} from
    * writing this tag's output.
    *
    * @param render <code>true</code> if we should render the current body tag
    */
   public void setRender(boolean render) {

      this.render = render;
   }

   /**
    * Set the <i>renderType</i> string value used by this tag.
    * Valid values for the <i>renderType</i> tag attribute are "html", "wml", or
    * "hdml". If <i>renderType</i> is not explicitly set as a tag attribute, it
    * is determined by the client browser - see
    * {@link com.ralnoro.servlet.util.ClientInfo} for details.
    * <br><br>
    * This is typically a Java runtime tag attribute, but could be set
    * by the implementation of a JSP tag attribute.
    *
    * @param renderType an arbitrary string value
    */
   public void setRenderType(String renderType) {

      this.renderType = renderType;
   }

   /**
    * Set the <i>objectDataProperty</i> string value used by this tag. This is an
    * internal configuration setting, typically used to implement a tag
    * attribute. It should be called before this body tag's
    * {@link #doStartTag()} method.
    *
    * @param objectDataProperty an arbitrary property name whose value this
    * tag should return for its <code>ObjectDataControl</code>
    */
   public void setObjectDataProperty(String objectDataProperty) {

      this.objectDataProperty = objectDataProperty;
   }

   /**
    * Set the <i>locale</i> value used by this tag. This is typically a Java
    * runtime tag attribute. It should be called before this body tag's
    * {@link #doStartTag()} method.
    * @param locale a <code>Locale</code> value.
    */
   public void setLocale(Locale locale) {

      super.setLocale(locale);
   }

   /**
    * Get the value used as custom attributes by this tag.
    *
    * @return the custom-attribute string value used by this tag
    */
   public String getCustomAttributes() {

      return customAttributes;
   }

   /**
    * Get the <i>epilog</i> string value used by this tag.
    *
    * @return the <i>epilog</i> string value for this tag
    */
   public String getEpilog() {

      return epilog;
   }

   /**
    * Get the <i>name</i> string value used by this tag.
    *
    * @return the <i>name</i> string value for this tag
    */
   public String getName() {

      return name;
   }

   /**
    * Get the <i>prolog</i> string value used by this tag.
    *
    * @return the <i>prolog</i> string value for this tag
    */
   public String getProlog() {

      return prolog;
   }

   /**
    * Get a boolean value indicating whether the current body
    * tag will be rendered to output.
    *
    * @return <code>true</code> if this body tag will be rendered to output
    */
   public boolean getRender() {

      return render;
   }

   /**
    * Get the <i>renderType</i> string value for this tag's
    * TBeans object. Valid values are "html", "wml", or "hdml".
    * If <i>renderType</i> was not explicitly set as a tag attribute, it is
    * determined by the client browser - see
    * {@link com.ralnoro.servlet.util.ClientInfo} for details.
    *
    * @return a renderType string value - "html", "wml", or "hdml".
    */
   public String getRenderType() {
      // An explicitly set renderType wins over browser detection, with no check against the html,
      // wml and hdml values.
      if(renderType != null) {
         return renderType;
      }
      else {

         // look for the ClientInfo instance - if it isn't set, create it
         ClientInfo ci = (ClientInfo) pageContext.getAttribute("_ClientInfo",
                                                               getTagScope());

         if (ci == null) {
            // The ClientInfo is built from the request and stored in session scope so later tags
            // can reuse it.
            ci = new ClientInfo((HttpServletRequest) pageContext.getRequest());
            pageContext.setAttribute("_ClientInfo", ci, PageContext.SESSION_SCOPE);
         }

         // set the correct renderType based on client browser
         String result;
         // isUP is tested before HDML, so a client that matches both is given wml.
         if (ci.isUP()  ||  ci.isWML()) {

            result = "wml";

         } else if (ci.isHDML()) {

            result = "hdml";

         } else {

            // Any client not detected as WML or HDML falls back to html.
            result = "html";
         }

         // return the TBean output type associated with the client browser
         return result;
      }
   }

   /**
    * Get the <i>objectDataProperty</i> string value used by this tag.
    * This is an internal configuration setting.
    *
    * @return an arbitrary property name whose value this
    * tag should return for its <code>ObjectDataControl</code>
    */
   public String getObjectDataProperty() {

      return objectDataProperty;
   }

   /**
    * Get the <i>locale</i> value used by this tag.
    *
    * @return the <code>Locale</code> used by this tag
    */
   public Locale getLocale() {

      return super.getLocale();
   }

   /*
    * Calls initialize(included) via super and then resets the output variables
    * specific to this class.
    * @param included <code>true</code> to reset this tag's attributes
    * @see com.ralnoro.taglib.BaseBodyTag#initialize(boolean)
    */
   protected void initialize(boolean included) {

      super.initialize(included);

      if (included) {

         epilog = null;
         name = null;
         prolog = null;
         renderType = null;
         customAttributes = null;
         // Resets render to its default of true, not false, so a reused tag renders again.
         render = true;
         objectDataProperty = null;
      }
   }

   /**
    * Override applyAttributes to set the appropriate TBeans configuration settings.
    *
    *@exception JspException
    */
   protected void applyAttributes() throws JspException {

      TransformationInterface wrapped = (TransformationInterface) getWrappedObject();

      // Prolog and epilog are always passed on, even when null, which clears values left from
      // earlier.
      wrapped.setTagProlog(getProlog());
      wrapped.setTagEpilog(getEpilog());

      // Null custom attributes are skipped; an empty string is still passed on.
      if (customAttributes != null) {

         wrapped.setCustomAttributes(customAttributes);
      }

      // Name and id are set only when non-empty, so a default already on the wrapped object is
      // kept.
      if (getName() != null  &&  getName().length() > 0) {

         wrapped.setName(getName());
      }

      if (getId() != null  &&  getId().length() > 0) {

         wrapped.setId(getId());
      }

      // objectDataProperty is applied only to wrapped objects that implement RenderableInterface
      // and is silently ignored for others.
      if (getObjectDataProperty() != null && wrapped instanceof RenderableInterface) {

         ( (RenderableInterface) wrapped).setObjectDataProperty(getObjectDataProperty());
      }

      if (getLocale() != null) {

         wrapped.setLocale(getLocale());
      }

      // Visibility follows the render attribute, so a non-rendered tag also hides its component.
      wrapped.setVisible(getRender());
   }

   /**
    * Overridden to pass the request and response to the TBeans object, and to
    * evaluate the body only when attributes are being applied.
    *
    * @exception JspException
    *
    * @see com.ralnoro.taglib.BaseBodyTag#doStartTag
    */
   public int doStartTag() throws JspException {

      // The superclass runs first and is expected to create the wrapped object used just below.
      super.doStartTag();

      ((TransformationInterface) getWrappedObject()).setRequest((HttpServletRequest) pageContext.getRequest());
      ((TransformationInterface) getWrappedObject()).setResponse((HttpServletResponse) pageContext.getResponse());

      // The body is buffered only when attributes are applied, so that subclasses can read it in
      // doEndTag.
      if (getApplyAttributes())
        return EVAL_BODY_BUFFERED;
      else
        return SKIP_BODY;
   }

   /**
    * Overridden to include the content of this body tag.
    *
    * @exception JspException
    *
    * @see com.ralnoro.taglib.BaseBodyTag#doEndTag
    */
   public int doEndTag() throws JspException {

      // When render is false nothing is written and the parent tag is not given this tag.
      if (getRender()) {

         try {

            // if the parent tag takes object data, hand this tag to it
            // instead of writing the output directly
            if (getParent() instanceof ObjectDataInterface) {

               ((ObjectDataInterface) getParent()).setObjectData(this);

            } else {

               ( (TransformationInterface) getWrappedObject()).write(pageContext.
                     getOut());
            }

         } catch (Exception e) {

            // Any failure is logged and rethrown as JspException keeping only the message; the
            // original cause is not chained.
            e.printStackTrace(System.err);
            throw new JspException(e.getMessage());
         }
      }

      // The superclass end handling runs after output whether or not rendering happened.
      return super.doEndTag();
   }
}
