package com.ralnoro.console.plugins.services.information;

import com.ralnoro.text.Message;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WATextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

/**
 * The panel used to edit or add base strings.
 */
public class AddEditBaseString extends WAPanel {

    private static final long serialVersionUID = -8267327116287659723L;

    private static final int TEXT_COLUMNS = 80;
    
    private String _baseString;
    private WATextField _baseText;
    private int _viewType;

    /**
     * Constructor
     * 
     * @param viewType the view type
     * @param baseString the initial base string to display or <code>null</code> if not displaying an existing string
     */
    public AddEditBaseString(int viewType, String baseString) {
        // The view type is checked before the field is built, because initialize reads it.
        setViewType(viewType);
        setHelpProduct(HelpKeys.get("p.newservice.help"));
        setHelpTopic(HelpKeys.get("t.srvbase.help"));
        _baseString = baseString;
        initialize();
        layoutWidgets();
    }

    private final void setViewType(int viewType) {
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
        if (!bIsValid) {
            // invalid type specified
            String msg = Message.format(RB.getResources(), 
                                                  "RepositoryPanel.invalidViewType.ex.fmt.txt",  
                                                  new Integer(viewType));
            throw new IllegalArgumentException(msg);
        }
    }


    /**
     * Initializes the panel's data members
     */
    protected final void initialize() {
        setLayout(new GridBagLayout());
        
        // Base string text field
        _baseText = new WATextField(TEXT_COLUMNS);
        // View type 2 shows the base string read only.
        if (_viewType == 2) {
            _baseText.setEditable(false);
        }
        if (_baseString != null) {
            _baseText.setText(_baseString);
        }
    }
    
    /**
     * Lay out the panel's widgets
     */
    protected final void layoutWidgets() {
        GridBagConstraints gbc = new GridBagConstraints();

        // add a field for the base string
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1;
        gbc.weighty = 0;
        add(_baseText, gbc);
    }

    /**
     * Provides base string entered by the user
     * @return the base string
     */
    public String getBaseString() {
        // Returns the raw text without trimming, unlike moveDataToStore.
        _baseString = _baseText.getText();
        return _baseString;
    }
    
    /**
     * Exchanges data between the panel's view and it's data model
     * 
     * @param bExchangeFromViewToModel <code>true</code> if exchanging data from the view to the data model
     *                                  <code>false</code> if exchanging data from the data model to the view.
     * @return <code>true</code> if successful
     */
    public boolean doDataExchange(boolean bExchangeFromViewToModel) {
        boolean rc = true;
        if (bExchangeFromViewToModel) {
            moveDataToStore();
        } else {
            moveDataToView();
        }
        return rc;
    }

    /**
     * Moves data from the view to the data store
     * 
     */
    public void moveDataToStore() {
        _baseString = _baseText.getText().trim();
    }

    /**
     * Move data from the data store to the view
     * 
     */
    public void moveDataToView() {
        if (_baseString != null) {
            _baseText.setText(_baseString);
        }
    }
    
    /**
     * Validate the data in the panel.
     * 
     * @return <code>true</code> if the panel's data is valid
     */
    public final boolean validateData() {
    
        // The trimmed text is stored, and any value is accepted, including an empty one.
        boolean result = true;
        this.moveDataToStore();
        return result; 
    }
}
