/*
 * Paints a filled rounded rectangle and a triangular pointer as one path, behind the child views
 * of a frame layout. The pointer's side decides which edge of the body gives up a strip of
 * lookLength pixels. The padding on that same edge is set to the same amount, so children stay
 * inside the body. Setters store a value and invalidate, and the ones that change the strip also
 * recompute padding. Every draw rebuilds the path from the current size and fields.
 */
package com.ab.base.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Rounded bubble with a pointed arrow on one side (the Look), drawn behind its children. The
 * arrow sits at lookPosition along that side, measured from its start to the arrow's centre; a
 * negative position centres it.
 */
public class CustomBubbleLayout extends FrameLayout {
    public enum Look {
        LEFT, TOP, RIGHT, BOTTOM
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The path and the body rectangle are rebuilt in every onDraw and are kept as fields so
     * drawing allocates nothing.
     */
    private final Path path = new Path();
    private final RectF body = new RectF();
    private Look look = Look.BOTTOM;
    private int bubbleColor = Color.WHITE;
    private int bubbleRadius;
    private int lookWidth;
    private int lookLength;
    private float lookPosition = -1;

    public CustomBubbleLayout(Context context) {
        this(context, null);
    }

    public CustomBubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FrameLayout does not draw itself by default, so without this onDraw would never run and
        // no bubble would appear.
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        // Defaults are 8, 12 and 6 dp converted to pixels; the setters below take pixel values
        // directly.
        bubbleRadius = (int) (8 * density);
        lookWidth = (int) (12 * density);
        lookLength = (int) (6 * density);
        updatePadding();
    }

    public Look getLook() {
        return look;
    }

    public void setLook(Look look) {
        this.look = look;
        updatePadding();
        invalidate();
    }

    public void setLookPosition(float lookPosition) {
        this.lookPosition = lookPosition;
        invalidate();
    }

    public void setBubbleColor(int bubbleColor) {
        this.bubbleColor = bubbleColor;
        invalidate();
    }

    public void setBubbleRadius(int bubbleRadius) {
        this.bubbleRadius = bubbleRadius;
        invalidate();
    }

    public void setLookWidth(int lookWidth) {
        this.lookWidth = lookWidth;
        invalidate();
    }

    public void setLookLength(int lookLength) {
        this.lookLength = lookLength;
        updatePadding();
        invalidate();
    }

    /**
     * Padding grows only on the pointer side, matching the strip that onDraw leaves outside the
     * body; the other three sides are set to zero, replacing any padding given elsewhere.
     */
    private void updatePadding() {
        setPadding(look == Look.LEFT ? lookLength : 0, look == Look.TOP ? lookLength : 0,
                look == Look.RIGHT ? lookLength : 0, look == Look.BOTTOM ? lookLength : 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        body.set(look == Look.LEFT ? lookLength : 0, look == Look.TOP ? lookLength : 0,
                width - (look == Look.RIGHT ? lookLength : 0), height - (look == Look.BOTTOM ? lookLength : 0));
        path.reset();
        path.addRoundRect(body, bubbleRadius, bubbleRadius, Path.Direction.CW);
        boolean horizontal = look == Look.TOP || look == Look.BOTTOM;
        float sideLength = horizontal ? width : height;
        float half = lookWidth / 2f;
        float center = lookPosition < 0 ? sideLength / 2f : lookPosition;
        // Clamps the centre so the pointer base stays between the corner arcs. With width 200,
        // radius 24 and lookWidth 36, half is 18 and the centre ranges from 42 to 158, so a
        // position of 10 becomes 42 and the default gives 100.
        center = Math.max(bubbleRadius + half, Math.min(center, sideLength - bubbleRadius - half));
        // Each case adds a triangle whose base lies on the body edge and whose tip touches the
        // view edge, lookLength away.
        switch (look) {
            case TOP:
                path.moveTo(center - half, body.top);
                path.lineTo(center, 0);
                path.lineTo(center + half, body.top);
                break;
            case BOTTOM:
                path.moveTo(center - half, body.bottom);
                path.lineTo(center, height);
                path.lineTo(center + half, body.bottom);
                break;
            case LEFT:
                path.moveTo(body.left, center - half);
                path.lineTo(0, center);
                path.lineTo(body.left, center + half);
                break;
            case RIGHT:
                path.moveTo(body.right, center - half);
                path.lineTo(width, center);
                path.lineTo(body.right, center + half);
                break;
        }
        path.close();
        paint.setColor(bubbleColor);
        canvas.drawPath(path, paint);
        // Runs after the path is drawn so the children paint over the bubble.
        super.onDraw(canvas);
    }
}
