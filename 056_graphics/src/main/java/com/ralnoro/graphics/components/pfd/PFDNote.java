/*
 * Models a sticky note as one group that holds a collapsed icon and an editable note window, and
 * keeps both in step on text, style and position. Collapsing and expanding go through
 * setCollapsed, which hands off between the window and the icon and fires "isCollapsed". Three
 * style actions, grouped together, drive the colour submenu of the context menu, and updateStyle
 * gives each one a colour chip from the model's style. Property-sheet edits are staged by numeric
 * id in the pending list and only take effect when applyPropertyChanges runs them through
 * applyChange.
 */
package com.ralnoro.graphics.components.pfd;

import com.ralnoro.graphics.components.pfd.interfaces.PFDCollapsableInterface;
import com.ralnoro.graphics.components.pfd.ui.PFDChickletIcon;
import com.ralnoro.graphics.components.pfd.ui.actions.PFDAbstractAction;
import com.ralnoro.graphics.components.pfd.ui.actions.PFDActionGroup;
import com.ralnoro.graphics.components.pfd.ui.actions.PFDCloseNoteAction;
import com.ralnoro.graphics.components.pfd.ui.actions.PFDOpenNoteAction;
import com.ralnoro.graphics.components.pfd.ui.actions.PFDSetNoteStyleAction;
import com.ralnoro.graphics.silk.interfaces.PropertyInterface;
import com.ralnoro.graphics.styles.Style;
import com.ralnoro.graphics.styles.StyleElement;
import com.ralnoro.graphics.util.PropertyEvent;
import com.ralnoro.graphics.util.PropertyList;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.SystemColor;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JTextPane;

/**
 * Note group.
 */
public class PFDNote extends PFDGroup implements PFDCollapsableInterface, PropertyInterface  {
    
    private static final long serialVersionUID = 1L;

    /**
     * Used as the fallback fill when a style element has no "fillColor", and always as the fill of
     * the overview box.
     */
    private static final Color defaultFillColor = SystemColor.info;
    
    private static final String RB_KEY = "PFDNote.";

    private PFDNoteWindow noteWindow;
    private PFDNoteIcon   noteIcon;

    /**
     * Name of the current style, shared with the window and the icon. Only "NoteStyleYellow",
     * "NoteStyleBlue" and "NoteStylePink" map to an action and an icon image.
     */
    private String noteStyleContext = "NoteStyleYellow";

    /**
     * Transient, so readObject rebuilds these actions after deserialization.
     */
    private transient PFDSetNoteStyleAction styleActionYellow;
    private transient PFDSetNoteStyleAction styleActionBlue;
    private transient PFDSetNoteStyleAction styleActionPink;

    private static final int menuIconSize = 12;

    private boolean isCollapsed = true;

    /**
     * Built on first use by getMenuItems and reused after that. Being transient, it is null again
     * after deserialization and gets rebuilt with the new actions.
     */
    private transient JMenu colorMenu;

    /**
     * Staged property-sheet edits keyed by property id. A setPropertyValue call only records a
     * value here.
     */
    protected transient PropertyList pending = null;
    
    /**
     * Field initializers run before the constructor body, so this captures the starting style
     * "NoteStyleYellow". hasUserSetValue compares against it.
     */
    private String DEFAULT_noteStyleContext = new String(noteStyleContext);
    private Boolean DEFAULT_isCollapsed = new Boolean(isCollapsed);
    /**
     * These starting values are replaced in initialize by the window's real size, so
     * hasUserSetValue compares against the size the window first reports.
     */
    private int DEFAULT_width = 180;
    private int DEFAULT_height = 141;
  
    public PFDNote() {
        initialize();
    }

