/*
 * Provides a caret that, on a left double-click, selects a word and, when the word ends in a quote
 * followed by a listed suffix, narrows or widens that selection around the quoted literal.
 * mouseClicked sends double-clicks to selectSASText unless the feature is off or the event was
 * already consumed; every other click goes to DefaultCaret. focusLost saves the component's
 * selection colors in fields and swaps in the disabled pair, and focusGained reads those same
 * fields to put the saved colors back, so the selection stays visible but greyed while the pane
 * has no focus.
 */
package com.ralnoro.expressions.visuals;

import java.awt.Color;
import java.awt.Component;
import java.awt.SystemColor;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultCaret;
import javax.swing.text.JTextComponent;
import javax.swing.text.Utilities;

public class ExpressionTextPaneCaret extends DefaultCaret {

    private boolean _selectChecksForSASLiterals = true;
    /**
     * When the click falls before the quote, true moves the start back to the opening quote, and
     * false cuts the end off at the closing quote.
     */
    private boolean _includeQuote = false;
    /**
     * Compared case-insensitively against the whole text after the quote, so one entry matches at
     * most once for a given word.
     */
    private String[] _macroSuffixs = {"n", "d", "t", "dt"};
    // NOTE: Single quote and double quote
    private char[] _quoteChars = {'\'', '"'};
    private Color disabledTextColor = SystemColor.textText;
    private Color disabledSelectionColor = SystemColor.textInactiveText;
    private Color savedSelectedTextColor = null;
    private Color savedSelectionColor = null;

    public ExpressionTextPaneCaret() {
        this(false);
    }

    public ExpressionTextPaneCaret(boolean includeQuote) {
        _includeQuote = includeQuote;
    }

    public void mouseClicked(MouseEvent e) {

        if (_selectChecksForSASLiterals && !e.isConsumed()) {
            int nclicks = e.getClickCount();
            // NOTE: button 1 double click selectSASText
            if (SwingUtilities.isLeftMouseButton(e)) {
                if (nclicks == 2) {
                    selectSASText();
                    return;
                }
            }
        }
        // Single clicks, other buttons, and all clicks when the feature is off keep DefaultCaret
        // behaviour.
        super.mouseClicked(e);
    }

    /* Called when the component containing the caret loses
     * focus.  For text components the selection colors are saved
     * and replaced by the disabled colors, keeping the selection visible.
     */
    public void focusLost(FocusEvent focusEvent) {
        if (focusEvent != null) {
            Component source = focusEvent.getComponent();
            if (source instanceof JTextComponent) {
                JTextComponent text = (JTextComponent)source;
                // disable the selection color
                savedSelectedTextColor = text.getSelectedTextColor();
                savedSelectionColor = text.getSelectionColor();
                text.setSelectedTextColor(disabledTextColor);
                text.setSelectionColor(disabledSelectionColor);
                // Hiding and then showing the selection makes it redraw in the disabled colors;
                // super.focusLost is skipped for text components, so the selection is not hidden
                // on focus loss.
                setSelectionVisible(false);
                setSelectionVisible(true);
                return;
            }
            super.focusLost(focusEvent);
        }
    }

    /* Called when the component containing the caret gains focus.
     * Restores the selection colors saved when focus was lost.
     */
    public void focusGained(FocusEvent focusEvent) {
        if (focusEvent != null) {
            Component source = focusEvent.getComponent();
            if (source instanceof JTextComponent) {
                JTextComponent text = (JTextComponent)source;
                // restore the selection color
                if (savedSelectedTextColor != null) {
                    text.setSelectedTextColor(savedSelectedTextColor);
                }
                if (savedSelectionColor != null) {
                    text.setSelectionColor(savedSelectionColor);
                }
            }
            super.focusGained(focusEvent);
        }
    }

    protected void selectSASText() {
        JTextComponent target = this.getComponent();
        if (target != null) {
            try {
            int offs = target.getCaretPosition();
            int begOffs = Utilities.getWordStart(target, offs);
            int endOffs = Utilities.getWordEnd(target, begOffs);
            // A word starting at offset 0 skips the literal check and gets the plain word
            // selection.
            if (begOffs>0) {
                String text = target.getText();
                String test = text.substring(begOffs, endOffs);
                // Search for quote type
                int tickIndex = -1;
                for (int j=0; j<_quoteChars.length; j++) {
                    int found = test.indexOf(_quoteChars[j]);
                    if (found > tickIndex) {
                        tickIndex = found;
                    }
                }
                if ((tickIndex > -1) && (tickIndex<test.length() - 1)){
                    char tickChar = test.charAt(tickIndex);
                    String suffix = test.substring(tickIndex+1);
                    for (int i=0; i<_macroSuffixs.length; i++){
                        String macroSuffix = _macroSuffixs[i];
                        if (suffix.compareToIgnoreCase(macroSuffix) == 0){
                            // The backward scan starts at the word start itself and stops at the
                            // first matching quote character it finds.
                            for(int backup=begOffs;backup>=0; backup--){
                                char prefixChar = text.charAt(backup);
                                if (prefixChar == tickChar ){
                                    // The click is measured from the word start: with begOffs 10,
                                    // tickIndex 3 and a click at 15, the result is past the quote,
                                    // so only the suffix from 14 to the word end is selected; a
                                    // click at 13 selects just the quote, from 13 to 14.
                                    int whereClick = offs - begOffs;
                                    if (whereClick < tickIndex){
                                        if (_includeQuote){
                                            begOffs = backup;
                                        }else{
                                            endOffs = begOffs + tickIndex;
                                        }
                                    }else if (whereClick==tickIndex){
                                        endOffs = begOffs + tickIndex + 1;
                                        begOffs = begOffs + tickIndex;
                                    }else{
                                        begOffs = begOffs + tickIndex + 1;
                                    }
                                    break; // backup loop
                                }
                            }
                        }
                    }
                }
            }
            // Setting the caret and then moving it leaves the mark at begOffs and the dot at
            // endOffs, which selects the range between them.
            target.setCaretPosition(begOffs);
            target.moveCaretPosition(endOffs);
            }
            catch (BadLocationException bl) {
                // Failures in the word lookup give the look and feel's error feedback instead of
                // changing the selection.
                UIManager.getLookAndFeel().provideErrorFeedback(target);
            }
        }
    }

    public String[] getMacroSuffixs() {
        return _macroSuffixs;
    }

    public Color getDisabledSelectionColor() {
        return disabledSelectionColor;
    }

    public Color getDisabledTextColor() {
        return disabledTextColor;
    }

    public void setMacroSuffixs(String[] macroSuffixs) {
        // The array is read on each double-click, so a new list takes effect at the next one.
        _macroSuffixs = macroSuffixs;
    }

    public void setDisabledSelectionColor(Color disabledSelectionColor) {
        this.disabledSelectionColor = disabledSelectionColor;
    }

    public void setDisabledTextColor(Color disabledTextColor) {
        this.disabledTextColor = disabledTextColor;
    }

    public char[] getQuoteChars() {
        return _quoteChars;
    }

    public boolean isSelectChecksForSASLiterals() {
        return _selectChecksForSASLiterals;
    }

    public void setQuoteChars(char[] quoteChars) {
        _quoteChars = quoteChars;
    }

    public void setSelectChecksForSASLiterals(boolean selectChecksForSASLiterals) {
        _selectChecksForSASLiterals = selectChecksForSASLiterals;
    }

}
