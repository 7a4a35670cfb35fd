package com.ralnoro.servlet.tbeans.tableview.html;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.servlet.tbeans.HttpConstants;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.StyleInterface;
import com.ralnoro.servlet.tbeans.tableview.AbstractBaseTableView;
import com.ralnoro.servlet.tbeans.tableview.TableCell;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Locale;

/**
 * BaseTableCell.java
 *
 * Encapsulates the rendering information for a column cell.
 * Has support for both data and header cells
 */
public abstract class BaseTableCell implements TableCell, HttpConstants, StyleInterface {

   /**
    * Prefix passed to RB.getStringResource with a message key, so this class's validation messages
    * are looked up under their own keys.
    */
   static final String RB_KEY = "BaseTableCell.";
   
   private int horizontalAlignment;
   private int verticalAlignment;
   /**
    * Column and row spans start at 1. writeBeginCell leaves the attribute out only while the value
    * is 1; any other value, including 0 or a negative one, is written as given.
    */
   private int colspan = 1;
   private int rowspan = 1;
   /**
    * A width or height of 0 means unset, since writeBeginCell writes only values above zero. An
    * absolute value wins over a percentage: width 0 with widthPercentage 50 writes width="50%",
    * while width 200 writes width="200" and ignores the percentage.
    */
   private int width;
   private int widthPercentage;
   private int height;
   private int heightPercentage;
   private boolean nowrap; 
   /**
    * The scope starts at 99. getScopeString maps 99 to no attribute, so a cell has no scope until
    * setScope is given 1 to 4.
    */
   private int scope = 99;
   private String bgcolor;
   private String customAttributes;
   private String id;
   private String headers;
   private StyleInfo styleInfo;
   private String styleClassPrefix;
   private boolean header;
   
   private Locale locale;
   
   /**
    * Both alignments start at 99. The setters accept 99 and the attribute helpers turn it into "",
    * so a new cell writes no align or valign.
    */
   public BaseTableCell() {
      horizontalAlignment = 99;
      verticalAlignment = 99;
   }

   /**
    * Sets the id attribute of the HTML tag
    *
    * @param id XHTML id.
    */
   public void setId(String id) {
      this.id = id;
   }

   /**
    * Retrieves the id attribute of the HTML tag
    *
    * @return The XHTML id.
    */
   public String getId() { 
      return id; 
   }
   
   /**
    * Sets the headers attribute of the <TD> HTML tag.
    *
    * @param headers XHTML headers attribute.
    */
   public void setHeaders(String headers) { 
      this.headers = headers; 
   }

   /**
    * Retrieves the headers attribute of the <TD> HTML tag
    *
    * @return The XHTML headers attribute.
    */
   public String getHeaders() { 
      return headers; 
   }
   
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
      // The accepted values are exactly those getHorizontalAlignmentString maps to an align value,
      // plus 99 for no attribute. Any other value throws before the field changes, so the old
      // alignment is kept.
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
         // The message comes from getLocale(), which is the JVM default while no locale has been
         // set.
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
      // 0, 1, 3 and 22 map to valign values and 99 writes nothing. Other values throw and leave
      // the field unchanged.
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
    * Sets the colspan attribute.
    *
    * @param colspan The number of columns this data spans.
    */
   public void setColSpan(int colspan) { 
      this.colspan = colspan; 
   }

   /**
    * Retrieves the colspan attribute
    *
    * @return The number of columns this data spans.
    */
   public int getColSpan() { 
      return colspan; 
   }
   
   /**
    * Sets the rowspan attribute.
    *
    * @param rowspan The number of rows this data spans.
    */
   public void setRowSpan(int rowspan) { 
      this.rowspan = rowspan; 
   }

   /**
    * Retrieves the rowspan attribute
    *
    * @return The number of rows this data spans.
    */
   public int getRowSpan() { 
      return rowspan; 
   }
   
   /**
    * Sets the default width of this column when the data is present.
    *
    * @param width The default width of the column. 
    */
   public void setWidth(int width) { 
      this.width = width; 
   }

   /**
    * Retrieves the default width of the column when the data is present.
    *
    * @return The default width of the column. 
    */
   public int getWidth() { 
      return width; 
   }
   
   /**
    * Sets the default width percentage of this column when the data is present.
    *
    * @param widthPercentage The default width of the column. 
    */
   public void setWidthPercentage(int widthPercentage) { 
      this.widthPercentage = widthPercentage; 
   }

   /**
    * Retrieves the default width percentage of the column when the data is present.
    *
    * @return The default percentage of the column. 
    */
   public int getWidthPercentage() { 
      return widthPercentage; 
   }
   
   /**
    * Sets the default height of this column when the data is present.
    *
    * @param height The default height of the column. 
    */
   public void setHeight(int height) { 
      this.height = height; 
   }

