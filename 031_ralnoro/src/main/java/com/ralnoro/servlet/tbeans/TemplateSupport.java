package com.ralnoro.servlet.tbeans;

import com.ralnoro.servlet.util.ComponentPropertyManager;
import com.ralnoro.text.Message;
import com.ralnoro.util.SimpleTemplate2;
import com.ralnoro.util.SimpleTemplateToPrintWriter;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletContext;

/**
 * Methods to apply a template to a BaseTransformation object.
 * 
 */
public class TemplateSupport {

	static final String RB_KEY = "TemplateSupport.";
	private static final String TEMPLATE_BASE = "resources/templates/";

	/**
	 * @param f the file to read
	 * @return the contents of the file as a string.
	 */
	public static String getStringValue(File f) {
		String s = null;
		try {
			FileInputStream in = new FileInputStream(f);
			InputStreamReader reader = new InputStreamReader(in);
			s = getStringValue(reader);
		} catch (Exception e) {
			// Read failures are printed and null is returned, so callers see a missing template
			// rather than an exception.
			System.out.println(e.toString());
			e.printStackTrace();
		}
		return s;
	}
	
	/**
	 * @param reader the resource to read from;
	 * it is always closed.
	 * @return the contents of the reader as a string
	 */
	public static String getStringValue(InputStreamReader reader) {
		String s = null;
		
		BufferedReader buf = null;
		try {
			buf = new BufferedReader(reader);
			// Only the BufferedReader is closed in finally; if its constructor fails, buf stays
			// null and the close call throws, which is swallowed.
			buf.ready();
			StringBuffer sb = new StringBuffer();
			int ch = buf.read();
			while (ch != -1) {
				// Each char from the reader is appended as is, so the text is decoded with the
				// platform default charset.
				sb.append((char)ch);
				ch = buf.read();
			}
			s = sb.toString();
		} catch (Exception e) {
			System.out.println(e.toString());
			e.printStackTrace();
		} finally {
			try {
				buf.close();
			} catch (Exception e) {
			}
		}
		return s;
	}
	
	/**
	 * @param stream the resource to read from;
	 * it is _not_ always closed.
	 * @return the contents of the resource as a string
	 */
	public static String getStringValue(InputStream stream) {
		String s = null;
		
		try {
			StringBuffer sb = new StringBuffer();
			InputStreamReader reader = new InputStreamReader(stream);
			int ch = reader.read();
			while (ch != -1) {
				// Bytes are decoded with the platform default charset, as for the other readers.
				// The caller must close the stream.
				sb.append((char)ch);
				ch = reader.read();
			}
			s = sb.toString();
		} catch (Exception e) {
			System.out.println(e.toString());
			e.printStackTrace();
		}
		return s;
	}
	
	/**
	 * Applies a template to a transformation.  If this transformation is a
	 * composite, it will apply the composite values to the template as well
	 * as valid StyleInfo objects
	 * @param obj the object to apply the template to;
	 * It should be a TemplateInterface
	 * @param template the template to use, it overrides any property definitions
	 * @return the result of applying the template, or null if it was not
	 * a TemplateInterface or no template was found.
	 */
	public static String applyTemplate(BaseTransformation obj, String template) {
		if ((obj == null) || (!(obj instanceof TemplateInterface))) {
			return null;
		}

		final String tpl = getTemplate(obj, template);
		if (tpl == null) {
			return null;
		}
		
		return SimpleTemplate2.format(tpl, getDictionary(obj, tpl));
	}
	
	/**
	 * Applies a template to a transformation.  If this transformation is a
	 * composite, it will apply the composite values to the template as well
	 * as valid StyleInfo objects
	 * @param obj the object to apply the template to;
	 * It should be a TemplateInterface
	 * @param template the template to use, it overrides any property definitions
	 * @param out the place to write the template to
	 */
	public static void writeTemplate(BaseTransformation obj, String template, PrintWriter out) {
		if ((obj == null) || (!(obj instanceof TemplateInterface))) {
			return;
		}
		if (out == null) {
			return;
		}

		final String tpl = getTemplate(obj, template);
		if (tpl == null) {
			return;
		}

		// Wrapping adds buffering; the flush below pushes output through to out without closing
		// it.
		PrintWriter pw = new PrintWriter(new BufferedWriter(out));
		SimpleTemplateToPrintWriter.write(tpl, getDictionary(obj, tpl), pw);
		pw.flush();
	}
	
