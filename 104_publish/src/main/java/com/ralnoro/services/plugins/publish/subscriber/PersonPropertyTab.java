package com.ralnoro.services.plugins.publish.subscriber;

import com.ralnoro.console.ConsoleInterface;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.Person;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.information.metadata.SubscriberInterface;
import com.ralnoro.services.plugins.publish.InternalDataValidationInterface;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Custom property tab to associate a Person to a Subscriber.
 */
public class PersonPropertyTab extends WsDescriptionWizardTab implements AssociatePersonInterface, InternalDataValidationInterface {

	/**
	 * Creates a Subscribers property page, which is associated with the
	 * plug-in's console, so it can associate a <code>Person</code>
	 * with the <code>Subscriber</code> argument.
	 * 
	 * @param mdStore
	 *            The metadata store from the plug-in. This parameter is used to
	 *            do an OMI access to get the Person objects from the metadata server (stored on the repository.) 
	 * @param subscriber
	 *            The SubscriberInterface for this property page. This argument
	 *            cannot be null.
	 * @param console
	 *            The ConsoleInterface.
	 * @param viewType
	 *            An <code>int</code> for the view type.
	 * 
	 * @throws MdException
	 */
	public PersonPropertyTab(MdStore mdStore, SubscriberInterface subscriber, ConsoleInterface console, int viewType) throws MdException {
		this(mdStore, subscriber, console, viewType, RB.getStringResource("PersonPropertyTab.defaultTabLabel.txt"));
	}

	private PersonPropertyTab(MdStore mdStore, SubscriberInterface subscriber, ConsoleInterface console, int viewType, String tabTitle) throws MdException {
		super(RB.getStringResource("PersonPropertyTab.promptWizard.txt"));
		try {
			_mdStore = mdStore;
			_console = console;

			// getRepository is called before the subscriber's null check, so a null subscriber
			// fails here with a NullPointerException instead of the IllegalArgumentException from
			// setSubscriber.
			setRepository(subscriber.getRepository());
			setSubscriber(subscriber);
			setAttributes(viewType, tabTitle);

			// The text field is configured before layout, and layout reads isEditable to decide
			// whether the select button is created.
			initialize();
			layoutWidgets();

			// Set help product.
			setHelpProduct(HelpKeys.get("p.publish.help"));
		} catch (java.rmi.RemoteException e) {
			throw new MdException(e);
		}
	}

	private void setAttributes(int viewType, String tabTitle) {
		setName(tabTitle);
		_viewType = viewType;
	}

	private final void setSubscriber(SubscriberInterface subscriber) throws MdException {
		try {
			if (subscriber == null) {
				throw new IllegalArgumentException(RB.getStringResource("PersonPropertyTab.nonNullSubscriberRequired.ex.txt"));
			}
			_subscriber = subscriber;

			_personOrig = subscriber.getPerson();
			// A person with no repository entity is treated as no person at all, so
			// moveDataToStore can always cast that entity to Person.
			if (_personOrig != null && _personOrig.getRepositoryEntity() != null) {
				_person = _personOrig;
			} else {	// The person has no repository entity
				_personOrig = null;
				_person = null;
			}
		} catch (com.ralnoro.services.ServiceException e) {
			throw new MdException(e);
		} catch (java.rmi.RemoteException e) {
			throw new MdException(e);
		}
	}

	private final void setRepository(RepositoryInterface repository) throws IllegalArgumentException {
		if (repository == null) {
			throw new IllegalArgumentException(RB.getStringResource("PersonPropertyTab.nonNullRepositoryRequired.ex.txt"));
		}
		_repository = repository;
	}

	/**
	 * Moves the data from the view to the subscriber, or from the subscriber
	 * to the view.
	 * 
	 * A MdException wrapper is thrown if anything goes wrong when storing the
	 * person in the subscriber.
	 */
	public final boolean doDataExchange(boolean isExchangeFromViewToModel) throws MdException {
		if (isExchangeFromViewToModel) {
			moveDataToStore();
		} else {
			moveDataToView();
		}

		return true;
	}

