package com.ralnoro.console.plugins.services.user;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceConfigurationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.smc.util.AbstractAction;
import com.ralnoro.services.smc.util.ComponentFocusRequester;
import com.ralnoro.services.smc.util.ComponentResizer;
import com.ralnoro.services.user.SimpleUserIdentity;
import com.ralnoro.services.user.UserServiceInitObject;
import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAPasswordField;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.Workspace;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.omg.CORBA.StringHolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

final class UserView extends WAPanel {

	private static final long		serialVersionUID	= 3256727273163142453L;

	// view mode: 0 = add, 1 = update
	private int						_viewMode			= 1;
	private UsersPropertyTab		_usersPropertyTab;
	private SimpleUserIdentity		_user;

	private final Action			_selectLoginAction	= new SelectLoginAction();

	private String					_origId				= "";
	private char[]					_origPassword;
	private String					_origDomain			= "";

	static private String			ACTION_NAME			= null;
	static private int				MNEMONIC			= 0;

	private final transient DocumentListener	_documentChangeListener	= new DocumentChangeListener();

	static {
		// Set the action's short description (action name) and mnemonic, if it has one.
		// These are used for menu items, etc.
		String labelWithMnemonic = RB.getStringResource("SelectLoginAction.label.txt");
		// ACTION_NAME and MNEMONIC are set here so they are ready before any SelectLoginAction is
		// created by the field initializer; MNEMONIC stays 0 when the label has no mnemonic.
		ACTION_NAME = Util.getLabelWithoutMnemonic(labelWithMnemonic);
		int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
		if (mnemonicIndex > -1) {
			MNEMONIC = Util.getDisplayedMnemonic(labelWithMnemonic);
		}
	}

	private final WATextField		_idTf				= new WATextField();
	private final WAPasswordField	_passwordTf			= new WAPasswordField();
	private final WAPasswordField	_passwordConfirmTf	= new WAPasswordField();

	private final WATextField		_domainTf			= new WATextField();

	private static final int		TEXTAREA_COLS		= 25;

	/**
	 * Constructs an empty {@code UserView} not in any view mode. A {@code UserView} should be constructed by calling
	 * {@link #UserView(UsersPropertyTab, int)}.
	 */
	private UserView() {
		initialize();
		layoutWidgets();

		// Help keys are set after the layout is built, and so after the subclass hooks initialize
		// and layoutWidgets have run.
		this.setHelpProduct(com.ralnoro.console.plugins.services.user.HelpKeys.get("p.user.help"));
		this.setHelpTopic(com.ralnoro.console.plugins.services.user.HelpKeys.get("t.user.help"));
	}

	/**
	 * Constructs and initializes a {@code UserView} displayed in {@code viewMode}.
	 * 
	 * @param usersPropertyTab
	 *            the {@code UsersPropertyTab} to which this view belongs.
	 * @param viewMode
	 *            the mode this {@code UserView} is initialized to display in.
	 * @throws IllegalArgumentException
	 *             if {@code usersPropertyTab == null} or viewMode is not 0 (add) or 1 (update).
	 * @see #setViewMode(int)
	 */
	UserView(final UsersPropertyTab usersPropertyTab, final int viewMode) throws IllegalArgumentException {
		// The no-argument constructor builds the widgets first; the tab and the mode are validated
		// afterwards, so a bad argument fails only after the layout is done.
		this();
		setUsersPropertyTab(usersPropertyTab);
		setViewMode(viewMode);
	}

	/**
	 * Initialize the visual components (widgets) ready to be laid out by {@link #layoutWidgets()}.
	 */
	protected void initialize() {
		_idTf.setColumns(TEXTAREA_COLS);
		_idTf.setToolTipText(RB.getStringResource("UserView.tooltipId.txt"));
		_passwordTf.setToolTipText(RB.getStringResource("UserView.tooltipPassword.txt"));
		_passwordConfirmTf.setToolTipText(RB.getStringResource("UserView.tooltipPasswordConfirm.txt"));
		_domainTf.setToolTipText(RB.getStringResource("UserView.tooltipDomain.txt"));
	}

