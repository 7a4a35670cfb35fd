package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.Filter;

/**
 * A Filter for searching message queues in metadata queries.
 */
public class MessageQueueFilter extends Filter
{
  private static final long serialVersionUID = 1171336300641063085L;

  /**
   * This is only the initial buffer capacity; StringBuffer grows as needed.
   */
  private static final int TEMPLATE_LENGTH = 200;   //a reasonable OMR template length
  private static final int SELECT_LENGTH = 200;     //a reasonable XML select length

  private String[] _queueManagerClassIdentifiers;
  private String   _queueManagerID;
  private String   _queueID;
  private String   _queueName;

    /**
     * Constructor.  Creates a MessageQueueFilter.
     */
    public MessageQueueFilter ()
    {
        super ();
    }

    /**
     * Constructor.  Creates a MessageQueueFilter
     * and sets the filtering repository.
     * @param repositoryId
     *   specifies the ID of the filtering repository.
     */
    public MessageQueueFilter (String repositoryId)
    {
        // This constructor does not call setType, unlike the key/relation/value constructor, so no
        // type is set here.
        setOMRRepository (repositoryId);
    }

    /**
     * Constructor.  Creates a MessageQueueFilter
     * and sets the filtering repository and the
     * queue manager class identifiers.
     * @param repositoryId
     *   specifies the filtering repository.
     * @param classIdentifiers
     *   the ClassIdentifiers for queue manager
     *   objects to be searched.  Typically 
     *   used only when providing an XMLSelect string.
     */
    public MessageQueueFilter (String repositoryId,
                               String[] classIdentifiers)
    {
      this (repositoryId);
      setQueueManagerClassIdentifiers (classIdentifiers);
    }

    /**
     * Constructor.  Creates a MessageQueueFilter
     * and sets the initial clause.
     * @param key
     *   specifies the name of a property to be
     *   filtered.
     * @param relation
     *   indicates the relation of the key to
     *   the value.  Use a constant from the
     *   Filter class for this parameter.
     * @param value
     *   specifies the value that corresponds
     *   with the key.
     */
    public MessageQueueFilter (String key, int relation, String value)
    {
      super (key, relation, value);
      // The clause constructor fixes the search type to "MessageQueue".
      setType ("MessageQueue");
    }

    /**
     * Return the queue ID.
     * @return the queue ID.
     */
    public final String getQueueID ()
    {
      return _queueID;
    }

    /**
     * Sets the queue ID.
     * @param queueID
     *   the ID of the queue to be searched.  Typically
     *   used only when providing an XMLSelect string.
     */
    public final void setQueueID (String queueID)
    {
      _queueID = queueID;
    }

    /**
     * Return the queue name.
     * @return the queue name.
     */
    public final String getQueueName ()
    {
      return _queueName;
    }

    /**
     * Sets the queue name.
     * @param queueName
     *   the name of the queue to be searched.  Typically
     *   used only when providing an XMLSelect string.
     */
    public final void setQueueName (String queueName)
    {
      _queueName = queueName;
    }

    /**
     * Return the queue manager ID.
     * @return the queue manager ID.
     */
    public final String getQueueManagerID ()
    {
      return _queueManagerID;
    }

    /**
     * Sets the queue manager ID.
     * @param queueManagerID
     *   the ID of the queue manager for the queue to be searched.
     *   Typically used only when providing an XMLSelect string.
     */
    public final void setQueueManagerID (String queueManagerID)
    {
      _queueManagerID = queueManagerID;
    }

    /**
     * Returns the queue manager's class identifers.
     * @return the queue manager's class identifiers.
     */
    public final String[] getQueueManagerClassIdentifiers ()
    {
      // Returns a copy, so callers cannot change the filter's internal array. When nothing is set,
      // the result is an empty array, never null.
      int length = _queueManagerClassIdentifiers == null
                      ? 0
                      : _queueManagerClassIdentifiers.length;
      String[] classIdentifiers = new String[length];
      if (length > 0)
        System.arraycopy (_queueManagerClassIdentifiers, 0, classIdentifiers, 0, length);
      return classIdentifiers;
    }

    /**
     * Sets the queue manager's class identifers.
     * @param classIdentifiers
     *   the queue manager's class identifiers.
     *   Typically used only when providing an XMLSelect string.
     */
    public final void setQueueManagerClassIdentifiers (String[] classIdentifiers)
    {
      // A null argument is stored as an empty array, so the field is never null after this call.
      int length = classIdentifiers == null ? 0 : classIdentifiers.length;
      _queueManagerClassIdentifiers = new String[length];
      if (length > 0)
        System.arraycopy (classIdentifiers, 0, _queueManagerClassIdentifiers, 0, length);
    }

    /**
     * Retrieve the Metadata type.
     * @return the Metadata type.
     */
    public String getOMRType ()
    {
      // Queues are stored as Transformation objects; the XMLSelect below narrows them by
      // TransformRole.
      return "Transformation";
    }

