package com.ralnoro.services.plugins.publish.subscriber;

import com.ralnoro.console.ConsoleInterface;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.GroupInterface;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.plugins.publish.InternalDataValidationInterface;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import org.apache.logging.log4j.LogManager;

/**
 * The <code>GroupOwnerPropertyTab</code> class represents the Group specific
 * property tab displayed to the user when a Group subscription is created.
 * 
 */
public class GroupOwnerPropertyTab extends WsDescriptionWizardTab implements InternalDataValidationInterface {

	/**
	 * This <code>long</code> value is the <code>serialVersionUID</code> required by
	 * most Swing/AWT implementations.
	 */
	private static final long serialVersionUID = 3256723965954045750L;
	/**
	 * This <code>GroupInterface</code> object represents the Group on which
	 * this property tab is being invoked.
	 */
	private final GroupInterface _group;

	/**
	 * This <code>RepositoryInterface</code> represents the repository in which
	 * the Group is stored and maintained. 
	 */
	private final RepositoryInterface _repository;

	/**
	 * This <code>JLabel</code> represents the text label that is displayed in
	 * front of the text field representing the owner of the Group.
	 */
	private JLabel _ownerLabel;

	/**
	 * This <code>WATextField</code> represents the text field that displays the
	 * (read-only) value that represents the owner of the Group. 
	 */
	private WATextField _ownerText;

	/**
	 * This <code>JButton</code> is the button the user will choose to select
	 * an owner for the Group.
	 */
	private JButton _ownerSelectBtn;

	/**
	 * This <code>JButton</code> is the button that users ses to remove any
	 * owner for the Group.
	 */
	private JButton _ownerRemoveBtn;

	/**
	 * This <code>AssociatePersonAction</code> is the action object associated
	 * with the select button for selecting the owner of the Group.
	 */
	private final AssociatePersonAction _action;

	/**
	 * This <code>PersonInterface</code> represents the Person specified as the
	 * owner of the Group.
	 */
	PersonInterface _owner;

	/**
	 * This <code>PersonInterface</code> is the original potential owner of the
	 * Group.
	 */
	private PersonInterface _origOwner;

	/**
	 * Set once the owner has been read from the Group, so later visits to the tab keep the user's
	 * pending choice instead of reloading it.
	 */
	private boolean _viewPopulated;

	/**
	 * This <code>ConsoleInterface</code> represents the console in which the
	 * Group sucscription is being created.
	 */
	private final ConsoleInterface _console;

	/**
	 * Initializes a new <code>GroupOwnerPropertyTab</code> for the specified
	 * <code>GroupInterface</code> object.
	 * 
	 * @param group the <code>GroupInterface</code> object to create a Group
	 *              Owner Property Tab.
	 * @param repository a <code>RepositoryInterface</code> object
	 * @param console the <code>ConsoleInterface</code> object
	 * @param viewType the type of view
	 * @throws IllegalArgumentException declared for callers
	 */
	public GroupOwnerPropertyTab(final GroupInterface group, RepositoryInterface repository, final ConsoleInterface console, final int viewType)
	throws IllegalArgumentException {
		// The wizard title must go to the superclass before any field is assigned, so the title
		// lookup cannot depend on this instance's state.
		super(RB.getStringResource("GroupOwnerPropertyTab.WizardTitle.txt"));
		_console = console;
		_group = group;
		_repository = repository;
		setHelp();
		// The action is built before initialize() because initialize() writes its name, mnemonic
		// and tooltip and wraps it in the select button.
		_action = new AssociatePersonAction(_repository, new GroupPersonAssociation(), this, _console);
		initialize();
		layoutWidgets();
	}

	/**
	 * This method sets the help information for this Property Tab.
	 */
	private final void setHelp() {

		setHelpProduct(HelpKeys.get("p.publish.help")); //$NON-NLS-1$
		setHelpTopic(HelpKeys.get("t.group_subscription_owner.help")); //$NON-NLS-1$

	}

