/* Part of the kotlinx.serialization stand-in: JsonElement, under the name b that the first commit's code uses (the stand-in's Json reads and writes plain values, so nothing makes one). */
package kotlinx.serialization.json;

public abstract class b {
}
