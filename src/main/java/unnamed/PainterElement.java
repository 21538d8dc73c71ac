/*
 * Modifier element that creates and updates a PainterNode from a painter, alignment, alpha and
 * color filter, always setting sizeToIntrinsics to true and contentScale to
 * ContentScale.defaultScale. update copies the new values onto an existing node, asks for new
 * measurement only when intrinsic sizing may have changed, and always asks for a redraw. equals
 * compares only the four stored fields, since the other two node values are constants.
 */
package unnamed;

final class PainterElement extends ModifierNodeElement {
    public final Painter painter;
    public final Alignment alignment;
    public final float alpha;
    public final ColorFilter colorFilter;

    public PainterElement(Painter painter, Alignment alignment, float alpha, ColorFilter colorFilter) {
        this.painter = painter;
        this.alignment = alignment;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
    }

    @Override
    public ModifierNode create() {
        PainterNode painterNode = new PainterNode();
        painterNode.painter = painter;
        painterNode.sizeToIntrinsics = true;
        painterNode.alignment = alignment;
        painterNode.contentScale = ContentScale.defaultScale;
        painterNode.alpha = alpha;
        painterNode.colorFilter = colorFilter;
        return painterNode;
    }

    @Override
    public void update(ModifierNode node) {
        PainterNode painterNode = (PainterNode) node;
        boolean sizeToIntrinsics = painterNode.sizeToIntrinsics;
        // Computed before painter is overwritten, because afterwards the comparison would be
        // against the new painter itself. A node whose sizeToIntrinsics was false always counts as
        // changed.
        boolean intrinsicsChanged = !(sizeToIntrinsics && SizeComparator.equal(painterNode.painter.intrinsicSize(), painter.intrinsicSize()));
        painterNode.painter = painter;
        painterNode.sizeToIntrinsics = true;
        painterNode.alignment = alignment;
        painterNode.contentScale = ContentScale.defaultScale;
        painterNode.alpha = alpha;
        painterNode.colorFilter = colorFilter;
        if (intrinsicsChanged) {
            ComposeUiHelpers.invalidateMeasurement(painterNode);
        }
        // A redraw is requested on every update, even when no value differs.
        FishingUiUtils.invalidateDraw(painterNode);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PainterElement)) return false;

        PainterElement that = (PainterElement) other;

        // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, unlike ==.
        return MathUtils.areEqual(painter, that.painter) &&
                MathUtils.areEqual(alignment, that.alignment) &&
                Float.compare(this.alpha, that.alpha) == 0 &&
                MathUtils.areEqual(colorFilter, that.colorFilter);
    }

    @Override
    public int hashCode() {
        int result = painter.hashCode();

        // The constant true and defaultScale are mixed in to match what toString reports; they
        // never vary, so equal elements still hash alike.
        result = HashMath.mixBoolean(result * 31, 31, true);
        result = (alignment.hashCode() + result) * 31;
        result = (ContentScale.defaultScale.hashCode() + result) * 31;
        result = SpacerKt.mixFloat(alpha, result, 31);
        return result + (colorFilter == null ? 0 : colorFilter.hashCode());
    }

    @Override
    public String toString() {
        return "PainterElement(painter=" + painter + ", sizeToIntrinsics=" + true + ", alignment=" + alignment + ", contentScale=" + ContentScale.defaultScale + ", alpha=" + alpha + ", colorFilter=" + colorFilter + ")";
    }
}
