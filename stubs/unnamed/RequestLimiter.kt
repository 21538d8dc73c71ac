/* Stand-in: kotlinx.coroutines' Mutex under the names IdentifyProcessor (RequestLimiter) and StoreHolder (MutexLock) use. */
package unnamed

import kotlinx.coroutines.sync.Mutex

open class RequestLimiter : Mutex by Mutex()
