package com.ralnoro.console.visuals;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JMenu;

/**
 * An entry of an action list that opens a submenu of other actions; null entries of its list are
 * separators. Run itself, it does nothing.
 */
public class SubmenuAction extends AbstractAction
{
    private static final long serialVersionUID = 1L;

    private final List _actions;

    public SubmenuAction(String name, Icon icon, List actions)
    {
        super(name, icon);
        // A null list counts as empty. A given list is kept, not copied, so later changes show in
        // menus generated afterwards.
        _actions = actions == null ? new ArrayList(0) : actions;
    }

    public List getActions()
    {
        return _actions;
    }

    /**
     * Choosing the entry opens the submenu, so running the action itself has nothing to do.
     */
    public void actionPerformed(ActionEvent event)
    {
    }

    /** Builds the menu of the action: nested submenus, separators, and the other actions run through the console. */
    public static JMenu generateSubmenu(SubmenuAction submenuAction)
    {
        final JMenu menu = new JMenu(submenuAction);
        final List actions = submenuAction.getActions();
        for (int i = 0; i < actions.size(); i++)
        {
            // Every entry must be null or an Action; anything else fails this cast.
            final Action action = (Action) actions.get(i);
            if (action == null)
            {
                menu.addSeparator();
            }
            else if (action instanceof SubmenuAction)
            {
                // Nested lists must not contain their own submenu, or this recursion never ends.
                menu.add(generateSubmenu((SubmenuAction) action));
            }
            else
            {
                // Wrapping adds the confirmation dialog and keeps the item in step with the
                // action's state.
                menu.add(new ConsoleAction(action));
            }
        }
        return menu;
    }
}
