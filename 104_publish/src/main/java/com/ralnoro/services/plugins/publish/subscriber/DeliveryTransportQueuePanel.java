package com.ralnoro.services.plugins.publish.subscriber;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.MessageQueueInterface;
import com.ralnoro.services.information.metadata.SubscriberInterface;
import com.ralnoro.services.smc.util.AbstractAction;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WATextField;

import java.awt.CardLayout;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 *
 * UI panel to display and edit the Subscriber queue delivery transport information.
 *
 */
public final class DeliveryTransportQueuePanel extends WAPanel
{
   private static final long serialVersionUID = -1L;
   private static final int VERSION_9200 = 9200;
   
   /** Card names for queue transport panels **/
   private static final String CARD_OTHER = "other";
   private static final String CARD_WEBSPHEREMQ="MQSERIES";
   
   /** Panel components
    * 
    */
   private final WATextField       _queueNameTf = new WATextField();
   private final CardLayout        _cardLayoutLabel = new CardLayout();
   private final WAPanel           _cardPanelLabel = new WAPanel();
   private final CardLayout        _cardLayoutTransportType = new CardLayout();
   private final WAPanel           _cardPanelTransportType = new WAPanel();
   private final JRadioButton      _websphereMQRb = new JRadioButton();
   private final JRadioButton      _websphereMQClientRb = new JRadioButton();
   
   /** Actions **/
   private SelectQueueAction       _selectQueueAction;
   private ClearQueueAction        _clearQueueAction;
   
   /** Booleans
    * 
    */
   private boolean                 _isListeningForChanges;
   
   /** Other fields
    * 
    */
   private String                  _queueName;
   String                          _repositoryId;
   private SubscriberInterface     _subscriber;
   private MessageQueueInterface   _messageQueue;
   private RepositoryInterface      _repository;
   private int                     _omrVersion;
   private final ItemListener      _queueTransportItemListener;
   static String ACTION_NAME_CLEAR = null;
   static int ACTION_MNEMONIC_CLEAR = 0;
   static String ACTION_NAME_SELECT = null;
   static int ACTION_MNEMONIC_SELECT = 0;
   static
   {
      String w = RB.getStringResource("DTQP.actionClearQueue.label.txt");
      ACTION_NAME_CLEAR = Util.getLabelWithoutMnemonic(w);
      if (Util.getDisplayedMnemonicIndex(w)>-1)
      {
         ACTION_MNEMONIC_CLEAR = Util.getDisplayedMnemonic(w);
      }
      w = RB.getStringResource("DTQP.actionSelectQueue.label.txt");
      ACTION_NAME_SELECT = Util.getLabelWithoutMnemonic(w);
      if (Util.getDisplayedMnemonicIndex(w)>-1)
      {
         ACTION_MNEMONIC_SELECT = Util.getDisplayedMnemonic(w);
      }
   }

   /**
    * Construct a new DeliveryTransportQueuePanel
    * @param  presentationMode    View type of the panel
    * @param  subscriber          Subscriber to use to read or set delivery transport queue information
    * @param  helpTopic           Help topic to use when user presses Help button
    * @exception ServiceException Thrown when an error occurs configuring the panel
    */
   public DeliveryTransportQueuePanel(int presentationMode, SubscriberInterface subscriber, String helpTopic) 
   throws ServiceException
   {
      // Delegates with a null help product, so the four-argument constructor falls back to the
      // default publish help product.
      this(presentationMode, subscriber, null, helpTopic);
   }

