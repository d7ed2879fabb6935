package com.elrivia.module_common.utils

import java.io.InputStream
import java.security.KeyStore
import java.security.cert.CertificateFactory
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import okhttp3.HttpUrl
import okhttp3.internal.tls.OkHostnameVerifier

object SslHelper {

    /**
     * Accepts only the host of the given base url, and only with a certificate valid for it.
     */
    class BaseUrlVerifier(baseUrl: String?) : HostnameVerifier {
        private val host = baseUrl?.let { HttpUrl.parse(it)?.host() }

        override fun verify(hostname: String, session: SSLSession): Boolean {
            return hostname.equals(host, ignoreCase = true) && OkHostnameVerifier.INSTANCE.verify(hostname, session)
        }
    }

    /**
     * TLS socket factory. certificates (X.509) replace the platform's trusted certificates when
     * given; bksFile with password is the client's key store. Null uses the platform defaults.
     */
    @JvmStatic
    fun createSocketFactory(
        certificates: Array<InputStream>?,
        bksFile: InputStream?,
        password: String?
    ): SSLSocketFactory {
        val trustManagers = certificates?.let {
            val trustStore = KeyStore.getInstance(KeyStore.getDefaultType())
            trustStore.load(null, null)
            val factory = CertificateFactory.getInstance("X.509")
            it.forEachIndexed { index, stream ->
                trustStore.setCertificateEntry(index.toString(), factory.generateCertificate(stream))
                stream.close()
            }
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                .apply { init(trustStore) }.trustManagers
        }
        val keyManagers = bksFile?.let {
            val keyStore = KeyStore.getInstance("BKS")
            keyStore.load(it, password?.toCharArray())
            KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
                .apply { init(keyStore, password?.toCharArray()) }.keyManagers
        }
        val context = SSLContext.getInstance("TLS")
        context.init(keyManagers, trustManagers, null)
        return context.socketFactory
    }
}
