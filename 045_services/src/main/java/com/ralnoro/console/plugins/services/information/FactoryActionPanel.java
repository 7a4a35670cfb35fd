/*
 * Edits one constructor-type factory action through two text fields, a class name and a filter,
 * inside a titled panel with a fixed 400 pixel width. The constructor snapshots the incoming
 * action, then initialize() sets tooltips and hooks one shared document listener to both fields,
 * and layoutWidgets() builds the grid. Each edit in either field runs checkForChanges(), which
 * builds an action from the trimmed text, compares it with the snapshot and sets the data-changed
 * flag. doDataExchange moves text between the fields and the action, while validateData() tries
 * the values on a clone and then checks them against the sibling action list for duplicates.
 */
package com.ralnoro.console.plugins.services.information;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.FactoryAction;
import com.ralnoro.services.smc.util.ComponentFocusRequester;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WATextField;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

final class FactoryActionPanel extends WAPanel
{

	private static final long serialVersionUID = 3258129154783653941L;

/**
 * Label cells get 5 pixels above and to the left and none below or right; the text fields use
 * their own insets.
 */
private static final Insets INSETS_TOP_LEFT = new Insets( 5, 5, 0, 0 );

   /**
    * Starts read-only (behavior 1) and takes its text only from setRepositoryProtocol.
    */
   private final WATextArea _protocolTextArea = new WATextArea();

   /**
    * The action being edited: moveDataToStore writes into it, moveDataToView reads from it, and
    * validateData works only on clones of it.
    */
   private final FactoryAction _factoryAction;

   private final WATextField _factoryActionClassTf = new WATextField();

   /**
    * Holds both labels built in getFactoryActionPanel so setLabelSizes can give them a common
    * width.
    */
   private final List _actionLabels = new ArrayList( 4 );

   private static final int PREFERRED_WIDTH = 400;

   private final WATextField _factoryFilterTextField = new WATextField();

   // list of property change listeners attached to this FactoryAction panel
   private final List _factoryPropertyChangeListeners = new ArrayList(5);
   
   /**
    * A separate object built from the action's type, class, method and filter at construction, so
    * later writes to _factoryAction leave it unchanged; checkForChanges compares against it.
    */
   private final FactoryAction _origFactoryAction;
   
   /**
    * Actions the edited one must not duplicate, scanned by isUniqueAction; a null argument becomes
    * an empty list, so the scan simply passes.
    */
   private final List _factoryActionList;
   /**
    * Created lazily by getDocumentListener and shared by both text fields; transient, so it is not
    * serialized with the panel.
    */
   private transient DocumentListener _documentListener;

   //**************************************************************************
   // Constructors
   //**************************************************************************
   FactoryActionPanel( final FactoryAction factoryAction, final List factoryActionList )
   {
      super();

      // A null action is rejected with a localized message before any field is set.
      if ( factoryAction == null )
      {
         throw new IllegalArgumentException( RB
               .getStringResource( "FactoryActionPanel.nullFactoryAction.ex.txt" ) );
      }

      _factoryAction = factoryAction;
      
      // keep a copy of the original action so edits can be detected
      _origFactoryAction = new FactoryAction( factoryAction.getActionType(),
            factoryAction.getActionClassName(),
            factoryAction.getActionMethodName(),
            factoryAction.getFilter() );
      

      _factoryActionList = (factoryActionList != null ) ? factoryActionList
            : new ArrayList(0);

      // Tooltips, behaviors and document listeners are set up before layoutWidgets() places the
      // fields.
      initialize();
      layoutWidgets();
      
      setHelpProduct(HelpKeys.get("p.newservice.help"));
      setHelpTopic(HelpKeys.get("t.factoryaction.help"));
   }

   //**************************************************************************
   // Property Methods
   //**************************************************************************

   public List getFactoryPropertyChangeListeners()
   {
      // Returns the live list, so callers that add listeners change this panel's own list.
      return _factoryPropertyChangeListeners;
   }

   /**
    * true runs moveDataToStore and false runs moveDataToView; the result is true in both
    * directions because nothing here clears isOk.
    */
   public boolean doDataExchange( final boolean isExchangeFromViewToModel )
   {
      boolean isOk = true;

      if ( isExchangeFromViewToModel )
      {
         // transfer user entered data to the model
         moveDataToStore();
      }
      else
      {
         // transfer data from the model (FactoryAction) to the view
         moveDataToView();
      }
      
      return isOk;
   }


