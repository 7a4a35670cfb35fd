package com.ralnoro.servlet.beans.html;

import com.ralnoro.servlet.beans.BaseTransformation;
import com.ralnoro.servlet.beans.TransformationInterface;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Renders only the opening and closing form tags; the fields between them are written by the
 * caller, with validation scripts emitted after the closing tag.
 */
public class Form extends BaseTransformation implements FormV2Interface {

    public static final String DEFAULT_METHOD = "POST"; 
    /**
     * Compared case-insensitively in writeHeader; an encode type equal to this is left out of the
     * tag.
     */
    public static final String DEFAULT_ENCODE_TYPE = "application/x-www-form-urlcoded";
    public static final String DEFAULT_VALIDATION_FUNCTION_NAME = "OnSubmit";
    String method = DEFAULT_METHOD;
    String action = "";
    String enctype = DEFAULT_ENCODE_TYPE;
    String validationFunctionName = DEFAULT_VALIDATION_FUNCTION_NAME;
    /**
     * When left at the default name, the form name is appended on output, e.g. OnSubmit_form, so
     * several forms on one page get distinct functions.
     */
    String onSubmitFunctionName = DEFAULT_VALIDATION_FUNCTION_NAME;
    /**
     * Holds at most one FormValidationObject per bean, matched by identity.
     */
    Vector validations = new Vector();
    Boolean validationEnabled = new Boolean(false);
    String target = "";
    /**
     * Each script function name gets the form name appended on output, keeping functions from
     * different forms apart.
     */
    String FUNCTION_REQUIRED = "isTransformationBeanNonBlank";
    String FUNCTION_NUMERIC = "isTransformationBeanNonNumeric";
    String FUNCTION_MAXLENGTH = "isTransformationBeanLengthValid";
    String FUNCTION_MINVALUE = "isTransformationBeanMinValueValid";
    String FUNCTION_MAXVALUE = "isTransformationBeanMaxValueValid";
    public static final String RB_KEY = "Form.";

    /**
    * Create a form named "form".
    */
    public Form() {
        setName("form");
    }


    /**
    * Create a form with a supplied name.
    * 
    * @param   name The name to assign this Form.
    */
    public Form(String name) {
        setName(name);
    }


    /** 
    * Set the "method" of the form.
    * Typically values are either POST or GET.
    * 
    * @param   method A string describing the form's method.
    */
     public void setMethod(String method) { this.method = method; }


     /** 
     * Get the "method" of the form.
     * 
     * @return  A string describing the form's method.
     */
     public String getMethod() { return this.method; }


     /** 
     * Set the "action", i.e., the name of the URL that this form
     * should submit to.
     * 
     * @param   action A URL or other action for the form.
     */
      public void setAction(String action) { this.action = action; }


      /** 
      * Get the "action", i.e., the name of the URL that this form
     * should submit to.
     * 
     * @return  action A URL or other action for the form.
     */
      public String getAction() { return this.action; }


      /* set the encode type */
      public void setEncodeType(String enctype) { this.enctype = enctype; }


      /* get the encode type */
      public String getEncodeType() { return this.enctype; }


      /* set the validation function name */
      public void setValidationFunctionName(String name) { this.validationFunctionName = name; }


      /* get the validation function name */
      public String getValidationFunctionName() { return this.validationFunctionName; }


      /** 
      * Set the "OnSubmit" function, the name of the JavaScript function that should be
      * called before submitting the form.
      * 
      * @param   name The name of a JavaScript function to be called before submitting.
      */
      public void setOnSubmitFunctionName(String name) { this.onSubmitFunctionName = name; }


      /** 
      * Get the "OnSubmit" function, the name of the JavaScript function that should be
      * called before submitting the form.
      * 
      * @return  The name of a JavaScript function to be called before submitting.
      */
      public String getOnSubmitFunctionName() { return this.onSubmitFunctionName; }


      /** 
      * Sets the "target" of the form used in navigation; typically is
      * set to a particular frame or window.
      *
      * @param target The name or identifier of the target.
      */
      public void setTarget(String target) { this.target = target; }


      /** 
      * Gets the "target" of the form used in navigation; typically is
      * set to a particular frame or window.
      *
      * @return The name or identifier of the target.
      */
      public String getTarget() { return this.target; }


