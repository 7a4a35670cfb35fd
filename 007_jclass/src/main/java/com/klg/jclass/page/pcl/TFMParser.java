/*
 * Reads PCL font metric data from a stream into memory and turns each typeface it describes into a
 * FontPCL. parse hands off to parseFonts, which sets the byte order from a two-byte marker, skips
 * two version bytes and counts the typeface directories by walking their offset chain. It then
 * reads each directory's twelve-byte tagged entries into a TypeFacePCL through the get* readers.
 * Every reader shares one cursor, buffer.offset, which setPos moves to follow out-of-line values
 * and then restores. Once a directory is read, buildCharacterTable links symbol-set codes to
 * character metrics, kern pairs and a space character.
 */
package com.klg.jclass.page.pcl;

import com.klg.jclass.page.FontParser;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

/**
 * Parses a font file and produces a {@link com.klg.jclass.page.pcl.FontPCL FontPCL} object.
 *  The FontPCL object contains a {@link com.klg.jclass.page.pcl.TypeFacePCL TypeFacePCL} object.
 *  The TypeFacePCL stores all font data (kerning information, symbol mappings, character definitions,
 *  etc). See the individual classes for more information.
 */
public class TFMParser implements FontParser {
    /**
     * Data type ids from an entry's type field; parseFonts uses them as indexes into type_size,
     * whose 19 slots reach up to tagSIGNEDLONG.
     */
    public static final int tagBYTE         = 1;
    public static final int tagASCII        = 2;
    public static final int tagSHORT        = 3;
    public static final int tagLONG         = 4;
    public static final int tagRATIONAL     = 5;
    public static final int tagSIGNEDBYTE   = 16;
    public static final int tagSIGNEDSHORT  = 17;
    public static final int tagSIGNEDLONG   = 18;

    /**
     * Each flag is set to true when parseFonts meets the matching tag and is only ever set to true
     * in this class; parseFonts itself consults only Spacing_Flag.
     */
    protected boolean Copyright_Flag = false;
    protected boolean Comment_Flag = false;
    protected boolean SymbolMap_Flag = false;
    protected boolean SymbolSetDir_Flag = false;
    protected boolean UniqueAssocID_Flag = false;
    protected boolean Point_Flag = false;
    protected boolean NominalPoint_Flag = false;
    protected boolean DesignUnits_Flag = false;
    protected boolean TypeStruct_Flag = false;
    protected boolean StrokeWt_Flag = false;
    protected boolean Spacing_Flag = false;
    protected boolean Slant_Flag = false;
    protected boolean AppearWidth_Flag = false;
    protected boolean SerifStyle_Flag = false;
    protected boolean TypeStyle_Flag = false;
    protected boolean Typeface_Flag = false;
    protected boolean TFSource_Flag = false;
    protected boolean AverageWd_Flag = false;
    protected boolean MaxWidth_Flag = false;
    protected boolean InterWordSP_Flag = false;
    protected boolean ReclineSP_Flag = false;    // recommended line spacing
    protected boolean CapHeight_Flag = false;
    protected boolean XHeight_Flag = false;
    protected boolean Ascent_Flag = false;
    protected boolean Descent_Flag = false;
    protected boolean LowerAscent_Flag = false;
    protected boolean LowerDescent_Flag = false;
    protected boolean UnderDepth_Flag = false;
    protected boolean UnderThick_Flag = false;
    protected boolean UpperAccent_Flag = false;    // uppercase accent height
    protected boolean LowerAccent_Flag = false;    // lowercase accent height
    protected boolean HorizontalEsc_Flag = false;
    protected boolean VerticalEsc_Flag = false;
    protected boolean LeftExtent_Flag = false;
    protected boolean RightExtent_Flag = false;
    protected boolean CharAscent_Flag = false;
    protected boolean CharDescent_Flag = false;
    protected boolean KernPairs_Flag = false;
    protected boolean SectorKern_Flag = false;
    protected boolean TrackKern_Flag = false;
    protected boolean TFSelectStr_Flag = false;
    protected boolean Panose_Flag = false;

    /**
     * Place values for assembling numbers from single bytes; getLong multiplies them by long byte
     * values, so even 255 times TWO_24 does not overflow.
     */
    protected static final int TWO_8   =  256;
    protected static final int TWO_16  =  65536;     // 64k
    protected static final int TWO_24  =  16777216;

    /**
     * Static, so one setting is shared by every instance and carries over from one parse to the
     * next; a marker other than the two recognised ones leaves the earlier value in force.
     */
    static boolean Intel_byte_order = false;     // true if the file data uses Intel (little-endian) byte order

    /**
     * Whole input held in memory together with the read cursor; replaced at the start of every
     * parseFonts call.
     */
    Buffer      buffer;

    /**
     * Chunk size buildBuffer reads with; a change takes effect only if made before parse builds
     * the Buffer.
     */
    public int bufferSize = 5000;

