package com.ralnoro.svcs.backup.client;

import com.ralnoro.svcs.backup.server.AsyncCommandHandler;
import com.ralnoro.svcs.backup.server.BackupServer.ReturnCode;
import com.ralnoro.svcs.backup.server.BackupSession;
import com.ralnoro.svcs.backup.server.CallableCommandHandler;
import com.ralnoro.svcs.backup.server.CommandHandler;
import com.ralnoro.svcs.backup.server.EnvironmentPreparator;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * The backup commands as defined in an XML file (the program's is
 * {@code /com/ralnoro/svcs/backup/client/commandContext.xml}):
 *
 * <pre>
 * &lt;backupserver environmentPreparator="class of the EnvironmentPreparator"&gt;
 *   &lt;commands&gt;
 *     &lt;global&gt;
 *       &lt;param name="configbase"/&gt;   (options every command takes)
 *     &lt;/global&gt;
 *     &lt;command name="backup" type="BACKUP" handlerParam="source" prepareEnvironment="true"&gt;
 *       &lt;param name="source" required="true"/&gt;
 *       &lt;handler value="db" class="class of the CommandHandler for -source db"/&gt;
 *     &lt;/command&gt;
 *     &lt;command name="configure" type="CONFIGURE" handler="class of the CommandHandler"/&gt;
 *   &lt;/commands&gt;
 * &lt;/backupserver&gt;
 * </pre>
 *
 * A command line is the command name followed by options, each "-name value" or a lone "-name"
 * (a flag, with an empty value); names are not case-sensitive and are kept in lower case. Options
 * other than the global ones and those a command declares are passed on too (handlers read what
 * they need). A command with a handler parameter picks its handler by that parameter's value,
 * which is also its sub-command name.
 */
public class XMLConfigCommandContext implements CommandContext {

    /**
     * One command as read from the file; name and required options are kept in lower case, handler
     * values as written.
     */
    private static final class CommandDefinition {
        String name;
        CommandType type;
        String handlerParam;
        String handlerClass;
        boolean prepareEnvironment;
        final List<String> requiredParams = new ArrayList<String>();
        final Map<String, String> handlerClasses = new LinkedHashMap<String, String>();
    }

    private final Map<String, CommandDefinition> commands = new LinkedHashMap<String, CommandDefinition>();

    private String environmentPreparatorClass;

    private final List<String> globalParams = new ArrayList<String>();

    private XMLConfigCommandContext() {
    }

