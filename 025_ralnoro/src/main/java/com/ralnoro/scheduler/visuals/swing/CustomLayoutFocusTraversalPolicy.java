package com.ralnoro.scheduler.visuals.swing;

import java.awt.Component;
import java.awt.Container;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.LayoutFocusTraversalPolicy;

/**
 *  Focus traversal policy designed to handle some specific focus issues.
 *  <p>
 *  This policy:
 *  <ul>
 *    <li> Only accepts components that are truly focusable (labels, panels,
 *         scroll bars and scroll panes are skipped).
 *    <li> Honors explicit next/previous component mappings registered with
 *         <code>setNextFocusableComponent()</code>.
 *    <li> Asks <code>StandardInternalFrame</code> and <code>StandardDialog</code>
 *         focus cycle roots for their own default focus component.
 *  </ul>
 *
 */
public class CustomLayoutFocusTraversalPolicy extends LayoutFocusTraversalPolicy {

	private static final long serialVersionUID = 1L;

    //---------------------------------------------------------------------------------
    //  Protected Members
	//---------------------------------------------------------------------------------
    /**  Default traversal policy.  */
    protected static final CustomLayoutFocusTraversalPolicy m_policy;
    static {
		// A single shared instance holds all next/previous mappings registered through the static
		// setter.
		m_policy = new CustomLayoutFocusTraversalPolicy();
	}


	/**  Hash table mapping forward traversal (to next focusable control) to traversed components.  */
    protected WeakHashMap  m_forwardMap;

	/**  Hash table mapping backward traversal (to previous focusable control) to traversed components.  */
    protected WeakHashMap  m_backwardMap;


    //---------------------------------------------------------------------------------
    //  Public Operations
	//---------------------------------------------------------------------------------
	/**
	 *	Standard singleton access for this default layout traversal policy.
	 *
	 */
	public static CustomLayoutFocusTraversalPolicy getInstance() {
        return m_policy;
    }

	/**
	 *	Return whether the specified component qualifies as a focusable control.
	 *
	 */
	protected boolean accept(Component  c) {
		if (! isComponentTrulyFocusable(c))
			return false;
		return super.accept(c);
	}

	/**
	 *	Partially overriden to utilizes the specified hash table of components
	 *	and/or their next available component.
	 *
	 */
	public Component getComponentAfter(Container  focusCycleRoot, Component  aComponent) {
        // A mapped component whose target has been collected returns null here instead of falling
        // back to the layout order.
        WeakReference  nextReference = (WeakReference) m_forwardMap.get(aComponent);
        Component      nextComponent = null;
        if (nextReference != null)
			nextComponent = (Component) nextReference.get();
        else
			nextComponent = super.getComponentAfter(focusCycleRoot, aComponent);
        return nextComponent;
    }

	/**
	 *	Partially overriden to utilizes the specified hash table of components
	 *	and/or their previous available component.
	 *	<p>
	 *	Otherwise, this method simply calls the default focus traversal policy
	 *	<code>getComponentBefore</code> method.
	 *
	 */
	public Component getComponentBefore(Container  focusCycleRoot, Component  aComponent) {
        // This mirrors the forward lookup: a collected target gives null rather than the
        // layout-order result.
        WeakReference  previousComponent = (WeakReference) m_backwardMap.get(aComponent);
        if (previousComponent!=null)
			return (Component) previousComponent.get();
        else
			return super.getComponentBefore(focusCycleRoot, aComponent);
    }

	/**
	 *	Overriden to return a valid default focus component in the specified
	 *	focus cycle root, such as a dialog window.
	 *
	 */
	public Component getDefaultComponent(Container  focusCycleRoot) {
        Component  defaultComponent = null;
        // StandardInternalFrame is checked first; other roots fall back to the layout-based
        // default.
        if (focusCycleRoot instanceof StandardInternalFrame)
			defaultComponent = ((StandardInternalFrame) focusCycleRoot).getDefaultFocusComponent();
        else
        if (focusCycleRoot instanceof StandardDialog)
			defaultComponent = ((StandardDialog) focusCycleRoot).getDefaultFocusComponent();
        else
			defaultComponent = super.getDefaultComponent(focusCycleRoot);
        return defaultComponent;
    }

