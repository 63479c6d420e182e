package codes.Alicevirtualassistant.AndroidManual;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import codes.Alicevirtualassistant.AndroidManual.utils.AppController;

/**
 * Pop-up shown when a setup step is skipped: a native ad container and a Continue button that closes
 * the pop-up and hands control back to the screen through NativePopListner.action().
 */
public class NativePopUp {

    public interface NativePopListner {
        void action();
    }

    private final Activity activity;

    public NativePopUp(Activity activity) {
        this.activity = activity;
    }

    public void setNative_pop_up(NativePopListner listener) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.native_pop_up);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        RelativeLayout nativeContainer = dialog.findViewById(R.id.popNativeHolder);
        AppController.showNative(activity, nativeContainer);

        Button continueBtn = dialog.findViewById(R.id.popContinue);
        continueBtn.setOnClickListener(v -> {
            dialog.dismiss();
            listener.action();
        });
        dialog.show();
    }
}