    /**
     * Reads the command definitions.
     *
     * @throws BackupServerException (code {@link ReturnCode#ERROR_FORMING_COMMAND_DEFINITIONS}) if
     *         the stream is null or the definitions cannot be read
     */
    public static XMLConfigCommandContext getXMLConfigCommandContext(InputStream stream) throws BackupServerException {
        // A missing resource reaches here as a null stream and is reported as a definitions error.
        if (stream == null) {
            throw new BackupServerException("No command definitions were found",
                    ReturnCode.ERROR_FORMING_COMMAND_DEFINITIONS.getErrorCode());
        }
        XMLConfigCommandContext context = new XMLConfigCommandContext();
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // With DOCTYPE declarations refused, no DTD or entity in the file is processed; a file
            // that has one fails parsing and becomes a definitions error.
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            Element root = factory.newDocumentBuilder().parse(stream).getDocumentElement();
            if (!"backupserver".equals(root.getTagName())) {
                throw new IllegalArgumentException("The command definitions must have the root element backupserver");
            }
            // Without this attribute getEnvironmentPreparator returns null for every command.
            context.environmentPreparatorClass = emptyToNull(root.getAttribute("environmentPreparator"));
            List<Element> commandsElements = children(root, "commands");
            // Exactly one commands element; none or several are rejected.
            if (commandsElements.size() != 1) {
                throw new IllegalArgumentException("The command definitions need one commands element");
            }
            Element commandsElement = commandsElements.get(0);
            // Several global elements may appear; their params are merged.
            for (Element g : children(commandsElement, "global")) {
                for (Element p : children(g, "param")) {
                    context.globalParams.add(p.getAttribute("name").toLowerCase(Locale.ROOT));
                }
            }
            for (Element c : children(commandsElement, "command")) {
                CommandDefinition def = new CommandDefinition();
                def.name = c.getAttribute("name").toLowerCase(Locale.ROOT);
                // valueOf is case-sensitive and throws IllegalArgumentException for an unknown or
                // missing type, which is reported as a definitions error below.
                def.type = CommandType.valueOf(c.getAttribute("type"));
                def.handlerParam = emptyToNull(c.getAttribute("handlerParam"));
                def.handlerClass = emptyToNull(c.getAttribute("handler"));
                // Preparation is on by default; only exactly "false" turns it off.
                def.prepareEnvironment = !"false".equals(c.getAttribute("prepareEnvironment"));
                for (Element p : children(c, "param")) {
                    // Only required="true" has an effect; other params are merely declared.
                    if ("true".equals(p.getAttribute("required"))) {
                        def.requiredParams.add(p.getAttribute("name").toLowerCase(Locale.ROOT));
                    }
                }
                for (Element h : children(c, "handler")) {
                    // Handler values are not lower-cased and are matched case-sensitively against
                    // option values; a repeated value replaces the earlier class.
                    def.handlerClasses.put(h.getAttribute("value"), h.getAttribute("class"));
                }
                if (def.name.isEmpty()) {
                    throw new IllegalArgumentException("A command has no name");
                }
                // A repeated command name replaces the earlier definition.
                context.commands.put(def.name, def);
            }
        } catch (ParserConfigurationException | SAXException | IOException | IllegalArgumentException e) {
            throw new BackupServerException(e, ReturnCode.ERROR_FORMING_COMMAND_DEFINITIONS.getErrorCode());
        } finally {
            // The stream is closed in every case, also after a failed parse.
            try {
                stream.close();
            } catch (IOException ignored) {
                // the definitions have been read
            }
        }
        return context;
    }

    /** The options every command takes. */
    public List<String> getGlobalParams() {
        // The live list, not a copy.
        return globalParams;
    }

    /**
     * @throws BackupServerException (code {@link ReturnCode#ERROR_INVALID_COMMAND}) if there is no
     *         command, it is unknown, an option is given twice, a required option is missing, or
     *         the handler parameter names no handler
     */
    @Override
    public Command parseCommand(String[] argArray) throws BackupServerException {
        if (argArray == null || argArray.length == 0) {
            throw invalid("No command was given; the commands are " + commands.keySet());
        }
        CommandDefinition def = definition(argArray[0]);
        Map<String, String> params = new LinkedHashMap<String, String>();
        for (int i = 1; i < argArray.length; i++) {
            String arg = argArray[i];
            // A lone "-" or a value with no option before it is rejected.
            if (!arg.startsWith("-") || arg.length() < 2) {
                throw invalid("Expected an option (-name) but found: " + arg);
            }
            String name = arg.substring(1).toLowerCase(Locale.ROOT);
            String value = "";
            // The next argument is a value unless it starts with "-", so a value starting with "-"
            // cannot be given. Example: backup -source db -force gives {source=db, force=""}.
            if (i + 1 < argArray.length && !argArray[i + 1].startsWith("-")) {
                value = argArray[++i];
            }
            // Names are lower-cased before the check, so -Source and -source count as the same
            // option given twice.
            if (params.put(name, value) != null) {
                throw invalid("The option -" + name + " was given twice");
            }
        }
        for (String required : def.requiredParams) {
            // A required option given as a flag (empty value) counts as missing.
            if (!params.containsKey(required) || params.get(required).isEmpty()) {
                throw invalid("The command " + def.name + " needs the option -" + required);
            }
        }
        // A missing handler option gives null, which is never a key, so it is rejected too.
        if (def.handlerParam != null && !def.handlerClasses.containsKey(params.get(def.handlerParam))) {
            throw invalid("The command " + def.name + " needs -" + def.handlerParam + " with one of "
                    + def.handlerClasses.keySet());
        }
        return Command.getInstance(def.name, def.handlerParam, params, def.type);
    }

    @Override
    public CommandHandler getCommandHandler(Command com) throws BackupServerException {
        CommandDefinition def = definition(com.getCommandName());
        // When a command has both, the handler parameter wins over the handler attribute.
        String className = def.handlerParam == null ? def.handlerClass
                : def.handlerClasses.get(com.getParameter(def.handlerParam));
        if (className == null) {
            throw new BackupServerException("No handler is defined for " + com.getCommandName(),
                    ReturnCode.NO_COMMNAD_HANDLER.getErrorCode());
        }
        try {
            // A new instance on every call; the class needs a parameterless constructor reachable
            // from here.
            return (CommandHandler) newInstance(className);
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new BackupServerException(e, ReturnCode.NO_COMMNAD_HANDLER.getErrorCode());
        }
    }

    /** Runs the handler of the session's command in the session. */
    @Override
    public CallableCommandHandler getCallableCommandHandler(BackupSession session) throws BackupServerException {
        return new AsyncCommandHandler(getCommandHandler(session.getRequestContext().getCommand()), session);
    }

    /**
     * @return a command with no options but the handler parameter set to the given value (if the
     *         command has a handler parameter); the caller adds the other options to
     *         {@link Command#getParamaters()}
     */
    @Override
    public Command getCommandTemplate(String commandName, String handlerdefiningparam) throws BackupServerException {
        CommandDefinition def = definition(commandName);
        Map<String, String> params = new LinkedHashMap<String, String>();
        if (def.handlerParam != null) {
            // Matched case-sensitively; the value is ignored for commands without a handler
            // parameter.
            if (!def.handlerClasses.containsKey(handlerdefiningparam)) {
                throw invalid("The command " + def.name + " has no sub-command " + handlerdefiningparam);
            }
            params.put(def.handlerParam, handlerdefiningparam);
        }
        return Command.getInstance(def.name, def.handlerParam, params, def.type);
    }

    /**
     * @return a new environment preparator, or null for commands that run without one
     * @throws IllegalStateException if the configured class cannot be made
     */
    @Override
    public EnvironmentPreparator getEnvironmentPreparator(Command com) {
        // Unlike definition, the name is not lower-cased and an unknown command gives null rather
        // than an error; this class passes only lower-case names to Command.getInstance.
        CommandDefinition def = commands.get(com.getCommandName());
        if (def == null || !def.prepareEnvironment || environmentPreparatorClass == null) {
            return null;
        }
        try {
            return (EnvironmentPreparator) newInstance(environmentPreparatorClass);
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalStateException("Cannot make the environment preparator " + environmentPreparatorClass, e);
        }
    }

    /** The value of the command's handler parameter, or "" if it has none. */
    @Override
    public String getSubCommandName(Command com) {
        CommandDefinition def = commands.get(com.getCommandName());
        return def == null || def.handlerParam == null ? "" : com.getParameter(def.handlerParam);
    }

    private CommandDefinition definition(String name) throws BackupServerException {
        // A null name is reported as an unknown command.
        CommandDefinition def = name == null ? null : commands.get(name.toLowerCase(Locale.ROOT));
        if (def == null) {
            throw invalid("Unknown command " + name + "; the commands are " + commands.keySet());
        }
        return def;
    }

    private static BackupServerException invalid(String message) {
        return new BackupServerException(message, ReturnCode.ERROR_INVALID_COMMAND.getErrorCode());
    }

    private static Object newInstance(String className) throws ReflectiveOperationException {
        return Class.forName(className).getDeclaredConstructor().newInstance();
    }

    private static String emptyToNull(String s) {
        return s == null || s.isEmpty() ? null : s;
    }

    private static List<Element> children(Element parent, String name) {
        List<Element> result = new ArrayList<Element>();
        // Only direct children are taken, so elements of the same name nested deeper are not
        // picked up.
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && name.equals(((Element) n).getTagName())) {
                result.add((Element) n);
            }
        }
        return result;
    }
}