    // each data type (BYTE, ASCII, SHORT,
    // LONG, RATIONAL, SIGNEDBYTE, SIGNEDSHORT, SIGNEDLONG) takes up a certain number of bytes
    short[] type_size = new short[19];


    /**
     * Parses the input stream to produce a vector of font objects.
     *
     * @param is The InputStream containing the font data.
     *
     * @return The list of font objects found in the input stream.
     *
     * @exception IOException if there is an error reading the input stream.
    **/
    public Vector parse(InputStream is) throws IOException {
        // Reads past the end of the data raise ArrayIndexOutOfBoundsException, a subclass of
        // IndexOutOfBoundsException, as do checkAvailable failures and an empty symbol-set list;
        // both caught kinds become IOException so callers see one failure type.
        try {
            return parseFonts(is);
        } catch (IndexOutOfBoundsException e) {
            throw new IOException("Malformed font data: " + e.getMessage());
        } catch (NegativeArraySizeException e) {
            throw new IOException("Malformed font data: " + e.getMessage());
        }
    }

    /**
     * Walks the layout in order: marker, version, first-directory offset, then one directory per
     * typeface. After a directory's entries the cursor sits on that directory's next-directory
     * offset, which the next pass of the typeface loop reads as its start.
     */
    private Vector parseFonts(InputStream is) throws IOException {

        // Position just after the current twelve-byte entry, saved while the cursor visits an
        // out-of-line value.
        long curOffset = 0;
        // Passed unchanged to every FontPCL built here.
        int  charIndex = -1;
        Vector arrayFonts = new Vector(1);

        buffer = new Buffer (is);

        // Byte width of each type id; ids left unset keep size 0, and ids below zero or above 18
        // fail the lookup with an index exception.
        type_size[tagBYTE]          = 1;
        type_size[tagASCII]         = 1;
        type_size[tagSHORT]         = 2;
        type_size[tagLONG]          = 4;
        type_size[tagRATIONAL]      = 8;
        type_size[tagSIGNEDBYTE]    = 1;
        type_size[tagSIGNEDSHORT]   = 2;
        type_size[tagSIGNEDLONG]    = 4;

        // 'II' (0x4949) and 'MM' (0x4d4d) read the same in either byte order, so the marker can be
        // checked before the order is known.
        short id = getShort();
        if (id == 0x4949) {  //'II'
            Intel_byte_order = true;
        } else {
            if (id == 0x4d4d)   //'MM'
                Intel_byte_order = false;
        }

        // Consumes the two version bytes; the returned string is not kept.
        getVersion(is);

        // Counts by walking the chain and then restores the cursor, so the first-directory offset
        // is read again just below.
        short numberOfTypeFaces = getNumberTypefaces();

        for (int j=0;j<numberOfTypeFaces; j++) {
            TypeFacePCL           typeFace = new TypeFacePCL();

            // On the first pass this is the header's first-directory offset; on later passes it is
            // the link that follows the previous directory's entries.
            long offset = getLong();
            setPos(offset, 0);

            // A directory is a two-byte entry count followed by that many twelve-byte entries:
            // tag, type, value count and a four-byte value field.
            short numEntries = getShort();
            for ( int k = 0 ; k < numEntries; k++) {
                short tagId = getShort();
                short typeId = getShort();
                long numValues = getLong();
                // Example: a SHORT with 3 values needs 6 bytes, too many for the four-byte field,
                // so the field holds an offset; a SHORT with 1 value fits inline.
                long size = type_size[typeId]*numValues;
                long dataOffset = 0;
                // Out-of-line value: read the offset, remember where the next entry starts and
                // jump to the data; the cursor is returned after the switch.
                if (size > 4) {
                    dataOffset = getLong();
                    curOffset = getPos();
                    setPos(dataOffset, 0);
                } 

                // For inline values each case must consume exactly four bytes so the next entry
                // starts where expected, which is why short and byte reads are followed by skips.
                switch (tagId) {
                    case 400:  //TFMType
                        // Reads the whole four-byte field and keeps its low 16 bits.
                        typeFace.general.TFMType = (short) getLong();
                        break;
                    case 401:  //copyright
                        Copyright_Flag = true;
                        typeFace.general.copyright = getString();
                        // Example: an inline string "AB" with its terminator has 3 values;
                        // getString consumes 3 bytes and this reads 1 more to finish the field.
                        skipBytesInOffsetField(numValues, size);
                        break;
                    case 402:  //comments
                        Comment_Flag = true;
                        typeFace.general.comment = getString();
                        skipBytesInOffsetField(numValues, size);
                        break;
                    case 403:  //symbol map
                        SymbolMap_Flag = true;
                        // numValues counts two-byte map entries; this also sets numberCharacters,
                        // the count the escapement, extent and ascent/descent readers loop over.
                        readSymbolMap(typeFace, numValues);
                        break;
                    case 404:  //symbol sets
                        SymbolSetDir_Flag = true;
                        // Each symbol set directory record is 14 bytes (three four-byte offsets
                        // and a two-byte length), so 42 values give 3 records.
                        readSymbolSets(typeFace, (short)(numValues/14L));
                        break;
                    case 405:  //unique association ID
                        UniqueAssocID_Flag = true;
                        typeFace.general.uniqueAssociationID = getString();
                        skipBytesInOffsetField(numValues, size);
                        break;
                    case 406:
                        Point_Flag = true;
                        // Rationals take eight bytes per value, so any rational with at least one
                        // value is out of line and the cursor already points at its data.
                        typeFace.typefaceMetrics.point = getRational();
                        break;
                    case 407:
                        NominalPoint_Flag = true;
                        typeFace.typefaceMetrics.nominalPointSize = getRational();
                        break;
                    case 408:
                        DesignUnits_Flag = true;
                        typeFace.typefaceMetrics.designUnits = getRational();
                        break;
                    case 410:
                        TypeStruct_Flag = true;
                        // One value byte plus three padding bytes fills the four-byte field.
                        typeFace.typefaceMetrics.typeStruct = (short)getByte();
                        skipUnusedBytes(3);
                        break;
                    case 411:
                        StrokeWt_Flag = true;
                        typeFace.typefaceMetrics.strokeWeight = getByte();
                        skipUnusedBytes(3);
                        break;
                    case 412:
                        Spacing_Flag = true;
                        typeFace.typefaceMetrics.spacing = (short)getShort();
                        skipUnusedBytes(2);
                        break;
                    case 413:
                        Slant_Flag = true;
                        typeFace.typefaceMetrics.slant = (short)getShort();
                        skipUnusedBytes(2);
                        break;
                    case 414:
                        AppearWidth_Flag = true;
                        typeFace.typefaceMetrics.appearanceWidth = getByte();
                        skipUnusedBytes(3);
                        break;
                    case 415:
                        SerifStyle_Flag = true;
                        typeFace.typefaceMetrics.serifStyle = getByte();
                        skipUnusedBytes(3);
                        break;
                    case 416:
                        TypeStyle_Flag = true;
                        typeFace.typefaceMetrics.typeStyle = getByte();
                        skipUnusedBytes(3);
                        break;
                    case 417:
                        Typeface_Flag = true;
                        typeFace.general.typeface = getString();
                        skipBytesInOffsetField(numValues, size);
                        break;
                    case 418:
                        TFSource_Flag = true;
                        typeFace.general.typefaceSource = getString();
                        skipBytesInOffsetField(numValues, size);
                        break;
                    case 419:
                        AverageWd_Flag = true;
                        typeFace.typefaceMetrics.averageWidth = getRational();
                        break;
                    case 420:
                        MaxWidth_Flag = true;
                        typeFace.typefaceMetrics.maximumWidth = (short)getShort();
                        skipUnusedBytes(2);
                        break;
                    case 421:
                        InterWordSP_Flag = true;
                        typeFace.typefaceMetrics.interWordSpacing = (short)getShort();
                        skipUnusedBytes(2);
                        break;
                    case 422:
                        ReclineSP_Flag = true;
                        typeFace.typefaceMetrics.recommendedLineSpacing = (short)getShort();
                        skipUnusedBytes(2);
                        break;
                    case 423:
                        CapHeight_Flag = true;
                        typeFace.typefaceMetrics.capHeight = (short)getShort();
                        skipUnusedBytes(2);
                        break;
                    case 424:
                        XHeight_Flag = true;
                        typeFace.typefaceMetrics.xHeight = (short)getShort();
                        skipUnusedBytes(2);
                        break;
                    case 425:
                        Ascent_Flag = true;
                        typeFace.typefaceMetrics.ascent = (short)getShort();
                        skipUnusedBytes(2);
                        break;
                    case 426:
                        Descent_Flag = true;
                        typeFace.typefaceMetrics.descent = (short)getShort();
                        skipUnusedBytes(2);
                        break;
                    case 427:
                        LowerAscent_Flag = true;
                        typeFace.typefaceMetrics.lowercaseAscent = (short)getShort();
                        skipUnusedBytes(2);
                        break;
                    case 428:
                        LowerDescent_Flag = true;
                        typeFace.typefaceMetrics.lowercaseDescent = (short)getShort();
                        skipUnusedBytes(2);
                        break;
                    case 429:
                        UnderDepth_Flag = true;
                        typeFace.typefaceMetrics.underscoreDescent = (short)getShort();
                        skipUnusedBytes(2);
                        break;
                    case 430:
                        UnderThick_Flag = true;
                        typeFace.typefaceMetrics.underscoreThickness = (short)getShort();
                        skipUnusedBytes(2);
                        break;
                    case 431:
                        UpperAccent_Flag = true;
                        typeFace.typefaceMetrics.uppercaseAccentHeight = (short)getShort();
                        skipUnusedBytes(2);
                        break;
                    case 432:
                        LowerAccent_Flag = true;
                        typeFace.typefaceMetrics.lowercaseAccentHeight = (short)getShort();
                        skipUnusedBytes(2);
                        break;
                    case 433:
                        HorizontalEsc_Flag = true;
                        // This tag and the five after it hold one SHORT per character, read in
                        // symbol map order.
                        readHorizontalEscapement(typeFace);
                        break;
                    case 434:
                        VerticalEsc_Flag = true;
                        readVerticalEscapement(typeFace);
                        break;
                    case 435:
                        LeftExtent_Flag = true;
                        readLeftExtent(typeFace);
                        break;
                    case 436:
                        RightExtent_Flag = true;
                        readRightExtent(typeFace);
                        break;
                    case 437:
                        CharAscent_Flag = true;
                        readCharAscent(typeFace);
                        break;
                    case 438:
                        CharDescent_Flag = true;
                        readCharDescent(typeFace);
                        break;
                    case 439:
                        KernPairs_Flag = true;
                        readKernPairs(typeFace);
                        break;
                    case 440:
                        SectorKern_Flag = true;
                        readSectorKern(typeFace);
                        break;
                    case 441:
                        TrackKern_Flag = true;
                        readTrackKern(typeFace);
                        break;
                    case 442:
                        TFSelectStr_Flag = true;
                        typeFace.general.typefaceSelectionString = getString();
                        skipBytesInOffsetField(numValues, size);
                        break;
                    case 443:
                        Panose_Flag = true;
                        // Ten single bytes read in fixed order, one per PANOSE field.
                        typeFace.panose.familyType = getByte();
                        typeFace.panose.serifStyle = getByte();
                        typeFace.panose.weight = getByte();
                        typeFace.panose.proportion = getByte();
                        typeFace.panose.contrast = getByte();
                        typeFace.panose.strokeVariation = getByte();
                        typeFace.panose.armStyle = getByte();
                        typeFace.panose.letterForm = getByte();
                        typeFace.panose.midLine = getByte();
                        typeFace.panose.xHeight = getByte();
                        break;
                    default:
                        //unknown tag
                        getLong();
                        break;
                }
                // dataOffset is nonzero only when the value was out of line, so only then is there
                // a saved position to return to.
                if (dataOffset != 0)
                    setPos(curOffset, 0);
            }
            // Runs after all entries so the symbol sets, character metrics and kern pairs it links
            // are already loaded.
            buildCharacterTable(typeFace);

            // create Font objects
            String name = typeFace.getName();
            int style = typeFace.getStyle();
            // A nonzero spacing value marks the font monospaced; bit 0x40 is added to the
            // typeface's style and stored back before the FontPCL is built.
            if (Spacing_Flag && (typeFace.typefaceMetrics.spacing != 0)) {
                style |= 0x40;      // monospaced
                typeFace.setStyle(style);
            }
            arrayFonts.addElement(new FontPCL(name, style, charIndex, typeFace));
        }
        return arrayFonts;
    }