	/**
	 * @param obj the transformation
	 * @param template the template string whose result we'll be applying;
	 * currently not used.
	 * @return a substitution dictionary for the template/object pair
	 */
	private static Map getDictionary(BaseTransformation obj, String template) {
		HashMap dictionary = new HashMap();
		
		//apply the transformation's own template dictionary
		HashMap labels = ((TemplateInterface)obj).getTemplateDictionary();
		// Later puts override earlier ones: child components beat style class IDs, which beat the
		// object's own labels.
		if (labels != null) {
			dictionary.putAll(labels);
		}
		
		//apply StyleInfo settings
		HashMap styleInfo = new HashMap();
		if (obj instanceof ComplexStyleInterface) {
			Map styleMap = ((ComplexStyleInterface)obj).getStyleMap();
			Set keys = styleMap.keySet();
			Iterator it = keys.iterator();
			while (it.hasNext()) {
				String key = (String)it.next();
				// Each style key maps to its class ID string only; the style text is not put in
				// the dictionary.
				styleInfo.put(key, ((StyleInfo)styleMap.get(key)).getClassid());
			}
			dictionary.putAll(styleInfo);
		}
		
		//apply the child components if the object is a component
		if (obj instanceof CompositeComponentInterface) {
			Map map = ((CompositeComponentInterface)obj).getVisibleComponents();
			if ((map != null)) {
				Iterator it = map.keySet().iterator();
				while (it.hasNext()) {
					Object key = it.next();
					dictionary.put(key, map.get(key));
				}
			}
		}

		return dictionary;
	}
	
	/**
	 * @param obj the BaseTransformation which the template should be applied to
	 * @param template the template, if any, given as a parameter
	 * @return the template to be applied
	 */
	private static String getTemplate(BaseTransformation obj, String template) {
		// An explicit template wins over every property and file lookup.
		if (template != null) {
			return template;
		}
		String tpl = ((TemplateInterface)obj).getTemplate();
		if (tpl == null) {
			
			String name = ((TemplateInterface)obj).getTemplateFileName();
			String location = ((TemplateInterface)obj).getTemplateLocation();
			if (name != null) {
				if (obj.getRequest() != null) {
					
					//find the template url if based on property settings
					ServletContext context = obj.getRequest().getSession().getServletContext();
					InputStream input;
					URL url;
					ComponentPropertyManager pm = ComponentPropertyManager.getInstance(obj.getRequest());
					String templateURL = pm.getTemplateURLLocation();
					url = null;
					input = null;
					// A configured template URL takes priority; if it fails to open, the servlet
					// context path is not tried and the default template is used.
					if (templateURL != null) {
						try {
							String ref = (new StringBuffer()).append(templateURL).append(name).toString();
							url = new URL(ref);
							input = url.openStream();
						} catch (MalformedURLException e) {
						} catch (IOException e) {
						}
					} else { //try file in the location based on template path
						// Location comes from the object, then the property manager, then the
						// context root, and always ends in a separator so the name can be
						// appended.
						location = (location != null) ? location : pm.getTemplateLocation();
						location = (location != null) ? location : "";
						location = location.trim();
						if (!location.endsWith("/") && !location.endsWith("\\")) {
							location = (new StringBuffer()).append(location).append("/").toString();
						}
						input = context.getResourceAsStream((new StringBuffer()).append(location).append(name).toString());
					}
					// A stream that cannot be read gives null, which falls through to the default
					// template below.
					if (input != null) { 

						//apply the template from the given location;
						//if it cannot be read the default template is used
						tpl = getStringValue(new InputStreamReader(input));
					}
				}
				
			}
			
			//apply the default template if a specific template was not obtained
			if (tpl == null) {
				tpl = ((TemplateInterface)obj).getDefaultTemplate();
				// With no template at all, the warning is printed between two banner lines and
				// null is returned.
				if (tpl == null) {
					System.err.println(RB.getStringResource(RB_KEY, "warning.txt", obj.getLocale()));
					System.err.println(Message.format(
						RB.getStringResource(RB_KEY, "noDefaultTemplate.fmt.txt", obj.getLocale()),
						name));
					System.err.println(RB.getStringResource(RB_KEY, "warning.txt", obj.getLocale()));
					return null;
				}
			}
		}
		return tpl;
	}

	/** Convenience method that applies the transformation's own template. */
	public static String applyTemplate(BaseTransformation obj) {
		return applyTemplate(obj, null);
	}
	
	/**
	 * Reads the default template from the class path.
	 * @param obj the object whose default template should be retrieved
	 * @return the default template
	 */
	public static String getDefaultTemplate(TemplateInterface obj) {
		String str = null;
		InputStream stream = null;
		try {
			ClassLoader loader = obj.getClass().getClassLoader();
			// The default is loaded from the class path under resources/templates/ with the
			// object's template file name, e.g. resources/templates/x.html for "x.html".
			String temp = TEMPLATE_BASE + obj.getTemplateFileName();
			stream = loader.getResourceAsStream(temp);
			if (stream != null) {
				str =  getStringValue(stream);
			}
		} catch (Exception e) {
		} finally {
			try {
				// getStringValue(InputStream) does not close its stream, so it is closed here.
				if (stream != null) stream.close();
			} catch (Exception e) {
			}
		}
		return str;

	}
}