   /**
    * Construct a new DeliveryTransportQueuePanel
    * @param  presentationMode    View type of the panel
    * @param  subscriber          Subscriber to use to read or set delivery transport queue information
    * @param  help_product        Help product to use when user presses Help button
    * @param  help_topic          Help topic to use when user presses Help button
    * @exception ServiceException Thrown when an error occurs configuring the panel
    */
   public DeliveryTransportQueuePanel(int presentationMode, SubscriberInterface subscriber, String help_product, String help_topic) 
   throws ServiceException
   {
      super();
      
      // The listener is created before anything else so that initialize() can attach it to the
      // broker radio button; the field is final and must be assigned exactly once here.
      _queueTransportItemListener = new QueueTransportTypeItemListener();
      
      try
      {
         //
         // Identify the default repository
         //
         _repository = subscriber.getRepository();
         try
         {
            // The repository must be an OMIRepositoryInterface; any other implementation,
            // including a null one cast through, is reported as an illegal argument rather than a
            // class cast failure.
            _repositoryId=((OMIRepositoryInterface)_repository).getDefaultRepositoryId();
         }
         catch (ClassCastException e)
         {
            throw new IllegalArgumentException(RB.getStringResource("IllegalArgument.nonNullRepositoryRequired.ex.txt"));
         }
         
         // if an exception is thrown, then bail with that exception
         
         setSubscriber(subscriber);

         // Must run before initialize() and layoutWidgets(), both of which branch on _omrVersion;
         // if it fails the version stays 0 and the panel lays out without the Select and Clear
         // buttons.
         setOMRVersion();
         
         // initialize
         initialize();
         
         layoutWidgets();
         
         // Null help product or topic means use the panel defaults from HelpKeys.
         setHelpProduct(help_product==null ? HelpKeys.get("p.publish.help") : help_product);
         setHelpTopic(help_topic==null ? HelpKeys.get("t.subscriber_delivery_transport_queue.help") : help_topic);
      }
      catch (RemoteException ex)
      {
         // Remote failures from reading the repository or the subscriber's queue surface as a
         // ServiceException; setSubscriber and initialize may throw ServiceException directly.
         throw new ServiceException(ex, RB.getStringResource("DTQP.unableToLayoutUI.ex.txt"));
      }
   }

   public void initialize()
   {
      _queueNameTf.setToolTipText(RB.getStringResource("DTQP.tooltipQueue.txt"));
      
      String w = RB.getStringResource("DTQP.websphereMQSeries.label.txt");
      _websphereMQRb.setText(Util.getLabelWithoutMnemonic(w));
      _websphereMQRb.setToolTipText(RB.getStringResource("DTQP.websphereMQSeries.tip.txt"));
      int di = Util.getDisplayedMnemonicIndex(w);
      if (di>-1) 
      {
         _websphereMQRb.setMnemonic(Util.getDisplayedMnemonic(w));
         _websphereMQRb.setDisplayedMnemonicIndex(di);
      }
      
      w = RB.getStringResource("DTQP.websphereMQSeriesClient.label.txt");
      _websphereMQClientRb.setText(Util.getLabelWithoutMnemonic(w));
      _websphereMQClientRb.setToolTipText(RB.getStringResource("DTQP.websphereMQSeriesClient.tip.txt"));
      di = Util.getDisplayedMnemonicIndex(w);
      if (di>-1) 
      {
         _websphereMQClientRb.setMnemonic(Util.getDisplayedMnemonic(w));
         _websphereMQClientRb.setDisplayedMnemonicIndex(di);
      }
      
      // Both card panels hold an empty "other" card and a WebSphere MQ card; setQueueURI switches
      // them together so the label and the radio buttons always show the same card.
      _cardPanelLabel.setLayout(_cardLayoutLabel);
      _cardPanelLabel.add(new WAPanel(), CARD_OTHER);
      _cardPanelLabel.add(createWebsphereMQTransportLabelPanel(), CARD_WEBSPHEREMQ);
      
      _cardPanelTransportType.setLayout(_cardLayoutTransportType);
      _cardPanelTransportType.add(new WAPanel(), CARD_OTHER);
      _cardPanelTransportType.add(createWebsphereMQTransportPanel(), CARD_WEBSPHEREMQ);
      
      ButtonGroup bg = new ButtonGroup();
      bg.add(_websphereMQRb);
      bg.add(_websphereMQClientRb);
      // Only the broker button carries the item listener; in a button group both buttons change
      // state on every switch, so one listener sees every change of transport type.
      _websphereMQRb.setSelected(true);
      _websphereMQRb.addItemListener(_queueTransportItemListener);  
      
      // Start on the empty card until moveDataToView() learns the queue name.
      _cardLayoutLabel.show(_cardPanelLabel,CARD_OTHER);
      _cardLayoutTransportType.show(_cardPanelTransportType,CARD_OTHER);
      
      //
      // Setup Select button action
      //  -- SelectQueueDialog is applicable for version >= 9.2.0.0
      //
      boolean isApplicableFor9200 = (_omrVersion>=VERSION_9200);
      
      // For repository version 9200 and above the queue name field is read-only and the name is
      // set only through the Select and Clear actions; below that the actions stay null and no
      // buttons are added.
      if (isApplicableFor9200)
      {
         _queueNameTf.setBehavior(2);
         _selectQueueAction = new SelectQueueAction();
         _clearQueueAction = new ClearQueueAction();
      }
      
   }
   
