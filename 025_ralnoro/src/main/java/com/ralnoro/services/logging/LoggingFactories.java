/*
 * Keeps three Swing list models of logging contexts, outputs and renderers, and writes them out as
 * a DOM fragment. Each add method scans its model and refuses a new entry whose key is already
 * present: a context's name, an output's ID, or a renderer's rendered class. Removing an output
 * also deletes its ID from the output list of every stored context. The models show only that key
 * string to a list view, while the typed getters return the stored objects. appendDOM writes all
 * contexts, then all outputs, then all renderers, each group in list order.
 */
package com.ralnoro.services.logging;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.swing.DefaultListModel;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;

public class LoggingFactories {

	/**
	 * Each model receives this instance, which lets the context model reach the output model.
	 */
	private ContextListModel _contextListModel = new ContextListModel(this);
	private OutputListModel _outputListModel = new OutputListModel(this);
	private RendererListModel _rendererListModel = new RendererListModel(this);

	public ContextListModel getContextListModel() {
		return _contextListModel;
	}

	public OutputListModel getOutputListModel() {
		return _outputListModel;
	}

	public RendererListModel getRendererListModel() {
		return _rendererListModel;
	}

	// *********************************
	// context
	// *********************************

	public final Context newContext(
		String contextName,
		String priority,
		String chained,
		Vector outputIds){
			return new Context(
					contextName,
					priority,
					chained,
					outputIds);
	}

	/**
	 * Returns true only when the context is non-null and no stored context has the same name. The
	 * comparison is exact and case-sensitive. For example, with "a" and "b" stored, adding another
	 * "a" returns false and leaves the list unchanged.
	 */
	public boolean addContext(Context context){
		boolean result = false;
		if (context != null){
			boolean addIt = true;
			Enumeration enumeration =
					_contextListModel.elements();
			Context listContext = null;
			Object object = null;
			while (enumeration.hasMoreElements()){
				object = enumeration.nextElement();
				if (object instanceof Context){
					listContext = (Context) object;
					if (listContext.getName().equals(context.getName())){
						addIt = false;
						break;
					}
				}
			}
			if (addIt){
				_contextListModel.addElement(context);
				result = true;
			}
		}
		return result;
	}

	/**
	@return successful
	*/
	public boolean removeContext(Context context){
		// removeElement drops only the first equal entry. The method returns true for any non-null
		// argument, even one that was not in the list.
		boolean successful = false;
		if (context != null){
			_contextListModel.removeElement(context);
			if (_contextListModel.getSize() > 0){
				_contextListModel.getContext(0);
			}
			successful = true;
		}
		return successful;
	}



	/**
	@return successful
	*/
	public final boolean removeContexts(int[] indexes){
		// Walks the index array from its end. With ascending indexes, each removal then happens
		// above any index still waiting. For example, {1, 3} on five items removes 3 and then 1,
		// taking out the original items 1 and 3. A forward walk would remove item 1 and then the
		// original item 4. An out-of-range index throws from removeElementAt. The result is true
		// whatever happens.
		if (indexes!=null){
			int indexCount = indexes.length;
			int index = -1;
			for (int i = indexCount - 1; i > -1; i--){
				index = indexes[i];
				_contextListModel.removeElementAt(index);
			}
		}
		return true;
	}

	/**
	 * elementAt returns the stored Context rather than the name that getElementAt shows, and it
	 * throws for an index outside the list.
	 */
	public final Context getContext(int index){
		return (Context)
			_contextListModel.elementAt(index);
	}

	/**
	 * Linear scan for an exact name match that stops at the first hit. A null name or no match
	 * gives null.
	 */
	public final Context getContext(String contextName){
		Context context = null;
		if (contextName != null){
			int size = _contextListModel.getSize();
			Object object = null;
			Context loopContext = null;
			for (int i = 0; i < size; i++){
				object = _contextListModel.elementAt(i);
				if (object instanceof Context){
					loopContext = (Context) object;
					if (contextName.equals(loopContext.getName())){
						context = loopContext;
						break;
					}
				}
			}
		}
		return context;
	}

	/**
	 * Asks every Context in the list to drop this output's ID, so no context keeps a reference to
	 * the output after it is removed.
	 */
	private void purgeContextsOfOutput(Output output){
		Object object = null;
		if (output != null){
			int size = _contextListModel.getSize();
			Context context = null;
			for (int i = 0; i < size; i++){
				object = _contextListModel.elementAt(i);
				if (object instanceof Context){
					context = (Context) object;
					context.removeOutput(output.getID());
				}
			}
		}
	}

