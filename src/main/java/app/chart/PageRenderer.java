/*
 * Builds the drawing state for one shape. The constructor derives a Geometry: size, view scale,
 * rotation and flip fit padding. It also derives an outline transform, a separate content
 * transform, and the offset that lines the outline up with the view. It then fills a PathData with
 * outline commands for the shape kind and hands both to a ShapeOutline. Stroke, fill, layer and
 * paint are built lazily and cached in fields. getPaint pulls in getLayer, which computes stroke
 * and fill and registers the layer once.
 */
package app.chart;

public final class PageRenderer {
    public final RenderContext context;
    public final Table element;
    public final Geometry geometry;
    /**
     * Read by getFillStyle: when set, image fills are fitted to the geometry instead of being
     * scaled to the mapped page bounds.
     */
    public boolean isolated;
    public final PathData commands;
    public graphics.LayerRegistry registry;
    public outline.ShapeOutline renderer;
    public AxisFlags extents;
    public boolean valid;
    public graphics.PaintState paintCache;
    public graphics.Layer layerCache;
    /**
     * Filled on the first stroke build from the context line width, with a floor of 0.14, and kept
     * afterwards.
     */
    public Float strokeWidth;
    public graphics.Stroke strokeStyle;
    public graphics.Paint fillStyle;
    public graphics.ClipState clipState;
    /**
     * Zeroed again by reset.
     */
    public long offset = 0;

    /**
     * Creates the paint state disabled on first call and attaches it to the surface handle of the
     * layer, which forces the layer, its stroke and its fill to be built. Later calls return the
     * cached instance until reset clears it.
     */
    public graphics.PaintState getPaint() {
        if (this.paintCache == null) {
            this.paintCache = new graphics.PaintState(0);
            this.paintCache.enabled = false;
            graphics.Layers.attach(getLayer().surface.handle, this.paintCache);
        }
        return this.paintCache;
    }

