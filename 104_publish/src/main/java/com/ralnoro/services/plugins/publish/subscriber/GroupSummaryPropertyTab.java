package com.ralnoro.services.plugins.publish.subscriber;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.GroupInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.information.metadata.SubscriberInterface;
import com.ralnoro.services.plugins.publish.SummaryPropertyTab;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

/**
 * The <code>GroupSummaryPropertyTab</code> class is used to display 
 *  information associated with a Group subscriber  to the user. This 
 *  information is specific to a newly created subscription.
 * <p>
 * This class extends the <code>SummaryPropertyTab</code> class which 
 *  provides all the GUI components that are typically used for this type 
 *  of tab.
 */
public class GroupSummaryPropertyTab extends SummaryPropertyTab {

	/**
	 * This <code>long</code> value is the <code>serialVersionUID</code> required by
	 * most Swing/AWT implementations.
	 */
	private static final long serialVersionUID = 3761975942868056119L;
	/**
	 * This <code>int</code> represents the number of characters to allocate
	 * in a <code>StringBuffer<code> for each member of the Group.
	 */
	private static final int STRING_BUFFER_SIZE = 50;

	/**
	 * Constructs a GroupSummaryPropertyTab for the specified 
	 *  <code>MetadataInterface</code>  object.
	 * 
	 * @param metadata the <code>MetadataInterface</code> object to create
	 *                 the GroupSummaryPropertyTab.
	 * @throws IllegalArgumentException if the metadata is <code>null</code>
	 */
	public GroupSummaryPropertyTab(final MetadataInterface metadata)
	throws IllegalArgumentException {
		super(metadata);
	}

	/**
	 * Overridden from the superclass to provide the text for the summary view
	 * in the summary panel displayed to the user.
	 * 
	 * @param stringBuffer the <code>StringBuffer</code> to append to.
	 */
	public void summarizeDetails(final StringBuffer stringBuffer) {
		Exception exception = null;
		try {
			if (stringBuffer != null) {
				final MetadataInterface metadata = getMetadata();
				if (metadata instanceof GroupInterface) {
					final GroupInterface group = (GroupInterface) metadata;
					String value = null;
					// These will be set as we iterate through the Users and/or Groups
					//  encapsulated in the Group object.
					final List memberList = group.members();
					final StringBuilder valueBuffer = 
						new StringBuilder(memberList.size() * STRING_BUFFER_SIZE);
					Object object = null;
					final Iterator members = memberList.iterator();
					MetadataInterface member = null;
					while (members.hasNext()) {
						object = members.next();
						// Only subscribers and groups are listed; members of any other type are
						// skipped silently.
						if (object instanceof SubscriberInterface || object instanceof GroupInterface) {
							member = (MetadataInterface) object;
							valueBuffer.append(
									Message.format(
											RB.getResources(),
											"GroupSummaryPropertyTab.html.rowMembers.fmt.txt", //$NON-NLS-1$
											new Object[] {
												member.getName()
											}));
						}
					}
					// append member names
					value = Message.format(
							RB.getResources(),
							"GroupSummaryPropertyTab.html.headerMembers.fmt.txt", //$NON-NLS-1$
							new Object[] {
								valueBuffer.toString()
							});
					stringBuffer.append(value);

					// get and append Owner
					String strOwner = "" ; //$NON-NLS-1$
					final List owners = group.getOwners();
					PersonInterface person = null;
					// Like the owner tab, only the first owner is used, and only when it is a
					// Person; otherwise the owner line is formatted with an empty name.
					if (owners.size() > 0) {
						object = owners.get(0);
						if (object instanceof PersonInterface) {
							person = (PersonInterface) object;
							strOwner = person.getEffectiveDisplayName();
						}
					}
					value = 
						Message.format(
								RB.getResources(),
								"GroupSummaryPropertyTab.html.headerOwner.fmt.txt", //$NON-NLS-1$
								new Object[] {
									strOwner
								});
					stringBuffer.append(value);
				}
			}
		} catch (RemoteException rex) {
			exception = rex;
		} catch (ServiceException sex) {
			exception = sex;
		} finally {
			// Any remote or service failure is reported once, and whatever text was appended
			// before it stays in the buffer.
			if (exception != null) {
				MessageUtil.displayMessage(exception.getLocalizedMessage(),
						0);
			}
		}
	}

}