	/**
	 * Lay out the actual visible components kept as instance fields of this {@code UserView}. This {@code UserView}
	 * consists of a panel surfacing all properties of a {@link SimpleUserIdentity}.
	 * 
	 * @see #UserView(UsersPropertyTab, int)
	 */
	protected void layoutWidgets() {
		try {
			GridBagConstraints gbc = new GridBagConstraints();
			JPanel jPanel = new JPanel(new GridBagLayout());

			String labelWithMnemonic = RB.getStringResource("UserView.labelId.txt");
			String label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
			JLabel jLabel = new JLabel(label);
			int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
			if (mnemonicIndex > -1) {
				jLabel.setDisplayedMnemonic(Util.getDisplayedMnemonic(labelWithMnemonic));
				jLabel.setDisplayedMnemonicIndex(mnemonicIndex);
				jLabel.setLabelFor(_idTf);
			}

			// The first column has no right inset, so the gap between a label and its field comes
			// only from the left inset of the second column.
			Insets insetsColumn1 = new Insets(5, 5, 5, 0);
			Insets insetsColumn2 = new Insets(5, 5, 5, 5);

			gbc.gridwidth = 1;
			gbc.gridx = 0;
			gbc.gridy = 0;
			gbc.fill = GridBagConstraints.NONE;
			gbc.weightx = 0.0;
			gbc.weighty = 0.0;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbc.insets = insetsColumn1;
			jPanel.add(jLabel, gbc);

			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.weightx = 1.0;
			gbc.gridx++;
			gbc.insets = insetsColumn2;
			jPanel.add(_idTf, gbc);

			gbc.gridx++;
			gbc.weightx = 0.0;
			gbc.fill = GridBagConstraints.NONE;
			// The button has no left inset, which places it right against the ID field.
			gbc.insets = new Insets(5, 0, 5, 5);
			jPanel.add(new JButton(_selectLoginAction), gbc);

			labelWithMnemonic = RB.getStringResource("UserView.labelPassword.txt");
			label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
			jLabel = new JLabel(label);
			mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
			if (mnemonicIndex > -1) {
				jLabel.setDisplayedMnemonic(Util.getDisplayedMnemonic(labelWithMnemonic));
				jLabel.setDisplayedMnemonicIndex(mnemonicIndex);
				jLabel.setLabelFor(_passwordTf);
			}

			gbc.gridx = 0;
			gbc.gridy++;
			gbc.fill = GridBagConstraints.NONE;
			gbc.weightx = 0.0;
			gbc.insets = insetsColumn1;
			jPanel.add(jLabel, gbc);

			gbc.gridx++;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.weightx = 1.0;
			gbc.insets = insetsColumn2;
			jPanel.add(_passwordTf, gbc);

			labelWithMnemonic = RB.getStringResource("UserView.labelPasswordConfirm.txt");
			label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
			jLabel = new JLabel(label);
			mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
			if (mnemonicIndex > -1) {
				jLabel.setDisplayedMnemonic(Util.getDisplayedMnemonic(labelWithMnemonic));
				jLabel.setDisplayedMnemonicIndex(mnemonicIndex);
				jLabel.setLabelFor(_passwordConfirmTf);
			}

			gbc.gridx = 0;
			gbc.gridy++;
			gbc.fill = GridBagConstraints.NONE;
			gbc.weightx = 0.0;
			gbc.insets = insetsColumn1;
			jPanel.add(jLabel, gbc);

			gbc.gridx++;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.weightx = 1.0;
			gbc.insets = insetsColumn2;
			jPanel.add(_passwordConfirmTf, gbc);

			labelWithMnemonic = RB.getStringResource("UserView.labelDomain.txt");
			label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
			jLabel = new JLabel(label);
			mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
			if (mnemonicIndex > -1) {
				jLabel.setDisplayedMnemonic(Util.getDisplayedMnemonic(labelWithMnemonic));
				jLabel.setDisplayedMnemonicIndex(mnemonicIndex);
				jLabel.setLabelFor(_domainTf);
			}

			gbc.gridx = 0;
			gbc.gridy++;
			gbc.fill = GridBagConstraints.NONE;
			gbc.weightx = 0.0;
			gbc.insets = insetsColumn1;
			jPanel.add(jLabel, gbc);

			gbc.gridx++;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.weightx = 1.0;
			gbc.insets = insetsColumn2;
			jPanel.add(_domainTf, gbc);

			ComponentResizer componentResizer = new ComponentResizer(jPanel);

			// add the entire quilt of widgets to this view
			this.setLayout(new BorderLayout(5, 5));
			this.add(jPanel, java.awt.BorderLayout.NORTH);

		} catch (IllegalArgumentException e) {
			// Layout failures are shown to the user rather than thrown, so construction still
			// finishes with whatever was added.
			MessageUtil.displayMessage(e.getLocalizedMessage(), 0);
		}
	}

