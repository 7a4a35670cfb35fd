/*
 * Builds, sends and receives a fixed 56-byte header made of a 4-byte magic value, a 4-byte length,
 * a 24-byte request vector and a 24-byte capability vector. The constructor fills the request
 * vector with fixed bytes plus a character-format byte, found by looking up the platform default
 * encoding in a static table. setCharacterEncoding and setTranscode each overwrite one byte of
 * that vector, so they only take effect if called before write. write sends the fields in order,
 * and read fills the same fields from a stream, then rejects a header whose magic or length
 * differs from what the constructor sets.
 */
package com.ralnoro.net.sharenet;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Hashtable;

public class Xvec {
    /**
     * Sent first; read rejects any value other than 0x0357abcd.
     */
    int magic;
    /**
     * Header length in bytes; read rejects anything but 56.
     */
    int hdrl;
    /**
     * Request vector; index 12 holds the character format and index 20 the transcode flag, both
     * changeable after construction.
     */
    byte[] reqv;
    /**
     * Capability vector; zero-filled when constructed, replaced by the peer's 24 bytes on read.
     */
    byte[] capv;
    /**
     * Key of the most recent error, passed as the first message argument.
     */
    private String messageIndex;
    /**
     * Encoding name recorded with reqv[12]; it may name an encoding absent from the table when the
     * constructor fell back to iso.
     */
    private String characterEncoding;
    
    
    /*
     * Byte values used to describe the different character sets:
     * 
     * (x'01') - ISO 8-Bit or Multibyte Character Set.
     * (x'02') - EBCDIC 8-Bit or Multibyte Character Set.
     * (x'04') - Windows (ANSI Standard) Character Set.
     * (x'08') - DOS (OEM Standard) Character Set.
     * (x'10') - Macintosh Character Set.
     */
    
    private static final Byte iso = new Byte((byte)0x01);
    private static final Byte ebcdic = new Byte((byte)0x02);
    private static final Byte ansi = new Byte((byte)0x04);
    private static final Byte oem = new Byte((byte)0x08);
    private static final Byte mac = new Byte((byte)0x10);
    /**
     * Keys are exact, case-sensitive encoding names, so "cp1252" does not match "Cp1252"; a
     * missing name returns null.
     */
    private static Hashtable charFormatTable = null;
    
	/*
	 * transcode flag value for setTranscode
	 */
	protected static final byte WZX_TRANSCODE_NONE = 1;
	