	// *********************************
	// output
	// *********************************

	public final Output newOutput(
		String id,
		String type,
		String layoutPattern,
		String async,
		Map params){
		return new Output(
			id,
			type,
			layoutPattern,
			async,
			params);
	}

	/**
	 * Returns true only when the output is non-null and its ID matches no stored output's ID
	 * exactly.
	 */
	public boolean addOutput(Output output){
		boolean result = false;
		if (output != null){
			boolean addIt = true;
			Enumeration enumeration =
				_outputListModel.elements();
			Object object = null;
			Output listOutput = null;
			while (enumeration.hasMoreElements()){
				object = enumeration.nextElement();
				if (object instanceof Output){
					listOutput = (Output) object;
					if (listOutput.getID().equals(output.getID())){
						addIt = false;
						break;
					}
				}
			}
			if (addIt){
				_outputListModel.addElement(output);
				result = true;
			}
		}
		return result;
	}

	/**
	@return successful
	*/
	public boolean removeOutput(Output output){
		boolean successful = false;
		if (output != null){
			// Contexts are purged before the output leaves the list. The purge runs even if the
			// output was never stored.
			purgeContextsOfOutput(output);
			_outputListModel.removeElement(output);
			_outputListModel.getSize();
			successful = true;
		}
		return successful;
	}



	/**
	@return successful
	*/
	public final boolean removeOutputs(int[] indexes){
		if (indexes!=null){
			int indexCount = indexes.length;
			int index = -1;
			for (int i = indexCount - 1; i > -1; i--){
				index = indexes[i];
				// Purges contexts before removing, while the index still points at the output. For
				// an out-of-range index getOutput gives null and the purge does nothing, and
				// removeElementAt then throws.
				purgeContextsOfOutput(_outputListModel.getOutput(index));
				_outputListModel.removeElementAt(index);
			}
		}
		return true;
	}

	public final Output getOutput(int index){
		return (Output)
				_outputListModel.elementAt(index);
	}

	/**
	 * Returns the first output whose ID equals the argument, or null for a null ID or no match.
	 */
	public final Output getOutput(String id){
		Output output = null;
		if (id != null){
			int size = _outputListModel.getSize();
			Object object = null;
			for (int i = 0; i < size; i++){
				object = _outputListModel.elementAt(i);
				if (object instanceof Output){
					Output loopOutput = (Output) object;
					if (id.equals(loopOutput.getID())){
						output = loopOutput;
						break;
					}
				}
			}
		}
		return output;
	}

	// *********************************
	// renderer
	// *********************************

	public final Renderer newRenderer(
		String renderedClass,
		String renderingClass){
		return new Renderer(renderedClass, renderingClass);
	}

	/**
	 * Returns true only when the renderer is non-null and no stored renderer has the same rendered
	 * class.
	 */
	public boolean addRenderer(Renderer renderer){
		boolean result = false;
		if (renderer != null){
			boolean addIt = true;
			Enumeration enumeration =
				_rendererListModel.elements();
			Object object = null;
			Renderer listRenderer = null;
			while (enumeration.hasMoreElements()){
				object = enumeration.nextElement();
				if (object instanceof Renderer){
					listRenderer = (Renderer) object;
					if (listRenderer.getRenderedClass().equals(
						renderer.getRenderedClass())){
						addIt = false;
						break;
					}
				}
			}
			if (addIt){
				_rendererListModel.addElement(renderer);
				result = true;
			}
		}
		return result;
	}

	/**
	@return successful
	*/
	public boolean removeRenderer(Renderer renderer){
		boolean successful = false;
		if (renderer != null){
			// Removes the first equal entry. As with outputs and contexts, any non-null argument
			// yields true.
			_rendererListModel.removeElement(renderer);
			_rendererListModel.getSize();
			successful = true;
		}
		return successful;
	}



	/**
	@return successful
	*/
	public final boolean removeRenderers(int[] indexes){
		if (indexes!=null){
			int indexCount = indexes.length;
			int index = -1;
			for (int i = indexCount - 1; i > -1; i--){
				index = indexes[i];
				_rendererListModel.removeElementAt(index);
			}
		}
		return true;
	}

	public final Renderer getRenderer(int index){
		return (Renderer)
			_rendererListModel.elementAt(index);
	}

