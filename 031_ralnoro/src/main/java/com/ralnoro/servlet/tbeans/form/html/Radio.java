package com.ralnoro.servlet.tbeans.form.html;

import com.ralnoro.servlet.tbeans.ComplexStyleInterface;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.form.BaseRadio;
import com.ralnoro.servlet.tbeans.models.Item;
import com.ralnoro.util.MapWithDefaults;
import com.ralnoro.util.Strings;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.swing.DefaultListModel;
import javax.swing.ListModel;

/**
 * Represents one or more radio buttons. This component normally corresponds to
 * a set of &lt;input type="radio" ...&gt; tags with the same name and provides
 * the mechanism to create the set by providing a name and a list model.
 * <p>
 * This component consists of several elements described below, each of which
 * may be styled. The following styles are supported.
 * <dl>
 * <dt>RADIO_BOX</dt>
 * <dd>This style applies to the radio button itself.</dd>
 * <dt> RADIO_LABEL</dt>
 * <dd> This style applies to the radio label (if present).</dd>
 * <dt>RADIO_CONTAINER </dt>
 * <dd>This style applies to the outer table container (if created).</dd>
 * <dt>RADIO_CONTAINER_CELL </dt>
 * <dd>This style applies to the table cell inside the outer table (if created).
 * </dd>
 * <dt> RADIO_INNER_CONTAINER </dt>
 * <dd> This style applies to the inner table (if created).</dd>
 * <dt>RADIO_INNER_CONTAINER_LABEL_CELL </dt>
 * <dd>This style applies to the table cell containing the label (if created).
 * </dd>
 * <dt> RADIO_INNER_CONTAINER_RADIO_CELL </dt>
 * <dd> This style applies to the table cell containing the radio button (if
 * created).</dd>
 * </dl>
 */
public class Radio extends BaseRadio implements RadioStyleKeysInterface, ComplexStyleInterface {

   /**
    * The individual style info.
    */
   private StyleInfo componentStyle;

   /**
    * The map of styles used by the radio.
    */
   private MapWithDefaults componentStyleMap;

   /**
    * A flag indicating whether this radio will set defaults for radio containers
    * (when creating HTML tags).
    *
    * @see #setContainerDefaults(boolean)
    *
    */
   private boolean setContainerDefaults;

   /**
    * A default style map for all radios.
    */
   private static final HashMap defaultStyleMap = new HashMap();
   
   private static final ImmutableStyleInfo RadioBoxStyle = new ImmutableStyleInfo();
   private static final ImmutableStyleInfo RadioLabelStyle = new ImmutableStyleInfo();
   private static final ImmutableStyleInfo RadioContainerStyle = new ImmutableStyleInfo();
   private static final ImmutableStyleInfo RadioContainerCellStyle = new ImmutableStyleInfo();
   private static final ImmutableStyleInfo RadioInnerContainerStyle = new ImmutableStyleInfo();
   private static final ImmutableStyleInfo RadioInnerContainerLabelCellStyle = new ImmutableStyleInfo();
   private static final ImmutableStyleInfo RadioInnerContainerRadioCellStyle = new ImmutableStyleInfo();

   // initialize the default style map
   private synchronized static void setupDefaultStyleMap()
   {
      // Fills the shared map only once; the method is synchronized so concurrent constructors
      // cannot interleave puts. Every instance's MapWithDefaults falls back to this map, so the
      // seven keys always resolve to a style even when an instance never sets them.
      if(defaultStyleMap.size() == 0){
         defaultStyleMap.put("RADIO_BOX",RadioBoxStyle);
         defaultStyleMap.put("RADIO_LABEL",RadioLabelStyle);
         defaultStyleMap.put("RADIO_CONTAINER",RadioContainerStyle);
         defaultStyleMap.put("RADIO_CONTAINER_CELL",RadioContainerCellStyle);
         defaultStyleMap.put("RADIO_INNER_CONTAINER",RadioInnerContainerStyle);
         defaultStyleMap.put("RADIO_INNER_CONTAINER_LABEL_CELL",RadioInnerContainerLabelCellStyle);
         defaultStyleMap.put("RADIO_INNER_CONTAINER_RADIO_CELL",RadioInnerContainerRadioCellStyle);         
      }
   }
   /**
    * Constructs a Radio with a unique name and an empty model.
    *
    * @see #setName
    * @see #setModel
    */
   public Radio()
   {
      this(Util.getName("Radio"), new DefaultListModel());
   }

