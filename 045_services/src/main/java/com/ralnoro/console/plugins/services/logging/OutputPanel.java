/*
 * Builds the Swing tab that lists, creates, edits and shows the outputs of a logging service
 * configuration. In read-only mode it shows a list of the configuration's outputs with New, Edit
 * and Delete buttons, and the fields below show the selected output. Edit and New each open a
 * dialog holding a second instance in edit or create mode for a single Output. Data moves from an
 * Output into the widgets through moveDataToView and outputChanged. In create mode validateData
 * checks the widgets and builds the Output, and moveDataToStore then writes the widget values back
 * and adds a new output to the configuration. Two card layouts show the fields for the chosen
 * output type and rollover type, and propertyChange keeps the list in step with outputs added to
 * or removed from the shared configuration.
 */
package com.ralnoro.console.plugins.services.logging;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.nls.collator.SASCollatorFactory;
import com.ralnoro.services.ServiceConfigurationException;
import com.ralnoro.services.deployment.ConsumedResourceInterface;
import com.ralnoro.services.logging.Context;
import com.ralnoro.services.logging.LoggingServiceInitObject;
import com.ralnoro.services.logging.Output;
import com.ralnoro.services.logging.OutputListModel;
import com.ralnoro.services.smc.util.ComponentFocusRequester;
import com.ralnoro.services.smc.util.ComponentResizer;
import com.ralnoro.services.smc.util.DigitPlainDocument;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAIntTextField;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WATextField;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ListModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This class provides the user interface for either creating a new MDS Output
 * or editing an existing one.  Depending upon which view mode is used (VIEW_MODE_CREATE,
 * VIEW_MODE_EDIT, or VIEW_MODE_READONLY), the widgets and/or buttons may be enabled or disabled in
 * whole or in part.
 *
 */
final class OutputPanel extends WAPropertyTab implements PropertyChangeListener
{
    private static final long serialVersionUID = 3257850986931433525L;

    /**
     * Integer codes for the output type, held in _outputType and produced only by setOutputType;
     * every per-type switch in this class branches on them.
     */
    private static final int TYPE_FILE = 1;
    private static final int TYPE_CONSOLE = 2;
    private static final int TYPE_SOCKET = 3;
    private static final int TYPE_ARM = 4;

    /**
     * These strings serve three roles: action commands of the type radio buttons, card names in
     * _cardPanel, and the values compared case-insensitively against Output.getType().
     */
    private static final String TYPE_STRING_FILE = "File";
    private static final String TYPE_STRING_CONSOLE = "Console";
    private static final String TYPE_STRING_SOCKET = "Socket";
    private static final String TYPE_STRING_ARM = "ARM";

    /**
     * Integer codes for the file rollover mode, held in _rolloverType and set by setRolloverType;
     * validateData branches on them.
     */
    private static final int ROLLOVER_NONE = 1;
    private static final int ROLLOVER_SIZE = 2;
    private static final int ROLLOVER_FREQUENCY = 3;

    /**
     * Action commands of the rollover radio buttons, card names in _rolloverCardPanel, and the
     * values returned by getRolloverType(Output).
     */
    private static final String ROLLOVER_STRING_NONE = "None";
    private static final String ROLLOVER_STRING_SIZE = "Size";
    private static final String ROLLOVER_STRING_FREQUENCY = "Frequency";

    /**
     * Action commands of the console target buttons; setTarget selects System.err only for a
     * case-insensitive match and selects System.out for anything else, including null or "".
     */
    private static final String TARGET_STRING_SYSTEM_OUT = "System.out";
    private static final String TARGET_STRING_SYSTEM_ERR = "System.err";

    /**
     * Used both as the character limit handed to the port field's DigitPlainDocument and as the
     * field's column count, so the field is wide enough for the longest accepted entry.
     */
    private static final int MAXLENGTH_PORT_NUMBER = 6;

    /**
     * Suffixes that validateData strips before parsing the maximum file size; the comparison runs
     * on an upper-cased copy, so "512kb" and "512KB" both reduce to "512".
     */
    private static final String KILOBYTE_ABBREV = "KB";
    private static final String MEGABYTE_ABBREV = "MB";
    private static final String GIGABYTE_ABBREV = "GB";

    /**
     * Defaults written into the rollover fields by initialize and used again by outputChanged
     * whenever the output holds no value for that field.
     */
    private static final String DEFAULT_MAX_BACKUP_INDEX = "1";
    private static final String DEFAULT_MAX_FILE_SIZE = "10MB";
    /**
     * Default date pattern shown in the frequency field when the output has neither a live nor a
     * last-set pattern.
     */
    private static final String DEFAULT_FREQUENCY_PATTERN = "'.'yyyy-MM-dd";

    /**
     * Created only in read-only mode by initialize; in create and edit modes it stays null, so the
     * methods that may run in those modes check it for null first.
     */
    JList _outputJList;

    // Output panel widgets
	//     (m,f,c,s) indicates if the widget appears on the model, the file, the console or the socket panel
	//     Valid values include:
	//        nm - not on model panel
    //        nf - not on file panel
    //        nc - not on console panel
    //        ns - not on socket panel
    //        m - on model panel
    //        f - on file panel
    //        c - on console panel
    //        s - on socket panel

    final WATextField _idTextField;					// (m,f,c,s)
    /**
     * Its selected model's action command is the output type string read by getType,
     * updateServiceConfiguration and TypeRadioListener.
     */
    final ButtonGroup _typeButtonGroup;				// (m)
    /**
     * Unlike the other type buttons this one is not final, because initialize creates it rather
     * than the constructor.
     */
    private JRadioButton _typeFileButton;			// (m)
    private final JRadioButton _typeConsoleButton;	// (m)
    private final JRadioButton _typeSocketButton;	// (m)
    private final JRadioButton _typeArmButton;		// (m)
    private final WATextField _layoutPatternTextField;		// (m,f,c,s)
    final JCheckBox _asyncCheckBox;					// (m,f,c,s)
    /**
     * Mirrors the async check box; it is updated by CheckBoxListener and setAsync, and isAsync
     * returns it to validateData.
     */
    boolean _async;									// (m,f,c,s)

    private final WATextField _fileTextField;		// (f)
    final ButtonGroup _rolloverButtonGroup;			// (f)
    private JRadioButton _rolloverNoneButton; 	    // (f)
    private JRadioButton _rolloverSizeButton;       // (f)
    private JRadioButton _rolloverFrequencyButton;  // (f)
    private final WATextField _maxBackupIndexTextField;          // (f)
    private final WATextField _maxFileSizeTextField;             // (f)
    private final WATextField _frequencyPatternTextField;        // (f)
    final JCheckBox _appendCheckBox;				// (f)
    /**
     * Shows one of four cards in _cardPanel, keyed by the TYPE_STRING_ constants, so only the
     * fields for the current output type are visible.
     */
    final CardLayout _cardLayout;					// (f,c,s)
    final WAPanel _cardPanel;						// (f,c,s)
    /**
     * Shows the None, Size or Frequency card inside the file card, keyed by the ROLLOVER_STRING_
     * constants.
     */
    final CardLayout _rolloverCardLayout;   		// (f)
    final WAPanel _rolloverCardPanel;	    		// (f)
    /**
     * Mirrors the append check box through CheckBoxListener and setAppend; isAppend returns it
     * when validateData builds a new file output.
     */
    boolean _append;								// (f)
    final JCheckBox _immediateFlushCheckBox;		// (f)

    /**
     * The console card has its own immediate-flush box; setImmediateFlush sets both boxes, while
     * the store and create paths each read the box that belongs to the current type.
     */
    final JCheckBox _immediateFlushCheckBoxConsole;	// (c)
    private final ButtonGroup _targetButtonGroup;   // (c)
    private final JRadioButton _targetSystemOutButton;	// (c)
	private final JRadioButton _targetSystemErrButton; 	// (c)

	private final WAIntTextField _portTextField;	// (s)
    private final WATextField _hostTextField;	    // (s)

    /**
     * The READONLY default never survives construction, because the constructor either stores a
     * valid mode through setViewMode or throws.
     */
    private int _viewMode = ServiceInitializationDataView.VIEW_MODE_READONLY;
    /**
     * Starts as Console and changes only through setOutputType, so before any output is loaded the
     * panel behaves as a console output.
     */
    private int _outputType = TYPE_CONSOLE;
    /**
     * Stays 0 until setRolloverType runs; for 0, adjustPanelForRolloverType falls to its default
     * and shows the None card, and validateData skips both rollover checks.
     */
    int _rolloverType;

    /**
     * Shared with the panels that Edit and New open; this panel registers itself as a property
     * listener on it in the constructor.
     */
    transient LoggingServiceInitObject _loggingServiceConfiguration;
	/**
	 * The Output shown or edited; null in create mode until validateData builds one, and in
	 * read-only mode reassigned to the list's single selected entry.
	 */
	transient Output _output;

    final ListSelectionListener _outputListSelectionListener = new OutputListSelectionListener();
    private final ListDataListener _outputListDataListener = new OutputListDataListener();

	/**
	 * One listener serves both the async and the append check boxes and tells them apart by the
	 * event source.
	 */
	private final transient ItemListener _checkBoxListener = new CheckBoxListener();

    /**
     * Created in initialize for every mode, but only the read-only layout puts them on buttons.
     */
    AbstractAction _newOutputAction;
    AbstractAction _editOutputAction;
    AbstractAction _deleteOutputAction;


//////////////////////////////////////////////////////////////////////////
// OutputPanel()
//

	/**
	 * Constructs an OutputPanel without an existing Output, based upon the view mode, which is one of
 	 * {@link ServiceInitializationDataView#VIEW_MODE_CREATE ServiceInitializationDataView.VIEW_MODE_CREATE},
 	 * {@link ServiceInitializationDataView#VIEW_MODE_EDIT ServiceInitializationDataView.VIEW_MODE_EDIT}, or
	 * {@link ServiceInitializationDataView#VIEW_MODE_READONLY ServiceInitializationDataView.VIEW_MODE_READONLY}).
	 * @param viewMode The view mode, which is one of
 	 * {@link ServiceInitializationDataView#VIEW_MODE_CREATE ServiceInitializationDataView.VIEW_MODE_CREATE},
 	 * {@link ServiceInitializationDataView#VIEW_MODE_EDIT ServiceInitializationDataView.VIEW_MODE_EDIT}, or
	 * {@link ServiceInitializationDataView#VIEW_MODE_READONLY ServiceInitializationDataView.VIEW_MODE_READONLY}.
	 * @param loggingServiceConfiguration The LoggingServiceInitObject containing the configuration for the Logging service.
	 * @throws IllegalArgumentException if the loggingServiceConfiguration argument is <code>null</code> or
     * the viewMode is not one of {@link ServiceInitializationDataView#VIEW_MODE_CREATE ServiceInitializationDataView.VIEW_MODE_CREATE},
 	 * {@link ServiceInitializationDataView#VIEW_MODE_EDIT ServiceInitializationDataView.VIEW_MODE_EDIT}, or
     * {@link ServiceInitializationDataView#VIEW_MODE_READONLY ServiceInitializationDataView.VIEW_MODE_READONLY}.
     */
	OutputPanel(int viewMode, LoggingServiceInitObject loggingServiceConfiguration)
	throws IllegalArgumentException
	{
		// With a null output, create mode waits for validateData to build the Output, and in edit
		// mode updateServiceConfiguration writes nothing.
		this(viewMode, loggingServiceConfiguration, null);
	}

//////////////////////////////////////////////////////////////////////////
// OutputPanel()
//