    /**
     * Order matters here: the content transform is copied from the outline transform midway, after
     * the offset, the centering and the stroke shrink but before any scaling, so moving steps
     * across that copy changes one transform but not the other.
     */
    public PageRenderer(RenderContext context, ViewState physical) {
        long pageLong;
        long origin;
        this.context = context;
        this.element = context.shape;
        // The shape's own size and bounds are the defaults; a specified context size overrides
        // both the requested size and the frame size.
        long requestedSize = context.shape.getSize();
        long frameSize = context.shape.getBounds().getSize();
        if (!graphics.Sizes.isUnspecified(context.size)) {
            requestedSize = context.size;
            frameSize = context.getFrameSize();
        }
        this.geometry = new Geometry();
        this.geometry.size = 0;
        this.geometry.offset = 0;
        this.geometry.scale = 0;
        this.geometry.extent = 0;
        this.geometry.element = this.element;
        // This fallback feeds the geometry only. commands.size later keeps requestedSize, which can
        // still be unspecified.
        if (graphics.Sizes.isUnspecified(requestedSize)) {
            pageLong = this.element.getSize();
        } else {
            pageLong = requestedSize;
        }
        this.geometry.size = pageLong;
        graphics.Matrix scale = physical.transform;
        // The view zoom comes back as a packed pair: the low 32 bits hold the x scale as float
        // bits and Sizes.height reads the y scale.
        long sc = Geometry.computeScale(this.element, physical.zoomX, physical.zoomY);
        float sx = this.geometry.scaleX = Float.intBitsToFloat((int) sc);
        float sy = this.geometry.scaleY = graphics.Sizes.height(sc);
        float rz = physical.rotation;
        this.geometry.rotation = rz;
        this.geometry.fitMode = 0;
        this.geometry.fitPadding = 0.0f;
        this.geometry.transform = null;
        int flipVertical = this.element.getFlipVertical();
        int flipHorizontal = this.element.getFlipHorizontal();
        this.geometry.flipHorizontal = flipHorizontal;
        this.geometry.flipVertical = flipVertical;
        // The origin size is the page size minus the text frame width and/or height, but only when
        // property 1984 or 1985 holds a nonzero value and the shape has a text frame. Example:
        // page 200x100, 1984 nonzero, frame width 30 gives 170x100. Every other case keeps the
        // page size.
        if (this.element.properties.get(1984) == null && this.element.properties.get(1985) == null) {
            origin = pageLong;
        } else if (!this.element.hasTextFrame()) {
            origin = pageLong;
        } else {
            graphics.Rect nr = TextFrames.toRect(TextFrames.getFrame(this.element, false));
            float dlx = this.element.properties.get(1984) == null ? 0.0f : ((Integer) this.element.properties.get(1984)).intValue() == 0 ? 0.0f : nr.width;
            float dly = this.element.properties.get(1985) == null ? 0.0f : ((Integer) this.element.properties.get(1985)).intValue() == 0 ? 0.0f : nr.height;
            if (dlx == 0.0f && dly == 0.0f) {
                origin = pageLong;
            } else {
                origin = graphics.Sizes.of(Float.intBitsToFloat((int) pageLong) - dlx, graphics.Sizes.height(pageLong) - dly);
            }
        }
        int offsetX = this.element.getOffsetX();
        int offsetY = this.element.getOffsetY();
        int pageWidth = (int) this.element.getPageSize();
        int pageHeight = this.element.getPageHeight();
        float hw = ((float) pageWidth) * 0.5f;
        float hh = ((float) pageHeight) * 0.5f;
        // Ratios of requested size to the integer page size; ccx and ccy do the same for the
        // origin size and drive the content transform.
        float scx = Float.intBitsToFloat((int) pageLong) / ((float) pageWidth);
        float scy = graphics.Sizes.height(pageLong) / ((float) pageHeight);
        float dr = (float) this.element.getRotation();
        float ccx = Float.intBitsToFloat((int) origin) / ((float) pageWidth);
        float ccy = graphics.Sizes.height(origin) / ((float) pageHeight);
        // With any flip, the larger axis ratio is padded out so both axes can use the smaller
        // ratio. Example: page 100x50 requested as 200x50 gives scx 2 and scy 1, so fitMode 1.
        // fitPadding is (2/1-1)*100 = 100, hw grows from 50 to 100, and all four ratios become 1.
        // The content ratios are overwritten too, so the text frame reduction is dropped on this
        // path.
        if (flipVertical != 0 || flipHorizontal != 0) {
            if (scx > scy) {
                this.geometry.fitMode = 1;
                this.geometry.fitPadding = (scx / scy) - 1.0f;
                this.geometry.fitPadding *= (float) pageWidth;
                hw += this.geometry.fitPadding * 0.5f;
            } else {
                this.geometry.fitMode = 2;
                this.geometry.fitPadding = (scy / scx) - 1.0f;
                this.geometry.fitPadding *= (float) pageHeight;
                hh += this.geometry.fitPadding * 0.5f;
            }
            scx = Math.min(scx, scy);
            ccx = scx;
            scy = scx;
            ccy = ccx;
        }
        // Moves the offset and the possibly padded centre to the origin, so the scale, rotations
        // and mirror below act about the centre.
        this.geometry.transform = new graphics.Matrix();
        this.geometry.transform.translate((float) (-offsetX), (float) (-offsetY), 1);
        this.geometry.transform.translate(-hw, -hh, 1);
        // On axes whose property 1984/1985 is nonzero, the shape is shrunk by stroke width over
        // requested size, rounded to two places. Width 2 on a 100-wide size gives 0.02, so x
        // scales by 0.98. This runs before the copy, so both transforms get it.
        if (this.element.hasStroke() && this.element.getStroke() != null) {
            double width = this.element.getStroke().getWidth();
            float kx = this.element.properties.get(1984) != null && ((Integer) this.element.properties.get(1984)).intValue() != 0 ? (float) graphics.Numbers.round(width / Float.intBitsToFloat((int) pageLong), 2) : 0.0f;
            float ky = this.element.properties.get(1985) != null && ((Integer) this.element.properties.get(1985)).intValue() != 0 ? (float) graphics.Numbers.round(width / graphics.Sizes.height(pageLong), 2) : 0.0f;
            if (!(kx == 0.0f && ky == 0.0f)) {
                this.geometry.transform.scale(1.0f - kx, 1.0f - ky, 1);
            }
        }
        float scx2 = scx * sx;
        float scy2 = scy * sy;
        float ccx2 = ccx * sx;
        float ccy2 = ccy * sy;
        // The content transform branches off here and keeps the translation and stroke shrink. It
        // then takes the origin ratios and a single rotation by the normalized sum of shape and
        // view rotation, with no parent transform. The outline instead rotates by shape rotation,
        // then mirror, view rotation and parent.
        this.geometry.contentTransform = this.geometry.transform.copy();
        this.geometry.transform.scale(scx2, scy2, 1);
        this.geometry.contentTransform.scale(ccx2, ccy2, 1);
        this.geometry.transform.rotate(dr, 1);
        this.geometry.contentTransform.rotate(Geometry.normalizeAngle(dr + rz), 1);
        Geometry.applyMirror(this.element.getMirror(), this.geometry.transform);
        Geometry.applyMirror(this.element.getMirror(), this.geometry.contentTransform);
        this.geometry.transform.rotate(rz, 1);
        ParentNode parent = this.element.getParent();
        Geometry.applyParent((ShapeNode) (parent instanceof ShapeNode ? parent : null), this.geometry.transform);
        // Translating back by the scaled centre undoes the earlier centering in scaled space.
        this.geometry.transform.translate(hw * scx2, hh * scy2, 1);
        this.geometry.contentTransform.translate(hw * ccx2, hh * ccy2, 1);
        graphics.Rect rec = TextFrames.toRect(TextFrames.getFrame(this.element, false));
        float shiftX = 0.0f;
        float shiftY = 0.0f;
        // A text frame that starts at negative x or y is shifted back into positive space, only on
        // axes whose property is nonzero.
        if (this.element.properties.get(1984) != null && ((Integer) this.element.properties.get(1984)).intValue() != 0 && rec.x < 0.0f) {
            shiftX = -rec.x;
        }
        if (this.element.properties.get(1985) != null && ((Integer) this.element.properties.get(1985)).intValue() != 0 && rec.y < 0.0f) {
            shiftY = -rec.y;
        }
        this.geometry.contentTransform.translate(shiftX, shiftY, 1);
        // Reference mapping of the centre: offset, plain ratios without view zoom, left/top unless
        // the shape is inline, then the view transform.
        long rectCenter = graphics.Points.of(hw, hh);
        long[] corners = {rectCenter};
        graphics.Matrix xy = new graphics.Matrix();
        xy.translate((float) (-offsetX), (float) (-offsetY), 1);
        xy.scale(scx, scy, 1);
        if (!this.element.isInline()) {
            xy.translate((float) this.element.getLeft(), (float) this.element.getTop(), 1);
        }
        xy.concat(1, scale);
        xy.mapPoints(corners, 1);
        long[] outlineCenter = {graphics.Points.of(hw, hh)};
        this.geometry.transform.mapPoints(outlineCenter, 1);
        // Geometry.offset is the gap between the reference point and the centre as mapped by the
        // outline transform. Outline mapping plus this offset therefore puts the centre where the
        // reference mapping places it.
        this.geometry.offset = graphics.Points.of(Float.intBitsToFloat((int) corners[0]) - Float.intBitsToFloat((int) outlineCenter[0]), graphics.Points.y(corners[0]) - graphics.Points.y(outlineCenter[0]));
        // extent is the requested size times the view zoom; scale is the integer page size, or,
        // under flips, extent divided by the fit size.
        this.geometry.extent = graphics.Sizes.of(Float.intBitsToFloat((int) pageLong) * sx, graphics.Sizes.height(pageLong) * sy);
        float xs = (int) this.element.getPageSize();
        float ys = this.element.getPageHeight();
        if (flipHorizontal != 0 || flipVertical != 0) {
            long dim = this.geometry.getFitSize();
            xs = Float.intBitsToFloat((int) this.geometry.extent) / Float.intBitsToFloat((int) dim);
            ys = graphics.Sizes.height(this.geometry.extent) / graphics.Points.y(dim);
        }
        this.geometry.scale = graphics.Sizes.of(xs, ys);
        this.registry = new graphics.LayerRegistry();
        // Hints are resolved against geometry.scale. The raw indices used for text bounds are
        // re-resolved against the integer page size only when a flip is present; otherwise they
        // are the same array.
        int[] effHintIndices = PathBuilder.resolveHints(this.element, this.geometry.scale);
        int[] rawHintIndices = this.element.getFlipVertical() == 0 && this.element.getFlipHorizontal() == 0 ? effHintIndices : PathBuilder.resolveHints(this.element, graphics.IntSizes.toSize(this.element.getPageSize()));
        long[] hintGeometry = PathBuilder.hintPoints((GuideHint[]) this.element.getAttribute(325), effHintIndices);
        this.commands = new PathData();
        this.commands.bounds = graphics.Rect.EMPTY;
        // commands.size keeps the requestedSize, which may be unspecified; the corner shape below
        // reads its width and height from it.
        this.commands.size = requestedSize;
        this.commands.frameSize = frameSize;
        AxisFlags[] flags;
        GuideHint[] hints;
        // Per-hint axis flags are built only when a flip is present and attribute 325 is
        // non-empty; otherwise flags stay null. An axis is free (true) unless the hint marks it
        // fixed or its position is at most the flip value. The horizontal test compares with
        // getFlipVertical and the vertical test with getFlipHorizontal.
        if ((this.element.getFlipVertical() != 0 || this.element.getFlipHorizontal() != 0) && (hints = (GuideHint[]) this.element.getAttribute(325)).length != 0) {
            flags = new AxisFlags[hints.length];
            int horizontalFlag = this.element.getFlipVertical();
            int verticalFlag = this.element.getFlipHorizontal();
            for (int i = 0; i < hints.length; i++) {
                GuideHint hint = hints[i];
                boolean horizontalFixed = hint.horizontal.fixed || hint.horizontal.position <= horizontalFlag;
                boolean verticalFixed = hint.vertical.fixed || hint.vertical.position <= verticalFlag;
                flags[i] = new AxisFlags(!horizontalFixed, !verticalFixed);
            }
        } else {
            flags = null;
        }
        this.commands.flags = flags;
        // Text bounds from the hints are the default; only the ellipse case replaces them.
        this.commands.bounds = PathBuilder.textBounds(this.element, rawHintIndices);
        switch (this.element.getShapeKind()) {
            case 0:
            default:
                // Kind 0 with no segment attribute 326 and a specified size becomes a rectangle.
                // Unlisted kinds, and kind 0 with segments, take attribute 326 and the hint points
                // as they are, which can leave segments null.
                if (this.element.getShapeKind() == 0 && ((PathCommand[]) this.element.getAttribute(326)) == null && !graphics.Sizes.isUnspecified(this.element.getSize())) {
                    PathBuilder.buildRectangle(this.element.getPageSize(), this.commands);
                    break;
                } else {
                    this.commands.segments = (PathCommand[]) this.element.getAttribute(326);
                    this.commands.points = hintGeometry;
                    break;
                }
            case 1:
                PathBuilder.buildRectangle(this.element.getPageSize(), this.commands);
                break;
            case 2:
                // Outline with corner segments, corner size scaled to the shape's aspect ratio.
                long siz = this.element.getPageSize();
                // A non-positive corner size falls back to a plain rectangle.
                int res = this.element.getCornerSize(1);
                if (res <= 0) {
                    PathBuilder.buildRectangle(this.element.getPageSize(), this.commands);
                    break;
                } else {
                    int widthBits = (int) this.commands.size;
                    int jx;
                    // When the size is wider than tall, the horizontal inset jx is res times
                    // height/width and the vertical inset keeps res. Otherwise jx keeps res and
                    // res is multiplied by width/height. Width 200, height 100, res 20: jx = 10,
                    // res stays 20. Width 100, height 200: jx = 20, res becomes 10.
                    if (Float.intBitsToFloat(widthBits) > graphics.Sizes.height(this.commands.size)) {
                        jx = (int) ((graphics.Sizes.height(this.commands.size) / Float.intBitsToFloat(widthBits)) * ((float) res));
                    } else {
                        jx = res;
                        res = (int) ((Float.intBitsToFloat(widthBits) / graphics.Sizes.height(this.commands.size)) * ((float) res));
                    }
                    // Ten commands, eight points: the insets come from commands.size, while
                    // coordinates use the page size as two ints (width in the low 32 bits, height
                    // in the high). The path goes from the left edge at y=res across the top, down
                    // the right side and along the bottom. It ends at the left edge at height-res,
                    // with corner commands 168 and 167 alternating around straight command 0, and
                    // closes with commands 3 and 4.
                    this.commands.segments = new PathCommand[10];
                    this.commands.points = new long[]{0, 0, 0, 0, 0, 0, 0, 0};
                    this.commands.segments[0] = new PathCommand(2, 0);
                    this.commands.points[0] = graphics.Points.of(0.0f, (float) res);
                    this.commands.segments[1] = new PathCommand(168, 1);
                    this.commands.points[1] = graphics.Points.of((float) jx, 0.0f);
                    this.commands.segments[2] = new PathCommand(0, 1);
                    this.commands.points[2] = graphics.Points.of((float) (((int) siz) - jx), 0.0f);
                    this.commands.segments[3] = new PathCommand(167, 1);
                    this.commands.points[3] = graphics.Points.of((float) ((int) siz), (float) res);
                    this.commands.segments[4] = new PathCommand(0, 1);
                    this.commands.points[4] = graphics.Points.of((float) ((int) siz), (float) (((int) (siz >>> 32)) - res));
                    this.commands.segments[5] = new PathCommand(168, 1);
                    this.commands.points[5] = graphics.Points.of((float) (((int) siz) - jx), (float) ((int) (siz >>> 32)));
                    this.commands.segments[6] = new PathCommand(0, 1);
                    this.commands.points[6] = graphics.Points.of((float) jx, (float) ((int) (siz >>> 32)));
                    this.commands.segments[7] = new PathCommand(167, 1);
                    this.commands.points[7] = graphics.Points.of(0.0f, (float) (((int) (siz >>> 32)) - res));
                    this.commands.segments[8] = new PathCommand(3, 1);
                    this.commands.segments[9] = new PathCommand(4, 0);
                    break;
                }
            case 3:
                // Ellipse: one command 162 carrying three points, the first two being the centre
                // of the page size, then command 3.
                long siz2 = this.element.getPageSize();
                this.commands.segments = new PathCommand[2];
                this.commands.segments[0] = new PathCommand(162, 3);
                this.commands.points = new long[]{0, 0, 0};
                float fullWidth = (int) siz2;
                float halfWidth = fullWidth * 0.5f;
                float fullHeight = (int) (siz2 >>> 32);
                float halfHeight = fullHeight * 0.5f;
                this.commands.points[0] = graphics.Points.of(halfWidth, halfHeight);
                this.commands.points[1] = graphics.Points.of(halfWidth, halfHeight);
                this.commands.points[2] = graphics.Points.of(0.0f, -2.359296E7f);
                this.commands.segments[1] = new PathCommand(3, 0);
                // Text bounds span the points where the ellipse meets its diagonal.
                float rvh = fullHeight / fullWidth;
                float halfHeightSq = halfHeight * halfHeight;
                float halfWidthSq = halfWidth * halfWidth;
                // reach is the x distance from the centre where the line of slope h/w through the
                // centre meets the ellipse with semi-axes w/2 and h/2. For 200x100: reach =
                // sqrt(100²·50²/(0.25·100²+50²)) ≈ 70.71. That gives points (29.29, 14.64) and
                // (170.71, 85.36) and bounds 141.42 x 70.71.
                float reach = (float) Math.sqrt(halfWidthSq * halfHeightSq / (rvh * rvh * halfWidthSq + halfHeightSq));
                float back = -reach;
                float epx = back + halfWidth;
                float epy = rvh * back + halfHeight;
                float cpx = reach + halfWidth;
                float cpy = rvh * reach + halfHeight;
                long start = graphics.Points.of(epx, epy);
                long end = graphics.Points.of(cpx, cpy);
                this.commands.bounds = new graphics.Rect(start, graphics.Sizes.of(Float.intBitsToFloat((int) end) - Float.intBitsToFloat((int) start), graphics.Points.y(end) - graphics.Points.y(start)));
                break;
            case 20:
                // Line shape: a move command and one line command. With fewer than two hint
                // points, the first point is left at 0 and the second is the page size corner read
                // as two ints; otherwise the hint point array is used directly.
                long siz3 = this.element.getPageSize();
                this.commands.segments = new PathCommand[2];
                this.commands.segments[0] = new PathCommand(2, 0);
                this.commands.segments[1] = new PathCommand(0, 1);
                if (hintGeometry == null || hintGeometry.length <= 1) {
                    this.commands.points = new long[]{0, 0};
                    this.commands.points[1] = graphics.Points.of((int) siz3, (int) (siz3 >>> 32));
                    break;
                } else {
                    this.commands.points = hintGeometry;
                    break;
                }
        }
        // Created last because it takes the finished geometry and commands.
        this.renderer = new outline.ShapeOutline(this.element, this.geometry, this.commands);
    }

