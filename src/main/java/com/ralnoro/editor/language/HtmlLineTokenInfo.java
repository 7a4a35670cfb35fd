package com.ralnoro.editor.language;

import com.ralnoro.editor.LineTokenInfo;

import javax.swing.text.Element;

/**
 * HTML line token info: the lexer state a line of HTML starts in. A new line starts outside any
 * tag, in the plain-text state (HTML_MISCELLANEOUS), the type the HTML parser gives untagged text.
 */
public class HtmlLineTokenInfo extends LineTokenInfo {

    public HtmlLineTokenInfo(Element elem) {
        // This constructor gives every line the same fixed start state; the element is passed on
        // as given.
        super(elem, HtmlLanguageParser.HTML_MISCELLANEOUS);
    }
}
