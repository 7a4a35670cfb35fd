/*
 * Focus traversal policy shared through one instance that lets code link components into explicit
 * next and previous chains, falling back to the layout order of LayoutFocusTraversalPolicy where
 * no link is set. setNextFocusableComponent writes both link maps of that instance, and
 * getComponentAfter and getComponentBefore read them. Labels, panels, scroll bars and scroll panes
 * are kept out of focus, and a container's default component is found by searching into scroll
 * panes, split panes and panels.
 */
package com.ralnoro.workspace;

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

public class CustomLayoutFocusTraversalPolicy extends LayoutFocusTraversalPolicy
{
	private static final long serialVersionUID = 1L;
/**
 * The static link setter writes only to this instance's maps, so links take effect only where this
 * instance is the installed policy.
 */
protected static CustomLayoutFocusTraversalPolicy m_policy =
      new CustomLayoutFocusTraversalPolicy();
   /**
    * Maps a component to a WeakReference to the component after it, with m_backwardMap holding the
    * reverse link, so the maps keep neither keys nor targets alive.
    */
   protected WeakHashMap m_forwardMap = new WeakHashMap();
   protected WeakHashMap m_backwardMap = new WeakHashMap();
   
   private CustomLayoutFocusTraversalPolicy()
   {
   }
   
   public static CustomLayoutFocusTraversalPolicy getInstance()
   {
      return(m_policy);
   }
   
   protected boolean accept(Component component)
   {
      // Checking this first means a JLabel or JPanel is skipped even when Swing would count it as
      // focusable.
      if(isComponentTrulyFocusable(component) == false)
      {
         return(false);
      }
      
      return(super.accept(component));
   }
   
   public Component getComponentAfter(Container focusCycleRoot, Component aComponent)
   {
      WeakReference nextReference = (WeakReference) m_forwardMap.get(aComponent);
      Component nextComponent = null;
      
      // A link wins over layout order; if its target was garbage collected, get() yields null and
      // that null is returned without the fallback.
      if(nextReference != null)
      {
         nextComponent = (Component) nextReference.get();
      }
      else
      {
         nextComponent = super.getComponentAfter(focusCycleRoot, aComponent);
      }
      return(nextComponent);
   }
   
   public Component getComponentBefore(Container focusCycleRoot, Component aComponent)
   {
      WeakReference previousComponent = (WeakReference) m_backwardMap.get(aComponent);
      
      if(previousComponent != null)
      {
         return((Component) previousComponent.get());
      }
      return(super.getComponentBefore(focusCycleRoot, aComponent));
   }
   
   public Component getDefaultComponent(Container focusCycleRoot)
   {
      Component defaultComponent = null;
      
      if(focusCycleRoot instanceof WAStandardInternalFrame)
      {
         defaultComponent = ((WAStandardInternalFrame) focusCycleRoot).getDefaultFocusComponent();
      }
      else if(focusCycleRoot instanceof WAStandardDialog)
      {
         defaultComponent = ((WAStandardDialog) focusCycleRoot).getDefaultFocusComponent();
      }
      else
      {
         defaultComponent = super.getDefaultComponent(focusCycleRoot);
      }
      return(defaultComponent);
   }
   
   public static void setNextFocusableComponent(Component component, Component nextComponent)
   {
      // These maps are weak hash maps. Hence they won't hold on to keys if
      // there are no references to key objects outside this map. Hence
      // there won't be any problems with memory leaks if the keys have
      // been disposed.
      m_policy.m_forwardMap.put(component, new WeakReference(nextComponent));
      // The reverse link makes getComponentBefore on nextComponent return component, so one call
      // sets both directions.
      m_policy.m_backwardMap.put(nextComponent, new WeakReference(component));
   }
   
   public static boolean isComponentTrulyFocusable(Component cmp)
   {
      return(cmp.isFocusable() == true &&
             (cmp instanceof JLabel) == false &&
             (cmp instanceof JPanel) == false &&
             (cmp instanceof JScrollBar) == false &&
             (cmp instanceof JScrollPane) == false);
   }
   
   // Returns the component inside cmp that needs to get focus by default.
   //
   public static Component getDefaultFocusComponent(Component cmp)
   {
      if(cmp == null)
      {
         return(null);
      }
      
      if(cmp.isVisible() == false)
      {
         return(null);
      }
      else if(cmp instanceof JScrollPane)
      {
         return(getDefaultFocusComponent(((JScrollPane) cmp).getViewport().getView()));
      }
      else if(cmp instanceof JSplitPane)
      {
         // The left side is searched before the right; if neither yields a component the split
         // pane itself is returned without passing accept.
         Component cmpFocus = null;
         JSplitPane splt = (JSplitPane) cmp;
         
         // Check for Left component first because that should have default focus first.
         //
         cmpFocus = getDefaultFocusComponent(splt.getLeftComponent());
         
         if(cmpFocus != null)
         {
            return(cmpFocus);
         }
         
         // Look for "focusable" components on the Right side.
         //
         cmpFocus = getDefaultFocusComponent(splt.getRightComponent());
         
         if(cmpFocus != null)
         {
            return(cmpFocus);
         }
         
         // None of the components on the split pane are focusable. We shall return the 
         // split pane itself.
         //
         return(cmp);
      }
      else if(cmp instanceof WAPanel)
      {
         // When this returns null the search falls through to the checks below.
         Component cmpFocus = ((WAPanel) cmp).getDefaultFocusComponent();
         
         if(cmpFocus != null)
         {
            return(cmpFocus);
         }
      }
      // Search the panel's children for the first focusable component.
      // 
      if(cmp instanceof JPanel)
      {
         Component[] aComponents = ((JPanel) cmp).getComponents();
         
         // Depth-first in child order: for a panel holding a JLabel then a JTextField, the label
         // fails accept and yields null, so the text field is returned if visible and accepted.
         for(int iComponent = 0; iComponent < aComponents.length; iComponent++)
         {
            Component cmpFocus = getDefaultFocusComponent(aComponents[iComponent]);
            
            if(cmpFocus != null)
            {
               return(cmpFocus);
            }
         }
      }
      // A panel itself fails accept, so a panel with no acceptable descendant yields null.
      if(getInstance().accept(cmp) == true)
      {
         return(cmp);
      }
      return(null);
   }
}
