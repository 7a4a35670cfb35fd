package com.ralnoro.editor;

import java.io.Serializable;
import java.util.AbstractList;

/**
 * A {@link java.util.List} backed by a gap-buffer. Insertion/removal operations affecting positions before the gap will
 * trigger relocations of an amount of elements equal to the offset of the gap. Inserting at the begining of the
 * gap-buffer will overcome this issue but will require the gap-buffer to relocate it's content by maximum one
 * element, which is while still O(n), faster... Of course, inserting at the end of the gap buffer can be thought
 * of as just filling out the gap a bit so it can be pretty much considered O(1). GapLists allow null insertion.<br>
 * Synchronization is not supported.<br>
 * Example of inserting elements:<br><br>
 * <pre> 
 * [0, 1, 2, 3, g, g, g] (g represents the gap, you should note that the gap is at insertion position)
 * [0, 1, 2, 3, elem, g, g]
 * [0, 1, 2, 3, elem, elem, g]
 * [0, 1, 2, 3, elem, elem, elem]
 * </pre><br>
 * Having the gap at insertion position will make inserting several elements in sequence be O(1) 
 * because no relocation of the array will be needed.
 */
public class GapList extends AbstractList implements Cloneable, Serializable {

    // Serial version UID
    static final long serialVersionUID = 836832229016709409L;

    /**
     * Elements before gapPosition sit at their own index; the rest sit shifted up by gapSize.
     */
    private Object[] data; // The array of data
    private int count;      // The count of the elements
    private int gapPosition;   // The offset from the gap has to be applied
    private int increment;     // The increment to use when extending the array

    private final static Object EMPTY_VALUE = null; // The object to place in gaps

    /**
     * Fill the given range of the data with a value
     *
     * @param start initial index to fill
     * @param finalLength index after the last one to fill
     * @param value value to fill
     */
    private void fillData(int start, int finalLength, Object value){
        for( int i = start; i < finalLength; ++i )
            data[i] = value;
    }

    /**
     * Return the element at the given <b>logical</b> position. Calculates
     * the gapPosition offset if needed
     *
     * @param index position to get
     * @return the element at the given position
     */
    private Object internalGet(int index){
        // Index is not range-checked; an index in the gap range past count reads an empty slot
        // rather than throwing.
        if( index >= gapPosition)
            return data[gapSize() + index];
        else
            return data[index];
    }

    /**
     * Set the element at the given <b>logical</b> position. Calculates
     * the gapPosition offset if needed
     *
     * @param index position to set at
     * @param o element to set
     */
    private final void internalSet(int index, Object o){
        if( index >= gapPosition)
            data[gapSize() + index] = o;
        else
            data[index] = o;
    }

    /**
     * Return the number of elements reserved in the buffer for the gap
     *
     * @return gap size
     */
    private final int gapSize(){
        // The gap is every unused slot, so the gap size is capacity minus element count.
        return data.length - size();
    }

    /**
     * Compute the new capacity of the buffer when it needs to be extended.
     *
     * @return new buffer capacity
     */
    private int computeNewCapacity(){
        int newSize;
        // Increment 0 doubles the capacity; otherwise it grows by the fixed increment.
        if( increment == 0 )
            newSize = data.length * 2;
        else
            newSize = data.length + increment;
        return newSize;
    }

    /**
     * Move the gap to a new position, copying the contents to avoid overwriting
     * anything. Make sure that the new gapPosition doesn't overwrite eventual
     * elements.
     *
     * @param newGapPosition new position for the gap
     */
    private final void moveGap(int newGapPosition){
        // Moving left shifts elements from before the gap to its end, back to front; moving right
        // shifts elements after the gap down, front to back. Vacated slots are cleared.
        if(newGapPosition == gapPosition)
            return;
        int gapSize = gapSize();
        if (gapSize > 0){
            // For example, with gap at 4, size 3, moving to 2 copies slot 3 to 6 and slot 2 to 5.
            if(newGapPosition < gapPosition) {
                int count = (gapPosition - newGapPosition);
                int fwdStart = gapPosition + gapSize - 1;
                int revStart = gapPosition - 1;
                while(count > 0) {
                    this.data[fwdStart] = this.data[revStart];
                    this.data[revStart] = EMPTY_VALUE;
                    fwdStart--;
                    revStart--;
                    count--;
                }       
            } else {
                int count = (newGapPosition - gapPosition);
                int fwdStart = gapPosition ;
                int revStart = gapPosition + gapSize;
                while(count > 0) {
                    this.data[fwdStart] = this.data[revStart];
                    this.data[revStart] = EMPTY_VALUE;
                    fwdStart++;
                    revStart++;
                    count--;
                }

            }
        }
        gapPosition = newGapPosition;
    }

