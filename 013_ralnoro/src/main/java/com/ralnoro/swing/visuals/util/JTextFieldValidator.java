package com.ralnoro.swing.visuals.util;

import com.ralnoro.models.BoundedDouble;
import com.ralnoro.models.BoundedLong;
import com.ralnoro.util.errorhandlers.GenericErrorHandlerInterface;
import com.ralnoro.util.errorhandlers.JOptionPaneErrorHandler;
import com.ralnoro.util.validators.ValidationInterface;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.SwingPropertyChangeSupport;

/**
 * Class for validating user input on a JTextField.<P>
 * This starts from the text the field holds when constructed and only keeps the changes
 * from the user's editing of the text field that pass validation; invalid edits are
 * rolled back to the last valid text.<P>
 * Validation happens when the text field loses focus or fires an action event.  The
 * default error handling uses a JOptionPane to alert the user, but any
 * GenericErrorHandlerInterface implementation can be supplied instead.<P>
 * A "valid" property change is fired to any listeners after each cycle of validation.
 */
public class JTextFieldValidator implements FocusListener, ActionListener {
	/**
	 * The validator keeps the field, the check and the error reporting together, plus the last
	 * text that passed validation.
	 */
	JTextField textField;
	ValidationInterface validator;
	GenericErrorHandlerInterface errorHandler;
	/**
	 * The last accepted text; invalid input is rolled back to this value.
	 */
	String text;
	boolean valid = true;
	/**
	 * Guards against re-entry while an error alert moves focus, and stays set after a failure
	 * until the deferred rollback runs.
	 */
	boolean validating = false;
	protected SwingPropertyChangeSupport spcs;

	/**
	 * Constructor
	 * <PRE>
	 * Construct a JTextFieldValidator for text field validation against the full int range
	 * with default messaging.
	 * <LL>
	 * <LI>JTextField target to be used for validation.
	 * </LL>
	 * </PRE> 
	 */
	public JTextFieldValidator(JTextField textField) {
		// Defaults to the full int range, so any text that parses as an int within MIN_VALUE to
		// MAX_VALUE passes.
		this(textField, Integer.MIN_VALUE, Integer.MAX_VALUE);
	} // end Constructor

	/**
	 * Constructor
	 * <PRE>
	 * Construct a JTextFieldValidator for text field validation with default messaging.
	 * <LL>
	 * <LI>JTextField target to be used for validation.
	 * <LI>MinValue minimum value (double) for the JTextField.
	 * <LI>MaxValue maximum value (double) for the JTextField.
	 * </LL>
	 * </PRE> 
	 */
	public JTextFieldValidator(JTextField textField, double minValue, double maxValue) {
		this(textField, minValue, maxValue, (String)null);
	} // end Constructor

	/**
	 * Constructor
	 * <PRE>
	 * Construct a JTextFieldValidator for text field validation with default
	 * JOptionPane error messaging.
	 * <LL>
	 * <LI>JTextField target to be used for validation.
	 * <LI>MinValue minimum value (double) for the JTextField.
	 * <LI>MaxValue maximum value (double) for the JTextField.
	 * <LI>errorMessage a message to attach to the JOptionPane to announce to the user.
	 * </LL>
	 * </PRE> 
	 */
	public JTextFieldValidator(JTextField textField, double minValue, double maxValue, String errorMessage) {
		// The bounded model starts at minValue, so its initial value is always inside the range.
		this(textField, new BoundedDouble(minValue, minValue, maxValue), errorMessage);
	} // end Constructor
	
	/**
	 * Constructor
	 * <PRE>
	 * Construct a JTextFieldValidator for text field validation with default messaging.
	 * <LL>
	 * <LI>JTextField target to be used for validation.
	 * <LI>MinValue minimum value (int) for the JTextField.
	 * <LI>MaxValue maximum value (int) for the JTextField.
	 * </LL>
	 * </PRE> 
	 */
	public JTextFieldValidator(JTextField textField, int minValue, int maxValue) {
		this(textField, minValue, maxValue, (String)null);
	} // end Constructor

