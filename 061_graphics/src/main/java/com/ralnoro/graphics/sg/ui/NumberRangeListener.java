/*
 * Validates numbers typed into a JSpinner's formatted text field against a range with an inclusive
 * lower and an exclusive upper bound; failed input shows an error dialog and reverts to the last
 * accepted value. addRangeListener builds the listener and registers it on the field as focus
 * listener, key listener and input verifier. Releasing Enter and losing focus both run apply,
 * which pushes the value into the spinner, while verify and shouldYieldFocus answer Swing's focus
 * checks. The flags processingKey and errorMessage are shared by all these paths to block nested
 * calls and hold focus while a dialog is up. Two static helpers show the range error and a
 * resolution warning without needing a listener.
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
import javax.swing.JFormattedTextField.AbstractFormatter;
import javax.swing.JOptionPane;
import javax.swing.JSpinner;

public class NumberRangeListener
        extends InputVerifier
        implements FocusListener, KeyListener {

    public static final String RB_KEY = "NumberRangeListener.";
    /**
     * Inclusive lower bound; every check rejects values below it.
     */
    double min = Double.MIN_VALUE;
    /**
     * Exclusive upper bound: every check treats a value equal to max as out of range, so with max
     * 10 the entry 10 is refused.
     */
    double max = Double.MAX_VALUE;
    /**
     * Set while verify or apply runs; a nested call to either then returns true at once, and
     * keyReleased does nothing.
     */
    boolean processingKey = false;
    /**
     * Last accepted text, restored into the field when input is rejected; doubleValue holds its
     * number.
     */
    String value = "";
    double doubleValue = 0;
    JFormattedTextField textField;
    JSpinner spinner;
    /**
     * True while an error is being reported; shouldYieldFocus, verify and apply return false
     * meanwhile.
     */
    boolean errorMessage;
    Component nextComponent = null;
    /**
     * Spinner increment; below 1.0 the error text shows bounds rendered by the field's formatter
     * rather than as plain doubles.
     */
    private double step = 1.0;

    public static NumberRangeListener addRangeListener(JSpinner spinner, double min, double max) {
        // The spinner must use a JSpinner.DefaultEditor, or this cast throws ClassCastException.
        JFormattedTextField textField = ((JSpinner.DefaultEditor) spinner.getEditor()).getTextField();
        NumberRangeListener nrl = new NumberRangeListener(textField, min, max);
        nrl.spinner = spinner;
        textField.addFocusListener(nrl);
        textField.setInputVerifier(nrl);
        textField.addKeyListener(nrl);
        double cvalue = ((Number) spinner.getModel().getValue()).doubleValue();

        // The step is the gap from the current value to the next one; at the top of the model the
        // next value is null, and the previous one is used instead.
        Number value = (Number) spinner.getModel().getNextValue();
        if (value != null) {
            nrl.step = value.doubleValue() - cvalue;
        } else {
            value = (Number) spinner.getModel().getPreviousValue();
            nrl.step = value.doubleValue() - cvalue;
        }

        // For fractional steps, step, min and max are passed through the formatter and back so
        // they carry the precision the field displays; if a parse fails, whatever has not yet been
        // rounded keeps its raw value.
        if (nrl.step < 1.0) {
            AbstractFormatter formatter = textField.getFormatter();
            try {
                String vv = formatter.valueToString(new Double(nrl.step));
                nrl.step = ((Number) formatter.stringToValue(vv)).doubleValue();
                vv = formatter.valueToString(new Double(min));
                nrl.min = ((Number) formatter.stringToValue(vv)).doubleValue();
                vv = formatter.valueToString(new Double(nrl.max));
                nrl.max = ((Number) formatter.stringToValue(vv)).doubleValue();
            } catch (ParseException pe) {
            }
        }
        return nrl;
    }

    public NumberRangeListener(JFormattedTextField textField, double min, double max) {
        this.textField = textField;
        this.min = min;
        this.max = max;
        this.value = textField.getText();
        // Unparseable starting text leaves doubleValue at 0.
        try {
            AbstractFormatter formatter = textField.getFormatter();
            this.doubleValue = ((Number) formatter.stringToValue(value)).doubleValue();
        } catch (Exception nfe) {
        }
    }

    public boolean verify(JComponent input) {
        return verify();
    }

    /**
     * Swing asks this before moving focus away. A parsed value in range lets focus go; otherwise
     * an error dialog appears, the field and spinner return to the last accepted value, and focus
     * stays.
     */
    public boolean shouldYieldFocus(JComponent input) {
        double dvalue = -1;
        if (errorMessage) {
            return false;
        }
        boolean validValue = true;
        String cvalue = null;
        AbstractFormatter formatter = textField.getFormatter();
        try {
            cvalue = formatter.stringToValue(textField.getText()).toString();
            dvalue = Double.parseDouble(cvalue);
            validValue = dvalue >= min && dvalue < max;
        } catch (Exception nfe) {
            validValue = false;
        }
        if (validValue) {
            Double nv = new Double(dvalue);
            // The formatter may return a type whose text differs from Double's, e.g. an Integer 5
            // gives "5" against "5.0", so the field is reset to a Double and the accepted value is
            // updated.
            if (!nv.toString().equalsIgnoreCase(cvalue)) {
                value = nv.toString();
                doubleValue = dvalue;
                textField.setValue(nv);
            }
            return true;
        }

        if (!errorMessage) {
            // Held true through the modal dialog and the revert, so any shouldYieldFocus call they
            // trigger keeps focus; it is cleared at the end.
            errorMessage = true;
            String message;
            if (step < 1.0) {
                String minvalue;
                try {
                    minvalue = formatter.valueToString(new Double(min));
                } catch (ParseException pe) {
                    minvalue = Double.toString(min);
                }
                String maxvalue;
                try {
                    maxvalue = formatter.valueToString(new Double(max));
                } catch (ParseException pe) {
                    maxvalue = Double.toString(max);
                }
                message = Message.format(RB.getStringResource(RB_KEY, "invalidNumber.fmt.txt"), minvalue, maxvalue);
            } else {
                message = Message.format(RB.getStringResource(RB_KEY, "invalidValue.fmt.txt"), new Double(min), new Double(max));
            }
            JOptionPane.showMessageDialog(textField, message, RB.getStringResource("inaneError.txt"), JOptionPane.ERROR_MESSAGE);
            // Restores the last accepted text as a number; if it is not numeric, it is put back as
            // raw text.
            try {
                textField.setValue(new Double(value));
            } catch (NumberFormatException nfe) {
                textField.setText(value);
            }
            // Re-parses that text and pushes it into the spinner; any failure leaves the spinner
            // as it was.
            try {
                dvalue = Double.parseDouble(textField.getFormatter().stringToValue(value).toString());
                spinner.setValue(new Double(dvalue));
                this.doubleValue = dvalue;
            } catch (Exception nfe) {
            }
            errorMessage = false;
        }
        return false;
    }

    /**
     * Checks the field text once: a parse failure and an out-of-range value each show the error
     * dialog. On success the field is reformatted and its text becomes the new accepted value; on
     * failure the field and spinner revert to the last accepted text. The spinner is written only
     * on failure.
     */
    public boolean verify() {
        if (processingKey) {
            return true;
        }
        if (errorMessage) {
            return false;
        }

        // Guards the rest of the call, including the modal dialog and the field updates, against
        // re-entry.
        processingKey = true;
        String cvalue = textField.getText();

        double dvalue = -1;
        boolean rc = true;
        try {
            dvalue = Double.parseDouble(textField.getFormatter().stringToValue(cvalue).toString());
        } catch (Exception nfe) {
            rc = false;
            errorMessage = true;
            String message;
            if (step < 1.0) {
                AbstractFormatter formatter = textField.getFormatter();
                String minvalue;
                try {
                    minvalue = formatter.valueToString(new Double(min));
                } catch (ParseException pe) {
                    minvalue = Double.toString(min);
                }
                String maxvalue;
                try {
                    maxvalue = formatter.valueToString(new Double(max));
                } catch (ParseException pe) {
                    maxvalue = Double.toString(max);
                }
                message = Message.format(RB.getStringResource(RB_KEY, "invalidNumber.fmt.txt"), minvalue, maxvalue);
            } else {
                message = Message.format(RB.getStringResource(RB_KEY, "invalidValue.fmt.txt"), new Double(min), new Double(max));
            }
            JOptionPane.showMessageDialog(textField, message, RB.getStringResource("inaneError.txt"), JOptionPane.ERROR_MESSAGE);
        }

        // The rc test keeps a parse failure, which has already shown its dialog, from showing a
        // second one here.
        if (rc && (dvalue < min || dvalue >= max)) {
            errorMessage = true;
            String message;
            if (step < 1.0) {
                AbstractFormatter formatter = textField.getFormatter();
                String minvalue;
                try {
                    minvalue = formatter.valueToString(new Double(min));
                } catch (ParseException pe) {
                    minvalue = Double.toString(min);
                }
                String maxvalue;
                try {
                    maxvalue = formatter.valueToString(new Double(max));
                } catch (ParseException pe) {
                    maxvalue = Double.toString(max);
                }
                message = Message.format(RB.getStringResource(RB_KEY, "invalidNumber.fmt.txt"), minvalue, maxvalue);
            } else {
                message = Message.format(RB.getStringResource(RB_KEY, "invalidValue.fmt.txt"), new Double(min), new Double(max));
            }
            JOptionPane.showMessageDialog(textField, message, RB.getStringResource("inaneError.txt"), JOptionPane.ERROR_MESSAGE);
            rc = false;
        }

        if (rc) {
            doubleValue = dvalue;
            textField.setValue(new Double(doubleValue));
            value = textField.getText();
        } else {
            try {
                textField.setValue(new Double(value));
            } catch (NumberFormatException nfe) {
                textField.setText(value);
            }
            try {
                dvalue = Double.parseDouble(textField.getFormatter().stringToValue(value).toString());
                spinner.setValue(new Double(dvalue));
            } catch (Exception nfe) {
            }
        }
        errorMessage = false;
        processingKey = false;
        return rc;
    }

    /**
     * Works like verify but commits to the spinner: on success the typed text becomes the accepted
     * value, and on failure the field is reset from the spinner's current value rather than from
     * the stored text. The spinner is then set to dvalue on both paths.
     */
    public boolean apply() {
        if (processingKey) {
            return true;
        }
        if (errorMessage) {
            return false;
        }

        processingKey = true;
        String cvalue = textField.getText();

        double dvalue = -1;
        boolean rc = true;
        try {
            dvalue = Double.parseDouble(textField.getFormatter().stringToValue(cvalue).toString());
        } catch (Exception nfe) {
            rc = false;
            errorMessage = true;
            String message;
            if (step < 1.0) {
                AbstractFormatter formatter = textField.getFormatter();
                String minvalue;
                try {
                    minvalue = formatter.valueToString(new Double(min));
                } catch (ParseException pe) {
                    minvalue = Double.toString(min);
                }
                String maxvalue;
                try {
                    maxvalue = formatter.valueToString(new Double(max));
                } catch (ParseException pe) {
                    maxvalue = Double.toString(max);
                }
                message = Message.format(RB.getStringResource(RB_KEY, "invalidNumber.fmt.txt"), minvalue, maxvalue);
            } else {
                message = Message.format(RB.getStringResource(RB_KEY, "invalidValue.fmt.txt"), new Double(min), new Double(max));
            }
            JOptionPane.showMessageDialog(textField, message, RB.getStringResource("inaneError.txt"), JOptionPane.ERROR_MESSAGE);
        }

        if (rc && (dvalue < min || dvalue >= max)) {
            errorMessage = true;
            String message;
            if (step < 1.0) {
                AbstractFormatter formatter = textField.getFormatter();
                String minvalue;
                try {
                    minvalue = formatter.valueToString(new Double(min));
                } catch (ParseException pe) {
                    minvalue = Double.toString(min);
                }
                String maxvalue;
                try {
                    maxvalue = formatter.valueToString(new Double(max));
                } catch (ParseException pe) {
                    maxvalue = Double.toString(max);
                }
                message = Message.format(RB.getStringResource(RB_KEY, "invalidNumber.fmt.txt"), minvalue, maxvalue);
            } else {
                message = Message.format(RB.getStringResource(RB_KEY, "invalidValue.fmt.txt"), new Double(min), new Double(max));
            }
            JOptionPane.showMessageDialog(textField, message, RB.getStringResource("inaneError.txt"), JOptionPane.ERROR_MESSAGE);
            rc = false;
        }

        if (!rc) {
            // After a failure the spinner's own value becomes the accepted text, and dvalue takes
            // its parsed number when that parse succeeds.
            value = spinner.getValue().toString();
            textField.setValue(spinner.getValue());
            try {
                dvalue = Double.parseDouble(textField.getFormatter().stringToValue(value).toString());
            } catch (Exception nfe) {
            }
        } else {
            value = cvalue;
            doubleValue = dvalue;
        }
        spinner.setValue(new Double(dvalue));
        processingKey = false;
        errorMessage = false;
        return rc;
    }

    /**
     * Replaces the accepted value that rejected input reverts to, storing its text in
     * Double.toString form; the spinner and field are not touched.
     */
    public void setCurrentValues(double val, double amax) {
        doubleValue = val;
        value = Double.toString(doubleValue);
    }

    public void focusGained(FocusEvent e) {
    }

    public void focusLost(FocusEvent e) {
        nextComponent = e.getOppositeComponent();
        // Focus moving to a button whose action command is "cancel" skips every check. Otherwise,
        // if the text parses to the spinner's current value there is nothing to commit; text that
        // does not parse counts as 0.0 here.
        if (nextComponent instanceof JButton && ((JButton) nextComponent).getActionCommand().equals("cancel")) {
            return;
        }
        double v1 = ((Number) spinner.getValue()).doubleValue();
        double v2 = 0.0;
        try {
            String cvalue = textField.getFormatter().stringToValue(textField.getText()).toString();
            v2 = Double.parseDouble(cvalue);
        } catch (Exception nfe) {
        }

        if (v1 == v2)
            return;
        apply();
        // When focus went to the "ok" button, its action listeners are fired directly with a new
        // ActionEvent after apply, whether or not apply succeeded.
        if (nextComponent instanceof JButton && ((JButton) nextComponent).getActionCommand().equals("ok")) {
            ActionListener[] al = ((JButton) nextComponent).getActionListeners();
            ActionEvent ae = new ActionEvent(nextComponent, 0, "ok");
            for (int i = 0; i < al.length; i++) {
                al[i].actionPerformed(ae);
            }
        }

    }

    public void keyReleased(KeyEvent e) {
        int keyCode = e.getKeyCode();
        if (processingKey) return;
        // While an error is flagged, releasing Enter keeps the flag set and any other key clears
        // it; nothing is applied either way.
        if (errorMessage) {
            errorMessage = keyCode == KeyEvent.VK_ENTER;
            return;
        }
        if (keyCode == KeyEvent.VK_ENTER) {
            apply();
        }
    }

    public void keyPressed(KeyEvent e) {
    }

    public void keyTyped(KeyEvent e) {
    }

    public JFormattedTextField getTextField() {
        return textField;
    }

    /**
     * Shows the range error with bounds already formatted by the caller, without needing a
     * listener.
     */
    public static void showInvalidMessage(Component parent, String minvalue, String maxvalue) {
        String message = Message.format(RB.getStringResource(RB_KEY, "invalidNumber.fmt.txt"), minvalue, maxvalue);
        JOptionPane.showMessageDialog(parent, message, RB.getStringResource("inaneError.txt"), JOptionPane.ERROR_MESSAGE);
    }


    /**
     * Returns whether to go on. With a SaveInterface the options are save-and-continue, continue
     * and cancel, and the first saves before returning true; without one only continue and cancel
     * are offered. Cancel, or closing the dialog, returns false, and cancel is the default option.
     */
    public static boolean showWarningDialog(Component parent, SaveInterface save, double wmax, double hmax) {
        String title = RB.getStringResource(RB_KEY, "resolutionWarning.txt");
        WarningPanel wp = new WarningPanel(wmax, hmax);
        String sAndC = RB.getStringResource(RB_KEY, "saveAndContinue.txt");
        String continueButton = RB.getStringResource(RB_KEY, "continue.txt");
        String cancel = RB.getStringResource("cancel.txt");
        Object[] options = null;
        boolean rc = false;

        options = new Object[]{sAndC, continueButton, cancel};
        if (save != null) {
            int returnVal = JOptionPane.showOptionDialog(parent, wp, title, JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE,
                    null, options, cancel);
            if (returnVal == JOptionPane.YES_OPTION) {
                save.save();
                rc = true;
            } else if (returnVal == JOptionPane.NO_OPTION) {
                rc = true;
            } else {
                rc = false;
            }
        } else {
            options = new Object[]{continueButton, cancel};
            int returnVal = JOptionPane.showOptionDialog(parent, wp, title, JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE,
                    null, options, cancel);
            if (returnVal == JOptionPane.YES_OPTION) {
                rc = true;
            } else {
                rc = false;
            }
        }
        return rc;
    }
}
