package com.ralnoro.geometry;

import com.ralnoro.PublicClonable;
import com.ralnoro.util.Countable;
import com.ralnoro.util.PredicateInterface;

import java.awt.Rectangle;

/**
 * Class to provide a variety of basic rectangular operations.
 */
public
class
    Rectangles
    implements Countable, PublicClonable
{

    /**
     * Adds a new rectangle to this set of rectangles. If the new rectangle is
     * contained by an existing rectangle, the new rectangle is ignored.
     * An existing rectangle that shares an edge span with the new rectangle and
     * touches or overlaps it is expanded to include the new rectangle. An
     * existing rectangle contained by the new rectangle is replaced by it, and
     * any further rectangles contained by the new rectangle are removed.
     * Otherwise the new rectangle is appended.
     *
     * @param rectangle The new rectangle to add to the set.
     */
    public void
    add (
        Rectangle   rectangle
    )
    {
        // The first stored rectangle that matches one of the four cases decides the outcome. Later
        // rectangles are only examined by the containment sweep.
        for ( int i = 0; i < rectCount; ++i )
        {
            // Same x and right edge, and vertically touching or overlapping. The ±1 lets edges
            // that are merely adjacent merge. For example, y 0-9 and y 10-19 become y 0-19.
            if ( ( ( rects[i].x == rectangle.x ) && ( getRight ( rects[i] )
                == getRight ( rectangle ) ) ) && ( ( ( getBottom ( rectangle )
                >= rects[i].y - 1 ) && ( getBottom ( rectangle )
                < getBottom ( rects[i] ) ) ) || ( ( rectangle.y
                <= getBottom ( rects[i] ) + 1 ) && ( rectangle.y
                > rects[i].y ) ) ) )
            {
                // Only rects[i] grows. Another stored rectangle that now overlaps it is not
                // merged.
                if ( rectangle.y < rects[i].y )
                    rects[i].y = rectangle.y;
                if ( getBottom ( rectangle ) > getBottom ( rects[i] ) )
                    rects[i].height += getBottom ( rectangle )
                        - getBottom ( rects[i] );
                return;
            }
            else if ( ( ( rects[i].y == rectangle.y ) && ( getBottom ( rects[i] )
                == getBottom ( rectangle ) ) ) && ( ( ( getRight ( rectangle )
                >= rects[i].x - 1 ) && ( getRight ( rectangle )
                < getRight ( rects[i] ) ) ) || ( ( rectangle.x
                <= getRight ( rects[i] ) + 1 ) && ( rectangle.x
                > rects[i].x ) ) ) )
            {
                if ( rectangle.x < rects[i].x )
                    rects[i].x = rectangle.x;
                if ( getRight ( rectangle ) > getRight ( rects[i] ) )
                    rects[i].width += getRight ( rectangle ) - getRight ( rects[i] );
                return;
            }
            else if ( ( rects[i].x <= rectangle.x ) && ( rects[i].y <= rectangle.y )
                && ( getRight ( rects[i] ) >= getRight ( rectangle ) )
                && ( getBottom ( rects[i] ) >= getBottom ( rectangle ) ) )
                return;
            else if ( ( rectangle.x <= rects[i].x ) && ( rectangle.y
                <= rects[i].y ) && ( getRight ( rectangle )
                >= getRight ( rects[i] ) ) && ( getBottom ( rectangle )
                >= getBottom ( rects[i] ) ) )
            {
                // The existing rectangle is replaced by the larger new one. Any later rectangle it
                // now covers is removed below.
                rects[i].setBounds ( rectangle.x, rectangle.y, rectangle.width, rectangle.height );
                for ( int j = i + 1; j < rectCount; ++j )
                {
                    if ( ( rectangle.x <= rects[j].x ) && ( rectangle.y
                        <= rects[j].y ) && ( getRight ( rectangle )
                        >= getRight ( rects[j] ) ) && ( getBottom ( rectangle )
                        >= getBottom ( rects[j] ) ) )
                    {
                        --rectCount;
                        // The later entries are shifted down by copying their bounds, so the
                        // Rectangle objects stay owned by this set. --j checks the shifted-in
                        // entry again.
                        for ( int k = j; k < rectCount; ++k )
                            rects[k].setBounds ( rects[k + 1].x, rects[k + 1].y,
                                rects[k + 1].width, rects[k + 1].height );
                        --j;
                    }
                }
                return;
            }
        }

        // Reached when nothing matched; the rectangle is appended without further checks.
        stupidAdd ( rectangle );
    }

    /**
     * Computes intersection, splits, and validates overlap.
     * @param a Input rectangle 1 of 2 to intersect.
     * @param b Input rectangle 2 of 2 to intersect.
     * @param AndB Will contain the intersection rectangle of input rectangles
     * a and b. The user can pass in null if not needed.
     * @param partsOfA Will contain the pieces of rectangle a which are outside
     * the intersection. The user can pass in null if not needed.
     * @param numPartsOfA Details how many rectangles in the partsOfA array were
     * actually filled; the partsOfA array may contain more entries than
     * numPartsOfA. The user can pass in null if not needed.
     * @param partsOfB Will contain the pieces of rectangle b which are outside
     * the intersection. The user can pass in null if not needed.
     * @param numPartsOfB Details how many rectangles in the partsOfB array were
     * actually filled; the partsOfB array may contain more entries than
     * numPartsOfB. The user can pass in null if not needed.
     * @return <code>true</code> if the rectangles intersect, b lies entirely
     * within the intersection and a has parts outside of it; otherwise
     * <code>false</code>.
     */
    public static boolean
    intersect (
        Rectangle           a,
        Rectangle           b,
        Rectangle           AndB,
        Rectangle[]         partsOfA,
        int[]               numPartsOfA,
        Rectangle[]         partsOfB,
        int[]               numPartsOfB
    )
    {

        // If the rectangles do not touch, each requested part list gets a copy of its whole
        // rectangle with count 1, and the result is false.
        if ( !a.intersects ( b ) )
        {
            if ( partsOfA != null )
            {
                partsOfA[0] = new Rectangle ( a );
                if ( numPartsOfA != null )
                    numPartsOfA[0] = 1;
            }
            if ( partsOfB != null )
            {
                partsOfB[0] = new Rectangle ( b );
                if ( numPartsOfB != null )
                    numPartsOfB[0] = 1;
            }
            if ( AndB != null )
                AndB.setSize ( 0, 0 );
            return false;
        }

        // Scratch storage is supplied so that callers may pass null for outputs they do not need.
        if ( AndB == null )
            AndB = new Rectangle ();
        intersectRects ( a, b, AndB );
        if ( partsOfA == null )
            partsOfA = new Rectangle[4];
        if ( partsOfB == null )
            partsOfB = new Rectangle[4];

        // The part arrays must have length exactly 4. boxsplit returns 0 for any other length,
        // which would report no parts.
        int aN = boxsplit ( a, AndB, partsOfA );
        int bN = boxsplit ( b, AndB, partsOfB );
        if ( numPartsOfA != null )
            numPartsOfA[0] = aN;
        if ( numPartsOfB != null )
            numPartsOfB[0] = bN;

        // True only when b lies entirely inside a and a has some area left outside b.
        return bN == 0 && aN > 0;
    }

    /**
     * Produces the intersection of input rectangles <i>R(i)</i> (i =
     * <i>1..N</i>) from <code>Rectangles</code> object <i>S</i> with single
     * rectangle <i>r</i> to produce <code>Rectangles</code> object <i>T</i>;
     * i.e., <i>T</i> = <i>S&nbsp;&#8745;&nbsp;r</i>.
     * @param R The single rectangle to intersect with.
     * @param S The set of rectangles to intersect.
     */
    public void
    intersect (
        Rectangle       R,
        Rectangles      S
    )
    {
        // When S is this set, the result is built in a new set first so that S is not cleared
        // before it is read.
        Rectangles t = S == this ? new Rectangles () : this;
        if ( S != this )
            removeAll ();

        Rectangle rect;
        int N = S.count ();
        for ( int i = 0; i < N; ++i )
            if ( R.intersects ( rect = S.get ( i ) ) )
                t.stupidAdd ( R.intersection ( rect ) );

        if ( S == this )
            assign ( t );

    }

    /**
     * Computes the intersection of two rectangle sets (<i>S&nbsp;&#8745;&nbsp;T</i>).
     * Note that calls to this method do not test for set membership or set
     * properties.
     * @param S The first set of rectangles.
     * @param T The second set of rectangles.
     */
    private void
    intersect (
        Rectangles      S,
        Rectangles      T
    )
    {
        // Intersecting a set with itself returns the set unchanged, with no per-rectangle work.
        if ( S == T )
        {
            assign ( S );
            return;
        }

        // keep this set, if used, as T so it is not cleared before being read
        if ( S == this )
        {
            S = T;
            T = this;
        }

        Rectangles result = T == this ? new Rectangles () : this;
        if ( T != this )
            removeAll ();

        Rectangle R, r;
        int i, Ni = S.count (),
            j, Nj = T.count ();
        // Compares every pair, so the work is Ni×Nj and the result holds up to Ni×Nj pieces.
        for ( i = 0; i < Ni; ++i )
        {
            R = S.get ( i );
            for ( j = 0; j < Nj; ++j )
                if ( R.intersects ( r = T.get ( j ) ) )
                    result.stupidAdd ( R.intersection ( r ) );
        }

        if ( T == this )
            assign ( result );
    }

    /**
     * Computes <i>r&nbsp;-&nbsp;S</i> to obtain the difference between an
     * input rectangle <i>r</i> and the interior of the input rectangles in
     * <i>S</i>. The method starts with a complete rectangle and produces the
     * result by removing the part of that rectangle that overlaps with any
     * rectangle in <i>S</i>
     * @param r The rectangle to remove this set from.
     */
    public void
    negate (
        Rectangle       r
    )
    {
        negate ( r, this );
    }

    private void
    negate (
        Rectangle       r,
        Rectangles      S
    )
    {
        int N = S.count ();

        // negate r by an empty set
        if ( N == 0 )
        {
            removeAll ();
            stupidAdd ( r );
            return;
        }

        int NT[] = { 0 };
        // Scratch space reused for each S(i); boxsplit needs exactly 4 slots. U is needed only
        // from the second rectangle on.
        Rectangle T[] = new Rectangle[4];
        Rectangles U = null;
        if ( N > 1 )
            U = new Rectangles ();

        // result starts out with the parts of r outside S(0) and is then
        // intersected with the parts of r outside each further S(i)
        Rectangles result = S == this ? new Rectangles () : this;
        if ( S != this )
            removeAll ();

        for ( int i = 0; i < N; ++i )
        {
            // A rectangle of S that misses r gives r itself as the one part (the no-overlap case in
            // intersect), so the running result is not reduced by it.
            intersect ( r, S.get ( i ), null, T, NT, null, null );

            if ( i == 0 )
                for ( int j = 0; j < NT[0]; ++j )
                    result.stupidAdd ( T[j] );
            else
            {
                for ( int j = 0; j < NT[0]; ++j )
                    U.stupidAdd ( T[j] );

                // result is both this and an argument here, which takes the S == T path in the
                // private intersect. U is cleared so it can be reused on the next pass.
                result.intersect ( result, U );
                U.removeAll ();
            }
        }

        if ( S == this )
            assign ( result );
    }

    /**
     * Adds an entire list of rectangles into this one, controlling for any
     * overlaps, etc. Effectively produces the union of the two sets of
     * rectangles (<i>T&nbsp;&#8746;&nbsp;S</i>).
     * @param S The rectangles to add/unite into this list. If this is the same
     * list as this, the method returns immediately.
     */
    public void
    unite (
        Rectangles      S
    )
    {
        // Uniting a set with itself would change the set while reading it, and changes nothing.
        if ( this == S )
            return;

        int N = S.count ();
        for ( int i = 0; i < N; ++i )
            add ( S.get ( i ) );
    }

    /**
     * Prints all the rectangles in the list to System.out
     */
    public void
    dump ()
    {
        for ( int i = 0; i < rectCount; ++i )
            System.out.println ( rects[i] );
    }

    /**
     * Splits 'a' so that all splits, taken as a group, include a & b;
     * a - b = 'list of splits'; Eliminates 'a completely surrounded by b' case
     * @param a Rectangle which will be split apart to account for a portion of
     * b.
     * @param b Rectangle which will account for a portion of a.
     * @param aT Will contain all of the a rectangles, or parts of a (pieces
     * pulled out of a according to b), which didn't need to be removed from a
     * (i.e., didn't intersect with or cover b). This will be indexed 0, and
     * probably be fully or partially filled.
     * @return The number of rectangles inserted into <code>aT</code>, indexed
     * 0.
     */
    private static int
    boxsplit (
        Rectangle           a,
        Rectangle           b,
        Rectangle[]         aT
    )
    {
        // The caller must pass exactly 4 slots: the top, left, bottom and right strips.
        if ( aT.length != 4 )
            return 0;

        int T = 0;

        // b is assumed to lie within a, as the intersection in intersect does. The left and right
        // strips span only b's rows, so the four strips do not overlap.
        if ( a.y < b.y )
        {
            if ( aT[0] == null )
                aT[0] = new Rectangle ();
            // The top strip is the full width of a, from a.y up to b.y.
            aT[0].setBounds ( a.x, a.y, a.width, b.y - a.y );
            ++T;
        }
        if ( a.x < b.x )
        {
            if ( aT[T] == null )
                aT[T] = new Rectangle ();
            aT[T].setBounds ( a.x, b.y, b.x - a.x, b.height );
            ++T;
        }
        if ( getBottom ( a ) > getBottom ( b ) )
        {
            if ( aT[T] == null )
                aT[T] = new Rectangle ();
            // Uses the inclusive bottoms: the strip starts one row below b. For example, a with y
            // 0-9 and b with y 2-5 give a strip at y 6 with height 4.
            aT[T].setBounds ( a.x, getBottom (b) + 1, a.width, getBottom (a) - getBottom (b) );
            ++T;
        }
        if ( getRight ( a ) > getRight ( b ) )
        {
            if ( aT[T] == null )
                aT[T] = new Rectangle ();
            aT[T].setBounds ( getRight (b) + 1, b.y, getRight (a) - getRight (b), b.height );
            ++T;
        }

        return T;
    }

    /**
     * Inclusive bottom-most extent in 2-d Rectangle object coordinates: inclusive edge is be
     * <code>y + height - 1</code>
     * @param rect The rectangle to get the bottom of
     * @return The bottom of the rectangle
     * @see #getRight
     * @see #setBottom
     * @see #setRight
     */
    public static int
    getBottom (
                Rectangle   rect )
    {
        // Inclusive edge: y 5 with height 3 gives bottom 7. Height 0 gives y - 1.
        return rect.y + rect.height - 1;
    }

    /**
     * Inclusive right-most extent in 2-d Rectangle object coordinates: inclusive edge is <code>x
     * + width - 1</code>
     * @param rect The rectangle to get the right of
     * @return The right of the rectangle
     * @see #getBottom
     * @see #setBottom
     * @see #setRight
     */
    public static int
    getRight (
                Rectangle   rect )
    {
        // Inclusive edge: x 5 with width 3 gives right 7.
        return rect.x + rect.width - 1;
    }

    /**
     * Inclusive bottom-most extent in 2-d Rectangle object coordinates: inclusive edge is
     * <code>y + height - 1</code> given that <i>height = bottom - y + 1</i>
     * @param b The rectangle to set the bottom of
     * @param B The new inclusive bottom
     * @see #getBottom
     * @see #getRight
     * @see #setRight
     */
    public static void
    setBottom (
        Rectangle   b,
        int         B
    )
    {
        // The inverse of getBottom: y 5 and bottom 7 give height 3.
        b.height = B - b.y + 1;
    }

    /**
     * Inclusive right-most extent in 2-d Rectangle object coordinates: inclusive edge is
     * <code>x + width - 1</code> given that <i>width = right - x + 1</i>
     * @param r The rectangle to set the right of
     * @param R The new inclusive right
     * @see #getBottom
     * @see #getRight
     * @see #setBottom
     */
    public static void
    setRight (
        Rectangle   r,
        int         R
    )
    {
        r.width = R - r.x + 1;
    }

    /**
     * Returns intersecting portion of two rectangles.
     * @param R1 Rectangle #1 to use in determining the intersection.
     * @param R2 Rectangle #2 to use in determining the intersection.
     * @param RI The rectangle into which to place the intersection.
     * @return <code>true</code> if there was an intersection, where
     * intersection just means the bounds of one overlap the other, usually,
     * though not always, requiring both to be at least partially inside the
     * other; <code>false</code> if not.
     */
    public static boolean
    intersectRects (
        Rectangle   R1,
        Rectangle   R2,
        Rectangle   RI
    )
    {
        if ( R1.intersects ( R2 ) )
        {
            int left = Math.max ( R1.x, R2.x );
            // Uses exclusive edges, unlike getRight and getBottom, because Rectangle width and
            // height count from x and y.
            int right = Math.min ( R1.x + R1.width, R2.x + R2.width );
            int top = Math.max ( R1.y, R2.y );

            RI.setBounds ( left, top, right - left, Math.min ( R1.y + R1.height,
                R2.y + R2.height ) - top );

            return true;
        }

        // Only the size is reset; RI keeps its old x and y.
        RI.width = 0;
        RI.height = 0;
        return false;
    }

    /**
     * Adjusts the bounds of a rectangle to completely encompass the area
     * defined by the points provided.
     * @param rect      Rectangle to obtain the boundaries of the two points.
     * @param x1        The x-coordinate of the first point.
     * @param y1        The y-coordinate of the first point.
     * @param x2        The x-coordinate of the second point.
     * @param y2        The y-coordinate of the second point.
     */
    public static void
    setRectBounds (
        Rectangle   rect,
        int         x1,
        int         y1,
        int         x2,
        int         y2
    )
    {
        int x, y, w, h;

        // Corners may come in any order. Both the start and end points are inclusive, so points 2
        // and 5 give width 4.
        if ( x1 < x2 )
        {
            x = x1;
            w = x2 - x1;
        }
        else
        {
            x = x2;
            w = x1 - x2;
        }
        // Not incremented at MAX_VALUE, so the int does not overflow. A larger span can still
        // overflow in the subtraction itself.
        if ( w != Integer.MAX_VALUE )
            ++w;

        if ( y1 < y2 )
        {
            y = y1;
            h = y2 - y1;
        }
        else
        {
            y = y2;
            h = y1 - y2;
        }
        if ( h != Integer.MAX_VALUE )
            ++h;

        rect.setBounds ( x, y, w, h );
    }

    /**
     * Returns the "at" rectangle, throws IndexOutOfBoundsException
     * if index &lt; 0 || index &gt;= count ();
     * @see #count
     */
    public Rectangle
    get (
        int     index
    )
    {
        if ( index < 0 || index >= rectCount )
            throw new IndexOutOfBoundsException ();

        // Returns the stored object itself, not a copy; changing it changes this set.
        return rects[index];
    }

    /**
     * Removes all the rectangles from the set.
     */
    public void
    removeAll ()
    {
        // Only the count is reset. The Rectangle objects stay allocated and are reused by
        // stupidAdd.
        rectCount = 0;
    }

    /**
     * Adds a rectangle to the set of rectangles without doing any checks.
     */
    private void
    stupidAdd (
        Rectangle           rect
    )
    {
        if ( rects == null || rectCount == rects.length )
        {
            // Grows by 4 slots and fills the new slots with fresh Rectangles, so existing entries
            // keep their identity.
            Rectangle temp[] = new Rectangle[rectCount + 4];
            if ( rectCount > 0 )
                System.arraycopy ( rects, 0, temp, 0, rects.length );
            rects = temp;

            for ( int i = rectCount; i < rects.length; ++i )
                rects[i] = new Rectangle ();
        }

        // The bounds are copied, so the caller's rectangle is never kept.
        rects[rectCount].setBounds ( rect.x, rect.y, rect.width, rect.height );
        ++rectCount;
    }

    private void
    assign (
        Rectangles      r
    )
    {
        // Takes r's array itself, not a copy; callers pass only a temporary set they do not use
        // afterward.
        rects = r.rects;
        rectCount = r.rectCount;
    }


    /**
     * The total number of rectangles in the set.
     * @return The total number of rectangles in the set.
     */
    public int
    count ()
    {
        return rectCount;
    }

    /**
     * Counts all of the internal rectangles meeting the requirements of a
     * counting predicate.
     * @param predicate The predicate to call for each rectangle.
     * @return The number of rectangles which meet the requirements of the
     * predicate as defined by the predicate's implementation.
     */
    public int
    count (
        PredicateInterface      predicate
    )
    {
        int result = 0;
        for ( int i = 0; i < rectCount; ++i )
            if ( predicate.predicate ( rects[i] ) )
                ++result;
        return result;
    }

    /**
     * Functions much like a normal <code>clone</code>.
     * @return Copy of the rectangle set.
     * @see com.ralnoro.PublicClonable
     */
    public Object
    clone ()
    {
        try
        {
            // The array is deep-copied, with only count slots, so the clone shares no Rectangle
            // with this set.
            Rectangles result = (Rectangles) super.clone ();
            result.rectCount = this.rectCount;

            result.rects = new Rectangle[this.rectCount];
            for ( int i = 0; i < this.rectCount; ++i )
            {
                result.rects[i] = new Rectangle ();
                result.rects[i].setBounds ( this.rects[i].x, this.rects[i].y,
                    this.rects[i].width, this.rects[i].height );
            }
            return result;
        }
        catch ( CloneNotSupportedException e )
        {
            System.out.println ( e.getMessage () );
            return null;
        }
    }

    /**
     * The set of rectangles.
     */
    private Rectangle[]         rects;

    /**
     * The total number of rectangles in the set. This does not necessarily
     * equal the size of the <code>rects</code> array, which grows in steps to
     * avoid array manipulation each time a rectangle is added to the set.
     */
    private int                 rectCount;
}