	/**
	 * Stores the selected person in the underlying subscriber and notifies
	 * property change listeners.
	 */
	public final void moveDataToStore() throws MdException {
		Exception exception = null;
		Logger logger = LogManager.getLogger(PersonPropertyTab.class.getName());
		boolean isDebugLogEnabled = (logger != null) && logger.isDebugEnabled();
		try {
			// Move data to store
			if (hasDataChanged()) {
				if (_subscriber == null) {
					String message = RB.getStringResource("PersonPropertyTab.associatePersonToNullSubscriber.ex.txt");
					MessageUtil.displayMessage(message);
				} else {
					if (isDebugLogEnabled)
						logger.debug(Message.format(RB.getResources(), "PersonPropertyTab.assocPersonToSubscriber.fmt.txt", _person.getEffectiveDisplayName(), _subscriber.getName()));

					_subscriber.setPerson(_person);
					try {
						/*
						 * Find corresponding Person object, which is in the
						 * local metadata store and notify the Plugin to update
						 * the UI.
						 */
						Person p = (Person) _person.getRepositoryEntity();
						// The person is looked up again in the plugin's local store, so listeners
						// get the instance that store holds, not the remote entity.
						Person personNew = getPersonFromLocalStore(p.getFQID());
						firePropertyChange("Person", null, personNew);
					} catch (ClassCastException e) {
						// Lookup failures are rethrown unchecked, so they pass the outer catch and
						// reach the caller without being wrapped in MdException.
						throw new IllegalArgumentException(e.getLocalizedMessage());
					} catch (java.rmi.RemoteException e) {
						throw new IllegalArgumentException(e.getLocalizedMessage());
					}
				}

				// The flag is cleared only after a successful exchange, or after the
				// null-subscriber message.
				setDataChanged(false);
			}
		} catch (java.rmi.RemoteException e) {
			exception = e;
		} catch (com.ralnoro.services.ServiceException e) {
			exception = e;
		} finally {
			if (exception != null) {
				throw new MdException(exception);
			}
		}
	}

	public final void moveDataToView() {
		try {
			populateStore();

			// Check to see if selected Subscriber has already been associated with a Person
			if (_person == null) {
				String subscriberName = (_subscriber == null) ? "" : _subscriber.getName();
				
				// Only report the warning when not in read-only mode
				if (_viewType != 0) {
					Logger logger = LogManager.getLogger(PersonPropertyTab.class);
					// getName can return null, and then the message without a name is used.
					String warningMessage = (subscriberName == null) ?
							RB.getStringResource("PersonPropertyTab.subscriberNotAssociatedToPerson.ex.txt") : 
							Message.format(RB.getResources(), "PersonPropertyTab.subscriberNotAssociatedToPerson.ex.fmt.txt", subscriberName);

					logger.warn(warningMessage);
				}
			}

			_personTf.setText((_person == null) ? "" : _person.getName());
		} catch (java.rmi.RemoteException e) {
			// Map RemoteException to a textual error message.
			String message = RB.getStringResource("PersonPropertyTab.populateViewRemoteException.ex.txt");
			MessageUtil.displayMessage(message);
		}
	}
	
	/*
	 * Validates the data, showing a message if it is invalid.
	 * @return true if the data is in a valid state.
	 */
	public boolean validateData() {
		return validateDataInternal(true);    //Invoke message box, if invalid
	}

	/*
	 * @return true if the data is in a valid state.
	 */
	public boolean validateDataInternal(boolean isWarningNotificationEnabled) {
		boolean isValid = true;
		String msg = null;
		
		// The person is checked before the subscriber, so only one message is shown when both are
		// missing.
		if (_person == null) {
			msg = RB.getStringResource("PersonPropertyTab.mustSpecifyPerson.ex.txt");
		} else if (_subscriber == null) {
			msg = RB.getStringResource("PersonPropertyTab.mustSpecifySubscriber.ex.txt");
		}
		
		if (msg != null) {
			isValid = false;
			if (isWarningNotificationEnabled) {
				MessageUtil.displayMessage(msg, 2);
			}
		}

		return isValid;
	}
	
	public void populateStore() {
		// There is nothing to load; this only marks the store as populated so it runs once.
		if (isStorePopulated() == false) {
			// Just set the store populated to true.
			setStorePopulated(true);
		}
	}

	public void onNext() {
		onTransition();
	}

	public void onBack() {
		onTransition();
	}

	/**
	 * Both Next and Back commit the current choice, so going backwards does not lose it.
	 */
	private void onTransition() {
		try {
			moveDataToStore();
		} catch (com.ralnoro.metadata.remote.MdException e) {
			MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
		}
	}
	
	/**
	 * Enables the Tab and <code>Widget</code> objects.
	 */
	public void setEditable(boolean isEditable) {
		super.setEditable(isEditable);
		// The action exists only when the tab was editable at layout time.
		if (_associatePersonAction != null) {
			_associatePersonAction.setEnabled(isEditable);
		}
	}