	/**
	 * Returns the first renderer whose rendered class equals the argument, or null for a null
	 * argument or no match.
	 */
	public final Renderer getRenderer(String renderedClass){
		Renderer renderer = null;
		if (renderedClass != null){
			int size = _rendererListModel.getSize();
			Object object = null;
			Renderer loopRenderer = null;
			for (int i = 0; i < size; i++){
				object = _rendererListModel.elementAt(i);
				if (object instanceof Renderer){
					loopRenderer = (Renderer) object;
					if (renderedClass.equals(loopRenderer.getRenderedClass())){
						renderer = loopRenderer;
						break;
					}
				}
			}
		}
		return renderer;
	}

	// *********************************
	// DOM-related
	// *********************************

	public DocumentFragment appendDOM(Document document){
		// The fragment belongs to the document but is not inserted into it, so the caller must
		// append it. Any Throwable is caught and printed. A null document therefore gives null,
		// and a failure partway through gives a fragment holding only the entries written before
		// it.
		DocumentFragment documentFragment = null;
		try {
			documentFragment = document.createDocumentFragment();

			// do context first
			ContextListModel contextListModel =
				getContextListModel();
			if (contextListModel != null){
				Context context = null;
				Object object = null;
				int size = contextListModel.size();
				for (int i = 0; i < size; i++){
					object = contextListModel.elementAt(i);
					if (object instanceof Context){
						context = (Context) object;
						// Appending a fragment moves its children across, so each element becomes
						// a direct child of the outer fragment.
						documentFragment.appendChild(
							appendDOM(document, context));
					}
				}
			}

			// do output 2nd
			OutputListModel outputListModel =
				getOutputListModel();
			if (outputListModel != null){
				Output output = null;
				Object object = null;
				int size = outputListModel.size();
				for (int i = 0; i < size; i++){
					object = outputListModel.elementAt(i);
					if (object instanceof Output){
						output = (Output) object;
						documentFragment.appendChild(
							appendDOM(document, output));
					}
				}
			}

			// do renderer 3rd
			RendererListModel rendererListModel =
				getRendererListModel();
			if (rendererListModel != null){
				Renderer renderer = null;
				Object object = null;
				int size = rendererListModel.size();
				for (int i = 0; i < size; i++){
					object = rendererListModel.elementAt(i);
					if (object instanceof Renderer){
						renderer = (Renderer) object;
						documentFragment.appendChild(
							appendDOM(document, renderer));
					}
				}
			}
		} catch (Throwable e){
			e.printStackTrace();
		}
		return documentFragment;
	}

	/**
	 * A name equal to "RootLoggingContext" in any letter case becomes a RootLoggingContext element
	 * with no name or chained attribute. Every other name becomes a LoggingContext element
	 * carrying its name, plus chained only when that value is non-empty. Priority is always
	 * written.
	 */
	private final DocumentFragment appendDOM(Document document, Context context){
		Element element = null;
		DocumentFragment documentFragment = null;
		if (document != null && context != null){
			documentFragment = document.createDocumentFragment();
			if (context.getName().equalsIgnoreCase(
			"RootLoggingContext")){
				element = document.createElement(
					"RootLoggingContext");
			} else {
				element = document.createElement("LoggingContext");
				element.setAttribute("name", context.getName());
				if (context.getChained() != null &&
						!context.getChained().equals("")){
					element.setAttribute(
						"chained",
						context.getChained());
				}
			}
			element.setAttribute("priority",
				context.getPriority());
			documentFragment.appendChild(element);
			Element child = null;
			// Each output reference becomes an OutputRef child, in list order. For example, name
			// "app", priority "debug", empty chained and outputs ["f1"] give LoggingContext
			// name="app" priority="debug" holding one OutputRef outputID="f1". Entries must be
			// Strings, or the cast fails.
			int size = context.getOutputs().size();
			for (int i = 0; i < size; i++){
				child = document.createElement(
					"OutputRef");
				child.setAttribute(
					"outputID",
					(String) context.getOutputs().get(i));
				element.appendChild(child);
			}
		}
		return documentFragment;
	}

	/**
	 * Writes the id, type and layoutPattern attributes, and async only when it is non-empty.
	 */
	private final DocumentFragment appendDOM(Document document, Output output){
		Element element = null;
		DocumentFragment documentFragment = null;
		if (document != null && output != null){
			documentFragment = document.createDocumentFragment();
			element = document.createElement("Output");
			element.setAttribute("id", output.getID());
			element.setAttribute("type", output.getType());
			element.setAttribute("layoutPattern", output.getLayoutPattern());
			if (output.getAsync() != null &&
					!output.getAsync().equals("")){
				element.setAttribute(
					"async",
					output.getAsync());
			}
			// Each map entry becomes a param child with name and value attributes, in the map's
			// iteration order. Keys and values must be Strings, or the cast fails.
			Iterator iterator =
				output.getParams().entrySet().iterator();
			Map.Entry entry = null;
			Element child = null;
			while (iterator.hasNext()){
				entry = (Map.Entry) iterator.next();
				child = document.createElement("param");
				child.setAttribute("name", (String) entry.getKey());
				child.setAttribute("value", (String) entry.getValue());
				element.appendChild(child);
			}
			documentFragment.appendChild(element);
		}
		return documentFragment;
	}