	/**
     * Constructs an OutputPanel to be created, edited or viewed depending
     * upon the ViewMode, which is one of
     * {@link ServiceInitializationDataView#VIEW_MODE_CREATE ServiceInitializationDataView.VIEW_MODE_CREATE},
     * {@link ServiceInitializationDataView#VIEW_MODE_EDIT ServiceInitializationDataView.VIEW_MODE_EDIT}, or
     * {@link ServiceInitializationDataView#VIEW_MODE_READONLY ServiceInitializationDataView.VIEW_MODE_READONLY}).
     * @param viewMode The view mode, which is one of
     * {@link ServiceInitializationDataView#VIEW_MODE_CREATE ServiceInitializationDataView.VIEW_MODE_CREATE},
     * {@link ServiceInitializationDataView#VIEW_MODE_EDIT ServiceInitializationDataView.VIEW_MODE_EDIT}, or
     * {@link ServiceInitializationDataView#VIEW_MODE_READONLY ServiceInitializationDataView.VIEW_MODE_READONLY}.
     * @param loggingServiceConfiguration The LoggingServiceInitObject containing the configuration for the Logging service.
     * @param output the existing Output object to edit or view.
     * @throws IllegalArgumentException if the loggingServiceConfiguration argument is <code>null</code> or
     * the viewMode is not one of {@link ServiceInitializationDataView#VIEW_MODE_CREATE ServiceInitializationDataView.VIEW_MODE_CREATE},
     * {@link ServiceInitializationDataView#VIEW_MODE_EDIT ServiceInitializationDataView.VIEW_MODE_EDIT}, or
     * {@link ServiceInitializationDataView#VIEW_MODE_READONLY ServiceInitializationDataView.VIEW_MODE_READONLY}.
     */
	OutputPanel(int viewMode, LoggingServiceInitObject loggingServiceConfiguration,
	    Output output) throws IllegalArgumentException
	{
        super();

	    // The configuration is checked before anything else, so no widget or listener exists when
	    // the exception is thrown.
	    if(loggingServiceConfiguration == null)
	       throw new IllegalArgumentException(RB.getStringResource(
	                "IllegalArgument.nullLoggingServiceConfig.ex.txt"));

	    // The mode must be stored before initialize runs, because nearly every widget's enabled or
	    // editable state there depends on it.
	    setViewMode(viewMode);

	    _loggingServiceConfiguration = loggingServiceConfiguration;
	    _output = output;

        // The widgets are constructed here because initialize and layoutWidgets configure and
        // place them; the file type button is left to initialize.
        _idTextField = new WATextField();
        _typeButtonGroup = new ButtonGroup();
        _typeConsoleButton = new JRadioButton();
        _typeSocketButton = new JRadioButton();
        _typeArmButton = new JRadioButton();
        _layoutPatternTextField = new WATextField();
        _asyncCheckBox = new JCheckBox();

        _fileTextField = new WATextField();
        _rolloverButtonGroup = new ButtonGroup();
        _rolloverNoneButton = new JRadioButton();
        _rolloverSizeButton = new JRadioButton();
        _rolloverFrequencyButton = new JRadioButton();
        _maxBackupIndexTextField = new WATextField();
        _maxFileSizeTextField = new WATextField();
        _frequencyPatternTextField = new WATextField();
        _appendCheckBox = new JCheckBox();
        _cardLayout = new CardLayout();
        _cardPanel = new WAPanel();
        _rolloverCardLayout = new CardLayout();
        _rolloverCardPanel = new WAPanel();
        _immediateFlushCheckBox = new JCheckBox();

        _immediateFlushCheckBoxConsole = new JCheckBox();
        _targetButtonGroup = new ButtonGroup();
	    _targetSystemOutButton = new JRadioButton();
        _targetSystemErrButton = new JRadioButton();

        _portTextField = new WAIntTextField();
        _hostTextField = new WATextField();

        // initialize must run before layoutWidgets: it builds the cards and, in read-only mode,
        // the output list that layoutWidgets places.
        initialize();
	    layoutWidgets();

	    setHelpProduct(HelpKeys.get("p.logging.help"));

        // Registration comes last; propertyChange acts only when _outputJList exists, so only
        // read-only panels react to added or removed outputs.
        _loggingServiceConfiguration.addPropertyChangeListener(this);

	} // end OutputPanel()


	//////////////////////////////////////////////////////////////////////////
	// getTitle()
	//
	/**
	 * Returns String returned by {@link RB RB.getStringResource("ServiceInitializationDataView.outputsBorderTitle.txt")}.
	 *  @return string returned by {@link RB RB.getStringResource("ServiceInitializationDataView.outputsBorderTitle.txt")}
	 */
	public String getTitle()
	{
		return RB.getStringResource("ServiceInitializationDataView.outputsBorderTitle.txt");
	}

    public Output getOutput() { return _output; }


//////////////////////////////////////////////////////////////////////////
// setViewMode()
//
	// Set the ViewMode, which is one of VIEW_MODE_READONLY, VIEW_MODE_EDIT or VIEW_MODE_CREATE.
    /**
     * Sets the view mode, which indicates whether this OutputPanel is created
     * to create a new Output, to edit an existing Output, or simply to view an
     * Output's properties (read-only).  This setting will enable or disable many
     * widgets based upon the mode.
     * @param viewMode The view mode, which is one of
     * {@link ServiceInitializationDataView#VIEW_MODE_CREATE ServiceInitializationDataView.VIEW_MODE_CREATE},
     * {@link ServiceInitializationDataView#VIEW_MODE_EDIT ServiceInitializationDataView.VIEW_MODE_EDIT}, or
     * {@link ServiceInitializationDataView#VIEW_MODE_READONLY ServiceInitializationDataView.VIEW_MODE_READONLY}).
 	 * @throws IllegalArgumentException if the viewMode is not one of {@link ServiceInitializationDataView#VIEW_MODE_CREATE ServiceInitializationDataView.VIEW_MODE_CREATE},
     * {@link ServiceInitializationDataView#VIEW_MODE_EDIT ServiceInitializationDataView.VIEW_MODE_EDIT}, or
     * {@link ServiceInitializationDataView#VIEW_MODE_READONLY ServiceInitializationDataView.VIEW_MODE_READONLY}.
     */
    private void setViewMode(int viewMode)
    throws IllegalArgumentException
    {
        // Any value other than the three known modes is rejected with a formatted message that
        // includes the bad number.
        if( ((viewMode != ServiceInitializationDataView.VIEW_MODE_CREATE)) &&
            (viewMode != ServiceInitializationDataView.VIEW_MODE_EDIT) &&
            (viewMode != ServiceInitializationDataView.VIEW_MODE_READONLY) )
            throw new IllegalArgumentException(Message.format(RB.getResources(),
                "OutputPanel.invalidViewMode.ex.fmt.txt", new Integer(viewMode)));

		_viewMode = viewMode;
	}  // end setViewMode()


    // Returns the help topic ID for the current view mode.
	public String getHelpTopic()
	{
		// The read-only list view and the single-output dialogs point to different help topics.
		return (_viewMode == ServiceInitializationDataView.VIEW_MODE_READONLY) ?
			HelpKeys.get("t.outputs.help") :
			HelpKeys.get("t.output.help");
	}

	//////////////////////////////////////////////////////////////////////////
    // populateStore()
    //
	public void populateStore()
	{
		// Only the populated flag is set; no data is fetched here, since the widgets are filled by
		// moveDataToView.
		if(!isStorePopulated()) setStorePopulated(true);
   }

	/**
	 * True moves widget values into the Output, false fills the widgets from it; an MdException
	 * from the store direction propagates, otherwise the result is true.
	 */
	public boolean doDataExchange(boolean isExchangeFromViewToModel) throws MdException
	{
		if(isExchangeFromViewToModel)
		   moveDataToStore();
		else
			moveDataToView();

		return true;
	}

	//////////////////////////////////////////////////////////////////////////
	// moveDataToStore()
	//
	//this method saves all data that was set from the GUI widgets
	public void moveDataToStore()
		throws MdException
	{
        // Writes into the panel's own configuration and current Output; in create mode that Output
        // is the one validateData has just built.
        updateServiceConfiguration(_loggingServiceConfiguration, _output);
    }

	///////////////////////////////////////////////////////////////////////////
    // updateServiceConfiguration()
    //
    private void updateServiceConfiguration(LoggingServiceInitObject loggingServiceConfiguration, Output output)
	throws MdException
	{
		try
		{
            // Read-only panels and panels without an Output write nothing, so the list view never
            // changes the configuration itself.
            if((null != output) && ((_viewMode == ServiceInitializationDataView.VIEW_MODE_EDIT) ||
                    (_viewMode == ServiceInitializationDataView.VIEW_MODE_CREATE) ) )
            {
                // A null field is treated as "" and the ID is trimmed; the output is renamed only
                // when it differs from the stored ID, and the contexts that list the old ID are
                // updated with it.
                String value = _idTextField.getText() == null ? "" : _idTextField.getText().trim();
                String oldID = output.getID();
                if(!Strings.equal(oldID, value, false, false))
                {
		              output.setID(value);
                      updateContextOutputs(oldID, value);
                }

                output.setLayoutPattern(getLayoutPattern());
                // Boolean options are stored as the strings "true" or "false" produced by
                // Boolean.toString.
                output.setAsync(Boolean.toString(_asyncCheckBox.isSelected()));
                // The type comes from the selected radio button, so an ARM output is stored with
                // its type; it then goes through the default branch below and its other fields are
                // left as they were.
                value = _typeButtonGroup.getSelection().getActionCommand();
                output.setType(value);
      			  switch(_outputType)
                {
      					case TYPE_FILE: // File

      						value = _fileTextField.getText() == null ? "" : _fileTextField.getText().trim();
                  output.setFile(value);
                  output.setImmediateFlush(Boolean.toString(_immediateFlushCheckBox.isSelected()));
                  output.setAppend(Boolean.toString(_appendCheckBox.isSelected()));
                  // With size rollover the live backup index and file size are written. Otherwise
                  // both are cleared and the typed text is kept as last-set values, so
                  // outputChanged can show it again. For example, with "3" and "20MB" typed and
                  // Frequency chosen, maxFileSize becomes null and its last-set value "20MB".
                  if(_rolloverSizeButton.isSelected())
                  {
	                	output.setMaxBackupIndex(_maxBackupIndexTextField.getText().trim());
                   	output.setMaxFileSize(_maxFileSizeTextField.getText().trim());
                  }
	                else
	                {
	         	          output.setMaxBackupIndex(null);
	         	          output.setMaxFileSize(null);
                      // If the rollover type is not size, save the user input for possibly
                      // restoring later.
                      output.setMaxBackupIndexLastSetValue(_maxBackupIndexTextField.getText().trim());
                      output.setMaxFileSizeLastSetValue(_maxFileSizeTextField.getText().trim());
                  }
	                // The date pattern follows the same rule: live when Frequency is chosen,
	                // otherwise cleared and kept as its last-set value.
	                if(_rolloverFrequencyButton.isSelected())
                      output.setDatePattern(_frequencyPatternTextField.getText().trim());
	                else
	                {
						          output.setDatePattern(null);
                      // If the rollover type is not frequency, save the user input for possibly
                      // restoring later.
                      output.setDatePatternLastSetValue(_frequencyPatternTextField.getText().trim());
					        }

                  //null unused fields
                  output.setHost(null);
                  // Clearing the fields of the other types means that switching an output from
                  // Socket to File leaves no stale host, port or target behind.
                  output.setPort(null);
                  output.setTarget(null);
      						break;

      					case TYPE_CONSOLE: // Console

                  output.setTarget(getTarget());
                  // A console output reads the console card's own immediate-flush box, not the
                  // file card's.
                  output.setImmediateFlush(Boolean.toString(_immediateFlushCheckBoxConsole.isSelected()));

                  //null unused fields
                  output.setAppend(null);
                  output.setFile(null);
                  output.setHost(null);
                  output.setPort(null);
                  output.setMaxBackupIndex(null);
                  output.setMaxFileSize(null);
                  output.setDatePattern(null);
      						break;

      					case TYPE_SOCKET: // Socket

      						// The port is stored as text; validateData has already rejected text
      						// that Integer.parseInt cannot parse.
      						value = _portTextField.getText() == null ? "" : _portTextField.getText().trim();
                  output.setPort(value);

                  value = _hostTextField.getText() == null ? "" : _hostTextField.getText().trim();
                  output.setHost(value);

                  //null unused fields
                  output.setImmediateFlush(null);
                  output.setAppend(null);
                  output.setFile(null);
                  output.setTarget(null);
                  output.setMaxBackupIndex(null);
                  output.setMaxFileSize(null);
                  output.setDatePattern(null);
						      break;

                  default:
                  break;

				} // end switch()

				// In create mode the new Output is added to the configuration only after all its
				// fields have been copied from the widgets.
				if(_viewMode == ServiceInitializationDataView.VIEW_MODE_CREATE)
					loggingServiceConfiguration.addOutput(output);

			} // end if(edit or create mode)

		}
		catch(ServiceConfigurationException e)
		{
			// Configuration errors are rethrown as MdException carrying the localized message,
			// which is the exception type doDataExchange declares.
			throw new MdException(e.getLocalizedMessage());
		}

	} // end updateServiceConfiguration()

    /**
     * Walks every context of the configuration and replaces oldOutputID with newOutputID in its
     * output list, so contexts keep referring to a renamed output.
     */
    private void updateContextOutputs(String oldOutputID, String newOutputID)
    {
        try
        {
	        Context context = null;
            List outputs = null;
            int numOutputs = 0;

            Iterator iter = _loggingServiceConfiguration.getContexts().iterator();
            String[] outputIDs = null;

            while(iter.hasNext())
            {
                context = (Context)iter.next();
                outputs = context.getOutputs();
                numOutputs = outputs != null ? outputs.size() : 0;

                if(numOutputs > 0)
                {
                    // The IDs are copied to an array first, so removing and adding in the live
                    // list does not disturb the scan. The new ID is appended, so renaming A to X
                    // in [A, B, C] gives [B, C, X].
                    outputIDs = new String[numOutputs];
                    outputIDs = (String[])outputs.toArray(outputIDs);
                    for(int i = 0; i < numOutputs; i++)
                    {
                        if(oldOutputID.equals(outputIDs[i]))
                        {
                            outputs.remove(oldOutputID);
                            outputs.add(newOutputID);
                        }
                    }
               }
            }
        }
        catch(ClassCastException e)
        {
            // A ClassCastException from the casts in the scan is shown as an error message instead
            // of propagating.
            MessageUtil.displayMessage(e.getLocalizedMessage(),
		        JOptionPane.ERROR_MESSAGE);
        }
    }

