/*
 * Models a slash-separated path as an array of segments plus a flag for whether it is relative or
 * absolute. Constructors split or copy segments and then require a relative path to have at least
 * one segment, while an absolute path may have none, which is the root "/". The navigation and
 * joining methods return new Path objects instead of changing the receiver.
 */
package com.ralnoro.services.webdav;

import java.util.StringTokenizer;

public class Path
{
    private String [] segments; //all segments, index 0 at root
    private boolean isRelative = true;

    public Path(String path)
    {
        if(path.startsWith("/")) isRelative = false;

        // StringTokenizer skips empty tokens, so "/a//b/" yields segments a and b, and "/" yields
        // none.
        StringTokenizer st = new StringTokenizer( path, "/" );
        int nTokens = st.countTokens();

        segments = new String[nTokens];
        for( int i = 0; i < nTokens; i++ )
        {
            segments[i] = st.nextToken();
        }

        checkValid();
    }

    public Path(Path path, int length)
    {
        // The copy is relative because isRelative starts true in this constructor, so a length of
        // 0 fails checkValid.
        if (length > path.segments.length) throw new IllegalArgumentException();
        segments = new String[length];

        for ( int i = 0 ; i < length ; i++ )
            segments[i] = path.segments[i];

        checkValid();
    }

    public Path(String [] segments, int length)
    {
        // Only the first length entries are copied, and the result starts relative, so callers
        // such as getParent and combine set the flag afterwards.
        this.segments = new String[length];
        for ( int i = 0 ; i < length ; i++ )
            this.segments[i] = segments[i];

        checkValid();
    }

    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        // An absolute path with segments a and b prints as "/a/b", the root prints as "/", and a
        // relative one prints as "a/b".
        if( !isRelative ) sb.append("/");

        for (int i=0; i < segments.length; i++ )
        {
            if(i>0) sb.append("/");
            sb.append(segments[i]);
        }
        return sb.toString();
    }

    public Path getParent()
    {
        if(isRoot()) return null;
        // Absolute one-segment paths need this branch because the segment-array constructor would
        // reject the empty relative result before setRelative could run; "/a" gives "/".
        if(!isRelative && segments.length == 1) return new Path("/");
        Path parent = new Path( segments, segments.length-1 );
        parent.setRelative(isRelative);
        return parent;
    }

    public String getLastSegment()
    {
        if(!isRelative && segments.length == 0) return null;
        return segments[segments.length - 1];
    }

    public boolean isRoot()
    {
        // A relative path can never be empty, so its single-segment form counts as the top of the
        // tree.
        if(isRelative) return segments.length == 1;
        else return segments.length == 0;
    }

    private void checkValid()
    {
        if (isRelative && segments.length<1) throw new IllegalArgumentException("Relative path cannot be empty");
    }

    public Path addPath(Path p)
    {
        int p1Length = segments.length;
        int p2Length = p.segments.length;

        String[] segs = new String[p1Length+p2Length];
        for ( int i = 0 ; i < p1Length ; i++ )
        {
            segs[i] = segments[i];
        }
        for ( int i = 0 ; i <p2Length ; i++)
        {
            segs[p1Length + i] = p.segments[i];
        }

        Path result = new Path( segs, p1Length + p2Length);
        result.setRelative(this.isRelative());
        return result;
    }

    public Path resolve(Path p)
    {
        int p1Length = segments.length;
        int p2Length = p.segments.length;
        Path result;
        
        // An absolute argument replaces this path entirely, and a relative one is appended to this
        // path's segments.
        if (!p.isRelative)
        {
            result = p2Length == 0 ? new Path("/") : new Path ( p.segments, p2Length);
            result.isRelative = false;
        }
        else
        {
            String[] segs = new String[p1Length+p2Length];
            for ( int i = 0 ; i < p1Length ; i++ )
            {
                segs[i] = segments[i];
            }
            for ( int i = 0 ; i <p2Length ; i++)
            {
                segs[p1Length + i] = p.segments[i];
            }

            result = new Path( segs, p1Length + p2Length);
        }
        return result;
    }

//  Joins two paths together, suppressing redundancy (e.g. /a/b + /b/c = /a/b/c)
    public static Path combine(Path p1, Path p2)
    {
        int p1Length = p1.getNumSegments();
        int p2Length = p2.getNumSegments();

        int offset = 0;
        int maxSegs = Math.min(p1Length, p2Length);
        int i = 0;
        // Finds the longest run of p2's leading segments that equals p1's trailing segments, in
        // the same order.
        for (int k = maxSegs; k > 0 && offset == 0; k--)
        {
            i = 0;
            while (i < k && p2.segments[i].equals(p1.segments[p1Length-k+i]))
                i++;
            // For /a/b and /b/c, k=2 compares b with a and fails, then k=1 matches b with b, so
            // offset is 1 and the result is /a/b/c; the first match wins because the loop stops
            // once offset is non-zero.
            if (i == k) offset = k;
        }

        // With no overlap offset stays 0 and p2 is appended whole, so combining a/b with c/d gives
        // a/b/c/d.
        String[] newSegments = new String[p1Length+p2Length-offset];


        System.arraycopy(p1.segments, 0, newSegments, 0, p1Length);      // Copy segments from p1
        System.arraycopy(p2.segments, offset, newSegments, p1Length, p2Length-offset);   // Copy remaining segments from p2


        Path result = new Path(newSegments, newSegments.length);
        result.setRelative(p1.isRelative);

        return result;
    }

    public boolean isRelative()
    {
        return isRelative;
    }

    public void setRelative( boolean isRelative )
    {
        this.isRelative = isRelative;
    }

    public String getSegment(int i)
    {
        if(i > segments.length) throw new IllegalArgumentException();
        return segments[i];
    }

    public int getNumSegments()
    {
        return segments.length;
    }
}