	/**
	 * Overrides the superclass to set whether or not the content in the panel
	 *  is editable. This method will enable or disable individual components 
	 *  based on the specified parameter.
	 * 
	 * @param isEditable if false the panel will be set to be non-editable.
	 */
	public void setEditable(boolean isEditable) {
		// The select button is enabled through its action rather than the button itself; the null
		// checks cover calls made by the superclass constructor before these fields exist.
		super.setEditable(isEditable);
		if (_action != null)
			_action.setEnabled(isEditable);
		if (_ownerRemoveBtn != null)
			_ownerRemoveBtn.setEnabled(isEditable);
	}

	/**
	 * Performs the actual work of initializing the non-layout GUI components.
	 */
	public void initialize() {

		setName(RB.getStringResource("GroupOwnerPropertyTab.tab.name.txt")); //$NON-NLS-1$

		_ownerLabel = new JLabel(RB.getStringResource("GroupOwnerPropertyTab.owner.label.txt")); //$NON-NLS-1$
		_ownerText = new WATextField();
		_ownerText.setToolTipText(RB.getStringResource("GroupOwnerPropertyTab.tooltipOwner.txt")); //$NON-NLS-1$
		// read-only behavior
		_ownerText.setBehavior(1);
		_ownerText.setMaxCharacters(60);
		_ownerLabel.setLabelFor(_ownerText);

		String labelWithMnemonic = RB.getStringResource("GroupOwnerPropertyTab.ownerSelect.button.txt"); //$NON-NLS-1$
		String label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
		// The mnemonic marker is stripped from the visible text here, and its position is applied
		// separately once the button exists.
		_action.putValue(_action.NAME, label);
		int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
		int mnemonic = 0;
		// A negative index means the resource text has no mnemonic marker, so no mnemonic key is
		// set.
		if (mnemonicIndex > -1) {
			mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
			_action.putValue(AssociatePersonAction.MNEMONIC_KEY, Integer.valueOf(mnemonic));
		}
		_action.putValue(_action.SHORT_DESCRIPTION, RB.getStringResource("GroupOwnerPropertyTab.ownerSelect.button.tooltip.txt")); //$NON-NLS-1$
		_ownerSelectBtn = new JButton(_action);
		if (mnemonicIndex > -1) {
			_ownerSelectBtn.setDisplayedMnemonicIndex(mnemonicIndex);
		}

		labelWithMnemonic = RB.getStringResource("GroupOwnerPropertyTab.ownerRemove.button.txt"); //$NON-NLS-1$
		label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
		_ownerRemoveBtn = new JButton(label);
		mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
		mnemonic = 0;
		if (mnemonicIndex > -1) {
			mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
			_ownerRemoveBtn.setMnemonic(mnemonic);
			_ownerRemoveBtn.setDisplayedMnemonicIndex(mnemonicIndex);
		}

		// Remove starts disabled and is only enabled once an owner is shown, by moveDataToView()
		// or setOwner().
		_ownerRemoveBtn.setEnabled(false);
		_ownerRemoveBtn.setToolTipText(RB.getStringResource("GroupOwnerPropertyTab.ownerRemove.button.tooltip.txt")); //$NON-NLS-1$
		_ownerRemoveBtn.addActionListener(
				new ActionListener() {
					public void actionPerformed(final ActionEvent event) {
						// Clearing goes through setOwner so the text field, the remove button and
						// the changed flag stay consistent with the owner.
						setOwner(null);
					}
				}
		);
	}

