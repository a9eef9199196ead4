/*
 * Lays out nine cell centres in a square grid once the size is known, and turns touch events into
 * an ordered list of linked cell indexes. It draws that list as a line over ringed dots. A press
 * resets everything and starts a drawing, each move adds a cell the finger comes near, and a lift
 * reports the result and posts a delayed clear. The listener receives copies of the list, so
 * changes it makes do not affect the view. The error flag only changes the colour of the linked
 * cells and the line.
 */
package com.ab.base.view.custom.lockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ab.base.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 3x3 pattern lock. A finger drawn across the cells links them in order; lifting it completes the
 * pattern. A cell lying straight between two linked cells is linked too. After completion the
 * drawing stays visible (in the error colour after updateStatus(true)) for a moment and is then
 * cleared.
 */
public class PatternLockerView extends View {
    private static final int SIZE = 3;
    /**
     * Milliseconds the finished drawing stays on screen before it is cleared.
     */
    private static final long FREEZE_DURATION = 1000L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float[] centerX = new float[SIZE * SIZE];
    private final float[] centerY = new float[SIZE * SIZE];
    private final List<Integer> hitIndexList = new ArrayList<>();
    private final int normalColor;
    private final int hitColor;
    private final int errorColor;
    private final float lineWidth;

    private float cellRadius;
    private float touchX;
    private float touchY;
    private boolean drawing;
    private boolean error;
    private OnPatternChangeListener listener;
    /**
     * A single Runnable instance, so removeCallbacks can cancel exactly the clear posted by an
     * earlier lift.
     */
    private final Runnable clearRunnable = this::clearHitState;

    public PatternLockerView(Context context) {
        this(context, null);
    }

