/*
 * Every socket comes from a delegate TLS 1.2 factory and passes through enableTls before it is
 * returned, in all five createSocket overloads; the cipher-suite getters just report the
 * delegate's lists. The trust manager is built first and the delegate context is initialised with
 * it, so trustManager() returns the very object these sockets check certificates against.
 */
package app.api

import java.net.InetAddress
import java.net.Socket
import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Socket factory that turns TLS 1.2 on for every socket, which devices before Lollipop leave off.
 * It trusts what the platform trusts; trustManager() hands that trust manager to OkHttp.
 */
class TlsSocketFactory : SSLSocketFactory() {

    /**
     * A null KeyStore makes the factory load the platform's default trust store; first() throws
     * NoSuchElementException if that yields no X509 trust manager.
     */
    private val trustManager = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        .apply { init(null as KeyStore?) }
        .trustManagers.filterIsInstance<X509TrustManager>().first()

    /**
     * Null key managers means no client certificate is offered; a null SecureRandom takes the
     * platform default.
     */
    private val delegate = SSLContext.getInstance("TLSv1.2")
        .apply { init(null, arrayOf(trustManager), null) }
        .socketFactory

    fun trustManager(): X509TrustManager = trustManager

    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites

    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites

    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean) =
        enableTls(delegate.createSocket(s, host, port, autoClose))

    override fun createSocket(host: String, port: Int) = enableTls(delegate.createSocket(host, port))

    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int) =
        enableTls(delegate.createSocket(host, port, localHost, localPort))

    override fun createSocket(host: InetAddress, port: Int) = enableTls(delegate.createSocket(host, port))

    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int) =
        enableTls(delegate.createSocket(address, port, localAddress, localPort))

    private fun enableTls(socket: Socket): Socket {
        // Non-SSL sockets pass through untouched; on SSL sockets the enabled list is replaced
        // outright, so every other protocol version is switched off on them.
        if (socket is SSLSocket) socket.enabledProtocols = arrayOf("TLSv1.2")
        return socket
    }
}
