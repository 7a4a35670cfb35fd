/*
 * Loads Actions and ActionLists from a ResourceBundle through its ActionResourceLoader base and
 * tags each one with the owning App under App.APP_CONTEXT, both when the base creates them and
 * when they are added directly. A static helper builds an ActionList with one boolean action per
 * installed look and feel, all in one group, with the current one marked as selected.
 */
package com.ralnoro.solutions.app;

import com.ralnoro.solutions.app.i18n.RB;
import com.ralnoro.solutions.app.util.ChangeLookAndFeelCommand;
import com.ralnoro.solutions.util.ActionResourceLoader;
import com.ralnoro.solutions.util.DefaultAction;
import com.ralnoro.solutions.util.DefaultActionList;
import com.ralnoro.swing.util.Action;
import com.ralnoro.swing.util.ActionList;

import java.util.List;
import java.util.ResourceBundle;

import javax.swing.UIManager;

/**
 * Provides a mechanism for loading Actions and ActionLists via Java
 * ResourceBundles.
 */
public class DefaultAppActionMap extends ActionResourceLoader {

  /* ********************
   * Member Variables
   **********************/

  /**
   * Keep a reference to the containing App.
   */
  private App _app;

  /* ********************
   * Constructors
   **********************/

  public DefaultAppActionMap(App app, ResourceBundle actionResourceBundle) {
    super(actionResourceBundle);
    _app = app;
  }

  /* ********************
   * Methods
   **********************/

  public App getApp() {
    return _app;
  }

  public void add(Action action) {
    super.add(action);
    // Tagging after the base add means directly added actions carry the App context just as loaded
    // ones do.
    onAddContext(action);
  }

  protected void add(ActionList actionList) {
    super.add(actionList);
    onAddContext(actionList);
  }

  /**
   * Creates the action and sets its App context.
   */
  protected Action newAction(String key) {
    // Actions built by the base loader get the context here even if they never pass through add.
    Action action = super.newAction(key);

    onAddContext(action);

    return action;
  }

  /**
   * Creates the ActionList and sets its App context.
   */
  protected ActionList newActionList(String key) {
    ActionList actionList = super.newActionList(key);

    onAddContext(actionList);

    return actionList;
  }

  /**
   * Sets the App context of the specified action.
   */
  protected void onAddContext(Action action) {
    // Stores the App under App.APP_CONTEXT so it can be read back from the action by that key.
    action.putValue(App.APP_CONTEXT, getApp());
  }

  /**
   * Return an ActionList describing the installed Look and Feels
   */
  public static ActionList getLookAndFeelActions(App app) {
    UIManager.LookAndFeelInfo[] lafInfo = UIManager.getInstalledLookAndFeels();

    // Returns null, not an empty list, when no look and feel is installed.
    if ((lafInfo == null) || (lafInfo.length <= 0)) {
      return null;
    }

    DefaultActionList daList = new DefaultActionList();

    daList.putValue("Name", RB.getStringResource("Action.LookAndFeel.name.txt"));
    daList.putValue(App.APP_CONTEXT, app);

    List daActions = daList.getActions();

    // The current look and feel is matched by display name against each installed entry.
    String curLAF = UIManager.getLookAndFeel().getName().intern();

    int cnt = lafInfo.length;
    for (int i = 0; i < cnt; i++) {
      DefaultAction action = new DefaultAction();
      // The look and feel class name becomes the action command, and ChangeLookAndFeelCommand is
      // named as the command class to run.
      action.putValue("ActionCommandKey", lafInfo[i].getClassName());
      action.putValue("Name", lafInfo[i].getName());
      action.putValue("Type", "boolean");
      action.putValue(
          "CommandClass",
          ChangeLookAndFeelCommand.class);
      // Type boolean together with the shared lookAndFeel group lets the entries act as one choice
      // group.
      action.putValue("GroupName", "lookAndFeel");
      action.putValue(App.APP_CONTEXT, app);

      if (lafInfo[i].getName().intern().equals(curLAF)) {
        // Only the entry whose name matches the current look and feel starts with state TRUE.
        action.putValue("state", Boolean.TRUE);
      }

      daActions.add(action);
    }
    return daList;
  }
}
