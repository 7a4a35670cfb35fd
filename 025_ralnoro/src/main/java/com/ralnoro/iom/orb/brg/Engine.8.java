package com.ralnoro.iom.orb.brg;

import com.ralnoro.iom.orb.AnyImpl;
import com.ralnoro.iom.orb.LoggerFactory;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;
import java.security.CodeSource;
import java.security.DomainCombiner;
import java.security.Permission;
import java.security.PermissionCollection;
import java.security.Permissions;
import java.security.ProtectionDomain;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * Engine provides network and I/O services 
 * for the bridge.
 */
public abstract class Engine {
    /**
     * Log record at FINER level.
     */
    protected static final LogRecord finerRecord = new LogRecord(Level.FINER, null);

    /**
     * Log record at FINEST level.
     */
    protected static final LogRecord finestRecord = new LogRecord(Level.FINEST, null);

    private Marshaller _marshaller = createMarshaller();

    protected void sendError(Conversation conversation, InboundPacket request, int errorRC, String errorXML, String errorUUID) {
        int errorID = 0;
        String errorModule = "";

        // The high bit of the object id is cleared before it is echoed back, so the reply always
        // carries a non-negative object id.
        int objectID = request.getObjectId() & 0x7FFFFFFF;
        int replyID = request.getReplyId();
        OutboundPacket reply = new OutboundPacket();
        reply.setType(0);
        reply.setMethodId(0);
        reply.setObjectId(objectID);
        reply.setReplyId(replyID);

        Integer RC = new Integer(errorRC);
        reply.setRC(RC);

        // The error reply always carries four parameters in this order: error XML, error id, UUID
        // and module name; the receiver reads them by position.
        AnyImpl[] parmArr = new AnyImpl[4];
        ORBImpl orb = conversation.getORB();
        parmArr[0] = (AnyImpl)orb.create_any();
        parmArr[0].insert_string(errorXML);
        parmArr[1] = (AnyImpl)orb.create_any();
        parmArr[1].insert_long(errorID);
        parmArr[2] = (AnyImpl)orb.create_any();
        parmArr[2].insert_string(errorUUID);
        parmArr[3] = (AnyImpl)orb.create_any();
        parmArr[3].insert_string(errorModule);
        reply.setParameterArray(parmArr);

        sendPacket(conversation, reply);
    }

