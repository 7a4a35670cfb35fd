package com.ralnoro.servlet.tbeans.form.html;

import com.ralnoro.servlet.tbeans.ComplexStyleInterface;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.form.BaseCheckBox;
import com.ralnoro.util.MapWithDefaults;
import com.ralnoro.util.Strings;
import com.ralnoro.util.Util;

import java.beans.PropertyDescriptor;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Renders an HTML checkbox together with its label. Optionally, it also submits a substitute value
 * when the box is left unchecked, by managing a hidden input of the same name.
 */
public class CheckBox extends BaseCheckBox implements CheckBoxStyleKeysInterface, ComplexStyleInterface  {  

  private boolean submitUncheckedValue;
  private String uncheckedValue;
  private Method setMethod;
  private Method getMethod;

  private StyleInfo componentStyle;
  private MapWithDefaults componentStyleMap;
  /**
   * This map is shared by every instance. Each instance wraps it in its own MapWithDefaults, so a
   * local style setting overrides the shared default for that instance only.
   */
  private static final HashMap defaultStyleMap = new HashMap();
  private static final ImmutableStyleInfo CheckBoxStyle = new ImmutableStyleInfo();
  private static final ImmutableStyleInfo CheckBoxLabelStyle = new ImmutableStyleInfo();

  /**
   * The method is synchronized and checks for an empty map so that concurrent first constructions
   * fill the shared map only once.
   */
  private static synchronized void setupDefaultStyleMap() {
    if(defaultStyleMap.size() == 0) {
      defaultStyleMap.put("CHECKBOX_BOX", CheckBoxStyle);
      defaultStyleMap.put("CHECKBOX_LABEL", CheckBoxLabelStyle);
    }
  }

  /**
   * Creates a new CheckBox.
   */
  public CheckBox() {
    super();
    setupDefaultStyleMap();
    componentStyleMap = new MapWithDefaults(defaultStyleMap);
    setName("CHECKBOX");
    setId(Util.getName("CheckBox"));
    // By default, unchecked boxes submit nothing, and "off" is the value that would be sent if
    // that option is switched on.
    setUncheckedValue("off");
    setSubmitUncheckedValue(false);
    componentStyle = new StyleInfo();
  }

  /**
   * Creates a new CheckBox named <code>name</code>.
   *
   * @param  name  name used to identify this CheckBox and associate it with a 
   * label.
   */
  public CheckBox(String name) {
    super();
    setupDefaultStyleMap();
    componentStyleMap = new MapWithDefaults(defaultStyleMap);
    setName(name);
    setId(Util.getName("CheckBox"));
    setUncheckedValue("off");
    setSubmitUncheckedValue(false);
    componentStyle = new StyleInfo();
  }

  /**
   * Creates a new CheckBox named <code>name</code> with the text atached to this
   * CheckBox, <code>text</code>.
   *
   * @param  name  name used to identify this CheckBox and associate it with a 
   * label.
   * @param  text  text displayed to the user and used to assign a label to this
   * CheckBox.
   */
  public CheckBox(String name, String text) {
    super();
    setupDefaultStyleMap();
    componentStyleMap = new MapWithDefaults(defaultStyleMap);
    setName(name);
    setId(Util.getName("CheckBox"));
    setText(text);
    setUncheckedValue("off");
    setSubmitUncheckedValue(false);
    componentStyle = new StyleInfo();
  }

  /**
   * Creates a new CheckBox named <code>name</code> with the text attached to 
   * this CheckBox, <code>text</code>.  If the <code>selectedFlag</code> is
   * <code>true</code>, the CheckBox is initialized to selected, otherwise it is
   * initialized as de-selected.
   *
   * @param  name  name used to identify this CheckBox and associate it with a 
   * label.
   * @param  text  text displayed to the user and used to assign a label to this
   * CheckBox.
   * @param  selectedFlag  if <code>true</code>, this CheckBox is initialized in
   * the selected state.
   */
  public CheckBox(String name, String text, boolean selectedFlag) {
    super();
    setupDefaultStyleMap();
    componentStyleMap = new MapWithDefaults(defaultStyleMap);
    setName(name);
    setId(Util.getName("CheckBox"));
    setText(text);
    setSelected(selectedFlag);
    setUncheckedValue("off");
    setSubmitUncheckedValue(false);
    componentStyle = new StyleInfo();
  }

