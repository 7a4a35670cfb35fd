package com.ralnoro.servlet.beans.html;

import com.ralnoro.servlet.beans.TransformationInterface;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Writer;

public interface FormInterface extends TransformationInterface {

    /* Constants used for method used for field validation. */
    public static final int VALIDATE_NONE = 0;
    /**
     * Values are bit flags that may be combined with |, e.g. VALIDATE_REQUIRED | VALIDATE_NUMERIC
     * is 3; 4 is not used.
     */
    public static final int VALIDATE_REQUIRED = 1;
    public static final int VALIDATE_NUMERIC = 2;
    public static final int VALIDATE_MAXLENGTH = 8;
    public static final int VALIDATE_MINVALUE = 16;
    public static final int VALIDATE_MAXVALUE = 32;


    /** 
    * Set the "method" of the form.
    * Typically values are either POST or GET.
    * 
    * @param   method A string describing the form's method.
    */
     void setMethod(String method);


     /** 
     * Get the "method" of the form.
     * 
     * @return  A string describing the form's method.
     */
     String getMethod(); 


     /** 
     * Set the "action", i.e., the name of the URL that this form
     * should submit to.
     * 
     * @param      action A URL or other action for the form.
     */
     void setAction(String action);


      /** 
      * Get the "action", i.e., the name of the URL that this form
      * should submit to.
      * 
      * @return  A URL or other action for the form.
      */
      String getAction();


      /** 
      * Set the "encode type" of the form.
      * Typically the only valid value is "application/x-www-form-urlcoded".
      * 
      * @param encodeType A string describing the form's encode type.
      */
       void setEncodeType(String encodeType);


       /** 
       * Get the "encode type" of the form.
       * 
       * @return The encode type of the form.
       */
       String getEncodeType();


       /** 
       * Set the name of the function used for validating
       * the elements of the form.
       * 
       * @param name The name of a JavaScript function to use for validation.
       */
       void setValidationFunctionName(String name);


       /** 
       * Get the name of the function used for validating
       * the elements of the form.
       * 
       * @return  The name of a JavaScript function to use for validation.
       */
       String getValidationFunctionName(); 


       /** 
       * Set the "OnSubmit" function, the name of the JavaScript function that should be
       * called before submitting the form.
       * 
       * @param   name The name of a JavaScript function to be called before submitting.
       */
       void setOnSubmitFunctionName(String name);


       /** 
       * Get the "OnSubmit" function, the name of the JavaScript function that should be
       * called before submitting the form.
       * 
       * @return  The name of a JavaScript function to be called before submitting.
       */
       String getOnSubmitFunctionName(); 


       /** 
       * Adds a bean to the form, requiring that it contain a
       * value at submission time.
       * 
       * @param      bean A TransformationInterface that must be non-blank.
       * @param      type One of the validation types, e.g., 
       * VALIDATE_REQUIRED, VALIDATE_NUMERIC, VALIDATE_MAXLENGTH.
       */
       void validate(TransformationInterface bean, int type);


       /** 
       * Adds a bean to the form, requiring that it contain a
       * value at submission time.
       * 
       * @param      bean A TransformationInterface that must be non-blank.
       * @param      type One of the validation types, e.g., 
       * VALIDATE_REQUIRED, VALIDATE_NUMERIC, VALIDATE_MAXLENGTH.
       * @param      arg An argument, e.g., Integer for VALIDATE_MAXLENGTH.
       */
       void validate(TransformationInterface bean, int type, Object arg);


       /** 
       * Writes a form header out to a PrintWriter.
       *
       * @param out The target writer.
       */
       void writeHeader(PrintWriter out) throws IOException;


       /** 
       * Writes a form header out to a Writer.
       *
       * @param out The target writer.
       */
       void writeHeader(Writer out) throws IOException;


       /** 
       * Writes a form header out to an OutputStream.
       *
       * @param out The target writer.
       */
       void writeHeader(OutputStream out) throws IOException;


       /** 
       * Writes a form footer out to a PrintWriter.
       *
       * @param out The target writer.
       */
       void writeFooter(PrintWriter out) throws IOException;


      /** 
      * Writes a form footer out to a Writer.
      *
      * @param out The target writer.
      */
      void writeFooter(Writer out) throws IOException;


      /** 
      * Writes a form footer out to an OutputStream.
      *
      * @param out The target writer.
      */
      void writeFooter(OutputStream out) throws IOException;
}
