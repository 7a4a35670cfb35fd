package com.ralnoro.editor.language;

import com.ralnoro.editor.LineTokenInfo;

import javax.swing.text.Element;

/**
 * Java Language Specific Line Token Info Object
 * for getting Java Lexer State for a given line.
 */
public class JavaLineTokenInfo extends LineTokenInfo {

    /**
     * A new line starts in the regular-code lexer state.
     */
    public JavaLineTokenInfo(Element elem) {
        super(elem, JavaElements.JAVA_REGULAR_CODE);
    }
}
