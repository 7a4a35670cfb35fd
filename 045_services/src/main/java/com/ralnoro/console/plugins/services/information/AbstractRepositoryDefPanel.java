/*
 * Abstract panel for editing the host, port, authentication domain and base of a RepositoryDef.
 * The view type (0, 1 or 2) controls editing: 0 and 1 allow it, and 2 stays read-only. It also
 * controls change tracking: type 1 compares against a snapshot, and type 0 marks every edit as a
 * change. moveDataToView fills the fields from the definition and then attaches one shared
 * document listener. moveDataToStore writes the trimmed field text back. validateData requires
 * host, port and domain in that order, reports only the first one that is empty, and focuses that
 * field.
 */
package com.ralnoro.console.plugins.services.information;

import com.ralnoro.services.information.RepositoryDef;
import com.ralnoro.services.smc.util.ComponentFocusRequester;
import com.ralnoro.services.smc.util.DigitPlainDocument;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAIntTextField;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WATextField;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;

abstract class AbstractRepositoryDefPanel extends WAPanel {

    private static final long serialVersionUID = 1L;
    
    /**
     * Upper bound for the port field; its six digits also set the field width.
     */
    private static final int MAX_PORT_NUMBER = 999999;
    
    private RepositoryDef _repositoryDef;
    /**
     * Starts at 2, then the constructor replaces it with a checked value.
     */
    protected int _viewType = 2;
    protected final WATextField _hostTextField = new WATextField();
    protected final WAIntTextField _portTextField = new WAIntTextField();
    protected final WATextField _domainTextField = new WATextField();
    protected final WATextField _baseTextField = new WATextField();
    /**
     * Created lazily on the first moveDataToView and reused afterwards; transient, so it is not
     * serialized with the panel.
     */
    private transient DataChangeListener _dataChangeListener;
    
    public AbstractRepositoryDefPanel(int viewType, RepositoryDef repositoryDef) {
        super();
        setViewType(viewType);
        setRepositoryDef(repositoryDef);
    }
    
    protected void initialize() {
        // tool tip
        _baseTextField.setToolTipText(RB.getStringResource("RepositoryPanel.baseTooltip.txt")); //$NON-NLS-1$
        _domainTextField.setToolTipText(RB.getStringResource("RepositoryPanel.authenticationDomainTooltip.txt")); //$NON-NLS-1$
        _hostTextField.setToolTipText(RB.getStringResource("RepositoryPanel.hostTooltip.txt")); //$NON-NLS-1$
        _portTextField.setToolTipText(RB.getStringResource("RepositoryPanel.portTooltip.txt")); //$NON-NLS-1$

        // port number, range 1-MAX_PORT_NUMBER
        int minPort = 1;
        int maxPort = MAX_PORT_NUMBER;
        // The port field's document is built with the bounds 1 and 999999.
        _portTextField.setDocument(new DigitPlainDocument(minPort, maxPort));
        // Width is the digit count of the maximum: "999999" has length 6, so six columns.
        _portTextField.setColumns(Integer.toString(MAX_PORT_NUMBER).length());
        // Pins the minimum size to the preferred six-column size, so a tight layout cannot shrink
        // the port field.
        _portTextField.setMinimumSize(_portTextField.getPreferredSize());
    }
    
    protected RepositoryDef getRepositoryDef() {
        return _repositoryDef;
    }
    
    public void setRepositoryDef(RepositoryDef repositoryDef) {
        // A null definition is rejected. Each load, save and snapshot reads this field directly.
        if (repositoryDef == null) throw new IllegalArgumentException();
        _repositoryDef = repositoryDef;
    }
    
    public void setEditable(boolean editable) {
        super.setEditable(editable);
        // view types 1 and 0 allow editing
        boolean editableLocal = editable && (_viewType == 1  || _viewType == 0);
        // Behavior 0 is applied to editable fields and 1 to all others, the same value for all
        // four fields.
        int textFieldBehavior = (editable && editableLocal ? 0 : 1);
        _baseTextField.setBehavior(textFieldBehavior);
        _domainTextField.setBehavior(textFieldBehavior);
        _hostTextField.setBehavior(textFieldBehavior);
        _portTextField.setBehavior(textFieldBehavior);
    }

