/*
 * Each value reads its property once, when the enum loads. toString gives the url, so using a
 * value in a string template yields the base url.
 */
package config

/**
 * Server base urls, each ending in "/". They are read from the system properties app.server.test
 * and app.server.pro, and default to a server on this machine.
 */
enum class ServerDomain(private val url: String) {
    TEST(System.getProperty("app.server.test", "http://127.0.0.1:8081/")),
    PRO(System.getProperty("app.server.pro", "http://127.0.0.1:8080/"));

    override fun toString(): String {
        return url
    }
}
