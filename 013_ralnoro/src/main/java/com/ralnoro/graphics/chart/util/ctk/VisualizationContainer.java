/*
 * Holds an ordered list of child components, each paired with a constraint, and keeps the children
 * linked to this container as their parent and to its graphics. Adding or removing a child
 * invalidates this container. validate lets an optional layout manager arrange the children before
 * each child is validated. generateGraphics rebuilds every child and registers their graphics IDs
 * as one hierarchy list. Changes to children and constraints, layout, validation and graphics
 * generation all take CHILDREN_LOCK, and attaching or detaching a child also locks that child.
 */
package com.ralnoro.graphics.chart.util.ctk;

import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.vtk.ANetworkRoot;
import com.ralnoro.graphics.util.vtk.jxd.NetworkRoot;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class VisualizationContainer extends VisualizationComponent implements
		VisualizationContainerInterface {

	/**
	 * Sentinel stored for children added without a constraint, because Hashtable rejects null
	 * values; copy returns the same instance, so every such child shares it.
	 */
	static class nullConstraint implements VisualizationConstraintInterface {
		public VisualizationConstraintInterface copy() {
			return this;
		}
	}

	final static VisualizationConstraintInterface NULL_CONSTRAINT = new nullConstraint();

	/**
	 * Maps each child to its constraint copy or NULL_CONSTRAINT; its keys are exactly the entries
	 * of children.
	 */
	protected Hashtable constraints;

	/**
	 * Children in insertion order, which sets the order of layout, validation and the hierarchy
	 * list.
	 */
	protected Vector children;

	protected VisualizationLayoutManagerInterface layoutManager;

	/**
	 * Guards children and constraints during add, remove, removeAll, layout, validation and
	 * graphics generation.
	 */
	protected final Object CHILDREN_LOCK = new Object();

	protected ANetworkRoot internalNetworkRoot;

	protected VisualizationContainer() {
	}

	/**
	 * Creation goes through here so that init runs and fills constraints and children; the
	 * protected constructor leaves both null.
	 */
	public static Object newInstance() {
		VisualizationContainer vc = new VisualizationContainer();
		vc.init();
		return vc;
	}

	public final static VisualizationContainer newVisualizationContainer() {
		return (VisualizationContainer) newInstance();
	}

	protected void init() {
		super.init();
		constraints = new Hashtable();
		children = new Vector();
	}

	public VisualizationComponentInterface add(VisualizationComponentInterface v) {
		return add(v, null);
	}

	/**
	 * The child is attached before it is listed, so if the cast or the attach throws, null is
	 * returned and v is not listed. A given constraint is stored as c.copy() rather than c itself.
	 */
	public VisualizationComponentInterface add(VisualizationComponentInterface v,
			VisualizationConstraintInterface c) {
		synchronized (CHILDREN_LOCK) {
			try {
				VisualizationComponent vc = (VisualizationComponent) v;
				attachChild(vc);
				children.addElement(vc);
				constraints.put(vc, c != null ? c.copy() : NULL_CONSTRAINT);
				return vc;
			} catch (Exception e) {
				return null;
			}
		}
	}

	public VisualizationComponentInterface remove(VisualizationComponentInterface v) {
		synchronized (CHILDREN_LOCK) {
			try {
				VisualizationComponent vc = (VisualizationComponent) v;
				// Returns early when v is not a child, leaving constraints and v's parent link
				// untouched.
				if (!children.removeElement(vc))
					return null;
				constraints.remove(vc);
				detachChild(vc);
				return null;
			} catch (Exception e) {
				return null;
			} catch (Throwable t) {
				return null;
			}
		}
	}

	/**
	 * Gives the child this container as parent and this container's current graphics, which may be
	 * null, before invalidating this container.
	 */
	private void attachChild(VisualizationComponent v) throws Exception {
		synchronized (v) {
			v.setVisualizationParent(this);
			v.setVisualizationGraphics(visualizationGraphics);
			invalidateGraphics();
			invalidate();
		}
	}

	private void detachChild(VisualizationComponent v) throws Exception {
		synchronized (v) {
			v.setVisualizationParent(null);
			v.setVisualizationGraphics(null);
			invalidateGraphics();
			invalidate();
		}
	}

	/**
	 * Each child is detached in its own try, so a failure on one does not stop the others from
	 * being detached.
	 */
	public void removeAll() {
		synchronized (CHILDREN_LOCK) {
			Enumeration e = children.elements();
			while (e.hasMoreElements())
				try {
					detachChild((VisualizationComponent) e.nextElement());
				} catch (Exception ex) {
				}
			children.removeAllElements();
			constraints.clear();
		}
	}

	public Enumeration visualizationComponents() {
		synchronized (CHILDREN_LOCK) {
			// Iterates a copy, so callers may add or remove children while walking the result.
			return ((Vector) children.clone()).elements();
		}
	}

	public int countVisualizationComponents() {
		return children.size();
	}

	public VisualizationComponentInterface visualizationComponentAt(int index) {
		return (VisualizationComponentInterface) children.elementAt(index);
	}

	public VisualizationConstraintInterface getVisualizationConstraint(
			VisualizationComponentInterface v) {
		VisualizationConstraintInterface c = (VisualizationConstraintInterface) constraints
				.get(v);
		// Maps the sentinel back to null; a component that is not a child also yields null.
		return (c == NULL_CONSTRAINT) ? null : c;
	}

	/**
	 * Pushes the new graphics to each child in order; an exception ends the loop, and later
	 * children keep their old graphics.
	 */
	protected void attachVisualizationGraphics(VisualizationGraphicsInterface v) {
		super.attachVisualizationGraphics(v);
		synchronized (CHILDREN_LOCK) {
			Enumeration e = children.elements();
			try {
				while (e.hasMoreElements())
					((VisualizationComponent) e.nextElement()).setVisualizationGraphics(v);
			} catch (Exception ex) {
			}
		}
	}

	protected void detachVisualizationGraphics() {
		super.detachVisualizationGraphics();
		synchronized (CHILDREN_LOCK) {
			Enumeration e = children.elements();
			try {
				while (e.hasMoreElements())
					((VisualizationComponent) e.nextElement())
							.setVisualizationGraphics(null);
			} catch (Exception ex) {
			}
		}
	}

	public VisualizationLayoutManagerInterface getVisualizationLayoutManager() {
		return layoutManager;
	}

	/**
	 * The new manager is accepted only when it binds to this container and returns it, after which
	 * the old manager is unbound. A manager already bound elsewhere throws, which is swallowed, so
	 * the current one stays. Passing null only unbinds the current one. Comparing the result with
	 * v tells whether the change took effect.
	 */
	public VisualizationLayoutManagerInterface setVisualizationLayoutManager(
			VisualizationLayoutManagerInterface v) {
		try {
			if (v == null || v.setVisualizationContainer(this) == this) {
				if (layoutManager != null)
					layoutManager.setVisualizationContainer(null);
				layoutManager = v;
				invalidate();
			}
		} catch (Exception e) {
		} catch (Throwable t) {
		}
		return layoutManager;
	}

	public void doLayout() {
		if (layoutManager != null) {
			synchronized (CHILDREN_LOCK) {
				layoutManager.layoutContainer();
			}
		}
	}

	/**
	 * Without a layout manager the children are neither laid out nor validated here; with one,
	 * doLayout runs first so children are validated after layout.
	 */
	public synchronized void validate() {
		if (layoutManager != null) {
			synchronized (CHILDREN_LOCK) {
				doLayout();
				Enumeration e = children.elements();
				while (e.hasMoreElements())
					((VisualizationComponentInterface) e.nextElement()).validate();
			}
		}
		super.validate();
	}

	/**
	 * Example: with valid graphics and two children returning false and true, changed is true but
	 * no hierarchy list is rebuilt. With invalid graphics, the list holds the internal network
	 * root's list name first, then each child's graphics ID in child order.
	 */
	public boolean generateGraphics() {
		boolean changed = !isValidGraphics();
		Vector newHier = isValidGraphics() ? null : new Vector();
		synchronized (CHILDREN_LOCK) {
			if (internalNetworkRoot != null) {
				internalNetworkRoot.build();
				if (newHier != null)
					newHier.addElement(new Long(((NetworkRoot) internalNetworkRoot).getRootListName()));
			}
			Enumeration e = children.elements();
			while (e.hasMoreElements()) {
				VisualizationComponentInterface vc = (VisualizationComponentInterface) e
						.nextElement();
				// The compound |= always evaluates the call, so every child regenerates even after
				// an earlier one reports a change.
				changed |= vc.generateGraphics();
				if (newHier != null)
					newHier.addElement(vc.getGraphicsID());
			}
		}
		// When no graphics are attached, the NullPointerException skips the hierarchy update, yet
		// graphics are still marked valid below.
		try {
			if (newHier != null)
				((VTKVisualizationGraphicsInterface) getVisualizationGraphics())
						.makeHierarchyList(getGraphicsID(), newHier.elements());
		} catch (NullPointerException ne) {
		}
		validateGraphics();
		return changed;
	}

	protected void makeNetwork() {
		// don't do anything - this is a container object!
	}

	public void rerender() {
		VisualizationGraphicsInterface v = getVisualizationGraphics();
		if (v != null)
			v.rerender();
	}

	public void transferFocus(VisualizationComponentInterface v) {
	}

	/**
	 * Each extent getter reports the layout manager's value when one is set, otherwise the
	 * component's own.
	 */
	public Vec3d getMaximumExtent() {
		return layoutManager != null ? layoutManager.getMaximumExtent() : super
				.getMaximumExtent();
	}

	public Vec3d getPreferredExtent() {
		return layoutManager != null ? layoutManager.getPreferredExtent() : super
				.getPreferredExtent();
	}

	public Vec3d getMinimumExtent() {
		return layoutManager != null ? layoutManager.getMinimumExtent() : super
				.getMinimumExtent();
	}

	public Vec3d getMinimumPartialExtent() {
		return layoutManager != null ? layoutManager.getMinimumPartialExtent() : super
				.getMinimumPartialExtent();
	}
}
