package com.ralnoro.graphics.util.gtk;

import com.ralnoro.graphics.util.BoundingBox;

import java.util.Vector;

/**
 * Element that groups child elements in insertion order, so they are built and bounded in that
 * order.
 */
public abstract class AComposite extends Element {
	private Vector elements = new Vector();
	protected BoundingBox box = null;

	protected AComposite(ATransform transform) {
		super(transform);
	}

	/**
	 * A value count of -1 marks a constant-valued composite; in that case each child gets its own
	 * pushed count so none leaks into a sibling.
	 */
	public void init(AInitAction initAction) {		 
		int kidsValueCount = -1;
		boolean constantValued;
		Element e;
		int n = elements.size();
		super.init(initAction);

		constantValued = getValueCount() == -1;

		// if the composite element is constant valued, each child's
		// value count is isolated from the others;
		// otherwise the children's value counts update the shared value count
		initAction.pushValueCount();
		// The outer push and the pop after the loop keep the children's counts from changing the
		// count seen by this composite's caller.
		for (int i = 0; i < n; i++) {
			e = (Element) elements.elementAt(i);
			if (constantValued) {
				initAction.pushValueCount();			
				e.init(initAction);				
				initAction.popValueCount();
			} else {
				e.init(initAction);				
				// Each child's count is merged into the shared count, then the running total is
				// merged back before being read again.
				initAction.setValueCount(e.getValueCount());
				initAction.setValueCount(kidsValueCount);
				kidsValueCount = initAction.getValueCount();
			}
		}
		initAction.popValueCount();
		
	}

	public void addElement(Element anElement) {
		// Null is rejected so that later casts and calls on elements never see a null child.
		if (anElement == null)
			throw new IllegalArgumentException(
					"Attempt to add a null element.");
		elements.addElement(anElement);
	}

	public int getElementCount() {
		return elements.size();
	}

	public Element getElement(int index) {
		return (Element) elements.elementAt(index);
	}

	public int getElementIndex(Element anElement) {
		return elements.indexOf(anElement);
	}

	public boolean removeElement(Element anElement) {
		return elements.removeElement(anElement);
	}

	public void removeElementAt(int index) {
		elements.removeElementAt(index);
	}

	public void removeAllElements() {
		elements.removeAllElements();
	}

	/**
	 * A constant-valued composite (-1) builds every child fully, while a multi-valued one builds
	 * only the value at the current index of each child.
	 */
	public void render(ABuildAction buildAction) throws MissingValueException {
		int n = getElementCount();
		int compositeValueCount = getValueCount();
		Element e;

		for (int i = 0; i < n; i++) {
			e = getElement(i);
			if (compositeValueCount == -1)
				e.build(buildAction);
			else
				e.buildOne(buildAction);
		}
	}

	/**
	 * The transform is pushed before bounding and popped in finally, so the action's transform
	 * state is restored even when a value is missing; a MissingValueException is dropped, so this
	 * element just adds nothing to the box.
	 */
	public void computeBoundingBoxOne(AComputeBoundingBoxAction bBoxAction) {
		try {
			transform.push(bBoxAction);
			transform.apply(bBoxAction);
			getBoundingBox(bBoxAction);
		} catch (MissingValueException e) {
		} finally {
			transform.pop(bBoxAction);
		}

	}

	/**
	 * This method computes the bounding box of this element's children.
	 * 
	 * @param bBoxAction
	 *            the compute bounding box action that collects the bounds.
	 */
	public void getBoundingBox(AComputeBoundingBoxAction bBoxAction)
			throws MissingValueException {
		int n = getElementCount();
		int compositeValueCount = getValueCount();
		Element e;

			// As in render, the count -1 selects full bounds per child, and any other count bounds
			// only the current value.
			for (int i = 0; i < n; i++) {
				e = getElement(i);
				if (compositeValueCount == -1)
					e.computeBoundingBox(bBoxAction);
				else
					e.computeBoundingBoxOne(bBoxAction);
			}
		
	}

	/**
	 * This method resets this node of the network and then each of its
	 * child elements, as a pre-order traversal of the composite structure.
	 * 
	 * @param resetAction
	 *            the reset action that contains the values.
	 */
	public void reset(AResetAction resetAction) {
		// The node is reset before its children, which gives pre-order.
		super.reset(resetAction);
		int n = getElementCount();
		int compositeValueCount = getValueCount();
		Element e;

		for (int i = 0; i < n; i++) {
			e = getElement(i);
			e.resetNetwork(resetAction);
		}
	}
	
	public void setClipBounds(BoundingBox box) {
		this.box = box;
	}
	
	public BoundingBox getClipBounds() {
		return box;
	}

	protected boolean canHaveSelectDetails() {
		return false;
	}

}