   private void setupChangeListeners()
   {
      // Both fields share one listener instance, so an edit in either one triggers the same
      // comparison.
      addDocumentListener( _factoryActionClassTf.getDocument() );
      addDocumentListener( _factoryFilterTextField.getDocument() );

   }
   /**
    * Marks the FactoryAction store as populated.
    */
   public void populateStore()
   {
      // Sets the flag only on the first call; repeated calls from moveDataToView leave it as it
      // is.
      if ( !isStorePopulated() )
      {
         setStorePopulated( true );
      }
   }

   /**
    * Copies the user entered data into the FactoryAction
    */
   public void moveDataToStore()
   {
      // Trimmed text is stored, so surrounding spaces never reach the action; for example "  Foo "
      // is saved as "Foo".
      final String newActionClass = _factoryActionClassTf.getText()
            .trim();
      final String newFilter = _factoryFilterTextField.getText()
            .trim();

      // The type is always ctor and the method name empty, the same values checkForChanges and
      // validateData use when they build their own actions.
      _factoryAction.setAction( "ctor",
                                newActionClass,
                                "", 
                                newFilter ); 
   }

   /**
    * Copies data in the FactoryAction into the widgets
    */
   public void moveDataToView()
   {
      // Marks the store populated before filling the fields. Each setText fires the shared
      // listener, so checkForChanges also runs during this load.
      populateStore();

      final String className = _factoryAction.getActionClassName();
      final String filter = _factoryAction.getFilter();

      _factoryActionClassTf.setText( className );
      // Goes through setFactoryFilter so that a null filter shows as an empty field.
      setFactoryFilter( filter );

   }

   public void setEditable( final boolean isEditable )
   {
      // behavior 0 is editable, 1 is read-only
      final int textBehavior = (isEditable) ? 0
            : 1;
      // The protocol area follows the same flag, so passing true makes it editable even though
      // initialize() starts it read-only.
      _factoryActionClassTf.setBehavior( textBehavior );
      _factoryFilterTextField.setBehavior( textBehavior );
      _protocolTextArea.setBehavior( textBehavior );
   }

   /**
    * Trimmed the same way as in moveDataToStore, so validation and change detection see exactly
    * the text that would be stored.
    */
   private String getActionClassName()
   {
      return _factoryActionClassTf.getText()
            .trim();
   }

   private String getActionFilter()
   {
      return _factoryFilterTextField.getText()
            .trim();
   }

   /**
    * @param factoryFilter
    *           The factoryFilter to set.
    */
   private void setFactoryFilter( final String factoryFilter )
   {
      _factoryFilterTextField.setText( (factoryFilter == null) ? "" : factoryFilter );
   }

   /**
    * Validates the entered class and filter and reports invalid data.
    * 
    * @return true or false indicating whether or not the dialogs data is valid.
    */
   public boolean validateData()
   {
      boolean isValid = true;
      Component component = null; // component to get focus if widget has invalid
                                 // data
      final String actionClassName = getActionClassName();
      final String actionFilter = getActionFilter();
      FactoryAction factoryAction = null;
      Exception exception = null;

      if ( isValid )
      {

         try
         {
            // Works on a clone, so trying out the new class and filter never alters _factoryAction
            // when the input is rejected.
            factoryAction = (FactoryAction)_factoryAction.clone();
            // check Constructor
            factoryAction.setActionType( "ctor" );
            try
            {
               // An IllegalArgumentException here marks the class field for focus. The filter is
               // tried only after the class has been accepted.
               factoryAction.setActionClassName( actionClassName );
               try
               {
                  // A ServiceException from the filter check marks the filter field for focus.
                  factoryAction.setFilter( actionFilter, true );
               }
               catch ( ServiceException e )
               {
                  exception = e;
                  component = _factoryFilterTextField;
               }
            }
            catch ( IllegalArgumentException e )
            {
               exception = e;
               component = _factoryActionClassTf;
            }
            
         }
         catch (CloneNotSupportedException cnse)
         {
            // Clone and cast failures, and an IllegalArgumentException from setActionType, leave
            // component null, so the warning appears without moving focus.
            exception = cnse; 
         }
         catch (ClassCastException cce)
         {
            exception = cce;
         }
         catch (IllegalArgumentException iae)
         {
            exception = iae;
            
         }
     
      }
      
      // The duplicate check runs only when the clone accepted both values, so factoryAction is
      // non-null here.
      if ( exception == null )
      {
         // check for unique factory actions
         isValid = isUniqueAction( factoryAction );
      }
      else
      {
         isValid = false;
         // The exception's localized message becomes the warning text.
         MessageUtil.displayMessage(exception.getLocalizedMessage(), JOptionPane.WARNING_MESSAGE);
         
         if ( component != null )
         {
            
            // Hands focus back to the field that holds the rejected value.
            new ComponentFocusRequester(component);         }
      }
      
      return isValid;
   }


