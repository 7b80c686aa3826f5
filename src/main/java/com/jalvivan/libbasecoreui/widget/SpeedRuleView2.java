/*
 * Draws a centred row of ten ticks valued 1 to 10 and a white selector bar the user drags along
 * them. On release the bar snaps to a tick, and the listener receives that tick's value. Tick
 * rectangles are rebuilt on every draw, and the touch code and setCurrentSpeed read those
 * rectangles, so positions hold only after the first onDraw. Ticks from midPoint, the starting
 * tick, to the selector are drawn white and the rest dark grey.
 */
package com.jalvivan.libbasecoreui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 速度尺
 */
public class SpeedRuleView2 extends View {

    /**
     * Selector bar. It is null until the first draw, which creates it at currentPoint, or at the
     * tick at currentPosition when no speed was set.
     */
    private RectF selectRectF;

    private int MAX_SPEED = 400;

    private int MIN_SPEED = 25;

    private int DEFAULT_SPEED = 100;

    private int viewWidth;

    private int viewHeight;

    /**
     * Gap between neighbouring ticks; the tick pitch is lineMargin plus lineWidth.
     */
    private int lineMargin = ConvertUtils.dp2px(7);//每个刻度间的间距

    private Paint mPaint = new Paint();

    private Paint textPaint = new Paint();

    private LinePoint midPoint;

    private List<LinePoint> linePointList = new ArrayList<>();

    private float downX, downY;

    private int minX, maxX;

    private int startPx = 0;//左上角起始位置

    private int smallLineHeight = ConvertUtils.dp2px(12);//尺子的小刻度线高度

    /**
     * Applied to ticks whose index is a multiple of 5 (index 0 and 5). Because it equals
     * smallLineHeight, every tick is the same height.
     */
    private int midLineHeight = ConvertUtils.dp2px(12);//尺子的中刻度线高度

    private int maxLineHeight = ConvertUtils.dp2px(12);//尺子的大刻度线高度

    private int smallLineColor = Color.parseColor("#333333");//尺子的小刻度线颜色

    /**
     * Colour for ticks lying between midPoint and the selector.
     */
    private int midLineColor = Color.WHITE;//尺子的中刻度线颜色

    /**
     * The starting tick index. It is 0 throughout this class, so midPoint is the tick with value
     * 1.
     */
    private int currentPosition = 0;

    /**
     * The tick last snapped to or set; its value is what the listener receives.
     */
    private LinePoint currentPoint;

    public SpeedRuleView2(Context context) {
        this(context, null);
    }

