package com.ralnoro.console.visuals;

import com.ralnoro.console.plugins.NodeInterface;
import com.ralnoro.console.utils.MnemonicModel;
import com.ralnoro.visuals.Resources;
import com.ralnoro.workspace.WAdminResource;

import java.awt.Event;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.KeyStroke;

/**
 * The console's Paste: pastes what was copied into a node of the console's tree by running the
 * node's own paste action. The plug-ins' paste actions share this action's texts, icon and
 * Ctrl+V accelerator, which come from this package's PropertyBundle; the node's paste action is
 * the enabled action of its context menu with the same name.
 */
public class PasteAction extends AbstractAction
{
    private static final long serialVersionUID = 1L;

    private final transient NodeInterface _node;

    public PasteAction(NodeInterface node)
    {
        if (node == null)
        {
            throw new IllegalArgumentException("node is required");
        }
        _node = node;
        final WAdminResource res = new WAdminResource(PasteAction.class);
        MnemonicModel.setActionTextAndMnemonic(this, res.getString("Common.PasteAction.Name.txt"),
                                               res.getString("Common.PasteAction.ShortDescription.txt"),
                                               Resources.getImageIcon(res.getString("Common.PasteAction.Icon.image"), 16));
        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_V, Event.CTRL_MASK));
    }

    /**
     * Enabled only while the node has a paste action that is enabled.
     */
    public boolean isEnabled()
    {
        // This is computed on every call from the node's current context menu, so it follows the
        // node's paste action without listening to it.
        return super.isEnabled() && findNodePasteAction() != null;
    }

    public void actionPerformed(ActionEvent event)
    {
        // The action is looked up again here, since the node's menu may have changed since
        // isEnabled was last asked.
        final Action paste = findNodePasteAction();
        if (paste != null)
        {
            paste.actionPerformed(event);
        }
    }

    private Action findNodePasteAction()
    {
        // Matching is by the displayed name, so a plug-in's paste action must carry the same name
        // text, which it gets by sharing these texts.
        final Object name = getValue(NAME);
        final List actions = _node.getContextMenuActions();
        if (name == null || actions == null)
        {
            return null;
        }
        for (Iterator it = actions.iterator(); it.hasNext();)
        {
            final Object item = it.next();
            // This action may sit in the same context menu. Without skipping it, it would find
            // itself and call itself again.
            if (item instanceof Action && item != this)
            {
                final Action action = (Action) item;
                // The first enabled match wins, and disabled actions with the same name are passed
                // over.
                if (name.equals(action.getValue(NAME)) && action.isEnabled())
                {
                    return action;
                }
            }
        }
        return null;
    }
}
