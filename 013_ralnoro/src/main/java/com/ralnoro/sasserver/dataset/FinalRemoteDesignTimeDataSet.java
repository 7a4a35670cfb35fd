package com.ralnoro.sasserver.dataset;

import com.ralnoro.table.TableException;

/**
 * FinalRemoteDesignTimeDataSet implements the client-side of the
 * RemoteDesignTimeDataSet remote object. This class is complete and ready for
 * use by the view.
 */

public class FinalRemoteDesignTimeDataSet extends _rprxRemoteDesignTimeDataSet {
	final static long serialVersionUID = 8607675584561762060L;

	protected int viewCount;

	public FinalRemoteDesignTimeDataSet() {
		super();
	}

	/**
	 * Defaults to read-only, with column info limited to NAME; a TableException is printed and
	 * otherwise ignored.
	 */
	public void setDefaultValues() {
		super.setDefaultValues();
		setReadOnly(true);
		try {
			setColumnInfoUsed("NAME");
		} catch (TableException e) {
			e.printStackTrace();
		}
		;
	   // The buffer settings are applied after the column info, even if setting it failed.
	   setBufferSize( 26 );		
		setBufferBlocks(10);
	}

	public boolean attachView() {
		boolean result;
		// A read-only data set accepts any number of views; an updatable one accepts only one.
		if (this.isReadOnly() || viewCount < 1) {
			viewCount++;
			result = true;
		} else {
			result = false;
		}
		return result;
	}

	public void detachView() {
		viewCount--;
	}

	/**
	* setReadOnly fails if more than one view is attached and the user attempts
	* to switch the dataset to updatable.
	*/

	public void setReadOnly(boolean pReadOnly) {
		// Switching to updatable is refused while two or more views share this data set.
		if (viewCount > 1 && (!pReadOnly)) {
			throw new IllegalStateException(RB.getStringResource("DataSetInterface.updateModeFailed.ex.txt"));
		}
		super.setReadOnly(pReadOnly);
	}
}
