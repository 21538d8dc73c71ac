/*
 * Dispatches one-argument callbacks to many view models and helpers. The caseIndex fixed at
 * construction picks a branch in invoke, which casts the inherited receiver and the argument to
 * the types that branch expects. Most branches read the receiver's current state from a
 * StateHolder, build a changed copy and write it back with updateState, sometimes passing it
 * through recompute or withValidation first and calling reload afterwards. Other branches cancel
 * pending interactions, broadcast table invalidations to remote observers, persist custom baits or
 * forward to a transformer. Every branch except the two transformer branches returns the shared
 * unit value.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import com.belvobex.app.data.leaderboard.Period;
import com.belvobex.app.data.leaderboard.Scope;

public final class StateUpdateTask extends BoundFunctionReference implements ActionCallback {

    /**
     * Set once per instance. Values 0 to 28 each select their own branch, and every other value,
     * negatives included, falls to the default branch, which stores a technique id.
     */
    public final int caseIndex;

    /**
     * Forwards the reference metadata to the superclass in a different argument order than it
     * receives it; only caseIndex is kept here.
     */
    public StateUpdateTask(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) {
        super(arity, flags, owner, receiver, name, signature);
        this.caseIndex = caseIndex;
    }

    @Override // unnamed.ActionCallback
    public final Object invoke(Object obj) {
        // A receiver or argument of the wrong type fails with ClassCastException. The getClass
        // calls on arguments and receivers throw NullPointerException on null before any state is
        // touched. Everything thrown, checked or not, leaves through rethrow unchanged.
        try {
            int caseIndex = this.caseIndex;
            // Only the result-measure branch reads this, and its default of 1 means a new entry
            // list is started.
            int startFresh = 1;
            // Starts as the empty list used to clear suggestions; the species search and bait
            // branches replace it with their own result.
            List list = EmptyReadOnlyList.INSTANCE;
            Scope provinceScope = Scope.PROVINCE;
            kotlin.Unit unit = UnitValue.INSTANCE;
            Object receiver = this.receiver;
            switch (caseIndex) {
                case 0:
                    boolean enabled = ((Boolean) obj).booleanValue();
                    InteractionNode node = (InteractionNode) receiver;
                    // Disabling launches an InteractionTask for each active interaction with 0 and
                    // for the pending one with 1. The set and the pending slot are then cleared
                    // even when interactionSource is null, so in that case nothing is launched but
                    // the interactions are still dropped.
                    SlotHashSet interactions = node.activeInteractions;
                    if (enabled) {
                        node.onEnabled();
                    } else {
                        if (node.interactionSource != null) {
                            Object[] elements = interactions.elements;
                            long[] metadata = interactions.metadata;
                            // Metadata holds one long per group of eight one-byte slot tags. The
                            // scan runs from group 0 through lastGroup, which is two below the
                            // array length, and does nothing when the array has fewer than two
                            // longs.
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long slots = metadata[group];
                                    // groups whose slots are all empty or deleted are skipped
                                    if ((((~slots) << 7) & slots & -9187201950435737472L) != -9187201950435737472L) {
                                        // Evaluates to 8 while group is before lastGroup and to 7
                                        // on lastGroup itself, because ~(group - lastGroup) is
                                        // negative only when the difference is zero. For example,
                                        // with a metadata array of 3 longs lastGroup is 1, so
                                        // group 0 scans 8 slots and group 1 scans 7.
                                        int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            // A slot counts as occupied when its low tag byte is
                                            // below 128, that is, when its top bit is clear. The
                                            // shift by 8 afterwards moves the next slot's tag into
                                            // the low byte.
                                            if ((255 & slots) < 128) {
                                                // An element's position is group times eight plus
                                                // slot, so group 1, slot 2 reads elements[10].
                                                InteractionEvent interaction = (InteractionEvent) elements[(group << 3) + slot];
                                                CoroutineLauncher.launch(node.getScope(), null, new InteractionTask(node, interaction, null, 0), 3);
                                            }
                                            slots >>= 8;
                                        }
                                        // A short group can only be the last one, so this ends the
                                        // loop once it has been scanned; the check below ends the
                                        // loop when the last group was skipped entirely.
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                            InteractionEvent pending = node.pendingInteraction;
                            if (pending != null) {
                                CoroutineLauncher.launch(node.getScope(), null, new InteractionTask(node, pending, null, 1), 3);
                            }
                        }
                        interactions.clear();
                        node.pendingInteraction = null;
                    }
                    return unit;
                case 1:
                    SelectionValue selection = (SelectionValue) obj;
                    selection.getClass();
                    SelectionViewModel selectionModel = (SelectionViewModel) receiver;
                    selectionModel.getClass();
                    StateHolder selectionState = selectionModel.state;
                    selectionState.getClass();
                    // Replaces the selection state with the incoming value without comparing it to
                    // the old one.
                    selectionState.updateState(null, selection);
                    return unit;
                case 2:
                    int requestedIndex = ((Number) obj).intValue();
                    StateHolder indexState = ((IdentifyViewModel) receiver).uiState;
                    ResultState currentMeasure = (ResultState) indexState.getValue();
                    // Out-of-range indexes are ignored. With 3 entries, index 3 or -1 leaves the
                    // state unchanged, while 2 selects the last entry and the copy is recomputed
                    // before it is published.
                    if (requestedIndex >= 0 && requestedIndex < currentMeasure.entries.size()) {
                        indexState.updateState(null, IdentifyViewModel.recompute(ResultState.copy(currentMeasure, null, null, requestedIndex, false, false, null, null, null, false, null, false, null, false, null, null, null, null, 262135)));
                    }
                    return unit;
                case 3:
                    String valueText = (String) obj;
                    valueText.getClass();
                    IdentifyViewModel valueModel = (IdentifyViewModel) receiver;
                    valueModel.getClass();
                    // Keeps only digits and dots, then the first 5 kept characters: "12,5 cm"
                    // becomes "125" and "123.456" becomes "123.4". More than one dot can survive,
                    // as in "1.2.3", and Character.isDigit also admits digits from other scripts.
                    StringBuilder valueDigits = new StringBuilder();
                    int valueLength = valueText.length();
                    for (int i = 0; i < valueLength; i++) {
                        char valueChar = valueText.charAt(i);
                        if (Character.isDigit(valueChar) || valueChar == '.') {
                            valueDigits.append(valueChar);
                        }
                    }
                    String limitedValue = StringHelpers.take(valueDigits.toString(), 5);
                    StateHolder valueState = valueModel.uiState;
                    valueState.updateState(null, IdentifyViewModel.recompute(ResultState.copy((ResultState) valueState.getValue(), null, null, 0, false, false, null, limitedValue, null, false, null, false, null, false, null, null, null, null, 262015)));
                    return unit;
                case 4:
                    String query = (String) obj;
                    query.getClass();
                    IdentifyViewModel searchModel = (IdentifyViewModel) receiver;
                    searchModel.getClass();
                    StateHolder searchState = searchModel.uiState;
                    // A blank query publishes the empty list instead of searching the catalog. The
                    // query is stored exactly as typed, and this copy is not passed through
                    // recompute.
                    searchState.updateState(null, ResultState.copy((ResultState) searchState.getValue(), null, null, 0, false, false, null, null, null, false, null, false, null, false, null, null, query, !StringHelpers.isBlank(query) ? searchModel.catalog.search(query) : list, 65535));
                    return unit;
                case 5:
                    FishSpecies measuredSpecies = (FishSpecies) obj;
                    measuredSpecies.getClass();
                    IdentifyViewModel resultModel = (IdentifyViewModel) receiver;
                    resultModel.getClass();
                    StateHolder resultState = resultModel.uiState;
                    ResultState previous = (ResultState) resultState.getValue();
                    // Only editing while in RESULT mode replaces the selected entry; every other
                    // combination of editing flag and mode starts over with a one-entry list.
                    boolean editing = previous.isFish;
                    int targetIndex = previous.selectedIndex;
                    IdentifyStage resultMode = IdentifyStage.RESULT;
                    // while editing a result the selected entry is replaced instead of restarting the list
                    if (editing && previous.stage == resultMode) {
                        startFresh = 0;
                    }
                    List entries = startFresh != 0 ? new ArrayList() : CollectionHelpers.toMutableList(previous.entries);
                    TaxonHit selectedEntry = previous.selectedCandidate();
                    // The new entry carries over the value of the previously selected entry, or
                    // 0.0 when nothing was selected, so changing the species keeps the measured
                    // value.
                    double entryValue = selectedEntry != null ? selectedEntry.confidence : 0.0d;
                    TaxonHit newEntry = new TaxonHit((Species) measuredSpecies, measuredSpecies.name, entryValue, null, true);
                    if (startFresh != 0) {
                        entries.clear();
                        entries.add(newEntry);
                        targetIndex = 0;
                    } else {
                        int entryCount = entries.size();
                        // A stale selected index, such as 4 against a 2-entry list, cannot be
                        // replaced in place, so the list is reset to the new entry at index 0.
                        if (targetIndex < 0 || targetIndex >= entryCount) {
                            entries.clear();
                            entries.add(newEntry);
                            targetIndex = 0;
                        } else {
                            entries.set(targetIndex, newEntry);
                        }
                    }
                    // Publishes RESULT mode, the rebuilt entries and the resolved index, clears
                    // the value text, the query and the suggestions, and records whether the
                    // species is restricted, all through recompute.
                    resultState.updateState(null, IdentifyViewModel.recompute(ResultState.copy(previous, resultMode, entries, targetIndex, true, false, null, "", null, false, null, measuredSpecies.isRestricted(), null, false, null, null, "", list, 59202)));
                    return unit;
                case 6:
                    Set changedTableIds = (Set) obj;
                    changedTableIds.getClass();
                    TableObserverRegistry registry = (TableObserverRegistry) receiver;
                    // The observer map is copied into a list under the registry lock and iterated
                    // after unlocking. Remote broadcasts therefore never run while the lock is
                    // held, and changes to the map during the loop do not affect this pass.
                    ReentrantLock lock = registry.lock;
                    lock.lock();
                    Iterable observerEntries;
                    try {
                        observerEntries = CollectionHelpers.toList(registry.observers.values());
                    } finally {
                        lock.unlock();
                    }
                    Iterator entryIterator = observerEntries.iterator();
                    while (entryIterator.hasNext()) {
                        ObserverEntry entry = (ObserverEntry) entryIterator.next();
                        entry.getClass();
                        int[] tableIds = entry.tableIds;
                        int tableCount = tableIds.length;
                        Object invalidated = EmptyReadOnlySet.INSTANCE;
                        // An entry with zero tables keeps the empty set. With a single table, the
                        // prebuilt singleTableNames is used if that table changed. With several
                        // tables, the names whose ids are in the changed set are collected from
                        // tableNames, read in the same order as tableIds: ids [4, 7] with {7}
                        // changed yield {tableNames[1]}.
                        if (tableCount != 0) {
                            if (tableCount != 1) {
                                MutableSetBuilder names = new MutableSetBuilder();
                                int idCount = tableIds.length;
                                int position = 0;
                                int index = 0;
                                while (position < idCount) {
                                    int tableId = tableIds[position];
                                    position++;
                                    int nextIndex = index + 1;
                                    if (changedTableIds.contains(tableId)) {
                                        names.add(entry.tableNames[index]);
                                    }
                                    index = nextIndex;
                                }
                                invalidated = SetHelpers.build(names);
                            } else if (changedTableIds.contains(tableIds[0])) {
                                invalidated = entry.singleTableNames;
                            }
                        }
                        // Observers with nothing invalidated are skipped. A stopped client, or one
                        // without a bound service, sends nothing, and a RemoteException is only
                        // logged, so the remaining observers are still notified.
                        if (!((Collection) invalidated).isEmpty()) {
                            InvalidationObserver observer = entry.observer;
                            observer.getClass();
                            invalidated.getClass();
                            MultiInstanceClient client = (MultiInstanceClient) observer.client;
                            if (!client.stopped.get()) {
                                try {
                                    InvalidationService service = client.service;
                                    if (service != null) {
                                        service.broadcastInvalidation(client.clientId, (String[]) ((Collection) invalidated).toArray(new String[0]));
                                    }
                                } catch (RemoteException e) {
                                    Log.w("ROOM", "Cannot broadcast invalidation", e);
                                }
                            }
                        }
                    }
                    return unit;
                case 7:
                    ((FailureHandler) receiver).onFailure((Throwable) obj);
                    return unit;
                case 8:
                    String searchText = (String) obj;
                    searchText.getClass();
                    LeaderboardModel filterModel = (LeaderboardModel) receiver;
                    filterModel.getClass();
                    ArrayList allSpecies = filterModel.allSpecies;
                    // An all-whitespace query trims to empty and publishes the empty suggestion
                    // list. The untrimmed text is still what gets stored as the search text.
                    String trimmedQuery = StringHelpers.trim(searchText).toString();
                    StateHolder filterState = filterModel.uiState;
                    LeaderboardUiState filterValue = (LeaderboardUiState) filterState.getValue();
                    if (trimmedQuery.length() != 0) {
                        ArrayList matches = new ArrayList();
                        Iterator speciesIterator = allSpecies.iterator();
                        while (speciesIterator.hasNext()) {
                            Object next = speciesIterator.next();
                            FishSpecies species = (FishSpecies) next;
                            // A species matches on its name first, then on any alias, then on any
                            // keyword that starts with the query lowercased in the root locale.
                            // Each later check runs only while nothing has matched yet.
                            boolean matched = StringHelpers.contains(species.name, trimmedQuery, true);
                            if (!matched) {
                                List aliases = species.aliases;
                                if (aliases == null || !aliases.isEmpty()) {
                                    for (Object alias : aliases) {
                                        if (StringHelpers.contains((String) alias, trimmedQuery, true)) {
                                            matched = true;
                                            break;
                                        }
                                    }
                                }
                            }
                            if (!matched) {
                                List<String> keywords = species.keywords;
                                if (keywords == null || !keywords.isEmpty()) {
                                    for (String keyword : keywords) {
                                        String lowerCase = trimmedQuery.toLowerCase(Locale.ROOT);
                                        lowerCase.getClass();
                                        if (StringPrefixes.startsWith(keyword, lowerCase, false)) {
                                            matched = true;
                                            break;
                                        }
                                    }
                                }
                            }
                            if (matched) {
                                matches.add(next);
                            }
                        }
                        // Keeps at most the first 12 matches, in the order of allSpecies.
                        list = CollectionHelpers.take(matches, 12);
                    }
                    filterState.updateState(null, LeaderboardUiState.copy(filterValue, false, null, null, null, searchText, list, null, null, null, null, false, null, null, null, null, 32719));
                    return unit;
                case 9:
                    FishSpecies chosenSpecies = (FishSpecies) obj;
                    chosenSpecies.getClass();
                    LeaderboardModel chosenModel = (LeaderboardModel) receiver;
                    chosenModel.getClass();
                    StateHolder chosenState = chosenModel.uiState;
                    // Picking a species stores its id and name, clears the search text and the
                    // suggestions, and then reloads with the new filter.
                    chosenState.updateState(null, LeaderboardUiState.copy((LeaderboardUiState) chosenState.getValue(), false, null, chosenSpecies.id, chosenSpecies.name, "", list, null, null, null, null, false, null, null, null, null, 32707));
                    chosenModel.reload();
                    return unit;
                case 10:
                    Scope scopeSelection = (Scope) obj;
                    scopeSelection.getClass();
                    LeaderboardModel scopeModel = (LeaderboardModel) receiver;
                    scopeModel.getClass();
                    StateHolder scopeState = scopeModel.uiState;
                    // The scope is stored first, so the province check below reads a state that
                    // already contains it.
                    scopeState.updateState(null, LeaderboardUiState.copy((LeaderboardUiState) scopeState.getValue(), false, null, null, null, null, null, scopeSelection, null, null, null, false, null, null, null, null, 32703));
                    // a province scope without a chosen province only raises the missing-province flag
                    if (scopeSelection == provinceScope && (((LeaderboardUiState) scopeState.getValue()).province == null || StringHelpers.isBlank(((LeaderboardUiState) scopeState.getValue()).province))) {
                        scopeState.updateState(null, LeaderboardUiState.copy((LeaderboardUiState) scopeState.getValue(), false, null, null, null, null, null, null, null, null, null, true, null, null, null, null, 31743));
                    } else {
                        // Any other scope, or a province scope with a province set, clears the
                        // flag and reloads; the missing-province branch never reloads.
                        scopeState.updateState(null, LeaderboardUiState.copy((LeaderboardUiState) scopeState.getValue(), false, null, null, null, null, null, null, null, null, null, false, null, null, null, null, 31743));
                        scopeModel.reload();
                    }
                    return unit;
                case 11:
                    Period periodSelection = (Period) obj;
                    periodSelection.getClass();
                    LeaderboardModel periodModel = (LeaderboardModel) receiver;
                    periodModel.getClass();
                    StateHolder periodState = periodModel.uiState;
                    // Every period choice reloads, even when it equals the current one.
                    periodState.updateState(null, LeaderboardUiState.copy((LeaderboardUiState) periodState.getValue(), false, null, null, null, null, null, null, periodSelection, null, null, false, null, null, null, null, 32639));
                    periodModel.reload();
                    return unit;
                case 12:
                    CatchLocation categorySelection = (CatchLocation) obj;
                    categorySelection.getClass();
                    LeaderboardModel categoryModel = (LeaderboardModel) receiver;
                    categoryModel.getClass();
                    StateHolder categoryState = categoryModel.uiState;
                    // Reselecting the current category changes nothing and does not reload.
                    if (((LeaderboardUiState) categoryState.getValue()).spotType != categorySelection) {
                        categoryState.updateState(null, LeaderboardUiState.copy((LeaderboardUiState) categoryState.getValue(), false, null, null, null, null, null, null, null, categorySelection, null, false, null, null, null, null, 32511));
                        categoryModel.reload();
                    }
                    return unit;
                case 13:
                    String provinceName = (String) obj;
                    provinceName.getClass();
                    LeaderboardModel provinceModel = (LeaderboardModel) receiver;
                    provinceModel.getClass();
                    // The province is saved to preferences before the state update, and a reload
                    // follows only when the scope is already PROVINCE.
                    provinceModel.preferences.setProvince(provinceName);
                    StateHolder provinceState = provinceModel.uiState;
                    provinceState.updateState(null, LeaderboardUiState.copy((LeaderboardUiState) provinceState.getValue(), false, null, null, null, null, null, null, null, null, provinceName, false, null, null, null, null, 31231));
                    if (((LeaderboardUiState) provinceState.getValue()).scope == provinceScope) {
                        provinceModel.reload();
                    }
                    return unit;
                case 14:
                    String amount = (String) obj;
                    amount.getClass();
                    // Unlike the other branches, this returns the transformer's result to the
                    // caller instead of unit.
                    return ((InputTransformer) receiver).transform(amount);
                case 15:
                    String price = (String) obj;
                    price.getClass();
                    // As in the amount branch, the transformer's output is the callback result.
                    return ((InputTransformer) receiver).transform(price);
                case 16:
                    String phone = (String) obj;
                    phone.getClass();
                    LoginViewModel phoneModel = (LoginViewModel) receiver;
                    phoneModel.getClass();
                    StateHolder phoneState = phoneModel.uiState;
                    LoginState phoneValue = (LoginState) phoneState.getValue();
                    // Keeps only digits and caps them at 11: "+1 (555) 123-4567" becomes
                    // "15551234567". A longer input is cut short, not rejected.
                    StringBuilder phoneDigits = new StringBuilder();
                    int phoneLength = phone.length();
                    for (int i = 0; i < phoneLength; i++) {
                        char phoneChar = phone.charAt(i);
                        if (Character.isDigit(phoneChar)) {
                            phoneDigits.append(phoneChar);
                        }
                    }
                    phoneState.updateState(null, LoginState.copy(phoneValue, StringHelpers.take(phoneDigits.toString(), 11), null, false, 0, false, false, null, 190));
                    return unit;
                case 17:
                    String code = (String) obj;
                    code.getClass();
                    LoginViewModel codeModel = (LoginViewModel) receiver;
                    codeModel.getClass();
                    StateHolder codeState = codeModel.uiState;
                    LoginState codeValue = (LoginState) codeState.getValue();
                    // Uses the same digit filter as the phone branch but caps at 6, so "12 34 567"
                    // stores "123456".
                    StringBuilder codeDigits = new StringBuilder();
                    int codeLength = code.length();
                    for (int i = 0; i < codeLength; i++) {
                        char codeChar = code.charAt(i);
                        if (Character.isDigit(codeChar)) {
                            codeDigits.append(codeChar);
                        }
                    }
                    codeState.updateState(null, LoginState.copy(codeValue, null, StringHelpers.take(codeDigits.toString(), 6), false, 0, false, false, null, 189));
                    return unit;
                case 18:
                    boolean agreed = ((Boolean) obj).booleanValue();
                    LoginViewModel agreementModel = (LoginViewModel) receiver;
                    StateHolder agreementState = agreementModel.uiState;
                    // Stores the checkbox value directly; unboxing a null argument throws before
                    // the state changes.
                    agreementState.updateState(null, LoginState.copy((LoginState) agreementState.getValue(), null, null, agreed, 0, false, false, null, 251));
                    return unit;
                case 19:
                    ConditionType phenomenon = (ConditionType) obj;
                    phenomenon.getClass();
                    ConditionsViewModel phenomenonModel = (ConditionsViewModel) receiver;
                    phenomenonModel.getClass();
                    StateHolder phenomenonState = phenomenonModel.uiState;
                    // Changes only the phenomenon and publishes the copy as is.
                    phenomenonState.updateState(null, ConditionsState.copy((ConditionsState) phenomenonState.getValue(), phenomenon, null, false, null, null, false, 78));
                    return unit;
                case 20:
                    ConditionItem item = (ConditionItem) obj;
                    item.getClass();
                    ConditionsViewModel itemModel = (ConditionsViewModel) receiver;
                    itemModel.getClass();
                    // Items missing from availableItems are ignored, so the state only ever
                    // receives an offered item.
                    if (itemModel.availableItems.contains(item)) {
                        StateHolder itemState = itemModel.uiState;
                        itemState.updateState(null, ConditionsState.copy((ConditionsState) itemState.getValue(), null, item, false, null, null, false, 107));
                    }
                    return unit;
                case 21:
                    String raw = (String) obj;
                    raw.getClass();
                    CatchEntryViewModel weightModel = (CatchEntryViewModel) receiver;
                    weightModel.getClass();
                    // Uses the same digit-and-dot filter and 5-character cap as the measure value,
                    // but the copy goes through withValidation before it is published.
                    StringBuilder weightDigits = new StringBuilder();
                    int weightLength = raw.length();
                    for (int i = 0; i < weightLength; i++) {
                        char weightChar = raw.charAt(i);
                        if (Character.isDigit(weightChar) || weightChar == '.') {
                            weightDigits.append(weightChar);
                        }
                    }
                    String limitedWeight = StringHelpers.take(weightDigits.toString(), 5);
                    StateHolder weightState = weightModel.uiState;
                    weightState.updateState(null, weightModel.withValidation(SaveUiState.copy((SaveUiState) weightState.getValue(), null, null, null, null, false, null, null, null, null, null, null, null, null, limitedWeight, false, null, false, false, null, false, null, null, null, null, 33546239)));
                    return unit;
                case 22:
                    CatchEntryViewModel toggleModel = (CatchEntryViewModel) receiver;
                    StateHolder toggleState = toggleModel.uiState;
                    // The boolean is unboxed inside the copy call, so a null argument throws
                    // before any state changes; the result is validated like the weight.
                    toggleState.updateState(null, toggleModel.withValidation(SaveUiState.copy((SaveUiState) toggleState.getValue(), null, null, null, null, false, null, null, null, null, null, null, null, null, null, ((Boolean) obj).booleanValue(), null, false, false, null, false, null, null, null, null, 33538047)));
                    return unit;
                case 23:
                    String weightTypeId = (String) obj;
                    weightTypeId.getClass();
                    CatchEntryViewModel typeModel = (CatchEntryViewModel) receiver;
                    typeModel.getClass();
                    StateHolder typeState = typeModel.uiState;
                    // Searches the catalog with the typed text, or publishes the empty list when
                    // the text is blank; this branch skips withValidation.
                    typeState.updateState(null, SaveUiState.copy((SaveUiState) typeState.getValue(), null, null, null, null, false, null, null, null, null, null, null, null, null, null, false, null, false, false, null, false, null, null, weightTypeId, !StringHelpers.isBlank(weightTypeId) ? typeModel.catalog.search(weightTypeId) : list, 8388607));
                    return unit;
                case 24:
                    FishSpecies pickedSpecies = (FishSpecies) obj;
                    pickedSpecies.getClass();
                    CatchEntryViewModel speciesModel = (CatchEntryViewModel) receiver;
                    speciesModel.getClass();
                    StateHolder speciesState = speciesModel.uiState;
                    // Fills the species fields from the pick. The restricted flag becomes TRUE for
                    // a restricted species and otherwise keeps its previous value, so picking an
                    // unrestricted species never clears it. The search text and suggestions are
                    // reset.
                    speciesState.updateState(null, speciesModel.withValidation(SaveUiState.copy((SaveUiState) speciesState.getValue(), null, pickedSpecies.id, pickedSpecies.name, pickedSpecies.family, pickedSpecies.isRestricted(), pickedSpecies.habitat, null, null, null, null, pickedSpecies.isRestricted() ? Boolean.TRUE : ((SaveUiState) speciesState.getValue()).released, null, null, null, false, null, false, false, null, false, null, null, "", list, 8387521)));
                    return unit;
                case 25:
                    String techniqueText = (String) obj;
                    techniqueText.getClass();
                    CatchEntryViewModel techniqueModel = (CatchEntryViewModel) receiver;
                    techniqueModel.getClass();
                    StateHolder techniqueState = techniqueModel.uiState;
                    // Cuts the technique text to its first 20 characters without filtering it or
                    // validating.
                    techniqueState.updateState(null, SaveUiState.copy((SaveUiState) techniqueState.getValue(), null, null, null, null, false, null, StringHelpers.take(techniqueText, 20), null, null, null, null, null, null, null, false, null, false, false, null, false, null, null, null, null, 33554367));
                    return unit;
                case 26:
                    String abandonPercent = (String) obj;
                    CatchEntryViewModel percentModel = (CatchEntryViewModel) receiver;
                    StateHolder percentState = percentModel.uiState;
                    // Stores the text exactly as received, with no null check, filtering or
                    // validation.
                    percentState.updateState(null, SaveUiState.copy((SaveUiState) percentState.getValue(), null, null, null, null, false, null, null, abandonPercent, null, null, null, null, null, null, false, null, false, false, null, false, null, null, null, null, 33554303));
                    return unit;
                case 27:
                    String baitText = (String) obj;
                    baitText.getClass();
                    CatchEntryViewModel baitModel = (CatchEntryViewModel) receiver;
                    baitModel.getClass();
                    AppPreferences baitStore = baitModel.baitStore;
                    baitStore.getClass();
                    // The bait is trimmed and cut to 12 characters. An empty result adds nothing
                    // and just republishes the stored list.
                    String newBait = StringHelpers.take(StringHelpers.trim(baitText).toString(), 12);
                    if (newBait.length() != 0) {
                        // The new bait is appended to the stored list and the result is passed
                        // through distinct. That list is published to customBaits, encoded as JSON
                        // and written under custom_baits with apply, which writes to disk
                        // asynchronously.
                        list = CollectionHelpers.distinct(CollectionHelpers.plus((Collection) baitStore.mutableBaits.getValue(), newBait));
                        baitStore.mutableBaits.updateState(null, list);
                        String encodedBaits = AppPreferences.json.encodeToString(AppPreferences.baitListSerializer, list);
                        SharedPreferences.Editor editor = baitStore.prefs.edit();
                        editor.putString("custom_baits", encodedBaits);
                        editor.apply();
                    } else {
                        list = (List) baitStore.mutableBaits.getValue();
                    }
                    StateHolder baitState = baitModel.uiState;
                    // The state receives the same trimmed 12-character text together with the bait
                    // list chosen above.
                    baitState.updateState(null, SaveUiState.copy((SaveUiState) baitState.getValue(), null, null, null, null, false, null, null, StringHelpers.take(StringHelpers.trim(baitText).toString(), 12), null, null, null, null, null, null, false, null, false, false, list, false, null, null, null, null, 33030015));
                    return unit;
                case 28:
                    CatchLocation option = (CatchLocation) obj;
                    CatchEntryViewModel optionModel = (CatchEntryViewModel) receiver;
                    StateHolder optionState = optionModel.uiState;
                    // Stores the option as given, with no null check or validation.
                    optionState.updateState(null, SaveUiState.copy((SaveUiState) optionState.getValue(), null, null, null, null, false, null, null, null, option, null, null, null, null, null, false, null, false, false, null, false, null, null, null, null, 33554175));
                    return unit;
                default:
                    // Reached for any caseIndex outside 0 to 28; the id is cut to 120 characters
                    // before it is stored.
                    String techniqueId = (String) obj;
                    techniqueId.getClass();
                    CatchEntryViewModel detailModel = (CatchEntryViewModel) receiver;
                    detailModel.getClass();
                    StateHolder detailState = detailModel.uiState;
                    detailState.updateState(null, SaveUiState.copy((SaveUiState) detailState.getValue(), null, null, null, null, false, null, null, null, null, StringHelpers.take(techniqueId, 120), null, null, null, null, false, null, false, false, null, false, null, null, null, null, 33553919));
                    return unit;
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally. Throwing its result only satisfies the compiler; the
            // caught throwable propagates with its original type.
            throw rethrow(thrown);
        }
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // A cast to a type variable is unchecked and erased, so no cast happens at runtime and the
        // throwable keeps its real class.
        throw (T) thrown;
    }
}
