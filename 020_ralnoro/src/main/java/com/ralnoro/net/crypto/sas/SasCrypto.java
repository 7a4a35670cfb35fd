/*
 * Implements a block cipher over the Crypto and CipherInterface API. Plain text is cut into chunks
 * of at most 65535 bytes, and each chunk becomes a 4-byte length header plus one 4-byte word for
 * every 3 plain bytes, each word raised to a power modulo the 32-bit key. encrypt and decrypt
 * handle the chunking and stream I/O, and zscode codes one chunk. zpowmod, zmod4 and zprod4 supply
 * unsigned 32-bit modular arithmetic built from two-word 64-bit products. The key and encoding
 * exponent are fixed at construction, and the instance serves as its own cipher, so its two
 * scratch buffers are shared by every user.
 */
package com.ralnoro.net.crypto.sas;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.net.crypto.CipherInterface;
import com.ralnoro.net.crypto.Crypto;
import com.ralnoro.net.crypto.CryptoException;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * Provide encryption (SASPROPRIETARY) for SAS client-server Crypto API
 * 
 */
@SASScope("ALL")
public final class SasCrypto extends Crypto implements CipherInterface{

    /**
     * Holds the modulus key as an integer string, parsed in the radix given by RADIX.
     */
    public static final String PROPERTYNAME_KEY = SasCrypto.class.getPackage().getName() + ".KEY";

    public static final String PROPERTYNAME_POWER = SasCrypto.class.getPackage().getName() + ".POWER";

    /**
     * Radix for parsing both KEY and POWER; when absent the constructor uses 10.
     */
    public static final String PROPERTYNAME_RADIX = SasCrypto.class.getPackage().getName() + ".RADIX";

    private static final String name = "SASPROPRIETARY";

    /**
     * Keeps the low 32 bits of a long, so ints are treated as unsigned throughout.
     */
    private static final long intMask = 0xFFFFFFFFl;

    private static final long shortMask = 0xFFFFl;

    private static final long byteMask = 0xFFl;

    /**
     * Encoding exponent used when no POWER property is set.
     */
    private static final int encryptPower = 1083423147;

    /**
     * Decoding always uses this exponent, whatever POWER holds; getMaxPlainTextLength also uses
     * its value 3 as the plain bytes carried by each 4-byte word.
     */
    private static final int decryptPower = 3;

    /**
     * Largest chunk one zscode call codes, because the header keeps the plain length in its low 16
     * bits.
     */
    private static final int maxPlain = 0xFFFF;

    /**
     * Cipher size of a full chunk: (65535 + 5) / 3 * 4 = 87384, which is 4 header bytes plus 21845
     * words.
     */
    private static final int maxCipher = 87384;

    private static final int minBuffer = 1024;

    private byte[] encodeBuffer = new byte[minBuffer];

    private byte[] decodeBuffer = new byte[minBuffer];

    private int key;

    private int power;

    /**
     * Creates crypto object for SASPROPRIETARY with configured key/power
     * 
     * @param properties
     *            Properties
     */
    public SasCrypto(Properties properties){

        String radixS = properties != null ? properties.getProperty(PROPERTYNAME_RADIX) : null;
        int radix = radixS != null ? Integer.parseInt(radixS) : 10;

        String keyS = properties != null ? properties.getProperty(PROPERTYNAME_KEY) : null;
        // A key at or above 2^31 must be written as a negative number, since parseInt rejects it;
        // zscode masks the value back to unsigned.
        key = keyS == null ? 1625277439 : Integer.parseInt(keyS, radix);

        String powerS = properties != null ? properties.getProperty(PROPERTYNAME_POWER) : null;
        power = powerS == null ? encryptPower : Integer.parseInt(powerS, radix);
    }

    /**
     * @see com.ralnoro.net.crypto.Crypto#getSupportedNames()
     */
    @Override
    public String getSupportedNames(){

        return name;
    }

