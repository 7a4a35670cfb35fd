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
 * The Toolbar JPanel which contains the operatorButtons in a horizontal row
 * according to the specified operationList. Without an explicit list, a
 * {@link DefaultOperationList} is used.
 */
public class OperationToolbar extends JPanel {
	transient OperationListInterface _operationList = null;

	transient OperationButtonsActionListener _operationButtonListener = null;

	transient Component[] _componentsAdded = new Component[0];

	transient java.util.List _toolbarListeners = new java.util.ArrayList();

	GridBagConstraints _stdConstraints = null;

	GridBagConstraints _thinConstraints = null;

	/**
	 * Constructs a horizontal Toolbar using the default operation list.
	 */
	public OperationToolbar() {
		this(new DefaultOperationList());
	}

	/**
	 * Constructs a horizontal Toolbar of operatorButtons with specified
	 * operationList.
	 * @param operationList the list of operations to add to the horizontal
	 * toolbar.
	 */
	public OperationToolbar(OperationListInterface operationList) {
		setLayout(new GridBagLayout());
		setOpaque(false);

		_stdConstraints = new GridBagConstraints();
		_stdConstraints.weightx = 1.0;
		_stdConstraints.fill = GridBagConstraints.HORIZONTAL;

		// Cloned so the thin constraints share fill and differ only in weightx.
		_thinConstraints = (GridBagConstraints) _stdConstraints.clone();
		_thinConstraints.weightx = .25;

		_operationButtonListener = new OperationButtonsActionListener();
		_operationList = operationList;
		buildToolbar();
	}

	/**
	 * Get the OperationList
	 * @return the OperationsList
	 */
	public OperationListInterface getOperationList() {
		return _operationList;
	}

	/**
	 * @param operationList The operationList
	 */
	public void setOperationList(OperationListInterface operationList) {
		// Throws NullPointerException on a null argument; an equal list leaves the existing
		// buttons in place.
		if (operationList.equals(_operationList)) {
			return;
		}
		_operationList = operationList;
		// Detaches the shared listener from old buttons before they are dropped, so they no longer
		// forward clicks.
		for (int i = 0; i < _componentsAdded.length; i++) {
			Component item = _componentsAdded[i];
			if (item instanceof OperationButton) {
				OperationButton operButton = (OperationButton) item;
				operButton.removeActionListener(_operationButtonListener);
			}
			_componentsAdded[i] = null;
		}
		// Must precede buildToolbar(), which adds components without removing any.
		removeAll();
		buildToolbar();
	}
    
    // Remembers whether setBorder() was called by the user. If so, buildToolbar()
    // leaves the border alone instead of replacing it.
    boolean _isUserBorderSet = false;
    public void setBorder(Border border) {
        super.setBorder(border);
        _isUserBorderSet = true;
    }
    
	void buildToolbar() {
		int j;
		OperationListInterface operList = getOperationList();
		java.util.List operations = new ArrayList();
		if (operList != null) {
			operations = operList.getOperations();
		}
		// One slot per list entry, so buttons and separators keep list order; a null or empty list
		// yields an empty toolbar.
		_componentsAdded = new Component[operations.size()];
        
        // A border set through setBorder() is kept; otherwise an empty toolbar gets no border and
        // a non-empty one gets a lowered bevel.
        if (!_isUserBorderSet) {
		    if (operations.size() > 0) {
			    // Calls super.setBorder so building the toolbar does not mark the border as
			    // user-set.
			    super.setBorder(BorderFactory.createLoweredBevelBorder());
		    } else {
			    super.setBorder(null);
		    }
        }

		Iterator iter = operations.iterator();
		for (j = 0; iter.hasNext();) {
			Component newComponent = null;
			Object item = iter.next();
			// Any entry that is not an OperationInterface, including null, becomes a separator
			// named by its toString(), or "" for null.
			if (item instanceof OperationInterface) {
				OperationInterface operFormat = (OperationInterface) item;
				newComponent = new OperationButton(operFormat, _operationButtonListener);
			} else {
				String name = "";
				if (item != null) {
					name = item.toString();
				}
				newComponent = new OperationSeperator(name);
			}
			_componentsAdded[j++] = newComponent;
		}

		// Now go throuh the componentsAdded list and
		// adjust the constraints so buttons all stand
		// out in case of a separator
		for (int i = 0; i < _componentsAdded.length; i++) {
			Component item = _componentsAdded[i];
			if (item instanceof OperationButton) {
				this.add(item, _stdConstraints);
			} else {
				// Separators get a quarter of a button's horizontal weight, so buttons take most
				// of the extra width.
				this.add(item, _thinConstraints);
			}
		}
	}