   /**
    * Retrieves the default height of this column when the data is present.
    *
    * @return The default height of the column. 
    */
   public int getHeight() { 
      return height; 
   }

   /**
    * Sets the default height percentage of this column when the data is present.
    *
    * @param heightPercentage The default height percentage of the column. 
    */
   public void setHeightPercentage(int heightPercentage) { 
      this.heightPercentage = heightPercentage; 
   }

   /**
    * Retrieves the default height percentage of this column when the data is present.
    *
    * @return The default height percentage of the column. 
    */
   public int getHeightPercentage() { 
      return heightPercentage; 
   }

   /**
    * Sets the nowrap attribute of this column.
    *
    * @param nowrap Controls whether this column wraps or not.
    */
   public void setNoWrap(boolean nowrap) { 
      this.nowrap = nowrap; 
   }

   /**
    * Retrieves whether this column wraps or not
    *
    * @return Whether this column wraps or not.
    */
   public boolean isNoWrap() { 
      return nowrap; 
   }
   
   /**
    * Sets the scope of this column
    *
    * @param scope The scope as defined by the table spec. One of the SCOPE_
    * constants.
    *
    * @throws IllegalArgumentException if an invalid scope type is passed.
    */
   public void setScope(int scope) { 
      // 1 to 4 map to row, col, rowgroup and colgroup in getScopeString, and 99 clears the scope.
      // Other values throw with the field unchanged.
      switch (scope) {
      case 99:
      case 1:
      case 2:
      case 3:
      case 4: 
         this.scope = scope;
         break;

      default:
         throw new IllegalArgumentException(
                                            RB.getStringResource(RB_KEY, "invalidScope.txt", getLocale()));
      }
      
   }
   
