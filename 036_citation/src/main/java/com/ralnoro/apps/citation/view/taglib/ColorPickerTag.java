/*
 * Renders a color-picker form control from JSP tag attributes when the end tag is reached.
 * Attribute setters fill the fields. doEndTag then builds the palette from the predefined colors
 * plus "transparent" and resolves the selected and automatic colors from attributes or bean
 * properties. It wires client scripts that copy the choice into a sample text element, sets
 * widths, the tooltip and custom hex entry validation, and writes the HTML. Failures are logged
 * rather than thrown, and fields are reset after each end tag and on release.
 */
package com.ralnoro.apps.citation.view.taglib;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.view.beans.PagePropertyBean;
import com.ralnoro.apps.citation.view.util.ViewUtils;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.form.html.TextEntry;
import com.ralnoro.servlet.tbeans.html.ColorPicker;
import com.ralnoro.servlet.tbeans.models.Item;
import com.ralnoro.servlet.tbeans.util.validators.HexColorStringValidator;
import com.ralnoro.text.Message;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.struts.taglib.TagUtils;

public class ColorPickerTag extends TagSupport
{
  static final long serialVersionUID = 420L;
  public static final String DEFAULT = "default";

  private boolean _disableColorPicker = false;
  /**
   * When false, the picker's automatic option is hidden.
   */
  private boolean _supportDefault = false;
  private String _sampleTextDivId = null;
  /**
   * Serves as the picker's element id and as the bean property read for the selected color; with
   * "_Obj" appended it is the id passed to the sample-text scripts.
   */
  private String _fontColorProperty = null;
  private String _colorPickerDisplayWidth = null;
  private String _beanName = null;
  private String _beanScope = null;
  private String _defaultColor = null;
  private String _launchImage = null;
  private String _disableLaunchImage = null;
  /**
   * Chooses the background-color script and tooltip label instead of the font-color ones.
   */
  private boolean _backgroundFillColor = false;
  private String _automaticColorProperty = null;
  /**
   * When set, this replaces the generated script as the change handler.
   */
  private String _onChange = null;

  public void setDisableColorPicker(boolean disableColorPicker)
  {
    this._disableColorPicker = disableColorPicker;
  }

  public boolean getDisableColorPicker() {
    return this._disableColorPicker;
  }

  public void setSupportDefault(boolean supportDefault) {
    this._supportDefault = supportDefault;
  }

  public boolean getSupportDefault() {
    return this._supportDefault;
  }

  public void setSampleTextDivId(String sampleTextDivId) {
    this._sampleTextDivId = sampleTextDivId;
  }

  public String getSampleTextDivId() {
    return this._sampleTextDivId;
  }

  public void setFontColorProperty(String fontColorProperty) {
    this._fontColorProperty = fontColorProperty;
  }

  public String getFontColorProperty() {
    return this._fontColorProperty;
  }

  public void setColorPickerDisplayWidth(String colorPickerDisplayWidth) {
    this._colorPickerDisplayWidth = colorPickerDisplayWidth;
  }

  public String getColorPickerDisplayWidth() {
    return this._colorPickerDisplayWidth;
  }

  public void setBeanName(String beanName) {
    this._beanName = beanName;
  }

  public String getBeanName() {
    return this._beanName;
  }

  public void setBeanScope(String beanScope) {
    this._beanScope = beanScope;
  }

  public String getBeanScope() {
    return this._beanScope;
  }

  public void setDefaultColor(String defaultColor) {
    this._defaultColor = defaultColor;
  }

  public String getDefaultColor() {
    return this._defaultColor;
  }

  public void setLaunchImage(String launchImage) {
    this._launchImage = launchImage;
  }

  public String getLaunchImage() {
    return this._launchImage;
  }

  public void setDisableLaunchImage(String disableLaunchImage) {
    this._disableLaunchImage = disableLaunchImage;
  }

  public String getDisableLaunchImage() {
    return this._disableLaunchImage;
  }

  public void setBackgroundFillColor(boolean backgroundFillColor) {
    this._backgroundFillColor = backgroundFillColor;
  }

  public boolean getBackgroundFillColor() {
    return this._backgroundFillColor;
  }

  public void setAutomaticColorProperty(String automaticColorProperty) {
    this._automaticColorProperty = automaticColorProperty;
  }

  public String getAutomaticColorProperty() {
    return this._automaticColorProperty;
  }

