package com.ralnoro.services.events.broker.samples.nodes;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.events.EventInterface;
import com.ralnoro.services.events.broker.MessageInterface;
import com.ralnoro.services.events.broker.SecurityContext;
import com.ralnoro.services.events.broker.flowengine.ProcessNodeException;
import com.ralnoro.services.events.broker.flowengine.ProcessNodeHandlerInterface;
import com.ralnoro.services.events.broker.flowengine.ProcessNodeInterface;
import com.ralnoro.services.information.DAVRepository;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.webdav.CollectionInterface;
import com.ralnoro.services.webdav.DAVException;
import com.ralnoro.services.webdav.PropertyMap;
import com.ralnoro.services.webdav.ResourceFactory;
import com.ralnoro.services.webdav.ResourceInterface;

import java.io.UnsupportedEncodingException;
import java.rmi.RemoteException;
import java.rmi.dgc.VMID;
import java.text.MessageFormat;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.zip.Adler32;

/**
 * This node publishes messages to a UserPR Inbox location in the dav tree<br>
 * The inboxes are each implemented as a "virtual" DAV resource.
 */
public class DavNotificationNode implements ProcessNodeInterface {

  /**
   * Resource bundle key prefix
   */
  private static final String RB_KEY = "DavNotificationNode.";
  private static ResourceBundle rb = RB.getResources();

  /**
   * Implementation of the execute method in ProcessNodeInterface.
   */
  public void execute(Set messages, Map properties,
                      ProcessNodeHandlerInterface handler)
          throws ProcessNodeException, RemoteException {

    //
    // Get the inbound message and extract the 
    // AlertNotificationMessage
    //
    MessageInterface msg = (MessageInterface)messages.iterator().next();
    // Put there by AlertNotificationNode; if it is absent, there is no subscriber and execution
    // fails below.
    AlertNotificationMessage amsg = (AlertNotificationMessage)
            msg.getProperties().get("AlertNotificationMessage");

    // Portlet body is the resolved template
    String body = ""; // length 0 is acceptable
    EventInterface event = null;
    if (amsg != null) {

      // We should only have ONE, but we'll just
      // AND IN all of the properties in the event
      // (it should be a portlet event)
      event = amsg.getNotificationEvent();
      // Expects the event that AlertNotificationNode attaches for portlet notifications; the
      // serialized event, not the bare template, becomes the resource body.
      body = (String)event.serialize(0);
    }

    // Who gets it?
    String userID = (amsg != null) ? amsg.getDAVSubscriber() : null;
    // Checked before any DAV access, so a message without a subscriber writes nothing.
    if (userID == null) {
      throw new ProcessNodeException(
              rb.getString(RB_KEY + "noSubscriber.ex.txt"));
    }

    //
    // Get the user context to query for the user's inbox
    //
    UserContextInterface pub = msg.getSecurityContext().getUserContext();
    if (pub == null) {
      throw new ProcessNodeException(
              rb.getString(RB_KEY + "noPublisherUC.ex.txt"));
    }

    //
    // Get the user's inbox and copy the message into a 
    // resource
    //
    String root = null;
    try {

      // user's inbox is a unique DAV location
      root = DAVRepository.getUserPRInbox(userID, pub);
      if (root == null) {
        throw new ProcessNodeException(
                rb.getString(RB_KEY +
                             "noSubscriberInbox.ex.txt"));
      }

      //
      // a resource is added to the mail box
      // for the moment, we hide the actual bits of the message
      // somewhere in the webdav
      //
      StringBuffer buf = new StringBuffer();
      // The resource name is "E" plus the Adler-32 checksum of a fresh VMID string in hex, 1 to 8
      // digits without padding; the prefix keeps the name from being all digits.
      byte[] addr = (new VMID()).toString().getBytes();
      Adler32 cs = new Adler32();
      cs.update(addr);
      String vmstring = Long.toHexString(cs.getValue());
      buf.append("E"); // kludge to cope with all numbers
      buf.append(vmstring);
      String resname = buf.toString();

      //
      // create the new resource under the root
      //
      ResourceInterface res = null;
      CollectionInterface coll = null;
      SecurityContext securityContext = msg.getSecurityContext();
      String davUserId = securityContext.getUserName();
      String davUserPW = securityContext.getUserPW();

      // Same credential rule as template reads: both name and password must be non-empty to bind
      // and create with them.
      if ((davUserId.length() > 0) && (davUserPW.length() > 0)) {
        coll = (CollectionInterface)ResourceFactory.bindResource(root,
                                                                 davUserId,
                                                                 davUserPW);
        res = coll.createResource(resname, davUserId, davUserPW);
      }
      else {
        coll = (CollectionInterface)ResourceFactory.bindResource(root);
        res = coll.createResource(resname);
      }

      //
      // write out the body to the file
      //
      try {
        // Java guarantees UTF-8 support, so the fallback to the platform default is not expected
        // to run.
        res.setContents(body.getBytes("utf-8"));
      }
      catch (UnsupportedEncodingException uee) {
        res.setContents(body.getBytes()); //default
      }

      //
      // We'll make this easier with properties
      //
      PropertyMap pm = new PropertyMap();
      // Marks the resource as an event; event properties go into a separate namespace so their
      // names cannot clash with this one.
      pm.put("{http://www.ralnoro.com/rnd/itech/WebDAV}type", "event");

      // Add in all of the event properties
      if (event != null) {
        Map eprops = event.getProperties();
        Set keyset = eprops.keySet();

        // manually add them to the propertymap with the event namespace
        for (String name : (Set<String>)keyset) {

          pm.put(
                  new StringBuffer().append("{http://www.ralnoro.com/xml/" +
                                            "namespace/services.webdav.eventx-1.1}")
                          .append(name).toString(),
                  eprops.get(name));

        }
      }

      // Properties are set after the contents, so a failure here leaves a resource that has a body
      // but no type property.
      res.setProperties(pm);

      // log success
      handler.log(MessageFormat.format(
              rb.getString(RB_KEY + "successfulPublish.fmt.txt"),
                                       root));

    }
    catch (ServiceException se) {
      // root is still null in this text when getUserPRInbox itself failed.
      throw new ProcessNodeException(
              MessageFormat.format(
                      rb.getString(RB_KEY +
                                   "ServiceExceptionPublishing.ex.fmt.txt"),
                                   root, se.getMessage()));
    }
    catch (DAVException de) {
      throw new ProcessNodeException(
              MessageFormat.format(
                      rb.getString(RB_KEY +
                                   "DAVExceptionPublishing.ex.fmt.txt"),
                                   root, de.getMessage()));
    }
  }
}
