/*
 * Extends the repository's node so that saving it first gives each newly added node in the saved
 * subtree the permissions inherited from its parent. A save from a non-system session collects
 * this node, if it is new and transient, and every new transient descendant node, then passes each
 * one to propagateSASInheritedPrivileges on the session's SASDefaultAccessManager before the
 * inherited save runs.
 */
package com.ralnoro.contentserver.core;

import com.ralnoro.contentserver.security.SASDefaultAccessManager;

import java.util.ArrayList;

import javax.jcr.RepositoryException;
import javax.jcr.Session;

import org.apache.jackrabbit.core.AbstractNodeData;
import org.apache.jackrabbit.core.ItemManager;
import org.apache.jackrabbit.core.NodeImpl;
import org.apache.jackrabbit.core.SystemSession;
import org.apache.jackrabbit.core.session.SessionContext;
import org.apache.jackrabbit.core.state.ItemState;
import org.apache.jackrabbit.core.state.ItemStateException;
import org.apache.jackrabbit.core.state.NodeState;
import org.apache.jackrabbit.core.state.SessionItemStateManager;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SASNodeImpl extends NodeImpl {

    static Logger log = LoggerFactory.getLogger(SASNodeImpl.class);
    protected SASNodeImpl(ItemManager itemMgr, SessionContext sessionContext,
            AbstractNodeData data) {
        super(itemMgr, sessionContext, data);
    }

    @Override
    public void save() throws RepositoryException {
        // System sessions skip propagation and go straight to the normal save.
        if (!(getSession() instanceof SystemSession)) {
            ArrayList<ItemState> newStates = new ArrayList<ItemState>();
            SessionItemStateManager sism = sessionContext.getItemStateManager();
            // Only a node still in STATUS_NEW is collected; a node that already existed and was
            // merely modified is not passed on.
            if (getItemState().isTransient() && getItemState().getStatus() == ItemState.STATUS_NEW) {
                newStates.add(getItemState());
            }
            // Transient descendants also include properties and existing nodes, so only new node
            // states are kept, which also makes the cast to NodeState in the loop below hold.
            for (ItemState transientState : sism.getDescendantTransientItemStates(getItemState().getId())) {
                if (transientState.isNode() && transientState.getStatus() == ItemState.STATUS_NEW) {
                    newStates.add(transientState);
                }
            }
            if (newStates.size() > 0) {
                Session session = getSession();
                // Precondition: the session's access control manager must be a
                // SASDefaultAccessManager, or this cast throws ClassCastException.
                SASDefaultAccessManager acMan = (SASDefaultAccessManager) session.getAccessControlManager();
                for (ItemState state : newStates) {
                    try {
                        acMan.propagateSASInheritedPrivileges(session,
                                sism, this, (NodeState) state);
                    } catch (ItemStateException e) {
                        // Throwing here stops the method before super.save(), so nothing from this
                        // save is persisted when propagation fails.
                        throw new RepositoryException(
                                "Failed to propagate inherited permissions", e);
                    }
                }
            }
        }
        super.save();
    }
}
