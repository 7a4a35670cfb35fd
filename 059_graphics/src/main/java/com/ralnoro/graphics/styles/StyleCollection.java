package com.ralnoro.graphics.styles;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.EventListener;
import java.util.Vector;

import javax.swing.event.EventListenerList;

/**
 * The StyleCollection is a collection of Styles. The collection has a
 * current Style object.
 */
public class StyleCollection
{
   private Vector styles = new Vector();
   private Style currentStyle = null;

   private EventListenerList propertyListeners = null;

   /** Name of the property when a style is added */
   public static final String STYLE_ADDED = "styleAdded";
   /** Name of the property when a style is removed */
   public static final String STYLE_REMOVED = "styleRemoved";
   /** Name of the property when the current style changes */
   public static final String CURRENT_STYLE_CHANGED = "currentStyleChanged";
   /** Name of the property when the current style object has a property change. */
   public static final String CURRENT_STYLE_CONTENTS_CHANGED = "currentStyleContentsChanged";

   private StyleChangeListener styleChangeListener = null;

   /**
    * Create an empty StyleCollection.
    */
   public StyleCollection()
   {
   }

   /**
    * Create a StyleCollection with or without predefined styles.
    * @param loadPredefined whether to load all Predefined styles.
    */
   public StyleCollection(boolean loadPredefined)
   {
      if (loadPredefined == true)
      {
         loadPredefinedStyles(PredefinedStyles.predefinedStyles);
      }
   }

   /**
    * Create a StyleCollection and load the given set of predefined styles.
    * @param predefinedList the names of the predefined styles to load.
    */
   public StyleCollection(String[] predefinedList)
   {
      loadPredefinedStyles(predefinedList);
   }

   /** Load the given styles up. */
   private void loadPredefinedStyles(String[] list)
   {
      if (list == null)
         return;
      for(int i=0;i<list.length;i++)
         addStyle(PredefinedStyles.getPredefinedStyle(list[i]));
   }

   /**
    * Add a Style to the collection.
    * @param s the style to add.
    * @return whether the style was successfully added.
    */
   public boolean addStyle(Style s)
   {
      return addStyle(s,null);
   }

   /**
    * Add a Style to the collection.
    * @param s the style to add.
    * @return whether the style was successfully added.
    */
   public boolean addStyle(Style s,Object source)
   {
      // A null style is rejected without firing any event, so listeners only ever see additions of
      // real styles.
      if (s == null)
         return false;
      StyleEntry entry = new StyleEntry();
      entry.style = s;
      entry.source = source;

      // Remove styles with the same name and scheme.
      for(int i=0;i<styles.size();i++)
      {
         StyleEntry se = (StyleEntry)(styles.elementAt(i));
         String styleName = se.style.getStyleName();
         String schemeName = se.style.getSchemeName();
         if (styleName != null && styleName.equals(s.getStyleName())
         && schemeName != null && schemeName.equalsIgnoreCase(s.getSchemeName()))
               styles.remove(i);
      }

      // The new entry always goes to the end, even when it replaced an earlier entry with the same
      // name and scheme.
      styles.addElement(entry);
      firePropertyChangeEvent(STYLE_ADDED);
      // Only the first style added to an empty collection becomes current automatically. This path
      // goes through setCurrentStyle, so the contents listener is attached.
      if (styles.size() == 1)
      {
         setCurrentStyle(s);
      }
      return true;
   }

   /**
    * Remove a Style by name.
    * @param name the name of the style to remove.
    */
   public void removeStyle(String name)
   {
      // Matching is on display name or scheme name, ignoring case, and never on style name.
      // Each removal fires an event, and removing the current style clears currentStyle.
      for(int i=0;i<styles.size();i++)
      {
         StyleEntry style = (StyleEntry)(styles.elementAt(i));
         String displayName = style.style.getDisplayName();
         String schemeName = style.style.getSchemeName();
         if ((displayName != null && displayName.equalsIgnoreCase(name))
         || (schemeName != null && schemeName.equalsIgnoreCase(name)))
         {
            styles.remove(i--);
            firePropertyChangeEvent(STYLE_REMOVED);
            if (style.style == currentStyle)
            {
               if (styleChangeListener != null)
                  currentStyle.removeStyleChangeListener(styleChangeListener);
               currentStyle = null;
               firePropertyChangeEvent(CURRENT_STYLE_CHANGED);
            }
         }
      }
   }

   /**
    * Return the number of styles in the collection.
    * @return the number of styles in the collection.
    */
   public int getNumberStyles()
   {
      return styles.size();
   }

   /**
    * Return the Style with the given name or null if it does
    * not exist.
    * @param name the name of the style to return.
    * @return the Style with the given name or null if it does
    *  not exist.
    */
   public Style getStyle(String name)
   {
      // Entries are checked in insertion order, and the first one whose display, scheme or style
      // name matches ignoring case wins.
      for(int i=0;i<styles.size();i++)
      {
         StyleEntry style = (StyleEntry)(styles.elementAt(i));
         String displayName = style.style.getDisplayName();
         String schemeName = style.style.getSchemeName();
         String styleName = style.style.getStyleName();
         if ((displayName != null && displayName.equalsIgnoreCase(name))
         || (schemeName != null && schemeName.equalsIgnoreCase(name))
         || (styleName != null && styleName.equalsIgnoreCase(name)))
            return style.style;
      }
      return null;
   }

   /**
    * Return the Style at the given index.
    * @param i the index of the style to return.
    * @return the Style at the given index.
    */
   public Style getStyleAt(int i)
   {
      return ((StyleEntry)(styles.elementAt(i))).style;
   }

