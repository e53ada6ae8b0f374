/*
 * Callback interface that returns a RequestHandle for each request and also receives events and
 * closure.
 */
package unnamed;

public interface EventSink {
    RequestHandle handleRequest(RequestKind kind, Object request);
    void onEvent(Object event);
    void onClosed();
}
