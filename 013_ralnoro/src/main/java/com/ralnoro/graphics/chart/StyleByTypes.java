package com.ralnoro.graphics.chart;

import com.ralnoro.util.Countable;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
* This class represents an attribute variable type.

* 

*/
public final class StyleByTypes extends com.ralnoro.util.Enum implements Countable {

    /**
	* Pointer to the first instance of the Type.
	*/
    private static StyleByTypes first = null;

    /**
	* Number of attribute variable types.
	*/
    public static final int count = 5;

    /**
	* Returns the number of attribute variable types in enumerated type.

	* 

	* @return Number of attribute variable types.

	*/
    public int count() {
        return count;
    }

    /**
	* Returns the next Type.

	* 

	* @return The next Type.

	*/
    public StyleByTypes getNext() {
        return (StyleByTypes) next;
    }

    /**
	* Returns the next Enum.

	* 

	* @return The next Enum.

	*/
    public com.ralnoro.util.Enum getNextEnum() {
        return next;
    }

    /**
	* Returns the index of the Enum.

	* 

	* @return The index of the Enum.

	*/
    public int getIndex() {
        // The index is the position counted from first, which depends on declaration order, not on
        // the numeric value.
        return getIndex(this, first);
    }

    /**
	* Returns the first StyleByTypes object that has the specified index.

	* 

	* @param index The index.

	* @return The first StyleByTypes object that has the specified index.

	*/
    public static StyleByTypes get(final int index) {
        return (StyleByTypes) get(index, first);
    }

    /**
	* Returns the first StyleByTypes object that has the specified value.

	* 

	* @param value The value.

	* @return The first StyleByTypes object that has the specified value.

	*/
    public static StyleByTypes getEnum(final int value) {
        return (StyleByTypes) getEnum(value, first);
    }

    /**
	* Returns the first StyleByTypes object that has the specified name.

	* 

	* @param name The name.

	* @return The first StyleByTypes object that has the specified name.

	*/
    public static StyleByTypes get(final String name) {
        com.ralnoro.util.Enum enm = get(name, first);
        return (StyleByTypes) enm;
    }

    /**
	* Write a representation of this object to the specified
	* ObjectOutputStream. This method can be used by clients that implement the
	* java.io.Serializable method writeObject().
	* 

	* @param os The output stream.

	* @throws IOException if it has trouble writing to the stream.

	*/
    public void write(final ObjectOutputStream os) throws IOException {
        // Only the int value is written, not the name, so the values of the constants must stay
        // stable for old streams to read back.
        os.writeInt(getValue());
    }

    /**
	* Reads a StyleByTypes object from the specified ObjectInputStream. This
	* method can be used by clients that implement the
	* java.io.Serializable.method readObject().
	* 

	* @param is The input stream.

	* @return An attribute variable type from the stream.

	* @throws IOException if it has trouble reading from the stream or the value
	* read from the stream is not associated with a StyleByTypes object.
	*/
    public static StyleByTypes read(final ObjectInputStream is) throws IOException {
        int value = is.readInt();
        // Only ints written by write() map back to a constant; any other value yields null here.
        StyleByTypes enum_ = getEnum(value);
        if (enum_ == null) {
            // An unknown value is reported as a stream failure rather than returned as null, so
            // callers never receive a null type.
            throw new IOException();
        }
        return enum_;
    }

    /**
	* Returns the first StyleByTypes object.

	* 

	* @return The first StyleByTypes object.

	*/
    public static StyleByTypes getFirst() {
        return first;
    }

    /**
	* Return an array of enums of this type.

	* 

	* @return An array of enums of this type.

	*/
    public static StyleByTypes[] getEnums() {
        // The array size comes from count, not from walking the list, so count must match the
        // number of constants declared below or the loop overruns or leaves null slots.
        StyleByTypes[] enums = new StyleByTypes[count];
        StyleByTypes e = StyleByTypes.getFirst();
        int i = 0;
        // Fills the array in list order, which is ascending value order because of how the
        // constructor links instances.
        for (; e != null; e = e.getNext()) enums[i++] = e;
        return enums;
    }

    /**
	* Constructor
	* 

	* @param name the name.

	* @param value the value.

	*/
    private StyleByTypes(final String name, final int value) {
        super(name, value);
        // This must run before the constants below are created, because each one reads the current
        // head; first starts as null, so the earliest constant ends the chain.
        next = first;
        // Each constructor call pushes onto the head of the list, so the constants declared last
        // come first: the chain runs CHART(0), SUBGROUP(1), CATEGORY(2), GROUP(3), SERIES(4).
        // Reordering the declarations below changes that traversal order.
        first = this;
    }

    /**
	* Constant indicating that the styleType is by series.
	*/
    public static final StyleByTypes SERIES = new StyleByTypes("SERIES", 4);

    /**
	* Constant indicating that the styleType is by group.
	*/
    public static final StyleByTypes GROUP = new StyleByTypes("GROUP", 3);

    /**
	* Constant indicating that the styleType is by category.
	*/
    public static final StyleByTypes CATEGORY = new StyleByTypes("CATEGORY", 2);

    /**
	* Constant indicating that the styleType is by subgroup.
	*/
    public static final StyleByTypes SUBGROUP = new StyleByTypes("SUBGROUP", 1);

    /**
	* Constant indicating that the styleType is by chart.
	*/
    public static final StyleByTypes CHART = new StyleByTypes("CHART", 0);
}