	/**
	 * Constructor
	 * <PRE>
	 * Construct a JTextFieldValidator for text field validation with default
	 * JOptionPane error messaging.
	 * <LL>
	 * <LI>JTextField target to be used for validation.
	 * <LI>MinValue minimum value (int) for the JTextField.
	 * <LI>MaxValue maximum value (int) for the JTextField.
	 * <LI>errorMessage a message to attach to the JOptionPane to announce to the user.
	 * </LL>
	 * </PRE> 
	 */
	public JTextFieldValidator(JTextField textField, int minValue, int maxValue, String errorMessage) {
		// Int bounds are widened into a long-based bounded model, starting at minValue.
		this(textField, new BoundedLong(minValue, minValue, maxValue), errorMessage);
	} // end Constructor
	
	/**
	 * Constructor
	 * <PRE>
	 * Construct a JTextFieldValidator for text field validation with external validator
	 * using the default messaging.
	 * <LL>
	 * <LI>JTextField target to be used for validation.
	 * <LI>validator external validator used for field checking.
	 * </LL>
	 * </PRE> 
	 */
	public JTextFieldValidator(JTextField textField, ValidationInterface validator) {
		this(textField, validator, (String)null);
	} // end Constructor
		
	/**
	 * Constructor
	 * <PRE>
	 * Construct a JTextFieldValidator for text field validation with external validator
	 * using the JOptionPane error handler.
	 * <LL>
	 * <LI>JTextField target to be used for validation.
	 * <LI>validator external validator used for field checking.
	 * <LI>errorMessage a message to attach to the JOptionPane to announce to the user.
	 * </LL>
	 * </PRE> 
	 */
	public JTextFieldValidator(JTextField textField, ValidationInterface validator, String errorMessage) {
		// A null message is passed through to the JOptionPane handler as is.
		this(textField, validator, new JOptionPaneErrorHandler(textField, errorMessage));
	} // end Constructor
	
	/**
	 * Constructor
	 * <PRE>
	 * Construct a JTextFieldValidator for text field validation with external validator
	 * using the provided error handler interface.
	 * <LL>
	 * <LI>JTextField target to be used for validation.
	 * <LI>validator external validator used for field checking.
	 * <LI>errorHandler handler used to report validation failures to the user.
	 * </LL>
	 * </PRE> 
	 */
	public JTextFieldValidator(JTextField textField, ValidationInterface validator, GenericErrorHandlerInterface errorHandler) {
		this.textField = textField;
		this.validator = validator;
		this.errorHandler = errorHandler;
		// The text present at construction is taken as the starting valid state, whether or not it
		// would pass validation.
		this.text = this.textField.getText();
		this.textField.addFocusListener(this);
		this.textField.addActionListener(this);
		// Listener support is created eagerly here, but the add and fire methods also create it
		// lazily if it is null.
		spcs = new SwingPropertyChangeSupport(this);
	} // end Constructor
	
	/**
	 * Detaches this validator from the field; it stays otherwise usable but no longer reacts to
	 * focus or action events.
	 */
	public void removeListenersOnTextField() {
		textField.removeFocusListener(this);
		textField.removeActionListener(this);
	} // end removeListenersOnTextField()
	
	public void setErrorHandler(GenericErrorHandlerInterface errorHandler) {
		// Identity comparison, so setting the same handler again fires no event.
		if (this.errorHandler != errorHandler) {
			GenericErrorHandlerInterface oldErrorHandler = this.errorHandler;
			this.errorHandler = errorHandler;
			// Fire the property change event.
			firePropertyChange("errorHandler", oldErrorHandler, this.errorHandler);
		}
	} // end setErrorHandler(GenericErrorHandlerInterface)
	
	public GenericErrorHandlerInterface getErrorHandler() {
		return this.errorHandler;
	} // end getErrorHandler()
	
