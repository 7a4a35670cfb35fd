package com.ralnoro.mail;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jakarta.activation.DataContentHandler;
import jakarta.activation.MailcapRegistry;
import jakarta.activation.spi.MailcapRegistryProvider;

import org.eclipse.angus.activation.MailcapRegistryProviderImpl;

/**
 * Mailcap files as jakarta.activation reads them for the jakarta.mail users. The program also uses
 * javax.mail, and every mailcap file on the class path is read by both activation frameworks; each
 * takes the first file that names a content handler for a type. This provider reads the files
 * through Angus Activation's and leaves out the content handlers that are not jakarta.activation
 * ones, so jakarta.activation goes on to Angus Mail's handlers while javax.activation keeps
 * javax.mail's (META-INF/mailcap).
 */
public class JakartaMailcapRegistryProvider implements MailcapRegistryProvider
{
	/**
	 * All reading is done by Angus Activation's provider; each registry it returns is wrapped, so
	 * only the two handler-list lookups differ from it.
	 */
	private final MailcapRegistryProvider provider = new MailcapRegistryProviderImpl();

	public MailcapRegistry getByFileName(String name) throws IOException
	{
		return new Registry(provider.getByFileName(name));
	}

	public MailcapRegistry getByInputStream(InputStream in) throws IOException
	{
		return new Registry(provider.getByInputStream(in));
	}

	public MailcapRegistry getInMemory()
	{
		return new Registry(provider.getInMemory());
	}

	/**
	 * Wraps one registry. MIME types, native commands and appended lines pass through unfiltered,
	 * so only content handlers are left out.
	 */
	private static class Registry implements MailcapRegistry
	{
		private final MailcapRegistry registry;

		Registry(MailcapRegistry registry)
		{
			this.registry = registry;
		}

		public Map<String, List<String>> getMailcapList(String type)
		{
			return jakartaHandlers(registry.getMailcapList(type));
		}

		public Map<String, List<String>> getMailcapFallbackList(String type)
		{
			return jakartaHandlers(registry.getMailcapFallbackList(type));
		}

		public String[] getMimeTypes()
		{
			return registry.getMimeTypes();
		}

		public String[] getNativeCommands(String type)
		{
			return registry.getNativeCommands(type);
		}

		public void appendToMailcap(String line)
		{
			registry.appendToMailcap(line);
		}

		private static Map<String, List<String>> jakartaHandlers(Map<String, List<String>> commands)
		{
			// A null map, or one with no content-handler entry, is returned as it came, without a
			// copy.
			List<String> handlers = commands == null ? null : commands.get("content-handler");
			if (handlers == null)
				return commands;
			List<String> kept = new ArrayList<String>();
			for (String name : handlers)
			{
				try
				{
					// Passing false loads the class without running its static initializers. Only
					// names assignable to jakarta.activation.DataContentHandler are kept, so
					// javax.activation handlers drop out.
					if (DataContentHandler.class.isAssignableFrom(Class.forName(name, false,
							JakartaMailcapRegistryProvider.class.getClassLoader())))
						kept.add(name);
				}
				catch (ClassNotFoundException e)
				{
					kept.add(name); // the framework reports it as it would without this filter
				}
			}
			// The filtered list goes into a copy, so the map from the wrapped registry is never
			// changed; the copy keeps its entry order.
			Map<String, List<String>> result = new LinkedHashMap<String, List<String>>(commands);
			// With every handler dropped, the key is removed rather than left with an empty list,
			// so the entry names no content handler at all.
			if (kept.isEmpty())
				result.remove("content-handler");
			else
				result.put("content-handler", kept);
			return result;
		}
	}
}