    public void populateStore() {
        // Only flips the populated flag once; later calls do nothing.
        if (!isStorePopulated()) {
            setStorePopulated(true);
        }
    }

    /**
     * Always returns true; the direction flag picks saving (true) or loading (false).
     */
    public boolean doDataExchange(boolean bExchangeFromViewToModel) {
        if (bExchangeFromViewToModel) {
            moveDataToStore();
        } else {
            moveDataToView();
        }
        return true;
    }

    /**
     * The getters trim, so a field holding only spaces counts as empty. Base is never checked.
     * Once one check sets msg, the later checks are skipped. For example, an empty host and an
     * empty port report only the host message.
     */
    public boolean validateData() {
        String msg = null;
        Component component = null;
        boolean bIsOK = true;

        String host = getHost();
        String port = getPort();
        String domain = getDomain();
        
        if ((host == null) || (host.trim().length() == 0)) {
            msg = RB.getStringResource("RepositoryPanel.mustSpecifyRepositoryDefHost.ex.txt");
            component = _hostTextField;
        } 
        if (msg == null) {
            if ((port == null) || (port.trim().length() == 0)) {
                msg = RB.getStringResource("RepositoryPanel.mustSpecifyRepositoryDefPort.ex.txt");
                component = _portTextField;
            } 
        }
        if (msg == null) {
            if ((domain == null) || (domain.trim().length() == 0)) {
                msg = RB.getStringResource("RepositoryPanel.mustSpecifyRepositoryDefDomain.ex.txt");
                component = _domainTextField;
            } 
        }
        
        if (msg != null) {
            bIsOK = false;
            MessageUtil.displayMessage(msg, 0);
            if (component != null) {
                // The first empty field is handed to ComponentFocusRequester so the user is taken
                // to it.
                new ComponentFocusRequester(component);
            }
        }
        return bIsOK;
    }

    /**
     * Only 0, 1 and 2 are kept; any other value throws IllegalArgumentException with a formatted
     * message. The constructor calls this before setRepositoryDef, so a bad view type fails before
     * the definition is checked.
     */
    private void setViewType(int viewType) {
        boolean bIsValid = false;
        switch (viewType) {
            case 0:
            case 1:
            case 2:
                _viewType = viewType;
                bIsValid = true;
                break;
            default:
                break;
        }
        if (bIsValid) return;
        
        // invalid view type specified
        throw new IllegalArgumentException(Message.format(RB.getResources(), 
                                                     "RepositoryPanel.invalidViewType.ex.fmt.txt", 
                                                     new Integer(viewType)));
    }
    
    protected String getBase() {
        return _baseTextField.getText().trim();
    }
    
    protected void setBase(String base) {
        _baseTextField.setText(base == null ? "" : base);
    }
    
    protected String getDomain() {
        return _domainTextField.getText().trim();
    }

    protected void setDomain(String domain) {
        _domainTextField.setText(domain == null ? "" : domain);
    }
    
    protected String getHost() {
        return _hostTextField.getText().trim();
    }
    
    protected void setHost(String host) {
        _hostTextField.setText(host == null ? "" : host);
    }
    
    protected String getPort() {
        return _portTextField.getText().trim();
    }
    
    /**
     * Null becomes an empty string, and text that Integer.valueOf cannot parse is also cleared.
     * For example, "8080" is kept, while "80a" or "99999999999" (beyond int range) both become "".
     */
    protected void setPort(String port) {
        String s = port == null ? "" : port;
        if (s != null) {
            try {
                Integer.valueOf(s);
            } catch (NumberFormatException e) {
                s = "";
            }
        }
        _portTextField.setText(s);
    }
    