    /**
     * @see com.ralnoro.net.crypto.Crypto#openCipher()
     */
    @Override
    public CipherInterface openCipher() throws CryptoException{

        // Every caller gets this same object and so shares its buffers, key and power.
        return this;
    }

    /**
     * @see com.ralnoro.net.crypto.CipherInterface#keyExchange(
     *      java.io.InputStream, java.io.OutputStream)
     */
    public void keyExchange(InputStream iStream,OutputStream oStream) throws IOException, CryptoException{}

    /**
     * @see com.ralnoro.net.crypto.CipherInterface#getCipherTextLength(int)
     */
    public int getCipherTextLength(int plainTextLength){

        if(plainTextLength == 0)
            return 0;
        int block = plainTextLength / maxPlain;
        int rest = plainTextLength % maxPlain;
        // Each chunk costs 4 header bytes plus 4 bytes per started group of 3, e.g. 70000 bytes
        // gives one full chunk of 87384 plus (4465 + 5) / 3 * 4 = 5960, so 93344.
        return block * maxCipher + ((rest + 3 + 2) / 3) * 4;
    }

    /**
     * @see com.ralnoro.net.crypto.CipherInterface#getMaxPlainTextLength(
     *      int)
     */
    public int getMaxPlainTextLength(int cipherTextLength){

        // Four bytes or fewer hold only a header, so no plain bytes can come out.
        if(cipherTextLength < decryptPower + 1){
            return 0;
        }
        int block = cipherTextLength / maxCipher;
        int rest = cipherTextLength % maxCipher;
        // Reduces to block * 65535 + rest * 3 / 4 - 2, e.g. 87404 gives 65535 + 13.
        return block * maxPlain + rest * decryptPower / 4 - (decryptPower + 2) + decryptPower;
    }

    /**
     * @see com.ralnoro.net.crypto.CipherInterface#encrypt(byte[], int, int,
     *      java.io.OutputStream)
     */
    public int encrypt(byte[] plainText,int plainTextOffset,int plainTextLength,OutputStream oStream) throws IOException, CryptoException{

        if(plainTextLength == 0)
            return 0;
        // Only when more than one chunk is coded does the buffer need the full chunk size.
        int blockSize = plainTextLength > maxPlain ? maxCipher : getCipherTextLength(plainTextLength);
        int blocks = plainTextLength / maxPlain;
        int cipherLength = 0;
        int ll = 0;

        synchronized(encodeBuffer){
            // Grows the shared buffer once; it is never shrunk.
            if(encodeBuffer.length < blockSize)
                encodeBuffer = new byte[blockSize];
            for(int i = 0; i < blocks; i++){
                // Each full chunk codes to exactly 87384 bytes, written before the next chunk
                // reuses the buffer.
                ll = zscode(key, power, plainText, plainTextOffset, maxPlain, false, encodeBuffer, 0);
                oStream.write(encodeBuffer, 0, ll);
                cipherLength += ll;
                plainTextOffset += maxPlain;
                plainTextLength -= maxPlain;
            }
            // The last chunk holds the remaining bytes and is always coded, even when the length
            // is an exact multiple of 65535.
            ll = zscode(key, power, plainText, plainTextOffset, plainTextLength, false, encodeBuffer, 0);
            oStream.write(encodeBuffer, 0, ll);
            oStream.flush();
            cipherLength += ll;
        }
        return cipherLength;
    }