	//////////////////////////////////////////////////////////////////////////
	// moveDataToView()
	//
	/**
	 * From the data store copy data to view.
     * Note, this implementation assumes a single-threaded model of data
     * manipulation (i.e., that this object does not need to be thread-safe).
	 */
	public void moveDataToView()
	{
        // Change listening is switched off while the widgets are refilled, and switched back on
        // below only in edit mode.
        setListeningForChanges(false);
        // The type buttons reflect the output's type, or Console when there is no output.
        String outputType = (_output != null) ? _output.getType() : TYPE_STRING_CONSOLE;
	    setTypeButtons(outputType);

	    if(_viewMode == ServiceInitializationDataView.VIEW_MODE_READONLY)
	    {
            // In read-only mode the current output is reselected if the configuration still holds
            // it; otherwise the first entry is selected, if there is one.
            ListModel listModel = _outputJList.getModel();
            // Select the current output
            if((_output != null) && _loggingServiceConfiguration.getOutputs().contains(_output))
                _outputJList.setSelectedValue(_output, true);
            else if(listModel.getSize() > 0)
                _outputJList.setSelectedIndex(0);

            // Only a single selection replaces _output; with none or several selected, the
            // previous reference is kept.
            int[] selIndices = _outputJList.getSelectedIndices();

            // Set the reference pointer to the selected value in the list
            if(selIndices.length == 1)
                _output = (Output)_outputJList.getSelectedValue();
		}

        // With no output, outputChanged is skipped and the widgets keep the defaults that
        // initialize set.
        if(_output != null) outputChanged();
        // Listeners are registered on each call in edit mode, after the widgets have been filled.
        if(_viewMode == ServiceInitializationDataView.VIEW_MODE_EDIT)
        {
            addChangeListener();
		    setListeningForChanges(true);
        }

	} // end moveDataToView()


    /**
     * Registers every editable widget with the base class's change tracking; called from
     * moveDataToView in edit mode only.
     */
    private void addChangeListener()
    {
	    if(_idTextField != null) listenForDataChangesTo(_idTextField);
	    if(_layoutPatternTextField != null) listenForDataChangesTo(_layoutPatternTextField);
		listenForDataChangesTo(_asyncCheckBox);

		// Model Panel
	    if(_typeConsoleButton != null) listenForDataChangesTo(_typeConsoleButton);
	    if(_typeFileButton != null) listenForDataChangesTo(_typeFileButton);
	    if(_typeSocketButton != null) listenForDataChangesTo(_typeSocketButton);
	    if(_typeArmButton != null) listenForDataChangesTo(_typeArmButton);

		// File Panel
		if(_fileTextField != null) listenForDataChangesTo(_fileTextField);
	    if(_immediateFlushCheckBox != null) listenForDataChangesTo(_immediateFlushCheckBox);
	    listenForDataChangesTo(_appendCheckBox);
	    if(_rolloverNoneButton != null) listenForDataChangesTo(_rolloverNoneButton);
	    if(_rolloverSizeButton != null) listenForDataChangesTo(_rolloverSizeButton);
	    if(_rolloverFrequencyButton != null) listenForDataChangesTo(_rolloverFrequencyButton);
	   	if(_maxBackupIndexTextField != null) listenForDataChangesTo(_maxBackupIndexTextField);
	    if(_maxFileSizeTextField != null) listenForDataChangesTo(_maxFileSizeTextField);
	    if(_frequencyPatternTextField != null) listenForDataChangesTo(_frequencyPatternTextField);

		// Console Panel
        if(_targetSystemOutButton != null) listenForDataChangesTo(_targetSystemOutButton);
        if(_targetSystemErrButton != null) listenForDataChangesTo(_targetSystemErrButton);
        if(_immediateFlushCheckBoxConsole != null) listenForDataChangesTo(_immediateFlushCheckBoxConsole);

        // Socket Panel
        if(_hostTextField != null) listenForDataChangesTo(_hostTextField);
        listenForDataChangesTo(_portTextField);

        if(_layoutPatternTextField != null) listenForDataChangesTo(_layoutPatternTextField);

    } // end addChangeListener()

    /*==============  PUBLIC SET/GET METHODS ===========*/

	//////////////////////////////////////////////////////////////////////////
    // getOutputID()
    //
	public String getOutputID()
    {
        // In create and edit modes the ID is the trimmed text field; in read-only mode it is the
        // ID of the single selected output; in every case a null result becomes "".
        String id = "";
        try
        {
             // create or edit modes
            if( (_viewMode == ServiceInitializationDataView.VIEW_MODE_EDIT)||
                (_viewMode == ServiceInitializationDataView.VIEW_MODE_CREATE) )
    		{
    			if(_idTextField != null) id = _idTextField.getText().trim();

            }
            else if(_viewMode == ServiceInitializationDataView.VIEW_MODE_READONLY)
            {
                if(_outputJList != null && _outputJList.getSelectedIndices().length == 1)
                {
                     Output output = (Output)_outputJList.getSelectedValue();
                     id = output.getID();
                }
            }
        }
        catch(ClassCastException cce)
        {
            MessageUtil.displayMessage(cce.getLocalizedMessage(),
		        JOptionPane.ERROR_MESSAGE);
        }

		if(id == null) id = "";

        return id;

    } // end getOutputID()


    /**
     * Null is shown as an empty field.
     */
    public void setOutputID(String id)
    {
	    String value = id != null ? id : "";
        _idTextField.setText(value);
    }

    //////////////////////////////////////////////////////////////////////////
    // getType()
    //
	/**
	 * Returns the type of the output, which is the action command of the selected
	 * type button ("File", "Console", "Socket" or "ARM"), or "" if none is set.
	 * @return the type of the output, or "".
	 */
	public String getType()
	{
		// The constructor's call to setTypeButtons leaves one type button selected, so a group
		// selection is present when this runs.
		String type = (_typeButtonGroup.getSelection().getActionCommand() != null) ?
			_typeButtonGroup.getSelection().getActionCommand() : "";
		if(type == null) type = "";
 		return type;
	}


	/**
	 * This method uses the given type to select the correct JRadioButton for the output
	 * type.
	 * @param type the type to display.
	 */
	public void setTypeButtons(String type)
	{
		// Matching ignores case; null or an unknown type selects Console, the same fallback
		// setOutputType uses.
		if(TYPE_STRING_FILE.equalsIgnoreCase(type))
			_typeFileButton.setSelected(true);
        else if(TYPE_STRING_SOCKET.equalsIgnoreCase(type))
			_typeSocketButton.setSelected(true);
		else if(TYPE_STRING_CONSOLE.equalsIgnoreCase(type))
			_typeConsoleButton.setSelected(true);
		else if(TYPE_STRING_ARM.equalsIgnoreCase(type))
			_typeArmButton.setSelected(true);
		else
			_typeConsoleButton.setSelected(true);
	}

    /**
     * Selects only the radio button and does not switch the rollover card; setRolloverType does
     * that, and outputChanged calls both. Null or an unknown value selects None.
     */
    public void setRolloverButtons(String type)
    {
        if(ROLLOVER_STRING_NONE.equalsIgnoreCase(type))
            _rolloverNoneButton.setSelected(true);
        else if(ROLLOVER_STRING_SIZE.equalsIgnoreCase(type))
            _rolloverSizeButton.setSelected(true);
        else if(ROLLOVER_STRING_FREQUENCY.equalsIgnoreCase(type))
            _rolloverFrequencyButton.setSelected(true);
        else
            _rolloverNoneButton.setSelected(true);
    }

	//////////////////////////////////////////////////////////////////////////
    // getLayoutPattern()
    //
	/**
	 * Returns the layout pattern for this OutputPanel.
	 * @return the layout pattern.
	 */
	public String getLayoutPattern()
	{
		// Returned untrimmed; updateServiceConfiguration and validateData both use it as typed.
		String layoutPattern = _layoutPatternTextField != null ? _layoutPatternTextField.getText() : "";
		if(layoutPattern == null) layoutPattern = "";
		return layoutPattern;
	}

	//this method sets the layoutPattern for the output
	public void setLayoutPattern(String layoutPattern)
	{
		String value = layoutPattern != null ? layoutPattern : "";
		_layoutPatternTextField.setText(value);
	}

	/**
	 * Returns true if the output should be asynchronous; false otherwise.
	 * @return true if the output should be asynchronous; false otherwise.
	 */
	public boolean isAsync()
	{
		// Returns the mirrored field rather than asking the check box; the two are kept equal by
		// CheckBoxListener and setAsync.
		return _async;
	}

	//this method sets whether the output is asynchronous
	public void setAsync(boolean async)
	{
	    // Selecting the box fires CheckBoxListener when the state changes; the direct assignment
	    // also covers the case where it does not change.
	    _asyncCheckBox.setSelected(async);
		_async = async;
	}

	/**
	 * Returns the name of the file used for this File output.
	 * @return the name of the file used for this File output.
	 * Returns an empty string if the file has not been entered by the user.
	 */
	public String getFile()
	{
		// Returned untrimmed, although validateData and updateServiceConfiguration trim the field
		// text themselves.
		String file = _fileTextField != null ? _fileTextField.getText() : "";
		if(file == null) file = "";

		return file;
	}

  //this method sets the file for a file logging output
	public void setFile(String file)
	{
		String value = file != null ? file : "";
		_fileTextField.setText(value);
	}

    /**
     * Returns true if the file will be appended to; false otherwise.
     * @return true if the file will be appended to; false otherwise.
     */
    public boolean isAppend()
    {
        return _append;
    }

  	//this method sets whether the file will be appended to
    public void setAppend(boolean append)
    {
        _appendCheckBox.setSelected(append);
   		_append = append;
    }

    /**
     * Returns the integer code, which validateData compares against ROLLOVER_SIZE and
     * ROLLOVER_FREQUENCY.
     */
    public int getRolloverType()
    {
        return _rolloverType;
    }

    /**
     * Maps the string case-insensitively to a code, with None as the fallback, and then shows the
     * matching rollover card.
     */
    public void setRolloverType(String rolloverType)
    {
        if(ROLLOVER_STRING_NONE.equalsIgnoreCase(rolloverType))
            _rolloverType = ROLLOVER_NONE;

        else if(ROLLOVER_STRING_SIZE.equalsIgnoreCase(rolloverType))
            _rolloverType = ROLLOVER_SIZE;

        else if(ROLLOVER_STRING_FREQUENCY.equalsIgnoreCase(rolloverType))
            _rolloverType = ROLLOVER_FREQUENCY;

        else
            _rolloverType = ROLLOVER_NONE;

        adjustPanelForRolloverType();
    }

    /**
     * Size is chosen when either the backup index or the file size is non-empty, and it takes
     * precedence: an output with maxFileSize "10MB" and a date pattern still reports Size. A null
     * output reports None.
     */
    private final String getRolloverType(Output output)
    {
        String rolloverType = ROLLOVER_STRING_NONE;
        if(null != output)
        {
          	String maxBackupIndex = output.getMaxBackupIndex();
           	String maxFileSize = output.getMaxFileSize();
            if( ((maxBackupIndex != null) && !maxBackupIndex.equals("")) ||
                ((maxFileSize != null) && !maxFileSize.equals("")) )
                rolloverType = ROLLOVER_STRING_SIZE;
            else
            {
                String datePattern = output.getDatePattern();
                if((datePattern != null) && !datePattern.equals(""))
                    rolloverType = ROLLOVER_STRING_FREQUENCY;
            }
        }
        return rolloverType;
    }

    /**
     * A null text is returned as "".
     */
    public String getMaxBackupIndex()
    {
        String maxBackupIndex = _maxBackupIndexTextField != null ? _maxBackupIndexTextField.getText() : "";
      	if(maxBackupIndex == null) maxBackupIndex = "";

		    return maxBackupIndex;
    }

    //this method sets the maximum backup index for a File output for running in archive mode
    public void setMaxBackupIndex(String maxBackupIndex)
    {
        // Null is shown as an empty field.
        String value = maxBackupIndex != null ? maxBackupIndex : "";
        _maxBackupIndexTextField.setText(value);
    }

    public String getMaxFileSize()
    {
        String maxFileSize = _maxFileSizeTextField != null ? _maxFileSizeTextField.getText() : "";
      	if(maxFileSize == null) maxFileSize = "";

		    return maxFileSize;
    }

    //this method sets the maximum file size for a File output for running in archive mode
    public void setMaxFileSize(String maxFileSize)
    {
        String value = maxFileSize != null ? maxFileSize : "";
        _maxFileSizeTextField.setText(value);
    }

    public String getFrequencyPattern()
    {
        String frequencyPattern = _frequencyPatternTextField != null ? _frequencyPatternTextField.getText() : "";
      	if(frequencyPattern == null) frequencyPattern = "";

		    return frequencyPattern;
    }

    //this method sets the frequency pattern for a File output for running in archive mode
    public void setFrequencyPattern(String frequencyPattern)
    {
        String value = frequencyPattern != null ? frequencyPattern : "";
        _frequencyPatternTextField.setText(value);
    }

    //this method sets the whether immediate flush will be used for the output
    public void setImmediateFlush(boolean immediateFlush)
	{
	    // Both boxes get the same value, so the file and console cards agree whichever card is
	    // shown.
	    _immediateFlushCheckBox.setSelected(immediateFlush);
	    _immediateFlushCheckBoxConsole.setSelected(immediateFlush);
	}

    public String getTarget()
    {
        // Reads the selected target button's action command, which is System.out unless System.err
        // has been chosen.
        return _targetButtonGroup.getSelection().getActionCommand();
    }

  	//this method sets the target for a console output
    public void setTarget(String target)
  	{
        // Null or "" falls back to System.out before the comparison.
        String value = target != null && !target.equals("") ? target : TARGET_STRING_SYSTEM_OUT;

   		  if(value.equalsIgnoreCase(TARGET_STRING_SYSTEM_ERR))
            _targetSystemErrButton.setSelected(true);
        else
   			_targetSystemOutButton.setSelected(true);
    }

  	//this method gets the port for a socket output
    public String getPort()
    {
        // Trimmed here; validateData parses this value, so " 8080 " passes.
        String port = _portTextField.getText().trim();
      	if(port == null) port = "";

		    return port;
    }

