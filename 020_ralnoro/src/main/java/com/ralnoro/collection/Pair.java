package com.ralnoro.collection;

import com.ralnoro.PublicClonable;
import com.ralnoro.util.Countable;
import com.ralnoro.util.transforms.TransformException;
import com.ralnoro.util.transforms.TransformInterface;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.io.Serializable;
import java.util.Enumeration;

/** Represents a cons cell.
    No pair created through the setters contains null as either
    its car or its cdr.  Instead, the nil pair represents
    the empty list.  nil has an internal reference to
    itself and throws an exception for all attempts to modify its value.
    <P>The advantages of this scheme are:
    <UL>
    <LI>The end of a list cons cell can always be retrieved
        as pair and does not require type checking for null.</LI>
    <LI>There is only one nil so it takes up less memory.</LI>
    <LI>There is only one empty list, making the == operator work
        as it should.</LI>
    </UL>
*/
public class Pair implements PublicClonable, Countable, Serializable
{
   /**
    * Fields are transient; the state is written by writeObject and read by readObject below, so
    * the stream layout depends on both staying in step.
    */
   static final long serialVersionUID = 6595897507134640222L;
    // The key used to access the resource bundle
    static final String RB_KEY = "Pair."; //Makes the key rb independent

   
   
    /** The global list that represents the empty list (nil).
   */
    public static final Pair nil = new Nil();
/** The car or contents attribute.
*/
    protected transient Object _car;
/** The cdr or linkage attribute.
    nil marks the end of a list.
*/
    protected transient Object _cdr;
   /** creates an empty list with one slot.
       The _car wil default to nil.
   */
    public Pair()
    {
        // Evaluated before nil exists when Nil itself is built, so nil's slots are set afterwards
        // in the static block.
        _car = nil;
        _cdr = nil;
    }
   /** Copy constructor -- the car and the cdr are not cloned --
       only their reference is copied.  For deep cloning, use
       clone instead.
       @param other another pair from which to create the copy
   */
    public Pair(Pair other)
    {
        // Shallow: the new pair shares the car and cdr objects of other.
        this(other.getFirst(), other.getSecond());
    }
    /** Creates a new pair by putting both arguments in a new pair.
        The car and cdr content is not cloned.
        @param first the car to initialize this pair
        @param second the cdr to initialize this pair
    */
    public Pair(Object first, Object second)
    {
        _car = (first == null) ? nil : first;
        _cdr = (second == null) ? nil : second;
    }
    /** Creates a new pair by putting both argument in a new pair
        (first == _car) and nil == _cdr.
        A pair created by this constructor represents a list of length
        one.
        @param first the car to initialize the pair
    */
    public Pair(Object first)
    {
        _car = (first == null) ? nil : first;
        _cdr = nil;
    }
    /** Creates a new list of n elements, each of which is initialized
        to initial.
        Note that the resulting list will contain
        multiple references to the same object.
        @param n the length of the list to create
        @param initial the object with which to fill the list
    */
    public Pair(int n, Object initial)
    {
        // There is no way to build an empty list here; nil is the only empty list.
        if (n < 1)
        {
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"cannotMakeEmpty.ex.txt"));
        }
        // Unlike the other constructors, a null initial is stored as is, not replaced by nil.
        _car = initial;
        Pair t;
        if (n > 1)
        {
            // Recursion depth equals n, so a very large n can overflow the stack.
            t = new Pair(n - 1, initial);
        }
        else
        {
            t = nil;
        }
        _cdr = t;
    }
    /** Creates a new list of n elements, each of which is initialized
        to nil.
        @param n the length of the list to create
    */
    public Pair(int n)
    {
        _car = nil;
        if (n < 1)
        {
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"cannotMakeEmpty.ex.txt"));
        }
        if (n > 1)
        {
            // Recursive, one level per element.
            _cdr = new Pair(n - 1);
        }
        else
        {
            _cdr = nil;
        }
    }
   /** Constructs a list from an array of objects.
       @param array array of objects to construct into a linked list
       @see java.lang.Object
   */
    public Pair(Object[] array)
    {
        Pair t = this;
        if (array.length < 1)
        {
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"cannotMakeEmpty.ex.txt"));
        }
        // array elements are stored as is, so a null element in the first slot stays null; later
        // ones become nil through Pair(Object).
        t._car = array[0];
        t._cdr = nil;
        // Appends at the tail pointer t, so the list keeps array order; e.g. {a, b, c} gives (a b
        // c).
        for (int i = 1; i < array.length; i++)
        {
            Pair temp = new Pair(array[i]);
            t._cdr = temp;
            t = temp;
        }
    }
   /** Constructs a list from an Enumeration of objects.
       @param enumeration Enumeration of Objects to be constructed into a linked list
       @see java.lang.Object
       @see java.util.Enumeration
       @exception java.lang.IllegalArgumentException The Enumeration is
       empty
   */
    public Pair(Enumeration enumeration)
    {
        Pair t = this;
        if (!enumeration.hasMoreElements())
        {
           throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"cannotMakeEmpty.ex.txt"));
        }
        // The first element is stored as is, even if null.
        t._car = enumeration.nextElement();
        t._cdr = nil;
        while (enumeration.hasMoreElements())
        {
            Pair temp = new Pair(enumeration.nextElement());
            t._cdr = temp;
            t = temp;
        }
    }
   /** Constructs a HashCode for the Pair.  Fulfills the
       Object hashCode specification.
       @see java.lang.Object#hashCode
       @return The HashCode for this pair
   */
    public int hashCode()
    {
       // nil slots hash as 0 so the hash agrees with equals for lists ending in nil; nested pairs
       // hash recursively, so a cyclic list never returns.
       int saltTheHash = (_car == nil)? 0 : _car.hashCode();
       int pepperTheHash = (_cdr == nil)? 0 : _cdr.hashCode();
       return saltTheHash + pepperTheHash;
    }
   /** Returns the contents of the car slot of this pair.
       @return the value of the car slot
       @see #getFirst()
   */
    public final Object car()
    {
        return _car;
    }
   /** Returns the contents of the car slot of this pair.
       @return the value of the car slot
       @see #car()
   */
    public Object getFirst()
    {
       return car();
    }
   /** Returns the contents of the cdr slot of this pair.
       @return the contents of the cdr slot
       @see #getSecond()
   */
    public final Object cdr()
    {
       return _cdr;
    }
   /** Returns the contents of the cdr slot of this pair.
       @return the contents of the cdr slot
       @see #cdr()
   */
    public Object getSecond()
    {
       return cdr();
    }
   /** Returns the cdr of the sublist starting with element nth - 1.
       @param nth position of the sublist whose cdr is returned, plus one
       @return the cdr of that sublist
       @see #getSecond()
   */
    public Object getSecond(int nth)
    {
      // getSecond(1) is getTail(0).cdr(), the cdr of this pair; nth must be at least 1.
      Pair second = getTail(nth -1);
      return second.cdr();
    }
   /** Gets the sublist starting with the nth element.  n = 0
       returns this.  The argument, n, must not be negative.
       @param n nth element of list to return
       @return the appropriate sublist
   */
    public Pair getTail(int n)
    {
       Pair sublist = this;
       // A negative n leaves the loop at once and returns this.
       while (n-- > 0)
       {
          sublist = sublist.getTail();
       }
       return sublist;
    }
   /** Returns the sublist that begins after the car.
       @return a sublist
   */
    public final Pair  getTail()
    {
        Object t = _cdr;
        if (t instanceof Pair)
        {
            return (Pair) t;
        }
        // Reached when the cdr is a non-Pair value, as in a dotted pair.
        throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"invalidTail.ex.txt"));
    }
   /** Sets the contents of the car of this pair to head.
       Head may be null, which sets the car to nil.
       @param head new value of the car
       @see #setcar(java.lang.Object)
   */
    public void setFirst(Object head)
    {
       setcar(head);
    }
   /** Sets the contents of the car of this pair to car.
       Car may be null, which sets the car to nil.
       @param car new value for the car
       @see #setFirst(java.lang.Object)
   */
    public void setcar(Object car)
    {
        _car = (car == null) ? nil : car;
    }
   /** Sets the contents of the cdr of this pair to tail.
       Tail may be null, which sets the cdr to nil.
       @param tail new value of the cdr
       @see #setcdr(java.lang.Object)
   */
    public void setSecond(Object tail)
    {
       setcdr(tail);
    }
   /** Sets the contents of the cdr of this pair to cdr.
       Initializing cdr with null will set the cdr to nil.
       @param cdr new value of the cdr
       @see #setSecond(java.lang.Object)
   */
    public void setcdr(Object cdr)
    {
       _cdr = (cdr == null) ? nil : cdr;
    }
   /** Constructs the reverse of this list, leaving this list unchanged.
       @see #reverseInPlace()
       @return list that is the reverse of this one
       @exception java.lang.IllegalArgumentException A clone of this list
       cannot be made.
   */
    public Pair reverse()
    {
        try
        {
            // Reverses a deep clone so this list is left untouched.
            Pair a = (Pair)clone();
            return a.reverseInPlace();
        }
        catch (CloneNotSupportedException c)
        {
           throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"cannotReverse.ex.txt"));
        }
    }
   /** Counts the number of cdr cells to nil.  This method
       returns at least one -- the count method never
       returns zero.
       @return number of elements in the list
   */
    public int count()
    {
        // Starts at 1 because this pair counts itself, so even a fresh Pair() of nil counts 1.
        int count = 1;
        Pair t = getTail();
        // A list whose cdr chain ends in a non-Pair value throws from getTail.
        while (t != nil)
        {
            ++count;
            t = t.getTail();
        }
        return count;
    }
    /** A convenience function to dump the contents of a list to stdout.
        The parentheses of the list are assumed to begin at column zero.
    */
    public void print()
    {
        print(System.out);
    }
   /** The text will be printed to the given output stream.
       @param s the stream to use for printing the text
   */
    protected void print(PrintStream s)
    {
        print(s, 0);
    }
    /** Set to the maximum number of elements printed in a list.
        The default value is 65536.
    */
    public static int printLength = 65536;
    /** Set to the maximum depth of lists that are printed.
        The default value is 256.  Internally this represents
        how many nested pairs will be print.
    */
    public static int printDepth = 256;
    /** Initialize the gobal empty list.
    */
    static {
    // Done here because nil was created while nil was still null; after this, nil's car and cdr
    // refer to nil itself.
    nil._car = nil;
    nil._cdr = nil;
    }
   /** Prints the car of this pair, printing a nested list
       when the car is itself a pair.
   */
    private void printCar(PrintStream s, int depth)
    {
        if (_car instanceof Pair)
        {
            ((Pair) _car).print(s, depth + 1);
        }
        else
        {
            // A null car stored by the array, enumeration or Pair(int, Object) constructors throws
            // here.
            s.print(_car.toString());
        }
    }
    /** Prints the contents of this pair.
        The parameter depth represents how many nested pairs will be print.
        @param s output text stream to write to
        @param depth how many nested pairs will be print
    */
    protected void print(PrintStream s, int depth)
   {
        int length;
        Object t = cdr();
        length = 1;
      // A printDepth of 0 or less turns off the depth limit.
      if (printDepth > 0 && depth > printDepth)
        {
            s.print("(***)");
        }
        else
        {
            s.print("(");
            printCar(s, depth + 1);
            // Stops at nil or at a non-Pair cdr, which is then printed in dotted form.
            while (t != nil && t instanceof Pair)
            {
                Pair t1 = (Pair) t;
                ++length;
                // With printLength 2, (a b c) prints as "(a b ...)".
                if (length > printLength)
                {
                   s.print(" ...");
                    break;
                }
                s.print(" ");
                t1.printCar(s, depth + 1);
                t = t1.cdr();
            }
            if (t != nil)
            {
               s.print(". ");
                s.print(t.toString());
            }
            s.print(")" + '\n');
        }
    }
   /** Apply the transform t to this pair, returning a new pair with
       the result of the transform as its car.  Nested pairs in the cdr
       are transformed recursively.  If the transform throws, the car
       of the new pair is nil.
       @see com.ralnoro.util.transforms.TransformInterface
   */
    public Pair transform(TransformInterface t)
    {
        Object tcar = null;
        Object tcdr = null;
        try
        {
            // If the transform throws, tcar stays null and the new pair's car becomes nil.
            tcar = t.transform(car());
        }
        catch (TransformException te)
        {
        }
        // A non-Pair cdr is copied by reference, not transformed.
        tcdr = cdr();
        if (tcdr instanceof Pair)
        {
           tcdr = ((Pair) tcdr).transform(t);
        }
        Pair result = new Pair(tcar, tcdr);
        return result;
    }
    /** Clones this object and its descendants making a new object not
        equal to but identical to the original object
        @exception java.lang.CloneNotSupportedException Very unlikely, but may be .
        @return a cloned object
        @see java.lang.Object#clone()
    */
    public Object clone() throws CloneNotSupportedException
   {
        // Nil overrides clone, so this call is not reached for nil itself.
        Pair newPair = (Pair) super.clone();
        Object newCar = _car;
        Object newCdr = _cdr;
        if (this == nil)
        {
            return nil;
        }
        if (_car instanceof Pair)
        {
            // Deep copy: nested lists in the car and the whole cdr chain are cloned recursively.
            newCar = ((Pair) _car).clone();
        }
        if (_cdr instanceof Pair)
        {
            newCdr = ((Pair) _cdr).clone();
        }
        newPair.setcar(newCar);
        newPair.setcdr(newCdr);
        return newPair;
    }
    /** Construct a copy of this list up to, but not including,
        the tail that is identical to subList.
        @param subList represent the list to remove
        @return list with subList difference removed
        @see #getTail(int)
    */
    public Pair difference(Pair subList)
    {
        // At the end of the list the cdr is nil, so a subList never met copies the whole list.
        if (_cdr == nil)
        {
            return new Pair(_car, _cdr);
        }
        // Identity test, not equals: only the exact tail object is cut off.
        if (_cdr == subList)
        {
            return new Pair(_car);
        }
        if (_cdr instanceof Pair)
        {
            return new Pair(_car, getTail().difference(subList));
        }
        return new Pair(_car, _cdr);
    }
   /** Reverses this list. This produces a reversed version of
       the subject list. The original list is destroyed.
       @return list that is the reverse of this one
       @see #reverse()
   */
    public Pair reverseInPlace()
    {
        // Walks the list once, pointing each cdr back at the previous pair; the old head ends up
        // with cdr nil.
        Pair last = nil;
        Pair next = nil;
        Pair t = this;
        while (t != nil)
        {
            // Throws if the list ends in a non-Pair value, after some pairs have already been
            // relinked.
            next = t.getTail();
            t._cdr = last;
            last = t;
            t = next;
        }
        return last;
    }
   /** Compares two slot values, comparing nested pairs
       element by element.
       @param that one object
       @param other another object
       @return true if that equals other
   */
    private static boolean equals(Object that, Object other)
    {
        // nil only equals itself; this also stops recursion at the end of both lists.
        if (that == nil || other == nil)
        {
            return that == other;
        }
        else if (that instanceof Pair && other instanceof Pair)
        {
            return ((Pair) that).equals((Pair) other);
        }
        else
        {
            return that.equals(other);
        }
    }
   /** Checks whether two lists are equal.
       @param other a pair to compare with
       @return true if lists have the same contents
       @see #equals(Object)
   */
    public boolean equals(Pair other)
   {
      // A non-empty pair is never equal to nil; Nil overrides this for the reverse case.
      if (other == nil)
      {
         return false;
      }
      return  equals(_car, other.car()) && equals(_cdr, other._cdr);
    }

   /** Overrides the standard equals method (to call the other equals method).
       @see java.lang.Object#equals(java.lang.Object)
       @param otherObject the object to compare this pair to
       @return true if otherObject is equal to this Pair object
   */
    public boolean equals(Object otherObject)
    {
       if (otherObject instanceof Pair)
       {
          return equals((Pair)otherObject);
       }
       return false;
    }
   /** Returns the nths element.  The argument can't be negative.
       @param n nth element of list to find
       @return the matching element in the list
   */
    public Object getItem(int n)
    {
       Pair p = getTail(n);
       return p.car();
    }
   /** Returns the last pair in this list.
       @return the last pair in this list
   */
    public Pair getLast()
    {
       Pair p = this;
       // Stops at the pair whose cdr is nil or a non-Pair value.
       while (p != nil && p._cdr instanceof Pair)
       {
          p = p.getTail();
       }
       return p;
    }
   /** Always returns false; the argument is ignored.
       @param p ignored
       @return false
   */
    public boolean isNull(Pair p)
    {
       return false;
    }
  /**
    * Returns a String representation of the car and cdr of this Pair.
    * @see java.lang.Object#toString()
    * @return the String representation of this Pair
    */
    public String toString()
    {
        return "(" + getFirst() + " . " + getSecond() + ")";
    }
 /**
  * Re-create this object by reading it from the supplied stream.
  * @param stream used to save the state of the object
  * @throws IOException if any problems occurred during serialization
  * @throws ClassNotFoundException if one or more of the objects that needs
  *          reconstruction cannot be found - that is, unable to deserialize
  */
  private void readObject(ObjectInputStream stream)
        throws IOException, ClassNotFoundException {

           // The order here must match writeObject: two flag/object groups, then default fields.
           stream.defaultReadObject();

           // A false flag means the slot held nil, which is restored as the shared nil rather than
           // a copy.
           if (stream.readBoolean()) {
               _car = stream.readObject();
           } else {
             _car = nil;
           }
           if (stream.readBoolean()) {
               _cdr = stream.readObject();
           } else {
             _cdr = nil;
           }
     }
 /**
  * Store this object to the supplied stream.
  * Slots holding Pair.nil are written as a flag only, never as an object.
  *  
  * @param stream use to save the state of the object
  * @throws IOException if any problems occurred during serialization
  */
   private void writeObject(ObjectOutputStream stream)
        throws IOException {
        
        // nil is never written because Nil refuses serialization; the flag marks the slot instead.
        stream.writeBoolean((_car != Pair.nil));
        if (_car != Pair.nil) {
            stream.writeObject(_car);
        }
        stream.writeBoolean((_cdr != Pair.nil));
        if (_cdr != Pair.nil) {
            stream.writeObject(_cdr);
        }

        // Written last; readObject expects this order.
        stream.defaultWriteObject();
        
    }  
}