   /**
    * Return the source object for the style at the given index.
    * Returns null if the style was added without a source.
    * @param i the index of the style to return.
    * @return the source object for the style at the given index.
    */
   public Object getStyleSource(int i)
   {
      return ((StyleEntry)(styles.elementAt(i))).source;
   }

   /**
    * Return the Style for the given source or null if no
    * style can be found.
    * @param source the source object for the style to return.
    * @return the Style for the given source or null if no
    *  style can be found.
    */
   public Style getStyleForSource(Object source)
   {
      // A null source never matches, even though styles added without a source store null.
      if (source == null)
         return null;
      for(int i=0;i<styles.size();i++)
         if (source.equals(getStyleSource(i)))
            return getStyleAt(i);
      return null;
   }

   /**
    * Return an enumeration of styles.
    * @return an enumeration of styles.
    */
   public Enumeration styles()
   {
      // The caller gets a snapshot, so later adds and removes do not disturb an enumeration
      // already handed out.
      Vector v = new Vector();
      for(int i=0;i<styles.size();i++)
         v.addElement(((StyleEntry)(styles.elementAt(i))).style);
      return v.elements();
   }

   /**
    * Return an array of styles.
    * @return an arry of styles.
    */
   public Style[] getStyles()
   {
      Vector v = new Vector();
      for(int i=0;i<styles.size();i++)
         v.addElement(((StyleEntry)(styles.elementAt(i))).style);

      Style[] rc = new Style[v.size()];
      v.copyInto(rc);
      return rc;
   }

   /**
    * Return the current Style in the collection.
    * @return the current Style in the collection.
    */
   public Style getCurrentStyle()
   {
      return currentStyle;
   }

   /** Returns true if the collection contains a style equal to the given style. */
   public boolean contains(Style s)
   {
      if (s == null)
         return false;
      // Membership uses Style.equals, so an equal but distinct Style instance also passes and
      // becomes current.
      for(int i=0;i<getNumberStyles();i++)
         if (getStyleAt(i).equals(s))
            return true;
      return false;
   }

   /**
    * Set the current Style.
    * @param currentStyle the new current Style.
    * @return whether the style was successfully changed.
    */
   public boolean setCurrentStyle(Style currentStyle)
   {
      if (!contains(currentStyle))
         return false;

      // The single shared listener is moved from the old current style to the new one, so content
      // changes are reported only for the current style. On first use the old style is not
      // detached; that only happens once the listener already exists.
      if (styleChangeListener == null)
         styleChangeListener = new StyleChangeListener();
      else if (this.currentStyle != null)
         this.currentStyle.removeStyleChangeListener(styleChangeListener);

      this.currentStyle = currentStyle;
      this.currentStyle.addStyleChangeListener(styleChangeListener);
      firePropertyChangeEvent(CURRENT_STYLE_CHANGED);
      return true;
   }

   /**
    * Add a PropertyChangeListeners that is notified of all property change events.
    * @param listener the listener to add.
    */
   public void addChangeListener(PropertyChangeListener listener)
   {
      if (listener == null)
         return;
      if (propertyListeners == null)
         propertyListeners = new EventListenerList();
      
      // The listener class is resolved by name once and cached in a static field shared by add,
      // remove and fire.
      propertyListeners.add(propertyChangeListenerClass == null ? (propertyChangeListenerClass = StyleCollection.classForName("java.beans.PropertyChangeListener")) : propertyChangeListenerClass, listener);
   }

   /** Remove a PropertyChangeListener */
   public void removeChangeListener(PropertyChangeListener listener)
   {
      if (listener == null || propertyListeners == null)
         return;
      
      propertyListeners.remove(propertyChangeListenerClass == null ? (propertyChangeListenerClass = StyleCollection.classForName("java.beans.PropertyChangeListener")) : propertyChangeListenerClass, listener);
   }

   /** Fire a PropertyChangeEvent. */
   private void firePropertyChangeEvent(String event)
   {
      // No event object is built when nobody is listening.
      if (propertyListeners == null || propertyListeners.getListenerCount() == 0)
         return;
      // Events carry only the property name; old and new values are always null.
      PropertyChangeEvent pce = new PropertyChangeEvent(this,event,null,null);
      EventListener[] arr = propertyListeners.getListeners(propertyChangeListenerClass == null ? (propertyChangeListenerClass = StyleCollection.classForName("java.beans.PropertyChangeListener")) : propertyChangeListenerClass);
      for(int i=0;i<arr.length;i++)
         ((PropertyChangeListener)(arr[i])).propertyChange(pce);
   }

   /**
    * Forwards any property change on the current style as a CURRENT_STYLE_CONTENTS_CHANGED event
    * on this collection.
    */
   class StyleChangeListener implements PropertyChangeListener
   {
      public void propertyChange(PropertyChangeEvent evt)
      {
         firePropertyChangeEvent(CURRENT_STYLE_CONTENTS_CHANGED);
      }
   }

   /**
    * Pairs a style with the optional object it was added for, so getStyleForSource can find it
    * later.
    */
   private class StyleEntry
   {
      Object source = null;
      Style style = null;
   }
   
   static Class propertyChangeListenerClass;
   static Class classForName(String className) {
  		try {
  		  return Class.forName(className);
  		} catch (ClassNotFoundException e) {
  		  // A missing listener class is rethrown as an Error with the original exception as its
  		  // cause.
  		  throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
  		}
    }
}
