package com.ralnoro.net.connect;

/**
 * defines methods which extensions to {@link ConnectClient} may implement in
 * order to gain control at points that interest the Connect Client object.
 * 
 */
public interface ConnectClientExtensionInterface {
	/**
	 * sets the ConnectClient with this extension capability. Set automatically
	 * by client to which extension is attached
	 * 
	 * @param client
	 *            client to which this interface is attached
	 */
	public void setClient(ConnectClient client);

	/**
	 * tells the extension to add appropriate records. Not implemented here.
	 * 
	 * @param recno
	 *            starting point for generating the records
	 * @return records containing responses from the extension
	 * @throws ConnectException
	 *             thrown if errors occur
	 */
	public ConnectRecord getRecords(int recno) throws ConnectException;
}