      /** 
      * Set the flag indicating that client-side
      * form validation should be run before submitting.
      *
      * @param      validationEnabled If true, indicates the validation should be done.
      */
      public void setValidationEnabled(boolean validationEnabled) {

          /* store the value */
          this.validationEnabled = (validationEnabled? Boolean.TRUE: Boolean.FALSE);
      }

      /** 
      * Returns flag indicating that client-side
      * form validation should be run before submitting.
      */
      public boolean getValidationEnabled() {

          // Guards against a null flag; the setter itself only ever stores TRUE or FALSE.
          if (this.validationEnabled != null) { return this.validationEnabled.booleanValue(); }
          return false;
      }


      /** 
      * Adds a bean to the form, requiring that it contain a
      * value at submission time.
      * 
      * @param      bean A TransformationInterface that must be non-blank.
      * @param      type One of the validation types, e.g., 
      * VALIDATE_REQUIRED, VALIDATE_NUMERIC, VALIDATE_MAXLENGTH.
      */
      public void validate(TransformationInterface bean, int type) {

          /* call the more general method */
          validate(bean, type, null);
      }


      /** 
      * Adds a bean to the form, requiring that it contain a
      * value at submission time.
      * 
      * @param      bean A TransformationInterface that must be non-blank.
      * @param      type One of the validation types, e.g., 
      * VALIDATE_REQUIRED, VALIDATE_NUMERIC, VALIDATE_MAXLENGTH.
      * @param      arg An argument, e.g., Integer for VALIDATE_MAXLENGTH.
      */
      public void validate(TransformationInterface bean, int type, Object arg) {

          /* check input */
          if (bean == null) { return; }

          /* clean-up type */
          if (((type & VALIDATE_REQUIRED) == 0) && 
                  ((type & VALIDATE_NUMERIC) == 0) && 
                  ((type & VALIDATE_MAXLENGTH) == 0) && 
                  ((type & VALIDATE_MINVALUE) == 0) && 
                  ((type & VALIDATE_MAXVALUE) == 0)) {
              // Bits outside the known flags are ignored; a type with no known bit means remove
              // the bean.
              type = VALIDATE_NONE;
          }

          /* to remove, simply remove from list */
          if (type == VALIDATE_NONE) {
              int idx = findBeanIndex(bean);
              if (idx >= 0) { validations.removeElementAt(idx); }
          }

          /* to add, check if already there */
          else {

              /* create the new object */
              FormValidationObject o = null;
              int idx = findBeanIndex(bean);
              if (idx >= 0) { o = (FormValidationObject)validations.elementAt(idx); }
              else {
                  o = new FormValidationObject();
                  o.bean = bean;
              }

              /* update the validation type */
              o.type |= type;

              /* obtain any extra props */
              if ((type & VALIDATE_MINVALUE) != 0) { 
                  o.minValue = arg; 
                  // Range checks imply the field must be present and numeric, so those checks are
                  // added too.
                  o.type |= (VALIDATE_NUMERIC | VALIDATE_REQUIRED); }
              if ((type & VALIDATE_MAXVALUE) != 0) { 
                  o.maxValue = arg; 
                  o.type |= (VALIDATE_NUMERIC | VALIDATE_REQUIRED); }
              // A later call with the same kind of check replaces the previous argument.
              if ((type & VALIDATE_MAXLENGTH) != 0) { o.maxLength = arg; }

              /* and add to list */
              if (idx == -1) { validations.addElement(o); }
              else { validations.setElementAt(o, idx); }
          }
      }

      /**
      * Returns the index of an object, or -1 if not found.
      * 
      */
      protected int findBeanIndex(TransformationInterface bean) {

          /* check if already there */
          int idx = -1;
          for (int i = 0; i < validations.size(); i++) {
              FormValidationObject o = (FormValidationObject)validations.elementAt(i);
              // Beans are matched by reference, not equals, so two distinct beans with the same
              // name are tracked separately.
              if ((o != null) && (o.bean == bean)) { 
                  idx = i;
                  break;
              }
          }
          return idx;
      }


      /** 
      * Writes a form out to a PrintWriter.
      *
      * @param out The target writer.
      */
      public void write(PrintWriter out) throws IOException {

          /* write header with defaults */
          writeHeader(out);
      }


