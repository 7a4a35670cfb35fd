/*
 * Maps a selectable object to the data it carries by returning its getItem() value; null or any
 * object that is not a SelectableInterface throws TransformException.
 */
package com.ralnoro.visuals;

import com.ralnoro.util.transforms.TransformException;
import com.ralnoro.util.transforms.TransformInterface;

class SelectableInterfaceToItemTransform implements TransformInterface {

	static final long serialVersionUID = -9155649536204689944L;
	
	public Object transform (Object object) throws TransformException {
		if (object instanceof SelectableInterface)
			return ((SelectableInterface) object).getItem();
		throw new TransformException();
	}
}