  /**
   * Creates a new CheckBox named <code>name</code> with the text attached to 
   * this CheckBox, <code>text</code>.  If the <code>selectedFlag</code> is
   * <code>true</code>, the CheckBox is initialized to selected, otherwise it is
   * initialized as de-selected.  The value associated with this Checkbox, 
   * <code>value</code> is the &quot;raw&quot; value that is associated with the
   * user&#39;s launching of the form.
   *
   * @param  name  name used to identify this CheckBox and associate it with a 
   * label.
   * @param  text  text displayed to the user and used to assign a label to this
   * CheckBox.
   * @param  selectedFlag  if <code>true</code>, this CheckBox is initialized in
   * the selected state.
   * @param  value the actual value of this CheckBox - not the displayed text.
   */
  public CheckBox(String name, String text, boolean selectedFlag, String value) {
    super();
    setupDefaultStyleMap();
    componentStyleMap = new MapWithDefaults(defaultStyleMap);
    setName(name);
    setId(Util.getName("CheckBox"));
    setText(text);
    setSelected(selectedFlag);
    setValue(value);
    setUncheckedValue("off");
    setSubmitUncheckedValue(false);
    componentStyle = new StyleInfo();
  }

  /**
   * Creates a new CheckBox named <code>name</code> with the text attached to 
   * this CheckBox, <code>text</code>.  If the <code>selectedFlag</code> is
   * <code>true</code>, the CheckBox is initialized to selected, otherwise it is
   * initialized as de-selected.  The value associated with this Checkbox, 
   * <code>value</code> is the &quot;raw&quot; value that is associated with the
   * user&#39;s launching of the form.  If the <code>submitUnchecked</code> flag 
   * is <code>true</code>, then this Checkbox will be submitted whether it is 
   * checked or not.  If this flag is <code>false</code>, then this Checkbox 
   * will only be submitted if it is checked and the value submitted will be 
   * <code>value</code>.  If this flag is <code>true</code> and this Checkbox is
   * un-checked, then <code>uncheckedValue</code> will be the value submitted by
   * this Checkbox.
   *
   * @param  name  name used to identify this CheckBox and associate it with a 
   * label.
   * @param  text  text displayed to the user and used to assign a label to this
   * CheckBox.
   * @param  selectedFlag  if <code>true</code>, this CheckBox is initialized in
   * the selected state.
   * @param  value the actual value of this CheckBox - not the displayed text.
   * @param  submitUnchecked indicates whether or not to submit un-checked 
   * checkboxes
   * @param  uncheckedValue indicates the value to submit for this checkbox 
   * if it is not checked
   */
  public CheckBox(String name, String text, boolean selectedFlag, String value,
   boolean submitUnchecked, String uncheckedValue) {
    // This constructor alone takes the unchecked-submission settings from the caller instead of
    // the defaults.
    super();
    setupDefaultStyleMap();
    componentStyleMap = new MapWithDefaults(defaultStyleMap);
    setName(name);
    setId(Util.getName("CheckBox"));
    setText(text);
    setSelected(selectedFlag);
    setValue(value);
    setSubmitUncheckedValue(submitUnchecked);
    setUncheckedValue(uncheckedValue);
    componentStyle = new StyleInfo();
  }

  /**
   * Sets whether un-checked checkbox values will be submitted or not.
   */
  public void setSubmitUncheckedValue(boolean flag) {
    submitUncheckedValue = flag;
  }
  
  /**
   * Determines if the CheckBox will always submit a value, regardless of
   * the selected flag.
   */
  public boolean isSubmitUncheckedValue() {
    return submitUncheckedValue;
  }

  /**
   * Sets the string to submit for this CheckBox if it has not been checked.
   */
  public void setUncheckedValue(String value) {
    uncheckedValue = value;
  }

  /**
   * Gets the string to submit for this CheckBox if it has not been checked.
   */
  public String getUncheckValue() {
    return uncheckedValue;
  }

  /**
   * Gets the string to submit for this CheckBox if it has not been checked.
   */
  public String getUncheckedValue() {
    return uncheckedValue;
  }
  
