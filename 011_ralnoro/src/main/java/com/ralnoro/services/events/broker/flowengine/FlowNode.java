package com.ralnoro.services.events.broker.flowengine;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.InitializationException;

import java.text.MessageFormat;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

/**
 * The FlowNode class defines a node within a flow.
 *
 * <p>
 * <i>The <code>FlowNode</code> class is not intended for use outside of SAS.</i>
 *
 */

@SASScope
public class FlowNode
{

   /** This FlowNode's unique ID */
   protected String _id;

   /** this FlowNode's name */
   protected String _name;

   /** this FlowNode's description */
   protected String _desc;

   /** the Java classname of this FlowNode's implementation */
   protected String _className;

   /** "true" if this FlowNode can be used to start a flow */
   protected boolean _bStart;

   /** a collection of FlowNodeInput objects */
   protected Set _inputs;

   /** a collection of FlowNodeOutput objects */
   protected Set _outputs;

   /** a collection of FlowNodeAttribute objects */
   protected Map _attributes;

   /** a collection of FlowLink objects that serve as this FlowNode's successors */
   protected Set _successors;

   /** a collection of FlowLink objects that serve as this FlowNode's predecessors */
   protected Set _predecessors;

   /** the node's process object */
   protected ProcessNodeInterface _processNode;

   private static final String RB_KEY = "FlowNode.";
   private static ResourceBundle rb = RB.getResources();


   /**
    * Create an instance of the FlowNode class.
    */
   public FlowNode() {
      // Leaves every field null and _bStart false until subclass code or the full constructor sets
      // them.
      super();
   }

   /**
    * Create an instance of the FlowNode class.
    *
    * @param id This FlowNode's unique ID
    * @param name This FlowNode's name
    * @param desc This FlowNode's description
    * @param className the Java classname of this FlowNode's implementation
    * @param bStart "true" if this FlowNode can be used to start a flow
    * @param inputs a collection of FlowNodeInput objects
    * @param outputs a collection of FlowNodeOutput objects
    * @param attributes a collection of FlowNodeAttribute objects
    * @param predecessors a collection of FlowLink objects that serve as this FlowNode's predecessors
    * @param successors a collection of FlowLink objects that serve as this FlowNode's successors
    */
   public FlowNode(String id, String name, String desc, String className,
                   boolean bStart, Set inputs, Set outputs, Map attributes,
                   Set predecessors, Set successors)
   {
      super();
      // All the collections are stored by reference, so the caller and this node share them.
      _id = id;
      _name = name;
      _desc = desc;
      _className = className;
      _bStart = bStart;
      _inputs = inputs;
      _outputs = outputs;
      _attributes = attributes;
      _predecessors = predecessors;
      _successors = successors;
   }

   /**
    * Instantiate this FlowNode's implementation object.
    *
    * @exception InitializationException if the process node cannot be instantiated
    */
   public void instantiate() throws InitializationException
   {
      try
      {
         // The class needs a public no-argument constructor; any exception it throws is not
         // wrapped by the handlers below.
         _processNode = (ProcessNodeInterface) Class.forName(_className).newInstance();
      }
      catch (ClassNotFoundException nfe)
      {
         // Each failure is wrapped with the class name and cause text from the bundle;
         // _processNode stays at its previous value.
         throw new InitializationException
            (MessageFormat.format( rb.getString( RB_KEY+"processNodeClassNotFoundException.ex.fmt.txt" ),
                                   new Object[] { _className, nfe.getMessage() } ));
      }
      catch (InstantiationException ie)
      {
         throw new InitializationException
           (MessageFormat.format( rb.getString( RB_KEY+"processNodeInstantiationException.ex.fmt.txt" ),
                                  new Object[] { _className, ie.getMessage() } ));
      }
      catch (IllegalAccessException iae)
      {
         throw new InitializationException
            (MessageFormat.format( rb.getString( RB_KEY+"processNodeIllegalAccessException.ex.fmt.txt" ),
                                   new Object[] { _className, iae.getMessage() } ));
      }
   }

   /**
    * Get the process node's ID
    * @return the process node's ID
    */
   public String getId() {
      return _id;
   }

   /**
    * Get the process node's name
    * @return the process node's name
    */
   public String getName() {
      return _name;
   }

   /**
    * Get the process node's description
    * @return the process node's description
    */
   public String getDesc() {
      return _desc;
   }

   /**
    * Get the process node's className
    * @return the process node's className
    */
   public String getClassName() {
      return _className;
   }

   /**
    * Is this process node a flow starter?
    * @return "true" if this process node can be use to start a flow
    */
   public boolean isStart() {
      return _bStart;
   }

   /**
    * Get the process node's attributes
    * @return the process node's attributes
    */
   public Map getAttributes() {
      return _attributes;
   }

   /**
    * Get the process node's inputs
    * @return the process node's inputs
    */
   public Set getInputs() {
      return _inputs;
   }

   /**
    * Get the process node's outputs
    * @return the process node's outputs
    */
   public Set getOutputs() {
      return _outputs;
   }

   /**
    * Get the process node's successors
    * @return the process node's successors
    */
   public Set getSuccessors() {
      return _successors;
   }

   /**
    * Get the process node's predecessors
    * @return the process node's predecessors
    */
   public Set getPredecessors() {
      return _predecessors;
   }

}
