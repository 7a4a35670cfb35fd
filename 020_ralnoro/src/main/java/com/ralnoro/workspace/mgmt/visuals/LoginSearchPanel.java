/*
 * Provides a Swing panel for finding a Login in the metadata by authentication domain and user ID,
 * then picking one of the matches. The constructor registers the panel as a search listener on the
 * model, builds the widgets in initialize and places them in layoutWidgets. moveDataToView fills
 * the current-login field and the domain combo through remote metadata queries. Search actions
 * copy the criteria into the model and run model.search through an OpRequestUI. Results, progress
 * text and errors come back through processResults, which queues them for the Swing event thread.
 * validateData and moveDataToStore hand the selected login back to the model, and
 * saveSettingsAndCleanUp detaches the listener.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.AuthenticationDomain;
import com.ralnoro.metadata.remote.Login;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.OpRequestUI;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.mgmt.LoginSearchModel;
import com.ralnoro.workspace.mgmt.MetadataSearchEvent;
import com.ralnoro.workspace.mgmt.MetadataSearchListener;
import com.ralnoro.workspace.mgmt.MetadataSearchOperator;
import com.ralnoro.workspace.mgmt.MnemonicModel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The LoginSearch class is the UI component used to search for logins defined
 * in the metadata using the specified criteria.
 */
