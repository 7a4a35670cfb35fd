package com.ralnoro.io;

import com.ralnoro.codepolicy.SASScope;

import java.io.ByteArrayOutputStream;

/**
 * A byte array output stream whose marked locations can be
 * overwritten after the data has been written.
 */
@SASScope
public
class
PatchableByteArrayOutputStream
extends ByteArrayOutputStream
{

    /**
     * Construct a buffer of the default capacity.
     */
    public
    PatchableByteArrayOutputStream()
    {
        super();
        patchList = new int[defaultPatches];
    }

    /**
     * Construct a buffer of the specified capacity.
     * 
     * @param size Initial size of the underlying buffer.
     */
    public
    PatchableByteArrayOutputStream(int size)
    {
        super(size);
        patchList = new int[defaultPatches];
    }


    /**
     * Construct a buffer of the specified capacity.
     * 
     * @param size Initial size of the underlying buffer.
     * @param patches Number of patch locations; the default is used
     *                if this is not positive.
     */
    public
    PatchableByteArrayOutputStream(int size, int patches)
    {
        super(size);
        if(patches <= 0)
        {
            patches = defaultPatches;
        }
        patchList = new int[patches];
    }


    /**
     * Marks the next location in the buffer for a patch.
     */
    public void 
    setPatchLocation()
    {
        // Records the current byte count as a patch position. There is no bounds check, so marking
        // more positions than the patch capacity throws ArrayIndexOutOfBoundsException.
        patchList[patchLocationCounter++] = count;
    }

    /**
     * Pad the buffer with bytes.
     * 
     * @param n Number of bytes
     */
    public void
    skip(int n)
    {
        // Writes zero bytes that reserve room to patch over later.
        for (int i = 0; i < n; i++)
            write(0);
    }

    /**
     * Copy bytes over what was written at the next patch location
     * marked by <b>setPatchLocation</b>.
     *
     * @param  b Source array for bytes.
     * @param  off Offset in the byte array.
     * @param  len Size of data.
     */
    public void
    patch(byte[] b, int off, int len)
    {
        // Patches are applied in the same order the positions were marked. The copy goes straight
        // into buf, so count is unchanged, and len must fit inside the bytes already written.
        System.arraycopy(b, off, buf, patchList[patchWriteCounter++], len);
    }

    /**
     * Reset the buffer and the patch counters.
     */
    public void
    reset()
    {
        // Both counters are cleared along with the data, so positions marked earlier cannot be
        // patched into the new content.
        patchLocationCounter = 0;
        patchWriteCounter = 0;
        super.reset();
    }

    // -------------------------------------------------------------------
    //
    //  Private data members and methods
    //
    // -------------------------------------------------------------------

    // The actual list

    private int[] patchList = null;
    private int   patchLocationCounter = 0;
    private int   patchWriteCounter = 0;
    private static final int defaultPatches = 8;

} // End of class PatchableByteArrayOutputStream