   private WAPanel createWebsphereMQTransportPanel()
   {
      WAPanel panel = new WAPanel();
      panel.setLayout(new GridBagLayout());
      GridBagConstraints gc = new GridBagConstraints();
      gc.anchor = GridBagConstraints.NORTHWEST;
      panel.add(_websphereMQRb,gc);
      panel.add(_websphereMQClientRb,gc);
      gc.fill = GridBagConstraints.HORIZONTAL;
      gc.weightx = 1.0;
      // A filler with horizontal weight pushes the two radio buttons to the left edge.
      panel.add(new JPanel(),gc);
      return panel;
   }
   
   /**
    * Get the name of this delivery transport queue
    * @return the delivery transport queue name, or an empty string if none
    * @exception MdException 
    */
   public String getQueueName() throws MdException
   {
      String queueName = null;
      
      // get the queue name, if possible
      
      if (_subscriber != null)
      {
         try
         {
            queueName = _subscriber.getQueueName();
         }
         catch (ServiceException ex)
         {
            throw new MdException(ex);
         }
         catch (RemoteException ex)
         {
            throw new MdException(ex);
         }
      }      
      
      // set to empty string if none found
      
      if (queueName == null)
      {
         // Callers such as moveDataToView() call startsWith on the result, so null is never
         // returned.
         queueName = "";
      }
      
      return queueName;
   }

   /**
    * Set the subscriber that this subscriber queue panel is attached
    * to 
    * @param  subscriber The subscriber to associate with this panel
    * @exception ServiceException Thrown if an error occurs introducing the
    *            Subscriber associated with this panel
    */
   private void setSubscriber( SubscriberInterface subscriber ) 
   throws ServiceException
   {
      if (subscriber == null)
      {
         throw new ServiceException( RB.getStringResource("DTQP.nonNullSubscriberRequired.ex.txt") );
      }
      
      // assign the subscriber
      
      _subscriber = subscriber;
      
      //get message queue from subscriber
      
      try
      {
         _messageQueue = _subscriber.getMessageQueue();
      }
      catch (RemoteException ex)
      {
         // A subscriber with no message queue is allowed; only a remote failure is an error here.
         throw new ServiceException(ex, RB.getStringResource("DTQP.getSubscriberMessageQueue.ex.txt"));
      }
      
   }
   
   /******************************************************************************************
    *
    * LIFECYCLE/DATAFLOW ROUTINES
    *
    ******************************************************************************************/
    
   /** Populate store from metadata
    */
   public void populateStore()
   {
      if (!isStorePopulated())
      {
         setStorePopulated(true);
      }
   }

   /**
    * Extracts data from the view's interface and putting
    * the reflected changes in the view's store.
    *
    * @exception  MdException Passes through any MdExceptions
    */
   public void moveDataToStore() throws MdException
   {
        try{
            setQueue();
        }
        catch (com.ralnoro.services.ServiceException ex) {
            throw new MdException(ex);
        }
   }

