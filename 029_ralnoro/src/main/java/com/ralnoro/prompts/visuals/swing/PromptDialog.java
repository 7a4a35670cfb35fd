package com.ralnoro.prompts.visuals.swing;

import com.ralnoro.prompts.DataProviderInterface;
import com.ralnoro.prompts.PromptPropertiesPanelModelInterface;
import com.ralnoro.prompts.PromptValuesInterface;
import com.ralnoro.swing.visuals.OptionsDialog;
import com.ralnoro.util.errorhandlers.GenericErrorHandlerInterface;
import com.ralnoro.util.errorhandlers.JOptionPaneErrorHandler;

import java.awt.Dialog;
import java.awt.Frame;
import java.util.Locale;

/**
 * A simple Prompt Dialog for use in editing prompts.
 * 
 */
public class PromptDialog extends OptionsDialog {

	/** For serialization */
	private static final long serialVersionUID = -329823239375580200L;
	
	/**
	 * Created in each constructor through an overridable factory method, so a subclass's method
	 * runs before the subclass's own fields are initialised.
	 */
	private PromptPropertiesPanel propertiesPanel;
	
	/**
	 * Constructs a new PromptDialog, with a default JOptionPaneErrorHandler to
	 * handle errors.
	 * 
	 * @param model The PromptPropertiesPanelModelInterface to use to build the properties panel
	 * @param parent See setParent
	 * @param title See setTitle
	 * @param modal See setModal
	 */
	public PromptDialog(PromptPropertiesPanelModelInterface model, Frame parent, String title, boolean modal) {
		// The default error handler is tied to the same parent, so error messages open over this
		// dialog's owner.
		this(model, parent, title, modal, new JOptionPaneErrorHandler(parent));
	}

	/**
	 * Constructs a new PromptDialog.
	 * 
	 * @param model The PromptPropertiesPanelModelInterface to use to build the properties panel
	 * @param parent See setParent.
	 * @param title See setTitle
	 * @param modal See setModal
	 * @param errorHandler See setErrorHandler
	 */
	public PromptDialog(PromptPropertiesPanelModelInterface model, Frame parent, String title, boolean modal, GenericErrorHandlerInterface errorHandler) {
		super(parent, title, modal);
		// Creating the panel is passed to a factory method so subclasses can supply their own
		// PromptPropertiesPanel.
		propertiesPanel = createPromptPropertiesPanel(model, errorHandler);
		setPanel(propertiesPanel);
	}
	
	/**
	 * Constructs a new PromptDialog, with a default JOptionPaneErrorHandler to
	 * handle errors.
	 * 
	 * @param model The PromptPropertiesPanelModelInterface to use to build the properties panel
	 * @param parent See setParent
	 * @param title See setTitle
	 * @param modal See setModal
	 */
	public PromptDialog(PromptPropertiesPanelModelInterface model, Dialog parent, String title, boolean modal) {
		this(model, parent, title, modal, new JOptionPaneErrorHandler(parent));
	}

	/**
	 * Constructs a new PromptDialog.
	 * 
	 * @param model The PromptPropertiesPanelModelInterface to use to build the properties panel
	 * @param parent See setParent.
	 * @param title See setTitle
	 * @param modal See setModal
	 * @param errorHandler See setErrorHandler
	 */
	public PromptDialog(PromptPropertiesPanelModelInterface model, Dialog parent, String title, boolean modal, GenericErrorHandlerInterface errorHandler) {
		// Same as the Frame form, but owned by a Dialog.
		super(parent, title, modal);
		propertiesPanel = createPromptPropertiesPanel(model, errorHandler);
		setPanel(propertiesPanel);
	}
    
    /**
	 * Constructs a new PromptDialog, with a default JOptionPaneErrorHandler to
	 * handle errors.
	 * @param promptValues The prompt the user is editing
	 * @param parent See setParent
	 * @param title See setTitle
	 * @param modal See setModal
     * @param locale The locale to use for displaying the prompt
	 */
	public PromptDialog(PromptValuesInterface promptValues, Frame parent, String title, boolean modal, Locale locale) {
		this(promptValues, parent, title, modal, new JOptionPaneErrorHandler(parent), locale);
	}

	/**
	 * Constructs a new PromptDialog.
	 * 
     * @param promptValues The prompt the user is editing
	 * @param parent See setParent.
	 * @param title See setTitle
	 * @param modal See setModal
     * @param errorHandler Error Handler for handling errors
     * @param locale The locale to use for displaying the prompt
	 */
	public PromptDialog(PromptValuesInterface promptValues, Frame parent, String title, boolean modal, GenericErrorHandlerInterface errorHandler, Locale locale) {
		// A null data provider is passed on unchanged; what PromptPropertiesPanel does with null
		// is decided there.
		this(promptValues, null, parent, title, modal, errorHandler, locale);
	}

    
    /**
	 * Constructs a new PromptDialog, with a default JOptionPaneErrorHandler to
	 * handle errors.
	 * @param promptValues The prompt the user is editing
	 * @param parent See setParent
	 * @param title See setTitle
	 * @param modal See setModal
     * @param locale The locale to use for displaying the prompt
	 */
	public PromptDialog(PromptValuesInterface promptValues, Dialog parent, String title, boolean modal, Locale locale) {
		this(promptValues, parent, title, modal, new JOptionPaneErrorHandler(parent), locale);
	}

