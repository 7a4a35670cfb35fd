/*
 * Groups diagram nodes into a subdiagram that can be collapsed to a single node, and keeps the
 * links drawn at the two levels consistent. One static table, shared by every subdiagram, maps
 * each expanded link (joining real child nodes) to the collapsed link drawn in its place; several
 * expanded links may share one collapsed link. The static handlers linkAdded, deleteLink and
 * redirectLink react to link changes by creating, retargeting or dropping the matching links at
 * the other level. The collapse and expand routines hide, show, add or remove links as a node
 * changes state. Model edits made here go through addModelPrimitive and removeModelPrimitive,
 * which raise a static flag so the notifications they cause are ignored by those handlers.
 */
package com.ralnoro.graphics.components.pfd;

import com.ralnoro.graphics.components.pfd.interfaces.PFDCollapsableInterface;
import com.ralnoro.graphics.components.pfd.interfaces.PFDCollapsableNode;
import com.ralnoro.graphics.components.pfd.interfaces.PFDCollapsedPort;
import com.ralnoro.graphics.components.pfd.interfaces.PFDSubdiagramContainer;
import com.ralnoro.graphics.interfaces.NodeLayoutInterface;
import com.ralnoro.graphics.interfaces.SubdiagramNodeLayoutInterface;

import java.awt.Color;
import java.awt.Point;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class PFDSubdiagram extends PFDGroup implements SubdiagramNodeLayoutInterface {

    /**
     * Static and shared by all subdiagrams: keys are expanded links and values are the collapsed
     * links drawn in their place. Many keys can map to one value, so a collapsed link leaves the
     * model only when no key still points to it (see deleteCollapsedLink). Hashtable rejects null
     * keys and values.
     */
    protected static Hashtable expandedLink2CollapsedLink = new Hashtable();
    /**
     * Children that act as entry points; while the list is empty the collapsed node's input port
     * is disabled as an interactive link target (see updateCollapsedInputPortState).
     */
    protected Vector inputNodes = null;
    /**
     * Children that act as exit points; while the list is empty the collapsed node's output port
     * is disabled as an interactive link source.
     */
    protected Vector outputNodes = null;
    /**
     * Initial flow direction; setFlowDirection validates later values and passes them on to
     * directional children.
     */
    protected String flowDirection = "Right";

    /** Set while this class itself changes the model, so the resulting link notifications are ignored. */
    private static boolean ignoreLinkChanges = false;


    /**
     * Builds an empty group that is editable but not resizable, with a light-gray outline and
     * empty input and output node lists.
     */
    public PFDSubdiagram() {
        super();

        // Unregisters this object as its own mouse and mouse-motion listener.
        removeMouseListener(this);
        removeMouseMotionListener(this);

        editable = true;
        resizable = false;

        pen.setStyle(2);
        pen.setColor(Color.lightGray);

        inputNodes = new Vector();
        outputNodes = new Vector();
    }

    /**
     * Moves each non-link primitive out of its model's default layer into this group. It also
     * takes the primitive's expanded or collapsed counterpart out of that counterpart's model, so
     * the item is held only by the subdiagram. Links are skipped because a subdiagram never holds
     * links. Unlike addSubdiagramPrimitive, this path does not check canGroup.
     */
    public PFDSubdiagram(PFDPrimitive[] primitives) {
        this();

        int i = 0;
        PFDModel m;
        PFDPrimitive p;
        
        for (i = 0; i < primitives.length; ++i) {
            if (primitives[i] instanceof PFDLink) {
                continue;
            } else {
                m = primitives[i].getModel();
                if (m != null) {
                    m.getDefaultLayer().removePrimitive(primitives[i]);
                }
                addPrimitive(primitives[i]);

                // Only one counterpart is removed: the expanded one if the primitive is expandable
                // and has one, otherwise the collapsed one if it is collapsable.
                if (primitives[i].isExpandable() && ((p = primitives[i].getExpanded()) != null)) {
                    m = p.getModel();
                    if (m != null) {
                        m.getDefaultLayer().removePrimitive(p);
                    }
                } else if (primitives[i].isCollapsable() && ((p = primitives[i].getCollapsed()) != null)) {
                    m = p.getModel();
                    if (m != null) {
                        m.getDefaultLayer().removePrimitive(p);
                    }
                }
            }
        }

        // Computed once after all children are in place, so the bounds cover the whole group.
        calculateBBox();
    }
    
    /**
     * Creates a PFDSubdiagram for the specified PFD primitive array.
     * 
     * @param primitives the primitives to be contained in this subdiagram
     * 
     * @return the newly created subdiagram
     */
    public static PFDSubdiagram makeSubdiagram(PFDPrimitive[] primitives) {

        // Same as calling the array constructor directly.
        PFDSubdiagram s = new PFDSubdiagram(primitives);
        return s;
    }

    /**
     * Determine if the node expands to a subdiagram.
     * @param node a PFDAbstractNode object
     */
    public static boolean isCollapsedSubdiagram(PFDAbstractNode node) {
        
        // Delegates to getExpandedSubdiagram, so a node whose expanded primitive is a
        // PFDSubdiagramContainer also counts.
        PFDSubdiagram sub = getExpandedSubdiagram(node);
        /**
         * This returns true if there is an expandable collapsed
         * subdiagram.
         */
        return sub != null;
    }
    
    /**
     * A node implementing PFDCollapsableInterface counts whatever its current state; any other
     * node counts only if it expands to a subdiagram. The expand routines use this to decide
     * whether a link end still needs a collapsed link.
     */
    public static boolean isCollapsedCollapsable(PFDAbstractNode node) {
        
        if ((node instanceof PFDCollapsableInterface)) {
            return true;
        }
        
        return isCollapsedSubdiagram(node);
    }
    
    /**
     * Uses getParentSubdiagram, so a node inside a PFDCollapsableNodeGroup that itself sits in a
     * subdiagram also counts.
     */
    public static boolean isInSubdiagram(PFDAbstractNode node) {
        
        PFDSubdiagram sub = getParentSubdiagram(node);
        /**
         * This returns true if the node is contained in a
         * subdiagram.
         */
        return sub != null;
    }
    
    /**
     * Returns the subdiagram a node opens into, either directly or through a
     * PFDSubdiagramContainer. Returns null for a null node or for any other kind of expanded
     * primitive.
     */
    public static PFDSubdiagram getExpandedSubdiagram(PFDAbstractNode node) {
        
        if (node == null) {
            return null;
        }
        
        PFDPrimitive expanded = node.getExpanded();
        
        if (expanded instanceof PFDSubdiagram) {
            return (PFDSubdiagram)expanded;
        }
        
        else if (expanded instanceof PFDSubdiagramContainer) {
            return ((PFDSubdiagramContainer)expanded).getSubdiagram();
        }

        return null;
    }
    
    /**
     * Looks at most two levels up: the node's own group, or, when that group is a
     * PFDCollapsableNodeGroup, the group enclosing it. A node nested any deeper yields null.
     */
    public static PFDSubdiagram getParentSubdiagram(PFDAbstractNode node) {
        
        if (node == null) {
            return null;
        }
        
        PFDGroup group = node.getGroup();
        
        if (group instanceof PFDSubdiagram) {
            return (PFDSubdiagram)group;
        }
        
        else if (group instanceof PFDCollapsableNodeGroup) {
            
            group = group.getGroup();
            if (group instanceof PFDSubdiagram) {
                return (PFDSubdiagram)group;
            }
        }
        
        return null;
    }
    
    /*
     * This method handles links placed between subdiagrams. The same relationship
     * exists between a subdiagram and its contained nodes. This method creates or 
     * attaches the expanded links corresponding to a collapsed link and places them
     * in the model.
     */
    public static boolean linkAdded(PFDPort fromPort, PFDPort toPort, PFDLink newLink, PFDView view) {
        
        // Drops the re-entrant calls caused by this class's own model edits; addModelPrimitive and
        // removeModelPrimitive set the flag around each edit.
        if (ignoreLinkChanges) {
            return false;
        }
        
        PFDAbstractNode fromNode = getParentNode(fromPort);
        PFDAbstractNode toNode = getParentNode(toPort);
        
        if (fromNode == null || toNode == null || newLink == null || view == null) {
            return false;
        }
        
        // A link already marked collapsed has its expanded links re-pointed to its new end. Any
        // other link is checked for an end on a node that expands to a subdiagram. Only the second
        // path refreshes the parent collapsables of both nodes, and it does so whatever
        // linkAddedToCollapsed returned.
        if (newLink.isCollapsed()) {
            return collapsedLinkAdded(fromNode, toNode, newLink, view);
        } else {
            PFDModel model = view.getModel();
            if (model == null) {
                return false;
            }
            boolean retVal = linkAddedToCollapsed(model, fromNode, toNode, newLink, view);
            PFDUtil.updateParentCollapsable(fromNode);
            PFDUtil.updateParentCollapsable(toNode);
            return retVal;
        }
    }

    /**
     * Re-points every expanded link of newLink to newLink's current to-port and leaves their from
     * ends as they are. A view change with code 9 is fired for each link whose new from and to
     * ports are both non-null. Returns false only when newLink has no expanded links.
     */
    private static boolean collapsedLinkAdded(PFDAbstractNode fromNode, PFDAbstractNode toNode, PFDLink newLink, PFDView view) {
            
        List expandedLinks = getExpandedLinks(newLink);
        if (expandedLinks == null || expandedLinks.isEmpty()) {
            return false;
        }

        PFDLink expanded = null;
        PFDPort newToPort = newLink.getToPort();

        for (int i = 0; i < expandedLinks.size(); ++i) {

            expanded = (PFDLink)expandedLinks.get(i);
            if (expanded != null) {
                PFDPort newFromPort = expanded.getFromPort();

                expanded.setToPort(newToPort);

                // Generate viewChange event.
                if (newFromPort != null && newToPort != null) {
                    view.fireViewChange(9, null, 
                        null, null, newFromPort.getParentNode(), newFromPort, 
                        null, null, 
                        newToPort.getParentNode(), newToPort, expanded);
                }
            }
        }

        return true;
    }
    
    /**
     * Handles an ordinary link with at least one end on a node that expands to a subdiagram. A
     * collapsed side is replaced by that subdiagram's child output ports (from side) or input
     * ports (to side), while a plain side keeps its own port. Example: a link from a plain node to
     * a node whose subdiagram has two children gives 1 × 2 = 2 expanded links. If another link
     * already joins the same two ports, newLink is removed and that link serves as the collapsed
     * link; otherwise newLink itself becomes the collapsed link.
     */
    private static boolean linkAddedToCollapsed(PFDModel model, PFDAbstractNode fromNode, PFDAbstractNode toNode, PFDLink newLink, PFDView view) {

        PFDSubdiagram fromSub = getExpandedSubdiagram(fromNode);
        PFDSubdiagram toSub = getExpandedSubdiagram(toNode);
        
        if (fromSub == null && toSub == null) {
            return false;
        }
        
        PFDPort fromPort = newLink.getFromPort();
        PFDPort toPort = newLink.getToPort();
        
        List fromPorts = null;
        List toPorts = null;
        
        if (fromSub != null) {
            fromPorts = fromSub.getOutputPorts();
            
            // Returns before newLink is marked collapsed, so with no child ports to connect it
            // stays an ordinary link.
            if (fromPorts == null || fromPorts.isEmpty()) {
                return false;
            }
        } else {
            fromPorts = new Vector();
            fromPorts.add(fromPort);
        }
        
        if (toSub != null) {
            toPorts = toSub.getInputPorts();
            
            if (toPorts == null || toPorts.isEmpty()) {
                return false;
            }
        } else {
            toPorts = new Vector();
            toPorts.add(toPort);
        }
        
        PFDLink collapsedLink = null;
        PFDLink l;
        Vector fromLinks = fromPort.getFromLinks();
        
        // Looks for another link leaving the same from-port toward the same to-port; the loop
        // stops at the first match.
        for (int i = 0; i < fromLinks.size() && collapsedLink == null; ++i) {

            l = (PFDLink)fromLinks.elementAt(i);

            if (l != newLink && toPort == l.getToPort()) {
                collapsedLink = l;
            }
        }
        
        if (collapsedLink == null) {
            collapsedLink = newLink;
            collapsedLink.setIsCollapsed(true);
        } else {
            // The duplicate is taken out of the model. If the existing link already has expanded
            // links, nothing more is built and true is returned.
            removeModelPrimitive(model, newLink);
            if (expandedLink2CollapsedLink.containsValue(collapsedLink)) {
                return true;
            }
        }

        // Builds the fromPorts × toPorts cross product of hidden expanded links, each mapped to
        // collapsedLink.
        return createExpandedLinks(fromPorts, toPorts, collapsedLink, view);
    }

    /** Updates the expanded/collapsed link mapping for a deleted link. */
    public static void deleteLink(PFDLink deletedLink, PFDModel m) {
        
        // Ignores notifications caused by this class's own model edits, and null links.
        if (ignoreLinkChanges || deletedLink == null) {
            return;
        }
        
        // A table key is an expanded link: its entry is removed, and its collapsed link goes too
        // once no key remains. A table value is a collapsed link: every expanded link mapped to it
        // is removed. containsValue scans the whole table.
        if (expandedLink2CollapsedLink.containsKey(deletedLink)) {
            deleteCollapsedLink(deletedLink, m);
        } else if (expandedLink2CollapsedLink.containsValue(deletedLink)) {
            deleteExpandedLinks(deletedLink, m);
        }
    }
    
    /* Handles a change of link endpoints. Some of these
     * need to be mirrored to expanded links and some do not. */
    public static boolean redirectLink(PFDPort oldFromPort, PFDPort newFromPort, PFDPort oldToPort, PFDPort newToPort,
        PFDLink redirectedLink, PFDView view) {
            
        // Same re-entrancy guard as linkAdded.
        if (ignoreLinkChanges || redirectedLink == null) {
            return false;
        }
        
        /* Link is a collapsed link. */
        if (expandedLink2CollapsedLink.containsValue(redirectedLink)) {
            return redirectCollapsedLink(oldFromPort, newFromPort, oldToPort, newToPort, redirectedLink, view);
        } else if (expandedLink2CollapsedLink.containsKey(redirectedLink)) { /* Link is an expanded link. */
            return redirectExpandedLink(oldFromPort, newFromPort, oldToPort, newToPort, redirectedLink, view);
        } else { /* Link is neither collapsed nor expanded. */
            return redirectNormalLink(oldFromPort, newFromPort, oldToPort, newToPort, redirectedLink, view);
        }
    }
    
    /**
     * Handles a link with no table entry. If only the to end moved and it landed on a collapsed
     * port, the link is attached to that port's expanded port instead; a from end that moved onto
     * a collapsed port is handled the same way. Any other change, including both ends moving or a
     * move onto an ordinary port, is handed to linkAdded as a new link. Returns false when the
     * collapsed port has no expanded port.
     */
    private static boolean redirectNormalLink(
        PFDPort oldFromPort, PFDPort newFromPort, PFDPort oldToPort, PFDPort newToPort, PFDLink redirectedLink, PFDView view) {
            
        PFDPort expandedPort = null;
        
        if (oldFromPort == newFromPort && newToPort instanceof PFDCollapsedPort) {
            expandedPort = ((PFDCollapsedPort) newToPort).getExpandedPort();
            if (expandedPort == null) {
                return false;
            }

            redirectedLink.setToPort(expandedPort);

            // Update collapsable parents.
            PFDUtil.updateParentCollapsable(expandedPort.getParentNode());

            return true;

        } else if (oldToPort == newToPort && newFromPort instanceof PFDCollapsedPort) {
            expandedPort = ((PFDCollapsedPort)newFromPort).getExpandedPort();
            if (expandedPort == null) {
                return false;
            }

            redirectedLink.setFromPort(expandedPort);

            // Update collapsable parents.
            PFDUtil.updateParentCollapsable(expandedPort.getParentNode());

            return true;
        } else {
            return linkAdded(newFromPort, newToPort, redirectedLink, view);
        }
    }
    
    /**
     * A hand-moved expanded link stops being an expanded link. deleteCollapsedLink removes its
     * entry, and also drops the collapsed link if this was its last key; the link is then shown.
     * The parent collapsables of the old and new nodes on the side that moved are refreshed, which
     * is the to side when the from port is unchanged. Returns false only when the view has no
     * model.
     */
    private static boolean redirectExpandedLink(
        PFDPort oldFromPort, PFDPort newFromPort, PFDPort oldToPort, PFDPort newToPort, PFDLink redirectedLink, PFDView view) {
        
        PFDAbstractNode oldFrom = getParentNode(oldFromPort);
        PFDAbstractNode newFrom = getParentNode(newFromPort);
        PFDAbstractNode oldTo = getParentNode(oldToPort);
        PFDAbstractNode newTo = getParentNode(newToPort);
        
        PFDModel model = view.getModel();
        if (model == null) {
            return false;
        }
        deleteCollapsedLink(redirectedLink, model);
        redirectedLink.setVisible(true);

        if (oldFromPort == newFromPort) {
            PFDUtil.updateParentCollapsable(oldTo);
            PFDUtil.updateParentCollapsable(newTo);
        } else {
            PFDUtil.updateParentCollapsable(oldFrom);
            PFDUtil.updateParentCollapsable(newFrom);
        }

        return true;
    }
    
    /**
     * Mirrors a moved collapsed link onto its expanded links. When the from port is unchanged, the
     * to end moved and every expanded link is re-pointed to one main target port. An expanded link
     * that would duplicate an earlier one from the same port is removed instead. If the new target
     * is a subdiagram with more input ports, links to the remaining ports are created at the end.
     * The second branch does the same for a moved from end. Returns true without changes when both
     * ends moved.
     */
    private static boolean redirectCollapsedLink(
        PFDPort oldFromPort, PFDPort newFromPort, PFDPort oldToPort, PFDPort newToPort, PFDLink redirectedLink, PFDView view) {
        
        PFDAbstractNode newFrom = getParentNode(newFromPort);
        PFDAbstractNode newTo = getParentNode(newToPort);
        PFDSubdiagram sub = null;
        
        PFDPort mainToPort = null;
        PFDPort mainFromPort = null;
        
        List toPorts = null;
        List fromPorts = null;
        
        boolean removeCollapsed = false;
        
        // Expanded links currently mapped to the moved collapsed link.
        Vector expandedLinks = getKeys(expandedLink2CollapsedLink,redirectedLink);
        if (oldFromPort == newFromPort) {
            
            // Expanded link to collapsed port.
            sub = getExpandedSubdiagram(newTo);
            // Collects each distinct from-port already re-pointed, so a second expanded link from
            // the same port is deleted rather than left as a duplicate.
            fromPorts = new Vector(expandedLinks.size());
                
            if (sub == null) {
                // No subdiagram behind the new target: the main port is the link's current
                // to-port, or that port's expanded port if it is a collapsed port.
                mainToPort = redirectedLink.getToPort();
                if (mainToPort instanceof PFDCollapsedPort) {
                    PFDCollapsedPort cp = (PFDCollapsedPort)mainToPort;
                    mainToPort = cp.getExpandedPort();
                } else if (!expandedLinks.isEmpty()) {
                    // We are reconnecting back to the original drag link.
                    // So we must remove the collapsed link.
                    PFDLink l = (PFDLink)((PFDLink)expandedLinks.firstElement());
                    // Only the first expanded link is checked. If it shares the collapsed link's
                    // from port while the new to-port is ordinary, the expanded links are shown
                    // and unmapped in the loop, and the collapsed link is removed after it.
                    if (l.getFromPort() == redirectedLink.getFromPort()) {
                        removeCollapsed = true;
                    }
                }
            } else {
                toPorts = sub.getInputPorts();
                if (toPorts != null && toPorts.size() > 0) {
                    // The first input port becomes the shared target of the existing expanded
                    // links; createExpandedLinks fills in the remaining ports below.
                    mainToPort = (PFDPort)toPorts.get(0);
                }
            }

            // Returns false with no changes when no target is found, for example an empty
            // subdiagram or a collapsed port with no expanded port.
            if (mainToPort == null) {
                return false;
            }

            PFDPort ofp, otp;
            PFDAbstractNode of, ot, nt;
            
            for (Enumeration e = expandedLinks.elements(); e.hasMoreElements();) {

                PFDLink link = (PFDLink)e.nextElement();
                
                ofp = link.getFromPort();
                otp = link.getToPort();
                of = (PFDAbstractNode)link.getFromNode();
                ot = (PFDAbstractNode)link.getToNode();
                // A second link from a from-port already seen would duplicate the first once
                // re-pointed, so it is unmapped and removed from the model.
                if (fromPorts.contains(ofp)) {
                    expandedLink2CollapsedLink.remove(link);
                    removeModelPrimitive(view.getModel(), link);
                    continue;
                }
                fromPorts.add(ofp);

                link.setToPort(mainToPort);
                nt = (PFDAbstractNode)link.getToNode();
                // nt is read after setToPort, so the event carries both the old to end (ot, otp)
                // and the new one.
                view.fireViewChange(10, "toNode", of, ofp, of, ofp, ot, otp, nt, mainToPort, link);

                if (removeCollapsed) {
                    link.setVisible(true);
                    expandedLink2CollapsedLink.remove(link);
                }
            }
            
            if (removeCollapsed) {
                PFDModel m = view.getModel();
                if (m != null) {
                    removeModelPrimitive(m, redirectedLink);
                }
            }
            
            // Slot 0 already has links from the loop, so it is taken out for the call and put back
            // afterwards. Example: three input ports and two distinct from ports give two
            // re-pointed links plus 2 × 2 = 4 new ones.
            if (toPorts != null && toPorts.size() > 1) {
                toPorts.remove(0);
                createExpandedLinks(fromPorts, toPorts, redirectedLink, view);
                toPorts.add(0, mainToPort);
            }
            
        } else if (oldToPort == newToPort) {
            
            // Collapsed link to expanded port.
            sub = getExpandedSubdiagram(newFrom);                
            // Mirror of the branch above for a moved from end: toPorts collects the distinct
            // to-ports, and the subdiagram's output ports supply mainFromPort.
            toPorts = new Vector(expandedLinks.size());

            if (sub == null) {
                mainFromPort = redirectedLink.getFromPort();
                if (mainFromPort instanceof PFDCollapsedPort) {
                    PFDCollapsedPort cp = (PFDCollapsedPort)mainFromPort;
                    mainFromPort = cp.getExpandedPort();
                } else if (!expandedLinks.isEmpty()) {
                    // We are reconnecting back to the original drag link.
                    PFDLink l = (PFDLink)((PFDLink)expandedLinks.firstElement());
                    // As above, but the first expanded link must share the collapsed link's
                    // to-port before the collapsed link is removed.
                    if (l.getToPort() == redirectedLink.getToPort()) {
                        removeCollapsed = true;
                    }
                }
            } else {
                fromPorts = sub.getOutputPorts();
                if (fromPorts != null && fromPorts.size() > 0) {
                    mainFromPort = (PFDPort)fromPorts.get(0);
                }
            }
            
            if (mainFromPort == null) {
                return false;
            }

            PFDPort ofp, otp;
            PFDAbstractNode of, ot, nf;
            
            for (Enumeration e = expandedLinks.elements(); e.hasMoreElements();) {

                PFDLink link = (PFDLink)e.nextElement();

                ofp = link.getFromPort();
                otp = link.getToPort();
                of = (PFDAbstractNode)link.getFromNode();
                ot = (PFDAbstractNode)link.getToNode();
                // A second link into a to-port already seen is unmapped and removed instead of
                // being re-pointed.
                if (toPorts.contains(otp)) {
                    expandedLink2CollapsedLink.remove(link);
                    removeModelPrimitive(view.getModel(), link);
                    continue;
                }
                toPorts.add(otp);

                link.setFromPort(mainFromPort);
                nf = (PFDAbstractNode)link.getFromNode();
                // Carries the old and new from ends; the to ends are passed unchanged on both
                // sides.
                view.fireViewChange(10, "fromNode", of, ofp, nf, mainFromPort, ot, otp, ot, otp, link);

                if (removeCollapsed) {
                    link.setVisible(true);
                    expandedLink2CollapsedLink.remove(link);
                }
            }
            
            if (removeCollapsed) {
                PFDModel m = view.getModel();
                if (m != null) {
                    removeModelPrimitive(m, redirectedLink);
                }
            }
            
            // Links from the remaining output ports to each distinct to-port are created, then
            // output port 0 is put back in the list.
            if (fromPorts != null && fromPorts.size() > 1) {
                fromPorts.remove(0);
                createExpandedLinks(fromPorts, toPorts, redirectedLink, view);
                fromPorts.add(0, mainFromPort);
            }
        }

        return true;
    }
        
    /**
     * For every (from, to) pair, creates a link of the from port's drag-link type, attaches it,
     * hides it, adds it to the model under the suppression flag and maps it to collapsedLink. Null
     * ports are skipped silently. A pair whose ports refuse a new link, or whose link type rejects
     * the pair, sets linkFailed, and one view change with code 13 follows the loop. Returns true
     * for empty input and for partial failure; returns false only when the view has no model.
     */
    private static boolean createExpandedLinks(List fromPorts, List toPorts, PFDLink collapsedLink, PFDView view) {

        if ((fromPorts == null) || (fromPorts.isEmpty()) || (toPorts == null) ||
            (toPorts.isEmpty()) ||( collapsedLink == null) || (view == null)) {
            return true;
        }
        PFDModel model = view.getModel();
        if (model == null) {
            return false;
        }
        
        PFDLink expanded;
        
        PFDAbstractNode toNode;
        PFDAbstractNode fromNode;

        PFDPort from, to;
        
        boolean linkFailed = false;
        
        for (int i = 0; i < fromPorts.size(); ++i) {
            for (int j = 0; j < toPorts.size(); ++j) {

                from = (PFDPort)fromPorts.get(i);
                to = (PFDPort)toPorts.get(j);
                if (from == null || to == null) {
                    continue;
                }
                
                if (from.canDragNewLink() && to.canAcceptNewLink()) {
                    // The model is set before isLinkSupported is asked; an unsupported link is
                    // never added to the model or the table.
                    expanded = from.createDragLink();
                    expanded.setModel(model);
                    
                    if (expanded.isLinkSupported(from, to)) {
                        expanded.setFromPort(from);
                        expanded.setToPort(to);
                    
                        toNode = (PFDAbstractNode)expanded.getToNode();
                        fromNode = (PFDAbstractNode)expanded.getFromNode();

                        // Expanded links start hidden; the expand routines make them visible
                        // again.
                        expanded.setVisible(false);
                        addModelPrimitive(model, expanded);

                        // Generate viewChange event.
                        view.fireViewChange(9, null, 
                            null, null, fromNode, from, null, 
                            null, toNode, to, expanded);

                        // Mapped after the model add so the entry always names a link already in
                        // the model.
                        expandedLink2CollapsedLink.put(expanded, collapsedLink);
                    } else {
                        linkFailed = true;
                    }
                } else {
                    linkFailed = true;
                }
            }
        }
    
        if (linkFailed) {
            // Generate viewChange event, link failed
            view.fireViewChange(13);
        }
        
        return true;
    }
    
    /** Removes all expanded links mapped to the deleted collapsed link. */
    private static void deleteExpandedLinks(PFDLink deletedLink, PFDModel m) {
        
        // Keys are gathered first and removed in a second loop, so the table is not changed while
        // its keys are being enumerated.
        if (deletedLink == null)
            return;
        
        Vector deleteList = new Vector();
        
        for (Enumeration en = expandedLink2CollapsedLink.keys(); en.hasMoreElements(); ) {
            PFDLink expandedLink = (PFDLink)en.nextElement();
            PFDLink collapsedLink = (PFDLink)expandedLink2CollapsedLink.get(expandedLink);

            if (collapsedLink == deletedLink ) {
                deleteList.add(expandedLink);
            }
        }
        
        for (int i = 0; i < deleteList.size(); ++i) {
            expandedLink2CollapsedLink.remove(deleteList.elementAt(i));
            removeModelPrimitive(m, (PFDPrimitive)deleteList.elementAt(i));
        }
    }
    
    /**
     * Unmaps one expanded link, and removes its collapsed link from the model only when no other
     * expanded link still maps to it. Example: a collapsed link with three keys survives the first
     * two deletions and goes on the third. The expanded link itself is left in the model.
     */
    private static void deleteCollapsedLink(PFDLink deletedLink, PFDModel m) {
        
        if (deletedLink == null) {
            return;
        }
        
        PFDLink collapsedLink = (PFDLink)expandedLink2CollapsedLink.get(deletedLink);
        if (collapsedLink == null) {
            return;
        }
        
        expandedLink2CollapsedLink.remove(deletedLink);
        if (!expandedLink2CollapsedLink.containsValue(collapsedLink)) {
            removeModelPrimitive(m, collapsedLink);
        }
    }
    
    /**
     * Replaces each expanded output link with a collapsed link from fromPort to the same target. A
     * link returned by getExistingLink for those ports and the same control flag is reused;
     * otherwise a new one is made with createCollapsedLink and added to the model. The expanded
     * link is mapped to it and hidden, and the collapsed link is shown. Links for which
     * putWithRecursion returns true are removed from the model after the loop.
     */
    public static void collapseOutputLinksToPort(List outputLinks, PFDPort fromPort) {
        
        if (outputLinks == null || fromPort == null) {
            return;
        }
        
        PFDModel m = null;
        PFDLink l;
        PFDLink collapsedLink;
        PFDPort to;
        Vector modelRemoveList = new Vector();
        boolean removeOldLink;
        int i;
        
            for (i = 0; i < outputLinks.size(); ++i) {

                l = (PFDLink)outputLinks.get(i);

                if (l != null) {

                    m = l.getModel();

                    to = l.getToPort();
                    collapsedLink = null;

                    // Reset to null first so a value from the previous iteration is never reused.
                    collapsedLink = getExistingLink(fromPort, to, l.isControl());

                    if (collapsedLink == null) {
                        collapsedLink = l.createCollapsedLink();
                        collapsedLink.setToPort(to);
                        collapsedLink.setFromPort(fromPort);

                        addModelPrimitive(m, collapsedLink);
                    }

                    if (collapsedLink != null) {

                        // Associate collapsed link with expanded link.
                        removeOldLink = putWithRecursion(expandedLink2CollapsedLink, l, collapsedLink);

                        if (removeOldLink) {
                            modelRemoveList.addElement(l);
                        }
                    }

                    l.setVisible(false);
                    collapsedLink.setVisible(true);
                }
            }

            // Remove expanded links from model.
            for (int k = 0; k < modelRemoveList.size(); ++k) {
                removeModelPrimitive(m, (PFDLink)modelRemoveList.elementAt(k));
            }
    }

    /**
     * Input-side counterpart of collapseOutputLinksToPort: each collapsed link keeps the expanded
     * link's from port and ends at toPort.
     */
    public static void collapseInputLinksToPort(List inputLinks, PFDPort toPort) {
        
        if (inputLinks == null || toPort == null) {
            return;
        }

        PFDModel m = null;
        PFDLink l;
        PFDLink collapsedLink;
        PFDPort from;
        Vector modelRemoveList = new Vector();
        boolean removeOldLink;
        int i;
        
            for (i = 0; i < inputLinks.size(); ++i) {

                l = (PFDLink)inputLinks.get(i);

                if (l != null) {

                    m = l.getModel();

                    from = l.getFromPort();
                    collapsedLink = null;

                    collapsedLink = getExistingLink(from, toPort, l.isControl());

                    if (collapsedLink == null) {
                        collapsedLink = l.createCollapsedLink();
                        collapsedLink.setToPort(toPort);
                        collapsedLink.setFromPort(from);

                        addModelPrimitive(m, collapsedLink);
                    }

                    if (collapsedLink != null) {

                        // Associate collapsed link with expanded link.
                        removeOldLink = putWithRecursion(expandedLink2CollapsedLink, l, collapsedLink);

                        if (removeOldLink) {
                            modelRemoveList.addElement(l);
                        }
                    }

                    l.setVisible(false);
                    collapsedLink.setVisible(true);
                }
            }

            // Remove expanded links from model.
            for (int k = 0; k < modelRemoveList.size(); ++k) {
                removeModelPrimitive(m, (PFDLink)modelRemoveList.elementAt(k));
            }
    }
    
    /**
     * Expands a list of links, removing all composite or replaced links.
     * 
     * @param links the links to be expanded
     */
    public static void expandLinks(List links) {
        
        // Each link is shown and unmapped. If it had a collapsed link still in a model, the link
        // takes over that collapsed link's break points before the collapsed link is removed from
        // its model. A null list throws; null entries are skipped.
        PFDLink outLink;
        PFDLink collapsedLink;
        
        for (int i = 0; i < links.size(); ++i) {

            outLink = (PFDLink)links.get(i);

            if (outLink != null) {

                outLink.setVisible(true);

                collapsedLink = (PFDLink)expandedLink2CollapsedLink.remove(outLink);
                
                if (collapsedLink != null && collapsedLink.getModel() != null) {
                    
                    outLink.setCollapsedBreakPoints(collapsedLink);
                    
                    removeModelPrimitive(collapsedLink.getModel(), collapsedLink);
                }
            }
        }
    }

    /**
     * Expands a list of output links, removing all composite or replaced links.
     *
     * @param links the collapsed output links to be expanded
     */
    public static void expandOutLinks(List links) {
        
        // For each expanded output link with a table entry, decides what replaces its collapsed
        // link now that this side is open. The start is the expanded link's own from port, and the
        // end stays the collapsed link's to port. If either node is still collapsed or
        // collapsable, a collapsed link between those ports is reused or created and the expanded
        // link is remapped to it; otherwise the expanded link is shown and unmapped. The old
        // collapsed link is removed unless it was reused.
        PFDModel m = null;
        
        PFDLink collapsedLink;
        PFDLink expandedLink;
        PFDLink newLink;
        
        PFDPort fromPort;
        PFDPort toPort;
        
        NodeLayoutInterface node;
        PFDAbstractNode fromNode;
        PFDAbstractNode toNode;
        
        Vector modelRemoveList = new Vector();
        Vector modelAddList = new Vector();
        Vector tableRemoveList = new Vector();
        Vector tableAddList = new Vector();
        
        int i;
        
        for (i = 0; i < links.size(); ++i) {

            expandedLink = (PFDLink)links.get(i);

            if (expandedLink != null) {
                
                m = expandedLink.getModel();
                collapsedLink = (PFDLink)expandedLink2CollapsedLink.get(expandedLink);

                if (collapsedLink != null) {
                    
                    fromPort = null;
                    toPort = null;
                    fromNode = null;
                    toNode = null;

                    node = collapsedLink.getToNode();

                    if (node instanceof PFDAbstractNode ) {
                        toNode = (PFDAbstractNode)node;
                    }

                    // The collapsed link always starts at the collapsed node..  The
                    // expanded node may start at a subnode of the expanded node so use
                    // the sub-node.
                    node = expandedLink.getFromNode();

                    if (node instanceof PFDAbstractNode ) {
                        fromNode = (PFDAbstractNode)node;
                    }

                    fromPort = expandedLink.getFromPort();
                    toPort = collapsedLink.getToPort();
                    newLink = null;

                    // If either end is a collapsed node, a collapsed link is still needed.
                    if (isCollapsedCollapsable(fromNode) || isCollapsedCollapsable(toNode)) {

                        // Find the collapsed link in the cooresponding connection point.
                        newLink = getExistingLink(fromPort, toPort, collapsedLink.isControl());
                        if (newLink == null) {
                            newLink = collapsedLink.createCollapsedLink();
                            newLink.setFromPort(fromPort);
                            newLink.setToPort(toPort);

                            modelAddList.add(newLink);
                        }
                        newLink.setVisible(true);
                        
                        // The lookup can return the expanded link itself when it already joins the
                        // wanted ports; it then simply stops being an expanded link.
                        if (newLink == expandedLink) {
                            tableRemoveList.add(expandedLink);
                        } else {
                            tableAddList.add(new Object[] {expandedLink, newLink});
                        }
                    } else {
                        expandedLink.setVisible(true);
                        tableRemoveList.add(expandedLink);
                    }
                    
                    // Each replaced collapsed link is queued once, even when several expanded
                    // links shared it.
                    if (newLink != collapsedLink && !modelRemoveList.contains(collapsedLink)) {
                        modelRemoveList.add(collapsedLink);
                    }
                }
            }
        }

        // Table edits wait until the scan is done, so the entries read inside the loop stay
        // stable.
        for (i = 0; i < tableRemoveList.size(); ++i) {
            expandedLink2CollapsedLink.remove(tableRemoveList.elementAt(i));
        }
        
        for (i = 0; i < tableAddList.size(); ++i) {
            Object[] keyValue = (Object[])tableAddList.elementAt(i);
            expandedLink2CollapsedLink.put(keyValue[0], keyValue[1]);
        }

        // Model edits use the model of the last non-null link. If that model is null, the table is
        // still updated but no link is added or removed.
        if (m != null) {
            // Add collapsed links to model.
            for (i = 0; i < modelAddList.size(); ++i) {
                addModelPrimitive(m, (PFDPrimitive)modelAddList.elementAt(i)); 
            }

            // Remove replaced collapsed links from model.
            for (i = 0; i < modelRemoveList.size(); ++i) {
                removeModelPrimitive(m, (PFDPrimitive)modelRemoveList.elementAt(i)); 
            }
        }
    }

    /**
     * Expands a list of input links, removing all composite or replaced links.
     *
     * @param links the collapsed input links to be expanded
     */
    public static void expandInLinks(List links) {
        
        // Input-side mirror of expandOutLinks: the expanded link's to port is kept, and the
        // collapsed link's from port stays as the start.
        PFDModel m = null;
        
        PFDLink collapsedLink;
        PFDLink expandedLink;
        PFDLink newLink;
        
        PFDPort fromPort;
        PFDPort toPort;
        
        NodeLayoutInterface node;
        PFDAbstractNode fromNode;
        PFDAbstractNode toNode;
        
        Vector modelRemoveList = new Vector();
        Vector modelAddList = new Vector();
        Vector tableRemoveList = new Vector();
        Vector tableAddList = new Vector();
        
        int i;
        
        for (i = 0; i < links.size(); ++i) {

            expandedLink = (PFDLink)links.get(i);

            if (expandedLink != null) {
                
                m = expandedLink.getModel();
                collapsedLink = (PFDLink)expandedLink2CollapsedLink.get(expandedLink);

                if (collapsedLink != null) {
                    
                    fromPort = null;
                    toPort = null;
                    fromNode = null;
                    toNode = null;

                    // The expanded link may end at a subnode of the expanded node
                    // so use the sub-node.
                    node = expandedLink.getToNode();

                    if (node instanceof PFDAbstractNode ) {
                        toNode = (PFDAbstractNode)node;
                    }

                    // The start is taken from the collapsed link.
                    node = collapsedLink.getFromNode();

                    if (node instanceof PFDAbstractNode ) {
                        fromNode = (PFDAbstractNode)node;
                    }

                    fromPort = collapsedLink.getFromPort();
                    toPort = expandedLink.getToPort();
                    newLink = null;

                    // If either end is a collapsed node, a collapsed link is still needed.
                    if (isCollapsedCollapsable(fromNode) || isCollapsedCollapsable(toNode)) {

                        // Find the collapsed link in the cooresponding connection point.
                        newLink = getExistingLink(fromPort, toPort, collapsedLink.isControl());
                        if (newLink == null) {
                            newLink = collapsedLink.createCollapsedLink();
                            newLink.setFromPort(fromPort);
                            newLink.setToPort(toPort);

                            modelAddList.add(newLink);
                        }
                        newLink.setVisible(true);
                        
                        if (newLink == expandedLink) {
                            tableRemoveList.add(expandedLink);
                        } else {
                            tableAddList.add(new Object[] {expandedLink, newLink});
                        }
                    } else {
                        expandedLink.setVisible(true);
                        tableRemoveList.add(expandedLink);
                    }
                    
                    if (newLink != collapsedLink && !modelRemoveList.contains(collapsedLink)) {
                        modelRemoveList.add(collapsedLink);
                    }
                }
            }
        }

        for (i = 0; i < tableRemoveList.size(); ++i) {
            expandedLink2CollapsedLink.remove(tableRemoveList.elementAt(i));
        }
        
        for (i = 0; i < tableAddList.size(); ++i) {
            Object[] keyValue = (Object[])tableAddList.elementAt(i);
            expandedLink2CollapsedLink.put(keyValue[0], keyValue[1]);
        }

        if (m != null) {
            // Add collapsed links to model.
            for (i = 0; i < modelAddList.size(); ++i) {
                addModelPrimitive(m, (PFDPrimitive)modelAddList.elementAt(i)); 
            }

            // Remove replaced collapsed links from model.
            for (i = 0; i < modelRemoveList.size(); ++i) {
                removeModelPrimitive(m, (PFDPrimitive)modelRemoveList.elementAt(i)); 
            }
        }
    }

    /**
     * Retrieves a list of expanded links matching the specified composite link.
     *
     * @param collapsedLink the collapsed link
     *
     * @return the list of expanded links
     */
    public static List getExpandedLinks(PFDLink collapsedLink) {
        // An empty result means the link has no expanded links, which makes collapsedLinkAdded
        // return false.
        return getKeys(expandedLink2CollapsedLink, collapsedLink);
    }

    /**
     * Retrieves the collapsed link corresponding to the given expanded link.
     *
     * @param expandedLink the expanded link to be matched
     *
     * @return the collapsed link
     */
    public static PFDLink getCollapsedLink(PFDLink expandedLink) {
        // Null when the link has no entry, i.e. it is not an expanded link.
        return (PFDLink)expandedLink2CollapsedLink.get(expandedLink);
    }

    public static void detachLink(PFDLink link) {
        // Only the table entry is dropped; the model and the collapsed link are left as they are.
        expandedLink2CollapsedLink.remove(link);
    }

    /**
     * Accepts only nodes not yet listed that isExpandedChild places inside this subdiagram;
     * duplicates and outside nodes return false. A successful add enables the collapsed node's
     * input port.
     */
    public boolean addInputNode(PFDAbstractNode node) {

        boolean rv;
        if (!inputNodes.contains(node) && this.isExpandedChild(node)) {
            rv = inputNodes.add(node);
        } else {
            rv = false;
        }
        
        if (rv) {
            updateCollapsedInputPortState();
        }

        return rv;
    }

    public boolean removeInputNode(PFDAbstractNode node) {

        // Returns false for an unlisted node and leaves the port state alone; removing the last
        // input node disables the collapsed input port.
        boolean rv = inputNodes.remove(node);
        
        if (rv) {
            updateCollapsedInputPortState();
        }

        return rv;
    }

    public List getInputNodes() {
        // Read-only view backed by the live list, so later adds and removes show through.
        return Collections.unmodifiableList(inputNodes);
    }

    public boolean addOutputNode(PFDAbstractNode node) {

        boolean rv;
        // Same rules as addInputNode, applied to the collapsed node's output port.
        if (!outputNodes.contains(node) && this.isExpandedChild(node)) {
            rv = outputNodes.add(node);
        } else {
            rv = false;
        }
        
        if (rv) {
            updateCollapsedOutputPortState();
        }

        return rv;
    }

    public boolean removeOutputNode(PFDAbstractNode node) {

        // Returns false for an unlisted node; removing the last output node disables the collapsed
        // output port.
        boolean rv = outputNodes.remove(node);

        if (rv) {
            updateCollapsedOutputPortState();
        }

        return rv;
    }

    public List getOutputNodes() {
        return Collections.unmodifiableList(outputNodes);
    }

    /**
     * Builds a fresh Vector on each call, with one output port per direct child node. For every
     * nested collapsable node group it adds the output ports of the subdiagram in that group's
     * window, gathered by the same recursive walk.
     */
    public List getOutputPorts() {
        
        Vector outputPorts = new Vector();
        
        for (int i = 0; i < children.size(); ++i) {
            
            PFDPrimitive p = (PFDPrimitive)children.get(i);
            
            if (p instanceof PFDAbstractNode) {
                outputPorts.add(((PFDAbstractNode)p).getOutputPort());
            } else if (p instanceof PFDCollapsableNodeGroup) {
                outputPorts.addAll(((PFDCollapsableNodeGroup)p).getGroupWindow().getSubdiagram().getOutputPorts());
            }
        }
        
        return outputPorts;
    }
    
    /**
     * Same walk as getOutputPorts for input ports; redirectCollapsedLink uses the first entry as
     * its main target.
     */
    public List getInputPorts() {
        
        Vector inputPorts = new Vector();
        
        for (int i = 0; i < children.size(); ++i) {
            
            PFDPrimitive p = (PFDPrimitive)children.get(i);
            
            if (p instanceof PFDAbstractNode) {
                inputPorts.add(((PFDAbstractNode)p).getInputPort());
            } else if (p instanceof PFDCollapsableNodeGroup) {
                inputPorts.addAll(((PFDCollapsableNodeGroup)p).getGroupWindow().getSubdiagram().getInputPorts());
            }
        }
        
        return inputPorts;
    }

    public PFDGroup duplicate() {

        // The same Hashtable is passed to cloneObject and then to redirectLinks, so both steps
        // share one table for the whole copy.
        Hashtable ht = new Hashtable();
        PFDGroup copied = (PFDGroup)cloneObject(ht);
        redirectLinks(ht);

        return copied;
    }

    public void collapse() {
        // The group collapses first, then expanded links are hidden and their collapsed links
        // shown.
        super.collapse();
        collapseLinks();
    }

    protected void expandToPoint(int x, int y, PFDGroup g) {
        // The links crossing the boundary are restored only after the superclass has expanded the
        // group.
        super.expandToPoint(x, y, g);
        expandLinks();
    }

    protected void setCollapsed(PFDPrimitive p) {
        // collapse and the port-state updates read the collapsed field, so they run after
        // super.setCollapsed. Each port is enabled only if its node list is non-empty.
        super.setCollapsed(p);
        collapse();
        updateCollapsedInputPortState();
        updateCollapsedOutputPortState();
    }

    protected void collapseLinks() {
        
        // Does nothing unless the collapsed primitive is a PFDAbstractNode, whose input and output
        // ports are then used.
        if (collapsed instanceof PFDAbstractNode) {
            collapseLinks(((PFDAbstractNode)collapsed).getInputPort(), 
                ((PFDAbstractNode)collapsed).getOutputPort());
        }
    } 
    
    public void collapseLinks(PFDPort in, PFDPort out) {

        PFDLink expandedLink;
        PFDLink collapsedLink;

        // buildInterdiagramLinkMaps receives the shared table and the two ports. The loop then
        // hides every key with an end on a direct child and shows its collapsed link, skipping
        // links whose ends both lie inside this subdiagram and keys that belong to other
        // subdiagrams.
        buildInterdiagramLinkMaps(this, expandedLink2CollapsedLink, in, out);

        for (Enumeration en = expandedLink2CollapsedLink.keys(); en.hasMoreElements();) {

            expandedLink = (PFDLink)en.nextElement();

            if (!isConnectedLink(expandedLink) || this.isInternalLink(expandedLink)) {
                continue;
            }

            collapsedLink = (PFDLink)expandedLink2CollapsedLink.get(expandedLink);

            // Hide expanded links and make collapsed links visible.
            expandedLink.setVisible(false);
            collapsedLink.setVisible(true);
            
        }

    }

    /**
     * Walks every key of the shared table. For each link crossing this subdiagram's boundary, it
     * picks the ports to link now that this level is open: the inner end comes from the expanded
     * link and the outer end from the collapsed link. Inner ends deeper than one level are raised
     * to the port of the node that stands for them here. As in expandOutLinks, a collapsed link is
     * kept or created while an end is still collapsed. Changes are queued and applied after the
     * scan, using this group's model.
     */
    public void expandLinks() {
        
        PFDLink expandedLink;
        PFDLink collapsedLink;
        PFDLink newLink;
        
        PFDPort fromPort;
        PFDPort toPort;
        
        NodeLayoutInterface node;
        PFDAbstractNode fromNode;
        PFDAbstractNode toNode;
            
        Vector modelRemoveList = new Vector();
        Vector modelAddList = new Vector();
        Vector tableRemoveList = new Vector();
        Vector tableAddList = new Vector();
            
        for (Enumeration en = expandedLink2CollapsedLink.keys(); en.hasMoreElements();) {

            expandedLink = (PFDLink)en.nextElement();
            collapsedLink = (PFDLink)expandedLink2CollapsedLink.get(expandedLink);

            fromPort = null;
            toPort = null;
            fromNode = null;
            toNode = null;
            
            if (isInternalLink(expandedLink)) {
                continue;
            }
            
            // Direct child at the to end: the expanded link keeps its target, and the outer start
            // comes from the collapsed link.
            if (isChild(expandedLink.getToPort())) {
                node = collapsedLink.getFromNode();

                if (node instanceof PFDAbstractNode ) {
                    fromNode = (PFDAbstractNode)node;
                }

                node = expandedLink.getToNode();

                if (node instanceof PFDAbstractNode ) {
                    toNode = (PFDAbstractNode)node;
                }

                fromPort = collapsedLink.getFromPort();
                toPort = expandedLink.getToPort();
            } else if (isChild(expandedLink.getFromPort())) {
                node = collapsedLink.getToNode();

                if (node instanceof PFDAbstractNode ) {
                    toNode = (PFDAbstractNode)node;
                }
                
                node = expandedLink.getFromNode();

                if (node instanceof PFDAbstractNode ) {
                    fromNode = (PFDAbstractNode)node;
                }

                fromPort = expandedLink.getFromPort();
                toPort = collapsedLink.getToPort();
            } else if (isExpandedChild(expandedLink.getToPort())) {
                node = collapsedLink.getFromNode();

                if (node instanceof PFDAbstractNode ) {
                    fromNode = (PFDAbstractNode)node;
                }

                node = expandedLink.getToNode();

                if (node instanceof PFDAbstractNode ) {
                    PFDSubdiagram sub = getParentSubdiagram((PFDAbstractNode)node);
                    if (sub != null) {
                        toNode = sub.getDirectChildNode(this, (PFDAbstractNode)node);
                        toPort = toNode.getInputPort();
                    } else {
                        PFDCollapsableInterface collapsable = PFDUtil.getParentCollapsable((PFDAbstractNode)node);
                        if (collapsable instanceof PFDCollapsableNode) {
                            toPort = ((PFDCollapsableNode)collapsable).getCollapsedInputPort(expandedLink.getToPort());
                            toNode = toPort.getParentNode();
                        }
                    }
                }

                fromPort = collapsedLink.getFromPort();
            } else if (isExpandedChild(expandedLink.getFromPort())) {
                node = collapsedLink.getToNode();

                if (node instanceof PFDAbstractNode ) {
                    toNode = (PFDAbstractNode)node;
                }

                node = expandedLink.getFromNode();

                if (node instanceof PFDAbstractNode ) {

                    PFDSubdiagram sub = getParentSubdiagram((PFDAbstractNode)node);
                    if (sub != null) {
                        fromNode = sub.getDirectChildNode(this, (PFDAbstractNode)node);
                        fromPort = fromNode.getOutputPort();
                    } else {
                        PFDCollapsableInterface collapsable = PFDUtil.getParentCollapsable((PFDAbstractNode)node);
                        if (collapsable instanceof PFDCollapsableNode) {
                            fromPort = ((PFDCollapsableNode)collapsable).getCollapsedOutputPort(expandedLink.getFromPort());
                            fromNode = fromPort.getParentNode();
                        }
                    }
                }

                toPort = collapsedLink.getToPort();
            } else {
                // Links with neither end under this subdiagram belong to another subdiagram and
                // stay as they are.
                continue;
            }
            
            newLink = null;

            // If either end is a collapsed node, a collapsed link is still needed.
            if (isCollapsedCollapsable(fromNode) || isCollapsedCollapsable(toNode)) {

                // Find the collapsed link in the cooresponding connection point.
                newLink = getExistingLink(fromPort, toPort, collapsedLink.isControl());
                if (newLink == null) {
                    newLink = collapsedLink.createCollapsedLink();
                    newLink.setFromPort(fromPort);
                    newLink.setToPort(toPort);

                    modelAddList.add(newLink);
                }
                newLink.setVisible(true);
                
                if (newLink == expandedLink) {
                    tableRemoveList.add(expandedLink);
                } else {
                    tableAddList.add(new Object[] {expandedLink, newLink});
                }
            } else {
                expandedLink.setVisible(true);
                tableRemoveList.add(expandedLink);
            }

            // A collapsed link that was not reused is queued once for removal from the model.
            if (newLink != collapsedLink && !modelRemoveList.contains(collapsedLink)) {
                modelRemoveList.add(collapsedLink);
            }
        }

        for (int i = 0; i < tableRemoveList.size(); ++i) {
            expandedLink2CollapsedLink.remove(tableRemoveList.elementAt(i));
        }
        
        for (int i = 0; i < tableAddList.size(); ++i) {
            Object[] keyValue = (Object[])tableAddList.elementAt(i);
            expandedLink2CollapsedLink.put(keyValue[0], keyValue[1]);
        }

        // Model edits use this group's model; without one, only the table changes take effect.
        PFDModel m = getModel();
        
        if (m != null) {
            
            int i;
            
            // Add collapsed links to model.
            for (i = 0; i < modelAddList.size(); ++i) {
                addModelPrimitive(m, (PFDPrimitive)modelAddList.elementAt(i)); 
            }

            // Remove replaced collapsed links from model.
            for (i = 0; i < modelRemoveList.size(); ++i) {
                removeModelPrimitive(m, (PFDPrimitive)modelRemoveList.elementAt(i)); 
            }
        }
    }

    private boolean isConnectedLink(PFDLink link) {

        if (link == null) {
            return false;
        }

        // True when either end port is a direct child per isChild; false for a null link.
        boolean rc = isChild(link.getToPort()) || isChild(link.getFromPort());

        return rc;
    }

    private boolean isInternalLink(PFDLink link) {

        if (link == null) {
            return false;
        }

        // Requires both ends to pass isExpandedChild, so a link with only one end inside counts as
        // external.
        boolean rc = isExpandedChild(link.getToPort()) && isExpandedChild(link.getFromPort());
        return rc;
    }

    /**
     * Climbs from this subdiagram toward parent and returns the node that stands for child at
     * parent's level. At parent itself the child is returned. Otherwise the climb moves to this
     * subdiagram's collapsed node, or to the collapsed node of an enclosing
     * PFDSubdiagramContainer, and repeats from that node's subdiagram. Example: a node two levels
     * below parent resolves to the intermediate subdiagram's collapsed node, which is a direct
     * child of parent. Returns null if the chain breaks first.
     */
    protected PFDAbstractNode getDirectChildNode(PFDSubdiagram parent, PFDAbstractNode child) {
        
        if (this == parent) {
            return child;
        }
        
        if (collapsable && (collapsed instanceof PFDAbstractNode)) {
            
            PFDSubdiagram sub = getParentSubdiagram((PFDAbstractNode)collapsed);
            if (sub == null) {
                return null;
            }
            
            return sub.getDirectChildNode(parent, (PFDAbstractNode)collapsed);
        } else {
            
            if (getGroup() instanceof PFDSubdiagramContainer) {

                PFDAbstractNode node = ((PFDSubdiagramContainer)getGroup()).getCollapsedNode();
                if (node == null) {
                    return null;
                }
                
                PFDSubdiagram sub = getParentSubdiagram(node);
                if (sub == null) {
                    return null;
                }
                
                return sub.getDirectChildNode(parent, node);
            }
        }
        
        return null;
    }

    /**
     * Set state of the collapsed node's input port.  This is based on the
     * existence of nodes.
     */
    private void updateCollapsedInputPortState() {

        // Has no effect until a collapsed node exists; setCollapsed applies the state again once
        // one is set.
        boolean enable;

        if (inputNodes.isEmpty()) {
            enable = false;
        } else {
            enable = true;
        }

        if (collapsed instanceof PFDAbstractNode) {
            
            PFDPort p = ((PFDAbstractNode)collapsed).getInputPort();
            if (p != null) {
                p.setValidInteractiveToPort(enable);
            }
        }
    }

    /**
     * Set state of collapsed node's output port.  This is based on the
     * existence of nodes.
     */
    private void updateCollapsedOutputPortState() {

        // Has no effect until a collapsed node exists; setCollapsed applies it again.
        boolean enable;

        if (outputNodes.isEmpty()) {
            enable = false;
        } else {
            enable = true;
        }

        if (collapsed instanceof PFDAbstractNode) {
            
            PFDPort p = ((PFDAbstractNode)collapsed).getOutputPort();
            if (p != null) {
                p.setValidInteractiveFromPort(enable);
            }
        }
    }

    /*
     *  Links are never added to a subdiagram.
     */
    public boolean addPrimitive(PFDPrimitive p) {
        
        // Links are refused with false; every other primitive goes to the group's own add.
        if (p instanceof PFDLink) {
            return false;
        }
        
        return super.addPrimitive(p);
    }

    public void addPrimitives(PFDPrimitive[] primitives) {
        // Routes through the batched array version, so the canGroup check and the counterpart
        // removal apply.
        addSubdiagramPrimitives(primitives);
    }

    public void addSubdiagramPrimitive(PFDPrimitive p) {

        // Links and primitives that refuse grouping are skipped silently. Anything else is moved
        // from its model's default layer into this group, as in the array constructor.
        if (p instanceof PFDLink) {
            return;
        }
        
        if (!p.canGroup()) {
            return;
        }
        
        PFDModel m = p.getModel();
        PFDPrimitive p2;
        
        if (m != null) {
            m.getDefaultLayer().removePrimitive(p);
        }
        
        addPrimitive(p);
        
        // Remove the expanded or collapsed counterpart from its model.
        if (p.isExpandable() && ((p2 = p.getExpanded()) != null)) {
            
            m = p2.getModel();
            if (m != null) {
                m.getDefaultLayer().removePrimitive(p2);
            }
        } else if (p.isCollapsable() && ((p2 = p.getCollapsed()) != null)) {
            
            m = p2.getModel();
            if (m != null) {
                m.getDefaultLayer().removePrimitive(p2);
            }
        }
    }
    
    public void addSubdiagramPrimitives(List primitives) {

        if (primitives == null || primitives.isEmpty()) {
            return;
        }
        
        // Change updates are suspended for the batch, and one children property change is fired at
        // the end. Null or empty input returns before anything is fired.
        disableChangeUpdate();
        
        for (Iterator i = primitives.iterator(); i.hasNext(); ) {
        
            addSubdiagramPrimitive((PFDPrimitive)i.next());
        }

        enableChangeUpdate();
        firePropertyChange("children");
    }

    public void addSubdiagramPrimitives(PFDPrimitive[] primitives) {

        // Array twin of the List version, batched the same way.
        if (primitives == null || primitives.length == 0) {
            return;
        }
        
        disableChangeUpdate();

        for (int i = 0; i < primitives.length; ++i) {
            addSubdiagramPrimitive(primitives[i]);
        }

        enableChangeUpdate();
        firePropertyChange("children");
    }
    
    public List getSubdiagramPrimitives() {
        // A copy, so callers can change it without touching the children list.
        return new Vector(children);
    }
    
    public boolean removeSubdiagramPrimitive(PFDPrimitive p) {
        return removePrimitive(p);
    }
    
    public void removeSubdiagramPrimitives(PFDPrimitive[] primitives) {

        if (primitives == null || primitives.length == 0) {
            return;
        }

        // Batched removal: updates are suspended, then one children change is fired at the end.
        disableChangeUpdate();

        for (int i = 0; i < primitives.length; ++i) {
            removeSubdiagramPrimitive(primitives[i]);
        }

        enableChangeUpdate();
        firePropertyChange("children");
    }

    public void removeSubdiagramPrimitives(List primitives) {

        if (primitives == null || primitives.isEmpty()) {
            return;
        }

        // List twin of the array version, batched the same way.
        disableChangeUpdate();

        for (Iterator i = primitives.iterator(); i.hasNext(); ) {
            removeSubdiagramPrimitive((PFDPrimitive)i.next());
        }

        enableChangeUpdate();
        firePropertyChange("children");
    }


    /*
     *  Subdiagram interface methods for use by the layout framework.
     */
     
    public Point getCenterLocation() {
        // The bounding box is recomputed only when marked dirty. Example: bbox at (10, 20), size
        // 100 × 40 gives the centre (60, 40), using integer halves.
        if (bboxDirty) {
            calculateBBox();
        }
        return new Point(bbox.x + bbox.width / 2, bbox.y + bbox.height / 2);
    }

    public void setCenterLocation(Point p) {
        // Example: width 100, height 40 and p = (60, 40) place the top-left corner at (10, 20).
        if (bboxDirty) {
            calculateBBox();
        }
        setLocation(p.x - bbox.width / 2, p.y - bbox.height / 2);
    }

    public int getLayoutHeight() {
        return getHeight();
    }

    public int getLayoutWidth() {
        return getWidth();
    }
    
    /**
     * Fixed layout hints: no end segments, NaN for the link directions, and isNodePlaced always
     * false, with setNodePlaced ignoring its argument.
     */
    public int getInputEndSegmentLength() {
        return 0;
    }

    public int getOutputEndSegmentLength() {
        return 0;
    }

    public double getInputLinkDirection() {
        return Double.NaN;
    }

    public double getOutputLinkDirection() {
        return Double.NaN;
    }

    public void setNodePlaced(boolean place) {
    }

    public boolean isNodePlaced() {
        return false;
    }

    /**
     * Return list of all links external to the subdiagram.
     */
    public Vector getExternalLinks() {

        // accumulateLinks fills the vector, then internal links are removed in place. i steps back
        // after each removal so the element shifted into slot i is checked too.
        Vector links = new Vector();
        accumulateLinks(links);

        for (int i = 0; i < links.size(); ++i) {
            if (isInternalLink((PFDLink)links.elementAt(i))) {
                links.remove(i);
                i--;
            }
        }
        
        return links;
    }
    
    /**
     * Return list of all links internal to the subdiagram.
     */
    public Vector getInternalLinks() {

        // Same filter with the test inverted, keeping only links whose two ends pass
        // isExpandedChild.
        Vector links = new Vector();
        accumulateLinks(links);

        for (int i = 0; i < links.size(); ++i) {
            if (!isInternalLink((PFDLink)links.elementAt(i))) {
                links.remove(i);
                i--;
            }
        }
        
        return links;
    }

    public Vector getChildNodes() {
                
        // Each collapsable node group is replaced by its layout node, or dropped when it has none.
        // Any other child that is not a NodeLayoutInterface is also dropped, so the result holds
        // only layout nodes.
        Vector nodes = new Vector(children);
        
        for (int i = 0; i < nodes.size(); ++i) {
            
            PFDPrimitive p = (PFDPrimitive)nodes.get(i);
            if (p instanceof PFDCollapsableNodeGroup) {
                
                NodeLayoutInterface layoutNode = ((PFDCollapsableNodeGroup)p).getLayoutNode();
                if (layoutNode != null) {
                    nodes.set(i, layoutNode);
                } else {
                    nodes.remove(i);
                    i--;
                }
            }

            else if (!(p instanceof NodeLayoutInterface)) {
                nodes.remove(i);
                i--;
            }
        }

        return nodes;
    }

    public boolean isChildNode(NodeLayoutInterface node) {

        // False for layout nodes that are not primitives.
        if (node instanceof PFDPrimitive) {
            return isChild((PFDPrimitive)node);
        }
        
        return false;
    }

    /*
     *  Used to layout the internal links from the subdiagram
     *  to resolve overlaps after layout.  
     */
    public void layoutSelfLinks() {
    }
    
    /*
     *  Get flow direction of subdiagram.
     */
    public String getFlowDirection() {
        return flowDirection;        
    }

    /*
     *  Set flow direction of subdiagram 
     */
    public void setFlowDirection(String direction) {
        // checkFlowDirection runs before anything changes. The equality test compares references,
        // so an equal but distinct string still propagates. Only direct children that are
        // PFDDirectionalNodeInterface are set here.
        PFDModel.checkFlowDirection(direction);
        if (this.flowDirection == direction) {
            return;
        }
        
        flowDirection = direction;

        for (int i = 0; i < children.size(); ++i) {
            Object o = children.get(i);

            if (o instanceof PFDDirectionalNodeInterface) {
                ((PFDDirectionalNodeInterface)o).setFlowDirection(direction);
            }
        }    
    }
    
    public void bringToFront(PFDPrimitive p) {
        
        // Does nothing without a model or when p is not a child. Otherwise p moves to the end of
        // the children list and the subdiagram itself is brought to front.
        if (model == null) {
            return;
        }
        
        if (children.contains(p)) {
            children.remove(p);
            children.add(p);
            bringToFront();
        }
    }

    /*
     *  Removes the child from this subdiagram and updates any enclosing node group.
     */
    protected void primitiveRemoved(PFDPrimitive p) {

        removePrimitive(p);

        PFDCollapsableNodeGroup nodeGroup = 
            PFDCollapsableNodeGroup.getParentNodeGroup(this);

        if (nodeGroup != null) {
            // The enclosing node group, if any, is updated after the child has been removed.
            nodeGroup.update();
        }
    }

    public Point getSpotLocation(int spot, Point p) {
        
        // For spot 10 the first child's spot location is used; for any other spot, or an empty
        // group, the superclass answers.
        if (spot == 10 && children.size() > 0) {
            PFDPrimitive child = (PFDPrimitive)children.get(0);
            return child.getSpotLocation(spot, p);
        }
        
        return super.getSpotLocation(spot, p);
    }

    private static PFDAbstractNode getParentNode(PFDPort port) {

        // Null-safe: a null port gives a null node, which the callers treat as a missing end.
        if (port == null) {
            return null;
        }
        return port.getParentNode();
    }

    private static void addModelPrimitive(PFDModel m, PFDPrimitive p) {

        if (m == null || p == null) {
            return;
        }
        // While the flag is set, linkAdded, redirectLink and deleteLink return at once, so
        // notifications from this edit do not recurse. The flag is one static shared by every
        // subdiagram.
        ignoreLinkChanges = true;
        m.addPrimitive(p);
        ignoreLinkChanges = false;
    }

    private static void removeModelPrimitive(PFDModel m, PFDPrimitive p) {

        if (m == null || p == null) {
            return;
        }

        // Same suppression as addModelPrimitive, applied around removals.
        ignoreLinkChanges = true;
        m.removePrimitive(p);
        ignoreLinkChanges = false;
    }
}
