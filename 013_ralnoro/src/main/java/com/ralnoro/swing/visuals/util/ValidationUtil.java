package com.ralnoro.swing.visuals.util;

import com.ralnoro.models.BoundedDouble;
import com.ralnoro.models.BoundedLong;
import com.ralnoro.util.errorhandlers.GenericErrorHandlerInterface;
import com.ralnoro.util.errorhandlers.JOptionPaneErrorHandler;
import com.ralnoro.util.validators.ValidationInterface;

import java.awt.Component;

import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

/**
 * Utility class with static methods for attaching validation helpers on JComponents, validating user
 * input, and handling the errors that may result.
 */
public abstract class ValidationUtil {

	/**
	 * Attaches a JTextFieldValidator to the field provided, bounded by the full int range
	 * and using the default error messaging.
	 * @param textField field to have the validator attached.
	 */
	public static JTextFieldValidator addJTextFieldValidator(JTextField textField) {
		// With no bounds supplied, the full int range is used and the default message is shown.
		return addJTextFieldValidator(textField, Integer.MIN_VALUE, Integer.MAX_VALUE, (String)null);
	} // end addJTextFieldValidator(JTextField)
	
	/**
	 * Attaches a JTextFieldValidator to the field provided using the default error messaging.
	 * @param textField field to have the validator attached.
	 * @param minValue minimum value the text may contain
	 * @param maxValue maximum value the text may contain
	 */
	public static JTextFieldValidator addJTextFieldValidator(JTextField textField, double minValue, double maxValue) {
		return addJTextFieldValidator(textField, minValue, maxValue, (String)null);
	} // end addJTextFieldValidator(JTextField, double, double)
	
	/**
	 * Attaches a JTextFieldValidator to the field provided using the provided error messaging.
	 * @param textField field to have the validator attached.
	 * @param minValue minimum value the text may contain
	 * @param maxValue maximum value the text may contain
	 * @param errorMessage to be displayed if the user enters an invalid value
	 *               or leaves the textfield blank.
	 */
	public static JTextFieldValidator addJTextFieldValidator(JTextField textField, double minValue, double maxValue, String errorMessage) {
		// The bounded model starts at minValue, the same as in the validator constructors.
		return addJTextFieldValidator(textField, new BoundedDouble(minValue, minValue, maxValue), errorMessage);
	} // end addJTextFieldValidator(JTextField, double, double, String)
	
	/**
	 * Attaches a JTextFieldValidator to the field provided using the default error messaging.
	 * @param textField field to have the validator attached.
	 * @param minValue minimum value the text may contain
	 * @param maxValue maximum value the text may contain
	 */
	public static JTextFieldValidator addJTextFieldValidator(JTextField textField, int minValue, int maxValue) {
		return addJTextFieldValidator(textField, minValue, maxValue, (String)null);
	} // end addJTextFieldValidator(JTextField, int, int)
	
	/**
	 * Attaches a JTextFieldValidator to the field provided using the provided error messaging.
	 * @param textField field to have the validator attached.
	 * @param minValue minimum value the text may contain
	 * @param maxValue maximum value the text may contain
	 * @param errorMessage to be displayed if the user enters an invalid value
	 *               or leaves the textfield blank.
	 */
	public static JTextFieldValidator addJTextFieldValidator(JTextField textField, int minValue, int maxValue, String errorMessage) {
		// Int bounds are widened into a long-based bounded model.
		return addJTextFieldValidator(textField, new BoundedLong(minValue, minValue, maxValue), errorMessage);
	} // end addJTextFieldValidator(JTextField, int, int, String)
	
	/**
	 * Attaches a JTextFieldValidator to the field provided using the ValidationInterface for
	 * external validation.
	 * @param textField field to have the validator attached.
	 * @param validator to perform validation outside of our control.
	 */
	public static JTextFieldValidator addJTextFieldValidator(JTextField textField, ValidationInterface validator) {
		return addJTextFieldValidator(textField, validator, (String)null);
	} // end addJTextFieldValidator(JTextField, ValidationInterface)
	
	/**
	 * Attaches a JTextFieldValidator to the field provided using the ValidationInterface for
	 * external validation using the default JOptionPane error messaging.
	 * @param textField field to have the validator attached.
	 * @param validator to perform validation outside of our control.
	 * @param errorMessage to be displayed if the user enters an invalid value
	 *               or leaves the textfield blank.
	 */
	public static JTextFieldValidator addJTextFieldValidator(JTextField textField, ValidationInterface validator, String errorMessage) {
		// The handler is anchored to the field so its dialog is placed relative to it.
		return addJTextFieldValidator(textField, validator, new JOptionPaneErrorHandler(textField, errorMessage));
	} // end addJTextFieldValidator(JTextField, ValidationInterface, String)
	
