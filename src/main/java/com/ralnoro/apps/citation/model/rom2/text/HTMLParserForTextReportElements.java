/*
 * Turns editor HTML into a report Text element in two steps. parse scans tags and text with a
 * stack of open nodes and builds a tree of ParserImpl nodes; asRomElement then walks that tree
 * into one Span under a new Text. Text runs become TextNodes. br, and each paragraph after the
 * first, become BreakNodes. a tags become anchor nodes that read their own attributes, and other
 * tags become styled SpanNodes. Unknown tags become spans, unmatched closing tags are ignored, and
 * tags still open at the end stay in the tree.
 */
package com.ralnoro.apps.citation.model.rom2.text;

import com.ralnoro.apps.citation.model.rom2.CitationReportException;
import com.ralnoro.apps.citation.util.sgml.WritableXMLElement;
import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.Style;
import com.ralnoro.report.models.text.ControlCharacter;
import com.ralnoro.report.models.text.Span;
import com.ralnoro.report.models.text.StringData;
import com.ralnoro.report.models.text.Text;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Reads the HTML of the text editors (paragraphs, line breaks, bold, italic, underline, font and
 * span styles, links) into a report text: one span holding words, styled spans, line breaks
 * between paragraphs, and link spans.
 */
public class HTMLParserForTextReportElements implements HTMLParserForTextReportElementsInterface {

    /**
     * Maps the font size attribute values 1 to 7 to point sizes: size="3" gives "12pt". Any other
     * value, such as "+1", is passed through unchanged.
     */
    private static final Map _fontSizes = new HashMap();

    static {
        String[] sizes = { "8pt", "10pt", "12pt", "14pt", "18pt", "24pt", "36pt" };
        for (int i = 0; i < sizes.length; i++)
            _fontSizes.put(String.valueOf(i + 1), sizes[i]);
    }

    /**
     * Root of the node tree. It has no style, and asRomElement turns it into the one outer Span.
     */
    private final ParserImpl _root = new SpanNode(null);

    private HTMLParserForTextReportElements() {
    }

    /**
     * @param html the HTML text, "<html><body>...</body></html>" or a fragment
     * @param keepWhitespace true to keep runs of white space, false to fold them to one space as a
     *        browser does
     * @throws EmptyTextException if the HTML holds no text, break or link
     * @throws CitationReportException if the HTML cannot be read (a tag left open at its end)
     */
    public static HTMLParserForTextReportElementsInterface parse(String html, boolean keepWhitespace)
        throws CitationReportException, EmptyTextException {
        HTMLParserForTextReportElements parser = new HTMLParserForTextReportElements();
        parser.read(html == null ? "" : html, keepWhitespace);
        // Only the root's own children count. Whitespace-only text at the top level adds no node,
        // and html and body push nothing, so "<html><body>  </body></html>" is empty. "<p></p>" is
        // not, because it adds a SpanNode.
        if (!parser._root.hasChildren())
            throw new EmptyTextException();
        return parser;
    }

    public ReportElement asRomElement() {
        Text text = new Text();
        Span span = (Span) _root.asRomElement(this);
        span.setParent(text);
        text.getRichTextElements().add(span);
        return text;
    }

    private void read(String html, boolean keepWhitespace) throws CitationReportException {
        // stack holds the open nodes with the root at the bottom. tags holds one name for each
        // stack entry above the root, so the two lists shrink together when a closing tag matches.
        List stack = new ArrayList();
        stack.add(_root);
        List tags = new ArrayList();
        // Records that a p or div has been opened, so each later paragraph is preceded by a break:
        // "<p>a</p><p>b</p>" yields span(a), break, span(b).
        boolean paragraphSeen = false;
        int i = 0;
        while (i < html.length()) {
            // The text up to the next < (or up to the end when none is left) is decoded and added
            // to the innermost open node before the tag is handled.
            int lt = html.indexOf('<', i);
            int end = lt < 0 ? html.length() : lt;
            if (end > i)
                addText(current(stack), decode(html.substring(i, end)), keepWhitespace);
            if (lt < 0)
                break;
            int gt = html.indexOf('>', lt);
            // A < with no later > cannot be read as a tag, so the whole text is rejected rather
            // than kept as text.
            if (gt < 0)
                throw new CitationReportException("The text has a tag that does not end: " + html.substring(lt));
            String tag = html.substring(lt + 1, gt).trim();
            i = gt + 1;
            // Tags starting with ! or ? (comments, doctypes, processing instructions) add nothing.
            if (tag.startsWith("!") || tag.startsWith("?"))
                continue;
            boolean closing = tag.startsWith("/");
            boolean selfClosing = tag.endsWith("/");
            // Strips the / of a closing tag and the trailing / of a self-closing tag, so "<br/>"
            // and "<br />" both give the name br.
            String body = tag.substring(closing ? 1 : 0, selfClosing ? tag.length() - 1 : tag.length()).trim();
            int space = indexOfSpace(body);
            String name = (space < 0 ? body : body.substring(0, space)).toLowerCase(Locale.US);
            if (closing) {
                // A closing tag pops every node opened after its last matching open tag, so inner
                // tags left open close with it: in "<b><i>x</b>", the /b pops both i and b. A
                // closing tag with no open match, such as /body, is ignored.
                int open = tags.lastIndexOf(name);
                if (open >= 0) {
                    while (tags.size() > open) {
                        tags.remove(tags.size() - 1);
                        stack.remove(stack.size() - 1);
                    }
                }
                continue;
            }
            // Attributes go into a temporary element used only for style and anchor reading; their
            // names are lowercased and their values decoded.
            WritableXMLElement element = new WritableXMLElement(name);
            readAttributes(space < 0 ? "" : body.substring(space), element);
            if ("br".equals(name)) {
                current(stack).addChild(new BreakNode());
                continue;
            }
            ParserImpl node;
            if ("p".equals(name) || "div".equals(name)) {
                if (paragraphSeen)
                    current(stack).addChild(new BreakNode());
                paragraphSeen = true;
                node = new SpanNode(styleOf(name, element));
            } else if ("a".equals(name)) {
                node = new AnchorElementParser();
                node.processAttributes(element);
            } else if ("html".equals(name) || "body".equals(name) || "head".equals(name)) {
                continue;
            } else {
                node = new SpanNode(styleOf(name, element));
            }
            current(stack).addChild(node);
            if (!selfClosing) {
                stack.add(node);
                tags.add(name);
            }
        }
    }

