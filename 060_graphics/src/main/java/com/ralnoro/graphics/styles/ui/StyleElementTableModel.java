package com.ralnoro.graphics.styles.ui;

import com.ralnoro.graphics.styles.StyleElement;
import com.ralnoro.graphics.util.HTMLColors;

import java.awt.Color;
import java.util.EventListener;
import java.util.Vector;

import javax.swing.event.EventListenerList;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

/**
 * StyleElementTableModel <br>
 * <br>
 * A table model that is used to represent the style element attributes for a particular style element
 * The model has two columns - the name (0) of the attribute and the value (1).  The default model allows you to edit
 * all attribute values except for attributes that are marked as readonly.
 *
 * Implementation Notes:
 * 1) For now we treat all attributes as strings
 */
public class StyleElementTableModel implements TableModel 
{
	/**The current style element to manage as a table model*/
	private StyleElement element = null;
	/**The listener list for model events*/
	private EventListenerList listeners = null;
	/**
	 * The attributes for the style element.  This collection specifies the order in which 
	 * the style element attributes are presented.
	 */
	private Vector attributes = new Vector();
	private boolean changed = false;
	/**
	 * The attributes to support.
	 */
	private String[] supportedAttributes = {"color", "altColor", "markerSymbol", "markerSize", "lineStyle", "lineThickness", "transparency", "textColor", "displayOpts", "fontFamily", "fontSize", "fontStyle", "fontWeight", "fillGradientStartColor", "fillGradientNeutralColor", "fillGradientEndColor"};
	/**
	 * Constructor
	 */
	public StyleElementTableModel()
	{
	}
	/**
	 * Sets the style element to model
	 * @param se
	 */
	public void setElement(StyleElement se)
	{
	  changed = false;
		element = se;
	  // With a null element the old rows are removed.
	  if(element == null) { attributes.clear(); return; }
	  //Use fillColor as the color if there is no color
	  if(!se.hasAttribute("color") && se.hasAttribute("fillColor")) se.setAttribute("color", se.getAttribute("fillColor")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	  //do we have a altColor
	  if(!se.hasAttribute("altColor") && se.hasAttribute("markerColor")) se.setAttribute("altColor", se.getAttribute("markerColor")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		// This only runs when markerColor did not already supply altColor, so markerColor takes
		// precedence over lineColor.
		if(!se.hasAttribute("altColor") && se.hasAttribute("lineColor")) se.setAttribute("altColor", se.getAttribute("lineColor")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		//Now update the attributes from the style element
		attributes.clear();
		//Add the attributes that this style element supports
		for(int i=0;i<supportedAttributes.length;i++)
		{
			// Rows follow the order of supportedAttributes, not the element's own order, and
			// attributes the element lacks are left out. An attribute that is not in this list is
			// never shown.
			if(element.hasAttribute(supportedAttributes[i]))attributes.addElement(supportedAttributes[i]);
		}
	}
	/* (non-Javadoc)
	 * @see javax.swing.table.TableModel#addTableModelListener(javax.swing.event.TableModelListener)
	 */
	public void addTableModelListener(TableModelListener l)
	{
		// The listener list is created lazily, on the first non-null listener.
		if(l == null) return;
		if(listeners == null) listeners = new EventListenerList();
		listeners.add(TableModelListener.class, l);
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.TableModel#getColumnClass(int)
	 */
	public Class getColumnClass(int columnIndex)
	{
		if(columnIndex == 0) return String.class;
		if(columnIndex == 1) return Object.class;
		return null;
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.TableModel#getColumnCount()
	 */
	public int getColumnCount()
	{
		return 2;
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.TableModel#getColumnName(int)
	 */
	public String getColumnName(int columnIndex)
	{
		if(columnIndex == 0) return Messages.getString("EditorPanel.35.txt"); //Parameter //$NON-NLS-1$
		if(columnIndex == 1) return Messages.getString("EditorPanel.34.txt"); //Value //$NON-NLS-1$
		return ""; //$NON-NLS-1$
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.TableModel#getRowCount()
	 */
	public int getRowCount()
	{
		//return the attribute count
		return attributes.size();
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.TableModel#getValueAt(int, int)
	 */
	public Object getValueAt(int rowIndex, int columnIndex)
	{
		if(columnIndex == 0)
		{
			//Return the attribute name
			return attributes.elementAt(rowIndex);
		}
		else if(columnIndex == 1)
		{
			//Return the attribute value of the style element
			return element.getAttribute(attributes.elementAt(rowIndex).toString());
		}
		return null;
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.TableModel#isCellEditable(int, int)
	 */
	public boolean isCellEditable(int rowIndex, int columnIndex)
	{
		//Style elements may be in a read-only state
		if(element.isReadOnly()) return false;
		//The attribute value is editable
		if( columnIndex == 1) return true;
		//Don't edit any other values by default
		return false;
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.TableModel#removeTableModelListener(javax.swing.event.TableModelListener)
	 */
	public void removeTableModelListener(TableModelListener l)
	{
		if(l == null || listeners == null) return;
		listeners.remove(TableModelListener.class, l);
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.TableModel#setValueAt(java.lang.Object, int, int)
	 */
	public void setValueAt(Object aValue, int rowIndex, int columnIndex)
	{
		String value = null;
		
		// A null value is ignored, so the attribute keeps its old value and changed is not set.
		if(aValue == null) return;
		
		if(aValue instanceof Color)
		{
			value = HTMLColors.getColorString((Color)aValue);
		}
		else
		{
			value = aValue.toString();
		}
		//Get the attribute name
		String attribute = getValueAt(rowIndex, 0).toString();
		//Just update
		element.setAttribute(attribute, value);
		changed = true;
		// This assumes at least one listener has been added, since listeners stays null until
		// then. Each listener receives a new whole-table event.
		EventListener[] list = listeners.getListeners(TableModelListener.class);
		for(int i=0;i<list.length;i++)
		{
			((TableModelListener)list[i]).tableChanged(new TableModelEvent(this));
		}
	}
	/**
	 * Have we made any changes to the table since it was initialized?
	 * @return
	 */
	public boolean isModified()
	{
	  return changed;
	}
}
