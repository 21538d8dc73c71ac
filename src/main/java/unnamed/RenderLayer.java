/*
 * Layer that records drawing into a LayerRecord for an OwnerView and tracks when it must be
 * redrawn. invalidate and resize put it on the owner's dirty layer list through setAttached.
 * updateDisplayList later pushes size, pivot, density and direction into the record, records
 * through recordLambda and takes the layer off the list. getMatrix rebuilds the transform lazily
 * from the record's translation, rotation and scale, and getInverseMatrix caches its inverse on
 * top of it. move updates the record position immediately and notifies only the view parent.
 */
package unnamed;

import android.view.ViewParent;

public final class RenderLayer implements LayerHandle {
    public boolean isInvalidated;
    /**
     * Created on the first call to getInverseMatrix. A NaN in slot 0 records that the last
     * inversion failed.
     */
    public float[] inverseMatrix;
    /**
     * True while the layer sits in the owner's dirty or postponed list. updateDisplayList clears
     * it through setAttached(false).
     */
    public boolean isAttached;
    public int changedFields;
    public GeometryUtils outline;
    public boolean isMatrixDirty;
    public boolean isInverseDirty;
    public boolean isReady;
    public LayerRecord layer;
    public final LayerContext layerHost;
    public final OwnerView ownerView;
    public Invocable drawBlock;
    public Stage drawParams;
    /**
     * Packed size, with width in the upper 32 bits and height in the lower, as updateDisplayList
     * reads it.
     */
    public long size;
    public final float[] matrix;
    public DensityInfo density;
    public DrawDirection layoutDirection;
    public final DrawScopeImpl drawScope;
    /**
     * Fraction of the size used as the pivot. CENTER leaves the record's own pivot untouched in
     * updateDisplayList.
     */
    public long transformOrigin;
    /**
     * Refreshed whenever getMatrix rebuilds. While it is true, getInverseMatrix returns the
     * forward matrix itself.
     */
    public boolean isIdentity;
    public final RecordLambda recordLambda;

    public RenderLayer(LayerRecord layer, LayerContext layerHost, OwnerView ownerView, Invocable drawBlock, Stage drawParams) {
        this.layer = layer;
        this.layerHost = layerHost;
        this.ownerView = ownerView;
        this.drawBlock = drawBlock;
        this.drawParams = drawParams;
        size = 9223372034707292159L;
        matrix = Matrices.create();
        density = ComposeUtils.defaultDensity();
        layoutDirection = DrawDirection.Ltr;
        drawScope = new DrawScopeImpl();
        transformOrigin = TransformOrigins.CENTER;
        isIdentity = true;
        recordLambda = new RecordLambda(27, this);
    }

    /* Returns the cached inverse of the layer matrix, or null when it cannot be inverted. */
    public final float[] getInverseMatrix() {
        float[] inverse = this.inverseMatrix;
        if (inverse == null) {
            inverse = Matrices.create();
            this.inverseMatrix = inverse;
        }
        // When nothing has changed since the last inversion, a NaN marker means the matrix was
        // singular. In that case null is returned again without retrying.
        if (!isInverseDirty) {
            if (Float.isNaN(inverse[0])) {
                return null;
            }
        } else {
            isInverseDirty = false;
            float[] current = getMatrix();
            // An identity matrix inverts to itself, so the forward matrix is returned and no
            // inversion is computed.
            if (isIdentity) {
                return current;
            }
            // invertTo fills inverse in place. On failure slot 0 is set to NaN so that later clean
            // calls also return null.
            if (!MatrixMath.invertTo(current, inverse)) {
                inverse[0] = Float.NaN;
                return null;
            }
        }
        return inverse;
    }

