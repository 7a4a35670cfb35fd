/*
 * Keeps a spinner's text field within a numeric range, accepting values from min up to but not
 * including max. It acts as the field's input verifier, focus listener and key listener:
 * shouldYieldFocus checks the text when focus would leave, and focusLost and a released Enter call
 * apply, which also writes the accepted number into the spinner. The accepted text and number are
 * remembered in value and doubleValue. On bad input an error dialog is shown and the field goes
 * back to an earlier value. The processingKey and errorMessage flags, shared by these entry
 * points, stop nested checks while one is running or a dialog is open.
 */
package com.ralnoro.graphics.sg.ui;

import com.ralnoro.graphics.sg.interfaces.SaveInterface;
import com.ralnoro.text.Message;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.ParseException;

import javax.swing.InputVerifier;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.JSpinner;

/**
 * This class provides a focus and keyboard listener that validates the value
 * in a JSpinner's text field against a number range.
 * Use NumberRangeListener.addRangeListener() to add the listener to a
 * JSpinner.
 */
public class NumberRangeListener extends InputVerifier 
    implements FocusListener, KeyListener {
    /**
     * The resource bundle key for this class.
     */
    public static final String RB_KEY = "NumberRangeListener.";
    
    /**
     * Accepted range is min inclusive and max exclusive in every check here; addRangeListener may
     * round both to the field's format.
     */
    double min=Double.MIN_VALUE, max=Double.MAX_VALUE;
    /**
     * Set while verify or apply runs; nested calls to either return true at once, and keyReleased
     * ignores keys.
     */
    boolean processingKey=false;
    /**
     * The last accepted value as text, used to restore the field after a rejected entry.
     */
    String value = "";
    double doubleValue = 0;
    JFormattedTextField textField;
    JSpinner spinner;
    /**
     * Set while an error is being reported, so a second check returns false instead of opening
     * another dialog.
     */
    boolean errorMessage;
    Component nextComponent = null;
    /**
     * Spinner increment; below 1.0, min and max in messages are printed with the field's
     * formatter.
     */
    private double step = 1.0;
    
    /**
     * Add a number range listener to a JSpinner.
     * @param spinner The JSpinner whose editor is a JFormattedTextField.
     * @param min The minimum value for this number range.
     * @param max The maximum value for this number range.
     * @return NumberRangeListener the created listener
     */
    public static NumberRangeListener addRangeListener(JSpinner spinner,
                                              double min,
                                              double max) {
        // Requires a spinner whose editor is a JSpinner.DefaultEditor; the cast fails otherwise.
        JFormattedTextField textField = 
            ((JSpinner.DefaultEditor)spinner.getEditor()).getTextField();
        NumberRangeListener nrl = new NumberRangeListener(textField, min, max);
        
        nrl.spinner = spinner;
        // One object is registered in three roles, so focus, verifier and key events all share its
        // state.
        textField.addFocusListener(nrl);
        textField.setInputVerifier(nrl);
        textField.addKeyListener(nrl);
        // Step is derived from the model as next value minus current, e.g. 2.1 - 2.0. At the top
        // of the range, where getNextValue gives null, previous minus current is used; that is
        // negative, so it is also below 1.0.
        double cvalue = ((Number)spinner.getModel().getValue()).doubleValue();
        Number value = (Number)spinner.getModel().getNextValue();
        if (value != null) {
            nrl.step = value.doubleValue()-cvalue;
        }
        else {
            value = (Number)spinner.getModel().getPreviousValue();
            nrl.step = value.doubleValue()-cvalue;
        }
        // For fractional steps, step, min and max go through the field's formatter and are parsed
        // back so they match what the field shows. For example, 2.1 - 2.0 gives
        // 0.10000000000000009, which a one-decimal format returns as 0.1. If a parse fails, values
        // already rounded stay rounded and the rest keep their originals.
        if (nrl.step < 1.0) {
            JFormattedTextField.AbstractFormatter formatter = textField.getFormatter();
            try {
                String vv = formatter.valueToString(new Double(nrl.step));
                nrl.step = ((Number)formatter.stringToValue(vv)).doubleValue();
                vv = formatter.valueToString(new Double(min));
                nrl.min = ((Number)formatter.stringToValue(vv)).doubleValue();
                vv = formatter.valueToString(new Double(nrl.max));
                nrl.max = ((Number)formatter.stringToValue(vv)).doubleValue();
            }
            catch (ParseException pe) {
            }
        }
        return nrl;
    }
    
    /**
     * Constructs a number range listener with a JFormattedTextField and the min
     * and max values of the accepted range.
     * @param textField The JFormattedTextField to listen to.
     * @param min The min value of the accepted range.
     * @param max The max value of the accepted range.
     */
    public NumberRangeListener(JFormattedTextField textField, 
                               double min,
                               double max) {
        this.textField = textField;
        this.min=min;
        this.max=max;
        // The initial accepted value is the field's current text; if the formatter cannot parse
        // it, doubleValue stays 0.
        value = textField.getText();
        try {
            JFormattedTextField.AbstractFormatter formatter = textField.getFormatter();
            doubleValue = ((Number)formatter.stringToValue(value)).
                doubleValue();
        }
        catch (Exception nfe) {
            // do nothing
        }
    }

    /**
     * Delegates to verify(), which reports errors and restores the field itself.
     */
    public boolean verify(JComponent input) {
        return verify();
    }

    /**
     * Swing calls this when focus would leave the field; returning false keeps focus there.
     */
    public boolean shouldYieldFocus(JComponent input) {
        double dvalue = -1;
        // While an error is being reported, focus stays put and no second dialog appears.
        if (errorMessage) return false;
        boolean validValue = true;
        String cvalue = null;
        JFormattedTextField.AbstractFormatter formatter = textField.getFormatter();
        try {
            cvalue = formatter.stringToValue(textField.getText()).toString();
            dvalue = Double.parseDouble(cvalue);
            // Range check is min <= value < max; a parse failure also counts as invalid.
            validValue = (dvalue>=min && dvalue<max);
        }
        catch (Exception nfe) {
            validValue = false;
        }
        if (validValue) {
            Double nv = new Double(dvalue);
            // The formatter may return a type whose text differs from a Double's: a Long 5 prints
            // "5" against "5.0". The field value is then replaced by the Double and remembered as
            // accepted; when the texts match, value and doubleValue are left as they were.
            if (!nv.toString().equalsIgnoreCase(cvalue)) {
                value = nv.toString();
                doubleValue = dvalue;
                textField.setValue(nv);
            }
            return true;
        }
        if (!errorMessage) {
            errorMessage = true;
            String minvalue, maxvalue, message;
            // With a fractional step the bounds are printed by the formatter, falling back to
            // Double.toString; otherwise the raw Doubles go to the message format.
            if (step < 1.0) {
                try {
                    minvalue = formatter.valueToString(new Double(min));
                }
                catch (ParseException pe) {
                    minvalue = Double.toString(min);
                }
                try {
                    maxvalue = formatter.valueToString(new Double(max));
                }
                catch (ParseException pe) {
                    maxvalue = Double.toString(max);
                }
                message = Message.format(RB.getStringResource(RB_KEY, "invalidNumber.fmt.txt"), 
                    minvalue, maxvalue);
            }
            else {
                message = Message.format(RB.getStringResource(RB_KEY, "invalidValue.fmt.txt"), new Double(min), new Double(max));
            }
            JOptionPane.showMessageDialog(textField, message,
                RB.getStringResource("inaneError.txt"), JOptionPane.ERROR_MESSAGE);
            // After the dialog, both the field and the spinner are reset to the last accepted
            // value; if that text cannot be parsed, the spinner keeps its value.
            showLastValue();
            try {
                dvalue = Double.parseDouble(textField.getFormatter().stringToValue(value).toString());
                spinner.setValue(new Double(dvalue));
                doubleValue = dvalue;
            }
            catch (Exception nfe) {
                // do nothing
            }
            // The flag is cleared only after the dialog and reset, so calls made meanwhile return
            // false.
            errorMessage = false;
        }
        return false;
    }

    public boolean verify() {
        // A nested call during verify or apply counts as valid, so the same entry is not reported
        // twice.
        if (processingKey) return true;
        if (errorMessage) return false;
        
        // Parse and formatter exceptions below are caught, so the path reaches the flag resets at
        // the end.
        processingKey = true;
        String cvalue = textField.getText();
        double dvalue=-1;
        boolean rc = true;
        try {
            // Text goes through the formatter and back through Double.parseDouble, so any Number
            // the formatter returns is read as a double; a failure shows the invalid-value dialog.
            dvalue = Double.parseDouble(textField.getFormatter().stringToValue(cvalue).toString());
        }
        catch (Exception nfe) {
            rc = false;
            errorMessage = true;
            String minvalue, maxvalue, message;
            if (step < 1.0) {
                JFormattedTextField.AbstractFormatter formatter = textField.getFormatter();
                try {
                    minvalue = formatter.valueToString(new Double(min));
                }
                catch (ParseException pe) {
                    minvalue = Double.toString(min);
                }
                try {
                    maxvalue = formatter.valueToString(new Double(max));
                }
                catch (ParseException pe) {
                    maxvalue = Double.toString(max);
                }
                message = Message.format(RB.getStringResource(RB_KEY, "invalidNumber.fmt.txt"), 
                    minvalue, maxvalue);
            }
            else {
                message = Message.format(RB.getStringResource(RB_KEY, "invalidValue.fmt.txt"), new Double(min), new Double(max));
            }
            JOptionPane.showMessageDialog(textField, message,
                RB.getStringResource("inaneError.txt"), JOptionPane.ERROR_MESSAGE);
        }
        // After a successful parse the range check uses the text just parsed.
        if (rc && (dvalue<min || dvalue>=max)) {
            errorMessage = true;
            String minvalue, maxvalue, message;
            if (step < 1.0) {
                JFormattedTextField.AbstractFormatter formatter = textField.getFormatter();
                try {
                    minvalue = formatter.valueToString(new Double(min));
                }
                catch (ParseException pe) {
                    minvalue = Double.toString(min);
                }
                try {
                    maxvalue = formatter.valueToString(new Double(max));
                }
                catch (ParseException pe) {
                    maxvalue = Double.toString(max);
                }
                message = Message.format(RB.getStringResource(RB_KEY, "invalidNumber.fmt.txt"), 
                    minvalue, maxvalue);
            }
            else {
                message = Message.format(RB.getStringResource(RB_KEY, "invalidValue.fmt.txt"), new Double(min), new Double(max));
            }
            JOptionPane.showMessageDialog(textField, message,
                RB.getStringResource("inaneError.txt"), JOptionPane.ERROR_MESSAGE);
            rc = false;
        }
        // On success the field is set to the Double, and value takes the field's text as it is
        // then shown.
        if (rc) {
            doubleValue = dvalue;
            textField.setValue(new Double(doubleValue));
            value = textField.getText();
        }
        else {
            // this displays the last good value in the textfield
            showLastValue();
            // change the spinner to reset it to the last value
            try {
                // The spinner is moved back to the last accepted value so its model matches the
                // restored text.
                dvalue = Double.parseDouble(textField.getFormatter().stringToValue(value).toString());
                spinner.setValue(new Double(dvalue));
            }
            catch (Exception nfe) {
                // do nothing
            }
        }
        errorMessage = false;
        processingKey = false;
        return rc;
    }

    /**
     * Runs the same checks as verify, but a rejected entry reverts to the spinner's current value
     * rather than the last accepted text, and the result is always written into the spinner.
     */
    public boolean apply() {
        if (processingKey) return true;
        if (errorMessage) { 
            return false;
        }
        
        processingKey = true;
        String cvalue = textField.getText();
        double dvalue=-1;
        boolean rc = true;
        try {
            dvalue = Double.parseDouble(textField.getFormatter().stringToValue(cvalue).toString());
        }
        catch (Exception nfe) {
            rc = false;
            errorMessage = true;
            String minvalue, maxvalue, message;
            if (step < 1.0) {
                JFormattedTextField.AbstractFormatter formatter = textField.getFormatter();
                try {
                    minvalue = formatter.valueToString(new Double(min));
                }
                catch (ParseException pe) {
                    minvalue = Double.toString(min);
                }
                try {
                    maxvalue = formatter.valueToString(new Double(max));
                }
                catch (ParseException pe) {
                    maxvalue = Double.toString(max);
                }
                message = Message.format(RB.getStringResource(RB_KEY, "invalidNumber.fmt.txt"), 
                    minvalue, maxvalue);
            }
            else {
                message = Message.format(RB.getStringResource(RB_KEY, "invalidValue.fmt.txt"), new Double(min), new Double(max));
            }
            JOptionPane.showMessageDialog(textField, message,
                RB.getStringResource("inaneError.txt"), JOptionPane.ERROR_MESSAGE);
        }
        if (rc && (dvalue<min || dvalue>=max)) {
            errorMessage = true;
            String minvalue, maxvalue, message;
            if (step < 1.0) {
                JFormattedTextField.AbstractFormatter formatter = textField.getFormatter();
                try {
                    minvalue = formatter.valueToString(new Double(min));
                }
                catch (ParseException pe) {
                    minvalue = Double.toString(min);
                }
                try {
                    maxvalue = formatter.valueToString(new Double(max));
                }
                catch (ParseException pe) {
                    maxvalue = Double.toString(max);
                }
                message = Message.format(RB.getStringResource(RB_KEY, "invalidNumber.fmt.txt"), 
                    minvalue, maxvalue);
            }
            else {
                message = Message.format(RB.getStringResource(RB_KEY, "invalidValue.fmt.txt"), new Double(min), new Double(max));
            }
            JOptionPane.showMessageDialog(textField, message,
                RB.getStringResource("inaneError.txt"), JOptionPane.ERROR_MESSAGE);
            rc = false;
        }
        if (!rc) {
            // The field is reset from the spinner, and dvalue is re-parsed from it so the final
            // setValue writes that same number back; if the re-parse fails, dvalue keeps its
            // earlier value.
            value = spinner.getValue().toString();
            textField.setValue(spinner.getValue());
            try {
                dvalue = Double.parseDouble(textField.getFormatter().stringToValue(value).toString());
            }
            catch (Exception nfe) {
                // do nothing
            }
        }
        else {
            // When accepted, the raw typed text becomes value, unlike verify, which stores the
            // formatted text.
            value = cvalue;
            doubleValue = dvalue;
        }

        spinner.setValue(new Double(dvalue));
        processingKey = false;
        errorMessage = false;
        return rc;
    }

    /**
     * Records val as the accepted value with its Double.toString text, e.g. 2.5 gives "2.5";
     * neither the field nor the spinner is changed.
     */
    public void setCurrentValues(double val, double amax) {
        doubleValue = val;
        value = Double.toString(doubleValue);
    }

    /**
     * Shows the last accepted value in the field; formatted text is shown as it is.
     */
    private void showLastValue() {
        try {
            // new Double(String) accepts plain text such as "3.5"; text with grouping such as
            // "1,000" throws and is put back as text.
            textField.setValue(new Double(value));
        }
        catch (NumberFormatException nfe) {
            textField.setText(value);
        }
    }

    public void focusGained(FocusEvent e) {
    }

    public void focusLost(FocusEvent e) {
        // if the next component is the cancel button, don't do anything
        nextComponent = e.getOppositeComponent();
        // When focus moves to a button with action command "cancel", the text is neither checked
        // nor applied.
        if (nextComponent instanceof JButton && 
            ((JButton)nextComponent).getActionCommand().equals("cancel")) {
            String oldvalue = null;
            try {
                oldvalue = textField.getFormatter().valueToString(textField.getValue());
            }
            catch (Exception ee) {
                oldvalue = textField.getValue().toString();
            }
            return;
        }

        // if the new value is the same as the old value, don't do anything
        double v1 = ((Number)spinner.getValue()).doubleValue();
        double v2 = 0;
        try {
            String cvalue = textField.getFormatter().
                stringToValue(textField.getText()).toString();
            v2 = Double.parseDouble(cvalue);
        }
        catch (Exception nfe) {
        }
        // Unchanged text skips apply, so no dialog appears and nothing is written to the spinner.
        if (v1 == v2) {
            return;
        }

        // After apply, whatever it returned, an OK button that took focus has its listeners called
        // directly with an action event carrying command "ok".
        apply();
        if (nextComponent instanceof JButton && 
            ((JButton)nextComponent).getActionCommand().equals("ok")) {
            ActionListener[] al = ((JButton)nextComponent).getActionListeners();
            ActionEvent ae = new ActionEvent(nextComponent, 0, "ok");
            for (int i=0; i<al.length; i++) {
                al[i].actionPerformed(ae);
            }
        }
    }

    public void keyReleased(KeyEvent e) {
        int keyCode = e.getKeyCode();
                
        // Keys are ignored while verify or apply runs.
        if (processingKey) return;
        if (errorMessage) { 
            // While an error is flagged, a released Enter keeps the flag set and any other key
            // clears it; neither applies the text.
            errorMessage = (keyCode == KeyEvent.VK_ENTER);
            return;
        }

        // Enter applies the typed text and moves the spinner to it.
        if (keyCode == KeyEvent.VK_ENTER) {
            apply();
        }
    }

    public void keyPressed(KeyEvent event) {
   
    }
    
    public void keyTyped(KeyEvent event) {
  
    }

    public JFormattedTextField getTextField() {
        return textField;
    }
    /**
     * Shows the invalid-number message with bounds already formatted by the caller, without
     * touching any field.
     */
    public static void showInvalidMessage(Component parent, String minvalue, String maxvalue) {
        String message = Message.format(RB.getStringResource(RB_KEY, "invalidNumber.fmt.txt"), 
            minvalue, maxvalue);
        JOptionPane.showMessageDialog(parent, message,
            RB.getStringResource("inaneError.txt"), JOptionPane.ERROR_MESSAGE);
    }

    /**
     * Returns true when the user picks save-and-continue (after save.save() is called) or
     * continue; cancel, closing the dialog or any other result gives false.
     */
    public static boolean showWarningDialog(Component parent, SaveInterface save, double wmax, double hmax) {
        String title = RB.getStringResource(RB_KEY, "resolutionWarning.txt");
        WarningPanel wp = new WarningPanel(wmax, hmax);
        String sAndC = RB.getStringResource(RB_KEY, "saveAndContinue.txt");
        String continueButton = RB.getStringResource(RB_KEY, "continue.txt");
        String cancel = RB.getStringResource(RB_KEY, "cancel.txt");
        Object[] options = null;
        int returnVal;
        boolean rc=false;
        
        // Option indexes follow array order: 0 is save and continue, 1 is continue and 2 is
        // cancel; closing the dialog returns -1. Cancel is the default choice.
        options = new Object[] {sAndC, continueButton, cancel};
        if (save != null) {
            returnVal = JOptionPane.showOptionDialog(parent, wp, title,
                JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE,
                null, options, cancel);
            if (returnVal == 0) { 
                save.save();
                rc = true;
            }
            else if (returnVal == 1) { 
                rc = true;
            }
            else {
                rc = false;
            }
        }
        else {
            // Without a save target only continue (index 0) and cancel remain.
            options = new Object[] {continueButton, cancel};
            returnVal = JOptionPane.showOptionDialog(parent, wp, title,
                JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE,
                null, options, cancel);
            if (returnVal == 0) { 
                rc = true;
            }
            else {
                rc = false;
            }
        }
        return rc;
    }
}