    /**
     * Set queue for subscription
     */
    public void setQueue() throws ServiceException
    {
        if (_subscriber!=null) 
        {
            String queueName = _queueNameTf.getText().trim();
            try 
            {
                if (_messageQueue!=null)
                {
                    // The queue object is written before the name, so the subscriber receives the
                    // selected queue together with the name typed or derived from it.
                    _subscriber.setMessageQueue(_messageQueue);
                }
                _subscriber.setQueueName(queueName);
                // The cached name is updated only after both remote writes succeed.
                _queueName=queueName;
            }
            catch (RemoteException ex) 
            {
                throw new ServiceException(ex, 
                        Message.format(RB.getResources(), "DTQP.setQueueName.ex.fmt.txt", queueName));
            }
        }
    }
    
   /**
    * Moves data from the view's store into the view's interface.
    *
    * @exception  MdException Passes through any MdExceptions
    */
   public void moveDataToView() throws MdException
   {
      // make sure the store is populated from metadata
      
      populateStore();
      
      // get the queue name from the subscriber
      
      _queueName = getQueueName();
      
      // Set queue information
      
      setQueueURI(_queueName);
      
      String name = null;
      
      // "MQSERIES-C" is checked before "MQSERIES" because the client prefix also starts with the
      // broker prefix; swapping the tests would never select the client button.
      if (_queueName.startsWith(CARD_WEBSPHEREMQ+"-C"))
      {
         _websphereMQClientRb.setSelected(true);
      }
      else if (_queueName.startsWith(CARD_WEBSPHEREMQ))
      {
         _websphereMQRb.setSelected(true);
      }
      
      // Any name not starting with "MQSERIES", including the empty string, shows the empty card.
      name = (_queueName.startsWith(CARD_WEBSPHEREMQ)) ? CARD_WEBSPHEREMQ : CARD_OTHER;
    
      // show the appropriate UI      
       
      _cardLayoutLabel.show(_cardPanelLabel, name);
      _cardLayoutTransportType.show(_cardPanelTransportType, name);      
      
      // moveDataToView() may run several times, so change listening is registered on the text
      // field only once.
      if (!_isListeningForChanges)
      {
         _isListeningForChanges = true;
         
         // set data changed if the queue name changes
         listenForDataChangesTo(_queueNameTf);
      }
   }


   /**
    * Checks for valid panel data
    *
    * @return true if this panel is valid and ready to populate the store, 
    *         false if the panel is invalid.
    */
   public boolean validateData()
   {
      boolean ok = false;

      // get the input value
      
      String input = _queueNameTf.getText().trim();
      
      // if a value has been entered
      
      if (input != null && input.length()>0)
      {
         // Whitespace-only input counts as empty because of the trim.
         ok = true;
      }
      else
      {
         MessageUtil.displayMessage(RB.getStringResource("DTQP.mustSpecifyQueueName.ex.txt"), 2);
      }
      
      // return the validity of the panel
      
      return ok;
   }


   /**
    * Action event performed when the user presses the Next button
    *
    */
   public void onNext()
   {
      try
      {
         moveDataToStore();
      }
      catch (MdException ex)
      {
         MessageUtil.displayMetadataExceptionMessage(ex, "Reading");
      }
   }


   /**
    * Action event performed when the user presses the Back button
    *
    */
   public void onBack()
   {
     try
      {
         moveDataToStore();
      }
      catch (MdException ex)
      {
         MessageUtil.displayMetadataExceptionMessage(ex, "Writing");
      }
   }



   /******************************************************************************************
    *
    * OTHER ROUTINES
    *
    ******************************************************************************************/