    // Read eight bytes representing a rational number with first four bytes having numerator
    // and second four bytes having denominator.
    public double getRational() {
        // Java evaluates operands left to right, so the numerator is read first; float division
        // means a zero denominator gives infinity or NaN rather than an exception. Example: 720
        // over 100 gives about 7.2 at float precision.
        return ((float)getLong()/getLong());
    }

    public long getPos() {
        return buffer.offset;
    }

    // ensures that count items of unitSize bytes each can still be read from the buffer
    private void checkAvailable(long count, long unitSize) {
        // Example: 100 two-byte items need 200 bytes, so with 150 bytes left past the cursor this
        // throws, and parse reports it as IOException. Both factors are long, so the product does
        // not overflow for counts read as unsigned 32-bit values.
        if (count < 0 || count * unitSize > (long)buffer.max_offset - buffer.offset)
            throw new IndexOutOfBoundsException("Count exceeds font data: " + count);
    }

    /**
     * Mode 0 is absolute, mode 1 relative to the cursor and any other mode counts back from the
     * end of the data.
     */
    public int setPos(long offset, int mode) {
        long newOffset;

        if (mode == 0) {
            newOffset = offset;             // absolutely position file pointer
        } else {
            if (mode == 1) {
                newOffset = (buffer.offset+offset);     // seek forward from current position
            } else
                newOffset = (buffer.max_offset-offset)  ; // seek back from end
        }

        // Positions from 0 up to and including the data length are accepted; the end position is
        // allowed but the next read from it throws. Anything else returns -1 and leaves the cursor
        // where it was.
        if (newOffset >= 0 && newOffset <= buffer.max_offset) {
            buffer.offset = (int) newOffset;
            return 0;
        } else {
            return -1;
        }
    }

