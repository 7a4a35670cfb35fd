/*
 * Steps through a LabelPath's labels using an array taken once at construction, so later edits to
 * the path are not seen; next indexes the label to return.
 */
package com.ralnoro.workflow.engine;

public class LabelPathIterator
{
    protected String[] labels;

    protected int next;

    public LabelPathIterator(LabelPath path)
    {
        this.labels = path.getLabelArray();
        this.next = 0;
    }

    public boolean hasNext()
    {
        return (this.next < this.labels.length);
    }

    public int remaining()
    {
        return (this.labels.length - this.next);
    }

    public String next()
    {
        return this.labels[this.next++];
    }

    public String peek()
    {
        // Like next, but does not advance; both throw ArrayIndexOutOfBoundsException once hasNext
        // is false.
        return this.labels[this.next];
    }

    public String toString()
    {
        StringBuffer buf = new StringBuffer();
        buf.append("LabelPathIterator[");
        for (int i = 0; i < this.labels.length; i++)
        {
            if (i != 0)
            {
                buf.append(",");
            }
            if (i == this.next)
            {
                // The star marks the label next returns: after one call on a, b, c this gives
                // LabelPathIterator[a,*b,c].
                buf.append("*");
            }
            buf.append(this.labels[i]);
        }
        buf.append("]");
        return buf.toString();
    }

}