    /* Rebuilds the transform from translation, rotation and scale around the pivot when dirty. */
    public final float[] getMatrix() {
        boolean matrixDirty = this.isMatrixDirty;
        float[] matrix = this.matrix;
        if (matrixDirty) {
            LayerRecord layer = this.layer;
            long pivot = layer.pivotOffset;
            LayerImpl impl = layer.impl;
            // An unspecified pivot, the same sentinel PackedOffset.format checks, falls back to
            // the centre of the current size.
            if ((0x7fffffff7fffffffL & pivot) == 9205357640488583168L) {
                pivot = SizeUtils.center(GeometryUtils.toSize(size));
            }
            float pivotX = Float.intBitsToFloat((int) (pivot >> 32));
            float pivotY = Float.intBitsToFloat((int) (pivot & 0xffffffffL));
            float translationX = impl.translationX();
            float translationY = impl.translationY();
            float rotationX = impl.rotationX();
            float rotationY = impl.rotationY();
            float rotationZ = impl.rotationZ();
            float scaleX = impl.scaleX();
            float scaleY = impl.scaleY();
            // The factor converts degrees to radians. translationY is rotated about X, and that
            // result together with translationX is rotated about Y to give the shift used in slots
            // 12 to 14.
            double radX = rotationX * 0.017453292519943295;
            float sinX = (float) Math.sin(radX);
            float cosX = (float) Math.cos(radX);
            float negSinX = -sinX;
            float rotatedY = translationY * cosX - 0.0F * sinX;
            float rotatedZ = 0.0F * cosX + translationY * sinX;
            double radY = rotationY * 0.017453292519943295;
            float sinY = (float) Math.sin(radY);
            float cosY = (float) Math.cos(radY);
            float negSinY = -sinY;
            float sinXsinY = sinX * sinY;
            float sinXcosY = sinX * cosY;
            float cosXsinY = cosX * sinY;
            float cosXcosY = cosX * cosY;
            float shiftX = rotatedZ * sinY + translationX * cosY;
            float shiftZ = rotatedZ * cosY + -translationX * sinY;
            double radZ = rotationZ * 0.017453292519943295;
            float sinZ = (float) Math.sin(radZ);
            float cosZ = (float) Math.cos(radZ);
            float negSinZ = -sinZ;
            // These form the upper 3x3 block: rotation terms times scaleX in the first row and
            // scaleY in the second. The third row carries no scale.
            float m00 = (sinXsinY * sinZ + cosY * cosZ) * scaleX;
            float m01 = sinZ * cosX * scaleX;
            float m02 = (sinZ * sinXcosY + cosZ * negSinY) * scaleX;
            float m10 = (cosZ * sinXsinY + negSinZ * cosY) * scaleY;
            float m11 = cosX * cosZ * scaleY;
            float m12 = (cosZ * sinXcosY + negSinZ * negSinY) * scaleY;
            float m20 = cosXsinY * 1.0F;
            float m21 = negSinX * 1.0F;
            float m22 = cosXcosY * 1.0F;
            // A matrix shorter than 16 floats is left unchanged, but the dirty flag is still
            // cleared below.
            if (matrix.length >= 16) {
                matrix[0] = m00;
                matrix[1] = m01;
                matrix[2] = m02;
                matrix[3] = 0.0F;
                matrix[4] = m10;
                matrix[5] = m11;
                matrix[6] = m12;
                matrix[7] = 0.0F;
                matrix[8] = m20;
                matrix[9] = m21;
                matrix[10] = m22;
                matrix[11] = 0.0F;
                float negPivotX = -pivotX;
                // This moves the pivot to the origin, applies rotation and scale, adds the shift
                // and moves back. With no rotation and scale 1, the slot reduces to translationX,
                // and slot 13 likewise reduces to translationY.
                matrix[12] = m00 * negPivotX - pivotY * m10 + shiftX + pivotX;
                matrix[13] = m01 * negPivotX - pivotY * m11 + rotatedY + pivotY;
                matrix[14] = negPivotX * m02 - pivotY * m12 + shiftZ;
                matrix[15] = 1.0F;
            }
            this.isMatrixDirty = false;
            // isIdentity is recomputed from the new values so getInverseMatrix can take its
            // shortcut.
            isIdentity = NodeUpdater.isIdentity(matrix);
        }
        return matrix;
    }

    public final void invalidate() {
        // Does nothing when the layer is already queued, so repeated calls before the next update
        // ask the owner view to redraw once.
        if (!isAttached && !isInvalidated) {
            ownerView.invalidate();
            setAttached(true);
        }
    }

