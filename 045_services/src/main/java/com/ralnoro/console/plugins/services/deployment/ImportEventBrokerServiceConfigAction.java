/*
 * Lets the user pick an XML file, reads it into a DOM document and merges that document into the
 * event broker service component's configuration, running the merge through an operation request
 * with a progress dialog. After a successful merge, the node set through setServiceComponentNode,
 * if any, is refreshed on the Swing event thread. Failures are logged and shown to the user as a
 * warning naming the file.
 */
package com.ralnoro.console.plugins.services.deployment;

import com.ralnoro.console.plugins.NodeInterface;
import com.ralnoro.console.plugins.services.XMLFileFilter;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceProfile;
import com.ralnoro.services.events.broker.EventBrokerServiceComponentConfig;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.OpRequestUI;
import com.ralnoro.workspace.Workspace;

import java.awt.EventQueue;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import org.w3c.dom.Document;

public class ImportEventBrokerServiceConfigAction extends
		AbstractServiceConfigAction {

	private static final long serialVersionUID = 1L;

	// Node refreshed after a successful import, if set
	private NodeInterface _node;
	
	public ImportEventBrokerServiceConfigAction(String actionName, int actionMnemonic, String actionDescription, SoftwareComponent softwareComponent, ServiceComponent eventBrokerServiceComponent, ServiceProfile eventBrokerServiceProfile) throws IllegalArgumentException{
		super(actionName, actionMnemonic, actionDescription, softwareComponent, eventBrokerServiceComponent, eventBrokerServiceProfile);
	}
	
	public void setServiceComponentNode(NodeInterface eventBrokerServiceNode){
		this._node = eventBrokerServiceNode;
	}	
	
	public void run(){
		// Starts empty so a failure before any file is chosen still produces a message.
		String importFilename = "";
		InputStream inputStream = null;
		// Holds the caught exception so the finally block reports it once.
		Exception ex = null;
		try {
			JFileChooser fc = new JFileChooser();
			fc.setFileFilter(new XMLFileFilter());
			int result = fc.showOpenDialog(Workspace.getWorkspace());
			
			if (JFileChooser.APPROVE_OPTION == result) {
				File selectedFile = fc.getSelectedFile();
				importFilename = selectedFile.getName();
				
				inputStream = new FileInputStream(selectedFile);	
				
				final Document document = XMLUtil.convertStreamToDocument(inputStream);
				// With a null document nothing is merged and no message is shown.
				if(document != null){
					// Final copy so the anonymous runnables can refer to the selected file.
					final File file = selectedFile;
					
					OpRequestUI opRequest = new OpRequestUI();
					opRequest.setDelayBeforeProgressCancelDialog(500);
					opRequest.setTitle(RB.getStringResource("EBS.importConfig.window.title"));
					opRequest.setMessage(Message.format(RB.getResources(), "EBS.importConfig.progressMsg.fmt.txt", file.getName()));
					
					opRequest.execute(new Runnable(){
						public void run(){
							try {
								EventBrokerServiceComponentConfig compConfig = new EventBrokerServiceComponentConfig();
								// The merge runs inside the runnable handed to
								// OpRequestUI.execute, not directly in this method.
								compConfig.mergeConfig(getServiceComponent(), document);
								if(_node != null)
								EventQueue.invokeLater(new Runnable() {
									public void run() {
										_node.refresh();
									}
								});							
							} catch (ServiceException e) {
								// Merge errors are reported here because they arise inside the
								// runnable, outside the outer try block.
								handleException(file.getName(), e);
							}
						}
					});
				}
			}
		} catch (FileNotFoundException e) {
			ex = e;
		} catch (IllegalArgumentException e) {
			ex = e;
		} finally {
			if(ex != null)
				handleException(importFilename, ex);
		}
	}

	/**
	 * Does nothing for a null exception; otherwise it logs only when a logger is available and
	 * always shows the warning dialog.
	 */
	private void handleException(String importFilename, Exception ex){
		if(ex != null){
			String msgText = Message.format(RB.getResources(), "EBS.importConfig.ex.fmt.txt", importFilename);
			LoggerInterface logger = Workspace.getLogger(ImportEventBrokerServiceConfigAction.class.getName());

			if(logger != null){
				logger.error(msgText, ex);
			}
			MessageUtil.displayMessage(msgText, JOptionPane.WARNING_MESSAGE);			
		}
	}
}