	/**
	 * Synchronizes data between the user interface and the model.
	 * 
	 * @param isExchangeFromViewToModel
	 *            if {@code true} then exchange data from "view to model," otherwise exchange from model to view.
	 * @return true if data exchange was successful
	 * @throws MdException,
	 *             RemoteException if {@code isExchangeFromViewToModel == true} and the model cannot be updated to
	 *             reflect the new value.
	 * @see #moveDataToStore()
	 * @see #moveDataToView()
	 */
	public boolean doDataExchange(final boolean isExchangeFromViewToModel) throws MdException, RemoteException {
		if (isExchangeFromViewToModel) {
			moveDataToStore();
		} else {
			moveDataToView();
		}

		// This always returns true; failures are reported only through the exceptions.
		return true;

	}

	/**
	 * Moves data from the selected user of the property tab to the user interface and starts listening for changes.
	 */
	public void moveDataToView() {

		String id = "";
		String password = "";
		String domain = "";
		// In add mode (0) the fields start empty even when a user is selected in the tab, so a new
		// user is never prefilled from an existing one.
		if (_usersPropertyTab != null && _viewMode != 0) {
			_user = _usersPropertyTab.getSelectedUser();
			if (_user != null) {
				domain = _user.getDomain();
				Object o = _user.getPrincipal();
				if (o instanceof String) {
					id = (String) o;
				}
				o = _user.getCredential();
				if (o instanceof String) {
					password = (String) o;
				}
			}
		}
		_idTf.setText(id);
		_passwordTf.setText(password);
		_passwordConfirmTf.setText(password);
		_domainTf.setText(domain);

		_origId = id;
		// The original password is captured from the field after setText so that checkForChanges
		// compares the same char[] form it reads back later.
		_origPassword = _passwordTf.getPassword();
		_origDomain = domain;

		// Listeners are attached only after the fields are filled, so loading the values does not
		// mark the view as changed. Each call adds the listener again, so repeated calls make
		// checkForChanges run several times per edit.
		_idTf.getDocument().addDocumentListener(_documentChangeListener);
		_passwordTf.getDocument().addDocumentListener(_documentChangeListener);
		_domainTf.getDocument().addDocumentListener(_documentChangeListener);
	}

	/**
	 * Marks the store as populated if it is not already.
	 */
	public void populateStore() {
		if (!isStorePopulated()) {
			setStorePopulated(true);
		}
	}

	/**
	 * Sends a request to the Object Manager and returns an XML Document representing the response.
	 * 
	 * @param iomi
	 *            the OMI Interface on which to make the request.
	 * @param inXML
	 *            a XML string representation of a metadata call.
	 * @return a Document containing the Object Manager's response.
	 * @throws ServiceException
	 *             if the request could not complete successfully.
	 */
	private static Document doRequest(IOMI iomi, String inXML) throws ServiceException {
		Document document = null;
		try {
			StringHolder strholder = new StringHolder();
			int rv = iomi.DoRequest(inXML, strholder);
			// A non-zero return code counts as failure even when no GenericError is raised; the
			// message includes the request XML and the code.
			if (rv != 0) {
				throw new ServiceException(Message.format(RB.getResources(), "UserView.doRequestReturnCode.ex.fmt.txt",
						inXML, Integer.valueOf(rv)));
			}
			document = XMLUtil.convertStringToDocument(strholder.value);
		} catch (GenericError e) {
			throw new ServiceException(e, Message.format(RB.getResources(), "UserView.doRequest.ex.fmt.txt", inXML,
					e.getMessage()));
		}
		return document;
	}