    /**
     * Gets the XML string that will be used in a remote search.
     * Sets the OMRTemplate for the filter.
     * @return an XMLSelect string.
     */
    public String getXMLSelectString ()
    {
        /*
         * Template:
         *  <Templates>
         *    <Transformation Name=""
         *                    TransformRole="">
         *      <DeployedComponents>
         *        <ServerComponent Name=""
         *                         ClassIdentifier="">
         *          <SourceConnections/>
         *        </ServerComponent>
         *      </DeployedComponents>
         *    </Transformation>
         *    <TCPIPConnection ApplicationProtocol=""
         *                     HostName=""
         *                     Port=""/>
         *  </Templates>
         */

        // Build the OMRTemplate
        StringBuffer template = new StringBuffer (TEMPLATE_LENGTH);
        template.append ("<Templates>\n");
        template.append ("  <Transformation Name=\"\" TransformRole=\"\">\n");
        template.append ("    <DeployedComponents>\n");
        template.append ("      <ServerComponent Name=\"\" ClassIdentifier=\"\">\n");
        template.append ("        <SourceConnections/>\n");
        template.append ("      </ServerComponent>\n");
        template.append ("    </DeployedComponents>\n");
        template.append ("  </Transformation>\n");
        template.append ("  <TCPIPConnection ApplicationProtocol=\"\" HostName=\"\" Port=\"\"/>\n");
        template.append ("</Templates>");
        // Getting the select string also has a side effect: it sets the OMR template on the
        // filter.
        setOMRTemplate (template.toString ());

        // Build the XML search string
        StringBuffer xmlSelect = new StringBuffer (SELECT_LENGTH);
        // Queue name, queue ID and manager IDs are inserted without escaping, so a value
        // containing an apostrophe breaks the predicate.
        xmlSelect.append ("<XMLSelect Search=\"*[@TransformRole='");
        xmlSelect.append (MessageQueueInterface.SASMESSAGEQUEUE);
        xmlSelect.append ('\'');
        if (_queueName != null)
        {
          xmlSelect.append (" and @Name='");
          xmlSelect.append (_queueName);
          xmlSelect.append ('\'');
        }
        if (_queueID != null)
        {
          xmlSelect.append (" and @Id='");
          xmlSelect.append (_queueID);
          xmlSelect.append ('\'');
        }
        xmlSelect.append (']');

        // If restricting lookup by queue manager...
        int numClassIds = _queueManagerClassIdentifiers == null
                            ? 0
                            : _queueManagerClassIdentifiers.length;
        // A queue manager predicate is added only when an ID or at least one class identifier is
        // set.
        boolean hasQueueManagerAttributes = _queueManagerID != null ||
                                            numClassIds > 0;
        if (hasQueueManagerAttributes)
        {
          xmlSelect.append ("[DeployedComponents/*[");
        }

        // If restricting lookup by queue manager ID...
        if (_queueManagerID != null)
        {
          xmlSelect.append ("@Id='");
          xmlSelect.append (_queueManagerID);
          xmlSelect.append ('\'');
          // If restricting lookup by queue manager class also, tie them with a logical AND
          if (numClassIds > 0)
            xmlSelect.append (" and ");
        }

        // If restricting lookup by queue manager class...
        if (numClassIds > 0)
        {
          // Class identifiers are emitted in reverse order. For ["A","B"], the output is
          // "(@ClassIdentifier='B' or @ClassIdentifier='A')".
          int index = numClassIds - 1;
          boolean multipleIDs = numClassIds > 1;
          // Use parentheses around the expression if more than one queue manager class
          if (multipleIDs)
            xmlSelect.append ('(');

          // For each queue manager class specified...
          while (index > -1)
          {
            xmlSelect.append ("@ClassIdentifier='");
            xmlSelect.append (_queueManagerClassIdentifiers[index--]);
            xmlSelect.append ('\'');
            // If this isn't the last expression, join to the next with a logical OR
            if (index > -1)
              xmlSelect.append (" or ");
          }
          // Close the multiple ID expression
          if (multipleIDs)
            xmlSelect.append (')');
        }

        // Close the [DeployedComponents/* expression
        if (hasQueueManagerAttributes)
          xmlSelect.append ("]]");

        // Terminate the XML Select Search=" ... " attribute
        xmlSelect.append ("\"/>");

        // The buffer always holds at least the opening element, so the empty-string branch is
        // never taken.
        return xmlSelect.length () > 0 ? xmlSelect.toString () : "";
    }

    /**
     * This method is not implemented for the MessageQueue queue manager *
     * Gets the DAV or WebDAV search string that will be used in a remote search.
     * @return an UNSUPPORTED string.
     */
    public String getDAVBasicSearchString ()
    {
        // Only XMLSelect searches are supported; the DAV search forms return this marker string.
        return "UNSUPPORTED";
    }

    /**
     * This method is not implemented for the MessageQueue queue manager *
     * Gets the DAV or WebDAV search string that will be used in a remote search.
     * @return an UNSUPPORTED string.
     */
    public String getDAVSQLString ()
    {
        return "UNSUPPORTED";
    }

}