    /**
    * Extracts the file's version information
    **/
    public String getVersion(InputStream is) {
        // Example: bytes 0x01 0x23 give "1.2.3", and 0x81 0x23 give "-1.2.3", because a set top
        // bit in the first byte is shown as a minus sign before the low seven bits.
        int major =  getByte();
        int minor = getByte();

        String versionString;
        short newminor = (short) (minor&0xF0);   // high four bits of last byte 0xF0
        newminor = (short)(newminor >> 4);
        short minor2 = (short)(minor&0x0F);   // low four bits of last byte 0x0F
        short ival2 = (short)(major&0x80);
        // ival2 is either 0 or 128 here, so this tests the first byte's top bit.
        if (ival2 <= 0) {
            versionString = ""+major+"."+newminor+"."+minor2;
        } else {
            ival2 = (short)(major&0x7F);
            versionString = "-"+((byte)ival2)+"."+newminor+"."+minor2;
        }
        return versionString;
    }

    public short getNumberTypefaces() {

        boolean flag = false;
        // Starts at 1 because the header always points at a first directory; the cursor is saved
        // since parseFonts reads that same header offset again.
        short typeFaceCount=1;
        long storePos = getPos();
        long offset = getLong();
        setPos(offset, 0);

        // follow the chain of directory offsets until a zero offset ends it
        while (!flag) {
            short ival = getShort();
            // Skips the 2-byte count and the twelve-byte entries to land on the next-directory
            // link; example: a directory at 8 with 3 entries has its link at 8 + 2 + 36 = 46.
            setPos(offset+2+(12*ival), 0);
            long ival2 = getLong();
            // A zero link ends the chain; the Short.MAX_VALUE cap stops the count from wrapping,
            // since the result is a short.
            if (ival2 != 0 && typeFaceCount < Short.MAX_VALUE) {
                setPos(ival2, 0);
                offset = ival2;
                typeFaceCount++;
            } else
                flag = true;
        }
        setPos(storePos, 0);    // setting back position
        return typeFaceCount;
    }