	/**
	 * Copies the information from the user interface to the model. If a user is selected, that user is updated;
	 * otherwise a new user is added to the user service init object.
	 * 
	 * @throws MdException
	 *             if there is a problem updating the associated data store
	 * @throws RemoteException
	 *             if a communication failure occurs.
	 */
	public void moveDataToStore() throws MdException, RemoteException {
		try {
			if (_usersPropertyTab != null) {
				String domain = _domainTf.getText();
				// Values are trimmed before they are stored, and checkForChanges trims the same
				// way when it compares them, so whitespace-only edits do not count as changes.
				domain = (domain == null) ? "" : domain.trim();
				String id = _idTf.getText();
				id = (id == null) ? "" : id.trim();
				char[] credential = _passwordTf.getPassword();
				String password = new String(credential);
				// The password is trimmed as well, so leading and trailing spaces typed into the
				// password field are never saved.
				password = password.trim();
				// A user loaded by moveDataToView is edited in place; otherwise a new user is
				// added, and only when the init object exists.
				if (_user != null) {
					_user.setPrincipal(id);
					_user.setDomain(domain);
					_user.setCredential(password);
				} else {
					UserServiceInitObject userServiceInitObject = _usersPropertyTab.getUserServiceInitObject();
					if (userServiceInitObject != null) {
						userServiceInitObject.addUser(id, password, domain);
					}
				}
			}
		} catch (ServiceConfigurationException e) {
			// ServiceConfigurationException is wrapped so that callers only have to handle the
			// MdException declared by doDataExchange.
			throw new MdException(e);
		}
	}

	/**
	 * Determines if the data entered in the user interface is valid. If the data has problems a message is displayed.
	 * <p>
	 * Used to enforce the pre-conditions specified by {@link #doDataExchange(boolean)} when isExchangeFromViewToModel == true
	 * 
	 * @return true if the data is valid, false otherwise.
	 * @see #isValidId()
	 * @see #isValidPassword()
	 */
	public boolean validateData() {
		return isValidId() && isValidPassword();
	}

	/**
	 * Checks if the entered password is valid. It is not valid if the password doesn't match the confirmation password.
	 * If the password is empty, the user is asked whether to specify one. If the password is invalid, a message is
	 * displayed.
	 * 
	 * @return {@code true} if the entered password is valid, {@code false} otherwise.
	 * @see #validateData()
	 * @see #isValidId()
	 * @see #_passwordTf
	 */
	private boolean isValidPassword() {
		boolean isValid = false;
		String password1 = null;
		String password2 = null;
		try {
			password1 = new String(_passwordTf.getPassword());
			password2 = new String(_passwordConfirmTf.getPassword());
			// Both passwords are compared exactly as typed, untrimmed, so a difference in spaces
			// alone counts as a mismatch.
			isValid = Strings.equal(password1, password2, false, false);
			if (!isValid) {
				MessageUtil.displayMessage(RB.getStringResource("UserView.passwordsDoNotMatch.ex.txt"), 2);
			} else if (password1.trim().length() == 0) {
				// prompt the user to enter a password
				isValid = (0 != MessageUtil.displayMessage(
						RB.getStringResource("UserView.specifyPasswordPrompt.txt"),
						RB.getStringResource("UserView.specifyPasswordTitle.txt"), 2, 0));
			}
		} finally {
			password1 = null;
			password2 = null;
			if (!isValid) {
				// On failure, focus moves back to the password field so the user can correct it
				// right away.
				new ComponentFocusRequester(_passwordTf);
			}
		}
		return isValid;
	}

