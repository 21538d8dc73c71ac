/*
 * Lists the operations on stored catches. Methods taking a Continuation are suspending calls that
 * write, delete or read once, while the observe methods return a ResultCallback for ongoing
 * observation by id, species or a count limit.
 */
package com.belvobex.app.data.db;

import unnamed.Continuation;
import unnamed.ResultCallback;

public interface CatchDao {
    Object upsert(CatchEntity catchEntity, Continuation continuation);

    ResultCallback observeAll();

    ResultCallback observeById(String id);

    ResultCallback observeBySpecies(String species);

    ResultCallback observeRecent(int limit);

    Object getById(String id, Continuation continuation);

    Object getAllOnce(Continuation continuation);

    Object getBySpeciesOnce(String species, Continuation continuation);

    Object latest(int limit, Continuation continuation);

    Object deleteById(String id, Continuation continuation);

    Object deleteAll(Continuation continuation);
}
