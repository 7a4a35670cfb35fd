/*
 * Builds an HTML property editor that pairs a caption label with a multi-select check-box list
 * over a Swing ListModel, rendered through a template. The constructor creates both child
 * components, registers them under template keys and styles them. write then re-derives their ids
 * from the editor's id, emits the script includes, applies the template and appends a script that
 * creates the client-side object. Style objects and the default style map are static and shared by
 * all instances.
 */
package com.ralnoro.servlet.tbeans.dataselectors.propertyeditor.editors.html;

import com.ralnoro.servlet.tbeans.BaseCompositeTransformation;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.form.html.CheckBoxList;
import com.ralnoro.servlet.tbeans.form.html.ListBoxView;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Map;

import javax.swing.DefaultListModel;
import javax.swing.ListModel;

public class CheckBoxListPropertyEditor extends BaseCompositeTransformation implements CheckBoxListPropertyEditorStyleKeysInterface, CheckBoxListPropertyEditorKeysInterface {
  private static final String NAME_PREFIX = "CheckBoxListPropertyEditor";
  public static final String DEFAULT_TEMPLATE_FILE_NAME = "CheckBoxListPropertyEditor.html";

  static {
    // Runs once when the class loads, mapping this editor to its script file and to the
    // CheckBoxList and ListBoxView classes, which writeIncludes is later given this class to look
    // up.
    JavaScriptIncludeHandler.addMapping(
     CheckBoxListPropertyEditor.class,
                "sas_CheckBoxListPropertyEditor.js",
       new Object[] {
         CheckBoxList.class,
         ListBoxView.class
       }
     );
  }

  /**
   * Shared immutable styles: the two list styles go into the list's own style map and the label
   * style onto the value label.
   */
  private static final ImmutableStyleInfo CheckBoxListPropertyEditorListXPStyle          = new ImmutableStyleInfo("listBoxViewDropDownXP entityAttributeList");
  private static final ImmutableStyleInfo CheckBoxListPropertyEditorListStyle            = new ImmutableStyleInfo("listBoxViewDropDown entityAttributeList");
  private static final ImmutableStyleInfo CheckBoxListPropertyEditorLabelStyle           = new ImmutableStyleInfo("selectorText");

  private Label valueLabel;
  private CheckBoxList checkBoxList;

  /**
   * Shared by every instance and filled on the first construction by setupDefaultStyleMap.
   */
  private static final Map defaultStyleMap = new HashMap();

  public CheckBoxListPropertyEditor() {
    // With no arguments the editor gets a generated name built from NAME_PREFIX and an empty
    // DefaultListModel.
    this(Util.getName(NAME_PREFIX), new DefaultListModel());
  }

  public CheckBoxListPropertyEditor(ListModel listModel) {
    this(Util.getName(NAME_PREFIX), listModel);
  }

  public CheckBoxListPropertyEditor(String id, ListModel listModel) {
    // The id is set first because the list id below is built from getId(); for id "editor" the
    // list becomes "editor_checkBoxList".
    this.setId(id);
    setupDefaultStyleMap();
    setTemplateFileName(DEFAULT_TEMPLATE_FILE_NAME);

    // create the valueLabel
    valueLabel = new Label();
    setComponent("CHECK_BOX_LIST_PROPERTY_EDITOR_VALUE_LABEL", valueLabel);
    valueLabel.setStyleInfo(CheckBoxListPropertyEditorLabelStyle);
    valueLabel.setText(Util.getCommonResources().getString("values.txt"));

    // create the list
    checkBoxList = new CheckBoxList();
    setComponent("CHECK_BOX_LIST_PROPERTY_EDITOR_LISTBOX", checkBoxList);
    checkBoxList.setId(getId() + "_checkBoxList");
    checkBoxList.setModel(listModel);
    // Multiple selection is switched on so more than one box can be checked at a time.
    checkBoxList.setMultipleSelections(true);
    checkBoxList.setListConstructorName("sas_CheckBoxListPropertyEditor_NodeList");
    checkBoxList.setType("CheckBoxList");
    Map listStyleMap = checkBoxList.getStyleMap();
    // Replaces the list's outer div styles in its own style map, for both the plain and the XP
    // variant.
    listStyleMap.put("LISTBOXVIEW_OUTER_DIV", CheckBoxListPropertyEditorListStyle);
    listStyleMap.put("LISTBOXVIEW_OUTER_DIV_XP", CheckBoxListPropertyEditorListXPStyle);
  }

  public void write(PrintWriter writer) throws IOException {
    // A hidden editor writes nothing and releases its resources instead.
    if (!isVisible()) {
      cleanUpResources();
      return;
    }

    JavaScriptIncludeHandler.writeIncludes(
      writer,
      CheckBoxListPropertyEditor.class,
      getRequest());

    // Ids are re-derived at render time so that a setId call made after construction still reaches
    // the children before the template refers to them.
    valueLabel.setId(getId() + "_valueLabel");
    checkBoxList.setId(getId() + "_checkBoxList");
    writer.println(applyTemplate(this));

    // The script follows the markup; for id "editor" it writes editor = new
    // sas_CheckBoxListPropertyEditor('editor'); inside a script tag, so the id doubles as the
    // client-side variable name.
    writer.println(getConstructionJavaScript());
  }

  protected String getConstructionJavaScript() {
    String id = getId();
    StringBuffer constructionJavaScript = new StringBuffer("<script>\n");
    constructionJavaScript.append(id).append(" = new sas_CheckBoxListPropertyEditor('").append(id).append("');\n");
    constructionJavaScript.append("</script>\n");
    return constructionJavaScript.toString();
  }

  /**
   * Fills the shared default style map once.
   */
  private static synchronized void setupDefaultStyleMap() {
    // The empty check lets only the first call fill the map; synchronization stops two instances
    // constructed at once from both seeing it empty and filling it concurrently.
    if (defaultStyleMap.size() == 0) {
      defaultStyleMap.put("CHECKBOXLIST_PROPERTY_EDITOR_VALUE_LABEL", CheckBoxListPropertyEditorLabelStyle);
      defaultStyleMap.put("CHECKBOXLIST_PROPERTY_EDITOR_LIST_STYLE", CheckBoxListPropertyEditorListStyle);
      defaultStyleMap.put("CHECKBOXLIST_PROPERTY_EDITOR_LIST_XP_STYLE", CheckBoxListPropertyEditorListXPStyle);
    }
  }
}