	/**
	 * Displays seperator in Operations Toolbar
	 */
	class OperationSeperator extends JPanel {
		/**
		 * JPanel that is used for denoting a seperation between various "groups"
		 * of operatoions
		 */
		public OperationSeperator(String name) {
			this.setName(name);
			this.setOpaque(false);
		}
	}

	/**
	 * An OperationToolbar JButton which contians a reference to its
	 * OperationInterface.
	 */
	class OperationButton extends JButton {
		OperationInterface _operation = null;

		/**
		 * Constructs the OperationInterface for the JButton
		 * @param operation the OperationInterface
		 * @param listener the ActionListener for this button
		 */
		public OperationButton(OperationInterface operation, OperationButtonsActionListener listener) {
			_operation = operation;
			setName(operation.getDisplayName());
			Icon imageIcon = operation.getImageIcon();
			// An icon takes priority; the symbol text is used only when there is no icon.
			if (imageIcon != null) {
				setIcon(imageIcon);
			} else {
				setText(operation.getSymbol());
			}
			String toolTip = operation.getToolTip();
			// A blank or whitespace-only tooltip is treated as no tooltip.
			if (toolTip != null && toolTip.trim().length() == 0) {
				toolTip = null;
			}
			setToolTipText(toolTip);
			setMargin(new Insets(2, 2, 2, 2));
			addActionListener(listener);
		}

		/**
		 * Returns the OperationInterface
		 * @return the OperationInterface
		 */
		public OperationInterface getOperationInterface() {
			return _operation;
		}
	}

	/**
	 * Registers the specified OperationToolbarListener to be notified when
	 * a button in the toolbar is clicked
	 * @param listener the OperationToolbarListener
	 */
	public void addOperationToolbarListener(OperationToolbarListener listener) {
		// Adding the same listener twice has no effect, so each one is notified once per click.
		if (_toolbarListeners.contains(listener) == false) {
			_toolbarListeners.add(listener);
		}
	}

	/**
	 * Removes the specified OperationToolbarListener so it is no longer
	 * notified of button clicks in the toolbar
	 * @param listener the OperationToolbarListener
	 */
	public void removeOperationToolbarListener(OperationToolbarListener listener) {
		if (_toolbarListeners.contains(listener)) {
			_toolbarListeners.remove(listener);
		}
	}

	/**
	 * Notifies all the registered OperationToolbarListeners that a button
	 * in the toolbar generated an action event.
	 * @param event The ActionEvent
	 * @param operation The OperationInterface of the selected button
	 */
	private void notifyOperationToolbarListeners(ActionEvent event, OperationInterface operation) {
		Iterator iter = _toolbarListeners.iterator();
		for (; iter.hasNext();) {
			Object tmp = iter.next();
			// Entries that are not OperationToolbarListener are skipped.
			if (tmp instanceof OperationToolbarListener) {
				OperationToolbarListener listener = (OperationToolbarListener) tmp;
				listener.operationPerformed(event, operation);
			}
		}
	}

	class OperationButtonsActionListener implements ActionListener {
		public void actionPerformed(ActionEvent event) {
			Object source = event.getSource();
			if (source instanceof OperationButton) {
				OperationButton operButton = (OperationButton) source;
				// An exception from one listener is printed and stops notification of the
				// listeners after it, but does not reach the button.
				try {
					OperationInterface operation = operButton.getOperationInterface();
					notifyOperationToolbarListeners(event, operation);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			} else {
				return;
			}
		}
	}

}