	public void setValidator(ValidationInterface validator) {
		// Identity comparison, so reassigning the same validator fires no event.
		if (this.validator != validator) {
			ValidationInterface oldValidator = this.validator;
			this.validator = validator;
			// Fire the property change event.
			firePropertyChange("validator", oldValidator, this.validator);
		}
	} // end setValidator(ValidationInterface)
	
	public ValidationInterface getValidator() {
		return this.validator;
	} // end getValidator()
	
	public boolean isValid() {
		return valid;
	} // end isValid()
	
	// Set the text in the text field and then clear validating so we get
	// focus gained/lost in the right order
	private void setTextOnComponent() {
		// Runs later on the event thread; clearing validating only after setText keeps the focus
		// events caused by the error dialog from validating again.
		textField.setText(text);
		validating = false;
	} // end setTextOnComponent()
	
	private void validateAndUpdate() {
		// An error dialog steals focus and would fire focusLost again, re-entering here without
		// this guard.
		if (validating) return;	// avoid recursion caused by the error message on lost focus
		try {
			validating = true;
			//	check user input against validator
			valid = ValidationUtil.validate(textField, validator, errorHandler);
			// Only passing text becomes the new rollback point.
			if (valid) text = textField.getText();	// update our state
			else SwingUtilities.invokeLater(new Runnable(){
				public void run() {
					setTextOnComponent();
				} // end run()
			});
		} finally {
			// if we bailed on an invalid input then leave the recursion flag set so we don't get back
			// into the error alert loop on invoked focus lost.  Only valid input clears this flag.
			if (valid) validating = false;
			// Notify the PropertyChangeListeners of the validity
			firePropertyChange("valid", null, new Boolean(isValid()));
		} // end try/finally
	} // end validateAndUpdate()
	
	public void focusGained(FocusEvent ev) {
		// Make sure we track to the correct state
		if (!validating) {		// never perform this in the midst of an update
			// Resyncs the stored text with edits made programmatically while the field was
			// unfocused.
			if (text == null || !text.equals(textField.getText()))
				text = textField.getText();
		}
	} // end focusGained(FocusEvent)
	
	public void focusLost(FocusEvent ev) {
		// validate the contents of the text field; if they fail validation then
		// alert the user and roll back to the last valid text
		validateAndUpdate();
	} // end focusLost(FocusEvent)
	
	public void actionPerformed(ActionEvent ev) {
		validateAndUpdate();
	} // end actionPerformed(ActionEvent)
	
	public void addPropertyChangeListener(PropertyChangeListener listener) {
		// Lazy creation keeps listeners working even if spcs has been nulled.
		if (spcs == null) spcs = new SwingPropertyChangeSupport(this);
		spcs.addPropertyChangeListener(listener);
	} // end addPropertyChangeListener(PropertyChangeListener)
	 
	public void addPropertyChangeListener(String propertyName,PropertyChangeListener listener) {
		if (spcs == null) spcs = new SwingPropertyChangeSupport(this);
		spcs.addPropertyChangeListener(propertyName, listener);
	} // end addPropertyChangeListener(String, PropertyChangeListener)
	
	public void removePropertyChangeListener(PropertyChangeListener listener) {
		if (spcs != null) spcs.removePropertyChangeListener(listener);
	} //  end removePropertyChangeListener(PropertyChangeListener)
	 
	public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
		if (spcs != null) spcs.removePropertyChangeListener(propertyName, listener);
	} // end removePropertyChangeListener(String, PropertyChangeListener)

	public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
		if (spcs == null) spcs = new SwingPropertyChangeSupport(this);
		spcs.firePropertyChange(propertyName, oldValue, newValue);
	} // end firePropertyChange(String, Object, Object)
	 
	public void firePropertyChange(PropertyChangeEvent evt) {
		if (spcs == null) spcs = new SwingPropertyChangeSupport(this);
		spcs.firePropertyChange(evt);
	} // end firePropertyChange(PropertyChangeEvent)
} // end JTextFieldValidator
