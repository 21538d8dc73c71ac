/*
 * Stand-in: Kotlin's class references under the names first-commit files use: KClass,
 * KClassReference/KotlinClassRef (ClassReference), Reflection.a/KotlinClasses.of
 * (getOrCreateKotlinClass) and ClassMapping.toJavaClass/javaClassOf (KClass.java), handing on to kotlin-stdlib.
 */
package unnamed

interface KClass<T : Any> : kotlin.reflect.KClass<T>

@Suppress("UNCHECKED_CAST")
open class KClassReference(val jClass: Class<*>) : KClass<Any>, kotlin.reflect.KClass<Any> by (jClass.kotlin as kotlin.reflect.KClass<Any>) {
    override fun equals(other: Any?) = other is KClassReference && other.jClass == jClass

    override fun hashCode() = jClass.hashCode()

    override fun toString() = jClass.kotlin.toString()
}

class KotlinClassRef(jClass: Class<*>) : KClassReference(jClass)

object KotlinClasses {
    @JvmStatic
    fun of(jClass: Class<*>): KotlinClassRef = KotlinClassRef(jClass)
}

object Reflection {
    @JvmStatic
    fun a(jClass: Class<*>): KClassReference = KotlinClasses.of(jClass)
}

object ClassMapping {
    @JvmStatic
    fun toJavaClass(kClass: kotlin.reflect.KClass<*>): Class<*> = if (kClass is KClassReference) kClass.jClass else kClass.java

    @JvmStatic
    fun javaClassOf(kClass: kotlin.reflect.KClass<*>): Class<*> = toJavaClass(kClass)
}