    /**
     * @see com.ralnoro.net.crypto.CipherInterface#decrypt(java.io.InputStream, int,
     *      byte[], int)
     */
    public int decrypt(InputStream iStream,int cipherTextLength,byte[] plainText,int plainTextOffset) throws IOException, CryptoException{

        if(cipherTextLength < decryptPower + 1)
            return 0;

        // Every byte from the offset to the array end is first set to 'x', so bytes past the
        // decoded length hold 'x'.
        for(int i = plainTextOffset; i < plainText.length; i++){
            plainText[i] = 'x';
        }

        int blocks = cipherTextLength / maxCipher;
        int textLength = 0;
        int ll = 0;
        int blockSize = cipherTextLength > maxCipher ? maxCipher : cipherTextLength;
        synchronized(decodeBuffer){
            if(decodeBuffer.length < blockSize)
                decodeBuffer = new byte[blockSize];
            for(int i = 0; i < blocks; i++){
                // Full cipher chunks are read whole before decoding because zscode needs the
                // entire chunk in the buffer.
                readFully(iStream, decodeBuffer, 0, maxCipher);
                cipherTextLength -= maxCipher;
                // Decoding uses the fixed exponent 3, not the configured power, against the same
                // key modulus.
                ll = zscode(key, decryptPower, decodeBuffer, 0, maxCipher, true, plainText, plainTextOffset);
                textLength += ll;
                plainTextOffset += ll;
            }
            if(cipherTextLength > 0){
                // The tail carries its own header, which gives zscode its true plain length.
                readFully(iStream, decodeBuffer, 0, cipherTextLength);
                ll = zscode(key, decryptPower, decodeBuffer, 0, cipherTextLength, true, plainText, plainTextOffset);
                textLength += ll;
            }
        }
        return textLength;
    }

    /**
     * @see com.ralnoro.net.crypto.CipherInterface#close()
     */
    public void close() throws CryptoException{}

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString(){

        return name;
    }

    /**
     * Encodes (flag false) or decodes (flag true) iLen bytes of si starting at
     * iOff into so starting at oOff, transforming 3 bytes at a time by modular
     * exponentiation. A 4 byte header carries the plain length.
     * 
     * @return the number of bytes of cipherText (encoding) or plainText
     *         (decoding)
     */
    private static int zscode(int key,int power,byte[] si,int iOff,int iLen,boolean flag,byte[] so,int oOff){

        // Builds the key modulus, a top-byte mask r, the 4-byte header, then codes each group as
        // one modular power, chaining each output byte into the next group's top byte.
        long l = power & intMask;
        long k = key & intMask;
        long w = k >>> 16;
        long c = w >>> 8;
        long r = 1;
        // r becomes 2^(bitlength(top key byte) - 1) - 1, e.g. top byte 96 gives 63, so a masked
        // top byte stays below the key's and each encoded word is smaller than the modulus.
        long b = c >>> 1;
        while(b != 0){
            b = b >>> 1;
            r = r << 1;
        }
        r = r - 1;
        int i = 0;
        long oLen = 0;
        long z = 0;
        int io = 0;
        long[] pl = new long[2];
        long[] ql = new long[2];
        if(flag){
            w = 0;
            for(i = 3; i >= 0; i--){
                // The header is read little-endian, si[iOff + 3] being the most significant byte.
                w = (w << 8) + (si[i + iOff] & byteMask);
            }
            c = zpowmod(w, l, k, pl, ql) & intMask;
            // The low 16 bits of the decoded header are the plain length, and also the end of
            // output.
            oLen = c & shortMask;
            z = oLen & byteMask;
            i = iOff + 4;
            io = oOff;
        }else{
            long y = si[iOff + (iLen >>> 1)] & byteMask;
            // The header carries the middle plain byte above the 16-bit length before being
            // powered.
            w = (y << 16) + iLen;
            c = zpowmod(w, l, k, pl, ql) & intMask;
            // Cipher length is 4 header bytes plus 4 per started group of 3, as in
            // getCipherTextLength.
            oLen = (iLen + 5L) / 3L << 2;
            for(i = 0; i < 4; i++){
                // The header is stored little-endian, low byte first.
                so[i + oOff] = (byte) (c & byteMask);
                c = c >> 8;
            }
            // The first chained top byte is the header's low cipher byte.
            z = so[oOff] & byteMask;
            i = iOff;
            io = oOff + 4;
        }
        int end = (int) oLen + oOff;
        byte[] zz = new byte[4];
        // Each pass takes one 4-byte word when decoding, or 3 plain bytes padded with zeros when
        // encoding.
        while(i < iOff + iLen){
            long v;
            if(flag){
                v = si[i++] & byteMask;
            }else{
                // When encoding, the word's top byte is the last cipher byte written, masked with
                // r.
                v = r & z;
            }
            for(int j = 0; j < 3; j++){
                long o = 0;
                if(i < iOff + iLen)
                    o = si[i++] & byteMask;
                v = (v << 8) + o;
            }
            c = zpowmod(v, l, k, pl, ql);
            for(int j = 0; j < 4; j++){
                zz[j] = (byte) (c & byteMask);
                c = c >> 8;
            }
            if(!flag){
                // Encoding writes all 4 bytes big-endian; decoding drops the top byte, which only
                // held the chain value.
                so[io++] = zz[3];
            }
            // The io < end checks stop decoding at the header's length, so the final group's
            // padding is never written.
            if(io < end){
                so[io++] = zz[2];
            }
            if(io < end){
                so[io++] = zz[1];
            }
            if(io < end){
                // Remembers the last byte written; only encoding uses it for the next top byte.
                z = zz[0];
                so[io++] = zz[0];
            }
        }
        return (int) oLen;
    }

