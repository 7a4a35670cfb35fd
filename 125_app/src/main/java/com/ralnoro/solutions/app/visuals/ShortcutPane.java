package com.ralnoro.solutions.app.visuals;

import com.ralnoro.solutions.app.i18n.RB;
import com.ralnoro.solutions.util.ActionMap;
import com.ralnoro.swing.util.Action;
import com.ralnoro.swing.util.ActionList;
import com.ralnoro.swing.visuals.util.ActionUIFactory;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Component;
import java.awt.Point;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;

/**
 * Used for support of a set of action shortcuts
 */
public class ShortcutPane extends TitledPane
{
    //
    //  private instance variables
    //

    private ActionUIFactory _uiFactory;
    /**
     * This is null when the pane is built without an ActionMap; then only setPopupActions can
     * supply a popup list.
     */
    private ActionMap _actionMap;

    private boolean _smallIcons;

    private ActionList _popupActions;

    private ShortcutPane.Listener _listener;
    private boolean _toggleButtons;

    private boolean _dragEnabled;



    /**
     * Construct a new ShortcutPane
     *
     * @param uiFactory the ActionUIFactory for creating action ui elements
     */
    public ShortcutPane(ActionUIFactory uiFactory)
    {
        // The cast picks the Action overload; a bare null would be ambiguous between ActionMap and
        // Action.
        this(uiFactory, (Action)null);
    }

    /**
     * Construct a new ShortcutPane
     *
     * @param uiFactory the ActionUIFactory for creating action ui elements
     * @param actionMap the ActionMap for all actions within the application
     */
    public ShortcutPane(ActionUIFactory uiFactory, ActionMap actionMap)
    {
        // actionMap must be non-null. _actionMap is assigned only after this call, so it is still
        // null during the delegated constructor.
        this(uiFactory, actionMap.getAction("ToggleShortcutPane"));

        // save the ActionMap
        _actionMap = actionMap;

        setFocusable(false);
    }

    /**
     * Construct a new ShortcutPane
     *
     * @param uiFactory the ActionUIFactory for creating action ui elements
     * @param closeAction the Action to be performed when the panel is closed
     */
    public ShortcutPane(ActionUIFactory uiFactory, Action closeAction)
    {
        super(RB.getStringResource("ShortcutPane.DefaultTitle.txt"), closeAction);
        _uiFactory = uiFactory;

        // disable the horizontal scrollbar
        getScrollPane().setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

        _listener = new ShortcutPane.Listener();

        // _toggleButtons starts false, so this always passes the equality guard and builds the
        // actions once during construction.
        setToggleButtons(true);
    }



    /**
     * Create the content pane
     *
     * @return the content pane
     */
    protected JPanel newContentPane()
    {
        JPanel contentPane = super.newContentPane();
        contentPane.setBorder( new EmptyBorder(5, 5, 5, 5) );

        AutoSizingGridLayout asgl = new AutoSizingGridLayout(0, 1, 10, 10);
        // These gravities match what setSmallIcons(false) sets, because panes start with large
        // icons.
        asgl.setGridGravity(4);
        asgl.setDefaultCellGravity(4);
        contentPane.setLayout(asgl);

        return contentPane;
    }


    /**
     * Refresh the shortcut pane actions
     *
     * @param actions the ActionList of actions to use
     */
    protected void refreshActions(ActionList actions)
    {
        // All buttons are rebuilt from scratch. revalidate and repaint are needed because children
        // changed after layout.
        getContentPane().removeAll();
        parseActions(actions);
        revalidate();
        repaint();
    }


    /**
     * Parse through the action list and create the buttons
     *
     * @param actions the ActionList to parse
     */
    private void parseActions(ActionList actions)
    {
        // A null list leaves the pane empty, since the old buttons have already been removed.
        if (actions == null)
        {
            return;
        }

        JPanel mainPanel = getContentPane();

        List actionList = actions.getActions();

        Object actionObj;
        Action action;

        int cnt = actionList.size();
        for (int i = 0; i < cnt; i++)
        {
            actionObj = actionList.get(i);
            // Entries that are not Actions are skipped.
            if (actionObj instanceof Action)
            {
                action = (Action)actionObj;

                // load the action resources
                _uiFactory.loadActionResources(action);

                // create the appropriate component
                mainPanel.add(newComponent(action));
            }
        }
    }


    /**
     * Actually create the shortcut pane action component
     *
     * @param action the Action to use
     * @return the AbstractButton as the action component
     */
    protected AbstractButton newShortcutButton(Action action)
    {
        AbstractButton absButton = _uiFactory.getShortcutItem(action, isSmallIcons());
        return absButton;
    }


