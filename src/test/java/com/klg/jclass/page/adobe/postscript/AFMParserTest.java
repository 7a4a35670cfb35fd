/*
 * Parses font metrics held in memory and checks the font it yields: its name, a kerned string
 * width, its height, a ligature entry, and that a non-numeric width throws.
 */
package com.klg.jclass.page.adobe.postscript;

import static org.junit.Assert.assertEquals;

import com.klg.jclass.page.JCUnit;
import java.io.ByteArrayInputStream;
import org.junit.Test;

public class AFMParserTest {

    /**
     * The metrics define two characters, V at width 667 and a at 556 in thousandths, one kern pair
     * V a of -70, ascender 718 and descender -207.
     */
    private static final String AFM = "StartFontMetrics 4.1\nFontName TestSans-Roman\n"
        + "Ascender 718\nDescender -207\nStartCharMetrics 2\n"
        + "C 86 ; WX 667 ; N V ; B 14 0 653 718 ;\nC 97 ; WX 556 ; N a ; B -36 -15 530 538 ;\n"
        + "EndCharMetrics\nStartKernPairs 1\nKPX V a -70\nEndKernPairs\nEndFontMetrics\n";

    private static FontPS parse(String afm) throws Exception {
        return (FontPS) new AFMParser().parse(new ByteArrayInputStream(afm.getBytes("US-ASCII"))).elementAt(0);
    }

    @Test
    public void kernedWidthAndHeightComeFromTheMetrics() throws Exception {
        FontPS font = parse(AFM);
        assertEquals("TestSans-Roman", font.getName());
        FontMetricsPS fm = new FontMetricsPS(font);
        // (667 + 556 - 70) thousandths of 10 points
        assertEquals(11.53, fm.stringWidth(JCUnit.POINTS, 10, "Va"), 1e-9);
        // (718 + 207) thousandths of 10 points gives 9.25, the span from ascender down to
        // descender.
        assertEquals(9.25, fm.getHeight(JCUnit.POINTS, 10), 1e-9);
    }

    @Test
    public void ligatureIsFoundByItsSuccessor() throws Exception {
        // Adding "L i ai ;" to a's entry means a followed by i forms ai, stored under the
        // successor i.
        FontPS font = parse(AFM.replace("N a ;", "N a ; L i ai ;"));
        assertEquals("ai", font.getCharByName("a").getLigatures().get("i"));
    }

    @Test(expected = NumberFormatException.class)
    public void nonNumericWidthIsRejected() throws Exception {
        // The parser throws NumberFormatException for this width rather than skipping the
        // character.
        parse(AFM.replace("WX 667", "WX six"));
    }
}