      /** 
      * Writes a form header out to a PrintWriter.
      *
      * @param out The target writer.
      */
      public void writeHeader(PrintWriter out) throws IOException {

          /* check if validation has been enabled */
          boolean validationsNeeded = isValidationNecessary();

          /* start tag with tagProlog */
          String prolog = this.getTagProlog();
          if (prolog != null) { out.write(prolog); }
          out.print("<form");

          /* name */
          String n = this.getName();
          if (n != null) { out.print(" name=\"" + n + "\""); }

          /* method */
          String s = this.getMethod();
          if (s != null) { out.print(" method=\"" + s + "\""); }

          /* action */
          s = this.getAction();
          // Action and target must be non-null here, or length throws NullPointerException; both
          // start as empty strings.
          if (s.length() > 0) { out.print(" action=\"" + s + "\""); }

          /* enctype */
          s = this.getEncodeType();
          if ((s != null) && (s.equalsIgnoreCase(DEFAULT_ENCODE_TYPE) == false)) { 
              out.print(" enctype=\"" + s + "\""); }

          /* target */
          s = this.getTarget();
          if (s.length() > 0) { out.print(" target=\"" + s + "\""); }

          /* onsubmit */
          if (validationsNeeded) {
              s = this.getOnSubmitFunctionName();
              // Must derive the same name as writeValidations does, or the handler would call a
              // function that is never defined.
              if (s.equalsIgnoreCase(DEFAULT_VALIDATION_FUNCTION_NAME)) {
                  s = this.getValidationFunctionName();
                  if (s.equalsIgnoreCase(DEFAULT_VALIDATION_FUNCTION_NAME)) {
                      s = s + "_" + getName(); } }
              // The handler returns the function result, so a false return cancels the submit.
              out.print(" onSubmit=\"return " + s + "(this)\""); }

          /* add any remaining default properties */
          super.write(out);

          /* end tag */
          out.println(">");
      }


      /** 
      * Checks if validation is necessary for this form.  If any
      * of the TransformationBeans within this form have invoked
      * validate(bean, VALIDATION_), then validation is necessary and
      * added to the form.
      *
      * @return True if validation is necessary.
      */
      protected boolean isValidationNecessary() {

          /* type is none by default */
          boolean rc = false;

          /* if validation is already enabled, no need to check */
          if (validationEnabled) { return validationEnabled.booleanValue(); }

          /* only check if any validations were added */
          if (validations.size() > 0) {
              if (isValidationNecessary(VALIDATE_REQUIRED) || 
                      isValidationNecessary(VALIDATE_NUMERIC) || 
                      isValidationNecessary(VALIDATE_MAXLENGTH) || 
                      isValidationNecessary(VALIDATE_MINVALUE) || 
                      isValidationNecessary(VALIDATE_MAXVALUE)) { 
                  rc = true;
                  // Caches the result, so once validations are found the flag stays on even if
                  // they are later removed.
                  setValidationEnabled(true); }
          }
          return rc;
      }