    public void skipBytesInOffsetField(long numValues, long size) {
        // Only inline strings need padding; an out-of-line string is left behind by restoring the
        // saved position instead.
        if (size <= 4) {
            // skip remaining bytes in offsetField
            for (int kk = (int)numValues; kk < 4; kk++)
                getByte();
        }
    }

    /**
    * Reads the symbol map data. Loads this information into the
    * symbolMap array in the TypeFacePCL structure, and the
    * character list.
    **/
    public void readSymbolMap(TypeFacePCL typeFace, long numberCharacters) {
        // Rejects a count larger than the remaining data before an array is sized from it.
        checkAvailable(numberCharacters, 2);
        typeFace.general.numberCharacters = numberCharacters;
        // Each character records its map value and its position k; characters are appended to
        // chars in file order, and buildCharacterTable looks them up there by position.
        typeFace.symbol.symbolMap = new short[(int)numberCharacters];
        for (int k = 0; k < numberCharacters; k++) {
            CharacterPCL chr = new CharacterPCL();
            chr.MSLIndex = (short)getShort();
            typeFace.symbol.symbolMap[k] = chr.MSLIndex;
            chr.index = k;
            typeFace.charMetrics.chars.addElement(chr);    // store in character vector
        }
    }

    public void readSymbolSets(TypeFacePCL typeFace, int numberSymbolSets) {
        // Each record is 14 bytes; the count arrives as numValues/14 cast to short, so a negative
        // result is rejected here.
        checkAvailable(numberSymbolSets, 14);
        typeFace.general.numberSymbolSets = numberSymbolSets;
        for (int i = 0; i < numberSymbolSets; i++) {
            SymbolSetDirectoryPCL symDir = readSymbolSetDirectory();
            typeFace.symbol.symbolSets.addElement(symDir);
        }
    }

    /**
     * Reads a symbol set directory entry.
     * @return the symbol set directory read
     **/
    public SymbolSetDirectoryPCL readSymbolSetDirectory() {
        // The two strings and the index table live elsewhere; after each visit the cursor comes
        // back, so the record's later fields and then the next record are read in sequence.
        SymbolSetDirectoryPCL symDir = new SymbolSetDirectoryPCL();

        // name with symbol set
        long csymweb = getLong();
        long pos = getPos();
        setPos(csymweb, 0);
        symDir.symbolName = getString();
        setPos(pos, 0);

        // symbol set name to select it
        long csymsname = getLong();
        pos = getPos();
        setPos(csymsname, 0);
        symDir.selectionName = getString();
        setPos(pos, 0);

        // offset and length of the symbol index table
        long csymsid = getLong();
        // Signed length; a negative value is rejected by checkAvailable below.
        long cslen = getShort();
        pos = getPos();
        symDir.symbolLength = (short)cslen;

        // read index to symbol map
        setPos(csymsid, 0);
        // One two-byte entry per character code; an entry of -1 means no character for that code,
        // which buildCharacterTable relies on.
        checkAvailable(cslen, 2);
        short[] cscoffs = new short[(int)cslen];
        for (int k = 0; k < cslen; k++) {
            cscoffs[k] = (short)getShort();
        }
        symDir.symbolIndex = cscoffs;
        // Returns to just after the 14-byte record so readSymbolSets reads the next one.
        setPos(pos, 0);
        return symDir;
    }


