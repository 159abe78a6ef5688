/*
 * Builds a rounded, colored badge from a BadgeStyle: an optional text label, followed by an image
 * view that shows either one still image or an animation of several. The text view gets a fixed id
 * so the image can be placed to its right. The animation is kept in a field and started only once
 * the layout is attached to a window.
 */
package ads.internal;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

import ads.dynamic.ObjectHolder;
import ads.sdk.AdsServices;
import ads.sdk.util.AdLogger;
import ads.sdk.util.ApiLevelUtils;

@ParametersAreNonnullByDefault
public final class ImageTextBadgeLayout extends RelativeLayout {

    /**
     * RoundRectShape reads eight values, an x and a y radius for each of the four corners, so
     * every corner is rounded by 5 px.
     */
    public static final float[] CORNER_RADII = new float[] {
            5, 5, 5, 5, 5, 5, 5, 5
    };

    public AnimationDrawable animationDrawable;

    public ImageTextBadgeLayout(Context context, BadgeStyle style, LayoutParams params) {
        super(context);

        // A null style fails here, before any view is built.
        if(style == null){
            throw new NullPointerException("null reference");
        }

        ShapeDrawable shape = new ShapeDrawable(new RoundRectShape(CORNER_RADII, null, null));
        shape.getPaint().setColor(style.backgroundColor);
        this.setLayoutParams(params);
        ApiLevelUtils apiLevelUtils = AdsServices.instance.apiLevelUtils;
        setBackground(shape);

        // Created before the text branch so that branch can add the RIGHT_OF rule to it; without
        // text, the image sits alone.
        LayoutParams imageLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        if (! TextUtils.isEmpty(style.text)) {
            LayoutParams textLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            TextView textView = new TextView(context);
            textView.setLayoutParams(textLayoutParams);
            textView.setId(1195835393);
            textView.setTypeface(Typeface.DEFAULT);
            textView.setText(style.text);
            textView.setTextColor(style.textColor);
            textView.setTextSize(style.textSize);
            ScreenUtils screenUtils = ClientUtilities.instance.screenUtils;
            // Adds 4 dp of horizontal padding on each side, converted to pixels with the current
            // display metrics.
            textView.setPadding(ScreenUtils.dpToPx(context.getResources().getDisplayMetrics(), 4), 0, ScreenUtils.dpToPx(context.getResources().getDisplayMetrics(), 4), 0);
            addView(textView);
            imageLayoutParams.addRule(RIGHT_OF, textView.getId());
        }

        ImageView view = new ImageView(context);
        view.setLayoutParams(imageLayoutParams);
        view.setId(1195835394);
        List<ImageSource> images = style.images;
        // Two or more images become an AnimationDrawable, with each frame shown for
        // style.frameDuration milliseconds. A drawable that fails to unwrap is logged and skipped,
        // so the animation can hold fewer frames than the list.
        if (images != null && images.size() > 1) {
            animationDrawable = new AnimationDrawable();

            for (ImageSource image : images) {
                try {
                    Drawable drawable = (Drawable) ObjectHolder.unwrap(image.getWrappedDrawable());
                    animationDrawable.addFrame(drawable, style.frameDuration);
                } catch (Exception e) {
                    AdLogger.logError("Error while getting drawable.", e);
                }
            }
            ApiLevelUtils apiUtils = AdsServices.instance.apiLevelUtils;
            view.setBackground(animationDrawable);
        } else if (images != null && images.size() == 1) {
            try {
                view.setImageDrawable((Drawable) ObjectHolder.unwrap(images.get(0).getWrappedDrawable()));
            } catch (Exception e) {
                AdLogger.logError("Error while getting drawable.", e);
            }
        }
        addView(view);
    }

    @Override
    public final void onAttachedToWindow() {
        // Only the multi-image case sets animationDrawable, so single-image badges skip this.
        if (animationDrawable != null) {
            animationDrawable.start();
        }
        super.onAttachedToWindow();
    }
}
