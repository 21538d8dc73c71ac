/*
 * Stand-in: the first commit's type names for Compose UI's Alignment, foundation's Arrangement,
 * the measure policies of Box/Row/Column, shapes and node setters/factories. Each is an interface
 * that the one implementation (Alignment, Arrangement, BoxMeasurePolicy/RowMeasurePolicy/
 * ColumnMeasurePolicy, CornerShape, NodeSetterKey, NodeFactoryKey) implements, so every value is
 * each name callers type it by.
 */
package unnamed

interface HorizontalAlign
interface VerticalAlign
interface HorizontalAlignment
interface VerticalAlignment
interface BoxAlignment
interface CrossAlignment
interface FontFamilyRef
interface ImageSource

interface MeasurePolicy
interface MeasurePolicySpec
interface MeasureRule
interface LayoutPolicy
interface BoxPolicy
interface StackPolicy
interface RowPolicy
interface ImageState
interface ColumnPolicy
interface PainterSlot
interface MeasuredNode
interface NodePolicy

interface HorizontalArrangement
interface ColumnSpacing
interface CornerSize

interface ShapeSpec
interface OutlineShape
interface RoundedShape

interface NodeSetter
interface MeasureHolder
interface ComposeKey
interface NodeFactory
interface NodeConstructor

interface LayoutScope
interface ScaffoldPadding
interface ParamScope
interface Receiver
interface ListItemScope
interface ItemScope

/** Compose foundation's Arrangement.Vertical and the Density it arranges with (density and font scale). */
interface PositionArranger {
    fun arrange(density: ScaleProvider, totalSize: Int, sizes: IntArray, outPositions: IntArray)
}
interface ScaleProvider {
    fun scale(): Float
    fun textScale(): Float
}