    private void initialize() {
        setEditable(true);
        setBreakable(false);
        setCustomSelection(true);
        initializeActions();

        // The window has to exist before the defaults below read its size.
        noteWindow = new PFDNoteWindow(this);
        noteWindow.setNoteStyleContext(noteStyleContext);
        
        DEFAULT_width = noteWindow.getWidth();
        DEFAULT_height = noteWindow.getHeight();

        noteIcon = new PFDNoteIcon(this);
        noteIcon.setNoteStyleContext(noteStyleContext);

        // Only the icon is added as a primitive. The window is linked to it through setExpanded.
        addPrimitive(noteIcon);
        noteIcon.setExpanded(noteWindow);
        
        pending = new PropertyList();
    }
    
    private void initializeActions() {
        styleActionYellow = new PFDSetNoteStyleAction(this, "NoteStyleYellow");
        styleActionYellow.putValue("ShortDescription",
                RB.getStringResource(RB_KEY, "styleActionYellow.tip"));
        // Yellow starts out selected because it matches the starting value of noteStyleContext.
        styleActionYellow.setSelected(true);

        styleActionBlue = new PFDSetNoteStyleAction(this, "NoteStyleBlue");
        styleActionBlue.putValue("ShortDescription",
                RB.getStringResource(RB_KEY, "styleActionBlue.tip"));

        styleActionPink = new PFDSetNoteStyleAction(this, "NoteStylePink");
        styleActionPink.putValue("ShortDescription",
                RB.getStringResource(RB_KEY, "styleActionPink.tip"));

        // Putting the three actions in one group makes them a mutually exclusive choice. The group
        // is not kept in a field once this method returns.
        PFDActionGroup group = new PFDActionGroup();
        group.addAction(styleActionYellow);
        group.addAction(styleActionBlue);
        group.addAction(styleActionPink);
    }

    protected void layoutChildren() {
        // The icon and the window share the group's top-left corner. The bounding box is
        // recalculated only after both have moved, so it covers their new places.
        noteIcon.setLocation(bbox.x, bbox.y);
        noteWindow.setLocation(bbox.x, bbox.y);
        calculateBBox();
    }

    /**
     * The text goes to both parts so the collapsed icon's label matches the window.
     */
    public void setText(String text) {
        noteWindow.setText(text);
        noteIcon.setText(text);
    }

    public String getText() {
        return(noteWindow.getText());
    }
    
    public JTextPane getTextPane() {
        return(noteWindow.getTextPane());
    }

    public void setNoteStyleContext(String styleContext) {
        // A null style or the current style is ignored. No "noteStyle" event fires for a call that
        // changes nothing.
        if ((styleContext != null) && !styleContext.equals(noteStyleContext)) {
            noteStyleContext = styleContext;
            noteWindow.setNoteStyleContext(noteStyleContext);
            noteIcon.setNoteStyleContext(noteStyleContext);
            firePropertyChange("noteStyle");
        }
    }

    public String getNoteStyleContext() {
        return noteStyleContext;
    }

    /**
     * Returns null for any name other than the three known styles. A null argument throws, because
     * equals is called on the argument itself.
     */
    public PFDAbstractAction getStyleAction(String styleContext) {
        if (styleContext.equals("NoteStyleYellow")) {
            return (styleActionYellow);
        } else if (styleContext.equals("NoteStyleBlue")) {
            return (styleActionBlue);
        } else if (styleContext.equals("NoteStylePink")) {
            return (styleActionPink);
        }
        return (null);
    }

    /**
     * Only called below with the three known names, so the lookup never returns null here. The
     * chip is drawn with the colour and a darker edge at 12 by 12 pixels.
     */
    private void setStyleColor(String styleName, Color color) {
        getStyleAction(styleName).putValue(Action.SMALL_ICON, new PFDChickletIcon(color, color.darker(),
                menuIconSize, menuIconSize));
    }

