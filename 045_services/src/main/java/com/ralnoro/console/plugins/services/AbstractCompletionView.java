/*
 * Final wizard tab that shows an HTML summary of a metadata Root and, on completion, saves it.
 * Going from model to view, doDataExchange marks the store populated and then rebuilds the summary
 * from the root's name, description, keywords and subclass details. Going the other way, it writes
 * the root's metadata and that of its outer store, then lets the subclass resolve the object into
 * its owning store. Subclasses supply the extra summary text and the resolving step.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;

import javax.swing.BorderFactory;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.Border;

abstract class AbstractCompletionView extends WsDescriptionWizardTab {
    private static final long serialVersionUID = 3258411729305483314L;

    /** HTML - Content type. */
    private static final String CONTENTTYPE_HTML = "text/html";    //$NON-NLS-1$

    /** StringBuffer - appx HTML size. */
	private static final int STRINGBUFFER_SIZE = 500;

    private final Root _root;
	private final JEditorPane _summaryEditorPane = new JEditorPane();

    AbstractCompletionView(Root root, String prompt) throws IllegalArgumentException {

        super(prompt);

        // The check follows super(prompt) because the superclass call must come first; a null root
        // gives IllegalArgumentException before any widget is set up.
        if (root == null) {
            throw new IllegalArgumentException(RB.getStringResource("AbstractPrototypeView.nonNullMetadataObjectRequired.ex.txt"));
        }
        _root = root;
        // Both helpers are final, so subclasses can't replace them; initialize configures the
        // editor pane before layoutWidgets places it in a scroll pane.
        initialize();
        layoutWidgets();
    }

    /**
     * Allows derived class to add additional details. The buffer passed in already
     * contains the html open tag and the summary so far; the html close tag is
     * appended after this.
     * @param buf Where to add the additional description items
     */
    protected abstract void appendSummaryDetails(StringBuffer buf) throws MdException, RemoteException;

    protected abstract void resolveObjectToOwningStore(Root root) throws MdException, RemoteException;


    public final boolean doDataExchange(boolean exchangeDataFromViewToModel)
            throws MdException, RemoteException {

    	// Model-to-view marks the store populated before building the summary; view-to-model only
    	// saves.
    	if (exchangeDataFromViewToModel) {
            moveDataToStore();
        }
        else {
            populateStore();
           	moveDataToView();
        }

        return true;
    }

    public final void moveDataToView() throws MdException, RemoteException {

        final StringBuffer htmlSB = new StringBuffer(STRINGBUFFER_SIZE);
        htmlSB.append(RB.getStringResource("AbstractCompletionView.HTMLopen.txt"));
        if (_root != null) {
            String entityValue = _root.getName();
            // A null name or description is replaced by an empty string before formatting.
            entityValue = (entityValue != null) ? entityValue : "";
            String html = Message.format(RB.getResources(),
                                         "ServiceCompletionView.html.name.fmt.txt",
                                         RB.getStringResource("ServiceCompletionView.name.txt"),
                                         entityValue );
            htmlSB.append(html);
            entityValue = _root.getDesc();
            entityValue = (entityValue != null) ? entityValue : "";
            html = Message.format(RB.getResources(),
                                  "ServiceCompletionView.html.description.fmt.txt",
                                  RB.getStringResource("ServiceCompletionView.description.txt"),
                                  entityValue );
            htmlSB.append(html);
            // Keywords go in before the subclass details, so appendSummaryDetails sees a buffer
            // holding the open tag, name, description and keywords, and the close tag follows it.
            SummarizerServiceAttributes.summarizeKeywords(htmlSB, _root);
            appendSummaryDetails(htmlSB);
        }
    	htmlSB.append(RB.getStringResource("AbstractCompletionView.HTMLclose.txt"));
    	_summaryEditorPane.setText(htmlSB.toString());
    	if (htmlSB.length() > 0) {
    		// Moving the caret to the start makes the scroll pane show the top of the summary.
    		_summaryEditorPane.setCaretPosition(0);
    	}
    }

    public void moveDataToStore() throws MdException, RemoteException {

        // The wait cursor is set on the top-level window, if the tab is in one, and the previous
        // cursor is restored in the finally block even when an update throws.
        Container parent = getTopLevelAncestor();

        Cursor cursor = null;
        try {
            if (parent != null) {
                cursor = parent.getCursor();
                parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            }

            if (_root != null) {
                _root.updateMetadataAll();
                MdStore owningOS = _root.getObjectStore();
                if (owningOS != null) {
                    // After the root itself, the store that owns the root's object store is
                    // updated too, but only when it is an MdObjectStore.
                    MdStore owningOwningOS = owningOS.getOwningStore();
                    if (owningOwningOS instanceof MdObjectStore) {
                        ((MdObjectStore)owningOwningOS).updatedMetadataAll();
                    }
                }
            }
            // Called after the updates above; the subclass decides how the root is tied to its
            // owning store.
            resolveObjectToOwningStore(_root);
        }
        finally {
            if ((parent != null) && (cursor != null)) {
                parent.setCursor(cursor);
            }
        }
    }

    public void populateStore() {

        if (isStorePopulated() == false) {
            setStorePopulated(true);
        }
    }

    public boolean validateData() {

        return true;
    }

    public final void onBack() {
    	// Clears the summary when the user steps back; moveDataToView rebuilds it on the next
    	// model-to-view exchange.
    	_summaryEditorPane.setText("");
    }

    public final void setEditable(boolean editable) {

        super.setEditable(editable);
    	_summaryEditorPane.setEditable(editable);
    }

    protected final void initialize() {

        setName(RB.getStringResource("AbstractCompletionView.tabName.txt"));
        setHelpTopic(HelpKeys.get("t.finish.help"));
        _summaryEditorPane.setContentType(CONTENTTYPE_HTML);
        _summaryEditorPane.setEditable(false);
        // A null background makes the pane take its parent's background, so the summary blends
        // with the panel.
        _summaryEditorPane.setBackground(null);
    }

    protected final void layoutWidgets() {

        final JPanel panel = new JPanel(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();
        // Full weights and BOTH fill make the scroll pane take all the panel's space, with 5-pixel
        // margins on each side.
        gbc.weightx    = 1.0;
        gbc.weighty    = 1.0;
        gbc.gridheight = GridBagConstraints.REMAINDER;
        gbc.fill       = GridBagConstraints.BOTH;
        gbc.insets     = new Insets(5, 5, 5, 5);

    	final JScrollPane summaryStatementScrollPane = new JScrollPane(_summaryEditorPane,
    	                                                               JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
    	                                                               JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        final Border border = BorderFactory.createLoweredBevelBorder();

        summaryStatementScrollPane.setBorder(border);
        panel.add(summaryStatementScrollPane, gbc);
        setLayout(new BorderLayout());
        add(panel, BorderLayout.CENTER);
    }
}
