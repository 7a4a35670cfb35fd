/*
 * Renders a combo box as HTML markup plus inline JavaScript that calls functions from the included
 * sas_comboBoxView.js script. write picks one of three layouts. An editable text control can sit
 * over an IFRAME and a native select. An editable text control can open a drop-down div that holds
 * a nested ListBoxView. A non-editable anchor can show the selected node and open the same kind of
 * drop-down. Each instance keeps a style map layered over one shared static default map, and write
 * copies chosen entries into the nested list box's style map before rendering it.
 * getNodeConstructorParameters and createNodeParameterString turn the component's properties into
 * the object literal passed to the JavaScript initializer, while a static servlet method writes
 * the page used inside the IFRAME.
 */
package com.ralnoro.servlet.tbeans.form.html;

import com.ralnoro.servlet.tbeans.ComplexStyleInterface;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.form.BaseComboBoxView;
import com.ralnoro.servlet.tbeans.models.JavaScriptNode;
import com.ralnoro.servlet.tbeans.util.validators.JavaScriptValidator;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.servlet.util.ClientInfo;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.util.MapWithDefaults;
import com.ralnoro.util.Util;
import com.ralnoro.util.validators.CompositeValidator;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;

/**
 * Renders a combo box as HTML and JavaScript.
 * <P>Every item of the model must be a JavaScriptNode.
 * <P>The combo box can be rendered as an editable text control with a
 * drop-down list, as an editable control inside an IFRAME, or as a
 * non-editable control whose drop-down list replaces the displayed node.
 */