   /**
    * Gets the scope of this column
    *
    * @return The scope as defined by the table spec. One of the SCOPE_
    * constants. Will return the default (no scope) if the scope rule should
    * not be applied.
    */
   public int getScope() { 
      return scope; 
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
    * <t/d> tag than is offered by the set methods.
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
    * Gets the cell style information.
    *
    * @return The style object.
    */
   public StyleInfo getStyleInfo() {
      return styleInfo;
   }

   /**
    * Sets the style information for any HTML Style.
    *
    * @param styleInfo The style object.
    */
   public void setStyleInfo(StyleInfo styleInfo) {
      this.styleInfo = styleInfo;
   }

   /**
    * Sets the HTML Style for the cell.
    *
    * @param style The HTML Style attribute.
    */
   public void setStyle(String style) {
      // The StyleInfo is created on first use, so an unstyled cell keeps a null StyleInfo and
      // writeBeginCell writes no style output. Later calls change the existing object, and an
      // object given to setStyleInfo is held by reference, so those changes reach every holder of
      // it.
      if (getStyleInfo() == null) {
         setStyleInfo(new StyleInfo(null, style));
      }
      else {
         getStyleInfo().setStyle(style);
      }
   }

   /**
    * Returns the HTML Style attribute for the cell.
    *
    * @return The HTML Style attribute.
    */
   public String getStyle() {
      // Reading never creates a StyleInfo; null means nothing was set.
      if (getStyleInfo() == null) {
         return null;
      }
      else {
         return getStyleInfo().getStyle();
      }
   }

   /**
    * Set the HTML Style Class for the cell.
    *
    * @param styleClass The HTML Style Class.
    */
   public void setStyleClass(String styleClass) {
      // This uses the same lazy creation as setStyle. When a StyleInfo already exists, only its
      // class id is replaced.
      if (getStyleInfo() == null) {
         setStyleInfo(new StyleInfo(styleClass));
      }
      else {
         getStyleInfo().setClassid(styleClass);
      }
   }

   /**
    * Gets the HTML Style Class for the cell.
    *
    * @return The HTML Style Class.
    */
   public String getStyleClass() {
      if (getStyleInfo() == null) {
         return null;
      }
      else {
         return getStyleInfo().getClassid();
      }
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
    * Is this a header? If it is, then it will be wrapped in
    * <th></th> instead of <td></td>
    *
    * @return <code>true</code> if this is a header.
    */
   public boolean isHeader() { 
      return header; 
   }
   
   /**
    * Makes this a header or not. If this is a header, then it
    * will be wrapped in <th></th> instead of <td></td>
    * 
    * @param header <code>true</code> if this is a header.
    */
   public void setHeader(boolean header) { 
      this.header = header; 
   }
   
   /**
    * Writes the contents of this table cell. The wrapping TD tag is taken 
    * care of by other methods.
    *
    * @param pw The Writer, so that we can output text/html
    * @param tableView the TableView instance that we're rendering. 
    * @param dataitem The object we need to render.
    * @param id The row id.
    * @param actions The actions to render.
    */
   public abstract void write(PrintWriter pw,
                              AbstractBaseTableView tableView,
                              Object dataitem,
                              String id,
                              ActionList actions)
      throws IOException;
   
   /**
    * Writes the &lt;td&gt; tag for this cell including all its formatting
    * information.
    * 
    * @param pw The Writer, so that we can output text/html
    */
   public void writeBeginCell(PrintWriter pw)
      throws IOException {
      
      // The tag chosen here must match writeEndCell. Changing setHeader between the two calls
      // would leave a TD closed by TH, or the reverse.
      if( isHeader() ) { pw.print("<TH"); }
      else { pw.print("<TD"); }
      
      
      // The helpers return "" for 99 and for any unmapped value, so the length test drops the
      // attribute.
      String s = getHorizontalAlignmentString(getHorizontalAlignment());
      if(s != null && s.length() > 0) { pw.print(s); }
      s = getVerticalAlignmentString(getVerticalAlignment());
      if(s != null && s.length() > 0) { pw.print(s); }

      // id and headers are skipped only when null. An empty string still writes an empty attribute
      // such as id="".
      if(getId() != null) { pw.print(" id=\""); pw.print(id); pw.print("\""); }
      if(getHeaders() != null) { pw.print(" headers=\""); pw.print(headers); pw.print("\""); }
      if(getColSpan() != 1) { pw.print(" colspan=\""); pw.print(getColSpan()); pw.print("\""); }
      if(getRowSpan() != 1) { pw.print(" rowspan=\""); pw.print(getRowSpan()); pw.print("\""); }
      
      // if both are specified, width comes first
      
      if(getWidth() > 0) { pw.print(" width=\""); pw.print(getWidth()); pw.print("\""); }
      else if(getWidthPercentage() > 0) { pw.print(" width=\""); pw.print(getWidthPercentage()); pw.print("%\""); }

      if(getHeight() > 0) { pw.print(" height=\""); pw.print(getHeight()); pw.print("\""); }
      else if(getHeightPercentage() > 0) { pw.print(" height=\""); pw.print(getHeightPercentage()); pw.print("%\""); }
    
      // Written as a bare minimized attribute with no value.
      if(isNoWrap()) { pw.print(" nowrap"); }

      s = getScopeString(getScope());
      if(s != null && s.length() > 0) { pw.print(s); }
      
      if(getBgColor() != null) { pw.print(" bgcolor=\""); pw.print(getBgColor()); pw.print("\""); }

      // Custom attributes follow every attribute set above, after a single space, and come before
      // the style output. An empty string adds nothing.
      s = getCustomAttributes();
      if(s != null && s.length() > 0) { pw.print(" " + s); }
      
      // StyleInfo renders its own attributes into a fresh buffer. It receives this cell's
      // styleClassPrefix, which is null unless it was set.
      StyleInfo si = getStyleInfo();
      if (si != null) {
         pw.print(si.write(new StringBuffer(), styleClassPrefix));
      }

      // This closes only the start tag. The content from write() comes next, then writeEndCell.
      pw.print(">");
   }
   
   /**
    * Writes the end tag for this column.
    *
    * @param pw The Writer, so that we can output text/html
    */
   public void writeEndCell(PrintWriter pw)
      throws IOException {
      
      // This must mirror the TH or TD choice made in writeBeginCell.
      if( isHeader() ) { pw.print("</TH>"); }
      else { pw.print("</TD>"); }

   }

   /* private statics */
   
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
   private static String getHorizontalAlignmentString(int horizontalAlignment) {
      // The value starts as "", so 99 and any unlisted value fall through to no attribute.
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
    * Returns the specific vertical alignment HTML String for a vertical 
    * alignment value. Returns an empty String when no specific vertical
    * alignment value was set.
    *
    * @param verticalAlignment The vertical alignment the HTML String is
    *                          calculated for.
    *
    * @return A String with the respective XHTML vertical align attribute-value
    * pair.
    */
   private static String getVerticalAlignmentString(int verticalAlignment) {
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
    * Returns the scope HTML attribute for a scope value. Returns an empty
    * string when no scope is set.
    *
    * @param scope One of the SCOPE_ constants.
    *
    * @return A String with the respective XHTML scope attribute-value pair.
    */
   private static String getScopeString(int scope) {
      // 99 and any value outside 1 to 4 give "", which writes no scope.
      String retstring = "";
      switch (scope) {
      case 1:
         retstring = " scope=\"row\"";         
         break;
      case 2:
         retstring = " scope=\"col\"";         
         break;
      case 3:
         retstring = " scope=\"rowgroup\"";         
         break;
      case 4:
         retstring = " scope=\"colgroup\"";         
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
     // A null locale falls back to the JVM default on each call, so a later change to the default
     // is picked up.
     if (locale == null) {
       return Locale.getDefault();
     }
     return locale;
   }
}
