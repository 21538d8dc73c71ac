/* Stand-in: kotlinx.serialization's CompositeDecoder under a short name that first-commit serializers use. */
package unnamed;

public interface wy extends StructureDecoder {
}
