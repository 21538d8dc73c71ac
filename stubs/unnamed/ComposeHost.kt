/*
 * Stand-in for the host pieces of Compose on Android: androidx.activity's ComponentActivity with
 * setContent, OnBackPressedDispatcher and BackHandler, lifecycle-viewmodel (ViewModel, its store,
 * owners, factories and viewModel()), and the root CompositionLocals (LocalContext, LocalView,
 * LocalViewModelStoreOwner, the back dispatcher owner). The content's nodes are shown as views in
 * the activity after every composition.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/** lifecycle-viewmodel's ViewModel: a scope cancelled when its store is cleared. */
open class ViewModel {
    private var scope: CoroutineScope? = null

    val viewModelScope: CoroutineScope
        get() = scope ?: CoroutineScope(SupervisorJob() + MainLooperDispatcher).also { scope = it }

    protected open fun onCleared() {}

    fun clear() {
        scope?.cancel()
        onCleared()
    }
}

/** ViewModelStore: the view models of one owner by key. */
class ViewModelStore {
    @JvmField val map = LinkedHashMap<String, Any>()
    operator fun get(key: String): Any? = map[key]
    fun put(key: String, model: Any) { (map.put(key, model) as? ViewModel)?.clear() }
    fun clear() { map.values.forEach { (it as? ViewModel)?.clear() }; map.clear() }
}

/** ViewModelProvider.Factory: makes a view model of a class. */
fun interface ViewModelFactory {
    fun create(modelClass: Class<*>, extras: Any?): Any

    /** The names ViewModelProvider.get (CatchRepository) calls: by class reference, by class with extras, by class. */
    fun create(modelClass: kotlin.reflect.KClass<*>, extras: Any?): ViewModel = createForJavaClass(modelClass.java, extras)

    fun createForJavaClass(modelClass: Class<*>, extras: Any?): ViewModel = create(modelClass, extras) as ViewModel

    fun createDefault(modelClass: Class<*>): ViewModel = create(modelClass, null) as ViewModel
}

/** A factory from a creator lambda (viewModelFactory { initializer { … } } with one initializer). */
open class InitializerFactory(private val creator: Any) : ViewModelFactory {
    @Suppress("UNCHECKED_CAST")
    override fun create(modelClass: Class<*>, extras: Any?): Any = Lambdas.call(creator)
}

object ViewModelLocals {
    /** LocalViewModelStoreOwner. */
    @JvmField val LOCAL = LocalKey(null)

    /** LocalViewModelStoreOwner.current. */
    @JvmStatic fun current(composer: Any): ViewModelStoreOwner? = (composer as ComposeState).consume(LOCAL) as ViewModelStoreOwner?

    /** viewModel(modelClass, owner, key, factory, extras): the owner's model of that class, made once. */
    @JvmStatic fun obtain(modelClass: Any, owner: Any, key: String?, factory: Any?, extras: Any?, composer: Any?): Any {
        val cls = when (modelClass) {
            is kotlin.reflect.KClass<*> -> modelClass.java
            is Class<*> -> modelClass
            else -> modelClass.javaClass
        }
        val store = (owner as ViewModelStoreOwner).getViewModelStore()
        val k = key ?: ("androidx.lifecycle.ViewModelProvider.DefaultKey:" + cls.canonicalName)
        store[k]?.let { if (cls.isInstance(it)) return it }
        val made = (factory as? ViewModelFactory)?.create(cls, extras) ?: cls.getDeclaredConstructor().newInstance()
        store.put(k, made)
        return made
    }
}

/** OnBackPressedDispatcher: the newest enabled callback handles back. */
class OnBackPressedDispatcher(private val fallback: Runnable?) {
    class Callback(@JvmField var enabled: Boolean, @JvmField var onBack: () -> Unit)

    private val callbacks = ArrayList<Callback>()

    fun add(cb: Callback) { callbacks.add(cb) }
    fun remove(cb: Callback) { callbacks.remove(cb) }
    fun hasEnabledCallbacks() = callbacks.any { it.enabled }

    fun onBackPressed() {
        for (i in callbacks.indices.reversed()) if (callbacks[i].enabled) { callbacks[i].onBack(); return }
        fallback?.run()
    }
}

object BackHandlers {
    /** A callback registered with the dispatcher while it stays in the composition. */
    class Registration(private val dispatcher: OnBackPressedDispatcher?, @JvmField val callback: OnBackPressedDispatcher.Callback) : RememberObserver {
        override fun onRemembered() { dispatcher?.add(callback) }
        override fun onForgotten() { dispatcher?.remove(callback) }
    }

    /** LocalOnBackPressedDispatcherOwner (here the dispatcher itself). */
    @JvmField val LOCAL = LocalKey(null)

    /** BackHandler(enabled) { onBack }: registered while in the composition, newest first. */
    @JvmStatic fun register(composer: Any, enabled: Boolean, onBack: () -> Unit): OnBackPressedDispatcher.Callback {
        val c = composer as ComposeState
        val dispatcher = c.consume(LOCAL) as OnBackPressedDispatcher?
        var slot = c.rememberedValue()
        if (slot === EmptyMarker.EMPTY) { slot = Registration(dispatcher, OnBackPressedDispatcher.Callback(enabled, onBack)); c.updateRememberedValue(slot) }
        val cb = (slot as Registration).callback
        cb.enabled = enabled
        cb.onBack = onBack
        return cb
    }
}

object AndroidLocals {
    /** LocalContext. */
    @JvmField val context = LocalKey(null)
    /** LocalView. */
    @JvmField val view = LocalKey(null)
    /** LocalLifecycleOwner. */
    @JvmField val lifecycleOwner = LocalKey(null)
}

