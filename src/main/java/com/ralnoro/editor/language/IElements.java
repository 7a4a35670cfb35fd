package com.ralnoro.editor.language;

/**
 * The display element codes of one language: a closed range of short codes, each with a name.
 * The attribute and scheme managers loop from {@link #getLowerBound()} to {@link #getUpperBound()}
 * and use {@link #toString(short)} as the element's key in schemes and resources.
 */
public interface IElements
{
    /** The name of the element with the given code ("unknown" outside the range). */
    String toString(short type);

    /** The first element code of the language. */
    short getLowerBound();

    /** The last element code of the language (inclusive). */
    short getUpperBound();
}