    // The horizontal escapement field holds one SHORT (2 bytes) for each character.
    public void readHorizontalEscapement(TypeFacePCL typeFace) {
        // Reads one SHORT per character slot, but skips the read for a slot whose character is
        // null, so the cursor advances only for characters present.
        for (int i = 0; i < typeFace.general.numberCharacters; i++) {
            CharacterPCL c = typeFace.getCharacter(i);
            if (c != null)
                c.horizontalEscapement = (short)getShort();
        }
    }


    /**
     * Same table layout as the horizontal escapement, stored into verticalEscapement.
     */
    public void readVerticalEscapement(TypeFacePCL typeFace) {
        for (int i = 0; i < typeFace.general.numberCharacters; i++) {
            CharacterPCL c = typeFace.getCharacter(i);
            if (c != null)
                c.verticalEscapement = (short)getShort();
        }
    }

    public void readLeftExtent(TypeFacePCL typeFace) {
        for (int i = 0; i < typeFace.general.numberCharacters; i++) {
            CharacterPCL c = typeFace.getCharacter(i);
            if (c != null)
                c.leftExtent = (short)getShort();
        }
    }

    public void readRightExtent(TypeFacePCL typeFace) {
        for (int i = 0; i < typeFace.general.numberCharacters; i++) {
            CharacterPCL c = typeFace.getCharacter(i);
            if (c != null)
                c.rightExtent = (short)getShort();
        }
    }

    public void readCharAscent(TypeFacePCL typeFace) {
        for (int i = 0; i < typeFace.general.numberCharacters; i++) {
            CharacterPCL c = typeFace.getCharacter(i);
            if (c != null)
                c.characterAscent = (short)getShort();
        }
    }

    public void readCharDescent(TypeFacePCL typeFace) {
        for (int i = 0; i < typeFace.general.numberCharacters; i++) {
            CharacterPCL c = typeFace.getCharacter(i);
            if (c != null)
                c.characterDescent = (short)getShort();
        }
    }


    /**
     * Reads the kern pair table: a pair count followed by the first character
     * index, second character index and kern value of each pair.
     **/
    public void readKernPairs(TypeFacePCL typeFace) {
        // Signed count; a negative value reads no pairs. Each pair is three SHORTs, six bytes,
        // with no length check first, so a short table ends in an index exception that parse
        // reports as IOException.
        short numPairs = getShort();
        typeFace.kerning.numberPairs = numPairs;
        for (int k = 0; k < numPairs; k++) {
            KernPairPCL pair = new KernPairPCL();
            pair.firstCharIndex = (short)getShort();
            pair.secondCharIndex = (short)getShort();
            pair.kernValue = (short)getShort();
            typeFace.kerning.kernPairs.addElement(pair);
        }
    }

    public void readSectorKern(TypeFacePCL typeFace) {
        // Layout: character count, sector count, then for each character its index followed by
        // numSecs left and numSecs right sector values.
        short nCharSet = getShort();
        typeFace.kerning.numberKernChars = nCharSet;
        short numSecs = getShort();
        typeFace.kerning.numberSectors = numSecs;
        // Example: 10 characters with 4 sectors need 10 × (2 + 16) = 180 bytes. A negative sector
        // count makes the unit size negative so this check passes, and the array allocation below
        // then throws NegativeArraySizeException, which parse also converts.
        checkAvailable(nCharSet, 2 + 4L * numSecs);

        for (int k = 0; k < nCharSet; k++) {
            SectorKernPCL kern = new SectorKernPCL();
            kern.charIndex = (short)getShort();
            kern.leftSector = new short[numSecs];
            kern.rightSector = new short[numSecs];
            for (int i = 0; i < numSecs; i++)
                kern.leftSector[i] = (short)getShort();
            for (int i = 0; i < numSecs; i++)
                kern.rightSector[i] = (short)getShort();
            typeFace.kerning.sectors.addElement(kern);
        }
    }

    public void readTrackKern(TypeFacePCL typeFace) {
        // Each track is five SHORTs, ten bytes, read as track value, maximum point size, minimum
        // point size, maximum kern and minimum kern.
        short count = getShort();
        typeFace.kerning.numberTracks = count;
        short trackValue, maxpntsize, minpntsize, maxtrack, mintrack;

        TrackKernPCL kern;
        for (int k = 0; k < count; k++) {
            kern = new TrackKernPCL();
            trackValue = (short)getShort();
            kern.trackValue = trackValue;
            maxpntsize = (short)getShort();
            kern.maxPointSize = maxpntsize;
            minpntsize = (short)getShort();
            kern.minPointSize = minpntsize;
            maxtrack = (short)getShort();
            kern.maxKern = maxtrack;
            mintrack = (short)getShort();
            kern.minKern = mintrack;
        }
    }