    protected static String formatException(Throwable ex) {
        //
        // Build error XML document
        //
        int l = "<?xml version=\"1.0\" ?>".length()
            +   "<Exceptions>".length()
            +   "</Exceptions>".length();

        Throwable nextEx = ex;
        while (nextEx != null) {
            l += "<Exception>".length()
              +   "</Exception>".length();

            String exMessage = nextEx.getMessage();
            if (exMessage != null) {
                l += "<SASMessage severity=\"Error\">".length()
                  +  exMessage.length()
                  +  "</SASMessage>".length();
            }
            // Walks the whole cause chain, outermost first; each cause becomes its own Exception
            // element, and a cause with a null message yields an empty one.
            nextEx = nextEx.getCause();
        }

        StringBuffer exBuf = new StringBuffer(l);
        exBuf.append("<?xml version=\"1.0\" ?>")
             .append("<Exceptions>");

        nextEx = ex;
        while (nextEx != null) {
            exBuf.append("<Exception>");

            String exMessage = nextEx.getMessage();
            if (exMessage != null) {
                // escape markup characters so the message cannot break the document
                exBuf.append("<SASMessage severity=\"Error\">")
                     .append(exMessage.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"))
                     .append("</SASMessage>");
            }
    
            // The cause is fetched before the closing tag is appended, but elements stay flat
            // siblings; nesting of causes is shown only by their order.
            nextEx = nextEx.getCause();
            exBuf.append("</Exception>");
        }

        exBuf.append("</Exceptions>");

        String errorXML = exBuf.toString();

        return errorXML;
    }

    /**
     * Dumps outbound packet.
     * Logging occurs at FINER/FINEST level.
     */
    protected void logOutboundPacket(Conversation conversation, OutboundPacket packet) {
        // Locks the conversation so a packet's lines are not interleaved with another packet
        // logged on the same conversation.
        synchronized (conversation) {
            if (isLoggable(conversation, finerRecord)) {

                //
                // Scrub sensitive data
                //
                OutboundPacket tempPacket = null;
                // Requests 1 and 20 (USERPASS and USERPASS2 in methodIDToString) carry a secret in
                // parameter 1, so a clone with that parameter masked is logged instead of the
                // original packet.
                if (isInternalRequest(conversation, packet, 1)
                    || isInternalRequest(conversation, packet, 20)) {
                    // Work on a clone so the packet actually sent keeps its real parameters and
                    // marshalled bytes.
                    tempPacket = (OutboundPacket)packet.clone();
                    AnyImpl[] parms = tempPacket.getParameterArray();
                    ORBImpl orb = conversation.getORB();
                    parms[1] = (AnyImpl)orb.create_any();
                    parms[1].insert_string("xxxxxxxx");
                    // size will have changed
                    _marshaller.calculatePacketSize(conversation, tempPacket);
                    int size = tempPacket.getSize();
                    // re-marshall packet
                    BufferManager bufferManager = conversation.getBufferManager();
                    ByteBuffer buf = bufferManager.allocate(size);
                    _marshaller.marshalPacket(conversation, tempPacket, buf);
                    ByteBuffer roBuf = BufferManager.asReadOnlyBuffer(buf);
                    // The hex dump logged at FINEST reads this marshalled buffer, so it must be
                    // rebuilt or the raw secret would appear in the data dump.
                    tempPacket.setMarshalledPacket(roBuf);
                } else if (isInternalRequest(conversation, packet, 17)) {
                    tempPacket = (OutboundPacket)packet.clone();
                    AnyImpl[] parms = tempPacket.getParameterArray();
                    ORBImpl orb = conversation.getORB();
                    parms[0] = (AnyImpl)orb.create_any();
                    byte[] blot = _marshaller.stringToBytes(conversation, "xxxxxxxx");
                    parms[1].insertIOM(4, blot);
                    // size will have changed
                    _marshaller.calculatePacketSize(conversation, tempPacket);
                    int size = tempPacket.getSize();
                    // re-marshall packet
                    BufferManager bufferManager = conversation.getBufferManager();
                    ByteBuffer buf = bufferManager.allocate(size);
                    _marshaller.marshalPacket(conversation, tempPacket, buf);
                    ByteBuffer roBuf = BufferManager.asReadOnlyBuffer(buf);
                    tempPacket.setMarshalledPacket(roBuf);
                } else {
                    tempPacket = packet;
                }

                //
                // Log header and maps
                //
                String p= packetToString(conversation, tempPacket);
    
                int pL = p.length();
                // Initial capacity covers the "outbound packet" title plus line separators; it is
                // only a sizing hint.
                int l = pL + 26;
                StringWriter sw = new StringWriter(l);
                PrintWriter pw = new PrintWriter(sw);
                pw.println("outbound packet");
                pw.println(p);
                pw.flush();
                StringBuffer sb = sw.getBuffer();
                String msg = sb.toString();
    
                log(conversation, finerRecord, msg, null);
    
                //
                // Log data
                //
                if (isLoggable(conversation, finestRecord)) {
                    String title = "outbound data";
                    ByteBuffer tempBuffer = tempPacket.getMarshalledPacket();
                    logData(conversation, tempBuffer, title);
                }
            }
        }
    }

    /**
     * Dumps inbound packet.
     * Logging occurs at FINER/FINEST level.
     */
    protected void logInboundPacket(Conversation conversation, InboundPacket packet) {
        synchronized (conversation) {
            if (isLoggable(conversation, finerRecord)) {

                //
                // Log header, maps and data bytes
                //
                if (isLoggable(conversation, finestRecord)) {
                    ByteBuffer headerBuf = packet.getHeaderBuf();
                    ByteBuffer mapBuf = packet.getMapBuf();
                    ByteBuffer dataBuf = packet.getDataBuf();

                    String h = packetToBytes(conversation, headerBuf);
                    String m = null;
                    String d = null;

                    int l = h.length() + 20;
                    if (mapBuf != null) {
                        m = packetToBytes(conversation, mapBuf);
                        l += m.length() + 20;
                    }

                    if (dataBuf != null) {
                        d = packetToBytes(conversation, dataBuf);
                        l += d.length() + 20;
                    }
        
                    StringWriter sw = new StringWriter(l);
                    PrintWriter pw = new PrintWriter(sw);
                    pw.println("inbound header");
                    pw.println(h);
                    if (mapBuf != null) {
                        pw.println("inbound maps");
                        // Logging... there are passwords all over
                        if (isInternalReply(conversation, packet, 13)
                            || isInternalReply(conversation, packet, 17)) {
                            pw.println("security-related maps omitted");
                        } else {
                            pw.println(m);
                        }
                    }
                    if (dataBuf != null) {
                        pw.println("inbound data");
                        // Logging... there are passwords all over
                        if (isInternalReply(conversation, packet, 13)
                            || isInternalReply(conversation, packet, 17)) {
                            pw.println("security-related data omitted");
                        } else {
                            pw.println(d);
                        }
                    }
                    StringBuffer sb = sw.getBuffer();
                    String msg = sb.toString();
        
                    log(conversation, finestRecord, msg, null);
                }
    
                //
                // Log data from parameters
                //
                String p = packetToString(conversation, packet);

                int l = p.length() + 27;
                StringWriter sw = new StringWriter(l);
                PrintWriter pw = new PrintWriter(sw);
                pw.println("inbound packet");
                pw.println(p);
                StringBuffer sb = sw.getBuffer();
                String msg = sb.toString();

                log(conversation, finerRecord, msg, null);
    
            }
        }
    }

    /**
     * Convert a Packet into a string that describes it.
     */
    protected String packetToString(Conversation conversation, Packet packet) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);