    /**
     * Does nothing without a model or a style. Each missing style element leaves that action's
     * current icon as it is.
     */
    protected void updateStyle() {
        if (model == null) {
            return;
        }
        Style style = model.getStyle();
        if (style == null) {
            return;
        }

        StyleElement se;

        se = style.getStyleElement("NoteStyleYellow");
        if (se != null) {
            setStyleColor("NoteStyleYellow", se.getColorAttribute("fillColor", defaultFillColor));
        }

        se = style.getStyleElement("NoteStyleBlue");
        if (se != null) {
            setStyleColor("NoteStyleBlue", se.getColorAttribute("fillColor", defaultFillColor));
        }

        se = style.getStyleElement("NoteStylePink");
        if (se != null) {
            setStyleColor("NoteStylePink", se.getColorAttribute("fillColor", defaultFillColor));
        }
    }

    /**
     * For "all", style runs before layout. The superclass always sees the property after the
     * note's own handling.
     */
    protected void update(String property, PFDView v) {
        if (property.equals("children")) {
            layoutChildren();
        } else if (property.equals("style")) {
            updateStyle();
        } else if (property.equals("all")) {
            updateStyle();
            layoutChildren();
        }
        super.update(property, v);
    }

    /**
     * Fills with defaultFillColor whatever the chosen style. A hidden note draws nothing.
     */
    protected synchronized void renderOverview(Graphics2D g2d, PFDView v) {
        if (!visible) {
            return;
        }

        g2d.setColor(defaultFillColor);
        g2d.fillRect(bbox.x, bbox.y, bbox.width, bbox.height);
        g2d.setColor(Color.black);
        g2d.drawRect(bbox.x, bbox.y, bbox.width, bbox.height);
    }

    public Object cloneObject(Hashtable table) {
        // The clone goes into the table before copyObject runs, so the mapping already exists
        // while the copy is made.
        PFDNote clone = new PFDNote();
        table.put(this, clone);
        copyObject(clone);
        return (clone);
    }

    public void copyObject(PFDNote toObject) {
        super.copyObject(toObject);
        // setText fills both the clone's window and its icon.
        toObject.setText(getText());
        toObject.setNoteStyleContext(getNoteStyleContext());
        toObject.setLocation(getLocation());
    }

    /**
     * Collapses or expands this note.
     */
    public void setCollapsed(boolean collapsed) {
        // Setting the state it already has returns early, so no event fires.
        if (collapsed == isCollapsed) {
            return;
        }
        isCollapsed = collapsed;
        if (isCollapsed) {
            // On collapse, the window's text is copied to the icon, so its label shows any edits
            // made while the note was open.
            noteWindow.collapse();
            noteIcon.setText(noteWindow.getText());
        } else {
            noteIcon.expand();
            // On expand, keyboard focus moves to the text pane so typing goes into the note.
            noteWindow.getTextPane().requestFocusInWindow();
        }
        firePropertyChange("isCollapsed");
    }

    /**
     * Returns whether or not this note is collapsed.
     */
    public boolean isCollapsed() {
        return isCollapsed;
    }

    /**
     * Left empty: the collapsed state is changed only through setCollapsed.
     */
    public void updateCollapsed() {
    }
    
    /**
     * Builds a fresh list on every call. "Open note" leads the list only while collapsed, "close
     * note" ends it only while expanded, and the superclass items and the colour submenu sit
     * between them.
     */
    public List getMenuItems() {
        List items = new Vector();

        if (isCollapsed) {
            Action open = getAction("ACTION_OPEN_NOTE");
            items.add(new JMenuItem(open));
            items.add(new JPopupMenu.Separator());
        }

        items.addAll(super.getMenuItems());
        items.add(new JPopupMenu.Separator());

        if (colorMenu == null) {
            colorMenu = createColorMenu();
        }
        // The submenu is reused, so the current style is marked as selected again on each call
        // before it is shown.
        updateColorMenu();
        items.add(colorMenu);

        if (!isCollapsed) {
            items.add(new JPopupMenu.Separator());
            Action close = getAction("ACTION_CLOSE_NOTE");
            items.add(new JMenuItem(close));
        }

        return items;
    }

