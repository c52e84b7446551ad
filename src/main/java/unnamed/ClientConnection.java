/*
 * Immutable holder that bundles an ApiErrorMapper, an integer client id and a
 * com.google.android.gms.common.api.b instance, all set once by the constructor and exposed as
 * public final fields.
 */
package unnamed;

public final class ClientConnection {

    public final ApiErrorMapper handler;
    public final int clientId;
    public final com.google.android.gms.common.api.b apiClient;

    public ClientConnection(ApiErrorMapper handler, int clientId, com.google.android.gms.common.api.b apiClient) {
        this.handler = handler;
        this.clientId = clientId;
        this.apiClient = apiClient;
    }
}
