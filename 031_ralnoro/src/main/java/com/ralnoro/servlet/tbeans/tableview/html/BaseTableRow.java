package com.ralnoro.servlet.tbeans.tableview.html;

import com.ralnoro.servlet.tbeans.HttpConstants;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.StyleInterface;
import com.ralnoro.servlet.tbeans.tableview.TableRowRenderer;

import java.util.Locale;

/**
 * BaseTableRow.java
 *
 * Adds alignment, color and style settings to
 * TableRowRenderer
 */
public abstract class BaseTableRow implements TableRowRenderer, HttpConstants, StyleInterface {

   /**
    * Prefix passed to RB.getStringResource with a message key for this class's validation
    * messages.
    */
   static final String RB_KEY = "BaseTableRow.";
   
   /**
    * 99 is accepted by both setters and maps to an empty attribute string, so a new row writes no
    * alignment.
    */
   private int horizontalAlignment = 99;
   private int verticalAlignment = 99;
   private String bgcolor;
   private String customAttributes;
   private boolean columnHeaderRow;
   private StyleInfo styleInfo;
   private String styleClassPrefix;

   private Locale locale;
   
   /**
    * Sets the horizontal alignment. One of the ALIGN_ constants.
    * horizontal alignment is only applied to the text in the cell.
    *
    * @param horizontalAlignment One of the ALIGN_ constants.
    *
    * @throws IllegalArgumentException if an invalid horizontal alignment is
    * specified.
    */
   public void setHorizontalAlignment(int horizontalAlignment) {
      // The valid values are those getHorizontalAlignmentString maps, plus 99. Anything else
      // throws before the field changes, with the message in the locale from getLocale.
      switch (horizontalAlignment) {
      case 0:
      case 2:
      case 4:
      case 20:
      case 21:
      case 99:
         this.horizontalAlignment = horizontalAlignment;
         break;
                     
      default:
         throw new IllegalArgumentException(
                                            RB.getStringResource(RB_KEY, "invalidAlignment.txt", getLocale()));
      }
   }

   /**
    * Retrieves the horizontal alignment. One of the ALIGN_ constants.
    *
    * @return One of the ALIGN_ constants, or default.
    */
   public int getHorizontalAlignment() { 
      return horizontalAlignment; 
   }

   /**
    * Sets the vertical alignment. One of the ALIGN_ constants.
    * vertical alignment is only applied to the text in the cell.
    *
    * @param verticalAlignment One of the ALIGN_ constants.
    *
    * @throws IllegalArgumentException if an invalid vertical alignment is
    * specified.
    */
   public void setVerticalAlignment(int verticalAlignment) {
      // 0, 1, 3 and 22 map to valign values and 99 writes none. Other values throw and leave the
      // field unchanged.
      switch (verticalAlignment) {
      case 1:
      case 0:
      case 3:
      case 22:
      case 99:
         this.verticalAlignment = verticalAlignment;
         break;
         
      default:
         throw new IllegalArgumentException(
                                            RB.getStringResource(RB_KEY, "invalidAlignment.txt", getLocale()));
      }            
   }

   /**
    * Retrieves the vertical alignment. One of the ALIGN_ constants.
    *
    * @return One of the ALIGN_ constants, or default.
    */
   public int getVerticalAlignment() { 
      return verticalAlignment; 
   }
   
   /**
    * Sets the background color for this cell. Setting to null removes the
    * background color.
    *
    * @param bgcolor The background color to use
    */
   public void setBgColor(String bgcolor) {
      this.bgcolor = bgcolor;
   }

   /**
    * Retrieves the background color for this cell. Null represents the lack
    * of specification.
    *
    * @return The background color 
    */
   public String getBgColor() { 
      return bgcolor; 
   }
   