    static {
        // Runs once when the class loads; keys are the encoding names that
        // OutputStreamWriter.getEncoding returns, e.g. "Cp1252" maps to ansi (0x04).
        charFormatTable = new Hashtable();
        charFormatTable.put("ASCII", iso);
        charFormatTable.put("ISO8859_1", iso);
        charFormatTable.put("ISO8859_2", iso);
        charFormatTable.put("ISO8859_3", iso);
        charFormatTable.put("ISO8859_4", iso);
        charFormatTable.put("ISO8859_5", iso);
        charFormatTable.put("ISO8859_6", iso);
        charFormatTable.put("ISO8859_7", iso);
        charFormatTable.put("ISO8859_8", iso);
        charFormatTable.put("ISO8859_9", iso);
        charFormatTable.put("ISO8859_15_FDIS", iso);
        charFormatTable.put("Big5", ansi); 
        charFormatTable.put("Cp037", ebcdic);  
        charFormatTable.put("Cp1006", iso);
        charFormatTable.put("Cp1025", ebcdic);  
        charFormatTable.put("Cp1026", ebcdic);  
        charFormatTable.put("Cp1046", ebcdic); 
        charFormatTable.put("Cp1047", ebcdic); 
        charFormatTable.put("Cp1097", ebcdic);  
        charFormatTable.put("Cp1098", oem);
        charFormatTable.put("Cp1112", ebcdic);  
        charFormatTable.put("Cp1122", ebcdic);  
        charFormatTable.put("Cp1123", ebcdic);  
        charFormatTable.put("Cp1124", iso);
        charFormatTable.put("Cp1140", ebcdic); 
        charFormatTable.put("Cp1141", ebcdic);
        charFormatTable.put("Cp1142", ebcdic);
        charFormatTable.put("Cp1143", ebcdic);
        charFormatTable.put("Cp1144", ebcdic);
        charFormatTable.put("Cp1145", ebcdic);
        charFormatTable.put("Cp1146", ebcdic);
        charFormatTable.put("Cp1147", ebcdic);
        charFormatTable.put("Cp1148", ebcdic);
        charFormatTable.put("Cp1149", ebcdic);
        charFormatTable.put("Cp1250", ansi); 
        charFormatTable.put("Cp1251", ansi); 
        charFormatTable.put("Cp1252", ansi); 
        charFormatTable.put("Cp1253", ansi); 
        charFormatTable.put("Cp1254", ansi); 
        charFormatTable.put("Cp1255", ansi); 
        charFormatTable.put("Cp1256", ansi); 
        charFormatTable.put("Cp1257", ansi); 
        charFormatTable.put("Cp1258", ansi); 
        charFormatTable.put("Cp1381", oem);
        charFormatTable.put("Cp1383", iso);
        charFormatTable.put("Cp273", ebcdic);  
        charFormatTable.put("Cp277", ebcdic);  
        charFormatTable.put("Cp278", ebcdic);  
        charFormatTable.put("Cp280", ebcdic);  
        charFormatTable.put("Cp284", ebcdic);  
        charFormatTable.put("Cp285", ebcdic);  
        charFormatTable.put("Cp297", ebcdic);  
        charFormatTable.put("Cp33722", iso);
        charFormatTable.put("Cp420", ebcdic);  
        charFormatTable.put("Cp437", oem);
        charFormatTable.put("Cp500", ebcdic);  
        charFormatTable.put("Cp737", oem);
        charFormatTable.put("Cp775", oem);
        charFormatTable.put("Cp838", ebcdic);  
        charFormatTable.put("Cp850", oem);
        charFormatTable.put("Cp852", oem);
        charFormatTable.put("Cp855", oem);
        charFormatTable.put("Cp857", oem);
        charFormatTable.put("Cp858", oem);
        charFormatTable.put("Cp860", oem);
        charFormatTable.put("Cp861", oem);
        charFormatTable.put("Cp862", oem);
        charFormatTable.put("Cp863", oem);
        charFormatTable.put("Cp864", oem);
        charFormatTable.put("Cp865", oem);
        charFormatTable.put("Cp866", oem);
        charFormatTable.put("Cp868", oem);
        charFormatTable.put("Cp869", oem);
        charFormatTable.put("Cp870", ebcdic);  
        charFormatTable.put("Cp871", ebcdic);  
        charFormatTable.put("Cp874", ebcdic);  
        charFormatTable.put("Cp875", ebcdic);  
        charFormatTable.put("Cp918", ebcdic);  
        charFormatTable.put("Cp921", oem);
        charFormatTable.put("Cp922", oem);
        charFormatTable.put("Cp930", ebcdic);  
        charFormatTable.put("Cp933", ebcdic);  
        charFormatTable.put("Cp935", ebcdic);  
        charFormatTable.put("Cp937", ebcdic);  
        charFormatTable.put("Cp939", ebcdic);  
        charFormatTable.put("Cp942", oem);
        charFormatTable.put("Cp948", oem);
        charFormatTable.put("Cp949", oem);
        charFormatTable.put("Cp950", oem);
        charFormatTable.put("Cp964", iso);
        charFormatTable.put("Cp970", iso);
        charFormatTable.put("EUC_CN", iso); 
        charFormatTable.put("EUC_JP", iso); 
        charFormatTable.put("EUC_KR", iso); 
        charFormatTable.put("EUC_TW", iso); 
        charFormatTable.put("ISO2022CN", iso);
        charFormatTable.put("ISO2022CN_CNS", iso);
        charFormatTable.put("ISO2022CN_GB", iso);
        charFormatTable.put("ISO2022JP", iso); 
        charFormatTable.put("ISO2022KR", iso); 
        charFormatTable.put("JIS0201", oem);
        charFormatTable.put("JIS0208", oem);
        charFormatTable.put("JIS0212", oem);
        charFormatTable.put("MS874", ansi); 
        charFormatTable.put("MacArabic", mac);
        charFormatTable.put("MacCentralEurope", mac);
        charFormatTable.put("MacCroatian", mac);
        charFormatTable.put("MacCyrillic", mac);
        charFormatTable.put("MacDingbat", mac);
        charFormatTable.put("MacGreek", mac);
        charFormatTable.put("MacHebrew", mac);
        charFormatTable.put("MacIceland", mac);
        charFormatTable.put("MacRoman", mac);
        charFormatTable.put("MacRomania", mac);
        charFormatTable.put("MacSymbol", mac);
        charFormatTable.put("MacThai", mac);
        charFormatTable.put("MacTurkish", mac);
        charFormatTable.put("MacUkraine", mac);
        charFormatTable.put("SJIS", ansi); 
    }   