    private static ParserImpl current(List stack) {
        return (ParserImpl) stack.get(stack.size() - 1);
    }

    private static int indexOfSpace(String s) {
        for (int i = 0; i < s.length(); i++)
            if (Character.isWhitespace(s.charAt(i)))
                return i;
        return -1;
    }

    private static void addText(ParserImpl parent, String text, boolean keepWhitespace) {
        // Each run of spaces, tabs and line feeds becomes one space. The non-breaking space
        // produced by &nbsp; is not in that set, so it is kept.
        if (!keepWhitespace)
            text = text.replaceAll("[ \\t\\r\\n]+", " ");
        // A whitespace-only text is dropped while the node has no children yet, so blank space
        // between tags adds no node. After a child it is kept: in "<b>a</b> <i>b</i>" the space
        // separates the words.
        if (text.length() > 0 && (keepWhitespace || text.trim().length() > 0 || parent.hasChildren()))
            parent.addChild(new TextNode(text));
    }

    /** Reads name="value" (or 'value', or a bare value) pairs into the element. */
    private static void readAttributes(String s, WritableXMLElement element) {
        // Scans a name, an optional =, then a quoted or bare value. A name without = gets an empty
        // value, and an unclosed quote runs to the end. For example, ` color="red" size=3 nowrap`
        // gives color=red, size=3 and nowrap empty.
        int i = 0;
        while (i < s.length()) {
            while (i < s.length() && Character.isWhitespace(s.charAt(i)))
                i++;
            int nameStart = i;
            while (i < s.length() && s.charAt(i) != '=' && !Character.isWhitespace(s.charAt(i)))
                i++;
            String name = s.substring(nameStart, i);
            // An empty name means only a stray = or nothing is left, so the scan stops instead of
            // looping without advancing.
            if (name.length() == 0)
                break;
            while (i < s.length() && Character.isWhitespace(s.charAt(i)))
                i++;
            String value = "";
            if (i < s.length() && s.charAt(i) == '=') {
                i++;
                while (i < s.length() && Character.isWhitespace(s.charAt(i)))
                    i++;
                if (i < s.length() && (s.charAt(i) == '"' || s.charAt(i) == '\'')) {
                    char quote = s.charAt(i++);
                    int close = s.indexOf(quote, i);
                    close = close < 0 ? s.length() : close;
                    value = s.substring(i, close);
                    i = close + 1;
                } else {
                    int valueStart = i;
                    while (i < s.length() && !Character.isWhitespace(s.charAt(i)))
                        i++;
                    value = s.substring(valueStart, i);
                }
            }
            element.addAttribute(name.toLowerCase(Locale.US), decode(value));
        }
    }