    /**
     * Right-to-left square-and-multiply: r picks up b whenever the low exponent bit is set and
     * returns once p reaches 1, e.g. b=2, p=3, m=11 gives 2, then 2*4=8.
     */
    private static long zpowmod(long b,long p,long m,long[] pl,long[] ql){

        long r = 1;
        if(p == 0){
            return r;
        }
        long q = p & 1;
        while(true){
            // Once b exceeds 2^31 - 1, the plain long product could overflow, so zmod4 multiplies
            // instead.
            if(b > 2147483647){
                if(q != 0){
                    r = zmod4(r, b, m, pl, ql);
                    if(p == 1){
                        return r & intMask;
                    }
                }
                b = zmod4(b, b, m, pl, ql);
                p = p >> 1;
                q = p & 1;
            }else{
                if(q != 0){
                    if(r > 2147483647){
                        r = zmod4(r, b, m, pl, ql);
                    }else{
                        r = (r * b) % m;
                    }
                    if(p == 1){
                        return r & intMask;
                    }
                }
                b = (b * b) % (m);
                p = p >> 1;
                q = p & 1;
            }
        }
    }

    /**
     * Returns a * b mod m for unsigned 32-bit values by two-word long division; pl and ql are
     * scratch pairs reused across calls and cleared first.
     */
    private static long zmod4(long a,long b,long m,long[] pl,long[] ql){

        for(int il = 0; il < pl.length; il++)
            pl[il] = 0;
        for(int il = 0; il < ql.length; il++)
            ql[il] = 0;
        long s = 0;
        a = a & intMask;
        b = b & intMask;
        m = m & intMask;
        zprod4(a, b, pl);
        pl[0] = pl[0] & intMask;
        // Reducing the high word first keeps each quotient digit below 2^16.
        pl[0] = pl[0] % m;
        int n = 0;
        // u is 0x80000000, the top bit of a 32-bit word.
        long u = intMask ^ 0x7FFFFFFFl;
        long x = 0;
        // Shifts m and the 64-bit product left together until m's top bit is set, counting shifts
        // in n so quotient estimates are close.
        while(((m & u) == 0)){
            m = m & intMask;
            pl[0] = pl[0] << 1;
            pl[0] = pl[0] & intMask;
            x = pl[1] & u;
            if(x != 0){
                pl[0] = pl[0] + 1;
                pl[0] = pl[0] & intMask;
            }
            pl[1] = pl[1] << 1;
            pl[1] = pl[1] & intMask;
            n = n + 1;
            m = m << 1;
        }
        for(int i = 0; i < 2; i++){
            s = pl[0];
            if(i == 1){
                s = s << 16;
                s = s & intMask;
                s = s + (pl[1] >>> 16);
                s = s & intMask;
            }
            // Estimates one 16-bit quotient digit from the top bits over m's top 16 bits; the
            // first digit is scaled by 2^16.
            a = (s) / ((m >>> 16) & intMask);
            if(i == 0)
                a = a << 16;
            a = a & intMask;
            zprod4(a, m, ql);
            // Borrows from the high word when the low subtraction wraps.
            if(ql[1] > pl[1]){
                pl[0] = pl[0] - 1;
                pl[0] = pl[0] & intMask;
            }
            pl[1] = pl[1] - ql[1];
            pl[1] = pl[1] & intMask;
            pl[0] = pl[0] - ql[0];
            pl[0] = pl[0] & intMask;
            x = pl[0] & u;
            // A set top bit in the high word means the estimate overshot, so m is added back,
            // carrying into the high word, until it clears.
            while(x != 0){
                pl[1] = pl[1] + m;
                pl[1] = pl[1] & intMask;
                if(pl[1] < m){
                    pl[0] = pl[0] + 1;
                    pl[0] = pl[0] & intMask;
                }
                x = pl[0] & u;
            }
        }
        // Undoes the normalisation shift to get the true remainder.
        return (pl[1] >>> n) & intMask;
    }

