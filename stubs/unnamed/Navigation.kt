/*
 * Stand-in for androidx.navigation (NavHostController, NavGraphBuilder.composable, navArgument,
 * NavBackStackEntry, NavOptions' popUpTo) and navigation-compose's NavHost, in a plain form: routes
 * with path ("catch/{catchId}") and query ("save?photo={photo}&…") placeholders, string arguments
 * with defaults, navigate, popUpTo (inclusive), popBackStack and the back key; NavHost composes the
 * destination of the top entry of the back stack.
 */
package unnamed

import android.os.Bundle

/** navArgument's builder: type, nullability and default of one argument. */
open class ArgumentBuilder {
    @JvmField var nullable = false
    @JvmField var defaultValue: Any? = null
    @JvmField var hasDefault = false

    fun applyType() {}
    fun setType(type: Any?) {}
    fun setDefaultValue(value: Any?) { defaultValue = value; hasDefault = true }
    fun setNullable(value: Boolean) { nullable = value; if (value && !hasDefault) { hasDefault = true } }
}

/** NamedNavArgument. */
open class RouteArgument(@JvmField val name: String, @JvmField val argument: ArgumentBuilder)

/** A destination: its route pattern, arguments and content (a composable lambda of (scope, entry)). */
class NavDestination(@JvmField val route: String, @JvmField val arguments: List<RouteArgument>, @JvmField val content: Any) {
    private val pathPart = route.substringBefore('?')
    private val queryNames: List<Pair<String, String>> = if ('?' in route)
        route.substringAfter('?').split('&').filter { it.isNotEmpty() }.map { it.substringBefore('=') to it.substringAfter('=').trim('{', '}') }
    else emptyList()

    /** The arguments of route if it names this destination, else null. */
    fun match(target: String): Bundle? {
        val path = target.substringBefore('?')
        val want = pathPart.split('/')
        val got = path.split('/')
        if (want.size != got.size) return null
        val args = Bundle()
        for (i in want.indices) {
            val w = want[i]
            if (w.startsWith("{") && w.endsWith("}")) args.putString(w.substring(1, w.length - 1), android.net.Uri.decode(got[i]))
            else if (w != got[i]) return null
        }
        val query = if ('?' in target) target.substringAfter('?').split('&').filter { it.isNotEmpty() }
            .associate { android.net.Uri.decode(it.substringBefore('=')) to android.net.Uri.decode(it.substringAfter('=', "")) } else emptyMap()
        for ((param, name) in queryNames) query[param]?.let { args.putString(name, it) }
        for (a in arguments) {
            if (args.containsKey(a.name)) continue
            if (a.argument.hasDefault) args.putString(a.name, a.argument.defaultValue?.toString())
            else if (!a.argument.nullable && queryNames.none { it.second == a.name }) return null
        }
        return args
    }
}

/** NavGraphBuilder: collects the destinations NavHost's builder registers. */
open class NavGraphBuilder(@JvmField val startDestination: String) {
    @JvmField val destinations = ArrayList<NavDestination>()

    fun composable(route: String, arguments: List<*>?, content: Any) {
        destinations.add(NavDestination(route, arguments?.map { it as RouteArgument } ?: emptyList(), content))
    }
}

/** NavBackStackEntry: a destination with its arguments, and its own view models. */
open class NavBackStackEntry(@JvmField val destination: NavDestination, @JvmField val arguments: Bundle, @JvmField val id: Long) : ViewModelStoreOwner {
    private val store = ViewModelStore()
    override fun getViewModelStore(): ViewModelStore = store
}

/** NavOptionsBuilder with popUpTo's options. */
open class PopOptions {
    @JvmField var popUpToRoute: String? = null
    @JvmField var popUpToId = -1
    @JvmField var inclusive = false
    @JvmField var saveState = false
    @JvmField var launchSingleTop = false
    @JvmField var restoreState = false

    fun popUpTo(route: String, block: Any?) {
        popUpToRoute = route
        @Suppress("UNCHECKED_CAST")
        Lambdas.callIf(block, 1, this)
    }
}

/** NavHostController: the back stack and navigation. */
open class NavHostController {
    private var nextId = 1L
    @JvmField var graph: NavGraphBuilder? = null
    private val stack = MutableStateBox(emptyList<NavBackStackEntry>())

    @Suppress("UNCHECKED_CAST")
    val backStack: List<NavBackStackEntry> get() = stack.getValue() as List<NavBackStackEntry>
    val currentBackStackEntry: NavBackStackEntry? get() = backStack.lastOrNull()
    val currentRoute: String? get() = currentBackStackEntry?.destination?.route