  /**
   * Returns the style dictionary that is used for this compound bean. 
   *
   * @return the Map used for looking up styles used to render sub-parts of this
   * complex bean
   */
  public Map getStyleMap() {
    return componentStyleMap;
  }

  /**
   * Sets the style for the CheckBox.  The <code>style</code> is applied to
   * the CheckBox and output in the <code>&lt;input&gt;</code> tag. <p>
   * Style can be set through the style attribute or a style class name.
   * To set the stylesheet class, set the <code>styleClass</code> attribute. 
   *
   * @param style  the valid style text to be included in the 
   * 		<code>style</code> attribute of the <code>&lt;input&gt;</code>
   *		tag which defines this "CheckBox"
   */
  public void setStyle(String style) {
    setStyle(getStyleMap(),"CHECKBOX_BOX", style);
  }
  /**
   * Both the style and the style-class setters store the same per-instance StyleInfo object, so
   * one box keeps a single style and class pair.
   */
  private void setStyle(Map m, String key, String style) {
    componentStyle.setStyle(style);
    m.put(key,componentStyle);
  }

  /**
   * Sets the style-class for this CheckBox.
   *
   * @param styleClass name of style-class to set
   */
  public void setStyleClass(String styleClass) {
    setStyleClass(getStyleMap(),"CHECKBOX_BOX", styleClass);
  }

  private void setStyleClass(Map m, String key, String styleClass) {
    componentStyle.setClassid(styleClass);
    m.put(key,componentStyle);
  }


  /**
   * this function returns the style currently set for this checkbox
   *
   * @return the style of the checkbox
   */
  public String getStyle() {
    return getStyle(getStyleMap(),"CHECKBOX_BOX");
  }

  /**
   * A key that has no StyleInfo yields null rather than an error.
   */
  private String getStyle(Map m, String key) {
    StyleInfo si = (StyleInfo)m.get(key);
    if(si == null) return null;
    return si.getStyle();
  }

  /**
   * this function returns the style-class for this checkbox set previously
   * or null if no style information is found.
   *
   * @return the style-class for this checkbox
   */
  public String getStyleClass() {
    return getStyleClass(getStyleMap(),"CHECKBOX_BOX");
  }

  private String getStyleClass(Map m, String key) {
    StyleInfo si = (StyleInfo)m.get(key);
    if(si == null) return null;
    return si.getClassid();
  }


