// Stand-in for the SmartRate rating-dialog library, which no registry here serves: a small working rate dialog.
package guy4444.smartrate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

public class SmartRate {

    /**
     * Shows a dialog with the title, the text, five stars and the store hint. Continue with at least
     * openStoreFromStars stars opens the app's store page; fewer thanks the user. Cancel closes it.
     * The click-here text and the last two arguments are not used by this stand-in.
     */
    public static void Rate(Activity activity, String title, String content, String continueText,
                            String googlePlayText, String clickHereText, String cancelText, String thanksText,
                            int backgroundColor, int openStoreFromStars, int unused1, int unused2) {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(backgroundColor);
        layout.setPadding(48, 24, 48, 24);
        TextView text = new TextView(activity);
        text.setText(content);
        text.setTextColor(Color.DKGRAY);
        RatingBar stars = new RatingBar(activity);
        stars.setNumStars(5);
        stars.setStepSize(1);
        LinearLayout.LayoutParams wrap = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        TextView hint = new TextView(activity);
        hint.setText(googlePlayText);
        hint.setTextColor(Color.GRAY);
        layout.addView(text);
        layout.addView(stars, wrap);
        layout.addView(hint);

        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(layout)
                .setPositiveButton(continueText, (dialog, which) -> {
                    if (stars.getRating() >= openStoreFromStars) {
                        openStore(activity);
                    } else {
                        Toast.makeText(activity, thanksText, Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton(cancelText, (dialog, which) -> dialog.dismiss())
                .show();
    }

    private static void openStore(Activity activity) {
        String id = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
        }
    }
}
