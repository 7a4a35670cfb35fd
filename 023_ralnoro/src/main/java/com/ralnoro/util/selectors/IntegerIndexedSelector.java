/*
 * Base for selectors whose keys are int positions. Object-keyed calls from outside are converted
 * here: getValue(Object) turns the key into an int with computeIntegerKey and hands it to the
 * subclass's getValue(int). getKey boxes the int from the subclass's keyAsInteger into an Integer.
 */
package com.ralnoro.util.selectors;

import com.ralnoro.lang.ByteDataInterface;
import com.ralnoro.lang.CharacterDataInterface;
import com.ralnoro.lang.DoubleDataInterface;
import com.ralnoro.lang.FloatDataInterface;
import com.ralnoro.lang.IntegerDataInterface;
import com.ralnoro.lang.LongDataInterface;
import com.ralnoro.lang.ShortDataInterface;
import com.ralnoro.lang.StringDataInterface;

abstract class IntegerIndexedSelector extends BaseSelector
{
    static final long serialVersionUID = 2609523111402075792L;

    protected IntegerIndexedSelector()
    {
    }

    protected IntegerIndexedSelector(Object collection, Object key)
    {
        super(collection, key);
    }

    public Object getKey(Object value)
    {
        int key = keyAsInteger(value);
        return new Integer(key);
    }

    public Object getValue(Object key)
    {
        int iKey = IntegerIndexedSelector.computeIntegerKey(key);
        return getValue(iKey);
    }

    protected abstract Object getValue(int key);
    protected abstract int keyAsInteger(Object key);

    /**
     * Converts numbers by intValue, strings by Integer.parseInt, and the data interfaces by their
     * typed getter. Long values are narrowed by cast, so 4294967297L gives 1, and float or double
     * values are truncated toward zero, so 3.9 gives 3. Any failure, including null, an
     * unsupported type or text such as "abc", is rethrown as IllegalArgumentException carrying the
     * original message.
     */
    public static int computeIntegerKey(Object key)
    {
        try
        {
            // The checks run in this order, so a key matching several types is converted by the
            // first that applies.
            if (key instanceof Number)
                return ((Number)key).intValue();
            else if (key instanceof String)
                return Integer.parseInt((String)key);
            else if (key instanceof ByteDataInterface)
                return ((ByteDataInterface)key).getByteData();
            else if (key instanceof CharacterDataInterface)
                return ((CharacterDataInterface)key).getCharacterData();
            else if (key instanceof ShortDataInterface)
                return ((ShortDataInterface)key).getShortData();
            else if (key instanceof IntegerDataInterface)
                return ((IntegerDataInterface)key).getIntegerData();
            else if (key instanceof LongDataInterface)
                return (int)((LongDataInterface)key).getLongData();
            else if (key instanceof FloatDataInterface)
                return (int)((FloatDataInterface)key).getFloatData();
            else if (key instanceof DoubleDataInterface)
                return (int)((DoubleDataInterface)key).getDoubleData();
            else if (key instanceof StringDataInterface)
                return Integer.parseInt(((StringDataInterface)key).getText());
            throw new IllegalArgumentException();
        }
        catch (Exception e)
        {
            throw new IllegalArgumentException(e.getMessage());
        }
    }
}
