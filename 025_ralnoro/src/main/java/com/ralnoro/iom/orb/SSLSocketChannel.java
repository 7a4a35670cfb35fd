/*
 * Wraps an existing SocketChannel in a client-mode TLS layer built on SSLEngine, so callers read
 * and write plaintext while encrypted records travel over the wrapped channel. createSocketChannel
 * sets the connection details and calls init, which builds an SSLContext from the default trust
 * managers, optionally decorates them with hostname checks and extra checks of trusted
 * certificates, creates the engine and runs the handshake to completion before returning. Reads
 * drain decrypted bytes from _incmAppBuf and call readAndUnwrap to pull and decrypt more network
 * data, while writes go through wrapAndWrite, which encrypts into _outgNetBuf and flushes it. The
 * three buffers are kept in read mode between calls, and the handshake and all reads require the
 * wrapped channel to be in blocking mode. SocketAdapter and its stream adapters expose the same
 * channel as a Socket with InputStream and OutputStream.
 */
package com.ralnoro.iom.orb;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketOption;
import java.nio.ByteBuffer;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.SocketChannel;
import java.nio.channels.spi.SelectorProvider;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLEngineResult;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import javax.security.auth.x500.X500Principal;

import org.apache.log4j.Logger;

/**
 * Connection state, addresses and options come straight from _channel, while data transfer passes
 * through _sslEngine; read, write and hasRemaining synchronize on this instance, which guards the
 * buffers they share.
 */
public final class SSLSocketChannel extends SocketChannel {

    /**
     * Leaves every field unset; createSocketChannel then fills the channel, host, port and close
     * flag and calls init, which must run before any read or write because it creates the engine
     * and allocates the buffers.
     */
    protected SSLSocketChannel(SelectorProvider provider) {
        super(provider);
    }

    /**
     * Created lazily and then reused, so every caller gets the same adapter; synchronized so two
     * first callers cannot each build one.
     */
    public synchronized Socket socket() {
        if (_socket == null) {
            _socket = new SocketAdapter(this);
        }
        return _socket;
    }

    public boolean isConnected() {
        return _channel.isConnected();
    }

    public boolean isConnectionPending() {
        return _channel.isConnectionPending();
    }

    /**
     * connect and finishConnect act only on _channel and start no handshake; the handshake runs
     * from init, or from readAndUnwrap when the engine asks for a new one.
     */
    public boolean connect(SocketAddress remote) throws IOException {
        return _channel.connect(remote);
    }

    public boolean finishConnect() throws IOException {
        return _channel.finishConnect();
    }

    // Binding, socket options, half-close and addresses act on the underlying channel.
    public SocketChannel bind(SocketAddress local) throws IOException {
        _channel.bind(local);
        return this;
    }

    public <T> SocketChannel setOption(SocketOption<T> name, T value) throws IOException {
        _channel.setOption(name, value);
        return this;
    }

    public <T> T getOption(SocketOption<T> name) throws IOException {
        return _channel.getOption(name);
    }

    public Set<SocketOption<?>> supportedOptions() {
        return _channel.supportedOptions();
    }

    public SocketChannel shutdownInput() throws IOException {
        _channel.shutdownInput();
        return this;
    }

    public SocketChannel shutdownOutput() throws IOException {
        _channel.shutdownOutput();
        return this;
    }

    public SocketAddress getRemoteAddress() throws IOException {
        return _channel.getRemoteAddress();
    }

    public SocketAddress getLocalAddress() throws IOException {
        return _channel.getLocalAddress();
    }

    /**
     * The long result fits in int because it is at most dst.remaining() or the -1 end-of-stream
     * marker.
     */
    public int read(ByteBuffer dst) throws IOException {
        return (int) read(new ByteBuffer[] {dst}, 0, 1);
    }

    /**
     * Throws ClosedChannelException once _closing is set and IllegalStateException in non-blocking
     * mode, returns 0 when the slice has no space, and otherwise blocks until some plaintext is
     * available, returning the bytes copied or -1 at end of stream. Example: slices with 10 and 20
     * bytes free and 40 decrypted bytes pending get 10 and 20 bytes, and the other 10 stay in
     * _incmAppBuf for the next call.
     */
    public synchronized long read(ByteBuffer[] dsts, int offset, int length) throws IOException {
        // check if channel is closing or already closed
        if (_closing == true) {
            throw new ClosedChannelException();
        }
        // check if channel is blocking
        if (_channel.isBlocking() == false) {
            throw new IllegalStateException("Non-blocking read not supported.");
        }
        // compute max bytes to read
        long maxBytesToRead = 0;
        // Only the slice from offset to offset + length counts toward the space available.
        for (int i = offset; i < offset + length; i++) {
            maxBytesToRead += dsts[i].remaining();
        }
        // return immediately if max bytes to read is zero
        if (maxBytesToRead == 0) {
            return 0;
        }
        long totalBytes = 0;
        int i = offset;
        while (true) {
            // copy buffers until max bytes to read, or decrypted data exhausted
            while (true) {
                // Stops when the slice is full or the decrypted bytes run out; bytes that do not
                // fit stay in _incmAppBuf for the next call.
                if ((totalBytes >= maxBytesToRead) || !_incmAppBuf.hasRemaining()) {
                    break;
                }
                ByteBuffer dst = dsts[i];
                int spaceAvail = dst.remaining();
                int bytesAvail = _incmAppBuf.remaining();
                int bytesToCopy = Math.min(spaceAvail, bytesAvail);
                copyBuf(_incmAppBuf, dst, bytesToCopy);
                totalBytes += bytesToCopy;
                // bytesToCopy is the smaller of the two counts, so each pass either fills dst,
                // moving on to the next buffer, or drains _incmAppBuf, ending the loop.
                if (!dst.hasRemaining()) {
                    i++;
                }
            }
            // return bytes read if any
            if (totalBytes > 0) {
                // Returns as soon as anything was copied, so a call never blocks on the network
                // while it already holds data for the caller.
                return totalBytes;
            }
            // read and unwrap, then copy again
            int bytesUnwrapped = readAndUnwrap();
            if (bytesUnwrapped < 0) {
                // totalBytes is always zero at this point, so this returns the -1 end-of-stream
                // marker.
                return ((totalBytes > 0) ? totalBytes : bytesUnwrapped);
            }
        }
    }

