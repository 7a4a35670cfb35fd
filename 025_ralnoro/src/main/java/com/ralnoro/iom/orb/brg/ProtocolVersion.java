/*
 * Represents a BRIDGE protocol version as a major/minor byte pair, limited to versions 1.0 and
 * 2.0. The constructor is private, so the only instances are the shared constants below. fromInt
 * maps a byte pair to one of those constants instead of building a new object, so equal versions
 * are the same instance. The current version is looked up through fromInt when the class loads.
 */
package com.ralnoro.iom.orb.brg;

public final class ProtocolVersion
    {
    private ProtocolVersion(byte major, byte minor)
        {
        pvMajor = major;
        pvMinor = minor;
        }

    public String toString()
        {
        // Bytes print as signed decimals joined by a dot, so major 2 and minor 0 give "2.0".
        return new StringBuffer().append(java.lang.Integer.toString(pvMajor)).append(".").append(java.lang.Integer.toString(pvMinor)).toString();
        }

    protected static ProtocolVersion fromInt(byte major)
        {
        // The minor version defaults to zero, so fromInt((byte) 1) returns VERSION_01_00.
        return fromInt(major, (byte) 0x00);
        }

    protected static ProtocolVersion fromInt(byte major, byte minor)
        {
        // Any pair other than 1.0 or 2.0 throws IllegalArgumentException.
        switch (major)
            {
            case 0x01:
                {
                switch (minor)
                    {
                    case 0x00:
                        {
                        return VERSION_01_00;
                        }
                    default:
                        {
                        throw new IllegalArgumentException(new StringBuffer().append("minor: ").append(minor).toString());
                        }
                    }
                }

            case 0x02:
                {
                switch (minor)
                    {
                    case 0x00:
                        {
                        return VERSION_02_00;
                        }
                    default:
                        {
                        throw new IllegalArgumentException(new StringBuffer().append("minor: ").append(minor).toString());
                        }
                    }
                }

            default:
                {
                throw new IllegalArgumentException(new StringBuffer().append("major: ").append(major).append(" ").append("minor: ").append(minor).toString());
                }
            }
        }

    protected byte getMajor()
        {
        return pvMajor;
        }

    protected byte getMinor()
        {
        return pvMinor;
        }

    public static final byte CURRENT_MAJOR = 0x02;
    public static final byte CURRENT_MINOR = 0x00;

    protected static final ProtocolVersion VERSION_01_00 = new ProtocolVersion((byte) 0x01, (byte) 0x00);
    protected static final ProtocolVersion VERSION_02_00 = new ProtocolVersion((byte) 0x02, (byte) 0x00);
    /**
     * This line must stay below VERSION_01_00 and VERSION_02_00. Static fields initialize in text
     * order, so placed earlier, fromInt would return a constant that is still null. CURRENT_MAJOR
     * and CURRENT_MINOR must also name a supported pair, or class loading fails.
     */
    protected static final ProtocolVersion VERSION_CURRENT = fromInt(CURRENT_MAJOR, CURRENT_MINOR);

    private byte pvMajor;
    private byte pvMinor;
    }