  public void setOnChange(String onChange) {
    this._onChange = onChange;
  }

  public String getOnChange() {
    return this._onChange;
  }

  /**
   * Returns SKIP_BODY (0), so the tag body is never evaluated and all output happens in doEndTag.
   */
  public int doStartTag() throws JspException
  {
    return 0;
  }

  public int doEndTag() throws JspException
  {
    JspWriter out = this.pageContext.getOut();

    try { SessionScopeManager smgr =
        SessionScopeManager.getSessionScopeManager(this.pageContext.getRequest());

      // Each predefined color becomes a palette item whose value is its RGB string, in the map's
      // key iteration order; "transparent" is always added last.
      Map colorMap = ViewUtils.getPredefinedROMColors(smgr);

      List colorList = new ArrayList();
      Color color = null;
      String displayValue = null;
      String key = null;
      Iterator iter = colorMap.keySet().iterator();
      while (iter.hasNext())
      {
        key = (String)iter.next();
        color = (Color)colorMap.get(key);
        displayValue = ViewUtils.getRGBString(color);
        Item item = new Item();
        item.setValue(displayValue);
        colorList.add(item); }
      Item item = new Item();
      item.setValue("transparent");
      colorList.add(item);

      // The client scripts receive the "_Obj"-suffixed id, while the picker itself gets the bare
      // property name as its id.
      String id = getFontColorProperty() + "_Obj";
      ColorPicker outlineColorPicker = new ColorPicker();
      ((ColorPicker)outlineColorPicker).setId(getFontColorProperty());
      if ((colorList != null) && (colorList.size() > 0)) ((ColorPicker)outlineColorPicker).setModel(colorList);
      HttpServletRequest request = (HttpServletRequest)this.pageContext.getRequest();

      // Selected color precedence: a non-empty defaultColor attribute, then a non-empty String
      // from the bean's fontColorProperty, then black "#000000".
      String defaultColorValue = null;
      if ((getDefaultColor() != null) && (getDefaultColor().length() > 0)) { defaultColorValue = getDefaultColor();
      }
      if ((defaultColorValue == null) && (getBeanName() != null) && (getBeanScope() != null) && (getFontColorProperty() != null)) {
        // The lookup needs name, scope and property all set; any exception it throws lands in the
        // outer catch, so no picker is written.
        Object name = TagUtils.getInstance().lookup(this.pageContext, getBeanName(), getFontColorProperty(), getBeanScope());
        if ((name != null) && ((name instanceof String))) {
          String defaultValue = (String)name;
          if (((String)defaultValue).length() > 0) { defaultColorValue = (String)name;
          }
        }
      }
      if (defaultColorValue == null) ((ColorPicker)outlineColorPicker).setDefaultColor("#000000"); else {
        ((ColorPicker)outlineColorPicker).setDefaultColor(defaultColorValue);
      }

      // The disabled container keeps its existing style with the width appended, so width "120px"
      // adds "width:120px;", whereas the preview cell's style is replaced outright.
      StyleInfo containerDisabledStyleInfo = (StyleInfo)((ColorPicker)outlineColorPicker).getStyleMap().get("PALETTE_CONTAINER_DISABLED");
      String style = ((StyleInfo)containerDisabledStyleInfo).getStyle();
      if (style == null) style = "";
      style = style + "width:" + getColorPickerDisplayWidth() + ";";
      ((StyleInfo)containerDisabledStyleInfo).setStyle(style);

      StyleInfo styleInfo = (StyleInfo)((ColorPicker)outlineColorPicker).getStyleMap().get("PALETTE_PREVIEW_CELL");
      ((StyleInfo)styleInfo).setStyle("width:" + getColorPickerDisplayWidth() + ";");

      // Without a sample text div the script stays empty, so onClick, and onChange unless
      // overridden, run nothing extra.
      StringBuffer buffer = new StringBuffer();
      if (getSampleTextDivId() != null)
      {
        if (getBackgroundFillColor()) {
          ((StringBuffer)buffer).append("setBackgroundColorFromColorPicker('").append(getSampleTextDivId()).append("', '").append(id).append("'").append(")");
        }
        else {
          ((StringBuffer)buffer).append("setFontColorFromColorPicker('").append(getSampleTextDivId()).append("', '").append(id).append("'").append(")");
        }
      }
      ((ColorPicker)outlineColorPicker).setOnClick(((StringBuffer)buffer).toString());

      // A custom onChange is applied further down, after the automatic color is set.
      if( _onChange == null){
      ((ColorPicker)outlineColorPicker).setOnChange(((StringBuffer)buffer).toString());
      }

      if (getDisableColorPicker()) {
        ((ColorPicker)outlineColorPicker).setEnabled(false);
      }

      if ((getDisableLaunchImage() != null) && (getDisableLaunchImage().length() > 0)) {
        ((ColorPicker)outlineColorPicker).setLaunchImageDisabled(getDisableLaunchImage());
      }

      if ((getLaunchImage() != null) && (getLaunchImage().length() > 0)) {
        ((ColorPicker)outlineColorPicker).setLaunchImage(getLaunchImage());
      }

      // The automatic choice is shown only when supportDefault is true.
      if (!getSupportDefault()) ((ColorPicker)outlineColorPicker).setAutomaticVisible(false);

      // A tooltip failure is only logged at level 30000, and rendering continues without a title.
      try
      {
        String tooltip = getBackgroundFillColor()
            ? PagePropertyBean.getLabel(this.pageContext, "colorpicker.background.tooltip.txt")
            : PagePropertyBean.getLabel(this.pageContext, "colorpicker.tooltip.txt");
        if (!CommonUtils.isEmpty(tooltip)) {
          ((ColorPicker)outlineColorPicker).setTitle(tooltip);
        }
      }
      catch (Exception e) {
        SessionScopeManager.getLogWOSession(this).log(30000, "Could not set tooltip on color picker -- COLORPICKERTAG --", e);
      }

      String automaticColorValue = null;
      // The automatic color comes only from the bean's automaticColorProperty and falls back to
      // "#000000"; unlike the selected color, no attribute sets it directly.
      if ((getBeanName() != null) && (getBeanScope() != null) && (getAutomaticColorProperty() != null)) {
        Object name = TagUtils.getInstance().lookup(this.pageContext, getBeanName(), getAutomaticColorProperty(), getBeanScope());
        if ((name != null) && ((name instanceof String))) {
          String defaultValue = (String)name;
          if (((String)defaultValue).length() > 0) automaticColorValue = (String)name;
        }
      }
      if (automaticColorValue == null) ((ColorPicker)outlineColorPicker).setAutomaticColor("#000000", false); else {
        ((ColorPicker)outlineColorPicker).setAutomaticColor(automaticColorValue, false);
      }

      if( _onChange != null ){
        ((ColorPicker)outlineColorPicker).setOnChange(_onChange);
      }

      ((ColorPicker)outlineColorPicker).setAllowCustomEntry(true);
      // Custom hex entry is always allowed, and its text field's validator gets the localized
      // error label as its validation message.
      TextEntry textEntry = (TextEntry)((ColorPicker)outlineColorPicker).getComponent("PALETTE_CUSTOM_COMPONENT");
      HexColorStringValidator validator = (HexColorStringValidator)(Object)textEntry.getValidator();

      String errorMessage = PagePropertyBean.getLabel(this.pageContext, "colorpicker.color.value.error.txt");

      ((HexColorStringValidator)validator).setValidationMessage(new Message(errorMessage, Integer.valueOf(0)));

      ((ColorPicker)outlineColorPicker).setRequest(request);

      ((ColorPicker)outlineColorPicker).write(out);
    }
    catch (Exception e) {
      // A failure anywhere before write leaves the page without the picker; the error is logged at
      // level 40000 and the page still continues.
      SessionScopeManager.getLogWOSession(this).log(40000, "FAILURE: COULD NOT GENERATE HTML FOR -- COLORPICKERTAG --", e);
    }
    // reset runs after failures too, so the next use of this instance does not inherit these
    // attribute values.
    reset();
    // EVAL_PAGE (6), so the rest of the JSP page is processed.
    return 6;
  }

  /**
   * The container's cleanup hook clears the same fields as the reset after each end tag.
   */
  @Override
  public void release()
  {
    super.release();
    reset();
  }

  private void reset() {
    this._disableColorPicker = false;
    this._supportDefault = false;
    this._sampleTextDivId = null;
    this._fontColorProperty = null;
    this._colorPickerDisplayWidth = null;
    this._defaultColor = null;
    this._beanName = null;
    this._beanScope = null;
    this._launchImage = null;
    this._disableLaunchImage = null;
    this._backgroundFillColor = false;
    this._automaticColorProperty = null;
  }
}
