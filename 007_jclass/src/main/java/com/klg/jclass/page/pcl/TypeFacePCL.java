/*
 * Gathers the parsed information for one typeface into component objects, and derives a family
 * name and a set of style flags from the typeface's full name. getFamily and getStyle compute
 * these lazily: while familyName is null they parse general.typeface, and parseFamilyName sets
 * both fields together. Style flags are bits combined with OR, except INVALID, which the parser
 * uses while scanning a suffix and leaves in place only for an empty name.
 */
package com.klg.jclass.page.pcl;

import java.util.StringTokenizer;

/**
 * Information about a typeface.
 */
public class TypeFacePCL {

    /**
     * Each component is created when the object is constructed, and the name that getFamily parses
     * is read from general.typeface.
     */
    protected GeneralInfoPCL general = new GeneralInfoPCL();
    protected PanosePCL panose = new PanosePCL();
    protected MetricsPCL typefaceMetrics = new MetricsPCL();
    protected SymbolPCL symbol = new SymbolPCL();
    protected CharMetricsPCL charMetrics = new CharMetricsPCL();
    protected KernPCL kerning = new KernPCL();
    /**
     * Null means the name has not been parsed yet. It also stays null after parsing an empty or
     * all-whitespace name, so such a name is parsed again on every getFamily or getStyle call.
     */
    protected String familyName;
    /**
     * This is -1 until the first parse. setStyle can overwrite it, but while familyName is still
     * null the next getStyle call parses the name and replaces the value that was set.
     */
    protected int style = -1;
    
