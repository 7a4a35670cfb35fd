package com.ralnoro.iom.SASIOMDefs;

/**
 * Identifier of a connection point (an event interface), as a struct. The four fields hold a 128-bit identifier in the layout
 * Data1-Data2-Data3-Data4[0..1]-Data4[2..7].
 */
public final class CP_ID implements org.omg.CORBA.portable.IDLEntity
{
    public int Data1 = (int)0;
    public short Data2 = (short)0;
    public short Data3 = (short)0;
    /**
     * Starts as null; CP_IDHelper.write needs exactly 8 bytes here, so set it before writing.
     */
    public byte[] Data4 = null;

    public CP_ID()
    {
    }

    /**
     * The array is stored as given, not copied, so later changes to it show in this id.
     */
    public CP_ID(int _Data1, short _Data2, short _Data3, byte[] _Data4)
    {
        Data1 = _Data1;
        Data2 = _Data2;
        Data3 = _Data3;
        Data4 = _Data4;
    }

} // class CP_ID