   /**
    * Checks factory actions for uniqueness
    * 
    * @return true if unique or false if advised not unique errors
    */
   private boolean isUniqueAction(final FactoryAction theFactoryAction)
   {
      boolean isUnique = true; //assume unique until proved otherwise
      String msg = null;
      
      try
      {
         // A null or empty list leaves msg null, so the action counts as unique.
         if ( (_factoryActionList != null) && (_factoryActionList.size() > 0) )
         {
            // Maps each action::filter key to the first listed action with that key that is not
            // equal to the edited one.
            final Map actions = new HashMap( _factoryActionList.size() );
            
            
            final Iterator iter = _factoryActionList.iterator();
            FactoryAction aFactoryAction = null;
            String actionMapKey = null;
            FactoryAction mappedFactoryAction = null;
            while ( iter.hasNext()  )
            {
               aFactoryAction = (FactoryAction)iter.next();
               // construct key
               actionMapKey = Message.format( "{0}::{1}",aFactoryAction.getAction(), aFactoryAction.getFilter());
               // For example, an action a with filter f gives the key a::f; a later entry with the
               // same key finds the first one here.
               mappedFactoryAction = (FactoryAction) actions.get(actionMapKey);
               
               if (mappedFactoryAction == null)
               {
                  // A listed action equal to the edited one counts as a duplicate only if its ID
                  // differs, so the entry being edited can match itself without a complaint.
                  if (!theFactoryAction.equals(aFactoryAction) ) // check for duplicate entry
                  {
                     actions.put( actionMapKey, aFactoryAction );               
                  }
                  else
                  {
                     if ( !theFactoryAction.getID().equals(aFactoryAction.getID()) )
                     {
                        msg = Message.format( RB.getResources(), "FactoryPanel.duplicateAction.fmt.txt", actionMapKey);
                        break;
                     }
                  }
               }
               else if ( mappedFactoryAction.equals(theFactoryAction)  && (theFactoryAction != mappedFactoryAction) )
                     {
                         // A key that is already mapped to an action equal to the edited one, held
                         // by a different object, is also reported as a duplicate with the same
                         // message.
                         msg = Message.format( RB.getResources(), "FactoryPanel.duplicateAction.fmt.txt" , actionMapKey);
                         break;
                     }
               
            } // end - an element in list remains
            
            
            
         } // end - factory action list is not empty            
      } 
      catch (IllegalArgumentException e)
      {
         // Exceptions raised during the scan also make the action not unique, and their message is
         // used as the warning.
         msg = e.getLocalizedMessage();
      }
      catch (ClassCastException cce)
      {
         msg = cce.getLocalizedMessage();
      }
      
      // Any message, whether from a duplicate or from an exception, shows one warning and makes
      // the result false.
      if (msg != null )
      {
         isUnique = false;
         MessageUtil.displayMessage( msg , JOptionPane.WARNING_MESSAGE);
      }
      return isUnique;
   
   }
   
   //**************************************************************************
   // Helpers
   //**************************************************************************

   /**
    * Sets sizes, tooltips, indexes, etc. Call this method as the first step in
    * the object intialization process.
    */
   protected void initialize()
   {
      _factoryActionClassTf.setToolTipText(
            RB.getStringResource("FactoryActionPanel.classTooltip.txt"));
      _factoryActionClassTf.setBehavior(0);

      _factoryFilterTextField.setToolTipText(
            RB.getStringResource("FactoryActionPanel.filterTooltip.txt"));
      _factoryFilterTextField.setBehavior(0);

      _protocolTextArea.setToolTipText(
            RB.getStringResource("FactoryActionPanel.protocolTooltip.txt"));
      _protocolTextArea.setBehavior(1);

      // Listeners are attached here, so every later setText, including those from moveDataToView,
      // runs checkForChanges.
      setupChangeListeners();

   }