	/**
	 * Checks if the entered user identifier is valid. A user identifier is valid if it is non-empty and it is unique among the
	 * set of existing user identifiers.
	 * <p>
	 * In add mode, no user can already exist with the specified user identifier.
	 * <p>
	 * In update mode, the user identifier may only be shared with the current selected user.
	 * 
	 * @return {@code true} if the user identifier is valid, {@code false} otherwise.
	 * @see #validateData()
	 * @see #isValidPassword()
	 * @see #_idTf
	 */
	private boolean isValidId() {
		boolean isValid = false;
		String msg = null;
		String id = _idTf.getText();
		if (id != null) {
			id = id.trim();
			if (id.length() > 0) {
				isValid = true;
				// getUsers returns the users that already have this ID; add mode needs none of
				// them, while update mode allows only the user being edited.
				Set users = _usersPropertyTab.getUserServiceInitObject().getUsers(id);
				int numUsers = users.size();
				if (_viewMode == 0) {
					// no other users can have this id
					isValid = (numUsers == 0);
					if (!isValid) {
						msg = Message.format(RB.getResources(), "UserView.invalidDataIdNotUnique.ex.fmt.txt", id);
					}
				} else {
					// if there are any other users but me with my id, then invalid
					if (_user != null) {
						Iterator iter = users.iterator();
						isValid = true;
						while (iter.hasNext()) {
							Object user = iter.next();
							if (!_user.equals(user)) {
								isValid = false;
								msg = Message.format(RB.getResources(), "UserView.invalidDataIdNotUnique.ex.fmt.txt", id);
								break;
							}
						}
					}
				}
			} else {
				msg = RB.getStringResource("UserView.invalidDataIdRequired.ex.txt");
			}
		}
		if (msg != null) {
			MessageUtil.displayMessage(msg, 2);
			// Every failure shows a message and moves focus to the ID field; a null text leaves
			// isValid false without showing any message.
			new ComponentFocusRequester(_idTf);
		}
		return isValid;
	}

	/**
	 * Specifies the associated {@code UsersPropertyTab} of this {@code UserView}.
	 * 
	 * @throws IllegalArgumentException
	 *             if {@code usersPropertyTab == null}.
	 */
	public void setUsersPropertyTab(UsersPropertyTab usersPropertyTab) throws IllegalArgumentException {
		if (usersPropertyTab == null) {
			throw new IllegalArgumentException(RB.getStringResource("UserView.invalidUsersPropertyTab.ex.txt"));
		}
		_usersPropertyTab = usersPropertyTab;
	}

	/**
	 * Specifies the mode for this {@code UserView}. The mode must be either 0 (add) or 1 (update).
	 * 
	 * @param viewMode
	 *            the mode to set this {@code UserView} to.
	 * @throws IllegalArgumentException
	 *             if the specified view mode is invalid.
	 */
	private void setViewMode(int viewMode) throws IllegalArgumentException {
		// Only 0 (add) and 1 (update) are accepted; the field keeps its default of 1 until this
		// method succeeds.
		if (viewMode != 1 && viewMode != 0) {
			throw new IllegalArgumentException(Message.format(RB.getResources(), "UserView.invalidViewMode.fmt.txt",
					new Integer(viewMode)));
		}
		_viewMode = viewMode;
	}

	/**
	 * Determines whether there are changes to this {@code UserView} and updates the data changed state.
	 * 
	 * @see #_documentChangeListener
	 */
	void checkForChanges() {
		// Note: don't call isValidData() here since some controls might not be created yet.
		if (_domainTf != null && _passwordTf != null) {
			// The confirmation field is not checked here and has no listener, so editing only that
			// field never marks the view as changed.
			String domain = _domainTf.getText().trim();
			String id = _idTf.getText().trim();
			boolean isChanged = !Strings.equal(_origDomain, domain, false, false)
					|| !Strings.equal(_origId, id, false, false);
			if (!isChanged) {
				char[] password = _passwordTf.getPassword();
				int origLength = ((_origPassword != null) ? _origPassword.length : 0);
				int currentLength = ((password != null) ? password.length : 0);
				// The password is compared as a char[] to the snapshot taken in moveDataToView,
				// and only when the domain and the ID are both unchanged.
				isChanged = !Strings.match(_origPassword, 0, origLength, password, 0, currentLength, false);
			}
			setDataChanged(isChanged);
		}
	}

	/**
	 * This is a DocumentListener for this {@code UserView}. Whenever a text field's document changes, a call is made to
	 * determine if this object declares that it has been modified or not.
	 * 
	 * @see #checkForChanges()
	 */
	private class DocumentChangeListener implements DocumentListener {
		public final void changedUpdate(DocumentEvent documentEvent) {
			checkForChanges();
		}