    /**
     * Move the gap to a new position and extend the capacity of the buffer
     * copying the old elements.
     *
     * @param newGapPosition new position for the gap
     * @param finalLength minimum length we have to reach
     */
    private final void moveGapEnsureCapacity(int newGapPosition,
            int finalLength){
        if(gapPosition == newGapPosition && data.length >= finalLength )
            return;
        if(data.length >= finalLength)
            moveGap(newGapPosition);
        else{
            // A negative position is rejected here only when growing; moveGap does not check it.
            if (newGapPosition < 0)
                throw new IndexOutOfBoundsException(newGapPosition+"<"+0);
            int newSize = computeNewCapacity();
            if(newSize < finalLength)
                newSize = finalLength;
            Object[] tmpArray = new Object[newSize];
            int newGapSize = newSize - count;
            // Gap already at the end: a plain copy of the elements suffices and the gap becomes
            // the new tail.
            if(gapPosition == newGapPosition && gapPosition == count) {
                System.arraycopy( this.data, 0, tmpArray, 0, count );
                this.data = tmpArray;
                fillData( count, newSize, EMPTY_VALUE );
            } else {
                // Otherwise elements are copied in logical order, skipping newGapSize slots at the
                // new gap position.
                int i = 0,j = 0;
                while(i < newGapPosition) {
                    tmpArray[j] = internalGet( i );
                    ++i; ++j;
                }
                j = j + newGapSize;
                while(i < count) {
                    tmpArray[j] = internalGet( i );
                    ++i; ++j;
                }
                this.data = tmpArray;
                this.gapPosition = newGapPosition;
                fillData(gapPosition, gapPosition + gapSize(), EMPTY_VALUE);
            }
        }
    }

    /**
     * Inserts the specified element at the specified position in this list.
     *
     * @param o element to insert.
     * @param index position to insert.
     */
    private void insertElementAt( Object o, int index ){
        int c = size();
        if( index > c )
            throw new IndexOutOfBoundsException(index + ">" + c);
        // Room for one more element is ensured before the gap is moved to index.
        moveGapEnsureCapacity(index, c + 1);
        // The new element fills the first gap slot, so the gap start moves one past it.
        gapPosition++;
        internalSet(index,o);
        // count is bumped after internalSet, so gapSize is still the pre-insert size when the slot
        // is located.
        count++;
    }

    /**
     * Constructs an empty gap-buffer with an initial capacity of eight.
     */
    public GapList(){
        // An initial size of zero would keep doubling at zero; a fixed increment or explicit size
        // avoids it.
        this(8, 0);
    }

    /**
     * Constructs an empty gap-buffer with the specified size. The buffer
     * doubles in size when more space than the current buffer size is required.
     *
     * @param initialSize the initial buffer size
     */
    public GapList(int initialSize){
        this( initialSize, 0 );
    }

    /**
     * Constructs an empty gap-buffer with the specified size and capacity
     * increment when needed.
     *
     * @param initialSize the initial buffer size. # of elements that can be
     * inserted before it's redimensioned
     * @param capacityIncrement the capacity increment.
     */
    public GapList(int initialSize, int capacityIncrement){
        this.data = new Object[initialSize];
        this.increment = capacityIncrement;
    }

    public Object get(int index){
        return this.internalGet(index);
    }

    public Object set(int index, Object element){
        Object original = this.internalGet(index);
        this.internalSet(index, element);
        return original;
    }

    public void add(int index, Object element){
        try{
            this.insertElementAt(element, index);
        }catch(ArrayIndexOutOfBoundsException aioobe){
            throw new IndexOutOfBoundsException(aioobe.getMessage());
        }
    }

    public Object remove(int index){
        Object original = this.internalGet(index);
	// The gap is placed just after index so the element sits at its end; clearing it and moving
	// the gap back by one removes it.
	this.moveGap(index + 1);
	this.internalSet(index, EMPTY_VALUE);
	this.count--;
        gapPosition--;
        return original;
    }

    public int size(){
        return count;
    }

    /**
     * Compares this GapList to the specified GapList for equality.
     *
     * @param o the object to compare with this GapList.
     * @return true if the GapLists are equal; false otherwise.
     * @see Object#equals(Object)
     */
    public boolean equals(GapList o){
        if(o != null && o.size() == this.size()){
            for (int i = 0; i < this.size(); i++){
                Object o1 = this.internalGet(i);
                Object o2 = o.internalGet(i);
                if(o1!=o2){
                    if(o1==null || o2==null)
                        return false;
                    if(!o1.equals(o2))
                        return false;
                }
            }
            return true;
        }
        return false;
    }

    public boolean equals(Object o){
        // Only exact GapList instances compare equal; subclasses never do.
        if(o != null && o.getClass()==GapList.class)
            return equals((GapList)o);
        return false;
    }

    /**
     * Creates a new copy with contents of this GapList.
     */
    public Object clone() throws CloneNotSupportedException{
        // The array is copied but the elements are shared with the original.
        GapList duplicate = (GapList)super.clone();
        duplicate.data = new Object[this.data.length];
        System.arraycopy(this.data, 0, duplicate.data, 0, this.data.length);
        return duplicate;
    }
}
