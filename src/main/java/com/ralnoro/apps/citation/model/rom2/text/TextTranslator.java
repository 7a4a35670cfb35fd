/*
 * Walks a Text's rich text elements depth first and appends the plain form of each leaf to one
 * buffer. Container elements implementing RichTextInterface are recursed into, and any other
 * element type adds nothing. The locale and time zone fixed at construction affect only date
 * formatting.
 */
package com.ralnoro.apps.citation.model.rom2.text;

import com.ralnoro.report.models.text.ControlCharacter;
import com.ralnoro.report.models.text.Date;
import com.ralnoro.report.models.text.Expression;
import com.ralnoro.report.models.text.PromptValue;
import com.ralnoro.report.models.text.ReportValue;
import com.ralnoro.report.models.text.RichTextInterface;
import com.ralnoro.report.models.text.StringData;
import com.ralnoro.report.models.text.Text;

import java.text.DateFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Turns the rich text of a report text element into plain text for a locale and time zone: words
 * as they are, line breaks as new lines, dates formatted, and dynamic values by the name of what
 * they show.
 */
public class TextTranslator {

    private final Locale _locale;

    private final TimeZone _timeZone;

    public TextTranslator(Locale locale, TimeZone timeZone) {
        // A null locale or time zone falls back to the JVM default, so format never works with
        // null.
        _locale = locale == null ? Locale.getDefault() : locale;
        _timeZone = timeZone == null ? TimeZone.getDefault() : timeZone;
    }

    /** @return the text as plain text; "" for no text */
    public String asPlainText(Text text) {
        StringBuilder out = new StringBuilder();
        if (text != null)
            append(text.getRichTextElements(), out);
        return out.toString();
    }

    private void append(List elements, StringBuilder out) {
        for (Iterator it = elements.iterator(); it.hasNext();) {
            Object element = it.next();
            // In this instanceof chain the first matching branch wins. Only an element that
            // matches no leaf branch is searched as a container.
            if (element instanceof StringData) {
                String s = ((StringData) element).getText();
                if (s != null)
                    out.append(s);
            } else if (element instanceof ControlCharacter) {
                // A non-breaking space control character becomes a plain space; any other control
                // character becomes a line feed.
                out.append(((ControlCharacter) element).isNBSP() ? " " : "\n");
            } else if (element instanceof Date) {
                out.append(format((Date) element));
            } else if (element instanceof PromptValue) {
                PromptValue prompt = (PromptValue) element;
                // A prompt shows its name when one is set, otherwise its value.
                out.append(prompt.getName() != null ? prompt.getName() : prompt.getValue());
            } else if (element instanceof ReportValue) {
                String value = ((ReportValue) element).getValue();
                if (value != null)
                    out.append(value);
            } else if (element instanceof Expression) {
                String expression = ((Expression) element).getExpression();
                if (expression != null)
                    out.append(expression);
            } else if (element instanceof RichTextInterface) {
                append(((RichTextInterface) element).getRichTextElements(), out);
            }
        }
    }

    private String format(Date date) {
        if (date.getValue() == null)
            return "";
        // With both date and time shown, a medium date with a short time is used; with time only,
        // a short time; otherwise, including when neither flag is set, a medium date.
        DateFormat format;
        if (date.getShowDate() && date.getShowTime())
            format = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, _locale);
        else if (date.getShowTime())
            format = DateFormat.getTimeInstance(DateFormat.SHORT, _locale);
        else
            format = DateFormat.getDateInstance(DateFormat.MEDIUM, _locale);
        // The formatter takes the translator's time zone, so the same instant prints differently
        // for different zones.
        format.setTimeZone(_timeZone);
        return format.format(date.getValue());
    }
}