    private JMenu createColorMenu() {
        JMenu colorMenu = new JMenu(RB.getStringResource(RB_KEY, "colorMenu.name.txt"));

        PFDAbstractAction yellowAction = getStyleAction("NoteStyleYellow");
        PFDAbstractAction blueAction = getStyleAction("NoteStyleBlue");
        PFDAbstractAction pinkAction = getStyleAction("NoteStylePink");

        // Each radio item is registered with its action, so the action can drive that item's
        // selected state.
        JRadioButtonMenuItem yellowButton = new JRadioButtonMenuItem(yellowAction);
        yellowAction.addButton(yellowButton);

        JRadioButtonMenuItem blueButton = new JRadioButtonMenuItem(blueAction);
        blueAction.addButton(blueButton);

        JRadioButtonMenuItem pinkButton = new JRadioButtonMenuItem(pinkAction);
        pinkAction.addButton(pinkButton);

        colorMenu.add(yellowButton);
        colorMenu.add(blueButton);
        colorMenu.add(pinkButton);

        return colorMenu;
    }

    private void updateColorMenu() {
        PFDAbstractAction styleAction = getStyleAction(noteStyleContext);
        if (styleAction != null) {
            // An unknown style name gives a null action and marks nothing.
            styleAction.putValue("pfdAbstractAction.selected", Boolean.TRUE);
        }
    }

    /**
     * A null key returns null without asking the superclass. Keys other than the open and close
     * keys are passed to the superclass.
     */
    protected Action createAction(String actionKey) {
        if (actionKey == null) {
            return null;
        }
        if (actionKey.equals("ACTION_OPEN_NOTE")) {
            return new PFDOpenNoteAction(this);
        } else if (actionKey.equals("ACTION_CLOSE_NOTE")) {
            return new PFDCloseNoteAction(this);
        } else {
            return super.createAction(actionKey);
        }
    }

    /**
     * Gets and sets the window's preferred size, not its current width and height.
     */
    public Dimension getWindowSize() {
        return (noteWindow.getPreferredSize());
    }

    public void setWindowSize(Dimension size) {
        noteWindow.setPreferredSize(size);
    }

    /**
     * Initializes serializable-only objects after a serialize-in operation.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // Only the transient parts are rebuilt. The window, the icon and the style name come back
        // from the stream.
        initializeActions();
        pending = new PropertyList();
    }
    
    // //////////////////////////////////////////
    // Property sheet implementation

    public boolean applyPropertyChanges() {
        return (applyPropertyChanges(null));
    }

    /**
     * Applies the changes staged for the given source in stored order, then removes them. rc
     * starts true and no branch changes it, so the method returns true.
     */
    public boolean applyPropertyChanges(Object source) {
        boolean rc = true;

        // When the source has no changes, none are applied, but the removal below still runs.
        Vector changes = pending.getChangesBySource(source);
        if (changes.size() > 0) {
            rc = true;

            for (int i = 0; i < changes.size(); i++) {
                PropertyEvent event = (PropertyEvent) changes.elementAt(i);

                int key = event.id;
                Object value = event.value;

                // Each value passes the type check in applyChange before it takes effect.
                applyChange(key, value);
            }
        }
        pending.removeChangesBySource(source);

        return (rc);
    }

    public void cancelPropertyChanges() {
        cancelPropertyChanges(null);
    }

    /**
     * Drops the staged values for the source without applying any of them.
     */
    public void cancelPropertyChanges(Object source) {
        pending.removeChangesBySource(source);
    }

    public int getNumberPendingProperties() {
        return (pending.getNumberPending(null));
    }
    
    public int[] getPendingChanges() {
        return getPendingChanges(null);
    }

    public int[] getPendingChanges(Object source) {
        return (pending.getPending(source));
    }

