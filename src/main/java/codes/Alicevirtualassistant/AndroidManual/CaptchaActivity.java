/*
 * Gates the setup flow behind a typed code. onCreate finds the views, draws a first code with
 * newCode and sets a click handler that compares the input with the shared code field. A match
 * goes through AppController's loading dialog and interstitial, and the interstitial listener
 * calls next() when the load fails or the ad is closed. next() then picks the following screen
 * from static AppAdapter flags. A mismatch clears the field and replaces the code, so each code
 * can be tried only once.
 */
package codes.Alicevirtualassistant.AndroidManual;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import codes.Alicevirtualassistant.AndroidManual.Activities.Initializing;
import codes.Alicevirtualassistant.AndroidManual.Activities.PhoneVirify;
import codes.Alicevirtualassistant.AndroidManual.Activities.SetName;
import codes.Alicevirtualassistant.AndroidManual.utils.AppAdapter;
import codes.Alicevirtualassistant.AndroidManual.utils.AppController;
import codes.Alicevirtualassistant.AndroidManual.utils.UniversalInterstitialListener;

import java.security.SecureRandom;

/**
 * Step after Device: the user types the code shown. The right code shows an interstitial and then
 * moves on by the AppAdapter flags in Connection's order (phone, age, name, else Initializing); a
 * wrong or empty one marks the input and shows a new code.
 */
public class CaptchaActivity extends AppCompatActivity {
    /**
     * The alphabet leaves out I, O, 0 and 1, which look alike. That gives 24 letters plus 8
     * digits, 32 symbols, so 5 places give 32^5 = 33,554,432 possible codes.
     */
    private static final String CODE_CHARACTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private static final int CODE_LENGTH = 5;
    private final SecureRandom random = new SecureRandom();
    AppController appController;
    TextView codeTv;
    EditText codeInput;
    Button checkBtn;
    /**
     * The code currently on screen; newCode replaces it and the click handler compares against it.
     */
    String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_captcha);
        appController = new AppController(this);

        codeTv = findViewById(R.id.captcha_code);
        codeInput = findViewById(R.id.captcha_input);
        checkBtn = findViewById(R.id.captcha_check);
        // Must run after codeTv is found, because newCode writes into it, and before any click can
        // happen, so code is never null when compared.
        newCode();

        checkBtn.setOnClickListener(v -> {
            // Trimmed and compared without case, so " abc2d " matches "ABC2D"; an empty field
            // never matches because code always has five characters.
            if (!codeInput.getText().toString().trim().equalsIgnoreCase(code)) {
                codeInput.setError("Wrong code, try the new one");
                // A failed try empties the field and draws a fresh code, so the old code cannot be
                // entered again.
                codeInput.setText("");
                newCode();
                return;
            }
            codeInput.setError(null);
            // The loading dialog covers the wait: onAdLoaded closes it once the ad is up, while
            // onAdLoadFail closes it and moves on at once.
            appController.loadingShow();
            AppController.showInterstitial(this, new UniversalInterstitialListener() {
                @Override
                public void onAdLoaded() {
                    appController.loadingDismiss();
                }

                @Override
                public void onAdLoadFail() {
                    appController.loadingDismiss();
                    next();
                }

                @Override
                public void onAdDismissed() {
                    // When an ad did show, the next screen starts only after the user closes it.
                    next();
                }
            });
        });
    }

    private void newCode() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < CODE_LENGTH; i++) {
            // nextInt(32) yields 0..31, always a valid index into the alphabet; SecureRandom keeps
            // the sequence unpredictable.
            builder.append(CODE_CHARACTERS.charAt(random.nextInt(CODE_CHARACTERS.length())));
        }
        code = builder.toString();
        codeTv.setText(code);
    }

    private void next() {
        // The flags are checked in this order, so when several are set the first one wins; with
        // none set the flow goes straight to Initializing.
        if (AppAdapter.Phone_Activity) {
            startActivity(new Intent(getApplicationContext(), PhoneVirify.class));
        } else if (AppAdapter.Age_Activity) {
            startActivity(new Intent(getApplicationContext(), BirthDayActivity.class));
        } else if (AppAdapter.Profile_Activity) {
            startActivity(new Intent(getApplicationContext(), SetName.class));
        } else {
            startActivity(new Intent(getApplicationContext(), Initializing.class));
        }
    }
}
