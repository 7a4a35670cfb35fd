package com.ralnoro.swing.visuals.dataselectors.calculateditems;

import com.ralnoro.workspace.imsmc.visuals.WindowUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTextArea;
import javax.swing.UIManager;

/**
 * Window helpers of the calculated item dialogs: the busy cursor and uniform buttons of
 * {@link WindowUtil}, and turning messages and exceptions into lines and wrapping text
 * components for message boxes.
 */
public abstract class BasicWindowUtil extends WindowUtil {

    /**
     * Lists the lines of a message followed by those of an exception and of each of its causes
     * (its message, or its class name when it has none). Either may be null.
     *
     * @return a new list of Strings, which the caller may add to
     */
    public static List exceptionToStringArray(String msg, Throwable ex) {
        // Messages come first, then each throwable from the outermost inward, so the list reads
        // from the context down to the root cause.
        List lines = new ArrayList();
        addLines(lines, msg);
        for (Throwable th = ex; th != null; th = th.getCause()) {
            String text = th.getMessage();
            // A blank message falls back to the class name, so every throwable in the chain yields
            // at least one line.
            if (text == null || text.trim().length() == 0) {
                text = th.getClass().getName();
            }
            addLines(lines, text);
        }
        return lines;
    }

    private static void addLines(List lines, String text) {
        if (text == null) {
            return;
        }
        // CRLF is tried first so "\r\n" counts as one break, not two; the -1 limit keeps trailing
        // empty parts, e.g. "a\n" gives ["a", ""].
        String[] parts = text.split("\r\n|\r|\n", -1);
        for (int i = 0; i < parts.length; i++) {
            // a wrapping exception often repeats its cause's message: such a line is listed once
            if (!lines.contains(parts[i]) || parts[i].length() == 0) {
                // Empty lines are added every time they occur, so blank lines between paragraphs
                // survive the de-duplication.
                lines.add(parts[i]);
            }
        }
    }

    /**
     * Makes a read-only text component showing the text, wrapped at word boundaries so that it
     * is at most maxWidth pixels wide.
     */
    public static Component stringToWrappingTextComponent(String text, int maxWidth) {
        JTextArea area = new JTextArea(text == null ? "" : text);
        area.setEditable(false);
        area.setLineWrap(true);
        area.setWrapStyleWord(true);
        area.setOpaque(false);
        area.setBorder(null);
        // The label font makes the text look like the dialog's labels; the area's own font is kept
        // when the look and feel defines none.
        if (UIManager.getFont("Label.font") != null) {
            area.setFont(UIManager.getFont("Label.font"));
        }
        Dimension natural = area.getPreferredSize();
        // Text narrower than maxWidth keeps its natural one-line size and never wraps.
        if (natural.width > maxWidth) {
            // giving the area its width first makes its preferred height that of the wrapped text
            area.setSize(maxWidth, Short.MAX_VALUE);
            area.setPreferredSize(new Dimension(maxWidth, area.getPreferredSize().height));
        }
        return area;
    }

    /**
     * Makes one wrapping text component per line of the list.
     *
     * @return the components, in the order of the lines
     */
    public static List listToWrappingTextComponents(List lines, int maxWidth) {
        List comps = new ArrayList();
        for (int i = 0; i < lines.size(); i++) {
            // A null line becomes an empty component, so the result still has one component per
            // line.
            Object line = lines.get(i);
            comps.add(stringToWrappingTextComponent(line == null ? "" : line.toString(), maxWidth));
        }
        return comps;
    }
}
