package com.ralnoro.taglib.servlet.tbeans;

import com.ralnoro.lang.ObjectDataInterface;
import com.ralnoro.servlet.tbeans.RenderableInterface;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.util.ClientInfo;
import com.ralnoro.taglib.BaseTag;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;

/**
 * A base tag class that adds support for the output-related tag
 * attributes, <i>prolog</i>, <i>epilog</i>, <i>render</i>, <i>renderType</i>,
 * <i>customAttributes</i>, and <i>objectDataProperty</i>, over and above the
 * attributes supported by <code>BaseTag</code>.
 */
public abstract class BaseTransformationTag
      extends BaseTag
{
   /**
    * The page-context instance name used by this tag
    * to reference an instance of {@link com.ralnoro.servlet.util.ClientInfo}
    * identifying the client browser's capabilities. This is used
    * to determine whether HTML, WML, or HDML output
    * should be rendered.
    */
   public static final String DEFAULT_CLIENT_INFO_INSTANCE = "_ClientInfo";

   /**
    * The <i>renderType</i> string value for HTML markup.
    */
   public static final String HTML = "html";

   /**
    * The <i>renderType</i> string value for HDML markup.
    */
   public static final String HDML = "hdml";

   /**
    * The <i>renderType</i> string value for WML markup.
    */
   public static final String WML = "wml";

   /**
    * Same output attributes as the body-tag form, with matching defaults and reset rules.
    */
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
    * The value used as custom attributes by this tag. When set, it is
    * passed on to this tag's TBeans object.
    * See the {@link #getCustomAttributes()}.
    *
    * @param customAttributes a string value to be used by this tag
    */
   public void setCustomAttributes(String customAttributes) {

      this.customAttributes = customAttributes;
   }

   /**
    * The <i>epilog</i> string value used by this tag.
    * See the {@link #getEpilog()}.
    *
    * @param epilog an arbitrary string value
    */
   public void setEpilog(String epilog) {

      this.epilog = epilog;
   }

   /**
    * The <i>name</i> string value used by this tag.
    * A non-empty name is set on this tag's TBeans object.
    * See the {@link #getName()}.
    *
    * @param name an arbitrary string value
    */
   public void setName(String name) {

      this.name = name;
   }

   /** The <i>prolog</i> string value used by this tag.
    * See the {@link #getProlog()}.
    *
    * @param prolog an arbitrary string value for the tag prolog
    */
   public void setProlog(String prolog) {

      this.prolog = prolog;
   }

   /**
    * Sets the <i>render</i> boolean value to indicate whether
    * to render the current tag.
    * A value of <code>false</code> keeps {@link #doEndTag()} from
    * writing this tag's output.
    * See the {@link #getRender()}.
    *
    * @param render <code>true</code> if we should render the current tag
    */
   public void setRender(boolean render) {

      this.render = render;
   }

   /**
    * Set the <i>renderType</i> string value used by this tag.
    * The following constants are provided to specify TBeans markup types:
    * <ul>
    *    <li>{@link #HTML} - "html" }
    *    <li>{@link #HDML} - "hdml" }
    *    <li>{@link #WML} - "wml" }
    * </ul><br><br>
    * If <i>renderType</i> is not explicitly set as a tag attribute, it is
    * determined by the client browser - see
    * {@link com.ralnoro.servlet.util.ClientInfo} for details. This can be though
    * of as a kind of default setting.<br><br>
    *
    * This is typically a Java runtime tag attribute, but could be set
    * by the implementation of a JSP tag attribute.<br><br>
    *
    * See the {@link #getRenderType()}.
    *
    * @param renderType an arbitrary string value
    */
   public void setRenderType(String renderType) {

      this.renderType = renderType;
   }

   /**
    * Set the <i>objectDataProperty</i>, which is the an internal
    * configuration setting, typically used to implement a tag
    * attribute. It should be called before this tag's
    * {@link #doStartTag()} method.<br><br>
    *
    * See the {@link #getObjectDataProperty()}.
    *
    * @param objectDataProperty an arbitrary property name whose value this
    * tag should return for its <code>ObjectDataControl</code>
    */
   public void setObjectDataProperty(String objectDataProperty) {

      this.objectDataProperty = objectDataProperty;
   }

   /**
    * Set the <i>locale</i> value used by this tag. This is typically a Java
    * runtime tag attribute.<br><br>
    *
    * See the {@link #getLocale()}.
    *
    * @param locale a <code>java.util.Locale</code> value.
    */
   public void setLocale(Locale locale) {

      super.setLocale(locale);
   }

   /**
    * Get the value used as custom attributes by this tag.<br><br>
    *
    * See the {@link #setCustomAttributes(String)}.
    *
    * @return the custom-attribute string value used by this tag
    */
   public String getCustomAttributes() {

      return customAttributes;
   }

   /**
    * Get the <i>epilog</i> string value used by this tag.<br><br>
    *
    * See the {@link #setEpilog(String)}.
    *
    * @return the <i>epilog</i> string value for this tag
    */
   public String getEpilog() {

      return epilog;
   }

   /**
    * Get the <i>name</i> string value used by this tag.<br><br>
    *
    * See the {@link #setName(String)}.
    *
    * @return the <i>name</i> string value for this tag
    */
   public String getName() {

      return name;
   }

   /**
    * Get the <i>prolog</i> string value used by this tag.<br><br>
    *
    * See the {@link #setProlog(String)}.
    *
    * @return the <i>prolog</i> string value for this tag
    */
   public String getProlog() {

      return prolog;
   }

   /**
    * Get a boolean value indicating whether the current
    * tag will be rendered to output.<br><br>
    *
    * See the {@link #setRender(boolean)}.
    *
    * @return <code>true</code> if this tag will be rendered to output
    */
   public boolean getRender() {

      return render;
   }

   /**
    * Get the <i>renderType</i> string value for this tag's
    * TBeans object. The following constants are provided to
    * represent TBeans markup types:
    * <ul>
    *    <li>{@link #HTML} - "html" }
    *    <li>{@link #HDML} - "hdml" }
    *    <li>{@link #WML} - "wml" }
    * </ul>
    *
    * If <i>renderType</i> was not explicitly set as a tag attribute, it is
    * determined by the client browser - see
    * {@link com.ralnoro.servlet.util.ClientInfo} for details.<br><br>
    *
    * See the {@link #setRenderType(String)}.
    *
    * @return the explicitly set renderType, or one of the following:
    *    <code>{@link #HTML}</code>,
    *    <code>{@link #HDML}</code>, or
    *    <code>{@link #WML}</code>.
    */
   public String getRenderType() {
      // An explicit renderType is returned as given, without checking it against the constants.
      if(renderType != null) {
         return renderType;
      }
      else {

         // look for the ClientInfo instance - if it isn't set, create it
         ClientInfo ci = (ClientInfo) pageContext.getAttribute(DEFAULT_CLIENT_INFO_INSTANCE,
                                                               getTagScope());

         if (ci == null) {
            // The ClientInfo is created from the request and saved in session scope under
            // DEFAULT_CLIENT_INFO_INSTANCE for later reuse.
            ci = new ClientInfo((HttpServletRequest) pageContext.getRequest());
            pageContext.setAttribute(DEFAULT_CLIENT_INFO_INSTANCE, ci, PageContext.SESSION_SCOPE);
         }

         // set the correct renderType based on client browser
         String result;
         // isUP counts as WML and is checked before HDML, so a client matching both gets WML.
         if (ci.isUP()  ||  ci.isWML()) {

            result = WML;

         } else if (ci.isHDML()) {

            result = HDML;

         } else {

            // HTML is the fallback for any client not detected as WML or HDML.
            result = HTML;
         }

         // return the TBeans render type associated with the client browser
         return result;
      }
   }

   /**
    * The <i>objectDataProperty</i> string value used by this tag.
    * This is an internal configuration setting.<br><br>
    *
    * See the {@link #setObjectDataProperty(String)}.
    *
    * @return the property name whose value this tag should return
    * for its <code>ObjectDataControl</code>
    */
   public String getObjectDataProperty() {

      return objectDataProperty;
   }

   /**
    * Get the <i>locale</i> value used by this tag.<br><br>
    *
    * See the {@link #setLocale(java.util.Locale)}.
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
    * @see com.ralnoro.taglib.BaseTag#initialize(boolean)
   */
   protected void initialize(boolean included) {

      super.initialize(included);

      if (included) {

         epilog = null;
         name = null;
         prolog = null;
         renderType = null;
         customAttributes = null;
         // Reset to true, so a reused tag renders again by default.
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

      // Always passed on, even when null, so values left from earlier are cleared.
      wrapped.setTagProlog(getProlog());
      wrapped.setTagEpilog(getEpilog());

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

      // objectDataProperty is ignored for wrapped objects that do not implement
      // RenderableInterface.
      if (getObjectDataProperty() != null && wrapped instanceof RenderableInterface) {

         ( (RenderableInterface) wrapped).setObjectDataProperty(getObjectDataProperty());
      }

      if (getLocale() != null) {

         wrapped.setLocale(getLocale());
      }

      // Visibility follows the render attribute.
      wrapped.setVisible(getRender());
   }

   /**
    * Method called by the JSP container when the tag's start element is
    * encountered.<br><br>
    *
    * This skips to the end of the current JSP tag - instead of
    * evaluating the tag body, <code>SKIP_BODY</code> is returned.<br><br>
    *
    * This method makes the HTTP request and response available
    * to the TBeans wrapped object by setting the TBeans configuration
    * properties, <code>request</code> and <code>response</code>.
    *
    * @throws JspException if an error occurs while processing this
    * tag's start
    */
   public int doStartTag() throws JspException {

      // The superclass runs first and is expected to set up the wrapped object used below.
      super.doStartTag();

      ((TransformationInterface) getWrappedObject()).setRequest((HttpServletRequest) pageContext.getRequest());
      ((TransformationInterface) getWrappedObject()).setResponse((HttpServletResponse) pageContext.getResponse());

      // This tag has no body, so the body is always skipped.
      return SKIP_BODY;
   }

   /**
    * Method called by the JSP container when the tag end element is
    * reached.
    * <br><br>
    * Renders output for this tag to the JspWriter. If the parent tag
    * implements <code>ObjectDataInterface</code>, its
    * {@link com.ralnoro.lang.ObjectDataInterface#setObjectData(Object)}
    * method is called instead. The parent tag is identified
    * by calling {@link #getParent()} on the current tag instance.
    *
    * @throws JspException if an error occurs while processing this
    * tag's end
    */
   public int doEndTag() throws JspException {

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

            // Failures are logged and rethrown as JspException carrying only the message.
            e.printStackTrace(System.err);
            throw new JspException(e.getMessage());
         }
      }

      return super.doEndTag();
   }
}
