// Stand-in for TextDrawable (com.amulyakhare.textdrawable), written for this project. A round or
// square drawable filled with a colour, with an optional border (a darker shade of the text colour
// when one was set, else of the fill) and a short text centred on it (white unless set).
// Built through builder(): optional beginConfig()...endConfig(), then buildRound/buildRect.
package com.amulyakhare.textdrawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RectShape;

public class TextDrawable extends ShapeDrawable {
    private final String text;
    private final boolean round;
    private final int width;
    private final int height;
    private final int border;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private TextDrawable(Builder builder, String text, int color, boolean round) {
        super(round ? new OvalShape() : new RectShape());
        this.text = text == null ? "" : text;
        this.round = round;
        this.width = builder.width;
        this.height = builder.height;
        this.border = builder.border;

        getPaint().setColor(color);
        getPaint().setAntiAlias(true);

        textPaint.setColor(builder.textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(builder.bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        textPaint.setFakeBoldText(builder.bold);

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(border);
        // The border darkens the text colour once textColor() has been called, and the fill colour
        // otherwise; the library's TextDrawable always darkens the fill colour.
        borderPaint.setColor(darker(builder.textColorSet ? builder.textColor : color));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect bounds = getBounds();
        if (border > 0) {
            RectF edge = new RectF(bounds);
            edge.inset(border / 2f, border / 2f);
            if (round) {
                canvas.drawOval(edge, borderPaint);
            } else {
                canvas.drawRect(edge, borderPaint);
            }
        }
        textPaint.setTextSize(Math.min(bounds.width(), bounds.height()) / 2f);
        float baseline = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(text, bounds.exactCenterX(), baseline, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        super.setAlpha(alpha);
        textPaint.setAlpha(alpha);
        borderPaint.setAlpha(alpha);
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    private static int darker(int color) {
        // Each colour channel is scaled by 0.8 and alpha is kept; the library shades by 0.9, so
        // borders here come out darker.
        float factor = 0.8f;
        return Color.argb(Color.alpha(color),
                (int) (Color.red(color) * factor),
                (int) (Color.green(color) * factor),
                (int) (Color.blue(color) * factor));
    }

    /** Collects the look; every build call makes a new drawable with the settings so far. */
    public static class Builder {
        private int textColor = Color.WHITE;
        private boolean textColorSet;
        private int border;
        private int width = -1;
        private int height = -1;
        private boolean bold;

        private Builder() {
        }

        public Builder beginConfig() {
            return this;
        }

        public Builder endConfig() {
            return this;
        }

        /** Border thickness in pixels. */
        public Builder withBorder(int thickness) {
            border = Math.max(0, thickness);
            return this;
        }

        public Builder textColor(int color) {
            textColor = color;
            textColorSet = true;
            return this;
        }

        /** Intrinsic width in pixels. */
        public Builder width(int width) {
            this.width = width;
            return this;
        }

        /** Intrinsic height in pixels. */
        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder bold() {
            bold = true;
            return this;
        }

        public TextDrawable buildRound(String text, int color) {
            return new TextDrawable(this, text, color, true);
        }

        public TextDrawable buildRect(String text, int color) {
            return new TextDrawable(this, text, color, false);
        }
    }
}
