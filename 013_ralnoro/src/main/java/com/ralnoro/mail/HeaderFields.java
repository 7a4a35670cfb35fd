/*
 * Defines the nine mail header fields as fixed instances, each with a name and an int value,
 * linked into a static singly linked list that the lookup, index and array methods walk.
 * Serialization writes only the int value, and reading resolves it back to the matching shared
 * instance.
 */
package com.ralnoro.mail;

import com.ralnoro.util.Countable;

/**
 * Enumeration of the message header fields.
 */
public final class HeaderFields extends com.ralnoro.util.Enum implements Countable
{
        private HeaderFields(String name, int value)
        {
                super(name, value);

                // Each new instance is pushed onto the front of the list. Since FLAGS is created
                // first and FROM last, the list runs FROM(0), REPLY_TO(1) and so on up to
                // FLAGS(8).
                next = first;
                first= this;
        }
	private static HeaderFields[] enums = new HeaderFields[9];
        /**
         * Must stay above the constants: static initializers run in text order, so if this line
         * sat below them, its null would wipe the list they had built.
         */
        static private HeaderFields first = null;
        /**
         * Must equal the number of constants, because getEnums sizes its array from it and would
         * overflow if more constants were added.
         */
        public static final int count = 9;

        public final int count() { return count; }
	public final HeaderFields getNext() { return (HeaderFields)next; }
	public final com.ralnoro.util.Enum getNextEnum() { return next; }

	public final int getIndex() { return getIndex(this, first); }
	public static HeaderFields get(int index) { return (HeaderFields)get(index, first); }
	public static HeaderFields getEnum(int value) { return (HeaderFields)getEnum(value, first); }
	public static HeaderFields get(String name)
        {
                HeaderFields enumer;
                enumer =  (HeaderFields)get(name, first);
                return enumer;
        }
	public void write(java.io.ObjectOutputStream os) throws java.io.IOException { os.writeInt(getValue()); }
	public static HeaderFields read(java.io.ObjectInputStream is) throws java.io.IOException
	{
		HeaderFields enumer;
		int value = is.readInt();
		enumer = getEnum(value);
		// An int with no matching constant fails the read instead of returning null.
		if (enumer == null)
			throw new java.io.IOException();
		return enumer;
	}
        /**
         * getFirst
         * @return HeaderFields
         */
        static public HeaderFields getFirst() { return HeaderFields.first; }
        /**
         * Getter for the enum array
         */
        public static HeaderFields[] getEnums()
        {
                int i = 0;
                HeaderFields[] enums = new HeaderFields[count];
                for (HeaderFields e = getFirst(); e != null; e = e.getNext())
                {
                        enums[i++] = e;
                }
                return enums;
        }
	public static final HeaderFields FLAGS = new HeaderFields("FLAGS", 8);
	public static final HeaderFields SENT_DATE = new HeaderFields("SENT_DATE", 7);
	public static final HeaderFields RECEIVED_DATE = new HeaderFields("RECEIVED_DATE", 6);
	public static final HeaderFields SUBJECT = new HeaderFields("SUBJECT", 5);
	public static final HeaderFields BCC = new HeaderFields("BCC", 4);
	public static final HeaderFields CC = new HeaderFields("CC", 3);
	public static final HeaderFields TO = new HeaderFields("TO", 2);
	public static final HeaderFields REPLY_TO= new HeaderFields("REPLY_TO", 1);
	public static final HeaderFields FROM= new HeaderFields("FROM", 0);
}