	/**
	 * Lays out all GUI widgets in the proper order on this panel.
	 */
	protected void layoutWidgets() {

		final JPanel panel = new JPanel(new GridBagLayout());
		int gridy = 0;

		// owner Panel
		final WAPanel ownerPanel = new WAPanel();
		ownerPanel.setLayout(new GridBagLayout());
		ownerPanel.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(), RB.getStringResource("GroupOwnerPropertyTab.owner.border.label.txt"))); //$NON-NLS-1$
		ownerPanel.add(_ownerLabel, new GridBagConstraints(0,
				0,
				1,
				1,
				0.0,
				0.0,
				GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE,
				new Insets(5, 5, 0, 0),
				0,
				0));

		ownerPanel.add(_ownerText, new GridBagConstraints(1,
				0,
				1,
				1,
				1.0,
				0.0,
				GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL,
				new Insets(5, 5, 0, 5),
				0,
				0));

		final WAPanel btnPanel = new WAPanel();
		btnPanel.setLayout(new GridLayout(1, 2, 5, 5));
		btnPanel.add(_ownerSelectBtn);
		btnPanel.add(_ownerRemoveBtn);

		ownerPanel.add(btnPanel, new GridBagConstraints(0,
				1,
				2,
				1,
				0.0,
				0.0,
				GridBagConstraints.CENTER,
				GridBagConstraints.NONE,
				new Insets(5, 5, 5, 5),
				0,
				0));
		panel.add(ownerPanel, new GridBagConstraints(0,
				gridy++,
				1,
				1,
				1.0,
				0.0,
				GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL,
				new Insets(5, 5, 5, 5),
				0,
				0));

		// An empty filler panel in the next row takes all extra vertical space, so the owner box
		// stays pinned to the top.
		panel.add(new JPanel(), new GridBagConstraints(0,
				gridy,
				0,
				1,
				1.0,
				1.0,
				GridBagConstraints.NORTHWEST,
				GridBagConstraints.BOTH,
				new Insets(5, 5, 5, 5),
				0,
				0));

		setLayout(new BorderLayout());
		add(panel, BorderLayout.CENTER);
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.plugins.publish.InternalDataValidationInterface#validateData()
	 */
	public boolean validateData() {
		return validateDataInternal(true);
	}

	/**
	 * Verifies and returns whether or not the current
	 * data in the tab is valid. If the data is valid this method returns
	 * <code>true</code>; otherwise, the method returns <code>false</code>.
	 * 
	 * @param isWarningNotificationEnabled is not used.
	 * @return <code>true</code> because the owner is optional.
	 */
	public boolean validateDataInternal(final boolean isWarningNotificationEnabled) {
		// The owner is optional, so there is no state in which this tab reports invalid data.
		boolean isDataValid = true;

		return isDataValid;
	}

	/**
	 * Saves data from this panel out to the underlying business objects, or
	 *  reloads data from the underlying business objects to this panel, 
	 *  depending on the save parameter.
	 * 
	 * @param bSaveToModel if true the data presented in this panel will be
	 *                     saved out to the business objects; otherwise, data 
	 *                     will be refreshed back into the view from the model.
	 * @return always true.
	 * @throws MdException 
	 */
	public boolean doDataExchange(final boolean bSaveToModel)
	throws MdException {
		if (bSaveToModel == true) {
			moveDataToStore();
		} else {
			// The view is filled only after the store is marked populated; moveDataToView reads
			// the Group directly and runs just once.
			populateStore();
			moveDataToView();
		}
		return true;
	}

	/**
	 * Marks the store as populated.
	 * 
	 * @throws MdException if a problem occurs in accessing the Group.
	 */
	public void populateStore() throws MdException {
		if (!isStorePopulated()) {
			setStorePopulated(true);
		}

	}

	/**
	 * Saves any owner change to the Group.
	 * 
	 * @throws MdException if a problem occurs in saving changes to the Group.
	 */
	public void moveDataToStore()
	throws MdException {
		// Nothing is written unless setOwner recorded a change, so moving between tabs without
		// editing makes no metadata calls.
		if (hasDataChanged() == true) {
			try {
				// Owners are compared by reference, and the old owner is removed before the new
				// one is added, so the Group never ends up with both.
				if (_owner != _origOwner) {
					if (_origOwner != null) {
						_group.removeOwner(_origOwner);
					}
					if (_owner != null) {
						_group.addOwner(_owner);
					}
				}
			} catch (ServiceException sex) {
				throw new MdException(sex);
			} catch (RemoteException rex) {
				throw new MdException(rex);
			}
			// The flag is cleared only after both metadata calls succeed; on failure it stays set
			// and the save is attempted again on the next transition.
			_origOwner = _owner;
			setDataChanged(false);
		}
	}

	/**
	 *	This method is invoked the first time this panel is flipped to. It 
	 *  displays the current owner of the Group.
	 */
	public void moveDataToView() throws MdException {
		if (!_viewPopulated) {
			// The wait cursor goes on the top-level window while the remote owner lookup runs; the
			// original cursor is restored in the finally block, even on failure.
			final Component c = getTopLevelAncestor();
			Cursor cursor = null;
			try {
				if (c != null) {
					cursor = c.getCursor();
					c.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				}
				final List owners = _group.getOwners();
				// Only the first owner is shown, and only when it is a Person; a Group owner, or
				// an empty list, leaves the field blank.
				if (owners.size() > 0) {
					Object obj = owners.get(0);
					if (obj instanceof PersonInterface) {
						PersonInterface owner = (PersonInterface) obj;
						_origOwner = owner;
						_owner = owner;
					}
				}
				if (_owner != null) {
					_ownerText.setText(_owner.getName());
					_ownerRemoveBtn.setEnabled(true);
				}
			} catch (ServiceException sex) {
				throw new MdException(sex);
			} catch (RemoteException rex) {
				throw new MdException(rex);
			} finally {
				if (cursor != null)
					c.setCursor(cursor);
			}
			// Not set when a lookup throws, so the next call tries to read the owner again.
			_viewPopulated = true;
		}
	}

	/**
	 * Called when the user clicks on the Next button. Save changes to the model.
	 */
	public void onNext() {
		onTransition();
	}

	/**
	 * Called when the user clicks on the Back button. Save changes to the model.
	 */
	public void onBack() {
		onTransition();
	}

	/**
	 * Changes are saved in this method.
	 */
	private void onTransition() {
		try {
			moveDataToStore();
		} catch (MdException mde) {
			// Save errors are shown to the user rather than thrown, so Next and Back still
			// proceed.
			MessageUtil.displayMetadataExceptionMessage(mde, "Accessing");
		}
	}

	/**
	 * This method will set the owner to the specified PersonInterface
	 * 
	 * @param owner the PersonInterface to set as the owner
	 */
	final void setOwner(final PersonInterface owner) {
		_owner = owner;
		final boolean hasOwner = _owner != null;
		try {
			boolean isOwnerSpecified = hasOwner;
			// A blank or all-whitespace name trims to empty, which leaves the remove button
			// disabled even though an owner is set.
			final String ownerName = (isOwnerSpecified == true) ? _owner.getName().trim() : (String) ""; //$NON-NLS-1$
			_ownerText.setText(ownerName);
			final boolean isRemoveEnabled = ownerName.length() > 0;
			_ownerRemoveBtn.setEnabled(isRemoveEnabled);
			// Changed means a different instance from the one loaded; choosing the original owner
			// again resets the flag to false.
			final boolean hasChanged = _origOwner != _owner;
			setDataChanged(hasChanged);
		} catch (RemoteException rex) {
			final String msg = Message.format(RB.getResources(),
					"GroupOwnerPropertyTab.setOwner.ex.fmt.txt", //$NON-NLS-1$
					new Object[] {
						rex.getLocalizedMessage()
					});
			// The failure is both logged and shown; the owner field has already been assigned,
			// though the text field and flags may not be updated.
			LogManager.getLogger(this.getClass()).error(msg, rex);
			MessageUtil.displayMessage(msg,
					0);
		}
	}

	/**
	 * The <code>GroupPersonAssociation</code> class in a local class that is
	 * an implementation of the <code>AssociatePersonInterface</code>. It is
	 * used to provide a simplified interface to the action for selecting a person
	 * and associating that person with this group.
	 */
	private class GroupPersonAssociation implements AssociatePersonInterface {

		/* (non-Javadoc)
		 * @see com.ralnoro.services.plugins.publish.subscriber.AssociatePersonInterface#getPerson()
		 */
		public final PersonInterface getPerson() {
			return _owner;
		}

		/* (non-Javadoc)
		 * @see com.ralnoro.services.plugins.publish.subscriber.AssociatePersonInterface#setPerson(com.ralnoro.services.information.metadata.PersonInterface)
		 */
		public void setPerson(final PersonInterface person) {
			setOwner(person);
		}
	}
}