      /**
      * Write out the JavaScript functions used for form validation.
      *
      * @param out The target writer.
      */
      protected boolean writeValidations(PrintWriter out) throws IOException {

          /* output JavaScript used for performing form validations. */
          boolean rc = false;
          String tab = "   ";
          String tab2 = tab + tab;
          String tab3 = tab2 + tab;
          String formName = getName();
          if (validations.size() > 0) {
              // Generated only when some validation was registered, independent of the enabled
              // flag.
              out.println("<script language=\"JavaScript\">");
              out.println("<!--");

              /* "if" for the first check of a bean, "else if" for the rest */
              String ifClause;

              /* function for checking if selected. */
              if (isValidationNecessary(VALIDATE_REQUIRED)) {
                  rc = true;
                  out.println(tab + "// Return true if the given item is non-blank");
                  // Select lists of size one are blank when the chosen option has empty text;
                  // multi-row selects are blank when nothing is chosen.
                  out.println(tab + "function " + FUNCTION_REQUIRED + "_" + getName() + "(item) {");
                  out.println(tab + "if (item.type.substring(0,6) == \"select\") {");
                  out.println(tab2 + "if ((item.size && item.size == 1) || (!item.size))");
                  out.println(tab3 + "return (item.options[item.selectedIndex].text.length > 0)");
                  out.println(tab2 + "else");
                  out.println(tab3 + "return (item.selectedIndex > -1);");
                  out.println(tab + "}");
                  out.println(tab + "else");
                  out.println(tab2 + "return (item.value.length > 0);");
                  out.println(tab + "}\n");
              }

              /* function for checking valid number */
              if (isValidationNecessary(VALIDATE_NUMERIC)) {
                  rc = true;
                  out.println(tab + "// Return true if the given item is not numeric");
                  out.println(tab + "function " + FUNCTION_NUMERIC + "_" + formName + "(item) {");
                  // Despite the name, returns true when the value does not parse as a number, so
                  // callers test it without negation.
                  out.println(tab2 + "return (isNaN(parseFloat(item.value)));");
                  out.println(tab + "}\n");
              }

              /* function for checking maxLength */
              if (isValidationNecessary(VALIDATE_MAXLENGTH)) {
                  rc = true;
                  out.println(tab + "// Return true if the length given item is");
                  out.println(tab + "// less than the maximum");
                  out.println(tab + "function " + FUNCTION_MAXLENGTH + "_" + formName + "(item, maxLength) {");
                  out.println(tab2 + "return (item.value.length <= maxLength);");
                  out.println(tab + "}\n");
              }

              /* function for checking minvalue */
              if (isValidationNecessary(VALIDATE_MINVALUE)) {
                  rc = true;
                  out.println(tab + "// Return true if the value of the given item is");
                  out.println(tab + "// greater than, or equal to, the minimum");
                  out.println(tab + "function " + FUNCTION_MINVALUE + "_" + formName + "(item, minValue) {");
                  // parseInt truncates, so 3.9 is compared as 3 against the minimum.
                  out.println(tab2 + "return (parseInt(item.value) >= minValue);");
                  out.println(tab + "}\n");
              }

              /* function for checking maxvalue */
              if (isValidationNecessary(VALIDATE_MAXVALUE)) {
                  rc = true;
                  out.println(tab + "// Return true if the value of the given item is");
                  out.println(tab + "// less than, or equal to, the maximum");
                  out.println(tab + "function " + FUNCTION_MAXVALUE + "_" + formName + "(item, maxValue) {");
                  out.println(tab2 + "return (parseInt(item.value) <= maxValue);");
                  out.println(tab + "}\n");
              }

              /* the function that gets called */
              if (rc) {
                  out.println(tab + "// Validate fields before submitting");
                  String valName = getValidationFunctionName();
                  if (valName.equalsIgnoreCase(DEFAULT_VALIDATION_FUNCTION_NAME)) {
                      valName = valName + "_" + getName(); }
                  out.println(tab + "function " + valName + "(theForm) {");
                  out.println(tab2 + "var errStr = \"\";");
                  Enumeration enumer = validations.elements();
                  while (enumer.hasMoreElements()) {
                      FormValidationObject o = (FormValidationObject)enumer.nextElement();
                      String name = o.bean.getName();
                      String desc = o.bean.getDescription();
                      if (desc == null) { desc = name; }
                      // Reset per bean so only the first failing check for a field is reported;
                      // checks for different fields still all run.
                      ifClause = "if";
                      if ((o.type & VALIDATE_REQUIRED) != 0) {
                          out.println(tab2 + ifClause + " (!" + FUNCTION_REQUIRED + "_" + formName + "(theForm." + name + ")) {");
                          // The name and description are inserted into script strings without
                          // escaping.
                          out.println(tab3 + "errStr = errStr + \"" + desc + " " + RB.getStringResource(RB_KEY, "required.txt", getLocale()) + "\\n\";");
                          out.println(tab2 + "}");
                          ifClause = "else if"; }
                      if ((o.type & VALIDATE_NUMERIC) != 0) {
                          out.println(tab2 + ifClause + " (" + FUNCTION_NUMERIC + "_" + formName + "(theForm." + name + ")) {");
                          out.println(tab3 + "errStr = errStr + \"" + desc + " " + RB.getStringResource(RB_KEY, "numeric.txt", getLocale()) + "\\n\";");
                          out.println(tab2 + "}");
                          ifClause = "else if"; }
                      if ((o.type & VALIDATE_MAXLENGTH) != 0) {
                          out.println(tab2 + ifClause + " (!" + FUNCTION_MAXLENGTH + "_" + formName + "(theForm." + name + ", " + o.maxLength + ")) {");
                          out.println(tab3 + "errStr = errStr + \"" + desc + " " + RB.getStringResource(RB_KEY, "maxlength.txt", getLocale()) + " " + o.maxLength + "\\n\";");
                          out.println(tab2 + "}");
                          ifClause = "else if"; }
                      if ((o.type & VALIDATE_MINVALUE) != 0) {
                          out.println(tab2 + ifClause + " (!" + FUNCTION_MINVALUE + "_" + formName + "(theForm." + name + ", " + o.minValue + ")) {");
                          out.println(tab3 + "errStr = errStr + \"" + desc + " " + RB.getStringResource(RB_KEY, "minvalue.txt", getLocale()) + " " + o.minValue + "\\n\";");
                          out.println(tab2 + "}");
                          ifClause = "else if"; }
                      if ((o.type & VALIDATE_MAXVALUE) != 0) {
                          out.println(tab2 + ifClause + " (!" + FUNCTION_MAXVALUE + "_" + formName + "(theForm." + name + ", " + o.maxValue + ")) {");
                          out.println(tab3 + "errStr = errStr + \"" + desc + " " + RB.getStringResource(RB_KEY, "maxvalue.txt", getLocale()) + " " + o.maxValue + "\\n\";");
                          out.println(tab2 + "}");
                          ifClause = "else if"; }
                  }
                  // All field messages are gathered into one alert, and submission is blocked if
                  // any were added.
                  out.println(tab2 + "if (errStr.length > 0) {");
                  out.println(tab3 + "alert(errStr);");
                  out.println(tab3 + "return false;");
                  out.println(tab2 + "}");
                  out.println(tab2 + "else {");
                  out.println(tab3 + "return true;");
                  out.println(tab2 + "}");
                  out.println(tab + "}");
              }

              out.println("// -->");
              out.println("</script>\n");
          }
          return rc;
      }


