/*
 * Swing action tied to a console node. A click only delegates to run(), so the same work runs
 * whether fired as an Action or as a Runnable. The constructor fills the standard Action keys.
 * Subclasses supply run and getView.
 */
package com.ralnoro.services.plugins.publish;

import com.ralnoro.console.plugins.AbstractNode;
import com.ralnoro.console.plugins.CustomActionInterface;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;

public abstract class AbstractNodeAction

  extends AbstractAction
  implements CustomActionInterface, Runnable
{

  private static final long serialVersionUID = -1L;
  private AbstractNode _node;

  public AbstractNodeAction(AbstractNode node,
                            String actionName,
                            int actionMnemonic,
                            String actionShortDescription,
                            Icon actionIcon)
  {
    super();
    // Not checked, so the node may be null.
    _node = node;
    putValue(Action.NAME, actionName);
    putValue(Action.SMALL_ICON, actionIcon);
    // A mnemonic of 0 means none, so the key stays unset rather than holding 0.
    if (actionMnemonic != 0)
    {
      putValue(Action.MNEMONIC_KEY, new Integer(actionMnemonic) );
    }
    // A null, empty or whitespace-only description is skipped, leaving no blank tooltip.
    if (actionShortDescription != null &&
        actionShortDescription.trim().length() > 0)
    {
      putValue(Action.SHORT_DESCRIPTION, actionShortDescription);
    }
  }

  public final AbstractNode getNode()
  {
    return _node;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    run();
  }

  abstract public void run();

  abstract public Component getView();
}
