package com.ralnoro.graphics;

import com.ralnoro.visuals.ResizeToFitInterface;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * This class provides Selection handle painting routines. It also
 * maintains a list of components with their selection status, and
 * the drop site component.
 */
public class ElasticComponentList {
  /**
   * Shared by all callers; created lazily by addComponent, so every method that reads it must
   * allow for null until then.
   */
  static Hashtable componentList = null;
  static Component dropSite = null;
  static boolean multiSelected = false;

  /**
   * Add the component to our list.
   *
   * @param comp component to add
   */
  public static void addComponent(Component comp)
  {
	if( componentList == null )
		componentList = new Hashtable();

	// Re-adding a component replaces its data, so its selection and offsets go back to zero.
	componentList.put( comp, new ComponentData() );
  }

  /**
   * Remove the component from the list. Any multi-selected
   * components are unselected, and if the component was
   * the drop site, the drop site is cleared.
   *
   * @param comp component to remove
   */
  public static void removeComponent( Component comp )
  {
	if( componentList != null )
		componentList.remove( comp );

	// When componentList was never created and multiSelected is true, keys() below throws a
	// NullPointerException.
	if( multiSelected )
	{
		Enumeration e = componentList.keys();
		while( e.hasMoreElements() )
		{
			Component key = (Component) e.nextElement();
			ComponentData data = (ComponentData) componentList.get(key);

			if( data != null )
			{
				int style = data.selectionType;

				if( style == ElasticHandles.MULTISELECT )
				{
					data.selectionType = ElasticHandles.DEFAULT;
					if( key.getParent() != null )
					{
						// getStyleBounds also resets ElasticHandles' shared style, so any style
						// set earlier for painting is lost.
						Rectangle b = ElasticHandles.getStyleBounds( key );
						// Repaints the handle area grown around the component, not just the
						// component, because the handles are drawn in the parent outside its
						// bounds.
						paintBox(key.getParent(), b );
					}
				}
			}
		}
	}
	multiSelected = false;

	// Clear the drop site if it was removed
	if( dropSite != null )
	{
		if( dropSite.equals( comp ) )
			dropSite = null;
	}
  }

  /**
   * Set the component as the drop site.
   *
   * @param comp component to set as drop site
   */
  public static void setDropSite( Component comp )
  {
	if( componentList == null )
		return;

	// Setting a single drop site always ends any multiselection, clearing MULTISELECT from every
	// entry.
	if( multiSelected )
	{
		// Reset everything to non-selected state.
		Enumeration e = componentList.keys();
		while( e.hasMoreElements() )
		{
			Component key = (Component) e.nextElement();
			ComponentData data = (ComponentData) componentList.get(key);
			if( data != null )
			{
				int style = data.selectionType;
				if( style == ElasticHandles.MULTISELECT )
				{
					data.selectionType = ElasticHandles.DEFAULT;
					if( key.getParent() != null )
					{
					   Rectangle b = ElasticHandles.getStyleBounds( key );
					   paintBox(key.getParent(), b );
					}
				}
			}
		}
	}
	multiSelected = false;

	if( dropSite != null )
	{
		// If old and new drop site are the same, do nothing
		if( !dropSite.equals( comp ) )
		{
			// First reset the old drop site
			ComponentData data = (ComponentData)	
				componentList.get(dropSite);
			if( data != null )
				data.selectionType = ElasticHandles.DEFAULT;
			if( dropSite.getParent() != null )
			{
				Rectangle b = ElasticHandles.getStyleBounds(dropSite);
				paintBox(dropSite.getParent(), b );
			}
		}
	}
	
	// Now select new drop site
	if( comp != null )
	{
	  // A component not in the list still becomes dropSite below, yet it gets no DROPSITE mark and
	  // is not repainted.
	  if( componentList.containsKey( comp ) )
	  {
		ComponentData data = (ComponentData)	
			componentList.get(comp);
		if( data != null )
			data.selectionType = ElasticHandles.DROPSITE;
		// The repaint is skipped when comp is already the drop site, since its state and handles
		// have not changed.
		if( !comp.equals( dropSite ) )
		{
			if( comp.getParent() != null )
			{
				Rectangle b = ElasticHandles.getStyleBounds(comp);
				paintBox(comp.getParent(), b );
			}
		}
	  }
	}
	dropSite = comp;
  }