      /**
      * Check if the validation type shows up in any of the
      * TransformationBeans within this form.
      *
      * @param type The type of validation to check for, e.g.,
      * VALIDATE_REQUIRED.
      */
      protected boolean isValidationNecessary(int type) {

          /* type is none by default */
          boolean rc = false;

          /* look for type */
          Enumeration enumer = validations.elements();
          while (enumer.hasMoreElements()) {
              FormValidationObject o = (FormValidationObject)enumer.nextElement();
              if ((o.type & type) != 0) { 
                  rc = true;
                  break; }
          }
          return rc;
      }


      /** 
      * Writes a form header out to a Writer.
      *
      * @param out The target writer.
      */
      public void writeHeader(Writer out) throws IOException {

          // Not flushed here, so output may remain buffered until the caller flushes the
          // underlying writer.
          writeHeader(new PrintWriter(out));
      }

      /** 
      * Writes a form header out to an OutputStream.
      *
      * @param out The target stream.
      */
      public void writeHeader(OutputStream out) throws IOException {

          /* flush so the buffered output reaches the stream */
          PrintWriter pw = new PrintWriter(out);
          writeHeader(pw);
          pw.flush();
      }


      /** 
      * Writes a form footer out to a PrintWriter.
      *
      * @param out The target writer.
      */
      public void writeFooter(PrintWriter out)
          throws IOException {

          /* output form end-tag */
          out.println("</form>");

          /* output validations */
          writeValidations(out);

          /* include TagEpilog that comes after the tag */
          String epilog = this.getTagEpilog();
          if (epilog != null) { out.write(epilog); }
      }


      /** 
      * Writes a form footer out to a Writer.
      *
      * @param out The target writer.
      */
      public void writeFooter(Writer out)
          throws IOException {

          writeFooter(new PrintWriter(out));
      }


      /** 
      * Writes a form footer out to an OutputStream.
      *
      * @param out The target stream.
      */
      public void writeFooter(OutputStream out)
          throws IOException {

          /* flush so the buffered output reaches the stream */
          PrintWriter pw = new PrintWriter(out);
          writeFooter(pw);
          pw.flush();
      }
}
