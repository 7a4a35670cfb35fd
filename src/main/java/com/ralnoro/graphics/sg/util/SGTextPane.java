package com.ralnoro.graphics.sg.util;

import com.ralnoro.graphics.sg.elements.SGText;
import com.ralnoro.graphics.sg.interfaces.CompositeTextInterface;
import com.ralnoro.graphics.sg.interfaces.ComputedTextInterface;
import com.ralnoro.graphics.sg.interfaces.RichTextInterface;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.InputMap;
import javax.swing.JTextPane;
import javax.swing.KeyStroke;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

/**
 * Editor of rich text: a list of runs ({@link RichTextInterface}), each with its own font,
 * color and sub/superscript. The runs are shown as styled text; {@link #getRichText} reads the
 * runs back from the document. Style getters report the selection (or the typing attributes when
 * nothing is selected): a family of "", a size or style of -1 and a null color mean the selection
 * mixes values. Sizes are the runs' own sizes; on screen they are computed by the given
 * {@link ComputedTextInterface} and scaled by the font scale.
 */
public class SGTextPane extends JTextPane implements CompositeTextInterface, CaretListener {

    public static final int FONT_FAMILY = 0;
    public static final int FONT_SIZE = 1;
    public static final int BOLD = 2;
    public static final int ITALIC = 3;
    public static final int FONT_COLOR = 4;
    public static final int SUBSCRIPT = 5;
    public static final int SUPERSCRIPT = 6;

    /** Attribute holding a run's own font size (the shown size may be computed and scaled). */
    static final Object BASE_SIZE = "SGTextPane.baseSize";

    private final ComponentListener componentListener;
    private final ComputedTextInterface computed;
    private final double fontScale;

    /** The attributes the next typed text takes, one set per caret position seen. */
    protected List curAttrs = new ArrayList();

    /** Keeps the typing attributes in step with the text; subclasses may replace it. */
    protected DocumentListener listener = new DocumentListener() {
        public void insertUpdate(DocumentEvent e) {
            rememberAttributes();
        }

        public void removeUpdate(DocumentEvent e) {
            rememberAttributes();
        }

        public void changedUpdate(DocumentEvent e) {
        }
    };

    /**
     * @param cl told (componentHidden) when editing ends with {@link #exit}; may be null
     * @param richText the runs to edit; may be null
     * @param alignment paragraph alignment (StyleConstants.ALIGN_*)
     * @param cti computes shown font sizes; may be null
     * @param fontScale factor from font size to screen size (1 when not positive)
     */
    public SGTextPane(ComponentListener cl, RichTextInterface[] richText, int alignment, ComputedTextInterface cti,
            double fontScale) {
        this.componentListener = cl;
        this.computed = cti;
        // A zero or negative scale falls back to 1.
        this.fontScale = fontScale > 0 ? fontScale : 1;
        SimpleAttributeSet para = new SimpleAttributeSet();
        StyleConstants.setAlignment(para, alignment);
        // Applied while the document is still one empty paragraph; the runs inserted later stay in
        // that paragraph unless their text holds line breaks.
        getStyledDocument().setParagraphAttributes(0, 0, para, false);
        setRichText(richText);
        // Attached after the runs are loaded, so loading them records no typing attributes.
        getStyledDocument().addDocumentListener(listener);
        addCaretListener(this);
        addBindings();
    }

    private void rememberAttributes() {
        curAttrs.clear();
        // Keeps only the latest set, as a copy, so later changes to the input attributes do not
        // alter it.
        curAttrs.add(getInputAttributes().copyAttributes());
    }