   /**
    * Set whether the panel is editable or not.
    * @param  b Whether the panel should set itself into editable mode or not.
    */
   public void setEditable(boolean b)
   {
      super.setEditable(b);

      // Behavior 0 lets the user type only when editable on a repository older than 9200;
      // otherwise the field uses behavior 1, read-only. This overrides the behavior 2 set in
      // initialize().
      _queueNameTf.setBehavior(b && _omrVersion<VERSION_9200 ? 0 : 1);
      
      //
      // The Select and Clear actions are only enabled for version >= 9.2.0.0
      //  -- see layoutWidgets()
      //
      
      if (_selectQueueAction!=null)
      {
         // The actions exist only for version 9200 and above, hence the null checks.
         _selectQueueAction.setEnabled(b && _omrVersion>=VERSION_9200);
      }
      
      if (_clearQueueAction!=null)
      {
         _clearQueueAction.setEnabled(b && _omrVersion>=VERSION_9200);
      }
      
   }

   /**
    * get the subscriber this panel is working with
    * 
    * @return  the subscriber being used to read/write information to
    *
    */
   private SubscriberInterface getSubscriber()
   {
      return _subscriber;
   }

   /**
    * Get the version of the repository.
    * Sets _omrVersion or displays an error message.
    *
    */
    void setOMRVersion()
    {
      Exception ex = null;
     
      try
      {
    	  OMIRepositoryInterface omr_rep = (OMIRepositoryInterface)_repository;  
          _omrVersion = omr_rep.getOMRVersion();
      }
      catch (ServiceException serviceEx)
      {
         ex = serviceEx;
      }
      catch (RemoteException remoteEx)
      {
         ex = remoteEx;
      }
      finally
      {
         if (ex != null)
         {
            // On failure the error is only displayed; the panel continues with version 0, which
            // treats the repository as older than 9200.
            MessageUtil.displayMessage(RB.getStringResource("DTQP.getOMRVersion.ex.txt"), 0);
         }
      }
    }
           
   /**
    * Layout all the widgets on this panel. Called during construction.
    */
   protected void layoutWidgets()
   {
      try
      {
         setLayout(new GridBagLayout());

         // setup border

         setBorder(BorderFactory.createTitledBorder(RB.getStringResource("DTQP.borderTitleQueue.txt")));
      
         // create Queue controls
         
         String w = RB.getStringResource("DTQP.queueName.txt");
         JLabel queueLabel = new JLabel(Util.getLabelWithoutMnemonic(w));
         int di = Util.getDisplayedMnemonicIndex(w);
         if (di>-1) 
         {
            queueLabel.setDisplayedMnemonic(Util.getDisplayedMnemonic(w));
            queueLabel.setDisplayedMnemonicIndex(di);
            queueLabel.setLabelFor(_queueNameTf);
         }
      
         // layout the queue controls
         GridBagConstraints c = new GridBagConstraints();
         c.gridx = 0;
         c.gridy = 0;
         c.weightx = 0.0;
         c.fill = GridBagConstraints.NONE;
         c.anchor = GridBagConstraints.NORTHWEST;
         c.insets = new Insets(5,5,0,0);
         add(queueLabel,c);
         
         boolean isApplicableFor9200 = (_omrVersion>=VERSION_9200);

         // Without a Select button the text field ends the row and takes the right inset itself.
         c.insets=isApplicableFor9200 ? new Insets(5,5,0,0):new Insets(5,5,0,5);
         c.fill = GridBagConstraints.HORIZONTAL;
         c.weightx = 1.0;
         c.gridx++;
         add(_queueNameTf, c);
         c.weightx = 0.0;

         //
         //  Support for the SELECT button of version >= 9.2.0.0
         //
         if (isApplicableFor9200)
         {
            c.insets = new Insets(5,5,0,5);
            c.fill = GridBagConstraints.HORIZONTAL;
            c.gridx++;
            add(new JButton(_selectQueueAction), c);
         }
         
         //
         //  Layout Queue Transport Controls
         //
         
         //
         //  Transport type label and radio buttons for WebSphere MQ
         //
         c.anchor = GridBagConstraints.NORTHWEST;
         c.fill = GridBagConstraints.NONE;
         c.gridx = 0;
         c.gridy++;
         // The transport label and radio buttons sit in the second row, under the queue label and
         // text field.
         c.insets = new Insets(0,0,0,5);
         add(_cardPanelLabel,c);
         c.fill = GridBagConstraints.HORIZONTAL;
         c.weightx=1;
         c.gridx++;
         add(_cardPanelTransportType,c);
         c.weightx=0;
         
         if (isApplicableFor9200)
         {
            c.fill = GridBagConstraints.HORIZONTAL;
            c.gridx++;
            c.insets = new Insets(5,5,0,5);
            // The Clear button lines up under the Select button in the third column.
            add(new JButton(_clearQueueAction), c);
         }
         
         c.gridy++;
         c.gridx=0;
         c.anchor=GridBagConstraints.NORTHWEST;
         // A filler with vertical weight takes leftover space so the rows stay at the top.
         c.weighty=1.0;
         c.fill = GridBagConstraints.BOTH;
         add(new JPanel(),c);
         
      }
      catch (IllegalArgumentException ex) // Filter any layout exceptions
      {
         MessageUtil.displayMessage(RB.getStringResource("DTQP.unableToLayoutUI.ex.txt"), 0);
      }
   }
   
