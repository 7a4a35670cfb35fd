package com.ralnoro.servlet.beans.mddbtable.html;

import com.ralnoro.servlet.beans.BaseTransformation;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * Writes the OK and Cancel buttons under a separator line for the selector forms. buttonType
 * "ALL", "OK" or "CANCEL" (any case) picks which buttons appear; any other value writes only the
 * line.
 */
public class SelectorButtons extends BaseTransformation
{
   static final String RB_KEY  = "SelectorButtons.";

   private String okAction       = null;
   private String cancelAction   = null;
   /**
    * OK submits the form by default, while Cancel is a plain button that does nothing unless an
    * action is set.
    */
   private String okType         = "submit";
   private String cancelType     = "button";
   private String buttonType     = "ALL";
   private String styleClassPrefix = "";

   /**
    * Constructor.
    */
   public SelectorButtons()
   {
      super();
      setName("buttons");
   }

   /**
    * write ok and cancel buttons into transformation
    * @param out the PrintWriter to write results onto
    * @throws IOException thrown if errors occurs during output
    */
   public void write(PrintWriter out) throws IOException
   {
      // Reads through the getters so a subclass overriding them decides the actions used here.
      okAction = getOkAction();
      cancelAction = getCancelAction();

      out.println("<hr class=\""+getStyleClassPrefix()+"mdselectorLine\">");

      if( buttonType.toUpperCase().equals("ALL") ||
          buttonType.toUpperCase().equals("OK"))
      {
         if(okAction != null) {
            out.println("<input type=\""+okType+"\" class=\""+
                    getStyleClassPrefix()+"mdselectorButton\" value=\"" +
                        RB.getStringResource(RB_KEY,"ok.txt",getLocale())+"\"");
            // The action is inserted raw into a double-quoted handler, so it must not contain
            // unescaped double quotes. It runs on both click and key press.
            out.println("   onClick=\"" + okAction + ";\"");
            out.println("   onKeyPress=\"" + okAction + "\">&nbsp;");
         } else
            out.print("<input type=\""+okType+"\" class=\""+
                    getStyleClassPrefix()+"mdselectorButton\" value=\"" +
                        RB.getStringResource(RB_KEY,"ok.txt",getLocale())+"\">&nbsp;");
      }

      if( buttonType.toUpperCase().equals("ALL") ||
          buttonType.toUpperCase().equals("CANCEL"))
      {
         if(cancelAction != null) {
            out.println("<input type=\""+cancelType+"\" class=\""+
                     getStyleClassPrefix()+"mdselectorButton\" value=\"" +
                        RB.getStringResource(RB_KEY,"cancel.txt",getLocale())+"\"");
            out.println("   onClick=\"" + cancelAction + ";\"");
            out.println("   onKeyPress=\"" + cancelAction + "\">");
         } else
            out.print("<input type=\""+cancelType+"\" class=\""+
                     getStyleClassPrefix()+"mdselectorButton\" value=\"" +
                        RB.getStringResource(RB_KEY,"cancel.txt",getLocale())+"\">");
      }
   }

   /**
    * getOkAction
    * @return String
    */
   public String getOkAction() {
      return okAction;
   }

   /**
    * setOkAction
    * @param value String
    */
   public void setOkAction( String value )
   {
      okAction = value;
   }

   /**
    * getOkType
    * @return String
    */
   public String getOkType() {
      return okType;
   }

   /**
    * setOkType
    * @param value String
    */
   public void setOkType( String value ) {
      okType = value;
   }

   /**
    * getCancelType
    *
    * @return String
    */
   public String getCancelType() {
      return cancelType;
   }

   /**
    * setCancelType
    *
    * @param value String
    */
   public void setCancelType(String value) {
      cancelType = value;
   }

   /**
    * getCancelAction
    * @return String
    */
   public String getCancelAction() {
      return cancelAction;
   }

   /**
    * setCancelAction
    * @param value String
    */
   public void setCancelAction( String value )
   {
      cancelAction = value;
   }

   /**
    * getButtonType
    * @return String
    */
   public String getButtonType() {
      return buttonType;
   }

   /**
    * setButtonType
    * @param value String
    */
   public void setButtonType( String value )
   {
      buttonType = value;
   }

   /**
    * setStyleClassPrefix
    * @param styleClassPrefix the prefix put before the style class names
    */
   public void setStyleClassPrefix(String styleClassPrefix) {
      this.styleClassPrefix = styleClassPrefix;
   }

   /**
    * getStyleClassPrefix
    * @return the prefix put before the style class names
    */
   public String getStyleClassPrefix() {
      return styleClassPrefix;
   }

} // End of class definition SelectorButtons
