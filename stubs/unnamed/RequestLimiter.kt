/* Stand-in: kotlinx.coroutines' Mutex under the name IdentifyProcessor uses. */
package unnamed

import kotlinx.coroutines.sync.Mutex

class RequestLimiter : Mutex by Mutex()
