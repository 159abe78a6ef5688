/*
 * Declares queries about media codecs: a codec count, a MediaCodecInfo lookup by index, checks for
 * format and secure support, and a hardware-acceleration check.
 */
package ads.internal;

import android.media.MediaCodecInfo;

/**
 * An interface for obtaining information about available media codecs.
 */
public interface CodecSupportChecker {

    boolean supportsFormat(String codecName, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    MediaCodecInfo getCodecInfo(int index);

    int getCodecCount();

    boolean supportsSecure(String mimeType, String capsString, MediaCodecInfo.CodecCapabilities caps);

    boolean isHardwareAccelerated();
}