        pw.print("Type:     ");
        int type = packet.getType();
        String typeString = Packet.typeToString(type);
        pw.println(typeString);

        pw.print("ClientId: ");
        int packetID = packet.getClientId();
        pw.println(packetID);

        pw.print("ObjectId: ");
        int objectID = packet.getObjectId();
        pw.println(objectID);

        pw.print("MethodId: ");
        int methodID = packet.getMethodId();
        // Method id is interpreted by packet type: a name for type 0, a modifier list for type 6,
        // otherwise the raw number.
        if (type == 0) {
            String method = methodIDToString(methodID);
            pw.println(method);
        } else if (type == 6) {
            String modifierList = Packet.Modifier.modifierPatternToString(methodID);
            pw.println(modifierList);
        } else {
            pw.println(methodID);
        }

        pw.print("ReplyId:  ");
        int replyID = packet.getReplyId();
        pw.println(replyID);

        pw.print("UUID:     ");
        String uuid = packet.getUuid();
        pw.print(uuid);
        
        // handle parameters
        int mapCount = packet.getMapCount();
        if (mapCount > 0) {
            ByteBuffer mapBuf = null;
            ByteBuffer dataBuf = null;

            if (!packet.isInbound()) {
                // special case for outbound packets
                OutboundPacket ob = (OutboundPacket)packet;
                ByteBuffer buf = ob.getMarshalledPacket();
                mapBuf = BufferManager.asReadOnlyBuffer(buf);
                // Outbound marshalled packets have a 64-byte header followed by one 4-byte map
                // entry per parameter; for example, 3 maps span bytes 64 to 76, and data starts at
                // 76.
                mapBuf.position(64);
                int mapEnd = 64 + mapCount*4;
                mapBuf.limit(mapEnd);
                dataBuf = BufferManager.asReadOnlyBuffer(buf);
                dataBuf.position(mapEnd);
            } else {
                InboundPacket ib = (InboundPacket)packet;
                mapBuf = BufferManager.asReadOnlyBuffer(ib.getMapBuf());
                dataBuf = BufferManager.asReadOnlyBuffer(ib.getDataBuf());
            }
    
            // Logging... there are passwords all over
            if (isInternalReply(conversation, packet, 13)
                || isInternalReply(conversation, packet, 17)) {
                pw.println();
                pw.print("security-related parameters omitted");
            } else {
                _marshaller.printParameters(conversation, mapBuf, dataBuf, pw);
            }
        }