    /** Ctrl+B and Ctrl+I toggle bold and italic. */
    protected void addBindings() {
        InputMap map = getInputMap();
        map.put(KeyStroke.getKeyStroke(KeyEvent.VK_B, InputEvent.CTRL_MASK), "sg-bold");
        map.put(KeyStroke.getKeyStroke(KeyEvent.VK_I, InputEvent.CTRL_MASK), "sg-italic");
        getActionMap().put("sg-bold", new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                // Toggles from the selection's common value. A mixed selection reads as not bold,
                // so the whole selection becomes bold.
                setBold(!isBold());
            }
        });
        getActionMap().put("sg-italic", new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                setItalic(!isItalic());
            }
        });
    }

    /** Ends editing: tells the component listener the editor is done. */
    public void exit() {
        if (componentListener != null)
            componentListener.componentHidden(new ComponentEvent(this, ComponentEvent.COMPONENT_HIDDEN));
    }

    public void caretUpdate(CaretEvent e) {
    }

    // ----- runs <-> document

    public void setRichText(RichTextInterface[] runs) {
        StyledDocument doc = getStyledDocument();
        try {
            // The old text is always removed first. A null array leaves the document empty; null
            // runs and runs with null text are skipped.
            doc.remove(0, doc.getLength());
            if (runs != null) {
                for (int i = 0; i < runs.length; i++) {
                    if (runs[i] != null && runs[i].getText() != null)
                        doc.insertString(doc.getLength(), runs[i].getText(), attributesOf(runs[i]));
                }
            }
        } catch (BadLocationException e) {
            // The offsets used here lie within the document, so this is wrapped as an unchecked
            // exception and not declared.
            throw new IllegalStateException(e);
        }
    }

    private MutableAttributeSet attributesOf(RichTextInterface run) {
        SimpleAttributeSet a = new SimpleAttributeSet();
        Font f = run.getFont();
        // A run without a font takes the pane's font.
        if (f == null)
            f = getFont();
        StyleConstants.setFontFamily(a, f.getFamily());
        StyleConstants.setBold(a, f.isBold());
        StyleConstants.setItalic(a, f.isItalic());
        setSize(a, f.getSize());
        if (run.getFontColor() != null)
            StyleConstants.setForeground(a, run.getFontColor());
        StyleConstants.setSubscript(a, run.isSubscript());
        StyleConstants.setSuperscript(a, run.isSuperscript());
        return a;
    }

    private void setSize(MutableAttributeSet a, int size) {
        a.addAttribute(BASE_SIZE, Integer.valueOf(size));
        int shown = computed != null ? computed.getComputedFontSize(size) : size;
        // Shown size is the computed size times the scale, rounded and never below 1. Size 12 with
        // no computer and scale 1.5 gives 18; scale 0.05 gives 0.6, rounded to 1.
        StyleConstants.setFontSize(a, Math.max(1, (int) Math.round(shown * fontScale)));
    }

    private static int baseSize(AttributeSet a) {
        Object s = a.getAttribute(BASE_SIZE);
        // Attributes without a base size, such as text typed with default attributes, fall back to
        // the shown font size.
        return s instanceof Integer ? ((Integer) s).intValue() : StyleConstants.getFontSize(a);
    }

    /** The document's runs: consecutive characters with the same attributes form one run. */
    public RichTextInterface[] getRichText() {
        StyledDocument doc = getStyledDocument();
        List runs = new ArrayList();
        int pos = 0, len = doc.getLength();
        while (pos < len) {
            Element el = doc.getCharacterElement(pos);
            // The last character element reaches past getLength because of the document's implied
            // trailing newline, so its end is cut to the length.
            int end = Math.min(el.getEndOffset(), len);
            AttributeSet a = el.getAttributes();
            // Only the bold and italic bits are carried into the run's font.
            int style = (StyleConstants.isBold(a) ? Font.BOLD : 0) | (StyleConstants.isItalic(a) ? Font.ITALIC : 0);
            SGText run = new SGText(new Font(StyleConstants.getFontFamily(a), style, baseSize(a)),
                    a.isDefined(StyleConstants.Foreground) ? StyleConstants.getForeground(a) : Color.black);
            run.setSubscript(StyleConstants.isSubscript(a));
            run.setSuperscript(StyleConstants.isSuperscript(a));
            try {
                run.setText(doc.getText(pos, end - pos));
            } catch (BadLocationException e) {
                throw new IllegalStateException(e);
            }
            runs.add(run);
            pos = end;
        }
        return (RichTextInterface[]) runs.toArray(new RichTextInterface[runs.size()]);
    }

    // ----- styles of the selection

    /** The attribute sets of the selected runs, or the typing attributes without a selection. */
    private List selectedAttributes() {
        List list = new ArrayList();
        int start = getSelectionStart(), end = getSelectionEnd();
        if (start == end) {
            // With no selection, the typing attributes stand in for the selected text.
            list.add(getInputAttributes());
            return list;
        }
        StyledDocument doc = getStyledDocument();
        for (int pos = start; pos < end;) {
            Element el = doc.getCharacterElement(pos);
            list.add(el.getAttributes());
            // Always moves forward at least one character, even if an element ends at or before
            // pos.
            pos = Math.max(pos + 1, el.getEndOffset());
        }
        return list;
    }

    /** The common value of the selection, or null when it is mixed. */
    private Object common(int propertyID) {
        Object value = null;
        List list = selectedAttributes();
        for (int i = 0; i < list.size(); i++) {
            Object v = valueOf((AttributeSet) list.get(i), propertyID);
            // The first set gives the value; any later difference means the selection is mixed.
            // Two nulls count as equal.
            if (i == 0)
                value = v;
            else if (v == null ? value != null : !v.equals(value))
                return null;
        }
        return value;
    }

    private static Object valueOf(AttributeSet a, int propertyID) {
        switch (propertyID) {
        case FONT_FAMILY:
            return StyleConstants.getFontFamily(a);
        case FONT_SIZE:
            return Integer.valueOf(baseSize(a));
        case BOLD:
            return Boolean.valueOf(StyleConstants.isBold(a));
        case ITALIC:
            return Boolean.valueOf(StyleConstants.isItalic(a));
        case FONT_COLOR:
            return a.isDefined(StyleConstants.Foreground) ? StyleConstants.getForeground(a) : Color.black;
        case SUBSCRIPT:
            return Boolean.valueOf(StyleConstants.isSubscript(a));
        default:
            // Covers SUPERSCRIPT and any unknown ID alike.
            return Boolean.valueOf(StyleConstants.isSuperscript(a));
        }
    }

    /**
     * Sets one style property on the selection, or on the typing attributes when nothing is
     * selected.
     */
    protected void _setProperty(int propertyID, Object value) {
        SimpleAttributeSet a = new SimpleAttributeSet();
        switch (propertyID) {
        case FONT_FAMILY:
            StyleConstants.setFontFamily(a, (String) value);
            break;
        case FONT_SIZE:
            // Sets both the base size and the shown size derived from it.
            setSize(a, ((Integer) value).intValue());
            break;
        case BOLD:
            StyleConstants.setBold(a, ((Boolean) value).booleanValue());
            break;
        case ITALIC:
            StyleConstants.setItalic(a, ((Boolean) value).booleanValue());
            break;
        case FONT_COLOR:
            StyleConstants.setForeground(a, (Color) value);
            break;
        case SUBSCRIPT:
            StyleConstants.setSubscript(a, ((Boolean) value).booleanValue());
            break;
        default:
            // SUPERSCRIPT and any unknown ID set superscript.
            StyleConstants.setSuperscript(a, ((Boolean) value).booleanValue());
        }
        int start = getSelectionStart(), end = getSelectionEnd();
        if (start != end)
            getStyledDocument().setCharacterAttributes(start, end - start, a, false);
        // The typing attributes change too, so text typed next carries the new style;
        // rememberAttributes then records that state.
        getInputAttributes().addAttributes(a);
        rememberAttributes();
    }

    public String getFontFamily() {
        Object v = common(FONT_FAMILY);
        // An empty family means the selection mixes families.
        return v == null ? "" : (String) v;
    }

    public void setFontFamily(String family) {
        _setProperty(FONT_FAMILY, family);
    }

    public int getFontSize() {
        Object v = common(FONT_SIZE);
        // -1 means the selection mixes sizes.
        return v == null ? -1 : ((Integer) v).intValue();
    }

    public void setFontSize(int size) {
        _setProperty(FONT_SIZE, Integer.valueOf(size));
    }

    /** Font.BOLD and Font.ITALIC bits of the selection, or -1 when mixed. */
    public int getFontStyle() {
        Object b = common(BOLD), i = common(ITALIC);
        // -1 when either bold or italic is mixed.
        if (b == null || i == null)
            return -1;
        return (((Boolean) b).booleanValue() ? Font.BOLD : 0) | (((Boolean) i).booleanValue() ? Font.ITALIC : 0);
    }

    public boolean isBold() {
        return Boolean.TRUE.equals(common(BOLD));
    }

    public void setBold(boolean bold) {
        _setProperty(BOLD, Boolean.valueOf(bold));
    }

    public boolean isItalic() {
        return Boolean.TRUE.equals(common(ITALIC));
    }

    public void setItalic(boolean italic) {
        _setProperty(ITALIC, Boolean.valueOf(italic));
    }

    public Color getFontColor() {
        // Null when the selection mixes colors.
        return (Color) common(FONT_COLOR);
    }

    public void setFontColor(Color c) {
        _setProperty(FONT_COLOR, c);
    }

    public boolean isSubscript() {
        return Boolean.TRUE.equals(common(SUBSCRIPT));
    }

    public void setSubscript(boolean sub) {
        _setProperty(SUBSCRIPT, Boolean.valueOf(sub));
    }

    public boolean isSuperscript() {
        return Boolean.TRUE.equals(common(SUPERSCRIPT));
    }

    public void setSuperscript(boolean sup) {
        _setProperty(SUPERSCRIPT, Boolean.valueOf(sup));
    }
}
