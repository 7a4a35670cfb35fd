package com.ralnoro.services.plugins.publish;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.rmi.RemoteException;

import javax.swing.BorderFactory;
import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

import org.apache.logging.log4j.LogManager;

/**
 * This class is used to create a tab for New or Modify properties dialogs.
 *
 * You must override the following methods:
 *<ul>
 *<li> summarizeDetails
 *</ul>
 *
 */
public abstract class SummaryPropertyTab extends WsDescriptionWizardTab
    implements InternalDataValidationInterface {

    private static final long serialVersionUID = -9019528210864911490L;
    private static final String CONTENTTYPE_HTML = "text/html";
    private static final int EDITOR_PANE_WIDTH = 50;
    private static final int EDITOR_PANE_HEIGHT = 150;
    private static final int BUFFER_LENGTH = 200;

    // The metadata interface object used by this tab
    private MetadataInterface _metadata;

    // Displays the HTML summary
    private final JEditorPane _summaryEditorPane = new JEditorPane();

    /**
     * Constructor. An instance of this class must be initialized
     * with a non-null metadata interface object.
     *
     * @param metadata a non-null metadata interface object to be
     * used by this tab
     * @throws IllegalArgumentException if the metadata object is null
     */
    public SummaryPropertyTab(MetadataInterface metadata)
        throws IllegalArgumentException {
        super(RB.getStringResource("SummaryPropertyTab.prompt.txt"));
        setMetadata(metadata);
        setHelpProduct(HelpKeys.get("p.publish.help"));
        initialize();
        layoutWidgets();
    }

    /**
     * Returns the metadata interface object used by this tab.
     *
     * @return the metadata interface object used by this tab.
     */
    public final MetadataInterface getMetadata() {
        return _metadata;
    }

    /**
    * Add details to summary.
    * The purpose of this method is to allow subclasses to place
    * additional details for the results tab.
    */
    public abstract void summarizeDetails(StringBuffer summaryBuffer)
        throws ServiceException;

    /** Sets the metadata for this tab.
     *
     * @param newMetadata A non-null metadata interface object
     * @throws IllegalArgumentException if the metadata object is null
     */
    public final void setMetadata(MetadataInterface newMetadata)
        throws IllegalArgumentException {
        if (newMetadata == null)
            throw new IllegalArgumentException(RB.getStringResource("SummaryPropertyTab.metadataObjectRequired.ex.txt"));
        _metadata = newMetadata;
    }

    /**
     * Transfer data between store and view.
     *
     * @param isExchangeFromViewToModel true, to move view data to the store;
     *                                  false, to move model data to the view.
     * @throws MdException if error occurred when moving the data.
     */
    public boolean doDataExchange(boolean isExchangeFromViewToModel)
        throws MdException {

        if (isExchangeFromViewToModel) {
            moveDataToStore();
        }
        else {
            moveDataToView();
        }
        return true;
    }

    /**
     * Move data from the store to this tab.
     *
     * @throws MdException if error occurred when moving data to the view.
     */
    @Override
    public final void moveDataToView()
        throws MdException {
        StringBuffer sb = new StringBuffer(BUFFER_LENGTH);

        sb.append("<HTML>");

        if (_metadata != null)  {
            try {
                summarize(sb);
            } catch (ServiceException se) {
                throw new MdException(se);
            }
        }
        sb.append("</HTML>");

        _summaryEditorPane.setText(sb.toString());

        /*
         * Force the view to scroll up to the top after the summary
         * tab has been updated with a large chunk of html.
         */
        if (sb.length() > 0)
            _summaryEditorPane.setCaretPosition(0);
    }

    /**
     * Move data from this tab to store.
     *
     * @throws MdException if error occurred when moving data to store.
     */
    @Override
    public final void moveDataToStore()
        throws MdException {

        // Variables needed to permit a temporary change
        // of mouse cursor while long-wait operations are performed.
        Container container = getTopLevelAncestor();
        Cursor origCursor = container.getCursor();

        // Track any exception that may occur. If a problem
        // occurs, then an MdException is thrown out of the method.
        Exception exception = null;

        try {
            container.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

            if (_metadata != null) {
                _metadata.add();
            }
        }
        catch (java.rmi.RemoteException re) {
            exception = re;
        }
        catch (ServiceException se) {
            exception = se;
        }
        finally {
            if (origCursor != null) {
                container.setCursor(origCursor);
            }

            if (exception != null) {
                // Task failed to add metadata.
                LogManager.getLogger(getClass()).error(
                    Message.format(RB.getResources(), "SummaryPropertyTab.addMetadataException.ex.fmt.txt", ""),
                    exception);
                throw new MdException(exception);
            }
        }
    }

    /**
    * validateData. This method is called by PropertySheet when the user
    * drags the focus off the tab.
    *
    * @return True if valid, False to force focus return.
    */
    @Override
    public boolean validateData() {
        return validateDataInternal(true);
    }

    /**
    * validateDataInternal. Basic validation performed in this method.
    * No specific validation is done by this class.
    *
    * @param warn True to show warning, False to bring up dialog.
    * @return True if ok to continue, False otherwise.
    */
    @Override
    public boolean validateDataInternal(boolean warn) {
        return true;
    }

    /**
     * The Back button was pressed.
     */
    public void onBack() {
        // Reset the summary in case the user presses the forward
        // button again.
        _summaryEditorPane.setText("");
    }


    /**
     *  Sets whether this is an editable tab. PropertySheet must allow
     *  for a non-editable tab.
     *
     *  @param isTabEditable True if editable, false to prohibit uses from
     *  changing the tab fields.
     */
    @Override
    public void setEditable(boolean isTabEditable) {
        super.setEditable(isTabEditable);

        _summaryEditorPane.setEditable(isTabEditable);
    }

    /**
     * Summarizes the contents of what the user has specified.
     *
     * @param summaryBuffer        buffer to which to add summarized details
     * @throws ServiceException if error occurred when summarizing details.
     */
    private void summarize(StringBuffer summaryBuffer)
        throws ServiceException {

        String value = null;

        try {
            if (_metadata == null) {
                return;
            }

            value = _metadata.getName();
            if (value == null) {
                value = "";
            }
            value = escapeHTML(value);
            value = Message.format(RB.getResources(), "SummaryPropertyTab.html.name.fmt.txt", value);
            summaryBuffer.append(value);

            value = _metadata.getDescription();
            if (value == null) {
                value = "";
            }
            value = escapeHTML(value);
            value = Message.format(RB.getResources(), "SummaryPropertyTab.html.description.fmt.txt", value);
            summaryBuffer.append(value);

            summarizeDetails(summaryBuffer);
        }
        catch (RemoteException e) {
            Workspace.handleRemoteException(e);
            throw new ServiceException(e, RB.getStringResource("SummaryPropertyTab.unableToSummarizeDetailsRmtException.ex.txt"));
        }
    }

    /**
     * Converts invalid character to HTML character.
     *
     * @param value a String object
     * @return A String object consisting of the converted string
     */
    public static final String escapeHTML(String value)
    {
        int i;
        int length = value != null ? value.length() : 0;
        StringBuffer sb = new StringBuffer((length + length) >> 1);
        char c = '\u0000';

        for (i = 0;  i < length;  i++)
        {
            c = value.charAt(i);
            if (c == '<')
                sb.append("&lt;");
            else if (c == '>')
                sb.append("&gt;");
            else if (c == '&')
                sb.append("&amp;");
            else
                sb.append(c);
        }

        return sb.toString();
    }

    /**
     * Initializes the UI.
     */
    @Override
    protected void initialize() {
        setName(RB.getStringResource("SummaryPropertyTab.tabName.txt"));

        Dimension dimension = new Dimension(EDITOR_PANE_WIDTH, EDITOR_PANE_HEIGHT);
        _summaryEditorPane.setPreferredSize(dimension);
        _summaryEditorPane.setBackground(Color.white);
        _summaryEditorPane.setContentType(CONTENTTYPE_HTML);
        _summaryEditorPane.setEditable(false);
        _summaryEditorPane.setBackground(null);
    }

    /**
     * Lays out the UI widgets.
     */
    protected void layoutWidgets() {
        JScrollPane scrollPane = new JScrollPane(_summaryEditorPane,
            ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
            ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setBorder(BorderFactory.createLoweredBevelBorder());

        setLayout(new BorderLayout());
        add(scrollPane, BorderLayout.CENTER);
    }
}
