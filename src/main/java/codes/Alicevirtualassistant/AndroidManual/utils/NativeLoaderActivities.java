package codes.Alicevirtualassistant.AndroidManual.utils;

import android.app.Activity;
import android.widget.RelativeLayout;

import codes.Alicevirtualassistant.AndroidManual.R;

/**
 * Hands the nativeHolder container of the most recently constructed screen to AppController.showNative.
 * The activity is static because screens call NativePop() both on the class and on an instance.
 */
public class NativeLoaderActivities {
    private static Activity mActivity;

    public NativeLoaderActivities(Activity activity) {
        mActivity = activity;
    }

    public static void NativePop() {
        RelativeLayout nativeHolder = mActivity.findViewById(R.id.nativeHolder);
        AppController.showNative(mActivity, nativeHolder);
    }
}
