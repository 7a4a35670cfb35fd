package com.ralnoro.sg.datamodel.impl;

/**
 * <code>SgObsManager</code> encapsulates the functionality common
 * aspect of observation in a data model.
 */
class SgObsManager {
	protected SgDataModel m_dataModel;

	public SgObsManager(SgDataModel dataModel) {
		m_dataModel = dataModel;
	}

	/**
	 * Inserts new observations.
	 * 
	 * @param obsIndex index at which the new observations are inserted.
	 * @param numNewObs number of new observations.
	 */
	public void addObs(int obsIndex, int numNewObs) {
		// obsIndex may equal m_numObs, which appends after the last observation.
		if (obsIndex < 0 || obsIndex > m_dataModel.m_numObs) {
			throw new ArrayIndexOutOfBoundsException();
		}

		// With no variables, nothing is stored and m_numObs is not changed.
		if (m_dataModel.m_numVars == 0) {
			return;
		}

		int[] obsHandles = m_dataModel.m_obsHandles;
		int[] obsOrdinals = m_dataModel.m_obsOrdinals;
		int numValidObs = m_dataModel.getNumObs();
		int capacity = (obsHandles != null ? obsHandles.length : 0);

		boolean capacityChanged = false;
		if (numNewObs > capacity - numValidObs) {
			int blockSize = m_dataModel.getBlockSize();
			// Rounds up to a whole number of blocks with at least one spare slot. For example, 10
			// valid plus 5 new with block size 8 gives (15 + 8) / 8 * 8 = 16.
			capacity = (numNewObs + numValidObs + blockSize) / blockSize;
			capacity *= blockSize;

			// Only the handle tables grow here. The variables are resized further down, after the
			// new handles have been assigned.
			changeCapacity(capacity);

			obsHandles = m_dataModel.m_obsHandles;
			obsOrdinals = m_dataModel.m_obsOrdinals;

			capacityChanged = true;
		}

		// Shift down by numNewObs all obsOrdinals.
		for (int i = 0; i < capacity; i++) {
			// Free slots hold -1, and obsIndex is at least 0, so free slots are never shifted.
			if (obsOrdinals[i] >= obsIndex) {
				obsOrdinals[i] += numNewObs;
			}
		}

		System.arraycopy(obsHandles, obsIndex, obsHandles, obsIndex + numNewObs, numValidObs
		        - obsIndex);

		// Assign free handles to the new observations.
		for (int i = 0, j = obsIndex; j < obsIndex + numNewObs; i++) {
			if (obsOrdinals[i] == -1) {
				obsOrdinals[i] = j;
				obsHandles[j] = i;
				j++;
			}
		}

		// the table capacity changed, pass this information to
		// the variables
		if (capacityChanged) {
			for (int i = 0; i < m_dataModel.m_numVars; i++) {
				m_dataModel.m_vars[i].changeCapacity(capacity);
			}
		}

		// Update number of observations.
		m_dataModel.m_numObs += numNewObs;
	}

	/**
	 * Deletes the observations from startIndex to endIndex (inclusive).
	 * 
	 * @param startIndex first observation to delete.
	 * @param endIndex last observation to delete.
	 */
	public void deleteObs(int startIndex, int endIndex) {
		if (startIndex < 0 || startIndex >= m_dataModel.m_numObs || endIndex < 0
		        || endIndex >= m_dataModel.m_numObs) {
			throw new ArrayIndexOutOfBoundsException();
		}

		if (startIndex > endIndex) {
			throw new IllegalArgumentException("startIndex > endIndex");
		}

		int[] obsHandles = m_dataModel.m_obsHandles;
		int[] obsOrdinals = m_dataModel.m_obsOrdinals;
		int numDeletedObs = endIndex - startIndex + 1;
		int numObs = m_dataModel.getNumObs();

		// Tell the variables to delete their values.
		for (int i = 0; i < m_dataModel.m_numVars; i++) {
			// This runs while obsHandles still maps the deleted ordinals to their handles.
			m_dataModel.m_vars[i].toDeleteValues(startIndex, endIndex);
		}

		// Clear obsOrdinals.
		for (int i = startIndex; i <= endIndex; i++) {
			// Marks each deleted handle as free so that later inserts can reuse it.
			obsOrdinals[obsHandles[i]] = -1;
		}

		// Update obsHandles.
		if (endIndex < numObs - 1) {
			System.arraycopy(obsHandles, endIndex + 1, obsHandles, startIndex, numObs
			        - endIndex - 1);
		}

		// Clear obsHandles.
		for (int i = numObs - numDeletedObs; i < numObs; i++) {
			obsHandles[i] = -1;
		}

		// Update obsOrdinals.
		for (int i = numObs - numDeletedObs - 1; i >= startIndex; i--)
			obsOrdinals[obsHandles[i]] -= numDeletedObs;

		// Update number of observations. This is done before
		// the var.calcFracts call.
		m_dataModel.m_numObs -= numDeletedObs;

		numObs = m_dataModel.getNumObs();
		int capacity = obsHandles.length;

		// reduce the capacity only if it is much bigger
		boolean capacityChanged = false;
		// Shrinks only when at least 20% of the slots are unused. For example, capacity 32 with 10
		// left and block size 8 gives (10 + 8) / 8 * 8 = 16.
		if (capacity > 1.2 * numObs) {
			int blockSize = m_dataModel.getBlockSize();

			capacity = (numObs + blockSize) / blockSize;
			capacity *= blockSize;
			if (capacity < obsHandles.length) {
				// changeCapacity may copy values between handles in the variables. The variables
				// must keep their old size until this returns, so their own changeCapacity is
				// called afterwards.
				changeCapacity(capacity);

				obsHandles = m_dataModel.m_obsHandles;
				obsOrdinals = m_dataModel.m_obsOrdinals;
				capacityChanged = obsHandles.length == capacity;
			}
		}

		// the capacity has changed, pass this information to the variables
		if (capacityChanged) {
			for (int i = 0; i < m_dataModel.m_numVars; i++) {
				m_dataModel.m_vars[i].changeCapacity(capacity);
			}
		}

		// Update fractions.
		for (int i = 0; i < m_dataModel.m_numVars; i++) {
			// Passed after m_numObs has been reduced.
			m_dataModel.m_vars[i].calcFracts(-1);
		}
	}

