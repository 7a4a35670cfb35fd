package com.ralnoro.sasserver.mdtable;

import java.util.Vector;

/**
 * Splits text into Element records; a top-level {...} holds an optional before text, one {level}
 * name and an after text, and plain text outside braces becomes its own Element.
 */
class TextParser implements TextParserConstants {
    Vector _elements; // the vector of Element objects that result from parsing
    
    String _text; // the original string that was parsed
    
    private void reset() {
        if (_elements != null)
            _elements.removeAllElements();
        else
            _elements = new Vector(10);
    }
    
    /**
     * Returns SUCCESS or one of the error codes, with errorPos[0] set to the failing index, or to
     * the text length when the end is reached unbalanced; -1 means no error.
     */
    public int processText(String text, int errorPos[]) {
        if (errorPos == null || errorPos.length < 1)
            throw new IllegalArgumentException(
                    "int[] errorPos must be an array of at least 1");
        
        errorPos[0] = -1;
        // Passing the same String instance again after it parsed without error keeps the previous
        // _elements, so repeated calls with unchanged text cost nothing.
        if (text == null || text.length() == 0 || text == _text)
            return SUCCESS;
        
        _text = null;
        reset();

        // For example "{Sales {YEAR} total}" reaches level 2 at "{YEAR", and a third open brace is
        // rejected as MISS_CLOSE.
        int nestCount = 0; // the nesting level of the curly braces, valid values are 0, 1 or 2
        int length = text.length();
        char[] chars = text.toCharArray();
        Element currStruct = new Element();
        currStruct.beforeStart = 0;
        
        for (int i = 0; i < length; i++) {
            switch (chars[i]) {
                case '\\':
                    // if it is escaping a character, don't process it
                    if (i+1 < length &&
                            (chars[i+1] == '{' || chars[i+1] == '}' || chars[i+1] == '\\')) {
                        // Skips the escaped character so "\{" never changes nestCount; the flag
                        // tells later code the range still holds the backslash.
                        ++i;
                        currStruct.hasEscapeOrBracket = true;
                    }
                    break;
                    
                case '{':
                    if (++nestCount > 2) {
                        errorPos[0] = i;
                        return MISS_CLOSE;
                    }
                    
                    // Opening a top-level brace ends any pending plain text, which is stored as
                    // its own Element before a new one starts after the brace.
                    if (nestCount == 1 && currStruct.beforeStart != UNINIT && currStruct.beforeStart != i) {
                        // the before range has been instantiated, now need to create the next Element
                        currStruct.beforeEnd = i-1;
                        _elements.addElement(currStruct);
                        currStruct = new Element();
                        currStruct.beforeStart = i + 1;
                    }
                    else if (nestCount == 1)
                        currStruct.beforeStart = i + 1;
                    else {
                        // An empty before range such as "{{X}...}" is marked UNINIT so it is not
                        // read as a zero-length or reversed substring.
                        if (i - 1 < currStruct.beforeStart) {
                            // mark it, so we don't try to use it
                            currStruct.beforeStart = UNINIT;
                        }
                        else
                            currStruct.beforeEnd = i - 1;
                        currStruct.levelStart = i+1;
                    }
                    break;
                    
                case '}':
                    if (--nestCount < 0) {
                        errorPos[0] = i;
                        return MISS_OPEN;
                    }
                    
                    // A single-level "{NAME}" has no inner brace, so its before range is moved
                    // over to act as the level name.
                    if (nestCount == 0 && currStruct.levelStart == UNINIT) {
                        // we have a before, never was a levelStart with it
                        currStruct.levelStart = currStruct.beforeStart;
                        currStruct.beforeStart = UNINIT;
                        // An empty "{}" leaves levelEnd below levelStart, which is reported as a
                        // missing level name.
                        if (i - 1 < currStruct.levelStart) {
                            errorPos[0] = i;
                            return MISS_LEVEL;
                        }
                        if (currStruct.levelName != null) {
                            errorPos[0] = i;
                            return TOO_MANY_LEVELS;
                        }
                        currStruct.levelEnd = i-1;
                        currStruct.setLevelName(
                                text.substring(currStruct.levelStart, currStruct.levelEnd+1));
                                
                        // A line break right after the closing brace is absorbed into this
                        // Element, so the loop index may jump forward.
                        i = pullInEOL(currStruct, chars, length, i);
                                
                        _elements.addElement(currStruct);
                        currStruct = new Element();
                        // beforeStart is one past the index pullInEOL returned, so the next plain
                        // text starts after any absorbed newline.
                        currStruct.beforeStart = i + 1;
                    }
                    else if (nestCount == 0 && currStruct.levelEnd != UNINIT) {
                        // have after, but already have before and level
                        if (i - 1 < currStruct.afterStart)
                            // mark it, so we don't try to use it
                            currStruct.afterStart = UNINIT;
                        else
                            currStruct.afterEnd = i-1;
                        
                        i = pullInEOL(currStruct, chars, length, i);
                        
                        // add it to the vector, since we have its after value set
                        _elements.addElement(currStruct);
                        currStruct = new Element();
                        currStruct.beforeStart = i + 1;
                    }
                    else if (nestCount == 1) {
                        if (i - 1 < currStruct.levelStart) {
                            errorPos[0] = i;
                            return MISS_LEVEL;
                        }

                        // A second inner {name} inside the same outer pair is rejected, because
                        // each Element holds only one level name.
                        if (currStruct.levelName != null) {
                            // we have never created the Element (so its after values
                            // are still UNINITIALIZED)
                            // but this has the .levelEnd set
                            errorPos[0] = i;
                            return TOO_MANY_LEVELS;
                        }

                        currStruct.levelEnd = i-1;
                        currStruct.setLevelName(
                                text.substring(currStruct.levelStart, currStruct.levelEnd+1));
                        // The after text starts right after the inner brace and is closed by the
                        // outer closing brace.
                        currStruct.afterStart = i+1;
                    }
                    break;
            }
        }
        
        // now see if there is a last Element waiting to be added
        if (currStruct.beforeStart != UNINIT && length > currStruct.beforeStart) {
            currStruct.beforeEnd = length - 1;
            _elements.addElement(currStruct);
        }

        if (nestCount > 0) {
            errorPos[0] = length;
            return MISS_CLOSE;
        }
        if (nestCount < 0) {
            errorPos[0] = length;
            return MISS_OPEN;
        }
        _text = text;
        return SUCCESS;
    }

