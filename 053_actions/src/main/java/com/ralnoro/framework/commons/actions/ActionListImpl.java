/*
 * Action list built from resources. Besides the lazy properties inherited from ActionImpl, it
 * reads the whitespace-separated "actions.notrans" entry once at construction and fills a list of
 * actions, nested lists and separators. Referenced actions and lists are fetched through the
 * loader, so they are shared with its other users.
 */
package com.ralnoro.framework.commons.actions;

import com.ralnoro.swing.util.Action;
import com.ralnoro.swing.util.ActionList;

import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

final class ActionListImpl extends ActionImpl implements ActionList {

  private static final long serialVersionUID = 1L;

  public ActionListImpl(final String key, final ActionResourceLoader map) {
    super(key, map);
    List actionsList = new ActionsList();
    // Stored before parsing so that "Actions" resolves to this list rather than to the raw
    // resource string.
    _putValue("Actions", actionsList);
    parseActions(actionsList, key);
  }

  /**
   * Parent keys of lists carry the "ActionList." prefix instead of "Action.".
   */
  protected Action getParentAction(String key) {
    key = key.substring(ActionResourceLoader.ACTIONLIST_KEY.length());
    return _map.getActionList(key);
  }

  private void parseActions(List actionsList, String key) {
    String actionsString = _map.getOptionalStringResource(key + ActionResourceLoader.ACTIONS_KEY);
    if (null == actionsString) {
      return;
    }
    StringTokenizer tokenizer = new StringTokenizer(actionsString);
    while (tokenizer.hasMoreTokens()) {
      String token = tokenizer.nextToken();
      // "(ActionList.edit)" inlines the members of list "edit": the substring skips the
      // parenthesis plus the 11-character prefix and drops the closing parenthesis. The members
      // are copied as they are at this moment.
      if (token.startsWith("(") && token.endsWith(")")) {
        token = token.substring(
            ActionResourceLoader.ACTIONLIST_KEY.length() + 1, token.length() - 1);
        ActionList list = _map.getActionList(token);
        Iterator iterator = list.getActions().iterator();
        while (iterator.hasNext()) {
          actionsList.add(iterator.next());
        }
      } else if (token.startsWith(ActionResourceLoader.ACTION_KEY)) {
        actionsList.add(_map.getAction(token.substring(ActionResourceLoader.ACTION_KEY.length())));
      } else if (token.startsWith(ActionResourceLoader.ACTIONLIST_KEY)) {
        actionsList.add(
            _map.getActionList(token.substring(ActionResourceLoader.ACTIONLIST_KEY.length())));
      } else if (token.equals(ActionResourceLoader.ACTION_SEPARATOR)) {
        actionsList.add(ActionList.SEPARATOR);
      } else {
        // Any other token aborts construction of the list.
        throw new IllegalArgumentException(
            "Unknown item '" + token + "' found in " + key + "Actions");
      }
    }
  }

  public List getActions() {
    return (List) getValue("Actions");
  }

  public String toString() {
    return "ActionList: " + getValue("ActionCommandKey");
  }

}
