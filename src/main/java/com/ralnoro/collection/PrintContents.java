package com.ralnoro.collection;

import com.ralnoro.util.ApplyInterface;

import java.io.PrintWriter;

/**
 * An action that prints each item it is applied to on a line of its own
 * (used to dump the contents of a collection).
 */
public class PrintContents implements ApplyInterface
{
    private final PrintWriter out;

    /**
     * @param out where the items are printed
     */
    public PrintContents(PrintWriter out)
    {
        this.out = out;
    }

    /**
     * Prints the item and goes on.
     * @param item the item
     * @return 0
     */
    public int apply(Object item)
    {
        // String.valueOf prints a null item as "null" instead of throwing.
        out.println(String.valueOf(item));
        // Flushed after every item, so what was printed shows even if the dump stops partway.
        out.flush();
        return 0;
    }
}