	/**
	 * Initializes the Person Property Tab widgets.
	 */
	protected void initialize() {
		_personTf.setBehavior(1);
		_personTf.setColumns(NUM_COLUMNS_PERSON);
		_personTf.setToolTipText(RB.getStringResource("PersonPropertyTab.tooltip.txt"));
	}

	/**
	 * This method lays out the user interface for the wizard.
	 */
	protected void layoutWidgets() {
		// Congfigure the GridBagConstraints for use in the following panel layout.
		GridBagConstraints con = new GridBagConstraints();

		JPanel panel = new JPanel(new GridBagLayout());
		con.anchor = GridBagConstraints.NORTHWEST;
		con.gridx = 0;
		con.gridy = 0;
		con.fill = GridBagConstraints.NONE;
		con.gridwidth = 3;
		con.insets = new Insets(5, 5, 0, 5);

		String label = RB.getStringResource("PersonPropertyTab.person.txt");
		JLabel personLbl = new JLabel(label);
		con.gridwidth = 1;
		con.gridy = con.gridy + 1;
		con.anchor = GridBagConstraints.WEST;
		con.fill = GridBagConstraints.NONE;
		con.insets = new Insets(5, 5, 5, 0);
		panel.add(personLbl, con);
		con.fill = GridBagConstraints.HORIZONTAL;
		con.weightx = 1;
		con.gridx = con.gridx + 1;
		panel.add(_personTf, con);

		// The button is added only when the tab is editable at construction; a later
		// setEditable(true) cannot create it.
		if(isEditable()){
			_associatePersonAction = new AssociatePersonAction(_repository, this, this, _console);
			JButton personSelectBtn = new JButton(_associatePersonAction);
			personLbl.setLabelFor(personSelectBtn);
			con.insets = new Insets(5, 5, 5, 5);
			con.gridx = con.gridx + 1;
			con.fill = GridBagConstraints.NONE;
			con.weightx = 0;
			panel.add(personSelectBtn, con);
		}
		
		setLayout(new BorderLayout());
		add(panel, BorderLayout.NORTH);
	}

	/**
	 * Returns the PersonInterface associated with this tab.
	 * 
	 * @return The PersonInterface associated with this tab.
	 */
	public final PersonInterface getPerson() {
		return _person;
	}

	private final Person getPersonFromLocalStore(String personId) throws MdException, IllegalArgumentException {
		Person result = null;
		if (personId == null) {
			throw new IllegalArgumentException(Message.format(RB.getResources(), "NodeSubscriber.personFQIDRequired.ex.fmt.txt", "null"));
		}

		Exception exception = null;
		try {
			// Get a list of the metadata resources used for this operation.
			List objList = null;
			String template1 = "<Templates><Person Id=\"\" Name=\"\" Desc=\"\" /></Templates>";
			int flags = 2444;

			String options = template1 + "<XMLSelect search=\"*[@Id='" + personId + "']\"/>";
			String repositoryId = ((OMIRepositoryInterface) _repository).getDefaultRepositoryId();
			objList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(_mdStore, repositoryId, "Person", flags, options);

			if (objList.size() == 1) {
				result = (Person) objList.get(0);
			}
		} catch (java.rmi.RemoteException e) {
			exception = e;
		} catch (ClassCastException e) {
			exception = e;
		} finally {
			// A missing match is reported the same way as a failure, so the result is never null.
			if (exception != null || result == null) {
				throw new IllegalArgumentException(Message.format(RB.getResources(), "NodeSubscriber.unableToObtainPersonForID.ex.fmt.txt", personId));
			}
		}

		return result;
	}

	/**
	 * Associates the specified <code>Person</code> object with a subscriber
	 * and updates the GUI. The data is marked as changed if the new Person is
	 * different than the one originally associated with the Subscriber.
	 * 
	 * @param person
	 *            The <code>Person</code> associated with the subscriber object. 
	 *            Note that it is the responsibility of the client to validate the <code>Person</code> object.
	 */
	public final void setPerson(PersonInterface person) {
		_person = person;
		// The check compares references, so picking an equal but different instance still counts
		// as a change.
		setDataChanged(_personOrig != person);
		// The view is refreshed right away; the subscriber is updated only by moveDataToStore.
		moveDataToView();
	}
	
	private SubscriberInterface _subscriber;
	private RepositoryInterface _repository;
	private int _viewType = 1;
	private AssociatePersonAction _associatePersonAction;

	private final WATextField _personTf = new WATextField();
	private PersonInterface _person;
	private PersonInterface _personOrig;
	private ConsoleInterface _console;
	private MdStore _mdStore;
	
	private static final long serialVersionUID = 3905236831967458099L;
	private static final int NUM_COLUMNS_PERSON = 40;
}
