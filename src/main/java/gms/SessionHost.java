/*
 * Holds a service object, the scopes it requests, a failure callback and the scopes of the latest
 * fetch. failureCallback stays null until a caller assigns it, and each fetchService call
 * overwrites the previously recorded scopes.
 */
package gms;

import java.util.Set;

public class SessionHost {
    public SessionCallback failureCallback;
    // The scopes of the last fetchService request.
    public Set fetchedScopes;
    private final Object service;
    private final Set scopes;

    public SessionHost(Object service, Set scopes) {
        this.service = service;
        this.scopes = scopes;
    }

    public Object getService() {
        return service;
    }

    public Set getRequestedScopes() {
        return scopes;
    }

    public void fetchService(Object accessor, Set scopes) {
        fetchedScopes = scopes;
    }
}
