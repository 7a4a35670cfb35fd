/*
 * Builds a chain of PicoContainers from an XML script: the root element must have version "1.0",
 * and each top-level container element becomes a child of the container built before it. Inside a
 * container, component elements are registered in document order, with constructor arguments from
 * parameter and dependency children. A decorator element wraps the components that come after it,
 * and a component may name its own decorator. Parser, class-loading and argument-conversion
 * failures are all rethrown as ContainerCompositionException.
 */
package com.ralnoro.midtier.components.container.impl;

import com.ralnoro.midtier.components.container.ContainerComposer;
import com.ralnoro.midtier.components.container.ContainerCompositionException;
import com.ralnoro.midtier.components.container.Decorator;
import com.ralnoro.midtier.components.container.StorageContext;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;

import org.picocontainer.ComponentAdapter;
import org.picocontainer.MutablePicoContainer;
import org.picocontainer.Parameter;
import org.picocontainer.defaults.ComponentParameter;
import org.picocontainer.defaults.ConstantParameter;
import org.picocontainer.defaults.DefaultPicoContainer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class XMLComposer
   implements ContainerComposer
{
   /**
    * One factory shared by every adapter this composer creates, both plain and decorated.
    */
   private DecoratedComponentAdapterFactory _adapterFactory;

   private static final String CONTAINER_NODE = "container";
   private static final String COMPONENT_NODE = "component";
   private static final String DECORATOR_NODE = "decorator";
   private static final String PARAMETER_NODE = "parameter";
   private static final String DEPENDENCY_NODE = "dependency";
   private static final String CONFIG_PARAM_NODE = "config-param";

   private static final String VERSION_ATTR = "version";
   private static final String TYPE_ATTR = "type";
   private static final String NAME_ATTR = "name";
   private static final String VALUE_ATTR = "value";

   public XMLComposer()
   {
      _adapterFactory = new DecoratedComponentAdapterFactory();
   }

   /**
    * Returns the last container in the script, whose parent chain leads back to the first one, or
    * null when the root has no container children. Component keys from every container are added
    * to keyCollector, when it is given, in document order.
    */
   public MutablePicoContainer compose(StorageContext context, Reader script, 
                                       ClassLoader classLoader, List keyCollector)
      throws ContainerCompositionException
   {
      MutablePicoContainer retval = null;

      InputSource inputSource = new InputSource(script);
      try
      {
         DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
         DocumentBuilder builder = factory.newDocumentBuilder();
         builder.setEntityResolver(new ComponentEntityResolver());
         Document document = builder.parse(inputSource);

         Element rootElement = document.getDocumentElement();
         String version = rootElement.getAttribute(VERSION_ATTR);
         // Any other value, including a missing attribute, which DOM returns as an empty string,
         // stops composition before anything is built.
         if (version == null || !version.equals("1.0"))
         {
            throw new ContainerCompositionException("Incorrect pico-container.dtd version");
         }
         NodeList children = rootElement.getChildNodes();

         MutablePicoContainer currentContainer = null;
         MutablePicoContainer prevContainer = null;
         // Nodes are matched only by name, so text and comment nodes between containers are
         // skipped without a type check.
         for (int x = 0; x < children.getLength(); x++)
         {
            Node current = children.item(x);
            if (CONTAINER_NODE.equals(current.getNodeName()))
            {
               // Passing the previous container as parent means a script with containers A then B
               // yields B with parent A, so B can resolve A's components.
               currentContainer = configureContainer(current, classLoader, keyCollector, prevContainer);
               // Every container in the chain gets the same StorageContext, keyed by that class's
               // name.
               currentContainer.registerComponentInstance(StorageContext.class.getName(), context);

               makeServletAware(currentContainer, context);

               // keep the final container
               prevContainer = currentContainer;
               currentContainer = null;
               // Overwritten on each container, so only the last one is returned.
               retval = prevContainer;
            }
         }
      }
      catch (ClassNotFoundException e)
      {
         throw new ContainerCompositionException(e);
      } 
      catch (SAXException e)
      {
         throw new ContainerCompositionException(e);
      } 
      catch (IOException e)
      {
         throw new ContainerCompositionException(e);
      } 
      catch (ParserConfigurationException e)
      {
         throw new ContainerCompositionException(e);
      } 
      catch (FactoryConfigurationError e)
      {
         throw new ContainerCompositionException(e);
      } 
      catch (IllegalArgumentException e)
      {
         throw new ContainerCompositionException(e);
      }

      return retval;
   }

   /**
    * Called once for each container, after the StorageContext is registered; it does nothing in
    * this class.
    */
   void makeServletAware(MutablePicoContainer container, StorageContext context)
   {
      // do nothing
   }

   private MutablePicoContainer configureContainer(Node containerNode, 
                               ClassLoader classLoader, List keyCollector, MutablePicoContainer parent) 
      throws IllegalArgumentException, ClassNotFoundException
   {
      DefaultPicoContainer container = new DefaultPicoContainer(parent);

      NodeList children = containerNode.getChildNodes();
      int count = children.getLength();

      // These hold across the whole loop, so a decorator only affects the components after it;
      // components before it are registered with no decorator, and a later decorator element
      // replaces both values.
      String decorator = null;
      Map decoratorConfig = null;

      for (int x = 0; x < count; x++)
      {
         if (children.item(x).getNodeType() != Node.ELEMENT_NODE)
         {
            continue;
         }
         Node child = children.item(x);

         if (DECORATOR_NODE.equals(child.getNodeName()))
         {
            decorator = ((Element) child).getAttribute(TYPE_ATTR);
            if (decorator != null)
            {
               decorator = decorator.trim();
               if (decorator.length() == 0)
               {
                  decorator = null;
               }
            }
            if (decorator != null)
            {
               decoratorConfig = buildDecoratorConfig(child);
            }
         }
         else if (COMPONENT_NODE.equals(child.getNodeName()))
         {
            String key = ((Element) child).getAttribute("key");
            String type = ((Element) child).getAttribute("class");

            // A class of "default" derives the class name from the key, so the key must be a fully
            // qualified name.
            if (type.equals("default"))
            {
               // build default implementation name
               type = buildDefaultTypeName(key);
            }

            registerComponent((MutablePicoContainer) container, key, type, child.getChildNodes(), 
                              classLoader, decorator, decoratorConfig);
            
            if (keyCollector != null)
            {
               // The key is collected after a successful registration, so a ClassNotFoundException
               // leaves it out.
               keyCollector.add(key);
            }
         }
      }

      return (MutablePicoContainer) container;
   }

   /**
    * Example: key "a.b.Service" gives package "a.b" and class "Service", so the result is
    * "a.b.impl.ServiceImpl".
    */
   private String buildDefaultTypeName(String key)
   {
      // find last .
      int breakpos = key.lastIndexOf(".");
      String pkgName = key.substring(0, breakpos);
      String className = key.substring(breakpos + 1);

      // rebuild with "Impl" at end and "impl" before it.
      StringBuffer buf = new StringBuffer();
      buf.append(pkgName);
      buf.append(".impl.");
      buf.append(className).append("Impl");

      return buf.toString();
   }

   private void registerComponent(MutablePicoContainer container, String key, String type, NodeList params, 
                ClassLoader classLoader, String decorator, Map decoratorConfig)
      throws IllegalArgumentException, ClassNotFoundException
   {
      List paramList = new ArrayList();
      int count = params.getLength();
      // These start as the container-level decorator and config, and any decorator child of the
      // component overrides them.
      String activeDecorator = decorator;
      Map activeDecoratorConfig = decoratorConfig;

      for (int x = 0; x < count; x++)
      {
         Parameter param = null;
         if (params.item(x).getNodeType() == Node.ELEMENT_NODE)
         {
            Node child = params.item(x);
            if (DECORATOR_NODE.equals(child.getNodeName()))
            {
               activeDecorator = ((Element) child).getAttribute(TYPE_ATTR);
               if (activeDecorator == null)
               {
                  activeDecorator = decorator;
               }
               else
               {
                  activeDecorator = activeDecorator.trim();
                  if (activeDecorator.length() == 0)
                  {
                     activeDecorator = decorator;
                  }

                  // If the component names the same decorator as the container, it keeps the
                  // container's config. If it names a different one, it uses its own
                  // config-params, or the container's config when it has none.
                  if (activeDecorator != null && !activeDecorator.equals(decorator))
                  {
                     // different decorator, build new config
                     activeDecoratorConfig = buildDecoratorConfig(child);
                     if (activeDecoratorConfig == null)
                     {
                        activeDecoratorConfig = decoratorConfig;
                     }
                  }
               }
            }
            else if (PARAMETER_NODE.equals(child.getNodeName()))
            {
               String paramType = ((Element) child).getAttribute(TYPE_ATTR);
               Node valueNode = child.getChildNodes().item(0);
               // Only the first child node is read, so an empty parameter element becomes "" and
               // is treated as that string.
               String paramValue = valueNode == null ? "" : valueNode.getNodeValue();
               param = constructConstantParameter(paramType, paramValue);
               if (param != null)
               {
                  paramList.add(param);
               }
            }
            else if (DEPENDENCY_NODE.equals(child.getNodeName()))
            {
               String dependencyKey = ((Element) child).getAttribute("key");
               param = constructDependencyParameter(dependencyKey);
               if (param != null)
               {
                  paramList.add(param);
               }
            }
         }
      }

      Class componentClass = null;
      // This runs after all children have been read, and a missing class propagates to compose as
      // ClassNotFoundException.
      componentClass = classLoader.loadClass(type);

      Parameter[] finalParams = null;
      // With no parameter or dependency children, finalParams stays null rather than becoming an
      // empty array.
      if (paramList.size() > 0)
      {
         finalParams = new Parameter[paramList.size()];
         paramList.toArray(finalParams);
      }
      // Decorator names are loaded with the same class loader as the component.
      if (activeDecorator == null)
      {
         container.registerComponent(_adapterFactory.createComponentAdapter(key, componentClass, finalParams));
      }
      else
      {
         container.registerComponent(createComponentAdapter(
            key, componentClass, finalParams, activeDecorator, activeDecoratorConfig, classLoader));
      }
   }

   private Parameter constructDependencyParameter(String key)
      throws ClassNotFoundException
   {
      Parameter retval = new ComponentParameter(key);
      return retval;
   }

   /**
    * "int" and "long" parse the text and throw NumberFormatException on bad input. Any unknown or
    * missing type keeps the raw string.
    */
   private Parameter constructConstantParameter(String type, String value)
   {
      Parameter retval = null;
      ConstantParameter parameter;

      if (type.equals("int"))
      {
         parameter = new ConstantParameter(new Integer(value));
      }
      else if (type.equals("long"))
      {
         parameter = new ConstantParameter(new Long(value));
      }
      else if (type.equals("boolean"))
      {
         // Any text other than "true", in any case, becomes false.
         parameter = new ConstantParameter(Boolean.valueOf(value));
      }
      else
      {
         // assume String
         parameter = new ConstantParameter(value);
      }

      return (Parameter) parameter;
   }
   
   /**
    * Any failure to load, instantiate or cast the decorator is printed to stderr, and the
    * component is then registered undecorated rather than stopping composition.
    */
   private ComponentAdapter createComponentAdapter(Object key,
           Class componentClass, Parameter[] params,
           String factoryClassName, Map config, ClassLoader classLoader)
   {
      Decorator decorator = null;

      try
      {
         Class decoratorClass = classLoader.loadClass(factoryClassName);

         decorator = (Decorator) decoratorClass.newInstance();

         return _adapterFactory.createComponentAdapter(key, componentClass, params,
            decorator, config);
      }
      catch (Exception e)
      {
         System.err.println(e.getLocalizedMessage());
         System.err.println("Ignoring decorator-factory: " + factoryClassName);
      }

      return _adapterFactory.createComponentAdapter(key, componentClass, params);
   }

   /**
    * Turns config-param children into a name-to-value map of strings, where a repeated name keeps
    * its last value. Returns null when there are no config-param elements, which lets callers use
    * null to mean "no config".
    */
   private Map buildDecoratorConfig(Node decorator)
   {      
      Map retval = null;
      NodeList children = decorator.getChildNodes();

      if (children != null && children.getLength() != 0)
      {
         int count = children.getLength();

         for (int x = 0; x < count; x++)
         {
            if (children.item(x).getNodeType() != Node.ELEMENT_NODE)
            {
               continue;
            }

            Node current = children.item(x);

            if (CONFIG_PARAM_NODE.equals(current.getNodeName()))
            {
               if (retval == null)
               {
                  retval = new HashMap();
               }

               String name = ((Element) current).getAttribute(NAME_ATTR);
               String value = ((Element) current).getAttribute(VALUE_ATTR);

               // only add non-null ones
               if (name != null && value != null)
               {
                  retval.put(name, value);
               }
            }
         }

         // This keeps an empty map from being returned.
         if (retval != null && retval.size() == 0)
         {
            retval = null;
         }
      }

      return retval;
   }
}
