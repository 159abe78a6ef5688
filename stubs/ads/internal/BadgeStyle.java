// Stand-in for the ad SDK's attribution badge style: not served here.
package ads.internal;

import java.util.List;

public final class BadgeStyle {
    public final int backgroundColor;
    public final String text;
    public final int textColor;
    public final int textSize;
    public final List<ImageSource> images;
    public final int frameDuration;

    public BadgeStyle(int backgroundColor, String text, int textColor, int textSize, List<ImageSource> images,
            int frameDuration) {
        this.backgroundColor = backgroundColor;
        this.text = text;
        this.textColor = textColor;
        this.textSize = textSize;
        this.images = images;
        this.frameDuration = frameDuration;
    }
}