    /**
     * A staged value wins over the live one, so the sheet shows edits that have not been applied.
     * Ids 408 to 410 read position and item id, and ids 600 to 604 read style, collapsed flag,
     * window width, window height and text. Any other id gives null.
     */
    public Object getPropertyValue(int id) {
        Object value;
        if (pending.isPending(id)) {
            value = pending.getValueById(id);
        } else {
            switch (id) {
            case 408:
                value = getX();
                break;
            case 409:
                value = getY();
                break;
            case 410:
                value = getPFDItemId();
                break;
            case 600:
                value = noteStyleContext;
                break;
            case 601:
                // The primitive is autoboxed to a Boolean. The window size cases below likewise
                // give Integer values.
                value = isCollapsed;
                break;
            case 602:
                value = noteWindow.getWidth();
                break;
            case 603:
                value = noteWindow.getHeight();
                break;
            case 604:
                value = getText();
                break;
            default:
                value = null;
            }
        }
        return (value);
    }

    /**
     * Position and item id count as set by the user in every case. The other properties count only
     * when they differ from the captured defaults. The style compares without regard to case, and
     * the text counts when it is not empty.
     */
    public boolean hasUserSetValue(int id)
    {
	boolean userSet = false;
	
	switch(id) {
	case 408:
	    userSet = true;
	    break;
	case 409:
	    userSet = true;
	    break;
	case 410:
	    userSet = true;
	    break;
	case 600:
	    if (!(noteStyleContext.equalsIgnoreCase(DEFAULT_noteStyleContext)))
	       userSet = true;
	    break;
	case 601:
	    if (isCollapsed != DEFAULT_isCollapsed.booleanValue())
	       userSet = true;
	    break;
	case 602:
	    if (noteWindow.getWidth() != DEFAULT_width)
		userSet = true;
	    break;
	case 603:
	    if (noteWindow.getHeight() != DEFAULT_height)
		userSet = true;
	    break;
	case 604:
	    if (!(getText().equals("")))
		userSet = true;
	    break;	
	default:
	}
	return (userSet);
    }

    public boolean isPropertyPending(int id) {
        return (pending.isPending(id));
    }

    /**
     * Supports the same eight ids that getPropertyValue and applyChange handle.
     */
    public boolean isPropertySupported(int id) {
        boolean rc = false;

        switch (id) {
        case 408:
        case 409:
        case 410:
        case 600:
        case 601:
        case 602:
        case 603:
        case 604:
            rc = true;
            break;
        default:
        }
        return (rc);
    }

    /**
     * Unsupported ids return false without touching the staged values. Otherwise the result of the
     * store call is passed back.
     */
    public boolean setPropertyValue(int id, Object value) {
        if (isPropertySupported(id)) {
            return (pending.store(id, value));
        }
        return (false);
    }

    /**
     * A value of the wrong type is skipped without notice. For example, a String for id 408 leaves
     * x unchanged.
     */
    protected void applyChange(int key, Object value) {
        switch (key) {
        case 408: {
            // Moving along one axis keeps the other coordinate as it is now.
            if (value instanceof Integer) {
                setLocation(((Integer) value).intValue(), getY());
            }
            break;
        }
        case 409: {
            if (value instanceof Integer) {
                setLocation(getX(), ((Integer) value).intValue());
            }
            break;
        }
        case 410: {
            if (value instanceof String) {
                setPFDItemId((String) value);
            }
            break;
        }
        case 600: {
            if (value instanceof String) {
                setNoteStyleContext((String) value);
            }
            break;
        }
        case 601: {
            if (value instanceof Boolean) {
                setCollapsed(((Boolean) value).booleanValue());
            }
            break;
        }
        case 602: {
            if (value instanceof Number) {
                // Width accepts any Number and keeps the preferred height. A Double of 200.7
                // becomes a width of 200.
                noteWindow.setPreferredSize(new Dimension(((Number) value).intValue(), noteWindow
                        .getPreferredSize().height));
            }
            break;
        }
        case 603: {
            if (value instanceof Number) {
                noteWindow.setPreferredSize(new Dimension(noteWindow.getPreferredSize().width,
                        ((Number) value).intValue()));
            }
            break;
        }
        case 604: {
            if (value instanceof String) {
                setText((String) value);
            }
            break;
            }
        default:
        }
    }
}