  /**
   * Reset the drop site.
   */
  public static void resetDropSite( Component comp )
  {
	// Unselect the component; if it was the drop site, pick another
	// selected component as the new drop site, preferring one that is
	// already marked as a drop site.
	if( comp != null )
	{
	  // Unlike the other setters, this does not check componentList for null, so calling it before
	  // any addComponent throws.
	  if( componentList.containsKey( comp ) )
	  {
		ComponentData data = (ComponentData)	
			componentList.get(comp);
		if( data != null )
			data.selectionType = ElasticHandles.DEFAULT;
		if( comp.getParent() != null )
		{
			Rectangle b = ElasticHandles.getStyleBounds(comp);
			paintBox(comp.getParent(), b );
		}
		if( comp.equals( dropSite ) )
		{
			dropSite = null;
			Enumeration e = componentList.keys();
			Object first = null;
			while( e.hasMoreElements() )
			{
				Object key = e.nextElement();
				data = (ComponentData) componentList.get(key);
				if( data != null )
				{
					int style = data.selectionType;
					// The search stops on nothing: a DROPSITE entry always wins, else the first
					// selected entry in Hashtable order, which is not insertion order.
					if( style == ElasticHandles.DROPSITE ||
						style == ElasticHandles.MULTISELECT )
					{
						if( first == null )
							first = key;
					}
					if( style == ElasticHandles.DROPSITE )
						dropSite = (Component) key;
				}
			}
			if( dropSite == null )
				dropSite = (Component) first;

			// Reset the drop site if it was found.
			if( dropSite != null )
			{
				// The DROPSITE mark is only applied when the new drop site has a parent; with no
				// parent it stays dropSite but keeps its old style.
				if( dropSite.getParent() != null )
				{
					data = (ComponentData) componentList.get( dropSite );
					if( data != null )
						data.selectionType = ElasticHandles.DROPSITE;
					Rectangle b = ElasticHandles.getStyleBounds(dropSite);
					paintBox(dropSite.getParent(), b );
				}
			}
		}
	  }
	}
  }

  /**
   * Set the component as the drop site, moving the current
   * drop site into the multiselection state.
   * <p>
   * This routine can be used to multi-select components.
   *
   * @param comp component to set
   */
  public static void setNextDropSite( Component comp )
  {
	if( componentList == null )
		return;

	// Move the old drop site into the multiselection
	multiSelected = true;
	if( dropSite != null )
	{
	  // Selecting the current drop site again leaves it DROPSITE rather than demoting it to
	  // MULTISELECT.
	  if( !dropSite.equals( comp ) )
	  {
		ComponentData data = (ComponentData)	
			componentList.get(dropSite);
		if( data != null )
			data.selectionType = ElasticHandles.MULTISELECT;
		if( dropSite.getParent() != null )
		{
			Rectangle b = ElasticHandles.getStyleBounds(dropSite);
			paintBox(dropSite.getParent(), b );
		}
	  }
	}

	// Now select new drop site
	if( comp != null )
		if( componentList.containsKey( comp ) )
	{
		ComponentData data = (ComponentData)	
			componentList.get(comp);
		if( data != null )
			data.selectionType = ElasticHandles.DROPSITE;
		if( !comp.equals( dropSite ) )
		{
			if( comp.getParent() != null )
			{
				Rectangle b = ElasticHandles.getStyleBounds(comp);
				paintBox(comp.getParent(), b );
			}
		}
	}
	dropSite = comp;
  }

  /**
   * Get the avaliable selected objects from under
   * the parent container.
   *
   * @param parent container to search selected components
   * @return array of objects
   */
  public static Object[] getSelectedObjects( Container parent )
  {
	int count = 0;
	Object[] obArray = getSelectedObjects();

	if( obArray != null && parent != null )
	{
		int length = obArray.length;
		// Sized for every selection, so entries outside parent leave trailing nulls; callers must
		// stop at the first null.
		Object[] newArray = new Object[length];

		for( int ii = 0; ii < length; ii++ )
		{
			if( obArray[ii] instanceof Component )
				if( parent.isAncestorOf( (Component) obArray[ii] ))
				{
					newArray[count++] = obArray[ii];
				}
		}
		obArray = newArray;
	}
	else
		obArray = null;
	
	return obArray;
  }

  /**
   * Get the avaliable selected objects.
   *
   * @return array of objects
   */
  public static Object[] getSelectedObjects()
  {
	// Returns null, not an empty array, when nothing is selected.
	if( componentList == null )
		return ( (Object[]) null );
	
	Enumeration e = componentList.keys();
	int count = 0;
	Object[] obArray;
	Object first = null;

	while( e.hasMoreElements() )
	{
		Object key = e.nextElement();
		ComponentData data = (ComponentData) componentList.get(key);
		if( data != null )
		{
			int style = data.selectionType;
			if( style == ElasticHandles.DROPSITE ||
				style == ElasticHandles.MULTISELECT )
				count++;
			// The drop site always comes first in the result, followed by the MULTISELECT entries
			// in Hashtable order. With two DROPSITE entries only the last seen is kept, and the
			// array would keep a null slot.
			if( style == ElasticHandles.DROPSITE )
				first = key;
		}
	}

	if( count == 0 )
		obArray = null;
	else
	{
		obArray = new Object[count];
		int start = 0;

		if( first != null )
		{
			obArray[start++] = first;
		}

		e = componentList.keys();
		while( e.hasMoreElements() )
		{
			Object key = e.nextElement();
			ComponentData data = (ComponentData) componentList.get(key);
			if( data != null )
			{
				int style = data.selectionType;
				if( style == ElasticHandles.MULTISELECT )
					obArray[start++] = key;
			}
		}
	}
	return( obArray );
  }