    //this method sets the port for a socket output
    public void setPort(String port)
    {
        String value = port != null ? port : "";
        _portTextField.setText(value);
    }

  	//this method gets the host for a socket output
    public String getHost()
    {
	   // A null field or null text gives "".
	   String host = _hostTextField != null ? _hostTextField.getText() : "";
	   if(host == null) host = "";
  		return host;
    }

    //this method sets the host for a socket output
    public void setHost(String host)
    {
      	String value = host != null ? host : "";
		    _hostTextField.setText(value);
    }

	//////////////////////////////////////////////////////////////////////////
	// validateData()
	//
	// This method will validate any data the user has
	// specified in the current view mode.  If the data is invalid by any
	// standard, a message will be displayed to inform the user of the invalid
	// data and the validate method will return false when this happens.  In
	// create mode, valid data is used to construct the new Output.

	public boolean validateData()
    {
		// Read-only panels skip all checks and report valid. In the other modes a failing check
		// sets msg and the component to focus; a later failure overwrites an earlier one, so only
		// the last is shown.
		boolean isValid = true;
		String msg = null;
        Component component = null;

        if(_viewMode != ServiceInitializationDataView.VIEW_MODE_READONLY)
        {
            String id = getOutputID();
            String type = getType();
            String layoutPattern = getLayoutPattern();
            boolean async = isAsync();
            String file = "";
		    // Defaults used only when the create branch below does not read the widgets.
		    boolean append = true;
			boolean immediateFlush = true;
            String target = "";
            String port = "";
            String host = "";

            // An ID is required and must not belong to another output.
            if((id == null) || (id.trim().length() == 0))
            {
                msg = RB.getStringResource("OutputPanel.mustSpecifyOutputID.ex.txt");
     	        component = _idTextField;
      	    }
      	    else
      	    {
                if(_loggingServiceConfiguration != null)
                {
                    Output output = _loggingServiceConfiguration.getOutput(id);
                    if((null != output) && (_output != output))
                    {
                        msg = Message.format(RB.getResources(),
                            "OutputPanel.mustSpecifyUniqueOutputID.ex.fmt.txt", id);
         	            component = _idTextField;
          		    }

                }
            }

			String portString;
			// Checks are per type; Console and ARM have no type-specific checks.
			switch (_outputType)
			{
				case TYPE_SOCKET: // Socket

					// The host is checked first and the port is parsed only when a host is given,
					// so an empty port with a host raises NumberFormatException and reports the
					// port.
					portString = getPort();
					try
					{
						host = _hostTextField.getText().trim();
						if (host.length() == 0)
						{
							component = _hostTextField;
							msg = RB.getStringResource("OutputPanel.mustSpecifyHost.ex.txt");

						}
						else
							Integer.parseInt(portString);
					}
					catch (NumberFormatException nfe)
					{
						component = _portTextField;
						msg = Message.format(RB.getResources(),"OutputPanel.mustSpecifyIntegerSocket.ex.fmt.txt", portString);

					}

					break;

				case TYPE_FILE: // type=File

					file = _fileTextField.getText().trim();
					if (file.length() == 0)
					{
						msg = RB.getStringResource("OutputPanel.mustSpecifyFile.ex.txt");
						component = _fileTextField;
					}
                    else
					{
                        // Backup index and file size are checked one after the other, so when both
                        // are bad the file size message wins.
                        if(getRolloverType() == ROLLOVER_SIZE)
						{
							try
							{
								Integer.parseInt(getMaxBackupIndex());
							}
							catch (NumberFormatException nfe)
							{
								msg = RB.getStringResource("OutputPanel.maxBackupIndexMustBeNumeric.ex.txt");
								component = _maxBackupIndexTextField;

							}

							// The two-letter suffix is removed before parsing: "512kb" becomes
							// "512KB", then "512", which parses. "10M" keeps its letter and fails.
							String maxFileSize = getMaxFileSize().toUpperCase();
							if(maxFileSize.endsWith(KILOBYTE_ABBREV) || maxFileSize.endsWith(MEGABYTE_ABBREV) || maxFileSize.endsWith(GIGABYTE_ABBREV))
								maxFileSize = maxFileSize.substring(0,maxFileSize.length() - 2);
							try
							{
								Integer.parseInt(maxFileSize);
							}
							catch (NumberFormatException nfe)
							{
								msg = RB.getStringResource("OutputPanel.maxFileSizeMustBeNumeric.ex.txt");
								component = _maxFileSizeTextField;

							}
						}
						else if(getRolloverType() == ROLLOVER_FREQUENCY)
						{
							// The frequency pattern only has to be non-empty; its syntax is not
							// checked here.
							String frequencyPattern = _frequencyPatternTextField.getText().trim();
							if(frequencyPattern.length() == 0)
							{
								msg = RB.getStringResource("OutputPanel.mustSpecifyFrequency.ex.txt");
								component = _frequencyPatternTextField;
							}
						}
					}
				break;
			}

			// In create mode with no error, create the new Output
			// from the specified parameters.
			if((msg == null) && (_viewMode == ServiceInitializationDataView.VIEW_MODE_CREATE))
			{
				// Only the keys for the current type go in: file, append, immediateFlush and the
				// rollover keys for File; target and immediateFlush for Console; port and host for
				// Socket; none for ARM.
				Map params = new HashMap(5);
				switch(_outputType)
				{
					case TYPE_FILE: // File

					  file = getFile();
			      append = isAppend();
			      immediateFlush = _immediateFlushCheckBox.isSelected();

					  // The file is non-empty here, because the check above fails an empty file
					  // before this branch is reached.
					  if(!file.equals("")) params.put("file", file);
					  params.put("append", String.valueOf(append));
					  params.put("immediateFlush", String.valueOf(immediateFlush));
					  if(getRolloverType() == ROLLOVER_SIZE)
					  {
							params.put("maxBackupIndex", getMaxBackupIndex());
							params.put("maxFileSize", getMaxFileSize());
					  }
					  else if(getRolloverType() == ROLLOVER_FREQUENCY)
					  {
							params.put("datePattern", getFrequencyPattern());
					  }
					break;

					case TYPE_CONSOLE: // Console

						target = getTarget();
          			immediateFlush = _immediateFlushCheckBoxConsole.isSelected();

              if(!target.equals("")) params.put("target", target);
	          	params.put("immediateFlush", String.valueOf(immediateFlush));
					break;

					case TYPE_SOCKET: // Socket

            port = getPort();
            host = getHost();
	          if(!port.equals("")) params.put("port", port);
            if(!host.equals("")) params.put("host", host);
					break;

                    default:
                    break;

				}

				// Create the properly-initialized Output object
                _output = _loggingServiceConfiguration.newOutput(id, String.valueOf(async),
                    type, layoutPattern, params);

			} // end if(_viewMode == CREATE)

			// Warns the user and moves focus to the offending field through
			// ComponentFocusRequester.
			if(msg != null)
			{
				isValid = false;
				MessageUtil.displayMessage(msg, JOptionPane.WARNING_MESSAGE);
                if(component != null) new ComponentFocusRequester(component);
			}

		}

		return isValid;

	} // end validateData()

	/**
	 * Has no effect outside read-only mode, where there is no list.
	 */
	public void addOutputListSelectionListener(ListSelectionListener listSelectionListener)
	{
	 	if(_outputJList != null)
	 	    _outputJList.addListSelectionListener(listSelectionListener);
	}

	public boolean isOutputSelected()
    {
        // False when there is no list or no selection (index -1).
        boolean isOutputSelected = _outputJList != null ? _outputJList.getSelectedIndex() > -1 : false;
		return isOutputSelected;
    }

