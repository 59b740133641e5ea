// Stand-in for Android-PickerView's wheel (com.contrarywind:wheelview), which is not served here:
// a column of items with the current one in the middle: dragging moves it item by item, and the
// OnItemSelectedListener is told where it stops.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private int currentItem;
    private float textSize;
    private float downY;
    private int downItem;

    public WheelView(Context context) {
        this(context, null);
    }

    /** The constructor layouts inflate the wheel with. */
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = 16 * getResources().getDisplayMetrics().scaledDensity;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        currentItem = Math.max(0, Math.min(currentItem, adapter.getItemsCount() - 1));
        requestLayout();
        invalidate();
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int currentItem) {
        if (adapter != null) currentItem = Math.max(0, Math.min(currentItem, adapter.getItemsCount() - 1));
        this.currentItem = currentItem;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        textSize = size * getResources().getDisplayMetrics().scaledDensity;
        requestLayout();
        invalidate();
    }

    private float itemHeight() {
        return textSize * 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null || adapter.getItemsCount() == 0) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downItem = currentItem;
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                int moved = Math.round((downY - event.getY()) / itemHeight());
                if (moved == 0 && event.getAction() == MotionEvent.ACTION_UP) {
                    // A tap above or below the middle moves one item that way.
                    moved = Math.round((event.getY() - getHeight() / 2f) / itemHeight());
                }
                int item = Math.max(0, Math.min(adapter.getItemsCount() - 1, downItem + moved));
                if (item != currentItem) setCurrentItem(item);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (item != downItem && listener != null) listener.onItemSelected(item);
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (adapter == null) return;
        float middle = getHeight() / 2f;
        float h = itemHeight();
        paint.setTextSize(textSize);
        paint.setColor(0xFFDDDDDD);
        canvas.drawLine(0, middle - h / 2f, getWidth(), middle - h / 2f, paint);
        canvas.drawLine(0, middle + h / 2f, getWidth(), middle + h / 2f, paint);
        for (int offset = -VISIBLE_ITEMS / 2; offset <= VISIBLE_ITEMS / 2; offset++) {
            int index = currentItem + offset;
            if (index < 0 || index >= adapter.getItemsCount()) continue;
            paint.setColor(offset == 0 ? Color.BLACK : Color.GRAY);
            canvas.drawText(String.valueOf(adapter.getItem(index)), getWidth() / 2f, middle + offset * h + textSize / 3f, paint);
        }
    }
}