  /**
   * Constructs the <code>&lt;input type=checkbox&gt;</code> tag to display the 
   * CheckBox.  The content and status of the CheckBox are output as content 
   * of this tag. <p>
   * An accompanying <code>&lt;label&gt;</code> tag is output to display the
   * CheckBox text. 
   *
   * @param out  the <code>PrintWriter</code> used to output the tags and 
   * checkbox information
   * @throws IOException if an I/O error occurs
   */
  public void write(PrintWriter out) throws IOException {
  
    // An invisible checkbox writes nothing, but it still releases its resources.
    if(isVisible() == false) {
      cleanUpResources();
      return;
    }
    // This value keeps the original modification handler so that it can be put back after the tag
    // has been written.
    String currValue = "";
    if(isSubmitUncheckedValue()) {
      String uncheckValue = getUncheckValue();
      // The unchecked value is escaped twice, once for an HTML attribute and once for a JavaScript
      // string literal, because it is emitted in both contexts.
      String uncheckValueAttr = (uncheckValue == null) ? null :
       Strings.replace(uncheckValue, new char[] {'&', '"', '<', '>'},
       new String[] {"&amp;", "&quot;", "&lt;", "&gt;"});
      String uncheckValueScript = (uncheckValue == null) ? null :
       Strings.replace(uncheckValue,
       new char[] {'\\', '"', '\'', '<', '>', '\n', '\r'},
       new String[] {"\\\\", "\\\"", "\\'", "\\u003C", "\\u003E", "\\n", "\\r"});
      // A box rendered unchecked needs its hidden input at once, because the page would otherwise
      // submit no value until the user toggles the box.
      if(!getSelected()) {
        out.print("<input type=\"hidden\" id=\"");
        out.print(getName());
        out.print("_HIDDEN\" name=\"");
        out.print(getName()); 
        out.print("\" value=\"");
        out.print(uncheckValueAttr);
        out.println("\" >");
      }
      // The generated script adds the hidden input when the box is cleared and removes it when the
      // box is checked. It relies on the _HIDDEN id matching the one used above. Because the
      // function name is built from getName(), each box on a page needs a distinct name.
      out.println("<script language=\"JavaScript\">");
      out.println("function setHiddenValue_" + getName()+"(checkbox)");
      out.println("{");
      out.println("   var form = checkbox.form;");
      out.println("   if (!(checkbox.checked)) {");
      out.println("      var " + getName() + "_hiddenObj = " +
      "document.createElement(\"INPUT\");");
      out.println("     " + getName() + "_hiddenObj.type = \"hidden\";");
      out.println("     " + getName() + "_hiddenObj.id = \"" + getName() + 
      "_HIDDEN\";");
      out.println("     " + getName() + "_hiddenObj.name = \"" + getName() + 
      "\";");
      out.println("     " + getName() + "_hiddenObj.value = \"" +
      uncheckValueScript + "\";");
      out.println("     form.appendChild(" + getName() + "_hiddenObj);");
      out.println("   }");
      out.println("   else {");
      out.println("      var " + getName() + "_hiddenObj = " +
      "document.getElementById(\"" + getName() + "_HIDDEN\");");
      out.println("\t   var parent = " + getName() + "_hiddenObj.parentNode;");
      out.println("\t   parent.removeChild(" + getName() + "_hiddenObj);");
      out.println("   }");
      out.println("}");
      out.println("</script>");
      // Temporarily prepend the hidden-value toggle to the modification handler
      PropertyDescriptor pd = null;
      // The modification handler is read and written by bean reflection, using whatever property
      // getModificationEventName() designates.
      pd = com.ralnoro.beans.Util.getPropertyDescriptor(this, 
      getModificationEventName());
      if (pd == null) {
        cleanUpResources();
        throw new IllegalArgumentException(RB.getStringResource(
         "BaseFormElement.", "noMethod.txt", getLocale()));
      }
      getMethod = pd.getReadMethod();
      if (getMethod == null) {
        cleanUpResources();
        throw new IllegalArgumentException(RB.getStringResource(
         "BaseFormElement.", "noMethod.txt", getLocale()));
      }
      try {
        currValue = (String)getMethod.invoke(this, null);
      } catch (IllegalAccessException ex) {
        cleanUpResources();
        throw new IllegalArgumentException(RB.getStringResource(
         "BaseFormElement.", "methodInaccessible.txt", getLocale()));
      } catch (InvocationTargetException  ex) {
        throw new IllegalArgumentException(RB.getStringResource(
         "BaseFormElement.", "methodFailed.txt", getLocale()));
      } catch (IllegalArgumentException  ex) {
        cleanUpResources();
        throw new IllegalArgumentException(RB.getStringResource(
         "BaseFormElement.", "paramDiffer.txt", getLocale()));
      }
      // The toggle call comes before any existing handler code. For example, an existing
      // "validate();" becomes "setHiddenValue_X(this);validate();".
      String tag = "setHiddenValue_" + getName()+"(this);" + currValue;
      Object[] args = new Object[1];
      args[0] = tag;
      if(pd != null) {
        setMethod = pd.getWriteMethod();
        if (setMethod == null) {
          cleanUpResources();
          throw new IllegalArgumentException(RB.getStringResource(
           "BaseFormElement.", "noMethod.txt", getLocale()));
        }
        try {
          setMethod.invoke(this, args);
        } catch (IllegalAccessException ex) {
          cleanUpResources();
          throw new IllegalArgumentException(RB.getStringResource(
           "BaseFormElement.", "methodInaccessible.txt", getLocale()));
        } catch (InvocationTargetException  ex) {
          cleanUpResources();
          throw new IllegalArgumentException(RB.getStringResource(
           "BaseFormElement.", "methodFailed.txt", getLocale()));
        } catch (IllegalArgumentException  ex) {
          cleanUpResources();
          throw new IllegalArgumentException(RB.getStringResource(
           "BaseFormElement.", "paramDiffer.txt", getLocale()));
        }
      }
      cleanUpResources();
    }
    String tagProlog = getTagProlog();
    if(tagProlog != null) {
      out.write(tagProlog);
    }
    String name = getName();
    out.print("<input type=\"checkbox\"");
    String idString = getId();
    // When no id is set, the name doubles as the id, and the label's for attribute below makes the
    // same choice.
    if(idString == null)
      out.print(new StringBuffer().append(" id=\"").append(name).append("\"").
       toString());
    else
      out.print(new StringBuffer().append(" id=\"").append(idString).
       append("\"").toString());
    out.print(new StringBuffer().append(" name=\"").append(name).append("\"").
     toString());
    String value = getValue();
    char[] sourceArray2 = {'"'};
    String[] destinationArray2 = {"&quot;"};
    // Only double quotes are escaped in the value, and an empty value leaves out the attribute.
    if(value!=null && value.length() > 0) {
      value = Strings.replace(value, sourceArray2, destinationArray2);
      out.print(new StringBuffer().append(" value=\"").append(value).
       append("\"").toString());
    }

    if(getSelected()) {
      out.print(" checked=\"checked\"");
    }

    // Attributes written by the base class, including the temporarily prefixed handler, go inside
    // the open input tag.
    super.write(out);
    Map componentStyleMap = getStyleMap();
    StyleInfo styleInfo = (StyleInfo)componentStyleMap.get("CHECKBOX_BOX");

    if(!isEnabled()) {
      out.print(" disabled=\"DISABLED\"");
    }

    out.print(">");

    String string = getText();
    // The label is written only for non-empty text, and its markup characters are escaped.
    if(string != null && string.length() > 0) {
      // escape markup characters and quotes in the label text
      string = Strings.replace(string, new char[] {'&', '"', '<', '>'},
       new String[] {"&amp;", "&quot;", "&lt;", "&gt;"});
      out.print("<label for=\"");
      if(idString != null && idString.length() > 0)
        out.print(new StringBuffer().append(idString).append("\"").toString());
      else
        out.print(new StringBuffer().append(name).append("\"").toString());
      StyleInfo styleInfoL = (StyleInfo)componentStyleMap.get("CHECKBOX_LABEL");
      // The label style and class come from the CHECKBOX_LABEL entry, and empty strings are
      // skipped.
      if(styleInfoL != null) {
        String style = styleInfoL.getStyle();
        String classname = styleInfoL.getClassid();
        if(classname != null) {
          if(classname.length() > 0)
            out.print(new StringBuffer().append(" class=\"").
             append(classname).append("\"").toString());
        }
        if(style != null) {
          if(style.length() > 0)
            out.print(new StringBuffer().append(" style=\"").
             append(style).append("\"").toString());
        }
      }
      String titleOfCheckBox = getTitle();
      if(titleOfCheckBox != null && titleOfCheckBox.length() > 0) {
        out.print(new StringBuffer().append(" title=\"").
         append(titleOfCheckBox).append("\"").toString());
      }
      String accessKey = getAccessKey();
      if(accessKey != null && accessKey.length() > 0) {
        out.print(new StringBuffer().append(" accessKey=\"").
         append(accessKey).append("\"").toString());
      }
      String tabindex = getTabIndex();
      if(tabindex !=  null && tabindex.length() > 0)
        out.print(new StringBuffer().append(" tabIndex=\"").
         append(tabindex).append("\"").toString());
      out.print(">");
      out.print(string);
      out.print("</label>");
    }
    out.println("</input>");
    String tagEpilog = getTagEpilog();
    if(tagEpilog != null) {
      out.write(tagEpilog);
    }

    // Restore the original modification handler
    if(isSubmitUncheckedValue()) {
      Object[] args = new Object[1];
      args[0] = currValue;
      try {
        setMethod.invoke(this, args);
      } catch (IllegalAccessException ex) {
        throw new IllegalArgumentException(RB.getStringResource(
         "BaseFormElement.", "methodInaccessible.txt", getLocale()));
      } catch (InvocationTargetException  ex) {
        throw new IllegalArgumentException(RB.getStringResource(
         "BaseFormElement.", "methodFailed.txt", getLocale()));
      } catch (IllegalArgumentException  ex) {
        throw new IllegalArgumentException(RB.getStringResource(
         "BaseFormElement.", "paramDiffer.txt", getLocale()));
      }
    }
  }
}
