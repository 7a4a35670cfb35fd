package com.ralnoro.util;

public class Sort
{
	final IndexedSetInterface items;
	final java.util.Comparator comparator;
	
	final Object[] mergeBuffer;		//  Merge buffer, used by mergesort only
	int[] permutation;				//  Maintain original positions of elements in sorted IndexedSet
	int[] mpermutation;				//  Merge buffer for permutation array
	
	
public static final int MERGE_SORT = 0;
public static final int QUICK_SORT = 1;
public static final int HEAP_SORT  = 2;

private static final int LAST_ALGORITHM = HEAP_SORT;

private int algorithm;


public Sort( IndexedSetInterface items, Comparator comparator, int algorithm )
{
	this( items, (java.util.Comparator)comparator, algorithm );
}

public Sort( IndexedSetInterface items, java.util.Comparator comparator, int algorithm )
{
	this.items = items;
	this.comparator = comparator;
	if ( algorithm < 0 || algorithm > LAST_ALGORITHM )
		throw new IllegalArgumentException( "(algorithm < 0 || algorithm > LAST_ALGORITHM)");
	this.algorithm = algorithm;
	if ( algorithm == MERGE_SORT )
		mergeBuffer = new Object[items.count()];
	else
		mergeBuffer = null;
}


public Sort( IndexedSetInterface items, Comparator comparator )
{
	this( items, (java.util.Comparator)comparator );
}

public Sort( IndexedSetInterface items, java.util.Comparator comparator )
{
	this.items      = items;
	this.comparator = comparator;
	algorithm       = MERGE_SORT;
	// The buffer is sized once, so merge indices must stay below the item count seen at
	// construction.
	mergeBuffer     = new Object[items.count()];
}


/**
 * The range is first inclusive, lbound exclusive. Quicksort and heapsort take an inclusive upper
 * index, hence the lbound - 1.
 */
public synchronized void sort( int first, int lbound )
{
	synchronized (items) {
		
		switch ( algorithm )
		{
		case MERGE_SORT:
			mergeSort( first, lbound );
			break;    
	    case QUICK_SORT:
	     	quickSort( first, lbound - 1 );
	     	break;
	    default:
	     	heapSort( first, lbound - 1 );
		}
	}
}


/**
 * The permutation array travels through every swap and move so that it ends up holding, for each
 * sorted slot, the original index found there. Both fields are cleared afterwards, so later calls
 * without a permutation do not reuse them.
 */
public synchronized void sort( int first, int lbound, int[] permutation )
{
	try 
	{
		this.permutation = permutation;
		if ( algorithm == MERGE_SORT && permutation != null )
			mpermutation = new int[items.count()];
		sort( first, lbound );
	}
	finally
	{
		this.permutation = null;
		mpermutation = null;
	}
}


public void sort()
{
	sort( 0, items.count() );
}


private void heapSort( int first, int lim )
{
	// The heap occupies x[first..last], x[first]
	//   is the max element and each element is not less than its
	//   two children.  sift() restores a heap rooted
	//   at x[k] in x[first..last] by sifting down
	//   from that node.  Array locations below x[first]
	//   are not used.
	
	int last, k;
	
	// The element count of the inclusive range; for first=2 and lim=6 this gives n=5.
	int n = lim - first + 1;
	
	// Build heap
	k = first + n/2 + 1;
	last  = lim;
	
	// Sift nodes from the middle back down to first, so each node's subtrees are already heaps
	// when it is sifted.
	while (k > first) {
		k--;
		// Create sub-heap within tree
		sift( first, k, last );
	}

	// Move largest element to end of array and shift last 
	// element to root position
	while (last > first) {
		Object temp = items.get( first );
		items.set( first, items.get( last ) );
		items.set( last, temp );
		if ( permutation != null )
		{
			int t = permutation[first];
			permutation[first] = permutation[last];
			permutation[last] = t;
		}
		last--;
		// Restore heap order from the root
		sift( first, k, last );
	}
}


private void sift( int first, int k, int last )
{

	int i = k;
	// Children are indexed relative to first. For first=0 and k=1, the left child is j=3 and the
	// right child is 4.
	int j = first + 2*(k - first) + 1;
	Object x = items.get(i);
	int p = 0;
	if ( permutation != null )
		p = permutation[k];
	
	while (j <= last) {
		Object y = items.get(j);
		if (j < last) {
			Object y2 = items.get (j+1);
			if ( comparator.compare( y, y2) < 0) {
				j = j + 1;
				y = y2;
			}
		}
		// Stop once x is not less than the larger child. Otherwise the child moves up and x keeps
		// moving down; x is written only once, at its final slot.
		if ( comparator.compare( x, y ) >= 0)
			break;

		items.set( i, y );
		if ( permutation != null )
			permutation[i] = permutation[j];
		
		i = j;
		j = first + (i - first)*2 + 1;

	}
	
	items.set( i , x );
	if ( permutation != null )
		permutation[i] = p;

}


private void quickSort( int lo, int hi ) {
	// Quicksort.
	
	int li;
	int ri;
	Object mid;

	li = lo;
	ri = hi;

	if (hi > lo) {
		mid = items.get( (lo + hi)/2 );

		while (li <= ri) {
			// Both scans are bounded by lo and hi, so they cannot leave the subrange even when mid
			// has been swapped elsewhere.
			while ( li < hi && comparator.compare( items.get(li), mid ) < 0) {
				li++;
			}

			while (ri > lo && comparator.compare( items.get (ri), mid ) > 0) {
				ri--;
			}

			// Elements equal to mid are also swapped. This keeps both pointers moving, so the loop
			// ends.
			if (li <= ri) {
				Object temp = items.get(li);
				items.set(li, items.get(ri));
				items.set(ri, temp);
				if ( permutation != null )
				{
					int p = permutation[li];
					permutation[li] = permutation[ri];
					permutation[ri] = p;
				}
				li++;
				ri--;
			}
		}

		if ( lo < ri )
			quickSort( lo, ri );
		
		if ( li < hi )
			quickSort( li, hi );
	}
}


private void mergeSort(int lo, int hi) {
	/*
	Mergesort recursively subdivides array, then employs 
	the merge() method to merge back together
	*/

	int p, q, r;

	// Base case
	if (lo >= hi - 1)
		return;

	// Two elements
	else if (lo == hi - 2) {
		Object lower = items.get(lo);
		Object higher = items.get (hi - 1);
		int cmp = comparator.compare( lower, higher );
		if (cmp > 0) {
			items.set(lo, higher );
			items.set(hi - 1, lower );
			if ( permutation != null )
			{
				int t = permutation[lo];
				permutation[lo] = permutation[hi-1];
				permutation[hi-1] = t;
			}
		}
	}

	// Recursive case
	else {
		p = lo;
		q = lo + (hi - lo)/2;
		r = hi;

		mergeSort (p, q);
		mergeSort (q, r);
		merge (p, q, r);
	}
}


private void merge( int p, int q, int r ) {

	// Indexes for runs B1[p..q) and B2[q..r).
	int i = p;
	int j = q;
	int n = p;

	// While neither run is exhausted, continue merging
	while ( i < q && j < r )
	{
		Object x = items.get( i );
		Object y =  items.get( j );
		int t = comparator.compare( x, y );
		// Ties take the left run first, so merging keeps equal elements in their original relative
		// order.
		if( t <= 0) {
			if ( mpermutation != null )
				mpermutation[n] = permutation[i];
			mergeBuffer[n++] = x;
			i++;
		} else {
			if ( mpermutation != null )
				mpermutation[n] = permutation[j];
			mergeBuffer[n++] = y;
			j++;
		}
	}

	// Copy remaining items from leftover run
	while ( i < q )
	{
		if ( mpermutation != null )
			mpermutation[n] = permutation[i];
		mergeBuffer[n++] = items.get(i++);
	}

	while ( j < r )
	{
		if ( mpermutation != null )
			mpermutation[n] = permutation[j];
		mergeBuffer[n++] = items.get(j++);
	}

	// The buffer uses the same indices as items, so only [p, r) is copied back.
	for ( int k = p; k < r; k++ )
		items.set( k, mergeBuffer[k] );
	
	if ( mpermutation != null )
		System.arraycopy( mpermutation, p, permutation, p, r-p );
}

}