	/**
	 * Moves a block of observations.
	 * 
	 * @param fromIndex index of the first observation to move.
	 * @param toIndex target index.
	 * @param numObs number of observations to move.
	 */
	public void moveObs(int fromIndex, int toIndex, int numObs) {
		int numValidObs = m_dataModel.getNumObs();

		// toIndex is the final position of the block's first element when moving up. When moving
		// down, it is the final position of the block's last element.
		if (fromIndex < 0 || fromIndex >= numValidObs || toIndex < 0 || toIndex >= numValidObs
		        || numObs < 0 || fromIndex + numObs > numValidObs) {
			throw new ArrayIndexOutOfBoundsException();
		}

		if (fromIndex == toIndex || numObs == 0)
			return;

		boolean moveToBottom = fromIndex < toIndex;

		int[] obsHandles = m_dataModel.m_obsHandles;
		int[] obsOrdinals = m_dataModel.m_obsOrdinals;

		if (numObs == 1) {
			int tmp = obsHandles[fromIndex];

			if (moveToBottom) {
				for (int i = fromIndex + 1; i <= toIndex; i++) {
					obsOrdinals[obsHandles[i]]--;
				}

				// Each skipped observation moves up one place, and the moved handle takes toIndex.
				obsOrdinals[tmp] = toIndex;
				System.arraycopy(obsHandles, fromIndex + 1, obsHandles, fromIndex, toIndex
				        - fromIndex);
				obsHandles[toIndex] = tmp;
			} else {
				for (int i = fromIndex - 1; i >= toIndex; i--) {
					obsOrdinals[obsHandles[i]]++;
				}

				obsOrdinals[tmp] = toIndex;
				System.arraycopy(obsHandles, toIndex, obsHandles, toIndex + 1, fromIndex - toIndex);
				obsHandles[toIndex] = tmp;
			}
		} else {
			int[] movedHandles = new int[numObs];
			System.arraycopy(obsHandles, fromIndex, movedHandles, 0, numObs);

			if (moveToBottom) {
				for (int i = fromIndex + numObs; i <= toIndex; i++) {
					obsOrdinals[obsHandles[i]] -= numObs;
				}
				// Example: fromIndex 2, numObs 3, toIndex 7 gives shift 3, so the block ends at
				// 5..7.
				int shift = toIndex - fromIndex - numObs + 1;
				for (int i = fromIndex + numObs - 1; i >= fromIndex; i--) {
					obsOrdinals[obsHandles[i]] += shift;
				}
				System.arraycopy(obsHandles, fromIndex + numObs, obsHandles, fromIndex, toIndex
				        - fromIndex - numObs + 1);
				System.arraycopy(movedHandles, 0, obsHandles, toIndex - numObs + 1, numObs);
			} else {
				for (int i = toIndex; i < fromIndex; i++) {
					obsOrdinals[obsHandles[i]] += numObs;
				}

				int shift = fromIndex - toIndex;
				for (int i = fromIndex + numObs - 1; i >= fromIndex; i--) {
					obsOrdinals[obsHandles[i]] -= shift;
				}

				System.arraycopy(obsHandles, toIndex, obsHandles, toIndex + numObs, fromIndex
				        - toIndex);
				System.arraycopy(movedHandles, 0, obsHandles, toIndex, numObs);
			}
		}
	}

