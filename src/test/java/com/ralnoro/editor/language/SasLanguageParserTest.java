package com.ralnoro.editor.language;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.ralnoro.editor.CodeEditorDefaults;
import com.ralnoro.editor.CodeEditorDocument;
import com.ralnoro.editor.TokenMapInterface;

/** Colours a line of program text the way the editor does and checks the element of each token. */
public class SasLanguageParserTest {

    private static final String TEXT = "data a; d='01jan2000'd; /* note */ x=1.5; run;";

    private short elementAt(TokenMapInterface tokens, String word) {
        // Token info is looked up by the offset where the word first occurs in TEXT, so each probe
        // word must first occur at the token meant.
        return tokens.getTokenInfo(TEXT.indexOf(word)).getTokenType();
    }

    @Test
    public void coloursTokensOfALine() throws Exception {
        CodeEditorDocument doc = new CodeEditorDocument();
        doc.setupDefaults(new CodeEditorDefaults((String) null));
        doc.insertString(0, TEXT, null);
        // Colouring runs after the insert so the token map reflects the whole line.
        doc.getLanguageParser().color();

        TokenMapInterface tokens = doc.getTokenMap();
        assertEquals(SasElements.DISP_SECTION, elementAt(tokens, "data"));
        // A quoted literal with a trailing d is a date-time constant.
        assertEquals(SasElements.DISP_DATETIME, elementAt(tokens, "'01jan2000'd"));
        assertEquals(SasElements.DISP_COMMENT, elementAt(tokens, "note"));
        assertEquals(SasElements.DISP_NUMERIC, elementAt(tokens, "1.5"));
        // a section end is stored with the section start's element
        assertEquals(SasElements.DISP_SECTION, elementAt(tokens, "run"));
    }
}
