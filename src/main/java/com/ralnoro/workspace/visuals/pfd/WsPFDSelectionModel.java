package com.ralnoro.workspace.visuals.pfd;

import com.ralnoro.graphics.components.pfd.PFDPrimitive;

/**
 * The selection of a workspace process flow diagram panel: which primitives are selected, which
 * of them is the primary one, in which mode and of which kinds they may be selected, and the
 * listeners told of each change.
 */
public interface WsPFDSelectionModel {

	/**
	 * Releases the model's hold on its view; the model is not used afterwards.
	 */
	void dispose();

	/**
	 * A single change; listeners are told of each one.
	 */
	void addPrimitive(PFDPrimitive prim);

	void removePrimitive(PFDPrimitive prim);

	/**
	 * Adds several primitives as one change, which one event can carry together.
	 */
	void addPrimitives(PFDPrimitive[] aPrimitives);

	void removePrimitives(PFDPrimitive[] aPrimitives);

	void removeAllPrimitives();

	int getSelectionCount();

	PFDPrimitive[] getPrimitives();

	boolean isPrimitiveSelected(PFDPrimitive prim);

	/**
	 * The primary primitive is one of the selected ones.
	 */
	void setPrimaryPrimitive(PFDPrimitive prim);

	PFDPrimitive getPrimaryPrimitive();

	/**
	 * @param eMode 0 for single selection, 1 for multiple selection
	 */
	void setSelectionMode(int eMode);

	/**
	 * 0 for single selection, 1 for multiple, as in setSelectionMode.
	 */
	int getSelectionMode();

	/**
	 * @param fPrimitives bit 1 for nodes, bit 2 for links
	 */
	void setSelectablePrimitives(int fPrimitives);

	/**
	 * Bits as in setSelectablePrimitives: 1 is nodes only, 2 is links only, 3 is both.
	 */
	int getSelectablePrimitives();

	void addSelectionListener(WsPFDSelectionListener lsnr);

	void removeSelectionListener(WsPFDSelectionListener lsnr);
}
