package com.ralnoro.swing.visuals.tableview;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

/** This component represents the top-leftmost corner of a TableView.
 *
 * Its renderer is the rendering component for the header value.
 *
 * GUI actions that take place on the origin component are handled by an
 * instance of Action. The OriginComponent's default action selects all
 * the cells of the associated table.
 */
public class OriginComponent extends JComponent {

    /**
     * May be null, as with the no-argument constructor. The default action dereferences it without
     * a check.
     */
    protected TableView table;
    protected TableCellRenderer renderer;
    private Object headerValue;
    private Action action;

    private static final String uiClassID = "OriginComponentUI";

    /** Creates an instance of <code>OriginComponent</code> associated
     * with a null <code>TableView</code>
     */
    public OriginComponent() {
        this(null);
    }

    /** Creates an instance of <code>OriginComponent</code> associated
     * with the tableView passed in parameters
     */
    public OriginComponent(TableView table) {
        this.table = table;
        initializeLocalVars();
    }

    /** Sets up the default renderer, the default action, an empty
     * header value and the UI.
     */
    public void initializeLocalVars() {
        setRenderer(createDefaultRenderer());
        setAction(createDefaultAction());
        // An empty string rather than null, so renderers always receive a non-null value until one
        // is set.
        headerValue = "";
        updateUI();
    }

    /** Sets the tableView that this component will represent.
     * This is a bound property.
     * @param table a value of <code>TableView</code>
     */
    public void setTable(TableView table) {
        // Compared by identity, so setting the same instance fires no property change event.
        if (this.table != table) {
            TableView oldValue = this.table;
            this.table = table;
            firePropertyChange("table", oldValue, this.table);
        }
    }

    /** Gets the table that this component represents.
     * @return a value of <code>TableView</code>
     */
    public TableView getTable() {
        return table;
    }

    /** Gets the renderer that this component uses to render itself.
     * This is a bound property.
     * @return a child of <code>TableCellRenderer</code>
     * @see #setRenderer
     */
    public TableCellRenderer getRenderer() {
        return renderer;
    }

    /** Sets the renderer that this class will use to render itself.
     * The default value is <code>DefaultTableHeaderRenderer</code>.
     * @param renderer a value of <code>TableCellRenderer</code>
     * @see #getRenderer
     */
    public void setRenderer(TableCellRenderer renderer) {
        if (this.renderer != renderer) {
            TableCellRenderer oldValue = this.renderer;
            this.renderer = renderer;
            firePropertyChange("renderer", oldValue, this.renderer);
        }
    }

    /** Gets the header value that this component represents.
     * @return a value of <code>Object</code>
     */
    public Object getHeaderValue() {
        return headerValue;
    }

    /** Sets the header value that this component represents.
     * This is a bound property.
     * @param headerValue a value of <code>Object</code>
     */
    public void setHeaderValue(Object headerValue) {
        // Identity comparison: an equal but distinct object still fires headerValue.
        if (this.headerValue != headerValue) {
            Object oldValue = this.headerValue;
            this.headerValue = headerValue;
            firePropertyChange("headerValue", oldValue, this.headerValue);
        }
    }

    /** Creates the default renderer, using <code>DefaultTableHeaderRenderer</code>
     * @return a child of <code>TableCellRenderer</code>
     */
    protected TableCellRenderer createDefaultRenderer() {
        return new DefaultTableHeaderRenderer();
    }

    /** Gets the action used to handle GUI events for this component.
     * This is a bound property.
     * @return a value of <code>Action</code>
     * @see #setAction
     */
    public Action getAction() {
        return action;
    }

    /** Sets the action to handle GUI events on this component.
     * The default action selects all the cells of the table.
     * @param action a value of <code>Action</code>
     * @see #getAction
     */
    public void setAction(Action action) {
        if (this.action != action) {
            Action oldValue = this.action;
            this.action = action;
            firePropertyChange("action", oldValue, this.action);
        }
    }

    /** Creates an instance of <code>Action</code>
     * @return an instance of the default action for this component,
     * which selects all the cells of the table
     */
    protected Action createDefaultAction() {
        // Reads the table field at the time the action fires, so a later setTable call is
        // honoured. It fails if no table has been set.
        return new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                table.selectAll();
            }
        };
    }

    /** Returns the <code>OriginComponentUI</code>
     * object
     * @return the <code>OriginComponentUI</code> object
     */
    public OriginComponentUI getUI() {
        return (OriginComponentUI) ui;
    }

    /** Sets the <code>OriginComponentUI</code>
     * object
     * @param ui the <code>OriginComponentUI</code> object
     */
    public void setUI(OriginComponentUI ui) {
        // Skips reinstalling and repainting when the same UI instance is passed.
        if (this.ui != ui) {
            super.setUI(ui);
            repaint();
        }
    }

    /**
     * Registers the basic OriginComponentUI if the look and feel has none,
     * then installs the UI.
     * @see JComponent#updateUI
     * @see UIManager#getUI
     */
    public void updateUI() {
        // Registers the basic UI class only if the look and feel defines none, so a look and feel
        // can supply its own. This must happen before UIManager.getUI, which looks the class up by
        // this key.
        if (!UIManager.getDefaults().containsKey("OriginComponentUI")) {
            UIManager.put("OriginComponentUI", "com.ralnoro.swing.visuals.tableview.BasicOriginComponentUI");
        }
        setUI((OriginComponentUI) UIManager.getUI(this));
    }

    /** Returns the UI class ID associated to this component.
     * @return a value of <code>String</code>
     */
    public String getUIClassID() {
        return uiClassID;
    }
}