    /**
     * Built once: stroke and fill are computed at creation, and the layer is registered with the
     * registry made in the constructor.
     */
    public graphics.Layer getLayer() {
        if (this.layerCache == null) {
            this.layerCache = new graphics.Layer();
            this.layerCache.stroke = getStrokeStyle();
            this.layerCache.fill = getFillStyle();
            this.registry.register(this.layerCache);
        }
        return this.layerCache;
    }

    /**
     * The result is cached, but a shape without a stroke yields null. Since null also marks "not
     * built", that check reruns on each call.
     */
    public graphics.Stroke getStrokeStyle() {
        int capMode = 2;
        if (this.strokeStyle == null) {
            if (this.element.hasStroke()) {
                StrokeInfo stroke = this.element.getStroke();
                if (this.strokeWidth == null) {
                    this.strokeWidth = Float.valueOf((float) Math.max(this.context.lineWidth, 0.14d));
                }
                float width = this.strokeWidth.floatValue();
                // Line fill type picks the paint: 1 gives a pattern of image, stroke colour and
                // back colour, 2 and 3 give an image paint, anything else a solid colour. The
                // pattern and solid paints take the line format opacity as alpha.
                int fillType = ((Table) stroke.owner).getLineFormat().getFillType();
                Table owner = (Table) stroke.owner;
                graphics.Stroke style;
                if (fillType == 1) {
                    graphics.Paint pattern = Paints.pattern(owner.getLineFormat().getImage(), stroke.getColor(), owner.getLineFormat().getBackColor(), (float) (1.0d - (1.0d - ((Table) stroke.owner).getLineFormat().getOpacity())));
                    style = new graphics.Stroke(pattern);
                } else if (fillType == 2 || fillType == 3) {
                    graphics.ImagePaint image = new graphics.ImagePaint(owner.getLineFormat().getImage(), 0);
                    style = new graphics.Stroke(image);
                } else {
                    graphics.SolidPaint solid = Paints.solid(stroke.getColor(), 1.0d - (1.0d - ((Table) stroke.owner).getLineFormat().getOpacity()));
                    style = new graphics.Stroke(solid);
                }
                // Join style mapping: 0 to 1, 1 to 0, 2 to 2; any other value throws
                // IllegalArgumentException.
                switch (owner.getLineFormat().getJoinStyle()) {
                    case 0:
                        style.join = 1;
                        break;
                    case 1:
                        style.join = 0;
                        break;
                    case 2:
                        style.join = 2;
                        break;
                    default:
                        throw new IllegalArgumentException();
                }
                style.width = width;
                // Compound breakpoints are ascending fractions from 0 to 1; unknown line styles
                // fall back to {0, 1}, the same as style 0.
                switch (owner.getLineFormat().getLineStyle()) {
                    case 0:
                        style.compound = new float[]{0.0f, 1.0f};
                        break;
                    case 1:
                        style.compound = new float[]{0.0f, 0.33333334f, 0.6666667f, 1.0f};
                        break;
                    case 2:
                        style.compound = new float[]{0.0f, 0.6f, 0.8f, 1.0f};
                        break;
                    case 3:
                        style.compound = new float[]{0.0f, 0.2f, 0.4f, 1.0f};
                        break;
                    case 4:
                        style.compound = new float[]{0.0f, 0.16666667f, 0.33333334f, 0.6666667f, 0.8333333f, 1.0f};
                        break;
                    default:
                        style.compound = new float[]{0.0f, 1.0f};
                        break;
                }
                // Dash styles 0 to 4 go through setDashStyle, 5 to 10 set explicit patterns, and
                // unknown values fall back to setDashStyle(0).
                switch (((Table) stroke.owner).getLineFormat().getDashStyle()) {
                    case 0:
                        style.setDashStyle(0);
                        break;
                    case 1:
                        style.setDashStyle(1);
                        break;
                    case 2:
                        style.setDashStyle(2);
                        break;
                    case 3:
                        style.setDashStyle(3);
                        break;
                    case 4:
                        style.setDashStyle(4);
                        break;
                    case 5:
                        style.setDashPattern(new float[]{1.0f, 3.0f});
                        break;
                    case 6:
                        style.setDashPattern(new float[]{4.0f, 3.0f});
                        break;
                    case 7:
                        style.setDashPattern(new float[]{8.0f, 3.0f});
                        break;
                    case 8:
                        style.setDashPattern(new float[]{4.0f, 3.0f, 1.0f, 3.0f});
                        break;
                    case 9:
                        style.setDashPattern(new float[]{8.0f, 3.0f, 1.0f, 3.0f});
                        break;
                    case 10:
                        style.setDashPattern(new float[]{8.0f, 3.0f, 1.0f, 3.0f, 1.0f, 3.0f});
                        break;
                    default:
                        style.setDashStyle(0);
                        break;
                }
                int capStyle;
                // Cap styles 0, 1, 2 map to caps 2, 1, 0 for both ends. capMode keeps its initial
                // 2 for cap style 0 and becomes 0 for 1 and 2. Unknown cap styles throw in this
                // first switch.
                switch (((Table) stroke.owner).getLineFormat().getCapStyle()) {
                    case 0:
                        capStyle = 2;
                        break;
                    case 1:
                        capStyle = 1;
                        break;
                    case 2:
                        capStyle = 0;
                        break;
                    default:
                        throw new IllegalArgumentException();
                }
                switch (((Table) stroke.owner).getLineFormat().getCapStyle()) {
                    case 0:
                        break;
                    case 1:
                    case 2:
                        capMode = 0;
                        break;
                    default:
                        throw new IllegalArgumentException();
                }
                style.capMode = capMode;
                style.startCap = capStyle;
                style.endCap = capStyle;
                this.strokeStyle = style;
            } else {
                this.strokeStyle = null;
            }
        }
        return this.strokeStyle;
    }