    /**
     * The fields are filled before the listener is added, so the first load raises no change
     * events. On later calls the listener is already attached, so the setText calls run
     * checkForChanges.
     */
    public void moveDataToView() {
        setBase(_repositoryDef.getBase());
        setDomain(_repositoryDef.getDomain());
        setHost(_repositoryDef.getHost());
        setPort(_repositoryDef.getPort());
        addChangeListener();
    }
        
    private void addChangeListener() {
        // Only one listener is created. Its snapshot comes from the definition held at that
        // moment, so a definition set later does not move the baseline.
        if (_dataChangeListener == null) {
            _dataChangeListener = new DataChangeListener(this._repositoryDef);
            _hostTextField.getDocument().addDocumentListener(_dataChangeListener);
            _portTextField.getDocument().addDocumentListener(_dataChangeListener);
            _domainTextField.getDocument().addDocumentListener(_dataChangeListener);
            _baseTextField.getDocument().addDocumentListener(_dataChangeListener);
        }
    }

    /**
     * Writes trimmed text without validating it; validateData is a separate step.
     */
    public void moveDataToStore() {
        _repositoryDef.setBase(getBase());
        _repositoryDef.setDomain(getDomain());
        _repositoryDef.setHost(getHost());
        _repositoryDef.setPort(getPort());
    }
    
    /**
     * Each callback, for document, list or item events, runs the same checkForChanges. Only the
     * document events are registered in the code shown.
     */
    private class DataChangeListener implements DocumentListener, ItemListener {
        
        private RepositoryDef _origRepositoryDef;
        
        /**
         * The no-argument constructor always throws, so every listener must be built from a
         * definition.
         */
        private DataChangeListener() {
            throw new IllegalArgumentException();
        }
        
        private DataChangeListener(RepositoryDef repositoryDef) {
            if (repositoryDef != null) {
                // Copies ten properties into a new RepositoryDef, so saving into the live
                // definition later does not alter the baseline. With a null argument, no snapshot
                // is taken.
                _origRepositoryDef = new RepositoryDef(repositoryDef.getHost(), 
                                                       repositoryDef.getPort(), 
                                                       repositoryDef.getDomain(), 
                                                       repositoryDef.getBase(), 
                                                       repositoryDef.getProtocol(), 
                                                       repositoryDef.getName());
                _origRepositoryDef.setProxy(repositoryDef.getProxy());
                _origRepositoryDef.setDescription(repositoryDef.getDescription());
                _origRepositoryDef.setAuto(repositoryDef.getAuto());
                _origRepositoryDef.setIsSecure(repositoryDef.getIsSecure());
            }
        }

        public final void changedUpdate(DocumentEvent e) {
            checkForChanges();
        }
        
        public final void removeUpdate(DocumentEvent e) {
            checkForChanges();
        }

        public final void insertUpdate(DocumentEvent e) {
            checkForChanges();
        }
        
        public final void contentsChanged(ListDataEvent e) {
            checkForChanges();
        }

        public final void intervalAdded(ListDataEvent e) {
            checkForChanges();
        }

        public final void intervalRemoved(ListDataEvent e) {
            checkForChanges();
        }

        public final void itemStateChanged(ItemEvent e) {
            checkForChanges();
        }

        /**
         * View type 1 sets the flag from a comparison of the four fields with the snapshot. If the
         * host was "a", typing "ab" sets changed, and deleting the "b" clears it again. View type
         * 0 marks every edit as a change, and view type 2 leaves the flag alone.
         */
        private final void checkForChanges() {
            if (_viewType == 1) {
                boolean bDataChanged = 
                    (!Strings.equal(_origRepositoryDef.getHost(),   getHost(),   false, false) ||
                     !Strings.equal(_origRepositoryDef.getPort(),   getPort(),   false, false) ||
                     !Strings.equal(_origRepositoryDef.getDomain(), getDomain(), false, false) ||
                     !Strings.equal(_origRepositoryDef.getBase(),   getBase(),   false, false));
                setDataChanged(bDataChanged);
            } else if (_viewType == 0) {
                setDataChanged(true);
            }
        }
    }
}
