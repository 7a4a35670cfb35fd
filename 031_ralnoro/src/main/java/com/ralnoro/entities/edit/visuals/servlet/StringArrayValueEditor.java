package com.ralnoro.entities.edit.visuals.servlet;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.entities.RemoteEntityInterface;
import com.ralnoro.entities.edit.visuals.AttributeValueEditorInterface;
import com.ralnoro.entities.edit.visuals.LabelTextInterface;
import com.ralnoro.entities.edit.visuals.ObjectDataMethodInterface;
import com.ralnoro.entities.edit.visuals.StringArrayValueEditorInterface;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.servlet.tbeans.tableview.AbstractBaseTableView;
import com.ralnoro.servlet.tbeans.tableview.html.CellContentsTextAreaEditor;
import com.ralnoro.servlet.tbeans.tableview.html.DefaultTableCellRenderer;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.StringTokenizer;

/**
 * <b><a target="_top" href="../../../../com/ralnoro/entities/edit/visuals/servlet/package-summary.html">com.ralnoro.entities.edit.visuals.servlet</a>
 * </b>
 * <p>
 * 
 * This is a GUI for dealing with Comma delimited arrays of a attribute.
 * A String consisting of comma delimited values will be converted to 
 * multiple lines in the editor GUI, one attribte value per line.
 * 
 * This default implementation provides a text area component.
 * 
 */
public class StringArrayValueEditor 
	extends CellContentsTextAreaEditor 
    implements AttributeValueEditorInterface, LabelTextInterface, ObjectDataMethodInterface, StringArrayValueEditorInterface {

	// prefix of the resource keys used by this class
	public static final  String RB_KEY = "StringArrayValueEditor.";
	/**
	 * This is the hint label written above the text area. Its text is reloaded on every write, so
	 * it follows the editor's current locale.
	 */
	protected Label label = new Label();
	public static final String NEWLINE = "\n";
	public static final String COMMA = ",";
    protected RemoteEntityInterface entity;
    protected String attributeName;
	protected String labelText;

	public StringArrayValueEditor() {}

	/**
	 * Set the entity and attribute name to use to retrieve data when written
	 *@param entity The entity to use to retrieve data values
	 *@param attribute The name of the attribute in the entity for which this editor will hold data
	 */
	public void setEditInfo(RemoteEntityInterface entity, String attribute) {
      this.entity = entity;
	  attributeName = attribute;
    }
  
	/**
	 * Gets a UI component that can be used to edit the attribute value.
	 *
	 *@return The UI component to  edit the attribute value
	 */
    public Object getEditGUI() {
    	return this;
    }

    /**
     * Gets a UI component that can be used to display the attribute value.
     *
     *@return The UI component to  display the attribute value
     */
    public Object getRendererGUI() {
        return new DefaultTableCellRenderer();
    }
  
    public String getLabelText() {
    	return labelText;
    }

	/**
	 * Any failure, including an empty array, is printed and swallowed, and the text is left
	 * unchanged.
	 */
	public void setObjectDataMethod(String[] values) {
    	try {
         	setText(values[0]);
        } catch (Exception e) {
         	e.printStackTrace();
		}
	}

	 /**
	   * Sets up this editor for a table cell and returns it.  The comma
	   * delimited cell value is shown one entry per line.
	   * 
	   * @param view The TableView 
	   * @param value The cell value that needs to be used by the editor
	   * @param id The id of the property for this cell within the table view.
	   * @param actions The actions for this cell.  A null value is valid.
	   * @return This editor.
	   */
	  public TransformationInterface getCellContentsEditorComponent(AbstractBaseTableView view, Object value, String id, ActionList actions) {
	 	// The same instance serves every cell, so the id, name, actions and table view are reset
	 	// on each call.
	 	setId(id);
	 	// the name is set to the id as well
	 	setName(id);
	 	StringBuffer buf = new StringBuffer();
	 	if (value != null) {
	 		// Consecutive commas count as one delimiter, and each token is trimmed. For example,
	 		// "a, b,,c" becomes "a\nb\nc\n", and "a, ,b" becomes "a\n\nb\n".
	 		StringTokenizer tok = new StringTokenizer(value.toString(), COMMA, false);
	 		while (tok.hasMoreTokens()) {
	 			buf.append(tok.nextToken().trim());
	 			buf.append(NEWLINE);
	 		}
	 		// The buffer is empty only when there are no tokens, as for "" or ",,". In that case
	 		// the raw value is shown unchanged, and it must be a String.
	 		if (buf.length() > 0) {
	 			setText(buf.toString());
	 		} else {
	 			setText((String) value);
	 		}
	 	} else {
	 		setText("");
	 	}
	 	setActions(actions);
	 	setTableView(view);
	 	return this;
	  }

	/**
	 * Writes a table holding a hint label above the text area.
	 * Nothing is written when the editor is not visible.
	 * @param out The PrintWriter to which the HTML for
	 * this transformer is to be written.
	 */
	public void write(PrintWriter out) throws IOException {
	  // Nothing is written for a hidden editor, but resources are still released.
	  if (!isVisible()) {
	  		cleanUpResources();
	  		return;
	  }

	  // The key resolves to "StringArrayValueEditor.oneEntryPerLine" in the editor's locale.
	  label.setText(RB.getStringResource(RB_KEY, "oneEntryPerLine", this.getLocale()));

      // set the columns
      setColumns(15);

      // need to wrap this in a table for the label
      out.println("<table >");

      // The label and the text area sit in separate rows of a one-column table, with the label
      // first.
      out.println("<tr><td>");
      label.write(out);
      out.println("</td></tr>");
      out.println("<tr><td>");
      super.write(out);
      out.println("</td></tr>");
      out.println("</table >");
    }
}
