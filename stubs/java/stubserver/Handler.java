// Part of the stand-in HTTP server that replaces the app's backend (which can't be had).
package stubserver;

/** One endpoint: turns a request into the envelope's {@code data}, or throws {@link ApiException}. */
@FunctionalInterface
interface Handler {
    Object handle(Request r);
}
