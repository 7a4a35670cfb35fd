package com.ralnoro.visuals;

/**
 * One row of a RowLayout group: the components from index start up to (not including) end, and
 * the length they take along the row.
 */
class Row
{
    /**
     * start is inclusive and end exclusive, so the row holds end - start components.
     */
    int start;
    int end;
    int length;

    Row(int start, int end, int length)
    {
        this.start = start;
        this.end = end;
        this.length = length;
    }
}
