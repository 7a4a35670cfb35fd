/*
 * Builds an HTML property editor that pairs a caption label with a single list box over a Swing
 * ListModel, rendered through a template. The constructor creates and styles both children and
 * registers them under template keys. write refreshes their ids from the editor's id, writes the
 * script includes, applies the template and then appends the script that builds the client-side
 * editor. The style objects and default style map are static and shared across instances.
 */
package com.ralnoro.servlet.tbeans.dataselectors.propertyeditor.editors.html;

import com.ralnoro.servlet.tbeans.BaseCompositeTransformation;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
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

public class ListBoxViewPropertyEditor extends BaseCompositeTransformation implements ListBoxViewPropertyEditorStyleKeysInterface, ListBoxViewPropertyEditorKeysInterface {
  private static final String NAME_PREFIX = "ListBoxViewPropertyEditor";
  public static final String DEFAULT_TEMPLATE_FILE_NAME = "ListBoxViewPropertyEditor.html";

  static {
    // Runs once at class load, mapping this editor to its script file and to ListBoxView, the one
    // class listed alongside it.
    JavaScriptIncludeHandler.addMapping(
     ListBoxViewPropertyEditor.class,
                "sas_ListBoxViewPropertyEditor.js",
       new Object[] {
         ListBoxView.class
       }
     );
  }

  /**
   * Shared immutable styles: the label style goes on the value label and the two list styles into
   * the list box's own style map.
   */
  private static final ImmutableStyleInfo ListBoxViewPropertyEditorLabelStyle          = new ImmutableStyleInfo("selectorText");
  private static final ImmutableStyleInfo ListBoxViewPropertyEditorListXPStyle          = new ImmutableStyleInfo("listBoxViewDropDownXP entityAttributeList");
  private static final ImmutableStyleInfo ListBoxViewPropertyEditorListStyle            = new ImmutableStyleInfo("listBoxViewDropDown entityAttributeList");

  private Label valueLabel;
  private ListBoxView listBox;

  /**
   * Shared by all instances; filled on first construction by setupDefaultStyleMap.
   */
  private static final HashMap defaultStyleMap = new HashMap();

  public ListBoxViewPropertyEditor() {
    // The no-argument form uses a generated name from NAME_PREFIX and an empty DefaultListModel.
    this(Util.getName(NAME_PREFIX), new DefaultListModel());
  }

  public ListBoxViewPropertyEditor(ListModel listModel) {
    this(Util.getName(NAME_PREFIX), listModel);
  }

  public ListBoxViewPropertyEditor(String id, ListModel listModel) {
    // The id must be set before the children, because the list box id is built from getId(); for
    // id "editor" it becomes "editor_listBox".
    this.setId(id);
    setupDefaultStyleMap();
    setTemplateFileName(DEFAULT_TEMPLATE_FILE_NAME);

    // create the valueLabel
    valueLabel = new Label();
    setComponent("LIST_BOX_VIEW_PROPERTY_EDITOR_VALUE_LABEL", valueLabel);
    valueLabel.setStyleInfo(ListBoxViewPropertyEditorLabelStyle);
    // Uses the singular "value.txt" resource key, where the check-box editor uses "values.txt".
    valueLabel.setText(Util.getCommonResources().getString("value.txt"));

    // create the list
    listBox = new ListBoxView();
    setComponent("LIST_BOX_VIEW_PROPERTY_EDITOR_LISTBOX", listBox);
    listBox.setModel(listModel);
    // The size is fixed at 6 whatever the number of items in the model.
    listBox.setSize(6);
    listBox.setId(getId() + "_listBox");
    Map listStyleMap = listBox.getStyleMap();
    // Replaces the outer div styles in the list box's own map, for both the plain and the XP
    // variant.
    listStyleMap.put("LISTBOXVIEW_OUTER_DIV", ListBoxViewPropertyEditorListStyle);
    listStyleMap.put("LISTBOXVIEW_OUTER_DIV_XP", ListBoxViewPropertyEditorListXPStyle);
  }

  public void write(PrintWriter writer) throws IOException {
    // When hidden, resources are released and no markup or script is written.
    if (!isVisible()) {
      cleanUpResources();
      return;
    }

    JavaScriptIncludeHandler.writeIncludes(
      writer,
      ListBoxViewPropertyEditor.class,
      getRequest());

    // Ids are reset just before the template runs so that a later setId on the editor is carried
    // down to both children.
    valueLabel.setId(getId() + "_valueLabel");
    listBox.setId(getId() + "_listBox");
    writer.println(applyTemplate(this));

    // Written after the markup that the client-side object works with.
    writer.println(getConstructionJavaScript());
  }

  /**
   * Returns the script that creates the client-side editor object for this id.
   */
  protected String getConstructionJavaScript() {
    String id = getId();
    StringBuffer constructionJavaScript = new StringBuffer("<script>\n");
    // For id "editor" this yields editor = new sas_ListBoxViewPropertyEditor('editor'); wrapped in
    // a script tag.
    constructionJavaScript.append(id).append(" = new sas_ListBoxViewPropertyEditor('").append(id).append("');\n");
    constructionJavaScript.append("</script>\n");
    return constructionJavaScript.toString();
  }

  /**
   * Fills the shared default style map once.
   */
  private static synchronized void setupDefaultStyleMap() {
    // Only the first call finds the map empty and fills it; the method is synchronized so that
    // concurrent constructors cannot both fill it.
    if (defaultStyleMap.size() == 0) {
      defaultStyleMap.put("LISTBOXVIEW_PROPERTY_EDITOR_VALUE_LABEL", ListBoxViewPropertyEditorLabelStyle);
      defaultStyleMap.put("LISTBOXVIEW_PROPERTY_EDITOR_LIST_STYLE", ListBoxViewPropertyEditorListStyle);
      defaultStyleMap.put("LISTBOXVIEW_PROPERTY_EDITOR_LIST_XP_STYLE", ListBoxViewPropertyEditorListXPStyle);
    }
  }

}