    /** @return the inline style the tag and its style attribute give its text, or null */
    private static Style styleOf(String tag, WritableXMLElement element) {
        // Properties are put in order: first those implied by the tag, then align, then each
        // declaration of the style attribute.
        Style style = new Style();
        if ("b".equals(tag) || "strong".equals(tag))
            style.putProperty("fontWeight", "bold");
        else if ("i".equals(tag) || "em".equals(tag))
            style.putProperty("fontStyle", "italic");
        else if ("u".equals(tag))
            style.putProperty("textDecoration", "underline");
        else if ("font".equals(tag)) {
            if (element.getAttribute("color") != null)
                style.putProperty("color", element.getAttribute("color"));
            if (element.getAttribute("face") != null)
                style.putProperty("fontFamily", element.getAttribute("face"));
            String size = element.getAttribute("size");
            if (size != null)
                style.putProperty("fontSize", _fontSizes.containsKey(size) ? (String) _fontSizes.get(size) : size);
        }
        if (element.getAttribute("align") != null)
            style.putProperty("textAlign", element.getAttribute("align"));
        String css = element.getAttribute("style");
        if (css != null) {
            // Each declaration is split at its first colon, so a value that contains colons stays
            // whole. Declarations with no colon, an empty name or an empty value are skipped.
            String[] declarations = css.split(";");
            for (int i = 0; i < declarations.length; i++) {
                int colon = declarations[i].indexOf(':');
                if (colon <= 0)
                    continue;
                String name = declarations[i].substring(0, colon).trim().toLowerCase(Locale.US);
                String value = declarations[i].substring(colon + 1).trim();
                if (name.length() > 0 && value.length() > 0)
                    style.putProperty(camelCase(name), value);
            }
        }
        // Returns null rather than an empty style, so SpanNode sets no inline style; a p with no
        // align or style gives an unstyled Span.
        return style.getPropertyBag().count() == 0 ? null : style;
    }

    /** font-weight becomes fontWeight */
    private static String camelCase(String cssName) {
        // Drops each hyphen and uppercases the letter after it, so "background-color" gives
        // "backgroundColor". A trailing hyphen simply disappears.
        StringBuilder out = new StringBuilder();
        boolean upper = false;
        for (int i = 0; i < cssName.length(); i++) {
            char c = cssName.charAt(i);
            if (c == '-')
                upper = true;
            else {
                out.append(upper ? Character.toUpperCase(c) : c);
                upper = false;
            }
        }
        return out.toString();
    }

    /** Replaces the character references and the common named entities of HTML text. */
    static String decode(String s) {
        if (s.indexOf('&') < 0)
            return s;
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < s.length()) {
            char c = s.charAt(i);
            int semi = c == '&' ? s.indexOf(';', i) : -1;
            // An entity is tried only when a ; follows within 10 characters and the name is not
            // empty. Otherwise, or for an unknown name or a bad number, the & is kept literally
            // and the scan moves on one character. "&#65;" and "&#x41;" both give "A"; "a & b;" is
            // kept as it is.
            if (semi > i + 1 && semi - i <= 10) {
                String entity = s.substring(i + 1, semi);
                String replacement = null;
                if (entity.startsWith("#x") || entity.startsWith("#X")) {
                    try { replacement = String.valueOf((char) Integer.parseInt(entity.substring(2), 16)); }
                    catch (NumberFormatException e) { replacement = null; }
                } else if (entity.startsWith("#")) {
                    try { replacement = String.valueOf((char) Integer.parseInt(entity.substring(1))); }
                    catch (NumberFormatException e) { replacement = null; }
                } else if ("amp".equals(entity)) replacement = "&";
                else if ("lt".equals(entity)) replacement = "<";
                else if ("gt".equals(entity)) replacement = ">";
                else if ("quot".equals(entity)) replacement = "\"";
                else if ("apos".equals(entity)) replacement = "'";
                else if ("nbsp".equals(entity)) replacement = "\u00a0";
                if (replacement != null) {
                    out.append(replacement);
                    i = semi + 1;
                    continue;
                }
            }
            out.append(c);
            i++;
        }
        return out.toString();
    }

    /** Words. */
    private static final class TextNode extends ParserImpl {
        private final String _text;

        TextNode(String text) {
            _text = text;
        }

        protected ReportElement asRomElement(HTMLParserForTextReportElementsInterface parent) {
            return new StringData(_text);
        }
    }

    /** A line break. */
    private static final class BreakNode extends ParserImpl {
        protected ReportElement asRomElement(HTMLParserForTextReportElementsInterface parent) {
            ControlCharacter br = new ControlCharacter();
            // The NBSP flag false marks a line break. TextTranslator reads the same flag: false
            // gives a new line and true gives a space.
            br.setNBSP(false);
            return br;
        }
    }

    /** A run of text with an inline style (or none), holding its child nodes. */
    private static final class SpanNode extends ParserImpl {
        private final Style _style;

        SpanNode(Style style) {
            _style = style;
        }

        /**
         * Children are converted in document order and any null result is skipped; each result is
         * added through TextUtil.addRichTextElement.
         */
        protected ReportElement asRomElement(HTMLParserForTextReportElementsInterface parent) {
            Span span = new Span();
            if (_style != null)
                span.setInlineStyle(_style);
            for (Iterator it = getChildren(); it.hasNext();) {
                ReportElement element = ((ParserImpl) it.next()).asRomElement(parent);
                if (element != null)
                    TextUtil.addRichTextElement(span, element);
            }
            return span;
        }
    }
}