		public final void removeUpdate(DocumentEvent documentEvent) {
			checkForChanges();
		}

		public final void insertUpdate(DocumentEvent documentEvent) {
			checkForChanges();
		}
	}

	private final class SelectLoginAction extends AbstractAction {

		private static final long serialVersionUID = 3257288045467021877L;

		private transient Map _loginUserIDToFQIDMap;

		SelectLoginAction() {
			super(ACTION_NAME, MNEMONIC, RB.getStringResource("SelectLoginAction.labelDescription.txt"));
		}

		public void actionPerformed(ActionEvent actionEvent) {
			try {
				Map map = getLoginMap();
				int numUsers = map.size();
				if (numUsers > 0) {
					List userIds = new ArrayList(map.keySet());
					Collections.sort(userIds);
					// The map is non-empty in this branch, so the first sorted user ID is always
					// present and becomes the preselected entry in the dialog.
					Object defaultUserId = (userIds.size() > 0 ? userIds.get(0) : null);
					Object userID = JOptionPane.showInputDialog(_idTf,
							RB.getStringResource("SelectLoginAction.message.txt"),
							RB.getStringResource("SelectLoginAction.title.txt"), JOptionPane.INFORMATION_MESSAGE, null,
							userIds.toArray(), defaultUserId);
					if (userID != null) {
						// A null result means the user cancelled the dialog, so nothing is
						// changed.
						moveDataToViewLogin((String) userID); // might throw ClassCastException
					}
				} else {
					MessageUtil.displayMessage(RB.getStringResource("UserView.noLogins.txt"));
				}
			} catch (ServiceException e) {
				MessageUtil.displayMessage(e.getLocalizedMessage(), 0);
			} catch (ClassCastException e) {
				MessageUtil.displayMessage(e.getLocalizedMessage(), 0);
			}
		}

		/**
		 * Looks up the login with the given user ID and copies its user ID and authentication domain to the view,
		 * clearing the password fields.
		 * 
		 * @param userID
		 *            the user ID of the login to display.
		 * @throws IllegalArgumentException
		 *             if {@code userID == null}
		 * @throws ServiceException
		 *             if there is a problem with the communication between the Java client and the metadata server.
		 */
		private void moveDataToViewLogin(String userID) throws ServiceException {
			if (userID == null) {
				throw new IllegalArgumentException();
			}
			Exception exception = null;
			try {
				// The map was filled by getLoginMap before the dialog offered this user ID, so it
				// is never null here; the looked-up Id goes straight into the XMLSelect search
				// attribute.
				String loginFQID = (String) _loginUserIDToFQIDMap.get(userID);
				Workspace workspace = Workspace.getWorkspace();
				IOMI iomi = workspace.getCMRHandle();
				// The flag value is sent to the server as it stands; both metadata queries in this
				// class pass the same value, so a change here should be matched in getLoginMap.
				int omiFlags = 396;
				String searchFilter = new StringBuffer().append("<").append("XMLSelect").append(" ").append("search=\"")
						.append("*[@Id='").append(loginFQID).append("']\"/>").toString();
				String searchTemplate = new StringBuffer().append("<").append("Login").append(" ").append("UserID=\"\"")
						.append(">").append("<").append("Domain").append(">").append("<").append("AuthenticationDomain")
						.append(" ").append("Name=\"\"").append("/>").append("</").append("Domain").append(">")
						.append("</").append("Login").append(">").toString();
				String inXML = new StringBuffer().append("<").append("GetMetadataObjects").append(">").append("<")
						.append("Reposid").append(">").append(workspace.getDefaultRepository().getFQID()).append("</")
						.append("Reposid").append(">").append("<").append("Type").append(">").append("Login")
						.append("</").append("Type").append(">").append("<").append("Objects").append("/>").append("<")
						.append("Ns").append(">").append("SAS").append("</").append("Ns").append(">").append("<")
						.append("Flags").append(">").append(omiFlags).append("</").append("Flags").append(">")
						.append("<").append("Options").append(">").append(searchFilter).append("<").append("Templates")
						.append(">").append(searchTemplate).append("</").append("Templates").append(">").append("</")
						.append("Options").append(">").append("</").append("GetMetadataObjects").append(">").toString();
				Document doc = doRequest(iomi, inXML); // might throw ServiceException

				NodeList elements = doc.getElementsByTagName("Login");
				int numItems = elements.getLength();
				if (numItems > 0) {
					// Only the first matching Login is used; if the server returns none, the view
					// is left unchanged and no message is shown.
					Element loginElement = (Element) elements.item(0); // might throw a ClassCastException
					elements = loginElement.getElementsByTagName("AuthenticationDomain");
					String domain = "";
					if (elements.getLength() > 0) {
						Element domainElement = (Element) elements.item(0);
						domain = domainElement.getAttribute("Name");
					}

					_idTf.setText(userID);
					_domainTf.setText(domain);
					String loginPassword = "";
					// The password of a selected login is not read from the server, so both
					// password fields are cleared and must be typed again before isValidPassword
					// will accept the entry.
					_passwordTf.setText(loginPassword);
					_passwordConfirmTf.setText(loginPassword);
				}
			} catch (ClassCastException e) {
				exception = e;
			} catch (RemoteException e) {
				exception = e;
			} finally {
				if (exception != null) {
					throw new ServiceException(exception);
				}
			}
		}