   /**
    * Sets any custom attributes this tag might need.
    *
    * Provides a mechanism to individually add more attribute information to a
    * <tr> tag than is offered by the set methods.
    *
    * Caution should be used because attributes could be overwritten if this overlaps
    * with the attributes controlled by the other methods of this class.
    *
    * This method takes a string and appends it *as-is* to the end of the tag.
    *
    * @param customAttributes The custom attributes to append to this tag. Format is:
    * space separated attribute value pairs that are wrapped in quotes.
    */
   public void setCustomAttributes(String customAttributes) { 
      this.customAttributes = customAttributes; 
   }

   /**
    * Get any custom attributes this tag might need.  
    * 
    * See setCustomAttributes for more details.
    *
    * @return The custom attributes for this tag.
    */
   public String getCustomAttributes() { 
      return customAttributes; 
   }

   /**
    * Gets any style information that this element might need.
    *
    * @return The style object.
    */
   public StyleInfo getStyleInfo() {
      return styleInfo;
   }

   /**
    * Sets style information for any HTML Style that this element might need.
    *
    * @param styleInfo The style object.
    */
   public void setStyleInfo(StyleInfo styleInfo) {
      this.styleInfo = styleInfo;
   }

   /**
    * Sets the prefix for the HTML Class name.
    *
    * @param styleClassPrefix The prefix of the HTML class.
    */
   public void setStyleClassPrefix(String styleClassPrefix) {
      this.styleClassPrefix = styleClassPrefix;
   }
   
   /**
    * Gets the prefix for the HTML Class name.
    *
    * @return The prefix of the HTML class.
    */
   public String getStyleClassPrefix() {
      return styleClassPrefix;
   }
   
   /**
    * Sets whether this is a column header row.
    *
    * @param header true if this is a header.
    */
   public void setColumnHeaderRow(boolean header) { 
      this.columnHeaderRow = header; 
   }
   
   /**
    * Is this a column header row?
    * 
    * @return True if this is a header.
    */
   public boolean isColumnHeaderRow() { 
      return columnHeaderRow; 
   }
   
   /* protected statics */
   
   /**
    * Returns the specific horizontal alignment HTML String for a horizontal
    * alignment value. Returns an empty String when no specific horizontal
    * alignment value was set.
    * 
    * @param horizontalAlignment The horizontal alignment the HTML String is
    *                            calculated for.
    *                            
    * @return A String with the respective XHTML align attribute-value pair.
    */
   protected static String getHorizontalAlignmentString(int horizontalAlignment) {
      // This is protected so subclasses can reuse it when writing the row tag. It returns "" for
      // 99 and for any unmapped value, so callers test the length before writing.
      String retstring = "";
      switch (horizontalAlignment) {
      case 0:
         retstring = " align=\"center\"";
         break;
      case 2:
         retstring = " align=\"left\"";
         break;
      case 4:
         retstring = " align=\"right\"";
         break;
      case 20:
         retstring = " align=\"justify\"";
         break;
      case 21:
         retstring = " align=\"char\"";
         break;
      }
      
      return retstring;
   }
   
   /**
    * This is the vertical counterpart: 1 is top, 0 is middle, 3 is bottom and 22 is baseline.
    * Every other value, including 99, gives "".
    */
   protected static String getVerticalAlignmentString(int verticalAlignment) {
      String retstring = "";
      switch (verticalAlignment) {
      case 1:
         retstring = " valign=\"top\"";
         break;
      case 0:
         retstring = " valign=\"middle\"";
         break;
      case 3:
         retstring = " valign=\"bottom\"";
         break;
      case 22:
         retstring = " valign=\"baseline\"";
         break;
      }
      
      return retstring;            
   }
   
   /**
    * Sets the target locale.
    *
    * @param locale The locale to set.
    */
   public void setLocale(Locale locale) {
      this.locale = locale;
   }

   /**
    * Returns the target locale.
    * 
    * @return The target locale.
    */
   public Locale getLocale() {
     // While no locale is set, this falls back to the JVM default on each call.
     if (locale == null) {
       return Locale.getDefault();
     }
     return locale;
   }
}
