package com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen;

import com.ralnoro.prompts.InvalidPromptValueException;
import com.ralnoro.prompts.components.webapp.visuals.model.PromptComponentModelInterface;
import com.ralnoro.prompts.components.webapp.visuals.model.PromptGroupPanelModelInterface;

import java.util.Collection;

import org.apache.struts.action.ActionMessage;

/**
 * Wrapper for any PromptComponentModelInterface instance.
 * 
 */
public class WRSPromptComponentModelWrapper
   extends PromptComponentModelWrapper
   implements WRSPromptComponentModelInterface
{
   /***************************************************************************
    * Constructors
    **************************************************************************/

   /**
    * Constructor, sets the delegate.
    */
   public WRSPromptComponentModelWrapper(
      PromptComponentModelInterface delegate )
   {
      // Every method below casts this delegate to WRSPromptComponentModelInterface on each call,
      // so a delegate that does not implement it fails with a ClassCastException at first use, not
      // here.
      super( delegate );
   }

   /***************************************************************************
    * WRSPromptComponentModelInterface Implementation
    **************************************************************************/

   /**
    * Gets the enclosing WRSPromptComponentModelInterface delegate.
    * 
    * @return the enclosing WRSPromptComponentModelInterface delegate.
    */
   protected WRSPromptComponentModelInterface getWRSPromptDelegate()
   {
      // The cast is done on each call and never cached, so a delegate replaced through the
      // superclass takes effect at once.
      return (WRSPromptComponentModelInterface)getDelegate();
   }

   /**
    * Adds the <code>PromptValueCommitListener</code> specified by the
    * <code>listener</code> argument to this <code>WRSPromptModelInterface</code>.
    */
   public void addPromptValueCommitListener( PromptValueCommitListener listener )
   {
      getWRSPromptDelegate().addPromptValueCommitListener( listener );
   }

   /**
    * This method is called on supporting PromptSubComponentModelInterface
    * implementations to capture all states of all of its contained
    * PromptHolder instances for the purpose of persisting their values.
    */
   public void capturePersistentValues()
   {
      getWRSPromptDelegate().capturePersistentValues();
   }

   /**
    * This method must be called to preempt and close any last minute resources.
    */
   public void close()
   {
      getWRSPromptDelegate().close();
   }

   /**
    * Returns the value held by underlying PromptHolder instance based on the
    * specified "Transportable value". This method reverses the role of <code>
    * PromptComponentModelInterface.toTransportableValue( java.lang.Object )
    * </code> by consuming any half-baked value that is being wrapped in the
    * display text and returning the same object that was fed in
    * "toTransportableValue".
    * 
    * @param transportableValue A "Transportable value", as returned by <code>
    * PromptComponentModelInterface.toTransportableValue( java.lang.Object )
    * </code>; sub-component implementations, which are implementations of this
    * interface, hold "Transportable value" in the TB model to be returned to
    * the Tag based UI via <code>
    * PromptSubComponentModelInterface.getValue()</code>; the holding is
    * necessary so that subcomponent models can be reconstituted between user
    * requests.
    * 
    * @exception InvalidPromptValueException Thrown if the specified value
    * fails validation.
    * 
    * @return A total reconstitution of the 'desired' object.
    */
   public Object consumeTransportableValue( String transportableValue )
      throws java.lang.Exception
   {
      // Exceptions from the delegate, including InvalidPromptValueException when validation fails,
      // reach the caller unchanged.
      return getWRSPromptDelegate().consumeTransportableValue(
         transportableValue );
   }

   /**
    * Returns an array of ActionMessage instances.
    * 
    * @return an array of ActionMessage instances.
    */
   public ActionMessage[] getAnnotations()
   {
      // The delegate's array is returned as is, with nothing copied or filtered here.
      return getWRSPromptDelegate().getAnnotations();
   }

   /**
    * This method is an adapter renderer. It's sole job is to handle special
    * cases of the value being displayed in UI components.
    * 
    * @param transportableValue The untouched value.
    * 
    * @return String The Appropriate String for the input state of the value.
    */
   public String getDisplayStringForTransportValue( String transportableValue )
   {
      return getWRSPromptDelegate().getDisplayStringForTransportValue(
         transportableValue );
   }

   /**
    * Returns the GUID for use on the client side
    * 
    * @return String the GUID
    */
   public String getGUID()
   {
      return getWRSPromptDelegate().getGUID();
   }

   /**
    * Returns the parent pane.
    * 
    * @return the the parent pane.
    */
   public PromptGroupPanelModelInterface getParentGroupModel()
   {
      return getWRSPromptDelegate().getParentGroupModel();
   }

   /**
    * Gets all the reasons a value is not valid for this prompt.
    * @return collection of exception instance of invalid prompt value exceptions if any
    */
   public Collection getReasonsPromptValueNotValid(Object value)
   {
      // The value is handed to the delegate unchanged, and the reasons come back exactly as the
      // delegate builds them.
      return getWRSPromptDelegate().getReasonsPromptValueNotValid(value);
   }

   /**
    * Returns whether this instance has a persistent value.
    * 
    * @return whether this instance has a persistent value.
    */
   public boolean hasPersistentValue()
   {
      return getWRSPromptDelegate().hasPersistentValue();
   }

   /**
    * Return whether this model (consequently, the prompt it represents) is
    * endorsed.
    * 
    * @return The endorsement.
    */
   public boolean isEndorsed()
   {
      return getWRSPromptDelegate().isEndorsed();
   }

   /**
    * Removes the <code>PromptValueCommitListener</code> specified by the
    * <code>listener</code> argument from this <code>WRSPromptModelInterface</code>.
    */
   public void removePromptValueCommitListener( PromptValueCommitListener listener )
   {
      getWRSPromptDelegate().removePromptValueCommitListener( listener );
   }

   /**
    * Sets whether this model (consequently, the prompt it represents) is
    * endorsed.
    * 
    * @param endorsed
    */
   public void setEndorsed( boolean endorsed )
   {
      // The endorsement is stored only in the delegate; this wrapper keeps no state of its own.
      getWRSPromptDelegate().setEndorsed( endorsed );
   }

   /**
    * Transforms the current state of the entire prompt holder/model structure.
    * 
    * @return HashablePromptProfile The prompt holder values of the current
    * model.
    */
   public HashablePromptProfile toProfile()
   {
      return getWRSPromptDelegate().toProfile();
   }

   /**
    * Returns a "Transportable value" of the argument (the 'desired' argument);
    * this "Transportable value" is then held by the sub-component
    * implementation model of this interface; this transient state is available
    * to the UI for display and only for that. It can be and should be
    * different than the value of respective prompt holders in that it is the
    * value these models passes to the calling UI.
    * 
    * @param value The object whose transient state this method returns.
    * 
    * @return String The object transient state.
    */
   public String toTransportableValue( Object value ) throws java.lang.Exception
   {
      // This is the inverse of consumeTransportableValue and must stay paired with it, so that a
      // value survives the round trip between user requests.
      return getWRSPromptDelegate().toTransportableValue( value );
   }

   /**
    * Clears the prompt values held by the delegate; an InvalidPromptValueException from it reaches
    * the caller unchanged.
    */
   public void clearPromptValues() throws InvalidPromptValueException
   {
      getWRSPromptDelegate().clearPromptValues();
   }
}