   private WAPanel createWebsphereMQTransportLabelPanel()
   {
      WAPanel panel = new WAPanel();
      panel.setLayout(new GridBagLayout());
      GridBagConstraints gc = new GridBagConstraints();
      gc.anchor = GridBagConstraints.NORTHWEST;
      gc.insets = new Insets(5,5,0,0);
      String w = RB.getStringResource("DTQP.transportType.label.txt");
      JLabel label = new JLabel(Util.getLabelWithoutMnemonic(w));
      int di = Util.getDisplayedMnemonicIndex(w);
      if (di>-1) 
      {
         label.setDisplayedMnemonic(Util.getDisplayedMnemonic(w));
         label.setDisplayedMnemonicIndex(di);
         // The mnemonic on the transport label moves focus to the broker radio button.
         label.setLabelFor(_websphereMQRb);
      }
      panel.add(label,gc);
      return panel;
   }
   
   /******************************************************************************************
    *
    * PRIVATE CLASSES
    *
    ******************************************************************************************/
   
   private class QueueTransportTypeItemListener implements ItemListener
   {

      public void itemStateChanged(ItemEvent e)
      {
         String transportType = 
            (_websphereMQRb.isSelected()) ? CARD_WEBSPHEREMQ : CARD_WEBSPHEREMQ+"-C";
            
         String urlString = _queueNameTf.getText();
         
         int i = urlString.indexOf(':');
         
         // A name with no colon, or one starting with a colon, is left as is.
         if(i>0)
         {
            if (!transportType.equals(urlString.substring(0, i)))
            {
               urlString = transportType+urlString.substring(i);
               _queueNameTf.setText(urlString);
            }
         }
      }
   }
   
   /**
    * Action for clearing any queue value. 
    */
   private class ClearQueueAction extends AbstractAction 
   {
      private static final long serialVersionUID = 3691040958791758135L;
      /**
       * Constructor
       */
      ClearQueueAction()
      {
         super(ACTION_NAME_CLEAR, ACTION_MNEMONIC_CLEAR, RB.getStringResource("DTQP.actionClearQueue.tip.txt"));
      }
      
      /**
       * Perform the clear queue action. 
       * Removes the message queue and clears the queue name field.
       * @param  e  ActionEvent
       */
      public void actionPerformed( ActionEvent e)
      {
         try
         {
            //
            //  Remove the queue.		
            //
            setQueue(null);
         }
         catch (ServiceException ex)
         {
            MessageUtil.displayMessage(ex.getLocalizedMessage(),0);
         }            
         
      }
   
   }

   /**
    * Action for selecting new queue. 
    */
   private class SelectQueueAction extends AbstractAction 
   {
      private static final long serialVersionUID = 3691040958791758135L;
      /**
       * Constructor
       */
      SelectQueueAction()
      {
         super(ACTION_NAME_SELECT, ACTION_MNEMONIC_SELECT, RB.getStringResource("DTQP.actionSelectQueue.tip.txt"));
      }