    /**
     * A writer built without a charset reports the platform default encoding; if the default is,
     * say, "UTF8", the lookup finds nothing and reqv[12] becomes 0x01 while characterEncoding
     * still holds "UTF8".
     */
    public Xvec() {
		// Get the default character encoding.  If not in the table, fall back to ISO.
        OutputStreamWriter out = new OutputStreamWriter(new ByteArrayOutputStream());
        characterEncoding = out.getEncoding();

        Byte charFormat = (Byte)charFormatTable.get(characterEncoding);
        if (charFormat == null) charFormat = iso;

        magic = 0x0357abcd; // The magic ID value of a ThinClient call vector
        hdrl  = 56;     // == 8 + b(req-vec) + b(cap-vec)

        reqv = new byte[24];
        reqv[ 0] = 24;               // b(req-vec)
        reqv[ 1] = 0;
		reqv[ 2] = 0x10;
		reqv[ 3] = 16;
		reqv[ 4] = 0x30;
		reqv[ 5] = 0x20;
		reqv[ 6] = 0x00;
		reqv[ 7] = 0x30;
		reqv[ 8] = 0x00;
		reqv[ 9] = 0x00;
		reqv[10] = (byte)0x02;
		reqv[11] = (byte)0x80;
		reqv[12] = charFormat.byteValue(); // character format
		reqv[13] = 0;
		reqv[14] = 0;
		reqv[15] = 0;
		reqv[16] = 0;
		reqv[17] = 0;
		reqv[18] = 0;
		reqv[19] = 0x00;
		reqv[20] = 0x00;	       // transcode flag
		reqv[21] = 0x00;
		reqv[22] = 0x03;
		reqv[23] = 0x00;
		
		// Left all zero, so write sends 24 zero bytes until read replaces them.
		capv = new byte[24];
    }

    /**
     * Writes 4 + 4 + 24 + 24 = 56 bytes, integers big-endian, in the same order read consumes
     * them; flush pushes any buffered bytes to the underlying stream.
     */
    public synchronized void write(DataOutputStream out)
       throws ShareNetException {
        try {
            out.writeInt(magic);
            out.writeInt(hdrl);
            out.write(reqv, 0, 24);
            out.write(capv, 0, 24);

            out.flush();
        } catch (IOException e) {
			// Any I/O failure becomes a ShareNetException formatted as "key: cause message".
			messageIndex = "Sharenet.S301.ex.txt";
			Object messageArg[] = {messageIndex, e.getMessage()};
            throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: {1}", messageArg));
        }
    }

    /**
     * readFully blocks until all 24 bytes arrive and throws EOFException, reported as S302, if the
     * stream ends first; fields already read stay overwritten when a later step fails.
     */
    public synchronized void read(DataInputStream in)
        throws ShareNetException {
        try {
            magic = in.readInt();
            hdrl  = in.readInt();
            in.readFully(reqv, 0, 24);
            in.readFully(capv, 0, 24);
        } catch (IOException e) {
			messageIndex = "Sharenet.S302.ex.txt";
			Object messageArg[] = {messageIndex, e.getMessage()};
            throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: {1}", messageArg));
        }

        // Both checks run only after all 56 bytes are consumed, so a rejected header still leaves
        // the stream positioned just past it.
        if (magic != 0x0357abcd) {
            // The magic ID value of a ThinClient call vector is bad
	        messageIndex = "Sharenet.S303.ex.txt";
	        Object messageArg[] = {messageIndex};
            throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: Invalid response from server.", messageArg));
        }
    
        if (hdrl != 56) {
			messageIndex = "Sharenet.S304.ex.txt";
			Object messageArg[] = {messageIndex};
            throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: {1}", messageArg));
        }
    }
    
	/**
	 * Unknown names are ignored silently, leaving both reqv[12] and characterEncoding unchanged;
	 * "Cp037", for example, sets reqv[12] to 0x02.
	 */
	protected synchronized void setCharacterEncoding(String encoding) {
        Byte charFormat = (Byte)charFormatTable.get(encoding);
        if (charFormat != null) {
            reqv[12]  = charFormat.byteValue();
            characterEncoding = encoding;
        }
	}

	/**
	 * Returns the recorded name, which may be the platform default even when reqv[12] holds the
	 * iso fallback.
	 */
	protected String getCharacterEncoding() {
	    return characterEncoding;
	}
	
	/**
	 * Stores the byte in reqv[20] without checking it; the constructor leaves 0 there, while
	 * WZX_TRANSCODE_NONE is 1.
	 */
	protected void setTranscode(byte transcodeType) {
		reqv[20] = transcodeType;
	}
}