public class ComboBoxView extends BaseComboBoxView implements ComboBoxViewStyleKeysInterface,
ComplexStyleInterface {

  /** Resource bundle key prefix for this class. */
  public static final String RB_KEY = "ComboBoxView.";
  /** Resource bundle key prefix of the parent class BaseFormElement. */
  public static final String PARENT_RB_KEY = "BaseFormElement.";

  /**
   * Per-instance style map, built in the constructor on top of defaultStyleMap. getStyleMap
   * exposes it, and write reads its style lookups through getStyleMap.
   */
  private MapWithDefaults componentStyleMap;
  /**
   * Default style entries shared by every instance. setupDefaultStyleMap fills it once, keyed by
   * the same strings write looks up.
   */
  private static final HashMap defaultStyleMap = new HashMap();

  /**
   * Default style entries, each built with a style class name. setupDefaultStyleMap registers
   * every one of them under its own key.
   */
  private static final ImmutableStyleInfo ComboBoxViewEditTxtCtrlStyle = new ImmutableStyleInfo("comboBoxViewTextCtrl");
  private static final ImmutableStyleInfo ComboBoxViewEditDivStyle = new ImmutableStyleInfo("comboBoxViewDropDown");
  private static final ImmutableStyleInfo ComboBoxViewEditTableStyle = new ImmutableStyleInfo("comboBoxViewTable");
  private static final ImmutableStyleInfo ComboBoxViewEditOptionStyle = new ImmutableStyleInfo("comboBoxViewOption");
  private static final ImmutableStyleInfo ComboBoxViewEditTxtCellStyle = new ImmutableStyleInfo("comboBoxViewTextCell");
  private static final ImmutableStyleInfo ComboBoxViewEditImgCellStyle = new ImmutableStyleInfo("comboBoxViewEditImageCell");
  private static final ImmutableStyleInfo ComboBoxViewEditDisplayStyle = new ImmutableStyleInfo("comboBoxViewDisplayEditTbl");
  private static final ImmutableStyleInfo ComboBoxViewImageStyle = new ImmutableStyleInfo("comboBoxViewImages");
  private static final ImmutableStyleInfo ComboBoxViewListStyle = new ImmutableStyleInfo("comboBoxViewList");
  private static final ImmutableStyleInfo ComboBoxViewLabelDivStyle = new ImmutableStyleInfo("comboBoxViewLabel");
  /**
   * Uses the same class name as ComboBoxViewEditDivStyle, but it is a separate object registered
   * under COMBOBOXVIEW_LIST_DIV rather than COMBOBOXVIEW_EDIT_DIV.
   */
  private static final ImmutableStyleInfo ComboBoxViewListDivStyle = new ImmutableStyleInfo("comboBoxViewDropDown");
  private static final ImmutableStyleInfo ComboBoxViewNoImageStyle = new ImmutableStyleInfo("comboBoxViewNoImages");
  private static final ImmutableStyleInfo ComboBoxViewListTextStyle = new ImmutableStyleInfo("comboBoxViewListText");
  private static final ImmutableStyleInfo ComboBoxViewListTableStyle = new ImmutableStyleInfo("comboBoxViewListTable");
  private static final ImmutableStyleInfo ComboBoxViewListSelectedStyle = new ImmutableStyleInfo("comboBoxViewListSelected");
  private static final ImmutableStyleInfo ComboBoxViewListHighlightStyle = new ImmutableStyleInfo("comboBoxViewListHighlight");
  private static final ImmutableStyleInfo ComboBoxViewListUnHighlightStyle = new ImmutableStyleInfo("comboBoxViewListUnHighlight");
  private static final ImmutableStyleInfo ComboBoxViewArrowCellStyle = new ImmutableStyleInfo("comboBoxViewArrowCell");
  private static final ImmutableStyleInfo ComboBoxViewButtonStyle = new ImmutableStyleInfo("comboBoxViewButton");
  private static final ImmutableStyleInfo ComboBoxViewTableStyle = new ImmutableStyleInfo("comboBoxViewDisplayTable");
  private static final ImmutableStyleInfo ComboBoxViewLeftTableCellStyle = new ImmutableStyleInfo("comboBoxViewLeftTableCell");
  private static final ImmutableStyleInfo ComboBoxViewTableXPStyle = new ImmutableStyleInfo("comboBoxViewDisplayTableXP");
  private static final ImmutableStyleInfo ComboBoxViewLeftTableCellXPStyle = new ImmutableStyleInfo("comboBoxViewLeftTableCellXP");
  private static final ImmutableStyleInfo ComboBoxViewLabelDivXPStyle = new ImmutableStyleInfo("comboBoxViewLabelXP");
  private static final ImmutableStyleInfo ComboBoxViewArrowCellXPStyle = new ImmutableStyleInfo("comboBoxViewArrowCellXP");
  private static final ImmutableStyleInfo ComboBoxViewButtonXPStyle = new ImmutableStyleInfo("comboBoxViewButtonXP");
  private static final ImmutableStyleInfo ComboBoxViewButtonDiv1Style = new ImmutableStyleInfo("comboBoxViewButtonDiv1");
  private static final ImmutableStyleInfo ComboBoxViewButtonDiv2Style = new ImmutableStyleInfo("comboBoxViewButtonDiv2");
  private static final ImmutableStyleInfo ComboBoxViewButtonDiv3Style = new ImmutableStyleInfo("comboBoxViewButtonDiv3");
  private static final ImmutableStyleInfo ComboBoxViewButtonDiv4Style = new ImmutableStyleInfo("comboBoxViewButtonDiv4");
  private static final ImmutableStyleInfo ComboBoxViewEditButtonStyle = new ImmutableStyleInfo("comboBoxViewEditButton");
  /**
   * The two frame styles use the no-argument constructor, unlike the others. In the IFRAME layout
   * a CLASS or extra style is written only when their classid or style is non-empty.
   */
  private static final ImmutableStyleInfo ComboBoxViewFrameStyle = new ImmutableStyleInfo();
  private static final ImmutableStyleInfo ComboBoxViewFrameSelectStyle = new ImmutableStyleInfo();

  /**
   * Nested list box rendered inside the drop-down div in both non-IFRAME layouts. write resets its
   * model, request, response, locale, styles and handlers on each call. Its id is also written
   * unquoted into generated script and into the constructor parameters, where it serves as a
   * script variable name.
   */
  private ListBoxView listBoxView;

  /**
   * Replaced by a new HashMap on every call to getNodeConstructorParameters. It holds the most
   * recently built parameter set.
   */
  Map parameters = null;

  /**
   * Cached Class objects, filled lazily the first time the static initializer or write evaluates
   * the null-check-then-loadClass expression. Later uses reuse the cached value.
   */
  static Class comboBoxViewClass;
  static Class javaScriptNodeClass;

  static {
    // Associates this class with the script file sas_comboBoxView.js and passes JavaScriptNode's
    // class along with it. write later asks JavaScriptIncludeHandler to emit includes for this
    // same class. Running in a static initializer means the mapping is added once, when the class
    // loads, before any instance can render.
    JavaScriptIncludeHandler.addMapping(
        (comboBoxViewClass == null) ? 
            (comboBoxViewClass = loadClass("com.ralnoro.servlet.tbeans.form.html.ComboBoxView")) :
              comboBoxViewClass, 
              "sas_comboBoxView.js", 
              new Object[] {(javaScriptNodeClass == null) ? (javaScriptNodeClass = loadClass("com.ralnoro.servlet.tbeans.models.JavaScriptNode")) : javaScriptNodeClass }
    );
  }

  /**
   * Synchronized, with a size check, so the shared default map is filled by the first constructor
   * call only. A later or concurrent caller finds it non-empty and returns without adding
   * anything. Every key that write or getNodeConstructorParameters reads from the style map gets
   * its default entry here.
   */
  private static synchronized void setupDefaultStyleMap() {
    if (defaultStyleMap.size() == 0) {
      defaultStyleMap.put("COMBOBOXVIEW_EDIT_TEXTCTRL", ComboBoxViewEditTxtCtrlStyle);
      defaultStyleMap.put("COMBOBOXVIEW_EDIT_DIV", ComboBoxViewEditDivStyle);
      defaultStyleMap.put("COMBOBOXVIEW_EDIT_TABLE", ComboBoxViewEditTableStyle);
      defaultStyleMap.put("COMBOBOXVIEW_EDIT_OPTION", ComboBoxViewEditOptionStyle);
      defaultStyleMap.put("COMBOBOXVIEW_EDIT_TEXT_CELL", ComboBoxViewEditTxtCellStyle);
      defaultStyleMap.put("COMBOBOXVIEW_EDIT_IMAGE_CELL", ComboBoxViewEditImgCellStyle);
      defaultStyleMap.put("COMBOBOXVIEW_EDIT_TABLE_DISPLAY", ComboBoxViewEditDisplayStyle);
      defaultStyleMap.put("COMBOBOXVIEW_IMAGES", ComboBoxViewImageStyle);
      defaultStyleMap.put("COMBOBOXVIEW_LIST", ComboBoxViewListStyle);
      defaultStyleMap.put("COMBOBOXVIEW_LABEL_DIV", ComboBoxViewLabelDivStyle);
      defaultStyleMap.put("COMBOBOXVIEW_LIST_DIV", ComboBoxViewListDivStyle);
      defaultStyleMap.put("COMBOBOXVIEW_NO_IMAGES", ComboBoxViewNoImageStyle);
      defaultStyleMap.put("COMBOBOXVIEW_LIST_TEXT", ComboBoxViewListTextStyle);
      defaultStyleMap.put("COMBOBOXVIEW_LIST_TABLE", ComboBoxViewListTableStyle);
      defaultStyleMap.put("COMBOBOXVIEW_LIST_SELECTED", ComboBoxViewListSelectedStyle);
      defaultStyleMap.put("COMBOBOXVIEW_LIST_HIGHLIGHT", ComboBoxViewListHighlightStyle);
      defaultStyleMap.put("COMBOBOXVIEW_LIST_UNHIGHLIGHT", ComboBoxViewListUnHighlightStyle);
      defaultStyleMap.put("COMBOBOXVIEW_ARROW_CELL", ComboBoxViewArrowCellStyle);
      defaultStyleMap.put("COMBOBOXVIEW_BUTTON", ComboBoxViewButtonStyle);
      defaultStyleMap.put("COMBOBOXVIEW_TABLE", ComboBoxViewTableStyle);
      defaultStyleMap.put("COMBOBOXVIEW_TABLE_CELL_LEFT", ComboBoxViewLeftTableCellStyle);
      defaultStyleMap.put("COMBOBOXVIEW_TABLE_CELL_LEFT_XP", ComboBoxViewLeftTableCellXPStyle);
      defaultStyleMap.put("COMBOBOXVIEW_TABLE_XP", ComboBoxViewTableXPStyle);
      defaultStyleMap.put("COMBOBOXVIEW_LABEL_DIV_XP", ComboBoxViewLabelDivXPStyle);
      defaultStyleMap.put("COMBOBOXVIEW_ARROW_CELL_XP", ComboBoxViewArrowCellXPStyle);
      defaultStyleMap.put("COMBOBOXVIEW_BUTTON_XP", ComboBoxViewButtonXPStyle);
      defaultStyleMap.put("COMBOBOXVIEW_BUTTON_DIV1", ComboBoxViewButtonDiv1Style);
      defaultStyleMap.put("COMBOBOXVIEW_BUTTON_DIV2", ComboBoxViewButtonDiv2Style);
      defaultStyleMap.put("COMBOBOXVIEW_BUTTON_DIV3", ComboBoxViewButtonDiv3Style);
      defaultStyleMap.put("COMBOBOXVIEW_BUTTON_DIV4", ComboBoxViewButtonDiv4Style);
      defaultStyleMap.put("COMBOBOXVIEW_EDIT_BUTTON", ComboBoxViewEditButtonStyle);
      defaultStyleMap.put("COMBOBOXVIEW_FRAME", ComboBoxViewFrameStyle);
      defaultStyleMap.put("COMBOBOXVIEW_FRAME_SELECT", ComboBoxViewFrameSelectStyle);
    }
  }

  /** Constructor
   */
  public ComboBoxView() {
    // Starts with a name generated by Util.getName and an empty DefaultComboBoxModel, so an empty
    // component renders without extra setup.
    this(Util.getName("ComboBoxView"), new DefaultComboBoxModel());
  }

  /** Constructor with component name and model.
   * @param name The name of the component.
   * @param model The ComboBoxModel for this component.
   * 
   */

  public ComboBoxView(String name, ComboBoxModel model) {

    // Must run before the MapWithDefaults below is built, because that map is created over
    // defaultStyleMap.
    setupDefaultStyleMap();

    componentStyleMap = new MapWithDefaults(defaultStyleMap);

    // The name is also used as the id. Every generated element id and script variable name is
    // derived from getId, so a name that is not a valid identifier also affects the generated
    // script.
    setName(name);
    setId(name);
    setModel(model);
    // The IFRAME layout is off by default. Callers switch it on with setRenderUsingIFrame(true)
    // before write.
    setRenderUsingIFrame(false);

    // Created without configuration. write sets its model, request, styles and handlers just
    // before rendering it.
    listBoxView = new ListBoxView();
  }

  /**
   * Returns the live per-instance map, so changes made through it affect the next write. write
   * copies several of its StyleInfo references into the list box's map.
   */
  public Map getStyleMap() {
    return componentStyleMap;
  }

//utility functions to save typing
  private void setStyle(Map styleMap, String key, String style) {
    // Changes the StyleInfo stored under key in place. A key with no entry is ignored silently.
    StyleInfo si = (StyleInfo) styleMap.get(key);
    if (si != null) {
      si.setStyle(style);
    }
  }

  private void setStyleClass(Map styleMap, String key, String classid) {
    // Same lookup as setStyle, but sets the class id. A missing key is again ignored.
    StyleInfo si = (StyleInfo) styleMap.get(key);
    if (si != null) {
      si.setClassid(classid);
    }
  }

  private String getStyle(Map styleMap, String key) {
    // Returns null both when the key is missing and when the entry itself has a null style.
    StyleInfo si = (StyleInfo) styleMap.get(key);
    if (si == null) return null;
    return si.getStyle();
  }

  private String getStyleClass(Map styleMap, String key) {
    // Returns null when the key is missing; otherwise returns the entry's class id as stored.
    StyleInfo si = (StyleInfo) styleMap.get(key);
    if (si == null) return null;
    return si.getClassid();
  }



  /** Renders the ComboBoxView.
   * @param pw is the PrintWriter to which this is being written.
   */
  public void write(PrintWriter pw) throws IOException {

    // early out if not visible
    if (!isVisible()) {
      // A hidden component writes nothing, but it still releases resources, just as the end of a
      // normal render does.
      cleanUpResources();
      return;
    }

    // Emits the script includes registered for this class before any markup, because the inline
    // script written below calls the sas_ComboBoxView functions from that file.
    JavaScriptIncludeHandler.writeIncludes(pw, (comboBoxViewClass == null) ? (comboBoxViewClass = loadClass("com.ralnoro.servlet.tbeans.form.html.ComboBoxView")) : comboBoxViewClass, getRequest());
    
    // An optional prolog is written as given, ahead of the component's own markup.
    String tagProlog = getTagProlog();
    if (tagProlog != null) {
      pw.write(tagProlog);
    }

    ComboBoxModel model = getModel();
    if (getDescriptionModel() == null) {
      ComboBoxModel temp = model;
    }
    // Starts as an empty node and is replaced by the selected model element in each layout. In the
    // non-editable layout with an empty model it stays this empty node, so later calls on item
    // still have an object.
    JavaScriptNode item = new JavaScriptNode();

    //THIS IS SO A CHANGE TO WRITE "   " ONLY ONCE AND JUST 1 PLACE.
    String fourSpace = "   ";
    // Indentation for the generated markup and script. twoTab, threeTab and fourTab hold two,
    // three and four copies of fourSpace.
    String twoTab = fourSpace + fourSpace;
    String threeTab = twoTab + fourSpace;
    String fourTab = threeTab + fourSpace;

    // selectedIndex defaults to 0, so when no element reports being selected, the first element is
    // shown. maxLength collects the longest label length in the layout branches.
    int selectedIndex = 0, length, maxLength = 0;

    // Model size read once. Every loop below runs from 0 to vSize - 1, so an empty model skips
    // them all.
    int vSize = model.getSize();

    int height;
    String width;

    String temp;

    String onChangeString;
    int maximumRowCount;
    // In images-only mode every element must be a JavaScriptNode and is flagged to show only its
    // image. Any other element raises IllegalArgumentException with a localized message, after the
    // includes and prolog have already been written.
    if (isImagesOnly()) {
      for (int i = 0; i <= vSize - 1; i++) {
        if(!(model.getElementAt(i) instanceof JavaScriptNode)) {
          throw new java.lang.IllegalArgumentException(com.ralnoro.servlet.tbeans.form.RB.getStringResource(PARENT_RB_KEY, "wrongItem.txt", getLocale()));
        } else {
          ((JavaScriptNode)model.getElementAt(i)).setImagesOnly(true);
        }
      }
    }

    int selectedItemsImageWidth = 0;
    // The client check changes the width by 7px for each character away from 5. A maxLength of 8
    // gives 64 + 3*7 = 85px, and a maxLength of 2 gives 64 - 3*7 = 43px.
    width = "100%";
    if (getRequest() != null) {
      ClientInfo clientInfo = new ClientInfo(getRequest());
      if (clientInfo.isNetscape()) {
        if (maxLength == 5) {
          width = "64px;";
        } else if (maxLength > 5) {
          width = 64 + ((maxLength - 5) * 7) + "px;";
        } else if (maxLength < 5) {
          width = 64 - ((5 - maxLength) * 7) + "px;";
        }
      }
    }

    // Refers to the same map as the field unless getStyleMap is overridden. All style lookups in
    // write go through this local.
    Map componentStyleMap = (Map)getStyleMap();

    //set the formatting for the listBoxView based on the componentStyleMap

    //pass the model in first
    listBoxView.setModel(model);

    //now we set all the objects needed for the listBoxView
    listBoxView.setRequest(getRequest());
    listBoxView.setResponse(getResponse());
    listBoxView.setLocale(getLocale());
    listBoxView.setStyleClassPrefix(getStyleClassPrefix());

    //now we set the styles for the listBoxView from the componentStyleMap
    Map lbvComponentStyleMap = listBoxView.getStyleMap();
    // Copies StyleInfo references, not copies, from combo box keys to list box keys. One list
    // style is reused for three div keys, and one table style is reused for two table keys, so the
    // list box renders with the combo box's list styling.
    StyleInfo listStyle = (StyleInfo)componentStyleMap.get("COMBOBOXVIEW_LIST");
    lbvComponentStyleMap.put("LISTBOXVIEW_OUTER_DIV", listStyle);
    lbvComponentStyleMap.put("LISTBOXVIEW_INNER_DIV", listStyle);
    lbvComponentStyleMap.put("LISTBOXVIEW_OUTER_DIV_XP", listStyle);
    lbvComponentStyleMap.put("LISTBOXVIEW_TEXT",
        (StyleInfo)componentStyleMap.get("COMBOBOXVIEW_LIST_TEXT"));
    lbvComponentStyleMap.put("LISTBOXVIEW_SELECTED",
       (StyleInfo)componentStyleMap.get("COMBOBOXVIEW_LIST_SELECTED"));
    StyleInfo listStyleTable = (StyleInfo)componentStyleMap.get("COMBOBOXVIEW_LIST_TABLE");
    lbvComponentStyleMap.put("LISTBOXVIEW_TABLE", listStyleTable);
    lbvComponentStyleMap.put("LISTBOXVIEW_TABLE_XP", listStyleTable);
    lbvComponentStyleMap.put("LISTBOXVIEW_IMAGES",
        (StyleInfo)componentStyleMap.get("COMBOBOXVIEW_IMAGES"));
    lbvComponentStyleMap.put("LISTBOXVIEW_NO_IMAGES",
        (StyleInfo)componentStyleMap.get("COMBOBOXVIEW_NO_IMAGES"));
    lbvComponentStyleMap.put("LISTBOXVIEW_ROW_HIGHLIGHT",
        (StyleInfo)componentStyleMap.get("COMBOBOXVIEW_LIST_HIGHLIGHT"));
    lbvComponentStyleMap.put("LISTBOXVIEW_ROW_UNHIGHLIGHT",
        (StyleInfo)componentStyleMap.get("COMBOBOXVIEW_LIST_UNHIGHLIGHT"));

    // The mouse handlers call the combo box's highlight functions with node, an identifier the
    // list box's generated handlers are expected to supply.
    listBoxView.setImageLocation(getImageLocation());
    listBoxView.setOnMouseOver("sas_ComboBoxView_highlightRow(node)");
    listBoxView.setOnMouseOut("sas_ComboBoxView_unhighlightRow(node)");

    //set the onchange if it is already set on the comboboxview
    onChangeString = getOnChange();
    // The change handler is forwarded only when it is non-empty, so the list box keeps its own
    // setting otherwise.
    if (onChangeString != null && onChangeString.length() > 0) {
      listBoxView.setOnChange(onChangeString);
    }

    if (isEditable()) {
      String curValue = "";
      // Validates each element and finds the longest label, using the value when the text is
      // empty. The 15-character image allowance is added only when that element sets a new
      // maximum. For example, "abcdef" with an image gives 6 + 15 = 21, and a later 10-character
      // label does not beat 21. When several indices report being selected, the last one wins.
      for (int i = 0; i <= vSize - 1; i++) {
        if(!(model.getElementAt(i) instanceof JavaScriptNode)) {
          throw new java.lang.IllegalArgumentException(com.ralnoro.servlet.tbeans.form.RB.getStringResource(PARENT_RB_KEY, "wrongItem.txt", getLocale()));
        }
        JavaScriptNode thisItem = (JavaScriptNode)model.getElementAt(i);
        temp = thisItem.getText();
        if(temp == null || temp.length() <= 0) {
          temp = thisItem.getValue();
        }
        length = temp.length();
        if (length > maxLength) {
          maxLength = length;

          if (thisItem.getImage() != null) {
            maxLength = maxLength + 15;
          }
        }
        if (isSelected(i)) {
          selectedIndex = i;
        }
      }

      // The table and cell ids are derived from getId so the generated script can locate them by
      // id.
      pw.println("");
      Map styleMap = componentStyleMap;
      StyleInfo mainTable = new StyleInfo();

      pw.println("<table ID='" + this.getId() + "_Table' border=\"0\" cellspacing=\"0\" cellpadding=\"0\" >");
      pw.println("<tr><td ID='" + this.getId() + "_LeftTableCell' align=\"right\" >");

      // DefaultComboBoxModel returns null for an index outside an empty model, which is why item
      // is null-checked below.
      item = (JavaScriptNode)model.getElementAt(selectedIndex);
      String selectedLabText = "";
      if (item != null) {
        selectedLabText = item.getText();
      }
      // The hidden input carries the submitted value under the component's name. It uses the
      // selected value, falls back to the text, and ends up empty when there is no item. Values
      // are escaped for the attribute.
      pw.print(fourSpace + "<input type=\"hidden\" id='" + getId()
          + "' name=\"" + getName() + "\" value=\"");

      String selectedValue = "";
      if (item != null) {
        selectedValue = item.getValue();
      }

      if (selectedValue != null && selectedValue.length() > 0) {
        pw.print(escapeHtml(selectedValue) + "\"");
      } else if(item != null) {
         temp = item.getText();
         pw.print(escapeHtml(temp) + "\"");
      }else {
        pw.print("\"");
      }

      pw.println(" />");

      //render an iframe
      if (isRenderUsingIFrame()) {
        pw.print("<IFRAME id='" + getId() + "_Frame' name=\"" + getName() + "_Frame\" frameborder=\"0\"");
        // Only secure requests get a src attribute, which points at StreamContentServlet with
        // NOOP=true. On other requests the frame has no src.
        if (getRequest() != null && getRequest().isSecure()) {
          pw.print(" src=\"StreamContentServlet?NOOP=true\"");
        }
        // A CLASS attribute is written only for a non-empty classid, prefixed by
        // getStyleClassPrefix. For example, the prefix "x_" with classid "frm" gives x_frm.
        StyleInfo frameStyle = (StyleInfo) styleMap.get("COMBOBOXVIEW_FRAME");
        if (frameStyle != null) {
          String classid = frameStyle.getClassid();
          if (classid != null && classid.length() > 0) {
            pw.print(" CLASS=\"" + getStyleClassPrefix() + classid + "\"");
          }
        }
        // A configured frame style is appended inside the same style attribute, after the fixed
        // positioning. It should therefore be a list of declarations such as width:100px;.
        pw.print(" tabIndex=\"-1\" scrolling=\"no\" style=\"position:absolute; z-index:2; ");
        if (frameStyle != null) {
          String style = frameStyle.getStyle();
          if (style != null && style.length() > 0) {
            pw.print(style);
          }
        }

        pw.print("\">");
        pw.println("</IFRAME>");

        pw.println("<div id=\"" + getId() + "_Frame_div\" tabIndex=\"-1\" style=\"position:absolute;z-index:6;\">");
        pw.print(fourSpace + "<input type=\"text\" id=\"" + getId() + "_iFrameComboTEControl\" "
          + "style=\"border:none;width:100%;z-index:7;\"");
        // The tabIndex attribute is always written and is left empty when no tab index is set.
        pw.print("  tabIndex=\"");  
          String tabIndex = getTabIndex();
          if (tabIndex != null && tabIndex.length() > 0) {
            pw.print(tabIndex);
          }
        pw.print("\"");
        String accessKey = getAccessKey();
        if (accessKey != null && accessKey.length() > 0) {
          pw.print(" accessKey=\"" + accessKey + "\"");
        }
        // Focus goes to the per-instance _teSetFocus function, which is defined in the script
        // block written further down.
        pw.print(" onFocus=\"" + getId() + "_teSetFocus();\"");

        pw.println("/>");
        pw.println("</div>");
        // The select is named name_Select. Its options mirror the model and are the list shown
        // under the text control.
        pw.print("<select id='" + getId() + "_Select" + "'" + " name=\"" + getName() + "_Select\"");
        StyleInfo selectStyle = (StyleInfo) styleMap.get("COMBOBOXVIEW_FRAME_SELECT");
        if (selectStyle != null) {
          String classid = selectStyle.getClassid();
          if (classid != null && classid.length() > 0) {
            pw.print(" CLASS=\"" + getStyleClassPrefix() + classid + "\"");
          }
        }
        pw.print(" style=\"position:absolute;z-index:;");
        if (selectStyle != null) {
          String style = selectStyle.getStyle();
          if (style != null && style.length() > 0) {
            pw.print(style);
          }
        }
        pw.print("\"");
        if (!isEnabled()) {
          pw.print(" disabled=\"DISABLED\"");
        }
        // A size of 1 gives a single-line drop-down, and a tabIndex of -1 keeps the select out of
        // the tab order so focus stays on the text control.
        pw.println(" size=\"1\" tabIndex=\"-1\">");
        JavaScriptNode iframeitem = new JavaScriptNode();
        if (vSize > 0) { //if there isn't anything in the model it produces an empty select box
          // An option's value falls back to its text and its label falls back to its value. An
          // element with neither gives an empty option. A non-node element raises
          // IllegalArgumentException partway through the select.
          for (int i = 0; i <= vSize - 1; i++) {
            if(!(model.getElementAt(i) instanceof JavaScriptNode)) {
              throw new java.lang.IllegalArgumentException(com.ralnoro.servlet.tbeans.form.RB.getStringResource(PARENT_RB_KEY, "wrongItem.txt", getLocale()));
            }
            iframeitem = (JavaScriptNode) model.getElementAt(i);
            String text = iframeitem.getText();
            String value = iframeitem.getValue();
            pw.print("<option value=\"");
            if (value != null && value.length() > 0) {
              pw.print(escapeHtml(value));
            } else if (text != null && text.length() > 0) {
              pw.print(escapeHtml(text));
            }
            pw.print("\">");
            if (text != null && text.length() > 0) {
              pw.print(escapeHtml(text));
            } else if (value != null && value.length() > 0) {
              pw.print(escapeHtml(value));
            }
            pw.println("</option>");
          }
        }
        pw.println("</select>");

        pw.println("</td></tr></table>");

        pw.println("<script language=\"javascript\">");
        // The select element is stored in a script variable first, because the initializer takes
        // it as an object reference rather than an id string.
        pw.println("var " + getId() +
            "_comboSelect = document.getElementById(\"" + getId() + "_Select\");");
        pw.println("var " + getId() + " = new sas_ComboBoxView_initializeComboBoxView({" +
          "hiddenId:\"" + getId() + "\"," +
          "listbox:" + getId() + "_comboSelect," +
          "textboxId:\"" + getId() + "_iFrameComboTEControl\"," +
          "name:\"" + getId() + "\"," +
          "id:\"" + getId() + "\"" +
          "});");

        pw.println(getId() + ".isEditable = true;");
        pw.println("var " + getId() + "_iframeTextObj = document.getElementById(\"" +
                  getId() + "_iFrameComboTEControl\");");
        if (!isEnabled()) pw.print(getId() + "_iframeTextObj.disabled=\"DISABLED\";");
        // Uses the base class's getSelectedIndex, where -1 means no selection and maps to 0. An
        // empty model emits no call at all.
        if (vSize > 0) {
          if (getSelectedIndex() > -1) {
            pw.println(getId() + ".setSelectedIndex(" + getSelectedIndex() + ");");
          } else {
            pw.println(getId() + ".setSelectedIndex(0);");
          }
        }
        pw.println(getId() + "_iframeTextObj.style.width = \"100%\";");
        pw.println(getId() + ".textComponent = " + getId() + "_iframeTextObj;");
        // Key-up matching reads the event through the frame's window object
        // (id_Frame.window.event) and looks for matches in the name_Select list.
        pw.println(getId() + "_iframeTextObj.onkeyup=function(){sas_ComboBoxView_iframeCheckKeySelection(" + getId() +
            "_Frame.window.event, " + getId() + ".textComponent, '" + getId() + "_Select')};");
        pw.println(getId() + "_iframeTextObj.onblur=function(event){sas_ComboBoxView_iframeVerifyChoice(" + getId() +
            ".textComponent, '" + getId() + "_Select', '" + getId() + "')};");
        pw.println(getId() + "_comboSelect.onchange = function(event){ sas_ComboBoxView_iframeComboMadeChoice('" +
            getId() + "_Select', " + getId() + ".textComponent, '" + getId() + "')};");
        //validators asking for it check the text when it changes, or as each key is typed
        List validators = getValidator() instanceof CompositeValidator ? ((CompositeValidator)getValidator()).getValidators() : Collections.singletonList(getValidator());
        for (Iterator it = validators.iterator(); it.hasNext();) {
          Object v = it.next();
          if (v instanceof JavaScriptValidator && ((JavaScriptValidator)v).isValidationOnChange()) {
            pw.println(getId() + "_iframeTextObj.addEventListener('" + (((JavaScriptValidator)v).isValidateContinuous() ? "keyup" : "change")
              + "', function(event){" + ((JavaScriptValidator)v).createValidationFunctionCall(this) + ";}, false);");
          }
        }
        pw.println("");
        //focuses and selects the text control unless it is disabled
        pw.println("function " + getId() + "_teSetFocus()");
        pw.println("{");
        pw.println(fourSpace + "var "+ getId() +"_ifTextObj = document.getElementById(\"" + getId() + "_iFrameComboTEControl\");");
        pw.println(fourSpace + "if (!"+ getId() +"_ifTextObj.isDisabled){");
        pw.println(twoTab + getId() + "_ifTextObj.focus();");
        pw.println(twoTab + getId() + "_ifTextObj.select();");
        pw.println(fourSpace + "}");
        pw.println("}");
        pw.println("");

        // Per-instance wrapper that positions the frame, select and div relative to the table once
        // the page has loaded.
        pw.println("function " + getId() + "_initializeComboBoxViewObject(_table , _iframe, _select, _hidden, _div)");
        pw.println("{");
        pw.println(fourSpace + "sas_ComboBoxView_placeIFrameDropDown(_table, _iframe, _select, _div);");
        pw.println("}");
        pw.println("");

        //attach the initializer to the load event, using attachEvent for IE
        //and addEventListener for other browsers

        pw.println("if(navigator.appName == 'Microsoft Internet Explorer')");
        pw.println("{");
        pw.println(fourSpace + "window.attachEvent('onload',function(){" + getId() +
          "_initializeComboBoxViewObject('" + getId() + "_Table', '" + getId() + "_Frame', '" + getId() +
          "_Select', '" + getId() + "', '" + getId() + "_Frame_div')});");
        pw.println("}");
        pw.println("else");
        pw.println("{");
        pw.println(fourSpace + "window.addEventListener('load',function(){" + getId() +
          "_initializeComboBoxViewObject('" + getId() + "_Table', '" + getId() + "_Frame', '" + getId() +
          "_Select', '" + getId() + "', '" + getId() + "_Frame_div')},false);");
        pw.println("}");

        pw.println("</script>");


      } else {

        // Drop-down layout: the visible text input id_LabelNode shows the selected text and falls
        // back to the value when the text is empty.
        pw.print(fourSpace + "<input type=\"text\" id='" + getId() + "_LabelNode" + "'"
          + " name=\"" + getName() + "_LabelNode\"" + " value=\"");

        if (selectedLabText != null && selectedLabText.length() > 0) {
          pw.print(escapeHtml(selectedLabText) + "\"");
        } else if (item != null) {
          temp = item.getValue();
          pw.print(escapeHtml(temp) + "\"");
        } else {
          pw.print("\"");
        }

        String tabIndex = getTabIndex();
        if (tabIndex != null && tabIndex.length() > 0) {
          pw.print(" tabIndex=\"" + tabIndex + "\"");
        }
        String accessKey = getAccessKey();
        if (accessKey != null && accessKey.length() > 0) {
          pw.print(" accessKey=\"" + accessKey + "\"");
        }

        // Only one STYLE attribute is written. The non-empty style of COMBOBOXVIEW_LABEL_DIV_XP
        // wins, otherwise COMBOBOXVIEW_EDIT_TEXTCTRL is used, otherwise none.
        StyleInfo textCtrlStyle = new StyleInfo();
        String styleString = "";
        textCtrlStyle = (StyleInfo)styleMap.get("COMBOBOXVIEW_LABEL_DIV_XP");
        if (textCtrlStyle != null) {
          styleString = textCtrlStyle.getStyle();
          if (styleString != null && styleString.length() > 0) {
            pw.print(" STYLE=\"" + styleString + "\"");
          } else {
            textCtrlStyle = (StyleInfo)styleMap.get("COMBOBOXVIEW_EDIT_TEXTCTRL");
            if (textCtrlStyle != null) {
              styleString = textCtrlStyle.getStyle();
              if (styleString != null && styleString.length() > 0) {
                pw.print(" STYLE=\"" + styleString + "\"");
              }
            }
          }
        } else {
          textCtrlStyle = (StyleInfo)styleMap.get("COMBOBOXVIEW_EDIT_TEXTCTRL");
          if (textCtrlStyle != null) {
            styleString = textCtrlStyle.getStyle();
            if (styleString != null && styleString.length() > 0) {
              pw.print(" STYLE=\"" + styleString + "\"");
            }
          }
        }

        // The size attribute is the maxLength found above. The list box id goes into the handlers
        // unquoted, so it names a script variable rather than an element id string.
        pw.print(" size=\"" + maxLength + "\""
          + " onKeyUp=\"sas_ComboBoxView_checkKeySelection(event, '" + getId() + "_LabelNode', "+
          listBoxView.getId() + ", '_" + getId()+ "_divObject');\""
          + " onBlur=\"sas_ComboBoxView_editableVerifyChoice('" + getId() + "_LabelNode', " + listBoxView.getId()
          + ", '" + getId() + "'); \"" + "/>");

        pw.println("</td>");
        // The arrow cell is left empty in the markup.
        pw.print("<td ID='" + this.getId() + "_ArrowCell'>");
        pw.println("</td></tr>");
        pw.println("</table>");

        pw.println("<SCRIPT LANGUAGE=\"JavaScript\">");
        // The alphabet pattern from the resource bundle is placed inside a regular-expression
        // literal with the global flag. The bundle text must therefore be valid regular-expression
        // source.
        pw.println("var sas_Node_alphabetPat=new RegExp(/"+RB.getStringResource(RB_KEY, "alphabetPat.txt")+"/g);");
        pw.println("</SCRIPT>");
        // The anchor wraps the drop-down div. Its key-down handler returns false to cancel default
        // key handling, and losing focus hides the div.
        pw.print("<A id='_" + this.getId() + "_anchor" + "' name=\"_"
          + this.getId() + "_anchor\"" + " tabIndex=\"-1\"");
        pw.println(" onKeyUp=\"sas_ComboBoxView_scrollTable(event, '" + this.getId()
          + "_LabelNode', " + listBoxView.getId() + ", '_" + this.getId() + "_divObject', '" + this.getId()
          + "'); return false;\""
          + " onKeyDown=\"return false;\""
          + " onBlur=\"sas_ComboBoxView_hideDiv('_" + this.getId() + "_divObject', '"
          + this.getId() + "_LabelNode');\">");

        pw.print("<div id='_" + this.getId() + "_divObject' ");
        StyleInfo divStyle = (StyleInfo) styleMap.get("COMBOBOXVIEW_EDIT_DIV");
        if (divStyle != null) {
          String classid = divStyle.getClassid();
          if (classid != null && classid.length() > 0) {
            pw.print(" CLASS=\"" + getStyleClassPrefix() + classid + "\"");
          }
        }
        // Converts rows to a pixel height. Four rows give 95, each extra row adds 20, and each row
        // below four down to two subtracts 20, so 6 gives 135 and 2 gives 55. One row gives 17. A
        // row count of 0, from an empty model with no maximum set, writes no STYLE attribute.
        height = 0;
        maximumRowCount = getMaximumRowCount();
        if (maximumRowCount == 0) {
          maximumRowCount = vSize;
        }

        if (maximumRowCount > 0) {
          if (maximumRowCount == 4) {
            height = 95;
          } else if (maximumRowCount > 4) {
            height = 95 + (maximumRowCount - 4) * 20;
          } else if (maximumRowCount < 4 && maximumRowCount > 1) {
            height = 95 - (4 - maximumRowCount) * 20;
          } else if (maximumRowCount == 1) {
            height = 17;
          }
          pw.print(" STYLE=\"height:" + height + ";\"");
        }

        pw.println(" onKeyDown=\"return false;\" onBlur=\"sas_ComboBoxView_hideDiv('_"
            + this.getId() + "_divObject', '" + this.getId() + "_LabelNode');\">");

        // Pressing the mouse on a row calls editableMadeChoice with that node, the label input's
        // id and this component's id.
        listBoxView.setOnMouseDown("sas_ComboBoxView_editableMadeChoice(node, '" + getId() +
          "_LabelNode', '" + getId() + "');");

        // The list box shows maximumRowCount rows and is told it is rendered as part of a
        // ComboBoxView.
        listBoxView.setSize(maximumRowCount);
        listBoxView.setType("ComboBoxView");

        listBoxView.write(pw);
        pw.println(twoTab + "</DIV></A>");
        pw.println("");
        pw.println("<SCRIPT LANGUAGE=\"JavaScript\">");

        String objectName = "";
        JavaScriptNode dummyNode = null; 

        // Building the parameter string calls getNodeConstructorParameters, which also replaces
        // the parameters field.
        String nodeConstructorParameterString = createNodeParameterString(getNodeConstructorParameters());

        pw.println(fourSpace + "var " + getId() +
          " = new sas_ComboBoxView_initializeComboBoxView({" + nodeConstructorParameterString + "});");

        pw.println(fourSpace + getId() + ".isEditable = true;");
        pw.println("");
        // The createComboBoxView arguments are positional: the id, the image location, the list
        // box variable, eleven prefixed class names, the label node variable and "true". Every
        // style key read here must be present, because myStyle is used without a null check.
        pw.println(fourSpace + "sas_ComboBoxView_createComboBoxView(");
        pw.println(twoTab + "\"" + getId()+ "\",");
        pw.println(twoTab + "\"" + getImageLocation() + "\",");
        pw.println(twoTab + listBoxView.getId() + ",");

        StyleInfo myStyle = new StyleInfo();
        myStyle = (StyleInfo)styleMap.get("COMBOBOXVIEW_TABLE_XP");
        pw.println(twoTab + "\"" + getStyleClassPrefix() +
          myStyle.getClassid() + "\",");

        myStyle = new StyleInfo();
        myStyle = (StyleInfo)styleMap.get("COMBOBOXVIEW_TABLE_CELL_LEFT_XP");
        pw.println(twoTab + "\"" + getStyleClassPrefix() +
          myStyle.getClassid() + "\",");

        myStyle = new StyleInfo();
        myStyle = (StyleInfo)styleMap.get("COMBOBOXVIEW_LABEL_DIV_XP");
        pw.println(twoTab + "\"" + getStyleClassPrefix() +
          myStyle.getClassid() + "\",");

        myStyle = new StyleInfo();
        myStyle = (StyleInfo)styleMap.get("COMBOBOXVIEW_ARROW_CELL_XP");
        pw.println(twoTab + "\"" + getStyleClassPrefix() +
          myStyle.getClassid() + "\",");

        myStyle = new StyleInfo();
        myStyle = (StyleInfo)styleMap.get("COMBOBOXVIEW_BUTTON_XP");
        pw.println(twoTab + "\"" + getStyleClassPrefix() +
          myStyle.getClassid() + "\",");
        
        myStyle = new StyleInfo();
        myStyle = (StyleInfo) styleMap.get("COMBOBOXVIEW_EDIT_TABLE_DISPLAY");
        pw.println(twoTab + "\"" + getStyleClassPrefix() + myStyle.getClassid()
            + "\",");

        myStyle = new StyleInfo();
        myStyle = (StyleInfo) styleMap.get("COMBOBOXVIEW_EDIT_TEXT_CELL");
        pw.println(twoTab + "\"" + getStyleClassPrefix() + myStyle.getClassid()
            + "\",");

        myStyle = new StyleInfo();
        myStyle = (StyleInfo)styleMap.get("COMBOBOXVIEW_EDIT_TEXTCTRL");
        pw.println(twoTab + "\"" + getStyleClassPrefix() +
          myStyle.getClassid() + "\",");
        
        myStyle = new StyleInfo();
        myStyle = (StyleInfo) styleMap.get("COMBOBOXVIEW_EDIT_IMAGE_CELL");
        pw.println(twoTab + "\"" + getStyleClassPrefix()
            + myStyle.getClassid() + "\",");
        
        myStyle = new StyleInfo();
        myStyle = (StyleInfo) styleMap.get("COMBOBOXVIEW_EDIT_BUTTON");
        pw.println(twoTab + "\"" + getStyleClassPrefix() + myStyle.getClassid()
            + "\",");

        myStyle = new StyleInfo();
        myStyle = (StyleInfo) styleMap.get("COMBOBOXVIEW_BUTTON_DIV1");
        pw.println(twoTab + "\"" + getStyleClassPrefix() + myStyle.getClassid()
            + "\",");

        myStyle = new StyleInfo();
        myStyle = (StyleInfo) styleMap.get("COMBOBOXVIEW_BUTTON_DIV2");
        pw.println(twoTab + "\"" + getStyleClassPrefix() + myStyle.getClassid()
            + "\",");

        myStyle = new StyleInfo();
        myStyle = (StyleInfo) styleMap.get("COMBOBOXVIEW_BUTTON_DIV3");
        pw.println(twoTab + "\"" + getStyleClassPrefix() + myStyle.getClassid()
            + "\",");

        pw.println(twoTab + getId() + "_LabelNode,");
        pw.println(twoTab+"\"true\"");
        pw.println(");");

        pw.println(fourSpace + "var " + getId() +"_LabelNode = " +
                   "document.getElementById('" + getId() + "_LabelNode" + "');");


        //set the width of the labelNode element when no width is styled
        pw.println(fourSpace + "if((" + getId() + "_LabelNode.currentStyle[\"width\"] == null) || (" +
          getId() + "_LabelNode.currentStyle[\"width\"] == \"\") || (" + getId() + "_LabelNode.currentStyle[\"width\"] == \"auto\"))");
        pw.println(fourSpace + "{");
        pw.println(twoTab + "if (" + listBoxView.getId() + ".width > 7)");

        pw.println(threeTab + getId() + "_LabelNode.style.width = " + listBoxView.getId() + ".width;");
        pw.println(twoTab + "else");

        pw.println(threeTab + getId() + "_LabelNode.style.width = 7;");
        pw.println(fourSpace + "}");

        pw.println("</SCRIPT>");

      }

    } else {
      //not editable - a table whose left cell holds an anchor showing the
      //selected node, followed by a drop-down div that contains the list box

      new JavaScriptNode();
      // Validates the elements and finds the longest text, with no value fallback, and the
      // selected index. As in the editable loop, the last selected index wins.
      if (vSize > 0) //if there isn't anything in the model it produces an empty select box
      {
        for (int i = 0; i <= vSize - 1; i++) {
          if(!(model.getElementAt(i) instanceof JavaScriptNode)) {
            throw new java.lang.IllegalArgumentException(com.ralnoro.servlet.tbeans.form.RB.getStringResource(PARENT_RB_KEY, "wrongItem.txt", getLocale()));
          }
          temp = ((JavaScriptNode) model.getElementAt(i)).getText();
          if (temp != null && temp.length() > maxLength) {
            maxLength = temp.length();
          }
          if (isSelected(i)) {
            selectedIndex = i;
          }
        }
      }

      // Picks the selected element only when the model has one. Otherwise item remains the empty
      // node created at the start of write.
      if (vSize > 0) {
        item = (JavaScriptNode) model.getElementAt(selectedIndex);
      }
      Map itemStyleMap = item.getStyleMap();

      //handle image style
      StyleInfo styleInfo = new StyleInfo();
      // The selected element's own style map gets the image or no-image style, depending on
      // whether it has a non-empty image. This changes the model element itself, not a copy.
      if (item != null && item.getImage() != null && item.getImage().length() > 0) {
        styleInfo = (StyleInfo) componentStyleMap.get("COMBOBOXVIEW_IMAGES");
      } else {
        styleInfo = (StyleInfo) componentStyleMap.get("COMBOBOXVIEW_NO_IMAGES");
      }
      itemStyleMap.put("JAVASCRIPTNODE_IMAGE", styleInfo);
      String imagesLocation = getImageLocation();
      // An element without an image location inherits the component's, so its rendered image path
      // resolves.
      if (item.getImageLocation() == null || item.getImageLocation().length() <= 0) {
        item.setImageLocation(imagesLocation);
      }

      item.setStyleClassPrefix(getStyleClassPrefix());
      // The handler passes the script variable named id_ plus the item's name. That variable is
      // assigned in the script block written after the table.
      listBoxView.setOnMouseDown("sas_ComboBoxView_madeChoice(node, '" + getId() + "_LabelNode', " + getId()
        + "_" + item.getName() + ", '" + getId() + "')");

      String tdStyle;

      pw.println("");
      pw.println("<TABLE ID='" + this.getId() + "_Table' CELLSPACING=\"0\" CELLPADDING=\"0\">");
      pw.println("<TR>");

      pw.println(fourSpace + "<TD ID='" + this.getId() + "_LeftTableCell' ALIGN=\"LEFT\" >");
      width = "";
      length = 0;
      // Casts without a type check; the loop above has already validated every element when the
      // model is non-empty.
      for (int i = 0; i <= vSize - 1; i++) {
        temp = ((JavaScriptNode) model.getElementAt(i)).getText();
        if (temp != null) {
          length = temp.length();
          if (length > maxLength) {
            maxLength = length;
          }
        }
      }

      //when the list is empty, use an arbitrary width
      if (maxLength == 0) {
        maxLength = 10;
      }

      if (item.getImage() != null) {
        maxLength = maxLength + 15;
      }

      pw.print("<A id='" + getId()+ "_AnchorNode" + "' name=\"" + getId()+ "_AnchorNode\"");
      // Without a configured tab index, the anchor gets -1, so it is not reachable by tab.
      String tabIndex = getTabIndex();
      if (tabIndex != null && tabIndex.length() > 0) {
        pw.print(" tabIndex=\"" + tabIndex + "\"");
      } else {
        pw.print(" tabIndex=\"-1\"");
      }
      String accessKey = getAccessKey();
      if (accessKey != null && accessKey.length() > 0) {
        pw.print(" accessKey=\"" + accessKey + "\"");
      }
      // Key handling and the drop-down are wired to the divObject, the list box variable, the
      // label node, the item variable, the table and the anchor, all by ids derived from getId.
      pw.print(" onKeyDown=\"sas_ComboBoxView_nonEditCheckKeySelection(event, '_" + getId() + "_divObject', "
          + listBoxView.getId() + ", '" + getId() + "_LabelNode', "+ getId() +"_" + item.getName() +",'"
          + getId() + "_Table', '" + getId() + "', '" + getId() + "_AnchorNode');\"");
      pw.print(" onMouseDown=\"sas_ComboBoxView_placeDropDown('" + getId() + "_Table', '_" +
        getId() + "_divObject', '" + listBoxView.getId() +"_div'); sas_ComboBoxView_showDiv('_" + getId()
        + "_divObject', " + listBoxView.getId() + ", '" + listBoxView.getId() +"_div', " + getId()
        + "_" + item.getName() + ", '" + getId() +"_Table');\" "
        + "onMouseup=\"sas_ComboBoxView_setFocus(event, '_" + getId() + "_divObject', '" +
        listBoxView.getId() + "_div', '_" + this.getId() + "_AnchorDiv');\"");
      pw.println(">");
      width = "";
      pw.print(twoTab + "<DIV ID='" + this.getId() + "_LabelNodeDiv" + "'>");
      pw.print("<DIV ID='" + this.getId() +  "_LabelNode" + "' ");

      tdStyle = "";
      // Same fallback order as the editable text control: the non-empty COMBOBOXVIEW_LABEL_DIV_XP
      // style first, then COMBOBOXVIEW_LABEL_DIV.
      StyleInfo divStyle = (StyleInfo) componentStyleMap.get("COMBOBOXVIEW_LABEL_DIV_XP");
      if (divStyle != null) {
        tdStyle = divStyle.getStyle();
        if (tdStyle != null && tdStyle.length() > 0) {
          pw.print(" STYLE=\"" + tdStyle + "\"");
        } else {
          divStyle = (StyleInfo) componentStyleMap.get("COMBOBOXVIEW_LABEL_DIV");
          if (divStyle != null) {
            tdStyle = divStyle.getStyle();
            if (tdStyle != null && tdStyle.length() > 0) {
              pw.print(" STYLE=\"" + tdStyle + "\"");
            }
          }
        }
      } else {
        divStyle = (StyleInfo) componentStyleMap.get("COMBOBOXVIEW_LABEL_DIV");
        if (divStyle != null) {
          tdStyle = divStyle.getStyle();
          if (tdStyle != null && tdStyle.length() > 0) {
            pw.print(" STYLE=\"" + tdStyle + "\"");
          }
        }
      }

      if (vSize > 0) {
        width = maxLength + 40 + "";
      }

      pw.println(">");
      pw.println("");

      pw.println("");

      // The label div is closed empty. The script below fills it with the rendered selected node.
      pw.println(twoTab + "</DIV></DIV></A>");
      pw.println("");

      // The hidden input submits the selected element's value, falling back to its text when the
      // value is empty.
      pw.print("<input type=\"hidden\" id=\"" + this.getId() + "\" name=\"" + this.getName() + "\" value=\"");
      String selVal = item.getValue();
      if (selVal != null && selVal.length() > 0) {
        pw.println(escapeHtml(selVal) + "\">");
      } else {
        pw.println(escapeHtml(item.getText()) + "\">");
      }

      pw.println("");
      pw.println(fourSpace + "</TD>");

      pw.print(fourSpace + "<TD ID='" + this.getId() + "_ArrowCell'"
        + " height=\"100%\">");

      pw.println("</TD>");
      pw.println("</TR>");
      pw.println("</TABLE>");
      pw.println("");
      pw.println("<SCRIPT LANGUAGE=\"JavaScript\">");
      pw.println("");
      pw.println("var sas_Node_alphabetPat=new RegExp(/"+RB.getStringResource(RB_KEY, "alphabetPat.txt")+"/g);");

      pw.println("var " + getId() +"_LabelNode = " +
        "document.getElementById('" + getId() + "_LabelNode');");

      // Creates a script object for the selected element using that element's own constructor name
      // and parameters, clones it and renders the clone into the label div. A result whose string
      // form contains "[object" is treated as a DOM node and appended; any other result is set as
      // HTML.
      String nodeConstructorParams = item.createNodeParameterString(item.getNodeConstructorParameters());
      String nodeConstructorName = item.getNodeConstructorName();
      pw.println(getId() +"_" + item.getName() + " = new " + nodeConstructorName + "({" +nodeConstructorParams+ "});");
      pw.println("var newNodeObj = " + getId() +"_" + item.getName() + ".clone();");
      pw.println("var nodeObj = newNodeObj.renderer('" + getId() +"_LabelNode');");

      pw.println("if(nodeObj.toString().indexOf(\"[object\") != -1)");
      pw.println(fourSpace +getId() + "_LabelNode.appendChild(nodeObj);");
      pw.println("else");
      pw.println(fourSpace +getId() + "_LabelNode.innerHTML = nodeObj;");

      pw.println("");
      pw.println("</SCRIPT>");

      // The second anchor wraps the drop-down div. Blur hides the div, and key-down moves the
      // selection through the list box.
      pw.print("<A id='_" + this.getId() + "_AnchorDiv" + "' name=\"_"
        + this.getId() +"_AnchorDiv\"" + " tabIndex=\"-1\"");
      pw.print(" onBlur=\"sas_ComboBoxView_hideDiv('_" + this.getId() + "_divObject', '"
        + this.getId() + "_AnchorNode');\""
        + " onKeyDown=\"sas_ComboBoxView_changeRow(event, '_" + this.getId()
        + "_divObject', " + listBoxView.getId() + ", '" + this.getId() + "_LabelNode', "
        + this.getId() + "_" + item.getName() + ", '" + this.getId()
        + "', '_" + this.getId() + "_AnchorDiv');");

      // The change handler is inserted as raw script before "return false;". It should end with a
      // semicolon: "doIt();" produces "...; doIt(); return false;".
      if (onChangeString != null && onChangeString.length() > 0) {
        pw.print(" " + onChangeString);
      }

     pw.println(" return false;\" >");
      pw.print(twoTab + "<DIV ID='_" + this.getId() + "_divObject' ");
      // The drop-down div's class comes from COMBOBOXVIEW_LIST_DIV and is written only when its
      // classid is non-empty.
      StyleInfo selectDropDivStyle = (StyleInfo) componentStyleMap.get("COMBOBOXVIEW_LIST_DIV");
      if (selectDropDivStyle != null) {
        String classid = selectDropDivStyle.getClassid();
        if (classid != null && classid.length() > 0) {
          pw.print(" CLASS=\"" + getStyleClassPrefix() + classid + "\"");
        }
      }
      // A maximum row count of 0 means show every element. Unlike the editable layout, the STYLE
      // height is always written here, so 0 rows writes height:0.
      maximumRowCount = getMaximumRowCount();
      height = 0;
      if (maximumRowCount == 0) {
        maximumRowCount = vSize;
      }

      listBoxView.setSize(maximumRowCount);
      listBoxView.setType("ComboBoxView");

      if (maximumRowCount == 4) {
        height = 95;
      } else if (maximumRowCount > 4) {
        height = 95 + (maximumRowCount - 4) * 20;
      } else if (maximumRowCount < 4 && maximumRowCount > 1) {
        height = 95 - (4 - maximumRowCount) * 20;
      } else if (maximumRowCount == 1) {
        height = 17;
      }
      pw.print(" STYLE=\"height:" + height + ";\"");
      // The div's blur handler gets the same raw change handler appended before "return false;" as
      // the anchor does.
      pw.print(" onBlur=\"sas_ComboBoxView_hideDiv('_" +  getId()+ "_divObject', '" + getId()+ "_AnchorNode');\"");
      if (onChangeString != null && onChangeString.length() > 0) {
        pw.print(" " + onChangeString);
      }

      pw.println(" return false;\" >");
      //listbox
      listBoxView.write(pw);
      pw.println(twoTab + "</DIV></A>");
      pw.println("");
      pw.println("");
      pw.println("<SCRIPT LANGUAGE=\"JavaScript\">");

      String objectName = "";
      JavaScriptNode dummyNode = null;

      String nodeConstructorParameterString = createNodeParameterString(getNodeConstructorParameters());

     pw.println(fourSpace + "var " + getId() +
       " = new sas_ComboBoxView_initializeComboBoxView({" + nodeConstructorParameterString + "});");

     pw.println(fourSpace + getId() + ".isEditable = false;");
     pw.println("");
     // Same positional call as the editable layout, but with the non-editable set of class names.
     // It ends with the selected item's variable and "false" in place of the label node and
     // "true".
     pw.println(fourSpace + "sas_ComboBoxView_createComboBoxView(");
     pw.println(twoTab + "\"" + getId()+ "\",");
     pw.println(twoTab + "\"" + getImageLocation() + "\",");
     pw.println(twoTab + listBoxView.getId() + ",");
     StyleInfo myStyle = new StyleInfo();
     myStyle = (StyleInfo)componentStyleMap.get("COMBOBOXVIEW_TABLE_XP");
     pw.println(twoTab + "\"" + getStyleClassPrefix() +
         myStyle.getClassid() + "\",");

     myStyle = new StyleInfo();
     myStyle = (StyleInfo)componentStyleMap.get("COMBOBOXVIEW_TABLE_CELL_LEFT_XP");
     pw.println(twoTab + "\"" + getStyleClassPrefix()+
         myStyle.getClassid() + "\",");

     myStyle = new StyleInfo();
     myStyle = (StyleInfo)componentStyleMap.get("COMBOBOXVIEW_LABEL_DIV_XP");
     pw.println(twoTab + "\"" +getStyleClassPrefix()+
         myStyle.getClassid() + "\",");

     myStyle = new StyleInfo();
     myStyle = (StyleInfo)componentStyleMap.get("COMBOBOXVIEW_ARROW_CELL_XP");
     pw.println(twoTab + "\"" +getStyleClassPrefix()+
         myStyle.getClassid() + "\",");

     myStyle = new StyleInfo();
     myStyle = (StyleInfo)componentStyleMap.get("COMBOBOXVIEW_BUTTON_XP");
     pw.println(twoTab + "\"" + getStyleClassPrefix() +
         myStyle.getClassid() + "\",");

     myStyle = new StyleInfo();
     myStyle = (StyleInfo)componentStyleMap.get("COMBOBOXVIEW_TABLE");
     pw.println(twoTab+  "\"" +getStyleClassPrefix() +
         myStyle.getClassid() + "\",");

     myStyle = new StyleInfo();
     myStyle = (StyleInfo)componentStyleMap.get("COMBOBOXVIEW_TABLE_CELL_LEFT");
     pw.println(twoTab+  "\"" + getStyleClassPrefix() +
         myStyle.getClassid() + "\",");

     myStyle = new StyleInfo();
     myStyle = (StyleInfo)componentStyleMap.get("COMBOBOXVIEW_LABEL_DIV");
     pw.println(twoTab + "\"" + getStyleClassPrefix() +
         myStyle.getClassid() + "\",");

     myStyle = new StyleInfo();
     myStyle = (StyleInfo)componentStyleMap.get("COMBOBOXVIEW_ARROW_CELL");
     pw.println(twoTab+  "\"" + getStyleClassPrefix() + myStyle.getClassid() + "\",");

     myStyle = new StyleInfo();
     myStyle = (StyleInfo)componentStyleMap.get("COMBOBOXVIEW_BUTTON");
     pw.println(twoTab + "\"" + getStyleClassPrefix() +
         myStyle.getClassid() + "\",");

     myStyle = new StyleInfo();
     myStyle = (StyleInfo)componentStyleMap.get("COMBOBOXVIEW_BUTTON_DIV4");
     pw.println(twoTab + "\"" + getStyleClassPrefix() +
         myStyle.getClassid() + "\",");

     myStyle = new StyleInfo();
     myStyle = (StyleInfo)componentStyleMap.get("COMBOBOXVIEW_BUTTON_DIV2");
     pw.println(twoTab+  "\"" + getStyleClassPrefix() +
         myStyle.getClassid() + "\",");

     myStyle = new StyleInfo();
     myStyle = (StyleInfo)componentStyleMap.get("COMBOBOXVIEW_BUTTON_DIV3");
     pw.println(twoTab+ "\"" + getStyleClassPrefix() +
         myStyle.getClassid() + "\",");

     pw.println(twoTab + getId() + "_" + item.getName() + ",");
     pw.println(twoTab+"\"false\"");
     pw.println(");");

     // Element lookups stored in script variables, which the width code below reads.
     pw.println(fourSpace + "var " + getId() +
       "_LabelNode = document.getElementById('" + getId() + "_LabelNode');");
     pw.println(fourSpace + "var " + listBoxView.getId() +
       "_div = document.getElementById('" + listBoxView.getId() + "_div');");
     pw.println(fourSpace + "var " + getId() +
       "_Table = document.getElementById('" + getId() + "_Table');");
     pw.println(fourSpace + "var " + getId() +
      "_Image = document.getElementById('" + getId() + "_Image');");


    // When navigator.appName matches the tested name, the label takes the list width plus 20, and
    // the table adds the image width plus 3. A list width of 100 with an image 16 wide gives a
    // table width of 139.
    pw.println(fourSpace + "if (navigator.appName == 'Netscape')");
    pw.println(fourSpace + "{");

    pw.println(threeTab + getId() + "_LabelNode.style.width = " +
            listBoxView.getId() + ".width + 20;");
    pw.println(threeTab + getId() + "_Table.width = ((" +
            listBoxView.getId() +
            ".width + 20) + " + getId() + "_Image.offsetWidth + 3);");

    pw.println(fourSpace + "}");
    pw.println(fourSpace + "else");
    pw.println(fourSpace + "{");

    // Otherwise a list width above 7 is copied to the label only when the label has no width style
    // of its own; a list width of 7 or less sets the label to 7.
    pw.println(twoTab + "if (" +listBoxView.getId() + ".width > 7){");


    pw.println(threeTab + "if((" + getId() + "_LabelNode.currentStyle[\"width\"] == null) || (" +
           getId() + "_LabelNode.currentStyle[\"width\"] == \"\") || (" + getId() + "_LabelNode.currentStyle[\"width\"] == \"auto\"))");

    pw.println(fourTab + getId() + "_LabelNode.style.width = " + listBoxView.getId() + ".width;");
    pw.println(twoTab + "}");
    pw.println(twoTab + "else");

    pw.println(threeTab + getId() + "_LabelNode.style.width = 7;");
    pw.println(fourSpace + "}");
    pw.println("</SCRIPT>");

      }
    // Resources are released after every complete render, matching the early return for hidden
    // components.
    cleanUpResources();
  }

  /** This function maps a comboBoxView's properties into a map
    * of attributes that can be passed into the JavaScript "constructor"
    * of the comboBoxView.
    * @return a map containing the parameters/properties of this
    * comboBoxView that will be passed into the parameters of the 
    * comboBoxView's JavaScript "constructor."
    */
  public Map getNodeConstructorParameters() {
    
    // A fresh map on each call, kept in the parameters field. Entries are added only for non-empty
    // values, so the map's size varies with the component's properties.
    parameters = new HashMap();

    String id = getId();
    if (id != null && id.length() > 0) {
      // The id, name and class names are escaped before use, because createNodeParameterString
      // inserts values inside quotes without escaping them.
      String escapedId = BaseUtil.escapeSpecialCharacters(id);
      parameters.put("id", escapedId);
    }
    
    String name = getName();
    if (name != null && name.length() > 0) {
      String escapedName = BaseUtil.escapeSpecialCharacters(name);
      parameters.put("name", escapedName);
    }
    
    // The list box id is stored unescaped. createNodeParameterString writes it unquoted, so it
    // acts as a script variable reference.
    String listbox = listBoxView.getId();
    if (listbox != null && listbox.length() > 0) {
      parameters.put("listbox", listbox);
    }

    // The text box and hidden ids are always added; they are derived from getId with no emptiness
    // check.
    String textBoxId = getId()+"_LabelNode";
    parameters.put("textboxId", textBoxId);

    String hiddenId = this.getId();
    parameters.put("hiddenId", hiddenId);
    
    ComboBoxModel model = getModel();
    if (model != null && model.getSize() > 0) {
      // Style classes and the renderer name come from the first element, not the selected one. A
      // non-node first element raises ClassCastException.
      JavaScriptNode jsNode = (JavaScriptNode) model.getElementAt(0);
      Map styleMap = jsNode.getStyleMap();

      //imageStyleClass
      StyleInfo si = (StyleInfo) styleMap.get("JAVASCRIPTNODE_IMAGE");
      if (si != null) {
        String classId = si.getClassid();
        if (classId != null && classId.length() > 0) {
          String escapedClassId = BaseUtil.escapeSpecialCharacters(classId);
          parameters.put("imageStyleClass", escapedClassId);
        }
      }

      //textStyleClass
      si = (StyleInfo) styleMap.get("JAVASCRIPTNODE_TEXT");
      if (si != null) {
        String classId = si.getClassid();
        if (classId != null && classId.length() > 0) {
          String escapedClassId = BaseUtil.escapeSpecialCharacters(classId);
          parameters.put("textStyleClass", escapedClassId);
        }
      }

      String rendererFunctionName = jsNode.getRenderNodeFunctionName();
      if (rendererFunctionName != null && rendererFunctionName.length() > 0) {
        parameters.put("rendererFunctionName", rendererFunctionName);
      }
    }
   
    // Handler keys end in FunctionName so that createNodeParameterString wraps their values in a
    // function(event){...} body.
    String onBlur = getOnBlur();
    if (onBlur != null && onBlur.length() > 0) {
      parameters.put("onBlurFunctionName", onBlur);
    }

    String onChange = getOnChange();
    if (onChange != null && onChange.length() > 0) {
      parameters.put("onChangeFunctionName", onChange);
    }

    String onClick = getOnClick();
    if (onClick != null && onClick.length() > 0) {
      parameters.put("onClickFunctionName", onClick);
    }

    String onFocus = getOnFocus();
    if (onFocus != null && onFocus.length() > 0) {
      parameters.put("onFocusFunctionName", onFocus);
    }

    String onMouseOut = getOnMouseOut();
    if (onMouseOut != null && onMouseOut.length() > 0) {
      parameters.put("onMouseOutFunctionName", onMouseOut);
    }

    String onMouseOver = getOnMouseOver();
    if (onMouseOver != null && onMouseOver.length() > 0) {
      parameters.put("onMouseOverFunctionName", onMouseOver);
    }

    String onMouseDown = getOnMouseDown();
    if (onMouseDown != null && onMouseDown.length() > 0) {
      parameters.put("onMouseDownFunctionName", onMouseDown);
    }
    
    String onMouseUp = getOnMouseUp();
    if (onMouseUp != null && onMouseUp.length() > 0) {
      parameters.put("onMouseUpFunctionName", onMouseUp);
    }

    String onKeyDown = getOnKeyDown();
    if (onKeyDown != null && onKeyDown.length() > 0) {
      parameters.put("onKeyDownFunctionName", onKeyDown);
    }
  
    String onKeyUp = getOnKeyUp();
    if (onKeyUp != null && onKeyUp.length() > 0) {
      parameters.put("onKeyUpFunctionName", onKeyUp);
    }
    
    String onKeyPress = getOnKeyPress();
    if (onKeyPress != null && onKeyPress.length() > 0) {
      parameters.put("onKeyPressFunctionName", onKeyPress);
    }
    
    return parameters;
  }

  /** Builds the parameter list passed to the comboBoxView's JavaScript
    * "constructor" as the body of a JavaScript object literal.
    * Keys ending in "FunctionName" are written without that suffix; when
    * they start with "on" their value is wrapped in function(event){...}.
    * The listbox value is written unquoted, all other values are quoted.
    * @param parameters a map of the parameter names and parameter
    * values; if null, getNodeConstructorParameters() is used
    * @return the comma separated parameter list
    */
  public String createNodeParameterString(Map parameters) {

    // A null map means the parameters are built from this component's current properties.
    if (parameters == null) {
      parameters = getNodeConstructorParameters();
    }

    StringBuffer nodeParamStringBuffer = new StringBuffer();

    String paramValue ="";
    // HashMap iteration order is unspecified, so the order of entries in the literal can vary
    // between runs. Values must be Strings, or the cast below throws ClassCastException.
    Iterator parameterSetIterator = parameters.keySet().iterator();
    while (parameterSetIterator.hasNext()) {
    
      String key = (String)parameterSetIterator.next();
      String value = (String)parameters.get(key);

      //now we have to write this out as part of the parameter list
      String tmp = key;
      boolean isFunction = false;
      // The suffix test is case-insensitive, but the prefix keeps the key's original case.
      // "onChangeFunctionName" with "alert(1)" becomes onChange:function(event){alert(1);}, while
      // "rendererFunctionName" becomes renderer: plus the bare value, because it does not start
      // with "on".
      tmp = tmp.toLowerCase();
      if (tmp.endsWith("functionname")) {
        tmp = key.substring(0, tmp.indexOf("functionname"));
        nodeParamStringBuffer.append(tmp);
        nodeParamStringBuffer.append(":");

        if (tmp.toLowerCase().startsWith("on")) {
          isFunction = true;
          nodeParamStringBuffer.append("function(event){");
        }
        nodeParamStringBuffer.append(value);
        if (isFunction) {
          // A semicolon is added only when missing, so "f()" and "f();" both produce
          // function(event){f();}.
          if (!value.endsWith(";")) {
            nodeParamStringBuffer.append(";");
          }
          nodeParamStringBuffer.append("}");
        }
        nodeParamStringBuffer.append("");
      } else {
        // Plain keys become key:"value", for example id:"c1". Only listbox is written as key:value
        // without quotes.
        nodeParamStringBuffer.append(key);
        //the listbox value is an object reference, so it is not quoted
        if (key.equalsIgnoreCase("listbox")) {
          nodeParamStringBuffer.append(":");
        } else {
          nodeParamStringBuffer.append(":\"");
        }
        nodeParamStringBuffer.append(value);
        if (!key.equalsIgnoreCase("listbox")) {
           nodeParamStringBuffer.append("\"");
        }
      }
    
      // A comma is written only between entries, so an empty map yields an empty string.
      if (parameterSetIterator.hasNext()) { //an extra comma will screw up the js      
        nodeParamStringBuffer.append(",");    
      }
    }
    return nodeParamStringBuffer.toString();
  }

  /** Returns the id of the internal list box view.
   *  @return  listBoxView ID
   */
  public String getListBoxViewComponentId() {

    // Generated script uses this id as a variable name for the nested list box.
    return listBoxView.getId();
  }

  //writes the text control page shown inside the ComboBoxView iFrame
  public static void servletInvocationMethod(HttpServletRequest request,
    HttpServletResponse response) throws ServletException, IOException {

    // Writes a minimal page for the IFRAME: the combo box script from a relative scripts path, a
    // margin-free body and a borderless text input. The input's id is built from the comboboxid
    // request parameter.
    ServletOutputStream out=response.getOutputStream();
    String comboId = request.getParameter("comboboxid");

    out.println("<html>");
    out.println("<script type=\"text/javascript\" src=\"scripts/sas_comboBoxView.js\"></script>");
    out.println("<body style=\"margin:0;\">");
    // The parameter is escaped because it lands in an attribute. A missing parameter gives null,
    // which string concatenation prints as null.
    out.print("<input type=\"text\" id=\"" + escapeHtml(comboId) +
              "_iFrameComboTEControl\" value=\"\" style=\"border:none;width:100%;\"");
    out.println("/>");
    out.println("</body>");
    out.println("</html>");
  }

  //escapes characters that would break out of an HTML attribute value
  private static String escapeHtml(String value) {
    // A null value gives null. Otherwise &, <, >, " and ' become entities; for example, a"b
    // becomes a&quot;b.
    if (value == null) {
      return null;
    }
    // A single pass over the original characters, so the ampersands of entities produced here are
    // never escaped again: < becomes &lt;, not &amp;lt;.
    StringBuffer escaped = new StringBuffer();
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      switch (c) {
        case '&': escaped.append("&amp;"); break;
        case '<': escaped.append("&lt;"); break;
        case '>': escaped.append("&gt;"); break;
        case '"': escaped.append("&quot;"); break;
        case '\'': escaped.append("&#39;"); break;
        default: escaped.append(c);
      }
    }
    return escaped.toString();
  }

  /**
   * Turns a checked ClassNotFoundException into NoClassDefFoundError, so it can be used in the
   * static initializer and in write without a throws clause. Only the message is carried over, not
   * the exception as a cause.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
