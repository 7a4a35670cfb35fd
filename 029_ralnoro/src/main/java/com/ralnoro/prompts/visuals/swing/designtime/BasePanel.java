package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.swing.visuals.Config;
import com.ralnoro.util.errorhandlers.GenericErrorHandlerInterface;
import com.ralnoro.util.errorhandlers.JOptionPaneErrorHandler;
import com.ralnoro.util.errorhandlers.SupportsGenericErrorHandlerInterface;
import com.ralnoro.util.log.LoggerFactoryInterface;
import com.ralnoro.util.log.fs.ServicesLogFactory;

import java.util.Locale;

import javax.swing.JPanel;

/**
 * Base class for creating a Panel for choosing a prompt. It provides properties
 * and constants common to those classes which implement PanelInterface to edit
 * or create Prompts.
 * 
 */
abstract class BasePanel extends JPanel implements
        PromptPanelConstantsInterface, SupportsGenericErrorHandlerInterface {

    // Private data members ------------------------------------------------

    // Config state is used to persist selected tabs and window sizing.
    private Config config = null;

    protected Locale locale;
    
    protected PropertiesCommunicator communicator;

    // Constructors --------------------------------------------------------

    /**
     * Creates a new instance of <code>BasePanel</code>.
     */
    public BasePanel(PropertiesCommunicator communicator) {
        super();
        this.communicator = communicator;
        // Taken from the component at construction; later locale changes to the panel are not
        // reflected here.
        this.locale = getLocale();
    }

    // Methods -------------------------------------------------------------
    
    public LoggerFactoryInterface getLoggerFactory() {
        // Without a communicator a new ServicesLogFactory is returned on every call.
        if (communicator != null) {
           return communicator.getLoggerFactory();
        }
        else {  return new ServicesLogFactory(); }
    }

  
    
    public GenericErrorHandlerInterface getGenericErrorHandler() {
        // Falls back to a new JOptionPaneErrorHandler on each call when none is set.
        if (communicator != null &&
        communicator.getGenericErrorHandler() != null) {
           return communicator.getGenericErrorHandler();
        }
        else { return new JOptionPaneErrorHandler(); }
    }
    
    public void setGenericErrorHandler(GenericErrorHandlerInterface myGenericErrorHandler) {
        // Requires a communicator; with a null one this throws NullPointerException.
        communicator.setGenericErrorHandler(myGenericErrorHandler);
    }
    
}
