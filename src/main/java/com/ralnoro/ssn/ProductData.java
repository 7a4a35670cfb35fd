package com.ralnoro.ssn;

/**
 * One product of an order as the deployment wizard installs or configures it: its codes, names and
 * versions, what kind of item it is, how it is launched (an interactive and a silent install
 * command, each with its arguments, and a chaining reference), and the medium it is on.
 */
public class ProductData {

    /** Values of getType. */
    public static final int TYPE_INSTALL = 1;
    public static final int TYPE_CONFIGURE = 2;

    private final String m_prodCode;
    private final String m_spsSku;
    private final String m_platform;
    private final String m_prodVersion;
    private final String m_prodCustVersion;
    private final String m_prodMaint;
    private final String m_lastPortDate;
    private final String m_prodSASRelease;
    private final String m_prodName;
    /**
     * Stored as given; the constructor does not limit it to TYPE_INSTALL or TYPE_CONFIGURE.
     */
    private final int m_type;
    /** The install status the order gives the product (not read back by the wizard). */
    private final int m_status;
    private final int m_selectableType;
    /** Whether the product is configured as well as installed (not read back by the wizard). */
    private final boolean m_config;
    private final String m_interactiveCmd;
    private final String m_silentCmd;
    private final String m_indexCmd;
    private final String m_interactiveArgs;
    private final String m_silentArgs;
    private final boolean m_useSASINSTALL;
    private final boolean m_useSRW;
    /** Whether the product's install needs a Java runtime (not read back by the wizard). */
    private final boolean m_useJRE;
    private final boolean m_prompt;
    private final String m_mediaCode;
    private final String m_mediaName;
    private final long m_sequenceNum;
    /** The configured instance a reconfiguration works on; null for a new configuration. */
    private InstanceData m_instanceData = null;

    /**
     * A product. type is TYPE_INSTALL or TYPE_CONFIGURE; the three commands are the paths of the
     * interactive, silent and index ("chaining") launchers, empty or null when there is none, and
     * the two args their arguments; prompt tells whether the product asks questions before the
     * install (a prompted product); mediaCode and mediaName name the medium (volser) holding it;
     * sequenceNum orders the products of an install.
     */
    public ProductData(String prodCode, String spsSku, String platform, String prodVersion,
                       String prodCustVersion, String prodMaint, String lastPortDate, String prodSASRelease,
                       String prodName, int type, int status, int selectableType, boolean config,
                       String interactiveCmd, String silentCmd, String indexCmd, String interactiveArgs,
                       String silentArgs, boolean useSASINSTALL, boolean useSRW, boolean useJRE, boolean prompt,
                       String mediaCode, String mediaName, long sequenceNum) {
        m_prodCode = prodCode;
        m_spsSku = spsSku;
        m_platform = platform;
        m_prodVersion = prodVersion;
        m_prodCustVersion = prodCustVersion;
        m_prodMaint = prodMaint;
        m_lastPortDate = lastPortDate;
        m_prodSASRelease = prodSASRelease;
        m_prodName = prodName;
        m_type = type;
        m_status = status;
        m_selectableType = selectableType;
        m_config = config;
        // The commands and arguments are kept as "" rather than null, so isInteractive and
        // getChainingRef can test their length.
        m_interactiveCmd = nonNull(interactiveCmd);
        m_silentCmd = nonNull(silentCmd);
        m_indexCmd = nonNull(indexCmd);
        m_interactiveArgs = nonNull(interactiveArgs);
        m_silentArgs = nonNull(silentArgs);
        m_useSASINSTALL = useSASINSTALL;
        m_useSRW = useSRW;
        m_useJRE = useJRE;
        m_prompt = prompt;
        m_mediaCode = mediaCode;
        m_mediaName = mediaName;
        m_sequenceNum = sequenceNum;
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    public String getProdCode() {
        return m_prodCode;
    }

    public String getSpsSku() {
        return m_spsSku;
    }

    public String getPlatform() {
        return m_platform;
    }

    public String getProdVersion() {
        return m_prodVersion;
    }

    public String getProdCustVersion() {
        return m_prodCustVersion;
    }

    public String getProdMaint() {
        return m_prodMaint;
    }

    /** The last port date; "" when there is none. */
    public String getLastPortDate() {
        // The field holds what the constructor was given, null included; only this getter maps
        // null to "".
        return nonNull(m_lastPortDate);
    }

    public String getProdSASRelease() {
        return m_prodSASRelease;
    }

    public String getProdName() {
        return m_prodName;
    }

    /** TYPE_INSTALL (1) or TYPE_CONFIGURE (2). */
    public int getType() {
        return m_type;
    }

    public int getSelectableType() {
        return m_selectableType;
    }

    public boolean getUseSASINSTALL() {
        return m_useSASINSTALL;
    }

    public boolean getUseSRW() {
        return m_useSRW;
    }

    public boolean getPrompt() {
        return m_prompt;
    }

    public String getMediaCode() {
        return m_mediaCode;
    }

    public String getMediaName() {
        return m_mediaName;
    }

    public long getSequenceNum() {
        return m_sequenceNum;
    }

    public InstanceData getInstanceData() {
        return m_instanceData;
    }

    public void setInstanceData(InstanceData instanceData) {
        m_instanceData = instanceData;
    }

    /** Whether the product can only be installed interactively: it has no silent command. */
    public boolean isInteractive() {
        // True also when both commands are empty.
        return m_silentCmd.length() == 0;
    }

    /**
     * The launcher of the install: the interactive command when interactive is wanted or there is
     * no silent one, else the silent command; "" when there is none.
     */
    public String getInstallRef(boolean interactive) {
        // With no silent command, the interactive command is given even when interactive is false,
        // and it may itself be "".
        return interactive || isInteractive() ? m_interactiveCmd : m_silentCmd;
    }

    /** The arguments of the launcher getInstallRef(interactive) gives. */
    public String getInstallCmd(boolean interactive) {
        // Chooses by the same test as getInstallRef, so a launcher and its arguments always come
        // from the same pair.
        return interactive || isInteractive() ? m_interactiveArgs : m_silentArgs;
    }

    /**
     * What the install chain launches for the product: its index command (an .html page, a
     * script, an archive) when it has one, else its install launcher getInstallRef(interactive).
     */
    public String getChainingRef(boolean interactive) {
        // The index command wins whatever interactive is; interactive only matters when there is
        // no index command.
        return m_indexCmd.length() > 0 ? m_indexCmd : getInstallRef(interactive);
    }

    public String toString() {
        return m_prodName + " " + m_prodVersion + " (" + m_prodCode + ")";
    }
}
