/*
 * Lists the operations on stored catches. Methods taking a Continuation are suspending calls that
 * write, delete or read once, while the observe methods return a ResultCallback for ongoing
 * observation by id, species or a count limit.
 */
package com.belvobex.app.data.db;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import unnamed.ResultCallback;

public interface CatchDao {
    Object upsert(CatchEntity catchEntity, Continuation<? super Unit> continuation);

    ResultCallback<List<CatchEntity>> observeAll();

    ResultCallback<CatchEntity> observeById(String id);

    ResultCallback<List<CatchEntity>> observeBySpecies(String species);

    ResultCallback<List<CatchEntity>> observeRecent(int limit);

    Object getById(String id, Continuation<? super CatchEntity> continuation);

    Object getAllOnce(Continuation<? super List<CatchEntity>> continuation);

    Object getBySpeciesOnce(String species, Continuation<? super List<CatchEntity>> continuation);

    Object latest(int limit, Continuation<? super List<CatchEntity>> continuation);

    Object deleteById(String id, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);
}