	/**
	 * Moves the given observations one by one.
	 * 
	 * @param obsIndices indices of the observations to move.
	 * @param numMovedObs number of observations to move.
	 * @param toIndex target index.
	 * @param middle position in obsIndices that lands on toIndex.
	 */
	public void moveObs(int[] obsIndices, int numMovedObs, int toIndex, int middle) {
		// Items before middle are placed before toIndex and items after it are placed after. A
		// middle outside 0..numMovedObs-1 selects a plain move up or down. Any other combination
		// does nothing.
		if (toIndex < obsIndices[0] && middle < 0) {
			// Move to the left, upwards.
			for (int i = 0; i < numMovedObs; i++, toIndex++) {
				moveObs(obsIndices[i], toIndex, 1);
			}
		} else if (toIndex > obsIndices[numMovedObs - 1] && middle >= numMovedObs) {
			// Move to the right, downwards.
			for (int i = numMovedObs - 1; i >= 0; i--, toIndex--) {
				moveObs(obsIndices[i], toIndex, 1);
			}
		} else if (middle >= 0 && middle < numMovedObs) {
			// Move up to middle.
			for (int i = middle, j = toIndex; i >= 0; i--, j--) {
				moveObs(obsIndices[i], j, 1);
			}
			// Move down from middle+1.
			for (int i = middle + 1, j = toIndex + 1; i < numMovedObs; i++, j++) {
				moveObs(obsIndices[i], j, 1);
			}
		}
	}

	/**
	 * Change the capacity of observations.
	 * 
	 * @param newCapacity newCapacity (>= 0)
	 */
	protected void changeCapacity(int newCapacity) {
		int[] obsHandles = m_dataModel.m_obsHandles;
		int[] obsOrdinals = m_dataModel.m_obsOrdinals;
		int oldCapacity = (obsHandles != null ? obsHandles.length : 0);

		// Don't do anything if:
		// * old and new capacity are equal.
		// * old capacity is bigger than new capacity, and
		// the difference is not bigger than 20%.
		if (oldCapacity >= newCapacity && oldCapacity <= (int) (1.2 * newCapacity + 1.0))
			return;

		if (newCapacity > oldCapacity) {
			// Just reset arrays and copy old contents.
			m_dataModel.m_obsHandles = new int[newCapacity];
			m_dataModel.m_obsOrdinals = new int[newCapacity];
			if (oldCapacity > 0) {
				System.arraycopy(obsHandles, 0, m_dataModel.m_obsHandles, 0, oldCapacity);
				System.arraycopy(obsOrdinals, 0, m_dataModel.m_obsOrdinals, 0, oldCapacity);
			}
		} else {
			m_dataModel.m_obsHandles = new int[newCapacity];

			int[] newObsOrdinals = new int[newCapacity];
			// Only the first newCapacity handles are kept. The caller guarantees numObs <=
			// newCapacity.
			System.arraycopy(obsHandles, 0, m_dataModel.m_obsHandles, 0, newCapacity);

			// Compress the used handles to the front and move the
			// variable values accordingly.
			int j = 0;
			// Walks the used handles in ascending order and renumbers them 0, 1, 2 and so on.
			// newObsOrdinals is indexed by the new handle.
			for (int i = 0; i < oldCapacity; i++) {
				int obsOrdinal = obsOrdinals[i];
				if (obsOrdinal != -1) {
					newObsOrdinals[j] = obsOrdinal;

					// The old handle may be at or beyond newCapacity, so the variables still need
					// their old storage for copyValue.
					int oldObsHandle = obsHandles[obsOrdinal];

					if (oldObsHandle != j) {
						m_dataModel.m_obsHandles[obsOrdinal] = j;

						// copy the value to the new handle in all variables
						for (int k = 0; k < m_dataModel.m_numVars; k++) {
							m_dataModel.m_vars[k].copyValue(oldObsHandle, j);
						}
					}
					j++;
				}
			}
			m_dataModel.m_obsOrdinals = newObsOrdinals;
		}

		obsHandles = m_dataModel.m_obsHandles;
		obsOrdinals = m_dataModel.m_obsOrdinals;

		// Init new obsHandles and obsOrdinals.
		for (int i = m_dataModel.getNumObs(); i < newCapacity; i++) {
			obsHandles[i] = -1;
			if (i >= oldCapacity || newCapacity < oldCapacity) {
				obsOrdinals[i] = -1;
			}
		}
	}
}