	/**
	 * Initializes the actions and widgets of this panel.
	 */
    protected void initialize()
    {
        // The actions exist in every mode but are reachable only from the read-only layout's
        // buttons.
        _newOutputAction = new NewOutputAction(this);
        _editOutputAction = new EditOutputAction(this);
        _deleteOutputAction = new DeleteOutputAction(this);

        // Each card is registered under its type string, which is also the name
        // adjustPanelForOutputType passes to show.
        _cardPanel.setLayout(_cardLayout);
        _cardPanel.add(newOutputFilePanel(), TYPE_STRING_FILE);
        _cardPanel.add(newOutputConsolePanel(), TYPE_STRING_CONSOLE);
        _cardPanel.add(newOutputSocketPanel(), TYPE_STRING_SOCKET);
        _cardPanel.add(newOutputArmPanel(), TYPE_STRING_ARM);

        Util.configureMnemonicForButton(_appendCheckBox, RB.getStringResource("OutputPanel.labelAppend.txt"));
        Util.configureMnemonicForButton(_immediateFlushCheckBox, RB.getStringResource("OutputPanel.labelImmediateFlush.txt"));
        Util.configureMnemonicForButton(_immediateFlushCheckBoxConsole, RB.getStringResource("OutputPanel.labelImmediateFlush.txt"));
		Util.configureMnemonicForButton(_asyncCheckBox, RB.getStringResource("OutputPanel.labelAsync.txt"));

        // The port field is restricted by a DigitPlainDocument limited to MAXLENGTH_PORT_NUMBER
        // characters.
        _portTextField.setDocument(new DigitPlainDocument(MAXLENGTH_PORT_NUMBER));
        _portTextField.setColumns(MAXLENGTH_PORT_NUMBER);

		// One listener serves all four type buttons; it reads the group's selection rather than
		// the event source.
		TypeRadioListener listener = new TypeRadioListener();

        _typeFileButton = new JRadioButton();
        _typeFileButton.setActionCommand(TYPE_STRING_FILE);
        _typeFileButton.addActionListener(listener);
        Util.configureMnemonicForButton(_typeFileButton,
			RB.getStringResource("OutputPanel.labelTypeFile.txt"));

        Util.configureMnemonicForButton(_typeConsoleButton,
	        RB.getStringResource("OutputPanel.labelTypeConsole.txt"));
        _typeConsoleButton.setActionCommand(TYPE_STRING_CONSOLE);
        _typeConsoleButton.addActionListener(listener);

	    Util.configureMnemonicForButton(_typeSocketButton,
		    RB.getStringResource("OutputPanel.labelTypeSocket.txt"));
        _typeSocketButton.setActionCommand(TYPE_STRING_SOCKET);
        _typeSocketButton.addActionListener(listener);

        Util.configureMnemonicForButton(_typeArmButton,
		    RB.getStringResource("OutputPanel.labelTypeARM.txt"));
        _typeArmButton.setActionCommand(TYPE_STRING_ARM);
        _typeArmButton.addActionListener(listener);

		_typeButtonGroup.add(_typeConsoleButton);
		_typeButtonGroup.add(_typeFileButton);
		_typeButtonGroup.add(_typeSocketButton);
		_typeButtonGroup.add(_typeArmButton);

        // Selecting a button here fires no ActionEvent, so _outputType stays Console until
        // outputChanged or a user click calls setOutputType.
        String outputType = (_output != null) ? _output.getType() : TYPE_STRING_CONSOLE;
        setTypeButtons(outputType);

		// The ID is editable only in create and edit modes; in read-only mode it also takes the
		// panel's background colour.
		if(_idTextField != null)
		{
		    if( (_viewMode == ServiceInitializationDataView.VIEW_MODE_EDIT)||
                (_viewMode == ServiceInitializationDataView.VIEW_MODE_CREATE) )
   				_idTextField.setEditable(true);

            else if(_viewMode == ServiceInitializationDataView.VIEW_MODE_READONLY)
    		{
    			_idTextField.setEditable(false);
            	_idTextField.setBackground(getBackground());
    		}
        }

        // create or edit modes
        if( (_viewMode == ServiceInitializationDataView.VIEW_MODE_EDIT) ||
            (_viewMode == ServiceInitializationDataView.VIEW_MODE_CREATE) )
		{
			_typeFileButton.setEnabled(true);
			_typeConsoleButton.setEnabled(true);
			_typeSocketButton.setEnabled(true);
			_typeArmButton.setEnabled(true);

        }
        else if(_viewMode == ServiceInitializationDataView.VIEW_MODE_READONLY)
        {
            _typeFileButton.setEnabled(false);
	        _typeConsoleButton.setEnabled(false);
	        _typeSocketButton.setEnabled(false);
	        _typeArmButton.setEnabled(false);
        }

        if(_layoutPatternTextField != null)
		{
			// create or edit modes
		    if((_viewMode == ServiceInitializationDataView.VIEW_MODE_EDIT)||
               (_viewMode == ServiceInitializationDataView.VIEW_MODE_CREATE) )
	    		_layoutPatternTextField.setBehavior(0);

            else if(_viewMode == ServiceInitializationDataView.VIEW_MODE_READONLY)
    			_layoutPatternTextField.setBehavior(1);
        }

		// The listener is added first, but unticking an already unticked box changes no state, so
		// _async keeps its default false.
		_asyncCheckBox.addItemListener(_checkBoxListener);
		_asyncCheckBox.setSelected(false);

        // create or edit modes
        if((_viewMode == ServiceInitializationDataView.VIEW_MODE_EDIT) ||
           (_viewMode == ServiceInitializationDataView.VIEW_MODE_CREATE) )
		{
	        _asyncCheckBox.setEnabled(true);


        }
        else if(_viewMode == ServiceInitializationDataView.VIEW_MODE_READONLY)
        {
	     	_asyncCheckBox.setEnabled(false);
	     	_asyncCheckBox.setBackground(getBackground());
        }

	        if(_fileTextField != null)
		{
			// create or edit modes
		    	if( (_viewMode == ServiceInitializationDataView.VIEW_MODE_EDIT)||
              (_viewMode == ServiceInitializationDataView.VIEW_MODE_CREATE) )
	    			_fileTextField.setBehavior(0);

            else if(_viewMode == ServiceInitializationDataView.VIEW_MODE_READONLY)
    			_fileTextField.setBehavior(1);
        }

		// The listener is added before the box is ticked, so the resulting ItemEvent sets _append
		// to true and the mirror matches the box.
		_appendCheckBox.addItemListener(_checkBoxListener);
		_appendCheckBox.setSelected(true);

        // create or edit modes
        if((_viewMode == ServiceInitializationDataView.VIEW_MODE_EDIT) ||
           (_viewMode == ServiceInitializationDataView.VIEW_MODE_CREATE) )
		{
	        _appendCheckBox.setEnabled(true);


        }
        else if(_viewMode == ServiceInitializationDataView.VIEW_MODE_READONLY)
        {
            _appendCheckBox.setEnabled(false);
            _appendCheckBox.setBackground(getBackground());
        }

       // Rollover buttons carry their rollover string as action command, so RolloverRadioListener
       // can pass it straight to setRolloverType.
       RolloverRadioListener rolloverListener = new RolloverRadioListener();
       Util.configureMnemonicForButton(_rolloverNoneButton,
            RB.getStringResource("OutputPanel.labelRolloverNone.txt"));
       _rolloverNoneButton.setActionCommand(ROLLOVER_STRING_NONE);
       _rolloverNoneButton.addActionListener(rolloverListener);

        Util.configureMnemonicForButton(_rolloverSizeButton,
	        RB.getStringResource("OutputPanel.labelRolloverSize.txt"));
        _rolloverSizeButton.setActionCommand(ROLLOVER_STRING_SIZE);
        _rolloverSizeButton.addActionListener(rolloverListener);

            Util.configureMnemonicForButton(_rolloverFrequencyButton,
		     RB.getStringResource("OutputPanel.labelRolloverFrequency.txt"));
        _rolloverFrequencyButton.setActionCommand(ROLLOVER_STRING_FREQUENCY);
        _rolloverFrequencyButton.addActionListener(rolloverListener);

        _rolloverButtonGroup.add(_rolloverNoneButton);
        _rolloverButtonGroup.add(_rolloverSizeButton);
        _rolloverButtonGroup.add(_rolloverFrequencyButton);

		// Only the radio buttons are set from the output here; the rollover card is switched
		// later, when outputChanged calls setRolloverType.
		String rolloverType = getRolloverType(_output);
        setRolloverButtons(rolloverType);

        // create or edit modes
        if((_viewMode == ServiceInitializationDataView.VIEW_MODE_EDIT) ||
           (_viewMode == ServiceInitializationDataView.VIEW_MODE_CREATE) )
	    {
            _rolloverNoneButton.setEnabled(true);
	        _rolloverSizeButton.setEnabled(true);
            _rolloverFrequencyButton.setEnabled(true);
        }
        else if(_viewMode == ServiceInitializationDataView.VIEW_MODE_READONLY)
        {
            _rolloverNoneButton.setEnabled(false);
	        _rolloverSizeButton.setEnabled(false);
            _rolloverFrequencyButton.setEnabled(false);
        }

        // Defaults are written into the fields in every mode; outputChanged replaces them with the
        // output's own values when there are any.
        if(_maxBackupIndexTextField != null)
		{
            _maxBackupIndexTextField.setText(DEFAULT_MAX_BACKUP_INDEX);
            if( (_viewMode == ServiceInitializationDataView.VIEW_MODE_EDIT)||
                (_viewMode == ServiceInitializationDataView.VIEW_MODE_CREATE) )
		    {
		    	   _maxBackupIndexTextField.setBehavior(0);
            }
            else if(_viewMode == ServiceInitializationDataView.VIEW_MODE_READONLY)
    		{
                _maxBackupIndexTextField.setBehavior(2);
            }
        }

        if(_maxFileSizeTextField != null)
		{
            _maxFileSizeTextField.setText(DEFAULT_MAX_FILE_SIZE);
            if( (_viewMode == ServiceInitializationDataView.VIEW_MODE_EDIT)||
                (_viewMode == ServiceInitializationDataView.VIEW_MODE_CREATE) )
		    {
		    	_maxFileSizeTextField.setBehavior(0);

            }
            else if(_viewMode == ServiceInitializationDataView.VIEW_MODE_READONLY)
    		{
                _maxFileSizeTextField.setBehavior(2);
            }
        }

        if(_frequencyPatternTextField != null)
		{
		    _frequencyPatternTextField.setText(DEFAULT_FREQUENCY_PATTERN);
            if( (_viewMode == ServiceInitializationDataView.VIEW_MODE_EDIT) ||
                (_viewMode == ServiceInitializationDataView.VIEW_MODE_CREATE) )
		    {
	        	_frequencyPatternTextField.setBehavior(0);

            }
            else if(_viewMode == ServiceInitializationDataView.VIEW_MODE_READONLY)
    		{
                _frequencyPatternTextField.setBehavior(2);
            }
        }

		// Both immediate-flush boxes start ticked, matching the true default that
		// booleanFromString uses for missing values.
		_immediateFlushCheckBox.setSelected(true);

        // create or edit modes
        if((_viewMode == ServiceInitializationDataView.VIEW_MODE_EDIT) ||
           (_viewMode == ServiceInitializationDataView.VIEW_MODE_CREATE) )
		{
   				_immediateFlushCheckBox.setEnabled(true);



        }
        else if(_viewMode == ServiceInitializationDataView.VIEW_MODE_READONLY)
        {
   	     	_immediateFlushCheckBox.setEnabled(false);
	     	_immediateFlushCheckBox.setBackground(getBackground());
        }

      	_immediateFlushCheckBoxConsole.setSelected(true);

        // create or edit modes
        if((_viewMode == ServiceInitializationDataView.VIEW_MODE_EDIT) ||
           (_viewMode == ServiceInitializationDataView.VIEW_MODE_CREATE) )
		{
		 	_immediateFlushCheckBoxConsole.setEnabled(true);



        }
        else if(_viewMode == ServiceInitializationDataView.VIEW_MODE_READONLY)
        {
   		    _immediateFlushCheckBoxConsole.setEnabled(false);
     	 	_immediateFlushCheckBoxConsole.setBackground(getBackground());
        }

        if(_targetSystemOutButton != null)
        {
            // create or edit modes
          	if( (_viewMode == ServiceInitializationDataView.VIEW_MODE_EDIT) ||
                (_viewMode == ServiceInitializationDataView.VIEW_MODE_CREATE) )
    			_targetSystemOutButton.setEnabled(true);
            else if(_viewMode == ServiceInitializationDataView.VIEW_MODE_READONLY)
        	    _targetSystemOutButton.setEnabled(false);
        }

        if(_targetSystemErrButton != null)
        {
            // create or edit modes
		   	if( (_viewMode == ServiceInitializationDataView.VIEW_MODE_EDIT)||
                (_viewMode == ServiceInitializationDataView.VIEW_MODE_CREATE) )
	   			_targetSystemErrButton.setEnabled(true);
            else if(_viewMode == ServiceInitializationDataView.VIEW_MODE_READONLY)
		     	_targetSystemErrButton.setEnabled(false);
        }

        // create or edit modes
        if( (_viewMode == ServiceInitializationDataView.VIEW_MODE_EDIT) ||
            (_viewMode == ServiceInitializationDataView.VIEW_MODE_CREATE) )
    		_portTextField.setEditable(true);

        else if(_viewMode == ServiceInitializationDataView.VIEW_MODE_READONLY)
        {
        		_portTextField.setEditable(false);
            	_portTextField.setBackground(getBackground());
		}

        if(_hostTextField != null)
		{
		    // create or edit modes
		    if( (_viewMode == ServiceInitializationDataView.VIEW_MODE_EDIT)||
                (_viewMode == ServiceInitializationDataView.VIEW_MODE_CREATE) )
    			_hostTextField.setEditable(true);

            else if(_viewMode == ServiceInitializationDataView.VIEW_MODE_READONLY)
            {
	    			_hostTextField.setEditable(false);
    	        	_hostTextField.setBackground(getBackground());
		    }
        }

        // The list exists only in read-only mode. Its model is built from the configuration;
        // selection changes and model changes both lead to outputChanged.
        if(_viewMode == ServiceInitializationDataView.VIEW_MODE_READONLY)
        {
            OutputListModel outputListModel = new OutputListModel(_loggingServiceConfiguration);
            _outputJList = new JList(outputListModel);
            _outputJList.setCellRenderer(new OutputListCellRenderer());
            _outputJList.addListSelectionListener(_outputListSelectionListener);
            outputListModel.addListDataListener(_outputListDataListener);

        }

    } // end initialize()

    /**
     * Builds the socket card as two label-and-field rows, host first and then port; RELATIVE and
     * REMAINDER grid widths pair each label with the field to its right.
     */
    private WAPanel newOutputSocketPanel()
    {
        WAPanel panel = new WAPanel();
        panel.setBorder(BorderFactory.createTitledBorder(RB.getStringResource("OutputPanel.borderTitleOutputSocket.txt")));

        panel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets(5, 5, 0, 0);

        gbc.gridwidth = GridBagConstraints.RELATIVE;
  		gbc.anchor = GridBagConstraints.WEST;
  		gbc.fill = GridBagConstraints.NONE;
     	gbc.weightx = 0.0;

        String labelWithMnemonic = RB.getStringResource("OutputPanel.labelPort.txt");
        String label = Util.getLabelWithoutMnemonic(labelWithMnemonic);

        JLabel portLabel = new JLabel(label);
        int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
        int mnemonic = 0;

        if(mnemonicIndex > -1)
        {
            mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
            portLabel.setDisplayedMnemonic(mnemonic);
		}

        portLabel.setLabelFor(_portTextField);

	    labelWithMnemonic = RB.getStringResource("OutputPanel.labelHost.txt");
        label = Util.getLabelWithoutMnemonic(labelWithMnemonic);

        JLabel hostLabel = new JLabel(label);
        mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
        mnemonic = 0;

        if(mnemonicIndex > -1)
        {
            mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
            hostLabel.setDisplayedMnemonic(mnemonic);
		}

        hostLabel.setLabelFor(_hostTextField);

    	panel.add(hostLabel, gbc);

      	gbc.gridwidth = GridBagConstraints.REMAINDER;
      	gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
		gbc.insets = new Insets(5, 5, 0, 5);
	panel.add(_hostTextField, gbc);

      	gbc.gridwidth = GridBagConstraints.RELATIVE;
      	gbc.insets = new Insets(5, 5, 0, 0);
      	gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0.0;
	  	panel.add(portLabel, gbc);

        gbc.gridwidth = GridBagConstraints.REMAINDER;
      	gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 1.0;
		gbc.insets = new Insets(5, 5, 5, 5);
		panel.add(_portTextField, gbc);

        // The form is wrapped at the top of a BorderLayout so it keeps its preferred height
        // instead of stretching over the card.
        WAPanel panel2 = new WAPanel();
        panel2.setLayout(new BorderLayout());
        panel2.add(panel, BorderLayout.NORTH);
        return panel2;

    } // end newOutputSocketPanel()


    /**
     * Sets up the target buttons with System.out preselected, so getTarget always finds a
     * selection.
     */
    private WAPanel newOutputConsolePanel()
    {
		Util.configureMnemonicForButton(_targetSystemOutButton,
			RB.getStringResource("OutputPanel.labelTargetSystemOut.txt"));
         _targetSystemOutButton.setActionCommand(TARGET_STRING_SYSTEM_OUT);
        _targetSystemOutButton.setSelected(true);

		Util.configureMnemonicForButton(_targetSystemErrButton,
			RB.getStringResource("OutputPanel.labelTargetSystemErr.txt"));
		_targetSystemErrButton.setActionCommand(TARGET_STRING_SYSTEM_ERR);

        _targetButtonGroup.add(_targetSystemOutButton);
        _targetButtonGroup.add(_targetSystemErrButton);

        WAPanel panel = new WAPanel();
        panel.setBorder(BorderFactory.createTitledBorder(RB.getStringResource("OutputPanel.borderTitleOutputConsole.txt")));
        // GridLayout fills row by row: target label, System.out, System.err, then an empty panel,
        // the flush box and an empty sixth cell, which lines the flush box up under System.out.
        panel.setLayout( new GridLayout(2, 3, 5, 5));

		panel.add(new JLabel(RB.getStringResource("OutputPanel.labelTarget.txt")));
		panel.add(_targetSystemOutButton);
        panel.add(_targetSystemErrButton);
        panel.add(new JPanel());
		panel.add(_immediateFlushCheckBoxConsole);
        WAPanel panel2 = new WAPanel();
        panel2.setLayout(new BorderLayout());
        panel2.add(panel, BorderLayout.NORTH);
        return panel2;

    } // end newOutputConsolePanel()