    /**
     * Create the new component for the action
     *
     * @param action the Action to use
     * @return the JComponent
     */
    protected JComponent newComponent(Action action)
    {
        return new ShortcutPaneButton(action, isSmallIcons(), isToggleButtons());
    }



    //
    //   public getter/setter methods
    //

    public boolean isDragEnabled()
    {
        return _dragEnabled;
    }

    public void setDragEnabled(boolean newValue)
    {
        _dragEnabled = newValue;
    }



    public boolean isSmallIcons()
    {
        return _smallIcons;
    }

    /**
     * Button size is fixed when a button is built, so changing icon size rebuilds every button. It
     * rebuilds even when the value is unchanged.
     */
    public void setSmallIcons(boolean newValue)
    {
        _smallIcons = newValue;

        // change the layout
        ((AutoSizingGridLayout)getContentPane().getLayout()).setGridGravity(newValue ? 5 : 4);
        ((AutoSizingGridLayout)getContentPane().getLayout()).setDefaultCellGravity(newValue ? 1 : 4);

        // reparse
        refreshActions(getActions());
    }

    /**
     * The popup list is built lazily and only while none is cached. The choice depends on whether
     * a close action exists at the first call.
     */
    public ActionList getPopupActions()
    {
        if (_popupActions == null && _actionMap != null)
        {
            if (getCloseAction() == null)
            {
                _popupActions = _actionMap.getActionList("Popup.ShortcutPaneNoClose");
            }
            else
            {
                _popupActions = _actionMap.getActionList("Popup.ShortcutPane");
                // The Hide item delegates to this pane's close action.
                _actionMap.getAction("ShortcutPane.Hide").putValue("delegateAction", getCloseAction());
            }

            // listen for changes
            Action action = _actionMap.getAction("ShortcutPane.SmallIcons");
            // The two size items are seeded with opposite states that match the current size. The
            // listener then applies the user's later choice.
            action.putValue("state", isSmallIcons() ? Boolean.TRUE : Boolean.FALSE);
            action.addPropertyChangeListener(_listener);

            action = _actionMap.getAction("ShortcutPane.LargeIcons");
            action.putValue("state", (isSmallIcons() == true) ? Boolean.FALSE : Boolean.TRUE);
            action.addPropertyChangeListener(_listener);
        }

        return _popupActions;
    }

    public void setPopupActions(ActionList newValue)
    {
        _popupActions = newValue;
    }


    public boolean isToggleButtons()
    {
        return _toggleButtons;
    }

    public void setToggleButtons(boolean newValue)
    {
        // Skips the rebuild when the value does not change.
        if (isToggleButtons() == newValue)
        {
            return;
        }

        _toggleButtons = newValue;
        refreshActions();
    }


    protected void onShowPopup(Point point)
    {
        if (getPopupActions() == null)
        {
            return;
        }

        JPopupMenu menu = _uiFactory.getPopupMenu(getPopupActions());
        menu.show(this, point.x, point.y);
    }





    /**
     * An inner class for responding to property change events
     */
    class Listener implements PropertyChangeListener
    {
        /**
         * Only a state change to TRUE is handled, so the event for the item being switched off is
         * ignored. Items are matched by ActionCommandKey.
         */
        public void propertyChange(PropertyChangeEvent event)
        {
            Object source = event.getSource();
            if (source instanceof Action &&
                    "state".equals(event.getPropertyName()) == true &&
                    Boolean.TRUE.equals(event.getNewValue()) == true)
            {
                Action action = (Action)source;

                // determine which "check" box was selected
                if ("ShortcutPane.SmallIcons".equals(action.getValue("ActionCommandKey")) == true)
                {
                    setSmallIcons(true);
                }
                else if ("ShortcutPane.LargeIcons".equals(action.getValue("ActionCommandKey")) == true)
                {
                    setSmallIcons(false);
                }
            }
        }
    }






    /**
     * Get the AbstractButton's index within the panel
     *
     * @param comp The AbstractButton to get its index of
     * @return int The index of the component, or -1 if it could not be found
     */
    int getIndexOfComponent(Component comp)
    {
        // comp must be non-null. The method returns -1 for an empty pane or when comp is not a
        // direct child of the content pane.
        Component[] comps = getContentPane().getComponents();
        if (comps == null || comps.length == 0)
        {
            return -1;
        }

        int cnt = comps.length;

        for (int i = 0; i < cnt; i++)
        {
            if (comp.equals(comps[i]) == true)
            {
                return i;
            }
        }
        return -1;
    }
}
