package com.ab.base.view.custom.lockview;

import java.util.List;

/**
 * Progress of a drawing on a PatternLockerView. Cells are numbered 0 to 8, row by row.
 */
public interface OnPatternChangeListener {
    void onStart(PatternLockerView view);

    /**
     * Gets a copy listing every linked cell in order, with index = row * 3 + column.
     */
    void onChange(PatternLockerView view, List<Integer> hitIndexList);

    void onComplete(PatternLockerView view, List<Integer> hitIndexList);

    void onClear(PatternLockerView view);
}