	/**
	 * Static helper method that constructs a JTextFieldValidator, which registers itself as focus and
	 * action listener on the field: consumers can use the return value to attach a property change
	 * listener and to perform any other configurations they need.
	 * @param textField field to be validated by the JTextFieldValidator.
	 * @param validator to perform validation outside of our control.
	 * @param errorHandler used to report invalid values to the user.
	 */
	public static JTextFieldValidator addJTextFieldValidator(JTextField textField, ValidationInterface validator, GenericErrorHandlerInterface errorHandler) {
		// The constructor registers the focus and action listeners, so no further wiring is needed
		// here.
		JTextFieldValidator fieldValidator = new JTextFieldValidator(textField, validator, errorHandler);
		return fieldValidator;
	} // end addJTextFieldValidator(JTextField, ValidationInterface, GenericErrorHandlerInterface)

	/**
	 * Validates the text of the component against the full int range using the default messaging.
	 * @param obj component being evaluated.
	 */
	public static boolean validate(Object obj) {
		return validate(obj, Integer.MIN_VALUE, Integer.MAX_VALUE, (String)null);
	} // end validate(Object)
	
	/**
	 * Validates the text of the component against the double range provided using the default
	 * messaging for alerting the user to their errors.
	 * @param obj component being evaluated.
	 */
	public static boolean validate(Object obj, double minValue, double maxValue) {
		return validate(obj, minValue, maxValue, (String)null);
	} // end validate(Object, double, double)
	
	/**
	 * Validates the text of the component against the double range provided.
	 * @param obj component being evaluated.
	 * @param errorMessage to be displayed if the user enters an invalid value
	 *               or leaves the textfield blank.
	 */
	public static boolean validate(Object obj, double minValue, double maxValue, String errorMessage) {
		return validate(obj, new BoundedDouble(minValue, minValue, maxValue), errorMessage);
	} // end validate(Object, double, double, String)
	
	/**
	 * Validates the text of the component against the int range provided using the default
	 * messaging for alerting the user to their errors.
	 * @param obj component being evaluated.
	 */
	public static boolean validate(Object obj, int minValue, int maxValue) {
		return validate(obj, minValue, maxValue, (String)null);
	} // end validate(Object, int, int)
	
	/**
	 * Validates the text of the component against the int range provided.
	 * @param obj component being evaluated.
	 * @param errorMessage to be displayed if the user enters an invalid value
	 *               or leaves the textfield blank.
	 */
	public static boolean validate(Object obj, int minValue, int maxValue, String errorMessage) {
		return validate(obj, new BoundedLong(minValue, minValue, maxValue), errorMessage);
	} // end validate(Object, int, int, String)
	
	/**
	 * Static helper method that validates utilizing the ValidationInterface for
	 * external validation with the default messaging.
	 *
	 * @param obj component being evaluated.
	 * @param validator to perform validation outside of our control.
	 */
	public static boolean validate(Object obj, ValidationInterface validator) {
		return validate(obj, validator, (String)null);
	} // end validate(Object, ValidationInterface)
	
	/**
	 * Static helper method that validates utilizing the ValidationInterface and reports
	 * errors through a JOptionPane error handler.
	 *
	 * @param obj component being evaluated.
	 * @param validator to perform validation outside of our control.
	 * @param errorMessage to be displayed if the user enters an invalid value
	 *               or leaves the textfield blank.
	 */
	public static boolean validate(Object obj, ValidationInterface validator, String errorMessage) {
		// Components anchor the dialog; for any other object the handler is built without a
		// parent.
		if (obj instanceof Component) {
			return validate(obj, validator, new JOptionPaneErrorHandler((Component)obj, errorMessage));
		} // end if instanceof Component
		return validate(obj, validator, new JOptionPaneErrorHandler(errorMessage));
	} // end validate(Object, ValidationInterface, String)
	
	/**
	 * Static helper method that validates the text of a JTextComponent utilizing the
	 * ValidationInterface and reports errors through the error handler provided.  Anything
	 * other than a JTextComponent is treated as invalid.
	 *
	 * @param obj component being evaluated.
	 * @param validator to perform validation outside of our control.
	 * @param errorHandler used to report invalid values to the user.
	 */
	public static boolean validate(Object obj, ValidationInterface validator, GenericErrorHandlerInterface errorHandler) {
		// Any object that is not a JTextComponent returns false without calling the error handler.
		if (obj instanceof JTextComponent) {
			JTextComponent textComponent = (JTextComponent)obj;
			// The validator receives both the component and its current text.
			if (validator.validateValue(textComponent, textComponent.getText())) return true;
			else {
				// The handler receives the validator's message and code after the failed check.
				errorHandler.handleError(obj, validator.getValidationMessage(), validator.getValidationMessageCode());
				return false;
			} // end if !valid
		} // end if instanceof JTextComponent
		// Non-text objects fail silently, with no message to the user.
		return false;
	} // end validate(Object, ValidationInterface, GenericErrorHandlerInterface)
} // end ValidationUtil
