/*
 * Turns an operation list into a single row of Swing components inside a GridBagLayout panel: each
 * OperationInterface item becomes a button, and every other item, null included, becomes an empty
 * transparent spacer. buildToolbar creates and adds the components, and setOperationList detaches
 * the old buttons, clears the panel and rebuilds. All buttons share one ActionListener. It looks
 * up the clicked button's operation and passes the event to each registered
 * OperationToolbarListener in registration order.
 */
package com.ralnoro.expressions.visuals;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.border.Border;

/**
 * A class that lays out a list of operations in a horizontal toolbar.
 * <p>
 * Register an <code>OperationToolbarListener</code> to be notified
 * when any <code>OperationButton</code> is clicked.
 *
 */
public class OperationToolbar extends JPanel
{
	/**
	 * Transient fields are skipped when the panel is serialized.
	 */
	transient OperationListInterface  _operationList  = null;
	transient OperationButtonsActionListener _operationButtonListener = null;
	/**
	 * Parallel to the operation list: slot i holds the component built for item i, so
	 * setOperationList can detach the shared listener from exactly these buttons.
	 */
	transient Component[] _componentsAdded = new Component[0];
	transient List _toolbarListeners = new ArrayList();
	
	/**
	 * Buttons use weightx 1 and spacers 0.25, and both fill horizontally, so spare width is shared
	 * 4:1. For example, two buttons and one spacer with 90 spare pixels get 40, 40 and 10.
	 */
	GridBagConstraints _stdConstraints = null;
	GridBagConstraints _thinConstraints = null;
	
	public OperationToolbar()
	{
		this(new DefaultOperationList());
	}
	
	public OperationToolbar(OperationListInterface operationList)
	{
		setLayout(new GridBagLayout());
		setOpaque(false);
		
		_stdConstraints = new GridBagConstraints();
		_stdConstraints.weightx = 1;
		_stdConstraints.fill = GridBagConstraints.HORIZONTAL;

		_thinConstraints = (GridBagConstraints)_stdConstraints.clone();		
		_thinConstraints.weightx = 0.25;

		_operationButtonListener = new OperationButtonsActionListener();
		_operationList = operationList;
		buildToolbar();
	}
	
	public OperationListInterface getOperationList()
	{
		return _operationList;
	}

	public void setOperationList(OperationListInterface operationList)
	{
		// The new list must be non-null because equals is called on it; an equal list leaves the
		// current components in place.
		if(operationList.equals(_operationList))
		{
			return;
		}
		
		_operationList = operationList;

		for(int i = 0; i < _componentsAdded.length; i++)
		{
			Component item = _componentsAdded[i];
			if(item instanceof OperationButton)
			{
				OperationButton operButton = (OperationButton)item;
				operButton.removeActionListener(_operationButtonListener);
			}
			_componentsAdded[i] = null;
		}

		this.removeAll();
		
		buildToolbar();
	}

	/**
	 * Once true, buildToolbar stops choosing the border itself, so a border set by a caller
	 * survives later rebuilds.
	 */
	boolean _isUserBorderSet = false;

	/* (non-Javadoc)
	 * @see javax.swing.JComponent#setBorder(javax.swing.border.Border)
	 */
	public void setBorder(Border border)
	{
		super.setBorder(border);
		_isUserBorderSet = true;
	}
	
	void buildToolbar()
	{
		OperationListInterface operList = getOperationList(); 
		List operations = new ArrayList();
		// A null operation list yields an empty toolbar rather than an exception.
		if(operList != null)
		{
			operations = operList.getOperations();		
		}
		_componentsAdded = new Component[operations.size()];
		// Automatic border: a lowered bevel when there is at least one operation, and no border
		// for an empty toolbar.
		if(!_isUserBorderSet)
		{
			if(operations.size() > 0)
			{
				super.setBorder(BorderFactory.createLoweredBevelBorder());
			}
			else
			{
				super.setBorder(null);
			}
		}

		Component newComponent = null;
		Iterator iter = operations.iterator();
		String name = "";
		for(int j = 0; iter.hasNext();)
		{
			newComponent = null;
			Object item = iter.next();
			name = "";
			if(item instanceof OperationInterface)
			{
				OperationInterface operFormat = (OperationInterface)item;
				newComponent = new OperationButton(operFormat, _operationButtonListener);
			}
			else
			{			
				if(item != null)
				{
					name = item.toString();
				}
				newComponent = new OperationSeperator(name);
			}
			// j counts the items taken from the iterator, matching the array size taken from
			// operations.size().
			_componentsAdded[j++] = newComponent;
		}	
		
		// Components are added in list order; the default relative grid position places each one
		// to the right of the previous one.
		for(int i = 0; i < _componentsAdded.length; i++)
		{
			Component item = _componentsAdded[i];
			if(item instanceof OperationButton)
			{
				add(item, _stdConstraints);
			}
			else
			{
				add(item, _thinConstraints);
			}
		}
	}

	class OperationSeperator extends JPanel
	{
		public OperationSeperator(String name)
		{
			this.setName(name);
			setOpaque(false);
		} 
	}

	class OperationButton extends JButton
	{
		OperationInterface _operation = null;
		
		public OperationButton(OperationInterface operation, OperationButtonsActionListener listener)
		{
			_operation = operation;
			setName(operation.getDisplayName());
			
			Icon imageIcon = operation.getImageIcon();
			// An icon takes precedence; the symbol text is shown only when no icon is given.
			if(imageIcon != null)
			{
				setIcon(imageIcon);
			}			
			else
			{
				setText(operation.getSymbol());		
			}
			
			String toolTip = operation.getToolTip();			
			// A whitespace-only tooltip is turned into null so that no empty tooltip is shown.
			if(toolTip != null && toolTip.trim().length() == 0)
			{
				toolTip = null;					
			}
			setToolTipText(toolTip);
			setMargin(new Insets(2,2,2,2));			
			addActionListener(listener);
		} 
		
		public OperationInterface getOperationInterface()
		{
			return _operation;
		}
	}
	
	public void addOperationToolbarListener(OperationToolbarListener listener)
	{
		// Duplicates, as judged by equals, are ignored, so each listener is called at most once
		// per click.
		if(!_toolbarListeners.contains(listener))
		{
			_toolbarListeners.add(listener);
		}	
	}

	public void removeOperationToolbarListener(OperationToolbarListener listener)
	{
		if(_toolbarListeners.contains(listener))
		{
			_toolbarListeners.remove(listener);
		}	
	}
	
	private void notifyOperationToolbarListeners(ActionEvent event, OperationInterface operation)
	{
		Iterator iter = _toolbarListeners.iterator();
		for (; iter.hasNext();)
		{
			Object tmp =iter.next();
			// listeners of the wrong type are ignored
			if(tmp instanceof OperationToolbarListener)
			{
				OperationToolbarListener listener = (OperationToolbarListener)tmp;
				listener.operationPerformed(event, operation);
			}
		}
	}
	
	class OperationButtonsActionListener implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			Object source = event.getSource();
			OperationButton operButton = null;
			if(source instanceof OperationButton)
			{
				operButton = (OperationButton)source;
				// An exception thrown by a listener is printed here and ends notification for that
				// click, so listeners after it in the list are not called.
				try
				{
					OperationInterface operation = operButton.getOperationInterface();
					notifyOperationToolbarListeners(event, operation);
				}
				catch(Exception ex)
				{
					ex.printStackTrace();
				}
			}
		}
	}	
}
