/*
 * A caret that changes double-click selection and how the selection looks without focus. An
 * unconsumed left double-click runs selectSASText, which selects the word under the caret but
 * splits off a quote and a listed suffix when the word ends in one. On focus loss, a text
 * component's selection colours are saved and swapped for the disabled colours, and a later focus
 * gain restores them, so the selection stays visible in muted colours.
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

    /**
     * When false, every click goes to the default handling.
     */
    private boolean _selectChecksForSASLiterals = true;
    /**
     * Decides whether a click before the quote selects from the opening quote to the end of the
     * word, or only the part before the closing quote.
     */
    private boolean _includeQuote = false;
    /**
     * Matched without regard to case against everything after the quote in the clicked word.
     */
    private String[] _macroSuffixs = {"n", "d", "t", "dt"};
    private char[] _quoteChars = {'\'', '"'};

    private Color disabledTextColor = SystemColor.textText;
    private Color disabledSelectionColor = SystemColor.textInactiveText;
    private Color savedSelectedTextColor = null;
    private Color savedSelectionColor = null;

    public ExpressionTextPaneCaret() {
        this(false);
    }

    public ExpressionTextPaneCaret(boolean includeQuote) {
        super();
        _includeQuote = includeQuote;
    }

    public void mouseClicked(MouseEvent e) {
        // Single clicks, triple clicks, other buttons and consumed events all fall through to the
        // default handling.
        if ((_selectChecksForSASLiterals) && !e.isConsumed()) {
            int nclicks = e.getClickCount();
            if (SwingUtilities.isLeftMouseButton(e)) {
                if (nclicks == 2) {
                    selectSASText();
                    return;
                }
            }
        }
        super.mouseClicked(e);
    }

    public void focusLost(FocusEvent focusEvent) {
        // For text components the method returns before super.focusLost, so the default handling
        // runs only for other sources. Turning the selection off and on again makes it repaint in
        // the swapped colours.
        if (focusEvent != null) {
            Component source = focusEvent.getComponent();
            if (source instanceof JTextComponent) {
                JTextComponent text = (JTextComponent) source;
                savedSelectedTextColor = text.getSelectedTextColor();
                savedSelectionColor = text.getSelectionColor();
                text.setSelectedTextColor(disabledTextColor);
                text.setSelectionColor(disabledSelectionColor);
                setSelectionVisible(false);
                setSelectionVisible(true);
                return;
            }
            super.focusLost(focusEvent);
        }
    }

    public void focusGained(FocusEvent focusEvent) {
        if (focusEvent != null) {
            Component source = focusEvent.getComponent();
            if (source instanceof JTextComponent) {
                JTextComponent text = (JTextComponent) source;
                // The null checks keep the pane's own colours if focus arrives before any loss has
                // saved them.
                if (savedSelectedTextColor != null)
                    text.setSelectedTextColor(savedSelectedTextColor);
                if (savedSelectionColor != null)
                    text.setSelectionColor(savedSelectionColor);
            }
            super.focusGained(focusEvent);
        }
    }

    protected void selectSASText() {
        JTextComponent target = getComponent();
        if (target != null) {
            try {
                // Example: a word at 10..14 with the quote at index 2 and suffix "d". Clicking at
                // 11 selects 10..12, or, with _includeQuote, runs from the opening quote to 14.
                // Clicking at 12 selects only the quote, 12..13, and clicking at 13 selects the
                // suffix, 13..14.
                int offs = target.getCaretPosition();
                int begOffs = Utilities.getWordStart(target, offs);
                int endOffs = Utilities.getWordEnd(target, begOffs);
                // A word that starts at offset 0 skips the literal rules and is selected as a
                // plain word.
                if (begOffs > 0) {
                    String text = target.getText();
                    String test = text.substring(begOffs, endOffs);
                    int tickIndex = -1;
                    // Keeps the largest of each quote character's first index in the word.
                    for (int j = 0; j < _quoteChars.length; j++) {
                        int found = test.indexOf(_quoteChars[j]);
                        if (found > tickIndex)
                            tickIndex = found;
                    }
                    if (tickIndex > -1) {
                        if (tickIndex < (test.length() - 1)) {
                            char tickChar = test.charAt(tickIndex);
                            String suffix = test.substring(tickIndex + 1);
                            for (int i = 0; i < _macroSuffixs.length; i++) {
                                String macroSuffix = _macroSuffixs[i];
                                if (suffix.compareToIgnoreCase(macroSuffix) == 0) {
                                    // Scans left from the word start for the same quote character;
                                    // the click position is only used once one is found.
                                    for (int backup = begOffs; backup >= 0; backup--) {
                                        char prefixChar = text.charAt(backup);
                                        if (prefixChar == tickChar) {
                                            int whereClick = offs - begOffs;
                                            if (whereClick < tickIndex) {
                                                if (_includeQuote)
                                                    begOffs = backup;
                                                else {
                                                    endOffs = begOffs + tickIndex;
                                                }
                                                break;
                                            } else if (whereClick == tickIndex) {
                                                endOffs = begOffs + tickIndex + 1;
                                                begOffs += tickIndex;
                                                break;
                                            } else {
                                                begOffs = begOffs + tickIndex + 1;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Setting and then moving the caret selects begOffs..endOffs; when no rule
                // matched, this is just the plain word.
                target.setCaretPosition(begOffs);
                target.moveCaretPosition(endOffs);
            } catch (BadLocationException bl) {
                // Lets the look and feel signal the error, and leaves the selection as it was.
                UIManager.getLookAndFeel().provideErrorFeedback(target);
                return;
            }
        }
    }

    /**
     * Returns the stored array itself, not a copy; the setters below store the given arrays the
     * same way.
     */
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
        this._selectChecksForSASLiterals = selectChecksForSASLiterals;
    }
}