		/**
		 * Queries the Login objects of the default repository and maps each non-empty UserID to the login's
		 * fully-qualified Id. The map is built once and cached.
		 * 
		 * @return The map of UserIDs to login Ids
		 * @throws ServiceException
		 *             if a communication problem occurs or if an underlying {@code ClassCastException} occurred.
		 */
		private Map getLoginMap() throws ServiceException {
			// The login map is built on the first use only and then kept for the life of this
			// action, so logins added on the server afterwards do not appear in the dialog.
			if (_loginUserIDToFQIDMap == null) {
				Exception exception = null;
				try {
					Workspace workspace = Workspace.getWorkspace();
					IOMI iomi = workspace.getCMRHandle();
					int omiFlags = 396;
					String searchFilter = "";
					String searchTemplate = "";
					String inXML = new StringBuffer().append("<").append("GetMetadataObjects").append(">").append("<")
							.append("Reposid").append(">").append(workspace.getDefaultRepository().getFQID())
							.append("</").append("Reposid").append(">").append("<").append("Type").append(">")
							.append("Login").append("</").append("Type").append(">").append("<").append("Objects")
							.append("/>").append("<").append("Ns").append(">").append("SAS").append("</").append("Ns")
							.append(">").append("<").append("Flags").append(">").append(omiFlags).append("</")
							.append("Flags").append(">").append("<").append("Options").append(">").append(searchFilter)
							.append("<").append("Templates").append(">").append(searchTemplate).append("</")
							.append("Templates").append(">").append("</").append("Options").append(">").append("</")
							.append("GetMetadataObjects").append(">").toString();
					Document doc = doRequest(iomi, inXML); // might throw ServiceException

					NodeList elements = doc.getElementsByTagName("Login");
					Element child = null;
					String userID = null;
					int numItems = elements.getLength();
					// The map is assigned before the loop, so if a cast fails partway through, a
					// partly filled map stays cached and later calls will not query the server
					// again.
					_loginUserIDToFQIDMap = new HashMap(numItems);
					for (int i = 0; i < numItems; i++) {
						child = (Element)elements.item(i); // might throw a ClassCastException
						userID = child.getAttribute("UserID");
						// Logins whose UserID is blank after trimming are left out of the map, but
						// the untrimmed value is the one used as the key; with duplicate UserIDs
						// the last login read wins.
						if (userID != null && !Strings.equal(userID.trim(), "", false, false)) {
							_loginUserIDToFQIDMap.put(userID, child.getAttribute("Id"));
						}
					}
				} catch (ClassCastException e) {
					exception = e;
				} catch (RemoteException e) {
					exception = e;
				} finally {
					// Any caught failure is rethrown here as a ServiceException.
					if (exception != null) {
						throw new ServiceException(exception);
					}
				}
			}
			return _loginUserIDToFQIDMap;
		}

	}

}
