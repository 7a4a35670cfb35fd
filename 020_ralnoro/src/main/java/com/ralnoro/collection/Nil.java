package com.ralnoro.collection;

import com.ralnoro.util.ApplyInterface;
import com.ralnoro.util.transforms.TransformInterface;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;

/** Represents the empty list, i.e, a list with no elements.
*/
final class Nil extends Pair
{
   static final long serialVersionUID = 2411960590071316906L;
    // The key used to access the resource bundle
    static final String RB_KEY = "Nil."; //Makes the key rb independent

   
    /** Gets called exactly once to create the unique empty list.
    */
    Nil()
    {
        // The superclass constructor stores nil for both null slots, but nil is still null during
        // its own construction, so both slots stay null until the static block in Pair points them
        // at nil itself.
        super(null, null);
    }
   /** Throws an exception because attempts to change the empty list
       are illegal.
       @param car illegal argument
   */
    public void setcar(Object car)
    {
         // nil is shared by every list, so changing its slot would alter the end of all of them.
         throw new IllegalStateException(RB.getStringResource(RB_KEY,"nilImmutable.ex"));
    }
   /** Throws an exception because attempts to change the empty list
       are illegal.
       @param cdr illegal argument
   */
    public void setcdr(Object cdr)
    {
         throw new IllegalStateException(RB.getStringResource(RB_KEY,"nilImmutable.ex"));
    }
   /** Tells how many pairs are in this list.
       @return 0
   */
    public int length()
    {
        return 0;
    }
   /** Returns the one and only empty list.
       @return the empty list
   */
    public Object clone()
    {
        // There is one empty list only, so == tests against nil stay valid after cloning.
        return nil;
    }
   /** Returns the last pair in this lis t.
       @return the empty list
   */
    public Pair getLast()
    {
        return nil;
    }
   /** Tells whether this pair is nil, the empty list.
       @return true
   */
    public boolean nullp()
    {
        return true;
    }
   /** Tells if this object is equal to another pair.
       @param other the pair to compare with
       @return true if another is the empty list
   */
    public boolean equals(Pair other)
    {
       // Identity test, since no second empty list can exist.
       return other == nil;
    }
   /** Prints out the contents of this pair.
       @param s the stream on which to print
       @param depth returns how many lists deep the contents print is
       @param length returns how many elements in this list
   */
    protected void print(PrintStream s, int depth, int length)
    {
        // Prints "null" with no parentheses, unlike a non-empty list.
        s.print("null");
    }
   /** Transforms each of the elements of the list,
       returning a new list.
       @param t the object implementing ApplyInterface
       @return nil, because there is nothing to transform on nil
       @see ApplyInterface
       @see TransformInterface
   */
    public Pair mapcar(ApplyInterface t)
    {
        return nil;
    }
   /** Applies the transform t to this list, returning a new object
       for each item in the list.  An exception may cause the item
       to be lost.
       @param t the transform to apply on this list
       @return nil for an Empty list
       @see TransformInterface
   */
    public Pair transform(TransformInterface t)
    {
        return nil;
    }
   /** Returns a string representation of this object.
       @return "null" for nill
   */
    public String toString()
    {
        return "null";
    }

    /**
     * Prevents deserialization of the empty list.
     * @param stream used during deserialization 
     * @throws IOException if any problems occurred during deserialization
     * @throws ClassNotFoundException unused
     */
    private void readObject(ObjectInputStream stream)
            throws IOException, ClassNotFoundException {
        // A deserialized copy would be a second empty list, breaking == tests against nil; Pair
        // writes nil slots as flags instead.
        throw new IOException(RB.getStringResource(RB_KEY, "cantDeserializeNil.ex.txt"));
     }

    /**
     * Prevents serialization of the empty list.
     * @param stream used during serialization
     * @throws IOException if any problems occurred during serialization
     */
   private void writeObject(ObjectOutputStream stream)
        throws IOException {
        // nil is never written as an object; a Pair holding it records a false flag for that slot.
        throw new IOException(RB.getStringResource(RB_KEY, "cantSerializeNil.ex.txt"));
    }
}