	/**
	 * Constructs a new PromptDialog.
	 * 
     * @param promptValues The prompt the user is editing
	 * @param parent See setParent.
	 * @param title See setTitle
	 * @param modal See setModal
     * @param errorHandler Error Handler for handling errors
     * @param locale The locale to use for displaying the prompt
	 */
	public PromptDialog(PromptValuesInterface promptValues, Dialog parent, String title, boolean modal, GenericErrorHandlerInterface errorHandler, Locale locale) {
		// Delegates with a null data provider, like the Frame form above.
		this(promptValues, null, parent, title, modal, errorHandler, locale);
	}

	/**
	 * Constructs a new PromptDialog, with a default JOptionPaneErrorHandler to
	 * handle errors.
	 * @param promptValues The prompt the user is editing
     * @param dataProvider the data provider to use for getting content for list boxes and the like
	 * @param parent See setParent
	 * @param title See setTitle
	 * @param modal See setModal
     * @param locale The locale to use for displaying the prompt
	 */
	public PromptDialog(PromptValuesInterface promptValues, DataProviderInterface dataProvider, Frame parent, String title, boolean modal, Locale locale) {
		this(promptValues, dataProvider, parent, title, modal, new JOptionPaneErrorHandler(parent), locale);
	}

	/**
	 * Constructs a new PromptDialog.
	 * 
     * @param promptValues The prompt the user is editing
     * @param dataProvider the data provider to use for getting content for list boxes and the like
	 * @param parent See setParent.
	 * @param title See setTitle
	 * @param modal See setModal
	 * @param errorHandler See setErrorHandler
     * @param locale The locale to use for displaying the prompt
	 */
	public PromptDialog(PromptValuesInterface promptValues, DataProviderInterface dataProvider, Frame parent, String title, boolean modal, GenericErrorHandlerInterface errorHandler, Locale locale) {
		super(parent, title, modal);
		// Builds the panel from prompt values rather than a prepared model; the locale chooses the
		// labels and descriptions shown.
		propertiesPanel = createPromptPropertiesPanel(promptValues, dataProvider, errorHandler, locale);
		setPanel(propertiesPanel);
	}

	/**
	 * Constructs a new PromptDialog, with a default JOptionPaneErrorHandler to
	 * handle errors.
	 * @param promptValues The prompt the user is editing
     * @param dataProvider the data provider to use for getting content for list boxes and the like
	 * @param parent See setParent
	 * @param title See setTitle
	 * @param modal See setModal
     * @param locale The locale to use for displaying the prompt
	 */
	public PromptDialog(PromptValuesInterface promptValues, DataProviderInterface dataProvider, Dialog parent, String title, boolean modal, Locale locale) {
		this(promptValues, dataProvider, parent, title, modal, new JOptionPaneErrorHandler(parent), locale);
	}

	/**
	 * Constructs a new PromptDialog.
	 * 
     * @param promptValues The prompt the user is editing
     * @param dataProvider the data provider to use for getting content for list boxes and the like
	 * @param parent See setParent.
	 * @param title See setTitle
	 * @param modal See setModal
	 * @param errorHandler See setErrorHandler
     * @param locale The locale to use for displaying the prompt
	 */
	public PromptDialog(PromptValuesInterface promptValues, DataProviderInterface dataProvider, Dialog parent, String title, boolean modal, GenericErrorHandlerInterface errorHandler, Locale locale) {
		super(parent, title, modal);
		// Dialog-owned form of the full constructor; every promptValues constructor ends here or
		// in the Frame form.
		propertiesPanel = createPromptPropertiesPanel(promptValues, dataProvider, errorHandler, locale);
		setPanel(propertiesPanel);
	}
    
    /**
     * Creates a new PromptPropertiesPanel, subclasses may override this to provide their own
     * implements of PromptPropertiesPanel.
     * @param promptValues The prompt the user is editing
     * @param dataProvider the data provider to use for getting content for list boxes and the like
     * @param errorHandler See setErrorHandler
     * @param locale The locale to use for displaying the prompt
     */
    protected PromptPropertiesPanel createPromptPropertiesPanel(PromptValuesInterface promptValues, DataProviderInterface dataProvider, GenericErrorHandlerInterface errorHandler, Locale locale) {
        // Subclasses that override this run before their own constructor body, so they must not
        // rely on their own instance fields.
        return new PromptPropertiesPanel(promptValues, dataProvider, errorHandler, locale);
    }
    
    /**
     * Creates a new PromptPropertiesPanel, subclasses may override this to provide their own
     * implements of PromptPropertiesPanel.
     * @param model The PromptPropertiesPanelModelInterface to use to build the properties panel
     * @param errorHandler See setErrorHandler
     */
    protected PromptPropertiesPanel createPromptPropertiesPanel(PromptPropertiesPanelModelInterface model, GenericErrorHandlerInterface errorHandler) {
        // Factory for the model-based constructors; the same rule about subclass fields applies.
        return new PromptPropertiesPanel(model, errorHandler);
    }
    
    /**
     * Returns the prompt properties panel.
     * @return the prompt properties panel
     */
    public PromptPropertiesPanel getPromptPropertiesPanel() {
        return propertiesPanel;
    }
	
}