  /**
   * Is the component selected?
   *
   * @param comp component to check
   * @return true if selected
   */
  public static boolean isSelected( Component comp )
  {
	if( componentList != null )
		if( componentList.containsKey( comp ) )
		{
			ComponentData data = (ComponentData) componentList.get(comp);
			if( data != null )
			{
				int style = data.selectionType;
				if( style == ElasticHandles.DEFAULT )
					return false;
				else
					return true;
			}
		}

	return false;
  }

  /**
   * Paint the component selection handles.
   *
   * @param comp component to paint
   */
  public static void paint( Component comp, Graphics g )
  {
	if( componentList != null )
		if( componentList.containsKey( comp ) )
	{
		int style = 0;
		// NOSIZE is ORed into the selection type so the handles are drawn as a plain frame for
		// components that size themselves.
		if( comp instanceof ResizeToFitInterface )
		{
			ResizeToFitInterface fit = (ResizeToFitInterface) comp;
			if( fit.isResizeToFit() )
				style = ElasticHandles.NOSIZE;
		}

		ComponentData data = (ComponentData)	
			componentList.get(comp);
		if( data != null )
			ElasticHandles.setStyle( data.selectionType | style );
		else
			ElasticHandles.setStyle( style );

		ElasticHandles.paint( comp, g );
	}
  }

  /**
   * Get the selection type of the component.
   *
   * @param comp component to check
   * @return selection type DEFAULT, DROPSITE, MULTISELECT
   */
  public static int getSelectionType( Component comp )
  {
	if( isValidComponent(comp) )
	{
		ComponentData data = (ComponentData)
			componentList.get( comp );
		if( data != null )
			return ( data.selectionType );
	}
	return( ElasticHandles.DEFAULT );
  }

  /**
   * Is the component in the list?
   *
   * @param comp component to check
   * @return true if found
   */
  public static boolean isValidComponent( Component comp )
  {
	if( (componentList != null) &&
	    (comp != null) )
		return ( componentList.containsKey( comp ) );
	else
		return( false );
  }

  // Returns the stored offsets of the object, or null if it is not in the list.
  public static Point getOffsets( Object o )
  {
	// Throws a NullPointerException if nothing was ever added.
	ComponentData data=(ComponentData)componentList.get( o );
	if( data != null )
	{
		Point p=new Point( data.dX, data.dY );
		return( p );
	}
	return( null );
  }

  /**
   * Stores for each listed component the distance from p to the edge being dragged. Example: with
   * seHandle, p=(130,90) and bounds (100,50,20,30) give dX=10, dY=10. A component's axis that the
   * handle does not move stays at 0.
   */
  public static void setOffsets( Point p, int hitType )
  {
	if( (componentList != null) &&
	    (p != null) )
	{
	  Enumeration e = componentList.keys();
	  while( e.hasMoreElements() )
	  {
		Object key = e.nextElement();
		ComponentData data=(ComponentData)componentList.get( key );
		if( (data != null) &&
		    (key instanceof Component) )
		{
		    Rectangle r = ((Component) key).getBounds();
		    switch( hitType ){
		    case ElasticHandles.neHandle:
		    	data.dX = p.x - r.x - r.width;
		    	data.dY = p.y - r.y ;
		    	break;
		    case ElasticHandles.eHandle:
		    	data.dX = p.x - r.x - r.width;
		    	data.dY = 0 ;
		    	break;
		    case ElasticHandles.seHandle:
		    	data.dX = p.x - r.x - r.width;
		    	data.dY = p.y - r.y - r.height;
		    	break;
		    case ElasticHandles.swHandle:
		    	data.dX = p.x - r.x;
		    	data.dY = p.y - r.y - r.height;
		    	break;
		    case ElasticHandles.wHandle:
		    	data.dX = p.x - r.x;
		    	data.dY = 0 ;
		    	break;
		    case ElasticHandles.nwHandle:
		    	data.dX = p.x - r.x;
		    	data.dY = p.y - r.y;
		    	break;
		    case ElasticHandles.nHandle:
		    	data.dX = 0 ;
		    	data.dY = p.y - r.y;
		    	break;
		    case ElasticHandles.sHandle:
		    	data.dX = 0 ;
		    	data.dY = p.y - r.y - r.height;
		    	break;
		    case ElasticHandles.moveHandle:
		    	data.dX = p.x - r.x;
		    	data.dY = p.y - r.y;
		    	break;
		    default:
		    	data.dX = 0 ;
		    	data.dY = 0 ;
		  }
		}
	  }
	}
  }

  static void paintBox( final Component c, final Rectangle b )
  {
	// Repaints later on the AWT event thread, so this may be called from other threads. b is
	// captured, so callers must not change it afterwards.
	EventQueue.invokeLater( 
		new Runnable()
		{	public void run()
			{	
				c.repaint( 0, b.x, b.y, b.width, b.height );
			}
		});
  }
}