    /** The state NavHost and currentBackStackEntryAsState read. */
    fun backStackState(): State<Any?> = stack

    internal fun setGraph(g: NavGraphBuilder) {
        val first = graph == null
        graph = g
        if (first && backStack.isEmpty()) entryFor(g.startDestination)?.let {
            stack.setValue(listOf(it))
            // Set while NavHost composes: readers of the back stack (currentBackStackEntryAsState) see it on the next pass.
            ComposeState.mainHandler.post { Composition.invalidateAll() }
        }
    }

    private fun entryFor(route: String): NavBackStackEntry? {
        val g = graph ?: return null
        for (d in g.destinations) d.match(route)?.let { return NavBackStackEntry(d, it, nextId++) }
        return null
    }

    @JvmOverloads
    fun navigate(route: String, builder: Any? = null) {
        val options = PopOptions()
        @Suppress("UNCHECKED_CAST")
        Lambdas.callIf(builder, 1, options)
        val entry = entryFor(route) ?: throw IllegalArgumentException("Navigation destination that matches route $route cannot be found in the navigation graph")
        var list = backStack
        val popTo = options.popUpToRoute
        if (popTo != null) {
            val i = list.indexOfLast { it.destination.route == popTo || it.destination.match(popTo) != null && it.destination.route.substringBefore('?') == popTo.substringBefore('?') }
            if (i >= 0) list = list.subList(0, if (options.inclusive) i else i + 1)
        }
        if (options.launchSingleTop && list.lastOrNull()?.destination === entry.destination) {
            stack.setValue(list.toList()); return
        }
        stack.setValue(list + entry)
    }

    fun popBackStack(): Boolean {
        val list = backStack
        if (list.size <= 1) return false
        stack.setValue(list.subList(0, list.size - 1).toList())
        return true
    }

    fun navigateUp(): Boolean = popBackStack()

    fun popBackStack(route: String, inclusive: Boolean): Boolean {
        val list = backStack
        val i = list.indexOfLast { it.destination.route == route }
        if (i < 0) return false
        stack.setValue(list.subList(0, if (inclusive) i else i + 1).toList())
        return true
    }
}

object NavHosts {
    /** rememberNavController. */
    @JvmStatic fun rememberNavController(composer: Any): NavHostController =
        Effects.remember(composer, emptyArray()) { AppNavController() } as NavHostController

    /** NavHost(navController, startDestination, modifier, builder): composes the top entry's destination. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun navHost(navController: NavHostController, startDestination: String, modifier: Any?, builder: Any, composer: Any) {
        val c = composer as ComposeState
        val graph = NavGraphScope(startDestination)
        Lambdas.call(builder, graph)
        navController.setGraph(graph)
        val entry = navController.backStack.lastOrNull()
        val back = BackHandlers.register(c, navController.backStack.size > 1) { navController.popBackStack() }
        // Full width: a destination that fills its width gets the host's whole width, as Compose's constraints give it.
        c.emit("layout", { it.measurePolicy = BoxMeasurePolicy(Alignments.TopStart, false); it.modifier = Ui.fillWidth(modifier) }) {
            if (entry != null) {
                c.startGroup(entry.id, false)
                c.provide(arrayOf(ViewModelLocals.LOCAL.provides(entry))) {
                    Lambdas.call(entry.destination.content, AnimatedScope, entry, c, 0)
                }
                c.endGroup()
            }
        }
        back.hashCode()
    }

    /** currentBackStackEntryAsState. */
    @JvmStatic fun currentBackStackEntry(navController: NavHostController): NavBackStackEntry? =
        navController.backStack.lastOrNull()
}

/** AnimatedContentScope given to destinations. */
object AnimatedScope

/** The first commit's names for NavHostController and NavGraphBuilder. */
open class AppNavController : NavHostController()
open class NavGraphScope(startDestination: String) : NavGraphBuilder(startDestination)

/** NavGraphBuilder.composable(route, arguments, deepLinks…, content) and navArgument(name) { builder }. */
object NavRoutes {
    @JvmStatic fun composable(graph: NavGraphBuilder, route: String, arguments: List<*>?, content: Any, mask: Int) = graph.composable(route, arguments, content)
}
object NavArgs {
    @JvmStatic fun argument(name: String, builder: Any): RouteArgument {
        val b = ArgumentBuilder()
        Lambdas.call(builder, b)
        return RouteArgument(name, b)
    }
}
object Lists {
    @JvmStatic fun listOf(item: Any?): List<Any?> = java.util.Collections.singletonList(item)
    @JvmStatic fun listOfArray(items: Array<out Any?>): List<Any?> = items.toList()
}