   /**
    * Constructs a Radio associated with the specified name and model.
    */
   public Radio(String name, ListModel model)
   {
      setupDefaultStyleMap();
      // Each instance gets its own overlay map, so a put from setStyle or setStyleClass lands
      // there and the shared default map is left unchanged.
      componentStyleMap = new MapWithDefaults(defaultStyleMap);
      setName(name);
      // The id doubles as the prefix for each button id, so button 0 of a radio named "r" gets id
      // "r0" and labels point at it with for="r0".
      setId(name);
      setModel(model);
      // A single StyleInfo is shared by every key written through setStyle and setStyleClass, so a
      // later call on one key changes the style seen under every key that already holds it.
      componentStyle = new StyleInfo();
      setContainerDefaults = false;
   }

   /**
    * Gets the map of styles for this component.
    * <p>
    * This map always contains the following styles...
    * <ul>
    * <li>RADIO_BOX </li>
    * <li>RADIO_LABEL</li>
    * <li>RADIO_CONTAINER</li>
    * <li>RADIO_CONTAINER_CELL</li>
    * <li>RADIO_INNER_CONTAINER</li>
    * <li>RADIO_INNER_CONTAINER_LABEL_CELL</li>
    * <li>RADIO_INNER_CONTAINER_RADIO_CELL</li>
    * </ul>
    *
    * @return the map of styles for this component.
    */
   public java.util.Map getStyleMap()
   {
      return componentStyleMap;
   }

   /**
    * Sets the style information for this component.
    *
    * @param style The style in HTML format.
    */
   public void setStyle(String style)
   {
      setStyle(getStyleMap(), "RADIO_BOX", style);
   }

   /**
    * Mutates the shared componentStyle rather than creating a new StyleInfo, so a class set
    * earlier through setStyleClass is kept alongside the new inline style.
    */
   private void setStyle(java.util.Map map, String key, String style)
   {
      componentStyle.setStyle(style);
      map.put(key, componentStyle);
   }

   /**
    * Sets the CSS class id for this component.
    *
    * @param classid The CSS class id.
    */
   public void setStyleClass(String classid)
   {
      setStyleClass(getStyleMap(), "RADIO_BOX", classid);
   }

   private void setStyleClass(java.util.Map map, String key, String classid)
   {
      componentStyle.setClassid(classid);
      map.put(key, componentStyle);
   }

   /**
    * Returns the style for this component.
    *
    * @return The style information.
    */
   public String getStyle()
   {
      return getStyle(getStyleMap(),"RADIO_BOX");
   }

   private String getStyle(java.util.Map map, String key)
   {
      // A null entry yields null instead of an exception; a non-StyleInfo value put into the map
      // by a caller would throw ClassCastException here.
      StyleInfo style = (StyleInfo)map.get(key);
      if(style == null)return null;
      return style.getStyle();
   }

   /**
    * Gets the CSS class id for this component.
    *
    * @return The CSS class id.
    */
   public String getStyleClass()
   {
      return getStyleClass(getStyleMap(), "RADIO_BOX");
   }

   private String getStyleClass(java.util.Map map, String key)
   {
      StyleInfo style = (StyleInfo)map.get(key);
      if(style == null)return null;
      return style.getClassid();
   }

   /**
    * Sets a flag that indicates whether this component will set defaults for
    * radio containers (generated tags for outer table, inner table, outer table
    * cell, etc.). Typical defaults would be ...
    * <ul>
    * <li>border="0"</li>
    * <li>cellpadding="0"</li>
    * <li>cellspacing="0" (outer) 1 (inner)</li>
    * </ul>
    * <p>
    * Explicit style settings may be set for any table or table cells in use ...
    * <ul>
    * <li>RADIO_CONTAINER</li>
    * <li>RADIO_CONTAINER_CELL</li>
    * <li>RADIO_INNER_CONTAINER</li>
    * <li>RADIO_INNER_CONTAINER_LABEL_CELL</li>
    * <li>RADIO_INNER_CONTAINER_RADIO_CELL</li>
    * </ul>
    *
    * @param set Whether containers defaults should be set.
    *
    * @see #isContainerDefaults
    */

   public void setContainerDefaults(boolean set)
   {
      setContainerDefaults = set;
   }

   /**
    * Returns the current state of the container default settings flag (see
    * {@link #setContainerDefaults}).
    *
    */
   public boolean isContainerDefaults()
   {
      return setContainerDefaults;
   }