    /**
     * The rollover cards are built first because this card embeds _rolloverCardPanel below the
     * file field and check boxes.
     */
    private WAPanel newOutputFilePanel()
    {
      WAPanel panel = new WAPanel();

      _rolloverCardPanel.setLayout(_rolloverCardLayout);
      _rolloverCardPanel.add(newNoneRolloverPanel(), ROLLOVER_STRING_NONE);
      _rolloverCardPanel.add(newSizeRolloverPanel(), ROLLOVER_STRING_SIZE);
      _rolloverCardPanel.add(newFrequencyRolloverPanel(), ROLLOVER_STRING_FREQUENCY);

      panel.setBorder(BorderFactory.createTitledBorder(RB.getStringResource("OutputPanel.borderTitleOutputFile.txt")));

      panel.setLayout(new GridBagLayout());
      GridBagConstraints gbc = new GridBagConstraints();

      String labelWithMnemonic = RB.getStringResource("OutputPanel.labelFile.txt");
      String label = Util.getLabelWithoutMnemonic(labelWithMnemonic);

      JLabel fileLabel = new JLabel(label);
      int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
      int mnemonic = 0;

      if(mnemonicIndex > -1)
      {
          mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
          fileLabel.setDisplayedMnemonic(mnemonic);
		}

      fileLabel.setLabelFor(_fileTextField);

      gbc.insets = new Insets(5, 5, 0, 0);
      gbc.gridwidth = GridBagConstraints.RELATIVE;
	  gbc.anchor = GridBagConstraints.WEST;
  	  gbc.fill = GridBagConstraints.NONE;
      gbc.weightx = 0.0;
	  panel.add(fileLabel, gbc);

      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.weightx = 1.0;
	  gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.insets = new Insets(5, 5, 0, 5);
      panel.add(_fileTextField, gbc);

      gbc.gridwidth = GridBagConstraints.RELATIVE;
	  gbc.weightx = 0.0;
	  gbc.insets = new Insets(5, 5, 0, 0);
	  // Empty panels fill the label column, so the check boxes line up with the file field.
	  panel.add(new WAPanel(), gbc);

	  gbc.gridwidth = GridBagConstraints.REMAINDER;
	  gbc.insets = new Insets(5, 5, 0, 5);
	  gbc.weightx = 1.0;
      panel.add(_immediateFlushCheckBox, gbc);

      gbc.gridwidth = GridBagConstraints.RELATIVE;
  	  gbc.insets = new Insets(5, 5, 0, 0);
	  gbc.weightx = 0.0;
      panel.add(new WAPanel(), gbc);

      gbc.gridwidth = GridBagConstraints.REMAINDER;
 	  gbc.insets = new Insets(5, 5, 0, 5);
	  gbc.weightx = 1.0;
      panel.add(_appendCheckBox, gbc);

      WAPanel rolloverPanel = new WAPanel();
      rolloverPanel.setLayout(new GridBagLayout());
      rolloverPanel.setBorder(BorderFactory.createTitledBorder(RB.getStringResource("OutputPanel.borderTitleFileRollover.txt")));

      JPanel radioPanel = new JPanel(new GridLayout(1, 3));
      radioPanel.add(_rolloverNoneButton);
      radioPanel.add(_rolloverSizeButton);
      radioPanel.add(_rolloverFrequencyButton);

      GridBagConstraints gbc3 = new GridBagConstraints();

      gbc3.anchor = GridBagConstraints.WEST;
  	  gbc3.gridwidth = GridBagConstraints.REMAINDER;
	  gbc3.insets = new Insets(5, 5, 5, 5);
	  gbc3.weightx = 1.0;
  	  gbc3.fill = GridBagConstraints.HORIZONTAL;
      rolloverPanel.add(radioPanel, gbc3);
      rolloverPanel.add(_rolloverCardPanel, gbc3);

      gbc.gridwidth = GridBagConstraints.REMAINDER;
	  gbc.insets = new Insets(5, 5, 0, 5);
	  gbc.weightx = 1.0;
	  gbc.fill = GridBagConstraints.HORIZONTAL;
      panel.add(rolloverPanel, gbc);

      return panel;

    } // end newOutputFilePanel()

    /**
     * The None card is empty, so choosing None hides the size and frequency fields.
     */
    private WAPanel newNoneRolloverPanel()
    {
        WAPanel panel = new WAPanel();
        return panel;
    }

    /**
     * Builds the Size card with backup index and maximum file size rows; the trailing empty panel
     * starts a new row below the fields.
     */
    private WAPanel newSizeRolloverPanel()
    {
        WAPanel panel = new WAPanel();

        panel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();

        String labelWithMnemonic = RB.getStringResource("OutputPanel.labelMaxBackupIndex.txt");
        String label = Util.getLabelWithoutMnemonic(labelWithMnemonic);

        JLabel maxBackupIndexLabel = new JLabel(label);
        int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
        int mnemonic = 0;

        if(mnemonicIndex > -1)
        {
            mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
            maxBackupIndexLabel.setDisplayedMnemonic(mnemonic);
        }

        maxBackupIndexLabel.setLabelFor(_maxBackupIndexTextField);

        labelWithMnemonic = RB.getStringResource("OutputPanel.labelMaxFileSize.txt");
        label = Util.getLabelWithoutMnemonic(labelWithMnemonic);

        JLabel maxFileSizeLabel = new JLabel(label);
        mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
        mnemonic = 0;

        if(mnemonicIndex > -1)
        {
            mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
            maxFileSizeLabel.setDisplayedMnemonic(mnemonic);
        }

        maxFileSizeLabel.setLabelFor(_maxFileSizeTextField);

        gbc.insets = new Insets(5, 5, 0, 0);
        gbc.gridwidth = GridBagConstraints.RELATIVE;
    	  gbc.anchor = GridBagConstraints.WEST;
    	  gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0.0;
    	  panel.add(maxBackupIndexLabel, gbc);

        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
    	  gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(5, 5, 0, 5);
        panel.add(_maxBackupIndexTextField, gbc);

        gbc.insets = new Insets(5, 5, 0, 0);
        gbc.gridwidth = GridBagConstraints.RELATIVE;
    	  gbc.anchor = GridBagConstraints.WEST;
    	  gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0.0;
    	  panel.add(maxFileSizeLabel, gbc);

        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
    	  gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(5, 5, 0, 5);
        panel.add(_maxFileSizeTextField, gbc);

        gbc.gridwidth = GridBagConstraints.RELATIVE;
    	  gbc.weightx = 0.0;
    	  gbc.insets = new Insets(5, 5, 0, 0);
    	  panel.add(new WAPanel(), gbc);

        return panel;
    }

    /**
     * Builds the Frequency card with one date pattern row, wrapped at the top of a BorderLayout
     * like the socket card.
     */
    private WAPanel newFrequencyRolloverPanel()
    {
        WAPanel panel = new WAPanel();

        panel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();

        String labelWithMnemonic = RB.getStringResource("OutputPanel.labelFrequencyPattern.txt");
        String label = Util.getLabelWithoutMnemonic(labelWithMnemonic);

        JLabel frequencyPatternLabel = new JLabel(label);
        int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
        int mnemonic = 0;

        if(mnemonicIndex > -1)
        {
            mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
            frequencyPatternLabel.setDisplayedMnemonic(mnemonic);
        }

        frequencyPatternLabel.setLabelFor(_frequencyPatternTextField);

        gbc.insets = new Insets(5, 5, 0, 0);
        gbc.gridwidth = GridBagConstraints.RELATIVE;
    	  gbc.anchor = GridBagConstraints.WEST;
    	  gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0.0;
    	  panel.add(frequencyPatternLabel, gbc);

        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
    	  gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(5, 5, 0, 5);
        panel.add(_frequencyPatternTextField, gbc);

        gbc.gridwidth = GridBagConstraints.RELATIVE;
    	  gbc.weightx = 0.0;
    	  gbc.insets = new Insets(5, 5, 0, 0);
    	  panel.add(new WAPanel(), gbc);

		WAPanel panel2 = new WAPanel();
        panel2.setLayout(new BorderLayout());
        panel2.add(panel, BorderLayout.NORTH);
        return panel2;
    }

    /**
     * ARM outputs have no type-specific fields, so their card is empty.
     */
    private WAPanel newOutputArmPanel()
    {
		return new WAPanel();

    } // end newOutputArmPanel()

    //////////////////////////////////////////////////////////////////////////
    // layoutWidgets()
    //
	protected void layoutWidgets()
	{
        // Read-only mode shows the output list and its buttons and has no ID row; the other modes
        // show an editable ID row. Layout pattern, async and type rows follow in every mode, with
        // the type cards underneath.
        setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.NONE;

        Insets insetsTopLeft = new Insets(5,5,0,0);
        String label = null;

        WAPanel outputPanel = new WAPanel();
	    outputPanel.setLayout(new GridBagLayout());
	    GridBagConstraints gbc3;

	    gbc3 = new GridBagConstraints();
	    gbc3.insets = insetsTopLeft;
	    gbc3.anchor = GridBagConstraints.WEST;

	    if((_viewMode == ServiceInitializationDataView.VIEW_MODE_READONLY) &&
           (_outputJList != null))
	    {
            WAPanel outputsPanel = new WAPanel();
            outputsPanel.setLayout(new GridBagLayout());
            GridBagConstraints gbc2 = new GridBagConstraints();

			label = RB.getStringResource("OutputPanel.labelOutputs.txt");
            JLabel outputsLbl = new JLabel(label);

			gbc2.gridwidth = GridBagConstraints.REMAINDER;
			gbc2.weightx = 0.0;
			gbc2.fill = GridBagConstraints.NONE;
            gbc2.insets = new Insets(5,5,0,5);
			gbc2.anchor = GridBagConstraints.WEST;

			outputsPanel.add(outputsLbl, gbc2);

			JScrollPane jScrollPane = new JScrollPane(_outputJList);
            gbc2.gridwidth = GridBagConstraints.RELATIVE;
            gbc2.weightx = 1.0;
            gbc2.weighty = 1.0;
	        gbc2.fill = GridBagConstraints.BOTH;
            gbc2.insets = new Insets(0,5,0,5);
            outputsPanel.add(jScrollPane, gbc2);

            JButton deleteOutputBtn = new JButton(_deleteOutputAction);
            JButton editOutputBtn = new JButton(_editOutputAction);
            JButton newOutputBtn = new JButton(_newOutputAction);

            JPanel outputBtnPnl = getButtonPanel(new Component[] { newOutputBtn,
                editOutputBtn, deleteOutputBtn });
            gbc2.anchor = GridBagConstraints.WEST;
            gbc2.fill = GridBagConstraints.NONE;
            gbc2.weightx = 0.0;
		    gbc2.gridwidth = GridBagConstraints.REMAINDER;
            outputsPanel.add(outputBtnPnl, gbc2);

            gbc.gridwidth = GridBagConstraints.REMAINDER;
            gbc.fill = GridBagConstraints.BOTH;
            gbc.weightx = 1.0;
            gbc.weighty = 1.0;
            add(outputsPanel, gbc);
	    }
    	else
	    {
		  gbc3.weightx = 0.0;
	      gbc3.fill = GridBagConstraints.NONE;
          gbc3.gridwidth = GridBagConstraints.RELATIVE;
          gbc3.insets = insetsTopLeft;

			// Model panel
          String labelWithMnemonic = RB.getStringResource("OutputPanel.labelID.txt");
          JLabel idLabel = new JLabel(Util.getLabelWithoutMnemonic(labelWithMnemonic));
          int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);

			if(mnemonicIndex > -1) idLabel.setDisplayedMnemonic(Util.getDisplayedMnemonic(labelWithMnemonic));

            idLabel.setLabelFor(_idTextField);
	        outputPanel.add(idLabel, gbc3);

            gbc3.gridwidth = GridBagConstraints.REMAINDER;
            gbc3.weightx = 1.0;
            gbc3.fill = GridBagConstraints.HORIZONTAL;
            gbc3.insets = new Insets(5,5,0,5);
	        outputPanel.add(_idTextField, gbc3);

	    }

        	// Model panel
	  gbc3.anchor = GridBagConstraints.WEST;
  	  gbc3.weightx = 0.0;
      gbc3.fill = GridBagConstraints.NONE;
        gbc3.gridwidth = GridBagConstraints.RELATIVE;
		gbc3.insets = insetsTopLeft;