   private void addDocumentListener( final Document document )
   {
      // A null document is skipped instead of causing a failure.
      if ( document != null )
      {
         final DocumentListener documentListener = getDocumentListener();
         if ( documentListener != null )
         {
            document.addDocumentListener( documentListener );
         }
      }
   }

   private DocumentListener getDocumentListener()
   {
      // Built on first use and then reused, so both documents receive the same instance.
      if ( _documentListener == null )
      {
         _documentListener = new DocumentListener()
         {
            // Every kind of document change, whether insertion, removal or attribute change, leads
            // to the same comparison.
            public final void changedUpdate( final DocumentEvent documentEvent)
            {
               checkForChanges();
            }

            public final void removeUpdate( final DocumentEvent documentEvent)
            {
               checkForChanges();
            }

            public final void insertUpdate(final DocumentEvent documentEvent)
            {
               checkForChanges();
            }
         };
      }
      return _documentListener;
   }

   /**
    * Positions all widgets into the layout. Call this method as one of the
    * steps in the object intialization process.
    */
   protected void layoutWidgets()
   {
      setLayout(new GridBagLayout());

      final GridBagConstraints gbc = new GridBagConstraints();
      gbc.gridwidth = GridBagConstraints.RELATIVE;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.weightx = 0.0;
      gbc.fill = GridBagConstraints.NONE;

      // The inner panel is fully built first and then added as the single child that fills this
      // panel's width.
      final JPanel factoryActionPanel = getFactoryActionPanel();

      // default panel constraints
      gbc.fill = GridBagConstraints.HORIZONTAL;
      // A uniform 5 pixel margin surrounds the inner panel, which takes the rest of the row and
      // stretches horizontally.
      gbc.insets = new Insets(5, 5, 5, 5);
      gbc.weightx = 1.0;
      gbc.weighty = 0.0;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      add(factoryActionPanel, gbc);

      // Set the panels size
      final Dimension dimension = getPreferredSize();
      // Keeps the height the layout computed but fixes the width at 400. For example, a computed
      // 350 by 120 becomes 400 by 120, used as both the preferred and the minimum size.
      final Dimension preferredDimension = new Dimension( PREFERRED_WIDTH, dimension.height );
      setPreferredSize(preferredDimension);
      setMinimumSize(preferredDimension);


   }



   private JPanel getFactoryActionPanel()
   {
      String labelWithMnemonic = null;
      String label = null;
      int mnemonicIndex = 0;

      final JPanel jPanel = new JPanel( new GridBagLayout() );
      try
      {
         jPanel.setBorder(
               BorderFactory.createTitledBorder(
                     RB.getStringResource("FactoryActionPanel.borderTitleAction.txt")));

         
         JLabel jLabel = null;
         int mnemonic = 0;
         final GridBagConstraints gbc = new GridBagConstraints();

         // Add "Class" label
         labelWithMnemonic = RB.getStringResource("FactoryActionPanel.labelClass.txt");
         // Util strips the raw resource string for display and also reads the mnemonic index and
         // key from that same raw string.
         label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
         jLabel = new JLabel(label);

         mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
         mnemonic = KeyEvent.VK_UNDEFINED;
         // A negative index means no mnemonic was found, so the label gets no mnemonic and is not
         // linked to the field.
         if ( mnemonicIndex > -1 )
         {
            mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
            jLabel.setDisplayedMnemonic(mnemonic);
            jLabel.setDisplayedMnemonicIndex(mnemonicIndex);

            jLabel.setLabelFor(_factoryActionClassTf);
         }

         // default label constraints
         _actionLabels.add(jLabel);

         // The label takes the next-to-last cell, keeps its natural size and sits at the top left.
         gbc.gridwidth = GridBagConstraints.RELATIVE;
         gbc.weightx = 0.0;
         gbc.fill = GridBagConstraints.NONE;
         gbc.insets = INSETS_TOP_LEFT;
         gbc.anchor = GridBagConstraints.NORTHWEST;
         jPanel.add(jLabel, gbc);

         // The class field ends the row and stretches horizontally without taking extra vertical
         // weight.
         gbc.gridwidth = GridBagConstraints.REMAINDER;
         gbc.fill = GridBagConstraints.BOTH;
         gbc.insets = new Insets(5, 5, 5, 5);
         gbc.weightx = 1.0;
         gbc.weighty = 0.0;
         jPanel.add(_factoryActionClassTf, gbc);

         // Add "Filter" label
         labelWithMnemonic = RB.getStringResource("FactoryActionPanel.labelFilter.txt");
         label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
         jLabel = new JLabel(label);

         mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
         mnemonic = KeyEvent.VK_UNDEFINED;
         if ( mnemonicIndex > -1 )
         {
            mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
            jLabel.setDisplayedMnemonic(mnemonic);
            jLabel.setDisplayedMnemonicIndex(mnemonicIndex);

            jLabel.setLabelFor(_factoryFilterTextField);
         }

         // default label constraints
         _actionLabels.add(jLabel);

         gbc.gridwidth = GridBagConstraints.RELATIVE;
         gbc.weightx = 0.0;
         gbc.fill = GridBagConstraints.NONE;
         gbc.insets = INSETS_TOP_LEFT;
         gbc.anchor = GridBagConstraints.NORTHWEST;
         jPanel.add(jLabel, gbc);

         gbc.gridwidth = GridBagConstraints.REMAINDER;
         gbc.fill = GridBagConstraints.BOTH;
         gbc.insets = new Insets(5, 5, 0, 5);
         gbc.weightx = 1.0;
         // Only the filter field has vertical weight, so any extra height in the inner panel goes
         // to it; its bottom inset is 0.
         gbc.weighty = 1.0;
         jPanel.add(_factoryFilterTextField, gbc);

         // Runs after both labels are collected, because it equalizes widths across the whole
         // list.
         setLabelSizes();

      }
      catch ( IllegalArgumentException e )
      {
         // On a failure an error is shown, and the panel is returned holding whatever was added
         // before the failure.
         MessageUtil.displayMessage( e.getLocalizedMessage(),
               JOptionPane.ERROR_MESSAGE );
      }
      return jPanel;
   }

