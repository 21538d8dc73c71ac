/*
 * Suspends while the connection provider runs a ConnectionTask, built from the same lock, provider
 * and flags, with forceReconnect also passed to useConnection.
 */
package unnamed

class UseConnectionCoroutine(
    val connectionLock: UnaryFunction,
    val connectionProvider: ConnectionProvider,
    val forceReconnect: Boolean,
    val retryOnFailure: Boolean,
) {
    suspend fun invoke(scope: LaunchScope) = connectionProvider.useConnection(
        forceReconnect,
        ConnectionTask(
            null, connectionLock, connectionProvider, retryOnFailure, forceReconnect
        ),
    )
}
