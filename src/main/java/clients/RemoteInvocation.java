/*
 * A single operation that takes a client and a completion object to act on.
 */
package clients;

public interface RemoteInvocation {
    void invoke(Object client, Object completion);
}
