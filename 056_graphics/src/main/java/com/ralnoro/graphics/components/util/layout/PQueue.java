package com.ralnoro.graphics.components.util.layout;

import java.util.ArrayList;

/**
 * A class for a priority queue, which creates and maintains the
 * queue, offers functions to enqueue or dequeue vertices with
 * distances and returns the currently smallest vertex.
 */

public class PQueue {

	private ArrayList elements = null;

	/**
	 * Heap size, kept separately from elements.size(); both fall by one in extractMin.
	 */
	private int count = 0;

	/**
	 * Creates a new priority queue with the given initial capacity.
	 * 
	 * @param size the initial capacity of the queue
	 */
	public PQueue(int size) {

		elements = new ArrayList(size);
	}

	/**
	 * @return the actual number of elements on the queue
	 */
	public int getCount() {

		return this.count;
	}

	/**
	 * @return the number of elements stored in the queue
	 */
	public int getSize() {

		return elements.size();
	}

	private GraphDistance getPair(int index) {

		if ((elements != null) && (elements.size() > index)) {

			return (GraphDistance) elements.get(index);
		}

		return null;
	}

	private void setPair(int index, GraphDistance vdp) {

		if ((elements != null) && (elements.size() > index)) {

			elements.set(index, vdp);
		}
	}

	private void removePair(int index) {

		if ((elements != null) && (elements.size() > index)) {

			elements.remove(index);
		}
	}

	/**
	 * Inserts a new element with a new distance into the queue.
	 * 
	 * @param entry the index of the vertex which should be enqueued
	 * @param d the distance from the start vertex to this one
	 */
	public void enqueue(int entry, double d) {

		// count grows by one on every enqueue; entries are never merged, so one vertex may be
		// queued more than once.
		this.count = insert(this.count, entry, d);
	}

	/**
	 * Checks if the queue contains any more elements
	 * and then extracts an element with its distance.
	 * 
	 * @param current Contains after the call the element with the smallest distance
	 * @return The index of this vertex, -1 if no more vertices are enqueued.
	 *         current is not set, in case no more vertices could be found.
	 */
	public int dequeueMin(GraphDistance current) {

		if (this.count > 0) {

			return extractMin(current);
		}

		return -1;
	}

	/**
	 * Inserts an element with its distance into the priority queue.
	 * 
	 * @param heapSize Current number of elements in the heap
	 * @param element Id of the vertex
	 * @param orderElem Distance of this vertex.
	 * @return The new size of the heap.
	 */
	private int insert(int heapSize, int element, double orderElem) {

		int i = heapSize;
		GraphDistance newPair = new GraphDistance(element, orderElem);

		// make room for the new element at the end of the heap
		if (getPair(i) == null) {

			// Slot i is normally empty because extractMin removes the last slot, so the new pair
			// is appended.
			elements.add(i, newPair);
		}

		// move larger parents down until the new element's position is found
		while ( (i != 0) && (getPair(prev(i)).getDistance() > orderElem)) {

			setPair(i, getPair(prev(i)));
			i = prev(i);
		}

		setPair(i, newPair);

		heapSize++;
		return heapSize;
	}

	/**
	 * Returns the previous element in the heap
	 * 
	 * @param i The index in the heap
	 * @return Index of the previous element
	 */
	private int prev(int i) {

		// Parent of i is i/2 with the root at 0, so 0 is its own parent and 1 is a child of 0.
		return i >> 1;
	}

	/**
	 * Extracts the element with the smallest distance.
	 * 
	 * @param current Contains the current element after the call
	 * @return The index of the current element
	 */
	private int extractMin(GraphDistance current) {

		// The minimum sits at index 0; current gets a copy of its vertex and distance.
		int erg = getPair(0).getVertex();
		current.setVertex(getPair(0).getVertex());
		current.setDistance(getPair(0).getDistance());
		this.count--;

		// The last element replaces the root before its slot is removed, then sifts down.
		setPair(0, getPair(count));
		removePair(count);

		heapify(this.count, 0);
		return erg;
	}

	/**
	 * Maintain the heap property.
	 * 
	 * @param heapSize Current number of elements in the heap
	 * @param index Index of the current element
	 */
	public void heapify(int heapSize, int index) {

		int maxIndex = index;
		GraphDistance dummy = null;

		// Children are taken as 2i and 2i+1 to match prev(); for the root the first test compares
		// index 0 with itself.
		if ( (2 * index < heapSize) && (getPair(index).getDistance() > getPair(2 * index).getDistance())) {
			maxIndex = 2 * index;
		}

		if ( (2 * index + 1 < heapSize) && (getPair(maxIndex).getDistance() > getPair(2 * index + 1).getDistance())) {
			maxIndex = 2 * index + 1;
		}

		if (maxIndex != index) {

			dummy = getPair(index);
			setPair(index, getPair(maxIndex));
			setPair(maxIndex, dummy);
			// Recursion depth follows the height of the heap.
			heapify(heapSize, maxIndex);
		}
	}

	/**
	 * Removes all elements from the queue
	 */
	public void freeQueue() {

		this.elements.clear();
		this.count = 0;
	}

	/**
	 * Returns the content of the queue as a string.
	 * 
	 * @return Ascii representation of the content
	 */
	public String toString() {

		// Lists the heap in array order, not sorted order.
		StringBuffer sb = new StringBuffer();
		sb.append("PQueue size=" + this.count);

		if (this.count > 0) {

			sb.append("\nelements={ ");

			for (int i = 0; i < this.count; i++) {

				GraphDistance gd = getPair(i);
				sb.append("[" + gd.getVertex() + ", " + gd.getDistance() + "]");

				if (i < count - 1) {

					sb.append(", ");
				}
			}
			sb.append(" }\n");
		}
		else {

			sb.append(" elements=null\n");
		}

		return sb.toString();
	}

}