    public final void move(long position) {
        boolean reporting = OwnerView.shouldReportChanges();
        OwnerView ownerView = this.ownerView;
        if (reporting) {
            ownerView.reportChange(-4.0F);
        }
        LayerRecord layer = this.layer;
        // The position is packed with x in the upper and y in the lower 32 bits, and the record
        // moves only if it differs. The parent is told about the invalidation either way.
        if (!IntOffsets.same(layer.topLeft, position)) {
            layer.topLeft = position;
            long layerSize = layer.size;
            layer.impl.setPosition((int) (position >> 32), (int) (position & 0xffffffffL), layerSize);
        }
        ViewParent parent = ownerView.getParent();
        if (parent != null) {
            parent.onDescendantInvalidated(ownerView, ownerView);
        }
    }

    public final void resize(long newSize) {
        // A call with the same size does nothing. Otherwise the new size is stored and the layer
        // queued, and the record itself is resized later by updateDisplayList.
        if (!IntSizes.same(newSize, this.size)) {
            if (OwnerView.shouldReportChanges()) {
                ownerView.reportChange(-4.0F);
            }
            this.size = newSize;
            invalidate();
        }
    }

    /* Registers or unregisters this layer in the owner's dirty lists; postponed while it draws. */
    public final void setAttached(boolean attached) {
        // Only a real change of the flag touches the lists, so attaching twice adds the layer
        // once.
        if (attached != this.isAttached) {
            this.isAttached = attached;
            OwnerView ownerView = this.ownerView;
            LayerList dirtyLayers = ownerView.dirtyLayers;
            boolean drawing = ownerView.isDrawingContent;
            if (!attached) {
                // While the owner is drawing, detaching only clears the flag and leaves the layer
                // in its lists.
                if (!drawing) {
                    dirtyLayers.remove(this);
                    LayerList postponed = ownerView.postponedDirtyLayers;
                    if (postponed != null) {
                        postponed.remove(this);
                        return;
                    }
                }
            } else {
                if (!drawing) {
                    dirtyLayers.add(this);
                    return;
                }
                // During drawing the layer goes to a postponed list, created on first need,
                // instead of the dirty list.
                LayerList postponed = ownerView.postponedDirtyLayers;
                if (postponed == null) {
                    postponed = new LayerList();
                    ownerView.postponedDirtyLayers = postponed;
                }
                postponed.add(this);
            }
        }
    }

    public final void updateDisplayList() {
        OwnerView.shouldReportChanges();
        if (isAttached) {
            // The pivot is recomputed only for a non-centre origin and only when the record's size
            // differs from this one. For an origin fraction of 0.25 and a width of 200, pivotX is
            // 50.
            if (!TransformOrigins.same(transformOrigin, TransformOrigins.CENTER) && !IntSizes.same(this.layer.size, this.size)) {
                LayerRecord layer = this.layer;
                float pivotX = Float.intBitsToFloat((int) (transformOrigin >> 32)) * (int) (this.size >> 32);
                float pivotY = Float.intBitsToFloat((int) (transformOrigin & 0xffffffffL)) * (int) (this.size & 0xffffffffL);
                long highBits = Float.floatToRawIntBits(pivotX);
                long pivot = Float.floatToRawIntBits(pivotY) & 0xffffffffL | highBits << 32;
                if (!PackedOffset.valuesEqual(layer.pivotOffset, pivot)) {
                    layer.pivotOffset = pivot;
                    layer.impl.setPivot(pivot);
                }
            }
            LayerRecord layer = this.layer;
            DensityInfo density = this.density;
            DrawDirection direction = this.layoutDirection;
            long currentSize = this.size;
            long layerSize = layer.size;
            LayerImpl impl = layer.impl;
            // This runs before record so that recording sees the new size. The position is
            // re-applied with the unchanged top-left.
            if (!IntSizes.same(layerSize, currentSize)) {
                layer.size = currentSize;
                long topLeft = layer.topLeft;
                impl.setPosition((int) (topLeft >> 32), (int) (0xffffffffL & topLeft), currentSize);
                // An outline size equal to the unspecified sentinel makes the record reconfigure
                // its outline after the resize.
                if (layer.outlineSize == 9205357640488583168L) {
                    layer.outlineDirty = true;
                    layer.configureOutline();
                }
            }
            layer.density = density;
            layer.layoutDirection = direction;
            // Recording goes through recordLambda, which holds this layer. Density and direction
            // are stored first because the record call receives them.
            layer.drawBlock = recordLambda;
            impl.record(density, direction, layer, layer.recordBlock);
            // Recording is done, so the layer leaves the dirty list.
            setAttached(false);
        }
    }
}