    public int write(ByteBuffer src) throws IOException {
        // The long result fits in int because it never exceeds src.remaining().
        return (int) write(new ByteBuffer[] {src}, 0, 1);
    }

    /**
     * Each buffer in the slice is passed to wrapAndWrite in turn; in blocking mode each is fully
     * encrypted and sent. Example: buffers of 100 and 50 bytes where the second wrapAndWrite
     * returns false after consuming 30 give a result of 130, and those 30 bytes may still sit
     * encrypted in _outgNetBuf until the next wrapAndWrite flushes them.
     */
    public synchronized long write(ByteBuffer[] srcs, int offset, int length) throws IOException {
        // check if channel is closing or already closed
        if (_closing == true) {
            throw new ClosedChannelException();
        }
        // wrap and write buffers till total bytes written for blocking channels, or wrapAndWrite operation returns false
        // for non-blocking channels
        long totalBytes = 0;
        for (int i = offset; i < offset + length; i++) {
            ByteBuffer src = srcs[i];
            int r = src.remaining();
            if (wrapAndWrite(src) == false) {
                totalBytes += (r - src.remaining());
                break;
            }
            totalBytes += r;
        }
        // return bytes written
        return totalBytes;
    }

    public SocketChannel getSelectableChannel() {
        // Recurses through nested SSLSocketChannel wrappers down to the plain channel, which is
        // the one a selector or SocketAdapter must use for socket state.
        return ((_channel instanceof SSLSocketChannel) ? ((SSLSocketChannel) _channel).getSelectableChannel() : _channel);
    }

    /**
     * Reports data held inside this object, decrypted or still encrypted, that a selector watching
     * the underlying socket would not see.
     */
    public synchronized boolean hasRemaining() {
        return ((_incmAppBuf.hasRemaining() == true) || (_incmNetBuf.hasRemaining() == true));
    }

    /**
     * The close flag decides whether closing this channel also closes the wrapped one, and host
     * and port reach createSSLEngine. The wrapped channel must be blocking, because init runs the
     * handshake before this returns, and any handshake failure propagates as an exception.
     */
    public static SSLSocketChannel createSocketChannel(SocketChannel channel, String host, int port, boolean close)
        throws IOException {
        // create channel
        if (_logger.isDebugEnabled()) {
            _logger.debug("creating SSLSocketChannel: host=" + host + ",port=" + port + ",close=" + close);
        }
        // The wrapper reports the same SelectorProvider as the channel it wraps.
        SelectorProvider provider = channel.provider();
        SSLSocketChannel sslChannel = new SSLSocketChannel(provider);
        sslChannel.setChannel(channel);
        sslChannel.setHost(host);
        sslChannel.setPort(port);
        sslChannel.setClose(close);
        // init runs last because it reads _host and _port, which the setters above must already
        // have set.
        sslChannel.init();
        return sslChannel;
    }

    private static final Logger _logger = Logger.getLogger(SSLSocketChannel.class);

    /**
     * Passed both to SSLParameters and as the last argument of the four-argument check methods
     * used by Java6HostnameVerifyingTrustManagerDecorator.
     */
    private static final String _endpointIdentificationAlg = "HTTPS";

    private SocketChannel _channel;
    private String _host;
    private int _port;
    private boolean _close;
    private SocketAdapter _socket;

    /**
     * Found by initHostnameVerification; when it is not null,
     * decorateTrustManagersForHostnameVerificationInJava6 refuses to run and the engine does the
     * hostname check.
     */
    private Method _setEndpointIdentificationAlgorithmMethod;

    private SSLContext _sslContext;
    private SSLEngine _sslEngine;
    /**
     * Decrypted plaintext not yet handed to the caller, kept in read mode so position to limit
     * holds the pending bytes.
     */
    private ByteBuffer _incmAppBuf;
    /**
     * Encrypted bytes read from _channel but not yet unwrapped, in read mode; it may hold the
     * front part of a record awaiting the rest.
     */
    private ByteBuffer _incmNetBuf;
    /**
     * Encrypted bytes produced by wrap but not yet written to _channel, in read mode.
     */
    private ByteBuffer _outgNetBuf;

    /**
     * True only while handshake() runs; it makes wrapAndWrite wrap on NEED_WRAP and makes
     * readAndUnwrap return after consuming handshake records.
     */
    private boolean _handshaking;
    /**
     * Set by the first close or by the peer's close_notify; afterwards read and write throw
     * ClosedChannelException and wrapAndWrite accepts the CLOSED wrap status.
     */
    private boolean _closing;

    /**
     * Streams go through the TLS channel, while state queries and half-close go to the innermost
     * plain socket; other Socket methods are inherited from the base Socket created by super().
     */
    private static final class SocketAdapter extends Socket {

        private SSLSocketChannel _sslChannel;

        private InputStreamAdapter _inputStream;
        private OutputStreamAdapter _outputStream;

        private SocketAdapter(SSLSocketChannel sslChannel) {
            super();
            _sslChannel = sslChannel;
        }

        /**
         * Created lazily on first request and the same instance returned afterwards.
         */
        public synchronized InputStream getInputStream() throws IOException {
            if (_inputStream == null) {
                _inputStream = new InputStreamAdapter(_sslChannel);
            }
            return _inputStream;
        }

        public synchronized OutputStream getOutputStream() throws IOException {
            if (_outputStream == null) {
                _outputStream = new OutputStreamAdapter(_sslChannel);
            }
            return _outputStream;
        }