      /**
       * Perform the select queue action. 
       * Show the SelectQueueDialog and assign the QueueTransferObject result to the queue transport panel.
       * @param  e  ActionEvent
       */
      public void actionPerformed( ActionEvent e)
      {
         Exception ex = null;
         
         try
         {
            Container container = _queueNameTf.getTopLevelAncestor();
            Dialog parent = null;
            try 
            {
               // The dialog gets an owner only when the panel sits in a Dialog; in a frame or with
               // no window, null is passed.
               parent = (Dialog)container;
            }
            catch (ClassCastException ex0)
            {
               parent=null;
            }
            
            //
            //  Get message queue from subscriber if _messageQueue is null.
            //  If there is still no message queue, pop up the select queue
            //  dialog with the text field value.
            //
            MessageQueueInterface origMessageQueue = 
               (_messageQueue==null) ? 
            		   getSubscriber().getMessageQueue() : _messageQueue;
            // An existing queue object seeds the dialog; otherwise the typed text is used.
            QueueTransferObject qto = 
               (origMessageQueue==null ? 
            		   new QueueTransferObject(_queueNameTf.getText()):
            			   new QueueTransferObject((MessageQueueInterface)origMessageQueue));
            
            SelectQueueDialog dlg = new SelectQueueDialog(
                  parent, 
                  true, 
                  _repository, 
                  qto);
            
            // The dialog is modal, so show() returns only after the user closes it and qto holds
            // the result.
            dlg.show();
            
            MessageQueueInterface newMessageQueue = qto.getMessageQueue();
            if (newMessageQueue!=null)
            {
               // Picking the same queue again changes nothing and does not mark the data as
               // changed.
               if (!newMessageQueue.equals(origMessageQueue))
               {
                  setQueue(newMessageQueue);
                  setDataChanged(true);
               }
            }
         }
         catch (ServiceException uoEx0)
         {
            ex = uoEx0;
            // The finally block still runs after these returns and shows the error message.
            return;
         }
         catch (IllegalArgumentException aEx0)
         {
            ex = aEx0;
            return;
         }
         catch (RemoteException rEx0)
         {
            ex = rEx0;
            return;
         }
         finally
         {
            if (ex != null)
            {
               MessageUtil.displayMessage(ex.getLocalizedMessage(),0);
            }
         }
      }
   }            
   
   private void setQueue(MessageQueueInterface value) throws ServiceException
   {
      try
      {
         _messageQueue = value;
         // Clearing (null) gives an empty URI, which shows the empty card and empties the field;
         // the subscriber itself is updated only later by setQueue().
         String uri = ((value==null) ? "" : value.getQueueURI());
         
         // use the client transport prefix when the client radio button is selected
         if (uri.startsWith("MQSERIES") && _websphereMQClientRb.isSelected())
         {
            int j = uri.indexOf(':');
            if (j>0)
            {
               // Keeps the part from the colon on, e.g. "MQSERIES:x" becomes "MQSERIES-C:x".
               uri = "MQSERIES-C"+uri.substring(j,uri.length());
            }
         }
         setQueueURI(uri);
      }
      catch (RemoteException ex)
      {
         throw new ServiceException(ex, RB.getStringResource("DTQP.setQueue.ex.txt"));
      }
   }
      
   private void setQueueURI(String uri)
   {
      // "MQSERIES-C" also starts with "MQSERIES", so both broker and client URIs show the
      // WebSphere MQ cards.
      boolean isWebsphereMQ = uri.startsWith(CARD_WEBSPHEREMQ);
      String key = (isWebsphereMQ) ? CARD_WEBSPHEREMQ : CARD_OTHER;
      _cardLayoutLabel.show(_cardPanelLabel, key);
      _cardLayoutTransportType.show(_cardPanelTransportType, key);
      _queueNameTf.setText(uri);
   }
}