    /**
     * Needs at least one symbol set and the loaded symbol map: codes index the chosen set's index
     * table, whose values are positions in chars.
     */
    public void buildCharacterTable(TypeFacePCL typeFace) {
        CharSetEntryPCL entry = null;
        SymbolSetDirectoryPCL defSymbolSet = null;
        CharacterPCL firstChar = null;
        CharacterPCL subChar = null;

        // try the preferred symbol sets in order, falling back to the first one in the font
        defSymbolSet = findSymbolSet(typeFace, "11J");
        // Tries the preferred symbol set names in a fixed order and otherwise takes the first set
        // in the font; with no sets at all, elementAt(0) throws and parse reports IOException.
        if (defSymbolSet == null) {
            defSymbolSet = findSymbolSet(typeFace, "0N");
        }
        if (defSymbolSet == null) {
            defSymbolSet = findSymbolSet(typeFace, "9U");
        }
        if (defSymbolSet == null) {
            defSymbolSet = findSymbolSet(typeFace, "19U");
        }
        if (defSymbolSet == null) {
            defSymbolSet = findSymbolSet(typeFace, "8U");
        }
        if (defSymbolSet == null) {
            defSymbolSet = findSymbolSet(typeFace, "0U");
        }
        if (defSymbolSet == null) {
            defSymbolSet = (SymbolSetDirectoryPCL)typeFace.symbol.symbolSets.elementAt(0);
        }
        // Records the selection name of whichever set was picked.
        typeFace.symbol.latin1Set = defSymbolSet.selectionName;


        // Example: if symbolIndex[65] is 12, code 65 maps to chars element 12, and the table entry
        // is keyed by 12, not by 65.
        for (int cc = 0; cc < defSymbolSet.symbolLength; cc++) {
            if (defSymbolSet.symbolIndex[cc] != -1) {   // -1 signifies no character exists
                entry = new CharSetEntryPCL();
                entry.code = cc;
                entry.index = defSymbolSet.symbolIndex[cc];
                // Index values of 0x8000 and above read as negative shorts; any negative other
                // than -1 fails here with an index exception.
                entry.metrics = (CharacterPCL)typeFace.charMetrics.chars.elementAt(entry.index);  // character index in MSL
                typeFace.charMetrics.charSetEntries.put(new Short(entry.index), entry);
            }
        }


        // Find Kerning Pairs here
        int len = typeFace.kerning.kernPairs.size();
        // Kern pairs are attached to their first character's entry, keyed by the second
        // character's index, only when both characters are in the chosen set.
        for (int k = 0; k < len; k++) {
            KernPairPCL curKern = (KernPairPCL)typeFace.kerning.kernPairs.elementAt(k);
            if (typeFace.charMetrics.findEntryByIndex((short)curKern.secondCharIndex) == null)   // check if second character in pair, exists in current charset
                continue;                                   // don't use this one ...not in our character set

            CharSetEntryPCL leftchar = (CharSetEntryPCL)typeFace.charMetrics.findEntryByIndex((short)curKern.firstCharIndex);
            if (leftchar != null)
                leftchar.kerns.put(new Integer((int)curKern.secondCharIndex), curKern);
        }


        // check if current symbol set has a space character, if not find one and add it
        if (typeFace.charMetrics.findEntryByCode((short)32) == null) {   // space character
            // No code 32 in the set, so a space entry is built: it reuses chars element 0 when
            // that looks blank and otherwise gets new metrics derived from '!'.
            entry = new CharSetEntryPCL();
            entry.code = 32;
            typeFace.charMetrics.charSetEntries.put(new Short((short)entry.code), entry);
            // use first blank character in font
            firstChar = typeFace.charMetrics.findCharByIndex((short)0);
            // Code 33, '!', supplies the reference advance and ascent.
            CharSetEntryPCL chSub = typeFace.charMetrics.findEntryByCode((short)33);    // Find an existing character, char code '!'
            subChar = typeFace.charMetrics.findCharByIndex((short)chSub.index);

            // Element 0 counts as a space only if it has no left extent or descent, its ascent is
            // 0 or equal to that of '!', and its advance equals that of '!'.
            if (firstChar != null && firstChar.leftExtent == 0 && firstChar.characterDescent == 0 &&
                (firstChar.characterAscent == 0 || firstChar.characterAscent == subChar.characterAscent) &&
                (firstChar.horizontalEscapement == subChar.horizontalEscapement)) {
                entry.metrics = firstChar;      // use existing character
                entry.index = 0;                // index in the MSL
            } else {                                                // undefined character in font
                // Example: with a '!' advance of 601, the new space gets advance 601, right extent
                // 300 from integer halving and the ascent of '!', and is appended to chars.
                entry.metrics = new CharacterPCL();
                entry.metrics.MSLIndex = (short)-1;
                entry.metrics.index = (short)0;
                entry.metrics.horizontalEscapement = subChar.horizontalEscapement;
                entry.metrics.verticalEscapement = (short)0;
                entry.metrics.leftExtent = (short)0;
                entry.metrics.rightExtent = (short)(subChar.horizontalEscapement/2);
                entry.metrics.characterAscent = subChar.characterAscent;
                entry.metrics.characterDescent = (short)0;
                typeFace.charMetrics.chars.addElement(entry.metrics);   // add this new character
                entry.index = (short)0;
            }
        }
    }

