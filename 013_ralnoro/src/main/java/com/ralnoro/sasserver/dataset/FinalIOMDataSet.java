package com.ralnoro.sasserver.dataset;

public class FinalIOMDataSet extends _rprxIOMDataSet {
	static final long serialVersionUID = 8607675584561762060L;

	protected int viewCount;

	public FinalIOMDataSet() {
		super();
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
