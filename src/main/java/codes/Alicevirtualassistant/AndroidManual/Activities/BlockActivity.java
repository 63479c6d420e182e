/*
 * Shows a fixed block layout and makes the user press Back twice within two seconds to leave it.
 */
package codes.Alicevirtualassistant.AndroidManual.Activities;

import android.os.Bundle;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import codes.Alicevirtualassistant.AndroidManual.R;

public class BlockActivity extends AppCompatActivity {

    private long backPressedTime;
    private Toast backToast;
    Button btn_yes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_block);




    }


    @Override
    public void onBackPressed() {
        // backPressedTime starts at 0, so the first press always shows the toast and records the
        // time. With presses at t=0 and t=1500 ms, the second press exits; at t=2500 ms, a new
        // toast appears and the timer restarts.
        if (backPressedTime + 2000 > System.currentTimeMillis()) {
            backToast.cancel();
            super.onBackPressed();
            return;
        } else {
            backToast = Toast.makeText(getBaseContext(), "Press back again to exit", Toast.LENGTH_SHORT);
            backToast.show();
        }
        backPressedTime = System.currentTimeMillis();
    }

}