    // Finds a symbol set directory by name
    public SymbolSetDirectoryPCL findSymbolSet(TypeFacePCL typeFace, String id) {
        // Lookup by name is done by the typeface's symbol data; buildCharacterTable treats a null
        // result as not found.
        return typeFace.symbol.findSymbolSetDirByName(id);
    }

    /**
     * Skips unused bytes.  SHORT and BYTE values are stored in
     * four-byte fields, so we must skip the unused bytes.
     * @param num is number of bytes to skip
     **/
    public void skipUnusedBytes(int num) {
        // Reads 2 bytes for 2, 3 bytes for 3 and 1 byte for 1; callers in this class pass only 2
        // or 3.
        if (num >= 2)
            getShort();
        if ((num == 1) || (num == 3))
            getByte();
    }

    public int getByte() {
        int b1;
        // Masking with 0xFF turns Java's signed byte into a value from 0 to 255.
        b1 = ((int) buffer.data[buffer.offset++])&(0xFF);
        return b1;
    }

    // reads a two-byte value in the file's byte order
    public short getShort() {
        int b1, b2;

        b1 = buffer.data[buffer.offset++]&(0xFF);        // first byte
        b2 = (buffer.data[buffer.offset++])&(0xFF);      // second byte
        // Example: bytes 0x34 0x12 give 0x1234 in Intel order and 0x3412 otherwise; the short cast
        // makes values from 0x8000 negative, so 0xFFFF reads as -1.
        if (Intel_byte_order) {
            return (short)(TWO_8*b2+b1);
        } else {
            return (short)(TWO_8*b1+b2);
        }
    }

    // reads an unsigned four-byte value in the file's byte order
    public long getLong() {
        long n1, n2, n3, n4;

        n1 = (buffer.data[buffer.offset++])&(0xFF);
        n2 = (buffer.data[buffer.offset++])&(0xFF);
        n3 = (buffer.data[buffer.offset++])&(0xFF);
        n4 = (buffer.data[buffer.offset++])&(0xFF);
        // Unlike getShort the result is not cast down, so it stays unsigned, from 0 to 4294967295.
        if (Intel_byte_order) {
            return (TWO_24*n4+TWO_16*n3+TWO_8*n2+n1);
        } else {
            return (TWO_24*n1+TWO_16*n2+TWO_8*n3+n4);
        }
    }

    /**
     * Reads a null-terminated string starting at the current position.
     **/
    public String getString() {
        Vector v = new Vector();
        byte b;
        // Consumes the terminating zero too; a missing terminator runs off the end and raises an
        // index exception. Bytes are decoded with the platform default charset.
        while ((b = buffer.data[buffer.offset++]) != 0) {
            v.addElement(new Byte(b));
        }

        byte[] b2 = new byte[v.size()];
        for (int k=0;k<v.size();k++) {
            b2[k] = ((Byte)v.elementAt(k)).byteValue();
        }
        return new String(b2);
    }

    /**
     * Affects only Buffers built afterwards, that is, later calls to parse.
     */
    public void setBufferSize (int s) {
        bufferSize = s;
    }

    public int getBufferSize() {
        return bufferSize;
    }


    /**
     * Inner class so buildBuffer can read the outer parser's buffer size; data holds the whole
     * stream and offset is the cursor every reader advances.
     */
    class Buffer {
        byte[] data;
        int     offset = 0;
        int     max_offset = 0;
        int     size;

        /**
         * The whole stream is read here at parse start; max_offset is its length and bounds
         * setPos.
         */
        Buffer(InputStream is) throws IOException {
            data = buildBuffer(new BufferedInputStream(is));
            max_offset = data.length;
        }

        /**
        * Builds a byte array from a given InputStream object.
         * This buffer is used in the Buffer.
        **/
        public byte[] buildBuffer( InputStream is ) throws IOException {

            byte buffer[] = new byte[getBufferSize()];
            byte retBuffer[] = new byte[getBufferSize()];
            int tmp = 0;
            int offset = 0;
            byte rb[];

            // Stops when read returns -1 at end of stream or 0; each chunk grows the result by
            // copying the bytes so far plus the new ones, so reads of 5000, 5000 and 2000 bytes
            // give arrays of 5000, 10000 and 12000.
            while ( ( tmp = is.read(buffer) ) > 0  ) {
                rb = retBuffer;
                retBuffer = new byte[ offset + tmp ];
                System.arraycopy(rb, 0, retBuffer, 0, offset);
                System.arraycopy(buffer, 0, retBuffer, offset, tmp);
                offset += tmp;
            }

            return retBuffer;

        }
    }
}