        pw.flush();
        StringBuffer sb = sw.getBuffer();
        String s = sb.toString();
        return s;
    }

    /**
     * Write data to log.
     * Only log data if logging level is FINEST.
     */
    protected void logData(Conversation conversation, ByteBuffer data, String title) {
        // Callers may log at FINER while this needs FINEST, so the level is checked again here.
        if (!isLoggable(conversation, finestRecord)) {
            return;
        }

        String dump = packetToBytes(conversation, data);
        int dumpL = dump.length() + title.length() + 4;
        StringWriter dumpSW = new StringWriter(dumpL);
        PrintWriter dumpPW = new PrintWriter(dumpSW);
        dumpPW.println(title);
        dumpPW.println(dump);
        dumpPW.flush();
        StringBuffer dumpSB = dumpSW.getBuffer();
        String dumpMSG = dumpSB.toString();

        log(conversation, finestRecord, dumpMSG, null);
    }

    /**
     * Format a buffer as a hex dump, 16 bytes per line.
     */
    protected String packetToBytes(Conversation conversation, ByteBuffer packet) {
        
        ByteBuffer buf = BufferManager.asReadOnlyBuffer(packet);

        int packetSize = buf.remaining();

        // About four characters per byte: two hex digits, one ASCII column character and line
        // overhead.
        StringWriter sw = new StringWriter(packetSize*4);
        PrintWriter pw = new PrintWriter(sw);

        List recList = new LinkedList();
        // do-while runs at least once, so an empty buffer still produces one zero-length record
        // and one offset line.
        do {
            int recSize = Math.min(packetSize, 16);
            byte[] rec = new byte[recSize];
            buf.get(rec);
            recList.add(rec);
            packetSize -= recSize;
        } while (packetSize > 0);

        StringBuffer sb = sw.getBuffer();
        int i = 0;
        for (Iterator recItr = recList.iterator(); recItr.hasNext(); i += 1) {
            if (i > 0) {
                pw.println();
            }

            // The offset is written straight into the shared StringBuffer, so pending PrintWriter
            // output must be flushed first to keep the order right.
            pw.flush();
            hexPrint(i * 16, 8, sb);
            pw.print(": ");
            byte[] rec = (byte[])recItr.next();
            String recString = printBuffer(rec);
            pw.print(recString);
        }

        pw.flush();
        String s = sb.toString();
        return s;
    }

    /**
     * Whether the record's level is loggable for the conversation's logger.
     */
    protected boolean isLoggable(Conversation conversation, LogRecord record)
    {
        Logger logger = conversation.getLogger();
        boolean result = LoggerFactory.isLoggableRecord(logger, record);
        return result;
    }

    protected void log(Conversation conversation, LogRecord levelRec, String msg, Throwable thrown)
    {
        Logger logger = conversation.getLogger();
        if (!LoggerFactory.isLoggableRecord(logger, levelRec)) return;

        String externalID = conversation.getExternalID();
        Level level = levelRec.getLevel();
        // The conversation's external id is prefixed to every message so lines from different
        // conversations can be told apart.
        String m = new StringBuffer().append(externalID).append(msg).toString();
        if (thrown != null) {
            logger.log(level, m, thrown);
        } else {
            logger.log(level, m);
        }
    }

    private static String printBuffer(byte[] byteArray) {
        int length = byteArray.length;

        StringBuffer buffer = new StringBuffer(length * 4);
        StringBuffer textLine = new StringBuffer(Math.max(length, 16));

        for (int i = 0; i < length; i++) {
            int b = byteArray[i];
            // Java bytes are signed; adding 256 maps them to 0..255 for the hex and ASCII columns.
            if (b < 0) {
                b += 256;
            }

            hexPrint(b, 2, buffer);

            char text;
            // Bytes outside 0x20..0x7F print as '.' in the text column; 0x7F itself is let
            // through.
            if (b < 0x20 || b > 0x7F) {
                text = '.';
            } else
                text = (char)b;

            textLine.append(text);
        }
        // Short final records are padded to 16 positions so the bracketed text column lines up
        // with full lines.
        for (int i = length; i < 16; i++) {
            buffer.append("  ");
            textLine.append(" ");
        }

        buffer.append("[").append(textLine).append("]");

        String s = buffer.toString();
        return s;
    }

    private static void hexPrint(int value, int padding, StringBuffer buffer) {
        String hexString = "0123456789ABCDEF";
        for (int i = padding - 1; i >= 0; i--) {
            // Shifts bind tighter than the mask: this takes (value >> 4*i) & 0xF, emitting nibbles
            // from most to least significant. For example, value 0x1A with padding 2 gives "1A";
            // padding 8 on offset 32 gives "00000020".
            buffer.append(hexString.charAt(value >> i * 4 & 0xF));
        }
    }

    protected abstract boolean flowSendReqs(Conversation conversation);

    /**
     * Read from the conversation's channel.
     * Wait (block) until the buffer is full.
     */
    protected static void readFully(Conversation conversation, ByteBuffer buf)
        throws IOException
    {
        SocketChannel channel = conversation.getChannel();
        int bytesRead;
        do {
            // A channel in non-blocking mode may return 0; the loop keeps polling until the buffer
            // is full.
            bytesRead = channel.read(buf);
            // End of stream before the buffer fills is reported as an IOException with a localized
            // message.
            if (bytesRead < 0) {
                Locale locale = conversation.getLocale();
                String messageIndex = "Engine.021.ex.txt";
                String message = RB.getStringResource(messageIndex, locale);
                throw new IOException(message);
            }
        } while (buf.remaining() > 0);
        // Rewinds to position 0 for the caller; the limit is left as it was, so a full buffer
        // reads back entirely.
        buf.rewind();
    }

    /**
     * Convert a repository identifier into an interface identifier.
     */
    protected static String reposIDtoIID(String reposID) {
        // Identifiers shorter than 40 characters, and null, come back unchanged.
        if (reposID == null
            || reposID.length() < 40) {
            return reposID;
        }
        // Keeps characters 4 through 39, a 36-character slice; for example, a 44-character id
        // yields the 36 characters after its 4-character prefix.
        String iid = reposID.substring(4,40);
        return iid;
    }

    private static String methodIDToString(int methodID) {
        switch (methodID) {
            case 0:
                return "ERROR";
            case 1:
                return "USERPASS";
            case 2:
                return "NEWOBJECT";
            case 3:
                return "FREEOBJECT";
            case 4:
                return "CLOSE";
            case 5:
                return "UUIDFROMOBJECTID";
            case 6:
                return "ADVISE";
            case 7:
                return "UNADVISE";
            case 8:
                return "OBJECTDESTRUCTOR";
            case 9:
                return "INTERFACEINOBJECT";
            case 10:
                return "EVENTSFROMOBJECTID";
            case 11:
                return "DEFAULTINTERFACE";
            case 12:
                return "SERVERTRANSCODE";
            case 13:
                return "GENPASSWORD";
            case 14:
                return "USERSASPEER";
            case 15:
                return "DOWNLEVEL";
            case 16:
                return "NEWOBJECTBYNAME";
            case 17:
                return "AUTHENTICATE";
            case 18:
                return "REDIRECTED";
            case 19:
                return "RECONOBJECT";
            case 20:
                return "USERPASS2";
            default:
                return "WHO_KNOWS?";
        }
    }

    protected static String encrLevelToString(byte encrLevel) {
        switch (encrLevel) {
            case 0:
                return "PE_ENCR_NONE";
            case 1:
                return "PE_ENCR_AUTH";
            case 2:
                return "PE_ENCR_ALL";
            default:
                return "UNKNOWN";
        }
    }

    protected static String redirStatusToString(Conversation conversation) {
        return (conversation.isRedirected()) 
            ? "PE_BEEN_REDIRECTED"
            : "PE_REDIRECT_ME";
    }

    protected static String xcodePrefToString(Conversation conversation) {
        byte xcodePref = conversation.getTranscodingPreference();
        return (xcodePref == (byte)0) 
                ? "PE_USER"
                : "PE_SERVER";
    }

    protected static String reqsStatusToString(byte reqsStatus) {
        String st = null;
        switch (reqsStatus) {
            case 0:
                st = "PE_REQS_OK";
                break;
            case 1:
                st = "PE_REQS_FAILED";
                break;
            case 2:
                st = "PE_REQS_LEVEL";
                break;
            case 3:
                st = "PE_REQS_REQS";
                break;
            case 4:
                st = "PE_REQS_REDIRECT";
                break;
            case 5: 
                st = "PE_REQS_VERSION";
                break;
            case 6:
                st = "PE_REQS_REDIRECT_2";
                break;
            case 7:
                st = "PE_REQS_LBFAILURE";
                break;
            case 8:
                st = "PE_REQS_TIMEOUT";
                break;
            case 9:
                st = "PE_REQS_VERSION_2";
                break;
            case 10:
                st = "PE_REQS_REQS_2";
                break;
            case 11:
                st = "PE_REQS_ERROR_PKT";
                break;
            default:
                st = "UNKNOWN";
        }
        return st;
    }

    //
    // Reflective access to the log4j MDC, if present
    //
    private static class MDC {
        /**
         * Each method stays null when log4j or the method is absent, and every wrapper then does
         * nothing or returns null.
         */
        private static Method _getMth, _putMth, _removeMth;
        static {
            try {
                Class mdcCls = Class.forName("org.apache.log4j.MDC");

                Class[] getMthArgt = new Class[]{ String.class };
                _getMth = mdcCls.getMethod("get", getMthArgt);

                Class[] putMthArgt = new Class[]{ String.class, Object.class };
                _putMth = mdcCls.getMethod("put", putMthArgt);

                Class[] removeMthArgt = new Class[]{ String.class };
                _removeMth = mdcCls.getMethod("remove", removeMthArgt);
            } catch (ClassNotFoundException ignored) {
            } catch (NoSuchMethodException ignored) {
            }
        }

        public static Object get(String key) {
            if (_getMth == null) {
                return null;
            }
            Object[] argv = new Object[]{key};
            Object val = invokeReflectedMethod(_getMth, null, argv);
            return val;
        }

        public static void put(String key, Object val) {
            if (_putMth == null) {
                return;
            }
            Object[] argv = new Object[]{key, val};
            invokeReflectedMethod(_putMth, null, argv);
        }

        public static void remove(String key) {
            if (_removeMth == null) {
                return;
            }
            Object[] argv = new Object[]{key};
            invokeReflectedMethod(_removeMth, null, argv);
        }
    }

    // 
    // Reflective wrapper for the SAS version ID, if present
    //
    private static class SASVersionID {
        private static final String _defaultSVID = "";
        private Object _delegate;
        private static Method _getMth;
        static {
            try {
                Class svidCls = Class.forName("com.ralnoro.svid.SASVersionID");
                _getMth = svidCls.getMethod("create", null);
            } catch (ClassNotFoundException ignored) {
            } catch (NoSuchMethodException ignored) {
            }
        }

        private SASVersionID(Object delegate) {
            _delegate = delegate;
        }

        public static SASVersionID create() {
            Object delegate = _getMth != null ? invokeReflectedMethod(_getMth, null, null) : null;

            SASVersionID sasVersionID = new SASVersionID(delegate);
            return sasVersionID;
        }

        public String toString() {
            // With no version class available the version string is empty, so equality and hash
            // codes depend only on that string.
            String svid = _delegate != null ? _delegate.toString() : _defaultSVID;
            return svid;
        }

        public boolean equals(Object that) {
            if (this == that) {
                return true;
            }
            if (that == null) {
                return false;
            }
            if (!this.getClass().equals(that.getClass())) {
                return false;
            }
            if (!this.toString().equals(that.toString())) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int hc = this.getClass().hashCode();
            hc = hc ^ this.toString().hashCode();
            return hc;
        }
    }

    private static class PermissionCombiner implements DomainCombiner {
        private Permission[] _permissionArr;
        private int _permissionArrL;

        private PermissionCombiner(Permission[] permissionArr) {
            _permissionArr = permissionArr;
            _permissionArrL = permissionArr.length;
        }

        /**
         * Returns current domains followed by assigned ones, each granted the configured
         * permissions if it did not already imply all of them. Null arrays count as empty.
         */
        public ProtectionDomain[] combine(
            ProtectionDomain[] currentDomainArr,
            ProtectionDomain[] assignedDomainArr)
        {
            //
            // Combine current and assigned - i.e. union
            //
            int currentDomainArrL = (currentDomainArr != null)
                ? currentDomainArr.length
                : 0;
            int assignedDomainArrL = (assignedDomainArr != null)
                ? assignedDomainArr.length
                : 0;
            int combinedDomainArrL = currentDomainArrL + assignedDomainArrL;
            ProtectionDomain[] combinedDomainArr
                = new ProtectionDomain[combinedDomainArrL];
            ProtectionDomain[][] domainArrArr = new ProtectionDomain[][] {
                currentDomainArr,
                assignedDomainArr
            };
            int combinedDomainArrI = 0;
            for (int i = 0; i < domainArrArr.length; ++i) {
                ProtectionDomain[] domainArr = domainArrArr[i];
                if (domainArr != null) {
                    for (int j = 0; j < domainArr.length; ++j) {
                        ProtectionDomain oldDomain = domainArr[j];

                        // Domains that already imply every permission are reused as they are,
                        // avoiding a copy.
                        ProtectionDomain newDomain = hasPermissions(oldDomain)
                            ? oldDomain
                            : addPermissions(oldDomain);
                        combinedDomainArr[combinedDomainArrI++] = newDomain;
                    }
                }
            }
            return combinedDomainArr;
        }

        private boolean hasPermissions(ProtectionDomain domain) {
            for (int i = 0; i < _permissionArrL; ++i) {
                Permission permission = _permissionArr[i];
                if (!domain.implies(permission)) {
                    return false;
                }
            }
            return true;
        }

        private ProtectionDomain addPermissions(ProtectionDomain oldDomain) {
            PermissionCollection newPermissionCol = new Permissions();
            //
            // Copy permissions
            //
            PermissionCollection oldPermissionCol = oldDomain.getPermissions();
            for (Enumeration oldPermissionEnm = oldPermissionCol.elements();
                oldPermissionEnm.hasMoreElements();) 
            {
                Permission oldPermission = (Permission)oldPermissionEnm.nextElement();
                newPermissionCol.add(oldPermission);
            }
            //
            // Supplement
            //
            for (int i = 0; i < _permissionArrL; ++i) {
                Permission permission = _permissionArr[i];
                // Only permissions not already implied are added, so existing grants are not
                // duplicated.
                if (!newPermissionCol.implies(permission)) {
                    newPermissionCol.add(permission);
                }
            }

            //
            // Keep old CodeSource
            //
            CodeSource oldCodeSource = oldDomain.getCodeSource();
            //
            // Create combined domain
            //
            ProtectionDomain newDomain = new ProtectionDomain(oldCodeSource, newPermissionCol);
            return newDomain;
        }
    }
}