	/**
	 * Writes one Renderer element holding both class names as attributes.
	 */
	private final DocumentFragment appendDOM(Document document, Renderer renderer){
		Element element = null;
		DocumentFragment documentFragment = null;
		if (document != null && renderer != null){
			documentFragment = document.createDocumentFragment();
			element = document.createElement("Renderer");
			element.setAttribute("renderedClass", renderer.getRenderedClass());
			element.setAttribute("renderingClass", renderer.getRenderingClass());
			documentFragment.appendChild(element);
		}
		return documentFragment;
	}

	// *********************************
	//	Context ListModel
	// *********************************
	public static class ContextListModel extends DefaultListModel {
		private final LoggingFactories factories;

		public ContextListModel(LoggingFactories factories){
			super();
			this.factories = factories;
		}

		/**
		 * Null and non-Context objects are dropped silently. The model therefore holds only
		 * Contexts when filled through this method.
		 */
		public final void addElement(Object object){
			if (object != null){
				if (object instanceof Context){
					super.addElement(object);
				}
			}
		}

		/**
		* Returns the context name
		*/
		public final Object getElementAt(int index){
			// A list view shows the context's name here. An index outside the list yields null
			// rather than an exception.
			String name = null;
			Context context = getContext(index);
			if (context != null){
				name = context.getName();
			}
			return name;
		}

		/**
		 * Checks the bounds first and returns null for an index outside the list or an entry that
		 * is not a Context.
		 */
		public final Context getContext(int index){
			Context context = null;
			if(size() > index && index >= 0){
				Object object = get(index);
				if (object instanceof Context){
					context = (Context) object;
				}
			}
			return context;
		}

		public OutputListModel getOutputListModel(){
			// Reaches the owning factory's output model through the reference stored at
			// construction.
			return factories._outputListModel;
		}
	}

	// *********************************
	//	Output ListModel
	// *********************************
	public static class OutputListModel extends DefaultListModel {
		private final LoggingFactories factories;

		public OutputListModel(LoggingFactories factories){
			super();
			this.factories = factories;
		}

		/**
		 * Null and non-Output objects are dropped silently.
		 */
		public final void addElement(Object object){
			if (object != null){
				if (object instanceof Output){
					super.addElement(object);
				}
			}
		}

		/**
		* Returns the output's ID
		*/
		public final Object getElementAt(int index){
			// A list view shows the output's ID here, or null for an index outside the list.
			String id = null;
			Output output = getOutput(index);
			if (output != null){
				id = output.getID();
			}
			return id;
		}

		/**
		 * Checks the bounds first, so removeOutputs may pass any index without this call throwing.
		 */
		public final Output getOutput(int index){
			Output output = null;
			if(size() > index && index >= 0){
				Object object = get(index);
				if (object instanceof Output){
					output = (Output) object;
				}
			}
			return output;
		}
	}

	// *********************************
	//	Renderer ListModel
	// *********************************
	public static class RendererListModel extends DefaultListModel {
		private final LoggingFactories factories;

		public RendererListModel(LoggingFactories factories){
			super();
			this.factories = factories;
		}

		/**
		 * Null and non-Renderer objects are dropped silently.
		 */
		public final void addElement(Object object){
			if (object != null){
				if (object instanceof Renderer){
					super.addElement(object);
				}
			}
		}

		/**
		* Returns the renderer's renderedClass
		*/
		public final Object getElementAt(int index){
			// A list view shows the rendered class here, or null for an index outside the list.
			String renderedClass = null;
			Renderer renderer = getRenderer(index);
			if (renderer != null){
				renderedClass = renderer.getRenderedClass();
			}
			return renderedClass;
		}

		/**
		 * Checks the bounds first and returns null for an index outside the list or an entry that
		 * is not a Renderer.
		 */
		public final Renderer getRenderer(int index){
			Renderer renderer = null;
			if(size() > index && index >= 0){
				Object object = get(index);
				if (object instanceof Renderer){
					renderer = (Renderer) object;
				}
			}
			return renderer;
		}
	}
}
