package com.ralnoro.taglib.servlet.tbeans;

import com.ralnoro.servlet.tbeans.CompositeComponentInterface;

import java.io.File;
import java.util.HashMap;

import javax.servlet.jsp.JspException;

/**
 * A base body tag class that adds support for the template-related tag
 * attributes, <i>template</i>, <i>templateFileName</i>, <i>templateFile</i>,
 * <i>templateDictionary</i>, and <i>templateLocation</i>, over and above the
 * attributes supported by <code>BaseTransformationBodyTag</code>.
 */
public abstract class BaseCompositeTransformationBodyTag
      extends BaseTransformationBodyTag
{
   /**
    * The template name is passed through as is, while templateFile and templateDictionary are
    * variable names resolved from the page context.
    */
   private String template;
   private String templateFileName;
   private String templateFile;
   private String templateDictionary;
   private String templateLocation;

   /**
    * Get the value of the template tag attribute;
    * for example, "center.inc".
    *
    * @return the value of the template tag attribute
    */
   public String getTemplate() {

      return template;
   }

   /**
    * Set a valid template name; for example, "center.inc".
    * <br><br>
    * This is typically a Java runtime tag attribute.
    *
    * @param template a valid template name; for example, "center.inc"
    */
   public void setTemplate(String template) {

      this.template = template;
   }

   /**
    * Get the name of the template file used by this tag. This is
    * typically set by a JSP tag attribute.
    *
    * @return the name of the template file used by this tag
    */
   public String getTemplateFileName() {

      return templateFileName;
   }

   /**
    * Set the name of the template file to be used by this tag.
    * <br><br>
    * This is typically a JSP tag attribute.
    *
    * @param templateFileName the name of the template file
    * to be used by this tag; typically a JSP tag attribute
    */
   public void setTemplateFileName(String templateFileName) {

      this.templateFileName = templateFileName;
   }

   /**
    * Get the name of the implied scripting variable that
    * references the template file to be used by the
    * tag; either the value that was set as the <i>templateFile</i>
    * tag attribute, or <code>null</code> if the attribute was not
    * set. The implied script variable is expected to reference an
    * object of class <code>java.io.File</code>.
    *
    * @return the name of the scripting variable used to reference this
    * tag's template file
    */
   public String getTemplateFile() {

      return templateFile;
   }

   /**
    * Set the name of the implied scripting variable that
    * references the template file to be used by this tag.
    * This is an internal configuration setting, typically used
    * to implement a tag attribute.
    *
    * @param templateFile a scripting variable name that references
    * an object of class <code>java.io.File</code>
    */
   public void setTemplateFile(String templateFile) {

      this.templateFile = templateFile;
   }

   /**
    * Get the name of the implied scripting variable that
    * references the template dictionary to be used by this tag.
    *
    * @return the scripting variable name of the template dictionary used by this tag
    */
   public String getTemplateDictionary() {

      return templateDictionary;
   }

   /**
    * Set the template dictionary used by this tag.
    * <br><br>
    * This is typically a Java runtime tag attribute.
    *
    * @param templateDictionary the context-specific variable name of the template
    * dictionary used by this tag
    */
   public void setTemplateDictionary(String templateDictionary){

      this.templateDictionary = templateDictionary;
   }

   /**
    * Get the template location used by this tag.
    *
    * @return the template location used by this tag
    */
   public String getTemplateLocation() {

      return templateLocation;
   }

   /**
    * Set the template location used by this tag.
    * <br><br>
    * This is typically a Java runtime tag attribute.
    *
    * @param templateLocation the template location used by this tag
    */
   public void setTemplateLocation(String templateLocation) {

      this.templateLocation = templateLocation;
   }

   /*
   * Calls initialize(included) via super and then resets the template variables.
   * @param included <code>true</code> to reset this tag's attributes
   * @see com.ralnoro.taglib.BaseBodyTag#initialize(boolean)
   */
   protected void initialize(boolean included) {

      super.initialize(included);

      // All five template attributes are cleared together, only when included is true.
      if (included) {
         template = null;
         templateFileName = null;
         templateFile = null;
         templateDictionary = null;
         templateLocation = null;
      }
   }

   /**
    * Override applyAttributes to set the appropriate TBeans configuration settings.
    *
    *@exception JspException
    */
   protected void applyAttributes() throws JspException {

      super.applyAttributes();

      // The wrapped object must implement CompositeComponentInterface.
      CompositeComponentInterface wrapped = (CompositeComponentInterface) getWrappedObject();

      // Null attributes are skipped, so a default already on the wrapped object is kept; an empty
      // string is still passed on here.
      if (template != null) {

         wrapped.setTemplate(template);
      }

      if (templateFileName != null) {

         wrapped.setTemplateFileName(templateFileName);
      }

      // Applied after template, so a File found through templateFile overrides a template name set
      // just above.
      if (templateFile != null  &&  templateFile.length() > 0) {

         // The variable must reference a java.io.File; any other type throws ClassCastException
         // here.
         File _file = (File) searchContext(templateFile);
         validate(_file, templateFile);
         wrapped.setTemplate(_file);
      }

      // The variable must reference a HashMap, and an empty name skips the lookup.
      if (templateDictionary != null  &&  templateDictionary.length() > 0) {

         HashMap _dictionary = (HashMap) searchContext(templateDictionary);
         validate(_dictionary, templateDictionary);
         wrapped.setTemplateDictionary(_dictionary);
      }

      if (templateLocation != null) {

         wrapped.setTemplateLocation(templateLocation);
      }
   }

}
