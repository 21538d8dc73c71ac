/*
 * Stand-in: the library names that this wave's library-internal first-commit files call (see each
 * note): Compose UI's painter modifier node and its painter, a coroutine context element's value.
 * Nothing is measured or drawn here (the Compose stand-in renders modifiers itself), so nodes are
 * only held.
 */
package unnamed

/** The value a ContextElement carries in a coroutine context (its library is not identified). */
interface Delegate

/** Compose UI's Painter: what it draws is its own; its intrinsic size is a packed Size (Size.Unspecified when it has none). */
abstract class Painter {
    open fun intrinsicSize(): Long = 0x7FC000007FC00000L
}

/** Compose UI's ColorFilter: a filter a painter is drawn through. */
open class ColorFilter

/** Compose UI's PainterNode (Modifier.paint): the painter and how it is sized, placed and tinted. */
class PainterNode : ModifierNode() {
    @JvmField var painter: Painter? = null
    @JvmField var sizeToIntrinsics = false
    @JvmField var alignment: Alignment? = null
    @JvmField var contentScale: ContentScale? = null
    @JvmField var alpha = 1f
    @JvmField var colorFilter: ColorFilter? = null
}

/* SwitchFunction's names. */

/**
 * kotlinx.serialization's ClassSerialDescriptorBuilder (the receiver of buildSerialDescriptor's
 * block): the element names and descriptors added in order. JsonBuilderScope is its other name.
 */
open class ElementsBuilder(@JvmField val serialName: String) {
    @JvmField val elementNames = ArrayList<String>()
    @JvmField val elementDescriptors = ArrayList<kotlinx.serialization.descriptors.SerialDescriptor>()

    companion object {
        /** element(name, descriptor) with its defaults (no annotations, not optional); a name twice is an error. */
        @JvmStatic fun addElement(builder: ElementsBuilder, name: String, descriptor: kotlinx.serialization.descriptors.SerialDescriptor) {
            require(name !in builder.elementNames) { "Element with name '$name' is already registered in ${builder.serialName}" }
            builder.elementNames.add(name)
            builder.elementDescriptors.add(descriptor)
        }
    }
}

/** ClassSerialDescriptorBuilder under the name of the empty builder blocks. */
open class JsonBuilderScope(serialName: String) : ElementsBuilder(serialName)

/** kotlinx.serialization.json's defer: a descriptor computed on first use from the supplier. */
class LazyElement(supplier: ElementSupplier) : kotlinx.serialization.descriptors.SerialDescriptor {
    private val original by lazy { supplier.invoke() }
    override fun getSerialName(): String = original.serialName
    override fun getElementsCount(): Int = original.elementsCount
    override fun getElementName(index: Int): String = original.getElementName(index)
    override fun getElementIndex(name: String): Int = original.getElementIndex(name)
    override fun isElementOptional(index: Int): Boolean = original.isElementOptional(index)
}

/** The suppliers of JsonElementSerializer's deferred descriptors, by variant: 4 JsonPrimitive, 5 JsonNull, 6 JsonLiteral, 7 JsonObject, 8 JsonArray. */
class ElementSupplier(@JvmField val variant: Int) : kotlin.jvm.functions.Function0<kotlinx.serialization.descriptors.SerialDescriptor> {
    override fun invoke(): kotlinx.serialization.descriptors.SerialDescriptor = when (variant) {
        4 -> kotlinx.serialization.descriptors.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonPrimitive")
        5 -> kotlinx.serialization.descriptors.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonNull")
        6 -> kotlinx.serialization.descriptors.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral")
        7 -> kotlinx.serialization.descriptors.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonObject")
        8 -> kotlinx.serialization.descriptors.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonArray")
        else -> throw IllegalStateException("ElementSupplier variant $variant")
    }
}

/** kotlinx.serialization.json's printQuoted: the key as a JSON string. */
object KeyPrinter {
    @JvmStatic fun print(builder: StringBuilder, key: String) = kotlinx.serialization.json.internal.JsonText.printString(key, builder)
}

/** Compose runtime's global snapshot write observers and the lock they are called under. */
object ListenerRegistry {
    @JvmField val lock = Any()
    @JvmField val listeners: MutableList<ActionCallback> = ArrayList()
}

/** Compose UI's SemanticsPropertyReceiver: where semantics properties are set. */
interface TextReceiver {
    fun set(key: og2, value: Any?)
}

/** Compose UI's contentDescription setter. */
object TextLabels {
    @JvmStatic fun setLabel(receiver: TextReceiver, label: String) = receiver.set(lg2.a, listOf(label))
}

/** A pair of ints a saver restores from a two-element list (its library is not identified). */
data class IntPair(@JvmField val first: Int, @JvmField val second: Int)

/** An effect's scope that a callback marks handled (its library is not identified). */
class EffectScope {
    @JvmField var handled = false
}

/** A scope whose body's content a callback reads (its library is not identified). */
class BodyScope(@JvmField val body: ScopeBody)
class ScopeBody(@JvmField val content: Any?)

/* Receivers of SwitchFunction's empty blocks (their libraries are not identified). */
interface HtmlDataScope
interface TagScope
interface AppearAnimationScope
interface PackedOffsetCompanion