        /**
         * The queries use the innermost plain socket found through getSelectableChannel.
         */
        public boolean isBound() {
            return _sslChannel.getSelectableChannel().socket().isBound();
        }

        public boolean isClosed() {
            return _sslChannel.getSelectableChannel().socket().isClosed();
        }

        public boolean isConnected() {
            return _sslChannel.getSelectableChannel().socket().isConnected();
        }

        /**
         * Shuts the plain socket down directly, so no TLS close_notify is exchanged by this call.
         */
        public void shutdownInput() throws IOException {
            _sslChannel.getSelectableChannel().socket().shutdownInput();
        }

        public void shutdownOutput() throws IOException {
            _sslChannel.getSelectableChannel().socket().shutdownOutput();
        }

    }

    /**
     * Each read blocks in SSLSocketChannel.read until at least one plaintext byte or end of stream
     * arrives.
     */
    private static final class InputStreamAdapter extends InputStream {

        private SSLSocketChannel _sslChannel;

        private InputStreamAdapter(SSLSocketChannel sslChannel) {
            super();
            _sslChannel = sslChannel;
        }

        /**
         * The one-byte buffer always has space, so the channel read returns 1 or -1 here, never 0.
         * The signed byte is mapped into 0 to 255 as InputStream requires, so a byte of -1 is
         * returned as 255.
         */
        public int read() throws IOException {
            ByteBuffer buf = ByteBuffer.allocate(1);
            int r = _sslChannel.read(buf);
            if (r < 0) {
                return r;
            }
            byte b = buf.get(0);
            return ((b >= 0) ? b : b + 256);
        }

        /**
         * Wraps the caller's array, so decrypted bytes land directly in arr starting at off; a len
         * of 0 returns 0 at once.
         */
        public int read(byte[] arr, int off, int len) throws IOException {
            ByteBuffer buf = ByteBuffer.wrap(arr, off, len);
            return _sslChannel.read(buf);
        }

    }

    private static final class OutputStreamAdapter extends OutputStream {

        private SSLSocketChannel _sslChannel;

        private OutputStreamAdapter(SSLSocketChannel sslChannel) {
            super();
            _sslChannel = sslChannel;
        }

        /**
         * Only the low eight bits of b are kept; rewind moves the position back to 0 so that the
         * one byte, up to the limit of 1, counts as remaining.
         */
        public void write(int b) throws IOException {
            ByteBuffer buf = ByteBuffer.allocate(1);
            buf.put((byte) b);
            buf.rewind();
            _sslChannel.write(buf);
        }

        public void write(byte[] arr, int off, int len) throws IOException {
            ByteBuffer buf = ByteBuffer.wrap(arr, off, len);
            // The count returned by write is dropped; on a blocking channel wrapAndWrite sends the
            // whole buffer before returning.
            _sslChannel.write(buf);
        }

    }

