package com.ralnoro.solutions.app.visuals;

import com.ralnoro.solutions.app.i18n.RB;
import com.ralnoro.swing.util.Action;
import com.ralnoro.swing.util.ActionList;
import com.ralnoro.swing.visuals.util.ActionUIFactory;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.border.EmptyBorder;

/**
 * TaskPane is a component that encapsulates listings of lists of
 * ActionLabels.  The view style of this pane can either be simple list, or
 * a stack of named groups.
 */
public class TaskPane extends TitledPane {
   
    /**
     * These are the only values validateViewStyle accepts.
     */
    public static final int SIMPLE_LIST_VIEW_STYLE = 1;
    public static final int NAMED_GROUPS_VIEW_STYLE = 2;
   
    private ActionUIFactory _uiFactory;
    private JPanel _mainPanel;
    private int _viewStyle;

    public TaskPane(ActionUIFactory uiFactory) {
        this(uiFactory, null);
    }
   
    public TaskPane(ActionUIFactory uiFactory, Action closeAction) {
        super(RB.getString("TaskPane.DefaultTitle.txt"), closeAction);
        _uiFactory = uiFactory;
        setFocusable(false);
        // Runs after _uiFactory is assigned, because setViewStyle calls refreshActions, which may
        // build components through the factory.
        setViewStyle(SIMPLE_LIST_VIEW_STYLE);
    }
   
    /**
     * Creates the content pane with an empty border and a single-column
     * AutoSizingGridLayout.
     */
    protected JPanel newContentPane() {
        JPanel contentPane = super.newContentPane();
        contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
        // Gives a single column with 5 pixel gaps. setViewStyle copies this border and layout from
        // a throwaway panel, so overriding this method changes both view styles.
        contentPane.setLayout(new AutoSizingGridLayout(0, 1, 5, 5, true, false, true));
        return contentPane;
    }
   
    /**
     * Removes all existing components from the content pane and recreate them
     * from the given action list.
     */
    protected void refreshActions(ActionList actions) {
        // clear existing actions
        getContentPane().removeAll();
       
        // and parse the new action list
        if (actions != null) {
            parseActions(actions);
        }
       
        // and now revalidate the layout
        revalidate();
        repaint();
    }
   
    /**
     * Parses an action list hierarchy and create the subcomponents of this
     * task pane.
     */
    private void parseActions(ActionList actionList) {
        switch(getViewStyle()) {
          case SIMPLE_LIST_VIEW_STYLE: parseSimpleListViewActions(actionList);
                                       break;
          case NAMED_GROUPS_VIEW_STYLE: parseNamedGroupsViewActions(actionList);
                                        break;
          // Unreachable while setViewStyle validates its argument; it is kept as a fallback.
          default: parseSimpleListViewActions(actionList); // default view style
        }
    }
   
    /**
     * This variant will flatten the ActionList into a stack of ActionIcon
     * instances; this has the effect of supporting any lists of actions at the
     * cost of not supporting the display style of group pane above the
     * particular list.
     */
    private void parseSimpleListViewActions(ActionList actionList) {
        // simply iterate through all the objects and add them
        parseSimpleListViewActions(actionList.getActions(), getContentPane());
    }
   
    private void parseSimpleListViewActions(List actions, JComponent mainPanel) {
        // simply iterate through all the objects and add them
        int cnt = actions.size();
        // Nested lists are flattened recursively into the same panel. A separator follows each
        // nested list except the last item.
        for (int i=0; i<cnt; i++) {
            Object action = actions.get(i);

            // an action list is another stack to process
            if (action instanceof ActionList) {
                ActionList aList = (ActionList)action;
                parseSimpleListViewActions(aList.getActions(), mainPanel);
                if (i<(cnt-1)) {
                    mainPanel.add(new JSeparator());
                }
            }
           
            // an action gets its own component
            else if (action instanceof Action) {
                // The left-aligned FlowLayout wrapper keeps the component at its preferred width
                // instead of stretching it to the cell.
                JPanel panel = new JPanel();
                panel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
                // Resources are loaded before the component is built, so the component sees them.
                _uiFactory.loadActionResources((Action)action);
                panel.add(newComponent((Action)action));
                mainPanel.add(panel);
            }
           
            // a separator creates a visual divider in the stack
            else if (action == ActionList.SEPARATOR) {
                mainPanel.add(new JSeparator());
            }
           
            // its got to be a type that we recognize
            else {
                // its an unknown type of object; abort the process
                throw new IllegalArgumentException(RB.getString("TaskPane.UnknownObjectInList.ex.txt"));
            }
        }
    }
   