        String labelWithMnemonic = RB.getStringResource("OutputPanel.labelLayoutPattern.txt");
        JLabel layoutPatternLabel = new JLabel(Util.getLabelWithoutMnemonic(labelWithMnemonic));
        int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);

        if(mnemonicIndex > -1) layoutPatternLabel.setDisplayedMnemonic(Util.getDisplayedMnemonic(labelWithMnemonic));

        layoutPatternLabel.setLabelFor(_layoutPatternTextField);

        outputPanel.add(layoutPatternLabel, gbc3);

        gbc3.gridwidth = GridBagConstraints.REMAINDER;
        gbc3.weightx = 1.0;
  	  gbc3.fill = GridBagConstraints.HORIZONTAL;
        gbc3.insets = new Insets(5, 5, 0, 5);
        outputPanel.add(_layoutPatternTextField, gbc3);

        gbc3.weightx = 0.0;
	  gbc3.fill = GridBagConstraints.NONE;
        gbc3.gridwidth = GridBagConstraints.RELATIVE;
		  gbc3.insets = insetsTopLeft;
        outputPanel.add(new WAPanel(), gbc3);

        gbc3.gridwidth = GridBagConstraints.REMAINDER;
	  gbc3.weightx = 1.0;
    	  gbc3.fill = GridBagConstraints.HORIZONTAL;
			gbc3.insets = new Insets(5, 5, 0, 5);
        outputPanel.add(_asyncCheckBox, gbc3);

        JPanel radioPanel = new JPanel(new GridLayout(1, 4));
        radioPanel.add(_typeConsoleButton);
        radioPanel.add(_typeFileButton);
        radioPanel.add(_typeSocketButton);
        radioPanel.add(_typeArmButton);

    	gbc3.gridwidth = GridBagConstraints.RELATIVE;
    	gbc3.weightx = 0.0;
    	gbc3.fill = GridBagConstraints.NONE;

        JLabel typeLabel = new JLabel(RB.getStringResource("OutputPanel.labelType.txt"));
        outputPanel.add(typeLabel, gbc3);

        gbc3.gridwidth = GridBagConstraints.REMAINDER;
    	gbc3.insets = new Insets(5, 5, 5, 5);
    	gbc3.weightx = 1.0;
    	gbc3.fill = GridBagConstraints.HORIZONTAL;

        outputPanel.add(radioPanel, gbc3);

        gbc.gridwidth = GridBagConstraints.REMAINDER;
    	gbc.fill = GridBagConstraints.HORIZONTAL;
    	gbc.weightx = 1.0;
        gbc.insets = new Insets(0,0,0,0);
		add(outputPanel, gbc);
        add(_cardPanel, gbc);

		// Shows the card for _outputType, which is Console at this point unless setOutputType has
		// already run.
		adjustPanelForOutputType();

    } // end layoutWidgets()

	/**
	 * Stacks the buttons in one column of equal size and pins it to the top, so the buttons keep
	 * their height beside a tall list.
	 */
	private JPanel getButtonPanel(Component[] buttons)
    {
        JPanel jPanel = new JPanel(new BorderLayout());

        int numButtons = buttons.length;
        JPanel gridPanel = new JPanel(new GridLayout(numButtons, 1, 6, 6));
        for(int i = 0; i < numButtons; i++)
            gridPanel.add(buttons[i]);

        jPanel.add(gridPanel, BorderLayout.NORTH);

        return jPanel;
    }

    public int[] getSelectedOutputIndices()
   	{
		// Returns an empty array when there is no list, so callers need no null check.
		int[] selectedIndices = _outputJList != null ? _outputJList.getSelectedIndices() : new int[0];
		return selectedIndices;
   	}

    /**
     * Relies on the list, so it is usable only in read-only mode, which is the only place the
     * Delete button exists.
     */
    public List getSelectedOutputs()
    {
        return Arrays.asList(_outputJList.getSelectedValues());
    }

    ///////////////////////////////////////////////////////////////////////////
    // outputChanged()
    //
    // This method is called when the currently selected Output of the
    // list has changed.
    void outputChanged()
    {
		// Starts from defaults (Console, append and immediate flush on, no rollover, the default
		// rollover values) and replaces them with the values of the chosen output, if any.
		String type = "";
		String id = "";
        String layoutPattern = "";
        boolean async = false;
		String file = "";
		boolean append = true;
		boolean immediateFlush = true;
        String rolloverType = ROLLOVER_STRING_NONE;
        String maxBackupIndex = DEFAULT_MAX_BACKUP_INDEX;
        String maxFileSize = DEFAULT_MAX_FILE_SIZE;
        String frequencyPattern = DEFAULT_FREQUENCY_PATTERN;
		String target = "";
		String port = "";
		String host = "";

		Output output = null;

        // Create and edit panels show their own Output; read-only panels take it from the list.
        if((_viewMode == ServiceInitializationDataView.VIEW_MODE_EDIT) || (_viewMode == ServiceInitializationDataView.VIEW_MODE_CREATE) )
        	output = _output;

        else if((_viewMode == ServiceInitializationDataView.VIEW_MODE_READONLY) && (_outputJList != null))
	    {
	    	int index = -1;
		    int[] indices = _outputJList.getSelectedIndices();
	        int numSels = indices.length;
    	    ListModel listModel = _outputJList.getModel();

			// A single selection becomes the current output. With nothing selected the first entry
			// is selected and shown; selecting it also notifies the selection listener. With
			// several selected, no output is chosen and defaults are shown.
			if(numSels == 1)
			{
				index = indices[0];
                output = (Output)_outputJList.getSelectedValue();
                _output = output;
			}
    	    else if ( (numSels == 0) && (listModel.getSize() > 0))
	        {
	        	index = 0;
                _outputJList.setSelectedIndex(index);
				output = _loggingServiceConfiguration.getOutput(index);
			}


        }

        // Take the displayed values from the output, if there is one
		if(null != output)
		{
			type = output.getType();
			id = output.getID();
            layoutPattern = output.getLayoutPattern();
            async = booleanFromString(output.getAsync(), false);

            // The type is fixed before the switch, so the switch below and the widget update
            // afterwards both see the output's type.
            setOutputType(type);

            switch(_outputType)
            {
				case TYPE_FILE: // File
					file = output.getFile();
				    append = booleanFromString(output.getAppend(), true);
					immediateFlush = booleanFromString(output.getImmediateFlush(), true);

                    rolloverType = getRolloverType(output);
                    String tempMaxBackupIndex = output.getMaxBackupIndex();
	                if((tempMaxBackupIndex != null) && !tempMaxBackupIndex.equals(""))
	                    maxBackupIndex = tempMaxBackupIndex;
                    String tempMaxFileSize = output.getMaxFileSize();
                    if((tempMaxFileSize != null) && !tempMaxFileSize.equals(""))
                        maxFileSize = tempMaxFileSize;
        				String tempFrequencyPattern = output.getDatePattern();
        				if((tempFrequencyPattern != null) && !tempFrequencyPattern.equals(""))
        					frequencyPattern = tempFrequencyPattern;

      					// The last-set values are read after the live values, and a saved last-set
      					// value is used only when its rollover type is not the saved one. This restores
      					// what the user typed before switching rollover type away from size or frequency.
      					tempMaxBackupIndex = output.getMaxBackupIndexLastSetValue();
              	// For example, an output with datePattern "'.'yyyy-MM" and a last-set maxFileSize
              	// of "20MB" is of type Frequency, so the size field shows "20MB" instead of the
              	// default "10MB".
              	if(!ROLLOVER_STRING_SIZE.equals(rolloverType) && (tempMaxBackupIndex != null) && !tempMaxBackupIndex.equals(""))
              	    maxBackupIndex = tempMaxBackupIndex;
                tempMaxFileSize = output.getMaxFileSizeLastSetValue();
                if(!ROLLOVER_STRING_SIZE.equals(rolloverType) && (tempMaxFileSize != null) && !tempMaxFileSize.equals(""))
                    maxFileSize = tempMaxFileSize;
        				tempFrequencyPattern = output.getDatePatternLastSetValue();
        				if(!ROLLOVER_STRING_FREQUENCY.equals(rolloverType) && (tempFrequencyPattern != null) && !tempFrequencyPattern.equals(""))
        					frequencyPattern = tempFrequencyPattern;
				    break;

				case TYPE_CONSOLE: // Console

					target = output.getTarget();
					immediateFlush = booleanFromString(output.getImmediateFlush(), true);
					break;

				case TYPE_SOCKET: // Socket

					port = output.getPort();
					host = output.getHost();
					break;

          default:
              break;

			}

		}
		else // Default to console
		{
			type = TYPE_STRING_CONSOLE;
			setOutputType(type);

		}


  		// The values go into the widgets only after the type is known; only the fields of the
  		// current type are written.
  		setTypeButtons(type);
		setOutputID(id);
        setLayoutPattern(layoutPattern);
        setAsync(async);
		switch(_outputType)
        {
  				case TYPE_FILE: // File
					setFile(file);
  	         	setAppend(append);
  	          	setImmediateFlush(immediateFlush);
            	// setRolloverType switches the rollover card and setRolloverButtons selects the
            	// matching radio button; both are needed to keep the two in step.
            	setRolloverType(rolloverType);
               	setRolloverButtons(rolloverType);
            	setMaxBackupIndex(maxBackupIndex);
	            setMaxFileSize(maxFileSize);
               	setFrequencyPattern(frequencyPattern);

  					break;

  				case TYPE_CONSOLE: // Console

					setTarget(target);
	          	setImmediateFlush(immediateFlush);

					break;

  				case TYPE_SOCKET: // Socket

          	setPort(port);
	          setHost(host);

					break;

                default:
                break;

        }

        adjustPanelForOutputType();

  	} // end outputChanged()

    /**
     * Shows the card named after _outputType; an unknown code shows the Console card.
     */
    void adjustPanelForOutputType()
    {
        switch(_outputType)
        {
            case TYPE_FILE: // file

                _cardLayout.show(_cardPanel, TYPE_STRING_FILE);
                break;

            case TYPE_CONSOLE: // console

                _cardLayout.show(_cardPanel, TYPE_STRING_CONSOLE);
                break;

            case TYPE_SOCKET: // socket

                _cardLayout.show(_cardPanel, TYPE_STRING_SOCKET);
                break;

	        case TYPE_ARM: // ARM

                _cardLayout.show(_cardPanel, TYPE_STRING_ARM);
                break;

            default:

		        _cardLayout.show(_cardPanel, TYPE_STRING_CONSOLE);
		        break;

		}

    } // end adjustPanelForOutputType()

    /**
     * Shows the rollover card named after _rolloverType; any other code, including the initial 0,
     * shows the None card.
     */
    void adjustPanelForRolloverType()
    {
        switch(_rolloverType)
        {
            case ROLLOVER_NONE:

                _rolloverCardLayout.show(_rolloverCardPanel, ROLLOVER_STRING_NONE);
                break;

            case ROLLOVER_SIZE:

                _rolloverCardLayout.show(_rolloverCardPanel, ROLLOVER_STRING_SIZE);
                break;

            case ROLLOVER_FREQUENCY:

                _rolloverCardLayout.show(_rolloverCardPanel, ROLLOVER_STRING_FREQUENCY);
                break;

            default:

                _rolloverCardLayout.show(_rolloverCardPanel, ROLLOVER_STRING_NONE);
                break;

		}

    } // end adjustPanelForRolloverType()

    /**
     * Maps the type string case-insensitively to its code, with Console for null or unknown
     * values, and then shows the matching card.
     */
    void setOutputType(String outputType)
    {
        if(TYPE_STRING_FILE.equalsIgnoreCase(outputType))
	   		_outputType = TYPE_FILE;
        else
		if(TYPE_STRING_CONSOLE.equalsIgnoreCase(outputType))
	   		_outputType = TYPE_CONSOLE;
        else
		if(TYPE_STRING_SOCKET.equalsIgnoreCase(outputType))
	   		_outputType = TYPE_SOCKET;
        else
		if(TYPE_STRING_ARM.equalsIgnoreCase(outputType))
	   		_outputType = TYPE_ARM;
        else
		  _outputType = TYPE_CONSOLE;

	    adjustPanelForOutputType();

    } // end setOutputType()


	// Interprets an option value as a boolean; a null value yields defaultValue,
	// and otherwise only the opposite literal of defaultValue changes the result.
	private boolean booleanFromString(String value, boolean defaultValue)
	{
		if(value == null) return defaultValue;
	
		// With default true any text except "false" gives true, so "no" gives true; with default
		// false only "true" gives true, so "yes" gives false.
		if(defaultValue)
			return !value.trim().equalsIgnoreCase("false");
		else
			return value.trim().equalsIgnoreCase("true");
	}

    //////////////////////////////////////////////////////////////////////////
    // OutputListDataListener
    //
    //when the data changed in the output list model change the status of
    //the widgets in the view accordingly
    private class OutputListDataListener implements ListDataListener
    {
        public void contentsChanged(ListDataEvent listDataEvent)
        {
            outputChanged();
    	} // end contentsChanged()

        public void intervalAdded(ListDataEvent listDataEvent)
        {
            outputChanged();
        } // end intervalAdded()

        public void intervalRemoved(ListDataEvent listDataEvent)
        {
	        // After a removal the first remaining output is selected, or the selection is cleared
	        // when the list is empty, before the fields are refreshed.
	        if(_outputJList != null)
	        {
     	       ListModel listModel = _outputJList.getModel();
        	   if(listModel.getSize() > 0)
            	{
            		Object selObject = listModel.getElementAt(0);
                	_outputJList.setSelectedValue(selObject, true);
                }
                else
                    _outputJList.clearSelection();
		    }

            outputChanged();

        } // end intervalRemoved()

    } // end class OutputListDataListener

    private class OutputListSelectionListener implements ListSelectionListener
    {
        public void valueChanged(ListSelectionEvent event)
        {
            // Events from a selection still in progress are ignored, so the fields refresh once
            // per finished selection.
            if (!event.getValueIsAdjusting())
                outputChanged();

        } // end valueChanged()

    } // end class OutputListSelectionListener

   /**
	 * Listens for changes in the output type radio buttons.
	 */
	private final class TypeRadioListener implements ActionListener
	{
		/**
		 * Listens for changes in radio button to set the proper configuration.
		 */
		public void actionPerformed(ActionEvent e)
		{
            // The selected button's action command is a TYPE_STRING_ constant, so setOutputType
            // maps it to its code and shows the card.
            setOutputType(_typeButtonGroup.getSelection().getActionCommand());
		}
	} // end class TypeRadioListener

    /**
     * Listens for changes in the rollover type radio buttons.
     */
    private final class RolloverRadioListener implements ActionListener
    {
        /**
         * Listens for changes in radio button to set the proper configuration.
         */
        public void actionPerformed(ActionEvent e)
        {
            // The action command is a ROLLOVER_STRING_ constant, so setRolloverType updates
            // _rolloverType and switches the rollover card.
            setRolloverType(_rolloverButtonGroup.getSelection().getActionCommand());
        }
    } // end class RolloverRadioListener

