/*
 * Stand-in: the names CatchRepository's ViewModelProvider role gives lifecycle-viewmodel's pieces.
 * ViewModelStore, ViewModel, ViewModelProvider.Factory and CreationExtras are the Compose host's
 * (ComposeHost.kt, ComposeNames6.kt); here they get their other names, with MutableCreationExtras
 * (MutableModelExtras), ViewModelProvider's VIEW_MODEL_KEY (ModelKeys), SavedStateViewModelFactory
 * (SavedStateModelFactory) and LegacySavedStateHandleController (SavedStateAttacher).
 */
package unnamed

typealias ModelStore = ViewModelStore
typealias StoredModel = ViewModel
typealias ModelFactory = ViewModelFactory
typealias ModelExtras = CreationExtras
typealias ModelClassRef = kotlin.reflect.KClass<*>

class MutableModelExtras(initial: CreationExtras) : CreationExtras() {
    init {
        map.putAll(initial.map)
    }
}

object ModelKeys {
    /** The key under which a model's store key is passed to its factory. */
    @JvmField val VIEW_MODEL_KEY = Any()
}

/** Makes models with their no-argument constructor; remembers the registry and lifecycle it was given. */
open class SavedStateModelFactory(@JvmField val registry: Any?, @JvmField val lifecycle: Any?) : ViewModelFactory {
    override fun create(modelClass: Class<*>, extras: Any?): Any = modelClass.getDeclaredConstructor().newInstance()
}

object SavedStateAttacher {
    /**
     * Attaches a reused model's SavedStateHandle to the registry and lifecycle; models here carry
     * no SavedStateHandle, so there is none to attach.
     */
    @JvmStatic fun attachHandleIfNeeded(model: ViewModel, registry: Any?, lifecycle: Any?) {}
}