   /**
    * Writes this component to the specified response writer.
    *
    * @param out The output client document writer.
    */
   public void write(PrintWriter out) throws IOException
   {
      // An invisible radio writes nothing at all, not even the prolog or epilog, but still
      // releases its resources.
      if(!isVisible()){
         cleanUpResources();
         return;
      }
      StringBuffer labelCellContent = new StringBuffer();
      StringBuffer buttonCellContent = new StringBuffer();
      StringBuffer labelRow = new StringBuffer();
      StringBuffer buttonRow = new StringBuffer();
      buttonCellContent.delete(0, buttonCellContent.length());
      labelCellContent.delete(0, labelCellContent.length());
      labelRow.delete(0, labelRow.length());
      buttonRow.delete(0, buttonRow.length());
      
      String tagProlog = getTagProlog();
      if (tagProlog != null)
         out.write(tagProlog);
      
      ListModel model       = getModel();
      ListModel descrModel  = getDescriptionModel();
      // Without a separate description model the values themselves serve as the label text.
      if (descrModel == null) {
         descrModel = model;
      }
      String userAgent = null;
      HttpServletRequest request = getRequest();
      if ( request != null ) {
         userAgent = request.getHeader("USER-AGENT");
         if ( userAgent == null ) {
            userAgent = "?";
         } else if ( userAgent.indexOf("Elaine") > -1 || userAgent.indexOf("AvantGo") > -1  ) {
            userAgent = "PALM";
         } 
      }
      String BREAK = "";
      if ( isBreak() ){
         BREAK = "<br />";
      }
 
      String baseAttrs = "";
      StringWriter sstr = new StringWriter();
      // The base class output is captured once as a string and appended to every button, so shared
      // attributes repeat identically on each input.
      super.write(new PrintWriter(sstr));
      baseAttrs = sstr.toString();
      String styleKey = "";
      StyleInfo style = null;
      String className = "";
      String cssStyle = "";
      java.util.Map map = getStyleMap();
      
      // The label orientation of the radios determines whether we
      // will need to use a table in the generated HTML
      if (true == getHorizontalAlignment()
         || 4 != getLabelOrientation()
         && getLabelOrientation() > 0) {
         out.print("<TABLE CLASS=\"");
         styleKey = "RADIO_CONTAINER";
         style = (StyleInfo)map.get(styleKey);
         if (style != null) {
            className = style.getClassid();
            if (className != null && className.length() > 0)
               out.print(className);
         }
         out.print("\"");
         if (true == isContainerDefaults())
            out.println(" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">");
         else 
            out.println(" >");
         out.print("<TR><TD CLASS=\"");
         styleKey = "RADIO_CONTAINER_CELL";
         style = (StyleInfo)map.get(styleKey);
         if (style != null) {
            className = style.getClassid();
            if (className != null && className.length() > 0)
               out.print(className);
         }
         out.println("\">");
         out.print("<table CLASS=\"");
         styleKey = "RADIO_INNER_CONTAINER";
         style = (StyleInfo)map.get(styleKey);
         if (style != null) {
            className = style.getClassid();
            if (className != null && className.length() > 0)
               out.print(className);
         }
         out.print("\"");
         if (true == isContainerDefaults())
            out.println(" border=\"0\" cellspacing=\"1\" cellpadding=\"0\">");
         else 
            out.println(" >");
   
         // Orientations -1, 1 and 3 put labels and buttons in separate rows; 2 and 4 share one
         // row, so only buttonRow is opened.
         if (-1 == getLabelOrientation()
          || 1  == getLabelOrientation()
          || 3  == getLabelOrientation()) {
            labelRow.append("<tr>");
            buttonRow.append("<tr>");
         }
         if (2 == getLabelOrientation()
            || 4 == getLabelOrientation())   {
            buttonRow.append("<tr>");
         }
      }
      int index;
      int listSize;
      String value="";
      String descr="";
      String escapedValue;
      String escapedDescr;
      boolean checked = false;
      boolean alreadySelected = false;
      // An empty model yields no buttons; the table wrapper, if any, is still written.
      listSize = model.getSize();

      char[]   specialChars = new char[]    {'&', '<', '>', '"'};
      String[] replacement  = new String[]  {"&amp;", "&lt;", "&gt;", "&quot;"};

      // Item elements supply their own value and text. Other elements use toString for the value
      // and the description model at the same index for the text; a shorter description model
      // leaves the text empty because the lookup exception is swallowed.
      for (index = 0; index <= listSize -1 ;index++) {
         String csValue = "";
         String text = "";
         value = "";
         descr = "";
         if ( model.getElementAt(index) instanceof Item ) {
            Item item = (Item)model.getElementAt(index);
            csValue = item.getValue();
            text = item.getText();
         } else {
            csValue = model.getElementAt(index).toString();
            try {
               text = descrModel.getElementAt(index).toString();
            } catch (Exception e) {
            }
         }

         //special case where both are populated   
         if ( csValue != null && csValue.length() > 0 ) {
            value = csValue;
            if ( text != null && text.length() >= 1 ) {
               descr = text;
            } else {
               descr = value;
            }
         } else{ //value is trivial
            if ( text != null && text.length() > 0 ) {
               descr = text;
               if ( csValue == null || csValue.length() < 1 ) {
                  value = descr;
               }
            }  
         }

         // replace markup characters and quotes with entities
         escapedValue = Strings.replace(value, specialChars, replacement);
         // Value and label are entity-escaped, but event handler strings from Item are appended
         // unescaped.
         escapedDescr = Strings.replace(descr, specialChars, replacement);

         // Horizontal layout collects each radio into cells that are buffered into rows and
         // written after the loop. Vertical layout writes each radio straight to the output as it
         // goes.
         if (true == getHorizontalAlignment()) {
            labelCellContent.append("<td CLASS=\"");
            styleKey = "RADIO_INNER_CONTAINER_LABEL_CELL";
            style = (StyleInfo)map.get(styleKey);
            if (style != null) {
               className = style.getClassid();
               if (className != null && className.length() > 0)
                  labelCellContent.append(className);
            }
            labelCellContent.append("\"");
            labelCellContent.append(">");
            labelCellContent.append("<label for='" + getId() + index + "'");
            styleKey = "RADIO_LABEL";
            style = (StyleInfo)map.get(styleKey);
            if (style != null) {
               cssStyle = style.getStyle();
               className = style.getClassid();
               if (className != null && className.length() > 0)
                  labelCellContent.append(" class=\"" + className + "\"");
               if (cssStyle != null && cssStyle.length() > 0)
                  labelCellContent.append(" style=\"" + cssStyle + "\"");
            }
            labelCellContent.append(">");
            labelCellContent.append(escapedDescr.trim());
            labelCellContent.append("</label>");
            labelCellContent.append("</td>");
            buttonCellContent.append("<td CLASS=\"");
            styleKey = "RADIO_INNER_CONTAINER_RADIO_CELL";
            style = (StyleInfo)map.get(styleKey);
            if (style != null) {
               className = style.getClassid();
               if (className != null && className.length() > 0)
                  buttonCellContent.append(className);
            }
            buttonCellContent.append("\"");
            buttonCellContent.append(">");
            buttonCellContent.append("<input type=\"radio\" ");
            buttonCellContent.append("id=\"" + getId() + index + "\" ");
            buttonCellContent.append("name=\"" + getName() + "\"" + " value=\"" + escapedValue + "\"");
            
            // Only the first matching radio is checked, so duplicates in the model or several
            // matching selections still produce at most one checked button. Index matches are
            // tried before value matches.
            if (false == alreadySelected){
               // first check the index
               checked = isSelected(index);
               if(!checked)
                  // then try the value
                  checked = isSelected(value);
               if (true == checked) {
                  buttonCellContent.append(" checked=\"checked\" ");
                  alreadySelected = true;
               }
            }
            buttonCellContent.append(baseAttrs);
            if ( model.getElementAt(index) instanceof Item ) {
               Item item = (Item)model.getElementAt(index);
               String val = item.getOnBlur();
               if ( val != null && val.length() > 0 ) {
                  buttonCellContent.append(" onBlur=\"" + val + "\"");
               }
               val = item.getOnChange();
               if ( val != null && val.length() > 0 ) {
                  buttonCellContent.append(" onChange=\"" + val + "\"");
               }
               val = item.getOnClick();
               if ( val != null && val.length() > 0 ) {
                  buttonCellContent.append(" onClick=\"" + val + "\"");
               }
               val = item.getOnFocus();
               if ( val != null && val.length() > 0 ) {
                  buttonCellContent.append(" onFocus=\"" + val + "\"");
               }
               val = item.getOnKeyDown();
               if ( val != null && val.length() > 0 ) {
                  buttonCellContent.append(" onKeyDown=\"" + val + "\"");
               }
               val = item.getOnKeyPress();
               if ( val != null && val.length() > 0 ) {
                  buttonCellContent.append(" onKeyPress=\"" + val + "\"");
               }
               val = item.getOnKeyUp();
               if ( val != null && val.length() > 0 ) {
                  buttonCellContent.append(" onKeyUp=\"" + val + "\"");
               }
               val = item.getOnMouseDown();
               if ( val != null && val.length() > 0 ) {
                  buttonCellContent.append(" onMouseDown=\"" + val + "\"");
               }
               val = item.getOnMouseOut();
               if ( val != null && val.length() > 0 ) {
                  buttonCellContent.append(" onMouseOut=\"" + val + "\"");
               }
               val = item.getOnMouseOver();
               if ( val != null && val.length() > 0 ) {
                  buttonCellContent.append(" onMouseOver=\"" + val + "\"");
               }
               val = item.getOnMouseUp();
               if ( val != null && val.length() > 0 ) {
                  buttonCellContent.append(" onMouseUp=\"" + val + "\"");
               }
            }
            if (false == isEnabled())
               buttonCellContent.append(" disabled=\"DISABLED\"");
            buttonCellContent.append(" />");
            buttonCellContent.append("</td>");
            if (false == isLabelVisible()) {
                   buttonRow.append(buttonCellContent);
            } else {
               int actualLabelOrientation = getLabelOrientation();
               
               // if the orientation is not set, the default label
               // orientation is used.
               if (actualLabelOrientation < 0)
                  actualLabelOrientation = 1;
               if (actualLabelOrientation == 1
                || actualLabelOrientation == 3) {
                     labelRow.append(labelCellContent);
                     buttonRow.append(buttonCellContent);
               } else if (actualLabelOrientation == 2) {
                     buttonRow.append(labelCellContent);
                     buttonRow.append(buttonCellContent);
               } else if (actualLabelOrientation == 4) {
                     buttonRow.append(buttonCellContent);
                     buttonRow.append(labelCellContent);
               }
            }
            // Cell buffers are reused per radio, so they must be cleared before the next index or
            // earlier cells would be appended again.
            buttonCellContent.delete(0, buttonCellContent.length());
            labelCellContent.delete(0, labelCellContent.length());            
         } else {
            buttonCellContent.append("<input type=\"radio\" ");
            buttonCellContent.append("id=\"" + getId() + index + "\" ");
            buttonCellContent.append("name=\"" + getName() + "\"");
            buttonCellContent.append(" value=\"" + escapedValue + "\"");
            if (false == alreadySelected) {
               // first check the index
               checked = isSelected(index);
               if(!checked)
                  // then try the value
                  checked = isSelected(value);
               if (true == checked) {
                  buttonCellContent.append(" checked=\"checked\"");
                  alreadySelected = true;
               }
            }
            buttonCellContent.append(baseAttrs);
            if ( model.getElementAt(index) instanceof Item ) {
               Item item = (Item)model.getElementAt(index);
               String val = item.getOnBlur();
               if ( val != null && val.length() > 0 ) {
                  buttonCellContent.append(" onBlur=\"" + val + "\"");
               }
               val = item.getOnChange();
               if ( val != null && val.length() > 0 ) {
                  buttonCellContent.append(" onChange=\"" + val + "\"");
               }
               val = item.getOnClick();
               if ( val != null && val.length() > 0 ) {
                  buttonCellContent.append(" onClick=\"" + val + "\"");
               }
               val = item.getOnFocus();
               if ( val != null && val.length() > 0 ) {
                  buttonCellContent.append(" onFocus=\"" + val + "\"");
               }
               val = item.getOnKeyDown();
               if ( val != null && val.length() > 0 ) {
                  buttonCellContent.append(" onKeyDown=\"" + val + "\"");
               }
               val = item.getOnKeyPress();
               if ( val != null && val.length() > 0 ) {
                  buttonCellContent.append(" onKeyPress=\"" + val + "\"");
               }
               val = item.getOnKeyUp();
               if ( val != null && val.length() > 0 ) {
                  buttonCellContent.append(" onKeyUp=\"" + val + "\"");
               }
               val = item.getOnMouseDown();
               if ( val != null && val.length() > 0 ) {
                  buttonCellContent.append(" onMouseDown=\"" + val + "\"");
               }
               val = item.getOnMouseOut();
               if ( val != null && val.length() > 0 ) {
                  buttonCellContent.append(" onMouseOut=\"" + val + "\"");
               }
               val = item.getOnMouseOver();
               if ( val != null && val.length() > 0 ) {
                  buttonCellContent.append(" onMouseOver=\"" + val + "\"");
               }
               val = item.getOnMouseUp();
               if ( val != null && val.length() > 0 ) {
                  buttonCellContent.append(" onMouseUp=\"" + val + "\"");
               }
            }
            if (false == isEnabled())
               buttonCellContent.append(" disabled=\"DISABLED\"");
            if (false == isLabelVisible()) {
               buttonCellContent.append("></input>" + BREAK);
               out.println(buttonCellContent);
            } else {
               value = escapedDescr.trim();
               style = (StyleInfo) map.get("RADIO_LABEL");
               // The style is dereferenced before the null test below, so the null check does not
               // protect these two calls.
               cssStyle = style.getStyle();
               className = style.getClassid();
               int labelOrientation = getLabelOrientation();
               // In vertical layout an unset orientation means 4, label inline after the button,
               // which matches the case where no table was opened.
               if (labelOrientation < 0)
                  labelOrientation = 4;
               if (labelOrientation == 4) {
                     buttonCellContent.append("><label for=\""
                     + getId() + index +"\"");
                     if (null != style) {
                        if (className != null && className.length() > 0)
                        buttonCellContent.append(" class=\"" + className + "\"");
                        if (cssStyle != null && cssStyle.length() > 0)
                        buttonCellContent.append(" style=\"" + cssStyle + "\"");
                     }
                     buttonCellContent.append(">" +
                     value + "</label></input>" + BREAK);
                     out.println(buttonCellContent);
               } else {
                  buttonCellContent.append("></input>");
                  labelCellContent.append("<label for=\""
                  + getId() + index +"\"");
                  if (className != null && className.length() > 0)
                  labelCellContent.append(" class=\"" + className + "\" ");
                  if (cssStyle != null && cssStyle.length() > 0)
                  labelCellContent.append(" style=\"" + cssStyle + "\"");
                  labelCellContent.append(">" + value + "</label>");
                  // Each radio gets its own rows in the inner table: label over button for 1, side
                  // by side for 2, button over label for 3.
                  if (labelOrientation == 1) {
                     out.println("<tr><td>" + labelCellContent + "</td></tr>");
                     out.println("<tr><td>" + buttonCellContent + "</td></tr>");
                  } else if (labelOrientation == 2) {
                     out.println("<tr><td>" + labelCellContent + "</td><td>"
                      + buttonCellContent + "</td></tr>");
                  } else if (labelOrientation == 3) {
                     out.println("<tr><td>" + buttonCellContent + "</td></tr>");
                     out.println("<tr><td>" + labelCellContent + "</td></tr>");
                  }
               }
            }
            buttonCellContent.delete(0, buttonCellContent.length());
            labelCellContent.delete(0, labelCellContent.length());
         }

      }
      if (true == getHorizontalAlignment()) {
         buttonRow.append("</tr>");
         labelRow.append("</tr>");
         if (false == this.isLabelVisible()) {
            out.println(buttonRow);
         } else {
            int actualLabelOrientation = getLabelOrientation();
            
            // if the orientation is not set, the default label
            // orientation is used.
            if (actualLabelOrientation < 0)
               actualLabelOrientation = 1;
            // Labels for 2 and 4 were already placed inside buttonRow, so only that row is written
            // for them.
            if (actualLabelOrientation == 1) {
                  out.println(labelRow);
                  out.println(buttonRow);
            } else if (actualLabelOrientation == 2
                    || actualLabelOrientation == 4) {
                  out.println(buttonRow);
            } else if (actualLabelOrientation == 3) {
                  out.println(buttonRow);
                  out.println(labelRow);
            }
         }
      }
      
      // The label orientation of the radios determines whether we
      // will need to use a table in the generated HTML  
      if (true == getHorizontalAlignment()
         || 4 != getLabelOrientation()
         && getLabelOrientation() > 0) {      
         out.println("</table>");
         out.println("</TD></TR>");
         out.println("</TABLE>");
         // These buffers are local to this call, so clearing them has no effect beyond this
         // method.
         labelRow.delete(0, labelRow.length());
         buttonRow.delete(0, buttonRow.length());
      }

      String tagEpilog = getTagEpilog();
      if (tagEpilog != null)
         out.write(tagEpilog);

      // Resources are released on every completed write, matching the invisible early return.
      cleanUpResources();
   }
}
