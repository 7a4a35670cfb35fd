package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;

import javax.swing.JOptionPane;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Validates that the Name attribute of a service is unique within its parent 
 * SDC and DC. A <I>Service</I> is defined as the DeployedComponent
 * and the ServiceComponent.
 * 
 * The implementation of this validation method loads all of the members including the 
 * <I>DeployedComponent</I> and <I>ServiceComponent</I> objects along with their name.
 */
public final class ValidateService implements ValidateInterface {

    private final Tree _tree;
    private String _message;

    /**
     * Constructor.
     * 
     * @param serviceDeploymentGroup
     *          The <code>Tree</code> used for validation.
     */
    public ValidateService(final Tree serviceDeploymentGroup) {
        _tree = serviceDeploymentGroup;
    }

    /**
     * Validates a <code>ServiceComponent</code> from the UI. If the 
     * name is not unique the validation message is set.
     * 
     * @param metadata
     *          The <code>Root</code> to validate.
     * @return true if the new or changed name is unique; otherwise false.
     * @throws MdException if the service component could not be read
     */
    public boolean validate(final Root metadata) throws MdException{
        boolean isValid = true;
        try {
            // Any Root that is not a ServiceComponent throws ClassCastException here; the caller
            // must pass only service components.
            ServiceComponent serviceComponent = (ServiceComponent) metadata;
            isValid = isValid(serviceComponent.getFQID(),
                              serviceComponent.getName());            
        } catch (RemoteException re) {
            throw new MdException(re);
        }
        return isValid;
    }

    public boolean isValid(final String serviceComponentID, 
                           final String serviceComponentName) {
        boolean isValid = true;
        try {  
            // The name is escaped so quotes or markup in it cannot end the search attribute early.
            // A single quote is not escaped and still ends the quoted search value.
            Document document = Workspace.getMdFactory().getOMIUtil().getMetadata(
                        new StringBuffer().append("<Tree Id=\"")
                             .append(_tree.getFQID()).append("\">")
                             .append("<Members search=\"@Name='").append(escapeAttributeValue(serviceComponentName))
                             .append("' \"/></Tree>").toString(),
                        new StringBuffer().append("<Templates>")
                                    .append("<DeployedComponent Id=\"\" Name=\"\" />")
                                    .append("<ServiceComponent  Id=\"\" Name=\"\" />")
                                    .append("</Templates>").toString(),
                        4);
                                      
            //Proceed if the Name attribute of the existing ServiceComponent is not 
            //equivalent to that of the new or changed ServiceComponent           
            isValid = isNameUnique(serviceComponentID, 
                                   serviceComponentName,
                                   document,
                                   "ServiceComponent");
            // Checked against both ServiceComponent and DeployedComponent members; the first clash
            // stops the search and sets the message.
            if (isValid) {
                isValid = isNameUnique(serviceComponentID, 
                                       serviceComponentName,
                                       document,
                                       "DeployedComponent");
            }
        } catch (MdException me) {
            MessageUtil.displayMessage(me.getLocalizedMessage(),
                           JOptionPane.ERROR_MESSAGE);
            isValid = false;
        } catch (java.rmi.RemoteException re) {
            MessageUtil.displayRemoteExceptionMessage(re);
            isValid = false;
        }
        return isValid;
    }

    /**
     * Escapes the characters that would end or break an XML attribute value.
     */
    private static String escapeAttributeValue(final String value) {
        if (value == null) {
            return null;
        }
        StringBuffer escaped = new StringBuffer(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                // Escapes for the attribute value, e.g. a "b" becomes a &quot;b&quot;.
                case '&': escaped.append("&amp;"); break;
                case '<': escaped.append("&lt;"); break;
                case '>': escaped.append("&gt;"); break;
                case '"': escaped.append("&quot;"); break;
                default: escaped.append(c);
            }
        }
        return escaped.toString();
    }

    private boolean isNameUnique(final String serviceComponentID, 
                                 final String serviceComponentName, 
                                 final Document document,
                                 final String elementTagName)
                                  throws MdException {
        boolean isValid = true;
        try {
            NodeList nodeList = document.getElementsByTagName(elementTagName);
            int numItems = nodeList.getLength();
            Element element = null;
            for (int i = 0; i < numItems; i++) {
                element = (org.w3c.dom.Element) nodeList.item(i);
               // Proceed if the existing object does not have the same FQID
                // of the new or changed ServiceComponent
                if (!serviceComponentID.equals(element.getAttribute("Id"))) {
                    // If the Name attribute of the existing ServiceComponent
                    // is equivalent to that of the new or changed
                    // ServiceComponent then set the return to false and break
                    // from the loop.
                    if (serviceComponentName.equals(element.getAttribute("Name"))) {
                        isValid = false;
                        _message = Message.format(RB.getResources(), 
                            "ValidateService.ServiceIsNotUniqueWithinGroup.fmt.txt", 
                            _tree.getName());
                        break;
                    }
                }
            }
        } catch (RemoteException re) {
            throw new MdException(re);
        }
        return isValid;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.console.plugins.services.ValidateInterface#getMessage()
     */
    public String getMessage() {
        return _message;
    }
}