    /**
     * Routes checks to four-argument methods found by reflection on the delegate's class, passing
     * the host name and the HTTPS algorithm along with chain and authType; when a method was not
     * found, that check goes to the plain two-argument method of the delegate.
     */
    private static final class Java6HostnameVerifyingTrustManagerDecorator
        implements X509TrustManager {

        private X509TrustManager _delegate;
        private String _hostName;

        /**
         * Stay null when init finds no matching method; the check methods then fall back to the
         * delegate's two-argument forms, which take no host name.
         */
        private Method _checkClientTrustedMethod;
        private Method _checkServerTrustedMethod;

        private Java6HostnameVerifyingTrustManagerDecorator(X509TrustManager delegate, String hostName) {
            super();
            _delegate = delegate;
            _hostName = hostName;
            init();
        }

        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            if (_checkClientTrustedMethod != null) {
                invokeCheckTrustedMethod(_checkClientTrustedMethod, chain, authType);
            } else {
                _delegate.checkClientTrusted(chain, authType);
            }
        }

        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            if (_checkServerTrustedMethod != null) {
                invokeCheckTrustedMethod(_checkServerTrustedMethod, chain, authType);
            } else {
                _delegate.checkServerTrusted(chain, authType);
            }
        }

        public X509Certificate[] getAcceptedIssuers() {
            return _delegate.getAcceptedIssuers();
        }

        // find and init _checkClientTrusted and _checkServerTrusted for Java Standard Edition 6 hostname verification
        private void init() {
            // The lookup starts from the runtime class of the delegate, not the declared
            // interface, since the four-argument methods are not part of X509TrustManager.
            Class<?> x509TrustManagerClass = _delegate.getClass();
            // log methods and interfaces declared in X509TrustManager class and all superclasses
            if (_logger.isDebugEnabled()) {
                // Logging only: walks up while the class still implements X509TrustManager and has
                // no effect on the lookup below.
                Class<?> superclass = x509TrustManagerClass;
                while (true) {
                    // loop until superclass is null or superclass does not implement X509TrustManager interface
                    if ((superclass == null) || !X509TrustManager.class.isAssignableFrom(superclass)) {
                        break;
                    }
                    // log class name and modifiers
                    _logger.debug("trust manager class is " + superclass.getName());
                    int modifiers = superclass.getModifiers();
                    _logger.debug("trust manager class modifier is " + Modifier.toString(modifiers));
                    // log interfaces implemented
                    Class<?>[] ifaceArr = superclass.getInterfaces();
                    int ifaceArrL = ifaceArr.length;
                    for (int i = 0; i < ifaceArrL; i++) {
                        Class<?> iface = ifaceArr[i];
                        _logger.debug("trust manager implements " + iface.getName());
                    }
                    // log public methods, including those implementing interface methods
                    Method[] methArr = superclass.getDeclaredMethods();
                    int methArrL = methArr.length;
                    for (int i = 0; i < methArrL; i++) {
                        Method meth = methArr[i];
                        if (Modifier.isPublic(meth.getModifiers()) == true) {
                            _logger.debug("trust manager declared public method: " + meth);
                        }
                    }
                    // get superclass of superclass
                    superclass = superclass.getSuperclass();
                }
            }
            // walk up hierarchy until class or superclass is public
            while (x509TrustManagerClass != null) {
                // Invoking a public method through reflection fails with IllegalAccessException
                // when its class is not accessible, so the lookup moves up to the nearest public
                // class in the hierarchy.
                int modifiers = x509TrustManagerClass.getModifiers();
                if (Modifier.isPublic(modifiers) == true) {
                    break;
                }
                x509TrustManagerClass = x509TrustManagerClass.getSuperclass();
            }
            // skip hostname verification if class or superclass is not public
            if ((x509TrustManagerClass == null) || !X509TrustManager.class.isAssignableFrom(x509TrustManagerClass)) {
                // The walk ended at null or at a public class that is not an X509TrustManager;
                // both method fields stay null and the checks use the delegate's two-argument
                // forms.
                _logger.warn("could not enable hostname verification because trust manager is not public");
                return;
            }
            // get methods used for hostname verification
            if (_logger.isDebugEnabled()) {
                _logger.debug("using trust manager class " + x509TrustManagerClass.getName());
            }
            // The empty array only supplies the X509Certificate[] class for the signature,
            // matching the chain, authType, host name and algorithm that invokeCheckTrustedMethod
            // passes.
            X509Certificate[] chain = new X509Certificate[0];
            Class<?>[] argt = {chain.getClass(), String.class, String.class, String.class};
            // initialize hostname verification methods
            try {
                // getMethod finds only public methods, inherited ones included.
                _checkClientTrustedMethod = x509TrustManagerClass.getMethod("checkClientTrusted", argt);
            } catch (NoSuchMethodException nsme) {
                // if checkClientTrusted method not found, assume method names are obfuscated
                if (_logger.isDebugEnabled()) {
                    _logger.debug("checkClientTrusted method not found, trying obfuscated method name a");
                }
                try {
                    // Falls back to a public method named a with the same four parameter types;
                    // when that is missing too the field stays null and the warning carries the
                    // first exception.
                    _checkClientTrustedMethod = x509TrustManagerClass.getMethod("a", argt);
                } catch (NoSuchMethodException nsme2) {
                    _logger.warn("could not enable client hostname verification because checkClientTrusted method not found", nsme);
                }
            }
            try {
                _checkServerTrustedMethod = x509TrustManagerClass.getMethod("checkServerTrusted", argt);
            } catch (NoSuchMethodException nsme) {
                // if checkServerTrusted method not found, assume method names are obfuscated
                if (_logger.isDebugEnabled()) {
                    _logger.debug("checkServerTrusted method not found, trying obfuscated method name b");
                }
                try {
                    // Falls back to a public method named b with the same four parameter types, in
                    // the same way as the client check above.
                    _checkServerTrustedMethod = x509TrustManagerClass.getMethod("b", argt);
                } catch (NoSuchMethodException nsme2) {
                    _logger.warn("could not enable server hostname verification because checkServerTrusted method not found", nsme);
                }
            }
        }

        /**
         * handleInvocationTargetException rethrows runtime exceptions and errors unchanged; a
         * CertificateException cause is rethrown so the handshake fails as a rejected certificate,
         * and any other checked cause is wrapped in IllegalStateException.
         */
        private void invokeCheckTrustedMethod(Method method, X509Certificate[] chain, String authType) throws CertificateException {
            try {
                method.invoke(_delegate, chain, authType, _hostName, _endpointIdentificationAlg);
            } catch (InvocationTargetException ite) {
                Throwable cause = handleInvocationTargetException(ite);
                if (cause instanceof CertificateException) {
                    throw (CertificateException) cause;
                }
                throw new IllegalStateException(cause);
            } catch (IllegalAccessException iae) {
                throw new IllegalStateException(iae);
            }
        }

    }

    /**
     * Runs the delegate's check first, then for each chain certificate that matches an accepted
     * issuer also checks its validity dates and its signature against an issuer certificate.
     */
    private static final class TrustedCertificateValidatingTrustManagerDecorator
        implements X509TrustManager {

        private X509TrustManager _delegate;

        private TrustedCertificateValidatingTrustManagerDecorator(X509TrustManager delegate) {
            super();
            _delegate = delegate;
        }

        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            _delegate.checkClientTrusted(chain, authType);
            // Runs only when the delegate accepted the chain; an exception from the delegate ends
            // the check before this.
            validateTrusted(chain);
        }

        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            _delegate.checkServerTrusted(chain, authType);
            validateTrusted(chain);
        }

        public X509Certificate[] getAcceptedIssuers() {
            return _delegate.getAcceptedIssuers();
        }

        private void validateTrusted(X509Certificate[] chain) throws CertificateException {
            // Accepted issuers are fetched from the delegate on every check rather than cached.
            X509Certificate[] trustedCertArr = getAcceptedIssuers();
            int chainL = chain.length;
            for (int i = 0; i < chainL; i++) {
                X509Certificate cert = chain[i];
                // Certificates that match no accepted issuer are skipped, leaving them to the
                // delegate's check alone.
                if (isTrustedCert(cert, trustedCertArr) == false) {
                    continue;
                }
                // For each matching certificate, checkValidity below throws a CertificateException
                // subclass when the current date lies outside its validity range.
                if (_logger.isDebugEnabled()) {
                    _logger.debug("validating certificate trusted by JSSE: " + cert);
                }
                // check validity date range
                cert.checkValidity();
                // find issuer of certificate
                // first search candidate chain with only certificate
                X509Certificate certIssuer = findCertificateIssuer(cert, new X509Certificate[] {cert});
                // if not found, search entire chain
                if (certIssuer == null) {
                    // The first search above returns cert itself only when it names itself as
                    // issuer, so a self-issued root verifies against its own key. Otherwise the
                    // chain is searched, then the accepted issuers; in each array the first
                    // subject match wins, so a trusted intermediate whose root is absent from the
                    // chain is verified with the root's key from the accepted issuers.
                    certIssuer = findCertificateIssuer(cert, chain);
                    // if not found, search accepted issuers
                    if (certIssuer == null) {
                        certIssuer = findCertificateIssuer(cert, trustedCertArr);
                    }
                }
                // check signature if issuer certificate found
                if (certIssuer != null) {
                    // CertificateException is itself a GeneralSecurityException, so it is caught
                    // first and rethrown unchanged, while other failures from verify, such as
                    // SignatureException, are wrapped to fit the throws clause.
                    PublicKey certIssuerPublicKey = certIssuer.getPublicKey();
                    try {
                        cert.verify(certIssuerPublicKey);
                    } catch (CertificateException ce) {
                        throw ce;
                    } catch (GeneralSecurityException se) {
                        throw new CertificateException(se);
                    }
                } else {
                    // Without an issuer the certificate still passes, having had only the date
                    // check.
                    _logger.warn("could not verify signature because issuer public key not found");
                }
            }
        }

        // certificate is trusted if identical to accepted issuer certificate
        // or subject and public key are the same
        private boolean isTrustedCert(X509Certificate cert, X509Certificate[] trustedCertArr) {
            // A certificate matches when it equals a trusted one or has the same subject name and
            // public key; for example, a reissued root with a new serial number but the same name
            // and key still counts as trusted.
            int trustedCertArrL = trustedCertArr.length;
            for (int i = 0; i < trustedCertArrL; i++) {
                X509Certificate trustedCert = trustedCertArr[i];
                if (cert.equals(trustedCert) == true) {
                    return true;
                }
                X500Principal certPrin = cert.getSubjectX500Principal();
                X500Principal trustedCertPrin = trustedCert.getSubjectX500Principal();
                if (certPrin.equals(trustedCertPrin) == false) {
                    continue;
                }
                PublicKey certPublicKey = cert.getPublicKey();
                PublicKey trustedCertPublicKey = trustedCert.getPublicKey();
                if (certPublicKey.equals(trustedCertPublicKey) == false) {
                    continue;
                }
                return true;
            }
            return false;
        }

        // find candidate certificate whose subject matches cert's issuer
        private X509Certificate findCertificateIssuer(X509Certificate cert, X509Certificate[] issuerArr) {
            // Matches by distinguished name only and returns the first candidate found; null comes
            // back when nothing matches or the array is empty.
            X500Principal targetIssuerPrin = cert.getIssuerX500Principal();
            int issuerArrL = issuerArr.length;
            for (int i = 0; i < issuerArrL; i++) {
                X509Certificate issuer = issuerArr[i];
                X500Principal issuerPrin = issuer.getSubjectX500Principal();
                if (targetIssuerPrin.equals(issuerPrin) == false) {
                    continue;
                }
                return issuer;
            }
            return null;
        }

    }

    /**
     * The first call sets _closing, closes the engine's outbound side and sends close_notify
     * through wrapAndWrite, which wraps the empty buffer because _closing is true. When
     * readAndUnwrap already set _closing on the peer's close_notify, its reply was already sent,
     * so only the wrapped channel is closed, and only if _close was requested.
     */
    protected void implCloseSelectableChannel() throws IOException {
        if (_closing == true) {
            if (_close == true) {
                _channel.close();
            }
            return;
        }
        _closing = true;
        _sslEngine.closeOutbound();
        ByteBuffer emptyBuf = ByteBuffer.allocate(0);
        wrapAndWrite(emptyBuf);
        if (_close == true) {
            _channel.close();
        }
    }

    protected void implConfigureBlocking(boolean block) throws IOException {
        // read and the handshake test _channel.isBlocking(), so switching to non-blocking here
        // makes them throw IllegalStateException.
        _channel.configureBlocking(block);
    }

    protected void setChannel(SocketChannel channel) {
        // The other setters are private and used only by createSocketChannel before init.
        _channel = channel;
    }

    private void setHost(String host) {
        _host = host;
    }

    private void setPort(int port) {
        _port = port;
    }

    private void setClose(boolean close) {
        _close = close;
    }

    private void init() throws IOException {
        // create ssl context with protocol specified in com.ralnoro.iom.orb.ssl.protocol system property, or TLSv1.2 if not
        // specified
        String sslProtocol = System.getProperty("com.ralnoro.iom.orb.ssl.protocol", "TLSv1.2");
        if (_logger.isDebugEnabled()) {
            _logger.debug("initializing SSLContext for protocol " + sslProtocol);
        }
        try {
            _sslContext = SSLContext.getInstance(sslProtocol);
        } catch (NoSuchAlgorithmException nsae) {
            throw new IOException(nsae);
        }
        // init ssl context - always use default trust managers with exceptions listed below
        TrustManager[] trustManagerArr = getDefaultTrustManagers();
        // for Java 7 use host name verification
        boolean java7HostnameVerificationAvailable = initHostnameVerification();
        // for Java 6 decorate trust managers to do host name verification
        if (java7HostnameVerificationAvailable == false) {
            // Decoration happens only when SSLParameters lacks setEndpointIdentificationAlgorithm;
            // otherwise the engine checks the host name itself.
            trustManagerArr = decorateTrustManagersForHostnameVerificationInJava6(trustManagerArr);
        }
        // decorate trust managers to validate that trusted certificates are not expired and have valid signatures
        trustManagerArr = decorateTrustManagersForTrustedCertificateValidation(trustManagerArr);
        try {
            // Null key managers and a null SecureRandom leave those choices to the provider
            // defaults.
            _sslContext.init(null, trustManagerArr, null);
        } catch (KeyManagementException kme) {
            throw new IOException(kme);
        }
        // set host name to verify for Java 7
        _sslEngine = _sslContext.createSSLEngine(_host, _port);
        if (java7HostnameVerificationAvailable == true) {
            setEndpointIdentificationAlgorithm();
        }
        // create packet and application buffers using default buffer sizes
        SSLSession sslSession = _sslEngine.getSession();
        // Both network buffers get the session's packet buffer size, which holds one full TLS
        // record.
        int netBufL = sslSession.getPacketBufferSize();
        _incmNetBuf = ByteBuffer.allocate(netBufL);
        _outgNetBuf = ByteBuffer.allocate(netBufL);
        // Sized to hold the plaintext of one record, which is why readAndUnwrap treats
        // BUFFER_OVERFLOW as impossible.
        int appBufL = sslSession.getApplicationBufferSize();
        _incmAppBuf = ByteBuffer.allocate(appBufL);
        // begin handshake
        _sslEngine.setUseClientMode(true);
        // Client mode must be set before beginHandshake, since the engine rejects a mode change
        // once handshaking has started.
        _sslEngine.beginHandshake();
        // set buffers to empty
        _outgNetBuf.limit(0);
        // Limit 0 with position 0 marks each buffer as empty in read mode; freshly allocated
        // buffers have limit equal to capacity and would otherwise seem full of data.
        _incmNetBuf.limit(0);
        _incmAppBuf.limit(0);
        // run handshake for blocking channel
        handshake();
    }

    /**
     * The finally block clears _handshaking even when the handshake throws, so later reads and
     * writes are not treated as handshake traffic.
     */
    private void handshake() throws IOException {
        try {
            _handshaking = true;
            doHandshake();
        } finally {
            _handshaking = false;
        }
    }

    /**
     * Drives the engine by its handshake status until FINISHED or NOT_HANDSHAKING: NEED_TASK runs
     * delegated work on the calling thread, NEED_WRAP sends a handshake record and NEED_UNWRAP
     * reads one; any other status loops back to check again.
     */
    private void doHandshake() throws IOException {
        // check if channel is blocking
        if (_channel.isBlocking() == false) {
            throw new IllegalStateException("SSL Handshake in non-blocking mode not supported.");
        }
        // handshake
        while (true) {
            SSLEngineResult.HandshakeStatus hsStatus = _sslEngine.getHandshakeStatus();
            switch (hsStatus) {
            case NEED_TASK:
                // The engine hands out one task per call; the loop returns here until none remain
                // and the status moves on.
                Runnable task = _sslEngine.getDelegatedTask();
                if (task != null) {
                    task.run();
                }
                break;
            case NEED_WRAP:
                // Handshake records carry no application data, and wrapAndWrite wraps the empty
                // buffer because _handshaking is set and the status is NEED_WRAP.
                ByteBuffer emptyBuf = ByteBuffer.allocate(0);
                wrapAndWrite(emptyBuf);
                break;
            case NEED_UNWRAP:
                // readAndUnwrap returns 0 once it consumes a handshake record, and -1 only when
                // the peer closed.
                if (readAndUnwrap() < 0) {
                    throw new IOException("Connection closed during SSL handshake.");
                }
                break;
            case FINISHED:
            case NOT_HANDSHAKING:
                return;
            default:
            }
        }
    }

    /**
     * Returns true once all of outgAppBuf is encrypted and written, and false only in non-blocking
     * mode when the socket would not take all pending bytes. Each pass flushes _outgNetBuf and
     * then wraps at most one record, so a source larger than one record's plaintext is wrapped
     * over several passes, each flushed before the next wrap reuses the buffer.
     */
    private boolean wrapAndWrite(ByteBuffer outgAppBuf) throws IOException {
        // loop till finished
        boolean blocking = _channel.isBlocking();
        while (true) {
            // write outgoing buffer if it has any data
            while (_outgNetBuf.hasRemaining()) {
                // In blocking mode the inner loop repeats until _outgNetBuf is drained; in
                // non-blocking mode it makes a single attempt.
                _channel.write(_outgNetBuf);
                if (blocking == false) {
                    break;
                }
            }
            // if we were unable to write for non-blocking then return without writing any more
            if (_outgNetBuf.hasRemaining()) {
                return false;
            }
            // wrap if source has any data, or closing, or handshake has to wrap
            if ((outgAppBuf.hasRemaining() == true) || (_closing == true)
                || ((_handshaking == true) && (_sslEngine.getHandshakeStatus() == SSLEngineResult.HandshakeStatus.NEED_WRAP))) {
                // Clearing discards nothing here, because the flush above has just emptied
                // _outgNetBuf.
                _outgNetBuf.clear();
                SSLEngineResult sslResult = _sslEngine.wrap(outgAppBuf, _outgNetBuf);
                SSLEngineResult.Status sslStatus = sslResult.getStatus();
                // Only OK is expected, except that CLOSED is allowed once closing; after
                // closeOutbound the wrap producing close_notify reports CLOSED.
                if ((sslStatus != SSLEngineResult.Status.OK) && ((_closing != true) || (sslStatus != SSLEngineResult.Status.CLOSED))) {
                    throw new IllegalStateException("SSL wrap status " + sslStatus.toString() + " should not be possible");
                }
                _outgNetBuf.flip();
            }
            // break out of loop if we are done writing
            if ((_outgNetBuf.hasRemaining() != true) && (outgAppBuf.hasRemaining() != true)) {
                // Trace for close: the first pass wraps close_notify and the buffer is not empty,
                // so the loop continues; the next pass flushes it and, because _closing is still
                // true, wraps again, which yields CLOSED and no bytes, leaving both buffers empty
                // so the loop ends.
                break;
            }
        }
        // return status finished
        return true;
    }

    /**
     * Returns the count of decrypted bytes now pending in _incmAppBuf, 0 when a handshake record
     * was consumed during handshake(), or -1 at end of stream or on close_notify with no data. The
     * caller must have drained _incmAppBuf first.
     */
    private int readAndUnwrap() throws IOException {
        // check that we don't have buffered data to decrypt
        if (_incmAppBuf.hasRemaining() == true) {
            throw new IllegalStateException("readAnUnwrap called while decrypted data is still available.");
        }
        // check if channel is blocking
        if (_channel.isBlocking() == false) {
            throw new IllegalStateException("Non-blocking read not supported.");
        }
        // read and unwrap
        while (true) {
            // check if any data buffered to unwrap
            if (_incmNetBuf.hasRemaining() == true) {
                // unwrap data
                _incmAppBuf.clear();
                // unwrap consumes at most one record; a partial record gives BUFFER_UNDERFLOW,
                // which falls through to the network read below.
                SSLEngineResult sslResult = _sslEngine.unwrap(_incmNetBuf, _incmAppBuf);
                // evaluate status of unwrap
                SSLEngineResult.Status sslStatus = sslResult.getStatus();
                if (sslStatus == SSLEngineResult.Status.CLOSED) {
                    // channel is closed, return the data that was read
                    _closing = true;
                    // The peer sent close_notify: the inbound side is closed and this side's own
                    // close_notify is sent through wrapAndWrite, which accepts the CLOSED status
                    // because _closing is now set.
                    _sslEngine.closeInbound();
                    ByteBuffer emptyBuf = ByteBuffer.allocate(0);
                    wrapAndWrite(emptyBuf);
                    if (sslResult.bytesProduced() > 0) {
                        _incmAppBuf.flip();
                        return _incmAppBuf.remaining();
                    }
                    return -1;
                } else if (sslStatus == SSLEngineResult.Status.OK) {
                    // During handshake() any consumed handshake record ends the call so
                    // doHandshake can look at the new status.
                    if ((_handshaking == true) && (sslResult.bytesConsumed() > 0)) {
                        // unwrap during handshake expects to consume handshake messages, not decrypt and return data
                        if (sslResult.bytesProduced() > 0) {
                            throw new IllegalStateException("SSL unwrap produced decrypted data during handshake.");
                        }
                        // return now
                        _incmAppBuf.limit(0);
                        // unwrap left the buffer in write mode after clear, so limit 0 puts it
                        // back to empty read mode as read expects.
                        return 0;
                    } else if ((_handshaking == false)
                        && (sslResult.getHandshakeStatus() != SSLEngineResult.HandshakeStatus.NOT_HANDSHAKING)) {
                        // handshake has been requested from inside sslEngine.unwrap:

                        // save the decrypted data that we already have
                        byte[] incmAppArr = null;
                        // The engine asked for a new handshake outside handshake(); the plaintext
                        // already produced is copied out because the handshake reuses _incmAppBuf.
                        // Example: an unwrap that yields 100 bytes together with NEED_WRAP saves
                        // them, runs the handshake and returns 100 with the bytes restored.
                        if (sslResult.bytesProduced() > 0) {
                            _incmAppBuf.flip();
                            int incmAppBufL = _incmAppBuf.remaining();
                            incmAppArr = new byte[incmAppBufL];
                            _incmAppBuf.get(incmAppArr);
                            _incmAppBuf.clear();
                        }

                        // do handshake
                        _incmAppBuf.limit(0);
                        // readAndUnwrap, called again during the handshake, requires an empty
                        // _incmAppBuf, hence the limit(0) just before.
                        handshake();

                        // restore decrypted data
                        if (incmAppArr != null) {
                            _incmAppBuf.clear();
                            _incmAppBuf.put(incmAppArr);
                            _incmAppBuf.flip();
                            return _incmAppBuf.remaining();
                        }
                    }
                    // Plaintext produced is flipped to read mode and counted; when none was
                    // produced the loop goes on to read more from the network.
                    if (sslResult.bytesProduced() > 0) {
                        _incmAppBuf.flip();
                        return _incmAppBuf.remaining();
                    }
                }
                // BUFFER_UNDERFLOW matches none of these branches and falls through to the read
                // below.
                if (sslStatus == SSLEngineResult.Status.BUFFER_OVERFLOW) {
                    // SSLEngine concludes we will exceed buffer size. here we are unwrapping one application data message
                    // at a time so buffer overflow should not happen
                    throw new IllegalStateException("SSL unwrap status BUFFER_OVERFLOW should not be posible.");
                }
            }
            // read some more
            _incmNetBuf.compact();
            // The compact above moved any unconsumed part of a record to the front and switched to
            // write mode, so the blocking read appends after it; the flip below returns to read
            // mode.
            int bytesRead = _channel.read(_incmNetBuf);
            if (bytesRead < 0) {
                // channel prematurely closed
                _incmNetBuf.flip();
                // The flip keeps any leftover bytes in read mode before returning the -1
                // end-of-stream marker.
                return -1;
            }
            _incmNetBuf.flip();
        }
    }

    /**
     * Copies one byte at a time; the caller keeps bytesToCopy within the remaining bytes of src
     * and the free space of dst.
     */
    private void copyBuf(ByteBuffer src, ByteBuffer dst, int bytesToCopy) {
        for (int i = 0; i < bytesToCopy; i++) {
            dst.put(src.get());
        }
    }

    /**
     * Initializing the factory with a null KeyStore makes it use the JSSE default trust store;
     * failures to find the algorithm or load the store become IOException.
     */
    private TrustManager[] getDefaultTrustManagers() throws IOException {
        TrustManagerFactory trustManagerFactory = null;
        try {
            String trustManagerFactoryAlg = TrustManagerFactory.getDefaultAlgorithm();
            if (_logger.isDebugEnabled()) {
                _logger.debug("default trust manager factory algorithm is " + trustManagerFactoryAlg);
            }
            trustManagerFactory = TrustManagerFactory.getInstance(trustManagerFactoryAlg);
        } catch (NoSuchAlgorithmException nsae) {
            throw new IOException(nsae);
        }
        try {
            trustManagerFactory.init((KeyStore) null);
        } catch (KeyStoreException kse) {
            throw new IOException(kse);
        }
        return trustManagerFactory.getTrustManagers();
    }

    /**
     * Each X509TrustManager is wrapped with the host name and other TrustManager types are kept as
     * they are, in the same order.
     */
    private TrustManager[] decorateTrustManagersForHostnameVerificationInJava6(TrustManager[] trustManagers) {
        if (_setEndpointIdentificationAlgorithmMethod != null) {
            throw new IllegalStateException("setEndpointIdentificationAlgorithm() is available, and we should be using it");
        }
        int trustManagersL = trustManagers.length;
        List<TrustManager> decoratedTrustManagerLst = new ArrayList<TrustManager>(trustManagersL);
        for (int i = 0; i < trustManagersL; i++) {
            TrustManager trustManager = trustManagers[i];
            if (trustManager instanceof X509TrustManager) {
                if (_logger.isDebugEnabled()) {
                    _logger.debug("decorating trust manager " + trustManager + " for hostname verification");
                }
                trustManager = new Java6HostnameVerifyingTrustManagerDecorator((X509TrustManager) trustManager, _host);
            }
            decoratedTrustManagerLst.add(trustManager);
        }
        int decoratedTrustManagerLstL = decoratedTrustManagerLst.size();
        TrustManager[] decoratedTrustManagerArr = new TrustManager[decoratedTrustManagerLstL];
        return decoratedTrustManagerLst.toArray(decoratedTrustManagerArr);
    }

    private TrustManager[] decorateTrustManagersForTrustedCertificateValidation(TrustManager[] trustManagers) {
        String checkTrustedCertificatesKey = "com.ralnoro.iom.orb.ssl.checkTrustedCertificates";
        String checkTrustedCertificatesVal = System.getProperty(checkTrustedCertificatesKey);
        if (_logger.isDebugEnabled()) {
            _logger.debug("value of " + checkTrustedCertificatesKey + " is " + checkTrustedCertificatesVal);
        }
        // An unset property or one that parses as true, ignoring case, enables the checks; any
        // other value, such as "false" or "no", leaves the array unchanged. When both decorations
        // apply, this one wraps the hostname decorator, so its extra checks run after the hostname
        // check succeeds.
        if ((checkTrustedCertificatesVal == null) || (Boolean.parseBoolean(checkTrustedCertificatesVal) == true)) {
            int trustManagersL = trustManagers.length;
            List<TrustManager> decoratedTrustManagerLst = new ArrayList<TrustManager>(trustManagersL);
            for (int i = 0; i < trustManagersL; i++) {
                TrustManager trustManager = trustManagers[i];
                if (trustManager instanceof X509TrustManager) {
                    if (_logger.isDebugEnabled()) {
                        _logger.debug("decorating trust manager " + trustManager + " for trusted certificate verification");
                    }
                    trustManager = new TrustedCertificateValidatingTrustManagerDecorator((X509TrustManager) trustManager);
                }
                decoratedTrustManagerLst.add(trustManager);
            }
            int decoratedTrustManagerLstL = decoratedTrustManagerLst.size();
            TrustManager[] decoratedTrustManagerArr = new TrustManager[decoratedTrustManagerLstL];
            trustManagers = decoratedTrustManagerLst.toArray(decoratedTrustManagerArr);
        }
        return trustManagers;
    }

    /**
     * A reflective probe of SSLParameters; true means the engine can check the host name itself,
     * and the found method is kept for setEndpointIdentificationAlgorithm.
     */
    private boolean initHostnameVerification() {
        try {
            _setEndpointIdentificationAlgorithmMethod = SSLParameters.class.
                getMethod("setEndpointIdentificationAlgorithm", String.class);
        } catch (NoSuchMethodException nsme) {
            if (_logger.isDebugEnabled()) {
                _logger.debug("endpointIdentificationAlgorithm SSL parameter not available");
            }
        }
        return (_setEndpointIdentificationAlgorithmMethod != null);
    }

    /**
     * Sets the algorithm on a fresh SSLParameters and applies it to the engine; setSSLParameters
     * leaves cipher suites and protocols alone when the new parameters hold null for them, as a
     * fresh instance does.
     */
    private void setEndpointIdentificationAlgorithm() throws IOException {
        if (_setEndpointIdentificationAlgorithmMethod == null) {
            throw new IllegalStateException("setEndpointIdentificationAlgorithm() method missing");
        }
        try {
            SSLParameters sslParms = new SSLParameters();
            _setEndpointIdentificationAlgorithmMethod.invoke(sslParms, _endpointIdentificationAlg);
            _sslEngine.setSSLParameters(sslParms);
            if (_logger.isDebugEnabled()) {
                _logger.debug("enabled hostname verification" +
                    " using endpointIdentificationAlgorithm SSL parameter");
            }
        } catch (InvocationTargetException ite) {
            throw new IOException(handleInvocationTargetException(ite));
        } catch (IllegalAccessException iae) {
            throw new IOException(iae);
        }
    }

    /**
     * Rethrows unchecked causes unchanged and returns checked ones for the caller to wrap, as an
     * IOException in setEndpointIdentificationAlgorithm or a CertificateException or
     * IllegalStateException in invokeCheckTrustedMethod.
     */
    private static Throwable handleInvocationTargetException(InvocationTargetException ite) {
        Throwable ex = ite.getCause();
        if (ex instanceof RuntimeException) {
            throw (RuntimeException) ex;
        } else if (ex instanceof Error) {
            throw (Error) ex;
        }
        return ex;
    }

}