    /**
     * This variant will place each stack (or top-level ActionList) in its own
     * labelled panel and display these stacked on top of each other; within
     * each labelled panel, this method calls
     * parseSimpleListViewActions(ActionList) recursively to place child
     * ActionList instances in their own subpanels and flatten the ActionList
     * contents as display within each group.
     */
    private void parseNamedGroupsViewActions(ActionList actionList) {
        // we need to place a main panel within the content panel; this is
        // wrapped within a center index so that an internal scroll pane is
        // added automatically when needed
        JPanel contentPane = getContentPane();
        // Non-null in this style, because setViewStyle creates it.
        JPanel mainPanel = getMainPanel();
        contentPane.add(mainPanel, BorderLayout.CENTER);

        // clear any groups from an earlier parse in case we need to
        // re-parse a set of actions
        mainPanel.removeAll();
       
        // add all the groups as separate panes
        List actions = actionList.getActions();
        // Loose Actions and separators at the top level are collected in order and shown together
        // in one untitled group.
        List nonconformingActions = new ArrayList();
        int cnt = actions.size();
        for (int i=0; i<cnt; i++) {
            Object action = actions.get(i);

            // an ActionList means it belongs in its own group
            if (action instanceof ActionList) {
                ActionList aList = (ActionList)action;
                TaskPaneGroup group = new TaskPaneGroup(aList);
                mainPanel.add(group);
                parseSimpleListViewActions(aList.getActions(), group.getContentPane());
            }
           
            // if the action is an Action or a separator, it belongs in an
            // anonymous, un-titled group so put all these actions there
            else if (action instanceof Action || action == ActionList.SEPARATOR) {
                nonconformingActions.add(action);
            }
           
            else {
                // its an unknown type of object; abort the process
                throw new IllegalArgumentException();
            }
        }
       
        // if there are any actions that need to be put in a group that shows no
        // group name, then add those to this pane
        if (!nonconformingActions.isEmpty()) {
            TaskPaneGroup group = new TaskPaneGroup(null);
            // The untitled group sits below all named groups, whatever its position in the list.
            contentPane.add(group, BorderLayout.SOUTH);
            parseSimpleListViewActions(nonconformingActions, group.getContentPane());
        }
    }

    /**
     * Returns the pane that is to host the subcomponent panes; this is
     * used in all view styles except the simple list view style, in which
     * it is null.
     */
    private JPanel getMainPanel() {
        return _mainPanel;
    }
   
    /**
     * Returns a JComponent suitable for displaying the specified Action; this
     * method can be overridden to guarantee a set of consistent visuals for the
     * actions within the task pane.  At present, this method returns a
     * TaskPaneButton.
     */
    protected JComponent newComponent(Action action) {
        return new TaskPaneButton(action);
    }
   
    /**
     * Returns the current view style for this component.
     */
    public int getViewStyle() {
        return _viewStyle;
    }

    /**
     * Sets a new view style for this component.
     */
    public void setViewStyle(int newValue) {
        // validate the view style value
        validateViewStyle(newValue);

        // set the new value on the pane and update the GUI
        _viewStyle = newValue;
        // Each case copies the border and layout from a new template panel, so subclass overrides
        // of newContentPane apply.
        switch(_viewStyle) {
          case SIMPLE_LIST_VIEW_STYLE: {
              // get the content pane
              JPanel templatePane = newContentPane();
              JPanel contentPane = getContentPane();
              contentPane.setBorder(templatePane.getBorder());
              contentPane.setLayout(templatePane.getLayout());
              _mainPanel = null;
              break;
          }
          case NAMED_GROUPS_VIEW_STYLE: {
              // get the content pane
              JPanel templatePane = newContentPane();
              JPanel contentPane = getContentPane();
              contentPane.setBorder(templatePane.getBorder());
              
              // set up the main panel
              _mainPanel = new JPanel();
              _mainPanel.setLayout(templatePane.getLayout());
              // In this style the content pane has a BorderLayout. The main panel is CENTER and
              // the untitled group is SOUTH.
              contentPane.setLayout(new BorderLayout(0, 0));
              contentPane.add(_mainPanel, BorderLayout.CENTER);
              break;
          }
        }
       
        // the change of the style will have (probably) changed the actions
        // displayed so refresh the actions
        refreshActions();
    }
   
    /**
     * Validates the given view style.
     * @throws IllegalArgumentException if the given view is not valid.
     */
    protected void validateViewStyle(int viewStyle) {
        // the view style must be one of these styles
        switch(viewStyle) {
          case SIMPLE_LIST_VIEW_STYLE: return;
          case NAMED_GROUPS_VIEW_STYLE: return;
          default: {
            String msg = RB.getString("TaskPane.InvalidViewStyle.ex.fmt.txt");
            msg = MessageFormat.format(msg, new Integer(viewStyle));
            throw new IllegalArgumentException(msg);
          }
        }
    }

}
