package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.swing.visuals.tableview.DefaultTableCellRenderer;

/**
 * Renders a table cell holding a prompt group by the group's label in the renderer's locale;
 * any other value as the default renderer does.
 */
class PromptGroupTableCellRenderer extends DefaultTableCellRenderer {

  private static final long serialVersionUID = 1L;

  protected void setValue(Object value) {
    if (value instanceof PromptGroupInterface) {
      // Only groups are swapped for their label in the renderer's locale. Any other value, null
      // included, goes to the default renderer as it is.
      value = ((PromptGroupInterface) value).getPromptGroupLabel(getLocale());
    }
    super.setValue(value);
  }
}
