package com.ralnoro.dataexplorer.commands;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.CommandSupportedInterface;
import com.ralnoro.beans.BaseCustomizerUtil;
import com.ralnoro.commands.dataselectors.BaseSelectorCommand;
import com.ralnoro.dataexplorer.Util;
import com.ralnoro.dataselectors.DataSelectorInterface;
import com.ralnoro.servlet.tbeans.BaseTransformation;
import com.ralnoro.servlet.tbeans.dataexplorer.html.VisualDataExplorer;
import com.ralnoro.servlet.tbeans.dataselectors.BaseDataSelector;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;

import java.io.IOException;

/**
 * A BaseCustomizerCommand is a command object for creating a customizer dialog
 * for selecting a data selector that defines a transformation (e.g. a filter)
 * of the data in an HTML.VisualDataExplorer
 */
public class BaseCustomizerCommand extends BaseSelectorCommand implements CommandSupportedInterface {

	/**
	 * The resource bundle key constant.
	 */
	public static final String RB_KEY = "BaseCustomizerCommand.";

	/**
	 * The base transformation associated with this command.
	 */
	protected BaseTransformation baseTransformation;

	/**
	 * Created lazily and reused once set; null until one of the setup paths runs.
	 */
	private CommonLoggerInterface log = null;

	/**
	 * Creates an <code>BaseCustomizerCommand</code>.
	 */
	public BaseCustomizerCommand() {
	}

	/**
	 * Creates an <code>BaseCustomizerCommand</code> with the specified name.
	 * 
	 * @param name
	 *            The <code>name</code> string.
	 */
	public BaseCustomizerCommand(String name) {
		super(name);
	}

	/**
	 * Creates a <code>BaseCustomizerCommand</code> with the specified name and actionClass
	 * 
	 * @param name
	 *            The <code>name</code> string.
	 * @param actionClass
	 *            The <code>actionClass</code> string.
	 */
	public BaseCustomizerCommand(String name, String actionClass) {
		this(name);
		this.actionClass = actionClass;
	}

	/**
	 * A logger that already exists is returned unchanged; otherwise the filter's explorer session
	 * context is tried before the null-context fallback.
	 */
	private CommonLoggerInterface setupLogger(ActionSupportFilter actionFilter) {
		if (null != log){
			return log;
		}
		if (null != actionFilter) {
			VisualDataExplorer vde = (VisualDataExplorer) actionFilter.getAttribute("visualDataExplorer");
			if (null != vde) {
				log = Util.setupLogger(vde.getSessionContext(), this.getClass().getName(), log);
			}
		}
		if (null == log) {
			log = Util.setupLogger(null, this.getClass().getName(), log);
		}
		return log;
	}

	/**
	 * Shows the customizer dialog for defining a transformation of the data in an <code>VisualDataExplorer</code>.
	 */
	protected void show(Object source) {
		// This replaces any logger from the session context or the request with one set up with no
		// session context.
		log = Util.setupLogger(null, this.getClass().getName(), log);
		 
		try {
			DataSelectorInterface rSelector = getSelector();
			// A missing selector or a model it rejects is logged here, and the dialog is still
			// shown.
			rSelector.setSelectorModel(getBaseTransformation());
		} catch (java.lang.ClassCastException e) {
			if (log.isErrorEnabled()) {
				log.error("Exception", e);
			}
		} catch (Exception e) {
			if (log.isErrorEnabled()) {
				log.error("Exception", e);
			}
		}
		// eventInfo is inherited; clearing drops data from any earlier commit before the dialog
		// opens.
		eventInfo.clear();
		super.show(source);

	} // show

	/**
	 * Cancels the <code>BaseCustomizerDialog</code>.
	 */
	public void cancel(Object source) {
		eventInfo.clear();
		super.cancel(source);
	} // cancel

	/**
	 * Commits the transformation definition specified by the <code>BaseCustomizerDialog</code>.
	 */
	protected void commit(Object source) throws IOException {
		// contentsChanged is set before calling the parent commit, and request and response are
		// stored so listeners can read them.
		eventInfo.clear();
		contentsChanged = true;
		eventSource = getBaseTransformation();
		eventInfo.clear();
		eventInfo.put("request", getAttribute("request"));
		eventInfo.put("response", getAttribute("response"));
		super.commit(source);
	} // commit

	/**
	 * Returns <code>true</code> if the command supports the action (not disabled); <code>false</code> if the
	 * command does not support the action (disabled).
	 * 
	 * @param actionFilter
	 *            The <code>ActionSupportFilter</code> to be evaluated for support.
	 * @return <code>true</code> if the command supports the action (not disabled); <code>false</code> if the
	 *         command does not support the action (disabled).
	 */
	public boolean isSupported(ActionSupportFilter actionFilter) {
		setupLogger(actionFilter);
		// Both a baseTransformation attribute on the filter and a selector are required; a null
		// filter throws here.
		Object bt = actionFilter.getAttribute("baseTransformation");
		if (bt != null && getSelector() != null) {
			return true;
		} else {
			return false;
		}
	} // isSupported

	/**
	 * Returns the base transformation associated with this command.
	 * 
	 * @return The base transformation.
	 */
	public BaseTransformation getBaseTransformation() {
		return baseTransformation;
	}

	/**
	 * Sets the base transformation associated with this command.
	 * 
	 * @param baseTransformation
	 *            The base transformation.
	 */
	public void setBaseTransformation(BaseTransformation baseTransformation) {
		this.baseTransformation = baseTransformation;
		if (null != baseTransformation) {
			try {
				// Falls back to a logger with no session context when reading the request fails.
				log = Util.setupLoggerFromRequest(baseTransformation.getRequest(), this.getClass().getName(), log);
			} catch (Exception e) {
				log = Util.setupLogger(null, this.getClass().getName(), log);
			}
		}
	}

	/**
	 * Gets the BaseDataSelector subclass for a particular customizable bean.
	 * 
	 * @param bean
	 *            The customizable bean.
	 * @param useSuperclass
	 *            Passed on to the customizer class lookup.
	 * 
	 * @return A BaseDataSelector subclass, or <code>null</code> if none is available.
	 */
	static public BaseDataSelector getCustomizerSelector(Object bean, boolean useSuperclass) {
		Class customizerClass = BaseCustomizerUtil.getCustomizerClass(bean, useSuperclass);
		if (customizerClass == null) {
			// No customizer class for this bean
			return null;
		}
		BaseDataSelector bd = null;
		try {
			// newInstance needs a public no-argument constructor; any failure is logged and gives
			// null.
			Object customizer = customizerClass.newInstance();
			if (customizer instanceof BaseDataSelector) {
				bd = (BaseDataSelector) customizer;
			} else {
				// A customizer that is not a BaseDataSelector yields null, the same as having no
				// customizer class.
				return null;
			}
		} catch (Exception e) {
			CommonLoggerInterface log = LoggerRepository.getLogger(BaseCustomizerCommand.class.getName(), new ServicesLogFactory());
			log.error("Exception", e);
			bd = null;
		}
		return bd;
	}

} // BaseCustomizerCommand