public class LoginSearchPanel extends WAPanel implements
        MetadataSearchListener {

	private static final long serialVersionUID = 1L;
	/**
	 * Holds the search criteria and receives the chosen result; the panel reads it while building
	 * widgets and writes criteria into it before each search.
	 */
	LoginSearchModel m_model = null;
    private JLabel             m_lblCurrentLogin      = null;
    private WATextField        m_txtCurrentLogin      = null;
    private JPanel             m_pnlMode              = null;
    protected JRadioButton     m_rdoSearch            = null;
    protected JRadioButton     m_rdoViewAll           = null;
    private JLabel             m_lblAuthDomain        = null;
    private WATextField        m_txtAuthDomain        = null;
    private JComboBox          m_cbxAuthDomain        = null;
    private JLabel             m_lblUserID            = null;
    private JComboBox          m_cbxUserIDOperator    = null;
    private WATextField        m_txtUserID            = null;
    protected JButton          m_btnSearchNow         = null;
    private JLabel             m_lblLoginResults      = null;
    protected WATextArea       m_txtLoginResults      = null;
    /**
     * Backing data for the results list; ResultsUpdater refills it with each non-empty result set.
     */
    protected Vector           m_loginDataList        = null;
    protected JList            m_lstLoginResults      = null;
    /**
     * Shows either the message text area or the results list, and ResultsUpdater swaps between the
     * two as results arrive.
     */
    protected JScrollPane      m_sclLoginResults      = null;
    private JLabel             m_lblSelectedLogin     = null;
    private WATextField        m_txtSelectedLogin     = null;
    /**
     * Runs each search Runnable and shows its progress; ExecutionUpdater pushes progress messages
     * into it.
     */
    protected OpRequestUI      m_request              = null;
    /**
     * Static, so every instance shares one resource bundle for its labels and messages.
     */
    protected static WAdminResource m_bundle = WAdminResource.getBundle(LoginSearchPanel.class);
    
	/**
	 * Creates a new LoginSearch Panel bound to the specified data store 
	 * 
	 * @param model - The LoginSearchModel associated with this UI component
	 */
    public LoginSearchPanel(LoginSearchModel model) {
    	m_model = model;
    	m_model.addMetadataSearchListener(this);
    	// initialize must come before layoutWidgets, because the layout adds the components that
    	// initialize creates.
    	initialize();
    	layoutWidgets();
    }
    
    /**
     * Moves data to view from data store
     */
    public void moveDataToView() {
        try {
            // This default stays when the model has no user ID or the query finds no matching
            // login.
            m_txtCurrentLogin.setText(m_bundle.getString("Common.None.txt"));
            if ( m_model.getUserID() != null ) {
                // The template names Domain under Login, and the XMLSELECT filters on UserID; the
                // two are concatenated into one options string for the query.
                String strTemplate = "<TEMPLATES>" +
                                       "<Login>" +
                                         "<Domain/>" +
                                       "</Login>" +
                                     "</TEMPLATES>";
                // The model's user ID goes through cleanStringForXML before it is placed inside
                // the single-quoted attribute; a user ID of user1 gives
                // search="Login[@UserID='user1']".
                String strXMLSelect = "<XMLSELECT search=\"Login[@UserID='" + 
                                      Workspace.getMdFactory().getOMIUtil().cleanStringForXML(m_model.getUserID()) + "']\" />";
                String strOptions   = strTemplate + strXMLSelect;
                int    flags        = 8604;
                try {
                    List loginList   = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(
                                                                               m_model.getObjectStore(),
                                                                               m_model.getRepositoryID(),
                                                                               "Login", 
                                                                               flags,
                                                                               strOptions,
                                                                               false);
                    
                    // Only the first match is shown; an empty list leaves the default text in
                    // place.
                    if ( loginList.size() > 0 ) {
                          Login login = (Login)loginList.get(0);
                          String strUserID = login.getUserID();
                          // A login with no associated domain is shown with an empty domain name.
                          String strDomain = "";
                          if ( login.getDomain() != null ) {
                        	  strDomain = login.getDomain().getName();
                          }
                          // The pair is built as an inner instance of this model and formatted
                          // through getLoginDomainDisplayName, so a subclass override also changes
                          // this field.
                          LoginSearchModel.LoginDomainPair pair = m_model.new LoginDomainPair(strUserID, strDomain);
                          m_txtCurrentLogin.setText(getLoginDomainDisplayName(pair));
                    }
                } catch ( MdException exc ) {
                    // Metadata errors are shown to the user, while remote errors are only written
                    // to the default logger.
                    MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
                } catch ( RemoteException exc ) {
                    Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
                }
            }
                    
            // A domain that is fixed in the model appears read-only in the text field, and the
            // combo stays empty; layoutWidgets shows the text field in that case.
            if ( m_model.getAuthDomain() != null ) {
                m_txtAuthDomain.setText(m_model.getAuthDomain().getName());
            } else {
                // The two string entries come before the domain objects: " " means no domain
                // filter and "None" means logins with no domain. onSearchNow and
                // setSearchButtonState test for these exact strings, and " " is selected by
                // default as the first item added.
                m_cbxAuthDomain.addItem(" ");
                m_cbxAuthDomain.addItem("None");
                try {
                    int  flags        = 8472;
                    // The empty options string puts no filter on the query, so every
                    // AuthenticationDomain returned is added as an object and drawn by
                    // MetadataObjectCellRenderer.
                    List domainList   = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(
                                                                                m_model.getObjectStore(),
                                                                                m_model.getRepositoryID(),
                                                                                "AuthenticationDomain", 
                                                                                flags,
                                                                                "",
                                                                                false);
                    // When the list is null, the combo holds only the two string entries.
                    if ( domainList != null ) {
                        for( int domainIndex = 0; domainIndex < domainList.size(); domainIndex++ ) 
                            m_cbxAuthDomain.addItem(domainList.get(domainIndex));
                    }
                } catch ( MdException exc ) {
                    MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
                } catch ( RemoteException exc ) {
                    Workspace.getDefaultLogger().error(exc.getLocalizedMessage()); 
                }
            }
            // The operator items are uppercased copies of the bundle text. onSearchNow compares
            // them case-insensitively, so the uppercasing does not break the match. Contains is
            // added first and so starts out selected.
            m_cbxUserIDOperator.addItem(m_bundle.getString("LoginSearchPanel.ConditionalOperator.Contains.txt").toUpperCase());
            m_cbxUserIDOperator.addItem(m_bundle.getString("LoginSearchPanel.ConditionalOperator.Equals.txt").toUpperCase());
        } catch ( RemoteException exc ) {
            // A RemoteException from any call outside the inner tries lands here and skips the
            // remaining steps, including filling the operator combo.
            Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
        }
    }

    /**
     * Called when the search mode is selected
     */
    protected void onSearchMode() {
        // The domain combo is only re-enabled when no domain was fixed in the model; otherwise it
        // is not part of the layout.
        if ( m_model.getAuthDomain() == null ) {
            m_cbxAuthDomain.setEnabled(true);
        }
        m_cbxUserIDOperator.setEnabled(true);
        m_txtUserID.setEnabled(true);
        setSearchButtonState();
    }
    
    /**
     * Called when the view all mode is selected
     */
    protected void onViewAllMode() {
        // A non-empty combo means the domain was not fixed at load time, so only then is the combo
        // disabled.
        if ( m_cbxAuthDomain.getItemCount() > 0 ) {
            m_cbxAuthDomain.setEnabled(false);
        }
        m_cbxUserIDOperator.setEnabled(false);
        m_txtUserID.setEnabled(false);
        // In view-all mode the search criteria are locked, so the search button is turned off even
        // if the fields hold values.
        m_btnSearchNow.setEnabled(false);
        // The domain filter is cleared only in combo mode, so a domain that was fixed in the model
        // before loading stays in place. The user ID is always cleared, and then a search starts
        // at once.
        if ( m_cbxAuthDomain.getItemCount() > 0 ) {
            m_model.setAuthDomain(null);
            m_model.setNoAssociatedAuthDomain(false);
        }
        m_model.setUserID(null);
        cSearch r = createSearchRunnable(); 
		// The request runs the search, and the results come back later through processResults.
		m_request.execute(r);
    }
    
    /**
     * Called when the selected authentication domain changes
     */
    protected void onAuthDomainChanged() {
        setSearchButtonState();
    }
    
    /**
     * Called when the userid value changes
     */
    protected void onUserIDTextChanged() {
        setSearchButtonState();
    }
    
    /**
     * Sets the state of the search button based upon the authentication
     * domain and userid.  If either of these fields contain a value,
     * the search button is enabled, otherwise it is disabled.
     */
    private void setSearchButtonState() {
        boolean bEnabled = m_btnSearchNow.isEnabled();
        // Enabled when the combo has items and its selection is anything other than the blank " "
        // string, or when the trimmed user ID is non-empty. For example, with " " selected and a
        // user ID of "  ", the trimmed length is 0 and the button is disabled; selecting "None" or
        // a domain object enables it. With a fixed domain the combo is empty, so only the user ID
        // text counts.
        if ( (m_cbxAuthDomain.getItemCount() > 0 
             && !(m_cbxAuthDomain.getSelectedItem() instanceof String
             && ((String)m_cbxAuthDomain.getSelectedItem()).equalsIgnoreCase(" ")))
             || m_txtUserID.getText().trim().length() > 0 ) {
            bEnabled = true;
        } else {
            bEnabled = false;
        }
        m_btnSearchNow.setEnabled(bEnabled);
    }
    
    /**
     * Called to search the defined login metadata for the specified authentication
     * domain and userid.
     */
    protected void onSearchNow() {
        // The domain criteria come from the combo only in combo mode; a fixed domain in the model
        // is left as it is.
        if ( m_cbxAuthDomain.getItemCount() > 0 ) {
            // Resetting the flag first keeps an earlier "None" choice from carrying over into this
            // search.
            m_model.setNoAssociatedAuthDomain(false);
            if ( m_cbxAuthDomain.getSelectedItem() instanceof AuthenticationDomain) {
                m_model.setAuthDomain((AuthenticationDomain)m_cbxAuthDomain.getSelectedItem());
            } else if ( m_cbxAuthDomain.getSelectedItem() instanceof String ) {
                if ( ((String)m_cbxAuthDomain.getSelectedItem()).equalsIgnoreCase("None") ) {
                    m_model.setNoAssociatedAuthDomain(true);
                    m_model.setAuthDomain(null);
                } else if ( ((String)m_cbxAuthDomain.getSelectedItem()).equalsIgnoreCase(" ") ) {
                    m_model.setAuthDomain(null);
                }
            }
        }
        
        // Each test compares the uppercased combo text with the bundle text, ignoring case. If
        // neither matches, the model keeps its previous operator.
        if ( ((String)m_cbxUserIDOperator.getSelectedItem()).equalsIgnoreCase(m_bundle.getString("LoginSearchPanel.ConditionalOperator.Contains.txt")) ) {
            m_model.setUserIDOperator(MetadataSearchOperator.COND_CONTAINS);
        } 
        if ( ((String)m_cbxUserIDOperator.getSelectedItem()).equalsIgnoreCase(m_bundle.getString("LoginSearchPanel.ConditionalOperator.Equals.txt")) ) {
            m_model.setUserIDOperator(MetadataSearchOperator.COND_EQUALS);
        }
        
        // The text is copied as typed, without trimming, and may be empty when the search is by
        // domain only.
        m_model.setUserID(m_txtUserID.getText());
        
        // Each search gets a fresh Runnable from the overridable factory method.
        cSearch r = createSearchRunnable(); 
		m_request.execute(r);
    }
    
    /**
     * Receives the metadata search results
     */
    public void processResults(MetadataSearchEvent evt) {
		// Every widget update is queued with invokeLater, so it runs on the Swing event thread
		// whichever thread delivered the event. Unknown event types are ignored.
		switch(evt.getType()) {
		  // Type 0 carries the result list, type 1 a progress message for the request UI, and type
		  // 2 an error message shown in a dialog.
		  case 0: SwingUtilities.invokeLater(new ResultsUpdater(evt.getResults()));
		          break;
		  case 1: SwingUtilities.invokeLater(new ExecutionUpdater(evt.getMessage()));
		          break;
		  case 2: SwingUtilities.invokeLater(new ErrorUpdater(evt.getMessage()));
		          break;
		  default:
			  break;
		}
	}
    
    /**
     * Called when a login is selected from the list of returned logins
     */
    protected void onLoginSelect() {
        m_lstLoginResults.ensureIndexIsVisible(m_lstLoginResults.getSelectedIndex());
        // The field is blanked first, so a cleared selection, for example after Ctrl+Space, leaves
        // it empty.
        m_txtSelectedLogin.setText("");
        LoginSearchModel.LoginDomainPair pair = (LoginSearchModel.LoginDomainPair)m_lstLoginResults.getSelectedValue();
        if ( pair != null ) {
            m_txtSelectedLogin.setText(getLoginDomainDisplayName(pair));
        }
    }

    /**
     * Validate data on the view before moving it to the data store
     * @return true is data is valid
     */
    public boolean validateData() {
        boolean bValid = true;
        // Without a selection, an error dialog opens over the top-level window and false is
        // returned.
        LoginSearchModel.LoginDomainPair selectedPair = (LoginSearchModel.LoginDomainPair)m_lstLoginResults.getSelectedValue();
        if ( selectedPair == null ) {
            Component parent = this.getTopLevelAncestor();
            JOptionPane.showMessageDialog(parent,
                                          m_bundle.getString("LoginSearchPanel.SelectLogin.txt"),
                                          m_bundle.getString("Common.Error.txt"),
                                          JOptionPane.ERROR_MESSAGE);
            bValid = false;
        }
        return bValid;
    }
    
    /**
     * Moves the data on the view to the data store
     */
    public void moveDataToStore() {
        // The selection is wrapped in a one-element list for the model; with no selection, the
        // model's results are left unchanged.
        LoginSearchModel.LoginDomainPair selectedPair = (LoginSearchModel.LoginDomainPair)m_lstLoginResults.getSelectedValue();
        java.util.List resultsList = new Vector();
        if ( selectedPair != null ) {
            resultsList.add(selectedPair);
            m_model.setResults(resultsList);
        }
    }
    
    /**
     * Performs clean up on the panel
     */
    public void saveSettingsAndCleanUp() {
        // Remove yourself as a listener from the model to prevent spurious events.
        m_model.removeMetadataSearchListener(this);
    }
    
    /**
     * Used to format the string that represents each login on display
     * @param pair contains the information for a single login/domain pair
     * @return - A formatted String for display purposes
     */
    protected String getLoginDomainDisplayName(LoginSearchModel.LoginDomainPair pair) {
        // This single formatting hook serves the current-login field, the selected-login field and
        // the list renderer, so overriding it changes all three together.
        return pair.toString();
    }
    
    /**
     * Initialize UI components
     */
    protected void initialize() {
    	setHelpProduct("templatedata");
    	setHelpTopic("login_search");
    	// The request belongs to this panel and shows progress under its own title instead of on
    	// the status bar.
    	m_request = new OpRequestUI(this);
        m_request.setProgressShownOnStatusBar(false);
        m_request.setTitle(m_bundle.getString("LoginSearchPanel.ProgressIndicator.Title.txt"));
    
        m_lblCurrentLogin = new JLabel(m_bundle.getString("LoginSearchPanel.Label.CurrentLogin.txt"));
        m_txtCurrentLogin = new WATextField(20);
        m_txtCurrentLogin.setBehavior(1);
        m_txtCurrentLogin.setBorder(BorderFactory.createEmptyBorder());
        
        m_pnlMode = new JPanel();
        m_pnlMode.setBorder(BorderFactory.createEtchedBorder());
        String strSearch = m_bundle.getString("LoginSearchPanel.Radio.Search.txt");
        // The button is created with the text from getLabelWithoutMnemonic, and then
        // setButtonTextAndMnemonic applies the raw bundle string to it.
        m_rdoSearch = new JRadioButton(MnemonicModel.getLabelWithoutMnemonic(strSearch));
        MnemonicModel.setButtonTextAndMnemonic(m_rdoSearch, strSearch);
        m_rdoSearch.setSelected(true);
        // Search mode starts selected. Each listener acts only when its own button ends up
        // selected.
        m_rdoSearch.addActionListener(new ActionListener() {
                                               public void actionPerformed(ActionEvent evt) {
                                                   if ( m_rdoSearch.isSelected() )
                                                       onSearchMode();
                                               }
                                           });
        
        String strViewAll = m_bundle.getString("LoginSearchPanel.Radio.ViewAll.txt");
        m_rdoViewAll = new JRadioButton(MnemonicModel.getLabelWithoutMnemonic(strViewAll));
        MnemonicModel.setButtonTextAndMnemonic(m_rdoViewAll,strViewAll);
        m_rdoViewAll.setSelected(false);
        m_rdoViewAll.addActionListener(new ActionListener() {
                                               public void actionPerformed(ActionEvent evt) {
                                                   if ( m_rdoViewAll.isSelected() )
                                                       onViewAllMode();
                                               }
                                           });
        
        // The group makes the two modes mutually exclusive.
        ButtonGroup group = new ButtonGroup();
        group.add(m_rdoSearch);
        group.add(m_rdoViewAll);
        
        String strAuthDomain = m_bundle.getString("LoginSearchPanel.Label.AuthDomain.txt");
        String strAuthDomainNoMnem = m_bundle.getString("LoginSearchPanel.Label.AuthDomainNoMnem.txt");
        // With a fixed domain the label uses the NoMnem text, and the mnemonic is set only when
        // the combo is the shown component.
        if ( m_model.getAuthDomain() == null ) {
            m_lblAuthDomain = new JLabel(MnemonicModel.getLabelWithoutMnemonic(strAuthDomain));
        } else {
            m_lblAuthDomain = new JLabel(MnemonicModel.getLabelWithoutMnemonic(strAuthDomainNoMnem));
        }
        m_txtAuthDomain = new WATextField(20);
        m_txtAuthDomain.setBehavior(1);
        m_txtAuthDomain.setBorder(BorderFactory.createEmptyBorder());
        m_cbxAuthDomain = new JComboBox();
        // The combo holds both plain strings and AuthenticationDomain objects, so it needs a
        // renderer that can draw metadata objects.
        m_cbxAuthDomain.setRenderer(new MetadataObjectCellRenderer());
        // Any item state change, deselection or selection, re-evaluates the search button.
        m_cbxAuthDomain.addItemListener(new ItemListener() {
                                                 public void itemStateChanged(ItemEvent evt) {
                                                     onAuthDomainChanged();
                                                 }
                                             });
        
        m_lblAuthDomain.setLabelFor(m_cbxAuthDomain);
        if ( m_model.getAuthDomain() == null )
            MnemonicModel.setLabelTextAndMnemonic(m_lblAuthDomain,strAuthDomain);
        
        String strUserID = m_bundle.getString("LoginSearchPanel.Label.UserID.txt");
        m_lblUserID = new JLabel(MnemonicModel.getLabelWithoutMnemonic(strUserID));
        m_cbxUserIDOperator = new JComboBox();
        m_txtUserID = new WATextField(25);
        // All three document events re-evaluate the search button, so typing, deleting and
        // attribute changes all count.
        m_txtUserID.getDocument().addDocumentListener(new DocumentListener() {
                                                       public void changedUpdate(DocumentEvent evt) {
                                                           onUserIDTextChanged();
                                                       }
                                                       public void insertUpdate(DocumentEvent evt) {
                                                           onUserIDTextChanged();
                                                       }
                                                       public void removeUpdate(DocumentEvent evt) {
                                                           onUserIDTextChanged();
                                                       }
                                                   });
    
        m_lblUserID.setLabelFor(m_txtUserID);
        MnemonicModel.setLabelTextAndMnemonic(m_lblUserID,strUserID);
        
        String strSearchNow = m_bundle.getString("LoginSearchPanel.Button.SearchNow.txt");
        m_btnSearchNow = new JButton(MnemonicModel.getLabelWithoutMnemonic(strSearchNow));
        // The button starts disabled and is only turned on by setSearchButtonState.
        m_btnSearchNow.setEnabled(false);
        MnemonicModel.setButtonTextAndMnemonic(m_btnSearchNow,strSearchNow);
        // With a fixed domain the button sits on the single user ID row, so it gets a narrower
        // margin.
        if ( m_model.getAuthDomain() != null ) {
            m_btnSearchNow.setMargin(new Insets(0,4,0,4));
        }
        m_btnSearchNow.addActionListener(new ActionListener() {
                                           public void actionPerformed(ActionEvent evt) {
                                                  onSearchNow();
                                             }
                                         });

        // Pressing Enter in the userid field or domain list runs the search
        m_txtUserID.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0),
                  "search");
       	// The key binding calls onSearchNow directly, so Enter runs a search even while the button
       	// is disabled.
       	m_txtUserID.getActionMap().put("search",
                new AbstractAction() {
			private static final long serialVersionUID = 1L;

			public void actionPerformed(ActionEvent e) {
				onSearchNow();            	
                }
        });
        
       	// The combo gets the same Enter binding, so a search can start from the domain list.
       	m_cbxAuthDomain.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0),
		"search");
	    m_cbxAuthDomain.getActionMap().put("search",
	    new AbstractAction() {
			private static final long serialVersionUID = 1L;

			public void actionPerformed(ActionEvent e) {
				onSearchNow();            	
			}
	    });
        
        // A different introduction text is used when the domain is fixed in the model.
        String strInitText = m_bundle.getString("LoginSearchPanel.LoginResults.InitText.fmt.txt");
        if ( m_model.getAuthDomain() != null ) {
            strInitText = m_bundle.getString("LoginSearchPanel.LoginResults.InitTextAuth.fmt.txt");
        }
        // The text area fills the scroll pane until the first non-empty result set replaces it
        // with the list.
        m_txtLoginResults = new WATextArea(strInitText);
        m_txtLoginResults.setBehavior(1);
        m_txtLoginResults.setLineWrap(true);  
        m_txtLoginResults.setWrapStyleWord(true);
        // The JList wraps this Vector, and changing the Vector alone does not notify the list,
        // which is why ResultsUpdater calls setListData after refilling it.
        m_loginDataList = new Vector();
        String strLoginResults = m_bundle.getString("LoginSearchPanel.Label.LoginResults.txt");
        m_lblLoginResults = new JLabel(MnemonicModel.getLabelWithoutMnemonic(strLoginResults));
        m_lstLoginResults = new JList(m_loginDataList);
        m_lstLoginResults.setCellRenderer(new LoginDomainCellRenderer());
        m_lblLoginResults.setLabelFor(m_lstLoginResults);
        MnemonicModel.setLabelTextAndMnemonic(m_lblLoginResults,strLoginResults);
        // Contiguous ranges can be selected, but getSelectedValue, which the other methods use,
        // returns only the first selected entry.
        m_lstLoginResults.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
        m_lstLoginResults.addListSelectionListener(new ListSelectionListener() {
                                                       public void valueChanged(ListSelectionEvent evt) {
                                                           onLoginSelect();
                                                       }
                                                   });
        // Ctrl+Space clears the selection, which empties the selected-login field and makes
        // validateData fail.
        m_lstLoginResults.addKeyListener(new KeyAdapter() {
                                              public void keyPressed(KeyEvent evt) {
                                                  switch ( evt.getKeyCode() ) {
                                                    case KeyEvent.VK_SPACE:
                                                              if ( evt.isControlDown() )
                                                                  m_lstLoginResults.clearSelection();
                                                              break;
                                                  }
                                              }
                                          });
        // When focus arrives with nothing selected, the first row is selected; on an empty list
        // the call does nothing.
        m_lstLoginResults.addFocusListener(new FocusAdapter() {
                                               public void focusGained(FocusEvent evt) {
                                                    if ( m_lstLoginResults.getSelectedIndex() < 0 )
                                                        m_lstLoginResults.setSelectedIndex(0);
                                               }
                                           });                                     
        // The scroll pane starts out on the text area, not the list, with a preferred size of 315
        // by 120.
        m_sclLoginResults = new JScrollPane(m_txtLoginResults, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                                                               JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        m_sclLoginResults.setBorder(BorderFactory.createLoweredBevelBorder());
        m_sclLoginResults.setPreferredSize(new Dimension(315,120));
        // The viewport takes the list's background, so the text area view and the list view look
        // alike.
        m_sclLoginResults.getViewport().setBackground(m_lstLoginResults.getBackground());
    
        m_lblSelectedLogin = new JLabel(m_bundle.getString("LoginSearchPanel.Label.SelectedLogin.txt"));
        m_txtSelectedLogin = new WATextField(20);
        m_txtSelectedLogin.setBehavior(1);
        // The selected-login field uses the list background to match the results area.
        m_txtSelectedLogin.setBackground(m_lstLoginResults.getBackground());
     }
    
    /**
     * Layout the UI components
     */
    protected void layoutWidgets() {
    	// Rows from top to bottom: current login, mode panel, domain, operator and user ID, a
    	// separator, the results label, the results scroll pane, a second separator, and the
    	// selected login.
    	GridBagLayout gridBagLayout = new GridBagLayout();
    	setLayout(gridBagLayout);
        int gridy = 0;
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = gridy;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(12,12,0,0);
        gridBagLayout.setConstraints(m_lblCurrentLogin, gbc);
        add(m_lblCurrentLogin);
        
        gbc  = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = gridy;
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(12,12,0,12);
        gridBagLayout.setConstraints(m_txtCurrentLogin, gbc);
        add(m_txtCurrentLogin);
        
        gridy++;
        GridBagLayout gbl = new GridBagLayout();
        m_pnlMode.setLayout(gbl);
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.anchor = GridBagConstraints.CENTER;
        c.weightx = 0.1;
        c.insets = new Insets(0,0,0,0);
        gbl.setConstraints(m_rdoSearch, c);
        m_pnlMode.add(m_rdoSearch);
        
        c = new GridBagConstraints();
        c.gridx = 1;
        c.anchor = GridBagConstraints.CENTER;
        c.weightx = 0.1;
        c.insets = new Insets(0,0,0,0);
        gbl.setConstraints(m_rdoViewAll, c);
        m_pnlMode.add(m_rdoViewAll);
        
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = gridy;
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(12,12,0,12);
        gridBagLayout.setConstraints(m_pnlMode, gbc);
        add(m_pnlMode);
        
        gridy++;
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = gridy;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(12,12,0,0);
        gridBagLayout.setConstraints(m_lblAuthDomain, gbc);
        add(m_lblAuthDomain);
        // The choice between combo and text field is made once, from the model's domain at layout
        // time; a later change to the model does not rearrange the panel.
        if ( m_model.getAuthDomain() == null ) {
            gbc  = new GridBagConstraints();
            gbc.gridx = 1;
            gbc.gridy = gridy;
            gbc.weightx = 1;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.gridwidth = GridBagConstraints.RELATIVE;
            gbc.insets = new Insets(12,12,0,0);
            gridBagLayout.setConstraints(m_cbxAuthDomain, gbc);
            add(m_cbxAuthDomain);
            // Focus moves from the domain combo to the operator combo.
            m_cbxAuthDomain.setNextFocusableComponent(m_cbxUserIDOperator);
        } else {
            gbc  = new GridBagConstraints();
            gbc.gridx = 1;
            gbc.gridy = gridy;
            gbc.weightx = 1;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.gridwidth = GridBagConstraints.RELATIVE;
            gbc.insets = new Insets(12,12,0,0);
            gridBagLayout.setConstraints(m_txtAuthDomain, gbc);
            add(m_txtAuthDomain);
        }
        
        gridy++;
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = gridy;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(12,12,0,0);
        gridBagLayout.setConstraints(m_lblUserID, gbc);
        add(m_lblUserID);
        
        gbc  = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = gridy;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.weightx = 0.2;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(12,12,0,0);
        gridBagLayout.setConstraints(m_cbxUserIDOperator, gbc);
        add(m_cbxUserIDOperator);

        gbc  = new GridBagConstraints();
        gbc.gridx = 2;
        gbc.gridy = gridy;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(12,12,0,0);
        gridBagLayout.setConstraints(m_txtUserID, gbc);
        add(m_txtUserID);
        // Focus moves from the user ID field to the search button.
        m_txtUserID.setNextFocusableComponent(m_btnSearchNow);
        
        // At this point gridy is 3, so in combo mode the button starts at row 2 and spans 2 rows,
        // centred beside both the domain and user ID rows. With a fixed domain it occupies only
        // row 3.
        gbc  = new GridBagConstraints();
        gbc.gridx = 3;
        gbc.gridy = gridy-1;
        gbc.gridheight = 2;
        gbc.anchor = GridBagConstraints.CENTER;
        if ( m_model.getAuthDomain() != null ) {
            gbc.gridy = gridy;
            gbc.gridheight = 1;
            gbc.anchor = GridBagConstraints.WEST;
        }
        gbc.insets = new Insets(12,12,0,12);
        gridBagLayout.setConstraints(m_btnSearchNow, gbc);
        add(m_btnSearchNow);
        // Focus leaves the button for the text area; ResultsUpdater redirects it to the list once
        // the list is shown.
        m_btnSearchNow.setNextFocusableComponent(m_txtLoginResults);

        gridy++;
        JSeparator separator1 = new JSeparator();
        separator1.setMinimumSize(new Dimension(315,2));
        gbc  = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = gridy;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.insets = new Insets(12,12,0,12);
        gridBagLayout.setConstraints(separator1, gbc);
        add(separator1);

        gridy++;
        gbc  = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = gridy;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(12,12,2,0);
        gridBagLayout.setConstraints(m_lblLoginResults, gbc);
        add(m_lblLoginResults);

        gridy++;
        gbc  = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = gridy;
        gbc.weightx = 1;
        // The scroll pane is the only component with vertical weight, so it takes all the extra
        // height when the panel grows.
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(0,12,0,12);
        gridBagLayout.setConstraints(m_sclLoginResults, gbc);
        add(m_sclLoginResults);
        
        gridy++;
        JSeparator separator2 = new JSeparator();
        separator2.setMinimumSize(new Dimension(315,2));
        gbc  = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = gridy;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.insets = new Insets(12,12,0,12);
        gridBagLayout.setConstraints(separator2, gbc);
        add(separator2);

        gridy++;
        gbc  = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = gridy;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(12,12,12,0);
        gridBagLayout.setConstraints(m_lblSelectedLogin, gbc);
        add(m_lblSelectedLogin);
        gbc  = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = gridy;
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(12,12,12,12);
        gridBagLayout.setConstraints(m_txtSelectedLogin, gbc);
        add(m_txtSelectedLogin);
    }
       
    /**
     * Class used to display the login and domain information in the selection list
     */
    class LoginDomainCellRenderer extends DefaultListCellRenderer {
        
		private static final long serialVersionUID = 1L;

		public LoginDomainCellRenderer() {
            super();
        }
        
        public Component getListCellRendererComponent(JList list,
                                                      Object value,
                                                      int index,
                                                      boolean isSelected,
                                                      boolean cellHasFocus)
        {
            // The superclass sets colours and borders for selection and focus; only
            // LoginDomainPair values get their text replaced.
            Component comp = super.getListCellRendererComponent(list,value,index,isSelected,cellHasFocus);
            if ( value instanceof LoginSearchModel.LoginDomainPair) {
                LoginSearchModel.LoginDomainPair pair = (LoginSearchModel.LoginDomainPair)value;
                setText(getLoginDomainDisplayName(pair));
            }
            return comp;
        }
    }
    
    /**
     * Applies a result list on the event thread; a non-empty list replaces the list data, and an
     * empty one shows the no-results message instead.
     */
    private class ResultsUpdater implements Runnable {
    	private List m_resultsList;
    	
    	public ResultsUpdater(List results) {
    		m_resultsList = results;
    	}
    	
    	public void run() {
            // On an empty result the old Vector contents are kept but hidden, because the text
            // area is swapped back into view.
            if ( m_resultsList.size() > 0 ) {
                java.util.List sortedResultsList = m_resultsList;
                m_loginDataList.clear();
                m_loginDataList.addAll(sortedResultsList);
                m_lstLoginResults.setListData(m_loginDataList);
                
                // The view is swapped only when a different component is showing, and the button's
                // next-focus target follows whichever component is visible.
                if ( m_sclLoginResults.getViewport().getView() != m_lstLoginResults ) {
                    m_sclLoginResults.setViewportView(m_lstLoginResults);
                    m_btnSearchNow.setNextFocusableComponent(m_lstLoginResults);
                }
            } else {
                m_txtLoginResults.setText(m_bundle.getString("LoginSearchPanel.LoginResults.NoResults.txt"));
                if ( m_sclLoginResults.getViewport().getView() != m_txtLoginResults ) {
                    m_sclLoginResults.setViewportView(m_txtLoginResults);
                    m_btnSearchNow.setNextFocusableComponent(m_txtLoginResults);
                }
            }
    	}
    }

    /**
     * Passes a progress message from the search to the request UI on the event thread.
     */
    private class ExecutionUpdater implements Runnable {
    	private String m_strMessage;
    	
    	public ExecutionUpdater(String message) {
    		m_strMessage = message;
    	}
    				  							
    	public void run() {
    		m_request.setMessage(m_strMessage);
    	}
    }
    
    /**
     * Shows a search error message as an error on the event thread.
     */
    private class ErrorUpdater implements Runnable {
        private String m_strMessage;
        
        public ErrorUpdater(String message) {
            m_strMessage = message;
        }
        
        public void run() {
            MessageUtil.displayMessage(m_strMessage,
                                       JOptionPane.ERROR_MESSAGE);
        }
    }
   
	/**
	 * Capsulation of a search operation to execute on a separate thread
	 */
	protected class cSearch implements Runnable {
		public cSearch() {
		}
		
		/**
		 * The search results do not come from this method; the model reports them through the
		 * listener to processResults.
		 */
		public synchronized void run() {
			LoginSearchPanel.this.m_model.search();
		}
	}

	/**
	 * Used to create an instance of a search operation to run on a separate thread
	 * 
	 * @return A search runnable to be utilized
	 */
	protected cSearch createSearchRunnable() {
		// onSearchNow and onViewAllMode both obtain their Runnable here, so a subclass can
		// override this to supply a different search operation.
		return new cSearch();
	}
}