/** Hosts one composition in an activity: ComponentActivity.setContent. */
class ComposeHost(private val activity: Activity, owner: ViewModelStoreOwner, dispatcher: OnBackPressedDispatcher) {
    @JvmField val root = FrameLayout(activity)
    private val node = LayoutNode()
    private val composition: Composition

    init {
        val locals = LocalValues(mapOf(
            AndroidLocals.context to activity,
            AndroidLocals.view to root,
            AndroidLocals.lifecycleOwner to activity,
            ViewModelLocals.LOCAL to owner,
            BackHandlers.LOCAL to dispatcher,
        ))
        composition = Composition(node, locals)
        composition.onApplied = Runnable { ViewRenderer.render(node, root) }
        composition.isCurrent = { android.app.ActivityThread.currentActivityThread()?.application === activity.application }
    }

    @Suppress("UNCHECKED_CAST")
    fun setContent(content: Any) {
        if (root.parent == null) activity.setContentView(root)
        composition.setContent { c -> Lambdas.call(content, c, 1) }
    }

    fun dispose() = composition.dispose()
}

/** androidx.activity's ComponentActivity: setContent, view models, back dispatch, activity results. */
open class ComponentActivity : Activity(), ViewModelStoreOwner, OnBackPressedDispatcherOwner {
    private val store = ViewModelStore()
    private var host: ComposeHost? = null
    private val results = HashMap<Int, (Int, Intent?) -> Unit>()
    private var nextRequest = 0x100

    private val backDispatcher = OnBackPressedDispatcher { super.onBackPressed() }

    override fun getOnBackPressedDispatcher(): OnBackPressedDispatcher = backDispatcher

    override fun getViewModelStore(): ViewModelStore = store

    /** setContent { … }: the composable (a Function2 of composer and changed) becomes the activity's content. */
    fun setContent(content: Any) {
        val h = host ?: ComposeHost(this, this, backDispatcher).also { host = it }
        h.setContent(content)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() = backDispatcher.onBackPressed()

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) { backDispatcher.onBackPressed(); return true }
        return super.onKeyUp(keyCode, event)
    }

    /** Starts intent and hands its result to onResult (ActivityResultLauncher.launch). */
    fun launchForResult(intent: Intent, onResult: (Int, Intent?) -> Unit) {
        val code = nextRequest++
        results[code] = onResult
        startActivityForResult(intent, code)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        results.remove(requestCode)?.invoke(resultCode, data) ?: super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        host?.dispose()
        if (!isChangingConfigurations) store.clear()
        super.onDestroy()
    }
}

/**
 * ActivityResultLauncher from rememberLauncherForActivityResult: TAKE_PICTURE takes the output Uri
 * and answers whether a picture was taken; PICK_IMAGE answers the picked Uri or null.
 */
open class ActivityLauncher(private val activity: ComponentActivity, @JvmField val contract: Int, @JvmField var onResult: Any) {
    @Suppress("UNCHECKED_CAST")
    fun launch(input: Any?) {
        val intent = if (contract == TAKE_PICTURE)
            android.content.Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE).putExtra(android.provider.MediaStore.EXTRA_OUTPUT, input as android.net.Uri)
                .addFlags(android.content.Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        else android.content.Intent(android.content.Intent.ACTION_GET_CONTENT).setType("image/*")
        activity.launchForResult(intent) { code, data ->
            val result: Any? = if (contract == TAKE_PICTURE) code == Activity.RESULT_OK else data?.data.takeIf { code == Activity.RESULT_OK }
            Lambdas.call(onResult, result)
        }
    }

    companion object {
        const val TAKE_PICTURE = 0
        const val PICK_IMAGE = 1

        /** rememberLauncherForActivityResult(contract, onResult). */
        @JvmStatic fun remember(contract: Int, onResult: Any, composer: Any): ActivityLauncher {
            val c = composer as ComposeState
            val activity = c.consume(AndroidLocals.context) as ComponentActivity
            val launcher = Effects.remember(c, arrayOf(contract)) { ActivityLauncher(activity, contract, onResult) } as ActivityLauncher
            launcher.onResult = onResult
            return launcher
        }
    }
}

/** What a run or a test does with the shown views: read the texts, tap a text, type into a field. */
object ViewQueries {
    /** The texts of the shown TextViews (EditTexts give their text or hint), in order. */
    @JvmStatic fun texts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is android.widget.EditText) out.add(v.text.toString().ifEmpty { v.hint?.toString() ?: "" })
            else if (v is android.widget.TextView && v.text.isNotEmpty()) out.add(v.text.toString())
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    private fun find(v: View, test: (View) -> Boolean): View? {
        if (v.visibility != View.VISIBLE) return null
        if (v is android.view.ViewGroup) for (i in v.childCount - 1 downTo 0) find(v.getChildAt(i), test)?.let { return it }
        return if (test(v)) v else null
    }

    /** Taps the last-drawn view showing text (or text as its first line; the topmost), through its nearest clickable ancestor. */
    @JvmStatic fun tap(root: View, text: String): Boolean {
        var v: View? = find(root) { it is android.widget.TextView && it.text.toString().substringBefore('\n') == text || it.contentDescription?.toString() == text } ?: return false
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        return v?.performClick() ?: false
    }

    /** Types text into the field whose text or hint is label (its edit calls onValueChange). */
    @JvmStatic fun type(root: View, label: String, text: String): Boolean {
        val field = find(root) { it is android.widget.EditText && (it.hint?.toString() == label || it.text.toString() == label) } as android.widget.EditText?
            ?: return false
        field.setText(text)
        return true
    }
}