//////////////////////////////////////////////////////////////////////////
// CheckBoxListener
//
	private final class CheckBoxListener implements ItemListener
	{

        // This method is notified of changes in the state of the
        // various checkboxes in the OutputPanel.
		public void itemStateChanged(ItemEvent e)
		{
	    	// Keeps _async and _append equal to their boxes, whether the change comes from the
	    	// user or from setSelected.
	    	Object source = e.getItemSelectable();

			if(source == _asyncCheckBox) // Model Panel
				_async = e.getStateChange() == ItemEvent.SELECTED;

			else
            if(source == _appendCheckBox) // File Panel
                _append = e.getStateChange() == ItemEvent.SELECTED;

		} // end itemStateChanged()

	} // end class CheckBoxListener


////////////////////////////////////////////////////////////////////////////
// propertyChange()
//
    public void propertyChange(PropertyChangeEvent propertyChangeEvent)
    {
        // Only panels with a list react; a new output is added and selected when the model lacks
        // it, and after a removal the first entry is selected when nothing else is.
        if(null != propertyChangeEvent)
        {
            if(null != _outputJList)
			{
				String propertyName = propertyChangeEvent.getPropertyName();

				if(propertyName != null)
				{
					if("OutputAdd".equals(propertyName))
					{
						Object output = propertyChangeEvent.getNewValue();
						OutputListModel outputListModel = ((OutputListModel)_outputJList.getModel());
						if( ! outputListModel.contains(output) )
						{
							outputListModel.addElement(output);
							_outputJList.setSelectedValue(output, true);
						}
					}
					else if("OutputRemove".equals(propertyName))
					{
						Object output = propertyChangeEvent.getOldValue();
						OutputListModel outputListModel = ((OutputListModel)_outputJList.getModel());
						if( outputListModel.contains(output) )
						{
							outputListModel.removeElement(output);
							if( (outputListModel.size() > 0) && (_outputJList.getSelectedIndex() == -1))
								_outputJList.setSelectedIndex(0);
						}
					}

				}

			}

        }

    } // end propertyChange()

	private static final class OutputListCellRenderer extends DefaultListCellRenderer
	{
		private static final long serialVersionUID = 4051041982283397174L;

		/**
		 * Shows each entry by its ID; entries are cast to Output, so the model must hold only
		 * Output objects.
		 */
		public Component getListCellRendererComponent(JList jList, Object valueToDisplay, int cellIndex, boolean isSelected, boolean hasFocus)
		{
			Component component = null;
			String value = "";

			Output output = (Output)valueToDisplay;
			value = output.getID();

			component = super.getListCellRendererComponent(jList, value, cellIndex, isSelected, hasFocus);

			return component;
		}
	} // end OutputListCellRenderer

	/**
	 * Deletes the selected outputs after a confirmation that also lists the contexts left with no
	 * outputs.
	 */
	private class DeleteOutputAction extends AbstractAction
	{
	    private static final long serialVersionUID = 3761687879461845048L;

        OutputPanel _outputPanel;

        private DeleteOutputAction(OutputPanel outputPanel)
        {
            String labelWithMnemonic = RB.getStringResource("OutputPanel.actionNameDelete.txt");
			String label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
			putValue(AbstractAction.NAME, label);

			int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
			int mnemonic  = 0;
			if(mnemonicIndex > -1)
			{
				mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
				putValue(AbstractAction.MNEMONIC_KEY, new Integer(mnemonic));
			}

            putValue(AbstractAction.SHORT_DESCRIPTION, RB.getStringResource("OutputPanel.actionTooltipDelete.txt"));
            _outputPanel = outputPanel;
        }

        public final void actionPerformed(ActionEvent actionEvent)
        {
            List outputs = _outputPanel.getSelectedOutputs();
            int numOutputs = outputs.size();

            if(numOutputs > 0)
            {
                boolean isValid = false;
                // Outputs are keyed by ID for the context check, so outputs sharing an ID count
                // once there.
                Map id2Output = new HashMap(numOutputs);
                Output output = null;
                Iterator iter = outputs.iterator();
                while(iter.hasNext())
                {
                    output = (Output)iter.next();
                    id2Output.put(output.getID(), output);
                }

                 // Contexts that will be deleted when the outputs are deleted
                 // because they depend upon them.  This corresponds to a
                 // context whose outputs are all being deleted.
                List deletedContexts = new ArrayList(5);
                // A context is listed when every one of its output IDs is among those being
                // deleted: with outputs {A, B}, deleting A and B lists it, deleting only A does
                // not. A context with no outputs also matches, since 0 equals 0.
                Context context = null;
                Iterator iter1 = _loggingServiceConfiguration.getContexts().iterator();
                while(iter1.hasNext())
                {
                    context = (Context)iter1.next();
                    Set contextOutputs = new HashSet(context.getOutputs());
                    int numContextOutputs = contextOutputs.size();
                    List deletedOutputIDs = new ArrayList(numContextOutputs);
                    String outputID = null;
                    Iterator iterID = id2Output.keySet().iterator();    // Get the IDs of the outputs deleted
                    while(iterID.hasNext())
                    {
                        outputID = (String)iterID.next();
                        if(contextOutputs.contains(outputID))
                        {
                            deletedOutputIDs.add(outputID);
					    }

                     }

                    int numDeletedOutputs = deletedOutputIDs.size();
                    // If the numbers of outputs to be deleted
                    // equals the number of outputs in the context,
                    // then we want to add the context in the list
                    // of context to be deleted.
                    if(numDeletedOutputs == numContextOutputs)
                    {
                        deletedContexts.add(context);
                    }

                }

                 // Confirm the delete
	    	    int numDeletedContexts = deletedContexts.size();
  			        // The count of items the user is asked about: the selected outputs plus the
  			        // contexts found above.
  			        int numDeletes = numOutputs + numDeletedContexts;

                // If there is only one thing that will be
                // deleted, and there are no contexts that will be deleted
                // (which is the same as saying that there is one output)
                if(numDeletes == 1)
       	        {
	                int ret = MessageUtil.displayMessage
      	                (Message.format(RB.getResources(), "OutputPanel.confirmDeleteOutput.fmt.txt",
	                        ((Output)outputs.get(0)).getID()),
                        RB.getStringResource("Confirm.delete.window.title"),
                        JOptionPane.WARNING_MESSAGE,
                        JOptionPane.OK_CANCEL_OPTION);
			        	// A return of 0 is the OK choice of the OK/Cancel dialog; anything else
			        	// cancels.
			        	isValid = 0 == ret;
		        }

  	        	// Otherwise the appropriate message will be displayed.
	        	else
                { 
					// Both outputs and contexts are cast to ConsumedResourceInterface for their
					// display text, and the list is sorted with a collator before display.
					List deletedItems = new ArrayList(numDeletes);
			        Iterator iter2 = outputs.iterator();
      		        while(iter2.hasNext())    deletedItems.add(((ConsumedResourceInterface)iter2.next()).getLocalizedResourceTypeAndValue());
			        Iterator iter3 = deletedContexts.iterator();
      		        while(iter3.hasNext())    deletedItems.add(((ConsumedResourceInterface)iter3.next()).getLocalizedResourceTypeAndValue());
                    Collections.sort(deletedItems, SASCollatorFactory.createCollator());

                    int ret = MessageUtil.displayListMessage((deletedContexts.size()==0) ?
                        RB.getStringResource("OutputPanel.confirmDeleteOutputs.txt") :
                        RB.getStringResource("OutputPanel.confirmDeleteOutputsAndContexts.txt"),
		                deletedItems, RB.getStringResource("Confirm.delete.window.title"),
                        JOptionPane.WARNING_MESSAGE, JOptionPane.OK_CANCEL_OPTION);
			        isValid = 0 == ret;
                }

  			    // Now actually do the delete to the loggingServiceConfiguration
			    if(isValid)
			    {
      		        // Only outputs are passed to removeOutput here; the panel is marked changed
      		        // and refreshed only when at least one removal succeeds.
      		        int numRemovedOutputs = 0;
				    Iterator iter2 = outputs.iterator();
      		        while(iter2.hasNext())
      		        {
                      output = (Output)iter2.next();
                      if(_loggingServiceConfiguration.removeOutput(output))
  		              	  numRemovedOutputs++;
  				    }

       	            if(numRemovedOutputs > 0)
       	            {
       		            _outputPanel.setDataChanged(true);
       	                _outputPanel.moveDataToView();
                    }
                }

			} // end if(numOutputs > 0)

        } // end actionPerformed()

    } // end class DeleteOutputAction

	private class EditOutputAction extends AbstractAction
   	{
        private static final long serialVersionUID = 3618134550501733170L;

        OutputPanel _outputPanel;

		EditOutputAction(OutputPanel outputPanel)
		{
			String labelWithMnemonic = RB.getStringResource("OutputPanel.actionNameEdit.txt");
			String label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
			putValue(AbstractAction.NAME, label);

			int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
			int mnemonic  = 0;
			if(mnemonicIndex > -1)
			{
				mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
				putValue(AbstractAction.MNEMONIC_KEY, new Integer(mnemonic));
			}

			putValue(AbstractAction.SHORT_DESCRIPTION, RB.getStringResource("OutputPanel.actionTooltipEdit.txt"));
			_outputPanel = outputPanel;

			// Forwards a DataChanged value of true to the enclosing panel's own change flag.
			_outputPanel.addPropertyChangeListener("DataChanged", new PropertyChangeListener()
			{
				public final void propertyChange(PropertyChangeEvent propertyChangeEvent)
				{
				   	if(Boolean.TRUE.equals(propertyChangeEvent.getNewValue()))
					{
						setDataChanged(true);
					}
				}

			});

       	}

		public final void actionPerformed(ActionEvent actionEvent)
		{
			IllegalArgumentException exception = null;

			try
			{
				// Only the first selected index is edited, even when several outputs are selected.
				int[] selOutputs = _outputPanel.getSelectedOutputIndices();
				if((null != selOutputs) && (selOutputs.length > 0))
				{
					//a new OutputPanel is created for each edit of the
					//selected Output, shown in its own dialog
					OutputPanel outputPanel = new OutputPanel(ServiceInitializationDataView.VIEW_MODE_EDIT, _loggingServiceConfiguration,
						_loggingServiceConfiguration.getOutput(selOutputs[0]));
		   			// The dialog's owner is the top-level window when that window is a Dialog,
		   			// otherwise null.
		   			Container container = getTopLevelAncestor();
					Dialog parentDialog = (container instanceof Dialog) ? (Dialog)container : null;
					WAStandardDialog dlg = new WAStandardDialog(parentDialog, RB.getStringResource("ServiceInitializationDataView.titleEditOutput.txt"),
						true, outputPanel);
					dlg.setResizable(true);
                    dlg.addComponentListener(new ComponentResizer(dlg));
                    dlg.show();

					//if the user did not cancel the operation refresh the view
					//with the data they entered
					if(JOptionPane.CANCEL_OPTION != dlg.getReturnValue())
					{
						moveDataToView();
						if(outputPanel.hasDataChanged())
						{
							_outputPanel.setDataChanged(true);
						}

					}

				}

			}
			catch(IllegalArgumentException e)
			{
				// An IllegalArgumentException from building the edit panel is shown as an error
				// instead of propagating.
				exception = e;
			}
			finally
			{
				if(exception != null)
				{
					MessageUtil.displayMessage(exception.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
				}

			}
   		}
	}

	private class NewOutputAction extends AbstractAction
	{
		private static final long serialVersionUID = 3616733763963204914L;

		OutputPanel _outputPanel;

		NewOutputAction(OutputPanel outputPanel)
		{
			String labelWithMnemonic = RB.getStringResource("OutputPanel.actionNameNew.txt");
			putValue(AbstractAction.NAME, Util.getLabelWithoutMnemonic(labelWithMnemonic));

			int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
			if(mnemonicIndex > -1)
			{
				putValue(AbstractAction.MNEMONIC_KEY, new Integer(Util.getDisplayedMnemonic(labelWithMnemonic)));
			}

			putValue(AbstractAction.SHORT_DESCRIPTION, RB.getStringResource("OutputPanel.actionTooltipNew.txt"));

			_outputPanel = outputPanel;
		}

		/**
		 * Opens a create-mode panel in its own dialog; the list is not refreshed here and changes
		 * only through propertyChange events from the configuration.
		 */
		public final void actionPerformed(ActionEvent actionEvent)
		{
			IllegalArgumentException exception = null;
			OutputPanel outputPanel = null;

			try
			{
				//a new OutputPanel in create mode is shown in its own dialog
				outputPanel = new OutputPanel(ServiceInitializationDataView.VIEW_MODE_CREATE, _loggingServiceConfiguration, null);
	   			Container container = getTopLevelAncestor();
				Dialog parentDialog = (container instanceof Dialog) ? (Dialog)container : null;
				WAStandardDialog dlg = new WAStandardDialog(parentDialog, RB.getStringResource("ServiceInitializationDataView.titleCreateOutput.txt"),
					true, outputPanel);
				dlg.setResizable(true);
                dlg.addComponentListener(new ComponentResizer(dlg));
                dlg.show();

				//if the user did not cancel the operation mark the data as changed
				if(JOptionPane.CANCEL_OPTION != dlg.getReturnValue())
				{
					  // Any close other than Cancel marks the list panel as changed.
					  _outputPanel.setDataChanged(true);
				}

			}
			catch(IllegalArgumentException e)
			{
				exception = e;
			}
			finally
			{
				if(exception != null)
				{
					// Errors from building the create panel are shown to the user instead of
					// propagating.
					MessageUtil.displayMessage(exception.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
				}

			}

		}
	}

}  // end class OutputPanel
