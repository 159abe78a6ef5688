/*
 * Unpacks binder transactions for a native content ad and answers each one from the ad's
 * controller or its asset holder. dispatchTransaction casts this to NativeContentAdImpl, so it
 * works only when the object is of that type. Each handled code writes the no-exception marker
 * before its result and returns true; any code outside 2 to 17 returns false for the caller to
 * handle. Getter codes read the assets, while codes 10, 12, 13 and 14 act on the controller.
 */
package ads.internal;

import android.os.Bundle;
import android.os.Parcel;

import java.util.List;

import ads.dynamic.ObjectHolder;
import ads.dynamic.WrappedObject;

public abstract class NativeContentAdStub extends BinderStub implements NativeContentAd {

    public NativeContentAdStub() {
        super("com.google.android.gms.ads.internal.formats.client.INativeContentAd");
    }

    @Override
    public final boolean dispatchTransaction(int transaction, Parcel inParcel, Parcel outParcel, int flags) {
        switch (transaction) {
            case 2: {
                NativeAdController controller = ((NativeContentAdImpl) this).controller;
                // The controller is wrapped in an ObjectHolder so it can be written as a binder.
                ObjectHolder result = new ObjectHolder<>(controller);
                outParcel.writeNoException();
                ParcelUtils.writeBinder(outParcel, result);
                break;
            }
            case 3: {
                String result = ((NativeContentAdImpl) this).assets.getHeadline();
                outParcel.writeNoException();
                outParcel.writeString(result);
                break;
            }
            case 4: {
                List result = ((NativeContentAdImpl) this).assets.getImages();
                outParcel.writeNoException();
                // writeList uses Parcel's generic list encoding, so each image element must be a
                // type Parcel can write.
                outParcel.writeList(result);
                break;
            }
            case 5: {
                String result = ((NativeContentAdImpl) this).assets.getBody();
                outParcel.writeNoException();
                outParcel.writeString(result);
                break;
            }
            case 6: {
                NativeAssets assets = ((NativeContentAdImpl) this).assets;
                LogoImage result;
                // Codes 6 and 8 read the assets while holding their monitor; the other asset
                // getters are called without it.
                synchronized (assets) {
                    result = assets.logo;
                }
                outParcel.writeNoException();
                ParcelUtils.writeBinder(outParcel, result);
                break;
            }
            case 7: {
                String result = ((NativeContentAdImpl) this).assets.getCallToAction();
                outParcel.writeNoException();
                outParcel.writeString(result);
                break;
            }
            case 8: {
                NativeAssets assets = ((NativeContentAdImpl) this).assets;
                String result;
                synchronized (assets) {
                    result = assets.getStringAsset("advertiser");
                }
                outParcel.writeNoException();
                outParcel.writeString(result);
                break;
            }
            case 9: {
                Bundle result = ((NativeContentAdImpl) this).assets.getExtras();
                outParcel.writeNoException();
                ParcelUtils.writeTyped(outParcel, result);
                break;
            }
            // Destroys the controller and writes only the no-exception marker, with no result.
            case 10: {
                ((NativeContentAdImpl) this).controller.destroy();
                outParcel.writeNoException();
                break;
            }
            case 11: {
                VideoControllerBinder result = ((NativeContentAdImpl) this).assets.getVideoController();
                outParcel.writeNoException();
                ParcelUtils.writeBinder(outParcel, result);
                break;
            }
            case 12: {
                // The click arguments arrive as an optional typed Bundle, read through
                // Bundle.CREATOR.
                Bundle args1 = ParcelUtils.readTyped(inParcel, Bundle.CREATOR);
                ((NativeContentAdImpl) this).controller.performClick(args1);
                outParcel.writeNoException();
                break;
            }
            case 13: {
                boolean result = ((NativeContentAdImpl) this).controller.recordImpression((Bundle) ParcelUtils.readTyped(inParcel, Bundle.CREATOR));
                outParcel.writeNoException();
                // The boolean result travels as an int: 1 for true, 0 for false.
                outParcel.writeInt(result ? 1 : 0);
                break;
            }
            // Like code 12, this reads a Bundle but sends no value back.
            case 14: {
                ((NativeContentAdImpl) this).controller.reportTouchEvent((Bundle) ParcelUtils.readTyped(inParcel, Bundle.CREATOR));
                outParcel.writeNoException();
                break;
            }
            case 15: {
                AdChoicesInfo result = ((NativeContentAdImpl) this).assets.getAdChoicesInfo();
                outParcel.writeNoException();
                ParcelUtils.writeBinder(outParcel, result);
                break;
            }
            case 16: {
                WrappedObject result = ((NativeContentAdImpl) this).assets.getWrappedView();
                outParcel.writeNoException();
                ParcelUtils.writeBinder(outParcel, result);
                break;
            }
            case 17: {
                String result = ((NativeContentAdImpl) this).adId;
                outParcel.writeNoException();
                outParcel.writeString(result);
                break;
            }
            default: {
                // Unknown codes are left unhandled, and nothing is written to outParcel.
                return false;
            }
        }
        return true;
    }
}
