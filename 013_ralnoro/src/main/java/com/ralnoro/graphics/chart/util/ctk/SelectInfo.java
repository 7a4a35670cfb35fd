/*
 * Wraps a selection result and resolves what was hit: the last path element, the nearest user data
 * walking from the path's end toward its start, and a value index. newInstance caches these, then
 * reads the target from the user data of the path element at the given index. It returns null when
 * no path element carries user data or the index is out of range. It also returns null when the
 * user data is null or is not a visualization component. Afterwards the cached fields are only
 * read.
 */
package com.ralnoro.graphics.chart.util.ctk;

import com.ralnoro.graphics.util.vtk.AMap;
import com.ralnoro.graphics.util.vtk.ASelectResult;
import com.ralnoro.graphics.util.vtk.Element;
import com.ralnoro.graphics.util.vtk.MapDetail;
import com.ralnoro.graphics.util.vtk.SelectEntry;

import java.util.Vector;

public class SelectInfo {
	private ASelectResult selectResult;
	private int elementIndex;
	private int valueIndex;
	private Object cachedUserData;
	private Element cachedElement;
	private Element cachedUserDataElement;
	private VisualizationComponentInterface target;



	public static Object newInstance(ASelectResult selectResult,
			int index) {
		SelectInfo si = new SelectInfo(selectResult, index);
		if (!si.cacheData()) return null;

		// the target is the user data of the path element at the given index
		try {
			si.target = (VisualizationComponentInterface) si.getUserDataAt(index);
		} catch (ClassCastException e) {
			return null;
		}
		if (si.target == null) return null;

		return si;
	}

	private SelectInfo(ASelectResult selectResult, int index) {
		this.selectResult = selectResult;
		elementIndex = index;
	}

	public int getIndex() {
		return elementIndex;
	}

	public ASelectResult getSelectResult() {
		return selectResult;
	}


	public Object getUserData() {
		return cachedUserData;
	}

	public Element getElement() {
		return cachedElement;
	}

	public Element getUserDataElement() {
		return cachedUserDataElement;
	}

	/**
	 * Walks the path backward, so cachedElement is always the last entry and the user data comes
	 * from the first entry found that has any. When that last entry is a map, the value index
	 * becomes the face from the result's detail. Example: in a three-entry path where only entry 0
	 * has user data, cachedElement is entry 2 and the user data comes from entry 0. An empty path
	 * returns false.
	 */
	private boolean cacheData() {
		// set default value for valueIndex
		valueIndex = selectResult.getValueIndex();

		// find relevant user data
		Vector path = selectResult.getPath();
		int size = path.size();
		for (int ii = size-1; ii >= 0; ii--) {
			Element element = ((SelectEntry)path.elementAt(ii)).getElement();
			if (cachedElement == null) cachedElement = element;
			Object userData = element.getUserData();
			if (userData != null) {
				cachedUserData = userData;
				cachedUserDataElement = element;
				if (cachedElement instanceof AMap) {
					MapDetail detail = (MapDetail)selectResult.getDetail();
					valueIndex = detail.getFace();
				}
				return true;
			}
		}
		return false;
	}

	private Element getElementAt(int index) {
		Vector path = selectResult.getPath();
		int size = path.size();
		// An index outside the path, including a negative one, yields null.
		if ( (size > index) && (index >= 0) ) return ((SelectEntry)path.elementAt(index)).getElement();
		return null;
	}

	private Object getUserDataAt(int index) {
		Element element = getElementAt(index);
		if (element != null) return element.getUserData();
		return null;
	}


	public VisualizationComponentInterface getTarget() {
		return target;
	}

	public int getValueIndex() {
		return valueIndex;
	}

}