    public PatternLockerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PatternLockerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        normalColor = Color.parseColor("#CCCCCC");
        hitColor = ContextCompat.getColor(context, R.color.colorPrimary);
        errorColor = ContextCompat.getColor(context, R.color.color_FF4D4D);
        lineWidth = 3 * getResources().getDisplayMetrics().density;
    }

    public void setOnPatternChangedListener(OnPatternChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Marks the drawing shown now as wrong (true) or right (false); it is cleared shortly after.
     */
    public void updateStatus(boolean isError) {
        error = isError;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int size;
        // Keeps the view square. A side without a limit follows the other side; otherwise the
        // smaller side wins, so an exact 400 by 300 space gives a 300 by 300 view.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            size = width;
        } else if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            size = height;
        } else {
            size = Math.min(width, height);
        }
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float contentWidth = w - getPaddingLeft() - getPaddingRight();
        float contentHeight = h - getPaddingTop() - getPaddingBottom();
        // Splits the smaller content side into three cells and centres the grid. For a 300 pixel
        // square with no padding, each cell is 100, the centres fall at 50, 150 and 250, and
        // cellRadius is 25.
        float cell = Math.min(contentWidth, contentHeight) / SIZE;
        float left = getPaddingLeft() + (contentWidth - cell * SIZE) / 2f;
        float top = getPaddingTop() + (contentHeight - cell * SIZE) / 2f;
        cellRadius = cell / 4f;
        for (int i = 0; i < SIZE * SIZE; i++) {
            // Index i is in column i % 3 and row i / 3, so 0 is top left and 8 is bottom right.
            centerX[i] = left + cell * (i % SIZE) + cell / 2f;
            centerY[i] = top + cell * (i / SIZE) + cell / 2f;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new press cancels any pending clear from the previous drawing, so that clear
                // cannot wipe the new one.
                removeCallbacks(clearRunnable);
                hitIndexList.clear();
                error = false;
                drawing = true;
                if (listener != null) {
                    listener.onStart(this);
                }
                hitAt(touchX, touchY);
                break;
            case MotionEvent.ACTION_MOVE:
                if (drawing) {
                    hitAt(touchX, touchY);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!drawing) {
                    break;
                }
                drawing = false;
                // A lift that linked no cell reports nothing and schedules no clear.
                if (hitIndexList.isEmpty()) {
                    break;
                }
                if (listener != null) {
                    listener.onComplete(this, new ArrayList<>(hitIndexList));
                }
                postDelayed(clearRunnable, FREEZE_DURATION);
                break;
            default:
                break;
        }
        invalidate();
        // Returning true for every event, including the press, keeps the following moves coming to
        // this view.
        return true;
    }

    private void hitAt(float x, float y) {
        // Cells already linked are skipped, so each cell joins at most once.
        for (int i = 0; i < SIZE * SIZE; i++) {
            if (hitIndexList.contains(i)) {
                continue;
            }
            float dx = x - centerX[i];
            float dy = y - centerY[i];
            // A touch counts within 1.5 times the ring radius, since 2.25 is 1.5 squared; for a
            // radius of 25 that is 37.5 pixels.
            if (dx * dx + dy * dy <= cellRadius * cellRadius * 2.25f) {
                if (!hitIndexList.isEmpty()) {
                    int last = hitIndexList.get(hitIndexList.size() - 1);
                    int middle = middleOf(last, i);
                    if (middle >= 0 && !hitIndexList.contains(middle)) {
                        // The skipped middle cell is added before the touched cell, so going from
                        // 0 straight to 8 gives the order 0, 4, 8.
                        hitIndexList.add(middle);
                    }
                }
                hitIndexList.add(i);
                if (listener != null) {
                    listener.onChange(this, new ArrayList<>(hitIndexList));
                }
                // Only the current touch point is tested. A fast move that jumps over a cell
                // between two events does not link it unless middleOf fills it in.
                return;
            }
        }
    }

    /**
     * The cell halfway between two cells of one row, column or diagonal, or -1.
     */
    private static int middleOf(int a, int b) {
        int rowA = a / SIZE;
        int colA = a % SIZE;
        int rowB = b / SIZE;
        int colB = b % SIZE;
        // An odd sum of rows or of columns means no cell lies exactly halfway. Cells 0 and 5 are
        // in rows 0 and 1, so they give -1, while 2 and 6 give the centre, 4.
        if ((rowA + rowB) % 2 != 0 || (colA + colB) % 2 != 0) {
            return -1;
        }
        int middle = (rowA + rowB) / 2 * SIZE + (colA + colB) / 2;
        // Halfway from a cell to itself is that same cell, which is not a skipped cell, so -1 is
        // returned.
        return middle == a || middle == b ? -1 : middle;
    }

    private void clearHitState() {
        hitIndexList.clear();
        error = false;
        invalidate();
        if (listener != null) {
            listener.onClear(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops a pending clear so it does not run after the view has left the window.
        removeCallbacks(clearRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int activeColor = error ? errorColor : hitColor;
        if (!hitIndexList.isEmpty()) {
            path.reset();
            // The line runs through the cell centres in link order; while the finger is down, it
            // continues to the finger as a trailing segment.
            for (int i = 0; i < hitIndexList.size(); i++) {
                int index = hitIndexList.get(i);
                if (i == 0) {
                    path.moveTo(centerX[index], centerY[index]);
                } else {
                    path.lineTo(centerX[index], centerY[index]);
                }
            }
            if (drawing) {
                path.lineTo(touchX, touchY);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(lineWidth);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setColor(activeColor);
            canvas.drawPath(path, paint);
        }
        for (int i = 0; i < SIZE * SIZE; i++) {
            boolean hit = hitIndexList.contains(i);
            // Style and width are set again for every cell because the dot drawn below switches
            // the paint to fill.
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(lineWidth / 1.5f);
            paint.setColor(hit ? activeColor : normalColor);
            canvas.drawCircle(centerX[i], centerY[i], cellRadius, paint);
            paint.setStyle(Paint.Style.FILL);
            // Linked cells get a larger centre dot: 0.4 of the ring radius instead of 0.25.
            canvas.drawCircle(centerX[i], centerY[i], hit ? cellRadius / 2.5f : cellRadius / 4f, paint);
        }
    }
}
