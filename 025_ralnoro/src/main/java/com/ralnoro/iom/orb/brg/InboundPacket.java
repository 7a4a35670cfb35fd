package com.ralnoro.iom.orb.brg;

import java.nio.ByteBuffer;

/**
 The <b>InboundPacket</b> class models a portion of a data stream
 received from a Bridge peer.<br>
 <br>
 <p>
 <hr>
 <br>
 <br>
 
 */
public final class InboundPacket extends Packet
{
	/**
	 * A buffer representing the map buffer, from the write map.
	 * 
	 * @see #getMapBuf()
	 */
	private ByteBuffer _mapBuf;

	/**
	 * The conversation argument is not used; all buffers start as null.
	 */
	protected InboundPacket(Conversation conversation)
	{
	}

	/**
	 * <b>Clone method</b>. Clones this <b>Packet</b> instance and replaces
	 * its header, map and data buffers with read-only views of them.
	 */
	public Object clone()
	{
		// super.clone copies the buffer references, so the clone would share each buffer's
		// position and limit with the original. Replacing them with read-only views gives the
		// clone its own positions over the same content.
		InboundPacket cln = (InboundPacket) super.clone();
		ByteBuffer oldHeaderBuf = cln.getHeaderBuf();
		if (oldHeaderBuf != null)
		{
			ByteBuffer newHeaderBuf = BufferManager
					.asReadOnlyBuffer(oldHeaderBuf);
			// Each view goes through the setter, so it must pass the read-only check.
			cln.setHeaderBuf(newHeaderBuf);
		}
		ByteBuffer oldMapBuf = cln.getMapBuf();
		if (oldMapBuf != null)
		{
			ByteBuffer newMapBuf = BufferManager.asReadOnlyBuffer(oldMapBuf);
			cln.setMapBuf(newMapBuf);
		}
		ByteBuffer oldDataBuf = cln.getDataBuf();
		if (oldDataBuf != null)
		{
			ByteBuffer newDataBuf = BufferManager.asReadOnlyBuffer(oldDataBuf);
			cln.setDataBuf(newDataBuf);
		}
		return (cln);
	}

	protected boolean isInbound()
	{
		return (true);
	}

	/**
	 * A buffer representing the data buffer, from the write data.
	 * 
	 * @see #getDataBuf()
	 */
	private ByteBuffer _dataBuf;

	/**
	 * A buffer representing the header buffer, from the Bridge protocol.
	 * 
	 * @see #getHeaderBuf()
	 */
	private ByteBuffer _headerBuf;

	/**
	 * Return the map for this <b>InboundPacket</b> instance.
	 * 
	 * @return the map <b>ByteBuffer</b> for this <b>Packet</b> instance.
	 */
	protected ByteBuffer getMapBuf()
	{
		return (_mapBuf);
	}

	/**
	 * Return the data for this <b>InboundPacket</b> instance.
	 * 
	 * @return the data <b>ByteBuffer</b> for this <b>Packet</b> instance.
	 */
	protected ByteBuffer getDataBuf()
	{
		return (_dataBuf);
	}

	/**
	 * Return the header for this <b>InboundPacket</b> instance.
	 * 
	 * @return the header <b>ByteBuffer</b> for this <b>Packet</b> instance.
	 */
	protected ByteBuffer getHeaderBuf()
	{
		return (_headerBuf);
	}

	/**
	 * Sets the map for this <b>InboundPacket</b> instance. The map must be a
	 * read-only ByteBuffer.
	 * 
	 * @param buffer
	 *            The map <b>ByteBuffer</b>, from the write map.
	 */
	protected void setMapBuf(ByteBuffer buffer)
	{
		checkForReadOnlyBuffer(buffer);
		_mapBuf = buffer;
	}

	/**
	 * Sets the data for this <b>InboundPacket</b> instance. The data must be a
	 * read-only ByteBuffer.
	 * 
	 * @param buffer
	 *            The data <b>ByteBuffer</b>, from the write data.
	 */
	protected void setDataBuf(ByteBuffer buffer)
	{
		checkForReadOnlyBuffer(buffer);
		_dataBuf = buffer;
	}

	/**
	 * Sets the header for this <b>InboundPacket</b> instance. The header must
	 * be a read-only ByteBuffer.
	 * 
	 * @param buffer
	 *            The header <b>ByteBuffer</b>, from the Bridge protocol.
	 */
	protected void setHeaderBuf(ByteBuffer buffer)
	{
		checkForReadOnlyBuffer(buffer);
		_headerBuf = buffer;
	}

}