    /**
     * Rebuilt when nothing is cached or the cached paint is a PathGradient, so path gradients are
     * recreated on every call, and a null result is retried too. A paint is made only for a fill
     * that is on, in fill mode 3, on a shape kind other than 20 that is not a connector; otherwise
     * the result is null.
     */
    public graphics.Paint getFillStyle() {
        if (this.fillStyle == null || (this.fillStyle instanceof graphics.PathGradient)) {
            FillFormat fill = this.element.getFill();
            graphics.Paint paint = null;
            if (fill.getOn() && this.element.getFillMode() == 3 && this.element.getShapeKind() != 20 && !ShapeKinds.isConnector(this.element)) {
                // Image fills rotate with the shape only when rotatesWithShape is set.
                float rotation = this.element.rotatesWithShape() ? (float) this.element.getRotation() : 0.0f;
                // Gradients are sized from the frame size, not the page size.
                long size = this.commands.frameSize;
                boolean isolation = this.isolated;
                graphics.Layer layer = this.layerCache;
                Geometry geometry = this.geometry;
                Table element = geometry.element;
                switch (fill.getFillType()) {
                    case 1:
                        paint = Paints.pattern(fill.getImage(), fill.getColor(), fill.getBackColor(), (float) fill.getOpacity());
                        break;
                    case 2:
                        // Fill types 2 and 3 fall back to a solid colour when no image is set.
                        if (fill.getImage() == null) {
                            paint = Paints.solid(fill.getColor(), fill.getOpacity());
                            break;
                        } else {
                            graphics.ImagePaint imagePaint = new graphics.ImagePaint(fill.getImage(), 0);
                            paint = imagePaint;
                            imagePaint.getMatrix().rotate(rotation, 0);
                            if (isolation) {
                                Paints.fitToGeometry(imagePaint, geometry);
                            }
                            break;
                        }
                    case 3:
                        if (fill.getImage() == null) {
                            paint = Paints.solid(fill.getColor(), fill.getOpacity());
                            break;
                        } else {
                            // Isolated rendering fits the image to the geometry. Otherwise the
                            // image is scaled to cover the page corners as mapped by the geometry
                            // after flip handling.
                            graphics.ImagePaint imagePaint = new graphics.ImagePaint(fill.getImage(), isolation ? 0 : 4);
                            imagePaint.alpha = (float) fill.getOpacity();
                            if (isolation) {
                                Paints.fitToGeometry(imagePaint, geometry);
                                paint = imagePaint;
                            } else {
                                long dimImage = graphics.ImageInfo.of(fill.getImage()).getSize();
                                boolean keepAspect = fill.isKeepAspect();
                                long[] corners = {0, graphics.Points.of((int) element.getPageSize(), 0.0f), graphics.Points.of((int) element.getPageSize(), element.getPageHeight()), graphics.Points.of(0.0f, element.getPageHeight())};
                                geometry.mapPoints(corners, PathBuilder.flipPoints(corners, element.getFlipVertical(), element.getFlipHorizontal()));
                                graphics.Rect basicBounds = graphics.Shapes2D.bounds(null, corners);
                                float bx = basicBounds.x;
                                float by = basicBounds.y;
                                float bsx = basicBounds.width;
                                float bsy = basicBounds.height;
                                // With rotatesWithShape, the bounds size comes from rotating a
                                // rect of geometry.size, while the origin still comes from the
                                // mapped corners.
                                if (element.rotatesWithShape()) {
                                    graphics.Rect cr = element.rotateBounds(new graphics.Rect(0.0f, 0.0f, Float.intBitsToFloat((int) geometry.size), graphics.Sizes.height(geometry.size)));
                                    bsx = cr.width;
                                    bsy = cr.height;
                                }
                                // Per-axis scale from image size to bounds; keepAspect uses the
                                // larger so the image covers both axes. Bounds 200x100 with a
                                // 50x50 image give 4 and 2, and both become 4.
                                float scx = bsx / ((float) ((int) dimImage));
                                float scy = bsy / ((float) ((int) (dimImage >>> 32)));
                                if (keepAspect) {
                                    if (scx > scy) {
                                        scy = scx;
                                    } else {
                                        scx = scy;
                                    }
                                }
                                graphics.Matrix transform = new graphics.Matrix();
                                transform.scale(scx, scy, 0);
                                // With rotatesWithShape and a nonzero combined view-plus-shape
                                // rotation, the image is anchored at the first mapped corner
                                // instead of the bounds origin and rotated by that sum.
                                double rot = ((double) geometry.rotation) + element.getRotation();
                                if (element.rotatesWithShape() && rot != 0.0d) {
                                    bx = Float.intBitsToFloat((int) corners[0]);
                                    by = graphics.Points.y(corners[0]);
                                    transform.rotate((float) rot, 1);
                                }
                                transform.translate(bx, by, 1);
                                paint = imagePaint;
                                imagePaint.transform = transform;
                                break;
                            }
                        }
                        break;
                    case 4:
                    case 7:
                    case 8:
                    case 10:
                        FillFormat gradientFill = element.getFill();
                        // A zero frame width or height leaves paint null for these gradient types.
                        if (Float.intBitsToFloat((int) size) != 0.0f && graphics.Sizes.height(size) != 0.0f) {
                            if (Paints.usesSolidFill(gradientFill)) {
                                paint = Paints.solid(gradientFill.getColor(), gradientFill.getOpacity());
                                break;
                            } else {
                                graphics.Rect arcAreaBasicBounds = new graphics.Rect(0.0f, 0.0f, Float.intBitsToFloat((int) size), graphics.Sizes.height(size));
                                // A fill angle of 0 gives a start angle of -90.
                                float startAngle = -((float) gradientFill.getAngle()) - 90.0f;
                                float shapeAngle = (float) element.getShapeAngle();
                                graphics.Rect extended;
                                graphics.Matrix transform = new graphics.Matrix();
                                // With rotatesWithShape, the shape angle is applied to the
                                // transform after alignment. Otherwise it rotates the bounds
                                // before the start angle is undone, so the gradient area follows
                                // the rotated shape.
                                if (element.rotatesWithShape()) {
                                    transform.preRotate(graphics.Shapes2D.center(arcAreaBasicBounds), startAngle);
                                    extended = graphics.Shapes2D.rotate(arcAreaBasicBounds, -startAngle);
                                    Paints.alignGradient(transform, startAngle, arcAreaBasicBounds);
                                    transform.preRotate(graphics.Shapes2D.center(arcAreaBasicBounds), shapeAngle);
                                } else {
                                    transform.postRotate(graphics.Shapes2D.center(arcAreaBasicBounds), startAngle);
                                    graphics.Rect r = graphics.Shapes2D.rotate(arcAreaBasicBounds, shapeAngle);
                                    extended = graphics.Shapes2D.rotate(r, -startAngle);
                                    Paints.alignGradient(transform, startAngle, r);
                                }
                                graphics.AngleGradient gradient = new graphics.AngleGradient(extended);
                                paint = gradient;
                                gradient.transform = transform;
                                gradient.getScale().set(1.00001f, 1.00001f);
                                gradient.mode = 1;
                                Paints.applyShapeSettings(element, gradient);
                            }
                        }
                        break;
                    case 5:
                        paint = Paints.pathGradient(element, size);
                        break;
                    case 6:
                        // Lines and open paths use the same path gradient as type 5. Closed shapes
                        // get a solid colour or a PathGradient centred in the frame.
                        if (element.isLine() || ShapeKinds.isOpenPath(element)) {
                            paint = Paints.pathGradient(element, size);
                            break;
                        } else {
                            long center = graphics.Points.of(Float.intBitsToFloat((int) size) * 0.5f, graphics.Sizes.height(size) * 0.5f);
                            FillFormat pathFill = element.getFill();
                            if (Paints.usesSolidFill(pathFill)) {
                                paint = Paints.solid(pathFill.getColor(), pathFill.getOpacity());
                                break;
                            } else {
                                graphics.PathGradient gradient = new graphics.PathGradient(layer.surface, center);
                                Paints.applyShapeSettings(element, gradient);
                                paint = gradient;
                                break;
                            }
                        }
                    default:
                        // Unknown fill types become a solid colour with the fill opacity.
                        paint = Paints.solid(fill.getColor(), fill.getOpacity());
                        break;
                }
            }
            this.fillStyle = paint;
        }
        return this.fillStyle;
    }

    /**
     * Layer, stroke and fill caches survive this, so the next getPaint attaches a new paint state
     * to the same layer.
     */
    public void reset() {
        this.paintCache = null;
        this.offset = 0;
        this.valid = false;
        this.clipState = null;
    }
}