    /**
     * Absorbs optional spaces and one line break after a closing brace into the after range;
     * "\r\n" counts as a single break. Returns the new loop index, or i unchanged when non-blank
     * text comes first.
     */
    private int pullInEOL(Element currStruct, char[] chars, int length, int i) {
        // look ahead past the } to see if there is an EOL and white space after
        int tmpIndx = i+1;
        boolean allWhiteSpace = true;
        boolean foundEOL = false; // initialize here, so we can test it outside of the loop
        for (; tmpIndx < length; tmpIndx++) {
            foundEOL = chars[tmpIndx] == '\n' || chars[tmpIndx] == '\r';
            if (foundEOL)
                break;
            
            allWhiteSpace = allWhiteSpace && Character.isWhitespace(chars[tmpIndx]);
            if (!allWhiteSpace)
                break;
        }
        
        // When an after range already exists, the newline makes it non-contiguous, which is
        // flagged via hasEscapeOrBracket.
        if (foundEOL && allWhiteSpace) {
            // combine everything on '\r\n' case
            if (currStruct.afterStart == UNINIT)
                currStruct.afterStart = i+1;
            else
                currStruct.hasEscapeOrBracket = true;
            
            if (chars[tmpIndx] == '\r' && tmpIndx+1 < length && chars[tmpIndx+1] == '\n')
                ++tmpIndx;
            currStruct.afterEnd = tmpIndx;
            
            // reset the for loop to continue after the \n
            i = tmpIndx;
        }
        return i;
    }

    /**
     * Prints each sample, its return code and the parsed elements; with no arguments it runs the
     * built-in cases.
     */
    public static void main(String[] args) {
        int errorPos[] = new int[1];

        TextParser parse = new TextParser();

        if (args.length == 0) {
            args = new String[]{
                "asdf asdf {sdf}",
                "{asdf}",
                "{{kdkd}}",
                "{{fjjf",
                "} hello",
                "Revenue for {COUNTRY} shown below",
                "{Revenue for {COUNTRY} shown below}",
                "Revenue for {COUNTRY} shown { below",
                "{Revenue for {COUNTRY} {shown}}",
                "{Revenue for {COUNTRY\\} \\{shown}}",
                "\\\\\\\\\\{",
                "make sure last x found: {stuff {sss}}x{jfjf {jjdjd}}x",
                "new line test1: {foo}\n{bar}",
                "new line test2: {{foo}} \t\n{{bar}} ",
                "new line test3 (has\\r\\n): {{foo}}  \r\n  {{bar}} ",
                "{Country: {Country}xxx}\n{Year: {Year}}"
            };
        }
        for (int i = 0; i < args.length; i++) {
            System.out.println("#-delimited argument: #" + args[i] + "#");
            int retCode = parse.processText(args[i], errorPos);

            System.out.println("retCode = " + retCodeStrings[retCode] + ", errorPos = " + errorPos[0] + "\r\n");
            
            System.out.println(parse._elements);
            parse.reset();
        }
    }
}