    public SpeedRuleView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpeedRuleView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.WHITE);
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(ConvertUtils.sp2px(12));
        textPaint.setTextAlign(Paint.Align.CENTER);
        // These values are what the listener reports and what setCurrentSpeed matches against.
        linePointList.add(new LinePoint(1));
        linePointList.add(new LinePoint(2));
        linePointList.add(new LinePoint(3));
        linePointList.add(new LinePoint(4));
        linePointList.add(new LinePoint(5));
        linePointList.add(new LinePoint(6));
        linePointList.add(new LinePoint(7));
        linePointList.add(new LinePoint(8));
        linePointList.add(new LinePoint(9));
        linePointList.add(new LinePoint(10));
    }

    private SpeedRuleListener speedRuleListener;
    public interface SpeedRuleListener{
        void speedChanged(int currentSpeed);
    }

    public void setSpeedRuleListener(SpeedRuleListener speedRuleListener) {
        this.speedRuleListener = speedRuleListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Exceptions while drawing are caught and printed, so a failed frame is left incomplete
        // instead of ending the app.
        try {
            viewWidth = getWidth();
            viewHeight = getHeight();
            drawLine(canvas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Width of each tick and of the selector bar.
     */
    int lineWidth = ConvertUtils.dp2px(2);

    private void drawLine(Canvas canvas) {
        // Centres ten pitches in the view. For example, at 1080 px width with a 27 px pitch,
        // startPx is (1080 - 270) / 2 = 405.
        startPx = (getWidth() - linePointList.size() * (lineMargin + lineWidth)) / 2;
        for (int i = 0; i < linePointList.size(); i++) {
            LinePoint linePoint = linePointList.get(i);
            int lineHeight = smallLineHeight;
            int lineColor = smallLineColor;
            if (i % 5 == 0) {
                lineHeight = midLineHeight;
            }
            // The colour test uses each tick's left edge from the previous draw, because the new
            // position is set only after the colour is chosen. The white range runs from midPoint
            // to the selector in either direction, with both ends included.
            if (selectRectF != null) {
                if (selectRectF.left >= midPoint.getRectF().left) {
                    if (linePoint.getRectF().left >= midPoint.getRectF().left && linePoint.getRectF().left <= selectRectF.left){
                        lineColor = midLineColor;
                    }
                }else {
                    if (linePoint.getRectF().left >= selectRectF.left && linePoint.getRectF().left <= midPoint.getRectF().left){
                        lineColor = midLineColor;
                    }
                }
            }
            mPaint.setColor(lineColor);
            linePoint.getRectF().left = startPx + i * (lineMargin + lineWidth);
            linePoint.getRectF().right = linePoint.getRectF().left + lineWidth;
            // Integer division centres the tick vertically, rounding the top edge down.
            linePoint.getRectF().top = (viewHeight - lineHeight) / 2;
            linePoint.getRectF().bottom = linePoint.getRectF().top + lineHeight;
            canvas.drawRect(linePoint.getRectF(), mPaint);
        }

        // The drag is clamped between the first and last tick's left edges.
        minX = (int) linePointList.get(0).rectF.left;
        maxX = (int) linePointList.get(linePointList.size() - 1).rectF.left;

        // The selector and midPoint are created only on the first draw. Later draws reuse them, so
        // a dragged position survives redraws.
        if (selectRectF == null) {
            if (currentPoint == null) {
                currentPoint = linePointList.get(currentPosition);
            }
            midPoint = linePointList.get(currentPosition);
            selectRectF = new RectF();
            RectF rectF = currentPoint.getRectF();
            selectRectF.left = rectF.left;
            selectRectF.right = rectF.right;
            selectRectF.top = (viewHeight - maxLineHeight) / 2;
            selectRectF.bottom = selectRectF.top + maxLineHeight;
        }
        mPaint.setColor(Color.WHITE);
        canvas.drawRect(selectRectF, mPaint);
    }


    private void drawValue(Canvas canvas) {
        for (int i = 0; i < linePointList.size(); i++) {
            if (i == 5) {
                drawText(canvas, "1X", (int) linePointList.get(i).rectF.centerX());
            } else if (i == 10) {
                drawText(canvas, "2X", (int) linePointList.get(i).rectF.centerX());
            } else if (i == 15) {
                drawText(canvas, "5X", (int) linePointList.get(i).rectF.centerX());
            } else if (i == 20) {
                drawText(canvas, "10X", (int) linePointList.get(i).rectF.centerX());
            } else if (i == 25) {
                drawText(canvas, "100X", (int) linePointList.get(i).rectF.centerX());
            } else if (i == 0) {
                drawText(canvas, "0.1X", (int) linePointList.get(i).rectF.centerX());
            }
        }
    }

    private void drawText(Canvas canvas, String text, int startX) {
        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
        float fontTotalHeight = fontMetrics.bottom - fontMetrics.top;
        float offY = fontTotalHeight / 2 - fontMetrics.bottom;
        float newY = viewHeight / 2f - offY - (maxLineHeight / 2) - lineMargin;
        canvas.drawText(text, startX, newY, textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent mEvent) {
        switch (mEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking over the gesture while the bar is held or
                // dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                downX = mEvent.getX();
                downY = mEvent.getY();
                break;
            case MotionEvent.ACTION_MOVE://监听物体移动
                getParent().requestDisallowInterceptTouchEvent(true);
                float move_x = mEvent.getX();
                float move_y = mEvent.getY();
                // downX is reset to the latest x after each move, so dx is the change since the
                // previous event. Summing these changes keeps the bar under the finger.
                float dx = move_x - downX;
                selectRectF.left += dx;
                if (selectRectF.left > maxX) {
                    selectRectF.left = maxX;
                }

                if (selectRectF.left < minX) {
                    selectRectF.left = minX;
                }

                // right is rebuilt after clamping so the bar stays one tick wide.
                selectRectF.right = selectRectF.left + lineWidth;
                downX = move_x;

                invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
            // A cancelled gesture snaps and notifies exactly as a release does.
            case MotionEvent.ACTION_UP:
                for (LinePoint linePoint : linePointList) {
                    LogUtils.d(Math.abs(linePoint.rectF.centerX() - selectRectF.centerX()),((lineMargin + lineWidth) / 2));
                    // Snaps to the first tick whose centre lies within half a pitch. With a 27 px
                    // pitch the limit is 13 px after integer division.
                    if (Math.abs(linePoint.rectF.centerX() - selectRectF.centerX()) <= ((lineMargin + lineWidth) / 2)) {
                        selectRectF.left = linePoint.getRectF().left;
                        selectRectF.right = linePoint.getRectF().right;
                        currentPoint = linePoint;
                        break;
                    }
                }

                if (speedRuleListener != null){
                    // Fires on every release, even when the snapped tick has not changed.
                    speedRuleListener.speedChanged(currentPoint.getValue());
                }
                invalidate();
                downX = 0;
                downY = 0;
                break;

        }
        // Consuming every event, including ACTION_DOWN, makes the view receive the rest of the
        // gesture.
        return true;//返回true
    }

    /**
     * 设置当前速度
     */
    public void setCurrentSpeed(int currentSpeed) {
        // Matches against tick values 1 to 10; an unknown value leaves the selection as it is.
        // Before the first draw selectRectF is null, so only currentPoint changes; that draw
        // places the selector there.
        if (linePointList != null) {
            for (LinePoint linePoint : linePointList) {
                if (linePoint.getValue() == currentSpeed) {
                    LogUtils.d("设置速度当前值："+currentSpeed);
                    if (selectRectF != null){
                        selectRectF.left = linePoint.getRectF().left;
                        selectRectF.right = linePoint.getRectF().right;
                    }
                    currentPoint = linePoint;
                    break;
                }
            }
        }
        invalidate();
    }

    /**
     * Inner class pairing a tick value with its rectangle. drawLine rewrites the rectangle on
     * every draw, and the outer class reads it directly through rectF.
     */
    public class LinePoint {

        private int value;
        private RectF rectF;

        public LinePoint(int value) {
            this.value = value;
            this.rectF = new RectF();
        }

        public RectF getRectF() {
            return rectF;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}