   /**
    * Give the labels along the lest side of the panels the same width so the
    * labels and text fields will line up along their left and right
    * respectively.
    */
   private void setLabelSizes()
   {
      try
      {
         if ( _actionLabels != null )
         {
            final int numLabels = _actionLabels.size();
            int maxWidth = 0;
           
            JComponent jComponent = null;
            for ( int i = 0; i < numLabels; i++ )
            {
               jComponent =  (JComponent) _actionLabels.get(i);
               // The first pass finds the widest label; for example, widths 38 and 45 give 45.
               maxWidth = Math.max( jComponent.getPreferredSize().width, maxWidth );
            }

            // Create a dimension of at least the max width of the labels
            final Dimension dimension = new Dimension( maxWidth, 0);

            // Update the all the labels size
            for ( int i = 0; i < numLabels; i++ )
            {
               jComponent =  (JComponent) _actionLabels.get(i);
               // The second pass gives each label that width with its own preferred height (for
               // example 45 by its height), so both fields start at the same x position.
               dimension.height = jComponent.getPreferredSize().height;
               jComponent.setSize( dimension );
               jComponent.setPreferredSize( dimension );
            }

         } // end - there are labels  
      }
      catch ( IllegalArgumentException e )
      {
         MessageUtil.displayMessage( e.getLocalizedMessage(),
               JOptionPane.ERROR_MESSAGE );
      }
   }
   
   /**
    * Sets the repository protocol text shown in this panel
    *
    * @param repositoryProtocol
    */
   public void setRepositoryProtocol(final String repositoryProtocol)
   {
      if (_protocolTextArea != null)
      {
         // The text goes into the area as given, without trimming.
         _protocolTextArea.setText(repositoryProtocol);
      }
   }


   // check if the panels current data is different from original
   void checkForChanges()
   {
      if  ( _origFactoryAction != null )
      {
         final String actionClassName = getActionClassName();
         final String actionFilter = getActionFilter();
         boolean isChanged = false;
   
         // Builds a new ctor action with an empty method from the trimmed text, matching
         // moveDataToStore. If equals reports a difference from the snapshot, the data-changed
         // flag is set, and typing the original text back clears it.
         final FactoryAction newFactoryAction = new FactoryAction( "ctor",
               actionClassName,
               "",
               actionFilter );
         
         isChanged = !_origFactoryAction.equals(newFactoryAction);
         setDataChanged(isChanged);
      }
   }

}