	/**
	 *	Add to the specified component's hash tables the listed next available
	 *	component.
	 *	<p>
	 *	This allows to make some component forward traversable without having
	 *	to manipulate the focus cycle root itself.
	 *
	 *  @param  component      Component being traversed
	 *  @param  nextComponent  Component to traverse to when <code>component</code> is traversed
	 */
	public static void setNextFocusableComponent(Component  component, Component  nextComponent) {
        // Both directions are recorded, so Shift+Tab from nextComponent returns to component.
        // Calling this again for the same component overwrites its forward entry but leaves the
        // old backward entry in place.
        m_policy.m_forwardMap.put(component, new WeakReference(nextComponent));
        // Values are weak references and keys are weak, so these mappings never keep either
        // component alive.
        m_policy.m_backwardMap.put(nextComponent, new WeakReference(component));
    }

    /**
     *  Return if the component is actually usable without funny visuals!
     *  <p>
     *  This method returns whether the component is focusable and is not a
     *  label, panel, scroll bar or scroll pane.
     *
     *	@param		cmp  Component to assert.
     *	@return		Whether the component is a real focusable component
     */
    public static boolean isComponentTrulyFocusable(Component  cmp) {
		// Scroll panes and panels are containers here, and only their children should receive
		// focus.
		return ( cmp.isFocusable()
				                 && ! (cmp instanceof JLabel)
		                         && ! (cmp instanceof JPanel)
		                         && ! (cmp instanceof JScrollBar)
		                         && ! (cmp instanceof JScrollPane)
		                      )  ;
	}

	/**
	 *	Search the specified component and its children for the first visible
	 *	component that should get the focus.
	 *
	 *	@param		cmp  Component to search.
	 *	@return		The component to focus, or <code>null</code> if none
	 */
	public static Component getDefaultFocusComponent(Component  cmp)  {
		if (cmp == null)
			return null;

		if (cmp.isVisible() == false)
			return null;

		// The search descends into the viewport's view rather than stopping at the scroll pane.
		if (cmp instanceof JScrollPane)
			return getDefaultFocusComponent(((JScrollPane) cmp).getViewport().getView());
		if (cmp instanceof JSplitPane) {
			JSplitPane  splt     = (JSplitPane) cmp;
			Component   cmpFocus = getDefaultFocusComponent(splt.getLeftComponent());
			if (cmpFocus != null) return cmpFocus;
			cmpFocus = getDefaultFocusComponent(splt.getRightComponent());
			if (cmpFocus != null) return cmpFocus;
			// If neither side has a focusable component, the split pane itself is returned even
			// though accept was never checked for it.
			return cmp;
		}
		// A StandardPanel's own choice wins; if it gives null, its children are scanned in order
		// next.
		if (cmp instanceof StandardPanel) {
			Component  cmpFocus = ((StandardPanel) cmp).getDefaultFocusComponent();
			if (cmpFocus != null) return cmpFocus;
		}
		if (cmp instanceof JPanel) {
			Component[]  aComponents = ((JPanel) cmp).getComponents();
			for ( int iComponent = 0; iComponent < aComponents.length; iComponent++) {
				Component  cmpFocus = getDefaultFocusComponent(aComponents[iComponent]);
				if (cmpFocus != null) return cmpFocus;
			}
		}
		// This check is reached for leaf components and for panels with no focusable child, and
		// accept always rejects a JPanel.
		if (getInstance().accept(cmp))
			return cmp;

		return null;
	}


    //---------------------------------------------------------------------------------
    //  Private Operations
	//---------------------------------------------------------------------------------
	/**
	 *  Nothing special to initialize.
	 *
	 */
	private CustomLayoutFocusTraversalPolicy() {
		super();
		m_forwardMap = new WeakHashMap();
		m_backwardMap = new WeakHashMap();
	}

}