    /**
     * NORMAL through FIXEDWIDTH are single bits. Where a trailing comment is present, it lists the
     * name suffixes the parser maps to that flag, and INVALID has all eight low bits set.
     */
    public static final int PCL_TYPEFACE_FLAGS_NONE =           0x00;
    public static final int PCL_TYPEFACE_FLAGS_NORMAL =         0x01;       /* Md       */
    public static final int PCL_TYPEFACE_FLAGS_BOLD =           0x02;       /* Bd, Hlb, Xb */
    public static final int PCL_TYPEFACE_FLAGS_ITALIC =         0x04;       /* It, Krsv */
    public static final int PCL_TYPEFACE_FLAGS_CONDENSED =      0x08;       /* Cd       */
    public static final int PCL_TYPEFACE_FLAGS_SINGLE_NAME =    0x10;
    public static final int PCL_TYPEFACE_FLAGS_COMPOUND_NAME =  0x20;
    public static final int PCL_TYPEFACE_FLAGS_FIXEDWIDTH =     0x40;
    public static final int PCL_TYPEFACE_FLAGS_INVALID =        0xFF;       /* invalid */


/**
 * idx must be a valid position in charMetrics.chars, and that element must be a CharacterPCL for
 * the cast to succeed.
 */
public CharacterPCL getCharacter(int idx) {
    
    return (CharacterPCL) charMetrics.chars.elementAt(idx);
}


public String getName() {

    return general.typeface;
}

public String getFamily() {
    if (familyName == null) {
        parseFamilyName(general.typeface);
    }
    return familyName;
}

public int getStyle() {
    if (familyName == null) {
        parseFamilyName(general.typeface);
    }
    return style;
}
/** 
 * Set the style flags for this font. 
 * @param style the <code>PCL_TYPEFACE_FLAGS_*</code> flags
 */
public void setStyle(int style) {
    this.style = style;
}

/**
     * Decompose the type faces name into family name and style.
*/
public void parseFamilyName(String familyN) {

    // Splits the name on whitespace, and tCount ends equal to the number of tokens.
    StringTokenizer tokenizer =
                    new StringTokenizer(familyN);
    String []  tokeArray = new String [tokenizer.countTokens()];
    int     tCount = 0;
    while(tokenizer.hasMoreTokens()) {
        tokeArray[tCount++] = tokenizer.nextToken();
    }
    
    // An empty or whitespace-only name gives the style INVALID and no family.
    if(tCount == 0) {
        style = PCL_TYPEFACE_FLAGS_INVALID;
        familyName = null;
        return;
    }
    else {
        style = PCL_TYPEFACE_FLAGS_NONE;
    }
    // A single word is the whole family and gets only SINGLE_NAME, without NORMAL.
    if(tCount == 1) { // single-word name
        style = PCL_TYPEFACE_FLAGS_SINGLE_NAME;
        familyName = tokeArray[0];
        return;
    }
    // Only the last token is read as a style suffix, scanned left to right, with each code
    // consuming its own letters. For "BdIt", Bd sets BOLD and moves to index 2, then It sets
    // ITALIC and moves to index 4, which ends the loop with style 0x06. An unknown letter or an
    // incomplete code sets INVALID and stops the scan, discarding any flags found before it.
    String last = tokeArray[tCount-1]; 
    int parseIdx = 0;
    while(parseIdx != last.length() && style != PCL_TYPEFACE_FLAGS_INVALID) {
            char ch = last.charAt(parseIdx);
            switch(ch) {
                case 'B':
                    if(last.startsWith("d", parseIdx+1)) {
                        style |= PCL_TYPEFACE_FLAGS_BOLD;
                        parseIdx+=2;
                    }
                    else {
                        style = PCL_TYPEFACE_FLAGS_INVALID;
                    }
                break;
                case 'C':
                    if(last.startsWith("d", parseIdx+1)) {
                        style |= PCL_TYPEFACE_FLAGS_CONDENSED;
                        parseIdx+=2;
                    }
                    else {
                        style = PCL_TYPEFACE_FLAGS_INVALID;
                    }
                break;
                case 'H':
                    if(last.startsWith("lb", parseIdx+1)) {
                        style |= PCL_TYPEFACE_FLAGS_BOLD;
                        parseIdx+=3;
                    }
                    else {
                        style = PCL_TYPEFACE_FLAGS_INVALID;
                    }
                break;
                case 'I':
                    if(last.startsWith("t", parseIdx+1)) {
                        style |= PCL_TYPEFACE_FLAGS_ITALIC;
                        parseIdx+=2;
                    }
                    else {
                        style = PCL_TYPEFACE_FLAGS_INVALID;
                    }
                break;
                case 'K':
                    if(last.startsWith("rsv", parseIdx+1)) {
                        style |= PCL_TYPEFACE_FLAGS_ITALIC;
                        parseIdx+=4;
                    }
                    else {
                        style = PCL_TYPEFACE_FLAGS_INVALID;
                    }
                break;
                case 'M':
                    if(last.startsWith("d", parseIdx+1)) {
                        style |= PCL_TYPEFACE_FLAGS_NORMAL;
                        parseIdx+=2;
                    }
                    else {
                        style = PCL_TYPEFACE_FLAGS_INVALID;
                    }
                break;
                case 'X':
                    if(last.startsWith("b", parseIdx+1)) {
                        style |= PCL_TYPEFACE_FLAGS_BOLD;
                        parseIdx+=2;
                    }
                    else {
                        style = PCL_TYPEFACE_FLAGS_INVALID;
                    }
                break;
                default:
                    style = PCL_TYPEFACE_FLAGS_INVALID;
            } // end switch
            
    } // end while looping over the information in <last> ref. token

    // A fully recognised suffix is removed from the name tokens. Otherwise it stays part of the
    // family and the flags reset to NONE, so "Foo Narrow" keeps both of its words.
    if(style != PCL_TYPEFACE_FLAGS_INVALID) {
        tCount--;
    }

    // an unrecognised last token belongs to the family name; clear the flags
    if(style == PCL_TYPEFACE_FLAGS_INVALID) {
        style = PCL_TYPEFACE_FLAGS_NONE;
    }
    int tFamB = 0; // begining of family name

    // A short first token containing an upper case letter is a prefix
    // and is not part of the family name.
    if ( (tCount >= 2) && ( tokeArray[0].length() < 3 )  ) {
        // In "XY Serif BdIt", the token "XY" is shorter than three characters and contains an
        // upper-case letter, so the family starts at "Serif"; a token such as "ab" would be kept.
        // The check requires at least two remaining tokens, so the family name is never left
        // empty.
        boolean valid = false;
        String fam = tokeArray[0];
        for(int k = 0; k < tokeArray[0].length(); k++) {
            char ch = fam.charAt(k);
            if (Character.isUpperCase(ch)) {
                valid = true;
            }
        }
        if (valid) {
            tFamB = 1;
        }
    }

    // neither bold nor italic means normal
    if ( (style & (PCL_TYPEFACE_FLAGS_BOLD | PCL_TYPEFACE_FLAGS_ITALIC)) == 0)  {
        style |=  PCL_TYPEFACE_FLAGS_NORMAL;
    }
    // More than one remaining token makes a compound name joined by single spaces, so "Foo Narrow"
    // gets the family "Foo Narrow" and style NORMAL|COMPOUND_NAME, which is 0x21. With one token
    // left, as in "XY Serif BdIt", the family is "Serif" and the style stays 0x06.
    if ( (tCount - tFamB) > 1) {
        style |=  PCL_TYPEFACE_FLAGS_COMPOUND_NAME;
        // we have a compound name.  We need to concatinate the name from tFamB on
        String name = "";
        for(int k = tFamB; k< tCount;k++) {
            if (k > tFamB) name += " ";
            name += tokeArray[k];
        }
        familyName = name;
        return;
    }
    else {
        // a single name
        familyName = tokeArray[tFamB];
    }

}

public MetricsPCL getTypefaceMetrics() {
        return typefaceMetrics;
} 
}
