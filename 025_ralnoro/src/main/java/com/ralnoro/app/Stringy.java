/*
 * Lets serialization code send strings as int indices into a shared table instead of repeating
 * their text. On the writing side, every call is swallowed during gathering except writeUTF, which
 * records distinct strings. finishGathering then switches to pass-through, writeStringTable emits
 * the sorted table and assigns indices, and the same data is written again. On the reading side,
 * readStringTable must run before any readUTF, and all other reads go straight to the wrapped
 * DataInput.
 */
package com.ralnoro.app;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Wraps a DataOutput or a DataInput and replaces strings passed through
 * writeUTF/readUTF by indices into a sorted, prefix-compressed string table.
 * On output, a first pass only collects the strings; after finishGathering
 * and writeStringTable, a second pass writes the data with the indices.
 */
final class Stringy
    implements
        DataOutput,
        DataInput
{

    public Stringy(DataOutput store) {
        super();
        if (store == null) {
            throw Util.illegalNull("delegate");
        }
        m_out = store;
        // A writer starts in the gathering pass; a reader leaves m_collecting false because it
        // never collects.
        m_collecting = true;
        m_in = null;
    }

    public Stringy(DataInput store) {
        super();
        if (store == null) {
            throw Util.illegalNull("delegate");
        }
        m_out = null;
        m_in = store;
    }

    // implement DataOutput
    public void write(byte[] b, int off, int len) throws IOException {
        // During gathering nothing reaches the delegate, so the first pass produces no output.
        if (!m_collecting) {
            m_out.write(b, off, len);
        }
    }

    public void write(byte[] b) throws IOException {
        if (!m_collecting) {
            m_out.write(b);
        }
    }

    public void write(int b) throws IOException {
        if (!m_collecting) {
            m_out.write(b);
        }
    }

    public void writeBoolean(boolean v) throws IOException {
        if (!m_collecting) {
            m_out.writeBoolean(v);
        }
    }

    public void writeByte(int v) throws IOException {
        if (!m_collecting) {
            m_out.writeByte(v);
        }
    }

    public void writeBytes(String s) throws IOException {
        if (!m_collecting) {
            m_out.writeBytes(s);
        }
    }

    public void writeChar(int v) throws IOException {
        if (!m_collecting) {
            m_out.writeChar(v);
        }
    }

    public void writeChars(String s) throws IOException {
        if (!m_collecting) {
            m_out.writeChars(s);
        }
    }

    public void writeDouble(double v) throws IOException {
        if (!m_collecting) {
            m_out.writeDouble(v);
        }
    }

    public void writeFloat(float v) throws IOException {
        if (!m_collecting) {
            m_out.writeFloat(v);
        }
    }

    public void writeInt(int v) throws IOException {
        if (!m_collecting) {
            m_out.writeInt(v);
        }
    }

    public void writeLong(long v) throws IOException {
        if (!m_collecting) {
            m_out.writeLong(v);
        }
    }

    public void writeShort(int v) throws IOException {
        if (!m_collecting) {
            m_out.writeShort(v);
        }
    }

    public void writeUTF(String s) throws IOException {
        if (m_collecting) {
            if (s == null) {
                // Don't collect null or "".
                return;
            }
            int n = s.length();
            // Empty strings have a fixed index, and strings over 16000 chars are left out so that
            // each table entry, at most three bytes per char in writeUTF's encoding, stays under
            // its 65535-byte limit; such strings are later written in full.
            if (n <= 0 || n > 16000) {
                return;
            }
            if (m_stringMap == null) {
                m_stringMap = new HashMap();
            }
            // Only the keys matter here; the values stay null until writeStringTable assigns
            // indices.
            m_stringMap.put(s, null);
        } else {
            if (s == null) {
                // Index 0 encodes null and index 1 encodes "".
                m_out.writeInt(0);
            } else if (s.length() <= 0) {
                m_out.writeInt(1);
            } else {
                // A string missing from the table, or any string before writeStringTable has
                // filled in the indices, is written as -1 followed by the text.
                Integer ithInteger =
                    m_stringMap == null ? null : (Integer) m_stringMap.get(s);
                if (ithInteger != null) {
                    m_out.writeInt(ithInteger.intValue());
                } else {
                    m_out.writeInt(-1);
                    m_out.writeUTF(s);
                }
            }
        }
    }

    /**
     * Calling this twice, or on a reader, throws, since both leave m_collecting false.
     */
    void finishGathering() {
        if (!m_collecting) {
            throw new IllegalStateException();
        }
        m_collecting = false;
    }

    /**
     * Writes the count, then each string in sorted order; writing 0 when nothing was gathered
     * keeps the layout the reader expects.
     */
    void writeStringTable() throws IOException {
        if (m_stringMap == null) {
            m_out.writeInt(0);
            return;
        }

        Map map = m_stringMap;
        int n = map.size();
        String[] strings = new String[n];
        strings = (String[]) (map.keySet().toArray(strings));
        // Sorting puts strings with shared prefixes next to each other, and each gets index i + 2,
        // after the two indices reserved for null and the empty string.
        Arrays.sort(strings);

        m_out.writeInt(n);

        String prev = null;

        for (int i = 0; i < n; ++i) {
            String s = strings[i];
            map.put(s, new Integer(i + 2));
            int cpl = 0;
            if (prev != null) {
                // The shared prefix is capped at 255 and at both lengths so that it fits one
                // unsigned byte; after "apple", "apply" is written as byte 4 followed by "y".
                int max = 255;
                int ln = prev.length();
                if (ln < max) {
                    max = ln;
                }
                ln = s.length();
                if (ln < max) {
                    max = ln;
                }

                while (cpl < max && prev.charAt(cpl) == s.charAt(cpl)) {
                    ++cpl;
                }
                m_out.writeByte(cpl & 0xFF);
            }
            // The first string gets no prefix byte and is written whole.
            m_out.writeUTF(cpl > 0 ? s.substring(cpl) : s);
            prev = s;
        }
    }

    // implement DataInput
    public boolean readBoolean() throws IOException {
        return m_in.readBoolean();
    }

    public byte readByte() throws IOException {
        return m_in.readByte();
    }

    public char readChar() throws IOException {
        return m_in.readChar();
    }

    public double readDouble() throws IOException {
        return m_in.readDouble();
    }

    public float readFloat() throws IOException {
        return m_in.readFloat();
    }

    public void readFully(byte[] b, int off, int len) throws IOException {
        m_in.readFully(b, off, len);
    }

    public void readFully(byte[] b) throws IOException {
        m_in.readFully(b);
    }

    public int readInt() throws IOException {
        return m_in.readInt();
    }

    public String readLine() throws IOException {
        return m_in.readLine();
    }

    public long readLong() throws IOException {
        return m_in.readLong();
    }

    public short readShort() throws IOException {
        return m_in.readShort();
    }

    public int readUnsignedByte() throws IOException {
        return m_in.readUnsignedByte();
    }

    public int readUnsignedShort() throws IOException {
        return m_in.readUnsignedShort();
    }

    /**
     * Needs readStringTable to have filled m_strings: -1 marks inline text, 0 gives null and 1
     * gives the empty string.
     */
    public String readUTF() throws IOException {
        int i = m_in.readInt();
        if (i == -1) {
            // The string follows in full.
            return m_in.readUTF();
        }
        if (i >= 0 && i < m_strings.length) {
            return m_strings[i];
        }
        throw new IOException(
            Util.format(
                "Stringy.stringTable.index.ex.fmt.txt",
                new Integer(i), 
                new Integer(m_strings.length)));
    }

    public int skipBytes(int n) throws IOException {
        return m_in.skipBytes(n);

    }

    void readStringTable() throws IOException {
        int n = m_in.readInt();
        if (n < 0) {
            throw new IOException(
                Util.format(
                    "Stringy.stringTable.size.ex.fmt.txt",
                    new Integer(n)));
        }
        // Two extra slots match the writer's offsets: slot 0 stays null and slot 1 holds the empty
        // string.
        String[] strings = new String[n + 2];
        strings[1] = "";

        String prev = null;
        for (int i = 0; i < n; ++i) {
            int cpl = 0;
            if (prev != null) {
                cpl = m_in.readUnsignedByte();
            }
            String s1 = m_in.readUTF();
            assert (prev != null || cpl == 0);
            // Rebuilds each string from the first cpl chars of the previous one plus the stored
            // tail, reversing what writeStringTable did.
            prev = cpl > 0 && prev != null ? prev.substring(0, cpl) + s1 : s1;
            strings[i + 2] = prev;
        }
        m_strings = strings;
    }

    private final DataOutput m_out;

    private final DataInput m_in;

    // The table.
    private String[] m_strings;

    private Map m_stringMap;

    private boolean m_collecting;
}