    /**
     * Forms the 64-bit product of two 32-bit values from 16-bit halves, high word in c[0] and low
     * word in c[1], e.g. 0xFFFFFFFF * 2 gives 1 and 0xFFFFFFFE.
     */
    private static void zprod4(long a,long b,long[] c){

        long r = 0;
        long s11 = 0;
        long s10 = 0;
        long s01 = 0;
        long s00 = 0;
        long b1 = 0;
        b = b & intMask;
        s00 = b >>> 16;
        b1 = b - (s00 << 16 & intMask);
        b1 = b1 & intMask;
        s10 = a >>> 16;
        s01 = a - (s10 << 16 & intMask);
        s11 = b1 * s01;
        s01 = s01 * s00;
        s00 = s00 * s10;
        s10 = s10 * b1;
        s01 = s01 & intMask;
        s00 = s00 & intMask;
        s10 = s10 & intMask;
        s11 = s11 & intMask;
        r = s10 + s01;
        s10 = r & intMask;
        // The cross products are summed in 32 bits; a wrap shows as a smaller sum and adds 2^16 to
        // the high word, being 2^32 in the shifted position.
        if(s10 < s01)
            s00 = s00 + 65536;
        s00 = s00 & intMask;
        s01 = s10 >>> 16;
        b1 = s10 - (s01 << 16 & intMask);
        b1 = b1 & intMask;
        b1 = b1 << 16;
        b1 = b1 & intMask;
        // The low half of the cross sum goes into the upper half of the low word, and a wrap
        // carries 1 into the high word.
        s11 = s11 + b1;
        s11 = s11 & intMask;
        if(s11 < b1)
            s00 = s00 + 1;
        s00 = s00 & intMask;
        s00 = s00 + s01;
        s00 = s00 & intMask;
        c[0] = s00;
        c[1] = s11;
        c[0] = c[0] & intMask;
        c[1] = c[1] & intMask;
    }

    /**
     * Loops until length bytes have arrived, since a single read may return fewer; end of stream
     * first throws EOFException.
     */
    private static void readFully(InputStream iStream,byte[] buffer,int offset,int length) throws IOException{

        int remaining = length;
        int cursor = offset;
        do{
            int got = iStream.read(buffer, cursor, remaining);
            if(got < 0)
                throw new EOFException();
            cursor = cursor + got;
            remaining = remaining - got;
        }while(remaining > 0);
        return;
    }

}
